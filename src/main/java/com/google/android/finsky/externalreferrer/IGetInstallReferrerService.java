/*
 * Defines a Binder interface with one call that takes a request Bundle and returns a response
 * Bundle, plus a Stub for the serving side and a Proxy for the calling side. A caller wraps an
 * IBinder with Stub.b, which first rebuilds the interface descriptor string through decodeString.
 * It then returns either the local object registered under that descriptor or a Proxy that writes
 * the Bundle into a Parcel and sends it. On the serving side Stub.a reads the request Bundle,
 * calls the implementation's c and writes the reply. The private static fields are counters and
 * keys shared by all these static methods and rewritten on most calls.
 */
package com.google.android.finsky.externalreferrer;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.a.a_2;
import com.google.android.a.b;
import com.google.android.a.c;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.validateCustomAction;

/**
 * Callers get an instance through Stub.b rather than building the transport themselves.
 */
public interface IGetInstallReferrerService extends IInterface {

    /**
     * In Proxy this marshals the request across the binder; in a concrete Stub subclass it is the
     * handler that a invokes for an incoming transaction.
     */
    Bundle c(Bundle request);

    /**
     * Abstract because a concrete service must supply c; the static b wraps binders and the
     * instance method a dispatches incoming transactions to c.
     */
    abstract class Stub extends b implements IGetInstallReferrerService {

        /**
         * Short table read by decodeString only when cipherBytes is null, both for the length and
         * for each character.
         */
        private static short[] fieldArray;
        /**
         * Byte source for decodeLiteral, which subtracts successive entries from a running value.
         */
        private static final byte[] encodedData;
        private static final int encodedBytes;
        /**
         * stateIndex1 and stateIndex2 are decodeString's counters: each branch stores (stateIndex2
         * + constant) % 128 into stateIndex1 and may test its parity.
         */
        private static int stateIndex1;
        private static int stateIndex2;
        /**
         * baseIndex and lastIndex play the same counter role for b and a, kept in the range 0 to
         * 127 by the % 128.
         */
        private static int baseIndex;
        private static int lastIndex;
        /**
         * key1, key2 and key3 are salts that decodeString combines with its offset, lengthKey and
         * charKey arguments.
         */
        private static int key1;
        private static int key2;
        private static int key3;
        /**
         * When non-null, decodeString reads lengths and characters from this byte array instead of
         * fieldArray.
         */
        private static byte[] cipherBytes;

        // Decodes an obfuscated string into out[0].
        private static void decodeString(byte xorKey, int offset, short shift, int lengthKey, int charKey, Object[] out) {
            // Every failure inside is funnelled to rethrow at the end, so callers see it
            // unchecked.
            try {
                int unused = 2 % 2;
                // Carries position, counter, previous and current character through the decode
                // loop; its class is seen here only through these fields.
                validateCustomAction state = new validateCustomAction();
                StringBuilder builder = new StringBuilder();
                int lengthSalt = key2;
                Throwable error;
                // Any failure of a reflective call breaks out of this block to the unwrapping code
                // that follows it.
                decode:
                {
                    int decodedLength;
                    try {
                        Object[] args = new Object[2];
                        args[1] = lengthSalt;
                        args[0] = lengthKey;
                        // The method is looked up by an int id; only when that returns null is it
                        // resolved from the lookup parameters below.
                        Object method = onItemLoaded.bitmapToByteArray(-67778186);
                        if (method == null) {
                            // View.resolveSizeAndState(0, 0, 0) and Gravity.getAbsoluteGravity(0,
                            // 0) both return 0 for these arguments, so the constants are what
                            // count.
                            char lookupChar = (char) (39665 - View.resolveSizeAndState(0, 0, 0));
                            int lookupOffset = Gravity.getAbsoluteGravity(0, 0) + 3275;
                            int lookupLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            // With a sizeKey of 0, decodeLiteral builds a one-byte result and
                            // returns before it reads encodedData.
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                    lookupLength, -373551644, false, decodeLiteral(zero, minusOne, (byte) -minusOne),
                                    new Class[]{int.class, int.class});
                        }
                        // The first estimate of the string length comes from the method invoked
                        // with lengthKey and the salt from key2; -1 is the value that allows the
                        // table lookup below.
                        decodedLength = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    int adjust;
                    // Only a -1 result can make adjust non-zero, and then only when the counter is
                    // even; adjust also shifts the start position later.
                    if (decodedLength == -1) {
                        int counter = stateIndex2 + 87;
                        stateIndex1 = counter % 128;
                        if (counter % 2 == 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        int counter = stateIndex2 + 113;
                        stateIndex1 = counter % 128;
                        int parity = counter % 2;
                        adjust = 0;
                    }
                    // The length is re-read from a table only when adjust is set.
                    if (adjust != 0) {
                        byte[] bytes = cipherBytes;
                        if (bytes != null) {
                            int size = bytes.length;
                            byte[] copy = new byte[size];
                            // Each byte is mapped through a one-argument reflective method into a
                            // fresh array, so cipherBytes itself is left as it was.
                            for (int index = 0; index < size; index++) {
                                byte source = bytes[index];
                                byte mapped;
                                try {
                                    Object[] args = {(int) source};
                                    Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                    if (method == null) {
                                        char lookupChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                        int lookupOffset = 3524 - View.MeasureSpec.getMode(0);
                                        int lookupLength = 30 - (ViewConfiguration.getEdgeSlop() >> 16);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                                lookupOffset, lookupLength, 1083220448, false,
                                                decodeLiteral(zero, minusOne, (byte) (minusOne + 1)),
                                                new Class[]{int.class});
                                    }
                                    mapped = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                copy[index] = mapped;
                            }
                            bytes = copy;
                        }
                        // The two parity branches read the same cipherBytes index, derived from
                        // offset and key1, but combine that byte with key2 differently.
                        if (bytes != null) {
                            int counter = stateIndex2 + 53;
                            stateIndex1 = counter % 128;
                            int value;
                            if (counter % 2 != 0) {
                                byte[] source = cipherBytes;
                                int indexSalt = key1;
                                int index;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = indexSalt;
                                    args[0] = offset;
                                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                    if (method == null) {
                                        char lookupChar = (char) (ExpandableListView.getPackedPositionType(0L) + 39665);
                                        int lookupOffset = TextUtils.indexOf("", "", 0, 0) + 3275;
                                        int lookupLength = 47 - Color.alpha(0);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                                lookupOffset, lookupLength, -373551644, false,
                                                decodeLiteral(zero, minusOne, (byte) -minusOne),
                                                new Class[]{int.class, int.class});
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                value = (byte) (int) (source[index] - 6870895141527723014L)
                                        - (int) (key2 & 0x5f5a52ba47b79c06L);
                            } else {
                                byte[] source = cipherBytes;
                                int indexSalt = key1;
                                int index;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = indexSalt;
                                    args[0] = offset;
                                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                    if (method == null) {
                                        char lookupChar = (char) (39665 - KeyEvent.keyCodeFromString(""));
                                        int lookupOffset = 3323 - AndroidCharacter.getMirror('0');
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int lookupLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                + 47;
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                                lookupOffset, lookupLength, -373551644, false,
                                                decodeLiteral(zero, minusOne, (byte) -minusOne),
                                                new Class[]{int.class, int.class});
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                value = (byte) (int) (source[index] ^ 0x5f5a52ba47b79c06L)
                                        + (int) (key2 ^ 0x5f5a52ba47b79c06L);
                            }
                            // Narrowing to byte limits the length to the range -128 to 127.
                            decodedLength = (byte) value;
                        } else {
                            // With no byte table, the length comes from fieldArray at offset plus
                            // key1 XOR the mask, shifted by key2 XOR the mask.
                            decodedLength = (short) ((short) (int) (fieldArray[offset + (int) (key1 ^ 0x5f5a52ba47b79c06L)]
                                    ^ 0x5f5a52ba47b79c06L) + (int) (key2 ^ 0x5f5a52ba47b79c06L));
                        }
                    }
                    // A zero or negative length skips all decoding, so out[0] receives an empty
                    // string.
                    if (decodedLength > 0) {
                        int counter = stateIndex2 + 31;
                        stateIndex1 = counter % 128;
                        int parity = counter % 2;
                        // The loop walks downward from this position, one step per character after
                        // the first.
                        state.position = offset + decodedLength - 2 + (int) (key1 ^ 0x5f5a52ba47b79c06L) + adjust;
                        int startSalt = key3;
                        Object initialized;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = startSalt;
                            args[1] = charKey;
                            args[0] = state;
                            Object method = onItemLoaded.bitmapToByteArray(-1442059856);
                            // Called with state, charKey, key3 and the builder; the first
                            // character is read from state.current afterwards and appended to the
                            // returned object as a StringBuilder.
                            initialized = ((Method) (method == null
                                    ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (AndroidCharacter.getMirror('0')
                                    + 35997), 1128 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 12, -1203622622, false, "",
                                    new Class[]{Object.class, int.class, int.class, Object.class}) : method))
                                    .invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        ((StringBuilder) initialized).append(state.current);
                        state.previous = state.current;
                        // This XOR copy is used only to test whether cipherBytes exists; the loop
                        // below reads cipherBytes itself.
                        byte[] bytes = cipherBytes;
                        if (bytes != null) {
                            int size = bytes.length;
                            byte[] copy = new byte[size];
                            for (int index = 0; index < size; index++) {
                                copy[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                            }
                            int next = stateIndex2 + 107;
                            stateIndex1 = next % 128;
                            int nextParity = next % 2;
                            bytes = copy;
                        }
                        int hasBytes = bytes != null ? 1 : 0;
                        // Counting starts at 1 because the first character is already appended, so
                        // the output has exactly decodedLength characters.
                        state.counter = 1;
                        // Each character is the previous one plus ((value + shift) ^ xorKey), cut
                        // to char; for example previous 100, value 5, shift 0 and xorKey 0 give
                        // 105.
                        while (state.counter < decodedLength) {
                            if ((hasBytes ^ 1) != 0) {
                                short value = (short) (int) (fieldArray[state.position--] ^ 0x5f5a52ba47b79c06L);
                                state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                            } else {
                                byte value = (byte) (int) (cipherBytes[state.position--] ^ 0x5f5a52ba47b79c06L);
                                state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.counter++;
                        }
                    }
                    out[0] = builder.toString();
                    return;
                }
                // Reflection wraps a thrown exception, so its cause, when there is one, is thrown
                // instead, keeping the original type.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                // rethrow lets a checked Throwable leave a method that declares none.
                throw rethrow(thrown);
            }
        }

        /**
         * A null binder gives null; otherwise the descriptor is rebuilt on every call before the
         * local lookup.
         */
        public static IGetInstallReferrerService b(IBinder binder) {
            int unused = 2 % 2;
            if (binder == null) {
                int counter = baseIndex + 95;
                lastIndex = counter % 128;
                if (counter % 2 == 0) {
                    int crash = 31 / 0;
                }
                return null;
            }
            byte xorKey = (byte) (-76 - KeyEvent.getDeadChar(0, 0));
            int offset = 1588386282 - TextUtils.indexOf("", "", 0);
            short shift = (short) ((ViewConfiguration.getEdgeSlop() >> 16) + 111);
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign expression adds nothing and lengthKey is -65.
            int lengthKey = -65 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int charKey = -719840758 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] descriptor = new Object[1];
            // decodeString writes its result into descriptor[0], the single-element array passed
            // as its out parameter.
            decodeString(xorKey, offset, shift, lengthKey, charKey, descriptor);
            // queryLocalInterface returns an object only when the binder lives in this process and
            // was attached under this descriptor.
            IInterface iiInterface = binder.queryLocalInterface(((String) descriptor[0]).intern());
            if (iiInterface instanceof IGetInstallReferrerService) {
                int counter = baseIndex + 103;
                lastIndex = counter % 128;
                if (counter % 2 == 0) {
                    IGetInstallReferrerService service = (IGetInstallReferrerService) iiInterface;
                    throw null;
                }
                return (IGetInstallReferrerService) iiInterface;
            }
            // A binder from another process, or one without a local match, is wrapped so that
            // calls are marshalled through it.
            return new Proxy(binder);
        }

        @Override
        public final boolean a(int code, Parcel data, Parcel reply) {
            int unused = 2 % 2;
            // This local copy shadows the field, so the write further down names the field in full
            // to update the static value.
            int baseIndex = IGetInstallReferrerService.Stub.baseIndex;
            int counter = baseIndex + 121;
            int next = counter % 128;
            lastIndex = next;
            if (counter % 2 == 0 ? code == 0 : code == 1) {
                next += 109;
                IGetInstallReferrerService.Stub.baseIndex = next % 128;
                if (next % 2 != 0) {
                    // The request Bundle is read with Bundle.CREATOR through c.a, then the
                    // implementation's c produces the result.
                    Bundle result = c(c.a(data, Bundle.CREATOR));
                    // The no-exception header must come before the payload, because the reading
                    // side checks for an exception before it reads the Bundle.
                    reply.writeNoException();
                    c.c(reply, result);
                    return false;
                }
                Bundle result = c(c.a(data, Bundle.CREATOR));
                reply.writeNoException();
                c.c(reply, result);
                return true;
            }
            baseIndex += 103;
            lastIndex = baseIndex % 128;
            int parity = baseIndex % 2;
            // Returns false for any code that did not match.
            return false;
        }

        /**
         * Builds a string from encodedData: the length is 1 - 2 * sizeKey, the first byte is 101 -
         * 2 * valueKey, and each later byte subtracts the next encodedData entry, starting at
         * offsetKey + 5.
         */
        private static String decodeLiteral(short sizeKey, byte offsetKey, byte valueKey) {
            int value = 101 - valueKey * 2;
            int doubled = sizeKey * 2;
            byte[] bytes = encodedData;
            int position = offsetKey + 4;
            // For sizeKey -1 this allocates three bytes and sets last to 2, so the loop writes
            // indexes 0, 1 and 2.
            byte[] result = new byte[1 - doubled];
            int last = 0 - doubled;
            int index = -1;
            // A null encodedData raises the start value by 2 * sizeKey.
            if (bytes == null) {
                value += -last;
            }
            while (true) {
                index++;
                result[index] = (byte) value;
                position++;
                if (index == last) {
                    // The high-byte String constructor with 0 maps each byte to the char in the
                    // range 0 to 255 that has the same low eight bits.
                    return new String(result, 0);
                }
                value += -bytes[position];
            }
        }

        /**
         * The unchecked cast to T means the compiler allows any Throwable here; the
         * RuntimeException return type lets callers write throw rethrow(e), though it never
         * returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
            throw (T) exception;
        }

        static {
            // cipherBytes is set to a non-null array, so decodeString takes its byte-array
            // branches rather than the fieldArray ones.
            encodedData = new byte[]{};
            encodedBytes = 211;
            stateIndex1 = 0;
            stateIndex2 = 1;
            baseIndex = 0;
            lastIndex = 1;
            key1 = -421217776;
            key2 = 1203215430;
            key3 = 1833990751;
            cipherBytes = new byte[]{};
        }

        /**
         * Client-side wrapper; the binder is held by the a_2 base through the constructor.
         */
        public static class Proxy extends a_2 implements IGetInstallReferrerService {

            Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle c(Bundle bundle) {
                // Request parcel comes from the base class; c.b writes the Bundle into it and b
                // sends it and returns the reply parcel.
                Parcel obtainParcel = a();
                c.b(obtainParcel, bundle);
                Parcel transactAndReadExceptionReturnVoid = b(obtainParcel);
                // The Bundle is read before the reply is recycled, since a recycled Parcel may be
                // reused and must not be read again.
                Bundle createTypedArray = c.a(transactAndReadExceptionReturnVoid, Bundle.CREATOR);
                transactAndReadExceptionReturnVoid.recycle();
                return createTypedArray;
            }
        }
    }
}
