/*
 * Swaps each URL span in a Spannable for an underline-free span over the same range and link.
 */
package com.jaltezo.common

import android.text.Spannable
import android.text.style.URLSpan

public fun Spannable.RemoveUnderlines()
{
    val spans = getSpans(0, length, URLSpan::class.java)
    for (span in spans) {
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        removeSpan(span)
        setSpan(URLSpanNoUnderline(span.url), start, end, 0)
    }
}
