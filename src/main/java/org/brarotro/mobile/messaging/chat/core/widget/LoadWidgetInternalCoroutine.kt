package org.brarotro.mobile.messaging.chat.core.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class LoadWidgetInternalCoroutine internal constructor(
  private val widgetApi: LivechatWidgetApiImpl,
) {
  // Polls every 100 ms until the widget has finished loading or the scope is cancelled
  suspend operator fun invoke(scope: CoroutineScope) {
    while (scope.isActive && widgetApi.isWidgetLoadingInProgress) {
      delay(timeMillis = 100)
    }
  }
}
