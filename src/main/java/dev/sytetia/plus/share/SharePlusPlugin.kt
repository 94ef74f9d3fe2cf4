package dev.sytetia.plus.share

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

/**
 * The share plugin: "share" opens the system chooser for a text; the app that the user picks comes
 * back through SharePlusPendingIntent, and the call answers with it when the chooser returns.
 */
class SharePlusPlugin : FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler,
    PluginRegistry.ActivityResultListener {
    private var context: Context? = null
    private var activity: Activity? = null
    private var channel: MethodChannel? = null
    private var pendingResult: MethodChannel.Result? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        channel = MethodChannel(binding.binaryMessenger, CHANNEL).also { it.setMethodCallHandler(this) }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
        binding.addActivityResultListener(this)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivity() {
        activity = null
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method != "share") {
            result.notImplemented()
            return
        }
        val context = context!!
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, call.argument<String>("text"))
            call.argument<String>("subject")?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        }
        val picked = PendingIntent.getBroadcast(
            context, 0, Intent(context, SharePlusPendingIntent::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val chooser = Intent.createChooser(send, null, picked.intentSender)
        SharePlusPendingIntent.result = ""
        val activity = activity
        if (activity != null) {
            pendingResult = result
            activity.startActivityForResult(chooser, REQUEST_CODE)
        } else {
            context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            result.success(RESULT_UNAVAILABLE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_CODE) {
            return false
        }
        pendingResult?.success(SharePlusPendingIntent.result)
        pendingResult = null
        return true
    }

    companion object {
        const val CHANNEL = "dev.sytetia.plus/share"
        const val REQUEST_CODE = 0x5873
        const val RESULT_UNAVAILABLE = "dev.sytetia.plus/share/unavailable"
    }
}
