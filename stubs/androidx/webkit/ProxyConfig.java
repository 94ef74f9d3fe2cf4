// Stand-in for androidx.webkit's ProxyConfig (androidx.webkit is not served): the proxy rules that
// ProxyController.setProxyOverride hands to the WebView.
package androidx.webkit;

public final class ProxyConfig {
}
