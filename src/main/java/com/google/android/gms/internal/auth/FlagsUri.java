/*
 * Builds a Uri and caches it in a static ArrayMap. zza runs under the class lock. It decodes a
 * lookup key with decodeChars and returns the Uri already stored under that key. Otherwise it
 * decodes a prefix and a name, percent-encodes the name, parses prefix plus name into a Uri and
 * stores it under a separately decoded key. decodeChars turns stored chars into a String through
 * helper methods that MethodCache resolves and caches, then may rotate and reverse the result.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

import runtime.CharDecodeState;
import runtime.MethodCache;

final class zzcr {
    /**
     * Uri cache shared by every zza call. ArrayMap is not thread-safe, so it is only read and
     * written inside the synchronized block.
     */
    private static final ArrayMap zza;
    private static int counterA;
    private static int counterB;
    private static final byte[] encodedData;
    private static int flagA;
    private static int flagB;
    private static final int decodeKey;
    /**
     * Passed with every char to the first helper in decodeChars. initSeed sets it from the static
     * initializer.
     */
    private static int seed;

    public static Uri zza(String str) {
        Uri uri;
        // Locking on the class makes the lookup, build and put one step, so two threads cannot
        // both miss and then write the map at the same time.
        synchronized (zzcr.class) {
            ArrayMap cache = zza;
            char[] keyChars = new char[0];
            Object[] keyResult = new Object[1];
            decodeChars(false, keyChars, 118 - (android.os.Process.myTid() >> 22), 35 + (ViewConfiguration.getScrollBarSize() >> 8), 6 + (ViewConfiguration.getTapTimeout() >> 16), keyResult);
            // The decoded key comes back through the one-element result array, which acts as an
            // out parameter.
            Uri cached = (Uri) cache.get(((String) keyResult[0]).intern());
            // A hit skips all further decoding and the Uri.parse call.
            if (cached != null) {
                return cached;
            }

            char[] prefixChars = new char[0];
            Object[] prefixResult = new Object[1];
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            decodeChars(false, prefixChars, 115 + ExpandableListView.getPackedPositionGroup(0L), 43 + View.getDefaultSize(0, 0), 38 + (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)), prefixResult);
            String prefix = ((String) prefixResult[0]).intern();
            char[] nameChars = new char[0];
            Object[] nameResult = new Object[1];
            decodeChars(false, nameChars, 118 + (KeyEvent.getMaxKeyCode() >> 16), 35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 7 + TextUtils.indexOf("", '0', 0, 0), nameResult);
            // Uri.encode escapes reserved characters such as '/', '?' and spaces, so the decoded
            // name cannot change the structure of the Uri it is appended to.
            String encodedName = Uri.encode(((String) nameResult[0]).intern());
            StringBuilder uriText = (new StringBuilder(prefix)).append(encodedName);
            char[] storeKeyChars = new char[0];
            uri = Uri.parse(uriText.toString());
            Object[] storeKeyResult = new Object[1];
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            decodeChars(false, storeKeyChars, 118 + View.resolveSizeAndState(0, 0, 0), 35 + (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), 6 + Color.green(0), storeKeyResult);
            // The Uri is stored under a separately decoded key, and a later call finds it only if
            // that key equals the lookup key decoded at the top.
            cache.put(((String) storeKeyResult[0]).intern(), uri);
        }

        return uri;
    }

    static {
        decodeKey = 175;
        counterA = 0;
        counterB = 1;
        flagA = 0;
        flagB = 1;
        // Sets the seed read by decodeChars. The static initializer runs it before any zza call
        // can reach decodeChars.
        initSeed();
        encodedData = new byte[0];
        zza = new ArrayMap<>();
        int counter = flagA + 45;
        flagB = counter % 128;
        // With flagA set to 0 just above, counter is 45, which is odd, so this branch is not
        // taken.
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

    }

    // Decodes the given chars through reflectively resolved helpers, then rotates and optionally reverses them.
    private static void decodeChars(boolean reverse, char[] input, int offset, int length, int rotation, Object[] result) {
        // Any Throwable, including the original cause unwrapped from reflection, ends in the outer
        // catch and leaves through rethrow.
        try {
            int unused = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            char[] chars = new char[length];
            state.startTime = 0;
            // Nothing in this loop increments state.startTime, so the loop depends on the second
            // helper call to move it forward.
            while (state.startTime < length) {
                state.repeatCount = input[state.startTime];
                // Each output char starts as the input char plus offset. The first helper then
                // replaces it, using the seed.
                chars[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = chars[index];
                int key = seed;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // MethodCache.getCached looks up the Method by its numeric id, and resolve
                    // builds it only on a miss. Later calls then skip resolution.
                    Object method = MethodCache.getCached(1491260413);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3569 - Color.alpha(0)),
                                MotionEvent.axisFromString("") + 1231, 23 - TextUtils.indexOf("", '0', 0, 0),
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // The helper is static (null receiver). It takes the char code and the seed as
                    // ints and returns a boxed Character.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions in InvocationTargetException. Rethrowing the
                    // cause surfaces the helper's own exception, and the bare exception is
                    // rethrown when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCached(716388514);
                    if (method == null) {
                        char id = (char) (TextUtils.indexOf("", '0', 0) + 55687);
                        int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2350;
                        int size = 45 - (ViewConfiguration.getEdgeSlop() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolve(id, start, size, 955972656, false,
                                decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation greater than length makes arraycopy throw
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                state.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // The first rotation chars of the copy move to the tail.
                System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                // The remaining length - rotation chars move to the front.
                System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
            }

            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    // Mirrors the array, so "abc" becomes "cba". This loop also relies on the
                    // helper below to advance state.startTime.
                    reversed[state.startTime] = chars[length - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.getCached(716388514);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char id = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 55686);
                            int start = 2350 - TextUtils.indexOf("", "", 0, 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int size = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(id, start, size, 955972656, false,
                                    decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int counter = counterB + 11;
                counterA = counter % 128;
                int parity = counter % 2;
                chars = reversed;
            }

            String decodedText = new String(chars);
            int counter = counterB + 125;
            counterA = counter % 128;
            int parity = counter % 2;
            // The decoded text is returned through result[0].
            result[0] = decodedText;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called once from the static initializer. It must run before decodeChars reads seed.
     */
    static void initSeed() {
        seed = 2032332455;
    }

    /**
     * Produces third*4+1 bytes. The first byte is 106 - first*3, and each later byte adds the next
     * data byte, starting at index second*4+4. For example, third 1 and second 0 give 5 bytes
     * built from data[4] through data[7].
     */
    private static String decodeString(short first, byte second, int third) {
        byte[] data = encodedData;
        int last = third * 4;
        int value = 106 - first * 3;
        int position = second * 4 + 4;
        byte[] out = new byte[last + 1];
        int index = -1;
        if (data == null) {
            value = last + position;
            position++;
            index = -1;
        }

        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), so each output
                // char is one byte.
                return new String(out, 0);
            }

            value += data[position];
            position++;
        }
    }

    /**
     * The unchecked cast to the inferred type T lets a checked Throwable be thrown without a
     * throws clause. The declared RuntimeException return lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
