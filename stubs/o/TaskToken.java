// Stand-in for WorkManager's StartStopToken under the name that the first commit's o/LogRunnable.java (the stop-work
// runnable) takes; a Java file can't see a Kotlin alias. Holds the served token, and gives its run's id as o.Key.
package o;

import androidx.work.impl.StartStopToken;

public final class TaskToken {
    final StartStopToken token;

    public TaskToken(StartStopToken token) {
        this.token = token;
    }

    public Key getId() {
        return new Key(token.getId());
    }
}
