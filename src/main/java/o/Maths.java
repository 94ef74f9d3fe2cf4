package o;

import java.util.concurrent.TimeUnit;

/**
 * The age after which finished work is pruned from the work tables: one day.
 */
final class Maths {
    private Maths() {
    }

    static long deleteDirectoryFromInternalStoragedefault() {
        return TimeUnit.DAYS.toMillis(1);
    }
}
