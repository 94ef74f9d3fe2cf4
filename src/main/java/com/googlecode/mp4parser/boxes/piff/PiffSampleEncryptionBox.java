/*
 * Models a sample encryption box: it stores an algorithm id, an IV size and a key id, and exposes
 * whether it overrides the track encryption parameters through bit 0 of the box flags. Each
 * accessor for those three fields builds a JoinPoint from one of six prepared static parts and
 * hands it to RequiresParseDetailAspect.before ahead of the field access. The static initializer
 * calls initStatics first, then ajc$preClinit, because the two string decoders read decryptKey,
 * charTable and tableKey. Those decoders produce the box type and the method signature pieces, and
 * they reach helper methods by reflection through MethodRegistry. Several static int counters are
 * shared by all methods and rewritten modulo 128 on most calls.
 */
package com.googlecode.mp4parser.boxes.piff;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.RequiresParseDetailAspect;
import com.googlecode.mp4parser.annotations.DoNotParseDetail;
import com.googlecode.mp4parser.boxes.AbstractSampleEncryptionBox;

import java.lang.reflect.Method;

import support.KeyStreamState;
import support.MethodRegistry;
import support.PairCipherState;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.internal.Conversions;
import org.welsaza.aspectj.runtime.reflect.Factory;

/**
 * Extends AbstractSampleEncryptionBox, whose algorithmId, ivSize and kid fields the accessors read
 * and write directly; the box type string is supplied to the superclass at construction.
 */
public class PiffSampleEncryptionBox extends AbstractSampleEncryptionBox {
    /**
     * Source bytes read by decodeByteString when it needs more than one byte; shared by every
     * call.
     */
    private static final byte[] encodedBytes = {};
    private static final int maxLength = 124;
    /**
     * Counters rewritten by both decoders as a value plus a constant, taken % 128, so they stay in
     * 0..127 while non-negative.
     */
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    /**
     * Substitution table for decodeStringWithTable, assigned in initStatics and only read
     * afterwards; the decoder maps a private copy and never writes this array.
     */
    private static char[] charTable;
    /**
     * Seed that decodeStringWithTable maps through a helper to get the row width of the table.
     */
    private static char tableKey;
    /**
     * Counters touched by the accessors; their updates do not feed into any returned field value.
     */
    private static int flagIndexA = 0;
    private static int flagIndexB = 1;
    private static int initCounter = 0;
    private static int initStep = 1;
    /**
     * Static parts, one per accessor (0 getAlgorithmId, 1 setAlgorithmId, 2 getIvSize, 3
     * setIvSize, 4 getKid, 5 setKid), built once in ajc$preClinit and reused for every JoinPoint.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_5;
    /**
     * Set in initStatics; decodeString XORs it with a constant to seed the key stream and also
     * passes it unchanged as the per-character key.
     */
    private static long decryptKey;

    /**
     * Decodes the box type anew on each construction and passes it to the superclass constructor.
     */
    public PiffSampleEncryptionBox() {
        super(decodeTypeName());
    }

    /**
     * Uses the single-slot array as an out-parameter: decodeString writes the decoded String into
     * slot 0, which is read back here.
     */
    private static String decodeTypeName() {
        char[] encoded = new char[0];
        int count = -TextUtils.indexOf("", '0');
        Object[] result = new Object[1];
        decodeString(encoded, count, result);
        // Interning makes every box share one String instance for the type name.
        return ((String) result[0]).intern();
    }

    static {
        // Must come first: the decoders called from ajc$preClinit read decryptKey, charTable and
        // tableKey, which would still hold their defaults (0, null, zero char) otherwise.
        initStatics();
        ajc$preClinit();
        int counter = initStep + 101;
        initCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds the Factory and all six static parts; every name and type string is decoded at run
     * time, with each shift and length formed from a constant adjusted by a platform query.
     */
    private static void ajc$preClinit() {
        int zero = 2 % 2;
        char[] kindChars = {};
        byte kindShift = (byte) (64 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        int kindLength = View.MeasureSpec.getSize(0) + 16;
        Object[] kindResult = new Object[1];
        decodeStringWithTable(kindChars, kindShift, kindLength, kindResult);
        String kind = ((String) kindResult[0]).intern();
        char[] typeChars = {};
        byte typeShift = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 109);
        float maxVolume = AudioTrack.getMaxVolume();
        // Maps the sign of the maximum volume to -1, 0 or 1 and adds it to 58, so the length is
        // 57, 58 or 59.
        int typeLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58;
        Object[] typeResult = new Object[1];
        decodeStringWithTable(typeChars, typeShift, typeLength, typeResult);
        String declaringType = ((String) typeResult[0]).intern();
        char[] fileChars = {};
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of the fraction is subtracted from 1, giving a count of 0, 1 or 2.
        int fileCount = 1 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] fileResult = new Object[1];
        decodeString(fileChars, fileCount, fileResult);
        String sourceFile = ((String) fileResult[0]).intern();
        // One Factory, built from the decoded source file name and this class, produces every
        // static part below.
        Factory factory = new Factory(sourceFile, PiffSampleEncryptionBox.class);
        char[] getAlgorithmIdChars = {};
        byte getAlgorithmIdShift = (byte) (62 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The comparison against -1 yields -1, 0 or 1, so the length lands in 12..14.
        int getAlgorithmIdLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 13;
        Object[] getAlgorithmIdResult = new Object[1];
        decodeStringWithTable(getAlgorithmIdChars, getAlgorithmIdShift, getAlgorithmIdLength, getAlgorithmIdResult);
        // makeMethodSig takes modifiers, name, declaring type, parameter types, parameter names,
        // exception types and return type; "1" is the public modifier bit, and the final makeSJP
        // argument is the source line recorded in the static part.
        ajc$tjp_0 = factory.makeSJP(kind, factory.makeMethodSig("1", ((String) getAlgorithmIdResult[0]).intern(),
                declaringType, "", "", "", "int"), 46);
        char[] setAlgorithmIdChars = {};
        int setAlgorithmIdCount = (ViewConfiguration.getTapTimeout() >> 16) + 1;
        Object[] setAlgorithmIdResult = new Object[1];
        decodeString(setAlgorithmIdChars, setAlgorithmIdCount, setAlgorithmIdResult);
        String setAlgorithmIdName = ((String) setAlgorithmIdResult[0]).intern();
        char[] algorithmIdParamChars = {};
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign of the elapsed-realtime value shifts 56 to 55, 56 or 57.
        byte algorithmIdParamShift = (byte) (56 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
        int algorithmIdParamLength = (ViewConfiguration.getTapTimeout() >> 16) + 11;
        Object[] algorithmIdParamResult = new Object[1];
        decodeStringWithTable(algorithmIdParamChars, algorithmIdParamShift, algorithmIdParamLength,
                algorithmIdParamResult);
        String algorithmIdParam = ((String) algorithmIdParamResult[0]).intern();
        char[] setAlgorithmIdReturnChars = {};
        byte setAlgorithmIdReturnShift = (byte) (103 - View.MeasureSpec.getSize(0));
        int setAlgorithmIdReturnLength = 4 - KeyEvent.getDeadChar(0, 0);
        Object[] setAlgorithmIdReturnResult = new Object[1];
        decodeStringWithTable(setAlgorithmIdReturnChars, setAlgorithmIdReturnShift, setAlgorithmIdReturnLength,
                setAlgorithmIdReturnResult);
        // Signature for the setter: one int parameter whose name and whose return type string are
        // both decoded just above.
        ajc$tjp_1 = factory.makeSJP(kind, factory.makeMethodSig("1", setAlgorithmIdName, declaringType, "int",
                algorithmIdParam, "", ((String) setAlgorithmIdReturnResult[0]).intern()), 50);
        char[] getIvSizeChars = {};
        byte getIvSizeShift = (byte) (TextUtils.getOffsetAfter("", 0) + 59);
        int getIvSizeLength = View.MeasureSpec.getSize(0) + 9;
        Object[] getIvSizeResult = new Object[1];
        decodeStringWithTable(getIvSizeChars, getIvSizeShift, getIvSizeLength, getIvSizeResult);
        // Getter signature: no parameters, and the return type is given as "int".
        ajc$tjp_2 = factory.makeSJP(kind, factory.makeMethodSig("1", ((String) getIvSizeResult[0]).intern(),
                declaringType, "", "", "", "int"), 54);
        char[] setIvSizeChars = {};
        byte setIvSizeShift = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 71);
        int setIvSizeLength = 8 - TextUtils.lastIndexOf("", '0');
        Object[] setIvSizeResult = new Object[1];
        decodeStringWithTable(setIvSizeChars, setIvSizeShift, setIvSizeLength, setIvSizeResult);
        String setIvSizeName = ((String) setIvSizeResult[0]).intern();
        char[] ivSizeParamChars = {};
        byte ivSizeParamShift = (byte) (47 - View.MeasureSpec.makeMeasureSpec(0, 0));
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign of the global action key timeout moves the length to 4, 5 or 6.
        int ivSizeParamLength = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 5;
        Object[] ivSizeParamResult = new Object[1];
        decodeStringWithTable(ivSizeParamChars, ivSizeParamShift, ivSizeParamLength, ivSizeParamResult);
        String ivSizeParam = ((String) ivSizeParamResult[0]).intern();
        char[] setIvSizeReturnChars = {};
        byte setIvSizeReturnShift = (byte) (View.MeasureSpec.getMode(0) + 103);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int setIvSizeReturnLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 3;
        Object[] setIvSizeReturnResult = new Object[1];
        decodeStringWithTable(setIvSizeReturnChars, setIvSizeReturnShift, setIvSizeReturnLength,
                setIvSizeReturnResult);
        // Same shape as the setAlgorithmId signature, with the IV-size names and return type.
        ajc$tjp_3 = factory.makeSJP(kind, factory.makeMethodSig("1", setIvSizeName, declaringType, "int",
                ivSizeParam, "", ((String) setIvSizeReturnResult[0]).intern()), 58);
        char[] getKidChars = {};
        byte getKidShift = (byte) (Color.rgb(0, 0, 0) + 16777314);
        int getKidLength = ExpandableListView.getPackedPositionType(0L) + 6;
        Object[] getKidResult = new Object[1];
        decodeStringWithTable(getKidChars, getKidShift, getKidLength, getKidResult);
        // Getter signature for the key id with no parameters.
        ajc$tjp_4 = factory.makeSJP(kind, factory.makeMethodSig("1", ((String) getKidResult[0]).intern(),
                declaringType, "", "", "", ""), 62);
        char[] setKidChars = {};
        int setKidCount = 1 - Color.red(0);
        Object[] setKidResult = new Object[1];
        decodeString(setKidChars, setKidCount, setKidResult);
        String setKidName = ((String) setKidResult[0]).intern();
        char[] setKidReturnChars = {};
        byte setKidReturnShift = (byte) (103 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        float complexValue = TypedValue.complexToFloat(0);
        int setKidReturnLength = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 4;
        Object[] setKidReturnResult = new Object[1];
        decodeStringWithTable(setKidReturnChars, setKidReturnShift, setKidReturnLength, setKidReturnResult);
        // Setter signature for the key id; its name came from decodeString and its return type
        // from the table decoder.
        ajc$tjp_5 = factory.makeSJP(kind, factory.makeMethodSig("1", setKidName, declaringType, "", "", "",
                ((String) setKidReturnResult[0]).intern()), 66);
        int counter = flagIndexA + 51;
        flagIndexB = counter % 128;
        if (counter % 2 == 0) {
            int crash = 81 / 0;
        }
    }

    /**
     * Allocates a new array on each call; the counter updates around it do not change what is
     * returned.
     */
    @Override
    public byte[] getUserType() {
        int zero = 2 % 2;
        int counter = flagIndexA + 61;
        int next = flagIndexB = counter % 128;
        int parity = counter % 2;
        int nextCounter = next + 103;
        flagIndexA = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return new byte[]{};
    }

    /**
     * Runs the aspect's before advice on a JoinPoint for this call, with this as both this and
     * target, before reading the field, so whatever the advice does to the box happens first.
     */
    public int getAlgorithmId() {
        int zero = 2 % 2;
        int counter = flagIndexA + 67;
        flagIndexB = counter % 128;
        int parity = counter % 2;
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        // Read only after the advice returns.
        int algorithmId = this.algorithmId;
        int nextCounter = flagIndexB + 109;
        flagIndexA = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return algorithmId;
    }

    // Decodes a key-stream encoded string; the first four characters only seed the stream
    private static void decodeString(char[] encoded, int count, Object[] result) {
        try {
            int zero = 2 % 2;
            // Holds the working position and offset; it is also handed to a reflective helper,
            // which is why it is an object and not local ints.
            KeyStreamState state = new KeyStreamState();
            // Expands the encoded chars into a working buffer keyed by decryptKey XOR a constant;
            // the first four chars of that buffer are only a seed.
            char[] chars = KeyStreamState.expand(decryptKey ^ 0x8adcf6a32406767L, encoded, count);
            // Starting at 4 means positions 0..3 are never overwritten, so every mix below reads
            // the original seed.
            state.position = 4;
            while (state.position < chars.length) {
                int counter = stateIndexB + 25;
                stateIndexA = counter % 128;
                int parity = counter % 2;
                // Offset counts from the first real character; for example position 7 gives offset
                // 3, and the mixed value is chars[7] ^ chars[3].
                state.offset = state.position - 4;
                int position = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = decryptKey;
                Throwable failure;
                step: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // Looks up a reflective Method by numeric key; a null result leads to
                        // resolving one from the id, start, length and key values, taking three
                        // long parameters.
                        Object method = MethodRegistry.getCached(34959550);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char id = (char) (33042 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3672;
                            int nameLength = ExpandableListView.getPackedPositionType(0L) + 18;
                            byte factor = (byte) 0;
                            byte base = (byte) (factor + 1);
                            method = MethodRegistry.resolve(id, start, nameLength, 274510892, false,
                                    decodeByteString(factor, base, (byte) -base),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // Static call with a null receiver; the boxed Character result is unboxed
                        // into the decoded char.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Written back in place, so the buffer ends up holding the plain text after
                    // the seed.
                    chars[position] = decoded;
                    try {
                        // Nothing else in this loop changes state.position, so the loop advances
                        // only if this helper updates it.
                        Object[] args = {state, state};
                        Object method = MethodRegistry.getCached(-568788433);
                        if (method == null) {
                            char id = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 41334);
                            int start = KeyEvent.keyCodeFromString("") + 3107;
                            int nameLength = Color.alpha(0) + 45;
                            byte factor = (byte) 0;
                            byte base = (byte) factor;
                            method = MethodRegistry.resolve(id, start, nameLength, -867090755, false,
                                    decodeByteString(factor, base, (byte) (base - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int nextCounter = stateIndexB + 21;
                    stateIndexA = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                // Reflective calls wrap thrown exceptions in InvocationTargetException; unwrapping
                // rethrows the underlying exception and falls back to the throwable itself when
                // there is no cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four seed chars; a 10-char buffer yields a 6-char string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Sends any throwable, checked or not, out unchanged, with no throws clause needed.
            throw rethrow(thrown);
        }
    }

    /**
     * Boxes the int with Conversions.intObject so the JoinPoint carries it as an argument; the
     * advice runs before the field is assigned.
     */
    public void setAlgorithmId(int algorithmId) {
        int zero = 2 % 2;
        int counter = flagIndexB + 43;
        flagIndexA = counter % 128;
        if (counter % 2 != 0) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(algorithmId));
            RequiresParseDetailAspect.aspectOf().before(makeJP);
            this.algorithmId = algorithmId;
            throw null;
        }
        JoinPoint makeJP2 = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(algorithmId));
        RequiresParseDetailAspect.aspectOf().before(makeJP2);
        this.algorithmId = algorithmId;
    }

    /**
     * Same sequence as getAlgorithmId: JoinPoint from the third static part, before advice, then
     * the field read.
     */
    public int getIvSize() {
        int zero = 2 % 2;
        int counter = flagIndexA + 29;
        flagIndexB = counter % 128;
        int parity = counter % 2;
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this);
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        int ivSize = this.ivSize;
        int nextCounter = flagIndexB + 103;
        flagIndexA = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return ivSize;
    }

    /**
     * Each path builds a JoinPoint carrying the boxed new size and runs the advice before storing
     * it.
     */
    public void setIvSize(int ivSize) {
        int zero = 2 % 2;
        int counter = flagIndexB + 11;
        flagIndexA = counter % 128;
        if (counter % 2 == 0) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(ivSize));
            RequiresParseDetailAspect.aspectOf().before(makeJP);
            this.ivSize = ivSize;
            int nextCounter = flagIndexA + 53;
            flagIndexB = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                int crash = 81 / 0;
            }
            return;
        }
        JoinPoint makeJP2 = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(ivSize));
        RequiresParseDetailAspect.aspectOf().before(makeJP2);
        this.ivSize = ivSize;
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Returns the stored array reference itself, so a caller that edits it edits the box's key id.
     */
    public byte[] getKid() {
        byte[] kid;
        int zero = 2 % 2;
        int counter = flagIndexB + 17;
        flagIndexA = counter % 128;
        if (counter % 2 != 0) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_4, this, this);
            RequiresParseDetailAspect.aspectOf().before(makeJP);
            kid = this.kid;
            int crash = 22 / 0;
        } else {
            JoinPoint makeJP2 = Factory.makeJP(ajc$tjp_4, this, this);
            RequiresParseDetailAspect.aspectOf().before(makeJP2);
            kid = this.kid;
        }
        int nextCounter = flagIndexB + 1;
        flagIndexA = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return kid;
    }

    /**
     * Stores the caller's array reference as-is, after the advice sees it as the JoinPoint
     * argument; later changes by the caller show through getKid.
     */
    public void setKid(byte[] kid) {
        int zero = 2 % 2;
        int counter = flagIndexB + 97;
        flagIndexA = counter % 128;
        int parity = counter % 2;
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_5, this, this, kid);
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        this.kid = kid;
        int nextCounter = flagIndexB + 77;
        flagIndexA = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads bit 0 of the box flags; for example flags 0x000003 give true and 0x000002 give false,
     * and both branches of the counter test compute the same result.
     */
    @Override
    @DoNotParseDetail
    public boolean isOverrideTrackEncryptionBoxParameters() {
        boolean overriding;
        int zero = 2 % 2;
        int counter = flagIndexB + 51;
        flagIndexA = counter % 128;
        if (counter % 2 != 0) {
            if ((getFlags() & 1) > 0) {
                overriding = true;
            } else {
                overriding = false;
            }
        } else if ((getFlags() & 1) > 0) {
            overriding = true;
        } else {
            overriding = false;
        }
        if (!overriding) {
            return false;
        }
        int nextCounter = flagIndexA + 51;
        flagIndexB = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return true;
    }

    /**
     * Setting ORs in bit 0; clearing ANDs with 0xFFFFFE, which keeps bits 1..23 and also drops any
     * bit at 24 or above, so flags 3 become 2.
     */
    @DoNotParseDetail
    public void setOverrideTrackEncryptionBoxParameters(boolean override) {
        int zero = 2 % 2;
        if (override) {
            int counter = flagIndexA + 65;
            flagIndexB = counter % 128;
            int parity = counter % 2;
            setFlags(getFlags() | 1);
        } else {
            setFlags(getFlags() & 16777214);
        }
        int nextCounter = flagIndexB + 103;
        flagIndexA = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes a string encoded as character pairs substituted over the character table
    private static void decodeStringWithTable(char[] encoded, byte shift, int count, Object[] result) {
        try {
            int zero = 2 % 2;
            // Carries the pair being decoded (index, both chars, rows and columns) between this
            // method and the reflective helpers.
            PairCipherState state = new PairCipherState();
            // Works on a local reference, so mapping never alters the shared charTable.
            char[] table = charTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int counter = stateIndexB + 55;
                    stateIndexA = counter % 128;
                    int parity = counter % 2;
                    // Each table entry is passed through the same helper used for the seed below
                    // and placed in a new array of the same length.
                    int length = table.length;
                    char[] mappedTable = new char[length];
                    for (int i = 0; i < length; i++) {
                        char entry = table[i];
                        char mappedEntry;
                        try {
                            Object[] args = {(int) entry};
                            // Same key and parameter type as the seed lookup, so both resolve to
                            // one int-to-Character helper.
                            Object method = MethodRegistry.getCached(84408676);
                            if (method == null) {
                                char id = (char) (64330 - (android.os.Process.myPid() >> 22));
                                int start = 3447 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int nameLength = 27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                byte factor = (byte) 0;
                                byte base = (byte) (factor + 3);
                                method = MethodRegistry.resolve(id, start, nameLength, 391003638, false,
                                        decodeByteString(factor, base, (byte) (base - 4)), new Class[]{int.class});
                            }
                            mappedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mappedTable[i] = mappedEntry;
                    }
                    table = mappedTable;
                }
                // The mapped seed becomes the row width: a cell at row r and column c sits at r *
                // key + c.
                char seed = tableKey;
                char key;
                try {
                    Object[] args = {(int) seed};
                    Object method = MethodRegistry.getCached(84408676);
                    if (method == null) {
                        char id = (char) (TextUtils.lastIndexOf("", '0') + 64331);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int start = 3447 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int nameLength = 26 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte factor = (byte) 0;
                        byte base = (byte) (factor + 3);
                        method = MethodRegistry.resolve(id, start, nameLength, 391003638, false,
                                decodeByteString(factor, base, (byte) (base - 4)), new Class[]{int.class});
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // An odd count leaves one trailing char outside the pairs; for count 5,
                // pairedLength is 4 and decoded[4] = encoded[4] - shift.
                char[] decoded = new char[count];
                int pairedLength;
                if (count % 2 != 0) {
                    pairedLength = count - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = count;
                }
                // Walks the encoded text two chars at a time up to pairedLength.
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of identical chars skips the table and just subtracts the shift
                        // from each.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - shift);
                            decoded[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int column;
                            try {
                                // The helper receives the state and the row width and returns a
                                // column compared with state.secondColumn; the row and column
                                // fields read below are not assigned elsewhere in this loop before
                                // that read.
                                Object[] args = {state, state, (int) key, state, state, (int) key, state, state,
                                        (int) key, state, state, (int) key, state};
                                Object method = MethodRegistry.getCached(-695835334);
                                if (method == null) {
                                    char id = (char) KeyEvent.keyCodeFromString("");
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int start = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2744;
                                    int nameLength = TextUtils.indexOf("", '0', 0, 0) + 68;
                                    byte encodedLength = (byte) encodedBytes.length;
                                    method = MethodRegistry.resolve(id, start, nameLength, -993025624, false,
                                            decodeByteString((byte) 0, encodedLength, (byte) (encodedLength - 5)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Same-column pair: the first index comes from another helper, and the
                            // second is secondRow * key + secondColumn.
                            if (column == state.secondColumn) {
                                int pairCounter = stateIndexB + 89;
                                stateIndexA = pairCounter % 128;
                                int pairParity = pairCounter % 2;
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) key, (int) key, state, state, (int) key,
                                            (int) key, state, (int) key, state};
                                    Object method = MethodRegistry.getCached(1183072190);
                                    if (method == null) {
                                        method = MethodRegistry.resolve((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                                641 - TextUtils.lastIndexOf("", '0', 0),
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 74, 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + key - 1) % key;
                                state.secondColumn = (state.secondColumn + key - 1) % key;
                                int firstIndex = state.firstRow * key + state.firstColumn;
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * key + state.secondColumn;
                                int secondIndex = state.secondRow * key + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                        int loopCounter = stateIndexB + 103;
                        stateIndexA = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                    }
                }
                // The final XOR applies to every char, including the odd trailing one and the
                // equal pairs.
                for (int i = 0; i < count; i++) {
                    decoded[i] = (char) (decoded[i] ^ 13722);
                }
                result[0] = new String(decoded);
                return;
            }
            // Same unwrapping as in decodeString, so the caller sees the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the three values the decoders depend on; the static initializer calls it before any
     * decoding.
     */
    static void initStatics() {
        decryptKey = 2673088332248215534L;
        charTable = new char[0];
        tableKey = '\u3d40';
    }

    /**
     * Builds a string of 1 - 4 * factor bytes; with factor 0 the loop writes one byte, base + 112,
     * and returns before reading the source.
     */
    private static String decodeByteString(byte factor, short base, byte offset) {
        byte[] source = encodedBytes;
        int sourceIndex = offset + 4;
        int scaled = factor * 4;
        int value = base + 112;
        // A positive factor would make this length negative, so only factor 0 or below gives a
        // valid array.
        byte[] bytes = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int index;
        if (source == null) {
            value = -value + lastIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            sourceIndex++;
            if (index == lastIndex) {
                // The two-argument byte constructor uses 0 as the high byte, so each char equals
                // its byte's unsigned value.
                return new String(bytes, 0);
            }
            index++;
            // Each later byte is the running value minus the next source byte, read starting from
            // offset + 5.
            value = -source[sourceIndex] + value;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
