/*
 * ItemDataBox holds the raw payload of an ISO box as a ByteBuffer: _parseDetails captures the rest
 * of the input as a slice, getContentSize reports that buffer's limit, and getContent writes a
 * duplicate of it to the output. The static initializer first fills keySchedule, then decodes the
 * box type into TYPE, then builds the two join point static parts that getData and setData hand to
 * RequiresParseDetailAspect before touching the field. Every text value goes through decode, which
 * turns int pairs into chars with a round-based routine whose steps are looked up through
 * MethodCache and called by reflection. The order is required: initKeySchedule must run before any
 * decode call, because decode reads keySchedule.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.AbstractBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import decoder.CipherState;
import decoder.MethodCache;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

/**
 * Box that holds a raw item data buffer.
 */
public class ItemDataBox extends AbstractBox {
    /**
     * Static part for the getter join point, built in ajc$preClinit and passed to Factory.makeJP
     * by getData; it stays null until static initialization has finished.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Static part for the setter join point, used the same way by setData.
     */
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Key table read by decode, which copies its resolved entries into per-block round keys; each
     * block of data uses round keys 0 to 15 and then 16 and 17, so decoding non-empty data needs
     * at least 18 entries.
     */
    private static int[] keySchedule;
    /**
     * Byte table walked by decodeBytes, one entry subtracted from a running value per output byte.
     */
    private static final byte[] byteTable = {};
    private static final int byteSeed;
    private static int decodeSeed;
    private static int decodeState;
    private static int flowState;
    private static int flowSeed;
    private static int initSeed;
    private static int initState;
    /**
     * Box type text, decoded once in the static initializer and interned.
     */
    public static final String TYPE;
    /**
     * Starts as an empty buffer, so getContentSize returns 0 and getContent writes nothing until
     * _parseDetails or setData replaces it.
     */
    ByteBuffer data = ByteBuffer.allocate(0);

    static {
        byteSeed = 0;
        decodeSeed = 0;
        decodeState = 1;
        flowState = 0;
        flowSeed = 1;
        initSeed = 0;
        initState = 1;
        // Must come before the first decode call, because decode reads keySchedule.
        initKeySchedule();
        // One int pair yields four chars; Color.blue(0) is 0, so the length is 4 and all four
        // chars are kept.
        int[] typeData = {285738794, 96677119};
        int typeLength = 4 - Color.blue(0);
        Object[] typeResult = new Object[1];
        decode(typeData, typeLength, typeResult);
        TYPE = ((String) typeResult[0]).intern();
        // Runs after TYPE is set, so the join point parts are built last.
        ajc$preClinit();
        int step = initSeed + 55;
        initState = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds an AspectJ Factory and the getter and setter static parts; every string goes through
     * decode, with a length computed from platform calls that return fixed values, for example
     * TextUtils.lastIndexOf("", '0', 0) is -1, so 15 - (-1) gives 16.
     */
    private static void ajc$preClinit() {
        int remainder = 2 % 2;
        int[] sourceData = {};
        int sourceLength = 15 - TextUtils.lastIndexOf("", '0', 0);
        Object[] sourceResult = new Object[1];
        decode(sourceData, sourceLength, sourceResult);
        String sourceName = ((String) sourceResult[0]).intern();
        // The factory ties every static part it makes to ItemDataBox.class and to the decoded
        // source name.
        Factory factory = new Factory(sourceName, ItemDataBox.class);
        int[] kindData = {};
        int kindLength = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] kindResult = new Object[1];
        decode(kindData, kindLength, kindResult);
        String getterKind = ((String) kindResult[0]).intern();
        int[] getterNameData = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        int getterNameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6;
        Object[] getterNameResult = new Object[1];
        decode(getterNameData, getterNameLength, getterNameResult);
        String getterName = ((String) getterNameResult[0]).intern();
        int[] getterTypeData = {};
        int getterTypeLength = TextUtils.lastIndexOf("", '0', 0) + 36;
        Object[] getterTypeResult = new Object[1];
        decode(getterTypeData, getterTypeLength, getterTypeResult);
        String getterDeclaringType = ((String) getterTypeResult[0]).intern();
        int[] getterReturnData = {};
        int getterReturnLength = View.combineMeasuredStates(0, 0) + 19;
        Object[] getterReturnResult = new Object[1];
        decode(getterReturnData, getterReturnLength, getterReturnResult);
        // The getter signature carries modifiers "1", no parameter types, names or exceptions, and
        // the decoded return type; 19 is the line number recorded in the static part.
        ajc$tjp_0 = factory.makeSJP(getterKind, factory.makeMethodSig("1", getterName, getterDeclaringType, "", "", "", ((String) getterReturnResult[0]).intern()), 19);
        int[] setterKindData = {};
        int setterKindLength = 16 - Gravity.getAbsoluteGravity(0, 0);
        Object[] setterKindResult = new Object[1];
        decode(setterKindData, setterKindLength, setterKindResult);
        String setterKind = ((String) setterKindResult[0]).intern();
        int[] setterNameData = {};
        int setterNameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7;
        Object[] setterNameResult = new Object[1];
        decode(setterNameData, setterNameLength, setterNameResult);
        String setterName = ((String) setterNameResult[0]).intern();
        int[] setterTypeData = {};
        int setterTypeLength = 34 - ExpandableListView.getPackedPositionChild(0L);
        Object[] setterTypeResult = new Object[1];
        decode(setterTypeData, setterTypeLength, setterTypeResult);
        String setterDeclaringType = ((String) setterTypeResult[0]).intern();
        int[] paramTypesData = {};
        int paramTypesLength = 19 - KeyEvent.normalizeMetaState(0);
        Object[] paramTypesResult = new Object[1];
        decode(paramTypesData, paramTypesLength, paramTypesResult);
        String setterParamTypes = ((String) paramTypesResult[0]).intern();
        // The setter's parameter names come from one int pair, so they decode to four chars;
        // combineMeasuredStates(0, 0) is 0.
        int[] paramNamesData = {-1780693881, 1745169171};
        int paramNamesLength = View.combineMeasuredStates(0, 0) + 4;
        Object[] paramNamesResult = new Object[1];
        decode(paramNamesData, paramNamesLength, paramNamesResult);
        String setterParamNames = ((String) paramNamesResult[0]).intern();
        int[] setterReturnData = {1976392547, 1833676873};
        int setterReturnLength = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] setterReturnResult = new Object[1];
        decode(setterReturnData, setterReturnLength, setterReturnResult);
        ajc$tjp_1 = factory.makeSJP(setterKind, factory.makeMethodSig("1", setterName, setterDeclaringType, setterParamTypes, setterParamNames, "", ((String) setterReturnResult[0]).intern()), 23);
        int step = flowSeed + 71;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Decodes the same int pair as TYPE with length 4 (getOffsetAfter on an empty string at offset
     * 0 gives 0), so each instance is built with the same type text, decoded again at every
     * construction.
     */
    public ItemDataBox() {
        super(decodeString(new int[]{285738794, 96677119}, TextUtils.getOffsetAfter("", 0) + 4));
    }

    /**
     * Gets the item data buffer.
     *
     * @return item data buffer
     */
    public ByteBuffer getData() {
        int remainder = 2 % 2;
        int step = flowSeed + 79;
        flowState = step % 128;
        int parity = step % 2;
        // The instance is passed as both this and target, so the advice sees which box is being
        // read.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // The before advice runs ahead of the field read, so whatever it does to the box happens
        // before the buffer is handed out.
        RequiresParseDetailAspect.aspectOf().before(point);
        // The stored buffer itself is returned, not a duplicate, so a caller that moves its
        // position changes what getContent later writes.
        ByteBuffer data = this.data;
        int nextStep = flowState + 81;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return data;
    }

    /**
     * Sets the item data buffer.
     *
     * @param data buffer
     */
    public void setData(ByteBuffer data) {
        int remainder = 2 % 2;
        int step = flowSeed + 31;
        flowState = step % 128;
        int parity = step % 2;
        // Unlike the getter's join point, this one also carries the new buffer as its argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, data);
        RequiresParseDetailAspect.aspectOf().before(point);
        // Stores the reference as given; getContentSize then reports this buffer's limit.
        this.data = data;
        int nextStep = flowSeed + 101;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public long getContentSize() {
        int remainder = 2 % 2;
        int step = flowSeed + 71;
        flowState = step % 128;
        int parity = step % 2;
        ByteBuffer data = this.data;
        if (parity != 0) {
            data.limit();
            throw null;
        }
        // Uses limit rather than remaining, so the size counts bytes from 0 up to the limit
        // wherever the position is; a 12-byte slice reports 12.
        return data.limit();
    }

    @Override
    public void _parseDetails(ByteBuffer buffer) {
        int remainder = 2 % 2;
        int step = flowState + 33;
        flowSeed = step % 128;
        int parity = step % 2;
        // The slice shares content starting at the input's current position, with its own position
        // 0 and limit equal to the input's remaining count; input at position 8 with limit 20
        // gives a 12-byte slice.
        data = buffer.slice();
        ((Buffer) buffer).position(buffer.position() + buffer.remaining());
        int nextStep = flowState + 53;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void getContent(ByteBuffer buffer) {
        int remainder = 2 % 2;
        int step = flowSeed + 59;
        flowState = step % 128;
        int parity = step % 2;
        // Writing a duplicate leaves data's own position unchanged, so getContent can be called
        // more than once; it copies only from data's position to its limit, so it writes fewer
        // bytes than getContentSize reports if that position has moved.
        buffer.put(data.duplicate());
        int nextStep = flowState + 93;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 10 / 0;
        }
    }

    /**
     * Wraps decode for callers that want the interned String directly instead of the one-element
     * out array.
     */
    private static String decodeString(int[] data, int length) {
        Object[] result = new Object[1];
        decode(data, length, result);
        return ((String) result[0]).intern();
    }

    // Decodes a string packed into int pairs; the result is stored in out[0].
    private static void decode(int[] data, int length, Object[] out) {
        try {
            int remainder = 2 % 2;
            // Holds the block index and the left and right 32-bit halves that the round methods
            // read and write.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per input int, so length must be at most data.length * 2 for the final
            // String to fit.
            char[] chars = new char[data.length * 2];
            int[] keys = keySchedule;
            Throwable failure;
            keyLoad: {
                // First pass: each schedule entry is passed through a static method found under
                // one MethodCache id, which is resolved with a single int parameter on a cache
                // miss.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int resolvedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char c = (char) (28521 - (ViewConfiguration.getTapTimeout() >> 16));
                                int offset = Color.blue(0) + 4943;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.resolve(c, offset,
                                        14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            // Called with a null receiver, so the resolved method is static; its
                            // Integer result is unboxed.
                            resolvedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // The failure is kept and the whole key-loading block is left; after
                            // it, the failure's cause, or the failure itself, is thrown.
                            failure = thrown;
                            break keyLoad;
                        }
                        resolvedKeys[index] = resolvedKey;
                    }
                    keys = resolvedKeys;
                }
                // The first pass's result decides only how many round keys there are; the keys
                // themselves come from the second pass below.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] schedule = keySchedule;
                // Second pass over keySchedule through the same cached method; its result is what
                // gets copied into roundKeys.
                if (schedule != null) {
                    int step = decodeSeed + 77;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int scheduleCount = schedule.length;
                    int[] resolvedSchedule = new int[scheduleCount];
                    int position = 0;
                    while (position < scheduleCount) {
                        int loopStep = decodeSeed + 121;
                        decodeState = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            int key = schedule[position];
                            int resolvedKey;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.get(-149310921);
                                if (method == null) {
                                    char c = (char) (Color.blue(0) + 28521);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodCache.resolve(c,
                                            4944 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                resolvedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break keyLoad;
                            }
                            resolvedSchedule[position] = resolvedKey;
                            position >>>= 1;
                            continue;
                        }
                        int key = schedule[position];
                        int resolvedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = MethodCache.resolve((char) (28522
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        TextUtils.getOffsetAfter("", 0) + 4943, 12 - TextUtils.indexOf("", '0'),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            resolvedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keyLoad;
                        }
                        resolvedSchedule[position] = resolvedKey;
                        position++;
                    }
                    int endStep = decodeState + 107;
                    decodeSeed = endStep % 128;
                    int endParity = endStep % 2;
                    schedule = resolvedSchedule;
                }
                // Copies exactly keyCount entries, so both passes must produce arrays of the same
                // length.
                System.arraycopy(schedule, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blockLoop: while (true) {
                    if (state.index < data.length) {
                        // Each block takes two ints and splits them into four 16-bit chars; for
                        // data {a, b}, block[0] is the high half of a and block[1] is the low half
                        // of a.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        // Chars are unsigned, so shifting the high char and adding the low char
                        // rebuilds the original int exactly.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are shuffled once before and once after each block, so
                        // their order depends on how many blocks have been processed.
                        CipherState.shuffleKeys(roundKeys);
                        // Each of the 16 rounds XORs the left half with that round's key, mixes
                        // it, and combines it through a reflectively called method; the halves
                        // then rotate, with the old right half becoming the left.
                        for (int round = 0; round < 16; round++) {
                            int roundStep = decodeSeed + 113;
                            decodeState = roundStep % 128;
                            int roundParity = roundStep % 2;
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.mix(state.left);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (28521
                                            - View.resolveSizeAndState(0, 0, 0)), 4943 - Color.red(0),
                                            AndroidCharacter.getMirror('0') - 35, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blockLoop;
                            }
                            state.left = state.right;
                            state.right = result;
                        }
                        // Swaps the halves back after the last round, then XORs the right half
                        // with round key 16 and the left half with round key 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Splits the output halves into chars with an unsigned shift, so the high
                        // halves carry no sign bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.shuffleKeys(roundKeys);
                        // Output chars go at twice the block's int index; state.index is not
                        // advanced here, so the next block uses whatever index the method invoked
                        // below leaves in state.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                char c = (char) (58933 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                int offset = 3584 - ExpandableListView.getPackedPositionChild(0L);
                                int size = 9 - View.getDefaultSize(0, 0);
                                int seed = byteSeed;
                                byte seedByte = (byte) seed;
                                method = MethodCache.resolve(c, offset, size, 1698114635, false,
                                        decodeBytes((byte) (seed - 1), seedByte, (byte) seedByte), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Keeps only the first length chars, so the String is exactly the requested
                    // length; two ints with length 4 keep all four chars.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflection wraps errors from the invoked method, so the cause is thrown in
            // preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked exceptions leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Replaces keySchedule with a new array; decode reads the field at each call, so it sees the
     * latest assignment.
     */
    static void initKeySchedule() {
        keySchedule = new int[]{};
    }

    /**
     * Builds count * 3 + 1 bytes: the first is the starting value, and each later byte subtracts
     * the next byteTable entry, starting at offset + 5, from the running value.
     */
    private static String decodeBytes(int offset, byte seed, int count) {
        int value = 121 - seed * 4;
        int size = count * 3;
        int position = offset + 4;
        byte[] table = byteTable;
        byte[] bytes = new byte[size + 1];
        int index;
        // A null table first changes the starting value to -value + size.
        if (table == null) {
            value = -value + size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == size) {
                // This constructor takes 0 as the high byte of each char, so every char is one
                // byte's unsigned value.
                return new String(bytes, 0);
            }
            index++;
            value = -table[position] + value;
        }
    }

    /**
     * The unchecked cast to T hides the checked exception from the compiler; the method never
     * returns, and its return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
