/*
 * Provides a data-binding tint adapter and a click helper that debounces clicks and forwards them
 * only while the network is available.
 */
package com.jaltezo.common.extensions

import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

import com.jaltezo.common.events.OnSingleClickListener

/**
 * Binds the XML attribute tint to setColorFilter, which applies the color in SRC_ATOP mode.
 */
@BindingAdapter(("tint"))
fun ImageView.setImageTint(@ColorInt color: Int) {
    this.setColorFilter(color)
}

fun View.setOnSingleClickListener(singleClickListener: View.OnClickListener) {
    this.setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            try {
                // Without a network connection, a dialog is shown instead of calling the listener.
                if (context.isNetworkAvailable()) singleClickListener.onClick(v)
                else context.showNetworkErrorDialog()
            } catch (e: Exception) {
                // If the network check or the dialog throws, the click is forwarded anyway.
                singleClickListener.onClick(v)
            }
        }
    })
}
