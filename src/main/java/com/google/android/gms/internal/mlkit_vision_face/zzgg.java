/*
 * Defines the single ObjectEncoder instance for zzjx messages and the three field descriptors it
 * uses, all built once when the class loads. The static block resets the counters, sets the key
 * and creates the instance. For each field it then runs decode on a char array to get the field
 * name, interns that name and attaches a zzcq property numbered 1, 2 or 3. decode builds its
 * string through two reflective calls per char; the methods are looked up by id in
 * ReflectionCache, and buildName supplies their names. initCipherKey must run before any decode
 * because decode reads cipherKey.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import protection.CipherState;
import protection.ReflectionCache;

final class zzgg implements ObjectEncoder {
    /**
     * Set only by initCipherKey. decode XORs it with a constant for CipherState.prepare and also
     * passes it unchanged to each per-char call.
     */
    private static long cipherKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Each counter and toggle is rewritten as a small non-negative sum % 128, so it stays within
     * 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int encodeCounter;
    private static int encodeToggle;
    private static int initCounter;
    private static int initToggle;
    static final zzgg zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        nameSeed = 94;
        decodeCounter = 0;
        decodeToggle = 1;
        encodeCounter = 0;
        encodeToggle = 1;
        initCounter = 0;
        initToggle = 1;
        // Must come before the decode calls below, since they read cipherKey.
        initCipherKey();
        zza = new zzgg();
        char[] encodedName = {};
        // The offset is computed from platform calls. The later ones, MeasureSpec.getSize(0) and
        // the clock comparison, each give 0.
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        Object[] decoded = new Object[1];
        decode(encodedName, packedPositionGroup, decoded);
        // Interning makes each decoded name the canonical String instance for that text.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzcq property1 = new zzcq();
        property1.zza(1);
        zzb = builder.withProperty(property1.zzb()).build();
        char[] encodedName2 = {};
        int size = View.MeasureSpec.getSize(0);
        Object[] decoded2 = new Object[1];
        decode(encodedName2, size, decoded2);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(2);
        zzc = builder1.withProperty(property2.zzb()).build();
        char[] encodedName3 = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is never negative, so the comparison yields 1 and the offset is
        // 1 - 1 = 0.
        int offset = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] decoded3 = new Object[1];
        decode(encodedName3, offset, decoded3);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzcq property3 = new zzcq();
        property3.zza(3);
        zzd = builder2.withProperty(property3.zzb()).build();
        int step = initToggle + 89;
        initCounter = step % 128;
        int parity = step % 2;
    }

    // Always throws; both branches end without encoding anything.
    @Override
    public final void encode(Object value, Object ctx) {
        int zero = 2 % 2;
        int step = encodeCounter + 15;
        encodeToggle = step % 128;
        if (step % 2 == 0) {
            zzjx message = (zzjx) value;
            ObjectEncoderContext context = (ObjectEncoderContext) ctx;
            ((Object) null).hashCode();
            throw null;
        }
        zzjx message = (zzjx) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    // Decodes an obfuscated char sequence and stores the resulting string in result[0].
    private static void decode(char[] encoded, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            // The first four chars of the prepared array act as a repeating mask; the text to
            // decode starts at index 4.
            char[] chars = CipherState.prepare(cipherKey ^ 0x8adcf6a32406767L, encoded, offset);
            state.position = 4;
            int step = decodeToggle + 95;
            decodeCounter = step % 128;
            int parity = step % 2;
            while (state.position < chars.length) {
                int loopStep = decodeCounter + 123;
                decodeToggle = loopStep % 128;
                int loopParity = loopStep % 2;
                // keyIndex counts payload chars from zero: position 4 gives 0 and position 9 gives
                // 5.
                state.keyIndex = state.position - 4;
                int index = state.position;
                // Each char is XORed with one of the four mask chars, in rotation; for example,
                // position 9 uses chars[1].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long keyIndex = state.keyIndex;
                long key = cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = keyIndex;
                    args[0] = mixed;
                    // The lookup returns the cached Method for this id, or null if it has not been
                    // resolved yet. In that case resolve builds it from the seeds, a name from
                    // buildName and the three long parameter types.
                    Object method = ReflectionCache.lookup(34959550);
                    if (method == null) {
                        char seedChar = (char) (33041 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int seedA = 3672 - ExpandableListView.getPackedPositionGroup(0L);
                        int seedB = ExpandableListView.getPackedPositionType(0L) + 18;
                        byte nameByte = (byte) (nameBytes[0] - 1);
                        byte nameByte2 = (byte) nameByte;
                        method = ReflectionCache.resolve(seedChar, seedA, seedB, 274510892, false,
                                buildName(nameByte, nameByte2, (byte) nameByte2), new Class[]{long.class, long.class, long.class});
                    }
                    // The call returns a boxed Character, which replaces the masked char at the
                    // same index.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Unwrapping it lets the caller see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = charValue;
                try {
                    // This is the only step in the loop that receives state, so the loop ends only
                    // if this call moves state.position forward.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.lookup(-568788433);
                    if (method == null) {
                        char seedChar = (char) (41334 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int seedA = 3108 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        int seedB = 45 - Gravity.getAbsoluteGravity(0, 0);
                        byte nameByte = nameBytes[0];
                        byte nameByte2 = (byte) (nameByte - 1);
                        method = ReflectionCache.resolve(seedChar, seedA, seedB, -867090755, false,
                                buildName(nameByte2, (byte) nameByte2, (byte) nameByte), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four mask chars are dropped, so an array of exactly four chars yields an empty
            // string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // Passes any Throwable, including checked ones, out of a method that declares none.
            throw rethrow(undeclared);
        }
    }

    static void initCipherKey() {
        cipherKey = -6450746721446182121L;
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzgg() {}

    // Builds a name from nameBytes, accumulating byte deltas from the start index.
    private static String buildName(short count, short start, byte base) {
        // Example: count 1, start 0 and base 0 give index 4, current 113 and last 4. The loop then
        // writes 5 bytes and reads 4 deltas.
        int index = start * 3 + 4;
        int current = 113 - base;
        int last = count * 4;
        byte[] source = nameBytes;
        // Holds the starting byte plus one byte per delta, which is last + 1 in all.
        byte[] out = new byte[last + 1];
        int pos = -1;
        if (source == null) {
            int next = index;
            next++;
            pos = -1;
            current = index + last;
            index = next;
        }
        while (true) {
            pos++;
            out[pos] = (byte) current;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char in the range 0..255.
                return new String(out, 0);
            }
            byte delta = source[index];
            index++;
            // Each output byte is the running sum of the starting value and all deltas read so
            // far, truncated to a byte when stored.
            current = delta + current;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable escapes without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
