/*
 * Wraps an Android Notification together with two ints, a type code and flags, and exposes them
 * through getters, equals, hashCode and toString. The getters, equals, hashCode and toString step
 * two static counters, stateA and stateB, modulo 128, so all instances share and change them.
 * toString builds its text from three string fragments that decode produces from slices of
 * keyChars. decode calls helper methods that ReflectionCache resolves and caches by integer id.
 * AudioAttrib builds one name argument for such a lookup, and rethrow passes any failure on
 * unchanged.
 */
package o;

import android.app.Notification;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Instances cannot change after construction: all three instance fields are final and are set only
 * in the constructor.
 */
public final class NotificationHolder {
    private final Notification notification;
    private final int flags;
    private final int typeCode;
    private static final byte[] encodedBytes = new byte[] {};
    private static final int decodeKey = 135;
    /**
     * sliceIndexA and sliceIndexB are read and written only by decode, which steps them by fixed
     * amounts modulo 128 while it runs.
     */
    private static int sliceIndexA = 0;
    private static int sliceIndexB = 1;
    /**
     * stateA and stateB are static, so each accessor call on any instance reads one of them, adds
     * a constant and stores the result modulo 128 into one of them.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * decode reads its input from here: a call with offset o and length n reads keyChars[o]
     * through keyChars[o + n - 1].
     */
    private static char[] keyChars = new char[] {};
    /**
     * Passed unchanged as the third argument of the second reflective helper for every character
     * that decode handles.
     */
    private static long keyLong = -4639786257213074898L;

    /**
     * Stores the arguments as given, with no null check on notification; equals and hashCode call
     * methods on it.
     */
    public NotificationHolder(int typeCode, Notification notification, int flags) {
        this.typeCode = typeCode;
        this.notification = notification;
        this.flags = flags;
    }

    public int getTypeCode() {
        int java = 2 % 2;
        // Reads stateB, then writes stateA twice, so the value left in stateA depends on the order
        // of calls across all instances.
        int counter = stateB;
        int next = counter + 123;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int result = typeCode;
        counter += 25;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }

    // Decodes a slice of keyChars into a string, using reflectively resolved helpers.
    private static void decode(char key, int length, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            // counter.index is the position for both passes. Inside the loops it changes only
            // through the third reflective call, which receives counter twice, so each pass ends
            // only once that call has moved the index to length.
            LoopCounter counter = new LoopCounter();
            // Holds one long per output character; the second pass narrows each one to a char.
            long[] decoded = new long[length];
            counter.index = 0;
            Throwable error;
            while (true) {
                if (counter.index < length) {
                    int index = counter.index;
                    char source = keyChars[offset + index];
                    long mixed;
                    try {
                        Object[] args = {(int) source};
                        // Each helper is looked up by id in ReflectionCache first. Only on a miss
                        // is it loaded, with arguments derived from platform calls, so later calls
                        // skip the load.
                        Object method = ReflectionCache.getCachedMethod(1132670640);
                        if (method == null) {
                            char methodKey = (char) (58575 - ExpandableListView.getPackedPositionGroup(0L));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ReflectionCache.loadMethod(methodKey,
                                    1217 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11, 1372252706, false,
                                    "", new Class[]{int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The second helper gets the first helper's result, the character's index,
                    // keyLong and the key char, in args[0] through args[3].
                    long position = index;
                    long seed = keyLong;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ReflectionCache.getCachedMethod(617652916);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char methodKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            int methodOffset = 2908 - Gravity.getAbsoluteGravity(0, 0);
                            float scrollFriction1 = ViewConfiguration.getScrollFriction();
                            int methodLength = 12 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.loadMethod(methodKey, methodOffset, methodLength, 916022822, false,
                                    AudioAttrib(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    decoded[index] = value;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            char methodKey = (char) (58575 - TextUtils.getOffsetAfter("", 0));
                            float length1 = PointF.length(0.0F, 0.0F);
                            method = ReflectionCache.loadMethod(methodKey,
                                    1218 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), 12 - Color.red(0),
                                    -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    int next = sliceIndexA + 79;
                    sliceIndexB = next % 128;
                    int parity = next % 2;
                    continue;
                }
                // Second pass: each long goes to int and then to char, so only its low 16 bits
                // reach the string.
                char[] chars = new char[length];
                counter.index = 0;
                int next = sliceIndexB + 97;
                sliceIndexA = next % 128;
                int parity = next % 2;
                while (true) {
                    // Reached once counter.index equals length. The string goes into out[0]
                    // instead of being returned, so callers pass a one-element array and read slot
                    // 0.
                    if (counter.index >= length) {
                        String result = new String(chars);
                        int step = sliceIndexA + 95;
                        sliceIndexB = step % 128;
                        if (step % 2 == 0) {
                            int unused = 68 / 0;
                            out[0] = result;
                            return;
                        }
                        out[0] = result;
                        return;
                    }
                    chars[counter.index] = (char) (int) decoded[counter.index];
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            char methodKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58575);
                            float length1 = PointF.length(0.0F, 0.0F);
                            method = ReflectionCache.loadMethod(methodKey,
                                    (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 1218,
                                    ExpandableListView.getPackedPositionChild(0L) + 13, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
                break;
            }
            // Only reached when a reflective call failed. If the throwable has a cause, as
            // InvocationTargetException does when the invoked helper itself throws, that cause is
            // thrown, so the caller sees the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave decode without a throws clause.
            throw rethrow(thrown);
        }
    }

    public int getFlags() {
        int i = 2 % 2;
        // Reads stateB and then writes stateA and stateB in turn; getNotification reads stateA
        // instead.
        int next = stateB + 55;
        int counter = next % 128;
        stateA = counter;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int result = flags;
        counter += 23;
        stateB = counter % 128;
        int java = counter % 2;
        return result;
    }

    public Notification getNotification() {
        int i = 2 % 2;
        int next = stateA + 29;
        int counter = next % 128;
        stateB = counter;
        Notification result;
        if (next % 2 == 0) {
            result = notification;
            int unused = 87 / 0;
        } else {
            result = notification;
        }
        counter += 35;
        stateA = counter % 128;
        int java = counter % 2;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        int next = stateB + 5;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean same = true;
        // Equality needs the same runtime class, then equal typeCode, then equal flags, and
        // finally Notification.equals on the wrapped notifications. A null notification on this
        // side throws NullPointerException at that last step.
        if (this == o) return true;
        if ((o != null && getClass() == o.getClass())) {
            NotificationHolder holder = (NotificationHolder) o;
            if (typeCode != holder.typeCode) {
                int step = stateA + 37;
                stateB = step % 128;
                int java = step % 2;
                return false;
            }
            if (flags != holder.flags) {
                int step = stateB + 13;
                stateA = step % 128;
                return step % 2 == 0 ? false : same;
            }
            return notification.equals(holder.notification);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int next = stateA + 115;
        stateB = next % 128;
        if ((next % 2 == 0))
            return (typeCode / 34 - flags >> 98) / notification.hashCode();

        // A 31-multiplier combination: for typeCode 2, flags 1 and a notification hash h this
        // gives (2 * 31 + 1) * 31 + h = 1953 + h.
        return (typeCode * 31 + flags) * 31 + notification.hashCode();
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        // Each fragment's key, length and offset come from platform calls with fixed inputs.
        // getKeyRepeatTimeout shifted right by 16 bits is 0 for any timeout below 65536 ms.
        char firstKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so firstLength is
        // 31. With elapsedRealtimeNanos positive, firstOffset is 0, so the first fragment reads
        // keyChars[0..30].
        int firstLength = Color.rgb(0, 0, 0) + 16777247;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int firstOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
        Object[] firstOut = new Object[1];
        decode(firstKey, firstLength, firstOffset, firstOut);
        String prefix = ((String) firstOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(typeCode);
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char secondKey = (char) (41810 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
        float complexToFloat = TypedValue.complexToFloat(0);
        int secondLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 25;
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so secondOffset is
        // 31, right after the first slice. complexToFloat(0) is 0, so secondLength is 25 and the
        // slice ends at index 55.
        int secondOffset = TextUtils.indexOf("", '0', 0, 0) + 32;
        Object[] secondOut = new Object[1];
        decode(secondKey, secondLength, secondOffset, secondOut);
        StringBuilder withFlags = builder.append(((String) secondOut[0]).intern()).append(flags);
        char thirdKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        // ImageFormat.getBitsPerPixel returns -1 for format 0, so thirdLength is 16.
        // complexToFraction of 0 is 0, so thirdOffset is 56, right after the second slice.
        int thirdLength = ImageFormat.getBitsPerPixel(0) + 17;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int thirdOffset = 56 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] thirdOut = new Object[1];
        decode(thirdKey, thirdLength, thirdOffset, thirdOut);
        // Joins, in order: first fragment, typeCode, second fragment, flags, third fragment, the
        // notification as StringBuilder.append renders it, and a closing brace.
        String result = withFlags.append(((String) thirdOut[0]).intern()).append(notification)
                .append('}').toString();
        // The shared counters are stepped only after the text is built.
        int next = stateA + 87;
        stateB = next % 128;
        if ((next % 2 == 0)) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Produces lengthSeed * 4 + 1 bytes. The first byte is valueSeed * 4 + 107, and each later one
     * is the previous value minus encodedBytes[position], with position starting at 4 - offsetSeed
     * * 3 and moving up by one per byte.
     */
    private static String AudioAttrib(byte lengthSeed, byte offsetSeed, int valueSeed) {
        int lastIndex = lengthSeed * 4;
        byte[] source = encodedBytes;
        int value = valueSeed * 4 + 107;
        int position = 4 - offsetSeed * 3;
        byte[] result = new byte[lastIndex + 1];
        int index;
        if (source == null) {
            index = 0;
            int nextPosition = position;
            nextPosition++;
            value = position + -value;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == lastIndex) {
                // new String(bytes, 0) is the deprecated high-byte constructor: each char is its
                // byte masked to 0..255, with a zero high byte.
                return new String(result, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to the type variable T is unchecked; after erasure this is a plain throw of x
        // at run time. The declared RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) x;
    }
}
