/*
 * Handles incoming binder transactions for the `zzm` callback. Its `zza` override reads a `Status`
 * and a `PendingIntent` from the request parcel for transaction code 1 and hands both to the
 * abstract `zzb` callback. The constructor passes the interface descriptor to `zzb`. That
 * descriptor is rebuilt at class-init time by `a`, a block decoder that runs 16 rounds per pair of
 * characters. `a` gets its round function and its cursor-advance step as `Method` objects from
 * `MethodCache`, and it uses `$$c` to build one of the lookup arguments. Every reflective failure
 * is unwrapped and thrown on unchecked through `rethrow$`.
 */
package com.google.android.gms.internal.fido;

import android.app.PendingIntent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;

import runtime.BlockCursor;
import runtime.MethodCache;

/**
 * Subclasses supply `zzb(Status, PendingIntent)`, which receives the decoded arguments of each
 * code-1 transaction.
 */
public abstract class zzl extends zzb implements zzm {
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * These two counters and the two long-named ints are scratch state that only the parity
     * arithmetic in `zza` and `a` reads and writes; no result depends on them.
     */
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * The four chars are round keys for `a`: `b$s63$0` and `c$s61$0` are each XORed with a long
     * constant before mixing, while `d$s64$0` and `e$s62$0` go straight to the reflective round
     * function.
     */
    private static char c$s61$0;
    private static char e$s62$0;
    private static char b$s63$0;
    private static char d$s64$0;

    static {
        $$b = 237;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        c$s61$0 = '\uf864';
        e$s62$0 = '\u2900';
        b$s63$0 = '\u939c';
        d$s64$0 = '\u76d3';
    }

    /**
     * The descriptor string is computed on each construction, since `descriptor()` decodes it anew
     * every time.
     */
    public zzl() {
        super(descriptor());
    }

    private static String descriptor() {
        char[] encoded = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The decoded length is 78 minus the sign of the packed position, so it is 77, 78 or 79
        // depending on whether that long is positive, zero or negative.
        int length = 78 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] out = new Object[1];
        a(encoded, length, out);
        // Interning makes equal descriptors share one canonical `String` instance.
        return ((String) out[0]).intern();
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        int unused = 2 % 2;
        // The counter's parity picks between two conditions that are both `code == 1`, so only the
        // transaction code decides the outcome.
        int counter = deleteImagesFromInternalStoragedefault + 77;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0 ? code == 1 : code == 1) {
            // The `Status` must be read before the `PendingIntent` because parcels are read in the
            // order they were written.
            Status status = (Status) zzc.zza(data, Status.CREATOR);
            PendingIntent intent = (PendingIntent) zzc.zza(data, PendingIntent.CREATOR);
            // `zzc.zzc(data)` runs after both reads and before the callback, so the callback sees
            // only fully read arguments.
            zzc.zzc(data);
            zzb(status, intent);
            int next = deleteImagesFromInternalStoragedefault + 77;
            deleteDirectoryFromInternalStoragedefault = next % 128;
            int parity = next % 2;
            // Returning true reports that code 1 was consumed.
            return true;
        }
        // Any other code returns false without reading `data`.
        return false;
    }

    // Decrypts two-character blocks with 16 Feistel rounds whose steps are resolved reflectively.
    private static void a(char[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            // Each iteration reads `encoded[index + 1]`, so the input must have even length or the
            // second read goes out of bounds.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (cursor.index < encoded.length) {
                block[0] = encoded[cursor.index];
                block[1] = encoded[cursor.index + 1];
                // `sum` starts at 58224 and drops by 40503 after each round, so the second round
                // uses 17721.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failure: {
                        if (round < 16) {
                            int counter = $10 + 15;
                            $11 = counter % 128;
                            int parity = counter % 2;
                            char right = block[1];
                            char left = block[0];
                            // By Java precedence this is `(left + sum) ^ ((left << 4) + key)`,
                            // where the key is the low 16 bits of `b$s63$0` XOR the long constant.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedLeft = left >>> 5;
                            char leftKey = d$s64$0;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // A cached `Method` is reused when one exists; only a cache miss
                                // pays for `resolve`.
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    // `AudioTrack.getMaxVolume()` is positive, so the sign term
                                    // adds 1 and the seed becomes 29672, the same value the second
                                    // half-round derives.
                                    char seed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29671);
                                    int offset = ImageFormat.getBitsPerPixel(0) + 2087;
                                    // `indexOf` on an empty string returns -1, so `size` is 17.
                                    int size = TextUtils.indexOf("", '0', 0) + 18;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(seed, offset, size, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The round function takes the other half, the mixed value, the
                                // shifted value and the key, and returns the new half as a boxed
                                // `Character`.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            // The right half is replaced first, and the left half is then mixed
                            // from that new right value, so the two half-rounds cannot be
                            // reordered.
                            block[1] = newRight;
                            char leftValue = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char rightKey = e$s62$0;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftValue;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    // These platform-derived arguments are meant to match the
                                    // first half-round's, so both misses resolve the same cached
                                    // id.
                                    char seed = (char) (29672 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    int offset = 2086 - (KeyEvent.getMaxKeyCode() >> 16);
                                    int size = android.os.Process.getGidForName("") + 18;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(seed, offset, size, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The block is written back at the same index, so `decoded` stays aligned
                        // with `encoded`.
                        decoded[cursor.index] = block[0];
                        decoded[cursor.index + 1] = block[1];
                        // Advances the cursor to the next block.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-848670703);
                            if (method == null) {
                                method = MethodCache.resolve((char) (android.os.Process.getGidForName("")
                                        + 1), 1202 - (ViewConfiguration.getWindowTouchSlop() >> 8), 16 + Color.green(0),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // The inner loop is left only after the cursor step succeeds; the
                            // failure path falls through to the rethrow below.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present; otherwise the reflective error itself is thrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first `length` decoded characters form the string, so `length` must not
            // exceed `encoded.length`.
            String s = new String(decoded, 0, length);
            int counter = $11 + 73;
            $10 = counter % 128;
            int parity = counter % 2;
            out[0] = s;
        } catch (Throwable undeclared) {
            // Every `Throwable`, checked ones included, leaves unchanged through `rethrow$`.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Builds `count * 3 + 1` bytes, starting at `base * 4 + 111` and adding `data[position]` for
     * each further byte. With `count` 0 the loop stops after the first byte, giving a
     * one-character string whose code is `base * 4 + 111`. The one-argument `hibyte` of 0 in `new
     * String(result, 0)` maps each byte to the char with the same low 8 bits.
     */
    private static String $$c(short count, int offset, short base) {
        byte[] data = $$a;
        int value = base * 4 + 111;
        int position = 4 - offset * 3;
        int last = count * 3;
        byte[] result = new byte[last + 1];
        int index;
        if (data == null) {
            int start = position;
            index = 0;
            position++;
            value += start;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            index++;
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    /**
     * This generic cast lets any `Throwable` escape without being declared. The method never
     * returns normally; the `RuntimeException` return type only lets callers write `throw
     * rethrow$(...)`.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
