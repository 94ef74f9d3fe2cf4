package org.brarotro.mobile.messaging.chat.core.widget

/** The views of the live chat widget. */
enum class LivechatWidgetView {
    LOADING,
    THREAD_LIST,
    THREAD,
    CLOSED_THREAD,
}

/** The outcome of a widget call. */
sealed class LivechatWidgetResult<out T> {
    data class Success<T>(val payload: T) : LivechatWidgetResult<T>()
    data class Error(val throwable: Throwable) : LivechatWidgetResult<Nothing>()
}

/** What the widget tells the app: it loaded, it shows another view, it sent a raw message. */
interface LivechatWidgetEventsListener {
    fun onLoaded(result: LivechatWidgetResult<Boolean>)
    fun onViewChanged(view: LivechatWidgetView)
    fun onRawMessageReceived(message: String)
}
