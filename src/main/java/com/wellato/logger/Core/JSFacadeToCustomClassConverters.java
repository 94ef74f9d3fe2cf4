package com.wellato.logger.Core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.LogUtils.CustomClassTypeConvertor;
import com.wellato.logger.LogUtils.LoggerUtils;
import com.wellato.logger.UserHelperClasses.FilePersistorConfig;
import com.wellato.logger.UserHelperClasses.IPersistor;
import com.wellato.logger.UserHelperClasses.LoggerConfig;
import com.wellato.logger.UserHelperClasses.NetworkPersistorConfig;
import com.wellato.logger.UserHelperClasses.SetLoggerConfig;

import java.lang.reflect.Method;
import java.util.Hashtable;

import decoder.CharDecodeState;
import decoder.LongDecodeState;
import decoder.MethodCache;

public class JSFacadeToCustomClassConverters {

    public static LoggerConfig getLoggerConfig(Hashtable<Object, Object> loggerConfigDictionary) {
        int ignored = 2 % 2;
        LoggerConfig loggerConfig = new LoggerConfig();
        if (loggerConfigDictionary == null) {
            int counter = toggleB + 51;
            toggleA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return loggerConfig;
        }
        new SetLoggerConfig().setLoggerConfigFromDictionary(loggerConfigDictionary, loggerConfig);
        int counter = toggleA + 19;
        toggleB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 76 / 0;
        }
        return loggerConfig;
    }

    public static IPersistor getPersistorConfig(Hashtable<Object, Object> persistorConfigDictionary) {
        int ignored = 2 % 2;
        if (persistorConfigDictionary == null) {
            int counter = toggleA + 9;
            toggleB = counter % 128;
            int parity = counter % 2;
            return null;
        }
        byte[] persistorTypeKeyFlags = {0, 1, 1, 1};
        int[] persistorTypeKeyParams = {};
        Object[] persistorTypeKey = new Object[1];
        decodeStringFromCharsMap(persistorTypeKeyFlags, false, persistorTypeKeyParams, persistorTypeKey);

        boolean doesContainsKey = persistorConfigDictionary.containsKey(((String) persistorTypeKey[0]).intern());

        if (!doesContainsKey) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = 46 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 53;
            Object[] missingTypeMessage = new Object[1];
            buildDecodedString(length, key, offset, missingTypeMessage);
            LoggerUtils.log(((String) missingTypeMessage[0]).intern());
            return null;
        }

        byte[] persistorTypeFlags = {0, 1, 1, 1};
        int[] persistorTypeParams = {};
        Object[] persistorType = new Object[1];
        decodeStringFromCharsMap(persistorTypeFlags, false, persistorTypeParams, persistorType);
        Object persistorTypeObj = persistorConfigDictionary.get(((String) persistorType[0]).intern());

        int persistorTypeInteger = CustomClassTypeConvertor.getInteger(persistorTypeObj);
        if (persistorTypeInteger != 1) {
            int counter = toggleB + 85;
            toggleA = counter % 128;
            if (counter % 2 != 0 ? persistorTypeInteger != 2 : persistorTypeInteger != 4) {
                int logLength = View.resolveSize(0, 0) + 37;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char logKey = (char) (16068 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int logOffset = 99 - View.MeasureSpec.getSize(0);
                Object[] logPrefix = new Object[1];
                buildDecodedString(logLength, logKey, logOffset, logPrefix);
                LoggerUtils.log(((String) logPrefix[0]).intern() + persistorTypeObj);

                byte[] errorPrefixFlags = {};
                int[] errorPrefixParams = {};
                Object[] errorPrefix = new Object[1];
                decodeStringFromCharsMap(errorPrefixFlags, true, errorPrefixParams, errorPrefix);
                StringBuilder errorMessage = new StringBuilder(((String) errorPrefix[0]).intern()).append(persistorTypeObj);
                int suffixLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14;
                char suffixKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int suffixOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 135;
                Object[] errorSuffix = new Object[1];
                buildDecodedString(suffixLength, suffixKey, suffixOffset, errorSuffix);
                LoggerUtils.throwLoggerException(205, errorMessage.append(((String) errorSuffix[0]).intern()).toString());
                return null;
            }
            return getNetworkPersistor(persistorConfigDictionary);
        }
        /* File Persistor */
        return getFilePersistorConfig(persistorConfigDictionary);
    }

    private static IPersistor getFilePersistorConfig(Hashtable<Object, Object> persistorConfigDictionary) {
        int ignored = 2 % 2;
        FilePersistorConfig fileConfig = new FilePersistorConfig();
        if (persistorConfigDictionary != null) {
            int counter = toggleB + 121;
            toggleA = counter % 128;
            if (counter % 2 != 0) {
                persistorConfigDictionary.size();
                ((Object) null).hashCode();
                throw null;
            }
            if (persistorConfigDictionary.size() > 0) {
                byte[] fileConfigKeyFlags = {};
                int[] fileConfigKeyParams = {};
                Object[] fileConfigKey = new Object[1];
                decodeStringFromCharsMap(fileConfigKeyFlags, false, fileConfigKeyParams, fileConfigKey);
                Hashtable fileConfigDictionary = (Hashtable) persistorConfigDictionary.get(
                        ((String) fileConfigKey[0]).intern());
                if (fileConfigDictionary != null) {
                    int sizeCounter = toggleA + 59;
                    toggleB = sizeCounter % 128;
                    if (sizeCounter % 2 == 0) {
                        fileConfigDictionary.size();
                        throw null;
                    }
                    if (fileConfigDictionary.size() > 0) {
                        int readCounter = toggleB + 93;
                        toggleA = readCounter % 128;
                        readMaxFileSize:
                        {
                            Object maxFileSizeObj;
                            if (readCounter % 2 != 0) {
                                int length = 80 / ExpandableListView.getPackedPositionType(1L);
                                char key = (char) (62010 >> ViewConfiguration.getWindowTouchSlop() % 61);
                                int offset = ViewConfiguration.getMaximumFlingVelocity() >> 69;
                                Object[] maxFileSizeKey = new Object[1];
                                buildDecodedString(length, key, offset, maxFileSizeKey);
                                maxFileSizeObj = fileConfigDictionary.get(((String) maxFileSizeKey[0]).intern());
                                if (maxFileSizeObj == null) {
                                    break readMaxFileSize;
                                }
                            } else {
                                int length = ExpandableListView.getPackedPositionType(0L) + 11;
                                char key = (char) (62010 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                Object[] maxFileSizeKey = new Object[1];
                                buildDecodedString(length, key, offset, maxFileSizeKey);
                                maxFileSizeObj = fileConfigDictionary.get(((String) maxFileSizeKey[0]).intern());
                                if (maxFileSizeObj == null) {
                                    break readMaxFileSize;
                                }
                            }
                            Integer maxFileSize = CustomClassTypeConvertor.getInteger(maxFileSizeObj);
                            if (maxFileSize != null) {
                                int setCounter = toggleB + 91;
                                toggleA = setCounter % 128;
                                int setParity = setCounter % 2;
                                fileConfig.setMaxFileSize(maxFileSize);
                            }
                        }
                        float minVolume = AudioTrack.getMinVolume();
                        int length = 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        char key = (char) View.resolveSizeAndState(0, 0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10;
                        Object[] numberOfFiles = new Object[1];
                        buildDecodedString(length, key, offset, numberOfFiles);
                        Object numberOfFilesObj = fileConfigDictionary.get(((String) numberOfFiles[0]).intern());
                        if (numberOfFilesObj != null) {
                            Integer numberOfFilesInt = CustomClassTypeConvertor.getInteger(numberOfFilesObj);
                            if (numberOfFilesInt != null) {
                                fileConfig.setMaxNumberOfLogFiles(numberOfFilesInt);
                            }
                        }
                    }
                }
            }
        }
        int counter = toggleA + 45;
        toggleB = counter % 128;
        int parity = counter % 2;
        return fileConfig;
    }

    // Decodes charsB through reflectively resolved helpers and stores the string in result[0].
    private static void buildDecodedString(int length, char key, int offset, Object[] result) {
        try {
            int ignored = 2 % 2;
            LongDecodeState state = new LongDecodeState();
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                if (state.index < length) {
                    int counter = tickA + 15;
                    tickB = counter % 128;
                    int parity = counter % 2;
                    int position = state.index;
                    char encodedChar = charsB[offset + position];
                    long mixedValue;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = MethodCache.getCachedMethod(1132670640);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) (58575
                                    - ExpandableListView.getPackedPositionGroup(0L)),
                                    1218 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    View.resolveSizeAndState(0, 0, 0) + 12, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long positionValue = position;
                    long seed = seedValue;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = mixedValue;
                        Object method = MethodCache.getCachedMethod(617652916);
                        if (method == null) {
                            char resolveKey = (char) Color.alpha(0);
                            int resolveOffset = ExpandableListView.getPackedPositionChild(0L) + 2909;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int resolveLength = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            method = MethodCache.resolveMethod(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                    decodeLiteral(zeroByte, sameByte, (byte) (sameByte - 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    decoded[position] = decodedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float complexValue = TypedValue.complexToFloat(0);
                            method = MethodCache.resolveMethod((char) (58575
                                    - (quartSecDegrees > 0.0 ? 1
                                    : quartSecDegrees == 0.0 ? 0 : -1)),
                                    1219 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    12 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1), -1965466971,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int nextCounter = tickB + 61;
                    tickA = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    if (state.index >= length) {
                        result[0] = new String(chars);
                        return;
                    }
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) ((android.os.Process.myPid()
                                    >> 22) + 58575), 1218 - View.MeasureSpec.getMode(0),
                                    TextUtils.indexOf("", "", 0) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static IPersistor getNetworkPersistor(Hashtable<Object, Object> persistorConfigDictionary) {
        int ignored = 2 % 2;
        NetworkPersistorConfig networkConfig = new NetworkPersistorConfig();

        if (persistorConfigDictionary != null) {
            int counter = toggleB + 19;
            toggleA = counter % 128;
            if (counter % 2 != 0) {
                persistorConfigDictionary.size();
                ((Object) null).hashCode();
                throw null;
            }
            if (persistorConfigDictionary.size() > 0) {
                int keyCounter = toggleA + 55;
                toggleB = keyCounter % 128;
                Hashtable fileConfigDictionary;
                if (keyCounter % 2 == 0) {
                    byte[] fileConfigKeyFlags = {};
                    int[] fileConfigKeyParams = {};
                    Object[] fileConfigKey = new Object[1];
                    decodeStringFromCharsMap(fileConfigKeyFlags, true, fileConfigKeyParams, fileConfigKey);
                    fileConfigDictionary = (Hashtable) persistorConfigDictionary.get(((String) fileConfigKey[0]).intern());
                    if (fileConfigDictionary == null) {
                        return networkConfig;
                    }
                } else {
                    byte[] fileConfigKeyFlags = {};
                    int[] fileConfigKeyParams = {};
                    Object[] fileConfigKey = new Object[1];
                    decodeStringFromCharsMap(fileConfigKeyFlags, false, fileConfigKeyParams, fileConfigKey);
                    fileConfigDictionary = (Hashtable) persistorConfigDictionary.get(((String) fileConfigKey[0]).intern());
                    if (fileConfigDictionary == null) {
                        return networkConfig;
                    }
                }
                if (fileConfigDictionary.size() > 0) {
                    int bufferCounter = toggleB + 63;
                    toggleA = bufferCounter % 128;
                    readBufferSize:
                    {
                        Object bufferSizeObj;
                        if (bufferCounter % 2 != 0) {
                            networkConfig.setUrl((String) fileConfigDictionary.get("URL"));
                            int length = 96 - (byte) KeyEvent.getModifierMetaStateMask();
                            char key = (char) (ViewConfiguration.getScrollBarFadeDuration() - 89);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int offset = 77 / (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            Object[] bufferSize = new Object[1];
                            buildDecodedString(length, key, offset, bufferSize);
                            bufferSizeObj = fileConfigDictionary.get(((String) bufferSize[0]).intern());
                            if (bufferSizeObj == null) {
                                break readBufferSize;
                            }
                        } else {
                            networkConfig.setUrl((String) fileConfigDictionary.get("URL"));
                            int length = (byte) KeyEvent.getModifierMetaStateMask() + 14;
                            char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 29;
                            Object[] bufferSize = new Object[1];
                            buildDecodedString(length, key, offset, bufferSize);
                            bufferSizeObj = fileConfigDictionary.get(((String) bufferSize[0]).intern());
                            if (bufferSizeObj == null) {
                                break readBufferSize;
                            }
                        }
                        Integer bufferSizeInteger = CustomClassTypeConvertor.getInteger(bufferSizeObj);
                        if (bufferSizeInteger != null) {
                            networkConfig.setBufferSize(bufferSizeInteger);
                        }
                    }

                    int length = 10 - (byte) KeyEvent.getModifierMetaStateMask();
                    char key = (char) (View.getDefaultSize(0, 0) + 12885);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = 42 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    Object[] mockNetwork = new Object[1];
                    buildDecodedString(length, key, offset, mockNetwork);
                    Object mockNetworkObj = fileConfigDictionary.get(((String) mockNetwork[0]).intern());

                    if (mockNetworkObj != null) {
                        int localCounter = toggleA;
                        int mockCounter = localCounter + 75;
                        toggleB = mockCounter % 128;
                        int mockParity = mockCounter % 2;
                        Boolean shouldMockNetworkCalls = (Boolean) mockNetworkObj;
                        if (shouldMockNetworkCalls != null) {
                            localCounter += 29;
                            toggleB = localCounter % 128;
                            if (localCounter % 2 == 0) {
                                networkConfig.setShouldMockNetworkCalls(shouldMockNetworkCalls);
                                throw null;
                            }
                            networkConfig.setShouldMockNetworkCalls(shouldMockNetworkCalls);
                            int doneCounter = toggleB + 97;
                            toggleA = doneCounter % 128;
                            int doneParity = doneCounter % 2;
                        }
                    }
                }
            }
        }

        return networkConfig;
    }

    // Decodes a slice of charsA (start, count, shift, rotation from params) and stores the string in result[0].
    private static void decodeStringFromCharsMap(byte[] shufflingFlags, boolean reverse, int[] params, Object[] result) {
        try {
            int ignored = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charsA;
            Throwable failure;
            decoding:
            {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] unmapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int counter = tickB + 5;
                        tickA = counter % 128;
                        int parity = counter % 2;
                        char mapChar = source[index];
                        char unMappedChar;
                        try {
                            Object[] args = {(int) mapChar};
                            Object method = MethodCache.getCachedMethod(1907107854);
                            if (method == null) {
                                char resolveKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14154);
                                int resolveOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2960;
                                int resolveLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40;
                                byte zeroByte = (byte) 0;
                                method = MethodCache.resolveMethod(resolveKey, resolveOffset, resolveLength, 1676012700, false,
                                        decodeLiteral((byte) 11, zeroByte, (byte) (zeroByte - 1)), new Class[]{int.class});
                            }
                            unMappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        unmapped[index] = unMappedChar;
                    }
                    source = unmapped;
                }
                char[] finalBuffer = new char[count];
                System.arraycopy(source, start, finalBuffer, 0, count);
                if (shufflingFlags != null) {
                    int counter = tickB + 119;
                    tickA = counter % 128;
                    char[] temp;
                    char delimiter;
                    if (counter % 2 != 0) {
                        temp = new char[count];
                        state.index = 1;
                        delimiter = '\u0001';
                    } else {
                        temp = new char[count];
                        state.index = 0;
                        delimiter = '\0';
                    }
                    while (state.index < count) {
                        if (shufflingFlags[state.index] == 1) {
                            int flagCounter = tickB + 27;
                            tickA = flagCounter % 128;
                            if (flagCounter % 2 != 0) {
                                int position = state.index;
                                char current = finalBuffer[state.index];
                                char shuffled;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) delimiter;
                                    args[0] = (int) current;
                                    Object method = MethodCache.getCachedMethod(44351741);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        char resolveKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                - 1);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        int resolveOffset = (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 3661;
                                        int resolveLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
                                        byte maskedByte = (byte) (keyMask & 0xd);
                                        byte zeroByte = (byte) 0;
                                        method = MethodCache.resolveMethod(resolveKey, resolveOffset, resolveLength, 283968623,
                                                false, decodeLiteral(maskedByte, zeroByte, (byte) (zeroByte - 1)),
                                                new Class[]{int.class, int.class});
                                    }
                                    shuffled = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                temp[position] = shuffled;
                                int trap = 51 / 0;
                            } else {
                                int position = state.index;
                                char current = finalBuffer[state.index];
                                char shuffled;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) delimiter;
                                    args[0] = (int) current;
                                    Object method = MethodCache.getCachedMethod(44351741);
                                    if (method == null) {
                                        char resolveKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        int resolveOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3662;
                                        int resolveLength = (android.os.Process.myTid() >> 22) + 10;
                                        byte maskedByte = (byte) (keyMask & 0xd);
                                        byte zeroByte = (byte) 0;
                                        method = MethodCache.resolveMethod(resolveKey, resolveOffset, resolveLength, 283968623,
                                                false, decodeLiteral(maskedByte, zeroByte, (byte) (zeroByte - 1)),
                                                new Class[]{int.class, int.class});
                                    }
                                    shuffled = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                temp[position] = shuffled;
                            }
                        } else {
                            int position = state.index;
                            char current = finalBuffer[state.index];
                            char shuffled;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) delimiter;
                                args[0] = (int) current;
                                Object method = MethodCache.getCachedMethod(-1026622430);
                                if (method == null) {
                                    char resolveKey = (char) (TextUtils.indexOf("", "", 0, 0) + 41830);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = MethodCache.resolveMethod(resolveKey,
                                            908
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            Gravity.getAbsoluteGravity(0, 0) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                shuffled = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            temp[position] = shuffled;
                        }
                        delimiter = temp[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCachedMethod(-1863390846);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodCache.resolveMethod((char) (28714
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        174 - KeyEvent.keyCodeFromString(""),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    finalBuffer = temp;
                }

                int nextIndex;
                if (rotation > 0) {
                    char[] temp1 = new char[count];
                    nextIndex = 0;
                    System.arraycopy(finalBuffer, 0, temp1, 0, count);
                    int split = count - rotation;
                    System.arraycopy(temp1, 0, finalBuffer, split, rotation);
                    System.arraycopy(temp1, rotation, finalBuffer, 0, split);
                } else {
                    nextIndex = 0;
                }

                if (reverse) {
                    char[] temp = new char[count];
                    while (true) {
                        state.index = nextIndex;
                        if (state.index >= count) {
                            break;
                        }
                        int reverseCounter = tickB + 63;
                        tickA = reverseCounter % 128;
                        int reverseParity = reverseCounter % 2;
                        temp[state.index] = finalBuffer[count - state.index - 1];
                        nextIndex = state.index + 1;
                    }
                    finalBuffer = temp;
                }

                if (shift > 0) {
                    int shiftCounter = tickB + 75;
                    tickA = shiftCounter % 128;
                    int shiftParity = shiftCounter % 2;
                    int shiftIndex = 0;
                    while (true) {
                        state.index = shiftIndex;
                        if (state.index >= count) {
                            break;
                        }
                        finalBuffer[state.index] = (char) (finalBuffer[state.index] - params[2]);
                        shiftIndex = state.index + 1;
                    }
                }

                result[0] = new String(finalBuffer);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static final byte[] stringTable = new byte[]{};

    private static String decodeLiteral(byte base, byte lengthFactor, int start) {
        byte[] table = stringTable;
        int value = base + 107;
        int tableIndex = start + 4;
        int scaledLength = lengthFactor * 3;
        byte[] bytes = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int index = -1;
        if (table == null) {
            value += tableIndex;
            index = -1;
        }

        while (true) {
            tableIndex++;
            index++;
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                return new String(bytes, 0);
            }

            value = table[tableIndex] + value;
        }
    }

    private static int tickA = 0;
    private static int tickB = 1;

    private static long seedValue = -7121101633920286576L;
    private static char[] charsA = new char[0];
    private static final int keyMask = 254;
    private static char[] charsB = new char[0];
    private static int toggleA = 0;
    private static int toggleB = 1;

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
