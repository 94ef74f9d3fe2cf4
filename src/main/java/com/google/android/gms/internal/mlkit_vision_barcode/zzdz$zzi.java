/*
 * Resolves a sun.misc.Unsafe instance and field offsets once, in the static initializer, and then
 * reads and writes fields of zzdz and zzdz$zzj directly through those offsets. Unsafe comes from
 * Unsafe.getUnsafe or, if that is refused, from a privileged scan of Unsafe's own static fields.
 * The field names handed to getDeclaredField, and the failure messages, are produced at run time
 * by decryptChars or decodeShifted rather than written as literals. The decoders load their
 * per-character and per-round functions reflectively through MethodCache. The instance methods
 * build swap loops and plain stores on top of zzec.zza and Unsafe.putObject.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.annotation.CheckForNull;

import guard.MethodCache;
import guard.PairCursor;
import guard.ShiftCursor;

import sun.misc.Unsafe;

/**
 * Atomic helper that works on field offsets obtained from {@link Unsafe}.
 */
final class zzdz$zzi extends zzdz$zza {
    // Keys of the pair cipher used by decryptChars.
    private static char firstRoundKey;
    private static char secondRoundKey;
    private static char firstRoundShiftKey;
    private static char secondRoundShiftKey;
    /**
     * Byte table read by decodeText and decodeBytesToString; each byte after the first is produced
     * by adding or subtracting one of its entries.
     */
    private static final byte[] lookupBytes = {};
    private static final int lookupSeed;
    // Opaque counters; they only choose between equivalent branches.
    private static int decodeState;
    private static int decodeMirror;
    /**
     * Both call counters are rewritten as a sum modulo 128 on every call, so they stay in the
     * range 0 to 127.
     */
    private static int callState;
    private static int callMirror;
    private static int initState;
    private static int initMirror;
    /**
     * Offset of a field declared on zzdz; zzg passes it to zzec.zza.
     */
    static final long zzc;
    /**
     * Offset of a field declared on zzdz; zze passes it to zzec.zza.
     */
    static final long zzb;
    /**
     * Offset of a field declared on zzdz; zzf passes it to zzec.zza.
     */
    static final long zzd;
    /**
     * Offset of a field declared on zzdz$zzj; zzd stores a Thread there.
     */
    static final long zze;
    /**
     * Offset of a field declared on zzdz$zzj; zzc stores the next waiter there.
     */
    static final long zzf;
    /**
     * Assigned last in the static initializer, after all five offsets were found, so every
     * instance method can rely on the offsets being valid.
     */
    static final Unsafe zza;

    static {
        lookupSeed = 23;
        decodeState = 0;
        decodeMirror = 1;
        callState = 0;
        callMirror = 1;
        initState = 0;
        initMirror = 1;
        // initKeys must run before the first decryptChars call below, because the round keys it
        // sets are read in every decryption round.
        initKeys();
        Unsafe unsafe;
        resolved: {
            try {
                // Direct access succeeds only where the runtime allows it; a SecurityException
                // sends control to the reflective lookup.
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException e) {
                try {
                    // doPrivileged runs the lookup with this class's own permissions; a checked
                    // exception thrown inside comes back wrapped in PrivilegedActionException.
                    unsafe = AccessController.doPrivileged(new PrivilegedExceptionAction<Unsafe>() {
                        private static final byte[] lookupBytes = {};
                        private static final int lookupSeed;
                        private static int decodeState;
                        private static int decodeMirror;
                        private static int runState;
                        private static int runMirror;
                        private static int charKey;

                        static {
                            // Constants and counters for the anonymous action, set once when its
                            // class is initialized and used only by its own decoders.
                            lookupSeed = 155;
                            decodeState = 0;
                            decodeMirror = 1;
                            runState = 0;
                            runMirror = 1;
                            charKey = 2032332443;
                        }

                        // Returns the first static field of Unsafe whose value is an Unsafe
                        // instance, so the code does not depend on that field's name. If no field
                        // qualifies, it throws NoSuchFieldError with a run-time decoded message.
                        // Every Throwable is rethrown unchanged through rethrow, so reflection
                        // exceptions escape without being declared.
                        @Override
                        public final Unsafe run() {
                            try {
                                int unused = 2 % 2;
                                int step = runState + 115;
                                runMirror = step % 128;
                                Field[] declaredFields;
                                int length;
                                if (step % 2 == 0) {
                                    // Both parity branches read the same declared-field array; the
                                    // counter update has no effect on which fields are scanned.
                                    declaredFields = Unsafe.class.getDeclaredFields();
                                    length = declaredFields.length;
                                } else {
                                    declaredFields = Unsafe.class.getDeclaredFields();
                                    length = declaredFields.length;
                                }
                                int index = 0;
                                while (index < length) {
                                    int loopStep = runMirror + 65;
                                    runState = loopStep % 128;
                                    int loopParity = loopStep % 2;
                                    Field field = declaredFields[index];
                                    // setAccessible is required because the field holding the
                                    // instance is private; get(null) works only because the
                                    // scanned fields are treated as static.
                                    field.setAccessible(true);
                                    Class<Unsafe> type = Unsafe.class;
                                    Object value = field.get(null);
                                    // isInstance also filters out null values and constant fields
                                    // of other types, so only a real Unsafe object ends the scan.
                                    if (type.isInstance(value)) {
                                        int foundStep = runMirror + 3;
                                        runState = foundStep % 128;
                                        if (foundStep % 2 != 0) {
                                            Unsafe unsafe = (Unsafe) Unsafe.class.cast(value);
                                            throw null;
                                        }
                                        return (Unsafe) Unsafe.class.cast(value);
                                    }
                                    index++;
                                    int nextStep = runMirror + 109;
                                    runState = nextStep % 128;
                                    int nextParity = nextStep % 2;
                                }
                                char[] encoded = {};
                                // The arguments are computed from framework calls that yield fixed
                                // values, for example Color.green(0) is 0, so the offset is 143,
                                // the length 10 and the rotation 4.
                                int offset = 143 - Color.green(0);
                                int count = 10 - (ViewConfiguration.getTouchSlop() >> 8);
                                int rotation = Drawable.resolveOpacity(0, 0) + 4;
                                Object[] result;
                                Object[] resultAlias = result = new Object[1];
                                decodeShifted(true, encoded, offset, count, rotation, result);
                                // intern returns the canonical pooled copy of the decoded message.
                                String message = ((String) resultAlias[0]).intern();
                                throw new NoSuchFieldError(message);
                            } catch (Throwable undeclared) {
                                // rethrow never returns; writing throw in front of it satisfies
                                // the compiler's need for a thrown value.
                                throw rethrow(undeclared);
                            }
                        }

                        // Shifts every char by an offset and a looked-up transform, then rotates and optionally reverses.
                        private static void decodeShifted(boolean reverse, char[] encoded, int offset, int count,
                                int rotation, Object[] result) throws Throwable {
                            int unused = 2 % 2;
                            // Decodes count chars. Each one is shifted by offset and passed
                            // through a reflected function. The array is then rotated left by
                            // rotation and, when reverse is set, reversed. The result is left in
                            // result[0] because the method returns nothing.
                            ShiftCursor cursor = new ShiftCursor();
                            char[] decoded = new char[count];
                            cursor.index = 0;
                            Throwable failure;
                            decoding: while (true) {
                                // The conversion loop below only ends when the reflected cursor
                                // call moves cursor.index to count; nothing in this loop
                                // increments it directly.
                                if (cursor.index >= count) {
                                    if (rotation > 0) {
                                        int step = decodeMirror + 113;
                                        decodeState = step % 128;
                                        int parity = step % 2;
                                        // Left rotation by cursor.shift, which must not exceed
                                        // count, or count minus shift becomes negative and
                                        // arraycopy throws. With count 10 and shift 4, copy[4..9]
                                        // lands in decoded[0..5] and copy[0..3] in decoded[6..9].
                                        cursor.shift = rotation;
                                        char[] copy = new char[count];
                                        System.arraycopy(decoded, 0, copy, 0, count);
                                        System.arraycopy(copy, 0, decoded, count - cursor.shift, cursor.shift);
                                        System.arraycopy(copy, cursor.shift, decoded, 0, count - cursor.shift);
                                    }
                                    // Reversal writes into a fresh array so that no char is
                                    // overwritten before it has been read; the cursor index is
                                    // reset to 0 to drive this second loop.
                                    if (reverse) {
                                        char[] reversed = new char[count];
                                        cursor.index = 0;
                                        while (cursor.index < count) {
                                            int step = decodeMirror + 75;
                                            decodeState = step % 128;
                                            int parity = step % 2;
                                            // For count 10, position 0 takes decoded[9] and
                                            // position 9 takes decoded[0].
                                            reversed[cursor.index] = decoded[count - cursor.index - 1];
                                            try {
                                                Object[] args = {cursor, cursor};
                                                // The method handle is cached under a fixed id, so
                                                // the lookup arguments are computed only on the
                                                // first call that misses the cache.
                                                Object method = MethodCache.cachedMethod(716388514);
                                                if (method == null) {
                                                    char lookupKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16)
                                                            + 55686);
                                                    int start = 2350 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                                    int size = (ViewConfiguration.getScrollBarSize() >> 8) + 45;
                                                    byte zero = (byte) 0;
                                                    byte seed = (byte) zero;
                                                    method = MethodCache.lookupMethod(lookupKey, start, size,
                                                            955972656, false, decodeText(zero, seed, (byte) (seed - 1)),
                                                            new Class[]{Object.class, Object.class});
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                failure = e1;
                                                break decoding;
                                            }
                                        }
                                        decoded = reversed;
                                    }
                                    // The String is built only after shifting, rotation and
                                    // optional reversal are all finished.
                                    String text = new String(decoded);
                                    int step = decodeMirror + 1;
                                    decodeState = step % 128;
                                    if (step % 2 != 0) {
                                        int trap = 75 / 0;
                                        result[0] = text;
                                        return;
                                    }
                                    result[0] = text;
                                    return;
                                }
                                // Stores the current encoded char on the cursor as well as using
                                // it, so the reflected cursor call can see it.
                                cursor.current = encoded[cursor.index];
                                // First stage adds the offset, for example 143 plus an encoded
                                // char of 5 gives 148, before the reflected per-character function
                                // is applied.
                                decoded[cursor.index] = (char) (offset + cursor.current);
                                int position = cursor.index;
                                char shifted = decoded[position];
                                // charKey is a fixed class constant passed as the second argument
                                // of every per-character call.
                                int key = charKey;
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = key;
                                    args[0] = (int) shifted;
                                    Object method = MethodCache.cachedMethod(1491260413);
                                    if (method == null) {
                                        char lookupKey = (char) (TextUtils.indexOf("", '0') + 3570);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = MethodCache.lookupMethod(lookupKey,
                                                1230
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 23, 1252726639, false, "", new Class[]{int.class, int.class});
                                    }
                                    // The reflected function takes two ints and its return value
                                    // is unboxed as a Character; any other return type would fail
                                    // the cast and be handled as a failure.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break;
                                }
                                // The looked-up result replaces the shifted value at the same
                                // position, so each slot goes through both stages before the
                                // cursor moves on.
                                decoded[position] = charValue;
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodCache.cachedMethod(716388514);
                                    if (method == null) {
                                        char lookupKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 55686);
                                        int start = 2350 - View.combineMeasuredStates(0, 0);
                                        int size = KeyEvent.normalizeMetaState(0) + 45;
                                        byte zero = (byte) 0;
                                        byte seed = (byte) zero;
                                        method = MethodCache.lookupMethod(lookupKey, start, size, 955972656,
                                                false, decodeText(zero, seed, (byte) (seed - 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                    // continue skips the failure handling after the labelled loop;
                                    // only a caught Throwable reaches the break below.
                                    continue;
                                } catch (Throwable e1) {
                                    failure = e1;
                                }
                                break;
                            }
                            // Reflection wraps errors thrown by the invoked method in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original error, and a failure without a cause is thrown as it is.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }

                        private static String decodeText(short count, byte seed, byte start) {
                            // Builds a byte string from a running value that starts at seed * 4 +
                            // 106 and is reduced by successive table entries. count must be 0 or
                            // negative, because the array length is 1 - 2 * count; a positive
                            // count gives a negative size and NegativeArraySizeException.
                            int value = seed * 4 + 106;
                            int doubled = count * 2;
                            byte[] table = lookupBytes;
                            int index = start + 4;
                            // With count 0 the array has one byte and last is 0, so the loop
                            // writes one byte and returns without reading the table.
                            byte[] out = new byte[1 - doubled];
                            int last = 0 - doubled;
                            int position;
                            if (table == null) {
                                value = -value + index;
                                position = 0;
                            } else {
                                position = 0;
                            }
                            while (true) {
                                // new String(bytes, 0) is the hibyte constructor: each byte
                                // becomes a char with high byte 0, and its sign bit is dropped by
                                // the 8-bit conversion.
                                out[position] = (byte) value;
                                index++;
                                if (position == last) {
                                    return new String(out, 0);
                                }
                                position++;
                                value = -table[index] + value;
                            }
                        }

                        // Casting to the type parameter T is unchecked, so a checked Throwable can
                        // be thrown from a method that declares none; the RuntimeException return
                        // type is never produced.
                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                    // Leaving the labelled block skips the failure path and continues with the
                    // counter update and then the offset lookups.
                    break resolved;
                } catch (PrivilegedActionException e1) {
                    // Failure path for a checked exception thrown inside the privileged action:
                    // the decoded message is combined with the exception's cause in an unchecked
                    // RuntimeException, which stops class initialization.
                    char[] encoded = {};
                    int length = 31 - Color.red(0);
                    Object[] result = new Object[1];
                    decryptChars(encoded, length, result);
                    String message = ((String) result[0]).intern();
                    Throwable cause = e1.getCause();
                    throw new RuntimeException(message, cause);
                }
            }
            int step = initState + 111;
            initMirror = step % 128;
            if (step % 2 != 0) {
                int unused = 2 % 2;
            }
        }
        try {
            char[] firstChars = {};
            // Color.red(0) is 0, so this length is 7; each later length is computed the same way
            // from a framework call with a fixed result.
            int firstLength = 7 - Color.red(0);
            Object[] firstResult = new Object[1];
            decryptChars(firstChars, firstLength, firstResult);
            // objectFieldOffset gives the byte position of an instance field within objects of
            // that class; the same offset is valid for every zzdz instance, so it is computed once
            // here.
            zzc = unsafe.objectFieldOffset(zzdz.class.getDeclaredField(((String) firstResult[0]).intern()));
            char[] secondChars = {};
            int secondLength = -16777207 - Color.rgb(0, 0, 0);
            Object[] secondResult = new Object[1];
            decryptChars(secondChars, secondLength, secondResult);
            zzb = unsafe.objectFieldOffset(zzdz.class.getDeclaredField(((String) secondResult[0]).intern()));
            char[] thirdChars = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int thirdLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
            Object[] thirdResult = new Object[1];
            decryptChars(thirdChars, thirdLength, thirdResult);
            zzd = unsafe.objectFieldOffset(zzdz.class.getDeclaredField(((String) thirdResult[0]).intern()));
            char[] fourthChars = {};
            int fourthLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6;
            Object[] fourthResult = new Object[1];
            decryptChars(fourthChars, fourthLength, fourthResult);
            // The last two offsets are taken from zzdz$zzj, so they may be used only with zzdz$zzj
            // objects, which is how zzc and zzd use them.
            zze = unsafe.objectFieldOffset(zzdz$zzj.class.getDeclaredField(((String) fourthResult[0]).intern()));
            char[] fifthChars = {};
            int fifthLength = 3 - TextUtils.lastIndexOf("", '0', 0);
            Object[] fifthResult = new Object[1];
            decryptChars(fifthChars, fifthLength, fifthResult);
            zzf = unsafe.objectFieldOffset(zzdz$zzj.class.getDeclaredField(((String) fifthResult[0]).intern()));
            zza = unsafe;
        } catch (NoSuchFieldException e) {
            // A missing field name is turned into an unchecked exception, which fails class
            // initialization instead of leaving an offset unset.
            throw new RuntimeException(e);
        }
        int step = initMirror + 41;
        initState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Keeps swapping until the value read through zzdz.zzb(future) is moved out for update, and
     * returns the value that was replaced. The loop ends early when the current value already is
     * update, by reference, and returns it without calling zze. If zze reports failure because
     * another thread changed the value first, the read is repeated.
     */
    @Override
    final zzdz$zzd zza(zzdz future, zzdz$zzd update) {
        int unused = 2 % 2;
        zzdz$zzd old;
        do {
            // The value is read again on each pass, so a retry compares against the newest value
            // and not a stale one.
            old = zzdz.zzb(future);
        } while (update != old && !zze(future, old, update));
        int step = callState + 7;
        callMirror = step % 128;
        int parity = step % 2;
        return old;
    }

    /**
     * Same loop as zza, for the zzdz$zzj value read by zzdz.zzc and swapped with zzg; returns the
     * previous value, or update when that was already current.
     */
    @Override
    final zzdz$zzj zzb(zzdz future, zzdz$zzj update) {
        int unused = 2 % 2;
        zzdz$zzj old;
        do {
            old = zzdz.zzc(future);
        } while (update != old && !zzg(future, old, update));
        int step = callMirror + 125;
        callState = step % 128;
        int parity = step % 2;
        return old;
    }

    /**
     * Stores next, which may be null, into the zzdz$zzj field at offset zzf with a plain
     * putObject, which has no volatile ordering.
     */
    @Override
    final void zzc(zzdz$zzj waiter, @CheckForNull zzdz$zzj next) {
        int unused = 2 % 2;
        int step = callMirror + 23;
        callState = step % 128;
        if (step % 2 != 0) {
            zza.putObject(waiter, zzf, next);
            int trap = 19 / 0;
        } else {
            zza.putObject(waiter, zzf, next);
        }
        int after = callState + 91;
        callMirror = after % 128;
        int parity = after % 2;
    }

    /**
     * Stores thread into the zzdz$zzj field at offset zze with a plain putObject, so the offset
     * must belong to a zzdz$zzj field.
     */
    @Override
    final void zzd(zzdz$zzj waiter, Thread thread) {
        int unused = 2 % 2;
        int step = callState + 69;
        callMirror = step % 128;
        int parity = step % 2;
        Unsafe unsafe = zza;
        if (parity == 0) {
            unsafe.putObject(waiter, zze, thread);
            int trap = 45 / 0;
        } else {
            unsafe.putObject(waiter, zze, thread);
        }
    }

    /**
     * Passes Unsafe, the target, the zzb offset, the expected value and the new value to zzec.zza
     * and returns its boolean, which zza uses to decide whether to retry.
     */
    @Override
    final boolean zze(zzdz future, @CheckForNull zzdz$zzd expect, zzdz$zzd update) {
        int unused = 2 % 2;
        int step = callState + 11;
        callMirror = step % 128;
        int parity = step % 2;
        boolean swapped = zzec.zza(zza, future, zzb, expect, update);
        int after = callMirror + 43;
        callState = after % 128;
        int afterParity = after % 2;
        return swapped;
    }

    /**
     * Same call as zze but with offset zzd and Object values, so any object can be supplied as
     * expected and new value.
     */
    @Override
    final boolean zzf(zzdz future, @CheckForNull Object expect, Object update) {
        int unused = 2 % 2;
        int step = callMirror + 113;
        callState = step % 128;
        int parity = step % 2;
        boolean swapped = zzec.zza(zza, future, zzd, expect, update);
        int after = callMirror + 27;
        callState = after % 128;
        if (after % 2 != 0) {
            int trap = 86 / 0;
        }
        return swapped;
    }

    /**
     * Same call with offset zzc and zzdz$zzj values; zzb relies on its boolean to decide whether
     * to retry.
     */
    @Override
    final boolean zzg(zzdz future, @CheckForNull zzdz$zzj expect, @CheckForNull zzdz$zzj update) {
        int unused = 2 % 2;
        int step = callMirror + 13;
        callState = step % 128;
        if (step % 2 != 0) {
            zzec.zza(zza, future, zzc, expect, update);
            throw null;
        }
        boolean swapped = zzec.zza(zza, future, zzc, expect, update);
        int after = callMirror + 85;
        callState = after % 128;
        if (after % 2 != 0) {
            int trap = 93 / 0;
        }
        return swapped;
    }

    // Decodes char pairs in 16 rounds; the round function is looked up reflectively.
    private static void decryptChars(char[] encoded, int length, Object[] result) {
        // Decodes encoded two chars at a time. Each pair goes through 16 rounds, and each round
        // calls a reflected four-argument function twice. The first length chars of the output go
        // into result[0]. Every Throwable, including reflection failures, is rethrown unchanged
        // through rethrow.
        try {
            int unused = 2 % 2;
            PairCursor cursor = new PairCursor();
            // The output has the same size as the input; length, which may be smaller, is applied
            // only when the String is built.
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] pair = new char[2];
            int step = decodeState + 31;
            decodeMirror = step % 128;
            int parity = step % 2;
            // Pairs are written at position and position + 1, so encoded needs an even length; an
            // odd length would index one past the end.
            while (cursor.position < encoded.length) {
                int pairStep = decodeMirror + 13;
                decodeState = pairStep % 128;
                int round;
                if (pairStep % 2 != 0) {
                    pair[1] = encoded[cursor.position];
                    pair[0] = encoded[cursor.position];
                    round = 1;
                } else {
                    pair[0] = encoded[cursor.position];
                    pair[1] = encoded[cursor.position + 1];
                    round = 0;
                }
                // sum starts at 58224 for every pair and drops by 40503 after each round, so after
                // the first round it is 17721 and after the second it is -22782.
                int sum = 58224;
                while (true) {
                    Throwable failure;
                    roundBody: {
                        if (round < 16) {
                            int roundStep = decodeState + 11;
                            decodeMirror = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // Java binds + tighter than ^, so this is (low + sum) XOR ((low << 4)
                            // + key). The char cast keeps only the low 16 bits of the long XOR.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (firstRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char shiftKey = firstRoundShiftKey;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                Object method = MethodCache.cachedMethod(516892051);
                                if (method == null) {
                                    char lookupKey = (char) (29672 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    int start = 2086 - ExpandableListView.getPackedPositionGroup(0L);
                                    int size = MotionEvent.axisFromString("") + 18;
                                    byte zero = (byte) 0;
                                    byte seed = (byte) zero;
                                    method = MethodCache.lookupMethod(lookupKey, start, size, 210166017,
                                            false, decodeBytesToString(zero, seed, (byte) seed),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The reflected function receives the old high char, the mixed
                                // value, the shifted value and the round shift key, and returns
                                // the new high char.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break roundBody;
                            }
                            // The new high char is stored before the second half of the round,
                            // which mixes it with sum and secondRoundKey to produce the new low
                            // char.
                            pair[1] = charValue;
                            char first = pair[0];
                            int mixedSecond = charValue + sum ^ (charValue << 4) + (char) (int) (secondRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shiftedSecond = charValue >>> 5;
                            char secondShiftKey = secondRoundShiftKey;
                            char secondValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondShiftKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) first;
                                Object method = MethodCache.cachedMethod(516892051);
                                if (method == null) {
                                    char lookupKey = (char) (Drawable.resolveOpacity(0, 0) + 29672);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2086;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int size = 18
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte seed = (byte) zero;
                                    method = MethodCache.lookupMethod(lookupKey, start, size, 210166017,
                                            false, decodeBytesToString(zero, seed, (byte) seed),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                secondValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break roundBody;
                            }
                            pair[0] = secondValue;
                            // The round sum changes only after both halves, so both calls in one
                            // round see the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After round 16, both chars of the pair go back to the positions they
                        // were read from; the reflected cursor call that follows receives the
                        // cursor.
                        decoded[cursor.position] = pair[0];
                        decoded[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.cachedMethod(-848670703);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodCache.lookupMethod((char) (1
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        View.MeasureSpec.getSize(0) + 1202,
                                        16 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -551316349, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // break leaves the round loop to process the next pair; the throwing
                            // code below runs only when a reflected call has failed.
                            break;
                        } catch (Throwable e1) {
                            failure = e1;
                        }
                    }
                    // Unwraps the InvocationTargetException from Method.invoke so the caller sees
                    // the round function's own exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Trailing chars beyond length are dropped: with 8 decoded chars and length 7, only
            // the first 7 reach the String, and a length above encoded.length would throw.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the four round keys read by decryptChars; the static initializer calls it before any
     * string is decrypted.
     */
    static void initKeys() {
        secondRoundKey = '\u37cd';
        secondRoundShiftKey = '\ua198';
        firstRoundKey = '\u15bb';
        firstRoundShiftKey = '\u27dd';
    }

    /**
     * The accessor argument is not used; the superclass constructor always receives null.
     */
    zzdz$zzi(zzed accessor) {
        super(null);
    }

    private zzdz$zzi() {
        super(null);
        throw null;
    }

    /**
     * Byte-string builder like decodeText, but the running value starts at seed * 4 + 111 and
     * table entries are added. The output size is 1 - 4 * count, so count must be 0 or negative;
     * with count 0 one byte is returned before the table is read.
     */
    private static String decodeBytesToString(int count, short seed, int start) {
        int index = 3 - start * 2;
        int value = seed * 4 + 111;
        byte[] table = lookupBytes;
        int size = 1 - count * 4;
        byte[] out = new byte[size];
        int position;
        if (table == null) {
            value = index + size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            index++;
            // next is compared before the table is read, so the last byte is written without
            // reading a further table entry.
            if (next == size) {
                return new String(out, 0);
            }
            value += table[index];
            position = next;
        }
    }

    /**
     * Lets a checked Throwable escape decryptChars undeclared; the generic cast is unchecked and
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
