package com.zaltevio.heicang

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The resource build keeps the ids of the hand-kept R classes: each resolves to the resource of its name. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun handKeptIdsResolveToTheirResources() {
        val res = RuntimeEnvironment.getApplication().resources
        // The id must name the resource it is declared for.
        assertEquals("black", res.getResourceEntryName(com.zaltevio.mall.module_base.R.color.black))
        // The raw value is fixed too, so a build that renumbers resources fails here.
        assertEquals(0x7f05002d, com.zaltevio.mall.module_base.R.color.black)
    }
}
