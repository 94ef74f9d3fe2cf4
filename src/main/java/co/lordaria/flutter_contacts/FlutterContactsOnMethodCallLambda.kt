package co.lordaria.flutter_contacts

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope

internal class FlutterContactsOnMethodCallLambda(
  private val result: MethodChannel.Result,
  private val contacts: List<Map<String, Any?>>
) {
  // Hands the loaded contacts back to the Flutter side.
  suspend operator fun invoke(scope: CoroutineScope) {
    result.success(contacts)
  }
}
