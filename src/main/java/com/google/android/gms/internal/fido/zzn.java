/*
 * Client-side proxy for a remote FIDO service. Each of its four public methods obtains a request
 * parcel from `zza()`, writes a callback binder and, where there is one, a payload, then sends it
 * with `zzb` under a transaction code. For each method that code is one of two values, chosen by
 * the parity of a counter kept in static fields that all four methods share, so earlier calls can
 * change the code a later call uses. The interface descriptor passed to the constructor is rebuilt
 * by `a`, which first decodes an alphabet and a grid size, then decodes character pairs by their
 * grid positions and finally XOR-masks every character.
 */
package com.google.android.gms.internal.fido;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.PairCursor;

public final class zzn extends zza implements IInterface {
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    /**
     * These two ints are a shared counter pair: each public method adds a constant to one of them
     * and stores the result modulo 128 in the other. `$10` and `$11` play the same role inside
     * `a`.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    /**
     * `b$s47$0` is the encoded alphabet that fills the decoding grid, and `c$s48$0` encodes that
     * grid's side length.
     */
    private static char[] b$s47$0;
    private static char c$s48$0;

    static {
        $$b = 190;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d43';
    }

    /**
     * The binder and the decoded descriptor go to `zza`, which keeps them for later transactions.
     */
    zzn(IBinder binder) {
        super(binder, descriptor());
    }

    private static String descriptor() {
        long realtime = SystemClock.elapsedRealtimeNanos();
        // `elapsedRealtimeNanos` is positive while the device runs, which gives a length of 77.
        int length = 78 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
        // `lastIndexOf` on an empty string returns -1, so `shift` is 17 + 1 = 18.
        byte shift = (byte) (17 - TextUtils.lastIndexOf("", '0', 0));
        char[] encoded = {};
        Object[] out = new Object[1];
        a(length, shift, encoded, out);
        return ((String) out[0]).intern();
    }

    /**
     * Sends the callback binder followed by the string. Writing the binder first matters because
     * the receiver reads parcel fields in write order.
     */
    public final void zzc(zzg callback, String value) {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 27;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        // With the initial values, 1 + 27 = 28 is even, so the first call sends code 4; odd sums
        // send code 2.
        if (counter % 2 != 0) {
            Parcel parcel = zza();
            int flags = zzc.zza;
            parcel.writeStrongBinder((IBinder) callback);
            parcel.writeString(value);
            zzb(2, parcel);
        } else {
            Parcel parcel = zza();
            int flags = zzc.zza;
            parcel.writeStrongBinder((IBinder) callback);
            parcel.writeString(value);
            zzb(4, parcel);
        }
    }

    /**
     * Sends the callback and the creation options through `zzc.zzd`. An odd `byteArrayToBitmap +
     * 45` uses code 0, and an even one uses code 1.
     */
    public final void zzd(zzm callback, BrowserPublicKeyCredentialCreationOptions options) {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 45;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            Parcel parcel = zza();
            int flags = zzc.zza;
            parcel.writeStrongBinder((IBinder) callback);
            zzc.zzd(parcel, options);
            zzb(0, parcel);
        } else {
            Parcel parcel = zza();
            int flags = zzc.zza;
            parcel.writeStrongBinder((IBinder) callback);
            zzc.zzd(parcel, options);
            zzb(1, parcel);
        }
        // This second update recomputes `JalteZoSDKSecureFileStorageHelper` from
        // `byteArrayToBitmap + 17` after the transaction has been sent.
        int next = byteArrayToBitmap + 17;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        if (next % 2 != 0) {
            int trap = 90 / 0;
        }
    }

    /**
     * Sends the callback and the request options under code 3 when
     * `JalteZoSDKSecureFileStorageHelper + 113` is even, and under code 2 otherwise. From the
     * initial 0 that sum is 113, so code 2 is used.
     */
    public final void zze(zzm callback, BrowserPublicKeyCredentialRequestOptions options) {
        int unused = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 113;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            Parcel parcel = zza();
            int flags = zzc.zza;
            parcel.writeStrongBinder((IBinder) callback);
            zzc.zzd(parcel, options);
            zzb(3, parcel);
        } else {
            Parcel parcel = zza();
            int flags = zzc.zza;
            parcel.writeStrongBinder((IBinder) callback);
            zzc.zzd(parcel, options);
            zzb(2, parcel);
        }
    }

    /**
     * Sends only the callback. Both branches write the same parcel and differ only in the code,
     * which is picked here and sent by one shared `zzb` call: from the initial state, 0 + 71 is
     * odd, giving code 3.
     */
    public final void zzf(zze callback) {
        int unused = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 71;
        byteArrayToBitmap = counter % 128;
        Parcel parcel;
        int transactionCode;
        if (counter % 2 == 0) {
            parcel = zza();
            int flags = zzc.zza;
            parcel.writeStrongBinder((IBinder) callback);
            transactionCode = 5;
        } else {
            parcel = zza();
            int flags = zzc.zza;
            parcel.writeStrongBinder((IBinder) callback);
            transactionCode = 3;
        }
        zzb(transactionCode, parcel);
    }

    // Decrypts character pairs against a square grid of the decoded alphabet, then unmasks each character.
    private static void a(int length, byte shift, char[] encoded, Object[] out) {
        try {
            int unused = 2 % 2;
            PairCursor cursor = new PairCursor();
            char[] alphabet = b$s47$0;
            // Each alphabet character is run through the same reflective single-char decoder, and
            // the decoded copy replaces the alphabet for all grid lookups below.
            if (alphabet != null) {
                int alphabetLength = alphabet.length;
                char[] decodedAlphabet = new char[alphabetLength];
                for (int k = 0; k < alphabetLength; k++) {
                    char source = alphabet[k];
                    char decodedChar;
                    try {
                        Object[] args = {(int) source};
                        Object method = MethodCache.lookup(84408676);
                        if (method == null) {
                            char seed = (char) (64330 - Drawable.resolveOpacity(0, 0));
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3448;
                            int size = TextUtils.indexOf("", "", 0) + 26;
                            byte minusOne = (byte) -1;
                            byte zero = (byte) (minusOne + 1);
                            method = MethodCache.resolve(seed, offset, size, 391003638, false,
                                    $$c(minusOne, zero, (byte) zero), new Class[]{int.class});
                        }
                        // The boxed `Character` result is unboxed into the decoded alphabet at the
                        // same index.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedAlphabet[k] = decodedChar;
                }
                alphabet = decodedAlphabet;
            }
            // The grid side length is decoded by the same single-char method used for the
            // alphabet, so a grid of side `n` indexes alphabet slots `0` to `n*n - 1`.
            char sizeSource = c$s48$0;
            char gridSize;
            try {
                Object[] args = {(int) sizeSource};
                Object method = MethodCache.lookup(84408676);
                if (method == null) {
                    char seed = (char) (View.resolveSize(0, 0) + 64330);
                    int offset = 3447 - (android.os.Process.myTid() >> 22);
                    int size = 26 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    byte minusOne = (byte) -1;
                    byte zero = (byte) (minusOne + 1);
                    method = MethodCache.resolve(seed, offset, size, 391003638, false,
                            $$c(minusOne, zero, (byte) zero), new Class[]{int.class});
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Odd lengths leave one trailing character outside every pair; it is decoded by
            // subtracting `shift` alone, e.g. length 77 pairs indices 0 to 75 and shifts index 76.
            char[] result = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (encoded[pairLength] - shift);
            } else {
                pairLength = length;
            }
            // Pairs are taken two at a time up to `pairLength`, which is always even here.
            if (pairLength > 1) {
                cursor.index = 0;
                while (cursor.index < pairLength) {
                    cursor.firstChar = encoded[cursor.index];
                    cursor.secondChar = encoded[cursor.index + 1];
                    // Two identical characters have no distinct grid positions, so each is just
                    // reduced by `shift`.
                    if (cursor.firstChar == cursor.secondChar) {
                        result[cursor.index] = (char) (cursor.firstChar - shift);
                        result[cursor.index + 1] = (char) (cursor.secondChar - shift);
                    } else {
                        int computedColumn;
                        try {
                            // The cursor and grid size are passed repeatedly in the order the
                            // resolved method's parameter list expects; the returned column is
                            // compared below with the cursor's second column.
                            Object[] args = new Object[13];
                            args[12] = cursor;
                            args[11] = (int) gridSize;
                            args[10] = cursor;
                            args[9] = cursor;
                            args[8] = (int) gridSize;
                            args[7] = cursor;
                            args[6] = cursor;
                            args[5] = (int) gridSize;
                            args[4] = cursor;
                            args[3] = cursor;
                            args[2] = (int) gridSize;
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = MethodCache.lookup(-695835334);
                            if (method == null) {
                                char seed = (char) Color.blue(0);
                                int offset = KeyEvent.normalizeMetaState(0) + 2745;
                                int size = 67 - Color.red(0);
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = MethodCache.resolve(seed, offset, size, -993025624, false,
                                        $$c(minusOne, zero, (byte) (zero + 1)),
                                        new Class[]{Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class});
                            }
                            computedColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // The row and column fields read from here on come from the cursor after
                        // the reflective call that received it; this method never assigns them
                        // itself.
                        if (computedColumn == cursor.secondColumn) {
                            int counter = $10 + 1;
                            $11 = counter % 128;
                            int parity = counter % 2;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = cursor;
                                args[9] = (int) gridSize;
                                args[8] = cursor;
                                args[7] = (int) gridSize;
                                args[6] = (int) gridSize;
                                args[5] = cursor;
                                args[4] = cursor;
                                args[3] = (int) gridSize;
                                args[2] = (int) gridSize;
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = MethodCache.lookup(1183072190);
                                if (method == null) {
                                    method = MethodCache.resolve((char) View.MeasureSpec.getSize(0),
                                            642 - TextUtils.indexOf("", ""),
                                            74 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1422785324, false, "",
                                            new Class[]{Object.class, Object.class, int.class, int.class, Object.class,
                                            Object.class, int.class, int.class, Object.class, int.class, Object.class});
                                }
                                // The index of the first character is computed reflectively, while
                                // the second uses `row * gridSize + column` directly.
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int secondIndex = cursor.secondRow * gridSize + cursor.secondColumn;
                            result[cursor.index] = alphabet[firstIndex];
                            result[cursor.index + 1] = alphabet[secondIndex];
                        } else if (cursor.firstRow == cursor.secondRow) {
                            int counter = $11 + 69;
                            $10 = counter % 128;
                            int parity = counter % 2;
                            // For characters in the same row, each column steps back one with
                            // wrap-around; adding `gridSize - 1` before `%` keeps the result
                            // non-negative, e.g. side 5 and column 0 give (0 + 4) % 5 = 4.
                            cursor.firstColumn = (cursor.firstColumn + gridSize - 1) % gridSize;
                            cursor.secondColumn = (cursor.secondColumn + gridSize - 1) % gridSize;
                            int firstIndex = cursor.firstRow * gridSize + cursor.firstColumn;
                            int secondIndex = cursor.secondRow * gridSize + cursor.secondColumn;
                            result[cursor.index] = alphabet[firstIndex];
                            result[cursor.index + 1] = alphabet[secondIndex];
                        } else {
                            // For a pair in different rows and columns, each character takes its
                            // own row and the other one's column, the opposite corners of their
                            // rectangle.
                            int firstIndex = cursor.firstRow * gridSize + cursor.secondColumn;
                            int secondIndex = cursor.secondRow * gridSize + cursor.firstColumn;
                            result[cursor.index] = alphabet[firstIndex];
                            result[cursor.index + 1] = alphabet[secondIndex];
                        }
                    }
                    // The cursor advances by a full pair whichever of the branches above ran.
                    cursor.index += 2;
                }
            }
            int counter = $10 + 73;
            $11 = counter % 128;
            int parity = counter % 2;
            // The XOR mask is applied to every character, the odd trailing one included, only
            // after all pairs are placed.
            for (int k = 0; k < length; k++) {
                result[k] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Builds `1 - 2*count` bytes, starting at `base + 115` and adding `data[position]` after each
     * step. The callers pass 0 as `count`, so the result is a single character whose code is `base
     * + 115`: 115 for a base of 0, 116 for a base of 1.
     */
    private static String $$c(short start, byte count, byte base) {
        int doubled = count * 2;
        byte[] data = $$a;
        int value = base + 115;
        int position = start + 4;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (data == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            position++;
            byte delta = data[position];
            index++;
            value += delta;
        }
    }

    /**
     * Throws any `Throwable` unchecked through an erased generic cast. It never returns; the
     * return type exists only so callers can write `throw rethrow$(...)`.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
