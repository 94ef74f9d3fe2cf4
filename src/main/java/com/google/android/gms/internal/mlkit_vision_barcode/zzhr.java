/*
 * Encodes barcode records for the Firebase encoders framework. The static initializer decodes four
 * field names, each through decodeString, and builds a FieldDescriptor for each with a zzfa
 * property tagged 1 to 4. decodeString turns a char array into a string in two passes. It calls
 * helper methods that MethodResolver looks up at run time and caches under integer ids, and a
 * shared DecodeState carries the cursor between calls. The key and counter fields are static and
 * shared by every decode, so initKeyLong must run before the first decodeString call.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodResolver;

final class zzhr implements ObjectEncoder {
    /**
     * decodeIndexA and decodeIndexB are stepped against each other modulo 128 inside decodeString,
     * so they always stay in 0 to 127.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * stateA to stateD follow the same modulo-128 stepping; the static initializer and encode
     * update them and test their parity.
     */
    private static int stateA;
    private static int stateB;
    /**
     * XOR key for decodeString's first pass; it is combined with a second fixed constant before
     * use, so both values together form the mask.
     */
    private static long keyLong;
    private static int stateC;
    private static int stateD;
    /**
     * The only instance, since the constructor is private; callers reach the encoder through this
     * field.
     */
    static final zzhr zza;

    static {
        // Must run before the decodeString calls below, because every decoded value is XORed with
        // keyLong.
        initKeyLong();
        decodeIndexA = 0;
        decodeIndexB = 1;
        stateB = 1;
        stateC = 1;
        zza = new zzhr();
        final char[] chars = {};
        final int n = 1291 - TextUtils.getOffsetAfter("", 0);
        // decodeString hands its string back through result[0], so each name gets a one-element
        // holder.
        final Object[] result = new Object[1];
        decodeString(chars, n, result);
        // The decoded name is interned and becomes the descriptor's name; zzfa.zza receives the
        // field's tag (1 here, 2 to 4 below) and zzb's result is attached as the property.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        final zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        final char[] chars2 = {};
        final int n2 = ExpandableListView.getPackedPositionChild(0L) + 17792;
        final Object[] result2 = new Object[1];
        decodeString(chars2, n2, result2);
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        final zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        final char[] chars3 = {};
        final int n3 = 63487 - (ViewConfiguration.getTouchSlop() >> 8);
        final Object[] result3 = new Object[1];
        decodeString(chars3, n3, result3);
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        final zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        final char[] chars4 = {};
        final int n4 = Color.blue(0) + 12433;
        final Object[] result4 = new Object[1];
        decodeString(chars4, n4, result4);
        final FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        final zzfa property4 = new zzfa();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();
        // stateC is 1 at this point, so the sum is 112, stateD becomes 112, and the even sum means
        // the throw is not reached.
        stateD = (stateC + 111) % 128;
        if ((stateC + 111) % 2 != 0) {
            throw null;
        }
    }

    private zzhr() { }

    @Override
    public final void encode(final Object barcodeBarcodeRecord, final Object objectEncoderContext) {
        final boolean b = 2 % 2 != 0;
        stateB = (stateA + 83) % 128;
        final boolean b2 = (stateA + 83) % 2 == 0;
        // A record that is not a zzga, or a context that is not an ObjectEncoderContext, fails
        // here with ClassCastException, after the counters above have already moved.
        zzga barcode = (zzga) barcodeBarcodeRecord;
        ObjectEncoderContext objectEncoder = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    static void initKeyLong() {
        keyLong = -6660254571137714107L;
    }

    // Decodes the given chars through runtime-resolved helper methods and stores the result in array2[0].
    private static void decodeString(final char[] array, final int endPos, final Object[] array2) {
        // Any failure, including exceptions from the helpers, leaves through sneakyThrow
        // unchecked, and array2[0] is then not written.
        try {
            final DecodeState decodeState = new DecodeState();
            // endPos and cursorPos live in the shared DecodeState so the resolved helpers can read
            // and move them.
            decodeState.endPos = endPos;
            final int length = array.length;
            // The first pass stores one long per input char; the second pass narrows them back to
            // chars.
            final long[] array3 = new long[length];
            decodeState.cursorPos = 0;
            while (decodeState.cursorPos < array.length) {
                // The position is captured before the helper runs, because the state is handed to
                // the helper and the value must land in the slot its char came from.
                final int cursorPos = decodeState.cursorPos;
                final char encoded = array[decodeState.cursorPos];
                final long value;
                try {
                    // Lookups try the cache by id first and fall back to resolveMethod, with the
                    // expected parameter types, only on a miss.
                    Object method = MethodResolver.findCachedMethod(-1473744609);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) (17871
                                        - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                1156 - AndroidCharacter.getMirror('0'),
                                ExpandableListView.getPackedPositionType(0L) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, (int) encoded, decodeState, decodeState);
                } catch (Throwable thrown) {
                    // Reflection wraps a helper's exception in InvocationTargetException; its
                    // cause is rethrown so the helper's own exception propagates.
                    final Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Both XORs are applied to every value, so together they act as one fixed mask.
                array3[cursorPos] = value ^ (keyLong ^ 0x7DF3D14AD44DEF89L);
                // Advances the cursor.
                try {
                    // The loop has no increment of its own; it ends only because this helper moves
                    // cursorPos forward.
                    Object method = MethodResolver.findCachedMethod(1140222391);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) (View.getDefaultSize(0, 0) + 3569),
                                1229 - MotionEvent.axisFromString(""),
                                24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, decodeState, decodeState);
                } catch (Throwable thrown) {
                    final Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            final char[] array4 = new char[length];
            // The cursor is reset so the second pass walks the same positions from the start.
            decodeState.cursorPos = 0;
            decodeIndexA = (decodeIndexB + 99) % 128;
            final boolean b = (decodeIndexB + 99) % 2 == 0;
            while (decodeState.cursorPos < array.length) {
                decodeIndexB = (decodeIndexA + 43) % 128;
                boolean b2 = false;
                if ((decodeIndexA + 43) % 2 != 0) {
                    b2 = true;
                }
                // Narrowing the long to char keeps only its low 16 bits.
                array4[decodeState.cursorPos] = (char) (int) (array3[decodeState.cursorPos]);
                try {
                    Object method = MethodResolver.findCachedMethod(1140222391);
                    if (method == null) {
                        final char c = (char) (3569 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        final long uptimeMillis = SystemClock.uptimeMillis();
                        method = MethodResolver.resolveMethod(c,
                                1231 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                View.resolveSizeAndState(0, 0, 0) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, decodeState, decodeState);
                } catch (Throwable thrown) {
                    final Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // The narrowed chars form the result string, handed back through array2[0].
            array2[0] = new String(array4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as it is; callers write throw
        // sneakyThrow(...) so the compiler treats the call as ending the block.
        throw (T) thrown;
    }
}
