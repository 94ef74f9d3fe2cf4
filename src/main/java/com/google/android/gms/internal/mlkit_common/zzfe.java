/*
 * Encodes zzlg values as an ObjectEncoder. The static initializer builds four FieldDescriptor
 * instances, tagged 1 to 4 through zzay, each named by a string from decryptString. For each
 * output char, decryptString makes three calls to helper methods it gets from MethodCache. On a
 * cache miss it resolves them from values taken from platform queries, some named with help from
 * buildConstant. A CipherState cursor carries the position, and a value a helper may set, between
 * those calls and the loop. initKeys must set the key fields before any decoding, so the static
 * block calls it first.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzfe implements ObjectEncoder {
    /**
     * The one shared instance, created in the static block after initKeys.
     */
    static final zzfe zza;
    /**
     * Counter pair for decoding: each step stores (decodeSeed + a constant) % 128 in decodeState.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int encodeSeed;
    private static int encodeState;
    private static int initState;
    private static int initSeed;
    /**
     * Key parts set only by initKeys; each is XORed with 0x8385aa8c7f133b38L and then cut to an
     * int or a char before it enters each output char.
     */
    private static char charKey;
    private static long longKey;
    private static int intKey;
    /**
     * Its low bit becomes buildConstant's scale in decryptString: 31 & 1 gives 1.
     */
    private static final int seed;
    /**
     * buildConstant reads this only after its first byte, so a call with shift 0 never indexes it.
     */
    private static final byte[] dataBytes = {};

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // Stores (encodeSeed + 39) % 128 in encodeState, and the parity of the sum picks the
        // branch below.
        int next = encodeSeed + 39;
        encodeState = next % 128;
        if (next % 2 == 0) {
            zzlg event = (zzlg) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzlg event = (zzlg) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Must run before decryptString, because every output char folds in all three key parts.
     */
    static void initKeys() {
        longKey = -8969575562434364616L;
        intKey = 2131966776;
        charKey = '\u3e0e';
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzfe() {
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, through the unchecked
     * cast to T. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes a string through reflectively resolved helpers and stores it in outputHolder[0].
    private static void decryptString(char[] src, char[] dst, char[] temp, char key1, int key2, Object[] outputHolder) {
        // Works on copies: state comes from temp and table from src, so the caller's arrays stay
        // as they were. key1 then flips state[0] and key2 is added to table[2] before the loop.
        try {
            int zero = 2 % 2;
            CipherState cursor = new CipherState();
            int tempLength = temp.length;
            char[] state = new char[tempLength];
            int srcLength = src.length;
            char[] table = new char[srcLength];
            System.arraycopy(temp, 0, state, 0, tempLength);
            System.arraycopy(src, 0, table, 0, srcLength);
            state[0] ^= key1;
            table[2] += (char) key2;
            int length = dst.length;
            char[] output = new char[length];
            cursor.volumeEnd = 0;
            // Produces one output char per pass. cursor.volumeEnd is both the loop index and the
            // write position.
            while (cursor.volumeEnd < length) {
                int next = decodeSeed + 31;
                decodeState = next % 128;
                int parity = next % 2;
                Throwable failure;
                // Any failed helper call breaks out of this block with its Throwable and skips the
                // write for this char.
                failed: {
                    int tableIndex;
                    int stateIndex;
                    try {
                        Object[] args = {cursor};
                        // The helper is looked up by id first, and MethodCache.resolve runs only
                        // on a miss.
                        Object method = MethodCache.getCached(26177191);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodCache.resolve((char) (3569
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                    1230 - Color.red(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24,
                                    331786805, false, "", new Class[]{Object.class});
                        }
                        // tableIndex chooses which table char goes into the two mixes below.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cursor};
                        Object method2 = MethodCache.getCached(-943171047);
                        if (method2 == null) {
                            char keyChar = (char) (android.os.Process.myPid() >> 22);
                            int offset = 2908 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            int size = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            // With seed 31, scale is 1 and shift is 0, so buildConstant returns a
                            // one-byte string of value 69 - 4 = 65 without reading dataBytes.
                            byte scale = (byte) (seed & 1);
                            byte shift = (byte) (scale - 1);
                            method2 = MethodCache.resolve(keyChar, offset, size, -712925557, false,
                                    buildConstant(scale, shift, (byte) shift), new Class[]{Object.class});
                        }
                        stateIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The state slot cycles with volumeEnd % 4: at volumeEnd 5 it reads state[1]
                    // and scales it by 32718.
                    int mixed = state[cursor.volumeEnd % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = cursor;
                        // This helper returns nothing and gets the cursor, so any effect it has
                        // reaches this loop only through cursor fields.
                        Object method = MethodCache.getCached(-283586042);
                        if (method == null) {
                            method = MethodCache.resolve((char) (62714
                                    - TextUtils.lastIndexOf("", '0', 0)),
                                    716 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int mixed2 = state[stateIndex] * 32718;
                    char tableChar2 = table[tableIndex];
                    char swapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = mixed2;
                        // Two ints go in and a Character comes back, which replaces
                        // table[stateIndex].
                        Object method = MethodCache.getCached(1975770237);
                        if (method == null) {
                            char keyChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                            int offset = 2233 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int size = View.resolveSizeAndState(0, 0, 0) + 11;
                            // scale and shift 0 make buildConstant return a one-byte string of
                            // value 69.
                            byte scale = (byte) 0;
                            byte shift = (byte) scale;
                            method = MethodCache.resolve(keyChar, offset, size, 1737103599, false,
                                    buildConstant(scale, shift, (byte) shift), new Class[]{int.class, int.class});
                        }
                        swapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    table[stateIndex] = swapped;
                    // The state slot takes cursor.volumeChannel, so the next line XORs in whatever
                    // the cursor holds after the helper calls.
                    state[stateIndex] = cursor.volumeChannel;
                    int position = cursor.volumeEnd;
                    char encrypted = dst[cursor.volumeEnd];
                    // Output char = new state char ^ encrypted char ^ the three key parts, each
                    // first XORed with the same long constant. The int and char casts keep only
                    // the low bits, and the outer cast keeps 16.
                    output[position] = (char) (int) (state[stateIndex] ^ encrypted ^ (longKey ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                    cursor.volumeEnd++;
                    int next2 = decodeSeed + 7;
                    decodeState = next2 % 128;
                    int parity2 = next2 % 2;
                    continue;
                }
                // Unwraps the cause, so an InvocationTargetException from Method.invoke surfaces
                // as the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Written only after the loop ends, so a failure leaves outputHolder unchanged.
            outputHolder[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string from dataBytes.
    private static String buildConstant(int scale, short shift, byte orientation) {
        // Starts at index 4 - orientation * 3 with value 69 - scale * 4, so scale 0 gives 69 and
        // scale 1 gives 65.
        int index = 4 - orientation * 3;
        int value = 69 - scale * 4;
        byte[] bytes = dataBytes;
        // The result holds shift * 4 + 1 bytes. Each byte after the first adds the next dataBytes
        // entry to the running value.
        int last = shift * 4;
        byte[] result = new byte[last + 1];
        int position;
        // With a null array, the value restarts at last + start and the index moves one ahead.
        if (bytes == null) {
            int start = index;
            position = 0;
            index++;
            value = last + start;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) uses the int as each char's high byte, so each char here is
                // just the low 8 bits of value.
                return new String(result, 0);
            }
            position++;
            byte delta = bytes[index];
            index++;
            value += delta;
        }
    }

    static {
        seed = 31;
        decodeState = 0;
        decodeSeed = 1;
        encodeSeed = 0;
        encodeState = 1;
        initState = 0;
        initSeed = 1;
        // Keys must be set before the decryptString calls below.
        initKeys();
        zza = new zzfe();
        char[] src1 = {};
        char[] dst1 = {};
        char[] temp1 = {};
        char mask1 = (char) (18087 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        int offset1 = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        Object[] name1 = new Object[1];
        decryptString(src1, dst1, temp1, mask1, offset1, name1);
        // intern() returns the canonical copy, so equal names share one String instance.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) name1[0]).intern());
        zzay property1 = new zzay();
        // Sets this field's number: 1 here, then 2, 3 and 4 for the later fields in this order.
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();
        char[] src2 = {};
        char[] dst2 = {};
        char[] temp2 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        char mask2 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        int offset2 = KeyEvent.getDeadChar(0, 0);
        Object[] name2 = new Object[1];
        decryptString(src2, dst2, temp2, mask2, offset2, name2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) name2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        char[] src3 = {};
        char[] dst3 = {};
        char[] temp3 = {};
        char mask3 = (char) (TextUtils.lastIndexOf("", '0') + 1);
        int offset3 = 1386219158 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] name3 = new Object[1];
        decryptString(src3, dst3, temp3, mask3, offset3, name3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) name3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        char[] src4 = {};
        char[] dst4 = {};
        char[] temp4 = {};
        char mask4 = (char) (Gravity.getAbsoluteGravity(0, 0) + 36605);
        int offset4 = android.os.Process.getGidForName("") + 1;
        Object[] name4 = new Object[1];
        decryptString(src4, dst4, temp4, mask4, offset4, name4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) name4[0]).intern());
        zzay property4 = new zzay();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();
        // Final counter update for initialization. Its parity is computed but not used.
        int next = initSeed + 29;
        initState = next % 128;
        int parity = next % 2;
    }
}
