/*
 * Models an ISO media box whose body is a version/flags header followed by a sequence number,
 * written and read as an unsigned 32-bit value for a fixed 8-byte content size. The getter, setter
 * and toString each first pass a join point to RequiresParseDetailAspect's before advice; the
 * static parts for those join points are built once at class load by initJoinPoints. The box type,
 * the join point signature strings and the toString prefix are not literals: they are produced at
 * run time by two private decoders, one pair-based over charTable and one block-based over
 * intTable. Both decoders call helper methods fetched through MethodCache and invoked by
 * reflection. Static counters are shared by all instances and updated by most methods, so their
 * values depend on the order of calls across the whole process.
 */
package com.coremedia.iso.boxes.fragment;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.AbstractFullBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import decoder.BlockCipherState;
import decoder.MethodCache;
import decoder.PairCipherState;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.internal.Conversions;
import org.welsaza.aspectj.runtime.reflect.Factory;

/**
 * Content layout is four bytes of version and flags from AbstractFullBox, then four bytes holding
 * the sequence number; getContent, getContentSize and _parseDetails all rely on this same order.
 */
public class MovieFragmentHeaderBox extends AbstractFullBox {
    /**
     * Set once in the static block from decryptCharsToString and interned, so it is available only
     * after initTables has filled the decoder inputs.
     */
    public static final String TYPE;
    /**
     * Passed through the reflected helper in decryptCharsToString to give keyValue, which acts as
     * the row width (row * keyValue + column) and as the modulus for column shifts.
     */
    private static char charKey;
    /**
     * Table that decryptCharsToString decodes entry by entry before indexing into it with row and
     * column positions.
     */
    private static char[] charTable;
    /**
     * Byte source read by buildStringFromBytes, which adds its entries to a running value to
     * produce each output byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyOffset = 42;
    /**
     * Key source for decryptIntsToString; it is decoded twice, once to size the round key array
     * and once to fill it, and the block loop reads entries 16 and 17, so it needs at least
     * eighteen entries.
     */
    private static int[] intTable;
    /**
     * Static parts built in initJoinPoints; each is paired with the current instance in
     * Factory.makeJP before the aspect's before advice runs.
     */
    private static JoinPoint.StaticPart getSequenceNumberPoint;
    private static JoinPoint.StaticPart setSequenceNumberPoint;
    private static JoinPoint.StaticPart toStringPoint;
    /**
     * counterPrev and counter are updated only inside the two decoders; each update adds a
     * constant and takes the remainder by 128, so both stay within 0..127.
     */
    private static int counterPrev = 0;
    private static int counter = 1;
    /**
     * stateA to stateD are shared by every instance and stepped by the box methods, each time by
     * adding a constant and reducing mod 128; for example the static block sets stateC to (1 + 31)
     * % 128 = 32 from stateD's initial value.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Holds an unsigned 32-bit value in a long, so parsed values range from 0 to 4294967295; the
     * setter does not check that range before getContent writes it back as four bytes.
     */
    private long sequenceNumber;

    static {
        // Must run before any decode below, because both decoders read charTable, charKey and
        // intTable.
        initTables();
        int typeLength = 4 - TextUtils.indexOf("", "");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The offset is 24 minus the sign of elapsedRealtime (-1, 0 or 1), so it is 23 when the
        // clock reading is positive.
        byte typeOffset = (byte) (24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        char[] typeChars = {};
        Object[] typeResult = new Object[1];
        // The decoder reports its string through result[0] rather than a return value, so the
        // caller casts the single array slot back to String.
        decryptCharsToString(typeLength, typeOffset, typeChars, typeResult);
        // Interning means every equal string decoded later shares one instance with TYPE.
        TYPE = ((String) typeResult[0]).intern();
        // Called after initTables because building the join point signatures also depends on the
        // decoders and their tables.
        initJoinPoints();
        // Advances the shared state by 31 modulo 128; the computed parity is not used further in
        // this block.
        int step = stateD + 31;
        stateC = step % 128;
        int parity = step % 2;
    }

    /**
     * Decodes the box type afresh for each new instance instead of reading TYPE, then hands it to
     * AbstractFullBox.
     */
    public MovieFragmentHeaderBox() {
        super(decryptConstructorType());
    }

    private static String decryptConstructorType() {
        int typeLength = TextUtils.indexOf("", "") + 4;
        // Color.argb(0, 0, 0, 0) packs four zero components into 0, so the offset here is 23, the
        // same value the static block gets when elapsedRealtime is positive.
        byte typeOffset = (byte) (Color.argb(0, 0, 0, 0) + 23);
        char[] typeChars = {};
        Object[] typeResult = new Object[1];
        decryptCharsToString(typeLength, typeOffset, typeChars, typeResult);
        return ((String) typeResult[0]).intern();
    }

    /**
     * The cast to T is erased at run time, so the given Throwable is thrown as is; declaring a
     * RuntimeException return type lets callers write throw rethrow(x) and pass checked exceptions
     * out of methods that declare none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T {
        throw (T) exc;
    }

    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int zero = 2 % 2;
        // Steps stateB from stateA by 31 modulo 128 before writing; the exit step below feeds
        // stateA in turn.
        int step = stateA + 31;
        stateB = step % 128;
        int parity = step % 2;
        writeVersionAndFlags(byteBuffer);
        IsoTypeWriter.writeUInt32(byteBuffer, this.sequenceNumber);
        int exitStep = stateB + 93;
        stateA = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 70 / 0;
        }
    }

    @Override
    public long getContentSize() {
        int zero = 2 % 2;
        // Steps the shared state by 21 modulo 128, then stores it in stateA and derives stateB
        // from it with one more step.
        int step = stateB + 21;
        int stored = stateA = step % 128;
        int parity = step % 2;
        int exitStep = stored + 1;
        stateB = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return 8L;
    }

    @Override
    public void _parseDetails(ByteBuffer byteBuffer) {
        int zero = 2 % 2;
        // Steps stateB by 71 modulo 128 from stateA; the parity of this step decides which branch
        // runs.
        int step = stateA + 71;
        stateB = step % 128;
        if (step % 2 == 0) {
            parseVersionAndFlags(byteBuffer);
            this.sequenceNumber = IsoTypeReader.readUInt32(byteBuffer);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Reads the version and flags first because they precede the sequence number in the
        // buffer.
        parseVersionAndFlags(byteBuffer);
        this.sequenceNumber = IsoTypeReader.readUInt32(byteBuffer);
    }

    /**
     * Creates a join point for this call and runs the aspect's before advice before reading the
     * field, so the advice sees every read.
     */
    public long getSequenceNumber() {
        int zero = 2 % 2;
        // Adds 105 to stateA modulo 128 into stateB; the parity of the sum selects a branch, and
        // each branch makes the join point and reads the field.
        int step = stateA + 105;
        stateB = step % 128;
        long value;
        if (step % 2 == 0) {
            JoinPoint joinPoint = Factory.makeJP(getSequenceNumberPoint, this, this);
            RequiresParseDetailAspect.aspectOf().before(joinPoint);
            value = this.sequenceNumber;
            int trap = 26 / 0;
        } else {
            JoinPoint joinPoint = Factory.makeJP(getSequenceNumberPoint, this, this);
            RequiresParseDetailAspect.aspectOf().before(joinPoint);
            value = this.sequenceNumber;
        }
        // Steps stateB again from stateA by 67 modulo 128 after the value is read, before
        // returning it.
        int exitStep = stateA + 67;
        stateB = exitStep % 128;
        int parity = exitStep % 2;
        return value;
    }

    /**
     * Boxes the new value with Conversions.longObject so the join point carries the argument, runs
     * the before advice, and only then stores the value.
     */
    public void setSequenceNumber(long sequenceNumber) {
        int zero = 2 % 2;
        // Steps stateA from stateB by 77 modulo 128; the join point below is made regardless of
        // the parity.
        int step = stateB + 77;
        stateA = step % 128;
        int parity = step % 2;
        JoinPoint joinPoint = Factory.makeJP(setSequenceNumberPoint, this, this, Conversions.longObject(sequenceNumber));
        RequiresParseDetailAspect.aspectOf().before(joinPoint);
        // Stored without masking, so a value beyond 32 bits reaches IsoTypeWriter.writeUInt32 in
        // getContent as given.
        this.sequenceNumber = sequenceNumber;
        int exitStep = stateB + 115;
        stateA = exitStep % 128;
        if (exitStep % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    /**
     * Builds an AspectJ Factory bound to this class, then for each of the getter, setter and
     * toString decodes a kind string, a method name, a declaring type and a return type, and
     * stores the static part from factory.makeSJP.
     */
    private static void initJoinPoints() {
        int zero = 2 % 2;
        int fileLength = 27 - View.resolveSizeAndState(0, 0, 0);
        byte fileOffset = (byte) (119 - TextUtils.lastIndexOf("", '0', 0, 0));
        char[] fileChars = {};
        Object[] fileResult = new Object[1];
        decryptCharsToString(fileLength, fileOffset, fileChars, fileResult);
        String fileName = ((String) fileResult[0]).intern();
        // The decoded file name and this class identify the source of every static part the
        // factory creates below.
        Factory factory = new Factory(fileName, MovieFragmentHeaderBox.class);

        // Each piece below follows the same shape: a length and offset from platform calls, an
        // encoded char array, and a one-slot result array filled by the decoder.
        int getterKindLength = 16 - View.combineMeasuredStates(0, 0);
        long kindPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
        byte getterKindOffset = (byte) ((kindPackedPosition < 0L ? -1 : kindPackedPosition == 0L ? 0 : 1) + 60);
        char[] getterKindChars = {};
        Object[] getterKindResult = new Object[1];
        decryptCharsToString(getterKindLength, getterKindOffset, getterKindChars, getterKindResult);
        String getterKind = ((String) getterKindResult[0]).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int getterNameLength = 18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        byte getterNameOffset = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 52);
        char[] getterNameChars = {};
        Object[] getterNameResult = new Object[1];
        decryptCharsToString(getterNameLength, getterNameOffset, getterNameChars, getterNameResult);
        String getterName = ((String) getterNameResult[0]).intern();
        int getterTypeLength = 55 - KeyEvent.keyCodeFromString("");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte getterTypeOffset = (byte) (23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        char[] getterTypeChars = {};
        Object[] getterTypeResult = new Object[1];
        decryptCharsToString(getterTypeLength, getterTypeOffset, getterTypeChars, getterTypeResult);
        String getterType = ((String) getterTypeResult[0]).intern();
        int getterReturnLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
        float maxVolume = AudioTrack.getMaxVolume();
        byte getterReturnOffset = (byte) (73 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        char[] getterReturnChars = {};
        Object[] getterReturnResult = new Object[1];
        decryptCharsToString(getterReturnLength, getterReturnOffset, getterReturnChars, getterReturnResult);
        // makeMethodSig takes modifiers, name, declaring type, parameter types, parameter names,
        // exception types and return type; the getter has no parameters or exceptions, so those
        // three are empty, and "1" is the modifier bit for public.
        getSequenceNumberPoint = factory.makeSJP(getterKind, factory.makeMethodSig("1", getterName, getterType, "", "", "",
                ((String) getterReturnResult[0]).intern()), 59);

        int setterKindLength = 15 - (byte) KeyEvent.getModifierMetaStateMask();
        byte setterKindOffset = (byte) (60 - View.resolveSizeAndState(0, 0, 0));
        char[] setterKindChars = {};
        Object[] setterKindResult = new Object[1];
        decryptCharsToString(setterKindLength, setterKindOffset, setterKindChars, setterKindResult);
        String setterKind = ((String) setterKindResult[0]).intern();
        // The setter name, its parameter names and its return type come from decryptIntsToString,
        // while the kind, declaring type and parameter types come from decryptCharsToString.
        int[] setterNameInts = {};
        int setterNameLength = TextUtils.lastIndexOf("", '0') + 18;
        Object[] setterNameResult = new Object[1];
        decryptIntsToString(setterNameInts, setterNameLength, setterNameResult);
        String setterName = ((String) setterNameResult[0]).intern();
        int setterTypeLength = 55 - Color.argb(0, 0, 0, 0);
        byte setterTypeOffset = (byte) (22 - (ViewConfiguration.getScrollBarSize() >> 8));
        char[] setterTypeChars = {};
        Object[] setterTypeResult = new Object[1];
        decryptCharsToString(setterTypeLength, setterTypeOffset, setterTypeChars, setterTypeResult);
        String setterType = ((String) setterTypeResult[0]).intern();
        int setterParamTypesLength = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        byte setterParamTypesOffset = (byte) (71 - (byte) KeyEvent.getModifierMetaStateMask());
        char[] setterParamTypesChars = {};
        Object[] setterParamTypesResult = new Object[1];
        decryptCharsToString(setterParamTypesLength, setterParamTypesOffset, setterParamTypesChars, setterParamTypesResult);
        String setterParamTypes = ((String) setterParamTypesResult[0]).intern();
        int[] setterParamNamesInts = {};
        int setterParamNamesLength = 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] setterParamNamesResult = new Object[1];
        decryptIntsToString(setterParamNamesInts, setterParamNamesLength, setterParamNamesResult);
        String setterParamNames = ((String) setterParamNamesResult[0]).intern();
        // Two ints form one 64-bit block, which the int decoder turns into four chars;
        // Gravity.getAbsoluteGravity(0, 0) returns 0, so the length is 4 and all four chars are
        // kept.
        int[] setterReturnInts = {-14359327, -2123611280};
        int setterReturnLength = Gravity.getAbsoluteGravity(0, 0) + 4;
        Object[] setterReturnResult = new Object[1];
        decryptIntsToString(setterReturnInts, setterReturnLength, setterReturnResult);
        // Unlike the getter, this signature carries a parameter type and name string, matching the
        // boxed argument that setSequenceNumber places in its join point.
        setSequenceNumberPoint = factory.makeSJP(setterKind, factory.makeMethodSig("1", setterName, setterType,
                setterParamTypes, setterParamNames, "", ((String) setterReturnResult[0]).intern()), 63);

        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The length is 15 plus the result of comparing the thread time with -1, so it is 16 when
        // the thread time is positive.
        int toStringKindLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15;
        byte toStringKindOffset = (byte) (TextUtils.lastIndexOf("", '0', 0) + 61);
        char[] toStringKindChars = {};
        Object[] toStringKindResult = new Object[1];
        decryptCharsToString(toStringKindLength, toStringKindOffset, toStringKindChars, toStringKindResult);
        String toStringKind = ((String) toStringKindResult[0]).intern();
        int[] toStringNameInts = {};
        long namePackedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int toStringNameLength = (namePackedPosition < 0L ? -1 : namePackedPosition == 0L ? 0 : 1) + 8;
        Object[] toStringNameResult = new Object[1];
        decryptIntsToString(toStringNameInts, toStringNameLength, toStringNameResult);
        String toStringName = ((String) toStringNameResult[0]).intern();
        int toStringTypeLength = Color.argb(0, 0, 0, 0) + 55;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        byte toStringTypeOffset = (byte) (23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        char[] toStringTypeChars = {};
        Object[] toStringTypeResult = new Object[1];
        decryptCharsToString(toStringTypeLength, toStringTypeOffset, toStringTypeChars, toStringTypeResult);
        String toStringType = ((String) toStringTypeResult[0]).intern();
        int toStringReturnLength = AndroidCharacter.getMirror('0') - 32;
        byte toStringReturnOffset = (byte) (21 - View.combineMeasuredStates(0, 0));
        char[] toStringReturnChars = {};
        Object[] toStringReturnResult = new Object[1];
        decryptCharsToString(toStringReturnLength, toStringReturnOffset, toStringReturnChars, toStringReturnResult);
        // Registered with empty parameter and exception strings like the getter, since toString
        // takes no arguments.
        toStringPoint = factory.makeSJP(toStringKind, factory.makeMethodSig("1", toStringName, toStringType, "", "", "",
                ((String) toStringReturnResult[0]).intern()), 68);
        // Steps stateA from stateB by 81 modulo 128 once all three static parts are set.
        int step = stateB + 81;
        stateA = step % 128;
        int parity = step % 2;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        JoinPoint joinPoint = Factory.makeJP(toStringPoint, this, this);
        RequiresParseDetailAspect.aspectOf().before(joinPoint);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Prefix length is 39 minus the sign of the scroll friction, so 38 when the friction is
        // positive.
        int prefixLength = 39 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        byte prefixOffset = (byte) (TextUtils.indexOf("", '0', 0, 0) + 98);
        char[] prefixChars = {};
        Object[] prefixResult = new Object[1];
        decryptCharsToString(prefixLength, prefixOffset, prefixChars, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        String text = new StringBuilder(prefix).append(this.sequenceNumber).append('}').toString();
        // Steps stateA from stateB by 67 modulo 128 after the text is built.
        int step = stateB + 67;
        stateA = step % 128;
        if (step % 2 != 0) {
            int trap = 15 / 0;
        }
        return text;
    }

    // Decodes a string from an int array enciphered in 64-bit blocks with 16 rounds.
    private static void decryptIntsToString(int[] encoded, int length, Object[] result) {
        // The whole body sits in one try so that any Throwable, checked or not, leaves through
        // rethrow, since this method declares no exceptions.
        try {
            int zero = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each input int yields two 16-bit chars, so a block of two ints fills four chars of
            // output.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = intTable;
            Throwable error;
            decode: {
                // When the int table is present, every entry is replaced by the int that a
                // reflected helper returns for it, and the resulting array is used in place of the
                // raw table.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int step = counterPrev + 39;
                        counter = step % 128;
                        if (step % 2 == 0) {
                            int key = keys[index];
                            int keyValue;
                            try {
                                Object[] args = {key};
                                // The helper is looked up in MethodCache first and loaded only
                                // when the cache has no entry; it is static, so invoke gets null
                                // as its target.
                                Object method = MethodCache.getCachedMethod(-149310921);
                                if (method == null) {
                                    method = MethodCache.loadMethod((char) (28521
                                            - (ViewConfiguration.getJumpTapTimeout() >> 16)), 4943 - Color.alpha(0),
                                            (android.os.Process.myPid() >> 22) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                keyValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decodedKeys[index] = keyValue;
                            continue;
                        }
                        int key = keys[index];
                        int keyValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                method = MethodCache.loadMethod((char) (Color.rgb(0, 0, 0)
                                        + 16805737), 4943 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        13 - (ViewConfiguration.getFadingEdgeLength() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A reflected call wraps the helper's own exception in an
                            // InvocationTargetException, so the cause is thrown when present and
                            // the wrapper otherwise.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decodedKeys[index] = keyValue;
                        index++;
                    }
                    // Steps counter from counterPrev by 75 modulo 128 after the key loop, then the
                    // decoded keys replace the raw table.
                    int exitStep = counterPrev + 75;
                    counter = exitStep % 128;
                    int exitParity = exitStep % 2;
                    keys = decodedKeys;
                }
                // The round key array takes its size from the decoded keys but its contents from a
                // second decode of the same table, copied in by arraycopy below.
                int roundKeyCount = keys.length;
                int[] roundKeys = new int[roundKeyCount];
                int[] sourceKeys = intTable;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] decodedSourceKeys = new int[sourceCount];
                    // Same per-entry decode as above, using the same cached helper; failures
                    // rethrow the unwrapped cause directly.
                    for (int index = 0; index < sourceCount; index++) {
                        int step = counterPrev + 125;
                        counter = step % 128;
                        int parity = step % 2;
                        int key = sourceKeys[index];
                        int keyValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.loadMethod((char) (28521
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        4942 - TextUtils.lastIndexOf("", '0', 0),
                                        13 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decodedSourceKeys[index] = keyValue;
                    }
                    sourceKeys = decodedSourceKeys;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeyCount);
                state.index = 0;
                blocks: while (true) {
                    // Each block takes two ints; splitting each into high and low 16-bit chars and
                    // recombining them restores the two 32-bit halves, e.g. 0x00010002 becomes
                    // chars 0x0001 and 0x0002 and then left 0x00010002.
                    if (state.index < encoded.length) {
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The keys are reversed before the rounds and again after them, so each
                        // block starts from the same key order; dropping either reversal would
                        // decode every second block with the wrong order.
                        BlockCipherState.reverseKeys(roundKeys);
                        int round = 0;
                        // Each round xors the left half with a round key, passes it through
                        // BlockCipherState.roundFunction, and has a reflected helper compute the
                        // new right half from that result and the state; the halves then move
                        // over.
                        while (round < 16) {
                            int step = counter + 41;
                            counterPrev = step % 128;
                            if (step % 2 != 0) {
                                state.left ^= roundKeys[round];
                                int mixed = BlockCipherState.roundFunction(state.left);
                                int newRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    // The helper receives the state three times and the round
                                    // function output once, in the argument order its Class array
                                    // declares.
                                    Object method = MethodCache.getCachedMethod(-1558170556);
                                    if (method == null) {
                                        char loaderChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 28521);
                                        int loaderOffset = 4943 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = MethodCache.loadMethod(loaderChar, loaderOffset,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 12, -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    newRight = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = newRight;
                                round += 49;
                            } else {
                                state.left ^= roundKeys[round];
                                int mixed = BlockCipherState.roundFunction(state.left);
                                int newRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodCache.getCachedMethod(-1558170556);
                                    if (method == null) {
                                        method = MethodCache.loadMethod((char) (28521
                                                - TextUtils.indexOf("", "", 0, 0)),
                                                4943 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 14, -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    newRight = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = newRight;
                                // Advances one round at a time, so the loop runs rounds 0 through
                                // 15 and uses round keys 0 to 15.
                                round++;
                            }
                            // Steps counter from counterPrev by 29 modulo 128 after each round;
                            // the filler value computed on even steps is not used.
                            int exitStep = counterPrev + 29;
                            counter = exitStep % 128;
                            if (exitStep % 2 == 0) {
                                int filler = 4 % 5;
                            }
                        }
                        // Undoes the swap left by the last round, then xors in keys 16 and 17,
                        // which is why the table needs at least eighteen entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Uses unsigned shifts to split each half back into two chars so the sign
                        // bit does not spread into the high char.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.reverseKeys(roundKeys);
                        // Writes the four chars at twice the block index, so block k lands at
                        // chars 2k to 2k+3 of the output.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // Nothing else in the loop changes state.index, so the loop ends only
                            // through this reflected helper, which receives the state twice,
                            // moving the index forward.
                            Object method = MethodCache.getCachedMethod(2004805849);
                            if (method == null) {
                                char loaderChar = (char) (58932 - TextUtils.lastIndexOf("", '0', 0, 0));
                                int loaderOffset = 3585 - (android.os.Process.myPid() >> 22);
                                int loaderLength = Color.blue(0) + 9;
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method = MethodCache.loadMethod(loaderChar, loaderOffset, loaderLength, 1698114635, false,
                                        buildStringFromBytes(zeroByte, sameByte, (byte) sameByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // The output is cut to the requested length, so a caller can drop trailing
                    // chars of the last block; with one block and length 4 all four chars stay.
                    result[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Reached only from a break out of the decode block; the stored error's cause is
            // thrown when present, otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from pairs of characters looked up in the character table.
    private static void decryptCharsToString(int length, byte offset, char[] encoded, Object[] result) {
        try {
            int zero = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] table = charTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    // Each table char goes through the reflected helper, so the grid used below is
                    // the helper's output and not charTable as stored.
                    for (int index = 0; index < tableLength; index++) {
                        char encodedChar = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = MethodCache.getCachedMethod(84408676);
                            if (method == null) {
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char loaderChar = (char) ((decDegrees > 0.0 ? 1
                                        : decDegrees == 0.0 ? 0 : -1) + 64330);
                                int loaderOffset = 3447 - TextUtils.getCapsMode("", 0, 0);
                                int loaderLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 26;
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method = MethodCache.loadMethod(loaderChar, loaderOffset, loaderLength, 391003638, false,
                                        buildStringFromBytes(zeroByte, sameByte, (byte) (sameByte | 6)),
                                        new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                // keyValue becomes the grid width: an index splits into row = index / width and
                // column = index % width, and positions are rebuilt as row * width + column.
                char keyChar = charKey;
                char keyValue;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = MethodCache.getCachedMethod(84408676);
                    if (method == null) {
                        char loaderChar = (char) (64330 - KeyEvent.normalizeMetaState(0));
                        int loaderOffset = 3447 - (ViewConfiguration.getTapTimeout() >> 16);
                        int loaderLength = 26 - Color.alpha(0);
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        method = MethodCache.loadMethod(loaderChar, loaderOffset, loaderLength, 391003638, false,
                                buildStringFromBytes(zeroByte, sameByte, (byte) (sameByte | 6)),
                                new Class[]{int.class});
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairLength;
                // Pairs need an even count, so for an odd length the last char is decoded alone by
                // subtracting the offset; with length 5 the pairs cover indexes 0 to 3 and index 4
                // is handled here.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (encoded[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // A pair of equal chars is not looked up in the grid; on the usual path
                        // each char just has the offset subtracted.
                        if (state.firstChar == state.secondChar) {
                            int step = counterPrev + 53;
                            counter = step % 128;
                            if (step % 2 == 0) {
                                decoded[state.index] = (char) (state.firstChar + offset);
                                decoded[state.index] = (char) (state.secondChar >> offset);
                            } else {
                                decoded[state.index] = (char) (state.firstChar - offset);
                                decoded[state.index + 1] = (char) (state.secondChar - offset);
                            }
                        } else {
                            // For two different chars, a reflected helper returns the first char's
                            // column and leaves the pair's row and column fields set in the state,
                            // which the branches below compare.
                            int firstColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keyValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keyValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keyValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.getCachedMethod(-695835334);
                                if (method == null) {
                                    char loaderChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int loaderOffset = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 2744;
                                    int loaderLength = 66 - ExpandableListView.getPackedPositionChild(0L);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = MethodCache.loadMethod(loaderChar, loaderOffset, loaderLength, -993025624,
                                            false, buildStringFromBytes(zeroByte, sameByte, (byte) (sameByte + 5)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                firstColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // Same column: another helper gives the first char's grid index, and
                            // the second index is rebuilt from the state's row and column for the
                            // second char.
                            if (firstColumn == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keyValue;
                                    args[8] = state;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.getCachedMethod(1183072190);
                                    if (method == null) {
                                        char loaderChar = (char) (48 - AndroidCharacter.getMirror('0'));
                                        int loaderOffset = TextUtils.indexOf("", '0', 0, 0) + 643;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = MethodCache.loadMethod(loaderChar, loaderOffset,
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 73,
                                                1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                int secondIndex = state.secondRow * keyValue + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + keyValue - 1) % keyValue;
                                state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue;
                                int firstIndex = state.firstRow * keyValue + state.firstColumn;
                                int secondIndex = state.secondRow * keyValue + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                                // Steps counter from counterPrev by 113 modulo 128 after a
                                // same-row pair.
                                int step = counterPrev + 113;
                                counter = step % 128;
                                int parity = step % 2;
                            } else {
                                // Different row and column: each char takes the other's column and
                                // keeps its own row, the corners of the rectangle the two
                                // positions span.
                                int firstIndex = state.firstRow * keyValue + state.secondColumn;
                                int secondIndex = state.secondRow * keyValue + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        // The index moves by two per pair; it starts at 0 and pairLength is even,
                        // so it ends exactly at pairLength.
                        state.index += 2;
                    }
                }
                // Steps counterPrev from counter by 83 modulo 128 before the final mask is
                // applied.
                int step = counter + 83;
                counterPrev = step % 128;
                int parity = step % 2;
                // The mask is applied to every output char, including the single odd char handled
                // before the pair loop.
                for (int index = 0; index < length; index++) {
                    decoded[index] ^= 0x359a;
                }
                // Builds the string from the whole decoded array, which holds exactly length
                // chars.
                result[0] = new String(decoded);
                return;
            }
            // Reached when a table, key or pair helper call fails; the cause of the reflected
            // call's wrapper is thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces half * 2 + 1 bytes: the first is 121 - seed, and each later one adds the next
     * encodedBytes entry, read from index 4 - base * 3 onward, to the previous byte value.
     */
    private static String buildStringFromBytes(byte base, short half, byte seed) {
        int position = 3 - base * 3;
        byte[] source = encodedBytes;
        int lastIndex = half * 2;
        int value = 121 - seed;
        // Sized so the loop writes exactly one more byte than twice half before returning; index
        // and position both advance once per pass.
        byte[] bytes = new byte[lastIndex + 1];
        int index = -1;
        // With no byte source the running value starts from position + lastIndex instead of the
        // seed.
        if (source == null) {
            index = -1;
            value = position + lastIndex;
        }
        while (true) {
            index++;
            position++;
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // each char, so with 0 every byte maps to a char from 0 to 255.
                return new String(bytes, 0);
            }
            value = source[position] + value;
        }
    }

    /**
     * Sets the decoder inputs; the static block calls it first, so both decoders see these values
     * during class loading.
     */
    static void initTables() {
        charTable = new char[0];
        charKey = 15680;
        intTable = new int[0];
    }

}
