/*
 * Applies a ViewPager2 page transformer while pages scroll. On each scroll event it walks the
 * layout manager's attached children and passes each one to the transformer with its position
 * relative to the current page, shifted by the scroll fraction. Static counters are shared by
 * every instance and method, and each call rewrites them modulo 128. When a counted child turns
 * out to be null, the error message is built by decodeString, which resolves a key table through
 * reflective int-to-int calls and runs a 16-round transform over pairs of ints before formatting.
 */
package androidx.viewpager2.widget;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Method;
import java.util.Locale;

import support.onItemLoaded;
import support.setShuffleMode;

/**
 * Registered as a page-change callback. Only onPageScrolled touches the views; the other callbacks
 * just advance the shared counters.
 */
final class PageTransformerAdapter extends ViewPager2.OnPageChangeCallback {
    /**
     * Byte table read by decodeName, where each entry is added to the running value to make the
     * next byte.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int STATIC_SEED;
    /**
     * Counters shared by all instances. decodeString updates keyLoopCounter and keyCopyCounter,
     * and the callbacks update the other two. Every rewrite takes % 128, so values stay in 0..127.
     */
    private static int keyLoopCounter;
    private static int keyCopyCounter;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * Raw key words. decodeString resolves each one through a reflective call, reading this table
     * twice, and the values it resolves the second time are the ones it uses.
     */
    private static int[] keyTable;
    /**
     * Supplies the attached children in layout order and their adapter positions for
     * transformPage.
     */
    private final LinearLayoutManager mLayoutManager;
    /**
     * May be null, and then onPageScrolled applies nothing.
     */
    private ViewPager2.PageTransformer mPageTransformer;

    static {
        STATIC_SEED = 74;
        keyLoopCounter = 0;
        keyCopyCounter = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        keyTable = new int[]{};
    }

    PageTransformerAdapter(LinearLayoutManager linearLayoutManager) {
        this.mLayoutManager = linearLayoutManager;
    }

    /**
     * Returns the stored transformer and advances the counters. From the initial value 1, counter
     * is 58, so byteArrayToBitmap becomes 58 and the other counter becomes (58 + 107) % 128 = 37.
     */
    ViewPager2.PageTransformer getPageTransformer() {
        int zero = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 57;
        int state = counter % 128;
        byteArrayToBitmap = state;
        ViewPager2.PageTransformer pageTransformer;
        if (counter % 2 != 0) {
            pageTransformer = this.mPageTransformer;
            int fault = 53 / 0;
        } else {
            pageTransformer = this.mPageTransformer;
        }
        state += 107;
        deleteDirectoryFromInternalStoragedefault = state % 128;
        int parity = state % 2;
        return pageTransformer;
    }

    /**
     * Starting from byteArrayToBitmap = 0, the counter is first set to 97 and then rewritten to
     * 103 % 128 = 103.
     */
    void setPageTransformer(ViewPager2.PageTransformer pageTransformer) {
        int zero = 2 % 2;
        int state = PageTransformerAdapter.byteArrayToBitmap;
        int counter = state + 97;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // Stored before any parity check, so the new transformer is in place whatever branch
        // follows.
        this.mPageTransformer = pageTransformer;
        if (parity == 0) {
            throw null;
        }
        state += 103;
        deleteDirectoryFromInternalStoragedefault = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * Uses only the first visible position and the fractional offset; positionOffsetPixels is
     * ignored.
     */
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int zero = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 31;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        // Without a transformer there is nothing to apply, so children are left as they are.
        if (this.mPageTransformer == null) {
            return;
        }
        // Negated so pages move backwards as the user drags forward. The current page at offset
        // 0.25 receives -0.25.
        float offset = -positionOffset;
        // getChildCount is re-read on each pass, and the loop follows the layout manager's child
        // order rather than adapter order.
        for (int i = 0; i < this.mLayoutManager.getChildCount(); i++) {
            View childAt = this.mLayoutManager.getChildAt(i);
            if (childAt != null) {
                // With position 4 and offset 0.25, the child at adapter position 5 gets 1 - 0.25 =
                // 0.75, and the child at position 4 gets -0.25.
                float relativePosition = this.mLayoutManager.getPosition(childAt) - position;
                this.mPageTransformer.transformPage(childAt, relativePosition + offset);
            } else {
                // A null child inside the counted range means the layout is inconsistent. The
                // message takes the index and the child count as its two format arguments.
                Locale locale = Locale.US;
                Object[] formatArgs = new Object[2];
                int childCount = this.mLayoutManager.getChildCount();
                formatArgs[0] = i;
                formatArgs[1] = childCount;
                int[] encoded = {};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The decode length is 72 plus the sign (-1, 0 or 1) of elapsed CPU time, so a
                // positive time gives 73.
                int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 72;
                Object[] result = new Object[1];
                decodeString(encoded, length, result);
                // Locale.US keeps the digits of the index and count the same on every device.
                String message = String.format(locale, ((String) result[0]).intern(), formatArgs);
                throw new IllegalStateException(message);
            }
        }
        // Exit bookkeeping only. Starting from the initial 1, byteArrayToBitmap becomes 10.
        int exitCounter = deleteDirectoryFromInternalStoragedefault + 9;
        byteArrayToBitmap = exitCounter % 128;
        int parity = exitCounter % 2;
    }

    /**
     * Decodes {@code encoded} into a string of {@code length} chars, stored in {@code result[0]}.
     */
    private static void decodeString(int[] encoded, int length, Object[] result) {
        // Resolves the key table into an int schedule. Each encoded int is split into two chars,
        // and each pair of ints forms a two-half block that is transformed in place. The first
        // length chars of the output become result[0]. Any failure is unwrapped to its cause and
        // rethrown unchecked.
        try {
            int zero = 2 % 2;
            // Holds the block index and the two 32-bit halves across rounds and reflective calls.
            setShuffleMode state = new setShuffleMode();
            char[] block = new char[4];
            // Two chars per encoded int, because each int contributes its high and low 16 bits.
            char[] output = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            decode: {
                // Each key is mapped through a static method fetched by id. When the lookup
                // returns null, the method is created from fixed numbers mixed with platform
                // values, and the mapped values replace the raw keys.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    int k = 0;
                    while (k < keyCount) {
                        int counter = keyLoopCounter + 125;
                        keyCopyCounter = counter % 128;
                        if (counter % 2 == 0) {
                            int key = keys[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = onItemLoaded.bitmapToByteArray(-149310921);
                                if (method == null) {
                                    char c = (char) (28521 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    int offset = View.resolveSizeAndState(0, 0, 0) + 4943;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, offset,
                                            14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            -447711579, false, "", new Class[]{int.class});
                                }
                                // A static method is invoked with a null receiver, and its boxed
                                // Integer result is unboxed into the resolved table.
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Leaves the labeled block. The handler after it rethrows the
                                // cause when present, such as a reflective wrapper's target
                                // exception.
                                failure = t;
                                break decode;
                            }
                            resolvedKeys[k] = value;
                            continue;
                        }
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - (ViewConfiguration.getTapTimeout() >> 16)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4943,
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        resolvedKeys[k] = value;
                        k++;
                    }
                    keys = resolvedKeys;
                }
                // Both passes read keyTable, so keys and source have the same length and the copy
                // into schedule fits.
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                int[] source = keyTable;
                if (source != null) {
                    int counter = keyCopyCounter + 39;
                    keyLoopCounter = counter % 128;
                    int sourceCount;
                    int[] resolved;
                    int k;
                    // With an odd counter, resolution starts at index 1, so resolved[0] keeps its
                    // default 0.
                    if (counter % 2 != 0) {
                        sourceCount = source.length;
                        resolved = new int[sourceCount];
                        k = 1;
                    } else {
                        sourceCount = source.length;
                        resolved = new int[sourceCount];
                        k = 0;
                    }
                    for (; k < sourceCount; k++) {
                        int key = source[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28520
                                        - ImageFormat.getBitsPerPixel(0)), TextUtils.indexOf("", '0') + 4944,
                                        13 - (ViewConfiguration.getTapTimeout() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        resolved[k] = value;
                    }
                    source = resolved;
                }
                // The schedule is a copy, so the transforms below never touch the resolved arrays.
                System.arraycopy(source, 0, schedule, 0, keyCount);
                state.shuffleIndex = 0;
                // Nothing in this method advances shuffleIndex; only the reflective calls that
                // receive state can change it, and the loop ends once it reaches encoded.length.
                while (true) {
                    if (state.shuffleIndex < encoded.length) {
                        // Each int splits into high and low chars, so 0x12345678 yields 0x1234 and
                        // 0x5678. Reading index + 1 needs a second int at that position.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        // Rejoins the chars into the two halves. Chars are unsigned, so the shift
                        // rebuilds the original bit pattern.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // The schedule is transformed before the rounds and again after them, so
                        // the two calls bracket each block.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(schedule);
                        // Each round XORs the left half with one schedule entry, mixes it,
                        // combines it with the state reflectively, then swaps the halves. Entries
                        // 16 and 17 are used afterwards, so the schedule needs at least 18
                        // entries.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= schedule[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    char c = (char) (28521 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c,
                                            4943 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            12 - TextUtils.indexOf("", '0', 0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Reflective failures arrive wrapped, so the underlying cause is
                                // rethrown when there is one.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                        }
                        // Swaps the halves back, then applies the two remaining schedule entries
                        // to them.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= schedule[16];
                        state.shuffleDepth ^= schedule[17];
                        int leftCopy = state.shuffleDepth;
                        int rightCopy = state.shuffleEnd;
                        // The unsigned shift avoids sign extension, and the char casts keep the
                        // low 16 bits of each half.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(schedule);
                        // The block's chars go to output starting at index*2, which stays inside
                        // an array of encoded.length * 2.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // Each pass ends with a reflective call on the state. If the method is
                            // absent, it is created using a name from decodeName with arguments 0,
                            // -1 and 0.
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char c = (char) (58933 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                int offset = TextUtils.indexOf("", "", 0, 0) + 3585;
                                int size = 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, offset, size, 1698114635, false,
                                        decodeName(zeroByte, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            // Exits the loop and the labeled block without setting result[0],
                            // reaching the rethrow below.
                            break;
                        }
                    }
                    // Runs only once every encoded pair is consumed, and keeps the first length
                    // chars.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // Rethrows the original throwable without wrapping it, even when it is checked.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only advances the counter. From the initial 1, byteArrayToBitmap becomes 6.
     */
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        int zero = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 5;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Starting from byteArrayToBitmap = 0, the counter stored is 91.
     */
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int state) {
        int zero = 2 % 2;
        int counter = byteArrayToBitmap + 91;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    // Builds a string from NAME_TABLE starting at the given offsets.
    private static String decodeName(byte seed, int start, byte lengthSeed) {
        // The output has 1 - 3*lengthSeed bytes. The first byte is 121 - 2*seed, and each later
        // byte adds the next table entry. With lengthSeed 0, the single byte is returned before
        // the table is read.
        int negativeLength = lengthSeed * 3;
        int value = 121 - seed * 2;
        byte[] table = NAME_TABLE;
        int index = start + 4;
        byte[] bytes = new byte[1 - negativeLength];
        int last = 0 - negativeLength;
        int pos;
        if (table == null) {
            pos = 0;
            value = last + value;
        } else {
            pos = 0;
        }
        while (true) {
            // Incremented before any read, so the first table entry used is at start + 5.
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The hibyte-0 String constructor turns each byte into a char from 0 to 255.
                return new String(bytes, 0);
            }
            pos++;
            value += table[index];
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original object is thrown, and the
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
