/*
 * Loads a drawable resource through AppCompatResources, which can also inflate vector drawables,
 * into this ImageView.
 */
package com.jaltezo.sdk.extensions

import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources

fun ImageView.setDrawable(resId:Int) {
    this.setImageDrawable(AppCompatResources.getDrawable(context, resId))
}
