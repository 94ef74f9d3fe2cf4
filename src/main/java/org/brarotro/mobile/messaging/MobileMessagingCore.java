package org.brarotro.mobile.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import org.brarotro.mobile.messaging.api.appinstance.AppInstance;
import org.brarotro.mobile.messaging.api.appinstance.PushServiceType;
import org.brarotro.mobile.messaging.api.support.http.client.MobileApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The SDK's core: its settings (the messaging API's base URI among them), the app instance's
 * registration, and the messages that pushes brought.
 */
public class MobileMessagingCore {
    static final String PREFERENCES = "MobileMessagingCore";
    static final String KEY_API_URI = "api_uri";
    static final String KEY_PUSH_REGISTRATION_ID = "push_registration_id";
    static final String KEY_CLOUD_TOKEN = "cloud_token";
    private static MobileMessagingCore instance;
    private static MobileApiClient mobileApi;
    private final Context context;
    private final List<Message> receivedMessages = new ArrayList<>();

    private MobileMessagingCore(Context context) {
        this.context = context;
    }

    /** The core of the application's process: a new application (a new process) gets a new one. */
    public static synchronized MobileMessagingCore getInstance(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != application) {
            instance = new MobileMessagingCore(application);
            mobileApi = null;
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Points the SDK at the messaging API. */
    public static void setApiUri(Context context, String apiUri) {
        getInstance(context).preferences().edit().putString(KEY_API_URI, apiUri).apply();
        resetMobileApi();
    }

    /** Drops the API client, so that the next call makes one for the current settings and network. */
    public static synchronized void resetMobileApi() {
        mobileApi = null;
    }

    public synchronized MobileApiClient getMobileApi() {
        if (mobileApi == null) {
            String apiUri = preferences().getString(KEY_API_URI, null);
            if (apiUri == null) {
                throw new IllegalStateException("no messaging API URI is set");
            }
            mobileApi = new MobileApiClient(apiUri, getPushRegistrationId());
        }
        return mobileApi;
    }

    public String getPushRegistrationId() {
        return preferences().getString(KEY_PUSH_REGISTRATION_ID, null);
    }

    /** Registers the app instance for the cloud token, or brings its registration up to date. */
    public AppInstance registerAppInstance(String cloudToken) {
        preferences().edit().putString(KEY_CLOUD_TOKEN, cloudToken).apply();
        AppInstance body = new AppInstance(getPushRegistrationId(), true, true, null, null, "Android",
                Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL, null, Locale.getDefault().toLanguageTag(),
                null, null, null, null, true, PushServiceType.Firebase, cloudToken);
        AppInstance registered = getMobileApi().post("/mobile/5/appinstance", body, AppInstance.class);
        preferences().edit().putString(KEY_PUSH_REGISTRATION_ID, registered.getPushRegId()).apply();
        resetMobileApi();
        return registered;
    }

    /** Keeps a message that a push brought. */
    public synchronized void handleMessage(Message message) {
        receivedMessages.add(message);
    }

    public synchronized List<Message> getReceivedMessages() {
        return new ArrayList<>(receivedMessages);
    }
}
