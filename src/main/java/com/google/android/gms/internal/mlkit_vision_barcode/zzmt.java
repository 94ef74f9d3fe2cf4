package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodRegistry;

/**
 * Sets up an ObjectEncoder whose static block loads the 64-bit key a$s20$0 and creates the shared
 * instance zza. It then decodes three character arrays through a, and each result becomes the
 * interned name of a FieldDescriptor built with a zzfa whose zza receives 1, 2 or 3. In a,
 * DecodeState.prepare turns the input into a char array that the loop rewrites in place, one char
 * per step, from index 4. Each step calls two reflectively resolved static helpers, and $$c
 * supplies their name arguments. encode casts its arguments to zzth and ObjectEncoderContext.
 */
final class zzmt implements ObjectEncoder {
    static final zzmt zza;
    private static final byte[] $$a;
    /**
     * This key is used twice in a: XORed with a constant for prepare, and passed unchanged to each
     * per-char helper. It stays zero until bitmapToByteArray() runs.
     */
    private static long a$s20$0;
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;

    // Builds a short name from the bytes of $$a, used as a reflective lookup argument.
    private static String $$c(short positionSeed, short lengthSeed, short valueSeed) {
        byte[] source = zzmt.$$a;
        // With lengthSeed 0, as in both calls from a, arrayLength is 1.
        int arrayLength = lengthSeed * 4 + 0x1;
        int InitValue = 0x71 - valueSeed;
        int bPos = 0x4 - positionSeed * 0x2;
        byte[] val = new byte[arrayLength];
        int valPos;

        // $$a is never null after the static block, so the else branch is the one taken.
        if (source == null) {
            valPos = 0x0;
            int nextPos = bPos;
            nextPos++;
            InitValue = bPos + InitValue;
            bPos = nextPos;
        } else {
            valPos = 0x0;
        }

        while (true) {
            val[valPos] = (byte) InitValue;

            // The pre-increment compares the count of bytes stored, so with arrayLength 1 the
            // method returns before reading source and never indexes the empty $$a.
            if (++valPos == arrayLength) {
                return new String(val, 0x0);
            }

            byte step = source[bPos];
            ++bPos;
            InitValue += step;
        }
    }

    static {
        $$a = new byte[0x0];
        $$b = 253;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteDirectoryFromInternalStoragedefault = 1;

        // This must run before the calls to a, which read a$s20$0.
        bitmapToByteArray();
        zza = new zzmt();

        char[] val = {};
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos() counts up from boot and is positive, so offset is 1.
        int offset = elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1;
        Object[] decoded = new Object[0x1];
        a(val, offset, decoded);
        FieldDescriptor.Builder fDBuilder = FieldDescriptor.builder(((String) decoded[0x0]).intern());
        zzfa fprops1 = new zzfa();
        fprops1.zza(1);
        fDBuilder.withProperty(fprops1.zzb()).build();

        val = new char[]{};
        // The long-press timeout shifted by 16 is 0, so offset is 1 again.
        offset = 0x1 - (ViewConfiguration.getLongPressTimeout() >> 0x10);
        decoded = new Object[0x1];
        a(val, offset, decoded);
        fDBuilder = FieldDescriptor.builder(((String) decoded[0x0]).intern());
        fprops1 = new zzfa();
        fprops1.zza(2);
        fDBuilder.withProperty(fprops1.zzb()).build();

        val = new char[]{};
        // resolveSizeAndState(0, 0, 0) is 0, so offset is 1.
        offset = View.resolveSizeAndState(0, 0, 0) + 0x1;
        decoded = new Object[0x1];
        a(val, offset, decoded);
        fDBuilder = FieldDescriptor.builder(((String) decoded[0x0]).intern());
        fprops1 = new zzfa();
        fprops1.zza(3);
        fDBuilder.withProperty(fprops1.zzb()).build();

        // With the initial value 0, counter is 111, which is odd, so the branch is not taken while
        // the class loads.
        int counter = JalteZoSDKSecureFileStorageHelper + 111;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    private zzmt() {}

    @Override
    public final void encode(Object value, Object encoderContext) {
        int remainder = 2 % 2;
        int counter = bitmapToByteArray + 25;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            zzth message = (zzth) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int quotient = 85 / 0;
            throw null;
        }
        // Arguments of other types make these casts throw ClassCastException.
        zzth message = (zzth) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes the given character data into out[0]; the mixing steps are resolved reflectively by key.
    private static void a(char[] data, int offset, Object[] out) {
        try {
            int remainder = 2 % 2;
            DecodeState state = new DecodeState();
            // prepare receives the key XORed with a constant, along with the data and offset, and
            // the returned array is rewritten in place by the loop.
            char[] decoded = DecodeState.prepare(a$s20$0 ^ 0x8adcf6a32406767L, data, offset);
            // The first four chars act as a header. Decoding starts after them, and they are
            // dropped from the result.
            state.start = 4;
            int counter = $10 + 39;
            $11 = counter % 128;

            while (true) {
                int parity = counter % 2;
                if (state.start < decoded.length) {
                    // state.end is the position counted from the end of the header, and it is
                    // passed as the second long.
                    state.end = state.start - 4;
                    int position = state.start;
                    // XORing with the header char at start % 4 makes the four header chars a
                    // repeating key.
                    long mixed = decoded[state.start] ^ decoded[state.start % 4];
                    long end = state.end;
                    long key = a$s20$0;
                    char charValue;

                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = end;
                        args[0] = mixed;
                        // A cached method is looked up by key, and resolve is called only on null,
                        // with three long parameters.
                        Object method = MethodRegistry.lookup(34959550);
                        if (method == null) {
                            char lookupChar = (char) (33042 - Color.red(0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int lookupOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3672;
                            int lookupLength = Color.argb(0, 0, 0, 0) + 18;
                            byte zero = (byte) 0;
                            method = MethodRegistry.resolve(lookupChar, lookupOffset, lookupLength, 274510892, false,
                                    $$c(zero, zero, (byte) zero), new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        throw cause != null ? cause : error;
                    }

                    // The helper's char replaces the encoded char at the same position.
                    decoded[position] = charValue;

                    try {
                        // Nothing else in the loop changes state.start, so this call, which
                        // receives the state twice, must advance it for the loop to end.
                        Object[] args = {state, state};
                        Object method = MethodRegistry.lookup(-568788433);
                        if (method == null) {
                            char lookupChar = (char) (41333 - TextUtils.lastIndexOf("", '0', 0));
                            int lookupOffset = 3106 - ExpandableListView.getPackedPositionChild(0L);
                            int lookupLength = ExpandableListView.getPackedPositionChild(0L) + 46;
                            byte zero = (byte) 0;
                            method = MethodRegistry.resolve(lookupChar, lookupOffset, lookupLength, -867090755, false,
                                    $$c(zero, zero, (byte) (zero + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // The cause is thrown instead of the InvocationTargetException that
                        // Method.invoke adds.
                        Throwable cause = error.getCause();
                        throw cause != null ? cause : error;
                    }

                    counter = $11 + 51;
                    $10 = counter % 128;
                    continue;
                }

                // The result leaves out the four header chars. An array shorter than four chars
                // gives a negative count here, and the String constructor throws.
                out[0] = new String(decoded, 0x4, decoded.length - 0x4);
                return;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ passes any checked throwable on without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    static void bitmapToByteArray() {
        // The key is set once, from the static block, before the first call to a.
        a$s20$0 = 7040761621123069038L;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
