/*
 * Keeps every registered listener until its owner is destroyed, and passes each refreshOrder
 * status to all of them.
 */
package com.zaltevio.mall.module_base.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 订单列表刷新通知：列表页注册监听（随其生命周期注销），refreshOrder(status) 把状态发给所有监听，
 * 由各列表自己判断是否刷新。
 */
class OrderManager private constructor() {

    companion object {
        private val manager: OrderManager by lazy { OrderManager() }

        fun getInstance(): OrderManager = manager
    }

    private val listeners = mutableListOf<(Int) -> Unit>()

    fun registerRefreshOrder(owner: LifecycleOwner, listener: (Int) -> Unit) {
        // Registering the same lambda twice adds it twice, so it is called twice; each destroy
        // removes one copy.
        listeners.add(listener)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                listeners.remove(listener)
            }
        })
    }

    fun refreshOrder(status: Int) {
        // Iterating a copy lets a listener cause registration or removal during dispatch without a
        // ConcurrentModificationException.
        listeners.toList().forEach { it(status) }
    }
}
