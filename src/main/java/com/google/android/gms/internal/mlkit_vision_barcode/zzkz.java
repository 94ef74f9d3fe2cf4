/*
 * Holds the single ObjectEncoder instance for zzri records, whose four field names are built when
 * the class loads rather than written as literals. The static block first fills the character
 * table and seed through bitmapToByteArray. It then calls a four times with a key, a length and a
 * table offset, interns each result, and builds a FieldDescriptor with a zzfa property numbered 1
 * to 4. Method a resolves its helper methods by id through MethodRegistry, loading them when the
 * lookup misses, and its failures are rethrown unwrapped through rethrow$. The table and seed must
 * be set before any call to a, and the static block's order ensures this.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodRegistry;
import runtime.ShuffleCursor;

/**
 * The private constructor makes zza the only instance; all other state is static and shared by
 * every caller.
 */
final class zzkz implements ObjectEncoder {
    /**
     * Source characters for a, read from the caller's offset onward; filled by bitmapToByteArray.
     */
    private static char[] a$s2$0;
    /**
     * Seed passed unchanged to the per-character transform in a at every position.
     */
    private static long d$s3$0;
    private static final byte[] $$a = {};
    private static final int $$b = 152;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int bitmapToByteArray = 0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int byteArrayToBitmap = 1;
    /**
     * Created during static field initialization, which runs in textual order before the static
     * block.
     */
    static final zzkz zza = new zzkz();

    private zzkz() {
    }

    // Builds a short string from the byte table, starting at the given seed value.
    private static String $$c(int keyMask, byte offsetA, int offsetB) {
        // Only readIndex, size and the starting value depend on the arguments. With offsetA 0 the
        // size is 1, so the loop stores the starting value once and returns before reading the
        // table, which lets the empty $$a serve the calls made from a.
        int readIndex = offsetB * 3 + 4;
        byte[] bytes = $$a;
        int size = 1 - offsetA * 4;
        int seedStart = 107 - keyMask * 2;
        byte[] result = new byte[size];
        int writeIndex;
        // With no table, the starting value is derived from the read position and size instead of
        // from keyMask.
        if (bytes == null) {
            writeIndex = 0;
            seedStart = readIndex + size;
            readIndex++;
        } else {
            writeIndex = 0;
        }
        while (true) {
            result[writeIndex] = (byte) seedStart;
            if (++writeIndex == size) {
                // The two-argument byte constructor sets each char's high byte to 0, so each char
                // equals the unsigned value of its byte.
                return new String(result, 0);
            }
            seedStart += bytes[readIndex];
            readIndex++;
        }
    }

    /**
     * Must run before a, which reads both a$s2$0 and d$s3$0; the static block calls it first.
     */
    static void bitmapToByteArray() {
        a$s2$0 = new char[]{};
        d$s3$0 = 6240203776846730033L;
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        int unused = 2 % 2;
        int counter = bitmapToByteArray + 7;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // These casts fix the accepted types: an object that is not a zzri, or a context that is
        // not an ObjectEncoderContext, fails here with ClassCastException.
        zzri record = (zzri) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    // Decodes a string from the character table; each character passes through reflectively resolved transforms.
    private static void a(char keyA, int keyB, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            // The cursor's shuffleEnabled field is the loop index for both passes. It is reset to
            // 0 before each pass and otherwise changes only inside the reflective call that
            // receives the cursor, so that call decides when each pass ends.
            ShuffleCursor p = new ShuffleCursor();
            // One long per output character; keyB is the result length, and offset plus keyB must
            // stay within the table or the read below throws.
            long[] longs = new long[keyB];
            p.shuffleEnabled = 0;
            while (true) {
                Throwable failure;
                decode: {
                    if (p.shuffleEnabled < keyB) {
                        int position = p.shuffleEnabled;
                        // Characters are taken from offset onward; for example, offset 18 with
                        // keyB 18 reads entries 18 through 35.
                        char source = a$s2$0[offset + position];
                        long mapped;
                        try {
                            Object[] args = {(int) source};
                            // lookup returns a method already resolved for this id, or null. On
                            // null, load resolves it from the arguments below, whose platform
                            // calls give fixed values: indexOf of a char in an empty string is -1,
                            // so the length argument is 12.
                            Object method = MethodRegistry.lookup(1132670640);
                            if (method == null) {
                                method = MethodRegistry.load((char) (Gravity.getAbsoluteGravity(0,
                                        0) + 58575), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1218,
                                        11 - TextUtils.indexOf("", '0'), 1372252706, false, "", new Class[]{int.class});
                            }
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException, so failures are kept in failure and
                            // unwrapped through getCause after the labeled block.
                            mapped = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        long index = position;
                        long seed = d$s3$0;
                        long result;
                        try {
                            // The arguments are the mapped character, its position, the table seed
                            // and keyA, matching the long, long, long, int parameter list given to
                            // load.
                            Object[] args = new Object[4];
                            args[3] = (int) keyA;
                            args[2] = seed;
                            args[1] = index;
                            args[0] = mapped;
                            Object method = MethodRegistry.lookup(617652916);
                            if (method == null) {
                                // Time since boot is positive on a running device, so each sign
                                // test gives 1, and the key and offset come out as 0 and 2908.
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char loadKey = (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                                int loadOffset = 2909 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1);
                                int loadLength = TextUtils.indexOf("", "", 0) + 11;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                // The name argument for load is built by $$c from zero seeds.
                                method = MethodRegistry.load(loadKey, loadOffset, loadLength, 916022822, false,
                                        $$c(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            result = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The result is stored under the position captured at the top of the
                        // iteration, before the cursor call moves the index.
                        longs[position] = result;
                        try {
                            Object[] args = {p, p};
                            Object method = MethodRegistry.lookup(-1735352777);
                            if (method == null) {
                                char loadKey = (char) (58575 - View.MeasureSpec.getSize(0));
                                int loadOffset = 1218 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodRegistry.load(loadKey, loadOffset,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11,
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        int counter = $10 + 89;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        continue;
                    }
                    // The second pass narrows each stored long to a char, keeping only its low 16
                    // bits.
                    char[] chars = new char[keyB];
                    p.shuffleEnabled = 0;
                    int counter = $10 + 19;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    while (true) {
                        if (p.shuffleEnabled >= keyB) {
                            // The finished string is handed back through out[0] because a returns
                            // nothing.
                            out[0] = new String(chars);
                            return;
                        }
                        int step = $10 + 123;
                        $11 = step % 128;
                        if (step % 2 == 0) {
                            chars[p.shuffleEnabled] = (char) (int) longs[p.shuffleEnabled];
                            try {
                                Object[] args = {p, p};
                                Object method = MethodRegistry.lookup(-1735352777);
                                ((Method) (method == null
                                        ? MethodRegistry.load((char) (KeyEvent.keyCodeFromString("")
                                        + 58575), 1218 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        TextUtils.indexOf("", "", 0, 0) + 12, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            throw null;
                        }
                        chars[p.shuffleEnabled] = (char) (int) longs[p.shuffleEnabled];
                        try {
                            Object[] args = {p, p};
                            Object method = MethodRegistry.lookup(-1735352777);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char loadKey = (char) (58575
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                int loadOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1218;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodRegistry.load(loadKey, loadOffset,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                }
                // Reached only through a break. The cause of an InvocationTargetException is
                // thrown in preference to the wrapper itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable unchecked) {
            // rethrow$ lets checked throwables escape a method that declares none.
            throw rethrow$(unchecked);
        }
    }

    static {
        // The tables are filled first because every call to a below reads them.
        bitmapToByteArray();
        char key = (char) (29319 - KeyEvent.normalizeMetaState(0));
        // getMaxKeyCode is far below 65536, so the shift gives 0 and the length is 18.
        // resolveOpacity with equal arguments returns that argument, so the offset is 0.
        int length = (KeyEvent.getMaxKeyCode() >> 16) + 18;
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        Object[] name = new Object[1];
        a(key, length, resolveOpacity, name);
        // Each name is interned and paired with a zzfa property whose number follows the call
        // order, from 1 to 4.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) name[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        char key2 = (char) (54730 - (ViewConfiguration.getEdgeSlop() >> 16));
        int length2 = (byte) KeyEvent.getModifierMetaStateMask() + 15;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // A packed child position carries its type in the sign bit, so the value is negative, its
        // sign is -1, and the offset becomes 18; the third name's offset reaches 32 the same way.
        int offset2 = 17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] name2 = new Object[1];
        a(key2, length2, offset2, name2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) name2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        char key3 = (char) (3632 - View.MeasureSpec.makeMeasureSpec(0, 0));
        // getPackedPositionType of 0L is 0, the group type, so this name's length is 20.
        int length3 = ExpandableListView.getPackedPositionType(0L) + 20;
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset3 = 31 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1);
        Object[] name3 = new Object[1];
        a(key3, length3, offset3, name3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) name3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        char key4 = (char) KeyEvent.keyCodeFromString("");
        int length4 = 23 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume returns 1.0, so the fourth offset is 52.
        int offset4 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 51;
        Object[] name4 = new Object[1];
        a(key4, length4, offset4, name4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) name4[0]).intern());
        zzfa property4 = new zzfa();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();
        int counter = byteArrayToBitmap + 7;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged; the declared
     * RuntimeException return lets callers write throw rethrow$(...) where the compiler needs a
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
