/*
 * Holds a table of 64-bit chunk offsets. _parseDetails reads it from a ByteBuffer as version and
 * flags, a 32-bit count, then that many 8-byte values; getContent writes the same layout back, and
 * getContentSize reports its byte count. The offset getter and setter first pass a join point to
 * RequiresParseDetailAspect. Class initialization produces TYPE, the source-file name and two
 * method signatures through decode, which needs cipherTable and cipherKey from initCipherTable. So
 * the static block runs initCipherTable, then decode, then ajc$preClinit. Several static counters
 * are advanced on most calls and kept below 128.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.RequiresParseDetailAspect;
import com.googlecode.mp4parser.util.CastUtils;

import java.lang.reflect.Method;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import support.MethodLookup;
import support.PairState;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

/**
 * Keeps the offsets as a long array and moves each one as an 8-byte unsigned value. The superclass
 * receives its box type from boxType at construction.
 */
public class ChunkOffset64BitBox extends ChunkOffsetBox {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Character grid read by decode: a cell at row r and column c sits at index r * key + c, with
     * the transformed cipherKey as the row width. Only initCipherTable assigns it.
     */
    private static char[] cipherTable;
    /**
     * Passed through a reflected transform in decode to get the grid width and the modulus for
     * column shifts.
     */
    private static char cipherKey;
    /**
     * Delta source for buildName. It is only indexed when a name longer than one byte is
     * requested.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeCounter and decodeToggle are advanced by decode. Each new value is taken % 128, so
     * both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * flowCounter and flowStep are advanced by the accessors, getContentSize, _parseDetails and
     * getContent, always reduced % 128.
     */
    private static int flowCounter;
    private static int flowStep;
    /**
     * Advanced once by the static initializer after the join point parts are built.
     */
    private static int initCounter;
    private static int initToggle;
    /**
     * Interned result of one decode call made during class initialization.
     */
    public static final String TYPE;
    /**
     * One entry per chunk. Its length is the count that getContent writes and that getContentSize
     * uses.
     */
    private long[] chunkOffsets;

    static {
        nameSeed = 243;
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowStep = 1;
        initCounter = 0;
        initToggle = 1;
        // Must come before the first decode call, because decode reads cipherTable and cipherKey
        // and does not set them itself.
        initCipherTable();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Five minus the sign of the timeout. A positive timeout gives 4, and a zero timeout gives
        // 5.
        int typeLength = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        float maxVolume = AudioTrack.getMaxVolume();
        byte typeOffset = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 110);
        char[] typeChars = {};
        Object[] typeOut = new Object[1];
        // decode returns nothing and leaves its string in typeOut[0], which is read back on the
        // next line.
        decode(typeLength, typeOffset, typeChars, typeOut);
        TYPE = ((String) typeOut[0]).intern();
        // Builds ajc$tjp_0 and ajc$tjp_1. getChunkOffsets and setChunkOffsets hand these to
        // Factory.makeJP, so this has to finish during class initialization, before any instance
        // is used.
        ajc$preClinit();
        int step = initCounter + 63;
        initToggle = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Creates one Factory for this class and two static join point parts, one for the getter and
     * one for the setter. Every string they need is decoded here, in a fixed order.
     */
    private static void ajc$preClinit() {
        int i = 2 % 2;
        int fileLength = View.combineMeasuredStates(0, 0) + 24;
        byte fileOffset = (byte) (105 - KeyEvent.keyCodeFromString(""));
        char[] fileChars = {};
        Object[] fileOut = new Object[1];
        decode(fileLength, fileOffset, fileChars, fileOut);
        String sourceFile = ((String) fileOut[0]).intern();
        // The Factory pairs the decoded source-file name with this class. Both static parts below
        // come from it.
        Factory factory = new Factory(sourceFile, ChunkOffset64BitBox.class);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int getterKindLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15;
        byte getterKindOffset = (byte) (TextUtils.lastIndexOf("", '0') + 69);
        char[] getterKindChars = {};
        Object[] getterKindOut = new Object[1];
        decode(getterKindLength, getterKindOffset, getterKindChars, getterKindOut);
        String getterKind = ((String) getterKindOut[0]).intern();
        int getterNameLength = KeyEvent.keyCodeFromString("") + 15;
        byte getterNameOffset = (byte) (View.resolveSizeAndState(0, 0, 0) + 78);
        char[] getterNameChars = {};
        Object[] getterNameOut = new Object[1];
        decode(getterNameLength, getterNameOffset, getterNameChars, getterNameOut);
        String getterName = ((String) getterNameOut[0]).intern();
        int getterTypeLength = Gravity.getAbsoluteGravity(0, 0) + 43;
        byte getterTypeOffset = (byte) (TextUtils.lastIndexOf("", '0') + 102);
        char[] getterTypeChars = {};
        Object[] getterTypeOut = new Object[1];
        decode(getterTypeLength, getterTypeOffset, getterTypeChars, getterTypeOut);
        // The getter's part uses a method signature with modifiers "1", a decoded name and
        // declaring type, and empty parameter, exception and return entries.
        ajc$tjp_0 = factory.makeSJP(getterKind,
                factory.makeMethodSig("1", getterName, ((String) getterTypeOut[0]).intern(), "", "", "", ""),
                23);
        int setterKindLength = ExpandableListView.getPackedPositionType(0L) + 16;
        byte setterKindOffset = (byte) (68 - (ViewConfiguration.getTapTimeout() >> 16));
        char[] setterKindChars = {};
        Object[] setterKindOut = new Object[1];
        decode(setterKindLength, setterKindOffset, setterKindChars, setterKindOut);
        String setterKind = ((String) setterKindOut[0]).intern();
        int setterNameLength = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
        byte setterNameOffset = (byte) (Color.green(0) + 87);
        char[] setterNameChars = {};
        Object[] setterNameOut = new Object[1];
        decode(setterNameLength, setterNameOffset, setterNameChars, setterNameOut);
        String setterName = ((String) setterNameOut[0]).intern();
        int setterTypeLength = ExpandableListView.getPackedPositionGroup(0L) + 43;
        byte setterTypeOffset = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 101);
        char[] setterTypeChars = {};
        Object[] setterTypeOut = new Object[1];
        decode(setterTypeLength, setterTypeOffset, setterTypeChars, setterTypeOut);
        String setterDeclaringType = ((String) setterTypeOut[0]).intern();
        int paramNamesLength = 12 - TextUtils.indexOf("", "", 0);
        byte paramNamesOffset = (byte) (ExpandableListView.getPackedPositionChild(0L) + 109);
        char[] paramNamesChars = {};
        Object[] paramNamesOut = new Object[1];
        decode(paramNamesLength, paramNamesOffset, paramNamesChars, paramNamesOut);
        String setterParamNames = ((String) paramNamesOut[0]).intern();
        int returnTypeLength = View.MeasureSpec.getSize(0) + 4;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte returnTypeOffset = (byte) (63 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        char[] returnTypeChars = {};
        Object[] returnTypeOut = new Object[1];
        decode(returnTypeLength, returnTypeOffset, returnTypeChars, returnTypeOut);
        // Unlike the getter's part, the setter's part also carries decoded parameter names and a
        // decoded return type.
        ajc$tjp_1 = factory.makeSJP(setterKind,
                factory.makeMethodSig("1", setterName, setterDeclaringType, "", setterParamNames, "",
                        ((String) returnTypeOut[0]).intern()),
                28);
        // Same rolling update as elsewhere: add a constant to one counter and store the result %
        // 128 in the other.
        int step = flowStep + 109;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * boxType runs its own decode on every construction and hands the interned string to
     * ChunkOffsetBox.
     */
    public ChunkOffset64BitBox() {
        super(boxType());
    }

    // Decodes the box type passed to the superclass constructor.
    private static String boxType() {
        // The length is 4 plus Drawable.resolveOpacity(0, 0). The offset is 111 plus the upper
        // bits of the maximum key code.
        int length = Drawable.resolveOpacity(0, 0) + 4;
        byte offset = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 111);
        char[] chars = {};
        Object[] out = new Object[1];
        decode(length, offset, chars, out);
        return ((String) out[0]).intern();
    }

    /**
     * Returns the stored array itself, not a copy. The aspect's before advice runs first, with
     * this instance as both the this object and the target.
     */
    @Override
    public long[] getChunkOffsets() {
        int i = 2 % 2;
        int step = flowStep + 57;
        flowCounter = step % 128;
        int parity = step % 2;
        // Both object arguments are this, so the advice sees the box as caller and callee.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RequiresParseDetailAspect.aspectOf().before(point);
        long[] chunkOffsets = this.chunkOffsets;
        int nextStep = flowCounter + 85;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return chunkOffsets;
    }

    /**
     * Stores the caller's array by reference. The join point carries that array as its argument,
     * so the advice sees the new value before the field changes.
     */
    @Override
    public void setChunkOffsets(long[] chunkOffsets) {
        int i = 2 % 2;
        int step = flowCounter + 105;
        flowStep = step % 128;
        if (step % 2 == 0) {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, chunkOffsets);
            RequiresParseDetailAspect.aspectOf().before(point);
            this.chunkOffsets = chunkOffsets;
            throw null;
        }
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, chunkOffsets);
        RequiresParseDetailAspect.aspectOf().before(point);
        // Callers that modify the array afterwards also change what getContent writes and what
        // getContentSize reports.
        this.chunkOffsets = chunkOffsets;
    }

    /**
     * The size is 4 bytes of version and flags, 4 bytes of count, and 8 bytes per offset. For 3
     * offsets that is 3 * 8 + 8 = 32 bytes.
     */
    @Override
    public long getContentSize() {
        int i = 2 % 2;
        int current = flowStep;
        int step = current + 117;
        flowCounter = step % 128;
        int parity = step % 2;
        // The multiplication is done in int on the array length and then widened to long.
        long size = chunkOffsets.length * 8 + 8;
        int nextStep = current + 105;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return size;
    }

    /**
     * Reads in the order getContent writes: version and flags, a 32-bit count, then the offsets.
     * Each offset read advances the buffer by 8 bytes.
     */
    @Override
    public void _parseDetails(ByteBuffer buffer) {
        int i = 2 % 2;
        int step = flowStep + 101;
        flowCounter = step % 128;
        int count;
        int index;
        if (step % 2 != 0) {
            parseVersionAndFlags(buffer);
            // The unsigned 32-bit count is converted to int by CastUtils.l2i and then checked
            // against the remaining bytes before the array is allocated.
            count = checkedCount(buffer, CastUtils.l2i(IsoTypeReader.readUInt32(buffer)));
            chunkOffsets = new long[count];
            index = 1;
        } else {
            parseVersionAndFlags(buffer);
            count = checkedCount(buffer, CastUtils.l2i(IsoTypeReader.readUInt32(buffer)));
            chunkOffsets = new long[count];
            index = 0;
        }
        // Fills entries from index up to count. Each readUInt64 consumes 8 bytes, and checkedCount
        // has already verified that enough bytes remain.
        for (; index < count; index++) {
            chunkOffsets[index] = IsoTypeReader.readUInt64(buffer);
        }
        int nextStep = flowCounter + 29;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Rejects a negative count and any count needing more than the remaining bytes at 8 per entry.
     * For example, with 20 bytes left the limit is 20 / 8 = 2, so a count of 3 throws
     * BufferUnderflowException before any allocation.
     */
    private static int checkedCount(ByteBuffer buffer, int count) {
        if (count < 0 || count > buffer.remaining() / 8) {
            throw new BufferUnderflowException();
        }
        return count;
    }

    @Override
    public void getContent(ByteBuffer buffer) {
        int i = 2 % 2;
        // Writes the exact layout _parseDetails reads, so output from this method parses back to
        // the same array.
        writeVersionAndFlags(buffer);
        // The count comes from the array length, which keeps the header consistent with the number
        // of values written below.
        IsoTypeWriter.writeUInt32(buffer, this.chunkOffsets.length);
        long[] chunkOffsets = this.chunkOffsets;
        int length = chunkOffsets.length;
        int step = flowStep + 59;
        flowCounter = step % 128;
        int parity = step % 2;
        // Each offset is written as an 8-byte unsigned value in array order.
        for (int index = 0; index < length; index++) {
            IsoTypeWriter.writeUInt64(buffer, chunkOffsets[index]);
        }
        int nextStep = flowStep + 101;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = 86 / 0;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(int length, byte offset, char[] input, Object[] out) {
        // Every Throwable raised inside is passed to rethrowUnchecked, so checked reflection
        // exceptions leave this method undeclared.
        try {
            int i = 2 % 2;
            // Shared scratch for the pair loop: the current index, the two input chars, and their
            // rows and columns. The reflected helpers receive it and read or update it.
            PairState state = new PairState();
            char[] table = cipherTable;
            Throwable error;
            decoding: {
                // When a table exists, each cell is mapped through a reflected int-to-Character
                // method into a fresh array. cipherTable itself is never modified.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int step = decodeCounter + 125;
                        decodeToggle = step % 128;
                        if (step % 2 == 0) {
                            char c = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) c};
                                // The reflected method is looked up by id in MethodLookup's cache
                                // first. MethodLookup.loadMethod is called only on a cache miss,
                                // with a name from buildName and one int parameter.
                                Object method = MethodLookup.cachedMethod(84408676);
                                if (method == null) {
                                    char lookupChar = (char) (64330 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int lookupOffset = 3447 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    int lookupLength = 25 - (byte) KeyEvent.getModifierMetaStateMask();
                                    byte start = (byte) 0;
                                    byte factor = (byte) start;
                                    method = MethodLookup.loadMethod(lookupChar, lookupOffset, lookupLength, 391003638,
                                            false, buildName(start, factor, (byte) factor), new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decoding;
                            }
                            decodedTable[index] = decoded;
                            continue;
                        }
                        char c = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodLookup.cachedMethod(84408676);
                            if (method == null) {
                                char lookupChar = (char) (64329 - TextUtils.lastIndexOf("", '0', 0));
                                int lookupOffset = TextUtils.indexOf("", "") + 3447;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int lookupLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 25;
                                byte start = (byte) 0;
                                byte factor = (byte) start;
                                method = MethodLookup.loadMethod(lookupChar, lookupOffset, lookupLength, 391003638, false,
                                        buildName(start, factor, (byte) factor), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // An exception with a cause, such as an InvocationTargetException from
                            // Method.invoke, is replaced by its cause, so callers see the
                            // exception the target raised.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        decodedTable[index] = decoded;
                        index++;
                    }
                    table = decodedTable;
                }
                // The key goes through the same reflected int-to-Character method as the table
                // cells. The result sets both the grid width and the modulus for column shifts.
                char keySource = cipherKey;
                char key;
                try {
                    Object[] args = {(int) keySource};
                    Object method = MethodLookup.cachedMethod(84408676);
                    if (method == null) {
                        char lookupChar = (char) (64330 - Color.red(0));
                        int lookupOffset = 3447 - KeyEvent.normalizeMetaState(0);
                        int lookupLength = ExpandableListView.getPackedPositionType(0L) + 26;
                        byte start = (byte) 0;
                        byte factor = (byte) start;
                        method = MethodLookup.loadMethod(lookupChar, lookupOffset, lookupLength, 391003638, false,
                                buildName(start, factor, (byte) factor), new Class[]{int.class});
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decoding;
                }
                char[] result = new char[length];
                int pairLength;
                // Pairs need an even count. In the branch that takes length - 1, the last char is
                // shifted by offset alone. For length 5, the pairs start at 0 and 2, and index 4
                // is handled here.
                if (length % 2 != 0) {
                    int step = decodeToggle + 33;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        pairLength = length + 29;
                        result[pairLength] = (char) (input[pairLength] % offset);
                    } else {
                        pairLength = length - 1;
                        result[pairLength] = (char) (input[pairLength] - offset);
                    }
                } else {
                    pairLength = length;
                }
                // Walks the input two chars at a time, writing two result chars per step.
                // state.index moves by 2 at the end of each pair.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // A pair of identical chars skips the grid: both are lowered by offset.
                        if (state.firstChar == state.secondChar) {
                            result[state.index] = (char) (state.firstChar - offset);
                            result[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int column;
                            try {
                                // The arguments interleave state and key in the exact order of the
                                // Class array passed to loadMethod. Reordering them would stop the
                                // lookup or the call from matching.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) key;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) key;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) key;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodLookup.cachedMethod(-695835334);
                                if (method == null) {
                                    char lookupChar = (char) KeyEvent.keyCodeFromString("");
                                    int lookupOffset = 2745 - Color.red(0);
                                    int lookupLength = 67 - (ViewConfiguration.getTapTimeout() >> 16);
                                    byte start = (byte) 0;
                                    byte factor = (byte) start;
                                    method = MethodLookup.loadMethod(lookupChar, lookupOffset, lookupLength, -993025624,
                                            false, buildName(start, factor, (byte) (factor + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decoding;
                            }
                            // The reflected result is compared with state.secondColumn to pick
                            // among three rules. This one gets the first index from a second
                            // reflected call and computes the second index as row times width plus
                            // column.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) key;
                                    args[8] = state;
                                    args[7] = (int) key;
                                    args[6] = (int) key;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) key;
                                    args[2] = (int) key;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodLookup.cachedMethod(1183072190);
                                    if (method == null) {
                                        char lookupChar = (char) Color.argb(0, 0, 0, 0);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = MethodLookup.loadMethod(lookupChar,
                                                (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 641,
                                                TextUtils.lastIndexOf("", '0', 0) + 75, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns move one place left, with wraparound.
                                // Adding key - 1 keeps the value non-negative, so with a width of
                                // 5, column 0 becomes (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + key - 1) % key;
                                state.secondColumn = (state.secondColumn + key - 1) % key;
                                int firstIndex = state.firstRow * key + state.firstColumn;
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Different row and column: the chars swap columns and keep their
                                // rows. With a width of 5, row 2 with column 3 reads index 2 * 5 +
                                // 3 = 13.
                                int firstIndex = state.firstRow * key + state.secondColumn;
                                int secondIndex = state.secondRow * key + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                                int step = decodeToggle + 119;
                                decodeCounter = step % 128;
                                int parity = step % 2;
                            }
                        }
                        state.index += 2;
                    }
                }
                // As a final step, every char, including one handled alone for an odd length, is
                // XORed with 0x359a before the string is built. For example, 0x359b becomes
                // 0x0001.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through break decoding. The stored error's cause is thrown when
            // present, otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Returning the RuntimeException type lets the call be written with throw, so the
            // compiler treats this path as ending here.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sets the grid and key that decode reads. It runs first in the static initializer.
     */
    static void initCipherTable() {
        cipherTable = new char[]{};
        cipherKey = '\u3d40';
    }

    /**
     * Builds a byte string of length lengthFactor * 3 + 1. The first byte is seed + 115, and each
     * later byte is the previous one minus the next delta from nameBytes. With lengthFactor 0 the
     * loop returns after one byte and never indexes the source.
     */
    private static String buildName(int start, byte lengthFactor, byte seed) {
        int length = lengthFactor * 3 + 1;
        int sourceIndex = 4 - start * 3;
        int value = seed + 115;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        int position;
        // Only when nameBytes is null: starts the delta index one place later and resets the
        // running value to length minus the original index.
        if (source == null) {
            int nextIndex = sourceIndex;
            nextIndex++;
            position = 0;
            value = -sourceIndex + length;
            sourceIndex = nextIndex;
        } else {
            position = 0;
        }
        // Writes a byte, stops once length bytes are written, and otherwise subtracts the next
        // delta. new String(bytes, 0) maps each byte to a char with a zero high byte.
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                return new String(result, 0);
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            position = nextPosition;
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to T is not enforced at runtime, so a checked Throwable is thrown without
     * being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
