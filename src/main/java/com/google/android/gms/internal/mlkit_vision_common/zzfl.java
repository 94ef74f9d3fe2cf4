/*
 * Builds the single instance of an ObjectEncoder and two FieldDescriptors, tagged 1 and 2, whose
 * names are decoded when the class loads. The static initializer calls initTables first, so
 * charTable and longKey are set before decodeString reads them. It then derives a key char, a
 * length and an offset from Android framework calls and passes them to decodeString, which writes
 * its String into a one-element array. decodeString runs chars through static helper methods
 * looked up in MethodCache by integer id and loaded on a miss. A third helper advances a shared
 * IndexCounter, and rethrow lets checked throwables escape methods that declare none.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.IndexCounter;
import runtime.MethodCache;

final class zzfl implements ObjectEncoder {
    /**
     * Source chars for decodeString, read at offset plus the loop index; only initTables assigns
     * it, and until then it is null.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the mixing helper for every decoded char.
     */
    private static long longKey;
    /**
     * Byte source that decryptString reads after the first output byte.
     */
    private static final byte[] emptyBytes = new byte[]{};
    private static final int mask = 34;
    /**
     * These counters are only written as a sum modulo 128, so they stay in 0..127; the parity of a
     * sum picks a branch in decodeString.
     */
    private static int stateA = 0, stateB = 1;
    private static int indexA = 0, indexB = 1;
    private static int indexC = 0, indexD = 1;
    /**
     * Built once in the static initializer; since the constructor is private, this is the only
     * instance this class creates.
     */
    static final zzfl zza;
    /**
     * Descriptor whose name comes from the first decode and whose property gets the number 1
     * through zzae.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        // Must run before either decodeString call, because decodeString indexes charTable and
        // reads longKey.
        initTables();
        zza = new zzfl();

        // A long-press timeout below 65536 shifts to 0 here.
        char key1 = (char)(ViewConfiguration.getLongPressTimeout() >> 16);
        int length1 = (byte)KeyEvent.getModifierMetaStateMask() + 10;
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time minus one: with a positive time the sign is 1, so
        // offset1 is 0.
        int offset1 = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1;
        // decodeString returns nothing, so this one-slot array carries the decoded String back
        // out.
        Object[] result1 = new Object[1];
        decodeString(key1, length1, offset1, result1);
        // The decoded name is interned before it is handed to the descriptor builder.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String)result1[0]).intern());
        zzae propertyBuilder1 = new zzae();
        propertyBuilder1.zza(1);
        zzb = builder1.withProperty(propertyBuilder1.zzb()).build();

        char key2 = (char)(25264 - KeyEvent.getDeadChar(0, 0));
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so length2 is 9 -
        // (-1) = 10.
        int length2 = 9 - TextUtils.indexOf("", '0', 0);
        // Any fling velocity below 65536 shifts to 0, which leaves offset2 at 9.
        int offset2 = 9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] result2 = new Object[1];
        decodeString(key2, length2, offset2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)result2[0]).intern());
        zzae propertyBuilder2 = new zzae();
        propertyBuilder2.zza(2);
        zzc = builder2.withProperty(propertyBuilder2.zzb()).build();

        int idxSum = indexD + 21;
        // Keeps indexC within 0..127 like the other counters.
        indexC = idxSum % 128;
        int idxMod = idxSum % 2;
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        int mod1 = 2 % 2;
        int next = indexB + 43;
        int mod2;
        // indexA becomes (indexB + 43) % 128; with indexB at 1 that is 44, and mod2 is 0.
        indexA = next % 128;
        mod2 = next % 2;
        // Both casts throw ClassCastException when the arguments are of other types.
        zzjt modelEvent = (zzjt)value;
        ObjectEncoderContext context = (ObjectEncoderContext)contextObject;

        if (mod2 != 0) {
            throw null;
        }
        throw null;
    }

    // Decodes one obfuscated string into result[0] through reflectively resolved helper methods.
    private static void decodeString(char key, int len, int offset, Object[] result) {
        // The whole body is wrapped so that any Throwable from the reflective calls leaves through
        // rethrow without being wrapped.
        try {
            int mod = 2 % 2;
            // The shuffleEnabled field serves as the loop index; nothing in the loop increments it
            // directly, only the helper invoked with state as both arguments.
            IndexCounter state = new IndexCounter();
            // Holds one long per output char until the second pass narrows them.
            long[] decoded = new long[len];
            state.shuffleEnabled = 0;

            while (state.shuffleEnabled < len) {
                // With stateB at its initial 1, next is 90, which is even, so the first branch
                // runs and stateA becomes 90.
                int next = stateB + 89;
                stateA = next % 128;

                if (next % 2 == 0) {
                    int i = state.shuffleEnabled;
                    // offset + i must stay below charTable.length, or this throws
                    // ArrayIndexOutOfBoundsException.
                    char ch = charTable[offset + i];
                    long charValue;
                    try {
                        Object[] args = {(int)ch};
                        // A null lookup means the helper is not cached yet, so it is loaded with
                        // the computed parameters and the matching load id.
                        Object method = MethodCache.lookup(1132670640);
                        if (method == null) {
                            char paramKey = (char)(58575 - View.getDefaultSize(0, 0));
                            int paramLen = 1218 - Gravity.getAbsoluteGravity(0, 0);
                            long realtime = SystemClock.elapsedRealtime();
                            int paramOffset = 13 - (realtime < 0L ? -1 : (realtime == 0L ? 0 : 1));
                            method = MethodCache.load(paramKey, paramLen, paramOffset, 1372252706, false, "", new Class[]{int.class});
                        }
                        // The helper is static, so it is invoked with a null receiver; its boxed
                        // Long result is unboxed here.
                        charValue = (Long)((Method)method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Method.invoke wraps the helper's own exception, so its cause is thrown
                        // when present, and otherwise the reflection error itself.
                        Throwable cause = throwable.getCause();
                        throw cause != null ? cause : throwable;
                    }

                    long idx = i;
                    long keyVal = longKey;
                    long mixed;
                    try {
                        // The arguments are filled in reverse, but their final order (char value,
                        // index, longKey, key) matches the parameter types long, long, long, int.
                        Object[] args = new Object[4];
                        args[3] = (int)key;
                        args[2] = keyVal;
                        args[1] = idx;
                        args[0] = charValue;
                        Object method = MethodCache.lookup(617652916);
                        if (method == null) {
                            char paramKey = (char)(TextUtils.lastIndexOf("", '0', 0) + 1);
                            int paramLen = ExpandableListView.getPackedPositionGroup(0L) + 2908;
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int paramOffset = (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) + 10;
                            byte byteVal = (byte)0;
                            byte byteVal2 = (byte)byteVal;
                            // All three arguments are zero, so decryptString builds the extra
                            // string argument that this load call takes.
                            String encrypted = decryptString(byteVal, byteVal2, (byte)byteVal2);
                            method = MethodCache.load(paramKey, paramLen, paramOffset, 916022822, false, encrypted, new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long)((Method)method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        throw cause != null ? cause : throwable;
                    }

                    // The mixed value is stored before the index is advanced, so it lands at
                    // position i.
                    decoded[i] = mixed;
                    try {
                        // The same IndexCounter is passed twice; its shuffleEnabled value after
                        // the call decides whether the loop continues.
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            method = MethodCache.load((char)(Color.argb(0, 0, 0, 0) + 58575), 1218 - KeyEvent.keyCodeFromString(""),
                                    12 - Gravity.getAbsoluteGravity(0, 0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method)method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        throw cause != null ? cause : throwable;
                    }
                } else {
                    int i = state.shuffleEnabled;
                    char ch = charTable[offset >>> i];
                    long charValue;
                    try {
                        Object[] args = {(int)ch};
                        Object method = MethodCache.lookup(1132670640);
                        if (method == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char paramKey = (char)(58576 - (keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1)));
                            int paramLen = ImageFormat.getBitsPerPixel(0) + 1219;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int paramOffset = 12 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1));
                            method = MethodCache.load(paramKey, paramLen, paramOffset, 1372252706, false, "", new Class[]{int.class});
                        }
                        charValue = (Long)((Method)method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        throw cause != null ? cause : throwable;
                    }

                    long idx = i;
                    long keyVal = longKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int)key;
                        args[2] = keyVal;
                        args[1] = idx;
                        args[0] = charValue;
                        Object method = MethodCache.lookup(617652916);
                        if (method == null) {
                            char paramKey = (char)(ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int paramLen = 2908 - KeyEvent.normalizeMetaState(0);
                            long flags = ExpandableListView.getPackedPositionForGroup(0);
                            int paramOffset = 11 - (flags < 0 ? -1 : (flags == 0 ? 0 : 1));
                            byte byteVal = (byte)0;
                            byte byteVal2 = (byte)byteVal;
                            String encrypted = decryptString(byteVal, byteVal2, (byte)byteVal2);
                            method = MethodCache.load(paramKey, paramLen, paramOffset, 916022822, false, encrypted, new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long)((Method)method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        throw cause != null ? cause : throwable;
                    }

                    decoded[i] = mixed;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            char k = (char)(58575 - TextUtils.indexOf("", "", 0, 0));
                            int paramLen = (byte)KeyEvent.getModifierMetaStateMask() + 1219;
                            long prev = SystemClock.uptimeMillis();
                            int paramOffset = 13 - (prev < 0 ? -1 : (prev == 0 ? 0 : 1));
                            method = MethodCache.load(k, paramLen, paramOffset, -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method)method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        throw cause != null ? cause : throwable;
                    }
                }
            }

            // The second pass restarts the shared index at 0 and copies the decoded longs into
            // chars.
            char[] charResult = new char[len];
            state.shuffleEnabled = 0;

            while (state.shuffleEnabled < len) {
                long val = decoded[state.shuffleEnabled];
                // Casting through int to char keeps only the low 16 bits of each mixed value.
                charResult[state.shuffleEnabled] = (char)(int)val;

                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        char k = (char)(58575 - KeyEvent.keyCodeFromString(""));
                        int paramLen = 1217 - TextUtils.indexOf("", '0', 0);
                        long prev = SystemClock.elapsedRealtimeNanos();
                        int paramOffset = 13 - (prev < 0 ? -1 : (prev == 0 ? 0 : 1));
                        method = MethodCache.load(k, paramLen, paramOffset, -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method)method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    throw cause != null ? cause : throwable;
                }
            }

            String decodedString = new String(charResult);
            int next = stateB + 101;
            stateA = next % 128;
            int parity = next % 2;
            // The result slot is written only after every char is decoded; if anything throws
            // first, result[0] stays unset.
            result[0] = decodedString;
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw here only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets both decode inputs; the static initializer calls it first.
     */
    static void initTables() {
        charTable = new char[]{};
        longKey = 4837795347848150494L;
    }

    private zzfl() {
    }

    /**
     * Writes key as the first byte, then subtracts each following byte of emptyBytes from key to
     * produce the next one, stopping when the index equals last.
     */
    private static String decryptString(byte b1, int b2, short b3) {
        byte[] bytes = emptyBytes;
        // With b3 = 0 this gives a key of 107, and with b2 = 0 a len of 0; buffer then has room
        // for one byte, and last is 0.
        int key = b3 * 4 + 107;
        int len = b2 * 3;
        int start = b1 * 4 + 4;
        byte[] buffer = new byte[1 - len];
        int last = 0 - len;
        int i;

        if (bytes == null) {
            int nextStart = start;
            nextStart++;
            i = 0;
            key = -start + key;
            start = nextStart;
        } else {
            i = 0;
        }

        while (true) {
            buffer[i] = (byte)key;
            if (i == last) {
                // This String constructor takes a high byte of 0, so each char equals its buffer
                // byte read as unsigned 0..255.
                return new String(buffer, 0);
            }
            i++;
            byte next = bytes[start];
            start++;
            key = -next + key;
        }
    }

    /**
     * The cast to T is erased at runtime, so any checked Throwable is thrown unchanged while the
     * compiler asks for no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
