/*
 * Builds an encoder singleton, zza, whose two field descriptors, zzb and zzc, get their names at
 * class load from decodeChars and carry zzcq properties tagged 1 and 2. decodeChars shifts each
 * table char by an offset and passes it through a method fetched by id from onItemLoaded, keyed by
 * stringSeed. It then optionally rotates and reverses the chars. When the cached method is absent,
 * it is resolved by a second lookup whose arguments partly come from decodeString. stringSeed must
 * be set before any decoding, so the static block calls its setter first.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setRepeatMode;

final class zzhb implements ObjectEncoder {
    /**
     * Second argument of every per-character reflective call; it stays zero until
     * deleteImagesFromInternalStoragedefault() assigns it.
     */
    private static int stringSeed;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 231;
    private static final FieldDescriptor zzb;
    static final zzhb zza;
    private static final FieldDescriptor zzc;
    /**
     * These counters are rewritten as a sum mod 128; in some places the parity of the sum picks a
     * branch, in others the remainder is computed and dropped.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int byteArrayToBitmap = 0;
    private static int bitmapToByteArray = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        // The parity of counter picks one of two branches, but both perform the same cast and then
        // throw, so encode never returns normally.
        int counter = bitmapToByteArray + 27;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated character table and stores the resulting string in result[0].
    private static void decodeChars(boolean reverse, char[] source, int offset, int length, int rotation, Object[] result) {
        // Every Throwable from this body, including checked ones unwrapped from reflection, leaves
        // through rethrow without being wrapped.
        try {
            int unused = 2 % 2;
            setRepeatMode state = new setRepeatMode();
            // decoded holds exactly length chars, so source must have at least length entries or
            // the read below fails with ArrayIndexOutOfBoundsException.
            char[] decoded = new char[length];
            state.startTime = 0;
            // The position is advanced by the reflectively invoked method.
            while (state.startTime < length) {
                state.repeatCount = source[state.startTime];
                // The raw char is first shifted by offset; for example, offset 127 and a source
                // value of 5 give 132 before the reflective call.
                decoded[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = decoded[index];
                int seed = stringSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = Integer.valueOf(seed);
                    args[0] = Integer.valueOf(current);
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569 - Color.green(0)), TextUtils.getCapsMode("", 0, 0) + 1230, 24 - ExpandableListView.getPackedPositionGroup(0L), 1252726639, false, "", new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    charValue = ((Character) ((Method) method).invoke(null, args)).charValue();
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the cause is rethrown when present; otherwise the reflection error itself
                    // propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This lookup resolves a method taking two Objects, and it receives the same
                    // state object in both slots.
                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (55686 - ExpandableListView.getPackedPositionGroup(0L)), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2350, TextUtils.getCapsMode("", 0, 0) + 45, 955972656, false, decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation positions; for example, length 9 and rotation 3 turn
            // abcdefghi into defghiabc. rotation above length makes arraycopy throw.
            if (rotation > 0) {
                int counter = counterA + 97;
                counterB = counter % 128;
                int unusedRemainder = counter % 2;
                state.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
            }
            // Reverses the rotated chars into a fresh array, so that abc becomes cba on the path
            // that reads index length - 1 - i.
            if (reverse) {
                int counter = counterB + 47;
                counterA = counter % 128;
                int unusedRemainder = counter % 2;
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    int branch = counterA + 29;
                    counterB = branch % 128;
                    // The parity of branch chooses which index of decoded is copied; each path
                    // then makes the same reflective call on state.
                    if (branch % 2 == 0) {
                        reversed[state.startTime] = decoded[(state.startTime + length) % 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = onItemLoaded.bitmapToByteArray(716388514);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 55686), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2349, 45 - (ViewConfiguration.getPressedStateDuration() >> 16), 955972656, false, decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        reversed[state.startTime] = decoded[(length - state.startTime) - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = onItemLoaded.bitmapToByteArray(716388514);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (55685 - TextUtils.indexOf("", '0', 0)), 2351 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 45, 955972656, false, decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                decoded = reversed;
            }
            // The caller reads the string back from result[0], so result needs at least one slot.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before decodeChars, because each char transform reads stringSeed.
     */
    static void deleteImagesFromInternalStoragedefault() {
        stringSeed = 2032332460;
    }

    private zzhb() {
    }

    // Builds a string from the encoded byte table.
    private static String decodeString(short count, int start, int base) {
        // value starts at base * 2 + 106, and each later byte adds table[position]. The output has
        // count * 3 + 1 bytes, from start * 3 + 4 onward in the table.
        int value = (base * 2) + 106;
        byte[] table = encodedBytes;
        int position = (start * 3) + 4;
        int last = count * 3;
        byte[] bytes = new byte[(last + 1)];
        int index;
        // encodedBytes is a final non-null array, so only the else path runs here; the null path
        // would fold last into value and skip one table entry.
        if (table == null) {
            index = 0;
            value = last + value;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index != last) {
                value += table[position];
                index++;
                position++;
            } else {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char in the 0 to 255 range.
                return new String(bytes, 0);
            }
        }
    }

    /**
     * The unchecked generic cast lets checked exceptions escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Order matters: the seed is set before any decodeChars call, and zza exists before the
        // descriptors are built.
        deleteImagesFromInternalStoragedefault();
        zza = new zzhb();
        char[] firstChars = {};
        int firstOffset = KeyEvent.getDeadChar(0, 0) + 127;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // firstLength is 8, 9 or 10 depending on the sign of the elapsed CPU time, and
        // firstRotation is 8, 9 or 10 by the sign of the maximum volume.
        int firstLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9;
        float maxVolume = AudioTrack.getMaxVolume();
        int firstRotation = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] firstResult = new Object[1];
        decodeChars(true, firstChars, firstOffset, firstLength, firstRotation, firstResult);
        // The decoded name is interned and paired with a zzcq property carrying 1 before build()
        // freezes the descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = builder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        int secondOffset = 125 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int secondLength = 12 - KeyEvent.normalizeMetaState(0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // secondLength is 12 minus normalizeMetaState(0); secondRotation is 11, 12 or 13 by the
        // sign of elapsedRealtimeNanos.
        int secondRotation = 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] secondResult = new Object[1];
        decodeChars(true, secondChars, secondOffset, secondLength, secondRotation, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int counter = deleteDirectoryFromInternalStoragedefault + 61;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int unused = counter % 2;
    }
}
