/*
 * Encodes zzrk values for the Firebase encoders API through the singleton zza. Its static setup
 * first loads four key chars, then decrypts two field names with a() and builds field descriptors
 * tagged 1 and 2 through zzay. The private a() runs each pair of chars through sixteen rounds
 * whose round function is fetched by reflection via onItemLoaded, and $$c supplies a short name
 * used in that lookup. Static counters are stepped modulo 128 along the way, and failures from
 * reflective calls are unwrapped to their cause and rethrown unchecked through rethrow$.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.skipToQueueItem;

final class zzjv implements ObjectEncoder {
    /**
     * Round keys for a(): b and d feed the right-half update, and c and e feed the left-half
     * update. All four are set only by deleteDirectoryFromInternalStoragedefault().
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    /**
     * Byte source that $$c walks; when $$c is called with length 0, its loop returns after the
     * first byte without reading this array.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10, $11 and the three pairs below are counters stepped by adding a constant and reducing
     * modulo 128; the parities computed from them are discarded except in the static block.
     */
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    static final zzjv zza;

    static {
        $$b = 151;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        // Must run before the a() calls below, because the decryption rounds read the four key
        // chars it assigns.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzjv();
        char[] encodedFirstName = {};
        // Length passed to a() is 7 minus the key repeat timeout shifted right by 16 bits.
        int firstNameLength = 7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] firstNameOut = new Object[1];
        a(encodedFirstName, firstNameLength, firstNameOut);
        // Interned so the decrypted name shares the pooled String instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstNameOut[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] encodedSecondName = {};
        int secondNameLength = KeyEvent.normalizeMetaState(0) + 6;
        Object[] secondNameOut = new Object[1];
        a(encodedSecondName, secondNameLength, secondNameOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondNameOut[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        // With bitmapToByteArray at 1, counter is 94, so byteArrayToBitmap becomes 94 and the even
        // parity skips the throw.
        int counter = bitmapToByteArray + 93;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 99;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // A value that is not a zzrk fails here with ClassCastException before the context is
        // used.
        zzrk event = (zzrk) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    /**
     * Decrypts the given chars two at a time with a 16-round Feistel-style cipher whose round
     * function is looked up by reflection, and stores the first {@code length} chars as a String
     * in {@code out[0]}.
     */
    private static void a(char[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            skipToQueueItem state = new skipToQueueItem();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            int counter = $11 + 107;
            $10 = counter % 128;
            int parity = counter % 2;
            // Input length must be even, since each pass reads both index and index + 1.
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                int loopCounter = $10 + 117;
                $11 = loopCounter % 128;
                int loopParity = loopCounter % 2;
                // sum starts at 58224 and drops by 40503 each round, giving 17721 in round two, so
                // every round mixes in a different constant.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // By Java precedence this is (left + sum) ^ ((left << 4) + key), where
                            // the key is b$s63$0 XORed with a long constant and cut to 16 bits by
                            // the char cast.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char key = d$s64$0;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The round function takes (right, mixed, shifted, key) as four
                                // ints and returns a Character; the Method comes from onItemLoaded
                                // for id 516892051, or from the second lookup when that yields
                                // null.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char lookupKey = (char) (29672 - TextUtils.getOffsetBefore("", 0));
                                    int lookupOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2086;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int lookupLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey, lookupOffset,
                                            lookupLength, 210166017, false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            // The right half is replaced first, and the left update below uses
                            // this new value, as in a Feistel round.
                            pair[1] = newRight;
                            char oldLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = e$s62$0;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) oldLeft;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char lookupKey = (char) (-16747544 - Color.rgb(0, 0, 0));
                                    int lookupOffset = KeyEvent.normalizeMetaState(0) + 2086;
                                    int lookupLength = 17 - TextUtils.getTrimmedLength("");
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey, lookupOffset,
                                            lookupLength, 210166017, false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After sixteen rounds the pair is written back at the same index, so
                        // decoded keeps the input's positions.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            // advances the state to the next pair
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-1
                                        - android.os.Process.getGidForName("")), 1202 - Color.blue(0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 16, -551316349, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop; the outer while then rereads state.index as
                            // advanced by the reflective call.
                            break;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                    // Reflective invoke wraps errors thrown by the target, so the cause is
                    // rethrown when present; a Throwable with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars become the result, so length must not exceed the decoded
            // array's size.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // rethrow$ lets any Throwable, checked or not, leave a() without a throws clause.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Assigns the four round-key chars; a() reads them, so this must run before any call to it.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        c$s61$0 = '\u36d7';
        e$s62$0 = '\uca8d';
        b$s63$0 = '\uff60';
        d$s64$0 = '\ue1eb';
    }

    private zzjv() {}

    /**
     * Builds a byte array of size 1 - 2 * length, starting at 111 - 2 * seed and adding successive
     * bytes of $$a from offset * 4 + 4. With length 0 the size is 1, so the single byte is written
     * and returned before $$a is read. The two-argument String constructor puts 0 in each char's
     * high byte.
     */
    private static String $$c(short offset, byte length, byte seed) {
        int size = 1 - length * 2;
        byte[] source = $$a;
        int position = offset * 4 + 4;
        int current = 111 - seed * 2;
        byte[] result = new byte[size];
        int written;
        // $$a is a final, non-null array here, so the else branch is the one taken.
        if (source == null) {
            int start = position;
            position++;
            current = start + size;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) current;
            if (next == size) {
                return new String(result, 0);
            }
            byte delta = source[position];
            position++;
            current += delta;
            written = next;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
