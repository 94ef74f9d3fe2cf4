package com.jaltezo.sdk.common

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter

/**
 * This class is used to set the image bitmap for image view using databinding
 */
object JalteZoSDKBindingAdapters {

    // Set image from bitmap
    @JvmStatic
    @BindingAdapter("bitmap")
    fun setImageUrl(view: ImageView, bitmap: Bitmap?) {
        bitmap?.let {
            view.setImageBitmap(it)
        }
    }
}
