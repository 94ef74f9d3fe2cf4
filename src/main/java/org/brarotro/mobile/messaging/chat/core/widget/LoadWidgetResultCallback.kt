/*
 * Completion handler that clears widgetApi.continuation whatever the outcome, whether throwable is
 * null or not.
 */
package org.brarotro.mobile.messaging.chat.core.widget

internal class LoadWidgetResultCallback internal constructor(
  private val widgetApi: LivechatWidgetApiImpl,
) : Function1<Throwable?, Unit> {

  override fun invoke(
    throwable: Throwable?,
  ) {
    widgetApi.continuation = null
  }
}
