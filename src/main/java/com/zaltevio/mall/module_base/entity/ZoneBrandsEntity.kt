package com.zaltevio.mall.module_base.entity

/**
 * 专区下品牌信息
 * @property zoneBrandRelVO ZoneBrandRelVOSEntity? 品牌
 * @property products MutableList<GoodsEntity>? 商品列表
 */
data class ZoneBrandsEntity(
    var zoneBrandRelVO:ZoneBrandRelVOSEntity? = null,
    var products: MutableList<GoodsEntity>? = null
)
