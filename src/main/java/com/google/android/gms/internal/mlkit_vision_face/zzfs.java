/*
 * Serves as a Firebase ObjectEncoder singleton for zzja values, holding three FieldDescriptors
 * whose names are built at class load by decodeString and tagged with zzcq properties numbered 1,
 * 2 and 3. decodeString reads chars from decodedChars, passes each through a method found via
 * ReflectionCache, mixes the result with decodeSeed, the position and a key, and narrows the mixed
 * longs back to chars. The static counters stateA/stateB and flagA to flagD are rewritten modulo
 * 128 by the static block, encode and decodeString. initDecodeState has to run before any
 * decodeString call, and the static block calls it first.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LoopCounter;
import runtime.ReflectionCache;

final class zzfs implements ObjectEncoder {
    /**
     * Source table that decodeString reads at index salt + position, with decodeSeed passed
     * alongside as the third argument of the mixing call.
     */
    private static char[] decodedChars;
    private static long decodeSeed;

    private static final byte[] emptyBytes = {};

    private static final int saltValue;

    /**
     * decodeString reads stateA and writes stateB as (stateA + 105) % 128 and then (stateA + 79) %
     * 128; with stateA at 0, stateB becomes 105 and then 79.
     */
    private static int stateA;
    private static int stateB;

    private static int flagA;
    private static int flagB;

    private static int flagC;
    private static int flagD;

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    static final zzfs zza;
    /**
     * Built once in the static block, with zzcq tags 1, 2 and 3 in that order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        saltValue = 213;
        stateA = 0;
        stateB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        // Has to precede the three decodeString calls below, since it sets the table and seed they
        // read.
        initDecodeState();
        zza = new zzfs();
        char char3 = (char) (58486 - TextUtils.getCapsMode("", 0, 0));
        int mode = Process.getThreadPriority(0);
        Object[] decodedOut = new Object[1];
        // Thread priorities run from -20 to 19, so (mode + 20) >> 6 is 0 and the length is 9;
        // getBitsPerPixel returns -1 for an unknown format, so the offset is 0.
        decodeString(char3, 9 - ((mode + 20) >> 6), 1 + ImageFormat.getBitsPerPixel(0), decodedOut);
        String decoded = (String) decodedOut[0];
        // Interning gives each descriptor name the canonical String instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(decoded.intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char char2 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        long millis = SystemClock.currentThreadTimeMillis();
        // Subtracts the sign of the thread CPU time, so a running thread with 500 ms gets 13 - 1 =
        // 12.
        int secondShift = 13 - (millis < -1 ? -1 : (millis == -1 ? 0 : 1));
        long elapsed = SystemClock.elapsedRealtime();
        Object[] secondOut = new Object[1];
        // elapsedRealtime is positive once the device has booted, giving an offset of 10 - 1 = 9.
        decodeString(char2, secondShift, 10 - (elapsed < 0 ? -1 : (elapsed == 0 ? 0 : 1)), secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char char1 = (char) (48 - AndroidCharacter.getMirror('0'));
        Object[] thirdOut = new Object[1];
        // Color.green(0) is 0, so this third name starts at offset 21.
        decodeString(char1, 9 + TextUtils.getCapsMode("", 0, 0), 21 + Color.green(0), thirdOut);
        String decoded2 = (String) thirdOut[0];
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(decoded2.intern());
        zzcq thirdProperty = new zzcq();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int intValue3 = flagC;
        // With flagC at 0 this gives 89, which is odd, so the branch below is not taken.
        int intValue4 = 89 + intValue3;
        flagD = intValue4 % 128;
        if (intValue4 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object detectionResult, Object encoderContext) {
        int a = 2;
        int b = a % 2;
        int i = flagA;
        int m = i + 11;
        // Same modulo-128 counter step as elsewhere; flagA at 0 gives flagB = 11.
        flagB = m % 128;
        boolean n = m % a == 0;
        // Both casts fail with ClassCastException if the encoder is handed a value that is not a
        // zzja or a context that is not an ObjectEncoderContext.
        zzja detectionResult2 = (zzja) detectionResult;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        if (n) {
            int i2 = 72 / 0;
            throw null;
        }
        throw null;
    }

    // Decodes msgLength chars of the table, starting at salt, and stores the result in output[0].
    private static void decodeString(char key, int msgLength, int salt, Object[] output) {
        try {
            int ignored = 2 % 2;
            // The index lives in a LoopCounter object rather than a local so that a method invoked
            // by reflection can advance it.
            LoopCounter code = new LoopCounter();
            long[] enc = new long[msgLength];
            code.index = 0;
            int a = stateA;
            int b = a + 105;
            stateB = b % 128;
            int c = b % 2;
            while (code.index < msgLength) {
                int position = code.index;
                // The caller must keep salt + msgLength within the bounds of decodedChars.
                char encodedChar = decodedChars[salt + position];
                long charValue;
                try {
                    Object[] args = {(int) encodedChar};
                    // Uses the method cached under this id and resolves it through ReflectionCache
                    // only when none is cached yet.
                    Object method = ReflectionCache.getCachedMethod(1132670640);
                    if (method == null) {
                        method = ReflectionCache.resolveMethod((char) (TextUtils.indexOf("", "", 0, 0) + 58575),
                                1218 - (Process.myPid() >> 22), 12 - (Process.myTid() >> 22), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap exceptions thrown by the target, so the underlying
                    // cause is rethrown when one exists.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long mixed;
                try {
                    // Argument order matches the long, long, long, int signature that is resolved
                    // below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = decodeSeed;
                    args[1] = (long) position;
                    args[0] = charValue;
                    Object method = ReflectionCache.getCachedMethod(617652916);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char lookupKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                        int lookupOffset = 2907 - ExpandableListView.getPackedPositionChild(0L);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int lookupLength = 12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.resolveMethod(lookupKey, lookupOffset, lookupLength, 916022822, false,
                                decodeName(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                enc[position] = mixed;
                try {
                    // Nothing else in the loop changes code.index, so the loop ends only because
                    // this invoked method advances it.
                    Object[] args = {code, code};
                    Object method = ReflectionCache.getCachedMethod(-1735352777);
                    if (method == null) {
                        method = ReflectionCache.resolveMethod((char) (KeyEvent.getDeadChar(0, 0) + 58575),
                                1218 - View.combineMeasuredStates(0, 0),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 12, -1965466971, false, "",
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
            char[] result = new char[msgLength];
            // Resets the shared counter so the second pass starts at the first element again.
            code.index = 0;
            while (code.index < msgLength) {
                // Casting to char keeps only the low 16 bits of each mixed long.
                result[code.index] = (char) enc[code.index];
                try {
                    Object[] args = {code, code};
                    Object method = ReflectionCache.getCachedMethod(-1735352777);
                    if (method == null) {
                        method = ReflectionCache.resolveMethod((char) (ExpandableListView.getPackedPositionType(0L)
                                + 58575), 1218 - Color.green(0), ImageFormat.getBitsPerPixel(0) + 13, -1965466971,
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
            String str = new String(result);
            int a2 = stateA + 79;
            stateB = a2 % 128;
            int i = a2 % 2;
            output[0] = str;
        } catch (Throwable thrown) {
            // Passes any throwable on unchecked through rethrow, which never returns normally.
            throw rethrow(thrown);
        }
    }

    private static void initDecodeState() {
        decodedChars = new char[]{};
        decodeSeed = -3128667448801499594L;
    }

    private zzfs() {
    }

    // Builds a method name from the byte table.
    private static String decodeName(byte b, int i, short s) {
        // Output length is 1 - 3 * i, and the loop stops once index reaches -3 * i; each later
        // step adds the next source byte to value.
        int value = 107 - s * 3;
        int length = i * 3;
        int position = 3 - b * 2;
        byte[] source = emptyBytes;
        byte[] out = new byte[1 - length];
        int last = 0 - length;
        int index;
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // This String constructor takes 0 as the high byte, so each byte becomes a char in
                // the range 0 to 255.
                return new String(out, 0);
            }
            position++;
            byte delta = source[position];
            index = next;
            value += delta;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
