/*
 * The first notification comes one full period after construction, and listeners run on the
 * lifecycleScope's main dispatcher in the order they were added.
 */
package com.zaltevio.mall.module_base.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 跟随页面生命周期的循环计时器：每隔 period 毫秒通知一次所有监听，页面销毁时自动停止。
 */
class LifeCountdownTimer(owner: LifecycleOwner, private val period: Long) {

    private val listeners = mutableListOf<() -> Unit>()

    init {
        owner.lifecycleScope.launch {
            while (true) {
                delay(period)
                listeners.forEach { it() }
            }
        }
    }

    /**
     * Listeners cannot be removed; they live as long as the timer does.
     */
    fun addTimeListener(listener: () -> Unit) {
        listeners.add(listener)
    }
}
