package com.weltador.openfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import com.weltador.openfile.utils.JsonUtil;
import com.weltador.openfile.utils.MapUtil;

import java.io.File;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The open file plugin: "open_file" shows a file in the app that views its type, and answers with
 * the outcome as JSON: 0 opened, -1 no app for the type, -2 no such file.
 */
public class OpenFilePlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    static final String CHANNEL = "open_file";
    private Context context;
    private Activity activity;
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if (!"open_file".equals(call.method)) {
            result.notImplemented();
            return;
        }
        String path = call.argument("file_path");
        File file = new File(path);
        if (!file.exists()) {
            result.success(JsonUtil.toJson(MapUtil.createMap(-2, "the " + path + " file does not exist")));
            return;
        }
        String type = call.argument("type");
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".openfile.fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            result.success(JsonUtil.toJson(MapUtil.createMap(-1, "No APP found to open this file")));
            return;
        }
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        result.success(JsonUtil.toJson(MapUtil.createMap(0, "done")));
    }
}
