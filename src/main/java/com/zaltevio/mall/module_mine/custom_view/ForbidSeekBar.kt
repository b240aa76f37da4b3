/*
 * A seek bar whose touch handling can be switched off so that it only displays progress. Only
 * touch events are filtered, so setProgress from code still works.
 */
package com.zaltevio.mall.module_mine.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * 进度条：setTouch(false) 后不响应拖动，只用来展示进度
 */
class ForbidSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    private var touch = true

    fun setTouch(touch: Boolean) {
        this.touch = touch
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // With touch off, the && short-circuits: super is never called and false is returned, so
        // the touch is not consumed.
        return touch && super.onTouchEvent(event)
    }
}
