/*
 * Implements a Firebase ObjectEncoder whose class initializer builds four field descriptors. Each
 * descriptor is named by a string that the private routine a assembles from three character arrays
 * plus a key and an offset computed from platform calls, and carries a zzfa property holding one
 * of the numbers 1 to 4. Routine a keeps its running position in a CipherState and gets every
 * index and replacement character from helper methods that MethodLookup caches by integer id and
 * loads on a miss. The initializer must call JalteZoSDKSecureFileStorageHelper before any
 * decoding, because a mixes the three values it sets into every output character.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodLookup;

final class zzkt implements ObjectEncoder {
    /**
     * These three mixing values are set by JalteZoSDKSecureFileStorageHelper and are each XORed
     * with the same fixed mask before a folds them into an output character.
     */
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    /**
     * $$c walks this byte table, treating each entry as the step from one output byte to the next.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are derived from each other modulo 128 on each pass of the loop in a.
     */
    private static int $10;
    private static int $11;
    /**
     * These four counters are advanced and reduced modulo 128 by the static initializer and
     * encode.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Single shared instance; the private constructor leaves it as the only one.
     */
    static final zzkt zza;

    static {
        $$b = 99;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must come before the first call to a, since a reads the mixing fields this call sets.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzkt();
        char[] chars = {};
        char[] chars2 = {};
        char[] chars3 = {};
        // The key and offset for this decode come from platform calls with fixed arguments.
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        int offset = TextUtils.indexOf("", "");
        Object[] out = new Object[1];
        a(chars, chars2, chars3, key, offset, out);
        // The decoded string, interned, becomes the descriptor name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzfa b0 = new zzfa();
        b0.zza(1);
        // Attaches the zzfa property carrying tag 1 and builds the descriptor.
        builder.withProperty(b0.zzb()).build();
        char[] chars4 = {};
        char[] chars5 = {};
        char[] chars6 = {};
        char key2 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 1435);
        int offset2 = 288727253 - KeyEvent.keyCodeFromString("");
        Object[] out2 = new Object[1];
        a(chars4, chars5, chars6, key2, offset2, out2);
        FieldDescriptor.Builder b1 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzfa b2 = new zzfa();
        b2.zza(2);
        // Same steps as the first descriptor, with tag 2.
        b1.withProperty(b2.zzb()).build();
        char[] chars7 = {};
        char[] chars8 = {};
        char[] chars9 = {};
        char key3 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign of elapsedRealtimeNanos is added to the offset as -1, 0 or 1.
        int offset3 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1338177247;
        Object[] out3 = new Object[1];
        a(chars7, chars8, chars9, key3, offset3, out3);
        FieldDescriptor.Builder b3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzfa b4 = new zzfa();
        b4.zza(3);
        // Same steps again, with tag 3.
        b3.withProperty(b4.zzb()).build();
        char[] chars10 = {};
        char[] chars11 = {};
        char[] chars12 = {};
        char key4 = (char) (57576 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume, as -1, 0 or 1, is subtracted from 1 to form the offset.
        int offset4 = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] out4 = new Object[1];
        a(chars10, chars11, chars12, key4, offset4, out4);
        FieldDescriptor.Builder b5 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzfa b6 = new zzfa();
        b6.zza(4);
        // Last descriptor, with tag 4.
        b5.withProperty(b6.zzb()).build();
        // Advances the counter by 37 and keeps it modulo 128.
        int counter = deleteDirectoryFromInternalStoragedefault + 37;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // Advances byteArrayToBitmap by 7 and stores it modulo 128. Its parity selects one of two
        // branches, and both cast obj to zzqy and obj2 to ObjectEncoderContext.
        int counter = byteArrayToBitmap + 7;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            zzqy info = (zzqy) obj;
            ObjectEncoderContext ctx = (ObjectEncoderContext) obj2;
            int fault = 6 / 0;
            throw null;
        }
        zzqy info = (zzqy) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes the given characters into out[0] through reflectively resolved helper methods.
    private static void a(char[] chars, char[] chars2, char[] chars3, char key, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            // The state object is passed to every helper so they share one running index and can
            // hand back nextKey.
            CipherState state = new CipherState();
            // The helpers work on copies, so the caller's chars and chars3 stay unchanged. chars3
            // needs at least one element and chars at least three, or the two adjustments below
            // throw ArrayIndexOutOfBoundsException.
            int keyLength = chars3.length;
            char[] copy = new char[keyLength];
            int tableLength = chars.length;
            char[] copy2 = new char[tableLength];
            System.arraycopy(chars3, 0, copy, 0, keyLength);
            System.arraycopy(chars, 0, copy2, 0, tableLength);
            copy[0] ^= key;
            copy2[2] += (char) offset;
            // Each element of chars2 yields exactly one output character, so the output length
            // equals chars2.length.
            int decodeLen = chars2.length;
            char[] result = new char[decodeLen];
            state.index = 0;
            // state.index advances only after a character is written, so any helper failure leaves
            // the loop at that position.
            while (state.index < decodeLen) {
                int counter = $11 + 89;
                $10 = counter % 128;
                int parity = counter % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Each helper is fetched from MethodLookup's cache by its id, and on a miss
                    // loadMethod resolves it from the listed arguments and parameter types. This
                    // one takes the state and returns the index into the table copy.
                    Object method = MethodLookup.getCachedMethod(26177191);
                    if (method == null) {
                        char lookupChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 3570);
                        int lookupStart = android.os.Process.getGidForName("") + 1231;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = MethodLookup.loadMethod(lookupChar, lookupStart,
                                25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                331786805, false, "", new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    // The second helper also takes only the state and returns the index into the
                    // key copy used below.
                    Object method = MethodLookup.getCachedMethod(-943171047);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char lookupChar = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int lookupStart = 2908 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int lookupLength = 10 - TextUtils.lastIndexOf("", '0');
                        byte zero = (byte) 0;
                        byte zero2 = (byte) zero;
                        method = MethodLookup.loadMethod(lookupChar, lookupStart, lookupLength, -712925557, false,
                                $$c(zero, zero2, (byte) (zero2 + 1)), new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key copy is read at index modulo 4, so it needs at least four elements; for
                // example, index 5 reads element 1. Each key character is scaled by 32718 before
                // being passed on.
                int scaled = copy[state.index % 4] * 32718;
                char tableChar = copy2[tableIndex];
                Throwable failure;
                // Both later helper failures break out of this block into the shared rethrow path
                // below the loop.
                step: {
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaled;
                        args[0] = state;
                        // The third helper takes the state, the scaled key value and the table
                        // character; no return value is read.
                        Object method = MethodLookup.getCachedMethod(-283586042);
                        if (method == null) {
                            method = MethodLookup.loadMethod((char) (Color.red(0) + 62715),
                                    715 - ExpandableListView.getPackedPositionChild(0L),
                                    72 - TextUtils.indexOf("", '0', 0, 0), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int scaled2 = copy[keyIndex] * 32718;
                    char tableChar2 = copy2[tableIndex];
                    char nextChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = scaled2;
                        // The fourth helper maps a scaled key value and a table character to the
                        // char that replaces the table entry at keyIndex.
                        Object method = MethodLookup.getCachedMethod(1975770237);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char lookupChar = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int lookupStart = 2233 - TextUtils.getOffsetAfter("", 0);
                            int lookupLength = 11 - (android.os.Process.myTid() >> 22);
                            byte zero = (byte) 0;
                            byte zero2 = (byte) zero;
                            method = MethodLookup.loadMethod(lookupChar, lookupStart, lookupLength, 1737103599, false,
                                    $$c(zero, zero2, (byte) zero2), new Class[]{int.class, int.class});
                        }
                        nextChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Both copies are updated at keyIndex before the output is formed, so the XOR
                    // below reads the new key value from state.nextKey.
                    copy2[keyIndex] = nextChar;
                    copy[keyIndex] = state.nextKey;
                    int position = state.index;
                    char encoded = chars2[state.index];
                    // The output character is the updated key character XOR the encoded character
                    // XOR the three masked mixing values, narrowed to 16 bits by the char cast.
                    result[position] = (char) (int) (copy[keyIndex] ^ encoded ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    int counter2 = $10 + 41;
                    $11 = counter2 % 128;
                    int parity2 = counter2 % 2;
                    continue;
                }
                // Shared failure path for the third and fourth helpers, which unwraps the
                // reflective cause like the first two.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Callers read out[0] and cast it to String.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow$ rethrows any Throwable, checked or not, without wrapping it.
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the three mixing values; the static initializer runs it once before decoding.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        d$s33$0 = -4113986356788004764L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\u3b38';
    }

    private zzkt() {}

    // Builds a string from the offsets stored in $$a.
    private static String $$c(byte indexSeed, int lengthSeed, byte valueSeed) {
        // Writing starts from the value derived from valueSeed, and each later byte is the
        // previous byte minus the $$a entry at the current base, which starts at 4 - 4*indexSeed.
        // The output holds 1 - 3*lengthSeed bytes, so a lengthSeed of 0 writes one byte and
        // returns before reading $$a.
        int base = 4 - indexSeed * 4;
        int add = 69 - valueSeed * 4;
        int l = lengthSeed * 3;
        byte[] k = $$a;
        byte[] res = new byte[1 - l];
        int last = 0 - l;
        int idx;
        // When the table is null, base and the first value are adjusted before writing starts.
        if (k == null) {
            int previous = base;
            idx = 0;
            base++;
            add = previous + -last;
        } else {
            idx = 0;
        }
        while (true) {
            res[idx] = (byte) add;
            if (idx == last) {
                // The String(byte[], int) constructor uses the given value as every character's
                // high byte, so a 0 turns each byte into one char.
                return new String(res, 0);
            }
            byte delta = k[base];
            idx++;
            base++;
            add += -delta;
        }
    }

    /**
     * Generic inference lets a checked Throwable escape unchecked; the RuntimeException return
     * type only lets callers write throw before the call, since this method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
