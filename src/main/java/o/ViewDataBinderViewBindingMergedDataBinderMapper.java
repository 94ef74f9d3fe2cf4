/*
 * Merged data-binding mapper. Its constructor loads one mapper class through ReflectionLoader,
 * creates it with the no-argument constructor, and registers it with addMapper. Wrapped reflective
 * failures are unwrapped, and the cause is rethrown unchecked from the constructor. The static
 * counters change as it runs but do not affect the result.
 */
package o;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.MergedDataBinderMapper;

public class ViewDataBinderViewBindingMergedDataBinderMapper extends MergedDataBinderMapper {
    public ViewDataBinderViewBindingMergedDataBinderMapper() {
        try {
            int i = 2 % 2;
            // counterA and counterB are only stepped modulo 128; their parity is never used.
            int step = counterA + 45;
            counterB = step % 128;
            int parity = step % 2;
            DataBinderMapper mapper;
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                float complexToFloat = TypedValue.complexToFloat(0);

                // The mapper class is resolved reflectively and instantiated with its no-arg constructor
                Class c = (Class) ReflectionLoader.loadClass((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1,
                        41 - KeyEvent.keyCodeFromString(""));
                mapper = (DataBinderMapper) c.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable e) {
                // Reflective construction wraps constructor failures, so the cause is rethrown
                // when present.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            // The mapper is registered only after it was built without error.
            addMapper(mapper);
            int t = counterA + 87;
            counterB = t % 128;
            int parity2 = t % 2;

        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    private static int counterB = 0;
    private static int counterA = 1;
}
