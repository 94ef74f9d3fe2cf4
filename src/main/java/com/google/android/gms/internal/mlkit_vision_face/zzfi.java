package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.IndexHolder;
import guard.MethodResolver;

final class zzfi implements ObjectEncoder {
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyE;
    private static final byte[] emptyBytes = {};
    private static final int keyLength;
    private static int counterA = 0;
    private static int counterB  = 1;
    private static int stateA = 0;
    private static int stateB  = 1;
    private static int stateC = 0;
    private static int stateD  = 1;

    static void initKeys() {
        keyC = '\ua99e';
        keyE = '\u5191';
        keyB = '\u58cb';
        keyD = '\udbd9';
    }

    static  {
        keyLength = 215;
        initKeys();
        zza = new zzfi();
        char [] cArr = {};
        int indexOf = 23 - TextUtils.indexOf("", "", 0, 0);
        Object[] objArr = new Object[1];
        decodeChars(cArr, indexOf, objArr);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzcq property = new zzcq();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char [] cArr2 = {};
        int indexOf2 = 6 - TextUtils.indexOf("", '0', 0);
        Object[] objArr2 = new Object[1];
        decodeChars(cArr2, indexOf2, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char [] cArr3 = {};
        int maximumDrawingCacheSize = 9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] objArr3 = new Object[1];
        decodeChars(cArr3, maximumDrawingCacheSize, objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzcq property3 = new zzcq();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        stateD = (stateC + 95) % 128;
        int i11 = stateD % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        stateA = (stateB + 69) % 128;
        int i2 = stateA % 2;
        zziq arrayList = (zziq) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    final static zzfi zza;

    // Decodes the encrypted characters pair by pair and stores the resulting string in objArr[0].
    private static void decodeChars(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            IndexHolder indexHolder = new IndexHolder();
            char[] cArr2 = new char[cArr.length];
            indexHolder.index = 0;
            char[] cArr3 = new char[2];
            while (indexHolder.index < cArr.length) {
                counterA = (counterB + 97) % 128;
                int i4 = counterA % 2;
                int i3 = 58224;
                int round;
                if (i4 != 0) {
                    cArr3[0] = cArr[indexHolder.index];
                    cArr3[1] = cArr[indexHolder.index];
                    round = 1;
                } else {
                    cArr3[0] = cArr[indexHolder.index];
                    cArr3[1] = cArr[indexHolder.index + 1];
                    round = 0;
                }
                while (true) {
                    if (round < 16) {
                        char charValue;
                        try {
                            counterA = (counterB + 51) % 128;
                            int i6 = counterA % 2;
                            char c2 = cArr3[1];
                            char c3 = cArr3[0];
                            Object[] objArr2 = new Object[4];
                            objArr2[3] = (int) keyD;
                            objArr2[2] = (c3 >>> '\u0005');
                            objArr2[1] = (c3 + i3 ^ (char) (int) (keyB ^ 0xf7d1d4bd49eb7faL) + (c3 << '\u0004'));
                            objArr2[0] = (int) c2;
                            Object obj = MethodResolver.lookup(516892051);
                            if (obj == null) {
                                obj = MethodResolver.resolve(((char) (29673 + MotionEvent.axisFromString(""))),
                                        2085 + (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1)),
                                        17 + (KeyEvent.getMaxKeyCode() >> 16), 210166017,
                                        false,
                                        decodeString((byte)0,
                                                (byte)0, (byte)0),
                                        new Class[]{Integer.TYPE,
                                                Integer.TYPE, Integer.TYPE,
                                                Integer.TYPE});
                            }
                            charValue = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        cArr3[1] = charValue;
                        char charValue2;
                        try {
                            char c4 = cArr3[0];
                            Object obj2 = MethodResolver.lookup(516892051);
                            if (obj2 == null) {
                                obj2 = MethodResolver.resolve(((char) (29672 - Color.alpha(0))),
                                        KeyEvent.keyCodeFromString("") + 2086,
                                        17 - (android.os.Process.myPid() >> 22),
                                        210166017,
                                        false,
                                        decodeString((byte)0,
                                                (byte)0, (byte)0),
                                        new Class[]{Integer.TYPE,
                                                Integer.TYPE, Integer.TYPE,
                                                Integer.TYPE});
                            }
                            Object[] objArr3 = new Object[4];
                            objArr3[3] = (int) keyE;
                            objArr3[2] = (charValue >>> '\u0005');
                            objArr3[1] = (charValue + i3 ^ (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL) + (charValue << '\u0004'));
                            objArr3[0] = (int) c4;
                            charValue2 = ((Character) ((Method) obj2).invoke(null, objArr3)).charValue();
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        cArr3[0] = charValue2;
                        i3 -= 40503;
                        round++;
                    } else {
                        cArr2[indexHolder.index] = cArr3[0];
                        cArr2[indexHolder.index + 1] = cArr3[1];
                        try {
                            Object[] objArr2 = new Object[]{indexHolder, indexHolder};
                            Object obj3 = MethodResolver.lookup(-848670703);
                            if (obj3 == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                obj3 = MethodResolver.resolve(((char) View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        1203 - (elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 17, -551316349,
                                        false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) obj3).invoke(null, objArr2);
                            break;
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 == null) {
                                throw th2;
                            }
                            throw cause2;
                        }
                    }
                }
            }
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    private zzfi() {
    }

    private final static FieldDescriptor zzb;

    private final static FieldDescriptor zzd;

    private final static FieldDescriptor zzc;

    // Builds a short string from the byte table.
    private static String decodeString(byte b, byte b2, short s) {
        int i = (3 - (s * 2));
        byte[] bArr = emptyBytes;
        int i2 = (111 - (b * 2));
        int i3 = (1 + (b2 * 4));
        byte[] bArr2 = new byte[i3];
        int i4 = 0;
        if (bArr == null) {
            i2 = (-i2 + i);
        }
        while (true) {
            i++;
            int i5 = i4 + 1;
            bArr2[i4] = (byte) i2;
            if (i5 == i3) {
                return new String(bArr2, 0);
            }
            i2 = (-bArr[i] + i2);
            i4 = i5;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
