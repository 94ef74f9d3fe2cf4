/*
 * Keeps failed upload requests in a local database table and replays them on demand. persist
 * stores a row. retryCachedRequests does the replay in four steps: it loads the row for an
 * object's fully qualified name, runs the last-attempt update for that row, posts the cached body
 * again to the object's endpoint, and finally removes or keeps the row depending on the outcome
 * before reporting to the caller's handler. Log texts, map keys and header names come from the
 * decodeMessage, decodePairs and decodeHandlerString helpers at run time rather than from
 * literals. One shared manager comes from the LazyLoader holder, and the static flowState and
 * flowToggle counters are advanced by nearly every method.
 */
package sync.kony.com.syncv2library.Android.UploadCacheManager;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import decoder.CharDecodeState;
import decoder.MessageDecodeState;
import decoder.MethodCache;
import decoder.PairDecodeState;

import sync.kony.com.syncv2library.Android.ApplicationObjects.KSApplicationObject;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ICompletionHandler;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadResponseMetadata;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.SyncNetworkUtils;

/**
 * This class is responsible for managing the caches for the failed requests.
 */
public class UploadCacheManager {
    // Tables and keys used by the string decoding helpers.
    private static short[] messageShorts;
    /**
     * Byte table walked by decodeLookupName when it adds a byte to its running value; it is final
     * and set to an empty array here, so lookup names of more than one byte would read past it.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Counter pair advanced inside the loops of decodeMessage and decodePairs; each assignment
     * keeps the value in 0..127 by taking the sum modulo 128.
     */
    private static int decodeState;
    private static int decodeToggle;
    // Counters stepped through the control flow of the public methods.
    static int flowState;
    static int flowToggle;
    /**
     * Offset key for decodeMessage: it is passed as is to a cached method to find a table index,
     * and elsewhere it is XORed with a 64-bit constant and narrowed to int, which keeps only the
     * low 32 bits of that XOR, before being added to a start position.
     */
    private static int messageOffset;
    /**
     * Key that decodeMessage passes with the requested length to obtain the character count, and
     * also adds (after the same XOR and int narrowing) to a count read from a table.
     */
    private static int messageKey;
    /**
     * Second seed handed to the cached method that produces the first character of each
     * decodeMessage result.
     */
    private static int messageSeed;
    /**
     * When non-null, decodeMessage reads its per-character deltas from this byte table; when null
     * it falls back to messageShorts.
     */
    private static byte[] messageBytes;
    /**
     * Character grid that decodePairs indexes as row * columns + column; each entry is passed
     * through a cached method before use.
     */
    private static char[] pairAlphabet;
    /**
     * Raw value that decodePairs maps through a cached method to get the column count of the
     * pairAlphabet grid.
     */
    private static char pairWidth;
    /**
     * Log tag for every message this instance writes, taken from the runtime class name; the
     * anonymous retry handler reaches it through UploadCacheManager.this.TAG.
     */
    String TAG = this.getClass().getName();

    static {
        // Sets the starting values once at class load; the counters begin at flowState 0 and
        // flowToggle 1 and from then on only move by fixed steps modulo 128.
        nameSeed = 95;
        decodeState = 0;
        decodeToggle = 1;
        flowState = 0;
        flowToggle = 1;
        messageOffset = -1790535854;
        messageKey = 1203215385;
        messageSeed = -200667646;
        messageBytes = new byte[]{};
        pairAlphabet = new char[]{};
        pairWidth = '\u3d41';
    }

    public static UploadCacheManager getSharedInstance() {
        int zero = 2 % 2;
        int step = flowToggle + 59;
        flowState = step % 128;
        int parity = step % 2;
        // Reading LazyLoader.INSTANCE triggers the holder's class initialisation on first use, and
        // the JVM runs that only once, so every call returns the same manager.
        UploadCacheManager uploadCacheManager = LazyLoader.INSTANCE;
        int next = flowToggle + 115;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return uploadCacheManager;
    }

    /**
     * Stores one failed request so it can be retried later; nothing here checks whether a row for
     * the same object already exists.
     */
    public void persist(UploadCacheObject uploadCacheObject) {
        int zero = 2 % 2;
        // The database helper takes a batch, so the single insert is wrapped in a list; running it
        // through executePreparedStatementsAsTransaction commits it as one unit.
        ArrayList<KNYPreparedStatement> statements = new ArrayList<>();
        // The cache object's key-value pairs are the only input to the insert, so any field it
        // leaves out of that map is not stored.
        statements.add(UploadCacheSqlQueryGenerator.getPreparedStatementForCreate(uploadCacheObject.getUploadCacheObjectAsKeyValuePairs()));
        KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(statements);
        int step = flowToggle + 3;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Replays the cached request for one object and always ends by calling iCompletionHandler
     * exactly once on each path it takes. A failed lookup or a failed attempt update is reported
     * as (null, exception). No row is reported as (empty map, null). Otherwise the outcome of the
     * POST is handed to the anonymous handler below, which decides whether the row is removed.
     */
    public void retryCachedRequests(ISyncableObject iSyncableObject, final ICompletionHandler iCompletionHandler) {
        int zero = 2 % 2;
        int step = flowState + 97;
        flowToggle = step % 128;
        int parity = step % 2;
        UploadCacheObject uploadCacheObject;
        try {
            // get passes its exceptions out through sneakyThrow without declaring them, so this
            // never-taken throw is what makes OfflineObjectsException a type the try body can
            // throw; the catch below depends on it.
            if (false) {
                throw (OfflineObjectsException) null;
            }
            // get returns null when no row matches and throws OfflineObjectsException (code 2913)
            // when more than one row matches the name.
            uploadCacheObject = get(iSyncableObject.getFullyQualifiedName());
        } catch (OfflineObjectsException e) {
            // A failed lookup, for example several rows for one name, is logged with the object
            // name and the exception message, and retrying stops here.
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            String tag = TAG;
            // The five values handed to decodeMessage choose which stored text comes back; each is
            // a fixed number combined with a platform call, so altering any term changes the
            // logged text.
            int seed = 1279422017 - (ViewConfiguration.getTapTimeout() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int start = 755955160 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int length = 6 - KeyEvent.keyCodeFromString("");
            short shift = (short) (64 - TextUtils.indexOf("", ""));
            byte mask = (byte) (81 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] out = new Object[1];
            decodeMessage(seed, start, length, shift, mask, out);
            // decodeMessage returns its text through out[0]; interning gives the same String
            // instance for equal texts.
            String prefix = ((String) out[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(iSyncableObject.getFullyQualifiedName());
            int suffixSeed = Color.alpha(0) + 1279421980;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int suffixStart = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 755955145;
            int suffixLength = -18 - TextUtils.lastIndexOf("", '0', 0, 0);
            short suffixShift = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1);
            byte suffixMask = (byte) (KeyEvent.keyCodeFromString("") + 78);
            Object[] suffixOut = new Object[1];
            decodeMessage(suffixSeed, suffixStart, suffixLength, suffixShift, suffixMask, suffixOut);
            // The error line is built as decoded prefix, object name, decoded suffix, then the
            // exception message, in that order.
            sharedInstance.logError(tag, builder.append(((String) suffixOut[0]).intern()).append(e.getMessage()).toString());
            // Failure is signalled as a null result together with the exception, the same shape
            // the anonymous handler uses.
            iCompletionHandler.completion(null, e);
            return;
        }
        // A null row means nothing was cached for this object, which counts as a finished retry
        // rather than an error.
        if (uploadCacheObject == null) {
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            String tag = TAG;
            int seed = 1279422026 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 755955073;
            int length = View.MeasureSpec.getSize(0) + 6;
            float minVolume = AudioTrack.getMinVolume();
            short shift = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33);
            byte mask = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 70);
            Object[] out = new Object[1];
            decodeMessage(seed, start, length, shift, mask, out);
            String prefix = ((String) out[0]).intern();
            sharedInstance.logInfo(tag, new StringBuilder(prefix).append(iSyncableObject.getFullyQualifiedName()).toString());
            // The caller receives an empty map and a null exception, which is the same shape a
            // success with no data would have.
            iCompletionHandler.completion(new HashMap<>(), null);
        } else {
            try {
                if (false) {
                    throw (OfflineObjectsException) null;
                }
                // The last-attempt update runs before the POST, so the row is updated even when
                // the upload later fails or never answers; if the update throws, no upload is
                // attempted.
                updateDateAndReAttemptCountForCacheObject(uploadCacheObject);
            } catch (OfflineObjectsException e) {
                // Same reporting as the lookup failure: log the name and message, complete with
                // (null, e) and stop.
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String tag = TAG;
                int seed = View.MeasureSpec.getMode(0) + 1279422017;
                int start = View.combineMeasuredStates(0, 0) + 755955109;
                int length = 55 - AndroidCharacter.getMirror('0');
                float maxVolume = AudioTrack.getMaxVolume();
                short shift = (short) (86 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                byte mask = (byte) (62 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                Object[] out = new Object[1];
                decodeMessage(seed, start, length, shift, mask, out);
                String prefix = ((String) out[0]).intern();
                StringBuilder builder = new StringBuilder(prefix).append(iSyncableObject.getFullyQualifiedName());
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int suffixSeed = 1279421981 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                int suffixStart = (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1) + 755955145;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int suffixLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 18;
                short suffixShift = (short) TextUtils.indexOf("", '0');
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                byte suffixMask = (byte) (78
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                Object[] suffixOut = new Object[1];
                decodeMessage(suffixSeed, suffixStart, suffixLength, suffixShift, suffixMask, suffixOut);
                sharedInstance.logError(tag, builder.append(((String) suffixOut[0]).intern()).append(e.getMessage()).toString());
                iCompletionHandler.completion(null, e);
                return;
            }
            // The handler below receives the result of the replayed POST, or the exception raised
            // before or during it, and settles the row's fate.
            retryUploadWithUploadCacheObject(iSyncableObject, uploadCacheObject, new ICacheProcessingCompletionHandler() {
                private static final byte[] handlerNameBytes = {};
                private static final int handlerNameSeed;
                private static int handlerDecodeState;
                private static int handlerDecodeToggle;
                private static int handlerFlowState;
                private static int handlerFlowToggle;
                private static char[] handlerAlphabet;
                // Key passed to a cached method in decodeHandlerString to obtain the shift
                // subtracted from every decoded character.
                private static int handlerAlphabetKey;
                // These two flags pick the input decodeHandlerString reads. Both are set true in
                // the static block and never assigned again here, and the byte flag is tested
                // first, so the byte path is always the one used.
                private static boolean handlerUsesCharInput;
                private static boolean handlerUsesByteInput;

                static {
                    // Initial values for the handler's own counters and decoding keys, kept apart
                    // from the outer class's fields.
                    handlerNameSeed = 174;
                    handlerDecodeState = 0;
                    handlerDecodeToggle = 1;
                    handlerFlowState = 0;
                    handlerFlowToggle = 1;
                    handlerAlphabet = new char[]{};
                    handlerAlphabetKey = 536432015;
                    handlerUsesCharInput = true;
                    handlerUsesByteInput = true;
                }

                // On success the row is removed and the result passed on. On failure a status code
                // is derived first. The row is kept when the error code is 2031 or 2044, when it
                // equals a third code that counter parity selects as either 2032 or 22283, or when
                // the status is 429. In every other failure the row is removed. Example: an
                // exception with code 2031 reaches the final completion with the row untouched, so
                // the next retryCachedRequests call tries again.
                @Override
                public void completion(Object obj, OfflineObjectsException offlineObjectsException) {
                    int zero = 2 % 2;
                    // A null exception means the POST succeeded, so the cached request is no
                    // longer needed.
                    if (offlineObjectsException == null) {
                        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                        String tag = UploadCacheManager.this.TAG;
                        byte[] input = {};
                        // The offset is added to each input byte to index the handler alphabet;
                        // changing it shifts every decoded character.
                        int offset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] out = new Object[1];
                        decodeHandlerString(null, input, null, offset, out);
                        String prefix = ((String) out[0]).intern();
                        sharedInstance.logError(tag,
                                new StringBuilder(prefix).append(iSyncableObject.getFullyQualifiedName()).toString());
                        try {
                            if (false) {
                                throw (OfflineObjectsException) null;
                            }
                            // Deleting the row after a success keeps a later retryCachedRequests
                            // call from sending the same request twice.
                            UploadCacheManager.this.remove(iSyncableObject.getFullyQualifiedName());
                        } catch (OfflineObjectsException e) {
                            // If removing the row fails, the caller gets the removal exception
                            // instead of the success; the upload itself has already gone through.
                            SyncLogger errorLogger = SyncLogger.getSharedInstance();
                            String errorTag = UploadCacheManager.this.TAG;
                            byte[] prefixInput = {};
                            int prefixOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                            Object[] prefixOut = new Object[1];
                            decodeHandlerString(null, prefixInput, null, prefixOffset, prefixOut);
                            String errorPrefix = ((String) prefixOut[0]).intern();
                            StringBuilder builder = new StringBuilder(errorPrefix)
                                    .append(iSyncableObject.getFullyQualifiedName());
                            byte[] suffixInput = {};
                            int suffixOffset = AndroidCharacter.getMirror('0') + 79;
                            Object[] suffixOut = new Object[1];
                            decodeHandlerString(null, suffixInput, null, suffixOffset, suffixOut);
                            errorLogger.logError(errorTag,
                                    builder.append(((String) suffixOut[0]).intern()).append(e.getMessage()).toString());
                            // The parameter is reassigned so that the completion below carries the
                            // removal error together with the POST result.
                            offlineObjectsException = e;
                            iCompletionHandler.completion(obj, offlineObjectsException);
                            return;
                        }
                        int step = handlerFlowState + 75;
                        handlerFlowToggle = step % 128;
                        if (step % 2 == 0) {
                            int remainder = 3 % 2;
                        }
                        // On this path the exception is still null, so the caller sees the POST
                        // result as a success.
                        iCompletionHandler.completion(obj, offlineObjectsException);
                        return;
                    }
                    // The status code is taken from the first source that has it: the exception's
                    // userInfo map, then the response body, and otherwise -1.
                    Map userInfo = (Map) offlineObjectsException.getUserInfo();
                    int statusCode;
                    // Each break out of this labelled block leaves statusCode set to -1 and skips
                    // the remaining sources.
                    status: {
                        // Only a non-empty userInfo map is consulted; the value under the decoded
                        // key is cast to Integer and unboxed, so the map must hold an Integer
                        // there.
                        if (userInfo != null && userInfo.size() != 0) {
                            int step = handlerFlowToggle + 27;
                            handlerFlowState = step % 128;
                            Object key;
                            // Both branches decode a key for the same map read and differ only in
                            // the offset, chosen by counter parity.
                            if (step % 2 != 0) {
                                byte[] input = {};
                                int offset = Color.argb(1, 0, 1, 1) * 54;
                                Object[] out = new Object[1];
                                decodeHandlerString(null, input, null, offset, out);
                                key = out[0];
                            } else {
                                byte[] input = {};
                                int offset = Color.argb(0, 0, 0, 0) + 127;
                                Object[] out = new Object[1];
                                decodeHandlerString(null, input, null, offset, out);
                                key = out[0];
                            }
                            statusCode = (Integer) userInfo.get(((String) key).intern());
                        } else if (obj != null) {
                            // Gson parses the response text into an untyped HashMap, where JSON
                            // numbers become Double; this is why the value goes through
                            // CommonUtils.convertObjectToPositiveInteger rather than a plain cast.
                            Map response = new Gson().fromJson(obj.toString(), HashMap.class);
                            // An empty JSON object carries no status, so the code falls through to
                            // -1.
                            if (response.size() != 0) {
                                int step = handlerFlowState + 59;
                                handlerFlowToggle = step % 128;
                                if (step % 2 == 0) {
                                    byte[] input = {};
                                    int offset = 15881 - TextUtils.lastIndexOf("", ';');
                                    Object[] out = new Object[1];
                                    decodeHandlerString(null, input, null, offset, out);
                                    // A response without the decoded key ends the search with -1,
                                    // without trying to convert anything.
                                    if (!response.containsKey(((String) out[0]).intern())) {
                                        statusCode = -1;
                                        break status;
                                    }
                                } else {
                                    byte[] input = {};
                                    int offset = TextUtils.lastIndexOf("", '0') + 128;
                                    Object[] out = new Object[1];
                                    decodeHandlerString(null, input, null, offset, out);
                                    if (!response.containsKey(((String) out[0]).intern())) {
                                        statusCode = -1;
                                        break status;
                                    }
                                }
                                try {
                                    byte[] input = {};
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int offset = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    Object[] out = new Object[1];
                                    decodeHandlerString(null, input, null, offset, out);
                                    // The converted value becomes the status; for example a
                                    // response holding 429 under that key leads to the row being
                                    // kept below.
                                    statusCode = CommonUtils.convertObjectToPositiveInteger(response.get(((String) out[0])
                                            .intern()));
                                } catch (NumberFormatException e) {
                                    // A value that is not a valid number is logged and treated as
                                    // status -1, so the row is then removed unless an error-code
                                    // rule keeps it.
                                    SyncLogger.getSharedInstance()
                                            .logError(UploadCacheManager.this.TAG, e.getMessage());
                                    statusCode = -1;
                                }
                            } else {
                                statusCode = -1;
                            }
                        } else {
                            statusCode = -1;
                        }
                    }
                    // Error code 2031 skips every removal and goes straight to the final
                    // completion, so the row stays.
                    if (offlineObjectsException.getErrorCode() != 2031) {
                        int step = handlerFlowToggle + 53;
                        handlerFlowState = step % 128;
                        // Codes 2044 and the parity-selected code, either 2032 or 22283, also keep
                        // the row.
                        if ((step % 2 != 0 ? offlineObjectsException.getErrorCode() != 22283
                                : offlineObjectsException.getErrorCode() != 2032)
                                && offlineObjectsException.getErrorCode() != 2044) {
                            int next = handlerFlowState + 11;
                            handlerFlowToggle = next % 128;
                            int parity = next % 2;
                            // Status 429 also leaves the row in place; any other status, -1
                            // included, falls through to deleting the row.
                            if (statusCode != 429) {
                                try {
                                    if (false) {
                                        throw (OfflineObjectsException) null;
                                    }
                                    // Removal goes through getSharedInstance rather than
                                    // UploadCacheManager.this; the two are the same object only
                                    // when this manager is the shared one.
                                    UploadCacheManager.getSharedInstance()
                                            .remove(iSyncableObject.getFullyQualifiedName());
                                } catch (OfflineObjectsException e) {
                                    // A removal failure is logged under a decoded tag instead of
                                    // TAG, and the caller receives the removal exception in place
                                    // of the original one.
                                    SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                                    byte[] input = {};
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                                    Object[] out = new Object[1];
                                    decodeHandlerString(null, input, null, offset, out);
                                    String prefix = ((String) out[0]).intern();
                                    String message = new StringBuilder(prefix).append(offlineObjectsException.toString()).toString();
                                    byte[] tagInput = {};
                                    int tagOffset = Color.rgb(0, 0, 0) + 16777343;
                                    Object[] tagOut = new Object[1];
                                    decodeHandlerString(null, tagInput, null, tagOffset, tagOut);
                                    sharedInstance.logError(((String) tagOut[0]).intern(), message);
                                    iCompletionHandler.completion(obj, e);
                                    return;
                                }
                                // The row is gone, and the caller still learns about the original
                                // upload failure.
                                iCompletionHandler.completion(obj, offlineObjectsException);
                                return;
                            }
                        }
                    }
                    // Reached when the row is kept; the original exception goes back, and the row
                    // stays for a later retry.
                    iCompletionHandler.completion(obj, offlineObjectsException);
                }

                // Decodes an encoded string, read back to front from one of the inputs, into out[0].
                private static void decodeHandlerString(char[] charInput, byte[] byteInput, int[] intInput, int offset,
                        Object[] out) {
                    // Produces a string by reading the chosen input back to front, mapping each
                    // element through the handler alphabet minus a shift. The byte path adds the
                    // offset to each element, while the char and int paths subtract it.
                    int zero = 2 % 2;
                    // The state object carries length and index, so cached helper methods can see
                    // and step the loop position.
                    CharDecodeState state = new CharDecodeState();
                    char[] alphabet = handlerAlphabet;
                    Throwable failure;
                    decode: {
                        // Each alphabet entry is replaced by the char a cached method returns for
                        // it; the mapped copy is what every later lookup uses.
                        if (alphabet != null) {
                            int n = alphabet.length;
                            char[] decoded = new char[n];
                            for (int idx = 0; idx < n; idx++) {
                                char value = alphabet[idx];
                                char charValue;
                                try {
                                    Object[] args = {(int) value};
                                    // MethodCache.lookup returns a cached Method for the id, or
                                    // null; on null, MethodCache.resolve builds it from the given
                                    // numbers and the name from decodeHandlerName.
                                    Object method = MethodCache.lookup(357796806);
                                    if (method == null) {
                                        char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                        int resolveOffset = Gravity.getAbsoluteGravity(0, 0) + 2745;
                                        int size = 67 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        byte zeroByte = (byte) 0;
                                        byte sameByte = (byte) zeroByte;
                                        method = MethodCache.resolve(c, resolveOffset, size, 119164756,
                                                false, decodeHandlerName(zeroByte, sameByte, (byte) (sameByte + 1)),
                                                new Class[]{int.class});
                                    }
                                    // The target is invoked as a static method (null receiver),
                                    // and its boxed Character result is unboxed.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // Any failure, including reflection wrappers, jumps to the
                                    // rethrow code after the decode block.
                                    failure = t;
                                    break decode;
                                }
                                decoded[idx] = charValue;
                            }
                            alphabet = decoded;
                        }
                        // The shift subtracted from each character is computed once from
                        // handlerAlphabetKey, not per element.
                        int key = handlerAlphabetKey;
                        int shift;
                        try {
                            Object[] args = {key};
                            Object cached = MethodCache.lookup(2128709367);
                            shift = (Integer) ((Method) (cached == null
                                    ? MethodCache.resolve((char) (48
                                    - AndroidCharacter.getMirror('0')), 1187 - TextUtils.indexOf("", "", 0, 0),
                                    15 - Color.alpha(0), 1822966373, false, "", new Class[]{int.class}) : cached))
                                    .invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        if (handlerUsesByteInput) {
                            // Output length equals input length, so an empty input array yields an
                            // empty string without touching the alphabet.
                            state.length = byteInput.length;
                            char[] result = new char[state.length];
                            state.index = 0;
                            int step = handlerDecodeToggle + 101;
                            handlerDecodeState = step % 128;
                            if (step % 2 != 0) {
                                int remainder = 3 % 5;
                            }
                            while (state.index < state.length) {
                                // Output position i reads input element length-1-i; for a
                                // three-element input, result[0] comes from byteInput[2] and
                                // result[2] from byteInput[0]. The sum of element and offset must
                                // be a valid alphabet index.
                                result[state.index] = (char) (alphabet[byteInput[state.length - 1 - state.index] + offset] - shift);
                                try {
                                    Object[] args = {state, state};
                                    Object method = MethodCache.lookup(1242745222);
                                    if (method == null) {
                                        char c = (char) View.resolveSizeAndState(0, 0, 0);
                                        int resolveOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1490;
                                        int size = (byte) KeyEvent.getModifierMetaStateMask() + 43;
                                        byte zeroByte = (byte) 0;
                                        byte sameByte = (byte) zeroByte;
                                        method = MethodCache.resolve(c, resolveOffset, size, 1482362132,
                                                false, decodeHandlerName(zeroByte, sameByte, (byte) sameByte),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                int next = handlerDecodeToggle + 49;
                                handlerDecodeState = next % 128;
                                int parity = next % 2;
                            }
                            out[0] = new String(result);
                            return;
                        }
                        if (handlerUsesCharInput) {
                            int step = handlerDecodeToggle + 47;
                            handlerDecodeState = step % 128;
                            int parity = step % 2;
                            state.length = charInput.length;
                            char[] result = new char[state.length];
                            state.index = 0;
                            while (state.index < state.length) {
                                result[state.index] = (char) (alphabet[charInput[state.length - 1 - state.index] - offset] - shift);
                                try {
                                    Object[] args = {state, state};
                                    Object method = MethodCache.lookup(1242745222);
                                    if (method == null) {
                                        char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                        int resolveOffset = android.os.Process.getGidForName("") + 1491;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int size = 43 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                        byte zeroByte = (byte) 0;
                                        byte sameByte = (byte) zeroByte;
                                        method = MethodCache.resolve(c, resolveOffset, size, 1482362132,
                                                false, decodeHandlerName(zeroByte, sameByte, (byte) sameByte),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            }
                            out[0] = new String(result);
                            return;
                        }
                        state.length = intInput.length;
                        char[] result = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            result[state.index] = (char) (alphabet[intInput[state.length - 1 - state.index] - offset] - shift);
                            state.index++;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Reflection wraps a target's exception in InvocationTargetException, so the
                    // cause is thrown when present; sneakyThrow lets checked throwables out
                    // without a throws clause.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(failure);
                }

                // Builds the lookup name passed to the method cache.
                private static String decodeHandlerName(int length, short start, short base) {
                    // The name is length*4+1 bytes long, and each byte is the running sum of a
                    // start value and successive table bytes from index onward.
                    int index = 4 - start * 3;
                    int size = length * 4 + 1;
                    byte[] bytes = handlerNameBytes;
                    // The starting byte depends only on base; the callers pass base 0 or 1.
                    int value = base * 2 + 103;
                    byte[] result = new byte[size];
                    int position;
                    // handlerNameBytes is a non-null final array, so the else branch is the one
                    // taken and the start value stays base*2+103.
                    if (bytes == null) {
                        int nextIndex = index;
                        nextIndex++;
                        position = 0;
                        value = index + value;
                        index = nextIndex;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        int nextPosition = position + 1;
                        result[position] = (byte) value;
                        // With length 0 the size is 1, so the loop stores the first byte and
                        // returns before reading the table.
                        if (nextPosition == size) {
                            // The String(byte[], int hibyte) constructor with high byte 0 turns
                            // each byte into the char with the same low eight bits.
                            return new String(result, 0);
                        }
                        byte b = bytes[index];
                        index++;
                        position = nextPosition;
                        value = b + value;
                    }
                }
            });
            int next = flowToggle + 43;
            flowState = next % 128;
            int nextParity = next % 2;
        }
    }

    // Decodes an encoded message into out[0].
    private static void decodeMessage(int seed, int start, int length, short shift, byte mask, Object[] out) {
        // Rebuilds a message from delta-coded table entries. A count comes either from a cached
        // method or from the table itself; the first character comes from a seeded cached method;
        // and each later character is the previous one plus a shifted and masked table entry read
        // backwards from a start position.
        try {
            int zero = 2 % 2;
            // Holds the backward read position, the current and previous characters and the loop
            // index, shared with cached helper methods.
            MessageDecodeState state = new MessageDecodeState();
            StringBuilder builder = new StringBuilder();
            int key = messageKey;
            Throwable failure;
            decode: {
                int count;
                try {
                    // The count normally comes from a cached method given the requested length and
                    // messageKey; a result of -1 switches to reading the count from the table.
                    Object[] args = {length, key};
                    Object method = MethodCache.lookup(-67778186);
                    if (method == null) {
                        char c = (char) (Color.blue(0) + 39665);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int resolveOffset = 3276 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int size = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 47;
                        byte zeroByte = (byte) 0;
                        method = MethodCache.resolve(c, resolveOffset, size, -373551644, false,
                                decodeLookupName(zeroByte, (byte) (zeroByte | 0x11), zeroByte), new Class[]{int.class, int.class});
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int extra;
                if (count == -1) {
                    int step = decodeState + 23;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    // extra = 1 marks the table-count path and moves the starting position one
                    // step further in the calculation below.
                    extra = 1;
                } else {
                    extra = 0;
                }
                if (extra != 0) {
                    // When messageBytes exists, each entry is mapped through a cached method; the
                    // mapped copy only decides which branch reads the count.
                    byte[] bytes = messageBytes;
                    if (bytes != null) {
                        int n = bytes.length;
                        byte[] decoded = new byte[n];
                        for (int idx = 0; idx < n; idx++) {
                            int step = decodeToggle + 117;
                            decodeState = step % 128;
                            if (step % 2 != 0) {
                                byte value = bytes[idx];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = MethodCache.lookup(1389978994);
                                    if (method == null) {
                                        char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        int resolveOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 3524;
                                        int size = 29 - TextUtils.lastIndexOf("", '0', 0);
                                        byte zeroByte = (byte) 0;
                                        method = MethodCache.resolve(c, resolveOffset, size, 1083220448,
                                                false, decodeLookupName(zeroByte, (byte) (zeroByte | 0xf), zeroByte), new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decoded[idx] = byteValue;
                            } else {
                                byte value = bytes[idx];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = MethodCache.lookup(1389978994);
                                    if (method == null) {
                                        char c = (char) TextUtils.getOffsetBefore("", 0);
                                        int resolveOffset = 3524 - TextUtils.indexOf("", "");
                                        int size = TextUtils.lastIndexOf("", '0') + 31;
                                        byte zeroByte = (byte) 0;
                                        method = MethodCache.resolve(c, resolveOffset, size, 1083220448,
                                                false, decodeLookupName(zeroByte, (byte) (zeroByte | 0xf), zeroByte), new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decoded[idx] = byteValue;
                            }
                        }
                        bytes = decoded;
                    }
                    // The byte table gives the count as source[index] plus the low bits of
                    // messageKey, truncated to a byte; without a byte table the short table
                    // supplies it, truncated to a short.
                    if (bytes != null) {
                        byte[] source = messageBytes;
                        int offsetKey = messageOffset;
                        int index;
                        try {
                            Object[] args = {start, offsetKey};
                            Object method = MethodCache.lookup(-67778186);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char c = (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 39664);
                                int resolveOffset = TextUtils.indexOf("", "") + 3275;
                                int size = 47 - TextUtils.getOffsetBefore("", 0);
                                byte zeroByte = (byte) 0;
                                method = MethodCache.resolve(c, resolveOffset, size, -373551644, false,
                                        decodeLookupName(zeroByte, (byte) (zeroByte | 0x11), zeroByte), new Class[]{int.class, int.class});
                            }
                            // The table index is produced by the same cached method used for the
                            // count, here given start and messageOffset.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        count = (byte) ((byte) (int) (source[index] ^ 0x5f5a52ba47b79c06L)
                                + (int) (messageKey ^ 0x5f5a52ba47b79c06L));
                    } else {
                        count = (short) ((short) (int) (messageShorts[start + (int) (messageOffset ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (messageKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less produces an empty string, since builder is returned
                // untouched.
                if (count > 0) {
                    // The read starts at the far end of the entry and moves down; for start 10,
                    // count 5, extra 1 and a decoded offset of 0, position is 10+5-2+0+1 = 14.
                    state.position = start + count - 2 + (int) (messageOffset ^ 0x5f5a52ba47b79c06L) + extra;
                    int seedKey = messageSeed;
                    Object result;
                    try {
                        // The cached method receives the state, both seeds and the builder, and
                        // returns the builder; state.current then holds the first character, which
                        // is appended.
                        Object[] args = {state, seed, seedKey, builder};
                        Object cached = MethodCache.lookup(-1442059856);
                        result = ((Method) (cached == null
                                ? MethodCache.resolve((char) (36045
                                - Color.argb(0, 0, 0, 0)), 1128 - Color.green(0),
                                12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = messageBytes;
                    if (bytes != null) {
                        int n = bytes.length;
                        byte[] decoded = new byte[n];
                        for (int idx = 0; idx < n; idx++) {
                            int step = decodeToggle + 39;
                            decodeState = step % 128;
                            int parity = step % 2;
                            decoded[idx] = (byte) (int) (bytes[idx] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = decoded;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    state.index = 1;
                    // Characters 1 to count-1 are each derived from the one before them, so a
                    // single wrong entry changes every later character.
                    while (state.index < count) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (messageBytes[state.position--] ^ 0x5f5a52ba47b79c06L);
                            // The sum is cast to byte before masking, so it wraps: entry 100 with
                            // shift 50 gives 150, which becomes -106, and that value XOR mask is
                            // added to the previous char.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (messageShorts[state.position--] ^ 0x5f5a52ba47b79c06L);
                            // Same step with 16-bit entries; the short cast wraps sums outside
                            // -32768..32767.
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                        int step = decodeState + 105;
                        decodeToggle = step % 128;
                        int parity = step % 2;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // As in decodeHandlerString, the cause of a reflection wrapper is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads the cache row for one object name. No rows logs at debug level and returns null.
     * Exactly one row builds an UploadCacheObject from five columns. More rows logs an error and
     * throws OfflineObjectsException with code 2913.
     */
    private UploadCacheObject get(String str) {
        try {
            int zero = 2 % 2;
            int step = flowToggle + 125;
            flowState = step % 128;
            if (step % 2 != 0) {
                KSSyncDatabaseHelper.executeSelectPreparedStatement(UploadCacheSqlQueryGenerator.getPreparedStatementForSelect(str))
                        .size();
                ((Object) null).hashCode();
                throw null;
            }
            // Each row is a map from column name to value, as returned by the select helper.
            List<HashMap<String, Object>> rows = KSSyncDatabaseHelper.executeSelectPreparedStatement(UploadCacheSqlQueryGenerator.getPreparedStatementForSelect(str));
            // No row is a normal case, for instance nothing was ever persisted or the row was
            // already removed; callers treat null as nothing to retry.
            if (rows.size() == 0) {
                int next = flowState + 73;
                flowToggle = next % 128;
                int parity = next % 2;
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String tag = TAG;
                int seed = (ViewConfiguration.getTapTimeout() >> 16) + 1279422026;
                int start = TextUtils.lastIndexOf("", '0', 0) + 755954861;
                int length = ViewConfiguration.getKeyRepeatDelay() >> 16;
                short shift = (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 66);
                byte mask = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 110);
                Object[] out = new Object[1];
                decodeMessage(seed, start, length, shift, mask, out);
                sharedInstance.logDebug(tag, ((String) out[0]).intern());
                return null;
            }
            // Because zero rows returned above, this condition means exactly one row.
            if (rows.size() <= 1) {
                // All five reads use the first row; String.valueOf turns an absent column into the
                // text "null" rather than throwing.
                HashMap<String, Object> firstMap = rows.get(0);
                byte firstOffset = (byte) (TextUtils.indexOf("", "", 0, 0) + 27);
                int firstLength = 10 - android.os.Process.getGidForName("");
                char[] firstInput = {};
                Object[] firstOut = new Object[1];
                // Column names come from decodePairs or decodeMessage, each with its own fixed
                // arguments.
                decodePairs(firstOffset, firstLength, firstInput, firstOut);
                String firstValue = String.valueOf(firstMap.get(((String) firstOut[0]).intern()));
                HashMap<String, Object> secondMap = rows.get(0);
                int secondSeed = 1279422059 - Color.alpha(0);
                int secondStart = KeyEvent.normalizeMetaState(0) + 755954890;
                int secondLength = Color.blue(0) - 20;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                short secondShift = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 121);
                float pointLength = PointF.length(0.0F, 0.0F);
                byte secondMask = (byte) (-31 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                Object[] secondOut = new Object[1];
                decodeMessage(secondSeed, secondStart, secondLength, secondShift, secondMask, secondOut);
                String secondValue = String.valueOf(secondMap.get(((String) secondOut[0]).intern()));
                HashMap<String, Object> thirdMap = rows.get(0);
                byte thirdOffset = (byte) (View.combineMeasuredStates(0, 0) + 12);
                int thirdLength = 12 - (ViewConfiguration.getScrollBarSize() >> 8);
                char[] thirdInput = {};
                Object[] thirdOut = new Object[1];
                decodePairs(thirdOffset, thirdLength, thirdInput, thirdOut);
                String thirdValue = String.valueOf(thirdMap.get(((String) thirdOut[0]).intern()));
                HashMap<String, Object> fourthMap = rows.get(0);
                byte fourthOffset = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 45);
                int fourthLength = 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                char[] fourthInput = {};
                Object[] fourthOut = new Object[1];
                decodePairs(fourthOffset, fourthLength, fourthInput, fourthOut);
                String fourthValue = String.valueOf(fourthMap.get(((String) fourthOut[0]).intern()));
                HashMap<String, Object> fifthMap = rows.get(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                byte fifthOffset = (byte) (79 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                int fifthLength = 15 - View.resolveSize(0, 0);
                char[] fifthInput = {};
                Object[] fifthOut = new Object[1];
                decodePairs(fifthOffset, fifthLength, fifthInput, fifthOut);
                String fifthValue = String.valueOf(fifthMap.get(((String) fifthOut[0]).intern()));
                // The five values are passed in the order they were read; the constructor's
                // parameter order must match it.
                return new UploadCacheObject(firstValue, secondValue, thirdValue, fourthValue, fifthValue);
            }
            // More than one row for a name is treated as corrupt state: an error is logged with
            // the name, then the lookup fails.
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            String tag = TAG;
            int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1279422016;
            int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 755954900;
            int length = -(byte) KeyEvent.getModifierMetaStateMask();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            short shift = (short) (-71 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            byte mask = (byte) (-6 - Gravity.getAbsoluteGravity(0, 0));
            Object[] prefixOut = new Object[1];
            decodeMessage(seed, start, length, shift, mask, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(str);
            byte suffixOffset = (byte) (100 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int suffixLength = 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char[] suffixInput = {};
            Object[] suffixOut = new Object[1];
            decodePairs(suffixOffset, suffixLength, suffixInput, suffixOut);
            sharedInstance.logError(tag, builder.append(((String) suffixOut[0]).intern()).toString());
            int titleSeed = 1279422027 - KeyEvent.normalizeMetaState(0);
            int titleStart = 755954931 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int titleLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 12;
            short titleShift = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 73);
            byte titleMask = (byte) (49 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] titleOut = new Object[1];
            decodeMessage(titleSeed, titleStart, titleLength, titleShift, titleMask, titleOut);
            String title = ((String) titleOut[0]).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            int messageSeedValue = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1279422032;
            int messageStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 755954949;
            long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
            int messageLength = (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) + 27;
            short messageShift = (short) (66 - Color.argb(0, 0, 0, 0));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte messageMask = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 85);
            Object[] messageOut = new Object[1];
            decodeMessage(messageSeedValue, messageStart, messageLength, messageShift, messageMask, messageOut);
            String message = ((String) messageOut[0]).intern();
            // Error code 2913 marks the duplicate case; the catch below passes the exception on
            // unchanged through sneakyThrow.
            throw new OfflineObjectsException(2913, title, message);
        } catch (Throwable thrown) {
            // Exceptions from the database helpers leave the same way, undeclared, and
            // retryCachedRequests catches those that are OfflineObjectsException.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a pair-encoded string into out[0].
    private static void decodePairs(byte offset, int length, char[] input, Object[] out) {
        // Turns the input into a string in three stages: an odd trailing character is decoded
        // alone, then each pair of characters is decoded, then every result character is XORed
        // with 0x359a.
        try {
            int zero = 2 % 2;
            PairDecodeState state = new PairDecodeState();
            // Each grid entry is first mapped through a cached method, as in the other decoders.
            char[] alphabet = pairAlphabet;
            Throwable failure;
            decode: {
                if (alphabet != null) {
                    int n = alphabet.length;
                    char[] decoded = new char[n];
                    for (int idx = 0; idx < n; idx++) {
                        int step = decodeState + 83;
                        decodeToggle = step % 128;
                        int parity = step % 2;
                        char value = alphabet[idx];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = MethodCache.lookup(84408676);
                            if (method == null) {
                                char c = (char) (64330 - TextUtils.getTrimmedLength(""));
                                int resolveOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3447;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int size = 27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                byte zeroByte = (byte) 0;
                                byte oneByte = (byte) (zeroByte + 1);
                                method = MethodCache.resolve(c, resolveOffset, size, 391003638, false,
                                        decodeLookupName(zeroByte, oneByte, (byte) (oneByte - 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decoded[idx] = charValue;
                    }
                    int step = decodeState + 5;
                    decodeToggle = step % 128;
                    if (step % 2 == 0) {
                        int remainder = 5 % 2;
                    }
                    alphabet = decoded;
                }
                // The column count is derived once from pairWidth and is used for every row and
                // column calculation below.
                char width = pairWidth;
                char columns;
                try {
                    Object[] args = {(int) width};
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        char c = (char) (Color.green(0) + 64330);
                        int resolveOffset = TextUtils.lastIndexOf("", '0', 0) + 3448;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int size = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 26;
                        byte zeroByte = (byte) 0;
                        byte oneByte = (byte) (zeroByte + 1);
                        method = MethodCache.resolve(c, resolveOffset, size, 391003638, false,
                                decodeLookupName(zeroByte, oneByte, (byte) (oneByte - 1)), new Class[]{int.class});
                    }
                    columns = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The result always has exactly length characters; input must hold at least that
                // many.
                char[] result = new char[length];
                int pairLength;
                // With an odd length the last character is decoded alone as input minus offset,
                // and pairs cover the rest; for length 7, result[6] is set here and pairs start at
                // 0, 2 and 4.
                if (length % 2 != 0) {
                    int step = decodeToggle + 9;
                    decodeState = step % 128;
                    int parity = step % 2;
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                // A single character, or none, needs no pair step.
                if (pairLength > 1) {
                    state.index = 0;
                    int step = decodeState + 1;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    while (state.index < pairLength) {
                        int next = decodeState + 125;
                        decodeToggle = next % 128;
                        // Two equal characters are decoded by subtracting the offset from each;
                        // different characters go through the grid lookup after the mismatch
                        // label.
                        pair: {
                            mismatch: {
                                if (next % 2 == 0) {
                                    state.first = input[state.index];
                                    state.second = input[state.index];
                                    if (state.first != state.second) {
                                        break mismatch;
                                    }
                                } else {
                                    state.first = input[state.index];
                                    state.second = input[state.index + 1];
                                    if (state.first != state.second) {
                                        break mismatch;
                                    }
                                }
                                int after = decodeToggle + 61;
                                decodeState = after % 128;
                                if (after % 2 != 0) {
                                    result[state.index] = (char) (state.first % offset);
                                    result[state.index] = (char) (state.second + offset);
                                    break pair;
                                }
                                // Equal pair: both positions get their input minus offset, for
                                // example 80 and 80 with offset 27 give 53 and 53 before the final
                                // XOR.
                                result[state.index] = (char) (state.first - offset);
                                result[state.index + 1] = (char) (state.second - offset);
                                break pair;
                            }
                            int position;
                            try {
                                Object[] args = {state, state, (int) columns, state, state, (int) columns, state,
                                        state, (int) columns, state, state, (int) columns, state};
                                Object method = MethodCache.lookup(-695835334);
                                if (method == null) {
                                    char c = (char) Color.argb(0, 0, 0, 0);
                                    int resolveOffset = 2744 - TextUtils.lastIndexOf("", '0');
                                    int size = 67 - TextUtils.indexOf("", "", 0, 0);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = MethodCache.resolve(c, resolveOffset, size, -993025624,
                                            false, decodeLookupName(zeroByte, sameByte, (byte) sameByte),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The cached method computes the pair's grid position from the
                                // state and the column count; its result is compared with
                                // state.secondColumn to choose the case.
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // In this case the first index comes from another cached method and
                            // the second is row * columns + column.
                            if (position == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) columns, (int) columns, state, state,
                                            (int) columns, (int) columns, state, (int) columns, state};
                                    Object method = MethodCache.lookup(1183072190);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) View.resolveSizeAndState(0,
                                                0, 0), 642 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                TextUtils.getCapsMode("", 0, 0) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + columns - 1) % columns;
                                state.secondColumn = (state.secondColumn + columns - 1) % columns;
                                int firstIndex = state.firstRow * columns + state.firstColumn;
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * columns + state.secondColumn;
                                int secondIndex = state.secondRow * columns + state.firstColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // The index moves by two because each step writes two output characters.
                        state.index += 2;
                    }
                }
                for (int idx = 0; idx < length; idx++) {
                    int step = decodeToggle + 49;
                    decodeState = step % 128;
                    int parity = step % 2;
                    // The XOR runs over every position, including a trailing odd character, so it
                    // is the last transform for all output.
                    result[idx] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Failures inside the decode block are unwrapped and rethrown the same way as in
            // decodeMessage.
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
     * Deletes the cached row for the given name and logs the name at info level; the delete
     * statement decides what happens when no row matches.
     */
    public void remove(String str) {
        int zero = 2 % 2;
        // The delete runs before logging, so an exception from the database helper means nothing
        // is logged.
        KSSyncDatabaseHelper.executePreparedStatement(UploadCacheSqlQueryGenerator.getPreparedStatementForDelete(str));
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        byte offset = (byte) (49 - TextUtils.getTrimmedLength(""));
        int length = 60 - TextUtils.lastIndexOf("", '0');
        char[] input = {};
        Object[] out = new Object[1];
        decodePairs(offset, length, input, out);
        String prefix = ((String) out[0]).intern();
        sharedInstance.logInfo(tag, new StringBuilder(prefix).append(str).toString());
        int step = flowToggle + 111;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Builds the delete statement with a null name instead of an object name and runs it; which
     * rows that matches is decided by UploadCacheSqlQueryGenerator.
     */
    public void clearAll() {
        int zero = 2 % 2;
        int step = flowToggle + 95;
        flowState = step % 128;
        if (step % 2 != 0) {
            KSSyncDatabaseHelper.executePreparedStatement(UploadCacheSqlQueryGenerator.getPreparedStatementForDelete((String) null));
            throw null;
        }
        KSSyncDatabaseHelper.executePreparedStatement(UploadCacheSqlQueryGenerator.getPreparedStatementForDelete((String) null));
        int next = flowToggle + 67;
        flowState = next % 128;
        int parity = next % 2;
    }

    /**
     * Runs the last-attempt update for the row identified by the object's request cache id, then
     * logs a fixed info message without the id.
     */
    public void updateDateAndReAttemptCountForCacheObject(UploadCacheObject uploadCacheObject) {
        int zero = 2 % 2;
        int step = flowState + 113;
        flowToggle = step % 128;
        int parity = step % 2;
        // Only the request cache id reaches the query, so the object's other fields are not
        // written here.
        KSSyncDatabaseHelper.executeQuery(UploadCacheSqlQueryGenerator.getQueryForUpdatingLastAttemptDetails(uploadCacheObject.getRequestCacheId()));
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        float minVolume = AudioTrack.getMinVolume();
        int seed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1279422031;
        int start = 755955195 - View.combineMeasuredStates(0, 0);
        int length = 2 - (ViewConfiguration.getTapTimeout() >> 16);
        short shift = (short) (Drawable.resolveOpacity(0, 0) - 98);
        byte mask = (byte) (-8 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] out = new Object[1];
        decodeMessage(seed, start, length, shift, mask, out);
        sharedInstance.logInfo(tag, ((String) out[0]).intern());
        int next = flowState + 3;
        flowToggle = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Rebuilds and sends the cached request. Headers are a fixed decoded pair, the request cache
     * id and, when present, the object's version. Options carry the application context, and the
     * stored request context JSON supplies the map passed as the third POST argument. Any
     * OfflineObjectsException before the POST reaches the handler as (null, e).
     */
    private void retryUploadWithUploadCacheObject(ISyncableObject iSyncableObject, UploadCacheObject uploadCacheObject,
            ICacheProcessingCompletionHandler iCacheProcessingCompletionHandler) {
        int zero = 2 % 2;
        // Breaking out of posted skips the failure report. Breaking out of failed runs it with the
        // caught exception.
        posted: {
            OfflineObjectsException failure;
            failed: {
                String endPointURLString;
                HashMap<String, String> headers;
                // Breaking out of headersReady when the version is null skips both the version
                // header and the counter step that follows.
                headersReady: {
                    try {
                        if (false) {
                            throw (OfflineObjectsException) null;
                        }
                        endPointURLString = iSyncableObject.getEndPointURLString();
                        // The capacity of 4 covers the three headers added at most.
                        headers = new HashMap<>(4);
                        byte nameOffset = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 101);
                        int nameLength = ImageFormat.getBitsPerPixel(0) + 23;
                        char[] nameInput = {};
                        Object[] nameOut = new Object[1];
                        decodePairs(nameOffset, nameLength, nameInput, nameOut);
                        String name = ((String) nameOut[0]).intern();
                        byte valueOffset = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 118);
                        int valueLength = 5 - ExpandableListView.getPackedPositionChild(0L);
                        char[] valueInput = {};
                        Object[] valueOut = new Object[1];
                        decodePairs(valueOffset, valueLength, valueInput, valueOut);
                        // This first header is a fixed decoded name and value and does not depend
                        // on the object.
                        headers.put(name, ((String) valueOut[0]).intern());
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int idSeed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1279422035;
                        int idStart = Gravity.getAbsoluteGravity(0, 0) + 755955020;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int idLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 11;
                        short idShift = (short) (65 - View.MeasureSpec.getSize(0));
                        byte idMask = (byte) (MotionEvent.axisFromString("") + 89);
                        Object[] idOut = new Object[1];
                        decodeMessage(idSeed, idStart, idLength, idShift, idMask, idOut);
                        // The request cache id is sent as a header under a decoded name, tying the
                        // replayed request to its cached row.
                        headers.put(((String) idOut[0]).intern(), uploadCacheObject.getRequestCacheId());
                        String version = iSyncableObject.version();
                        // A null version means no version header is sent; any other value, even an
                        // empty string, is added.
                        if (version == null) {
                            break headersReady;
                        }
                        int versionSeed = 1262644820 - Color.rgb(0, 0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int versionStart = 755955041
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int versionLength = TextUtils.lastIndexOf("", '0') - 12;
                        short versionShift = (short) (-102 - KeyEvent.normalizeMetaState(0));
                        byte versionMask = (byte) (-16777302 - Color.rgb(0, 0, 0));
                        Object[] versionOut = new Object[1];
                        decodeMessage(versionSeed, versionStart, versionLength, versionShift, versionMask, versionOut);
                        headers.put(((String) versionOut[0]).intern(), version);
                    } catch (OfflineObjectsException e) {
                        // Exceptions from the object's getters skip the POST and are reported with
                        // a null result.
                        failure = e;
                        break failed;
                    }
                    int step = flowState + 61;
                    flowToggle = step % 128;
                    int parity = step % 2;
                }
                try {
                    if (false) {
                        throw (OfflineObjectsException) null;
                    }
                    // Body and context are the values stored when the request was persisted; the
                    // body is sent unchanged.
                    String requestBody = uploadCacheObject.getRequestBody();
                    String requestContext = uploadCacheObject.getRequestContext();
                    Map<String, Object> requestOptions = new HashMap<>(2);
                    int contextSeed = 1279422046 - TextUtils.lastIndexOf("", '0');
                    int contextStart = View.getDefaultSize(0, 0) + 755955057;
                    int contextLength = -16777240 - Color.rgb(0, 0, 0);
                    short contextShift = (short) (-25 - TextUtils.indexOf("", ""));
                    byte contextMask = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13);
                    Object[] contextOut = new Object[1];
                    decodeMessage(contextSeed, contextStart, contextLength, contextShift, contextMask, contextOut);
                    // The application context is passed to SyncNetworkUtils through the options
                    // map under a decoded key.
                    requestOptions.put(((String) contextOut[0]).intern(), KSApplicationObject.getInstance().getApplicationContext());
                    // The anonymous TypeToken subclass keeps the generic HashMap<String, Object>
                    // type at run time, so Gson can read the context JSON into that map type.
                    Type contextType = new TypeToken<HashMap<String, Object>>() {}.getType();
                    HashMap parsedContext = (HashMap) new Gson().fromJson(requestContext, contextType);
                    int entrySeed = 1279422061 - TextUtils.getOffsetAfter("", 0);
                    int entryStart = 755955063 - TextUtils.indexOf("", "");
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int entryLength = -21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    short entryShift = (short) (5 - Color.argb(0, 0, 0, 0));
                    byte entryMask = (byte) (-33 - View.MeasureSpec.getMode(0));
                    Object[] entryOut = new Object[1];
                    decodeMessage(entrySeed, entryStart, entryLength, entryShift, entryMask, entryOut);
                    // The third argument is the map stored under a decoded key inside the parsed
                    // request context.
                    SyncNetworkUtils.POST(endPointURLString, headers, (Map) parsedContext.get(((String) entryOut[0]).intern()),
                            requestBody, new AbstractRequestCompletionHandler(iSyncableObject, iCacheProcessingCompletionHandler) {
                                @Override
                                public void parseResponseAndTriggerProcessors(Object obj) {
                                    // A parsed response is turned into object updates by
                                    // processParsedUploadResponse; the handler passed to the
                                    // constructor is what later reaches
                                    // iCacheProcessingCompletionHandler.
                                    UploadCacheManager.this.processParsedUploadResponse(iSyncableObject, (Map) obj);
                                }
                            }, requestOptions);
                    // Once POST is called, the outcome comes through the request handler, so no
                    // completion is issued here.
                    break posted;
                } catch (OfflineObjectsException e) {
                    failure = e;
                }
            }
            // Only failures raised before or during the POST call reach this line, and they are
            // reported with a null result.
            iCacheProcessingCompletionHandler.completion(null, failure);
        }
        int step = flowToggle + 117;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Applies a successful upload response: it reads a list and an UploadResponseMetadata from the
     * response map under decoded keys, checks the metadata for errors, then hands both to the
     * object and has it store the updates.
     */
    final void processParsedUploadResponse(ISyncableObject iSyncableObject, Map<String, Object> map) {
        try {
            int zero = 2 % 2;
            int step = flowToggle + 71;
            flowState = step % 128;
            int parity = step % 2;
            List list;
            UploadResponseMetadata metadata;
            try {
                byte listOffset = (byte) (23 - (ViewConfiguration.getScrollBarSize() >> 8));
                int listLength = TextUtils.lastIndexOf("", '0', 0) + 12;
                char[] listInput = {};
                Object[] listOut = new Object[1];
                decodePairs(listOffset, listLength, listInput, listOut);
                // A value of the wrong type makes the cast throw ClassCastException, which the
                // RuntimeException catch below turns into an OfflineObjectsException.
                list = (List) map.get(((String) listOut[0]).intern());
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int seed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1279422056;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int start = 755955008 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int length = -17 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                short shift = (short) (72 - (ViewConfiguration.getScrollBarSize() >> 8));
                byte mask = (byte) (1 - TextUtils.indexOf("", '0', 0, 0));
                Object[] metadataOut = new Object[1];
                decodeMessage(seed, start, length, shift, mask, metadataOut);
                metadata = (UploadResponseMetadata) map.get(((String) metadataOut[0]).intern());
            } catch (RuntimeException e) {
                // The format arguments are a decoded label and the detail text made of a decoded
                // prefix plus the original exception message.
                Object[] formatArgs = new Object[2];
                SyncLogger.getSharedInstance().logError(TAG, e.toString());
                byte detailOffset = (byte) (96 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                int detailLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 59;
                char[] detailInput = {};
                Object[] detailOut = new Object[1];
                decodePairs(detailOffset, detailLength, detailInput, detailOut);
                String detailPrefix = ((String) detailOut[0]).intern();
                String detail = new StringBuilder(detailPrefix).append(e.getMessage()).toString();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                byte firstArgOffset = (byte) (2 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int firstArgLength = 32 - Drawable.resolveOpacity(0, 0);
                char[] firstArgInput = {};
                Object[] firstArgOut = new Object[1];
                decodePairs(firstArgOffset, firstArgLength, firstArgInput, firstArgOut);
                formatArgs[0] = ((String) firstArgOut[0]).intern();
                formatArgs[1] = detail;
                int titleSeed = (byte) KeyEvent.getModifierMetaStateMask() + 1279422028;
                float minVolume = AudioTrack.getMinVolume();
                int titleStart = 755954931 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int titleLength = ExpandableListView.getPackedPositionChild(0L) - 11;
                short titleShift = (short) (-73 - TextUtils.getCapsMode("", 0, 0));
                byte titleMask = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 49);
                Object[] titleOut = new Object[1];
                decodeMessage(titleSeed, titleStart, titleLength, titleShift, titleMask, titleOut);
                String title = ((String) titleOut[0]).intern();
                byte formatOffset = (byte) (7 - (ViewConfiguration.getTouchSlop() >> 8));
                int formatLength = 6 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                char[] formatInput = {};
                Object[] formatOut = new Object[1];
                decodePairs(formatOffset, formatLength, formatInput, formatOut);
                // The message comes from String.format with a decoded pattern; the pattern must
                // accept two string arguments.
                String message = String.format(((String) formatOut[0]).intern(), formatArgs);
                // Code 2473 marks a malformed upload response, and the original runtime exception
                // is kept as the cause.
                throw new OfflineObjectsException(2473, title, message, e);
            }
            // The metadata check runs before the object callbacks, so anything it throws stops
            // both of them.
            MetadataUtils.checkForErrorsInMetadata(metadata);
            // The object receives the list and metadata first, and its stored updates are written
            // only afterwards.
            iSyncableObject.onObjectsUpload(list, metadata);
            iSyncableObject.persistUpdatesFromUploadResponse();
            int next = flowToggle + 15;
            flowState = next % 128;
            int nextParity = next % 2;
        } catch (Throwable thrown) {
            // Everything thrown here, the wrapped 2473 exception included, leaves undeclared
            // through sneakyThrow to the request handler that called this method.
            throw sneakyThrow(thrown);
        }
    }

    // Builds the lookup name passed to the method cache.
    private static String decodeLookupName(int length, int base, short start) {
        // The result holds 1 - length*2 bytes, so length 0 gives one byte and negative lengths
        // give longer names; each later byte subtracts the next table byte from the running value.
        int index = 3 - start * 4;
        byte[] bytes = nameBytes;
        int value = 116 - base;
        int doubled = length * 2;
        // The callers all pass length 0, so the array holds one byte.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        // nameBytes is non-null, so the starting value stays 116 - base; callers pass base values
        // of 0, 1, 0xf and 0x11.
        if (bytes == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int nextPosition = position + 1;
            // With length 0 the last position is 0, so the method returns right after writing the
            // first byte and never reads nameBytes.
            if (position == last) {
                return new String(result, 0);
            }
            value += -bytes[index];
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(x), although
        // nothing is ever returned.
        throw (T) thrown;
    }

    /**
     * Callback for a single replay: either a result object with a null exception, or a null or
     * partial result with the exception that ended it.
     */
    interface ICacheProcessingCompletionHandler {
        void completion(Object obj, OfflineObjectsException offlineObjectsException);
    }

    /**
     * Holder whose class initialisation creates the shared manager on first access from
     * getSharedInstance.
     */
    static class LazyLoader {
        /**
         * Created once, when the JVM initialises LazyLoader.
         */
        private static final UploadCacheManager INSTANCE = new UploadCacheManager();

        /**
         * The private constructor keeps the holder from being instantiated; only its static field
         * is used.
         */
        private LazyLoader() {
        }
    }
}
