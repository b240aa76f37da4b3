/*
 * Binds DialogFirstReadBinding to the fragment's view on the first read and caches it. A
 * view-lifecycle observer clears the cache on destroy, so the next read binds the new view. It may
 * only be read while a view exists, since viewLifecycleOwner and requireView throw otherwise.
 */
package com.zaltevio.heicang.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zaltevio.heicang.databinding.DialogFirstReadBinding
import com.zaltevio.mall.tool.extension.invokeBindMethod
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FirstReadDialogViewBindingDelegate : ReadOnlyProperty<Fragment, DialogFirstReadBinding> {

    private var isInitialized = false

    private var mBinding: DialogFirstReadBinding? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): DialogFirstReadBinding {
        if (!isInitialized) {
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    mBinding = null
                    isInitialized = false
                }
            })

            mBinding = DialogFirstReadBinding::class.java.invokeBindMethod(thisRef.requireView())
            // The flag is reset when the view is destroyed, so a read on a new view binds again.
            isInitialized = true
        }
        // This throws if invokeBindMethod produced no binding.
        return checkNotNull(mBinding)
    }
}
