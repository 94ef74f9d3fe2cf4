/*
 * Holds a configuration as a sorted map from each option to the values it carries at one or more
 * priorities, and lets callers add and remove entries. Instances come from create, which starts
 * empty, or from, which copies every option and each of its priority values out of another Config.
 * insertOption records a value under a priority; when an option already has a different value at
 * its defining priority, Config.hasConflict decides whether the call goes on or fails with an
 * IllegalArgumentException whose message is built from pieces produced by decodeString.
 * removeOption drops a whole entry and returns its value at the smallest priority. decodeString
 * depends on the static key fields that initDecodeKeys sets during class initialisation.
 */
package androidx.camera.core.impl;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import support.MethodCache;
import support.VolumeCursor;

/**
 * Inserts and removals act directly on the mOptions map held by OptionsBundle rather than on a
 * separate copy.
 */
public final class MutableOptionsBundle extends OptionsBundle implements MutableConfig {
    /**
     * decodeKeyChar, decodeOptions and decodeKeyInt are set once by initDecodeKeys, and
     * decodeString XORs all three into every character it produces.
     */
    private static char decodeKeyChar;
    private static long decodeOptions;
    private static int decodeKeyInt;
    /**
     * Byte source that decodeText walks through, reading one delta per output byte after the
     * first.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * These counter and seed pairs are stepped modulo 128 as methods run; no option value is read
     * from them.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int branchCounter;
    private static int branchSeed;
    private static int initCounter;
    private static int initSeed;
    /**
     * Priority used by the two-argument insertOption.
     */
    private static final Config.OptionPriority DEFAULT_PRIORITY;

    static {
        decodeKey = 74;
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        initCounter = 0;
        initSeed = 1;
        // Must run before any decodeString call, because each decoded character mixes in the
        // fields this sets.
        initDecodeKeys();
        DEFAULT_PRIORITY = Config.OptionPriority.OPTIONAL;
        int next = initSeed + 27;
        initCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Both factories pass a TreeMap ordered by ID_COMPARE, so options are kept sorted by their
     * ids.
     */
    private MutableOptionsBundle(TreeMap<Config.Option<?>, Map<Config.OptionPriority, Object>> options) {
        super(options);
    }

    /**
     * Returns a bundle with no options, backed by a TreeMap ordered by ID_COMPARE.
     */
    public static MutableOptionsBundle create() {
        int i = 2 % 2;
        MutableOptionsBundle bundle = new MutableOptionsBundle(new TreeMap<>(ID_COMPARE));
        int next = branchSeed + 91;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bundle;
    }

    /**
     * Copies otherConfig entry by entry. For example, an option that other holds at OPTIONAL and
     * REQUIRED becomes a two-entry map here, each value fetched with retrieveOptionWithPriority.
     */
    public static MutableOptionsBundle from(Config otherConfig) {
        int i = 2 % 2;
        TreeMap<Config.Option<?>, Map<Config.OptionPriority, Object>> options =
                new TreeMap(ID_COMPARE);
        for (Config.Option<?> opt : otherConfig.listOptions()) {
            Set<Config.OptionPriority> priorities = otherConfig.getPriorities(opt);
            // Every option gets its own new ArrayMap, so a later insert into this bundle adds
            // priorities only to this map and never to otherConfig's.
            Map<Config.OptionPriority, Object> values = new ArrayMap<>();
            Iterator<Config.OptionPriority> iterator = priorities.iterator();
            int next = branchSeed + 121;
            branchCounter = next % 128;
            int parity = next % 2;
            while (iterator.hasNext()) {
                int loopNext = branchSeed + 87;
                branchCounter = loopNext % 128;
                int loopParity = loopNext % 2;
                Config.OptionPriority priority = iterator.next();
                values.put(priority, otherConfig.retrieveOptionWithPriority(opt, priority));
            }
            options.put(opt, values);
            int afterNext = branchCounter + 61;
            branchSeed = afterNext % 128;
            int afterParity = afterNext % 2;
        }
        return new MutableOptionsBundle(options);
    }

    /**
     * Removes the option along with all its priorities. It returns null when the option is absent;
     * otherwise it returns the value stored at the smallest priority in the enum's natural order,
     * the one that defines the option.
     */
    @Override
    public <ValueT> ValueT removeOption(Config.Option<ValueT> opt) {
        int i = 2 % 2;
        int next = branchSeed + 15;
        branchCounter = next % 128;
        int parity = next % 2;
        Map<Config.OptionPriority, Object> values = mOptions.remove(opt);
        Object obj = values == null ? null : values.get(Collections.min(values.keySet()));
        int afterNext = branchSeed + 53;
        branchCounter = afterNext % 128;
        int afterParity = afterNext % 2;
        return (ValueT) obj;
    }

    /**
     * Shorthand that stores the value at DEFAULT_PRIORITY, which is OPTIONAL.
     */
    @Override
    public <ValueT> void insertOption(Config.Option<ValueT> opt, ValueT value) {
        int i = 2 % 2;
        int next = branchSeed + 13;
        branchCounter = next % 128;
        int parity = next % 2;
        insertOption(opt, DEFAULT_PRIORITY, value);
        int afterNext = branchCounter + 101;
        branchSeed = afterNext % 128;
        if (afterNext % 2 == 0) {
            int zero = 66 / 0;
        }
    }

    /**
     * Adds or replaces the value at one priority. The first insert for an option creates its map
     * and returns at once, so no conflict check runs.
     */
    @Override
    public <ValueT> void insertOption(Config.Option<ValueT> opt, Config.OptionPriority priority, ValueT value) {
        int i = 2 % 2;
        Map<Config.OptionPriority, Object> values = mOptions.get(opt);
        if (values == null) {
            Map<Config.OptionPriority, Object> newValues = new ArrayMap<>();
            mOptions.put(opt, newValues);
            newValues.put(priority, value);
            return;
        }
        // Find the priority that currently defines the values
        Config.OptionPriority currentPriority = Collections.min(values.keySet());
        // An equal value at the defining priority skips the conflict check. For example, if X sits
        // at OPTIONAL, inserting X at REQUIRED just adds REQUIRED.
        if (!Objects.equals(values.get(currentPriority), value)) {
            int next = branchSeed + 55;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                Config.hasConflict(currentPriority, priority);
                throw null;
            }
            // When the priorities conflict, the call throws before anything is written, so the
            // stored map is left as it was.
            if (Config.hasConflict(currentPriority, priority)) {
                char[] headTable = {};
                char[] headData = {};
                char[] headKey = {};
                // Each segment of the message comes from its own decodeString call with its own
                // mask and offset; intern() returns the pooled instance of the resulting string.
                char headMask = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                int headOffset = View.resolveSize(0, 0) - 407933135;
                Object[] headResult = new Object[1];
                decodeString(headTable, headData, headKey, headMask, headOffset, headResult);
                String head = ((String) headResult[0]).intern();
                // The message joins a decoded lead-in, the option id, the current priority and
                // value, and then the new priority and value.
                StringBuilder builder = new StringBuilder(head).append(opt.getId());
                char[] currentTable = {};
                char[] currentData = {};
                char[] currentKey = {};
                float maxVolume = AudioTrack.getMaxVolume();
                char currentMask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44338);
                int currentOffset = ViewConfiguration.getTouchSlop() >> 8;
                Object[] currentResult = new Object[1];
                decodeString(currentTable, currentData, currentKey, currentMask, currentOffset, currentResult);
                StringBuilder withCurrent = builder.append(((String) currentResult[0]).intern()).append(currentPriority)
                        .append(")=").append(values.get(currentPriority));
                char[] newTable = {};
                char[] newData = {};
                char[] newKey = {};
                char newMask = (char) (10336 - Color.alpha(0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int newOffset = 1132315188 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] newResult = new Object[1];
                decodeString(newTable, newData, newKey, newMask, newOffset, newResult);
                String message = withCurrent.append(((String) newResult[0]).intern()).append(priority).append(")=")
                        .append(value).toString();
                throw new IllegalArgumentException(message);
            }
            int afterNext = branchCounter + 49;
            branchSeed = afterNext % 128;
            int afterParity = afterNext % 2;
        }
        // put replaces any value that was already stored at this same priority.
        values.put(priority, value);
        int endNext = branchSeed + 7;
        branchCounter = endNext % 128;
        int endParity = endNext % 2;
    }

    /**
     * Builds a string one character at a time and places it in result[0]. The key and table arrays
     * are copied and then seeded with keyMask and tableOffset. A VolumeCursor carries the position
     * and intermediate state between helper methods, which are invoked by reflection. Each output
     * character is the current key entry XORed with the encoded character and the three static key
     * fields.
     */
    private static void decodeString(char[] paramIn, char[] encoded, char[] paramOut, char keyMask, int tableOffset,
            Object[] result) {
        try {
            int i = 2 % 2;
            VolumeCursor volumeCursor = new VolumeCursor();
            int keyLength = paramOut.length;
            char[] keyState = new char[keyLength];
            int tableLength = paramIn.length;
            char[] table = new char[tableLength];
            // Copying first means the loop's writes to keyState and table never reach the caller's
            // arrays.
            System.arraycopy(paramOut, 0, keyState, 0, keyLength);
            System.arraycopy(paramIn, 0, table, 0, tableLength);
            keyState[0] ^= keyMask;
            table[2] += (char) tableOffset;
            int length = encoded.length;
            char[] decoded = new char[length];
            // volumeEnd is both the loop index and the position written in decoded, so it starts
            // at zero.
            volumeCursor.volumeEnd = 0;
            while (volumeCursor.volumeEnd < length) {
                int next = decodeSeed + 35;
                decodeCounter = next % 128;
                int parity = next % 2;
                int tableIndex;
                try {
                    Object[] args = {volumeCursor};
                    // Resolved Methods are cached by id, so MethodCache.resolve runs only the
                    // first time a lookup misses.
                    Object method = MethodCache.getCached(26177191);
                    if (method == null) {
                        method = MethodCache.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask() + 3570),
                                1230 - (KeyEvent.getMaxKeyCode() >> 16), -16777192 - Color.rgb(0, 0, 0),
                                331786805, false, "", new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // A reflective call wraps failures from the target method, so the underlying
                    // cause is rethrown when one exists, and the original throwable otherwise.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int keyIndex;
                try {
                    Object[] args = {volumeCursor};
                    Object method = MethodCache.getCached(-943171047);
                    if (method == null) {
                        char mask = (char) TextUtils.indexOf("", "");
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int base = 2909 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int span = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(mask, base, span, -712925557, false,
                                decodeText(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The first helper call receives the key entry picked by position modulo 4, scaled
                // by 32718, along with the table character at tableIndex.
                int mixed = keyState[volumeCursor.volumeEnd % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = volumeCursor;
                    Object method = MethodCache.getCached(-283586042);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodCache.resolve((char) ((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 62714), KeyEvent.normalizeMetaState(0) + 716,
                                View.combineMeasuredStates(0, 0) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int mixedKey = keyState[keyIndex] * 32718;
                char tableChar2 = table[tableIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = mixedKey;
                    Object method = MethodCache.getCached(1975770237);
                    if (method == null) {
                        char mask = (char) (android.os.Process.myTid() >> 22);
                        int base = ExpandableListView.getPackedPositionType(0L) + 2233;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int span = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(mask, base, span, 1737103599, false,
                                decodeText(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // These write-backs change table and keyState, so every later iteration works with
                // the updated state.
                table[keyIndex] = charValue;
                keyState[keyIndex] = volumeCursor.volumeChannel;
                int position = volumeCursor.volumeEnd;
                char encodedChar = encoded[volumeCursor.volumeEnd];
                // The three static fields are each XORed with the same 64-bit constant before they
                // are mixed into the output character.
                decoded[position] = (char) (int) (keyState[keyIndex] ^ encodedChar ^ (decodeOptions ^ 0x8385aa8c7f133b38L)
                        ^ (int) (decodeKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (decodeKeyChar ^ 0x8385aa8c7f133b38L));
                volumeCursor.volumeEnd++;
            }
            String text = new String(decoded);
            int next = decodeCounter + 49;
            decodeSeed = next % 128;
            int parity = next % 2;
            result[0] = text;
        } catch (Throwable th) {
            // Any failure, including checked ones, leaves the method unwrapped through
            // rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Assigns the three static key values that decodeString reads; the static initializer calls
     * this before DEFAULT_PRIORITY is set.
     */
    static void initDecodeKeys() {
        decodeOptions = -4106506957675744357L;
        decodeKeyInt = 2131966776;
        decodeKeyChar = '\u3b38';
    }

    /**
     * Produces count*2+1 bytes. The first byte is valueSeed*4+65, and each later byte is the
     * previous value plus the next byte of decodeTable, starting at index 4 - offsetSeed*3.
     */
    private static String decodeText(short count, int offsetSeed, short valueSeed) {
        int index = 4 - offsetSeed * 3;
        int value = valueSeed * 4 + 65;
        byte[] source = decodeTable;
        int lastIndex = count * 2;
        byte[] out = new byte[lastIndex + 1];
        int pos;
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            pos = 0;
            value = index + value;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == lastIndex) {
                // The hibyte form of the String constructor turns each byte into one char whose
                // high byte is 0.
                return new String(out, 0);
            }
            pos++;
            byte delta = source[index];
            index++;
            value = delta + value;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable can be thrown without
     * a throws clause; the RuntimeException return type lets callers write throw
     * rethrowUnchecked(th).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
