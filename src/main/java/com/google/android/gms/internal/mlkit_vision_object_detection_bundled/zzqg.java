/*
 * Exception type that passes a message, and optionally a cause, straight to its parent zzqm.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

class zzqg extends zzqm {
    public zzqg(String str) {
        super(str);
    }

    public zzqg(String str, Throwable th) {
        super(str, th);
    }
}
