package io.flutter.plugins.webviewflutter

import android.webkit.GeolocationPermissions
import io.flutter.embedding.engine.plugins.FlutterPlugin

/** The webview plugin: the platform view factory of its views and the proxy APIs' message handlers. */
class WebViewFlutterPlugin : FlutterPlugin {
    var registrar: AndroidWebkitLibraryPigeonProxyApiRegistrar? = null
        private set

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val registrar = AndroidWebkitLibraryPigeonProxyApiRegistrar(binding.binaryMessenger)
        this.registrar = registrar
        binding.platformViewRegistry.registerViewFactory(VIEW_TYPE, FlutterViewFactory(registrar.instanceManager))
        PigeonApiGeolocationPermissionsCallback.setUpMessageHandlers(
            binding.binaryMessenger, GeolocationPermissionsCallbackProxyApi(registrar)
        )
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        registrar?.ignoreCallsToDart = true
        registrar = null
    }

    companion object {
        const val VIEW_TYPE = "plugins.flutter.io/webview"
    }
}

/** Answers a page's geolocation request as Dart decides. */
class GeolocationPermissionsCallbackProxyApi(registrar: AndroidWebkitLibraryPigeonProxyApiRegistrar) :
    PigeonApiGeolocationPermissionsCallback(registrar) {
    override fun invoke(instance: GeolocationPermissions.Callback, origin: String, allow: Boolean, retain: Boolean) {
        instance.invoke(origin, allow, retain)
    }
}
