package com.jaltezo.common.transcoder.encoder;

import android.graphics.Bitmap;

/**
 * Base of the frame encoders that record the selfie session: frames of a fixed size are added
 * between start and stop and written to {@link #outputFilePath}; the listener hears when the file
 * is finished or when encoding failed.
 */
public abstract class Encoder {

    /** What the recorder is told when encoding ends. */
    public interface EncodingListener {
        void onEncodeFinished();

        void onEncodeFailed(Throwable error);
    }

    protected String outputFilePath;
    private int width;
    private int height;
    private EncodingListener encodingListener;
    private Throwable failure;

    public Encoder() {
        onInit();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setFrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setOutputFilePath(String outputFilePath) {
        this.outputFilePath = outputFilePath;
    }

    public String getOutputFilePath() {
        return outputFilePath;
    }

    public void setEncodingListener(EncodingListener encodingListener) {
        this.encodingListener = encodingListener;
    }

    public void start() {
        onStart();
    }

    public void addFrame(Bitmap bitmap) {
        onAddFrame(bitmap);
    }

    /** Finishes the file; the listener hears that it is finished, or the error that stopped it. */
    public void stop() {
        failure = null;
        try {
            onStop();
        } catch (RuntimeException e) {
            encodingThrowable(e);
        }
        if (failure == null && encodingListener != null) {
            encodingListener.onEncodeFinished();
        }
    }

    /** Reports an error that stopped the encoding to the listener. */
    protected void encodingThrowable(Throwable error) {
        failure = error;
        if (encodingListener != null) {
            encodingListener.onEncodeFailed(error);
        }
    }

    public abstract void onInit();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onAddFrame(Bitmap bitmap);
}
