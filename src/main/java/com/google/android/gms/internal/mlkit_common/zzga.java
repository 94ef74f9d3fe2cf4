/*
 * Implements an ObjectEncoder for zzmb values, and while the class loads it decodes four field
 * names and builds a FieldDescriptor for each, with properties 1 to 4.
 * deleteImagesFromInternalStoragedefault runs first because a XORs three of its constants into
 * every output character. a copies a seed and a table, changes one entry of each using a mask and
 * a shift, then walks the encoded characters. For each one it calls reflectively resolved methods
 * that share a KeyStreamState to choose indices and update a key. $$c builds string arguments for
 * some lookups, and rethrow$ lets checked failures leave unchecked.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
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

import obfuscation.KeyStreamState;
import obfuscation.MethodLookup;

final class zzga implements ObjectEncoder {
    /**
     * Shared instance, created once in the static initializer behind the private constructor.
     */
    static final zzga zza;
    private static final byte[] $$a = {};
    private static final int $$b = 32;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int byteArrayToBitmap = 0;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int bitmapToByteArray = 1;
    /**
     * These three constants are each XORed with the same 64-bit mask in a and then folded into
     * every decoded character.
     */
    private static long d$s33$0;
    private static int e$s34$0;
    private static char c$s35$0;

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        int next = byteArrayToBitmap + 71;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        if (next % 2 == 0) {
            zzmb options = (zzmb) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int crash = 98 / 0;
            throw null;
        }
        // Both casts throw ClassCastException if a caller passes another type.
        zzmb options = (zzmb) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Must come before the four calls to a, which read d$s33$0, e$s34$0 and c$s35$0.
        deleteImagesFromInternalStoragedefault();
        zza = new zzga();
        // Decodes the names of the four field descriptors
        char[] firstTable = {};
        char[] firstEncoded = {};
        char[] firstSeed = {};
        // getMaxKeyCode() >> 16 is 0 for any maximum below 65536, which makes the mask 0 and
        // leaves keys[0] unchanged.
        char firstMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
        // getEdgeSlop() >> 16 is 0 for slops below 65536, so exactly 1449210626 is added to
        // tableCopy[2], truncated to a char.
        int firstShift = (ViewConfiguration.getEdgeSlop() >> 16) + 1449210626;
        Object[] firstOut;
        // firstResult and firstOut are the same array, so a's write to out[0] is what gets read
        // here.
        Object[] firstResult = firstOut = new Object[1];
        a(firstTable, firstEncoded, firstSeed, firstMask, firstShift, firstOut);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        builder.withProperty(firstProperty.zzb()).build();
        char[] secondTable = {};
        char[] secondEncoded = {};
        char[] secondSeed = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive timeout gives 296 + 1 = 297.
        char secondMask = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 296);
        // myTid() >> 22 is 0 for thread ids below 4194304, which leaves the shift at -701211231.
        int secondShift = -701211231 - (android.os.Process.myTid() >> 22);
        Object[] secondOut;
        Object[] secondResult = secondOut = new Object[1];
        a(secondTable, secondEncoded, secondSeed, secondMask, secondShift, secondOut);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        builder2.withProperty(secondProperty.zzb()).build();
        char[] thirdTable = {};
        char[] thirdEncoded = {};
        char[] thirdSeed = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Elapsed realtime is positive once the device is running, which gives 42273 - 1 = 42272.
        char thirdMask = (char) (42273 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        int thirdShift = -779956616 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] thirdOut = new Object[1];
        a(thirdTable, thirdEncoded, thirdSeed, thirdMask, thirdShift, thirdOut);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        builder3.withProperty(thirdProperty.zzb()).build();
        char[] fourthTable = {};
        char[] fourthEncoded = {};
        char[] fourthSeed = {};
        // The trimmed length of an empty string is 0, so the fourth mask is 0.
        char fourthMask = (char) TextUtils.getTrimmedLength("");
        int fourthShift = Color.alpha(0) + 1547184305;
        Object[] fourthOut;
        Object[] fourthResult = fourthOut = new Object[1];
        a(fourthTable, fourthEncoded, fourthSeed, fourthMask, fourthShift, fourthOut);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzay fourthProperty = new zzay();
        fourthProperty.zza(4);
        builder4.withProperty(fourthProperty.zzb()).build();
        int next = deleteDirectoryFromInternalStoragedefault + 29;
        bitmapToByteArray = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzga() {
    }

    // Builds a short string from the bytes of $$a
    private static String $$c(short quarterLength, short base, short start) {
        // With quarterLength 0, one byte is stored and returned without reading $$a. $$c(0, 1, 0)
        // gives 69 - 4 = 65, and $$c(0, 0, 0) gives 69.
        int value = 69 - base * 4;
        int position = start * 2 + 4;
        int last = quarterLength * 4;
        byte[] source = $$a;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (source == null) {
            value = -value + position;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            value = -source[position] + value;
            position++;
        }
    }

    // Decodes an obfuscated string into out[0]
    private static void a(char[] table, char[] encoded, char[] seed, char seedMask, int tableShift, Object[] out) {
        try {
            int unused = 2 % 2;
            // One state object is passed to every reflective call in the loop. Its volumeEnd field
            // is also the position of the character being decoded.
            KeyStreamState state = new KeyStreamState();
            int seedLength = seed.length;
            char[] keys = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Seed and table are copied, so the changes made below touch only local arrays and not
            // the caller's.
            System.arraycopy(seed, 0, keys, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keys[0] ^= seedMask;
            tableCopy[2] += (char) tableShift;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            state.volumeEnd = 0;
            int next = $11 + 45;
            $10 = next % 128;
            int parity = next % 2;
            // Each pass decodes exactly one encoded character. An empty input gives an empty
            // string.
            while (state.volumeEnd < encodedLength) {
                int tableIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodLookup.getCached(26177191);
                    if (method == null) {
                        method = MethodLookup.resolve((char) (3569 - Color.alpha(0)),
                                View.resolveSizeAndState(0, 0, 0) + 1230, (ViewConfiguration.getEdgeSlop() >> 16) + 24,
                                331786805, false, "", new Class[]{Object.class});
                    }
                    // The cache id maps to a resolved method. On a miss it is resolved from the
                    // argument values and then invoked statically with the state.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflective invocation wraps the real exception, so its cause is rethrown
                    // when present. The outer catch then passes it to rethrow$.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodLookup.getCached(-943171047);
                    if (method == null) {
                        char keyChar = (char) View.MeasureSpec.getMode(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int dataOffset = 2909 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int dataLength = ExpandableListView.getPackedPositionGroup(0L) + 11;
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = MethodLookup.resolve(keyChar, dataOffset, dataLength, -712925557, false,
                                $$c(zero, one, (byte) (one - 1)), new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The first four keys are used in a cycle. Position 5 reads keys[1], and position
                // 8 reads keys[0].
                int streamProduct = keys[state.volumeEnd % 4] * 32718;
                char streamEntry = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) streamEntry;
                    args[1] = streamProduct;
                    args[0] = state;
                    Object method = MethodLookup.getCached(-283586042);
                    if (method == null) {
                        method = MethodLookup.resolve((char) (MotionEvent.axisFromString("")
                                + 62716), Color.red(0) + 716, 73 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int keyProduct = keys[keyIndex] * 32718;
                char keyEntry = tableCopy[tableIndex];
                char updated;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) keyEntry;
                    args[0] = keyProduct;
                    Object method = MethodLookup.getCached(1975770237);
                    if (method == null) {
                        char keyChar = (char) View.combineMeasuredStates(0, 0);
                        int dataOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2233;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int dataLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodLookup.resolve(keyChar, dataOffset, dataLength, 1737103599, false,
                                $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                    }
                    // The result replaces the table entry at keyIndex, so later characters read
                    // the updated table.
                    updated = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                tableCopy[keyIndex] = updated;
                // The key slot is refreshed from the state, so each character's key depends on the
                // steps before it.
                keys[keyIndex] = state.current;
                int position = state.volumeEnd;
                char encodedChar = encoded[state.volumeEnd];
                // Each term is XORed and then narrowed to 16 bits by the char cast, so only the
                // low 16 bits of the long constant affect the output.
                decoded[position] = (char) (int) (keys[keyIndex] ^ encodedChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                        ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
            }
            // This runs only after every position has been filled.
            String text = new String(decoded);
            int after = $10 + 45;
            $11 = after % 128;
            int afterParity = after % 2;
            out[0] = text;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Sets the three constants that a folds into each character. It is called at the start of the
     * static initializer.
     */
    static void deleteImagesFromInternalStoragedefault() {
        d$s33$0 = -8969575562434364616L;
        e$s34$0 = 2131966776;
        c$s35$0 = (char) 63912;
    }

    /**
     * The cast is erased, so checked exceptions are thrown without being declared. The return type
     * lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
