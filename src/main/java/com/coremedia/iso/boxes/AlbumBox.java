/*
 * Holds an album entry made of a language code, an album title and an optional track number, and
 * moves it between a ByteBuffer and these fields: _parseDetails reads them, getContent writes them
 * back in the same order, and getContentSize reports the byte count that getContent produces.
 * Every getter, setter and toString first builds an AspectJ join point from a static part and
 * passes it to RequiresParseDetailAspect's before advice, so that advice runs ahead of each field
 * access. The box type, the join point names and the toString labels are produced at class load or
 * call time by decrypt and decryptStream, which fetch helper methods by id through MethodCache and
 * invoke them reflectively. The static initializer must call initXorKeys before any decoding,
 * because both decoders read the static key fields it sets.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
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

import cipher.BlockCipherState;
import cipher.MethodCache;
import cipher.StreamCipherState;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.internal.Conversions;
import org.welsaza.aspectj.runtime.reflect.Factory;

/**
 * Extends AbstractFullBox, so version and flags are handled by the inherited parseVersionAndFlags
 * and writeVersionAndFlags, and this class only adds the payload that follows them.
 */
public class AlbumBox extends AbstractFullBox {
    /**
     * Decoded once in the static initializer and interned; the constructor decodes the same data
     * again through decryptType instead of reading this field.
     */
    public static final String TYPE;
    /**
     * ISO 639 code that IsoTypeReader.readIso639 reads and IsoTypeWriter.writeIso639 writes;
     * setLanguage stores it without checking it.
     */
    private String language;
    /**
     * Stored as text and written as UTF-8 followed by a zero byte, which is where readString stops
     * on the way back in.
     */
    private String albumTitle;
    /**
     * A value of -1 means no track byte: _parseDetails sets it when nothing follows the title, and
     * getContent and getContentSize both skip the byte for it. A newly constructed box starts at
     * 0, not -1, so it writes a track byte unless setTrackNumber(-1) is called.
     */
    private int trackNumber;
    /**
     * One static join point part per accessor and for toString, filled by ajc$preClinit and handed
     * to Factory.makeJP on every call to the matching method.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    /**
     * Counters shared by decrypt and decryptStream; each update takes the new value modulo 128, so
     * they stay in 0..127.
     */
    private static int decodeTick = 0;
    /**
     * Byte source for buildName. With the arguments used in this class it is never indexed, so the
     * empty array is not read.
     */
    private static final byte[] nameBytes = {};
    private static int decodeTock = 1;
    private static final int nameSeed = 39;
    /**
     * Counters updated modulo 128 by the accessors, by the serialization methods and by toString;
     * they hold no box data.
     */
    private static int accessTick = 0;
    private static int accessTock = 1;
    private static int initTick = 0;
    private static int initTock = 1;
    /**
     * Key table for decrypt, set by initXorKeys. Before use, each entry is passed through a method
     * loaded from MethodCache.
     */
    private static int[] blockKeys;
    /**
     * Together with xorKeyInt and xorKeyChar, this is XORed with a fixed 64-bit constant in
     * decryptStream's last step for each character.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;

    static {
        // Must run first: decrypt reads blockKeys.length right away, so a null table at this point
        // would fail with a NullPointerException.
        initXorKeys();
        int[] typeData = {245612349, -1334929393};
        // The length is the maximum drawing cache size shifted right by 24, plus 4; for any cache
        // size below 2^24 the shift gives 0, so the length is 4.
        int typeLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
        Object[] typeOut = new Object[1];
        // decrypt reports its result through typeOut[0] rather than a return value, and the cast
        // on the next line relies on it having stored a String there.
        decrypt(typeData, typeLength, typeOut);
        TYPE = ((String) typeOut[0]).intern();
        // Runs after TYPE is set. It fills every ajc$tjp field, so it has to complete before any
        // accessor or toString builds a join point.
        ajc$preClinit();
        int next = initTock + 23;
        initTick = next % 128;
        int parity = next % 2;
    }

    /**
     * Decodes the shared strings first: the join point kind, the declaring type, the return type
     * name and the source file name. It then creates one Factory and registers a method signature
     * for each accessor and for toString.
     */
    private static void ajc$preClinit() {
        int zero = 2 % 2;
        int[] kindData = {};
        int kindLength = (android.os.Process.myPid() >> 22) + 16;
        Object[] kindOut = new Object[1];
        decrypt(kindData, kindLength, kindOut);
        String kind = ((String) kindOut[0]).intern();
        int[] declaringTypeData = {};
        int declaringTypeLength = View.resolveSizeAndState(0, 0, 0) + 32;
        Object[] declaringTypeOut = new Object[1];
        decrypt(declaringTypeData, declaringTypeLength, declaringTypeOut);
        String declaringType = ((String) declaringTypeOut[0]).intern();
        int typeNameShift = KeyEvent.getDeadChar(0, 0);
        char[] typeNameData = {};
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char typeNameMask = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 30435);
        char[] typeNameKeys = {};
        char[] typeNameStates = {};
        Object[] typeNameOut = new Object[1];
        decryptStream(typeNameShift, typeNameData, typeNameMask, typeNameKeys, typeNameStates, typeNameOut);
        String typeName = ((String) typeNameOut[0]).intern();
        int[] sourceFileData = {};
        int sourceFileLength = TextUtils.getTrimmedLength("") + 13;
        Object[] sourceFileOut = new Object[1];
        decrypt(sourceFileData, sourceFileLength, sourceFileOut);
        String sourceFile = ((String) sourceFileOut[0]).intern();
        // The Factory records the decoded source file name and this class, and every signature
        // below is made through this single instance.
        Factory factory = new Factory(sourceFile, AlbumBox.class);

        int getLanguageShift = -759347033 - TextUtils.getOffsetAfter("", 0);
        char[] getLanguageData = {};
        char getLanguageMask = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        char[] getLanguageKeys = {};
        char[] getLanguageStates = {};
        Object[] getLanguageOut = new Object[1];
        decryptStream(getLanguageShift, getLanguageData, getLanguageMask, getLanguageKeys, getLanguageStates,
                getLanguageOut);
        // makeMethodSig takes, in order, modifiers, name, declaring type, parameter types,
        // parameter names, exception types and return type. AspectJ's Factory parses the modifiers
        // string "1" as hex, which equals Modifier.PUBLIC. Getters pass empty parameter lists, and
        // the final int given to makeSJP is the source position stored in the join point.
        ajc$tjp_0 = factory.makeSJP(kind, factory.makeMethodSig("1", ((String) getLanguageOut[0]).intern(),
                declaringType, "", "", "", typeName), 51);

        int[] getAlbumTitleData = {};
        int getAlbumTitleLength = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] getAlbumTitleOut = new Object[1];
        decrypt(getAlbumTitleData, getAlbumTitleLength, getAlbumTitleOut);
        ajc$tjp_1 = factory.makeSJP(kind, factory.makeMethodSig("1", ((String) getAlbumTitleOut[0]).intern(),
                declaringType, "", "", "", typeName), 55);

        int getTrackNumberShift = View.MeasureSpec.makeMeasureSpec(0, 0);
        char[] getTrackNumberData = {};
        char getTrackNumberMask = (char) (13499 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        char[] getTrackNumberKeys = {};
        char[] getTrackNumberStates = {};
        Object[] getTrackNumberOut = new Object[1];
        decryptStream(getTrackNumberShift, getTrackNumberData, getTrackNumberMask, getTrackNumberKeys,
                getTrackNumberStates, getTrackNumberOut);
        // This getter's return type is the literal "int" rather than the decoded typeName shared
        // by the other getters.
        ajc$tjp_2 = factory.makeSJP(kind, factory.makeMethodSig("1", ((String) getTrackNumberOut[0]).intern(),
                declaringType, "", "", "", "int"), 59);

        long actionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        int setLanguageShift = (actionKeyTimeout1 < 0L ? -1 : actionKeyTimeout1 == 0L ? 0 : 1) - 961250510;
        char[] setLanguageData = {};
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        char setLanguageMask = (char) (1 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
        char[] setLanguageKeys = {};
        char[] setLanguageStates = {};
        Object[] setLanguageOut = new Object[1];
        decryptStream(setLanguageShift, setLanguageData, setLanguageMask, setLanguageKeys, setLanguageStates,
                setLanguageOut);
        String setLanguageName = ((String) setLanguageOut[0]).intern();
        long realtime = SystemClock.elapsedRealtime();
        int setLanguageParamShift = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1;
        char[] setLanguageParamData = {};
        char setLanguageParamMask = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        char[] setLanguageParamKeys = {};
        char[] setLanguageParamStates = {};
        Object[] setLanguageParamOut = new Object[1];
        decryptStream(setLanguageParamShift, setLanguageParamData, setLanguageParamMask, setLanguageParamKeys,
                setLanguageParamStates, setLanguageParamOut);
        String setLanguageParam = ((String) setLanguageParamOut[0]).intern();
        int[] setLanguageReturnData = {-1776784237, 1789075740};
        long threadTime = SystemClock.currentThreadTimeMillis();
        int setLanguageReturnLength = 5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] setLanguageReturnOut = new Object[1];
        decrypt(setLanguageReturnData, setLanguageReturnLength, setLanguageReturnOut);
        // Setter signatures put typeName in the parameter types slot, a decoded parameter name
        // next to it, and a return type decoded from the same two-int data that the other two
        // setters use.
        ajc$tjp_3 = factory.makeSJP(kind, factory.makeMethodSig("1", setLanguageName, declaringType, typeName,
                setLanguageParam, "", ((String) setLanguageReturnOut[0]).intern()), 63);

        int[] setAlbumTitleData = {};
        int setAlbumTitleLength = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] setAlbumTitleOut = new Object[1];
        decrypt(setAlbumTitleData, setAlbumTitleLength, setAlbumTitleOut);
        String setAlbumTitleName = ((String) setAlbumTitleOut[0]).intern();
        int setAlbumTitleParamShift = View.MeasureSpec.getSize(0);
        char[] setAlbumTitleParamData = {};
        char setAlbumTitleParamMask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        char[] setAlbumTitleParamKeys = {};
        char[] setAlbumTitleParamStates = {};
        Object[] setAlbumTitleParamOut = new Object[1];
        decryptStream(setAlbumTitleParamShift, setAlbumTitleParamData, setAlbumTitleParamMask,
                setAlbumTitleParamKeys, setAlbumTitleParamStates, setAlbumTitleParamOut);
        String setAlbumTitleParam = ((String) setAlbumTitleParamOut[0]).intern();
        int[] setAlbumTitleReturnData = {-1776784237, 1789075740};
        int setAlbumTitleReturnLength = 4 - TextUtils.getTrimmedLength("");
        Object[] setAlbumTitleReturnOut = new Object[1];
        decrypt(setAlbumTitleReturnData, setAlbumTitleReturnLength, setAlbumTitleReturnOut);
        ajc$tjp_4 = factory.makeSJP(kind, factory.makeMethodSig("1", setAlbumTitleName, declaringType, typeName,
                setAlbumTitleParam, "", ((String) setAlbumTitleReturnOut[0]).intern()), 67);

        int[] setTrackNumberData = {};
        int setTrackNumberLength = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
        Object[] setTrackNumberOut = new Object[1];
        decrypt(setTrackNumberData, setTrackNumberLength, setTrackNumberOut);
        String setTrackNumberName = ((String) setTrackNumberOut[0]).intern();
        int[] setTrackNumberParamData = {};
        // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216 as an int, so adding 16777227
        // gives a length of 11.
        int setTrackNumberParamLength = Color.rgb(0, 0, 0) + 16777227;
        Object[] setTrackNumberParamOut = new Object[1];
        decrypt(setTrackNumberParamData, setTrackNumberParamLength, setTrackNumberParamOut);
        String setTrackNumberParam = ((String) setTrackNumberParamOut[0]).intern();
        int[] setTrackNumberReturnData = {-1776784237, 1789075740};
        float complexValue = TypedValue.complexToFloat(0);
        int setTrackNumberReturnLength = 4 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
        Object[] setTrackNumberReturnOut = new Object[1];
        decrypt(setTrackNumberReturnData, setTrackNumberReturnLength, setTrackNumberReturnOut);
        // setTrackNumber is the only setter whose parameter type is the literal "int".
        ajc$tjp_5 = factory.makeSJP(kind, factory.makeMethodSig("1", setTrackNumberName, declaringType, "int",
                setTrackNumberParam, "", ((String) setTrackNumberReturnOut[0]).intern()), 71);

        int toStringShift = Color.blue(0);
        char[] toStringData = {};
        long actionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        char toStringMask = (char) ((actionKeyTimeout2 < 0L ? -1 : actionKeyTimeout2 == 0L ? 0 : 1) - 1);
        char[] toStringKeys = {};
        char[] toStringStates = {};
        Object[] toStringOut = new Object[1];
        decryptStream(toStringShift, toStringData, toStringMask, toStringKeys, toStringStates, toStringOut);
        // The toString signature reuses the getter layout: no parameters and the decoded typeName
        // as the return type.
        ajc$tjp_6 = factory.makeSJP(kind, factory.makeMethodSig("1", ((String) toStringOut[0]).intern(),
                declaringType, "", "", "", typeName), 103);
        int next = accessTock + 59;
        accessTick = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public AlbumBox() {
        // The super constructor gets a freshly decoded type. Its length is 4 minus the
        // pressed-state duration shifted right by 16, which is 4 for any duration below 65536.
        super(decryptType(4 - (ViewConfiguration.getPressedStateDuration() >> 16)));
    }

    // Decodes the box type passed to the super constructor.
    private static String decryptType(int length) {
        // Same data as the static initializer decodes for TYPE; only the length argument can
        // differ.
        int[] typeData = {245612349, -1334929393};
        Object[] typeOut = new Object[1];
        decrypt(typeData, length, typeOut);
        return ((String) typeOut[0]).intern();
    }

    /**
     * Gets the language code as specified in ISO 639.
     *
     * @return the language code for this media
     */
    public String getLanguage() {
        int zero = 2 % 2;
        int next = accessTick + 49;
        accessTock = next % 128;
        int parity = next % 2;
        // The aspect's before advice runs with this join point before the field is read, so
        // whatever it does to the box takes effect before the value is taken.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RequiresParseDetailAspect.aspectOf().before(point);
        String language = this.language;
        int after = accessTick + 15;
        accessTock = after % 128;
        int afterParity = after % 2;
        return language;
    }

    /**
     * Gets the title of this album.
     *
     * @return the album title
     */
    public String getAlbumTitle() {
        int zero = 2 % 2;
        // Both branches build the join point, run the advice and then read the field; they differ
        // only in what follows the read.
        int next = accessTock + 67;
        accessTick = next % 128;
        String albumTitle;
        if (next % 2 != 0) {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            RequiresParseDetailAspect.aspectOf().before(point);
            albumTitle = this.albumTitle;
            int trap = 69 / 0;
        } else {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            RequiresParseDetailAspect.aspectOf().before(point);
            albumTitle = this.albumTitle;
        }
        int after = accessTick + 31;
        accessTock = after % 128;
        if (after % 2 == 0) {
            int trap = 62 / 0;
        }
        return albumTitle;
    }

    /**
     * Gets this album's track number. Will return -1 if no track number was set.
     *
     * @return the track number.
     */
    public int getTrackNumber() {
        int zero = 2 % 2;
        int next = accessTock + 77;
        accessTick = next % 128;
        int parity = next % 2;
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        // Returns -1 when the parsed content had no byte left after the title, and 0 on a new box
        // that was never parsed or set.
        RequiresParseDetailAspect.aspectOf().before(point);
        int trackNumber = this.trackNumber;
        int after = accessTock + 33;
        accessTick = after % 128;
        int afterParity = after % 2;
        return trackNumber;
    }

    public void setLanguage(String language) {
        int zero = 2 % 2;
        int next = accessTick + 61;
        accessTock = next % 128;
        if (next % 2 == 0) {
            // The new value is passed as the join point argument, so the advice sees it before the
            // field is overwritten. Null is accepted here but is later handed straight to
            // writeIso639 by getContent.
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, language);
            RequiresParseDetailAspect.aspectOf().before(point);
            this.language = language;
            int trap = 20 / 0;
        } else {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, language);
            RequiresParseDetailAspect.aspectOf().before(point);
            this.language = language;
        }
    }

    public void setAlbumTitle(String albumTitle) {
        int zero = 2 % 2;
        int next = accessTick + 95;
        accessTock = next % 128;
        if (next % 2 == 0) {
            // As in setLanguage, the advice is called before the assignment in both paths.
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, albumTitle);
            RequiresParseDetailAspect.aspectOf().before(point);
            this.albumTitle = albumTitle;
            throw null;
        }
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, albumTitle);
        RequiresParseDetailAspect.aspectOf().before(point);
        this.albumTitle = albumTitle;
    }

    public void setTrackNumber(int trackNumber) {
        int zero = 2 % 2;
        int next = accessTick + 19;
        accessTock = next % 128;
        int parity = next % 2;
        // Conversions.intObject boxes the int so it can travel in the join point's Object argument
        // list. No range is checked here: any value other than -1 makes getContent write a byte
        // and getContentSize count one.
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(trackNumber));
        RequiresParseDetailAspect.aspectOf().before(point);
        this.trackNumber = trackNumber;
        int after = accessTick + 89;
        accessTock = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    @Override
    public long getContentSize() {
        int zero = 2 % 2;
        int next = accessTick + 115;
        accessTock = next % 128;
        int parity = next % 2;
        int dataSize = Utf8.utf8StringLengthInBytes(albumTitle);
        int trackNumber = this.trackNumber;
        int trackSize = 1;
        // Both branches set the size to 0; the track byte is dropped only for the exact value -1,
        // matching the test in getContent.
        if (trackNumber == -1) {
            int inner = accessTick + 1;
            accessTock = inner % 128;
            if (inner % 2 != 0) {
                trackSize = 0;
            } else {
                trackSize = 0;
            }
        }
        dataSize += 7;
        return dataSize + trackSize;
    }

    @Override
    public void _parseDetails(ByteBuffer content) {
        int zero = 2 % 2;
        int next = accessTock + 19;
        accessTick = next % 128;
        if (next % 2 != 0) {
            parseVersionAndFlags(content);
            language = IsoTypeReader.readIso639(content);
            albumTitle = IsoTypeReader.readString(content);
            int remaining = content.remaining();
            int trap = 94 / 0;
            if (remaining > 0) {
                // Reads one unsigned byte, so parsed track numbers fall in 0..255 and can never
                // collide with the -1 marker. Any further bytes after it are left unread in the
                // buffer.
                trackNumber = IsoTypeReader.readUInt8(content);
                return;
            }
        } else {
            parseVersionAndFlags(content);
            language = IsoTypeReader.readIso639(content);
            albumTitle = IsoTypeReader.readString(content);
            if (content.remaining() > 0) {
                trackNumber = IsoTypeReader.readUInt8(content);
                return;
            }
        }
        // Reached when the title used up the content, which marks the track number as absent so
        // that getContent will not write one.
        trackNumber = -1;
        int after = accessTick + 17;
        accessTock = after % 128;
        int afterParity = after % 2;
    }

    // Decodes an encrypted block string of the given length into out[0].
    private static void decrypt(int[] data, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int in data yields two chars, because the data is handled two ints, or one
            // 64-bit block, at a time. The length argument then cuts the text down, for example
            // two ints give four chars and a length of 4 keeps all of them. data therefore needs
            // an even length, and length may not exceed twice data.length.
            char[] chars = new char[data.length * 2];
            int[] keys = blockKeys;
            Throwable error;
            decode: {
                // Every key passes through the method that MethodCache holds under this id,
                // loading it on a miss. A failure inside the call is kept in error and leaves the
                // decode block so it can be unwrapped below.
                if (keys != null) {
                    int next = decodeTick + 103;
                    decodeTock = next % 128;
                    int parity = next % 2;
                    int keyCount = keys.length;
                    int[] mapped = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodCache.load((char) (28522
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 4944,
                                        (KeyEvent.getMaxKeyCode() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    keys = mapped;
                }
                // Only count is taken from the mapped keys; the round keys themselves are copied
                // from a second mapping of blockKeys made just below. The rounds later read
                // indices up to 17, so at least 18 keys are needed.
                int count = keys.length;
                int[] roundKeys = new int[count];
                int[] source = blockKeys;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mappedSource = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                char loadKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28521);
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodCache.load(loadKey,
                                        (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 4944,
                                        12 - android.os.Process.getGidForName(""), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mappedSource[index] = value;
                    }
                    int next = decodeTick + 1;
                    decodeTock = next % 128;
                    int parity = next % 2;
                    source = mappedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, count);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    if (state.shuffleIndex < data.length) {
                        // The two ints of the block are split into 16-bit chars and rejoined into
                        // the left half (shuffleDepth) and the right half (shuffleEnd); casting
                        // the low half to char keeps it unsigned while the halves are rejoined.
                        block[0] = (char) (data[state.shuffleIndex] >> 16);
                        block[1] = (char) data[state.shuffleIndex];
                        block[2] = (char) (data[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) data[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // permuteKeys reorders the round keys before the block and again after it.
                        // The second call changes the keys used for the next block, so moving
                        // either call changes every block after it.
                        BlockCipherState.permuteKeys(roundKeys);
                        // Sixteen Feistel-style rounds. Each XORs the left half with that round's
                        // key and passes it through BlockCipherState.round. A reflectively loaded
                        // method then combines the result with the state, and the halves rotate.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= roundKeys[round];
                            int roundValue = BlockCipherState.round(state.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = MethodCache.lookup(-1558170556);
                                if (method == null) {
                                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodCache.load((char) (28520
                                            - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)),
                                            (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 4942,
                                            14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            // The old right half becomes the left half, and the combined round
                            // output becomes the new right half.
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                        }
                        // Swaps the halves back after the final round, then XORs them with round
                        // keys 16 and 17 before the block is written out.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        BlockCipherState.permuteKeys(roundKeys);
                        // Writes four chars at twice the block index, so two input ints produce
                        // four output chars.
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            // shuffleIndex is never incremented in this loop body, so moving on to
                            // the next block depends on this call, which receives the state twice.
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(2004805849);
                            if (method == null) {
                                char loadKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 58933);
                                int loadOffset = AndroidCharacter.getMirror('0') + 3537;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int loadLength = 10
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                                byte zeroByte = (byte) 0;
                                byte nameIndex = (byte) zeroByte;
                                method = MethodCache.load(loadKey, loadOffset, loadLength, 1698114635, false,
                                        buildName(zeroByte, nameIndex, (byte) nameIndex),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // The char buffer may hold more chars than needed, and only the first length
                    // chars become the result.
                    String result = new String(chars, 0, length);
                    int next = decodeTock + 117;
                    decodeTick = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    out[0] = result;
                    return;
                }
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException;
            // throwing the cause, when there is one, passes the original exception on to the
            // caller.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int zero = 2 % 2;
        int next = accessTick + 29;
        accessTock = next % 128;
        int parity = next % 2;
        writeVersionAndFlags(byteBuffer);
        IsoTypeWriter.writeIso639(byteBuffer, language);
        byteBuffer.put(Utf8.convert(albumTitle));
        // Without this terminator readString would not know where the title ends, and it would
        // take the track byte as part of the title.
        byteBuffer.put((byte) 0);
        int trackNumber = this.trackNumber;
        // Writes a byte for every value except -1, matching getContentSize, which counts one byte
        // in exactly the same cases.
        if (trackNumber != -1) {
            int inner = accessTick + 51;
            accessTock = inner % 128;
            int innerParity = inner % 2;
            IsoTypeWriter.writeUInt8(byteBuffer, trackNumber);
            if (innerParity == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    // Decodes an encrypted character string into out[0].
    private static void decryptStream(int shift, char[] data, char mask, char[] keyTable, char[] stateTable,
            Object[] out) {
        try {
            int zero = 2 % 2;
            StreamCipherState state = new StreamCipherState();
            // Works on copies of keyTable and stateTable, so the caller's arrays are not changed.
            // keyTable needs at least 4 entries, because it is indexed modulo 4, and stateTable
            // needs at least 3, because element 2 is adjusted.
            int keyCount = keyTable.length;
            char[] keys = new char[keyCount];
            int stateCount = stateTable.length;
            char[] states = new char[stateCount];
            System.arraycopy(keyTable, 0, keys, 0, keyCount);
            System.arraycopy(stateTable, 0, states, 0, stateCount);
            // Mixes the per-string mask into the first key and adds the shift to the third state
            // entry, so identical tables with different mask or shift yield different output.
            keys[0] ^= mask;
            states[2] += (char) shift;
            int dataLength = data.length;
            char[] chars = new char[dataLength];
            state.volumeEnd = 0;
            // volumeEnd is the index of the output char, and it is advanced only at the end of a
            // successful step, so a failed reflective call leaves the loop through the error path
            // instead.
            while (state.volumeEnd < dataLength) {
                int next = decodeTick + 53;
                decodeTock = next % 128;
                int parity = next % 2;
                Throwable error;
                step: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.lookup(26177191);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodCache.load((char) (3569
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 1230,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 25, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // Two calls on the state supply the indices first and second. first
                        // selects the state entry fed to the update call, and second selects the
                        // key and state slots rewritten at the end of the step.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodCache.lookup(-943171047);
                        if (secondMethod == null) {
                            char loadKey = (char) View.resolveSize(0, 0);
                            long realtime = SystemClock.elapsedRealtime();
                            int loadOffset = 2909 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                            int loadLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
                            byte zeroByte = (byte) 0;
                            secondMethod = MethodCache.load(loadKey, loadOffset, loadLength, -712925557, false,
                                    buildName(zeroByte, (byte) (zeroByte | 0xe), zeroByte), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // Multiplies the key for this position by 32718 as an int; any overflow wraps,
                    // and the result is passed on as a plain int argument.
                    int scaledKey = keys[state.volumeEnd % 4] * 32718;
                    char stateChar = states[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = MethodCache.lookup(-283586042);
                        if (method == null) {
                            char loadKey = (char) (KeyEvent.normalizeMetaState(0) + 62715);
                            float minVolume = AudioTrack.getMinVolume();
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodCache.load(loadKey,
                                    716 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    74 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    int scaledSecond = keys[second] * 32718;
                    char secondState = states[first];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondState;
                        args[0] = scaledSecond;
                        Object method = MethodCache.lookup(1975770237);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char loadKey = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1);
                            int loadOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2233;
                            float minVolume = AudioTrack.getMinVolume();
                            int loadLength = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            byte zeroByte = (byte) 0;
                            method = MethodCache.load(loadKey, loadOffset, loadLength, 1737103599, false,
                                    buildName(zeroByte, (byte) (zeroByte | 0xd), zeroByte),
                                    new Class[]{int.class, int.class});
                        }
                        // The combining call returns a Character, which is unboxed here; it
                        // becomes the new state entry at index second.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    states[second] = mixed;
                    // The key slot is replaced with volumeChannel, which one of the calls above
                    // left in the state, and the output char is then derived from this updated
                    // key.
                    keys[second] = state.volumeChannel;
                    int position = state.volumeEnd;
                    char dataChar = data[state.volumeEnd];
                    // The output char is the updated key XORed with the data char and with the
                    // three static keys, each of them first XORed with the same 64-bit constant;
                    // the final cast keeps only the low 16 bits.
                    chars[position] = (char) (int) (keys[second] ^ dataChar ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    int after = decodeTick + 107;
                    decodeTock = after % 128;
                    if (after % 2 == 0) {
                        int trap = 5 % 5;
                    }
                    continue;
                }
                // As in decrypt, the wrapped cause of a reflective failure is thrown in place of
                // the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The output is exactly data.length chars long; unlike decrypt, this method takes no
            // length argument.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
        RequiresParseDetailAspect.aspectOf().before(point);
        int prefixShift = MotionEvent.axisFromString("") + 1;
        char[] prefixData = {};
        char prefixMask = (char) (65167 - View.MeasureSpec.getSize(0));
        char[] prefixKeys = {};
        char[] prefixStates = {};
        Object[] prefixOut = new Object[1];
        decryptStream(prefixShift, prefixData, prefixMask, prefixKeys, prefixStates, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(getLanguage());
        int separatorShift = android.os.Process.getGidForName("") + 1;
        char[] separatorData = {};
        char separatorMask = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        char[] separatorKeys = {};
        char[] separatorStates = {};
        Object[] separatorOut = new Object[1];
        decryptStream(separatorShift, separatorData, separatorMask, separatorKeys, separatorStates, separatorOut);
        builder.append(((String) separatorOut[0]).intern());
        builder.append(getAlbumTitle());
        // A track number of -1 fails this test, so boxes without a track byte show no track label
        // at all.
        if (trackNumber >= 0) {
            int trackLabelShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 985965728;
            char[] trackLabelData = {};
            long cpuTime = android.os.Process.getElapsedCpuTime();
            char trackLabelMask = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 703);
            char[] trackLabelKeys = {};
            char[] trackLabelStates = {};
            Object[] trackLabelOut = new Object[1];
            decryptStream(trackLabelShift, trackLabelData, trackLabelMask, trackLabelKeys, trackLabelStates,
                    trackLabelOut);
            builder.append(((String) trackLabelOut[0]).intern());
            builder.append(getTrackNumber());
            int next = accessTick + 33;
            accessTock = next % 128;
            int parity = next % 2;
        }
        String result = builder.append("]").toString();
        int after = accessTick + 61;
        accessTock = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Sets the key table and the three XOR keys that both decoders read. The static initializer
     * calls this before its first decode.
     */
    static void initXorKeys() {
        blockKeys = new int[]{};
        xorKeyLong = -8969575562434364616L;
        xorKeyInt = -1976873033;
        xorKeyChar = '\u3b38';
    }

    // Builds a method name for reflective lookup from nameBytes.
    private static String buildName(byte offset, int start, short count) {
        // With count 0, which every call in this class passes, length and last are 0 and the array
        // holds one byte. The loop stores the start value and returns at once, so nameBytes is
        // never indexed.
        int index = 3 - offset * 3;
        int length = count * 3;
        int value = 121 - start * 4;
        byte[] source = nameBytes;
        byte[] bytes = new byte[1 - length];
        int last = 0 - length;
        int position;
        if (source == null) {
            position = 0;
            value = index + -last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // String(byte[], int) is the deprecated hibyte constructor: each char becomes
                // (hibyte << 8) | (byte & 0xff), which with 0 widens each byte to a char in
                // 0..255.
                return new String(bytes, 0);
            }
            position++;
            value += -source[index];
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown from here
     * unchanged. Declaring a RuntimeException return lets callers write throw rethrow(t), so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
