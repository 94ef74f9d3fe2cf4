/*
 * Builds a singleton ObjectEncoder for zzlq messages with two Firebase FieldDescriptors, tagged 1
 * and 2 through zzae, whose names come from the private decoder a when the class loads. The static
 * block sets the seed in c$s39$0 through bitmapToByteArray before it builds the instance and
 * either descriptor, because a mixes that seed into every decoded value. Decoding walks the input
 * chars with one IMediaSessionStub object as a shared cursor, which is passed to helpers looked up
 * through MethodCache by numeric ids. Several static ints act as rolling counters, each advanced
 * by a constant and reduced modulo 128 whenever they are touched.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import runtime.MethodCache;

final class zzhb implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int bitmapToByteArray = 1;
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    private static int deleteImagesFromInternalStoragedefault;
    static final zzhb zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static int JalteZoSDKSecureFileStorageHelper;

    static {
        // Must run first, since a reads c$s39$0 for each buffered value and both descriptor names
        // are decoded below.
        bitmapToByteArray();
        zza = new zzhb();
        Object[] decodeOut = new Object[1];
        a(new char[0], 55639 - TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0), decodeOut);
        // The decoded text is interned and becomes the descriptor name, and the zzae property
        // built with tag 1 is attached to it.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) decodeOut[0]).intern());
        zzae firstProp = new zzae();
        firstProp.zza(1);
        zzb = firstBuilder.withProperty(firstProp.zzb()).build();
        Object[] secondDecodeOut = new Object[1];
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The comparison turns the converted value into -1, 0 or 1, and subtracting that from 3659
        // gives the start value for the second name.
        a(new char[0], 3659 - (degrees > 0.0D ? 1 : (degrees == 0.0D ? 0 : -1)), secondDecodeOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondDecodeOut[0]).intern());
        zzae secondProp = new zzae();
        secondProp.zza(2);
        zzc = secondBuilder.withProperty(secondProp.zzb()).build();
        // Advances the shared counter by 27 and keeps the result in the range 0 to 127.
        int next = bitmapToByteArray + 27;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        if (next % 2 != 0) {
            int divResult = 94 / 0;
        }
    }

    private zzhb() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both branches cast obj to zzlq and obj2 to ObjectEncoderContext, so any other argument
        // type fails with ClassCastException. The counter's parity only chooses which branch runs.
        int zero = 2 % 2;
        int next = deleteDirectoryFromInternalStoragedefault + 19;
        deleteImagesFromInternalStoragedefault = next % 128;
        if (next % 2 != 0) {
            zzlq message = (zzlq) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            ((Object) null).hashCode();
            throw null;
        }
        zzlq message = (zzlq) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an encoded name character by character through reflectively resolved helpers.
    private static void a(char[] chars, int xor, Object[] results) {
        try {
            int zero = 2 % 2;
            // The same counter object is handed to every helper, which shares its endPos, seeded
            // with xor, and its cursorPos between calls.
            IMediaSessionStub counter = new IMediaSessionStub();
            counter.endPos = xor;
            int length = chars.length;
            // Holds one long per input char. Only the low 16 bits of each entry survive the later
            // cast to char.
            long[] buffer = new long[length];
            counter.cursorPos = 0;
            Throwable failure;
            decodeLoop: while (true) {
                // Second phase, reached once cursorPos has passed the last input char: it narrows
                // each buffered value to a char and calls the step helper once per position.
                if (counter.cursorPos >= chars.length) {
                    char[] resultChars = new char[length];
                    counter.cursorPos = 0;
                    while (counter.cursorPos < chars.length) {
                        resultChars[counter.cursorPos] = (char) (int) buffer[counter.cursorPos];
                        try {
                            Object[] args = {counter, counter};
                            // The helper comes from MethodCache.get by id and is resolved with the
                            // same id only when get yields null.
                            Object decryptFinalKey = MethodCache.get(1140222391);
                            if (decryptFinalKey == null) {
                                char id = (char) (Color.argb(0, 0, 0, 0) + 3569);
                                int offset = 1230 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                decryptFinalKey = MethodCache.resolve(id, offset,
                                        25 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) decryptFinalKey).invoke(null, args);
                        } catch (Throwable e) {
                            // Leaves the labeled loop so that the shared handler below can unwrap
                            // the failure.
                            failure = e;
                            break decodeLoop;
                        }
                        int next = $11 + 103;
                        $10 = next % 128;
                        int parity = next % 2;
                    }
                    // The caller reads the decoded text from the one-element out array.
                    results[0] = new String(resultChars);
                    return;
                }
                int next = $11 + 15;
                $10 = next % 128;
                int parity = next % 2;
                // The index is saved before the helpers run, because they receive counter, and the
                // buffered write must land at the position being decoded.
                int current = counter.cursorPos;
                char rawChar = chars[counter.cursorPos];
                long key;
                try {
                    Object[] args = new Object[3];
                    args[2] = counter;
                    args[1] = counter;
                    args[0] = (int) rawChar;
                    Object decodeWord = MethodCache.get(-1473744609);
                    if (decodeWord == null) {
                        char id = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 17871);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        decodeWord = MethodCache.resolve(id,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1107,
                                TextUtils.getCapsMode("", 0, 0) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The helper's boxed Long result is unboxed here, so a result of any other
                    // type fails the cast.
                    key = (Long) ((Method) decodeWord).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Mixes the seed with a fixed constant, so this value depends on bitmapToByteArray
                // having run first.
                buffer[current] = key ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {counter, counter};
                    Object decryptFinalKey = MethodCache.get(1140222391);
                    if (decryptFinalKey == null) {
                        char id = (char) (3568 - TextUtils.lastIndexOf("", '0', 0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        decryptFinalKey = MethodCache.resolve(id,
                                1230 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                24 - TextUtils.getOffsetBefore("", 0), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) decryptFinalKey).invoke(null, args);
                    // Nothing in this loop increments cursorPos, so the loop only moves forward
                    // and ends through the step helper.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions in InvocationTargetException, so the underlying cause
            // is thrown whenever there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged instead of wrapping it.
            throw rethrow$(throwable);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, escape without being
     * declared. The RuntimeException return type only lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Sets the seed that a combines with each helper result.
     */
    static void bitmapToByteArray() {
        c$s39$0 = -2498316380099881275L;
    }
}
