/*
 * Serves as a Firebase ObjectEncoder for zzkk values, with one shared instance zza and five
 * FieldDescriptors built once in the static initializer. Each descriptor name comes from
 * decodeString, which takes a char array and an int seed and returns a String through a one-slot
 * array. The name is interned and paired with a zzco property given 1 to 5. decodeString keeps its
 * position and seed in an IMediaSessionStub, reaches its helpers reflectively through
 * onItemLoaded, and relies on keyPartC being set by initKeyField first.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import o.onItemLoaded;

final class zzgq implements ObjectEncoder {
    private static int cursorA;
    private static int cursorB = 1;
    private static int decodeCounter;

    private static final FieldDescriptor zzb;
    private static int decodeIndex = 1;

    /**
     * The mask for every long decodeString computes; it is zero until initKeyField runs.
     */
    private static long keyPartC;
    private static int encodeCounter = 1;
    private static int encodeIndex;

    static final zzgq zza;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        // Runs before any decodeString call, so keyPartC already holds its value.
        initKeyField();
        // The only instance the class makes, since the constructor is private.
        zza = new zzgq();
        char[] fieldChars = {};
        int intVal = 57457 - TextUtils.indexOf("", "", 0);
        // decodeString fills this single slot, which is cast to String right after.
        Object[] output = new Object[1];
        decodeString(fieldChars, intVal, output);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) output[0]).intern());
        zzco propertyBuilder = new zzco();
        // The value passed to zza is 1 here and rises by one per descriptor, up to 5 for zzf.
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();

        fieldChars = new char[]{};
        intVal = 17519 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        output = new Object[1];
        decodeString(fieldChars, intVal, output);
        builder = FieldDescriptor.builder(((String) output[0]).intern());
        propertyBuilder = new zzco();
        propertyBuilder.zza(2);
        zzc = builder.withProperty(propertyBuilder.zzb()).build();

        fieldChars = new char[]{};
        // The minimum fling velocity is far below 65536, so the shift is 0 and the seed stays
        // 49627.
        intVal = 49627 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        output = new Object[1];
        decodeString(fieldChars, intVal, output);
        builder = FieldDescriptor.builder(((String) output[0]).intern());
        propertyBuilder = new zzco();
        propertyBuilder.zza(3);
        zzd = builder.withProperty(propertyBuilder.zzb()).build();

        fieldChars = new char[]{};
        // The touch slop is a few pixels, under 256, so the seed stays 61331.
        intVal = 61331 + (ViewConfiguration.getTouchSlop() >> 8);
        output = new Object[1];
        decodeString(fieldChars, intVal, output);
        builder = FieldDescriptor.builder(((String) output[0]).intern());
        propertyBuilder = new zzco();
        propertyBuilder.zza(4);
        zze = builder.withProperty(propertyBuilder.zzb()).build();

        fieldChars = new char[]{};
        long longResult = android.os.Process.getElapsedCpuTime();
        // Elapsed CPU time is positive once the process has run, which gives 51131; a zero reading
        // would give 51132.
        intVal = 51132 - (longResult < 0 ? -1 : (longResult == 0 ? 0 : 1));
        output = new Object[1];
        decodeString(fieldChars, intVal, output);
        builder = FieldDescriptor.builder(((String) output[0]).intern());
        propertyBuilder = new zzco();
        propertyBuilder.zza(5);
        zzf = builder.withProperty(propertyBuilder.zzb()).build();

        int next = decodeIndex + 49;
        decodeCounter = next % 128;

        int i = next % 2;
    }

    @Override
    public final void encode(Object object, Object context) {
        int i = 2 % 2;
        int current = encodeIndex;
        int next = current + 39;
        encodeCounter = next % 128;

        int parity = next % 2;
        zzkk obj = (zzkk) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(char[] fieldChars, int input, Object[] output) {
        // Makes two passes over fieldChars: the first computes one masked long per char through a
        // helper, and the second narrows each long to a char. Empty fieldChars skip both loops and
        // yield an empty string.
        try {
            int remainder = 2 % 2;
            IMediaSessionStub ms = new IMediaSessionStub();
            // endPos carries the seed, so the helpers read it from ms rather than from an
            // argument.
            ms.endPos = input;
            long[] longArray = new long[fieldChars.length];
            ms.cursorPos = 0;

            while (ms.cursorPos < fieldChars.length) {
                int index = ms.cursorPos;
                char ch = fieldChars[ms.cursorPos];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = ms;
                    args[1] = ms;
                    args[0] = (int) ch;
                    // Fetches the helper Method by id; when that returns null,
                    // deleteImagesFromInternalStoragedefault is asked for it with parameter types
                    // int, Object, Object.
                    Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.getTrimmedLength("")
                                + 17871), 1108 - Color.argb(0, 0, 0, 0),
                                20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }

                // Stores the helper's long for this position after XORing it with the masked
                // keyPartC.
                longArray[index] = value ^ (keyPartC ^ 0x7DF3D14AD44DEF89L);
                try {
                    // Nothing else in this loop changes ms.cursorPos, so this helper must advance
                    // it or the loop never ends.
                    Object[] args = {ms, ms};
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        char key = (char) (View.resolveSizeAndState(0, 0, 0) + 3569);
                        int offset = 1230 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, offset,
                                23 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }

            char[] prevChar = new char[fieldChars.length];
            // Resets the cursor so the second pass starts over at the first char.
            ms.cursorPos = 0;
            while (ms.cursorPos < fieldChars.length) {
                int next = cursorA + 17;
                cursorB = next % 128;

                int parity = next % 2;
                // The cast keeps only the low 16 bits of each stored long.
                prevChar[ms.cursorPos] = (char) longArray[ms.cursorPos];
                try {
                    Object[] args = {ms, ms};
                    // This is the same advancing helper id as in the first pass, and it again
                    // moves ms.cursorPos forward.
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("",
                                "", 0) + 3569), 1230 - KeyEvent.getDeadChar(0, 0),
                                TextUtils.getOffsetBefore("", 0) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }

                int next2 = cursorA + 35;
                cursorB = next2 % 128;

                int parity2 = next2 % 2;
            }
            output[0] = new String(prevChar);
        } catch (Throwable thrown) {
            // Any Throwable leaves through rethrowUnchecked without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sets keyPartC; the static block calls it before any decodeString call.
     */
    static void initKeyField() {
        keyPartC = 7020519767463832589L;
    }

    private zzgq() {
    }

    /**
     * T is erased, so any Throwable, checked ones included, is thrown unchanged. The return type
     * only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
