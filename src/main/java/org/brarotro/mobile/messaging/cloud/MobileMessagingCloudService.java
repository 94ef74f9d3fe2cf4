package org.brarotro.mobile.messaging.cloud;

import android.content.Context;

import org.brarotro.mobile.messaging.Message;
import org.brarotro.mobile.messaging.MobileMessagingCore;
import org.brarotro.mobile.messaging.platform.AsyncTaskExecutor;

/** Takes what the push service brings to the SDK: new messages, and new cloud tokens to register. */
public class MobileMessagingCloudService {
    private static final AsyncTaskExecutor executor = new AsyncTaskExecutor();

    public static void enqueueNewMessage(Context context, Message message) {
        MobileMessagingCore.getInstance(context).handleMessage(message);
    }

    public static void enqueueNewToken(Context context, String token) {
        executor.execute(() -> MobileMessagingCore.getInstance(context).registerAppInstance(token));
    }
}
