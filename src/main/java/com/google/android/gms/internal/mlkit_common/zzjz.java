/*
 * Serializes zzqk values through the Firebase encoder interface, and at class load builds five
 * field descriptors whose names come from decodeStringResource. Each name is built by adding an
 * offset to each input char and mapping the sum through a reflective helper keyed by the single
 * int decodedKeys. The result is then rotated left and, for some fields, reversed. MethodRegistry
 * caches the helpers by integer id, and decodeMethodName supplies the name for one lookup.
 * initDecodedKeys must run before any decoding, and the static counters are shared by every call
 * and kept modulo 128.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.CharShiftState;
import decoding.MethodRegistry;

/**
 * Stateless encoder. zza is the one instance the class creates, since the constructor is private.
 */
final class zzjz implements ObjectEncoder {

    static final zzjz zza;

    private static final int seed = 56;
    /**
     * loopTicks and loopTicksMod are advanced by decodeStringResource, each set from the other
     * plus a constant, modulo 128.
     */
    private static int loopTicks = 0;
    private static int loopTicksMod = 1;
    private static int stateA = 1;
    private static int stateB = 0;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * The single key passed with every char to the char-mapping helper.
     */
    private static int decodedKeys;

    /**
     * Step table for decodeMethodName: each byte read adds to the running value that becomes the
     * next output byte.
     */
    private static final byte[] encodedBytes = {};

    static {
        // Sets decodedKeys before any decode call reads it.
        initDecodedKeys();

        zza = new zzjz();
        // Each descriptor gets its own offset, length and rotation, each a constant adjusted by a
        // platform call on fixed arguments. The descriptors carry properties tagged 1 to 5 in
        // order.
        int offset = 139 + TextUtils.indexOf("", "", 0, 0);
        int length = 4 + Drawable.resolveOpacity(0, 0);
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        int rotation = 4 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodeStringResource(false, new char[]{}, offset, length, rotation, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();

        float maxVolume = AudioTrack.getMaxVolume();
        offset = 138 + (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
        length = 4 - TextUtils.indexOf("", "", 0, 0);
        rotation = 3 + (ViewConfiguration.getScrollBarSize() >> 8);
        result = new Object[1];
        decodeStringResource(false, new char[]{}, offset, length, rotation, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzay();
        property.zza(2);
        builder.withProperty(property.zzb()).build();

        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        offset = 140 + (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
        length = 4 - Drawable.resolveOpacity(0, 0);
        long childPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0);
        rotation = -(childPositionAgain < 0L ? -1 : childPositionAgain == 0L ? 0 : 1);
        result = new Object[1];
        // Only the third and fourth names pass reverse = true.
        decodeStringResource(true, new char[]{}, offset, length, rotation, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzay();
        property.zza(3);
        builder.withProperty(property.zzb()).build();

        float complexValue = TypedValue.complexToFloat(0);
        offset = 139 - (complexValue > 0.0f ? 1 : complexValue == 0.0f ? 0 : -1);
        length = 4 - KeyEvent.normalizeMetaState(0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        rotation = 1 - (degrees > 0.0d ? 1 : degrees == 0.0d ? 0 : -1);
        result = new Object[1];
        decodeStringResource(true, new char[]{}, offset, length, rotation, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzay();
        property.zza(4);
        builder.withProperty(property.zzb()).build();

        float minVolume = AudioTrack.getMinVolume();
        offset = 139 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
        length = 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        rotation = 11 - (android.os.Process.myPid() >> 22);
        result = new Object[1];
        decodeStringResource(false, new char[]{}, offset, length, rotation, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzay();
        property.zza(5);
        builder.withProperty(property.zzb()).build();

        // stateD starts at 1, so tick is 90, stateC becomes 90 and the parity is 0.
        int tick = stateD + 89;
        stateC = tick % 128;
        int tickParity = tick % 2;
    }

    private zzjz() {
    }

    @Override
    public final void encode(Object value, Object context) {
        int parity = 2 % 2;
        // With stateB at its initial 0, tick is 53 and stateA becomes 53.
        int tick = stateB + 53;
        stateA = tick % 128;
        int tickParity = tick % 2;
        zzqk options = (zzqk) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static void initDecodedKeys() {
        // Replaces the whole key; it runs once from the static initializer.
        decodedKeys = 2032332432;
    }

    // Shifts each character, rotates the result and optionally reverses it; the string goes to result[0].
    private static void decodeStringResource(boolean reverse, char[] encoded, int offset, int length, int rotation,
            Object[] result) {
        try {
            int parity = 2 % 2;
            // repeatmode holds the loop index (startTime), the current input char (repeatCount)
            // and the rotation amount (repeatMode). It is passed to the advancing helper.
            CharShiftState repeatmode = new CharShiftState();
            char[] decoded = new char[length];
            repeatmode.startTime = 0;
            Throwable failure;
            chars: while (true) {
                if (repeatmode.startTime < length) {
                    repeatmode.repeatCount = encoded[repeatmode.startTime];
                    // The offset is added before mapping; with offset 139, an input char 5 gives
                    // 144, which the helper then transforms.
                    decoded[repeatmode.startTime] = (char) (offset + repeatmode.repeatCount);
                    int position = repeatmode.startTime;
                    char current = decoded[position];
                    int key = decodedKeys;
                    char transformed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        // The helper with id 1491260413 takes the char and the key as ints and
                        // returns a Character, which replaces the char in place.
                        Object method = MethodRegistry.lookup(1491260413);
                        if (method == null) {
                            method = MethodRegistry.resolve((char) (3569 - TextUtils.indexOf("", "")),
                                    1230 - (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.red(0) + 24,
                                    1252726639, false, "", new Class[]{int.class, int.class});
                        }
                        transformed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decoded[position] = transformed;
                    try {
                        // startTime moves forward only through this helper, which receives
                        // repeatmode, so the loop ends once it reaches length.
                        Object[] args = {repeatmode, repeatmode};
                        Object method = MethodRegistry.lookup(716388514);
                        if (method == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char resolveChar = (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 55685);
                            int resolveOffset = MotionEvent.axisFromString("") + 2351;
                            int resolveLength = 45 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte start = (byte) 0;
                            byte copy = (byte) start;
                            method = MethodRegistry.resolve(resolveChar, resolveOffset, resolveLength, 955972656,
                                    false, decodeMethodName(start, copy, (byte) copy),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int tick = loopTicks + 17;
                    loopTicksMod = tick % 128;
                    int tickParity = tick % 2;
                    continue;
                }
                // Rotates left by rotation. For example, "ABCD" with rotation 1 becomes "BCDA",
                // because the first rotation chars move to the end. A rotation above length makes
                // arraycopy fail, and zero or a negative value skips the step.
                if (rotation > 0) {
                    repeatmode.repeatMode = rotation;
                    char[] copyBuffer = new char[length];
                    System.arraycopy(decoded, 0, copyBuffer, 0, length);
                    System.arraycopy(copyBuffer, 0, decoded, length - repeatmode.repeatMode, repeatmode.repeatMode);
                    System.arraycopy(copyBuffer, repeatmode.repeatMode, decoded, 0, length - repeatmode.repeatMode);
                    int tick = loopTicks + 105;
                    loopTicksMod = tick % 128;
                    int tickParity = tick % 2;
                }
                // Reverses the rotated chars, so "BCDA" becomes "ADCB". The index is reset because
                // the first loop left it at length.
                if (reverse) {
                    int tick = loopTicksMod + 31;
                    loopTicks = tick % 128;
                    int tickParity = tick % 2;
                    char[] reversed = new char[length];
                    repeatmode.startTime = 0;
                    while (repeatmode.startTime < length) {
                        reversed[repeatmode.startTime] = decoded[(length - repeatmode.startTime) - 1];
                        try {
                            Object[] args = {repeatmode, repeatmode};
                            Object method = MethodRegistry.lookup(716388514);
                            if (method == null) {
                                char resolveChar = (char) (55686 - KeyEvent.getDeadChar(0, 0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                int resolveOffset = 2351 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
                                int resolveLength = (ViewConfiguration.getScrollBarSize() >> 8) + 45;
                                byte start = (byte) 0;
                                byte copy = (byte) start;
                                method = MethodRegistry.resolve(resolveChar, resolveOffset, resolveLength, 955972656,
                                        false, decodeMethodName(start, copy, (byte) copy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaves the outer loop, so the failure is unwrapped and thrown below.
                            break chars;
                        }
                    }
                    decoded = reversed;
                }
                String text = new String(decoded);
                int tick = loopTicks + 97;
                loopTicksMod = tick % 128;
                int tickParity = tick % 2;
                result[0] = text;
                return;
            }
            // Method.invoke wraps a helper's exception, so the cause is thrown when it is present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the running sums over encodedBytes.
    private static String decodeMethodName(short base, int sizeFactor, byte lengthFactor) {
        // With all arguments 0, current is 106, size is 1 and index is 3. One byte is written and
        // the method returns without reading encodedBytes.
        int current = (sizeFactor * 2) + 106;
        byte[] bArr = encodedBytes;
        int size = 1 - (lengthFactor * 4);
        int index = 3 - (base * 3);
        byte[] bytes = new byte[size];
        int position;
        if (bArr == null) {
            position = 0;
            current = index + current;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) current;
            // Output length is 1 - 4 × lengthFactor. The check follows each write, so at least one
            // byte is always written.
            if (nextPosition == size) {
                return new String(bytes, 0);
            }
            index++;
            byte step = bArr[index];
            position = nextPosition;
            current = step + current;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass undeclared.
     * The return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
