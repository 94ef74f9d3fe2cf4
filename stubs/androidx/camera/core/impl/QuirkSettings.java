// Stand-in for androidx.camera.core.impl.QuirkSettings (camera-core, not served): which quirks are forced on or off.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class QuirkSettings {
    private final boolean mEnabledWhenDeviceHasQuirk;
    private final Set<Class<? extends Quirk>> mForceEnabled;
    private final Set<Class<? extends Quirk>> mForceDisabled;

    public QuirkSettings(boolean enabledWhenDeviceHasQuirk, Set<Class<? extends Quirk>> forceEnabled,
            Set<Class<? extends Quirk>> forceDisabled) {
        mEnabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
        mForceEnabled = new HashSet<>(forceEnabled);
        mForceDisabled = new HashSet<>(forceDisabled);
    }

    public static QuirkSettings withDefaultBehavior() {
        return new QuirkSettings(true, Collections.emptySet(), Collections.emptySet());
    }

    public boolean shouldEnableQuirk(Class<? extends Quirk> quirkClass, boolean isDeviceAffected) {
        if (mForceEnabled.contains(quirkClass)) {
            return true;
        }
        if (mForceDisabled.contains(quirkClass)) {
            return false;
        }
        return mEnabledWhenDeviceHasQuirk && isDeviceAffected;
    }
}
