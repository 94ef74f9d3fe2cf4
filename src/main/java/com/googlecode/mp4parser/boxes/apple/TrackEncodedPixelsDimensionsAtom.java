/*
 * Models a full box that holds two 16.16 fixed-point values, width and height, in a 12-byte
 * payload after the version and flags. The box type string and the four join-point signatures used
 * by the accessors are not written as literals. They are rebuilt when the class loads by
 * decodeCharString and decipherBlocks, which run table data through methods fetched from
 * MethodRegistry and invoked by reflection. Each width and height accessor first hands a join
 * point to RequiresParseDetailAspect and only then touches the field. Static counters shared by
 * the methods are stepped modulo 128 as calls run and carry no box data.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.AbstractFullBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.CipherState;
import support.DecodeCounter;
import support.MethodRegistry;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.internal.Conversions;
import org.welsaza.aspectj.runtime.reflect.Factory;

/**
 * This box specifies the encoded pixel dimensions of the source image data.
 */
public class TrackEncodedPixelsDimensionsAtom extends AbstractFullBox {
    /**
     * Box type string, decoded once in the static initializer and interned, so every reference
     * shares the pooled instance of its text.
     */
    public static final String TYPE;
    /**
     * Source characters for decodeCharString, read at offset plus position. Only initTables
     * assigns it, so initTables must run before any decodeCharString call.
     */
    private static char[] charTable;
    /**
     * Step table for decodeLiteral: each entry is added to the running byte value to form the next
     * byte of the result.
     */
    private static final byte[] encodedTable = {};
    /**
     * Seed passed unchanged to the per-character reflected transform in decodeCharString, so each
     * decoded character depends on it together with the key and the position.
     */
    private static long seedValue;
    /**
     * Raw key words for decipherBlocks. Each word is run through a reflected int-to-int method
     * before use, and the cipher reads entries 16 and 17, so the decoded schedule needs at least
     * 18 entries.
     */
    private static int[] keyWords;

    /**
     * Only its low three bits are used. 57 & 7 is 1, which becomes decodeLiteral's mask in
     * decodeCharString, and 1 - 1 = 0 becomes its offset and length.
     */
    private static final int keyMask = 57;
    /**
     * Counters stepped by the decoding routines. Each update stores a sum modulo 128, so the
     * stored values stay between 0 and 127.
     */
    private static int nextSlot = 0;
    private static int currentSlot = 1;

    /**
     * Counters stepped by the box methods, likewise kept between 0 and 127 by modulo 128. They are
     * static, so all instances share them, and they are unrelated to width or height.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static {
        // Must come first, because decodeCharString below reads charTable and seedValue, which
        // only this call assigns.
        initTables();
        // The key, length and start offset for the type string are computed from platform calls
        // rather than written as constants, and all three go straight into decodeCharString.
        char c0 = (char) (TextUtils.lastIndexOf("", '0') + 1);
        int c1_size = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
        int c1_start = TextUtils.indexOf("", '0', 0, 0) + 1;
        // Single-slot array used as an out-parameter: the decoders write their result into element
        // 0 instead of returning it.
        Object[] objArr = new Object[1];
        decodeCharString(c0, c1_size, c1_start, objArr);
        TYPE = ((String) objArr[0]).intern();
        // Runs after initTables and after TYPE is set, because the join-point signatures are
        // decoded from the same tables.
        initJoinPoints();
        int i = stateC + 17;
        stateD = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Width as a double, filled from a 16.16 fixed-point field. It is package-private, so code in
     * the same package can read it without going through the accessors and their aspect call.
     */
    double width;
    /**
     * Height, stored and encoded the same way as width.
     */
    double height;

    /**
     * Static join-point descriptors, one per accessor. initJoinPoints builds them once, and every
     * call reuses them, so each access only has to create the dynamic join point.
     */
    private static JoinPoint.StaticPart widthGetPoint;
    private static JoinPoint.StaticPart widthSetPoint;
    private static JoinPoint.StaticPart heightGetPoint;
    private static JoinPoint.StaticPart heightSetPoint;

    /**
     * Builds the four join-point static parts. Each one is assembled from decoded strings: a kind
     * string, then makeMethodSig fields for modifiers, name, declaring type, parameter types,
     * parameter names, exceptions and return type.
     */
    private static void initJoinPoints() {
        int i = 2 % 2;
        int[] iArr = {};
        float minVolume = AudioTrack.getMinVolume();
        int c2_size = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 37;
        Object[] objArr = new Object[1];
        // The string bound to the Factory comes from decipherBlocks, which writes its result into
        // objArr[0] in the same way decodeCharString does.
        decipherBlocks(iArr, c2_size, objArr);
        String c2 = ((String) objArr[0]).intern();
        // The Factory is bound to this class and to the deciphered string, and every static part
        // created below comes from it.
        Factory factory = new Factory(c2, TrackEncodedPixelsDimensionsAtom.class);
        // Modifier field shared by all four method signatures.
        String str2 = "1";
        // Empty string fills the signature fields that have no content: the getters' parameter
        // types and names, and every signature's exception list.
        String str3 = "";
        int[] iArr2 = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int c0_size = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16;
        Object[] objArr2 = new Object[1];
        decipherBlocks(iArr2, c0_size, objArr2);
        String c0 = ((String) objArr2[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char c1 = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 18290);
        float pointLength = PointF.length(0.0F, 0.0F);
        int c1_size = 8 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int c1_start = 4 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr3 = new Object[1];
        decodeCharString(c1, c1_size, c1_start, objArr3);
        String c1Tag = ((String) objArr3[0]).intern();
        char c3 = (char) (android.os.Process.getGidForName("") + 1);
        int c3_size = -16777147 - Color.rgb(0, 0, 0);
        int c3_start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12;
        Object[] objArr4 = new Object[1];
        decodeCharString(c3, c3_size, c3_start, objArr4);
        String c3Tag = ((String) objArr4[0]).intern();
        char c4 = (char) (Color.rgb(0, 0, 0) + 16826740);
        int c4_size = (ViewConfiguration.getScrollBarSize() >> 8) + 6;
        int c4_start = Color.red(0) + 81;
        Object[] objArr5 = new Object[1];
        decodeCharString(c4, c4_size, c4_start, objArr5);
        // Width getter signature: parameter types, parameter names and exceptions are empty, and
        // the decoded return type goes last.
        widthGetPoint = factory.makeSJP(c0, factory.makeMethodSig(str2, c1Tag, c3Tag, str3, str3, str3, ((String) objArr5[0]).intern()), 44);

        int[] iArr3 = {};
        int c5_size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16;
        Object[] objArr6 = new Object[1];
        decipherBlocks(iArr3, c5_size, objArr6);
        String c5Str = ((String) objArr6[0]).intern();
        int[] iArr4 = {};
        int c6_size = 8 - Drawable.resolveOpacity(0, 0);
        Object[] objArr7 = new Object[1];
        decipherBlocks(iArr4, c6_size, objArr7);
        String c6Str = ((String) objArr7[0]).intern();
        float minVolume1 = AudioTrack.getMinVolume();
        char c6 = (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
        int c7_size = 69 - KeyEvent.keyCodeFromString("");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int c7_start = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11;
        Object[] objArr8 = new Object[1];
        decodeCharString(c6, c7_size, c7_start, objArr8);
        String c7 = ((String) objArr8[0]).intern();
        char c8 = (char) (TextUtils.getTrimmedLength("") + 49524);
        int c8_size = 6 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int c8_start = (android.os.Process.myTid() >> 22) + 81;
        Object[] objArr9 = new Object[1];
        decodeCharString(c8, c8_size, c8_start, objArr9);
        String c8_str = ((String) objArr9[0]).intern();
        char c9 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15101);
        int c9_size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
        int c9_start = 87 - (android.os.Process.myPid() >> 22);
        Object[] objArr10 = new Object[1];
        decodeCharString(c9, c9_size, c9_start, objArr10);
        String c9_str = ((String) objArr10[0]).intern();
        char c10 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 13092);
        int c10_size = TextUtils.indexOf("", "", 0) + 4;
        int c10_start = 92 - TextUtils.indexOf("", "", 0, 0);
        Object[] objArr11 = new Object[1];
        decodeCharString(c10, c10_size, c10_start, objArr11);
        // Width setter signature. Unlike the getter, it carries a decoded parameter type and
        // parameter name, so the join point made in setWidth can report the new value as its
        // argument.
        widthSetPoint = factory.makeSJP(c5Str, factory.makeMethodSig(str2, c6Str, c7, c8_str, c9_str, str3, ((String) objArr11[0]).intern()), 48);

        int[] iArr5 = {};
        int c12_size = 16 - Color.green(0);
        Object[] objArr12 = new Object[1];
        decipherBlocks(iArr5, c12_size, objArr12);
        String c12_str = ((String) objArr12[0]).intern();
        char c13 = (char) View.getDefaultSize(0, 0);
        int c13_size = View.resolveSizeAndState(0, 0, 0) + 9;
        int c13_start = 96 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] objArr13 = new Object[1];
        decodeCharString(c13, c13_size, c13_start, objArr13);
        String c13_str = ((String) objArr13[0]).intern();
        char c14 = (char) View.MeasureSpec.getMode(0);
        int c14_size = 69 - KeyEvent.getDeadChar(0, 0);
        int c14_start = 12 - Color.red(0);
        Object[] objArr14 = new Object[1];
        decodeCharString(c14, c14_size, c14_start, objArr14);
        String c14_str = ((String) objArr14[0]).intern();
        char c15 = (char) (49523 - TextUtils.indexOf("", '0', 0));
        int c15_size = Color.red(0) + 6;
        int c15_start = 81 - KeyEvent.normalizeMetaState(0);
        Object[] objArr15 = new Object[1];
        decodeCharString(c15, c15_size, c15_start, objArr15);
        // Height getter signature, built the same way as the width getter with its own decoded
        // name and type strings.
        heightGetPoint = factory.makeSJP(c12_str, factory.makeMethodSig(str2, c13_str, c14_str, str3, str3, str3, ((String) objArr15[0]).intern()), 52);

        int[] iArr6 = {};
        int c16_size = android.os.Process.getGidForName("") + 17;
        Object[] objArr16 = new Object[1];
        decipherBlocks(iArr6, c16_size, objArr16);
        String c16_str = ((String) objArr16[0]).intern();
        int[] iArr7 = {};
        int c17_size = 8 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] objArr17 = new Object[1];
        decipherBlocks(iArr7, c17_size, objArr17);
        String c17_str = ((String) objArr17[0]).intern();
        char c18 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        int c18_size = Color.red(0) + 69;
        int c18_start = TextUtils.getOffsetAfter("", 0) + 12;
        Object[] objArr18 = new Object[1];
        decodeCharString(c18, c18_size, c18_start, objArr18);
        String c18_str = ((String) objArr18[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char c19 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 49523);
        float maxVolume = AudioTrack.getMaxVolume();
        int c19_size = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5;
        int c19_start = (ViewConfiguration.getScrollBarSize() >> 8) + 81;
        Object[] objArr19 = new Object[1];
        decodeCharString(c19, c19_size, c19_start, objArr19);
        String c19_str = ((String) objArr19[0]).intern();
        int[] iArr8 = {};
        int c20_size = 6 - TextUtils.getOffsetBefore("", 0);
        Object[] objArr20 = new Object[1];
        decipherBlocks(iArr8, c20_size, objArr20);
        String c20_str = ((String) objArr20[0]).intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char c21 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13093);
        int c21_size = 4 - TextUtils.indexOf("", "", 0);
        int c21_start = Color.argb(0, 0, 0, 0) + 92;
        Object[] objArr21 = new Object[1];
        decodeCharString(c21, c21_size, c21_start, objArr21);
        // Height setter signature, built like the width setter with its own decoded parameter type
        // and name.
        heightSetPoint = factory.makeSJP(c16_str, factory.makeMethodSig(str2, c17_str, c18_str, c19_str, c20_str, str3, ((String) objArr21[0]).intern()), 56);
        int next = stateA + 81;
        stateB = next % 128;
        int parity = next % 2;
    }

    /**
     * Passes the decoded type to AbstractFullBox. The string is decoded again on each construction
     * instead of being read from TYPE.
     */
    public TrackEncodedPixelsDimensionsAtom() {
        super(decodeTitle());
    }

    /**
     * Decodes the box type from charTable with a key, length and offset computed from platform
     * calls, and interns the result.
     */
    private static String decodeTitle() {
        char c0 = (char) (MotionEvent.axisFromString("") + 1);
        int c1_size = Color.alpha(0) + 4;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int c1_start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
        Object[] objArr = new Object[1];
        decodeCharString(c0, c1_size, c1_start, objArr);
        return ((String) objArr[0]).intern();
    }

    @Override
    public long getContentSize() {
        int i = 2 % 2;
        int current = stateA;
        int i1 = current + 3;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        current += 63;
        stateB = current % 128;
        int i2 = current % 2;
        return 12L;
    }

    @Override
    public void _parseDetails(ByteBuffer content) {
        int i = 2 % 2;
        int i1 = stateB + 39;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            parseVersionAndFlags(content);
            this.width = IsoTypeReader.readFixedPoint1616(content);
            this.height = IsoTypeReader.readFixedPoint1616(content);
            throw null;
        }
        // parseVersionAndFlags consumes the first 4 bytes, so the fixed-point reads start at the
        // fifth byte of content.
        parseVersionAndFlags(content);
        // readFixedPoint1616 turns a 32-bit field into a double scaled by 1/65536. For example,
        // 0x00028000 is 163840 / 65536 = 2.5.
        this.width = IsoTypeReader.readFixedPoint1616(content);
        this.height = IsoTypeReader.readFixedPoint1616(content);
    }

    @Override
    public void getContent(ByteBuffer content) {
        int i = 2 % 2;
        int i1 = stateB + 91;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            writeVersionAndFlags(content);
            IsoTypeWriter.writeFixedPoint1616(content, this.width);
            IsoTypeWriter.writeFixedPoint1616(content, this.height);
            throw null;
        }
        // Version and flags go first, mirroring _parseDetails. Writing in any other order would
        // not match what that parser reads back.
        writeVersionAndFlags(content);
        // writeFixedPoint1616 scales by 65536 into 4 bytes, so 2.5 becomes 0x00028000. Fractions
        // finer than 1/65536 have no exact 16.16 form.
        IsoTypeWriter.writeFixedPoint1616(content, this.width);
        IsoTypeWriter.writeFixedPoint1616(content, this.height);
        int i2 = stateA + 111;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 5 / 0;
        }
    }

    /**
     * Returns the stored width after the aspect's before advice has run, so anything that advice
     * does to this box happens before the field is read.
     */
    public double getWidth() {
        int i = 2 % 2;
        int i1 = stateA + 41;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        // The join point pairs the static width-getter descriptor with this box as both this and
        // target. Getters pass no arguments.
        JoinPoint makeJP = Factory.makeJP(widthGetPoint, this, this);
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        // Read only after the advice returns, so a value the advice filled in is the value the
        // caller sees.
        double width = this.width;
        int i3 = stateB + 99;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 29 / 0;
        }
        return width;
    }

    /**
     * Stores width after the aspect's before advice has run, the same ordering the getter uses.
     */
    public void setWidth(double width2) {
        int i = 2 % 2;
        int i1 = stateB + 35;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            // Conversions.doubleObject boxes the new value so the join point can expose it as the
            // call's single argument.
            JoinPoint makeJP = Factory.makeJP(widthSetPoint, this, this, Conversions.doubleObject(width2));
            RequiresParseDetailAspect.aspectOf().before(makeJP);
            this.width = width2;
            int i2 = stateA + 13;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        JoinPoint makeJP2 = Factory.makeJP(widthSetPoint, this, this, Conversions.doubleObject(width2));
        RequiresParseDetailAspect.aspectOf().before(makeJP2);
        this.width = width2;
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Height counterpart of getWidth: the advice runs first, then the field is read.
     */
    public double getHeight() {
        int i = 2 % 2;
        int i1 = stateA + 111;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        // Uses heightGetPoint, so the aspect receives the height getter's signature rather than
        // the width one.
        JoinPoint makeJP = Factory.makeJP(heightGetPoint, this, this);
        RequiresParseDetailAspect.aspectOf().before(makeJP);
        double d = this.height;
        int i3 = stateA + 33;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return d;
    }

    /**
     * Height counterpart of setWidth. It passes the boxed new height in the join point before
     * storing it.
     */
    public void setHeight(double height2) {
        int i = 2 % 2;
        int i1 = stateB + 5;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            JoinPoint makeJP = Factory.makeJP(heightSetPoint, this, this, Conversions.doubleObject(height2));
            RequiresParseDetailAspect.aspectOf().before(makeJP);
            this.height = height2;
            throw null;
        }
        JoinPoint makeJP2 = Factory.makeJP(heightSetPoint, this, this, Conversions.doubleObject(height2));
        RequiresParseDetailAspect.aspectOf().before(makeJP2);
        this.height = height2;
        int i2 = stateB + 1;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Fills the decoding tables and the seed. The static initializer calls it first, before any
     * string is decoded.
     */
    static void initTables() {
        charTable = new char[]{};

        // Fixed seed handed to every per-character transform in decodeCharString.
        seedValue = 93760327294826410L;

        keyWords = new int[]{};
    }

    // Builds a short string from the byte table, used as a method name for reflective lookups.
    private static String decodeLiteral(final byte mask, final short off, final short len) {
        // Reads the step table into a local. The else branch below is the path taken when the
        // table is present.
        byte[] lengthArr = encodedTable;
        // Start index into the step table: each unit of off moves it back three entries from 4.
        int currentLen = 4 - off * 3;
        // Result length is len * 4 + 1 bytes, so len 0 gives a single byte and len 2 gives 9.
        int length = len * 4 + 1;
        // First byte value before narrowing: 121 - mask * 14. For example, mask 2 gives 93.
        int c2 = 121 - mask * 14;
        byte[] result = new byte[length];
        int counter;
        if (lengthArr == null) {
            int start = currentLen;
            counter = 0;
            currentLen++;
            c2 = start + length;
        } else {
            counter = 0;
        }
        // Each pass stores the running value as the next byte, stops once length bytes are
        // written, and otherwise adds the next table step. When length is 1, the loop returns
        // without reading the table.
        while (true) {
            result[counter] = (byte) c2;
            if (++counter == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with the same low 8 bits, in the range 0 to 255, without using any charset.
                return new String(result, 0);
            }
            // Steps are signed bytes, so a negative entry lowers the running value. Any overflow
            // wraps when the value is narrowed to a byte on the next store.
            byte step = lengthArr[currentLen];
            currentLen++;
            c2 += step;
        }
    }

    // Decrypts the given blocks with the round-keyed cipher and stores the first `length` chars in objArr[0].
    private static void decipherBlocks(final int[] array, final int length, final Object[] objArr) {
        try {
            int i = 2 % 2;
            // Holds the block index and the two 32-bit halves of the block being processed. The
            // same object is passed to the reflected round and step methods.
            CipherState container = new CipherState();
            // Four chars per block: the high and low 16 bits of each of the block's two ints.
            char[] tempBuffer = new char[4];
            // Two chars per input int. The result is cut to length chars at the end, so length
            // must not exceed twice the array length.
            char[] resultBuffer = new char[array.length * 2];
            // When keyWords is present, each word is mapped through the reflected int-to-int
            // method into tempKeys, and the length of that array sets the working key size.
            int[] keyArray = keyWords;
            Throwable error;
            decode: {
                if (keyArray != null) {
                    int slot = currentSlot + 39;
                    nextSlot = slot % 128;
                    int keyCount;
                    int[] tempKeys;
                    int start;
                    if (slot % 2 != 0) {
                        keyCount = keyArray.length;
                        tempKeys = new int[keyCount];
                        start = 1;
                    } else {
                        keyCount = keyArray.length;
                        tempKeys = new int[keyCount];
                        start = 0;
                    }
                    for (; start < keyCount; start++) {
                        int keyWord = keyArray[start];
                        int value;
                        try {
                            Object[] args = {keyWord};
                            // Looks the method up by numeric id. When that returns null,
                            // MethodRegistry.resolve is called with descriptor values and the
                            // expected parameter types, here a single int.
                            Object method = MethodRegistry.find(-149310921);
                            if (method == null) {
                                method = MethodRegistry.resolve((char) (android.os.Process.getGidForName("")
                                        + 28522), View.resolveSizeAndState(0, 0, 0) + 4943,
                                        13 - View.getDefaultSize(0, 0), -447711579, false, "", new Class[]{int.class});
                            }
                            // Method.invoke wraps any exception thrown inside the method in
                            // InvocationTargetException. The catch keeps the throwable so its
                            // cause can be rethrown after the labeled block.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        tempKeys[start] = value;
                    }
                    keyArray = tempKeys;
                }
                int keyLength = keyArray.length;
                int[] shuffleKey = new int[keyLength];
                // keyWords is decoded a second time into a fresh array, and this copy fills
                // shuffleKey. mixKeys then works on shuffleKey and leaves keyWords untouched.
                int[] sourceKeys = keyWords;
                if (sourceKeys != null) {
                    int sourceLength = sourceKeys.length;
                    int[] decodedKeys = new int[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        int keyWord = sourceKeys[k];
                        int value;
                        try {
                            Object[] args = {keyWord};
                            Object method = MethodRegistry.find(-149310921);
                            if (method == null) {
                                char c = (char) (28520 - TextUtils.lastIndexOf("", '0'));
                                int id = 4943 - TextUtils.getOffsetBefore("", 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodRegistry.resolve(c, id,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 12, -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Unwraps the InvocationTargetException so the original exception from
                            // the reflected method is the one that propagates.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decodedKeys[k] = value;
                    }
                    sourceKeys = decodedKeys;
                }
                // Copies keyLength entries. Both passes map keyWords one to one, so the two arrays
                // have the same length.
                System.arraycopy(sourceKeys, 0, shuffleKey, 0, keyLength);
                // The block index starts at 0. Nothing in the loop body increments it directly;
                // the only code that can move it is the reflected call at the end of each block,
                // which receives the state object.
                container.shuffleIndex = 0;
                blocks: while (true) {
                    // Each block reads two adjacent ints, array[shuffleIndex] and
                    // array[shuffleIndex + 1].
                    if (container.shuffleIndex < array.length) {
                        int slot = currentSlot + 95;
                        nextSlot = slot % 128;
                        int parity = slot % 2;
                        // Each int is split into its high and low 16 bits and then rejoined. For
                        // 0x12345678 the chars are 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678
                        // gives 0x12345678 back.
                        tempBuffer[0] = (char) (array[container.shuffleIndex] >> 16);
                        tempBuffer[1] = (char) array[container.shuffleIndex];
                        tempBuffer[2] = (char) (array[container.shuffleIndex + 1] >> 16);
                        tempBuffer[3] = (char) array[container.shuffleIndex + 1];
                        container.shuffleDepth = (tempBuffer[0] << 16) + tempBuffer[1];
                        container.shuffleEnd = (tempBuffer[2] << 16) + tempBuffer[3];
                        // The key schedule is passed to mixKeys before the rounds and again after
                        // them, so any change it makes to shuffleKey carries over into the next
                        // block.
                        CipherState.mixKeys(shuffleKey);
                        // Sixteen Feistel rounds. In each, the left half is XORed with the round
                        // key, passed through roundFunction and combined by the reflected method,
                        // and then the halves rotate.
                        for (int counter = 0; counter < 16; counter++) {
                            int roundSlot = nextSlot + 45;
                            currentSlot = roundSlot % 128;
                            int roundParity = roundSlot % 2;
                            container.shuffleDepth ^= shuffleKey[counter];
                            // roundFunction's output and the state object go to the reflected
                            // four-argument method, whose int result becomes the new right half.
                            int mixed = CipherState.roundFunction(container.shuffleDepth);
                            int temp;
                            try {
                                Object[] args = new Object[4];
                                args[3] = container;
                                args[2] = container;
                                args[1] = mixed;
                                args[0] = container;
                                Object method = MethodRegistry.find(-1558170556);
                                if (method == null) {
                                    method = MethodRegistry.resolve((char) (28521
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            4943 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 13, -1318457130, false,
                                            "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                temp = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            // The halves move one place each round: the right half becomes the
                            // left, and the round result becomes the right.
                            container.shuffleDepth = container.shuffleEnd;
                            container.shuffleEnd = temp;
                        }
                        // Undoes the swap made by the last round, so the halves leave in the order
                        // used for output.
                        int tempInt = container.shuffleDepth;
                        container.shuffleDepth = container.shuffleEnd;
                        container.shuffleEnd = tempInt;
                        // Final whitening uses key entries 16 and 17, after the rounds used
                        // entries 0 to 15, so the schedule needs at least 18 entries.
                        container.shuffleEnd ^= shuffleKey[16];
                        container.shuffleDepth ^= shuffleKey[17];
                        int finalDepth = container.shuffleDepth;
                        int finalEnd = container.shuffleEnd;
                        // The unsigned shift stops the sign bit from spreading. Either shift gives
                        // the same char here, since the cast keeps only 16 bits.
                        tempBuffer[0] = (char) (container.shuffleDepth >>> 16);
                        tempBuffer[1] = (char) container.shuffleDepth;
                        tempBuffer[2] = (char) (container.shuffleEnd >>> 16);
                        tempBuffer[3] = (char) container.shuffleEnd;
                        CipherState.mixKeys(shuffleKey);
                        // The output position is twice the block index because each int yields two
                        // chars. Block index 2 writes chars 4 to 7.
                        resultBuffer[container.shuffleIndex * 2] = tempBuffer[0];
                        resultBuffer[container.shuffleIndex * 2 + 1] = tempBuffer[1];
                        resultBuffer[container.shuffleIndex * 2 + 2] = tempBuffer[2];
                        resultBuffer[container.shuffleIndex * 2 + 3] = tempBuffer[3];
                        try {
                            Object[] args = {container, container};
                            // Reflected two-argument call on the state object after each block.
                            // The loop then continues at the top with whatever index the state now
                            // holds.
                            Object method = MethodRegistry.find(2004805849);
                            if (method == null) {
                                char c = (char) (58933 - Color.argb(0, 0, 0, 0));
                                int id = TextUtils.indexOf("", '0', 0) + 3586;
                                int len = TextUtils.indexOf("", "", 0) + 9;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodRegistry.resolve(c, id, len, 1698114635, false,
                                        decodeLiteral(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Keeps only the first length chars. With 8 decrypted chars and length 6, the
                    // last two are dropped.
                    objArr[0] = new String(resultBuffer, 0, length);
                    return;
                }
            }
            // Reached only after a break from a failed reflected call. The wrapper's cause is
            // rethrown when present, otherwise the throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes `internalLength` chars starting at `offset` of the char table and stores the string in objArr[0].
    private static void decodeCharString(final char key, final int internalLength, final int offset, final Object[] objArr) {
        try {
            int i = 2 % 2;
            // Its shuffleEnabled field serves as the position counter for both loops. The loops
            // never increment it directly; they pass the object to the reflected two-argument
            // calls.
            DecodeCounter container = new DecodeCounter();
            // One long per output char. The second loop narrows each one to a char.
            long[] decoded = new long[internalLength];
            container.shuffleEnabled = 0;
            while (true) {
                Throwable error;
                decode: {
                    // First pass: for each position, the source char is transformed, then mixed
                    // with the position, the seed and the key, and the long result is stored.
                    if (container.shuffleEnabled < internalLength) {
                        int slot = currentSlot + 59;
                        nextSlot = slot % 128;
                        if (slot % 2 != 0) {
                            int position = container.shuffleEnabled;
                            char encoded = charTable[offset % position];
                            long first;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodRegistry.find(1132670640);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodRegistry.resolve((char) (58576
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 1218,
                                            View.MeasureSpec.getSize(0) + 12, 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                first = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            long index = position;
                            long seed = seedValue;
                            long value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = index;
                                args[0] = first;
                                Object method = MethodRegistry.find(617652916);
                                if (method == null) {
                                    char c = (char) TextUtils.getCapsMode("", 0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int id = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 2909;
                                    int len = 11 - TextUtils.getOffsetBefore("", 0);
                                    byte b1 = (byte) (keyMask & 7);
                                    byte b2 = (byte) (b1 - 1);
                                    method = MethodRegistry.resolve(c, id, len, 916022822,
                                            false, decodeLiteral(b1, b2, (byte) b2),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            decoded[position] = value;
                            try {
                                Object[] args = {container, container};
                                Object method = MethodRegistry.find(-1735352777);
                                if (method == null) {
                                    char c = (char) (Color.alpha(0) + 58575);
                                    int id = TextUtils.indexOf("", "", 0, 0) + 1218;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = MethodRegistry.resolve(c, id,
                                            12 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        } else {
                            int position = container.shuffleEnabled;
                            // Source chars are read from charTable starting at offset, so offset +
                            // internalLength must stay within the table.
                            char encoded = charTable[offset + position];
                            long first;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodRegistry.find(1132670640);
                                if (method == null) {
                                    method = MethodRegistry.resolve((char) (TextUtils.indexOf("",
                                            "") + 58575), MotionEvent.axisFromString("") + 1219,
                                            11 - TextUtils.lastIndexOf("", '0', 0, 0), 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                // The first transform maps the source char, widened to int, to a
                                // long through the reflected single-int method.
                                first = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            long index = position;
                            long seed = seedValue;
                            long value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = index;
                                // Arguments go in the order transformed char, position, seed, key,
                                // so the same source char at another position or under another key
                                // can decode differently.
                                args[0] = first;
                                Object method = MethodRegistry.find(617652916);
                                if (method == null) {
                                    char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int id = 2908 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    int len = Color.rgb(0, 0, 0) + 16777227;
                                    // keyMask & 7 is 1 and 1 - 1 is 0, so decodeLiteral builds a
                                    // one-character name from mask 1 with zero offset and length.
                                    byte b1 = (byte) (keyMask & 7);
                                    byte b2 = (byte) (b1 - 1);
                                    method = MethodRegistry.resolve(c, id, len, 916022822,
                                            false, decodeLiteral(b1, b2, (byte) b2),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            // Stored at the current position. The next reflected call receives the
                            // counter object.
                            decoded[position] = value;
                            try {
                                Object[] args = {container, container};
                                Object method = MethodRegistry.find(-1735352777);
                                if (method == null) {
                                    method = MethodRegistry.resolve((char) (View.combineMeasuredStates(0,
                                            0) + 58575), (ViewConfiguration.getTapTimeout() >> 16) + 1218,
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12, -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                        }
                        int loopSlot = currentSlot + 31;
                        nextSlot = loopSlot % 128;
                        int loopParity = loopSlot % 2;
                        continue;
                    }
                    // Second pass: the counter is reset to 0, and each stored long is narrowed to
                    // its low 16 bits as a char.
                    char[] resultBuffer = new char[internalLength];
                    container.shuffleEnabled = 0;
                    while (true) {
                        if (container.shuffleEnabled >= internalLength) {
                            // Builds the string from all internalLength chars. With a length of 0
                            // both loops exit at once and the result is an empty string.
                            objArr[0] = new String(resultBuffer);
                            return;
                        }
                        int slot = currentSlot + 13;
                        nextSlot = slot % 128;
                        int parity = slot % 2;
                        resultBuffer[container.shuffleEnabled] = (char) (int) decoded[container.shuffleEnabled];
                        try {
                            Object[] args = {container, container};
                            Object method = MethodRegistry.find(-1735352777);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = MethodRegistry.resolve((char) (58576
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1217,
                                        TextUtils.indexOf("", "") + 12, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                }
                // Reached only after a reflected call failed in the first-pass else branch or the
                // second pass. The wrapper's cause is rethrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchanged while the
        // compiler sees no checked exception. Callers write throw sneakyThrow(...), and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
