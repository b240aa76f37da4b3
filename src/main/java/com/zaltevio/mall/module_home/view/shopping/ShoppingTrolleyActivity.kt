/*
 * Activity whose only content is a ShoppingTrolleyFragment, added into the binding's root view.
 */
package com.zaltevio.mall.module_home.view.shopping

import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.databinding.ActivityShoppingTrolleyBinding

/**
 * 购物车页：装着购物车 tab 的同一个 Fragment
 */
class ShoppingTrolleyActivity : BaseActivityVM<ActivityShoppingTrolleyBinding>() {

    override fun init() {
        // The root view's id is used as the container, so the root needs an id.
        supportFragmentManager.beginTransaction().add(vb.root.id, ShoppingTrolleyFragment()).commit()
    }
}
