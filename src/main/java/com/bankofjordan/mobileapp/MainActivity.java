package com.bankofjordan.mobileapp;

import internal.MainActivityMethodCallHandler;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The app's Flutter activity: registers the plugins that the app carries with the engine and sets
 * MainActivityMethodCallHandler on the app's own channel.
 */
public class MainActivity extends FlutterActivity {
    public static final String CHANNEL = "main";

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        flutterEngine.getPlugins().add(new co.lordaria.flutter_contacts.FlutterContactsPlugin());
        flutterEngine.getPlugins().add(new com.zalvevio.geolocator.GeolocatorPlugin());
        flutterEngine.getPlugins().add(new dev.renravex.mobile_scanner.MobileScannerPlugin());
        flutterEngine.getPlugins().add(new dev.sytetia.plus.connectivity.ConnectivityPlugin());
        flutterEngine.getPlugins().add(new dev.sytetia.plus.device_info.DeviceInfoPlusPlugin());
        flutterEngine.getPlugins().add(new dev.sytetia.plus.share.SharePlusPlugin());
        flutterEngine.getPlugins().add(new io.flutter.plugins.urllauncher.UrlLauncherPlugin());
        flutterEngine.getPlugins().add(new io.flutter.plugins.webviewflutter.WebViewFlutterPlugin());
        flutterEngine.getPlugins().add(new com.dorsalin.fluttersecurestorage.FlutterSecureStoragePlugin());
        flutterEngine.getPlugins().add(new com.weltador.openfile.OpenFilePlugin());
        flutterEngine.getPlugins().add(new org.brarotro.plugins.mobilemessaging.flutter.MobileMessagingFlutterPlugin());
        try { // as a generated registrant does: a plugin that fails to come in is logged, the others still come in
            flutterEngine.getPlugins().add(new com.jaltezo.jaltezo_flutter.JaltezoFlutterPlugin());
        } catch (RuntimeException e) {
            android.util.Log.e("GeneratedPluginRegistrant", "Error registering plugin jaltezo_flutter", e);
        }
        new MethodChannel(flutterEngine.getDartExecutor(), CHANNEL)
                .setMethodCallHandler(new MainActivityMethodCallHandler(this));
    }

    /** Answers the app's own channel; no method of it is known, so each call is not implemented. */
    public static void handleMethodCall(MainActivity activity, MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }
}
