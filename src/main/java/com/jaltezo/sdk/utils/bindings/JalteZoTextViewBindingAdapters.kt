package com.jaltezo.sdk.utils.bindings

import androidx.databinding.BindingAdapter
import com.jaltezo.common.extensions.getColor
import com.jaltezo.common.extensions.getDetailColor
import com.jaltezo.common.ui.JalteZoTextView
import com.jaltezo.sdk.JalteZoInternal
import kotlin.jvm.JvmStatic

/**
 * JalteZoTextView binding adapters using BindingAdapter and JvmStatic
 */
object JalteZoTextViewBindingAdapters {

    /** Sets the text color of [JalteZoTextView]
     * @param isDetailColor updates text color from default Detail color
     * @param lightThemeColorId text color for light theme
     * @param darkThemeColorId text color for dark theme
     * @see JalteZoTextView
     */
    @Suppress("UNUSED")
    @JvmStatic
    @BindingAdapter(
        value = [
            "app:jalteZoTextViewColor", "app:themeDetailLightColorID",
            "app:themeDetailDarkColorID"
        ],
        requireAll = false
    )
    fun JalteZoTextView.setJalteZoTextViewColor(
        isDetailColor: Boolean,
        lightThemeColorId: Int?,
        darkThemeColorId: Int?
    ) {
        if (isDetailColor) {
            this.setTextColor(
                this.context.getDetailColor(
                    JalteZoInternal.preferredTheme
                )
            )
        } else {
            if (lightThemeColorId != null && darkThemeColorId != null) {
                this.setTextColor(
                    context.getColor(
                        lightThemeColorId, darkThemeColorId,
                        JalteZoInternal.preferredTheme
                    )
                )
            } else {
                this.setTextColor(this.context.getDetailColor(JalteZoInternal.preferredTheme))
            }
        }
    }

    /** Sets the text color of [JalteZoTextView] specifically for a selected item
     * @param isDetailColor updates text color from default Detail color
     * @param lightThemeColorId text color for light theme
     * @param darkThemeColorId text color for dark theme
     * @param isSelected whether this item is selected
     * @param selectedLightThemeColorId selected text color for light theme
     * @param selectedDarkThemeColorId selected text color for dark theme
     * @see JalteZoTextView
     */
    @Suppress("UNUSED")
    @JvmStatic
    @BindingAdapter(
        value = [
            "app:jalteZoTextViewColor", "app:themeDetailLightColorID",
            "app:themeDetailDarkColorID", "app:jalteZoSelectedItem",
            "app:itemSelectedLightColorID", "app:itemSelectedDarkColorID"
        ],
        requireAll = false
    )
    fun JalteZoTextView.setJalteZoTextViewItemSelectedColor(
        isDetailColor: Boolean,
        lightThemeColorId: Int?,
        darkThemeColorId: Int?,
        isSelected: Boolean?,
        selectedLightThemeColorId: Int?,
        selectedDarkThemeColorId: Int?
    ) {
        if (isSelected == true) {
            setJalteZoTextViewColor(
                isDetailColor = false,
                lightThemeColorId = selectedDarkThemeColorId,
                darkThemeColorId = selectedLightThemeColorId
            )
        } else {
            setJalteZoTextViewColor(
                isDetailColor, lightThemeColorId,
                darkThemeColorId
            )
        }
    }

}
