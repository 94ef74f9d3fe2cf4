/*
 * Retries an object's cached upload requests one object at a time and gathers what each retry
 * returns. The task reads its sync object from the input context and builds an ordered retry list.
 * For object-service level, the list holds the object-level upload cache entries found by a query,
 * then the object itself. For object level, it holds the owning object service, then the object.
 * retryCacheInOrder hands one entry to the UploadCacheManager, and its completion callback starts
 * the next index, so the retries run strictly in sequence. Each success appends to the output
 * context, the first failure raises an error and stops the chain, and reaching the end of the list
 * ends the task.
 */
package sync.kony.com.syncv2library.Android.Tasks;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import decoder.DecoderState;
import decoder.MethodCache;

import sync.kony.com.syncv2library.Android.Constants.SyncLevel;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.KSSDKObjectService;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ICompletionHandler;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.UploadCacheManager.UploadCacheManager;
import sync.kony.com.syncv2library.Android.UploadCacheManager.UploadCacheSqlQueryGenerator;

/**
 * The constructor and unpackInputs must agree on the same input-context key, because the sync
 * object travels only through inputContext between construction and execute.
 */
public class UploadCacheProcessingTask extends Task {
    private static int counterA;
    private static int counterB = 1;
    private static int stateWrite;
    private static long keySeed = 5597645581964895596L;
    private static int stateRead = 1;
    /**
     * Filled by unpackInputs at the start of execute. It stays null before that, so execute is the
     * only entry point that may use it.
     */
    private ISyncableObject syncObject;
    /**
     * Order here is processing order. The list is built once in execute, and after that it is only
     * read by index from retryCacheInOrder.
     */
    private List<ISyncableObject> syncableObjectsToRetry = new ArrayList<>();

    /**
     * Forwards to the private populateOutputContext so the anonymous completion handler can reach
     * it through a plain static call on the owning task.
     */
    static void populateOutputContextOf(UploadCacheProcessingTask task, List list) {
        int readInt = 2 % 2;
        int i = stateWrite + 115;
        stateRead = i % 128;
        int i2 = i % 2;
        task.populateOutputContext(list);
        int i3 = stateWrite + 83;
        stateRead = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Forwards the completion handler's error to this task's raiseError.
     */
    static void raiseErrorOf(UploadCacheProcessingTask task, Throwable error) {
        int readInt = 2 % 2;
        int i = stateWrite + 53;
        stateRead = i % 128;
        int i2 = i % 2;
        task.raiseError(error);
        if (i2 == 0) {
            throw null;
        }
        int i3 = stateRead + 87;
        stateWrite = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Forwards to retryCacheInOrder. The completion handler uses it to move on to the next index
     * after a successful retry.
     */
    static void retryCacheInOrderOf(UploadCacheProcessingTask task, int index) {
        int readInt = 2 % 2;
        int i = stateRead + 105;
        stateWrite = i % 128;
        int i2 = i % 2;
        task.retryCacheInOrder(index);
        int i3 = stateRead + 17;
        stateWrite = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Stores the object under the string that decodeString writes into key[0]. unpackInputs later
     * reads it back with its own decodeString result.
     */
    public UploadCacheProcessingTask(ISyncableObject syncObject)  {
        Object[] key = new Object[1];
        decodeString(new char[0], 8669 - (ViewConfiguration.getDoubleTapTimeout() >> 16), key);
        this.inputContext.put(((String) key[0]).intern(), syncObject);
    }

    private void unpackInputs() {
        int readInt = 2 % 2;
        int i = stateWrite + 7;
        stateRead = i % 128;
        Object[] key = new Object[1];
        if (i % 2 == 0) {
            decodeString(new char[0], Color.green(1) + 14488, key);
        } else {
            decodeString(new char[0], 8669 - Color.green(0), key);
        }
        // The cast assumes whatever sits under that key is an ISyncableObject. A missing entry
        // leaves syncObject null, and execute then fails on its first getSyncLevel call.
        this.syncObject = (ISyncableObject) this.inputContext.get(((String) key[0]).intern());
    }

    @Override
    public void execute() {
        int readInt = 2 % 2;
        unpackInputs();
        try {
            // Object-service level pulls in every object-level cache entry found by the query.
            // Object level pulls in the enclosing service. Any other level retries the object
            // alone.
            if (this.syncObject.getSyncLevel() == SyncLevel.ObjectService) {
                // For example, query rows (A, Object), (S, ObjectService), (B, Object) give SDK
                // objects A and B here. The object itself is appended next, for a list of A, B,
                // then the object.
                this.syncableObjectsToRetry.addAll(getSyncObjectForRelatedCacheEntries(this.syncObject));
            } else if (this.syncObject.getSyncLevel() == SyncLevel.Object) {
                int i = stateRead + 95;
                stateWrite = i % 128;
                int i2 = i % 2;
                // The service is looked up by the object's service name and placed before the
                // object. So for an object in service S the list is S, object, and S's cached
                // requests are retried first.
                this.syncableObjectsToRetry.add(KSSDKObjectService.getInstanceByName(this.syncObject.getObjectServiceName()));
            }
            // The sync object itself always goes last, after any related entries added above.
            this.syncableObjectsToRetry.add(this.syncObject);
        } catch (OfflineObjectsException olfExcp) {
            SyncLogger instance = SyncLogger.getSharedInstance();
            Object[] prefix = new Object[1];
            decodeString(new char[0], (android.os.Process.myTid() >> 22) + 12037, prefix);
            String message = new StringBuilder(((String) prefix[0]).intern()).append(olfExcp.toString()).toString();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] tag = new Object[1];
            decodeString(new char[0], (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10462, tag);
            instance.logError(((String) tag[0]).intern(), message);
            this.raiseError(olfExcp);
            return;
        }
        // Starts the chain at index zero. Everything after this call happens in completion
        // callbacks, so execute may return before any retry finishes.
        this.retryCacheInOrder(0);
        int i4 = stateRead + 123;
        stateWrite = i4 % 128;
        int i5 = i4 % 2;
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(char[] encoded, int seed, Object[] result) {
        try {
            int readInt = 2 % 2;
            // Per character, the first resolved method maps the code plus the shared DecoderState
            // to a long. That long is XORed with a key derived from keySeed, and the second method
            // advances the state. A second pass then narrows each long to a char.
            DecoderState state = new DecoderState();
            state.mOffset = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.mIndex = 0;
            while (state.mIndex < encoded.length) {
                int index = state.mIndex;
                char c = encoded[state.mIndex];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Methods are cached by integer id. When the cache misses, resolve builds the
                    // method from its arguments, and the result is invoked statically with a null
                    // receiver.
                    Object method = MethodCache.get(-1473744609);
                    if (method == null) {
                        method = MethodCache.resolve((char) (17871
                                - TextUtils.indexOf("", "", 0, 0)),
                                1108 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                20 - (ViewConfiguration.getScrollBarSize() >> 8), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the invoked method. Rethrowing the
                    // cause, when present, surfaces the real exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keySeed is XORed with a fixed constant before it is applied, so the key differs
                // from the raw field value.
                decoded[index] = longValue ^ (keySeed ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(1140222391);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3568
                                - MotionEvent.axisFromString("")),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1230,
                                TextUtils.indexOf("", '0') + 25, 1371516197, false, "",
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
            char[] chars = new char[length];
            state.mIndex = 0;
            int i1 = counterB + 49;
            counterA = i1 % 128;
            int i2 = i1 % 2;
            while (state.mIndex < encoded.length) {
                int i3 = counterA + 17;
                counterB = i3 % 128;
                int i4 = i3 % 2;
                // The cast to char keeps only the low 16 bits of each decoded long.
                chars[state.mIndex] = (char) (int) decoded[state.mIndex];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(1140222391);
                    if (method == null) {
                        char c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3569);
                        int i5 = (KeyEvent.getMaxKeyCode() >> 16) + 1230;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodCache.resolve(c, i5,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23, 1371516197, false,
                                "", new Class[]{Object.class, Object.class});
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
            String s = new String(chars);
            int i3 = counterB + 83;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            result[0] = s;
        } catch (Throwable thrown) {
            // Any throwable from decoding, checked or not, leaves through sneakyThrow, so
            // decodeString needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accumulates retry results. A null list is ignored. If a list already sits under the key, the
     * new rows are appended to it in place. Otherwise the incoming list object itself is stored,
     * and later results will be added into that same list.
     */
    private void populateOutputContext(List<HashMap<String, Object>> list) {
        int readInt = 2 % 2;
        if (list != null) {
            Object[] key = new Object[1];
            decodeString(new char[0], 4241 - View.resolveSize(0, 0), key);
            List list2 = (List) this.outputContext.get(((String) key[0]).intern());
            if (list2 != null) {
                int i3 = stateRead + 75;
                stateWrite = i3 % 128;
                if (i3 % 2 != 0) {
                    list2.addAll(list);
                    throw null;
                }
                list2.addAll(list);
            } else {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] key1 = new Object[1];
                decodeString(new char[0], 4242 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), key1);
                this.outputContext.put(((String) key1[0]).intern(), list);
                int i4 = stateWrite + 49;
                stateRead = i4 % 128;
                int i5 = i4 % 2;
            }
        }
    }

    private List<ISyncableObject> getSyncObjectForRelatedCacheEntries(ISyncableObject object) throws OfflineObjectsException {
        int readInt = 2 % 2;
        List<ISyncableObject> syncableObjectList = new ArrayList<>();
        // Runs the ordered upload-cache query over all of the object's names. Rows are visited in
        // the order the query returns them, and that order becomes the retry order.
        Iterator<HashMap<String, Object>> iterator = KSSyncDatabaseHelper.executeSelectPreparedStatement(UploadCacheSqlQueryGenerator.getQueryForGettingUploadCacheEntriesInOrder(object.getObjectNames()))
                .iterator();
        int i = stateRead + 9;
        stateWrite = i % 128;
        int i2 = i % 2;
        while (iterator.hasNext()) {
            Map<String, Object> row = iterator.next();
            Object[] apiNameKey = new Object[1];
            decodeString(new char[0], 44953 - Color.argb(0, 0, 0, 0), apiNameKey);
            // Each row is read as a map from column names to values, and both lookups use decoded
            // column names.
            String apiName = (String) row.get(((String) apiNameKey[0]).intern());
            Object[] syncLevelKey = new Object[1];
            decodeString(new char[0], 44563 - (ViewConfiguration.getFadingEdgeLength() >> 16), syncLevelKey);
            String syncLevel = (String) row.get(((String) syncLevelKey[0]).intern());
            // Only rows whose sync level text equals SyncLevel.Object's string form are kept. Rows
            // at any other level are skipped, so the result may be empty.
            if (syncLevel.equals(SyncLevel.Object.toString())) {
                // A fresh SDKObject is built from the row's API name rather than reusing a stored
                // instance.
                syncableObjectList.add(new SDKObject(apiName));
            }
        }
        int readInt2 = stateRead + 125;
        stateWrite = readInt2 % 128;
        if (readInt2 % 2 != 0) {
            int i4 = 65 / 0;
        }
        return syncableObjectList;
    }

    /**
     * Handles one step of the chain. Below the list size, it retries the entry at that index and
     * leaves the next step to the callback. At or beyond the size, it finalises the task. Calling
     * it with zero on an empty list would end the task at once, though execute always adds at
     * least the sync object.
     */
    private void retryCacheInOrder(final int indexToBeProcessed) {
        int readInt = 2 % 2;
        int i = stateRead + 125;
        stateWrite = i % 128;
        int i2 = i % 2;
        if (indexToBeProcessed < this.syncableObjectsToRetry.size()) {
            ISyncableObject object = this.syncableObjectsToRetry.get(indexToBeProcessed);
            // The call's shared manager instance does the retry. Control returns here right away
            // or later, and only the completion callback moves the index forward.
            UploadCacheManager.getSharedInstance().retryCachedRequests(object, new ICompletionHandler() {
                // The handler carries its own decoder key and counters, separate from the outer
                // class.
                private static int slotPrimary;
                private static int slotSecondary = 1;
                private static int stateNext = 1;
                private static int stateCurrent;
                private static long keySeed = -9160115599746183685L;

                // Decodes an obfuscated string into result[0].
                private static void decodeString(char[] encoded, int seed, Object[] result) {
                    try {
                        int readInt = 2 % 2;
                        // Works the same way as the outer decodeString, but XORs with this
                        // handler's own keySeed, so the same seed and input decode differently
                        // here than in the task.
                        DecoderState state = new DecoderState();
                        state.mOffset = seed;
                        int length = encoded.length;
                        long[] decoded = new long[length];
                        state.mIndex = 0;
                        while (state.mIndex < encoded.length) {
                            int index = state.mIndex;
                            char c = encoded[state.mIndex];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                Object method = MethodCache.get(-1473744609);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (17871
                                            - Color.alpha(0)),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1108,
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20, -1168001651,
                                            false, "", new Class[]{int.class, Object.class, Object.class});
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = longValue ^ (keySeed ^ 0x7df3d14ad44def89L);
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(1140222391);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodCache.resolve((char) (3570
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 1230,
                                            (android.os.Process.myTid() >> 22) + 24, 1371516197, false, "",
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
                        char[] chars = new char[length];
                        state.mIndex = 0;
                        int i1 = slotPrimary + 3;
                        slotSecondary = i1 % 128;
                        if (i1 % 2 == 0) {
                            int i2 = 5 / 5;
                        }
                        while (state.mIndex < encoded.length) {
                            int i2 = slotPrimary + 89;
                            slotSecondary = i2 % 128;
                            if (i2 % 2 == 0) {
                                chars[state.mIndex] = (char) (int) decoded[state.mIndex];
                                try {
                                    Object[] args = {state, state};
                                    Object method = MethodCache.get(1140222391);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) (TextUtils.getOffsetBefore("",
                                                0) + 3569), 1230 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                TextUtils.getOffsetBefore("", 0) + 24, 1371516197, false, "",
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
                                int i3 = 58 / 0;
                                continue;
                            }
                            chars[state.mIndex] = (char) (int) decoded[state.mIndex];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(1140222391);
                                if (method == null) {
                                    char c = (char) (3569 - Color.blue(0));
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = MethodCache.resolve(c,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1230,
                                            Color.blue(0) + 24, 1371516197, false, "",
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
                        result[0] = new String(chars);
                    } catch (Throwable thrown) {
                        throw UploadCacheProcessingTask.sneakyThrow(thrown);
                    }
                }

                @Override
                public void completion(Object inputs, OfflineObjectsException error) {
                    int readInt = 2 % 2;
                    int i = stateNext;
                    int i1 = i + 99;
                    stateCurrent = i1 % 128;
                    int i2 = i1 % 2;
                    // A null error means the retry succeeded. Any non-null error takes the failure
                    // path below.
                    if (error == null) {
                        i += 79;
                        stateCurrent = i % 128;
                        int i3 = i % 2;
                        // On success, inputs must be a Map. The list under the decoded key holds
                        // that object's results and is passed on as-is, so it may be null.
                        Map map = (Map) inputs;
                        Object[] key = new Object[1];
                        decodeString(new char[0], 29032 - android.os.Process.getGidForName(""), key);
                        List list = (List) map.get(((String) key[0]).intern());
                        // Results are merged before the next retry starts, so the output context
                        // grows in list order.
                        UploadCacheProcessingTask.populateOutputContextOf(UploadCacheProcessingTask.this, list);
                        // Recursion through callbacks: for a two-entry list, success at index 0
                        // calls index 1, and success there calls index 2, which equals the size
                        // and ends the task.
                        UploadCacheProcessingTask.retryCacheInOrderOf(UploadCacheProcessingTask.this, indexToBeProcessed + 1);
                        return;
                    }
                    // A failure at any index stops the chain. Entries after it are never retried,
                    // but results merged from earlier successes stay in the output context.
                    SyncLogger instance = SyncLogger.getSharedInstance();
                    Object[] prefix = new Object[1];
                    decodeString(new char[0], (ViewConfiguration.getEdgeSlop() >> 16) + 34483, prefix);
                    // The log message is the decoded prefix followed by the error's toString.
                    String message = new StringBuilder(((String) prefix[0]).intern()).append(error.toString()).toString();
                    Object[] tag = new Object[1];
                    decodeString(new char[0], (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 37951, tag);
                    instance.logError(((String) tag[0]).intern(), message);
                    UploadCacheProcessingTask.raiseErrorOf(UploadCacheProcessingTask.this, error);
                    int i4 = stateNext + 113;
                    stateCurrent = i4 % 128;
                    int i5 = i4 % 2;
                }
            });
        } else {
            // Reached once every entry has completed without error.
            SyncLogger instance = SyncLogger.getSharedInstance();
            Object[] tag = new Object[1];
            decodeString(new char[0], 10463 - (android.os.Process.getThreadPriority(0) + 20 >> 6), tag);
            String tagText = ((String) tag[0]).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] message = new Object[1];
            decodeString(new char[0], (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 431, message);
            instance.logInfo(tagText, ((String) message[0]).intern());
            // Copies every input-context entry into the output context, including the sync object
            // stored by the constructor, alongside the merged result lists.
            this.outputContext.putAll(this.getInputContext());
            // Ends the task only on this path. The error paths rely on raiseError instead.
            setState(TaskState.Ended);
        }
        int i3 = stateWrite + 75;
        stateRead = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked, so any throwable is rethrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) where the
        // compiler needs a throw statement.
        throw (T) thrown;
    }
}
