package com.zaltevio.mall.module_base.entity

/**
 * 商品（列表与详情）。价格、佣金、销量按接口原样保留为字符串；commissionType 为 0 表示无佣金。
 */
data class GoodsEntity(
    var id: String? = null,
    var name: String? = null,
    //图片，可能是逗号分隔的多张
    var pic: String? = null,
    //现价
    var price: String? = null,
    //原价
    var originalPrice: String? = null,
    //销量
    var sale: String? = null,
    var commissionType: Int = 0,
    //一级、二级、三级会员佣金
    var levelOneCommissionAmount: String? = null,
    var levelTwoCommissionAmount: String? = null,
    var levelThreeCommissionAmount: String? = null,
    //详情：是否已收藏 1 是
    var isLike: Int = 0,
    var channel: Int = 0,
    //详情：规格
    var skuStockList: MutableList<SkuStockEntity>? = null
)
