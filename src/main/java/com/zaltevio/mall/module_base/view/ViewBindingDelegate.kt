package com.zaltevio.mall.module_base.view

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.zaltevio.mall.tool.extension.invokeInflateMethod

/**
 * Inflates VB on first read and makes its root the activity's content view.
 */
inline fun <reified VB : ViewBinding> Activity.viewBinding(): Lazy<VB> = lazy {
    // setContentView happens on the first read, so read the binding in onCreate before relying on
    // any view.
    VB::class.java.invokeInflateMethod(layoutInflater).also { setContentView(it.root) }
}
