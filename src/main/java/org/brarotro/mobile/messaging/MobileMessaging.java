package org.brarotro.mobile.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.brarotro.mobile.messaging.api.chat.WidgetInfo;
import org.brarotro.mobile.messaging.api.support.http.client.model.ApiServiceException;
import org.brarotro.mobile.messaging.mobileapi.MobileMessagingError;
import org.brarotro.mobile.messaging.mobileapi.Result;
import org.brarotro.mobile.messaging.mobileapi.messages.MessagesApi;
import org.brarotro.mobile.messaging.platform.AsyncTaskExecutor;

import java.util.List;
import java.util.concurrent.Callable;

/** The SDK's facade for the app: each call runs in the background and answers on the main thread. */
public class MobileMessaging {
    private static final AsyncTaskExecutor executor = new AsyncTaskExecutor();
    private static MobileMessaging instance;
    private final MobileMessagingCore core;

    private MobileMessaging(Context context) {
        core = MobileMessagingCore.getInstance(context);
    }

    public static synchronized MobileMessaging getInstance(Context context) {
        if (instance == null || instance.core != MobileMessagingCore.getInstance(context)) {
            instance = new MobileMessaging(context);
        }
        return instance;
    }

    /** The answer of a call. */
    public abstract static class ResultListener<T> {
        public abstract void onResult(Result<T, MobileMessagingError> result);
    }

    private <T> void run(Callable<T> call, ResultListener<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            Result<T, MobileMessagingError> result;
            try {
                result = new Result<>(call.call());
            } catch (ApiServiceException e) {
                result = new Result<>(null, new MobileMessagingError(e.getMessageId(), e.getText()));
            } catch (Exception e) {
                result = new Result<>(null, new MobileMessagingError(e.getClass().getSimpleName(), e.getMessage()));
            }
            Result<T, MobileMessagingError> answer = result;
            if (listener != null) {
                main.post(() -> listener.onResult(answer));
            }
        });
    }

    public void registerForPush(String cloudToken, ResultListener<String> listener) {
        run(() -> core.registerAppInstance(cloudToken).getPushRegId(), listener);
    }

    public void fetchMessages(ResultListener<List<Message>> listener) {
        run(() -> new MessagesApi(core.getMobileApi()).fetch(), listener);
    }

    public void setMessagesSeen(ResultListener<String[]> listener, String... messageIds) {
        run(() -> {
            new MessagesApi(core.getMobileApi()).seen(messageIds);
            return messageIds;
        }, listener);
    }

    public void fetchWidgetInfo(ResultListener<WidgetInfo> listener) {
        run(() -> core.getMobileApi().post("/mobile/1/chat/widget", java.util.Collections.emptyMap(), WidgetInfo.class), listener);
    }

    public void sendMessages(ResultListener<Message[]> listener, Message... messages) {
        run(() -> new MessagesApi(core.getMobileApi()).send(core.getPushRegistrationId(), messages), listener);
    }
}
