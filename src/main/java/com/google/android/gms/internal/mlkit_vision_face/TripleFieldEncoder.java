package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.IndexCounter;
import decoder.MethodCache;

final class TripleFieldEncoder implements ObjectEncoder {
    private static final byte[] stringPool = {};
    private static final FieldDescriptor primaryField;
    private static final FieldDescriptor secondaryField;
    private static final FieldDescriptor tertiaryField;
    private static char[] stringChars;
    static final TripleFieldEncoder INSTANCE = new TripleFieldEncoder();
    private static final int stringPoolLength = 36;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static {
        initStringChars();
        byte[] flags = {};
        int[] layout = {};
        Object[] out = new Object[1];
        decodeString(flags, false, layout, out);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());

        FieldPropertyBuilder propertyBuilder = new FieldPropertyBuilder();
        propertyBuilder.setTag(1);
        primaryField = builder.withProperty(propertyBuilder.build()).build();

        flags = new byte[]{};
        layout = new int[]{};
        out = new Object[1];
        decodeString(flags, false, layout, out);
        builder = FieldDescriptor.builder(((String) out[0]).intern());
        propertyBuilder = new FieldPropertyBuilder();
        propertyBuilder.setTag(2);
        secondaryField = builder.withProperty(propertyBuilder.build()).build();

        flags = new byte[]{};
        layout = new int[]{};
        out = new Object[1];
        decodeString(flags, false, layout, out);
        builder = FieldDescriptor.builder(((String) out[0]).intern());
        propertyBuilder = new FieldPropertyBuilder();
        propertyBuilder.setTag(3);
        tertiaryField = builder.withProperty(propertyBuilder.build()).build();
        stateD = (stateC + 101) % 128;
        if (stateD % 2 == 0) {
            int slot = 85 / 0;
        }
    }

    private TripleFieldEncoder() {
    }

    @Override
    public final void encode(Object input, Object output) {
        int slot = 2 % 2;
        stateB = (stateA + 29) % 128;
        if (stateB % 2 == 0) {
            TripleFieldRecord data = (TripleFieldRecord) input;
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            ((Object) null).hashCode();
            throw null;
        }
        TripleFieldRecord data = (TripleFieldRecord) input;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    // Decodes an obfuscated string literal and stores it in out[0].
    private static void decodeString(byte[] flags, boolean reverse, int[] layout, Object[] out) {
        try {
            int parity = 2 % 2;
            IndexCounter cursor = new IndexCounter();
            int offset = layout[0];
            int length = layout[1];
            int delta = layout[2];
            int shift = layout[3];
            char[] decoded = stringChars;
            if (decoded != null) {
                int len = decoded.length;
                char[] converted = new char[len];
                for (int i = 0; i < len; ++i) {
                    try {
                        Object[] args = new Object[]{(int) decoded[i]};
                        Object method = MethodCache.get(1907107854);
                        if (method == null) {
                            char unit1 = (char) (14154 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            int unit2 = (int) (0.0f + 2960.0f + TextUtils.indexOf((CharSequence) "", (CharSequence) "", (int) 0));
                            int unit3 = (int) (40.0f - (0.0f + (float) View.resolveSizeAndState((int) 0, (int) 0, (int) 0)));
                            byte b = (byte) 0;
                            method = MethodCache.resolve((char) unit1, (int) unit2, (int) unit3, (int) 1676012700, (boolean) false, (String) TripleFieldEncoder.decodeLiteral(b, b, (byte) b), (Class<?>[]) new Class[]{Integer.TYPE});
                        }
                        char decodedChar = ((Character) ((Method) method).invoke(null, args)).charValue();
                        converted[i] = decodedChar;
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                decoded = converted;
            }
            char[] subArray = new char[length];
            System.arraycopy(decoded, offset, subArray, 0, length);

            int removedCount;
            if (flags != null) {
                decoded = new char[length];
                cursor.value = 0;
                char prev = '\u0000';
                while (cursor.value < length) {
                    counterB = (counterA + 89) % 128;
                    int idx = counterB % 2;

                    if (flags[cursor.value] == 1) {
                        try {
                            Object[] args = new Object[]{(int) subArray[cursor.value], (int) prev};
                            Object method = MethodCache.get(44351741);
                            if (method == null) {
                                char unit1 = (char) (1 + ImageFormat.getBitsPerPixel((int) 0));
                                int unit2 = (int) (3662 + Drawable.resolveOpacity((int) 0, (int) 0));
                                int unit3 = (int) (10.0f + (0.0f + (float) (ViewConfiguration.getTouchSlop() >> 8)));
                                byte b = (byte) 1;
                                byte c = (byte) (b - 1);
                                method = MethodCache.resolve((char) unit1, (int) unit2, (int) unit3, (int) 283968623, (boolean) false, (String) TripleFieldEncoder.decodeLiteral(b, c, (byte) c), (Class<?>[]) new Class[]{Integer.TYPE, Integer.TYPE});
                            }
                            decoded[cursor.value] = ((Character) ((Method) method).invoke(null, args)).charValue();
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    } else {
                        try {
                            Object[] args = new Object[]{(int) subArray[cursor.value], (int) prev};
                            Object method = MethodCache.get(-1026622430);
                            if (method == null) {
                                char unit1 = (char) (41830 + Drawable.resolveOpacity((int) 0, (int) 0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int unit2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 907;
                                int unit3 = (int) (TextUtils.indexOf((CharSequence) "", (CharSequence) "") + 36.0f + 35.0f);
                                method = MethodCache.resolve((char) unit1, (int) unit2, (int) unit3, (int) -796444496, (boolean) false, "", (Class<?>[]) new Class[]{Integer.TYPE, Integer.TYPE});
                            }
                            decoded[cursor.value] = ((Character) ((Method) method).invoke(null, args)).charValue();
                            counterB = (counterA + 25) % 128;
                            int idx2 = counterB % 2;
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }

                    prev = decoded[cursor.value];

                    try {
                        Object[] args = new Object[]{cursor, cursor};
                        Object method = MethodCache.get(-1863390846);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char unit1 = (char) (28715 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            int unit2 = (int) (174.0f + 0.0f + (float) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            float minVolume = AudioTrack.getMinVolume();
                            int unit3 = 72 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            method = MethodCache.resolve((char) unit1, (int) unit2, (int) unit3, (int) -2102973168, (boolean) false, "", (Class<?>[]) new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                subArray = decoded;
            }

            if (shift <= 0) {
                removedCount = 0;
            } else {
                counterA = (counterB + 27) % 128;
                int idx3 = counterA % 2;
                char[] temp = new char[length];
                System.arraycopy(subArray, 0, temp, 0, length);
                int temp2 = length - shift;
                System.arraycopy(temp, 0, subArray, temp2, shift);
                System.arraycopy(temp, shift, subArray, 0, temp2);
            }

            if (reverse) {
                char[] buffer = new char[length];
                removedCount = 0;

                while (true) {
                    cursor.value = removedCount;
                    if (cursor.value >= length) {
                        break;
                    }
                    buffer[cursor.value] = subArray[length - cursor.value - 1];
                    removedCount = cursor.value + 1;
                }
                subArray = buffer;
            }

            if (delta > 0) {
                removedCount = 0;

                while (true) {
                    cursor.value = removedCount;
                    if (cursor.value >= length) {
                        break;
                    }
                    subArray[cursor.value] = (char) (subArray[cursor.value] - layout[2]);
                    removedCount = cursor.value + 1;
                }
            }

            String result = new String(subArray);
            counterB = (counterA + 111) % 128;
            int idx4 = counterB % 2;
            out[0] = result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    static void initStringChars() {
        stringChars = new char[]{};
    }

    // Builds a short string from the byte pool, used as a reflective lookup name.
    private static String decodeLiteral(short type, short encoding, int arrayPos) {
        byte[] buffer = stringPool;
        int posA = type + 118;
        int posB = 3 - (encoding * 4);
        int posC = 1 - (arrayPos * 3);
        byte[] decoded = new byte[posC];
        int dummy = 0;
        if (buffer == null) {
            int q = -posC;
            posA = q + posA;
            dummy = 0;
        }
        do {
            int temp = posA;
            decoded[dummy++] = (byte) temp;
            if (dummy == posC) {
                break;
            }
            ++posB;
            posA = temp + -buffer[posB];
        } while (true);
        return new String(decoded, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
