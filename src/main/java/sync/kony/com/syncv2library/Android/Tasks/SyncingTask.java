/*
 * Builds one composite sync task for a single syncable object. The constructor creates start-time
 * stats and stores them in the task's input context, then posts a session-started notification and
 * stores the application context. It then reads the structure map into upload/download flags and
 * creates sub-tasks from those flags. The sub-tasks (upload-cache processing, batch upload, batch
 * download) are added in that fixed order and chained by dependencies. Context keys, the task name
 * and error texts come at run time from the static decoders decodeString and decodeKeyed, which
 * reach helper methods through MethodCache. validateInput later reads a completion handler back
 * out of the input context.
 */
package sync.kony.com.syncv2library.Android.Tasks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.TaskFramework.Core.Task;
import com.wellato.TaskFramework.Exceptions.CyclicDependencyException;
import com.wellato.TaskFramework.Exceptions.CyclicParentChildHierarchyException;
import com.wellato.TaskFramework.Exceptions.InvalidSubtaskException;
import com.wellato.TaskFramework.Exceptions.TaskAlreadyStartedException;
import com.wellato.TaskFramework.Exceptions.TooManySubTasksException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import support.MethodCache;
import support.MixState;
import support.ShiftState;

import sync.kony.com.syncv2library.Android.ApplicationObjects.KSApplicationObject;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionPhase;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionState;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ICompletionHandler;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Setup.SetupManager;
import sync.kony.com.syncv2library.Android.Stats.Stats;
import sync.kony.com.syncv2library.Android.Stats.SyncStats;
import sync.kony.com.syncv2library.Android.Utils.SyncUtils;

/**
 * Uses the inherited input-context map, addSubTask and addDependencyBetween to assemble its
 * sub-tasks; validateInput is the only inherited hook it overrides.
 */
public class SyncingTask extends Task {

    private static int decodeSeed = 0;
    private static int decodeState = 1;
    private static int branchSeed = 0;
    private static int branchState = 1;
    /**
     * Source table for decodeName: each output byte after the first is the previous byte minus the
     * next entry read from here.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 70;
    /**
     * mixKey, mixIntKey and mixCharKey are each XORed with the same 64-bit mask inside
     * decodeKeyed; because the combined long is cast to int and then to char, only the low 16 bits
     * of each take part in the result.
     */
    private static long mixKey = -8969575562434364616L;
    /**
     * Passed, together with each character, to the reflected per-character helper in decodeString.
     */
    private static int shiftKey = 2032332443;
    private static int mixIntKey = 2131966776;
    private static char mixCharKey = '\u318f';

    /**
     * The object every sub-task is built for, and the object SetupManager is asked about when
     * deciding on upload-cache processing.
     */
    private ISyncableObject syncObject;
    /**
     * These three flags start false and are set only by populateTaskStructureFlags; setupSubTasks
     * and setUpTaskDependencies read them, so they must be final before either runs.
     */
    private boolean isDownloadEnabled = false;
    private boolean isUploadEnabled = false;
    private boolean isUploadCacheEnabled = false;
    /**
     * Filled by unpackInputContext when validateInput runs; it stays null until then.
     */
    private ICompletionHandler completionHandler;

    /**
     * Assigned in setupSubTasks only when the matching flag is on, so a disabled sub-task leaves
     * its field null; setUpTaskDependencies reads these fields under the same flags.
     */
    private BatchDownloaderTask downloadTask;
    private BatchUploaderTask uploadTask;
    private UploadCacheProcessingTask cacheProcessingTask;

    /**
     * A null structure fails inside populateTaskStructureFlags and surfaces as an
     * OfflineObjectsException with code 2906, like any other runtime failure during setup.
     */
    public SyncingTask(ISyncableObject syncableObject, Map<String, Object> structure) {
        // The name comes from a static helper because an instance method cannot be called inside
        // the argument of the super constructor call.
        super(getTaskName());
        try {
            try {
                this.syncObject = syncableObject;
                // The start time is stamped before the started notification is posted, so the
                // stats sent with that notification already carry it.
                final Stats stats = new Stats();
                stats.setSyncStats(new SyncStats());
                stats.getSyncStats().setStartTime(System.currentTimeMillis());
                Context context = KSApplicationObject.getInstance().getApplicationContext();
                // The anonymous map subclass fills itself in its instance initializer, so the
                // stats are already in the map when setInputContext receives it.
                setInputContext(new ConcurrentHashMap<String, Object>() {{
                    // stored under the same key that is read back below
                    Object[] keyResult = new Object[1];
                    decodeString(false, new char[]{}, 155 - ExpandableListView.getPackedPositionGroup(0L),
                            9 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            4 - View.resolveSizeAndState(0, 0, 0), keyResult);
                    put(((String) keyResult[0]).intern(), stats);
                }});
                // The stats are found again by decoding the same arguments a second time; this
                // relies on both decodes producing equal strings, since the map lookup goes by
                // equals.
                ConcurrentHashMap<String, Object> inputContext = getInputContext();
                Object[] statsKey = new Object[1];
                decodeString(false, new char[]{}, 155 - ExpandableListView.getPackedPositionGroup(0L),
                        9 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        4 - View.resolveSizeAndState(0, 0, 0), statsKey);
                ((Stats) inputContext.get(((String) statsKey[0]).intern())).getSyncStats()
                        .setName(syncableObject.getFullyQualifiedName());
                // Posted before flags and sub-tasks are set up, so a later failure in this
                // constructor still leaves a started notification behind.
                SyncUtils.postSyncSessionStartEventNotification(syncableObject, SyncSessionPhase.Sync,
                        SyncSessionState.Started, stats);
                // With no application context nothing is stored, so later readers of that key get
                // null from the map.
                if (context != null) {
                    Object[] contextKey = new Object[1];
                    decodeKeyed(AndroidCharacter.getMirror('0') + 950709295, new char[]{},
                            (char) TextUtils.indexOf("", "", 0), new char[]{}, new char[]{}, contextKey);
                    this.inputContext.put(((String) contextKey[0]).intern(), context);
                    int step = branchSeed + 49;
                    branchState = step % 128;
                    if (step % 2 == 0) {
                        int unused = 2 / 3;
                    } else {
                        int unused = 2 % 2;
                    }
                }
                // Order matters: setupSubTasks builds only the sub-tasks whose flags
                // populateTaskStructureFlags has just set.
                populateTaskStructureFlags(structure);
                setupSubTasks();
            } catch (RuntimeException e) {
                // Any runtime failure in the steps above is printed and then wrapped, so callers
                // see one exception type for setup errors.
                e.printStackTrace();
                Object[] messageResult = new Object[1];
                decodeString(true, new char[]{}, 149 - KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 19,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 19, messageResult);
                String message = ((String) messageResult[0]).intern();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Object[] detailsResult = new Object[1];
                decodeString(true, new char[]{}, TextUtils.indexOf("", "", 0) + 145,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 28,
                        Color.red(0) + 25, detailsResult);
                String details = ((String) detailsResult[0]).intern();
                // Code 2906 carries the decoded message and details and keeps the original runtime
                // exception as its cause.
                throw new OfflineObjectsException(2906, message, details, e);
            }
            int step = branchState + 113;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable undeclared) {
            // The outer catch passes every throwable on unchanged, including the
            // OfflineObjectsException above; rethrow lets checked throwables escape without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes the task name into a one-slot array, because the decoders return nothing, and
     * interns the string.
     */
    private static String getTaskName() {
        Object[] result = new Object[1];
        decodeString(false, new char[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 149,
                TextUtils.getOffsetBefore("", 0) + 8, 6 - KeyEvent.keyCodeFromString(""), result);
        return ((String) result[0]).intern();
    }

    /**
     * Maps the structure map to flags. If a first decoded key is absent, both upload and download
     * are enabled. Otherwise one value is compared with three decoded values in turn: the first
     * match gives upload only, the second download only, the third both, and no match leaves both
     * off. The upload-cache flag comes from SetupManager in every case.
     */
    private void populateTaskStructureFlags(Map<String, Object> structure) {
        int unused = 2 % 2;
        int step = branchState + 59;
        branchSeed = step % 128;
        String structureKey;
        if (step % 2 != 0) {
            float complexToFloat = TypedValue.complexToFloat(0);
            int keyOffset = complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1;
            Object[] keyResult = new Object[1];
            decodeKeyed(keyOffset, new char[]{}, (char) Color.alpha(0), new char[]{}, new char[]{}, keyResult);
            structureKey = ((String) keyResult[0]).intern();
        } else {
            float complexToFloat = TypedValue.complexToFloat(0);
            int keyOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
            Object[] keyResult = new Object[1];
            decodeKeyed(keyOffset, new char[]{}, (char) Color.alpha(0), new char[]{}, new char[]{}, keyResult);
            structureKey = ((String) keyResult[0]).intern();
        }
        // An absent key turns on both directions; the flags are never switched off here, only on.
        if (!structure.containsKey(structureKey)) {
            isDownloadEnabled = true;
            isUploadEnabled = true;
            int next = branchSeed + 49;
            branchState = next % 128;
            int parity = next % 2;
        } else {
            int next = branchState + 33;
            branchSeed = next % 128;
            int parity = next % 2;
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] uploadResult = new Object[1];
            decodeKeyed(TextUtils.indexOf("", "", 0), new char[]{},
                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    new char[]{}, new char[]{}, uploadResult);
            String uploadOnlyValue = ((String) uploadResult[0]).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] uploadKeyResult = new Object[1];
            decodeKeyed(Color.red(0), new char[]{},
                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                    new char[]{}, new char[]{}, uploadKeyResult);
            // equals is called on the decoded value, so a missing or null map entry simply fails
            // to match and the next comparison is tried.
            if (uploadOnlyValue.equals(structure.get(((String) uploadKeyResult[0]).intern()))) {
                isUploadEnabled = true;
            } else {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Object[] downloadResult = new Object[1];
                decodeKeyed(ViewConfiguration.getTouchSlop() >> 8, new char[]{},
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                        new char[]{}, new char[]{}, downloadResult);
                String downloadOnlyValue = ((String) downloadResult[0]).intern();
                Object[] downloadKeyResult = new Object[1];
                decodeKeyed(ViewConfiguration.getMaximumFlingVelocity() >> 16, new char[]{},
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1), new char[]{}, new char[]{},
                        downloadKeyResult);
                // The test is negated: a match with this value leads to the else branch below,
                // which enables download only.
                if (!downloadOnlyValue.equals(structure.get(((String) downloadKeyResult[0]).intern()))) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Object[] bothResult = new Object[1];
                    decodeKeyed((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                            new char[]{}, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                            new char[]{}, new char[]{}, bothResult);
                    String uploadDownloadValue = ((String) bothResult[0]).intern();
                    Object[] bothKeyResult = new Object[1];
                    decodeKeyed(ViewConfiguration.getFadingEdgeLength() >> 16, new char[]{},
                            (char) ExpandableListView.getPackedPositionType(0L), new char[]{}, new char[]{},
                            bothKeyResult);
                    // When none of the three values match, isDownloadEnabled and isUploadEnabled
                    // both stay false, so at most the upload-cache sub-task is created.
                    if (uploadDownloadValue.equals(structure.get(((String) bothKeyResult[0]).intern()))) {
                        isDownloadEnabled = true;
                        isUploadEnabled = true;
                        int bothStep = branchState + 63;
                        branchSeed = bothStep % 128;
                        int bothParity = bothStep % 2;
                    }
                } else {
                    int seed = branchSeed;
                    int firstStep = seed + 115;
                    branchState = firstStep % 128;
                    int firstParity = firstStep % 2;
                    isDownloadEnabled = true;
                    int secondStep = seed + 119;
                    branchState = secondStep % 128;
                    int secondParity = secondStep % 2;
                }
            }
        }
        // Decided independently of the structure map, so cache processing can run even when upload
        // and download are both off.
        isUploadCacheEnabled = SetupManager.getSharedInstance().isUploadCacheEnabledForSyncObject(syncObject);
        int last = branchSeed + 29;
        branchState = last % 128;
        if (last % 2 == 0) {
            int failing = 93 / 0;
        }
    }

    /**
     * Builds a string from encoded characters. Each character is shifted by offset, passed with
     * shiftKey through a reflected helper, then the whole array is optionally rotated left by
     * rotation and optionally reversed. The result goes into result[0], since the method returns
     * nothing.
     */
    private static void decodeString(boolean reverse, char[] encoded, int offset, int length, int rotation,
                                     Object[] result) {
        try {
            int unused = 2 % 2;
            ShiftState state = new ShiftState();
            char[] chars = new char[length];
            state.index = 0;
            // One pass per output character; length, not encoded.length, sets the count, so
            // encoded must hold at least length entries.
            while (state.index < length) {
                int step = decodeState + 83;
                decodeSeed = step % 128;
                int parity = step % 2;
                state.current = encoded[state.index];
                // The offset is added before the helper sees the character, so the helper works on
                // the shifted value.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = chars[position];
                int key = shiftKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // The helper is looked up by numeric id first; only when MethodCache.get
                    // returns null is MethodCache.resolve called with the descriptor and parameter
                    // types.
                    Object method = MethodCache.get(1491260413);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3569 - TextUtils.getTrimmedLength("")),
                                View.resolveSize(0, 0) + 1230, 23 - TextUtils.indexOf("", '0', 0), 1252726639,
                                false, "", new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; throwing its cause lets callers see the helper's
                    // own exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                // the resolved helper advances state.index
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(716388514);
                    if (method == null) {
                        char nameChar = (char) (55686 - (ViewConfiguration.getTouchSlop() >> 8));
                        int nameOffset = (android.os.Process.myTid() >> 22) + 2350;
                        int nameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolve(nameChar, nameOffset, nameLength, 955972656, false,
                                decodeName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation: for example, "abcde" with rotation 2 copies "ab" to the
            // end and "cde" to the front, giving "cdeab". rotation must not exceed length, or
            // System.arraycopy throws.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Reversal happens after rotation, so "cdeab" from the example above becomes "baedc";
            // both branches below write the same mirrored character.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int step = decodeSeed + 39;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                        reversed[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(716388514);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char nameChar = (char) (55687
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                int nameOffset = KeyEvent.keyCodeFromString("") + 2350;
                                int nameLength = View.resolveSizeAndState(0, 0, 0) + 45;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolve(nameChar, nameOffset, nameLength, 955972656, false,
                                        decodeName(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        reversed[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(716388514);
                            if (method == null) {
                                char nameChar = (char) ((android.os.Process.myPid() >> 22) + 55686);
                                int nameOffset = 2350 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int nameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolve(nameChar, nameOffset, nameLength, 955972656, false,
                                        decodeName(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int nextStep = decodeState + 63;
                    decodeSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                int finalStep = decodeSeed + 7;
                decodeState = finalStep % 128;
                int finalParity = finalStep % 2;
                chars = reversed;
            }
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string from encoded characters using a working key array and table. For each
     * position, reflected helpers read two indices from state, update state from a key and a table
     * entry, and compute a new table entry. The key at the second index is then replaced and XORed
     * with the encoded character and the three mix keys. Because table and keys change at every
     * step, each output character depends on all earlier ones.
     */
    private static void decodeKeyed(int offset, char[] encoded, char keyMask, char[] keySource, char[] tableSource,
                                    Object[] result) {
        try {
            int unused = 2 % 2;
            MixState state = new MixState();
            int keyLength = keySource.length;
            char[] keys = new char[keyLength];
            int tableLength = tableSource.length;
            char[] table = new char[tableLength];
            // Both arrays are copied into fresh arrays, so the changes made below never touch the
            // caller's keySource or tableSource.
            System.arraycopy(keySource, 0, keys, 0, keyLength);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            // Needs at least one key and three table entries here, and at least four keys below,
            // or an ArrayIndexOutOfBoundsException is thrown.
            keys[0] ^= keyMask;
            table[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.position = 0;
            while (state.position < length) {
                int step = decodeSeed + 39;
                decodeState = step % 128;
                int parity = step % 2;
                int first;
                int second;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.get(26177191);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3569 - Drawable.resolveOpacity(0, 0)),
                                1230 - ExpandableListView.getPackedPositionGroup(0L),
                                24 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // first and second are indices produced from state by the two helpers; first
                    // selects a table entry and second selects a key and a table slot.
                    first = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {state};
                    Object secondMethod = MethodCache.get(-943171047);
                    if (secondMethod == null) {
                        char nameChar = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                        float minVolume = AudioTrack.getMinVolume();
                        int nameOffset = 2908 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int nameLength = 12
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        secondMethod = MethodCache.resolve(nameChar, nameOffset, nameLength, -712925557, false,
                                decodeName((byte) 41, zero, (byte) zero), new Class[]{Object.class});
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Keys cycle with period four: position 5, for example, uses keys[1].
                int scaledKey = keys[state.position % 4] * 32718;
                char tableValue = table[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableValue;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = MethodCache.get(-283586042);
                    if (method == null) {
                        method = MethodCache.resolve((char) (Color.alpha(0) + 62715),
                                716 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledSecondKey = keys[second] * 32718;
                char secondTableValue = table[first];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableValue;
                    args[0] = scaledSecondKey;
                    Object method = MethodCache.get(1975770237);
                    if (method == null) {
                        char nameChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int nameOffset = KeyEvent.normalizeMetaState(0) + 2233;
                        int nameLength = TextUtils.indexOf("", "", 0, 0) + 11;
                        byte zero = (byte) 0;
                        method = MethodCache.resolve(nameChar, nameOffset, nameLength, 1737103599, false,
                                decodeName((byte) 37, zero, (byte) zero), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing table[second] and keys[second] feeds the next positions, so the loop
                // cannot be reordered or split without changing every later character.
                table[second] = charValue;
                keys[second] = state.value;
                int position = state.position;
                char encodedChar = encoded[state.position];
                // The whole expression is computed as a long and then cast to int and char, so
                // only its low 16 bits become the output character.
                decoded[position] = (char) (int) (keys[second] ^ encodedChar ^ (mixKey ^ 0x8385aa8c7f133b38L)
                        ^ (int) (mixIntKey ^ 0x8385aa8c7f133b38L)
                        ^ (char) (int) (mixCharKey ^ 0x8385aa8c7f133b38L));
                state.position++;
            }
            String decodedString = new String(decoded);
            int step = decodeSeed + 107;
            decodeState = step % 128;
            int parity = step % 2;
            result[0] = decodedString;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Creates sub-tasks for the enabled flags and then chains them. Any runtime failure, whether
     * from construction or from addSubTask, is wrapped in OfflineObjectsException with code 2906
     * and the failure as cause.
     */
    private void setupSubTasks() {
        try {
            int unused = 2 % 2;
            int step = branchState + 105;
            branchSeed = step % 128;
            Exception failure;
            if (step % 2 == 0) {
                try {
                    if (isUploadCacheEnabled) {
                        // Each new sub-task is stored in its field as it is added, because
                        // setUpTaskDependencies later reads the fields instead of the task's own
                        // list.
                        addSubTask(cacheProcessingTask = new UploadCacheProcessingTask(syncObject));
                    }
                    if (isUploadEnabled) {
                        // Upload and download work are each wrapped in a batch task built around a
                        // per-object task for syncObject.
                        addSubTask(uploadTask = new BatchUploaderTask(new SyncUploadTask(syncObject)));
                    }
                    if (isDownloadEnabled) {
                        addSubTask(downloadTask = new BatchDownloaderTask(new SyncDownloadTask(syncObject)));
                    }
                    // Runs only after all additions, because it needs every enabled sub-task field
                    // already assigned.
                    setUpTaskDependencies();
                    int next = branchState + 71;
                    branchSeed = next % 128;
                    int parity = next % 2;
                    return;
                } catch (RuntimeException e) {
                    failure = e;
                }
            } else {
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (RuntimeException e) {
                    failure = e;
                }
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] messageResult = new Object[1];
            decodeString(true, new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 149,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18,
                    ImageFormat.getBitsPerPixel(0) + 20, messageResult);
            String message = ((String) messageResult[0]).intern();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] detailsResult = new Object[1];
            decodeKeyed((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2088635953,
                    new char[]{}, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), new char[]{}, new char[]{},
                    detailsResult);
            String details = ((String) detailsResult[0]).intern();
            // The message and details are decoded only on this failure path; the cause keeps the
            // original exception.
            throw new OfflineObjectsException(2906, message, details, failure);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Puts the enabled sub-tasks in the fixed order cache, upload, download, and links neighbours
     * with addDependencyBetween.
     */
    private void setUpTaskDependencies() {
        int unused = 2 % 2;
        // The list order here sets the chain order, so it must match the order used in
        // setupSubTasks.
        List<Task> subTasks = new ArrayList<>();

        if (isUploadCacheEnabled) {
            int step = branchState + 17;
            branchSeed = step % 128;
            int parity = step % 2;
            subTasks.add(cacheProcessingTask);
        }
        if (isUploadEnabled) {
            int step = branchState + 65;
            branchSeed = step % 128;
            int parity = step % 2;
            subTasks.add(uploadTask);
        }
        if (isDownloadEnabled) {
            int step = branchSeed + 69;
            branchState = step % 128;
            if (step % 2 == 0) {
                subTasks.add(downloadTask);
                throw null;
            }
            subTasks.add(downloadTask);
        }

        // each sub-task depends on the one added before it
        int i = 1;
        // With all three enabled, the loop links (cache, upload) and then (upload, download); with
        // zero or one task, it adds no dependency.
        while (i < subTasks.size()) {
            int step = branchSeed + 95;
            branchState = step % 128;
            if (step % 2 == 0) {
                addDependencyBetween(subTasks.get(i), subTasks.get(i));
                i += 46;
                continue;
            }
            addDependencyBetween(subTasks.get(i - 1), subTasks.get(i));
            i++;
        }
    }

    /**
     * Validation here consists only of reading the expected objects out of the input context.
     */
    @Override
    public void validateInput() {
        int unused = 2 % 2;
        int step = branchState + 55;
        branchSeed = step % 128;
        int parity = step % 2;
        unpackInputContext();
        int next = branchState + 111;
        branchSeed = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Reads the completion handler from the input context under a decoded key.
     */
    private void unpackInputContext() {
        int unused = 2 % 2;
        int step = branchSeed + 5;
        branchState = step % 128;
        int parity = step % 2;
        ConcurrentHashMap<String, Object> inputContext = getInputContext();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] keyResult = new Object[1];
        decodeString(true, new char[]{}, KeyEvent.getDeadChar(0, 0) + 151,
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 16,
                15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), keyResult);
        // ConcurrentHashMap.get returns null for an absent key, so a missing handler leaves the
        // field null; a value of another type fails the cast with ClassCastException.
        this.completionHandler = (ICompletionHandler) inputContext.get(((String) keyResult[0]).intern());
        int next = branchState + 69;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Builds a string byte by byte. The first byte is 106 - start, and each later byte subtracts
     * the next NAME_BYTES entry, starting at index 4 - offset * 4. The output length is 1 - count
     * * 2, so count 0 gives one byte and count -2 gives five, while any positive count gives a
     * negative size and throws NegativeArraySizeException.
     */
    private static String decodeName(short start, byte offset, int count) {
        int value = 106 - start;
        byte[] source = NAME_BYTES;
        int sourceIndex = 4 - offset * 4;
        int length = 1 - count * 2;
        byte[] out = new byte[length];
        int outIndex;
        if (source == null) {
            value = length + -sourceIndex;
            sourceIndex++;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        // The exit test comes after the write, so a length of at least one is needed; the loop
        // reads length - 1 table entries.
        while (true) {
            int next = outIndex + 1;
            out[outIndex] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each char equals its byte's unsigned value.
                return new String(out, 0);
            }
            value += -source[sourceIndex];
            sourceIndex++;
            outIndex = next;
        }
    }

    /**
     * The unchecked cast erases to Throwable, so the original throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(x) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
