/*
 * Implements ObjectEncoder for zzgf values through one shared instance. Static setup stores a
 * 64-bit mask, then builds three field descriptors; each is named by a string from routine a and
 * carries a zzfa property numbered 1, 2 or 3. a makes two passes over the input with one
 * XorCipherState. The first pass turns each character into a long through a resolved method and
 * XORs it with a mask built from c$s39$0. The second pass narrows each long to a char. Both passes
 * move through the input by calling a resolved stepping method.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.XorCipherState;

final class zzhu implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap = 1;
    /**
     * The mask source read in the first pass. It is set by deleteImagesFromInternalStoragedefault
     * before any call to a.
     */
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzhu zza;
    private static int deleteImagesFromInternalStoragedefault;

    static {
        deleteImagesFromInternalStoragedefault = 1;
        // Must run before a, because the first pass XORs with the value this sets.
        deleteImagesFromInternalStoragedefault();
        zza = new zzhu();
        char[] firstChars = {};
        // indexOf on an empty range returns -1, so the key is 45817. The key goes into state.key
        // for the resolved methods.
        int firstKey = 45816 - TextUtils.indexOf("", '0', 0, 0);
        Object[] firstName = new Object[1];
        a(firstChars, firstKey, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        // combineMeasuredStates(0, 0) is 0, so the key is 43987.
        int secondKey = View.combineMeasuredStates(0, 0) + 43987;
        Object[] secondName = new Object[1];
        a(secondChars, secondKey, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so the key is 40961.
        int thirdKey = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40960;
        Object[] thirdName = new Object[1];
        a(thirdChars, thirdKey, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int next = deleteDirectoryFromInternalStoragedefault + 5;
        deleteImagesFromInternalStoragedefault = next % 128;
        if (next % 2 == 0) {
            int crash = 7 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int next = byteArrayToBitmap + 23;
        bitmapToByteArray = next % 128;
        if (next % 2 != 0) {
            zzgf event = (zzgf) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            ((Object) null).hashCode();
            throw null;
        }
        zzgf event = (zzgf) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Deciphers each character through a reflectively resolved step, masking the result with the stored key.
    private static void a(char[] encoded, int key, Object[] out) {
        try {
            int unused = 2 % 2;
            XorCipherState state = new XorCipherState();
            // The key is set before either pass, since the per-character method receives the
            // state.
            state.key = key;
            int length = encoded.length;
            // Holds every masked long until the first pass is done, because the second pass reads
            // them back by index.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index >= encoded.length) {
                    char[] decoded = new char[length];
                    // Resets the shared index so the second pass starts again at the first
                    // character.
                    state.index = 0;
                    while (true) {
                        if (state.index >= encoded.length) {
                            String text = new String(decoded);
                            int step = $10 + 103;
                            $11 = step % 128;
                            int parity = step % 2;
                            out[0] = text;
                            return;
                        }
                        // The cast keeps the low 16 bits of each masked long.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            // Same id as the stepping lookup in the first pass, so both passes
                            // share one cached method. Both lookups resolve with 3569, 1230 and
                            // 24: indexOf gives -1, the zoom timeout is positive, and the
                            // drawing-cache size shifted right by 24 is 0 below 16 MiB.
                            Object method = MethodResolver.cached(1140222391);
                            if (method == null) {
                                char seedChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 3570);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodResolver.resolve(seedChar,
                                        1231 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                        24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1371516197, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = $10 + 71;
                $11 = step % 128;
                int parity = step % 2;
                // The position is captured before the calls, because the stepping call changes
                // state.index before the value is stored.
                int position = state.index;
                char current = encoded[state.index];
                long deciphered;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = MethodResolver.cached(-1473744609);
                    if (method == null) {
                        // getAbsoluteGravity(0, 0) is 0 and maximum volume is positive, so the
                        // arguments are 17871, 1108 and 20 for any key-repeat delay under 65536
                        // ms.
                        char seedChar = (char) (Gravity.getAbsoluteGravity(0, 0) + 17871);
                        int offset = 1108 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodResolver.resolve(seedChar, offset,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // Called with (character, state, state). It returns the character's deciphered
                    // value as a Long.
                    deciphered = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The mask is c$s39$0 XOR the constant, applied the same way to every character.
                values[position] = deciphered ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.cached(1140222391);
                    if (method == null) {
                        char seedChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3569);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodResolver.resolve(seedChar,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1229,
                                24 - KeyEvent.normalizeMetaState(0), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Goes on to the next character. The break below is reached only after a
                    // failure.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Reflective calls wrap the callee's exception, so its cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable unchecked) {
            throw rethrow$(unchecked);
        }
    }

    // Sets the mask applied to every deciphered character.
    static void deleteImagesFromInternalStoragedefault() {
        c$s39$0 = 8890999169050865031L;
    }

    /**
     * Private, so zza is the single instance.
     */
    private zzhu() {}

    /**
     * The erased generic cast throws any Throwable unchanged from a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
