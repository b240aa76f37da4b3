/*
 * Resolves VB from the subclass's declared type argument, inflates it through invokeInflateMethod
 * and installs its root as the content view. collectFlowResultInScope forwards a result flow
 * together with a success handler.
 */
package com.zaltevio.mall.module_base.view

import androidx.viewbinding.ViewBinding
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.request.FlowResult
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.flow.Flow

/**
 * BaseActivity whose content view is the binding VB (vb / mViewBinding), inflated by reflection in
 * the setContentView() hook.
 */
abstract class BaseActivityVM<VB : ViewBinding> : BaseActivity() {

    lateinit var vb: VB
        private set

    val mViewBinding: VB
        get() = vb

    @Suppress("UNCHECKED_CAST")
    override fun setContentView() {
        // This works only for a direct subclass that names a concrete binding; a further subclass
        // has a non-parameterized superclass, and the cast fails.
        val type = javaClass.genericSuperclass as ParameterizedType
        vb = (type.actualTypeArguments[0] as Class<VB>).invokeInflateMethod(layoutInflater)
        setContentView(vb.root)
    }

    fun <T> collectFlowResultInScope(flow: Flow<FlowResult<T>?>, onSuccess: (T) -> Unit) {
        flow.collectFlowResultInScope(onSuccessful = onSuccess)
    }
}
