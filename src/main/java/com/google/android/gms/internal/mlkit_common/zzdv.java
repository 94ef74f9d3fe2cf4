/*
 * Registers four field descriptors for an ObjectEncoder singleton and decodes each descriptor's
 * name from character data at class load. The static block calls decodeString with a char array, a
 * char offset, a length and a rotation amount, interns the text it gets back, and tags the
 * descriptor with a zzay property holding ordinal 1 to 4 in order. decodeString shifts each char
 * and passes it through a reflected method, seeded with decodeSeed. It then moves its loop index
 * through a second reflected helper that works on a shared ShiftState. Finally it can rotate and
 * reverse the result. The static counters stateA to stateF advance modulo 128, and their parity
 * picks branches in the static block and in encode.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.MethodRegistry;
import decoder.ShiftState;

final class zzdv implements ObjectEncoder {
    /**
     * Passed as the second argument to the per-character method in decodeString; initDecodeSeed
     * must set it before the first decode.
     */
    private static int decodeSeed;
    /**
     * The single shared encoder, created in the static block after decodeSeed is set.
     */
    static final zzdv zza;
    /**
     * Byte source that decodeBytes reads from the second output byte onward.
     */
    private static final byte[] encodedBytes = {};
    private static final int decodeMask = 32;
    /**
     * Counters that advance modulo 128 on each pass through decodeString and encode.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateE = 0;
    private static int stateF = 1;

    static {
        // Runs first so that decodeSeed holds its value before any decodeString call below reads
        // it.
        initDecodeSeed();

        zza = new zzdv();
        char[] chars = {};
        int startOffset = 170 - Drawable.resolveOpacity(0, 0);
        int lengthOverflow = android.os.Process.getGidForName("") + 10;
        int decodeOffset = 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] out = new Object[1];
        // The arguments are the reverse flag, source chars, char offset, output length and
        // rotation; the text comes back in out[0].
        decodeString(true, chars, startOffset, lengthOverflow, decodeOffset, out);
        // Interning means equal decoded names share one String instance.
        String decodedName = ((String) out[0]).intern();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(decodedName);
        zzay propertyBuilder = new zzay();
        // The ordinal set on each zzay builder follows the block order: 1 here, then 2, 3 and 4.
        propertyBuilder.zza(1);
        FieldDescriptor.Builder configured = builder.withProperty(propertyBuilder.zzb());
        configured.build();
        char[] chars2 = {};
        int startOffset2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 165;
        int lengthOverflow2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
        int decodeOffset2 = 8 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] out2 = new Object[1];
        decodeString(false, chars2, startOffset2, lengthOverflow2, decodeOffset2, out2);
        String decodedName2 = ((String) out2[0]).intern();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(decodedName2);
        zzay propertyBuilder2 = new zzay();
        propertyBuilder2.zza(2);
        FieldDescriptor.Builder configured2 = builder2.withProperty(propertyBuilder2.zzb());
        configured2.build();
        char[] chars3 = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int startOffset3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 167;
        int lengthOverflow3 = KeyEvent.keyCodeFromString("") + 9;
        int decodeOffset3 = 1 - TextUtils.getCapsMode("", 0, 0);
        Object[] out3 = new Object[1];
        decodeString(true, chars3, startOffset3, lengthOverflow3, decodeOffset3, out3);
        String decodedName3 = ((String) out3[0]).intern();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(decodedName3);
        zzay propertyBuilder3 = new zzay();
        propertyBuilder3.zza(3);
        FieldDescriptor.Builder configured3 = builder3.withProperty(propertyBuilder3.zzb());
        configured3.build();
        char[] chars4 = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int startOffset4 = 174 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int lengthOverflow4 = 15 - View.resolveSize(0, 0);
        int decodeOffset4 = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] out4 = new Object[1];
        decodeString(false, chars4, startOffset4, lengthOverflow4, decodeOffset4, out4);
        String decodedName4 = ((String) out4[0]).intern();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(decodedName4);
        zzay propertyBuilder4 = new zzay();
        propertyBuilder4.zza(4);
        FieldDescriptor.Builder configured4 = builder4.withProperty(propertyBuilder4.zzb());
        configured4.build();
        int next = stateE + 105;
        stateF = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzdv() {
    }

    /**
     * Builds a string byte by byte. The first byte is the seed, and each later byte is the
     * previous one minus the next entry of encodedBytes. The output holds lengthKey * 2 + 1 bytes,
     * so with lengthKey 0 it returns one byte and never reads encodedBytes.
     */
    private static String decodeBytes(byte lengthKey, int valueKey, int indexKey) {
        int index = 3 - indexKey * 2;
        int outOffset = lengthKey * 2;
        int seed = 106 - valueKey * 4;
        byte[] bytesCopy = encodedBytes;
        byte[] out = new byte[outOffset + 1];
        int j = -1;
        if (bytesCopy == null) {
            seed = index + -outOffset;
        }
        while (true) {
            j++;
            // The write comes before the end check, so index j == outOffset is still filled before
            // returning.
            out[j] = (byte) seed;
            index++;
            if (j == outOffset) {
                // The hibyte constructor puts 0 in each char's high byte, so each byte becomes a
                // char from 0 to 255.
                return new String(out, 0);
            }
            // Reached only when more bytes remain, so encodedBytes is read at index 4 - indexKey *
            // 2 onward.
            seed += -bytesCopy[index];
        }
    }

    /**
     * Decodes length chars of text into out[0]: shift, per-char transform, an optional left
     * rotation by rotation, then an optional reversal. It rethrows any failure unchanged through
     * rethrow.
     */
    private static void decodeString(boolean reverse, char[] text, int charOffset, int length, int rotation,
            Object[] out) {
        try {
            int i = 2 % 2;
            // One ShiftState carries the loop index and current char between this method and the
            // reflected helper.
            ShiftState state = new ShiftState();
            char[] decoded = new char[length];
            state.index = 0;
            int step = stateA + 79;
            stateB = step % 128;
            int parity = step % 2;
            // the loop index is only changed by the reflective helper
            while (state.index < length) {
                int loopStep = stateB + 65;
                stateA = loopStep % 128;
                int loopParity = loopStep % 2;
                // text must hold at least length chars, or this throws
                // ArrayIndexOutOfBoundsException.
                state.current = text[state.index];
                // Shifts by charOffset before the transform, so the reflected method sees
                // charOffset + text[i].
                decoded[state.index] = (char) (charOffset + state.current);
                int position = state.index;
                char shifted = decoded[position];
                int seed = decodeSeed;
                Throwable failure;
                transform: {
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        // Argument slots match the resolved signature (int, int): the shifted char
                        // first, decodeSeed second.
                        args[1] = seed;
                        args[0] = (int) shifted;
                        Object method = MethodRegistry.getCached(1491260413);
                        // The method is resolved only when the cache lookup by id returns null.
                        if (method == null) {
                            method = MethodRegistry.resolve((char) (3569
                                    - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    1229 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 24, 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // The result is unboxed from Character and replaces the shifted char at
                        // the same position.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        // Leaves the labelled block so the shared failure handling below can
                        // unwrap and rethrow.
                        break transform;
                    }
                    decoded[position] = charValue;
                    try {
                        // The same ShiftState fills both Object slots; the helper's result is
                        // ignored.
                        Object[] args = {state, state};
                        Object method = MethodRegistry.getCached(716388514);
                        if (method == null) {
                            char keyChar = (char) (55685 - TextUtils.lastIndexOf("", '0', 0));
                            int offset = ExpandableListView.getPackedPositionGroup(0L) + 2350;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int nameLength = 46 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodRegistry.resolve(keyChar, offset, nameLength, 955972656, false,
                                    decodeBytes(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // On success this skips the failure handling and starts the next
                        // iteration.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // A reflective call wraps the target's exception, so the cause is thrown when
                // present, giving callers the original exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Left rotation by rotation places, for example with length 5 and rotation 2, abcde as
            // cdeab. A rotation above length gives arraycopy a negative length and throws.
            if (rotation > 0) {
                int rotateStep = stateA + 1;
                stateB = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                state.rotation = rotation;
                char[] copy = new char[length];
                // A copy is needed because both arraycopy calls read positions that the other
                // overwrites in decoded.
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            // Reversal runs after rotation, so with the example above cdeab becomes baedc.
            if (reverse) {
                int reverseStep = stateA + 69;
                stateB = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                char[] result = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Reads from the end, so index 0 takes decoded[length - 1].
                    result[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodRegistry.getCached(716388514);
                        if (method == null) {
                            char keyChar = (char) (KeyEvent.getDeadChar(0, 0) + 55686);
                            int offset = 2350 - Gravity.getAbsoluteGravity(0, 0);
                            int nameLength = 45 - View.combineMeasuredStates(0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodRegistry.resolve(keyChar, offset, nameLength, 955972656, false,
                                    decodeBytes(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                decoded = result;
            }
            // The result is returned through the array slot, because the method's return type is
            // void.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Every Throwable, Errors included, leaves through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        int i = 2 % 2;
        int step = stateD + 29;
        stateC = step % 128;
        if (step % 2 != 0) {
            zzce record = (zzce) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) rawContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzce record = (zzce) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) rawContext;
        throw null;
    }

    /**
     * Called only from the static block, before any decode.
     */
    static void initDecodeSeed() {
        decodeSeed = 2032332535;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * declared RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
