package o;

public final class WorkProgress {
    private androidx.work.Data progress;
    private String workSpecId;

    public final String getWorkSpecId() {
        return workSpecId;
    }

    public final androidx.work.Data getProgress() {
        return progress;
    }
}
