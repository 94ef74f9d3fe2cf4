/*
 * Builds a shared ObjectEncoder instance. Its static initializer recovers three field names with
 * decodeNameChars and builds a FieldDescriptor for each, with a zzay property tagged 1, 2 and 3.
 * decodeNameChars decodes one char at a time. It copies and adjusts a key and a table, then for
 * each input char calls helpers resolved by reflection for two indexes, a state update and a mixed
 * char. It XORs the input char with the updated key char and three masked constants taken from the
 * fields that initKeys sets. initKeys must run first, and the counter fields are shared static
 * state stepped modulo 128.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.StreamCipherState;
import cipher.lookup;

final class zzjm implements ObjectEncoder {
    /**
     * keyChar, keyLong and keyInt are set by initKeys; decodeNameChars XORs each with the same
     * 64-bit mask and folds all three into every output char.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    private static final byte[] encodedData = {};
    /**
     * Its low bit seeds the decodeString call for the fourth helper: 95 & 1 is 1.
     */
    private static final int keyLength = 95;
    private static int sequenceHead = 0;
    private static int sequenceTail = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    static final zzjm zza;

    static {
        // Runs before the decodes, because every output char uses the three key fields.
        initKeys();
        zza = new zzjm();

        char[] table = {};
        char[] encoded = {};
        char[] key = {};
        // keyMask is XORed into the first key char, and tableOffset is added to the third table
        // char before decoding starts. Both come from platform values shifted right by 16.
        char keyMask = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int tableOffset = -808993924 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] result = new Object[1];
        decodeNameChars(table, encoded, key, keyMask, tableOffset, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();

        char[] table1 = {};
        char[] encoded1 = {};
        char[] key1 = {};
        char keyMask1 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        Object[] result1 = new Object[1];
        decodeNameChars(table1, encoded1, key1, keyMask1, offsetBefore, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();

        char[] table2 = {};
        char[] encoded2 = {};
        char[] key2 = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Maps the sign of the packed position to a char: negative gives 0, zero gives 0xFFFF, and
        // positive gives 0xFFFE.
        char keyMask2 = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int tableOffset2 = 1293448508 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] result2 = new Object[1];
        decodeNameChars(table2, encoded2, key2, keyMask2, tableOffset2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();

        // With stateD at its initial 1, i is 104, so stateC becomes 104 and the even value skips
        // the throw.
        int i = stateD + 103;
        stateC = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        // From the initial stateA of 0, i is 61, so stateB becomes 61.
        int i = stateA + 61;
        stateB = i % 128;
        int parity = i % 2;
        // Both arguments are cast first, so an argument of the wrong type fails with
        // ClassCastException.
        zzqc metric = (zzqc) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decrypts a name with a stream cipher whose state is advanced through reflectively resolved helpers.
    private static void decodeNameChars(char[] table, char[] encoded, char[] key, char keyMask, int tableOffset,
            Object[] result) {
        // Failures anywhere inside, after their causes are unwrapped, reach the outer catch, which
        // rethrows them unchanged through sneakyThrow.
        try {
            int unused = 2 % 2;
            StreamCipherState state = new StreamCipherState();
            int keySize = key.length;
            char[] keyCopy = new char[keySize];
            int tableSize = table.length;
            char[] tableCopy = new char[tableSize];
            // Key and table are copied, so the tweaks below and the writes inside the loop change
            // only the copies, never the caller's arrays.
            System.arraycopy(key, 0, keyCopy, 0, keySize);
            System.arraycopy(table, 0, tableCopy, 0, tableSize);
            // Needs key.length of at least 1 and table.length of at least 3. Once any char is
            // decoded, the read of keyCopy[volumeEnd % 4] needs at least 4 key chars.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int encodedSize = encoded.length;
            char[] output = new char[encodedSize];
            // volumeEnd is the current input and output position; each iteration increments it
            // once at its end.
            state.volumeEnd = 0;
            while (state.volumeEnd < encodedSize) {
                int counter = sequenceTail + 51;
                sequenceHead = counter % 128;
                int parity = counter % 2;
                int firstIndex;
                try {
                    // Two helpers read the state and return indexes: firstIndex picks the table
                    // char, and secondIndex picks the key and table slots overwritten at the end
                    // of the iteration.
                    Object[] args = {state};
                    Object method = lookup.findMethod(26177191);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = lookup.resolveMethod((char) (3569
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                ExpandableListView.getPackedPositionChild(0L) + 1231,
                                24 - (KeyEvent.getMaxKeyCode() >> 16), 331786805, false, "", new Class[]{Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke reports an exception from its target as the cause of an
                    // InvocationTargetException, so the cause is rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = lookup.findMethod(-943171047);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char methodChar = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                        int methodOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2908;
                        int methodLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
                        byte valueSeed = (byte) 0;
                        // With valueSeed 0, offsetSeed -1 and lengthSeed 0, decodeString has a
                        // lastIndex of 0 and returns one char from its starting value without
                        // reading encodedData.
                        byte offsetSeed = (byte) (valueSeed - 1);
                        method = lookup.resolveMethod(methodChar, methodOffset, methodLength, -712925557, false,
                                decodeString(valueSeed, offsetSeed, (byte) (offsetSeed + 1)),
                                new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key char at volumeEnd % 4 is scaled by 32718. Even for 65535 the product is
                // 2144174130, below 2^31, so the int cannot overflow.
                int keyProduct = keyCopy[state.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    // The third helper gets the state, the scaled key and the table char, and its
                    // return value is not used.
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = lookup.findMethod(-283586042);
                    if (method == null) {
                        char methodChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 62716);
                        int methodOffset = 715 - TextUtils.indexOf("", '0', 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = lookup.resolveMethod(methodChar, methodOffset,
                                73 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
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
                // firstIndex is read again, so both scaled key values are paired with the same
                // table char.
                char secondTableChar = tableCopy[firstIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = lookup.findMethod(1975770237);
                    if (method == null) {
                        char methodChar = (char) TextUtils.indexOf("", "");
                        int methodOffset = View.getDefaultSize(0, 0) + 2233;
                        int methodLength = TextUtils.getTrimmedLength("") + 11;
                        // keyLength is 95, so valueSeed is 1 and offsetSeed is -1. With lengthSeed
                        // 0, decodeString again returns a single char without reading encodedData.
                        byte valueSeed = (byte) (keyLength & 1);
                        byte offsetSeed = (byte) -valueSeed;
                        method = lookup.resolveMethod(methodChar, methodOffset, methodLength, 1737103599, false,
                                decodeString(valueSeed, offsetSeed, (byte) (offsetSeed + 1)),
                                new Class[]{int.class, int.class});
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixed char and the state's volumeChannel overwrite the slots at secondIndex,
                // so later chars are decoded with a changed table and key.
                tableCopy[secondIndex] = mixedChar;
                keyCopy[secondIndex] = state.volumeChannel;
                int position = state.volumeEnd;
                char encodedChar = encoded[state.volumeEnd];
                // keyCopy[secondIndex] is the value just taken from volumeChannel. Only the low 16
                // bits survive the final char cast, so each of the three masked key fields
                // contributes only its low half.
                output[position] = (char) (int) (keyCopy[secondIndex] ^ encodedChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
                int step = sequenceHead + 47;
                sequenceTail = step % 128;
                int stepParity = step % 2;
            }
            // The output is as long as encoded, one decoded char for each input char.
            String decoded = new String(output);
            int finalStep = sequenceHead + 109;
            sequenceTail = finalStep % 128;
            int finalParity = finalStep % 2;
            result[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the three key fields; the static initializer calls this before any decode.
     */
    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = 55536;
    }

    private zzjm() {
    }

    /**
     * Writes lastIndex + 1 bytes, where lastIndex is -4 * lengthSeed, so lengthSeed must be 0 or
     * negative; a lengthSeed of 1 asks for an array of size -3 and throws
     * NegativeArraySizeException. Each byte after the first adds the next encodedData byte, with
     * reads starting at offsetSeed + 5.
     */
    private static String decodeString(short valueSeed, short offsetSeed, int lengthSeed) {
        int value = valueSeed * 4 + 65;
        int scaledLength = lengthSeed * 4;
        int offset = offsetSeed + 4;
        byte[] data = encodedData;
        byte[] out = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int index;
        if (data == null) {
            value = lastIndex + offset;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            offset++;
            // The end check follows the offset increment, so a one-byte result still advances
            // offset but reads no data.
            if (index == lastIndex) {
                return new String(out, 0);
            }
            index++;
            value += data[offset];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged, and callers can
        // write throw sneakyThrow(...) as a throw statement.
        throw (T) thrown;
    }
}
