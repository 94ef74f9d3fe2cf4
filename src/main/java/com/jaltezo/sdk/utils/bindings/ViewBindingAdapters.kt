/*
 * Data-binding adapters for plain Views. One switches visibility between VISIBLE and GONE. The
 * other two replace the background with a new GradientDrawable with 8dp rounded corners, whose
 * fill and optional stroke colours come from the getColor extension for
 * JalteZoInternal.preferredTheme. The list-item adapter picks selected or unselected colours from
 * isSelected. Every call builds a fresh drawable, so the old background is replaced rather than
 * edited.
 */
package com.jaltezo.sdk.utils.bindings

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import androidx.databinding.BindingAdapter
import com.jaltezo.common.extensions.getColor
import com.jaltezo.sdk.JalteZoInternal
import kotlin.jvm.JvmStatic

object ViewBindingAdapters {

    @Suppress("UNUSED")
    @JvmStatic
    @BindingAdapter("app:goneUnless")
    fun setGoneUnless(view: View, goneUnless: Boolean?) {
        // Both null and false give GONE, so the view is hidden and takes no layout space until the
        // bound value is exactly true.
        view.visibility = if (goneUnless == true) View.VISIBLE else View.GONE
    }

    @Suppress("UNUSED")
    @JvmStatic
    @BindingAdapter(
        value = [
            "app:drawableBackgroundLight", "app:drawableBackgroundDark",
            "app:drawableStrokeLight", "app:drawableStrokeDark"
        ],
        requireAll = false
    )
    /**
     * With requireAll false, absent background attributes arrive as 0 and absent stroke attributes
     * as null.
     */
    fun setItemBackgroundStrokeColor(
        view: View,
        drawableBackgroundLight: Int,
        drawableBackgroundDark: Int,
        strokeLightThemeColor: Int?,
        strokeDarkThemeColor: Int?
    ) {
        // Converts 8dp to pixels using the display density, e.g. 16px at density 2.0.
        val radius = view.context.run {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                view.context?.resources?.displayMetrics
            )
        }
        val gradientDrawable = GradientDrawable().apply {
            cornerRadius = radius
            setColor(
                view.context.getColor(
                    drawableBackgroundDark, drawableBackgroundLight,
                    JalteZoInternal.preferredTheme
                )
            )
            // A stroke is added only when both theme colours are given; one alone gives no border.
            if (strokeLightThemeColor != null && strokeDarkThemeColor != null) {
                val strokeWidth = view.context.run {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 1f,
                        view.context?.resources?.displayMetrics
                    )
                }
                // The pixel width is truncated, e.g. 1dp at density 1.5 is 1.5px and becomes 1px.
                setStroke(
                    strokeWidth.toInt(),
                    view.context.getColor(
                        strokeDarkThemeColor,
                        strokeLightThemeColor, JalteZoInternal.preferredTheme
                    )
                )
            }
        }
        view.background = gradientDrawable
    }

    @Suppress("UNUSED")
    @JvmStatic
    @BindingAdapter(
        value = [
            "app:jalteZoSelectedItem", "app:drawableBackgroundLight",
            "app:drawableBackgroundDark", "app:selectedDrawableBackgroundLight",
            "app:selectedDrawableStrokeLight", "app:selectedDrawableBackgroundDark",
            "app:selectedDrawableStrokeDark"
        ],
    )
    /**
     * requireAll keeps its default of true, so this runs only where every listed attribute is set,
     * though the stroke values may still be bound to null.
     */
    fun setListItemBackgroundColor(
        view: View,
        isSelected: Boolean,
        drawableBackgroundLight: Int,
        drawableBackgroundDark: Int,
        selectedDrawableBackgroundLight: Int,
        selectedDrawableStrokeLight: Int?,
        selectedDrawableBackgroundDark: Int,
        selectedDrawableStrokeDark: Int?
    ) {
        val radius = view.context.run {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f,
                view.context?.resources?.displayMetrics
            )
        }
        GradientDrawable().apply {
            cornerRadius = radius
            // The selected branch assigns the background and returns early; unselected items fall
            // through to the plain fill below.
            if (isSelected) {
                setColor(
                    view.context.getColor(
                        selectedDrawableBackgroundDark, selectedDrawableBackgroundLight,
                        JalteZoInternal.preferredTheme
                    )
                )
                // Selected items get a 3dp border only when both stroke colours are non-null.
                if (selectedDrawableStrokeDark != null && selectedDrawableStrokeLight != null) {
                    val strokeWidth = view.context.run {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 3f,
                            view.context?.resources?.displayMetrics
                        )
                    }
                    setStroke(
                        strokeWidth.toInt(),
                        view.context.getColor(
                            selectedDrawableStrokeDark, selectedDrawableStrokeLight,
                            JalteZoInternal.preferredTheme
                        )
                    )
                }
                view.background = this
                return
            }
            // Unselected items never get a stroke, only the theme fill.
            setColor(
                view.context.getColor(
                    drawableBackgroundDark, drawableBackgroundLight,
                    JalteZoInternal.preferredTheme
                )
            )
            view.background = this
        }
    }
}
