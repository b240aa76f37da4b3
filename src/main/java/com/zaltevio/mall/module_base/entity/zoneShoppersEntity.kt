/*
 * Groups zone records into two separate lists, top and body, both null by default.
 */
package com.zaltevio.mall.module_base.entity

data class zoneShoppersEntity(
        var top: MutableList<ZoneEntity>? = null,
        var body: MutableList<ZoneEntity>? = null
)
