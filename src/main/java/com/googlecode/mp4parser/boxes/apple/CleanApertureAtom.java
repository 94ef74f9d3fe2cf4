/*
 * Reads and writes a full box whose payload, after the version and flags, is a width and a height,
 * each stored as 16.16 fixed point, for a content size of 12 bytes. At class load, the static
 * initializer decodes the box type string and builds four AspectJ join point static parts, one per
 * accessor, using decodeFixedPointValue and decodeCharString. Both decoders look up helper methods
 * through MethodRegistry by integer key and resolve them when the cache misses. Each getter and
 * setter builds a join point and hands it to RequiresParseDetailAspect before it touches the
 * field. Static counters named stateWord and decodeCounter are shared by all instances and
 * rewritten on most calls, and initializeKeys must run before any decode because it sets the
 * tables and flags the decoders read.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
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

import o.MediaControllerCompat;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.internal.Conversions;
import org.welsaza.aspectj.runtime.reflect.Factory;

import runtime.LoopCounter;
import runtime.MethodRegistry;

/**
 * Box holding a clean aperture width and height as 16.16 fixed point values.
 */
public class CleanApertureAtom extends AbstractFullBox {
    /**
     * Source characters for decodeCharString, which reads them from index start up to start +
     * length - 1; initializeKeys assigns the array.
     */
    private static char[] cipherChars;
    /**
     * When true, decodeFixedPointValue decodes from its byte input and returns before it ever
     * checks useCharInput; initializeKeys sets it to true.
     */
    private static boolean useByteInput;
    /**
     * The four static parts stay null until ajc$preClinit runs in the static initializer; the
     * getters and setters pass them to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart joinPointWidthGet = null;
    private static JoinPoint.StaticPart joinPointWidthSet = null;
    private static JoinPoint.StaticPart joinPointHeightGet = null;
    private static JoinPoint.StaticPart joinPointHeightSet = null;
    /**
     * Consulted only when useByteInput is false, to choose the char input over the int input in
     * decodeFixedPointValue.
     */
    private static boolean useCharInput;
    /**
     * Passed as the third long argument to the per-character helper in decodeCharString, together
     * with the character's position and the call's key.
     */
    private static long cipherKey;
    /**
     * Lookup table for decodeFixedPointValue; each call first maps every entry through a helper
     * into a local copy, so the field itself keeps its original contents.
     */
    private static char[] tableChars;
    /**
     * Run through a helper on every decodeFixedPointValue call to produce the shiftValue that is
     * added to or subtracted from each looked-up character.
     */
    private static int tableOffset;
    /**
     * Signed deltas that decodeName adds to a running value, reading from index start * 2 + 4
     * onward.
     */
    private static final byte[] nameBytes = {};
    /**
     * Only its low four bits are used: 130 & 0xf gives 2, which decodeCharString uses as
     * nameFirst, and 2 - 2 gives a nameLength of 0.
     */
    private static final int nameSeed;
    /**
     * These counters are rewritten as (another counter + a constant) % 128, so after the first
     * update each holds a value in 0..127; their parity selects branches in the methods below.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int stateWordB;
    private static int stateWordD;
    private static int stateWordC;
    private static int stateWordA;
    /**
     * Assigned once in the static initializer from a decoded, interned string.
     */
    public static final String TYPE;
    /**
     * Filled by _parseDetails and written by getContent; stored as a double, but serialized in
     * 16.16 fixed point.
     */
    double height;
    double width;

    static {
        // These counter values are set before any decode runs, so the parity checks in the
        // initializer start from known numbers.
        nameSeed = 130;
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateWordB = 0;
        stateWordD = 1;
        stateWordC = 0;
        stateWordA = 1;
        // Must come before the first decode call, because both decoders read the tables, the key
        // and the input-selection flags that this call sets.
        initializeKeys();
        byte[] typeInput = {};
        int typeOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
        Object[] typeOut = new Object[1];
        // The decoder has no return value; it stores its result in typeOut[0], which the next line
        // casts to String.
        decodeFixedPointValue(null, typeInput, null, typeOffset, typeOut);
        TYPE = ((String) typeOut[0]).intern();
        // Runs after TYPE is set and builds the join point static parts that the accessors need.
        ajc$preClinit();
        // Starting from stateWordA = 1, step is 96, so stateWordC becomes 96 and the even step
        // skips the throw.
        int step = stateWordA + 95;
        stateWordC = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static void ajc$preClinit() {
        int parity = 2 % 2;
        byte[] sourceInput = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int sourceOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
        Object[] sourceOut = new Object[1];
        decodeFixedPointValue(null, sourceInput, null, sourceOffset, sourceOut);
        String sourceFile = ((String) sourceOut[0]).intern();
        // The decoded source file name and this class identify where the join points are declared.
        Factory factory = new Factory(sourceFile, CleanApertureAtom.class);
        byte[] widthGetKindInput = {};
        int widthGetKindOffset = 126 - ImageFormat.getBitsPerPixel(0);
        Object[] widthGetKindOut = new Object[1];
        decodeFixedPointValue(null, widthGetKindInput, null, widthGetKindOffset, widthGetKindOut);
        String widthGetKind = ((String) widthGetKindOut[0]).intern();
        int widthGetNameLength = 8 - View.MeasureSpec.getSize(0);
        char widthGetNameKey = (char) (14072 - TextUtils.lastIndexOf("", '0', 0));
        int widthGetNameStart = View.combineMeasuredStates(0, 0);
        Object[] widthGetNameOut = new Object[1];
        // decodeCharString reads widthGetNameLength characters of cipherChars from
        // widthGetNameStart and XORs nothing itself; the per-character work is done by the
        // resolved helpers.
        decodeCharString(widthGetNameLength, widthGetNameKey, widthGetNameStart, widthGetNameOut);
        String widthGetName = ((String) widthGetNameOut[0]).intern();
        byte[] widthGetTypeInput = {};
        int widthGetTypeOffset = Color.alpha(0) + 127;
        Object[] widthGetTypeOut = new Object[1];
        decodeFixedPointValue(null, widthGetTypeInput, null, widthGetTypeOffset, widthGetTypeOut);
        String widthGetType = ((String) widthGetTypeOut[0]).intern();
        byte[] widthGetReturnInput = {};
        int widthGetReturnOffset = TextUtils.getOffsetAfter("", 0) + 127;
        Object[] widthGetReturnOut = new Object[1];
        decodeFixedPointValue(null, widthGetReturnInput, null, widthGetReturnOffset, widthGetReturnOut);
        // The getter signature has empty parameter types, parameter names and exceptions, because
        // getWidth takes no arguments.
        joinPointWidthGet = factory.makeSJP(widthGetKind, factory.makeMethodSig("1", widthGetName, widthGetType, "", "", "", ((String) widthGetReturnOut[0]).intern()), 45);
        byte[] widthSetKindInput = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int widthSetKindOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 127;
        Object[] widthSetKindOut = new Object[1];
        decodeFixedPointValue(null, widthSetKindInput, null, widthSetKindOffset, widthSetKindOut);
        String widthSetKind = ((String) widthSetKindOut[0]).intern();
        int widthSetNameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 8;
        char widthSetNameKey = (char) (19811 - TextUtils.indexOf("", '0', 0, 0));
        int widthSetNameStart = Color.alpha(0) + 8;
        Object[] widthSetNameOut = new Object[1];
        decodeCharString(widthSetNameLength, widthSetNameKey, widthSetNameStart, widthSetNameOut);
        String widthSetName = ((String) widthSetNameOut[0]).intern();
        byte[] widthSetTypeInput = {};
        int widthSetTypeOffset = View.MeasureSpec.getSize(0) + 127;
        Object[] widthSetTypeOut = new Object[1];
        decodeFixedPointValue(null, widthSetTypeInput, null, widthSetTypeOffset, widthSetTypeOut);
        String widthSetType = ((String) widthSetTypeOut[0]).intern();
        byte[] widthSetParamTypesInput = {};
        int widthSetParamTypesOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
        Object[] widthSetParamTypesOut = new Object[1];
        decodeFixedPointValue(null, widthSetParamTypesInput, null, widthSetParamTypesOffset, widthSetParamTypesOut);
        String widthSetParamTypes = ((String) widthSetParamTypesOut[0]).intern();
        byte[] widthSetParamNamesInput = {};
        int widthSetParamNamesOffset = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] widthSetParamNamesOut = new Object[1];
        decodeFixedPointValue(null, widthSetParamNamesInput, null, widthSetParamNamesOffset, widthSetParamNamesOut);
        String widthSetParamNames = ((String) widthSetParamNamesOut[0]).intern();
        int widthSetReturnLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
        char widthSetReturnKey = (char) (10561 - TextUtils.indexOf("", '0'));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int widthSetReturnStart = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15;
        Object[] widthSetReturnOut = new Object[1];
        decodeCharString(widthSetReturnLength, widthSetReturnKey, widthSetReturnStart, widthSetReturnOut);
        // Unlike the getter, this setter signature carries decoded parameter types and names for
        // its single double argument.
        joinPointWidthSet = factory.makeSJP(widthSetKind, factory.makeMethodSig("1", widthSetName, widthSetType, widthSetParamTypes, widthSetParamNames, "", ((String) widthSetReturnOut[0]).intern()), 49);
        byte[] heightGetKindInput = {};
        int heightGetKindOffset = ExpandableListView.getPackedPositionChild(0L) + 128;
        Object[] heightGetKindOut = new Object[1];
        decodeFixedPointValue(null, heightGetKindInput, null, heightGetKindOffset, heightGetKindOut);
        String heightGetKind = ((String) heightGetKindOut[0]).intern();
        byte[] heightGetNameInput = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int heightGetNameOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126;
        Object[] heightGetNameOut = new Object[1];
        decodeFixedPointValue(null, heightGetNameInput, null, heightGetNameOffset, heightGetNameOut);
        String heightGetName = ((String) heightGetNameOut[0]).intern();
        byte[] heightGetTypeInput = {};
        int heightGetTypeOffset = 127 - TextUtils.getCapsMode("", 0, 0);
        Object[] heightGetTypeOut = new Object[1];
        decodeFixedPointValue(null, heightGetTypeInput, null, heightGetTypeOffset, heightGetTypeOut);
        String heightGetType = ((String) heightGetTypeOut[0]).intern();
        byte[] heightGetReturnInput = {};
        int heightGetReturnOffset = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] heightGetReturnOut = new Object[1];
        decodeFixedPointValue(null, heightGetReturnInput, null, heightGetReturnOffset, heightGetReturnOut);
        joinPointHeightGet = factory.makeSJP(heightGetKind, factory.makeMethodSig("1", heightGetName, heightGetType, "", "", "", ((String) heightGetReturnOut[0]).intern()),
                53);
        byte[] heightSetKindInput = {};
        int heightSetKindOffset = View.MeasureSpec.getMode(0) + 127;
        Object[] heightSetKindOut = new Object[1];
        decodeFixedPointValue(null, heightSetKindInput, null, heightSetKindOffset, heightSetKindOut);
        String heightSetKind = ((String) heightSetKindOut[0]).intern();
        byte[] heightSetNameInput = {};
        int heightSetNameOffset = View.combineMeasuredStates(0, 0) + 127;
        Object[] heightSetNameOut = new Object[1];
        decodeFixedPointValue(null, heightSetNameInput, null, heightSetNameOffset, heightSetNameOut);
        String heightSetName = ((String) heightSetNameOut[0]).intern();
        byte[] heightSetTypeInput = {};
        int heightSetTypeOffset = 127 - View.resolveSize(0, 0);
        Object[] heightSetTypeOut = new Object[1];
        decodeFixedPointValue(null, heightSetTypeInput, null, heightSetTypeOffset, heightSetTypeOut);
        String heightSetType = ((String) heightSetTypeOut[0]).intern();
        byte[] heightSetParamTypesInput = {};
        int heightSetParamTypesOffset = 127 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] heightSetParamTypesOut = new Object[1];
        decodeFixedPointValue(null, heightSetParamTypesInput, null, heightSetParamTypesOffset, heightSetParamTypesOut);
        String heightSetParamTypes = ((String) heightSetParamTypesOut[0]).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int heightSetParamNamesLength = 7 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        char heightSetParamNamesKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int heightSetParamNamesStart = ExpandableListView.getPackedPositionChild(0L) + 21;
        Object[] heightSetParamNamesOut = new Object[1];
        decodeCharString(heightSetParamNamesLength, heightSetParamNamesKey, heightSetParamNamesStart, heightSetParamNamesOut);
        String heightSetParamNames = ((String) heightSetParamNamesOut[0]).intern();
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        int heightSetReturnLength = 5 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
        char heightSetReturnKey = (char) (10562 - (ViewConfiguration.getTapTimeout() >> 16));
        int heightSetReturnStart = TextUtils.getOffsetBefore("", 0) + 16;
        Object[] heightSetReturnOut = new Object[1];
        decodeCharString(heightSetReturnLength, heightSetReturnKey, heightSetReturnStart, heightSetReturnOut);
        // The height setter's signature takes its parameter names and return type from
        // decodeCharString and the rest from decodeFixedPointValue.
        joinPointHeightSet = factory.makeSJP(heightSetKind,
                factory.makeMethodSig("1", heightSetName, heightSetType, heightSetParamTypes, heightSetParamNames, "", ((String) heightSetReturnOut[0]).intern()), 57);
        // stateWordD is still 1 at this point in class initialization, so step is 102, stateWordB
        // becomes 102, and the even step does not throw.
        int step = stateWordD + 101;
        stateWordB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * The box type comes from decodeBoxType, which decodes it again for each instance before
     * AbstractFullBox receives it.
     */
    public CleanApertureAtom() {
        super(decodeBoxType());
    }

    // Decodes the box type passed to the superclass constructor.
    private static String decodeBoxType() {
        // The input is empty, so the result length is zero if the byte path is taken, since it
        // uses byteInput.length.
        byte[] typeInput = {};
        int typeOffset = 127 - Color.green(0);
        Object[] typeOut = new Object[1];
        decodeFixedPointValue(null, typeInput, null, typeOffset, typeOut);
        return ((String) typeOut[0]).intern();
    }

    /**
     * Writes the version and flags, then width, then height; together these make the 12 bytes that
     * getContentSize reports. For example, a width of 1.5 becomes 1.5 × 65536 = 98304, which is
     * 0x00018000 in 16.16.
     */
    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int parity = 2 % 2;
        // From the initial stateWordD of 1, step is 52, which is even, so a first call takes the
        // else branch; both branches write the same bytes in the same order.
        int step = stateWordD + 51;
        stateWordB = step % 128;
        if (step % 2 != 0) {
            writeVersionAndFlags(byteBuffer);
            IsoTypeWriter.writeFixedPoint1616(byteBuffer, width);
            IsoTypeWriter.writeFixedPoint1616(byteBuffer, height);
            int failure = 62 / 0;
        } else {
            writeVersionAndFlags(byteBuffer);
            IsoTypeWriter.writeFixedPoint1616(byteBuffer, width);
            IsoTypeWriter.writeFixedPoint1616(byteBuffer, height);
        }
    }

    /**
     * Reads the fields back in the same order that getContent writes them: version and flags, then
     * width, then height. The buffer must have at least 12 bytes remaining, and changing this
     * order would swap or shift the fields against the writer.
     */
    @Override
    public void _parseDetails(ByteBuffer content) {
        int parity = 2 % 2;
        int step = stateWordD + 35;
        stateWordB = step % 128;
        int stepParity = step % 2;
        parseVersionAndFlags(content);
        width = IsoTypeReader.readFixedPoint1616(content);
        height = IsoTypeReader.readFixedPoint1616(content);
        // This reads stateWordB as just set by the earlier step, so both updates in this method
        // are chained.
        int nextStep = stateWordB + 89;
        stateWordD = nextStep % 128;
        if (nextStep % 2 == 0) {
            int failure = 50 / 0;
        }
    }

    /**
     * Builds a join point whose this and target are both this box and runs the aspect's before
     * advice first, so any work the aspect does on the box happens before width is read.
     */
    public double getWidth() {
        int parity = 2 % 2;
        int step = stateWordB + 47;
        stateWordD = step % 128;
        if (step % 2 == 0) {
            JoinPoint point = Factory.makeJP(joinPointWidthGet, this, this);
            RequiresParseDetailAspect.aspectOf().before(point);
            ((Object) null).hashCode();
            throw null;
        }
        // From the initial stateWordB of 0, step is 47, which is odd, so a first call reaches this
        // path and returns the field.
        JoinPoint point = Factory.makeJP(joinPointWidthGet, this, this);
        RequiresParseDetailAspect.aspectOf().before(point);
        return width;
    }

    /**
     * The join point carries the new value, boxed by Conversions.doubleObject, so the advice can
     * see it before this.width is overwritten.
     */
    public void setWidth(double width) {
        int parity = 2 % 2;
        int step = stateWordD + 29;
        stateWordB = step % 128;
        int stepParity = step % 2;
        JoinPoint point = Factory.makeJP(joinPointWidthSet, this, this, Conversions.doubleObject(width));
        RequiresParseDetailAspect.aspectOf().before(point);
        this.width = width;
        int nextStep = stateWordD + 1;
        stateWordB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Copies height into a local after the advice runs, so the value returned is the one read
     * before the counter updates that follow.
     */
    public double getHeight() {
        int parity = 2 % 2;
        int step = stateWordB + 31;
        stateWordD = step % 128;
        int stepParity = step % 2;
        JoinPoint point = Factory.makeJP(joinPointHeightGet, this, this);
        RequiresParseDetailAspect.aspectOf().before(point);
        double height = this.height;
        int nextStep = stateWordB + 29;
        stateWordD = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return height;
    }

    /**
     * Unlike setWidth, this uses the parity of stateWordB + 31 to choose a path; on the odd path
     * the advice runs and then the field is assigned.
     */
    public void setHeight(double height) {
        int parity = 2 % 2;
        int step = stateWordB + 31;
        stateWordD = step % 128;
        if (step % 2 == 0) {
            JoinPoint point = Factory.makeJP(joinPointHeightSet, this, this, Conversions.doubleObject(height));
            RequiresParseDetailAspect.aspectOf().before(point);
            this.height = height;
            throw null;
        }
        JoinPoint point = Factory.makeJP(joinPointHeightSet, this, this, Conversions.doubleObject(height));
        RequiresParseDetailAspect.aspectOf().before(point);
        this.height = height;
    }

    // Decodes length chars of cipherChars from start with the given key, via reflectively resolved helpers, into out[0].
    private static void decodeCharString(int length, char key, int start, Object[] out) {
        // Works in two passes. The first pass turns each source character into a long through two
        // helpers: one maps the char, and the other combines that result with its position,
        // cipherKey and key. A third helper advances the shared counter. The second pass narrows
        // each long to a char and builds the string.
        try {
            int parity = 2 % 2;
            LoopCounter counter = new LoopCounter();
            long[] values = new long[length];
            counter.value = 0;
            // The loop body never increments counter.value; progress relies on the third helper,
            // which receives the counter twice.
            while (counter.value < length) {
                int index = counter.value;
                // start + index must lie inside cipherChars, or the array access throws; that
                // exception is passed on unchanged through sneakyRethrow.
                char encoded = cipherChars[start + index];
                Throwable error;
                iteration: {
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // A cache hit skips resolveMethod; on a miss, the method is resolved with
                        // seed values and the fixed key, and the resolved Method is then used the
                        // same way.
                        Object method = MethodRegistry.getCached(1132670640);
                        if (method == null) {
                            method = MethodRegistry.resolveMethod((char) (58575
                                    - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    1218 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    KeyEvent.normalizeMetaState(0) + 12, 1372252706, false, "", new Class[]{int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break iteration;
                    }
                    long position = index;
                    long cipher = cipherKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        // The arguments are filled from last to first, so they match the parameter
                        // list long, long, long, int as mixed, position, cipherKey and key.
                        args[3] = (int) key;
                        args[2] = cipher;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = MethodRegistry.getCached(617652916);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char seedChar = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int seedA = 2908 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int seedB = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10;
                            // nameSeed & 0xf gives 2, so nameLength is 0 and decodeName builds a
                            // one-byte name without reading nameBytes.
                            byte nameFirst = (byte) (nameSeed & 0xf);
                            byte nameLength = (byte) (nameFirst - 2);
                            method = MethodRegistry.resolveMethod(seedChar, seedA, seedB, 916022822, false,
                                    decodeName(nameFirst, nameLength, (byte) nameLength), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break iteration;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {counter, counter};
                        Object method = MethodRegistry.getCached(-1735352777);
                        if (method == null) {
                            method = MethodRegistry.resolveMethod((char) ((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 58575), 16778434 + Color.rgb(0, 0, 0),
                                    11 - android.os.Process.getGidForName(""), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue returns to the loop test, so only a break out of the labeled
                        // block reaches the error handling below it.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Reflective calls wrap a helper's exception in InvocationTargetException, so the
                // cause is rethrown when present and the wrapper otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] chars = new char[length];
            counter.value = 0;
            while (counter.value < length) {
                int loopStep = decodeCounterA + 55;
                decodeCounterB = loopStep % 128;
                int loopParity = loopStep % 2;
                // The cast keeps only the low 16 bits; for example, a decoded value of 65601
                // (0x10041) becomes char 65.
                chars[counter.value] = (char) (int) values[counter.value];
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodRegistry.getCached(-1735352777);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = MethodRegistry.resolveMethod((char) (58576
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                1218 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 12 - View.resolveSize(0, 0),
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            String decoded = new String(chars);
            int tailStep = decodeCounterB + 61;
            decodeCounterA = tailStep % 128;
            if (tailStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = decoded;
        } catch (Throwable failure) {
            // sneakyRethrow throws the Throwable itself, checked or not, without wrapping; the
            // throw keyword here only satisfies the compiler.
            throw sneakyRethrow(failure);
        }
    }

    // Decodes a string by indexing the (optionally transformed) tableChars with one of the given inputs, into out[0].
    private static void decodeFixedPointValue(char[] charInput, byte[] byteInput, int[] intInput, int offset, Object[] out) {
        // First maps every tableChars entry through a helper into a local table, then turns
        // tableOffset into shiftValue through another helper. It then decodes the first input
        // allowed by the flags: bytes, then chars, then ints. On the even paths, output i is
        // table[input[n - 1 - i] ± offset] - shiftValue, so the input is read back to front.
        try {
            int parity = 2 % 2;
            MediaControllerCompat compat = new MediaControllerCompat();
            char[] table = tableChars;
            Throwable error;
            decode: {
                // When tableChars is null, the mapping step is skipped and the lookups below use
                // the null table as it is.
                if (table != null) {
                    int step = decodeCounterB + 93;
                    decodeCounterA = step % 128;
                    int length;
                    char[] decodedTable;
                    // Both branches allocate the same array, so only the counter update above
                    // differs between parities.
                    if (step % 2 != 0) {
                        length = table.length;
                        decodedTable = new char[length];
                    } else {
                        length = table.length;
                        decodedTable = new char[length];
                    }
                    for (int position = 0; position < length; position++) {
                        char encoded = table[position];
                        char plain;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodRegistry.getCached(357796806);
                            if (method == null) {
                                char seedChar = (char) TextUtils.indexOf("", "", 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int seedA = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2744;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int seedB = 68 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                byte nameFirst = (byte) 1;
                                byte nameLength = (byte) (nameFirst - 1);
                                method = MethodRegistry.resolveMethod(seedChar, seedA, seedB, 119164756, false,
                                        decodeName(nameFirst, nameLength, (byte) nameLength), new Class[]{int.class});
                            }
                            plain = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedTable[position] = plain;
                    }
                    // Only the local variable is replaced; the tableChars field keeps its unmapped
                    // contents, so the mapping is repeated on every call.
                    table = decodedTable;
                }
                int shift = tableOffset;
                int shiftValue;
                try {
                    Object[] args = {shift};
                    Object method = MethodRegistry.getCached(2128709367);
                    // A cache miss resolves the method inline; either way, the Integer result is
                    // unboxed into shiftValue.
                    shiftValue = (Integer) ((Method) (method == null
                            ? MethodRegistry.resolveMethod((char) (-1
                            - TextUtils.lastIndexOf("", '0', 0)),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1187,
                            15 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                if (useByteInput) {
                    // byteInput must be non-null when useByteInput is set, because its length is
                    // read without a check; compat.a holds the length and compat.e the position.
                    compat.a = byteInput.length;
                    char[] result = new char[compat.a];
                    compat.e = 0;
                    while (compat.e < compat.a) {
                        int loopStep = decodeCounterB + 69;
                        decodeCounterA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            result[compat.e] = (char) (table[byteInput[(compat.a >>> 1) % compat.e] / offset] + shiftValue);
                            try {
                                Object[] args = {compat, compat};
                                Object method = MethodRegistry.getCached(1242745222);
                                if (method == null) {
                                    char seedChar = (char) (android.os.Process.myPid() >> 22);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int seedA = 1491
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    int seedB = 42 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    byte nameFirst = (byte) 0;
                                    byte nameLength = (byte) nameFirst;
                                    method = MethodRegistry.resolveMethod(seedChar, seedA, seedB, 1482362132,
                                            false, decodeName(nameFirst, nameLength, (byte) nameLength), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        } else {
                            // Java bytes are signed, so each index is a value from -128 to 127
                            // plus offset; for example, with offset 127, byte -5 reads table[122]
                            // and byte 0 reads table[127].
                            result[compat.e] = (char) (table[byteInput[compat.a - 1 - compat.e] + offset] - shiftValue);
                            try {
                                // The helper receives compat twice and is what moves compat.e
                                // forward, since the loop never changes it directly.
                                Object[] args = {compat, compat};
                                Object method = MethodRegistry.getCached(1242745222);
                                if (method == null) {
                                    char seedChar = (char) (Color.rgb(0, 0, 0) + 16777216);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int seedA = 1491 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    int seedB = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42;
                                    byte nameFirst = (byte) 0;
                                    byte nameLength = (byte) nameFirst;
                                    method = MethodRegistry.resolveMethod(seedChar, seedA, seedB, 1482362132,
                                            false, decodeName(nameFirst, nameLength, (byte) nameLength), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                        int tailStep = decodeCounterB + 15;
                        decodeCounterA = tailStep % 128;
                        int tailParity = tailStep % 2;
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useCharInput) {
                    // This path is reached only when useByteInput is false and useCharInput is
                    // true. Here offset is subtracted rather than added, so the char value must be
                    // at least offset.
                    compat.a = charInput.length;
                    char[] result = new char[compat.a];
                    compat.e = 0;
                    while (compat.e < compat.a) {
                        result[compat.e] = (char) (table[charInput[compat.a - 1 - compat.e] - offset] - shiftValue);
                        try {
                            Object[] args = {compat, compat};
                            Object method = MethodRegistry.getCached(1242745222);
                            if (method == null) {
                                char seedChar = (char) Color.blue(0);
                                int seedA = KeyEvent.keyCodeFromString("") + 1490;
                                int seedB = 42 - Color.green(0);
                                byte nameFirst = (byte) 0;
                                byte nameLength = (byte) nameFirst;
                                method = MethodRegistry.resolveMethod(seedChar, seedA, seedB, 1482362132, false,
                                        decodeName(nameFirst, nameLength, (byte) nameLength), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // This path is reached only when both flags are false, and intInput must then be
                // non-null.
                compat.a = intInput.length;
                char[] result = new char[compat.a];
                compat.e = 0;
                while (compat.e < compat.a) {
                    int loopStep = decodeCounterB + 3;
                    decodeCounterA = loopStep % 128;
                    int nextIndex;
                    if (loopStep % 2 != 0) {
                        result[compat.e] = (char) (table[intInput[compat.a >> compat.e] >>> offset] / shiftValue);
                        nextIndex = compat.e - 1;
                    } else {
                        // On this branch the loop advances compat.e by one itself, with no helper
                        // call.
                        result[compat.e] = (char) (table[intInput[compat.a - 1 - compat.e] - offset] - shiftValue);
                        nextIndex = compat.e + 1;
                    }
                    compat.e = nextIndex;
                    int tailStep = decodeCounterA + 7;
                    decodeCounterB = tailStep % 128;
                    int tailParity = tailStep % 2;
                }
                out[0] = new String(result);
                return;
            }
            // Shared exit for every break out of the labeled block; it unwraps an
            // InvocationTargetException cause the same way decodeCharString does.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            throw sneakyRethrow(failure);
        }
    }

    /**
     * Sets every value that the decoders depend on. Because useByteInput is set to true,
     * decodeFixedPointValue always takes the byte path while these values stand, and the char and
     * int paths are not reached.
     */
    static void initializeKeys() {
        tableChars = new char[]{};
        tableOffset = 536431950;
        useCharInput = true;
        useByteInput = true;
        cipherChars = new char[]{};
        cipherKey = -1637343332295533498L;
    }

    /**
     * Reports 12 bytes: 4 for the version and flags, and 4 each for width and height in 16.16.
     * This must stay equal to what getContent writes.
     */
    @Override
    public long getContentSize() {
        int parity = 2 % 2;
        // Reads the shared counter once into a local, so both parity checks below are derived from
        // the same starting value.
        int counter = CleanApertureAtom.stateWordD;
        int step = counter + 89;
        stateWordB = step % 128;
        if (step % 2 != 0) {
            int failure = 69 / 0;
        }
        counter += 43;
        stateWordB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return 12L;
    }

    // Builds a name from nameBytes as running sums starting at first * 2 + 103.
    private static String decodeName(short first, byte count, short start) {
        int length = count * 2 + 1;
        byte[] source = nameBytes;
        int index = start * 2 + 4;
        int value = first * 2 + 103;
        byte[] chars = new byte[length];
        int position;
        // A null source shifts the starting value by length and the index by one; the loop still
        // reads source on the second byte, so this only works when length is 1.
        if (source == null) {
            value += length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char b & 0xff.
                return new String(chars, 0);
            }
            value += source[index];
            index++;
            position = next;
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable, checked exceptions
     * included, leaves the method as it is; the declared RuntimeException return type only lets
     * callers write throw sneakyRethrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
