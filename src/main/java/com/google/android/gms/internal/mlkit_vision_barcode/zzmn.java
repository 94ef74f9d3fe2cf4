/*
 * Provides a single shared ObjectEncoder instance. Its static initializer fills the char table and
 * long mask, creates that instance, decodes one field name with a, and builds a FieldDescriptor
 * tagged through zzfa with 1. The decoder works in two passes over a shared CharDecodeState. First
 * it reads each table char from the offset and widens it with one reflective call. A second call
 * mixes it with its index, the mask d$s3$0 and the key into a long. A third call, which receives
 * the state, runs after each character. Then every stored long is narrowed to a char. Reflective
 * targets come from MethodCache by id, loaded on a miss with names from $$c, and static counters
 * modulo 128 pick branches by parity.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.CharDecodeState;
import decoding.MethodCache;

/**
 * Its one instance is zza; the private constructor keeps other code from making more.
 */
final class zzmn implements ObjectEncoder {
    /**
     * Char table read from offset upward by a.
     */
    private static char[] a$s2$0;
    /**
     * Long mask passed to each per-character mixing call.
     */
    private static long d$s3$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzmn zza;

    static {
        $$b = 81;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must run before a below, since it fills a$s2$0 and d$s3$0.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzmn();
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive once the device is running, giving key 40169;
        // resolveSizeAndState(0,0,0) is 0, so length is 9.
        char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40168);
        int length = View.resolveSizeAndState(0, 0, 0) + 9;
        // Drawing-cache sizes below 2^24 bytes shift to 0, so the name starts at index 0 of the
        // table.
        int offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        Object[] name = new Object[1];
        a(key, length, offset, name);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) name[0]).intern());
        zzfa tag = new zzfa();
        tag.zza(1);
        builder.withProperty(tag.zzb()).build();
        // deleteDirectoryFromInternalStoragedefault is 1, so counter and
        // deleteImagesFromInternalStoragedefault become 6.
        int counter = deleteDirectoryFromInternalStoragedefault + 5;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // With bitmapToByteArray at its initial 0, counter is 21, which is odd, so the second path
        // runs on that value.
        int counter = bitmapToByteArray + 21;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            zztb message = (zztb) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zztb message = (zztb) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string from the static char table into result[0].
    private static void a(char key, int length, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            // state.index is never incremented here; both loops rely on the index held in state
            // after each call to method -1735352777.
            CharDecodeState state = new CharDecodeState();
            // The first pass fills values with mixed longs; the second narrows them to chars.
            long[] values = new long[length];
            state.index = 0;
            int counter = $11 + 103;
            while (true) {
                $10 = counter % 128;
                int parity = counter % 2;
                if (state.index < length) {
                    int index = state.index;
                    // offset + length must stay within a$s2$0, or the read throws
                    // ArrayIndexOutOfBoundsException.
                    char encoded = a$s2$0[offset + index];
                    long widened;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.cachedMethod(1132670640);
                        if (method == null) {
                            // getMode(0) is 0, giving 58575; packed position 0 is a group
                            // position, so getPackedPositionChild returns -1 and the offset is
                            // 1218.
                            char typeKey = (char) (View.MeasureSpec.getMode(0) + 58575);
                            int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 1219;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodCache.loadMethod(typeKey, nameOffset,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11,
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        widened = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Unwraps the InvocationTargetException from Method.invoke so the original
                        // error propagates.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    long position = index;
                    long mask = d$s3$0;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        // Arguments are the widened char, its index, the mask and the key,
                        // matching the (long, long, long, int) signature.
                        args[3] = (int) key;
                        args[2] = mask;
                        args[1] = position;
                        args[0] = widened;
                        Object method = MethodCache.cachedMethod(617652916);
                        if (method == null) {
                            // Color.rgb(0,0,0) is 0xFF000000, or -16777216, so typeKey is 0; a
                            // positive elapsedRealtime gives 2908.
                            char typeKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int nameOffset = 2909 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            int nameLength = 10 - TextUtils.lastIndexOf("", '0', 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.loadMethod(typeKey, nameOffset, nameLength, 916022822, false,
                                    $$c(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    values[index] = decoded;
                    try {
                        // The same state object is passed as both arguments.
                        Object[] args = {state, state};
                        Object method = MethodCache.cachedMethod(-1735352777);
                        if (method == null) {
                            method = MethodCache.loadMethod((char) (58575
                                    - TextUtils.indexOf("", "")), (android.os.Process.myTid() >> 22) + 1218,
                                    TextUtils.indexOf("", '0', 0) + 13, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    counter = $11 + 89;
                    continue;
                }
                // Second pass: each stored long is cut to its low 16 bits as a char.
                char[] chars = new char[length];
                state.index = 0;
                int secondCounter = $11 + 27;
                $10 = secondCounter % 128;
                int secondParity = secondCounter % 2;
                while (state.index < length) {
                    int loopCounter = $11 + 45;
                    $10 = loopCounter % 128;
                    // An odd counter takes the first branch, which writes the char and makes the
                    // same call before leaving the loop.
                    if (loopCounter % 2 != 0) {
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.cachedMethod(-1735352777);
                            ((Method) (method == null
                                    ? MethodCache.loadMethod((char) (TextUtils.getOffsetBefore("",
                                    0) + 58575), android.os.Process.getGidForName("") + 1219,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.cachedMethod(-1735352777);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodCache.loadMethod((char) ((complexToFraction > 0.0F
                                    ? 1 : complexToFraction == 0.0F ? 0 : -1) + 58575),
                                    1218 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    ExpandableListView.getPackedPositionGroup(0L) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Callers read the decoded text from result[0].
                result[0] = new String(chars);
                return;
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Sets the char table and long mask; the static initializer calls it before any decode.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        a$s2$0 = new char[]{};
        d$s3$0 = -5451130262362127626L;
    }

    private zzmn() {}

    // Builds a short name from the bytes of $$a.
    private static String $$c(int valueKey, int offsetKey, byte lengthKey) {
        // With lengthKey 0, scaled is 0, out holds one byte and last is 0, so the loop returns
        // after one write.
        int scaled = lengthKey * 4;
        byte[] source = $$a;
        int readIndex = 4 - offsetKey * 4;
        // value starts at valueKey * 2 + 107, so 107 for the zero arguments used here.
        int value = valueKey * 2 + 107;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        // writeIndex starts at -1 and is incremented before each write, so the first write lands
        // at 0.
        int writeIndex = -1;
        if (source == null) {
            value += readIndex++;
            writeIndex = -1;
        }
        while (true) {
            writeIndex++;
            out[writeIndex] = (byte) value;
            if (writeIndex == last) {
                return new String(out, 0);
            }
            byte step = source[readIndex];
            readIndex++;
            // Unlike the zzmm variant, steps are added to the running value.
            value = step + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at run time, so any throwable passes through unchecked.
        throw (T) thrown;
    }
}
