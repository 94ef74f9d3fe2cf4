// Stand-in for androidx.webkit's ProxyControllerImpl (androidx.webkit is not served). The proxy override is
// applied by the WebView provider, which is not installed here (WebViewFeature supports no feature), so
// ProxyController never hands this out and each call says the provider is missing.
package androidx.webkit.internal;

import androidx.webkit.ProxyConfig;
import androidx.webkit.ProxyController;

import java.util.concurrent.Executor;

public class ProxyControllerImpl extends ProxyController {
    @Override
    public void clearProxyOverride(Executor executor, Runnable runnable) {
        throw new UnsupportedOperationException("no WebView provider");
    }

    @Override
    public void setProxyOverride(ProxyConfig proxyConfig, Executor executor, Runnable runnable) {
        throw new UnsupportedOperationException("no WebView provider");
    }
}
