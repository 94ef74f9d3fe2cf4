/*
 * Stores one string value and a 16-bit language code as the payload of an MP4 box, and converts
 * between that pair and a byte layout of a 2-byte length, a 2-byte language code and the string's
 * UTF-8 bytes. The static initializer sets the decode keys first, then rebuilds the box type name
 * and three join-point descriptors from character arrays through decodeWithOffsets and
 * decodeString. Those helpers invoke methods fetched by integer id from MethodCache and share the
 * static counters and keys. getValue, setValue and toString pass their join point to
 * RequiresParseDetailAspect before touching the fields, so the parse-detail hook runs ahead of any
 * read or write.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.Utf8;
import com.googlecode.mp4parser.AbstractBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import internal.CharShiftState;
import internal.KeyedCharState;
import internal.MethodCache;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

public class AppleGPSCoordinatesBox extends AbstractBox {
    /**
     * Same number that the lang field starts with; nothing else in the class reads this constant.
     */
    private static final int DEFAULT_LANG = 5575;
    /**
     * Join-point descriptors built once by initJoinPoints and then handed to Factory.makeJP on
     * every call of the matching accessor.
     */
    private static JoinPoint.StaticPart getValueJoinPoint = null;
    private static JoinPoint.StaticPart setValueJoinPoint = null;
    private static JoinPoint.StaticPart toStringJoinPoint = null;
    /**
     * Keys read by the decode helpers; they stay at their default zero until initKeys runs, so
     * initKeys must run before any decoding.
     */
    private static int decodeKeyInt;
    private static long decodeKeyLong;
    private static final byte[] encodedData = {};
    /**
     * Set here but never read by any method shown.
     */
    private static final int encodedLength;
    /**
     * Counter pairs that the methods advance as (other + constant) % 128, so every stored value
     * stays within 0 to 127; the parity of the sum picks a branch in several methods.
     */
    private static int decodeBranchState;
    private static int decodeBranchSeed;
    private static int branchState;
    private static int branchSeed;
    private static int staticBranchState;
    private static int staticBranchSeed;
    /**
     * Assigned once in the static initializer from a decoded, interned string.
     */
    public static final String TYPE;
    /**
     * Text value of the box; null until setValue or _parseDetails assigns it, and getContentSize
     * and getContent dereference it.
     */
    String coords;
    /**
     * Language code that getContent writes and _parseDetails reads, always as a 16-bit short.
     */
    int lang = 5575;

    static {
        // The counters are set before initKeys and the decode calls, because the decode helpers
        // read and update them.
        encodedLength = 40;
        decodeBranchState = 0;
        decodeBranchSeed = 1;
        branchState = 0;
        branchSeed = 1;
        staticBranchState = 0;
        staticBranchSeed = 1;
        // Must come before the decode calls below, since decodeString folds decodeKeyLong into
        // every character and decodeWithOffsets passes decodeKeyInt to its per-character method.
        initKeys();
        char[] cArr = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Offset argument built from a constant plus the sign of a platform value, as -1, 0 or 1
        // from the comparison chain.
        int i = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 287;
        int i2 = 4 - Color.green(0);
        int i3 = ExpandableListView.getPackedPositionChild(0L) + 5;
        Object[] objArr = new Object[1];
        // The decoder writes its result into objArr[0] instead of returning it; the next line
        // casts it to String.
        decodeWithOffsets(true, cArr, i, i2, i3, objArr);
        TYPE = ((String) objArr[0]).intern();
        // Runs after TYPE is set and after initKeys, because it uses the same decode helpers and
        // keys.
        initJoinPoints();
        int i4 = staticBranchSeed + 81;
        staticBranchState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Decodes the Factory source name and the name, declaring-type and return-type strings for
     * three method signatures, and stores a static join point for getValue, setValue and toString.
     * Each string comes from either decodeString (key only) or decodeWithOffsets (offset, length,
     * rotation, reverse flag).
     */
    private static void initJoinPoints() {
        int i = 2 % 2;
        char[] cArr = {};
        int i2 = 41981 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr = new Object[1];
        decodeString(cArr, i2, objArr);
        String intern = ((String) objArr[0]).intern();
        // One Factory, bound to this class, creates all three static parts, so they share the
        // decoded source name.
        Factory factory = new Factory(intern, AppleGPSCoordinatesBox.class);
        char[] cArr2 = {};
        int i3 = 259 - Color.blue(0);
        int i4 = KeyEvent.getDeadChar(0, 0) + 16;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i5 = 11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] objArr2 = new Object[1];
        decodeWithOffsets(false, cArr2, i3, i4, i5, objArr2);
        String intern2 = ((String) objArr2[0]).intern();
        char[] cArr3 = {};
        int i6 = 257 - TextUtils.lastIndexOf("", '0');
        long uptimeMillis = SystemClock.uptimeMillis();
        int i7 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
        int i8 = 7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] objArr3 = new Object[1];
        decodeWithOffsets(true, cArr3, i6, i7, i8, objArr3);
        String intern3 = ((String) objArr3[0]).intern();
        char[] cArr4 = {};
        int i9 = 10667 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] objArr4 = new Object[1];
        decodeString(cArr4, i9, objArr4);
        String intern4 = ((String) objArr4[0]).intern();
        char[] cArr5 = {};
        int i10 = 10006 - android.os.Process.getGidForName("");
        Object[] objArr5 = new Object[1];
        decodeString(cArr5, i10, objArr5);
        // The getValue signature has no parameter types or names; the trailing 22 is the position
        // recorded in the join point.
        getValueJoinPoint = factory.makeSJP(intern2, factory.makeMethodSig("1", intern3, intern4, "", "", "", ((String) objArr5[0]).intern()), 22);
        char[] cArr6 = {};
        int i11 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 259;
        int i12 = 16 - View.resolveSizeAndState(0, 0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i13 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9;
        Object[] objArr6 = new Object[1];
        decodeWithOffsets(false, cArr6, i11, i12, i13, objArr6);
        String intern5 = ((String) objArr6[0]).intern();
        char[] cArr7 = {};
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        int i14 = 261 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1);
        int i15 = View.resolveSizeAndState(0, 0, 0) + 8;
        int i16 = KeyEvent.getDeadChar(0, 0) + 3;
        Object[] objArr7 = new Object[1];
        decodeWithOffsets(false, cArr7, i14, i15, i16, objArr7);
        String intern6 = ((String) objArr7[0]).intern();
        char[] cArr8 = {};
        int i17 = 10667 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] objArr8 = new Object[1];
        decodeString(cArr8, i17, objArr8);
        String intern7 = ((String) objArr8[0]).intern();
        char[] cArr9 = {};
        int i18 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10007;
        Object[] objArr9 = new Object[1];
        decodeString(cArr9, i18, objArr9);
        String intern8 = ((String) objArr9[0]).intern();
        char[] cArr10 = {};
        int i19 = 245 - TextUtils.getOffsetBefore("", 0);
        int i20 = 12 - TextUtils.indexOf("", '0', 0, 0);
        int i21 = 10 - Color.alpha(0);
        Object[] objArr10 = new Object[1];
        decodeWithOffsets(false, cArr10, i19, i20, i21, objArr10);
        String intern9 = ((String) objArr10[0]).intern();
        char[] cArr11 = {};
        int i22 = 25793 - (android.os.Process.myTid() >> 22);
        Object[] objArr11 = new Object[1];
        decodeString(cArr11, i22, objArr11);
        // Unlike the other two signatures, this one fills two more string slots with decoded
        // values, in line with setValue being the only accessor that takes an argument.
        setValueJoinPoint = factory.makeSJP(intern5, factory.makeMethodSig("1", intern6, intern7, intern8, intern9, "", ((String) objArr11[0]).intern()), 26);
        char[] cArr12 = {};
        int i23 = 259 - TextUtils.indexOf("", "", 0, 0);
        int i24 = View.MeasureSpec.getMode(0) + 16;
        int i25 = Color.alpha(0) + 10;
        Object[] objArr12 = new Object[1];
        decodeWithOffsets(false, cArr12, i23, i24, i25, objArr12);
        String intern10 = ((String) objArr12[0]).intern();
        char[] cArr13 = {};
        int i26 = (byte) KeyEvent.getModifierMetaStateMask() + 263;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i27 = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int i28 = 8 - Color.alpha(0);
        Object[] objArr13 = new Object[1];
        decodeWithOffsets(true, cArr13, i26, i27, i28, objArr13);
        String intern11 = ((String) objArr13[0]).intern();
        char[] cArr14 = {};
        int i29 = 10667 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] objArr14 = new Object[1];
        decodeString(cArr14, i29, objArr14);
        String intern12 = ((String) objArr14[0]).intern();
        char[] cArr15 = {};
        int i30 = 10007 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] objArr15 = new Object[1];
        decodeString(cArr15, i30, objArr15);
        // The toString join point is built the same way as getValue's, with position 52.
        toStringJoinPoint = factory.makeSJP(intern10, factory.makeMethodSig("1", intern11, intern12, "", "", "", ((String) objArr15[0]).intern()), 52);
        int i31 = branchState + 25;
        branchSeed = i31 % 128;
        int i32 = i31 % 2;
    }

    /**
     * Passes the decoded type name to AbstractBox; buildTypeName decodes it again on each
     * construction instead of reading the static TYPE.
     */
    public AppleGPSCoordinatesBox() {
        super(buildTypeName());
    }

    /**
     * Calls decodeWithOffsets with the reverse flag set and returns the interned result.
     */
    private static String buildTypeName() {
        char[] cArr = {};
        int i = Color.alpha(0) + 288;
        int i2 = 4 - TextUtils.getOffsetBefore("", 0);
        int i3 = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] objArr = new Object[1];
        decodeWithOffsets(true, cArr, i, i2, i3, objArr);
        return ((String) objArr[0]).intern();
    }

    /**
     * Returns the coords field after the aspect's before advice has run for this join point; the
     * result is null if no value was set or parsed.
     */
    public String getValue() {
        int i = 2 % 2;
        int i2 = branchSeed + 85;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            JoinPoint makeJP = Factory.makeJP(getValueJoinPoint, this, this);
            RequiresParseDetailAspect.aspectOf().before(makeJP);
            throw null;
        }
        // The join point carries this object as both the current and the target object, with no
        // arguments.
        JoinPoint makeJP = Factory.makeJP(getValueJoinPoint, this, this);
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        return this.coords;
    }

    /**
     * Stores the new value in coords and resets lang, after the aspect's advice has seen the join
     * point with str as its single argument.
     */
    public void setValue(String str) {
        int i = 2 % 2;
        int i2 = branchSeed + 43;
        branchState = i2 % 128;
        int i3;
        if (i2 % 2 != 0) {
            JoinPoint makeJP = Factory.makeJP(setValueJoinPoint, this, this, str);
            RequiresParseDetailAspect.aspectOf().before(makeJP);
            i3 = 29207;
        } else {
            JoinPoint makeJP = Factory.makeJP(setValueJoinPoint, this, this, str);
            RequiresParseDetailAspect.aspectOf().before(makeJP);
            // On this branch lang returns to the same 5575 it starts with.
            i3 = 5575;
        }
        this.lang = i3;
        // Assigned as given; a null str is kept and only fails later, when getContentSize or
        // getContent dereference coords.
        this.coords = str;
        int i4 = branchState + 23;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 19 / 0;
        }
    }

    /**
     * Size is the UTF-8 byte count of coords plus 4 bytes for the two 16-bit header fields;
     * "héllo" gives 6 + 4 = 10.
     */
    @Override
    public long getContentSize() {
        int i = 2 % 2;
        int i2 = branchSeed + 97;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        long size = Utf8.utf8StringLengthInBytes(this.coords) + 4;
        int i4 = branchState + 91;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return size;
    }

    /**
     * Writes the layout that _parseDetails reads: a short length, the short lang and the UTF-8
     * bytes of coords.
     */
    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int i = 2 % 2;
        int i2 = branchState + 109;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            byteBuffer.putShort((short) this.coords.length());
            byteBuffer.putShort((short) this.lang);
            byteBuffer.put(Utf8.convert(this.coords));
            int i3 = 46 / 0;
        } else {
            // The length written here is coords.length(), the UTF-16 char count, and the cast to
            // short keeps only its low 16 bits.
            byteBuffer.putShort((short) this.coords.length());
            byteBuffer.putShort((short) this.lang);
            byteBuffer.put(Utf8.convert(this.coords));
        }
    }

    /**
     * Reads the same layout getContent writes, advancing byteBuffer's position by 4 plus the
     * stored length.
     */
    @Override
    public void _parseDetails(ByteBuffer byteBuffer) {
        int i = 2 % 2;
        int i2 = branchState + 49;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            // Read as a signed short, so a stored length above 32767 comes back negative and new
            // byte[s] throws NegativeArraySizeException.
            short s = byteBuffer.getShort();
            this.lang = byteBuffer.getShort();
            byte[] bArr = new byte[s];
            // Throws BufferUnderflowException if fewer than s bytes remain, leaving coords
            // unchanged.
            byteBuffer.get(bArr);
            this.coords = Utf8.convert(bArr);
            return;
        }
        short s2 = byteBuffer.getShort();
        this.lang = byteBuffer.getShort();
        byte[] bArr2 = new byte[s2];
        byteBuffer.get(bArr2);
        this.coords = Utf8.convert(bArr2);
        throw null;
    }

    /**
     * Runs the aspect's advice, then returns a decoded prefix, coords and a closing bracket; a
     * null coords appears as the text "null".
     */
    @Override
    public String toString() {
        int i = 2 % 2;
        JoinPoint makeJP = Factory.makeJP(toStringJoinPoint, this, this);
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        char[] cArr = {};
        int i2 = 19792 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] objArr = new Object[1];
        decodeString(cArr, i2, objArr);
        String intern = ((String) objArr[0]).intern();
        String result = new StringBuilder(intern).append(this.coords).append("]").toString();
        int i3 = branchSeed + 17;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    // Decodes an obfuscated string by XOR-ing each character with a key-derived value.
    private static void decodeString(char[] chars, int key, Object[] out) {
        // Two passes over chars: the first turns each char into a long through a cached method and
        // XORs it with decodeKeyLong ^ 0x7df3d14ad44def89L, the second narrows each long to a
        // char. The result lands in out[0], and the output has the same length as chars.
        try {
            int i = 2 % 2;
            // Shared state passed to the invoked methods; it holds the key and the loop index.
            KeyedCharState state = new KeyedCharState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            // Nothing in this loop increments state.index itself; it moves only through the method
            // invoked with state below, so the loop ends only if that method advances it.
            while (state.index < chars.length) {
                int index = state.index;
                char current = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // Looks the method up by integer id and loads it on a miss; it is invoked with
                    // a null target, so it must be static.
                    Object method = MethodCache.getCachedMethod(-1473744609);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = MethodCache.loadMethod((char) (17871
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                TextUtils.lastIndexOf("", '0') + 1109, (ViewConfiguration.getTapTimeout() >> 16) + 20,
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    // Method.invoke boxes the result, which is unboxed here as a Long; another
                    // return type would throw ClassCastException.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // its cause is rethrown to surface the original failure, and the wrapper
                    // itself is rethrown when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = longValue ^ (decodeKeyLong ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCachedMethod(1140222391);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) (3569
                                - (ViewConfiguration.getLongPressTimeout() >> 16)), 1230 - Color.argb(0, 0, 0, 0),
                                24 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i2 = decodeBranchSeed + 113;
                decodeBranchState = i2 % 128;
                int i3 = i2 % 2;
            }
            char[] result = new char[length];
            // The index is reset because the first pass left state.index at the end of the array.
            state.index = 0;
            while (state.index < chars.length) {
                // The cast keeps only the low 16 bits of each decoded long.
                result[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCachedMethod(1140222391);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) (3569
                                - View.MeasureSpec.getMode(0)), 1229 - TextUtils.lastIndexOf("", '0'),
                                (android.os.Process.myTid() >> 22) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i2 = decodeBranchSeed + 93;
                decodeBranchState = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 5 / 4;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string by offsetting its characters, rotating them and optionally reversing the result.
    private static void decodeWithOffsets(boolean reverse, char[] chars, int offset, int length, int rotation, Object[] out) {
        try {
            int i = 2 % 2;
            // Builds length chars, each chars[i] plus offset and then passed through a cached
            // method with decodeKeyInt. It then rotates the result left by rotation and reverses
            // it when reverse is true. For a built "abcd", rotation 1 gives "bcda" and reversing
            // gives "adcb".
            CharShiftState state = new CharShiftState();
            // Output length comes from the length argument, not from chars.length.
            char[] result = new char[length];
            state.index = 0;
            int i2 = decodeBranchSeed + 105;
            decodeBranchState = i2 % 128;
            int i3 = i2 % 2;
            Throwable e;
            outer: while (true) {
                // The loop alternates between filling one char and advancing state.index; the
                // finishing steps run only once the index reaches length.
                if (state.index >= length) {
                    // The rotation needs 0 <= rotation <= length, otherwise System.arraycopy
                    // throws IndexOutOfBoundsException; zero or a negative value skips it.
                    if (rotation > 0) {
                        int i4 = decodeBranchSeed + 41;
                        decodeBranchState = i4 % 128;
                        int i5 = i4 % 2;
                        state.shift = rotation;
                        // A copy is taken so both arraycopy calls read the unrotated chars, since
                        // they write into result.
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // The first rotation chars move to the tail and the rest move to the
                        // front, which is a left rotation.
                        System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                    }
                    if (reverse) {
                        int i4 = decodeBranchState + 55;
                        decodeBranchSeed = i4 % 128;
                        int i5 = i4 % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        // As in the main loop, state.index moves only through the method invoked
                        // with state.
                        while (state.index < length) {
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.getCachedMethod(716388514);
                                if (method == null) {
                                    char c = (char) (TextUtils.lastIndexOf("", '0') + 55687);
                                    int i6 = 2350 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int i7 = KeyEvent.normalizeMetaState(0) + 45;
                                    byte b = (byte) 0;
                                    byte b2 = (byte) b;
                                    method = MethodCache.loadMethod(c, i6, i7, 955972656,
                                            false, decodeByteString(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Breaking out of the outer loop falls through to the
                                // cause-unwrapping code after it, the same path as a failure in
                                // the fill loop.
                                e = e1;
                                break outer;
                            }
                            int i6 = decodeBranchSeed + 17;
                            decodeBranchState = i6 % 128;
                            int i7 = i6 % 2;
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                state.current = chars[state.index];
                // The offset is added to the raw char, and the cast keeps only the low 16 bits of
                // the sum.
                result[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = result[index];
                int key = decodeKeyInt;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = MethodCache.getCachedMethod(1491260413);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodCache.loadMethod((char) ((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 3568),
                                1230 - (ViewConfiguration.getJumpTapTimeout() >> 16), View.getDefaultSize(0, 0) + 24,
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // The slot is overwritten with the char returned by the cached method, which
                    // receives the shifted char and decodeKeyInt as ints.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                result[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCachedMethod(716388514);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char c2 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 55685);
                        int i4 = 2350 - Color.blue(0);
                        int i5 = 45 - View.resolveSize(0, 0);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        method = MethodCache.loadMethod(c2, i4, i5, 955972656, false,
                                decodeByteString(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Goes straight to the next character; the break below is reached only when
                    // this invocation throws.
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Reached only through a failed invocation; the cause is rethrown when present,
            // otherwise the InvocationTargetException itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the two keys the decoders read; the static initializer calls it before the first
     * decode.
     */
    static void initKeys() {
        decodeKeyInt = 2032332335;
        decodeKeyLong = 3049027366403012219L;
    }

    // Builds a string from the encoded byte table, each byte being the running difference to the previous one.
    private static String decodeByteString(short indexSeed, byte countSeed, int valueSeed) {
        // Reads from index 4 plus twice indexSeed, and produces countSeed * 4 + 1 bytes, each
        // equal to the previous value minus the next table byte.
        int index = indexSeed * 2 + 4;
        byte[] data = encodedData;
        // With countSeed 0, last is 0, so the loop stores one byte and returns before it ever
        // reads the table.
        int last = countSeed * 4;
        int value = 106 - valueSeed * 2;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        // encodedData is a non-null final array, so this adjustment is not taken.
        if (data == null) {
            value = index++ + -value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor used here turns each byte into a char with
                // the high byte given as 0.
                return new String(bytes, 0);
            }
            byte delta = data[index];
            index++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T means the compiler does not require a throws clause, so any
     * Throwable, checked or not, leaves through callers that write "throw rethrow(x)"; the
     * declared RuntimeException return is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
