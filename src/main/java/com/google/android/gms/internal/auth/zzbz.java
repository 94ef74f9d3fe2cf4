/*
 * Serializes a JSON response object to bytes: toByteArray takes the object's string form and
 * encodes it with a charset whose name is built at runtime by decodeString, logging and returning
 * null if that charset is unknown. decodeString turns a char array into a string through two steps
 * looked up by reflection in MethodCache, with makeLookupName supplying part of the lookup input
 * and rethrow letting checked failures escape undeclared. The counter fields are shared class-wide
 * and are updated as these methods run.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.server.response.FastSafeParcelableJsonResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import decoding.KeyedDecodeState;
import decoding.MethodCache;

public abstract class zzbz extends FastSafeParcelableJsonResponse {
    /**
     * Read by makeLookupName; with the size argument 0 used in this class the loop returns before
     * any entry is indexed, so its emptiness never causes an index error.
     */
    private static final byte[] lookupTable = {};
    private static final int tableOffset;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Passed to KeyedDecodeState.unpack XORed with a constant, and passed unchanged as the third
     * argument of each per-character step in decodeString.
     */
    private static long cipherKey;

    static {
        tableOffset = 157;
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        cipherKey = -6517355139003893908L;
    }

    /**
     * Both branches do the same work, so the parity of step only picks which path runs, not the
     * result; a null return means String.getBytes rejected the charset name.
     */
    @Override
    public final byte[] toByteArray() {
        int i = 2 % 2;
        int step = flowSeed + 51;
        flowCounter = step % 128;
        int branch = step % 2;
        byte[] bytes;
        try {
            String json;
            String charsetName;
            if (branch != 0) {
                json = toString();
                char[] encoded = {};
                int length = -ImageFormat.getBitsPerPixel(0);
                Object[] result = new Object[1];
                decodeString(encoded, length, result);
                // result[0] is always set here, because decodeString either fills it or throws;
                // intern() returns the canonical copy of the name.
                charsetName = ((String) result[0]).intern();
            } else {
                json = toString();
                char[] encoded = {};
                int length = -ImageFormat.getBitsPerPixel(0);
                Object[] result = new Object[1];
                decodeString(encoded, length, result);
                charsetName = ((String) result[0]).intern();
            }
            // getBytes throws UnsupportedEncodingException when the platform does not know
            // charsetName, which leads to the catch below.
            bytes = json.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            // On an unknown charset, builds a log tag and message the same way, logs the exception
            // at error level and returns null instead of a partial array.
            char[] encodedTag = {};
            int tagLength = View.combineMeasuredStates(0, 0) + 1;
            Object[] tagResult = new Object[1];
            decodeString(encodedTag, tagLength, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char[] encodedMessage = {};
            int messageLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
            Object[] messageResult = new Object[1];
            decodeString(encodedMessage, messageLength, messageResult);
            Log.e(tag, ((String) messageResult[0]).intern(), e);
            return null;
        }
        int nextStep = flowSeed + 107;
        flowCounter = nextStep % 128;
        int nextBranch = nextStep % 2;
        return bytes;
    }

    // Decodes an obfuscated string into outArray[0], resolving each step reflectively.
    private static void decodeString(char[] input, int lenS, Object[] outArray) {
        try {
            int i = 2 % 2;
            KeyedDecodeState session = new KeyedDecodeState();
            // The first four chars of the unpacked buffer serve as a repeating key: they are read
            // for every later char but never overwritten and never copied into the output.
            char[] buffStr = KeyedDecodeState.unpack(cipherKey ^ 0x8adcf6a32406767L, input, lenS);
            // Starting at 4 skips the key prefix; activity below is the position counted from the
            // first output char.
            session.emitter = 4;
            while (session.emitter < buffStr.length) {
                int step = decodeSeed + 43;
                decodeCounter = step % 128;
                int branch = step % 2;
                session.activity = session.emitter - 4;
                int index = session.emitter;
                // Each char is XORed with key char emitter % 4, then passed with its output
                // position and cipherKey to the resolved step; for example index 9 uses key char 1
                // and position 5.
                long mixed = buffStr[session.emitter] ^ buffStr[session.emitter % 4];
                long position = session.activity;
                long key = cipherKey;
                Throwable failure;
                decode: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // Looks the step up by id; on a miss it is resolved from seed values and a
                        // one-char name from makeLookupName, with three long parameters matching
                        // args.
                        Object method = MethodCache.lookup(34959550);
                        if (method == null) {
                            char seedChar = (char) (Color.red(0) + 33042);
                            int seedOffset = 3672 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int seedLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(seedChar, seedOffset, seedLength, 274510892, false,
                                    makeLookupName(first, second, (byte) (second + 1)),
                                    new java.lang.Class[]{long.class, long.class, long.class});
                        }
                        // invoke wraps anything the step throws in InvocationTargetException; the
                        // catch leaves the labelled block so the cause can be unwrapped below.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    buffStr[index] = decoded;
                    try {
                        // The second step receives the session twice; nothing else in the loop
                        // changes session.emitter, so the loop only ends when this call moves it
                        // forward.
                        Object[] args = {session, session};
                        Object method = MethodCache.lookup(-568788433);
                        if (method == null) {
                            char seedChar = (char) (41334 - View.MeasureSpec.getSize(0));
                            int seedOffset = 3107 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int seedLength = ExpandableListView.getPackedPositionGroup(0L) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(seedChar, seedOffset, seedLength, -867090755, false,
                                    makeLookupName(first, second, (byte) second),
                                    new java.lang.Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    int nextStep = decodeCounter + 119;
                    decodeSeed = nextStep % 128;
                    int nextBranch = nextStep % 2;
                    continue;
                }
                // Rethrows the step's own exception when invoke wrapped one, otherwise the failure
                // itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Output is every char after the four-char prefix: a 10-char buffer gives 6 chars, a
            // 4-char buffer gives an empty string, and a shorter one makes this constructor throw.
            outArray[0] = new String(buffStr, 4, buffStr.length - 4);
        } catch (Throwable undeclared) {
            // The declared RuntimeException return only lets the call stand after throw; rethrow
            // itself never returns.
            throw rethrow(undeclared);
        }
    }

    // Builds the name used to resolve a decoding step.
    private static String makeLookupName(short offset, byte size, short base) {
        // Traced for the calls in this class, where offset and size are both 0: out holds one byte
        // equal to base + 112, the first pass meets pos == last and returns, so table is never
        // indexed.
        int value = base + 112;
        int index = 3 - offset * 2;
        byte[] table = lookupTable;
        int doubled = size * 2;
        // The output length is 1 - 2 * size, so size must be zero or negative; size 0 gives one
        // byte, size -1 gives three.
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        // When table is null the first byte is raised by -last, which is 0 for size 0.
        if (table == null) {
            pos = 0;
            value += -last;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            index++;
            if (pos == last) {
                // String(byte[], int) combines each byte with the given high byte, here 0, so each
                // byte becomes one char in the range 0 to 255.
                return new String(out, 0);
            }
            pos++;
            value += -table[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged while
        // callers need not list it in throws.
        throw (T) thrown;
    }
}
