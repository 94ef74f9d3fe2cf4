/*
 * Builds a generic Adapter, configures it and attaches it to this RecyclerView.
 */
package com.jaltezo.sdk.extensions

import androidx.recyclerview.widget.RecyclerView
import com.jaltezo.sdk.adapters.Adapter
import com.jaltezo.sdk.adapters.listeners.OnItemListener

fun <T : Any> RecyclerView.withAdapter(
    layoutId: Int,
    listeners: OnItemListener<T>? = null,
    list: List<T>? = null,
    selectedPosition: Int = RecyclerView.NO_POSITION
) {
    // A passed list is copied into a new ArrayList, so later edits by the caller don't reach the
    // adapter.
    Adapter<T>(layoutId, listeners).also {
        it.selectedPosition = selectedPosition
        // Null items keep the adapter's own list.
        list?.let { items -> it.items = ArrayList(items) }
        adapter = it
    }
}
