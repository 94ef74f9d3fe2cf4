/*
 * Holds one text label as the whole payload of a box. _parseDetails reads every remaining byte of
 * the buffer into sourceLabel. getContentSize reports the label's UTF-8 byte length, and
 * getContent writes those same bytes back. The box type and the join-point descriptors are
 * produced at class load by decodeString, which builds each string from a char array, an offset, a
 * length and a rotation count. The getter and setter pass those join points to
 * RequiresParseDetailAspect before touching the field, so they depend on the static initializer
 * having run; the static counter fields are shared by all instances.
 */
package com.welsaza.iso14496.part30;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.Utf8;
import com.googlecode.mp4parser.AbstractBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.DecodeState;
import support.ReflectionCache;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

public class WebVTTSourceLabelBox extends AbstractBox {
    /**
     * Built once in initJoinPoints and handed to Factory.makeJP on every getSourceLabel call; it
     * stays null until class initialization finishes.
     */
    private static JoinPoint.StaticPart getterPoint = null;
    /**
     * Same role as getterPoint, but for setSourceLabel; its join point also carries the new value
     * as an argument.
     */
    private static JoinPoint.StaticPart setterPoint = null;
    /**
     * Read by decodeString for every character as the second int argument of the reflective
     * transform, so it has to be set before the first decodeString call.
     */
    private static int sharedKey;
    /**
     * decodeText reads bytes from this table only when asked for more than one byte.
     */
    private static final byte[] encodedTable = {};
    private static final int blockLength = 54;
    /**
     * Static counters below are overwritten by most methods with (other counter + constant) % 128,
     * so they stay in 0..127 and are shared across all instances and threads.
     */
    private static int rotorIndexA = 0;
    private static int rotorIndexB = 1;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    /**
     * Assigned exactly once in the static block from the first decodeString result.
     */
    public static final String TYPE;
    /**
     * Starts as the empty string, so a new box reports zero content bytes and writes nothing until
     * a label is set or parsed.
     */
    String sourceLabel = "";
    
    static {
        // Has to come first because every decodeString call, including the one for TYPE, reads
        // sharedKey.
        initSharedKey();
        Object[] typeResult = new Object[1];
        // The platform calls give fixed values for these inputs: TextUtils.lastIndexOf on an empty
        // string returns -1, and '0' has no mirror, so offset is 244, length 4 and rotation 4.
        decodeString(false, new char[]{}, TextUtils.lastIndexOf("", '0') + 245, TextUtils.lastIndexOf("", '0') + 5, AndroidCharacter.getMirror('0') - 44, typeResult);
        // Interning makes TYPE the canonical instance of its text.
        TYPE = ((String) typeResult[0]).intern();
        // Runs after TYPE is set; the getter and setter rely on the join points it fills in.
        initJoinPoints();
        int counter = flagA + 13;
        flagB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 58 / 0;
        }
    }
    
    /**
     * Creates an AspectJ-style Factory tied to this class and a decoded file name, then builds two
     * method signatures from decoded strings. The getter signature gets empty parameter-type and
     * parameter-name strings, while the setter gets one of each, and the results go into
     * getterPoint and setterPoint.
     */
    private static void initJoinPoints() {
        int zero = 2 % 2;
        // decodeString returns nothing, so a one-element array serves as its output slot; each
        // call below follows the same pattern.
        Object[] fileResult = new Object[1];
        decodeString(true, new char[]{}, 235 - (ViewConfiguration.getFadingEdgeLength() >> 16), 25 - View.resolveSizeAndState(0, 0, 0), 4 - (byte) KeyEvent.getModifierMetaStateMask(), fileResult);
        Factory factory = new Factory(((String) fileResult[0]).intern(), WebVTTSourceLabelBox.class);
        Object[] getterKindResult = new Object[1];
        decodeString(false, new char[]{}, 243 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16, 14 - KeyEvent.normalizeMetaState(0), getterKindResult);
        String getterKind = ((String) getterKindResult[0]).intern();
        Object[] getterNameResult = new Object[1];
        decodeString(false, new char[]{}, 240 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 13 - TextUtils.indexOf("", '0', 0, 0), ImageFormat.getBitsPerPixel(0) + 13, getterNameResult);
        String getterName = ((String) getterNameResult[0]).intern();
        Object[] getterTypeResult = new Object[1];
        decodeString(true, new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 230, Color.rgb(0, 0, 0) + 16777266, 23 - TextUtils.getCapsMode("", 0, 0), getterTypeResult);
        String getterDeclaringType = ((String) getterTypeResult[0]).intern();
        Object[] getterReturnResult = new Object[1];
        decodeString(false, new char[]{}, Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 237, 15 - ImageFormat.getBitsPerPixel(0), Color.argb(0, 0, 0, 0) + 12, getterReturnResult);
        getterPoint = factory.makeSJP(getterKind, factory.makeMethodSig("1", getterName, getterDeclaringType, "", "", "", ((String) getterReturnResult[0]).intern()), 37);
        Object[] setterKindResult = new Object[1];
        decodeString(false, new char[]{}, 243 - TextUtils.indexOf("", "", 0, 0), TextUtils.getTrimmedLength("") + 16, Color.rgb(0, 0, 0) + 16777230, setterKindResult);
        String setterKind = ((String) setterKindResult[0]).intern();
        Object[] setterNameResult = new Object[1];
        decodeString(true, new char[]{}, MotionEvent.axisFromString("") + 242, 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.rgb(0, 0, 0) + 16777228, setterNameResult);
        String setterName = ((String) setterNameResult[0]).intern();
        Object[] setterTypeResult = new Object[1];
        decodeString(true, new char[]{}, KeyEvent.getDeadChar(0, 0) + 229, TextUtils.lastIndexOf("", '0', 0) + 51, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23, setterTypeResult);
        String setterDeclaringType = ((String) setterTypeResult[0]).intern();
        Object[] setterParamTypesResult = new Object[1];
        decodeString(false, new char[]{}, KeyEvent.normalizeMetaState(0) + 236, View.getDefaultSize(0, 0) + 16, 12 - KeyEvent.normalizeMetaState(0), setterParamTypesResult);
        String setterParamTypes = ((String) setterParamTypesResult[0]).intern();
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign expression below adds 0 and the
        // length is 11.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] setterParamNamesResult = new Object[1];
        decodeString(true, new char[]{}, View.getDefaultSize(0, 0) + 242, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 11, 8 - ExpandableListView.getPackedPositionChild(0L), setterParamNamesResult);
        String setterParamNames = ((String) setterParamNamesResult[0]).intern();
        Object[] setterReturnResult = new Object[1];
        decodeString(false, new char[]{}, Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 246, TextUtils.getCapsMode("", 0, 0) + 4, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2, setterReturnResult);
        setterPoint = factory.makeSJP(setterKind, factory.makeMethodSig("1", setterName, setterDeclaringType, setterParamTypes, setterParamNames, "", ((String) setterReturnResult[0]).intern()), 41);
        int counter = cursorA + 63;
        cursorB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 5 / 0;
        }
    }
    
    /**
     * Hands the decoded box type to AbstractBox, which records it as this box's type.
     */
    public WebVTTSourceLabelBox() {
        super(initialTypeName());
    }
    
    // The box type has to be decoded before the super constructor runs.
    private static String initialTypeName() {
        Object[] result = new Object[1];
        // Evaluates to the same arguments as TYPE: resolveOpacity(0, 0) returns 0,
        // getBitsPerPixel(0) returns -1, and (thread priority + 20) >> 6 is 0 for priorities
        // -20..19, so offset is 244, length 4 and rotation 4.
        decodeString(false, new char[]{}, Drawable.resolveOpacity(0, 0) + 244, 3 - ImageFormat.getBitsPerPixel(0), 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6), result);
        return ((String) result[0]).intern();
    }
    
    /**
     * Counts UTF-8 bytes, not chars: a label of "é" gives 2, because getContent writes multi-byte
     * encodings.
     */
    @Override
    public long getContentSize() {
        int zero = 2 % 2;
        int counter = cursorA + 125;
        cursorB = counter % 128;
        long utf8StringLengthInBytes;
        if (counter % 2 == 0) {
            utf8StringLengthInBytes = Utf8.utf8StringLengthInBytes(this.sourceLabel);
            int trap = 66 / 0;
        } else {
            utf8StringLengthInBytes = Utf8.utf8StringLengthInBytes(this.sourceLabel);
        }
        int nextCounter = cursorA + 23;
        cursorB = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int trap = 67 / 0;
        }
        return utf8StringLengthInBytes;
    }
    
    /**
     * Writes the label bytes with no length prefix or terminator. Parsing recovers the label only
     * because _parseDetails takes every remaining byte, so nothing may follow the label inside the
     * box. The buffer needs getContentSize() bytes of room, or ByteBuffer.put throws
     * BufferOverflowException.
     */
    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int zero = 2 % 2;
        int counter = cursorB + 43;
        cursorA = counter % 128;
        if (counter % 2 != 0) {
            byteBuffer.put(Utf8.convert(this.sourceLabel));
            int trap = 87 / 0;
        } else {
            byteBuffer.put(Utf8.convert(this.sourceLabel));
        }
        int nextCounter = cursorA + 113;
        cursorB = nextCounter % 128;
        int parity = nextCounter % 2;
    }
    
    /**
     * Consumes the rest of the buffer as the label, which matches getContent's unframed output.
     */
    @Override
    public void _parseDetails(ByteBuffer byteBuffer) {
        int zero = 2 % 2;
        int counter = cursorB + 31;
        cursorA = counter % 128;
        int parity = counter % 2;
        this.sourceLabel = IsoTypeReader.readString(byteBuffer, byteBuffer.remaining());
        int nextCounter = cursorA + 41;
        cursorB = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
    }
    
    /**
     * Passes a join point for this call to RequiresParseDetailAspect before reading the field, so
     * the aspect acts on the box before the value is returned.
     */
    public String getSourceLabel() {
        int zero = 2 % 2;
        int counter = cursorA + 125;
        cursorB = counter % 128;
        String sourceLabel;
        if (counter % 2 == 0) {
            RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(getterPoint, this, this));
            sourceLabel = this.sourceLabel;
            int trap = 11 / 0;
        } else {
            RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(getterPoint, this, this));
            sourceLabel = this.sourceLabel;
        }
        return sourceLabel;
    }
    
    /**
     * The aspect's before hook runs ahead of the assignment, with the new value included in the
     * join point.
     */
    public void setSourceLabel(String sourceLabel) {
        int zero = 2 % 2;
        int counter = cursorA + 69;
        cursorB = counter % 128;
        if (counter % 2 != 0) {
            RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(setterPoint, this, this, sourceLabel));
            this.sourceLabel = sourceLabel;
            int nextCounter = cursorA + 65;
            cursorB = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                throw null;
            }
            return;
        }
        RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(setterPoint, this, this, sourceLabel));
        this.sourceLabel = sourceLabel;
        ((Object) null).hashCode();
        throw null;
    }
    
    /**
     * Builds a string of length chars. For each index, the char is offset plus the encoded value,
     * then it is replaced by a reflectively resolved method applied to that char and sharedKey.
     * Afterwards the whole array is left-rotated by rotation when rotation is positive, and
     * reversed when reverse is true. The result goes into result[0].
     */
    private static void decodeString(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.startTime = 0;
            Throwable failure;
            // state.startTime is the index for this loop and for the reversal loop. Neither loop
            // increments it locally; it changes only through the reflectively invoked method, so a
            // loop ends only if that call moves it.
            decode: while (true) {
                if (state.startTime >= length) {
                    if (rotation > 0) {
                        int counter = rotorIndexB + 45;
                        rotorIndexA = counter % 128;
                        int parity = counter % 2;
                        state.repeatMode = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // Left rotation: for "abcde" with rotation 2, copy[0..2) "ab" goes to the
                        // tail and copy[2..5) "cde" to the front, giving "cdeab". Rotation has to
                        // be at most length, or System.arraycopy throws IndexOutOfBoundsException.
                        System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
                        int nextCounter = rotorIndexB + 105;
                        rotorIndexA = nextCounter % 128;
                        if (nextCounter % 2 != 0) {
                            int remainder = 4 % 5;
                        }
                    }
                    if (reverse) {
                        int counter = rotorIndexB + 35;
                        rotorIndexA = counter % 128;
                        char[] reversed;
                        if (counter % 2 != 0) {
                            reversed = new char[length];
                            state.startTime = 1;
                        } else {
                            reversed = new char[length];
                            state.startTime = 0;
                        }
                        int nextCounter = rotorIndexA + 77;
                        rotorIndexB = nextCounter % 128;
                        int parity = nextCounter % 2;
                        while (state.startTime < length) {
                            int loopCounter = rotorIndexB + 121;
                            rotorIndexA = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                            // Mirrors the array: index i takes the char from length - 1 - i.
                            reversed[state.startTime] = decoded[length - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                // The resolved Method is cached by id in ReflectionCache, so
                                // resolve runs only while the cache has no entry for that id.
                                Object advance = ReflectionCache.getCached(716388514);
                                if (advance == null) {
                                    char seed = (char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 55686);
                                    int start = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2350;
                                    int size = (android.os.Process.myPid() >> 22) + 45;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    advance = ReflectionCache.resolve(seed, start, size, 955972656,
                                            false, decodeText(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                int counter = rotorIndexA + 49;
                rotorIndexB = counter % 128;
                int parity = counter % 2;
                state.repeatCount = encoded[state.startTime];
                // Any offset plus an encoded value above 65535 wraps when cast to char.
                decoded[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = decoded[index];
                int key = sharedKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object transform = ReflectionCache.getCached(1491260413);
                    if (transform == null) {
                        transform = ReflectionCache.resolve((char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 3569),
                                ImageFormat.getBitsPerPixel(0) + 1231, TextUtils.lastIndexOf("", '0') + 25, 1252726639,
                                false, "", new Class[]{int.class, int.class});
                    }
                    // The invoked method is static, so the receiver is null; the boxed Character
                    // it returns is unboxed here.
                    charValue = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object advance = ReflectionCache.getCached(716388514);
                    if (advance == null) {
                        char seed = (char) (55686 - (android.os.Process.myPid() >> 22));
                        int start = 2350 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int size = Color.argb(0, 0, 0, 0) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        advance = ReflectionCache.resolve(seed, start, size, 955972656, false,
                                decodeText(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                    // Only this path returns to the loop head. Any Throwable from the transform or
                    // from the advance call records failure and leaves the loop.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown when present, letting callers see the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave this method without a throws clause. Its
            // RuntimeException return type only lets the line be written as a throw statement.
            throw rethrow(thrown);
        }
    }
    
    /**
     * Package-private, so the class's own static block calls it before any decoding.
     */
    static void initSharedKey() {
        sharedKey = 2032332351;
    }
    
    /**
     * Produces length bytes: the first is valueSeed * 4 + 106, and each later one subtracts
     * table[position] after position is pre-incremented from 3 - positionSeed * 4. With all three
     * seeds at 0, as the callers pass, length is 1, so the single byte is written and returned
     * without reading the table.
     */
    private static String decodeText(short positionSeed, byte lengthSeed, byte valueSeed) {
        byte[] table = encodedTable;
        int position = 3 - positionSeed * 4;
        int length = lengthSeed * 4 + 1;
        int value = valueSeed * 4 + 106;
        byte[] out = new byte[length];
        int written;
        if (table == null) {
            written = 0;
            value = position + -value;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            out[written] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (byte & 0xff);
                // with hibyte 0, byte values 0..255 map to the same code points.
                return new String(out, 0);
            }
            byte delta = table[position];
            written = next;
            value += -delta;
        }
    }
    
    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unchanged whatever
     * its type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
