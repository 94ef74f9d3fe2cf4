/*
 * Keeps one process-wide set of device quirks and hands it to callers. The static initializer
 * registers an observer on the shared quirk settings. Each time settings are delivered, the
 * observer rebuilds the set from the loader, stores it in a volatile field and logs it under a
 * tag. The getters read that field. The tag and log text come from decodeString, which maps a char
 * array through a grid lookup held in static tables and reaches its helper routines by reflection
 * through a method cache.
 */
package androidx.camera.core.internal.compat.quirk;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

public class DeviceQuirks {
    /**
     * Written by the settings observer and read by both getters; volatile makes each newly built
     * set visible to readers on other threads without locking.
     */
    private static volatile Quirks sQuirks;
    private static final String TAG;
    private static final byte[] byteTable = {};
    private static char[] charTable;
    private static char charKey;
    private static final int keySalt = 0x93;
    /**
     * These four counters are only ever moved by adding a constant and reducing modulo 128, so
     * they stay in 0..127; only the parity of the sums is tested anywhere.
     */
    private static int stateA = 0x00;
    private static int stateB = 0x01;
    private static int indexA = 0x00;
    private static int indexB = 0x01;
    private static int indexC = 0x00;
    private static int indexD = 0x01;

    static {
        // The tables must be filled before decodeString runs, because it reads charTable and
        // charKey.
        initTables();
        long size = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position moves the base length 12 by -1, 0 or +1.
        int tagLength = 0x0c - (size < 0 ? -1 : (size == 0 ? 0 : 1));
        byte keyBase = (byte) (TextUtils.getOffsetBefore("", 0) + 0x78);
        char[] characters = {};
        Object[] result = new Object[1];
        decodeString(tagLength, keyBase, characters, result);
        // Interning makes equal decoded tags share one String instance.
        TAG = ((String) result[0]).intern();
        // The direct executor runs the callback on whichever thread publishes the settings, with
        // no hop to another thread.
        QuirkSettingsHolder.instance().observe(CameraXExecutors.directExecutor(), (QuirkSettings quirkSettings) -> {
            int check = 2 % 2;
            // The whole set is replaced rather than edited, so a reader holding the previous
            // reference keeps a consistent snapshot.
            sQuirks = new Quirks(DeviceQuirksLoader.loadQuirks(quirkSettings));
            long offset = SystemClock.currentThreadTimeMillis();
            // As for the class tag, the sign test moves the length base, here 13, by up to one.
            int tagNameLength = 0x0d - (offset < -1 ? -1 : (offset == -1 ? 0 : 1));
            byte shiftBits = (byte) (TextUtils.indexOf("", '0', 0) + 0x79);
            char[] encodedTag = {};
            Object[] outputArgs = new Object[1];
            decodeString(tagNameLength, shiftBits, encodedTag, outputArgs);
            String tagName = ((String) outputArgs[0]).intern();
            int messageLength = KeyEvent.normalizeMetaState(0) + 0x14;
            float maxVolume = AudioTrack.getMaxVolume();
            byte shift = (byte) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 0x39);
            char[] encodedMessage = {};
            Object[] output2 = new Object[1];
            decodeString(messageLength, shift, encodedMessage, output2);
            String message = ((String) output2[0]).intern();
            // The decoded message is followed by the string form of the freshly stored quirk set.
            Logger.d(tagName, message + Quirks.toString(sQuirks));
            int updated = indexA;
            updated += 0x69;
            indexB = updated % 128;
            int safety = updated % 2;
        });
        int val = indexD + 0x7b;
        indexC = val % 128;
        if (val % 2 != 0) {
            int crash = 15 / 0;
        }
    }

    private DeviceQuirks() {
    }

    public static Quirks getAll() {
        int dummy = 2 % 2;
        int val = indexA + 0x6f;
        indexB = val % 128;
        int safety = val % 2;
        // The volatile field is read once into a local, so the returned set is the one present at
        // that read even if the observer replaces it afterwards.
        Quirks quirks = sQuirks;
        int updated = indexA + 0x65;
        indexB = updated % 128;
        if (updated % 2 == 0) {
            throw null;
        }
        return quirks;
    }

    public static <T extends Quirk> T get(Class<T> quirkType) {
        int dummy = 2 % 2;
        int val = indexA + 0x47;
        indexB = val % 128;
        int safety = val % 2;
        // Lookup by type is delegated to the current set.
        T val2 = sQuirks.get(quirkType);
        int update = indexA + 0x25;
        indexB = update % 128;
        if (update % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return val2;
    }

    // Decodes a pair-substituted character sequence through a lookup table; helper
    // methods are resolved reflectively and cached by id.
    private static void decodeString(int length, byte shiftKey, char[] encoded, Object[] result) {
        try {
            int check = 2 % 2;
            CipherState state = new CipherState();
            // When charTable is present, every entry is first mapped through a reflected
            // int-to-char helper into a fresh array, so the shared table itself is never
            // overwritten.
            char[] table1 = charTable;
            Throwable failure;
            decode:
            {
                if (table1 != null) {
                    int toggle = stateA + 0x2d;
                    stateB = toggle % 128;
                    int tableLength;
                    char[] table2;
                    int idx;
                    if (toggle % 2 == 0) {
                        tableLength = table1.length;
                        table2 = new char[tableLength];
                        idx = 1;
                    } else {
                        tableLength = table1.length;
                        table2 = new char[tableLength];
                        idx = 0;
                    }
                    for (; idx < tableLength; idx++) {
                        char tableChar = table1[idx];
                        char decoded;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = MethodCache.getCached(84408676);
                            if (method == null) {
                                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                char seed = (char) (64329
                                        - (childPosition < 0 ? -1 : (childPosition == 0 ? 0 : 1)));
                                int start = 3446 - TextUtils.lastIndexOf("", '0');
                                int span = View.getDefaultSize(0, 0) + 26;
                                byte keyByte = (byte) 0;
                                byte keyShort = (byte) keyByte;
                                method = MethodCache.resolve(seed, start, span, 391003638, false,
                                        buildKeyString(keyByte, keyShort, (byte) keyShort), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Any failure in a reflected call leaves the labeled block and reaches
                            // the unwrap-and-rethrow code after it.
                            break decode;
                        }
                        table2[idx] = decoded;
                    }
                    table1 = table2;
                }
                // charKey is passed through the same helper, and the resulting mask is then used
                // as the grid width in every row and column calculation below.
                char key = charKey;
                char mask;
                try {
                    Object[] args = {(int) key};
                    Object method = MethodCache.getCached(84408676);
                    if (method == null) {
                        char seed = (char) (64330 - View.resolveSizeAndState(0, 0, 0));
                        int start = (KeyEvent.getMaxKeyCode() >> 16) + 3447;
                        int span = Color.red(0) + 26;
                        byte keyByte = (byte) 0;
                        byte keyShort = (byte) keyByte;
                        method = MethodCache.resolve(seed, start, span, 391003638, false,
                                buildKeyString(keyByte, keyShort, (byte) keyShort), new Class[]{int.class});
                    }
                    mask = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] buffer = new char[length];
                int pairedLen;
                // With an odd length, the last char cannot form a pair, so it is only shifted back
                // by shiftKey and pairing stops one char earlier; for length 13 the pairs cover
                // 0..11 and index 12 is handled here.
                if (length % 2 != 0) {
                    pairedLen = length - 1;
                    buffer[pairedLen] = (char) (encoded[pairedLen] - shiftKey);
                } else {
                    pairedLen = length;
                }
                if (pairedLen > 1) {
                    state.index = 0;
                    // The shared CipherState object carries the current index, both chars and the
                    // row and column values that the reflected helpers fill in, which is why the
                    // same instance is passed in many argument slots.
                    while (state.index < pairedLen) {
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // A pair of identical chars bypasses the grid and each char is simply
                        // shifted back by shiftKey.
                        if (state.firstChar == state.secondChar) {
                            buffer[state.index] = (char) (state.firstChar - shiftKey);
                            buffer[state.index + 1] = (char) (state.secondChar - shiftKey);
                        } else {
                            int match;
                            try {
                                Object[] args = {state, state, (int) mask, state, state, (int) mask, state, state,
                                        (int) mask, state, state, (int) mask, state};
                                Object method = MethodCache.getCached(-695835334);
                                if (method == null) {
                                    char seed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int start = 2744 - TextUtils.lastIndexOf("", '0');
                                    int span = 66 - TextUtils.indexOf("", '0', 0);
                                    byte keyByte = (byte) 0;
                                    byte keyShort = (byte) keyByte;
                                    method = MethodCache.resolve(seed, start, span, -993025624, false,
                                            buildKeyString(keyByte, keyShort, (byte) (keyShort + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class});
                                }
                                match = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // When the helper's result equals the second column, a second helper
                            // supplies the table index for the first char, and the second char is
                            // taken at secondRow * mask + secondColumn.
                            if (match == state.secondColumn) {
                                int tempChar;
                                try {
                                    Object[] args = {state, state, (int) mask, (int) mask, state, state, (int) mask,
                                            (int) mask, state, (int) mask, state};
                                    Object method = MethodCache.getCached(1183072190);
                                    if (method == null) {
                                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = MethodCache.resolve(
                                                (char) (1 - (actionTimeout < 0 ? -1 : (actionTimeout == 0 ? 0 : 1))),
                                                (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 641,
                                                KeyEvent.normalizeMetaState(0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class,
                                                        Object.class, int.class, Object.class});
                                    }
                                    tempChar = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // Reflective invocation wraps errors from the target, so the
                                    // underlying cause is rethrown when there is one.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                int offset = state.secondRow * mask + state.secondColumn;
                                buffer[state.index] = table1[tempChar];
                                buffer[state.index + 1] = table1[offset];
                                int temp = stateA + 71;
                                stateB = temp % 128;
                                int dummy = temp % 2;
                            } else if (state.firstRow == state.secondRow) {
                                int temp = stateB + 75;
                                stateA = temp % 128;
                                int dummy = temp % 2;
                                state.firstColumn = (state.firstColumn + mask - 1) % mask;
                                state.secondColumn = (state.secondColumn + mask - 1) % mask;
                                int offset = state.firstRow * mask + state.firstColumn;
                                int pairIndex = state.secondRow * mask + state.secondColumn;
                                buffer[state.index] = table1[offset];
                                buffer[state.index + 1] = table1[pairIndex];
                            } else {
                                int offset = state.firstRow * mask + state.secondColumn;
                                int pairIndex = state.secondRow * mask + state.firstColumn;
                                buffer[state.index] = table1[offset];
                                buffer[state.index + 1] = table1[pairIndex];
                            }
                        }
                        // Advances to the next pair; pairedLen is even here, so index + 1 never
                        // passes the paired range.
                        state.index += 2;
                    }
                }
                // The final pass XORs every char with 0x359a, including the unpaired trailing
                // char.
                int index = 0;
                while (index < length) {
                    buffer[index] = (char) (buffer[index] ^ 0x359a);
                    index++;
                }
                result[0] = new String(buffer);
                return;
            }
            // Only reached through break decode; the successful path returns from inside the
            // block.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves the method as an undeclared throwable.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Called from the static initializer before any decoding; it resets both the substitution
     * table and the key.
     */
    static void initTables() {
        charTable = new char[]{};
        charKey = 0x3d42;
    }

    /**
     * With rotateSize 0, counter stays 0, the result array has one byte and the loop stores
     * processor once and stops on its first check. The output is therefore a single char whose
     * code unit is seedByte + 0x73: 0x73 for seed 0 and 0x74 for seed 1. A nonzero rotateSize
     * makes the array length 1 - 2 * rotateSize, so that count must not go below zero.
     */
    private static String buildKeyString(byte rotateSize, short offsetValue, byte seedByte) {
        int counter = (rotateSize * 2);
        int processor = (0 + seedByte) + 0x73;
        byte[] keyBytes = byteTable;
        int key = 3 - (offsetValue * 4);
        int size = 1;
        byte[] result = new byte[size - counter];
        counter = 0 - counter;
        int index;
        if (keyBytes == null) {
            // With counter at 0 this adds nothing; the branch affects processor only when
            // byteTable is null.
            processor += -counter;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) processor;
            int deltaIndex = index + 1;
            if (index == counter) {
                break;
            }
            processor += -keyBytes[(++key)];
            index = deltaIndex;
        }
        // The high-byte constructor builds each char as (0 << 8) | (byte & 0xff), so byte values
        // map straight to code units 0..255.
        return new String(result, 0);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable passes through unchecked. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(...), which tells
        // the compiler the path ends.
        throw (T) thrown;
    }
}
