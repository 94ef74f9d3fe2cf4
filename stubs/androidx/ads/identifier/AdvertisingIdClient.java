// Stand-in for androidx.ads:ads-identifier (not served; an ad service is not rebuilt): no
// advertising-ID provider is installed, so none is available and asking for the ID fails.
package androidx.ads.identifier;

import android.content.Context;

import androidx.ads.identifier.internal.HoldingConnectionClient;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class AdvertisingIdClient {

    public static boolean isAdvertisingIdProviderAvailable(Context context) {
        return false;
    }

    public static Future<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        CompletableFuture<AdvertisingIdInfo> future = new CompletableFuture<>();
        future.completeExceptionally(new IllegalStateException("no advertising ID provider"));
        return future;
    }

    abstract static class ConnectionPair {
        abstract HoldingConnectionClient getConnectionClient();

        abstract long getConnectionId();
    }
}
