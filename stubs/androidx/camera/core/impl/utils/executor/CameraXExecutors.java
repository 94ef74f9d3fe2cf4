// Stand-in for androidx.camera.core.impl.utils.executor.CameraXExecutors (camera-core, not served).
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    private CameraXExecutors() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
