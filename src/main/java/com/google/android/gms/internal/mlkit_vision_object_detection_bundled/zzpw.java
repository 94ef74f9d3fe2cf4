/*
 * Immutable record of a JSON object, a date and a JSON array, plus one combined JSONObject that
 * the constructor builds under three keys produced at run time by a. toString returns the text of
 * that combined object, while zzc and zzd return the stored date and the original object. zza
 * hands out a fresh zzpv builder whose default date comes from zzb(), the shared Date(0). Most
 * methods also advance the static counters byteArrayToBitmap and
 * JalteZoSDKSecureFileStorageHelper, keeping each modulo 128 and checking its parity.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Date;

import decoder.BlockState;
import decoder.MethodResolver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class zzpw {
    /**
     * Int table that a reads both as the key and as the source of its working key; it is set by
     * the static method JalteZoSDKSecureFileStorageHelper during class initialization.
     */
    private static int[] c$s11$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are counters that a updates modulo 128 and tests for parity.
     */
    private static int $10;
    private static int $11;
    /**
     * Counters shared by the instance and static methods; each update is taken modulo 128, so
     * values stay in 0..127.
     */
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Single shared Date(0); because Date is mutable, changing this instance through setTime would
     * change the default date for every builder.
     */
    private static final Date zza;
    /**
     * Combined record whose text toString returns.
     */
    private final JSONObject zzb;
    private final Date zzd;
    /**
     * Object passed to the constructor, returned by zzd.
     */
    private final JSONObject zzc;
    /**
     * Array passed to the constructor, also stored inside the combined record.
     */
    private final JSONArray zze;

    public static zzpv zza() {
        int i = 2 % 2;
        zzpv builder = new zzpv(null);
        // With byteArrayToBitmap at its initial 0, counter is 7, so
        // JalteZoSDKSecureFileStorageHelper becomes 7.
        int counter = byteArrayToBitmap + 7;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        return builder;
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        // With byteArrayToBitmap still at its initial 0, counter is 111, parity is 1, and the
        // record text is returned.
        int counter = byteArrayToBitmap + 111;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        JSONObject record = this.zzb;
        if (parity == 0) {
            record.toString();
            throw null;
        }
        return record.toString();
    }

    public final Date zzc() {
        int i = 2 % 2;
        // Example from the initial byteArrayToBitmap of 0: counter 49 is odd, so execution passes
        // the first check; next becomes 140, byteArrayToBitmap becomes 12, which is even, and the
        // date is returned.
        int counter = byteArrayToBitmap + 49;
        int next = counter % 128;
        JalteZoSDKSecureFileStorageHelper = next;
        if (counter % 2 == 0) {
            throw null;
        }
        Date date = this.zzd;
        next += 91;
        byteArrayToBitmap = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return date;
    }

    public final JSONObject zzd() {
        int i = 2 % 2;
        // Example from the initial JalteZoSDKSecureFileStorageHelper of 1: counter 62 sets
        // byteArrayToBitmap to 62; next becomes 165, so JalteZoSDKSecureFileStorageHelper becomes
        // 37, and the object is returned.
        int counter = JalteZoSDKSecureFileStorageHelper + 61;
        int next = counter % 128;
        byteArrayToBitmap = next;
        if (counter % 2 != 0) {
            throw null;
        }
        JSONObject json = this.zzc;
        next += 103;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        int parity = next % 2;
        return json;
    }

    static Date zzb() {
        int i = 2 % 2;
        // Example from the initial JalteZoSDKSecureFileStorageHelper of 1: next is 54, which is
        // even; counter then becomes 64, byteArrayToBitmap becomes 64, and the epoch is returned.
        int counter = JalteZoSDKSecureFileStorageHelper;
        int next = counter + 53;
        byteArrayToBitmap = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        Date epoch = zzpw.zza;
        counter += 63;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        return epoch;
    }

    zzpw(JSONObject json, Date date, JSONArray array) throws JSONException {
        // Each key comes from a, which writes its text into a one-element array; the length
        // expressions decide how many decoded chars form each key.
        JSONObject record = new JSONObject();
        Object[] jsonKey = new Object[1];
        a(new int[]{}, 10 - TextUtils.indexOf("", '0'), jsonKey);
        record.put(((String) jsonKey[0]).intern(), json);
        Object[] dateKey = new Object[1];
        a(new int[]{}, 14 - TextUtils.indexOf("", "", 0, 0), dateKey);
        // The date is stored as epoch milliseconds, so a null date throws NullPointerException
        // before any field is assigned.
        record.put(((String) dateKey[0]).intern(), date.getTime());
        Object[] arrayKey = new Object[1];
        a(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19, arrayKey);
        record.put(((String) arrayKey[0]).intern(), array);
        this.zzc = json;
        this.zzd = date;
        this.zze = array;
        this.zzb = record;
    }

    // Decodes the block-encoded characters in encoded and stores the first length chars in result[0].
    private static void a(int[] encoded, int length, Object[] result) {
        try {
            int i = 2 % 2;
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] key = c$s11$0;
            Throwable failure;
            decode: {
                // When the table exists, each entry is passed through a static method found by
                // reflection, taken from the MethodResolver cache by id or resolved and then used;
                // only the length of the mapped table is used afterwards.
                if (key != null) {
                    int count = key.length;
                    int[] mapped = new int[count];
                    for (int index = 0; index < count; index++) {
                        int value = key[index];
                        int mappedValue;
                        try {
                            Object[] args = {value};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = MethodResolver.resolve((char) (28522
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        4943 - (android.os.Process.myPid() >> 22),
                                        13 - (android.os.Process.myPid() >> 22), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = mappedValue;
                    }
                    key = mapped;
                }
                int keyLength = key.length;
                int[] workKey = new int[keyLength];
                int[] source = c$s11$0;
                // The table is converted again through the same resolved mapping, and the
                // converted array replaces source as the origin of the working key.
                if (source != null) {
                    int counter = $11 + 85;
                    $10 = counter % 128;
                    int sourceLength;
                    int[] converted;
                    int index;
                    if (counter % 2 != 0) {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                        index = 1;
                    } else {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                        index = 0;
                    }
                    while (index < sourceLength) {
                        int loopCounter = $10 + 97;
                        $11 = loopCounter % 128;
                        if (loopCounter % 2 == 0) {
                            int value = source[index];
                            int mappedValue;
                            try {
                                Object[] args = {value};
                                Object method = MethodResolver.getCached(-149310921);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28521
                                            - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 4943,
                                            13 - (ViewConfiguration.getScrollBarSize() >> 8), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                mappedValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            converted[index] = mappedValue;
                            index %= 1;
                            continue;
                        }
                        int value = source[index];
                        int mappedValue;
                        try {
                            Object[] args = {value};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                char c = (char) (28520 - TextUtils.indexOf("", '0', 0, 0));
                                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 4944;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodResolver.resolve(c, offset,
                                        14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[index] = mappedValue;
                        index++;
                    }
                    source = converted;
                }
                // Copies the first keyLength converted values into workKey; a source shorter than
                // keyLength makes arraycopy throw IndexOutOfBoundsException.
                System.arraycopy(source, 0, workKey, 0, keyLength);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    // Each pass consumes two ints of encoded starting at shuffleIndex, so encoded
                    // must hold an even number of ints.
                    if (state.shuffleIndex < encoded.length) {
                        int counter = $11 + 125;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        // Each int is split into its high and low 16-bit chars, and these are
                        // rejoined into two 32-bit halves; for example, the int 0x00010002 gives
                        // chars 1 and 2 and a half of (1 << 16) + 2 = 65538.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        BlockState.transformKey(workKey);
                        // Sixteen Feistel-style rounds: the left half is XORed with workKey[round]
                        // and mixed by roundFunction, a resolved method computes the new right
                        // half from the result and the state, and the halves trade places.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= workKey[round];
                            int mixed = BlockState.roundFunction(state.shuffleDepth);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodResolver.getCached(-1558170556);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = MethodResolver.resolve((char) (28522
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4942,
                                            KeyEvent.getDeadChar(0, 0) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = roundResult;
                        }
                        // Swapping once more cancels the last round's exchange, and the halves are
                        // then XORed with workKey[16] and workKey[17], so workKey needs at least
                        // 18 entries.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= workKey[16];
                        state.shuffleDepth ^= workKey[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        // The halves are split back into four 16-bit chars, which fill chars from
                        // shuffleIndex * 2; each encoded int therefore yields two output chars,
                        // matching the encoded.length * 2 size of chars.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        BlockState.transformKey(workKey);
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // The resolved methods are the only calls in this loop that receive
                            // state, so the loop depends on them to move state.shuffleIndex
                            // forward.
                            Object method = MethodResolver.getCached(2004805849);
                            if (method == null) {
                                char c = (char) (58933 - (ViewConfiguration.getScrollBarSize() >> 8));
                                int offset = 3585 - View.resolveSizeAndState(0, 0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int size = 9 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                byte zeroByte = (byte) 0;
                                byte zeroByteCopy = (byte) zeroByte;
                                method = MethodResolver.resolve(c, offset, size, 1698114635, false,
                                        $$c(zeroByte, zeroByteCopy, (byte) zeroByteCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // length must not exceed chars.length, or the String constructor throws
                    // IndexOutOfBoundsException.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective calls wrap the callee's exception in an InvocationTargetException, so its
            // cause is rethrown when present, letting callers see the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // rethrow$ throws any Throwable, including checked ones, without declaring it; its
            // RuntimeException return type only lets this throw statement compile.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Called once from the static initializer, before zza is created, to fill the table that a
     * reads.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        c$s11$0 = new int[]{};
    }

    /**
     * Builds a string of i * 3 + 1 bytes. The first byte is b * 2 + 121, and each later byte adds
     * the next delta from $$a, read from position s * 4 + 4. $$a must therefore hold at least size
     * - 1 bytes from that position. new String(out, 0) places each byte in the low 8 bits of a
     * char.
     */
    private static String $$c(int i, byte b, short s) {
        int value = b * 2 + 121;
        int position = s * 4 + 4;
        int size = i * 3 + 1;
        byte[] source = $$a;
        byte[] out = new byte[size];
        int index;
        if (source == null) {
            position++;
            value = size + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next == size) {
                return new String(out, 0);
            }
            byte delta = source[position];
            position++;
            value += delta;
            index = next;
        }
    }

    /**
     * The unchecked cast to T erases to Throwable, so the compiler accepts throwing a checked
     * exception here without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        $$b = 187;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // The table must be set before any call to a; zza is assigned right after.
        JalteZoSDKSecureFileStorageHelper();
        zza = new Date(0L);
        // From deleteImagesFromInternalStoragedefault = 1, counter is 104, so
        // deleteDirectoryFromInternalStoragedefault becomes 104, the counter is even, and
        // initialization completes.
        int counter = deleteImagesFromInternalStoragedefault + 103;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
