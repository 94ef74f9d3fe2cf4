/*
 * Finds separator positions for a splitter. zzx.zzh creates a new instance for each sequence it
 * splits. zzd and zzc override hooks from zzw. zzd scans forward with the character predicate held
 * by the zzu strategy and returns -1 when nothing matches. zzc maps a separator index to where the
 * next piece begins. Before scanning, zzd builds a string with decode, which rebuilds characters
 * through methods fetched by MethodLoader and then rotates and optionally reverses them. zzd and
 * zzc also advance static counters that every instance shares.
 */
package com.google.android.gms.internal.common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.MethodLoader;

final class zzt extends zzw {
    /**
     * Byte source that decodeConstant walks forward from a start index, subtracting each byte from
     * a running value.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 43;

    /**
     * decode steps counterA and counterB as it runs; both are static, so every call on every
     * instance shares them.
     */
    private static int counterA = 0;

    private static int counterB = 1;

    /**
     * zzd and zzc advance stateA and stateB. zzc chooses its result from the parity of stateA, so
     * that result depends on earlier calls on any instance.
     */
    private static int stateA = 0;

    private static int stateB = 1;

    /**
     * Passed as the second argument to the per-character transform in decode.
     */
    private static int seedValue = 2032332425;

    /**
     * The strategy's zza.zza(char) predicate decides which characters count as separators.
     */
    final zzu zza;

    zzt(zzu strategy, zzx splitter, CharSequence charsequence)
    {
        super(splitter, charsequence);
        this.zza = strategy;
    }

    /**
     * Returns the index of the first separator at or after startPosition, or -1 if there is none.
     * For "a,b", a predicate matching ',' and startPosition 0, it returns 1.
     */
    @Override
    final int zzd(int startPosition)
    {
        int zero = 2 % 2;
        int next = stateB + 125;
        stateA = next % 128;
        int parity = next % 2;
        CharSequence toSplit = this.zzb;
        int len = toSplit.length();
        char[] encoded = {};
        // These three platform-derived values become decode's per-character offset, its output
        // length and its left rotation.
        int offset = 168 - (android.os.Process.myTid() >> 22);
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
        int rotation = (ViewConfiguration.getTouchSlop() >> 8) + 4;
        Object[] tmpArray = new Object[1];
        decode(false, encoded, offset, length, rotation, tmpArray);
        zzs.zzb(startPosition, len, ((String) tmpArray[0]).intern());
        // The scan starts at the given position, not at 0, so earlier pieces are not scanned
        // again. Reaching len without a match falls through to -1.
        for (; startPosition < len; startPosition++)
        {
            zzu strategy = this.zza;
            char c = toSplit.charAt(startPosition);
            if (strategy.zza.zza(c))
            {
                int step = stateB + 21;
                stateA = step % 128;
                int stepParity = step % 2;
                return startPosition;
            }
        }
        startPosition = -1;
        return startPosition;
    }

    // Decodes the shifted, rotated and optionally reversed characters into retarray[0].
    private static void decode(boolean in, char[] input, int keylength, int stringlength, int rotation, Object[] retarray) {
        // Builds stringlength characters. Each one starts as input[i] plus keylength and is
        // passed, together with seedValue, through a loaded method. The array is then rotated left
        // by rotation and reversed when in is set. The result is stored in retarray[0]. input must
        // hold at least stringlength entries.
        try {
            int zero = 2 % 2;
            DecodeState tmpKey = new DecodeState();
            char[] tmpString = new char[stringlength];
            tmpKey.startTime = 0;
            Throwable error;
            outer: while (true) {
                // The loop body never increments tmpKey.startTime. The second loaded method, which
                // receives tmpKey, is what moves the loop on.
                if (tmpKey.startTime < stringlength) {
                    tmpKey.repeatCount = input[tmpKey.startTime];
                    tmpString[tmpKey.startTime] = (char) (keylength + tmpKey.repeatCount);
                    int index = tmpKey.startTime;
                    char current = tmpString[index];
                    int seed = seedValue;
                    char xor_key;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) current;
                        // Loaded methods are cached under a fixed id, so MethodLoader.load runs
                        // only when the cache has no entry for that id.
                        Object method = MethodLoader.getCached(1491260413);
                        if (method == null) {
                            method = MethodLoader.load((char) (View.MeasureSpec.makeMeasureSpec(0,
                                    0) + 3569), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1230,
                                    24 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        xor_key = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        // Any failure from the lookup or from invoke leaves the loop and is
                        // rethrown below after its cause is unwrapped.
                        break;
                    }
                    tmpString[index] = xor_key;
                    try {
                        Object[] args = {tmpKey, tmpKey};
                        Object method = MethodLoader.getCached(716388514);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            char loaderChar = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 55685);
                            int loaderOffset = TextUtils.getTrimmedLength("") + 2350;
                            int loaderLength = 45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            method = MethodLoader.load(loaderChar, loaderOffset, loaderLength, 955972656, false,
                                    decodeConstant(low, high, (byte) (high - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break;
                    }
                    int next = counterA + 49;
                    counterB = next % 128;
                    int parity = next % 2;
                    continue;
                }

                // Rotates left by rotation. With "abcde" and rotation 2, the first copy puts "ab"
                // at the end and the second moves "cde" to the front, giving "cdeab". A rotation
                // larger than stringlength makes arraycopy throw.
                if (rotation > 0)
                {
                    tmpKey.repeatMode = rotation;
                    char[] tmpString2 = new char[stringlength];
                    // The snapshot is needed because both copies write into tmpString while they
                    // read the original order.
                    System.arraycopy(tmpString, 0, tmpString2, 0, stringlength);
                    System.arraycopy(tmpString2, 0, tmpString, stringlength - tmpKey.repeatMode, tmpKey.repeatMode);
                    System.arraycopy(tmpString2, tmpKey.repeatMode, tmpString, 0, stringlength - tmpKey.repeatMode);
                }

                // Reverses into tmpString2, so "abc" becomes "cba". The parity of the shared
                // counter chooses whether the first index written is 0 or 1.
                if (in)
                {
                    int next = counterB + 35;
                    counterA = next % 128;
                    char[] tmpString2;
                    if (next % 2 != 0) {
                        tmpString2 = new char[stringlength];
                        tmpKey.startTime = 1;
                    } else {
                        tmpString2 = new char[stringlength];
                        tmpKey.startTime = 0;
                    }
                    // As in the first loop, progress depends on the loaded method advancing
                    // tmpKey.startTime.
                    while (tmpKey.startTime < stringlength)
                    {
                        tmpString2[tmpKey.startTime] = tmpString[stringlength - tmpKey.startTime - 1];
                        try {
                            Object[] args = {tmpKey, tmpKey};
                            Object method = MethodLoader.getCached(716388514);
                            if (method == null) {
                                char loaderChar = (char) (55686 - ExpandableListView.getPackedPositionType(0L));
                                int loaderOffset = ExpandableListView.getPackedPositionChild(0L) + 2351;
                                int loaderLength = 45 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                method = MethodLoader.load(loaderChar, loaderOffset, loaderLength, 955972656, false,
                                        decodeConstant(low, high, (byte) (high - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break outer;
                        }
                    }
                    tmpString = tmpString2;
                }

                retarray[0] = new String(tmpString);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
            // The cause is therefore rethrown when there is one, and the failure itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Passing the exception through rethrow lets checked exceptions leave decode unchanged
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns separatorPosition + 1 when stateA + 49 is odd, and separatorPosition otherwise. With
     * stateA 0, next is 49, stateB becomes 49 and the result is separatorPosition + 1.
     */
    @Override
    final int zzc(int separatorPosition)
    {
        int zero = 2 % 2;
        int next = stateA + 49;
        stateB = next % 128;
        int parity = next % 2;
        if (parity != 0)
            return separatorPosition + 1;
        else
            return separatorPosition;
    }

    // Builds a string from the decode table, starting at a seed value.
    private static String decodeConstant(short seed, short count, byte start) {
        // Produces count * 2 + 1 characters. The first comes from a value derived from seed, and
        // each later one subtracts the next table byte, read from index start + 5 onward. With
        // count 0 the loop returns after one byte and reads no table entry.
        int tableIndex = start + 4;
        int lastIndex = count * 2;
        byte[] bytes = zzt.decodeTable;
        int initial = 106 - seed * 3;
        byte[] tmpArray = new byte[lastIndex + 1];
        int i_offset;
        // When the table is null, the starting value is lowered by lastIndex before the first byte
        // is written.
        if (bytes == null) {
            i_offset = 0;
            initial += -lastIndex;
        } else {
            i_offset = 0;
        }

        while (true) {
            tmpArray[i_offset] = (byte) initial;
            tableIndex++;
            if (i_offset == lastIndex) {
                // String(byte[], int) with high byte 0 keeps each byte's low 8 bits, so every
                // character falls between 0 and 255.
                return new String(tmpArray, 0);
            }
            i_offset++;
            initial += -bytes[tableIndex];
        }
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without being declared. The
     * RuntimeException return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
