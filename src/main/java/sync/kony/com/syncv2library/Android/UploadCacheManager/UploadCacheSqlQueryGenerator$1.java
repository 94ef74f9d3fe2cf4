/*
 * Builds a fixed, ordered list of row maps from a caller-supplied key/value map, for use by the
 * upload cache query generator. The constructor stores the map, then appends seven LinkedHashMap
 * rows in a set order. Six rows are anonymous maps whose instance initializers each decode three
 * names: one row entry holds the value that keyValuePairs has under one decoded name, stored
 * against a second name, and another stores an ObjectAttributeDataType under a third. Each
 * anonymous row has its own static decoder and counters, and hands per-character work to methods
 * fetched from MethodCache and invoked by reflection. A failure in any of them propagates out of
 * the constructor as the underlying exception.
 */
package sync.kony.com.syncv2library.Android.UploadCacheManager;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import codec.BlockDecoderState;
import codec.LongDecoderState;
import codec.MethodCache;
import codec.PairDecoderState;
import codec.StreamDecoderState;
import codec.XorDecoderState;

/**
 * A list of row maps whose contents are fixed during construction. Callers see the rows in the
 * order they were added. Each row keeps its value entry before its type entry because
 * LinkedHashMap preserves insertion order.
 */
final class UploadCacheSqlQueryGenerator$1 extends ArrayList<LinkedHashMap<String, Object>> {
    /**
     * Captured map that every row initializer reads through the enclosing instance. It is written
     * once in the constructor and never reassigned in this class.
     */
    final /* synthetic */ Map val$keyValuePairs;

    // Each entry pairs a value taken from keyValuePairs with its attribute data type.
    UploadCacheSqlQueryGenerator$1(Map keyValuePairs) throws Throwable {
        // Must run before the first add, because each anonymous row's instance initializer reads
        // val$keyValuePairs while that row is being constructed. If the assignment came later,
        // those reads would see null.
        this.val$keyValuePairs = keyValuePairs;
        // First row: its two names and its type key come from the char-table decoder declared
        // below, and the type stored is TEXT.
        add(new LinkedHashMap<String, Object>() {
            // Source of the deltas for decodeChunk. It is declared final, so the null branch in
            // decodeChunk is never taken for this field.
            private static final byte[] encodedBytes = {};
            private static final int chunkLength;
            // cursor and step are class-wide counters that the decoder updates from each other,
            // each time reduced modulo 128, so both stay within 0..127. Because they are static,
            // every construction continues from the values the previous one left behind.
            private static int cursor;
            private static int step;
            // Characters that decodeKey reads as a window starting at the caller's offset. offset
            // plus length must therefore not exceed the table's size, or the read throws
            // ArrayIndexOutOfBoundsException.
            private static char[] charTable;
            // Seed passed unchanged to the per-character combining method at every position and on
            // every call.
            private static long keyLong;

            static {
                chunkLength = 27;
                cursor = 0;
                step = 1;
                charTable = new char[]{};
                keyLong = 7649831410481945770L;
            }

            {
                // Each decoded string is described by a key char, a character count and a start
                // offset into charTable. Each of the three is a constant adjusted by a platform
                // call, so the exact values depend on what those calls return on the device.
                char firstKey = (char) (47387 - KeyEvent.keyCodeFromString(""));
                int firstLength = android.os.Process.getGidForName("") + 12;
                int firstOffset = ViewConfiguration.getEdgeSlop() >> 16;
                Object[] result = new Object[1];
                // decodeKey returns nothing and places its string in result[0], so the one-element
                // array works as an out parameter.
                decodeKey(firstKey, firstLength, firstOffset, result);
                String columnKey = ((String) result[0]).intern();
                // The name used to look up this map is itself decoded. Under the standard Map
                // contract, an absent key makes get return null, and put then stores null as the
                // row's value.
                Map pairs = UploadCacheSqlQueryGenerator$1.this.val$keyValuePairs;
                char lookupKey = (char) (47387 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                int lookupLength = View.getDefaultSize(0, 0) + 11;
                int lookupOffset = -1 - android.os.Process.getGidForName("");
                Object[] lookupResult = new Object[1];
                decodeKey(lookupKey, lookupLength, lookupOffset, lookupResult);
                put(columnKey, pairs.get(((String) lookupResult[0]).intern()));
                long threadTime = SystemClock.currentThreadTimeMillis();
                // The key char is 1 minus the sign of the thread CPU time, so it is always 0, 1 or
                // 2. For example, a positive time has sign 1, which gives key 0.
                char typeKey = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                int typeLength = View.resolveSizeAndState(0, 0, 0) + 8;
                int typeOffset = TextUtils.lastIndexOf("", '0') + 12;
                Object[] typeResult = new Object[1];
                decodeKey(typeKey, typeLength, typeOffset, typeResult);
                // Second entry of the row: ObjectAttributeDataType.TEXT stored under a third
                // decoded name, after the value entry.
                put(((String) typeResult[0]).intern(), ObjectAttributeDataType.TEXT);
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeKey(char key, int length, int offset, Object[] out) throws Throwable {
                int unused = 2 % 2;
                // Works in two passes over a shared state.index. The first pass fills decoded with
                // one long per position. The second narrows each long to a char and builds the
                // string.
                LongDecoderState state = new LongDecoderState();
                long[] decoded = new long[length];
                state.index = 0;
                Throwable failure;
                // First pass. Any exception from a reflective step is saved in failure, and the
                // loop breaks out to the common rethrow at the end of the method.
                while (true) {
                    if (state.index >= length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= length) {
                                String value = new String(chars);
                                // Counter update after the string is built. With step at its
                                // initial 1, finalCounter is 110, so cursor becomes 110.
                                int finalCounter = step + 109;
                                cursor = finalCounter % 128;
                                if (finalCounter % 2 != 0) {
                                    int trap = 66 / 0;
                                    out[0] = value;
                                    return;
                                }
                                out[0] = value;
                                return;
                            }
                            // Each character of the second pass recomputes step from cursor. For
                            // example, cursor 110 gives loopCounter 163, and 163 % 128 sets step
                            // to 35.
                            int loopCounter = cursor + 53;
                            step = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                            // Only the low 16 bits of each decoded long survive the narrowing to
                            // char.
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                // state.index is never incremented in this method. The advance is
                                // delegated to a method found by id in MethodCache, built through
                                // resolve on a miss, and invoked statically with state as both
                                // arguments. The loop ends only once that call has moved the index
                                // up to length.
                                Object method = MethodCache.lookup(-1735352777);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (58575
                                            - TextUtils.getTrimmedLength("")), 1218 - Color.alpha(0),
                                            12 - KeyEvent.keyCodeFromString(""), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                        }
                        // Reached only when the second pass failed, because a completed pass
                        // returns directly. Control then falls to the rethrow below.
                        break;
                    }
                    int position = state.index;
                    // Reads the window described by offset, so position 0 maps to
                    // charTable[offset].
                    char source = charTable[offset + position];
                    long mapped;
                    try {
                        // The source char is widened to int to match the int parameter of the
                        // one-argument mapping method.
                        Object[] args = {(int) source};
                        Object method = MethodCache.lookup(1132670640);
                        if (method == null) {
                            method = MethodCache.resolve((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 58575), (byte) KeyEvent.getModifierMetaStateMask() + 1219,
                                    TextUtils.indexOf("", '0', 0) + 13, 1372252706, false, "", new Class[]{int.class});
                        }
                        // Method.invoke boxes the primitive return value, which is why the result
                        // is cast to Long before it is unboxed.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long longPosition = position;
                    long seed = keyLong;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        // The combining method's parameters are, in order: the mapped value, the
                        // position as a long, keyLong, and the key char widened to int. The array
                        // is filled from the last slot to the first, but the slots themselves
                        // follow that order.
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = longPosition;
                        args[0] = mapped;
                        Object method = MethodCache.lookup(617652916);
                        if (method == null) {
                            // On a cache miss, the resolve arguments are constants adjusted by
                            // sign tests on clock readings. Each sign test yields -1, 0 or 1.
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char resolveKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int resolveOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2907;
                            int resolveLength = ImageFormat.getBitsPerPixel(0) + 12;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                    decodeChunk(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        // The decoded long for this position is stored before the index advance,
                        // so the second pass sees every slot from 0 up to length - 1.
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    decoded[position] = decodedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            char resolveKey = (char) (58575 - (ViewConfiguration.getTapTimeout() >> 16));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodCache.resolve(resolveKey,
                                    1219 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12, -1965466971, false,
                                    "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Success path: moves on to the next position. Only the catch falls
                        // through to the break below.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                // Every failure ends here. Method.invoke wraps an exception thrown by the target
                // in InvocationTargetException, so the cause is rethrown when one is present to
                // surface the original exception. Otherwise the reflective failure itself is
                // thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // Builds a string from a starting value plus running deltas. Each written byte is the
            // current value, and the next value subtracts the next source byte. The output length
            // is 1 - third * 2, so third 0 yields exactly one byte.
            private static String decodeChunk(int first, short second, byte third) {
                // index is incremented before any read, so with first 0 the first delta would come
                // from encodedBytes[4].
                int index = 3 - first * 3;
                byte[] source = encodedBytes;
                int size = 1 - third * 2;
                int value = 107 - second * 3;
                byte[] bytes = new byte[size];
                int written;
                if (source == null) {
                    value = index + -value;
                    written = 0;
                } else {
                    written = 0;
                }
                while (true) {
                    int next = written + 1;
                    index++;
                    bytes[written] = (byte) value;
                    if (next == size) {
                        // new String(bytes, 0) is the hibyte constructor. Each char is the byte's
                        // unsigned value with a zero high byte, so every result char lies in
                        // 0..255.
                        return new String(bytes, 0);
                    }
                    // Subtracting the delta here, rather than adding it, is what distinguishes
                    // this variant from the one in the fifth row.
                    value += -source[index];
                    written = next;
                }
            }
        });
        // Second row: names come from a per-character mapping followed by a fixed XOR mask, and
        // the type stored is TEXT.
        add(new LinkedHashMap<String, Object>() {
            private static int cursor;
            private static int step = 1;
            // XORed with a constant to form the mask applied to every decoded position. It is not
            // reassigned in this class, so the mask never changes.
            private static long longKey = -442940353642703947L;

            {
                char[] firstData = {};
                // Here each string is given by a char array plus an int key, which decodeKey
                // stores in state.key. The key is a constant adjusted by a platform value shifted
                // right by 16 bits.
                int firstKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 36037;
                Object[] result = new Object[1];
                decodeKey(firstData, firstKey, result);
                String columnKey = ((String) result[0]).intern();
                Map pairs = UploadCacheSqlQueryGenerator$1.this.val$keyValuePairs;
                char[] lookupData = {};
                int lookupKey = 36037 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] lookupResult = new Object[1];
                decodeKey(lookupData, lookupKey, lookupResult);
                put(columnKey, pairs.get(((String) lookupResult[0]).intern()));
                char[] typeData = {};
                // The type key subtracts the mirror of '0' from a constant, so it depends on
                // AndroidCharacter's mirroring table rather than on device state.
                int typeKey = 60961 - AndroidCharacter.getMirror('0');
                Object[] typeResult = new Object[1];
                decodeKey(typeData, typeKey, typeResult);
                put(((String) typeResult[0]).intern(), ObjectAttributeDataType.TEXT);
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeKey(char[] data, int key, Object[] out) throws Throwable {
                int unused = 2 % 2;
                // state.key is set before any character is processed. The mapping method receives
                // state, so the key travels to it along with the index.
                XorDecoderState state = new XorDecoderState();
                state.key = key;
                // The output length equals data.length. An empty array goes straight to the second
                // pass and returns an empty string without invoking any reflective method.
                int length = data.length;
                long[] decoded = new long[length];
                state.index = 0;
                Throwable failure;
                while (true) {
                    if (state.index >= data.length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        // With step at its initial 1, counter is 68, so cursor becomes 68.
                        int counter = step + 67;
                        cursor = counter % 128;
                        int parity = counter % 2;
                        while (true) {
                            if (state.index >= data.length) {
                                out[0] = new String(chars);
                                return;
                            }
                            // This pass reads step but never writes it, so every iteration sets
                            // cursor to the same value, (step + 71) % 128. With step 1 that value
                            // is 72.
                            int loopCounter = step + 71;
                            cursor = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(1140222391);
                                if (method == null) {
                                    char resolveKey = (char) (3569 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    int resolveOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1230;
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = MethodCache.resolve(resolveKey, resolveOffset,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 24, 1371516197, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                        }
                        break;
                    }
                    int position = state.index;
                    // Unlike the first row, this decoder reads its input from the caller's array
                    // rather than from a class table.
                    char source = data[state.index];
                    long mapped;
                    try {
                        // The mapping method takes the char widened to int, followed by state
                        // twice, matching its int, Object, Object parameter types.
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) source;
                        Object method = MethodCache.lookup(-1473744609);
                        if (method == null) {
                            method = MethodCache.resolve((char) (View.MeasureSpec.getMode(0)
                                    + 17871), 1108 - View.getDefaultSize(0, 0), 20 - View.resolveSizeAndState(0, 0, 0),
                                    -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Because the mask is fixed, each decoded long is the mapped value XORed with
                    // one constant. After the narrowing to char in the second pass, only the
                    // mask's low 16 bits affect the output.
                    decoded[position] = mapped ^ (longKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                            // The resolve arguments on this miss path are sign tests of a zero
                            // fraction and of elapsed time, each of which yields -1, 0 or 1.
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = MethodCache.resolve((char) (3569
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1229,
                                    24 - View.resolveSizeAndState(0, 0, 0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        });
        // Third row: names come from a block decoder driven by 18 or more subkeys taken from
        // intTable, and the type stored is TEXT.
        add(new LinkedHashMap<String, Object>() {
            private static final byte[] encodedBytes = {};
            private static final int chunkLength;
            private static int cursor;
            private static int step;
            // Serves twice: its mapped length sets the subkey count, and its mapped values become
            // the subkeys themselves.
            private static int[] intTable;

            static {
                chunkLength = 48;
                cursor = 0;
                step = 1;
                intTable = new int[]{};
            }

            {
                // Each int in the data array carries two chars. The second argument is the number
                // of chars kept from the decoded output.
                int[] firstData = {};
                int firstLength = android.os.Process.getGidForName("") + 13;
                Object[] result = new Object[1];
                decodeKey(firstData, firstLength, result);
                String columnKey = ((String) result[0]).intern();
                Map pairs = UploadCacheSqlQueryGenerator$1.this.val$keyValuePairs;
                int[] lookupData = {};
                int lookupLength = View.resolveSizeAndState(0, 0, 0) + 12;
                Object[] lookupResult = new Object[1];
                decodeKey(lookupData, lookupLength, lookupResult);
                put(columnKey, pairs.get(((String) lookupResult[0]).intern()));
                int[] typeData = {};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int typeLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 8;
                Object[] typeResult = new Object[1];
                decodeKey(typeData, typeLength, typeResult);
                put(((String) typeResult[0]).intern(), ObjectAttributeDataType.TEXT);
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeKey(int[] data, int length, Object[] out) throws Throwable {
                int unused = 2 % 2;
                BlockDecoderState state = new BlockDecoderState();
                char[] block = new char[4];
                // Each input int yields two chars, its high and low 16 bits, so the buffer holds
                // twice data.length chars before length trims it.
                char[] chars = new char[data.length * 2];
                int[] table = intTable;
                // When intTable is non-null, every entry goes through a reflective int-to-int
                // method into a fresh array, and the static table itself is left unchanged. This
                // first mapped copy is used only for its length.
                if (table != null) {
                    int tableLength = table.length;
                    int[] mappedTable = new int[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int counter = cursor + 123;
                        step = counter % 128;
                        int parity = counter % 2;
                        int entry = table[i];
                        int mapped;
                        try {
                            Object[] args = {entry};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28520
                                        - TextUtils.indexOf("", '0', 0, 0)), View.combineMeasuredStates(0, 0) + 4943,
                                        13 - View.MeasureSpec.makeMeasureSpec(0, 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            // A failure in this first mapping is rethrown at once, since the
                            // labeled block with its shared failure handling has not started yet.
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mappedTable[i] = mapped;
                    }
                    table = mappedTable;
                }
                // subkeys gets one slot per table entry. The finishing step reads subkeys[16] and
                // subkeys[17], so the table needs at least 18 entries.
                int subkeyCount = table.length;
                int[] subkeys = new int[subkeyCount];
                // The same table is mapped a second time, now for the values that become subkeys.
                // Failures here leave the labeled block and reach the shared rethrow.
                int[] keyTable = intTable;
                Throwable failure;
                decode: {
                    if (keyTable != null) {
                        int keyTableLength = keyTable.length;
                        int[] mappedKeyTable = new int[keyTableLength];
                        for (int i = 0; i < keyTableLength; i++) {
                            int counter = step + 121;
                            cursor = counter % 128;
                            int parity = counter % 2;
                            int entry = keyTable[i];
                            int mapped;
                            try {
                                Object[] args = {entry};
                                Object method = MethodCache.lookup(-149310921);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodCache.resolve((char) ((elapsedRealtime
                                            < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28520),
                                            TextUtils.getCapsMode("", 0, 0) + 4943,
                                            (ViewConfiguration.getTouchSlop() >> 8) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                mapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mappedKeyTable[i] = mapped;
                        }
                        keyTable = mappedKeyTable;
                    }
                    // Copies exactly subkeyCount mapped entries, so subkeys mirrors the mapped
                    // table one to one.
                    System.arraycopy(keyTable, 0, subkeys, 0, subkeyCount);
                    state.index = 0;
                    blocks: while (true) {
                        if (state.index < data.length) {
                            // Two consecutive ints form one 64-bit block. left is rebuilt from
                            // data[i] and right from data[i + 1] out of their 16-bit parts.
                            // Reading data[i + 1] requires an entry at i + 1, so data.length must
                            // be even.
                            block[0] = (char) (data[state.index] >> 16);
                            block[1] = (char) data[state.index];
                            block[2] = (char) (data[state.index + 1] >> 16);
                            block[3] = (char) data[state.index + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            // reverseSubkeys is called once before the rounds and once after the
                            // output is taken, so each block starts from the subkey order that the
                            // previous block finished with.
                            BlockDecoderState.reverseSubkeys(subkeys);
                            int round = 0;
                            // Sixteen Feistel-style rounds. Each round XORs left with
                            // subkeys[round] and feeds the result to roundFunction, then a
                            // reflective method combines state with that value. The result becomes
                            // the new right, and the old right becomes the new left.
                            while (round < 16) {
                                // With step at its initial 1, counter is 88, which is even. The
                                // branch below is skipped and round advances by one.
                                int counter = step + 87;
                                cursor = counter % 128;
                                if (counter % 2 != 0) {
                                    state.left ^= subkeys[round];
                                    int roundValue = BlockDecoderState.roundFunction(state.left);
                                    int mixed;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = roundValue;
                                        args[0] = state;
                                        Object method = MethodCache.lookup(-1558170556);
                                        if (method == null) {
                                            method = MethodCache.resolve((char) (Color.argb(0,
                                                    0, 0, 0) + 28521),
                                                    4943 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                    KeyEvent.keyCodeFromString("") + 13, -1318457130, false, "",
                                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                                        }
                                        mixed = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break blocks;
                                    }
                                    state.left = state.right;
                                    state.right = mixed;
                                    // On the odd-counter path round grows by 95, which takes it
                                    // past 16, so the round loop ends after this round.
                                    round += 95;
                                    continue;
                                }
                                state.left ^= subkeys[round];
                                int roundValue = BlockDecoderState.roundFunction(state.left);
                                int mixed;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = roundValue;
                                    args[0] = state;
                                    Object method = MethodCache.lookup(-1558170556);
                                    if (method == null) {
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        method = MethodCache.resolve((char) (28521
                                                - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1)),
                                                View.combineMeasuredStates(0, 0) + 4943,
                                                12 - TextUtils.indexOf("", '0', 0, 0), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    mixed = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = mixed;
                                round++;
                            }
                            // After the rounds the halves are swapped back. Then right is XORed
                            // with subkeys[16] and left with subkeys[17].
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            // These two finishing XORs use the last two subkeys, which the round
                            // loop never reads because rounds use indices 0..15.
                            state.right ^= subkeys[16];
                            state.left ^= subkeys[17];
                            int leftCopy = state.left;
                            int rightCopy = state.right;
                            // The block is split into four 16-bit chars, with >>> used so that
                            // sign bits do not spill into the high char.
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            // The second reversal comes after output and before the index advance,
                            // matching the call at the start of each block.
                            BlockDecoderState.reverseSubkeys(subkeys);
                            chars[state.index * 2] = block[0];
                            chars[state.index * 2 + 1] = block[1];
                            chars[state.index * 2 + 2] = block[2];
                            chars[state.index * 2 + 3] = block[3];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(2004805849);
                                if (method == null) {
                                    char resolveKey = (char) (TextUtils.getCapsMode("", 0, 0) + 58933);
                                    int resolveOffset = KeyEvent.normalizeMetaState(0) + 3585;
                                    int resolveLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 1698114635,
                                            false, decodeChunk(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                        }
                        // Reached once state.index is no longer below data.length. Only the first
                        // length chars are kept, so length must not exceed data.length * 2, or the
                        // String constructor throws.
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // Same running-delta scheme as the first row, but the output length is third * 3 + 1
            // and the start value is 121 - second * 3.
            private static String decodeChunk(int first, int second, int third) {
                int last = third * 3;
                byte[] source = encodedBytes;
                int value = 121 - second * 3;
                int index = first * 3 + 4;
                // With third 0, last is 0 and the array holds one byte, so the loop writes once
                // and returns before reading encodedBytes.
                byte[] bytes = new byte[last + 1];
                int written = -1;
                if (source == null) {
                    int start = index;
                    index++;
                    value = start + -last;
                }
                while (true) {
                    written++;
                    bytes[written] = (byte) value;
                    if (written == last) {
                        return new String(bytes, 0);
                    }
                    byte delta = source[index];
                    index++;
                    value += -delta;
                }
            }
        });
        // Fourth row comes from UploadCacheSqlQueryGenerator$1$4, which receives this list
        // instance. It therefore sits between the third and fifth rows.
        add(new UploadCacheSqlQueryGenerator$1$4(this));
        // Fifth row: the same char-table scheme as the first row, restructured so each failure is
        // rethrown as soon as it occurs. The type stored is TEXT.
        add(new LinkedHashMap<String, Object>() {
            private static final byte[] encodedBytes = {};
            private static final int chunkLength;
            private static int cursor;
            private static int step;
            private static char[] charTable;
            private static long longKey;

            static {
                chunkLength = 112;
                cursor = 0;
                step = 1;
                charTable = new char[]{};
                longKey = 3664396563857431804L;
            }

            {
                long uptimeMillis = SystemClock.uptimeMillis();
                // The key is 18693 plus the sign of uptime. A positive uptime gives 18694, which
                // matches the lookup key used below.
                char firstKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18693);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int firstLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 15;
                int firstOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                Object[] result = new Object[1];
                decodeKey(firstKey, firstLength, firstOffset, result);
                String columnKey = ((String) result[0]).intern();
                Map pairs = UploadCacheSqlQueryGenerator$1.this.val$keyValuePairs;
                char lookupKey = (char) (18694 - TextUtils.getCapsMode("", 0, 0));
                int lookupLength = Gravity.getAbsoluteGravity(0, 0) + 15;
                int lookupOffset = android.os.Process.myTid() >> 22;
                Object[] lookupResult = new Object[1];
                decodeKey(lookupKey, lookupLength, lookupOffset, lookupResult);
                put(columnKey, pairs.get(((String) lookupResult[0]).intern()));
                float pointLength = PointF.length(0.0F, 0.0F);
                char typeKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int typeLength = 9 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                // Because + binds tighter than >>, this is (priority + 20) >> 6, and the constant
                // 15 is added after the shift.
                int typeOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15;
                Object[] typeResult = new Object[1];
                decodeKey(typeKey, typeLength, typeOffset, typeResult);
                put(((String) typeResult[0]).intern(), ObjectAttributeDataType.TEXT);
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeKey(char key, int length, int offset, Object[] out) throws Throwable {
                int unused = 2 % 2;
                LongDecoderState state = new LongDecoderState();
                long[] decoded = new long[length];
                state.index = 0;
                // With step at its initial 1, counter is 16, so cursor becomes 16.
                int counter = step + 15;
                cursor = counter % 128;
                int parity = counter % 2;
                while (state.index < length) {
                    // cursor is not written inside this loop, so step gets the same value on every
                    // iteration. With cursor 16, step becomes 99.
                    int loopCounter = cursor + 83;
                    step = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    int position = state.index;
                    char source = charTable[offset + position];
                    Throwable failure;
                    // Each position's three reflective steps share one labeled block. A break out
                    // of it reaches the rethrow right below, inside the loop.
                    decode: {
                        long mapped;
                        try {
                            Object[] args = {(int) source};
                            Object method = MethodCache.lookup(1132670640);
                            if (method == null) {
                                char resolveKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 58575);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodCache.resolve(resolveKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1217,
                                        12 - (android.os.Process.myTid() >> 22), 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            mapped = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        long longPosition = position;
                        long seed = longKey;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = longPosition;
                            args[0] = mapped;
                            Object method = MethodCache.lookup(617652916);
                            if (method == null) {
                                char resolveKey = (char) (android.os.Process.myPid() >> 22);
                                int resolveOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2908;
                                int resolveLength = 10 - ImageFormat.getBitsPerPixel(0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                        decodeChunk(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decoded[position] = decodedValue;
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                method = MethodCache.resolve((char) (TextUtils.lastIndexOf("",
                                        '0') + 58576), 1218 - TextUtils.getOffsetAfter("", 0),
                                        12 - View.resolveSizeAndState(0, 0, 0), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    // Same unwrapping as the other rows: a wrapped cause is rethrown in preference
                    // to the reflective failure.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Second pass: each decoded long is narrowed to a char, with only its low 16 bits
                // kept, and the index advance is again delegated to a reflective method.
                char[] chars = new char[length];
                state.index = 0;
                while (state.index < length) {
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            method = MethodCache.resolve((char) ((android.os.Process.myTid()
                                    >> 22) + 58575), 1266 - AndroidCharacter.getMirror('0'),
                                    TextUtils.getCapsMode("", 0, 0) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Failures in the second pass are rethrown directly, because failure is
                        // scoped to the first loop.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Assigned only after both passes finish, so out[0] is never left holding a
                // partial string.
                out[0] = new String(chars);
            }

            // Variant that adds each delta to the running value. The output length is second * 3 +
            // 1 and the start value is third * 3 + 107.
            private static String decodeChunk(short first, byte second, int third) {
                int value = third * 3 + 107;
                byte[] source = encodedBytes;
                int index = 4 - first * 3;
                int last = second * 3;
                byte[] bytes = new byte[last + 1];
                int written;
                if (source == null) {
                    int nextIndex = index;
                    nextIndex++;
                    written = 0;
                    value = index + value;
                    index = nextIndex;
                } else {
                    written = 0;
                }
                while (true) {
                    bytes[written] = (byte) value;
                    if (written == last) {
                        return new String(bytes, 0);
                    }
                    written++;
                    byte delta = source[index];
                    index++;
                    value = delta + value;
                }
            }
        });
        // Sixth row: names come from a stream decoder keyed by a four-char prefix, and the type
        // stored is ObjectAttributeDataType.INTEGER.
        add(new LinkedHashMap<String, Object>() {
            private static final byte[] encodedBytes = {};
            private static final int chunkLength;
            private static int cursor;
            private static int step;
            private static long longKey;

            static {
                chunkLength = 21;
                cursor = 0;
                step = 1;
                longKey = -762603501094693113L;
            }

            {
                char[] firstData = {};
                // The second argument is an offset handed, together with the data, to
                // StreamDecoderState.prepare.
                int firstOffset = Gravity.getAbsoluteGravity(0, 0);
                Object[] result = new Object[1];
                decodeKey(firstData, firstOffset, result);
                String columnKey = ((String) result[0]).intern();
                Map pairs = UploadCacheSqlQueryGenerator$1.this.val$keyValuePairs;
                char[] lookupData = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                // The sign of uptime minus 1, so a positive uptime gives offset 0.
                int lookupOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
                Object[] lookupResult = new Object[1];
                decodeKey(lookupData, lookupOffset, lookupResult);
                put(columnKey, pairs.get(((String) lookupResult[0]).intern()));
                char[] typeData = {};
                int typeOffset = KeyEvent.keyCodeFromString("");
                Object[] typeResult = new Object[1];
                decodeKey(typeData, typeOffset, typeResult);
                put(((String) typeResult[0]).intern(), ObjectAttributeDataType.INTEGER);
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeKey(char[] data, int offset, Object[] out) throws Throwable {
                int unused = 2 % 2;
                StreamDecoderState state = new StreamDecoderState();
                // prepare receives longKey masked by a constant, plus the data and offset, and
                // returns the working buffer. Its first four chars act as a key prefix that is
                // never part of the output.
                char[] chars = StreamDecoderState.prepare(longKey ^ 0x8adcf6a32406767L, data, offset);
                // Decoding starts after the four-char prefix, which later iterations leave
                // untouched.
                state.index = 4;
                while (state.index < chars.length) {
                    int counter = step + 13;
                    cursor = counter % 128;
                    int parity = counter % 2;
                    // Output-relative position, so index 4 maps to offset 0 and index 9 maps to
                    // offset 5.
                    state.offset = state.index - 4;
                    int position = state.index;
                    // XORs each char with one prefix char chosen by index % 4. For example, index
                    // 9 uses chars[1]. Positions 0..3 are never overwritten, so the prefix stays
                    // stable for the whole loop.
                    long mixed = chars[state.index] ^ chars[state.index % 4];
                    long relative = state.offset;
                    long seed = longKey;
                    Throwable failure;
                    decode: {
                        char decodedChar;
                        try {
                            Object[] args = new Object[3];
                            args[2] = seed;
                            args[1] = relative;
                            args[0] = mixed;
                            // The char-producing method receives the mixed value, the relative
                            // position and longKey, all as longs.
                            Object method = MethodCache.lookup(34959550);
                            if (method == null) {
                                char resolveKey = (char) (33041 - (byte) KeyEvent.getModifierMetaStateMask());
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int resolveOffset = 3673 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                int resolveLength = 18 - KeyEvent.normalizeMetaState(0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                // decodeChunk(0, 0, 1) still yields one byte, because the output
                                // length depends only on the first argument. The third argument
                                // changes only the starting value.
                                method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 274510892, false,
                                        decodeChunk(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                        new Class[]{long.class, long.class, long.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // Writes the decoded char back in place, in the same buffer the loop reads
                        // from.
                        chars[position] = decodedChar;
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(-568788433);
                            if (method == null) {
                                char resolveKey = (char) (41334 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                int resolveOffset = View.getDefaultSize(0, 0) + 3107;
                                float maxVolume = AudioTrack.getMaxVolume();
                                int resolveLength = 46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, -867090755, false,
                                        decodeChunk(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // After both reflective calls succeed, step is recomputed from cursor, and
                        // then the loop tests the advanced index.
                        int loopCounter = cursor + 71;
                        step = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        continue;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Skips the four-char prefix. chars must hold at least four entries, or the count
                // becomes negative and the constructor throws.
                out[0] = new String(chars, 4, chars.length - 4);
            }

            // The output length is 1 - first * 3 and last equals size - 1, so first 0 gives one
            // byte. third shifts only the starting value, 112 + third.
            private static String decodeChunk(int first, short second, short third) {
                int index = 3 - second * 2;
                int value = third + 112;
                int scaled = first * 3;
                byte[] source = encodedBytes;
                // The array size and the stopping index both derive from first, which keeps the
                // loop's final write inside the array.
                byte[] bytes = new byte[1 - scaled];
                int last = 0 - scaled;
                int written;
                if (source == null) {
                    value = last + value;
                    written = 0;
                } else {
                    written = 0;
                }
                while (true) {
                    index++;
                    bytes[written] = (byte) value;
                    int next = written + 1;
                    if (written == last) {
                        return new String(bytes, 0);
                    }
                    value += source[index];
                    written = next;
                }
            }
        });
        // Seventh row: names come from a 16-round pair decoder, and the type stored is
        // ObjectAttributeDataType.DATE.
        add(new LinkedHashMap<String, Object>() {
            private static final byte[] encodedBytes = {};
            private static final int chunkLength;
            private static int cursor;
            private static int step;
            // Four key chars. key0 and key2 are XORed with a long constant and narrowed to char
            // before use, while key1 and key3 are passed unchanged as the last argument to the
            // reflective step.
            private static char key0;
            private static char key1;
            private static char key2;
            private static char key3;

            static {
                chunkLength = 109;
                cursor = 0;
                step = 1;
                // The values are set once in the static block and not reassigned in this class, so
                // every decode uses the same four keys.
                key0 = '\ue4a0';
                key1 = '\u4e24';
                key2 = '\u745f';
                key3 = '\u6240';
            }

            {
                char[] firstData = {};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int firstLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 14;
                Object[] result = new Object[1];
                decodeKey(firstData, firstLength, result);
                String columnKey = ((String) result[0]).intern();
                Map pairs = UploadCacheSqlQueryGenerator$1.this.val$keyValuePairs;
                char[] lookupData = {};
                int lookupLength = Color.red(0) + 14;
                Object[] lookupResult = new Object[1];
                decodeKey(lookupData, lookupLength, lookupResult);
                put(columnKey, pairs.get(((String) lookupResult[0]).intern()));
                char[] typeData = {};
                int typeLength = 8 - Gravity.getAbsoluteGravity(0, 0);
                Object[] typeResult = new Object[1];
                decodeKey(typeData, typeLength, typeResult);
                put(((String) typeResult[0]).intern(), ObjectAttributeDataType.DATE);
            }

            // Decodes an obfuscated string into out[0], two chars per block.
            private static void decodeKey(char[] data, int length, Object[] out) throws Throwable {
                int unused = 2 % 2;
                PairDecoderState state = new PairDecoderState();
                // The output buffer matches the input length. length later keeps a prefix of it.
                char[] chars = new char[data.length];
                state.index = 0;
                char[] pair = new char[2];
                // Each iteration handles the pair at index and index + 1, so data.length must be
                // even, or the read of index + 1 throws.
                while (state.index < data.length) {
                    int counter = step + 75;
                    cursor = counter % 128;
                    int parity = counter % 2;
                    pair[0] = data[state.index];
                    pair[1] = data[state.index + 1];
                    // sum restarts at 58224 for every pair and falls by 40503 per round. For
                    // example, after the first round it is 17721, and after the second it is
                    // -22782.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        decode: {
                            if (round < 16) {
                                int roundCounter = cursor + 105;
                                step = roundCounter % 128;
                                int roundParity = roundCounter % 2;
                                char second = pair[1];
                                char first = pair[0];
                                // Because + binds tighter than ^, this computes (first + sum) ^
                                // ((first << 4) + k), where k is key2 masked and narrowed to char.
                                int mixed = first + sum ^ (first << 4) + (char) (int) (key2 ^ 0xf7d1d4bd49eb7faL);
                                int shifted = first >>> 5;
                                char shiftKey = key3;
                                char decodedSecond;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) shiftKey;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) second;
                                    Object method = MethodCache.lookup(516892051);
                                    if (method == null) {
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        char resolveKey = (char) ((fraction > 0.0F ? 1
                                                : fraction == 0.0F ? 0 : -1) + 29672);
                                        int resolveOffset = 2086 - Color.green(0);
                                        int resolveLength = 17 - Color.green(0);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength,
                                                210166017, false, decodeChunk(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{int.class, int.class, int.class, int.class});
                                    }
                                    decodedSecond = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                // pair[1] is updated first, and the new value immediately feeds
                                // the mix for pair[0], so the two halves within a round must stay
                                // in this order.
                                pair[1] = decodedSecond;
                                char firstAgain = pair[0];
                                // Same mixing shape as for pair[1], but built from the freshly
                                // decoded second char and key0.
                                int mixedSecond = decodedSecond + sum
                                        ^ (decodedSecond << 4) + (char) (int) (key0 ^ 0xf7d1d4bd49eb7faL);
                                int shiftedSecond = decodedSecond >>> 5;
                                char secondShiftKey = key1;
                                char decodedFirst;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) secondShiftKey;
                                    args[2] = shiftedSecond;
                                    args[1] = mixedSecond;
                                    args[0] = (int) firstAgain;
                                    Object method = MethodCache.lookup(516892051);
                                    if (method == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        char resolveKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 29672);
                                        float minVolumeAgain = AudioTrack.getMinVolume();
                                        int resolveOffset = (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1) + 2086;
                                        int resolveLength = MotionEvent.axisFromString("") + 18;
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength,
                                                210166017, false, decodeChunk(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{int.class, int.class, int.class, int.class});
                                    }
                                    decodedFirst = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                pair[0] = decodedFirst;
                                // Lowering sum only after both halves are updated means each round
                                // uses one sum value for both of its halves.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // Once all 16 rounds are done, the pair is written back at the same
                            // two positions it was read from.
                            chars[state.index] = pair[0];
                            chars[state.index + 1] = pair[1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(-848670703);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (-1
                                            - TextUtils.lastIndexOf("", '0')), Color.rgb(0, 0, 0) + 16778418,
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16, -551316349, false,
                                            "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            int doneCounter = step + 77;
                            cursor = doneCounter % 128;
                            int doneParity = doneCounter % 2;
                            // This unlabeled break leaves the round loop, not the labeled block,
                            // returning to the outer loop for the next pair. Failures skip it and
                            // reach the rethrow.
                            break;
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Keeps the first length chars, so length must not exceed data.length.
                String value = new String(chars, 0, length);
                int finalCounter = cursor + 105;
                step = finalCounter % 128;
                int finalParity = finalCounter % 2;
                out[0] = value;
            }

            // Same running-sum scheme as the other decodeChunk methods, adding each delta.
            // Starting at 111 - third * 3, it writes 1 - first * 4 bytes.
            private static String decodeChunk(int first, short second, byte third) {
                byte[] source = encodedBytes;
                int index = 3 - second * 2;
                // With first 0 the size is 1, so the loop returns after its first write and never
                // indexes encodedBytes.
                int size = 1 - first * 4;
                int value = 111 - third * 3;
                byte[] bytes = new byte[size];
                int written;
                if (source == null) {
                    written = 0;
                    value = index + size;
                } else {
                    written = 0;
                }
                while (true) {
                    index++;
                    int next = written + 1;
                    bytes[written] = (byte) value;
                    if (next == size) {
                        return new String(bytes, 0);
                    }
                    byte delta = source[index];
                    written = next;
                    value = delta + value;
                }
            }
        });
    }
}
