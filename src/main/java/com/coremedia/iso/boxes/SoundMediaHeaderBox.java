/*
 * Models a sound media header box, whose content is a version/flags header, a signed 8.8
 * fixed-point balance and a 16-bit field. `_parseDetails` reads that layout from a `ByteBuffer`,
 * `getContent` writes it back, and `getContentSize` reports its length. Every string the class
 * needs is rebuilt at run time by `decodeString` from the `stringChars` table and `seedValue`.
 * These include the box type, the `TYPE` constant and the AspectJ signature parts, so
 * `initStringTables` has to run before any decoding. `getBalance` and `toString` first pass an
 * AspectJ join point to `RequiresParseDetailAspect`, using the static parts prepared by
 * `initJoinPoints` during class initialisation.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.IndexHolder;
import support.MethodCache;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

public class SoundMediaHeaderBox extends AbstractMediaHeaderBox {
    /**
     * Encoded character table read by `decodeString`, indexed from a caller's offset; filled by
     * `initStringTables`.
     */
    private static char[] stringChars;
    /**
     * Static join-point parts for `getBalance` and `toString`, set once by `initJoinPoints` and
     * reused on each call to build a fresh `JoinPoint`.
     */
    private static JoinPoint.StaticPart getBalancePoint = null;
    private static JoinPoint.StaticPart toStringPoint = null;
    /**
     * Seed passed to the per-character mixing step in `decodeString`; set in `initStringTables`.
     */
    private static long seedValue;
    /**
     * Byte source for `decodeText`; each byte after the first output byte is subtracted from a
     * running value.
     */
    private static final byte[] encodedBytes = {};
    private static final int seedKey;
    private static int guardIndex;
    private static int guardFlag;
    private static int stateIndex;
    private static int stateFlag;
    private static int stateIndexB;
    private static int stateFlagB;
    /**
     * Box type name decoded in the static block, interned so equal strings share one instance.
     */
    public static final String TYPE;
    /**
     * Balance read from and written as an 8.8 fixed-point value, stored here as a float.
     */
    private float balance;

    static {
        seedKey = 69;
        guardIndex = 0;
        guardFlag = 1;
        stateIndex = 0;
        stateFlag = 1;
        stateIndexB = 0;
        stateFlagB = 1;
        // The string table and seed must be loaded before the first `decodeString` call below,
        // since decoding reads both.
        initStringTables();
        // The key, length and offset for the `TYPE` entry come from platform calls on fixed
        // arguments.
        char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int length = TextUtils.indexOf("", '0', 0) + 5;
        int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
        Object[] result = new Object[1];
        decodeString(key, length, offset, result);
        TYPE = ((String) result[0]).intern();
        // Runs after `TYPE` is set, and needs the string tables loaded above because every
        // signature part is decoded.
        initJoinPoints();
        int next = stateIndexB + 89;
        stateFlagB = next % 128;
        int parity = next % 2;
    }

    /**
     * Prepares the join-point static parts used by `getBalance` and `toString` before advice.
     */
    private static void initJoinPoints() {
        int unused = 2 % 2;
        char fileKey = (char) View.getDefaultSize(0, 0);
        int fileLength = Color.rgb(0, 0, 0) + 16777240;
        int fileOffset = 4 - KeyEvent.normalizeMetaState(0);
        Object[] fileResult = new Object[1];
        // Decodes the source file name that the `Factory` attaches to every static part it makes.
        decodeString(fileKey, fileLength, fileOffset, fileResult);
        String fileName = ((String) fileResult[0]).intern();
        Factory factory = new Factory(fileName, SoundMediaHeaderBox.class);
        char kindKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 59590);
        int kindLength = 15 - MotionEvent.axisFromString("");
        int kindOffset = 28 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] kindResult = new Object[1];
        decodeString(kindKey, kindLength, kindOffset, kindResult);
        String getBalanceKind = ((String) kindResult[0]).intern();
        char nameKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        int nameLength = 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int nameOffset = (android.os.Process.myTid() >> 22) + 44;
        Object[] nameResult = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameResult);
        String getBalanceName = ((String) nameResult[0]).intern();
        char typeKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int typeLength = 43 - (android.os.Process.myPid() >> 22);
        int typeOffset = 54 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] typeResult = new Object[1];
        decodeString(typeKey, typeLength, typeOffset, typeResult);
        String getBalanceDeclaringType = ((String) typeResult[0]).intern();
        char returnKey = (char) KeyEvent.normalizeMetaState(0);
        int returnLength = 4 - (byte) KeyEvent.getModifierMetaStateMask();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int returnOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 96;
        Object[] returnResult = new Object[1];
        decodeString(returnKey, returnLength, returnOffset, returnResult);
        getBalancePoint = factory.makeSJP(getBalanceKind, factory.makeMethodSig("1", getBalanceName, getBalanceDeclaringType, "", "", "", ((String) returnResult[0]).intern()), 36);
        char kindKey2 = (char) (View.MeasureSpec.getSize(0) + 59590);
        int kindLength2 = 16 - Color.red(0);
        int kindOffset2 = 28 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] kindResult2 = new Object[1];
        decodeString(kindKey2, kindLength2, kindOffset2, kindResult2);
        String toStringKind = ((String) kindResult2[0]).intern();
        char nameKey2 = (char) (KeyEvent.keyCodeFromString("") + 28478);
        int nameLength2 = View.MeasureSpec.getMode(0) + 8;
        int nameOffset2 = 102 - View.MeasureSpec.getMode(0);
        Object[] nameResult2 = new Object[1];
        decodeString(nameKey2, nameLength2, nameOffset2, nameResult2);
        String toStringName = ((String) nameResult2[0]).intern();
        char typeKey2 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int typeLength2 = 43 - TextUtils.getTrimmedLength("");
        int typeOffset2 = 54 - Gravity.getAbsoluteGravity(0, 0);
        Object[] typeResult2 = new Object[1];
        decodeString(typeKey2, typeLength2, typeOffset2, typeResult2);
        String toStringDeclaringType = ((String) typeResult2[0]).intern();
        char returnKey2 = (char) (50158 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int returnLength2 = 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int returnOffset2 = KeyEvent.keyCodeFromString("") + 110;
        Object[] returnResult2 = new Object[1];
        decodeString(returnKey2, returnLength2, returnOffset2, returnResult2);
        toStringPoint = factory.makeSJP(toStringKind, factory.makeMethodSig("1", toStringName, toStringDeclaringType, "", "", "", ((String) returnResult2[0]).intern()), 58);
        int next = stateIndex + 103;
        stateFlag = next % 128;
        int parity = next % 2;
    }

    public SoundMediaHeaderBox() {
        // The superclass receives the decoded box type; class initialisation has already loaded
        // the string tables by the time a constructor runs.
        super(decodeBoxType());
    }

    // Decodes the box type passed to the superclass constructor.
    private static String decodeBoxType() {
        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int length = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
        int offset = Color.red(0);
        Object[] result = new Object[1];
        decodeString(key, length, offset, result);
        return ((String) result[0]).intern();
    }

    /**
     * Returns the stored balance after the aspect's before-advice has seen a join point whose
     * target and this are both this box.
     */
    public float getBalance() {
        int unused = 2 % 2;
        int next = stateFlag + 83;
        stateIndex = next % 128;
        int parity = next % 2;
        JoinPoint point = Factory.makeJP(getBalancePoint, this, this);
        // The advice runs before the field is read, so whatever it does to the box happens before
        // the value is returned.
        RequiresParseDetailAspect.aspectOf().before(point);
        float balance = this.balance;
        int next2 = stateFlag + 13;
        stateIndex = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return balance;
    }

    @Override
    public void _parseDetails(ByteBuffer byteBuffer) {
        int unused = 2 % 2;
        int next = stateFlag + 47;
        stateIndex = next % 128;
        int parity = next % 2;
        // Reads the four-byte version and flags header before the payload, which keeps the buffer
        // position aligned for the reads below.
        parseVersionAndFlags(byteBuffer);
        // The balance is stored as a signed 8.8 fixed-point number; for example, the 16-bit value
        // 0x0080 reads as 0.5.
        balance = IsoTypeReader.readFixedPoint88(byteBuffer);
        // Consumes and drops the trailing 16-bit field, so the buffer ends up after this box's
        // eight content bytes.
        IsoTypeReader.readUInt16(byteBuffer);
        int next2 = stateFlag + 109;
        stateIndex = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int unused = 2 % 2;
        int next = stateIndex + 91;
        stateFlag = next % 128;
        int reserved;
        if (next % 2 == 0) {
            writeVersionAndFlags(byteBuffer);
            IsoTypeWriter.writeFixedPoint88(byteBuffer, balance);
            reserved = 1;
        } else {
            writeVersionAndFlags(byteBuffer);
            IsoTypeWriter.writeFixedPoint88(byteBuffer, balance);
            reserved = 0;
        }
        // Written after both branches, so the layout is the same whichever branch ran.
        IsoTypeWriter.writeUInt16(byteBuffer, reserved);
        int next2 = stateIndex + 105;
        stateFlag = next2 % 128;
        int parity = next2 % 2;
    }

    @Override
    public String toString() {
        int unused = 2 % 2;
        JoinPoint point = Factory.makeJP(toStringPoint, this, this);
        // Before-advice for `toString` runs first; `getBalance` below then runs its own advice as
        // well.
        RequiresParseDetailAspect.aspectOf().before(point);
        char key = (char) (34431 - View.combineMeasuredStates(0, 0));
        int length = TextUtils.lastIndexOf("", '0') + 29;
        int offset = TextUtils.indexOf("", '0', 0, 0) + 127;
        Object[] result = new Object[1];
        decodeString(key, length, offset, result);
        String prefix = ((String) result[0]).intern();
        String string = new StringBuilder(prefix).append(getBalance()).append("]").toString();
        int next = stateFlag + 47;
        stateIndex = next % 128;
        int parity = next % 2;
        return string;
    }

    // Decodes an entry of the string table into out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            // The holder's counter serves as the loop index for both passes, and the reflective
            // step keyed by -1735352777 is what advances it.
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.shuffleEnabled = 0;
            Throwable error;
            while (true) {
                // First pass: each encoded character becomes a long value in `decoded`.
                if (holder.shuffleEnabled < length) {
                    int index = holder.shuffleEnabled;
                    char encoded = stringChars[offset + index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // The `Method` is looked up by id in the cache and resolved only when the
                        // cache has none; the same pattern repeats for each reflective call.
                        Object method = MethodCache.getCached(1132670640);
                        if (method == null) {
                            char methodKey = (char) (58575 - Color.alpha(0));
                            int methodOffset = 1218 - TextUtils.getOffsetBefore("", 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = MethodCache.resolve(methodKey, methodOffset,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        // The call is static, so the target is null; the return value is unboxed
                        // from `Long`.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // The character's position, `seedValue` and `key` are all inputs to the mixing
                    // step, so the same encoded character decodes differently at different
                    // positions.
                    long position = index;
                    long seed = seedValue;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = MethodCache.getCached(617652916);
                        if (method == null) {
                            char methodKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int methodOffset = KeyEvent.getDeadChar(0, 0) + 2908;
                            int methodLength = KeyEvent.getDeadChar(0, 0) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(methodKey, methodOffset, methodLength, 916022822, false,
                                    decodeText(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Stores the mixed value by position; the second pass reads these in the same
                    // order.
                    decoded[index] = mixed;
                    try {
                        Object[] args = {holder, holder};
                        Object method = MethodCache.getCached(-1735352777);
                        if (method == null) {
                            method = MethodCache.resolve((char) (58574
                                    - TextUtils.indexOf("", '0', 0)), TextUtils.lastIndexOf("", '0') + 1219,
                                    12 - TextUtils.getOffsetAfter("", 0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    int next = guardFlag + 119;
                    guardIndex = next % 128;
                    if (next % 2 != 0) {
                        int unusedMod = 2 % 3;
                    }
                    continue;
                }
                // Second pass: each decoded long is narrowed to a char.
                char[] chars = new char[length];
                // Resets the shared counter so the second pass starts again at index zero.
                holder.shuffleEnabled = 0;
                while (true) {
                    if (holder.shuffleEnabled >= length) {
                        // The string is built only after every position has been narrowed.
                        out[0] = new String(chars);
                        return;
                    }
                    int next = guardIndex + 121;
                    guardFlag = next % 128;
                    if (next % 2 == 0) {
                        chars[holder.shuffleEnabled] = (char) (int) decoded[holder.shuffleEnabled];
                        try {
                            Object[] args = {holder, holder};
                            Object method = MethodCache.getCached(-1735352777);
                            ((Method) (method == null
                                    ? MethodCache.resolve((char) ((ViewConfiguration.getScrollBarSize()
                                    >> 8) + 58575), 1218 - KeyEvent.normalizeMetaState(0),
                                    -16777204 - Color.rgb(0, 0, 0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    chars[holder.shuffleEnabled] = (char) (int) decoded[holder.shuffleEnabled];
                    try {
                        Object[] args = {holder, holder};
                        Object method = MethodCache.getCached(-1735352777);
                        if (method == null) {
                            char methodKey = (char) (58575 - (ViewConfiguration.getTapTimeout() >> 16));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodCache.resolve(methodKey,
                                    1219 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
                break;
            }
            // Reflective failures come wrapped, so the cause is rethrown when present and the
            // throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Rethrows the throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Loads the character table and seed that `decodeString` reads; must run before any decoding.
     */
    static void initStringTables() {
        stringChars = new char[]{};
        seedValue = 2017583205777977473L;
    }

    @Override
    public long getContentSize() {
        int unused = 2 % 2;
        int current = stateIndex;
        int next = current + 63;
        stateFlag = next % 128;
        int parity = next % 2;
        int next2 = current + 119;
        stateFlag = next2 % 128;
        if (next2 % 2 == 0) {
            int trap = 95 / 0;
        }
        return 8L;
    }

    /**
     * Builds a string whose bytes are a running value, starting at `seed * 3 + 107` and lowered by
     * each byte read from `encodedBytes` from `start * 3 + 4` onward.
     */
    private static String decodeText(short start, int count, byte seed) {
        byte[] source = encodedBytes;
        // The output length falls as `count` rises: count 0 gives one byte and count -1 gives
        // three.
        int length = 1 - count * 2;
        int position = start * 3 + 4;
        int value = seed * 3 + 107;
        byte[] bytes = new byte[length];
        int index;
        // With a null source the start value is derived from the position and length instead of
        // the seed.
        if (source == null) {
            int previous = position;
            position++;
            value = previous + -length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            // The current value is written before the length check, so the first byte never reads
            // from the source.
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                // The two-argument constructor uses 0 as the high byte, so each byte becomes the
                // char of the same low eight bits.
                return new String(bytes, 0);
            }
            byte delta = source[position];
            position++;
            // Each source byte is subtracted from the running value; for example, 107 followed by
            // a source byte of 5 gives 102.
            value += -delta;
            index = nextIndex;
        }
    }

    /**
     * Type erasure makes the cast to `T` unchecked at run time, so any throwable, checked ones
     * included, leaves a method with no `throws` clause. The declared `RuntimeException` return
     * only lets callers write `throw sneakyThrow(...)`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
