package org.brarotro.mobile.messaging.chat.core.widget

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Loads the live chat widget into its web view and hands the widget's events to the listeners. */
class LivechatWidgetApiImpl @JvmOverloads constructor(
    internal val webView: LivechatWidgetWebView,
    private val coroutineScope: CoroutineScope = MainScope(),
) {
    internal var continuation: CancellableContinuation<Boolean>? = null
    var isWidgetLoadingInProgress = false
        private set
    private val listeners = mutableListOf<LivechatWidgetEventsListener>()
    private var loadedResult: LivechatWidgetResult<Boolean>? = null

    init {
        webView.widgetApi = this
    }

    fun addEventsListener(listener: LivechatWidgetEventsListener) {
        listeners.add(listener)
    }

    fun loadWidget(pushRegistrationId: String?, widgetId: String?, jwt: String?, domain: String?, theme: String?, language: String?) {
        isWidgetLoadingInProgress = true
        coroutineScope.launch(block = loadWidgetInternalBlock(pushRegistrationId, widgetId, jwt, domain, theme, language))
            .invokeOnCompletion(LoadWidgetResultCallback(this))
    }

    /** Waits until the widget has loaded, in the given scope. */
    suspend fun awaitLoaded(scope: CoroutineScope) {
        LoadWidgetInternalCoroutine(this)(scope)
    }

    internal fun onPageLoaded(success: Boolean) {
        continuation?.resume(success)
    }

    internal fun onWidgetLoadingFinished(result: LivechatWidgetResult<Boolean>) {
        isWidgetLoadingInProgress = false
        loadedResult = result
        current = this
        listeners.forEach { LivechatWidgetApiImplLambda22()(it) }
    }

    internal fun onViewChanged(view: LivechatWidgetView) {
        listeners.forEach { LivechatWidgetApiImplLambda4(view)(it) }
    }

    internal fun onRawMessage(message: String) {
        listeners.forEach { LivechatWidgetApiImplLambda41(message)(it) }
    }

    companion object {
        private var current: LivechatWidgetApiImpl? = null

        @JvmStatic
        fun dispatchToListener(listener: LivechatWidgetEventsListener): Any? =
            listener.onLoaded(current?.loadedResult ?: LivechatWidgetResult.Success(false))

        @JvmStatic
        fun dispatchWithView(view: LivechatWidgetView, listener: LivechatWidgetEventsListener): Any? =
            listener.onViewChanged(view)

        @JvmStatic
        fun dispatchWithText(text: String, listener: LivechatWidgetEventsListener): Any? =
            listener.onRawMessageReceived(text)
    }
}
