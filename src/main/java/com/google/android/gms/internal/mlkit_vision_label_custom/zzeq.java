/*
 * Implements a Firebase ObjectEncoder for zzdv values, with a single shared instance and three
 * FieldDescriptors tagged 1, 2 and 3 through zzco. Each descriptor name is built by decodeToArray,
 * which reads a window of charTable starting at a given offset. Each character passes through two
 * helpers that lookup resolves by reflection, and a third helper advances a shared
 * ShuffleModeState index. The resulting longs are then narrowed to a String. initEncodedCharData
 * has to run before any decoding because it sets charTable and seedValue, and the static
 * initializer calls it first. Static counters such as flowNext feed parity values that pick
 * between equivalent branches.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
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

import guard.ShuffleModeState;
import guard.lookup;

/**
 * Only zza holds an instance; the private constructor stops other code from making more.
 */
final class zzeq implements ObjectEncoder {
    /**
     * Source characters that decodeToArray reads at offset plus index; set by initEncodedCharData.
     */
    private static char[] charTable;
    /**
     * Passed as the third argument to the mixing helper for every character, so changing it
     * changes every decoded name.
     */
    private static long seedValue;
    /**
     * Table that buildLiteral adds from after writing its first byte.
     */
    private static final byte[] emptyBytes = {};
    private static final int maskSeed;
    // Counter pairs that only feed parity checks.
    private static int flowState;
    private static int flowNext;
    private static int encodeState;
    private static int encodeNext;
    private static int initState;
    private static int initNext;
    /**
     * Shared encoder instance, created after the char data is initialised.
     */
    static final zzeq zza;
    /**
     * Descriptor tagged 1 by zzco; zzc and zzd below carry tags 2 and 3.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        maskSeed = 208;
        flowState = 0;
        flowNext = 1;
        encodeState = 0;
        encodeNext = 1;
        initState = 0;
        initNext = 1;
        // Must come before the three decodeToArray calls, which read charTable and seedValue.
        initEncodedCharData();
        zza = new zzeq();
        // Touch slop shifted right by 8 is 0 for any slop under 256, so the key is 53130 in that
        // case.
        char key1 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 53130);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Signum of the elapsed CPU time plus 10: 11 once any CPU time has been used, 10 if none.
        int length1 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
        int offset1 = Color.blue(0);
        Object[] out1 = new Object[1];
        decodeToArray(key1, length1, offset1, out1);
        // The decoded name is interned before being used as the field name.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        // The property zzco builds after zza(1) is attached to the descriptor, and that number is
        // the only thing that differs between the three descriptors.
        zzco property1 = new zzco();
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();
        char key2 = (char) (View.MeasureSpec.getMode(0) + 5012);
        int length2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10;
        // Color.alpha(0) is 0, so the second name starts at charTable index 11, right after an
        // 11-character first window that starts at Color.blue(0) = 0.
        int offset2 = 11 - Color.alpha(0);
        Object[] out2 = new Object[1];
        decodeToArray(key2, length2, offset2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzco property2 = new zzco();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char key3 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 23593);
        int length3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 22;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // With a positive zoom timeout the offset is 21, and the third window is 22 characters
        // long.
        int offset3 = 22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] out3 = new Object[1];
        decodeToArray(key3, length3, offset3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzco property3 = new zzco();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        int next = initNext + 109;
        initState = next % 128;
        if (next % 2 != 0) {
            int unused = 83 / 0;
        }
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        int next = encodeNext + 5;
        encodeState = next % 128;
        int parity = next % 2;
        // The casts require obj to be a zzdv and obj2 an ObjectEncoderContext; any other type
        // raises ClassCastException here.
        zzdv labelEventData = (zzdv) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an obfuscated string into out[0] through reflectively resolved helpers.
    private static void decodeToArray(char key, int length, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            // The state's shuffleEnabled field is the loop index for both phases. The loops never
            // increment it themselves; only the helper under id -1735352777, which gets the state
            // object twice, moves it forward.
            ShuffleModeState shuffleModeState = new ShuffleModeState();
            // One long per output character, filled in the first phase and narrowed in the second.
            long[] values = new long[length];
            shuffleModeState.shuffleEnabled = 0;
            int next = flowNext + 43;
            flowState = next % 128;
            int parity = next % 2;
            Throwable error;
            while (true) {
                // The first phase ends when the index reaches length; the second phase resets the
                // index and copies each long into a char.
                if (shuffleModeState.shuffleEnabled >= length) {
                    char[] chars = new char[length];
                    shuffleModeState.shuffleEnabled = 0;
                    while (true) {
                        if (shuffleModeState.shuffleEnabled >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of each stored long.
                        chars[shuffleModeState.shuffleEnabled] = (char) (int) values[shuffleModeState.shuffleEnabled];
                        try {
                            Object[] args = {shuffleModeState, shuffleModeState};
                            // find returns a cached handle for the id. When it returns null,
                            // resolve builds the handle from the derived arguments and the
                            // expected parameter types.
                            Object method = lookup.find(-1735352777);
                            if (method == null) {
                                char keyChar = (char) (View.getDefaultSize(0, 0) + 58575);
                                // indexOf on an empty string gives -1 and getDefaultSize(0, 0)
                                // gives 0, so this resolves with key char 58575 and a first
                                // argument of 1218.
                                int first = 1217 - TextUtils.indexOf("", '0', 0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = lookup.resolve(keyChar, first,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11,
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any failure sets error and leaves the loops; the code after the
                            // outer loop rethrows it.
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                // The parity of this sum picks one of two bodies that differ in how charTable is
                // indexed and in the expressions that feed resolve.
                int branch = flowNext + 111;
                flowState = branch % 128;
                if (branch % 2 != 0) {
                    int index = shuffleModeState.shuffleEnabled;
                    char source = charTable[offset % index];
                    long mapped;
                    try {
                        Object[] args = {(int) source};
                        Object method = lookup.find(1132670640);
                        if (method == null) {
                            method = lookup.resolve((char) ((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 58575), 1218 - TextUtils.getCapsMode("", 0, 0),
                                    AndroidCharacter.getMirror('0') - 36, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // The boxed Long returned by the helper for the source character is
                        // unboxed here.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    long position = index;
                    long seed = seedValue;
                    long mixed;
                    try {
                        // Arguments are filled in the order of the declared types: mapped,
                        // position and seedValue as longs, then key as an int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = lookup.find(617652916);
                        if (method == null) {
                            char keyChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2908;
                            int second = (byte) KeyEvent.getModifierMetaStateMask() + 12;
                            byte low = (byte) 0;
                            // high is -1 and high + 1 is 0, so buildLiteral receives (0, -1, 0)
                            // and produces a single byte without reading its table.
                            byte high = (byte) (low - 1);
                            method = lookup.resolve(keyChar, first, second, 916022822, false,
                                    buildLiteral(low, high, (byte) (high + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // Each mixed value is stored at the index it was computed for, before the
                    // index is advanced.
                    values[index] = mixed;
                    try {
                        Object[] args = {shuffleModeState, shuffleModeState};
                        Object method = lookup.find(-1735352777);
                        if (method == null) {
                            char keyChar = (char) (58575 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = lookup.resolve(keyChar,
                                    1219 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    TextUtils.getCapsMode("", 0, 0) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // The continue skips the break at the loop's end, so the loop only exits
                        // on completion or on a caught error.
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                } else {
                    int index = shuffleModeState.shuffleEnabled;
                    // This branch reads the contiguous window charTable[offset .. offset + length
                    // - 1].
                    char source = charTable[offset + index];
                    long mapped;
                    try {
                        Object[] args = {(int) source};
                        Object method = lookup.find(1132670640);
                        if (method == null) {
                            char keyChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 58575);
                            int first = 1218 - TextUtils.getTrimmedLength("");
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = lookup.resolve(keyChar, first,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12,
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    long position = index;
                    long seed = seedValue;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = lookup.find(617652916);
                        if (method == null) {
                            // The thread id shifted right by 22 is the key character passed to
                            // resolve.
                            char keyChar = (char) (android.os.Process.myTid() >> 22);
                            int first = TextUtils.indexOf("", '0', 0, 0) + 2909;
                            int second = 11 - KeyEvent.getDeadChar(0, 0);
                            byte low = (byte) 0;
                            byte high = (byte) (low - 1);
                            method = lookup.resolve(keyChar, first, second, 916022822, false,
                                    buildLiteral(low, high, (byte) (high + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] args = {shuffleModeState, shuffleModeState};
                        Object method = lookup.find(-1735352777);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = lookup.resolve((char) ((packedPositionForGroup
                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 58575),
                                    1219 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    Color.red(0) + 12, -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                break;
            }
            // Method.invoke wraps the helper's own exception in InvocationTargetException, so the
            // cause is rethrown when present so that callers see the original.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Resets the shared decoding inputs: charTable and the seed used for every character.
     */
    static void initEncodedCharData() {
        charTable = new char[]{};
        seedValue = 5365054356649969135L;
    }

    private zzeq() {
    }

    // Builds a string from emptyBytes, starting at an offset derived from the arguments.
    private static String buildLiteral(byte b, byte b2, int i) {
        // Output length is 2b + 1, the first byte is 3i + 107 and reading starts at table index b2
        // + 5. For (0, -1, 0) the length is 1, so the loop returns after writing the first byte.
        int length = b * 2 + 1;
        int value = i * 3 + 107;
        int index = b2 + 4;
        byte[] table = emptyBytes;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                // The hibyte argument of 0 maps each byte to a char whose high byte is zero.
                return new String(result, 0);
            }
            value += table[index];
            position = nextPosition;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
