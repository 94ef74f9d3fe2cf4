/*
 * Turns an outgoing payload into bytes: byte arrays pass through unchanged, strings become their
 * encoded bytes, and anything else is logged and rejected with a NetworkException. The one shared
 * instance comes from getInstance, which reads it from a nested holder class. The error path
 * builds its log text, error domain and message with decodeString. decodeString runs each pair of
 * ints through sixteen keyed rounds, using a round function and key transform that are Method
 * objects taken from MethodCache or resolved on a miss. decodeName supplies the method name for
 * one of those resolutions, and rethrow lets any caught Throwable leave a method without a throws
 * clause.
 */
package com.wellato.sdkcommons.Network.ContentFormattingFactory;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;

import java.lang.reflect.Method;

import guard.BlockDecoderState;
import guard.MethodCache;

/**
 * Base formatter that would return a byte[] array after evaluating the object that
 * is being sent to the 'formatContent' method.
 */

public class KNYBaseContentFormatter {
    /**
     * Read only by decodeName, which subtracts successive entries from a running byte value.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    /**
     * indexA and stateA are read but never reassigned after class initialization, while indexB and
     * stateB are only written, so every counter sum computed from them is the same on each call.
     */
    private static int indexA;
    private static int indexB;
    private static int stateA;
    private static int stateB;
    /**
     * Subkey source for decodeString. Each word is passed through a reflectively resolved
     * int-to-int function on every call into new arrays, so this array itself is not modified
     * there.
     */
    private static int[] keyWords;

    static {
        encodedLength = 123;
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        keyWords = new int[]{};
    }

    /**
     * Package-private, so code outside this package cannot construct one and goes through
     * getInstance.
     */
    KNYBaseContentFormatter() {}

    /**
     * Returns the holder's INSTANCE, which Java creates once when KNYBaseContentFormatterSingleton
     * is first initialized, so every call returns the same object without explicit locking.
     */
    public static KNYBaseContentFormatter getInstance() {
        int zero = 2 % 2;
        int next = stateA + 87;
        stateB = next % 128;
        int parity = next % 2;
        KNYBaseContentFormatter knybasecontentformatter = KNYBaseContentFormatterSingleton.INSTANCE;
        int next1 = stateA + 43;
        stateB = next1 % 128;
        // stateA stays 0, so next1 is always 43, which is odd, and the instance is returned.
        if (next1 % 2 == 0) {
            throw null;
        }
        return knybasecontentformatter;
    }

    /**
     * Accepts only byte[] and String. Any other type, and also null since instanceof is false for
     * null, reaches the error path, so callers must convert other payloads before calling.
     */
    public byte[] formatContent(Object obj) {
        try {
            int zero = 2 % 2;
            int counter = stateA;
            int next = counter + 23;
            stateB = next % 128;
            int parity = next % 2;
            if (obj instanceof byte[]) {
                counter += 25;
                stateB = counter % 128;
                int parity1 = counter % 2;
                // Returns the caller's own array, not a copy, so later changes by the caller show
                // up in the formatted result.
                return (byte[]) obj;
            }
            if (obj instanceof String) {
                // getBytes is called without a charset, so the platform default charset is used.
                return String.valueOf(obj).getBytes();
            }
            KNYLoggerUtility sharedInstance = KNYLoggerUtility.getSharedInstance();
            int[] iArr = {};
            // The length argument is how many decoded chars decodeString keeps.
            // getMaximumFlingVelocity is far below 65536, so the shift gives 0 and the length is
            // 87.
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 87;
            Object[] result = new Object[1];
            decodeString(iArr, length, result);
            // The error is logged before the exception is built, so the log entry exists even if a
            // caller catches and ignores the exception.
            sharedInstance.logError(((String) result[0]).intern());
            int[] iArr1 = {};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime counts from boot and is positive on a running device, so the sign
            // term is 1 and length1 is 16.
            int length1 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15;
            Object[] result1 = new Object[1];
            decodeString(iArr1, length1, result1);
            String domain = ((String) result1[0]).intern();
            int[] iArr2 = {};
            // getTrimmedLength of an empty string is 0, giving 87.
            int length2 = 87 - TextUtils.getTrimmedLength("");
            Object[] result2 = new Object[1];
            decodeString(iArr2, length2, result2);
            String message = ((String) result2[0]).intern();
            // This throw is caught just below and passed unchanged through rethrow, so callers
            // receive this NetworkException itself.
            throw new NetworkException(2041, domain, message, null);
        } catch (Throwable undeclared) {
            // rethrow never returns. Writing throw lets the compiler treat this as the end of the
            // method, while checked exceptions from the decoding escape undeclared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes a string from the given encoded blocks using the key words.
     */
    private static void decodeString(int[] iArr, int i, Object[] objArr) {
        try {
            int zero = 2 % 2;
            // Holds the current block's left and right halves and the read position index; this
            // object is what the reflective round and advance calls receive.
            BlockDecoderState setshufflemode = new BlockDecoderState();
            char[] cArr = new char[4];
            // Holds two chars per input int, so a requested length above 2 * iArr.length makes the
            // final new String throw.
            char[] cArr2 = new char[iArr.length * 2];
            int[] iArr2 = keyWords;
            Throwable error;
            failed: {
                if (iArr2 != null) {
                    int length = iArr2.length;
                    int[] iArr3 = new int[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        int word = iArr2[i2];
                        int intValue;
                        try {
                            Object[] args = {word};
                            // A cached Method is used when lookup finds one. Otherwise resolve
                            // builds it from a char, two ints, an id, a flag, a name and parameter
                            // types, and the Android API calls in these arguments only compute
                            // those numbers.
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((KeyEvent.getMaxKeyCode()
                                        >> 16) + 28521), View.MeasureSpec.getMode(0) + 4943,
                                        (ViewConfiguration.getTouchSlop() >> 8) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Any failure leaves the labelled block; the cause is unwrapped after
                            // it.
                            error = th;
                            break failed;
                        }
                        iArr3[i2] = intValue;
                    }
                    int counter = indexA + 53;
                    indexB = counter % 128;
                    int parity = counter % 2;
                    iArr2 = iArr3;
                }
                // The length comes from the first transformed copy, which has as many entries as
                // keyWords, and it sets how many subkeys are copied into iArr4.
                int length = iArr2.length;
                int[] iArr4 = new int[length];
                // Second pass over keyWords; these transformed words become the subkeys.
                int[] iArr5 = keyWords;
                if (iArr5 != null) {
                    int counter = indexA + 39;
                    indexB = counter % 128;
                    int parity = counter % 2;
                    int length1 = iArr5.length;
                    int[] iArr6 = new int[length1];
                    for (int i4 = 0; i4 < length1; i4++) {
                        int word = iArr5[i4];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (Color.argb(0, 0, 0, 0)
                                        + 28521), 4943 - View.getDefaultSize(0, 0), TextUtils.indexOf("", '0', 0) + 14,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                        iArr6[i4] = intValue;
                    }
                    iArr5 = iArr6;
                }
                // reverseKeys works on this local copy, so keyWords is left as it was.
                System.arraycopy(iArr5, 0, iArr4, 0, length);
                setshufflemode.index = 0;
                blocks: while (true) {
                    // Each pass reads iArr[index] and iArr[index + 1] as one 64-bit block, so
                    // index + 1 must stay inside iArr. index is not changed in this method itself
                    // and only moves through the reflective call that receives state after the
                    // block is stored.
                    if (setshufflemode.index < iArr.length) {
                        cArr[0] = (char) (iArr[setshufflemode.index] >> 16);
                        cArr[1] = (char) iArr[setshufflemode.index];
                        cArr[2] = (char) (iArr[setshufflemode.index + 1] >> 16);
                        cArr[3] = (char) iArr[setshufflemode.index + 1];
                        // Each half is rebuilt from its two 16-bit chars, high char first.
                        setshufflemode.left = (cArr[0] << 16) + cArr[1];
                        setshufflemode.right = (cArr[2] << 16) + cArr[3];
                        // reverseKeys is applied to iArr4 once before the rounds and once after
                        // the block is written. The rounds read subkeys 0 to 15 and the closing
                        // step reads 16 and 17, so iArr4 needs at least 18 entries.
                        BlockDecoderState.reverseKeys(iArr4);
                        // Each round XORs left with a subkey and mixes it, then passes the mixed
                        // value and state to the resolved function. Right then moves into left,
                        // and the function's result becomes the new right.
                        for (int i3 = 0; i3 < 16; i3++) {
                            setshufflemode.left ^= iArr4[i3];
                            int mixed = BlockDecoderState.mix(setshufflemode.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = setshufflemode;
                                args[2] = setshufflemode;
                                args[1] = mixed;
                                args[0] = setshufflemode;
                                Object method = MethodCache.lookup(-1558170556);
                                if (method == null) {
                                    method = MethodCache.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 28521), (byte) KeyEvent.getModifierMetaStateMask() + 4944,
                                            (byte) KeyEvent.getModifierMetaStateMask() + 14, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break blocks;
                            }
                            setshufflemode.left = setshufflemode.right;
                            setshufflemode.right = intValue;
                        }
                        // This swap undoes the exchange made by the last round before the two
                        // closing subkeys are applied.
                        int left = setshufflemode.left;
                        setshufflemode.left = setshufflemode.right;
                        setshufflemode.right = left;
                        setshufflemode.right ^= iArr4[16];
                        setshufflemode.left ^= iArr4[17];
                        int i4 = setshufflemode.left;
                        int right = setshufflemode.right;
                        cArr[0] = (char) (setshufflemode.left >>> 16);
                        cArr[1] = (char) setshufflemode.left;
                        cArr[2] = (char) (setshufflemode.right >>> 16);
                        cArr[3] = (char) setshufflemode.right;
                        BlockDecoderState.reverseKeys(iArr4);
                        // The four output chars of block index land at cArr2[index * 2] through
                        // cArr2[index * 2 + 3].
                        cArr2[setshufflemode.index * 2] = cArr[0];
                        cArr2[(setshufflemode.index * 2) + 1] = cArr[1];
                        cArr2[(setshufflemode.index * 2) + 2] = cArr[2];
                        cArr2[(setshufflemode.index * 2) + 3] = cArr[3];
                        try {
                            Object[] args = {setshufflemode, setshufflemode};
                            Object method = MethodCache.lookup(2004805849);
                            if (method == null) {
                                char keyArg = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58933);
                                int offsetArg = 3585 - TextUtils.getOffsetAfter("", 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int lengthArg = (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9;
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                method = MethodCache.resolve(keyArg, offsetArg, lengthArg, 1698114635, false,
                                        decodeName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            // Method.invoke wraps whatever the target throws in
                            // InvocationTargetException, so the cause is thrown when there is one.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // Keeps only the first i chars and hands the string back through objArr[0],
                    // since the method returns nothing.
                    objArr[0] = new String(cArr2, 0, i);
                    return;
                }
            }
            // Reached only through a break, after a failure in the key transform or in a round.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds 1 - 3 * b bytes. The first byte is 121 - 3 * b2, and each following byte is the
     * previous one minus the next encodedBytes entry, starting at index i + 5. With the call's
     * arguments (-1, 0, 0) the length is 1, so the loop stores one byte and returns before reading
     * encodedBytes. new String(bytes, 0) uses each byte as the low byte of a char whose high byte
     * is zero.
     */
    private static String decodeName(int i, byte b, byte b2) {
        int i3 = 121 - b2 * 3;
        int i4 = i + 4;
        int i5 = b * 3;
        byte[] bArr2 = encodedBytes;
        byte[] bArr3 = new byte[1 - i5];
        int i6 = 0 - i5;
        int i2;
        if (bArr2 == null) {
            i2 = 0;
            i3 = -i4 + i6;
        } else {
            i2 = 0;
        }
        while (true) {
            i4++;
            bArr3[i2] = (byte) i3;
            if (i2 == i6) {
                return new String(bArr3, 0);
            }
            byte b3 = bArr2[i4];
            i2++;
            i3 = -b3 + i3;
        }
    }

    /**
     * Throws the Throwable unchecked through a generic cast that is erased at runtime. The
     * RuntimeException return type exists only so callers can write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder class whose INSTANCE is created when the class is first initialized, which the first
     * getInstance call triggers.
     */
    static class KNYBaseContentFormatterSingleton {
        private static final KNYBaseContentFormatter INSTANCE = new KNYBaseContentFormatter();

        private KNYBaseContentFormatterSingleton() {
        }
    }
}
