/*
 * Deep-copies a CharSequence together with its spans by writing it to a Parcel and reading it
 * back.
 */
package com.jaltezo.common.extensions

import android.os.Parcel
import android.text.TextUtils

fun CharSequence.cloneWithSpans(): CharSequence {
    val parcel = Parcel.obtain()
    TextUtils.writeToParcel(this, parcel, 0)
    // The position must be rewound, or reading would start after the written data.
    parcel.setDataPosition(0)
    val cloned = TextUtils.CHAR_SEQUENCE_CREATOR
        .createFromParcel(parcel)
    // The copy is fully read before the parcel goes back to the pool.
    parcel.recycle()
    return cloned
}
