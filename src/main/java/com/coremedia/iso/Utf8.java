/*
 * Converts between strings and byte arrays through a charset whose name is built at run time by
 * cipherBlocks, and measures a string's encoded length the same way. Each public method first
 * steps one of the shared static counters currentIndex and nextIndex modulo 128 and branches on
 * its parity. It then asks cipherBlocks for a name with a key length computed from platform calls,
 * interns that name, and hands it to String.getBytes or the String(byte[], String) constructor.
 * cipherBlocks runs sixteen-round passes over pairs of ints, calling round and advance methods it
 * finds reflectively through onItemLoaded. The counters are unsynchronized statics, so the branch
 * a call takes depends on the calls made before it.
 */
package com.coremedia.iso;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import internal.onItemLoaded;
import internal.setShuffleMode;

public final class Utf8 {
    private static final int KEY_SIZE;
    /**
     * Byte table that buildString reads after its first output byte, adding each entry to the
     * running value.
     */
    private static final byte[] EMPTY_BYTES = {};
    /**
     * stateLow and stateHigh are parity counters advanced only inside cipherBlocks, each kept in
     * 0..127 by modulo 128.
     */
    private static int stateLow;
    private static int stateHigh;
    /**
     * currentIndex and nextIndex are parity counters stepped by the public methods; each method
     * writes at least one of them before doing any work.
     */
    private static int currentIndex;
    private static int nextIndex;
    private static int[] keySchedule;

    static {
        KEY_SIZE = 95;
        stateLow = 0;
        stateHigh = 1;
        currentIndex = 0;
        nextIndex = 1;
        // keySchedule starts empty and is read again on each cipherBlocks call, so any change to
        // it affects every later conversion.
        keySchedule = new int[]{};
    }

    /**
     * Returns null for null input; otherwise returns the string's bytes in the charset named by
     * cipherBlocks. On a first call, nextIndex is 1, so step is 126, which is even, and the
     * else-if null check runs.
     */
    public static byte[] convert(final String string) {
        int remE = 2 % 2;
        int nii = Utf8.nextIndex;
        int step = nii + 125;
        Utf8.currentIndex = step % 128;
        if (step % 2 != 0) {
            int remI = 48 / 0;
            if (string == null) {
                return null;
            }
        } else if (string == null) {
            return null;
        }
        // Continuing that trace, nii becomes 1 + 45 = 46, so currentIndex is 46 and remL is 0,
        // which selects the second branch below.
        nii += 45;
        Utf8.currentIndex = nii % 128;
        int remL = nii % 2;
        try {
            final String charsetName;
            if (remL != 0) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The sign of friction minus 1 (-1, 0 or 1) plus 3 gives a key length of 2, 3 or
                // 4.
                int der = (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1) + 3;
                Object[] objs = new Object[1];
                cipherBlocks(new int[]{}, der, objs);
                // Interning yields the canonical String instance for the name before it is used as
                // a charset lookup key.
                charsetName = ((String) objs[0]).intern();
            } else {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The sign of the friction plus 4 gives 3, 4 or 5; any friction above zero yields
                // 5.
                int ifL = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
                Object[] objs = new Object[1];
                cipherBlocks(new int[]{}, ifL, objs);
                charsetName = ((String) objs[0]).intern();
            }
            // getBytes(String) throws UnsupportedEncodingException when the runtime has no charset
            // by that name; the catch below rethrows it wrapped in Error.
            return string.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            throw new Error(e);
        }
    }

    /**
     * Decodes bytes with the charset named by cipherBlocks and returns null for null input. When
     * nextIndex + 3 is odd, it throws NullPointerException before looking at bytes; with the
     * initial nextIndex of 1 the sum is 4, so the call proceeds.
     */
    public static String convert(final byte[] bytes) {
        int remB = 2 % 2;
        int nulls = Utf8.nextIndex + 3;
        Utf8.currentIndex = nulls % 128;
        if (nulls % 2 != 0) {
            throw null;
        }
        if (bytes != null) {
            final String s;
            try {
                Object[] objs = new Object[1];
                // MeasureSpec.getSize(0) is 0, so the requested key length is 5.
                cipherBlocks(new int[]{}, View.MeasureSpec.getSize(0) + 5, objs);
                final String charsetName = ((String) objs[0]).intern();
                s = new String(bytes, charsetName);
            } catch (UnsupportedEncodingException e) {
                throw new Error(e);
            }
            // Continuing the trace, currentIndex is 4, so olr is 57, nextIndex becomes 57, and
            // because 57 is odd the decoded string is returned.
            int olr = Utf8.currentIndex + 53;
            nextIndex = olr % 128;
            if (olr % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return s;
        }
        return null;
    }

    /**
     * Counts the bytes the string occupies in the charset named by cipherBlocks, which can differ
     * from its char count. With the initial currentIndex of 0, step is 67, which is odd, so the
     * method goes on rather than throwing.
     */
    public static int utf8StringLengthInBytes(final String s) {
        int remB = 2 % 2;
        int ii = Utf8.currentIndex;
        int step = ii + 67;
        nextIndex = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (s != null) {
            ii += 117;
            nextIndex = ii % 128;
            int remI = ii % 2;
            try {
                Object[] objs = new Object[1];
                // TextUtils.lastIndexOf finds no '0' in the empty string and returns -1, so the
                // key length is 4 + 1 = 5.
                cipherBlocks(new int[]{}, 4 - TextUtils.lastIndexOf("", '0', 0), objs);
                final String charsetName = ((String) objs[0]).intern();
                return s.getBytes(charsetName).length;
            } catch (UnsupportedEncodingException e) {
                // The original exception is not attached here, unlike the convert methods, which
                // wrap it in Error.
                throw new RuntimeException();
            }
        }
        // A null string is reported as 0 bytes after the counter step.
        ii += 53;
        nextIndex = ii % 128;
        int remE = ii % 2;
        return 0;
    }

    // Deciphers the given int blocks into a string of intKey chars, stored in objArray[0].
    private static void cipherBlocks(int[] intArray, int intKey, Object[] objArray) {
        // Any Throwable, checked ones included, leaves through sneakyThrow at the bottom without
        // being declared.
        try {
            int remB = 2 % 2;
            // shuffleMode holds the working block: shuffleIndex is the position in intArray, and
            // shuffleDepth and shuffleEnd are the left and right 32-bit halves.
            setShuffleMode shuffleMode = new setShuffleMode();
            char[] cArr = new char[4];
            // Each input int yields two 16-bit chars, so the output buffer is twice the input
            // length.
            char[] cArr2 = new char[intArray.length * 2];
            int[] iArr = keySchedule;
            Throwable failure;
            keySetup: {
                // Each keySchedule entry is passed through a reflected int-to-int method; a
                // failure leaves the keySetup block with failure set, and that failure is
                // unwrapped at the end.
                if (iArr != null) {
                    int length = iArr.length;
                    int[] intKeySet = new int[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        int key = iArr[i2];
                        int val;
                        try {
                            Object[] objArr = {key};
                            // A cached Method is looked up by id first; only when that returns
                            // null is it resolved with a single int parameter type.
                            Object d = onItemLoaded.bitmapToByteArray(-149310921);
                            if (d == null) {
                                d = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        4943 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            val = (Integer) ((Method) d).invoke(null, objArr);
                        } catch (Throwable th) {
                            failure = th;
                            break keySetup;
                        }
                        intKeySet[i2] = val;
                    }
                    iArr = intKeySet;
                }
                // The key array's length comes from this first mapped copy, while its contents are
                // copied at the arraycopy below from the second mapping, so both must be at least
                // that long.
                int length2 = iArr.length;
                int[] intKeySet2 = new int[length2];
                int[] iArr2 = keySchedule;
                if (iArr2 != null) {
                    int step = stateLow + 33;
                    int high = stateHigh = step % 128;
                    int remH = step % 2;
                    int length3 = iArr2.length;
                    int[] intKeySet3 = new int[length3];
                    int step2 = high + 89;
                    stateLow = step2 % 128;
                    int rem2 = step2 % 2;
                    for (int i5 = 0; i5 < length3; i5++) {
                        int key = iArr2[i5];
                        int val2;
                        try {
                            Object[] objArr2 = {key};
                            Object d2 = onItemLoaded.bitmapToByteArray(-149310921);
                            if (d2 == null) {
                                d2 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - TextUtils.getOffsetBefore("", 0)), 4943 - View.MeasureSpec.getMode(0),
                                        13 - (ViewConfiguration.getTapTimeout() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            val2 = (Integer) ((Method) d2).invoke(null, objArr2);
                        } catch (Throwable th2) {
                            // Unlike the first loop, this one rethrows at once, unwrapping the
                            // cause that Method.invoke wraps in InvocationTargetException.
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                        intKeySet3[i5] = val2;
                    }
                    iArr2 = intKeySet3;
                }
                System.arraycopy(iArr2, 0, intKeySet2, 0, length2);
                // Blocks start at index 0 of intArray and are read two ints at a time.
                shuffleMode.shuffleIndex = 0;
                blocks: while (true) {
                    if (shuffleMode.shuffleIndex < intArray.length) {
                        int step = stateHigh + 97;
                        stateLow = step % 128;
                        int i8 = step % 2;
                        // Each block's two ints are split into four 16-bit chars and recombined
                        // into the two halves, so intArray needs an even length or index + 1
                        // overruns.
                        cArr[0] = (char) (intArray[shuffleMode.shuffleIndex] >> 16);
                        cArr[1] = (char) intArray[shuffleMode.shuffleIndex];
                        cArr[2] = (char) (intArray[shuffleMode.shuffleIndex + 1] >> 16);
                        cArr[3] = (char) intArray[shuffleMode.shuffleIndex + 1];
                        shuffleMode.shuffleDepth = (cArr[0] << 16) + cArr[1];
                        shuffleMode.shuffleEnd = (cArr[2] << 16) + cArr[3];
                        // The same static call on the key array runs before and after each block.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(intKeySet2);
                        int roundIndex = 0;
                        // Up to sixteen rounds: XOR the left half with the round key, map it
                        // through a static function, pass it with the block state to the reflected
                        // round method, then swap the halves.
                        while (roundIndex < 16) {
                            int roundStep = stateHigh + 117;
                            stateLow = roundStep % 128;
                            // With the initial stateHigh of 1, roundStep is 118 and the even path
                            // below runs. The odd path adds 66 to roundIndex, which ends the loop
                            // after that one round.
                            if (roundStep % 2 != 0) {
                                shuffleMode.shuffleDepth ^= intKeySet2[roundIndex];
                                int n = setShuffleMode.deleteImagesFromInternalStoragedefault(shuffleMode.shuffleDepth);
                                int a;
                                try {
                                    Object[] argus = new Object[4];
                                    argus[3] = shuffleMode;
                                    argus[2] = shuffleMode;
                                    argus[1] = n;
                                    argus[0] = shuffleMode;
                                    Object d3 = onItemLoaded.bitmapToByteArray(-1558170556);
                                    if (d3 == null) {
                                        d3 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                                - (android.os.Process.myTid() >> 22)),
                                                4943 - TextUtils.getOffsetBefore("", 0), Color.alpha(0) + 13,
                                                -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    // The reflected round method receives shuffleMode, the mapped
                                    // value and shuffleMode twice, and its int result becomes the
                                    // new right half.
                                    a = (Integer) ((Method) d3).invoke(null, argus);
                                } catch (Throwable th3) {
                                    failure = th3;
                                    break blocks;
                                }
                                shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
                                shuffleMode.shuffleEnd = a;
                                roundIndex += 66;
                                continue;
                            }
                            shuffleMode.shuffleDepth ^= intKeySet2[roundIndex];
                            int n = setShuffleMode.deleteImagesFromInternalStoragedefault(shuffleMode.shuffleDepth);
                            int a;
                            try {
                                Object[] argus = new Object[4];
                                argus[3] = shuffleMode;
                                argus[2] = shuffleMode;
                                argus[1] = n;
                                argus[0] = shuffleMode;
                                Object d3 = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (d3 == null) {
                                    char qwdkl = (char) (ImageFormat.getBitsPerPixel(0) + 28522);
                                    int qwdkluw = 4943 - KeyEvent.keyCodeFromString("");
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    d3 = onItemLoaded.deleteImagesFromInternalStoragedefault(qwdkl, qwdkluw,
                                            12
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                a = (Integer) ((Method) d3).invoke(null, argus);
                            } catch (Throwable th3) {
                                failure = th3;
                                break blocks;
                            }
                            shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
                            shuffleMode.shuffleEnd = a;
                            roundIndex++;
                        }
                        // Swapping once more cancels the last round's swap; key entries 16 and 17
                        // are then XORed in, so the key array needs at least 18 entries.
                        int i24 = shuffleMode.shuffleDepth;
                        shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
                        shuffleMode.shuffleEnd = i24;
                        shuffleMode.shuffleEnd ^= intKeySet2[16];
                        shuffleMode.shuffleDepth ^= intKeySet2[17];
                        int n = shuffleMode.shuffleDepth;
                        int n4 = shuffleMode.shuffleEnd;
                        // The unsigned shift splits each half back into two chars without sign
                        // extension.
                        cArr[0] = (char) (shuffleMode.shuffleDepth >>> 16);
                        cArr[1] = (char) shuffleMode.shuffleDepth;
                        cArr[2] = (char) (shuffleMode.shuffleEnd >>> 16);
                        cArr[3] = (char) shuffleMode.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(intKeySet2);
                        // The block at shuffleIndex k fills output chars 2k through 2k+3.
                        cArr2[shuffleMode.shuffleIndex * 2] = cArr[0];
                        cArr2[(shuffleMode.shuffleIndex * 2) + 1] = cArr[1];
                        cArr2[(shuffleMode.shuffleIndex * 2) + 2] = cArr[2];
                        cArr2[(shuffleMode.shuffleIndex * 2) + 3] = cArr[3];
                        // Advances shuffleMode to the next block.
                        try {
                            // The reflected advance method receives shuffleMode twice; the loop
                            // ends only when shuffleIndex reaches intArray.length, so that method
                            // must move it forward.
                            Object[] advanceArgs = {shuffleMode, shuffleMode};
                            Object d4 = onItemLoaded.bitmapToByteArray(2004805849);
                            if (d4 == null) {
                                long qw = SystemClock.uptimeMillis();
                                char qc = (char) ((qw < 0L ? -1 : qw == 0L ? 0 : 1) + 58932);
                                int qi = 3585 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int qj = 9 - Gravity.getAbsoluteGravity(0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                d4 = onItemLoaded.deleteImagesFromInternalStoragedefault(qc, qi, qj, 1698114635, false,
                                        buildString(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) d4).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable th4) {
                            failure = th4;
                            break;
                        }
                    }
                    // Only the first intKey decoded chars form the result, which is returned
                    // through objArray[0] because the method is void.
                    objArray[0] = new String(cArr2, 0, intKey);
                    return;
                }
            }
            // The wrapped cause is rethrown when present so callers see the invoked method's own
            // exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds size = 1 - 4i bytes, starting from 121 - 2b and adding later entries of the byte
     * table to the running value. With i of 0, size is 1, so the loop stores one byte and returns
     * before reading the table.
     */
    private static String buildString(int i, int i2, byte b) {
        int x = 121 - b * 2;
        byte[] bArr2 = EMPTY_BYTES;
        int index = i2 + 4;
        int size = 1 - i * 4;
        byte[] bArr = new byte[size];
        int j;
        if (bArr2 == null) {
            x = size + x;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            index++;
            int next = j + 1;
            bArr[j] = (byte) x;
            if (next == size) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte maps to one char from 0 to 255.
                return new String(bArr, 0);
            }
            x += bArr2[index];
            j = next;
        }
    }

    /**
     * The cast to T is erased at run time, so the throwable is rethrown unchanged and no checked
     * exception has to be declared; the return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
