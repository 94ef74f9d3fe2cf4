/*
 * Encodes a zzlt through Firebase's ObjectEncoder interface, using one shared instance created
 * when the class loads. The static initializer first loads the key fields. It then produces eleven
 * field names, nine with decodeString and two with decodeFromTable, and pairs each with a
 * FieldDescriptor whose zzay property is numbered 1 through 11 in order. Both decoders build their
 * output one position at a time, fetching helper methods from ReflectionCache by a numeric key and
 * resolving them only when the cache returns null. Several static int fields are updated with a
 * small addition and a modulo 128 as the methods run.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.IndexCursor;
import runtime.ReflectionCache;

/**
 * Has no instance fields, only static ones; the private constructor limits instances to the one
 * held in zza.
 */
final class zzfq implements ObjectEncoder {
    /**
     * Character table read by decodeFromTable; its length limits which codeOffset and n values are
     * valid.
     */
    private static char[] decodeKeyChars;
    private static char decodeKeyChar;
    /**
     * Passed as the third argument to the second per-character helper in decodeFromTable.
     */
    private static long decodeKeyLong;
    /**
     * This field and the next two are each XORed with the same 64-bit mask in decodeString before
     * being folded into every output character.
     */
    private static long decodeKeyLongAlt;
    private static int decodeKeyInt;
    /**
     * Byte table walked by decodeText; each step subtracts the next entry from the running shift.
     */
    private static final byte[] encodedBytes = new byte[0];
    /**
     * Starting shift for decodeText before the byteToAdd adjustment.
     */
    private static final int seedValue = 107;
    /**
     * Only read in this class, so each "stateCounter + k" below starts from 0.
     */
    private static int stateCounter = 0;
    private static int nextState = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Shared instance handed out to callers; it is assigned after initDecodeKeys, so the decoders
     * already see their keys.
     */
    static final zzfq zza;

    static {
        // Must run first: both decoders read the key fields it sets, and those fields hold Java
        // defaults (zero or null) until then.
        initDecodeKeys();
        zza = new zzfq();

        Object[] out1 = new Object[1];
        // The decoder writes its string into out1[0] instead of returning it, hence the
        // one-element array.
        decodeString(new char[]{}, new char[]{}, new char[]{}, (char) KeyEvent.keyCodeFromString(""),
                android.os.Process.getThreadPriority(0) + 20 >> 6, out1);
        // The decoded name is interned and used as the descriptor name; the same pattern repeats
        // for each of the eleven fields below.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzay property1 = new zzay();
        // The number passed here matches the field's position, 1 to 11, so each descriptor gets a
        // distinct property value.
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();

        Object[] out2 = new Object[1];
        decodeString(new char[]{}, new char[]{}, new char[]{}, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                1098358169 - (KeyEvent.getMaxKeyCode() >> 16), out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();

        Object[] out3 = new Object[1];
        float pointLength = PointF.length(0.0F, 0.0F);
        decodeString(new char[]{}, new char[]{}, new char[]{},
                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                TextUtils.indexOf("", '0', 0, 0) - 2032287876, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();

        Object[] out4 = new Object[1];
        decodeString(new char[]{}, new char[]{}, new char[]{}, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34458336, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzay property4 = new zzay();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();

        Object[] out5 = new Object[1];
        decodeString(new char[]{}, new char[]{}, new char[]{}, (char) Color.blue(0),
                922046818 - Color.argb(0, 0, 0, 0), out5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzay property5 = new zzay();
        property5.zza(5);
        builder5.withProperty(property5.zzb()).build();

        Object[] out6 = new Object[1];
        decodeString(new char[]{}, new char[]{}, new char[]{}, (char) (TextUtils.indexOf("", "", 0) + 15843),
                -120404328 - TextUtils.lastIndexOf("", '0', 0), out6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) out6[0]).intern());
        zzay property6 = new zzay();
        property6.zza(6);
        builder6.withProperty(property6.zzb()).build();

        Object[] out7 = new Object[1];
        decodeString(new char[]{}, new char[]{}, new char[]{}, (char) View.resolveSize(0, 0),
                TextUtils.lastIndexOf("", '0') - 1268710956, out7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) out7[0]).intern());
        zzay property7 = new zzay();
        property7.zza(7);
        builder7.withProperty(property7.zzb()).build();

        Object[] out8 = new Object[1];
        // The eighth name comes from the shared table rather than from key arrays, so its
        // arguments are a length, a mixing character and a table offset.
        decodeFromTable(17 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (android.os.Process.myPid() >> 22),
                KeyEvent.normalizeMetaState(0), out8);
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder(((String) out8[0]).intern());
        zzay property8 = new zzay();
        property8.zza(8);
        builder8.withProperty(property8.zzb()).build();

        Object[] out9 = new Object[1];
        decodeString(new char[]{}, new char[]{}, new char[]{},
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                (byte) KeyEvent.getModifierMetaStateMask() + 1867284676, out9);
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder(((String) out9[0]).intern());
        zzay property9 = new zzay();
        property9.zza(9);
        builder9.withProperty(property9.zzb()).build();

        Object[] out10 = new Object[1];
        float pointLength2 = PointF.length(0.0F, 0.0F);
        decodeString(new char[]{}, new char[]{}, new char[]{},
                (char) (pointLength2 > 0.0F ? 1 : pointLength2 == 0.0F ? 0 : -1),
                TextUtils.getOffsetAfter("", 0) + 296862464, out10);
        FieldDescriptor.Builder builder10 = FieldDescriptor.builder(((String) out10[0]).intern());
        zzay property10 = new zzay();
        property10.zza(10);
        builder10.withProperty(property10.zzb()).build();

        Object[] out11 = new Object[1];
        decodeFromTable((ViewConfiguration.getFadingEdgeLength() >> 16) + 17, (char) (Color.green(0) + 51755),
                -16777199 - Color.rgb(0, 0, 0), out11);
        FieldDescriptor.Builder builder11 = FieldDescriptor.builder(((String) out11[0]).intern());
        zzay property11 = new zzay();
        property11.zza(11);
        builder11.withProperty(property11.zzb()).build();

        // With stateB at its initial 1, next is 24, so stateA becomes 24 and parity 0.
        int next = stateB + 23;
        stateA = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object object, Object object2) {
        // With flagA at 0, n is 31 and flagB becomes 31; the modulo keeps the counter below 128.
        int unused = 2 % 2;
        int n = flagA + 31;
        flagB = n % 128;
        int n2 = n % 2;
        // These casts throw ClassCastException if the arguments are not a zzlt and an
        // ObjectEncoderContext.
        zzlt mlModelMetadata = (zzlt) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw null;
    }

    /**
     * Throws any Throwable unchanged while the compiler treats it as unchecked, so the decoders
     * can pass checked exceptions out of methods that declare none. Callers write "throw
     * rethrow(t)" only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Builds a string of length*2+1 characters from a running shift. The first byte is 107 -
     * 2*byteToAdd, and each later byte subtracts the next encodedBytes entry, read from index
     * i*3+4 onward. For example, length 2 fills a 5-byte buffer and reads four table entries. The
     * String(byte[], int) constructor with hibyte 0 maps each byte to a character from 0 to 255.
     */
    private static String decodeText(int i, short length, byte byteToAdd) {
        final byte[] decodedBytes = encodedBytes;
        int encodedPointer = i * 3 + 4;
        int keyShift = zzfq.seedValue - 2 * byteToAdd;
        final byte[] rawData = new byte[length * 2 + 1];
        int index = -1;
        // A null table moves the start one entry later and lowers the starting shift by length*2.
        if (decodedBytes == null) {
            ++encodedPointer;
            keyShift += -length * 2;
        }
        while (true) {
            rawData[++index] = (byte)keyShift;
            // The check comes after the write, so the final byte is stored but no table entry is
            // read for it.
            if (index == length * 2) {
                return new String(rawData, 0);
            }
            keyShift += -decodedBytes[encodedPointer];
            ++encodedPointer;
        }
    }

    // Decodes n characters of the shared table starting at codeOffset; the result is stored in array[0].
    private static void decodeFromTable(int n, char c, int codeOffset, final Object[] array) {
        try {
            int unused = 2 % 2;
            // The cursor is an object so that the reflective helper can advance its index in
            // place; both loops rely on that helper to move forward.
            final IndexCursor cursor = new IndexCursor();
            long[] decodedBytes = new long[n];
            cursor.index = 0;
            while (cursor.index < n) {
                final int b = cursor.index;
                // Precondition: codeOffset + n must not exceed decodeKeyChars.length, or this read
                // throws ArrayIndexOutOfBoundsException.
                char tableChar = decodeKeyChars[codeOffset + b];
                long decodedValue;
                try {
                    Object[] args = {(int) tableChar};
                    // Looks up the cached helper by key; only on a cache miss is it resolved from
                    // the descriptor arguments below.
                    Object method = ReflectionCache.get(1132670640);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) (TextUtils.getOffsetAfter("", 0) + 58575),
                                1218 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                12 - (ViewConfiguration.getScrollBarSize() >> 8), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // First transform: the table character, widened to int, becomes a long.
                    long mixed = (Long) ((Method) method).invoke(null, args);

                    // The second transform mixes that long with the position b, decodeKeyLong and
                    // the caller's character c, so the same table entry yields different values at
                    // different positions.
                    args = new Object[]{mixed, (long) b, decodeKeyLong, (int) c};
                    method = ReflectionCache.get(617652916);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ReflectionCache.resolve(
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                2908 - TextUtils.getCapsMode("", 0, 0), View.combineMeasuredStates(0, 0) + 11,
                                916022822, false, decodeText(0, (short) 0, (byte) 0),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // unwrapping the cause rethrows what the helper itself threw.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Stored as a long so that the narrowing to char happens in one place, in the
                // second loop.
                decodedBytes[b] = decodedValue;
                // advances cursor.index
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.get(-1735352777);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) (58575 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                1218 - View.resolveSize(0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 12,
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Because stateCounter stays 0, step is 69, nextState 69 and parity 1 on every
                // pass.
                int step = stateCounter + 69;
                nextState = step % 128;
                int parity = step % 2;
            }

            // The second pass narrows each long to its low 16 bits. The cursor is reset so the
            // same advancing helper walks positions 0 to n-1 again.
            char[] keyChars = new char[n];
            cursor.index = 0;
            int step = stateCounter + 63;
            nextState = step % 128;
            int parity = step % 2;
            while (cursor.index < n) {
                keyChars[cursor.index] = (char) (int) decodedBytes[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.get(-1735352777);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) (TextUtils.getOffsetAfter("", 0) + 58575),
                                View.MeasureSpec.getSize(0) + 1218, 12 - TextUtils.getOffsetBefore("", 0),
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The only write to the output slot; if any step throws, array[0] is left untouched.
            array[0] = new String(keyChars);
        } catch (Throwable t) {
            // Sends every failure, checked or not, out unchanged through rethrow.
            throw rethrow(t);
        }
    }

    // Decodes counterShiftKey with the two key arrays; the result is stored in array[0].
    private static void decodeString(char[] inputKey, char[] counterShiftKey, char[] encodeKey, char m, int encodeBase, final Object[] array) {
        try {
            int unused = 2 % 2;
            final CipherState state = new CipherState();
            int length = encodeKey.length;
            char[] decodeKey = new char[length];
            int keyLen = inputKey.length;
            char[] keyChars = new char[keyLen];
            // Working copies: the loop rewrites decodeKey and keyChars, so copying leaves the
            // caller's arrays unchanged.
            System.arraycopy(encodeKey, 0, decodeKey, 0, length);
            System.arraycopy(inputKey, 0, keyChars, 0, keyLen);
            // Precondition: encodeKey needs at least one element here, and inputKey at least three
            // for the next line. In the loop, decodeKey is indexed by state.index % 4, so it needs
            // four or more elements.
            decodeKey[0] ^= m;
            // encodeBase is narrowed to char, so only its low 16 bits are added.
            keyChars[2] += (char) encodeBase;

            final int n2 = counterShiftKey.length;
            char[] decoded = new char[n2];
            state.index = 0;
            // One output character is produced per element of counterShiftKey; an empty array
            // gives an empty string.
            while (state.index < n2) {
                int keyIdx;
                int swapIdx;
                char mixed;
                try {
                    Object[] args = {state};
                    // The first two helpers each derive an index from the state: keyIdx selects
                    // from keyChars, and swapIdx names the slot rewritten at the end of the step.
                    Object method = ReflectionCache.get(26177191);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) (3569 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                1229 - TextUtils.indexOf("", '0'), 24 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                331786805, false, "", new Class[]{Object.class});
                    }
                    keyIdx = (Integer) ((Method) method).invoke(null, args);

                    args = new Object[]{state};
                    method = ReflectionCache.get(-943171047);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) (android.os.Process.myPid() >> 22),
                                2908 - View.combineMeasuredStates(0, 0), 11 - Color.argb(0, 0, 0, 0), -712925557,
                                false, decodeText(0, (short) 0, (byte) 0x15), new Class[]{Object.class});
                    }
                    swapIdx = (Integer) ((Method) method).invoke(null, args);

                    // A key character chosen by position modulo 4 is scaled by 32718 and passed,
                    // with the selected keyChars entry and the state object, to the third helper;
                    // state.value is read after these calls.
                    int keyval2 = decodeKey[state.index % 4] * 32718;
                    char keyChar = keyChars[keyIdx];
                    args = new Object[]{state, keyval2, (int) keyChar};
                    method = ReflectionCache.get(-283586042);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ReflectionCache.resolve((char) ((zoomControlsTimeout < 0L
                                        ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 62714),
                                ImageFormat.getBitsPerPixel(0) + 717, Color.alpha(0) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);

                    // The fourth helper combines the swap slot's scaled key with the same keyChars
                    // entry and returns the character written back below.
                    int thisKey = decodeKey[swapIdx] * 32718;
                    char keyChar2 = keyChars[keyIdx];
                    args = new Object[]{thisKey, (int) keyChar2};
                    method = ReflectionCache.get(1975770237);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) Color.green(0),
                                2233 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                View.MeasureSpec.getMode(0) + 11, 1737103599, false,
                                decodeText(0, (short) 0, (byte) 0x13), new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Updating both arrays at swapIdx makes later characters depend on earlier ones,
                // so the output can only be produced in order.
                keyChars[swapIdx] = mixed;
                decodeKey[swapIdx] = state.value;

                int position = state.index;
                char c = counterShiftKey[state.index];
                // Output character: the updated key at swapIdx XOR the input character XOR the
                // three masked key fields, cut to 16 bits by the char cast.
                decoded[position] = (char) (int) (decodeKey[swapIdx] ^ c ^ (decodeKeyLongAlt ^ 0x8385aa8c7f133b38L)
                        ^ (int) (decodeKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (decodeKeyChar ^ 0x8385aa8c7f133b38L));
                state.index++;
                int step = stateCounter + 57;
                nextState = step % 128;
                int parity = step % 2;
            }

            String result = new String(decoded);
            // With stateCounter at 0, step is 93, which is odd, so the branch is skipped and the
            // result is stored.
            int step = stateCounter + 93;
            nextState = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Written only after the whole loop succeeds.
            array[0] = result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Assigns all five key fields read by the decoders; calling it again resets them to the same
     * values.
     */
    static void initDecodeKeys() {
        decodeKeyLongAlt = 2130778799185474434L;
        decodeKeyInt = 2131966776;
        decodeKeyChar = '\u3b38';
        decodeKeyChars = new char[]{};
        decodeKeyLong = 5692762027074665496L;
    }

    /**
     * Private so that zza is the only instance.
     */
    private zzfq() {}
}
