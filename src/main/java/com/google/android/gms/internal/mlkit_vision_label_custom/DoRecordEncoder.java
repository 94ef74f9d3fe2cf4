/*
 * Supplies one shared ObjectEncoder for zzdo records and, during class initialization, builds its
 * five FieldDescriptor constants. Each descriptor name comes from decodeString, which walks the
 * data array once. For each character it resolves helper methods through MethodCache reflection,
 * uses them to pick and rewrite entries in private copies of a table and a key, and XORs the
 * result with a mask fixed by initKeys. The static block calls initKeys before any decodeString
 * call. Each name is then interned and paired with a zzco property whose zza receives the
 * descriptor's position, 1 through 5. decodeBytes builds the string argument for two of the method
 * lookups.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.ShuffleState;

final class DoRecordEncoder implements ObjectEncoder {
    /**
     * Static initializers run in source order, so this instance exists before the static block
     * runs; the private constructor does nothing, so no descriptor is needed at that point.
     */
    static final DoRecordEncoder INSTANCE = new DoRecordEncoder();
    /**
     * Each descriptor is assigned once in the static block, in order, and carries the zzco tag
     * equal to its number.
     */
    private static final FieldDescriptor descriptor1;
    private static final FieldDescriptor descriptor2;
    private static final FieldDescriptor descriptor3;
    private static final FieldDescriptor descriptor4;
    private static final FieldDescriptor descriptor5;
    private static final byte[] stringBytes = {};
    private static final int stringSeed = 141;
    /**
     * After initKeys has run, these three fields form a constant XOR mask that decodeString
     * applies to every output character, so they must be set before the first decode.
     */
    private static char xorKeyChar;
    private static int xorKeyInt;
    private static long xorKeyLong;
    private static int branchCounter = 0;
    private static int branchResult = 1;
    private static int encodeResult = 0;
    private static int encodeCounter = 1;
    private static int initResult = 0;
    private static int initCounter = 1;

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int next = encodeCounter + 59;
        encodeResult = next % 128;
        int parity = next % 2;
        // Both arguments are cast to concrete types, so a value that is not a zzdo, or a context
        // that is not an ObjectEncoderContext, fails here with ClassCastException.
        zzdo record = (zzdo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /** Builds a string from the encoded arrays and stores it in out[0]. */
    private static void decodeString(char[] table, char[] data, char[] key, char seed, int offset, Object[] out) {
        // The result is returned through out[0] rather than as a return value; any checked
        // exception from the reflective calls leaves unchecked through sneakyThrow in the outer
        // catch.
        try {
            int zero = 2 % 2;
            ShuffleState state = new ShuffleState();
            // The key and table are copied so the per-character rewrites change only these local
            // arrays, leaving the caller's arrays as they were passed.
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The seed alters only the first key slot and the offset only the third table slot, so
            // calls that share the same arrays can still produce different output.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            // volumeEnd is also the output position, and the loop ends once it reaches
            // data.length. This method advances it only at the bottom of each pass, though every
            // helper below also receives state.
            state.volumeEnd = 0;
            while (state.volumeEnd < dataLength) {
                int next = branchCounter + 1;
                branchResult = next % 128;
                int parity = next % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Each helper is looked up in MethodCache by its numeric id first, and the
                    // argument arithmetic for MethodCache.resolve runs only on a cache miss.
                    Object method = MethodCache.cached(26177191);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3569
                                - (android.os.Process.myTid() >> 22)),
                                1230 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // This first helper yields the table slot read in this pass; the second helper
                    // below yields the key slot that gets rewritten.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException, so the cause is rethrown when present, which
                    // surfaces the helper's own exception instead of the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.cached(-943171047);
                    if (method == null) {
                        // Color.blue(0) is 0, so the lookup char for this helper is 0.
                        char lookupChar = (char) Color.blue(0);
                        int lookupOffset = android.os.Process.getGidForName("") + 2909;
                        int lookupLength = TextUtils.indexOf("", "", 0) + 11;
                        byte zeroByte = (byte) 0;
                        byte oneByte = (byte) (zeroByte + 1);
                        method = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, -712925557, false,
                                decodeBytes(zeroByte, oneByte, (byte) (oneByte - 1)), new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The key slot cycles through indexes 0 to 3 as volumeEnd grows; for example,
                // position 5 reads keyCopy[1]. The product stays an int and is not truncated to a
                // char.
                int scrambledKey = keyCopy[state.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                // The result of this third helper is discarded, so anything it contributes reaches
                // this method through the state object it is passed or through other shared data.
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scrambledKey;
                    args[0] = state;
                    Object method = MethodCache.cached(-283586042);
                    if (method == null) {
                        char lookupChar = (char) (62715 - Color.blue(0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = MethodCache.resolve(lookupChar,
                                717 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                72 - ExpandableListView.getPackedPositionChild(0L), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int scrambledSwap = keyCopy[keyIndex] * 32718;
                // tableIndex is read again after the third helper. The fourth helper combines the
                // scaled key char at keyIndex with that table char into the char written back
                // below.
                char swapChar = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) swapChar;
                    args[0] = scrambledSwap;
                    Object method = MethodCache.cached(1975770237);
                    if (method == null) {
                        char lookupChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int lookupOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2233;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int lookupLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11;
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        method = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, 1737103599, false,
                                decodeBytes(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Both copies are rewritten at keyIndex, so a later pass that lands on the same
                // slot sees the updated table char and key char rather than the original inputs.
                tableCopy[keyIndex] = mixed;
                keyCopy[keyIndex] = state.current;
                int position = state.volumeEnd;
                char dataChar = data[state.volumeEnd];
                // The output char is the updated key char XOR the data char XOR three terms that
                // depend only on the initKeys fields, so the mask is the same at every position.
                // The outer (char) cast keeps only the low 16 bits of the long result.
                decoded[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
                int after = branchCounter + 101;
                branchResult = after % 128;
                int afterParity = after % 2;
            }
            // decoded receives exactly one char per pass, so the string has the same length as
            // data.
            String text = new String(decoded);
            int done = branchCounter + 83;
            branchResult = done % 128;
            int doneParity = done % 2;
            out[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKeys() {
        // These fields are assigned from the static block before the first decodeString call;
        // until then they hold zero, which would give a different mask.
        xorKeyLong = -8969575562434364616L;
        xorKeyInt = 828062703;
        xorKeyChar = '\u3b38';
    }

    private static String decodeBytes(byte indexSeed, byte valueSeed, byte lengthSeed) {
        // The seeds set the start index into stringBytes, the first byte value and the last output
        // position. For example, seeds (0, 0, 0) give index 4 and last 0, so the output is one
        // byte long.
        int index = 4 - indexSeed * 2;
        int value = 69 - valueSeed * 4;
        int last = lengthSeed * 4;
        byte[] source = stringBytes;
        byte[] output = new byte[last + 1];
        int position;
        if (source == null) {
            int step = index;
            index++;
            value += step;
            position = 0;
        } else {
            position = 0;
        }
        // The loop writes first and checks afterwards, so last + 1 bytes are always written and
        // exactly last deltas are read from source.
        while (true) {
            output[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char whose high byte is zero.
                return new String(output, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
            position = nextPosition;
        }
    }

    private DoRecordEncoder() {
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable, including a checked one, is thrown as is and
        // the declared return is never reached; callers write throw sneakyThrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }

    static {
        // This call must come before every decodeString call, because the output mask is built
        // from the fields it sets.
        initKeys();
        char[] table = {};
        char[] data = {};
        char[] key = {};
        // Each descriptor gets its own arrays, seed and offset, which combine fixed numbers with
        // Android calls; after the decodeString call, result[0] holds the name.
        char seed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int offset = 1368062176 - KeyEvent.getDeadChar(0, 0);
        Object[] result = new Object[1];
        decodeString(table, data, key, seed, offset, result);
        // The name is interned, and the zzco given zza(1) supplies the property attached to the
        // first descriptor; the same steps repeat below with tags 2 to 5.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzco propertyBuilder = new zzco();
        propertyBuilder.zza(1);
        descriptor1 = builder.withProperty(propertyBuilder.zzb()).build();
        table = new char[]{};
        data = new char[]{};
        key = new char[]{};
        // Color.red(0) is 0, so the seed for the second name is 0.
        seed = (char) Color.red(0);
        offset = 2111231574 - TextUtils.indexOf("", "");
        result = new Object[1];
        decodeString(table, data, key, seed, offset, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        propertyBuilder = new zzco();
        propertyBuilder.zza(2);
        descriptor2 = builder.withProperty(propertyBuilder.zzb()).build();
        table = new char[]{};
        data = new char[]{};
        key = new char[]{};
        // makeMeasureSpec(0, 0) is 0, so this seed is 0 as well.
        seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        offset = ViewConfiguration.getPressedStateDuration() >> 16;
        result = new Object[1];
        decodeString(table, data, key, seed, offset, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        propertyBuilder = new zzco();
        propertyBuilder.zza(3);
        descriptor3 = builder.withProperty(propertyBuilder.zzb()).build();
        table = new char[]{};
        data = new char[]{};
        key = new char[]{};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign of elapsedRealtimeNanos maps to -1, 0 or 1, which makes the seed 2, 1 or 0.
        seed = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        offset = -462112336 - (ViewConfiguration.getScrollBarSize() >> 8);
        result = new Object[1];
        decodeString(table, data, key, seed, offset, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        propertyBuilder = new zzco();
        propertyBuilder.zza(4);
        descriptor4 = builder.withProperty(propertyBuilder.zzb()).build();
        table = new char[]{};
        data = new char[]{};
        key = new char[]{};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        seed = (char) (35139 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        offset = 1058684137 - TextUtils.indexOf("", '0');
        result = new Object[1];
        decodeString(table, data, key, seed, offset, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        propertyBuilder = new zzco();
        propertyBuilder.zza(5);
        descriptor5 = builder.withProperty(propertyBuilder.zzb()).build();
        // initCounter starts at 1, so next is 14 and even, and the branch below is not taken
        // during class initialization.
        int next = initCounter + 13;
        initResult = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
