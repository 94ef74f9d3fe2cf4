package com.google.android.gms.internal.mlkit_vision_face;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.sendMediaButton;

final class zzeq implements ObjectEncoder {
    private static char[] charTable;
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 36;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int flagB = 0;
    private static int flagA = 1;
    private static int indexA = 0;
    private static int indexB = 1;
    static final zzeq zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        initCharTable();
        zza = new zzeq();
        byte[] bArr = {};
        int[] iArr = new int[0];
        Object[] objArr = new Object[1];
        decodeString(bArr, false, iArr, objArr);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzcq property = new zzcq();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        byte[] bArr2 = {};
        int[] iArr2 = new int[0];
        Object[] objArr2 = new Object[1];
        decodeString(bArr2, false, iArr2, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        byte[] bArr3 = {1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
        int[] iArr3 = new int[0];
        Object[] objArr3 = new Object[1];
        decodeString(bArr3, false, iArr3, objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzcq property3 = new zzcq();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        int counter = indexA + 125;
        indexB = counter % 128;
        if (counter % 2 == 0) {
            int i = 79 / 0;
        }
    }

    @Override
    public final void encode(Object source, Object target) {
        int ignored = 2 % 2;
        int counter = flagB + 63;
        flagA = counter % 128;
        if (counter % 2 == 0) {
            zzdv data = (zzdv) source;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            int crash = 73 / 0;
            throw null;
        }
        zzdv data = (zzdv) source;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes a string from the shared character table using reflectively resolved helpers.
    private static void decodeString(byte[] b, boolean lastOne, int[] order, Object[] output) {
        try {
            int ignored = 2 % 2;
            sendMediaButton o = new sendMediaButton();
            int offset = order[0];
            int length = order[1];
            int subtract = order[2];
            int rotation = order[3];
            char[] originalText = charTable;
            if (originalText != null) {
                int tableLength = originalText.length;
                char[] decoded = new char[tableLength];
                int k2 = 0;
                while (k2 < tableLength) {
                    char c = originalText[k2];
                    try {
                        Object[] objArr = {(int) c};
                        Object obj = onItemLoaded.bitmapToByteArray(1907107854);
                        if (obj == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char key = (char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 14153);
                            int start = TextUtils.indexOf("", "", 0) + 2960;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int size = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40;
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            obj = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, size, 1676012700, false,
                                    decodeText(zero, one, (byte) (one - 1)), new Class[]{int.class});
                        }
                        decoded[k2] = (Character) ((Method) obj).invoke(null, objArr);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    k2++;
                    int counter = counterB + 65;
                    counterA = counter % 128;
                    int parity = counter % 2;
                }
                originalText = decoded;
            }
            char[] result = new char[length];
            System.arraycopy(originalText, offset, result, 0, length);
            if (b != null) {
                int counter = counterA + 105;
                counterB = counter % 128;
                char[] xOrResult;
                char p;
                if (counter % 2 == 0) {
                    xOrResult = new char[length];
                    o.ensureCapacity = 1;
                    p = '\u0001';
                } else {
                    xOrResult = new char[length];
                    o.ensureCapacity = 0;
                    p = '\0';
                }
                while (o.ensureCapacity < length) {
                    if (b[o.ensureCapacity] == 1) {
                        int branch = counterB + 39;
                        counterA = branch % 128;
                        if (branch % 2 != 0) {
                            int index = o.ensureCapacity;
                            char current = result[o.ensureCapacity];
                            try {
                                Object[] objArr2 = {(int) current, (int) p};
                                Object obj2 = onItemLoaded.bitmapToByteArray(44351741);
                                if (obj2 == null) {
                                    char key = (char) View.MeasureSpec.getSize(0);
                                    int start = 3662 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int size = ExpandableListView.getPackedPositionChild(0L) + 11;
                                    obj2 = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, size, 283968623,
                                            false, decodeText((byte) 0, (byte) 0, (byte) 0),
                                            new Class[]{int.class, int.class});
                                }
                                xOrResult[index] = (Character) ((Method) obj2).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                Throwable cause2 = th2.getCause();
                                if (cause2 == null) {
                                    throw th2;
                                }
                                throw cause2;
                            }
                            int crash = 3 / 0;
                        } else {
                            int index = o.ensureCapacity;
                            char current = result[o.ensureCapacity];
                            try {
                                Object[] objArr3 = {(int) current, (int) p};
                                Object obj3 = onItemLoaded.bitmapToByteArray(44351741);
                                if (obj3 == null) {
                                    char key = (char) (-1 - android.os.Process.getGidForName(""));
                                    int start = 3662 - Gravity.getAbsoluteGravity(0, 0);
                                    int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10;
                                    obj3 = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, size, 283968623,
                                            false, decodeText((byte) 0, (byte) 0, (byte) 0),
                                            new Class[]{int.class, int.class});
                                }
                                xOrResult[index] = (Character) ((Method) obj3).invoke(null, objArr3);
                            } catch (Throwable th3) {
                                Throwable cause3 = th3.getCause();
                                if (cause3 == null) {
                                    throw th3;
                                }
                                throw cause3;
                            }
                        }
                    } else {
                        int index = o.ensureCapacity;
                        char current = result[o.ensureCapacity];
                        try {
                            Object[] objArr4 = {(int) current, (int) p};
                            Object obj4 = onItemLoaded.bitmapToByteArray(-1026622430);
                            if (obj4 == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                obj4 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 41830),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 907,
                                        71 - (ViewConfiguration.getPressedStateDuration() >> 16), -796444496, false,
                                        "", new Class[]{int.class, int.class});
                            }
                            xOrResult[index] = (Character) ((Method) obj4).invoke(null, objArr4);
                        } catch (Throwable th4) {
                            Throwable cause4 = th4.getCause();
                            if (cause4 == null) {
                                throw th4;
                            }
                            throw cause4;
                        }
                    }
                    p = xOrResult[o.ensureCapacity];
                    try {
                        Object[] objArr5 = {o, o};
                        Object obj5 = onItemLoaded.bitmapToByteArray(-1863390846);
                        if (obj5 == null) {
                            obj5 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28713
                                    - TextUtils.lastIndexOf("", '0', 0, 0)), 174 - View.getDefaultSize(0, 0),
                                    72 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -2102973168, false,
                                    "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj5).invoke(null, objArr5);
                    } catch (Throwable th5) {
                        Throwable cause5 = th5.getCause();
                        if (cause5 == null) {
                            throw th5;
                        }
                        throw cause5;
                    }
                }
                result = xOrResult;
            }
            if (rotation > 0) {
                char[] tempBuffer = new char[length];
                System.arraycopy(result, 0, tempBuffer, 0, length);
                int split = length - rotation;
                System.arraycopy(tempBuffer, 0, result, split, rotation);
                System.arraycopy(tempBuffer, rotation, result, 0, split);
            }
            if (!(!lastOne)) {
                int counter = counterB + 3;
                counterA = counter % 128;
                int parity = counter % 2;
                char[] tempBuffer2 = new char[length];
                int next = 0;
                while (true) {
                    o.ensureCapacity = next;
                    if (o.ensureCapacity >= length) {
                        break;
                    }
                    tempBuffer2[o.ensureCapacity] = result[length - o.ensureCapacity - 1];
                    next = o.ensureCapacity + 1;
                }
                result = tempBuffer2;
            }
            if (subtract > 0) {
                o.ensureCapacity = 0;
                int counter = counterA + 9;
                counterB = counter % 128;
                int parity = counter % 2;
                while (o.ensureCapacity < length) {
                    result[o.ensureCapacity] = (char) (result[o.ensureCapacity] - order[2]);
                    o.ensureCapacity++;
                }
            }
            output[0] = new String(result);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    private zzeq() {}

    // Builds a short string from the decode table, used as a lookup argument.
    private static String decodeText(short length, byte key2, int key1) {
        int count = length * 3;
        byte[] table = decodeTable;
        int value = 119 - key2;
        int index = key1 * 4 + 4;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int position = -1;
        if (table == null) {
            value = index++ + -last;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            int step = -table[index];
            index++;
            value += step;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
