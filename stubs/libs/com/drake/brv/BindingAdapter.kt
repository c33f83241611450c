// Stand-in for BRV (no registry here serves it): only the members this app calls.
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** One layout per model class (addType); onBind runs with the holder as receiver. */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    val typePool = LinkedHashMap<Class<*>, Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var list: MutableList<Any?>? = null

    /** Setting replaces the whole list and refreshes. */
    var models: List<Any?>?
        get() = list
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            list = value?.toMutableList()
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Appends to the list and refreshes only the inserted range. */
    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val all = list ?: mutableListOf<Any?>().also { list = it }
        all.addAll(models)
        notifyItemRangeInserted(all.size - models.size, models.size)
    }

    override fun getItemCount() = list?.size ?: 0

    // The view type is the layout id of the model's class.
    override fun getItemViewType(position: Int): Int {
        val model = list!![position]
        return model?.let { typePool[it.javaClass] } ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No addType for ${model?.javaClass?.name} (position $position)")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = list!![position]
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var model: Any? = null
        val context: Context get() = itemView.context

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)
    }
}
