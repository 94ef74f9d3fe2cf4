/*
 * Finishes connecting a zzf once a binder is known, and run holds the zzf lock throughout. With a
 * non-null IBinder it wraps it in a zzo stored as zzc, sets zza to 2 and calls zza() on the queue,
 * which is the state the send loop in zzj requires. With a null binder it reports state 0 through
 * zza(0, text) instead. decodeValue builds that text: reflected helpers found through onItemLoaded
 * turn keys into a length and a start index, then chars are read backward from byteTable or
 * shortTable, each formed from the previous char plus a masked table value.
 */
package com.google.android.gms.cloudmessaging;

import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import codec.onItemLoaded;
import codec.validateCustomAction;

/**
 * Captures the queue and a possibly null binder at construction; run does all the work later, on
 * the executing thread.
 */
final class zzk implements Runnable {
    private final IBinder zzb;
    private final zzf zza;
    private static final byte[] emptyBytes = {};
    private static final int mask = 121;
    private static int counterA = 0, counterB = 1, keyA = -1671623012,
            keyB = 1203215365, keyC = -567812209;
    private static byte[] byteTable = {};
    private static short[] shortTable;

    zzk(zzf clientQueue, IBinder binder) {
        this.zza = clientQueue;
        this.zzb = binder;
    }

    @Override
    public final void run() {
        zzf clientQueue = this.zza;
        IBinder binder = this.zzb;
        synchronized (clientQueue) {
            if (binder != null) {
                try {
                    // Never runs; it keeps the RemoteException catch legal for the compiler
                    // whatever the zzo constructor declares.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    clientQueue.zzc = new zzo(binder);
                } catch (RemoteException e) {
                    // On failure the state is reported as 0, and run returns before zza is set to
                    // 2.
                    clientQueue.zza(0, e.getMessage());
                    return;
                }
                // The state change and the zza() call both happen inside the lock, so no thread
                // synchronizing on the zzf sees the new zzc without state 2.
                clientQueue.zza = 2;
                clientQueue.zza();
                return;
            }
            // TextUtils.indexOf on an empty string returns -1, so seed is the constant plus one;
            // the other arguments are likewise built from framework calls.
            int seed = 1718598852 - TextUtils.indexOf("", '0', 0);
            int offset = 605384038 - Drawable.resolveOpacity(0, 0);
            int lengthKey = 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            short addend = (short) (ViewConfiguration.getScrollBarSize() >> 8);
            byte xorKey = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 20);
            Object[] result = new Object[1];
            decodeValue(seed, offset, lengthKey, addend, xorKey, result);
            // The decoded text is interned before it is passed along with state 0.
            clientQueue.zza(0, ((String) result[0]).intern());
        }
    }

    // Decodes an obfuscated string from the byte or short table and stores it in out[0].
    private static void decodeValue(int seed, int offset, int lengthKey, short addend, byte xorKey, Object[] out) {
        try {
            int unused = 2 % 2;
            // decodeState carries the read index, the step count and the current and previous
            // chars between this method and the reflected calls that receive it.
            validateCustomAction decodeState = new validateCustomAction();
            StringBuilder stringBuilder = new StringBuilder();
            int lengthMask = keyB;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthMask;
                    args[0] = lengthKey;
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 39664);
                        int start = 3275 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int size = 47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, size, -373551644, false,
                                decodeChunk(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                int unset;
                // -1 marks a length that must come from a table; unset remembers that choice for
                // the start index later.
                if (length == -1) {
                    unset = 1;
                } else {
                    unset = 0;
                }
                if (unset != 0) {
                    int counter = counterA;
                    int step = counter + 17;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] mapped = new byte[tableLength];
                        counter += 109;
                        counterB = counter % 128;
                        int parity = counter % 2;
                        for (int index = 0; index < tableLength; index++) {
                            byte original = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) original};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    char key = (char) (-1 - MotionEvent.axisFromString(""));
                                    int start = 3524 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int size = TextUtils.lastIndexOf("", '0') + 31;
                                    byte chunkSeed = (byte) (mask & 7);
                                    byte chunkLength = (byte) (chunkSeed - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, size, 1083220448,
                                            false, decodeChunk(chunkSeed, chunkLength, (byte) chunkLength),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            mapped[index] = byteValue;
                        }
                        table = mapped;
                    }
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int indexKey = keyA;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = offset;
                            Object method = onItemLoaded.bitmapToByteArray(-67778186);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 39664);
                                int start = 3323 - AndroidCharacter.getMirror('0');
                                int size = 47 - Gravity.getAbsoluteGravity(0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, size, -373551644, false,
                                        decodeChunk(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        // Only low bits of the long mask survive the casts: a byte entry is XORed
                        // with 0x06, and keyB with 0x47b79c06. The outer byte cast then keeps the
                        // low 8 bits of their sum.
                        length = (byte) ((byte) (int) (rawTable[position] ^ 0x5f5a52ba47b79c06L)
                                + (int) (keyB ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Without byteTable the entry comes from shortTable at offset plus the
                        // masked keyA, and the short cast keeps 16 bits of the sum.
                        length = (short) ((short) (int) (shortTable[offset + (int) (keyA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (keyB ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or less leaves the builder empty, so out[0] becomes the empty
                // string.
                if (length > 0) {
                    int counter = counterB + 23;
                    counterA = counter % 128;
                    int start;
                    int extra;
                    // The parity of the updated counter picks between two start formulas; in both,
                    // extra adds 1 when the length came from a table.
                    if (counter % 2 != 0) {
                        start = (offset << length) % 5 << (int) (keyA % 6870895141527723014L);
                        if (unset == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        start = offset + length - 2 + (int) (keyA ^ 0x5f5a52ba47b79c06L);
                        if (unset == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    decodeState.index = start + extra;
                    int appendKey = keyC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = appendKey;
                        args[1] = seed;
                        args[0] = decodeState;
                        // The four-argument reflected call receives decodeState, seed, keyC and
                        // the builder; its result is cast back to StringBuilder and gets
                        // decodeState.current as the first char.
                        Object cached = onItemLoaded.bitmapToByteArray(-1442059856);
                        appended = ((Method) (cached == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("", "",
                                0) + 36045), 1128 - TextUtils.getOffsetBefore("", 0), 12 - View.MeasureSpec.getSize(0),
                                -1203622622, false, "", new Class[]{Object.class, int.class, int.class, Object.class})
                                : cached)).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    ((StringBuilder) appended).append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] mapped = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int step = counterA + 29;
                            counterB = step % 128;
                            int parity = step % 2;
                            mapped[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = mapped;
                    }
                    // byteTable is used when present and shortTable otherwise, the same choice as
                    // in the length step.
                    int useBytes = table != null ? 1 : 0;
                    decodeState.step = 1;
                    // Appends length minus one more chars, reading the table backward because the
                    // index is decremented after each read. Each char is the previous char plus
                    // ((entry + addend) XOR xorKey). With a previous char of 'A' (65), a masked
                    // entry of 3, addend 0 and xorKey 0, the next char is 'D' (68).
                    while (decodeState.step < length) {
                        if (useBytes != 0) {
                            byte raw = (byte) (int) (byteTable[decodeState.index--] ^ 0x5f5a52ba47b79c06L);
                            decodeState.current = (char) (decodeState.previous + ((byte) (raw + addend) ^ xorKey));
                        } else {
                            // On the short path the casts keep 16 low bits of the long, so each
                            // entry is XORed with 0x9c06.
                            short raw = (short) (int) (shortTable[decodeState.index--] ^ 0x5f5a52ba47b79c06L);
                            decodeState.current = (char) (decodeState.previous + ((short) (raw + addend) ^ xorKey));
                        }
                        stringBuilder.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.step++;
                    }
                }
                out[0] = stringBuilder.toString();
                return;
            }
            // Rethrows the target's own exception when Method.invoke wrapped one, otherwise the
            // failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a short string from the shared byte table.
    private static String decodeChunk(int seed, byte length, int offset) {
        int last = length * 3;
        int position = 4 - offset * 3;
        int value = seed * 2 + 99;
        byte[] bytes = emptyBytes;
        byte[] chars = new byte[last + 1];
        int counter;
        if (bytes == null) {
            int previousPosition = position;
            counter = 0;
            position++;
            value = last + previousPosition;
        } else {
            counter = 0;
        }
        while (true) {
            chars[counter] = (byte) value;
            if (counter == last) {
                return new String(chars, 0);
            }
            counter++;
            byte delta = bytes[position];
            position++;
            value += delta;
        }
    }

    /**
     * Lets checked Throwables leave decodeValue without a throws clause; it always throws.
     */
    private static <A extends Throwable> RuntimeException rethrow(Throwable cause) throws A {
        throw (A) cause;
    }
}
