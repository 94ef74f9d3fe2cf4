package dev.renravex.mobile_scanner

import io.flutter.embedding.engine.plugins.FlutterPlugin

/** The barcode scanner plugin: its barcode event stream. */
class MobileScannerPlugin : FlutterPlugin {
    private var barcodeHandler: BarcodeHandler? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        barcodeHandler = BarcodeHandler(binding.binaryMessenger)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        barcodeHandler?.dispose()
        barcodeHandler = null
    }
}
