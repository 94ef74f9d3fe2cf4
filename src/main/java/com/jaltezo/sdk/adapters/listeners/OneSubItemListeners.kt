package com.jaltezo.sdk.adapters.listeners

import android.view.View

interface OneSubItemListeners<T> : OnItemListener<T> {

    /**
     * Handle clicked event for sub item in a recycler item view
     */
    fun onSubItemOneClick(view: View, position: Int, item: T?)

    override fun onItemClick(view: View, position: Int, item: T?, subIndex: Int) {
        super.onItemClick(view, position, item, subIndex)
    }

    override fun onItemLongClick(view: View, position: Int, item: T?, subIndex: Int) {
        super.onItemLongClick(view, position, item, subIndex)
    }

}
