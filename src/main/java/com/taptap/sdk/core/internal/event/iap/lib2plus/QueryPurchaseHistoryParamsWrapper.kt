/*
 * Builds a billing-library QueryPurchaseHistoryParams object entirely through reflection.
 * ensureReflectParams looks up the params class, its Builder, and the newBuilder, setProductType
 * and build methods, and stores them in ReflectParams only when all five resolve.
 * getQueryPurchaseHistoryParams repeats that lookup, then chains newBuilder, setProductType and
 * build, returning null as soon as any step yields null.
 */
package com.taptap.sdk.core.internal.event.iap.lib2plus

import com.taptap.sdk.core.internal.event.iap.common.InAppPurchaseUtils
import java.lang.reflect.Method

internal class QueryPurchaseHistoryParamsWrapper : IParamsWrapper {
    /**
     * Each read repeats the lookup; if it fails, the previously stored value, initially null, is
     * returned.
     */
    override val reflectParams: ReflectParams?
        get() {
            ensureReflectParams()
            return params
        }

    private var params: ReflectParams? = null

    // Resolves the billing library's QueryPurchaseHistoryParams builder API via reflection.
    private fun ensureReflectParams() {
        val queryPurchaseHistoryParamsClazz =
            InAppPurchaseUtils.getClass("com.android.billingclient.api.QueryPurchaseHistoryParams")
        val queryPurchaseHistoryBuilderClazz =
            InAppPurchaseUtils.getClass("com.android.billingclient.api.QueryPurchaseHistoryParams\$Builder")
        // Returning early keeps any earlier params, so a later failed lookup never clears a
        // successful one.
        if (queryPurchaseHistoryParamsClazz == null || queryPurchaseHistoryBuilderClazz == null) {
            return
        }

        val newBuilderMethod = InAppPurchaseUtils.getMethod(
            queryPurchaseHistoryParamsClazz, "newBuilder"
        )
        val setProductTypeMethod = InAppPurchaseUtils.getMethod(
            queryPurchaseHistoryBuilderClazz, "setProductType", String::class.java
        )
        val buildMethod = InAppPurchaseUtils.getMethod(
            queryPurchaseHistoryBuilderClazz, "build"
        )
        if (newBuilderMethod == null || setProductTypeMethod == null || buildMethod == null) {
            return
        }
        params = ReflectParams(
            queryPurchaseHistoryParamsClazz,
            queryPurchaseHistoryBuilderClazz,
            newBuilderMethod,
            setProductTypeMethod,
            buildMethod
        )
    }

    fun getQueryPurchaseHistoryParams(productType: String?): Any? {
        // A null or empty product type returns null before any reflection runs.
        if (productType.isNullOrEmpty()) {
            return null
        }
        ensureReflectParams()

        val p = params ?: return null

        // newBuilder is static, so it is invoked with a null receiver.
        val builder = InAppPurchaseUtils.invokeMethod(
            p.queryPurchaseHistoryParamsClazz, p.newBuilderMethod, null
        ) ?: return null

        // The object returned by setProductType, not the original builder, becomes the receiver
        // for build.
        val productTypeBuilder = InAppPurchaseUtils.invokeMethod(
            p.builderClazz, p.setProductTypeMethod, builder, productType
        ) ?: return null

        return InAppPurchaseUtils.invokeMethod(p.builderClazz, p.buildMethod, productTypeBuilder)
    }

    data class ReflectParams(
        internal val queryPurchaseHistoryParamsClazz: Class<*>,
        internal val builderClazz: Class<*>,
        internal val newBuilderMethod: Method,
        internal val setProductTypeMethod: Method,
        internal val buildMethod: Method
    )
}
