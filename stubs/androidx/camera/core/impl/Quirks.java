// Stand-in for androidx.camera.core.impl.Quirks (camera-core, not served): the quirks a device or camera has.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class Quirks {
    private final List<Quirk> mQuirks;

    public Quirks(List<Quirk> quirks) {
        mQuirks = new ArrayList<>(quirks);
    }

    public <T extends Quirk> T get(Class<T> quirkClass) {
        for (Quirk quirk : mQuirks) {
            if (quirk.getClass() == quirkClass) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }

    public boolean contains(Class<? extends Quirk> quirkClass) {
        for (Quirk quirk : mQuirks) {
            if (quirkClass.isAssignableFrom(quirk.getClass())) {
                return true;
            }
        }
        return false;
    }

    public static String toString(Quirks quirks) {
        List<String> names = new ArrayList<>();
        for (Quirk quirk : quirks.mQuirks) {
            names.add(quirk.getClass().getSimpleName());
        }
        return String.join(" | ", names);
    }
}
