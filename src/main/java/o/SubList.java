package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.CheckForNull;

/**
 * A view of {@code count} elements of another list, starting {@code offset} elements into it.
 */
final class SubList extends RatingCompatStyle {
    private static final byte[] stringBytes = {};
    private static final int decodeSeed;
    private static int decodeCounter;
    private static int decodeState;
    // Branch counters threaded through every method; they carry no list state.
    private static int branchSeed;
    private static int branchToggle;
    private static int[] keySchedule;
    final RatingCompatStyle delegate;
    final transient int offset;
    final transient int count;

    static {
        decodeSeed = 27;
        decodeCounter = 0;
        decodeState = 1;
        branchSeed = 0;
        branchToggle = 1;
        keySchedule = new int[]{};
    }

    SubList(RatingCompatStyle delegate, int offset, int count) {
        this.delegate = delegate;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public final RatingCompatStyle deleteDirectoryFromInternalStoragedefault(int fromIndex, int toIndex) {
        int unused = 2 % 2;
        int step = branchSeed + 121;
        branchToggle = step % 128;
        int parity = step % 2;
        RatingCompat1.deleteImagesFromInternalStoragedefault(fromIndex, toIndex, count);
        int offset = this.offset;
        RatingCompatStyle style = delegate.deleteDirectoryFromInternalStoragedefault(fromIndex
                + offset, toIndex + offset);
        int next = branchSeed + 19;
        branchToggle = next % 128;
        int nextParity = next % 2;
        return style;
    }

    @Override
    public final Object get(int index) {
        int unused = 2 % 2;
        int step = branchSeed + 119;
        branchToggle = step % 128;
        RatingCompatStyle target;
        int position;
        if (step % 2 == 0) {
            int size = count;
            int[] encoded = {};
            int length = 5 / ImageFormat.getBitsPerPixel(1);
            Object[] result = new Object[1];
            decodeString(encoded, length, result);
            RatingCompat1.JalteZoSDKSecureFileStorageHelper(index, size, ((String) result[0]).intern());
            target = this.delegate;
            position = index << offset;
        } else {
            int size = count;
            int[] encoded = {};
            int length = 4 - ImageFormat.getBitsPerPixel(0);
            Object[] result = new Object[1];
            decodeString(encoded, length, result);
            RatingCompat1.JalteZoSDKSecureFileStorageHelper(index, size, ((String) result[0]).intern());
            target = this.delegate;
            position = index + offset;
        }
        Object e = target.get(position);
        int next = branchToggle + 29;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            int i = 50 / 0;
        }
        return e;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        int unused = 2 % 2;
        int step = branchSeed + 75;
        branchToggle = step % 128;
        int parity = step % 2;
        RatingCompatStyle view = deleteDirectoryFromInternalStoragedefault(fromIndex, toIndex);
        if (parity == 0) {
            int secondsElapsed = 87 / 0;
        }
        int next = branchToggle + 11;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            int i2 = 54 / 0;
        }
        return view;
    }

    /**
     * Deciphers {@code encoded} block by block and stores the first {@code length} characters in {@code result[0]}.
     */
    private static void decodeString(int[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            setShuffleMode mode = new setShuffleMode();
            char[] block = new char[4];
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keySchedule;
            Throwable failure;
            prepare: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mappedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16)), Color.rgb(0, 0, 0) + 16782159,
                                        13 - View.MeasureSpec.makeMeasureSpec(0, 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break prepare;
                        }
                        mappedKeys[k] = mappedKey;
                    }
                    keys = mappedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = keySchedule;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mappedSource = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int step = decodeState + 73;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        int key = source[k];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - TextUtils.getCapsMode("", 0, 0)), 4943 - Color.blue(0),
                                        61 - AndroidCharacter.getMirror('0'), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break prepare;
                        }
                        mappedSource[k] = mappedKey;
                    }
                    int step = decodeCounter + 101;
                    decodeState = step % 128;
                    int parity = step % 2;
                    source = mappedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                mode.index = 0;
                blocks: while (true) {
                    if (mode.index < encoded.length) {
                        int step = decodeState + 23;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        block[0] = (char) (encoded[mode.index] >> 16);
                        block[1] = (char) encoded[mode.index];
                        block[2] = (char) (encoded[mode.index + 1] >> 16);
                        block[3] = (char) encoded[mode.index + 1];
                        mode.left = (block[0] << 16) + block[1];
                        mode.right = (block[2] << 16) + block[3];
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            int roundStep = decodeState + 119;
                            decodeCounter = roundStep % 128;
                            int roundParity = roundStep % 2;
                            mode.left ^= roundKeys[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(mode.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = mode;
                                args[2] = mode;
                                args[1] = mixed;
                                args[0] = mode;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getScrollBarSize()
                                            >> 8) + 28521), ExpandableListView.getPackedPositionType(0L) + 4943,
                                            13 - ExpandableListView.getPackedPositionType(0L), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            mode.left = mode.right;
                            mode.right = roundResult;
                        }
                        int swap = mode.left;
                        mode.left = mode.right;
                        mode.right = swap;
                        mode.right ^= roundKeys[16];
                        mode.left ^= roundKeys[17];
                        int leftValue = mode.left;
                        int rightValue = mode.right;
                        block[0] = (char) (mode.left >>> 16);
                        block[1] = (char) mode.left;
                        block[2] = (char) (mode.right >>> 16);
                        block[3] = (char) mode.right;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        decoded[mode.index * 2] = block[0];
                        decoded[mode.index * 2 + 1] = block[1];
                        decoded[mode.index * 2 + 2] = block[2];
                        decoded[mode.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {mode, mode};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char seed = (char) (58933
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                float secondFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int base = 3585 - (secondFraction > 0.0F ? 1 : secondFraction == 0.0F ? 0 : -1);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int width = (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 9;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, base, width, 1698114635, false,
                                        buildString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    result[0] = new String(decoded, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    final boolean isPartialView() {
        int unused = 2 % 2;
        int min = branchToggle;
        int first = min + 89;
        branchSeed = first % 128;
        int firstParity = first % 2;
        int second = min + 87;
        branchSeed = second % 128;
        int secondParity = second % 2;
        return true;
    }

    @Override
    final int internalArrayEnd() {
        int unused = 2 % 2;
        int step = branchSeed + 45;
        branchToggle = step % 128;
        int start = step % 2 == 0
                ? delegate.internalArrayStart()
                % offset >> count
                : delegate.internalArrayStart()
                + offset + count;
        int next = branchSeed + 111;
        branchToggle = next % 128;
        int nextParity = next % 2;
        return start;
    }

    @Override
    final int internalArrayStart() {
        int unused = 2 % 2;
        int step = branchToggle + 47;
        branchSeed = step % 128;
        int parity = step % 2;
        int min = delegate.internalArrayStart();
        return parity != 0 ? min - offset : min + offset;
    }

    @Override
    @CheckForNull
    final Object[] internalArray() {
        int unused = 2 % 2;
        int step = branchToggle + 7;
        branchSeed = step % 128;
        int parity = step % 2;
        Object[] array = delegate.internalArray();
        int next = branchToggle + 117;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return array;
    }

    @Override
    public final int size() {
        int unused = 2 % 2;
        int min = branchSeed;
        int step = min + 53;
        branchToggle = step % 128;
        int parity = step % 2;
        int size = count;
        int next = min + 125;
        branchToggle = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return size;
    }

    private static String buildString(int first, int second, int third) {
        int span = third * 3;
        byte[] data = stringBytes;
        int value = 121 - first * 3;
        int index = 3 - second * 2;
        byte[] out = new byte[1 - span];
        int last = 0 - span;
        int position = -1;
        if (data == null) {
            value = index + last;
        }
        while (true) {
            position++;
            index++;
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            value += data[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
