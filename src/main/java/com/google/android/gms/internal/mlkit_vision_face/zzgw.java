/*
 * Encodes a zzku value through Firebase's ObjectEncoder interface and holds the one shared
 * instance in zza. The static initializer first loads the three key fields, then builds two field
 * descriptors. Each descriptor name comes from routine a, which writes a char-array-derived string
 * into a one-element array; the name is interned and tagged with a zzcq property numbered 1 or 2.
 * Routine a depends on the key fields already being set, so the initializer's call order matters.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzgw implements ObjectEncoder {
    /**
     * The constructor is private, so this field holds the only instance the class creates.
     */
    static final zzgw zza = new zzgw();
    /**
     * These three keys are XORed into every decoded character; JalteZoSDKSecureFileStorageHelper
     * must assign them before routine a runs.
     */
    private static long d$s33$0;
    private static int e$s34$0;
    private static char c$s35$0;
    private static final byte[] $$a = {};
    private static final int $$b = 154;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    private static int byteArrayToBitmap = 0;
    private static int bitmapToByteArray = 1;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    // Decodes an obfuscated string and stores it in out[0].
    private static void a(char[] keyTable, char[] encoded, char[] seed, char seedMask, int keyOffset, Object[] out) {
        try {
            int padding = 2 % 2;
            CipherState state = new CipherState();
            // Seed and key table are copied so the writes below at working and key never change
            // the caller's arrays.
            int seedLength = seed.length;
            char[] working = new char[seedLength];
            int keyLength = keyTable.length;
            char[] key = new char[keyLength];
            System.arraycopy(seed, 0, working, 0, seedLength);
            System.arraycopy(keyTable, 0, key, 0, keyLength);
            // Requires a non-empty seed and a key table of at least three entries, or these two
            // writes throw ArrayIndexOutOfBoundsException.
            working[0] ^= seedMask;
            key[2] += (char) keyOffset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.volumeEnd = 0;
            // volumeEnd is the output index, so there is one pass per encoded char; an empty
            // encoded array skips the loop and yields an empty string.
            while (state.volumeEnd < length) {
                int step = $11 + 111;
                $10 = step % 128;
                int parity = step % 2;
                Throwable failure;
                decode: {
                    int keyIndex;
                    int slot;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.lookup(26177191);
                        if (method == null) {
                            // getDefaultSize(0, 0), PointF.length(0, 0) and MeasureSpec.getSize(0)
                            // are all zero, so the resolve arguments reduce to 3569, 1230 and 24.
                            char id = (char) (3569 - View.getDefaultSize(0, 0));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodCache.resolve(id,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1230,
                                    24 - View.MeasureSpec.getSize(0), 331786805, false, "", new Class[]{Object.class});
                        }
                        // Each helper is fetched from MethodCache by its int id, resolved on a
                        // miss, and invoked reflectively with the shared state; this first one
                        // yields the key index and the next yields the slot.
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] slotArgs = {state};
                        Object slotMethod = MethodCache.lookup(-943171047);
                        if (slotMethod == null) {
                            // lastIndexOf on an empty string returns -1, so the id is 0;
                            // resolveOpacity(0, 0) and getAbsoluteGravity(0, 0) return 0, giving
                            // 2908 and 11.
                            char id = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int start = 2908 - Drawable.resolveOpacity(0, 0);
                            int count = 11 - Gravity.getAbsoluteGravity(0, 0);
                            byte offset = (byte) 0;
                            byte size = (byte) offset;
                            slotMethod = MethodCache.resolve(id, start, count, -712925557, false,
                                    $$c(offset, size, (byte) size), new Class[]{Object.class});
                        }
                        slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break decode;
                    }
                    // The seed position cycles through the first four working chars, so index 5
                    // reads working[1]; a seed shorter than four fails once the index passes its
                    // end.
                    int seedValue = working[state.volumeEnd % 4] * 32718;
                    char keyChar = key[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = seedValue;
                        args[0] = state;
                        Object method = MethodCache.lookup(-283586042);
                        if (method == null) {
                            method = MethodCache.resolve((char) ((android.os.Process.myTid()
                                    >> 22) + 62715), 716 - View.getDefaultSize(0, 0),
                                    73 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break decode;
                    }
                    int slotValue = working[slot] * 32718;
                    char slotKeyChar = key[keyIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) slotKeyChar;
                        args[0] = slotValue;
                        Object method = MethodCache.lookup(1975770237);
                        if (method == null) {
                            char id = (char) View.MeasureSpec.getMode(0);
                            int start = 2233 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int count = KeyEvent.normalizeMetaState(0) + 11;
                            byte offset = (byte) 0;
                            byte size = (byte) offset;
                            method = MethodCache.resolve(id, start, count, 1737103599, false,
                                    $$c(offset, size, (byte) (size + 1)), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break decode;
                    }
                    // Writing the new key char and volumeChannel back into the slot makes each
                    // later character depend on the earlier ones, so the steps must run in this
                    // order.
                    key[slot] = charValue;
                    working[slot] = state.volumeChannel;
                    int position = state.volumeEnd;
                    char encodedChar = encoded[state.volumeEnd];
                    // The output char is the slot value XORed with the encoded char and the three
                    // key fields, each first XORed with the same constant, then truncated to 16
                    // bits.
                    decoded[position] = (char) (int) (working[slot] ^ encodedChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    int nextStep = $10 + 85;
                    $11 = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Reflective calls wrap failures, so the underlying cause is rethrown when
                // present, otherwise the caught throwable itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Anything thrown, checked or not, leaves this method through rethrow$ without a
            // throws clause.
            throw rethrow$(undeclared);
        }
    }

    // Sets the keys used by the string decoder.
    static void JalteZoSDKSecureFileStorageHelper() {
        d$s33$0 = -8969575562434364616L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\ue7b1';
    }

    private zzgw() {
    }

    // Builds a short string from the offsets in $$a.
    private static String $$c(byte offset, short size, int base) {
        // With size 0 the result holds a single byte: last is 0, the loop stores value once and
        // returns, so $$a is never read; base 0 stores 65 and base 1 stores 69.
        int scaledSize = size * 3;
        int index = 4 - offset * 3;
        byte[] table = $$a;
        int value = base * 4 + 65;
        byte[] result = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int position = -1;
        if (table == null) {
            value = index + last;
            index++;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor sets each char's high byte to 0, so each
                // byte maps to one char.
                return new String(result, 0);
            }
            value += table[index];
            index++;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape undeclared; returning
     * RuntimeException lets callers write throw rethrow$(x) as a statement.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2;
        i %= 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 99;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            zzku value = (zzku) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        // The casts check argument types, so a wrong argument fails with ClassCastException here.
        zzku value = (zzku) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Keys are loaded first because both calls to a below read them.
        JalteZoSDKSecureFileStorageHelper();
        char[] keyTable = {};
        char[] encoded = {};
        char[] seed = {};
        // indexOf on empty strings returns 0 and an empty string's trimmed length is 0, so the
        // mask is 37192 and the key offset is -153073643.
        char c = (char) (TextUtils.indexOf("", "", 0) + 37192);
        int i = -153073643 + TextUtils.getTrimmedLength("");
        Object[] objArr = new Object[1];
        a(keyTable, encoded, seed, c, i, objArr);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzcq property = new zzcq();
        // Field number 1 goes on the first descriptor, and the second descriptor below gets 2.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] keyTable2 = {};
        char[] encoded2 = {};
        char[] seed2 = {};
        // The shift makes this mask zero for any tap timeout below 65536 ms; the same holds for
        // the double-tap term in the offset.
        char c2 = (char) (ViewConfiguration.getTapTimeout() >> 16);
        int i2 = -1381899572 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] objArr2 = new Object[1];
        a(keyTable2, encoded2, seed2, c2, i2, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        int i3 = byteArrayToBitmap + 33;
        bitmapToByteArray = i3 % 128;
        int parity = i3 % 2;
    }
}
