/*
 * Reads and writes a box whose payload is a 16-bit entry count followed by that many font records,
 * each holding a 16-bit font id, an 8-bit name length and the name bytes. _parseDetails reads the
 * count and then calls FontRecord.parse once per record, appending each record to entries;
 * getContent writes the list size and then each record's bytes in list order, and getContentSize
 * adds 2 for the count to the sum of the records' getSize values. At class load the static block
 * sets the cipher keys, then decodes the type string and the two join points used by getEntries
 * and setEntries, all through decryptChars. Both accessors hand their join point to
 * RequiresParseDetailAspect.before before touching the list, and the static counters they update
 * are shared by every instance.
 */
package com.googlecode.mp4parser.boxes.threegpp26245;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher.CharCipherState;
import cipher.IndexState;
import cipher.MethodLoader;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.coremedia.iso.Utf8;
import com.googlecode.mp4parser.AbstractBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

/**
 * The FontTableBox gives the mapping between a font-ID and the name of the font.
 * <p/>
 * <pre>
 * <code>
 * aligned(8) class FontRecord
 * {
 * unsigned int(16) font ID;
 * unsigned int(8) fontname length;
 * unsigned int(8) font[fontname length];
 * }
 * aligned(8) class FontTableBox extends Box
 * {
 * unsigned int(16) entry-count;
 * FontRecord font-entry[entry-count];
 * }
 * </code>
 * </pre>
 */
public class FontTableBox extends AbstractBox {
    /**
     * Built in initJoinPoints and passed to Factory.makeJP in getEntries; it stays null until the
     * static initializer has run initJoinPoints.
     */
    private static JoinPoint.StaticPart entriesGetPoint = null;
    private static JoinPoint.StaticPart entriesSetPoint = null;
    /**
     * charKey, longKey and intKey are set by initKeys, and decryptChars XORs each output char with
     * all three after masking each with one shared long constant.
     */
    private static char charKey;
    private static long longKey;
    private static int intKey;
    /**
     * Read only by decodeBytes, which walks it from an index derived from its first argument.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    /**
     * Updated with "% 128" inside decryptChars; their values only feed further counter arithmetic.
     */
    private static int cipherCounterA;
    private static int cipherCounterB;
    /**
     * Written by the accessors and serialization methods of every instance, so these are
     * process-wide rather than per-box state.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    private static int initCounterA;
    private static int initCounterB;
    /**
     * Assigned once in the static block from the decoded text and interned.
     */
    public static final String TYPE;
    /**
     * Kept in file order; _parseDetails appends to this list rather than replacing it, so parsing
     * into the same instance twice would hold both sets of records.
     */
    List<FontRecord> entries = new LinkedList<>();

    static {
        encodedLength = 154;
        cipherCounterA = 0;
        cipherCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        initCounterA = 0;
        initCounterB = 1;
        // Must run before the first decryptChars call, because that method XORs every char with
        // the keys set here; left unset, they would still be zero.
        initKeys();
        char[] typeKey = {};
        char[] typeText = {};
        char[] typeSeed = {};
        char typeChar = (char) (TextUtils.indexOf("", "") + 45504);
        int typeOffset = TextUtils.indexOf("", "", 0, 0);
        Object[] typeOut = new Object[1];
        // decryptChars reports its result through typeOut[0], and the String cast on the next line
        // depends on that slot being filled.
        decryptChars(typeKey, typeText, typeSeed, typeChar, typeOffset, typeOut);
        TYPE = ((String) typeOut[0]).intern();
        // Runs after initKeys for the same reason: it also calls decryptChars, and the two static
        // parts it builds must exist before any instance calls getEntries or setEntries.
        initJoinPoints();
        int step = initCounterA + 117;
        initCounterB = step % 128;
        int parity = step % 2;
    }

    /**
     * Decodes the source-file name for an AspectJ Factory, then the kind, name, declaring type and
     * return type of the getter signature, and builds entriesGetPoint from them; the same is then
     * done for the setter, with its parameter types and names added. Each string comes from its
     * own decryptChars call, whose mask char and shift are computed from platform calls made with
     * fixed arguments.
     */
    private static void initJoinPoints() {
        int zero = 2 % 2;
        char[] sourceKey = {};
        char[] sourceText = {};
        char[] sourceSeed = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The char passed on is 24531 minus the sign (-1, 0 or 1) of the packed position returned
        // above.
        char sourceChar = (char) (24531 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int sourceOffset = -55280010 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] sourceOut = new Object[1];
        decryptChars(sourceKey, sourceText, sourceSeed, sourceChar, sourceOffset, sourceOut);
        String sourceFile = ((String) sourceOut[0]).intern();
        // One factory serves both static parts, so they share the same source name and declaring
        // class.
        Factory factory = new Factory(sourceFile, FontTableBox.class);
        char[] getterKindKey = {};
        char[] getterKindText = {};
        char[] getterKindSeed = {};
        char getterKindChar = (char) (38683 - View.resolveSize(0, 0));
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int getterKindOffset = quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1;
        Object[] getterKindOut = new Object[1];
        decryptChars(getterKindKey, getterKindText, getterKindSeed, getterKindChar, getterKindOffset, getterKindOut);
        String getterKind = ((String) getterKindOut[0]).intern();
        char[] getterNameKey = {};
        char[] getterNameText = {};
        char[] getterNameSeed = {};
        char getterNameChar = (char) ExpandableListView.getPackedPositionType(0L);
        int getterNameOffset = -1 - android.os.Process.getGidForName("");
        Object[] getterNameOut = new Object[1];
        decryptChars(getterNameKey, getterNameText, getterNameSeed, getterNameChar, getterNameOffset, getterNameOut);
        String getterName = ((String) getterNameOut[0]).intern();
        char[] getterTypeKey = {};
        char[] getterTypeText = {};
        char[] getterTypeSeed = {};
        char getterTypeChar = (char) (Color.rgb(0, 0, 0) + 16808883);
        int getterTypeOffset = ExpandableListView.getPackedPositionGroup(0L) - 1742654037;
        Object[] getterTypeOut = new Object[1];
        decryptChars(getterTypeKey, getterTypeText, getterTypeSeed, getterTypeChar, getterTypeOffset, getterTypeOut);
        String getterType = ((String) getterTypeOut[0]).intern();
        char[] getterReturnKey = {};
        char[] getterReturnText = {};
        char[] getterReturnSeed = {};
        char getterReturnChar = (char) (18478 - TextUtils.indexOf("", '0', 0));
        int getterReturnOffset = android.os.Process.myTid() >> 22;
        Object[] getterReturnOut = new Object[1];
        decryptChars(getterReturnKey, getterReturnText, getterReturnSeed, getterReturnChar, getterReturnOffset,
                getterReturnOut);
        // The "1" is the modifiers string, which as a reflect modifier bit means public; the empty
        // parameter, name and exception strings match a getter that takes no arguments. The last
        // argument is the line recorded for this static part.
        entriesGetPoint = factory.makeSJP(getterKind, factory.makeMethodSig("1", getterName, getterType, "", "", "",
                ((String) getterReturnOut[0]).intern()), 52);
        char[] setterKindKey = {};
        char[] setterKindText = {};
        char[] setterKindSeed = {};
        char setterKindChar = (char) (38683 - Drawable.resolveOpacity(0, 0));
        int setterKindOffset = TextUtils.indexOf("", "");
        Object[] setterKindOut = new Object[1];
        decryptChars(setterKindKey, setterKindText, setterKindSeed, setterKindChar, setterKindOffset, setterKindOut);
        String setterKind = ((String) setterKindOut[0]).intern();
        char[] setterNameKey = {};
        char[] setterNameText = {};
        char[] setterNameSeed = {};
        char setterNameChar = (char) View.MeasureSpec.getMode(0);
        int setterNameOffset = android.os.Process.getGidForName("") + 1;
        Object[] setterNameOut = new Object[1];
        decryptChars(setterNameKey, setterNameText, setterNameSeed, setterNameChar, setterNameOffset, setterNameOut);
        String setterName = ((String) setterNameOut[0]).intern();
        char[] setterTypeKey = {};
        char[] setterTypeText = {};
        char[] setterTypeSeed = {};
        char setterTypeChar = (char) (31667 - View.MeasureSpec.getSize(0));
        int setterTypeOffset = ExpandableListView.getPackedPositionType(0L) - 1742654037;
        Object[] setterTypeOut = new Object[1];
        decryptChars(setterTypeKey, setterTypeText, setterTypeSeed, setterTypeChar, setterTypeOffset, setterTypeOut);
        String setterType = ((String) setterTypeOut[0]).intern();
        char[] paramTypesKey = {};
        char[] paramTypesText = {};
        char[] paramTypesSeed = {};
        char paramTypesChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 18479);
        int paramTypesOffset = TextUtils.getTrimmedLength("");
        Object[] paramTypesOut = new Object[1];
        decryptChars(paramTypesKey, paramTypesText, paramTypesSeed, paramTypesChar, paramTypesOffset, paramTypesOut);
        String setterParamTypes = ((String) paramTypesOut[0]).intern();
        char[] paramNamesKey = {};
        char[] paramNamesText = {};
        char[] paramNamesSeed = {};
        char paramNamesChar = (char) (android.os.Process.myTid() >> 22);
        int paramNamesOffset = 457072766 - TextUtils.indexOf("", '0', 0);
        Object[] paramNamesOut = new Object[1];
        decryptChars(paramNamesKey, paramNamesText, paramNamesSeed, paramNamesChar, paramNamesOffset, paramNamesOut);
        String setterParamNames = ((String) paramNamesOut[0]).intern();
        char[] setterReturnKey = {};
        char[] setterReturnText = {};
        char[] setterReturnSeed = {};
        char setterReturnChar = (char) (View.MeasureSpec.getSize(0) + 53027);
        int setterReturnOffset = TextUtils.getOffsetAfter("", 0);
        Object[] setterReturnOut = new Object[1];
        decryptChars(setterReturnKey, setterReturnText, setterReturnSeed, setterReturnChar, setterReturnOffset,
                setterReturnOut);
        // Unlike the getter signature, this one carries the decoded parameter types and names,
        // since the setter takes the list as its single argument.
        entriesSetPoint = factory.makeSJP(setterKind, factory.makeMethodSig("1", setterName, setterType,
                setterParamTypes, setterParamNames, "", ((String) setterReturnOut[0]).intern()), 56);
        int step = flowCounterB + 113;
        flowCounterA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public FontTableBox() {
        // boxType is static, so it can run before the super constructor; it decodes the type again
        // rather than reading TYPE.
        super(boxType());
    }

    // Decodes the box type passed to the super constructor.
    private static String boxType() {
        char[] typeKey = {};
        char[] typeText = {};
        char[] typeSeed = {};
        char typeChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45504);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The shift is 1 minus the sign of the uptime, computed the same way as the sign tests in
        // initJoinPoints.
        int typeOffset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] typeOut = new Object[1];
        decryptChars(typeKey, typeText, typeSeed, typeChar, typeOffset, typeOut);
        return ((String) typeOut[0]).intern();
    }

    @Override
    public long getContentSize() {
        int zero = 2 % 2;
        int step = flowCounterA + 85;
        flowCounterB = step % 128;
        int parity = step % 2;
        int size = 2;
        // Iterates in the same order as getContent, so the computed size matches the bytes that
        // method writes.
        for (FontRecord fontRecord : entries) {
            size += fontRecord.getSize();
            int loopStep = flowCounterB + 43;
            flowCounterA = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        return size;
    }

    @Override
    public void _parseDetails(ByteBuffer content) {
        int zero = 2 % 2;
        int step = flowCounterA + 99;
        flowCounterB = step % 128;
        int parity = step % 2;
        int entryCount = IsoTypeReader.readUInt16(content);
        int nextStep = flowCounterB + 89;
        flowCounterA = nextStep % 128;
        int nextParity = nextStep % 2;
        // A count of zero reads nothing past the count and leaves entries as it was.
        for (int i = 0; i < entryCount; i++) {
            FontRecord fontRecord = new FontRecord();
            fontRecord.parse(content);
            entries.add(fontRecord);
        }
    }

    @Override
    public void getContent(ByteBuffer byteBuffer) {
        int zero = 2 % 2;
        int step = flowCounterA + 51;
        flowCounterB = step % 128;
        int parity = step % 2;
        // The count is written before the records because _parseDetails reads it first to know how
        // many records to parse.
        IsoTypeWriter.writeUInt16(byteBuffer, entries.size());
        for (FontRecord fontRecord : entries) {
            // Each record advances the buffer position past its own id, length byte and name
            // bytes.
            fontRecord.getContent(byteBuffer);
            int loopStep = flowCounterA + 47;
            flowCounterB = loopStep % 128;
            int loopParity = loopStep % 2;
        }
    }

    /**
     * Returns the live list field itself, not a copy, so changes the caller makes to it change
     * what getContent writes.
     */
    public List<FontRecord> getEntries() {
        int zero = 2 % 2;
        int step = flowCounterB + 41;
        flowCounterA = step % 128;
        List<FontRecord> entries;
        if (step % 2 != 0) {
            JoinPoint point = Factory.makeJP(entriesGetPoint, this, this);
            RequiresParseDetailAspect.aspectOf().before(point);
            entries = this.entries;
            int unused = 47 / 0;
        } else {
            JoinPoint point = Factory.makeJP(entriesGetPoint, this, this);
            // The aspect sees the join point before the field is read, so its check runs before
            // the list is returned.
            RequiresParseDetailAspect.aspectOf().before(point);
            entries = this.entries;
        }
        return entries;
    }

    /**
     * Stores the caller's list by reference; later changes to that list show up in getContentSize
     * and getContent.
     */
    public void setEntries(List<FontRecord> entries) {
        int zero = 2 % 2;
        int step = flowCounterB + 119;
        flowCounterA = step % 128;
        int parity = step % 2;
        // Unlike the getter, the new list is passed as the join-point argument, so the aspect can
        // see the value being set.
        JoinPoint point = Factory.makeJP(entriesSetPoint, this, this, entries);
        RequiresParseDetailAspect.aspectOf().before(point);
        // The assignment happens only after the aspect's before call has returned; if the aspect
        // throws, the old list is kept.
        this.entries = entries;
        int endStep = flowCounterB + 39;
        flowCounterA = endStep % 128;
        int endParity = endStep % 2;
    }

    // Decrypts an encoded string and stores it in out[0].
    private static void decryptChars(char[] key, char[] text, char[] seed, char mask, int shift, Object[] out) {
        try {
            int zero = 2 % 2;
            // The state object carries the current position and a value that the loaded methods
            // update; it is passed to them on each step.
            CharCipherState state = new CharCipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            // Copies are worked on so the caller's seed and key arrays are never altered by the
            // mask, the shift or the per-char updates below.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            // The mask is folded into the first seed char and the shift into the third key char
            // before any output char is made.
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) shift;
            int textLength = text.length;
            char[] plain = new char[textLength];
            // Position 0 is set here, and the loop below advances it with state.index++ after each
            // char is produced.
            state.index = 0;
            int step = cipherCounterA + 81;
            cipherCounterB = step % 128;
            if (step % 2 == 0) {
                int unused = 5 / 2;
            }
            // Makes one output char per char of text, so the result has exactly text.length chars.
            while (state.index < textLength) {
                int loopStep = cipherCounterA + 45;
                cipherCounterB = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable error;
                failed: {
                    int keyIndex;
                    int seedIndex;
                    try {
                        Object[] keyIndexArgs = {state};
                        // Each reflective step looks up its method in MethodLoader's cache by an
                        // int id; only on a miss is MethodLoader.load called, with parameter types
                        // that match the arguments passed to invoke.
                        Object keyIndexMethod = MethodLoader.cached(26177191);
                        if (keyIndexMethod == null) {
                            char loaderChar = (char) ((android.os.Process.myPid() >> 22) + 3569);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            keyIndexMethod = MethodLoader.load(loaderChar,
                                    1229 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23,
                                    331786805, false, "", new Class[]{Object.class});
                        }
                        // invoke is given a null receiver, so the loaded method must be static.
                        // The result is unboxed from Integer, and a wrong result type throws
                        // ClassCastException, which is caught below like any other failure.
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                        Object[] seedIndexArgs = {state};
                        Object seedIndexMethod = MethodLoader.cached(-943171047);
                        if (seedIndexMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char loaderChar = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            float minVolume = AudioTrack.getMinVolume();
                            int loaderOffset = 2908 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int loaderLength = Color.rgb(0, 0, 0) + 16777227;
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            seedIndexMethod = MethodLoader.load(loaderChar, loaderOffset, loaderLength, -712925557,
                                    false, decodeBytes(first, second, (byte) (second + 1)),
                                    new Class[]{Object.class});
                        }
                        seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedIndexArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        // Leaves the labelled block with the throwable saved, so the unwrapping
                        // code after it runs instead of the char update.
                        break failed;
                    }
                    // Seed positions cycle through the first four chars; for example, index 5 uses
                    // seedCopy[1].
                    int mixed = seedCopy[state.index % 4] * 32718;
                    char keyChar = keyCopy[keyIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) keyChar;
                        mixArgs[1] = mixed;
                        mixArgs[0] = state;
                        Object mixMethod = MethodLoader.cached(-283586042);
                        if (mixMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            mixMethod = MethodLoader.load((char) (62716
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0') + 717,
                                    73 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // Uses the seed index from the second loaded method, not the cycling index
                    // used for the mix step.
                    int seedMixed = seedCopy[seedIndex] * 32718;
                    char currentKeyChar = keyCopy[keyIndex];
                    char newKeyChar;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) currentKeyChar;
                        combineArgs[0] = seedMixed;
                        Object combineMethod = MethodLoader.cached(1975770237);
                        if (combineMethod == null) {
                            char loaderChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            int loaderOffset = 2232 - ImageFormat.getBitsPerPixel(0);
                            int loaderLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            combineMethod = MethodLoader.load(loaderChar, loaderOffset, loaderLength, 1737103599,
                                    false, decodeBytes(first, second, (byte) second),
                                    new Class[]{int.class, int.class});
                        }
                        // The combine result is unboxed as a Character and becomes the new key
                        // char at the seed index.
                        newKeyChar = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // Both copies are updated before the output char is made, so
                    // seedCopy[seedIndex] in the XOR below is the value just taken from the state.
                    keyCopy[seedIndex] = newKeyChar;
                    seedCopy[seedIndex] = state.value;
                    int position = state.index;
                    char cipherChar = text[state.index];
                    // The three key terms are the same for every position; only the seed char and
                    // the cipher char change from char to char. The whole XOR is narrowed to char,
                    // keeping its low 16 bits.
                    plain[position] = (char) (int) (seedCopy[seedIndex] ^ cipherChar ^ (longKey ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the invoked method in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original failure.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached only after every position has been filled.
            out[0] = new String(plain);
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Package-private and idempotent: calling it again only reassigns the same constants.
     */
    static void initKeys() {
        longKey = -8969575562434364616L;
        intKey = 2131966776;
        charKey = '\u5262';
    }

    /**
     * Builds lengthSeed*4 + 1 bytes. The first byte is 69 - valueSeed*4, and each later byte is
     * the previous value minus a byte of encodedBytes read from index offsetSeed + 5 onward. The
     * String(byte[], int) constructor puts the given high byte, here 0, above each byte, so every
     * char lies between 0 and 255. When lengthSeed is 0, the one byte is stored and the method
     * returns before source is read.
     */
    private static String decodeBytes(int offsetSeed, byte lengthSeed, short valueSeed) {
        int index = offsetSeed + 4;
        byte[] source = encodedBytes;
        int last = lengthSeed * 4;
        int value = 69 - valueSeed * 4;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            // The array holds last + 1 bytes, so stopping when position equals last fills it
            // exactly.
            if (position == last) {
                return new String(bytes, 0);
            }
            position++;
            value = -source[index] + value;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any throwable, checked or not, is thrown
     * as is. The declared return type lets callers write "throw sneakyThrow(...)" so the compiler
     * sees that the statement never completes.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One entry of the table. On the wire it takes 2 bytes for the id, 1 byte for the name length
     * and the name's UTF-8 bytes, which is why getSize adds 3 to the byte length of the name.
     */
    public static class FontRecord {
        private static final byte[] encodedBytes = {};
        private static final int encodedLength;
        private static int cipherCounterA;
        private static int cipherCounterB;
        private static int flowCounterA;
        private static int flowCounterB;
        private static char[] charKeys;
        private static long longKey;
        /**
         * Read as an unsigned 16-bit value, so a parsed id lies between 0 and 65535.
         */
        int fontId;
        /**
         * Its UTF-8 length is written as a single byte, so only names up to 255 encoded bytes fit
         * the format.
         */
        String fontname;

        static {
            encodedLength = 124;
            cipherCounterA = 0;
            cipherCounterB = 1;
            flowCounterA = 0;
            flowCounterB = 1;
            charKeys = new char[]{};
            longKey = 7097243478191300400L;
        }

        /**
         * Leaves both fields unset until parse fills them.
         */
        public FontRecord() {}

        public FontRecord(int fontId, String fontname) {
            this.fontId = fontId;
            this.fontname = fontname;
        }

        /**
         * Reads in wire order: the id first, then the length byte, then that many name bytes.
         */
        public void parse(ByteBuffer byteBuffer) {
            int zero = 2 % 2;
            int step = flowCounterB + 21;
            flowCounterA = step % 128;
            int parity = step % 2;
            fontId = IsoTypeReader.readUInt16(byteBuffer);
            // The inner readUInt8 runs first as an argument, so the length byte is consumed before
            // the name bytes are read.
            fontname = IsoTypeReader.readString(byteBuffer, IsoTypeReader.readUInt8(byteBuffer));
            int endStep = flowCounterB + 3;
            flowCounterA = endStep % 128;
            int endParity = endStep % 2;
        }

        // Decrypts an encoded string of the given length and stores it in out[0].
        private static void decryptString(char mask, int length, int offset, Object[] out) {
            try {
                int zero = 2 % 2;
                IndexState state = new IndexState();
                // Values are gathered as longs in the first pass and narrowed to chars only in the
                // second.
                long[] decoded = new long[length];
                state.index = 0;
                Throwable error;
                // The loop relies on the loaded advance method to move state.index, since nothing
                // in this method increments it; the first pass ends when the index reaches length,
                // and a length of 0 passes the check at once without calling any loaded method.
                failed: while (true) {
                    if (state.index >= length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            // The cast keeps the low 16 bits of each decoded long.
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] advanceArgs = {state, state};
                                Object advanceMethod = MethodLoader.cached(-1735352777);
                                if (advanceMethod == null) {
                                    char loaderChar = (char) (View.getDefaultSize(0, 0) + 58575);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    advanceMethod = MethodLoader.load(loaderChar,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 1219, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int copyStep = cipherCounterB + 81;
                            // This is the only place this method changes cipherCounterA, so the
                            // branch chosen below is the same for every position within one call.
                            cipherCounterA = copyStep % 128;
                            int copyParity = copyStep % 2;
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    int step = cipherCounterA + 17;
                    cipherCounterB = step % 128;
                    // Even and odd steps differ only in how charKeys is indexed: offset shifted
                    // right by the position here, offset plus the position in the else branch.
                    if (step % 2 == 0) {
                        int position = state.index;
                        char keyChar = charKeys[offset >> position];
                        long scrambled;
                        try {
                            Object[] scrambleArgs = {(int) keyChar};
                            Object scrambleMethod = MethodLoader.cached(1132670640);
                            if (scrambleMethod == null) {
                                scrambleMethod = MethodLoader.load((char) (58575
                                        - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1218,
                                        12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            // The scramble method turns one key char into a long, which the decode
                            // method then combines with the position, longKey and the mask.
                            scrambled = (Long) ((Method) scrambleMethod).invoke(null, scrambleArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            // Leaves the pass loop with the throwable saved, so it is unwrapped
                            // and rethrown after the loop.
                            break;
                        }
                        long positionValue = position;
                        long key = longKey;
                        long decodedValue;
                        try {
                            Object[] decodeArgs = new Object[4];
                            decodeArgs[3] = (int) mask;
                            decodeArgs[2] = key;
                            decodeArgs[1] = positionValue;
                            decodeArgs[0] = scrambled;
                            Object decodeMethod = MethodLoader.cached(617652916);
                            if (decodeMethod == null) {
                                char loaderChar = (char) Color.blue(0);
                                int loaderOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 2909;
                                int loaderLength = 11 - (android.os.Process.myTid() >> 22);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                decodeMethod = MethodLoader.load(loaderChar, loaderOffset, loaderLength, 916022822,
                                        false, decodeBytes(first, second, (byte) second),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedValue = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // Stored at the position read before the call, since the advance call
                        // below changes state.index.
                        decoded[position] = decodedValue;
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advanceMethod = MethodLoader.cached(-1735352777);
                            if (advanceMethod == null) {
                                char loaderChar = (char) (58575 - (android.os.Process.myPid() >> 22));
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                advanceMethod = MethodLoader.load(loaderChar,
                                        1217 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        12 - TextUtils.indexOf("", "", 0), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            // Starts the next pass, which first checks whether every position has
                            // been filled.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    } else {
                        int position = state.index;
                        // Here each position reads the key char at offset + position, so the call
                        // needs charKeys to hold at least offset + length chars.
                        char keyChar = charKeys[offset + position];
                        long scrambled;
                        try {
                            Object[] scrambleArgs = {(int) keyChar};
                            Object scrambleMethod = MethodLoader.cached(1132670640);
                            if (scrambleMethod == null) {
                                char loaderChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58575);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                scrambleMethod = MethodLoader.load(loaderChar,
                                        1217 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        12 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            scrambled = (Long) ((Method) scrambleMethod).invoke(null, scrambleArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        long positionValue = position;
                        long key = longKey;
                        long decodedValue;
                        try {
                            Object[] decodeArgs = new Object[4];
                            decodeArgs[3] = (int) mask;
                            decodeArgs[2] = key;
                            decodeArgs[1] = positionValue;
                            decodeArgs[0] = scrambled;
                            Object decodeMethod = MethodLoader.cached(617652916);
                            if (decodeMethod == null) {
                                char loaderChar = (char) (Color.rgb(0, 0, 0) + 16777216);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int loaderOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 2907;
                                int loaderLength = 11 - Color.blue(0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                decodeMethod = MethodLoader.load(loaderChar, loaderOffset, loaderLength, 916022822,
                                        false, decodeBytes(first, second, (byte) second),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedValue = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        decoded[position] = decodedValue;
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advanceMethod = MethodLoader.cached(-1735352777);
                            if (advanceMethod == null) {
                                advanceMethod = MethodLoader.load((char) (58575
                                        - (ViewConfiguration.getTouchSlop() >> 8)),
                                        1218 - TextUtils.getCapsMode("", 0, 0),
                                        12 - (ViewConfiguration.getTapTimeout() >> 16), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reached only when an advance call failed, so error is set before the
                    // unwrapping code below reads it.
                    break;
                }
                // As in decryptChars, an InvocationTargetException is unwrapped so the original
                // failure is the one thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Writes the same three fields parse reads, in the same order.
         */
        public void getContent(ByteBuffer byteBuffer) {
            int zero = 2 % 2;
            int step = flowCounterB + 81;
            flowCounterA = step % 128;
            int parity = step % 2;
            IsoTypeWriter.writeUInt16(byteBuffer, fontId);
            // The length byte counts UTF-8 bytes, not chars, so a name such as "é" is written with
            // length 2.
            IsoTypeWriter.writeUInt8(byteBuffer, Utf8.utf8StringLengthInBytes(fontname));
            byteBuffer.put(Utf8.convert(fontname));
            int endStep = flowCounterB + 45;
            flowCounterA = endStep % 128;
            if (endStep % 2 != 0) {
                int unused = 3 / 0;
            }
        }

        /**
         * Matches the bytes getContent writes: 2 for the id, 1 for the length and the UTF-8 length
         * of the name, so "Times" gives 8.
         */
        public int getSize() {
            int zero = 2 % 2;
            int step = flowCounterB + 5;
            flowCounterA = step % 128;
            int parity = step % 2;
            int size = Utf8.utf8StringLengthInBytes(fontname) + 3;
            int endStep = flowCounterA + 35;
            flowCounterB = endStep % 128;
            if (endStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return size;
        }

        @Override
        public String toString() {
            int zero = 2 % 2;
            // The mask, length and offset passed to decryptString come from platform calls made
            // with fixed arguments; the length sets how many chars the decoded prefix has.
            char prefixMask = (char) (KeyEvent.normalizeMetaState(0) + 41735);
            int prefixLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
            int prefixOffset = Drawable.resolveOpacity(0, 0);
            Object[] prefixOut = new Object[1];
            decryptString(prefixMask, prefixLength, prefixOffset, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            // The id is appended as a decimal number between the decoded prefix and the decoded
            // separator.
            StringBuilder builder = new StringBuilder(prefix).append(fontId);
            char separatorMask = (char) (MotionEvent.axisFromString("") + 1);
            int separatorLength = 11 - TextUtils.indexOf("", '0', 0);
            int separatorOffset = 18 - TextUtils.indexOf("", "", 0);
            Object[] separatorOut = new Object[1];
            decryptString(separatorMask, separatorLength, separatorOffset, separatorOut);
            // The name is appended as stored, followed by a literal closing quote and brace.
            String result = builder.append(((String) separatorOut[0]).intern()).append(fontname).append("'}").toString();
            int step = flowCounterB + 121;
            flowCounterA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        /**
         * Builds 1 - lengthSeed*4 bytes, starting from 107 - valueSeed*3 and reading encodedBytes
         * from index 4 - offsetSeed*3 onward. Every call in this class passes zeros, so one byte
         * is stored and the method returns before source is read.
         */
        private static String decodeBytes(int offsetSeed, byte valueSeed, byte lengthSeed) {
            int index = 4 - offsetSeed * 3;
            byte[] source = encodedBytes;
            int lengthFactor = lengthSeed * 4;
            int value = 107 - valueSeed * 3;
            byte[] bytes = new byte[1 - lengthFactor];
            int last = 0 - lengthFactor;
            int position = -1;
            if (source == null) {
                value = index + -value;
                index++;
            }
            while (true) {
                position++;
                bytes[position] = (byte) value;
                if (position == last) {
                    return new String(bytes, 0);
                }
                // Each later byte is the previous value minus the next source byte, narrowed to a
                // byte when stored.
                value += -source[index];
                index++;
            }
        }

        /**
         * Same erasure-based rethrow as the outer class, so decryptString can throw checked causes
         * without declaring them.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
