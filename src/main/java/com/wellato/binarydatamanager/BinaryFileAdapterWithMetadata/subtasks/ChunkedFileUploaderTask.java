package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.subtasks;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.AbstractLoopingTask;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

import runtime.CipherState;
import runtime.MethodResolver;

public final class ChunkedFileUploaderTask extends AbstractLoopingTask {
    public ChunkedFileUploaderTask() {
        super(new ChunkUploaderTask());
    }

    @Override
    public boolean shouldIterate(TaskState taskState) {
        int unused = 2 % 2;
        if (super.shouldIterate(taskState)) {
            int next = flipIndex + 103;
            flopIndex = next % 128;
            int parity = next % 2;
            try {
                if (parity == 0) {
                    ConcurrentHashMap outputContext = this.outputContext;
                    char[] encodedKey = {};
                    int keyLength = 63 / TextUtils.lastIndexOf("", '\u0007');
                    Object[] keyResult = new Object[1];
                    decodeString(encodedKey, keyLength, keyResult);
                    return !Boolean.parseBoolean(outputContext.get(((String) keyResult[0]).intern()).toString());
                }
                ConcurrentHashMap outputContext = this.outputContext;
                char[] encodedKey = {};
                int keyLength = TextUtils.lastIndexOf("", '0') + 12;
                Object[] keyResult = new Object[1];
                decodeString(encodedKey, keyLength, keyResult);
                boolean z = Boolean.parseBoolean(outputContext.get(((String) keyResult[0]).intern()).toString());
                return !z;
            } catch (Exception unusedException) {
                // falls through to the non-iterating result below
            }
        }
        int next = flopIndex + 85;
        flipIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return false;
    }

    private static char secondMask = '\u3d2a';
    private static char fourthMask = '\u22ec';
    private static int flopIndex = 1;
    private static char firstMask = '\u4a70';
    private static int stateHigh = 1;
    private static char thirdMask = '\uc0a6';
    private static final byte[] encodedData = {};
    private static final int dataSeed = 138;
    private static int stateLow = 0;
    private static int flipIndex = 0;

    @Override
    public void transformInputContextForNextIteration() {
        int unused = 2 % 2;
        int next = flipIndex + 87;
        flopIndex = next % 128;
        int parity = next % 2;
        ConcurrentHashMap concurrentHashMap = this.inputContext;
        char[] encodedKey = {};
        int keyLength = 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] keyResult = new Object[1];
        decodeString(encodedKey, keyLength, keyResult);
        String intern = ((String) keyResult[0]).intern();
        ConcurrentHashMap concurrentHashMap2 = this.outputContext;
        char[] encodedSourceKey = {};
        int sourceKeyLength = 11 - Color.red(0);
        Object[] sourceKeyResult = new Object[1];
        decodeString(encodedSourceKey, sourceKeyLength, sourceKeyResult);
        concurrentHashMap.put(intern, concurrentHashMap2.get(((String) sourceKeyResult[0]).intern()));
        int after = flopIndex + 95;
        flipIndex = after % 128;
        int afterParity = after % 2;
    }

    // Decodes pairs of chars with 16 rounds each, using reflectively resolved mixing methods.
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < encoded.length) {
                int counter = stateLow + 29;
                stateHigh = counter % 128;
                int parity = counter % 2;
                int sum = 58224;
                if (parity == 0) {
                    pair[0] = encoded[state.index];
                    pair[0] = encoded[state.index];
                } else {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index + 1];
                }
                int round = 0;
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            int roundCounter = stateLow + 33;
                            stateHigh = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char high = pair[1];
                            char low = pair[0];
                            int mixed = low + sum ^ (low << 4) + (char) (int) (thirdMask ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char key = fourthMask;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                Object method = MethodResolver.getCachedMethod(516892051);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char seed = (char) (29673 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    int offset = 2086 - (KeyEvent.getMaxKeyCode() >> 16);
                                    int size = 17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = MethodResolver.resolveMethod(seed, offset, size, 210166017,
                                            false, decodeEncodedString(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            pair[1] = charValue;
                            char first = pair[0];
                            int mixedSecond = charValue + sum ^ (charValue << 4) + (char) (int) (firstMask ^ 0xf7d1d4bd49eb7faL);
                            int shiftedSecond = charValue >>> 5;
                            char secondKey = secondMask;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) first;
                                Object method = MethodResolver.getCachedMethod(516892051);
                                if (method == null) {
                                    char seed = (char) (TextUtils.indexOf("", "") + 29672);
                                    int offset = 2086 - TextUtils.getOffsetAfter("", 0);
                                    int size = (ViewConfiguration.getScrollBarSize() >> 8) + 17;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = MethodResolver.resolveMethod(seed, offset, size, 210166017,
                                            false, decodeEncodedString(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCachedMethod(-848670703);
                            if (method == null) {
                                char seed = (char) Color.green(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = MethodResolver.resolveMethod(seed,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1201,
                                        16 - Color.red(0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean treatErrorAsSuccess() {
        int unused = 2 % 2;
        int current = flopIndex;
        int i2 = current + 73;
        flipIndex = i2 % 128;
        int i3 = i2 % 2;
        int i4 = current + 75;
        flipIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int fault = 73 / 0;
        }
        return false;
    }

    private static String decodeEncodedString(short s, byte b, byte b2) {
        byte[] data = encodedData;
        int value = b * 4 + 111;
        int last = s * 4;
        int offset = 4 - b2 * 4;
        byte[] bArr = new byte[last + 1];
        int index;
        if (data == null) {
            value = last + value;
            offset++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bArr[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                return new String(bArr, 0);
            }
            value += data[offset];
            offset++;
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
