/*
 * Reads, updates and builds the seed row for a metadata table keyed by object service. The SQL
 * comes from SQLQueryCreator and KSSyncDatabaseHelper runs it. The class TAG, the log message
 * prefixes and the four column keys of the seed row are all built at run time by decode. decode
 * runs a 16-round Feistel-style cipher over pairs of ints, keyed by keyTable. initKeyTable must
 * therefore run before any decode call. The flow counter fields are static state shared by every
 * method, each updated modulo 128.
 */
package sync.kony.com.syncv2library.Android.Setup.Utils;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cipher.CipherState;
import cipher.lookup;

import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.SQLQueryCreator;

public class MetaInfoUtils {
    /**
     * Key material for decode. The static block sets it through initKeyTable, and every decode
     * call reads it first. decode passes each entry through an int-to-int method that lookup
     * resolves by reflection.
     */
    private static int[] keyTable;
    /**
     * Source bytes for decryptString, which adds them one at a time into a running byte value.
     */
    private static final byte[] stringBytes = {};
    private static final int stringSeed;
    // Control-flow counters; their parity keeps the "throw null" branches unreachable.
    private static int decodeFlowEven;
    private static int decodeFlowOdd;
    private static int flowStateEven;
    private static int flowStateOdd;
    private static int initFlowEven;
    private static int initFlowOdd;
    /**
     * Tag for every SyncLogger call in this class. It is built once by decode and interned in the
     * static block.
     */
    private static final String TAG;

    static {
        // These assignments must come before initKeyTable and decode run, because decode reads and
        // writes decodeFlowEven and decodeFlowOdd.
        stringSeed = 225;
        decodeFlowEven = 0;
        decodeFlowOdd = 1;
        flowStateEven = 0;
        flowStateOdd = 1;
        initFlowEven = 0;
        initFlowOdd = 1;
        // Must come before the decode call below. decode reads keyTable.length, so a null table
        // would throw there.
        initKeyTable();
        int[] encodedTag = {};
        // getTouchSlop() >> 8 is 0 for any slop under 256 pixels, so the tag length is normally 61
        // characters.
        int tagLength = (ViewConfiguration.getTouchSlop() >> 8) + 61;
        Object[] decodedTag = new Object[1];
        decode(encodedTag, tagLength, decodedTag);
        TAG = ((String) decodedTag[0]).intern();
        // initFlowEven is 0 here, so step is 23, which is odd. The throw branch is skipped and
        // initFlowOdd becomes 23.
        int step = initFlowEven + 23;
        initFlowOdd = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the first row of the metadata select for ObjectService as a column-to-value map and
     * logs a debug line. When no rows come back, it logs a warning and returns null. The returned
     * list is dereferenced without a null check.
     */
    public static Map<String, Object> getMetaInfoForObjectServiceName(String ObjectService) {
        int i = 2 % 2;
        // With flowStateOdd still at its initial 1, step is 12, so flowStateEven becomes 12.
        int step = flowStateOdd + 11;
        flowStateEven = step % 128;
        int parity = step % 2;
        List<HashMap<String, Object>> metaInfoDetails = KSSyncDatabaseHelper.executeSelectQuery(SQLQueryCreator.getSelectQueryForMetaInfoTable(ObjectService));

        // Only the first row is used. Any further rows for the same service are ignored.
        if (metaInfoDetails.size() > 0) {
            SyncLogger logger = SyncLogger.getSharedInstance();
            String tag = TAG;
            int[] encodedMessage = {};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime counts up from boot and is positive on a running device. The sign
            // term is then 1, so the message length is 59.
            int messageLength = 60 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] decodedMessage = new Object[1];
            decode(encodedMessage, messageLength, decodedMessage);
            String message = ((String) decodedMessage[0]).intern();
            logger.logDebug(tag, new StringBuilder(message).append(ObjectService).toString());
            Map<String, Object> metaInfo = metaInfoDetails.get(0);
            // With flowStateOdd still 1, nextStep is 36, which is even, so the row is returned.
            // The branch taken depends on counter values left by earlier calls to other methods.
            int nextStep = flowStateOdd + 35;
            flowStateEven = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return metaInfo;
        }
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        int[] encodedMessage = {};
        // combineMeasuredStates(0, 0) is the bitwise OR of two zeros, so the warning prefix is 44
        // characters.
        int messageLength = View.combineMeasuredStates(0, 0) + 44;
        Object[] decodedMessage = new Object[1];
        decode(encodedMessage, messageLength, decodedMessage);
        String message = ((String) decodedMessage[0]).intern();
        // Both log lines append the service name after the decoded prefix.
        logger.logWarning(tag, new StringBuilder(message).append(ObjectService).toString());
        return null;
    }

    /**
     * Builds an UPDATE for the given service and column values through SQLQueryCreator and runs
     * it. No result or row count is passed back to the caller.
     */
    public static void updateMetaInfoForObjectServiceName(String ObjectService, Map<String,Object> valuesToUpdate){
        int i = 2 % 2;
        // This writes flowStateOdd, which the other two public methods read to choose their
        // branches. From the initial flowStateEven of 0, it becomes 89.
        int step = flowStateEven + 89;
        flowStateOdd = step % 128;
        int parity = step % 2;
        KSSyncDatabaseHelper.executeQuery(SQLQueryCreator.getUpdateQueryForMetaInfoTable(ObjectService,valuesToUpdate));
        int nextStep = flowStateOdd + 81;
        flowStateEven = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Builds an INSERT for a fresh metadata row but does not run it. The row has four entries: two
     * keys set to 0, one set to -1 and one holding objectService.
     */
    public static String getMetaInfoTableInsertQueryForObjectService(String objectService){
        int i = 2 % 2;
        // A capacity of 8 holds the four entries under HashMap's default 0.75 load factor without
        // a resize.
        Map<String,Object> initialMetaInfoForObjectService = new HashMap<>(8);
        Integer zero = 0;
        int[] encodedFirstKey = {};
        // resolveSizeAndState(0, 0, 0) returns 0, so this key is 15 characters. The later keys
        // normally come out at 20, 15 and 9, since the shifted ViewConfiguration values and
        // getPackedPositionGroup(0L) are 0.
        int firstKeyLength = View.resolveSizeAndState(0, 0, 0) + 15;
        Object[] decodedFirstKey = new Object[1];
        decode(encodedFirstKey, firstKeyLength, decodedFirstKey);
        initialMetaInfoForObjectService.put(((String) decodedFirstKey[0]).intern(), zero);
        int[] encodedSecondKey = {};
        int secondKeyLength = (ViewConfiguration.getScrollBarSize() >> 8) + 20;
        Object[] decodedSecondKey = new Object[1];
        decode(encodedSecondKey, secondKeyLength, decodedSecondKey);
        initialMetaInfoForObjectService.put(((String) decodedSecondKey[0]).intern(), zero);
        int[] encodedThirdKey = {};
        int thirdKeyLength = 15 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] decodedThirdKey = new Object[1];
        decode(encodedThirdKey, thirdKeyLength, decodedThirdKey);
        // The -1 is autoboxed to its own Integer, unlike the shared zero used for the first two
        // keys.
        initialMetaInfoForObjectService.put(((String) decodedThirdKey[0]).intern(), -1);
        int[] encodedFourthKey = {};
        int fourthKeyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9;
        Object[] decodedFourthKey = new Object[1];
        decode(encodedFourthKey, fourthKeyLength, decodedFourthKey);
        initialMetaInfoForObjectService.put(((String) decodedFourthKey[0]).intern(), objectService);
        // The map is a HashMap, so its iteration order does not follow the put order above.
        String insertQuery = SQLQueryCreator.getInsertQueryForMetaInfoTable(initialMetaInfoForObjectService);
        // With flowStateOdd at 1, step is 86, which is even, so the built query is returned.
        int step = flowStateOdd + 85;
        flowStateEven = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return insertQuery;
    }

    // Decodes an obfuscated string into result[0] with a 16-round block cipher keyed by keyTable.
    private static void decode(int[] encoded, int outputLength, Object[] result) {
        // Every Throwable, checked or not, is funnelled to rethrow, so the method needs no throws
        // clause.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int carries two chars in its high and low 16 bits, so the output buffer
            // is twice the input length. outputLength then sets how many of those chars are kept.
            char[] output = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            decoding: {
                // First pass: each key is mapped through a method that lookup caches under a fixed
                // id. Only the length of the mapped array is used after this block.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = lookup.cachedMethod(-149310921);
                            if (method == null) {
                                method = lookup.resolveMethod((char) (28520
                                        - TextUtils.indexOf("", '0', 0)), TextUtils.indexOf("", "", 0, 0) + 4943,
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            // The call is static (null receiver) with one boxed int argument. The
                            // result is unboxed, so a null return would throw.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeFailure) {
                            failure = invokeFailure;
                            // A failure leaves the labelled block with failure set. The code after
                            // the block unwraps it and rethrows it.
                            break decoding;
                        }
                        resolvedKeys[index] = value;
                    }
                    keys = resolvedKeys;
                }
                // roundKeys has one slot per key. The cipher loop reads indices 0 through 17, so
                // the table needs at least 18 entries.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Second pass: keyTable is mapped again through the same method id, and the result
                // is copied into roundKeys.
                int[] sourceKeys = keyTable;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] decodedKeys = new int[sourceCount];
                    int index = 0;
                    while (index < sourceCount) {
                        int step = decodeFlowEven + 7;
                        decodeFlowOdd = step % 128;
                        if (step % 2 == 0) {
                            int key = sourceKeys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = lookup.cachedMethod(-149310921);
                                if (method == null) {
                                    method = lookup.resolveMethod((char) (ImageFormat.getBitsPerPixel(0)
                                            + 28522), 4943 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            View.MeasureSpec.getMode(0) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeFailure) {
                                // Reflection wraps the target's exception in
                                // InvocationTargetException, so the cause is rethrown when there
                                // is one.
                                Throwable cause = invokeFailure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw invokeFailure;
                            }
                            decodedKeys[index] = value;
                            index <<= 1;
                            continue;
                        }
                        int key = sourceKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = lookup.cachedMethod(-149310921);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = lookup.resolveMethod((char) ((complexToFloat > 0.0F
                                        ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28521),
                                        View.MeasureSpec.getMode(0) + 4943, 61 - AndroidCharacter.getMirror('0'),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeFailure) {
                            failure = invokeFailure;
                            break decoding;
                        }
                        decodedKeys[index] = value;
                        index++;
                    }
                    sourceKeys = decodedKeys;
                }
                // roundKeys is a private copy, which decode then reorders in place with
                // reverseKeys.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                while (true) {
                    // Each iteration reads encoded[state.index] and encoded[state.index + 1] as
                    // one 64-bit block. encoded must therefore hold an even number of ints.
                    if (state.index < encoded.length) {
                        int step = decodeFlowEven + 1;
                        decodeFlowOdd = step % 128;
                        int parity = step % 2;
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // Joins the 16-bit halves back into 32-bit left and right words. char is
                        // unsigned, so no sign bits spread into the high half.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Paired with the reverseKeys call after the rounds, so roundKeys is in
                        // the same order at the start of every block.
                        CipherState.reverseKeys(roundKeys);
                        int nextStep = decodeFlowOdd + 17;
                        decodeFlowEven = nextStep % 128;
                        int nextParity = nextStep % 2;
                        // Each of the sixteen rounds XORs left with a round key, then passes it
                        // through mixWord and a resolved four-argument method. The old right
                        // becomes left, and that method's result becomes the new right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.mixWord(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = lookup.cachedMethod(-1558170556);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = lookup.resolveMethod((char) ((currentThreadTimeMillis
                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 28520),
                                            4943 - (ViewConfiguration.getTapTimeout() >> 16),
                                            13 - KeyEvent.getDeadChar(0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeFailure) {
                                Throwable cause = invokeFailure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw invokeFailure;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the last round's swap, then XORs in keys 16 and 17 as the final
                        // output step of the Feistel structure.
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // >>> keeps the high half unsigned when the words are split back into
                        // chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reverseKeys(roundKeys);
                        // The block is written at twice the input index, matching two chars per
                        // encoded int.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = lookup.cachedMethod(2004805849);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char methodKey = (char) (58934
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                int methodOffset = ExpandableListView.getPackedPositionChild(0L) + 3586;
                                int methodLength = Drawable.resolveOpacity(0, 0) + 9;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = lookup.resolveMethod(methodKey, methodOffset, methodLength, 1698114635, false,
                                        decryptString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable invokeFailure) {
                            failure = invokeFailure;
                            break;
                        }
                    }
                    // Only the first outputLength chars are kept. That value must not exceed
                    // output.length, which is twice encoded.length, or the String constructor
                    // throws.
                    result[0] = new String(output, 0, outputLength);
                    return;
                }
            }
            // Reached only through a break out of the labelled block. It unwraps the reflection
            // cause the same way the inner catches do.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Must run before decode, and the static initializer calls it first. Each call replaces
     * keyTable with a new array.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Builds a string of length*3+1 bytes. It starts from offset*3+121 and adds successive source
     * bytes from index 4 - start*3 onward, so each byte depends on all earlier ones. The
     * String(byte[], int hibyte) constructor turns each byte into a char with a zero high byte.
     */
    private static String decryptString(byte length, int offset, short start) {
        byte[] source = stringBytes;
        int value = offset * 3 + 121;
        int lastIndex = length * 3;
        int position = 3 - start * 3;
        byte[] decrypted = new byte[lastIndex + 1];
        int index;
        // A null source only shifts the start value by lastIndex. With length 0, the loop returns
        // after writing one byte and never reads source.
        if (source == null) {
            value += lastIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decrypted[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == lastIndex) {
                return new String(decrypted, 0);
            }
            value += source[position];
            index = next;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
