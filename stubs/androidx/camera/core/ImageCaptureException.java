// Stand-in for androidx.camera.core.ImageCaptureException (camera-core, not served): an image capture that failed.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
}
