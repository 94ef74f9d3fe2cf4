/*
 * Stops one piece of WorkManager work and logs the outcome. run asks the Processor of the bound
 * WorkManagerImpl to stop the work named by the token, using the foreground stop when flag is set.
 * It then logs the work spec id and the boolean result at debug level under logTag. The message
 * pieces and the tag are rebuilt at run time by decodeString, which combines static key fields
 * with Method handles fetched from MethodCache and invoked reflectively, while decryptLiteral
 * supplies a name for resolving those handles. The static initializer sets the keys before its own
 * decodeString call produces logTag.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Method;

public class LogRunnable implements Runnable {
    /**
     * The work manager whose Processor performs the stop.
     */
    private final WorkManagerImpl boundary;
    /**
     * Token naming the work to stop; its id also supplies the logged work spec id.
     */
    private final StartStopToken matrix;
    /**
     * True selects stopForegroundWork, false selects stopWork.
     */
    private final boolean flag;
    /**
     * Assigned once in the static initializer, so it is ready before any run.
     */
    private static final String logTag;

    /**
     * Key values read by decodeString; initKeys assigns keyA, keyB, keyC and keyBytes, and
     * keyShorts is read only on the paths where keyBytes is null.
     */
    private static int keyA;
    private static short[] keyShorts;
    private static int keyC;
    private static int keyB;
    private static byte[] keyBytes;
    /**
     * Step counters, each rewritten as (other + constant) % 128; starting from 0 and 1, they stay
     * within 0..127.
     */
    private static int counterA;
    private static int counterB;
    private static int saltState;
    /**
     * Read by decryptLiteral, which indexes it only when its length argument is negative.
     */
    private static final byte[] decodeTable;
    private static final int decodeKey;
    private static int keyState;
    private static int byteState;
    private static int directoryState;

    public LogRunnable(WorkManagerImpl boundary, StartStopToken matrix, boolean flag) {
        this.boundary = boundary;
        this.matrix = matrix;
        this.flag = flag;
    }

    @Override
    public void run() {
        boolean result;
        int tmp1 = 2 % 2;
        int tmp2 = saltState + 41;
        keyState = tmp2 % 128;
        int tmp3 = tmp2 % 2;
        if (flag) {
            // Example: saltState starts at 0, so the first run has keyState 41, and tmp2 = 41 + 67
            // = 108 is even, so the second branch below keeps the stopForegroundWork result.
            tmp2 = keyState + 67;
            saltState = tmp2 % 128;
            if (tmp2 % 2 != 0) {
                boundary.getProcessor()
                        .stopForegroundWork(matrix, WorkInfo.STOP_REASON_UNKNOWN);
                throw null;
            } else {
                result = boundary.getProcessor()
                        .stopForegroundWork(matrix, WorkInfo.STOP_REASON_UNKNOWN);
            }
        } else {
            // Both stop calls pass STOP_REASON_UNKNOWN, and result holds the boolean the Processor
            // returns.
            result = boundary.getProcessor()
                    .stopWork(matrix, WorkInfo.STOP_REASON_UNKNOWN);
            tmp2 = keyState + 75;
            saltState = tmp2 % 128;
            int tmp4 = tmp2 % 2;
        }

        // The message is prefix, work spec id, infix text, then result, with each text piece
        // returned by decodeString in a one-element array.
        Logger logger = Logger.get();
        String tag = logTag;
        // Each of these five values is a constant adjusted by a platform query, and they serve
        // only as arguments to decodeString.
        int prefixOffset = 1001017763 - TextUtils.indexOf("", "", 0);
        int prefixLength = -690285105 - KeyEvent.normalizeMetaState(0);
        int prefixKey = TextUtils.getTrimmedLength("") - 99;
        short prefixType = (short) (-80 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        byte prefixMode = (byte) KeyEvent.keyCodeFromString("");
        Object[] prefixOut = new Object[1];
        decodeString(prefixOffset, prefixLength, prefixKey, prefixType, prefixMode, prefixOut);
        // intern returns the pooled String equal to the decoded text.
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder message = new StringBuilder(prefix)
                .append(matrix.getId().getWorkSpecId());
        int infixOffset = TextUtils.indexOf("", '0', 0) + 1001017740;
        int infixLength = TextUtils.getOffsetBefore("", 0) - 690285085;
        int infixKey = View.resolveSize(0, 0) - 97;
        short infixType = (short) (KeyEvent.normalizeMetaState(0) - 111);
        byte infixMode = (byte) Color.red(0);
        Object[] infixOut = new Object[1];
        decodeString(infixOffset, infixLength, infixKey, infixType, infixMode, infixOut);
        logger.debug(tag, message
                .append(((String) infixOut[0]).intern())
                .append(result)
                .toString()
        );
    }

    /**
     * Decodes an obfuscated string literal and stores it in out[0].
     */
    private static void decodeString(int offset, int length, int localKey, short type, byte mode, Object[] out) {
        // Failures inside the labelled block are captured in failure and leave it by break, and
        // the outer catch passes every throwable on through rethrowUnchecked.
        try {
            int tmp1 = 2 % 2;
            DecodeState action = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int key = keyC;
            Throwable failure;
            decode:
            {
                int charCount;
                try {
                    Object[] args1 = new Object[2];
                    args1[1] = key;
                    args1[0] = localKey;
                    // The handle is looked up by numeric id; when lookup yields null,
                    // MethodCache.resolve builds it from the computed arguments, a name from
                    // decryptLiteral and the parameter types (int, int).
                    Object handle1 = MethodCache.lookup(-67778186);
                    if (handle1 == null) {
                        char c1 = (char) (39664 - TextUtils.indexOf("", '0'));
                        int resultSize = 3275 - TextUtils.getTrimmedLength("");
                        int returnType = TextUtils.lastIndexOf("", '0', 0) + 48;
                        byte p2 = (byte) -1;
                        byte p3 = (byte) (p2 + 1);
                        handle1 = MethodCache.resolve(c1, resultSize, returnType, -373551644, false,
                                decryptLiteral(p2, p3, (byte) (p3 + 1)), new Class[]{int.class, int.class});
                    }
                    // Invoked as a static method with (localKey, keyC); its int result is the
                    // provisional character count.
                    charCount = (Integer) ((Method) handle1).invoke(null, args1);
                } catch (Throwable ex) {
                    failure = ex;
                    break decode;
                }

                int useBytes;
                // A count of -1 switches to the table path, where the real count is read from
                // keyBytes or keyShorts; any other value is used as returned.
                if (charCount == -1) {
                    useBytes = 1;
                } else {
                    int type1 = counterB + 31;
                    counterA = type1 % 128;
                    int parity1 = type1 % 2;
                    useBytes = 0;
                }

                if (useBytes != 0) {
                    int type2 = counterA + 81;
                    counterB = type2 % 128;
                    byte[] sourceBytes;
                    copy:
                    {
                        if (type2 % 2 == 0) {
                            sourceBytes = keyBytes;
                            int g = 69 / 0;
                            if (sourceBytes == null) {
                                break copy;
                            }
                        } else {
                            sourceBytes = keyBytes;
                            if (sourceBytes == null) {
                                break copy;
                            }
                        }
                        // Each byte of keyBytes passes through the one-int handle into a new
                        // array, leaving keyBytes itself unchanged.
                        int len = sourceBytes.length;
                        byte[] result = new byte[len];
                        for (int index = 0; index < len; index++) {
                            byte b1 = sourceBytes[index];
                            byte value;
                            try {
                                Object[] args2 = {(int) b1};
                                Object handle2 = MethodCache.lookup(1389978994);
                                if (handle2 == null) {
                                    char c3 = (char) (48 - AndroidCharacter.getMirror('0'));
                                    int i1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 3524;
                                    float d1 = AudioTrack.getMinVolume();
                                    int i2 = (d1 > 0.0F ? 1 : d1 == 0.0F ? 0 : -1) + 30;
                                    byte b2 = (byte) -1;
                                    byte b3 = (byte) (b2 + 1);
                                    handle2 = MethodCache.resolve(c3, i1, i2, 1083220448,
                                            false, decryptLiteral(b2, b3, (byte) b3), new Class[]{int.class});
                                }
                                value = (Byte) ((Method) handle2).invoke(null, args2);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            result[index] = value;
                        }
                        sourceBytes = result;
                    }

                    // Non-null exactly when keyBytes was non-null, which picks the byte table over
                    // keyShorts for the count.
                    if (sourceBytes != null) {
                        int type3 = counterB + 75;
                        counterA = type3 % 128;
                        int parity3 = type3 % 2;
                        byte[] table = keyBytes;
                        int base = keyA;
                        int tableIndex;
                        try {
                            Object[] args3 = new Object[2];
                            args3[1] = base;
                            args3[0] = length;
                            Object handle3 = MethodCache.lookup(-67778186);
                            if (handle3 == null) {
                                char c2 = (char) (39664 - android.os.Process.getGidForName(""));
                                int i3 = 3274 - TextUtils.indexOf("", '0');
                                int i4 = Color.argb(0, 0, 0, 0) + 47;
                                byte b4 = (byte) -1;
                                byte b5 = (byte) (b4 + 1);
                                handle3 = MethodCache.resolve(c2, i3, i4, -373551644, false,
                                        decryptLiteral(b4, b5, (byte) (b5 + 1)), new Class[]{int.class, int.class});
                            }
                            // The handle maps length and keyA to an index into keyBytes.
                            tableIndex = (Integer) ((Method) handle3).invoke(null, args3);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                        // XOR with the long mask is followed by narrowing casts, so an int keeps
                        // only the mask's low 32 bits and a byte only its low 8 bits (0x06); the
                        // byte sum wraps, so 127 + 1 becomes -128.
                        charCount = (byte) ((byte) (int) (table[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (keyC ^ 0x5f5a52ba47b79c06L));
                    } else {
                        charCount = (short) ((short) (int) (keyShorts[length + (int) (keyA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (keyC ^ 0x5f5a52ba47b79c06L));
                    }
                }

                // With a count of 0 or less no characters are built, and out[0] receives the empty
                // builder's text.
                if (charCount > 0) {
                    // Starting index into the key table, moved one further on the byte path.
                    int start = length + charCount - 2 + (int) (keyA ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (useBytes != 0) {
                        extra = 1;
                    } else {
                        int type4 = counterB + 93;
                        counterA = type4 % 128;
                        int parity4 = type4 % 2;
                        extra = 0;
                    }
                    action.index = start + extra;
                    int seed = keyB;
                    Object builderResult;
                    try {
                        Object[] args4 = new Object[4];
                        args4[3] = sb;
                        args4[2] = seed;
                        args4[1] = offset;
                        args4[0] = action;
                        // The handle is invoked with (action, offset, keyB, sb); the first
                        // character is whatever it leaves in action.current, appended to the
                        // builder it returns.
                        Object handle4 = MethodCache.lookup(-1442059856);
                        builderResult = ((Method) (handle4 == null
                                ? MethodCache.resolve((char) (TextUtils.indexOf("", '0')
                                + 36046), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1128,
                                12 - TextUtils.getCapsMode("", 0, 0), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : handle4))
                                .invoke(null, args4);
                    } catch (Throwable ex) {
                        failure = ex;
                        break decode;
                    }
                    ((StringBuilder) builderResult).append(action.current);
                    action.previous = action.current;

                    // Below, only whether keyBytes is null matters, since the XORed copy sets
                    // hasBytes and the loop reads keyBytes directly.
                    byte[] sourceBytes = keyBytes;
                    if (sourceBytes != null) {
                        int len = sourceBytes.length;
                        byte[] result2 = new byte[len];
                        for (int index2 = 0; index2 < len; index2++) {
                            int type5 = counterB + 55;
                            counterA = type5 % 128;
                            int parity5 = type5 % 2;
                            result2[index2] = (byte) (int) (sourceBytes[index2] ^ 0x5f5a52ba47b79c06L);
                        }
                        sourceBytes = result2;
                    }
                    int hasBytes = sourceBytes != null ? 1 : 0;
                    action.position = 1;
                    int type6 = counterA + 19;
                    counterB = type6 % 128;
                    int parity6 = type6 % 2;

                    // Produces the remaining charCount - 1 characters, reading the table backwards
                    // from action.index; each is previous + ((entry + type), narrowed, ^ mode), so
                    // previous 97, entry 2, type 3 and mode 0 give 102.
                    while (action.position < charCount) {
                        if (hasBytes != 0) {
                            byte b1 = (byte) (int) (keyBytes[action.index--] ^ 0x5f5a52ba47b79c06L);
                            action.current = (char) (action.previous + ((byte) (b1 + type) ^ mode));
                        } else {
                            short s1 = (short) (int) (keyShorts[action.index--] ^ 0x5f5a52ba47b79c06L);
                            action.current = (char) (action.previous + ((short) (s1 + type) ^ mode));
                        }
                        sb.append(action.current);
                        action.previous = action.current;
                        action.position++;
                    }
                }

                out[0] = sb.toString();
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so its cause is rethrown; a failure without a cause is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable ex) {
            // rethrowUnchecked always throws, letting checked throwables escape a method with no
            // throws clause; its return type only lets this line be written as a throw.
            throw rethrowUnchecked(ex);
        }
    }

    static {
        // Counters, tables and keys are set before the decodeString call below, because
        // decodeString and decryptLiteral read them.
        decodeKey = 207;
        decodeTable = new byte[]{};
        counterA = 0;
        counterB = 1;
        saltState = 0;
        keyState = 1;
        byteState = 0;
        directoryState = 1;
        initKeys();

        int argB0 = (ViewConfiguration.getEdgeSlop() >> 16) + 1001017763;
        int argB2 = View.MeasureSpec.makeMeasureSpec(0, 0) - 690285120;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int argB3 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 104;
        short argB4 = (short) (53 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        byte argB5 = (byte) (ViewConfiguration.getScrollBarSize() >> 8);

        Object[] out = new Object[1];
        decodeString(argB0, argB2, argB3, argB4, argB5, out);
        // tagWithPrefix prepends WorkManager's log tag prefix to the decoded name.
        logTag = (Logger.tagWithPrefix(((String) out[0]).intern()));
        // With directoryState set to 1 above, argB6 is 108, which is even, so the branch below is
        // skipped.
        int argB6 = directoryState + 107;
        byteState = argB6 % 128;
        if (argB6 % 2 != 0) {
            Object o = null;
            o.hashCode();
            throw null;
        }
    }

    /**
     * Assigns the int keys and keyBytes that decodeString reads; keyShorts is not set here.
     */
    static void initKeys() {
        keyA = 1855157830;
        keyC = 1203215486;
        keyB = -2082327882;
        keyBytes = new byte[]{};
    }

    /**
     * Builds a short literal from the embedded decode table.
     */
    private static String decryptLiteral(short offset, int length, short seed) {
        // out holds 1 - 2 * length bytes, and the loop stops once idx reaches end = -2 * length;
        // with length 0, as at every call here, it writes seedValue once and returns without
        // reading the table.
        int acc = length * 2;
        int seedValue = 101 - seed * 2;
        byte[] table = decodeTable;
        int pos = offset + 4;
        byte[] out = new byte[1 - acc];
        int end = 0 - acc;
        int idx;
        if (table == null) {
            idx = 0;
            seedValue += -end;
        } else {
            idx = 0;
        }
        while (true) {
            pos += 1;
            out[idx] = (byte) seedValue;
            int next = idx + 1;
            if (idx == end) {
                // This String constructor uses 0 as each char's high byte, so each byte b yields
                // the char b & 0xFF.
                return new String(out, 0);
            }
            seedValue += -table[pos];
            idx = next;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged whatever its
        // type.
        throw (T) thrown;
    }
}
