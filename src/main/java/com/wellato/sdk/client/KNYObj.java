/*
 * Implements the offline object-sync interface by forwarding each operation (start, cancel,
 * create, update, updateByPK, delete, deleteByPK, get, rollback, upload marking, pending and
 * deferred record queries, binary download, clearing data) to one SDKObjectSync built from a path
 * in the constructor. Each operation first logs a decoded message. Most then give the engine an
 * anonymous SyncCallback that logs the outcome and forwards it to the caller's KNYCallback, or
 * prints a missing-callback message when that callback is null. startSync reaches the engine only
 * from inside a claims-token callback, and getBinary hands its work to a claims-token callback
 * object as well. Log text comes from static decoders that write into a one-element Object array,
 * and their helper steps are looked up through reflective method caches keyed by int ids. Counters
 * and keys are static fields, so every instance and every callback adapter shares them.
 */
package com.wellato.sdk.client;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectSync;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.callback.KNYProgressCallback;
import com.wellato.sdk.common.KonyException;
import java.lang.reflect.Method;
import java.util.Map;
import decoder.DecodeState;
import decoder.MethodCache;
import sync.kony.com.syncv2library.Android.SyncMFInterface.ApplicationSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncProgressCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import android.os.SystemClock;
import internal.Lookup;
import internal.RepeatMode;
import internal.VolumeMode;
import android.media.AudioTrack;
import java.util.HashMap;
import runtime.CharCursor;
import internal.ReflectionCache;
import lombok.SneakyThrows;
import support.onItemLoaded;
import support.setShuffleMode;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import runtime.validateCustomAction;
import internal.CharDecodeState;
import android.graphics.PointF;
import decoder.DecodeCursor;
import guard.CipherState;
import internal.setVolumeTo;
import decoder.DecoderState;
import com.wellato.sdk.callback.KNYBinaryDownloadCallback;
import support.VolumeState;


/**
 * Each instance holds only its engine object; every other field is static, so counters and key
 * values are shared by all instances and all callback adapters, and calls on different threads
 * update them without any locking.
 */
public class KNYObj implements IKonyObjectSync {

    /**
     * Set once by the constructor and read by every operation; new never yields null, so a
     * constructed instance always has an engine here, and the shown code never reassigns it.
     */
    SDKObjectSync syncObject;
    private static final byte[] decodeTable = {};

    private static final int keyOffset = 0x66;

    private static int counterA = 0, counterB = 1;
    static int lastState = 0, stateFlag = 1;
    /**
     * toggleFlag and altState are touched only by the static initializer, which adds 15 to
     * toggleFlag and keeps the sum mod 128 in altState.
     */
    private static int toggleFlag = 0, altState = 1;

    private static char key;
    private static long keyLong;
    private static int intKey;
    private static int intKeyB;
    /**
     * Assigned once in the static initializer from the decoder's result, then shared by every log
     * call in this class and its adapters, directly or through the accessors near the end.
     */
    static final String TAG;

    static {
        // Called first so the key fields already hold their values when the tag is decoded on the
        // next statement.
        KNYObj.initKeyParts();
        // The decoders hand their result back through the one-element array
        Object[] out = new Object[1];
        // Decodes the log tag from three char tables, a char key and an int; the decoder leaves
        // its result in out[0], which the next line reads.
        decryptWithKeys(new char[0], new char[0], new char[0], (char) ((22623
                + -(TextUtils.lastIndexOf("", '0')))), (TextUtils.indexOf("",
                '0',
                0)
                + 1), out);
        // The cast expects the decoder to have stored a String; intern returns the pooled
        // instance, so every later log call shares that one object.
        TAG = ((String) out[0]).intern();
        // toggleFlag + 15 taken mod 128 keeps altState within 0..127; from the initial 0 the sum
        // is 15, and the parity of that sum selects whether the block below runs.
        int next = toggleFlag + 15;
        altState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Builds the engine for path and logs the path after a decoded prefix; if building fails, the
     * error is logged with the exception message and the same exception is rethrown, so no
     * instance is returned.
     */
    public KNYObj(String path) {
        try {
            // Creates the engine before any logging, so a failure here goes straight to the catch
            // block and the success log is skipped.
            syncObject = new SDKObjectSync(path);
            SyncLogger logger = SyncLogger.getSharedInstance();
            Object[] out = new Object[1];
            // Decodes the prefix for the success line; thread priorities lie in -20..19, so
            // priority + 20 is 0..39 and shifting right by 6 gives 0, making the third argument
            // 37.
            decryptChars(
                    (12 + -(KeyEvent.normalizeMetaState(0))),
                    new char[0],
                    (37 - (((android.os.Process.getThreadPriority(0) + 20) >> 6)
                    )),
                    (((ViewConfiguration.getKeyRepeatDelay() >> 16)) + 97),
                    true,
                    out);
            // Logs the decoded prefix followed by the path, tying the log line to the store this
            // instance was opened on.
            logger
                    .logInfo(
                            TAG,
                            new StringBuilder(
                                    ((String) out[0]).intern()).append(path)
                                    .toString());
        } catch (Exception e) {

            // Failure path: decodes a separate error prefix with its own arguments before logging.
            SyncLogger logger = SyncLogger.getSharedInstance();
            Object[] out = new Object[1];
            decryptChars(
                    ((KeyEvent.getMaxKeyCode() >> 16) + 24),
                    new char[0],
                    (39 - (ViewConfiguration.getTapTimeout() >> 16)),
                    (95 - (TextUtils.getOffsetBefore("", 0))),
                    false,
                    out);
            // Logs the prefix plus the exception message; StringBuilder appends the text null when
            // getMessage returns null.
            logger
                    .logError(
                            TAG,
                            new StringBuilder(
                                    ((String) out[0]).intern()).append(e.getMessage())
                                    .toString());

            // Rethrows the very exception that was caught, so the caller sees the original type
            // and message and receives no instance.
            throw e;
        }

    }

    private static int charKey;
    private static final byte[] nameBytes = {};
    private static int nameSeed;
    private static int decodeCounter;
    private static int decodeStep;
    // Control-flow counters; their values only steer the opaque branches below
    static int flowState;
    static int flowSeed;
    private static int flowIndex;
    private static int flowStep;

    /**
     * Logs entry, then requests a claims token; the engine's startSync is called only from that
     * callback's onSuccess, so no sync begins until the token step reports back. context and both
     * callbacks are captured by the nested adapters.
     */
    @Override
    public void startSync(final Map<String, Object> context, final KNYCallback syncCallback,
            final KNYProgressCallback konySyncProgressCallback) {
        int unusedParity = 2 % 2;
        // Entry is logged twice: once as info through KonyLogger, once as a trace through
        // SyncLogger under TAG.
        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
        int infoLength = (KeyEvent.getMaxKeyCode() >> 16) + 18;
        char[] infoChars = {};
        // Color.blue(0) extracts the low byte of 0, which is 0, so the base argument is 25.
        int infoBase = 25 - Color.blue(0);
        int infoKey = (ViewConfiguration.getTapTimeout() >> 16) + 99;
        Object[] infoResult = new Object[1];
        // decodeString takes length, the encoded chars, a base and a key, then a reverse flag, and
        // writes the decoded text into infoResult[0].
        decodeString(infoLength, infoChars, infoBase, infoKey, true, infoResult);
        // KonyLogger's logInfo takes only the message, so this line carries no tag.
        sharedInstance.logInfo(((String) infoResult[0]).intern());
        SyncLogger syncLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        int traceLength = TextUtils.lastIndexOf("", '0') + 19;
        char[] traceChars = {};
        int traceBase = 25 - (android.os.Process.myPid() >> 22);
        // priority + 20 >> 6 is 0 for any thread priority, so the key argument here is 99.
        int traceKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 99;
        Object[] traceResult = new Object[1];
        decodeString(traceLength, traceChars, traceBase, traceKey, true, traceResult);
        // Trace line under TAG through SyncLogger, separate from the KonyLogger line above.
        syncLogger.logTrace(tag, ((String) traceResult[0]).intern());
        // The anonymous ClaimsCallback carries the rest of startSync; its onSuccess starts the
        // engine and its onFailure reports to the caller.
        KonySyncAuthUtil.getClaimsToken(new ClaimsCallback() {
            // Byte table read by claimsMethodName; its successive deltas build reflective member
            // names for decodeClaimsString.
            private static final byte[] claimsNameBytes = {};
            private static final int claimsNameSeed;
            private static int claimsDecodeCounter;
            private static int claimsDecodeStep;
            private static int claimsFlowIndex;
            private static int claimsFlowStep;
            private static int claimsCharKey;

            static {
                // Starting values for this callback's own counters, separate from the outer class
                // fields of similar names; claimsCharKey is the per-char key decodeClaimsString
                // passes to the transform helper.
                claimsNameSeed = 167;
                claimsDecodeCounter = 0;
                claimsDecodeStep = 1;
                claimsFlowIndex = 0;
                claimsFlowStep = 1;
                claimsCharKey = 2032332335;
            }

            // Runs once the claims token is ready: logs, sets the reporting parameters, then
            // starts the engine's sync with adapters for the result and for progress. Any
            // Exception thrown by these steps is logged and routed to this callback's own
            // onFailure, which informs the caller.
            @Override
            public void onSuccess(String claimsToken) {
                int unusedParity = 2 % 2;
                try {
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    String logTag = KNYObj.getLogTag();
                    char[] startChars = {};
                    int startBase = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 250;
                    int startLength = TextUtils.indexOf("", '0', 0, 0) + 28;
                    // priority + 20 >> 6 is 0, so the rotation applied by the decoder is 10.
                    int startRotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10;
                    Object[] startResult = new Object[1];
                    // reverse is true here, so the decoded chars are rotated left by startRotation
                    // and then reversed before startResult[0] is filled.
                    decodeClaimsString(true, startChars, startBase, startLength, startRotation, startResult);
                    logger.logInfo(logTag, ((String) startResult[0]).intern());
                    // Sets the reporting parameters before the engine call, so they are in place
                    // when sync starts; the metric map is passed as its String form.
                    ApplicationSync.setReportingParams(String.valueOf(KonyUtil.addOfflineObjectMetricParams()));
                    // getSyncObject reads the outer instance's engine; context is the map given to
                    // startSync, and the two adapters below receive the result and the progress
                    // updates.
                    KNYObj.getSyncObject(KNYObj.this).startSync(context, new SyncCallback() {
                        private static final byte[] syncNameBytes = {};
                        private static final int syncNameSeed;
                        private static int syncDecodeCounter;
                        private static int syncDecodeStep;
                        private static int syncFlowIndex;
                        private static int syncFlowSeed;
                        private static int syncCharKey;

                        static {
                            // Starting values for the sync adapter's counters and for syncCharKey,
                            // the key decodeSyncString passes to the transform helper.
                            syncNameSeed = 229;
                            syncDecodeCounter = 0;
                            syncDecodeStep = 1;
                            syncFlowIndex = 0;
                            syncFlowSeed = 1;
                            syncCharKey = 2032332426;
                        }

                        // Logs completion, then hands data to the caller's onSuccess unchanged;
                        // with no caller callback it prints a missing-callback message instead.
                        @Override
                        public void onSuccess(Object data) {
                            int unusedParity = 2 % 2;
                            // Each counter step adds a fixed number and keeps the result mod 128;
                            // only the parity of the sum is used, to select between branches.
                            int flowNext = syncFlowSeed + 7;
                            syncFlowIndex = flowNext % 128;
                            int flowParity = flowNext % 2;
                            SyncLogger logger = SyncLogger.getSharedInstance();
                            String logTag = KNYObj.getLogTag();
                            char[] doneChars = {};
                            int doneBase = TextUtils.indexOf("", "", 0, 0) + 159;
                            int doneLength = 25 - KeyEvent.keyCodeFromString("");
                            int doneRotation = (android.os.Process.myPid() >> 22) + 10;
                            Object[] doneResult = new Object[1];
                            // reverse is false, so this message is only filled and rotated by
                            // doneRotation.
                            decodeSyncString(false, doneChars, doneBase, doneLength, doneRotation, doneResult);
                            logger.logInfo(logTag, ((String) doneResult[0]).intern());
                            // A null caller callback is tolerated: the else branch prints a
                            // message through CommonUtils instead of throwing.
                            if (syncCallback != null) {
                                // The parity of syncFlowSeed + 45 selects one of two branches,
                                // each of which passes data to onSuccess.
                                int branch = syncFlowSeed + 45;
                                syncFlowIndex = branch % 128;
                                if (branch % 2 != 0) {
                                    syncCallback.onSuccess(data);
                                    int crash = 19 / 0;
                                } else {
                                    syncCallback.onSuccess(data);
                                }
                            } else {
                                // Missing-callback path: decodes its own message and prints it
                                // under the log tag.
                                String missingTag = KNYObj.getLogTag();
                                char[] missingChars = {};
                                int missingBase = 156 - KeyEvent.normalizeMetaState(0);
                                int missingLength = 78 - TextUtils.getTrimmedLength("");
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // complexToFloat(0) is 0.0, so the sign expression gives 0 and the
                                // rotation is 42.
                                int missingRotation = 42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                Object[] missingResult = new Object[1];
                                decodeSyncString(true, missingChars, missingBase, missingLength, missingRotation, missingResult);
                                CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingResult[0]).intern());
                            }
                        }

                        // Hands the engine's error object to the caller's onFailure unchanged, or
                        // prints a missing-callback message when there is no callback.
                        @Override
                        public void onFailure(Object error) {
                            int unusedParity = 2 % 2;
                            int flowNext = syncFlowSeed + 35;
                            syncFlowIndex = flowNext % 128;
                            int flowParity = flowNext % 2;
                            if (syncCallback != null) {
                                // Here the parity of syncFlowIndex + 57 selects one of two
                                // branches, each forwarding error to onFailure.
                                int branch = syncFlowIndex + 57;
                                syncFlowSeed = branch % 128;
                                if (branch % 2 == 0) {
                                    syncCallback.onFailure(error);
                                    int crash = 67 / 0;
                                } else {
                                    syncCallback.onFailure(error);
                                }
                            } else {
                                // Missing-callback path for failures: decodes a separate message
                                // with reverse set and prints it.
                                String missingTag = KNYObj.getLogTag();
                                char[] missingChars = {};
                                int missingBase = 155 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int missingLength = 75 - TextUtils.getTrimmedLength("");
                                int missingRotation = TextUtils.lastIndexOf("", '0', 0) + 34;
                                Object[] missingResult = new Object[1];
                                decodeSyncString(true, missingChars, missingBase, missingLength, missingRotation, missingResult);
                                CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingResult[0]).intern());
                            }
                        }

                        // Decodes an obfuscated string into result[0]; failures of the reflective helpers are rethrown
                        private static void decodeSyncString(boolean reverse, char[] source, int base, int length,
                                int rotation, Object[] result) {
                            int unusedParity = 2 % 2;
                            // Decodes in two phases. First each char becomes source[i] + base, is
                            // passed with syncCharKey to a reflective transform (id 1491260413)
                            // and stored back, and a second reflective call (id 716388514)
                            // advances state.index. Once the index reaches length the array is
                            // rotated left and, when reverse is set, reversed, then wrapped into
                            // result[0].
                            DecodeState state = new DecodeState();
                            // decoded holds exactly length slots; source must have at least length
                            // chars, or the read below throws ArrayIndexOutOfBoundsException.
                            char[] decoded = new char[length];
                            state.index = 0;
                            Throwable failure;
                            // The labeled loop has two exits: the return once every char is done,
                            // or a break that carries a Throwable to the rethrow code after the
                            // loop.
                            decoding: while (true) {
                                if (state.index >= length) {
                                    // Left rotation: with length 5 and rotation 2, copy abcde puts
                                    // copy[0..2) at decoded[3..5) and copy[2..5) at decoded[0..3),
                                    // giving cdeab. A rotation above length makes length -
                                    // rotation negative and arraycopy throws
                                    // IndexOutOfBoundsException.
                                    if (rotation > 0) {
                                        state.rotation = rotation;
                                        // The copy is needed because both arraycopy calls write
                                        // into decoded while still reading the old order.
                                        char[] copy = new char[length];
                                        System.arraycopy(decoded, 0, copy, 0, length);
                                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                                    }
                                    // Reversal runs after rotation, so the order of the two steps
                                    // matters: cdeab reverses to baedc.
                                    if (reverse) {
                                        int counterNext = syncDecodeStep + 29;
                                        syncDecodeCounter = counterNext % 128;
                                        int counterParity = counterNext % 2;
                                        char[] reversed = new char[length];
                                        state.index = 0;
                                        while (state.index < length) {
                                            // Counter parity selects one of two branches per char;
                                            // both advance state.index through the same reflective
                                            // helper.
                                            int branch = syncDecodeStep + 97;
                                            syncDecodeCounter = branch % 128;
                                            if (branch % 2 != 0) {
                                                reversed[state.index] = decoded[length % state.index];
                                                try {
                                                    Object[] stateArgs = {state, state};
                                                    // Looks up the cached advance helper by id; on a
                                                    // miss it is resolved with a name from
                                                    // syncMethodName and parameter types (Object,
                                                    // Object).
                                                    Object advance = MethodCache.lookup(716388514);
                                                    if (advance == null) {
                                                        char resolveChar = (char) (55685 - ImageFormat.getBitsPerPixel(0));
                                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                        int resolveStart = 2351 - (globalActionKeyTimeout < 0L ? -1
                                                                : globalActionKeyTimeout == 0L ? 0 : 1);
                                                        int resolveEnd = 45 - ExpandableListView.getPackedPositionType(0L);
                                                        byte argFirst = (byte) 0;
                                                        byte argSecond = (byte) argFirst;
                                                        advance = MethodCache.resolve(resolveChar, resolveStart,
                                                                resolveEnd, 955972656, false,
                                                                syncMethodName(argFirst, argSecond, (byte) argSecond),
                                                                new Class[]{Object.class, Object.class});
                                                    }
                                                    ((Method) advance).invoke(null, stateArgs);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break decoding;
                                                }
                                            } else {
                                                // reversed[i] takes decoded[length - i - 1],
                                                // mirroring the array around its middle.
                                                reversed[state.index] = decoded[length - state.index - 1];
                                                try {
                                                    Object[] stateArgs = {state, state};
                                                    Object advance = MethodCache.lookup(716388514);
                                                    if (advance == null) {
                                                        char resolveChar = (char) (55686 - View.MeasureSpec.getMode(0));
                                                        int resolveStart = 2350 - KeyEvent.keyCodeFromString("");
                                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                        int resolveEnd = (zoomControlsTimeout < 0L ? -1
                                                                : zoomControlsTimeout == 0L ? 0 : 1) + 44;
                                                        byte argFirst = (byte) 0;
                                                        byte argSecond = (byte) argFirst;
                                                        advance = MethodCache.resolve(resolveChar, resolveStart,
                                                                resolveEnd, 955972656, false,
                                                                syncMethodName(argFirst, argSecond, (byte) argSecond),
                                                                new Class[]{Object.class, Object.class});
                                                    }
                                                    ((Method) advance).invoke(null, stateArgs);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break decoding;
                                                }
                                            }
                                        }
                                        // From here on the reversed array is the one wrapped into
                                        // the result.
                                        decoded = reversed;
                                    }
                                    // new String(char[]) copies the chars, so the result does not
                                    // change if decoded is reused.
                                    result[0] = new String(decoded);
                                    return;
                                }
                                // The source char is widened to int and base added; the cast back
                                // to char wraps modulo 65536, so 65500 + 159 becomes 123.
                                state.current = source[state.index];
                                decoded[state.index] = (char) (base + state.current);
                                int position = state.index;
                                char plain = decoded[position];
                                // The per-adapter key; each adapter carries its own key value for
                                // the same transform helper.
                                int key = syncCharKey;
                                char charValue;
                                try {
                                    // Slots are filled last to first but end up as (char as int,
                                    // key), matching the (int, int) parameter types used when
                                    // resolving.
                                    Object[] charArgs = new Object[2];
                                    charArgs[1] = key;
                                    charArgs[0] = (int) plain;
                                    Object transform = MethodCache.lookup(1491260413);
                                    if (transform == null) {
                                        transform = MethodCache.resolve((char) (3569
                                                - Color.blue(0)), 1230 - KeyEvent.keyCodeFromString(""),
                                                23 - TextUtils.indexOf("", '0', 0), 1252726639, false, "",
                                                new Class[]{int.class, int.class});
                                    }
                                    // The helper returns a boxed Character that this cast unboxes;
                                    // a wrong return type throws ClassCastException, which the
                                    // catch turns into the loop's failure like any other.
                                    charValue = (Character) ((Method) transform).invoke(null, charArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    // This unlabeled break leaves the decoding loop and reaches
                                    // the rethrow code.
                                    break;
                                }
                                // The transformed char replaces the shifted one in the same slot.
                                decoded[position] = charValue;
                                try {
                                    // state.index moves only through this reflective call; without
                                    // it the index would stay put and the loop would not end.
                                    Object[] stateArgs = {state, state};
                                    Object advance = MethodCache.lookup(716388514);
                                    if (advance == null) {
                                        char resolveChar = (char) (View.combineMeasuredStates(0, 0) + 55686);
                                        int resolveStart = 2350 - Color.alpha(0);
                                        int resolveEnd = TextUtils.lastIndexOf("", '0', 0) + 46;
                                        byte argFirst = (byte) 0;
                                        byte argSecond = (byte) argFirst;
                                        advance = MethodCache.resolve(resolveChar, resolveStart, resolveEnd, 955972656,
                                                false, syncMethodName(argFirst, argSecond, (byte) argSecond),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, stateArgs);
                                    // continue returns to the length check for the next char.
                                    continue;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                }
                                // Reached only when the advance call failed, with failure already
                                // set.
                                break;
                            }
                            // Method.invoke wraps an exception thrown inside the target in
                            // InvocationTargetException; its cause is the real exception, so the
                            // cause is rethrown when present.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                // Writing throw before the helper call tells the compiler the
                                // statement ends, although the helper itself always throws.
                                throw rethrowUnchecked(cause);
                            }
                            throw rethrowUnchecked(failure);
                        }

                        // Builds a method name from the byte table
                        private static String syncMethodName(byte start, short value, byte count) {
                            // Builds a name one byte at a time: the first byte is the start value,
                            // and each later byte adds the next table delta.
                            int current = value * 2 + 106;
                            int scaledCount = count * 3;
                            byte[] table = syncNameBytes;
                            int position = 4 - start * 2;
                            // The array holds 1 - 3 * count bytes: count 0 gives one byte, count
                            // -1 gives four, and a positive count makes the size negative and
                            // throws NegativeArraySizeException.
                            byte[] out = new byte[1 - scaledCount];
                            int last = 0 - scaledCount;
                            int index = -1;
                            if (table == null) {
                                current += position++;
                            }
                            while (true) {
                                index++;
                                // The (byte) cast keeps the low 8 bits, so values above 127 wrap
                                // to negatives.
                                out[index] = (byte) current;
                                if (index == last) {
                                    // String(byte[], int hibyte) builds each char from hibyte and
                                    // the byte; with hibyte 0 each byte b becomes char b & 0xff.
                                    return new String(out, 0);
                                }
                                // The table is read only when more than one byte is needed, so
                                // with count 0, as every caller passes, it is never read.
                                byte delta = table[position];
                                position++;
                                current += delta;
                            }
                        }
                    }, new SyncProgressCallback() {
                        // Progress is forwarded only when the caller supplied a progress callback;
                        // unlike the result path, a missing one is not reported.
                        @Override
                        public void onProgress(Object progress) {
                            if (konySyncProgressCallback != null) {
                                konySyncProgressCallback.onProgress(progress);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any Exception from setting the reporting parameters or starting the engine
                    // ends here.
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    String logTag = KNYObj.getLogTag();
                    char[] errorChars = {};
                    int errorBase = 245 - Color.blue(0);
                    int errorLength = 16 - TextUtils.indexOf("", '0', 0, 0);
                    int errorRotation = 13 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] errorResult = new Object[1];
                    decodeClaimsString(false, errorChars, errorBase, errorLength, errorRotation, errorResult);
                    String prefix = ((String) errorResult[0]).intern();
                    // Logs the decoded prefix followed by the exception message.
                    logger.logError(logTag, new StringBuilder(prefix).append(e.getMessage()).toString());
                    // Wraps the message in a KonyException and reuses this callback's onFailure,
                    // so the caller sees engine-start failures the same way as token failures.
                    onFailure(new KonyException(e.getMessage()));
                    return;
                }
                // Counter step after a successful start; only its parity is kept.
                int flowNext = claimsFlowIndex + 67;
                claimsFlowStep = flowNext % 128;
                int flowParity = flowNext % 2;
            }

            // Decodes an obfuscated string into result[0]; failures of the reflective helpers are rethrown
            private static void decodeClaimsString(boolean reverse, char[] source, int base, int length, int rotation,
                    Object[] result) {
                int unusedParity = 2 % 2;
                // Same fill, transform, rotate and reverse pipeline as the sync adapter's decoder,
                // driven by claimsCharKey and the claims counters.
                DecodeState state = new DecodeState();
                char[] decoded = new char[length];
                state.index = 0;
                Throwable failure;
                decoding: while (true) {
                    if (state.index >= length) {
                        if (rotation > 0) {
                            state.rotation = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                        }
                        if (reverse) {
                            // Counter parity decides where the reversal loop starts.
                            int branch = claimsDecodeStep + 61;
                            claimsDecodeCounter = branch % 128;
                            char[] reversed;
                            if (branch % 2 != 0) {
                                reversed = new char[length];
                                state.index = 1;
                            } else {
                                reversed = new char[length];
                                state.index = 0;
                            }
                            int counterNext = claimsDecodeCounter + 23;
                            claimsDecodeStep = counterNext % 128;
                            int counterParity = counterNext % 2;
                            while (state.index < length) {
                                // Mirrors decoded into reversed, one slot per pass.
                                reversed[state.index] = decoded[length - state.index - 1];
                                try {
                                    Object[] stateArgs = {state, state};
                                    Object advance = MethodCache.lookup(716388514);
                                    if (advance == null) {
                                        char resolveChar = (char) (TextUtils.indexOf("", '0', 0) + 55687);
                                        int resolveStart = Color.alpha(0) + 2350;
                                        int resolveEnd = 45 - Drawable.resolveOpacity(0, 0);
                                        byte argFirst = (byte) 0;
                                        // argSecond is -1, so claimsMethodName gets (0, -1, 0):
                                        // last is 0 and exactly one byte is written.
                                        byte argSecond = (byte) (argFirst - 1);
                                        advance = MethodCache.resolve(resolveChar, resolveStart, resolveEnd, 955972656,
                                                false, claimsMethodName(argFirst, argSecond, (byte) (argSecond + 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, stateArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                            }
                            decoded = reversed;
                        }
                        // The string is built first; the counter step that follows does not change
                        // it before result[0] is set.
                        String text = new String(decoded);
                        int counterEnd = claimsDecodeStep + 75;
                        claimsDecodeCounter = counterEnd % 128;
                        int endParity = counterEnd % 2;
                        result[0] = text;
                        return;
                    }
                    state.current = source[state.index];
                    // Same shift as the other decoders: base plus the source char, wrapped to 16
                    // bits by the cast.
                    decoded[state.index] = (char) (base + state.current);
                    int position = state.index;
                    char plain = decoded[position];
                    int key = claimsCharKey;
                    char charValue;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = key;
                        charArgs[0] = (int) plain;
                        // Same transform id as the sync adapter's decoder, resolved with (int,
                        // int) parameter types on a cache miss.
                        Object transform = MethodCache.lookup(1491260413);
                        if (transform == null) {
                            transform = MethodCache.resolve((char) ((android.os.Process.myPid()
                                    >> 22) + 3569), 1229 - MotionEvent.axisFromString(""),
                                    23 - TextUtils.indexOf("", '0', 0, 0), 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) transform).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Stores the transformed char before state.index advances.
                    decoded[position] = charValue;
                    try {
                        Object[] stateArgs = {state, state};
                        Object advance = MethodCache.lookup(716388514);
                        if (advance == null) {
                            char resolveChar = (char) (55685 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int resolveStart = 2350 - (KeyEvent.getMaxKeyCode() >> 16);
                            int resolveEnd = (ViewConfiguration.getFadingEdgeLength() >> 16) + 45;
                            byte argFirst = (byte) 0;
                            byte argSecond = (byte) (argFirst - 1);
                            advance = MethodCache.resolve(resolveChar, resolveStart, resolveEnd, 955972656, false,
                                    claimsMethodName(argFirst, argSecond, (byte) (argSecond + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, stateArgs);
                        // Returns to the length check after a successful advance.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                // Unwraps the reflective wrapper so the target's own exception propagates.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrowUnchecked(cause);
                }
                throw rethrowUnchecked(failure);
            }

            // Rethrows any throwable unchanged without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
                // Generic rethrow: T is inferred as RuntimeException at each call site and the
                // cast is erased at run time, so the original checked or unchecked throwable
                // propagates unchanged with no throws clause.
                throw (T) throwable;
            }

            // Called by the token step on failure or by onSuccess's catch block; logs the message
            // after a decoded prefix and forwards the same KonyException to the caller.
            @Override
            public void onFailure(KonyException error) {
                int unusedParity = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String logTag = KNYObj.getLogTag();
                char[] errorChars = {};
                int errorBase = 249 - Gravity.getAbsoluteGravity(0, 0);
                int errorLength = 34 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int errorRotation = 22 - Drawable.resolveOpacity(0, 0);
                Object[] errorResult = new Object[1];
                // reverse is true, so the prefix is rotated by errorRotation and then reversed.
                decodeClaimsString(true, errorChars, errorBase, errorLength, errorRotation, errorResult);
                String prefix = ((String) errorResult[0]).intern();
                // Prefix and message are joined with StringBuilder; a null message appears as the
                // text null.
                logger.logError(logTag, new StringBuilder(prefix).append(error.getMessage()).toString());
                // syncCallback is the startSync parameter captured by this anonymous class.
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    // Counter parity selects one of two branches, each of which calls onFailure
                    // with the same error.
                    int branch = claimsFlowStep + 123;
                    claimsFlowIndex = branch % 128;
                    if (branch % 2 != 0) {
                        callback.onFailure(error);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    callback.onFailure(error);
                } else {
                    // Missing-callback path: decodes a message and prints it, since there is
                    // nobody to notify.
                    String missingTag = KNYObj.getLogTag();
                    char[] missingChars = {};
                    int missingBase = (ViewConfiguration.getEdgeSlop() >> 16) + 248;
                    int missingLength = Color.blue(0) + 79;
                    int missingRotation = 2 - Color.red(0);
                    Object[] missingResult = new Object[1];
                    decodeClaimsString(false, missingChars, missingBase, missingLength, missingRotation, missingResult);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingResult[0]).intern());
                    int missingFlow = claimsFlowIndex + 45;
                    claimsFlowStep = missingFlow % 128;
                    int missingParity = missingFlow % 2;
                }
                // Final counter step; only its parity is kept.
                int flowNext = claimsFlowIndex + 5;
                claimsFlowStep = flowNext % 128;
                int flowParity = flowNext % 2;
            }

            // Builds a method name from the byte table
            private static String claimsMethodName(byte start, byte offset, short count) {
                // The result has last + 1 = 3 * count + 1 bytes, so count 0 gives one byte.
                int last = count * 3;
                byte[] table = claimsNameBytes;
                int current = start * 2 + 106;
                // position is incremented before each table read, so the first delta read is
                // table[offset + 5]; with offset -1 that is table[4].
                int position = offset + 4;
                byte[] out = new byte[last + 1];
                int index = -1;
                if (table == null) {
                    current += position;
                    index = -1;
                }
                while (true) {
                    index++;
                    position++;
                    // Each step writes the current value, then returns once the last slot is
                    // filled.
                    out[index] = (byte) current;
                    if (index == last) {
                        return new String(out, 0);
                    }
                    current = table[position] + current;
                }
            }
        });
        // Counter step after the token request; its parity selects whether the block below runs.
        int flowNext = flowSeed + 51;
        flowState = flowNext % 128;
        if (flowNext % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Key passed with each char to the transform helper in decodeRotated.
     */
    private static int charKey3;
    /**
     * charMask, longMask and intMask are each XORed with one fixed 64-bit constant and folded into
     * every char decodeXor produces.
     */
    private static char charMask;
    private static long longMask;
    private static int intMask;
    private static final byte[] NAME_BYTES = {};
    private static int flowCounter;
    private static int flowState3;

    /**
     * Decodes a character array by adding an offset, transforming each character,
     * then optionally rotating and reversing the result; the string is written to out[0].
     */
    private static void decodeRotated(int rotation, char[] encoded, int length, int offset, boolean reverse,
            Object[] out) {
        // The whole body sits in try so the throw statements inside can raise a checked Throwable
        // and still leave the method through rethrow without a throws clause.
        try {
            int unusedMod = 2 % 2;
            // RepeatMode carries the loop position and rotation; the reflective helpers receive it
            // and move state.position.
            RepeatMode state = new RepeatMode();
            char[] decoded = new char[length];
            // The fill loop starts at the first char.
            state.position = 0;
            int step = flowState3 + 117;
            flowCounter = step % 128;
            int parity = step % 2;
            Throwable error;
            decodeLoop: while (true) {
                // When the position reaches length, the post-processing runs: rotation, then
                // optional reversal, then the string is written.
                if (state.position >= length) {
                    if (rotation > 0) {
                        int rotateStep = flowCounter + 91;
                        flowState3 = rotateStep % 128;
                        int rotateParity = rotateStep % 2;
                        // Left rotation as in the adapters: length 4 with rotation 1 turns wxyz
                        // into xyzw; rotation must not exceed length.
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                    }
                    // Reversal follows rotation, mirroring slot i into slot length - i - 1.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (state.position < length) {
                            reversed[state.position] = decoded[length - state.position - 1];
                            try {
                                Object[] advanceArgs = {state, state};
                                // Same advance id as the adapters' decoders, looked up in this
                                // class's own cache.
                                Object advance = Lookup.getCachedMethod(716388514);
                                if (advance == null) {
                                    char methodKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 55686);
                                    int methodStart = 2350 - Color.argb(0, 0, 0, 0);
                                    int methodLength = 45 - KeyEvent.getDeadChar(0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    advance = Lookup.loadMethod(methodKey, methodStart, methodLength, 955972656,
                                            false, decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x29)),
                                            new Class[]{Object.class, Object.class});
                                }
                                // advances state.position
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decodeLoop;
                            }
                        }
                        int reverseStep = flowState3 + 35;
                        flowCounter = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                        decoded = reversed;
                    }
                    // Only a fully processed array reaches out[0].
                    out[0] = new String(decoded);
                    return;
                }
                int loopStep = flowState3 + 71;
                flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                state.currentChar = encoded[state.position];
                // offset is added before the transform, and the char cast wraps the sum to 16
                // bits.
                decoded[state.position] = (char) (offset + state.currentChar);
                int index = state.position;
                char current = decoded[index];
                // charKey3 is passed with each char to the transform helper.
                int key = charKey3;
                char charValue;
                try {
                    Object[] transformArgs = new Object[2];
                    transformArgs[1] = key;
                    transformArgs[0] = (int) current;
                    Object transform = Lookup.getCachedMethod(1491260413);
                    if (transform == null) {
                        transform = Lookup.loadMethod((char) (TextUtils.indexOf("", "", 0, 0)
                                + 3569), 1230 - TextUtils.getCapsMode("", 0, 0), Drawable.resolveOpacity(0, 0) + 24,
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // The boxed Character result replaces the shifted char at the same index.
                    charValue = (Character) ((Method) transform).invoke(null, transformArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] advanceArgs = {state, state};
                    Object advance = Lookup.getCachedMethod(716388514);
                    if (advance == null) {
                        char methodKey = (char) (TextUtils.indexOf("", "") + 55686);
                        int methodStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2350;
                        int methodLength = 44 - ExpandableListView.getPackedPositionChild(0L);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        advance = Lookup.loadMethod(methodKey, methodStart, methodLength, 955972656, false,
                                decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x29)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // Back to the length check; state.position has been moved by the helper.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                // Reached only after a failed advance.
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                // A throw inside the try reaches the outer catch, which hands it to rethrow, so
                // the original exception type survives.
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // The single exit for failures: whatever was thrown leaves unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes the data characters against a table and a seed array, combined with the
     * static masks; the string is written to out[0].
     */
    private static void decodeXor(char[] table, char[] data, char[] seeds, char seedMask, int tableAdd,
            Object[] out) {
        // Works on private copies of table and seeds, so the caller's arrays stay unchanged; the
        // two fixed tweaks, seed 0 XOR seedMask and table slot 2 plus tableAdd, apply to the
        // copies only.
        try {
            int unusedMod = 2 % 2;
            VolumeMode state = new VolumeMode();
            int seedLength = seeds.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seeds, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Requires at least one seed and at least three table entries, or these writes throw
            // ArrayIndexOutOfBoundsException; the % 4 read below needs four seeds.
            seedCopy[0] ^= seedMask;
            tableCopy[2] += (char) tableAdd;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // One output char per data char; each pass either ends with state.index++ and
            // continue, or breaks out of the step block carrying a Throwable.
            while (state.index < dataLength) {
                int loopStep = flowCounter + 101;
                flowState3 = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable error;
                step: {
                    int tableIndex;
                    int seedIndex;
                    try {
                        Object[] tableIndexArgs = {state};
                        // Helper 26177191 maps state to the table index for this step.
                        Object tableIndexMethod = Lookup.getCachedMethod(26177191);
                        if (tableIndexMethod == null) {
                            char methodKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 3569);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            tableIndexMethod = Lookup.loadMethod(methodKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1229,
                                    -16777192 - Color.rgb(0, 0, 0), 331786805, false, "", new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, tableIndexArgs);
                        Object[] seedIndexArgs = {state};
                        // Helper -943171047 gives the seed slot this step will update.
                        Object seedIndexMethod = Lookup.getCachedMethod(-943171047);
                        if (seedIndexMethod == null) {
                            char methodKey = (char) ExpandableListView.getPackedPositionType(0L);
                            int methodStart = (byte) KeyEvent.getModifierMetaStateMask() + 2909;
                            int methodLength = TextUtils.indexOf("", '0') + 12;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            seedIndexMethod = Lookup.loadMethod(methodKey, methodStart, methodLength, -712925557,
                                    false, decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                        }
                        seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedIndexArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // Seeds cycle through slots 0..3 by index % 4, so index 5 uses slot 1. Even
                    // the largest char, 65535, times 32718 is 2144174130, which fits in an int.
                    int seedProduct = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        // The update helper receives state, the seed product and the table char;
                        // its result is read from state.lastChar a few lines below.
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = seedProduct;
                        updateArgs[0] = state;
                        Object update = Lookup.getCachedMethod(-283586042);
                        if (update == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            update = Lookup.loadMethod((char) ((currentThreadTimeMillis
                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 62714),
                                    717 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    73 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        // sets state.lastChar
                        ((Method) update).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // The seed slot chosen above is multiplied the same way before mixing.
                    int seedIndexProduct = seedCopy[seedIndex] * 32718;
                    char tableCharAgain = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) tableCharAgain;
                        mixArgs[0] = seedIndexProduct;
                        Object mix = Lookup.getCachedMethod(1975770237);
                        if (mix == null) {
                            char methodKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int methodStart = 2233 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int methodLength = 11 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            mix = Lookup.loadMethod(methodKey, methodStart, methodLength, 1737103599, false,
                                    decodeName(zero, (byte) zero, (byte) NAME_BYTES.length),
                                    new Class[]{int.class, int.class});
                        }
                        // Helper 1975770237 mixes the product with the table char and returns the
                        // new table char.
                        charValue = (Character) ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // Feeds the mixed char back into the table and the state's char into the seed
                    // slot, so each step depends on the earlier ones; the output below reads the
                    // seed slot after this write.
                    tableCopy[seedIndex] = charValue;
                    seedCopy[seedIndex] = state.lastChar;
                    int slot = state.index;
                    char dataChar = data[state.index];
                    // Output char = updated seed ^ data char ^ the three static masks, each first
                    // XORed with the same constant; the casts keep only the low 16 bits.
                    result[slot] = (char) (int) (seedCopy[seedIndex] ^ dataChar ^ (longMask ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intMask ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charMask ^ 0x8385aa8c7f133b38L));
                    // The index moves by one per char here, unlike the decoders whose index is
                    // moved reflectively.
                    state.index++;
                    continue;
                }
                // Reached only when a step broke out with a Throwable; the reflective wrapper is
                // peeled off first.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The string is built from all dataLength chars once every step has succeeded.
            String decodedString = new String(result);
            int endStep = flowState3 + 87;
            flowCounter = endStep % 128;
            if (endStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The result is published only after the counter check.
            out[0] = decodedString;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static final byte[] decodeBytes = {};
    private static int decodeSeed;
    private static int decodeCounterA;
    private static int decodeCounterB;
    static int flowCounterA;
    static int flowCounterB;
    private static int flowCounterC;

    /**
     * Passes the request on to the sync object and reports its result to the given callback.
     *
     * @param map          passed on to the sync object.
     * @param syncCallback The callback to deliver the result.
     */
    @Override
    public void getPendingRecordsForUpload(HashMap<String, Object> map, final KNYCallback syncCallback) {
        int res = 2 % 2;
        // Logs a trace line, then asks the engine for the records waiting for upload; the adapter
        // below reports the result to syncCallback.
        SyncLogger instance = SyncLogger.getSharedInstance();
        String str = TAG;
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i = 23 - (keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1));
        char[] cs = {};
        // AudioTrack.getMinVolume() returns 0.0f, so the sign term below is 0 and the third
        // decoder argument is 33.
        float minVolume = AudioTrack.getMinVolume();
        Object[] result = new Object[1];
        decryptChars(i, cs, 33 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), View.combineMeasuredStates(0, 0) + 105, false, result);
        // Trace line under TAG, written before the engine call.
        instance.logTrace(str, ((String) result[0]).intern());
        // The map goes to the engine unchanged; the anonymous SyncCallback adapts the engine's
        // result for the caller.
        this.syncObject.getPendingRecordsForUpload(map, new SyncCallback() {
            private static final byte[] decodeTable = {};
            private static final int cipherKey;
            private static int callbackCounterA;
            private static int callbackCounterB;
            private static int stateA;
            private static int stateB;
            private static char charKeyOne;
            private static char charKeyTwo;
            private static char charKeyThree;
            private static char charKeyFour;

            static {
                // Four char keys for decodeChars; charKeyThree and charKeyOne are XORed with a
                // long constant and cut to char before use in the mixing formula.
                cipherKey = 18;
                callbackCounterA = 0;
                callbackCounterB = 1;
                stateA = 0;
                stateB = 1;
                charKeyOne = '\u3562';
                charKeyTwo = '\u93c2';
                charKeyThree = '\u8c77';
                charKeyFour = '\ueabd';
            }

            /**
             * Decodes the chars pair by pair in 16 rounds each; every round step is done by a
             * reflectively resolved method, and the cursor is moved on by another one.
             */
            private static void decodeChars(char[] cArr, int loopCount, Object[] objArr) {
                int unused = 2 % 2;
                // cursor.queueEnd indexes the pair being processed; the reflective step at the end
                // of each pair moves it on.
                CharCursor cursor = new CharCursor();
                char[] cArr2 = new char[cArr.length];
                cursor.queueEnd = 0;
                // Two-char working buffer holding the current pair.
                char[] cArr3 = new char[2];
                // Each pass reads slots queueEnd and queueEnd + 1, so the second slot must exist
                // for every pair processed.
                while (cursor.queueEnd < cArr.length) {
                    int counter = callbackCounterA + 121;
                    callbackCounterB = counter % 128;
                    int round;
                    // Counter parity selects the load order; the branch that swaps the two chars
                    // also starts at round 1, so that pair gets only 15 rounds.
                    if (counter % 2 == 0) {
                        cArr3[1] = cArr[cursor.queueEnd];
                        cArr3[0] = cArr[cursor.queueEnd + 1];
                        round = 1;
                    } else {
                        cArr3[0] = cArr[cursor.queueEnd];
                        cArr3[1] = cArr[cursor.queueEnd + 1];
                        round = 0;
                    }
                    int counter2 = callbackCounterB + 85;
                    callbackCounterA = counter2 % 128;
                    int parity = counter2 % 2;
                    // The round sum starts at 58224 and drops by 40503 each round: 17721 after
                    // round one, -22782 after round two; over 16 rounds it stays well inside int
                    // range.
                    int sum = 58224;
                    while (true) {
                        Throwable error;
                        decode: {
                            if (round < 16) {
                                // New value for slot 1 from slot 0: mixed is (low + sum) ^ ((low
                                // << 4) + key three), since + binds tighter than ^ in Java.
                                char high = cArr3[1];
                                char low = cArr3[0];
                                int mixed = low + sum ^ (low << 4) + (char) (int) (charKeyThree ^ 0xf7d1d4bd49eb7faL);
                                // Unsigned shift of the low char, passed separately to the helper.
                                int shifted = low >>> 5;
                                char key = charKeyFour;
                                char charValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) high;
                                    // Helper 516892051 combines (old high, mixed, shifted, key
                                    // four) into the new char; the args order matches its four int
                                    // parameters.
                                    Object method = runtime.MethodCache.lookup(516892051);
                                    if (method == null) {
                                        char seed = (char) (29671 - TextUtils.lastIndexOf("", '0'));
                                        int offset = 2086 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        int count = 17 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = runtime.MethodCache.resolve(seed, offset, count, 210166017,
                                                false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{int.class, int.class, int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break decode;
                                }
                                // Slot 1 is replaced before slot 0 is mixed, so the second
                                // half-step uses the new value.
                                cArr3[1] = charValue;
                                char low2 = cArr3[0];
                                // Mirror half-step: slot 0 is updated from the new slot 1 with
                                // keys one and two.
                                int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (charKeyOne ^ 0xf7d1d4bd49eb7faL);
                                int shifted2 = charValue >>> 5;
                                char key2 = charKeyTwo;
                                char charValue1;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key2;
                                    args[2] = shifted2;
                                    args[1] = mixed2;
                                    args[0] = (int) low2;
                                    Object method = runtime.MethodCache.lookup(516892051);
                                    if (method == null) {
                                        char seed = (char) (29672 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2086;
                                        int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 17;
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = runtime.MethodCache.resolve(seed, offset, count,
                                                210166017, false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{int.class, int.class, int.class, int.class});
                                    }
                                    charValue1 = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break decode;
                                }
                                cArr3[0] = charValue1;
                                // Sum decreases once per full round, after both half-steps.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // After the rounds the pair is written back in the order slot 0, slot
                            // 1.
                            cArr2[cursor.queueEnd] = cArr3[0];
                            cArr2[cursor.queueEnd + 1] = cArr3[1];
                            try {
                                Object[] args = {cursor, cursor};
                                // Helper -848670703 moves cursor.queueEnd; the break that follows
                                // leaves only the round loop and returns to the outer while.
                                Object method = runtime.MethodCache.lookup(-848670703);
                                if (method == null) {
                                    method = runtime.MethodCache.resolve((char) View.resolveSizeAndState(0,
                                            0, 0), 1202 - Color.green(0),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 17, -551316349, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                        // Round helper or cursor failures are unwrapped to their cause and
                        // rethrown.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(error);
                    }
                }
                // Keeps only the first loopCount chars; a loopCount above the input length makes
                // this constructor throw StringIndexOutOfBoundsException.
                objArr[0] = new String(cArr2, 0, loopCount);
            }

            // Throws the given throwable unchanged, checked or not.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                // Generic rethrow: T is inferred as RuntimeException and the cast is erased, so
                // the original throwable leaves unchanged.
                throw (T) throwable;
            }

            // Logs completion and forwards obj to the caller, or prints a missing-callback
            // message; counter parity only picks which decoded message is logged.
            @Override
            public void onSuccess(Object obj) {
                int unused = 2 % 2;
                int counter = stateA + 119;
                stateB = counter % 128;
                KNYCallback callback;
                if (counter % 2 == 0) {
                    SyncLogger instance = SyncLogger.getSharedInstance();
                    String tag = KNYObj.logTag();
                    char[] cArr = {};
                    // getMaximumFlingVelocity() % 40 + 107 gives a length between 107 and 146 for
                    // any non-negative velocity.
                    int length = ViewConfiguration.getMaximumFlingVelocity() % 40 + 107;
                    Object[] result = new Object[1];
                    decodeChars(cArr, length, result);
                    instance.logInfo(tag, ((String) result[0]).intern());
                    // The caller's callback is read once per branch; on success the method returns
                    // before the missing-callback code.
                    callback = syncCallback;
                    if (callback != null) {
                        callback.onSuccess(obj);
                        int counter2 = stateA + 87;
                        stateB = counter2 % 128;
                        int parity = counter2 % 2;
                        return;
                    }
                } else {
                    SyncLogger instance = SyncLogger.getSharedInstance();
                    String tag = KNYObj.logTag();
                    char[] cArr = {};
                    int length = 37 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] result = new Object[1];
                    decodeChars(cArr, length, result);
                    instance.logInfo(tag, ((String) result[0]).intern());
                    callback = syncCallback;
                    if (callback != null) {
                        callback.onSuccess(obj);
                        int counter2 = stateA + 87;
                        stateB = counter2 % 128;
                        int parity = counter2 % 2;
                        return;
                    }
                }
                // Reached only when syncCallback is null on either branch.
                String tag = KNYObj.logTag();
                char[] cArr = {};
                int length = 90 - android.os.Process.getGidForName("");
                Object[] result = new Object[1];
                decodeChars(cArr, length, result);
                CommonUtils.printMissingCallbackMsg(tag, ((String) result[0]).intern());
                int counter2 = stateA + 87;
                stateB = counter2 % 128;
                int parity = counter2 % 2;
            }

            @Override
            public void onFailure(Object obj) {
                int unused = 2 % 2;
                int counter = stateA + 77;
                stateB = counter % 128;
                // The labeled block lets both branches jump to the missing-callback code with one
                // break.
                missingCallback: {
                    KNYCallback callback;
                    if (counter % 2 == 0) {
                        SyncLogger instance = SyncLogger.getSharedInstance();
                        String tag = KNYObj.logTag();
                        char[] cArr = {};
                        int length = 10 / View.MeasureSpec.getSize(1);
                        Object[] result = new Object[1];
                        decodeChars(cArr, length, result);
                        instance.logInfo(tag, ((String) result[0]).intern());
                        callback = syncCallback;
                        if (callback == null) {
                            break missingCallback;
                        }
                    } else {
                        SyncLogger instance = SyncLogger.getSharedInstance();
                        String tag = KNYObj.logTag();
                        char[] cArr = {};
                        int length = 33 - View.MeasureSpec.getSize(0);
                        Object[] result = new Object[1];
                        decodeChars(cArr, length, result);
                        instance.logInfo(tag, ((String) result[0]).intern());
                        callback = syncCallback;
                        if (callback == null) {
                            break missingCallback;
                        }
                    }
                    // Both branches meet here when a callback exists; obj is forwarded unchanged.
                    callback.onFailure(obj);
                    int counter2 = stateB + 23;
                    stateA = counter2 % 128;
                    int parity = counter2 % 2;
                    return;
                }
                // Missing-callback path: decodes its own message and prints it.
                String tag = KNYObj.logTag();
                char[] cArr = {};
                int length = TextUtils.indexOf("", "") + 87;
                Object[] result = new Object[1];
                decodeChars(cArr, length, result);
                CommonUtils.printMissingCallbackMsg(tag, ((String) result[0]).intern());
            }

            // Builds 3 * s2 + 1 bytes: the first is s * 3 + 111, and each later byte adds the next
            // table delta read from index b * 3 + 4 onward. Both callers pass s2 = 0, so one byte
            // is produced and the table is not read.
            private static String decodeString(byte b, short s, short s2) {
                byte[] table = decodeTable;
                int index = b * 3 + 4;
                int value = s * 3 + 111;
                int last = s2 * 3;
                byte[] bArr = new byte[last + 1];
                int position = -1;
                if (table == null) {
                    index++;
                    value = last + value;
                }
                while (true) {
                    position++;
                    bArr[position] = (byte) value;
                    if (position == last) {
                        return new String(bArr, 0);
                    }
                    byte step = table[index];
                    index++;
                    value += step;
                }
            }
        });
        int counter = flowCounterA + 21;
        flowCounterB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 49 / 0;
        }
    }


    private static int decodeStep5;
    private static int decodeToggle;
    static int flowCounter5;
    static int flowSeed5;
    private static int flowToggle;


    @Override
    public void create(HashMap<String, Object> attributes, HashMap<String, Object> options,
                       final KNYCallback syncCallback) {
        int i = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String str = TAG;
        char[] chars = {};
        Object[] objArr = new Object[1];
        // Decodes the trace message for create with the class-level decoder, result in objArr[0].
        decryptChars(TextUtils.getOffsetBefore("", 0) + 1, chars, ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 25), ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 100), true, objArr);
        logger.logTrace(str, ((String) objArr[0]).intern());
        // attributes and options go to the engine unchanged; the adapter logs and forwards the
        // outcome.
        this.syncObject.create(attributes, options, new SyncCallback() {
            private static int charStep;
            private static int charToggle = 1;
            private static int callbackCounter;
            // XORed with a fixed constant and applied to every long produced in decodeString.
            private static long decodeKey = 5254034421642272373L;
            private static int callbackToggle = 1;

            // Decodes the given characters with the seed and stores the resulting string in objArr[0].
            private static void decodeString(char[] cArr, int seed, Object[] objArr) {
                // Two passes over the chars. Pass one maps each char, with state seeded by seed,
                // to a long via helper -1473744609 and XORs it with the key mix; pass two narrows
                // each long to char. Failures are unwrapped, rethrown as-is when RuntimeException
                // or Error, otherwise wrapped in RuntimeException.
                int i2 = 2 % 2;
                internal.DecodeState state = new internal.DecodeState();
                // The seed sits in state so the reflective helper can use it for every char.
                state.seed = seed;
                // One long per input char, filled by the first pass and read by the second.
                long[] jArr = new long[cArr.length];
                state.index = 0;
                try {
                    while (state.index < cArr.length) {
                        charToggle = (charStep + 17) % 128;
                        int position = state.index;
                        char c = cArr[state.index];
                        // The char widened to int plus state twice, matching the (int, Object,
                        // Object) parameter types.
                        Object[] objArr2 = new Object[]{(int) c, state, state};
                        Object method = ReflectionCache.lookup(-1473744609);
                        if (method == null) {
                            char first = (char) (17870 - TextUtils.lastIndexOf("", '0', 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ReflectionCache.resolve(first, (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 1107, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20, -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        long value = (Long) ((Method) method).invoke(null, objArr2);
                        // XOR with the key mix; since XOR is its own inverse, the same mix undoes
                        // a matching encode step.
                        jArr[position] = value ^ (decodeKey ^ 0x7df3d14ad44def89L);
                        Object[] objArr3 = new Object[]{state, state};
                        // Helper 1140222391 moves state.index; the loop relies on it to end.
                        Object advance = ReflectionCache.lookup(1140222391);
                        if (advance == null) {
                            advance = ReflectionCache.resolve((char) (3568 - (byte) KeyEvent.getModifierMetaStateMask()), ImageFormat.getBitsPerPixel(0) + 1231, 24 - TextUtils.getOffsetAfter("", 0), 1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, objArr3);
                        charStep = (charToggle + 31) % 128;
                    }
                    // The output has one char per long.
                    char[] cArr3 = new char[jArr.length];
                    state.index = 0;
                    while (state.index < cArr.length) {
                        int next = charToggle + 71;
                        charStep = next % 128;
                        if (next % 2 != 0) {
                            // (char) (int) keeps only the low 16 bits of each long.
                            cArr3[state.index] = (char) (int) jArr[state.index];
                            Object[] objArr4 = new Object[]{state, state};
                            Object advance = ReflectionCache.lookup(1140222391);
                            if (advance == null) {
                                char scrollBarFadeDuration = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3569);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                advance = ReflectionCache.resolve(scrollBarFadeDuration, 1231 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23, 1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, objArr4);
                            int i5 = 33 / 0;
                        } else {
                            cArr3[state.index] = (char) (int) jArr[state.index];
                            Object[] objArr5 = new Object[]{state, state};
                            Object advance = ReflectionCache.lookup(1140222391);
                            if (advance == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                advance = ReflectionCache.resolve((char) (3570 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1230, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24, 1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, objArr5);
                        }
                    }
                    // Published only after both passes completed.
                    objArr[0] = new String(cArr3);
                } catch (Throwable th) {
                    // Unwraps the reflective wrapper; unchecked causes propagate unchanged,
                    // checked ones are wrapped because this method declares none.
                    Throwable cause = th.getCause();
                    Throwable failure = cause != null ? cause : th;
                    if (failure instanceof RuntimeException) {
                        throw (RuntimeException) failure;
                    }
                    if (failure instanceof Error) {
                        throw (Error) failure;
                    }
                    throw new RuntimeException(failure);
                }
            }

            // Logs completion and forwards obj to the caller, or prints a missing-callback message
            // when there is no callback.
            @Override
            public void onSuccess(Object obj) {
                String str;
                char[] cArr;
                int seed;
                int i = 2 % 2;
                int next = callbackToggle + 51;
                callbackCounter = next % 128;
                if (next % 2 != 0) {
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    str = KNYObj.logTag();
                    cArr = new char[]{};
                    seed = 15899 % TextUtils.indexOf("", "");
                    Object[] objArr = new Object[1];
                    decodeString(cArr, seed, objArr);
                    logger.logInfo(str, ((String) objArr[0]).intern());
                    if (syncCallback != null) {
                        syncCallback.onSuccess(obj);
                        callbackToggle = (callbackCounter + 83) % 128;
                        return;
                    }
                } else {
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    str = KNYObj.logTag();
                    cArr = new char[]{};
                    // The seed picks which message the decoder yields; each call site passes its
                    // own seed.
                    seed = 8059 + TextUtils.indexOf("", "");
                    Object[] objArr2 = new Object[1];
                    decodeString(cArr, seed, objArr2);
                    logger.logInfo(str, ((String) objArr2[0]).intern());
                    if (syncCallback != null) {
                        syncCallback.onSuccess(obj);
                        callbackToggle = (callbackCounter + 83) % 128;
                        return;
                    }
                }
                // Missing-callback path, reached only when syncCallback is null in either branch.
                str = KNYObj.logTag();
                cArr = new char[]{};
                float maxVolume = AudioTrack.getMaxVolume();
                seed = 13902 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
                Object[] objArr3 = new Object[1];
                decodeString(cArr, seed, objArr3);
                CommonUtils.printMissingCallbackMsg(str, ((String) objArr3[0]).intern());
                callbackToggle = (callbackCounter + 83) % 128;
            }

            // Logs the failure and forwards obj to the caller's onFailure, or prints a
            // missing-callback message.
            @Override
            public void onFailure(Object obj) {
                String str;
                char[] cArr;
                int seed;
                int i = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                str = KNYObj.logTag();
                cArr = new char[]{};
                seed = 21929 + KeyEvent.getDeadChar(0, 0);
                Object[] objArr = new Object[1];
                decodeString(cArr, seed, objArr);
                logger.logInfo(str, ((String) objArr[0]).intern());
                // On the callback path the method returns right after forwarding, skipping the
                // message below.
                if (syncCallback != null) {
                    syncCallback.onFailure(obj);
                    callbackToggle = (callbackCounter + 69) % 128;
                    return;
                }
                str = KNYObj.logTag();
                cArr = new char[]{};
                seed = 56983 - Color.blue(0);
                Object[] objArr2 = new Object[1];
                decodeString(cArr, seed, objArr2);
                CommonUtils.printMissingCallbackMsg(str, ((String) objArr2[0]).intern());
                callbackCounter = (callbackToggle + 71) % 128;
            }
        });
        int next = flowSeed5 + 3;
        flowCounter5 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    private static final byte[] stringTable = {};
    private static int stringKey;
    private static int flowCounter6;
    private static int flowSeed6;
    static int JalteZoSDKSecureFileStorageHelper;
    static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;

    /**
     * Logs a trace line, then forwards filter and the new values to the engine's update; the
     * adapter reports the result.
     */
    @Override
    public void update(HashMap<String, Object> filter, HashMap<String, Object> values, final KNYCallback syncCallback) {
        int unused = 2 % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        int offset = 20 - TextUtils.indexOf("", '0', 0, 0);
        char[] encoded = {};
        int start = Color.blue(0) + 23;
        int count = 99 - TextUtils.indexOf("", '0');
        Object[] decoded = new Object[1];
        // decryptTail receives the offset, encoded chars, start, count and a reverse flag, and
        // fills decoded[0].
        decryptTail(offset, encoded, start, count, true, decoded);
        sharedInstance.logTrace(tag, ((String) decoded[0]).intern());
        // filter and values are passed through unchanged.
        syncObject.update(filter, values, new SyncCallback() {
            private static final byte[] stringTable = {};
            private static final int stringKey;
            private static int flowCounter6;
            private static int flowSeed6;
            private static int deleteImagesFromInternalStoragedefault;
            private static int bitmapToByteArray;
            private static int[] keySchedule;

            static {
                // Starting values for the adapter's counters; keySchedule is the round-key source
                // for decodeInts.
                stringKey = 245;
                flowCounter6 = 0;
                flowSeed6 = 1;
                deleteImagesFromInternalStoragedefault = 0;
                bitmapToByteArray = 1;
                keySchedule = new int[]{};
            }

            // Decodes a block-ciphered int array into a string of the given length; the cipher
            // helpers are resolved through reflection.
            @SneakyThrows
            private static void decodeInts(int[] encoded, int length, Object[] result) {
                // Decrypts pairs of ints with a 16-round Feistel-style loop. The key schedule is
                // mapped entry by entry through helper -149310921 twice, and the second mapping
                // fills roundKeys. Each block splits two ints into four chars, rebuilds left and
                // right halves, runs the rounds and writes four chars back; the result is the
                // first length chars.
                int unused = 2 % 2;
                setShuffleMode state = new setShuffleMode();
                char[] block = new char[4];
                // Each int yields two chars, so output holds 2 * encoded.length chars.
                char[] output = new char[encoded.length * 2];
                int[] keys = keySchedule;
                // First mapping: only its length is used later, to size roundKeys.
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    int flow = flowSeed6 + 125;
                    flowCounter6 = flow % 128;
                    if (flow % 2 != 0) {
                        int unusedMod = 5 % 4;
                    }
                    for (int i = 0; i < count; i++) {
                        int key = keys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28522
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 4942, 13 - TextUtils.getOffsetAfter("", 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            // Each key is replaced by the helper's int result.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mapped[i] = value;
                    }
                    keys = mapped;
                }
                // roundKeys is sized by the first mapping and filled from the second; both derive
                // from the same keySchedule, so the lengths match.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = keySchedule;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mappedSource = new int[sourceCount];
                    int i = 0;
                    // Second mapping of the same schedule, producing the values the rounds
                    // actually use.
                    while (i < sourceCount) {
                        int flowStep = flowCounter6 + 121;
                        flowSeed6 = flowStep % 128;
                        int unusedParity = flowStep % 2;
                        int key = source[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                char c = (char) (View.resolveSizeAndState(0, 0, 0) + 28521);
                                int seed = Color.rgb(0, 0, 0) + 16782159;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, seed,
                                        14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mappedSource[i] = value;
                        i++;
                        int flowNext = flowSeed6 + 71;
                        flowCounter6 = flowNext % 128;
                        int unusedParityNext = flowNext % 2;
                    }
                    source = mappedSource;
                }
                // Copies the mapped keys into roundKeys, which the block loop then works on.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // Each block reads encoded[index] and encoded[index + 1]; the index moves only
                // through the reflective step at the end of the block.
                while (state.index < encoded.length) {
                    int flowStep = flowSeed6 + 99;
                    flowCounter6 = flowStep % 128;
                    int unusedParity = flowStep % 2;
                    // Splits each int into high and low 16-bit halves: 0x00010002 gives chars 1
                    // and 2.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    // Rejoins the halves into 32-bit words; block[1] is a char, so it always fits
                    // in the low 16 bits.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // The round keys pass through this helper before the rounds and again after
                    // them.
                    setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                    int round = 0;
                    // Each round XORs the round key into left, mixes it through two helpers, then
                    // shifts halves: old right becomes left and the helper result becomes right.
                    while (round < 16) {
                        int flowRound = flowCounter6 + 27;
                        flowSeed6 = flowRound % 128;
                        int unusedRoundParity = flowRound % 2;
                        state.left ^= roundKeys[round];
                        // Static helper applied to the keyed left half; its result is one argument
                        // of the reflective round helper.
                        int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char c = (char) (28521 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4943;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, seed,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13,
                                        -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            // Helper -1558170556 takes state and the mixed value and returns the
                            // new right half.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        state.left = state.right;
                        state.right = value;
                        round++;
                        int flowNext = flowCounter6 + 27;
                        flowSeed6 = flowNext % 128;
                        if (flowNext % 2 == 0) {
                            int unusedMod = 3 % 5;
                        }
                    }
                    // Undoes the last round's half swap, then XORs keys 16 and 17 in, so the
                    // schedule needs at least 18 entries.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int leftOut = state.left;
                    int rightOut = state.right;
                    // >>> 16 takes the high half without sign extension.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                    // Four chars per block go to output slots index * 2 through index * 2 + 3.
                    output[state.index * 2] = block[0];
                    output[state.index * 2 + 1] = block[1];
                    output[state.index * 2 + 2] = block[2];
                    output[state.index * 2 + 3] = block[3];
                    // advances the block index
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(2004805849);
                        if (method == null) {
                            char c = (char) (58933 - Color.green(0));
                            int seed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3585;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int size = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, seed, size, 1698114635,
                                    false, buildString(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // length must not exceed output.length, or this constructor throws
                // StringIndexOutOfBoundsException.
                result[0] = new String(output, 0, length);
            }

            // Logs completion and forwards successResponse to the caller, or prints a
            // missing-callback message.
            @Override
            public void onSuccess(Object successResponse) {
                int unused = 2 % 2;
                int flow = bitmapToByteArray + 79;
                deleteImagesFromInternalStoragedefault = flow % 128;
                int unusedParity = flow % 2;
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String tag = TAG;
                int[] encoded = {};
                int length = 27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] decoded = new Object[1];
                // Decodes the completion message from an int array with decodeInts.
                decodeInts(encoded, length, decoded);
                sharedInstance.logInfo(tag, ((String) decoded[0]).intern());
                // The caller's callback is read once and null-checked before use.
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    callback.onSuccess(successResponse);
                    int flowNext = bitmapToByteArray + 51;
                    deleteImagesFromInternalStoragedefault = flowNext % 128;
                    int unusedParityNext = flowNext % 2;
                } else {
                    // Missing-callback path: decodes its own message and prints it under TAG.
                    String missingTag = TAG;
                    int[] missingEncoded = {};
                    int missingLength = 81 - Color.alpha(0);
                    Object[] missingDecoded = new Object[1];
                    decodeInts(missingEncoded, missingLength, missingDecoded);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingDecoded[0]).intern());
                }
            }

            // Logs the failure and forwards failureResponse to the caller's onFailure, or prints a
            // missing-callback message.
            @Override
            public void onFailure(Object failureResponse) {
                int unused = 2 % 2;
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String tag = TAG;
                int[] encoded = {};
                int length = View.MeasureSpec.getMode(0) + 23;
                Object[] decoded = new Object[1];
                decodeInts(encoded, length, decoded);
                sharedInstance.logInfo(tag, ((String) decoded[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    // Counter parity selects one of two branches, each forwarding failureResponse.
                    int flow = deleteImagesFromInternalStoragedefault + 51;
                    bitmapToByteArray = flow % 128;
                    if (flow % 2 == 0) {
                        callback.onFailure(failureResponse);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    callback.onFailure(failureResponse);
                } else {
                    String missingTag = TAG;
                    int[] missingEncoded = {};
                    int missingLength = 76 - MotionEvent.axisFromString("");
                    Object[] missingDecoded = new Object[1];
                    decodeInts(missingEncoded, missingLength, missingDecoded);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingDecoded[0]).intern());
                }
                int flowEnd = deleteImagesFromInternalStoragedefault + 59;
                bitmapToByteArray = flowEnd % 128;
                int unusedParityEnd = flowEnd % 2;
            }

            // Builds a string from the byte table, starting at the given offset.
            private static String buildString(short length, byte offset, byte base) {
                // Builds 3 * length + 1 bytes from 121 - base * 3; index starts at 3 - offset * 4
                // and is pre-incremented, so the first delta read is table[4 - offset * 4].
                byte[] table = stringTable;
                int index = 3 - offset * 4;
                int value = 121 - base * 3;
                int last = length * 3;
                byte[] out = new byte[last + 1];
                int pos;
                if (table == null) {
                    pos = 0;
                    value = last + value;
                } else {
                    pos = 0;
                }
                while (true) {
                    index++;
                    out[pos] = (byte) value;
                    // Returns once the last slot is written; the table is read only for the slots
                    // after the first.
                    if (pos == last) {
                        return new String(out, 0);
                    }
                    pos++;
                    value += table[index];
                }
            }
        });
        int flow = JalteZoSDKSecureFileStorageHelper + 37;
        bitmapToByteArray = flow % 128;
        if (flow % 2 == 0) {
            int crash = 39 / 0;
        }
    }

    private static final byte[] keyBytes = {};
    private static int keySeed;
    private static int flowCounterA7;
    private static int flowCounterB7;
    static int JalteZoSDKSecureFileStorageHelper7;
    static int bitmapToByteArray7;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault7;

    /**
     * Logs a trace line, then forwards the update set with the primary key table to the engine's
     * updateByPK; the adapter reports the result.
     */
    @Override
    public void updateByPK(final HashMap<String, Object> updateSet, final HashMap<String, Object> primaryKeysTable, final KNYCallback syncCallback) {
        int unusedRemainder = 2 % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] firstChars = {};
        char[] secondChars = {};
        char[] thirdChars = {};
        char key = (char) (Drawable.resolveOpacity(0, 0) + 50348);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // getScrollFriction() returns a positive friction, so the sign term is 1 and the seed is
        // one above the literal.
        int seed = 1563412721 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        // decryptWithKeys gets three char tables, a char key and an int, and writes the message
        // into decoded[0].
        decryptWithKeys(firstChars, secondChars, thirdChars, key, seed, decoded);
        sharedInstance.logTrace(tag, ((String) decoded[0]).intern());
        this.syncObject.updateByPK(updateSet, primaryKeysTable, new SyncCallback() {
            // decodeSequence reads from byteTable when it is non-null and falls back to shortTable
            // otherwise.
            private static short[] shortTable;
            private static final byte[] decodeTable = {};
            private static final int decodeSeed;
            private static int callbackCounterA;
            private static int callbackCounterB;
            private static int rotationIndex;
            private static int rotationBase;
            private static int offsetKey;
            private static int lengthKey;
            private static int pageKey;
            private static byte[] byteTable;

            // Logs completion and forwards result to the caller, or prints a missing-callback
            // message.
            @Override
            public void onSuccess(Object result) {
                int unusedRemainder = 2 % 2;
                int counter = rotationBase + 125;
                rotationIndex = counter % 128;
                int parity = counter % 2;
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String tag = KNYObj.access$000();
                int typeArg = -599626585 - Color.red(0);
                int pointerArg = ExpandableListView.getPackedPositionChild(0L) - 1856754934;
                int bitArg = Color.green(0) - 2;
                // convertQuartSecToDecDegrees(0) returns 0.0, so the sign expression makes maskArg
                // 0.
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                short maskArg = (short) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                byte flagArg = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                Object[] decoded = new Object[1];
                // Decodes the success message; the five numbers steer the run length, start index
                // and per-char deltas.
                decodeSequence(typeArg, pointerArg, bitArg, maskArg, flagArg, decoded);
                sharedInstance.logInfo(tag, ((String) decoded[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    // Counter parity selects one of two branches, each passing result to
                    // onSuccess.
                    int callbackCounter = rotationBase + 55;
                    rotationIndex = callbackCounter % 128;
                    if (callbackCounter % 2 != 0) {
                        callback.onSuccess(result);
                        throw null;
                    }
                    callback.onSuccess(result);
                } else {
                    // Missing-callback path: decodes another message with its own arguments and
                    // prints it.
                    String missingTag = KNYObj.access$000();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int missingType = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 599626586;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int missingPointer = -1856754905 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int missingBit = 52 - TextUtils.indexOf("", "", 0);
                    short missingMask = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    byte missingFlag = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                    Object[] missingMessage = new Object[1];
                    decodeSequence(missingType, missingPointer, missingBit, missingMask, missingFlag, missingMessage);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingMessage[0]).intern());
                }
            }

            // Logs the failure and forwards result to the caller's onFailure, or prints a
            // missing-callback message.
            @Override
            public void onFailure(Object result) {
                int unusedRemainder = 2 % 2;
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String tag = KNYObj.access$000();
                int typeArg = (ViewConfiguration.getTouchSlop() >> 8) - 599626585;
                int pointerArg = (android.os.Process.myTid() >> 22) - 1856755041;
                int bitArg = -6 - Color.blue(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                short maskArg = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                byte flagArg = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                Object[] decoded = new Object[1];
                decodeSequence(typeArg, pointerArg, bitArg, maskArg, flagArg, decoded);
                sharedInstance.logInfo(tag, ((String) decoded[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int counter = rotationIndex + 53;
                    rotationBase = counter % 128;
                    int parity = counter % 2;
                    callback.onFailure(result);
                } else {
                    String missingTag = KNYObj.access$000();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int missingType = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 599626586;
                    int missingPointer = -1856755015 - TextUtils.indexOf("", "", 0, 0);
                    char mirror = AndroidCharacter.getMirror('0');
                    short missingMask = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                    byte missingFlag = (byte) ExpandableListView.getPackedPositionType(0L);
                    Object[] missingMessage = new Object[1];
                    // '0' has no mirror char, so getMirror returns it unchanged and 48 is passed
                    // as continueBit.
                    decodeSequence(missingType, missingPointer, mirror, missingMask, missingFlag, missingMessage);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingMessage[0]).intern());
                }
                // Final counter step; its parity selects whether the block below runs.
                int counter = rotationIndex + 17;
                rotationBase = counter % 128;
                if (counter % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                    throw null;
                }
            }

            // Builds a string from the encoded tables and stores it in results[0].
            private static void decodeSequence(int rType, int callbackPtr, int continueBit, short lenKeyMask, byte maskedFlag, Object[] results) {
                // Produces one run of chars. The run length comes from helper -67778186 on
                // (continueBit, lengthKey); a result of -1 can switch to reading the length from
                // byteTable or shortTable. The first char comes from helper -1442059856, and each
                // further char adds a delta to the previous one, walking a table backwards from
                // state.index.
                int unusedRemainder = 2 % 2;
                validateCustomAction state = new validateCustomAction();
                // All chars are appended to this builder, which becomes results[0].
                StringBuilder builder = new StringBuilder();
                int seed = lengthKey;
                Throwable failure;
                decode: {
                    int runCount;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = continueBit;
                        Object method = runtime.onItemLoaded.bitmapToByteArray(-67778186);
                        if (method == null) {
                            char c = (char) (39665 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            int lookupA = Color.green(0) + 3275;
                            int lookupB = AndroidCharacter.getMirror('0') - 1;
                            byte first = decodeTable[1];
                            byte second = (byte) first;
                            method = runtime.onItemLoaded.deleteImagesFromInternalStoragedefault(c, lookupA, lookupB, -373551644, false,
                                    decodeText(second, (byte) (second + 1), (byte) first), new Class[]{int.class, int.class});
                        }
                        // The returned int is the run count unless it signals -1.
                        runCount = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    int extra;
                    // -1 means the length is read from the tables; extra, 1 or 0 by counter
                    // parity, is also added to the start index below.
                    if (runCount == -1) {
                        int counter = callbackCounterA + 63;
                        callbackCounterB = counter % 128;
                        if (counter % 2 != 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        extra = 0;
                    }
                    if (extra == 1) {
                        int counter = callbackCounterA + 121;
                        callbackCounterB = counter % 128;
                        int parity = counter % 2;
                        // Mapped copy of byteTable, built byte by byte through helper 1389978994.
                        byte[] table = byteTable;
                        if (table != null) {
                            int length = table.length;
                            byte[] copy = new byte[length];
                            for (int j = 0; j < length; j++) {
                                byte value = table[j];
                                byte mapped;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = runtime.onItemLoaded.bitmapToByteArray(1389978994);
                                    if (method == null) {
                                        char c = (char) (-16777216 - Color.rgb(0, 0, 0));
                                        int lookupA = (android.os.Process.myTid() >> 22) + 3524;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int lookupB = 31 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                        byte first = (byte) decodeTable[1];
                                        byte second = (byte) first;
                                        method = runtime.onItemLoaded.deleteImagesFromInternalStoragedefault(c, lookupA, lookupB, 1083220448,
                                                false, decodeText(first, second, (byte) second), new Class[]{int.class});
                                    }
                                    mapped = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                copy[j] = mapped;
                            }
                            table = copy;
                        }
                        if (table != null) {
                            byte[] source = byteTable;
                            int offset = offsetKey;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = callbackPtr;
                                Object method = runtime.onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    char c = (char) (39665 - (android.os.Process.myPid() >> 22));
                                    int lookupA = View.getDefaultSize(0, 0) + 3275;
                                    int lookupB = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47;
                                    byte first = decodeTable[1];
                                    byte second = (byte) first;
                                    method = runtime.onItemLoaded.deleteImagesFromInternalStoragedefault(c, lookupA, lookupB, -373551644,
                                            false, decodeText(second, (byte) (second + 1), (byte) first),
                                            new Class[]{int.class, int.class});
                                }
                                // Helper -67778186 turns callbackPtr and offsetKey into a position
                                // in byteTable.
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Run length from the byte table: the entry at that position and
                            // lengthKey are each XORed with the same constant, narrowed and
                            // summed, then cut to a byte.
                            runCount = (byte) ((byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                        } else {
                            // Short-table variant: the entry at callbackPtr plus the masked offset
                            // gives the length, narrowed to a short.
                            runCount = (short) ((short) (int) (shortTable[callbackPtr + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                                    ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                        }
                    }
                    // A zero or negative run count appends nothing.
                    if (runCount > 0) {
                        // Start index = callbackPtr + runCount - 2 + masked offsetKey + extra; the
                        // loop then reads downward runCount - 1 entries, so index - (runCount - 2)
                        // must stay at or above 0.
                        state.index = callbackPtr + runCount - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L) + extra;
                        int page = pageKey;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = page;
                            args[1] = rType;
                            args[0] = state;
                            Object cached = runtime.onItemLoaded.bitmapToByteArray(-1442059856);
                            // Helper -1442059856 receives state, rType, pageKey and the builder,
                            // and returns the builder, which the next line appends state.current
                            // to.
                            appended = ((Method) (cached == null
                                    ? runtime.onItemLoaded.deleteImagesFromInternalStoragedefault((char) (36045
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 1128 - Color.blue(0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 12, -1203622622, false, "",
                                    new Class[]{Object.class, int.class, int.class, Object.class}) : cached))
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        ((StringBuilder) appended).append(state.current);
                        // previous seeds the delta chain for the remaining chars.
                        state.previous = state.current;
                        byte[] table = byteTable;
                        if (table != null) {
                            int counter = callbackCounterA + 41;
                            callbackCounterB = counter % 128;
                            int parity = counter % 2;
                            int length = table.length;
                            byte[] copy = new byte[length];
                            for (int j = 0; j < length; j++) {
                                copy[j] = (byte) (int) (table[j] ^ 0x5f5a52ba47b79c06L);
                            }
                            table = copy;
                        }
                        // condA fixes the table choice once for the whole run.
                        boolean condA = table != null;
                        state.count = 1;
                        while (state.count < runCount) {
                            if (condA) {
                                // Post-decrement reads the current slot, then steps one back.
                                byte byteVal = (byte) (int) (byteTable[state.index--] ^ 0x5f5a52ba47b79c06L);
                                // Delta step: with previous 100, entry plus lenKeyMask equal to 3
                                // and maskedFlag 0, the next char is 103; the byte cast wraps the
                                // sum to 8 bits before the XOR.
                                state.current = (char) (state.previous + ((byte) (byteVal + lenKeyMask) ^ maskedFlag));
                            } else {
                                // Same delta step over the short table, wrapping at 16 bits
                                // instead of 8.
                                short shortVal = (short) (int) (shortTable[state.index--] ^ 0x5f5a52ba47b79c06L);
                                state.current = (char) (state.previous + ((short) (shortVal + lenKeyMask) ^ maskedFlag));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    // The builder's text becomes the result once the run is complete.
                    results[0] = builder.toString();
                    return;
                }
                // rethrow returns void here, so each call is its own statement; the first call
                // already throws.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    rethrow(cause);
                }
                rethrow(failure);
            }

            // Rethrows any throwable without a checked-exception declaration.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
                // Generic rethrow: the erased cast lets any throwable leave without a throws
                // clause.
                throw (T) throwable;
            }

            // Rebuilds a reflective member name from decodeTable.
            private static String decodeText(int dlen, short arrIdx, short startPos) {
                // Builds 2 * startPos + 1 bytes from 101 - 2 * arrIdx; position starts at 3 - 4 *
                // dlen and is pre-incremented before each table read.
                int length = startPos * 2 + 1;
                byte[] table = decodeTable;
                int key = 101 - arrIdx * 2;
                int position = 3 - dlen * 4;
                byte[] resultC = new byte[length];
                int index;
                if (table == null) {
                    index = 0;
                    key = position + key;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    resultC[index] = (byte) key;
                    // Returns once next reaches the length, so with startPos 0 a single byte is
                    // written and the table is never read.
                    if (next == length) {
                        return new String(resultC, 0);
                    }
                    position++;
                    byte delta = table[position];
                    index = next;
                    key += delta;
                }
            }

            static {
                decodeSeed = 214;
                callbackCounterA = 0;
                callbackCounterB = 1;
                rotationIndex = 0;
                rotationBase = 1;
                offsetKey = 689719655;
                lengthKey = 1203215399;
                pageKey = 1678381000;
                byteTable = new byte[]{};
            }
        });
        int counter = JalteZoSDKSecureFileStorageHelper7 + 27;
        bitmapToByteArray7 = counter % 128;
        int parity = counter % 2;
    }


    private static final byte[] nameBytes8 = {};
    private static int nameKey;
    private static int loopSeed;
    private static int loopState;
    static int deleteSeed;
    static int deleteState;
    private static int branchState;
    private static int branchSeed;

    /**
     * Logs a trace line, then forwards syncParams to the engine's delete; the adapter reports the
     * result.
     */
    @Override
    public void delete(HashMap<String, Object> syncParams, final KNYCallback syncCallback) {
        int cmp = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        long uptime = SystemClock.uptimeMillis();
        int lengthVal = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 9;
        char[] encoded = {};
        int startVal = 25 - ExpandableListView.getPackedPositionType(0L);
        int endVal = 99 - ExpandableListView.getPackedPositionChild(0L);
        Object[] resultHolder = new Object[1];
        // reverse is true, so the decoded message is reversed before resultHolder[0] is set.
        decodeMessage(lengthVal, encoded, startVal, endVal, true, resultHolder);
        logger.logTrace(tag, ((String) resultHolder[0]).intern());

        // syncParams go to the engine unchanged.
        syncObject.delete(syncParams, new SyncCallback() {
            private static final byte[] nameBytes8 = {};
            private static final int nameKey;
            private static int loopSeed;
            private static int loopState;
            private static int callbackState;
            private static int callbackSeed;
            private static long cipherKey;

            static {
                // cipherKey is XORed with a fixed constant before CharDecodeState.prepare uses it.
                nameKey = 211;
                loopSeed = 0;
                loopState = 1;
                callbackState = 0;
                callbackSeed = 1;
                cipherKey = -8352973026792222586L;
            }

            // Decodes an obfuscated string and stores it in resultHolder[0]
            private static void decodeString(char[] encoded, int length, Object[] resultHolder) {
                // prepare builds the working array from the key, the encoded chars and length;
                // slots 0..3 act as a four-char header. Each char from slot 4 on is XORed with
                // header slot index % 4 and passed with its offset index - 4 and cipherKey to
                // helper 34959550, and the result replaces it. The returned string drops the
                // header.
                int cmp = 2 % 2;
                CharDecodeState state = new CharDecodeState();
                char[] output = CharDecodeState.prepare(cipherKey ^ 0x8adcf6a32406767L, encoded, length);
                // Decoding starts after the four header slots.
                state.index = 4;
                while (state.index < output.length) {
                    int temp = loopSeed + 117;
                    loopState = temp % 128;
                    int mod = temp % 2;
                    state.offset = state.index - 4;
                    int position = state.index;
                    // Header slot is index % 4: slot 9 mixes with header slot 1 and has offset 5.
                    long mixed = output[state.index] ^ output[state.index % 4];
                    long offset = state.offset;
                    long key = cipherKey;
                    Throwable failure;
                    invoke: {
                        char decoded;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offset;
                            args[0] = mixed;
                            Object decodeFunc = internal.MethodCache.get(34959550);
                            if (decodeFunc == null) {
                                char charParam = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33042);
                                int intParam1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 3672;
                                int intParam2 = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                decodeFunc = internal.MethodCache.resolve(charParam, intParam1, intParam2, 274510892, false,
                                        buildName(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class});
                            }
                            // The helper's boxed Character result is unboxed here.
                            decoded = (Character) ((Method) decodeFunc).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break invoke;
                        }
                        // Stored in place, so later header lookups still see the untouched slots
                        // 0..3.
                        output[position] = decoded;
                        try {
                            Object[] args = {state, state};
                            // Helper -568788433 moves state.index; the loop ends only through it.
                            Object stepFunc = internal.MethodCache.get(-568788433);
                            if (stepFunc == null) {
                                char charParam = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 41334);
                                int intParam1 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3107;
                                int intParam2 = Color.red(0) + 45;
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                stepFunc = internal.MethodCache.resolve(charParam, intParam1, intParam2, -867090755, false,
                                        buildName(b1, b2, (byte) (b2 - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) stepFunc).invoke(null, args);
                            // Back to the length check after a successful step.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Unwraps the reflective wrapper and rethrows the target's exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        rethrow(cause);
                    }
                    rethrow(failure);
                }
                // Skips the four header chars; output needs at least four slots, or the length
                // goes negative and this constructor throws.
                String finalResult = new String(output, 4, output.length - 4);
                int temp = loopSeed + 87;
                loopState = temp % 128;
                if (temp % 2 == 0) {
                    throw null;
                }
                resultHolder[0] = finalResult;
            }

            // Throws the given throwable without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
                // Generic rethrow: the erased cast lets any throwable leave without a throws
                // clause.
                throw (T) throwable;
            }

            // Logs completion and forwards result to the caller, or prints a missing-callback
            // message.
            @Override
            public void onSuccess(Object result) {
                int cmp = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = KNYObj.TAG;
                char[] encoded = {};
                // Color.green(0) is 0, so the length argument is 1.
                int startVal = 1 - Color.green(0);
                Object[] resultHolder = new Object[1];
                decodeString(encoded, startVal, resultHolder);
                logger.logInfo(tag, ((String) resultHolder[0]).intern());

                // Counter parity selects one of two branches, each passing result to onSuccess.
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int temp = callbackSeed + 57;
                    callbackState = temp % 128;
                    if (temp % 2 != 0) {
                        callback.onSuccess(result);
                        int crash = 86 / 0;
                    } else {
                        callback.onSuccess(result);
                    }
                } else {
                    // Missing-callback path: decodes its own message and prints it under TAG.
                    String tag2 = KNYObj.TAG;
                    char[] encoded2 = {};
                    int startVal2 = TextUtils.getOffsetAfter("", 0) + 1;
                    Object[] resultHolder2 = new Object[1];
                    decodeString(encoded2, startVal2, resultHolder2);
                    CommonUtils.printMissingCallbackMsg(tag2, ((String) resultHolder2[0]).intern());
                    int temp = callbackSeed + 117;
                    callbackState = temp % 128;
                    int mod = temp % 2;
                }
            }

            // Logs the failure and forwards result to the caller's onFailure, or prints a
            // missing-callback message.
            @Override
            public void onFailure(Object result) {
                int cmp = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = KNYObj.TAG;
                char[] encoded = {};
                // Color.argb(0, 0, 0, 0) is 0, so this length argument is also 1.
                int startVal = Color.argb(0, 0, 0, 0) + 1;
                Object[] resultHolder = new Object[1];
                decodeString(encoded, startVal, resultHolder);
                logger.logInfo(tag, ((String) resultHolder[0]).intern());

                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int temp = callbackSeed + 93;
                    callbackState = temp % 128;
                    if (temp % 2 != 0) {
                        callback.onFailure(result);
                        throw null;
                    }
                    callback.onFailure(result);
                } else {
                    String tag2 = KNYObj.TAG;
                    char[] encoded2 = {};
                    int startVal2 = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] resultHolder2 = new Object[1];
                    decodeString(encoded2, startVal2, resultHolder2);
                    CommonUtils.printMissingCallbackMsg(tag2, ((String) resultHolder2[0]).intern());
                }

                int temp = callbackState + 107;
                callbackSeed = temp % 128;
                int mod = temp % 2;
            }

            // Builds 1 - 4 * first bytes from 113 - second; sourceIndex starts at 4 - 3 * third.
            // Callers pass (0, 0, 0) and (0, 1, 0), both giving one byte, so the table is never
            // read.
            private static String buildName(short first, byte second, byte third) {
                int value = 113 - second;
                int length = 1 - first * 4;
                byte[] source = nameBytes8;
                int sourceIndex = 4 - third * 3;
                byte[] out = new byte[length];
                int outIndex;
                if (source == null) {
                    int previous = sourceIndex;
                    sourceIndex++;
                    value += previous;
                    outIndex = 0;
                } else {
                    outIndex = 0;
                }
                while (true) {
                    out[outIndex] = (byte) value;
                    // The pre-increment check returns as soon as the last slot is filled.
                    if (++outIndex == length) {
                        return new String(out, 0);
                    }
                    byte next = source[sourceIndex];
                    sourceIndex++;
                    value = next + value;
                }
            }
        });
        int temp = deleteSeed + 19;
        deleteState = temp % 128;
        if (temp % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static int charKey9;
    private static final byte[] decodeTable9 = {};
    private static int decodeBase;
    private static int decodeCounter9;
    private static int decodeParity;
    static int flowCounter9;
    static int flowParity;
    private static int flowState9;

    /**
     * Logs a trace line, then forwards the primary key data to the engine's deleteByPK;
     * syncCallback is effectively final, so the adapter may capture it.
     */
    @Override
    public void deleteByPK(HashMap<String, Object> pkData, KNYCallback syncCallback) {
        int unused = 2 % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        // Color.blue(0) is 0, so the first decoder argument is 12.
        int delta = 12 - Color.blue(0);
        char[] encoded = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // getScrollFriction() is positive, so start is 27.
        int start = 28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int length = 99 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] decryptedArray = new Object[1];
        decryptChars(delta, encoded, start, length, true, decryptedArray);
        sharedInstance.logTrace(tag, ((String) decryptedArray[0]).intern());
        // pkData goes to the engine unchanged.
        syncObject.deleteByPK(pkData, new SyncCallback() {
            private static final byte[] decodeTable9 = {};
            private static final int decodeBase;
            private static int decodeCounter9;
            private static int decodeParity;
            private static int flowCounter9;
            private static int flowParity;
            private static int charKey9;

            static {
                // Starting values for this adapter's counters and charKey9, the per-char key
                // passed to the transform helper.
                decodeBase = 67;
                decodeCounter9 = 0;
                decodeParity = 1;
                flowCounter9 = 0;
                flowParity = 1;
                charKey9 = 2032332471;
            }

            // Rethrows any throwable without wrapping it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                // Generic rethrow: T is inferred as RuntimeException and the cast is erased, so
                // the original throwable leaves unchanged.
                throw (T) throwable;
            }

            // Decodes an obfuscated string into output[0]
            private static void decodeChars(boolean reverse, char[] source, int delta, int length, int shift, Object[] output) {
                // Same fill, transform, rotate and reverse order as the other char decoders, but
                // each failure is unwrapped and rethrown at its call site instead of being carried
                // out of the loop.
                int unused = 2 % 2;
                DecodeCursor cursor = new DecodeCursor();
                char[] result = new char[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    // The raw source char is kept in the cursor before the shifted value is
                    // written.
                    cursor.current = source[cursor.position];
                    // delta is added and the char cast wraps the sum to 16 bits.
                    result[cursor.position] = (char) (delta + cursor.current);
                    int position = cursor.position;
                    char shifted = result[position];
                    int key = charKey9;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        // Same transform id as the other char decoders, looked up in this cache.
                        Object method = decoder.ReflectionCache.get(1491260413);
                        if (method == null) {
                            char firstKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3569);
                            int secondKey = 1230 - TextUtils.indexOf("", "", 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = decoder.ReflectionCache.resolve(firstKey, secondKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23, 1252726639,
                                    false, "", new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    // The transformed char replaces the shifted one.
                    result[position] = charValue;
                    try {
                        Object[] args = {cursor, cursor};
                        // Helper 716388514 moves cursor.position; the loop ends only through it.
                        Object method = decoder.ReflectionCache.get(716388514);
                        if (method == null) {
                            char firstKey = (char) (View.MeasureSpec.getMode(0) + 55686);
                            int secondKey = View.resolveSize(0, 0) + 2350;
                            int thirdKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 45;
                            byte nameLength = (byte) 0;
                            byte nameIndex = (byte) nameLength;
                            method = decoder.ReflectionCache.resolve(firstKey, secondKey, thirdKey, 955972656, false,
                                    decodeName(nameLength, nameIndex, (byte) nameIndex), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                }
                // Left rotation by shift: length 4 with shift 1 turns wxyz into xyzw; shift must
                // not exceed length.
                if (shift > 0) {
                    int step = decodeParity + 49;
                    decodeCounter9 = step % 128;
                    int stepParity = step % 2;
                    cursor.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift);
                    System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift);
                }
                // Reversal follows rotation and mirrors slot i into slot length - i - 1.
                if (reverse) {
                    int step = decodeCounter9 + 61;
                    decodeParity = step % 128;
                    int stepParity = step % 2;
                    char[] reversed = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        reversed[cursor.position] = result[length - cursor.position - 1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = decoder.ReflectionCache.get(716388514);
                            if (method == null) {
                                char firstKey = (char) (KeyEvent.normalizeMetaState(0) + 55686);
                                int secondKey = 2349 - (byte) KeyEvent.getModifierMetaStateMask();
                                int thirdKey = 45 - TextUtils.indexOf("", "", 0);
                                byte nameLength = (byte) 0;
                                byte nameIndex = (byte) nameLength;
                                method = decoder.ReflectionCache.resolve(firstKey, secondKey, thirdKey, 955972656, false,
                                        decodeName(nameLength, nameIndex, (byte) nameIndex), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                    }
                    result = reversed;
                }
                // The final array becomes output[0].
                output[0] = new String(result);
            }

            // Logs completion and forwards data to the caller, or prints a missing-callback
            // message.
            @Override
            public void onSuccess(Object data) {
                int unused = 2 % 2;
                int step = flowCounter9 + 79;
                flowParity = step % 128;
                int stepParity = step % 2;
                SyncLogger sharedInstance1 = SyncLogger.getSharedInstance();
                String tag1 = KNYObj.access$000();
                char[] encoded1 = {};
                // PointF.length(0, 0) is 0.0, so delta is 99; getMinVolume() is 0.0, so shift
                // below is 10.
                float length = PointF.length(0.0F, 0.0F);
                int delta = 99 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int count = 31 - View.resolveSizeAndState(0, 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                int shift = 10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] decryptedArray = new Object[1];
                // reverse is false here, so the message is only filled and rotated.
                decodeChars(false, encoded1, delta, count, shift, decryptedArray);
                sharedInstance1.logInfo(tag1, ((String) decryptedArray[0]).intern());
                KNYCallback callback = syncCallback;
                // With a callback the data is forwarded after a counter step; otherwise the
                // missing message is printed.
                if (callback != null) {
                    int next = flowCounter9 + 103;
                    flowParity = next % 128;
                    int nextParity = next % 2;
                    callback.onSuccess(data);
                } else {
                    // Missing-callback path: decodes with reverse set and prints the result.
                    String tag2 = KNYObj.access$000();
                    char[] encoded2 = {};
                    int delta2 = 96 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int count2 = TextUtils.getCapsMode("", 0, 0) + 85;
                    int shift2 = 42 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] decryptedArray1 = new Object[1];
                    decodeChars(true, encoded2, delta2, count2, shift2, decryptedArray1);
                    CommonUtils.printMissingCallbackMsg(tag2, ((String) decryptedArray1[0]).intern());
                }
            }

            // Logs the failure and forwards data to the caller's onFailure, or prints a
            // missing-callback message.
            @Override
            public void onFailure(Object data) {
                int unused = 2 % 2;
                int step = flowCounter9 + 17;
                flowParity = step % 128;
                int stepParity = step % 2;
                SyncLogger sharedInstance1 = SyncLogger.getSharedInstance();
                String tag1 = KNYObj.access$000();
                char[] encoded1 = {};
                int delta = 95 - MotionEvent.axisFromString("");
                int count = (ViewConfiguration.getTapTimeout() >> 16) + 27;
                int shift = android.os.Process.getGidForName("") + 13;
                Object[] decryptedArray = new Object[1];
                // reverse is true here, so the failure message is rotated and then reversed.
                decodeChars(true, encoded1, delta, count, shift, decryptedArray);
                sharedInstance1.logInfo(tag1, ((String) decryptedArray[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int next = flowParity + 57;
                    flowCounter9 = next % 128;
                    // Counter parity selects one of two branches, each forwarding data to
                    // onFailure.
                    if (next % 2 != 0) {
                        callback.onFailure(data);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    callback.onFailure(data);
                    int after = flowParity + 45;
                    flowCounter9 = after % 128;
                    int afterParity = after % 2;
                } else {
                    // Missing-callback path: decodes without reversal and prints the result.
                    String tag2 = KNYObj.access$000();
                    char[] encoded2 = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int delta2 = 96 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int count2 = 81 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int shift2 = 20 - android.os.Process.getGidForName("");
                    Object[] decryptedArray1 = new Object[1];
                    decodeChars(false, encoded2, delta2, count2, shift2, decryptedArray1);
                    CommonUtils.printMissingCallbackMsg(tag2, ((String) decryptedArray1[0]).intern());
                }
            }

            // Builds a short name from the decode table
            private static String decodeName(byte length, byte tableIndex, byte base) {
                // Builds 4 * length + 1 bytes from base * 4 + 106; index starts at tableIndex * 4
                // + 4 and is read before incrementing. Every caller passes zeros, giving one byte
                // and no table read.
                int last = length * 4;
                byte[] table = decodeTable9;
                int index = tableIndex * 4 + 4;
                int value = base * 4 + 106;
                byte[] result = new byte[last + 1];
                int position;
                if (table == null) {
                    value += last;
                    index++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    result[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        return new String(result, 0);
                    }
                    value += table[index];
                    index++;
                    position = next;
                }
            }
        });
        int step = flowParity + 47;
        flowCounter9 = step % 128;
        int stepParity = step % 2;
    }

    private static final byte[] encodedNameBytes = {};
    private static int encodedNameOffset;
    private static int decodeCounter10;
    private static int decodeStep10;
    static int flowCounter10;
    static int flowStep10;
    private static int flowState10;

    /**
     * Logs a trace line, then asks the engine for records matching params; results reach
     * syncCallback through the adapter.
     */
    @Override
    public void get(HashMap<String, Object> params, final KNYCallback syncCallback) {
        int ignored = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] keyChars = {};
        char[] dataChars = {};
        char[] extraChars = {};
        long nanos = SystemClock.elapsedRealtimeNanos();
        char seed = (char) (1309 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
        int offset = TextUtils.lastIndexOf("", '0', 0) + 1;
        Object[] result = new Object[1];
        // decodeString receives three char tables, a char seed and an offset, and writes the
        // message into result[0].
        decodeString(keyChars, dataChars, extraChars, seed, offset, result);
        logger.logTrace(tag, ((String) result[0]).intern());
        // params go to the engine unchanged.
        this.syncObject.get(params, new SyncCallback() {
            private static final byte[] nameBytes = {};
            private static final int nameOffset;
            private static int decodeCounter10;
            private static int decodeStep10;
            private static int flowCounter10;
            private static int flowStep10;
            private static int[] roundKeys;

            static {
                // Starting values for this adapter's counters; roundKeys is the key source for
                // decryptString.
                nameOffset = 96;
                decodeCounter10 = 0;
                decodeStep10 = 1;
                flowCounter10 = 0;
                flowStep10 = 1;
                roundKeys = new int[]{};
            }

            // Rethrows any throwable without wrapping it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            // Decrypts an encoded message block by block with reflectively resolved round helpers.
            private static void decryptString(int[] encoded, int length, Object[] result) {
                // Same 16-round block structure as update's decoder, using CipherState and
                // guard.MethodCache. The key schedule is mapped through helper -149310921 twice;
                // some failures leave through break failed to the shared rethrow code, others are
                // rethrown on the spot.
                int ignored = 2 % 2;
                CipherState state = new CipherState();
                char[] block = new char[4];
                // Two chars per encoded int, as in update's decoder.
                char[] output = new char[encoded.length * 2];
                int[] keys = roundKeys;
                Throwable failure;
                failed: {
                    if (keys != null) {
                        int keyCount = keys.length;
                        int[] resolvedKeys = new int[keyCount];
                        int k = 0;
                        while (k < keyCount) {
                            int step = decodeStep10 + 9;
                            decodeCounter10 = step % 128;
                            if (step % 2 != 0) {
                                int key = keys[k];
                                int value;
                                try {
                                    Object[] args = {key};
                                    Object method = guard.MethodCache.getCachedMethod(-149310921);
                                    if (method == null) {
                                        char seed = (char) (28521 - (android.os.Process.myPid() >> 22));
                                        int base = Color.alpha(0) + 4943;
                                        long nanos = SystemClock.elapsedRealtimeNanos();
                                        method = guard.MethodCache.resolveMethod(seed, base,
                                                14
                                                - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                                -447711579, false, "", new Class[]{int.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                resolvedKeys[k] = value;
                                continue;
                            }
                            int key = keys[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = guard.MethodCache.getCachedMethod(-149310921);
                                if (method == null) {
                                    char seed = (char) (28520 - android.os.Process.getGidForName(""));
                                    int base = TextUtils.getOffsetBefore("", 0) + 4943;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = guard.MethodCache.resolveMethod(seed, base,
                                            14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            -447711579, false, "", new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw rethrow(cause);
                                }
                                throw rethrow(t);
                            }
                            resolvedKeys[k] = value;
                            k++;
                        }
                        // First mapping result; only its length is used, to size the schedule.
                        keys = resolvedKeys;
                    }
                    int keyCount = keys.length;
                    int[] schedule = new int[keyCount];
                    int[] extraKeys = roundKeys;
                    // Second mapping of the same keys, producing the values the rounds use.
                    if (extraKeys != null) {
                        int extraCount = extraKeys.length;
                        int[] resolvedExtra = new int[extraCount];
                        for (int k = 0; k < extraCount; k++) {
                            int key = extraKeys[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = guard.MethodCache.getCachedMethod(-149310921);
                                if (method == null) {
                                    method = guard.MethodCache.resolveMethod((char) ((ViewConfiguration.getDoubleTapTimeout()
                                            >> 16) + 28521), Color.alpha(0) + 4943,
                                            Gravity.getAbsoluteGravity(0, 0) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            resolvedExtra[k] = value;
                        }
                        int step = decodeCounter10 + 91;
                        decodeStep10 = step % 128;
                        int parity = step % 2;
                        extraKeys = resolvedExtra;
                    }
                    // The mapped keys fill the schedule used by every block.
                    System.arraycopy(extraKeys, 0, schedule, 0, keyCount);
                    state.index = 0;
                    // Loops until state.index passes encoded.length; a failed advance breaks out
                    // with failure set.
                    while (true) {
                        if (state.index < encoded.length) {
                            // Splits two ints into four 16-bit chars; each block needs index + 1
                            // to be a valid slot.
                            block[0] = (char) (encoded[state.index] >> 16);
                            block[1] = (char) encoded[state.index];
                            block[2] = (char) (encoded[state.index + 1] >> 16);
                            block[3] = (char) encoded[state.index + 1];
                            // Rejoins the halves into the left and right 32-bit words.
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            // The schedule passes through this helper before the rounds and again
                            // after them.
                            CipherState.permuteKeys(schedule);
                            // Sixteen rounds, each XORing a round key into left, mixing it and
                            // shifting halves.
                            for (int round = 0; round < 16; round++) {
                                int step = decodeStep10 + 21;
                                decodeCounter10 = step % 128;
                                int parity = step % 2;
                                state.left ^= schedule[round];
                                int mixed = CipherState.roundFunction(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = guard.MethodCache.getCachedMethod(-1558170556);
                                    if (method == null) {
                                        method = guard.MethodCache.resolveMethod((char) ((ViewConfiguration.getScrollDefaultDelay()
                                                >> 16) + 28521), 4943 - TextUtils.indexOf("", ""),
                                                61 - AndroidCharacter.getMirror('0'), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    // Helper -1558170556 returns the new right half from state and
                                    // the mixed value.
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw rethrow(cause);
                                    }
                                    throw rethrow(t);
                                }
                                state.left = state.right;
                                state.right = value;
                            }
                            // Undoes the last swap, then XORs keys 16 and 17 in, so the schedule
                            // needs at least 18 entries.
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            state.right ^= schedule[16];
                            state.left ^= schedule[17];
                            int left = state.left;
                            int right = state.right;
                            // >>> 16 takes the high half without sign extension.
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            CipherState.permuteKeys(schedule);
                            // Four chars per block go to output slots index * 2 through index * 2
                            // + 3.
                            output[state.index * 2] = block[0];
                            output[state.index * 2 + 1] = block[1];
                            output[state.index * 2 + 2] = block[2];
                            output[state.index * 2 + 3] = block[3];
                            try {
                                Object[] args = {state, state};
                                // Helper 2004805849 moves state.index to the next block.
                                Object method = guard.MethodCache.getCachedMethod(2004805849);
                                if (method == null) {
                                    char seed = (char) (58933 - Color.green(0));
                                    int base = ExpandableListView.getPackedPositionType(0L) + 3585;
                                    int size = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = guard.MethodCache.resolveMethod(seed, base, size, 1698114635,
                                            false, decodeName(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                        }
                        // The first length chars form the message; length must not exceed
                        // output.length.
                        result[0] = new String(output, 0, length);
                        return;
                    }
                }
                // Unwraps the reflective wrapper before rethrowing.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            // Logs completion and forwards response to the caller, or prints a missing-callback
            // message.
            @Override
            public void onSuccess(Object response) {
                int ignored = 2 % 2;
                int step = flowStep10 + 123;
                flowCounter10 = step % 128;
                int parity = step % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = TAG;
                int[] encoded = {};
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 29;
                Object[] result = new Object[1];
                decryptString(encoded, length, result);
                logger.logInfo(tag, ((String) result[0]).intern());
                KNYCallback callback = syncCallback;
                // Counter parity selects one of two branches, each passing response to onSuccess.
                if (callback != null) {
                    int branch = flowCounter10 + 31;
                    flowStep10 = branch % 128;
                    if (branch % 2 == 0) {
                        callback.onSuccess(response);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    callback.onSuccess(response);
                } else {
                    // Missing-callback path: decodes its own message and prints it under TAG.
                    String missingTag = TAG;
                    int[] missingEncoded = {};
                    int missingLength = Color.red(0) + 84;
                    Object[] missingResult = new Object[1];
                    decryptString(missingEncoded, missingLength, missingResult);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingResult[0]).intern());
                }
            }

            // Logs the failure and forwards errorResponse to the caller's onFailure, or prints a
            // missing-callback message.
            @Override
            public void onFailure(Object errorResponse) {
                int ignored = 2 % 2;
                int step = flowCounter10 + 35;
                flowStep10 = step % 128;
                int parity = step % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = TAG;
                int[] encoded = {};
                int length = 26 - View.MeasureSpec.getMode(0);
                Object[] result = new Object[1];
                decryptString(encoded, length, result);
                logger.logInfo(tag, ((String) result[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int branch = flowCounter10 + 5;
                    flowStep10 = branch % 128;
                    int branchParity = branch % 2;
                    callback.onFailure(errorResponse);
                } else {
                    // Missing-callback path, with a counter step after printing.
                    String missingTag = TAG;
                    int[] missingEncoded = {};
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int missingLength = 81 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                    Object[] missingResult = new Object[1];
                    decryptString(missingEncoded, missingLength, missingResult);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingResult[0]).intern());
                    int branch = flowCounter10 + 113;
                    flowStep10 = branch % 128;
                    int branchParity = branch % 2;
                }
                int next = flowStep10 + 29;
                flowCounter10 = next % 128;
                int nextParity = next % 2;
            }

            // Builds a short string from the encoded name bytes.
            private static String decodeName(short start, int count, byte position) {
                // Builds 1 - 2 * count bytes from start * 3 + 121; index starts at 3 - 2 *
                // position and is pre-incremented. The caller passes zeros, so one byte is
                // written.
                int current = start * 3 + 121;
                int doubled = count * 2;
                int index = 3 - position * 2;
                byte[] source = nameBytes;
                byte[] decoded = new byte[1 - doubled];
                int last = 0 - doubled;
                int written = -1;
                if (source == null) {
                    current += index;
                    written = -1;
                }
                while (true) {
                    index++;
                    written++;
                    decoded[written] = (byte) current;
                    if (written == last) {
                        return new String(decoded, 0);
                    }
                    current += source[index];
                }
            }
        });
        int step = flowStep10 + 119;
        flowCounter10 = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }


    private static final byte[] decodeTable11 = {};
    private static int keyOffset11;
    private static int counterA11;
    private static int counterB11;
    static int stateNext;
    static int stateIndex;
    private static char charKey11;
    private static long keyLong11;
    private static int intKeyB11;
    private static int pendingIndex;

    /**
     * Logs an info line, then asks the engine to roll back the changes described by map; the
     * adapter reports the result.
     */
    @Override
    public void rollback(Map<String, Object> map, final KNYCallback syncCallback) {
        int i2 = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        int decodeLength = KeyEvent.keyCodeFromString("") + 18;
        char[] encoded = {};
        int decodeOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23;
        int decodeKey = ExpandableListView.getPackedPositionChild(0L) + 105;
        Object[] decoded = new Object[1];
        // reverse is false, so the message is decoded without reversal.
        decodeMessage(decodeLength, encoded, decodeOffset, decodeKey, false, decoded);
        logger.logInfo(tag, ((String) decoded[0]).intern());
        // map goes to the engine unchanged.
        syncObject.rollback(map, new SyncCallback() {
            private static final byte[] decodeTable11 = {};
            private static final int cipherKey = 15;
            private static int callbackCounterA = 0;
            private static int callbackCounterB = 1;
            private static int stateIndex = 0;
            private static int stateNext = 1;
            // keyPartC, keyPartD and keyPartE are each XORed with one fixed constant and folded
            // into every char decodeChars produces.
            private static char keyPartC = '\u3b38';
            private static long keyPartD = -8969575562434364616L;
            private static int keyPartE = -1796648981;

            // The parameter syncObject is the engine's result and shadows the outer field of the
            // same name.
            @Override
            public void onSuccess(Object syncObject) {
                int nextState = 2 % 2;
                int nextIdx = stateIndex + 13;
                stateNext = nextIdx % 128;
                KNYCallback cb;
                // Counter parity only picks the arguments for the logged message; both branches
                // then forward the result.
                if (nextIdx % 2 == 0) {
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    String tag = TAG;
                    char[] keyBytes = {};
                    char[] cipherBytes = {};
                    char[] rawBytes = {};
                    char keyVal = (char) (22702 >> View.MeasureSpec.getSize(1));
                    int stateVal = 1540227189 / TextUtils.getTrimmedLength("");
                    Object[] decoded = new Object[1];
                    decodeChars(keyBytes, cipherBytes, rawBytes, keyVal, stateVal, decoded);
                    logger.logInfo(tag, ((String) decoded[0]).intern());
                    // With a callback, the result is forwarded and the method returns before the
                    // missing-callback code.
                    cb = syncCallback;
                    if (cb != null) {
                        cb.onSuccess(syncObject);
                        return;
                    }
                } else {
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    String tag = TAG;
                    char[] keyBytes = {};
                    char[] cipherBytes = {};
                    char[] rawBytes = {};
                    char keyVal = (char) (26864 - View.MeasureSpec.getSize(0));
                    int stateVal = TextUtils.getTrimmedLength("") + 1540227189;
                    Object[] decoded = new Object[1];
                    decodeChars(keyBytes, cipherBytes, rawBytes, keyVal, stateVal, decoded);
                    logger.logInfo(tag, ((String) decoded[0]).intern());
                    cb = syncCallback;
                    if (cb != null) {
                        cb.onSuccess(syncObject);
                        return;
                    }
                }
                // Reached only when syncCallback is null on either branch.
                String tag = TAG;
                char[] keyBytes = {};
                char[] cipherBytes = {};
                char[] rawBytes = {};
                char keyVal = (char) (View.resolveSize(0, 0) + 37037);
                int stateVal = ExpandableListView.getPackedPositionChild(0L) + 1;
                Object[] decoded = new Object[1];
                decodeChars(keyBytes, cipherBytes, rawBytes, keyVal, stateVal, decoded);
                CommonUtils.printMissingCallbackMsg(tag, ((String) decoded[0]).intern());
                int updatedNext = stateIndex + 115;
                stateNext = updatedNext % 128;
                int resultQueueState = updatedNext % 2;
            }

            // Logs at error level with the decoded prefix followed by err, then forwards err to
            // the caller or prints a missing-callback message.
            @Override
            public void onFailure(Object err) {
                int syncState = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = TAG;
                char[] keyBytes = {};
                char[] cipherBytes = {};
                char[] rawBytes = {};
                char keyVal = (char) (585 - TextUtils.indexOf("", "", 0, 0));
                int stateVal = (ViewConfiguration.getScrollBarSize() >> 8) - 1939444485;
                Object[] decoded = new Object[1];
                decodeChars(keyBytes, cipherBytes, rawBytes, keyVal, stateVal, decoded);
                String message = ((String) decoded[0]).intern();
                // String concatenation renders a null err as the text null.
                logger.logError(tag, message + err);
                // The callback is read once and null-checked before use.
                KNYCallback cb = syncCallback;
                if (cb != null) {
                    int nextState = stateNext + 105;
                    stateIndex = nextState % 128;
                    int progress = nextState % 2;
                    cb.onFailure(err);
                } else {
                    // Missing-callback path: decodes its own message and prints it under TAG.
                    String missingTag = TAG;
                    char[] missingKeyBytes = {};
                    char[] missingCipherBytes = {};
                    char[] missingRawBytes = {};
                    char missingKeyVal = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21422);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int missingStateVal = -503869510 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] missingDecoded = new Object[1];
                    decodeChars(missingKeyBytes, missingCipherBytes, missingRawBytes, missingKeyVal, missingStateVal,
                            missingDecoded);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingDecoded[0]).intern());
                    int nextState = stateNext + 81;
                    stateIndex = nextState % 128;
                    if (nextState % 2 != 0) {
                        int resultLabel = 5 % 2;
                    }
                }
            }

            // Decodes an obfuscated string and stores it in output[0]; the steps are run through
            // reflectively resolved methods.
            private static void decodeChars(char[] keyBytes, char[] cipherBytes, char[] rawBytes, char keyVal, int stateVal, Object[] output) {
                // Same structure as decodeXor: copies of the key and raw tables are tweaked, then
                // each cipher char is XORed with a seed slot updated by four reflective helpers
                // and with the three static key parts. Failures are unwrapped and rethrown per
                // step.
                int calcVal = 2 % 2;
                support.CipherState indexer = new support.CipherState();
                int rawLen = rawBytes.length;
                char[] rawData = new char[rawLen];
                int keyLen = keyBytes.length;
                char[] keyData = new char[keyLen];
                System.arraycopy(rawBytes, 0, rawData, 0, rawLen);
                System.arraycopy(keyBytes, 0, keyData, 0, keyLen);
                // Needs at least one raw entry (four for the % 4 read) and three key entries, or
                // these writes throw ArrayIndexOutOfBoundsException.
                rawData[0] ^= keyVal;
                keyData[2] += (char) stateVal;
                int outLen = cipherBytes.length;
                char[] decodedOut = new char[outLen];
                indexer.volumeEnd = 0;
                // One output char per cipher char; volumeEnd is both the loop index and the output
                // slot.
                while (indexer.volumeEnd < outLen) {
                    int updateIdx = callbackCounterB + 121;
                    callbackCounterA = updateIdx % 128;
                    int chkVal = updateIdx % 2;
                    try {
                        Object[] firstArgs = {indexer};
                        Object methodA = support.MethodCache.get(26177191);
                        if (methodA == null) {
                            methodA = support.MethodCache.load((char) (3569
                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    KeyEvent.keyCodeFromString("") + 1230, 24 - View.MeasureSpec.getMode(0),
                                    331786805, false, "", new Class[]{Object.class});
                        }
                        // Helper 26177191 returns the key-table index for this step.
                        int firstIdx = (Integer) ((Method) methodA).invoke(null, firstArgs);
                        Object[] secondArgs = {indexer};
                        Object methodB = support.MethodCache.get(-943171047);
                        if (methodB == null) {
                            char nameChar = (char) Color.green(0);
                            int nameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 2908;
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int nameLength = 11 - (quartSecDegrees > 0.0 ? 1
                                    : quartSecDegrees == 0.0 ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            methodB = support.MethodCache.load(nameChar, nameOffset, nameLength, -712925557, false,
                                    decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                        }
                        // Helper -943171047 returns the raw slot this step updates.
                        int secondIdx = (Integer) ((Method) methodB).invoke(null, secondArgs);
                        // A char times 32718 never exceeds 2144174130, so the product fits in an
                        // int.
                        int keyProduct = rawData[indexer.volumeEnd % 4] * 32718;
                        char rawChar = keyData[firstIdx];
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) rawChar;
                        mixArgs[1] = keyProduct;
                        mixArgs[0] = indexer;
                        Object methodC = support.MethodCache.get(-283586042);
                        if (methodC == null) {
                            methodC = support.MethodCache.load((char) ((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 62715), Drawable.resolveOpacity(0, 0) + 716,
                                    73 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) methodC).invoke(null, mixArgs);
                        // The chosen raw slot is scaled the same way before mixing.
                        int swapProduct = rawData[secondIdx] * 32718;
                        char swapRaw = keyData[firstIdx];
                        Object[] swapArgs = new Object[2];
                        swapArgs[1] = (int) swapRaw;
                        swapArgs[0] = swapProduct;
                        Object methodD = support.MethodCache.get(1975770237);
                        if (methodD == null) {
                            char nameChar = (char) Color.green(0);
                            int nameOffset = (ViewConfiguration.getTouchSlop() >> 8) + 2233;
                            int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            methodD = support.MethodCache.load(nameChar, nameOffset, nameLength, 1737103599, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class, int.class});
                        }
                        // Helper 1975770237 mixes the product with the key char and returns the
                        // new key char.
                        char swappedChar = (Character) ((Method) methodD).invoke(null, swapArgs);
                        // keyData takes the mixed char and rawData the state's volumeChannel; the
                        // output reads rawData[secondIdx] after that write, so the order matters.
                        keyData[secondIdx] = swappedChar;
                        rawData[secondIdx] = indexer.volumeChannel;
                        int decodeIdx = indexer.volumeEnd;
                        char subRaw = cipherBytes[indexer.volumeEnd];
                        // Output char = updated raw slot ^ cipher char ^ the three key parts, each
                        // XORed with the same constant; casts keep the low 16 bits.
                        decodedOut[decodeIdx] = (char) (int) (rawData[secondIdx] ^ subRaw ^ (keyPartD ^ 0x8385aa8c7f133b38L)
                                ^ (int) (keyPartE ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyPartC ^ 0x8385aa8c7f133b38L));
                        // volumeEnd moves by one per char here.
                        indexer.volumeEnd++;
                        int skip = callbackCounterB + 5;
                        callbackCounterA = skip % 128;
                        int peek = skip % 2;
                    } catch (Throwable failure) {
                        // Any step failure is unwrapped to its cause and rethrown.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(failure);
                    }
                }
                // The string is built from every output char once the loop finishes.
                String decodedStr = new String(decodedOut);
                int counterVal = callbackCounterB + 79;
                callbackCounterA = counterVal % 128;
                if (counterVal % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                output[0] = decodedStr;
            }

            // Throws the given throwable unchanged without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                // Generic rethrow: the erased cast lets any throwable leave unchanged.
                throw (T) throwable;
            }

            // Builds 1 - 2 * colOffset bytes from adjustValue * 4 + 65, subtracting each later
            // table byte; readIndex starts at rowIndex * 4 + 4 and is read before incrementing.
            // Both callers pass colOffset 0, so one byte is produced.
            private static String decodeString(int rowIndex, byte colOffset, int adjustValue) {
                byte[] table = decodeTable11;
                int lengthOffset = colOffset * 2;
                int readIndex = rowIndex * 4 + 4;
                int currentByte = adjustValue * 4 + 65;
                byte[] nameBytes = new byte[1 - lengthOffset];
                int arrayEndIdx = 0 - lengthOffset;
                int finalPos = -1;
                if (table == null) {
                    int tempIdx = readIndex;
                    tempIdx++;
                    finalPos = -1;
                    currentByte = -readIndex + currentByte;
                    readIndex = tempIdx;
                }
                while (true) {
                    finalPos++;
                    nameBytes[finalPos] = (byte) currentByte;
                    // Returns once the last slot is written; with one slot the table is never
                    // read.
                    if (finalPos == arrayEndIdx) {
                        return new String(nameBytes, 0);
                    }
                    byte nextByte = table[readIndex];
                    readIndex++;
                    currentByte = -nextByte + currentByte;
                }
            }
        });
        int nextIdx = stateIndex + 89;
        stateNext = nextIdx % 128;
        if (nextIdx % 2 != 0) {
            int divResult = 39 / 0;
        }
    }

    private static char charKey12;
    private static long keyLong12;
    private static int intKeyB12;
    private static final byte[] decodeTable12 = {};
    private static int keyOffset12;
    private static int counterA12;
    private static int counterB12;
     static int JalteZoSDKSecureFileStorageHelper12;
     static int bitmapToByteArray12;
    private static int deleteImagesFromInternalStoragedefault12;

    /**
     * Logs a trace line, then asks the engine to mark the records described by map for upload;
     * syncCallback is effectively final, so the adapter may capture it.
     */
    @Override
    public void markForUpload(Map<String, Object> map, KNYCallback syncCallback) {
        int unused = 2 % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] keyChars = {};
        char[] input = {};
        char[] seedChars = {};
        char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int shift = Color.blue(0) - 1223294707;
        Object[] result;
        Object[] resultHolder = result = new Object[1];
        // decodeMessage gets three char tables, a char seed and a shift, and fills result, the
        // same array as resultHolder.
        decodeMessage(keyChars, input, seedChars, seed, shift, result);
        sharedInstance.logTrace(tag, ((String) resultHolder[0]).intern());
        // map goes to the engine unchanged.
        syncObject.markForUpload(map, new SyncCallback() {
            private static final byte[] callbackTable = {};
            private static final int cipherKey;
            private static int callbackCounterA;
            private static int callbackCounterB;
            private static int deleteDirectoryFromInternalStoragedefault;
            private static int deleteImagesFromInternalStoragedefault12;
            private static long keyPartD;
            private static int keyPartE;
            private static char keyPartC;

            static {
                // Starting values; keyPartD, keyPartE and keyPartC are folded into every char
                // decodeChars produces.
                cipherKey = 58;
                callbackCounterA = 0;
                callbackCounterB = 1;
                deleteDirectoryFromInternalStoragedefault = 0;
                deleteImagesFromInternalStoragedefault12 = 1;
                keyPartD = -3672264014778585129L;
                keyPartE = 2131966776;
                keyPartC = '\u3b38';
            }

            // Decodes an obfuscated string and stores it in out[0].
            private static void decodeChars(char[] keyChars, char[] input, char[] seedChars, char seed, int shift, Object[] out) {
                // Same seed-and-table scheme as rollback's decoder: the copies are tweaked, and
                // four reflective helpers per char pick indices, update state and mix a new table
                // char before the output XOR.
                int unused = 2 % 2;
                setVolumeTo state = new setVolumeTo();
                int seedLength = seedChars.length;
                char[] seedCopy = new char[seedLength];
                int keyLength = keyChars.length;
                char[] keyCopy = new char[keyLength];
                System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                // Needs at least one seed (four for the % 4 read) and three key entries, or these
                // writes throw.
                seedCopy[0] ^= seed;
                keyCopy[2] += (char) shift;
                int inputLength = input.length;
                char[] output = new char[inputLength];
                state.volumeEnd = 0;
                // One output char per input char; volumeEnd moves by one per step.
                while (state.volumeEnd < inputLength) {
                    int counter = callbackCounterB + 9;
                    callbackCounterA = counter % 128;
                    int parity = counter % 2;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        Object method = internal.onItemLoaded.bitmapToByteArray(26177191);
                        if (method == null) {
                            method = internal.onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 3569), 1230 - (ViewConfiguration.getTapTimeout() >> 16),
                                    23 - android.os.Process.getGidForName(""), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // Helper 26177191 returns the key index for this step.
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        Object method = internal.onItemLoaded.bitmapToByteArray(-943171047);
                        if (method == null) {
                            char methodKey = (char) TextUtils.getOffsetAfter("", 0);
                            int methodId = 2908 - TextUtils.getOffsetBefore("", 0);
                            int methodLength = Drawable.resolveOpacity(0, 0) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = internal.onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodId, methodLength, -712925557, false,
                                    decodeKey(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                        }
                        // Helper -943171047 returns the seed slot to update.
                        seedIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    // Seed slots cycle by volumeEnd % 4, so step 6 uses slot 2.
                    int mixed = seedCopy[state.volumeEnd % 4] * 32718;
                    char keyChar = keyCopy[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = internal.onItemLoaded.bitmapToByteArray(-283586042);
                        if (method == null) {
                            method = internal.onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.argb(0, 0, 0, 0)
                                    + 62715), Color.argb(0, 0, 0, 0) + 716,
                                    72 - (byte) KeyEvent.getModifierMetaStateMask(), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    // The chosen seed slot is scaled before mixing with the key char.
                    int mixedSeed = seedCopy[seedIndex] * 32718;
                    char nextKeyChar = keyCopy[keyIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextKeyChar;
                        args[0] = mixedSeed;
                        Object method = internal.onItemLoaded.bitmapToByteArray(1975770237);
                        if (method == null) {
                            char methodKey = (char) (TextUtils.indexOf("", '0') + 1);
                            int methodId = 2233 - (KeyEvent.getMaxKeyCode() >> 16);
                            int methodLength = Color.red(0) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = internal.onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodId, methodLength, 1737103599, false,
                                    decodeKey(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    // The mixed char goes back into the key table and the state's volumeChannel
                    // into the seed slot; the output reads that seed slot next.
                    keyCopy[seedIndex] = charValue;
                    seedCopy[seedIndex] = state.volumeChannel;
                    int position = state.volumeEnd;
                    char inputChar = input[state.volumeEnd];
                    // Output char = seed slot ^ input char ^ the three key parts, each XORed with
                    // the same constant.
                    output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (keyPartD ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyPartE ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyPartC ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                }
                String decoded = new String(output);
                int counter = callbackCounterA + 31;
                callbackCounterB = counter % 128;
                int parity = counter % 2;
                // The decoded string is published after the counter step.
                out[0] = decoded;
            }

            // Rethrows a checked throwable without wrapping it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                // Generic rethrow: the erased cast lets any throwable leave without a throws
                // clause.
                throw (T) throwable;
            }

            // Logs completion and forwards successResponse to the caller, or prints a
            // missing-callback message.
            @Override
            public void onSuccess(Object successResponse) {
                int unused = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = KNYObj.TAG;
                char[] keyChars = {};
                char[] input = {};
                char[] seedChars = {};
                char seed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int shift = -665521642 - View.resolveSize(0, 0);
                Object[] result;
                Object[] resultHolder = result = new Object[1];
                decodeChars(keyChars, input, seedChars, seed, shift, result);
                logger.logInfo(tag, ((String) resultHolder[0]).intern());
                KNYCallback callback = syncCallback;
                // Counter parity selects one of two branches, each passing successResponse to
                // onSuccess.
                if (callback != null) {
                    int counter = deleteDirectoryFromInternalStoragedefault + 71;
                    deleteImagesFromInternalStoragedefault12 = counter % 128;
                    if (counter % 2 == 0) {
                        callback.onSuccess(successResponse);
                        int trap = 93 / 0;
                    } else {
                        callback.onSuccess(successResponse);
                    }
                } else {
                    // Missing-callback path: decodes its own message and prints it under TAG.
                    String missingTag = KNYObj.TAG;
                    char[] missingKeyChars = {};
                    char[] missingInput = {};
                    char[] missingSeedChars = {};
                    char missingSeed = (char) ((android.os.Process.myTid() >> 22) + 4258);
                    float minVolume = AudioTrack.getMinVolume();
                    int missingShift = 465393796 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] missingResult;
                    Object[] missingHolder = missingResult = new Object[1];
                    decodeChars(missingKeyChars, missingInput, missingSeedChars, missingSeed, missingShift, missingResult);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingHolder[0]).intern());
                }
                int counter = deleteImagesFromInternalStoragedefault12 + 111;
                deleteDirectoryFromInternalStoragedefault = counter % 128;
                if (counter % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            // Logs the failure at info level with the decoded prefix and failureResponse, then
            // forwards it or prints a missing-callback message.
            @Override
            public void onFailure(Object failureResponse) {
                int unused = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = KNYObj.TAG;
                char[] keyChars = {};
                char[] input = {};
                char[] seedChars = {};
                char seed = (char) TextUtils.getTrimmedLength("");
                int shift = -946997519 + android.os.Process.getGidForName("");
                Object[] result;
                Object[] resultHolder = result = new Object[1];
                decodeChars(keyChars, input, seedChars, seed, shift, result);
                String prefix = ((String) resultHolder[0]).intern();
                // StringBuilder.append(Object) uses String.valueOf, so a null response is written
                // as null.
                logger.logInfo(tag, new StringBuilder(prefix).append(failureResponse).toString());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int counter = deleteDirectoryFromInternalStoragedefault + 89;
                    deleteImagesFromInternalStoragedefault12 = counter % 128;
                    if (counter % 2 == 0) {
                        callback.onFailure(failureResponse);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    callback.onFailure(failureResponse);
                } else {
                    String missingTag = KNYObj.TAG;
                    char[] missingKeyChars = {};
                    char[] missingInput = {};
                    char[] missingSeedChars = {};
                    char missingSeed = (char) TextUtils.getOffsetBefore("", 0);
                    int missingShift = 1027488473 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] missingResult = new Object[1];
                    decodeChars(missingKeyChars, missingInput, missingSeedChars, missingSeed, missingShift, missingResult);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingResult[0]).intern());
                    int counter = deleteImagesFromInternalStoragedefault12 + 91;
                    deleteDirectoryFromInternalStoragedefault = counter % 128;
                    int parity = counter % 2;
                }
            }

            // Builds 1 - 3 * start bytes from base * 4 + 65, subtracting each later table byte;
            // index starts at 3 - 3 * offset and is pre-incremented. Callers pass start 0, so one
            // byte is written.
            private static String decodeKey(short start, short offset, int base) {
                int value = base * 4 + 65;
                int index = 3 - offset * 3;
                byte[] table = callbackTable;
                int scaled = start * 3;
                byte[] buffer = new byte[1 - scaled];
                int last = 0 - scaled;
                int position;
                if (table == null) {
                    position = 0;
                    value = -index + last;
                } else {
                    position = 0;
                }
                while (true) {
                    index++;
                    buffer[position] = (byte) value;
                    if (position == last) {
                        return new String(buffer, 0);
                    }
                    position++;
                    value = -table[index] + value;
                }
            }
        });
        int counter = bitmapToByteArray12 + 25;
        JalteZoSDKSecureFileStorageHelper12 = counter % 128;
        if (counter % 2 != 0) {
            int trap = 64 / 0;
        }
    }

    private static int byteIndex;
    static int bitmapIndex;
    private static int deleteIndex;
    static int stateIndex13;
    private static int counterA13;
    private static int counterB13;

    /**
     * Logs a trace line, then asks the engine for the keys of records whose upload was deferred;
     * the engine call takes only the callback.
     */
    @Override
    public void getUploadDeferredRecordKeys(KNYCallback syncCallback) {
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        char seedChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int seed = -612793384 - Long.signum(ExpandableListView.getPackedPositionForGroup(0));
        Object[] decoded = new Object[1];
        // decodeString gets three empty char tables, a char seed and an int, and fills decoded[0].
        decodeString(new char[0], new char[0], new char[0], seedChar, seed, decoded);
        sharedInstance.logTrace(tag, ((String) decoded[0]).intern());
        // The adapter logs the outcome and forwards it to syncCallback.
        this.syncObject.getUploadDeferredRecordKeys(new SyncCallback() {
            private static int callbackCounterA;
            private static int callbackCounterB = 1;
            private static int stateIndex13;
            // Used in both parity paths of decodeChars: once in a modulo divisor, once in an XOR
            // mix.
            private static long keyLong = 4179435267490620330L;
            private static int byteIndex = 1;

            // Decodes the given characters into container[0]; failures from the reflective calls are rethrown
            // as their cause when one is present.
            private static void decodeChars(char[] chars, int cursorPos, Object[] container) {
                // Two passes like create's decoder: each char becomes a long through helper
                // -1473744609 with decoderState, whose endPos is preset from the cursorPos
                // argument, and the longs are then narrowed to chars. Counter parity picks between
                // reducing the long with % and XORing it with the key mix.
                DecoderState decoderState = new DecoderState();
                decoderState.endPos = cursorPos;
                int length = chars.length;
                long[] resultLongs = new long[length];
                decoderState.cursorPos = 0;
                try {
                    while (decoderState.cursorPos < chars.length) {
                        int i = callbackCounterB + 103;
                        callbackCounterA = i % 128;
                        int index = decoderState.cursorPos;
                        char current = chars[decoderState.cursorPos];
                        if (i % 2 != 0) {
                            Object transform = MethodCache.lookup(-1473744609);
                            if (transform == null) {
                                transform = MethodCache.resolve((char) (View.resolveSize(0, 0) + 17871),
                                        1108 - Color.blue(0),
                                        20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1168001651,
                                        false, "", new Class[]{int.class, Object.class, Object.class});
                            }
                            long value = (Long) ((Method) transform).invoke(null,
                                    new Object[]{(int) current, decoderState, decoderState});
                            // Java % keeps the sign of the dividend, so a negative long leaves a
                            // negative remainder before narrowing.
                            resultLongs[index] = value % (keyLong - 9075827793401343881L);
                            Object advance = MethodCache.lookup(1140222391);
                            if (advance == null) {
                                advance = MethodCache.resolve(
                                        (char) (3568 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))),
                                        1230 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        24 - ExpandableListView.getPackedPositionGroup(0L), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, decoderState, decoderState);
                        } else {
                            Object transform = MethodCache.lookup(-1473744609);
                            if (transform == null) {
                                transform = MethodCache.resolve(
                                        (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 17870),
                                        1109 - Long.signum(SystemClock.uptimeMillis()),
                                        21 - Long.signum(SystemClock.uptimeMillis()), -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            long value = (Long) ((Method) transform).invoke(null,
                                    new Object[]{(int) current, decoderState, decoderState});
                            // XOR variant of the same step; the key mix is the same in each pass.
                            resultLongs[index] = value ^ (keyLong ^ 0x7df3d14ad44def89L);
                            Object advance = MethodCache.lookup(1140222391);
                            if (advance == null) {
                                advance = MethodCache.resolve(
                                        (char) (3569 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        Long.signum(SystemClock.elapsedRealtime()) + 1229,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, decoderState, decoderState);
                        }
                    }
                    // Second pass narrows each long to a char, keeping its low 16 bits.
                    char[] outCharArray = new char[length];
                    decoderState.cursorPos = 0;
                    int j = callbackCounterA + 67;
                    callbackCounterB = j % 128;
                    while (decoderState.cursorPos < chars.length) {
                        outCharArray[decoderState.cursorPos] = (char) resultLongs[decoderState.cursorPos];
                        Object advance = MethodCache.lookup(1140222391);
                        if (advance == null) {
                            advance = MethodCache.resolve(
                                    (char) (3569 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    View.resolveSize(0, 0) + 1230,
                                    25 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), 1371516197, false,
                                    "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, decoderState, decoderState);
                        int k = callbackCounterB + 3;
                        callbackCounterA = k % 128;
                    }
                    // Published only after both passes finish.
                    container[0] = new String(outCharArray);
                } catch (Throwable throwable) {
                    // Reflective failures are unwrapped to their cause and rethrown through
                    // sneakyThrow.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        sneakyThrow(cause);
                    }
                    sneakyThrow(throwable);
                }
            }

            // Rethrows any throwable without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
                // Generic rethrow: T is inferred as RuntimeException and the cast is erased, so
                // the throwable leaves unchanged.
                throw (T) throwable;
            }

            // Logs completion, then forwards response or prints a missing-callback message and
            // returns early.
            @Override
            public void onSuccess(Object response) {
                int i = stateIndex13 + 1;
                byteIndex = i % 128;
                SyncLogger syncLoggerSharedInstance = SyncLogger.getSharedInstance();
                String logTag = KNYObj.getLogTag();
                Object[] objArr = new Object[1];
                // Counter parity selects between two seeds for the logged message.
                if (i % 2 == 0) {
                    decodeChars(new char[0], Color.blue(0) + 6954, objArr);
                } else {
                    decodeChars(new char[0], 15511 - Color.blue(0), objArr);
                }
                syncLoggerSharedInstance.logInfo(logTag, ((String) objArr[0]).intern());
                // With no callback the missing message is printed and the method returns before
                // any forwarding.
                if (syncCallback == null) {
                    String missingTag = KNYObj.getLogTag();
                    Object[] objArr2 = new Object[1];
                    decodeChars(new char[0], Color.alpha(0) + 36293, objArr2);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) objArr2[0]).intern());
                    return;
                }
                // Counter parity selects one of two branches, each passing response to onSuccess.
                int i2 = stateIndex13 + 59;
                byteIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    syncCallback.onSuccess(response);
                    Object obj = null;
                    obj.hashCode();
                    return;
                }
                syncCallback.onSuccess(response);
                int i3 = stateIndex13 + 47;
                byteIndex = i3 % 128;
            }

            // Logs the failure with response appended, then forwards it or prints a
            // missing-callback message.
            @Override
            public void onFailure(Object response) {
                SyncLogger syncLoggerSharedInstance = SyncLogger.getSharedInstance();
                String logTag = KNYObj.getLogTag();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] objArr = new Object[1];
                decodeChars(new char[0], 47190 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        objArr);
                // String concatenation joins the decoded prefix and response; a null response
                // shows as null.
                syncLoggerSharedInstance.logInfo(logTag, ((String) objArr[0]).intern() + response);
                // With a callback the method returns right after forwarding.
                if (syncCallback != null) {
                    int i2 = stateIndex13 + 7;
                    byteIndex = i2 % 128;
                    syncCallback.onFailure(response);
                    return;
                }
                // Missing-callback path: decodes its own message and prints it.
                String missingTag = KNYObj.getLogTag();
                Object[] objArr2 = new Object[1];
                decodeChars(new char[0], 22877 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), objArr2);
                CommonUtils.printMissingCallbackMsg(missingTag, ((String) objArr2[0]).intern());
                int i3 = byteIndex + 93;
                stateIndex13 = i3 % 128;
            }
        });
        int i2 = bitmapIndex + 95;
        stateIndex13 = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 86 / 0;
        }
    }


    private static final byte[] NAME_BYTES14 = {};
    private static int NAME_SEED;
    private static int decodeState;
    private static int decodeCounter14;
    static int controlCounter;
    static int controlState;
    private static int auxiliaryState;

    /**
     * Logs an info line, then asks the engine to cancel sync; only the callback is passed to the
     * engine, and the adapter reports the outcome.
     */
    @Override
    public void cancelSync(Map<String, Object> options, KNYCallback syncCallback) {
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        char[] cancelSync = {};
        char[] cancelSync1 = {};
        char[] cancelSync2 = {};
        char cancelSyncKey = (char) (6647 - (byte) KeyEvent.getModifierMetaStateMask());
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() is 0.0f, so length2 is 0.
        int length2 = minVolume > 0 ? 1 : (minVolume == 0) ? 0 : -1;

        Object[] out2 = new Object[1];

        decryptWithKeys(cancelSync,cancelSync1,cancelSync2,cancelSyncKey,length2,out2);
        // The result is read with toString() rather than a cast, then interned.
        sharedInstance.logInfo(TAG, out2[0].toString().intern());

        // The engine receives only the callback adapter.
        syncObject.cancelSync(new SyncCallback() {
            private static final byte[] NAME_BYTES14 = {};
            private static final int NAME_SEED;
            private static int decodeState;
            private static int decodeCounter14;
            private static int callbackCounter;
            private static int callbackState;
            private static char[] cipherAlphabet;
            private static char cipherKey;

            static {
                // cipherAlphabet holds the grid characters; cipherKey, once mapped by the same
                // helper, gives the grid width.
                NAME_SEED = 231;
                decodeState = 0;
                decodeCounter14 = 1;
                callbackCounter = 0;
                callbackState = 1;
                cipherAlphabet = new char[]{};
                cipherKey = '\u3d40';
            }

            // Decodes an obfuscated string of the given length into out[0].
            private static void decodeWithShift(int length, byte shift, char[] input, Object[] out) {
                // Digraph decoder over a character grid: alphabet entries and cipherKey are first
                // mapped through helper 84408676, the mapped key becoming the grid width. Chars
                // are then handled in pairs by the rules below, an odd last char has shift
                // subtracted alone, and every result char is finally XORed with a fixed mask.
                support.CipherState state = new support.CipherState();
                char[] alphabet = cipherAlphabet;
                Throwable failure;
                decode: {
                    // The alphabet mapping runs only when the table exists; the mapped copy
                    // replaces it for the lookups below.
                    if (alphabet != null) {
                        int roll = decodeCounter14 + 109;
                        decodeState = roll % 128;
                        int count;
                        char[] mapped;
                        int index;
                        if (roll % 2 != 0) {
                            count = alphabet.length;
                            mapped = new char[count];
                            index = 1;
                        } else {
                            count = alphabet.length;
                            mapped = new char[count];
                            index = 0;
                        }
                        // One helper call per alphabet entry, in order.
                        while (index < count) {
                            char source = alphabet[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) source};
                                Object method = support.ReflectionCache.cachedMethod(84408676);
                                if (method == null) {
                                    char tag = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 64330);
                                    int offset = (android.os.Process.myTid() >> 22) + 3447;
                                    int size = KeyEvent.normalizeMetaState(0) + 26;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = support.ReflectionCache.resolveMethod(tag, offset, size, 391003638,
                                            false, methodName(first, second, (byte) second), new Class[]{int.class});
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mapped[index] = mappedChar;
                            index++;
                            int step = decodeCounter14 + 75;
                            decodeState = step % 128;
                        }
                        alphabet = mapped;
                    }
                    char keyChar = cipherKey;
                    char gridWidth;
                    try {
                        Object[] args = {(int) keyChar};
                        Object method = support.ReflectionCache.cachedMethod(84408676);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char tag = (char) (64330
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            int offset = TextUtils.indexOf("", '0') + 3448;
                            int size = 26 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = support.ReflectionCache.resolveMethod(tag, offset, size, 391003638, false,
                                    methodName(first, second, (byte) second), new Class[]{int.class});
                        }
                        // gridWidth must be non-zero, since the column steps below take a
                        // remainder by it.
                        gridWidth = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // One result char per input char, including any odd tail.
                    char[] result = new char[length];
                    int pairLength;
                    // Odd length: the last char is decoded alone by subtracting shift, and only
                    // the first length - 1 chars are paired; for length 7 pairs cover 0..5 and
                    // slot 6 is done here.
                    if (length % 2 != 0) {
                        int roll = decodeState + 69;
                        decodeCounter14 = roll % 128;
                        pairLength = length - 1;
                        result[pairLength] = (char) (input[pairLength] - shift);
                    } else {
                        pairLength = length;
                    }
                    // Pairs exist only when at least two chars remain.
                    if (pairLength > 1) {
                        int roll = decodeState + 29;
                        decodeCounter14 = roll % 128;
                        state.position = 0;
                        // Each pass handles the pair at position and position + 1.
                        while (state.position < pairLength) {
                            state.first = input[state.position];
                            state.second = input[state.position + 1];
                            // Equal chars in a pair skip the grid lookup and are shifted directly.
                            if (state.first == state.second) {
                                int branch = decodeState + 17;
                                decodeCounter14 = branch % 128;
                                if (branch % 2 == 0) {
                                    result[state.position] = (char) (state.first * shift);
                                    result[state.position >>> 1] = (char) (state.second >>> shift);
                                } else {
                                    // Both chars of an equal pair lose shift.
                                    result[state.position] = (char) (state.first - shift);
                                    result[state.position + 1] = (char) (state.second - shift);
                                }
                            } else {
                                int located;
                                try {
                                    Object[] args = {state, state, (int) gridWidth, state, state, (int) gridWidth,
                                            state, state, (int) gridWidth, state, state, (int) gridWidth, state};
                                    Object method = support.ReflectionCache.cachedMethod(-695835334);
                                    if (method == null) {
                                        char tag = (char) Color.blue(0);
                                        int offset = 2745 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int size = KeyEvent.normalizeMetaState(0) + 67;
                                        byte first = (byte) 0;
                                        byte second = (byte) (first + 1);
                                        method = support.ReflectionCache.resolveMethod(tag, offset, size, -993025624,
                                                false, methodName(first, second, (byte) (second - 1)),
                                                new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                                    }
                                    // Helper -695835334 takes state and gridWidth in a fixed
                                    // 13-argument pattern and returns a column value; when it
                                    // equals state.secondColumn the same-column rule applies.
                                    located = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                if (located == state.secondColumn) {
                                    int firstIndex;
                                    try {
                                        Object[] args = {state, state, (int) gridWidth, (int) gridWidth, state,
                                                state, (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                        Object method = support.ReflectionCache.cachedMethod(1183072190);
                                        if (method == null) {
                                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                            method = support.ReflectionCache.resolveMethod((char) (packedPosition
                                                    < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                                    TextUtils.indexOf("", '0') + 643, 74 - View.resolveSize(0, 0),
                                                    1422785324, false, "",
                                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                        }
                                        // Same column: helper 1183072190 returns the first
                                        // alphabet index, and the second is computed from row and
                                        // column on the next line.
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decode;
                                    }
                                    // Grid position to alphabet index: row 2, column 3 in a
                                    // width-5 grid is 2 * 5 + 3 = 13.
                                    int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                    result[state.position] = alphabet[firstIndex];
                                    result[state.position + 1] = alphabet[secondIndex];
                                } else if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                    state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                    int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                    int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                    result[state.position] = alphabet[firstIndex];
                                    result[state.position + 1] = alphabet[secondIndex];
                                } else {
                                    int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                    int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                    result[state.position] = alphabet[firstIndex];
                                    result[state.position + 1] = alphabet[secondIndex];
                                }
                            }
                            // Pairs advance by two.
                            state.position += 2;
                            int step = decodeState + 81;
                            decodeCounter14 = step % 128;
                        }
                    }
                    // The mask is applied to every char, the odd tail included, after the pair
                    // step.
                    for (int index = 0; index < length; index++) {
                        int step = decodeCounter14 + 13;
                        decodeState = step % 128;
                        result[index] ^= 0x359a;
                    }
                    // The grid-decoded, masked chars form the message.
                    out[0] = new String(result);
                    return;
                }
                // Failures carried out of the decode block are unwrapped to their cause and
                // rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            // Rethrows the given throwable unchanged, without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                // Generic rethrow: the erased cast lets any throwable leave without a throws
                // clause.
                throw (T) throwable;
            }

            // Logs completion and forwards response to the caller, or prints a missing-callback
            // message.
            @Override
            public void onSuccess(Object response) {
                int roll = callbackCounter + 109;
                callbackState = roll % 128;
                SyncLogger logger = SyncLogger.getSharedInstance();
                char[] onSuccess = {};

                Object[] out = new Object[1];

                // The first argument is the message length and the second the shift, narrowed to
                // byte.
                decodeWithShift(MotionEvent.axisFromString("") + 39, (byte) (TextUtils.indexOf("", "", 0, 0) + 119), onSuccess, out);
                logger.logInfo(KNYObj.getTag(), out[0].toString().intern());
                if(syncCallback!=null) {
                    // Counter parity selects one of two branches, each passing response to
                    // onSuccess.
                    int branch = callbackState + 87;
                    callbackCounter = branch % 128;
                    if (branch % 2 != 0) {
                        syncCallback.onSuccess(response);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    syncCallback.onSuccess(response);
                } else {
                    // Missing-callback path: decodes its own message and prints it under the tag.
                    char[] missingCallback = {};

                    Object[] missingOut = new Object[1];

                    decodeWithShift((ViewConfiguration.getTouchSlop() >> 8) + 91, (byte) (48 - KeyEvent.keyCodeFromString("")), missingCallback, missingOut);
                    CommonUtils.printMissingCallbackMsg(KNYObj.getTag(), missingOut[0].toString().intern());
                    int step = callbackState + 117;
                    callbackCounter = step % 128;
                }
            }
            // Logs the failure with error appended, then forwards error or prints a
            // missing-callback message.
            @Override
            public void onFailure(Object error) {
                SyncLogger logger = SyncLogger.getSharedInstance();
                char[] onFailure = {};

                Object[] out2 = new Object[1];

                decodeWithShift((android.os.Process.getThreadPriority(0) + 20 >> 6) + 33, (byte) (KeyEvent.keyCodeFromString("") + 15), onFailure, out2);
                // Concatenation joins the decoded prefix and error; a null error shows as null.
                logger.logInfo(KNYObj.getTag(), out2[0].toString().intern()+ error);
                if(syncCallback!=null)
                    syncCallback.onFailure(error);
                else {
                    char[] missingCallback = {};

                    Object[] missingOut = new Object[1];

                    decodeWithShift(88 - TextUtils.getTrimmedLength(""), (byte) (TextUtils.getOffsetBefore("", 0) + 90), missingCallback, missingOut);
                    CommonUtils.printMissingCallbackMsg(KNYObj.getTag(), missingOut[0].toString().intern());
                    int step = callbackState + 107;
                    callbackCounter = step % 128;
                }
                int roll = callbackCounter + 23;
                callbackState = roll % 128;
                if (roll % 2 == 0) {
                    // Deliberately throws ArithmeticException on this branch.
                    int trap = 94 / 0;
                }
            }

            // Builds a reflective method name from NAME_BYTES.
            private static String methodName(int first, int second, int third) {
                // Builds 2 * third + 1 bytes from second + 115, subtracting each later table byte;
                // position starts at 4 - 2 * first. Both callers pass third 0, so one byte is
                // produced.
                int last = third * 2;
                byte[] table = NAME_BYTES14;
                int value = second + 115;
                int position = 4 - first * 2;
                byte[] bytes = new byte[last + 1];
                int index;
                if (table == null) {
                    int next = position;
                    next++;
                    index = 0;
                    value = -position + value;
                    position = next;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        return new String(bytes, 0);
                    }
                    byte delta = table[position];
                    index++;
                    position++;
                    value = -delta + value;
                }
            }
        });
        int branch = controlCounter + 91;
        controlState = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
    }



    private static int seedValue;
    private static char charKey15;
    private static long keyLong15;
    private static int intKeyB15;
    private static final byte[] decodeTable15 = {};
    private static int decodeSeed15;
    private static int decodeRemainder;
    private static int decodeCounter15;
    static int branchRemainder;
    static int branchCounter;
    private static int auxBranchRemainder;
    private static int auxBranchCounter;

    /**
     * Logs a trace line, then passes this instance, downloadParams and downloadCallback to a
     * KNYObj$13 object given to getClaimsToken; this method itself makes no engine call.
     */
    @Override
    public void getBinary(Map<String, Object> downloadParams, KNYBinaryDownloadCallback downloadCallback) {
        int zero = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        int key = View.resolveSize(0, 0) + 21;
        char[] encoded = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so start is 26.
        int start = 26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int count = 102 - TextUtils.getTrimmedLength("");
        Object[] out;
        Object[] decoded = out = new Object[1];
        // reverse is false, so the trace message is decoded without reversal.
        decodeShifted(key, encoded, start, count, false, out);
        logger.logTrace(tag, ((String) decoded[0]).intern());
        KonySyncAuthUtil.getClaimsToken(new KNYObj$13(this, downloadParams, downloadCallback));
        int counter = branchCounter + 73;
        branchRemainder = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Logs an info line, then asks the engine to clear data for map through clearData; the adapter
     * logs failures at error level.
     */
    @Override
    public void clearOfflineData(Map<String, Object> map, KNYCallback syncCallback) {
        int zero = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] table = {};
        char[] input = {};
        char[] seed = {};
        char key = (char) (11927 - KeyEvent.getDeadChar(0, 0));
        int salt = -1595485498 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] out;
        Object[] decoded = out = new Object[1];
        decodeWithKey(table, input, seed, key, salt, out);
        logger.logInfo(tag, ((String) decoded[0]).intern());
        // map goes to the engine unchanged.
        this.syncObject.clearData(map, new SyncCallback() {
            private static final byte[] callbackDecodeTable = {};
            private static final int callbackDecodeSeed;
            private static int callbackDecodeRemainder;
            private static int callbackDecodeCounter;
            private static int callbackBranchRemainder;
            private static int callbackBranchCounter;
            private static long callbackKeyLong;
            private static int callbackIntKey;
            private static char callbackCharKey;

            static {
                // Starting values; callbackKeyLong, callbackIntKey and callbackCharKey are folded
                // into every char decodeMessage produces.
                callbackDecodeSeed = 185;
                callbackDecodeRemainder = 0;
                callbackDecodeCounter = 1;
                callbackBranchRemainder = 0;
                callbackBranchCounter = 1;
                callbackKeyLong = -3985678805132498751L;
                callbackIntKey = 2131966776;
                callbackCharKey = '\u3b38';
            }

            // Decodes an obfuscated string; its helper methods are resolved through reflection.
            private static void decodeMessage(char[] table, char[] input, char[] seed, char key, int salt, Object[] out) {
                // Same seed-and-table scheme as decodeXor: the copies are tweaked, four reflective
                // helpers per char pick indices, update state and mix a new table char, and the
                // output char is an XOR of the seed slot, the input and the three key parts.
                int zero = 2 % 2;
                VolumeState state = new VolumeState();
                int seedLength = seed.length;
                char[] seedCopy = new char[seedLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(seed, 0, seedCopy, 0, seedLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                // Needs at least one seed (four for the % 4 read) and three table entries, or
                // these writes throw ArrayIndexOutOfBoundsException.
                seedCopy[0] ^= key;
                tableCopy[2] += (char) salt;
                int inputLength = input.length;
                char[] output = new char[inputLength];
                state.index = 0;
                // Each pass ends with state.index++ and continue, or breaks out of the step block
                // carrying a Throwable.
                while (state.index < inputLength) {
                    int counter = callbackDecodeCounter + 41;
                    callbackDecodeRemainder = counter % 128;
                    int parity = counter % 2;
                    Throwable failure;
                    step: {
                        int tableIndex;
                        int seedIndex;
                        try {
                            Object[] tableArgs = {state};
                            Object tableMethod = support.MethodCache.lookup(26177191);
                            if (tableMethod == null) {
                                char loadKey = (char) ((android.os.Process.myPid() >> 22) + 3569);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                tableMethod = support.MethodCache.load(loadKey,
                                        1230 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        MotionEvent.axisFromString("") + 25, 331786805, false, "",
                                        new Class[]{Object.class});
                            }
                            // Helper 26177191 returns the table index for this step.
                            tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                            Object[] seedArgs = {state};
                            Object seedMethod = support.MethodCache.lookup(-943171047);
                            if (seedMethod == null) {
                                char loadKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                int loadOffset = 2908 - Color.red(0);
                                int loadLength = 11 - (KeyEvent.getMaxKeyCode() >> 16);
                                byte nameKey = (byte) 0;
                                byte nameStart = (byte) nameKey;
                                seedMethod = support.MethodCache.load(loadKey, loadOffset, loadLength, -712925557, false,
                                        callbackDecodeName(nameKey, nameStart, (byte) nameStart), new Class[]{Object.class});
                            }
                            // Helper -943171047 returns the seed slot this step updates.
                            seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // Seed slots cycle by index % 4; the product of a char and 32718 always
                        // fits in an int.
                        int scrambled = seedCopy[state.index % 4] * 32718;
                        char tableChar = tableCopy[tableIndex];
                        try {
                            Object[] stepArgs = new Object[3];
                            stepArgs[2] = (int) tableChar;
                            stepArgs[1] = scrambled;
                            stepArgs[0] = state;
                            Object stepMethod = support.MethodCache.lookup(-283586042);
                            if (stepMethod == null) {
                                stepMethod = support.MethodCache.load((char) (TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 62716), 716 - TextUtils.getOffsetAfter("", 0),
                                        73 - View.MeasureSpec.makeMeasureSpec(0, 0), -45017452, false, "",
                                        new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // The chosen seed slot is scaled before mixing with the table char.
                        int scrambledSeed = seedCopy[seedIndex] * 32718;
                        char nextTableChar = tableCopy[tableIndex];
                        char mixedChar;
                        try {
                            Object[] mixArgs = new Object[2];
                            mixArgs[1] = (int) nextTableChar;
                            mixArgs[0] = scrambledSeed;
                            Object mixMethod = support.MethodCache.lookup(1975770237);
                            if (mixMethod == null) {
                                char loadKey = (char) (android.os.Process.myPid() >> 22);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int loadOffset = 2233 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int loadLength = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                byte nameKey = (byte) 0;
                                byte nameStart = (byte) nameKey;
                                mixMethod = support.MethodCache.load(loadKey, loadOffset, loadLength, 1737103599, false,
                                        callbackDecodeName(nameKey, nameStart, (byte) (nameStart + 1)), new Class[]{int.class, int.class});
                            }
                            mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // The mixed char returns to the table and state.value to the seed slot;
                        // the output below reads that updated slot.
                        tableCopy[seedIndex] = mixedChar;
                        seedCopy[seedIndex] = state.value;
                        int position = state.index;
                        char inputChar = input[state.index];
                        // Output char = seed slot ^ input char ^ the three key parts, each XORed
                        // with the same constant.
                        output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (callbackKeyLong ^ 0x8385aa8c7f133b38L)
                                ^ (int) (callbackIntKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (callbackCharKey ^ 0x8385aa8c7f133b38L));
                        state.index++;
                        continue;
                    }
                    // Reached only after a failed step; the reflective wrapper is removed before
                    // rethrowing.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }
                // The decoded text is built only after every char succeeded.
                String decodedText = new String(output);
                int counter = callbackDecodeCounter + 103;
                callbackDecodeRemainder = counter % 128;
                int parity = counter % 2;
                out[0] = decodedText;
            }

            // Logs completion and forwards objectResult to the caller, or prints a
            // missing-callback message.
            @Override
            public void onSuccess(Object objectResult) {
                int zero = 2 % 2;
                int counter = callbackBranchCounter + 23;
                callbackBranchRemainder = counter % 128;
                int parity = counter % 2;
                SyncLogger callbackLogger = SyncLogger.getSharedInstance();
                String callbackTag = TAG;
                char[] table = {};
                char[] input = {};
                char[] seed = {};
                char key = (char) (54280 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                int salt = TextUtils.lastIndexOf("", '0', 0, 0) + 1709665772;
                Object[] out;
                Object[] decoded = out = new Object[1];
                decodeMessage(table, input, seed, key, salt, out);
                callbackLogger.logInfo(callbackTag, ((String) decoded[0]).intern());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    callback.onSuccess(objectResult);
                } else {
                    // Missing-callback path: decodes its own message and prints it under TAG.
                    String missingTag = TAG;
                    char[] missingTable = {};
                    char[] missingInput = {};
                    char[] missingSeed = {};
                    char missingKey = (char) (22580 - ExpandableListView.getPackedPositionChild(0L));
                    int missingSalt = (android.os.Process.myPid() >> 22) - 1083536525;
                    Object[] missingOut;
                    Object[] missingDecoded = missingOut = new Object[1];
                    decodeMessage(missingTable, missingInput, missingSeed, missingKey, missingSalt, missingOut);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingDecoded[0]).intern());
                }
                int nextCounter = callbackBranchRemainder + 27;
                callbackBranchCounter = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }

            // Logs the failure at error level with objectResult appended, then forwards it or
            // prints a missing-callback message.
            @Override
            public void onFailure(Object objectResult) {
                int zero = 2 % 2;
                SyncLogger callbackLogger = SyncLogger.getSharedInstance();
                String callbackTag = TAG;
                char[] table = {};
                char[] input = {};
                char[] seed = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                int salt = -1463555149 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] out;
                Object[] decoded = out = new Object[1];
                decodeMessage(table, input, seed, key, salt, out);
                String prefix = ((String) decoded[0]).intern();
                // Concatenation renders a null objectResult as null.
                callbackLogger.logError(callbackTag, prefix + objectResult);
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    // Counter parity selects one of two branches, each passing objectResult to
                    // onFailure.
                    int counter = callbackBranchRemainder + 63;
                    callbackBranchCounter = counter % 128;
                    if (counter % 2 == 0) {
                        callback.onFailure(objectResult);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    callback.onFailure(objectResult);
                } else {
                    // Missing-callback path: the last decoder argument comes from a dead-key
                    // lookup.
                    String missingTag = TAG;
                    char[] missingTable = {};
                    char[] missingInput = {};
                    char[] missingSeed = {};
                    char missingKey = (char) (37812 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    int deadChar = KeyEvent.getDeadChar(0, 0);
                    Object[] missingOut = new Object[1];
                    decodeMessage(missingTable, missingInput, missingSeed, missingKey, deadChar, missingOut);
                    CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingOut[0]).intern());
                }
            }

            // Builds 1 - 4 * lengthMultiplier bytes from offsetConstant * 4 + 65, adding each
            // later table delta; sourceOffset starts at 3 - 2 * xorConstant and is
            // pre-incremented. Callers pass lengthMultiplier 0, so one byte results.
            private static String callbackDecodeName(byte xorConstant, short lengthMultiplier, short offsetConstant) {
                int destinationLength = 1 - lengthMultiplier * 4;
                int stringCode = offsetConstant * 4 + 65;
                byte[] table = callbackDecodeTable;
                int sourceOffset = 3 - xorConstant * 2;
                byte[] bytes = new byte[destinationLength];
                int destinationOffset;
                if (table == null) {
                    destinationOffset = 0;
                    stringCode = sourceOffset + destinationLength;
                } else {
                    destinationOffset = 0;
                }
                while (true) {
                    sourceOffset++;
                    int stringOffset = destinationOffset + 1;
                    bytes[destinationOffset] = (byte) stringCode;
                    if (stringOffset == destinationLength) {
                        return new String(bytes, 0);
                    }
                    byte delta = table[sourceOffset];
                    destinationOffset = stringOffset;
                    stringCode += delta;
                }
            }
        });
        int counter = branchRemainder + 121;
        branchCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Sets four static key fields; the static initializer calls it before decoding the tag, so
     * they hold these values from then on.
     */
    static void initKeyParts() {
        keyLong15 = -8969575562434364616L;
        intKeyB15 = 2131966776;
        charKey15 = '\u6982';
        seedValue = 2032332466;
    }

    /**
     * Builds 1 - 4 * lengthMultiplier bytes from offsetPosConstant + 65, subtracting each later
     * table byte; lengthMultiplier 0 gives one byte, and a positive value makes the size negative
     * and throws NegativeArraySizeException.
     */
    private static String decodeString(final int xorConstantA, final int lengthMultiplier, final int offsetPosConstant) {
        int destinationLength = 1 - lengthMultiplier * 4;
        int sourceOffset = 3 - xorConstantA * 2;
        int stringCode = offsetPosConstant + 65;
        byte[] table = decodeTable15;
        byte[] bytes = new byte[destinationLength];
        int destinationOffset;
        if (table == null) {
            stringCode += -destinationLength;
            destinationOffset = 0;
        } else {
            destinationOffset = 0;
        }
        while (true) {
            sourceOffset++;
            int stringOffset = destinationOffset + 1;
            bytes[destinationOffset] = (byte) stringCode;
            // Returns as soon as the last slot is written, before any further table read.
            if (stringOffset == destinationLength) {
                return new String(bytes, 0);
            }
            stringCode += -table[sourceOffset];
            destinationOffset = stringOffset;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic rethrow: T is inferred at each call site and the cast is erased, so the original
        // throwable propagates with no throws clause.
        throw (T) thrown;
    }

    // The log tag, for the nested and companion classes.
    static String access$000() {
        // Returns the same interned TAG as getLogTag, logTag and getTag; the adapters use these
        // four interchangeably.
        return TAG;
    }

    /**
     * Same value as access$000, used by the startStart, claims and deferred-keys adapters.
     */
    static String getLogTag() {
        return TAG;
    }

    /**
     * Same value again, used by the pending-records and create adapters.
     */
    static String logTag() {
        return TAG;
    }

    /**
     * Same value again, used by the cancelSync adapter.
     */
    static String getTag() {
        return TAG;
    }

    // The object's sync engine object, for the nested and companion classes.
    static SDKObjectSync access$100(KNYObj knyObj) {
        // Returns the field itself, so callers act on this instance's engine.
        return knyObj.syncObject;
    }

    /**
     * Same engine reference, used by the claims callback to start sync.
     */
    static SDKObjectSync getSyncObject(KNYObj knyObj) {
        return knyObj.syncObject;
    }

    // This class's hidden strings and member names come from decoding tables that are empty in this build
    // (the hidden strings' payload is not there): like the runtime's resolve, each decoder says so by throwing.
    private static void decryptWithKeys(char[] table, char[] keys, char[] mask, char key, int length, Object[] out) {
        // Used by the static initializer, updateByPK and cancelSync; the exception is unchecked,
        // so it propagates to whichever caller asked for the string before out[0] is set.
        throw new IllegalStateException("hidden strings: no payload for KNYObj");
    }

    private static void decodeWithKey(char[] table, char[] keys, char[] mask, char key, int length, Object[] out) {
        // Used by clearOfflineData for its info line.
        throw new IllegalStateException("hidden strings: no payload for KNYObj");
    }

    private static void decodeMessage(char[] table, char[] keys, char[] mask, char key, int length, Object[] out) {
        // Used by markForUpload for its trace line.
        throw new IllegalStateException("hidden strings: no payload for KNYObj");
    }

    private static void decodeMessage(int key, char[] encoded, int start, int count, boolean reverse, Object[] out) {
        // Used by delete and rollback for their log lines.
        throw new IllegalStateException("hidden strings: no payload for KNYObj");
    }

    private static void decodeShifted(int key, char[] encoded, int start, int count, boolean reverse, Object[] out) {
        // Used by getBinary for its trace line.
        throw new IllegalStateException("hidden strings: no payload for KNYObj");
    }

    private static void decryptChars(int key, char[] encoded, int start, int count, boolean reverse, Object[] out) {
        // Used by the constructor, getPendingRecordsForUpload, create and deleteByPK.
        throw new IllegalStateException("hidden strings: no payload for KNYObj");
    }

    private static void decryptTail(int key, char[] encoded, int start, int count, boolean reverse, Object[] out) {
        // Used by update for its trace line.
        throw new IllegalStateException("hidden strings: no payload for KNYObj");
    }

    private static void decodeString(int key, char[] encoded, int start, int count, boolean reverse, Object[] out) {
        // Used by startSync for its two entry lines.
        throw new IllegalStateException("hidden strings: no payload for KNYObj");
    }

    private static void decodeString(char[] table, char[] keys, char[] mask, char key, int length, Object[] out) {
        // Used by get and getUploadDeferredRecordKeys for their trace lines.
        throw new IllegalStateException("hidden strings: no payload for KNYObj");
    }

    private static String decodeName(byte count, byte start, byte base) {
        // Supplies reflective member names on cache misses in decodeRotated and decodeXor.
        throw new IllegalStateException("hidden strings: no payload for KNYObj");
    }
}
