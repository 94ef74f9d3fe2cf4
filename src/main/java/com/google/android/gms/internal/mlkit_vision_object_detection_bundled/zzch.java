package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.lang.reflect.Method;

import reflection.onItemLoaded;
import reflection.sendMediaButton;

final class zzch implements ValueEncoderContext {
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static char[] c$s23$0;
    private final zzcd zzd;
    private boolean zza = false;
    private FieldDescriptor zzc;
    private boolean zzb = false;

    static {
        $$b = 67;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        c$s23$0 = new char[]{};
    }

    zzch(zzcd encoder) {
        this.zzd = encoder;
    }

    private void zzb() {
        int zero = 2 % 2;
        int sum = JalteZoSDKSecureFileStorageHelper + 7;
        int next = sum % 128;
        byteArrayToBitmap = next;
        if (sum % 2 == 0) {
            throw null;
        }
        if (!this.zza) {
            int sumAfter = next + 125;
            JalteZoSDKSecureFileStorageHelper = sumAfter % 128;
            int parity = sumAfter % 2;
            this.zza = true;
            next += 121;
            JalteZoSDKSecureFileStorageHelper = next % 128;
            if (next % 2 != 0) {
                int crash = 29 / 0;
            }
            return;
        }
        byte[] flags = {};
        int[] params = {};
        Object[] result = new Object[1];
        a(flags, false, params, result);
        String message = ((String) result[0]).intern();
        throw new EncodingException(message);
    }

    void zza(FieldDescriptor field, boolean inline) {
        int zero = 2 % 2;
        int sum = byteArrayToBitmap + 75;
        int next = JalteZoSDKSecureFileStorageHelper = sum % 128;
        int parity = sum % 2;
        this.zza = false;
        this.zzc = field;
        this.zzb = inline;
        int sumAfter = next + 67;
        byteArrayToBitmap = sumAfter % 128;
        int parityAfter = sumAfter % 2;
    }

    @Override
    public ValueEncoderContext add(String value) {
        int zero = 2 % 2;
        int sum = byteArrayToBitmap + 15;
        JalteZoSDKSecureFileStorageHelper = sum % 128;
        int parity = sum % 2;
        zzb();
        this.zzd.zzc(this.zzc, value, this.zzb);
        int sumAfter = byteArrayToBitmap + 51;
        JalteZoSDKSecureFileStorageHelper = sumAfter % 128;
        if (sumAfter % 2 != 0) {
            throw null;
        }
        return this;
    }

    @Override
    public ValueEncoderContext add(double value) {
        int zero = 2 % 2;
        int sum = byteArrayToBitmap + 93;
        JalteZoSDKSecureFileStorageHelper = sum % 128;
        int parity = sum % 2;
        zzb();
        this.zzd.zza(this.zzc, value, this.zzb);
        int sumAfter = byteArrayToBitmap + 69;
        JalteZoSDKSecureFileStorageHelper = sumAfter % 128;
        int parityAfter = sumAfter % 2;
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) {
        int zero = 2 % 2;
        int sum = JalteZoSDKSecureFileStorageHelper + 119;
        byteArrayToBitmap = sum % 128;
        int parity = sum % 2;
        zzb();
        this.zzd.zzb(this.zzc, value, this.zzb);
        int sumAfter = JalteZoSDKSecureFileStorageHelper + 113;
        byteArrayToBitmap = sumAfter % 128;
        if (sumAfter % 2 == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) {
        int zero = 2 % 2;
        int sum = byteArrayToBitmap + 105;
        JalteZoSDKSecureFileStorageHelper = sum % 128;
        if (sum % 2 != 0) {
            zzb();
            this.zzd.zzd(this.zzc, value ? 1 : 0, this.zzb);
            ((Object) null).hashCode();
            throw null;
        }
        zzb();
        this.zzd.zzd(this.zzc, value ? 1 : 0, this.zzb);
        int sumAfter = byteArrayToBitmap + 77;
        JalteZoSDKSecureFileStorageHelper = sumAfter % 128;
        int parityAfter = sumAfter % 2;
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) {
        int zero = 2 % 2;
        int sum = byteArrayToBitmap + 75;
        JalteZoSDKSecureFileStorageHelper = sum % 128;
        int parity = sum % 2;
        zzb();
        this.zzd.zzd(this.zzc, value, this.zzb);
        int sumAfter = byteArrayToBitmap + 73;
        JalteZoSDKSecureFileStorageHelper = sumAfter % 128;
        int parityAfter = sumAfter % 2;
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) {
        int zero = 2 % 2;
        int sum = byteArrayToBitmap + 121;
        JalteZoSDKSecureFileStorageHelper = sum % 128;
        if (sum % 2 != 0) {
            zzb();
            this.zzd.zze(this.zzc, value, this.zzb);
            ((Object) null).hashCode();
            throw null;
        }
        zzb();
        this.zzd.zze(this.zzc, value, this.zzb);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] value) {
        int zero = 2 % 2;
        int sum = JalteZoSDKSecureFileStorageHelper + 79;
        byteArrayToBitmap = sum % 128;
        int parity = sum % 2;
        zzb();
        this.zzd.zzc(this.zzc, value, this.zzb);
        int sumAfter = JalteZoSDKSecureFileStorageHelper + 89;
        byteArrayToBitmap = sumAfter % 128;
        if (sumAfter % 2 == 0) {
            int crash = 20 / 0;
        }
        return this;
    }

    // Decodes a slice of c$s23$0 described by params into result[0].
    private static void a(byte[] flags, boolean reverse, int[] params, Object[] result) {
        try {
            int zero = 2 % 2;
            sendMediaButton button = new sendMediaButton();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = c$s23$0;
            Throwable e;
            decoding: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int pos = 0; pos < sourceLength; pos++) {
                        int sum = $11 + 105;
                        $10 = sum % 128;
                        int parity = sum % 2;
                        char ch = source[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char keyChar = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14154);
                                int keyOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2960;
                                int keyLength = TextUtils.getCapsMode("", 0, 0) + 40;
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyOffset, keyLength,
                                        1676012700, false, $$c(zeroByte, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break decoding;
                        }
                        mapped[pos] = charValue;
                    }
                    source = mapped;
                }
                char[] decoded = new char[length];
                System.arraycopy(source, start, decoded, 0, length);
                if (flags != null) {
                    int sum = $11 + 117;
                    $10 = sum % 128;
                    char[] mixed;
                    char previous;
                    if (sum % 2 != 0) {
                        mixed = new char[length];
                        button.index = 0;
                        previous = '\u0001';
                    } else {
                        mixed = new char[length];
                        button.index = 0;
                        previous = '\0';
                    }
                    while (button.index < length) {
                        if (flags[button.index] == 1) {
                            int position = button.index;
                            char current = decoded[button.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char keyChar = (char) TextUtils.getTrimmedLength("");
                                    int keyOffset = ExpandableListView.getPackedPositionType(0L) + 3662;
                                    int keyLength = Color.blue(0) + 10;
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyOffset,
                                            keyLength, 283968623, false, $$c(zeroByte, minusOne, (byte) -minusOne),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decoding;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = button.index;
                            char current = decoded[button.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (41831
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            908 - View.MeasureSpec.getSize(0), 71 - View.combineMeasuredStates(0, 0),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decoding;
                            }
                            mixed[position] = charValue;
                        }
                        previous = mixed[button.index];
                        try {
                            // Advances button.index.
                            Object[] args = {button, button};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28714 - Color.red(0)),
                                        174 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (android.os.Process.myTid() >> 22) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break decoding;
                        }
                    }
                    decoded = mixed;
                }
                if (rotation > 0) {
                    int sum = $10 + 67;
                    $11 = sum % 128;
                    if (sum % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 1, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length / rotation, rotation);
                        System.arraycopy(copy, rotation, decoded, 1, length - rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, decoded, split, rotation);
                        System.arraycopy(copy, rotation, decoded, 0, split);
                    }
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    button.index = 0;
                    while (button.index < length) {
                        reversed[button.index] = decoded[length - button.index - 1];
                        button.index++;
                    }
                    decoded = reversed;
                }
                if (shift > 0) {
                    int sum = $10 + 43;
                    $11 = sum % 128;
                    int parity = sum % 2;
                    int next = 0;
                    while (true) {
                        button.index = next;
                        if (button.index >= length) {
                            break;
                        }
                        decoded[button.index] = (char) (decoded[button.index] - params[2]);
                        next = button.index + 1;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Builds a string from the bytes of $$a.
    private static String $$c(int size, int start, int seed) {
        int last = size * 3;
        int current = seed + 118;
        int position = start + 4;
        byte[] source = $$a;
        byte[] out = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            current = -position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) current;
            if (index == last) {
                return new String(out, 0);
            }
            index++;
            current = -source[position] + current;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
