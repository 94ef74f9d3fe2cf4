/*
 * Defines an unchecked exception that carries an error code, a domain and optional user info, and
 * renders all of them in toString. toString passes these values into format patterns produced by
 * decode, a Feistel-style block decoder whose key mapping and round combination are methods looked
 * up in MethodCache and invoked by reflection. Static counters shared by every instance are
 * advanced by each accessor and by decoding. Failures from the reflected calls are unwrapped and
 * rethrown unchanged through sneakyThrow.
 */
package com.wellato.sdkcommons.Exceptions;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Locale;

import runtime.CipherState;
import runtime.MethodCache;

/**
 * Unchecked exception holding an integer code, a domain string and an optional user-info object in
 * addition to the usual message and cause.
 */
public class BaseException extends RuntimeException {

    /**
     * Optional payload stored by reference as given; when non-null, toString appends its
     * toString() text.
     */
    private Object userInfo;

    private int errorCode;
    private String domain;
    /**
     * Table whose elements buildName adds one by one to build each byte after the first.
     */
    private static final byte[] nameBytes = {};
    private static final int nameByteSeed = 58;
    // Control-flow counters; their parity selects deliberate failure paths.
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    private static int branchSeed = 0;
    private static int branchState = 1;
    /**
     * Source key values; decode maps each one through a reflectively resolved int-to-int method
     * before use, and does so in two separate passes.
     */
    private static int[] keySchedule = new int[]{};

    /**
     * Message-only form; the cause stays unset, so initCause may still be called once later.
     */
    public BaseException(int errorCode, String domain, String detailMessage) {
        super(detailMessage);
        init(errorCode, domain);
    }

    /**
     * Calls the no-argument super constructor, so getMessage() returns null and toString passes
     * null as its third format argument.
     */
    public BaseException(int errorCode, String domain, Throwable cause) {
        init(errorCode, domain);
        initCause(cause);
    }

    public BaseException(int errorCode, String domain, String detailMessage,
                         Throwable cause) {
        super(detailMessage);
        init(errorCode, domain);
        initCause(cause);
    }

    /**
     * Single place where every constructor stores code and domain, so the three constructors
     * differ only in how message and cause are set.
     */
    private void init(int errorCode, String domain) {
        this.errorCode = errorCode;
        this.domain = domain;
    }

    @Override
    public String toString() {
        // Builds the text in up to three stages: the base format of code, domain and message, an
        // optional user-info wrap, then an optional cause wrap followed by the cause's full stack
        // trace.
        int i = 2 % 2;
        int next = branchState + 63;
        branchSeed = next % 128;
        int parity = next % 2;
        Locale locale = Locale.getDefault();
        Object[] formatArgs = new Object[3];
        int errorCode = this.errorCode;
        String domain = this.domain;
        String message = getMessage();
        formatArgs[0] = errorCode;
        formatArgs[1] = domain;
        formatArgs[2] = message;
        int[] encodedFormat = {};
        // touchSlop >> 8 is 0 for any slop below 256, which gives 46; decode keeps that many chars
        // of its decoded array.
        int formatLength = 46 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] decodedFormat = new Object[1];
        decode(encodedFormat, formatLength, decodedFormat);
        // The decoded pattern is interned and formatted with the default locale and the three
        // arguments collected above.
        String format = String.format(locale, ((String) decodedFormat[0]).intern(), formatArgs);
        if (userInfo != null) {
            int userInfoNext = branchSeed + 23;
            branchState = userInfoNext % 128;
            int userInfoParity = userInfoNext % 2;
            Locale userInfoLocale = Locale.getDefault();
            // The previous result becomes the first argument, so the user-info pattern wraps the
            // base text rather than replacing it.
            Object[] userInfoArgs = {format, userInfo.toString()};
            int[] encodedUserInfoFormat = {};
            int userInfoFormatLength = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] decodedUserInfoFormat = new Object[1];
            decode(encodedUserInfoFormat, userInfoFormatLength, decodedUserInfoFormat);
            format = String.format(userInfoLocale, ((String) decodedUserInfoFormat[0]).intern(), userInfoArgs);
        }
        Throwable cause = getCause();
        if (cause != null) {
            Object[] causeArgs = {format, cause.toString()};
            int[] encodedCauseFormat = {};
            // A measure spec of 0 has mode UNSPECIFIED, so getDefaultSize returns the given size 0
            // and the length is 15.
            int causeFormatLength = View.getDefaultSize(0, 0) + 15;
            Object[] decodedCauseFormat = new Object[1];
            decode(encodedCauseFormat, causeFormatLength, decodedCauseFormat);
            // Unlike the first two stages, this format call passes no Locale, so String.format
            // uses the default format locale.
            String format2 = String.format(((String) decodedCauseFormat[0]).intern(), causeArgs);
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            // The cause's full stack trace, including its own chained causes, is captured into the
            // StringWriter.
            cause.printStackTrace(printWriter);
            printWriter.flush();
            int[] encodedJoiner = {};
            int joinerLength = 13 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] decodedJoiner = new Object[1];
            decode(encodedJoiner, joinerLength, decodedJoiner);
            // The result is the cause-wrapped text, the decoded joiner, the stack trace and a
            // final newline; the writer is closed only after its text has been read.
            format = format2 + ((String) decodedJoiner[0]).intern() + stringWriter.toString() + "\n";
            printWriter.close();
        }
        int exitNext = branchSeed + 39;
        branchState = exitNext % 128;
        if (exitNext % 2 == 0) {
            throw null;
        }
        return format;
    }

    /**
     * Like the other accessors, this advances the static counters by a fixed step modulo 128; the
     * counters are shared, so calls on any instance change what the next call on another instance
     * sees.
     */
    public Object getUserInfo() {
        int i = 2 % 2;
        int next = branchState + 13;
        int seed = branchSeed = next % 128;
        int parity = next % 2;
        Object userInfo = this.userInfo;
        int exitNext = seed + 13;
        branchState = exitNext % 128;
        if (exitNext % 2 == 0) {
            int trap = 87 / 0;
        }
        return userInfo;
    }

    /**
     * Stores the reference as given; passing null makes toString skip the user-info stage.
     */
    public void setUserInfo(Object userInfo) {
        int i = 2 % 2;
        int next = branchSeed + 45;
        branchState = next % 128;
        int parity = next % 2;
        this.userInfo = userInfo;
        if (parity == 0) {
            int trap = 92 / 0;
        }
    }

    public int getErrorCode() {
        int i = 2 % 2;
        int next = branchState + 123;
        branchSeed = next % 128;
        int parity = next % 2;
        int errorCode = this.errorCode;
        if (parity != 0) {
            int trap = 4 / 0;
        }
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        int i = 2 % 2;
        int seed = branchSeed;
        int next = seed + 65;
        branchState = next % 128;
        int parity = next % 2;
        this.errorCode = errorCode;
        int exitNext = seed + 107;
        branchState = exitNext % 128;
        int exitParity = exitNext % 2;
    }

    public String getDomain() {
        int i = 2 % 2;
        int seed = branchSeed;
        int next = seed + 23;
        branchState = next % 128;
        int parity = next % 2;
        String domain = this.domain;
        int exitNext = seed + 77;
        branchState = exitNext % 128;
        if (exitNext % 2 == 0) {
            int trap = 1 / 0;
        }
        return domain;
    }

    public void setDomain(String domain) {
        int i = 2 % 2;
        int next = branchState + 87;
        int seed = next % 128;
        branchSeed = seed;
        int parity = next % 2;
        this.domain = domain;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        seed += 73;
        branchState = seed % 128;
        if (seed % 2 == 0) {
            int trap = 43 / 0;
        }
    }

    /**
     * Decodes an encoded string with a block cipher whose round functions are
     * resolved reflectively; the result is stored in {@code out[0]}.
     */
    private static void decode(int[] encoded, int length, Object[] out) {
        // Every failure inside, including checked exceptions from reflection, is rethrown
        // unchanged through sneakyThrow instead of being wrapped.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per encoded int; each block consumes two ints and writes four chars, so
            // encoded.length must be even or reading index + 1 goes out of bounds.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keySchedule;
            Throwable failure;
            decoding: {
                // First pass: each key is mapped through the reflected method, which is taken from
                // MethodCache and resolved only on a cache miss.
                if (keys != null) {
                    int next = decodeSeed + 5;
                    decodeState = next % 128;
                    int parity = next % 2;
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char c = (char) (28520 - MotionEvent.axisFromString(""));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodCache.resolve(c,
                                        4944 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            // The cached entry is cast to java.lang.reflect.Method and invoked as
                            // a static method with a null receiver.
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // A failure leaves the labelled block, so the code after it unwraps
                            // and rethrows the cause.
                            failure = t;
                            break decoding;
                        }
                        resolvedKeys[k] = resolved;
                    }
                    keys = resolvedKeys;
                }
                // keyCount comes from the first pass while the copied values come from a second
                // pass over the same keySchedule; both have the same length, so arraycopy stays in
                // bounds.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = keySchedule;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] resolvedKeys = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = sourceKeys[k];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 28521);
                                int offset = 4943 - KeyEvent.normalizeMetaState(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.resolve(c, offset,
                                        14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Reflection wraps a thrown exception in InvocationTargetException;
                            // throwing its cause surfaces the original exception, and the raw
                            // throwable is thrown when there is no cause.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        resolvedKeys[k] = resolved;
                    }
                    sourceKeys = resolvedKeys;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                int next = decodeSeed + 87;
                decodeState = next % 128;
                int parity = next % 2;
                // Each iteration decodes one 64-bit block held as two ints, using a 16-round
                // Feistel layout.
                rounds: while (true) {
                    if (state.index < encoded.length) {
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // The halves are rebuilt from their 16-bit chars into the 32-bit left and
                        // right words.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // permuteKeys is applied to the same roundKeys array both before and after
                        // each block.
                        CipherState.permuteKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            int roundNext = decodeSeed + 39;
                            decodeState = roundNext % 128;
                            int roundParity = roundNext % 2;
                            // Each round XORs left with its round key, passes it through
                            // roundFunction, combines it via the reflected method, then moves left
                            // into right's place and puts the result on the right.
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (28520
                                            - ExpandableListView.getPackedPositionChild(0L)), Color.blue(0) + 4943,
                                            13 - View.combineMeasuredStates(0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = result;
                        }
                        // Undoes the swap of the last round and XORs in keys 16 and 17, so
                        // roundKeys needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.permuteKeys(roundKeys);
                        // Output lands at index * 2, matching the two-chars-per-int sizing of
                        // decoded.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        // state.index is not changed in this method after being reset, so moving
                        // to the next block depends on this reflected call, which receives state
                        // as both arguments.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                char c = (char) ((android.os.Process.myPid() >> 22) + 58933);
                                int offset = TextUtils.indexOf("", '0', 0, 0) + 3586;
                                int size = View.resolveSizeAndState(0, 0, 0) + 9;
                                byte nameLength = (byte) 0;
                                byte nameOffset = (byte) nameLength;
                                // With zero seeds buildName gets length 1, so it writes one byte
                                // and returns without reading nameBytes.
                                method = MethodCache.resolve(c, offset, size, 1698114635, false,
                                        buildName(nameLength, nameOffset, (byte) nameOffset),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // After a successful call the loop goes back to the bounds check; a
                            // failure breaks out to the shared rethrow path.
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Only the first length chars are kept; a length above encoded.length * 2
                    // makes the String constructor throw.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Reached only when a reflected call inside a labelled loop failed.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a byte string whose first byte comes from valueSeed and whose later bytes each add
     * the next nameBytes element to the one before.
     */
    private static String buildName(byte lengthSeed, byte offsetSeed, int valueSeed) {
        int offset = offsetSeed * 2 + 4;
        int length = lengthSeed * 2 + 1;
        int value = valueSeed * 2 + 121;
        byte[] source = nameBytes;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = offset + length;
            offset++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                // The hibyte constructor with 0 maps each byte to the char with the same unsigned
                // value.
                return new String(bytes, 0);
            }
            value += source[offset];
            offset++;
        }
    }

    /**
     * The cast to T is unchecked under erasure, so any Throwable, checked or not, escapes without
     * being declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
