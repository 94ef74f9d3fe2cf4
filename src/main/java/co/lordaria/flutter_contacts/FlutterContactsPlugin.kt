package co.lordaria.flutter_contacts

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The contacts plugin: each call of its channel runs on the IO dispatcher through the coroutine
 * bodies beside this file, which answer on the main one.
 */
class FlutterContactsPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware,
    PluginRegistry.ActivityResultListener, PluginRegistry.RequestPermissionsResultListener {

    companion object {
        const val CHANNEL = "co.lordaria/flutter_contacts"
        var activity: Activity? = null
        var context: Context? = null
        var resolver: ContentResolver? = null
        var permissionResult: MethodChannel.Result? = null
        var viewResult: MethodChannel.Result? = null
        var editResult: MethodChannel.Result? = null
        var pickResult: MethodChannel.Result? = null
        var insertResult: MethodChannel.Result? = null
    }

    val coroutineScope = CoroutineScope(SupervisorJob())
    private var channel: MethodChannel? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        resolver = binding.applicationContext.contentResolver
        channel = MethodChannel(binding.binaryMessenger, CHANNEL).also { it.setMethodCallHandler(this) }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
        channel = null
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
        binding.addActivityResultListener(this)
        binding.addRequestPermissionsResultListener(this)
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

    @Suppress("UNCHECKED_CAST")
    private fun launchBody(body: Any) {
        coroutineScope.launch(Dispatchers.IO, block = body as suspend CoroutineScope.() -> Unit)
    }

    // The calls' own coroutine bodies stand beside this file; the ones below have none there. No
    // lambda is written in onMethodCall itself, whose lambda class names those files hold.
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "requestPermission" -> requestPermission(call, result)
            "select" -> select(call, result)
            "insert" -> launchBody(FlutterContactsPluginOnMethodCall3(call, this, result, null))
            "update" -> update(call, result)
            "delete" -> launchBody(`FlutterContactsPlugin$onMethodCall$5`(call, this, result, null))
            "getGroups" -> getGroups(result)
            "insertGroup" -> insertGroup(call, result)
            "updateGroup" -> launchBody(UpdateGroupContinuation(call, this, result, null))
            "deleteGroup" -> launchBody(OnMethodCallCoroutine(call, this, result, null))
            "openExternalView" -> openExternalView(call, result)
            "openExternalEdit" -> launchBody(FlutterContactsPluginOnMethodCall11(call, result, null))
            "openExternalPick" -> launchBody(OpenPickerAction(result, null))
            "openExternalInsert" -> coroutineScope.launch(Dispatchers.IO, block = openExternalInsert(call, result))
            else -> result.notImplemented()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onMain(body: Any) {
        coroutineScope.launch(Dispatchers.Main, block = body as suspend CoroutineScope.() -> Unit)
    }

    private fun requestPermission(call: MethodCall, result: MethodChannel.Result) {
        coroutineScope.launch(Dispatchers.IO) {
            val context = context
            if (context == null) {
                onMain(MethodCallSuspendLambda(result, null))
                return@launch
            }
            val readonly = call.arguments as Boolean
            val permissions = if (readonly) arrayOf(Manifest.permission.READ_CONTACTS)
            else arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
            val activity = activity
            if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
                onMain(MethodCallResultSuspend(result, null))
            } else if (activity != null) {
                permissionResult = result
                ActivityCompat.requestPermissions(activity, permissions, FlutterContacts.REQUEST_CODE_PERMISSION)
            } else {
                onMain(MethodCallSuspendLambda(result, null))
            }
        }
    }

    private fun select(call: MethodCall, result: MethodChannel.Result) {
        coroutineScope.launch(Dispatchers.IO) {
            val args = call.arguments as List<*>
            val contacts = FlutterContacts.select(resolver!!, args[0] as String?, args.getOrNull(1) as Boolean? ?: false)
            coroutineScope.launch(Dispatchers.Main) { FlutterContactsOnMethodCallLambda(result, contacts)(this) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun update(call: MethodCall, result: MethodChannel.Result) {
        coroutineScope.launch(Dispatchers.IO) {
            val updated = FlutterContacts.update(resolver!!, (call.arguments as List<*>)[0] as Map<String, Any?>)
            coroutineScope.launch(Dispatchers.Main) {
                FlutterContactsPluginOnMethodCallLambda(updated as Map<String, Any>?, result).invokeSuspend()
            }
        }
    }

    private fun getGroups(result: MethodChannel.Result) {
        coroutineScope.launch(Dispatchers.IO) {
            onMain(`FlutterContactsPlugin$onMethodCall$6$1`(result, FlutterContacts.getGroups(resolver!!), null))
        }
    }

    private fun insertGroup(call: MethodCall, result: MethodChannel.Result) {
        coroutineScope.launch(Dispatchers.IO) { FlutterContactsPluginOnMethodCall7(call, this@FlutterContactsPlugin, result)(this) }
    }

    private fun openExternalView(call: MethodCall, result: MethodChannel.Result) {
        coroutineScope.launch(Dispatchers.IO) {
            FlutterContacts.openExternalViewOrEdit(activity, context, (call.arguments as List<*>)[0] as String, false)
            viewResult = result
        }
    }

    // The external view, edit, pick and insert screens answer with the id of the contact they showed.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val id = data?.data?.lastPathSegment
        when (requestCode) {
            FlutterContacts.REQUEST_CODE_VIEW -> viewResult?.success(id).also { viewResult = null }
            FlutterContacts.REQUEST_CODE_EDIT -> editResult?.success(id).also { editResult = null }
            FlutterContacts.REQUEST_CODE_PICK -> pickResult?.success(id).also { pickResult = null }
            FlutterContacts.REQUEST_CODE_INSERT -> insertResult?.success(id).also { insertResult = null }
            else -> return false
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        if (requestCode != FlutterContacts.REQUEST_CODE_PERMISSION) {
            return false
        }
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        onMain(FlutterContactsPluginOnRequestPermissionsResult1(granted, null))
        return true
    }
}
