package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.IndexHolder;
import guard.MethodCache;

final class zzly implements ObjectEncoder {
    private static final byte[] encodedBytes = {};
    private static final int keySeed = 177;
    private static int mixCounter;
    private static int encodeSeed;
    private static int branchCounter;
    private static int initSeed;
    private static char[] decodedChars;
    static final zzly zza;
    private static int initCounter;
    private static int encodeCounter;

    static {
        mixCounter = 0;
        branchCounter = 1;
        encodeCounter = 0;
        encodeSeed = 1;
        initSeed = 0;
        initCounter = 1;
        initDecodedChars();
        zza = new zzly();
        byte[] flags = {};
        int[] params = {};
        Object[] result = new Object[1];
        zzly.decode(flags, true, params, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzfa property = new zzfa();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        byte[] secondFlags = {};
        int[] secondParams = {};
        Object[] secondResult = new Object[1];
        zzly.decode(secondFlags, true, secondParams, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int next = initSeed + 11;
        initCounter = next % 128;
        int parity = next % 2;
    }

    private zzly() {
    }

    // Builds the lookup name passed to MethodCache.resolve from the encoded byte table.
    private static String buildKey(short start, byte base, short count) {
        int position = 4 - start * 3;
        int last = count * 4;
        byte[] source = encodedBytes;
        int current = base + 118;
        byte[] bytes = new byte[1 - last];
        int end = 0 - last;
        int i;
        if (source == null) {
            i = 0;
            current = end + current;
            position++;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) current;
            if (i == end) {
                return new String(bytes, 0);
            }
            i++;
            current += source[position];
            position++;
        }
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
                int next = branchCounter + 9;
                mixCounter = next % 128;
                int tableLength;
                char[] mapped;
                int i;
                if (next % 2 != 0) {
                    tableLength = table.length;
                    mapped = new char[tableLength];
                    i = 1;
                } else {
                    tableLength = table.length;
                    mapped = new char[tableLength];
                    i = 0;
                }
                for (; i < tableLength; i++) {
                    char c = table[i];
                    try {
                        Object[] args = new Object[]{Integer.valueOf(c)};
                        Method method = (Method) MethodCache.lookup(1907107854);
                        if (method == null) {
                            char keyChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 14154);
                            int keyStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2960;
                            int keyLength = 39 - TextUtils.indexOf("", '0');
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = (Method) MethodCache.resolve(keyChar, keyStart, keyLength, 1676012700, false,
                                    zzly.buildKey(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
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
                int next = mixCounter + 43;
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
                        int step = branchCounter + 93;
                        mixCounter = step % 128;
                        if (step % 2 != 0) {
                            int position = index.value;
                            char current = chars[index.value];
                            try {
                                Object[] args = new Object[]{Integer.valueOf(current), Integer.valueOf(previous)};
                                Method method = (Method) MethodCache.lookup(44351741);
                                if (method == null) {
                                    char keyChar = (char) View.MeasureSpec.getMode(0);
                                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int keyStart = 3662 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                                    long uptime = SystemClock.uptimeMillis();
                                    int keyLength = 11 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = (Method) MethodCache.resolve(keyChar, keyStart, keyLength, 283968623,
                                            false, zzly.buildKey(zero, one, (byte) (one - 1)),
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
                            throw null;
                        }
                        int position = index.value;
                        char current = chars[index.value];
                        try {
                            Object[] args = new Object[]{Integer.valueOf(current), Integer.valueOf(previous)};
                            Method method = (Method) MethodCache.lookup(44351741);
                            if (method == null) {
                                char keyChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int keyStart = 3661 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                                int keyLength = 10 - ExpandableListView.getPackedPositionGroup(0L);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = (Method) MethodCache.resolve(keyChar, keyStart, keyLength, 283968623, false,
                                        zzly.buildKey(zero, one, (byte) (one - 1)),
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
                                char keyChar = (char) (41830 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                int keyStart = View.resolveSize(0, 0) + 908;
                                int keyLength = android.os.Process.getGidForName("") + 72;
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
                            char keyChar = (char) (28713 - TextUtils.lastIndexOf("", '0', 0));
                            int keyStart = View.getDefaultSize(0, 0) + 174;
                            int keyLength = 72 - View.getDefaultSize(0, 0);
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
                int next = branchCounter + 99;
                mixCounter = next % 128;
                if (next % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 1, length);
                    System.arraycopy(copy, 0, chars, length >>> rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length << rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            if (reverse) {
                char[] reversed = new char[length];
                index.value = 0;
                while (index.value < length) {
                    reversed[index.value] = chars[length - index.value - 1];
                    ++index.value;
                }
                chars = reversed;
            }
            if (shift > 0) {
                int next = branchCounter + 9;
                mixCounter = next % 128;
                int parity = next % 2;
                index.value = 0;
                int step = mixCounter + 59;
                branchCounter = step % 128;
                int stepParity = step % 2;
                while (index.value < length) {
                    chars[index.value] = (char) (chars[index.value] - params[2]);
                    ++index.value;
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
        int next = encodeSeed + 91;
        encodeCounter = next % 128;
        if (next % 2 != 0) {
            zzsm message = (zzsm) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            int trap = 86 / 0;
            throw null;
        }
        zzsm message = (zzsm) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
