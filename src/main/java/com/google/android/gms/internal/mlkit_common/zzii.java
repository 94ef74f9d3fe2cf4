/*
 * Implements a Firebase ObjectEncoder for zzoy values, reached through the single instance zza.
 * Class initialization first loads the character table and key with bitmapToByteArray(), then
 * calls a() five times to produce field names for FieldDescriptors tagged 1, 2, 4, 5 and 6. a()
 * turns a slice of a$s2$0 into a String through three methods that are looked up by id in
 * MethodCache and resolved reflectively on a miss. $$c builds a method name for one of those
 * lookups, and rethrow$ lets any checked Throwable escape from a() unchanged. The static int
 * fields act as counters that the static block, encode and a() update as they run.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LoopCounter;
import runtime.MethodCache;

final class zzii implements ObjectEncoder {
    /**
     * Character table that a() reads from, starting at the caller's offset; it is filled by
     * bitmapToByteArray().
     */
    private static char[] a$s2$0;
    /**
     * Key passed to the second reflected call in a(), set by bitmapToByteArray().
     */
    private static long d$s3$0;
    private static final byte[] $$a = {};
    /**
     * Read by a() as the base and length for $$c when it builds a method name.
     */
    private static final int $$b;
    /**
     * Only assigned 0 in the static block, so the parity tests in a() that add to it always see
     * the same sums.
     */
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Shared encoder instance; the private constructor means this is the only one created here.
     */
    static final zzii zza;

    static {
        $$b = 0;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        bitmapToByteArray = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must run before any call to a(), because a() reads a$s2$0 and d$s3$0 and both are set
        // only here.
        bitmapToByteArray();
        zza = new zzii();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The key, length and offset for each name are computed from platform calls on fixed
        // arguments. The sign of each result adds -1, 0 or 1 to a base constant, such as 23 for
        // this length.
        char tag1Key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int tag1Length = 23 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int tag1Offset = Color.green(0);
        Object[] tag1Name = new Object[1];
        // The decoded name comes back in tag1Name[0], because a() returns nothing and writes its
        // result into the one-element array.
        a(tag1Key, tag1Length, tag1Offset, tag1Name);
        // The name is interned before it is given to the builder as the field name.
        FieldDescriptor.Builder tag1Builder = FieldDescriptor.builder(((String) tag1Name[0]).intern());
        zzay tag1Property = new zzay();
        // Configures the property with tag number 1; zzb() then yields the value attached to the
        // descriptor through withProperty.
        tag1Property.zza(1);
        tag1Builder.withProperty(tag1Property.zzb()).build();
        char tag2Key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int tag2Length = View.MeasureSpec.getSize(0) + 9;
        int tag2Offset = 23 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] tag2Name = new Object[1];
        // Same steps as tag 1 with different arguments; tags 3 and 7 onward are not built here.
        a(tag2Key, tag2Length, tag2Offset, tag2Name);
        FieldDescriptor.Builder tag2Builder = FieldDescriptor.builder(((String) tag2Name[0]).intern());
        zzay tag2Property = new zzay();
        tag2Property.zza(2);
        tag2Builder.withProperty(tag2Property.zzb()).build();
        char tag4Key = (char) TextUtils.getOffsetAfter("", 0);
        int tag4Length = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int tag4Offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 32;
        Object[] tag4Name = new Object[1];
        a(tag4Key, tag4Length, tag4Offset, tag4Name);
        FieldDescriptor.Builder tag4Builder = FieldDescriptor.builder(((String) tag4Name[0]).intern());
        zzay tag4Property = new zzay();
        tag4Property.zza(4);
        tag4Builder.withProperty(tag4Property.zzb()).build();
        float secondComplexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char tag5Key = (char) (45258 - (secondComplexToFraction > 0.0F ? 1 : secondComplexToFraction == 0.0F ? 0 : -1));
        int tag5Length = TextUtils.getCapsMode("", 0, 0) + 12;
        int tag5Offset = Color.green(0) + 44;
        Object[] tag5Name = new Object[1];
        a(tag5Key, tag5Length, tag5Offset, tag5Name);
        FieldDescriptor.Builder tag5Builder = FieldDescriptor.builder(((String) tag5Name[0]).intern());
        zzay tag5Property = new zzay();
        tag5Property.zza(5);
        tag5Builder.withProperty(tag5Property.zzb()).build();
        char tag6Key = (char) (30622 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int tag6Length = 9 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int tag6Offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 56;
        Object[] tag6Name = new Object[1];
        a(tag6Key, tag6Length, tag6Offset, tag6Name);
        FieldDescriptor.Builder tag6Builder = FieldDescriptor.builder(((String) tag6Name[0]).intern());
        zzay tag6Property = new zzay();
        tag6Property.zza(6);
        tag6Builder.withProperty(tag6Property.zzb()).build();
        // bitmapToByteArray is 0 here, so state is 9 and the counter becomes 9 % 128 = 9; 9 is
        // odd, so the following branch is not entered.
        int state = bitmapToByteArray + 9;
        deleteImagesFromInternalStoragedefault = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // With deleteDirectoryFromInternalStoragedefault at 0, state is 75 and byteArrayToBitmap
        // becomes 75.
        int state = deleteDirectoryFromInternalStoragedefault + 75;
        byteArrayToBitmap = state % 128;
        int parity = state % 2;
        // Both casts throw ClassCastException if the encoder is given a value that is not a zzoy,
        // or a context that is not an ObjectEncoderContext.
        zzoy entry = (zzoy) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string from a$s2$0 and stores it in out[0].
    private static void a(char seed, int length, int offset, Object[] out) {
        // Any Throwable from the body, checked or not, is passed to rethrow$, which throws it
        // again without wrapping.
        try {
            int zero = 2 % 2;
            LoopCounter counter = new LoopCounter();
            // The first pass fills one long per output character; the second pass narrows each
            // long into chars.
            long[] values = new long[length];
            counter.shuffleEnabled = 0;
            // Nothing else in this method moves counter.shuffleEnabled after the reset, so the
            // loop ends only because the reflected call at the end of each pass advances it.
            while (counter.shuffleEnabled < length) {
                // $10 stays 0, so state is 45 and odd, $11 becomes 45, and the else branch (offset
                // + index) is the one that runs.
                int state = $10 + 45;
                $11 = state % 128;
                Throwable error;
                // Each reflected call that fails stores its Throwable in error and leaves this
                // block, which leads to the rethrow below. A full pass ends with continue instead,
                // so it skips that code.
                failed: {
                    if (state % 2 == 0) {
                        int index = counter.shuffleEnabled;
                        char encoded = a$s2$0[offset >> index];
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            // The method is looked up by a fixed id and resolved only on a miss;
                            // its result turns the table char into a long.
                            Object method = MethodCache.lookup(1132670640);
                            if (method == null) {
                                method = MethodCache.resolve((char) (58575
                                        - Color.argb(0, 0, 0, 0)), 1217 - TextUtils.indexOf("", '0', 0, 0),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 12, 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        long position = index;
                        // Every character is combined with the same d$s3$0 key, its index and the
                        // caller's seed, so equal arguments to a() give equal strings.
                        long key = d$s3$0;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) seed;
                            args[2] = key;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = MethodCache.lookup(617652916);
                            if (method == null) {
                                char lookupKey = (char) Color.green(0);
                                int lookupOffset = TextUtils.indexOf("", '0', 0, 0) + 2909;
                                int lookupLength = 59 - AndroidCharacter.getMirror('0');
                                byte nameBase = (byte) $$b;
                                byte nameLength = (byte) nameBase;
                                // The method name for this lookup comes from $$c rather than a
                                // literal, unlike the other two lookups, which pass "".
                                method = MethodCache.resolve(lookupKey, lookupOffset, lookupLength, 916022822, false,
                                        $$c(nameBase, nameLength, (byte) (nameLength - 1)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        values[index] = decoded;
                        try {
                            // The counter object is passed as both arguments; its shuffleEnabled
                            // field is the loop index that this call moves forward.
                            Object[] args = {counter, counter};
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                char lookupKey = (char) (TextUtils.indexOf("", "", 0, 0) + 58575);
                                int lookupOffset = 1218 - KeyEvent.normalizeMetaState(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodCache.resolve(lookupKey, lookupOffset,
                                        13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -1965466971, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    } else {
                        int index = counter.shuffleEnabled;
                        // Reads the table at offset + index, so a call needs offset + length to
                        // stay within a$s2$0 or the read throws ArrayIndexOutOfBoundsException.
                        char encoded = a$s2$0[offset + index];
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.lookup(1132670640);
                            if (method == null) {
                                char lookupKey = (char) (58574 - TextUtils.indexOf("", '0', 0, 0));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // Both branches resolve the same id 1132670640. Only the platform
                                // expressions that make the lookup arguments differ.
                                method = MethodCache.resolve(lookupKey,
                                        1217 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        12 - ExpandableListView.getPackedPositionType(0L), 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        long position = index;
                        long key = d$s3$0;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) seed;
                            args[2] = key;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = MethodCache.lookup(617652916);
                            if (method == null) {
                                char lookupKey = (char) KeyEvent.getDeadChar(0, 0);
                                int lookupOffset = 2908 - Color.argb(0, 0, 0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                int lookupLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11;
                                byte nameBase = (byte) $$b;
                                byte nameLength = (byte) nameBase;
                                method = MethodCache.resolve(lookupKey, lookupOffset, lookupLength, 916022822, false,
                                        $$c(nameBase, nameLength, (byte) (nameLength - 1)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            // The reflected result is unboxed from Long; a null return would throw
                            // NullPointerException here and land in the catch.
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        values[index] = decoded;
                        try {
                            Object[] args = {counter, counter};
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodCache.resolve((char) (58575
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1218,
                                        12 - ExpandableListView.getPackedPositionType(0L), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                }
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException, so the cause is rethrown when present to expose the
                // original error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] chars = new char[length];
            // The counter is reset and reused, so the same advancing call drives the second pass
            // from 0 up to length.
            counter.shuffleEnabled = 0;
            while (counter.shuffleEnabled < length) {
                int state = $10 + 113;
                $11 = state % 128;
                int parity = state % 2;
                // Only the low 16 bits of each decoded long survive the cast to char.
                chars[counter.shuffleEnabled] = (char) (int) values[counter.shuffleEnabled];
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodCache.resolve((char) ((globalActionKeyTimeout < 0L
                                ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 58574),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1217,
                                12 - TextUtils.getTrimmedLength(""), -1965466971, false, "",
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
            // The result goes back through out[0]; the caller must pass an array with at least one
            // slot.
            out[0] = new String(chars);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void bitmapToByteArray() {
        // Called once from the static block before any name is decoded.
        a$s2$0 = new char[]{};
        d$s3$0 = 4343962682114974437L;
    }

    private zzii() {}

    // Builds a method name from the bytes in $$a.
    private static String $$c(int base, byte length, byte start) {
        // With the arguments a() passes (base 0, length 0, start -1), lastIndex is 0. The loop
        // writes one byte and returns before reading from $$a.
        int lastIndex = length * 3;
        int value = base * 3 + 107;
        byte[] data = $$a;
        int dataIndex = start + 4;
        // The output holds lastIndex + 1 bytes: the starting value, then one running sum for each
        // later byte.
        byte[] bytes = new byte[lastIndex + 1];
        int position;
        if (data == null) {
            position = 0;
            value = lastIndex + value;
        } else {
            position = 0;
        }
        while (true) {
            dataIndex++;
            bytes[position] = (byte) value;
            // The check comes before the increment, so the byte at lastIndex is written before the
            // method returns.
            if (position == lastIndex) {
                // This String constructor sets the high byte of each char to 0, so each byte
                // becomes a char from 0 to 255.
                return new String(bytes, 0);
            }
            position++;
            // Each later byte is the previous value plus the next entry of $$a, read from index
            // start + 5 onward.
            value += data[dataIndex];
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing a checked Throwable without
     * declaring it. The RuntimeException return type lets callers write throw rethrow$(...),
     * although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
