/*
 * Encodes zzny records as an ObjectEncoder that holds three FieldDescriptors built once at class
 * load. The static initializer first runs deleteImagesFromInternalStoragedefault to set the key
 * fields and byte table. It then calls the private routine a three times; a rebuilds each
 * descriptor name one character at a time from those keys and tables, reaching helper methods by
 * reflection through onItemLoaded. Each name is interned and paired with a zzbx property set to 1,
 * 2 or 3. Several static int pairs act as counters whose parity picks between branches.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.validateCustomAction;

final class zzhs implements ObjectEncoder {
    /**
     * Key combined with offset in a: its masked value shifts the index into the byte or short
     * table and the start of the backward character read.
     */
    private static int a$s68$0;
    /**
     * Passed by a as the integer key to the four-argument helper that produces the first character
     * of a name.
     */
    private static int b$s70$0;
    /**
     * Byte table read by a. When it is non-null, a takes lengths and characters from it; otherwise
     * it uses d$s72$0.
     */
    private static byte[] c$s71$0;
    /**
     * Short table that a reads only when c$s71$0 is null.
     */
    private static short[] d$s72$0;
    /**
     * Passed as the second argument to the length helper in a, and added in masked form to a
     * length read from the tables.
     */
    private static int e$s69$0;
    /**
     * Source bytes for $$c. Every call from a passes base 0, so $$c returns before it ever indexes
     * this array.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Counter pair: each update adds a constant to one field and stores the sum mod 128 in its
     * partner, so stored values stay in 0..127 while the inputs are non-negative.
     */
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Sole instance, since the constructor is private.
     */
    static final zzhs zza;
    /**
     * Descriptor built from the first decoded name with a zzbx property set to 1; zzc and zzd
     * follow the same pattern with 2 and 3.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        $$b = 167;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        byteArrayToBitmap = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Must run before the first call to a, which reads the keys and c$s71$0 that this sets.
        // Called later, a would see zero keys and a null byte table.
        deleteImagesFromInternalStoragedefault();
        zza = new zzhs();
        // Each argument is a fixed offset adjusted by a platform call on a constant input, such as
        // an empty string or zero, and is passed to a as key, offset, length seed, shift and mask.
        int firstKey = -1869201566 - TextUtils.indexOf("", '0', 0, 0);
        int firstOffset = Color.blue(0) + 1428341279;
        int firstLengthSeed = -39 - TextUtils.lastIndexOf("", '0');
        short firstShift = (short) (ExpandableListView.getPackedPositionType(0L) - 29);
        byte firstMask = (byte) View.MeasureSpec.getSize(0);
        final Object[] firstName = new Object[1];
        // a writes the decoded name into firstName[0]; the single-element array serves as its only
        // output.
        a(firstKey, firstOffset, firstLengthSeed, firstShift, firstMask, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzbx firstProperty = new zzbx();
        // The zzbx builder is configured with 1 before zzb() yields the property that is attached
        // to the descriptor.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        int secondKey = android.os.Process.getGidForName("") - 1869201578;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Only the sign of the thread CPU time is used, giving -1, 0 or 1, so the offset can move
        // by at most one.
        int secondOffset = 1428341284 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int secondLengthSeed = -38 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        long uptimeMillis = SystemClock.uptimeMillis();
        // Uses only the sign of the uptime, so the shift stays within one of a fixed value.
        short secondShift = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 118);
        byte secondMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        final Object[] secondName = new Object[1];
        a(secondKey, secondOffset, secondLengthSeed, secondShift, secondMask, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzbx secondProperty = new zzbx();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int thirdKey = ExpandableListView.getPackedPositionChild(0L) - 1869201578;
        int thirdOffset = 1428341294 - KeyEvent.getDeadChar(0, 0);
        int thirdLengthSeed = -38 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short thirdShift = (short) (-120 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        byte thirdMask = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        final Object[] thirdName = new Object[1];
        a(thirdKey, thirdOffset, thirdLengthSeed, thirdShift, thirdMask, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzbx thirdProperty = new zzbx();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // Advances the byteArrayToBitmap/JalteZoSDKSecureFileStorageHelper pair: 0 + 31 stores 31.
        int counter = byteArrayToBitmap + 31;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Both paths cast value to zzny and encoderContext to ObjectEncoderContext, then throw null,
     * which raises NullPointerException. A call therefore never returns normally, and a value of
     * another type fails first with ClassCastException.
     */
    @Override
    public final void encode(Object value, Object encoderContext) {
        int parity = 2 % 2;
        // Parity of this sum selects a branch, but both branches do the same work.
        int counter = deleteDirectoryFromInternalStoragedefault + 121;
        bitmapToByteArray = counter % 128;
        if (counter % 2 != 0) {
            zzny record = (zzny) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzny record = (zzny) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated field name and stores it in out[0].
    private static void a(int key, int offset, int lengthSeed, short shift, byte mask, Object[] out) {
        // The outer catch sends every Throwable through rethrow$, so checked exceptions from
        // reflection leave a without being declared.
        try {
            int parity = 2 % 2;
            validateCustomAction state = new validateCustomAction();
            StringBuilder builder = new StringBuilder();
            int lengthKey = e$s69$0;
            Throwable failure;
            failed: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // Looks up a cached Method by id. A null result means it has not been resolved
                    // yet, so it is resolved with parameter types (int, int) and a name built by
                    // $$c. The same id returns a table index later in a.
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char c = (char) (39665
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        int lookupSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3275;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int lookupCount = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, lookupSeed, lookupCount,
                                -373551644, false, $$c(zero, minusOne, (byte) (minusOne + 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The helper's Integer result becomes the name length unless it is -1.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Leaving the labelled block jumps to the shared failure handler, which
                    // unwraps the cause before rethrowing.
                    failure = error;
                    break failed;
                }
                int fromTable;
                // A result of -1 means the length must be read from the tables instead.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int counter = $10 + 13;
                    $11 = counter % 128;
                    // When $10 + 13 is even, the method throws NullPointerException here.
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    // Each byte is passed through the single-int helper, and the results go into a
                    // new array that replaces only the local variable; c$s71$0 itself is left
                    // unchanged.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int step = $11 + 33;
                            $10 = step % 128;
                            // Step parity chooses between two ways of computing the lookup
                            // arguments for the same method id. On the even path a failure is
                            // rethrown at once with its cause unwrapped instead of going through
                            // the shared handler.
                            if (step % 2 != 0) {
                                byte value = table[index];
                                byte decodedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        char c = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                        int lookupSeed = 3524 - TextUtils.indexOf("", "", 0, 0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int lookupCount = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29;
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, lookupSeed,
                                                lookupCount, 1083220448, false, $$c(zero, minusOne, (byte) -minusOne),
                                                new Class[]{int.class});
                                    }
                                    decodedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break failed;
                                }
                                decoded[index] = decodedValue;
                                continue;
                            }
                            byte value = table[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    char c = (char) View.MeasureSpec.getMode(0);
                                    int lookupSeed = KeyEvent.keyCodeFromString("") + 3524;
                                    int lookupCount = (android.os.Process.myTid() >> 22) + 30;
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, lookupSeed,
                                            lookupCount, 1083220448, false, $$c(zero, minusOne, (byte) -minusOne),
                                            new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            decoded[index] = decodedValue;
                            index++;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] raw = c$s71$0;
                        int offsetKey = a$s68$0;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = onItemLoaded.bitmapToByteArray(-67778186);
                            if (method == null) {
                                char c = (char) (39665 - ExpandableListView.getPackedPositionGroup(0L));
                                int lookupSeed = TextUtils.indexOf("", '0', 0, 0) + 3276;
                                int lookupCount = TextUtils.indexOf("", "") + 47;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, lookupSeed, lookupCount,
                                        -373551644, false, $$c(zero, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        // Reads from the unmodified c$s71$0 rather than the local copy. The byte
                        // is XORed with the 64-bit constant and truncated to a byte, then the
                        // masked e$s69$0, truncated to int, is added.
                        count = (byte) ((byte) (int) (raw[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Short-table path: the index is offset plus the masked a$s68$0, and the
                        // result is masked, truncated to short and offset by masked e$s69$0.
                        count = (short) ((short) (int) (d$s72$0[offset + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less leaves the builder empty, so out[0] receives an empty
                // string.
                if (count > 0) {
                    // Example: if offset plus masked a$s68$0 is 100 and count is 5, start is 103,
                    // and the index becomes 104 when the length came from the tables.
                    int start = offset + count - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L);
                    int adjust;
                    if ((fromTable ^ 1) != 1) {
                        int counter = $11 + 85;
                        $10 = counter % 128;
                        int counterParity = counter % 2;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    state.index = start + adjust;
                    int charKey = b$s70$0;
                    Object result;
                    // The four-argument helper receives state, key, b$s70$0 and the builder and
                    // returns the builder. The value it leaves in state.current is appended as the
                    // first character.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKey;
                        args[1] = key;
                        args[0] = state;
                        Object cached = onItemLoaded.bitmapToByteArray(-1442059856);
                        result = ((Method) (cached == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (36045
                                - (ViewConfiguration.getTapTimeout() >> 16)),
                                1128 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                MotionEvent.axisFromString("") + 13, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Seeds the chain: every later character is computed relative to the previous
                    // one.
                    state.previous = state.current;
                    // This masked copy only decides useBytes; the loop below reads c$s71$0
                    // directly.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            decoded[i] = (byte) (int) (table[i] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decoded;
                    }
                    int useBytes;
                    if (table != null) {
                        int counter = $11 + 77;
                        $10 = counter % 128;
                        int counterParity = counter % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // The loop runs count - 1 times, so the name has count characters in total;
                    // for count 3, positions 1 and 2 add two characters after the first.
                    state.position = 1;
                    while (state.position < count) {
                        if (useBytes != 0) {
                            // The post-decrement walks the table backwards from the start index.
                            byte encoded = (byte) (int) (c$s71$0[state.index--] ^ 0x5f5a52ba47b79c06L);
                            // Adds shift, XORs with the sign-extended mask, then adds the previous
                            // character, so a change to one character shifts all that follow.
                            state.current = (char) (state.previous + ((byte) (encoded + shift) ^ mask));
                        } else {
                            short encodedShort = (short) (int) (d$s72$0[state.index--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (encodedShort + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflective invoke wraps failures in InvocationTargetException, so the cause is
            // thrown when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the three key fields and the byte table. The static initializer calls it once before
     * any descriptor name is decoded.
     */
    static void deleteImagesFromInternalStoragedefault() {
        a$s68$0 = -311778841;
        e$s69$0 = 1203215395;
        b$s70$0 = 685661462;
        c$s71$0 = new byte[]{};
    }

    private zzhs() {}

    // Builds a reflective method name from the $$a table.
    private static String $$c(byte base, short start, int seed) {
        // With base 0, span is 0 and last is 0, so chars has one byte and the loop returns on its
        // first store without reading $$a; only seed changes that byte.
        int value = seed * 2 + 99;
        int span = base * 4;
        int cursor = start + 4;
        byte[] source = $$a;
        // The buffer length is 1 - base * 4, so a negative base gives longer strings that consume
        // bytes from $$a.
        byte[] chars = new byte[1 - span];
        int last = 0 - span;
        int position;
        if (source == null) {
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (position == last) {
                // This String constructor takes each byte's unsigned value as a char with high
                // byte 0.
                return new String(chars, 0);
            }
            // Each further byte subtracts the next source byte from the running value, so output
            // bytes are cumulative.
            cursor++;
            byte next = source[cursor];
            position++;
            value = -next + value;
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, be thrown without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow$(e) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
