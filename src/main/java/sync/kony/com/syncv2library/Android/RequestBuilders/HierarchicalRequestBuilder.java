/*
 * Builds the JSON request body for uploading the pending offline records of one syncable object,
 * and reports whether any object still has rows in its history table. getUploadRequestJson fills a
 * JSONObject from a fresh UploadRequestMetadata and then calls getRecordsToUploadAsJsonArray. That
 * method walks every namespace, asks one shared hierarchical builder and one shared flat builder
 * for records, merges flat records in replay-sequence order up to the free batch slots, and then
 * checks records left pending from earlier passes. The UploadBatchParams given to the constructor
 * is the state shared by all these steps, and it is read and written as the walk goes on. JSON
 * keys and log text are decoded at runtime by two static helpers that call reflectively resolved
 * methods, and JSON failures surface as OfflineObjectsException.
 */
package sync.kony.com.syncv2library.Android.RequestBuilders;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import decoder.DecodeState;
import decoder.MethodResolver;
import decoder.PairDecodeState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Interfaces.PayloadBuilders.IUploadRequestBuilder;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.KSQueryGenerator;
import sync.kony.com.syncv2library.Android.ObjectModel.NamespaceMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadRequestMetadata;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.RequestResponseUtils;
import sync.kony.com.syncv2library.Android.Utils.StatsUtils;

/**
 * This class is responsible to iterate through every JSON object hierarchy to get records for upload
 * Using HierarchicalUploadPayloadBuilder and FlatUploadPayloadBuilder to build the payload from
 * the hierarchies of the objects have to be uploaded.
 */
public class HierarchicalRequestBuilder implements IUploadRequestBuilder {
    /**
     * Source of the per-byte deltas that buildMethodName adds to its running value; it is read
     * starting at index offset * 4 + 4.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * Masked with small constants to get the start byte for buildMethodName; for example 171 & 5
     * gives 1 and 171 & 6 gives 2, as used in the two decode helpers.
     */
    private static final int NAME_SEED;
    // Counters stepped along the string decoding paths
    private static int decodeCounter;
    private static int decodeSeed;
    // Counters stepped along the request building paths
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Key for decryptString: it is XORed with a fixed constant before DecodeState.prepare, and it
     * is passed unchanged as the third argument of the per-character helper.
     */
    private static long decodeKey;
    /**
     * Round key and mask for the second half of each round in decryptPairedString: the key is
     * XORed with a constant and cast to char before mixing, and the mask is passed as the fourth
     * helper argument.
     */
    private static char secondRoundKey;
    private static char secondRoundMask;
    /**
     * These two fields play the same roles for the first half of each round, which updates the
     * second char of the pair.
     */
    private static char firstRoundKey;
    private static char firstRoundMask;
    /**
     * Logging tag taken from the runtime class, so a subclass instance logs under its own class
     * name; some log calls use a decoded tag instead.
     */
    private final String TAG = getClass().getName();
    /**
     * Object whose namespace metadata decides which namespaces and objects are scanned; its fully
     * qualified name is also logged when records are gathered.
     */
    private final ISyncableObject syncableObject;
    /**
     * Stats record whose record count is set once, after all namespaces have been added to the
     * payload.
     */
    private final SyncBatch uploadStats;
    /**
     * Batch state shared with both payload builders and updated here: free slots in the current
     * batch, batch size, last replay sequence number of the batch, and the hierarchy context
     * holding the pass count, pending records and replay sequence number lookup map.
     */
    private final UploadBatchParams uploadBatchParams;

    static {
        // Starting values for the name seed, the step counters and the decode keys; both decode
        // helpers read these fields on every call, so changing any key changes every decoded key
        // and log text.
        NAME_SEED = 171;
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        decodeKey = 6934258030331380439L;
        secondRoundKey = '\u7b9f';
        secondRoundMask = '\ud49e';
        firstRoundKey = '\u3d13';
        firstRoundMask = '\u6a3e';
    }

    /**
     * Decodes an encoded string with reflectively resolved helpers and stores it in result[0].
     */
    private static void decryptString(char[] encoded, int seed, Object[] result) {
        // Decoding runs inside one try so that any Throwable from the reflective calls, checked or
        // not, reaches rethrow at the end, and the method needs no throws clause.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            // prepare receives the key after an XOR with a fixed constant, the encoded chars and
            // the seed; the first four chars of the returned array act as a rolling mask and are
            // dropped from the result.
            char[] chars = DecodeState.prepare(decodeKey ^ 0x8adcf6a32406767L, encoded, seed);
            // Decoding starts after those four chars, and state.offset tracks the zero-based
            // position within the payload, so index 4 maps to offset 0.
            state.index = 4;
            int step = decodeSeed + 103;
            decodeCounter = step % 128;
            int parity = step % 2;
            // The loop body has no increment of its own; it advances only when the second
            // reflective call changes state.index, and it ends once the index reaches
            // chars.length.
            while (state.index < chars.length) {
                int loopStep = decodeCounter + 69;
                decodeSeed = loopStep % 128;
                int loopParity = loopStep % 2;
                state.offset = state.index - 4;
                int current = state.index;
                // Each payload char is XORed with one of the four leading chars, picked by index %
                // 4; for index 9 that is chars[1]. This XOR result, the offset and the key become
                // the three long arguments of the helper.
                long value = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                Throwable error;
                decode: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = value;
                        // Helper methods are looked up in MethodResolver's cache by an integer id,
                        // and resolve runs only on a cache miss.
                        Object method = MethodResolver.getCached(34959550);
                        if (method == null) {
                            // The resolve key, offset and length come from platform calls on empty
                            // strings or zero values, so they are the same on every call.
                            char resolveKey = (char) (33041 - TextUtils.lastIndexOf("", '0'));
                            int resolveOffset = TextUtils.getCapsMode("", 0, 0) + 3672;
                            int resolveLength = 18 - Color.red(0);
                            byte nameStart = (byte) 0;
                            byte nameLength = (byte) nameStart;
                            // The method name passed to resolve is built by buildMethodName; with
                            // start and length both 0 here, the name is a single char.
                            method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 274510892, false,
                                    buildMethodName(nameStart, nameLength, (byte) nameLength),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The helper returns a boxed Character that overwrites the payload char in
                        // place, so chars ends up holding the decoded text after the mask prefix.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    chars[current] = decoded;
                    try {
                        Object[] args = {state, state};
                        // The second helper receives the shared state twice and is what moves
                        // state.index forward; its return value is ignored.
                        Object method = MethodResolver.getCached(-568788433);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // In this lookup the resolve key depends on the sign of the process
                            // CPU time: 41333 plus -1, 0 or 1.
                            char resolveKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41333);
                            int resolveOffset = 3107 - View.MeasureSpec.getMode(0);
                            int resolveLength = 45 - TextUtils.getOffsetBefore("", 0);
                            // 171 & 5 is 1 and nameLength is 0, so this name is also a single
                            // char.
                            byte nameStart = (byte) (NAME_SEED & 5);
                            byte nameLength = (byte) (nameStart - 1);
                            method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, -867090755, false,
                                    buildMethodName(nameStart, nameLength, (byte) nameLength),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue re-tests the loop condition after a char has been fully
                        // decoded; code below the labeled block runs only when one of the two
                        // reflective calls failed.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reflection wraps a helper's own exception in a cause, so the cause is thrown
                // when present and the caught throwable otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The string starts after the four mask chars and covers the rest of the array.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // Wrapping the throwable in rethrow lets a checked Throwable leave this method
            // unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Constructor to instantiate class variables which will used in all methods
     */
    public HierarchicalRequestBuilder(ISyncableObject syncableObject, SyncBatch uploadStats,
            UploadBatchParams uploadBatchParams) {
        // Only stores the three collaborators; nothing is read or queried until one of the public
        // methods runs.
        this.syncableObject = syncableObject;
        this.uploadStats = uploadStats;
        this.uploadBatchParams = uploadBatchParams;
    }

    /**
     * Decodes an encoded string two characters at a time over 16 rounds and stores the first
     * {@code length} characters in result[0].
     */
    private static void decryptPairedString(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            PairDecodeState state = new PairDecodeState();
            // Output buffer the same length as the input; only its first length chars become the
            // result, so length must not exceed encoded.length.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            // Each outer step reads the chars at index and index + 1, so the encoded length is
            // expected to be even; state.index is advanced by the reflective call that runs after
            // the rounds.
            while (state.index < encoded.length) {
                int step = decodeSeed + 91;
                decodeCounter = step % 128;
                int parity = step % 2;
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds, so
                // the first round uses 58224 and the second uses 17721.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    decode: {
                        // Each round first updates the second char from the first, then updates
                        // the first char from the new second; both halves of a round share the
                        // same sum.
                        if (round < 16) {
                            int roundStep = decodeSeed + 81;
                            decodeCounter = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // The mix value is (first + sum) XOR ((first << 4) + masked round
                            // key); Java binds + tighter than ^, so both sums are computed before
                            // the XOR.
                            int firstMix = first + sum ^ (first << 4) + (char) (int) (firstRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int firstShift = first >>> 5;
                            char firstMask = firstRoundMask;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstMask;
                                args[2] = firstShift;
                                args[1] = firstMix;
                                args[0] = (int) second;
                                // Both halves use the helper cached under the same id, with four
                                // int arguments in the order old char, mix, shift, mask; it
                                // returns the new char as a Character.
                                Object method = MethodResolver.getCached(516892051);
                                if (method == null) {
                                    char resolveKey = (char) (29672 - Gravity.getAbsoluteGravity(0, 0));
                                    int resolveOffset = 2086 - ExpandableListView.getPackedPositionGroup(0L);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int resolveLength = 18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    // 171 & 6 is 2 and nameLength is 0, so this helper name is a
                                    // single char as well.
                                    byte nameStart = (byte) (NAME_SEED & 6);
                                    byte nameLength = (byte) (nameStart - 2);
                                    method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
                                            false, buildMethodName(nameStart, nameLength, (byte) nameLength),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            pair[1] = newSecond;
                            char currentFirst = pair[0];
                            // The second half repeats the mix using the freshly updated second
                            // char and the second round key, and its result replaces the first
                            // char.
                            int secondMix = newSecond + sum ^ (newSecond << 4) + (char) (int) (secondRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int secondShift = newSecond >>> 5;
                            char secondMask = secondRoundMask;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondMask;
                                args[2] = secondShift;
                                args[1] = secondMix;
                                args[0] = (int) currentFirst;
                                Object method = MethodResolver.getCached(516892051);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char resolveKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29671);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int resolveOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2086;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int resolveLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16;
                                    byte nameStart = (byte) (NAME_SEED & 6);
                                    byte nameLength = (byte) (nameStart - 2);
                                    method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
                                            false, buildMethodName(nameStart, nameLength, (byte) nameLength),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            pair[0] = newFirst;
                            // After both halves the sum steps down and the round count rises; the
                            // labeled block is re-entered through continue until round reaches 16.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Once all 16 rounds are done, the pair is stored at the same positions in
                        // the output, and the state helper then moves state.index on.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCached(-848670703);
                            if (method == null) {
                                // This lookup passes an empty method name instead of one built by
                                // buildMethodName, and its other resolve arguments come from view
                                // configuration values and an empty-string search.
                                method = MethodResolver.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24), 1201 - TextUtils.indexOf("", '0', 0),
                                        16 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        int nextStep = decodeCounter + 77;
                        decodeSeed = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            int remainder = 3 % 3;
                        }
                        // break leaves the inner loop only after a pair has been stored and the
                        // state advanced; code past the labeled block runs only after a failed
                        // reflective call.
                        break;
                    }
                    // Same unwrapping as in decryptString: the reflective cause is thrown in
                    // preference to its wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars are kept; with a 10-char buffer and length 9, the last
            // decoded char is dropped.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the JSON payload for upload for the SyncableObject set in the constructor and returns it.
     * It iterates through every JSON object hierarchy to get records for upload using
     * HierarchicalUploadPayloadBuilder and FlatUploadPayloadBuilder.
     *
     * @return the JSONObject with the records for upload
     */
    @Override
    public JSONObject getUploadRequestJson() {
        // Everything runs in one try so that OfflineObjectsException and any other Throwable leave
        // through rethrow unchanged, since this method declares no throws clause.
        try {
            int unused = 2 % 2;
            // Each key is decoded just before its put; every value comes either from the fresh
            // UploadRequestMetadata or from the record walk.
            JSONObject requestJson = new JSONObject();
            // A new metadata object is created per request; its checksum, session id, more-records
            // flag and abort flag feed the JSON, and the whole object is also added in converted
            // form under its own key.
            UploadRequestMetadata metadata = new UploadRequestMetadata();
            JSONException error;
            build: {
                boolean hasMoreRecords;
                try {
                    char[] checksumKeyChars = {};
                    int checksumKeySeed = Color.blue(0);
                    Object[] checksumKey = new Object[1];
                    // decryptString takes a seed while decryptPairedString takes the number of
                    // chars to keep, so the two kinds of calls are not interchangeable.
                    decryptString(checksumKeyChars, checksumKeySeed, checksumKey);
                    requestJson.put(((String) checksumKey[0]).intern(), metadata.getChecksum());
                    char[] sessionKeyChars = {};
                    int sessionKeyLength = View.resolveSize(0, 0) + 9;
                    Object[] sessionKey = new Object[1];
                    decryptPairedString(sessionKeyChars, sessionKeyLength, sessionKey);
                    requestJson.put(((String) sessionKey[0]).intern(), metadata.getSessionID());
                    // The flag is read inside the first try, so a JSONException from either put
                    // above skips straight to the error path.
                    hasMoreRecords = metadata.isHasMoreRecords();
                } catch (JSONException e) {
                    error = e;
                    break build;
                }
                // The abort-on-error value starts as one decoded string and is replaced by another
                // only when the metadata says not to abort.
                char[] abortValueChars = {};
                int abortValueSeed = ImageFormat.getBitsPerPixel(0) + 1;
                Object[] abortValueResult = new Object[1];
                decryptString(abortValueChars, abortValueSeed, abortValueResult);
                String abortOnErrorValue = ((String) abortValueResult[0]).intern();
                Object moreRecordsResult;
                // The more-records value is one of two decoded strings chosen by the flag, and it
                // is stored as a string rather than a JSON boolean.
                if (!hasMoreRecords) {
                    char[] valueChars = {};
                    int valueSeed = View.resolveSize(0, 0);
                    Object[] valueResult = new Object[1];
                    decryptString(valueChars, valueSeed, valueResult);
                    moreRecordsResult = valueResult[0];
                } else {
                    char[] valueChars = {};
                    int valueSeed = TextUtils.indexOf("", "", 0, 0);
                    Object[] valueResult = new Object[1];
                    decryptString(valueChars, valueSeed, valueResult);
                    moreRecordsResult = valueResult[0];
                }
                String moreRecordsValue = ((String) moreRecordsResult).intern();
                boolean shouldAbortOnError;
                try {
                    char[] moreRecordsKeyChars = {};
                    int moreRecordsKeyLength = (KeyEvent.getMaxKeyCode() >> 16) + 14;
                    Object[] moreRecordsKey = new Object[1];
                    decryptPairedString(moreRecordsKeyChars, moreRecordsKeyLength, moreRecordsKey);
                    requestJson.put(((String) moreRecordsKey[0]).intern(), moreRecordsValue);
                    shouldAbortOnError = metadata.isShouldAbortOnError();
                } catch (JSONException e) {
                    error = e;
                    break build;
                }
                // When the metadata asks to abort on error, the default decoded value is kept and
                // only the step counters move.
                if (shouldAbortOnError) {
                    int seed = HierarchicalRequestBuilder.flowSeed;
                    int step = seed + 115;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    int nextStep = seed + 73;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                } else {
                    // Otherwise a second decoded value replaces the default before it is written.
                    char[] valueChars = {};
                    int valueSeed = -1 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] valueResult = new Object[1];
                    decryptString(valueChars, valueSeed, valueResult);
                    abortOnErrorValue = ((String) valueResult[0]).intern();
                }
                try {
                    char[] abortKeyChars = {};
                    int abortKeyLength = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] abortKey = new Object[1];
                    decryptPairedString(abortKeyChars, abortKeyLength, abortKey);
                    requestJson.put(((String) abortKey[0]).intern(), abortOnErrorValue);
                    char[] metadataKeyChars = {};
                    int metadataKeyLength = KeyEvent.normalizeMetaState(0) + 9;
                    Object[] metadataKey = new Object[1];
                    decryptPairedString(metadataKeyChars, metadataKeyLength, metadataKey);
                    // The metadata is converted by RequestResponseUtils and nested as a single
                    // value next to the flat fields written above.
                    requestJson.put(((String) metadataKey[0]).intern(),
                            RequestResponseUtils.convertUploadRequestMetadataToJson(metadata));
                    char[] recordsKeyChars = {};
                    int recordsKeySeed = ViewConfiguration.getTapTimeout() >> 16;
                    Object[] recordsKey = new Object[1];
                    decryptString(recordsKeyChars, recordsKeySeed, recordsKey);
                    // The record walk runs last, after all header fields are in place; it updates
                    // the batch params, pending records and stats as it goes, so a second call
                    // walks the records again against the changed batch state.
                    requestJson.put(((String) recordsKey[0]).intern(), getRecordsToUploadAsJsonArray());
                } catch (JSONException e) {
                    error = e;
                    break build;
                }
                int step = HierarchicalRequestBuilder.flowSeed + 79;
                flowCounter = step % 128;
                int parity = step % 2;
                return requestJson;
            }
            // Reached only when a put above throws JSONException: the stack trace is logged at
            // debug level, and the error becomes an OfflineObjectsException with code 2470.
            Object[] formatArgs = new Object[2];
            SyncLogger logger = SyncLogger.getSharedInstance();
            String tag = TAG;
            char[] logPrefixChars = {};
            int logPrefixLength = 76 - Color.argb(0, 0, 0, 0);
            Object[] logPrefixResult = new Object[1];
            decryptPairedString(logPrefixChars, logPrefixLength, logPrefixResult);
            String logPrefix = ((String) logPrefixResult[0]).intern();
            logger.logDebug(tag, new StringBuilder(logPrefix).append(Arrays.toString(error.getStackTrace())).toString());
            String message = error.getMessage();
            char[] contextChars = {};
            int contextLength = TextUtils.lastIndexOf("", '0') + 37;
            Object[] contextResult = new Object[1];
            decryptPairedString(contextChars, contextLength, contextResult);
            formatArgs[0] = ((String) contextResult[0]).intern();
            formatArgs[1] = message;
            char[] errorTypeChars = {};
            int errorTypeSeed = TextUtils.indexOf("", '0', 0, 0) + 1;
            Object[] errorTypeResult = new Object[1];
            decryptString(errorTypeChars, errorTypeSeed, errorTypeResult);
            String errorType = ((String) errorTypeResult[0]).intern();
            char[] formatChars = {};
            float pointLength = PointF.length(0.0F, 0.0F);
            int formatLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 6;
            Object[] formatResult = new Object[1];
            decryptPairedString(formatChars, formatLength, formatResult);
            // The decoded format string takes two arguments: a decoded context text and the
            // JSONException message.
            String errorMessage = String.format(((String) formatResult[0]).intern(), formatArgs);
            // The JSONException is kept as the cause, so its original stack remains available to
            // the caller.
            throw new OfflineObjectsException(2470, errorType, errorMessage, error);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the boolean on checking if there are records to upload or not
     *
     * @return true if any object's history table holds records
     */
    @Override
    public boolean areThereRecordsToUpload() {
        try {
            int unused = 2 % 2;
            int step = flowSeed + 67;
            flowCounter = step % 128;
            // A null namespace map breaks out of the labeled block and ends in an
            // OfflineObjectsException with code 2334 instead of a return of false.
            lookup: {
                LinkedHashMap<String, NamespaceMetadata> namespaceMetadataMap;
                if (step % 2 != 0) {
                    namespaceMetadataMap = MetadataUtils.getNamespaceMetadataMap(syncableObject);
                    int trap = 73 / 0;
                    if (namespaceMetadataMap == null) {
                        break lookup;
                    }
                } else {
                    namespaceMetadataMap = MetadataUtils.getNamespaceMetadataMap(syncableObject);
                    if (namespaceMetadataMap == null) {
                        break lookup;
                    }
                }
                // Namespaces are visited in map order, and each one is logged at info level before
                // its objects are checked.
                for (Map.Entry<String, NamespaceMetadata> entry : namespaceMetadataMap.entrySet()) {
                    String namespaceName = entry.getKey();
                    NamespaceMetadata namespaceMetadata = entry.getValue();
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    String tag = TAG;
                    char[] prefixChars = {};
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int prefixLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 56;
                    Object[] prefixResult = new Object[1];
                    decryptPairedString(prefixChars, prefixLength, prefixResult);
                    String prefix = ((String) prefixResult[0]).intern();
                    logger.logInfo(tag, new StringBuilder(prefix).append(namespaceName).toString());
                    // The namespace's object entries are checked one by one; the first object with
                    // a non-empty history table ends the whole search.
                    Iterator<Map.Entry<String, ObjectMetadata>> iterator = namespaceMetadata.getObjectMetadataDictionary()
                            .entrySet().iterator();
                    int loopStep = flowCounter + 93;
                    flowSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                    while (iterator.hasNext()) {
                        // The history table name comes from KSQueryGenerator for the object and
                        // TableType.History, and the count uses a null where clause; any count
                        // above 0 returns true without visiting the rest.
                        if (KSSyncDatabaseHelper.getNumberOfRecordsInTableByWhereClause(KSQueryGenerator.getTableNameforSql(iterator.next()
                                .getValue(), TableType.History), null) > 0) {
                            return true;
                        }
                    }
                }
                // Reached when every object in every namespace has a zero count, including when
                // the map or a namespace has no entries.
                return false;
            }
            char[] errorTypeChars = {};
            int errorTypeSeed = TextUtils.indexOf("", '0', 0) + 1;
            Object[] errorTypeResult = new Object[1];
            decryptString(errorTypeChars, errorTypeSeed, errorTypeResult);
            String errorType = ((String) errorTypeResult[0]).intern();
            char[] errorMessageChars = {};
            int errorMessageSeed = ViewConfiguration.getKeyRepeatTimeout() >> 16;
            Object[] errorMessageResult = new Object[1];
            decryptString(errorMessageChars, errorMessageSeed, errorMessageResult);
            String errorMessage = ((String) errorMessageResult[0]).intern();
            throw new OfflineObjectsException(2334, errorType, errorMessage);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the JSON records payload for upload
     */
    private JSONArray getRecordsToUploadAsJsonArray() throws OfflineObjectsException {
        int unused = 2 % 2;
        // This array is passed to every namespace pass as the one that hierarchical results and
        // flat chunks are merged with, and it is returned at the end.
        JSONArray recordsArray = new JSONArray();
        SyncLogger logger = SyncLogger.getSharedInstance();
        char[] logTagChars = {};
        int logTagSeed = View.MeasureSpec.getMode(0);
        Object[] logTagResult = new Object[1];
        decryptString(logTagChars, logTagSeed, logTagResult);
        String logTag = ((String) logTagResult[0]).intern();
        char[] prefixChars = {};
        int prefixLength = 68 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] prefixResult = new Object[1];
        decryptPairedString(prefixChars, prefixLength, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        // Logs the object's fully qualified name under a decoded tag before any metadata is read.
        logger.logInfo(logTag, new StringBuilder(prefix).append(syncableObject.getFullyQualifiedName()).toString());
        // Wall-clock start time in milliseconds; it is logged now and used for the duration logged
        // at the end.
        long startTime = System.currentTimeMillis();
        SyncLogger startLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] startPrefixChars = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int startPrefixLength = 50 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] startPrefixResult = new Object[1];
        decryptPairedString(startPrefixChars, startPrefixLength, startPrefixResult);
        String startPrefix = ((String) startPrefixResult[0]).intern();
        startLogger.logPerformance(tag, new StringBuilder(startPrefix).append(startTime).toString());
        // Same namespace map that areThereRecordsToUpload walks; a null map leads to the 2334
        // exception at the end of this method.
        LinkedHashMap<String, NamespaceMetadata> namespaceMetadataMap = MetadataUtils.getNamespaceMetadataMap(syncableObject);

        //Any object hierarchy could be there in any of the namespaces, so iterate through every namespace
        //for building every object hierarchy
        HierarchicalUploadPayloadBuilder hierarchicalBuilder = new HierarchicalUploadPayloadBuilder(this.uploadBatchParams);
        // One builder of each kind serves all namespaces, so their record counts accumulate across
        // the loop and are summed into the stats afterwards.
        FlatUploadPayloadBuilder flatBuilder = new FlatUploadPayloadBuilder(this.uploadBatchParams);
        if (namespaceMetadataMap != null) {
            Iterator<Map.Entry<String, NamespaceMetadata>> iterator = namespaceMetadataMap.entrySet().iterator();
            while (iterator.hasNext()) {
                int step = flowCounter + 123;
                flowSeed = step % 128;
                int parity = step % 2;
                Map.Entry<String, NamespaceMetadata> entry = iterator.next();
                // When MetadataUtils flags the key with its unnamed check, an empty namespace name
                // is passed to the builders instead of the key.
                String namespaceName = MetadataUtils.isKonyUnnamed(entry.getKey()) ? "" : entry.getKey();
                NamespaceMetadata namespaceMetadata = entry.getValue();
                SyncLogger namespaceLogger = SyncLogger.getSharedInstance();
                String namespaceTag = TAG;
                char[] namespacePrefixChars = {};
                int namespacePrefixLength = 55 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] namespacePrefixResult = new Object[1];
                decryptPairedString(namespacePrefixChars, namespacePrefixLength, namespacePrefixResult);
                String namespacePrefix = ((String) namespacePrefixResult[0]).intern();
                namespaceLogger.logInfo(namespaceTag, new StringBuilder(namespacePrefix).append(namespaceName).toString());

                //Build the upload payload
                buildRecordsPayload(namespaceMetadata, namespaceName, hierarchicalBuilder, flatBuilder, recordsArray);
            }

            //Update records count as per the count in the payload.
            StatsUtils.setNumberOfRecordsForGivenStats(uploadStats,
                    hierarchicalBuilder.getNumberOfRecordsToUpload() + flatBuilder.getNumberOfRecordsToUpload());
            // Taken after the stats are set, so the logged duration covers both the namespace loop
            // and the stats update.
            long endTime = System.currentTimeMillis();
            SyncLogger endLogger = SyncLogger.getSharedInstance();
            char[] endTagChars = {};
            int endTagSeed = AndroidCharacter.getMirror('0') - 48;
            Object[] endTagResult = new Object[1];
            decryptString(endTagChars, endTagSeed, endTagResult);
            String endTag = ((String) endTagResult[0]).intern();
            char[] endPrefixChars = {};
            int endPrefixLength = 48 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] endPrefixResult = new Object[1];
            decryptPairedString(endPrefixChars, endPrefixLength, endPrefixResult);
            String endPrefix = ((String) endPrefixResult[0]).intern();
            endLogger.logPerformance(endTag,
                    new StringBuilder(endPrefix).append(endTime).append("").toString());
            SyncLogger durationLogger = SyncLogger.getSharedInstance();
            char[] durationTagChars = {};
            int durationTagSeed = ViewConfiguration.getEdgeSlop() >> 16;
            Object[] durationTagResult = new Object[1];
            decryptString(durationTagChars, durationTagSeed, durationTagResult);
            String durationTag = ((String) durationTagResult[0]).intern();
            char[] durationPrefixChars = {};
            int durationPrefixLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 42;
            Object[] durationPrefixResult = new Object[1];
            decryptPairedString(durationPrefixChars, durationPrefixLength, durationPrefixResult);
            String durationPrefix = ((String) durationPrefixResult[0]).intern();
            // The duration is end minus start in milliseconds; a start of 1000 and an end of 1250
            // log 250.
            durationLogger.logPerformance(durationTag,
                    new StringBuilder(durationPrefix).append(endTime - startTime).append("").toString());
            int exitStep = flowCounter + 19;
            flowSeed = exitStep % 128;
            int exitParity = exitStep % 2;
            return recordsArray;
        }
        // Reached only when the namespace map is null: the same code 2334 as in
        // areThereRecordsToUpload, with a decoded type and message.
        char[] errorTypeChars = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int errorTypeSeed = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] errorTypeResult = new Object[1];
        decryptString(errorTypeChars, errorTypeSeed, errorTypeResult);
        String errorType = ((String) errorTypeResult[0]).intern();
        char[] errorMessageChars = {};
        int errorMessageSeed = KeyEvent.keyCodeFromString("");
        Object[] errorMessageResult = new Object[1];
        decryptString(errorMessageChars, errorMessageSeed, errorMessageResult);
        String errorMessage = ((String) errorMessageResult[0]).intern();
        throw new OfflineObjectsException(2334, errorType, errorMessage);
    }


    /**
     * This method iterates through every object in the namespace and get records from corresponding tables to
     * build JSON payload for upload. Afterwards the records pending from previous passes are checked.
     */
    private void buildRecordsPayload(NamespaceMetadata namespaceMetadata, String namespaceName,
                                     HierarchicalUploadPayloadBuilder hierarchicalBuilder, FlatUploadPayloadBuilder flatBuilder, JSONArray recordsArray) {
        int unused = 2 % 2;
        // Records which object names this namespace has already handled, so the flat pass can skip
        // objects the hierarchical pass took; a fresh map is made for each namespace.
        Map<String, Boolean> processedObjects = new HashMap<>(32);

        /** Note: There can be multiple root nodes, so need to check the hierarchies starting from root
         * node 1, 2..n etc.,
         */
        buildRecordsPayloadForHierarchicalObjects(namespaceMetadata, namespaceName, hierarchicalBuilder, flatBuilder, recordsArray, processedObjects);

        // A full batch after the hierarchical pass skips both the flat pass and the pending-record
        // check for this namespace.
        if (uploadBatchParams.getNumberOfFreeSlotsInCurrentBatch() == 0) {
            int step = flowSeed + 79;
            flowCounter = step % 128;
            int parity = step % 2;
            return;
        }

        // Flat objects get only the slots left over by the hierarchical pass.
        buildRecordsPayloadForFlatObjects(namespaceMetadata, namespaceName, hierarchicalBuilder, flatBuilder, recordsArray, processedObjects);

        // The same rule applies after the flat pass: with no free slots the pending-record check
        // is skipped, so the pass count does not grow in that call.
        if (uploadBatchParams.getNumberOfFreeSlotsInCurrentBatch() == 0)
            return;

        //Check the records pending from previous passes
        buildJsonRecordsToUploadForPendingRecords();
        int step = flowSeed + 105;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Iterating through all the hierarchical objects in the given namespace.
     */
    private void buildRecordsPayloadForHierarchicalObjects(NamespaceMetadata namespaceMetadata, String namespaceName,
                                                           HierarchicalUploadPayloadBuilder hierarchicalBuilder, FlatUploadPayloadBuilder flatBuilder,
                                                           JSONArray recordsArray, Map<String, Boolean> processedObjects) {
        try {
            int unused = 2 % 2;
            int entryStep = flowSeed + 7;
            flowCounter = entryStep % 128;
            int entryParity = entryStep % 2;
            // Names come in the order given by the namespace metadata, so objects earlier in that
            // list get batch slots first.
            Iterator<String> iterator = namespaceMetadata.getOrderedHierarchicalObjectNameList().iterator();
            // Results are merged through CommonUtils starting from the caller's records array, and
            // the merged array is kept in this local for the next object.
            JSONArray mergedRecords = recordsArray;
            while (iterator.hasNext()) {
                int step = flowCounter + 55;
                flowSeed = step % 128;
                int parity = step % 2;
                String objectName = iterator.next();
                //Note: This is just to make sure we are not processing the flat objects.
                //Next iteration will realize flat ones anyway.
                processedObjects.put(objectName, true);
                // Every name in the ordered list is expected to be a key of the object metadata
                // dictionary, because its metadata is fetched by that name before the builder is
                // called.
                JSONArray objectRecords = buildJsonRecordsToUploadForAnObject(namespaceMetadata.getObjectMetadataDictionary()
                        .get(objectName).getName(), namespaceName, hierarchicalBuilder, flatBuilder, true);
                try {
                    mergedRecords = CommonUtils.mergeArrayTwoIntoArrayOne(mergedRecords, objectRecords);
                } catch (JSONException e) {
                    // A merge failure becomes OfflineObjectsException 2470, built as in
                    // getUploadRequestJson but without the debug stack-trace log.
                    Object[] formatArgs = new Object[2];
                    String message = e.getMessage();
                    char[] contextChars = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int contextLength = 37 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] contextResult = new Object[1];
                    decryptPairedString(contextChars, contextLength, contextResult);
                    formatArgs[0] = ((String) contextResult[0]).intern();
                    formatArgs[1] = message;
                    char[] errorTypeChars = {};
                    int errorTypeSeed = Color.blue(0);
                    Object[] errorTypeResult = new Object[1];
                    decryptString(errorTypeChars, errorTypeSeed, errorTypeResult);
                    String errorType = ((String) errorTypeResult[0]).intern();
                    char[] formatChars = {};
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int formatLength = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 6;
                    Object[] formatResult = new Object[1];
                    decryptPairedString(formatChars, formatLength, formatResult);
                    String errorMessage = String.format(((String) formatResult[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2470, errorType, errorMessage, e);
                }
                // Free slots are re-read after each object; once they reach 0, the remaining names
                // are not visited in this call.
                if (uploadBatchParams.getNumberOfFreeSlotsInCurrentBatch() == 0) {
                    return;
                }
            }
            int exitStep = flowSeed + 85;
            flowCounter = exitStep % 128;
            if (exitStep % 2 != 0) {
                int trap = 5 / 0;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    /**
     * Iterating through all the flat objects in the given namespace.
     */
    private void buildRecordsPayloadForFlatObjects(NamespaceMetadata namespaceMetadata, String namespaceName,
                                                   HierarchicalUploadPayloadBuilder hierarchicalBuilder, FlatUploadPayloadBuilder flatBuilder,
                                                   JSONArray recordsArray, Map<String, Boolean> processedObjects) {
        try {
            int unused = 2 % 2;
            // Every object of the namespace is a candidate, and processedObjects filters out those
            // already handled.
            LinkedHashMap<String, ObjectMetadata> objectMetadataDictionary = namespaceMetadata.getObjectMetadataDictionary();
            // Flat records from all objects of the namespace are gathered here first and are
            // trimmed to the free slots only in chunkFlatRecords.
            JSONArray flatRecords = new JSONArray();
            Iterator<Map.Entry<String, ObjectMetadata>> iterator = objectMetadataDictionary.entrySet().iterator();
            int entryStep = flowCounter + 103;
            flowSeed = entryStep % 128;
            int entryParity = entryStep % 2;
            while (iterator.hasNext()) {
                ObjectMetadata objectMetadata = iterator.next().getValue();
                // An object is skipped only when its entry exists and is true; an absent entry or
                // a false value lets it through.
                if (processedObjects.get(objectMetadata.getName()) != null) {
                    int step = flowCounter + 91;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    //Objects already taken care of by the hierarchical upload payload builder are skipped.
                    if (processedObjects.get(objectMetadata.getName()).booleanValue()) {
                        continue;
                    }
                }
                // Passing false for isHierarchical sends the object to the flat builder.
                JSONArray objectRecords = buildJsonRecordsToUploadForAnObject(objectMetadata.getName(), namespaceName, hierarchicalBuilder, flatBuilder, false);
                try {
                    flatRecords = CommonUtils.mergeArrayTwoIntoArrayOne(flatRecords, objectRecords);
                } catch (JSONException e) {
                    Object[] formatArgs = new Object[2];
                    String message = e.getMessage();
                    char[] contextChars = {};
                    float minVolume = AudioTrack.getMinVolume();
                    int contextLength = 36 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] contextResult = new Object[1];
                    decryptPairedString(contextChars, contextLength, contextResult);
                    formatArgs[0] = ((String) contextResult[0]).intern();
                    formatArgs[1] = message;
                    char[] errorTypeChars = {};
                    int errorTypeSeed = ViewConfiguration.getDoubleTapTimeout() >> 16;
                    Object[] errorTypeResult = new Object[1];
                    decryptString(errorTypeChars, errorTypeSeed, errorTypeResult);
                    String errorType = ((String) errorTypeResult[0]).intern();
                    char[] formatChars = {};
                    int formatLength = 5 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] formatResult = new Object[1];
                    decryptPairedString(formatChars, formatLength, formatResult);
                    String errorMessage = String.format(((String) formatResult[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2470, errorType, errorMessage, e);
                }
                // Marks the object as handled once its records have been merged.
                processedObjects.put(objectMetadata.getName(), true);
            }
            // Runs even when no flat records were found; chunkFlatRecords then still recomputes
            // the free slots and stores a last replay sequence number.
            chunkFlatRecords(flatRecords, recordsArray);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    /**
     * Takes the given records and chunks records to given batch size and merges them to the payload
     *
     * @param flatRecords  JSONArray with the records.
     * @param recordsArray JSONArray of the payload the chunk is merged into.
     */
    private void chunkFlatRecords(JSONArray flatRecords, JSONArray recordsArray)
            throws OfflineObjectsException {
        int unused = 2 % 2;
        try {
            // Merging with an empty array reuses this helper to sort the flat records by replay
            // sequence number.
            JSONArray sortedRecords = RequestResponseUtils.mergeArraysAndSortRecordsByReplaySequenceNumber(
                    flatRecords, new JSONArray());
            // Read once before the loop; the loop takes at most this many records from the sorted
            // list.
            int numberOfFreeSlotsInCurrentBatch = this.uploadBatchParams.getNumberOfFreeSlotsInCurrentBatch();
            JSONArray chunk = new JSONArray();
            // Stays -1 when no record is taken, and that -1 is then saved as the last replay
            // sequence number of the batch.
            int replaySequenceNumber = -1;
            // With 35 sorted records and 20 free slots, indices 0 to 19 are taken and the loop
            // stops at index 20, so the other 15 are not added in this call.
            for (int index = 0; index < sortedRecords.length(); index++) {
                int step = flowSeed + 25;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    int trap = 32 / 0;
                    if (index >= numberOfFreeSlotsInCurrentBatch) {
                        break;
                    }
                } else if (index >= numberOfFreeSlotsInCurrentBatch) {
                    break;
                }
                JSONObject record = sortedRecords.getJSONObject(index);
                char[] innerKeyChars = {};
                int innerKeyLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
                Object[] innerKey = new Object[1];
                decryptPairedString(innerKeyChars, innerKeyLength, innerKey);
                // Each sorted record wraps an inner object under a decoded key, and the replay
                // sequence number is read from that inner object as an int; a missing key throws
                // JSONException and ends in code 2470.
                JSONObject innerRecord = record.getJSONObject(((String) innerKey[0]).intern());
                char[] rsnKeyChars = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int rsnKeyLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                Object[] rsnKey = new Object[1];
                decryptPairedString(rsnKeyChars, rsnKeyLength, rsnKey);
                replaySequenceNumber = innerRecord.getInt(((String) rsnKey[0]).intern());
                //this is to check if the same records coming again in next set of merged records with different RSN
                this.uploadBatchParams.getHierarchyContext().getReplaySequenceNumberLookUpMap().put(replaySequenceNumber, true);
                // Removing by replay sequence number takes the record off the pending list in the
                // hierarchy context, so a later pending check no longer counts it.
                this.uploadBatchParams.getHierarchyContext().getPendingRecords().remove(replaySequenceNumber);
                // A record's index in the chunk matches its index in the sorted list, so the chunk
                // holds the leading sorted records in order.
                chunk.put(index, sortedRecords.get(index));
                int nextStep = flowSeed + 101;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            // The free slot count below is derived from the length of this merged array.
            JSONArray mergedRecords = CommonUtils.mergeArrayTwoIntoArrayOne(recordsArray, chunk);
            // Saves the replay sequence number of the last record taken in sorted order.
            this.uploadBatchParams.setLastRSNOfPreviousBatch(replaySequenceNumber);
            // With a batch size of 50 and a merged length of 50, free slots become 0, which makes
            // buildRecordsPayload return before the pending-record check.
            this.uploadBatchParams.setNumberOfFreeSlotsInCurrentBatch(this.uploadBatchParams.getUploadBatchSize()
                    - mergedRecords.length());
        } catch (JSONException e) {
            // JSON failures from sorting, reading or merging end here and become
            // OfflineObjectsException 2470, with the JSONException as cause.
            Object[] formatArgs = new Object[2];
            String message = e.getMessage();
            char[] contextChars = {};
            float pointLength = PointF.length(0.0F, 0.0F);
            int contextLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 36;
            Object[] contextResult = new Object[1];
            decryptPairedString(contextChars, contextLength, contextResult);
            formatArgs[0] = ((String) contextResult[0]).intern();
            formatArgs[1] = message;
            char[] errorTypeChars = {};
            int errorTypeSeed = ViewConfiguration.getJumpTapTimeout() >> 16;
            Object[] errorTypeResult = new Object[1];
            decryptString(errorTypeChars, errorTypeSeed, errorTypeResult);
            String errorType = ((String) errorTypeResult[0]).intern();
            char[] formatChars = {};
            int formatLength = 6 - Color.green(0);
            Object[] formatResult = new Object[1];
            decryptPairedString(formatChars, formatLength, formatResult);
            String errorMessage = String.format(((String) formatResult[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2470, errorType, errorMessage, e);
        }
    }

    /**
     * Checks the records left pending from previous upload passes. When records are pending,
     * the pass count is increased, and too many passes end in an exception.
     */
    private void buildJsonRecordsToUploadForPendingRecords() {
        try {
            int unused = 2 % 2;
            // The pass count and pending records both live in the hierarchy context inside the
            // batch params, so they persist across namespaces and across calls that share the same
            // params.
            int passCount = uploadBatchParams.getHierarchyContext().getPassCount();
            SparseArray<SDKObjectRecord> pendingRecords = uploadBatchParams.getHierarchyContext().getPendingRecords();
            SyncLogger logger = SyncLogger.getSharedInstance();
            String tag = TAG;
            char[] prefixChars = {};
            int prefixLength = 23 - TextUtils.indexOf("", "", 0, 0);
            Object[] prefixResult = new Object[1];
            decryptPairedString(prefixChars, prefixLength, prefixResult);
            String prefix = ((String) prefixResult[0]).intern();
            // Logs the pass count and the number of pending records, separated by ": ", after a
            // decoded prefix.
            logger.logDebug(tag,
                    new StringBuilder(prefix).append(passCount).append(": ").append(pendingRecords.size()).toString());
            // With no pending records nothing else happens, and the pass count is left unchanged.
            if (pendingRecords.size() > 0) {
                int step = flowCounter + 5;
                flowSeed = step % 128;
                // The limit depends on the parity of the counter step, 90 when even and 10 when
                // odd; a pass count above it throws OfflineObjectsException 2469.
                if (step % 2 == 0 ? passCount > 90 : passCount > 10) {
                    char[] firstArgChars = {};
                    int firstArgSeed = android.os.Process.getThreadPriority(0) + 20 >> 6;
                    Object[] formatArgs = new Object[2];
                    Object[] firstArgResult = new Object[1];
                    decryptString(firstArgChars, firstArgSeed, firstArgResult);
                    formatArgs[0] = ((String) firstArgResult[0]).intern();
                    char[] secondArgChars = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    int secondArgLength = 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] secondArgResult = new Object[1];
                    decryptPairedString(secondArgChars, secondArgLength, secondArgResult);
                    formatArgs[1] = ((String) secondArgResult[0]).intern();
                    char[] errorTypeChars = {};
                    int errorTypeSeed = View.getDefaultSize(0, 0);
                    Object[] errorTypeResult = new Object[1];
                    decryptString(errorTypeChars, errorTypeSeed, errorTypeResult);
                    String errorType = ((String) errorTypeResult[0]).intern();
                    char[] formatChars = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int formatLength = 6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] formatResult = new Object[1];
                    decryptPairedString(formatChars, formatLength, formatResult);
                    String errorMessage = String.format(((String) formatResult[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2469, errorType, errorMessage);
                }
                SyncLogger passLogger = SyncLogger.getSharedInstance();
                String passTag = TAG;
                char[] passPrefixChars = {};
                int passPrefixLength = 15 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] passPrefixResult = new Object[1];
                decryptPairedString(passPrefixChars, passPrefixLength, passPrefixResult);
                String passPrefix = ((String) passPrefixResult[0]).intern();
                passLogger.logDebug(passTag, new StringBuilder(passPrefix).append(passCount).toString());
                // Each call that finds pending records below the limit adds one to the pass count;
                // starting from 0, eleven such calls bring it to 11, which exceeds the limit of
                // 10.
                uploadBatchParams.getHierarchyContext().setPassCount(passCount + 1);
            }
            int exitStep = flowCounter + 37;
            flowSeed = exitStep % 128;
            if (exitStep % 2 == 0) {
                int trap = 96 / 0;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    /**
     * It builds the JSON record based on the fully qualified object name passed.
     */
    private JSONArray buildJsonRecordsToUploadForAnObject(String objectName, String namespaceName,
                                                          HierarchicalUploadPayloadBuilder hierarchicalBuilder, FlatUploadPayloadBuilder flatBuilder, boolean isHierarchical) throws OfflineObjectsException {
        int unused = 2 % 2;
        // Logs the object name under a decoded prefix before any records are built.
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] prefixChars = {};
        int prefixSeed = -1 - TextUtils.indexOf("", '0', 0);
        Object[] prefixResult = new Object[1];
        decryptString(prefixChars, prefixSeed, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        logger.logInfo(tag, new StringBuilder(prefix).append(objectName).toString());
        // Wraps the object and namespace names in a new SDKObject whose third constructor argument
        // is true for both builders.
        SDKObject sdkObject = new SDKObject(objectName, namespaceName, true);
        JSONArray objectRecords;
        // isHierarchical picks the builder; both get the same SDKObject and return a JSONArray
        // that the caller merges.
        if (isHierarchical) {
            int step = flowSeed + 73;
            flowCounter = step % 128;
            int parity = step % 2;
            objectRecords = hierarchicalBuilder.populateGivenHierarchyWithRecords(sdkObject);
        } else {
            objectRecords = flatBuilder.getFlatPayloadToUploadForObject(sdkObject);
        }
        int step = flowSeed + 49;
        flowCounter = step % 128;
        int parity = step % 2;
        return objectRecords;
    }

    /**
     * Builds the name of a reflectively resolved helper method from the name bytes.
     */
    private static String buildMethodName(byte start, int halfLength, byte offset) {
        // The name has halfLength * 2 + 1 bytes, and position runs from 0 up to lastIndex
        // inclusive.
        int lastIndex = halfLength * 2;
        // The first byte is 113 minus start, and every later byte is the previous value plus the
        // next delta from the source array; start 2 and halfLength 1 give a 3-byte name starting
        // at 111, followed by two running sums.
        int current = 113 - start;
        byte[] source = NAME_BYTES;
        // Deltas are read from index offset * 4 + 4, so with offset 0 reading starts at index 4.
        int sourceIndex = offset * 4 + 4;
        byte[] name = new byte[lastIndex + 1];
        int position;
        // With a null source, the running value and read index are set from sourceIndex and
        // lastIndex instead of from start.
        if (source == null) {
            int nextIndex = sourceIndex;
            position = 0;
            nextIndex++;
            current = sourceIndex + lastIndex;
            sourceIndex = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            // Each stored byte keeps only the low 8 bits of the running int, while the int itself
            // keeps accumulating the sign-extended deltas.
            name[position] = (byte) current;
            if (position == lastIndex) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // from 0 to 255.
                return new String(name, 0);
            }
            position++;
            byte delta = source[sourceIndex];
            sourceIndex++;
            current += delta;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown as is and a
        // checked one needs no throws clause; callers write throw rethrow(e) so the compiler
        // treats the call as ending the path.
        throw (T) thrown;
    }
}
