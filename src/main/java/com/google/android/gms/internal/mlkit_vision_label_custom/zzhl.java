/*
 * Implements a Firebase ObjectEncoder for zzlm values, reached through the singleton zza, with one
 * FieldDescriptor, zzb, built in the static initializer. Its name comes from decodeString. That
 * method yields one char per input char by running mixing steps found by integer key and invoked
 * by reflection, then XORing with the keys that initKeys sets. initKeys therefore has to run
 * before the decode. decodeBytes makes the name string passed when a step's method must be
 * resolved rather than found by key.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setVolumeTo;

final class zzhl implements ObjectEncoder {

    static final zzhl zza = new zzhl();

    /**
     * Built once in the static initializer, with a zzco property set to 1 through zza.
     */
    private static final FieldDescriptor zzb;

    /**
     * Filled only by initKeys; keyInt equals the low 32 bits of the XOR constant in decodeString,
     * so its term there is 0.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    private static final byte[] encodedBytes = {};

    private static final int keyOffset;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    private static int flagC = 0;
    private static int flagD = 1;

    private zzhl() {
    }

    @Override
    public final void encode(Object value, Object context) {
        int zero = 2 % 2;
        int step = flagB + 89;
        flagA = step % 128;
        int parity = step % 2;
        // The value must be a zzlm and the context an ObjectEncoderContext; anything else fails
        // here with ClassCastException.
        zzlm labelResultModel = (zzlm) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string into out[0]; the mixing steps are resolved reflectively.
    private static void decodeString(char[] table, char[] input, char[] seed, char seedMask, int tableDelta, Object[] out) {
        try {
            int zero = 2 % 2;
            // Carries the position in volumeEnd to every reflective step and returns outputChar,
            // which is read after the steps.
            setVolumeTo state = new setVolumeTo();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Done before the loop and indexed directly, so seed needs at least one entry and
            // table at least three; only the low 16 bits of the delta are added.
            seedCopy[0] ^= seedMask;
            tableCopy[2] += (char) tableDelta;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.volumeEnd = 0;
            while (state.volumeEnd < inputLength) {
                int loopStep = counterB + 1;
                counterA = loopStep % 128;
                int loopParity = loopStep % 2;
                int tableIndex;
                int seedIndex;
                // Both indexes come from this one try block, table index first and seed index
                // second, so a failure in either is unwrapped the same way.
                try {
                    Object[] args = {state};
                    Object method = onItemLoaded.bitmapToByteArray(26177191);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 3569), 1230 - Color.argb(0, 0, 0, 0), 24 - KeyEvent.normalizeMetaState(0),
                                331786805, false, "", new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] indexArgs = {state};
                    Object indexMethod = onItemLoaded.bitmapToByteArray(-943171047);
                    if (indexMethod == null) {
                        // ImageFormat.getBitsPerPixel(0) is -1 for the unknown format, so this
                        // char is 0.
                        char lookupChar = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        int lookupStart = 2908 - View.MeasureSpec.getSize(0);
                        int lookupSize = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        // decodeBytes(0, 0, 1) returns one byte, 69 - 4 = 65, without reading
                        // encodedBytes.
                        indexMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart, lookupSize,
                                -712925557, false, decodeBytes(first, second, (byte) (second + 1)),
                                new Class[]{Object.class});
                    }
                    seedIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The slot cycles through indexes 0 to 3, e.g. position 6 reads seedCopy[2], so
                // seed must hold at least four chars.
                int seedProduct = seedCopy[state.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = seedProduct;
                    args[0] = state;
                    Object method = onItemLoaded.bitmapToByteArray(-283586042);
                    if (method == null) {
                        char lookupChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 62715);
                        int lookupStart = (android.os.Process.myPid() >> 22) + 716;
                        float minVolume = AudioTrack.getMinVolume();
                        // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and the size
                        // argument is 73.
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                73 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int slotProduct = seedCopy[seedIndex] * 32718;
                char slotChar = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) slotChar;
                    args[0] = slotProduct;
                    Object method = onItemLoaded.bitmapToByteArray(1975770237);
                    if (method == null) {
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so this char is 0.
                        char lookupChar = (char) (-16777216 - Color.rgb(0, 0, 0));
                        int lookupStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2233;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int lookupSize = 12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart, lookupSize,
                                1737103599, false, decodeBytes(first, second, (byte) second),
                                new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The write-back order matters: the table entry at seedIndex takes the mixed char
                // and the seed slot takes outputChar before the next position is read.
                tableCopy[seedIndex] = mixed;
                seedCopy[seedIndex] = state.outputChar;
                int position = state.volumeEnd;
                char inputChar = input[state.volumeEnd];
                // Only the low 16 bits survive the char cast. Here keyChar differs from the
                // constant's low 16 bits, so unlike the keyInt term, the keyChar term is not 0.
                output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
                int nextStep = counterA + 43;
                counterB = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            String decoded = new String(output);
            int endStep = counterA + 13;
            counterB = endStep % 128;
            int endParity = endStep % 2;
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static String decodeBytes(byte count, short start, int base) {
        // Writes last + 1 bytes, starting at 69 - 4 * base and subtracting successive encodedBytes
        // entries from index 4 + 2 * start. Every call shown passes count 0, so it stores one byte
        // and returns.
        int sourceIndex = start * 2 + 4;
        int current = 69 - base * 4;
        int last = count * 4;
        byte[] source = encodedBytes;
        byte[] out = new byte[last + 1];
        int outIndex;
        if (source == null) {
            int previousIndex = sourceIndex;
            outIndex = 0;
            sourceIndex++;
            current = previousIndex + -last;
        } else {
            outIndex = 0;
        }
        while (true) {
            out[outIndex] = (byte) current;
            if (outIndex == last) {
                // new String(bytes, 0) gives each char the byte's unsigned value with high byte 0.
                return new String(out, 0);
            }
            byte delta = source[sourceIndex];
            outIndex++;
            sourceIndex++;
            current += -delta;
        }
    }

    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\ucf42';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the same object without a checked declaration, which lets the
        // decoder wrap its whole body in one catch.
        throw (T) thrown;
    }

    static {
        keyOffset = 123;
        // Must come before decodeString, whose final XOR reads these keys.
        initKeys();
        char[] table = {};
        char[] input = {};
        char[] seed = {};
        char seedMask = (char) TextUtils.indexOf("", "");
        // Color.rgb(0, 0, 0) is -16777216, so the delta is 0 and the third table char is left
        // unchanged.
        int tableDelta = Color.rgb(0, 0, 0) + 16777216;
        Object[] result = new Object[1];
        decodeString(table, input, seed, seedMask, tableDelta, result);
        String name = (String) result[0];
        // The decoded name is interned and then used as the descriptor's name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name.intern());
        zzco property = new zzco();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int step = flagD + 87;
        flagC = step % 128;
        int parity = step % 2;
    }
}
