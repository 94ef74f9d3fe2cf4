package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.sendMediaButton;

final class FaceLandmarkEncoder implements ObjectEncoder {
    private static char[] decodeChars = null;
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 127;
    private static int stepCounter = 0;
    private static int nextStep = 1;
    private static int encodeIndex = 0;
    private static int encodeOffset = 1;
    private static int encodeMarker = 0;
    private static int encodeBase = 1;
    static final FaceLandmarkEncoder instance;
    private static final FieldDescriptor descriptorOne;
    private static final FieldDescriptor descriptorTwo;
    private static final FieldDescriptor descriptorThree;

    static {
        initDecodeChars();
        instance = new FaceLandmarkEncoder();
        // Field names are decoded at class load time.
        byte[] nameFlags = {};
        int[] nameParams = {};
        Object[] result = new Object[1];
        decodeString(nameFlags, false, nameParams, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        FieldPropertyBuilder fieldPropertyBuilder = new FieldPropertyBuilder();
        fieldPropertyBuilder.setTag(1);
        descriptorOne = builder.withProperty(fieldPropertyBuilder.buildProperty()).build();
        byte[] nameFlags1 = {};
        int[] nameParams1 = {};
        Object[] result1 = new Object[1];
        decodeString(nameFlags1, true, nameParams1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        fieldPropertyBuilder = new FieldPropertyBuilder();
        fieldPropertyBuilder.setTag(2);
        descriptorTwo = builder1.withProperty(fieldPropertyBuilder.buildProperty()).build();
        byte[] nameFlags2 = {};
        int[] nameParams2 = {};
        Object[] result2 = new Object[1];
        decodeString(nameFlags2, true, nameParams2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        fieldPropertyBuilder = new FieldPropertyBuilder();
        fieldPropertyBuilder.setTag(3);
        descriptorThree = builder2.withProperty(fieldPropertyBuilder.buildProperty()).build();
        int step = encodeBase + 13;
        encodeMarker = step % 128;
        int parity = step % 2;
    }

    private FaceLandmarkEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        int step = encodeOffset + 93;
        encodeIndex = step % 128;
        if (step % 2 != 0) {
            FaceLandmarkRecord faceLandmarkRecord = (FaceLandmarkRecord) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            ((Object) null).hashCode();
            throw null;
        }
        FaceLandmarkRecord faceLandmarkRecord = (FaceLandmarkRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static void initDecodeChars() {
        decodeChars = new char[]{};
    }

    // Decodes an obfuscated string into result[0]; params hold start, length, shift and rotation.
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] result) {
        try {
            int unused = 2 % 2;
            sendMediaButton state = new sendMediaButton();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = decodeChars;
            if (source != null) {
                int sourceLength = source.length;
                char[] decodedSource = new char[sourceLength];
                int i = 0;
                while (i < sourceLength) {
                    int step = stepCounter + 51;
                    nextStep = step % 128;
                    if (step % 2 == 0) {
                        char current = source[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) current};
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char key = (char) (14154 - TextUtils.indexOf("", "", 0));
                                int id = 2960 - (ViewConfiguration.getScrollBarSize() >> 8);
                                int size = 40 - (KeyEvent.getMaxKeyCode() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 1676012700,
                                        false, decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedSource[i] = decodedChar;
                        continue;
                    }
                    char current = source[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) current};
                        Object method = onItemLoaded.bitmapToByteArray(1907107854);
                        if (method == null) {
                            char key = (char) (View.MeasureSpec.getMode(0) + 14154);
                            int id = Gravity.getAbsoluteGravity(0, 0) + 2960;
                            int size = TextUtils.indexOf("", "") + 40;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 1676012700,
                                    false, decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[i] = decodedChar;
                    i++;
                }
                source = decodedSource;
            }
            char[] chars = new char[length];
            char previous = '\0';
            System.arraycopy(source, start, chars, 0, length);
            if (flags != null) {
                int step = nextStep + 35;
                stepCounter = step % 128;
                char[] decoded;
                if (step % 2 != 0) {
                    decoded = new char[length];
                    state.index = 0;
                } else {
                    decoded = new char[length];
                    state.index = 0;
                    previous = '\0';
                }
                while (state.index < length) {
                    Throwable error;
                    failed: {
                        if (flags[state.index] == 1) {
                            int index = state.index;
                            char current = chars[state.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    int id = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3662;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int size = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id, size, 283968623,
                                            false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            decoded[index] = decodedChar;
                        } else {
                            int index = state.index;
                            char current = chars[state.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((maxVolume > 0.0F
                                            ? 1 : maxVolume == 0.0F ? 0 : -1) + 41829),
                                            908 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            71 - TextUtils.indexOf("", "", 0), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            decoded[index] = decodedChar;
                        }
                        previous = decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                char key = (char) (Drawable.resolveOpacity(0, 0) + 28714);
                                int id = 174 - Color.argb(0, 0, 0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id,
                                        73 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                int step = stepCounter + 89;
                nextStep = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                int i = 0;
                while (true) {
                    state.index = i;
                    if (state.index >= length) {
                        break;
                    }
                    reversed[state.index] = chars[length - state.index - 1];
                    i = state.index + 1;
                }
                chars = reversed;
            }
            if (shift > 0) {
                int step = stepCounter + 35;
                nextStep = step % 128;
                int parity = step % 2;
                int i = 0;
                while (true) {
                    state.index = i;
                    if (state.index >= length) {
                        break;
                    }
                    int innerStep = stepCounter + 109;
                    nextStep = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        chars[state.index] = (char) (chars[state.index] / params[2]);
                        i = state.index;
                        continue;
                    }
                    chars[state.index] = (char) (chars[state.index] - params[2]);
                    i = state.index + 1;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static String decodeName(int first, int second, int third) {
        int index = first * 4 + 4;
        int value = third + 118;
        byte[] table = decodeTable;
        int length = second * 2;
        byte[] bytes = new byte[1 - length];
        int last = 0 - length;
        int position;
        if (table == null) {
            value = -value + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            byte b = table[index];
            position++;
            value = -b + value;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
