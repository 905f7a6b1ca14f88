/*
 * Contract for objects that expose one reflectively built billing params instance.
 */
package com.taptap.sdk.core.internal.event.iap.lib2plus

/**
 * Wraps the billing library's classes and methods that build one kind of params, found by
 * reflection; null while they can't be found.
 */
internal interface IParamsWrapper {
    val reflectParams: Any?
}
