/*
 * Calls a generated binding class's static inflate(LayoutInflater) or bind(View) by reflection and
 * casts the result, so a binding can be built from its Class object alone.
 */
package com.zaltevio.mall.tool.extension

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Description 反射调用 ViewBinding 的静态 inflate / bind
 */

@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> Class<T>.invokeInflateMethod(inflater: LayoutInflater): T =
  getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as T

@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> Class<T>.invokeBindMethod(view: View): T =
  getMethod("bind", View::class.java).invoke(null, view) as T
