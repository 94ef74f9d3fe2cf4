/*
 * Combines several zzfv factories. zzc asks the first two delegates whether they handle a class,
 * and zzb forwards the class to a delegate whose zzc accepts it. When neither accepts, zzb decodes
 * a message, appends the class name and throws UnsupportedOperationException. decode is a keyed
 * stream transform: for each output character it gets two indices from reflective calls on a
 * StreamState, updates private copies of the table and key arrays, and XORs the changing key with
 * the input and three masked static constants. The static counters step modulo 128 and are shared
 * by all instances.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.MethodCache;
import support.StreamState;

final class zzfo implements zzfv {
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    private static long cipherKey;
    /**
     * cipherMask and cipherChar, like cipherKey, are used only after an XOR with the same 64-bit
     * constant and narrowing.
     */
    private static int cipherMask;
    private static char cipherChar;
    /**
     * Holds the delegates in constructor order; lookups index only positions 0 and 1, so at least
     * two entries are needed.
     */
    private final zzfv[] zza;

    static {
        nameSeed = 93;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        cipherKey = -8969575562434364616L;
        cipherMask = 2131966776;
        cipherChar = '\u4919';
    }

    // Decodes an encrypted string into result[0].
    private static void decode(char[] table, char[] input, char[] keys, char keyMask, int tableShift, Object[] result) {
        try {
            int ignored = 2 % 2;
            StreamState state = new StreamState();
            int keyCount = keys.length;
            char[] keyCopy = new char[keyCount];
            int tableSize = table.length;
            char[] tableCopy = new char[tableSize];
            // Working on copies leaves the caller's arrays unchanged while the loop rewrites table
            // and key entries.
            System.arraycopy(keys, 0, keyCopy, 0, keyCount);
            System.arraycopy(table, 0, tableCopy, 0, tableSize);
            // Because key slot 0 and table slot 2 are adjusted, keys and table need at least one
            // and three entries before the loop runs.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int outputLength = input.length;
            char[] output = new char[outputLength];
            // volumeEnd doubles as the output position and advances by one only after its
            // character is written.
            state.volumeEnd = 0;
            while (state.volumeEnd < outputLength) {
                int step = decodeState + 75;
                decodeCounter = step % 128;
                int parity = step % 2;
                Throwable error;
                // Any reflective failure records the throwable and breaks out of this block to
                // reach the rethrow below; a successful iteration ends in continue and never
                // reaches it.
                failure: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.lookup(26177191);
                        if (method == null) {
                            method = MethodCache.load((char) (Color.green(0) + 3569),
                                    1229 - ImageFormat.getBitsPerPixel(0),
                                    24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // first and second come from calls on the state and index tableCopy and
                        // keyCopy, so they must fall within those arrays.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = MethodCache.lookup(-943171047);
                        if (method2 == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char nameChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                            int nameOffset = TextUtils.indexOf("", '0', 0) + 2909;
                            int nameLength = 10 - android.os.Process.getGidForName("");
                            byte lead = (byte) 0;
                            byte tail = (byte) lead;
                            method2 = MethodCache.load(nameChar, nameOffset, nameLength, -712925557, false,
                                    buildName(lead, tail, (byte) tail), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    // The key cycles over the first four slots by position; position 5, for
                    // example, uses keyCopy[1], scaled by 32718.
                    int scaledKey = keyCopy[state.volumeEnd % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        // This call takes the state, the scaled key and the table character and
                        // returns nothing; its effect is on the state.
                        Object method = MethodCache.lookup(-283586042);
                        if (method == null) {
                            char nameChar = (char) (62714 - TextUtils.indexOf("", '0'));
                            int nameOffset = Color.blue(0) + 716;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodCache.load(nameChar, nameOffset,
                                    74 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), -45017452,
                                    false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    int scaledSecond = keyCopy[second] * 32718;
                    char tableChar2 = tableCopy[first];
                    char swapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = scaledSecond;
                        Object method = MethodCache.lookup(1975770237);
                        if (method == null) {
                            char nameChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int nameOffset = (android.os.Process.myPid() >> 22) + 2233;
                            int nameLength = TextUtils.indexOf("", "") + 11;
                            byte lead = (byte) (nameSeed & 3);
                            byte tail = (byte) (lead - 1);
                            method = MethodCache.load(nameChar, nameOffset, nameLength, 1737103599, false,
                                    buildName(lead, tail, (byte) tail), new Class[]{int.class, int.class});
                        }
                        swapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    // The returned character replaces tableCopy[second], so later positions see
                    // the updated table.
                    tableCopy[second] = swapped;
                    // volumeChannel is not assigned in this method, only read after the reflective
                    // calls; it becomes the key for this same character.
                    keyCopy[second] = state.volumeChannel;
                    int position = state.volumeEnd;
                    char inputChar = input[state.volumeEnd];
                    // The output is the new key ^ input char ^ three masked constants; the char
                    // cast keeps only the low 16 bits.
                    long mixed = keyCopy[second] ^ inputChar ^ (cipherKey ^ 0x8385aa8c7f133b38L);
                    output[position] = (char) (int) ((int) (cipherMask ^ 0x8385aa8c7f133b38L) ^ mixed
                            ^ (char) (int) (cipherChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    int nextStep = decodeCounter + 59;
                    decodeState = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        int filler = 3 % 3;
                    }
                    continue;
                }
                // Unwraps the reflection wrapper so the target's own exception propagates, then
                // getDefaultImpl rethrows it unchecked.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Each input char produces one output char, so the string has input.length characters.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw getDefaultImpl(thrown);
        }
    }

    zzfo(zzfv... factories) {
        // Stores the varargs array itself, so later changes the caller makes to that array are
        // seen by lookups.
        this.zza = factories;
    }

    @Override
    public final zzfu zzb(Class type) {
        int ignored = 2 % 2;
        zzfv[] factories = this.zza;
        // With flowState 1, for example, step is 18 and flowCounter becomes 18.
        int step = flowState + 17;
        flowCounter = step % 128;
        int parity = step % 2;
        // Only indices 0 and 1 are examined, whatever the array's length, and index 0 is tried
        // first.
        for (int index = 0; index < 2; index++) {
            int next = flowCounter + 33;
            flowState = next % 128;
            zzfv factory;
            if (next % 2 == 0) {
                factory = factories[index];
                boolean supported = factory.zzc(type);
                int trap = 80 / 0;
                if (!supported) {
                    continue;
                }
            } else {
                factory = factories[index];
                if (!factory.zzc(type)) {
                    continue;
                }
            }
            // Returns the accepting delegate's result directly; the second delegate is not
            // consulted once the first accepts.
            return factory.zzb(type);
        }
        char[] table = {};
        char[] input = {};
        char[] keys = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Each sign comparison maps a platform reading to -1, 0 or 1, so keyMask lies from 41768
        // to 41770 and tableShift from -2 to 0.
        char keyMask = (char) (41769 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int tableShift = -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decode(table, input, keys, keyMask, tableShift, result);
        // The decoded text is interned and then the class name is appended, so the message names
        // the unsupported type.
        String message = ((String) result[0]).intern().concat(String.valueOf(type.getName()));
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean zzc(Class type) {
        int ignored = 2 % 2;
        int step = flowCounter + 3;
        flowState = step % 128;
        int parity = step % 2;
        zzfv[] factories = this.zza;
        for (int index = 0; index < 2; index++) {
            if (factories[index].zzc(type)) {
                int next = flowState + 31;
                flowCounter = next % 128;
                return next % 2 == 0;
            }
        }
        // Reached when neither of the first two delegates accepts the class.
        return false;
    }

    // Builds a lookup name from the embedded name data.
    private static String buildName(short index, short offset, byte size) {
        // Both calls in decode pass size 0, with lead 0 or nameSeed & 3 (93 & 3 = 1), so length is
        // 1 and the loop returns before reading nameData.
        int value = index * 4 + 65;
        int length = 1 - size * 2;
        int dataIndex = 4 - offset * 4;
        byte[] data = nameData;
        byte[] out = new byte[length];
        int pos;
        if (data == null) {
            int previous = dataIndex;
            pos = 0;
            dataIndex++;
            value = previous + -length;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (++pos == length) {
                // new String(out, 0) zeroes each char's high byte, so each char is the unsigned
                // byte value.
                return new String(out, 0);
            }
            byte delta = data[dataIndex];
            dataIndex++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException getDefaultImpl(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape decode, whose signature declares none.
        throw (T) thrown;
    }
}
