/*
 * Walks the entries of a zzba by index, fails fast when the map changes behind it, and lets the
 * caller remove the entry it last returned. The constructor takes a snapshot of the owner's
 * modification count and its first index. next checks that snapshot, asks the subclass's zza for
 * the element at the current index and moves on with the owner's zzf. remove deletes by the key at
 * the last returned index and adjusts the snapshot and the cursor so that iteration can go on. The
 * helper a builds the message string that remove passes along.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import reflection.onItemLoaded;
import reflection.skipToQueueItem;

abstract class zzaw implements Iterator {
    private static final byte[] $$a = {};
    private static final int $$b = 88;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int byteArrayToBitmap = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    private static char c$s61$0 = 2119;
    private static char e$s62$0 = 51246;
    private static char b$s63$0 = 2545;
    private static char d$s64$0 = 62535;
    /**
     * The owning map; every index read, every step and every removal goes through it.
     */
    final zzba zze;
    /**
     * The owner's modification count as this iterator expects it; zzb() compares it with the live
     * count.
     */
    int zzb;
    /**
     * Index of the next entry; a negative value means iteration is over.
     */
    int zzc;
    /**
     * Index that the last next call returned, or -1 when there is nothing to remove; remove needs
     * it to be non-negative and sets it back to -1.
     */
    int zzd;
    /**
     * Subclasses turn an entry index into the object that next returns.
     */
    abstract Object zza(int index);

    /**
     * zzd starts at -1, so a remove before any next gets a false flag.
     */
    zzaw(zzba outer, zzas marker) {
        this.zze = outer;
        this.zzb = zzba.access$8800(this.zze);
        this.zzc = this.zze.zze();
        this.zzd = -1;
    }

    private final void zzb() {
        int zero = 2 % 2;
        // These static counters are stepped and reduced mod 128 in every method; they hold none of
        // the iteration state.
        int state = byteArrayToBitmap + 95;
        deleteImagesFromInternalStoragedefault = state % 128;
        int parity = state % 2;
        // Any change to the map that did not come through this iterator's remove leaves the counts
        // unequal.
        if (zzba.access$8800(this.zze) != this.zzb) {
            throw new ConcurrentModificationException();
        }
        state = byteArrayToBitmap + 81;
        deleteImagesFromInternalStoragedefault = state % 128;
        parity = state % 2;
    }

    @Override
    public final boolean hasNext() {
        int zero = 2 % 2;
        int state = byteArrayToBitmap + 71;
        int next = state % 128;
        deleteImagesFromInternalStoragedefault = next;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Only the sign of zzc decides the answer.
        if (this.zzc >= 0) {
            next += 85;
            int current = byteArrayToBitmap = next % 128;
            int parity = next % 2;
            int check = current + 27;
            deleteImagesFromInternalStoragedefault = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        int zero = 2 % 2;
        int state = byteArrayToBitmap + 11;
        deleteImagesFromInternalStoragedefault = state % 128;
        if (state % 2 == 0) {
            zzb();
            hasNext();
            throw null;
        }
        // The concurrent-change check runs before the end check, so a changed map reports
        // ConcurrentModificationException even when no entries are left.
        this.zzb();
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        state = byteArrayToBitmap + 89;
        deleteImagesFromInternalStoragedefault = state % 128;
        int parity = state % 2;
        // The index is saved before the cursor moves so that remove can find this entry later.
        this.zzd = this.zzc;
        Object result = this.zza(this.zzd);
        this.zzc = this.zze.zzf(this.zzc);
        state = deleteImagesFromInternalStoragedefault + 9;
        byteArrayToBitmap = state % 128;
        if (state % 2 != 0) {
            int fault = 43 / 0;
        }
        return result;
    }

    @Override
    public final void remove() {
        int zero = 2 % 2;
        int state = deleteImagesFromInternalStoragedefault + 109;
        byteArrayToBitmap = state % 128;
        int parity = state % 2;
        this.zzb();
        boolean canRemove;
        // Removal is allowed once for each next call, while zzd still holds an index.
        if (this.zzd >= 0) {
            state = byteArrayToBitmap + 5;
            deleteImagesFromInternalStoragedefault = state % 128;
            if (state % 2 == 0) {
                int filler = 4 % 4;
            }
            canRemove = true;
        } else {
            state = deleteImagesFromInternalStoragedefault + 59;
            byteArrayToBitmap = state % 128;
            parity = state % 2;
            canRemove = false;
        }
        char[] encoded = {};
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume is 0.0, so the requested length is 50 - 0 = 50.
        int length = 50 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        a(encoded, length, decoded);
        // The flag and the interned message go to zzy.zzd before the map is touched.
        zzy.zzd(canRemove, ((String) decoded[0]).intern());
        // The expected count goes up by 32 before the removal, so zzb's equality check keeps
        // passing only if the removal raises the owner's count by the same 32.
        this.zzb += 32;
        // Removal is by key: access$5200 reads the key at zzd, and the owner's own remove deletes
        // it.
        this.zze.remove(zzba.access$5200(this.zze, this.zzd));
        // The cursor steps back one place after the removal, so the next zzf call starts from the
        // earlier index.
        this.zzc--;
        this.zzd = -1;
    }

    // Decodes the input pairwise over sixteen rounds; each round step is a reflectively resolved helper.
    private static void a(char[] input, int outputLength, Object[] result) {
        try {
            int zero = 2 % 2;
            skipToQueueItem dstBegin = new skipToQueueItem();
            char[] chars = new char[input.length];
            dstBegin.queueEnd = 0;
            char[] block = new char[2];
            // Each pass uses two chars, input[queueEnd] and input[queueEnd + 1], so the input
            // length has to be even.
            while (dstBegin.queueEnd < input.length) {
                block[0] = input[dstBegin.queueEnd];
                block[1] = input[dstBegin.queueEnd + 1];
                int state = $10 + 11;
                $11 = state % 128;
                int parity = state % 2;
                // gen starts at 58224 and falls by 40503 each round without wrapping: 17721 after
                // round one, then -22782.
                int gen = 58224;
                for (int round = 0; round < 16; round++) {
                    state = $10 + 81;
                    $11 = state % 128;
                    parity = state % 2;
                    char c = block[1];
                    char first = block[0];
                    // Java applies + and << before ^, so this is (first + gen) XOR ((first << 4) +
                    // k), where k is the low 16 bits of b$s63$0 XOR the long constant.
                    int mixed = first + gen ^ (first << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                    int shifted = first >>> 5;
                    char key = d$s64$0;
                    char decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) c;
                        // A Method is looked up by its id; when that returns null, it is resolved
                        // with a signature of four ints, and its char result replaces the second
                        // half.
                        Object method = onItemLoaded.bitmapToByteArray(516892051);
                        if (method == null) {
                            char type = (char) (29672 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int offset = 2086 - TextUtils.getTrimmedLength("");
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // A positive key timeout gives 18 - 1 = 17, and the trimmed length of
                            // "" is 0, so the offset is 2086.
                            int size = 18 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                            byte zeroByte = (byte) 0;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(type, offset, size, 210166017,
                                    false, $$c(zeroByte, zeroByte, zeroByte),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the helper's own exception, so the cause is rethrown
                        // when there is one and the wrapper otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = decoded;
                    char second = block[0];
                    // The first half is then rebuilt from the updated second half, using c$s61$0
                    // and e$s62$0 in place of b$s63$0 and d$s64$0.
                    int mixedBack = decoded + gen ^ (decoded << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                    int shiftedBack = decoded >>> 5;
                    char keyBack = e$s62$0;
                    char decodedBack;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyBack;
                        args[2] = shiftedBack;
                        args[1] = mixedBack;
                        args[0] = (int) second;
                        Object method = onItemLoaded.bitmapToByteArray(516892051);
                        if (method == null) {
                            char type = (char) (KeyEvent.keyCodeFromString("") + 29672);
                            long now = SystemClock.elapsedRealtimeNanos();
                            // A positive elapsed time gives 2087 - 1 = 2086, and the size works
                            // out to 17, the same values as the first call site.
                            int offset = 2087 - (now < 0L ? -1 : now == 0L ? 0 : 1);
                            int size = TextUtils.getOffsetBefore("", 0) + 17;
                            byte zeroByte = (byte) 0;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(type, offset, size, 210166017,
                                    false, $$c(zeroByte, zeroByte, zeroByte),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        decodedBack = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = decodedBack;
                    gen -= 40503;
                }
                // The finished pair goes back into the same two positions of the output buffer.
                chars[dstBegin.queueEnd] = block[0];
                chars[dstBegin.queueEnd + 1] = block[1];
                // advances dstBegin to the next pair
                try {
                    Object[] args = {dstBegin, dstBegin};
                    Object method = onItemLoaded.bitmapToByteArray(-848670703);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) Color.blue(0),
                                1201 - TextUtils.lastIndexOf("", '0', 0),
                                16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -551316349, false,
                                "", new Class[]{Object.class, Object.class});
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
            result[0] = new String(chars, 0, outputLength);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through rethrow$ without a throws clause.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a string of lengthSeed * 4 + 1 bytes. It starts with value valueSeed * 2 + 111 and
     * table index 4 - 3 * indexSeed, and subtracts each table byte that it reads from the running
     * value.
     */
    private static String $$c(int valueSeed, int lengthSeed, int indexSeed) {
        int index = 4 - indexSeed * 3;
        byte[] table = $$a;
        int value = valueSeed * 2 + 111;
        int length = lengthSeed * 4 + 1;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            index++;
            value = -value + length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            out[pos] = (byte) value;
            // With all seeds zero the length is 1, so the method returns after one byte and never
            // indexes the empty $$a.
            if (nextPos == length) {
                // The high-byte constructor with 0 turns each byte into a char whose upper eight
                // bits are zero.
                return new String(out, 0);
            }
            byte b = table[index];
            index++;
            value = -b + value;
            pos = nextPos;
        }
    }

    /**
     * The cast to T is erased and unchecked, so the Throwable escapes as it is; the
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
