package org.brarotro.mobile.messaging.chat.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView

/** The web view that shows the live chat widget's page; the page reports back through its bridge. */
@SuppressLint("SetJavaScriptEnabled")
class LivechatWidgetWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    var widgetApi: LivechatWidgetApiImpl? = null

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(Bridge(), BRIDGE)
    }

    fun loadWidgetPage(
        pushRegistrationId: String?,
        widgetId: String?,
        jwt: String?,
        domain: String?,
        theme: String?,
        language: String?,
    ) {
        val uri = Uri.parse(domain ?: "about:blank").buildUpon()
        listOf("pushRegId" to pushRegistrationId, "widgetId" to widgetId, "jwt" to jwt, "theme" to theme, "language" to language)
            .forEach { (name, value) -> if (value != null) uri.appendQueryParameter(name, value) }
        loadUrl(uri.build().toString())
    }

    inner class Bridge {
        @JavascriptInterface
        fun onWidgetLoaded(success: Boolean) {
            widgetApi?.onPageLoaded(success)
        }

        @JavascriptInterface
        fun onViewChanged(view: String) {
            widgetApi?.onViewChanged(LivechatWidgetView.valueOf(view))
        }

        @JavascriptInterface
        fun onRawMessage(message: String) {
            widgetApi?.onRawMessage(message)
        }
    }

    companion object {
        const val BRIDGE = "InAppChatMobile"
    }
}
