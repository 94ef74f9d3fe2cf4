package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import java.lang.reflect.Method;

import decoder.Lookup;
import decoder.RepeatState;

public final class zah extends GmsClient {

    private static final byte[] encodedBytes = {};
    private static final int keySeed;
    private static int counterA;
    private static int counterB;
    private static int branchCounter;
    private static int branchResult;
    private static int decodeKey;

    static {
        keySeed = 11;
        counterA = 0;
        counterB = 1;
        branchCounter = 0;
        branchResult = 1;
        decodeKey = 2032332294;
    }

    public zah(Context context, Looper looper, ClientSettings settings, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, 39, settings, callbacks, listener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        int zero = 2 % 2;
        zal proxy = null;
        if (binder == null) {
            int step = branchCounter + 41;
            branchResult = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            char[] cs = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = 277 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int length = 61 - (KeyEvent.getMaxKeyCode() >> 16);
            int rotation = 13 - Color.blue(0);
            Object[] result = new Object[1];
            decodeChars(false, cs, offset, length, rotation, result);
            IInterface iface = binder.queryLocalInterface(((String) result[0]).intern());
            if (iface instanceof zal) {
                int step = branchCounter + 95;
                branchResult = step % 128;
                if (step % 2 == 0) {
                    zal cast = (zal) iface;
                    ((Object) null).hashCode();
                    throw null;
                }
                proxy = (zal) iface;
            } else {
                proxy = new zal(binder);
            }
        }
        return proxy;
    }

    // Shifts and decodes each char, then rotates the result and optionally reverses it.
    private static void decodeChars(boolean reverse, char[] input, int offset, int length, int rotation, Object[] result) {
        try {
            int zero = 2 % 2;
            RepeatState state = new RepeatState();
            char[] output = new char[length];
            state.startTime = 0;
            Throwable failure;
            decode: while (true) {
                if (state.startTime >= length) {
                    if (rotation > 0) {
                        state.repeatMode = rotation;
                        char[] subarray = new char[length];
                        System.arraycopy(output, 0, subarray, 0, length);
                        System.arraycopy(subarray, 0, output, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(subarray, state.repeatMode, output, 0, length - state.repeatMode);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.startTime = 0;
                        while (state.startTime < length) {
                            int reverseStep = counterA + 71;
                            counterB = reverseStep % 128;
                            int reverseParity = reverseStep % 2;
                            reversed[state.startTime] = output[length - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = Lookup.cachedMethod(716388514);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    char keyChar = (char) (55687 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1));
                                    int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 2351;
                                    float minVolume = AudioTrack.getMinVolume();
                                    int nameLength = 45 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = Lookup.loadMethod(keyChar, nameOffset, nameLength, 955972656,
                                            false, buildName(zeroByte, sameByte, (byte) sameByte), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                        output = reversed;
                    }
                    result[0] = new String(output);
                    return;
                }
                int step = counterA + 65;
                counterB = step % 128;
                int parity = step % 2;
                state.repeatCount = input[state.startTime];
                output[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = output[index];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = Lookup.cachedMethod(1491260413);
                    if (method == null) {
                        char keyChar = (char) (3569 - View.MeasureSpec.getSize(0));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = Lookup.loadMethod(keyChar,
                                1231 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                24 - (ViewConfiguration.getLongPressTimeout() >> 16), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                output[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = Lookup.cachedMethod(716388514);
                    if (method == null) {
                        char keyChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 55686);
                        int nameOffset = -16774866 - Color.rgb(0, 0, 0);
                        int nameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 45;
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        method = Lookup.loadMethod(keyChar, nameOffset, nameLength, 955972656, false,
                                buildName(zeroByte, sameByte, (byte) sameByte), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getStartServiceAction() {
        int zero = 2 % 2;
        int step = branchResult + 57;
        branchCounter = step % 128;
        Object decoded;
        if (step % 2 != 0) {
            char[] empty = {};
            int offset = ViewConfiguration.getWindowTouchSlop() + 924;
            int length = TextUtils.lastIndexOf("", '9') + 82;
            int rotation = 91 / TextUtils.getCapsMode("", 1, 0);
            Object[] result = new Object[1];
            decodeChars(false, empty, offset, length, rotation, result);
            decoded = result[0];
        } else {
            char[] empty = {};
            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 273;
            int length = TextUtils.lastIndexOf("", '0') + 44;
            int rotation = TextUtils.getCapsMode("", 0, 0) + 31;
            Object[] result = new Object[1];
            decodeChars(true, empty, offset, length, rotation, result);
            decoded = result[0];
        }
        return ((String) decoded).intern();
    }

    @Override
    public final String getServiceDescriptor() {
        int zero = 2 % 2;
        int step = branchCounter + 9;
        branchResult = step % 128;
        int parity = step % 2;
        char[] empty = {};
        int offset = AndroidCharacter.getMirror('0') + 228;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length = 61 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int rotation = 13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeChars(false, empty, offset, length, rotation, result);
        String descriptor = ((String) result[0]).intern();
        int nextStep = branchCounter + 119;
        branchResult = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return descriptor;
    }

    // Builds the reflective method name from the encoded byte table.
    private static String buildName(byte lengthSeed, byte valueSeed, short positionSeed) {
        int position = positionSeed * 3 + 4;
        int scaled = lengthSeed * 2;
        int value = 106 - valueSeed * 2;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            int previous = position;
            position++;
            value += previous;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            byte next = source[position];
            position++;
            value = next + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
