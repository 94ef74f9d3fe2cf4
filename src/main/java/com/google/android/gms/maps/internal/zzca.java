/*
 * Implements the IUiSettingsDelegate getters and setters over an IBinder. Each getter takes a
 * fresh Parcel from zza, hands it with an int code to zzJ, reads the returned Parcel as a boolean
 * through zzc.zzf and recycles it. Each setter writes its flag as 1 or 0 and passes the Parcel to
 * zzc. The name given to the superclass is built at construction by fillDecodedString, which mixes
 * chars through reflectively resolved methods. Every getter and setter also updates the static
 * counters, and for several of them the parity of a counter picks which of two codes is sent, so
 * the code can depend on the order of earlier calls.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

public final class zzca extends com.google.android.gms.internal.maps.zza implements IUiSettingsDelegate {

    /**
     * Byte table read by unscrambleString, starting at index 4 - 4*b.
     */
    private static final byte[] EMPTY_BYTES;
    /**
     * Subtracted by 5 when building the byte arguments passed to unscrambleString.
     */
    private static final int BYTE_OFFSET;
    /**
     * Updated only by fillDecodedString, each as (the other + a constant) % 128. The parity of
     * stepIndexA + 35 picks whether reversal starts at index 0 or 1.
     */
    private static int stepIndexA = 0;
    private static int stepIndexB = 1;
    /**
     * Shared by every instance and thread. Each getter and setter sets one of the pair to (the
     * other + a constant) % 128. Because the pair starts at 0 and 1 and only gains positive steps
     * before the modulo, both stay in 0..127.
     */
    private static int cycleA = 0;
    private static int cycleB = 1;
    /**
     * Passed as the second int to the per-char mixing method for every char decoded.
     */
    private static int seedValue = 2032332463;

    static {
        EMPTY_BYTES = new byte[]{};
        BYTE_OFFSET = 5;
    }

    /**
     * decodeName runs on every construction, and its result is the name handed to the superclass
     * together with the binder.
     */
    zzca(IBinder paramIBinder) {
        super(paramIBinder, decodeName());
    }

    private static String decodeName() {
        float minVolume = AudioTrack.getMinVolume();
        // offset, length and shift come from platform calls with fixed results.
        // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and offset is 125.
        int i = 125 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int j = 55 - TextUtils.lastIndexOf("", '0', 0, 0);
        // Color.argb(0, 0, 0, 0) packs to 0, so shift is 36.
        int k = Color.argb(0, 0, 0, 0) + 36;
        char[] runtimeEncodedString = new char[]{};
        boolean b = false;
        Object[] output = new Object[1];
        fillDecodedString(b, runtimeEncodedString, i, j, k, output);
        // The decoded text comes back through output[0]. Interning makes every instance share one
        // String object for equal names.
        return ((String) output[0]).intern();
    }

    @Override
    public final boolean isCompassEnabled() {
        int k = 2 % 2;
        int i;

        // With cycleB at its start value 1, j is 88, which is even, so code 10 is sent. An odd j
        // sends 125 instead.
        i = cycleB;
        int j = i + 87;
        cycleA = j % 128;
        Parcel localObject;
        if (j % 2 != 0) {
            localObject = zza();
            k = 125;
        } else {
            localObject = zza();
            k = 10;
        }
        // The returned Parcel is read as a boolean by zzc.zzf and then recycled, so it must not be
        // touched afterwards. The same three steps close every getter.
        Parcel localParcel = zzJ(k, localObject);
        boolean bool = com.google.android.gms.internal.maps.zzc.zzf(localParcel);
        localParcel.recycle();
        return bool;
    }

    @Override
    public final boolean isIndoorLevelPickerEnabled() {
        int k = 2 % 2;
        // Odd i sends code 64 and even i sends 17. From the start value 1, i is 12, so 17 is sent.
        int i = cycleB + 11;
        cycleA = i % 128;
        int m = i % 2;
        Parcel localParcel;
        if (m != 0) {
            localParcel = zza();
            k = 64;
        } else {
            localParcel = zza();
            k = 17;
        }
        localParcel = zzJ(k, localParcel);
        boolean bool = com.google.android.gms.internal.maps.zzc.zzf(localParcel);
        localParcel.recycle();
        int j = cycleB + 41;
        cycleA = j % 128;
        int n = j % 2;
        if (n != 0) {
            Object localObject = null;
            localObject.hashCode();
            throw null;
        }
        return bool;
    }

    @Override
    public final boolean isMapToolbarEnabled() {
        int k = 2 % 2;
        int i = cycleA + 39;
        cycleB = i % 128;
        int m = i % 2;
        // Unlike the parity-switched getters, this one always sends the same code. The same holds
        // for codes 11, 21 and 14 in the next three getters.
        Parcel localParcel = zzJ(19, zza());
        boolean bool = com.google.android.gms.internal.maps.zzc.zzf(localParcel);
        localParcel.recycle();
        int j = cycleB + 109;
        cycleA = j % 128;
        int n = j % 2;
        if (n != 0) {
            throw null;
        }
        return bool;
    }

    @Override
    public final boolean isMyLocationButtonEnabled() {
        int k = 2 % 2;
        int i = cycleA + 89;
        cycleB = i % 128;
        int m = i % 2;
        Parcel localParcel = zzJ(11, zza());
        boolean bool = com.google.android.gms.internal.maps.zzc.zzf(localParcel);
        localParcel.recycle();
        int j = cycleB + 57;
        cycleA = j % 128;
        int n = j % 2;
        if (n != 0) {
            throw null;
        }
        return bool;
    }

    @Override
    public final boolean isRotateGesturesEnabled() {
        int k = 2 % 2;
        // From cycleB = 1, i is 124, which is even, giving code 15. An odd i gives 49.
        int i = cycleB + 123;
        cycleA = i % 128;
        int m = i % 2;
        Parcel localParcel;
        if (m != 0) {
            localParcel = zza();
            k = 49;
        } else {
            localParcel = zza();
            k = 15;
        }
        localParcel = zzJ(k, localParcel);
        boolean bool = com.google.android.gms.internal.maps.zzc.zzf(localParcel);
        localParcel.recycle();
        return bool;
    }

    @Override
    public final boolean isScrollGesturesEnabled() {
        int k = 2 % 2;
        // From cycleB = 1, i is 78, so code 12 is sent. An odd i sends 48.
        int i = cycleB + 77;
        cycleA = i % 128;
        int m = i % 2;
        Parcel localParcel;
        if (m != 0) {
            localParcel = zza();
            k = 48;
        } else {
            localParcel = zza();
            k = 12;
        }
        localParcel = zzJ(k, localParcel);
        boolean bool = com.google.android.gms.internal.maps.zzc.zzf(localParcel);
        localParcel.recycle();
        return bool;
    }

    @Override
    public final boolean isScrollGesturesEnabledDuringRotateOrZoom() {
        int k = 2 % 2;
        int i = cycleA + 103;
        cycleB = i % 128;
        int m = i % 2;
        Parcel localParcel = zzJ(21, zza());
        boolean bool = com.google.android.gms.internal.maps.zzc.zzf(localParcel);
        localParcel.recycle();
        int j = cycleA + 17;
        cycleB = j % 128;
        int n = j % 2;
        return bool;
    }

    @Override
    public final boolean isTiltGesturesEnabled() {
        int k = 2 % 2;
        int i = cycleB + 99;
        cycleA = i % 128;
        int m = i % 2;
        Parcel localParcel = zzJ(14, zza());
        boolean bool = com.google.android.gms.internal.maps.zzc.zzf(localParcel);
        localParcel.recycle();
        int j = cycleA + 49;
        cycleB = j % 128;
        int n = j % 2;
        return bool;
    }

    @Override
    public final boolean isZoomControlsEnabled() {
        int k = 2 % 2;
        // From cycleB = 1, i is 118, so code 9 is sent. An odd i sends 1, the same code
        // setZoomControlsEnabled uses.
        int i = cycleB + 117;
        cycleA = i % 128;
        int m = i % 2;
        Parcel localParcel;
        if (m != 0) {
            localParcel = zza();
            k = 1;
        } else {
            localParcel = zza();
            k = 9;
        }
        localParcel = zzJ(k, localParcel);
        boolean bool = com.google.android.gms.internal.maps.zzc.zzf(localParcel);
        localParcel.recycle();
        return bool;
    }

    @Override
    public final boolean isZoomGesturesEnabled() {
        int k = 2 % 2;
        // From cycleB = 1, i is 28, so code 13 is sent. An odd i sends 28.
        int i = cycleB + 27;
        cycleA = i % 128;
        int m = i % 2;
        Parcel localParcel;
        if (m != 0) {
            localParcel = zza();
            k = 28;
        } else {
            localParcel = zza();
            k = 13;
        }
        localParcel = zzJ(k, localParcel);
        boolean bool = com.google.android.gms.internal.maps.zzc.zzf(localParcel);
        localParcel.recycle();
        int j = cycleB + 37;
        cycleA = j % 128;
        int n = j % 2;
        return bool;
    }

    @Override
    public final void setAllGesturesEnabled(boolean paramBoolean) {
        int k = 2 % 2;
        int i = cycleB + 67;
        cycleA = i % 128;
        int m = i % 2;
        Parcel localParcel = zza();
        int j = com.google.android.gms.internal.maps.zzc.zza;
        // The flag is written as an int, 1 for true and 0 for false. zzc's result, if any, is not
        // read, so setters report nothing back.
        localParcel.writeInt(paramBoolean ? 1 : 0);
        // The setters that never switch on parity send codes 1 through 8, one each.
        zzc(8, localParcel);
        int n = cycleB + 125;
        cycleA = n % 128;
        int i1 = n % 2;
    }

    @Override
    public final void setCompassEnabled(boolean paramBoolean) {
        int k = 2 % 2;
        int i = cycleA + 113;
        cycleB = i % 128;
        int m = i % 2;
        Parcel localParcel = zza();
        int j = com.google.android.gms.internal.maps.zzc.zza;
        localParcel.writeInt(paramBoolean ? 1 : 0);
        zzc(2, localParcel);
        int n = cycleA + 17;
        cycleB = n % 128;
        int i1 = n % 2;
    }

    @Override
    public final void setIndoorLevelPickerEnabled(boolean paramBoolean) {
        int k = 2 % 2;
        // From cycleB = 1, i is 86, which is even, so code 16 is sent. j is first loaded from
        // zzc.zza and then overwritten with the code after the flag is written.
        int i = cycleB + 85;
        cycleA = i % 128;
        int m = i % 2;
        Parcel localParcel;
        int j;
        if (m != 0) {
            localParcel = zza();
            j = com.google.android.gms.internal.maps.zzc.zza;
            localParcel.writeInt(paramBoolean ? 1 : 0);
            j = 79;
        } else {
            localParcel = zza();
            j = com.google.android.gms.internal.maps.zzc.zza;
            localParcel.writeInt(paramBoolean ? 1 : 0);
            j = 16;
        }
        zzc(j, localParcel);
    }

    @Override
    public final void setMapToolbarEnabled(boolean paramBoolean) {
        int k = 2 % 2;
        // From cycleB = 1, i is 92, which is even, so code 18 is sent. An odd i sends 104.
        int i = cycleB + 91;
        cycleA = i % 128;
        int m = i % 2;
        Parcel localParcel;
        int j;
        if (m != 0) {
            localParcel = zza();
            j = com.google.android.gms.internal.maps.zzc.zza;
            localParcel.writeInt(paramBoolean ? 1 : 0);
            j = 104;
        } else {
            localParcel = zza();
            j = com.google.android.gms.internal.maps.zzc.zza;
            localParcel.writeInt(paramBoolean ? 1 : 0);
            j = 18;
        }
        zzc(j, localParcel);
        int n = cycleA + 75;
        cycleB = n % 128;
        int i1 = n % 2;
    }

    @Override
    public final void setMyLocationButtonEnabled(boolean paramBoolean) {
        int k = 2 % 2;
        int i = cycleB + 63;
        cycleA = i % 128;
        int m = i % 2;
        Parcel localParcel = zza();
        int j = com.google.android.gms.internal.maps.zzc.zza;
        localParcel.writeInt(paramBoolean ? 1 : 0);
        zzc(3, localParcel);
        int n = cycleB + 31;
        cycleA = n % 128;
        int i1 = n % 2;
        if (i1 != 0) {
            int i2 = 1 / 0;
        }
    }

    @Override
    public final void setRotateGesturesEnabled(boolean paramBoolean) {
        int k = 2 % 2;
        int i = cycleA + 113;
        cycleB = i % 128;
        int m = i % 2;
        Parcel localParcel = zza();
        int j = com.google.android.gms.internal.maps.zzc.zza;
        localParcel.writeInt(paramBoolean ? 1 : 0);
        zzc(7, localParcel);
        int n = cycleA + 39;
        cycleB = n % 128;
        int i1 = n % 2;
    }

    @Override
    public final void setScrollGesturesEnabled(boolean paramBoolean) {
        int k = 2 % 2;
        int i = cycleA + 21;
        cycleB = i % 128;
        int m = i % 2;
        Parcel localParcel = zza();
        int j = com.google.android.gms.internal.maps.zzc.zza;
        localParcel.writeInt(paramBoolean ? 1 : 0);
        zzc(4, localParcel);
        int n = cycleA + 51;
        cycleB = n % 128;
        int i1 = n % 2;
    }

    @Override
    public final void setScrollGesturesEnabledDuringRotateOrZoom(boolean paramBoolean) {
        int k = 2 % 2;
        int i = cycleB + 49;
        cycleA = i % 128;
        int m = i % 2;
        Parcel localParcel = zza();
        int j = com.google.android.gms.internal.maps.zzc.zza;
        localParcel.writeInt(paramBoolean ? 1 : 0);
        zzc(20, localParcel);
        int n = cycleA + 23;
        cycleB = n % 128;
        int i1 = n % 2;
        if (i1 == 0) {
            throw null;
        }
    }

    @Override
    public final void setTiltGesturesEnabled(boolean paramBoolean) {
        int k = 2 % 2;
        int i = cycleA + 49;
        cycleB = i % 128;
        int m = i % 2;
        Parcel localParcel = zza();
        int j = com.google.android.gms.internal.maps.zzc.zza;
        localParcel.writeInt(paramBoolean ? 1 : 0);
        zzc(6, localParcel);
        int n = cycleB + 43;
        cycleA = n % 128;
        int i1 = n % 2;
        if (i1 != 0) {
            throw null;
        }
    }

    @Override
    public final void setZoomControlsEnabled(boolean paramBoolean) {
        int k = 2 % 2;
        int i = cycleB + 81;
        cycleA = i % 128;
        int m = i % 2;
        Parcel localParcel = zza();
        int j = com.google.android.gms.internal.maps.zzc.zza;
        localParcel.writeInt(paramBoolean ? 1 : 0);
        zzc(1, localParcel);
        int n = cycleA + 85;
        cycleB = n % 128;
        int i1 = n % 2;
    }

    @Override
    public final void setZoomGesturesEnabled(boolean paramBoolean) {
        int k = 2 % 2;
        int i = cycleB + 113;
        cycleA = i % 128;
        int m = i % 2;
        Parcel localParcel = zza();
        int j = com.google.android.gms.internal.maps.zzc.zza;
        localParcel.writeInt(paramBoolean ? 1 : 0);
        zzc(5, localParcel);
        int n = cycleA + 61;
        cycleB = n % 128;
        int i1 = n % 2;
    }

    /**
     * Decodes {@code encoded} into a string stored in {@code output[0]}: every char is offset and mixed
     * through a reflectively resolved method, then the result is optionally rotated and reversed.
     * Failures of the reflective calls rethrow their cause when there is one.
     */
    private static void fillDecodedString(boolean reverse, char[] encoded, int offset, int length, int shift,
            Object[] output) {
        int k = 2 % 2;
        // The cursor carries the index, the current char and the shift. It is the object the
        // reflective advance method receives, passed as both arguments.
        DecodeCursor cursor = new DecodeCursor();
        // encoded must hold at least length chars, or reading encoded[cursor.index] throws
        // ArrayIndexOutOfBoundsException.
        char[] decoded = new char[length];
        cursor.index = 0;
        // The loop never increments cursor.index itself. It ends only because the second
        // reflective call moves the index on, so that call must stay after the mixed char is
        // stored.
        while (cursor.index < length) {
            cursor.current = encoded[cursor.index];
            // The char is first shifted by offset and truncated to 16 bits. For example, offset
            // 125 on char 10 gives 135.
            decoded[cursor.index] = (char) (offset + cursor.current);
            int position = cursor.index;
            char shifted = decoded[position];
            int seed = seedValue;
            char mixed;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = (int) shifted;
                // The cached Method is tried first. resolveMethod is reached only when getCached
                // returns null, and its arguments are built from calls on empty text plus
                // constants.
                Object mixMethod = ReflectionCache.getCached(1491260413);
                if (mixMethod == null) {
                    mixMethod = ReflectionCache.resolveMethod((char) (TextUtils.getTrimmedLength("") + 3569),
                            1229 - TextUtils.indexOf("", '0', 0, 0), KeyEvent.getDeadChar(0, 0) + 24,
                            1252726639, false, "", new Class[]{int.class, int.class});
                }
                // The method is invoked statically with the shifted char as an int and seedValue,
                // and the result is unboxed from Character. A non-Character result fails with
                // ClassCastException and a null result with NullPointerException; both land in the
                // catch below.
                mixed = (Character) ((Method) mixMethod).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Throwing the cause when present lets that exception
                // reach the caller; other failures are thrown as they are.
                Throwable cause = e.getCause();
                throw rethrowUnchecked(cause != null ? cause : e);
            }
            // The mixed char replaces the shifted one at the same position, so each slot ends
            // holding only the mixed value.
            decoded[position] = mixed;
            // moves the cursor on to the next char
            try {
                Object[] args = {cursor, cursor};
                Object advanceMethod = ReflectionCache.getCached(716388514);
                if (advanceMethod == null) {
                    // These three values build the lookup for the advance method. The reversal
                    // loop builds the same call from different platform calls that yield the same
                    // numbers.
                    char c = (char) (TextUtils.indexOf("", "") + 55686);
                    int j = View.MeasureSpec.makeMeasureSpec(0, 0) + 2350;
                    int l = TextUtils.indexOf("", '0', 0) + 46;
                    byte b1 = (byte) (BYTE_OFFSET - 5);
                    byte b2 = b1;
                    advanceMethod = ReflectionCache.resolveMethod(c, j, l, 955972656, false,
                            unscrambleString(b1, b2, b2), new Class[]{Object.class, Object.class});
                }
                ((Method) advanceMethod).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrowUnchecked(cause != null ? cause : e);
            }
        }
        // rotate left by the shift
        if (shift > 0) {
            cursor.shift = shift;
            // Rotates left by shift: length 5 with shift 2 turns abcde into cdeab. The copy is
            // needed because decoded is both source and target. shift must not exceed length, or
            // the length - shift count goes negative and arraycopy throws
            // IndexOutOfBoundsException.
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
            System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
            int m = stepIndexB + 7;
            stepIndexA = m % 128;
            int n = m % 2;
        }
        // When reverse is set, chars are written mirrored into a new array, reversed[i] =
        // decoded[length - 1 - i], and that array then replaces decoded. decodeName passes false,
        // so its path skips this block.
        if (reverse) {
            int m = stepIndexA + 35;
            stepIndexB = m % 128;
            char[] reversed;
            if (m % 2 == 0) {
                reversed = new char[length];
                cursor.index = 1;
            } else {
                reversed = new char[length];
                cursor.index = 0;
            }
            // As in the first loop, cursor.index advances only through the reflective call, so the
            // loop's end depends on it.
            while (cursor.index < length) {
                int n = stepIndexA + 15;
                stepIndexB = n % 128;
                int p = n % 2;
                reversed[cursor.index] = decoded[length - cursor.index - 1];
                try {
                    Object[] args = {cursor, cursor};
                    Object advanceMethod = ReflectionCache.getCached(716388514);
                    if (advanceMethod == null) {
                        char c = (char) (ExpandableListView.getPackedPositionType(0L) + 55686);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int j = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2349;
                        int l = 45 - TextUtils.indexOf("", "", 0);
                        byte b1 = (byte) (BYTE_OFFSET - 5);
                        byte b2 = b1;
                        advanceMethod = ReflectionCache.resolveMethod(c, j, l, 955972656, false,
                                unscrambleString(b1, b2, b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrowUnchecked(cause != null ? cause : e);
                }
            }
            decoded = reversed;
        }
        // The caller reads the result from output[0] and casts it to String.
        output[0] = new String(decoded);
    }

    private static String unscrambleString(short s, byte b, int i) {
        // The output has 1 - 3i bytes, and writing continues until the write index equals -3i, so
        // i must be 0 or negative for every write to fit. For example, i = -1 gives four bytes at
        // indices 0 through 3. Each byte after the first is the previous value minus the table
        // entry at i2.
        int i2 = 4 - (b * 4);
        int i3 = 106 - (s * 4);
        int i4 = i * 3;
        byte[] bArr = EMPTY_BYTES;
        byte[] bArr2 = new byte[(1 - i4)];
        int i5 = 0 - i4;
        int i6 = 0;
        if (bArr == null) {
            i2++;
            i3 = (-i3) + i5;
        } else {
            i6 = 0;
        }
        while (true) {
            bArr2[i6] = (byte) i3;
            if (i6 == i5) {
                // String(byte[], int) makes each byte the low 8 bits of a char whose high byte is
                // the given value, here 0.
                return new String(bArr2, 0);
            }
            i3 = (-bArr[i2]) + i3;
            i6++;
            i2++;
        }
    }

    // throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves here
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...), so the compiler treats each catch block as ending there.
        throw (T) thrown;
    }

}
