package com.zaltevio.mall.module_mine.view.order

import androidx.appcompat.app.AppCompatActivity

/**
 * 找回订单（我的页面中没有入口）
 */
class ActivityRetrieveOrderActivity : AppCompatActivity()
