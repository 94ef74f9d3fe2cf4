/*
 * Keeps the unparsed bytes of a descriptor and renders them as text. parseDetail stores a slice of
 * the input. toString joins three strings from decryptString with tag, sizeOfInstance and that
 * slice. serialize and getContentSize each build one string the same way and throw it inside a
 * RuntimeException. decryptString resolves helper methods through MethodCache by numeric key and
 * calls them reflectively on one CipherState per output character, while static counters move
 * modulo 128 on each call.
 */
package com.googlecode.mp4parser.boxes.mp4.objectdescriptors;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.logging.Logger;

import runtime.CipherState;
import runtime.MethodCache;

/**
 * Represents an unknown descriptor.
 */
public class UnknownDescriptor extends BaseDescriptor {
    /**
     * The three keys are set only by initKeys, which the static block runs. Each is XORed with the
     * same 64-bit constant before it enters every output character.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * Read only by buildString, which walks it by index when more than one character is requested.
     */
    private static final byte[] encodedBytes;
    private static final int encodedLength;
    /**
     * stateIndex is always rewritten from nextStateIndex plus a constant modulo 128, so it stays
     * in 0..127.
     */
    private static int stateIndex;
    private static int nextStateIndex;
    /**
     * offsetA to offsetD follow the same modulo-128 pattern and are shared by every instance and
     * thread.
     */
    private static int offsetA;
    private static int offsetB;
    private static int offsetC;
    private static int offsetD;
    private static Logger log;
    /**
     * Set only by parseDetail, so it is null until a parse has happened.
     */
    private ByteBuffer data;

    @Override
    public void parseDetail(ByteBuffer buffer) {
        int parity = 2 % 2;
        int next = offsetA + 7;
        offsetB = next % 128;
        int parity2 = next % 2;
        // slice() shares content with the caller's buffer, from its current position to its limit,
        // but keeps its own position and limit. Later reads by the caller do not move this view,
        // though writes to the shared bytes show through it.
        data = buffer.slice();
        int next2 = offsetB + 113;
        offsetA = next2 % 128;
        int parity3 = next2 % 2;
    }

    @Override
    public String toString() {
        int parity = 2 % 2;
        char[] tableA = {};
        char[] dataChars = {};
        char[] tableB = {};
        float zeroFloat = TypedValue.complexToFloat(0);
        // The sign of the value is mapped to -1, 0 or 1 and then narrowed to a char, so a negative
        // value gives 0xFFFF rather than -1.
        char zeroChar = (char) (zeroFloat > 0.0f ? 1 : (zeroFloat == 0.0f ? 0 : -1));
        int index1 = TextUtils.indexOf("", '0', 0, 0) + 1;
        Object[] outs = new Object[1];
        decryptString(tableA, dataChars, tableB, zeroChar, index1, outs);
        String s1 = ((String) outs[0]).intern();
        // The text is built as s1, tag, s2, sizeOfInstance, s3, the data buffer, then a closing
        // brace.
        StringBuilder sb = new StringBuilder(s1).append(tag);

        char[] tableA2 = {};
        char[] dataChars2 = {};
        char[] tableB2 = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign term is -1, 0 or 1, so the char lands in 23013..23015.
        char maxChar = (char) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 23014);
        // Shifting right by 16 keeps only the high bits of the key-code count, so for any count
        // below 65536 the addend is exactly -1638881388.
        int index2 = -1638881388 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] outs2 = new Object[1];
        decryptString(tableA2, dataChars2, tableB2, maxChar, index2, outs2);
        String s2 = ((String) outs2[0]).intern();
        StringBuilder sb2 = sb.append(s2).append(sizeOfInstance);

        char[] tableA3 = {};
        char[] dataChars3 = {};
        char[] tableB3 = {};
        char minChar = (char) (-1 - TextUtils.indexOf("", '0', 0));
        int index3 = -1078788290 - View.resolveSizeAndState(0, 0, 0);
        Object[] outs3 = new Object[1];
        decryptString(tableA3, dataChars3, tableB3, minChar, index3, outs3);
        String s3 = ((String) outs3[0]).intern();
        // Appending a ByteBuffer uses its toString, which describes position, limit and capacity,
        // not the stored bytes.
        String result = sb2.append(s3).append(data).append('}').toString();

        int next = offsetA + 103;
        offsetB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public ByteBuffer serialize() {
        int parity = 2 % 2;
        char[] tableA = {};
        char[] dataChars = {};
        char[] tableB = {};
        char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        float minVolume = AudioTrack.getMinVolume();
        // A volume of 0.0 gives a sign of 0, so the addend is -514429506.
        int index1 = -514429506 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
        Object[] outs = new Object[1];
        decryptString(tableA, dataChars, tableB, c, index1, outs);
        String s1 = ((String) outs[0]).intern();
        // serialize never returns a buffer; every call ends in this exception.
        throw new RuntimeException(s1);
    }

    @Override
    int getContentSize() {
        int parity = 2 % 2;
        char[] tableA = {};
        char[] dataChars = {};
        char[] tableB = {};
        char c = (char) KeyEvent.keyCodeFromString("");
        long uptimeMillis = SystemClock.uptimeMillis();
        // A positive uptime gives a sign of 1, so the addend is -514429506, the same as in
        // serialize.
        int index1 = -514429507 + (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1));
        Object[] outs = new Object[1];
        decryptString(tableA, dataChars, tableB, c, index1, outs);
        String s1 = ((String) outs[0]).intern();
        // getContentSize likewise never yields a size.
        throw new RuntimeException(s1);
    }

    // Decodes an obfuscated string and stores it in output[0].
    private static void decryptString(char[] tableA, char[] dataChars, char[] tableB, char xorKey, int addend, Object[] output) {
        // The outer catch funnels every Throwable, checked ones included, through rethrow so the
        // method needs no throws clause.
        try {
            int parity = 2 % 2;
            CipherState state = new CipherState();
            int lengthB = tableB.length;
            char[] workB = new char[lengthB];
            int lengthA = tableA.length;
            char[] workA = new char[lengthA];
            // Working copies keep the caller's arrays unchanged when the first entries are altered
            // below.
            System.arraycopy(tableB, 0, workB, 0, lengthB);
            System.arraycopy(tableA, 0, workA, 0, lengthA);
            // xorKey only touches workB[0] and addend only touches workA[2], so these tables need
            // at least one and three entries.
            workB[0] ^= xorKey;
            workA[2] += (char) addend;
            int length = dataChars.length;
            char[] result = new char[length];
            // volumeEnd doubles as the output index, so the loop emits exactly one char per entry
            // of dataChars.
            state.volumeEnd = 0;
            while (state.volumeEnd < length) {
                int next = nextStateIndex + 105;
                stateIndex = next % 128;
                int parity2 = next % 2;
                Throwable failure;
                l2: {
                    int intValue;
                    int intValue1;
                    try {
                        Object[] args1 = {state};
                        // A cache miss falls back to resolveMethod with the same key, and the
                        // Method found is used right away.
                        Object method = MethodCache.getCached(26177191);
                        if (method == null) {
                            char c1 = (char) (3568 - (byte) KeyEvent.getModifierMetaStateMask());
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = MethodCache.resolveMethod(c1, 1230 - (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1)), 24 - Color.red(0), 331786805, false, "", new Class[]{Object.class});
                        }
                        // This helper's result picks the entry of workA used in the next two
                        // steps.
                        intValue = (Integer) ((Method) method).invoke(null, args1);
                        Object[] args2 = {state};
                        Object method2 = MethodCache.getCached(-943171047);
                        if (method2 == null) {
                            char c1 = (char) TextUtils.getOffsetAfter("", 0);
                            int i4 = 2908 - View.getDefaultSize(0, 0);
                            int i5 = (ViewConfiguration.getTapTimeout() >> 16) + 11;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method2 = MethodCache.resolveMethod(c1, i4, i5, -712925557, false, buildString(b, b1, (byte) b1), new Class[]{Object.class});
                        }
                        // This second index selects the workB and workA entries written back at
                        // the end of the step.
                        intValue1 = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable resultUnwrapper) {
                        failure = resultUnwrapper;
                        break l2;
                    }
                    // Cycling volumeEnd % 4 means only workB[0..3] feed this product.
                    int i4 = workB[state.volumeEnd % 4] * 32718;
                    char c1 = workA[intValue];
                    try {
                        Object[] args1 = new Object[3];
                        args1[2] = (int) c1;
                        args1[1] = i4;
                        args1[0] = state;
                        Object method = MethodCache.getCached(-283586042);
                        if (method == null) {
                            char c2 = (char) (62715 - TextUtils.indexOf("", "", 0));
                            int i5 = 716 - TextUtils.indexOf("", "");
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodCache.resolveMethod(c2, i5, 74 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)), -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args1);
                    } catch (Throwable resultUnwrapper) {
                        failure = resultUnwrapper;
                        break l2;
                    }
                    int i5 = workB[intValue1] * 32718;
                    char c2 = workA[intValue];
                    char charValue;
                    try {
                        Object[] args1 = new Object[2];
                        args1[1] = (int) c2;
                        args1[0] = i5;
                        Object method = MethodCache.getCached(1975770237);
                        if (method == null) {
                            char c3 = (char) (TextUtils.indexOf("", '0') + 1);
                            int i6 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2233;
                            float length3 = PointF.length(0.0f, 0.0f);
                            int i7 = (length3 > 0.0f ? 1 : (length3 == 0.0f ? 0 : -1)) + 11;
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            method = MethodCache.resolveMethod(c3, i6, i7, 1737103599, false, buildString(b, b1, (byte) (b1 - 1)), new Class[]{int.class, int.class});
                        }
                        // The returned Character is unboxed and stored back into workA, so later
                        // steps see an updated table.
                        charValue = (Character) ((Method) method).invoke(null, args1);
                    } catch (Throwable resultUnwrapper) {
                        failure = resultUnwrapper;
                        break l2;
                    }
                    workA[intValue1] = charValue;
                    // state.volumeChannel, set by the earlier helper call, becomes the new workB
                    // entry, which is the value mixed into this output char.
                    workB[intValue1] = state.volumeChannel;
                    int index = state.volumeEnd;
                    char c3 = dataChars[state.volumeEnd];
                    // Each output char is that workB entry XOR the input char XOR the three key
                    // terms, with everything truncated to 16 bits.
                    result[index] = (char) (int) (workB[intValue1] ^ c3 ^ (keyLong ^ 0x8385aa8c7f133b38L) ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    int next2 = nextStateIndex + 71;
                    stateIndex = next2 % 128;
                    int parity3 = next2 % 2;
                    continue;
                }
                // Method.invoke wraps a helper's exception in an InvocationTargetException, so the
                // cause is thrown when present to surface the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result has the same length as dataChars; an empty input yields an empty string.
            output[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\u8936';
    }

    static {
        encodedBytes = new byte[]{};
        encodedLength = 36;
        stateIndex = 0;
        nextStateIndex = 1;
        offsetA = 0;
        offsetB = 1;
        offsetC = 0;
        offsetD = 1;
        initKeys();
        log = Logger.getLogger(UnknownDescriptor.class.getName());
        int next = offsetD + 13;
        offsetC = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static String buildString(byte blockIndex, byte startIndex, int length) {
        // Worked case buildString(0, 0, 0): index 3, chunkLength 0, multiplier2 65, a one-byte
        // result, position 0. The loop stores 65 and returns immediately. With startIndex 1,
        // multiplier2 is 69 instead.
        int index = 3 - length * 3;
        int chunkLength = blockIndex * 2;
        byte[] bytes = encodedBytes;
        int multiplier2 = startIndex * 4 + 65;
        // Result length is 1 - 2 * blockIndex, so only a zero or negative blockIndex gives a valid
        // size.
        byte[] result = new byte[1 - chunkLength];
        int position = 0 - chunkLength;
        int i = 0;
        if (bytes == null) {
            // The starting index is folded into the first char only when there is no table to read
            // from.
            multiplier2 += index;
            i = 0;
        }
        while (true) {
            result[i] = (byte) multiplier2;
            if (i == position) {
                // This String constructor takes a high byte of 0, so each char equals its byte
                // value read as 0..255.
                return new String(result, 0);
            }
            i++;
            index++;
            // Each later char is the previous one plus the next table byte, a running sum.
            multiplier2 = bytes[index] + multiplier2;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable usrThrowable) throws T {
        // The cast to T is erased, so no check happens and the original Throwable propagates
        // unchanged; the declared return type only lets callers write throw rethrow(e).
        throw (T) usrThrowable;
    }
}
