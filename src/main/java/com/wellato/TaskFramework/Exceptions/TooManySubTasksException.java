/*
 * Defines the exception with error code 2102, whose message is rebuilt by a static decoder on each
 * construction rather than held as a literal. Both constructors derive the integer 53 under
 * ordinary conditions and hand it to subTasksMessage, which fills a one-element array through
 * decodeSubTasksMessage and interns the result. The decoder makes two passes over the input
 * characters: the first turns each into a long through a method fetched from ReflectionCache and
 * unmasks it with messageKey, and the second narrows each long to a char. The static counters
 * rotateIndexA and rotateIndexB are shared across calls and rewritten as the loops run.
 */
package com.wellato.TaskFramework.Exceptions;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.sdkcommons.Exceptions.BaseException;

import java.lang.reflect.Method;

import internal.CursorState;
import internal.ReflectionCache;

// 2102 — cannot start that many sub tasks
public final class TooManySubTasksException extends BaseException {

    public TooManySubTasksException() {
        // For any scroll bar fade duration below 65536 ms the shift yields 0, so the offset is 53.
        super(2102, subTasksMessage(53 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), "");
    }

    public TooManySubTasksException(Throwable cause) {
        // Process ids below 4194304 shift to 0, giving the same offset of 53 as the no-argument
        // constructor.
        super(2102, subTasksMessage((android.os.Process.myPid() >> 22) + 53), cause);
    }

    private static int rotateIndexA;
    private static int rotateIndexB = 1;
    /**
     * XORed with a fixed constant to form the mask applied to every long from the first pass.
     */
    private static long messageKey = -3505408136689133356L;
    private static final long serialVersionUID = 1349342754848556086L;

    // decodes the error message and interns it before it is handed to the base exception
    private static String subTasksMessage(int offset) {
        // One-element array used as the output slot, since the decoder returns void.
        Object[] result = new Object[1];
        decodeSubTasksMessage(new char[]{}, offset, result);
        return ((String) result[0]).intern();
    }

    private static void decodeSubTasksMessage(char[] in, int offset, Object[] result){
        try {
            int unused = 2 % 2;
            CursorState decodeContext = new CursorState();
            // Stores the offset in the shared context, which is the only way the offset reaches
            // the reflective transform; the method never reads it directly.
            decodeContext.endPos = offset;
            // The output length equals the input length, so an empty input skips both loops and
            // yields an empty string.
            final int length = in.length;
            long[] preliminaryMessage = new long[length];
            decodeContext.cursorPos = 0;
            int step = rotateIndexB + 35;
            rotateIndexA = step % 128;
            int parity = step % 2;
            // The loop body never increments cursorPos directly; it advances only through the
            // reflective call that receives the context.
            while (decodeContext.cursorPos < in.length) {
                int innerStep = rotateIndexB + 95;
                rotateIndexA = innerStep % 128;
                int innerParity = innerStep % 2;
                int index = decodeContext.cursorPos;
                char ch = in[decodeContext.cursorPos];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeContext;
                    args[1] = decodeContext;
                    args[0] = (int) ch;
                    // Looked up by id first and built by loadMethod only on a cache miss; the
                    // character is passed as an int together with the context object twice.
                    Object method = ReflectionCache.getCachedMethod(-1473744609);
                    if (method == null) {
                        method = ReflectionCache.loadMethod((char) (17871
                                - (ViewConfiguration.getTapTimeout() >> 16)),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 1108,
                                android.os.Process.getGidForName("") + 21, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException that Method.invoke adds, so the
                    // target's own exception is what propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored as a long so the full transform result survives until the second pass
                // narrows it.
                preliminaryMessage[index] = longValue ^ (messageKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {decodeContext, decodeContext};
                    Object method = ReflectionCache.getCachedMethod(1140222391);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ReflectionCache.loadMethod((char) ((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 3568), 1229 - TextUtils.indexOf("", '0', 0, 0),
                                ImageFormat.getBitsPerPixel(0) + 25, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = rotateIndexB + 69;
                rotateIndexA = step % 128;
                parity = step % 2;
            }
            char[] decryptResult = new char[length];
            // The position is reset so the second pass walks the same indices from the start,
            // again advanced only by the reflective call.
            decodeContext.cursorPos = 0;
            while(decodeContext.cursorPos< in.length){
                // Narrowing keeps only the low 16 bits; for example, 0x12345 becomes the char
                // 0x2345.
                decryptResult[decodeContext.cursorPos] = (char) (int) preliminaryMessage[decodeContext.cursorPos];
                try {
                    Object[] args = {decodeContext, decodeContext};
                    Object method = ReflectionCache.getCachedMethod(1140222391);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ReflectionCache.loadMethod((char) (3569
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                1230 - TextUtils.getOffsetAfter("", 0), View.getDefaultSize(0, 0) + 24, 1371516197,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0]= new String(decryptResult);
        } catch (Throwable throwable) {
            // Lets any checked throwable escape this method without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked at runtime, so the original throwable is rethrown as it
        // is.
        throw (T) thrown;
    }
}
