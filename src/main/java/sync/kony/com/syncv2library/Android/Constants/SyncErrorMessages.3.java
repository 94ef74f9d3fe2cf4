package sync.kony.com.syncv2library.Android.Constants;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import reflection.IndexHolder;
import reflection.MethodCache;

public class SyncErrorMessages {

    private static char[] decodedChars;
    private static long decodeKey;
    private static int controlFlowState;
    private static int controlFlowSeed;

    // Decodes 'length' characters of decodedChars starting at 'offset' with the given key,
    // calling the mixing routines through reflection, and stores the resulting string in out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            IndexHolder counter = new IndexHolder();
            long[] values = new long[length];
            counter.index = 0;
            Throwable error;
            // First pass: each of the 'length' characters at decodedChars[offset..] is mapped
            // through two reflective calls, and the result goes into values[index]. Any throwable
            // stops the loop and is rethrown below, so out[0] is only written after both passes
            // finish.
            while (true) {
                if (counter.index < length) {
                    int index = counter.index;
                    char encoded = decodedChars[offset + index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // The resolved Method is cached under this id, so the lookup below runs
                        // only when the cache has no entry yet.
                        Object method = MethodCache.getCachedMethod(1132670640);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) (58575
                                    - TextUtils.getCapsMode("", 0, 0)),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 1218,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12, 1372252706, false, "l",
                                    new Class[]{int.class});
                        }
                        // The mixing result comes back boxed as a Long and is unboxed here; a
                        // different return type would fail with a ClassCastException caught below.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long position = index;
                    long currentKey = decodeKey;
                    long decoded;
                    try {
                        // The argument order must match the resolved signature (long, long, long,
                        // int): the mixed value, the position, the current decodeKey and the key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = currentKey;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = MethodCache.getCachedMethod(617652916);
                        if (method == null) {
                            char lookupChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            int lookupOffset = 2908 - (KeyEvent.getMaxKeyCode() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int lookupLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = MethodCache.resolveMethod(lookupChar, lookupOffset, lookupLength, 916022822, false,
                                    decodeMethodName(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        // The loop index is not incremented here; the counter is passed to the
                        // reflective call, and the loop relies on that call to move counter.index
                        // forward.
                        Object[] args = {counter, counter};
                        Object method = MethodCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) (View.MeasureSpec.getSize(0)
                                    + 58575), 1218 - KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12, -1965466971, false, "n",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    int state = controlFlowSeed + 53;
                    controlFlowState = state % 128;
                    int parity = state % 2;
                    continue;
                }
                // Second pass: counter.index is reset to zero so that the stored longs can be
                // narrowed to chars in the same order as the first pass.
                char[] chars = new char[length];
                counter.index = 0;
                int state = controlFlowSeed + 125;
                controlFlowState = state % 128;
                int parity = state % 2;
                while (true) {
                    if (counter.index >= length) {
                        // out[0] receives the finished string only when every character has been
                        // converted; an empty length gives an empty string.
                        out[0] = new String(chars);
                        return;
                    }
                    int loopState = controlFlowSeed + 15;
                    controlFlowState = loopState % 128;
                    int loopParity = loopState % 2;
                    // The cast keeps only the low 16 bits of each decoded long.
                    chars[counter.index] = (char) (int) values[counter.index];
                    try {
                        Object[] args = {counter, counter};
                        Object method = MethodCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) (View.combineMeasuredStates(0,
                                    0) + 58575), 1218 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    11 - ImageFormat.getBitsPerPixel(0), -1965466971, false, "n",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
                break;
            }
            // Method.invoke wraps anything the target throws in an InvocationTargetException, so
            // the wrapped cause is rethrown when present; otherwise the failure came from the
            // lookup or the invocation itself and is rethrown as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every failure leaves through this one rethrow, so the method declares no checked
            // exceptions while callers still see the original throwable.
            throw sneakyRethrow(undeclared);
        }
    }
}
