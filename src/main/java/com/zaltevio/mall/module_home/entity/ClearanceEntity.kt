package com.zaltevio.mall.module_home.entity

/**
 * des 品牌Banner跳转列表 (bannerDetails 的返回类型)
 */
class ClearanceEntity
