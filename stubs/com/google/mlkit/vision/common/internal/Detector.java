// Stand-in for com.google.mlkit.vision.common.internal.Detector of the vision-common release that the
// served object-detection-common 17.0.0 was built against (the served vision-common 17.3.0 no longer
// has it): the supertype of ObjectDetector.
package com.google.mlkit.vision.common.internal;

import java.io.Closeable;

public interface Detector<DetectionResultT> extends Closeable {
}
