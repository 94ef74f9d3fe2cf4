package com.wellato.sdkcommons.Network.NetworkCore;

import android.app.Service;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The started service that runs HTTP service invocations (below API 26; KNYHttpJobIntentService from 26 on).
 * The invoker registers each invocation's parameters under a key and starts the service with that key; the
 * service runs the phases of the invocation through a KNYHttpServiceHandler on a thread of its own, and the
 * handler stops it with the key when the request has ended.
 */
public class KNYHttpService extends Service {

    static final String EXTRA_KEY = "knyHttpServiceKey";

    private static final Map<String, KNYHttpServiceParameters> pendingInvocations =
            new ConcurrentHashMap<String, KNYHttpServiceParameters>();

    static String register(KNYHttpServiceParameters parameters) {
        String key = UUID.randomUUID().toString();
        pendingInvocations.put(key, parameters);
        return key;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String key = intent == null ? null : intent.getStringExtra(EXTRA_KEY);
        KNYHttpServiceParameters parameters = key == null ? null : pendingInvocations.get(key);
        if (parameters == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        HandlerThread thread = new HandlerThread("KNYHttpService-" + startId);
        thread.start();
        KNYHttpServiceHandler handler = new KNYHttpServiceHandler(thread.getLooper(), parameters);
        attach(handler, startId, key);
        for (KNYHttpServicePhase phase : KNYHttpServicePhase.values()) {
            handler.sendEmptyMessage(phase.ordinal());
        }
        handler.post(thread::quitSafely);
        return START_NOT_STICKY;
    }

    void attach(KNYHttpServiceHandler handler, int startId, String key) {
        handler.setService(this, startId, key);
    }

    public void stopService(int startId, String key) {
        pendingInvocations.remove(key);
        stopSelf(startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
