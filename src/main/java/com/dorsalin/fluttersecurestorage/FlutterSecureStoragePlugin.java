package com.dorsalin.fluttersecurestorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.dorsalin.fluttersecurestorage.ciphers.RSACipher18Implementation;
import com.dorsalin.fluttersecurestorage.ciphers.StorageCipher;
import com.dorsalin.fluttersecurestorage.ciphers.StorageCipher18Implementation;

import java.nio.charset.StandardCharsets;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The secure storage plugin: values are kept encrypted by the storage cipher, Base64 in preferences. */
public class FlutterSecureStoragePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    static final String CHANNEL = "com.dorsalin/flutter_secure_storage";
    static final String PREFERENCES = "FlutterSecureStorage";
    private Context context;
    private MethodChannel channel;
    private StorageCipher cipher;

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
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String key = call.argument("key");
        try {
            switch (call.method) {
                case "write":
                    String value = call.argument("value");
                    preferences.edit().putString(key, Base64.encodeToString(
                            cipher().encrypt(value.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT)).apply();
                    result.success(null);
                    break;
                case "read":
                    String stored = preferences.getString(key, null);
                    result.success(stored == null ? null
                            : new String(cipher().decrypt(Base64.decode(stored, Base64.DEFAULT)), StandardCharsets.UTF_8));
                    break;
                case "delete":
                    preferences.edit().remove(key).apply();
                    result.success(null);
                    break;
                default:
                    result.notImplemented();
            }
        } catch (Exception e) {
            result.error("Exception encountered", call.method, e.toString());
        }
    }

    private StorageCipher cipher() throws Exception {
        if (cipher == null) {
            cipher = new StorageCipher18Implementation(context, new RSACipher18Implementation(context));
        }
        return cipher;
    }
}
