/*
 * Encodes zzrl messages as an ObjectEncoder singleton. Its class initializer builds two
 * FieldDescriptors tagged 1 and 2 and names each with a string that decode derives from an encoded
 * char array and an int key. decode runs two passes over a shared KeyedIndex cursor. The first
 * pass turns each encoded char into a long through a reflectively resolved method and XORs it with
 * a key derived from cipherKey; the second narrows each long to a char. Both passes advance the
 * cursor through the same resolved method, found under one id, and initKey must run before decode
 * because the first pass reads cipherKey.
 */
package com.google.android.gms.internal.mlkit_common;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.KeyedIndex;
import runtime.MethodResolver;

/**
 * Only zza is created; all decoding state is either static or local to one decode call.
 */
final class zzko implements ObjectEncoder {
    private static int decodeState;
    private static int decodeStep = 1;
    private static int encodeStep = 1;
    /**
     * Set by initKey; decode XORs it with a constant and applies the result to every long from the
     * first pass.
     */
    private static long cipherKey;
    private static int encodeState;
    private static int initStep;
    static final zzko zza;
    private static int initState;

    static {
        initState = 1;
        // Runs before decode, which reads cipherKey.
        initKey();
        zza = new zzko();
        char[] firstEncoded = {};
        // The key adds a platform value shifted right 16 bits to a constant and reaches the
        // per-character method through cursor.key.
        int firstKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 57037;
        Object[] firstResult = new Object[1];
        decode(firstEncoded, firstKey, firstResult);
        // The decoded name is interned and becomes the descriptor name; zzay attaches tag 1.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        int secondKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 65497;
        Object[] secondResult = new Object[1];
        decode(secondEncoded, secondKey, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int step = initStep + 75;
        initState = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object obj, Object rawContext) {
        int i = 2 % 2;
        int step = encodeStep + 125;
        encodeState = step % 128;
        int parity = step % 2;
        zzrl message = (zzrl) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }

    // Decodes an obfuscated field name and stores it in result[0].
    private static void decode(char[] encoded, int key, Object[] result) {
        // Any throwable ends in rethrowUnchecked and reaches the caller unchanged, without a
        // declared throws clause.
        try {
            int i = 2 % 2;
            KeyedIndex cursor = new KeyedIndex();
            // The key travels on the cursor because the per-character method receives only the
            // char and the cursor.
            cursor.key = key;
            int length = encoded.length;
            // Holds one long per input char; an empty input skips both loops and yields an empty
            // string, since step is then 20, which is even.
            long[] values = new long[length];
            cursor.index = 0;
            // The loop condition reads cursor.index, and in this pass only the advance call below
            // changes it.
            while (cursor.index < encoded.length) {
                int index = cursor.index;
                char ch = encoded[cursor.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    // Widening to int boxes an Integer, which matches the int.class parameter the
                    // method is resolved with.
                    args[0] = (int) ch;
                    Object method = MethodResolver.getCached(-1473744609);
                    if (method == null) {
                        method = MethodResolver.resolve((char) (17871
                                - (ViewConfiguration.getTouchSlop() >> 8)), 1107 - TextUtils.indexOf("", '0', 0, 0),
                                20 - View.MeasureSpec.getSize(0), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The method must return a Long; otherwise the cast throws inside the try and
                    // is rethrown below.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // index was captured before the call, so the value lands in the char's own slot
                // even though the call received the cursor.
                values[index] = longValue ^ (cipherKey ^ 0x7df3d14ad44def89L);
                // Advances the decoding cursor.
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodResolver.getCached(1140222391);
                    if (method == null) {
                        char tag = (char) (TextUtils.indexOf("", "", 0, 0) + 3569);
                        int from = 1230 - (ViewConfiguration.getTouchSlop() >> 8);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = MethodResolver.resolve(tag, from,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23,
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            char[] chars = new char[length];
            // Resetting to 0 lets the second pass run, because the first pass leaves index at the
            // end.
            cursor.index = 0;
            while (cursor.index < encoded.length) {
                int step = decodeStep + 51;
                decodeState = step % 128;
                int parity = step % 2;
                // The cast keeps only the low 16 bits of each long, so any higher bits left by the
                // XOR are dropped.
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    // This is the same id as the first pass's advance call, so once it is cached
                    // both passes share one Method.
                    Object method = MethodResolver.getCached(1140222391);
                    if (method == null) {
                        char tag = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 3569);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodResolver.resolve(tag,
                                1229 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                24 - (ViewConfiguration.getScrollBarSize() >> 8), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            String s = new String(chars);
            // decodeStep stays 1 in this class, so step is 20, which is even, and the string is
            // stored.
            int step = decodeStep + 19;
            decodeState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            result[0] = s;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Called from the static block before the first decode.
     */
    static void initKey() {
        cipherKey = -3136283683622419369L;
    }

    private zzko() {}

    /**
     * Erasure makes the cast a no-op, so the original throwable propagates while the compiler sees
     * an unchecked throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
