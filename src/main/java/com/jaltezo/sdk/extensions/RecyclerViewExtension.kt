package com.jaltezo.sdk.extensions

import androidx.recyclerview.widget.RecyclerView
import com.jaltezo.sdk.adapters.Adapter
import com.jaltezo.sdk.adapters.listeners.OnItemListener

fun <T : Any> RecyclerView.withAdapter(
    layoutId: Int,
    listener: OnItemListener<T>? = null,
    items: List<T>? = null,
    selectedPosition: Int = RecyclerView.NO_POSITION
) {
    Adapter<T>(layoutId, listener).also {
        // Selection is set before attaching, so the first bind already sees it.
        it.selectedPosition = selectedPosition
        // The list must be an ArrayList at runtime, or the cast throws ClassCastException. Null
        // items keeps the adapter's own list.
        items?.let {list -> it.items = list as ArrayList<T> }
        adapter = it
    }
}
