/*
 * Generic builder for zzev messages. It keeps the message it was created from in zzb and a working
 * message in zza. The constructor fills zza from messagetype.zzc() and rejects any message whose
 * zzm() is true. zzc returns the working message, calling zzi on it first when zzm() reports true,
 * and clone, zza and zzd all go through that result. zzb makes a new builder by calling zzn(5,
 * null, null) on the stored message and gives it this builder's zzc() result. The constructor's
 * error text comes from a, which maps index arrays through a transformed character table.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import runtime.MethodCache;

/**
 * The self-referential bounds let zzc return the concrete message type and let each builder type
 * name itself.
 */
public class zzet<MessageType extends zzev<MessageType, BuilderType>, BuilderType extends zzet<MessageType, BuilderType>> extends zzdp<MessageType, BuilderType> {
    private static final byte[] $$a = {};
    private static final int $$b = 225;
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * Paired counters: each step adds a constant to one field and stores the sum modulo 128 in the
     * other, and the parity of the sum picks a branch.
     */
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int byteArrayToBitmap = 1;
    /**
     * Character table that a transforms entry by entry through a reflective method before it
     * indexes into it.
     */
    private static char[] d$s52$0 = {};
    /**
     * Seed passed to a reflective method whose integer result a subtracts from every character it
     * outputs.
     */
    private static int e$s53$0 = 536432118;
    /**
     * The two flags choose which index array a reads: byte indices when a$s56$0 is set, otherwise
     * char indices when b$s55$0 is set, and int indices if neither is.
     */
    private static boolean b$s55$0 = true;
    private static boolean a$s56$0 = true;
    /**
     * The message the builder was created from; it is final and is only used to create new
     * builders through zzn(5, null, null).
     */
    private final zzev zzb;
    /**
     * Working message that zzc returns and that zzb copies into a new builder; protected so
     * subclasses can reach it.
     */
    protected zzev zza;

    protected zzet(MessageType messagetype) {
        this.zzb = messagetype;
        // A message whose zzm() is true is refused; otherwise zza starts from the message's zzc()
        // result and the constructor returns.
        if (!messagetype.zzm()) {
            this.zza = messagetype.zzc();
            int next = byteArrayToBitmap + 81;
            JalteZoSDKSecureFileStorageHelper = next % 128;
            int parity = next % 2;
            return;
        }
        byte[] indices = {};
        // getPackedPositionChild returns -1 for a packed position without the child type bits, so
        // offset is 127 and is added to each byte index in a.
        int offset = 126 - ExpandableListView.getPackedPositionChild(0L);
        Object[] result = new Object[1];
        a(null, indices, null, offset, result);
        throw new IllegalArgumentException(((String) result[0]).intern());
    }

    @Override
    public final Object clone() {
        int zero = 2 % 2;
        int next = byteArrayToBitmap + 89;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        if (next % 2 != 0) {
            zzb();
            throw null;
        }
        // clone returns a new builder from zzb() rather than a field-by-field copy, so the new
        // builder gets its own zzn(5) instance.
        zzet builder = zzb();
        int after = JalteZoSDKSecureFileStorageHelper + 91;
        byteArrayToBitmap = after % 128;
        int parity = after % 2;
        return builder;
    }

    @Override
    public final zzdp zza() {
        int zero = 2 % 2;
        int next = JalteZoSDKSecureFileStorageHelper + 75;
        byteArrayToBitmap = next % 128;
        int parity = next % 2;
        // Delegates to zzb(); the counter steps around the call do not change the returned
        // builder.
        zzet builder = zzb();
        int after = byteArrayToBitmap + 11;
        JalteZoSDKSecureFileStorageHelper = after % 128;
        int afterParity = after % 2;
        return builder;
    }

    public final zzet zzb() {
        int zero = 2 % 2;
        int next = byteArrayToBitmap + 73;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        int parity = next % 2;
        // A fresh builder comes from the stored original message, and its working message is then
        // set to this builder's zzc() result, so both builders hold the object that zzc returns.
        zzet builder = (zzet) this.zzb.zzn(5, null, null);
        builder.zza = zzc();
        int after = byteArrayToBitmap + 17;
        JalteZoSDKSecureFileStorageHelper = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return builder;
    }

    public MessageType zzc() {
        int zero = 2 % 2;
        int next = JalteZoSDKSecureFileStorageHelper + 63;
        byteArrayToBitmap = next % 128;
        if (next % 2 == 0) {
            this.zza.zzm();
            throw null;
        }
        // When zzm() is false the working message is returned as it is, with no further call on
        // it.
        if (!this.zza.zzm()) {
            zzev message = this.zza;
            int after = byteArrayToBitmap + 17;
            JalteZoSDKSecureFileStorageHelper = after % 128;
            if (after % 2 != 0) {
                int fault = 91 / 0;
            }
            return (MessageType) message;
        }
        // When zzm() is true, zzi is called on the working message before it is returned.
        this.zza.zzi();
        return (MessageType) this.zza;
    }

    @Override
    public zzfx zzd() {
        int zero = 2 % 2;
        int next = byteArrayToBitmap + 29;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        zzev built;
        if (next % 2 != 0) {
            // Both branches call zzc(), so the value returned is whatever zzc produces for the
            // working message.
            built = zzc();
            int fault = 57 / 0;
        } else {
            built = zzc();
        }
        int after = byteArrayToBitmap + 95;
        JalteZoSDKSecureFileStorageHelper = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return built;
    }

    @Override
    public final zzfx zze() {
        int zero = 2 % 2;
        int next = byteArrayToBitmap + 93;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        throw null;
    }

    // Decodes an obfuscated string through the character table and stores it in result[0].
    private static void a(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] result) {
        // The whole body is wrapped so any Throwable, including checked ones from reflection,
        // leaves through rethrow$.
        try {
            int zero = 2 % 2;
            // The a field holds the output length and the e field holds the current output
            // position; the object is passed to the reflective step method so it can advance e.
            MediaControllerCompat mediaControllerCompat = new MediaControllerCompat();
            char[] table = d$s52$0;
            // Each table entry is replaced with the reflective transform of its int value, and the
            // decoded copy replaces the table for the indexing below.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                int index = 0;
                while (index < length) {
                    int next = $11 + 121;
                    $10 = next % 128;
                    if (next % 2 != 0) {
                        char current = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) current};
                            Object method = MethodCache.lookup(357796806);
                            if (method == null) {
                                float distance = PointF.length(0.0F, 0.0F);
                                char selector = (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                int position = 2745 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int size = 66 - MotionEvent.axisFromString("");
                                byte first = (byte) ($$b & 7);
                                byte second = (byte) (first - 1);
                                method = MethodCache.resolve(selector, position, size, 119164756, false, $$c(first, second, (byte) (second - 1)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[index] = decoded;
                        continue;
                    }
                    char current = table[index];
                    char decoded;
                    try {
                        Object[] args = {(int) current};
                        Object method = MethodCache.lookup(357796806);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char selector = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            int position = View.MeasureSpec.makeMeasureSpec(0, 0) + 2745;
                            int size = 66 - ImageFormat.getBitsPerPixel(0);
                            byte first = (byte) ($$b & 7);
                            byte second = (byte) (first - 1);
                            method = MethodCache.resolve(selector, position, size, 119164756, false, $$c(first, second, (byte) (second - 1)), new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decoded;
                    index++;
                }
                table = decodedTable;
            }
            // The shift is computed once from the seed and applied equally to every output
            // character.
            int seed = e$s53$0;
            int shift;
            try {
                Object[] args = {seed};
                Object method = MethodCache.lookup(2128709367);
                // The resolver arguments are built from platform calls combined with fixed
                // constants and are used only when MethodCache has no entry for the id.
                shift = (Integer) ((Method) (method == null
                        ? MethodCache.resolve((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 1187 - (ViewConfiguration.getWindowTouchSlop() >> 8), 15 - Drawable.resolveOpacity(0, 0), 1822966373, false, "", new Class[]{int.class})
                        : method)).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (a$s56$0) {
                // Output length equals the index array length, and characters are written in
                // reverse index order: chars[e] uses the index at position a - 1 - e.
                mediaControllerCompat.a = byteIndices.length;
                char[] chars = new char[mediaControllerCompat.a];
                mediaControllerCompat.e = 0;
                int next = $10 + 63;
                $11 = next % 128;
                int parity = next % 2;
                while (mediaControllerCompat.e < mediaControllerCompat.a) {
                    // Example: byteIndices {2, 0} with offset 127 gives chars[0] = table[127] -
                    // shift and chars[1] = table[129] - shift.
                    chars[mediaControllerCompat.e] = (char) (table[byteIndices[mediaControllerCompat.a - 1 - mediaControllerCompat.e] + offset] - shift);
                    try {
                        // This loop never increments e itself; the reflective step is what moves
                        // it forward, so the loop depends on that call to finish.
                        Object[] args = {mediaControllerCompat, mediaControllerCompat};
                        Object method = MethodCache.lookup(1242745222);
                        if (method == null) {
                            char selector = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int position = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1490;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int size = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 41;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(selector, position, size, 1482362132, false, $$c(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // The double negation leaves the flag's value unchanged, so this path runs only when
            // b$s55$0 is set and a$s56$0 is not.
            if (!!b$s55$0) {
                int next = $10 + 91;
                $11 = next % 128;
                char[] chars;
                if (next % 2 == 0) {
                    mediaControllerCompat.a = charIndices.length;
                    chars = new char[mediaControllerCompat.a];
                    mediaControllerCompat.e = 1;
                } else {
                    mediaControllerCompat.a = charIndices.length;
                    chars = new char[mediaControllerCompat.a];
                    mediaControllerCompat.e = 0;
                }
                while (mediaControllerCompat.e < mediaControllerCompat.a) {
                    int step = $10 + 75;
                    $11 = step % 128;
                    int stepParity = step % 2;
                    // Unlike the byte path, offset is subtracted from each char index before the
                    // table lookup.
                    chars[mediaControllerCompat.e] = (char) (table[charIndices[mediaControllerCompat.a - 1 - mediaControllerCompat.e] - offset] - shift);
                    try {
                        Object[] args = {mediaControllerCompat, mediaControllerCompat};
                        Object method = MethodCache.lookup(1242745222);
                        if (method == null) {
                            char selector = (char) Drawable.resolveOpacity(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int position = 1491 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int size = 42 - Color.red(0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(selector, position, size, 1482362132, false, $$c(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int after = $11 + 47;
                    $10 = after % 128;
                    int afterParity = after % 2;
                }
                result[0] = new String(chars);
                return;
            }
            // The int path advances the position itself, so it needs no reflective step call;
            // offset is subtracted just as in the char path.
            int position = 0;
            mediaControllerCompat.a = intIndices.length;
            char[] chars = new char[mediaControllerCompat.a];
            while (true) {
                mediaControllerCompat.e = position;
                if (mediaControllerCompat.e >= mediaControllerCompat.a) {
                    break;
                }
                chars[mediaControllerCompat.e] = (char) (table[intIndices[mediaControllerCompat.a - 1 - mediaControllerCompat.e] - offset] - shift);
                position = mediaControllerCompat.e + 1;
            }
            // Each path stores its result in result[0], which the caller reads after a returns.
            result[0] = new String(chars);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Builds a short string from the byte table, walking it backwards in value.
    private static String $$c(int base, int halfLength, short offset) {
        byte[] table = $$a;
        // Indexing starts four places past offset, and the first byte is base * 2 + 103.
        int index = offset + 4;
        int value = base * 2 + 103;
        int last = halfLength * 2;
        // The output holds halfLength * 2 + 1 bytes; the loop stops right after writing the byte
        // at position last.
        byte[] out = new byte[last + 1];
        int written = 0;
        if (table == null) {
            value = index + -last;
        }
        while (true) {
            out[written] = (byte) value;
            index++;
            int following = written + 1;
            if (written == last) {
                return new String(out, 0);
            }
            // Each later byte subtracts the next table entry from the running value, where the
            // zzes variant adds it; the index is moved forward before the read.
            value += -table[index];
            written = following;
        }
    }

    /**
     * Throws any Throwable without declaring it, because the cast to T is erased; the return type
     * only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
