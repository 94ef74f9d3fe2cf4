package com.google.android.gms.common.internal.service;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.Api;

import java.lang.reflect.Method;

import decoder.DecryptState;
import decoder.Lookup;

public final class Common {

    private static char decryptKeyB;
    private static char decryptKeyC;
    private static char decryptKeyD;
    private static char decryptKeyE;
    private static final byte[] encodedBytes = {};
    private static final int keySeed;
    private static int counterA;
    private static int counterB;
    private static int branchCounter;
    private static int branchResult;
    public static final Api.ClientKey<zah> CLIENT_KEY;
    private static final Api.AbstractClientBuilder zab;
    public static final Api<Api.ApiOptions.NoOptions> API;
    public static final zae zaa;

    static {
        keySeed = 197;
        counterA = 0;
        counterB = 1;
        branchCounter = 0;
        branchResult = 1;
        initDecryptKeys();
        CLIENT_KEY = new Api.ClientKey<>();
        zab = new zab();
        char[] cs = {};
        int resolvedLength = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result = new Object[1];
        decryptChars(cs, resolvedLength, result);
        String s = ((String) result[0]).intern();
        API = new Api<>(s, zab, CLIENT_KEY);
        zaa = new zae();
        int step = branchCounter + 117;
        branchResult = step % 128;
        int parity = step % 2;
    }

    // Decodes the input char pairs, each pair going through 16 mixing rounds resolved by reflection.
    private static void decryptChars(char[] input, int resolvedLength, Object[] result) {
        try {
            int zero = 2 % 2;
            DecryptState state = new DecryptState();
            char[] output = new char[input.length];
            state.queueEnd = 0;
            char[] pair = new char[2];
            while (state.queueEnd < input.length) {
                int step = counterA + 25;
                counterB = step % 128;
                int parity = step % 2;
                int roundQuotient = 58224;
                if (parity == 0) {
                    pair[1] = input[state.queueEnd];
                    int index = state.queueEnd;
                    pair[1] = input[0];
                } else {
                    pair[0] = input[state.queueEnd];
                    pair[1] = input[state.queueEnd + 1];
                }
                int round = 0;
                while (true) {
                    Throwable failure;
                    roundBody: {
                        if (round < 16) {
                            int roundStep = counterB + 105;
                            counterA = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char pairIdx1 = pair[1];
                            char pairIdx0 = pair[0];
                            int intermediateStep = pairIdx0 + roundQuotient
                                    ^ (pairIdx0 << 4) + (char) (int) (decryptKeyB ^ 0xf7d1d4bd49eb7faL);
                            int shifted = pairIdx0 >>> 5;
                            char keyD = decryptKeyD;
                            char mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shifted;
                                args[1] = intermediateStep;
                                args[0] = (int) pairIdx1;
                                Object method = Lookup.cachedMethod(516892051);
                                if (method == null) {
                                    char keyChar = (char) (29671 - android.os.Process.getGidForName(""));
                                    int nameOffset = 2086 - Color.red(0);
                                    int nameLength = 16 - android.os.Process.getGidForName("");
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = Lookup.loadMethod(keyChar, nameOffset, nameLength, 210166017,
                                            false, buildName(zeroByte, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundBody;
                            }
                            pair[1] = mixed;
                            char left = pair[0];
                            int secondStep = mixed + roundQuotient
                                    ^ (mixed << 4) + (char) (int) (decryptKeyC ^ 0xf7d1d4bd49eb7faL);
                            int secondShifted = mixed >>> 5;
                            char keyE = decryptKeyE;
                            char mixedLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyE;
                                args[2] = secondShifted;
                                args[1] = secondStep;
                                args[0] = (int) left;
                                Object method = Lookup.cachedMethod(516892051);
                                if (method == null) {
                                    char keyChar = (char) (TextUtils.lastIndexOf("", '0') + 29673);
                                    int nameOffset = 2085 - TextUtils.lastIndexOf("", '0');
                                    int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 17;
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = Lookup.loadMethod(keyChar, nameOffset, nameLength, 210166017,
                                            false, buildName(zeroByte, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                mixedLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundBody;
                            }
                            pair[0] = mixedLeft;
                            roundQuotient -= 40503;
                            round++;
                            continue;
                        }
                        output[state.queueEnd] = pair[0];
                        output[state.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = Lookup.cachedMethod(-848670703);
                            if (method == null) {
                                method = Lookup.loadMethod((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 1), 1202 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        android.os.Process.getGidForName("") + 17, -551316349, false, "",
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
            result[0] = new String(output, 0, resolvedLength);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initDecryptKeys() {
        decryptKeyC = (char) (0xac * 0x100 + 0x01);
        decryptKeyE = (char) (0x22 * 0x100 + 0xce);
        decryptKeyB = (char) (0xbc * 0x100 + 0xe0);
        decryptKeyD = (char) (0xf3 * 0x100 + 0x4a);
    }

    // Builds the reflective method name from the encoded byte table.
    private static String buildName(short seed, byte offset, byte count) {
        byte[] source = encodedBytes;
        int scaled = count * 4;
        int position = offset + 4;
        int value = seed * 3 + 111;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (source == null) {
            value = position + -last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(bytes, 0);
            }
            value += -source[position];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
