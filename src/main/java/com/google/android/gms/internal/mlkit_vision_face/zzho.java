package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.sendMediaButton;

final class zzho implements ObjectEncoder {
    private static final FieldDescriptor zzb;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static char[] c$s23$0;
    static final zzho zza;
    private static int $10;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static final int $$b = 119;
    private static final byte[] $$a = new byte[0];
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static void JalteZoSDKSecureFileStorageHelper() {
        c$s23$0 = new char[0];
    }

    @Override
    public final void encode(Object value, Object context) {
        int n = 2 % 2;
        int next = bitmapToByteArray + 3;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        int parity = next % 2;
        zzlm message = (zzlm) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void a(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int n = 2 % 2;
            sendMediaButton counter = new sendMediaButton();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = c$s23$0;
            Throwable failure;
            decode: {
                if (source != null) {
                    int count = source.length;
                    char[] mapped = new char[count];
                    int index = 0;
                    while (index < count) {
                        char c = source[index];
                        try {
                            Object[] args = new Object[]{Integer.valueOf(c)};
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                byte seed = (byte) 0;
                                byte next = (byte) (seed + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((byte) KeyEvent.getModifierMetaStateMask() + 14155), 2959 - MotionEvent.axisFromString(""), 41 - (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)), 1676012700, false, zzho.$$c(seed, next, (byte) (next - 1)), new Class[]{Integer.TYPE});
                            }
                            c = ((Character) ((Method) method).invoke(null, args)).charValue();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = c;
                        ++index;
                    }
                    source = mapped;
                }
                char[] result = new char[length];
                System.arraycopy(source, offset, result, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    counter.value = 0;
                    int step = $11 + 23;
                    $10 = step % 128;
                    int parity = step % 2;
                    char previous = '\u0000';
                    while (counter.value < length) {
                        int round = $10 + 23;
                        $11 = round % 128;
                        int roundParity = round % 2;
                        if (flags[counter.value] == 1) {
                            int position = counter.value;
                            char current = result[counter.value];
                            try {
                                Object[] args = new Object[]{Integer.valueOf(current), Integer.valueOf(previous)};
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    byte seed = (byte) 0;
                                    byte next = (byte) seed;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) TextUtils.indexOf("", "", 0, 0), 3662 - Color.alpha(0), 9 - TextUtils.lastIndexOf("", '0', 0, 0), 283968623, false, zzho.$$c(seed, next, (byte) next), new Class[]{Integer.TYPE, Integer.TYPE});
                                }
                                current = ((Character) ((Method) method).invoke(null, args)).charValue();
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = current;
                        } else {
                            int position = counter.value;
                            char current = result[counter.value];
                            try {
                                Object[] args = new Object[]{Integer.valueOf(current), Integer.valueOf(previous)};
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (KeyEvent.getDeadChar(0, 0) + 41830), 909 - (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)), Color.green(0) + 71, -796444496, false, "", new Class[]{Integer.TYPE, Integer.TYPE});
                                }
                                current = ((Character) ((Method) method).invoke(null, args)).charValue();
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = current;
                        }
                        previous = decoded[counter.value];
                        try {
                            Object[] args = new Object[]{counter, counter};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                float complex = TypedValue.complexToFloat(0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28714 - (complex > 0.0f ? 1 : (complex == 0.0f ? 0 : -1))), Gravity.getAbsoluteGravity(0, 0) + 174, (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)) + 72, -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    result = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if (reverse) {
                    int step = $11 + 59;
                    $10 = step % 128;
                    char[] reversed;
                    int start;
                    if (step % 2 != 0) {
                        reversed = new char[length];
                        start = 1;
                    } else {
                        reversed = new char[length];
                        start = 0;
                    }
                    while (true) {
                        counter.value = start;
                        if (counter.value >= length) break;
                        reversed[counter.value] = result[length - counter.value - 1];
                        start = counter.value + 1;
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    int step = $10 + 11;
                    $11 = step % 128;
                    int parity = step % 2;
                    int start = 0;
                    while (true) {
                        counter.value = start;
                        if (counter.value >= length) break;
                        result[counter.value] = (char) (result[counter.value] - params[2]);
                        start = counter.value + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw zzho.rethrow$(thrown);
        }
    }

    private zzho() {
    }

    // Builds a lookup name from the byte table.
    private static String $$c(byte b, int n, short s) {
        int value = 119 - n;
        int index = 3 - b * 4;
        int last = s * 4;
        byte[] table = $$a;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (table == null) {
            value = index + last;
        }
        while (true) {
            bytes[++position] = (byte) value;
            if (position == last) break;
            value += table[++index];
        }
        return new String(bytes, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        zzho.JalteZoSDKSecureFileStorageHelper();
        zza = new zzho();
        byte[] flags = new byte[0];
        int[] params = new int[0];
        Object[] result = new Object[1];
        zzho.a(flags, false, params, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzcq fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        byte[] flags2 = new byte[]{0, 0, 0, 0, 0, 0, 1, 0, 1};
        int[] params2 = new int[0];
        result = new Object[1];
        zzho.a(flags2, false, params2, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(2);
        zzc = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        byte[] flags3 = new byte[]{1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1};
        int[] params3 = new int[0];
        result = new Object[1];
        zzho.a(flags3, true, params3, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(3);
        zzd = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        int next = deleteDirectoryFromInternalStoragedefault + 83;
        deleteImagesFromInternalStoragedefault = next % 128;
        if (next % 2 == 0) {
            Object absent = null;
            absent.hashCode();
            throw null;
        }
    }
}
