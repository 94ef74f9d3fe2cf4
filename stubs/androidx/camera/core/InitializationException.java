// Stand-in for androidx.camera.core.InitializationException (camera-core, not served).
package androidx.camera.core;

public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
