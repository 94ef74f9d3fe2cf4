// Stand-in for camera-core's Bitmap2JpegBytes (not served): only its input value, which the first commit holds.
package androidx.camera.core.imagecapture;

import android.graphics.Bitmap;

import androidx.camera.core.processing.Packet;

class Bitmap2JpegBytes {
    abstract static class In {
        abstract Packet<Bitmap> getPacket();

        abstract int getJpegQuality();
    }
}
