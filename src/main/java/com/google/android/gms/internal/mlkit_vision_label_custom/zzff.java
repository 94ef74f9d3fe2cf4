/*
 * Builds a singleton ObjectEncoder for zzin values. Its three FieldDescriptors, numbered 1 to 3
 * through zzco, are named by strings decoded in the static initializer. decodeString works on
 * private copies of its key and table arrays. For each position, a CipherState yields two indices
 * through reflectively invoked helpers, two more helpers rewrite one table entry and one key
 * entry, and the rewritten key entry is XORed with the encoded char and with masks from keyLong,
 * keyInt and keyChar. buildString assembles, from keyBytes, one of the lookup arguments passed
 * when a helper must be resolved.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import decoder.CipherState;
import decoder.MethodResolver;

final class zzff implements ObjectEncoder {
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    private static final byte[] keyBytes = {};
    private static final int byteSeed;
    private static int nextState;
    private static int stateIndex;
    private static int secureHelperState;
    private static int directoryState;
    private static int imageState;
    private static int staticInitState;
    static final zzff zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        byteSeed = 7;
        nextState = 0;
        stateIndex = 1;
        secureHelperState = 0;
        directoryState = 1;
        imageState = 0;
        staticInitState = 1;
        // keyLong, keyInt and keyChar all feed the final XOR in decodeString, so they are set
        // before any descriptor name is decoded.
        initKeyLong();
        zza = new zzff();
        char[] firstTable = {};
        char[] firstEncoded = {};
        char[] firstKeys = {};
        // Each decode gets its own mask and offset; the mask is XORed into the first key and the
        // offset is added to the third table entry.
        char firstMask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int firstOffset = -627342926 - MotionEvent.axisFromString("");
        Object[] firstResult = new Object[1];
        decodeString(firstTable, firstEncoded, firstKeys, firstMask, firstOffset, firstResult);
        // The decoded name is interned and used as the field name; the zzco that follows supplies
        // field number 1.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzco firstProperty = new zzco();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondTable = {};
        char[] secondEncoded = {};
        char[] secondKeys = {};
        char secondMask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int secondOffset = -1234454386 - ImageFormat.getBitsPerPixel(0);
        Object[] secondResult = new Object[1];
        decodeString(secondTable, secondEncoded, secondKeys, secondMask, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzco secondProperty = new zzco();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdTable = {};
        char[] thirdEncoded = {};
        char[] thirdKeys = {};
        char thirdMask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int thirdOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 728583181;
        Object[] thirdResult = new Object[1];
        decodeString(thirdTable, thirdEncoded, thirdKeys, thirdMask, thirdOffset, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzco thirdProperty = new zzco();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // With imageState at 0, next is 113, so staticInitState becomes 113; the parity is
        // computed but not used.
        int next = imageState + 113;
        staticInitState = next % 128;
        int parity = next % 2;
    }

    /**
     * Initialize static key fields
     */
    static void initKeyLong() {
        keyLong = -6543872357006644852L;
        keyInt = 2131966776;
        keyChar = '\u3b38';
    }

    private zzff() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // With secureHelperState at 0, next is 111 and directoryState becomes 111; the odd value
        // skips the first branch.
        int next = secureHelperState + 111;
        directoryState = next % 128;
        if (next % 2 == 0) {
            zzin options = (zzin) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int crash = 15 / 0;
            throw null;
        }
        // The casts require value to be a zzin and encoderContext to be an ObjectEncoderContext,
        // or ClassCastException is thrown.
        zzin options = (zzin) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes the encoded characters using the key and table arrays through reflectively
    // resolved helpers and stores the resulting string in result[0].
    private static void decodeString(char[] table, char[] encoded, char[] keys, char mask, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            int keysLength = keys.length;
            // The inputs are copied before they are changed, so the caller's key and table arrays
            // keep their contents.
            char[] keyCopy = new char[keysLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keys, 0, keyCopy, 0, keysLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            // volumeEnd is the output position; it is raised only at the end of each iteration, so
            // the helpers see the current position while the iteration runs.
            state.volumeEnd = 0;
            while (state.volumeEnd < length) {
                int next = nextState + 71;
                stateIndex = next % 128;
                int parity = next % 2;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // The first index helper is taken from the cache by id and resolved only on a
                    // miss, with a single Object parameter; its result indexes tableCopy.
                    Object method = MethodResolver.getCached(26177191);
                    if (method == null) {
                        method = MethodResolver.resolve((char) (TextUtils.indexOf("", "")
                                + 3569), TextUtils.indexOf("", "") + 1230, 24 - (KeyEvent.getMaxKeyCode() >> 16),
                                331786805, false, "", new Class[]{Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    // The second index helper is resolved the same way; on a miss, buildString
                    // supplies one of the lookup arguments.
                    Object method = MethodResolver.getCached(-943171047);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char resolveChar = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        int resolveOffset = 2907 - TextUtils.indexOf("", '0');
                        int resolveLength = Color.green(0) + 11;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodResolver.resolve(resolveChar, resolveOffset, resolveLength, -712925557, false,
                                buildString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Keys are chosen by position modulo 4, so position 5 reads keyCopy[1] and
                // position 8 reads keyCopy[0] again.
                int keyProduct = keyCopy[state.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    // This helper receives the state, the scaled key and the table char and
                    // returns nothing, so any effect it has reaches the loop through the state,
                    // such as the volumeChannel value read below.
                    Object method = MethodResolver.getCached(-283586042);
                    if (method == null) {
                        method = MethodResolver.resolve((char) (62715 - Color.alpha(0)),
                                715 - android.os.Process.getGidForName(""), 72 - android.os.Process.getGidForName(""),
                                -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondProduct = keyCopy[secondIndex] * 32718;
                char secondTableChar = tableCopy[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    // The fourth helper takes two ints and returns a boxed Character, which
                    // replaces the table entry at secondIndex.
                    Object method = MethodResolver.getCached(1975770237);
                    if (method == null) {
                        char resolveChar = (char) View.resolveSize(0, 0);
                        int resolveOffset = TextUtils.lastIndexOf("", '0', 0) + 2234;
                        int resolveLength = ExpandableListView.getPackedPositionType(0L) + 11;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodResolver.resolve(resolveChar, resolveOffset, resolveLength, 1737103599, false,
                                buildString(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[secondIndex] = charValue;
                // The key slot now holds state.volumeChannel, so the XOR below uses this rewritten
                // value rather than the original key; later positions that land on the same slot
                // see it as well.
                keyCopy[secondIndex] = state.volumeChannel;
                int position = state.volumeEnd;
                char encodedChar = encoded[state.volumeEnd];
                // The key, the encoded char and three masks derived from keyLong, keyInt and
                // keyChar are XORed together, and the cast to char keeps the low 16 bits.
                decoded[position] = (char) (int) (keyCopy[secondIndex] ^ encodedChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
            }
            // An empty encoded array skips the loop and produces an empty string.
            String text = new String(decoded);
            // After a first non-empty call, stateIndex from the loop is 71, so next is 156 and
            // nextState becomes 28; the even value takes the plain store below.
            int next = stateIndex + 85;
            nextState = next % 128;
            if (next % 2 != 0) {
                int crash = 97 / 0;
                result[0] = text;
                return;
            }
            result[0] = text;
        } catch (Throwable error) {
            // Any Throwable from the helpers, checked or not, leaves through rethrow unchanged.
            throw rethrow(error);
        }
    }

    // Builds a string from keyBytes, starting at a derived offset and value.
    private static String buildString(int offset, short size, short start) {
        // The output has size*2+1 bytes, reading of keyBytes starts at offset*3+4, and the first
        // value is start*4+65; the callers pass byte zeros, which are widened to int and short.
        int length = size * 2 + 1;
        int index = offset * 3 + 4;
        byte[] table = keyBytes;
        // With size 0 the length is 1, so only this first value is written and keyBytes is never
        // read: start 0 gives byte 65 and start 1 gives byte 69.
        int value = start * 4 + 65;
        byte[] output = new byte[length];
        int position;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = index + value;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            output[position] = (byte) value;
            if (nextPosition == length) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into a
                // char whose upper 8 bits are zero.
                return new String(output, 0);
            }
            // Each later byte is the running sum of the previous value and the next keyBytes
            // entry, truncated to a byte when stored.
            byte current = table[index];
            index++;
            position = nextPosition;
            value = current + value;
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown as is; the RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
