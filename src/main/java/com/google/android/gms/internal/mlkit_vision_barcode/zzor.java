/*
 * Implements a Firebase ObjectEncoder for zzvh values, with one shared instance held in zza. Class
 * loading sets xorSeed and then calls decodeString twice, with different offsets. It turns each
 * interned result into the name of a FieldDescriptor whose zzfa property is built with 1 and then
 * 2. decodeString makes two passes over its input with an IMediaSessionStub cursor. The first pass
 * maps each char to a long through a reflected Method and XORs it with a value derived from
 * xorSeed. The second pass narrows each long to a char.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import decoding.onItemLoaded;

final class zzor implements ObjectEncoder {
    /**
     * decodeString sets stateCounterA to (stateCounterB + 7 or 115) % 128, always within 0..127.
     */
    private static int stateCounterA;
    private static int stateCounterB;
    private static int indexA;
    private static int indexB;
    /**
     * Written only by initXorSeed. Each decoded long is XORed with this value XOR a fixed
     * constant, so a decode run before initXorSeed would use seed 0.
     */
    private static long xorSeed;
    /**
     * encode writes (indexA + 115) % 128 here, and class loading sets it to 1 before that.
     */
    private static int indexC;
    static final zzor zza;
    private static int indexD;

    static {
        zzor.stateCounterB = 1;
        zzor.indexB = 1;
        zzor.indexC = 1;
        // Must come before either decodeString call, since the per-value mask depends on xorSeed.
        initXorSeed();
        zza = new zzor();
        final char[] emptyChars = {};
        // A touch slop under 256 shifts to 0, which gives an offset of 48239.
        final int decodeLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 48239;
        final Object[] decoded = new Object[1];
        decodeString(emptyChars, decodeLength, decoded);
        final FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)decoded[0]).intern());
        final zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        final char[] emptyChars2 = {};
        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom timeout has sign 1, which makes this 1091.
        final int zoomEnd = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 1090;
        final Object[] decoded2 = new Object[1];
        decodeString(emptyChars2, zoomEnd, decoded2);
        // Second descriptor: same steps, but the zzfa property is built with 2.
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)decoded2[0]).intern());
        final zzfa fieldPropertyBuilder2 = new zzfa();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        final int nextD = zzor.indexB + 119;
        zzor.indexD = nextD % 128;
        if (nextD % 2 != 0) {
            ((Object)null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(final Object value, final Object encoderContext) {
        final int check = 2 % 2;
        final int nextC = zzor.indexA + 115;
        zzor.indexC = nextC % 128;
        if (nextC % 2 == 0) {
            zzvh typedValue = (zzvh)value;
            ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
            final int quotient = 41 / 0;
            throw null;
        }
        zzvh typedValue = (zzvh)value;
        ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        throw null;
    }

    // Decodes an obfuscated string; each decoding step is resolved by reflection.
    private static void decodeString(final char[] encoded, final int offset, final Object[] result) {
        try {
            final int check = 2 % 2;
            final IMediaSessionStub stub = new IMediaSessionStub();
            // The offset is stored in the stub, which is passed to every reflected call below.
            stub.endPos = offset;
            final int length = encoded.length;
            // Holds one long per input char between the two passes.
            final long[] values = new long[length];
            stub.cursorPos = 0;
            Throwable failure;
            while (true) {
                // The loop advances only through the second reflected call, which takes the stub
                // twice. No line here changes cursorPos directly.
                if (stub.cursorPos < encoded.length) {
                    final int nextLoop = zzor.stateCounterB + 7;
                    zzor.stateCounterA = nextLoop % 128;
                    final int loopParity = nextLoop % 2;
                    final int index = stub.cursorPos;
                    final char ch = encoded[stub.cursorPos];
                    long longValue;
                    try {
                        final Object[] args = new Object[3];
                        args[2] = stub;
                        args[1] = stub;
                        // The char goes in as an int, and the stub fills both remaining argument
                        // slots.
                        args[0] = (int) ch;
                        // Looks up a cached Method by key. If the result is null, it resolves one
                        // with an (int, Object, Object) signature.
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (17871
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    View.MeasureSpec.getSize(0) + 1108, 19 - TextUtils.lastIndexOf("", '0'),
                                    -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The reflected result is unmasked with xorSeed ^ 0x7df3d14ad44def89L before
                    // being stored at the current index.
                    values[index] = longValue ^ (zzor.xorSeed ^ 0x7df3d14ad44def89L);
                    try {
                        final Object[] args2 = {stub, stub};
                        // The same advance Method, under key 1140222391, is used in both passes.
                        Object obj = onItemLoaded.bitmapToByteArray(1140222391);
                        if (obj == null) {
                            obj = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                    - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    KeyEvent.normalizeMetaState(0) + 1230,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Counter step after a successful pass. It is separate from the step at the
                    // top of the loop.
                    final int next = zzor.stateCounterB + 115;
                    zzor.stateCounterA = next % 128;
                    final int parity = next % 2;
                    continue;
                }
                final char[] chars = new char[length];
                // The cursor is reset so the second pass starts again at index 0.
                stub.cursorPos = 0;
                while (true) {
                    if (stub.cursorPos >= encoded.length) {
                        result[0] = new String(chars);
                        return;
                    }
                    // The cast keeps only the low 16 bits. For example, 0x10041 becomes 0x0041.
                    chars[stub.cursorPos] = (char) (int) values[stub.cursorPos];
                    try {
                        final Object[] args3 = {stub, stub};
                        Object obj = onItemLoaded.bitmapToByteArray(1140222391);
                        if (obj == null) {
                            obj = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((KeyEvent.getMaxKeyCode()
                                    >> 16) + 3569), TextUtils.indexOf("", "") + 1230,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj).invoke(null, args3);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                // Reached only from the inner break, meaning a reflected call failed during the
                // second pass.
                break;
            }
            // Method.invoke wraps a throw from its target, so the cause is preferred. A throwable
            // without a cause is rethrown as is.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable t2) {
            // Passes any throwable through unchanged by means of an erased generic cast.
            throw sneakyThrow(t2);
        }
    }

    static void initXorSeed() {
        zzor.xorSeed = 3563549151663066207L;
    }

    private zzor() {
    }

    /**
     * The unchecked cast to T lets this throw checked exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
