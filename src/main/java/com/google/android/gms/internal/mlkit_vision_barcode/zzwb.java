/*
 * Implements a builder that collects a string, a boolean and an int, then either creates a zzwd
 * from them or throws an IllegalStateException naming each value that was never set. The boolean
 * and int setters record that they ran by setting bits 1 and 2 of zzd. The string counts as set
 * only when it is non-null. The error text is assembled from strings produced at run time by
 * decodeString, which maps characters through static methods looked up by reflection with
 * MethodResolver, using names built by buildName. Every entry point also updates the static
 * counters callCounter/callStep or decodeCounter/decodeStep.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodResolver;

final class zzwb extends zzwg {
    /**
     * Holds the string given to zzc; zzd() treats null as unset, so passing null to zzc undoes an
     * earlier call.
     */
    private String zza;
    private boolean zzb;
    private int zzc;
    /**
     * Bitmask of set properties: bit 1 is set by zza(boolean) and bit 2 by zzb(int), so the value
     * 3 means both were supplied.
     */
    private byte zzd;

    /**
     * Stores the int and sets bit 2 of zzd, returning this for chaining; both branches of the
     * parity test assign the same values, so the counter only changes static state.
     */
    @Override
    public final zzwg zzb(int value) {
        int padding = 2 % 2;
        // callStep becomes (callCounter + 25) mod 128, e.g. 0 + 25 gives 25, which is odd and
        // takes the second branch.
        int counter = callCounter + 25;
        callStep = counter % 128;
        int flags;
        if (counter % 2 == 0) {
            zzc = value;
            flags = 2 | zzd;
        } else {
            zzc = value;
            flags = 2 | zzd;
        }
        // OR-ing keeps any bit already present, so calling the setter twice leaves zzd at the same
        // value, and the cast back to byte loses nothing because the result is at most 3.
        zzd = (byte) flags;
        return this;
    }

    // Rebuilds a reflective lookup name from the byte table.
    private static String buildName(int base, byte halfLength, short offsetSeed) {
        byte[] source = NAME_BYTES;
        // The output has lastIndex + 1 bytes, so a halfLength of 0 yields a one-byte array and the
        // loop returns on its first pass without reading source.
        int lastIndex = halfLength * 2;
        // Each unit of offsetSeed moves the starting read position back by three; with offsetSeed
        // 0 reading starts at index 4.
        int position = 4 - offsetSeed * 3;
        int current = base + 115;
        byte[] bytes = new byte[lastIndex + 1];
        int index;
        if (source == null) {
            index = 0;
            position++;
            current = lastIndex + current;
        } else {
            index = 0;
        }

        // Each byte is the running sum of base + 115 and the deltas read so far, so every output
        // byte depends on all earlier deltas.
        while (true) {
            bytes[index] = (byte) current;
            if (index == lastIndex) {
                // The two-argument String constructor uses 0 as the high byte of every char, so
                // each char falls in the range 0 to 255.
                return new String(bytes, 0);
            }

            index++;
            byte delta = source[position];
            position++;
            current += delta;
        }
    }

    // Builds the result, or throws listing every property that was left unset.
    @Override
    public final zzwh zzd() {
        int padding = 2 % 2;
        // Only when both flag bits are set is the string checked; a null string still falls
        // through to the error path below.
        if (zzd == 3) {
            int counter = callCounter + 51;
            callStep = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            String value = this.zza;
            if (value != null) {
                // Passes the three stored values plus null to zzwd; the builder's own fields are
                // left as they are.
                return new zzwd(value, zzb, zzc, null);
            }
        }
        // Gathers one decoded fragment per missing property, in the fixed order string, boolean,
        // int.
        StringBuilder builder = new StringBuilder();
        if (this.zza == null) {
            int counter = callStep + 37;
            callCounter = counter % 128;
            int parity = counter % 2;
            int length = 12 - Gravity.getAbsoluteGravity(0, 0);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The nested conditional yields the sign of the timeout (-1, 0 or 1), and that sign is
            // added to 63 to form the key.
            byte key = (byte) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 63);
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(length, key, encoded, result);
            builder.append(((String) result[0]).intern());
        }
        // A clear bit 1 means zza(boolean) was never called.
        if ((zzd & 1) == 0) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15;
            byte key = (byte) (AndroidCharacter.getMirror('0') + 26);
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(length, key, encoded, result);
            builder.append(((String) result[0]).intern());
        }
        // A clear bit 2 means zzb(int) was never called.
        if ((2 & zzd) == 0) {
            int length = 17 - Color.red(0);
            byte key = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 80);
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(length, key, encoded, result);
            builder.append(((String) result[0]).intern());
        }
        // The leading fragment is always decoded; its length is 27 plus the sign of the
        // elapsed-time reading.
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 27;
        byte key = (byte) (40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, key, encoded, result);
        // The leading fragment comes first, followed by the list of missing parts gathered above.
        String message = ((String) result[0]).intern().concat(builder.toString());
        throw new IllegalStateException(message);
    }

    /**
     * Unlike the other two setters, this one sets no bit in zzd, because presence of the string is
     * tested by a null check.
     */
    public final zzwg zzc(String value) {
        int padding = 2 % 2;
        int count = zzwb.callCounter;
        int counter = count + 83;
        callStep = counter % 128;
        int parity = counter % 2;
        this.zza = value;
        int nextCounter = count + 67;
        callStep = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return this;
    }

    /**
     * Stores the boolean and sets bit 1 of zzd; as with the int setter, both branches assign the
     * same values.
     */
    @Override
    public final zzwg zza(boolean value) {
        int padding = 2 % 2;
        int counter = callCounter + 11;
        callStep = counter % 128;
        int flags;
        if (counter % 2 == 0) {
            zzb = value;
            flags = 1 | this.zzd;
        } else {
            zzb = value;
            flags = 1 | this.zzd;
        }
        this.zzd = (byte) flags;
        return this;
    }

    // Decodes an obfuscated string with a digraph substitution over the cipher table, then an XOR mask.
    private static void decodeString(int length, byte key, char[] encoded, Object[] out) {
        try {
            int padding = 2 % 2;
            // CipherState carries the current pair position, the two characters and their grid
            // rows and columns between the helper calls below.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable failure;
            decode: {
                // When a table exists, each of its characters is replaced by the result of a
                // reflective int-to-Character method, and the mapped copy is used as the lookup
                // table.
                if (table != null) {
                    int counter = decodeStep + 73;
                    decodeCounter = counter % 128;
                    int parity = counter % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char current = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) current};
                            Object method = MethodResolver.getCached(84408676);
                            // The method is resolved only on a cache miss; later calls reuse the
                            // cached Method from MethodResolver.getCached.
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                char seed = (char) (64331 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                                int offset = ExpandableListView.getPackedPositionChild(0L) + 3448;
                                int count = 26 - (ViewConfiguration.getScrollBarSize() >> 8);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodResolver.resolve(seed, offset, count, 391003638, false,
                                        buildName(first, second, (byte) second), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = mapped;
                    }
                    table = decodedTable;
                }
                // The grid width comes from passing gridKey through the same int-to-Character
                // method that maps the table.
                char keyChar = gridKey;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = MethodResolver.getCached(84408676);
                    if (method == null) {
                        char seed = (char) (64330 - ExpandableListView.getPackedPositionGroup(0L));
                        int offset = 3447 - TextUtils.getCapsMode("", 0, 0);
                        int count = TextUtils.indexOf("", "", 0) + 26;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodResolver.resolve(seed, offset, count, 391003638, false,
                                buildName(first, second, (byte) second), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present, giving callers the original exception.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                char[] decoded = new char[length];
                int limit;
                // An odd length leaves one unpaired trailing character that is handled on its own
                // before the pair loop.
                if (length % 2 != 0) {
                    int counter = decodeStep + 31;
                    decodeCounter = counter % 128;
                    if (counter % 2 != 0) {
                        limit = length + 121;
                        decoded[limit] = (char) (encoded[limit] + key);
                    } else {
                        // The final unpaired character is recovered by subtracting key, e.g. for
                        // length 5 index 4 is done here and the loop covers indices 0 to 3.
                        limit = length - 1;
                        decoded[limit] = (char) (encoded[limit] - key);
                    }
                } else {
                    limit = length;
                }
                // Characters are decoded two at a time, so the loop needs at least one full pair.
                if (limit > 1) {
                    state.position = 0;
                    while (state.position < limit) {
                        int counter = decodeCounter + 55;
                        decodeStep = counter % 128;
                        int parity = counter % 2;
                        state.firstChar = encoded[state.position];
                        state.secondChar = encoded[state.position + 1];
                        // Identical pairs skip the grid and just subtract key from each character.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.position] = (char) (state.firstChar - key);
                            decoded[state.position + 1] = (char) (state.secondChar - key);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                // state is passed in several argument slots; the returned column
                                // is compared with secondColumn to pick one of three grid cases.
                                Object method = MethodResolver.getCached(-695835334);
                                if (method == null) {
                                    char seed = (char) TextUtils.indexOf("", "", 0, 0);
                                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2745;
                                    int count = TextUtils.indexOf("", '0', 0) + 68;
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    method = MethodResolver.resolve(seed, offset, count, -993025624,
                                            false, buildName(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Same-column case: the first table index comes from another
                            // reflective call, while the second is computed directly as row times
                            // width plus column.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodResolver.getCached(1183072190);
                                    if (method == null) {
                                        char seed = (char) (android.os.Process.myPid() >> 22);
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        float friction = ViewConfiguration.getScrollFriction();
                                        method = MethodResolver.resolve(seed,
                                                (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1) + 642,
                                                (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 73,
                                                1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width - 1 before the modulo shifts one column left and
                                // keeps the value non-negative, e.g. width 5, column 0 gives (0 +
                                // 4) % 5 = 4, wrapping to the last column.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // The XOR runs over every position, including the odd trailing character, after
                // the substitution step.
                for (int index = 0; index < length; index++) {
                    decoded[index] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only through break decode; the cause of the reflective failure is thrown
            // when it has one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable leave decodeString without
     * a throws clause, and the declared RuntimeException return lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * NAME_BYTES supplies the deltas read by buildName, and cipherTable and gridKey are the table
     * and width seed read by decodeString.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_BASE;
    /**
     * decodeCounter and decodeStep are updated from each other modulo 128 inside decodeString, and
     * callCounter and callStep play the same role for the builder methods.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int callCounter;
    private static int callStep;
    private static char[] cipherTable;
    private static char gridKey;

    static {
        // Sets the starting values for the counters, the cipher table and the grid key before any
        // method of the class runs.
        NAME_BASE = 144;
        decodeCounter = 0;
        decodeStep = 1;
        callCounter = 0;
        callStep = 1;
        cipherTable = new char[]{};
        gridKey = '\u3d40';
    }
}
