// Stand-in: WorkManager's operation state contract under the name internal.StatusTracker implements
// (outside code that isn't served under this name): the states a tracked operation goes through.
package internal;

public interface StatusSource {
    Status INITIAL = new Status.InProgress();

    abstract class Status {
        Status() {
        }

        public static final class InProgress extends Status {
        }

        public static final class Completed extends Status {
        }

        public static final class Failed extends Status {
            private final Throwable error;

            public Failed(Throwable error) {
                this.error = error;
            }

            public Throwable getError() {
                return error;
            }
        }
    }
}
