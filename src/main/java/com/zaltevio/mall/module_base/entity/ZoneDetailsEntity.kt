package com.zaltevio.mall.module_base.entity

/**
 * 专区详情
 * @property zone ZoneEntity? 专区信息
 * @property zoneBrandRelVOS MutableList<ZoneBrandRelVOSEntity>? 推荐品牌
 * @property zoneBrands MutableList<ZoneBrandsEntity>? 品牌商品
 * @property zoneShoppers zoneShoppersEntity? 代言人
 */
data class ZoneDetailsEntity(
    var zone: ZoneEntity? = null,
    var zoneBrandRelVOS: MutableList<ZoneBrandRelVOSEntity>? = null,
    var zoneBrands: MutableList<ZoneBrandsEntity>? = null,
    var zoneShoppers: zoneShoppersEntity? = null
)
