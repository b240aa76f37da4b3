/*
 * Provides a process-wide, single-slot refresh hook: the latest registration replaces any earlier
 * listener, and refreshClassify calls that listener or does nothing when none is set.
 */
package com.zaltevio.mall.module_base.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 分类页刷新通知：分类页注册监听（随其生命周期注销），点底部“分类”时 refreshClassify() 通知它刷新。
 */
class ClassifyManager private constructor() {

    companion object {
        private val manager: ClassifyManager by lazy { ClassifyManager() }

        fun getInstance(): ClassifyManager = manager
    }

    private var listener: (() -> Unit)? = null

    fun registerRefreshClassify(owner: LifecycleOwner, listener: () -> Unit) {
        this.listener = listener
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && this.listener === listener) {
                this.listener = null
            }
        })
    }

    fun refreshClassify() {
        listener?.invoke()
    }
}
