package com.wellato.binarydatamanager.manager;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.ITaskListener;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import com.wellato.binarydatamanager.task.DownloadTask;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import decoder.BlockCursor;
import decoder.CharCursor;
import decoder.MethodCache;

public class BinaryDataManager implements ITaskListener {

    // Byte table and counters used by the string decoding helpers
    private static final byte[] stringTable = {};
    private static final int stringTableSeed;
    private static int opCounterA;
    private static int opCounterB;
    static int dispatchState;
    static int nextDispatch;

    /**
     * Creates or reuses a download task on a background thread and reports the result to the handler
     * @param dbname Name of the database
     * @param tableName Name of the table
     * @param binaryColumnName - Column name where data must be updated
     * @param pkTable - HashMap of pk and pkValue combinations
     * @param downloadConfig HashMap of download configuration items
     * @param handler Handler notified with the task id or the error response
     */
    public void createTask(
            final String dbname,
            final String tableName,
            final String binaryColumnName,
            final HashMap<String, String> pkTable,
            final HashMap<String, Object> downloadConfig,
            final BinaryDataHandler handler
            ) {
        int guard = 2 % 2;
        new Thread(new Runnable() {

            private static final byte[] decodeTable = {};
            private static final int decodeRounds = 14;
            private static int sequenceState = 0;
            private static int sequenceNext = 1;
            private static int runStateA = 0;
            private static int runStateB = 1;
            private static char keyChar1 = (char) 62203;
            private static char keyChar2 = (char) 27304;
            private static char keyChar3 = (char) 3769;
            private static char keyChar4 = (char) 34549;
            private static int keySeed = 2032332492;

            /**
             * This method is used to decrypt the encrypted chars
             * @param keysValues encrypted chars, processed in pairs
             * @param resultString length of the decoded string
             * @param objects receives the decoded string at index 0
             */
            private static void decryptChars(char[] keysValues, int resultString, Object[] objects) {
                int guard = 2 % 2;
                BlockCursor decrypt = new BlockCursor();
                char[] firstValue = new char[keysValues.length];
                decrypt.queueEnd = 0;
                char[] secondValue = new char[2];

                while (decrypt.queueEnd < keysValues.length) {
                    secondValue[0] = keysValues[decrypt.queueEnd];
                    secondValue[1] = keysValues[decrypt.queueEnd + 1];

                    int next = sequenceNext + 39;
                    sequenceState = next % 128;
                    int guard2 = next % 2;

                    int i = 58224;
                    int i2 = 0;

                    while (i2 < 16) {
                        char num = secondValue[1];
                        char num2 = secondValue[0];
                        int num3 = num2 + i ^ (num2 << 4) + (char) (int) (keyChar3 ^ 0xf7d1d4bd49eb7faL);
                        int num4 = num2 >>> 5;
                        char roundKey = keyChar4;
                        char decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = num4;
                            args[1] = num3;
                            args[0] = (int) num;
                            Object method = MethodCache.getCachedMethod(516892051);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char value = (char) (29672
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                int resId = -16775130 - Color.rgb(0, 0, 0);
                                int flags = 17 - (android.os.Process.myTid() >> 22);
                                byte seed = (byte) 0;
                                byte step = (byte) seed;
                                method = MethodCache.resolveMethod(value, resId, flags, 210166017,
                                        false, decodeBytesToString(seed, step, (byte) (step - 1)),
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(throwable);
                        }
                        secondValue[1] = decoded;

                        char first = secondValue[0];
                        int mixed = decoded + i ^ (decoded << 4) + (char) (int) (keyChar1 ^ 0xf7d1d4bd49eb7faL);
                        int shifted = decoded >>> 5;
                        char roundKey2 = keyChar2;
                        char decoded2;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey2;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) first;
                            Object method = MethodCache.getCachedMethod(516892051);
                            if (method == null) {
                                char value = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 29672);
                                int resId = 2086 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int flags = 18
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                byte seed = (byte) 0;
                                byte step = (byte) seed;
                                method = MethodCache.resolveMethod(value, resId, flags,
                                        210166017, false, decodeBytesToString(seed, step, (byte) (step - 1)),
                                        new Class[]{int.class, int.class, int.class, int.class});
                            }
                            decoded2 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(throwable);
                        }
                        secondValue[0] = decoded2;
                        i -= 40503;
                        i2++;
                        int next2 = sequenceState + 103;
                        sequenceNext = next2 % 128;
                        int guard3 = next2 % 2;
                    }

                    firstValue[decrypt.queueEnd] = secondValue[0];
                    firstValue[decrypt.queueEnd + 1] = secondValue[1];
                    try {
                        Object[] args = {decrypt, decrypt};
                        Object method = MethodCache.getCachedMethod(-848670703);
                        if (method == null) {
                            char value = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int resId = 1202 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = MethodCache.resolveMethod(value, resId,
                                    17
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    -551316349, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(throwable);
                    }
                }

                objects[0] = new String(firstValue, 0, resultString);
            }

            /**
             * This method is used to decode chars with an offset, an optional rotation and an optional reversal
             * @param shiftCount - number of positions to rotate, if positive
             * @param keysValues - encrypted chars
             * @param resultString - length of the decoded string
             * @param keyValue - offset added to each char
             * @param isShiftRequired - whether the result is reversed
             * @param obj - receives the decoded string at index 0
             */
            private static void decryptStringTransform(int shiftCount, char[] keysValues,
                                                       int resultString, int keyValue, boolean isShiftRequired,
                                                       Object[] obj) {

                int guard = 2 % 2;
                CharCursor stringTransform = new CharCursor();
                char[] firstValue = new char[resultString];
                stringTransform.startTime = 0;

                while (stringTransform.startTime < resultString) {
                    stringTransform.repeatCount = keysValues[stringTransform.startTime];
                    firstValue[stringTransform.startTime] = (char) (keyValue + stringTransform.repeatCount);
                    int index = stringTransform.startTime;
                    char current = firstValue[index];
                    int seed = keySeed;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) current;
                        Object method = MethodCache.getCachedMethod(1491260413);
                        if (method == null) {
                            char value = (char) (3569 - View.MeasureSpec.getMode(0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodCache.resolveMethod(value,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1229, Color.red(0) + 24,
                                    1252726639, false, "", new Class[]{int.class, int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        else {
                            throw rethrow(throwable);
                        }
                    }
                    firstValue[index] = decoded;

                    try {
                        Object[] args = {stringTransform, stringTransform};
                        Object method = MethodCache.getCachedMethod(716388514);
                        if (method == null) {
                            char value = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 55686);
                            int resId = 2350 - Color.argb(0, 0, 0, 0);
                            int flags = 45 - Color.green(0);
                            byte start = (byte) 0;
                            byte length = (byte) (start + 1);
                            method = MethodCache.resolveMethod(value, resId, flags, 955972656, false,
                                    decodeBytesToString(start, length, (byte) -length), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        else {
                            throw rethrow(throwable);
                        }
                    }

                }

                if (shiftCount > 0) {
                    int next = sequenceNext + 27;
                    sequenceState = next % 128;
                    int guard2 = next % 2;

                    stringTransform.repeatMode = shiftCount;
                    char[] temp = new char[resultString];
                    System.arraycopy(firstValue, 0, temp, 0, resultString);
                    System.arraycopy(temp, 0, firstValue, resultString - stringTransform.repeatMode, stringTransform.repeatMode);
                    System.arraycopy(temp, stringTransform.repeatMode, firstValue, 0, resultString - stringTransform.repeatMode);

                    int next2 = sequenceState + 25;
                    sequenceNext = next2 % 128;
                    if (next2 % 2 == 0) {
                        int i = 4 / 3;
                    }

                }

                if (isShiftRequired) {
                    char[] temp = new char[resultString];
                    stringTransform.startTime = 0;

                    while (stringTransform.startTime < resultString) {
                        temp[stringTransform.startTime] = firstValue[resultString - stringTransform.startTime - 1];

                        try {
                            Object[] args = {stringTransform, stringTransform};
                            Object method = MethodCache.getCachedMethod(716388514);
                            if (method == null) {
                                char value = (char) (55686 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int resId = 2350 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int flags = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45;
                                byte start = (byte) 0;
                                byte length = (byte) (start + 1);
                                method = MethodCache.resolveMethod(value, resId, flags, 955972656, false,
                                        decodeBytesToString(start, length, (byte) -length), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            else {
                                throw rethrow(throwable);
                            }
                        }
                    }

                    int next = sequenceNext + 9;
                    sequenceState = next % 128;
                    int guard2 = next % 2;

                    firstValue = temp;
                }

                obj[0] = new String(firstValue);

            }

            @Override
            public void run() {
                int guard = 2 % 2;
                int next = runStateB + 27;
                runStateA = next % 128;
                int guard2 = next % 2;

                try {
                    // Check if a download task already exists. If yes use it. Else create a new one and add it to the global download tasks map
                    String taskId = DownloadTaskUtil.checkAndCreateDownloadTask(BinaryDataManager.this.mApplicationContext, dbname, tableName, binaryColumnName, pkTable);

                    if (taskId == null) {
                        Object[] formatArgs = new Object[2];
                        char[] prefixChars = {};
                        int prefixLength = 55 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] prefixOut = new Object[1];
                        decryptChars(prefixChars, prefixLength, prefixOut);
                        formatArgs[0] = ((String) prefixOut[0]).intern();
                        formatArgs[1] = pkTable;
                        char[] formatChars = {};
                        int formatLength = 7 - TextUtils.getOffsetAfter("", 0);
                        Object[] formatOut = new Object[1];
                        decryptChars(formatChars, formatLength, formatOut);
                        String message = String.format(((String) formatOut[0]).intern(), formatArgs);
                        float length = PointF.length(0.0F, 0.0F);
                        int suffixShift = 10 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        char[] suffixChars = {};
                        int suffixLength = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int suffixKey = 190 - (android.os.Process.myPid() >> 22);
                        Object[] suffixOut = new Object[1];
                        decryptStringTransform(suffixShift, suffixChars, suffixLength, suffixKey, false, suffixOut);
                        String suffix = ((String) suffixOut[0]).intern();
                        String fullMessage = message.concat(new StringBuilder(suffix).append(tableName).toString());
                        throw new BinaryDataException(5004, fullMessage, null);
                    }

                    DownloadTask downloadTaskInstance;

                    // Reuse the queued task if there is one
                    if (BinaryDataManager.this.mTasksQueue.containsKey(taskId)) {
                        char[] foundChars = {};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int foundLength = 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        Object[] foundOut = new Object[1];
                        decryptChars(foundChars, foundLength, foundOut);
                        String s2 = ((String) foundOut[0]).intern();
                        StringBuilder builder = new StringBuilder(s2).append(taskId);
                        int reuseShift = 12 - TextUtils.indexOf("", '0', 0, 0);
                        char[] reuseChars = {};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int reuseLength = 17 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int reuseKey = 212 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] reuseOut = new Object[1];
                        decryptStringTransform(reuseShift, reuseChars, reuseLength, reuseKey, true, reuseOut);
                        BinaryLogger.logDebug(builder.append(((String) reuseOut[0]).intern()).toString());

                        downloadTaskInstance = (DownloadTask) BinaryDataManager.this.mTasksQueue.get(taskId);

                        if (downloadTaskInstance.getState() == TaskState.Started) {
                            char[] stateChars = {};
                            int stateLength = 44 - MotionEvent.axisFromString("");
                            Object[] stateOut = new Object[1];
                            decryptChars(stateChars, stateLength, stateOut);
                            String s3 = ((String) stateOut[0]).intern();
                            StringBuilder stateBuilder = new StringBuilder(s3).append(downloadTaskInstance.getState());
                            int stateShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
                            char[] idChars = {};
                            int idLength = 24 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int idKey = 206 - (ViewConfiguration.getTapTimeout() >> 16);
                            Object[] idOut = new Object[1];
                            decryptStringTransform(stateShift, idChars, idLength, idKey, false, idOut);
                            BinaryLogger.logDebug(stateBuilder.append(((String) idOut[0]).intern()).append(taskId).toString());

                            int runningShift = TextUtils.lastIndexOf("", '0', 0, 0) + 22;
                            char[] runningChars = {};
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int runningLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 33;
                            int runningKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 212;
                            Object[] runningOut = new Object[1];
                            decryptStringTransform(runningShift, runningChars, runningLength, runningKey, true, runningOut);
                            String message2 = ((String) runningOut[0]).intern();

                            // The task is already running; report it as an error.
                            throw new BinaryDataException(5006, message2, taskId);
                        }
                    } else {
                        int newShift = 34 - View.combineMeasuredStates(0, 0);
                        char[] newChars = {};
                        int newLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34;
                        int newKey = 215 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        Object[] newOut = new Object[1];
                        decryptStringTransform(newShift, newChars, newLength, newKey, true, newOut);
                        String s5 = ((String) newOut[0]).intern();
                        BinaryLogger.logDebug(new StringBuilder(s5).append(taskId).toString());

                        // This will create a new download task instance.
                        downloadTaskInstance = new DownloadTask(taskId);
                    }

                    BinaryDataManager.this.createServiceConfigsForTask(downloadConfig, dbname, tableName, binaryColumnName, pkTable, taskId);

                    // Map the input paramers with downloadtask object.
                    // At this point we will also pass the context
                    Map<String, Object> downloadTaskInputContext = downloadTaskInstance.getInputContext();
                    downloadTaskInputContext.putAll(downloadConfig);
                    char[] contextKeyChars = {};
                    int contextKeyLength = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] contextKeyOut = new Object[1];
                    decryptChars(contextKeyChars, contextKeyLength, contextKeyOut);
                    downloadTaskInputContext.put(((String) contextKeyOut[0]).intern(), BinaryDataManager.this.mApplicationContext);

                    BinaryDataManager.this.mTasksQueue.put(taskId, downloadTaskInstance);

                    // Report the created task to the handler.
                    BinaryDataManager.this.notifyBinaryDataDownloadProgress(handler, taskId, true, null);

                } catch (BinaryDataException e) {
                    HashMap<String, Object> exceptionResponse = createExceptionResponse(e);
                    BinaryDataManager.this.notifyBinaryDataDownloadProgress(handler, null, false, exceptionResponse);
                }
                int next2 = runStateA + 39;
                runStateB = next2 % 128;
                int guard3 = next2 % 2;
            }

            /**
             * Builds a string from the bytes of the decode table
             */
            private static String decodeBytesToString(short n, byte k, int off) {
                byte[] table = decodeTable;
                int length = n * 4 + 1;
                int idx = off + 4;
                int count = 111 - k * 5;
                byte[] value = new byte[length];
                int index;
                if (table == null) {
                    count = length + -idx;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    idx++;
                    int nextIndex = index + 1;
                    value[index] = (byte) count;

                    if (nextIndex == length) {
                        return new String(value, 0);
                    }

                    count += -table[idx];
                    index = nextIndex;
                }
            }

            // Rethrows any throwable unchanged, checked ones included
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

        }).start();

        int next = nextDispatch + 123;
        dispatchState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
