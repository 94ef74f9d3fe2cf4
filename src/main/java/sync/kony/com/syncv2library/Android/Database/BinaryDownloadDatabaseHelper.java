/*
 * Records where a downloaded binary was stored and looks that location up again. It uses a blob id
 * that links a row in a blob manager table to columns in the object's main and original tables.
 * After a download, performDatabaseUpdatesAfterDownloadOperation asks the main table for an
 * existing blob id. It then either inserts a manager row under a fresh UUID or updates the
 * existing row, adds updates for the main table and, when a matching record exists, the original
 * table, and passes everything to executePreparedStatementsAsTransaction.
 * getFilePathForBinaryColumnWithPk goes the other way: it resolves the blob id and reads the
 * stored path from the manager table. Column names, table names and log text are built at run time
 * by decodePairs, decodeIndexed and the map's decodeShifted, whose keys initDecodingKeys sets in
 * the static initializer before TAG is decoded.
 */
package sync.kony.com.syncv2library.Android.Database;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import internal.IndexDecodeState;
import internal.MethodRegistry;
import internal.PairDecodeState;
import internal.ShiftDecodeState;

import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class BinaryDownloadDatabaseHelper {
    /**
     * Selects byte-index mode in decodeIndexed. It is tested before useCharIndices, so when both
     * are true, as initDecodingKeys leaves them, byte mode wins and the char and int index arrays
     * are never read.
     */
    private static boolean useByteIndices;
    private static boolean useCharIndices;
    /**
     * Key for the half-round in decodePairs that updates the second char of each pair; only the
     * low 16 bits of its XOR with a long constant are used.
     */
    private static char firstRoundKey;
    private static char secondRoundKey;
    /**
     * Character table for decodeIndexed; each call maps it through a reflective method into a new
     * array and leaves this field unchanged.
     */
    private static char[] alphabet;
    /**
     * Fourth argument passed to the reflective step in the first half-round of decodePairs;
     * secondRoundShiftKey plays the same part in the second half-round.
     */
    private static char firstRoundShiftKey;
    /**
     * Passed to a reflective method whose integer result decodeIndexed subtracts from every table
     * char it picks.
     */
    private static int alphabetOffset;
    private static char secondRoundShiftKey;
    /**
     * Source bytes for decodeName; a byte is read only when the requested length is above one.
     */
    private static final byte[] encodedNameBytes = {};
    private static final int nameSeed;
    private static int flowCounter;
    private static int flowShadow;
    private static int branchCounter;
    private static int branchShadow;
    private static int initCounter;
    private static int initShadow;
    /**
     * Log tag decoded once in the static initializer; the methods use it as is or append a decoded
     * suffix to it.
     */
    private static final String TAG;
    // Column name to data type lookup for the blob manager table.
    private HashMap<String, Object> konySyncBlobManagerAttributeDataTypeMap = new HashMap<String, Object>() {
        // Read by this class's own decodeName, which shadows the outer decodeName inside the map's
        // code.
        private static final byte[] encodedNameBytes = {};
        private static final int nameSeed;
        private static int flowCounter;
        private static int flowShadow;
        // Second argument handed, together with every shifted char, to the mapping method in
        // decodeShifted.
        private static int charKey;

        static {
            // Runs once before the first instance initializer of the map, so charKey is set before
            // decodeShifted reads it.
            nameSeed = 50;
            flowCounter = 0;
            flowShadow = 1;
            charKey = 2032332493;
        }

        {
            put("", ObjectAttributeDataType.TEXT);
            char[] textColumnChars = {};
            // Keys are decoded by decodeShifted with reversal on. The encoded array must hold at
            // least length chars, and rotation must not exceed length, or the array copying fails.
            int textColumnBase = 222 - (ViewConfiguration.getTouchSlop() >> 8);
            int textColumnLength = TextUtils.indexOf("", '0', 0, 0) + 9;
            int textColumnRotation = TextUtils.indexOf("", "", 0, 0) + 7;
            Object[] textColumnResult = new Object[1];
            decodeShifted(true, textColumnChars, textColumnBase, textColumnLength, textColumnRotation, textColumnResult);
            put(((String) textColumnResult[0]).intern(), ObjectAttributeDataType.TEXT);
            char[] integerColumnChars = {};
            int integerColumnBase = TextUtils.indexOf("", '0', 0, 0) + 231;
            int integerColumnLength = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int integerColumnRotation = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] integerColumnResult = new Object[1];
            decodeShifted(true, integerColumnChars, integerColumnBase, integerColumnLength, integerColumnRotation,
                    integerColumnResult);
            // This key and the next one are typed INTEGER; a later put with an equal key would
            // replace the earlier type.
            put(((String) integerColumnResult[0]).intern(), ObjectAttributeDataType.INTEGER);
            char[] otherIntegerColumnChars = {};
            int otherIntegerColumnBase = View.MeasureSpec.getMode(0) + 223;
            int otherIntegerColumnLength = 15 - (ViewConfiguration.getTouchSlop() >> 8);
            int otherIntegerColumnRotation = 10 - Color.alpha(0);
            Object[] otherIntegerColumnResult = new Object[1];
            decodeShifted(true, otherIntegerColumnChars, otherIntegerColumnBase, otherIntegerColumnLength,
                    otherIntegerColumnRotation, otherIntegerColumnResult);
            put(((String) otherIntegerColumnResult[0]).intern(), ObjectAttributeDataType.INTEGER);
        }

        // Shifts each character, maps it through a reflective helper, then optionally rotates and reverses the result.
        private static void decodeShifted(boolean reverse, char[] encoded, int base, int length, int rotation,
                Object[] result) {
            // Any failure, including the unwrapped cause from a reflective call, leaves result
            // untouched and is rethrown unchecked through sneakyThrow.
            try {
                int unusedParity = 2 % 2;
                ShiftDecodeState state = new ShiftDecodeState();
                // The buffer is sized by length, not by the encoded array, so only the first
                // length encoded chars are used.
                char[] decoded = new char[length];
                state.index = 0;
                // The loop never increments state.index itself. The reflective call taking (state,
                // state) at the end of each pass must advance it, or the loop does not end.
                while (state.index < length) {
                    state.current = encoded[state.index];
                    // Adds base to each encoded char and narrows the sum to char, so sums above
                    // 65535 wrap. For example, base 200 and an encoded value of 65400 give 65600,
                    // which is stored as 64.
                    decoded[state.index] = (char) (base + state.current);
                    int position = state.index;
                    char plain = decoded[position];
                    int key = charKey;
                    char charValue;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = key;
                        arguments[0] = (int) plain;
                        // Methods are fetched by id from MethodRegistry, and resolve runs only
                        // when lookup returns null. The Method is invoked with a null receiver, so
                        // it must be static.
                        Object method = MethodRegistry.lookup(1491260413);
                        if (method == null) {
                            method = MethodRegistry.resolve((char) (3568
                                    - ImageFormat.getBitsPerPixel(0)), Drawable.resolveOpacity(0, 0) + 1230,
                                    24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // The returned Object is cast to Character and unboxed, so the target must
                        // return a char or a Character.
                        charValue = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable invocationError) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException. Rethrowing getCause surfaces the original
                        // exception, and other reflective errors pass through unchanged.
                        Throwable cause = invocationError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invocationError;
                    }
                    // Replaces the shifted char with its mapped form before the index moves on.
                    decoded[position] = charValue;
                    try {
                        Object[] arguments = {state, state};
                        Object method = MethodRegistry.lookup(716388514);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char seed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 55685);
                            int first = Color.argb(0, 0, 0, 0) + 2350;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int second = 44 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodRegistry.resolve(seed, first, second, 955972656, false,
                                    decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable invocationError) {
                        Throwable cause = invocationError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invocationError;
                    }
                }
                // A rotation of zero or less leaves the order unchanged.
                if (rotation > 0) {
                    int step = flowShadow + 73;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    // Rotates left by rotation, moving the first rotation chars to the end.
                    // Tracing "abcde" with rotation 2, copy[0..2) lands at positions 3 and 4 and
                    // copy[2..5) at positions 0 to 2, giving "cdeab".
                    state.shift = rotation;
                    // The copy is needed because both arraycopy calls write into decoded while
                    // reading the old order.
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                    System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                }
                // Reversal runs after rotation, so "abcde" rotated by 2 and then reversed yields
                // "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    // As in the first loop, state.index advances only through the reflective call
                    // below.
                    while (state.index < length) {
                        int step = flowCounter + 39;
                        flowShadow = step % 128;
                        int parity = step % 2;
                        // Reads from the far end: for length 5, index 0 takes decoded[4] and index
                        // 4 takes decoded[0].
                        reversed[state.index] = decoded[length - state.index - 1];
                        try {
                            Object[] arguments = {state, state};
                            Object method = MethodRegistry.lookup(716388514);
                            if (method == null) {
                                char seed = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 55686);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int first = 2351 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int second = (ViewConfiguration.getWindowTouchSlop() >> 8) + 45;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodRegistry.resolve(seed, first, second, 955972656, false,
                                        decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable invocationError) {
                            Throwable cause = invocationError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invocationError;
                        }
                        int nextStep = flowShadow + 1;
                        flowCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    decoded = reversed;
                }
                // Callers pass a one-element array and cast this slot back to String.
                result[0] = new String(decoded);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Builds a string of 1 - count*4 bytes. The first byte is 106 - base*2, and each later
        // byte subtracts the next source byte, starting at index 4 - start*3, from the running
        // value. With count 0 the result is one char and source is never read. A positive count
        // makes the length negative, and array creation throws.
        private static String decodeName(short count, int base, short start) {
            int length = 1 - count * 4;
            int position = 3 - start * 3;
            int value = 106 - base * 2;
            byte[] source = encodedNameBytes;
            byte[] output = new byte[length];
            int index;
            if (source == null) {
                value = -value + length;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                output[index] = (byte) value;
                // Checking before reading lets a one-byte result return without touching source.
                if (next == length) {
                    return new String(output, 0);
                }
                position++;
                // Bytes are signed, so a source byte of -3 raises the running value by 3; the cast
                // keeps only the low 8 bits.
                value = -source[position] + value;
                index = next;
            }
        }
    };

    static {
        nameSeed = 220;
        flowCounter = 0;
        flowShadow = 1;
        branchCounter = 0;
        branchShadow = 1;
        initCounter = 0;
        initShadow = 1;
        // Must come before the TAG decode, because decodePairs reads the round keys that this call
        // sets.
        initDecodingKeys();
        char[] tagChars = {};
        int tagLength = View.getDefaultSize(0, 0) + 73;
        Object[] tagResult = new Object[1];
        // decodePairs keeps only the first tagLength decoded chars, so the encoded array must have
        // an even size and be at least that long.
        decodePairs(tagChars, tagLength, tagResult);
        TAG = ((String) tagResult[0]).intern();
        int initStep = initCounter + 63;
        initShadow = initStep % 128;
        int initParity = initStep % 2;
    }

    /**
     * After a binary is saved at blobPath, links it to the record. It reuses the blob id already
     * in the main table or creates a UUID, then builds two or three statements and runs them in
     * one executePreparedStatementsAsTransaction call. The decoded log text only goes to the
     * logger and never feeds the statements.
     */
    public void performDatabaseUpdatesAfterDownloadOperation(String blobPath, String objectPk, ObjectMetadata objectMetadata,
                                                             Map<String, Object> pkValuesMap) {
        int unusedParity = 2 % 2;
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        byte[] enterBytes = {};
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume (-1, 0 or 1) is added to 127 to form the index offset
        // passed to decodeIndexed.
        int enterOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
        Object[] enterResult = new Object[1];
        decodeIndexed(null, enterBytes, null, enterOffset, enterResult);
        traceLogger.logTrace(tag, ((String) enterResult[0]).intern());
        SyncLogger debugLogger = SyncLogger.getSharedInstance();
        byte[] prefixBytes = {};
        int prefixOffset = 127 - (android.os.Process.myTid() >> 22);
        Object[] prefixResult = new Object[1];
        decodeIndexed(null, prefixBytes, null, prefixOffset, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        // The debug line joins the object's fully qualified name, objectPk and the pk map, whose
        // toString is applied by append.
        StringBuilder builder = new StringBuilder(prefix).append(objectMetadata.getFullyQualifiedName());
        byte[] pkLabelBytes = {};
        int pkLabelOffset = View.getDefaultSize(0, 0) + 127;
        Object[] pkLabelResult = new Object[1];
        decodeIndexed(null, pkLabelBytes, null, pkLabelOffset, pkLabelResult);
        StringBuilder builderWithPk = builder.append(((String) pkLabelResult[0]).intern()).append(objectPk);
        byte[] mapLabelBytes = {};
        int mapLabelOffset = 127 - View.combineMeasuredStates(0, 0);
        Object[] mapLabelResult = new Object[1];
        decodeIndexed(null, mapLabelBytes, null, mapLabelOffset, mapLabelResult);
        debugLogger.logDebug(tag, builderWithPk.append(((String) mapLabelResult[0]).intern()).append(pkValuesMap).toString());
        // Inside the lookup, objectPk serves only as a column-name suffix, and pkValuesMap selects
        // the main-table row.
        String konyBlobId = getKonyBlobIdForPk(objectPk, pkValuesMap, objectMetadata);
        ArrayList<KNYPreparedStatement> listOfPreparedStatements = new ArrayList<>();
        KNYPreparedStatement preparedStatement1;
        KNYPreparedStatement preparedStatement2;
        KNYPreparedStatement preparedStatement3;
        // A null or empty id sends the call down the insert path with a new id; any other value
        // updates the manager row that id names.
        if (CommonUtils.isNullOrEmptyString(konyBlobId)) {
            //Add an entry into Binary manager.
            String uuid = UUID.randomUUID().toString();
            Map<String, Object> valuesMap = new HashMap<>();
            // buildInsertStatementForBinaryManager reads the id back under this same literal key,
            // so the two literals must stay identical.
            valuesMap.put("", uuid);
            byte[] pathKeyBytes = {};
            int pathKeyOffset = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] pathKeyResult = new Object[1];
            decodeIndexed(null, pathKeyBytes, null, pathKeyOffset, pathKeyResult);
            // This key must decode to the same text that buildInsertStatementForBinaryManager
            // decodes when it reads valuesMap, or the inserted path is null.
            valuesMap.put(((String) pathKeyResult[0]).intern(), blobPath);
            preparedStatement1 = buildInsertStatementForBinaryManager(valuesMap);
            preparedStatement2 = buildUpdatePreparedStatementForMain(objectPk, blobPath, uuid, pkValuesMap, objectMetadata);
            preparedStatement3 = buildPreparedStatementForOriginalTable(objectPk, blobPath, uuid, objectMetadata, pkValuesMap);
        } else {
            //Update entry into Binary manager.
            Map<String, Object> valuesMap = new HashMap<>();
            byte[] pathKeyBytes = {};
            int pathKeyOffset = View.MeasureSpec.getSize(0) + 127;
            Object[] pathKeyResult = new Object[1];
            decodeIndexed(null, pathKeyBytes, null, pathKeyOffset, pathKeyResult);
            valuesMap.put(((String) pathKeyResult[0]).intern(), blobPath);
            // The existing id selects the manager row to update, and the main and original
            // statements reuse it instead of a new UUID.
            preparedStatement1 = buildUpdateStatementForBinaryManager(konyBlobId, valuesMap);
            preparedStatement2 = buildUpdatePreparedStatementForMain(objectPk, blobPath, konyBlobId, pkValuesMap, objectMetadata);
            preparedStatement3 = buildPreparedStatementForOriginalTable(objectPk, blobPath, konyBlobId, objectMetadata, pkValuesMap);
        }
        // The order is fixed: the manager statement first, then the main table, then the original
        // table when present.
        listOfPreparedStatements.add(preparedStatement1);
        listOfPreparedStatements.add(preparedStatement2);
        // Null means the original table has no record for these pk values, so that update is
        // skipped instead of adding null to the list.
        if (preparedStatement3 != null) {
            listOfPreparedStatements.add(preparedStatement3);
            int branchStep = branchCounter + 65;
            branchShadow = branchStep % 128;
            int branchParity = branchStep % 2;
        }
        SyncLogger listLogger = SyncLogger.getSharedInstance();
        byte[] listLabelBytes = {};
        int listLabelOffset = 127 - TextUtils.indexOf("", "", 0);
        Object[] listLabelResult = new Object[1];
        decodeIndexed(null, listLabelBytes, null, listLabelOffset, listLabelResult);
        String listLabel = ((String) listLabelResult[0]).intern();
        listLogger.logDebug(tag, new StringBuilder(listLabel).append(listOfPreparedStatements).toString());
        // All collected statements go to a single call; this method does no commit or rollback of
        // its own.
        KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(listOfPreparedStatements);
        int exitStep = branchCounter + 73;
        branchShadow = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    // Decodes the input two characters at a time over sixteen rounds.
    private static void decodePairs(char[] encoded, int length, Object[] result) {
        try {
            int unusedParity = 2 % 2;
            PairDecodeState state = new PairDecodeState();
            // The output is sized to the whole encoded array; the length argument only trims the
            // final String.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            // Reads two chars per pass, so an encoded array of odd size fails on its last element
            // with ArrayIndexOutOfBoundsException.
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                int step = flowShadow + 15;
                flowCounter = step % 128;
                int parity = step % 2;
                // The round constant starts at 58224 and drops by 40503 after each of the 16
                // rounds, in int arithmetic: 58224, 17721, -22782, and so on.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    // A failed reflective call breaks out of this labeled block to the shared
                    // rethrow code after it. The normal path leaves through continue or break.
                    roundFailed: {
                        if (round < 16) {
                            int roundStep = flowCounter + 87;
                            flowShadow = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // Because + binds tighter than ^, this computes (low + sum) XOR ((low
                            // << 4) + key), where key is the low 16 bits of firstRoundKey XOR the
                            // long constant.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (firstRoundKey ^ 0xf7d1d4bd49eb7faL);
                            // An unsigned shift; a char is never negative, so this matches >> 5.
                            // For example, 0x0140 gives 0x000A.
                            int shifted = low >>> 5;
                            char shiftKey = firstRoundShiftKey;
                            char charValue;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) shiftKey;
                                arguments[2] = shifted;
                                arguments[1] = mixed;
                                arguments[0] = (int) high;
                                Object method = MethodRegistry.lookup(516892051);
                                if (method == null) {
                                    char seed = (char) (29671 - ImageFormat.getBitsPerPixel(0));
                                    int first = 2086 - Color.green(0);
                                    int second = TextUtils.getOffsetAfter("", 0) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodRegistry.resolve(seed, first, second, 210166017,
                                            false, decodeName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable invocationError) {
                                failure = invocationError;
                                break roundFailed;
                            }
                            // The mapped result replaces the second char of the pair before the
                            // other half is computed from it.
                            pair[1] = charValue;
                            char lowAgain = pair[0];
                            // The second half-round reads the new pair[1], so the two updates must
                            // stay in this order.
                            int mixedAgain = charValue + sum ^ (charValue << 4) + (char) (int) (secondRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shiftedAgain = charValue >>> 5;
                            char shiftKeyAgain = secondRoundShiftKey;
                            char charValueAgain;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) shiftKeyAgain;
                                arguments[2] = shiftedAgain;
                                arguments[1] = mixedAgain;
                                arguments[0] = (int) lowAgain;
                                Object method = MethodRegistry.lookup(516892051);
                                if (method == null) {
                                    char seed = (char) (TextUtils.getOffsetBefore("", 0) + 29672);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int first = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2085;
                                    int second = 17 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodRegistry.resolve(seed, first, second, 210166017,
                                            false, decodeName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValueAgain = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable invocationError) {
                                failure = invocationError;
                                break roundFailed;
                            }
                            pair[0] = charValueAgain;
                            // The constant changes only after both halves, so both halves of one
                            // round see the same sum.
                            sum -= 40503;
                            round++;
                            int nextStep = flowCounter + 15;
                            flowShadow = nextStep % 128;
                            int nextParity = nextStep % 2;
                            continue;
                        }
                        // Reached after the 16th round; writes the decoded pair back at the index
                        // it was read from.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            // This reflective call is what advances state.index to the next pair;
                            // the break then leaves the round loop for the outer while.
                            Object[] arguments = {state, state};
                            Object method = MethodRegistry.lookup(-848670703);
                            if (method == null) {
                                char seed = (char) Gravity.getAbsoluteGravity(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodRegistry.resolve(seed,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1201,
                                        Drawable.resolveOpacity(0, 0) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                            break;
                        } catch (Throwable invocationError) {
                            failure = invocationError;
                        }
                    }
                    // Unwraps the target's exception from InvocationTargetException before
                    // rethrowing it.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps the first length chars. For example, 6 encoded chars with length 5 drop the
            // last one. A length above encoded.length throws.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the main-table update that stores the blob id in a column named by a decoded prefix
     * followed by objectPk, limited by a WHERE clause on the record's pk values. blobPath is only
     * logged here, not written.
     */
    private KNYPreparedStatement buildUpdatePreparedStatementForMain(String objectPk, String blobPath, String konyBlobId,
                                                                     Map<String, Object> pkValuesMap, ObjectMetadata objectMetadata) {
        int unusedParity = 2 % 2;
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        byte[] traceTagBytes = {};
        int traceTagOffset = 127 - TextUtils.indexOf("", "", 0);
        Object[] traceTagResult = new Object[1];
        decodeIndexed(null, traceTagBytes, null, traceTagOffset, traceTagResult);
        String traceTag = tag + ((String) traceTagResult[0]).intern();
        byte[] enterBytes = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int enterOffset = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] enterResult = new Object[1];
        decodeIndexed(null, enterBytes, null, enterOffset, enterResult);
        traceLogger.logTrace(traceTag, ((String) enterResult[0]).intern());
        SyncLogger debugLogger = SyncLogger.getSharedInstance();
        char[] debugTagChars = {};
        int debugTagLength = TextUtils.getOffsetBefore("", 0) + 38;
        Object[] debugTagResult = new Object[1];
        decodePairs(debugTagChars, debugTagLength, debugTagResult);
        String debugTag = tag + ((String) debugTagResult[0]).intern();
        char[] prefixChars = {};
        int prefixLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 16;
        Object[] prefixResult = new Object[1];
        decodePairs(prefixChars, prefixLength, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(objectMetadata.getFullyQualifiedName());
        byte[] pathLabelBytes = {};
        int pathLabelOffset = 127 - ExpandableListView.getPackedPositionType(0L);
        Object[] pathLabelResult = new Object[1];
        decodeIndexed(null, pathLabelBytes, null, pathLabelOffset, pathLabelResult);
        StringBuilder builderWithPath = builder.append(((String) pathLabelResult[0]).intern()).append(blobPath);
        byte[] blobIdLabelBytes = {};
        int blobIdLabelOffset = (ViewConfiguration.getTouchSlop() >> 8) + 127;
        Object[] blobIdLabelResult = new Object[1];
        decodeIndexed(null, blobIdLabelBytes, null, blobIdLabelOffset, blobIdLabelResult);
        StringBuilder builderWithBlobId = builderWithPath.append(((String) blobIdLabelResult[0]).intern()).append(konyBlobId);
        byte[] mapLabelBytes = {};
        int mapLabelOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
        Object[] mapLabelResult = new Object[1];
        decodeIndexed(null, mapLabelBytes, null, mapLabelOffset, mapLabelResult);
        debugLogger.logDebug(debugTag, builderWithBlobId.append(((String) mapLabelResult[0]).intern()).append(pkValuesMap).toString());
        //update blob id.
        ArrayList<LinkedHashMap<String, Object>> listofAttributes = new ArrayList<>();
        // LinkedHashMap keeps insertion order, so the column and value entry comes before the type
        // entry when the statement builder reads it.
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        char[] columnPrefixChars = {};
        int columnPrefixLength = (byte) KeyEvent.getModifierMetaStateMask() + 12;
        Object[] columnPrefixResult = new Object[1];
        decodePairs(columnPrefixChars, columnPrefixLength, columnPrefixResult);
        String columnPrefix = ((String) columnPrefixResult[0]).intern();
        // The column name is the decoded prefix plus objectPk; with objectPk "photo", for example,
        // the column is the prefix immediately followed by photo.
        linkedHashMap.put(new StringBuilder(columnPrefix).append(objectPk).toString(), konyBlobId);
        char[] typeKeyChars = {};
        long packedPositionForGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
        int typeKeyLength = (packedPositionForGroupAgain < 0L ? -1 : packedPositionForGroupAgain == 0L ? 0 : 1) + 8;
        Object[] typeKeyResult = new Object[1];
        decodePairs(typeKeyChars, typeKeyLength, typeKeyResult);
        // The type is TEXT because the value stored is the blob id string.
        linkedHashMap.put(((String) typeKeyResult[0]).intern(), ObjectAttributeDataType.TEXT);
        listofAttributes.add(linkedHashMap);
        // The WHERE pairs are ordered from the pk map using the object's metadata.
        ArrayList<LinkedHashMap<String, Object>> whereClauseMap = CommonUtils.convertToOrderedKeyValuePairs(pkValuesMap, objectMetadata);
        SyncLogger endLogger = SyncLogger.getSharedInstance();
        byte[] endTagBytes = {};
        int endTagOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        Object[] endTagResult = new Object[1];
        decodeIndexed(null, endTagBytes, null, endTagOffset, endTagResult);
        endLogger.logTrace(tag + ((String) endTagResult[0]).intern(), "End");
        // TableType.Main picks the main table; buildPreparedStatementForOriginalTable builds the
        // same shape for TableType.Original.
        KNYPreparedStatement updatePreparedStatementWithWhereCondition = KSSyncDatabaseHelper.getUpdatePreparedStatementWithWhereCondition(objectMetadata,
                TableType.Main, listofAttributes, whereClauseMap);
        int exitStep = branchShadow + 73;
        branchCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return updatePreparedStatementWithWhereCondition;
    }

    // Builds the text by reading the alphabet at positions taken in reverse from whichever index array is active.
    private static void decodeIndexed(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] result) {
        try {
            int unusedParity = 2 % 2;
            IndexDecodeState state = new IndexDecodeState();
            // Works on a local reference, so the mapping below never changes the shared alphabet
            // field.
            char[] table = alphabet;
            Throwable failure;
            decode: {
                // A null alphabet skips the mapping step.
                if (table != null) {
                    int step = flowShadow + 113;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    // Each table char is mapped one to one through a reflective method, which
                    // gives a fresh array on every call.
                    for (int index = 0; index < length; index++) {
                        char original = table[index];
                        char charValue;
                        try {
                            Object[] arguments = {(int) original};
                            Object method = MethodRegistry.lookup(357796806);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int first = TextUtils.indexOf("", "", 0) + 2745;
                                int second = 115 - AndroidCharacter.getMirror('0');
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodRegistry.resolve(seed, first, second, 119164756, false,
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 3)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable invocationError) {
                            failure = invocationError;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // shiftValue is computed once per call and subtracted from every char picked
                // below.
                int offsetKey = alphabetOffset;
                int shiftValue;
                try {
                    Object[] arguments = {offsetKey};
                    Object method = MethodRegistry.lookup(2128709367);
                    shiftValue = (Integer) ((Method) (method == null
                            ? MethodRegistry.resolve((char) Drawable.resolveOpacity(0, 0),
                            1187 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15, 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, arguments);
                } catch (Throwable invocationError) {
                    failure = invocationError;
                    break decode;
                }
                // Mode order matters: byte indices are checked first, then char indices, then int
                // indices. Every caller in this class passes only byteIndices, which is read
                // because initDecodingKeys sets useByteIndices.
                if (useByteIndices) {
                    state.length = byteIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Indices are read back to front, and offset is added to move signed bytes
                        // onto table positions. For example, with byteIndices {-120, -125} and
                        // offset 127, index 0 reads -125 and gets table[2], and index 1 reads -120
                        // and gets table[7]. shiftValue is then subtracted and the result narrowed
                        // to char.
                        decoded[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - shiftValue);
                        try {
                            // This call must advance state.index, because the loop has no
                            // increment of its own.
                            Object[] arguments = {state, state};
                            Object method = MethodRegistry.lookup(1242745222);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char seed = (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                int first = 1490 - (android.os.Process.myPid() >> 22);
                                long globalActionKeyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
                                int second = 43
                                        - (globalActionKeyTimeoutAgain < 0L ? -1 : globalActionKeyTimeoutAgain == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                method = MethodRegistry.resolve(seed, first, second, 1482362132, false,
                                        decodeName(zero, (byte) zero, (byte) encodedNameBytes.length), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable invocationError) {
                            failure = invocationError;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                if (useCharIndices) {
                    state.length = charIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    int step = flowShadow + 21;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    while (state.index < state.length) {
                        int loopStep = flowCounter + 49;
                        flowShadow = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Char indices are unsigned, so offset is subtracted instead of added; for
                        // example, an index of 130 with offset 127 reads table[3].
                        decoded[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset] - shiftValue);
                        try {
                            Object[] arguments = {state, state};
                            Object method = MethodRegistry.lookup(1242745222);
                            if (method == null) {
                                char seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                int first = Drawable.resolveOpacity(0, 0) + 1490;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int second = 43 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                method = MethodRegistry.resolve(seed, first, second, 1482362132, false,
                                        decodeName(zero, (byte) zero, (byte) encodedNameBytes.length), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable invocationError) {
                            failure = invocationError;
                            break decode;
                        }
                    }
                    String text = new String(decoded);
                    int exitStep = flowCounter + 73;
                    flowShadow = exitStep % 128;
                    int exitParity = exitStep % 2;
                    result[0] = text;
                    return;
                }
                // The fallback mode advances the index itself instead of through a reflective
                // call.
                int position = 0;
                state.length = intIndices.length;
                char[] decoded = new char[state.length];
                while (true) {
                    state.index = position;
                    if (state.index >= state.length) {
                        break;
                    }
                    // The same back-to-front read as char mode, with offset subtracted.
                    decoded[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset] - shiftValue);
                    position = state.index + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reached only through a labeled break after a reflective failure; the cause is
            // rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns an update that writes the blob id into the original table. It returns null when
     * getRecordByPK finds no original record for the pk values, and the caller treats null as
     * nothing to add.
     */
    private KNYPreparedStatement buildPreparedStatementForOriginalTable(String objectPk, String blobPath, String konyBlobId,
                                                                        ObjectMetadata objectMetadata, Map<String, Object> pkValuesMap) {
        int unusedParity = 2 % 2;
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] traceTagChars = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int traceTagLength = 42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] traceTagResult = new Object[1];
        decodePairs(traceTagChars, traceTagLength, traceTagResult);
        String traceTag = tag + ((String) traceTagResult[0]).intern();
        byte[] enterBytes = {};
        int enterOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
        Object[] enterResult = new Object[1];
        decodeIndexed(null, enterBytes, null, enterOffset, enterResult);
        traceLogger.logTrace(traceTag, ((String) enterResult[0]).intern());
        //Check if this is a pk.
        if (KSSyncDatabaseHelper.getRecordByPK(pkValuesMap, objectMetadata, TableType.Original) != null) {
            SyncLogger debugLogger = SyncLogger.getSharedInstance();
            char[] debugTagChars = {};
            float minVolume = AudioTrack.getMinVolume();
            int debugTagLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41;
            Object[] debugTagResult = new Object[1];
            decodePairs(debugTagChars, debugTagLength, debugTagResult);
            String debugTag = tag + ((String) debugTagResult[0]).intern();
            char[] messageChars = {};
            int messageLength = View.combineMeasuredStates(0, 0) + 85;
            Object[] messageResult = new Object[1];
            decodePairs(messageChars, messageLength, messageResult);
            debugLogger.logDebug(debugTag, ((String) messageResult[0]).intern());
            ArrayList<LinkedHashMap<String, Object>> listofAttributes = new ArrayList<>();
            LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
            char[] columnPrefixChars = {};
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int columnPrefixLength = 11 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] columnPrefixResult = new Object[1];
            decodePairs(columnPrefixChars, columnPrefixLength, columnPrefixResult);
            String columnPrefix = ((String) columnPrefixResult[0]).intern();
            // Uses the same column naming as the main-table update: a decoded prefix plus
            // objectPk, paired with a TEXT type entry.
            linkedHashMap.put(new StringBuilder(columnPrefix).append(objectPk).toString(), konyBlobId);
            char[] typeKeyChars = {};
            int typeKeyLength = 7 - ExpandableListView.getPackedPositionChild(0L);
            Object[] typeKeyResult = new Object[1];
            decodePairs(typeKeyChars, typeKeyLength, typeKeyResult);
            linkedHashMap.put(((String) typeKeyResult[0]).intern(), ObjectAttributeDataType.TEXT);
            listofAttributes.add(linkedHashMap);

            //Update original table.
            ArrayList<LinkedHashMap<String, Object>> whereClauseMap = CommonUtils.convertToOrderedKeyValuePairs(pkValuesMap, objectMetadata);
            KNYPreparedStatement updatePreparedStatementWithWhereCondition = KSSyncDatabaseHelper.getUpdatePreparedStatementWithWhereCondition(objectMetadata,
                    TableType.Original, listofAttributes, whereClauseMap);
            int exitStep = branchShadow + 85;
            branchCounter = exitStep % 128;
            if (exitStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return updatePreparedStatementWithWhereCondition;
        }
        // No original record: logs the fact and returns null.
        SyncLogger debugLogger = SyncLogger.getSharedInstance();
        char[] debugTagChars = {};
        int debugTagLength = TextUtils.getOffsetBefore("", 0) + 41;
        Object[] debugTagResult = new Object[1];
        decodePairs(debugTagChars, debugTagLength, debugTagResult);
        String debugTag = tag + ((String) debugTagResult[0]).intern();
        char[] messageChars = {};
        int messageLength = 40 - TextUtils.getOffsetAfter("", 0);
        Object[] messageResult = new Object[1];
        decodePairs(messageChars, messageLength, messageResult);
        debugLogger.logDebug(debugTag, ((String) messageResult[0]).intern());
        return null;
    }

    /**
     * Reads the blob id from the main-table record for pkValuesMap. It checks a column named by a
     * decoded prefix plus objectPk and, if that is non-null, returns a column named by a second
     * decoded prefix plus objectPk. Returns null when there is no record or the checked column is
     * null; a non-String value fails the cast.
     */
    private String getKonyBlobIdForPk(String objectPk, Map<String, Object> pkValuesMap, ObjectMetadata objectMetadata) {
        int unusedParity = 2 % 2;
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] traceTagChars = {};
        int traceTagLength = (byte) KeyEvent.getModifierMetaStateMask() + 22;
        Object[] traceTagResult = new Object[1];
        decodePairs(traceTagChars, traceTagLength, traceTagResult);
        String traceTag = tag + ((String) traceTagResult[0]).intern();
        byte[] enterBytes = {};
        int enterOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
        Object[] enterResult = new Object[1];
        decodeIndexed(null, enterBytes, null, enterOffset, enterResult);
        traceLogger.logTrace(traceTag, ((String) enterResult[0]).intern());
        HashMap<String, Object> recordByPK = KSSyncDatabaseHelper.getRecordByPK(pkValuesMap, objectMetadata, TableType.Main);
        if (recordByPK != null) {
            char[] columnPrefixChars = {};
            int columnPrefixLength = 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] columnPrefixResult = new Object[1];
            decodePairs(columnPrefixChars, columnPrefixLength, columnPrefixResult);
            String columnPrefix = ((String) columnPrefixResult[0]).intern();
            // The two prefixes are decoded separately, so the checked key and the returned key
            // match only if both decode to the same text.
            if (recordByPK.get(new StringBuilder(columnPrefix).append(objectPk).toString()) != null) {
                char[] konyColumnPrefixChars = {};
                int konyColumnPrefixLength = Gravity.getAbsoluteGravity(0, 0) + 11;
                Object[] konyColumnPrefixResult = new Object[1];
                decodePairs(konyColumnPrefixChars, konyColumnPrefixLength, konyColumnPrefixResult);
                String konyColumnPrefix = ((String) konyColumnPrefixResult[0]).intern();
                return (String) recordByPK.get(new StringBuilder(konyColumnPrefix).append(objectPk).toString());
            }
        }
        int exitStep = branchShadow + 41;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Finds the stored path of a binary. binaryColumnName, not objectPk, is passed to the blob id
     * lookup as the column suffix, and then the manager table is read for that id. Returns null
     * with an info log when no id exists or no row matches; objectPk appears only in that log.
     */
    public String getFilePathForBinaryColumnWithPk(String objectPk, String binaryColumnName,
                                                   Map<String, Object> pkValuesMap, ObjectMetadata objectMetadata)
            throws OfflineObjectsException {
        int unusedParity = 2 % 2;
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] traceTagChars = {};
        int traceTagLength = 35 - Color.green(0);
        Object[] traceTagResult = new Object[1];
        decodePairs(traceTagChars, traceTagLength, traceTagResult);
        String traceTag = tag + ((String) traceTagResult[0]).intern();
        byte[] enterBytes = {};
        float maxVolume = AudioTrack.getMaxVolume();
        int enterOffset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] enterResult = new Object[1];
        decodeIndexed(null, enterBytes, null, enterOffset, enterResult);
        traceLogger.logTrace(traceTag, ((String) enterResult[0]).intern());
        String konyBlobId = getKonyBlobIdForPk(binaryColumnName, pkValuesMap, objectMetadata);
        if (!CommonUtils.isNullOrEmptyString(konyBlobId)) {
            //get path from meta data.
            char[] conditionPrefixChars = {};
            int conditionPrefixLength = 6 - KeyEvent.keyCodeFromString("");
            Object[] conditionPrefixResult = new Object[1];
            decodePairs(conditionPrefixChars, conditionPrefixLength, conditionPrefixResult);
            String conditionPrefix = ((String) conditionPrefixResult[0]).intern();
            // The condition is built as text: the decoded prefix, then the id, then a closing
            // apostrophe.
            String condition = new StringBuilder(conditionPrefix).append(konyBlobId).append("'").toString();
            byte[] columnBytes = {};
            int columnOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            // Only one column is requested from the manager table.
            String[] columns = new String[1];
            Object[] columnResult = new Object[1];
            decodeIndexed(null, columnBytes, null, columnOffset, columnResult);
            columns[0] = ((String) columnResult[0]).intern();
            byte[] tableBytes = {};
            int tableOffset = 127 - ExpandableListView.getPackedPositionType(0L);
            Object[] tableResult = new Object[1];
            decodeIndexed(null, tableBytes, null, tableOffset, tableResult);
            List<HashMap<String, Object>> resultSet = KSSyncDatabaseHelper.executeSelectPreparedStatement(KSSyncDatabaseHelper.buildReadPreparedStatementOnMetaTable(((String) tableResult[0])
                    .intern(), condition, columns));
            resultLookup: {
                if (resultSet != null) {
                    int lookupStep = branchShadow + 67;
                    branchCounter = lookupStep % 128;
                    if (lookupStep % 2 != 0) {
                        boolean empty = resultSet.isEmpty();
                        int unusedQuotient = 78 / 0;
                        if (empty) {
                            break resultLookup;
                        }
                    } else if (resultSet.isEmpty()) {
                        break resultLookup;
                    }
                    // Only the first row is used; any later rows for the same id are ignored.
                    HashMap<String, Object> rowToReturn = (HashMap) resultSet.iterator().next();
                    byte[] pathColumnBytes = {};
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int pathColumnOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 127;
                    Object[] pathColumnResult = new Object[1];
                    decodeIndexed(null, pathColumnBytes, null, pathColumnOffset, pathColumnResult);
                    // Returns null if the row has no value under the decoded path column; a
                    // non-String value fails the cast.
                    String localPathToReturn = (String) rowToReturn.get(((String) pathColumnResult[0]).intern());
                    int exitStep = branchCounter + 117;
                    branchShadow = exitStep % 128;
                    if (exitStep % 2 == 0) {
                        int unusedQuotient = 58 / 0;
                    }
                    return localPathToReturn;
                }
            }
            // An id was found but no row matched: logs the id and returns null.
            SyncLogger infoLogger = SyncLogger.getSharedInstance();
            char[] infoTagChars = {};
            int infoTagLength = 35 - KeyEvent.keyCodeFromString("");
            Object[] infoTagResult = new Object[1];
            decodePairs(infoTagChars, infoTagLength, infoTagResult);
            String infoTag = tag + ((String) infoTagResult[0]).intern();
            byte[] prefixBytes = {};
            int prefixOffset = ImageFormat.getBitsPerPixel(0) + 128;
            Object[] prefixResult = new Object[1];
            decodeIndexed(null, prefixBytes, null, prefixOffset, prefixResult);
            String prefix = ((String) prefixResult[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(konyBlobId);
            byte[] suffixBytes = {};
            int suffixOffset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] suffixResult = new Object[1];
            decodeIndexed(null, suffixBytes, null, suffixOffset, suffixResult);
            infoLogger.logInfo(infoTag, builder.append(((String) suffixResult[0]).intern()).toString());
            return null;
        }
        // No id at all: logs objectPk and the pk values and returns null.
        SyncLogger infoLogger = SyncLogger.getSharedInstance();
        char[] infoTagChars = {};
        int infoTagLength = TextUtils.indexOf("", "") + 35;
        Object[] infoTagResult = new Object[1];
        decodePairs(infoTagChars, infoTagLength, infoTagResult);
        String infoTag = tag + ((String) infoTagResult[0]).intern();
        byte[] prefixBytes = {};
        int prefixOffset = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] prefixResult = new Object[1];
        decodeIndexed(null, prefixBytes, null, prefixOffset, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(objectPk);
        char[] mapLabelChars = {};
        float minVolume = AudioTrack.getMinVolume();
        int mapLabelLength = 25 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] mapLabelResult = new Object[1];
        decodePairs(mapLabelChars, mapLabelLength, mapLabelResult);
        infoLogger.logInfo(infoTag, builder.append(((String) mapLabelResult[0]).intern()).append(pkValuesMap.toString()).toString());
        return null;
    }

    /**
     * Builds an update on the manager table. It writes the path from valuesMap, with its type
     * taken from the column type map, to the row whose id is the given blob id.
     */
    private KNYPreparedStatement buildUpdateStatementForBinaryManager(String konyBlobId, Map<String, Object> valuesMap) {
        int unusedParity = 2 % 2;
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] traceTagChars = {};
        float minVolume = AudioTrack.getMinVolume();
        int traceTagLength = 39 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] traceTagResult = new Object[1];
        decodePairs(traceTagChars, traceTagLength, traceTagResult);
        String traceTag = tag + ((String) traceTagResult[0]).intern();
        byte[] enterBytes = {};
        int enterOffset = 127 - KeyEvent.normalizeMetaState(0);
        Object[] enterResult = new Object[1];
        decodeIndexed(null, enterBytes, null, enterOffset, enterResult);
        traceLogger.logTrace(traceTag, ((String) enterResult[0]).intern());
        List<LinkedHashMap<String, Object>> listofAttributes = new ArrayList<>();
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        byte[] pathKeyBytes = {};
        int pathKeyOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] pathKeyResult = new Object[1];
        decodeIndexed(null, pathKeyBytes, null, pathKeyOffset, pathKeyResult);
        // The key must decode to the text the caller used when filling valuesMap; otherwise
        // pathValue is null and a null path is written.
        Object pathValue = valuesMap.get(((String) pathKeyResult[0]).intern());
        byte[] pathColumnBytes = {};
        float maxVolume = AudioTrack.getMaxVolume();
        int pathColumnOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        Object[] pathColumnResult = new Object[1];
        decodeIndexed(null, pathColumnBytes, null, pathColumnOffset, pathColumnResult);
        // The path entry goes in first and its type entry second, in one LinkedHashMap so the
        // order is kept.
        linkedHashMap.put(((String) pathColumnResult[0]).intern(), pathValue);
        HashMap<String, Object> konySyncBlobManagerAttributeDataTypeMap = this.konySyncBlobManagerAttributeDataTypeMap;
        byte[] typeLookupBytes = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int typeLookupOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
        Object[] typeLookupResult = new Object[1];
        decodeIndexed(null, typeLookupBytes, null, typeLookupOffset, typeLookupResult);
        // The type comes from the map built in the instance initializer; a key missing there
        // yields a null type.
        Object pathType = konySyncBlobManagerAttributeDataTypeMap.get(((String) typeLookupResult[0]).intern());
        char[] typeKeyChars = {};
        int typeKeyLength = 7 - ImageFormat.getBitsPerPixel(0);
        Object[] typeKeyResult = new Object[1];
        decodePairs(typeKeyChars, typeKeyLength, typeKeyResult);
        linkedHashMap.put(((String) typeKeyResult[0]).intern(), pathType);
        listofAttributes.add(linkedHashMap);
        SyncLogger endLogger = SyncLogger.getSharedInstance();
        char[] endTagChars = {};
        int endTagLength = 38 - MotionEvent.axisFromString("");
        Object[] endTagResult = new Object[1];
        decodePairs(endTagChars, endTagLength, endTagResult);
        endLogger.logTrace(tag + ((String) endTagResult[0]).intern(), "End");
        byte[] tableBytes = {};
        int tableOffset = 127 - KeyEvent.getDeadChar(0, 0);
        Object[] tableResult = new Object[1];
        decodeIndexed(null, tableBytes, null, tableOffset, tableResult);
        String table = ((String) tableResult[0]).intern();
        char[] conditionPrefixChars = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int conditionPrefixLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5;
        Object[] conditionPrefixResult = new Object[1];
        decodePairs(conditionPrefixChars, conditionPrefixLength, conditionPrefixResult);
        String conditionPrefix = ((String) conditionPrefixResult[0]).intern();
        // The WHERE text is the decoded prefix, the id and a closing apostrophe, as in
        // getFilePathForBinaryColumnWithPk.
        KNYPreparedStatement statement = KSSyncDatabaseHelper.buildUpdatePreparedStatementOnMetaTable(table, listofAttributes,
                new StringBuilder(conditionPrefix).append(konyBlobId).append("'").toString());
        int exitStep = branchCounter + 77;
        branchShadow = exitStep % 128;
        int exitParity = exitStep % 2;
        return statement;
    }

    /**
     * Builds an insert into the manager table with two attribute maps, path first and id second,
     * each holding a value entry and a type entry.
     */
    private KNYPreparedStatement buildInsertStatementForBinaryManager(Map<String, Object> valuesMap) {
        int unusedParity = 2 % 2;
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] traceTagChars = {};
        int traceTagLength = 39 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] traceTagResult = new Object[1];
        decodePairs(traceTagChars, traceTagLength, traceTagResult);
        String traceTag = tag + ((String) traceTagResult[0]).intern();
        byte[] enterBytes = {};
        int enterOffset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] enterResult = new Object[1];
        decodeIndexed(null, enterBytes, null, enterOffset, enterResult);
        traceLogger.logTrace(traceTag, ((String) enterResult[0]).intern());
        List<LinkedHashMap<String, Object>> listofAttributes = new ArrayList<>();

        //Add guid.
        LinkedHashMap idAttribute = new LinkedHashMap<>();
        // The id value is read from valuesMap under the same literal key the caller used for the
        // UUID, and its type is read from the column type map under that literal too.
        idAttribute.put("", valuesMap.get(""));
        Object idType = this.konySyncBlobManagerAttributeDataTypeMap.get("");
        char[] idTypeKeyChars = {};
        int idTypeKeyLength = (KeyEvent.getMaxKeyCode() >> 16) + 8;
        Object[] idTypeKeyResult = new Object[1];
        decodePairs(idTypeKeyChars, idTypeKeyLength, idTypeKeyResult);
        idAttribute.put(((String) idTypeKeyResult[0]).intern(), idType);
        LinkedHashMap<String, Object> pathAttribute = new LinkedHashMap<>();
        byte[] pathKeyBytes = {};
        int pathKeyOffset = 127 - KeyEvent.getDeadChar(0, 0);
        Object[] pathKeyResult = new Object[1];
        decodeIndexed(null, pathKeyBytes, null, pathKeyOffset, pathKeyResult);
        // Must match the key the caller used for blobPath, or the inserted path is null.
        Object pathValue = valuesMap.get(((String) pathKeyResult[0]).intern());
        byte[] pathColumnBytes = {};
        int pathColumnOffset = Color.rgb(0, 0, 0) + 16777343;
        Object[] pathColumnResult = new Object[1];
        decodeIndexed(null, pathColumnBytes, null, pathColumnOffset, pathColumnResult);
        pathAttribute.put(((String) pathColumnResult[0]).intern(), pathValue);
        HashMap<String, Object> konySyncBlobManagerAttributeDataTypeMap = this.konySyncBlobManagerAttributeDataTypeMap;
        byte[] typeLookupBytes = {};
        int typeLookupOffset = 127 - Drawable.resolveOpacity(0, 0);
        Object[] typeLookupResult = new Object[1];
        decodeIndexed(null, typeLookupBytes, null, typeLookupOffset, typeLookupResult);
        Object pathType = konySyncBlobManagerAttributeDataTypeMap.get(((String) typeLookupResult[0]).intern());
        char[] pathTypeKeyChars = {};
        int pathTypeKeyLength = View.MeasureSpec.getMode(0) + 8;
        Object[] pathTypeKeyResult = new Object[1];
        decodePairs(pathTypeKeyChars, pathTypeKeyLength, pathTypeKeyResult);
        pathAttribute.put(((String) pathTypeKeyResult[0]).intern(), pathType);
        // The list order is path attributes, then id attributes, and the statement builder
        // receives them in that order.
        listofAttributes.add(pathAttribute);
        listofAttributes.add(idAttribute);
        SyncLogger endLogger = SyncLogger.getSharedInstance();
        char[] endTagChars = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int endTagLength = 39 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] endTagResult = new Object[1];
        decodePairs(endTagChars, endTagLength, endTagResult);
        endLogger.logTrace(tag + ((String) endTagResult[0]).intern(), "End");
        byte[] tableBytes = {};
        int tableOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
        Object[] tableResult = new Object[1];
        decodeIndexed(null, tableBytes, null, tableOffset, tableResult);
        KNYPreparedStatement statement = KSSyncDatabaseHelper.buildCreatePreparedStatementOnMetaTable(((String) tableResult[0])
                .intern(), listofAttributes);
        int exitStep = branchCounter + 123;
        branchShadow = exitStep % 128;
        if (exitStep % 2 == 0) {
            int unusedQuotient = 50 / 0;
        }
        return statement;
    }

    /**
     * Sets every decoding key, the alphabet, the offset and both mode flags. The static
     * initializer calls it before decoding TAG; decodePairs and decodeIndexed would read default
     * zero or null values if called before it.
     */
    static void initDecodingKeys() {
        secondRoundKey = '\u780f';
        secondRoundShiftKey = '\u88d9';
        firstRoundKey = '\ueb80';
        firstRoundShiftKey = '\u2576';
        alphabet = new char[]{};
        alphabetOffset = 536432093;
        useCharIndices = true;
        useByteIndices = true;
    }

    /**
     * Builds a string of count*4 + 1 bytes. The first byte is 111 - base*2, and each later byte
     * adds the next source byte, starting at index 4 - start*2, to the running value. Every call
     * in this class passes count 0, which yields one char and never reads source; a negative count
     * makes array creation fail.
     */
    private static String decodeName(int start, byte count, short base) {
        int position = 4 - start * 2;
        int value = 111 - base * 2;
        byte[] source = encodedNameBytes;
        int length = count * 4 + 1;
        byte[] output = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = position + length;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            // The pre-increment check returns as soon as length bytes are written, before any
            // source read when length is 1.
            if (++index == length) {
                return new String(output, 0);
            }
            // A signed add: a running value of 100 and a source byte of -5 give 95, and only the
            // low 8 bits are stored.
            value += source[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged whether checked
        // or not; the RuntimeException return type only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
