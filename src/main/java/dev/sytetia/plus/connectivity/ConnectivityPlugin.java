package dev.sytetia.plus.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

/** The connectivity plugin: the status call and the stream of connection changes. */
public class ConnectivityPlugin implements FlutterPlugin {
    static final String CHANNEL = "dev.sytetia.plus/connectivity";
    static final String STATUS_CHANNEL = "dev.sytetia.plus/connectivity_status";
    private MethodChannel methodChannel;
    private EventChannel eventChannel;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        Context context = binding.getApplicationContext();
        Connectivity connectivity = new Connectivity(
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        methodChannel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        methodChannel.setMethodCallHandler(new ConnectivityMethodChannelHandler(connectivity));
        eventChannel = new EventChannel(binding.getBinaryMessenger(), STATUS_CHANNEL);
        eventChannel.setStreamHandler(new ConnectivityBroadcastReceiver(context, connectivity));
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        methodChannel.setMethodCallHandler(null);
        eventChannel.setStreamHandler(null);
    }
}
