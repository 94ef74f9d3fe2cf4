/*
 * UserBox stores the raw payload of a box whose type is defined by a user type array, and it can
 * parse, re-serialize, measure and describe that payload. _parseDetails copies every remaining
 * byte of the buffer into data. getContent writes data back out, and getContentSize reports its
 * length. The type string and the AspectJ join-point metadata are built once in the static
 * initializer by two private string decoders. Those decoders read the static key fields, so
 * initKeys must run first, and they call helper methods that are looked up through MethodCache by
 * numeric id. toString, getData and setData pass their join point to RequiresParseDetailAspect
 * before doing their work, and most methods also advance the shared static counters.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.AbstractBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.MethodCache;
import support.PairState;
import support.StreamState;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

public class UserBox extends AbstractBox {
    /**
     * Join-point descriptors built once in ajc$preClinit. Slot 0 belongs to toString, slot 1 to
     * getData and slot 2 to setData. They are null until the static block has finished.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Assigned exactly once in the static block, from the interned result of decodeStringA.
     */
    public static final String TYPE;
    /**
     * The box payload. It stays null until _parseDetails or setData assigns it, and getContent,
     * getContentSize and toString all dereference it.
     */
    byte[] data;

    /**
     * Key material assigned by initKeys. decodeStringA reads keyChars and keyCharB, and
     * decodeStringB XORs keyLong, keyInt and keyCharA into every output character.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char[] keyChars;
    private static int keyInt;
    private static long keyLong;

    /**
     * Step table that decodeLiteral reads after it has written the first output byte.
     */
    private static final byte[] encodedTable = {};
    private static final int tableLength = 111;

    /**
     * Shared static counters. Each update adds a positive constant to a value that starts
     * non-negative and reduces it modulo 128, so every counter stays within 0 to 127.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int callCounter = 0;
    private static int callCounterNext = 1;
    private static int initCounterNext = 0;
    private static int initCounter = 1;

    static {
        // Must come before any decode call, because both decoders read the key fields that this
        // call assigns.
        initKeys();
        // Color.rgb(0, 0, 0) is -16777216, so the byte argument is 117. makeMeasureSpec(0, 0) is
        // 0, so the length is 4.
        String decoded = decodeStringA(View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                (byte) (Color.rgb(0, 0, 0) + 16777333), new char[]{});
        TYPE = decoded.intern();
        // Runs after TYPE is assigned. It fills the three join-point descriptors that the instance
        // methods need before toString, getData or setData can be called.
        ajc$preClinit();
        int next = initCounter + 105;
        initCounterNext = next % 128;
    }

    /**
     * Hands AbstractBox the decoded box type together with the caller's user type array.
     */
    public UserBox(byte[] userType) {
        super(decodeTypeName(), userType);
    }

    // The box type has to be decoded before the super constructor runs.
    private static String decodeTypeName() {
        // With the platform value shifted right by 16 giving 0 and resolveSizeAndState(0, 0, 0)
        // returning 0, the arguments are length 4 and byte 117, the same inputs used for TYPE.
        String decoded = decodeStringA((ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                (byte) (117 - View.resolveSizeAndState(0, 0, 0)), new char[]{});
        return decoded.intern();
    }

    @Override
    public long getContentSize() {
        // For example, with callCounter at 0, next is 9, which is odd, so the length path runs.
        // value then becomes 90 and callCounter is set to 90.
        int next = callCounter + 9;
        int value = next % 128;
        callCounterNext = value;
        if (next % 2 == 0) {
            int length = data.length;
            throw null;
        }
        // The content is exactly the payload bytes, so the size is data.length, widened to long.
        long s = data.length;
        value += 81;
        callCounter = value % 128;
        if (value % 2 != 0) {
            int crash = 15 / 0;
        }
        return s;
    }

    @Override
    public String toString() {
        // Builds the join point for this call and hands it to the aspect before any field is read.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RequiresParseDetailAspect.aspectOf().before(point);
        String prefix = decodeStringB(-534973761 - Color.rgb(0, 0, 0), new char[]{},
                (char) (-16762188 - Color.rgb(0, 0, 0)),
                new char[]{}, new char[]{}).intern();
        // Output order is the decoded prefix, getType(), the user type label, the user type bytes,
        // the size label, the payload length and a closing bracket.
        StringBuilder builder = new StringBuilder(prefix).append(getType());
        String userTypeLabel = decodeStringB(ViewConfiguration.getMaximumFlingVelocity() >> 16, new char[]{},
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                new char[]{}, new char[]{}).intern();
        builder.append(userTypeLabel);
        // new String(byte[]) decodes the user type bytes with the platform default charset.
        builder.append(new String(getUserType()));
        String sizeLabel = decodeStringA(TextUtils.getOffsetAfter("", 0) + 15,
                (byte) (ImageFormat.getBitsPerPixel(0) + 5), new char[]{}).intern();
        // Appends only the payload length, never its bytes, so a large payload still yields a
        // short string.
        String str = builder.append(sizeLabel).append(data.length).append("]").toString();
        int next = callCounterNext + 109;
        callCounter = next % 128;
        return str;
    }

    public byte[] getData() {
        int next = callCounter + 39;
        callCounterNext = next % 128;
        if (next % 2 == 0) {
            // Both branches build the same join point and call the aspect hook. Only the branch
            // below returns the field.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            RequiresParseDetailAspect.aspectOf().before(point);
            throw null;
        }
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RequiresParseDetailAspect.aspectOf().before(point);
        // Returns the field itself, not a copy, so any change the caller makes to the array
        // changes this box's content.
        return data;
    }

    public void setData(byte[] data) {
        int next = callCounterNext + 121;
        callCounter = next % 128;
        // The join point also carries the incoming array as its argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, data);
        RequiresParseDetailAspect.aspectOf().before(point);
        // Stores the caller's array by reference. Later changes to that array alter what
        // getContent writes and what getContentSize reports.
        this.data = data;
        next = callCounter + 113;
        callCounterNext = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void _parseDetails(ByteBuffer content) {
        int next = callCounterNext + 61;
        callCounter = next % 128;
        // Sizes the array to the remaining bytes, so an exhausted buffer yields a zero-length
        // payload. ByteBuffer.get(byte[]) then advances the position to the limit.
        data = new byte[content.remaining()];
        content.get(data);
        next = callCounterNext + 91;
        callCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int next = callCounter + 51;
        callCounterNext = next % 128;
        // Writes all of data at the buffer's position. ByteBuffer.put throws
        // BufferOverflowException if fewer than data.length bytes remain, and NullPointerException
        // if data was never set.
        byteBuffer.put(data);
        next = callCounter + 21;
        callCounterNext = next % 128;
    }

    @SuppressWarnings("all")
    private static void ajc$preClinit() {
        // Color.red(0) is 0, so this decode runs with delta 0. The string it produces names the
        // source given to the AspectJ Factory.
        String name = decodeStringB(Color.red(0), new char[]{},
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                new char[]{}, new char[]{}).intern();
        Factory factory = new Factory(name, UserBox.class);

        // getPackedPositionType(0L) is 0 and getPackedPositionChild(0L) is -1, giving delta 0 and
        // modulus 37699. The getData and setData kind strings below evaluate to the same pair.
        String toStringKind = decodeStringB(ExpandableListView.getPackedPositionType(0L), new char[]{},
                (char) (ExpandableListView.getPackedPositionChild(0L) + 37700),
                new char[]{}, new char[]{}).intern();
        String toStringName = decodeStringB(AndroidCharacter.getMirror('0') - 48, new char[]{},
                (char) KeyEvent.getDeadChar(0, 0),
                new char[]{}, new char[]{}).intern();
        // TextUtils.getOffsetBefore("", 0) and indexOf("", "") are both 0, giving -1319490570 and
        // 52295. The declaring-type arguments for getData and setData evaluate to the same values.
        String toStringDeclaringType = decodeStringB(
                -1319490570 - TextUtils.getOffsetBefore("", 0),
                new char[]{},
                (char) (TextUtils.indexOf("", "") + 52295),
                new char[]{}, new char[]{}).intern();
        String toStringReturnType = decodeStringB(
                View.resolveSizeAndState(0, 0, 0),
                new char[]{},
                (char) (5713 - KeyEvent.keyCodeFromString("")),
                new char[]{}, new char[]{}).intern();
        // makeMethodSig takes modifiers, name, declaring type, parameter types, parameter names,
        // exception types and return type, in that order; "1" is the public modifier. The last
        // makeSJP argument is the line number stored in the join point.
        ajc$tjp_0 = factory.makeSJP(toStringKind,
                factory.makeMethodSig("1", toStringName, toStringDeclaringType, "", "", "", toStringReturnType), 40);

        float minVolume = AudioTrack.getMinVolume();
        // Maps the minimum volume to its sign, -1, 0 or 1. A minimum of 0.0 gives delta 0.
        String getDataKind = decodeStringB(
                minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1),
                new char[]{},
                (char) (37699 - Drawable.resolveOpacity(0, 0)),
                new char[]{}, new char[]{}).intern();
        String getDataName = decodeStringA(
                7 - View.getDefaultSize(0, 0),
                (byte) (26 - TextUtils.indexOf("", "", 0, 0)),
                new char[]{}).intern();
        String getDataDeclaringType = decodeStringB(
                -1319490570 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                new char[]{},
                (char) (View.MeasureSpec.getMode(0) + 52295),
                new char[]{}, new char[]{}).intern();
        // The return-type slot is empty for getData, whereas toString and setData pass decoded
        // strings there.
        ajc$tjp_1 = factory.makeSJP(getDataKind,
                factory.makeMethodSig("1", getDataName, getDataDeclaringType, "", "", "", ""), 47);

        String setDataKind = decodeStringB(ViewConfiguration.getJumpTapTimeout() >> 16,
                new char[]{},
                (char) (37698 - TextUtils.indexOf("", '0', 0, 0)),
                new char[]{}, new char[]{}).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The timeout is reduced to its sign, so a positive timeout gives length 7 and a zero
        // timeout gives 8.
        String setDataName = decodeStringA(
                8 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)),
                (byte) (TextUtils.indexOf("", "") + 12),
                new char[]{}).intern();
        String setDataDeclaringType = decodeStringB(
                TextUtils.lastIndexOf("", '0', 0) - 1319490569,
                new char[]{},
                (char) (Gravity.getAbsoluteGravity(0, 0) + 52295),
                new char[]{}, new char[]{}).intern();
        // getPackedPositionChild(0L) is -1, so the delta here is 0.
        String setDataParamNames = decodeStringB(
                -1 - ExpandableListView.getPackedPositionChild(0L),
                new char[]{},
                (char) (24316 - (byte) KeyEvent.getModifierMetaStateMask()),
                new char[]{}, new char[]{}).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String setDataReturnType = decodeStringB(
                (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) - 1,
                new char[]{},
                (char) (47734 - TextUtils.getOffsetAfter("", 0)),
                new char[]{}, new char[]{}).intern();
        // Only setData's signature fills the parameter-name slot; the parameter-type slot is left
        // empty.
        ajc$tjp_2 = factory.makeSJP(setDataKind,
                factory.makeMethodSig("1", setDataName, setDataDeclaringType, "", setDataParamNames, "",
                        setDataReturnType), 51);

        int next = callCounter + 87;
        callCounterNext = next % 128;
    }

    // Decodes the characters two at a time through a key grid, then applies a fixed xor mask.
    private static String decodeStringA(int length, byte delta, char[] chars) {
        // Any throwable from the work below, including checked ones unwrapped from reflective
        // calls, leaves through sneakyThrow undeclared.
        try {
            PairState helper = new PairState();
            char[] keys = keyChars;
            // When keyChars is set, each key character is first mapped through the resolved
            // single-int method, and that converted copy becomes the lookup grid.
            if (keys != null) {
                int next = decodeCounterNext + 71;
                decodeCounter = next % 128;
                char[] converted = new char[keys.length];
                for (int i = 0; i < keys.length; i++) {
                    char keyChar = keys[i];
                    char value;
                    try {
                        // The helper is fetched by id. Only when find returns null is it built
                        // through MethodCache.resolve with the given parameter types.
                        Object method = MethodCache.find(84408676);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char first = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64329);
                            int second = 3447 - Color.blue(0);
                            int third = (byte) KeyEvent.getModifierMetaStateMask() + 27;
                            byte zero = (byte) 0;
                            method = MethodCache.resolve(first, second, third, 391003638, false,
                                    decodeLiteral(zero, zero, (byte) (zero + 1)), new Class[]{int.class});
                        }
                        value = (Character) ((Method) method).invoke(null, new Object[]{(int) keyChar});
                    } catch (Throwable thrown) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original,
                        // and a throwable with no cause is rethrown unchanged.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    converted[i] = value;
                }
                next = decodeCounterNext + 103;
                decodeCounter = next % 128;
                keys = converted;
            }
            char chK;
            try {
                Object method = MethodCache.find(84408676);
                if (method == null) {
                    char first = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 64330);
                    int second = TextUtils.getCapsMode("", 0, 0) + 3447;
                    int third = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26;
                    byte zero = (byte) 0;
                    method = MethodCache.resolve(first, second, third, 391003638, false,
                            decodeLiteral(zero, zero, (byte) (zero + 1)), new Class[]{int.class});
                }
                // chK, converted from keyCharB, is the grid width used below. A grid cell at row r
                // and column c is keys[r * chK + c].
                chK = (Character) ((Method) method).invoke(null, new Object[]{(int) keyCharB});
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // An odd length leaves one unpaired last character, which is only shifted down by
            // delta. For example, length 5 decodes positions 0 to 3 in pairs and position 4 alone.
            char[] decodedChars = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                int next = decodeCounter + 91;
                decodeCounterNext = next % 128;
                pairLength = length - 1;
                decodedChars[pairLength] = (char) (chars[pairLength] - delta);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                int next = decodeCounter + 81;
                decodeCounterNext = next % 128;
                if (next % 2 == 0) {
                    helper.position = 1;
                } else {
                    helper.position = 0;
                }
                // Walks the input two characters at a time. This method never assigns the row and
                // column fields; they are read from the PairState that the lookup calls receive.
                while (helper.position < pairLength) {
                    helper.first = chars[helper.position];
                    helper.second = chars[helper.position + 1];
                    // Two identical characters bypass the grid, and each is just shifted down by
                    // delta.
                    if (helper.first == helper.second) {
                        decodedChars[helper.position] = (char) (helper.first - delta);
                        decodedChars[helper.position + 1] = (char) (helper.second - delta);
                    } else {
                        int lookupColumn;
                        try {
                            Object method = MethodCache.find(-695835334);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char first = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int second = 2745 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int third = View.resolveSize(0, 0) + 67;
                                byte zero = (byte) 0;
                                method = MethodCache.resolve(first, second, third, -993025624,
                                        false, decodeLiteral(zero, zero, (byte) zero),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class});
                            }
                            lookupColumn = (Integer) ((Method) method).invoke(null, new Object[]{
                                    helper, helper, (int) chK, helper, helper, (int) chK, helper,
                                    helper, (int) chK, helper, helper, (int) chK, helper});
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // When the looked-up column matches the second character's column, the
                        // first output comes from the index returned by the second helper. The
                        // second output is that character's own cell.
                        if (lookupColumn == helper.secondColumn) {
                            int counter = decodeCounter + 109;
                            decodeCounterNext = counter % 128;
                            int lookupIndex;
                            try {
                                Object method = MethodCache.find(1183072190);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = MethodCache.resolve((char) (complexToFraction
                                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            641 - android.os.Process.getGidForName(""),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 74, 1422785324, false, "",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class});
                                }
                                lookupIndex = (Integer) ((Method) method).invoke(null, new Object[]{
                                        helper, helper, (int) chK, (int) chK, helper, helper,
                                        (int) chK, (int) chK, helper, (int) chK, helper});
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // Row-major cell index. For example, with chK 5, row 2 and column 3
                            // give cell 13.
                            int spaceID = helper.secondRow * chK + helper.secondColumn;

                            decodedChars[helper.position] = keys[lookupIndex];
                            decodedChars[helper.position + 1] = keys[spaceID];
                        } else if (helper.firstRow == helper.secondRow) {
                            // Same-row pairs step one column left, wrapping around. With chK 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4. Adding chK before the modulo
                            // keeps the value non-negative.
                            helper.firstColumn = (helper.firstColumn + chK - 1) % chK;
                            helper.secondColumn = (helper.secondColumn + chK - 1) % chK;

                            int spaceID1 = (helper.firstRow * chK) + helper.firstColumn;
                            int spaceID2 = (helper.secondRow * chK) + helper.secondColumn;

                            decodedChars[helper.position] = keys[spaceID1];
                            decodedChars[helper.position + 1] = keys[spaceID2];
                        } else {
                            // Pairs in different rows and columns swap columns. For example, (1,2)
                            // and (3,4) read cells (1,4) and (3,2).
                            int spaceID1 = (helper.firstRow * chK) + helper.secondColumn;
                            int spaceID2 = (helper.secondRow * chK) + helper.firstColumn;

                            decodedChars[helper.position] = keys[spaceID1];
                            decodedChars[helper.position + 1] = keys[spaceID2];
                        }
                    }
                    // Advances past both characters of the pair just written.
                    helper.position += 2;
                }
            }

            for (int i = 0; i < length; i++) {
                // Applied to every position, including the unpaired last character and the
                // equal-pair characters.
                decodedChars[i] ^= 0x359a;
            }
            return new String(decodedChars);
        } catch (Throwable thrown) {
            // Lets checked throwables out without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string with a reflective keystream mixed with the static keys.
    private static String decodeStringB(int delta, char[] alphabet, char modulus, char[] primary, char[] secondary) {
        try {
            StreamState helper = new StreamState();
            // Works on copies, so the caller's primary and secondary arrays are never modified.
            char[] primaryCopy = new char[primary.length];
            char[] secondaryCopy = new char[secondary.length];
            System.arraycopy(primary, 0, primaryCopy, 0, primary.length);
            System.arraycopy(secondary, 0, secondaryCopy, 0, secondary.length);

            // Seeds the state: the modulus is XORed into the first primary slot, and delta is
            // added to the third secondary slot.
            primaryCopy[0] ^= modulus;
            secondaryCopy[2] += (char) delta;

            // The output has one character per alphabet character, so an empty alphabet returns an
            // empty string without running the loop.
            char[] decodedChars = new char[alphabet.length];

            // helper.volumeEnd doubles as the loop index, so the reflective helpers can read the
            // current position from the StreamState.
            for (helper.volumeEnd = 0; helper.volumeEnd < decodedChars.length; helper.volumeEnd++) {
                int index = decodeCounter + 67;
                decodeCounterNext = index % 128;
                int firstIndex;
                int secondIndex;
                try {
                    // Both indices come from helpers that receive only the StreamState. They
                    // choose which primary and secondary slots take part in this step.
                    Object method = MethodCache.find(26177191);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = MethodCache.resolve((char) ((packedPosition
                                < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3569),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1230,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24, 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, new Object[]{helper});
                    Object secondMethod = MethodCache.find(-943171047);
                    if (secondMethod == null) {
                        char first = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        int second = 2908 - ExpandableListView.getPackedPositionGroup(0L);
                        int third = TextUtils.getOffsetBefore("", 0) + 11;
                        byte zero = (byte) 0;
                        secondMethod = MethodCache.resolve(first, second, third, -712925557, false,
                                decodeLiteral(zero, zero, (byte) (zero | 0x33)), new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) secondMethod).invoke(null, new Object[]{helper});
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Primary characters are scaled by 32718 before mixing; for example, a primary
                // value of 2 gives 65436.
                int product = primaryCopy[helper.volumeEnd % 4] * 32718;
                char secondaryChar = secondaryCopy[firstIndex];
                try {
                    Object method = MethodCache.find(-283586042);
                    if (method == null) {
                        method = MethodCache.resolve((char) ((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 62715), 716 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                73 - View.MeasureSpec.getSize(0), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, new Object[]{helper, product, (int) secondaryChar});
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int secondProduct = primaryCopy[secondIndex] * 32718;
                char otherSecondaryChar = secondaryCopy[firstIndex];
                char mixed;
                try {
                    Object method = MethodCache.find(1975770237);
                    if (method == null) {
                        char first = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int second = 2233 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int third = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10;
                        byte zero = (byte) 0;
                        method = MethodCache.resolve(first, second, third, 1737103599, false,
                                decodeLiteral(zero, zero, (byte) (zero | 0x2f)), new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method).invoke(null, new Object[]{secondProduct, (int) otherSecondaryChar});
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Writes the mixed character back, so later steps see state changed by earlier
                // ones.
                secondaryCopy[secondIndex] = mixed;
                // Replaces the primary slot with the channel value now held by the StreamState,
                // and that slot feeds the output character below.
                primaryCopy[secondIndex] = helper.volumeChannel;

                int position = helper.volumeEnd;
                char alphabetChar = alphabet[helper.volumeEnd];
                // Each key term is XORed with the same 64-bit constant, and the final cast to char
                // keeps only the low 16 bits of the combined value.
                decodedChars[position] = (char) (int) (primaryCopy[secondIndex] ^ alphabetChar
                        ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyCharA ^ 0x8385aa8c7f133b38L));
            }
            String result = new String(decodedChars);
            int next = decodeCounter + 19;
            decodeCounterNext = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from bytes that start at 116 minus index. Each further byte subtracts the
     * next step from encodedTable, beginning at offset 4 - 2 * length.
     */
    private static String decodeLiteral(byte delta, int length, int index) {
        int value = 116 - index;
        // delta sets the size: delta 0 gives one byte, delta 1 gives five.
        int outputLength = delta * 4 + 1;
        byte[] table = encodedTable;
        int offset = 4 - length * 2;
        byte[] output = new byte[outputLength];
        int written;
        // encodedTable is non-null, so the else branch runs and value stays 116 - index.
        if (table == null) {
            written = 0;
            int nextOffset = offset;
            nextOffset++;
            value = offset + -value;
            offset = nextOffset;
        } else {
            written = 0;
        }

        // The first byte is written before any table read, so a one-byte output never touches the
        // table.
        while (true) {
            output[written] = (byte) value;
            if (++written == outputLength) {
                // The String(byte[], int) constructor uses hibyte 0, so each character is the
                // byte's unsigned value.
                return new String(output, 0);
            }
            byte step = table[offset];
            offset++;
            value += -step;
        }
    }

    /**
     * Called from the static block before any decode. Every decoder reads at least one of these
     * fields.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyCharB = '\u3d42';
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyCharA = '\u690b';
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so a checked throwable passes through as
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(t); the
        // method never returns normally.
        throw (T) thrown;
    }
}
