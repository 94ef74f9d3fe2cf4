// Stand-in for the SDK's native library (its JNI half is not in the first commit and cannot be
// had): the feature flags read "off", and the key material and names that the library holds
// cannot be given, so asking for them throws.
package com.calveria.android.internal;

public final class NativeUtils {

    public static boolean bC() {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean canCollectLocation() {
        return false;
    }

    public String getPb() {
        throw missing("public key");
    }

    public String getKeyFormat() {
        throw missing("key format");
    }

    public String getPayloadFormat() {
        throw missing("payload format");
    }

    public String getPayloadTransformation() {
        throw missing("payload transformation");
    }

    public String getKeyValue(String name) {
        throw missing("key name");
    }

    private static IllegalStateException missing(String what) {
        return new IllegalStateException("the native library that holds the " + what + " is not present");
    }
}
