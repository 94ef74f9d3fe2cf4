/*
 * Defines a singleton ObjectEncoder for zzaq values whose static initializer builds four
 * FieldDescriptors, numbered 1 to 4. Each descriptor is named by a string that decodeChars
 * produces from a char array and a length. decodeChars runs each pair of chars through sixteen
 * rounds whose mixing Method is obtained through onItemLoaded, and buildName supplies one argument
 * to that lookup. initXorKeys must set the round keys first, and the static counters keep their
 * values from one call to the next.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.text.AndroidCharacter;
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
import o.skipToQueueItem;

final class zzbv implements ObjectEncoder {
    /**
     * Round keys read by every half-round of decodeChars; they are zero until initXorKeys assigns
     * them.
     */
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;
    private static char xorKeyE;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Static counters stepped modulo 128 in encode and in decodeChars, shared across all calls.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int encodeCounter;
    private static int encodeState;
    private static int initCounter;
    private static int initState;
    /**
     * The single instance; the private constructor keeps it the only one.
     */
    static final zzbv zza;
    /**
     * Descriptors for fields 1 to 4, each given a property that zzae builds from its number.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        nameSeed = 236;
        decodeCounter = 0;
        decodeState = 1;
        encodeCounter = 0;
        encodeState = 1;
        initCounter = 0;
        initState = 1;
        // Has to come before the first decodeChars call, since the round mixes read all four keys.
        initXorKeys();
        zza = new zzbv();
        char[] name1 = {};
        Object[] decoded1 = new Object[1];
        // getMirror returns '0' itself because it has no mirrored form, so the length is 57 - 48 =
        // 9.
        int nameLength1 = 57 - android.text.AndroidCharacter.getMirror('0');
        decodeChars(name1, nameLength1, decoded1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded1[0]).intern());
        zzae pb1 = new zzae();
        pb1.zza(1);
        zzb = builder1.withProperty(pb1.zzb()).build();

        char[] name2 = {};
        Object[] decoded2 = new Object[1];
        // The key-repeat delay shifted right by 16 is 0 for delays under 65536, which gives 10.
        int nameLength2 = 10 + (android.view.ViewConfiguration.getKeyRepeatDelay() >> 16);
        decodeChars(name2, nameLength2, decoded2);
        FieldDescriptor.Builder builder2 =
                FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzae pb2 = new zzae();
        pb2.zza(2);
        zzc = builder2.withProperty(pb2.zzb()).build();

        char[] name3 = {};
        Object[] decoded3 = new Object[1];
        // Likewise, the long-press timeout shifted by 16 gives 9 for timeouts under 65536.
        int nameLength3 = 9 + (android.view.ViewConfiguration.getLongPressTimeout() >> 16);
        decodeChars(name3, nameLength3, decoded3);
        FieldDescriptor.Builder builder3 =
                FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzae pb3 = new zzae();
        pb3.zza(3);
        zzd = builder3.withProperty(pb3.zzb()).build();

        char[] name4 = {};
        Object[] decoded4 = new Object[1];
        // lastIndexOf finds no '0' in an empty string and returns -1, so the length is 7.
        int nameLength4 = 8 + android.text.TextUtils.lastIndexOf("", '0', 0);
        decodeChars(name4, nameLength4, decoded4);
        FieldDescriptor.Builder builder4 =
                FieldDescriptor.builder(((String) decoded4[0]).intern());
        zzae pb4 = new zzae();
        pb4.zza(4);
        zze = builder4.withProperty(pb4.zzb()).build();

        int initStep = initCounter + 71;
        initState = initStep % 128;
        if (initStep % 2 == 0) {
            int trap = 74 / 0;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int ignored = 2 % 2;
        int step = encodeCounter + 67;
        encodeState = step % 128;
        // Both branches cast obj to zzaq and obj2 to ObjectEncoderContext first, so an argument of
        // the wrong type fails with ClassCastException.
        if (step % 2 == 0) {
            zzaq value = (zzaq) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            ((Object) null).hashCode();
            throw null;
        }
        zzaq value = (zzaq) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes the char pairs in 16 rounds, each round function resolved reflectively.
    private static void decodeChars(char[] chars, int length, Object[] out) {
        // Anything thrown inside, including causes unwrapped from reflective calls, is caught
        // below and rethrown unchanged.
        try {
            int ignored = 2 % 2;
            skipToQueueItem cursor = new skipToQueueItem();
            // The output matches the input length; pairs are read at queueEnd and queueEnd + 1, so
            // the input length must be even.
            char[] result = new char[chars.length];
            // queueEnd indexes the current pair and is moved only by the reflective advance after
            // the pair is stored.
            cursor.queueEnd = 0;
            char[] block = new char[2];
            while (cursor.queueEnd < chars.length) {
                block[0] = chars[cursor.queueEnd];
                block[1] = chars[cursor.queueEnd + 1];
                // The 16 rounds start at sum 58224 and subtract 40503 each time, giving 17721,
                // then -22782, and ending at -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            int roundStep = decodeState + 25;
                            decodeCounter = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // Evaluated as (left + sum) ^ ((left << 4) + k), where + binds tighter
                            // than ^ and k is the low 16 bits of xorKeyB XORed with the long
                            // constant.
                            int leftMix = left + sum ^ (left << 4) + (char) (int) (xorKeyB ^ 0xf7d1d4bd49eb7faL);
                            int leftShift = left >>> 5;
                            char keyD = xorKeyD;
                            char rightValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = leftShift;
                                args[1] = leftMix;
                                args[0] = (int) right;
                                // A null from the first lookup makes the code build the Method
                                // through the second call, with four int parameter types.
                                Object roundFunction = onItemLoaded.bitmapToByteArray(516892051);
                                if (roundFunction == null) {
                                    // indexOf gives -1 here, so the key is 29671 + 1 = 29672, the
                                    // same as in the other half-round.
                                    char lookupKey = (char) (29671 - TextUtils.indexOf("", '0', 0));
                                    int lookupOffset = (android.os.Process.myTid() >> 22) + 2086;
                                    int lookupLength = View.resolveSizeAndState(0, 0, 0) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    roundFunction = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey,
                                            lookupOffset, lookupLength, 210166017, false,
                                            buildName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Called statically with (right, leftMix, leftShift, keyD); the
                                // returned Character replaces the right half before the left half
                                // is mixed.
                                rightValue = (Character) ((Method) roundFunction).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break rounds;
                            }
                            block[1] = rightValue;
                            char leftChar = block[0];
                            // Mixes the freshly computed right value with xorKeyC to drive the
                            // left-half update.
                            int rightMix = rightValue + sum ^ (rightValue << 4) + (char) (int) (xorKeyC ^ 0xf7d1d4bd49eb7faL);
                            int rightShift = rightValue >>> 5;
                            char keyE = xorKeyE;
                            char leftValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyE;
                                args[2] = rightShift;
                                args[1] = rightMix;
                                args[0] = (int) leftChar;
                                Object roundFunction = onItemLoaded.bitmapToByteArray(516892051);
                                if (roundFunction == null) {
                                    char lookupKey = (char) (29672 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    // getPackedPositionChild(0L) returns -1 because a packed value
                                    // of 0 denotes a group, so the offset is 2085 + 1 = 2086.
                                    int lookupOffset = 2085 - ExpandableListView.getPackedPositionChild(0L);
                                    int lookupLength = (KeyEvent.getMaxKeyCode() >> 16) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    roundFunction = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey,
                                            lookupOffset, lookupLength, 210166017, false,
                                            buildName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                leftValue = (Character) ((Method) roundFunction).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break rounds;
                            }
                            // Storing the new left half completes one round; sum then moves on for
                            // the next.
                            block[0] = leftValue;
                            sum -= 40503;
                            round++;
                            int nextStep = decodeState + 53;
                            decodeCounter = nextStep % 128;
                            if (nextStep % 2 != 0) {
                                int half = 4 / 2;
                            }
                            continue;
                        }
                        // The finished pair is written to the output at the cursor position before
                        // the cursor advances.
                        result[cursor.queueEnd] = block[0];
                        result[cursor.queueEnd + 1] = block[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object advance = onItemLoaded.bitmapToByteArray(-848670703);
                            if (advance == null) {
                                // makeMeasureSpec(0, 0) and Color.alpha(0) are both 0, giving
                                // offset 1202 and length 16.
                                advance = onItemLoaded.deleteImagesFromInternalStoragedefault((char) KeyEvent.getDeadChar(0,
                                        0), 1202 - View.MeasureSpec.makeMeasureSpec(0, 0), 16 - Color.alpha(0),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                            // The inner loop ends only after the advance succeeds; a failure skips
                            // this break and falls through to the unwrap below.
                            break;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    // Reflection wraps thrown exceptions in InvocationTargetException, so the
                    // cause is thrown when present, otherwise the failure itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // length picks how many decoded chars form the String; a value outside 0 to
            // result.length makes the constructor throw.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the four round keys that decodeChars reads; the static initializer calls this before
     * any decode.
     */
    static void initXorKeys() {
        xorKeyC = '\u51ae';
        xorKeyE = '\ua362';
        xorKeyB = '\ude4f';
        xorKeyD = '\u996c';
    }

    private zzbv() {
    }

    /**
     * The byte arguments from the callers widen to short and int. The result has 1 - 4 * sizeKey
     * bytes, starting from 111 + 4 * valueKey, with each later byte adding source[index], and
     * index starting at 4 - 3 * indexKey.
     */
    private static String buildName(short sizeKey, short indexKey, int valueKey) {
        int value = valueKey * 4 + 111;
        byte[] source = nameBytes;
        int size = 1 - sizeKey * 4;
        int index = 4 - indexKey * 3;
        byte[] bytes = new byte[size];
        int written;
        // nameBytes is a non-null array, so the else branch is the one taken.
        if (source == null) {
            int next = index;
            next++;
            written = 0;
            value = index + size;
            index = next;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (++written == size) {
                // String(byte[], int) combines the high byte 0 with each stored byte to form each
                // char.
                return new String(bytes, 0);
            }
            byte b = source[index];
            index++;
            value = b + value;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and callers infer an unchecked type for T, so any Throwable
        // escapes without being declared.
        throw (T) thrown;
    }
}
