package com.jaltezo.sdk.adapters.listeners

import android.view.View

interface OnItemListener<T> {

    /**
     * To handle click on views of a holder
     * @param view - Clicked view
     * @param position - position of the clicked item
     * @param item - clicked item object
     * @param subIndex - index of item (used for sections)
     */
    fun onItemClick(view: View, position: Int, item: T?, subIndex: Int) {}

    /**
     * To handle long click on views of a holder
     * @param view - Clicked view
     * @param position - position of the clicked item
     * @param item - clicked item object
     * @param subIndex - index of item (used for sections)
     */
    fun onItemLongClick(view: View, position: Int, item: T?, subIndex: Int) {}

}
