/*
 * Copies an Android asset into the app's cache directory and returns the resulting File.
 * fileFromAsset builds the cache file name by appending a string produced by decodeString to the
 * asset name, creates parent folders when the asset path contains a slash, then hands the opened
 * asset stream to copy. copy streams it into the file in 1 KB chunks and closes both streams.
 * decodeString resolves helper methods by integer id through MethodCache, loading them on a miss
 * with arguments partly built by buildString, and invokes them by reflection. The static counter
 * fields are shared mutable state that fileFromAsset, copy and decodeString read and update as
 * they run.
 */
package com.github.barteksc.pdfviewer.util;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

/**
 * Static-only helper; the private constructor below stops instantiation.
 */
public class FileUtils {
    
    /**
     * Source table walked by decodeString; when it is null, decodeString reads encodedShorts
     * instead at each table access.
     */
    private static byte[] encodedBytes = new byte[]{};
    private static short[] encodedShorts;
    /**
     * Difference table read by buildString, one entry per output byte after the first.
     */
    private static final byte[] tableBytes = {};
    private static final int tableLength = 167;
    /**
     * Counters kept modulo 128 and updated on every pass; their parity picks branches in
     * fileFromAsset, copy and decodeString, so calls from several threads interleave their
     * updates.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stepOne = 0;
    private static int stepTwo = 1;
    /**
     * Keys passed into the reflective calls and mixed into the index arithmetic of decodeString.
     */
    private static int keyOne = -1729371849;
    private static int keyTwo = 1203215411;
    private static int keyThree = 1609926472;
    
    private FileUtils() {

    }

    /**
     * Returns a File in the cache directory holding a copy of the named asset; an existing file at
     * that path is overwritten, because copy opens a FileOutputStream without append.
     */
    public static File fileFromAsset(Context context, String assetName) {
        try {
            int zero = 2 % 2;
            File cacheDir = context.getCacheDir();
            // Each argument is a platform call on empty or zero input combined with a constant;
            // all five are passed straight to decodeString, which writes its text into decoded[0].
            int off = View.combineMeasuredStates(0, 0) - 406985505;
            int ptr = MotionEvent.axisFromString("") + 547586768;
            int len = -55 - TextUtils.indexOf("", '0', 0);
            short delta = (short) (-27 - TextUtils.getTrimmedLength(""));
            byte mask = (byte) TextUtils.getOffsetAfter("", 0);
            Object[] decoded = new Object[1];
            decodeString(off, ptr, len, delta, mask, decoded);
            // The decoded text is appended to the asset name, so the cache file name equals the
            // asset name plus that suffix, and a nested asset path keeps its folders under the
            // cache directory.
            String fileName = assetName + ((String) decoded[0]).intern();
            File outFile = new File(cacheDir, fileName);
            // Only a nested asset path needs parent folders created; a plain name lands directly
            // in the cache directory.
            if (assetName.contains("/")) {
                int counter = stepTwo + 3;
                stepOne = counter % 128;
                if (counter % 2 != 0) {
                    outFile.getParentFile().mkdirs();
                    throw null;
                }
                // mkdirs creates every missing folder of the nested path; its boolean result is
                // ignored, so a failure only surfaces when copy opens the output stream.
                outFile.getParentFile().mkdirs();
                int next = stepOne + 125;
                stepTwo = next % 128;
                int parity = next % 2;
            }
            // The opened asset stream is handed to copy, which takes over closing it on every
            // path.
            copy(context.getAssets().open(assetName), outFile);
            return outFile;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Copies all of in into dst, closing in and then out on both success and failure; after a
     * failure the caught error is rethrown once both are closed, unless closing in itself throws,
     * in which case that exception propagates instead.
     */
    public static void copy(InputStream in, File dst) {
        try {
            int zero = 2 % 2;
            OutputStream out = null;
            Throwable error;
            // Breaking out of this labeled block records the failure in error and falls through to
            // the cleanup below; reaching end of stream returns from inside it.
            copying: {
                byte[] buf;
                try {
                    // If opening dst fails, out stays null, so the cleanup below closes only the
                    // input.
                    out = new FileOutputStream(dst);
                    buf = new byte[1024];
                } catch (Throwable t) {
                    error = t;
                    break copying;
                }
                int counter = stepOne + 121;
                stepTwo = counter % 128;
                int parity = counter % 2;
                while (true) {
                    int len;
                    try {
                        len = in.read(buf);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // A read result of -1 marks end of stream; for example a 2500-byte asset is
                    // written as 1024, 1024 and 452 bytes before read returns -1.
                    if (len == -1) {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (Throwable t) {
                                // If closing the input fails, the output is still closed before
                                // the close error propagates.
                                out.close();
                                throw t;
                            }
                        }
                        out.close();
                        return;
                    }
                    int step = stepOne + 43;
                    stepTwo = step % 128;
                    int stepParity = step % 2;
                    try {
                        // Only the len bytes actually read are written, since the last read
                        // usually fills just part of buf.
                        out.write(buf, 0, len);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                }
            }
            // Cleanup after a failed open, read or write: input first, then output if it was ever
            // opened.
            if (in != null) {
                int counter = stepTwo + 55;
                stepOne = counter % 128;
                int parity = counter % 2;
                try {
                    in.close();
                } catch (Throwable t) {
                    if (out != null) {
                        out.close();
                    }
                    throw t;
                }
            }
            if (out != null) {
                int counter = stepTwo + 27;
                stepOne = counter % 128;
                if (counter % 2 != 0) {
                    out.close();
                    ((Object) null).hashCode();
                    throw null;
                }
                out.close();
            }
            // Reached only after a failure, so error is always set here.
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int off, int ptr, int len, short delta, byte mask, Object[] result) {
        try {
            int zero = 2 % 2;
            // state carries the read position, the character count and the previous and current
            // characters between the reflective call and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int secondKey = keyTwo;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = secondKey;
                    args[0] = len;
                    // Methods are looked up in MethodCache by integer id; on a miss
                    // MethodCache.load supplies one, and it is invoked statically with a null
                    // receiver and boxed int arguments.
                    Object method = MethodCache.get(-67778186);
                    if (method == null) {
                        char keyChar = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39665);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int keyIndex = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3274;
                        int keyCount = 47 - KeyEvent.keyCodeFromString("");
                        byte lowByte = (byte) 0;
                        byte highByte = (byte) (lowByte + 1);
                        method = MethodCache.load(keyChar, keyIndex, keyCount, -373551644, false,
                                buildString(lowByte, highByte, (byte) (highByte - 1)), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                int unset;
                // A result of -1 sets unset to 1, which selects the table-driven length below and
                // also shifts the starting position by one.
                if (length == -1) {
                    unset = 1;
                } else {
                    unset = 0;
                }
                if (unset != 0) {
                    int counter = stateB + 77;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] copy = new byte[size];
                        // Each source byte is passed through the id 1389978994 method into a fresh
                        // array of the same size, so encodedBytes itself is left unchanged.
                        for (int index = 0; index < size; index++) {
                            int step = stateA + 45;
                            stateB = step % 128;
                            int parity = step % 2;
                            byte value = bytes[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.get(1389978994);
                                if (method == null) {
                                    char keyChar = (char) View.resolveSize(0, 0);
                                    float complex = TypedValue.complexToFloat(0);
                                    int keyIndex = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 3524;
                                    int keyCount = TextUtils.indexOf("", "") + 30;
                                    byte lowByte = (byte) 0;
                                    byte highByte = (byte) lowByte;
                                    method = MethodCache.load(keyChar, keyIndex, keyCount, 1083220448,
                                            false, buildString(lowByte, highByte, (byte) highByte), new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            copy[index] = decodedByte;
                        }
                        bytes = copy;
                    }
                    // With a byte table present, the parity of the step picks one of two formulas,
                    // both reading the table at the position returned for ptr and keyOne; without
                    // one, the length is read from encodedShorts.
                    if (bytes != null) {
                        int step = stateB + 7;
                        stateA = step % 128;
                        int decodedLength;
                        if (step % 2 != 0) {
                            byte[] table = encodedBytes;
                            int firstKey = keyOne;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = firstKey;
                                args[0] = ptr;
                                Object method = MethodCache.get(-67778186);
                                if (method == null) {
                                    char keyChar = (char) (39665 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    int keyIndex = (KeyEvent.getMaxKeyCode() >> 16) + 3275;
                                    int keyCount = 47 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte lowByte = (byte) 0;
                                    byte highByte = (byte) (lowByte + 1);
                                    method = MethodCache.load(keyChar, keyIndex, keyCount, -373551644,
                                            false, buildString(lowByte, highByte, (byte) (highByte - 1)), new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decodedLength = (byte) (int) (table[position] / 6870895141527723014L)
                                    >>> (int) (keyTwo * 6870895141527723014L);
                        } else {
                            byte[] table = encodedBytes;
                            int firstKey = keyOne;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = firstKey;
                                args[0] = ptr;
                                Object method = MethodCache.get(-67778186);
                                if (method == null) {
                                    char keyChar = (char) (39665 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    long uptime = SystemClock.uptimeMillis();
                                    int keyIndex = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 3274;
                                    int keyCount = 47 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte lowByte = (byte) 0;
                                    byte highByte = (byte) (lowByte + 1);
                                    method = MethodCache.load(keyChar, keyIndex, keyCount, -373551644,
                                            false, buildString(lowByte, highByte, (byte) (highByte - 1)), new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decodedLength = (byte) (int) (table[position] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (keyTwo ^ 0x5f5a52ba47b79c06L);
                        }
                        length = (byte) decodedLength;
                    } else {
                        length = (short) ((short) (int) (encodedShorts[ptr + (int) (keyOne ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (keyTwo ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or less skips building, so result[0] is set from a builder with
                // nothing appended.
                if (length > 0) {
                    // Start index for the table reads; the loop below decrements it after each
                    // read, so characters come from the table walked backwards.
                    state.position = ptr + length - 2 + (int) (keyOne ^ 0x5f5a52ba47b79c06L) + unset;
                    int thirdKey = keyThree;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = thirdKey;
                        args[1] = off;
                        args[0] = state;
                        Object cached = MethodCache.get(-1442059856);
                        // Supplies the first character: the call receives state, off, keyThree and
                        // builder and returns the builder, to which state.current is then
                        // appended.
                        appended = ((Method) (cached == null
                                ? MethodCache.load((char) ((android.os.Process.myTid()
                                >> 22) + 36045), (android.os.Process.myTid() >> 22) + 1128,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] copy = new byte[size];
                        for (int index = 0; index < size; index++) {
                            copy[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = copy;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    // count starts at 1 because the first character is already in builder, so the
                    // loop adds length - 1 more; each is the previous character plus the table
                    // value shifted by delta and xored with mask, e.g. previous 97 plus 2 gives
                    // 99.
                    state.count = 1;
                    while (state.count < length) {
                        int step = stateB + 1;
                        stateA = step % 128;
                        int parity = step % 2;
                        if (hasBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        int next = stateA + 3;
                        stateB = next % 128;
                        int nextParity = next % 2;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the
            // underlying cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a short string from the difference table.
    private static String buildString(short lengthSeed, short valueSeed, short indexSeed) {
        // The output holds 1 - 2 * lengthSeed bytes and last is the index of the final one; with
        // lengthSeed 0 there is exactly one byte and the loop returns after its first write.
        int pos = 4 - indexSeed * 3;
        int doubled = lengthSeed * 2;
        byte[] table = tableBytes;
        int cur = 101 - valueSeed * 2;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int x = -1;
        // With no table the start shifts by one entry and cur moves by -last, which is zero when
        // lengthSeed is 0.
        if (table == null) {
            pos++;
            cur += -last;
        }
        while (true) {
            x++;
            out[x] = (byte) cur;
            if (x == last) {
                // This String constructor takes each byte as the low half of a char with high byte
                // 0, giving one char per byte.
                return new String(out, 0);
            }
            // Each next byte is the current one minus the table entry at pos, e.g. current 100 and
            // entry 3 give 97.
            int step = -table[pos];
            pos++;
            cur += step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged without a throws clause;
        // the RuntimeException return type lets callers write throw sneakyThrow(t) to satisfy flow
        // analysis.
        throw (T) thrown;
    }

}
