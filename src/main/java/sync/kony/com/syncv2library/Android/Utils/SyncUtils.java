/*
 * Builds maps of progress details for each stage of a sync session, covering session start and end
 * plus upload and download start, progress and end, and hands each map to the syncable object
 * through POST_PROGRESS_NOTIFICATION. sendSyncProgressEventNotification adds phase, state and
 * object name to a map and passes it to a listener on an executor. Map keys are built at runtime
 * by decodeName or decodeChars, which read the static tables and call helper methods fetched
 * through ReflectionCache; decodeMethodName supplies those helper names. Almost every method
 * advances the shared static counter pairs, and their parity picks branches, so all callers share
 * this state without synchronization. The remaining helpers turn boolean field values into "1" or
 * "0", wrap the first error of a task context in an OfflineObjectsException, and merge string maps
 * with a debug log.
 */
package sync.kony.com.syncv2library.Android.Utils;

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

import com.wellato.TaskFramework.Exceptions.TaskException;
import com.wellato.sdkcommons.Exceptions.BaseException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import support.CharDecodeState;
import support.ReflectionCache;
import support.StringDecodeState;

import sync.kony.com.syncv2library.Android.Constants.SyncSessionPhase;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionState;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ISyncProgressEventListener;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;
import sync.kony.com.syncv2library.Android.Stats.Stats;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;

/**
 * All members are static, and the decoding tables and flow counters are class-wide state shared by
 * every caller on every thread.
 */
public class SyncUtils {
    /**
     * Table of 16-bit entries that decodeName reads when it does not use encodedBytes; each entry
     * is XORed with the shared long mask before use.
     */
    private static short[] encodedShorts;
    /**
     * Per-step differences for decodeMethodName: each output byte equals the previous one minus
     * the next entry here.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    // Counters that drive the branch checks inside the key decoders.
    private static int decodeFlowState;
    private static int decodeFlowToggle;
    // Counters that drive the branch checks inside the public methods.
    private static int flowState;
    private static int flowToggle;
    /**
     * Salt passed to the reflected index helper, and XORed with the shared mask to shift start
     * positions in decodeName.
     */
    private static int stringKeyOffset;
    /**
     * Salt passed with lengthKey to the reflected length helper, and also added, unmasked, to
     * lengths read from the tables.
     */
    private static int stringKeyLength;
    /**
     * Salt passed to the reflected helper that produces the first character of each decodeName
     * result.
     */
    private static int stringKeySeed;
    /**
     * When non-null, decodeName can read characters from this table instead of encodedShorts; it
     * is also unmasked into a converted copy on each call.
     */
    private static byte[] encodedBytes;
    /**
     * Seed for decodeChars: it is XORed with a constant for prepareChars and passed unchanged to
     * each per-character helper call.
     */
    private static long charKey;

    static {
        // The counters start at 0 and 1, so these values fix which branch the first call to each
        // method takes; changing them changes every later parity check.
        methodNameSeed = 163;
        decodeFlowState = 0;
        decodeFlowToggle = 1;
        flowState = 0;
        flowToggle = 1;
        stringKeyOffset = 2019661407;
        stringKeyLength = 1203215456;
        stringKeySeed = -61194242;
        encodedBytes = new byte[]{};
        charKey = -3983023686744062126L;
    }

    /**
     * Returns o.isSyncPermittedNow() and advances flowToggle from flowState. With flowState at its
     * initial 0, step is 103, which is odd, so control reaches the final return.
     */
    public static boolean IS_SYNC_POSSIBLE_NOW_ON_OBJECT(ISyncableObject o) {
        int parityCheck = 2 % 2;
        int step = flowState + 103;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            o.isSyncPermittedNow();
            throw null;
        }
        return o.isSyncPermittedNow();
    }

    // Decodes an encoded character key into out[0].
    private static void decodeChars(char[] encoded, int offset, Object[] out) {
        try {
            int parityCheck = 2 % 2;
            // decodeState carries index and keyIndex between this loop and the reflected helper
            // calls.
            CharDecodeState decodeState = new CharDecodeState();
            // prepareChars gets charKey XORed with a constant, plus the encoded input and offset;
            // the first four characters it returns serve as a repeating key for the rest.
            char[] chars = CharDecodeState.prepareChars(charKey ^ 0x8adcf6a32406767L, encoded, offset);
            // Decoding starts at position 4 because positions 0 to 3 hold key material, and they
            // are cut from the output at the end.
            decodeState.index = 4;
            int step = decodeFlowToggle + 69;
            decodeFlowState = step % 128;
            int stepParity = step % 2;
            // Each pass decodes one character in place with one reflected call, then advances
            // decodeState with a second call.
            while (decodeState.index < chars.length) {
                int loopStep = decodeFlowToggle + 21;
                decodeFlowState = loopStep % 128;
                int loopParity = loopStep % 2;
                // keyIndex counts from the first payload position, so index 6 gives keyIndex 2.
                decodeState.keyIndex = decodeState.index - 4;
                int target = decodeState.index;
                // Each payload character is XORed with one of the four key characters picked by
                // index % 4; for index 6 this is chars[6] ^ chars[2].
                long mixed = chars[decodeState.index] ^ chars[decodeState.index % 4];
                long keyIndex = decodeState.keyIndex;
                long key = charKey;
                Throwable failure;
                // Any failure in either reflected call leaves this labeled block with failure set
                // and reaches the shared unwrapping after it.
                call: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = keyIndex;
                        args[0] = mixed;
                        // lookup returns the cached Method for this id, or null when it is not
                        // loaded yet; in that case it is loaded with platform-derived parameters,
                        // a name from decodeMethodName, and the signature (long, long, long).
                        Object method = ReflectionCache.lookup(34959550);
                        if (method == null) {
                            char lookupChar = (char) (View.combineMeasuredStates(0, 0) + 33042);
                            int lookupOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 3672;
                            int lookupLength = 18 - View.resolveSize(0, 0);
                            byte nameOffset = (byte) -1;
                            byte nameLength = (byte) (nameOffset + 1);
                            method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, 274510892, false,
                                    decodeMethodName(nameOffset, nameLength, (byte) (nameLength | 0xe)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The helper is static (null receiver), and its arguments are the mixed
                        // value, keyIndex and charKey, in that order; the result is unboxed as a
                        // Character.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break call;
                    }
                    chars[target] = decoded;
                    try {
                        Object[] args = {decodeState, decodeState};
                        Object method = ReflectionCache.lookup(-568788433);
                        if (method == null) {
                            char lookupChar = (char) (Color.argb(0, 0, 0, 0) + 41334);
                            int lookupOffset = 3107 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int lookupLength = 44 - TextUtils.indexOf("", '0', 0);
                            byte nameOffset = (byte) -1;
                            byte nameLength = (byte) (nameOffset + 1);
                            method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -867090755, false,
                                    decodeMethodName(nameOffset, nameLength, (byte) (nameLength | 0xd)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // After a successful step this skips the failure handling and starts the
                        // next pass.
                        continue;
                    } catch (Throwable e1) {
                        failure = e1;
                    }
                }
                // Reflection wraps a helper's exception in InvocationTargetException, so the cause
                // is thrown when present, which lets callers see the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The output leaves out the four key characters: a prepared array of length 10 yields
            // a 6-character string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Shared endpoint of every post* method: it passes the object itself as the source, together
     * with phase, state and the detail map, to object.syncProgressEventNotification.
     */
    private static void POST_PROGRESS_NOTIFICATION(ISyncableObject object, SyncSessionPhase phase, SyncSessionState state, HashMap<String, Object> d) {
        int parityCheck = 2 % 2;
        int step = flowToggle + 83;
        flowState = step % 128;
        int stepParity = step % 2;
        object.syncProgressEventNotification(object, phase, state, d);
        if (stepParity != 0) {
            int trap = 37 / 0;
        }
    }

    /**
     * Does work only when listener is non-null. It adds three entries to the caller's map d, then
     * submits a task that calls the listener with that same map instance, so later changes the
     * caller makes to d may be seen by the listener.
     */
    public static void sendSyncProgressEventNotification(final ISyncableObject object, final ISyncProgressEventListener listener, final SyncSessionPhase phase,
            final SyncSessionState state, final HashMap<String, Object> d, ExecutorService executor) {
        int parityCheck = 2 % 2;
        int step = flowState + 27;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // With a null listener nothing is added to d, nothing is submitted, and only the exit
        // counter changes.
        if (listener != null) {
            try {
                // Each key comes from decodeName, using a seed, table offset, length key, shift
                // and mask computed from platform calls, and the result is interned before use.
                int phaseSeed = View.MeasureSpec.getSize(0) + 1142054008;
                float maxVolume = AudioTrack.getMaxVolume();
                int phaseOffset = -1070991877 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int phaseLengthKey = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 98;
                short phaseShift = (short) (Color.alpha(0) + 120);
                byte phaseMask = (byte) ExpandableListView.getPackedPositionType(0L);
                Object[] phaseKey = new Object[1];
                decodeName(phaseSeed, phaseOffset, phaseLengthKey, phaseShift, phaseMask, phaseKey);
                // The phase is stored by its enum name, so listeners get a String and not the enum
                // constant.
                d.put(((String) phaseKey[0]).intern(), phase.name());
                int stateSeed = Color.argb(0, 0, 0, 0) + 1142054011;
                int stateOffset = Color.argb(0, 0, 0, 0) - 1070991872;
                float stateFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int stateLengthKey = -97 - (stateFraction > 0.0F ? 1 : stateFraction == 0.0F ? 0 : -1);
                short stateShift = (short) (-43 - TextUtils.getCapsMode("", 0, 0));
                byte stateMask = (byte) KeyEvent.getDeadChar(0, 0);
                Object[] stateKey = new Object[1];
                decodeName(stateSeed, stateOffset, stateLengthKey, stateShift, stateMask, stateKey);
                d.put(((String) stateKey[0]).intern(), state.name());
                // A non-null qualified name is cut down to its object name by MetadataUtils; a
                // null name stays null and is stored as a null value, which HashMap accepts.
                String pn = object.getFullyQualifiedName();
                if (pn != null) {
                    int nameStep = flowToggle + 35;
                    flowState = nameStep % 128;
                    int nameParity = nameStep % 2;
                    pn = MetadataUtils.objectNameFromFullyQualifiedName(pn);
                }
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int nameSeed = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 1142054006;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int nameOffset = -1070991867 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int nameLengthKey = Color.red(0) - 98;
                short nameShift = (short) ((android.os.Process.myPid() >> 22) + 53);
                float nameFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte nameMask = (byte) (nameFraction > 0.0F ? 1 : nameFraction == 0.0F ? 0 : -1);
                Object[] nameKey = new Object[1];
                decodeName(nameSeed, nameOffset, nameLengthKey, nameShift, nameMask, nameKey);
                d.put(((String) nameKey[0]).intern(), pn);
                // The Thread object is only used as a Runnable handed to the executor, which
                // decides where it runs. An exception thrown by the listener is held in the Future
                // that submit returns, and that Future is discarded, so such exceptions never
                // reach the catch below.
                executor.submit(new Thread(new Runnable() {

                    @Override
                    public void run() {
                        listener.syncProgressEventNotification(phase, state, d);
                    }
                }));
            } catch (RuntimeException re) {
                // A RuntimeException raised while building the map or submitting the task, such as
                // a NullPointerException for a null executor or a rejected submission, is logged
                // at info level with a decoded tag and the message, and is not thrown again.
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                int logSeed = 1142053961 - Color.red(0);
                int logOffset = -1070991817 - AndroidCharacter.getMirror('0');
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int logLengthKey = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 51;
                short logShift = (short) (-85 - Drawable.resolveOpacity(0, 0));
                byte logMask = (byte) KeyEvent.keyCodeFromString("");
                Object[] logKey = new Object[1];
                decodeName(logSeed, logOffset, logLengthKey, logShift, logMask, logKey);
                sharedInstance.logInfo(((String) logKey[0]).intern(), re.getMessage());
            }
        }
        // Every path, with or without a listener, ends by advancing the shared counters.
        int exitStep = flowToggle + 21;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Builds and posts a map only when the object reports progress listeners, so no keys are
     * decoded when nobody is listening. A non-null s adds the start time and the object-name
     * count; a null s still posts an empty map.
     */
    public static void postSyncSessionStartEventNotification(ISyncableObject object, SyncSessionPhase phase, SyncSessionState state, Stats s) {
        int parityCheck = 2 % 2;
        int step = flowState + 71;
        flowToggle = step % 128;
        int stepParity = step % 2;
        if (object.areThereAnyListenersForSyncProgressEvents()) {
            // The initial capacity of 4 holds the two entries added below.
            HashMap<String, Object> d = new HashMap<String, Object>(4);
            if (s != null) {
                int statsStep = flowState + 15;
                flowToggle = statsStep % 128;
                int statsParity = statsStep % 2;
                char[] startTimeChars = {};
                int startTimeOffset = KeyEvent.keyCodeFromString("") + 1;
                Object[] startTimeKey = new Object[1];
                decodeChars(startTimeChars, startTimeOffset, startTimeKey);
                // The value is the start time from s.getSyncStats(), stored boxed under the
                // decoded key.
                d.put(((String) startTimeKey[0]).intern(), s.getSyncStats().getStartTime());
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int countSeed = 1142054012 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int countOffset = -1070991894 - TextUtils.lastIndexOf("", '0', 0);
                int countLengthKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 84;
                short countShift = (short) (ExpandableListView.getPackedPositionChild(0L) - 111);
                byte countMask = (byte) (Color.rgb(0, 0, 0) + 16777216);
                Object[] countKey = new Object[1];
                decodeName(countSeed, countOffset, countLengthKey, countShift, countMask, countKey);
                // The value is the number of entries in object.getObjectNames(), stored as a boxed
                // Integer.
                d.put(((String) countKey[0]).intern(), object.getObjectNames().size());
                int endStep = flowState + 71;
                flowToggle = endStep % 128;
                int endParity = endStep % 2;
            }
            // The map is posted even when s was null, so listeners still receive the phase and
            // state with no details.
            POST_PROGRESS_NOTIFICATION(object, phase, state, d);
        }
    }

    /**
     * Posts session-end details when the object has listeners: with a non-null s, these are the
     * elapsed time and the totals of uploaded and downloaded records from s.getSyncStats().
     */
    public static void postSyncSessionEndEventNotification(ISyncableObject object, SyncSessionPhase phase, SyncSessionState state, Stats s) {
        int parityCheck = 2 % 2;
        int step = flowState + 3;
        flowToggle = step % 128;
        // The labeled block lets either listener check skip building the map and fall straight
        // through to the exit counter.
        post: {
            if (step % 2 == 0) {
                boolean hasListeners = object.areThereAnyListenersForSyncProgressEvents();
                int trap = 77 / 0;
                if (!hasListeners) {
                    break post;
                }
            } else if (!object.areThereAnyListenersForSyncProgressEvents()) {
                break post;
            }
            // The initial capacity of 8 gives room for the three entries added below.
            HashMap<String, Object> d = new HashMap<String, Object>(8);
            if (s != null) {
                int elapsedSeed = 1142054010 - TextUtils.indexOf("", '0');
                int elapsedOffset = TextUtils.indexOf("", '0', 0) - 1070991906;
                int elapsedLengthKey = -88 - TextUtils.indexOf("", '0', 0, 0);
                short elapsedShift = (short) (TextUtils.indexOf("", "", 0, 0) + 94);
                byte elapsedMask = (byte) View.combineMeasuredStates(0, 0);
                Object[] elapsedKey = new Object[1];
                decodeName(elapsedSeed, elapsedOffset, elapsedLengthKey, elapsedShift, elapsedMask, elapsedKey);
                // The elapsed time goes first, under a key from decodeName; the two totals below
                // use keys from decodeChars.
                d.put(((String) elapsedKey[0]).intern(), s.getSyncStats().getSyncElapsedTime());
                char[] uploadedChars = {};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int uploadedOffset = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] uploadedKey = new Object[1];
                decodeChars(uploadedChars, uploadedOffset, uploadedKey);
                // Both totals come from the same getSyncStats() result, read through separate
                // calls.
                d.put(((String) uploadedKey[0]).intern(), s.getSyncStats().getTotalRecordUploaded());
                char[] downloadedChars = {};
                int downloadedOffset = -android.os.Process.getGidForName("");
                Object[] downloadedKey = new Object[1];
                decodeChars(downloadedChars, downloadedOffset, downloadedKey);
                d.put(((String) downloadedKey[0]).intern(), s.getSyncStats().getTotalRecordDownloaded());
                int endStep = flowState + 3;
                flowToggle = endStep % 128;
                int endParity = endStep % 2;
            }
            // Posted even when s is null, with an empty map.
            POST_PROGRESS_NOTIFICATION(object, phase, state, d);
        }
        // The exit counter is advanced from flowState on every path out of the labeled block.
        int exitStep = flowState + 21;
        flowToggle = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Posts upload-start details when the object has listeners; a non-null b adds only
     * b.getBatchNumber() under a decoded key.
     */
    public static void postUploadStartEventNotification(ISyncableObject object, SyncSessionPhase phase, SyncSessionState state, SyncBatch b) {
        int parityCheck = 2 % 2;
        int step = flowState + 63;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            object.areThereAnyListenersForSyncProgressEvents();
            ((Object) null).hashCode();
            throw null;
        }
        // Without listeners nothing is decoded or posted.
        if (object.areThereAnyListenersForSyncProgressEvents()) {
            HashMap<String, Object> d = new HashMap<String, Object>(8);
            if (b != null) {
                int batchStep = flowState + 115;
                flowToggle = batchStep % 128;
                int batchParity = batchStep % 2;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int batchSeed = 1142053995 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int batchOffset = -1070991917 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int batchLengthKey = TextUtils.getOffsetBefore("", 0) - 91;
                short batchShift = (short) (20 - KeyEvent.getDeadChar(0, 0));
                byte batchMask = (byte) TextUtils.getTrimmedLength("");
                Object[] batchKey = new Object[1];
                decodeName(batchSeed, batchOffset, batchLengthKey, batchShift, batchMask, batchKey);
                // The batch number is the only entry, so a null b posts an empty map.
                d.put(((String) batchKey[0]).intern(), b.getBatchNumber());
            }
            POST_PROGRESS_NOTIFICATION(object, phase, state, d);
        }
    }

    /**
     * Posts upload-progress details when the object has listeners; a non-null b adds its record
     * count and batch number. Unlike most methods, the counters move only inside the batch branch
     * and at exit.
     */
    public static void postUploadProgressEventNotification(ISyncableObject object, SyncSessionPhase phase, SyncSessionState state, SyncBatch b) {
        int parityCheck = 2 % 2;
        if (object.areThereAnyListenersForSyncProgressEvents()) {
            HashMap<String, Object> d = new HashMap<String, Object>(8);
            if (b != null) {
                char[] recordsChars = {};
                int recordsOffset = 1 - TextUtils.indexOf("", "", 0);
                Object[] recordsKey = new Object[1];
                decodeChars(recordsChars, recordsOffset, recordsKey);
                // The record count uses a key from decodeChars, and the batch number below uses
                // one from decodeName.
                d.put(((String) recordsKey[0]).intern(), b.getNumberOfRecords());
                int batchSeed = 1142053994 - View.resolveSize(0, 0);
                int batchOffset = View.getDefaultSize(0, 0) - 1070991917;
                int batchLengthKey = -92 - TextUtils.lastIndexOf("", '0');
                short batchShift = (short) (TextUtils.lastIndexOf("", '0', 0) + 21);
                float maxVolume = AudioTrack.getMaxVolume();
                byte batchMask = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                Object[] batchKey = new Object[1];
                decodeName(batchSeed, batchOffset, batchLengthKey, batchShift, batchMask, batchKey);
                // The batch number is stored boxed, just as in the other batch-based
                // notifications.
                d.put(((String) batchKey[0]).intern(), b.getBatchNumber());
                int batchStep = flowToggle + 85;
                flowState = batchStep % 128;
                int batchParity = batchStep % 2;
            }
            // Posted with whatever entries were added, and with an empty map when b is null.
            POST_PROGRESS_NOTIFICATION(object, phase, state, d);
        }
        // The counters are advanced from flowToggle after posting, whether or not listeners were
        // present.
        int exitStep = flowToggle + 61;
        flowState = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 58 / 0;
        }
    }

    // Decodes an encoded key string into out[0].
    private static void decodeName(int charSeed, int tableOffset, int lengthKey, short shift, byte mask, Object[] out) {
        try {
            int parityCheck = 2 % 2;
            // decodeState carries position, count, current and previous across the reflected
            // first-character call and the loop below.
            StringDecodeState decodeState = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            // The length salt is read once here so the whole decode uses a single value even if
            // the field changes.
            int lengthSalt = stringKeyLength;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSalt;
                    args[0] = lengthKey;
                    // The length helper takes (lengthKey, stringKeyLength); the same id is used
                    // later for the table index, so both calls share one cached Method.
                    Object method = ReflectionCache.lookup(-67778186);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char lookupChar = (char) (39666 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int lookupOffset = (android.os.Process.myTid() >> 22) + 3275;
                        int lookupLength = (ViewConfiguration.getEdgeSlop() >> 16) + 47;
                        byte nameOffset = (byte) -1;
                        byte nameLength = (byte) (nameOffset + 1);
                        method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -373551644, false,
                                decodeMethodName(nameOffset, nameLength, (byte) nameLength), new Class[]{int.class, int.class});
                    }
                    // A result of -1 means the length must be read from a table instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                int fromBytes;
                // fromBytes records that choice: it is 1 only when the helper returned -1.
                if (length == -1) {
                    int step = decodeFlowToggle + 103;
                    decodeFlowState = step % 128;
                    int stepParity = step % 2;
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                // This block runs only when fromBytes is 1, because (1 ^ 1) == 0.
                if ((fromBytes ^ 1) == 0) {
                    int step = decodeFlowState + 51;
                    decodeFlowToggle = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Builds a converted copy of encodedBytes by passing each byte through a
                    // reflected single-argument helper; the copy is only checked for null below.
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        // One reflected call is made per byte; a failure is unwrapped and thrown
                        // at once, not routed through the shared failure path.
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte convertedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.lookup(1389978994);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char lookupChar = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    int lookupOffset = 3523 - TextUtils.indexOf("", '0', 0, 0);
                                    int lookupLength = (ViewConfiguration.getTouchSlop() >> 8) + 30;
                                    byte nameOffset = (byte) -1;
                                    byte nameLength = (byte) (nameOffset + 1);
                                    method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, 1083220448,
                                            false, decodeMethodName(nameOffset, nameLength, (byte) (nameLength + 2)), new Class[]{int.class});
                                }
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            converted[index] = convertedValue;
                        }
                        // The converted copy replaces the local reference, but encodedBytes itself
                        // is not changed.
                        table = converted;
                    }
                    // With a byte table, the length is read at a reflected index; without one, it
                    // is read from encodedShorts.
                    if (table != null) {
                        byte[] rawTable = encodedBytes;
                        int offsetSalt = stringKeyOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSalt;
                            args[0] = tableOffset;
                            Object method = ReflectionCache.lookup(-67778186);
                            if (method == null) {
                                char lookupChar = (char) (TextUtils.indexOf("", '0', 0) + 39666);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int lookupOffset = 3276 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int lookupLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46;
                                byte nameOffset = (byte) -1;
                                byte nameLength = (byte) (nameOffset + 1);
                                method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -373551644, false,
                                        decodeMethodName(nameOffset, nameLength, (byte) nameLength), new Class[]{int.class, int.class});
                            }
                            // The index helper receives (tableOffset, stringKeyOffset), through
                            // the same cached Method as the length call.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        // Reads the raw encodedBytes entry, not the converted copy, unmasks it
                        // with the shared constant, adds the unmasked stringKeyLength, and keeps
                        // the low byte as the length.
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (stringKeyLength ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // In the short-table path the index is tableOffset plus the unmasked
                        // stringKeyOffset, and the entry is unmasked and adjusted the same way but
                        // kept as a short.
                        length = (short) ((short) (int) (encodedShorts[tableOffset + (int) (stringKeyOffset ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (stringKeyLength ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or less appends nothing, so out[0] receives an empty builder.
                if (length > 0) {
                    // The characters are read backwards, starting from tableOffset + length - 2
                    // plus the unmasked stringKeyOffset, with one more in the byte-table path; for
                    // length 5 the helper supplies the first character and four more entries are
                    // read going down.
                    int start = tableOffset + length - 2 + (int) (stringKeyOffset ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (fromBytes != 0) {
                        int step = decodeFlowToggle + 103;
                        decodeFlowState = step % 128;
                        int stepParity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    // The extra 1 only moves the start position when the length came from the byte
                    // table.
                    decodeState.position = start + extra;
                    int charSalt = stringKeySeed;
                    Object appendTarget;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSalt;
                        args[1] = charSeed;
                        args[0] = decodeState;
                        // The helper receives decodeState, charSeed, stringKeySeed and the
                        // builder, and returns the StringBuilder to append to; the first character
                        // is then read from decodeState.current.
                        Object cached = ReflectionCache.lookup(-1442059856);
                        appendTarget = ((Method) (cached == null
                                ? ReflectionCache.load((char) (36045
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 1128 - Color.red(0),
                                12 - TextUtils.getOffsetBefore("", 0), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break decode;
                    }
                    ((StringBuilder) appendTarget).append(decodeState.current);
                    // previous seeds a running sum: each later character is previous + ((entry +
                    // shift) ^ mask), so for previous 97, entry + shift of 1 and mask 0, the next
                    // character is 98.
                    decodeState.previous = decodeState.current;
                    // This unmasked copy of encodedBytes only decides, by being non-null, whether
                    // fromTable can be set; the loop below still reads encodedBytes and unmasks
                    // each entry itself.
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int step = decodeFlowState + 123;
                            decodeFlowToggle = step % 128;
                            if (step % 2 == 0) {
                                converted[index] = (byte) (int) (table[index] * 6870895141527723014L);
                                continue;
                            }
                            converted[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                            index++;
                        }
                        int doneStep = decodeFlowToggle + 31;
                        decodeFlowState = doneStep % 128;
                        int doneParity = doneStep % 2;
                        table = converted;
                    }
                    // fromTable needs a byte table and an odd decodeFlowState + 63, so the source
                    // of the characters can differ from the source used for the length.
                    int fromTable;
                    if (table != null) {
                        int step = decodeFlowState + 63;
                        decodeFlowToggle = step % 128;
                        if (step % 2 != 0) {
                            fromTable = 1;
                        } else {
                            fromTable = 0;
                        }
                    } else {
                        fromTable = 0;
                    }
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 characters and the result has exactly length
                    // characters.
                    decodeState.count = 1;
                    // Each pass reads one entry, moves position down by one, and makes the new
                    // character the next base value.
                    while (decodeState.count < length) {
                        if (fromTable != 0) {
                            // Byte entries are unmasked, then shifted and masked as bytes, so
                            // their sums wrap at 8 bits before they are added to previous.
                            byte encodedByte = (byte) (int) (encodedBytes[decodeState.position--] ^ 0x5f5a52ba47b79c06L);
                            // The char cast keeps the sum in the 16-bit range, so a negative step
                            // lowers the code from the previous character.
                            decodeState.current = (char) (decodeState.previous + ((byte) (encodedByte + shift) ^ mask));
                        } else {
                            // Short entries use the same steps with 16-bit wrapping.
                            short encodedShort = (short) (int) (encodedShorts[decodeState.position--] ^ 0x5f5a52ba47b79c06L);
                            decodeState.current = (char) (decodeState.previous + ((short) (encodedShort + shift) ^ mask));
                        }
                        // Characters are added in read order, so the last table entry read becomes
                        // the last character of the result.
                        builder.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.count++;
                    }
                }
                // The result is always written through out, because the method returns void.
                out[0] = builder.toString();
                return;
            }
            // This handles failures of the length, index and first-character calls, throwing the
            // helper's own exception when reflection wrapped it.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // All throwables, checked ones included, leave this method through rethrow without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Posts upload-end details when the object has listeners. A non-null st adds the number of
     * upload batches and the record count of the last one, so an empty upload list makes
     * bs.get(size - 1) throw IndexOutOfBoundsException.
     */
    public static void postUploadEndEventNotification(ISyncableObject object, SyncSessionPhase phase, SyncSessionState state, Stats st) {
        int parityCheck = 2 % 2;
        int step = flowToggle + 125;
        flowState = step % 128;
        int stepParity = step % 2;
        if (object.areThereAnyListenersForSyncProgressEvents()) {
            HashMap<String, Object> d = new HashMap<String, Object>(8);
            if (st != null) {
                int statsStep = flowState + 71;
                flowToggle = statsStep % 128;
                int statsParity = statsStep % 2;
                // The list is read once, and both entries below use it.
                ArrayList<SyncBatch> bs = st.getSyncStats().getUploadStats();
                int size = bs.size();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int countSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1142053995;
                int countOffset = -1070991917 - Color.argb(0, 0, 0, 0);
                int countLengthKey = Color.alpha(0) - 91;
                short countShift = (short) (19 - (byte) KeyEvent.getModifierMetaStateMask());
                byte countMask = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] countKey = new Object[1];
                decodeName(countSeed, countOffset, countLengthKey, countShift, countMask, countKey);
                // The batch count is stored as a boxed Integer.
                d.put(((String) countKey[0]).intern(), size);
                char[] recordsChars = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int recordsOffset = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                Object[] recordsKey = new Object[1];
                decodeChars(recordsChars, recordsOffset, recordsKey);
                // Only the record count of the last batch is reported, not a sum over all batches.
                d.put(((String) recordsKey[0]).intern(), bs.get(size - 1).getNumberOfRecords());
            }
            // With a null st the map is posted empty.
            POST_PROGRESS_NOTIFICATION(object, phase, state, d);
        }
    }

    /**
     * Posts download-start details when the object has listeners; a non-null b adds only
     * b.getBatchNumber(), in a map of initial capacity 4.
     */
    public static void postDownloadStartEventNotification(ISyncableObject object, SyncSessionPhase phase, SyncSessionState state, SyncBatch b) {
        int parityCheck = 2 % 2;
        if (object.areThereAnyListenersForSyncProgressEvents()) {
            HashMap<String, Object> d = new HashMap<String, Object>(4);
            if (b != null) {
                int batchSeed = (ViewConfiguration.getTapTimeout() >> 16) + 1142053994;
                int batchOffset = -1070991917 - TextUtils.indexOf("", "", 0, 0);
                int batchLengthKey = (ViewConfiguration.getLongPressTimeout() >> 16) - 91;
                long uptimeMillis = SystemClock.uptimeMillis();
                short batchShift = (short) (21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                byte batchMask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
                Object[] batchKey = new Object[1];
                decodeName(batchSeed, batchOffset, batchLengthKey, batchShift, batchMask, batchKey);
                // The key is decoded from parameters computed the same way as in the upload
                // notifications, but from separate platform calls.
                d.put(((String) batchKey[0]).intern(), b.getBatchNumber());
                int batchStep = flowToggle + 45;
                flowState = batchStep % 128;
                int batchParity = batchStep % 2;
            }
            // Posted with an empty map when b is null.
            POST_PROGRESS_NOTIFICATION(object, phase, state, d);
        }
        // The exit counter runs after posting, whether or not listeners were present.
        int exitStep = flowState + 125;
        flowToggle = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 8 / 0;
        }
    }

    /**
     * Posts download-progress details when the object has listeners; a non-null b adds only its
     * batch number, without the record count that upload progress includes.
     */
    public static void postDownloadProgressEventNotification(ISyncableObject object, SyncSessionPhase phase, SyncSessionState state, SyncBatch b) {
        int parityCheck = 2 % 2;
        if (object.areThereAnyListenersForSyncProgressEvents()) {
            HashMap<String, Object> d = new HashMap<String, Object>(4);
            if (b != null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int batchSeed = 1142053995 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int batchOffset = (byte) KeyEvent.getModifierMetaStateMask() - 1070991916;
                int batchLengthKey = Drawable.resolveOpacity(0, 0) - 91;
                short batchShift = (short) (19 - TextUtils.indexOf("", '0'));
                byte batchMask = (byte) Gravity.getAbsoluteGravity(0, 0);
                Object[] batchKey = new Object[1];
                decodeName(batchSeed, batchOffset, batchLengthKey, batchShift, batchMask, batchKey);
                // The batch number is stored boxed under the decoded key.
                d.put(((String) batchKey[0]).intern(), b.getBatchNumber());
                int batchStep = flowState + 7;
                flowToggle = batchStep % 128;
                int batchParity = batchStep % 2;
            }
            // Posted with an empty map when b is null.
            POST_PROGRESS_NOTIFICATION(object, phase, state, d);
        }
        int exitStep = flowToggle + 89;
        flowState = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Posts download-end details when the object has listeners. A non-null st adds the record
     * count of the last download batch and the batch count, so an empty download list makes
     * bs.get(size - 1) throw.
     */
    public static void postDownloadEndEventNotification(ISyncableObject object, SyncSessionPhase phase, SyncSessionState state, Stats st) {
        int parityCheck = 2 % 2;
        int step = flowState + 75;
        flowToggle = step % 128;
        int stepParity = step % 2;
        if (object.areThereAnyListenersForSyncProgressEvents()) {
            HashMap<String, Object> d = new HashMap<String, Object>(8);
            if (st != null) {
                int statsStep = flowState + 15;
                flowToggle = statsStep % 128;
                int statsParity = statsStep % 2;
                // The list is read once, and both entries below come from it.
                ArrayList<SyncBatch> bs = st.getSyncStats().getDownloadStats();
                int size = bs.size();
                char[] recordsChars = {};
                int recordsOffset = 1 - TextUtils.getCapsMode("", 0, 0);
                Object[] recordsKey = new Object[1];
                decodeChars(recordsChars, recordsOffset, recordsKey);
                // The record count comes before the batch count here, the reverse of the
                // upload-end order; map order is not kept either way.
                d.put(((String) recordsKey[0]).intern(), bs.get(size - 1).getNumberOfRecords());
                int countSeed = 1142053993 - ImageFormat.getBitsPerPixel(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int countOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1070991916;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int countLengthKey = -90 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                short countShift = (short) (20 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                byte countMask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] countKey = new Object[1];
                decodeName(countSeed, countOffset, countLengthKey, countShift, countMask, countKey);
                // The batch count is stored as a boxed Integer.
                d.put(((String) countKey[0]).intern(), size);
            }
            // With a null st the map is posted empty.
            POST_PROGRESS_NOTIFICATION(object, phase, state, d);
        }
        int exitStep = flowToggle + 119;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Returns "1" when value.toString() is exactly "1" or parses as true under
     * Boolean.parseBoolean, which ignores case; any other text gives "0". For example "TRUE" gives
     * "1", while "yes" and "0" give "0". A null value throws NullPointerException.
     */
    public static String convertBooleanFieldValueToString(Object value) {
        int parityCheck = 2 % 2;
        // The "1" check comes first and skips parsing; only the branches that yield "1" advance
        // the counters.
        boolean isOne = value.toString().equals("1");
        int result = 1;
        int step;
        if (!isOne) {
            if (!Boolean.parseBoolean(value.toString())) {
                result = 0;
            } else {
                int trueStep = flowToggle + 11;
                flowState = trueStep % 128;
                int trueParity = trueStep % 2;
                step = flowState + 109;
                flowToggle = step % 128;
                int stepParity = step % 2;
            }
        } else {
            step = flowState + 109;
            flowToggle = step % 128;
            int stepParity = step % 2;
        }
        // Integer.valueOf and String.valueOf turn the 0 or 1 into the string "0" or "1".
        return String.valueOf(Integer.valueOf(result));
    }

	/**
	 * Reads the List stored under a decoded key in context and wraps its first element in an
	 * OfflineObjectsException. It returns null for an empty list, and a missing key yields a null
	 * list, which throws on size().
	 */
	public static OfflineObjectsException getSyncExceptionFromTaskErrorContext(Map<String, Object> context) {
		int parityCheck = 2 % 2;
		int errorsSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1142053965;
		int errorsOffset = -1070991962 - TextUtils.indexOf("", '0');
		int errorsLengthKey = (ViewConfiguration.getScrollBarSize() >> 8) - 90;
		short errorsShift = (short) (-107 - Drawable.resolveOpacity(0, 0));
		byte errorsMask = (byte) View.combineMeasuredStates(0, 0);
		Object[] errorsKey = new Object[1];
		decodeName(errorsSeed, errorsOffset, errorsLengthKey, errorsShift, errorsMask, errorsKey);
		OfflineObjectsException syncException = null;
		// The raw cast accepts any List, so the element types are only checked by the instanceof
		// tests below.
		List errorList = (List)context.get(((String) errorsKey[0]).intern());
		// Only the first error is converted, and any later entries are ignored.
		if(errorList.size() > 0) {
			int step = flowState + 7;
			flowToggle = step % 128;
			// BaseException is tested before TaskException, so an element that matches both is
			// treated as a BaseException.
			if(step % 2 == 0 ? errorList.get(0) instanceof BaseException : errorList.get(0) instanceof BaseException) {
				BaseException baseException = (BaseException) errorList.get(0);
				// Keeps the error code, domain and message, sets the original exception as the
				// cause, and then copies its user info.
				syncException = new OfflineObjectsException(baseException.getErrorCode(), baseException.getDomain(), baseException.getMessage(), baseException);
				syncException.setUserInfo(baseException.getUserInfo());
				int doneStep = flowState + 45;
				flowToggle = doneStep % 128;
				int doneParity = doneStep % 2;
			} else if (errorList.get(0) instanceof TaskException) {
				TaskException taskException = (TaskException) errorList.get(0);
				// The TaskException path keeps code, domain, message and cause but does not copy
				// any user info.
				syncException = new OfflineObjectsException(taskException.getErrorCode(), taskException.getDomain(), taskException.getMessage(), taskException);
			} else if (errorList.get(0) instanceof BaseException) {
				BaseException baseException = (BaseException) errorList.get(0);
				syncException = new OfflineObjectsException(baseException.getErrorCode(), baseException.getDomain(), baseException.getMessage(), baseException);
				syncException.setUserInfo(baseException.getUserInfo());
			} else {
				// Any other element must be an Exception; anything else throws ClassCastException
				// here.
				Exception genericException = (Exception) errorList.get(0);
				int domainSeed = Drawable.resolveOpacity(0, 0) + 1142053975;
				int domainOffset = -1070991951 - MotionEvent.axisFromString("");
				int domainLengthKey = -83 - Color.blue(0);
				float length = PointF.length(0.0F, 0.0F);
				short domainShift = (short) (88 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
				byte domainMask = (byte) TextUtils.getCapsMode("", 0, 0);
				Object[] domainKey = new Object[1];
				decodeName(domainSeed, domainOffset, domainLengthKey, domainShift, domainMask, domainKey);
				String domain = ((String) domainKey[0]).intern();
				// A generic exception gets the fixed code 2912 and a decoded domain, with its own
				// message and itself as the cause.
				syncException = new OfflineObjectsException(2912, domain, genericException.getMessage(), genericException);
			}
		}
		// Null is returned only when the list is empty; every non-empty list either yields an
		// exception or throws.
		return syncException;
	}

	/**
	 * Copies every entry of fromReference into toReference, where equal keys take the new value:
	 * merging {a=2, b=3} into {a=1} gives {a=2, b=3}. It then logs fromReference at debug level
	 * under decoded text.
	 */
	public static void mergeDictionaries(Map<String, String> fromReference, HashMap<String, String> toReference) {
		int parityCheck = 2 % 2;
		// putAll runs before logging, so the merge has already happened even if decoding the log
		// text fails.
		toReference.putAll(fromReference);
		SyncLogger sharedInstance = SyncLogger.getSharedInstance();
		char[] tagChars = {};
		int tagOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
		Object[] tagKey = new Object[1];
		decodeChars(tagChars, tagOffset, tagKey);
		String tag = ((String) tagKey[0]).intern();
		int prefixSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 1142053978;
		int prefixOffset = -1070991932 - View.resolveSize(0, 0);
		int prefixLengthKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 86;
		short prefixShift = (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 15);
		byte prefixMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		Object[] prefixKey = new Object[1];
		decodeName(prefixSeed, prefixOffset, prefixLengthKey, prefixShift, prefixMask, prefixKey);
		String prefix = ((String) prefixKey[0]).intern();
		// The message is a decoded prefix followed by fromReference.toString(), so only the
		// incoming entries are logged, not the merged map.
		sharedInstance.logDebug(tag, new StringBuilder(prefix).append(fromReference.toString()).toString());
		// The counters are advanced after logging.
		int exitStep = flowState + 33;
		flowToggle = exitStep % 128;
		if (exitStep % 2 == 0) {
			int trap = 15 / 0;
		}
	}

    // Builds the name of a reflectively loaded method from the name table.
    private static String decodeMethodName(byte offset, int length, short base) {
        // The output holds length * 4 + 1 bytes; every call site passes length 0, so one byte is
        // written.
        int lastIndex = length * 4;
        // The running value starts at base + 99, and each later byte subtracts the next table
        // entry from it.
        int value = base + 99;
        byte[] table = methodNameBytes;
        // position starts at offset + 4 and is incremented before each write, so the first read
        // uses offset + 6.
        int position = offset + 4;
        byte[] bytes = new byte[lastIndex + 1];
        int index;
        if (table == null) {
            index = 0;
            value = -position + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // The byte is written before the end check, so byte lastIndex is still filled, and
            // with length 0 the method returns before any table entry is read.
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                // This String constructor uses 0 as the high byte of each char, so every char
                // equals its byte masked with 0xFF.
                return new String(bytes, 0);
            }
            index++;
            // Each step subtracts the table entry at the current position from the running value.
            value = -table[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no runtime check, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(x) as the last statement
        // of a block.
        throw (T) thrown;
    }
}
