/*
 * Reflection helpers that turn every thrown error into null, so callers probe the billing library
 * step by step: class, then method, then call, stopping at the first null.
 */
package com.taptap.sdk.core.internal.event.iap.common

import java.lang.reflect.Method

/**
 * Reflection over the billing library, which may be absent: every failure gives null.
 */
internal object InAppPurchaseUtils {

    fun getClass(className: String): Class<*>? {
        return try {
            // Catching Throwable also covers linkage errors raised while loading the class.
            Class.forName(className)
        } catch (e: Throwable) {
            null
        }
    }

    fun getMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
        return try {
            clazz.getMethod(methodName, *args)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * obj is null for static methods; a void method and a failed call both return null, so the
     * result alone can't tell them apart.
     */
    fun invokeMethod(clazz: Class<*>, method: Method, obj: Any?, vararg args: Any?): Any? {
        return try {
            method.invoke(obj, *args)
        } catch (e: Throwable) {
            null
        }
    }
}
