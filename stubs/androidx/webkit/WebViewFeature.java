// Stand-in for androidx.webkit's WebViewFeature (androidx.webkit is not served): it answers whether the
// installed WebView supports a feature. No WebView provider is installed here, so none is supported.
package androidx.webkit;

public final class WebViewFeature {
    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
