/*
 * Encodes zzik values as a Firebase ObjectEncoder through the single instance zza, and holds three
 * FieldDescriptors tagged 1, 2 and 3 whose names come from decodeChars during class
 * initialization. decodeChars works on copies of a table and a key, changes one char of each from
 * its arguments, then walks the input one char at a time with a StreamCursor. For each char, three
 * methods resolved through MethodCache pick two indices, update the cursor, and produce a
 * replacement table char. The output char is the input char XORed with the updated key slot and
 * with constants derived from keyC, keyD and keyE. init() runs before the first decodeChars call
 * because those keys are read there.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.StreamCursor;

final class zzfc implements ObjectEncoder {
    /**
     * keyC, keyD and keyE are each XORed with the same long constant before use, and only their
     * low 16 bits reach an output char.
     */
    private static char keyC;
    private static long keyD;
    private static int keyE;
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    private static int decodeTickMod;
    private static int decodeTick;
    private static int encodeTickMod;
    private static int encodeTick;
    private static int initTick;
    private static int initTickMod;

    static final zzfc zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        decodeSeed = 131;
        decodeTickMod = 0;
        decodeTick = 1;
        encodeTickMod = 0;
        encodeTick = 1;
        initTick = 0;
        initTickMod = 1;
        init();
        zza = new zzfc();

        char[] nameTable = {};
        char[] nameBuf = {};
        char[] nameKey = {};
        char randomIndex = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so loopCount is
        // 1565390506.
        int loopCount = 1565390505 - TextUtils.lastIndexOf("", '0', 0);
        Object[] parsed = new Object[1];
        decodeChars(nameTable, nameBuf, nameKey, randomIndex, loopCount, parsed);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) parsed[0]).intern());
        zzcq propBuilder = new zzcq();
        propBuilder.zza(1);
        zzb = builder.withProperty(propBuilder.zzb()).build();

        char[] valueTable = {};
        char[] valueBuf = {};
        char[] valueKey = {};
        char keyCode = (char) KeyEvent.keyCodeFromString("");
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and limit stays 1502191342.
        int limit = 1502191342 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        parsed = new Object[1];
        decodeChars(valueTable, valueBuf, valueKey, keyCode, limit, parsed);
        builder = FieldDescriptor.builder(((String) parsed[0]).intern());
        propBuilder = new zzcq();
        propBuilder.zza(2);
        zzc = builder.withProperty(propBuilder.zzb()).build();

        char[] indexTable = {};
        char[] indexBuf = {};
        char[] indexKey = {};
        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
        int offset = 1651690112 - TextUtils.indexOf("", "", 0);
        parsed = new Object[1];
        decodeChars(indexTable, indexBuf, indexKey, key, offset, parsed);
        builder = FieldDescriptor.builder(((String) parsed[0]).intern());
        propBuilder = new zzcq();
        propBuilder.zza(3);
        zzd = builder.withProperty(propBuilder.zzb()).build();

        int initStep = initTick + 99;
        initTickMod = initStep % 128;
        if (initStep % 2 == 0) {
            int unused = 77 / 0;
        }
    }

    private zzfc() {
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Builds a short string from the byte table; used as a lookup name for the resolved methods.
    private static String decodeLiteral(short first, int second, short third) {
        int current = 69 - first * 4;
        int doubled = second * 2;
        int tableIndex = 3 - third * 4;
        byte[] buffer = decodeTable;
        byte[] result = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int resultIndex = -1;
        // With no table, current is offset by the starting index before the loop.
        if (buffer == null) {
            current += tableIndex;
            resultIndex = -1;
        }
        while (true) {
            resultIndex++;
            result[resultIndex] = (byte) current;
            if (resultIndex == lastIndex) {
                return new String(result, 0);
            }
            // The index moves forward before each read, so the first table entry used is the one
            // after tableIndex.
            tableIndex++;
            current += buffer[tableIndex];
        }
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        int tick = encodeTick + 11;
        encodeTickMod = tick % 128;
        int parity = tick % 2;
        // Any value that is not a zzik fails here with ClassCastException.
        zzik metric = (zzik) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Stream decipher over the input chars; the per-char steps are resolved reflectively.
    private static void decodeChars(char[] table, char[] input, char[] key, char keyXor, int tableAdd,
                                    Object[] result) {
        try {
            int unused = 2 % 2;
            StreamCursor cursor = new StreamCursor();
            int keyLength = key.length;
            char[] keyData = new char[keyLength];
            int tableLength = table.length;
            char[] tableData = new char[tableLength];
            // The arguments are copied so the changes below land on private arrays. The key must
            // have at least one char, and the table must have at least three.
            System.arraycopy(key, 0, keyData, 0, keyLength);
            System.arraycopy(table, 0, tableData, 0, tableLength);

            keyData[0] ^= keyXor;
            // The char cast wraps tableAdd modulo 65536 before it is added to the third table
            // char.
            tableData[2] += (char) tableAdd;

            int inputLength = input.length;
            char[] working = new char[inputLength];
            cursor.volumeEnd = 0;

            // volumeEnd is incremented exactly once per char at the end of a successful step, so
            // the loop runs once per input char unless a step throws.
            while (cursor.volumeEnd < inputLength) {
                int tick = decodeTick + 95;
                decodeTickMod = tick % 128;
                int parity = tick % 2;
                Throwable failure;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {cursor};
                        // firstIndex indexes tableData. secondIndex indexes both tableData and
                        // keyData, so it must be in range for both.
                        Object method = MethodCache.lookup(26177191);
                        if (method == null) {
                            method = MethodCache.resolve((char) (3569 - View.MeasureSpec.getMode(0)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1230,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, args);

                        Object[] args2 = {cursor};
                        Object method2 = MethodCache.lookup(-943171047);
                        if (method2 == null) {
                            char resolveKey = (char) KeyEvent.getDeadChar(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int resolveOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2907;
                            int resolveLength = TextUtils.getOffsetBefore("", 0) + 11;
                            byte first = (byte) (decodeSeed & 5);
                            byte second = (byte) (first - 1);
                            method2 = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, -712925557, false,
                                    decodeLiteral(first, second, (byte) second), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }

                    // This needs a key of at least four chars once volumeEnd reaches 3. A char
                    // times 32718 peaks at 65535 × 32718 = 2144174130, which stays below
                    // Integer.MAX_VALUE.
                    int invKeyVal = keyData[cursor.volumeEnd % 4] * 32718;
                    char tableChar = tableData[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = invKeyVal;
                        args[0] = cursor;
                        // The return value is discarded. The only cursor field read after this
                        // call is current, at the key update below.
                        Object method = MethodCache.lookup(-283586042);
                        if (method == null) {
                            method = MethodCache.resolve((char) (62715
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    715 - TextUtils.lastIndexOf("", '0', 0), Color.green(0) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }

                    int scaledKey = keyData[secondIndex] * 32718;
                    char tableChar2 = tableData[firstIndex];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = scaledKey;
                        Object method = MethodCache.lookup(1975770237);
                        if (method == null) {
                            char resolveKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            int resolveOffset = TextUtils.getCapsMode("", 0, 0) + 2233;
                            int resolveLength = KeyEvent.keyCodeFromString("") + 11;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 1737103599, false,
                                    decodeLiteral(first, second, (byte) second), new Class[]{int.class, int.class});
                        }
                        // The resolved method must return a boxed Character, or the cast fails.
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }

                    // Both slots keep their new values for the following chars, so each output
                    // char depends on every earlier step.
                    tableData[secondIndex] = mixedChar;
                    keyData[secondIndex] = cursor.current;
                    int position = cursor.volumeEnd;
                    char inputChar = input[cursor.volumeEnd];
                    // The final char cast keeps the low 16 bits of inputChar ^
                    // keyData[secondIndex] ^ keyD' ^ keyE' ^ keyC', where each primed key has been
                    // XORed with the shared constant.
                    long mixed = keyData[secondIndex] ^ inputChar ^ (keyD ^ 0x8385aa8c7f133b38L);
                    working[position] = (char) (int) ((int) (keyE ^ 0x8385aa8c7f133b38L) ^ mixed
                            ^ (char) (int) (keyC ^ 0x8385aa8c7f133b38L));
                    cursor.volumeEnd++;
                    int endTick = decodeTick + 17;
                    decodeTickMod = endTick % 128;
                    if (endTick % 2 != 0) {
                        int remainder = 3 % 3;
                    }
                    continue;
                }
                // Method.invoke wraps failures thrown by the target, so the cause is rethrown when
                // there is one, and the wrapper is thrown otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // Unlike the pair version, the whole working array becomes the string, so its length
            // equals the input length.
            result[0] = new String(working);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Sets the long, int and char keys that decodeChars XORs into every output char. The static
     * block calls it before the first descriptor is built.
     */
    static void init() {
        keyD = -8969575562434364616L;
        keyE = 1632330002;
        keyC = '\u3b38';
    }
}
