/*
 * Inflates VB reflectively in onCreateView, then calls initTitleBar, initViewEvent and init, in
 * that order, once the view exists. Result flows are collected in the fragment's lifecycleScope.
 * Failure codes and thrown errors are handed to the hosting BaseActivity.
 */
package com.zaltevio.mall.module_base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.zaltevio.mall.tool.controller.LoadingDialog
import com.zaltevio.mall.tool.request.FlowResult
import com.zaltevio.mall.tool.request.collectFlowResult
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Fragment whose view is the binding VB (vb / mViewBinding), inflated by reflection. Loading and
 * request failures go to the hosting BaseActivity.
 */
abstract class BaseFragmentVM<VB : ViewBinding> : Fragment() {

    lateinit var vb: VB
        private set

    val mViewBinding: VB
        get() = vb

    /**
     * Reading this, or handling any result failure, needs the fragment to be attached to a
     * BaseActivity; otherwise requireActivity or the cast throws.
     */
    val mLoading: LoadingDialog
        get() = hostActivity.mLoading

    private val hostActivity: BaseActivity
        get() = requireActivity() as BaseActivity

    abstract fun init()

    open fun initTitleBar() {}

    open fun initViewEvent() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This needs a direct subclass that names a concrete binding class as its type argument.
        val type = javaClass.genericSuperclass as ParameterizedType
        vb = (type.actualTypeArguments[0] as Class<VB>)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Event wiring runs before init, so any work started in init finds the listeners already
        // in place.
        initTitleBar()
        initViewEvent()
        init()
    }

    fun <T> Flow<FlowResult<T>?>.collectFlowResultInScope(onSuccessful: (T) -> Unit) {
        lifecycleScope.launch {
            // Successful results go to onSuccessful; a failure code with its message, or a caught
            // throwable, goes to the host activity.
            collectFlowResult(
                { code, msg -> hostActivity.responseResultFailed(code, msg) },
                { hostActivity.responseResultCatch(it) },
                onSuccessful
            )
        }
    }

    // Same JVM signature as the extension above otherwise.
    @JvmName("collectFlowResultInScopeOf")
    fun <T> collectFlowResultInScope(flow: Flow<FlowResult<T>?>, onSuccess: (T) -> Unit) {
        flow.collectFlowResultInScope(onSuccess)
    }
}
