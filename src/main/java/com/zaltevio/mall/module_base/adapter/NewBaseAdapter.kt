package com.zaltevio.mall.module_base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 通用列表 Adapter：行布局由子类声明的 VB（第二个泛型参数）的 inflate 方法反射创建，
 * 子类只需实现 convert。设置了空布局且没有数据时显示空布局。
 */
abstract class NewBaseAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val EMPTY_VIEW = 0x10000555
    }

    var data: MutableList<T> = arrayListOf()
        private set

    lateinit var context: Context
        private set

    private var recyclerView: RecyclerView? = null

    @LayoutRes
    private var emptyLayoutRes = 0

    private var onItemClickListener: ((adapter: NewBaseAdapter<T, VB>, view: View, position: Int) -> Unit)? = null

    abstract fun convert(holder: BaseHolder<VB>, vb: VB, item: T)

    /** 局部刷新（notifyItemChanged 带 payload）时调用 */
    open fun convert(holder: BaseHolder<VB>, vb: VB, item: T, payloads: List<Any>) {}

    /** 用 list 作为新数据（不复制），null 视为空 */
    fun setNewInstance(list: MutableList<T>?) {
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    fun addData(newData: Collection<T>) {
        val wasEmpty = data.isEmpty()
        data.addAll(newData)
        if (wasEmpty) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(data.size - newData.size, newData.size)
        }
    }

    fun setEmptyView(@LayoutRes layoutResId: Int) {
        emptyLayoutRes = layoutResId
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (adapter: NewBaseAdapter<T, VB>, view: View, position: Int) -> Unit) {
        onItemClickListener = listener
    }

    /** 当前已布局的某一行里的子 View，该行不在屏幕上时为 null */
    fun getViewByPosition(position: Int, @IdRes viewId: Int): View? {
        val holder = recyclerView?.findViewHolderForLayoutPosition(position) ?: return null
        return holder.itemView.findViewById(viewId)
    }

    private fun showEmpty() = emptyLayoutRes != 0 && data.isEmpty()

    override fun getItemCount(): Int = if (showEmpty()) 1 else data.size

    override fun getItemViewType(position: Int): Int = if (showEmpty()) EMPTY_VIEW else 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        context = recyclerView.context
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == EMPTY_VIEW) {
            return object : RecyclerView.ViewHolder(inflater.inflate(emptyLayoutRes, parent, false)) {}
        }
        @Suppress("UNCHECKED_CAST")
        val vb = bindingClass().getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, parent, false) as VB
        val holder = BaseHolder(vb)
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(this, view, position)
            }
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseHolder<*>) {
            val baseHolder = holder as BaseHolder<VB>
            convert(baseHolder, baseHolder.vb, data[position])
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (holder is BaseHolder<*>) {
            val baseHolder = holder as BaseHolder<VB>
            convert(baseHolder, baseHolder.vb, data[position], payloads)
        }
    }

    /** 子类声明的 VB 类型，沿父类链找到 NewBaseAdapter<T, VB> 的泛型参数 */
    private fun bindingClass(): Class<*> {
        var type = javaClass.genericSuperclass
        while (!(type is ParameterizedType && type.rawType == NewBaseAdapter::class.java)) {
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        return type.actualTypeArguments[1] as Class<*>
    }
}
