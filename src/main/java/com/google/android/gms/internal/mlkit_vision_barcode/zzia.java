/*
 * Encodes zzgl values for Firebase encoders as a single shared instance, and at class load builds
 * three field descriptors tagged 1, 2 and 3 whose names come from decodeString. decodeString reads
 * the static key table and seed that initDecodeState sets. It maps each key through a reflectively
 * resolved static method, turns the seed into a value via another such method, and then produces
 * each character as a key-table entry minus that value, walking the chosen input array from its
 * end. decodeMethodName builds the method names used in those lookups from encodedBytes. The
 * static block must call initDecodeState before any decodeString call. The pairs of static
 * counters change only by adding a constant and keeping the result modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import runtime.onItemLoaded;

/**
 * The class holds no instance fields, so all encoding and decoding state lives in the static
 * fields below.
 */
final class zzia implements ObjectEncoder {
    /**
     * Created in the static block only after initDecodeState has run, so the decoding state is in
     * place by the time the descriptor names are built.
     */
    static final zzia zza;
    /**
     * Each decoded character is an entry of this table, after per-call mapping, minus the seed
     * value. initDecodeState assigns it, and decodeString never writes it back.
     */
    private static char[] keyChars;
    /**
     * Not used directly; decodeString passes it to a reflectively invoked int-to-int method and
     * subtracts the returned value from each looked-up key.
     */
    private static int keySeed;
    /**
     * decodeMethodName subtracts its entries one by one from a running value, but only when the
     * requested name is longer than one byte.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Only its low two bits are used, as the seed handed to decodeMethodName: 109 & 3 gives 1, so
     * count is 0 and the name built is a single byte.
     */
    private static final int encodedLength = 109;
    /**
     * Selects the byte-array path in decodeString; it is tested before compatFlagB, so when both
     * are set the byte path wins.
     */
    private static boolean compatFlagA;
    /**
     * Selects the char-array path when compatFlagA is clear; with both flags clear, the int-array
     * path runs.
     */
    private static boolean compatFlagB;
    /**
     * Each pair works the same way: a constant is added to one field and the sum modulo 128 goes
     * into the other, so stored values stay in 0..127.
     */
    private static int stateIndex = 0;
    private static int stateStep = 1;
    private static int stateIndexA = 0;
    private static int stateStepA = 1;
    private static int stateIndexB = 0;
    private static int stateStepB = 1;

    @Override
    public final void encode(final Object value, final Object target) {
        int unused = 2 % 2;
        // Here the direction is reversed, since stateIndexA plus 11 is stored into stateStepA;
        // with the starting values this gives 11.
        int step = stateIndexA + 11;
        stateStepA = step % 128;
        int parity = step % 2;
        // Both casts run after the counter update, so a wrong argument type raises
        // ClassCastException only then.
        final zzgl event = (zzgl) value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }

    static {
        // Resets all six counters before initDecodeState and the decodes, so the steps taken in
        // decodeString start from known values.
        zzia.stateIndex = 0;
        zzia.stateStep = 1;
        zzia.stateIndexA = 0;
        zzia.stateStepA = 1;
        zzia.stateIndexB = 0;
        zzia.stateStepB = 1;
        // Must run before the first decodeString call, because that method reads keyChars, keySeed
        // and both flags, and a null key table would fail at the first lookup.
        initDecodeState();
        zza = new zzia();

        byte[] firstNameBytes = {};
        // The offset is added to each input byte to pick a key-table slot, so the same bytes give
        // different names for different offsets.
        int firstOffset = KeyEvent.normalizeMetaState(0) + 127;
        Object[] firstName = new Object[1];
        decodeString(null, firstNameBytes, null, firstOffset, firstName);
        // decodeString returns through result[0], which is cast to String and interned before it
        // becomes the descriptor name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstName[0]).intern());
        final zzfa firstProperty = new zzfa();
        // The number passed to zza is what tells the three descriptors apart: 1 here, then 2 and
        // 3.
        firstProperty.zza(1);
        builder.withProperty(firstProperty.zzb()).build();

        byte[] secondNameBytes = {};
        int secondOffset = (android.os.Process.myTid() >> 22) + 127;
        Object[] secondName = new Object[1];
        decodeString(null, secondNameBytes, null, secondOffset, secondName);
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondName[0]).intern());
        final zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        builder2.withProperty(secondProperty.zzb()).build();

        byte[] thirdNameBytes = {};
        int thirdOffset = 126 - ImageFormat.getBitsPerPixel(0);
        Object[] thirdName = new Object[1];
        decodeString(null, thirdNameBytes, null, thirdOffset, thirdName);
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) thirdName[0]).intern());
        final zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        builder3.withProperty(thirdProperty.zzb()).build();

        final int step = zzia.stateStepB + 87;
        zzia.stateIndexB = step % 128;
        final int parity = step % 2;
    }

    /**
     * Being private keeps zza the only instance that the shown code creates.
     */
    private zzia() {
    }

    /**
     * Decodes a string from one of the given index arrays using the key table and stores it in result[0].
     */
    private static void decodeString(final char[] charInput, final byte[] byteInput, final int[] intInput, final int offset, final Object[] result) {
        // Every Throwable, checked ones from reflection included, goes to the outer catch and is
        // rethrown unchecked through rethrow.
        try {
            int unused = 2 % 2;
            // Field a holds the input length and e the current position. The byte and char loops
            // never raise e themselves, so they rely on the reflective call that takes this object
            // twice to move it forward.
            final MediaControllerCompat counter = new MediaControllerCompat();
            char[] keys = zzia.keyChars;
            Throwable failure;
            // Any reflective failure stores its throwable in failure and leaves this block,
            // jumping straight to the unwrapping step after it.
            decode: {
                // Mapping writes into a fresh array, so keyChars stays unchanged and is mapped
                // again on every call.
                if (keys != null) {
                    int length = keys.length;
                    char[] mappedKeys = new char[length];
                    for (int index = 0; index < length; index++) {
                        char key = keys[index];
                        char mappedKey;
                        try {
                            Object[] args = {(int) key};
                            // If this lookup yields null, the method from the call below is used
                            // instead; either result is cast to Method and invoked with a null
                            // receiver, so it must be static.
                            Object method = onItemLoaded.bitmapToByteArray(357796806);
                            if (method == null) {
                                char hiddenChar = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                int lookupStart = MotionEvent.axisFromString("") + 2746;
                                int lookupLength = (KeyEvent.getMaxKeyCode() >> 16) + 67;
                                byte seed = (byte) (encodedLength & 3);
                                byte count = (byte) (seed - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(hiddenChar, lookupStart, lookupLength,
                                        119164756, false, decodeMethodName(seed, count, (byte) (count - 1)),
                                        new Class[]{int.class});
                            }
                            // The returned Character is unboxed, and it throws if the invoked
                            // method returns null or a non-Character.
                            mappedKey = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        mappedKeys[index] = mappedKey;
                    }
                    int step = zzia.stateStep + 99;
                    zzia.stateIndex = step % 128;
                    int parity = step % 2;
                    keys = mappedKeys;
                }
                // The value returned here is subtracted from every looked-up key, and the char
                // cast wraps the result modulo 65536.
                int seedInput = zzia.keySeed;
                int seedValue;
                try {
                    Object[] args = {seedInput};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    seedValue = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ViewConfiguration.getLongPressTimeout()
                            >> 16), 1187 - Color.green(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15,
                            1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                if (zzia.compatFlagA) {
                    counter.a = byteInput.length;
                    final char[] decoded = new char[counter.a];
                    counter.e = 0;
                    // With stateStep at 1 this stores 18 in stateIndex.
                    int step = zzia.stateStep + 17;
                    zzia.stateIndex = step % 128;
                    int parity = step % 2;
                    while (counter.e < counter.a) {
                        int loopStep = zzia.stateStep + 27;
                        zzia.stateIndex = loopStep % 128;
                        // stateStep is assigned only at its declaration and in the static block,
                        // so loopStep is 28, which is even, and the reversed-index branch below
                        // runs.
                        if (loopStep % 2 != 0) {
                            decoded[counter.e] = (char) (keys[byteInput[counter.a / counter.e] + offset] - seedValue);
                            try {
                                Object[] args = {counter, counter};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    char hiddenChar = (char) TextUtils.indexOf("", "", 0);
                                    int lookupStart = TextUtils.indexOf("", '0') + 1491;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int lookupLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41;
                                    byte seed = (byte) 0;
                                    byte count = (byte) seed;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(hiddenChar, lookupStart,
                                            lookupLength, 1482362132, false, decodeMethodName(seed, count, (byte) (count - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                        } else {
                            // Output position e reads input position a-1-e. For a length of 3, e =
                            // 0 reads byte 2 and e = 2 reads byte 0, so the input is stored back
                            // to front.
                            decoded[counter.e] = (char) (keys[byteInput[counter.a - 1 - counter.e] + offset] - seedValue);
                            try {
                                Object[] args = {counter, counter};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    char hiddenChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int lookupStart = View.getDefaultSize(0, 0) + 1490;
                                    int lookupLength = TextUtils.indexOf("", '0', 0, 0) + 43;
                                    byte seed = (byte) 0;
                                    byte count = (byte) seed;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(hiddenChar, lookupStart,
                                            lookupLength, 1482362132, false, decodeMethodName(seed, count, (byte) (count - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                        }
                    }
                    // The string is built only after every position has been filled, so a failure
                    // partway never leaves a partial result in result[0].
                    result[0] = new String(decoded);
                    return;
                }
                if (zzia.compatFlagB) {
                    counter.a = charInput.length;
                    final char[] decoded = new char[counter.a];
                    counter.e = 0;
                    while (counter.e < counter.a) {
                        // Unlike the byte path, the offset is subtracted from each input char here
                        // before the key-table lookup.
                        decoded[counter.e] = (char) (keys[charInput[counter.a - 1 - counter.e] - offset] - seedValue);
                        try {
                            Object[] args = {counter, counter};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char hiddenChar = (char) (-16777216 - Color.rgb(0, 0, 0));
                                int lookupStart = 1490 - View.MeasureSpec.getSize(0);
                                int lookupLength = 42 - (ViewConfiguration.getTouchSlop() >> 8);
                                byte seed = (byte) 0;
                                byte count = (byte) seed;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(hiddenChar, lookupStart,
                                        lookupLength, 1482362132, false, decodeMethodName(seed, count, (byte) (count - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // This path advances the position itself through next, because it makes no
                // reflective call that could move counter.e.
                int next = 0;
                counter.a = intInput.length;
                final char[] decoded = new char[counter.a];
                while (true) {
                    counter.e = next;
                    if (counter.e >= counter.a) {
                        break;
                    }
                    decoded[counter.e] = (char) (keys[intInput[counter.a - 1 - counter.e] - offset] - seedValue);
                    next = counter.e + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            // Unwrap reflective invocation failures before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets both flags, which sends decodeString down the byte-array path. The static block calls
     * this before any name is decoded.
     */
    static void initDecodeState() {
        keyChars = new char[]{};
        keySeed = 536431733;
        zzia.compatFlagB = true;
        zzia.compatFlagA = true;
    }

    /**
     * Builds the name passed to the reflective method lookup from the encoded byte table.
     */
    private static String decodeMethodName(final int seed, final byte count, final int start) {
        // Reading starts one past this position, because position is incremented before each read,
        // so the first byte used is at start + 5.
        int position = start + 4;
        final byte[] source = zzia.encodedBytes;
        // The output holds count * 3 + 1 bytes; a count of 0 yields one byte and never touches the
        // source table.
        int last = count * 3;
        int value = seed * 2 + 103;
        final byte[] output = new byte[last + 1];
        int index;
        if (source == null) {
            // With no table, the starting value is negated and shifted by last, and the loop below
            // would then fail at its first read.
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The hibyte constructor puts a zero high byte on each byte, so each output byte
                // becomes one char from 0 to 255.
                return new String(output, 0);
            }
            position++;
            value = -source[position] + value;
            index = nextIndex;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable escape without being declared. The
     * RuntimeException return type lets callers write throw rethrow(x), although the method itself
     * always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
