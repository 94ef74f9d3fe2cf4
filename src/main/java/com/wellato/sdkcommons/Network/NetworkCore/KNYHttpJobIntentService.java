package com.wellato.sdkcommons.Network.NetworkCore;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * The HTTP service that runs invocations from API 26 on; KNYHttpServiceInvoker starts the invocation here, which
 * picks KNYHttpService below API 26.
 */
public class KNYHttpJobIntentService extends KNYHttpService {

    public static void startHttpConnection(Context context, KNYHttpServiceParameters parameters) {
        String key = register(parameters);
        Class<?> serviceClass = Build.VERSION.SDK_INT >= 26 ? KNYHttpJobIntentService.class : KNYHttpService.class;
        Intent intent = new Intent(context, serviceClass).putExtra(EXTRA_KEY, key);
        context.startService(intent);
    }

    @Override
    void attach(KNYHttpServiceHandler handler, int startId, String key) {
        handler.setJobIntentService(this, startId, key);
    }
}
