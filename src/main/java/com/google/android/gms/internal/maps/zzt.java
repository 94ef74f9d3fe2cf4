/*
 * Turns an IBinder into a zzu. zzb asks the binder for a local implementation under a descriptor
 * string, and wraps any other binder in a zzs proxy. The descriptor is built at runtime by
 * decryptStrings. It first maps every key character through a reflectively obtained method, then
 * derives an int adjustment from keyValue, and finally builds chars from a byte, char or int array
 * picked by the mode flags. Each reflective method comes from onItemLoaded.bitmapToByteArray by a
 * numeric id, and deleteImagesFromInternalStoragedefault is the fallback when that yields null.
 * Failures are unwrapped to their cause and rethrown unchecked.
 */
package com.google.android.gms.internal.maps;

import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import runtime.onItemLoaded;

public abstract class zzt extends zzb implements zzu {
    /**
     * Step table read by buildString; its loop only reads it when more than one byte is requested.
     */
    private static final byte[] emptyBytes = {};
    private static final int seedByte;
    /**
     * Counters shared by every call of decryptStrings; cursorB is recomputed from cursorA modulo
     * 128 on each character.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Counters updated by zzb on each call and shared across all callers.
     */
    private static int staticInitStateA;
    private static int staticInitStateB;
    /**
     * Key table that decryptStrings maps through a reflective method and then indexes with the
     * shifted input values.
     */
    private static char[] staticKeyChars;
    /**
     * Seed passed through a reflective method to get the amount subtracted from each decoded char.
     */
    private static int keyValue;
    /**
     * Pick the input array that decryptStrings reads: byteMode is checked first, then charMode,
     * and the int array is used only when both are false.
     */
    private static boolean charMode;
    private static boolean byteMode;

    static {
        seedByte = 215;
        cursorA = 0;
        cursorB = 1;
        staticInitStateA = 0;
        staticInitStateB = 1;
        staticKeyChars = new char[]{};
        keyValue = 536432082;
        charMode = true;
        byteMode = true;
    }

    protected zzt() {
        super(null);
    }

    /**
     * Returns the in-process zzu when the binder carries one for the decoded descriptor, otherwise
     * a new zzs proxy around the binder.
     */
    public static zzu zzb(IBinder binder) {
        int guard = 2 % 2;
        int step = staticInitStateA + 19;
        int next = step % 128;
        staticInitStateB = next;
        // A null binder never reaches the descriptor lookup below; a non-null binder breaks out of
        // this block to reach it.
        lookup: {
            if (step % 2 == 0) {
                int trap = 21 / 0;
                if (binder != null) {
                    break lookup;
                }
            } else if (binder != null) {
                break lookup;
            }
            // The counter is advanced again before leaving, so the next call sees a different step
            // value.
            next += 123;
            staticInitStateA = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        byte[] bytes = {};
        int offset = 127 - KeyEvent.getDeadChar(0, 0);
        Object[] out = new Object[1];
        // The decoded descriptor comes back through out[0] because decryptStrings returns void.
        decryptStrings(null, bytes, null, offset, out);
        // intern yields the canonical String instance; queryLocalInterface gives a local
        // IInterface only when one was attached in this process under that descriptor, and null
        // otherwise.
        IInterface localInterface = binder.queryLocalInterface(((String) out[0]).intern());
        // A null result fails instanceof, so remote binders and local objects of another type are
        // both wrapped in a zzs proxy.
        if (!(localInterface instanceof zzu)) {
            return new zzs(binder);
        }
        return (zzu) localInterface;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decryptStrings(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
        try {
            int guard = 2 % 2;
            // Holds length and index for the decode loops and is handed to the reflective step
            // method, which is how the shared index moves.
            MediaControllerCompat counter = new MediaControllerCompat();
            char[] key = staticKeyChars;
            Throwable failure;
            decode: {
                // A null key skips the per-character mapping and the loop uses staticKeyChars as
                // it is.
                if (key != null) {
                    int length = key.length;
                    char[] mapped = new char[length];
                    for (int position = 0; position < length; position++) {
                        int step = cursorA + 121;
                        cursorB = step % 128;
                        int parity = step % 2;
                        char keyChar = key[position];
                        char charValue;
                        try {
                            Object[] args = {(int) keyChar};
                            // A null result from the id lookup makes the code build the method
                            // with the lookup arguments and the int parameter type.
                            Object method = onItemLoaded.bitmapToByteArray(357796806);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char lookupChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int lookupStart = (android.os.Process.myTid() >> 22) + 2745;
                                int lookupLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 67;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                        lookupLength, 119164756, false,
                                        buildString(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                            }
                            // A null receiver invokes the method statically; the result is unboxed
                            // as a Character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable err) {
                            // break decode jumps past all three branches to the cause unwrapping
                            // at the end of the method.
                            failure = err;
                            break decode;
                        }
                        mapped[position] = charValue;
                    }
                    // The mapped copy replaces the key, so staticKeyChars itself is never
                    // modified.
                    key = mapped;
                }
                int seed = keyValue;
                int intValue;
                try {
                    Object[] args = {seed};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    intValue = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) TextUtils.indexOf("", "", 0, 0),
                            1187 - TextUtils.indexOf("", "", 0, 0), 15 - View.getDefaultSize(0, 0), 1822966373, false,
                            "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable err) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is thrown in its place.
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                if (byteMode) {
                    counter.length = bytes.length;
                    char[] result = new char[counter.length];
                    counter.index = 0;
                    while (counter.index < counter.length) {
                        // Input is read in reverse: with length 3, index 0 reads bytes[2] and
                        // index 2 reads bytes[0]. Each byte plus offset selects a key char, and
                        // intValue is then subtracted.
                        result[counter.index] = (char) (key[bytes[counter.length - 1 - counter.index] + offset] - intValue);
                        try {
                            // This loop body never changes counter.index, so the loop ends only if
                            // this call advances the counter it receives.
                            Object[] args = {counter, counter};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char lookupChar = (char) View.resolveSizeAndState(0, 0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                int lookupStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1490;
                                float minVolumeAgain = AudioTrack.getMinVolume();
                                int lookupLength = (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1) + 42;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                        lookupLength, 1482362132, false,
                                        buildString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable err) {
                            failure = err;
                            break decode;
                        }
                        int step = cursorA + 63;
                        cursorB = step % 128;
                        int parity = step % 2;
                    }
                    // A zero-length input gives an empty result without any reflective step call.
                    out[0] = new String(result);
                    return;
                }
                if (charMode) {
                    counter.length = chars.length;
                    char[] result = new char[counter.length];
                    counter.index = 0;
                    while (counter.index < counter.length) {
                        // Unlike the byte path, the char path subtracts offset from each input
                        // value before indexing the key.
                        result[counter.index] = (char) (key[chars[counter.length - 1 - counter.index] - offset] - intValue);
                        try {
                            Object[] args = {counter, counter};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char lookupChar = (char) TextUtils.getOffsetBefore("", 0);
                                int lookupStart = 1490 - (ViewConfiguration.getTapTimeout() >> 16);
                                int lookupLength = (ViewConfiguration.getEdgeSlop() >> 16) + 42;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                        lookupLength, 1482362132, false,
                                        buildString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable err) {
                            failure = err;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                counter.length = ints.length;
                char[] result = new char[counter.length];
                counter.index = 0;
                while (counter.index < counter.length) {
                    int step = cursorA + 37;
                    cursorB = step % 128;
                    int nextIndex;
                    if (step % 2 == 0) {
                        result[counter.index] = (char) (key[ints[counter.length - counter.index] >>> offset] >> intValue);
                        nextIndex = counter.index;
                    } else {
                        // An odd step reads ints from the end, like the other paths, and moves the
                        // index forward by one itself.
                        result[counter.index] = (char) (key[ints[counter.length - 1 - counter.index] - offset] - intValue);
                        nextIndex = counter.index + 1;
                    }
                    counter.index = nextIndex;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through break decode; the cause is thrown when present, so callers see
            // the target method's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // rethrowUnchecked lets a checked throwable leave this method without a throws clause.
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * Builds a string of size bytes. It starts from value and adds successive table entries from
     * start; with count 0, size is 1, so one byte is written and the table is never read.
     */
    private static String buildString(byte seed, int count, short s) {
        int start = 4 - seed * 3;
        int size = 1 - count * 4;
        int value = s * 2 + 103;
        byte[] table = emptyBytes;
        byte[] bytes = new byte[size];
        int index;
        if (table == null) {
            value = start + size;
            start++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                // The deprecated String(byte[], int) constructor sets each char's high byte to 0
                // and its low byte to the byte's unsigned value.
                return new String(bytes, 0);
            }
            value += table[start];
            start++;
            index = next;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * throwable is thrown unwrapped; the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
