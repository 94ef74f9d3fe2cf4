// Stand-in for androidx.camera.core.impl.StateObservable.ErrorWrapper (camera-core, not served): an error that an observable holds.
package androidx.camera.core.impl;

public interface StateObservable {
    public abstract static class ErrorWrapper {
        public abstract Throwable getError();
    }
}
