package org.brarotro.plugins.mobilemessaging.flutter;

import android.content.Context;

import androidx.annotation.NonNull;

import org.brarotro.mobile.messaging.Message;
import org.brarotro.mobile.messaging.MobileMessaging;
import org.brarotro.mobile.messaging.MobileMessagingCore;
import org.brarotro.mobile.messaging.mobileapi.MobileMessagingError;
import org.brarotro.mobile.messaging.mobileapi.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The messaging SDK's Flutter plugin: its channel hands the app's calls to MobileMessaging. */
public class MobileMessagingFlutterPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    static final String CHANNEL = "brarotro_mobilemessaging";
    private Context context;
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

    private static <T> MobileMessaging.ResultListener<T> answer(MethodChannel.Result result, Mapper<T> mapper) {
        return new MobileMessaging.ResultListener<T>() {
            @Override
            public void onResult(Result<T, MobileMessagingError> outcome) {
                if (outcome.isSuccess()) {
                    result.success(mapper.map(outcome.getData()));
                } else {
                    result.error(outcome.getError().getCode(), outcome.getError().getMessage(), null);
                }
            }
        };
    }

    private interface Mapper<T> {
        Object map(T data);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        MobileMessaging messaging = MobileMessaging.getInstance(context);
        switch (call.method) {
            case "init":
                MobileMessagingCore.setApiUri(context, call.argument("apiUri"));
                result.success(null);
                break;
            case "registerForPush":
                messaging.registerForPush(call.argument("token"), answer(result, id -> id));
                break;
            case "setSeen":
                List<String> ids = call.arguments();
                messaging.setMessagesSeen(answer(result, seen -> null), ids.toArray(new String[0]));
                break;
            case "sendMessages":
                List<Map<String, Object>> outgoing = call.arguments();
                List<Message> messages = new ArrayList<>();
                for (Map<String, Object> map : outgoing) {
                    Message message = new Message();
                    message.setMessageId((String) map.get("messageId"));
                    message.setDestination((String) map.get("destination"));
                    message.setBody((String) map.get("body"));
                    messages.add(message);
                }
                messaging.sendMessages(answer(result, sent -> {
                    List<Map<String, Object>> delivered = new ArrayList<>();
                    for (Message message : sent) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("messageId", message.getMessageId());
                        map.put("status", message.getStatus().name());
                        delivered.add(map);
                    }
                    return delivered;
                }), messages.toArray(new Message[0]));
                break;
            default:
                result.notImplemented();
        }
    }
}
