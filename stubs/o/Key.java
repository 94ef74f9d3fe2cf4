// Stand-in for WorkManager's WorkGenerationalId under the name that the first commit's work timer
// (o/WorkTimer.java) keys its tasks by; a Java file
// can't see the Kotlin alias o.TokenKey. Holds the served id: equal keys name the same run.
package o;

import androidx.work.impl.model.WorkGenerationalId;

public final class Key {
    private final WorkGenerationalId id;

    public Key(WorkGenerationalId id) {
        this.id = id;
    }

    // The id of the work spec that the run belongs to.
    public String getKey() {
        return id.getWorkSpecId();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && ((Key) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
