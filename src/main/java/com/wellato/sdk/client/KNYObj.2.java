package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.callback.KNYProgressCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import java.lang.reflect.Method;
import java.util.Map;
import decoder.DecodeState;
import decoder.MethodCache;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.ApplicationSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncProgressCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class KNYObj implements IKonyObjectSync {
    private static int charKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeStep;
    // Control-flow counters; their values only steer the opaque branches below
    static int flowState;
    static int flowSeed;
    private static int flowIndex;
    private static int flowStep;
    static final String TAG;

    @Override
    public void startSync(final Map<String, Object> context, final KNYCallback syncCallback,
            final KNYProgressCallback konySyncProgressCallback) {
        int unusedParity = 2 % 2;
        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
        int infoLength = (KeyEvent.getMaxKeyCode() >> 16) + 18;
        char[] infoChars = {};
        int infoBase = 25 - Color.blue(0);
        int infoKey = (ViewConfiguration.getTapTimeout() >> 16) + 99;
        Object[] infoResult = new Object[1];
        decodeString(infoLength, infoChars, infoBase, infoKey, true, infoResult);
        sharedInstance.logInfo(((String) infoResult[0]).intern());
        SyncLogger syncLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        int traceLength = TextUtils.lastIndexOf("", '0') + 19;
        char[] traceChars = {};
        int traceBase = 25 - (android.os.Process.myPid() >> 22);
        int traceKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 99;
        Object[] traceResult = new Object[1];
        decodeString(traceLength, traceChars, traceBase, traceKey, true, traceResult);
        syncLogger.logTrace(tag, ((String) traceResult[0]).intern());
        KonySyncAuthUtil.getClaimsToken(new ClaimsCallback() {
            private static final byte[] claimsNameBytes = {};
            private static final int claimsNameSeed;
            private static int claimsDecodeCounter;
            private static int claimsDecodeStep;
            private static int claimsFlowIndex;
            private static int claimsFlowStep;
            private static int claimsCharKey;

            static {
                claimsNameSeed = 167;
                claimsDecodeCounter = 0;
                claimsDecodeStep = 1;
                claimsFlowIndex = 0;
                claimsFlowStep = 1;
                claimsCharKey = 2032332335;
            }

            @Override
            public void onSuccess(String claimsToken) {
                int unusedParity = 2 % 2;
                try {
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    String logTag = KNYObj.getLogTag();
                    char[] startChars = {};
                    int startBase = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 250;
                    int startLength = TextUtils.indexOf("", '0', 0, 0) + 28;
                    int startRotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10;
                    Object[] startResult = new Object[1];
                    decodeClaimsString(true, startChars, startBase, startLength, startRotation, startResult);
                    logger.logInfo(logTag, ((String) startResult[0]).intern());
                    ApplicationSync.setReportingParams(String.valueOf(KonyUtil.addOfflineObjectMetricParams()));
                    KNYObj.getSyncObject(KNYObj.this).startSync(context, new SyncCallback() {
                        private static final byte[] syncNameBytes = {};
                        private static final int syncNameSeed;
                        private static int syncDecodeCounter;
                        private static int syncDecodeStep;
                        private static int syncFlowIndex;
                        private static int syncFlowSeed;
                        private static int syncCharKey;

                        static {
                            syncNameSeed = 229;
                            syncDecodeCounter = 0;
                            syncDecodeStep = 1;
                            syncFlowIndex = 0;
                            syncFlowSeed = 1;
                            syncCharKey = 2032332426;
                        }

                        @Override
                        public void onSuccess(Object data) {
                            int unusedParity = 2 % 2;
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
                            decodeSyncString(false, doneChars, doneBase, doneLength, doneRotation, doneResult);
                            logger.logInfo(logTag, ((String) doneResult[0]).intern());
                            if (syncCallback != null) {
                                int branch = syncFlowSeed + 45;
                                syncFlowIndex = branch % 128;
                                if (branch % 2 != 0) {
                                    syncCallback.onSuccess(data);
                                    int crash = 19 / 0;
                                } else {
                                    syncCallback.onSuccess(data);
                                }
                            } else {
                                String missingTag = KNYObj.getLogTag();
                                char[] missingChars = {};
                                int missingBase = 156 - KeyEvent.normalizeMetaState(0);
                                int missingLength = 78 - TextUtils.getTrimmedLength("");
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int missingRotation = 42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                Object[] missingResult = new Object[1];
                                decodeSyncString(true, missingChars, missingBase, missingLength, missingRotation, missingResult);
                                CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingResult[0]).intern());
                            }
                        }

                        @Override
                        public void onFailure(Object error) {
                            int unusedParity = 2 % 2;
                            int flowNext = syncFlowSeed + 35;
                            syncFlowIndex = flowNext % 128;
                            int flowParity = flowNext % 2;
                            if (syncCallback != null) {
                                int branch = syncFlowIndex + 57;
                                syncFlowSeed = branch % 128;
                                if (branch % 2 == 0) {
                                    syncCallback.onFailure(error);
                                    int crash = 67 / 0;
                                } else {
                                    syncCallback.onFailure(error);
                                }
                            } else {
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
                                        int counterNext = syncDecodeStep + 29;
                                        syncDecodeCounter = counterNext % 128;
                                        int counterParity = counterNext % 2;
                                        char[] reversed = new char[length];
                                        state.index = 0;
                                        while (state.index < length) {
                                            int branch = syncDecodeStep + 97;
                                            syncDecodeCounter = branch % 128;
                                            if (branch % 2 != 0) {
                                                reversed[state.index] = decoded[length % state.index];
                                                try {
                                                    Object[] stateArgs = {state, state};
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
                                        decoded = reversed;
                                    }
                                    result[0] = new String(decoded);
                                    return;
                                }
                                state.current = source[state.index];
                                decoded[state.index] = (char) (base + state.current);
                                int position = state.index;
                                char plain = decoded[position];
                                int key = syncCharKey;
                                char charValue;
                                try {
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
                                    charValue = (Character) ((Method) transform).invoke(null, charArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                decoded[position] = charValue;
                                try {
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
                                    continue;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                }
                                break;
                            }
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw rethrowUnchecked(cause);
                            }
                            throw rethrowUnchecked(failure);
                        }

                        // Builds a method name from the byte table
                        private static String syncMethodName(byte start, short value, byte count) {
                            int current = value * 2 + 106;
                            int scaledCount = count * 3;
                            byte[] table = syncNameBytes;
                            int position = 4 - start * 2;
                            byte[] out = new byte[1 - scaledCount];
                            int last = 0 - scaledCount;
                            int index = -1;
                            if (table == null) {
                                current += position++;
                            }
                            while (true) {
                                index++;
                                out[index] = (byte) current;
                                if (index == last) {
                                    return new String(out, 0);
                                }
                                byte delta = table[position];
                                position++;
                                current += delta;
                            }
                        }
                    }, new SyncProgressCallback() {
                        @Override
                        public void onProgress(Object progress) {
                            if (konySyncProgressCallback != null) {
                                konySyncProgressCallback.onProgress(progress);
                            }
                        }
                    });
                } catch (Exception e) {
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    String logTag = KNYObj.getLogTag();
                    char[] errorChars = {};
                    int errorBase = 245 - Color.blue(0);
                    int errorLength = 16 - TextUtils.indexOf("", '0', 0, 0);
                    int errorRotation = 13 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] errorResult = new Object[1];
                    decodeClaimsString(false, errorChars, errorBase, errorLength, errorRotation, errorResult);
                    String prefix = ((String) errorResult[0]).intern();
                    logger.logError(logTag, new StringBuilder(prefix).append(e.getMessage()).toString());
                    onFailure(new KonyException(e.getMessage()));
                    return;
                }
                int flowNext = claimsFlowIndex + 67;
                claimsFlowStep = flowNext % 128;
                int flowParity = flowNext % 2;
            }

            // Decodes an obfuscated string into result[0]; failures of the reflective helpers are rethrown
            private static void decodeClaimsString(boolean reverse, char[] source, int base, int length, int rotation,
                    Object[] result) {
                int unusedParity = 2 % 2;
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
                                reversed[state.index] = decoded[length - state.index - 1];
                                try {
                                    Object[] stateArgs = {state, state};
                                    Object advance = MethodCache.lookup(716388514);
                                    if (advance == null) {
                                        char resolveChar = (char) (TextUtils.indexOf("", '0', 0) + 55687);
                                        int resolveStart = Color.alpha(0) + 2350;
                                        int resolveEnd = 45 - Drawable.resolveOpacity(0, 0);
                                        byte argFirst = (byte) 0;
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
                        String text = new String(decoded);
                        int counterEnd = claimsDecodeStep + 75;
                        claimsDecodeCounter = counterEnd % 128;
                        int endParity = counterEnd % 2;
                        result[0] = text;
                        return;
                    }
                    state.current = source[state.index];
                    decoded[state.index] = (char) (base + state.current);
                    int position = state.index;
                    char plain = decoded[position];
                    int key = claimsCharKey;
                    char charValue;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = key;
                        charArgs[0] = (int) plain;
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
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrowUnchecked(cause);
                }
                throw rethrowUnchecked(failure);
            }

            // Rethrows any throwable unchanged without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
                throw (T) throwable;
            }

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
                decodeClaimsString(true, errorChars, errorBase, errorLength, errorRotation, errorResult);
                String prefix = ((String) errorResult[0]).intern();
                logger.logError(logTag, new StringBuilder(prefix).append(error.getMessage()).toString());
                KNYCallback callback = syncCallback;
                if (callback != null) {
                    int branch = claimsFlowStep + 123;
                    claimsFlowIndex = branch % 128;
                    if (branch % 2 != 0) {
                        callback.onFailure(error);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    callback.onFailure(error);
                } else {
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
                int flowNext = claimsFlowIndex + 5;
                claimsFlowStep = flowNext % 128;
                int flowParity = flowNext % 2;
            }

            // Builds a method name from the byte table
            private static String claimsMethodName(byte start, byte offset, short count) {
                int last = count * 3;
                byte[] table = claimsNameBytes;
                int current = start * 2 + 106;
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
                    out[index] = (byte) current;
                    if (index == last) {
                        return new String(out, 0);
                    }
                    current = table[position] + current;
                }
            }
        });
        int flowNext = flowSeed + 51;
        flowState = flowNext % 128;
        if (flowNext % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
