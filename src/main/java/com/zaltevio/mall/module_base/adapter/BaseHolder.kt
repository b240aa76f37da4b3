package com.zaltevio.mall.module_base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 持有一行的 ViewBinding
 */
class BaseHolder<VB : ViewBinding>(val vb: VB) : RecyclerView.ViewHolder(vb.root)
