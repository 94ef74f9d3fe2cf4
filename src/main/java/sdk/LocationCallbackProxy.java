/*
 * Builds a binder proxy for location callbacks whose interface descriptor is computed at
 * construction time rather than stored as text. The constructor calls buildName, which derives a
 * key, a length and a starting offset from platform calls and hands them to buildString.
 * buildString turns each entry of sCharTable into a long through two methods looked up via
 * MethodResolver, stores the results, then narrows them into the chars of the descriptor. The
 * static counters are shared by the methods here and are only ever stored modulo 128, and
 * decryptString supplies the method name for one of the lookups.
 */
package sdk;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.location.zza;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import java.lang.reflect.Method;

import internal.ILocationCallback;

public final class LocationCallbackProxy extends zza implements ILocationCallback {
    /**
     * Byte source read by decryptString: each entry after the starting point is subtracted, one
     * per output byte, from a running value.
     */
    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_SEED = 41;
    /**
     * Counters updated by the notify methods; each update stores a sum modulo 128, so they stay
     * within 0 to 127.
     */
    private static int sStateA = 0;
    private static int sStateB = 1;
    /**
     * Counters advanced by buildString on every character step, also kept within 0 to 127 by the
     * modulo.
     */
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    /**
     * Encoded characters of the descriptor; buildString reads length consecutive entries beginning
     * at the offset computed in buildName.
     */
    private static char[] sCharTable = {};
    /**
     * Passed unchanged as the third argument of the per-character mixing call, so every character
     * of the result depends on it.
     */
    private static long sLongKey = -5173793988582457280L;

    public LocationCallbackProxy(IBinder iBinder) {
        // A static call is needed here because Java allows no instance code before super(...), and
        // the descriptor has to exist when the superclass constructor receives the binder.
        super(iBinder, buildName());
    }

    // Decodes the interface descriptor handed to the binder proxy.
    private static String buildName() {
        // Both right shifts add nothing unless the platform value reaches 256 for the scroll bar
        // size or 65536 for the fling velocity, so smaller values leave key and length at their
        // constants.
        char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 1265);
        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 49;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Only the sign of the packed position is kept, giving -1, 0 or 1 as the first index read
        // from sCharTable.
        int offset = (packedPositionForGroup > 0L ? 1 : (packedPositionForGroup == 0L ? 0 : -1));
        // A one-element array serves as an out-parameter, since buildString returns nothing and
        // writes its result into slot 0.
        Object[] out = new Object[1];
        buildString(key, length, offset, out);
        // intern returns the pooled instance, so every proxy built with this descriptor shares one
        // String object.
        return ((String) out[0]).intern();
    }

    /**
     * Runs two passes over length positions: the first fills values with one mixed long per
     * character, and the second narrows them to chars. Within this method cursor.shuffleEnabled is
     * only ever reset to 0 and never incremented. Each pass therefore moves forward only through
     * the resolved call that receives the cursor twice, and a pass would not end if that call left
     * the field unchanged.
     */
    private static void buildString(char key, int length, int offset, Object[] out) {
        try {
            int parity = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Holds the 64-bit result for each position until the second pass narrows it.
            long[] values = new long[length];
            cursor.shuffleEnabled = 0;
            while (true) {
                Throwable failure;
                handleFailure: {
                    // Reaching length means every entry of values has been filled, so the loop
                    // switches to the copy pass.
                    if (cursor.shuffleEnabled >= length) {
                        char[] chars = new char[length];
                        // Reset so the copy pass walks the same positions again from 0.
                        cursor.shuffleEnabled = 0;
                        while (true) {
                            if (cursor.shuffleEnabled >= length) {
                                // Every position has been copied at this point, and the caller
                                // reads the string from out[0].
                                out[0] = new String(chars);
                                return;
                            }
                            // Each copied character sets sCounterA from sCounterB, keeping it
                            // within 0 to 127.
                            int counter = sCounterB + 67;
                            sCounterA = counter % 128;
                            int counterParity = counter % 2;
                            // The cast keeps only the low 16 bits of each long, so the mixing call
                            // decides each char modulo 65536.
                            chars[cursor.shuffleEnabled] = (char) values[cursor.shuffleEnabled];
                            try {
                                Object[] args = {cursor, cursor};
                                // Each reflective call first asks MethodResolver.getCached for an
                                // id. Only when that returns null are arguments computed from
                                // platform calls and passed to resolve. invoke with a null
                                // receiver means the target is a static method.
                                Object method = MethodResolver.getCached(-1735352777);
                                if (method == null) {
                                    char seed = (char) (58575 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodResolver.resolve(seed,
                                            1218 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            -1965466971, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // The throwable is recorded and the loop left, so the shared code
                                // after the labelled block unwraps and rethrows it.
                                failure = thrown;
                                break;
                            }
                        }
                    } else {
                        // The parity of this sum picks one of two branches. Both make the same
                        // three calls in the same order and store into the same slot; they differ
                        // in how the table index is formed and where failures are rethrown.
                        int counter = sCounterA + 71;
                        sCounterB = counter % 128;
                        if (counter % 2 != 0) {
                            int index = cursor.shuffleEnabled;
                            // Reads the entry offset places past the current index, so offset
                            // slides the whole window over sCharTable.
                            char encoded = sCharTable[offset + index];
                            long decoded;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodResolver.getCached(1132670640);
                                if (method == null) {
                                    char seed = (char) (58623 - AndroidCharacter.getMirror('0'));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = MethodResolver.resolve(seed,
                                            1217
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 12, 1372252706, false, "", new Class[]{int.class});
                                }
                                // The first resolved method takes the char as an int and returns a
                                // boxed Long; unboxing throws if it returns null.
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflection wraps exceptions thrown by the target in
                                // InvocationTargetException, and throwing its cause lets the
                                // target's own exception reach the caller instead of the wrapper.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // Widened to long to fill the long parameter slot of the mixing
                            // method.
                            long position = index;
                            long longKey = sLongKey;
                            long mixed;
                            try {
                                // The arguments run decoded value, position, sLongKey, key,
                                // matching the parameter types long, long, long, int given to
                                // resolve.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = longKey;
                                args[1] = position;
                                args[0] = decoded;
                                Object method = MethodResolver.getCached(617652916);
                                if (method == null) {
                                    char seed = (char) View.resolveSizeAndState(0, 0, 0);
                                    int first = 2907 - TextUtils.lastIndexOf("", '0');
                                    int second = android.os.Process.getGidForName("") + 12;
                                    byte nameSeed = (byte) 0;
                                    byte nameSeedCopy = (byte) nameSeed;
                                    // The method name passed here comes from decryptString,
                                    // whereas the other lookups pass an empty name.
                                    method = MethodResolver.resolve(seed, first, second, 916022822,
                                            false, decryptString(nameSeed, nameSeedCopy, (byte) (nameSeedCopy - 1)),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // Stored before the cursor call, so values[index] is already set even
                            // if advancing the cursor fails.
                            values[index] = mixed;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodResolver.getCached(-1735352777);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = MethodResolver.resolve((char) (58574
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            1218 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            -16777204 - Color.rgb(0, 0, 0), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Returns to the top of the outer loop, where the cursor is tested
                                // against length again.
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        int index = cursor.shuffleEnabled;
                        char encoded = sCharTable[offset >>> index];
                        long decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodResolver.getCached(1132670640);
                            if (method == null) {
                                char seed = (char) (KeyEvent.keyCodeFromString("") + 58575);
                                int first = 1217 - TextUtils.lastIndexOf("", '0');
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodResolver.resolve(seed, first,
                                        13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        1372252706, false, "", new Class[]{int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // This branch does not unwrap failures in place; the labelled break
                            // sends them to the shared handler after the block.
                            failure = thrown;
                            break handleFailure;
                        }
                        long position = index;
                        long longKey = sLongKey;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = longKey;
                            args[1] = position;
                            args[0] = decoded;
                            Object method = MethodResolver.getCached(617652916);
                            if (method == null) {
                                char seed = (char) TextUtils.indexOf("", "", 0);
                                float minVolume = AudioTrack.getMinVolume();
                                int first = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2908;
                                int second = 11 - View.combineMeasuredStates(0, 0);
                                byte nameSeed = (byte) 0;
                                byte nameSeedCopy = (byte) nameSeed;
                                method = MethodResolver.resolve(seed, first, second, 916022822, false,
                                        decryptString(nameSeed, nameSeedCopy, (byte) (nameSeedCopy - 1)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break handleFailure;
                        }
                        values[index] = mixed;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodResolver.getCached(-1735352777);
                            if (method == null) {
                                method = MethodResolver.resolve((char) (android.os.Process.getGidForName("")
                                        + 58576), (KeyEvent.getMaxKeyCode() >> 16) + 1218,
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Skips the shared failure handler, which runs only after a catch has
                            // set failure.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                // The single place that unwraps a recorded failure: the cause is thrown when
                // present, otherwise the throwable itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Every throwable from the body, checked or not, leaves through sneakyThrow, so the
            // method needs no throws clause. The throw keyword only satisfies the compiler's flow
            // analysis, because sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void notifyEmpty() {
        int i = 2 % 2;
        // sStateA takes (sStateB + 37) mod 128, and the parity of the unreduced sum selects the
        // branch.
        int i2 = sStateB + 37;
        sStateA = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        throw null;
    }

    @Override
    public final void notifyAvailability(LocationAvailability locationAvailability) {
        int i = 2 % 2;
        int i2 = sStateB + 59;
        sStateA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 39 / 0;
            throw null;
        }
        throw null;
    }

    @Override
    public final void notifyResult(LocationResult locationResult) {
        int i = 2 % 2;
        // The roles are swapped here: sStateB is set from sStateA.
        int i2 = sStateA + 57;
        sStateB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 33 / 0;
            throw null;
        }
        throw null;
    }

    /**
     * Builds a string of 1 - 2 * lengthKey bytes, so lengthKey must not be positive or the array
     * size is negative. The first byte comes from valueKey * 4 + 107. Each later byte subtracts
     * the next ENCODED_BYTES entry, starting at index offsetKey + 5, from the running value. A
     * length of 1 returns after the first byte without reading ENCODED_BYTES.
     */
    private static String decryptString(int lengthKey, byte valueKey, byte offsetKey) {
        int value = valueKey * 4 + 107;
        int length = 1 - lengthKey * 2;
        int offset = offsetKey + 4;
        byte[] source = ENCODED_BYTES;
        byte[] result = new byte[length];
        int position;
        // With a null source the start value is negated and offset added before the first byte;
        // otherwise the first byte is the start value unchanged.
        if (source == null) {
            value = -value + offset;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            offset++;
            if (next == length) {
                // The String constructor with high byte 0 maps each byte to the char with the same
                // low 8 bits, independent of the default charset.
                return new String(result, 0);
            }
            value = -source[offset] + value;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so a checked
        // throwable passes through undeclared. The RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
