/*
 * Encodes zzmf values for the Firebase encoders library, and at class load builds ten field
 * descriptors numbered 1 to 10 through zzay. Each descriptor is named by a string that one of two
 * routines produces. decodeStringFromInts runs a sixteen-round block transform over pairs of ints
 * keyed by intTable. decodeCharString maps chars from charTable, then optionally chains, rotates,
 * reverses and shifts them. Both routines fetch their per-step helpers from MethodCache and call
 * them reflectively. Static initializers run in textual order, so initTables fills both tables
 * before the descriptor block decodes anything, and the shared counters are advanced on every
 * pass.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.CharCursor;
import decoding.CipherState;
import decoding.MethodCache;

final class zzge implements ObjectEncoder {
    /**
     * Source data for decodeLiteral; since it is non-null, decodeLiteral skips its null branch.
     */
    private static final byte[] emptyBytes = new byte[0];
    private static final int seed = 25;
    /**
     * Key table for decodeStringFromInts; each entry is passed through a reflective helper before
     * use, and indices 0 to 17 are read, so at least eighteen entries are needed for any non-empty
     * input.
     */
    private static int[] intTable;
    /**
     * Char table that decodeCharString copies its substring from, after mapping each entry through
     * a reflective helper.
     */
    private static char[] charTable;
    // Rolling counters updated alongside decoding and encoding.
    private static int sequenceA = 1826446977 ^ 1826446977;
    /**
     * Evaluates to 1, and sequenceA above to 0; both are rewritten modulo 128 as the decoders run,
     * so they stay in 0 to 127.
     */
    private static int sequenceB = (0 + 79) - (79 - 1);
    /**
     * These evaluate to 0, 1, 0 and 1 in order; encode reads stateB and the descriptor block reads
     * stateC.
     */
    private static int encodeStateA = (136155645 ^ 136155645) + (0 * 28);
    private static int stateB = (0 + 56) - (56 - 1);
    private static int stateC = (85867260 ^ 85867260) + (0 * 19);
    private static int stateD = (0 + 66) - (66 - 1);

    /**
     * Sets both tables to empty, non-null arrays, so the decoders' per-entry mapping loops run
     * zero times.
     */
    static void initTables() {
        intTable = new int[0];
        charTable = new char[0];
    }

    static {
        initTables();
    }

    // Always ends by throwing a NullPointerException.
    @Override
    public final void encode(Object o, Object o2) {
        int i = 2 % 2;
        // stateB is never reassigned here, so next is 1 + 61 = 62, which is even; the odd branch
        // is skipped and control reaches the throw below.
        int next = stateB + 61;
        encodeStateA = next % 128;
        if (next % 2 != 0) {
            // The casts run before either throw, so arguments of the wrong type raise
            // ClassCastException instead of the NullPointerException.
            zzmf encodedEvent = (zzmf) o;
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            ((Object) null).hashCode();
            throw null;
        }
        zzmf encodedEvent = (zzmf) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        // Throwing a null reference raises a NullPointerException.
        throw null;
    }

    // Decodes a string stored as pairs of ints, using reflectively loaded cipher steps.
    private static void decodeStringFromInts(int[] codes, int outLength, Object[] out) {
        try {
            // Holds the block's two 32-bit halves (shuffleDepth, shuffleEnd) and the read position
            // in codes (shuffleIndex), and is passed to the reflective helpers.
            CipherState mode = new CipherState();
            char[] quad = new char[4];
            // Each int yields two 16-bit chars, so outLength must not exceed codes.length * 2 or
            // the final String constructor throws.
            char[] chars = new char[codes.length * 2];
            char tableEntryChar;
            int tableEntry;
            int tableEntryCount;
            int[] tableEntries = intTable;
            Method tableDecoder;
            // Maps each key entry through the helper with lookup id -149310921; when lookup
            // returns null the helper is fetched through MethodCache.load instead.
            if (tableEntries != null) {
                tableEntryCount = tableEntries.length;
                int[] decodedTableEntries = new int[tableEntryCount];
                int tableEntryIndex = 0;
                while (tableEntryIndex < tableEntryCount) {
                    tableEntry = tableEntries[tableEntryIndex];
                    try {
                        Object[] tableEntryArgs = new Object[]{tableEntry};
                        tableDecoder = (Method) MethodCache.lookup(-149310921);
                        if (tableDecoder == null) {
                            tableEntryChar = (char) (28521 - KeyEvent.getDeadChar(0, 0));
                            tableDecoder = (Method) MethodCache.load(tableEntryChar, 4943 - ExpandableListView.getPackedPositionType(0), 13 - TextUtils.getCapsMode("", 0, 0), -447711579, false, "", new Class[]{Integer.TYPE});
                        }
                        decodedTableEntries[tableEntryIndex] = (Integer) tableDecoder.invoke((Object) null, tableEntryArgs);
                        tableEntryIndex++;
                    } catch (Throwable th) {
                        // Method.invoke wraps a helper's exception in an
                        // InvocationTargetException; rethrowing its cause surfaces the helper's
                        // own exception.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                tableEntries = decodedTableEntries;
            }
            // Both passes read intTable, so the second pass produces the same number of entries
            // and the arraycopy below fills decodedTableEntries exactly.
            tableEntryCount = tableEntries.length;
            int[] decodedTableEntries = new int[tableEntryCount];
            int[] secondaryTableEntries = intTable;
            if (secondaryTableEntries != null) {
                int secondaryEntryCount = secondaryTableEntries.length;
                int[] decodedSecondaryEntries = new int[secondaryEntryCount];
                for (int i = 0; i < secondaryEntryCount; i++) {
                    int secondaryEntry = secondaryTableEntries[i];
                    try {
                        Object[] secondaryEntryArgs = new Object[]{secondaryEntry};
                        tableDecoder = (Method) MethodCache.lookup(-149310921);
                        if (tableDecoder == null) {
                            tableEntryChar = (char) (TextUtils.lastIndexOf("", '0') + 28522);
                            tableDecoder = (Method) MethodCache.load(tableEntryChar, android.os.Process.getGidForName("") + 4944, 13 - (ViewConfiguration.getLongPressTimeout() >> 16), -447711579, false, "", new Class[]{Integer.TYPE});
                        }
                        decodedSecondaryEntries[i] = (Integer) tableDecoder.invoke((Object) null, secondaryEntryArgs);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
                secondaryTableEntries = decodedSecondaryEntries;
            }
            System.arraycopy(secondaryTableEntries, 0, decodedTableEntries, 0, tableEntryCount);
            mode.shuffleIndex = 0;
            // Each pass consumes codes[i] and codes[i + 1] as one 64-bit block, so codes must have
            // even length. The loop ends only when shuffleIndex reaches codes.length, and nothing
            // shown changes it after the reset, so the helpers receiving mode must advance it.
            for (; ; ) {
                if (mode.shuffleIndex < codes.length) {
                    // Splits each int into its high and low 16-bit halves and reassembles them;
                    // for example, 0x00010002 gives quad[0] = 1, quad[1] = 2 and shuffleDepth =
                    // 0x00010002.
                    quad[0] = (char) (codes[mode.shuffleIndex] >> 16);
                    quad[1] = (char) codes[mode.shuffleIndex];
                    quad[2] = (char) (codes[mode.shuffleIndex + 1] >> 16);
                    quad[3] = (char) codes[mode.shuffleIndex + 1];
                    mode.shuffleDepth = (quad[0] << 16) + quad[1];
                    mode.shuffleEnd = (quad[2] << 16) + quad[3];
                    // The key array is permuted in place before the rounds and again after the
                    // output step, so each block sees a different key order.
                    CipherState.permuteKeys(decodedTableEntries);
                    // Each of the sixteen rounds mixes one key into the left half, passes the
                    // result through roundFunction, combines it through the helper with id
                    // -1558170556, and then swaps the halves.
                    for (int counter = 0; counter < 16; counter++) {
                        mode.shuffleDepth ^= decodedTableEntries[counter];
                        tableEntry = CipherState.roundFunction(mode.shuffleDepth);
                        int roundResult;
                        try {
                            Object[] chunkArgs = new Object[]{mode, tableEntry, mode, mode};
                            Method swapWordsMethod = (Method) MethodCache.lookup(-1558170556);
                            if (swapWordsMethod == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                swapWordsMethod = (Method) MethodCache.load((char) (28521 - Gravity.getAbsoluteGravity(0, 0)), KeyEvent.getDeadChar(0, 0) + 4943, 14 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)), -1318457130, false, "", new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                            }
                            roundResult = (Integer) swapWordsMethod.invoke((Object) null, chunkArgs);
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        mode.shuffleDepth = mode.shuffleEnd;
                        mode.shuffleEnd = roundResult;
                    }
                    // Undoes the swap left by the last round, then mixes keys 16 and 17 into the
                    // two halves.
                    int chunk2 = mode.shuffleDepth;
                    mode.shuffleDepth = mode.shuffleEnd;
                    mode.shuffleEnd = chunk2;
                    mode.shuffleEnd ^= decodedTableEntries[16];
                    mode.shuffleDepth ^= decodedTableEntries[17];
                    // The unsigned shift keeps the sign bit of each half from spreading into its
                    // high char.
                    quad[0] = (char) (mode.shuffleDepth >>> 16);
                    quad[1] = (char) mode.shuffleDepth;
                    quad[2] = (char) (mode.shuffleEnd >>> 16);
                    quad[3] = (char) mode.shuffleEnd;
                    CipherState.permuteKeys(decodedTableEntries);
                    // Block i writes chars 2i to 2i+3, matching the two ints it consumed.
                    chars[mode.shuffleIndex * 2] = quad[0];
                    chars[(mode.shuffleIndex * 2) + 1] = quad[1];
                    chars[(mode.shuffleIndex * 2) + 2] = quad[2];
                    chars[(mode.shuffleIndex * 2) + 3] = quad[3];
                    try {
                        Object[] copyArgs = new Object[]{mode, mode};
                        // Helper with id 2004805849 receives mode twice; its descriptor argument
                        // comes from decodeLiteral with all-zero arguments.
                        Method copyMethod = (Method) MethodCache.lookup(2004805849);
                        if (copyMethod == null) {
                            tableEntryChar = (char) (58933 - Color.blue(0));
                            tableEntry = View.resolveSizeAndState(0, 0, 0) + 3585;
                            float minVolume = AudioTrack.getMinVolume();
                            tableEntryCount = 9 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            String description = decodeLiteral(b, b2, (byte) b2);
                            copyMethod = (Method) MethodCache.load(tableEntryChar, tableEntry, tableEntryCount, 1698114635, false, description, new Class[]{Object.class, Object.class});
                        }
                        copyMethod.invoke((Object) null, copyArgs);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                    sequenceB = (sequenceA + 75) % 128;
                } else {
                    // Chars past outLength are dropped from the result.
                    String decoded = new String(chars, 0, outLength);
                    sequenceA = (sequenceB + 119) % 128;
                    out[0] = decoded;
                    return;
                }
            }
        } catch (Throwable t) {
            // Rethrows whatever a helper, cast or array access raised, unchanged, through the
            // generic rethrow.
            throw sneakyThrow(t);
        }
    }

    // Decodes a string from the char table: per-char cipher steps, rotation, reversal and offset.
    private static void decodeCharString(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            CharCursor button = new CharCursor();
            // params is laid out as offset, length, mode and shift; mode is later subtracted from
            // every char except possibly the first.
            int offset = params[0];
            int length = params[1];
            int mode = params[2];
            int shift = params[3];
            // When charTable is non-null, each entry is mapped through the helper with id
            // 1907107854 before the substring is taken.
            char[] tableEntries = charTable;
            Method tableDecoder;
            if (tableEntries != null) {
                int tableEntryCount = tableEntries.length;
                char[] decodedTableEntries = new char[tableEntryCount];
                for (int i = 0; i < tableEntryCount; i++) {
                    sequenceB = (sequenceA + 47) % 128;
                    try {
                        tableDecoder = (Method) MethodCache.lookup(1907107854);
                        if (tableDecoder == null) {
                            char c = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 14154);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            tableDecoder = (Method) MethodCache.load(c, (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 2960, 41 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), 1676012700, false, decodeLiteral((byte) 0, (byte) 0, (byte) 3), new Class[]{Integer.TYPE});
                        }
                        decodedTableEntries[i] = (Character) tableDecoder.invoke((Object) null, Integer.valueOf(tableEntries[i]));
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                tableEntries = decodedTableEntries;
            }
            char[] block = new char[length];
            // Requires offset + length to be no more than the mapped table's length.
            System.arraycopy(tableEntries, offset, block, 0, length);
            // When flags is non-null, it must have at least length entries. Each flag picks one of
            // two helpers; both receive the current char and the previous output char, so every
            // output depends on the one before it, starting from 0.
            if (flags != null) {
                char[] processed = new char[length];
                char previous = 0;
                button.value = 0;
                for (; ; ) {
                    if (button.value >= length) {
                        block = processed;
                        break;
                    }
                    sequenceB = (sequenceA + 109) % 128;
                    if (flags[button.value] == 1) {
                        int index = button.value;
                        char current = block[button.value];
                        try {
                            Object[] decodeArgs = new Object[]{Integer.valueOf(current), Integer.valueOf(previous)};
                            Method decodeMethod = (Method) MethodCache.lookup(44351741);
                            if (decodeMethod == null) {
                                decodeMethod = (Method) MethodCache.load((char) (android.os.Process.getGidForName("") + 1), 3662 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 10 - Color.alpha(0), 283968623, false, decodeLiteral((byte) 0, (byte) 0, (byte) 2), new Class[]{Integer.TYPE, Integer.TYPE});
                            }
                            previous = (Character) decodeMethod.invoke((Object) null, decodeArgs);
                            processed[index] = previous;
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                    } else {
                        int index2 = button.value;
                        char current2 = block[button.value];
                        try {
                            Object[] decodeArgs2 = new Object[]{Integer.valueOf(current2), Integer.valueOf(previous)};
                            Method decodeMethod2 = (Method) MethodCache.lookup(-1026622430);
                            if (decodeMethod2 == null) {
                                decodeMethod2 = (Method) MethodCache.load((char) (41830 - View.MeasureSpec.makeMeasureSpec(0, 0)), Color.alpha(0) + 908, AndroidCharacter.getMirror('0') + 23, -796444496, false, "", new Class[]{Integer.TYPE, Integer.TYPE});
                            }
                            previous = (Character) decodeMethod2.invoke((Object) null, decodeArgs2);
                            processed[index2] = previous;
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                    }
                    // Reloads previous from processed, which holds the value just stored at this
                    // index.
                    previous = processed[button.value];
                    try {
                        // The loop advances only through this reflective call on button and ends
                        // once button.value reaches length.
                        Object[] incrementArgs = new Object[]{button, button};
                        Method incrementMethod = (Method) MethodCache.lookup(-1863390846);
                        if (incrementMethod == null) {
                            incrementMethod = (Method) MethodCache.load((char) (28666 + AndroidCharacter.getMirror('0')), TextUtils.lastIndexOf("", '0', 0, 0) + 175, (ViewConfiguration.getWindowTouchSlop() >> 8) + 72, -2102973168, false, "", new Class[]{Object.class, Object.class});
                        }
                        incrementMethod.invoke((Object) null, incrementArgs);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                }
            }
            // Rotates left by shift; for example, with length 5 and shift 2, "abcde" gives
            // boundary 3, and the result is "cdeab". shift must not exceed length.
            if (shift > 0) {
                char[] rotated = new char[length];
                System.arraycopy(block, 0, rotated, 0, length);
                int boundary = length - shift;
                System.arraycopy(rotated, 0, block, boundary, shift);
                System.arraycopy(rotated, shift, block, 0, boundary);
            }
            // Reverses the block by reading it from the end; for example, "abc" becomes "cba".
            if (reverse) {
                char[] reversed = new char[length];
                button.value = 0;
                while (button.value < length) {
                    reversed[button.value] = block[(length - button.value) - 1];
                    button.value++;
                }
                block = reversed;
            }
            if (mode > 0) {
                // The parity of sequenceB + 11 picks the start index; if sequenceB is 1, next is
                // 12, so the loop starts at 0, and an odd sum skips the first char.
                int next = sequenceB + 11;
                sequenceA = next % 128;
                if (next % 2 != 0) {
                    button.value = 1;
                } else {
                    button.value = 0;
                }
                while (button.value < length) {
                    sequenceB = (sequenceA + 41) % 128;
                    block[button.value] = (char) (block[button.value] - params[2]);
                    button.value++;
                }
            }
            // The result goes back through the one-slot holder, because the method returns void.
            out[0] = new String(block);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The only instance, since the constructor is private; it is created before the descriptor
     * block runs.
     */
    static final zzge zza = new zzge();

    static {
        // Each descriptor follows the same steps: decode a name into a one-slot holder, intern it,
        // tag it with the next zzay number, and build a FieldDescriptor.
        Object[] payloadHolder0 = new Object[1];
        int[] key0 = new int[0];
        // The length is 10 plus normalizeMetaState(0).
        decodeStringFromInts(key0, KeyEvent.normalizeMetaState(0) + 10, payloadHolder0);
        String fieldName0 = ((String) payloadHolder0[0]).intern();
        zzay property0 = new zzay();
        property0.zza(1);
        FieldDescriptor descriptor0 = FieldDescriptor.builder(fieldName0).withProperty(property0.zzb()).build();

        Object[] payloadHolder1 = new Object[1];
        byte[] flags0 = new byte[0];
        int[] key1 = new int[0];
        // Non-null, empty flags take the chaining path, which needs flags to be at least params[1]
        // long.
        decodeCharString(false, flags0, key1, payloadHolder1);
        String fieldName1 = ((String) payloadHolder1[0]).intern();
        zzay property1 = new zzay();
        property1.zza(2);
        FieldDescriptor descriptor1 = FieldDescriptor.builder(fieldName1).withProperty(property1.zzb()).build();

        Object[] payloadHolder2 = new Object[1];
        byte[] flags1 = new byte[0];
        int[] key2 = new int[0];
        decodeCharString(true, flags1, key2, payloadHolder2);
        String fieldName2 = ((String) payloadHolder2[0]).intern();
        zzay property2 = new zzay();
        property2.zza(3);
        FieldDescriptor descriptor2 = FieldDescriptor.builder(fieldName2).withProperty(property2.zzb()).build();

        Object[] payloadHolder3 = new Object[1];
        int[] key3 = new int[0];
        long threadTime3 = SystemClock.currentThreadTimeMillis();
        // The comparison with -1 yields -1, 0 or 1, so the length argument is 29, 28 or 27.
        decodeStringFromInts(key3, 28 - (threadTime3 < -1L ? -1 : (threadTime3 == -1L ? 0 : 1)), payloadHolder3);
        String fieldName3 = ((String) payloadHolder3[0]).intern();
        zzay property3 = new zzay();
        property3.zza(4);
        FieldDescriptor descriptor3 = FieldDescriptor.builder(fieldName3).withProperty(property3.zzb()).build();

        Object[] payloadHolder4 = new Object[1];
        // Twenty-six flags, so this call's length must be at most 26.
        byte[] flags2 = new byte[]{0, 1, 0, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0};
        int[] key4 = new int[0];
        decodeCharString(true, flags2, key4, payloadHolder4);
        String fieldName4 = ((String) payloadHolder4[0]).intern();
        zzay property4 = new zzay();
        property4.zza(5);
        FieldDescriptor descriptor4 = FieldDescriptor.builder(fieldName4).withProperty(property4.zzb()).build();

        Object[] payloadHolder5 = new Object[1];
        int[] key5 = new int[0];
        long threadTime5 = SystemClock.currentThreadTimeMillis();
        // As above, the length is 16, 15 or 14, depending on the sign comparison.
        decodeStringFromInts(key5, 15 - (threadTime5 < -1L ? -1 : (threadTime5 == -1L ? 0 : 1)), payloadHolder5);
        String fieldName5 = ((String) payloadHolder5[0]).intern();
        zzay property5 = new zzay();
        property5.zza(6);
        FieldDescriptor descriptor5 = FieldDescriptor.builder(fieldName5).withProperty(property5.zzb()).build();

        Object[] payloadHolder6 = new Object[1];
        byte[] flags3 = new byte[0];
        int[] key6 = new int[0];
        decodeCharString(false, flags3, key6, payloadHolder6);
        String fieldName6 = ((String) payloadHolder6[0]).intern();
        zzay property6 = new zzay();
        property6.zza(7);
        FieldDescriptor descriptor6 = FieldDescriptor.builder(fieldName6).withProperty(property6.zzb()).build();

        Object[] payloadHolder7 = new Object[1];
        int[] key7 = new int[0];
        // The length is 11 plus the touch slop shifted right by 8.
        decodeStringFromInts(key7, 11 + (ViewConfiguration.getTouchSlop() >> 8), payloadHolder7);
        String fieldName7 = ((String) payloadHolder7[0]).intern();
        zzay property7 = new zzay();
        property7.zza(8);
        FieldDescriptor descriptor7 = FieldDescriptor.builder(fieldName7).withProperty(property7.zzb()).build();

        Object[] payloadHolder8 = new Object[1];
        int[] key8 = new int[0];
        // Passing null for flags skips the chaining step, leaving only rotation, reversal and the
        // offset.
        decodeCharString(true, null, key8, payloadHolder8);
        String fieldName8 = ((String) payloadHolder8[0]).intern();
        zzay property8 = new zzay();
        property8.zza(9);
        FieldDescriptor descriptor8 = FieldDescriptor.builder(fieldName8).withProperty(property8.zzb()).build();

        Object[] payloadHolder9 = new Object[1];
        int[] key9 = new int[0];
        // The sign of the zoom-controls timeout gives a length of 11, 12 or 13.
        decodeStringFromInts(key9, 12 + (ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1)), payloadHolder9);
        String fieldName9 = ((String) payloadHolder9[0]).intern();
        zzay property9 = new zzay();
        property9.zza(10);
        FieldDescriptor descriptor9 = FieldDescriptor.builder(fieldName9).withProperty(property9.zzb()).build();

        // stateC is never reassigned here, so next is 111, which is odd, and the throw is skipped;
        // stateD becomes 111.
        int next = stateC + 111;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private zzge() {
    }

    // Builds a short string from the byte table; used as a lookup descriptor.
    private static String decodeLiteral(short offset, short length, short shift) {
        // Source bytes are read as running deltas added to value.
        byte[] data = emptyBytes;
        int value = 121 - shift;
        // Reading starts at offset * 4 + 4, and the output buffer holds length * 4 + 1 bytes.
        int nextIndex = offset * 4 + 4;
        byte[] temp = new byte[(length * 4) + 1];
        // Runs only when data is null; it folds the start index into the first value and moves
        // past it.
        if (data == null) {
            value = nextIndex + value;
            nextIndex++;
        }
        int i = 0;
        while (true) {
            // Each step stores the running value and then adds the next source byte. With length
            // 0, the single byte is stored and the method returns without reading data.
            temp[i] = (byte) value;
            if (i == (length * 4)) {
                // The two-argument String(byte[], int) constructor uses the int as every char's
                // high byte, so 0 makes each char equal to its unsigned byte.
                return new String(temp, 0);
            }
            i++;
            value = data[nextIndex] + value;
            nextIndex++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; returning RuntimeException
        // lets callers write throw sneakyThrow(t) and still satisfy flow analysis.
        throw (T) thrown;
    }
}
