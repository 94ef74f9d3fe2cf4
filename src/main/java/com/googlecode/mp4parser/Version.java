/*
 * Builds the VERSION constant when the class loads: decodeString turns a run of lookupChars into a
 * resource path, the class opens that resource and reads its first line, and if reading throws
 * IOException it logs the message and decodes a second run of lookupChars instead. decodeString
 * handles each character with three static methods looked up in MethodCache by integer id, created
 * through MethodCache.createMethod when the lookup returns null, and called through reflection.
 * The decoded longs are then cut down to chars and joined into a string, which is handed back in
 * out[0]. The static block calling initLookupFields comes first in the file, so lookupChars and
 * lookupKey are set before the VERSION block runs.
 */
package com.googlecode.mp4parser;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Method;
import java.util.logging.Logger;

import runtime.MethodCache;
import runtime.ShuffleState;

public class Version {
    /**
     * Source characters for decodeString, read at offset plus the character position; assigned in
     * initLookupFields.
     */
    private static char[] lookupChars;
    /**
     * Passed as the third argument to the second reflective method for every character.
     */
    private static long lookupKey;
    /**
     * Byte sequence read by buildKeyString for each byte after the first.
     */
    private static final byte[] keyBytes = new byte[]{};
    private static final int xorKey = 173;
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int stateIndex = 0;
    private static int stateSeed = 1;
    static { initLookupFields(); }

    /**
     * Lookup and reconstruct a string from encoded components.
     *
     * @param index   Key character mixed into each decoded value
     * @param length  Number of characters
     * @param offset  Offset into lookup array
     * @param out     Output holder
     */
    private static void decodeString(char index, int length, int offset, Object[] out) {
        // Any Throwable from the body, checked ones included, goes through rethrow, so it reaches
        // the caller unchanged even though this method declares no exceptions.
        try {
            int unused = 2 % 2;
            // The shuffleEnabled field is the loop index for both loops. Neither loop increments
            // it directly, so moving forward depends on the third method, which receives this
            // object.
            ShuffleState shuffle = new ShuffleState();
            // Holds one decoded long per output character until the second loop turns them into
            // chars.
            long[] temp = new long[length];

            shuffle.shuffleEnabled = 0;
            while (shuffle.shuffleEnabled < length) {
                int i = shuffle.shuffleEnabled;
                char subChar = lookupChars[offset + i];

                long part1;

                // Calls the method with id 1132670640 statically (null receiver), passing the
                // current lookup character as an int, and unboxes the result to long.
                try {
                    Object[] args1 = new Object[] { (int) subChar };
                    Object m1 = MethodCache.getCachedMethod(1132670640);
                    if (m1 == null) {
                        m1 = MethodCache.createMethod(
                                (char) (58575 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                1218 - View.resolveSizeAndState(0, 0, 0),
                                TextUtils.indexOf("", '0') + 13,
                                1372252706,
                                false,
                                "",
                                new Class[] { int.class }
                        );
                    }
                    part1 = (Long) ((Method) m1).invoke(null, args1);
                } catch (Throwable t) {
                    // Reflection wraps an exception thrown by the target method, so throwing the
                    // cause passes on the target's own exception rather than the wrapper.
                    Throwable c = t.getCause();
                    if (c != null) throw c;
                    throw t;
                }

                // Combines the first result, the position i, lookupKey and the key character into
                // the decoded value stored at temp[i].
                try {
                    Object[] args2 = new Object[] {
                            part1, (long) i, lookupKey, (int) index
                    };
                    Object m2 = MethodCache.getCachedMethod(617652916);
                    if (m2 == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // For any non-negative thread time the sign expression is 1, so keyChar is
                        // 0 and, two lines down, size is 11; Color.red(0) is 0, so position is
                        // 2908.
                        char keyChar = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        int position = 2908 - Color.red(0);
                        long threadTime2 = SystemClock.currentThreadTimeMillis();
                        int size = 12 - (threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1);
                        // With bytes 0, -1 and 0, buildKeyString gets a=0, b=-1, c=0: its result
                        // has length 0*4+1=1 and its only byte is 107, and it returns before it
                        // reads keyBytes.
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        m2 = MethodCache.createMethod(
                                keyChar,
                                position,
                                size,
                                916022822,
                                false,
                                buildKeyString(first, second, (byte) (second + 1)),
                                new Class[] { long.class, long.class, long.class, int.class }
                        );
                    }
                    temp[i] = (Long) ((Method) m2).invoke(null, args2);
                } catch (Throwable t) {
                    Throwable c = t.getCause();
                    if (c != null) throw c;
                    throw t;
                }

                // Third step, called with the same ShuffleState as both arguments.
                try {
                    Object[] args3 = new Object[] { shuffle, shuffle };
                    Object m3 = MethodCache.getCachedMethod(-1735352777);
                    if (m3 == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        m3 = MethodCache.createMethod(
                                (char) (TextUtils.indexOf("", "", 0) + 58575),
                                KeyEvent.keyCodeFromString("") + 1218,
                                12 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                -1965466971,
                                false,
                                "",
                                new Class[] { Object.class, Object.class }
                        );
                    }
                    ((Method) m3).invoke(null, args3);
                } catch (Throwable t) {
                    Throwable c = t.getCause();
                    if (c != null) throw c;
                    throw t;
                }

                int part = sequenceA + 101;
                sequenceB = part % 128;
                int parity = part % 2;
            }

            // Second pass: the cast through int keeps only the low 16 bits of each long as the
            // character.
            char[] buffer = new char[length];
            shuffle.shuffleEnabled = 0;

            while (shuffle.shuffleEnabled < length) {
                buffer[shuffle.shuffleEnabled] = (char) (int) temp[shuffle.shuffleEnabled];

                try {
                    Object[] args = new Object[] { shuffle, shuffle };
                    Object m3 = MethodCache.getCachedMethod(-1735352777);
                    if (m3 == null) {
                        m3 = MethodCache.createMethod(
                                (char) ((android.os.Process.myTid() >> 22) + 58575),
                                TextUtils.getCapsMode("", 0, 0) + 1218,
                                12 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                -1965466971,
                                false,
                                "",
                                new Class[] { Object.class, Object.class }
                        );
                    }
                    ((Method) m3).invoke(null, args);
                } catch (Throwable t) {
                    // Throws the cause on the first pass if there is one, which has the same
                    // effect as the earlier catch blocks.
                    for (Throwable c = t.getCause(); c != null; ) throw c;
                    throw t;
                }
            }

            String result = new String(buffer);
            int offset2 = sequenceA + 89;
            sequenceB = offset2 % 128;
            if (offset2 % 2 == 0) {
                int n = 28 / 0;
                out[0] = result;
                return;
            }
            // The caller reads the decoded string from out[0].
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Build a key string from a sequence of byte values.
     *
     * @param a  Determines the result length (a * 4 + 1)
     * @param b  Start position in the key bytes
     * @param c  Seed for the first byte value
     */
    private static String buildKeyString(int a, int b, byte c) {
        // Output has a*4+1 bytes. The first byte is c*2+107, and each later byte is the previous
        // one minus the next keyBytes entry. addFactor is incremented before each read, so reading
        // starts at index b+5.
        byte[] bytes = keyBytes;
        int offset = c * 2 + 107;
        int addFactor = b + 4;
        int multFactor = a * 4 + 1;
        byte[] result = new byte[multFactor];
        int j;
        // keyBytes is a final, non-null array, so the else branch runs and the offset is not
        // adjusted.
        if (bytes == null) {
            j = 0;
            offset = -addFactor + offset;
        } else {
            j = 0;
        }
        while (true) {
            addFactor++;
            int next = j + 1;
            result[j] = (byte) offset;
            if (next == multFactor) {
                // String(byte[], int hibyte) builds each char from high byte 0 and the byte's low
                // 8 bits.
                return new String(result, 0);
            }
            byte value = bytes[addFactor];
            j = next;
            offset = -value + offset;
        }
    }

    /**
     * Initialize lookup table and key.
     */
    static void initLookupFields() {
        // Called from the first static block, so both fields are set before any decodeString call
        // in the VERSION block.
        lookupChars = new char[] {};
        lookupKey = 430298231052768191L;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final Logger LOG;
    public static final String VERSION;

    static {
        LOG = Logger.getLogger(Version.class.getName());

        // The resource path holding the version line is decoded at runtime
        char key = (char) KeyEvent.keyCodeFromString("");
        // resolveOpacity returns the shared value when both arguments are equal, so length is 12;
        // shifting the small default scroll delay right by 16 gives offset 0.
        int length = Drawable.resolveOpacity(0, 0) + 12;
        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] resourceOut = new Object[1];
        decodeString(key, length, offset, resourceOut);
        // intern returns the canonical instance of the decoded path before it is used as a
        // resource name relative to this class.
        InputStream is = Version.class.getResourceAsStream(((String) resourceOut[0]).intern());
        LineNumberReader r = new LineNumberReader(new InputStreamReader(is));

        String decoded;
        try {
            // Only the first line of the resource becomes the version.
            decoded = r.readLine();
            int state = stateSeed + 103;
            stateIndex = state % 128;
            if (state % 2 == 0) {
                int unused = 2 % 2;
            }
        } catch (IOException e) {
            LOG.warning(e.getMessage());
            float maxVolume = AudioTrack.getMaxVolume();
            // With a maximum volume of 1.0, fallbackKey is 0. The zero-degree conversion gives
            // fallbackLength 7, and fallbackOffset is 12, so the fallback run starts right after
            // the 12 path characters.
            char fallbackKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int fallbackLength = 7 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int fallbackOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
            Object[] fallbackOut = new Object[1];
            decodeString(fallbackKey, fallbackLength, fallbackOffset, fallbackOut);
            decoded = ((String) fallbackOut[0]).intern();
        }

        // VERSION is assigned exactly once, from either the resource line or the fallback string.
        VERSION = decoded;
        int state = stateSeed + 29;
        stateIndex = state % 128;
        int parity = state % 2;
    }
}
