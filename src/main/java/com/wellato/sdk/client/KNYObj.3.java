package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.services.syncV2.IKonyObjectSync;

import java.lang.reflect.Method;
import internal.Lookup;
import internal.RepeatMode;
import internal.VolumeMode;

public class KNYObj implements IKonyObjectSync {
    private static int charKey;
    private static char charMask;
    private static long longMask;
    private static int intMask;
    private static final byte[] NAME_BYTES = {};
    private static int flowCounter;
    private static int flowState;

    /**
     * Decodes a character array by adding an offset, transforming each character,
     * then optionally rotating and reversing the result; the string is written to out[0].
     */
    private static void decodeRotated(int rotation, char[] encoded, int length, int offset, boolean reverse,
            Object[] out) {
        try {
            int unusedMod = 2 % 2;
            RepeatMode state = new RepeatMode();
            char[] decoded = new char[length];
            state.position = 0;
            int step = flowState + 117;
            flowCounter = step % 128;
            int parity = step % 2;
            Throwable error;
            decodeLoop: while (true) {
                if (state.position >= length) {
                    if (rotation > 0) {
                        int rotateStep = flowCounter + 91;
                        flowState = rotateStep % 128;
                        int rotateParity = rotateStep % 2;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (state.position < length) {
                            reversed[state.position] = decoded[length - state.position - 1];
                            try {
                                Object[] advanceArgs = {state, state};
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
                        int reverseStep = flowState + 35;
                        flowCounter = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                int loopStep = flowState + 71;
                flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                state.currentChar = encoded[state.position];
                decoded[state.position] = (char) (offset + state.currentChar);
                int index = state.position;
                char current = decoded[index];
                int key = charKey;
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
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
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

    /**
     * Decodes the data characters against a table and a seed array, combined with the
     * static masks; the string is written to out[0].
     */
    private static void decodeXor(char[] table, char[] data, char[] seeds, char seedMask, int tableAdd,
            Object[] out) {
        try {
            int unusedMod = 2 % 2;
            VolumeMode state = new VolumeMode();
            int seedLength = seeds.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seeds, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            seedCopy[0] ^= seedMask;
            tableCopy[2] += (char) tableAdd;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                int loopStep = flowCounter + 101;
                flowState = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable error;
                step: {
                    int tableIndex;
                    int seedIndex;
                    try {
                        Object[] tableIndexArgs = {state};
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
                    int seedProduct = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] updateArgs = new Object[3];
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
                        charValue = (Character) ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    tableCopy[seedIndex] = charValue;
                    seedCopy[seedIndex] = state.lastChar;
                    int slot = state.index;
                    char dataChar = data[state.index];
                    result[slot] = (char) (int) (seedCopy[seedIndex] ^ dataChar ^ (longMask ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intMask ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charMask ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decodedString = new String(result);
            int endStep = flowState + 87;
            flowCounter = endStep % 128;
            if (endStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = decodedString;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
