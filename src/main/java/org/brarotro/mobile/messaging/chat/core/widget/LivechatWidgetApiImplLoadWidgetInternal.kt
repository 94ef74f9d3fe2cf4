package org.brarotro.mobile.messaging.chat.core.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Coroutine body used by loadWidgetInternal: loads the widget page with the given fallback values,
 * suspends until the page reports whether loading succeeded and passes that to onWidgetLoadingFinished.
 * Any failure is rethrown to the caller.
 */
internal fun LivechatWidgetApiImpl.loadWidgetInternalBlock(
    fallbackPushRegistrationId: String?,
    fallbackWidgetId: String?,
    fallbackJwt: String?,
    fallbackDomain: String?,
    fallbackTheme: String?,
    fallbackLanguage: String?,
): suspend CoroutineScope.() -> Unit = {
    runCatching {
        val result = suspendCancellableCoroutine<Boolean> { cont ->
            // Resumed later by the web view once the widget page reports its loading result.
            continuation = cont
            webView.loadWidgetPage(
                fallbackPushRegistrationId,
                fallbackWidgetId,
                fallbackJwt,
                fallbackDomain,
                fallbackTheme,
                fallbackLanguage,
            )
            cont.invokeOnCancellation { continuation = null }
        }
        onWidgetLoadingFinished(LivechatWidgetResult.Success(result))
    }.getOrThrow()
}
