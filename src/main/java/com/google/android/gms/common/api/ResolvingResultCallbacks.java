/*
 * Lets a Play services result callback either start a resolution flow for a failed Status on an
 * activity or report the failure as unresolvable. The constructor needs a non-null activity, and
 * its precondition message is built at run time by decryptString. It keeps the activity and
 * request code for onFailure. decryptString fetches helper methods from MethodCache by numeric id,
 * invokes them reflectively, and assembles characters from the static key tables into a
 * StringBuilder. Failures in those calls pass through rethrowCause, which rethrows the underlying
 * exception unchecked.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;

import lookup.MethodCache;
import lookup.DecodeState;

/**
 * Subclasses supply onSuccess and onUnresolvableFailure; onFailure is final, so the choice between
 * resolving and reporting stays in this class.
 */
public abstract class ResolvingResultCallbacks<R extends Result> extends ResultCallbacks<R> {
    /**
     * decryptString reads byteKeys when it is non-null and falls back to shortKeys otherwise;
     * entries are XORed with a 64-bit mask before use.
     */
    private static byte[] byteKeys = null;
    private static short[] shortKeys = null;
    private static int keyA = 0;
    private static int keyB = 0;
    private static int keyC = 0;
    static {
        // keyA and keyB are XORed with the same mask to form table offsets and counts, and keyC is
        // passed to the helper that produces the first character.
        keyA = 1710017042;
        keyB = 1203215434;
        keyC = 1562091587;
        byteKeys = new byte[]{};
    }
    /**
     * startResolutionForResult launches from this activity, which later receives the outcome
     * tagged with requestCode.
     */
    private final Activity activity;
    private final int requestCode;

    private static final int seedValue;
    private static int scrambleStateA;
    private static int scrambleStateB;
    private static int slotA;
    private static int slotB;
    /**
     * Source bytes for decodeLookupString, where each output byte after the first subtracts the
     * next source byte from a running value.
     */
    private static final byte[] encodedData;
    static {
        seedValue = 230;
        scrambleStateA = 0;
        scrambleStateB = 1;
        slotA = 0;
        slotB = 1;
        encodedData = new byte[]{};
    }
    protected ResolvingResultCallbacks(Activity activity, int requestCode) {
        // Each key mixes a platform value into a constant; the sign expressions yield -1, 0 or 1,
        // and right shifts of 16 or more turn small positive values into 0.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int key1 = -447495171 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int key2 = (ViewConfiguration.getPressedStateDuration() >> 16) - 576411156;
        int key3 = -51 - (android.os.Process.myPid() >> 22);
        short key4 = (short) (-32 - (ViewConfiguration.getTouchSlop() >> 8));
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        byte key5 = (byte) (-23 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        Object[] retrievedArray1 = new Object[1];
        // Decodes the message used for the null check.
        decryptString(key1, key2, key3, key4, key5, retrievedArray1);
        // checkNotNull throws when activity is null, so construction fails before any field is
        // assigned.
        Preconditions.checkNotNull(activity, (((String) retrievedArray1[0]).intern()));
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public abstract void onSuccess(R result);

    public abstract void onUnresolvableFailure(Status status);

    @Override
    public final void onFailure(Status status) {
        slotA = (slotB + 45) % 128;
        // With no resolution there is nothing to launch, so the subclass receives the original
        // status.
        if (!status.hasResolution()) {
            onUnresolvableFailure(status);
        } else {
            slotA = (slotB + 75) % 128;
            try {
                status.startResolutionForResult(this.activity, this.requestCode);
            } catch (IntentSender.SendIntentException e) {
                // If the intent cannot be sent, the subclass receives a new Status(8) instead of
                // the original, so it sees that the launch failed.
                onUnresolvableFailure(new Status(8));
            }
        }
    }

    // Decodes an obfuscated string into retrievedArray[0], using reflectively resolved helpers.
    private static void decryptString(int key, int id, int length, short increment, byte start, Object[] retrievedArray) {
        DecodeState decodeState = new DecodeState();
        StringBuilder stringBuilder = new StringBuilder();
        int keyIndex;
        try {
            // Each helper is looked up in MethodCache first and resolved only when absent; it is
            // invoked with a null receiver, so it must be static.
            Object cached = MethodCache.findCached(-67778186);
            if (cached == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                cached = MethodCache.resolveMethod((char) (TextUtils.getCapsMode("", 0, 0) + 39665),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3274,
                        47 - (KeyEvent.getMaxKeyCode() >> 16), -373551644, false,
                        decodeLookupString((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class, int.class});
            }
            // A result of -1 selects the table path below; any other value is used directly as the
            // character count.
            keyIndex = (Integer) ((Method) cached).invoke(null, new Object[]{length, keyB});
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
        boolean byteMode = keyIndex == -1;
        if (byteMode) {
            scrambleStateA = (scrambleStateB + 73) % 128;
            byte[] localByteKeys = byteKeys;
            if (localByteKeys != null) {
                // Builds a converted copy through the one-int helper and leaves the static table
                // unchanged.
                byte[] localByteKeys2 = new byte[localByteKeys.length];
                for (int i = 0; i < localByteKeys2.length;) {
                    scrambleStateA = (scrambleStateB + 99) % 128;
                    byte converted;
                    try {
                        Object cached = MethodCache.findCached(1389978994);
                        if (cached == null) {
                            cached = MethodCache.resolveMethod((char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    3524 - View.MeasureSpec.makeMeasureSpec(0, 0), 30 - View.MeasureSpec.getMode(0),
                                    1083220448, false, decodeLookupString((byte) 1, (byte) 0, (byte) 0),
                                    new Class[]{int.class});
                        }
                        converted = (Byte) ((Method) cached).invoke(null, new Object[]{(int) localByteKeys[i]});
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    localByteKeys2[i] = converted;
                    ++i;
                }
                scrambleStateB = (scrambleStateA + 29) % 128;
                localByteKeys = localByteKeys2;
            }
            if (localByteKeys != null) {
                int keyPosition;
                try {
                    Object cached = MethodCache.findCached(-67778186);
                    if (cached == null) {
                        cached = MethodCache.resolveMethod((char) (TextUtils.indexOf("", "") + 39665),
                                3274 - TextUtils.indexOf("", '0'), (ViewConfiguration.getTapTimeout() >> 16) + 47,
                                -373551644, false, decodeLookupString((byte) 0, (byte) 0, (byte) 0),
                                new Class[]{int.class, int.class});
                    }
                    keyPosition = (Integer) ((Method) cached).invoke(null, new Object[]{id, keyA});
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                // The count is the table entry at keyPosition plus keyB, each XORed with the mask
                // and truncated to byte, or to short on the shortKeys path.
                keyIndex = (byte) ((byte) (int) (byteKeys[keyPosition] ^ 0x5f5a52ba47b79c06L)
                        + (int) (keyB ^ 0x5f5a52ba47b79c06L));
            } else {
                keyIndex = (short) ((short) (int) (shortKeys[id + (int) (keyA ^ 0x5f5a52ba47b79c06L)]
                        ^ 0x5f5a52ba47b79c06L) + (int) (keyB ^ 0x5f5a52ba47b79c06L));
            }
        }
        // A count of zero or less skips decoding, so retrievedArray[0] receives an empty string.
        if (keyIndex > 0) {
            // position is the starting table index, and the loop below walks it downward one entry
            // per character.
            decodeState.position = id + keyIndex - 2 + (int) (keyA ^ 0x5f5a52ba47b79c06L) + (byteMode ? 1 : 0);
            Object prefixed;
            try {
                Object cached = MethodCache.findCached(-1442059856);
                if (cached == null) {
                    cached = MethodCache.resolveMethod((char) (36045 - Color.argb(0, 0, 0, 0)),
                            1128 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            11 - ImageFormat.getBitsPerPixel(0), -1203622622, false, "",
                            new Class[]{Object.class, int.class, int.class, Object.class});
                }
                prefixed = ((Method) cached).invoke(null, new Object[]{decodeState, key, keyC, stringBuilder});
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            ((StringBuilder) prefixed).append(decodeState.current);
            decodeState.previous = decodeState.current;
            byte[] localByteKeys = byteKeys;
            if (localByteKeys != null) {
                byte[] localByteKeys3 = new byte[localByteKeys.length];
                for (int i = 0; i < localByteKeys3.length;) {
                    localByteKeys3[i] = (byte) (int) (localByteKeys[i] ^ 0x5f5a52ba47b79c06L);
                    ++i;
                }
                scrambleStateA = (scrambleStateB + 87) % 128;
                localByteKeys = localByteKeys3;
            }
            if (localByteKeys != null) {
                scrambleStateB = (scrambleStateA + 91) % 128;
            }
            // Recomputed from the presence of byteKeys, so the loop reads byteKeys when it exists
            // and shortKeys otherwise.
            byteMode = localByteKeys != null;
            decodeState.index = 1;
            // Each character is the previous one plus ((entry + increment) XOR start); for
            // example, if the previous is 97 and that term is 2, the next is 99, so a wrong first
            // character shifts every later one.
            while (decodeState.index < keyIndex) {
                if (byteMode) {
                    byte byteKey = (byte) (int) (byteKeys[decodeState.position--] ^ 0x5f5a52ba47b79c06L);
                    decodeState.current = (char) (decodeState.previous + ((byte) (byteKey + increment) ^ start));
                } else {
                    short shortKey = (short) (int) (shortKeys[decodeState.position--] ^ 0x5f5a52ba47b79c06L);
                    decodeState.current = (char) (decodeState.previous + ((short) (shortKey + increment) ^ start));
                }
                stringBuilder.append(decodeState.current);
                decodeState.previous = decodeState.current;
                decodeState.index++;
            }
        }
        retrievedArray[0] = stringBuilder.toString();
    }

    // Builds the name passed to the reflective method lookup.
    private static String decodeLookupString(int encodedKey, int encodedOffset, short entryCount) {
        // Starts reading at 3 * encodedOffset + 4 with a first byte of 2 * encodedKey + 99; when
        // entryCount is 0 the result has one byte, written before dataBytes is read.
        int sourceIndex = encodedOffset * 3 + 4;
        int decodeKey = encodedKey * 2 + 99;
        int outIndex = 0;
        byte[] dataBytes = encodedData;
        byte[] result = new byte[entryCount * 4 + 1];
        // When encodedData is null the running value restarts at result.length minus sourceIndex,
        // and reading starts one byte later.
        if (dataBytes == null) {
            decodeKey = -sourceIndex + result.length;
            sourceIndex++;
        }
        while (true) {
            int nextIndex = outIndex + 1;
            result[outIndex] = (byte) decodeKey;
            if (nextIndex == result.length)
                break;
            // Later bytes are running differences: each subtracts the next source byte from the
            // previous output value.
            decodeKey += -dataBytes[sourceIndex];
            sourceIndex++;
            outIndex = nextIndex;
        }
        // This String constructor takes a high byte, so with 0 each byte becomes the char (b &
        // 0xff), in the range 0 to 255.
        return new String(result, 0);
    }

    // Rethrows the cause of a failed reflective call, or the failure itself.
    private static RuntimeException rethrowCause(Throwable thrown) {
        // Reflective invoke wraps a thrown exception in InvocationTargetException, so unwrapping
        // the cause rethrows the helper's own exception; without a cause the original is thrown.
        Throwable cause = thrown.getCause();
        throw sneakyThrow(cause != null ? cause : thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown undeclared; the
        // RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }

}
