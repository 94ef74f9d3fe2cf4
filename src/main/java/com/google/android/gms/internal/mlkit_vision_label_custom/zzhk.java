/*
 * Implements a Firebase ObjectEncoder for zzln values, reached through the singleton zza, with
 * five FieldDescriptor constants built in the static initializer. Each descriptor's name comes
 * from decodeString, which makes one char per input char. For each char it calls mixing steps
 * found by integer key through onItemLoaded and invoked by reflection, then XORs the result with
 * the key fields. The initializer calls initKeys before any decodeString, because the final XOR
 * reads those static fields. decodeBytes supplies the name string that is passed when a step's
 * method has to be resolved rather than found by key.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setVolumeTo;

final class zzhk implements ObjectEncoder {

    /**
     * The single instance; the constructor is private, so callers obtain the encoder only through
     * this field.
     */
    static final zzhk zza = new zzhk();

    /**
     * Assigned once in the static initializer; each gets a fresh zzco whose zza value is its
     * position, so zzb is 1 and zzf is 5.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    /**
     * These start at zero and are filled only by initKeys, so any decode run before initKeys would
     * XOR with different values.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    private static final byte[] encodedBytes = {};

    private static final int keyOffset;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int encodeFlagA = 0;
    private static int encodeFlagB = 1;
    private static int encodeFlagC = 0;
    private static int encodeFlagD = 1;

    private zzhk() {
    }

    @Override
    public final void encode(Object value, Object context) {
        int zero = 2 % 2;
        int step = encodeFlagB + 91;
        encodeFlagA = step % 128;
        if (step % 2 != 0) {
            zzln labelEventModel = (zzln) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        // The value must be a zzln and the context an ObjectEncoderContext; any other type fails
        // here with ClassCastException.
        zzln labelEventModel = (zzln) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string into out[0]; the mixing steps are resolved reflectively.
    private static void decodeString(char[] table, char[] input, char[] seed, char seedMask, int tableDelta, Object[] out) {
        try {
            int zero = 2 % 2;
            // state holds the running position in volumeEnd and is passed to the reflective steps;
            // outputChar is read back from it after the steps have run.
            setVolumeTo state = new setVolumeTo();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The masking and per-char updates below work on these copies, so the caller's arrays
            // stay unchanged.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Both adjustments index directly, so seed needs at least one entry and table at least
            // three; the delta is cast to char first, so only its low 16 bits are added.
            seedCopy[0] ^= seedMask;
            tableCopy[2] += (char) tableDelta;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.volumeEnd = 0;
            int step = counterA + 91;
            counterB = step % 128;
            int parity = step % 2;
            // volumeEnd is both the loop counter and the index into input and output, and it
            // advances only at the end of each pass.
            while (state.volumeEnd < inputLength) {
                int loopStep = counterA + 35;
                counterB = loopStep % 128;
                int loopParity = loopStep % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Takes a cached method by integer key; on a null result, the second call
                    // builds it from a char, two ints, a key, a flag, a name and the parameter
                    // types. The platform calls get zero or empty inputs, e.g. Color.green(0) is
                    // 0, so the char is 3569.
                    Object method = onItemLoaded.bitmapToByteArray(26177191);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569 - Color.green(0)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1230,
                                24 - (ViewConfiguration.getPressedStateDuration() >> 16), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps what the target throws in InvocationTargetException, so
                    // rethrowing the cause surfaces the target's own exception; a failure without
                    // a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedIndex;
                try {
                    Object[] args = {state};
                    Object method = onItemLoaded.bitmapToByteArray(-943171047);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // getPackedPositionForChild sets the top bit for child positions, so the
                        // value is negative and this char is -1 + 1 = 0.
                        char lookupChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                        int lookupStart = TextUtils.indexOf("", "", 0) + 2908;
                        int lookupSize = Color.blue(0) + 11;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        // decodeBytes(0, 0, 1) writes the single byte 69 - 4 = 65 and returns
                        // before reading encodedBytes.
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart, lookupSize,
                                -712925557, false, decodeBytes(first, second, (byte) (second + 1)),
                                new Class[]{Object.class});
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed slot cycles through indexes 0 to 3 by position, e.g. position 5 reads
                // seedCopy[1], so seed must hold at least four chars.
                int seedProduct = seedCopy[state.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = seedProduct;
                    args[0] = state;
                    Object method = onItemLoaded.bitmapToByteArray(-283586042);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 62715), ExpandableListView.getPackedPositionGroup(0L) + 716,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 74, -45017452, false, "",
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
                // This step reads the slot chosen by seedIndex, not the cycling one, and its
                // method returns the mixed char as a Character.
                int slotProduct = seedCopy[seedIndex] * 32718;
                char slotChar = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) slotChar;
                    args[0] = slotProduct;
                    Object method = onItemLoaded.bitmapToByteArray(1975770237);
                    if (method == null) {
                        char lookupChar = (char) View.MeasureSpec.getMode(0);
                        int lookupStart = ExpandableListView.getPackedPositionType(0L) + 2233;
                        int lookupSize = 10 - TextUtils.lastIndexOf("", '0', 0, 0);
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
                // The mixed char replaces the table entry at seedIndex and the seed slot takes
                // outputChar, so later positions read the updated arrays.
                tableCopy[seedIndex] = mixed;
                seedCopy[seedIndex] = state.outputChar;
                int position = state.volumeEnd;
                char inputChar = input[state.volumeEnd];
                // The char cast keeps only the low 16 bits. keyInt equals the constant's low 32
                // bits and keyChar its low 16 bits, so both of those terms are 0, and the keyLong
                // term, seed char and input char decide the result.
                output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
            }
            String decoded = new String(output);
            int endStep = counterA + 41;
            counterB = endStep % 128;
            int endParity = endStep % 2;
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow, since the method declares
            // none.
            throw rethrow(thrown);
        }
    }

    private static String decodeBytes(short count, byte start, byte base) {
        // Writes last + 1 bytes, starting at 69 - 4 * base and adding successive encodedBytes
        // entries from index 4 - 4 * start. Every call shown passes count 0, so only the first
        // byte is written.
        int current = 69 - base * 4;
        int last = count * 4;
        byte[] source = encodedBytes;
        int sourceIndex = 4 - start * 4;
        byte[] out = new byte[last + 1];
        int outIndex = -1;
        if (source == null) {
            current = last + current;
            sourceIndex++;
        }
        while (true) {
            outIndex++;
            out[outIndex] = (byte) current;
            if (outIndex == last) {
                // This is the hibyte constructor: each char is the byte's unsigned value with high
                // byte 0.
                return new String(out, 0);
            }
            current += source[sourceIndex];
            sourceIndex++;
        }
    }

    static void initKeys() {
        keyLong = -6960587048570785033L;
        keyInt = 2131966776;
        keyChar = '\u3b38';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same object is thrown. T is inferred at the call site,
        // so nothing checked needs declaring, and the return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    static {
        keyOffset = 207;
        // Has to come before the first decodeString, which reads the keys set here.
        initKeys();
        char[] firstTable = {};
        char[] firstInput = {};
        char[] firstSeed = {};
        // Each descriptor follows the same order: mask and delta from platform calls with zero
        // inputs, decode into a one-element array, intern the name, then build with a zzco
        // property set to the field's position.
        char firstMask = (char) ExpandableListView.getPackedPositionType(0L);
        // MeasureSpec.getMode(0) is 0, so the delta is -1937648023.
        int firstDelta = -1937648023 - View.MeasureSpec.getMode(0);
        Object[] firstResult = new Object[1];
        decodeString(firstTable, firstInput, firstSeed, firstMask, firstDelta, firstResult);
        String firstName = (String) firstResult[0];
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(firstName.intern());
        zzco firstProperty = new zzco();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondTable = {};
        char[] secondInput = {};
        char[] secondSeed = {};
        char secondMask = (char) TextUtils.indexOf("", "", 0, 0);
        int secondDelta = android.os.Process.myPid() >> 22;
        Object[] secondResult = new Object[1];
        decodeString(secondTable, secondInput, secondSeed, secondMask, secondDelta, secondResult);
        String secondName = (String) secondResult[0];
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(secondName.intern());
        zzco secondProperty = new zzco();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdTable = {};
        char[] thirdInput = {};
        char[] thirdSeed = {};
        char thirdMask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Sign of elapsed CPU time minus 1: 0 when that time is positive, -1 when it is 0.
        int thirdDelta = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
        Object[] thirdResult = new Object[1];
        decodeString(thirdTable, thirdInput, thirdSeed, thirdMask, thirdDelta, thirdResult);
        String thirdName = (String) thirdResult[0];
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(thirdName.intern());
        zzco thirdProperty = new zzco();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthTable = {};
        char[] fourthInput = {};
        char[] fourthSeed = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the mask is 15930.
        char fourthMask = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15930);
        int fourthDelta = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        Object[] fourthResult = new Object[1];
        decodeString(fourthTable, fourthInput, fourthSeed, fourthMask, fourthDelta, fourthResult);
        String fourthName = (String) fourthResult[0];
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(fourthName.intern());
        zzco fourthProperty = new zzco();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        char[] fifthTable = {};
        char[] fifthInput = {};
        char[] fifthSeed = {};
        char fifthMask = (char) (53688 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int fifthDelta = ViewConfiguration.getJumpTapTimeout() >> 16;
        Object[] fifthResult = new Object[1];
        decodeString(fifthTable, fifthInput, fifthSeed, fifthMask, fifthDelta, fifthResult);
        String fifthName = (String) fifthResult[0];
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(fifthName.intern());
        zzco fifthProperty = new zzco();
        fifthProperty.zza(5);
        zzf = fifthBuilder.withProperty(fifthProperty.zzb()).build();
        int step = encodeFlagD + 33;
        encodeFlagC = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
