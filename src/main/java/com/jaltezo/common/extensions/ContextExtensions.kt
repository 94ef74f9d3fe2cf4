/*
 * Resolves branded strings, colors and fonts by checking overrides in `WhiteLabel` before the
 * app's own resources, and picks dark or light variants from the theme enum or the system night
 * mode. Most color helpers follow one chain: `getColor` asks `isDarkModeEnabled`, `getWLColor`
 * parses the resolved string, and `getWhiteLabelString` does the lookup. The dialog helpers build
 * `Dialog` windows from layouts and color their buttons through that chain, always with the
 * system-default theme. The system-service lookups take their service name from `decryptString`,
 * which walks a packed char table and calls helpers loaded through `MethodCache`.
 */
package com.jaltezo.common.extensions

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.jaltezo.common.R
import com.jaltezo.common.WhiteLabel
import com.jaltezo.common.data.models.JalteZoSDKThemeInternal
import com.jaltezo.common.log.Log
import java.lang.reflect.Method
import java.util.Locale
import runtime.IndexHolder
import runtime.MethodCache

// Packed table the encrypted strings are read from
private val encryptedChars = charArrayOf()

/**
 * Passed unchanged into the second helper call for every character that `decryptString` rebuilds.
 */
private const val decryptionKey = -1838284821494052019L

// Byte table used to build reflective member names
private val encodedNameBytes: ByteArray? = byteArrayOf()

/**
 * Resolution order: `WhiteLabel.strings[key]`, then the entry mapped from `resId` through
 * `WhiteLabel.idStringMap`, then the packaged resource.
 */
fun Context.getWhiteLabelString(key: String, resId: Int): String {
    return WhiteLabel.strings[key] ?: getWhiteLabelString(resId)
}

/**
 * An override only wins when `idStringMap` has a key for `resId` and `strings` has a value under
 * that key; otherwise `getString(resId)` is used, which throws if the id is not a string resource.
 */
fun Context.getWhiteLabelString(resId: Int): String =
    WhiteLabel.strings[WhiteLabel.idStringMap[resId]] ?: getString(resId)

fun Context.getThemedWhiteLabelString(
    darkModeResId: Int,
    lightModeResId: Int,
    theme: JalteZoSDKThemeInternal = JalteZoSDKThemeInternal.SYSTEM_DEFAULT
): String {
    // `SYSTEM_DEFAULT` follows the device night mode, while any other theme value forces one
    // branch.
    return if (isDarkModeEnabled(theme)) {
        getWhiteLabelString(darkModeResId)
    } else {
        getWhiteLabelString(lightModeResId)
    }
}

// Helper function to get themed drawable
fun Context.getThemedDrawable(
    darkResId: Int,
    lightResId: Int,
    theme: JalteZoSDKThemeInternal = JalteZoSDKThemeInternal.SYSTEM_DEFAULT
): Drawable? {
    return if (isDarkModeEnabled(theme)) {
        ResourcesCompat.getDrawable(resources, darkResId, null)
    } else {
        ResourcesCompat.getDrawable(resources, lightResId, null)
    }
}


/**
 * Returns 0 (fully transparent) for any value `Color.parseColor` rejects, so callers never see a
 * parse exception; for example "#FF0000" becomes 0xFFFF0000, while "red1" becomes 0.
 */
fun Context.getWLColor(resId: Int): Int =
    try {
        // An empty override string falls back to the packaged resource text before parsing.
        Color.parseColor(getWhiteLabelString(resId).takeIf { it != "" } ?: getString(resId))
    } catch (e: Exception) {
        0
    }

fun Context.getColor(
    darkModeResId: Int,
    lightModeResId: Int,
    theme: JalteZoSDKThemeInternal = JalteZoSDKThemeInternal.SYSTEM_DEFAULT
): Int {
    return if (isDarkModeEnabled(theme)) {
        getWLColor(darkModeResId)
    } else {
        getWLColor(lightModeResId)
    }
}

/**
 * Ignores the theme enum and reads only the configuration's night-mode bits.
 */
fun Context.getWLThemeComponent(darkModeResId: Int, lightModeResId: Int): String {
    val currentNightMode =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    // Any night mode other than NO or YES, such as UNDEFINED, gets the light value.
    return when (currentNightMode) {
        Configuration.UI_MODE_NIGHT_NO -> getWhiteLabelString(lightModeResId)
        Configuration.UI_MODE_NIGHT_YES -> getWhiteLabelString(darkModeResId) // Dark mode is on for the current user
        else -> getWhiteLabelString(lightModeResId) // Dark mode is off for the current user
    }
}

/**
 * Returns false when there is no active network or no capabilities for it; only Wi-Fi, cellular or
 * Ethernet transports count as available.
 */
fun Context.isNetworkAvailable(): Boolean {
    // The service name comes from `decryptString`, and the result is cast straight to
    // `ConnectivityManager`, so that lookup must yield this service or the cast throws.
    val serviceName = decryptString(
        (Color.rgb(0, 0, 0) + 16777216).toChar(),
        13 - AudioTrack.getMaxVolume().compareTo(0.0f),
        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 11
    )
    val connectivityManager =
        getSystemService(serviceName.intern()) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

fun Context.hideKeyboard(view: View) {
    Log.recordMethod()
    // Same pattern as `isNetworkAvailable`: the decrypted name has to resolve to the input method
    // service for the cast below to succeed.
    val serviceName = decryptString(
        View.getDefaultSize(0, 0).toChar(),
        12 - AudioTrack.getMinVolume().compareTo(0.0f),
        ViewConfiguration.getKeyRepeatDelay() shr 16
    )
    val imm: InputMethodManager =
        getSystemService(serviceName.intern()) as InputMethodManager
    // Flags 0 hide the keyboard unconditionally; the view only supplies the window token.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * True only when the resolved direction string is exactly "rtl"; any other value, including an
 * empty one, means left-to-right.
 */
fun Context.isRtl() = getWhiteLabelString(R.string.bidi_direction) == "rtl"

fun Context.isDarkModeEnabled(theme: JalteZoSDKThemeInternal = JalteZoSDKThemeInternal.SYSTEM_DEFAULT): Boolean {
    if (theme == JalteZoSDKThemeInternal.SYSTEM_DEFAULT) {
        return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
    }
    // Explicit themes bypass the system: for example, a light theme value returns false even when
    // the device is in night mode.
    return theme == JalteZoSDKThemeInternal.DARK
}


/**
 * Does nothing for null or empty codes; otherwise it changes both the process-wide default
 * `Locale` and this context's resource configuration.
 */
fun Context.setLocale(languageCode: String?) {
    languageCode?.let {
        if (languageCode.isNotEmpty()) {
            val locale = Locale(languageCode)
            Locale.setDefault(locale)

            // The configuration object returned here is changed in place, then pushed back with
            // the current display metrics so later resource lookups use the new locale.
            val config = resources.configuration
            config.setLocale(locale)

            resources.updateConfiguration(config, resources.displayMetrics)

        }
    }
}


// Get contextual colors
fun Context.getPrimaryBackgroundColor(theme: JalteZoSDKThemeInternal) =
    getColor(R.string.primary_background_dark_color, R.string.primary_background_light_color, theme)

fun Context.getSecondaryBackgroundColor(theme: JalteZoSDKThemeInternal) = getColor(
    R.string.secondary_background_dark_color,
    R.string.secondary_background_light_color,
    theme
)


fun Context.getPrimaryTextColor(theme: JalteZoSDKThemeInternal) =
    getColor(R.string.primary_text_dark_color, R.string.primary_text_light_color, theme)

fun Context.getSecondaryTextColor(theme: JalteZoSDKThemeInternal) =
    getColor(R.string.secondary_text_dark_color, R.string.secondary_text_light_color, theme)

fun Context.getSuperviewColor(theme: JalteZoSDKThemeInternal) =
    getColor(R.string.superview_dark_color, R.string.superview_light_color, theme)

fun Context.getHeaderColor(theme: JalteZoSDKThemeInternal) =
    getColor(R.string.header_dark_color, R.string.header_light_color, theme)

fun Context.getHeaderIconColor(theme: JalteZoSDKThemeInternal) =
    getColor(R.string.header_icon_dark_color, R.string.header_icon_light_color, theme)

fun Context.getDetailColor(theme: JalteZoSDKThemeInternal) =
    getColor(R.string.detail_dark_color, R.string.detail_light_color, theme)

/**
 * Like the other wrappers here, this passes the dark resource first and the light one second to
 * `getColor`, with the theme deciding which one is parsed.
 */
fun Context.getBulletBackgroundColor(theme: JalteZoSDKThemeInternal) = getColor(
    R.string.bullet_background_color_dark,
    R.string.bullet_background_color_light,
    theme
)

fun Context.getPrimaryButtonStrokeColor(theme: JalteZoSDKThemeInternal) = getColor(
    R.string.primary_button_dark_stroke_color,
    R.string.primary_button_light_stroke_color,
    theme
)

/**
 * Falls back in three steps: the themed stroke color, then the matching secondary background
 * color, then `getSecondaryTextColor`; unlike `getWLColor`, a non-empty invalid string throws from
 * `parseColor`.
 */
fun Context.getSecondaryButtonStrokeColor(theme: JalteZoSDKThemeInternal): Int {

    val strokeColor: String = getWhiteLabelString(
        if (isDarkModeEnabled(theme)) R.string.secondary_button_dark_stroke_color else R.string.secondary_button_light_stroke_color
    )
    if (strokeColor.isEmpty()) {

        // The `?: return` leaves the function early, so the secondary text color is returned
        // without parsing when the background string is empty too.
        return Color.parseColor(
            getWhiteLabelString(
                if (!isDarkModeEnabled(theme)) R.string.secondary_background_light_color else R.string.secondary_background_dark_color
            ).takeIf { it != "" } ?: return getSecondaryTextColor(theme)
        )
    }
    return Color.parseColor(strokeColor)
}

/**
 * The font and size helpers below return the raw resolved strings; callers must parse the sizes
 * and load the fonts themselves.
 */
fun Context.getFontFamilyBold() = getWhiteLabelString(R.string.title_font_name_android)

fun Context.getDetailFontFamily() = getWhiteLabelString(R.string.detail_font_name_android)

fun Context.getButtonTextSize() = getWhiteLabelString(R.string.button_text_size_percent)

fun Context.getCameraDetailTextSize() = getWhiteLabelString(R.string.camera_detail_text_size_percent)

fun Context.getCameraTitleTextSize() = getWhiteLabelString(R.string.camera_title_text_size_percent)

fun Context.getHeadingTextSize() = getWhiteLabelString(R.string.heading_text_size_percent)

fun Context.getDetailsTextSize() = getWhiteLabelString(R.string.details_text_size_percent)

fun Context.getButtonCornerRadius() = getWhiteLabelString(R.string.button_corner_radius)

// Extension for showing confirmation dialog
fun Context.showConfirmationDialog(
    title: String,
    message: String,
    confirmText: String = getWhiteLabelString(R.string.ok),
    cancelText: String = getWhiteLabelString(R.string.cancel),
    onConfirm: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    cancelable: Boolean = true
) {
    Log.recordMethod()
    // The title, message and both buttons must exist in the layout, because each is unwrapped with
    // `!!` below.
    val dialog = Dialog(this)
    dialog.setCancelable(cancelable)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_confirmation)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    val txtTitle = dialog.findViewById<TextView>(R.id.txt_title)!!
    val txtMessage = dialog.findViewById<TextView>(R.id.txt_message)!!
    val btnConfirm = dialog.findViewById<MaterialButton>(R.id.btn_confirm)!!
    val btnCancel = dialog.findViewById<MaterialButton>(R.id.btn_cancel)!!

    // The theme is fixed, so dialog colors always follow the device night mode.
    val theme = JalteZoSDKThemeInternal.SYSTEM_DEFAULT

    // Confirm uses the secondary palette and cancel the primary one; each stroke matches its
    // button background so no outline shows.
    btnConfirm.run {
        setTextColor(this@showConfirmationDialog.getSecondaryTextColor(theme))
        setBackgroundColor(this@showConfirmationDialog.getSecondaryBackgroundColor(theme))
        strokeColor = ColorStateList.valueOf(this@showConfirmationDialog.getSecondaryBackgroundColor(theme))
    }

    btnCancel.run {
        setTextColor(this@showConfirmationDialog.getPrimaryTextColor(theme))
        setBackgroundColor(this@showConfirmationDialog.getPrimaryBackgroundColor(theme))
        strokeColor = ColorStateList.valueOf(this@showConfirmationDialog.getPrimaryBackgroundColor(theme))
    }

    txtTitle.text = title
    txtMessage.text = message
    btnConfirm.text = confirmText
    btnCancel.text = cancelText

    btnConfirm.setOnClickListener {
        // Dismissing before the callback closes the dialog even if `onConfirm` throws; every
        // dismissal path, buttons included, also fires `onDismiss`.
        dialog.dismiss()
        onConfirm?.invoke()
    }

    btnCancel.setOnClickListener {
        dialog.dismiss()
        onCancel?.invoke()
    }

    dialog.setOnDismissListener {
        onDismiss?.invoke()
    }

    dialog.show()
}

// Extension for showing info dialog
fun Context.showInfoDialog(
    title: String,
    message: String,
    actionText: String = getWhiteLabelString(R.string.ok),
    onAction: (() -> Unit)? = null
) {
    Log.recordMethod()
    // Unlike the other dialogs, views are looked up with safe calls, so a layout missing one of
    // them shows the dialog without it instead of crashing.
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_info)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    val txtTitle = dialog.findViewById<TextView>(R.id.txt_title)
    val txtMessage = dialog.findViewById<TextView>(R.id.txt_message)

    val theme = JalteZoSDKThemeInternal.SYSTEM_DEFAULT
    txtTitle?.text = title
    txtMessage?.text = message
    // Back presses and outside taps are ignored, so only the action button closes this dialog.
    dialog.setCancelable(false)

    val btnAction = dialog.findViewById<MaterialButton>(R.id.btn_action)
    btnAction?.setTextColor(getPrimaryTextColor(theme))
    btnAction?.setBackgroundColor(getPrimaryBackgroundColor(theme))
    btnAction?.strokeColor = ColorStateList.valueOf(getPrimaryBackgroundColor(theme))
    btnAction?.text = actionText

    btnAction?.setOnClickListener {
        dialog.dismiss()
        onAction?.invoke()
    }

    dialog.show()
}

fun Context.showInfoLoginDialog(
    title: String,
    message: String,
    actionText: String = getWhiteLabelString(R.string.ok),
    onAction: (() -> Unit)? = null
) {
    Log.recordMethod()
    // Keeps the default cancelable setting, so the user can also close it without tapping the
    // button, and `onAction` is then not called.
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_info_login)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    val txtTitle = dialog.findViewById<TextView>(R.id.txt_title)!!
    val txtMessage = dialog.findViewById<TextView>(R.id.txt_message)!!
    val btnAction = dialog.findViewById<MaterialButton>(R.id.btn_action)!!

    val theme = JalteZoSDKThemeInternal.SYSTEM_DEFAULT
    btnAction.run {
        setTextColor(this@showInfoLoginDialog.getPrimaryTextColor(theme))
        setBackgroundColor(this@showInfoLoginDialog.getPrimaryBackgroundColor(theme))
        strokeColor = ColorStateList.valueOf(this@showInfoLoginDialog.getPrimaryBackgroundColor(theme))
    }

    txtTitle.text = title
    txtMessage.text = message
    btnAction.text = actionText

    btnAction.setOnClickListener {
        dialog.dismiss()
        onAction?.invoke()
    }

    dialog.show()
}

fun Context.showNetworkErrorDialog(
    onAction: (() -> Unit)? = null
) {
    Log.recordMethod()
    // Delegates to the login-style dialog with the error title and network message resolved
    // through the override chain.
    showInfoLoginDialog(
        title =  getWhiteLabelString(R.string.error),
        message = getWhiteLabelString(R.string.network_error_message),
        actionText = getWhiteLabelString(R.string.ok),
        onAction = onAction
    )
}

// Rebuilds an encrypted string from the packed char table through reflectively loaded helpers
private fun decryptString(seed: Char, length: Int, offset: Int): String {
    // `cursor` is the loop counter for both passes; neither loop body changes it directly, so each
    // loop ends only because the helper called at its end moves `cursor.index` forward.
    val cursor = IndexHolder()
    val decoded = LongArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        val position = cursor.index
        // Reads characters starting at `offset`, so `encryptedChars` must hold at least `offset +
        // length` entries.
        val encrypted = encryptedChars[offset + position]
        val expanded: Long = try {
            // Each helper is first looked up in `MethodCache`; only on a null result is it loaded,
            // with arguments built from framework calls.
            var method = MethodCache.getCachedMethod(1132670640)
            if (method == null) {
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = MethodCache.loadMethod(
                    (packedGroup.compareTo(0L) + 58575).toChar(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 1218,
                    View.resolveSize(0, 0) + 12,
                    1372252706,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, encrypted.code) as Long
        } catch (e: Throwable) {
            // Reflective calls wrap the helper's own exception, so the cause is rethrown to
            // surface the original error.
            throw e.cause ?: e
        }
        val mixed: Long = try {
            var method = MethodCache.getCachedMethod(617652916)
            if (method == null) {
                val nameByte = 0.toByte()
                method = MethodCache.loadMethod(
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2908,
                    ExpandableListView.getPackedPositionChild(0L) + 12,
                    916022822,
                    false,
                    decodeName(nameByte, nameByte, nameByte),
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, expanded, position.toLong(), decryptionKey, seed.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        decoded[position] = mixed
        try {
            var method = MethodCache.getCachedMethod(-1735352777)
            if (method == null) {
                method = MethodCache.loadMethod(
                    (58575 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                    1218 - (Process.myTid() shr 22),
                    KeyEvent.keyCodeFromString("") + 12,
                    -1965466971,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The second pass narrows each decoded long to its low 16 bits to form a char.
    val chars = CharArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        chars[cursor.index] = decoded[cursor.index].toInt().toChar()
        try {
            var method = MethodCache.getCachedMethod(-1735352777)
            if (method == null) {
                method = MethodCache.loadMethod(
                    (58575 - Color.argb(0, 0, 0, 0)).toChar(),
                    1218 - AudioTrack.getMinVolume().compareTo(0.0f),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12,
                    -1965466971,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(chars)
}

// Builds a reflective member name from the encoded byte table
private fun decodeName(first: Byte, second: Byte, third: Byte): String {
    // Output length is `1 - second * 4` bytes; the first byte is `value` itself, and each later
    // byte subtracts the next table entry from the running value.
    var index = 4 - third * 2
    var value = first * 4 + 107
    val scaled = second * 4
    val source = encodedNameBytes
    val bytes = ByteArray(1 - scaled)
    val last = 0 - scaled
    var position = -1
    // With no table, `value` and `index` are adjusted once here, and the table is only read when
    // more than one byte is needed.
    if (source == null) {
        value += -index
        index++
        position = -1
    }
    while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == last) {
            // This constructor uses 0 as the high byte, so each char is the byte value masked to
            // 0..255.
            return java.lang.String(bytes, 0).toString()
        }
        value += -source!![index]
        index++
    }
}
