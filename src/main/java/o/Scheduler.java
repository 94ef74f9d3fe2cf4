package o;

public interface Scheduler {
    void cancel(String value);

    boolean hasLimitedSchedulingSlots();

    void schedule(androidx.work.impl.model.WorkSpec... items);
}
