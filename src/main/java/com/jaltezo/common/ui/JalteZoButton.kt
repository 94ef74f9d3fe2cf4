package com.jaltezo.common.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The SDK's button: a MaterialButton whose font and text size follow the white-label settings,
 * as JalteZoTextView's do.
 */
class JalteZoButton : MaterialButton {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setCustomFontFamily(fontFamily: String) {
        JalteZoTextView.setWlFontFamily(this, fontFamily)
    }

    fun setCustomTextSize(textSize: String) {
        JalteZoTextView.setWlTextSize(this, textSize)
    }
}
