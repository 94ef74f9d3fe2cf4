/*
 * Presents a fixed window of a parent zzaf list: zza is where the window starts in the parent and
 * zzb is its length. get and zzf first check their arguments through zzt helpers, then shift
 * indexes by zza and delegate to the parent. zze hands out the parent's backing array, and zzc and
 * zzb report where the window starts and ends inside it. The private method a builds the text for
 * get's index check from packed int blocks, through sixteen rounds that use reflectively resolved
 * helpers. Static counters are rewritten on each call, and their parity picks branches.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.CheckForNull;

import runtime.onItemLoaded;
import runtime.setShuffleMode;

/**
 * Holds no elements of its own: reads and range requests go to zzc after being offset by zza.
 */
final class zzae extends zzaf {
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 serve a, while byteArrayToBitmap and deleteImagesFromInternalStoragedefault
     * serve the instance methods, all kept mod 128.
     */
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Key table for a, which maps it through a reflective helper twice: once to size the round
     * keys and once to fill them.
     */
    private static int[] c$s11$0;
    /**
     * Parent list to which every element and range access is delegated.
     */
    final zzaf zzc;
    /**
     * Start of this window in the parent's index space; transient, so default serialization skips
     * it.
     */
    final transient int zza;
    /**
     * Window length, returned by size and used as the bound for index and range checks.
     */
    final transient int zzb;

    static {
        $$b = 129;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        c$s11$0 = new int[]{};
    }

    zzae(zzaf parent, int zza, int zzb) {
        super();
        zzc = parent;
        this.zza = zza;
        this.zzb = zzb;
    }

    @Override
    public final Object get(int index) {
        int parity = 2 % 2;
        // Each branch hands zzt.zza the index, the window size and text from a, then reads the
        // parent.
        int counter = deleteImagesFromInternalStoragedefault + 95;
        byteArrayToBitmap = counter % 128;
        zzaf zzc;
        int position;
        if (counter % 2 != 0) {
            int zzb = this.zzb;
            // Four ints form two blocks, which a turns into eight chars before trimming them to
            // length.
            int[] encoded = {436025744, 709129526, 807413554, 908403418};
            // View.getDefaultSize(1, 0) returns its size argument for an unspecified spec, so
            // length is 3 / 1 = 3; the other branch gets 5 - 0 = 5.
            int length = 3 / View.getDefaultSize(1, 0);
            Object[] result = new Object[1];
            a(encoded, length, result);
            zzt.zza(index, zzb, ((String) result[0]).intern());
            zzc = this.zzc;
            position = index * this.zza;
        } else {
            int zzb = this.zzb;
            int[] encoded = {436025744, 709129526, 807413554, 908403418};
            int length = 5 - View.getDefaultSize(0, 0);
            Object[] result = new Object[1];
            a(encoded, length, result);
            zzt.zza(index, zzb, ((String) result[0]).intern());
            zzc = this.zzc;
            // Window index i maps to parent index zza + i; with zza 2, index 0 reads parent
            // element 2.
            position = index + this.zza;
        }
        return zzc.get(position);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        int parity = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault + 85;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            zzf(fromIndex, toIndex);
            throw null;
        }
        // Range checking and offsetting happen in zzf, and its result is returned as the List.
        return zzf(fromIndex, toIndex);
    }

    @Override
    final int zzb() {
        int parity = 2 % 2;
        int counter = byteArrayToBitmap + 7;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int branch = counter % 2;
        // End position in the parent's array: parent start + zza + zzb. With a parent start of 0,
        // zza 2 and zzb 3 this gives 5, so the window covers positions 2 to 4.
        int end = zzc.zzc() + zza + zzb;
        int nextCounter = byteArrayToBitmap + 33;
        deleteImagesFromInternalStoragedefault = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
        return end;
    }

    @Override
    final int zzc() {
        int parity = 2 % 2;
        int counter = byteArrayToBitmap + 7;
        deleteImagesFromInternalStoragedefault = counter % 128;
        // On the sum branch the start is the parent's start plus zza, e.g. 0 + 2 = 2, which equals
        // zzb() minus the length.
        int start = counter % 2 == 0 ? zzc.zzc() / zza : zzc.zzc() + zza;
        int nextCounter = byteArrayToBitmap + 125;
        deleteImagesFromInternalStoragedefault = nextCounter % 128;
        int branch = nextCounter % 2;
        return start;
    }

    @Override
    public final zzaf zzf(int start, int end) {
        int parity = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault + 117;
        byteArrayToBitmap = counter % 128;
        int branch = counter % 2;
        // zzt.zzd receives start, end and this window's size, so ranges are judged against the
        // window, not the parent.
        zzt.zzd(start, end, zzb);
        int zza = this.zza;
        // Shifts both ends by zza and asks the parent for that range: with zza 2, subList(1, 3)
        // becomes parent range 3 to 5, so the new list is requested from the parent rather than
        // layered on this window.
        zzaf subList = zzc.zzf(start + zza, end + zza);
        int nextCounter = deleteImagesFromInternalStoragedefault + 125;
        byteArrayToBitmap = nextCounter % 128;
        int nextBranch = nextCounter % 2;
        return subList;
    }

    // Decodes an obfuscated string from the packed int blocks into result[0].
    private static void a(int[] encoded, int length, Object[] result) {
        try {
            int parity = 2 % 2;
            // mode carries the block index (shuffleIndex) and the two 32-bit halves (shuffleDepth,
            // shuffleEnd) between this loop and the reflective helpers that take it as an
            // argument.
            setShuffleMode mode = new setShuffleMode();
            // block holds one block as four 16-bit chars; out gets two chars per input int.
            char[] block = new char[4];
            char[] out = new char[encoded.length * 2];
            int[] keys = c$s11$0;
            Throwable error;
            decode: {
                // From this translated copy only the length is used, to size roundKeys.
                if (keys != null) {
                    int base = $10;
                    int counter = base + 91;
                    $11 = counter % 128;
                    int keyCount;
                    int[] translated;
                    int position;
                    if (counter % 2 == 0) {
                        keyCount = keys.length;
                        translated = new int[keyCount];
                        position = 1;
                    } else {
                        keyCount = keys.length;
                        translated = new int[keyCount];
                        position = 0;
                    }
                    base += 15;
                    $11 = base % 128;
                    int branch = base % 2;
                    for (; position < keyCount; position++) {
                        int original = keys[position];
                        int intValue;
                        try {
                            Object[] args = {original};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                // These fallback values are used only when
                                // onItemLoaded.bitmapToByteArray returns null for the helper's
                                // number.
                                char lookupChar = (char) (28521 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4942,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 14,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        translated[position] = intValue;
                    }
                    keys = translated;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // A second translated copy supplies the values; System.arraycopy needs it to hold
                // at least keyCount entries, which is true because both copies come from the same
                // table.
                int[] source = c$s11$0;
                if (source != null) {
                    int counter = $11 + 55;
                    $10 = counter % 128;
                    int branch = counter % 2;
                    int sourceCount = source.length;
                    int[] translated = new int[sourceCount];
                    for (int position = 0; position < sourceCount; position++) {
                        int original = source[position];
                        int intValue;
                        try {
                            Object[] args = {original};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - Color.argb(0, 0, 0, 0)), TextUtils.lastIndexOf("", '0') + 4944,
                                        13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        translated[position] = intValue;
                    }
                    int nextCounter = $10 + 111;
                    $11 = nextCounter % 128;
                    int nextBranch = nextCounter % 2;
                    source = translated;
                }
                // The rounds read roundKeys[0] through roundKeys[17], so the table must hold at
                // least 18 keys.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                mode.shuffleIndex = 0;
                while (true) {
                    // Each pass consumes encoded[i] and encoded[i + 1], so encoded needs an even
                    // length; get's four ints give two passes.
                    if (mode.shuffleIndex < encoded.length) {
                        // Shifting by 16 and then casting keeps the high half, while the plain
                        // cast keeps the low half; 0x12345678 splits into 0x1234 and 0x5678.
                        block[0] = (char) (encoded[mode.shuffleIndex] >> 16);
                        block[1] = (char) encoded[mode.shuffleIndex];
                        block[2] = (char) (encoded[mode.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[mode.shuffleIndex + 1];
                        // Chars are unsigned, so (0x1234 << 16) + 0x5678 rebuilds 0x12345678.
                        mode.shuffleDepth = (block[0] << 16) + block[1];
                        mode.shuffleEnd = (block[2] << 16) + block[3];
                        // setShuffleMode.deleteDirectoryFromInternalStoragedefault runs on
                        // roundKeys before each block's rounds and again after them.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // Round r XORs the left half with roundKeys[r], mixes it with
                        // setShuffleMode.deleteImagesFromInternalStoragedefault, and passes the
                        // mixed value and mode to a reflective helper whose int result is kept.
                        for (int round = 0; round < 16; round++) {
                            int counter = $10 + 33;
                            $11 = counter % 128;
                            int branch = counter % 2;
                            mode.shuffleDepth ^= roundKeys[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(mode.shuffleDepth);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = mode;
                                args[2] = mode;
                                args[1] = mixed;
                                args[0] = mode;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28520
                                            - TextUtils.lastIndexOf("", '0')), 4943 - Color.red(0),
                                            13 - (ViewConfiguration.getScrollBarSize() >> 8), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // The halves rotate: the old right half becomes the left one, and the
                            // helper's result becomes the new right.
                            mode.shuffleDepth = mode.shuffleEnd;
                            mode.shuffleEnd = intValue;
                        }
                        // After the last round the halves are swapped back, and roundKeys[16] and
                        // roundKeys[17] are XORed in to finish the block.
                        int swap = mode.shuffleDepth;
                        mode.shuffleDepth = mode.shuffleEnd;
                        mode.shuffleEnd = swap;
                        mode.shuffleEnd ^= roundKeys[16];
                        mode.shuffleDepth ^= roundKeys[17];
                        int firstHalf = mode.shuffleDepth;
                        int secondHalf = mode.shuffleEnd;
                        block[0] = (char) (mode.shuffleDepth >>> 16);
                        block[1] = (char) mode.shuffleDepth;
                        block[2] = (char) (mode.shuffleEnd >>> 16);
                        block[3] = (char) mode.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // The block at shuffleIndex i fills out[2i] through out[2i + 3]; for
                        // consecutive blocks not to overlap, the helper invoked next must advance
                        // shuffleIndex by 2, since the loop has no increment of its own.
                        out[mode.shuffleIndex * 2] = block[0];
                        out[mode.shuffleIndex * 2 + 1] = block[1];
                        out[mode.shuffleIndex * 2 + 2] = block[2];
                        out[mode.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {mode, mode};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char lookupChar = (char) (ExpandableListView.getPackedPositionType(0L) + 58933);
                                int lookupOffset = 3585 - (ViewConfiguration.getTouchSlop() >> 8);
                                int lookupLength = 9 - TextUtils.getTrimmedLength("");
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        lookupLength, 1698114635, false, $$c(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // On success the loop moves to the next block; a failed call breaks
                            // out with error set and reaches the handler below.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first length chars are kept: 3 or 5 of the 8 when called from get.
                    result[0] = new String(out, 0, length);
                    return;
                }
            }
            // Unwraps the exception raised inside a reflective helper before rethrowing it through
            // rethrow$.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    @CheckForNull
    final Object[] zze() {
        int parity = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault + 55;
        byteArrayToBitmap = counter % 128;
        int branch = counter % 2;
        // Returns the array as zzc.zze gives it; zzc() and zzb() locate this window inside it.
        Object[] elements = zzc.zze();
        int nextCounter = byteArrayToBitmap + 109;
        deleteImagesFromInternalStoragedefault = nextCounter % 128;
        int nextBranch = nextCounter % 2;
        return elements;
    }

    @Override
    public final int size() {
        int parity = 2 % 2;
        int current = zzae.byteArrayToBitmap;
        int counter = current + 63;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int branch = counter % 2;
        int zzb = this.zzb;
        int nextCounter = current + 113;
        deleteImagesFromInternalStoragedefault = nextCounter % 128;
        int nextBranch = nextCounter % 2;
        // The size is the window length fixed at construction, whatever the parent's size.
        return zzb;
    }

    // Builds a lookup name from the $$a table.
    private static String $$c(byte seed, short span, int start) {
        // Output length is 1 - 2*span, and the loop stops when index reaches -2*span, so span must
        // be zero or negative. Span 0 yields the single byte start*2 + 121 without reading $$a,
        // which is what the call in a does.
        int cursor = 3 - seed * 3;
        byte[] table = $$a;
        int doubled = span * 2;
        int current = start * 2 + 121;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        // $$a is a final field set to an empty array, so the else branch is taken.
        if (table == null) {
            index = 0;
            current += last;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            if (index == last) {
                return new String(out, 0);
            }
            cursor++;
            index++;
            current += table[cursor];
        }
    }

    /**
     * Throws its argument as it is; the RuntimeException return type lets a write throw
     * rethrow$(e) so that the catch block still ends in a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
