// Stand-in for com.google.mlkit:image-labeling-common (not served): the labeler client's interface.
package com.google.mlkit.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import java.io.Closeable;
import java.util.List;

public interface ImageLabeler extends MultiFlavorDetectorCreator.MultiFlavorDetector, Closeable {
    Task<List<ImageLabel>> process(InputImage image);

    @Override
    void close();
}
