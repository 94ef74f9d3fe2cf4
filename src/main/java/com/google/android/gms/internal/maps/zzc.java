/*
 * Moves optional Parcelable values, binder interfaces, booleans and lists in and out of an
 * android.os.Parcel. A leading int flag of 0 or 1 marks whether a Parcelable is present, and lists
 * are read with this class's own class loader. The readers zza, zzb and zzf pair with the writers
 * zzd and zze, so a caller must read values in the same order and form they were written, then
 * call zzc to check that nothing is left unread. Every public method also sets stateOne or
 * stateTwo from the other by a fixed step modulo 128. The error message in zzc comes from
 * decodeString, which runs a 16-round block transform over keyTable and looks up its per-round
 * steps through ReflectionCache.
 */
package com.google.android.gms.internal.maps;

import android.graphics.Color;
import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;

import guard.CipherState;
import guard.ReflectionCache;

public final class zzc {
    /**
     * Key words for decodeString. The static initializer fills this table through initKeyTable.
     * decodeString passes each entry through a reflectively resolved int-to-int method and works
     * on the results, so the table itself is not modified.
     */
    private static int[] keyTable;
    public static final int zza = 0;

    /**
     * Source of the byte deltas that decodeChars adds up, read from the position it computes.
     */
    private static final byte[] encodedBytes = new byte[]{};
    private static final int encodedLength = 27;

    /**
     * decodeString recomputes sequenceIndex as sequenceStep plus a fixed step modulo 128.
     * sequenceStep is only read in this class, never assigned.
     */
    private static int sequenceIndex = 0;
    private static int sequenceStep = 1;

    /**
     * The public methods rewrite stateOne and stateTwo in turn, each as the other plus an odd
     * constant modulo 128, so both stay in 0..127. For example, zza with stateTwo at 1 computes 1
     * + 109 = 110 and stores 110 in stateOne.
     */
    private static int stateOne = 0;
    private static int stateTwo = 1;
    private static int stateThree = 0;
    private static int stateFour = 1;
    /**
     * zzb hands this class loader to Parcel.readArrayList, which uses it to find the classes of
     * any Parcelable elements in the list.
     */
    private static final ClassLoader zzb;

    static {
        // The key table is filled first so that decodeString finds a non-null array. stateThree is
        // then set from stateFour the same way the public methods set their counters: 1 + 105 =
        // 106.
        initKeyTable();
        zzb = zzc.class.getClassLoader();
        int next = stateFour + 105;
        stateThree = next % 128;
        int parity = next % 2;
    }

    /**
     * Reads an object from a parcel about which we know nothing other than that it descends from Parcelable.
     */
    public static Parcelable zza(final Parcel parcel, final Parcelable.Creator creator) {
        int zero = 2 % 2;
        int next = stateTwo + 109;
        stateOne = next % 128;
        if (next % 2 != 0) {
            parcel.readInt();
            throw null;
        }
        // A leading 0 means zzd stored null, so nothing more is read. Any other value means the
        // creator reads the object's fields from the current position.
        if (parcel.readInt() == 0) {
            return null;
        }
        Parcelable nullRetObject = (Parcelable) creator.createFromParcel(parcel);
        int after = stateTwo + 53;
        stateOne = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return nullRetObject;
    }

    /**
     * Reads an array list using this class's class loader.
     */
    public static ArrayList zzb(final Parcel parcel) {
        int zero = 2 % 2;
        int next = stateOne + 1;
        stateTwo = next % 128;
        int parity = next % 2;
        ClassLoader loader = zzc.zzb;
        if (parity == 0) {
            parcel.readArrayList(loader);
            throw null;
        }
        return parcel.readArrayList(loader);
    }

    /**
     * Enforces that all the parcel's contents have been read.
     */
    public static void zzc(Parcel parcel) {
        int zero = 2 % 2;
        int next = stateTwo + 107;
        stateOne = next % 128;
        int remaining;
        int after;
        if (next % 2 != 0) {
            // dataAvail is the number of bytes between the read position and the end of the data.
            remaining = parcel.dataAvail();
            int trap = 54 / 0;
            if (remaining <= 0) {
                after = stateOne + 85;
                stateTwo = after % 128;
                int parity = after % 2;
                return;
            }
        } else {
            remaining = parcel.dataAvail();
            // Zero or fewer bytes left means every written value was consumed, so the method
            // returns quietly.
            if (remaining <= 0) {
                after = stateOne + 85;
                stateTwo = after % 128;
                int parity = after % 2;
                return;
            }
        }
        // If any bytes remain, the read fails: decodeString rebuilds the message prefix, the
        // leftover byte count is appended, and the result is thrown as a BadParcelableException.
        int[] encodedMessage = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the requested message length is 45.
        int messageLength = 45 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeString(encodedMessage, messageLength, decoded);
        String prefix = ((String) decoded[0]).intern();
        String message = new StringBuilder(prefix).append(remaining).toString();
        throw new BadParcelableException(message);
    }

    /**
     * Writes an object to a parcel about which we know nothing other than that it descends from Parcelable.
     */
    public static void zzd(final Parcel parcel, final Parcelable nullableTarget) {
        int zero = 2 % 2;
        int next = stateOne + 9;
        stateTwo = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Writes the presence flag that zza reads back. A null target writes only the flag;
        // otherwise the object's own writeToParcel follows with flags 0.
        if (nullableTarget == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        nullableTarget.writeToParcel(parcel, 0);
        int after = stateTwo + 25;
        stateOne = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Writes an interface as its binder, or a null binder for a null target, so the reading side
     * gets null for an absent interface.
     */
    public static void zze(final Parcel parcel, final IInterface nullableTarget) {
        int zero = 2 % 2;
        int next = stateOne + 97;
        stateTwo = next % 128;
        int parity = next % 2;
        if (nullableTarget == null) {
            parcel.writeStrongBinder(null);
            int after = stateTwo + 117;
            stateOne = after % 128;
            int afterParity = after % 2;
            return;
        }
        parcel.writeStrongBinder(nullableTarget.asBinder());
    }

    /**
     * Reads a boolean from a parcel
     */
    public static boolean zzf(final Parcel parcel) {
        int zero = 2 % 2;
        // Any nonzero int counts as true, which matches a writer that stores 1 for true and 0 for
        // false.
        if (parcel.readInt() != 0) {
            int next = stateTwo + 51;
            stateOne = next % 128;
            int parity = next % 2;
            return true;
        }
        int next = stateTwo + 5;
        stateOne = next % 128;
        int parity = next % 2;
        return false;
    }

    /**
     * Decodes an encrypted string with a 16-round Feistel cipher whose steps are resolved reflectively.
     */
    private static void decodeString(int[] encoded, int length, Object[] result) {
        // The whole decode is wrapped so that any Throwable, including one unwrapped from a
        // reflective call, leaves unchanged through rethrow.
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int in encoded packs two 16-bit chars, so the output has twice as many chars as
            // encoded has ints. Ints are taken in pairs, each pair forming one 64-bit block. For
            // example, 0x00410042 yields the chars 0x41 and 0x42.
            char[] output = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            keySetup: {
                // First pass over the keys. ReflectionCache.lookup is tried first, and resolve
                // builds the method only when the cache holds none.
                if (keys != null) {
                    int next = sequenceStep + 59;
                    sequenceIndex = next % 128;
                    int keyCount;
                    int[] resolvedKeys;
                    if (next % 2 != 0) {
                        keyCount = keys.length;
                        resolvedKeys = new int[keyCount];
                    } else {
                        keyCount = keys.length;
                        resolvedKeys = new int[keyCount];
                    }
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int transformed;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(-149310921);
                            if (method == null) {
                                // indexOf on an empty string returns -1 and getOffsetBefore("", 0)
                                // returns 0. With a positive elapsedRealtimeNanos, the arguments
                                // come out as 28521, 4943 and 13, the same values the other two
                                // call sites produce under normal conditions.
                                char seed = (char) (28520 - TextUtils.indexOf("", '0'));
                                int offset = TextUtils.getOffsetBefore("", 0) + 4943;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ReflectionCache.resolve(seed, offset,
                                        14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            // The call is invoked with a null receiver, so the resolved method
                            // must be static. Its Integer result replaces the key.
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failed transform leaves keySetup, skipping the decode, and is
                            // rethrown below, as its cause if it has one.
                            failure = thrown;
                            break keySetup;
                        }
                        resolvedKeys[k] = transformed;
                    }
                    keys = resolvedKeys;
                }
                // The schedule takes its length from the first pass but its values from a second
                // pass over keyTable. Both passes apply the same lookup to the same keys.
                int keyLength = keys.length;
                int[] schedule = new int[keyLength];
                int[] tableKeys = keyTable;
                if (tableKeys != null) {
                    int tableLength = tableKeys.length;
                    int[] resolvedTable = new int[tableLength];
                    int k = 0;
                    while (k < tableLength) {
                        int key = tableKeys[k];
                        int transformed;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(-149310921);
                            if (method == null) {
                                char seed = (char) (28521 - KeyEvent.keyCodeFromString(""));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ReflectionCache.resolve(seed,
                                        4944 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        13 - (ViewConfiguration.getScrollBarSize() >> 8), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keySetup;
                        }
                        resolvedTable[k] = transformed;
                        k++;
                        int next = sequenceStep + 47;
                        sequenceIndex = next % 128;
                        int parity = next % 2;
                    }
                    tableKeys = resolvedTable;
                }
                // The block loop reads schedule[0] through schedule[17], so the key table must
                // hold at least 18 entries.
                System.arraycopy(tableKeys, 0, schedule, 0, keyLength);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    // The loop ends only when shuffleIndex reaches encoded.length or a reflective
                    // call fails. This method only ever sets shuffleIndex to zero, so moving it
                    // forward is left to the call made with state after each block. encoded needs
                    // an even length, because each block also reads the next int.
                    if (state.shuffleIndex < encoded.length) {
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        // The pair becomes the left and right 32-bit halves. Each half is
                        // reassembled from the high and low 16 bits of its int.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // swapKeyOrder is called on schedule once before and once after each
                        // block's rounds.
                        CipherState.swapKeyOrder(schedule);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs the left half with the round key and derives a value
                            // from it with roundFunction. The reflective step then combines that
                            // value with state to form the new right half, and the old right half
                            // becomes the left.
                            state.shuffleDepth ^= schedule[round];
                            int roundValue = CipherState.roundFunction(state.shuffleDepth);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(-1558170556);
                                if (method == null) {
                                    char seed = (char) (28521 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ReflectionCache.resolve(seed,
                                            4944 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            Gravity.getAbsoluteGravity(0, 0) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = mixed;
                        }
                        // After 16 rounds the halves are swapped back and XORed with schedule[16]
                        // and schedule[17], as in a standard Feistel decryption.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= schedule[16];
                        state.shuffleDepth ^= schedule[17];
                        int leftHalf = state.shuffleDepth;
                        int rightHalf = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        CipherState.swapKeyOrder(schedule);
                        // Writing at twice the int index puts four chars per int pair, so char
                        // positions line up with the pairs in encoded.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(2004805849);
                            if (method == null) {
                                // argb(0, 0, 0, 0) is 0, normalizeMetaState(0) is 0, and the
                                // fading-edge length shifted right by 16 is 0 for normal sizes.
                                // The arguments therefore come out as 58933, 3585 and 9.
                                char seed = (char) (Color.argb(0, 0, 0, 0) + 58933);
                                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3585;
                                int nameLength = 9 - KeyEvent.normalizeMetaState(0);
                                byte firstSeed = (byte) 0;
                                byte secondSeed = (byte) firstSeed;
                                method = ReflectionCache.resolve(seed, offset, nameLength, 1698114635, false,
                                        decodeChars(firstSeed, secondSeed, (byte) secondSeed),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars are kept, which drops the padding left by the
                    // last block.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // A reflective failure arrives wrapped in an InvocationTargetException, so throwing
            // its cause surfaces the underlying exception instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Replaces keyTable with a new empty array. decodeString reads the field again on each call.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    private zzc() {
    }

    /**
     * Builds a short string by accumulating deltas from the encoded byte table.
     */
    private static String decodeChars(short valueSeed, int positionSeed, short lengthSeed) {
        // The output holds 1 - 3*lengthSeed bytes. The first byte is the starting value, and each
        // later byte adds the next delta from encodedBytes, starting at position 4 -
        // 3*positionSeed. For example, a lengthSeed of -1 gives 4 bytes and reads three deltas.
        int value = valueSeed * 3 + 121;
        int lengthFactor = lengthSeed * 3;
        int position = 4 - positionSeed * 3;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[1 - lengthFactor];
        int last = 0 - lengthFactor;
        int index;
        if (source == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == last) {
                // The high-byte String constructor with hibyte 0 maps each byte to one char from 0
                // to 255, taking the byte unsigned.
                return new String(decoded, 0);
            }
            byte delta = source[position];
            index++;
            value += delta;
            position++;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as-is while the
     * compiler treats it as unchecked. The method never returns, and its return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
