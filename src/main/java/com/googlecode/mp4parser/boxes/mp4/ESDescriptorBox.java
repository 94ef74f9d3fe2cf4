/*
 * Stores an MPEG-4 elementary stream descriptor as a box, either as a parsed ESDescriptor held by
 * the superclass or as the raw bytes in the inherited data buffer, and writes whichever one it
 * has. A static initializer first fills the character tables, then derives TYPE and the four
 * AspectJ static join-point parts through decodeChars and decodeShuffled. Every accessor, equals
 * and hashCode builds a join point and runs RequiresParseDetailAspect's before advice ahead of its
 * own work. getContentSize and getContent make the same choice between parsed descriptor and raw
 * buffer, so the reported size matches the bytes written. The encodeAndStore counters are shared
 * static state that most methods update.
 */
package com.googlecode.mp4parser.boxes.mp4;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.RequiresParseDetailAspect;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.ESDescriptor;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import internal.IndexHolder;
import internal.MethodLookup;
import internal.ValueHolder;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

public class ESDescriptorBox extends AbstractDescriptorBox {
    /**
     * Source table for decodeChars, filled by initTables; decodeChars reads chars0[offset +
     * position] for every position below length, so offset plus length must stay within this
     * array.
     */
    private static char[] chars0;
    private static JoinPoint.StaticPart jpGetDescriptor = null;
    private static JoinPoint.StaticPart jpSetDescriptor = null;
    private static JoinPoint.StaticPart jpEquals = null;
    private static JoinPoint.StaticPart jpHashCode = null;
    /**
     * Source table for decodeShuffled, filled by initTables; when it is non-null the whole array
     * is mapped character by character before a slice is taken.
     */
    private static char[] chars1;
    /**
     * Passed as the third argument to the per-character helper inside decodeChars, so every string
     * decoded there depends on it.
     */
    private static long decoderSeed;
    /**
     * Byte source for decodeBytesToString; with the zero count that every caller passes, that
     * method returns before reading any element.
     */
    private static final byte[] emptyBytes = {};
    /**
     * Fixed at 12 and passed as the base byte to decodeBytesToString when decodeShuffled resolves
     * its masked-character helper.
     */
    private static final int rounds;
    /**
     * Six static counters; every update stores a sum taken modulo 128, so each one holds a value
     * from 0 to 127 after its first update.
     */
    private static int encodeAndStoreA;
    private static int encodeAndStoreB;
    private static int encodeAndStoreC;
    private static int encodeAndStoreD;
    private static int encodeAndStoreE;
    private static int encodeAndStoreF;
    /**
     * Assigned once in the static initializer from decodeChars with length 4, key 17887 and offset
     * 0; the constructor derives the same three arguments independently.
     */
    public static final String TYPE;

    static {
        rounds = 12;
        encodeAndStoreA = 0;
        encodeAndStoreB = 1;
        encodeAndStoreC = 0;
        encodeAndStoreD = 1;
        encodeAndStoreE = 0;
        encodeAndStoreF = 1;
        // Must run before any decode call, because decodeChars indexes chars0 and reads
        // decoderSeed, and decodeShuffled reads chars1; called later, the first decode would find
        // chars0 null.
        initTables();
        float complexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and length is 4 - 0 = 4.
        int length = 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        // Gravity.getAbsoluteGravity(0, 0) returns 0, leaving key at 17887.
        char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 17887);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so offset is -16777216 -
        // (-16777216) = 0.
        int offset = -16777216 - Color.rgb(0, 0, 0);
        // decodeChars returns its string through element 0 of this one-slot array instead of a
        // return value.
        Object[] out = new Object[1];
        decodeChars(length, key, offset, out);
        TYPE = ((String) out[0]).intern();
        // Runs after TYPE so that initTables has already filled the tables that every join-point
        // string is decoded from.
        initJoinPoints();
        int counter = encodeAndStoreF + 19;
        // Wraps the sum back into 0..127, as every counter update in the class does.
        encodeAndStoreE = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Builds one AspectJ Factory for this class and four static join-point parts, one each for
     * getEsDescriptor, setEsDescriptor, equals and hashCode. Each part combines a decoded kind
     * string with a method signature from makeMethodSig, whose arguments are modifiers, name,
     * declaring type, parameter types, parameter names, exception types and return type. The "1"
     * modifiers string is the bit value of Modifier.PUBLIC. The matching method later passes its
     * part to Factory.makeJP on every call, so these fields must be set before any instance method
     * runs.
     */
    private static void initJoinPoints() {
        int i = 2 % 2;
        int fileLength = Gravity.getAbsoluteGravity(0, 0) + 20;
        char fileKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        // Color.red(0) is 0, so the file-name string starts at offset 4 of chars0.
        int fileOffset = Color.red(0) + 4;
        Object[] fileOut = new Object[1];
        decodeChars(fileLength, fileKey, fileOffset, fileOut);
        String fileName = ((String) fileOut[0]).intern();
        Factory factory = new Factory(fileName, ESDescriptorBox.class);

        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() returns 1.0, so the sign term is 1 and getKindLength is 1 + 15
        // = 16.
        int getKindLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15;
        char getKindKey = (char) (TextUtils.indexOf("", "", 0, 0) + 37521);
        int getKindOffset = 24 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] getKindOut = new Object[1];
        decodeChars(getKindLength, getKindKey, getKindOffset, getKindOut);
        String getKind = ((String) getKindOut[0]).intern();
        // decodeShuffled reads start, length, shift and rotation from params[0] to params[3] in
        // that order; the boolean asks for the slice to be reversed before the shift.
        int[] getNameParams = {};
        byte[] getNameMask = {};
        Object[] getNameOut = new Object[1];
        decodeShuffled(getNameParams, true, getNameMask, getNameOut);
        String getName = ((String) getNameOut[0]).intern();
        int[] getTypeParams = {};
        byte[] getTypeMask = {};
        Object[] getTypeOut = new Object[1];
        decodeShuffled(getTypeParams, false, getTypeMask, getTypeOut);
        String getDeclaringType = ((String) getTypeOut[0]).intern();
        int[] getReturnParams = {};
        byte[] getReturnMask = {};
        Object[] getReturnOut = new Object[1];
        decodeShuffled(getReturnParams, false, getReturnMask, getReturnOut);
        // The getter takes no parameters and declares no exceptions, so those three signature
        // arguments are empty strings.
        jpGetDescriptor = factory.makeSJP(getKind, factory.makeMethodSig("1", getName, getDeclaringType, "", "", "",
                ((String) getReturnOut[0]).intern()), 35);

        // KeyEvent.keyCodeFromString("") yields KEYCODE_UNKNOWN, which is 0, so setKindLength is
        // 16; with View.getDefaultSize(0, 0) and Color.argb(0, 0, 0, 0) both 0, key and offset
        // come to 37521 and 24.
        int setKindLength = KeyEvent.keyCodeFromString("") + 16;
        char setKindKey = (char) (View.getDefaultSize(0, 0) + 37521);
        int setKindOffset = 24 - Color.argb(0, 0, 0, 0);
        Object[] setKindOut = new Object[1];
        decodeChars(setKindLength, setKindKey, setKindOffset, setKindOut);
        String setKind = ((String) setKindOut[0]).intern();
        int setNameLength = 15 - Color.green(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char setNameKey = (char) (21534 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int setNameOffset = 40 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] setNameOut = new Object[1];
        decodeChars(setNameLength, setNameKey, setNameOffset, setNameOut);
        String setName = ((String) setNameOut[0]).intern();
        int[] setTypeParams = {};
        byte[] setTypeMask = {};
        Object[] setTypeOut = new Object[1];
        decodeShuffled(setTypeParams, false, setTypeMask, setTypeOut);
        String setDeclaringType = ((String) setTypeOut[0]).intern();
        int[] setParamTypesParams = {};
        byte[] setParamTypesMask = {};
        Object[] setParamTypesOut = new Object[1];
        decodeShuffled(setParamTypesParams, false, setParamTypesMask, setParamTypesOut);
        String setParamTypes = ((String) setParamTypesOut[0]).intern();
        int[] setParamNamesParams = {};
        byte[] setParamNamesMask = {};
        Object[] setParamNamesOut = new Object[1];
        decodeShuffled(setParamNamesParams, false, setParamNamesMask, setParamNamesOut);
        String setParamNames = ((String) setParamNamesOut[0]).intern();
        int[] setReturnParams = {};
        byte[] setReturnMask = {};
        Object[] setReturnOut = new Object[1];
        decodeShuffled(setReturnParams, false, setReturnMask, setReturnOut);
        // Unlike the getter, the setter's signature carries decoded parameter types and names, and
        // the join point built from it also receives the argument.
        jpSetDescriptor = factory.makeSJP(setKind, factory.makeMethodSig("1", setName, setDeclaringType, setParamTypes,
                setParamNames, "", ((String) setReturnOut[0]).intern()), 39);

        // getPackedPositionGroup(0L) and resolveSizeAndState(0, 0, 0) are both 0, so this kind
        // string is decoded with length 16, key 37521 and offset 24.
        int equalsKindLength = ExpandableListView.getPackedPositionGroup(0L) + 16;
        char equalsKindKey = (char) (View.resolveSizeAndState(0, 0, 0) + 37521);
        int equalsKindOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24;
        Object[] equalsKindOut = new Object[1];
        decodeChars(equalsKindLength, equalsKindKey, equalsKindOffset, equalsKindOut);
        String equalsKind = ((String) equalsKindOut[0]).intern();
        int[] equalsNameParams = {};
        byte[] equalsNameMask = {};
        Object[] equalsNameOut = new Object[1];
        decodeShuffled(equalsNameParams, true, equalsNameMask, equalsNameOut);
        String equalsName = ((String) equalsNameOut[0]).intern();
        int[] equalsTypeParams = {};
        byte[] equalsTypeMask = {};
        Object[] equalsTypeOut = new Object[1];
        decodeShuffled(equalsTypeParams, false, equalsTypeMask, equalsTypeOut);
        String equalsDeclaringType = ((String) equalsTypeOut[0]).intern();
        int[] equalsParamTypesParams = {};
        // One flag per character of the slice: a 1 sends that character through one helper and a 0
        // through the other, so the array must be at least as long as the length stored in params.
        byte[] equalsParamTypesMask = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1};
        Object[] equalsParamTypesOut = new Object[1];
        decodeShuffled(equalsParamTypesParams, false, equalsParamTypesMask, equalsParamTypesOut);
        String equalsParamTypes = ((String) equalsParamTypesOut[0]).intern();
        // The equals return type is decoded from chars0 with key Color.blue(0), which is 0.
        int equalsReturnLength = 7 - (ViewConfiguration.getTouchSlop() >> 8);
        char equalsReturnKey = (char) Color.blue(0);
        int equalsReturnOffset = 55 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] equalsReturnOut = new Object[1];
        decodeChars(equalsReturnLength, equalsReturnKey, equalsReturnOffset, equalsReturnOut);
        jpEquals = factory.makeSJP(equalsKind, factory.makeMethodSig("1", equalsName, equalsDeclaringType,
                equalsParamTypes, "", "", ((String) equalsReturnOut[0]).intern()), 44);

        // normalizeMetaState(0) is 0 and TextUtils.indexOf("", '0') is -1, giving length 16 - 0 =
        // 16, key 37520 - (-1) = 37521 and offset 0 + 24 = 24; the set and equals kind decodes
        // above also take the arguments 16, 37521 and 24, so they produce the same kind string.
        int hashKindLength = 16 - KeyEvent.normalizeMetaState(0);
        char hashKindKey = (char) (37520 - TextUtils.indexOf("", '0'));
        int hashKindOffset = KeyEvent.normalizeMetaState(0) + 24;
        Object[] hashKindOut = new Object[1];
        decodeChars(hashKindLength, hashKindKey, hashKindOffset, hashKindOut);
        String hashKind = ((String) hashKindOut[0]).intern();
        int[] hashNameParams = {};
        byte[] hashNameMask = {};
        Object[] hashNameOut = new Object[1];
        decodeShuffled(hashNameParams, true, hashNameMask, hashNameOut);
        String hashName = ((String) hashNameOut[0]).intern();
        int[] hashTypeParams = {};
        byte[] hashTypeMask = {};
        Object[] hashTypeOut = new Object[1];
        decodeShuffled(hashTypeParams, false, hashTypeMask, hashTypeOut);
        // The return type here is given as the literal "int" rather than decoded, while the
        // declaring type is decoded like the others.
        jpHashCode = factory.makeSJP(hashKind,
                factory.makeMethodSig("1", hashName, ((String) hashTypeOut[0]).intern(), "", "", "", "int"), 55);
        int counter = encodeAndStoreD + 63;
        // Same modulo-128 update as in the static initializer, applied to the counter pair that
        // the instance methods share.
        encodeAndStoreC = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Each construction runs decodeType again instead of reading TYPE, although both come from the
     * same decodeChars arguments.
     */
    public ESDescriptorBox() {
        super(decodeType());
    }

    // Decodes the box type handed to the superclass constructor.
    private static String decodeType() {
        // View.combineMeasuredStates(0, 0) is 0, so length is 4.
        int length = View.combineMeasuredStates(0, 0) + 4;
        // keyCodeFromString("") is 0, so key is 17887 as in the static initializer.
        char key = (char) (17887 - KeyEvent.keyCodeFromString(""));
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0, so the sign expression gives offset 0.
        int offset = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
        Object[] out = new Object[1];
        decodeChars(length, key, offset, out);
        return ((String) out[0]).intern();
    }

    /**
     * Returns the descriptor stored in the superclass, cast to ESDescriptor; a stored descriptor
     * of another type makes the cast throw ClassCastException.
     */
    public ESDescriptor getEsDescriptor() {
        int i = 2 % 2;
        int counter = encodeAndStoreC + 125;
        encodeAndStoreD = counter % 128;
        if (counter % 2 != 0) {
            // The join point names this instance as both the executing object and the target, and
            // the aspect's before advice runs before the stored descriptor is read.
            JoinPoint jp = Factory.makeJP(jpGetDescriptor, this, this);
            RequiresParseDetailAspect aspect = RequiresParseDetailAspect.aspectOf();
            aspect.before(jp);
            return (ESDescriptor) super.getDescriptor();
        }
        JoinPoint jp = Factory.makeJP(jpGetDescriptor, this, this);
        RequiresParseDetailAspect aspect = RequiresParseDetailAspect.aspectOf();
        aspect.before(jp);
        ESDescriptor descriptor = (ESDescriptor) super.getDescriptor();
        ((Object) null).hashCode();
        throw null;
    }

    public void setEsDescriptor(ESDescriptor esDescriptor) {
        int i = 2 % 2;
        int counter = encodeAndStoreD + 61;
        encodeAndStoreC = counter % 128;
        int parity = counter % 2;
        // The descriptor is passed into the join point so that the before advice can see the value
        // that is about to be stored.
        JoinPoint jp = Factory.makeJP(jpSetDescriptor, this, this, esDescriptor);
        RequiresParseDetailAspect aspect = RequiresParseDetailAspect.aspectOf();
        aspect.before(jp);
        // Stores the parsed descriptor in the superclass, which is where getContentSize and
        // getContent look first.
        super.setDescriptor(esDescriptor);
        int next = encodeAndStoreC + 57;
        encodeAndStoreD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        // The advice runs before the identity check, so even comparing an instance with itself
        // goes through the aspect.
        JoinPoint jp = Factory.makeJP(jpEquals, this, this, o);
        RequiresParseDetailAspect aspect = RequiresParseDetailAspect.aspectOf();
        aspect.before(jp);
        // The same reference is equal without comparing any buffer.
        if (this == o) return true;
        if (o != null) {
            int counter = encodeAndStoreC + 63;
            encodeAndStoreD = counter % 128;
            if (counter % 2 == 0) {
                Class ownClass = getClass();
                Class otherClass = o.getClass();
                int zeroDivision = 47 / 0;
                if (ownClass != otherClass) {
                    int next = encodeAndStoreC + 21;
                    encodeAndStoreD = next % 128;
                    int parity = next % 2;
                    return false;
                }
            } else if (getClass() != o.getClass()) {
                int next = encodeAndStoreC + 21;
                encodeAndStoreD = next % 128;
                int parity = next % 2;
                return false;
            }

            ESDescriptorBox that = (ESDescriptorBox) o;
            // Only the raw data buffer is compared, never the parsed descriptor; ByteBuffer.equals
            // compares the remaining bytes, so two boxes with equal content but different buffer
            // positions can differ. Two null buffers count as equal.
            if (data != null ? !data.equals(that.data) : that.data != null) {
                return false;
            }
            int next = encodeAndStoreC + 111;
            encodeAndStoreD = next % 128;
            int parity = next % 2;
            return true;
        }
        // A null argument is never equal.
        int counter = encodeAndStoreC + 21;
        encodeAndStoreD = counter % 128;
        int parity = counter % 2;
        return false;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int counter = encodeAndStoreC + 57;
        encodeAndStoreD = counter % 128;
        if (counter % 2 == 0) {
            JoinPoint joinPoint = Factory.makeJP(jpHashCode, this, this);
            RequiresParseDetailAspect.aspectOf().before(joinPoint);
            ByteBuffer data = this.data;
            throw null;
        }
        // As in equals, the advice runs before the buffer is read.
        JoinPoint joinPoint = Factory.makeJP(jpHashCode, this, this);
        RequiresParseDetailAspect.aspectOf().before(joinPoint);
        int hashCode;
        // Hashes the same data buffer that equals compares, so equal boxes get equal hashes;
        // ByteBuffer.hashCode depends on the remaining bytes, and a null buffer hashes to 0.
        if (this.data != null) {
            int next = encodeAndStoreD + 123;
            encodeAndStoreC = next % 128;
            int parity = next % 2;
            hashCode = this.data.hashCode();
        } else {
            hashCode = 0;
        }
        return hashCode;
    }

    @Override
    public long getContentSize() {
        int i = 2 % 2;
        int counter = encodeAndStoreD + 17;
        encodeAndStoreC = counter % 128;
        int parity = counter % 2;
        final int tmp;
        // Going through getEsDescriptor runs the aspect's advice again before the size is
        // computed.
        final ESDescriptor esDescriptor = getEsDescriptor();
        int next;
        if (esDescriptor != null) {
            tmp = esDescriptor.getSize();
            int check = encodeAndStoreD + 41;
            encodeAndStoreC = check % 128;
            if (check % 2 != 0) {
                next = 3;
                int nextParity = next % 2;
            }
        } else {
            // With no parsed descriptor the raw buffer must be non-null; its remaining count
            // matches what getContent copies, because that method puts a duplicate starting at the
            // same position.
            tmp = data.remaining();
            next = encodeAndStoreC + 67;
            encodeAndStoreD = next % 128;
            int nextParity = next % 2;
        }
        return 4 + tmp;
    }

    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int i = 2 % 2;
        int counter = encodeAndStoreD + 59;
        encodeAndStoreC = counter % 128;
        int parity = counter % 2;
        // The version and flags go first, ahead of the descriptor bytes, which is why
        // getContentSize adds 4.
        writeVersionAndFlags(byteBuffer);
        final ESDescriptor esDescriptor = getEsDescriptor();

        if (esDescriptor != null) {
            // ES_Descriptor is not cached. Constructing the buffer
            byteBuffer.put((ByteBuffer) ((Buffer) esDescriptor.serialize()).rewind());
        } else {
            // ES_Descriptor is cached as raw data. So just copy
            byteBuffer.put(data.duplicate());
            int next = encodeAndStoreD + 5;
            encodeAndStoreC = next % 128;
            int nextParity = next % 2;
        }

    }

    // Decodes a string from chars0 through reflectively resolved helper methods.
    private static void decodeChars(int length, char key, int offset, Object[] out) {
        // Works in two passes over length positions. The first pass takes each character of chars0
        // starting at offset, runs it through one helper, combines that result with the position,
        // decoderSeed and key through a second helper, and stores the long. The second pass
        // narrows each long to a char. Each helper is looked up in MethodLookup's cache by an
        // integer id, resolved on a miss, and invoked statically.
        try {
            int i = 2 % 2;
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            // Nothing in the loop body increments holder.index directly; the loop ends only
            // because the helper invoked with holder as both arguments changes the index.
            while (holder.index < length) {
                int counter = encodeAndStoreB + 93;
                encodeAndStoreA = counter % 128;
                int parity = counter % 2;
                int position = holder.index;
                // Reads chars0 at offset + position; an offset of 4 with a length of 20, for
                // example, reads indices 4 to 23.
                char encoded = chars0[offset + position];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodLookup.getCached(1132670640);
                    if (method == null) {
                        method = MethodLookup.resolve((char) (android.os.Process.getGidForName("")
                                + 58576), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1218,
                                11 - android.os.Process.getGidForName(""), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // A null receiver invokes the resolved method as a static method; its boxed
                    // Long result is unboxed here.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown inside the helper in an
                    // InvocationTargetException, so the cause is rethrown when there is one,
                    // letting callers see the original exception rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = position;
                long seed = decoderSeed;
                long result;
                try {
                    Object[] args = new Object[4];
                    // Arguments go in this order: mixed value, position, seed, then key widened to
                    // int, to match the four parameter types the helper is resolved with.
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = MethodLookup.getCached(617652916);
                    if (method == null) {
                        char lookupKey = (char) (MotionEvent.axisFromString("") + 1);
                        int lookupStart = 2908 - TextUtils.getCapsMode("", 0, 0);
                        int lookupLength = ExpandableListView.getPackedPositionType(0L) + 11;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodLookup.resolve(lookupKey, lookupStart, lookupLength, 916022822, false,
                                decodeBytesToString(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored as a long until the second pass.
                decoded[position] = result;
                try {
                    Object[] args = {holder, holder};
                    Object method = MethodLookup.getCached(-1735352777);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = MethodLookup.resolve((char) (58576
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                1219 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                ExpandableListView.getPackedPositionChild(0L) + 13, -1965466971, false, "",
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
            }
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                // The cast keeps only the low 16 bits of each long as the character value.
                chars[holder.index] = (char) (int) decoded[holder.index];
                try {
                    Object[] args = {holder, holder};
                    Object method = MethodLookup.getCached(-1735352777);
                    if (method == null) {
                        char lookupKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 58575);
                        int lookupStart = 1218 - KeyEvent.getDeadChar(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = MethodLookup.resolve(lookupKey, lookupStart,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12, -1965466971, false, "",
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
            }
            String s = new String(chars);
            int counter = encodeAndStoreA + 85;
            encodeAndStoreB = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Delivers the string through the caller's one-element array.
            out[0] = s;
        } catch (Throwable thrown) {
            // Every failure in the method, checked or not, leaves through rethrow without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Decodes a slice of chars1: optional masked chaining, rotation, reversal and shift.
    private static void decodeShuffled(int[] params, boolean reverse, byte[] mask, Object[] out) {
        // params holds start, length, shift and rotation in that order. The steps run in fixed
        // order: map all of chars1 through a helper, copy the slice, undo the mask chaining,
        // rotate, reverse, then subtract the shift; changing that order changes the result. Any
        // helper failure jumps through the labelled block to the shared cause-unwrapping at its
        // end.
        try {
            int i = 2 % 2;
            ValueHolder holder = new ValueHolder();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = chars1;
            Throwable error;
            decode: {
                // When chars1 is non-null every element is mapped first, not just the slice, so
                // the cost grows with the table size rather than with length.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        char c = source[k];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodLookup.getCached(1907107854);
                            if (method == null) {
                                char lookupKey = (char) (14154 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int lookupStart = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2960;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int lookupLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodLookup.resolve(lookupKey, lookupStart, lookupLength, 1676012700, false,
                                        decodeBytesToString(zero, zeroCopy, (byte) (zeroCopy | 0xb)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Breaking out of the labelled block skips all later steps and goes
                            // straight to rethrowing the cause.
                            break decode;
                        }
                        mapped[k] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Copies chars from start to start + length - 1; a slice that runs past the table
                // throws ArrayIndexOutOfBoundsException, which leaves through rethrow.
                System.arraycopy(source, start, chars, 0, length);
                if (mask != null) {
                    char[] unmasked = new char[length];
                    holder.value = 0;
                    int counter = encodeAndStoreB + 81;
                    encodeAndStoreA = counter % 128;
                    int parity = counter % 2;
                    // The first character is chained against '\0', because no earlier output
                    // exists.
                    char previous = '\0';
                    while (holder.value < length) {
                        // Both branches pass the current character and the previous output
                        // character, differing only in which helper they call.
                        if (mask[holder.value] == 1) {
                            int position = holder.value;
                            char current = chars[holder.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodLookup.getCached(44351741);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char lookupKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                    int lookupStart = KeyEvent.getDeadChar(0, 0) + 3662;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int lookupLength = 10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    byte zero = (byte) 0;
                                    method = MethodLookup.resolve(lookupKey, lookupStart, lookupLength, 283968623,
                                            false, decodeBytesToString(zero, (byte) zero, (byte) rounds),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            unmasked[position] = charValue;
                        } else {
                            int position = holder.value;
                            char current = chars[holder.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodLookup.getCached(-1026622430);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = MethodLookup.resolve((char) ((globalActionKeyTimeout
                                            < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 41829),
                                            908 - TextUtils.indexOf("", ""), View.resolveSize(0, 0) + 71, -796444496,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            unmasked[position] = charValue;
                        }
                        // Each output character becomes the chaining input for the next one, so a
                        // change early in the slice changes every character after it.
                        previous = unmasked[holder.value];
                        try {
                            // The loop does not advance holder.value itself; the helper called
                            // with holder advances it.
                            Object[] args = {holder, holder};
                            Object method = MethodLookup.getCached(-1863390846);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodLookup.resolve((char) ((complexToFloat > 0.0F
                                        ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28714),
                                        174 - View.MeasureSpec.makeMeasureSpec(0, 0), 72 - Color.argb(0, 0, 0, 0),
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    chars = unmasked;
                }
                // Rotates left by rotation places: with length 5, rotation 2 and "abcde", the
                // first two characters move to positions 3 and 4 and the remaining three to
                // positions 0 to 2, giving "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the whole slice after rotation, so "cdeab" would become "baedc".
                if (reverse) {
                    int counter = encodeAndStoreB + 125;
                    encodeAndStoreA = counter % 128;
                    int parity = counter % 2;
                    char[] reversed = new char[length];
                    int next = 0;
                    while (true) {
                        holder.value = next;
                        if (holder.value >= length) {
                            break;
                        }
                        // Position k takes the character from length - 1 - k.
                        reversed[holder.value] = chars[length - holder.value - 1];
                        next = holder.value + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        holder.value = next;
                        if (holder.value >= length) {
                            break;
                        }
                        // Subtracts params[2], which is the same value as shift; with a shift of 3
                        // a 'd' becomes 'a'.
                        chars[holder.value] = (char) (chars[holder.value] - params[2]);
                        next = holder.value + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Unwraps the InvocationTargetException that Method.invoke adds, so the helper's own
            // exception is rethrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets both character tables and the seed; the static initializer calls it before any decode,
     * and calling it again would replace the tables that later decodes read.
     */
    static void initTables() {
        chars0 = new char[]{};
        decoderSeed = -3482940036826449449L;
        chars1 = new char[]{};
    }

    /**
     * Builds a string one byte at a time: result holds 1 - 2 * count bytes, the first byte is base
     * + 107, and each later byte adds the next source byte to the previous one. Every caller
     * passes count 0, so result holds a single byte and the loop returns after its first store
     * without indexing source. new String(bytes, 0) uses a high byte of 0, so each byte becomes a
     * char from 0 to 255.
     */
    private static String decodeBytesToString(byte offsetSeed, short count, byte base) {
        int doubled = count * 2;
        final byte[] source = emptyBytes;
        int position = 4 - offsetSeed * 3;
        int value = base + 107;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (source == null) {
            int next = position;
            next++;
            index = -1;
            value = position + last;
            position = next;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            byte step = source[position];
            position++;
            value = step + value;
        }
    }

    /**
     * Casting to the type variable T is unchecked because T is erased, so any Throwable, checked
     * or not, leaves without a throws clause; the declared RuntimeException return lets callers
     * write throw rethrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
