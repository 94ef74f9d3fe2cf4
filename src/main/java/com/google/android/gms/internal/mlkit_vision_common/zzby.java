/*
 * Encodes zzav values for the Firebase encoders library through the singleton zza, with three
 * FieldDescriptors tagged 1 to 3 through zzae. Each descriptor name is decoded by the private
 * routine a from a slice of the char table a$s2$0. For each char, one reflective call turns the
 * char into a long, a second call mixes it with its position, the seed d$s3$0 and a key, and a
 * third call, given the shared state, moves to the next index. A second pass narrows the longs to
 * chars. deleteImagesFromInternalStoragedefault() must run first, because it fills the table and
 * the seed.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.onItemLoaded;
import cipher.setShuffleModeEnabledRemoved;

final class zzby implements ObjectEncoder {
    /**
     * a$s2$0 is the encoded char table and d$s3$0 the long seed passed to every mixing call.
     */
    private static char[] a$s2$0;
    private static long d$s3$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    static final zzby zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        $$b = 39;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must come before any call to a, which reads a$s2$0 and d$s3$0.
        deleteImagesFromInternalStoragedefault();
        zza = new zzby();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The timeout is positive, so the sign is 1 and the key is 0; Color.alpha(0) is 0, so the
        // length is 11, and positive elapsed nanos give offset 0.
        char key1 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int length1 = 11 - Color.alpha(0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset1 = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] decoded1 = new Object[1];
        a(key1, length1, offset1, decoded1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded1[0]).intern());
        zzae property1 = new zzae();
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();
        // indexOf on an empty string returns -1, so key2 is 50720, and
        // convertQuartSecToDecDegrees(0) is 0, so the length is 10.
        char key2 = (char) (50719 - TextUtils.indexOf("", '0'));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length2 = 10 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        // The offset is 11, the end of the first slice (0 + 11), so the slices sit back to back:
        // 0–10, 11–20, then 21 onward for the third.
        int offset2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
        Object[] decoded2 = new Object[1];
        a(key2, length2, offset2, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        char key3 = (char) ((elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) - 1);
        // getMode(0) and Color.blue(0) are 0, so the third name takes 22 chars from offset 21 with
        // key 0.
        int length3 = View.MeasureSpec.getMode(0) + 22;
        int offset3 = Color.blue(0) + 21;
        Object[] decoded3 = new Object[1];
        a(key3, length3, offset3, decoded3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        // From 1 the counter is 98, even, so class initialization continues past this branch.
        int counter = deleteImagesFromInternalStoragedefault + 97;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int ignored = 2 % 2;
        // The counter is 0 + 87 = 87 on the first call, stored as 87 in
        // deleteDirectoryFromInternalStoragedefault.
        int counter = JalteZoSDKSecureFileStorageHelper + 87;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        zzav info = (zzav) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an encoded field name into out[0].
    private static void a(char key, int length, int offset, Object[] out) {
        // Each reflective failure is unwrapped to its cause and thrown unchecked through rethrow$.
        try {
            int ignored = 2 % 2;
            setShuffleModeEnabledRemoved state = new setShuffleModeEnabledRemoved();
            // One long per output char, filled by the first loop and narrowed by the second.
            long[] decoded = new long[length];
            // shuffleEnabled is the shared index; the loops rely on the reflective call with id
            // -1735352777 to advance it.
            state.shuffleEnabled = 0;
            int counter = $11 + 123;
            $10 = counter % 128;
            while (true) {
                int parity = counter % 2;
                if (state.shuffleEnabled < length) {
                    int index = state.shuffleEnabled;
                    // offset + length must stay within the table, or the read throws.
                    char encodedChar = a$s2$0[offset + index];
                    long charValue;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = onItemLoaded.bitmapToByteArray(1132670640);
                        if (method == null) {
                            // Color.green(0) is 0 and indexOf returns -1, so the char is 58575,
                            // the offset 1218 and, with a positive timeout, the length 12.
                            char lookupChar = (char) (58575 - Color.green(0));
                            int lookupOffset = TextUtils.indexOf("", '0') + 1219;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Arguments go in the order char value, position, seed, key, matching the
                    // parameter types long, long, long, int.
                    long position = index;
                    long seed = d$s3$0;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = onItemLoaded.bitmapToByteArray(617652916);
                        if (method == null) {
                            // lastIndexOf returns -1, so the char is 0; positive friction makes
                            // the offset 2908, and argb(0,0,0,0) is 0, so the length is 11.
                            char lookupChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int lookupOffset = 2909 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int lookupLength = Color.argb(0, 0, 0, 0) + 11;
                            byte nameSeed = (byte) 0;
                            byte nameSeedCopy = (byte) nameSeed;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset, lookupLength, 916022822, false,
                                    $$c(nameSeed, nameSeedCopy, (byte) nameSeedCopy), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decoded[index] = mixed;
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            // All three fallbacks for id -1735352777 give char 58575, offset 1218
                            // and length 12; here the shifts are 0 and getGidForName("") is -1.
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 58575), 1218 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    android.os.Process.getGidForName("") + 13, -1965466971, false, "",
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
                    counter = $10 + 95;
                    $11 = counter % 128;
                    continue;
                }
                // The second pass restarts the shared index at 0 before narrowing.
                char[] chars = new char[length];
                state.shuffleEnabled = 0;
                while (state.shuffleEnabled < length) {
                    int roundCounter = $11 + 29;
                    $10 = roundCounter % 128;
                    if (roundCounter % 2 != 0) {
                        chars[state.shuffleEnabled] = (char) (int) decoded[state.shuffleEnabled];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (method == null) {
                                // Color.rgb(0,0,0) is -16777216, so the char is -16718641 +
                                // 16777216 = 58575, matching the other lookups.
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-16718641
                                        - Color.rgb(0, 0, 0)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1218,
                                        Color.red(0) + 12, -1965466971, false, "",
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
                        int crash = 26 / 0;
                        continue;
                    }
                    // The cast keeps only the low 16 bits of each long, so 0x12345 becomes 0x2345.
                    chars[state.shuffleEnabled] = (char) (int) decoded[state.shuffleEnabled];
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            char lookupChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 58575);
                            int lookupOffset = TextUtils.lastIndexOf("", '0', 0) + 1219;
                            // PointF.length(0,0) is 0, so the length is 12 here too.
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                    12 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), -1965466971, false, "",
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
                out[0] = new String(chars);
                return;
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Fills the table and seed that a reads.
     */
    static void deleteImagesFromInternalStoragedefault() {
        a$s2$0 = new char[]{};
        d$s3$0 = -4959690207704065634L;
    }

    private zzby() {}

    // Builds a short string from the byte table $$a.
    private static String $$c(byte lengthSeed, short valueSeed, int sourceSeed) {
        int doubledLength = lengthSeed * 2;
        // The result is 1 - 2 × lengthSeed bytes long; with lengthSeed 0, as at the call site, one
        // byte is written and the loop returns before reading the table.
        int value = valueSeed * 4 + 107;
        int source = sourceSeed * 2 + 4;
        byte[] table = $$a;
        byte[] result = new byte[1 - doubledLength];
        int lastIndex = 0 - doubledLength;
        int position = -1;
        // A null table recomputes value from source plus lastIndex and moves source forward by
        // one.
        if (table == null) {
            int nextSource = source;
            nextSource++;
            value = source + lastIndex;
            source = nextSource;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == lastIndex) {
                return new String(result, 0);
            }
            // Each later byte adds the next table entry to the running value.
            byte step = table[source];
            source++;
            value += step;
        }
    }

    /**
     * The erased cast lets any throwable leave without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
