/*
 * Binds a RecyclerView from layout attributes: it works out which position starts selected, then
 * passes the layout id, listeners, items and that position to withAdapter.
 */
package com.jaltezo.sdk.utils.bindings

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaltezo.sdk.adapters.listeners.OnItemListener
import com.jaltezo.sdk.extensions.withAdapter
import kotlin.jvm.JvmStatic

object RecyclerViewBindingAdapters {

    @Suppress("UNUSED")
    @JvmStatic
    @BindingAdapter(
        value = ["app:layoutId", "app:listeners", "app:defaultSelectedPosition", "app:items", "app:previousItem", "app:hasFixedSize"],
        requireAll = false
    )
    fun <T : Any> RecyclerView.setAdapter(
        layoutId: Int?,
        listeners: OnItemListener<T>?,
        defaultSelectedPosition: Int?,
        items: List<T>?,
        previousItem: T?,
        hasFixedSize: Boolean = false
    ) {
        // Without a layout id nothing is bound, and setHasFixedSize is skipped as well.
        layoutId ?: return
        // previousItem takes priority, e.g. items [a, b, c] with previousItem b gives 1; if
        // previousItem is missing from items or items is null, the result is -1 even when a
        // default is set; with no previousItem, defaultSelectedPosition 2 gives 2.
        val indexOfItem = previousItem?.let {
            items?.indexOf(it) ?: -1
        } ?: defaultSelectedPosition ?: -1
        withAdapter(
            layoutId = layoutId,
            listeners = listeners,
            list = items,
            indexOfItem
        )
        // When the attribute is absent this receives false.
        this.setHasFixedSize(hasFixedSize)
    }

}
