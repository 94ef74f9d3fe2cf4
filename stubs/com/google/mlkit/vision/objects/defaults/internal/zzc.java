// Stand-in for a class of com.google.mlkit:object-detection (not served): the detector's part that the logger hands its events to.
package com.google.mlkit.vision.objects.defaults.internal;

public interface zzc {
}
