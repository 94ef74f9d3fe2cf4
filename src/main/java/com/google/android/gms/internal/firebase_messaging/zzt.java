/*
 * Chooses one zzn implementation once, during class initialization, and forwards every
 * zza(Throwable, Throwable) call to it. The choice reads an Integer static field from a class
 * whose class and field names come from decodeString, and compares it against a threshold. If that
 * value is missing or below the threshold, a boolean system property picks between zzq and zzr;
 * any Throwable escaping the selection prints a message and falls back to zzr. decodeString
 * rebuilds each string from packed int blocks through a keyed round loop whose per-round work is
 * done by methods that onItemLoaded resolves by reflection. The static counters are updated along
 * the way and only choose between branches.
 */
package com.google.android.gms.internal.firebase_messaging;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.PrintStream;
import java.lang.reflect.Method;

import protection.onItemLoaded;
import protection.setShuffleMode;

public final class zzt {
    /**
     * Key material for decodeString, set by initDecodeKeys; before use, each entry is passed
     * through a reflected int-to-int method.
     */
    private static int[] decodeKeys;
    private static final byte[] encodedBytes = new byte[]{};
    private static final int seedValue = 88;
    /**
     * Counters used only inside decodeString; taking them modulo 128 keeps them in 0..127, and
     * their parity only picks a branch.
     */
    private static int rotationA = 0;
    private static int rotationB = 1;
    /**
     * Counters shared by the static initializer and zza, updated the same way as rotationA and
     * rotationB.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Assigned exactly once at the end of the static block; every path through the labelled blocks
     * sets selected first, so this is never null afterwards.
     */
    static final zzn zza;

    static {
        // Has to run before the first decodeString call below, because decodeString reads
        // decodeKeys.
        initDecodeKeys();
        // Left null when the lookup fails, which sends the choice to the system-property check.
        Integer fieldValue = null;
        zzn selected;
        chosen: {
            Throwable failure;
            failed: {
                lookedUp: {
                    try {
                        try {
                            Object[] className = new Object[1];
                            // The length arguments are built from platform calls with fixed
                            // results at these inputs: View.resolveSize(0, 0) is 0, so this name
                            // is 24 chars; lastIndexOf and indexOf on an empty string give -1, so
                            // the next two lengths are 7 and 67.
                            decodeString(new int[]{}, View.resolveSize(0, 0) + 24, className);
                            Class<?> holder = Class.forName(((String) className[0]).intern());
                            Object[] fieldName = new Object[1];
                            decodeString(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 8, fieldName);
                            // get(null) reads a static field; a missing class or field, or a value
                            // that is not an Integer, throws and lands in the catch below.
                            fieldValue = (Integer) holder.getField(((String) fieldName[0]).intern()).get(null);
                        } catch (Exception e) {
                            PrintStream err = System.err;
                            Object[] message = new Object[1];
                            decodeString(new int[]{}, Color.alpha(0) + 94, message);
                            err.println(((String) message[0]).intern());
                            e.printStackTrace(System.err);
                            break lookedUp;
                        }
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    int ignored = 2 % 2;
                }
                afterChoice: {
                    fallback: {
                        if (fieldValue != null) {
                            // The parity of the counter picks the threshold: even gives 94, odd
                            // gives 19. Because the static block runs once and stateC starts at 0,
                            // the counter is 57, which is odd, so a field value of 21 selects zzs
                            // while 18 falls through to the property check.
                            int counter = stateC + 57;
                            stateD = counter % 128;
                            int parity = counter % 2;
                            try {
                                // A value at or above the threshold selects zzs, and a lower value
                                // goes to the system-property check.
                                if (parity == 0 ? fieldValue.intValue() < 94 : fieldValue.intValue() < 19) {
                                    break fallback;
                                }
                                selected = new zzs();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            // With stateD at 57, next is 116, which is even, so control leaves
                            // through afterChoice instead of breaking straight to chosen. Both
                            // exits reach the assignment of zza with zzs selected.
                            int next = stateD + 59;
                            stateC = next % 128;
                            if (next % 2 != 0) {
                                break chosen;
                            }
                            break afterChoice;
                        }
                    }
                    try {
                        Object[] propertyName = new Object[1];
                        decodeString(new int[]{}, TextUtils.indexOf("", '0') + 68, propertyName);
                        // Boolean.getBoolean is true only when the named system property exists
                        // and equals "true", ignoring case; false selects zzq and true selects
                        // zzr.
                        if (!Boolean.getBoolean(((String) propertyName[0]).intern())) {
                            selected = new zzq();
                            break chosen;
                        }
                        selected = new zzr();
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                }
                int ignored = 2 % 2;
                break chosen;
            }
            // Selection failed: report it and fall back to zzr
            PrintStream err = System.err;
            String name = zzr.class.getName();
            // The capacity is the class name length plus 133, which matches the decoded prefix
            // (105 chars) and suffix (28 chars) appended around the name.
            StringBuilder builder = new StringBuilder(String.valueOf(name).length() + 133);
            Object[] prefix = new Object[1];
            // A right shift by 16 gives 0 for any fade duration under 65536, so the prefix length
            // is 105.
            decodeString(new int[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 105, prefix);
            StringBuilder withName = builder.append(((String) prefix[0]).intern()).append(name);
            Object[] suffix = new Object[1];
            decodeString(new int[]{}, Color.alpha(0) + 28, suffix);
            err.println(withName.append(((String) suffix[0]).intern()).toString());
            failure.printStackTrace(System.err);
            selected = new zzr();
        }
        zza = selected;
        // Reading the value has no effect on the chosen implementation.
        if (fieldValue != null) {
            fieldValue.intValue();
        }
    }

    /**
     * Hands both throwables to the implementation chosen during class initialization. The counter
     * parity only decides which forwarding branch runs: starting from stateB = 1, the first call
     * computes 84, which is even, and takes the else branch.
     */
    public static void zza(Throwable throwable, Throwable throwable2) {
        int ignored = 2 % 2;
        int counter = stateB + 83;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            zza.zza(throwable, throwable2);
            int trap = 27 / 0;
        } else {
            zza.zza(throwable, throwable2);
        }
        int next = stateA + 47;
        stateB = next % 128;
        int parity = next % 2;
    }

    // Deciphers the given blocks and stores the resulting string of the given length in result[0]
    private static void decodeString(int[] encoded, int length, Object[] result) {
        // Any Throwable raised inside is passed out unchanged through sneakyThrow, so neither this
        // method nor its callers declare checked exceptions.
        try {
            int ignored = 2 % 2;
            setShuffleMode state = new setShuffleMode();
            char[] block = new char[4];
            // Each int of input carries two 16-bit chars, so the buffer holds encoded.length * 2
            // chars.
            char[] output = new char[encoded.length * 2];
            int[] keys = decodeKeys;
            Throwable failure;
            decode: {
                // Each key is passed through a Method that onItemLoaded caches under a numeric id
                // and resolves on a miss. A failure is stored in failure and rethrown after the
                // decode block.
                if (keys != null) {
                    int counter = rotationB + 59;
                    rotationA = counter % 128;
                    int keyCount;
                    int[] transformed;
                    // Both branches build the same array; the parity test only advances the
                    // counter.
                    if (counter % 2 != 0) {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                    } else {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                    }
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 28521), View.combineMeasuredStates(0, 0) + 4943,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        transformed[index] = value;
                    }
                    // Only the length of keys is read afterwards; the round schedule is filled
                    // from a second transformation of decodeKeys below.
                    keys = transformed;
                }
                int keyLength = keys.length;
                int[] schedule = new int[keyLength];
                int[] source = decodeKeys;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] transformedSource = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getFadingEdgeLength()
                                        >> 16) + 28521), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4943,
                                        TextUtils.indexOf("", "", 0, 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Unlike the first key loop, a failure here is rethrown at once,
                            // unwrapped to its cause when a reflective call wrapped it.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        transformedSource[index] = value;
                    }
                    source = transformedSource;
                }
                // The rounds read schedule indices 0 to 15, then 16 and 17, so the schedule needs
                // at least 18 entries once any block is processed.
                System.arraycopy(source, 0, schedule, 0, keyLength);
                state.shuffleIndex = 0;
                // Each pass handles the two ints at state.shuffleIndex, which is a field of state.
                // Nothing in this method advances it, so the loop relies on the reflected call at
                // the end of each pass, which receives state, to move it on.
                rounds: while (true) {
                    if (state.shuffleIndex < encoded.length) {
                        // Each int splits into a high and a low 16-bit char; for example,
                        // 0x00410042 gives 0x0041 and 0x0042. The next two lines join them back
                        // into two 32-bit halves.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // Applied to the schedule before each block's rounds and again after the
                        // block is written.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(schedule);
                        int counter = rotationB + 115;
                        rotationA = counter % 128;
                        int parity = counter % 2;
                        int round = 0;
                        // Feistel-style round: XOR the left half with the round's schedule word,
                        // mix it, combine it with the other half through a reflected four-argument
                        // call, then swap the halves.
                        while (round < 16) {
                            int step = rotationB + 5;
                            rotationA = step % 128;
                            // Both branches perform the same XOR, mix, combine and swap on state.
                            if (step % 2 != 0) {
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
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("",
                                                '0', 0) + 28522), (ViewConfiguration.getTapTimeout() >> 16) + 4943,
                                                12 - TextUtils.indexOf("", '0', 0), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break rounds;
                                }
                                // The new left half is the old right half, and the new right half
                                // is the combined value.
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = value;
                                round += 91;
                                continue;
                            }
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
                                    char c = (char) (android.os.Process.getGidForName("") + 28522);
                                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4943;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, offset,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13,
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break rounds;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                            round++;
                        }
                        // Undoes the swap from the last round, then XORs in the two extra schedule
                        // words 16 and 17.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= schedule[16];
                        state.shuffleDepth ^= schedule[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(schedule);
                        // The pass at index i writes output[2i] through output[2i + 3]; for
                        // example, index 2 fills slots 4 to 7.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char c = (char) (58933 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                int offset = TextUtils.lastIndexOf("", '0') + 3586;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int size = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8;
                                byte by = (byte) 0;
                                byte by2 = (byte) by;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, offset, size, 1698114635, false,
                                        decodeText(by, by2, (byte) by2), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Moves on to the next block once the reflected call has updated
                            // state.
                            continue;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    // Only the first length chars of output become the result.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only when a reflective call in the first key loop or in the rounds failed;
            // its cause is preferred over the reflection wrapper.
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
     * Sets the key table that decodeString reads. The static initializer calls this before its
     * first decode.
     */
    static void initDecodeKeys() {
        decodeKeys = new int[]{};
    }

    /**
     * Builds a string of count * 4 + 1 bytes. It starts from offset * 3 + 121 and adds successive
     * entries of encodedBytes, beginning after index 3 - shift * 3.
     */
    private static String decodeText(int count, int offset, byte shift) {
        int value = offset * 3 + 121;
        byte[] source = encodedBytes;
        int last = count * 4;
        int position = 3 - shift * 3;
        byte[] out = new byte[last + 1];
        int index;
        if (source == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor sets each char to (hibyte << 8) | (b
                // & 0xff); with a hibyte of 0, each char is its byte's unsigned value.
                return new String(out, 0);
            }
            index++;
            value += source[position];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so thrown leaves unchanged without a checked declaration,
        // and the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
