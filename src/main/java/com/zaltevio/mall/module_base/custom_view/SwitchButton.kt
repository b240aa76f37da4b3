/*
 * Draws a toggle from two drawables: the background fills the whole view, and the thumb, sized
 * from the height, padding and aspect ratio, sits at the left when unchecked and at the right when
 * checked. A click flips isChecked through its setter, and changes made from code take the same
 * path: the setter rebuilds the drawable state, redraws, and then calls the listener.
 * onCreateDrawableState adds state_checked, and drawableStateChanged copies the result onto both
 * drawables, so selector drawables follow the checked flag.
 */
package com.zaltevio.mall.module_base.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zaltevio.mall.module_base.R

/**
 * 开关：背景 buttonImage（随 checked 状态变化的 selector），滑块 thumbImage 在左（关）或右（开）。
 * 点击切换；isChecked 改变时（含代码设置）回调 setOnSwitchChangedListener 的监听。
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val buttonDrawable: Drawable?
    private val thumbDrawable: Drawable?
    private val thumbAspectRatio: Float
    private val thumbPadding: Int

    private var listener: ((view: SwitchButton, isChecked: Boolean) -> Unit)? = null

    var isChecked: Boolean = false
        set(value) {
            // Setting the current value again returns here, so the listener fires only on a real
            // change.
            if (field == value) return
            field = value
            refreshDrawableState()
            invalidate()
            listener?.invoke(this, value)
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)
        buttonDrawable = array.getDrawable(R.styleable.SwitchButton_buttonImage)
            ?: ContextCompat.getDrawable(context, R.drawable.btn_switch_6ac069_green)
        thumbDrawable = array.getDrawable(R.styleable.SwitchButton_thumbImage)
            ?: ContextCompat.getDrawable(context, R.drawable.btn_switch_thumb_green)
        thumbAspectRatio = array.getFloat(R.styleable.SwitchButton_thumbAspectRatio, 1f)
        thumbPadding = array.getDimensionPixelSize(R.styleable.SwitchButton_thumbPadding, 0)
        array.recycle()
        // The view becomes each drawable's callback so their invalidations redraw it;
        // verifyDrawable accepts them for that.
        buttonDrawable?.callback = this
        thumbDrawable?.callback = this
        isClickable = true
        setOnClickListener { isChecked = !isChecked }
    }

    fun setOnSwitchChangedListener(listener: (view: SwitchButton, isChecked: Boolean) -> Unit) {
        this.listener = listener
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates has room to append state_checked.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        buttonDrawable?.state = drawableState
        thumbDrawable?.state = drawableState
    }

    override fun verifyDrawable(who: Drawable): Boolean =
        who === buttonDrawable || who === thumbDrawable || super.verifyDrawable(who)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        buttonDrawable?.setBounds(0, 0, width, height)
        buttonDrawable?.draw(canvas)
        val thumbHeight = height - thumbPadding * 2
        val thumbWidth = (thumbHeight * thumbAspectRatio).toInt()
        // Example: with width 100, height 60, padding 4 and ratio 1, the thumb is 52 by 52 at left
        // 4 when off, and at 100 - 4 - 52 = 44 when on.
        val left = if (isChecked) width - thumbPadding - thumbWidth else thumbPadding
        thumbDrawable?.setBounds(left, thumbPadding, left + thumbWidth, thumbPadding + thumbHeight)
        thumbDrawable?.draw(canvas)
    }
}
