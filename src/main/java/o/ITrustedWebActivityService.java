/*
 * Implements the empty marker interface; its one static method returns an immutable, always-empty
 * list of classes.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class ITrustedWebActivityService implements ITrustedWebActivityCallbackStub {
    public static List<Class<?>> deleteImagesFromInternalStoragedefault() {
        return Collections.emptyList();
    }
}
