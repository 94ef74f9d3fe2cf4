package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.DecodeCursor;
import decoding.MethodCache;

final class zzos implements ObjectEncoder {
    private static char[] encodedChars;
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    private static int stateA;
    private static int stateB;
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    static final zzos zza;

    static {
        keyLength = 7;
        stateA = 0;
        stateB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        initEncodedChars();
        zza = new zzos();
        byte[] firstFlags = {1, 0, 0, 0, 0, 1, 1, 1};
        int[] firstKeys = {};
        Object[] firstName = new Object[1];
        decodeString(firstFlags, true, firstKeys, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        byte[] secondFlags = {};
        int[] secondKeys = {};
        Object[] secondName = new Object[1];
        decodeString(secondFlags, true, secondKeys, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        byte[] thirdFlags = {};
        int[] thirdKeys = {};
        Object[] thirdName = new Object[1];
        decodeString(thirdFlags, false, thirdKeys, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int counter = flagD + 81;
        flagC = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object event, Object encoderContext) {
        int unused = 2 % 2;
        int counter = flagA + 99;
        flagB = counter % 128;
        int parity = counter % 2;
        zzvi value = (zzvi) event;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string and stores it in decodedOut[0].
    private static void decodeString(byte[] obfuscatorKey8, boolean obfuscatorKey9, int[] descriptorKeys, Object[] decodedOut) {
        try {
            int unused = 2 % 2;
            DecodeCursor i = new DecodeCursor();
            int offset = descriptorKeys[0];
            int count = descriptorKeys[1];
            int obfuscatorKey1 = descriptorKeys[2];
            int obfuscatorKey2 = descriptorKeys[3];
            char[] outchars = encodedChars;
            if (outchars != null) {
                int tableStep = stateA + 49;
                stateB = tableStep % 128;
                int length;
                char[] outchars2;
                if (tableStep % 2 == 0) {
                    length = outchars.length;
                    outchars2 = new char[length];
                } else {
                    length = outchars.length;
                    outchars2 = new char[length];
                }
                for (int pos = 0; pos < length; pos++) {
                    int loopStep = stateA + 1;
                    stateB = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char source = outchars[pos];
                    char decoded;
                    try {
                        Object[] args = {(int) source};
                        Object method = MethodCache.getCached(1907107854);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char methodKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14153);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int methodOffset = 2959 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            int methodLength = 40 - (ViewConfiguration.getScrollBarSize() >> 8);
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            method = MethodCache.loadMethod(methodKey, methodOffset, methodLength, 1676012700, false,
                                    buildKeyString(first, second, (byte) (second - 1)), new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    outchars2[pos] = decoded;
                }
                outchars = outchars2;
            }
            char[] chars2 = new char[count];
            System.arraycopy(outchars, offset, chars2, 0, count);
            if (obfuscatorKey8 != null) {
                int maskStep = stateA + 63;
                stateB = maskStep % 128;
                char[] chars3;
                char last;
                if (maskStep % 2 == 0) {
                    chars3 = new char[count];
                    i.value = 1;
                    last = '\u0001';
                } else {
                    chars3 = new char[count];
                    i.value = 0;
                    last = '\0';
                }
                while (i.value < count) {
                    Throwable failure;
                    invokeFailed: {
                        if (obfuscatorKey8[i.value] == 1) {
                            int idx = i.value;
                            char source = chars2[i.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) last;
                                args[0] = (int) source;
                                Object method = MethodCache.getCached(44351741);
                                if (method == null) {
                                    char methodKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    int methodOffset = 3662 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int methodLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10;
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    method = MethodCache.loadMethod(methodKey, methodOffset, methodLength, 283968623,
                                            false, buildKeyString(first, second, (byte) second), new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invokeFailed;
                            }
                            chars3[idx] = decoded;
                        } else {
                            int idx = i.value;
                            char source = chars2[i.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) last;
                                args[0] = (int) source;
                                Object method = MethodCache.getCached(-1026622430);
                                if (method == null) {
                                    char methodKey = (char) (41830 - View.MeasureSpec.getMode(0));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = MethodCache.loadMethod(methodKey,
                                            908
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            71 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -796444496, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invokeFailed;
                            }
                            chars3[idx] = decoded;
                        }
                        last = chars3[i.value];
                        try {
                            Object[] args = {i, i};
                            Object method = MethodCache.getCached(-1863390846);
                            if (method == null) {
                                char methodKey = (char) (28714 - Color.green(0));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = MethodCache.loadMethod(methodKey,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 173,
                                        android.os.Process.getGidForName("") + 73, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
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
                chars2 = chars3;
            }
            if (obfuscatorKey2 > 0) {
                int rotateStep = stateB + 91;
                stateA = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                char[] outchars3 = new char[count];
                System.arraycopy(chars2, 0, outchars3, 0, count);
                int split = count - obfuscatorKey2;
                System.arraycopy(outchars3, 0, chars2, split, obfuscatorKey2);
                System.arraycopy(outchars3, obfuscatorKey2, chars2, 0, split);
            }
            if (obfuscatorKey9) {
                int reverseStep = stateA + 11;
                stateB = reverseStep % 128;
                char[] chars4;
                if (reverseStep % 2 == 0) {
                    chars4 = new char[count];
                    i.value = 1;
                } else {
                    chars4 = new char[count];
                    i.value = 0;
                }
                while (i.value < count) {
                    chars4[i.value] = chars2[count - i.value - 1];
                    i.value++;
                }
                chars2 = chars4;
            }
            if (obfuscatorKey1 > 0) {
                int next = 0;
                while (true) {
                    i.value = next;
                    if (i.value >= count) {
                        break;
                    }
                    int shiftStep = stateB + 75;
                    stateA = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    chars2[i.value] = (char) (chars2[i.value] - descriptorKeys[2]);
                    next = i.value + 1;
                }
            }
            decodedOut[0] = new String(chars2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    private zzos() {}

    // Builds the name of a decoding method from keyBytes.
    private static String buildKeyString(byte idx, byte addressByte, int lengthKey) {
        byte[] source = keyBytes;
        int size = lengthKey * 4 + 1;
        int sourceIndex = idx + 4;
        int current = 119 - addressByte;
        byte[] cipherBytes = new byte[size];
        int pos;
        if (source == null) {
            current += -size;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            cipherBytes[pos] = (byte) current;
            if (nextPos == size) {
                return new String(cipherBytes, 0);
            }
            sourceIndex++;
            current += -source[sourceIndex];
            pos = nextPos;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
