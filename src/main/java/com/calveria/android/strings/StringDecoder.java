package com.calveria.android.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.memory.Payload;
import com.calveria.android.entries.Entry;
import com.calveria.android.entries.EntryReader;
import com.calveria.android.error.EntryLoader;
import com.calveria.android.runtime.DecoderState;
import com.calveria.android.runtime.MethodCache;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds lookup tables of algorithm names and codes from encoded strings when the class is loaded.
 */
public abstract class StringDecoder {
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 247;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int counterC = 0;
    private static int counterD = 1;
    private static int counterE = 0;
    private static int counterF = 1;
    private static final Map<String, String> algorithmNames;
    private static final Map<String, Integer> algorithmCodes;

    static {
        initKeys();
        String SHA = decodeString(new char[]{},
                new char[]{},
                new char[]{},
                (char) (17536 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                113957803 - (KeyEvent.getMaxKeyCode() >> 16),
                new Object[1]).intern();
        algorithmNames = new HashMap<>(8);
        algorithmNames.put("", "");
        algorithmNames.put("SHA", SHA);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        algorithmNames.put(decodeString(new char[]{},
                        new char[]{},
                        new char[]{},
                        (char) (16566 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1))),
                        TextUtils.getTrimmedLength(""),
                        new Object[1]).intern()
                , SHA);

        algorithmNames.put(SHA, SHA);
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        String name = decodeString(new char[]{},
                new char[]{},
                new char[]{},
                (char) ((realtimeNanos < 0L ? -1 : (realtimeNanos == 0L ? 0 : 1)) - 1),
                1148187004 - Color.rgb(0, 0, 0),
                new Object[1]).intern();
        algorithmNames.put(name
                , decodeString(new char[]{},
                        new char[]{},
                        new char[]{},
                        (char) ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 1164964220,
                        new Object[1]).intern());

        long threadTime = SystemClock.currentThreadTimeMillis();
        name = decodeString(new char[]{},
                new char[]{},
                new char[]{},
                (char) Color.red(0),
                (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 1179222398,
                new Object[1]).intern();
        long laterThreadTime = SystemClock.currentThreadTimeMillis();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        algorithmNames.put(name
                , decodeString(new char[]{},
                        new char[]{},
                        new char[]{},
                        (char) ((laterThreadTime < -1L ? -1 : (laterThreadTime == -1L ? 0 : 1)) - 1),
                        (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 1179222398,
                        new Object[1]).intern());

        name = decodeString(new char[]{},
                new char[]{},
                new char[]{},
                (char) KeyEvent.normalizeMetaState(0),
                AndroidCharacter.getMirror('0') + 424408406,
                new Object[1]).intern();
        float laterScrollFriction = ViewConfiguration.getScrollFriction();
        algorithmNames.put(name
                , decodeString(new char[]{},
                        new char[]{},
                        new char[]{},
                        (char) Color.blue(0),
                        (laterScrollFriction > 0.0F ? 1 : (laterScrollFriction == 0.0F ? 0 : -1)) + 424408453,
                        new Object[1]).intern());


        algorithmCodes = new HashMap<>(5);
        Integer val = Integer.valueOf(0);
        algorithmCodes.put("", val);
        algorithmCodes.put(SHA, val);
        algorithmCodes.put(decodeString(new char[]{},
                        new char[]{},
                        new char[]{},
                        (char) TextUtils.getOffsetBefore("", 0),
                        1164964220 - View.combineMeasuredStates(0, 0),
                        new Object[1]).intern()
                , val);
        val = Integer.valueOf(9);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        algorithmCodes.put(decodeString(new char[]{},
                        new char[]{},
                        new char[]{},
                        (char) ((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) - 1),
                        1179222399 + (ViewConfiguration.getScrollBarSize() >> 8),
                        new Object[1]).intern()
                , val);
        algorithmCodes.put(decodeString(new char[]{},
                        new char[]{},
                        new char[]{},
                        (char) (48 - AndroidCharacter.getMirror('0')),
                        Color.blue(0) + 424408454,
                        new Object[1]).intern()
                , val);

        int next = counterE + 1;
        counterF = next % 128;
        int parity = next % 2;
    }

    private static String decodeString(char[] key, char[] input, char[] seed, char mask, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            DecoderState state = new DecoderState();
            char[] work = new char[seed.length];
            char[] table = new char[key.length];
            System.arraycopy(seed, 0, work, 0, seed.length);
            System.arraycopy(key, 0, table, 0, key.length);
            work[0] = (char) (work[0] ^ mask);
            table[2] = (char) (((char) offset) + table[2]);
            char[] result = new char[input.length];

            state.volumeEnd = 0;
            while (state.volumeEnd < result.length) {
                int next = counterA + 71;
                counterB = next % 128;
                int parity = next % 2;
                try {
                    Object[] firstArgs = {state};
                    Object method = MethodCache.get(26177191);
                    if (method == null) {
                        method = MethodCache.load((char) (3569 - TextUtils.getOffsetAfter("", 0)),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1230,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 24,
                                331786805,
                                false, "",
                                new Class[]{Object.class});
                    }
                    int first = ((Integer) ((Method) method).invoke(null, firstArgs)).intValue();
                    Object[] secondArgs = {state};
                    Object method2 = MethodCache.get(-943171047);
                    if (method2 == null) {
                        char pressedChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        byte base = (byte) -1;
                        byte step = (byte) -base;
                        method2 = MethodCache.load(pressedChar,
                                (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) + 2907,
                                11 - TextUtils.indexOf("", "", 0, 0),
                                -712925557,
                                false,
                                unscrambleText(base, step, (byte) (step - 1)),
                                new Class[]{Object.class});
                    }
                    int second = ((Integer) ((Method) method2).invoke(null, secondArgs)).intValue();

                    Object[] stepArgs = new Object[3];
                    stepArgs[0] = state;
                    stepArgs[1] = Integer.valueOf((work[state.volumeEnd % 4] * 32718));
                    char c2 = table[first];
                    stepArgs[2] = Integer.valueOf(c2);
                    method = MethodCache.get(-283586042);
                    if (method == null) {
                        method = MethodCache.load((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 62715), 716 - (ViewConfiguration.getScrollBarSize() >> 8), 73 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -45017452, false, "", new Class[]{Object.class, Integer.TYPE, Integer.TYPE});
                    }
                    ((Method) method).invoke(null, stepArgs);
                    Object[] charArgs = new Object[2];
                    charArgs[0] = Integer.valueOf((work[second] * 32718));
                    char c3 = table[first];
                    charArgs[1] = Integer.valueOf(c3);
                    method2 = MethodCache.get(1975770237);
                    if (method2 == null) {
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte base = (byte) -1;
                        byte step = (byte) (base + 1);
                        method2 = MethodCache.load((char) (1 - (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1))), View.getDefaultSize(0, 0) + 2233, (ViewConfiguration.getJumpTapTimeout() >> 16) + 11, 1737103599,
                                false,
                                unscrambleText(base, step, step), new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    char decoded = ((Character) ((Method) method2).invoke(null, charArgs)).charValue();
                    table[second] = decoded;
                    work[second] = state.volumeChannel;
                    int arrayIndex = state.volumeEnd;
                    char c4 = input[state.volumeEnd];
                    result[arrayIndex] = (char) (int) (work[second] ^ c4 ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            }
            String str = new String(result);
            int next = counterA + 63;
            counterB = next % 128;
            int parity = next % 2;
            out[0] = str;
            return str;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static List<Entry> findEntries(Payload payload, EntryLoader.LoadListener loadListener) {
        int unused = 2 % 2;
        int next = counterC + 73;
        counterD = next % 128;
        int parity = next % 2;
        List<Entry> entries = EntryReader.readEntries(payload, loadListener);
        int after = counterD + 57;
        counterC = after % 128;
        int afterParity = after % 2;
        return entries;
    }

    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = 3552;
    }

    private static String unscrambleText(int start, byte base, int half) {
        byte[] table = decodeTable;
        int position = start + 4;
        int last = half * 2;
        int value = 69 - base * 4;
        byte[] array = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            array[index] = (byte) value;
            if (index == last) {
                return new String(array, 0);
            }
            index++;
            value = table[position] + value;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
