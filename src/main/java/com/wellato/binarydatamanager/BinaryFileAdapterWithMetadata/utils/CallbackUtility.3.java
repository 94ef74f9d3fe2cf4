package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

import internal.onItemLoaded;
import internal.sendMediaButton;
import internal.validateCustomAction;

public class CallbackUtility {

    private static char[] charTable;
    private static long longSeed;
    private static short[] seedShorts;
    private static int intConfig;
    private static int keyB;
    private static int keyC;
    private static byte[] encodedBytes;
    private static int byteArrayToBitmap;
    private static char charSeed;
    private static int rotationState;
    private static int rotationIndex;
    private static int intSeed;

    /**
     * Builds a string from a slice of charTable, applying the per-char transforms,
     * rotation, reversal and offset described by config; the result goes to out[0].
     */
    private static void unscrambleChars(int[] config, boolean lookup, byte[] deltas, Object[] out) {
        try {
            int padding = 2 % 2;
            sendMediaButton position = new sendMediaButton();
            // The config layout is {offset into the table, number of chars, per-char adjustment,
            // rotation amount}; only these four slots are read.
            int offset = config[0];
            int arrayLength = config[1];
            int scale = config[2];
            int rotation = config[3];
            // This works on a local copy of the reference, so the converted table below never
            // replaces the static charTable.
            char[] table = charTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    // The parity of this step picks whether conversion starts at index 0 or 1;
                    // with 1, slot 0 of the converted table keeps its default '\0'.
                    int step = rotationState + 39;
                    rotationIndex = step % 128;
                    int length;
                    char[] converted;
                    int index;
                    if (step % 2 == 0) {
                        length = table.length;
                        converted = new char[length];
                        index = 1;
                    } else {
                        length = table.length;
                        converted = new char[length];
                        index = 0;
                    }
                    for (; index < length; index++) {
                        char original = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // A Method is fetched by numeric id. When that returns null, it is
                            // resolved from the key, range and parameter types instead. Either way
                            // it is invoked with a null receiver, so it must be static.
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char key = (char) (14153 - TextUtils.lastIndexOf("", '0', 0));
                                int start = 2959 - MotionEvent.axisFromString("");
                                int span = AndroidCharacter.getMirror('0') - 8;
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, span, 1676012700, false,
                                        decodeString(zero, one, (byte) (one - 1)), new Class[]{int.class});
                            }
                            // A result that is not a Character throws ClassCastException, which is
                            // caught and handled like any other failure below.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Any failure leaves the labelled block so that the code after it can
                            // unwrap the cause before rethrowing.
                            break decode;
                        }
                        converted[index] = charValue;
                    }
                    table = converted;
                }
                char[] buffer = new char[arrayLength];
                // The slice must lie inside the table: a negative count, or offset plus count past
                // the end, throws. If byteArrayToBitmap() has not run, the table is null and this
                // throws.
                System.arraycopy(table, offset, buffer, 0, arrayLength);
                // Null deltas skips the per-char pass, leaving the copied slice unchanged.
                if (deltas != null) {
                    char[] _buffer = new char[arrayLength];
                    position.value = 0;
                    // Each output char is computed from the current input char and the previous
                    // output char, so the pass has to run left to right; the first char is paired
                    // with '\0'.
                    char previousChar = '\0';
                    while (position.value < arrayLength) {
                        int step = rotationIndex + 31;
                        rotationState = step % 128;
                        // Both arms of the condition test the same thing. A delta of exactly 1
                        // selects the first transform, and any other value selects the second.
                        // deltas must hold at least arrayLength entries.
                        if (step % 2 != 0 ? deltas[position.value] == 1 : deltas[position.value] == 1) {
                            int target = position.value;
                            char current = buffer[position.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previousChar;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    int start = 3662 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                    int span = 10 - TextUtils.getOffsetBefore("", 0);
                                    byte zero = (byte) 0;
                                    byte copy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, span, 283968623,
                                            false, decodeString(zero, copy, (byte) copy), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            _buffer[target] = charValue;
                        } else {
                            int target = position.value;
                            char current = buffer[position.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previousChar;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (41830
                                            - TextUtils.getOffsetAfter("", 0)), 908 - TextUtils.getOffsetBefore("", 0),
                                            71 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -796444496, false,
                                            "z", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            _buffer[target] = charValue;
                        }
                        // The value carried forward is the transformed char, not the input char,
                        // so changing one output char changes every later one.
                        previousChar = _buffer[position.value];
                        try {
                            // The same holder is passed as both arguments. The loop ends only if
                            // this call moves position.value forward.
                            Object[] args = {position, position};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 28713),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 173,
                                        MotionEvent.axisFromString("") + 73, -2102973168, false, "D",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Reflective calls wrap the thrown exception, so its cause is rethrown
                            // when present to surface the original error.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    buffer = _buffer;
                }
                int start;
                if (rotation > 0) {
                    int step = rotationIndex + 77;
                    rotationState = step % 128;
                    if (step % 2 != 0) {
                        char[] _buffer = new char[arrayLength];
                        start = 0;
                        System.arraycopy(buffer, 0, _buffer, 0, arrayLength);
                        System.arraycopy(_buffer, 1, buffer, arrayLength * rotation, rotation);
                        System.arraycopy(_buffer, rotation, buffer, 1, arrayLength % rotation);
                    } else {
                        start = 0;
                        char[] _buffer = new char[arrayLength];
                        System.arraycopy(buffer, 0, _buffer, 0, arrayLength);
                        // This is a left rotation by rotation places. For example, with 5 chars
                        // "abcde" and rotation 2, split is 3 and the result is "cdeab". rotation
                        // must not exceed the char count, or the copies throw.
                        int split = arrayLength - rotation;
                        System.arraycopy(_buffer, 0, buffer, split, rotation);
                        System.arraycopy(_buffer, rotation, buffer, 0, split);
                    }
                } else {
                    start = 0;
                }
                // Reversal mirrors index i to count - 1 - i; for example "abc" becomes "cba". It
                // runs after the rotation, so the order of these steps changes the result.
                if (lookup) {
                    char[] _buffer = new char[arrayLength];
                    while (true) {
                        position.value = start;
                        if (position.value >= arrayLength) {
                            break;
                        }
                        _buffer[position.value] = buffer[arrayLength - position.value - 1];
                        start = position.value + 1;
                    }
                    buffer = _buffer;
                }
                if (scale > 0) {
                    int next = 0;
                    while (true) {
                        position.value = next;
                        if (position.value >= arrayLength) {
                            break;
                        }
                        int step = rotationIndex + 123;
                        rotationState = step % 128;
                        if (step % 2 != 0) {
                            buffer[position.value] = (char) (buffer[position.value] * config[2]);
                            next = position.value % 0;
                            continue;
                        }
                        // The subtraction wraps modulo 65536 when cast back to char, so a char
                        // below the adjustment wraps to a high value instead of failing.
                        buffer[position.value] = (char) (buffer[position.value] - config[2]);
                        next = position.value + 1;
                    }
                }
                // The result is handed back through out[0] rather than returned; callers must pass
                // an array of length at least 1.
                out[0] = new String(buffer);
                return;
            }
            // Control reaches here only through a break out of the block; a wrapped cause is
            // preferred over the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            // Every throwable, checked or not, leaves through rethrow$, so the method declares no
            // checked exceptions.
            throw rethrow$(unexpected);
        }
    }

    /**
     * Builds a string from encodedBytes, or from seedShorts when no byte table is set;
     * each char is derived from the previous one. The result goes to out[0].
     */
    private static void unscrambleBytes(byte _seedShort, int seedByte, short modulus, int offset, int lookup,
                          Object[] out) {
        try {
            int padding = 2 % 2;
            validateCustomAction _buffer = new validateCustomAction();
            StringBuilder _string = new StringBuilder();
            int key = keyB;
            Throwable failure;
            decode: {
                int delta;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = offset;
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char charKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39664);
                        int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3275;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int span = 47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(charKey, start, span, -373551644, false,
                                decodeString(zero, (byte) (zero | 0x14), zero), new Class[]{int.class, int.class});
                    }
                    // delta decides both whether anything is produced and how many chars are
                    // appended.
                    delta = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int flag;
                // flag is set only when delta is -1 and the step parity is even. It also adds 1 to
                // the start index below.
                if (delta == -1) {
                    int step = rotationIndex + 31;
                    rotationState = step % 128;
                    if (step % 2 == 0) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                } else {
                    flag = 0;
                }
                if (flag != 0) {
                    // The byte table is preferred; seedShorts is read only when encodedBytes is
                    // null.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int step = rotationIndex + 61;
                        rotationState = step % 128;
                        int length;
                        byte[] decoded;
                        int index;
                        if (step % 2 != 0) {
                            length = bytes.length;
                            decoded = new byte[length];
                            index = 1;
                        } else {
                            length = bytes.length;
                            decoded = new byte[length];
                            index = 0;
                        }
                        for (; index < length; index++) {
                            byte original = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) original};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    char charKey = (char) Color.red(0);
                                    int start = TextUtils.indexOf("", "") + 3524;
                                    int span = TextUtils.getCapsMode("", 0, 0) + 30;
                                    byte zero = (byte) 0;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(charKey, start, span, 1083220448,
                                            false, decodeString(zero, (byte) (zero | 0x12), zero), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        int step = rotationState + 21;
                        rotationIndex = step % 128;
                        int parity = step % 2;
                        byte[] table = encodedBytes;
                        int base = intConfig;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = base;
                            args[0] = seedByte;
                            Object method = onItemLoaded.bitmapToByteArray(-67778186);
                            if (method == null) {
                                char charKey = (char) (39664 - ExpandableListView.getPackedPositionChild(0L));
                                int start = (ViewConfiguration.getTapTimeout() >> 16) + 3275;
                                int span = View.getDefaultSize(0, 0) + 47;
                                byte zero = (byte) 0;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(charKey, start, span, -373551644, false,
                                        decodeString(zero, (byte) (zero | 0x14), zero), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // Only the low bits of the long constant survive the narrowing casts, so
                        // the XOR acts on a byte value. tableIndex must fall inside encodedBytes.
                        delta = (byte) ((byte) (int) (table[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (keyB ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // The index is seedByte plus the masked intConfig and must fall inside
                        // seedShorts.
                        delta = (short) ((short) (int) (seedShorts[seedByte + (int) (intConfig ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (keyB ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A delta of zero or less skips the loop, so the result is the empty string.
                if (delta > 0) {
                    int step = rotationState + 107;
                    rotationIndex = step % 128;
                    int parity = step % 2;
                    // index is where reading starts. It moves downward with each char, so it must
                    // stay at or above 0 for delta - 1 steps.
                    _buffer.index = seedByte + delta - 2 + (int) (intConfig ^ 0x5f5a52ba47b79c06L) + flag;
                    int appendKey = keyC;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = _string;
                        args[2] = appendKey;
                        args[1] = lookup;
                        args[0] = _buffer;
                        Object cached = onItemLoaded.bitmapToByteArray(-1442059856);
                        result = ((Method) (cached == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (KeyEvent.normalizeMetaState(0)
                                + 36045), MotionEvent.axisFromString("") + 1129, 12 - TextUtils.getTrimmedLength(""),
                                -1203622622, false, "a", new Class[]{Object.class, int.class, int.class, Object.class})
                                : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(_buffer.current);
                    _buffer.previous = _buffer.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            // The decoded copy is used only to test for null; the loop reads
                            // encodedBytes directly and masks each byte itself.
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    if (bytes != null) {
                        int next = rotationIndex + 87;
                        rotationState = next % 128;
                        int nextParity = next % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    _buffer.count = 1;
                    // count starts at 1 because one char is already appended, so delta chars are
                    // produced in all.
                    while (_buffer.count < delta) {
                        if (useBytes != 0) {
                            byte decodedByte = (byte) (int) (encodedBytes[_buffer.index--] ^ 0x5f5a52ba47b79c06L);
                            // Each char is the previous char plus ((table value + modulus) XOR
                            // _seedShort), wrapped to 16 bits. A change to one value shifts every
                            // later char.
                            _buffer.current = (char) (_buffer.previous + ((byte) (decodedByte + modulus) ^ _seedShort));
                        } else {
                            short decodedShort = (short) (int) (seedShorts[_buffer.index--] ^ 0x5f5a52ba47b79c06L);
                            _buffer.current = (char) (_buffer.previous + ((short) (decodedShort + modulus) ^ _seedShort));
                        }
                        _string.append(_buffer.current);
                        _buffer.previous = _buffer.current;
                        _buffer.count++;
                        int next = rotationState + 79;
                        rotationIndex = next % 128;
                        int nextParity = next % 2;
                    }
                }
                // As with unscrambleChars, the result is handed back through out[0].
                out[0] = _string.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            throw rethrow$(unexpected);
        }
    }

    // Fills the static seeds and the char table used by the decoders above.
    static void byteArrayToBitmap() {
        longSeed = -8969575562434364616L;
        intSeed = 2131966776;
        charSeed = '\u9afa';
        charTable = new char[]{'\u08ed', '\u0895', '\u0896', '\u08b5', '\u088f', '\u0896', '\u08b7', '\u08b8', '\u08be',
                '\u08bb', '\u08b8', '\u08b1', '\u08b4', '\u08bc', '\u08bb', '\u0897', '\u0897', '\u08b8', '\u08b4',
                '\u08b3', '\u0892', '\u088e', '\u08b1', '\u08b4', '\u08b4', '\u0893', '\u0896', '\u08b4', '\u08e6',
                '\u08ab', '\u08ae', '\u08b7', '\u08bb', '\u08b4', '\u08b4', '\u08e4', '\u08b2', '\u08b4', '\u08b3',
                '\u08ba', '\u08bc', '\u08b5', '\u08b3', '\u08b4', '\u088f', '\u0878', '\u0852', '\u0858', '\u0874',
                '\u0877', '\u087f', '\u087e', '\u085a', '\u0852', '\u0874', '\u0877', '\u0877', '\u0848', '\u09ed',
                '\u09ef', '\u09ee', '\u09ed', '\u09cd', '\u08eb', '\u08af', '\u0886', '\u086c', '\u086e', '\u086e',
                '\u086f', '\u086e', '\u0867', '\u086b', '\u086b', '\u0866', '\u0848', '\u0849', '\u0866', '\u086f',
                '\u0870', '\u0866', '\u08ef', '\u08b5', '\u08b2', '\u08b4', '\u08b2', '\u08b8', '\u08b5', '\u088f',
                '\u0896', '\u08ba', '\u08e6', '\u08b6', '\u08b8', '\u08b3', '\u08b2', '\u08ae', '\u08af', '\u08b6',
                '\u08e7', '\u08b5', '\u08b3', '\u08b4', '\u08bb', '\u08b7', '\u08b3', '\u08b2', '\u08b6', '\u08bb',
                '\u08b5', '\u08af', '\u08e5', '\u08ae', '\u08ae', '\u08ad', '\u08b1', '\u08b6', '\u08b4', '\u08a1',
                '\u0823', '\u082c', '\u082d', '\u0823', '\u082d', '\u082b', '\u0826', '\u0828', '\u0828', '\u0833',
                '\u0831', '\u0829', '\u082d', '\u082f', '\u0830', '\u0832', '\u0830', '\u082d', '\u0825', '\u0888',
                '\u0870', '\u085e', '\u0825', '\u0828', '\u0824', '\u0821', '\u0821', '\u09de', '\u0820', '\u0824',
                '\u0800', '\u083f', '\u09dc', '\u0825', '\u0825', '\u09db', '\u09db', '\u08a5', '\u082e', '\u082d',
                '\u082f', '\u0834', '\u0836', '\u083e', '\u083b', '\u0834', '\u0835', '\u0835', '\u08a8', '\u082c',
                '\u082e', '\u0833', '\u0835', '\u083d', '\u0836', '\u0833', '\u0838', '\u083b', '\u083a', '\u0833',
                '\u0834', '\u0834', '\u082c', '\u08e6', '\u08af', '\u0891', '\u0897', '\u08b4', '\u08b0', '\u08b5',
                '\u08b7', '\u0896', '\u0894', '\u08b4', '\u08ae', '\u08ac', '\u08b8', '\u0809', '\u0802', '\u0804',
                '\u080b', '\u080a', '\u0803', '\u0807', '\u0807', '\u0802', '\u0864', '\u0865', '\u083f', '\u083f',
                '\u0865', '\u0865', '\u0805', '\u0806', '\u0804', '\u080c', '\u0815', '\u0813', '\u0812', '\u08c8',
                '\u0891', '\u08b1', '\u08ad', '\u08ae', '\u08ae', '\u08ac', '\u08ed', '\u0896', '\u0892', '\u08b0',
                '\u08b1', '\u08b7', '\u08af', '\u08a6', '\u088b', '\u088d', '\u08b2'};
    }

}
