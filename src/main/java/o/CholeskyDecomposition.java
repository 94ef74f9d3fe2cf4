/*
 * Wraps a helper obtained from an IBinder, and at class load decodes a string into a static field.
 * Decoding runs a char array through a keyed conversion, then rewrites chars from index 4 on with
 * methods looked up by numeric id and called by reflection. When a lookup returns null, a name
 * from buildLookupString helps resolve the method. The key must be set by initKey before decoding,
 * and the static block calls them in that order. Static counter pairs are advanced as side steps
 * in the initializer, the factory and the decode loop.
 */
package o;

import android.graphics.Color;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class CholeskyDecomposition implements initStorage {
    /**
     * XORed with a constant for the first conversion and passed unchanged to each per-char method;
     * it stays zero until initKey runs.
     */
    private static long key;
    /**
     * Byte source for buildLookupString, read only when count makes the output longer than one
     * byte.
     */
    private static final byte[] lookupBytes = {};
    private static final int lookupSeed;
    private static int decodeStateA;
    private static int decodeStateB;
    private static int initStateA;
    private static int initStateB;
    private static int factoryStateA;
    private static int factoryStateB;
    private static final String decodedString;
    private final JalteZoSDKSecureFileStorageHelper helper;

    static {
        lookupSeed = 198;
        decodeStateA = 0;
        decodeStateB = 1;
        initStateA = 0;
        initStateB = 1;
        factoryStateA = 0;
        factoryStateB = 1;
        // Must come before decodeString, which reads key.
        initKey();
        char[] encoded = {};
        int length = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        decodedString = ((String) result[0]).intern();
        // With initStateA at 0 this gives 37, so initStateB becomes 37 and the odd value skips the
        // branch.
        int next = initStateA + 37;
        initStateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private CholeskyDecomposition(JalteZoSDKSecureFileStorageHelper helper) {
        this.helper = helper;
    }

    public static CholeskyDecomposition fromBinder(IBinder binder) {
        int unused = 2 % 2;
        // The helper is produced from the binder by the converter type, and the new instance keeps
        // it in its final field.
        JalteZoSDKSecureFileStorageHelper helper = ((JalteZoSDKSecureFileStorageHelper.bitmapToByteArray) null)
                .deleteDirectoryFromInternalStoragedefault(binder);
        CholeskyDecomposition decomposition = new CholeskyDecomposition(helper);
        // With factoryStateA at 0, next is 23, which is stored in factoryStateB; being odd, it
        // reaches the return.
        int next = factoryStateA + 23;
        factoryStateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return decomposition;
    }

    /* Decodes the given chars; each char is transformed by a reflectively resolved method. */
    private static void decodeString(char[] cArr, int length, Object[] objArr) {
        try {
            int unused = 2 % 2;
            setCaptioningEnabled state = new setCaptioningEnabled();
            // The converted array, not cArr, is rewritten in place; its first four chars serve as
            // a mixing prefix and are dropped from the result.
            char[] chars = setCaptioningEnabled.byteArrayToBitmap(key ^ 0x8adcf6a32406767L, cArr, length);
            state.start = 4;
            // This method never advances state.start, so the loop relies on the second reflective
            // call, which receives state, to move it forward.
            while (state.start < chars.length) {
                int next = decodeStateA + 31;
                decodeStateB = next % 128;
                int parity = next % 2;
                state.end = state.start - 4;
                int index = state.start;
                // For index 5, mixed is chars[5] XOR chars[1] and end is 1, so each char is paired
                // with a prefix char that cycles through positions 0 to 3.
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long end = state.end;
                long currentKey = key;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = end;
                        args[0] = mixed;
                        Object method = onItemLoaded.bitmapToByteArray(34959550);
                        // When the lookup is null, the method is resolved from id, offset, count
                        // and a built name, with three long parameters to match args.
                        if (method == null) {
                            char id = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33042);
                            int offset = 3671 - TextUtils.indexOf("", '0', 0);
                            int count = 18 - Color.green(0);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, offset, count, 274510892, false,
                                    buildLookupString(zero, minusOne, (byte) -minusOne), new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(-568788433);
                        if (method == null) {
                            char id = (char) (View.resolveSizeAndState(0, 0, 0) + 41334);
                            int offset = 3107 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int count = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, offset, count, -867090755, false,
                                    buildLookupString(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int after = decodeStateB + 79;
                    decodeStateA = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // Reflective calls wrap exceptions thrown by the target, so the cause is rethrown
                // when present to surface the real failure.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            objArr[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(undeclared);
        }
    }

    static void initKey() {
        key = -158482287611588881L;
    }

    /**
     * Makes 1 - 4*count bytes, starting from seed + 112 and adding successive lookupBytes entries
     * after index start + 4. Both callers pass count 0, so the array has one byte and the method
     * returns after writing it without reading source.
     */
    private static String buildLookupString(int count, byte start, byte seed) {
        int value = seed + 112;
        byte[] source = lookupBytes;
        int sourceIndex = start + 4;
        int scaled = count * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (source == null) {
            value += last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This constructor uses each byte as the low half of a char whose high byte is
                // zero.
                return new String(bytes, 0);
            }
            sourceIndex++;
            value += source[sourceIndex];
        }
    }

    /**
     * The unchecked cast lets the caller infer T as RuntimeException, so any throwable passes
     * through unchanged. It never returns; the return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
