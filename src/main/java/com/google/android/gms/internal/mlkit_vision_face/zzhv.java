package com.google.android.gms.internal.mlkit_vision_face;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.MethodCache;
import guard.PairCursor;

final class zzhv implements ObjectEncoder {
    private static char b$s63$0 = '\u0000';
    private static char c$s61$0 = '\u0000';
    private static char d$s64$0 = '\u0000';
    private static char e$s62$0 = '\u0000';
    private static final byte[] $$a;
    private static final int $$b;

    private static int $10;
    private static int $11;
    static final zzhv zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;

    // Decodes the characters of a field name pairwise and stores the result in out[0].
    private static void a(char[] in, int length, Object[] out) {
        try {
            int phaseCycle = 2 % 2;
            PairCursor wrapper = new PairCursor();
            char[] buffer = new char[in.length];
            wrapper.queueEnd = 0;
            char[] temp = new char[2];

            while (wrapper.queueEnd < in.length) {
                int stepValue = $10 + 99;
                $11 = stepValue % 128;
                int stepParity = stepValue % 2;
                int accumulator = 58224;
                if (stepParity == 0) {
                    temp[0] = in[wrapper.queueEnd];
                    temp[1] = in[wrapper.queueEnd >>> 1];
                } else {
                    temp[0] = in[wrapper.queueEnd];
                    temp[1] = in[wrapper.queueEnd + 1];
                }
                int iter = 0;
                while (true) {
                    Throwable failure;
                    decodeRound: {
                        if (iter < 16) {
                            char high = temp[1];
                            char low = temp[0];
                            int mixedLow = low + accumulator ^ (low << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedLow = low >>> 5;
                            char keyHigh = d$s64$0;
                            char processedHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyHigh;
                                args[2] = shiftedLow;
                                args[1] = mixedLow;
                                args[0] = (int) high;
                                Object invokeResult0 = MethodCache.lookup(516892051);
                                if (invokeResult0 == null) {
                                    char remainderChar = (char) (29672 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    int dataBlockDividend = 2086 - View.MeasureSpec.getMode(0);
                                    int dataBlockOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
                                    byte endByte = (byte) 0;
                                    byte bufferContext = (byte) endByte;
                                    invokeResult0 = MethodCache.resolve(remainderChar,
                                            dataBlockDividend,
                                            dataBlockOffset,
                                            210166017,
                                            false,
                                            $$c(endByte, bufferContext, (byte) bufferContext),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                processedHigh = (Character) ((Method) invokeResult0).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decodeRound;
                            }
                            temp[1] = processedHigh;

                            char processedLow = temp[0];
                            int mixedHigh = processedHigh + accumulator ^ (processedHigh << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedHigh = processedHigh >>> 5;
                            char keyLow = e$s62$0;
                            char nextLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyLow;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) processedLow;
                                Object invokeResult1 = MethodCache.lookup(516892051);
                                if (invokeResult1 == null) {
                                    float maxFontScale = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char remainderChar = (char) (29672
                                            - (maxFontScale > 0.0F ? 1 : maxFontScale == 0.0F ? 0 : -1));
                                    int dataBlockDividend = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2086;
                                    int dataBlockOffset = 16 - TextUtils.indexOf("", '0');
                                    byte endByte = (byte) 0;
                                    byte bufferContext = (byte) endByte;
                                    invokeResult1 = MethodCache.resolve(remainderChar,
                                            dataBlockDividend,
                                            dataBlockOffset,
                                            210166017,
                                            false,
                                            $$c(endByte, bufferContext, (byte) bufferContext),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextLow = (Character) ((Method) invokeResult1).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decodeRound;
                            }
                            temp[0] = nextLow;

                            accumulator -= 40503;
                            iter++;
                            continue;
                        }
                        buffer[wrapper.queueEnd] = temp[0];
                        buffer[wrapper.queueEnd + 1] = temp[1];

                        try {
                            Object[] args = {wrapper, wrapper};
                            Object invokeResult2 = MethodCache.lookup(-848670703);
                            if (invokeResult2 == null) {
                                long cpuTimeTid = android.os.Process.getElapsedCpuTime();
                                invokeResult2 = MethodCache.resolve((char) (1
                                                - (cpuTimeTid < 0L ? -1 : cpuTimeTid == 0L ? 0 : 1)),
                                        ExpandableListView.getPackedPositionGroup(0L) + 1202,
                                        16 - View.resolveSize(0, 0),
                                        -551316349,
                                        false,
                                        "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) invokeResult2).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }

            String value = new String(buffer, 0, length);
            int exitStep = $11 + 81;
            $10 = exitStep % 128;
            if (exitStep % 2 != 0) {
                int trap = 22 / 0;
                out[0] = value;
                return;
            }
            out[0] = value;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        c$s61$0 = '\u06a5';
        e$s62$0 = '\u0482';
        b$s63$0 = '\udbf4';
        d$s64$0 = '\u434c';
    }

    static {
        $$b = 192;
        $$a = new byte[]{};

        $10 = 0;
        $11 = 1;

        byteArrayToBitmap = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;

        deleteImagesFromInternalStoragedefault();
        zza = new zzhv();
        char[] charArr = new char[]
                {
                };
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
        Object[] objArr = new Object[1];
        a(charArr, length, objArr);
        FieldDescriptor.Builder builderValue = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzcq fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(1);
        zzb = builderValue.withProperty(fieldPropertyBuilder.zzb()).build();
        charArr = new char[]
                {
                };
        length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6;
        objArr = new Object[1];
        a(charArr, length, objArr);
        builderValue = FieldDescriptor.builder(((String) objArr[0]).intern());
        fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(2);
        zzc = builderValue.withProperty(fieldPropertyBuilder.zzb()).build();

        int stepValue = bitmapToByteArray + 97;
        deleteDirectoryFromInternalStoragedefault = stepValue % 128;
        int stepParity = stepValue % 2;
    }

    private zzhv() {
        return;
    }

    @Override
    public final void encode(Object source, Object target) {
        int phaseCycle = 2 % 2;
        int stepValue = byteArrayToBitmap + 13;
        JalteZoSDKSecureFileStorageHelper = stepValue % 128;
        int stepParity = stepValue % 2;
        zzmg audioMessageA = (zzmg) source;
        ObjectEncoderContext contextA = (ObjectEncoderContext) target;
        throw null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds the lookup name of a cached decoder method.
    private static String $$c(int indexSeed, int lengthSeed, short valueSeed) {
        byte[] data = $$a;
        int position = 4 - indexSeed * 4;
        int value = 111 - valueSeed * 2;
        int doubled = lengthSeed * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (data == null) {
            position++;
            value = -value + last;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            byte next = data[position];
            position++;
            value = -next + value;
        }
    }

}
