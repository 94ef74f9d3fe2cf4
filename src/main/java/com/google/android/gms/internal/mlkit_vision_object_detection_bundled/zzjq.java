/*
 * Encodes zznu values using three FieldDescriptors, numbered 1 to 3, that the static initializer
 * builds. Each descriptor's name comes from decodeString, which deciphers char pairs in sixteen
 * rounds through reflectively resolved methods from lookup. The static block calls initXorKeys
 * before any decoding, because every round reads the four key chars. The static counters are
 * stepped modulo 128 on each call and are shared by all methods. Unlike the other encoder, this
 * decryptString adds source bytes rather than subtracting them.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.QueueCursor;
import runtime.lookup;

/**
 * Encoder for {@link zznu} values with three descriptor fields.
 */
final class zzjq implements ObjectEncoder {
    /**
     * Round keys set by initXorKeys. xorKeyB and xorKeyC enter the mixed terms, and xorKeyD and
     * xorKeyE are the fourth argument of the round method.
     */
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;
    private static char xorKeyE;
    /**
     * Byte table whose entries decryptString adds to its running output value.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    // Counters that feed the opaque predicates spread through this class.
    private static int stepA;
    private static int stepB;
    private static int seedC;
    private static int seedD;
    private static int seedE;
    private static int seedF;
    /**
     * Single shared instance; the constructor is private.
     */
    static final zzjq zza;
    /**
     * Descriptors for fields 1, 2 and 3, each tagged through a zzbx property with its number.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        keyLength = 67;
        stepA = 0;
        stepB = 1;
        seedC = 0;
        seedD = 1;
        seedE = 0;
        seedF = 1;
        // Keys must be in place before the decodeString calls below.
        initXorKeys();
        zza = new zzjq();
        char[] firstChars = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Converting 0 quarter-seconds gives 0.0 degrees, so the sign term is 0 and the length is
        // 8.
        int firstLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 8;
        Object[] firstResult = new Object[1];
        decodeString(firstChars, firstLength, firstResult);
        // The deciphered name is interned and used as the descriptor name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzbx firstProperty = new zzbx();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        // The group half of packed position 0 is 0, which leaves 10.
        int secondLength = 10 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] secondResult = new Object[1];
        decodeString(secondChars, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzbx secondProperty = new zzbx();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive once the device is running, so the sign term adds 1 and the
        // length is 9.
        int thirdLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8;
        Object[] thirdResult = new Object[1];
        decodeString(thirdChars, thirdLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzbx thirdProperty = new zzbx();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // seedF takes the stepped counter modulo 128, keeping it within 0..127.
        int counter = seedE + 71;
        seedF = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // seedD takes the stepped counter modulo 128, like the other counters in this class.
        int step = seedC + 33;
        seedD = step % 128;
        if (step % 2 == 0) {
            zznu stats = (zznu) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zznu stats = (zznu) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Deciphers the char pairs of {@code encoded} in 16 rounds, each round function being
     * resolved reflectively, and stores the first {@code length} chars in {@code result[0]}.
     */
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // queueEnd marks the current pair; the reflective method invoked with the cursor after
            // each pair is what moves it.
            QueueCursor cursor = new QueueCursor();
            // Output and input share one size, so length must be at most encoded.length.
            char[] decoded = new char[encoded.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            while (cursor.queueEnd < encoded.length) {
                int step = stepB + 75;
                stepA = step % 128;
                int parity = step % 2;
                int sum = 58224;
                if (parity != 0) {
                    pair[0] = encoded[cursor.queueEnd];
                    pair[0] = encoded[cursor.queueEnd];
                } else {
                    // Loads the pair from two consecutive positions; an odd-length input fails on
                    // its last pair.
                    pair[0] = encoded[cursor.queueEnd];
                    pair[1] = encoded[cursor.queueEnd + 1];
                }
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            int roundStep = stepB + 105;
                            stepA = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // With Java precedence this is (left + sum) XOR ((left << 4) + k),
                            // where k is xorKeyB XORed with the long constant and narrowed to a
                            // char.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (xorKeyB ^ 0xf7d1d4bd49eb7faL);
                            int shiftedLeft = left >>> 5;
                            char firstKey = xorKeyD;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // The cached round method is reused. On a miss it is resolved by
                                // findMethod with a four-int signature and then invoked with a
                                // null receiver.
                                Object method = lookup.getCachedMethod(516892051);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char classKey = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 29672);
                                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int classOffset = 2086 - (quartSecDegrees > 0.0 ? 1
                                            : quartSecDegrees == 0.0 ? 0 : -1);
                                    // getBitsPerPixel returns -1 for the unknown format 0, so the
                                    // length passed is 17.
                                    int classLength = ImageFormat.getBitsPerPixel(0) + 18;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = lookup.findMethod(classKey, classOffset, classLength, 210166017,
                                            false, decryptString(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The new right half is stored first, so the left update below reads
                            // it.
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (xorKeyC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = xorKeyE;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = lookup.getCachedMethod(516892051);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    // Packing child 0 of group 0 sets the sign bit, so the sign
                                    // term is -1 and the key is 29672, the same as in the first
                                    // lookup.
                                    char classKey = (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 29673);
                                    // getPackedPositionChild returns -1 for a group position, so
                                    // the offset is 2086.
                                    int classOffset = ExpandableListView.getPackedPositionChild(0L) + 2087;
                                    int classLength = TextUtils.getTrimmedLength("") + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = lookup.findMethod(classKey, classOffset, classLength, 210166017,
                                            false, decryptString(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[0] = newLeft;
                            // The sum falls by the same step every round; after 16 rounds the pair
                            // is complete.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Stores the finished pair at the cursor position before the cursor method
                        // runs.
                        decoded[cursor.queueEnd] = pair[0];
                        decoded[cursor.queueEnd + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = lookup.getCachedMethod(-848670703);
                            if (method == null) {
                                // Color.red(0) is 0 and getBitsPerPixel(0) is -1, so the key is 0
                                // and the offset is 1202.
                                method = lookup.findMethod((char) Color.red(0),
                                        1201 - ImageFormat.getBitsPerPixel(0),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 17, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Ends the round loop for this pair; the outer loop then tests the
                            // updated queueEnd.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflective failures are unwrapped to their cause.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        // A reflective wrapper gives way to its cause, so the cause is what
                        // propagates.
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length deciphered chars become the result.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Lets checked throwables escape without declaring them.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sets the round keys; the static block calls it once before the descriptors are built.
     */
    static void initXorKeys() {
        xorKeyC = '\ub21c';
        xorKeyE = '\u9063';
        xorKeyB = '\ue19c';
        xorKeyD = '\ubfe0';
    }

    private zzjq() {}

    /**
     * Produces 1 - 4 * indexSeed bytes. It starts from valueSeed * 4 + 111 and adds source bytes
     * one by one, beginning at offsetSeed + 5, because position is incremented before each write.
     */
    private static String decryptString(int valueSeed, int indexSeed, short offsetSeed) {
        byte[] source = keyBytes;
        int value = valueSeed * 4 + 111;
        int scaledIndex = indexSeed * 4;
        int position = offsetSeed + 4;
        byte[] output = new byte[1 - scaledIndex];
        int lastIndex = 0 - scaledIndex;
        int index;
        if (source == null) {
            index = 0;
            value += lastIndex;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            output[index] = (byte) value;
            // The byte is written before this check, so when lastIndex is 0 a single byte is
            // returned and source is not read.
            if (index == lastIndex) {
                return new String(output, 0);
            }
            index++;
            value += source[position];
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave through a method with no throws clause for
     * it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
