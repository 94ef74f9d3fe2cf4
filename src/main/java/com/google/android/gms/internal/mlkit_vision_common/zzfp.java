/*
 * Builds the Firebase ObjectEncoder singleton for zzjx values, with three FieldDescriptors tagged
 * 1, 2 and 3 through zzae. Each field name comes from the char-decoding routine a at class load.
 * That routine reads a run of a$s2$0 chars at a given offset and passes each one through
 * reflectively resolved helpers together with the key, the index and d$s3$0, then turns the
 * results into a String. The static counter fields are read and updated on each pass to pick
 * between code paths. The static block must call bitmapToByteArray() before any call to a, because
 * a reads the table and the mask it sets.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setShuffleModeEnabledRemoved;

final class zzfp implements ObjectEncoder {
    /**
     * Source chars for every decoded name; a reads the run for one name starting at that name's
     * offset, so the three names must sit at the offsets the static block passes.
     */
    private static char[] a$s2$0;
    /**
     * Mask passed unchanged as the third argument to the mixing helper for every character of
     * every name.
     */
    private static long d$s3$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Read by a to pick its branch; it is assigned only here, so inside a it is always 0.
     */
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * Shared instance; the constructor is private, so this is the only zzfp.
     */
    static final zzfp zza;
    /**
     * Descriptors for the three encoded fields, built in the static block with tags 1, 2 and 3 in
     * that order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        $$b = 147;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must come before the first call to a below, which reads a$s2$0 and d$s3$0.
        bitmapToByteArray();
        zza = new zzfp();
        // Field names are decoded at class load time.
        char firstKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 13772);
        // Any pressed-state duration under 65536 shifts to 0, so the first name is 9 chars long.
        int firstLength = 9 - (ViewConfiguration.getPressedStateDuration() >> 16);
        // Offset 0 for any fling velocity under 65536; the names are laid out back to back, so the
        // second starts at 0 + 9 = 9.
        int firstOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] firstName = new Object[1];
        // a returns its result in out[0] rather than as a return value; the cast to String below
        // depends on that slot being filled.
        a(firstKey, firstLength, firstOffset, firstName);
        // Interning means equal names share one String instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char secondKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15381);
        int secondLength = (KeyEvent.getMaxKeyCode() >> 16) + 19;
        // getTrimmedLength of "" is 0, so the offset is 9, just past the 9-char first name.
        int secondOffset = 9 - TextUtils.getTrimmedLength("");
        Object[] secondName = new Object[1];
        a(secondKey, secondLength, secondOffset, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char thirdKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11089);
        // '0' has no mirror char, so getMirror returns '0' (48) and the length is 71 - 48 = 23.
        int thirdLength = 71 - AndroidCharacter.getMirror('0');
        // Color.alpha(0) is 0, giving offset 28, which is 9 + 19: the end of the 19-char second
        // name.
        int thirdOffset = Color.alpha(0) + 28;
        Object[] thirdName = new Object[1];
        a(thirdKey, thirdLength, thirdOffset, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int flow = JalteZoSDKSecureFileStorageHelper + 113;
        deleteDirectoryFromInternalStoragedefault = flow % 128;
        // On first load the flow is 0 + 113 = 113, which is odd, so this branch is skipped.
        if (flow % 2 == 0) {
            int trap = 65 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int parity = 2 % 2;
        int flow = byteArrayToBitmap + 7;
        bitmapToByteArray = flow % 128;
        int branch = flow % 2;
        // These casts fix the accepted types: a value that is not a zzjx raises ClassCastException
        // before anything is encoded.
        zzjx model = (zzjx) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string through helper methods resolved at run time.
    private static void a(char key, int length, int offset, Object[] out) {
        // Any Throwable, checked or not, leaves through rethrow$ at the end, so callers see the
        // original exception type.
        try {
            int parity = 2 % 2;
            setShuffleModeEnabledRemoved cursor = new setShuffleModeEnabledRemoved();
            // Holds one mixed long per output char; the second pass below narrows each one to a
            // char.
            long[] decoded = new long[length];
            cursor.shuffleEnabled = 0;
            // $10 is 0 here, so the flow is 35, which is odd, and the division branch is skipped.
            int flow = $10 + 35;
            $11 = flow % 128;
            if (flow % 2 == 0) {
                int quotient = 2 / 5;
            }
            Throwable error;
            // Each iteration decodes one index. The loop ends either by returning from the second
            // pass or by breaking with error set when a reflective call fails.
            while (true) {
                // Once every index is decoded, the same cursor is reset and reused to build the
                // chars.
                if (cursor.shuffleEnabled >= length) {
                    char[] chars = new char[length];
                    cursor.shuffleEnabled = 0;
                    while (true) {
                        if (cursor.shuffleEnabled >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each mixed long.
                        chars[cursor.shuffleEnabled] = (char) (int) decoded[cursor.shuffleEnabled];
                        try {
                            Object[] args = {cursor, cursor};
                            // Nothing else in this loop changes cursor.shuffleEnabled, so this
                            // call on (cursor, cursor) must move it forward, or the loop would not
                            // end.
                            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                        - TextUtils.getOffsetBefore("", 0)), 1218 - View.resolveSizeAndState(0, 0, 0),
                                        12 - View.MeasureSpec.getMode(0), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                // Since $10 is always 0, step is 11, which is odd, so the else branch reading
                // a$s2$0[offset + index] is always the one taken.
                int step = $10 + 11;
                $11 = step % 128;
                if (step % 2 == 0) {
                    int index = cursor.shuffleEnabled;
                    char encoded = a$s2$0[offset >>> index];
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = onItemLoaded.bitmapToByteArray(1132670640);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58576
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    TextUtils.indexOf("", "", 0, 0) + 1218, TextUtils.indexOf("", "", 0) + 12,
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long position = index;
                    long mask = d$s3$0;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = mask;
                        args[1] = position;
                        args[0] = value;
                        Object method = onItemLoaded.bitmapToByteArray(617652916);
                        if (method == null) {
                            char resolverKey = (char) View.MeasureSpec.getMode(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int resolverIndex = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2907;
                            int resolverLength = TextUtils.indexOf("", '0') + 12;
                            byte seedByte = (byte) 0;
                            byte startByte = (byte) seedByte;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(resolverKey, resolverIndex,
                                    resolverLength, 916022822, false,
                                    $$c(seedByte, startByte, (byte) (startByte - 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    decoded[index] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                    - (ViewConfiguration.getTouchSlop() >> 8)), Color.argb(0, 0, 0, 0) + 1218,
                                    12 - KeyEvent.keyCodeFromString(""), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                } else {
                    // Decodes the char at position index of the current name.
                    int index = cursor.shuffleEnabled;
                    // For the second name (offset 9, length 19), indices 0 to 18 read a$s2$0[9]
                    // through a$s2$0[27].
                    char encoded = a$s2$0[offset + index];
                    long value;
                    try {
                        // The encoded char is boxed as an int to match the helper's int parameter;
                        // the helper returns a Long.
                        Object[] args = {(int) encoded};
                        Object method = onItemLoaded.bitmapToByteArray(1132670640);
                        if (method == null) {
                            char resolverKey = (char) (58575 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float minVolume = AudioTrack.getMinVolume();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(resolverKey,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1217,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long position = index;
                    long mask = d$s3$0;
                    long mixed;
                    try {
                        // The order must match the resolved signature (long, long, long, int): the
                        // helper's value, the index, the mask, then the key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = mask;
                        args[1] = position;
                        args[0] = value;
                        // A cached Method is looked up by id first; only when that lookup gives
                        // null is it resolved from the numbers and parameter types below.
                        Object method = onItemLoaded.bitmapToByteArray(617652916);
                        if (method == null) {
                            char resolverKey = (char) TextUtils.indexOf("", "");
                            int resolverIndex = Color.alpha(0) + 2908;
                            int resolverLength = 11 - TextUtils.getOffsetAfter("", 0);
                            byte seedByte = (byte) 0;
                            byte startByte = (byte) seedByte;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(resolverKey, resolverIndex,
                                    resolverLength, 916022822, false,
                                    $$c(seedByte, startByte, (byte) (startByte - 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // The result is stored at the same index it was read from, so the output keeps
                    // the input order.
                    decoded[index] = mixed;
                    try {
                        // The same cursor-advancing helper as in the second pass; continue goes on
                        // to the next index only if this call succeeds.
                        Object[] args = {cursor, cursor};
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), 1218 - Color.alpha(0),
                                    11 - TextUtils.indexOf("", '0', 0, 0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Reached only after a failed reflective call has set error.
                break;
            }
            // Method.invoke wraps an exception thrown by the helper; unwrapping it rethrows the
            // helper's own exception instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the char table and mask that a reads; the static block runs this before decoding any
     * name.
     */
    static void bitmapToByteArray() {
        a$s2$0 = new char[]{};
        d$s3$0 = -6782563717547456343L;
    }

    private zzfp() {}

    /**
     * Builds a String from bytes: the first byte comes from seed and each later byte adds the next
     * $$a entry to the running value.
     */
    private static String $$c(short span, short seed, short start) {
        byte[] table = $$a;
        int scaled = span * 3;
        int index = start + 4;
        int value = seed * 3 + 107;
        // The array holds 1 - 3*span bytes, so span must be 0 or negative; span 0 gives a single
        // byte.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (table == null) {
            value = last + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            index++;
            int next = pos + 1;
            // The check runs right after each write, so with last 0 the method returns after one
            // byte and never reads the table.
            if (pos == last) {
                return new String(bytes, 0);
            }
            value += table[index];
            pos = next;
        }
    }

    /**
     * Generic erasure lets a checked Throwable pass through unchanged without being declared; the
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
