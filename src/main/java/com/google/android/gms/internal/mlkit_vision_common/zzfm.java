package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.ArrayIndex;
import runtime.MethodCache;

final class zzfm implements ObjectEncoder {
    private static char[] charTable;
    private static final byte[] emptyBytes = new byte[]{};
    private static final int mask = 17;
    private static int stateA = 0, stateB = 1;
    private static int indexA = 0, indexB = 1;
    private static int indexC = 0, indexD = 1;
    static final zzfm zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        initTables();
        zza = new zzfm();

        byte[] bytes1 = new byte[0];
        int[] intArr1 = new int[0];
        Object[] result1 = new Object[1];
        decodeString(bytes1, false, intArr1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String)result1[0]).intern());
        zzae propertyBuilder1 = new zzae();
        propertyBuilder1.zza(1);
        zzb = builder1.withProperty(propertyBuilder1.zzb()).build();

        byte[] bytes2 = new byte[0];
        int[] intArr2 = new int[0];
        Object[] result2 = new Object[1];
        decodeString(bytes2, true, intArr2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)result2[0]).intern());
        zzae propertyBuilder2 = new zzae();
        propertyBuilder2.zza(2);
        zzc = builder2.withProperty(propertyBuilder2.zzb()).build();

        int idxSum = indexD + 31;
        indexC = idxSum % 128;
        int idxMod = idxSum % 2;
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        int mod1 = 2 % 2;
        int next = indexB + 121;
        int mod2;
        indexA = next % 128;
        mod2 = next % 2;
        zzju modelInfo = (zzju)value;
        ObjectEncoderContext context = (ObjectEncoderContext)contextObject;
        throw null;
    }

    // Decodes one obfuscated string into result[0] through reflectively resolved helper methods.
    private static void decodeString(byte[] encoded, boolean useXor, int[] keys, Object[] result) {
        try {
            int mod = 2 % 2;
            ArrayIndex state = new ArrayIndex();
            int keyOffset = keys[0];
            int keyLimit = keys[1];
            int keyLength = keys[2];
            int srcLength = keys[3];

            char[] table = charTable;
            char[] buffer;

            if (table != null) {
                int tableLen = table.length;
                buffer = new char[tableLen];
                for (int i = 0; i < tableLen; i++) {
                    int next = stateB + 65;
                    stateA = next % 128;
                    int parity = next % 2;
                    char ch = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int)ch};
                        Object method = MethodCache.lookup(1907107854);
                        if (method == null) {
                            char kv = (char)(14154 - View.MeasureSpec.getMode(0));
                            int kl = 2960 - ExpandableListView.getPackedPositionType(0L);
                            int ko = TextUtils.indexOf("", "") + 40;
                            byte b1 = (byte)(mask & 7);
                            byte b2 = (byte)(b1 - 1);
                            method = MethodCache.load(kv, kl, ko, 1676012700, false, decryptString(b1, b2, (byte)b2), new Class[]{int.class});
                        }
                        charValue = (Character)((Method)method).invoke(null, args);
                    } catch (Throwable t0) {
                        Throwable cause = t0.getCause();
                        throw cause != null ? cause : t0;
                    }
                    buffer[i] = charValue;
                }
                table = buffer;
            }

            buffer = new char[keyLimit];
            System.arraycopy(table, keyOffset, buffer, 0, keyLimit);

            if (encoded != null) {
                int next = stateA + 117;
                stateB = next % 128;
                char[] newArr;
                char flag;

                if (next % 2 == 0) {
                    newArr = new char[keyLimit];
                    state.value = 0;
                    flag = '\u0001';
                } else {
                    newArr = new char[keyLimit];
                    state.value = 0;
                    flag = '\0';
                }

                while (state.value < keyLimit) {
                    int next2 = stateA + 3;
                    stateB = next2 % 128;
                    if (next2 % 2 == 0 ? encoded[state.value] == 1 : encoded[state.value] == 1) {
                        int origIdx = state.value;
                        char mapped = buffer[state.value];
                        char replacement;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int)flag;
                            args[0] = (int)mapped;
                            Object method = MethodCache.lookup(44351741);
                            if (method == null) {
                                char kv = (char)(ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int kl = ImageFormat.getBitsPerPixel(0) + 3663;
                                int ko = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
                                byte zero = (byte)0;
                                byte zero2 = (byte)zero;
                                String postfix = decryptString(zero, zero2, (byte)zero2);
                                method = MethodCache.load(kv, kl, ko, 283968623, false, postfix, new Class[]{int.class, int.class});
                            }
                            replacement = (Character)((Method)method).invoke(null, args);
                        } catch (Throwable t1) {
                            Throwable cause = t1.getCause();
                            throw cause != null ? cause : t1;
                        }
                        newArr[origIdx] = replacement;
                    } else {
                        int origIdx = state.value;
                        char mapped = buffer[state.value];
                        char replacement;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int)flag;
                            args[0] = (int)mapped;
                            Object method2 = MethodCache.lookup(-1026622430);
                            if (method2 == null) {
                                char kv = (char)(41830 - TextUtils.getTrimmedLength(""));
                                int kl = 908 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int ko = 70 - (byte)KeyEvent.getModifierMetaStateMask();
                                method2 = MethodCache.load(kv, kl, ko, -796444496, false, "", new Class[]{int.class, int.class});
                            }
                            replacement = (Character)((Method)method2).invoke(null, args);
                        } catch (Throwable t3) {
                            Throwable cause = t3.getCause();
                            throw cause != null ? cause : t3;
                        }
                        newArr[origIdx] = replacement;
                    }

                    flag = newArr[state.value];

                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(-1863390846);
                        if (method == null) {
                            char kv = (char)(28713 - TextUtils.lastIndexOf("", '0'));
                            long group = ExpandableListView.getPackedPositionForGroup(0);
                            long realtime = SystemClock.elapsedRealtime();
                            method = MethodCache.load(kv,
                                    (group < 0L ? -1 : (group == 0L ? 0 : 1)) + 174,
                                    (realtime < 0L ? -1 : (realtime == 0L ? 0 : 1)) + 71, -2102973168,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method)method).invoke(null, args);
                    } catch (Throwable t2) {
                        Throwable cause = t2.getCause();
                        throw cause != null ? cause : t2;
                    }
                }
                buffer = newArr;
            }

            if (srcLength > 0) {
                char[] tmp = new char[keyLimit];
                System.arraycopy(buffer, 0, tmp, 0, keyLimit);
                System.arraycopy(tmp, 0, buffer, keyLimit - srcLength, srcLength);
                System.arraycopy(tmp, srcLength, buffer, 0, keyLimit - srcLength);
            }

            if (useXor) {
                char[] reversed = new char[keyLimit];
                state.value = 0;
                while (state.value < keyLimit) {
                    int next = stateA + 83;
                    stateB = next % 128;
                    int mod2;
                    if (next % 2 == 0) {
                        reversed[state.value] = buffer[(keyLimit << state.value) - 1];
                        mod2 = state.value >> 1;
                    } else {
                        reversed[state.value] = buffer[keyLimit - state.value - 1];
                        mod2 = state.value + 1;
                    }
                    state.value = mod2;
                    int next2 = stateA + 125;
                    stateB = next2 % 128;
                    int parity = next2 % 2;
                }
                buffer = reversed;
            }

            if (keyLength > 0) {
                state.value = 0;
                while (state.value < keyLimit) {
                    int idx = state.value;
                    buffer[idx] = (char)(buffer[idx] - keys[2]);
                    state.value++;
                }
            }

            result[0] = new String(buffer);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initTables() {
        charTable = new char[]{};
    }

    private zzfm() {
    }

    private static String decryptString(int b1, short b2, int b3) {
        int keyIndex = 4 - b3 * 3;
        byte[] bytes = emptyBytes;
        int key = 119 - b1;
        int len = b2 * 4 + 1;
        byte[] buffer = new byte[len];
        int i;

        if (bytes == null) {
            int nextIndex = keyIndex;
            nextIndex++;
            key += -keyIndex;
            keyIndex = nextIndex;
            i = 0;
        } else {
            i = 0;
        }

        while (true) {
            int next = i + 1;
            buffer[i] = (byte)key;
            if (next == len) {
                return new String(buffer, 0);
            }
            byte o = bytes[keyIndex];
            keyIndex++;
            key += -o;
            i = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
