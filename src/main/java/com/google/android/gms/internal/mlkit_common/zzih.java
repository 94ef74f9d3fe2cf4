/*
 * Provides the shared ObjectEncoder instance for zzox values. Its static initializer decodes one
 * field name when the class loads and builds a FieldDescriptor for it with zzay property 1.
 * decodeString reads length chars of encodedChars from offset and maps each to a long through one
 * cached reflective method. A second method combines that long with the position, decodeKey and
 * the key char, and a later pass narrows the results to chars. A ShuffleState object serves as the
 * loop index and is advanced by a third reflective method rather than by an increment. buildKey
 * supplies the name handed to MethodFinder.createMethod on a cache miss.
 */
package com.google.android.gms.internal.mlkit_common;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodFinder;
import runtime.ShuffleState;

final class zzih implements ObjectEncoder {
    /**
     * The shared instance. The private constructor leaves this as the only instance this class
     * creates.
     */
    static final zzih zza;
    private static int decodeCounter;
    private static int decodeState;
    private static int encodeCounter;
    private static int encodeState;
    private static int initState;
    private static int initCounter;
    /**
     * Byte table that buildKey subtracts from to produce each lookup name after the first byte.
     */
    private static final byte[] nameBytes;
    private static char[] encodedChars;
    /**
     * A 64-bit value that every per-char combining call receives. It is set in initEncodedData
     * together with the table.
     */
    private static long decodeKey;
    private static final int seed;

    private zzih() {
    }

    @Override
    public final void encode(Object value, Object context) {
        int n = 2 % 2;
        n = encodeCounter + 5;
        encodeState = n % 128;
        n %= 2;
        // Both casts run before anything is written, so arguments of another type fail here with
        // ClassCastException.
        zzox options = (zzox) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Rebuilds a protected string into result[0]; the char transforms are resolved at runtime.
    private static void decodeString(char key, int length, int offset, Object[] result) {
        // Every throwable leaves through rethrow unchanged, keeping its original type for the
        // caller.
        try {
            int n = 2 % 2;
            ShuffleState shuffleState = new ShuffleState();
            long[] values = new long[length];
            shuffleState.shuffleEnabled = 0;
            // The index only moves through the reflective advance call at the bottom of the loop
            // body. Without that call shuffleEnabled stays put and the loop does not end.
            while (shuffleState.shuffleEnabled < length) {
                int n1 = decodeCounter + 81;
                decodeState = n1 % 128;
                n1 %= 2;
                int index = shuffleState.shuffleEnabled;
                // If offset plus length exceeds the table size, this read throws
                // ArrayIndexOutOfBoundsException.
                char c = encodedChars[offset + index];
                long longValue;
                try {
                    Object[] args = {(int) c};
                    Object method = MethodFinder.cachedMethod(1132670640);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodFinder.createMethod((char) (58576
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                (android.os.Process.myPid() >> 22) + 1218,
                                12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The position passed on is the index within the output, not offset plus index.
                long position = index;
                long cipherKey = decodeKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    // Arguments go in parameter order long, long, long, int, matching the Class
                    // array given to createMethod below.
                    args[3] = (int) key;
                    args[2] = cipherKey;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = MethodFinder.cachedMethod(617652916);
                    if (method == null) {
                        char methodKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int id = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 2907;
                        int size = 10 - MotionEvent.axisFromString("");
                        // With lengthSeed 0, buildKey writes a single byte and reads nothing from
                        // nameBytes.
                        byte lengthSeed = (byte) 0;
                        byte offsetSeed = (byte) (lengthSeed - 1);
                        method = MethodFinder.createMethod(methodKey, id, size, 916022822, false,
                                buildKey(lengthSeed, offsetSeed, (byte) (offsetSeed + 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                values[index] = decoded;
                // Advances shuffleState to the next position.
                try {
                    Object[] args = {shuffleState, shuffleState};
                    Object method = MethodFinder.cachedMethod(-1735352777);
                    if (method == null) {
                        char methodKey = (char) (View.MeasureSpec.getMode(0) + 58575);
                        int id = ExpandableListView.getPackedPositionChild(0L) + 1219;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = MethodFinder.createMethod(methodKey, id,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 11,
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // The second pass keeps the low 16 bits of each long as a char. Both branches store
            // the same char and advance the shared index the same way.
            char[] chars = new char[length];
            shuffleState.shuffleEnabled = 0;
            while (shuffleState.shuffleEnabled < length) {
                int n2 = decodeState + 111;
                decodeCounter = n2 % 128;
                if (n2 % 2 != 0) {
                    chars[shuffleState.shuffleEnabled] = (char) (int) values[shuffleState.shuffleEnabled];
                    try {
                        Object[] args = {shuffleState, shuffleState};
                        Object method = MethodFinder.cachedMethod(-1735352777);
                        if (method == null) {
                            char methodKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58576);
                            int id = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1218;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = MethodFinder.createMethod(methodKey, id,
                                    12 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    int n3 = 84 / 0;
                } else {
                    chars[shuffleState.shuffleEnabled] = (char) (int) values[shuffleState.shuffleEnabled];
                    try {
                        Object[] args = {shuffleState, shuffleState};
                        Object method = MethodFinder.cachedMethod(-1735352777);
                        if (method == null) {
                            method = MethodFinder.createMethod((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 58576),
                                    1218 - (android.os.Process.myPid() >> 22),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                int n4 = decodeCounter + 31;
                decodeState = n4 % 128;
                if (n4 % 2 == 0) {
                    int n5 = 4 % 4;
                }
            }
            // The String is built from exactly length chars, so an empty length gives an empty
            // string.
            result[0] = new String(chars);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        // The tables and decodeKey are set before the decodeString call, which reads both.
        seed = 74;
        decodeCounter = 0;
        decodeState = 1;
        encodeCounter = 0;
        encodeState = 1;
        initState = 0;
        initCounter = 1;
        nameBytes = new byte[]{};
        initEncodedData();
        zza = new zzih();
        // Key, length and offset come from platform values shifted right by 16, which are 0 for
        // values under 65536. For example, length is 9 when the key-repeat delay is below 65536
        // ms.
        char key = (char) (22019 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int length = 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int offset = View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        decodeString(key, length, offset, result);
        // intern() yields the canonical shared instance of the decoded name before it is used for
        // the descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        int n = initCounter + 5;
        initState = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
    }

    /**
     * The static initializer calls this before decoding, setting both the character table and the
     * combining key.
     */
    static void initEncodedData() {
        encodedChars = new char[]{};
        decodeKey = 4676806516049496322L;
    }

    // Builds the lookup key handed to MethodFinder.createMethod.
    private static String buildKey(byte lengthSeed, byte offsetSeed, int valueSeed) {
        byte[] source = nameBytes;
        int last = lengthSeed * 3;
        int value = 107 - valueSeed * 3;
        int sourceIndex = offsetSeed + 4;
        byte[] out = new byte[last + 1];
        int index = -1;
        // Without a table, the first byte is also lowered by sourceIndex.
        if (source == null) {
            index = -1;
            value = -sourceIndex + value;
        }
        while (true) {
            index++;
            sourceIndex++;
            out[index] = (byte) value;
            // The length check comes before the next table read, so the last byte written never
            // consumes a table entry.
            if (index == last) {
                return new String(out, 0);
            }
            value = -source[sourceIndex] + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
