/*
 * Checks that the wrapper builds the billing library's QueryPurchaseHistoryParams by reflection,
 * keeping the found class, builder class and setProductType method in reflectParams, and that a
 * null or empty product type gives null.
 */
package com.taptap.sdk.core.internal.event.iap.lib2plus

import com.android.billingclient.api.QueryPurchaseHistoryParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class QueryPurchaseHistoryParamsWrapperTest {

    @Test
    fun buildsParamsForTheProductTypeByReflection() {
        val wrapper = QueryPurchaseHistoryParamsWrapper()

        val params = wrapper.getQueryPurchaseHistoryParams("inapp") as QueryPurchaseHistoryParams

        assertEquals("inapp", params.productType)
        // reflectParams is read after the first build and must be set by then.
        val reflectParams = wrapper.reflectParams!!
        assertEquals(QueryPurchaseHistoryParams::class.java, reflectParams.queryPurchaseHistoryParamsClazz)
        assertEquals(QueryPurchaseHistoryParams.Builder::class.java, reflectParams.builderClazz)
        assertEquals("setProductType", reflectParams.setProductTypeMethod.name)
    }

    @Test
    fun givesNullForAMissingProductType() {
        val wrapper = QueryPurchaseHistoryParamsWrapper()

        assertNull(wrapper.getQueryPurchaseHistoryParams(null))
        assertNull(wrapper.getQueryPurchaseHistoryParams(""))
    }
}
