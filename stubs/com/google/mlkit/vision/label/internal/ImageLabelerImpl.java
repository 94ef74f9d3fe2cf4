// Stand-in for com.google.mlkit:image-labeling-common (not served): the labeler client, which runs
// its labeling task on the given executor through the served MobileVisionBase.
package com.google.mlkit.vision.label.internal;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.ImageLabeler;

import java.util.List;
import java.util.concurrent.Executor;

public class ImageLabelerImpl extends MobileVisionBase<List<ImageLabel>> implements ImageLabeler {
    private ImageLabelerImpl(MLTask<List<ImageLabel>, InputImage> task, Executor executor) {
        super(task, executor);
    }

    public static ImageLabelerImpl newInstance(MLTask<List<ImageLabel>, InputImage> task, Executor executor) {
        return new ImageLabelerImpl(task, executor);
    }

    @Override
    public Task<List<ImageLabel>> process(InputImage image) {
        return processBase(image);
    }
}
