/*
 * Holds a stateless encoder singleton whose static initializer builds three field descriptors
 * numbered 1, 2 and 3 through zzfa, each name coming from decrypt. decrypt maps keyChars and
 * keyOffset through reflectively resolved Methods. It then reads an index array back to front,
 * picks the mapped key char at each index shifted by shiftValue, and subtracts the mapped offset.
 * useReverse and useForward choose the index array, and initKeyState must set them and the key
 * state first. encode casts its arguments and then throws.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CharState;
import guard.MethodResolver;

final class zzho implements ObjectEncoder {
    /**
     * Both flags are set true by initKeyState, so with these values decrypt takes the k3 branch
     * and never reaches the k2 or k4 branches.
     */
    private static boolean useReverse;
    private static boolean useForward;
    private static final byte[] encodedData = {};
    private static final int seed = 194;
    private static int slotB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int slotA = 0;
    private static int slotC = 0;
    private static int slotD = 1;
    /**
     * Raw offset; decrypt maps it reflectively and subtracts the result from every output char.
     */
    private static int keyOffset;
    private static char[] keyChars;
    static final zzho zza;

    static {
        initKeyState();
        zza = new zzho();
        Object[] decoded = new Object[1];
        // getGidForName returns -1 for a name with no group, so shiftValue is 127, the same value
        // the next two calls derive for a touch slop below 256 and a key repeat timeout below
        // 65536 ms.
        decrypt(null, new byte[]{}, null, android.os.Process.getGidForName("") + 128, decoded);
        Object localObject1 = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzfa localFieldPropertyBuilder = new zzfa();
        localFieldPropertyBuilder.zza(1);
        ((FieldDescriptor.Builder)localObject1).withProperty(localFieldPropertyBuilder.zzb()).build();
        decoded = new Object[1];
        decrypt(null, new byte[]{}, null, (ViewConfiguration.getTouchSlop() >> 8) + 127, decoded);
        localObject1 = FieldDescriptor.builder(((String) decoded[0]).intern());
        localFieldPropertyBuilder = new zzfa();
        localFieldPropertyBuilder.zza(2);
        ((FieldDescriptor.Builder)localObject1).withProperty(localFieldPropertyBuilder.zzb()).build();
        decoded = new Object[1];
        decrypt(null, new byte[]{}, null, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, decoded);
        localObject1 = FieldDescriptor.builder(((String) decoded[0]).intern());
        localFieldPropertyBuilder = new zzfa();
        localFieldPropertyBuilder.zza(3);
        ((FieldDescriptor.Builder)localObject1).withProperty(localFieldPropertyBuilder.zzb()).build();
        // slotC starts at 0, so j is 27 and odd, slotD becomes 27 and the throw is skipped; an
        // even j would abort class initialization with NullPointerException.
        int j = slotC + 27;
        slotD = j % 128;
        if (j % 2 == 0)
        {
            throw null;
        }
    }


    @Override
    public final void encode(Object barcodeData, Object objectEncoderContext){
        int i = 2 % 2;
        // From slotA's initial 0 this is 33, odd, so the second path runs; both paths cast the
        // arguments and then throw NullPointerException, writing nothing to the context.
        int j = slotA + 33;
        slotB = j % 128;
        if (j % 2 == 0) {
            zzfz barcodeInfo = (zzfz)barcodeData;
            ObjectEncoderContext objectEncoderContext1 = (ObjectEncoderContext)objectEncoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzfz barcodeInfo = (zzfz)barcodeData;
        ObjectEncoderContext objectEncoderContext1 = (ObjectEncoderContext)objectEncoderContext;
        throw null;
    }

    /**
     * Sets the key chars to an empty array, fixes the raw offset and turns both direction flags
     * on; the static initializer is the only caller shown.
     */
    private static void initKeyState(){
        keyChars = new char[]{};
        keyOffset = 536431952;
        useForward = true;
        useReverse = true;
    }

    // Builds a string from the byte table, adding each following byte to the running value.
    private static String decodeString(byte i0, int i1, short i3){
        // The output holds 1 - i0 * 4 bytes, the running value begins at i1 * 2 + 103 and the
        // table read begins at 4 - i3 * 4; with i0 = 0 the result is a single byte and the table
        // is never read.
        int outputLength = 1 - i0 * 4;
        int start = i1 * 2 + 103;
        int offset = 4 - i3 * 4;
        byte[] data = encodedData;
        byte[] result = new byte[outputLength];
        int index = 0;
        if (data == null){
            int previousOffset = offset;
            offset = offset + 1;
            start = outputLength + previousOffset;
        }

        for(;;){
            int target =index + 1;
            // Each pass stores the low byte of the running value, stops after outputLength bytes,
            // and otherwise adds the next table byte.
            result[index] = (byte)start;
            if (target == outputLength) {
                return new String(result, 0);
            }
            int j = data[offset];
            offset += 1;
            start += j;
            index = target;
        }
    }

    // Decodes a string by reading the key characters in reverse order; helpers are looked up reflectively.
    private static void decrypt(char[] k2, byte[] k3, int[] k4, int shiftValue, Object[] result) {
        try {
            int i = 2 % 2;
            CharState modeAndExponent = new CharState();
            // A failure in any reflective step is stored in failure and breaks out of the labeled
            // block, reaching the rethrow at the end.
            char[] charArray = keyChars;
            Throwable failure;
            decoding: {
                if (charArray != null) {
                    int counter = stateB + 49;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    int charArrayLength = charArray.length;
                    char[] decodedSequence = new char[charArrayLength];
                    for (int i1 = 0; i1 < charArrayLength; i1++) {
                        char keyChar = charArray[i1];
                        char decodedChar;
                        try {
                            // Each key char is widened to int for the call, and the result comes
                            // back as a Character.
                            Object[] args = {(int) keyChar};
                            Object method = MethodResolver.lookup(357796806);
                            if (method == null) {
                                char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int offset = KeyEvent.normalizeMetaState(0) + 2745;
                                int size = 66 - TextUtils.lastIndexOf("", '0');
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                method = MethodResolver.resolve(key, offset, size, 119164756, false,
                                        decodeString(b, b1, (byte) (b1 - 1)), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        decodedSequence[i1] = decodedChar;
                    }

                    charArray = decodedSequence;
                }
                // resultLength starts as keyOffset and is replaced by the resolved method's
                // result; every branch subtracts it from each output char rather than using it as
                // a length.
                int resultLength = keyOffset;
                try {
                    Object[] args = {resultLength};
                    Object method = MethodResolver.lookup(2128709367);
                    resultLength = (Integer) ((Method) (method == null
                            ? MethodResolver.resolve((char) View.resolveSizeAndState(0, 0,
                            0), 1187 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            14 - TextUtils.lastIndexOf("", '0', 0, 0), 1822966373, false, "", new Class[]{int.class})
                            : method)).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }

                if (useReverse){
                    // k3 fixes the output length; level counts output positions while mode - 1 -
                    // level walks k3 from its last entry to its first.
                    modeAndExponent.mode = k3.length;
                    char[] outChars = new char[modeAndExponent.mode];
                    modeAndExponent.level = 0;

                    while (modeAndExponent.level < modeAndExponent.mode){
                        // The k3 byte plus shiftValue indexes the mapped key chars; with
                        // shiftValue 127 a byte from -127 to 127 reaches index 0 to 254, and -128
                        // would give -1.
                        outChars[modeAndExponent.level] = (char)(charArray[k3[modeAndExponent.mode - 1 - modeAndExponent.level] + shiftValue] - resultLength);
                        try {
                            Object[] args = {modeAndExponent, modeAndExponent};
                            // This method does not increase level itself, so the loop advances
                            // only through the resolved call, which receives the state twice.
                            Object method = MethodResolver.lookup(1242745222);
                            if (method == null) {
                                char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                // TextUtils.indexOf on an empty string returns -1, so the offset
                                // is 1490 and the size 42, the same values the k2 branch computes
                                // below.
                                int offset = TextUtils.indexOf("", '0') + 1491;
                                int size = 42 - Color.red(0);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodResolver.resolve(key, offset, size, 1482362132, false,
                                        decodeString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(outChars);
                    return;
                }
                // Reached only when both flags are false; this branch subtracts shiftValue from
                // the k4 entry and advances level itself, without a reflective call.
                if (!useForward) {
                    modeAndExponent.mode = k4.length;
                    char[] lastOutChars = new char[modeAndExponent.mode];
                    modeAndExponent.level = 0;
                    int counter = stateA + 117;
                    while (true) {
                        stateB = counter % 128;
                        int parity = counter % 2;
                        if (modeAndExponent.level >= modeAndExponent.mode) {
                            break;
                        }
                        lastOutChars[modeAndExponent.level] =
                                (char) (charArray[k4[(modeAndExponent
                                        .mode - 1) - modeAndExponent.level] - shiftValue]
                                        - resultLength
                                );
                        modeAndExponent.level++;
                        counter = stateA + 39;
                    }
                    result[0] = new String(lastOutChars);
                    return;
                }
                // Reached when useReverse is false and useForward true; like the k3 branch it
                // walks k2 backwards, but it subtracts shiftValue from each index.
                modeAndExponent.mode = k2.length;
                char[] outChars3 = new char[modeAndExponent.mode];
                modeAndExponent.level = 0;
                while (true)
                {
                    if (modeAndExponent.level >= modeAndExponent.mode) {
                        result[0] = new String(outChars3);
                        return;
                    }
                    outChars3[modeAndExponent.level] =
                            (char) ((charArray[k2[modeAndExponent.mode - 1 - modeAndExponent.level] - shiftValue] - resultLength));
                    try {
                        Object[] args = {modeAndExponent, modeAndExponent};
                        Object method = MethodResolver.lookup(1242745222);
                        if (method == null) {
                            char key = (char) KeyEvent.keyCodeFromString("");
                            int offset = ExpandableListView.getPackedPositionGroup(0L) + 1490;
                            int size = View.MeasureSpec.getSize(0) + 42;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodResolver.resolve(key, offset, size, 1482362132, false,
                                    decodeString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
            }
            // Exceptions from invoke arrive wrapped, so the cause is rethrown when present,
            // otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private zzho() {}

    /**
     * The unchecked cast lets any Throwable, checked or not, leave decrypt without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
