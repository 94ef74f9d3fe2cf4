/*
 * A singleton ObjectEncoder that, when the class loads, builds a field name by running
 * decodeString over built-in tables and creates a FieldDescriptor whose property comes from zzay
 * after zza(1). decodeString first maps charTable through a reflectively resolved int-to-char
 * method, then gets an int from a second reflective call on intKey. It then fills a char array
 * from one of three source arrays, chosen by the reverseOrderEnabled and offsetEnabled flags.
 * initDecodeTables sets charTable, intKey and those flags, so it has to run before decodeString,
 * and the static block calls it first. The static counter pairs are updated modulo 128, and the
 * parity of their sums picks between branches.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import support.MethodCache;

/**
 * Has only the private constructor, so zza, created in the static block, is the single instance.
 */
final class zziv implements ObjectEncoder {

    private static final byte[] KEY_BYTES = {};
    private static final int KEY_SEED = 164;
    /**
     * stateA and stateB are shared by every decodeString call: each branch test reads one of them
     * and writes the other, so their values carry over between calls.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int encodeStateA = 0;
    private static int encodeStateB = 1;
    private static int initStateA = 0;
    private static int initStateB = 1;
    static final zziv zza;
    /**
     * Set by initDecodeTables and never written by decodeString, which maps a local copy instead.
     */
    private static char[] charTable;
    private static int intKey;
    private static boolean offsetEnabled;
    private static boolean reverseOrderEnabled;

    static {
        initDecodeTables();
        zza = new zziv();
        {
            byte[] empty = {};
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            // Subtracts the sign of the timeout from 128, so a positive timeout gives 127, zero
            // gives 128 and a negative value gives 129; this key is added to each byte before the
            // table lookup.
            int key = 128 - (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1));
            Object[] out = {(Object) null};
            // Only keyByteArray is passed non-null, which matches the branch initDecodeTables
            // selects by setting reverseOrderEnabled to true; the nulls would fail in the other
            // two branches.
            decodeString(null, empty, null, key, out);
            FieldDescriptor.Builder builder =
                    FieldDescriptor.builder(((String) out[0]).intern());
            zzay fpb = new zzay();
            fpb.zza(1);
            // The descriptor that build returns is not kept here.
            builder.withProperty(fpb.zzb()).build();
            // initStateB is 1 unless changed elsewhere, which gives next = 16, so initStateA
            // becomes 16 and the parity test sees an even value.
            int next = initStateB + 15;
            initStateA = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    private zziv() {
    }

    @Override
    public final void encode(Object obj, Object networkEventCodec) {
        int zero = 2 % 2;
        int next = encodeStateA + 29;
        encodeStateB = next % 128;
        // A wrong argument type fails here with a ClassCastException, before the context is
        // touched.
        zzpk modelEvent = (zzpk) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) networkEventCodec;
        throw null;
    }

    // Decodes an obfuscated string into outputArray[0]; the char table is first mapped through a reflective lookup.
    private static void decodeString(char[] keyArray, byte[] keyByteArray, int[] keyIntArray, int key, Object[] outputArray) {
        // Any throwable raised inside, checked or not, ends at the outer catch and is rethrown
        // unchanged through rethrowUnchecked.
        try {
            MediaControllerCompat charArray;
            int zero = 2 % 2;
            charArray = new MediaControllerCompat();
            char[] localCharTable = charTable;
            // With a null table the lookups below would fail, so the mapping step is skipped and
            // the null reference stays in localCharTable.
            if (localCharTable != null) {
                char[] lutChars = new char[localCharTable.length];
                int lutIdx = 0;
                while (lutIdx < lutChars.length) {
                    int next = stateB + 73;
                    stateA = next % 128;
                    // Both branches map one entry through the same cached method, but only the
                    // even-sum path advances lutIdx; the odd path stores into the current slot and
                    // loops again.
                    if (next % 2 != 0) {
                        char lutEntry = localCharTable[lutIdx];
                        char decodedChar;
                        try {
                            // MethodCache.get returns the Method cached under this id; on a miss,
                            // resolve builds it from arguments that are computed by platform calls
                            // at that moment.
                            Method method = (Method) MethodCache.get(357796806);
                            if (method == null) {
                                method = (Method) MethodCache
                                        .resolve(
                                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                                (byte) KeyEvent.getModifierMetaStateMask() + 2746,
                                                67 - KeyEvent.keyCodeFromString(""),
                                                119164756,
                                                false,
                                                buildKeyString((byte) 0, (byte) 0, (byte) 0),
                                                new Class[]{int.class}
                                        );
                            }
                            // The method is static (null receiver); the char is widened to int for
                            // the call, and the boxed Character result is unboxed.
                            decodedChar = (Character) method.invoke(null, new Object[]{(int) lutEntry});
                        } catch (Throwable t) {
                            // Method.invoke wraps an exception thrown by the target in a wrapper
                            // whose cause is the real error, so the cause is rethrown when present
                            // and t itself otherwise.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        lutChars[lutIdx] = decodedChar;
                        continue;
                    }
                    char lutEntry = localCharTable[lutIdx];
                    char decodedChar;
                    try {
                        Method method = (Method) MethodCache.get(357796806);
                        if (method == null) {
                            method = (Method) MethodCache
                                    .resolve(
                                            (char) ExpandableListView.getPackedPositionGroup(0L),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 2746,
                                            View.getDefaultSize(0, 0) + 67,
                                            119164756,
                                            false,
                                            buildKeyString((byte) 0, (byte) 0, (byte) 0),
                                            new Class[]{int.class}
                                    );
                        }
                        decodedChar = (Character) method.invoke(null, new Object[]{(int) lutEntry});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    lutChars[lutIdx] = decodedChar;
                    lutIdx++;
                }
                // Only the local reference is replaced, so each call maps the static table again
                // from scratch.
                localCharTable = lutChars;
            }
            int int3 = intKey;
            int decodeStatus;
            try {
                Object method = MethodCache.get(2128709367);
                // decodeStatus is the reflective method's result for intKey, and it is subtracted
                // from (or used as a modulus on) every output char below.
                decodeStatus = (Integer) ((Method) (method != null
                        ? method
                        : MethodCache.resolve(
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        1186 - TextUtils.lastIndexOf("", '0', 0),
                        14 - TextUtils.lastIndexOf("", '0', 0),
                        1822966373,
                        false,
                        "",
                        new Class[]{int.class}
                ))).invoke(null, new Object[]{int3});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Reads keyByteArray from its end: for a = 3, position 0 uses byte 2 and position 2
            // uses byte 0. Each byte plus key must be a valid index into the mapped table.
            if (reverseOrderEnabled) {
                charArray.a = keyByteArray.length;
                char[] resultChars = new char[charArray.a];

                // e sits on the shared MediaControllerCompat object and is not incremented in this
                // loop, so the loop moves on only if the reflective call at 187 changes it.
                charArray.e = 0;
                while (charArray.e < charArray.a) {
                    // Signed byte plus key selects the table entry; subtracting decodeStatus and
                    // narrowing to char keeps the low 16 bits.
                    resultChars[charArray.e] = (char) (localCharTable[keyByteArray[charArray.a - 1 - charArray.e] + key] - decodeStatus);
                    try {
                        Method method = (Method) MethodCache.get(1242745222);
                        Object[] args = {charArray, charArray};
                        if (method == null) {
                            method = (Method) MethodCache
                                    .resolve(
                                            (char) KeyEvent.normalizeMetaState(0),
                                            Color.argb(0, 0, 0, 0) + 1490,
                                            TextUtils.getOffsetBefore("", 0) + 42,
                                            1482362132,
                                            false,
                                            buildKeyString((byte) 0, (byte) 0, (byte) (0 + 1)),
                                            new Class[]{Object.class, Object.class}
                                    );
                        }
                        method.invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int next = stateA + 111;
                    stateB = next % 128;
                }
                outputArray[0] = new String(resultChars);
            } else {
                // Reached only when reverseOrderEnabled is false; this path reads keyArray, and
                // the else branch reads keyIntArray.
                if (offsetEnabled) {
                    charArray.a = keyArray.length;
                    char[] resultChars = new char[charArray.a];

                    charArray.e = 0;
                    while (charArray.e < charArray.a) {
                        int next = stateB + 105;
                        stateA = next % 128;
                        if (next % 2 != 0) {
                            // On the odd-sum path the index is a shifted right by e and the entry
                            // is reduced modulo decodeStatus, so a decodeStatus of zero would
                            // throw ArithmeticException.
                            resultChars[charArray.e] = (char) (localCharTable[keyArray[charArray.a >> charArray.e] + key] % decodeStatus);
                            try {
                                Method method = (Method) MethodCache.get(1242745222);
                                Object[] args = {charArray, charArray};
                                if (method == null) {
                                    method = (Method) MethodCache
                                            .resolve(
                                                    (char) TextUtils.indexOf("", "", 0, 0),
                                                    ImageFormat.getBitsPerPixel(0) + 1491,
                                                    TextUtils.getCapsMode("", 0, 0) + 42,
                                                    1482362132,
                                                    false,
                                                    buildKeyString((byte) 0, (byte) 0, (byte) (0 + 1)),
                                                    new Class[]{Object.class, Object.class}
                                            );
                                }
                                method.invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            continue;
                        }
                        // The even-sum path reads from the end like the byte branch, but subtracts
                        // key instead of adding it.
                        resultChars[charArray.e] = (char) (localCharTable[keyArray[charArray.a - 1 - charArray.e] - key] - decodeStatus);
                        try {
                            Method method = (Method) MethodCache.get(1242745222);
                            Object[] args = {charArray, charArray};
                            if (method == null) {
                                method = (Method) MethodCache
                                        .resolve(
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                1490 - KeyEvent.keyCodeFromString(""),
                                                TextUtils.lastIndexOf("", '0', 0) + 43,
                                                1482362132,
                                                false,
                                                buildKeyString((byte) 0, (byte) 0, (byte) (0 + 1)),
                                                new Class[]{Object.class, Object.class}
                                        );
                            }
                            method.invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    String resultString = new String(resultChars);
                    int next = stateA + 5;
                    stateB = next % 128;
                    outputArray[0] = resultString;
                } else {
                    // This path advances its own index through idx and makes no reflective call
                    // per character.
                    int idx = 0;
                    charArray.a = keyIntArray.length;
                    char[] resultChars = new char[charArray.a];

                    while (true) {
                        charArray.e = idx;
                        if (charArray.e >= charArray.a) {
                            break;
                        }
                        resultChars[charArray.e] = (char) (localCharTable[keyIntArray[charArray.a - 1 - charArray.e] - key] - decodeStatus);
                        idx = charArray.e + 1;
                    }
                    outputArray[0] = new String(resultChars);
                }
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method that declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Because of erasure the cast is never checked; T is inferred as an unchecked type at the call
     * site, so callers can write throw with the returned type even though this method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Must run before any decodeString call; nothing in this class changes these values
     * afterwards.
     */
    static void initDecodeTables() {
        charTable = new char[]{};
        intKey = 536431905;
        offsetEnabled = true;
        reverseOrderEnabled = true;
    }

    /**
     * Writes count*2+1 bytes: the first is 105 - 2*seed, and each later one adds the next
     * KEY_BYTES entry, starting after index 3 - 4*offset. With count 0 the loop writes one byte
     * and returns without reading KEY_BYTES. The String constructor with high byte 0 turns each
     * byte into the char (byte & 0xff).
     */
    private static String buildKeyString(byte offset, int count, int seed) {
        int index = 3 - (offset * 4);
        int value = 105 - (seed * 2);
        int length = count * 2;
        byte[] keyArray = KEY_BYTES;
        byte[] s = new byte[length + 1];
        int position = 0;
        if (keyArray == null) {
            value = index + value;
            position = 0;
        }
        while (true) {
            s[position] = (byte) value;
            if (position != length) {
                index++;
                position++;
                value += keyArray[index];
            } else {
                return new String(s, 0);
            }
        }
    }
}
