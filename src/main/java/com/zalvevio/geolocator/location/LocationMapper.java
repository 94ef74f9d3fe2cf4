/*
 * Converts an android Location into a map of its readings. Latitude, longitude, time and a mock
 * flag are put for a non-null location, while altitude, accuracies, bearing, speed, some extras
 * values and MSL altitude are put only when the Location reports them. Each map key is built at
 * run time by decodeWithReflection or decodeString, which write the result into a one-element
 * array; the key is then interned. Both decoders map a static char table through helper methods
 * fetched from ReflectionCache, then reorder, shift or reverse characters. The static counters are
 * read and written on every call without synchronization, and their parity steers branch choices,
 * so all callers share that state.
 */
package com.zalvevio.geolocator.location;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import internal.DecodeCursor;
import internal.DecodeState;
import internal.ReflectionCache;

public class LocationMapper {
    /**
     * Byte table read by unpackString; each entry is a delta subtracted from a running value to
     * produce the next output byte.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 167;
    /**
     * counterA and counterB are stepped by the two decoders, and indexA and indexB by toHashMap
     * and isMocked; each new value is stored modulo 128, so it stays in 0..127, and its parity
     * picks branches.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Source table for decodeString; each entry is passed through a reflected int-to-char method
     * into a fresh array before characters are selected, so the static array itself is not
     * rewritten.
     */
    private static char[] charTableA = {};
    /**
     * Source table for decodeWithReflection, mapped through a reflected method in the same way as
     * charTableA.
     */
    private static char[] charTableB = {};
    /**
     * Passed through a reflected int-to-int method to obtain the shift that decodeWithReflection
     * subtracts from each output char.
     */
    private static int intKey = 536431928;
    /**
     * Together with flagPrimary, selects the input that decodeWithReflection reads: bytes when
     * flagPrimary is set, otherwise chars when this flag is set, otherwise indices.
     */
    private static boolean flagForward = true;
    private static boolean flagPrimary = true;

    public static Map<String, Object> toHashMap(Location location) {
        int i = 2 % 2;
        // Steps indexA from indexB; the modulo keeps it below 128.
        int entryStep = indexB + 37;
        indexA = entryStep % 128;
        if (entryStep % 2 != 0) {
            throw null;
        }
        // A null location gives a null result rather than an empty map, so callers must check for
        // null.
        if (location == null) {
            return null;
        }
        HashMap hashMap = new HashMap();
        Object[] latitudeKey = new Object[1];
        decodeString(new byte[]{1, 1, 1, 1, 1, 1, 1, 1}, true, new int[0], latitudeKey);
        // Latitude is boxed as a Double under the interned key.
        hashMap.put(((String) latitudeKey[0]).intern(), Double.valueOf(location.getLatitude()));
        // The offset passed below is 128 minus the sign of the scroll friction; with a positive
        // friction such as 0.015 the sign is 1 and the offset is 127.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] longitudeKey = new Object[1];
        decodeWithReflection(null, new byte[0], null, 128 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), longitudeKey);
        hashMap.put(((String) longitudeKey[0]).intern(), Double.valueOf(location.getLongitude()));
        // Converting 0 quarter-seconds gives 0.0, so the sign term is 0 and the offset is 127.
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] timeKey = new Object[1];
        decodeWithReflection(null, new byte[0], null, 127 - (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)), timeKey);
        hashMap.put(((String) timeKey[0]).intern(), Long.valueOf(location.getTime()));
        Object[] mockedKey = new Object[1];
        decodeString(new byte[]{1, 0, 0, 0, 0, 0, 0, 1, 1}, false, new int[0], mockedKey);
        // Stored as a Boolean whose value isMocked picks according to the platform level.
        hashMap.put(((String) mockedKey[0]).intern(), Boolean.valueOf(isMocked(location)));
        // Optional readings are added only when the Location reports having them, so a missing
        // reading leaves no key at all instead of a zero value.
        if (location.hasAltitude()) {
            // The parity of this step picks the offset: getCapsMode on an empty string with no
            // requested modes returns 0, which gives 0 on the odd branch and 127 on the even
            // branch.
            int altitudeStep = indexB + 9;
            indexA = altitudeStep % 128;
            if (altitudeStep % 2 != 0) {
                Object[] altitudeKey = new Object[1];
                decodeWithReflection(null, new byte[0], null, TextUtils.getCapsMode("", 0, 0) * 13, altitudeKey);
                hashMap.put(((String) altitudeKey[0]).intern(), Double.valueOf(location.getAltitude()));
            } else {
                Object[] altitudeKey = new Object[1];
                decodeWithReflection(null, new byte[0], null, TextUtils.getCapsMode("", 0, 0) + 127, altitudeKey);
                hashMap.put(((String) altitudeKey[0]).intern(), Double.valueOf(location.getAltitude()));
            }
        }
        // Stored as a Float, whereas accuracy, bearing and speed below are widened to Double, so
        // readers must not assume one numeric type for all values.
        if (location.hasVerticalAccuracy()) {
            Object[] verticalAccuracyKey = new Object[1];
            decodeString(new byte[]{1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1}, true, new int[0], verticalAccuracyKey);
            hashMap.put(((String) verticalAccuracyKey[0]).intern(), Float.valueOf(location.getVerticalAccuracyMeters()));
        }
        if (location.hasAccuracy()) {
            Object[] accuracyKey = new Object[1];
            decodeWithReflection(null, new byte[0], null, TextUtils.getOffsetBefore("", 0) + 127, accuracyKey);
            // TextUtils.getOffsetBefore("", 0) returns 0, giving offset 127; the float accuracy is
            // widened to Double.
            hashMap.put(((String) accuracyKey[0]).intern(), Double.valueOf(location.getAccuracy()));
        }
        if (location.hasBearing()) {
            Object[] bearingKey = new Object[1];
            decodeString(new byte[]{0, 1, 0, 1, 1, 1, 1}, false, new int[0], bearingKey);
            hashMap.put(((String) bearingKey[0]).intern(), Double.valueOf(location.getBearing()));
        }
        if (location.hasBearingAccuracy()) {
            Object[] bearingAccuracyKey = new Object[1];
            decodeString(new byte[]{0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1}, true, new int[0], bearingAccuracyKey);
            hashMap.put(((String) bearingAccuracyKey[0]).intern(), Float.valueOf(location.getBearingAccuracyDegrees()));
        }
        if (location.hasSpeed()) {
            // AudioTrack.getMaxVolume returns 1.0f, so the sign term is 1 and the offset is 128 -
            // 1 = 127.
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] speedKey = new Object[1];
            decodeWithReflection(null, new byte[0], null, 128 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), speedKey);
            hashMap.put(((String) speedKey[0]).intern(), Double.valueOf(location.getSpeed()));
        }
        if (location.hasSpeedAccuracy()) {
            Object[] speedAccuracyKey = new Object[1];
            // resolveOpacity with two equal opacities returns that value, here 0, giving offset
            // 127.
            decodeWithReflection(null, new byte[0], null, 127 - Drawable.resolveOpacity(0, 0), speedAccuracyKey);
            hashMap.put(((String) speedAccuracyKey[0]).intern(), Double.valueOf(location.getSpeedAccuracyMetersPerSecond()));
        }
        // Three similar blocks follow, and each one runs only when its decoded key is present in
        // the extras bundle. It reads a double under a second decoded key and stores it under a
        // third.
        if (location.getExtras() != null) {
            Bundle extras = location.getExtras();
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] firstCheckKey = new Object[1];
            // A positive uptime has sign 1, so the offset is 1 + 126 = 127.
            decodeWithReflection(null, new byte[0], null, (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 126, firstCheckKey);
            if (extras.containsKey(((String) firstCheckKey[0]).intern())) {
                Bundle valueExtras = location.getExtras();
                Object[] readKey = new Object[1];
                // For thread ids below 4194304 the shift by 22 yields 0, giving offset 127.
                decodeWithReflection(null, new byte[0], null, (android.os.Process.myTid() >> 22) + 127, readKey);
                // Bundle.getDouble returns 0.0 when the key is absent or holds a value of another
                // type.
                double d = valueExtras.getDouble(((String) readKey[0]).intern());
                Object[] putKey = new Object[1];
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int; adding 16777343
                // gives 127.
                decodeWithReflection(null, new byte[0], null, Color.rgb(0, 0, 0) + 16777343, putKey);
                hashMap.put(((String) putKey[0]).intern(), Double.valueOf(d));
            }
            Bundle secondExtras = location.getExtras();
            Object[] secondCheckKey = new Object[1];
            decodeString(new byte[0], true, new int[0], secondCheckKey);
            if (secondExtras.containsKey(((String) secondCheckKey[0]).intern())) {
                Bundle valueExtras = location.getExtras();
                Object[] readKey = new Object[1];
                decodeString(new byte[0], true, new int[0], readKey);
                double d = valueExtras.getDouble(((String) readKey[0]).intern());
                Object[] putKey = new Object[1];
                decodeString(new byte[0], false, new int[0], putKey);
                hashMap.put(((String) putKey[0]).intern(), Double.valueOf(d));
            }
            Bundle thirdExtras = location.getExtras();
            Object[] thirdCheckKey = new Object[1];
            // indexOf on an empty string returns -1, so the offset is -1 + 128 = 127.
            decodeWithReflection(null, new byte[0], null, TextUtils.indexOf("", '0') + 128, thirdCheckKey);
            if (!!thirdExtras.containsKey(((String) thirdCheckKey[0]).intern())) {
                Bundle valueExtras = location.getExtras();
                Object[] readKey = new Object[1];
                // Color.blue(0) is 0, and makeMeasureSpec(0, 0) below is also 0, so both offsets
                // are 127.
                decodeWithReflection(null, new byte[0], null, Color.blue(0) + 127, readKey);
                double d = valueExtras.getDouble(((String) readKey[0]).intern());
                Object[] putKey = new Object[1];
                decodeWithReflection(null, new byte[0], null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, putKey);
                hashMap.put(((String) putKey[0]).intern(), Double.valueOf(d));
            }
            // The level check runs first, so hasMslAltitude is called only on API 34 and later,
            // where it exists. Because this block is inside the extras check, MSL values are added
            // only when the location carries extras.
            if (Build.VERSION.SDK_INT >= 34 && location.hasMslAltitude()) {
                int mslStep = indexB + 89;
                indexA = mslStep % 128;
                int mslParity = mslStep % 2;
                double mslAltitudeMeters = location.getMslAltitudeMeters();
                Object[] mslAltitudeKey = new Object[1];
                // A jump-tap timeout under 65536 ms shifts to 0, giving offset 127.
                decodeWithReflection(null, new byte[0], null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127, mslAltitudeKey);
                hashMap.put(((String) mslAltitudeKey[0]).intern(), Double.valueOf(mslAltitudeMeters));
                if (location.hasMslAltitudeAccuracy()) {
                    int accuracyStep = indexB + 91;
                    indexA = accuracyStep % 128;
                    int accuracyParity = accuracyStep % 2;
                    // The MSL accuracy is read only after hasMslAltitudeAccuracy confirms it, and
                    // it is stored as a Float.
                    float mslAltitudeAccuracyMeters = location.getMslAltitudeAccuracyMeters();
                    Object[] mslAltitudeAccuracyKey = new Object[1];
                    decodeString(new byte[]{1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1}, true, new int[0], mslAltitudeAccuracyKey);
                    hashMap.put(((String) mslAltitudeAccuracyKey[0]).intern(), Float.valueOf(mslAltitudeAccuracyMeters));
                }
            }
        }
        // The raw HashMap holds Double, Float, Long and Boolean values under String keys.
        return hashMap;
    }

    /**
     * Reports whether the location came from a mock source. The parity of the step from indexA
     * decides which SDK threshold gates Location.isMock; below that threshold isFromMockProvider
     * is used.
     */
    private static boolean isMocked(Location location) {
        int i = 2 % 2;
        int step = indexA + 23;
        indexB = step % 128;
        if (step % 2 == 0 ? Build.VERSION.SDK_INT >= 8 : Build.VERSION.SDK_INT >= 31) {
            boolean mock = location.isMock();
            int mockStep = indexA + 81;
            indexB = mockStep % 128;
            int mockParity = mockStep % 2;
            return mock;
        }
        return location.isFromMockProvider();
    }

    // Decodes an encoded key into out[0], resolving helper methods through ReflectionCache.
    private static void decodeWithReflection(char[] chars, byte[] bytes, int[] indices, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            // cursor.mode holds the output length and cursor.level the current position. In the
            // bytes path and the chars path, level is moved by a reflected helper that receives
            // the cursor, not by the loop itself, so those loops end only through that helper.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTableB;
            Throwable failure;
            decode: {
                // When charTableB is set, each of its chars goes through a reflected int-to-char
                // method into a new array, and later reads use that mapped copy.
                if (table != null) {
                    int step = counterA + 101;
                    counterB = step % 128;
                    int length;
                    char[] mapped;
                    int index;
                    if (step % 2 == 0) {
                        length = table.length;
                        mapped = new char[length];
                        index = 1;
                    } else {
                        length = table.length;
                        mapped = new char[length];
                        index = 0;
                    }
                    for (; index < length; index++) {
                        int loopStep = counterB + 65;
                        counterA = loopStep % 128;
                        int parity = loopStep % 2;
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The helper is looked up by id in ReflectionCache. On a miss,
                            // loadMethod is called with values computed from platform calls that
                            // are expected to return fixed results, and the Method it returns is
                            // invoked statically.
                            Object method = ReflectionCache.getCachedMethod(357796806);
                            if (method == null) {
                                char key = (char) KeyEvent.getDeadChar(0, 0);
                                int start = 2745 - View.MeasureSpec.getMode(0);
                                int count = 67 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                byte offsetByte = (byte) 0;
                                byte lengthByte = (byte) offsetByte;
                                method = ReflectionCache.loadMethod(key, start, count, 119164756, false,
                                        unpackString(offsetByte, lengthByte, (byte) (lengthByte + 2)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // The shift is not stored; it comes from a reflected int-to-int method applied to
                // intKey on each call.
                int encodedShift = intKey;
                int shift;
                try {
                    Object[] args = {encodedShift};
                    Object method = ReflectionCache.getCachedMethod(2128709367);
                    shift = (Integer) ((Method) (method == null
                            ? ReflectionCache.loadMethod((char) Color.argb(0, 0, 0, 0),
                            1187 - TextUtils.getOffsetBefore("", 0), ExpandableListView.getPackedPositionType(0L) + 15,
                            1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Bytes path: the output has bytes.length chars and reads the input from its end.
                // Char k is table[bytes[n - 1 - k] + offset] - shift, so for n = 3, char 0 uses
                // bytes[2].
                if (flagPrimary) {
                    cursor.mode = bytes.length;
                    char[] decoded = new char[cursor.mode];
                    cursor.level = 0;
                    int step = counterA + 83;
                    counterB = step % 128;
                    int parity = step % 2;
                    while (cursor.level < cursor.mode) {
                        decoded[cursor.level] = (char) (table[bytes[cursor.mode - 1 - cursor.level] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            // Advances cursor.level. A failure here is unwrapped and thrown at
                            // once instead of going through the shared failure variable.
                            Object method = ReflectionCache.getCachedMethod(1242745222);
                            if (method == null) {
                                char key = (char) (48 - AndroidCharacter.getMirror('0'));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int start = 1491 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                int count = (ViewConfiguration.getEdgeSlop() >> 16) + 42;
                                byte offsetByte = (byte) 0;
                                byte lengthByte = (byte) offsetByte;
                                method = ReflectionCache.loadMethod(key, start, count, 1482362132, false,
                                        unpackString(offsetByte, lengthByte, (byte) lengthByte), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Chars path: it reads chars in the same order as the bytes path. On the
                // odd-parity branch, char k is table[chars[n - 1 - k] - offset] - shift.
                if (flagForward) {
                    cursor.mode = chars.length;
                    char[] decoded = new char[cursor.mode];
                    cursor.level = 0;
                    while (cursor.level < cursor.mode) {
                        int step = counterA + 115;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            decoded[cursor.level] = (char) (table[chars[cursor.mode + 1 + cursor.level] / offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.getCachedMethod(1242745222);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int start = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1490;
                                    int count = 42 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte offsetByte = (byte) 0;
                                    byte lengthByte = (byte) offsetByte;
                                    method = ReflectionCache.loadMethod(key, start, count, 1482362132,
                                            false, unpackString(offsetByte, lengthByte, (byte) lengthByte), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        } else {
                            decoded[cursor.level] = (char) (table[chars[cursor.mode - 1 - cursor.level] - offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.getCachedMethod(1242745222);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int start = (KeyEvent.getMaxKeyCode() >> 16) + 1490;
                                    int count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42;
                                    byte offsetByte = (byte) 0;
                                    byte lengthByte = (byte) offsetByte;
                                    method = ReflectionCache.loadMethod(key, start, count, 1482362132,
                                            false, unpackString(offsetByte, lengthByte, (byte) lengthByte), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Indices path, used when neither flag is set. Unlike the other two paths, it
                // moves cursor.level itself through next rather than through a reflected helper.
                cursor.mode = indices.length;
                char[] decoded = new char[cursor.mode];
                cursor.level = 0;
                while (cursor.level < cursor.mode) {
                    int step = counterB + 91;
                    counterA = step % 128;
                    int next;
                    if (step % 2 != 0) {
                        decoded[cursor.level] = (char) (table[indices[cursor.mode + 1 - cursor.level] - offset] * shift);
                        next = cursor.level % 1;
                    } else {
                        // With n = 4 and level 0, this reads indices[3], maps it through the table
                        // at index - offset and subtracts the shift.
                        decoded[cursor.level] = (char) (table[indices[cursor.mode - 1 - cursor.level] - offset] - shift);
                        next = cursor.level + 1;
                    }
                    cursor.level = next;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reflection wraps a helper's exception in an InvocationTargetException, so the cause
            // is thrown when there is one, and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any checked or unchecked throwable leaves this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Decodes an encoded key into out[0]; layout holds start, length, shift and rotation.
    private static void decodeString(byte[] flags, boolean reverse, int[] layout, Object[] out) {
        try {
            int i = 2 % 2;
            // state.index is the position shared with reflected helpers; in the flags loop it is
            // advanced only by the helper invoked with state as both arguments.
            DecodeState state = new DecodeState();
            // layout must have at least four entries: start offset, length, shift and rotation, in
            // that order.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = charTableA;
            Throwable failure;
            decode: {
                // Maps each char of charTableA through a reflected int-to-char method into a fresh
                // array; a failure ends decoding through the shared failure path.
                if (table != null) {
                    int step = counterA + 83;
                    counterB = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int loopStep = counterB + 89;
                        counterA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.getCachedMethod(1907107854);
                                if (method == null) {
                                    char key = (char) (14154 - (ViewConfiguration.getTouchSlop() >> 8));
                                    int start = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2960;
                                    int count = 40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    byte offsetByte = (byte) 0;
                                    byte lengthByte = (byte) offsetByte;
                                    method = ReflectionCache.loadMethod(key, start, count, 1676012700,
                                            false, unpackString(offsetByte, lengthByte, (byte) (lengthByte | 0xf)), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index /= 0;
                            continue;
                        }
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.getCachedMethod(1907107854);
                            if (method == null) {
                                char key = (char) (14154 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                int start = 2959 - TextUtils.lastIndexOf("", '0', 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int count = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39;
                                byte offsetByte = (byte) 0;
                                byte lengthByte = (byte) offsetByte;
                                method = ReflectionCache.loadMethod(key, start, count, 1676012700, false,
                                        unpackString(offsetByte, lengthByte, (byte) (lengthByte | 0xf)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    table = mapped;
                }
                // Copies length chars starting at offset; if offset + length goes past the table,
                // System.arraycopy throws IndexOutOfBoundsException.
                char[] selected = new char[length];
                System.arraycopy(table, offset, selected, 0, length);
                // For each position, its flag byte chooses which of two reflected (int,
                // int)-to-char helpers combines the current char with the previous output char.
                // This chains every char to the one before it, and the first char is paired with
                // '\0'.
                if (flags != null) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    while (state.index < length) {
                        if (flags[state.index] == 1) {
                            int target = state.index;
                            char current = selected[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.getCachedMethod(44351741);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int start = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 3661;
                                    int count = 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    byte offsetByte = (byte) 0;
                                    byte lengthByte = (byte) offsetByte;
                                    method = ReflectionCache.loadMethod(key, start, count, 283968623,
                                            false, unpackString(offsetByte, lengthByte, (byte) (lengthByte | 0x10)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[target] = charValue;
                        } else {
                            int target = state.index;
                            char current = selected[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.getCachedMethod(-1026622430);
                                if (method == null) {
                                    method = ReflectionCache.loadMethod((char) (41829
                                            - TextUtils.lastIndexOf("", '0', 0)),
                                            908 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            (android.os.Process.myPid() >> 22) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[target] = charValue;
                        }
                        // The chain uses the decoded output, not the input char, so changing any
                        // earlier output changes every later one.
                        previous = decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCachedMethod(-1863390846);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 28714);
                                int start = 174 - (android.os.Process.myTid() >> 22);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ReflectionCache.loadMethod(key, start,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 73,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    int step = counterA + 125;
                    counterB = step % 128;
                    int parity = step % 2;
                    selected = decoded;
                }
                int index;
                // A positive rotation moves the first rotation chars to the end. For "abcde" with
                // rotation 2, split is 3, "ab" lands at positions 3 and 4, "cde" at 0 to 2, and
                // the result is "cdeab"; rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(selected, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, selected, split, rotation);
                    System.arraycopy(copy, rotation, selected, 0, split);
                } else {
                    index = 0;
                }
                // On the odd-parity branch, position k takes selected[length - 1 - k]; for length
                // 4, position 0 reads index 3.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        state.index = index;
                        if (state.index >= length) {
                            break;
                        }
                        int step = counterA + 29;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            reversed[state.index] = selected[length >> state.index];
                            index = state.index;
                            continue;
                        }
                        reversed[state.index] = selected[length - state.index - 1];
                        index = state.index + 1;
                    }
                    selected = reversed;
                }
                // Subtracts layout[2] from each char; for example, 'e' (101) with a shift of 4
                // becomes 'a' (97).
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        state.index = next;
                        if (state.index >= length) {
                            break;
                        }
                        selected[state.index] = (char) (selected[state.index] - layout[2]);
                        next = state.index + 1;
                    }
                }
                out[0] = new String(selected);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a byte array of size 1 - 3 * length, whose first byte is seed + 103. Each later byte
     * is the running value minus the next decodeTable entry, read from index 4 - 3 * offset
     * onward. Writing stops when the index reaches -3 * length, so a length of 0 yields a one-byte
     * string.
     */
    private static String unpackString(int offset, byte length, int seed) {
        int value = seed + 103;
        int scaledLength = length * 3;
        byte[] table = decodeTable;
        int cursor = 4 - offset * 3;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        done: {
            int delta;
            int written;
            int tableIndex;
            // With no table, the seed-based value itself becomes the first delta, and output
            // starts at position 0 from the offset-based cursor.
            if (table == null) {
                delta = value;
                written = 0;
                tableIndex = cursor;
            } else {
                int index = 0;
                bytes[index] = (byte) value;
                written = index + 1;
                if (index == last) {
                    break done;
                }
                delta = table[cursor];
                tableIndex = cursor;
                cursor = value;
            }
            while (true) {
                tableIndex++;
                int index = written;
                cursor += -delta;
                bytes[index] = (byte) cursor;
                written = index + 1;
                if (index == last) {
                    break;
                }
                delta = table[tableIndex];
            }
        }
        // The hibyte form of the String constructor makes each char the byte value masked to
        // 0..255.
        return new String(bytes, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
