/*
 * Holds a full box whose payload is a language code followed by an album-artist string, and moves
 * it between that payload and a ByteBuffer. _parseDetails reads version and flags, then the
 * language, then the text; getContent writes them back in the same order with a trailing zero
 * byte; getContentSize reports the byte count. The accessors and toString first pass a join point
 * built in ajc$preClinit to RequiresParseDetailAspect. The box type, join point names and toString
 * labels are rebuilt at run time by decodeString and decodeChars from static tables that
 * initTables fills, using helper methods looked up through MethodResolver. Static counters shared
 * by every method are advanced modulo 128 on each call, and their parity picks between paired
 * branches in many methods.
 */
package com.coremedia.iso.boxes.vodafone;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.coremedia.iso.Utf8;
import com.googlecode.mp4parser.AbstractFullBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.CharCursor;
import support.DecodeState;
import support.MethodResolver;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

/**
 * Instances start with both fields unset; they are filled either by _parseDetails or by the
 * setters, and getContentSize and getContent read both of them.
 */
public class AlbumArtistBox extends AbstractFullBox {

    /**
     * Box type name, decoded and interned in the static initializer; being final, it is assigned
     * exactly once there.
     */
    public static final String TYPE;
    /**
     * Join point for getLanguage; ajc$preClinit fills all five of these fields, and every
     * Factory.makeJP call reads one, so they must be set before any instance method runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Join point for getAlbumArtist.
     */
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Join point for setLanguage, built with one parameter.
     */
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    /**
     * Join point for setAlbumArtist, built with one parameter.
     */
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    /**
     * Join point for toString.
     */
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    /**
     * Byte steps read by innerDecode; each step is subtracted from the running value to give the
     * next byte.
     */
    private static final byte[] innerTable = {};
    /**
     * Set to 5 in the static initializer; every caller passes innerBase - 5, which is zero, as
     * innerDecode's tag and key length.
     */
    private static final int innerBase;
    /**
     * Counters used by decodeChars and decodeString; each update stores a sum modulo 128 into the
     * other one, and the parity of that sum picks a branch.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Counters for the static initializer and the instance methods, updated the same way, so the
     * branch an accessor takes depends on every earlier call in the process.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Table that decodeChars maps char by char before copying a slice out of it.
     */
    private static char[] charTable;
    /**
     * keyBase, keyOffset and keyStride are mixed into decodeString's count and index arithmetic;
     * initTables assigns them before the first decode.
     */
    private static int keyBase;
    /**
     * Table decodeString reads when it is non-null; otherwise shortTable supplies the entries.
     */
    private static byte[] byteTable;
    private static int keyOffset;
    /**
     * Table decodeString reads when byteTable is null.
     */
    private static short[] shortTable;
    private static int keyStride;
    /**
     * Artist text, read by _parseDetails and written by getContent as UTF-8 bytes plus a zero
     * byte.
     */
    private String albumArtist;
    /**
     * Language code in the form IsoTypeReader.readIso639 returns and IsoTypeWriter.writeIso639
     * takes.
     */
    private String language;

    static {
        innerBase = 5;
        int i;
        // initTables must run before the first decodeString call, because decodeString reads the
        // keys and tables it assigns.
        initTables();
        i = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1871219232;
        int i1 = KeyEvent.getDeadChar(0, 0) - 1514843620;
        int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 45;
        short s = (short) (ExpandableListView.getPackedPositionChild(0L) + 85);
        byte b = (byte) TextUtils.indexOf("", "", 0);
        Object[] os;
        Object[] os1 = os = new Object[1];
        // decodeString hands its result back through the one-element array; os1 and os are the
        // same array, so os1[0] holds the decoded string.
        decodeString(i, i1, i2, s, b, os);
        TYPE = ((String) os1[0]).intern();
        // Runs only after TYPE is set and fills the join point fields the instance methods need.
        ajc$preClinit();
        // Counter step: stateD becomes (stateC + 3) mod 128; with stateC at its initial 0 the sum
        // is 3, which is odd, so the block below is skipped.
        int i3 = stateC + 3;
        stateD = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 22 / 0;
        }
    }

    /**
     * Passes a freshly decoded type name to AbstractFullBox rather than reading TYPE.
     */
    public AlbumArtistBox() {
        super(createType());
    }

    /**
     * Decodes the box type with decodeString from constants offset by platform calls; the result
     * is interned so equal names share one String instance.
     */
    private static String createType() {
        int i = 1871219232 - View.resolveSizeAndState(0, 0, 0);
        final long uptimeMillis = SystemClock.elapsedRealtimeNanos();
        int i1 = -1514843619 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1));
        int i2 = Color.red(0) - 45;
        short s = (short) (83 - TextUtils.lastIndexOf("", '0'));
        byte b = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] os;
        Object[] os1 = os = new Object[1];
        decodeString(i, i1, i2, s, b, os);
        return ((String) os1[0]).intern();
    }

    // Builds the join point descriptors used by the parse-detail aspect.
    private static void ajc$preClinit() {
        int i = 2 % 2;
        int i1 = TextUtils.indexOf("", '0') + 1871219245;
        int i2 = -1514843599 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int i3 = ExpandableListView.getPackedPositionType(0L) - 33;
        short s = (short) (View.MeasureSpec.getSize(0) + 21);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte b = (byte) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] os = new Object[1];
        // kind is the join point kind string handed to every makeSJP call below.
        decodeString(i1, i2, i3, s, b, os);
        String kind = ((String) os[0]).intern();
        int i4 = ImageFormat.getBitsPerPixel(0) + 1871219235;
        int i5 = TextUtils.lastIndexOf("", '0', 0, 0) - 1514843583;
        int i6 = -2 - TextUtils.getOffsetBefore("", 0);
        short s2 = (short) (AndroidCharacter.getMirror('0') - 157);
        float complexToFloat = TypedValue.complexToFloat(0);
        byte b1 = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] os2 = new Object[1];
        // declaringType names the type every signature belongs to and is reused by all five.
        decodeString(i4, i5, i6, s2, b1, os2);
        String declaringType = ((String) os2[0]).intern();
        byte[] bs = {0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1};
        int[] is = {};
        Object[] os3 = new Object[1];
        // valueType serves as the return type of both getter signatures and of toString, and as
        // the single parameter type of both setter signatures.
        decodeChars(false, bs, is, os3);
        String valueType = ((String) os3[0]).intern();
        int i7 = 1871219199 - ExpandableListView.getPackedPositionChild(0L);
        int i8 = -1514843617 - View.MeasureSpec.getMode(0);
        int i9 = -30 - (android.os.Process.myTid() >> 22);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        short s5 = (short) (-92 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        byte b2 = (byte) ExpandableListView.getPackedPositionType(0L);
        Object[] os4 = new Object[1];
        decodeString(i7, i8, i9, s5, b2, os4);
        String sourceFile = ((String) os4[0]).intern();
        // The Factory ties every static part to this class and to the decoded source file name.
        Factory factory = new Factory(sourceFile, AlbumArtistBox.class);
        byte[] bs1 = {0, 0, 1, 0, 0, 0, 0, 0, 0, 1, 1};
        int[] is1 = {};
        Object[] os5 = new Object[1];
        decodeChars(true, bs1, is1, os5);
        // makeMethodSig takes modifiers, name, declaring type, parameter types, parameter names,
        // exception types and return type; "1" is the public modifier bit, the empty strings mean
        // no parameters and no exceptions, and the final int is the position recorded for the join
        // point.
        ajc$tjp_0 = factory.makeSJP(kind, factory.makeMethodSig("1", ((String) os5[0]).intern(), declaringType, "", "", "",
                valueType), 42);
        int i10 = Gravity.getAbsoluteGravity(0, 0) + 1871219238;
        int i11 = MotionEvent.axisFromString("") - 1514843537;
        int i12 = (ViewConfiguration.getWindowTouchSlop() >> 8) - 35;
        short s7 = (short) (-116 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        float length = PointF.length(0.0F, 0.0F);
        byte b3 = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] os6 = new Object[1];
        decodeString(i10, i11, i12, s7, b3, os6);
        ajc$tjp_1 = factory.makeSJP(kind, factory.makeMethodSig("1", ((String) os6[0]).intern(), declaringType, "", "", "",
                valueType), 46);
        byte[] bs2 = {};
        int[] is2 = {};
        Object[] os7 = new Object[1];
        decodeChars(true, bs2, is2, os7);
        // The setter's name and its parameter name are decoded separately so the signature can
        // describe one named parameter.
        String languageSetterName = ((String) os7[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        int i13 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1871219242;
        int i14 = TextUtils.indexOf("", "", 0) - 1514843525;
        int i15 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 41;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        short s9 = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 87);
        byte b4 = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] os8 = new Object[1];
        decodeString(i13, i14, i15, s9, b4, os8);
        String languageParamName = ((String) os8[0]).intern();
        byte[] bs3 = {};
        int[] is3 = {};
        Object[] os9 = new Object[1];
        decodeChars(false, bs3, is3, os9);
        // Setter signature: valueType as its parameter type, the decoded parameter name, and a
        // separately decoded return type.
        ajc$tjp_2 = factory.makeSJP(kind, factory.makeMethodSig("1", languageSetterName, declaringType, valueType,
                languageParamName, "", ((String) os9[0]).intern()), 50);
        byte[] bs4 = {};
        int[] is4 = {};
        Object[] os10 = new Object[1];
        decodeChars(true, bs4, is4, os10);
        String artistSetterName = ((String) os10[0]).intern();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i16 = 1871219232 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int i17 = View.resolveSize(0, 0) - 1514843518;
        int i18 = -38 - View.MeasureSpec.getSize(0);
        short s12 = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 120);
        byte b5 = (byte) Drawable.resolveOpacity(0, 0);
        Object[] os11 = new Object[1];
        decodeString(i16, i17, i18, s12, b5, os11);
        String artistParamName = ((String) os11[0]).intern();
        byte[] bs5 = {};
        int[] is5 = {};
        Object[] os12 = new Object[1];
        decodeChars(false, bs5, is5, os12);
        // Built the same way as ajc$tjp_2, for setAlbumArtist.
        ajc$tjp_3 = factory.makeSJP(kind, factory.makeMethodSig("1", artistSetterName, declaringType, valueType,
                artistParamName, "", ((String) os12[0]).intern()), 54);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i19 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1871219251;
        int i20 = Color.blue(0) - 1514843508;
        int i21 = View.combineMeasuredStates(0, 0) - 41;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short s14 = (short) (-100 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        byte b6 = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] os13 = new Object[1];
        decodeString(i19, i20, i21, s14, b6, os13);
        // Signature for the join point toString reports before building its text.
        ajc$tjp_4 = factory.makeSJP(kind, factory.makeMethodSig("1", ((String) os13[0]).intern(), declaringType, "", "", "",
                valueType), 76);
        // Counter step: stateB becomes (stateA + 25) mod 128; stateA is still 0 here, so the sum
        // is 25, odd, and the block is skipped.
        int i22 = stateA + 25;
        stateB = i22 % 128;
        if (i22 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reports ajc$tjp_0 to RequiresParseDetailAspect before returning language, so the aspect sees
     * each read before the field is used.
     */
    public String getLanguage() {
        int i = 2 % 2;
        // stateA becomes (stateB + 65) mod 128; for example stateB 25 gives 90, which is even, so
        // the else branch runs.
        int i1 = stateB + 65;
        stateA = i1 % 128;

        if (i1 % 2 != 0) {
            RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(ajc$tjp_0, this, this));
            throw null;
        } else {
            RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(ajc$tjp_0, this, this));
            return language;
        }
    }

    /**
     * Reports ajc$tjp_1 to the aspect and then reads albumArtist; both branches read the field
     * only after the aspect call.
     */
    public String getAlbumArtist() {
        int i = 2 % 2;
        // stateB becomes (stateA + 11) mod 128; for example stateA 90 gives 101, odd, so the else
        // branch runs.
        int i1 = stateA + 11;
        stateB = i1 % 128;

        String s;
        if (i1 % 2 == 0) {
            RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(ajc$tjp_1, this, this));
            s = albumArtist;
            int i2 = 4 / 0;
        } else {
            RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(ajc$tjp_1, this, this));
            s = albumArtist;
        }

        return s;
    }

    /**
     * Reports ajc$tjp_2 with the new value as its argument before assigning language, so the
     * aspect runs ahead of the write.
     */
    public void setLanguage(String lang) {
        int i = 2 % 2;
        // stateB becomes (stateA + 33) mod 128, and its parity picks the branch; the odd branch
        // steps the counters again before returning.
        int i1 = stateA + 33;
        stateB = i1 % 128;

        if (i1 % 2 != 0) {
            RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(ajc$tjp_2, this, this, lang));

            language = lang;
            int i2 = stateA + 11;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {

                int i3 = ((32 - 14) - 2) / 0;
                return;
            }

            return;
        } else {
            RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(ajc$tjp_2, this, this, lang));

            language = lang;

            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reports ajc$tjp_3 with the new value before assigning albumArtist, in the same order as
     * setLanguage.
     */
    public void setAlbumArtist(String albumArtist) {
        int i = 2 % 2;
        // stateA becomes (stateB + 117) mod 128, and its parity picks the branch.
        int i1 = stateB + 117;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(ajc$tjp_3, this, this, albumArtist));

            this.albumArtist = albumArtist;
            int i2 = stateA + 39;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {

                throw null;
            }

            return;
        } else {
            RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(ajc$tjp_3, this, this, albumArtist));

            this.albumArtist = albumArtist;

            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Size of the payload getContent writes, excluding the box header that AbstractFullBox
     * handles.
     */
    @Override
    public long getContentSize() {
        int i = 2 % 2;
        // stateB becomes (stateA + 19) mod 128; the parity of the sum selects how the size is
        // computed.
        int i1 = stateA + 19;
        stateB = i1 % 128;
        long l;
        if (i1 % 2 == 0) {
            l = Utf8.utf8StringLengthInBytes(albumArtist) * 2;
        } else {
            // UTF-8 length plus 7: 4 bytes of version and flags, 2 bytes of packed language and 1
            // terminating zero byte; an artist of 5 ASCII characters gives 12.
            l = Utf8.utf8StringLengthInBytes(albumArtist) + 7;
        }

        // Counter step only; the result does not depend on it.
        int i2 = stateA + 93;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return l;
    }

    /**
     * Reads the payload in the order getContent writes it; changing the order here without
     * changing getContent would misread boxes.
     */
    @Override
    public void _parseDetails(ByteBuffer content) {
        int i = 2 % 2;
        int i1 = stateB + 27;
        stateA = i1 % 128;

        if (i1 % 2 == 0) {
            // Must come first, because it consumes the leading version and flag bytes and leaves
            // the buffer at the language field.
            parseVersionAndFlags(content);
            language = IsoTypeReader.readIso639(content);
            albumArtist = IsoTypeReader.readString(content);
        } else {
            parseVersionAndFlags(content);
            language = IsoTypeReader.readIso639(content);
            albumArtist = IsoTypeReader.readString(content);

            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Writes exactly what getContentSize counts; the buffer needs that much room left, or
     * ByteBuffer.put throws BufferOverflowException.
     */
    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int i = 2 % 2;
        int i1 = stateA + 117;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        writeVersionAndFlags(byteBuffer);
        IsoTypeWriter.writeIso639(byteBuffer, language);
        byteBuffer.put(Utf8.convert(albumArtist));
        // The zero byte ends the string so a reader can find its end; it is the 1 in
        // getContentSize's +7.
        byteBuffer.put((byte) 0);
        // Counter step; the parity is computed but not used.
        int i3 = stateB + 77;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Builds decoded prefix, language, decoded separator, album artist and a closing bracket; it
     * goes through getLanguage and getAlbumArtist, so the aspect is also notified for those reads,
     * after ajc$tjp_4 for toString itself.
     */
    @Override
    public String toString() {
        int i = 2 % 2;
        RequiresParseDetailAspect.aspectOf().before(Factory.makeJP(ajc$tjp_4, this, this));
        byte[] bs = {};
        int[] is = {};
        Object[] os = new Object[1];
        decodeChars(false, bs, is, os);
        String s = ((String) os[0]).intern();
        StringBuilder builder = new StringBuilder(s).append(getLanguage());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i1 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1871219193;
        int i2 = -1514843501 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int i3 = android.os.Process.getGidForName("") - 35;
        short s1 = (short) (26 - (ViewConfiguration.getScrollBarSize() >> 8));
        byte b = (byte) (android.os.Process.myTid() >> 22);
        Object[] os1 = new Object[1];
        decodeString(i1, i2, i3, s1, b, os1);
        String s2 = builder.append(((String) os1[0]).intern()).append(getAlbumArtist()).append("]").toString();
        // stateB becomes (stateA + 21) mod 128, and its parity decides whether the block below
        // runs.
        int i4 = stateA + 21;
        stateB = i4 % 128;

        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return s2;
    }

    /**
     * Rebuilds a string from charTable in stages: an optional mapping of the whole table, copying
     * a slice, an optional chained transform driven by flags, a rotation, an optional reversal and
     * a final subtraction, then stores it in out[0]. params[0] is the slice start, params[1] its
     * length, params[2] gates the subtraction, and params[3] is the rotation count.
     */
    private static void decodeChars(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            int i = 2 % 2;
            CharCursor cursor = new CharCursor();
            int i1 = params[0];
            int i2 = params[1];
            int i3 = params[2];
            int i4 = params[3];
            char[] cs = charTable;
            Throwable e;
            l1: {
                // Each char of the whole table goes through a one-int helper resolved by
                // reflection, and the mapped copy replaces cs for the slicing below.
                if (cs != null) {
                    int length = cs.length;
                    char[] cs1 = new char[length];
                    int i5 = 0;
                    while (i5 < length) {
                        int i6 = sequenceA + 101;
                        sequenceB = i6 % 128;
                        if (i6 % 2 == 0) {
                            char c = cs[i5];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                // cached returns a Method already resolved for this id; resolve is
                                // called only when cached returns null.
                                Object o1 = MethodResolver.cached(1907107854);
                                if (o1 == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char c1 = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                            + 14154);
                                    int i7 = (android.os.Process.myTid() >> 22) + 2960;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int i8 = 40
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    byte b = (byte) (innerBase - 5);
                                    byte b1 = (byte) b;
                                    o1 = MethodResolver.resolve(c1, i7, i8, 1676012700,
                                            false, innerDecode(b, b1, (byte) (b1 | 0x13)), new Class[]{int.class});
                                }
                                // Method.invoke wraps a helper's exception in
                                // InvocationTargetException; the catch leaves block l1 so the
                                // cause can be unwrapped below.
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs1[i5] = charValue;
                            continue;
                        }
                        char c = cs[i5];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = MethodResolver.cached(1907107854);
                            if (o1 == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char c1 = (char) (14155
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                int i7 = 2960 - (android.os.Process.myTid() >> 22);
                                int i8 = 40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                byte b = (byte) (innerBase - 5);
                                byte b1 = (byte) b;
                                o1 = MethodResolver.resolve(c1, i7, i8, 1676012700, false,
                                        innerDecode(b, b1, (byte) (b1 | 0x13)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i5] = charValue;
                        i5++;
                    }
                    cs = cs1;
                }
                // Takes params[1] chars starting at params[0]; arraycopy throws if that range runs
                // past the table.
                char[] cs1 = new char[i2];
                System.arraycopy(cs, i1, cs1, 0, i2);
                // Chained transform: each output char is computed from the input char and the
                // previous output char c, which starts at zero, so every position feeds into the
                // next.
                if (flags != null) {
                    char[] cs2 = new char[i2];
                    cursor.value = 0;
                    char c = '\0';
                    while (cursor.value < i2) {
                        int i5 = sequenceB + 125;
                        sequenceA = i5 % 128;
                        // The flag at the cursor, combined with the counter parity, selects which
                        // of two two-int helpers produces this position.
                        if (i5 % 2 != 0 ? flags[cursor.value] == 0 : flags[cursor.value] == 1) {
                            int e1 = cursor.value;
                            char c1 = cs1[cursor.value];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Object o1 = MethodResolver.cached(44351741);
                                if (o1 == null) {
                                    char c2 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    int i6 = 3662 - (ViewConfiguration.getTouchSlop() >> 8);
                                    int i7 = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte b = (byte) (innerBase - 5);
                                    byte b1 = (byte) b;
                                    o1 = MethodResolver.resolve(c2, i6, i7, 283968623,
                                            false, innerDecode(b, b1, (byte) (b1 | 0x14)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                            cs2[e1] = charValue;
                        } else {
                            int e1 = cursor.value;
                            char c1 = cs1[cursor.value];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Object o1 = MethodResolver.cached(-1026622430);
                                if (o1 == null) {
                                    o1 = MethodResolver.resolve((char) ((ViewConfiguration.getTouchSlop()
                                            >> 8) + 41830), (ViewConfiguration.getScrollBarSize() >> 8) + 908,
                                            71 - TextUtils.getCapsMode("", 0, 0), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                            cs2[e1] = charValue;
                            int i6 = sequenceA + 31;
                            sequenceB = i6 % 128;
                            int i7 = i6 % 2;
                        }
                        c = cs2[cursor.value];
                        try {
                            // The cursor is advanced by a reflective helper that receives it
                            // twice, not by an increment here, so the loop ends only when that
                            // helper moves cursor.value to params[1] or beyond.
                            Object[] os1 = {cursor, cursor};
                            Object o1 = MethodResolver.cached(-1863390846);
                            if (o1 == null) {
                                o1 = MethodResolver.resolve((char) (28713
                                        - MotionEvent.axisFromString("")), 174 - TextUtils.getTrimmedLength(""),
                                        View.getDefaultSize(0, 0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i6 = sequenceA + 107;
                        sequenceB = i6 % 128;
                        int i7 = i6 % 2;
                    }
                    cs1 = cs2;
                }
                int i5;
                // Rotates left by params[3]: for length 5 and rotation 2, positions 2 to 4 move to
                // the front and 0 to 1 to the end, so abcde becomes cdeab.
                if (i4 > 0) {
                    int i6 = sequenceB + 89;
                    sequenceA = i6 % 128;
                    int i7 = i6 % 2;
                    char[] cs2 = new char[i2];
                    i5 = 0;
                    System.arraycopy(cs1, 0, cs2, 0, i2);
                    int i8 = i2 - i4;
                    System.arraycopy(cs2, 0, cs1, i8, i4);
                    System.arraycopy(cs2, i4, cs1, 0, i8);
                } else {
                    i5 = 0;
                }
                // Reverses the slice: in the odd branch position k takes the char at length - k -
                // 1, so abc becomes cba.
                if (reverse) {
                    char[] cs2 = new char[i2];
                    while (true) {
                        cursor.value = i5;
                        if (cursor.value >= i2) {
                            break;
                        }
                        int i6 = sequenceA + 97;
                        sequenceB = i6 % 128;
                        if (i6 % 2 == 0) {
                            cs2[cursor.value] = cs1[i2 % cursor.value];
                            i5 = cursor.value - 1;
                            continue;
                        }
                        cs2[cursor.value] = cs1[i2 - cursor.value - 1];
                        i5 = cursor.value + 1;
                    }
                    cs1 = cs2;
                }
                // Subtracts a fixed amount from every char, with char arithmetic wrapping modulo
                // 65536; for example 'd' minus 3 gives 'a'.
                if (i3 > 0) {
                    int i6 = 0;
                    l4: while (true) {
                        cursor.value = i6;
                        while (cursor.value < i2) {
                            int i7 = sequenceB + 41;
                            sequenceA = i7 % 128;
                            if (i7 % 2 == 0) {
                                cs1[cursor.value] = (char) (cs1[cursor.value] - params[2]);
                                i6 = cursor.value + 1;
                                continue l4;
                            }
                            cs1[cursor.value] = (char) (cs1[cursor.value] - params[3]);
                            cursor.value = cursor.value;
                        }
                        break;
                    }
                }
                out[0] = new String(cs1);
                return;
            }
            // Reached only by a break out of l1 after a reflective failure; the helper's own
            // exception is rethrown when there is one.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets checked throwables leave this method, which declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Rebuilds a string as a chain of deltas: it works out a character count, finds a start index
     * in byteTable or shortTable, gets the first char from a reflective helper, then walks the
     * table downward adding each transformed entry to the previous char. The result is stored in
     * out[0].
     */
    private static void decodeString(int key, int offset, int lengthSeed, short shift, byte mask, Object[] out) {
        try {
            int i3 = 2 % 2;
            DecodeState action = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int i4 = keyBase;
            Throwable e;
            l1: {
                int intValue;
                try {
                    // The count comes from a two-int helper applied to lengthSeed and keyBase; a
                    // result of -1 means the count is read from a table instead, and i5 records
                    // that case for the index arithmetic.
                    Object[] os1 = new Object[2];
                    os1[1] = i4;
                    os1[0] = lengthSeed;
                    Object o1 = MethodResolver.cached(-67778186);
                    if (o1 == null) {
                        char c = (char) (39665 - Color.argb(0, 0, 0, 0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int i5 = 3274 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int i6 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47;
                        byte b1 = (byte) (innerBase - 5);
                        byte b2 = (byte) b1;
                        o1 = MethodResolver.resolve(c, i5, i6, -373551644, false,
                                innerDecode(b1, b2, (byte) b2), new Class[]{int.class, int.class});
                    }
                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i5;
                if (intValue == -1) {
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                if (i5 != 0) {
                    // byteTable is used when present, its entries first mapped one by one through
                    // a one-int helper; otherwise shortTable supplies the count.
                    byte[] bs = byteTable;
                    if (bs != null) {
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        for (int i6 = 0; i6 < length; i6++) {
                            byte b1 = bs[i6];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b1};
                                Object o1 = MethodResolver.cached(1389978994);
                                if (o1 == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    int i7 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3524;
                                    int i8 = 30 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte b2 = (byte) (innerBase - 5);
                                    byte b3 = (byte) b2;
                                    o1 = MethodResolver.resolve(c, i7, i8, 1083220448,
                                            false, innerDecode(b2, b3, (byte) (b3 + 2)), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            bs1[i6] = byteValue;
                        }
                        bs = bs1;
                    }
                    if (bs != null) {
                        byte[] bs1 = byteTable;
                        int i6 = keyOffset;
                        int intValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = i6;
                            os1[0] = offset;
                            Object o1 = MethodResolver.cached(-67778186);
                            if (o1 == null) {
                                char c = (char) (39665 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                int i7 = KeyEvent.normalizeMetaState(0) + 3275;
                                int i8 = ExpandableListView.getPackedPositionGroup(0L) + 47;
                                byte b1 = (byte) (innerBase - 5);
                                byte b2 = (byte) b1;
                                o1 = MethodResolver.resolve(c, i7, i8, -373551644, false,
                                        innerDecode(b1, b2, (byte) b2), new Class[]{int.class, int.class});
                            }
                            intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // The count is the keyed table entry plus the keyed base, truncated to a
                        // byte, so it lies in -128 to 127 and only a positive value produces
                        // characters.
                        intValue = (byte) ((byte) (int) (bs1[intValue1] ^ 0x5f5a52ba47b79c06L)
                                + (int) (keyBase ^ 0x5f5a52ba47b79c06L));
                    } else {
                        intValue = (short) ((short) (int) (shortTable[offset + (int) (keyOffset ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (keyBase ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less leaves builder empty, so out[0] receives an empty
                // string.
                if (intValue > 0) {
                    // Start index is offset + count - 2 plus the keyed offset, plus 1 when the
                    // count came from a table; entries are then read downward from there.
                    action.position = offset + intValue - 2 + (int) (keyOffset ^ 0x5f5a52ba47b79c06L) + i5;
                    int i6 = keyStride;
                    Object o1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = builder;
                        os1[2] = i6;
                        os1[1] = key;
                        os1[0] = action;
                        Object o2 = MethodResolver.cached(-1442059856);
                        // The four-argument helper receives the state, key, keyStride and builder;
                        // afterwards action.current is appended as the first char and becomes the
                        // previous char.
                        o1 = ((Method) (o2 == null
                                ? MethodResolver.resolve((char) (36044
                                - TextUtils.indexOf("", '0', 0, 0)), KeyEvent.normalizeMetaState(0) + 1128,
                                12 - View.combineMeasuredStates(0, 0), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : o2)).invoke(null, os1);
                    } catch (Throwable e1) {
                        // Unlike the other catch blocks, this one rethrows at once instead of
                        // leaving l1.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    ((StringBuilder) o1).append(action.current);
                    action.previous = action.current;
                    // A keyed copy of byteTable is built only to decide whether the byte path or
                    // the short path is used; the loop below reads the table itself.
                    byte[] bs = byteTable;
                    if (bs != null) {
                        int i7 = sequenceA + 83;
                        sequenceB = i7 % 128;
                        int length;
                        byte[] bs1;
                        if (i7 % 2 == 0) {
                            length = bs.length;
                            bs1 = new byte[length];
                        } else {
                            length = bs.length;
                            bs1 = new byte[length];
                        }
                        for (int i8 = 0; i8 < length; i8++) {
                            bs1[i8] = (byte) (int) (bs[i8] ^ 0x5f5a52ba47b79c06L);
                        }
                        int i8 = sequenceA + 13;
                        sequenceB = i8 % 128;
                        int i9 = i8 % 2;
                        bs = bs1;
                    }
                    int i7;
                    if (bs != null) {
                        int i8 = sequenceB + 43;
                        sequenceA = i8 % 128;
                        int i9 = i8 % 2;
                        i7 = 1;
                    } else {
                        i7 = 0;
                    }
                    // Produces count - 1 further chars, so the string's length equals the count; a
                    // count of 4 gives the first char plus three more.
                    action.index = 1;
                    while (action.index < intValue) {
                        if (i7 != 0) {
                            int i8 = sequenceA + 89;
                            sequenceB = i8 % 128;
                            int i9 = i8 % 2;
                            byte b1 = (byte) (int) (byteTable[action.position--] ^ 0x5f5a52ba47b79c06L);
                            // Each char is previous + ((entry + shift) ^ mask), wrapped to 16
                            // bits; with previous 'a' (97), keyed entry 3, shift 2 and mask 1 the
                            // step is 5 ^ 1 = 4, giving 'e' (101).
                            action.current = (char) (action.previous + ((byte) (b1 + shift) ^ mask));
                        } else {
                            // Same step over shortTable, whose entries can exceed the byte range.
                            short s1 = (short) (int) (shortTable[action.position--] ^ 0x5f5a52ba47b79c06L);
                            action.current = (char) (action.previous + ((short) (s1 + shift) ^ mask));
                        }
                        builder.append(action.current);
                        action.previous = action.current;
                        action.index++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Assigns the keys and tables that decodeString and decodeChars read; the static initializer
     * calls it before any decode, and a repeat call would store the same values again.
     */
    static void initTables() {
        keyOffset = 503132642;
        keyBase = 1203215415;
        keyStride = -675222969;
        byteTable = new byte[]{};
        charTable = new char[]{};
    }

    // Builds a method name from innerTable for reflective lookup.
    private static String innerDecode(short tag, byte keyLen, short offset) {
        // Produces tag * 4 + 1 bytes: the first is offset + 99, moved by -pos when the table is
        // null, and each later byte is the previous one minus the next table step.
        int pos = 3 - keyLen * 3;
        byte[] table = innerTable;
        int value = offset + 99;
        int last = tag * 4;
        byte[] buff = new byte[last + 1];
        int count;
        if (table == null) {
            count = 0;
            value = -pos + value;
        } else {
            count = 0;
        }
        while (true) {
            pos++;
            buff[count] = (byte) value;
            int next = count + 1;
            // With tag 0, last is 0, so one byte is stored and the string is returned before the
            // table is read; every caller passes innerBase - 5, which is 0, so this is the case
            // here.
            if (count == last) {
                // The String(byte[], int) constructor uses the int as the high byte of each char,
                // so 0 turns each byte into a char in the range 0 to 255.
                return new String(buff, 0);
            }
            byte step = table[pos];
            count = next;
            value = -step + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the throwable leaves as it is; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(e) so that the
        // calling method needs no return after it.
        throw (T) thrown;
    }

}
