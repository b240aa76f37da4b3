package com.zaltevio.mall.module_mine.view.setting

import androidx.appcompat.app.AppCompatActivity

/**
 * 专属导师（我的页面中没有入口）
 */
class ExclusiveTutorActivity : AppCompatActivity()
