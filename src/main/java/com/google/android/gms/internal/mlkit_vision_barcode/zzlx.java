package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.IndexHolder;
import guard.MethodCache;

final class zzlx implements ObjectEncoder {
    private static final byte[] encodedBytes = {};
    private static final int keySeed = 176;
    private static int mixCounter;
    private static int encodeSeed;
    private static int branchCounter;
    private static int encodeCounter;
    private static char[] decodedChars;
    static final zzlx zza;
    private static int initSeed;
    private static int initCounter;

    static {
        mixCounter = 0;
        branchCounter = 1;
        encodeSeed = 0;
        encodeCounter = 1;
        initCounter = 0;
        initSeed = 1;
        initDecodedChars();
        zza = new zzlx();
        byte[] flags = {};
        int[] params = {};
        Object[] result = new Object[1];
        zzlx.decode(flags, true, params, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        int next = initSeed + 17;
        initCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 56 / 0;
        }
    }

    private zzlx() {
    }

    // Builds the lookup name passed to MethodCache.resolve from the encoded byte table.
    private static String buildKey(int start, byte count, int base) {
        int position = 4 - 2 * start;
        int current = base + 118;
        int last = 4 * count;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[last + 1];
        int i = -1;
        if (source == null) {
            current += last;
            ++position;
        }
        do {
            bytes[++i] = (byte) current;
            if (i == last) break;
            current += source[position];
            ++position;
        } while (true);
        return new String(bytes, 0);
    }

    // Rebuilds a string from the character table: optional per-character mapping, slicing,
    // chained substitution, rotation, reversal and a constant shift.
    private static void decode(byte[] flags, boolean reverse, int[] params, Object[] result) {
        try {
            int unused = 2 % 2;
            IndexHolder index = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = decodedChars;
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char c = table[i];
                    try {
                        Object[] args = new Object[]{Integer.valueOf(c)};
                        Method method = (Method) MethodCache.lookup(1907107854);
                        if (method == null) {
                            char keyChar = (char) (14154 - TextUtils.indexOf("", ""));
                            int keyStart = (byte) KeyEvent.getModifierMetaStateMask() + 2961;
                            int keyLength = 39 - TextUtils.lastIndexOf("", '0', 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = (Method) MethodCache.resolve(keyChar, keyStart, keyLength, 1676012700, false,
                                    zzlx.buildKey(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                        }
                        Character mappedChar = (Character) method.invoke(null, args);
                        mapped[i] = mappedChar.charValue();
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                table = mapped;
            }
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (flags != null) {
                int next = mixCounter + 93;
                branchCounter = next % 128;
                char[] substituted;
                char previous;
                if (next % 2 == 0) {
                    substituted = new char[length];
                    index.value = 0;
                    previous = '\u0001';
                } else {
                    substituted = new char[length];
                    index.value = 0;
                    previous = '\0';
                }
                while (index.value < length) {
                    if (flags[index.value] == 1) {
                        int position = index.value;
                        char current = chars[index.value];
                        try {
                            Object[] args = new Object[]{Integer.valueOf(current), Integer.valueOf(previous)};
                            Method method = (Method) MethodCache.lookup(44351741);
                            if (method == null) {
                                char keyChar = (char) TextUtils.indexOf("", "", 0, 0);
                                int keyStart = 3661 - TextUtils.lastIndexOf("", '0', 0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int keyLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = (Method) MethodCache.resolve(keyChar, keyStart, keyLength, 283968623, false,
                                        zzlx.buildKey(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                        new Class[]{int.class, int.class});
                            }
                            Character substitutedChar = (Character) method.invoke(null, args);
                            substituted[position] = substitutedChar.charValue();
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    } else {
                        int position = index.value;
                        char current = chars[index.value];
                        try {
                            Object[] args = new Object[]{Integer.valueOf(current), Integer.valueOf(previous)};
                            Method method = (Method) MethodCache.lookup(-1026622430);
                            if (method == null) {
                                char keyChar = (char) ((android.os.Process.myPid() >> 22) + 41830);
                                int keyStart = TextUtils.lastIndexOf("", '0', 0) + 909;
                                int keyLength = TextUtils.getCapsMode("", 0, 0) + 71;
                                method = (Method) MethodCache.resolve(keyChar, keyStart, keyLength, -796444496, false,
                                        "", new Class[]{int.class, int.class});
                            }
                            Character substitutedChar = (Character) method.invoke(null, args);
                            substituted[position] = substitutedChar.charValue();
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                    previous = substituted[index.value];
                    try {
                        Object[] args = new Object[]{index, index};
                        Method method = (Method) MethodCache.lookup(-1863390846);
                        if (method == null) {
                            char keyChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 28714);
                            int keyStart = 174 - Color.red(0);
                            int keyLength = 72 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            method = (Method) MethodCache.resolve(keyChar, keyStart, keyLength, -2102973168, false,
                                    "", new Class[]{Object.class, Object.class});
                        }
                        method.invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                chars = substituted;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
                int next = branchCounter + 93;
                mixCounter = next % 128;
                if (next % 2 != 0) {
                    int trap = 5 % 4;
                }
            }
            if (reverse) {
                char[] reversed = new char[length];
                int position = 0;
                while (true) {
                    index.value = position;
                    if (index.value >= length) {
                        break;
                    }
                    int next = branchCounter + 75;
                    mixCounter = next % 128;
                    if (next % 2 != 0) {
                        reversed[index.value] = chars[index.value * length % 0];
                        position = index.value >>> 1;
                        continue;
                    }
                    reversed[index.value] = chars[length - index.value - 1];
                    position = index.value + 1;
                }
                chars = reversed;
            }
            if (shift > 0) {
                int next = branchCounter + 61;
                mixCounter = next % 128;
                index.value = next % 2 != 0 ? 1 : 0;
                while (index.value < length) {
                    chars[index.value] = (char) (chars[index.value] - params[2]);
                    ++index.value;
                    int step = branchCounter + 5;
                    mixCounter = step % 128;
                    int parity = step % 2;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initDecodedChars() {
        decodedChars = new char[]{};
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int next = encodeSeed + 29;
        encodeCounter = next % 128;
        if (next % 2 == 0) {
            zzsl message = (zzsl) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            ((Object) null).hashCode();
            throw null;
        }
        zzsl message = (zzsl) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
