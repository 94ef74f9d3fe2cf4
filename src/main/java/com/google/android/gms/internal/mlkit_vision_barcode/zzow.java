/*
 * Builds three field descriptors when the class loads and serves as a Firebase ObjectEncoder for
 * zzvu values. Each descriptor's name comes from decodeString, and a zzfa value tagged 1, 2 or 3
 * supplies its property. decodeString runs every character pair through sixteen rounds, each
 * calling a reflectively resolved four-int method twice, keyed by the chars from initDecryptKeys
 * and a per-round scramble value. Reflective methods come from MethodLoader's cache by id, and on
 * a miss are resolved from numeric arguments. The shared counters are kept in 0..127 by their %
 * 128 updates.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import loader.MethodLoader;
import loader.DecodeState;

final class zzow implements ObjectEncoder {
    /**
     * The four key chars: B and C are XORed with a long constant and narrowed to char before use,
     * while D and E go straight in as the fourth round argument.
     */
    private static char decryptKeyB;
    private static char decryptKeyC;
    private static char decryptKeyD;
    private static char decryptKeyE;
    /**
     * Supplies the increments decodeLiteral adds to its running byte value after the first output
     * byte.
     */
    private static final byte[] byteTable;
    /**
     * Rounds applied to every character pair in decodeString.
     */
    private static final int blockLength;
    /**
     * Together with tempCounter, updated as (other + constant) % 128 inside decodeString.
     */
    private static int tempIndex;
    private static int tempCounter;
    /**
     * stateA to stateD are updated mod 128 by the static block and encode.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Sole instance; the constructor is private.
     */
    static final zzow zza;

    static {
        byteTable = new byte[]{};
        blockLength = 16;
        tempIndex = 0;
        tempCounter = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;

        // Must run before the decodeString calls below, which read the key chars; until then they
        // hold '\0'.
        initDecryptKeys();
        zza = new zzow();

        char[] chars9 = new char[]{};
        // For any pid below 4194304 the shift gives 0, so this subCount is 10.
        int temp0 = (android.os.Process.myPid() >> 22) + 10;
        Object[] args0 = new Object[1];
        decodeString(chars9, temp0, args0);
        String maskedFormat0 = ((String) args0[0]).intern();
        // Built with the property from a zzfa tagged 1; the two blocks below repeat this with tags
        // 2 and 3.
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder(maskedFormat0);
        zzfa fieldProp0 = new zzfa();
        fieldProp0.zza(1);
        builder0.withProperty(fieldProp0.zzb()).build();

        char[] chars8 = new char[]{};
        long temp1Raw = SystemClock.uptimeMillis();
        // uptimeMillis is positive once the device has run for a millisecond, so the signum is 1
        // and subCount becomes 9.
        int temp1 = 10 - (temp1Raw < 0 ? -1 : (temp1Raw == 0 ? 0 : 1));
        Object[] args1 = new Object[1];
        decodeString(chars8, temp1, args1);
        String maskedFormat1 = ((String) args1[0]).intern();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(maskedFormat1);
        zzfa fieldProp1 = new zzfa();
        fieldProp1.zza(2);
        builder1.withProperty(fieldProp1.zzb()).build();

        char[] chars7 = new char[]{};
        int temp2 = TextUtils.indexOf("", "", 0) + 13;
        Object[] args2 = new Object[1];
        decodeString(chars7, temp2, args2);
        String maskedFormat2 = ((String) args2[0]).intern();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(maskedFormat2);
        zzfa fieldProp2 = new zzfa();
        fieldProp2.zza(3);
        builder2.withProperty(fieldProp2.zzb()).build();
        // With stateD at its initial 1, stateC becomes 18, which is even, so the branch is not
        // taken.
        stateC = (stateD + 17) % 128;
        if (stateC % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        stateB = (stateA + 71) % 128;
        int i = stateB % 2;
        // A value that is not a zzvu, or a context that is not an ObjectEncoderContext, raises
        // ClassCastException here.
        zzvu barcodeMessage = (zzvu)obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)obj2;
        throw null;
    }

    // Decrypts a character pair at a time through reflectively resolved cipher rounds;
    // the first subCount decrypted chars form the result.
    private static void decodeString(char[] key, int subCount, Object[] result) {
        try {
            // queueEnd is the index of the pair being processed; only the reflective call at the
            // end of each pass moves it.
            DecodeState lArray = new DecodeState();
            char[] data = new char[key.length];
            lArray.queueEnd = 0;
            char[] lArray1 = new char[2];
            tempIndex = (tempCounter + 1) % 128;
            int temp = tempIndex % 2;

            // The body also reads key[queueEnd + 1], so an odd-length key fails with an index
            // error on its last pair.
            while (lArray.queueEnd < key.length) {
                tempCounter = (tempIndex + 7) % 128;
                int tempFlag = tempCounter % 2;

                lArray1[0] = key[lArray.queueEnd];
                lArray1[1] = key[lArray.queueEnd + 1];
                // Falls by 40503 per round: 58224, then 17721, then -22782, and it stays an int,
                // so it goes negative.
                int scrambleKey = 58224;

                for (int round = 0; round < blockLength; round++) {
                    tempIndex = (tempCounter + 53) % 128;
                    int tempVal2 = tempIndex % 2;
                    char tempChar1 = lArray1[1];
                    char tempChar2 = lArray1[0];
                    // First half: element 0 is shifted and mixed with scrambleKey and key B, then
                    // passed with element 1 and key D; the result replaces element 1.
                    int s1left = tempChar2 << 4;
                    // XOR with the long then the char cast keeps only the low 16 bits.
                    int keyInjection1 = (char) (int) (decryptKeyB ^ 0xf7d1d4bd49eb7faL);
                    int s1xorKey1 = tempChar2 + scrambleKey;
                    int finalized1left = s1xorKey1 ^ (s1left + keyInjection1);
                    int s1right = tempChar2 >>> 5;
                    char final1key = decryptKeyD;

                    char finalEnc1;
                    try {
                        Object[] tempArgs = new Object[4];
                        tempArgs[3] = (int) final1key;
                        tempArgs[2] = s1right;
                        tempArgs[1] = finalized1left;
                        tempArgs[0] = (int) tempChar1;

                        Object tempMethod = MethodLoader.getCached(516892051);
                        if (tempMethod == null) {
                            // For any scroll bar size below 256 the shift gives 0, so the value is
                            // 29672.
                            char methodVal1 = (char) (29672 - (ViewConfiguration.getScrollBarSize() >> 8));
                            int argVal1 = TextUtils.lastIndexOf("", '0') + 2087;
                            // Color.blue(0) is 0, giving 17.
                            int argVal2 = Color.blue(0) + 17;
                            byte b0 = 0, b1 = 0, b2 = 0;
                            tempMethod = MethodLoader.resolve(
                                    methodVal1, argVal1, argVal2,
                                    210166017, false,
                                    decodeLiteral(b0, b1, b2),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }

                        // Called as a static method with four boxed ints; the result is unboxed as
                        // a Character.
                        finalEnc1 = (Character) ((Method) tempMethod).invoke(null, tempArgs);
                    } catch (Throwable err) {
                        // Unwraps InvocationTargetException so the invoked method's own exception
                        // reaches the caller; a throwable with no cause is rethrown as is.
                        Throwable cause1 = err.getCause();
                        if (cause1 == null) throw err;
                        throw cause1;
                    }
                    lArray1[1] = finalEnc1;
                    char tempChar3 = lArray1[0];
                    // Second half mirrors the first on the freshly written element 1 with keys C
                    // and E, so each round updates both chars in turn.
                    int s2n = finalEnc1;
                    int s2left = s2n << 4;
                    int s2right = s2n >>> 5;
                    int keyInjection2 = (char) (int) (decryptKeyC ^ 0xf7d1d4bd49eb7faL);
                    int finalized2left = finalEnc1 + scrambleKey ^ (s2left + keyInjection2);
                    char final2key = decryptKeyE;

                    char finalEnc2;
                    try {
                        Object[] encryptArgs = new Object[4];
                        encryptArgs[3] = (int) final2key;
                        encryptArgs[2] = s2right;
                        encryptArgs[1] = finalized2left;
                        encryptArgs[0] = (int) tempChar3;

                        Object tempMethod = MethodLoader.getCached(516892051);
                        if (tempMethod == null) {
                            // Tap timeouts below 65536 shift to 0, giving 29672; with positive
                            // clocks the next values are 2086 and 17.
                            char methodVal2 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 29672);
                            long tempTime1 = SystemClock.uptimeMillis();
                            int tempVal1 = 2085 + (tempTime1 < 0 ? -1 : (tempTime1 == 0 ? 0 : 1));
                            long tempTime2 = SystemClock.elapsedRealtimeNanos();
                            int tempVal0 = 18 - (tempTime2 < 0 ? -1 : (tempTime2 == 0 ? 0 : 1));
                            byte b0 = 0, b1 = 0, b2 = 0;

                            tempMethod = MethodLoader.resolve(
                                    methodVal2, tempVal1, tempVal0,
                                    210166017, false,
                                    decodeLiteral(b0, b1, b2),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }

                        finalEnc2 = (Character) ((Method) tempMethod).invoke(null, encryptArgs);
                    } catch (Throwable err) {
                        Throwable cause1 = err.getCause();
                        if (cause1 == null) throw err;
                        throw cause1;
                    }
                    lArray1[0] = finalEnc2;

                    scrambleKey -= 40503;
                }

                // After all rounds the pair goes back to the same two positions of data.
                data[lArray.queueEnd] = lArray1[0];
                data[lArray.queueEnd + 1] = lArray1[1];
                try {
                    // Advances the position of lArray to the next character pair
                    Object[] finalArgs = new Object[]{lArray, lArray};
                    Object mtd = MethodLoader.getCached(-848670703);
                    if (mtd == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        // Signum of the minimum volume, narrowed to char.
                        char locChar = (char) (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
                        int prVal = ViewConfiguration.getKeyRepeatTimeout();
                        int varVal = View.combineMeasuredStates(0, 0);
                        // combineMeasuredStates(0, 0) is 0, and repeat timeouts below 65536 add 0,
                        // so these are 1202 and 16.
                        mtd = MethodLoader.resolve(
                                locChar, 1202 - varVal, 16 + (prVal >> 16),
                                -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) mtd).invoke(null, finalArgs);
                } catch (Throwable err) {
                    Throwable cause1 = err.getCause();
                    if (cause1 == null) throw err;
                    throw cause1;
                }
            }
            // Keeps only the first subCount chars; a subCount above key.length throws
            // IndexOutOfBoundsException, which rethrow passes on.
            String resultValue = new String(data, 0, subCount);
            result[0] = resultValue;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }


    /**
     * Called once from the static block, before any decoding.
     */
    static void initDecryptKeys() {
        decryptKeyC = '\u9673';
        decryptKeyE = '\\';
        decryptKeyB = '\u92b6';
        decryptKeyD = '\u85d2';
    }

    private zzow() {

    }

    // Builds a string from byteTable, used as the name of a reflectively resolved method.
    private static String decodeLiteral(short s, short s1, byte b) {
        // All callers pass zeros, giving an output length of 1 and endOffset 0, so the loop writes
        // one byte and exits before reading byteTable.
        int offsetStart = s * 4;
        int baseValue = s1 * 2 + 111;
        int dataOffset = 3 - (b * 2);
        byte[] outData = new byte[1 - offsetStart];
        int endOffset = 0 - offsetStart;
        int cursor = -1;
        if (byteTable == null) {
            baseValue = (dataOffset + endOffset);
        }
        while (true) {
            outData[++cursor] = (byte) baseValue;
            if (cursor == endOffset) break;
            dataOffset++;
            baseValue += byteTable[dataOffset];
        }
        // This constructor uses 0 as the high byte of each char and the array byte as the low
        // byte.
        return new String(outData, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so any throwable, checked or not, leaves without wrapping or a
        // throws clause.
        throw (T) t;
    }

}
