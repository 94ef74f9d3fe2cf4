/*
 * Supplies a single shared ObjectEncoder for zzqo values. Its static initializer builds two
 * FieldDescriptors from names that a() produces, with zzay properties set to 1 and 2. a() passes
 * each input char, together with an IMediaSessionStub that holds the offset and cursor, to a
 * reflectively looked-up helper. It then mixes the helper's long result with a class-wide long and
 * narrows it to a char. bitmapToByteArray() must set that long before a() runs, which is why the
 * static block calls it first.
 */
package com.google.android.gms.internal.mlkit_common;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import o.onItemLoaded;

final class zzkc implements ObjectEncoder {
    private static int $10 = 0;
    private static int $11 = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * The long that a() folds into every per-character result; bitmapToByteArray() sets it.
     */
    private static long c$s39$0;
    static final zzkc zza;

    static {
        // Runs first, so c$s39$0 is set before either call to a().
        bitmapToByteArray();
        zza = new zzkc();
        char[] empty = {};
        // Combining two zero measured states gives 0, so the offset is 38431.
        int firstOffset = View.combineMeasuredStates(0, 0) + 38431;
        Object[] out = new Object[1];
        a(empty, firstOffset, out);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzay propertyBuilder = new zzay();
        propertyBuilder.zza(1);
        builder.withProperty(propertyBuilder.zzb()).build();
        char[] secondChars = {};
        // Gravity.getAbsoluteGravity returns 0 for zero gravity, so the offset is 58189.
        int secondOffset = 58189 - Gravity.getAbsoluteGravity(0, 0);
        Object[] out2 = new Object[1];
        a(secondChars, secondOffset, out2);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) out2[0]).intern());
        zzay propertyBuilder2 = new zzay();
        // The second descriptor differs from the first in its name source and its property value
        // 2.
        propertyBuilder2.zza(2);
        secondBuilder.withProperty(propertyBuilder2.zzb()).build();
        // bitmapToByteArray starts at 0, so step is 119 and the counter becomes 119. Because 119
        // is odd, the body of the if is not entered.
        int step = bitmapToByteArray + 119;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Sets its counter to (1 + 37) % 128 = 38, then casts both arguments; an argument of another
     * type throws ClassCastException.
     */
    @Override
    public final void encode(Object object, Object object2) {
        int parity = 2 % 2;
        deleteImagesFromInternalStoragedefault = (JalteZoSDKSecureFileStorageHelper + 37) % 128;
        zzqo event = (zzqo) object;
        ObjectEncoderContext ctx = (ObjectEncoderContext) object2;
        throw null;
    }

    // Builds the characters through reflectively resolved helpers; a helper missing from the cache is looked up.
    private static void a(char[] chars, int offset, Object[] out) {
        try {
            int parity = 2 % 2;
            // stub carries the offset in endPos and the cursor in cursorPos, and goes to every
            // helper, so the helpers can read and change both.
            IMediaSessionStub stub = new IMediaSessionStub();
            stub.endPos = offset;
            int totalLen = chars.length;
            long[] storage = new long[totalLen];
            stub.cursorPos = 0;
            // $11 is never written in this class, so step is always 1 + 61 = 62, which is even,
            // and the else branch runs for every character.
            while (stub.cursorPos < chars.length) {
                int step = $11 + 61;
                $10 = step % 128;
                if (step % 2 != 0) {
                    int idx = stub.cursorPos;
                    char ch = chars[stub.cursorPos];
                    long value;
                    try {
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((zoomControlsTimeout
                                    < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17870),
                                    1108 - (ViewConfiguration.getTouchSlop() >> 8),
                                    20 - View.MeasureSpec.getMode(0), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The helper gets the char widened to int and stub twice; its long result
                        // is combined with c$s39$0 on the next line.
                        value = (Long) ((Method) method).invoke(null, (int) ch, stub, stub);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    // This branch adds c$s39$0 OR'd with a mask, while the other branch XORs the
                    // result with the mask and c$s39$0.
                    storage[idx] = value + (c$s39$0 | 0x7DF3D14AD44DEF89L);
                    try {
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    TextUtils.indexOf("", "", 0, 0) + 1230,
                                    ExpandableListView.getPackedPositionChild(0L) + 25, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, stub, stub);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                } else {
                    int idx = stub.cursorPos;
                    char ch = chars[stub.cursorPos];
                    long value;
                    try {
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (17871
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1108,
                                    20 - (KeyEvent.getMaxKeyCode() >> 16), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        value = (Long) ((Method) method).invoke(null, (int) ch, stub, stub);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    // Only the low 16 bits of this value survive, since the second loop narrows
                    // each entry to a char.
                    storage[idx] = value ^ (0x7DF3D14AD44DEF89L ^ c$s39$0);
                    try {
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 3569), 1230 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    TextUtils.indexOf("", '0', 0, 0) + 25, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, stub, stub);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }
            }
            // The cursor is reset because the first loop left it at chars.length.
            char[] cs = new char[totalLen];
            stub.cursorPos = 0;
            while (stub.cursorPos < chars.length) {
                int step = $11 + 53;
                $10 = step % 128;
                int stepParity = step % 2;
                // The narrowing cast keeps the low 16 bits of each stored long.
                cs[stub.cursorPos] = (char) storage[stub.cursorPos];
                try {
                    // Same advance call as in the first loop; without it the cursor would never
                    // move.
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3569);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1229,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, stub, stub);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }
            // The one-element array is the out parameter that the static block reads.
            out[0] = new String(cs);
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the static block unchanged and fails class
            // initialization there.
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the long that a() folds into every character.
     */
    static void bitmapToByteArray() {
        c$s39$0 = -5630798632527879530L;
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzkc() {
    }

    /**
     * Generic type erasure lets a checked Throwable be thrown without a throws clause; this method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
