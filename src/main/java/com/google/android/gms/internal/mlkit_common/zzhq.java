/*
 * Creates the single ObjectEncoder instance for zzog messages. Class setup first runs initKeys to
 * load the keys and byte table. It then turns seven argument sets into strings through
 * jniThreadHandlerCreate and passes each string to a FieldDescriptor builder, together with a zzay
 * property that receives an index from 1 to 7. jniThreadHandlerCreate gets counts and offsets from
 * methods fetched by reflection through onItemLoaded, then builds the string one char at a time
 * from the static tables. buildLiteral supplies a string argument for those fetches. All mutable
 * state is static: the keys and tables that decoding reads, and counter pairs that the
 * initializer, encode and decode advance modulo 128.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import o.onItemLoaded;
import o.validateCustomAction;

final class zzhq implements ObjectEncoder {
    /**
     * Key XORed with 0x5f5a52ba47b79c06L when indexing encodedShorts, and added into each start
     * position; the int cast keeps only the low 32 bits of the XOR.
     */
    private static int indexKey;
    /**
     * Passed as the third argument to the reflected method that yields the first decoded
     * character.
     */
    private static int stepKey;
    /**
     * Byte table read by the byte path of jniThreadHandlerCreate; initKeys sets it before any
     * decode runs.
     */
    private static byte[] encodedBytes;
    /**
     * Short table read only when the length method does not return -1.
     */
    private static short[] encodedShorts;
    /**
     * Passed to the length and index methods, and XORed with the constant when the char count is
     * formed.
     */
    private static int lengthKey;
    /**
     * Source bytes for buildLiteral, read only when it builds more than one char.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * Counter pairs: each step adds a constant to one member, stores the result mod 128 in the
     * other, and in places tests its parity.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int encodeCounter;
    private static int encodeState;
    private static int initState;
    private static int initCounter;
    /**
     * The shared encoder instance, created once the keys are loaded.
     */
    static final zzhq zza;

    static {
        nameSeed = 124;
        decodeCounter = 0;
        decodeState = 1;
        encodeCounter = 0;
        encodeState = 1;
        initState = 0;
        initCounter = 1;
        // Must run before any decode below, because jniThreadHandlerCreate reads indexKey,
        // lengthKey, stepKey and encodedBytes.
        initKeys();
        zza = new zzhq();
        // Descriptors 1-7 are built here only for their side effects; the results are discarded.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Each of the five arguments adds a large constant to an Android call made on fixed
        // inputs. Together they pick the slice of the tables that is read and how each value is
        // shifted and masked.
        int seed1 = -86279334 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int offset1 = Color.green(0) + 2122434381;
        int lengthCode1 = -78 - TextUtils.indexOf("", "", 0);
        short delta1 = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        byte mask1 = (byte) (-89 - TextUtils.getOffsetBefore("", 0));
        Object[] out1;
        // name1 and out1 are the same array, so after the call name1[0] holds the string that
        // jniThreadHandlerCreate wrote.
        Object[] name1 = out1 = new Object[1];
        jniThreadHandlerCreate(seed1, offset1, lengthCode1, delta1, mask1, out1);
        // Interns the decoded string and starts a descriptor builder with it.
        FieldDescriptor.Builder fieldBuilder1 = FieldDescriptor.builder(((String) name1[0]).intern());
        zzay property1 = new zzay();
        // The property object gets the field's index here; its zzb result is attached to the
        // builder.
        property1.zza(1);
        fieldBuilder1.withProperty(property1.zzb()).build();
        int seed2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 86279328;
        int offset2 = KeyEvent.normalizeMetaState(0) + 2122434404;
        int lengthCode2 = -78 - Color.green(0);
        short delta2 = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        byte mask2 = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 88);
        Object[] out2;
        Object[] name2 = out2 = new Object[1];
        jniThreadHandlerCreate(seed2, offset2, lengthCode2, delta2, mask2, out2);
        FieldDescriptor.Builder fieldBuilder2 = FieldDescriptor.builder(((String) name2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(2);
        fieldBuilder2.withProperty(property2.zzb()).build();
        int seed3 = View.MeasureSpec.getMode(0) - 86279334;
        int offset3 = KeyEvent.keyCodeFromString("") + 2122434411;
        int lengthCode3 = -78 - (android.os.Process.myTid() >> 22);
        short delta3 = (short) TextUtils.indexOf("", "");
        byte mask3 = (byte) (TextUtils.getOffsetBefore("", 0) - 124);
        Object[] out3;
        Object[] name3 = out3 = new Object[1];
        jniThreadHandlerCreate(seed3, offset3, lengthCode3, delta3, mask3, out3);
        FieldDescriptor.Builder fieldBuilder3 = FieldDescriptor.builder(((String) name3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(3);
        fieldBuilder3.withProperty(property3.zzb()).build();
        float distance = PointF.length(0.0F, 0.0F);
        int seed4 = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) - 86279339;
        int offset4 = 2122434419 - android.os.Process.getGidForName("");
        int lengthCode4 = Color.green(0) - 78;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        short delta4 = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        byte mask4 = (byte) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 111);
        Object[] out4;
        Object[] name4 = out4 = new Object[1];
        jniThreadHandlerCreate(seed4, offset4, lengthCode4, delta4, mask4, out4);
        FieldDescriptor.Builder fieldBuilder4 = FieldDescriptor.builder(((String) name4[0]).intern());
        zzay property4 = new zzay();
        property4.zza(4);
        fieldBuilder4.withProperty(property4.zzb()).build();
        int seed5 = -86279339 - View.MeasureSpec.getSize(0);
        int offset5 = 2122434446 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int lengthCode5 = -78 - View.MeasureSpec.makeMeasureSpec(0, 0);
        short delta5 = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        byte mask5 = (byte) ((ViewConfiguration.getTapTimeout() >> 16) - 46);
        Object[] out5;
        Object[] name5 = out5 = new Object[1];
        jniThreadHandlerCreate(seed5, offset5, lengthCode5, delta5, mask5, out5);
        FieldDescriptor.Builder fieldBuilder5 = FieldDescriptor.builder(((String) name5[0]).intern());
        zzay property5 = new zzay();
        property5.zza(5);
        fieldBuilder5.withProperty(property5.zzb()).build();
        int seed6 = -86279339 - TextUtils.getTrimmedLength("");
        int offset6 = ImageFormat.getBitsPerPixel(0) + 2122434471;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int lengthCode6 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 79;
        short delta6 = (short) KeyEvent.keyCodeFromString("");
        byte mask6 = (byte) (View.getDefaultSize(0, 0) + 28);
        Object[] out6;
        Object[] name6 = out6 = new Object[1];
        jniThreadHandlerCreate(seed6, offset6, lengthCode6, delta6, mask6, out6);
        FieldDescriptor.Builder fieldBuilder6 = FieldDescriptor.builder(((String) name6[0]).intern());
        zzay property6 = new zzay();
        property6.zza(6);
        fieldBuilder6.withProperty(property6.zzb()).build();
        int seed7 = TextUtils.indexOf("", '0') - 86279338;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset7 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2122434504;
        int lengthCode7 = -78 - KeyEvent.normalizeMetaState(0);
        short delta7 = (short) TextUtils.getOffsetBefore("", 0);
        byte mask7 = (byte) (KeyEvent.keyCodeFromString("") + 88);
        Object[] out7;
        Object[] name7 = out7 = new Object[1];
        jniThreadHandlerCreate(seed7, offset7, lengthCode7, delta7, mask7, out7);
        FieldDescriptor.Builder fieldBuilder7 = FieldDescriptor.builder(((String) name7[0]).intern());
        zzay property7 = new zzay();
        property7.zza(7);
        fieldBuilder7.withProperty(property7.zzb()).build();
        // With initCounter at 1, next is 16 and initState becomes 16. That value is even, so the
        // branch below is not taken.
        int next = initCounter + 15;
        initState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Casts value to zzog and rawContext to ObjectEncoderContext, so arguments of other types end
     * in ClassCastException. encodeState becomes (encodeCounter + 91) % 128, which is 91 from the
     * initial counter of 0.
     */
    @Override
    public final void encode(Object value, Object rawContext) {
        int zero = 2 % 2;
        int next = encodeCounter + 91;
        encodeState = next % 128;
        int parity = next % 2;
        zzog message = (zzog) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void jniThreadHandlerCreate(int seed, int offset, int lengthCode, short delta, byte mask, Object[] out) {
        try {
            int zero = 2 % 2;
            // Carries the working data index, the current and last chars and the loop position
            // between this method and the reflected first-char call.
            validateCustomAction state = new validateCustomAction();
            StringBuilder result = new StringBuilder();
            int lengthSeed = lengthKey;
            Throwable failure;
            decode: {
                int charCount;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthSeed;
                    lengthArgs[0] = lengthCode;
                    // Looks up a Method by an int key. When that gives null, it is built by
                    // deleteImagesFromInternalStoragedefault from a char key, an offset, a length,
                    // an id, a buildLiteral string and the parameter types. The Method is then
                    // invoked statically with a null receiver.
                    Object lengthMethod = onItemLoaded.bitmapToByteArray(-67778186);
                    if (lengthMethod == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char methodKey = (char) (39666 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int methodOffset = -16773941 - Color.rgb(0, 0, 0);
                        int methodLength = 46 - ImageFormat.getBitsPerPixel(0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        lengthMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength, -373551644, false,
                                buildLiteral(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                    }
                    // The count of chars to produce, computed from lengthCode and lengthKey. A
                    // result of -1 selects the byte-table path below.
                    charCount = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int useBytes;
                // Both arms only move the counters. useBytes is the real outcome: 1 for -1,
                // otherwise 0.
                if (charCount == -1) {
                    int step = decodeCounter + 109;
                    decodeState = step % 128;
                    int parity = step % 2;
                    useBytes = 1;
                } else {
                    int step = decodeCounter + 1;
                    decodeState = step % 128;
                    int parity = step % 2;
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    // From the initial counters, the -1 arm sets decodeState to 109. Then 109 + 71
                    // = 180, which is even, and decodeCounter becomes 52.
                    int step = decodeState + 71;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    byte[] table = encodedBytes;
                    // Passes each table byte through a reflected one-int method into a new array.
                    // The result replaces table, and only its null check matters for the branch
                    // that follows.
                    if (table != null) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            byte raw = table[index];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object byteMethod = onItemLoaded.bitmapToByteArray(1389978994);
                                if (byteMethod == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    char methodKey = (char) ((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                                    int methodOffset = 3524 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int methodLength = 30 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    byteMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength, 1083220448,
                                            false, buildLiteral(first, second, (byte) second), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = encodedBytes;
                        int indexSeed = indexKey;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = indexSeed;
                            indexArgs[0] = offset;
                            Object indexMethod = onItemLoaded.bitmapToByteArray(-67778186);
                            if (indexMethod == null) {
                                char methodKey = (char) (39665 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                int methodOffset = ExpandableListView.getPackedPositionChild(0L) + 3276;
                                int methodLength = 47 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                indexMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset, methodLength, -373551644, false,
                                        buildLiteral(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                            }
                            // Position in encodedBytes where the length byte sits, derived from
                            // offset and indexKey.
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // Byte XOR keeps the constant's low byte. The sum is cast back to byte, so
                        // charCount falls in -128..127.
                        charCount = (byte) ((byte) (int) (source[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Short path: the slot is offset plus the keyed index, and the sum is
                        // truncated to a short.
                        charCount = (short) ((short) (int) (encodedShorts[offset + (int) (indexKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less skips all decoding, and out[0] receives an empty string.
                if (charCount > 0) {
                    int step = decodeCounter + 3;
                    int stepState = step % 128;
                    decodeState = stepState;
                    int parity = step % 2;
                    // Start position in the table. Chars are later read from here downward,
                    // because dataIndex is decremented after each read.
                    int start = offset + charCount - 2 + (int) (indexKey ^ 0x5f5a52ba47b79c06L);
                    int adjust;
                    if (useBytes != 0) {
                        stepState += 31;
                        decodeCounter = stepState % 128;
                        int adjustParity = stepState % 2;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    // On the byte path the start moves up by one slot.
                    state.dataIndex = start + adjust;
                    int stepSeed = stepKey;
                    Object firstChar;
                    try {
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = result;
                        firstArgs[2] = stepSeed;
                        firstArgs[1] = seed;
                        firstArgs[0] = state;
                        // The reflected four-argument call receives state, seed, stepKey and the
                        // builder. Its return is cast to StringBuilder, and state.currentChar is
                        // read after the call, so that call must have set the first char.
                        Object firstMethod = onItemLoaded.bitmapToByteArray(-1442059856);
                        firstChar = ((Method) (firstMethod == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (36044
                                - TextUtils.indexOf("", '0', 0)), View.resolveSize(0, 0) + 1128,
                                12 - KeyEvent.getDeadChar(0, 0), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : firstMethod)).invoke(null, firstArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) firstChar).append(state.currentChar);
                    // lastChar seeds the running sum used for every later char.
                    state.lastChar = state.currentChar;
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        int index = 0;
                        // The branch depends on the parity of decodeCounter + 43. decodeCounter
                        // does not change inside the loop, so every pass takes the same branch.
                        while (index < size) {
                            int loopStep = decodeCounter + 43;
                            decodeState = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                decoded[index] = (byte) (int) (table[index] % 6870895141527723014L);
                                index >>= 1;
                                continue;
                            }
                            // Keeps each byte XORed with the constant's low byte in the copy; only
                            // the copy's non-null state is used afterwards.
                            decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                            index++;
                        }
                        table = decoded;
                    }
                    int hasBytes;
                    if (table != null) {
                        int flagStep = decodeCounter + 97;
                        decodeState = flagStep % 128;
                        int flagParity = flagStep % 2;
                        hasBytes = 1;
                    } else {
                        hasBytes = 0;
                    }
                    // The first char is already appended, so the loop produces chars 1 to
                    // charCount - 1. A count of 1 yields a single char.
                    state.position = 1;
                    while (state.position < charCount) {
                        if (hasBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.dataIndex--] ^ 0x5f5a52ba47b79c06L);
                            // Each char is the previous char plus ((value + delta) ^ mask). For
                            // example, a last char of 100 and a term of 5 give 105. The char cast
                            // wraps the sum to 16 bits.
                            state.currentChar = (char) (state.lastChar + ((byte) (value + delta) ^ mask));
                        } else {
                            // Short-table variant of the same running sum; the read moves
                            // dataIndex one slot lower.
                            short value = (short) (int) (encodedShorts[state.dataIndex--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.lastChar + ((short) (value + delta) ^ mask));
                        }
                        result.append(state.currentChar);
                        state.lastChar = state.currentChar;
                        state.position++;
                    }
                }
                out[0] = result.toString();
                return;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown when it exists; otherwise the failure itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Sends any Throwable, checked ones included, through rethrow without declaring it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Static key setup; the class initializer calls it before the first decode.
     */
    static void initKeys() {
        indexKey = -959863627;
        lengthKey = 1203215435;
        stepKey = 1116936457;
        encodedBytes = new byte[]{};
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzhq() {}

    /**
     * Builds a string of 2 * lengthKey + 1 chars. The first char is value, and each later char
     * subtracts the next nameTable byte from the one before. With lengthKey 0, as at every call
     * here, the loop returns after one char and never reads nameTable.
     */
    private static String buildLiteral(byte lengthKey, byte startKey, byte valueKey) {
        int value = 101 - valueKey * 2;
        int length = lengthKey * 2 + 1;
        int sourceIndex = 3 - startKey * 3;
        byte[] source = nameTable;
        byte[] chars = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = -sourceIndex + length;
        } else {
            position = 0;
        }
        while (true) {
            sourceIndex++;
            chars[position] = (byte) value;
            if (++position == length) {
                // The two-argument byte constructor takes each byte as a char's low 8 bits, with 0
                // in the high byte.
                return new String(chars, 0);
            }
            value = -source[sourceIndex] + value;
        }
    }

    /**
     * T is erased, so the unchecked cast lets a checked Throwable leave without a throws clause.
     * The method never returns, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
