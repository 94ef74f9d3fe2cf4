/*
 * Bundle.getParcelable with a Class argument exists only from API 33.
 */
package o;

import android.os.Bundle;

public class BundleParcelables {
    public static <T> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
        return bundle.getParcelable(key, clazz);
    }
}
