package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The url launcher plugin: canLaunch asks whether an app handles a url, launch opens it. */
public class UrlLauncherPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    static final String CHANNEL = "plugins.flutter.io/url_launcher";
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
        String url = call.argument("url");
        Intent intent = new Intent(Intent.ACTION_VIEW, url == null ? null : Uri.parse(url));
        switch (call.method) {
            case "canLaunch":
                result.success(url != null && intent.resolveActivity(context.getPackageManager()) != null);
                break;
            case "launch":
                if (url == null || intent.resolveActivity(context.getPackageManager()) == null) {
                    result.success(false);
                } else if (activity != null) {
                    activity.startActivity(intent);
                    result.success(true);
                } else {
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    result.success(true);
                }
                break;
            default:
                result.notImplemented();
        }
    }
}
