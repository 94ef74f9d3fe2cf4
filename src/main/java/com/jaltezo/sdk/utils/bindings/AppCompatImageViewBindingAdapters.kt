/*
 * Data-binding adapter that sets an AppCompatImageView's drawable from a resource id.
 */
package com.jaltezo.sdk.utils.bindings

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object AppCompatImageViewBindingAdapters {

    @Suppress("UNUSED")
    @JvmStatic
    @BindingAdapter("app:jalteZoImage")
    fun <T> AppCompatImageView.setJalteZoImage(drawableId: Int?) {
        // A null id leaves the current drawable in place rather than clearing it.
        if (drawableId == null) return
        setImageDrawable(AppCompatResources.getDrawable(context, drawableId))
    }

}
