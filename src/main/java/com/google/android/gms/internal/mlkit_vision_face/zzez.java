/*
 * An ObjectEncoder singleton whose static initializer builds six FieldDescriptors, one per zzcq
 * property made after zza(1) through zza(6), each named by a string that decodeInts produces and
 * interns. decodeInts runs a 16-round Feistel-style decode over 64-bit blocks, each held as two
 * ints. Its subkey table max comes from keyWords passed word by word through a reflectively
 * resolved int-to-int method, and each round's new half comes from another reflective call.
 * initDecodeTables must run first, since decodeInts reads keyWords. The index fields are shared
 * counters folded modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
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

import runtime.BlockCursor;
import runtime.MethodCache;

final class zzez implements ObjectEncoder {
    private static final int keyLength = 39;
    private static int sequenceIndex;
    private static int nextSequenceIndex;
    private static int indexA;
    private static int indexB;
    private static int indexC;
    private static int indexD;
    /**
     * Source of the subkey table; decodeInts reads entries 0 to 17, so it needs at least 18 words.
     */
    private static int[] keyWords;
    private static final byte[] defaultValue = {};
    static final zzez zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    static {
        sequenceIndex = 0;
        nextSequenceIndex = 1;
        indexC = 0;
        indexB = 1;
        indexA = 0;
        indexD = 1;
        // Has to precede the decodeInts calls, which read keyWords.
        initDecodeTables();

        zza = new zzez();

        int[] arrToDecode = {};
        // TextUtils.indexOf("", "") is 0, so 12 chars are kept.
        int length = 12 - TextUtils.indexOf("", "");
        Object[] decoded = new Object[1];
        decodeInts(arrToDecode, length, decoded);

        FieldDescriptor.Builder newBuilder = FieldDescriptor.builder(
                ((String) decoded[0]).intern());

        zzcq fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(1);
        zzb = newBuilder.withProperty(fieldPropertyBuilder.zzb()).build();

        int[] arrToDecode2 = new int[]{};
        length = 9 - TextUtils.indexOf("", "");
        Object[] decoded2 = new Object[1];
        decodeInts(arrToDecode2, length, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(
                ((String) decoded2[0]).intern());

        zzcq fieldPropertyBuilder2 = new zzcq();
        fieldPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(fieldPropertyBuilder2.zzb()).build();

        int[] arrToDecode3 = new int[]{};
        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the length is -16777194 + 16777216 =
        // 22.
        length = -16777194 - Color.rgb(0, 0, 0);
        Object[] decoded3 = new Object[1];
        decodeInts(arrToDecode3, length, decoded3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(
                ((String) decoded3[0]).intern());

        zzcq fieldPropertyBuilder3 = new zzcq();
        fieldPropertyBuilder3.zza(3);
        zzd = builder3.withProperty(fieldPropertyBuilder3.zzb()).build();

        int[] arrToDecode4 = new int[]{};
        // For any pid below 4194304 the shift gives 0, so the length is 21.
        length = (android.os.Process.myPid() >> 22) + 21;
        Object[] decoded4 = new Object[1];
        decodeInts(arrToDecode4, length, decoded4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(
                ((String) decoded4[0]).intern());

        zzcq fieldPropertyBuilder4 = new zzcq();
        fieldPropertyBuilder4.zza(4);
        zze = builder4.withProperty(fieldPropertyBuilder4.zzb()).build();

        int[] arrToDecode5 = new int[]{};
        // View.getDefaultSize(0, 0) is 0, giving 19.
        length = View.getDefaultSize(0, 0) + 19;
        Object[] decoded5 = new Object[1];
        decodeInts(arrToDecode5, length, decoded5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(
                ((String) decoded5[0]).intern());

        zzcq fieldPropertyBuilder5 = new zzcq();
        fieldPropertyBuilder5.zza(5);
        zzf = builder5.withProperty(fieldPropertyBuilder5.zzb()).build();

        int[] arrToDecode6 = new int[]{};
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom timeout gives sign 1, so the length is 18.
        length = 19 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        Object[] decoded6 = new Object[1];
        decodeInts(arrToDecode6, length, decoded6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(
                ((String) decoded6[0]).intern());

        zzcq fieldPropertyBuilder6 = new zzcq();
        fieldPropertyBuilder6.zza(6);
        zzg = builder6.withProperty(fieldPropertyBuilder6.zzb()).build();

        // With indexA at 0, indexD becomes 33.
        int sequenceIndex = indexA + 33;
        indexD = sequenceIndex % 128;
        int parity = sequenceIndex % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {

        // With indexC at 0, sequenceIndex is 95 and indexB is 95; 95 is odd, so the first branch
        // is not taken.
        int sequenceIndex = indexC + 95;
        indexB = sequenceIndex % 128;
        if (sequenceIndex % 2 == 0) {
            zzih value = (zzih) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            int foldersItem = 64 / 0;
            throw null;
        }

        zzih value = (zzih) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decrypts the packed int blocks in keyArr and stores the first decodeLength chars in obj2[0].
    private static void decodeInts(int[] keyArr, int decodeLength, Object[] obj2) {
        try {
            BlockCursor test = new BlockCursor();
            // Holds the four 16-bit halves of the block being decoded.
            char[] decodedKeyArr = new char[4];
            // Two chars per input int, so each block of two ints fills four chars.
            char[] decodedArr = new char[keyArr.length * 2];

            // First pass: each keyWords entry goes through the int-to-int method into copyTo.
            // After this pass only copyFrom's length is read (as k below).
            int[] copyFrom = keyWords;
            if (copyFrom != null) {
                int[] copyTo = new int[keyWords.length];
                int k = copyTo.length;

                for (int j = 0; j < k; j++) {

                    int value = nextSequenceIndex + 63;
                    sequenceIndex = value % 128;
                    int zero = value % 2;

                    int byteR = copyFrom[j];
                    try {
                        Object[] attachArray = new Object[]{byteR};
                        Object safeObject = MethodCache.lookup(-149310921);
                        if (null == safeObject) {
                            long testTime = SystemClock.uptimeMillis();
                            safeObject = MethodCache.resolve((char) (28522
                                            - (testTime < 0 ? -1 : (testTime == 0 ? 0 : 1))),
                                    (ViewConfiguration.getPressedStateDuration() >> 16)
                                            + 4943,
                                    13 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    -447711579,
                                    false, "", new Class[]{int.class});
                        }
                        byteR = (Integer) ((Method) safeObject).invoke(null, attachArray);
                    } catch (Throwable cause) {
                        Throwable unwrappedThrowable = cause.getCause();
                        if (unwrappedThrowable == null)
                            throw cause;
                        throw unwrappedThrowable;
                    }

                    copyTo[j] = byteR;

                }
                copyFrom = copyTo;
            }
            int k = copyFrom.length;
            int[] max = new int[k];
            // Second pass: the same transform over keyWords; its result becomes the subkeys copied
            // into max.
            int[] source = keyWords;
            if (source != null) {
                int sourceLength = source.length;
                int[] transformed = new int[sourceLength];
                for (int j = 0; j < sourceLength; j++) {
                    int entry = source[j];
                    try {
                        Object[] attachArray = new Object[]{entry};
                        Object safeObject = MethodCache.lookup(-149310921);
                        if (null == safeObject) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            safeObject = MethodCache.resolve((char) ((fraction
                                            > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 28521),
                                    -16772273 - Color.rgb(0, 0, 0),
                                    13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    -447711579,
                                    false, "", new Class[]{int.class});
                        }
                        entry = (Integer) ((Method) safeObject).invoke(null, attachArray);
                    } catch (Throwable cause) {
                        Throwable unwrappedThrowable = cause.getCause();
                        if (unwrappedThrowable == null)
                            throw cause;
                        throw unwrappedThrowable;
                    }
                    transformed[j] = entry;
                }
                source = transformed;
            }
            // Both passes produce arrays of keyWords.length, so copying k words fills max exactly.
            System.arraycopy(source, 0, max, 0, k);

            test.shuffleIndex = 0;
            while (true) {
                // Each step reads keyArr at index and index + 1 and writes chars index * 2 to
                // index * 2 + 3. The layout fits an index that moves two ints per block: the block
                // at index 2 fills chars 4 to 7. Nothing here increments shuffleIndex; the only
                // step between blocks is the reflective call that receives the cursor.
                if (test.shuffleIndex < keyArr.length) {
                    int sI = sequenceIndex + 53;
                    nextSequenceIndex = sI % 128;
                    int q = sI % 2;

                    // Each int splits into a high and a low char and is rebuilt as (high << 16) +
                    // low; 0x12345678 gives 0x1234 and 0x5678, which rebuild to 0x12345678.
                    decodedKeyArr[0] = ((char) (keyArr[test.shuffleIndex] >> 16));
                    decodedKeyArr[1] = ((char) keyArr[test.shuffleIndex]);
                    decodedKeyArr[2] = ((char) (keyArr[test.shuffleIndex + 1] >> 16));
                    decodedKeyArr[3] = ((char) keyArr[test.shuffleIndex + 1]);

                    test.shuffleDepth = ((decodedKeyArr[0] << 16) + decodedKeyArr[1]);
                    test.shuffleEnd = ((decodedKeyArr[2] << 16) + decodedKeyArr[3]);
                    // reverseKeys is called once before the rounds and once after them for each
                    // block.
                    BlockCursor.reverseKeys(max);
                    int i2 = 0;
                    while (i2 < 16) {

                        // Each round XORs the left half with subkey max[i2] and feeds it to
                        // roundFunction. The reflective call turns that result and the cursor into
                        // the new right half, while the old right half moves left.
                        test.shuffleDepth ^= max[i2];
                        int returnInt = BlockCursor.roundFunction(test.shuffleDepth);
                        int intResults;
                        try {
                            Object[] attachArray = new Object[4];
                            attachArray[3] = test;
                            attachArray[2] = test;
                            attachArray[1] = returnInt;
                            attachArray[0] = test;
                            Object safeObject = MethodCache.lookup(-1558170556);
                            if (null == safeObject) {
                                safeObject = MethodCache.resolve((char) (28520
                                                - ImageFormat.getBitsPerPixel(0)),
                                        4943 - KeyEvent.getDeadChar(0, 0),
                                        13 - TextUtils.getCapsMode("", 0, 0),
                                        -1318457130,
                                        false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            intResults = (Integer) ((Method) safeObject).invoke(null, attachArray);
                        } catch (Throwable cause) {
                            Throwable unwrappedThrowable = cause.getCause();
                            if (unwrappedThrowable == null)
                                throw cause;
                            throw unwrappedThrowable;
                        }
                        test.shuffleDepth = test.shuffleEnd;
                        test.shuffleEnd = intResults;

                        i2++;
                        k = sequenceIndex + 117;
                        nextSequenceIndex = k % 128;
                        if (k % 2 == 0) {
                            int n = 4 / 5;
                        }
                    }
                    // Undoes the last round's swap, then whitens the right half with max[16] and
                    // the left with max[17].
                    i2 = test.shuffleDepth;
                    test.shuffleDepth = test.shuffleEnd;
                    test.shuffleEnd = i2;
                    test.shuffleEnd ^= max[16];
                    test.shuffleDepth ^= max[17];

                    i2 = test.shuffleDepth;
                    int xValue = test.shuffleEnd;
                    // The unsigned shift differs from the signed shift above only in the discarded
                    // upper bits; the char cast keeps the same 16 bits either way.
                    decodedKeyArr[0] = ((char) (test.shuffleDepth >>> 16));
                    decodedKeyArr[1] = ((char) test.shuffleDepth);
                    decodedKeyArr[2] = ((char) (test.shuffleEnd >>> 16));
                    decodedKeyArr[3] = ((char) test.shuffleEnd);

                    BlockCursor.reverseKeys(max);
                    decodedArr[test.shuffleIndex * 2] = decodedKeyArr[0];
                    decodedArr[(test.shuffleIndex * 2) + 1] = decodedKeyArr[1];
                    decodedArr[(test.shuffleIndex * 2) + 2] = decodedKeyArr[2];
                    decodedArr[(test.shuffleIndex * 2) + 3] = decodedKeyArr[3];

                    try {
                        Object[] attachArray = new Object[]{test, test};
                        Object safeObject = MethodCache.lookup(2004805849);
                        if (null == safeObject) {
                            long time = SystemClock.uptimeMillis();
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            byte zero = (byte) 0;
                            safeObject = MethodCache.resolve((char) (58932 + (time < 0 ? -1 : (time == 0 ? 0 : 1))),
                                    3585 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    9 - (groupPosition < 0 ? -1 : (groupPosition == 0 ? 0 : 1)),
                                    1698114635,
                                    false, decodeBytes(zero, zero, zero),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) safeObject).invoke(null, attachArray);
                    } catch (Throwable cause) {
                        Throwable unwrappedThrowable = cause.getCause();
                        if (unwrappedThrowable == null)
                            throw cause;
                        throw unwrappedThrowable;
                    }

                } else {
                    break;
                }
            }

            // decodeLength must not exceed decodedArr.length (2 * keyArr.length), or the String
            // constructor throws. Any chars past decodeLength are dropped.
            String testStr = new String(decodedArr, 0, decodeLength);
            k = nextSequenceIndex + 113;
            sequenceIndex = k % 128;
            int n = k % 2;

            obj2[0] = (Object) testStr;
        } catch (Throwable thrown) {
            // Any failure, including an unwrapped reflective exception, leaves undeclared through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    static void initDecodeTables() {
        keyWords = new int[]{};
    }

    private zzez() {
    }

    /**
     * Output length is 1 - lengthFactor * 4 and the first byte is 121 - base * 3. Each later byte
     * subtracts source[readIndex] from the previous one, with readIndex starting at offset * 3 + 4
     * and advancing before each read. With lengthFactor 0, lastIndex is 0, so one byte is written
     * and the loop is never reached.
     */
    private static String decodeBytes(short offset, int base, int lengthFactor) {
        int value = offset * 3 + 4;
        byte[] source = defaultValue;
        int scaled = lengthFactor * 4;
        int step = 121 - base * 3;
        byte[] decoded = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        decode:
        {
            int written;
            int readIndex;
            // When source is null, value is left as the start index rather than the first byte,
            // and the loop writes from position 0.
            if (source == null) {
                written = 0;
                readIndex = value;
            } else {
                int position = 0;
                readIndex = value;
                value = step;
                decoded[position] = (byte) value;
                written = position + 1;
                if (position == lastIndex) {
                    break decode;
                }
                step = source[readIndex];
            }
            while (true) {
                value += -step;
                readIndex++;
                int position = written;
                decoded[position] = (byte) value;
                written = position + 1;
                if (position == lastIndex) {
                    break;
                }
                step = source[readIndex];
            }
        }
        // The high-byte-0 constructor maps each byte to one char.
        return new String(decoded, 0);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
