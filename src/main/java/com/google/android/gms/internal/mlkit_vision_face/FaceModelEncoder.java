package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setRepeatMode;

final class FaceModelEncoder implements ObjectEncoder {
    private static int decodeSeed = 0;
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 65;
    private static int stepCounter = 0;
    private static int nextStep = 1;
    private static int encodeIndex = 0;
    private static int encodeOffset = 1;
    private static int encodeSlot = 0;
    private static int encodeBase = 1;
    static final FaceModelEncoder instance;
    private static final FieldDescriptor descriptorOne;
    private static final FieldDescriptor descriptorTwo;
    private static final FieldDescriptor descriptorThree;

    static {
        initDecodeSeed();
        instance = new FaceModelEncoder();
        // Field names are decoded at class load time.
        char[] nameChars = {};
        int charOffset = 101 - android.os.Process.getGidForName("");
        long uptimeMillis = SystemClock.uptimeMillis();
        int nameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 22;
        int rotation = (ViewConfiguration.getTouchSlop() >> 8) + 18;
        Object[] result = new Object[1];
        decodeString(true, nameChars, charOffset, nameLength, rotation, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        FieldPropertyBuilder fieldPropertyBuilder = new FieldPropertyBuilder();
        fieldPropertyBuilder.setTag(1);
        descriptorOne = builder.withProperty(fieldPropertyBuilder.buildProperty()).build();
        char[] nameChars1 = {};
        int charOffset1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 111;
        int nameLength1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7;
        int rotation1 = 4 - TextUtils.indexOf("", "", 0, 0);
        Object[] result1 = new Object[1];
        decodeString(false, nameChars1, charOffset1, nameLength1, rotation1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        fieldPropertyBuilder = new FieldPropertyBuilder();
        fieldPropertyBuilder.setTag(2);
        descriptorTwo = builder1.withProperty(fieldPropertyBuilder.buildProperty()).build();
        char[] nameChars2 = {};
        int charOffset2 = 101 - (android.os.Process.myPid() >> 22);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int nameLength2 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9;
        int rotation2 = 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] result2 = new Object[1];
        decodeString(true, nameChars2, charOffset2, nameLength2, rotation2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        fieldPropertyBuilder = new FieldPropertyBuilder();
        fieldPropertyBuilder.setTag(3);
        descriptorThree = builder2.withProperty(fieldPropertyBuilder.buildProperty()).build();
        int step = encodeBase + 23;
        encodeSlot = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    private FaceModelEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        int step = encodeOffset + 95;
        encodeIndex = step % 128;
        if (step % 2 != 0) {
            FaceDataRecord faceDataRecord = (FaceDataRecord) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            ((Object) null).hashCode();
            throw null;
        }
        FaceDataRecord faceDataRecord = (FaceDataRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static void initDecodeSeed() {
        decodeSeed = 2032332468;
    }

    // Decodes an obfuscated string into result[0] using reflectively loaded helpers.
    private static void decodeString(boolean reverse, char[] source, int offset, int length, int rotation,
            Object[] result) {
        try {
            int unused = 2 % 2;
            setRepeatMode repeatMode = new setRepeatMode();
            char[] chars = new char[length];
            repeatMode.startTime = 0;
            Throwable error;
            decode: while (true) {
                if (repeatMode.startTime >= length) {
                    if (rotation > 0) {
                        int step = nextStep + 63;
                        stepCounter = step % 128;
                        int parity = step % 2;
                        repeatMode.repeatMode = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - repeatMode.repeatMode, repeatMode.repeatMode);
                        System.arraycopy(copy, repeatMode.repeatMode, chars, 0, length - repeatMode.repeatMode);
                        int step1 = nextStep + 29;
                        stepCounter = step1 % 128;
                        int parity1 = step1 % 2;
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        repeatMode.startTime = 0;
                        while (repeatMode.startTime < length) {
                            reversed[repeatMode.startTime] = chars[length - repeatMode.startTime - 1];
                            try {
                                Object[] args = {repeatMode, repeatMode};
                                Object method = onItemLoaded.bitmapToByteArray(716388514);
                                if (method == null) {
                                    char key = (char) (Color.green(0) + 55686);
                                    int id = Color.alpha(0) + 2350;
                                    int size = View.MeasureSpec.makeMeasureSpec(0, 0) + 45;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 955972656,
                                            false, decodeName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                        chars = reversed;
                    }
                    result[0] = new String(chars);
                    return;
                }
                repeatMode.repeatCount = source[repeatMode.startTime];
                chars[repeatMode.startTime] = (char) (offset + repeatMode.repeatCount);
                int index = repeatMode.startTime;
                char current = chars[index];
                int seed = decodeSeed;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3570
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 1230, ImageFormat.getBitsPerPixel(0) + 25,
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                chars[index] = decoded;
                try {
                    Object[] args = {repeatMode, repeatMode};
                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                    if (method == null) {
                        char key = (char) (Color.argb(0, 0, 0, 0) + 55686);
                        int id = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2350;
                        int size = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 45;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 955972656, false,
                                decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static String decodeName(byte first, int second, int third) {
        int length = first * 4;
        int value = second * 4 + 106;
        int index = 3 - third * 3;
        byte[] table = decodeTable;
        byte[] bytes = new byte[1 - length];
        int last = 0 - length;
        int position;
        if (table == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(bytes, 0);
            }
            value += -table[index];
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
