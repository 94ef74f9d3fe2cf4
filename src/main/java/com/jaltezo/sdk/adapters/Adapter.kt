package com.jaltezo.sdk.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jaltezo.sdk.BR
import com.jaltezo.sdk.adapters.listeners.OnItemListener

/**
 * A list whose rows are the data-bound layout [layoutId]: each row's binding gets its item, the
 * listener, its position and the selected position; clicks go to [listener].
 */
class Adapter<T : Any>(
    private val layoutId: Int,
    private val listener: OnItemListener<T>? = null
) : RecyclerView.Adapter<Adapter.BindingHolder>() {

    var items: ArrayList<T> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedPosition: Int = RecyclerView.NO_POSITION

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(BR.item, item)
        holder.binding.setVariable(BR.listener, listener)
        holder.binding.setVariable(BR.position, position)
        holder.binding.setVariable(BR.selectedPosition, selectedPosition)
        holder.itemView.setOnClickListener { view: View -> listener?.onItemClick(view, position, item, -1) }
        holder.itemView.setOnLongClickListener { view: View ->
            listener?.onItemLongClick(view, position, item, -1)
            true
        }
        holder.binding.executePendingBindings()
    }
}
