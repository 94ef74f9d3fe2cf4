// Stand-in for a class of com.google.mlkit:image-labeling-custom (not served): reads a library's
// version for the log events' metadata.
package com.google.android.gms.internal.mlkit_vision_label_custom;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

final class zzmx implements Callable<String> {
    private final String zza;

    zzmx(String libraryName) {
        this.zza = libraryName;
    }

    @Override
    public final String call() {
        return LibraryVersion.getInstance().getVersion(zza);
    }
}
