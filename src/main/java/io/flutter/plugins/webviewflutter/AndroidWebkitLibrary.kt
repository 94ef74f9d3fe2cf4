package io.flutter.plugins.webviewflutter

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec
import java.util.IdentityHashMap

/** An error of the webview channels, as Dart gets it: code, message and details. */
class AndroidWebKitError(val code: String, override val message: String? = null, val details: Any? = null) : Throwable()

object AndroidWebkitLibraryPigeonUtils {
    fun createConnectionError(channelName: String): AndroidWebKitError =
        AndroidWebKitError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")

    fun wrapError(exception: Throwable): List<Any?> =
        if (exception is AndroidWebKitError) {
            listOf(exception.code, exception.message, exception.details)
        } else {
            listOf(exception.javaClass.simpleName, exception.toString(), android.util.Log.getStackTraceString(exception))
        }
}

/** The codec of the webview channels; the host's channels hand the values over as they are. */
open class AndroidWebkitLibraryPigeonCodec : StandardMessageCodec()

/**
 * Keeps the objects that Dart and the host share, each under an identifier: Dart picks the ones it
 * creates, the host's start at 65536.
 */
class AndroidWebkitLibraryPigeonInstanceManager {
    private val instances = HashMap<Long, Any>()
    private val identifiers = IdentityHashMap<Any, Long>()
    private var nextIdentifier = 65536L

    fun addDartCreatedInstance(instance: Any, identifier: Long) {
        instances[identifier] = instance
        identifiers[instance] = identifier
    }

    fun addHostCreatedInstance(instance: Any): Long {
        val identifier = nextIdentifier++
        addDartCreatedInstance(instance, identifier)
        return identifier
    }

    fun containsInstance(instance: Any?): Boolean = instance != null && identifiers.containsKey(instance)

    @Suppress("UNCHECKED_CAST")
    fun <T> getInstance(identifier: Long): T? = instances[identifier] as T?

    fun remove(identifier: Long): Any? = instances.remove(identifier)?.also { identifiers.remove(it) }
}

/** What the webview proxy APIs share: the messenger, the codec and the instance manager. */
open class AndroidWebkitLibraryPigeonProxyApiRegistrar(val binaryMessenger: BinaryMessenger) {
    val instanceManager = AndroidWebkitLibraryPigeonInstanceManager()
    val codec: MessageCodec<Any?> = AndroidWebkitLibraryPigeonCodec()
    var ignoreCallsToDart = false
}
