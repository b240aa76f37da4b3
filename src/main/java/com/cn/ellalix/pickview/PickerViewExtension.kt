package com.cn.ellalix.pickview

import com.bigkoo.pickerview.view.BasePickerView

/**
 * 选择器内容区使用白色上圆角背景
 */
fun BasePickerView.setContentViewShapeBackground(): BasePickerView {
    dialogContainerLayout.setBackgroundResource(R.drawable.share_white_top_10)
    return this
}
