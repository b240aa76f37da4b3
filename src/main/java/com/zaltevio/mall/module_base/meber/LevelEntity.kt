package com.zaltevio.mall.module_base.meber

/**
 * 会员等级：memLevelId 1、2、3 对应三级佣金；teamActualCount / teamTargetCount 为升级进度。
 */
data class LevelEntity(
    var memLevelId: Int = 0,
    var icon: String? = null,
    var teamActualCount: Int = 0,
    var teamTargetCount: Int = 0
)
