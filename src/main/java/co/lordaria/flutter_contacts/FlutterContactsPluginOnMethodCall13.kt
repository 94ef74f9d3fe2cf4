package co.lordaria.flutter_contacts

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.CoroutineScope

// Открывает внешний экран добавления контакта и сохраняет result, чтобы ответить позже.
internal fun openExternalInsert(
    call: MethodCall,
    result: MethodChannel.Result
): suspend CoroutineScope.() -> Unit = {
    val config = (call.arguments as List<*>).getOrNull(0) as? Map<String, Any?>
    FlutterContacts.openExternalPickOrInsert(
        FlutterContactsPlugin.activity,
        FlutterContactsPlugin.context,
        true,
        config
    )
    FlutterContactsPlugin.insertResult = result
}
