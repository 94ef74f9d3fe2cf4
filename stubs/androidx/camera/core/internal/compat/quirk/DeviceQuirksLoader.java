// Stand-in for camera-core's DeviceQuirksLoader (not served): none of camera-core's device quirks is in the first commit, so it loads none.
package androidx.camera.core.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettings;

import java.util.ArrayList;
import java.util.List;

public class DeviceQuirksLoader {
    private DeviceQuirksLoader() {
    }

    static List<Quirk> loadQuirks(QuirkSettings quirkSettings) {
        return new ArrayList<>();
    }
}
