/*
 * Wraps an IBinder and turns each interface method into a binder transaction: it takes the request
 * parcel from zza(), sends it with a numeric code through zzJ, reads an int, boolean or binder
 * list from the reply and recycles the reply. The constructor hands the binder and a string from
 * decodeDescriptor to the base class. decodeDescriptor feeds values from system calls into
 * decodeString, which builds the string from the static tables and seeds using methods looked up
 * or resolved through MethodCache. The cursor and toggle counters are unsynchronized statics
 * shared by all instances, and their parity selects the transaction code in zze and zzh.
 */
package com.google.android.gms.internal.maps;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.DecodeState;
import support.MethodCache;

public final class zzs extends zza implements zzu {
    private static short[] encodedShorts;
    private static final byte[] encodedBytes = {};
    private static final int keyOffset = 5;
    /**
     * Counters kept in the range 0 to 127 by the modulo 128 updates; only their parity is tested.
     */
    private static int toggleA = 0;
    private static int toggleB = 1;
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Seeds are only used XORed with the same long constant and then narrowed, so only their low
     * 32 bits matter.
     */
    private static int seedA = 528281207;
    private static int seedE = 1203215480;
    private static int seedB = 1032160046;
    private static byte[] encodedBytesAlt = {};

    @Override
    public final int zze() {
        // An even cursorB sends code 4 and an odd one sends code 2, so the code depends on calls
        // made earlier.
        cursorB = (cursorA + 45) % 128;
        Parcel reply = zzJ(cursorB % 2 == 0 ? 4 : 2, zza());
        // The int is read before recycle, because a recycled Parcel must not be read again.
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final List zzg() {
        cursorB = (cursorA + 87) % 128;
        Parcel reply = zzJ(3, zza());
        // Builds the list of IBinder references from the reply before the parcel is released.
        ArrayList<IBinder> list = reply.createBinderArrayList();
        reply.recycle();
        cursorB = (cursorA + 101) % 128;
        if (cursorB % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    @Override
    public final int zzf() {
        cursorA = (cursorB + 121) % 128;
        Parcel reply = zzJ(6, zza());
        int readInt = reply.readInt();
        reply.recycle();
        cursorA = (cursorB + 113) % 128;
        if (cursorA % 2 != 0) {
            int trap = 96 / 0;
        }
        return readInt;
    }

    @Override
    public final int zzd() {
        cursorB = (cursorA + 13) % 128;
        Parcel reply = zzJ(1, zza());
        int readInt = reply.readInt();
        reply.recycle();
        cursorA = (cursorB + 107) % 128;
        if (cursorA % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return readInt;
    }

    @Override
    public final boolean zzh(zzu other) {
        Parcel reply;
        // The parity of cursorB picks code 2 or code 5; both branches write the other proxy into
        // the request through zzc.zze in the same way.
        cursorB = (cursorA + 85) % 128;
        if (cursorB % 2 == 0) {
            Parcel data = zza();
            zzc.zze(data, other);
            reply = zzJ(2, data);
        } else {
            Parcel data2 = zza();
            zzc.zze(data2, other);
            reply = zzJ(5, data2);
        }
        // zzc.zzf turns the reply into the boolean result, which is read before the reply is
        // recycled.
        boolean result = zzc.zzf(reply);
        reply.recycle();
        cursorB = (cursorA + 77) % 128;
        return result;
    }

    @Override
    public final boolean zzi() {
        cursorA = (cursorB + 37) % 128;
        Parcel reply = zzJ(4, zza());
        boolean result = zzc.zzf(reply);
        reply.recycle();
        cursorA = (cursorB + 85) % 128;
        return result;
    }

    /**
     * The descriptor is recomputed on every construction, and intern makes equal results share one
     * String instance.
     */
    zzs(IBinder iBinder) {
        super(iBinder, decodeDescriptor());
    }

    // Decodes the string handed to the base class together with the binder.
    private static String decodeDescriptor() {
        int key = -2050105029 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Each sign expression reduces a reading to -1, 0 or 1. With a positive CPU time the
        // offset is -1489728114 + 1 = -1489728113.
        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1489728114;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int lengthSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 128;
        short shift = (short) TextUtils.getOffsetAfter("", 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign is 0 and mask = (byte) (0 - 120) = -120.
        byte mask = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 120);
        Object[] objArr = new Object[1];
        // decodeString returns its result through objArr[0], not as a return value.
        decodeString(key, offset, lengthSeed, shift, mask, objArr);
        return ((String) objArr[0]).intern();
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int key, int offset, int lengthSeed, short shift, byte mask, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            // A cached Method is reused. When the cache has none, MethodCache.resolve builds it
            // from the computed chars and ints, and the name comes from buildString.
            Object lengthMethod = MethodCache.lookup(-67778186);
            if (lengthMethod == null) {
                char c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 39665);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i5 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3274;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int i6 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 47;
                byte b1 = (byte) (keyOffset - 4);
                byte b2 = (byte) (b1 - 1);
                lengthMethod = MethodCache.resolve(c, i5, i6, -373551644, false,
                        buildString(b1, b2, (byte) b2), new Class[]{int.class, int.class});
            }
            // The resolved method maps lengthSeed and seedE to the number of chars to produce. A
            // result of -1 switches to reading the length from a table.
            int length = (Integer) ((Method) lengthMethod).invoke(null, new Object[]{lengthSeed, seedE});
            int fallback;
            if (length == -1) {
                toggleB = (toggleA + 57) % 128;
                fallback = 1;
            } else {
                fallback = 0;
            }
            if (fallback != 0) {
                toggleA = (toggleB + 125) % 128;
                if (toggleA % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // Each byte is passed through the method with cache id 1389978994, and the results
                // fill a new array that then replaces bytes.
                byte[] bytes = encodedBytesAlt;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    int index = 0;
                    while (index < count) {
                        toggleB = (toggleA + 7) % 128;
                        if (toggleB % 2 == 0) {
                            byte raw = bytes[index];
                            Object byteMethod = MethodCache.lookup(1389978994);
                            if (byteMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char c = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                int i9 = AndroidCharacter.getMirror('0') + 3476;
                                int i10 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 30;
                                byte b2 = (byte) (keyOffset - 5);
                                byte b3 = (byte) b2;
                                byteMethod = MethodCache.resolve(c, i9, i10, 1083220448, false,
                                        buildString(b2, b3, (byte) b3), new Class[]{int.class});
                            }
                            byte value = (Byte) ((Method) byteMethod).invoke(null, new Object[]{(int) raw});
                            decoded[index] = value;
                            continue;
                        }
                        byte raw = bytes[index];
                        Object byteMethod = MethodCache.lookup(1389978994);
                        if (byteMethod == null) {
                            char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                            int i9 = Gravity.getAbsoluteGravity(0, 0) + 3524;
                            int i10 = Color.green(0) + 30;
                            byte b2 = (byte) (keyOffset - 5);
                            byte b3 = (byte) b2;
                            byteMethod = MethodCache.resolve(c, i9, i10, 1083220448, false,
                                    buildString(b2, b3, (byte) b3), new Class[]{int.class});
                        }
                        byte value = (Byte) ((Method) byteMethod).invoke(null, new Object[]{(int) raw});
                        decoded[index] = value;
                        index++;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    byte[] source = encodedBytesAlt;
                    Object indexMethod = MethodCache.lookup(-67778186);
                    if (indexMethod == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                + 39664);
                        int i8 = 3275 - TextUtils.getCapsMode("", 0, 0);
                        int i9 = Drawable.resolveOpacity(0, 0) + 47;
                        byte b1 = (byte) (keyOffset - 4);
                        byte b2 = (byte) (b1 - 1);
                        indexMethod = MethodCache.resolve(c, i8, i9, -373551644, false,
                                buildString(b1, b2, (byte) b2), new Class[]{int.class, int.class});
                    }
                    // The reflective method turns offset and seedA into an index into
                    // encodedBytesAlt, and that entry, shifted by seedE, becomes the length.
                    int sourceIndex = (Integer) ((Method) indexMethod).invoke(null, new Object[]{offset, seedA});
                    length = (byte) ((byte) (int) (source[sourceIndex] ^ 0x5f5a52ba47b79c06L)
                            + (int) (seedE ^ 0x5f5a52ba47b79c06L));
                } else {
                    length = (short) ((short) (int) (encodedShorts[offset + (int) (seedA ^ 0x5f5a52ba47b79c06L)]
                            ^ 0x5f5a52ba47b79c06L) + (int) (seedE ^ 0x5f5a52ba47b79c06L));
                }
            }
            // When the length is zero or negative, nothing is appended and out[0] receives an
            // empty string.
            if (length > 0) {
                // The position starts at the last entry of this string's run, and the loop below
                // walks backward through the table from there.
                state.position = offset + length - 2 + (int) (seedA ^ 0x5f5a52ba47b79c06L) + fallback;
                Object firstCharMethod = MethodCache.lookup(-1442059856);
                if (firstCharMethod == null) {
                    firstCharMethod = MethodCache.resolve((char) (36044 - TextUtils.indexOf("", '0', 0, 0)),
                            TextUtils.indexOf("", '0', 0, 0) + 1129, 12 - View.MeasureSpec.getSize(0),
                            -1203622622, false, "",
                            new Class[]{Object.class, int.class, int.class, Object.class});
                }
                // The reflective call places the first char in state.current and returns the
                // builder, which then receives that char.
                Object started = ((Method) firstCharMethod).invoke(null, new Object[]{state, key, seedB, sb});
                ((StringBuilder) started).append(state.current);
                state.previous = state.current;
                byte[] bytes = encodedBytesAlt;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int index = 0; index < count; index++) {
                        // Narrowing the XOR to a byte keeps only the constant's low byte, 0x06.
                        // For example, 0x10 becomes 0x16.
                        decoded[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                    }
                    bytes = decoded;
                }
                int useBytes;
                if (bytes != null) {
                    toggleA = (toggleB + 3) % 128;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                // The count starts at 1 because the first char is already appended, so the loop
                // adds length - 1 more chars.
                state.count = 1;
                while (state.count < length) {
                    if (useBytes != 0) {
                        // The post-decrement reads the current entry and then moves one step back
                        // for the next char.
                        byte encoded = (byte) (int) (encodedBytesAlt[state.position--] ^ 0x5f5a52ba47b79c06L);
                        // Each char is the previous char plus the adjusted entry. With previous
                        // 'a' (97), shift 0, mask -120 and entry -115, (byte) -115 ^ -120 = 5,
                        // which gives 102 ('f').
                        state.current = (char) (state.previous + ((byte) (encoded + shift) ^ mask));
                    } else {
                        short encoded = (short) (int) (encodedShorts[state.position--] ^ 0x5f5a52ba47b79c06L);
                        state.current = (char) (state.previous + ((short) (encoded + shift) ^ mask));
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.count++;
                    toggleB = (toggleA + 77) % 128;
                }
            }
            out[0] = sb.toString();
        } catch (Throwable th) {
            // Method.invoke wraps errors thrown by the target in InvocationTargetException, so the
            // cause is rethrown when one exists, and otherwise the throwable itself is.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrowUnchecked(cause);
            }
            throw rethrowUnchecked(th);
        }
    }

    // Builds a short name from the encoded byte table.
    private static String buildString(byte seed, byte halfLength, byte start) {
        // Writes value into the first slot and then subtracts successive table entries for each
        // later slot. The array has 1 - 2 * halfLength slots, and the loop stops when the index
        // reaches last.
        int value = 101 - seed * 2;
        int position = 4 - start * 3;
        int doubled = halfLength * 2;
        byte[] source = encodedBytes;
        // A halfLength of 0 gives one slot. The loop writes value once, finds index 0 equal to
        // last and returns without reading the table.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (source == null) {
            position++;
            value = -value + last;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor sets each char's high byte to 0, so each char equals its
                // byte's unsigned value.
                return new String(result, 0);
            }
            byte step = source[position];
            position++;
            value = -step + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Because of erasure the cast to T is not checked, so any throwable passes through
        // undeclared. Callers write throw before the call only to satisfy the compiler.
        throw (T) th;
    }
}
