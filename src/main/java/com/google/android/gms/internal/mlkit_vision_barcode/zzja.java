/*
 * Defines an encoder whose class setup derives three field names and builds a FieldDescriptor for
 * each, tagged 1, 2 and 3 through a zzfa property. Each name comes from a(), which reads a slice
 * of the char table a$s2$0 and turns each char into an output char through three helper methods.
 * Those helpers are fetched from MethodCache by numeric id and called by reflection.
 * deleteDirectoryFromInternalStoragedefault() fills a$s2$0 and the seed d$s3$0, so it has to run
 * before any a() call. The paired int statics act as counters whose parity picks a branch.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

/**
 * The private constructor means zza, created once during class setup, is the only instance.
 */
final class zzja implements ObjectEncoder {
    static final zzja zza;
    private static final byte[] $$a;
    private static final int $$b = 227;
    /**
     * A char table that a() reads at offset plus position; it is filled by
     * deleteDirectoryFromInternalStoragedefault().
     */
    private static char[] a$s2$0;
    /**
     * A seed passed unchanged to the second helper for every decoded char.
     */
    private static long d$s3$0;
    /**
     * $10 feeds the branch counters in a(), and $11 receives their value modulo 128.
     */
    private static int $10;
    private static int $11;
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;

    static {
        $$a = new byte[]{};
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // This has to come before the a() calls below, because a() indexes a$s2$0 and passes
        // d$s3$0 on; before this call the table is still null.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzja();

        // Each argument is a constant adjusted by a platform query: a right shift of a small
        // value, or a sign comparison that yields -1, 0 or 1. For example, length1 is 22 plus the
        // sign of the zoom-controls timeout.
        char key1 = (char) (47742 - (android.os.Process.myTid() >> 22));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22;
        int offset1 = KeyEvent.getMaxKeyCode() >> 16;
        Object[] result1 = new Object[1];
        a(key1, length1, offset1, result1);
        // The decoded name is interned and then given to the builder, and the zzfa property set to
        // tag 1 is attached before build().
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzfa property1 = new zzfa();
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();

        char key2 = (char) (63031 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int length2 = (android.os.Process.myPid() >> 22) + 7;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 24;
        Object[] result2 = new Object[1];
        a(key2, length2, offset2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();

        // Color.blue(0) is 0, so key3 is 37933. offset3 is 30 minus TextUtils.indexOf("", ""),
        // which finds the empty needle at index 0.
        char key3 = (char) (37933 - Color.blue(0));
        long uptimeMillis = SystemClock.uptimeMillis();
        int length3 = 10 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int offset3 = 30 - TextUtils.indexOf("", "");
        Object[] result3 = new Object[1];
        a(key3, length3, offset3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();

        // deleteDirectoryFromInternalStoragedefault is 1 here, so next is 12 and 12 % 2 is 0. The
        // throwing block is skipped and class setup finishes.
        int next = deleteDirectoryFromInternalStoragedefault + 11;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzja() {
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave a method with no
     * throws clause. Returning RuntimeException lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Decodes the string at the given offset of the character table into obj[0],
    // using helper methods that are loaded reflectively and cached.
    private static void a(char key, int index, int offset, Object[] obj) {
        try {
            int unused = 2 % 2;
            // cursor.shuffleEnabled is the loop index shared with the third helper. Nothing in the
            // loop body increments it, so the loop depends on that helper to advance it.
            DecodeCursor cursor = new DecodeCursor();
            // Holds one long per output char; index is the output length, and 0 yields an empty
            // string.
            long[] decoded = new long[index];
            cursor.shuffleEnabled = 0;
            while (cursor.shuffleEnabled < index) {
                // $10 stays 0 in this class, so next is 33, $11 becomes 33 and 33 % 2 is 1. That
                // means the else branch, which reads a$s2$0[offset + position], is the one that
                // runs.
                int next = $10 + 33;
                $11 = next % 128;
                Throwable error;
                decodeStep: {
                    if (next % 2 == 0) {
                        int position = cursor.shuffleEnabled;
                        char encodedChar = a$s2$0[offset << position];
                        long mixed;
                        try {
                            Object[] args = {(int) encodedChar};
                            // lookup returns the cached Method for this id, or null. On null, load
                            // builds it from a key, offset, length, id and parameter types, and
                            // the static Method is then invoked with a null receiver.
                            Object method = MethodCache.lookup(1132670640);
                            if (method == null) {
                                method = MethodCache.load((char) (58574
                                        - android.os.Process.getGidForName("")),
                                        View.resolveSizeAndState(0, 0, 0) + 1218,
                                        ExpandableListView.getPackedPositionChild(0L) + 13, 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            // The first helper maps the char code to a long.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decodeStep;
                        }
                        long step = position;
                        long seed = d$s3$0;
                        long decodedValue;
                        try {
                            // The array positions must match the (long, long, long, int) parameter
                            // list: mixed, position, seed, key.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = step;
                            args[0] = mixed;
                            Object method = MethodCache.lookup(617652916);
                            if (method == null) {
                                char loadKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int loadOffset = Color.red(0) + 2908;
                                int loadLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.load(loadKey, loadOffset, loadLength, 916022822, false,
                                        $$c(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decodeStep;
                        }
                        // The value is stored before the cursor helper runs, so it lands at the
                        // index that was current during this step.
                        decoded[position] = decodedValue;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.load((char) (58576
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        1217 - TextUtils.indexOf("", '0', 0, 0),
                                        12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue goes straight to the next iteration. Only a caught
                            // Throwable falls out of the labeled block to the rethrow below.
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    } else {
                        int position = cursor.shuffleEnabled;
                        // Precondition: offset + index must not exceed the length of a$s2$0, or
                        // this read throws.
                        char encodedChar = a$s2$0[offset + position];
                        long mixed;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = MethodCache.lookup(1132670640);
                            if (method == null) {
                                method = MethodCache.load((char) (58575
                                        - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        1218 - KeyEvent.normalizeMetaState(0), TextUtils.indexOf("", "") + 12,
                                        1372252706, false, "", new Class[]{int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decodeStep;
                        }
                        long step = position;
                        long seed = d$s3$0;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = step;
                            args[0] = mixed;
                            Object method = MethodCache.lookup(617652916);
                            if (method == null) {
                                char loadKey = (char) View.MeasureSpec.getMode(0);
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int loadOffset = (decDegrees > 0.0 ? 1
                                        : decDegrees == 0.0 ? 0 : -1) + 2908;
                                int loadLength = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.load(loadKey, loadOffset, loadLength, 916022822, false,
                                        $$c(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decodeStep;
                        }
                        decoded[position] = decodedValue;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.load((char) (58576
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        1218 - (android.os.Process.myTid() >> 22),
                                        12 - ExpandableListView.getPackedPositionType(0L), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                }
                // Method.invoke wraps a helper's exception in an InvocationTargetException. The
                // cause is thrown instead so callers see the helper's own exception, and a
                // reflection failure with no cause is thrown as is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The second pass narrows each long to its low 16 bits as a char, using the same
            // cursor-advancing helper.
            char[] chars = new char[index];
            cursor.shuffleEnabled = 0;
            while (cursor.shuffleEnabled < index) {
                // With $10 at 0, next is 31 on every pass.
                int next = $10 + 31;
                $11 = next % 128;
                int parity = next % 2;
                chars[cursor.shuffleEnabled] = (char) (int) decoded[cursor.shuffleEnabled];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        char loadKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 58576);
                        int loadOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1218;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodCache.load(loadKey, loadOffset,
                                13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), -1965466971,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            // The method returns void, so the string goes back through obj[0], which the callers
            // cast to String.
            obj[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void deleteDirectoryFromInternalStoragedefault() {
        // Resets the table and sets the seed that a() hands to the second helper.
        a$s2$0 = new char[]{};
        d$s3$0 = -5432049209529225002L;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // deleteImagesFromInternalStoragedefault is 0, so next is 41 and is odd. bitmapToByteArray
        // becomes 41 and the first block is skipped.
        int next = deleteImagesFromInternalStoragedefault + 41;
        bitmapToByteArray = next % 128;
        if (next % 2 == 0) {
            zzpc record = (zzpc) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int quotient = 45 / 0;
            throw null;
        }
        zzpc record = (zzpc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Builds a short string from the running sum of the bytes in $$a.
    private static String $$c(byte operation, short offset, short length) {
        // Called here only with (0, 0, 0). last is 0, so the loop writes the starting value once
        // and returns a one-character string without reading $$a.
        int last = offset * 4;
        int value = operation * 4 + 107;
        int position = 3 - length * 2;
        byte[] source = $$a;
        byte[] out = new byte[last + 1];
        int i;
        // $$a is assigned in class setup, so the else path applies, and i starts at 0 on both
        // paths.
        if (source == null) {
            value += position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            out[i] = (byte) value;
            if (i == last) {
                // This String constructor takes a high byte of 0, so each char keeps only the
                // byte's low 8 bits, which gives a value from 0 to 255.
                return new String(out, 0);
            }
            i++;
            // For longer outputs, each next byte is the previous value plus $$a[position], with
            // position advanced first. $$a must reach index 3 - length*2 + last + 1.
            value = source[position] + value;
        }
    }
}
