/*
 * Defines a Firebase ObjectEncoder for zzdt values, exposed as the singleton zza, plus three
 * FieldDescriptors tagged 1, 2 and 3 that the static block builds. Each descriptor name comes from
 * decode. decode shifts each input element by an offset, uses it to index a lookup table,
 * subtracts a key, and walks the input from last element to first, returning the String through
 * out[0]. decode reads decodeTable, decodeKey and both mode flags, so initDecodeState must run
 * first, which the static block arranges. The counters stepA and stepB are shared by all branches
 * and kept modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import o.onItemLoaded;

final class zzeo implements ObjectEncoder {
    /**
     * Descriptor for the field tagged 1; zzc and zzd below carry tags 2 and 3, and all three are
     * assigned once in the static block.
     */
    private static final FieldDescriptor zzb;
    /**
     * Shared instance; the constructor is private, so this is the only instance this class
     * creates.
     */
    static final zzeo zza;
    /**
     * Lookup table indexed by shifted input elements; decode may remap a local copy of it but
     * never assigns this field.
     */
    private static char[] decodeTable;
    /**
     * Raw key; decode passes it through a looked-up method and subtracts the returned int from
     * every table entry it reads.
     */
    private static int decodeKey;
    private static final byte[] stringData = new byte[0];
    private static final int stringSeed;
    /**
     * Mode flags read by decode: the reversed flag is checked before the simple one, and the
     * int-array path runs only when both are false.
     */
    private static boolean useSimpleDecode;
    private static boolean useReversedDecode;
    /**
     * Counters stepped by fixed amounts and reduced modulo 128 throughout decode; in some loops
     * their parity chooses the branch taken.
     */
    private static int stepA;
    private static int stepB;
    private static int encodeStateA;
    private static int encodeStateB;
    private static int initStateA;
    private static int initStateB;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    /**
     * Only one of the three input arrays is read, chosen by the mode flags, so the others may be
     * null. The offset is added to byte elements and subtracted from char and int elements before
     * the table lookup.
     */
    private static void decode(char[] charInput, byte[] byteInput, int[] intInput, int offset, Object[] out) {
        try {
            int ignored = 2 % 2;
            MediaControllerCompat state = new MediaControllerCompat();
            char[] table = decodeTable;
            Throwable failure;
            decoding: {
                // When a table is present, each character is passed to a looked-up char(int)
                // method and the results fill a fresh array, so the static decodeTable keeps its
                // contents.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int tableStep = stepB + 105;
                    stepA = tableStep % 128;
                    int tableParity = tableStep % 2;
                    int index = 0;
                    while (index < tableLength) {
                        int charStep = stepA + 115;
                        stepB = charStep % 128;
                        if (charStep % 2 == 0) {
                            char source = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) source};
                                // The method is requested under a numeric key; if that returns
                                // null it is built by deleteImagesFromInternalStoragedefault with
                                // an int parameter type and a name from decodeLiteral.
                                Object method = onItemLoaded.bitmapToByteArray(357796806);
                                if (method == null) {
                                    char lookupChar = (char) View.getDefaultSize(0, 0);
                                    int lookupOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 2745;
                                    int lookupLength = 66 - android.os.Process.getGidForName("");
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                            lookupLength, 119164756, false, decodeLiteral(low, high, (byte) high),
                                            new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mapped[index] = charValue;
                            continue;
                        }
                        // Same lookup as the branch above, but only this branch advances index,
                        // after storing the mapped character.
                        char source = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = onItemLoaded.bitmapToByteArray(357796806);
                            if (method == null) {
                                char lookupChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int lookupOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2744;
                                int lookupLength = 67 - View.MeasureSpec.getMode(0);
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        lookupLength, 119164756, false, decodeLiteral(low, high, (byte) high),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    // The remapped copy is used for the rest of this call only.
                    table = mapped;
                }
                int key = decodeKey;
                int keyValue;
                try {
                    // The key is converted once per call, before any mode is chosen, so a failure
                    // here aborts decoding in every mode.
                    Object[] args = {key};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    keyValue = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ViewConfiguration.getMinimumFlingVelocity()
                            >> 16), 1187 - TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", "") + 15, 1822966373,
                            false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                if (useReversedDecode) {
                    int reversedStep = stepA + 53;
                    stepB = reversedStep % 128;
                    int reversedParity = reversedStep % 2;
                    // state.mode holds the input length and state.level the output position. The
                    // reflective call with (state, state) is the only code in this loop that can
                    // change state.level, so whether the loop ends depends on that call.
                    state.mode = byteInput.length;
                    char[] decoded = new char[state.mode];
                    state.level = 0;
                    int startStep = stepA + 1;
                    stepB = startStep % 128;
                    int startParity = startStep % 2;
                    while (state.level < state.mode) {
                        int charStep = stepB + 105;
                        stepA = charStep % 128;
                        int charParity = charStep % 2;
                        // Output position level reads input element mode-1-level, which reverses
                        // the order: for a 3-byte input, position 0 takes byteInput[2] and
                        // position 2 takes byteInput[0]. The byte plus offset picks the table
                        // entry, so with offset 127 a byte of -127 selects table[0].
                        decoded[state.level] = (char) (table[byteInput[state.mode - 1 - state.level] + offset] - keyValue);
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char lookupChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                int lookupOffset = 1490 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int lookupLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41;
                                byte low = (byte) 0;
                                byte high = (byte) (low + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        lookupLength, 1482362132, false, decodeLiteral(low, high, (byte) (high - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    // The result goes into out[0] rather than a return value, so callers pass a
                    // one-element array.
                    out[0] = new String(decoded);
                    return;
                }
                if (useSimpleDecode) {
                    int simpleStep = stepB + 105;
                    stepA = simpleStep % 128;
                    int simpleParity = simpleStep % 2;
                    state.mode = charInput.length;
                    char[] decoded = new char[state.mode];
                    state.level = 0;
                    while (state.level < state.mode) {
                        // Same reversed walk over chars, but here the offset is subtracted: with
                        // offset 127, char 127 selects table[0].
                        decoded[state.level] = (char) (table[charInput[state.mode - 1 - state.level] - offset] - keyValue);
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char lookupChar = (char) KeyEvent.getDeadChar(0, 0);
                                int lookupOffset = 1490 - View.resolveSizeAndState(0, 0, 0);
                                int lookupLength = 42 - (ViewConfiguration.getScrollBarSize() >> 8);
                                byte low = (byte) 0;
                                byte high = (byte) (low + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        lookupLength, 1482362132, false, decodeLiteral(low, high, (byte) (high - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Int-array path; unlike the other two, this loop advances the position itself
                // through nextLevel.
                int nextLevel = 0;
                state.mode = intInput.length;
                char[] decoded = new char[state.mode];
                while (true) {
                    state.level = nextLevel;
                    if (state.level >= state.mode) {
                        break;
                    }
                    int intStep = stepB + 23;
                    stepA = intStep % 128;
                    if (intStep % 2 != 0) {
                        int currentLevel = state.level;
                        int currentMode = state.mode;
                        decoded[currentLevel] = (char) (table[intInput[0 - state.level] << offset] + keyValue);
                        nextLevel = state.level % 1;
                        continue;
                    }
                    // For an input of length 4, position 1 uses intInput[2] minus offset as the
                    // table index and subtracts the key from the entry found there.
                    decoded[state.level] = (char) (table[intInput[state.mode - 1 - state.level] - offset] - keyValue);
                    nextLevel = state.level + 1;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reflective lookups wrap their failures; surface the underlying cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The unwrapped causes thrown above and any runtime failure all arrive here and leave
            // with their type unchanged, so decode declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Must run before decode: it installs the table, the key and both mode flags, and setting
     * useReversedDecode makes the byte-array path the one decode takes.
     */
    static void initDecodeState() {
        decodeTable = new char[0];
        decodeKey = 536431906;
        useSimpleDecode = true;
        useReversedDecode = true;
    }

    private zzeo() {
    }

    @Override
    public final void encode(Object value, Object context) {
        int ignored = 2 % 2;
        // Uses the same modulo-128 stepping as decode. Both branches first cast value to zzdt and
        // context to ObjectEncoderContext, so arguments of any other type fail with
        // ClassCastException.
        int step = encodeStateA + 117;
        encodeStateB = step % 128;
        if (step % 2 == 0) {
            zzdt record = (zzdt) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        zzdt record = (zzdt) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        stringSeed = 92;
        stepA = 0;
        stepB = 1;
        encodeStateA = 0;
        encodeStateB = 1;
        initStateA = 0;
        initStateB = 1;
        // Sets up the decode state before any of the decode calls below, which depend on it.
        initDecodeState();
        zza = new zzeo();
        byte[] firstName = {};
        int firstOffset = 127 - KeyEvent.normalizeMetaState(0);
        Object[] firstResult = new Object[1];
        // Only the byte array is supplied and the char and int arrays are null, which fits the
        // byte-array path that initDecodeState selects.
        decode(null, firstName, null, firstOffset, firstResult);
        // The decoded name is interned and paired with a zzcq property carrying tag 1 to build the
        // descriptor.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        byte[] secondName = {};
        int secondOffset = TextUtils.getTrimmedLength("") + 127;
        Object[] secondResult = new Object[1];
        decode(null, secondName, null, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        byte[] thirdName = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Adds the sign of the timeout (-1, 0 or 1) to 126, so a positive timeout gives 127.
        int thirdOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
        Object[] thirdResult = new Object[1];
        decode(null, thirdName, null, thirdOffset, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzcq thirdProperty = new zzcq();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int step = initStateB + 109;
        initStateA = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds 2*halfLength+1 bytes. The first byte is 105 - 2*valueSeed, and each later byte adds
     * the next delta from stringData, reading from index 4 - 2*indexSeed. With halfLength 1 the
     * bytes are v, v+data[i] and v+data[i]+data[i+1].
     */
    private static String decodeLiteral(byte indexSeed, byte valueSeed, int halfLength) {
        int length = halfLength * 2;
        int value = 105 - valueSeed * 2;
        int index = 4 - indexSeed * 2;
        byte[] data = stringData;
        byte[] result = new byte[length + 1];
        int position;
        // With no data array, the starting value becomes index + length and reading starts one
        // element later.
        if (data == null) {
            int nextIndex = index;
            position = 0;
            nextIndex++;
            value = index + length;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == length) {
                // The String constructor with high byte 0 makes each char equal to its byte masked
                // to the range 0 to 255.
                return new String(result, 0);
            }
            byte delta = data[index];
            position++;
            index++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
