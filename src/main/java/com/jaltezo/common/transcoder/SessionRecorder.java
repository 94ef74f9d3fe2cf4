package com.jaltezo.common.transcoder;

import android.graphics.Bitmap;
import com.jaltezo.common.transcoder.encoder.Encoder;

/**
 * Records the frames of a capture session into a video file through an {@link Encoder}: the file
 * is written to the given path, frames are added while the session runs, and stopping finishes the
 * file and tells the listener set with {@link #setEncodeFinishListener}.
 */
public class SessionRecorder {
    private final Encoder encoder;
    private boolean recording;

    public SessionRecorder(Encoder encoder, String outputFilePath, int width, int height) {
        this.encoder = encoder;
        encoder.setOutputFilePath(outputFilePath);
        encoder.setFrameSize(width, height);
    }

    public void start() {
        encoder.start();
        recording = true;
    }

    public void record(Bitmap frame) {
        if (recording) {
            encoder.addFrame(frame);
        }
    }

    public void stop() {
        if (recording) {
            recording = false;
            encoder.stop();
        }
    }

    public void setEncodeFinishListener(Encoder.EncodingListener listener) {
        encoder.setEncodingListener(listener);
    }

    public boolean isRecording() {
        return recording;
    }
}
