/*
 * Dispatches a callback request to one of three listener slots (success, failure, progress) chosen
 * by a CallbackType. Each success or failure dispatch starts a new thread, while progress
 * dispatches go to one single-thread executor per instance. When a slot is empty a warning is
 * logged instead. If a success or progress listener throws an Exception, that exception is placed
 * in a new map and sent through executeFailure, so listener errors end up on the failure path. Log
 * and map-key text is built at run time by static helpers that look up per-step methods in
 * MethodCache by integer id and write the result into a one-element array.
 */
package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.CallbackType;
import com.wellato.binarydatamanager.misc.BinaryLogger;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import runtime.BlockCursor;
import runtime.CharCursor;
import runtime.IndexCounter;
import runtime.MethodCache;
import runtime.RotationCursor;

public final class BinaryCallback {

    /**
     * Byte table read by the static decodeName helper. It is shared by every instance and is also
     * indexed when decodeString's second lookup misses the cache.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Source characters for decodeString; each call reads the slice starting at its offset
     * argument and spanning its length argument.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Seed passed unchanged as the third argument of the per-character step in decodeString. It is
     * the same value for every character and every call.
     */
    private static long decodeKey = -5160287341283543886L;
    /**
     * Listener slots; null means no listener, and the matching execute method logs a warning
     * instead of dispatching. The worker threads read these fields when they run, not when the
     * dispatch is made.
     */
    private ISuccessCallback successCallback = null;
    private IFailureCallback failureCallback = null;
    private IProgressCallback progressCallback = null;
    /**
     * Single worker thread shared by this instance's progress dispatches, so progress listeners
     * run one at a time in submission order.
     */
    private ExecutorService progressExecutorService;

    /**
     * The executor is created per instance here, so separate BinaryCallback objects do not
     * serialize progress calls against each other.
     */
    public BinaryCallback() {
        this.progressExecutorService = Executors.newSingleThreadExecutor();
    }

    /**
     * The dispatch thread reads successCallback when it runs, so a listener swapped in after
     * execute returns but before the thread starts is the one that gets called.
     */
    public void setSuccessCallback(ISuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    /**
     * Read in executeFailure both for the null check and again on the worker thread, so the
     * listener in place when the thread runs is the one invoked.
     */
    public void setFailureCallback(IFailureCallback failureCallback) {
        this.failureCallback = failureCallback;
    }

    /**
     * Like the other setters, this affects progress tasks already queued on the executor, because
     * each task reads the field when it executes.
     */
    public void setProgressCallback(IProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    // Decodes an encoded message through reflectively resolved helper methods.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Every throwable raised inside, checked or not, reaches the caller unchanged through
        // sneakyThrow, so this method declares no exceptions.
        try {
            // The counter is passed as both arguments of the advance step. These loops never
            // increment counter.index themselves, so they end only because that reflective call
            // moves it forward.
            IndexCounter counter = new IndexCounter();
            // The first pass keeps one long per output character. Narrowing to char happens in a
            // second pass after all values are computed.
            long[] values = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int position = counter.index;
                // Reads encodedChars[offset + position]; an offset or length running past the
                // array throws ArrayIndexOutOfBoundsException, which goes to the caller via
                // sneakyThrow.
                char encoded = encodedChars[offset + position];
                long widened;
                try {
                    Object[] args = {(int) encoded};
                    // Each step first asks MethodCache for a Method by integer id and only calls
                    // resolve on a miss, so the resolve arguments are evaluated at most on the
                    // first use per id.
                    Object method = MethodCache.get(1132670640);
                    if (method == null) {
                        method = MethodCache.resolve((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 58575), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1218,
                                KeyEvent.getDeadChar(0, 0) + 12, 1372252706, false, "", new Class[]{int.class});
                    }
                    // The method is invoked statically with a null receiver; its boxed Long result
                    // is unboxed into widened.
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the target's own
                    // exception, while a throwable without a cause, such as a lookup failure, is
                    // rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The character's index within the slice is passed as its own argument, next to
                // the widened character, the shared seed and the caller's key.
                long index = position;
                long seed = decodeKey;
                long decoded;
                try {
                    // The slots are filled from the last down, but the final order is widened,
                    // index, seed, key, matching the (long, long, long, int) parameter types given
                    // to resolve.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = widened;
                    Object method = MethodCache.get(617652916);
                    if (method == null) {
                        char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                        int classOffset = Color.argb(0, 0, 0, 0) + 2908;
                        int classLength = (android.os.Process.myPid() >> 22) + 11;
                        // On a cache miss the resolve name is built by decodeName from the first
                        // byte of NAME_BYTES.
                        byte first = NAME_BYTES[0];
                        byte second = (byte) first;
                        method = MethodCache.resolve(classKey, classOffset, classLength, 916022822, false,
                                decodeName((byte) (first - 1), second, (byte) second),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at position, the index captured before the advance call below changes
                // counter.index.
                values[position] = decoded;
                try {
                    // Advance step; without it counter.index stays the same and this loop does not
                    // end.
                    Object[] args = {counter, counter};
                    Object method = MethodCache.get(-1735352777);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char classKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58574);
                        int classOffset = 1218 - Color.alpha(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodCache.resolve(classKey, classOffset,
                                13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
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
            // Second pass: the (char)(int) cast keeps only the low 16 bits of each stored long.
            char[] chars = new char[length];
            // The counter is reset so this pass walks the same indices 0 to length - 1. This loop
            // also depends on the reflective advance call to end.
            counter.index = 0;
            while (counter.index < length) {
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodCache.get(-1735352777);
                    if (method == null) {
                        // Same cache id as the first advance call, so after the first lookup both
                        // loops share one cached Method and this resolve is skipped.
                        method = MethodCache.resolve((char) (58575
                                - TextUtils.getCapsMode("", 0, 0)), 1266 - AndroidCharacter.getMirror('0'),
                                12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1965466971, false, "",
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
            }
            // The result goes into out[0]; every caller reads objArr[0], casts it to String and
            // interns it.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Throwing the returned value lets the compiler treat this catch as ending the method,
            // although sneakyThrow itself throws first.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Routes to the handler for the given type. A null type throws NullPointerException from the
     * switch, and any type other than the three listed is ignored.
     */
    public void execute(CallbackType type, Map<String, Object> map) {
        switch (type) {
            case Success:
                executeSuccess(map);
                return;
            case Failure:
                executeFailure(map);
                return;
            case Progress:
                executeProgress(map);
                return;
            default:
        }
    }

    /**
     * Dispatches only when a success listener is set. A null result logs a warning and is still
     * passed on to the listener as null.
     */
    private void executeSuccess(final Map<String, Object> result) {
        if (this.successCallback != null) {
            try {
                if (result == null) {
                    Object[] objArr = new Object[1];
                    // Builds the warning text for a null result. Any exception from this is caught
                    // by the catch below along with thread-start failures.
                    decodeString((char) (ImageFormat.getBitsPerPixel(0) + 1),
                            36 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            TextUtils.lastIndexOf("", '0', 0) + 216, objArr);
                    BinaryLogger.logWarning(((String) objArr[0]).intern());
                }

                // A fresh thread per call means successive success dispatches have no guaranteed
                // order among themselves.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Runs on the new thread and reads successCallback at this moment, not
                            // at dispatch time.
                            BinaryCallback.this.successCallback.onSuccess(result);
                        } catch (Exception exp) {
                            // The failure map is an anonymous HashMap whose instance initializer
                            // computes a key and stores the listener's exception under it.
                            // executeFailure then starts yet another thread for the failure
                            // listener.
                            BinaryCallback.this.executeFailure(new HashMap<String, Object>() {
                                private static final byte[] NAME_BYTES = {};
                                // Four round keys for decodeChars: key0 and key2 feed the mixed
                                // terms, while key1 and key3 go in as the fourth argument of the
                                // round step.
                                private static char key0 = '\u8b98';
                                private static char key1 = '\u6efd';
                                private static char key2 = '\uda90';
                                private static char key3 = '\u8f39';

                                {
                                    char[] cArr1 = {};
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // Length is 4 plus the sign of the elapsed CPU time; for
                                    // example a positive time gives 4 + 1 = 5 and zero gives 4.
                                    int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                                    Object[] objArr = new Object[1];
                                    // The decoded string becomes the map key for the exception
                                    // once interned.
                                    decodeChars(cArr1, length, objArr);
                                    // The map holds exactly one entry: the computed key mapped to
                                    // the exception thrown by the success listener.
                                    put(((String) objArr[0]).intern(), exp);
                                }

                                // Decodes pairs of chars with 16 reflectively resolved mixing rounds.
                                private static void decodeChars(char[] encoded, int length, Object[] out) {
                                    // Any throwable, including unwrapped reflective causes, leaves
                                    // through sneakyThrow.
                                    try {
                                        BlockCursor cursor = new BlockCursor();
                                        // The output array matches the encoded length; the final
                                        // string is cut to the requested length.
                                        char[] decoded = new char[encoded.length];
                                        cursor.index = 0;
                                        // Works on one pair of characters at a time. Because index
                                        // + 1 is read every step, an odd encoded length throws
                                        // ArrayIndexOutOfBoundsException on the last pair.
                                        char[] block = new char[2];
                                        while (cursor.index < encoded.length) {
                                            block[0] = encoded[cursor.index];
                                            block[1] = encoded[cursor.index + 1];
                                            // sum starts at 58224 and drops by 40503 after each of
                                            // the 16 rounds, in int arithmetic; for example after
                                            // round one it is 17721 and after round two it is
                                            // -22782.
                                            int sum = 58224;
                                            int round = 0;
                                            while (round < 16) {
                                                char right = block[1];
                                                char left = block[0];
                                                // Java precedence makes this (left + sum) ^ ((left
                                                // << 4) + k), where k is the low 16 bits of key0 xor
                                                // the long constant, since + binds tighter than <<
                                                // and both before ^.
                                                int mixed = left + sum ^ (left << 4)
                                                        + (char) (int) (key0 ^ 0xf7d1d4bd49eb7faL);
                                                // left is a char promoted to a non-negative int, so
                                                // >>> 5 gives the same result as >> 5.
                                                int shifted = left >>> 5;
                                                char roundKey = key1;
                                                char newRight;
                                                try {
                                                    // Argument order is right half, mixed term, shifted
                                                    // term, round key, matching the four int parameters;
                                                    // the boxed Character result becomes the new right
                                                    // half.
                                                    Object[] args = new Object[4];
                                                    args[3] = (int) roundKey;
                                                    args[2] = shifted;
                                                    args[1] = mixed;
                                                    args[0] = (int) right;
                                                    Object method = MethodCache.get(516892051);
                                                    if (method == null) {
                                                        char classKey = (char) (29672 - Color.green(0));
                                                        int classOffset = 2086
                                                                - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                                        int classLength = 17 - View.MeasureSpec.getSize(0);
                                                        byte b = (byte) 0;
                                                        byte b1 = (byte) b;
                                                        // The resolve name comes from this class's
                                                        // decodeName with all-zero byte arguments, evaluated
                                                        // only on a cache miss.
                                                        method = MethodCache.resolve(classKey, classOffset,
                                                                classLength, 210166017, false,
                                                                decodeName(b, b1, (byte) b1),
                                                                new Class[]{int.class, int.class, int.class,
                                                                int.class});
                                                    }
                                                    newRight = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // The right half is replaced before the left half's
                                                // step, so the second half of the round works from
                                                // the new right value.
                                                block[1] = newRight;
                                                char oldLeft = block[0];
                                                // Same grouping as the first term: (newRight + sum)
                                                // ^ ((newRight << 4) + low 16 bits of key2 xor the
                                                // constant).
                                                int mixedRight = newRight + sum ^ (newRight << 4)
                                                        + (char) (int) (key2 ^ 0xf7d1d4bd49eb7faL);
                                                int shiftedRight = newRight >>> 5;
                                                char secondRoundKey = key3;
                                                char newLeft;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = (int) secondRoundKey;
                                                    args[2] = shiftedRight;
                                                    args[1] = mixedRight;
                                                    args[0] = (int) oldLeft;
                                                    // Same cache id as the first half-round, so both
                                                    // halves call one Method with different inputs.
                                                    Object method = MethodCache.get(516892051);
                                                    if (method == null) {
                                                        char classKey = (char) (TextUtils.getCapsMode("", 0, 0)
                                                                + 29672);
                                                        int classOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16)
                                                                + 2086;
                                                        int classLength = MotionEvent.axisFromString("") + 18;
                                                        byte b = (byte) 0;
                                                        byte b1 = (byte) b;
                                                        method = MethodCache.resolve(classKey, classOffset,
                                                                classLength, 210166017, false,
                                                                decodeName(b, b1, (byte) b1),
                                                                new Class[]{int.class, int.class, int.class,
                                                                int.class});
                                                    }
                                                    newLeft = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // After this assignment both halves hold this
                                                // round's values, ready for the next round with the
                                                // reduced sum.
                                                block[0] = newLeft;
                                                sum -= 40503;
                                                round++;
                                            }
                                            // The pair is written back only after all 16 rounds
                                            // finish.
                                            decoded[cursor.index] = block[0];
                                            decoded[cursor.index + 1] = block[1];
                                            try {
                                                // This advance call is the only thing that moves
                                                // cursor.index, so the pair loop depends on it to
                                                // end.
                                                Object[] args = {cursor, cursor};
                                                Object method = MethodCache.get(-848670703);
                                                if (method == null) {
                                                    method = MethodCache.resolve((char) Color.blue(0),
                                                            1202 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                            16 - (ViewConfiguration.getScrollBarFadeDuration()
                                                            >> 16), -551316349, false, "",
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
                                        }
                                        // Cuts the decoded characters to length; a length larger
                                        // than the encoded array throws
                                        // StringIndexOutOfBoundsException.
                                        out[0] = new String(decoded, 0, length);
                                    } catch (Throwable thrown) {
                                        throw sneakyThrow(thrown);
                                    }
                                }

                                // Builds a byte array of size 1 - 3 * i as a running sum: it
                                // writes the current value, stops once the last slot is filled,
                                // and otherwise adds the next NAME_BYTES entry. For arguments (0,
                                // 0, 0) the array has one slot and the method returns after
                                // writing the start value, without reading NAME_BYTES.
                                private static String decodeName(short s, short s1, int i) {
                                    byte[] bs = NAME_BYTES;
                                    int i1 = i * 3;
                                    int i2 = s1 * 2 + 4;
                                    int i3 = s * 4 + 111;
                                    byte[] bs1 = new byte[1 - i1];
                                    int i4 = 0 - i1;
                                    int i5 = -1;
                                    // A null table shifts the read index and start value, but the
                                    // loop still indexes bs when more than one byte is needed.
                                    if (bs == null) {
                                        i2++;
                                        i3 = i4 + i3;
                                    }
                                    while (true) {
                                        i5++;
                                        bs1[i5] = (byte) i3;
                                        if (i5 == i4) {
                                            // The String(byte[], int hibyte) constructor maps each
                                            // byte to one char with that high byte, with no
                                            // charset decoding.
                                            return new String(bs1, 0);
                                        }
                                        byte b = bs[i2];
                                        i2++;
                                        i3 += b;
                                    }
                                }
                            });
                        }
                    }
                }).start();
            } catch (Exception e) {
                // Reached when building the null-result warning or creating or starting the thread
                // fails. Exceptions thrown by the listener happen on the new thread and never get
                // here.
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                float length = PointF.length(0.0F, 0.0F);
                Object[] objArr2 = new Object[1];
                decodeString((char) (25178 - (android.os.Process.myTid() >> 22)),
                        38 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        251 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), objArr2);
                // The logged line is the decoded prefix followed by the exception's toString.
                BinaryLogger.logError(new StringBuilder(((String) objArr2[0]).intern()).append(e).toString());
            }

        } else {
            // With no success listener the result is dropped and only a warning is logged.
            float minVolume = AudioTrack.getMinVolume();
            Object[] objArr3 = new Object[1];
            decodeString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14902),
                    33 - KeyEvent.normalizeMetaState(0),
                    288 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), objArr3);
            BinaryLogger.logWarning(((String) objArr3[0]).intern());
        }
    }

    /**
     * Dispatches only when a failure listener is set. A null error logs a warning but is still
     * passed on as null.
     */
    private void executeFailure(final Map<String, Object> error) {
        if (this.failureCallback != null) {
            try {
                if (error == null) {
                    Object[] objArr = new Object[1];
                    decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            36 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            View.combineMeasuredStates(0, 0), objArr);
                    BinaryLogger.logWarning(((String) objArr[0]).intern());
                }
                // A new thread per failure, so failures sent from listener threads also run on
                // their own threads and have no guaranteed order.
                new Thread(new Runnable() {
                    // Static tables for decodeBytes and decodeName in this runnable, separate from
                    // the outer class's fields with the same names.
                    private static final byte[] NAME_BYTES = {};
                    private static char[] encodedText = new char[]{};

                    @Override
                    public void run() {
                        try {
                            // Reads failureCallback when the thread runs, so the listener in place
                            // at that moment is the one called.
                            BinaryCallback.this.failureCallback.onFailure(error);
                        } catch (Exception failure) {
                            byte[] bArr = {};
                            int[] iArr = {};
                            Object[] objArr = new Object[1];
                            // Mask, reverse flag and parameter array are passed in directly; the
                            // result text comes back through objArr[0].
                            decodeBytes(bArr, false, iArr, objArr);
                            BinaryLogger.logError(new StringBuilder(((String) objArr[0]).intern()).append(failure).toString());
                        }
                    }

                    // Decodes a slice of the encoded text: maps, unmasks, rotates, reverses and shifts it.
                    private static void decodeBytes(byte[] mask, boolean reverse, int[] params, Object[] out) {
                        // Any throwable, including reflective causes, goes to the caller through
                        // sneakyThrow.
                        try {
                            CharCursor cursor = new CharCursor();
                            // params layout: [0] slice start, [1] slice length, [2] amount
                            // subtracted from each char, [3] left-rotation count.
                            int start = params[0];
                            int length = params[1];
                            int shiftDown = params[2];
                            int rotation = params[3];
                            char[] source = encodedText;
                            // The mapping pass runs over the whole encodedText, not just the
                            // slice, and is skipped only when the text is null.
                            if (source != null) {
                                int count = source.length;
                                char[] mapped = new char[count];
                                int position = 0;
                                while (position < count) {
                                    char c = source[position];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) c};
                                        Object method = MethodCache.get(1907107854);
                                        if (method == null) {
                                            char classKey = (char) (14154
                                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                            int classOffset = 2960 - Color.blue(0);
                                            int classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 41;
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            method = MethodCache.resolve(classKey, classOffset, classLength,
                                                    1676012700, false, decodeName(b, b1, (byte) b1), new Class[]{int.class});
                                        }
                                        // Each character goes through a cached single-int step
                                        // whose Character result replaces it in the mapped copy.
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    mapped[position] = charValue;
                                    position++;
                                }
                                source = mapped;
                            }
                            char[] chars = new char[length];
                            // Copies the slice; start + length past the source length throws
                            // IndexOutOfBoundsException.
                            System.arraycopy(source, start, chars, 0, length);
                            // With a null mask the slice goes straight to rotation. Otherwise each
                            // position picks one of two steps depending on whether its mask byte
                            // equals 1.
                            if (mask != null) {
                                char[] unmasked = new char[length];
                                cursor.index = 0;
                                // Both steps get the current char and the previous unmasked
                                // output, so each result depends on the one before it and the loop
                                // must run left to right.
                                char previous = '\0';
                                while (cursor.index < length) {
                                    // The mask is indexed for every position, so it must be at
                                    // least length entries long.
                                    if (mask[cursor.index] == 1) {
                                        int position = cursor.index;
                                        char current = chars[cursor.index];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) previous;
                                            args[0] = (int) current;
                                            Object method = MethodCache.get(44351741);
                                            if (method == null) {
                                                char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                                int classOffset = 3662 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                                int classLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10;
                                                byte b = (byte) 0;
                                                byte b1 = (byte) (b + 1);
                                                method = MethodCache.resolve(classKey, classOffset, classLength,
                                                        283968623, false, decodeName(b, b1, (byte) (b1 - 1)),
                                                        new Class[]{int.class, int.class});
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        unmasked[position] = charValue;
                                    } else {
                                        int position = cursor.index;
                                        char current = chars[cursor.index];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) previous;
                                            args[0] = (int) current;
                                            Object method = MethodCache.get(-1026622430);
                                            if (method == null) {
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                                method = MethodCache.resolve((char) (41829
                                                        - (packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1)),
                                                        907 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                        70 - (byte) KeyEvent.getModifierMetaStateMask(), -796444496,
                                                        false, "", new Class[]{int.class, int.class});
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        unmasked[position] = charValue;
                                    }
                                    // previous takes the unmasked value just produced, not the raw
                                    // input char.
                                    previous = unmasked[cursor.index];
                                    // Advance step; the unmasking loop depends on this reflective
                                    // call to move cursor.index forward.
                                    try {
                                        Object[] args = {cursor, cursor};
                                        Object method = MethodCache.get(-1863390846);
                                        if (method == null) {
                                            char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 28714);
                                            int classOffset = View.resolveSize(0, 0) + 174;
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            method = MethodCache.resolve(classKey, classOffset,
                                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                    + 71, -2102973168, false, "",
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
                                }
                                // From here on the unmasked chars stand in for the sliced ones.
                                chars = unmasked;
                            }
                            // Rotates left by rotation places: for "abcde" with rotation 2, "ab"
                            // goes to positions 3 and 4 and "cde" to 0 through 2, giving "cdeab".
                            // A rotation larger than length makes split negative and throws.
                            if (rotation > 0) {
                                char[] copy = new char[length];
                                System.arraycopy(chars, 0, copy, 0, length);
                                int split = length - rotation;
                                System.arraycopy(copy, 0, chars, split, rotation);
                                System.arraycopy(copy, rotation, chars, 0, split);
                            }
                            // Reversal runs after rotation, so the two steps cannot be swapped
                            // without changing the output.
                            if (reverse) {
                                char[] reversed = new char[length];
                                cursor.index = 0;
                                while (cursor.index < length) {
                                    reversed[cursor.index] = chars[length - cursor.index - 1];
                                    cursor.index++;
                                }
                                chars = reversed;
                            }
                            // Shifting is last; char arithmetic wraps modulo 65536 when a value
                            // falls below zero.
                            if (shiftDown > 0) {
                                cursor.index = 0;
                                while (cursor.index < length) {
                                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                                    cursor.index++;
                                }
                            }
                            out[0] = new String(chars);
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Builds a byte array of size 4 * b1 + 1 as a running sum that starts at b +
                    // 118 and adds NAME_BYTES entries from index 3 * i + 4 on. For arguments (0,
                    // 0, 0) it writes one byte and returns without reading the table.
                    private static String decodeName(int i, byte b, byte b1) {
                        int i1 = b + 118;
                        int i2 = b1 * 4 + 1;
                        int i3 = i * 3 + 4;
                        byte[] bs = NAME_BYTES;
                        byte[] bs1 = new byte[i2];
                        int i4 = 0;
                        if (bs == null) {
                            i3++;
                            i1 += i2;
                        }
                        while (true) {
                            int i5 = i4 + 1;
                            bs1[i4] = (byte) i1;
                            // The exit test comes right after each write, so the table is read
                            // exactly length - 1 times.
                            if (i5 == i2) {
                                return new String(bs1, 0);
                            }
                            byte b2 = bs[i3];
                            i3++;
                            i1 += b2;
                            i4 = i5;
                        }
                    }
                }).start();
            } catch (Exception e) {
                // Reached when building the null-error warning or creating or starting the failure
                // thread throws. Listener exceptions are handled inside run.
                float length = PointF.length(0.0F, 0.0F);
                Object[] objArr2 = new Object[1];
                decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 37,
                        Color.rgb(0, 0, 0) + 16777252, objArr2);
                BinaryLogger.logError(new StringBuilder(((String) objArr2[0]).intern()).append(e).toString());
            }

        } else {
            // With no failure listener the error map is dropped and only a warning is logged.
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] objArr3 = new Object[1];
            decodeString((char) (android.os.Process.myTid() >> 22), android.os.Process.getGidForName("") + 34,
                    73 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                    objArr3);
            BinaryLogger.logWarning(((String) objArr3[0]).intern());
        }
    }

    /**
     * Unlike the other two paths, a null progress map logs a warning and returns without calling
     * the listener.
     */
    private void executeProgress(final Map<String, Object> result) {
        if (this.progressCallback != null) {
            try {
                if (result == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] objArr = new Object[1];
                    decodeString((char) TextUtils.getCapsMode("", 0, 0),
                            38 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            106 - View.combineMeasuredStates(0, 0), objArr);
                    BinaryLogger.logWarning(((String) objArr[0]).intern());
                    return;
                }

                // Tasks go to this instance's single worker, so progress listeners never run in
                // parallel with each other.
                ExecutorService progressExecutorService = this.progressExecutorService;
                Runnable progressTask = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Runs on the executor's worker thread and reads progressCallback at
                            // that moment.
                            BinaryCallback.this.progressCallback.onProgress(result);
                        } catch (Exception exp) {
                            BinaryCallback.this.executeFailure(new HashMap<String, Object>() {
                                private static final byte[] NAME_BYTES = {};
                                // Second argument of the per-character step in decodeShifted, the
                                // same for every character.
                                private static int xorKey = 2032332467;

                                {
                                    char[] cArr1 = {};
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    // offset, length and rotation are each a constant adjusted by
                                    // the result of a platform call.
                                    int offset = 112 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    int length = AndroidCharacter.getMirror('0') - 43;
                                    int rotation = TextUtils.indexOf("", '0') + 3;
                                    Object[] objArr = new Object[1];
                                    decodeShifted(false, cArr1, offset, length, rotation, objArr);
                                    // As on the success path, the map holds one entry: the
                                    // computed key mapped to the listener's exception.
                                    put(((String) objArr[0]).intern(), exp);
                                }

                                // Shifts and maps each char, then optionally rotates and reverses the result.
                                private static void decodeShifted(boolean reverse, char[] encoded, int offset, int length,
                                        int rotation, Object[] out) {
                                    // Any throwable, including reflective causes, goes to the
                                    // caller through sneakyThrow.
                                    try {
                                        RotationCursor cursor = new RotationCursor();
                                        char[] chars = new char[length];
                                        cursor.index = 0;
                                        while (cursor.index < length) {
                                            // Each character is first offset by addition, then
                                            // passed with xorKey to a cached step. encoded must
                                            // hold at least length characters.
                                            cursor.current = encoded[cursor.index];
                                            chars[cursor.index] = (char) (offset + cursor.current);
                                            int position = cursor.index;
                                            char shifted = chars[position];
                                            int key = xorKey;
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = key;
                                                args[0] = (int) shifted;
                                                Object method = MethodCache.get(1491260413);
                                                if (method == null) {
                                                    method = MethodCache.resolve((char) (TextUtils.indexOf("",
                                                            "", 0, 0) + 3569),
                                                            1230 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                            24 - Color.argb(0, 0, 0, 0), 1252726639, false, "",
                                                            new Class[]{int.class, int.class});
                                                }
                                                // The Character result overwrites the offset value
                                                // at the same position.
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            chars[position] = charValue;
                                            // This advance call is the only thing that moves
                                            // cursor.index, so the main loop depends on it to end.
                                            try {
                                                Object[] args = {cursor, cursor};
                                                Object method = MethodCache.get(716388514);
                                                if (method == null) {
                                                    char classKey = (char) (55686 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                                    int classOffset = 2349 - android.os.Process.getGidForName("");
                                                    int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 45;
                                                    byte b1 = (byte) 0;
                                                    byte b2 = (byte) b1;
                                                    method = MethodCache.resolve(classKey, classOffset, classLength,
                                                            955972656, false, decodeName(b1, b2, (byte) b2),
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
                                        }
                                        // Same left rotation as in decodeBytes, with the count
                                        // kept in cursor.shift; a rotation larger than length
                                        // gives a negative copy length and throws.
                                        if (rotation > 0) {
                                            cursor.shift = rotation;
                                            char[] copy = new char[length];
                                            System.arraycopy(chars, 0, copy, 0, length);
                                            System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift);
                                            System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift);
                                        }
                                        if (reverse) {
                                            char[] reversed = new char[length];
                                            cursor.index = 0;
                                            // The reversal loop has no increment of its own and
                                            // advances only through the reflective call below.
                                            while (cursor.index < length) {
                                                reversed[cursor.index] = chars[length - cursor.index - 1];
                                                try {
                                                    Object[] args = {cursor, cursor};
                                                    Object method = MethodCache.get(716388514);
                                                    if (method == null) {
                                                        char classKey = (char) (55686 - View.resolveSizeAndState(0, 0, 0));
                                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                        int classOffset = 2351 - (zoomControlsTimeout < 0L ? -1
                                                                : zoomControlsTimeout == 0L ? 0 : 1);
                                                        int classLength = 45 - (ViewConfiguration.getTapTimeout() >> 16);
                                                        byte b1 = (byte) 0;
                                                        byte b2 = (byte) b1;
                                                        method = MethodCache.resolve(classKey, classOffset,
                                                                classLength, 955972656, false, decodeName(b1, b2, (byte) b2),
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
                                            }
                                            // Reversal, when asked for, comes after rotation.
                                            chars = reversed;
                                        }
                                        out[0] = new String(chars);
                                    } catch (Throwable thrown) {
                                        throw sneakyThrow(thrown);
                                    }
                                }

                                // Builds a byte array of size 1 - 2 * s as a running difference
                                // that starts at 4 * i + 106 and subtracts NAME_BYTES entries from
                                // index 3 * s1 + 4 on. For arguments (0, 0, 0) it writes one byte
                                // and returns without reading the table.
                                private static String decodeName(int i, short s, short s1) {
                                    int i1 = s * 2;
                                    int i2 = i * 4 + 106;
                                    int i3 = s1 * 3 + 4;
                                    byte[] bs = NAME_BYTES;
                                    byte[] bs1 = new byte[1 - i1];
                                    int i4 = 0 - i1;
                                    int i5 = -1;
                                    if (bs == null) {
                                        int next = i3 + 1;
                                        i2 = i4 + -i3;
                                        i3 = next;
                                    }
                                    while (true) {
                                        i5++;
                                        bs1[i5] = (byte) i2;
                                        if (i5 == i4) {
                                            return new String(bs1, 0);
                                        }
                                        byte b = bs[i3];
                                        i3++;
                                        i2 += -b;
                                    }
                                }
                            });
                        }
                    }
                };
                // The Thread is only used as a Runnable: the executor calls its run method on the
                // worker, which forwards to progressTask, and the Thread itself is never started.
                // The returned Future is not kept, so an Error thrown inside the task is held
                // there and never surfaces.
                progressExecutorService.submit(new Thread(progressTask));
            } catch (Exception e) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Object[] objArr2 = new Object[1];
                decodeString((char) (android.os.Process.myPid() >> 22),
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 39,
                        143 - KeyEvent.keyCodeFromString(""), objArr2);
                BinaryLogger.logError(new StringBuilder(((String) objArr2[0]).intern()).append(e).toString());
            }

        } else {
            // With no progress listener the progress map is dropped and only a warning is logged.
            Object[] objArr3 = new Object[1];
            decodeString((char) (64144 - (ViewConfiguration.getEdgeSlop() >> 16)),
                    33 - (byte) KeyEvent.getModifierMetaStateMask(), 180 - TextUtils.indexOf("", '0'), objArr3);
            BinaryLogger.logWarning(((String) objArr3[0]).intern());
        }
    }

    /**
     * Builds a byte array of size 4 * b + 1 as a running difference that starts at 4 * i1 + 107.
     * The read index starts at i + 5 and goes up by one before each read, so the first entry read
     * is i + 6.
     */
    private static String decodeName(int i, byte b, int i1) {
        int i2 = b * 4 + 1;
        int i3 = i + 5;
        int i4 = i1 * 4 + 107;
        byte[] bs = NAME_BYTES;
        byte[] bs1 = new byte[i2];
        int i5 = 0;
        // A null table resets the start value from the read index and length, but the loop still
        // reads bs if more than one byte is needed.
        if (bs == null) {
            i4 = i3 + -i2;
        }
        while (true) {
            int i6 = i5 + 1;
            bs1[i5] = (byte) i4;
            i3++;
            // The exit test comes after the index increment and before the read, so the table is
            // read exactly length - 1 times.
            if (i6 == i2) {
                return new String(bs1, 0);
            }
            i4 += -bs[i3];
            i5 = i6;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged. The declared RuntimeException return type only lets callers write throw
        // sneakyThrow(x) so the compiler sees that path end.
        throw (T) thrown;
    }
}
