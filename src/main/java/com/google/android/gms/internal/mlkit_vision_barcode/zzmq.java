/*
 * Holds one shared encoder instance for another message type and, while the class loads, decodes
 * two field names, interns them and builds FieldDescriptors tagged 1 and 2 through zzfa. Each name
 * comes from decodeChars, which unpacks a char array with the seedLong key and rewrites it char by
 * char through helpers that MethodCache fetches by integer key. buildString supplies the lookup
 * names for those helpers. initSeeds must set seedLong before the first decodeChars call.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CharDecodeState;
import guard.MethodCache;

/**
 * Singleton exposed as zza; the private constructor leaves the static block as its only creator.
 */
final class zzmq implements ObjectEncoder {
    static final zzmq zza;
    /**
     * Set by initSeeds; it is XORed with a fixed constant for unpacking and passed raw to the
     * per-char helper.
     */
    private static long seedLong;
    private static int encodeTick;
    private static int encodeTock;
    private static int initTick;
    private static int initTock;
    private static int decodeTick;
    private static int decodeTock;
    private static final byte[] encodedTable = {};
    private static final int tableSize;

    private zzmq() {}

    /**
     * Advances encodeTick from encodeTock modulo 128 and casts the arguments, so a value that is
     * not a zzte fails with ClassCastException.
     */
    @Override
    public final void encode(Object o, Object o2) {
        int n = 2 % 2;
        int next = encodeTock + 89;
        encodeTick = next % 128;
        int n2 = next % 2;
        zzte value = (zzte)o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }

    // Decodes one obfuscated string and stores it in objectArray[0].
    private static void decodeChars(char[] cs, int n, Object[] objectArray) {
        // The first four unpacked chars act as a repeating key. Each later char is XORed with
        // chars[start % 4], and a helper turns it into the final char. The result leaves out those
        // four chars, so an unpacked array shorter than 4 makes the String constructor throw.
        try {
            int n1 = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            char[] chars = CharDecodeState.unpack(seedLong ^ 0x8adcf6a32406767L, cs, n);
            state.start = 4;
            // Only the second helper, which receives state twice, can move state.start forward, so
            // this loop depends on it to end.
            while (state.start < chars.length) {
                int n2 = decodeTock + 121;
                decodeTick = n2 % 128;
                int n3 = n2 % 2;
                // end is the offset past the key prefix: position 4 gives 0, position 9 gives 5.
                state.end = state.start - 4;
                int position = state.start;
                // For example, position 6 is XORed with chars[2] and position 8 with chars[0].
                long l = chars[state.start] ^ chars[state.start % 4];
                long l1 = state.end;
                long l2 = seedLong;
                Throwable error;
                decode: {
                    char charValue;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = l2;
                        arguments[1] = l1;
                        arguments[0] = l;
                        Object method = MethodCache.get(34959550);
                        if (method == null) {
                            char c = (char) (Color.rgb(0, 0, 0) + 16810258);
                            int n4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 3672;
                            int n5 = (byte) KeyEvent.getModifierMetaStateMask() + 19;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodCache.load(c, n4, n5, 274510892, false,
                                    buildString(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class});
                        }
                        // Unboxing the Character means a null return throws here and is caught
                        // below.
                        charValue = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable throwable) {
                        error = throwable;
                        break decode;
                    }
                    // Written back in place; indexes 0 to 3 are never overwritten, so every
                    // position XORs with the original key chars.
                    chars[position] = charValue;
                    try {
                        Object[] arguments = {state, state};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            char c = (char) (41333 - ExpandableListView.getPackedPositionChild(0L));
                            int n4 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3107;
                            int n5 = View.getDefaultSize(0, 0) + 45;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodCache.load(c, n4, n5, -867090755, false,
                                    buildString(b1, b2, (byte) (b2 + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable throwable) {
                        error = throwable;
                        break decode;
                    }
                    int n4 = decodeTick + 11;
                    decodeTock = n4 % 128;
                    int n5 = n4 % 2;
                    continue;
                }
                // Reflection wraps a helper's failure, so the underlying cause is thrown when
                // present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            objectArray[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Must run before decodeChars, which reads seedLong for both unpacking and each char.
     */
    static void initSeeds() {
        seedLong = -4112356682093593976L;
    }

    // Builds a lookup name from encodedTable.
    private static String buildString(short s, int n, int n2) {
        // Output length is s*4+1. The first char is 113 - n2, and each later char adds the next
        // encodedTable entry, starting at index 4 - n*2. Both callers pass s = 0, giving a
        // one-char result without reading the table.
        int n3 = 4 - n * 2;
        int n4 = s * 4 + 1;
        int n5 = 113 - n2;
        byte[] byArray = encodedTable;
        byte[] byArray2 = new byte[n4];
        int position;
        if (byArray == null) {
            int n6 = n3;
            n3++;
            n5 += n6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            byArray2[position] = (byte) n5;
            if (next == n4) {
                return new String(byArray2, 0);
            }
            byte by = byArray[n3];
            n3++;
            n5 += by;
            position = next;
        }
    }

    /**
     * The cast is erased, so any throwable, checked or not, propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Counters are reset and initSeeds runs before decoding, which depends on seedLong.
        tableSize = 67;
        decodeTick = 0;
        decodeTock = 1;
        encodeTick = 0;
        encodeTock = 1;
        initTick = 0;
        initTock = 1;
        zzmq.initSeeds();
        zza = new zzmq();
        Object[] objectArray = new Object[1];
        // The second argument goes to CharDecodeState.unpack together with the packed chars.
        zzmq.decodeChars(new char[]{}, -TextUtils.lastIndexOf((CharSequence)"", '0', 0, 0), objectArray);
        String string = ((String)objectArray[0]).intern();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(string);
        zzfa zzfa1 = new zzfa();
        // Tag 1 for the first name; the second name below gets tag 2.
        zzfa1.zza(1);
        builder.withProperty(zzfa1.zzb()).build();
        objectArray = new Object[1];
        zzmq.decodeChars(new char[]{}, 1 - TextUtils.getOffsetAfter((CharSequence)"", (int)0), objectArray);
        String string2 = ((String)objectArray[0]).intern();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(string2);
        zzfa zzfa2 = new zzfa();
        zzfa2.zza(2);
        builder2.withProperty(zzfa2.zzb()).build();
        int n = initTick + 103;
        initTock = n % 128;
        if (n % 2 == 0) {
            int n2 = 79 / 0;
        }
    }
}
