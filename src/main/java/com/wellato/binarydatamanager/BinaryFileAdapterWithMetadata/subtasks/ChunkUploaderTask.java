package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.subtasks;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.BinaryCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.OperationState;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.CallbackUtility;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.ConversionUtils;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.ResponseParser;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.util.CommonUtils;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Network.KNYNetworkUtility;
import com.wellato.sdkcommons.Network.KNYRequestContentType;
import com.wellato.sdkcommons.Network.NetworkCore.INetworkCallback;
import com.wellato.sdkcommons.Network.NetworkCore.KNYHttpResponse;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import internal.BlockCipherState;
import internal.CharCipherState;
import internal.ReflectionCache;

public class ChunkUploaderTask extends Task implements INetworkCallback {
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    private static int decryptCounter;
    private static int decryptSeed;
    private static int flowCounter;
    private static int flowSeed;
    private static char[] charTable;
    private static int[] intTable;

    private String url = null;
    private HashMap<String, String> headers = null;
    private HashMap<String, String> queryParams = null;
    private HashMap<String, Object> metadata = null;
    private HashMap<String, Object> options = null;
    private HashMap<String, Object> fileMap = null;
    private int byteOffset = 0;
    private int chunkSize = 1024 * 1024;
    private byte[] dataBytes = null;
    private BinaryCallback binaryCallback = null;
    private boolean isLastChunk = false;
    private int chunkId = 0;
    private int bytesUploadedTillNow;
    private String fileId = null;
    private Object body = null;
    private KNYRequestContentType requestContentType = KNYRequestContentType.KNYRequestContentTypeNone;
    private int totalFileSize;

    static {
        decodeKey = 164;
        decryptCounter = 0;
        decryptSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        charTable = new char[]{};
        intTable = new int[]{};
    }

    private void unpackInputContext() throws IOException {
        int unused = 2 % 2;
        url = this.inputContext.get("url").toString();
        ConcurrentHashMap<String, Object> inputContext = this.inputContext;
        byte[] mask = {1, 1, 1, 1, 1, 0, 1};
        int[] key = {};
        Object[] out = new Object[1];
        decryptChars(mask, true, key, out);
        HashMap headerMap = headers = ConversionUtils.getStringHashMapFromMap((Map) inputContext.get(((String) out[0]).intern()));
        byte[] mask1 = {};
        int[] key1 = {};
        Object[] out1 = new Object[1];
        decryptChars(mask1, true, key1, out1);
        headerMap.remove(((String) out1[0]).intern());
        ConcurrentHashMap<String, Object> inputContext1 = this.inputContext;
        byte[] mask2 = {0, 1, 1, 1, 1, 1, 1, 0};
        int[] key2 = {};
        Object[] out2 = new Object[1];
        decryptChars(mask2, true, key2, out2);
        this.metadata = ConversionUtils.getHashMapFromMap((Map) inputContext1.get(((String) out2[0]).intern()));
        ConcurrentHashMap inputContext2 = this.inputContext;
        int[] key3 = {};
        int length1 = MotionEvent.axisFromString("") + 8;
        Object[] out3 = new Object[1];
        decryptBlocks(key3, length1, out3);
        String fileIdTemp = fileId = inputContext2.get(((String) out3[0]).intern()).toString();
        HashMap<String, Object> metadata = this.metadata;
        int[] key4 = {};
        int length2 = 6 - MotionEvent.axisFromString("");
        Object[] out4 = new Object[1];
        decryptBlocks(key4, length2, out4);
        metadata.put(((String) out4[0]).intern(), fileIdTemp);
        ConcurrentHashMap<String, Object> inputContext3 = this.inputContext;
        byte[] mask3 = {};
        int[] key5 = {};
        Object[] out5 = new Object[1];
        decryptChars(mask3, false, key5, out5);
        this.options = ConversionUtils.getHashMapFromMap((Map) inputContext3.get(((String) out5[0]).intern()));
        ConcurrentHashMap<String, Object> inputContext4 = this.inputContext;
        byte[] mask4 = {0, 1, 1, 1};
        int[] key6 = {};
        Object[] out6 = new Object[1];
        decryptChars(mask4, false, key6, out6);
        this.fileMap = ConversionUtils.getHashMapFromMap((Map) inputContext4.get(((String) out6[0]).intern()));
        ConcurrentHashMap<String, Object> inputContext5 = this.inputContext;
        int[] key7 = {};
        int length3 = 8 - View.MeasureSpec.getSize(0);
        Object[] out7 = new Object[1];
        decryptBlocks(key7, length3, out7);
        if (inputContext5.containsKey(((String) out7[0]).intern())) {
            int step = flowSeed + 125;
            flowCounter = step % 128;
            int parity = step % 2;
            ConcurrentHashMap<String, Object> inputContext6 = this.inputContext;
            int[] key8 = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length4 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 7;
            Object[] out8 = new Object[1];
            decryptBlocks(key8, length4, out8);
            binaryCallback = (BinaryCallback) inputContext6.get(((String) out8[0]).intern());
        }
        ConcurrentHashMap<String, Object> inputContext6 = this.inputContext;
        int[] key8 = {};
        int length4 = TextUtils.getOffsetBefore("", 0) + 11;
        Object[] out8 = new Object[1];
        decryptBlocks(key8, length4, out8);
        if (inputContext6.containsKey(((String) out8[0]).intern())) {
            int step = flowCounter + 49;
            flowSeed = step % 128;
            int parity = step % 2;
            ConcurrentHashMap inputContext7 = this.inputContext;
            int[] key9 = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length5 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11;
            Object[] out9 = new Object[1];
            decryptBlocks(key9, length5, out9);
            this.byteOffset = Integer.parseInt(inputContext7.get(((String) out9[0]).intern()).toString());
        }
        HashMap options = this.options;
        int[] key9 = {};
        int length5 = KeyEvent.keyCodeFromString("") + 9;
        Object[] out9 = new Object[1];
        decryptBlocks(key9, length5, out9);
        int chunkSizeValue = this.chunkSize = Integer.parseInt(options.get(((String) out9[0]).intern()).toString());
        chunkId = this.byteOffset / chunkSizeValue + 1;
        ConcurrentHashMap<String, Object> inputContext7 = this.inputContext;
        byte[] mask5 = {};
        int[] key10 = {};
        Object[] out10 = new Object[1];
        decryptChars(mask5, false, key10, out10);
        boolean isMultiPart = (Boolean) inputContext7.get(((String) out10[0]).intern());
        HashMap<String, Object> fileMap = this.fileMap;
        byte[] mask6 = {0, 0, 1, 1, 1, 1, 1, 1};
        int[] key11 = {};
        Object[] out11 = new Object[1];
        decryptChars(mask6, true, key11, out11);
        if (fileMap.containsKey(((String) out11[0]).intern())) {
            HashMap fileMap1 = this.fileMap;
            byte[] mask7 = {0, 0, 1, 1, 1, 1, 1, 1};
            int[] key12 = {};
            Object[] out12 = new Object[1];
            decryptChars(mask7, true, key12, out12);
            String filePath = fileMap1.get(((String) out12[0]).intern()).toString();
            RandomAccessFile file = new RandomAccessFile(filePath, "");
            int fileLength = (int) file.length();
            totalFileSize = fileLength;
            int chunkSize = this.chunkSize;
            if (fileLength > chunkSize) {
                int step = flowSeed + 97;
                flowCounter = step % 128;
                int parity = step % 2;
                if (isMultiPart) {
                    int length = Math.min(chunkSize, fileLength - this.byteOffset);
                    dataBytes = new byte[length];
                    file.seek(this.byteOffset);
                    file.read(dataBytes, 0, length);
                    int byteOffset = this.byteOffset;
                    if (this.chunkSize + byteOffset < totalFileSize) {
                        int step1 = flowCounter + 103;
                        flowSeed = step1 % 128;
                        int parity1 = step1 % 2;
                        isLastChunk = false;
                    } else {
                        isLastChunk = true;
                    }
                    this.byteOffset = byteOffset + length;
                } else {
                    file.readFully(dataBytes = new byte[fileLength]);
                    isLastChunk = true;
                }
            } else {
                file.readFully(dataBytes = new byte[fileLength]);
                isLastChunk = true;
            }
            file.close();
        } else {
            HashMap<String, Object> fileMap1 = this.fileMap;
            byte[] mask7 = {};
            int[] key12 = {};
            Object[] out12 = new Object[1];
            decryptChars(mask7, true, key12, out12);
            byte[] fileValue = (byte[]) fileMap1.get(((String) out12[0]).intern());
            int fileLength = totalFileSize = fileValue.length;
            int length = Math.min(this.chunkSize, fileLength - this.byteOffset);
            dataBytes = new byte[length];
            int byteOffset = this.byteOffset;
            dataBytes = Arrays.copyOfRange(fileValue, byteOffset, byteOffset + length);
            if (isMultiPart && this.byteOffset + this.chunkSize < totalFileSize) {
                isLastChunk = false;
            } else {
                isLastChunk = true;
                int step = flowCounter + 47;
                flowSeed = step % 128;
                int parity = step % 2;
            }
            this.byteOffset += length;
        }
    }

    // Decodes an obfuscated string from packed int blocks into out[0].
    private static void decryptBlocks(int[] data, int outputLength, Object[] out) {
        try {
            int unused = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] result = new char[data.length * 2];
            int[] table = intTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int step = decryptSeed + 15;
                    decryptCounter = step % 128;
                    int tableLength;
                    int[] mapped;
                    if (step % 2 != 0) {
                        tableLength = table.length;
                        mapped = new int[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new int[tableLength];
                    }
                    for (int index = 0; index < tableLength; index++) {
                        int entry = table[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.getCachedMethod(-149310921);
                            if (method == null) {
                                char resolveSeed = (char) (View.getDefaultSize(0, 0) + 28521);
                                int resolveStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4943;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ReflectionCache.resolveMethod(resolveSeed, resolveStart,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    table = mapped;
                }
                int keyLength = table.length;
                int[] keys = new int[keyLength];
                int[] source = intTable;
                if (source != null) {
                    int step = decryptSeed + 7;
                    decryptCounter = step % 128;
                    int sourceLength;
                    int[] decoded;
                    int index;
                    if (step % 2 != 0) {
                        sourceLength = source.length;
                        decoded = new int[sourceLength];
                        index = 1;
                    } else {
                        sourceLength = source.length;
                        decoded = new int[sourceLength];
                        index = 0;
                    }
                    for (; index < sourceLength; index++) {
                        int entry = source[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.getCachedMethod(-149310921);
                            if (method == null) {
                                method = ReflectionCache.resolveMethod((char) ((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 28521), KeyEvent.normalizeMetaState(0) + 4943,
                                        13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        decoded[index] = value;
                    }
                    source = decoded;
                }
                System.arraycopy(source, 0, keys, 0, keyLength);
                state.index = 0;
                int step = decryptSeed + 77;
                decryptCounter = step % 128;
                int parity = step % 2;
                blocks: while (true) {
                    if (state.index < data.length) {
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        BlockCipherState.transformKeys(keys);
                        for (int round = 0; round < 16; round++) {
                            state.left ^= keys[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.getCachedMethod(-1558170556);
                                if (method == null) {
                                    method = ReflectionCache.resolveMethod((char) (28521
                                            - TextUtils.getCapsMode("", 0, 0)), TextUtils.indexOf("", "") + 4943,
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13, -1318457130, false,
                                            "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.transformKeys(keys);
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCachedMethod(2004805849);
                            if (method == null) {
                                char resolveSeed = (char) (58932 - TextUtils.indexOf("", '0', 0));
                                int resolveStart = 3585 - TextUtils.getOffsetBefore("", 0);
                                int resolveCount = 9 - KeyEvent.keyCodeFromString("");
                                byte opByte = (byte) 3;
                                byte startByte = (byte) (opByte - 3);
                                method = ReflectionCache.resolveMethod(resolveSeed, resolveStart, resolveCount,
                                        1698114635, false, decodeByteString(opByte, startByte, (byte) (startByte - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    out[0] = new String(result, 0, outputLength);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void generateQueryParamsForCurrentChunk() {
        int unused = 2 % 2;
        HashMap params = this.queryParams = new HashMap<>();
        byte[] mask = {0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 0};
        int[] key = {};
        Object[] out = new Object[1];
        decryptChars(mask, false, key, out);
        params.put(((String) out[0]).intern(), String.valueOf(chunkId));
        HashMap<String, Object> metadata = this.metadata;
        int[] key1 = {};
        int length1 = 14 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] out1 = new Object[1];
        decryptBlocks(key1, length1, out1);
        if (metadata.containsKey(((String) out1[0]).intern())) {
            int step = flowCounter + 105;
            flowSeed = step % 128;
            int parity = step % 2;
            HashMap<String, String> queryParams = this.queryParams;
            int[] key2 = {};
            int length2 = 14 - TextUtils.getCapsMode("", 0, 0);
            Object[] out2 = new Object[1];
            decryptBlocks(key2, length2, out2);
            String name = ((String) out2[0]).intern();
            HashMap metadata1 = this.metadata;
            int[] key3 = {};
            int length3 = 14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] out3 = new Object[1];
            decryptBlocks(key3, length3, out3);
            queryParams.put(name, metadata1.get(((String) out3[0]).intern()).toString());
        }
        HashMap<String, Object> metadata1 = this.metadata;
        int[] key2 = {};
        Object[] out2 = new Object[1];
        decryptChars(null, true, key2, out2);
        if (metadata1.containsKey(((String) out2[0]).intern())) {
            int step = flowCounter + 85;
            flowSeed = step % 128;
            int parity = step % 2;
            HashMap<String, String> queryParams = this.queryParams;
            String name;
            HashMap metadata2;
            Object valueKey;
            if (parity == 0) {
                int[] key3 = {};
                Object[] out3 = new Object[1];
                decryptChars(null, true, key3, out3);
                name = ((String) out3[0]).intern();
                metadata2 = this.metadata;
                int[] key4 = {};
                Object[] out4 = new Object[1];
                decryptChars(null, true, key4, out4);
                valueKey = out4[0];
            } else {
                int[] key3 = {};
                Object[] out3 = new Object[1];
                decryptChars(null, true, key3, out3);
                name = ((String) out3[0]).intern();
                metadata2 = this.metadata;
                int[] key4 = {};
                Object[] out4 = new Object[1];
                decryptChars(null, true, key4, out4);
                valueKey = out4[0];
            }
            queryParams.put(name, metadata2.get(((String) valueKey).intern()).toString());
        }
    }

    // Decodes an obfuscated string from the char table into out[0].
    private static void decryptChars(byte[] mask, boolean reverse, int[] params, Object[] out) {
        try {
            int unused = 2 % 2;
            CharCipherState state = new CharCipherState();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.getCachedMethod(1907107854);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char resolveSeed = (char) (14155 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                int resolveStart = TextUtils.lastIndexOf("", '0', 0, 0) + 2961;
                                int resolveCount = View.resolveSize(0, 0) + 40;
                                byte opByte = (byte) 0;
                                byte startByte = (byte) opByte;
                                method = ReflectionCache.resolveMethod(resolveSeed, resolveStart, resolveCount,
                                        1676012700, false, decodeByteString(opByte, startByte, (byte) (startByte - 1)),
                                        new Class[]{int.class});
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    int step = decryptCounter + 65;
                    decryptSeed = step % 128;
                    int parity = step % 2;
                    table = mapped;
                }
                char[] chars = new char[count];
                System.arraycopy(table, offset, chars, 0, count);
                if (mask != null) {
                    int step = decryptCounter + 91;
                    decryptSeed = step % 128;
                    char[] decoded;
                    char previous;
                    if (step % 2 == 0) {
                        decoded = new char[count];
                        state.index = 1;
                        previous = '\u0001';
                    } else {
                        decoded = new char[count];
                        state.index = 0;
                        previous = '\0';
                    }
                    while (state.index < count) {
                        if (mask[state.index] == 1) {
                            int position = state.index;
                            char current = chars[state.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.getCachedMethod(44351741);
                                if (method == null) {
                                    char resolveSeed = (char) View.resolveSize(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int resolveStart = 3663 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    int resolveCount = View.getDefaultSize(0, 0) + 10;
                                    byte opByte = (byte) 1;
                                    byte startByte = (byte) (opByte - 1);
                                    method = ReflectionCache.resolveMethod(resolveSeed, resolveStart, resolveCount,
                                            283968623, false, decodeByteString(opByte, startByte, (byte) (startByte - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            decoded[position] = value;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.getCachedMethod(-1026622430);
                                if (method == null) {
                                    method = ReflectionCache.resolveMethod((char) (41830
                                            - KeyEvent.keyCodeFromString("")),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 908,
                                            70 - TextUtils.lastIndexOf("", '0', 0, 0), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            decoded[position] = value;
                        }
                        previous = decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCachedMethod(-1863390846);
                            if (method == null) {
                                char resolveSeed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 28714);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ReflectionCache.resolveMethod(resolveSeed,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 173,
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 72, -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                    }
                    int step1 = decryptCounter + 47;
                    decryptSeed = step1 % 128;
                    int parity = step1 % 2;
                    chars = decoded;
                }
                int nextIndex;
                if (rotation > 0) {
                    char[] copy = new char[count];
                    nextIndex = 0;
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    nextIndex = 0;
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    while (true) {
                        state.index = nextIndex;
                        if (state.index >= count) {
                            break;
                        }
                        int step = decryptSeed + 77;
                        decryptCounter = step % 128;
                        if (step % 2 != 0) {
                            reversed[state.index] = chars[count << state.index];
                            nextIndex = state.index << 1;
                            continue;
                        }
                        reversed[state.index] = chars[count - state.index - 1];
                        nextIndex = state.index + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        state.index = position;
                        if (state.index >= count) {
                            break;
                        }
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        position = state.index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void setBodyAndRequestContentType(String TransferMode) {
        int unused = 2 % 2;
        int step = flowSeed + 59;
        flowCounter = step % 128;
        int parity = step % 2;
        byte[] mask = {};
        int[] key = {};
        Object[] out = new Object[1];
        decryptChars(mask, false, key, out);
        if (TransferMode.equalsIgnoreCase(((String) out[0]).intern())) {
            this.body = new HashMap<>();
            List containerList = new ArrayList<>();
            List chunk = new ArrayList<>();
            LinkedHashMap fileNameMap = new LinkedHashMap<>(1);
            Object[] formatArgs = new Object[2];
            HashMap metadata = this.metadata;
            int[] key1 = {};
            int length1 = -16777207 - Color.rgb(0, 0, 0);
            Object[] out1 = new Object[1];
            decryptBlocks(key1, length1, out1);
            String fileName = metadata.get(((String) out1[0]).intern()).toString();
            int[] key2 = {-531891345, 867955};
            int length2 = View.resolveSizeAndState(0, 0, 0) + 4;
            Object[] out2 = new Object[1];
            decryptBlocks(key2, length2, out2);
            formatArgs[0] = ((String) out2[0]).intern();
            formatArgs[1] = fileName;
            byte[] mask1 = {};
            int[] key3 = {};
            Object[] out3 = new Object[1];
            decryptChars(mask1, false, key3, out3);
            String nameKey = ((String) out3[0]).intern();
            int[] key4 = {};
            int length3 = Color.rgb(0, 0, 0) + 16777251;
            Object[] out4 = new Object[1];
            decryptBlocks(key4, length3, out4);
            fileNameMap.put(nameKey, String.format(((String) out4[0]).intern(), formatArgs));
            LinkedHashMap fileTypeMap = new LinkedHashMap<>(1);
            byte[] mask2 = {};
            int[] key5 = {};
            Object[] out5 = new Object[1];
            decryptChars(mask2, true, key5, out5);
            String typeKey = ((String) out5[0]).intern();
            int[] key6 = {};
            int length4 = View.MeasureSpec.getSize(0) + 24;
            Object[] out6 = new Object[1];
            decryptBlocks(key6, length4, out6);
            fileTypeMap.put(typeKey, ((String) out6[0]).intern());
            LinkedHashMap fileContentMap = new LinkedHashMap<>(1);
            int[] key7 = {};
            int length5 = TextUtils.indexOf("", '0', 0) + 12;
            Object[] out7 = new Object[1];
            decryptBlocks(key7, length5, out7);
            fileContentMap.put(((String) out7[0]).intern(), dataBytes);
            chunk.add(fileNameMap);
            chunk.add(fileTypeMap);
            chunk.add(fileContentMap);
            containerList.add(chunk);
            HashMap body = (HashMap) this.body;
            int[] key8 = {};
            int length6 = TextUtils.indexOf("", "", 0) + 5;
            Object[] out8 = new Object[1];
            decryptBlocks(key8, length6, out8);
            body.put(((String) out8[0]).intern(), containerList);
            requestContentType = KNYRequestContentType.KNYRequestContentTypeMultipart;
        } else {
            byte[] mask1 = {1, 1, 1, 1, 1, 1};
            int[] key1 = {};
            Object[] out1 = new Object[1];
            decryptChars(mask1, false, key1, out1);
            if (TransferMode.equalsIgnoreCase(((String) out1[0]).intern())) {
                int step1 = flowSeed + 79;
                flowCounter = step1 % 128;
                int parity1 = step1 % 2;
                this.body = dataBytes;
                HashMap<String, String> headers = this.headers;
                byte[] mask2 = {};
                int[] key2 = {};
                Object[] out2 = new Object[1];
                decryptChars(mask2, true, key2, out2);
                String headerName = ((String) out2[0]).intern();
                int[] key3 = {};
                int length1 = 24 - Color.green(0);
                Object[] out3 = new Object[1];
                decryptBlocks(key3, length1, out3);
                headers.put(headerName, ((String) out3[0]).intern());
                requestContentType = KNYRequestContentType.KNYRequestContentTypeNone;
            }
        }
    }

    @Override
    public void execute() {
        int unused = 2 % 2;
        Exception error;
        failure: {
            prepared: {
                try {
                    unpackInputContext();
                    ConcurrentHashMap inputContext = this.inputContext;
                    int[] key = {};
                    int length1 = 6 - View.getDefaultSize(0, 0);
                    Object[] out = new Object[1];
                    decryptBlocks(key, length1, out);
                    String mode = inputContext.get(((String) out[0]).intern()).toString();
                    int[] key1 = {};
                    int length2 = 17 - TextUtils.indexOf("", "", 0, 0);
                    Object[] out1 = new Object[1];
                    decryptBlocks(key1, length2, out1);
                    if (mode.equalsIgnoreCase(((String) out1[0]).intern())) {
                        generateQueryParamsForCurrentChunk();
                        break prepared;
                    }
                    HashMap<String, String> headers = this.headers;
                    byte[] mask = {};
                    int[] key2 = {};
                    Object[] out2 = new Object[1];
                    decryptChars(mask, true, key2, out2);
                    headers.remove(((String) out2[0]).intern());
                    HashMap<String, String> headers1 = this.headers;
                    byte[] mask1 = {0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 1, 0,
                            1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0};
                    int[] key3 = {};
                    Object[] out3 = new Object[1];
                    decryptChars(mask1, false, key3, out3);
                    headers1.remove(((String) out3[0]).intern());
                } catch (Exception caught) {
                    error = caught;
                    break failure;
                }
                int step = flowCounter + 87;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    int ignored = 2 / 2;
                }
            }
            try {
                ConcurrentHashMap inputContext = this.inputContext;
                int[] key = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                int length1 = 11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decryptBlocks(key, length1, out);
                setBodyAndRequestContentType(inputContext.get(((String) out[0]).intern()).toString());
                ConcurrentHashMap inputContext1 = this.inputContext;
                byte[] mask = {};
                int[] key1 = {};
                Object[] out1 = new Object[1];
                decryptChars(mask, true, key1, out1);
                String reqMethod = inputContext1.get(((String) out1[0]).intern()).toString();
                if (reqMethod.equalsIgnoreCase("put")) {
                    KNYNetworkUtility.PUT(url, queryParams, this.headers, requestContentType, body, this,
                            CommonUtils.getNetworkOptions(this.inputContext));
                    return;
                }
                byte[] mask1 = {};
                int[] key2 = {};
                Object[] out2 = new Object[1];
                decryptChars(mask1, true, key2, out2);
                if (!reqMethod.equalsIgnoreCase(((String) out2[0]).intern())) {
                    return;
                }
            } catch (Exception caught) {
                error = caught;
                break failure;
            }
            int step = flowSeed + 107;
            flowCounter = step % 128;
            int parity = step % 2;
            try {
                KNYNetworkUtility.POST(url, queryParams, this.headers, requestContentType, body, this,
                        CommonUtils.getNetworkOptions(this.inputContext));
                return;
            } catch (Exception caught) {
                error = caught;
            }
        }
        if (error instanceof BinaryDataException) {
            BinaryCallback binaryCallback = this.binaryCallback;
            int[] key = {};
            int length1 = 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] out = new Object[1];
            decryptBlocks(key, length1, out);
            CallbackUtility.executeFailureCallback(binaryCallback, error, ((String) out[0]).intern());
            raiseError(error);
        } else {
            int[] key = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11;
            Object[] out = new Object[1];
            decryptBlocks(key, length1, out);
            String message = ((String) out[0]).intern();
            String fileId = this.fileId;
            BinaryDataException exception = new BinaryDataException(6006, message, error, fileId);
            BinaryCallback binaryCallback = this.binaryCallback;
            int[] key1 = {};
            int length2 = MotionEvent.axisFromString("") + 21;
            Object[] out1 = new Object[1];
            decryptBlocks(key1, length2, out1);
            CallbackUtility.executeFailureCallback(binaryCallback, exception, ((String) out1[0]).intern());
            raiseError(exception);
        }
    }

    @Override
    public void onNetworkResponseReceived(HashMap response, NetworkException error) {
        int unused = 2 % 2;
        if (error != null) {
            int step = flowSeed + 7;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                BinaryCallback binaryCallback = this.binaryCallback;
                int[] key = {};
                int length1 = 71 % TextUtils.indexOf("", '$', 0);
                Object[] out = new Object[1];
                decryptBlocks(key, length1, out);
                CallbackUtility.executeFailureCallback(binaryCallback, error, ((String) out[0]).intern());
            } else {
                BinaryCallback binaryCallback = this.binaryCallback;
                int[] key = {};
                int length1 = TextUtils.indexOf("", '0', 0) + 29;
                Object[] out = new Object[1];
                decryptBlocks(key, length1, out);
                CallbackUtility.executeFailureCallback(binaryCallback, error, ((String) out[0]).intern());
            }
            raiseError(error);
            int step1 = flowSeed + 87;
            flowCounter = step1 % 128;
            int parity = step1 % 2;
        } else {
            ConcurrentHashMap<String, Object> outputContext = this.outputContext;
            byte[] mask = {1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1};
            int[] key = {};
            Object[] out = new Object[1];
            decryptChars(mask, false, key, out);
            outputContext.put(((String) out[0]).intern(), this.isLastChunk);
            ConcurrentHashMap<String, Object> outputContext1 = this.outputContext;
            int[] key1 = {};
            int length1 = (android.os.Process.myPid() >> 22) + 11;
            Object[] out1 = new Object[1];
            decryptBlocks(key1, length1, out1);
            outputContext1.put(((String) out1[0]).intern(), byteOffset);
            ConcurrentHashMap outputContext2 = this.outputContext;
            int[] key2 = {};
            int length2 = 8 - TextUtils.indexOf("", '0', 0, 0);
            Object[] out2 = new Object[1];
            decryptBlocks(key2, length2, out2);
            String contextKey = ((String) out2[0]).intern();
            ConcurrentHashMap inputContext = this.inputContext;
            int[] key3 = {};
            int length3 = View.resolveSize(0, 0) + 9;
            Object[] out3 = new Object[1];
            decryptBlocks(key3, length3, out3);
            outputContext2.put(contextKey, inputContext.get(((String) out3[0]).intern()));
            ConcurrentHashMap<String, Object> outputContext3 = this.outputContext;
            int[] key4 = {};
            int length4 = View.MeasureSpec.getMode(0) + 7;
            Object[] out4 = new Object[1];
            decryptBlocks(key4, length4, out4);
            outputContext3.put(((String) out4[0]).intern(), fileId);
            Gson gson = new Gson();
            int[] key5 = {};
            int length5 = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out5 = new Object[1];
            decryptBlocks(key5, length5, out5);
            KNYHttpResponse knyResponse = (KNYHttpResponse) response.get(((String) out5[0]).intern());
            handled: {
                if (knyResponse.getBody() != null && knyResponse.getBody().length > 0) {
                    byte[] responseBody = knyResponse.getBody();
                    HashMap responseMap;
                    try {
                        responseMap = gson.fromJson(new String(responseBody), HashMap.class);
                    } catch (JsonSyntaxException e) {
                        responseMap = null;
                    }
                    if (ResponseParser.isValidOpStatus(responseMap)) {
                        int step = flowSeed + 113;
                        flowCounter = step % 128;
                        if (step % 2 != 0) {
                            boolean isLastChunk = this.isLastChunk;
                            int unreachable = 95 / 0;
                            if (isLastChunk) {
                                CallbackUtility.executeProgressCallback(this.binaryCallback, OperationState.UploadEnded,
                                        null);
                                break handled;
                            }
                        } else if (this.isLastChunk) {
                            CallbackUtility.executeProgressCallback(this.binaryCallback, OperationState.UploadEnded,
                                    null);
                            break handled;
                        }
                        bytesUploadedTillNow = dataBytes.length + (chunkId - 1) * chunkSize;
                        Map<String, Object> progress = new HashMap<>();
                        int[] key6 = {};
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int length6 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 9;
                        Object[] out6 = new Object[1];
                        decryptBlocks(key6, length6, out6);
                        progress.put(((String) out6[0]).intern(), chunkSize);
                        int[] key7 = {};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int length7 = 7 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        Object[] out7 = new Object[1];
                        decryptBlocks(key7, length7, out7);
                        progress.put(((String) out7[0]).intern(), chunkId);
                        byte[] mask1 = {};
                        int[] key8 = {};
                        Object[] out8 = new Object[1];
                        decryptChars(mask1, true, key8, out8);
                        progress.put(((String) out8[0]).intern(), bytesUploadedTillNow);
                        byte[] mask2 = {};
                        int[] key9 = {};
                        Object[] out9 = new Object[1];
                        decryptChars(mask2, false, key9, out9);
                        progress.put(((String) out9[0]).intern(), totalFileSize);
                        byte[] mask3 = {1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1};
                        int[] key10 = {};
                        Object[] out10 = new Object[1];
                        decryptChars(mask3, false, key10, out10);
                        progress.put(((String) out10[0]).intern(), this.isLastChunk);
                        CallbackUtility.executeProgressCallback(this.binaryCallback, OperationState.UploadInProgress,
                                progress);
                    } else {
                        BinaryCallback binaryCallback = this.binaryCallback;
                        ConcurrentHashMap<String, Object> outputContext4 = this.outputContext;
                        int[] key6 = {};
                        int length6 = TextUtils.getCapsMode("", 0, 0) + 28;
                        Object[] out6 = new Object[1];
                        decryptBlocks(key6, length6, out6);
                        CallbackUtility.executeFailureCallback(binaryCallback, outputContext4,
                                ((String) out6[0]).intern());
                        byte[] mask1 = {};
                        int[] key7 = {};
                        Object[] out7 = new Object[1];
                        decryptChars(mask1, true, key7, out7);
                        String message = ((String) out7[0]).intern();
                        raiseError(new BinaryDataException(6003, message, null));
                    }
                } else {
                    HashMap<String, Object> headers = ConversionUtils.convertResponseHeadersMapIntoHashMap(knyResponse.getHeaders());
                    ConcurrentHashMap<String, Object> outputContext4 = this.outputContext;
                    byte[] mask1 = {1, 1, 1, 1, 1, 0, 1};
                    int[] key6 = {};
                    Object[] out6 = new Object[1];
                    decryptChars(mask1, true, key6, out6);
                    outputContext4.put(((String) out6[0]).intern(), headers);
                    CallbackUtility.executeProgressCallback(this.binaryCallback, OperationState.UploadEnded, null);
                }
            }
            setState(TaskState.Ended);
        }
    }

    private static String decodeByteString(byte op, short start, byte startContainer) {
        int offset = startContainer + 4;
        byte[] decBuff = decodeTable;
        int count = start * 4;
        int value = op + 118;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int i = -1;
        if (decBuff == null) {
            value += offset;
            i = -1;
        }
        while (true) {
            i++;
            result[i] = (byte) value;
            offset++;
            if (i == last) {
                return new String(result, 0);
            }
            value += decBuff[offset];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
