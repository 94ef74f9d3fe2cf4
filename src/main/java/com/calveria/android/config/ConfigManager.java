package com.calveria.android.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.calveria.android.Shield;
import com.calveria.android.ShieldCallback;
import com.calveria.android.ShieldException;
import com.calveria.android.callbacks.SignatureListener;
import com.calveria.android.certificate.ShieldCertificateStore;
import com.calveria.android.common.ShieldModule;
import com.calveria.android.data.SessionData;
import com.calveria.android.h.CipherEncryptor;
import com.calveria.android.internal.ErrorCallback;
import com.calveria.android.internal.JsonFlattener;
import com.calveria.android.internal.NativeUtils;
import com.calveria.android.request.ApiClient;
import com.calveria.android.request.ApiRequest;
import com.calveria.android.request.ShieldRequest2;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SdkController that the Shield facade drives. Configuration comes from the preferences, then
 * from the settings server that it names (ConfigFetchCallback picks which); each request, fetch and
 * module attach first loads it, fills a ScanTask from it (ConfigResponseCallback) and runs the
 * task, which sends its request through the ApiClient to the module's server.
 */
public final class ConfigManager implements SdkController {

    /** Hands the configuration source's values to a callback. */
    interface Fetcher {
        void fetch(ShieldCallback callback);
    }

    private static final int TIMEOUT_MILLIS = 15000;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final SessionData sessionData = new SessionData();
    private final SignalClient client = new SignalClient();
    private final SignalHandler handler = new SignalHandler(this);
    private final CipherEncryptor cipher = new CipherEncryptor(new NativeUtils());
    private Application application;
    private ShieldModule module;
    private SharedPreferences preferences;
    private ApiClient apiClient;
    private volatile DataSource2 configSource;
    private volatile SignatureListener signatureListener;
    private volatile ApiRequest pendingRequest;
    private volatile boolean debug;
    private volatile boolean enabled = true;
    private volatile boolean paused;
    private volatile String sessionId;

    @Override
    public void init(Application app, ShieldModule module) {
        this.application = app;
        this.module = module;
        this.preferences = app.getSharedPreferences(module.getModuleName(), Context.MODE_PRIVATE);
        this.apiClient = new ApiClient(executor, TIMEOUT_MILLIS);
        this.configSource = new PreferencesStore(preferences);
    }

    @Override
    public void checkPermission(ShieldCallback<Boolean> callback, String permission) {
        callback.onSuccess(application.checkCallingOrSelfPermission(permission) == 0);
    }

    @Override
    public void setListener(SignatureListener listener) {
        this.signatureListener = listener;
    }

    @Override
    public void attach(WeakReference<Activity> activityRef, ShieldModule modules, String region) {
        loadConfig(new ConfigResponseCallback(this, new ModuleLoadTask(this, modules, activityRef, region)));
    }

    @Override
    public void toggle(boolean enabled, ShieldCallback<Boolean> callback) {
        this.enabled = enabled;
        callback.onSuccess(enabled);
    }

    @Override
    public void queryState(ShieldCallback<Boolean> callback) {
        callback.onSuccess(enabled && !paused);
    }

    @Override
    public void track(String packet, HashMap<String, String> extras) {
        trackWithResult(packet, extras, null);
    }

    @Override
    public void trackWithResult(String packet, HashMap<String, String> extras, ShieldCallback<Boolean> callback) {
        if (!enabled) {
            if (callback != null) {
                callback.onSuccess(false);
            }
            return;
        }
        HashMap<String, String> params = new HashMap<>(extras == null ? new HashMap<>() : extras);
        params.put(Shield.hiddenName("event parameter"), packet);
        if (sessionId != null) {
            params.put(Shield.hiddenName("session id parameter"), sessionId);
        }
        ShieldRequest2 request = new ShieldRequest2(module.getUrl(), packet, ErrorCallback.withLevel(Shield.LOG_LEVEL),
                cipher, null, module.getModuleName(), module.getSecret());
        request.putParams(new HashMap<>(params));
        apiClient.execute(request, state -> {
            if (state == ApiClient.Status.COMPLETED && callback != null) {
                if (request.error != null) {
                    callback.onFailure(request.error);
                } else {
                    callback.onSuccess(request.success);
                }
            }
        });
    }

    @Override
    public void request(String endpoint, HashMap<String, String> parameters,
                        ShieldCallback<Pair<JsonFlattener, JSONObject>> callback) {
        loadConfig(new ConfigResponseCallback(this, new ConfigRequestTask(this, callback, endpoint, parameters)));
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public void stop() {
        enabled = false;
        executor.shutdown();
    }

    @Override
    public void fetch(String endpoint, HashMap<String, String> request,
                      ShieldCallback<Pair<JsonFlattener, JSONObject>> callback) {
        loadConfig(new ConfigResponseCallback(this, new SessionRequestTask(this, callback, endpoint, request)));
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void start() {
        enabled = true;
        paused = false;
        SignatureListener listener = signatureListener;
        if (listener != null) {
            listener.shouldSendSignature();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setSessionId(String id) {
        this.sessionId = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void sendAttributes(String eventType, HashMap<String, String> attributes, ShieldCallback<Boolean> callback) {
        trackWithResult(eventType, attributes, callback);
    }

    /** Loads the configuration: the stored one first, then as ConfigFetchCallback decides. */
    private void loadConfig(ShieldCallback callback) {
        new ShieldCertificateStore(preferences, debug).load(new ConfigFetchCallback(this, callback));
    }

    /** Sends a config or session request to the module's server at the given path. */
    static Object sendConfigRequest(ConfigManager owner, String label, String sourcePath, boolean passed, String signature,
                                    String requestKey, HashMap<String, String> requestParams, ShieldCallback callback) {
        ApiRequest request = new ApiRequest(owner.module.getUrl() + requestKey, label, owner.module.getModuleName(),
                false, ErrorCallback.withLevel(Shield.LOG_LEVEL), signature, sourcePath);
        owner.pendingRequest = request;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        owner.apiClient.execute(request, new ConfigStateHandlerA(owner, looper, callback, Thread.currentThread()));
        return null;
    }

    static void handleState(ConfigManager owner, Looper looper, ShieldCallback callback, Thread thread,
                            ApiClient.Status state) {
        if (state != ApiClient.Status.COMPLETED || callback == null) {
            return;
        }
        ApiRequest request = owner.pendingRequest;
        new Handler(looper).post(() -> deliver(request, callback));
    }

    static void handleStateOnThread(ConfigManager owner, Looper looper, ShieldCallback callback, Thread thread,
                                    ApiClient.Status state) {
        if (state != ApiClient.Status.COMPLETED || callback == null) {
            return;
        }
        ApiRequest request = owner.pendingRequest;
        if (Thread.currentThread() == thread) {
            deliver(request, callback);
        } else {
            new Handler(looper).post(() -> deliver(request, callback));
        }
    }

    @SuppressWarnings("unchecked")
    private static void deliver(ApiRequest request, ShieldCallback callback) {
        if (request.lastError != null) {
            callback.onFailure(request.lastError);
        } else if (request.response == null) {
            callback.onFailure(ShieldException.unexpectedError(new IllegalStateException("empty response")));
        } else {
            callback.onSuccess(new Pair<>(new JsonFlattener(), request.response));
        }
    }

    /** A module signal was sent: reports the outcome to the callback once it completes. */
    @SuppressWarnings("unchecked")
    static void handleSyncState(ConfigManager owner, Set<String> packageSet, boolean verified, boolean debuggable,
                                String appId, String sourcePath, boolean rooted, String signature, String installer,
                                HashMap<String, String> params, ShieldCallback callback, Set<String> trustedSet,
                                ApiClient.Status state) {
        if (state == ApiClient.Status.COMPLETED && callback != null) {
            ShieldRequest2 request = owner.handler.lastRequest;
            if (request != null && request.error != null) {
                callback.onFailure(request.error);
            } else {
                callback.onSuccess(params);
            }
        }
    }

    static SignalClient getClient(ConfigManager owner) {
        return owner.client;
    }

    static SignalHandler getHandler(ConfigManager owner) {
        return owner.handler;
    }

    static ExecutorService getExecutor(ConfigManager owner) {
        return owner.executor;
    }

    static SharedPreferences access$5100(ConfigManager owner) {
        return owner.preferences;
    }

    static void access$5200(ConfigManager owner, DataSource2 source) {
        owner.configSource = source;
    }

    static SessionData access$6900(ConfigManager owner) {
        return owner.sessionData;
    }

    static ApiClient access$7200(ConfigManager owner) {
        return owner.apiClient;
    }

    @SuppressWarnings("unchecked")
    static Fetcher access$7300(ConfigManager owner) {
        return callback -> owner.configSource.load(callback);
    }

    /** The values of the module signal that ModuleLoadTask gathers. */
    static final class SignalClient {
        private volatile String label;
        private volatile String url;
        private volatile String sourcePath;
        private final Map<String, String> baseParams = new HashMap<>();
        private final Map<String, String> contextParams = new HashMap<>();

        void setLabel(String label) {
            this.label = label;
        }

        void setUrl(String url) {
            this.url = url;
        }

        void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }

        synchronized void setBaseParams(Map<String, String> params) {
            baseParams.clear();
            baseParams.putAll(params);
        }

        synchronized void setContextParams(Map<String, String> params) {
            contextParams.clear();
            contextParams.putAll(params);
        }

        synchronized HashMap<String, Object> values() {
            HashMap<String, Object> values = new HashMap<>(baseParams);
            values.putAll(contextParams);
            return values;
        }
    }

    /** Sends the module signal to the module's server. */
    static final class SignalHandler {
        private final ConfigManager owner;
        volatile ShieldRequest2 lastRequest;

        SignalHandler(ConfigManager owner) {
            this.owner = owner;
        }

        void send(SignalClient client) {
            ShieldRequest2 request = new ShieldRequest2(client.url, client.label,
                    ErrorCallback.withLevel(Shield.LOG_LEVEL), owner.cipher, null, client.sourcePath, null);
            request.putParams(client.values());
            lastRequest = request;
            owner.apiClient.execute(request, null);
        }
    }
}
