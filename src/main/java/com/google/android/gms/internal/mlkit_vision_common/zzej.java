/*
 * Serializes zziq records through the Firebase encoders API: the shared instance zza writes seven
 * values, read from the record's getters, under seven field descriptors tagged 1 to 7. Each
 * descriptor name comes from decodeString, which deciphers its input two characters at a time
 * through sixteen rounds, each calling a four-int method fetched from MethodRegistry and invoked
 * reflectively; decodeBytes builds a string argument for that lookup. initKeys has to run before
 * any decodeString call, because every round reads keyB to keyE. Static counters are stepped
 * modulo 128, and their parity picks a few branches.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import java.io.IOException;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import decoding.BlockState;
import decoding.MethodRegistry;

final class zzej implements ObjectEncoder {
    private static final int decodeSize = 144;
    /**
     * Difference table read by decodeBytes; with y = 0, as in every call below, no entry is read.
     */
    private static final byte[] encodedBytes;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;
    private static int counterLow;
    private static int counterHigh;
    private static int encodeCounter;
    private static int encodeIndex;
    private static int encodeBase;
    private static int encodeMark;
    static final zzej zza;
    /**
     * Round keys: keyB and keyC are folded into the mixing terms, and keyD and keyE are passed to
     * the invoked round method; all four are set only by initKeys.
     */
    private static char keyD;
    private static char keyE;
    private static char keyB;
    private static char keyC;

    static {
        final byte[] bytes = {};
        encodedBytes = bytes;
        counterLow = 0;
        counterHigh = 1;
        encodeIndex = 1;
        encodeMark = 1;
        // Runs before the first decodeString call, so the round keys are set when the first name
        // is deciphered.
        initKeys();
        zza = new zzej();
        Object[] firstName = new Object[1];
        // Color.green(0) is 0, so the length argument is 10.
        decodeString(new char[0], 10 - Color.green(0), firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        Object[] secondName = new Object[1];
        // TextUtils.indexOf on an empty string returns -1, so the length is 12 + (-1) = 11.
        decodeString(new char[0], 12 + TextUtils.indexOf("", '0'), secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        Object[] thirdName = new Object[1];
        decodeString(new char[0], 11 - TextUtils.getOffsetAfter("", 0), thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        Object[] fourthName = new Object[1];
        // Color.rgb(0, 0, 0) is opaque black, -16777216, so the length is -16777216 + 16777229 =
        // 13.
        decodeString(new char[0], Color.rgb(0, 0, 0) + 16777229, fourthName);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthName[0]).intern());
        zzae fourthProperty = new zzae();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] fifthName = new Object[1];
        // On a running device elapsedRealtime is positive, so the comparison gives 1 and the
        // length is 11 - 1 = 10.
        decodeString(new char[0], 11 - (elapsedRealtime > 0L ? 1 : (elapsedRealtime == 0L ? 0 : -1)), fifthName);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthName[0]).intern());
        zzae fifthProperty = new zzae();
        fifthProperty.zza(5);
        zzf = fifthBuilder.withProperty(fifthProperty.zzb()).build();
        Object[] sixthName = new Object[1];
        decodeString(new char[0], 11 + View.resolveSizeAndState(0, 0, 0), sixthName);
        FieldDescriptor.Builder sixthBuilder = FieldDescriptor.builder(((String) sixthName[0]).intern());
        zzae sixthProperty = new zzae();
        sixthProperty.zza(6);
        zzg = sixthBuilder.withProperty(sixthProperty.zzb()).build();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] seventhName = new Object[1];
        // A positive CPU time makes the comparison 1, giving a length of 1 + 14 = 15.
        decodeString(new char[0], (elapsedCpuTime > 0L ? 1 : (elapsedCpuTime == 0L ? 0 : -1)) + 14, seventhName);
        FieldDescriptor.Builder seventhBuilder = FieldDescriptor.builder(((String) seventhName[0]).intern());
        zzae seventhProperty = new zzae();
        seventhProperty.zza(7);
        zzh = seventhBuilder.withProperty(seventhProperty.zzb()).build();
        // encodeMark is still 1 here, so next is 124 and encodeCounter becomes 124.
        int next = encodeMark + 123;
        encodeCounter = next % 128;
        int i = next % 2;
    }

    static void initKeys() {
        keyC = '\udf7f';
        keyE = '\u6b01';
        keyB = '\u84f6';
        keyD = '\u61ae';
    }

    private zzej() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        int i = 2 % 2;
        // encodeBase + 65 modulo 128 is stored in encodeIndex; the parity is computed but not
        // used.
        int next = encodeBase + 65;
        encodeIndex = next % 128;
        int i2 = next % 2;
        zziq record = (zziq) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Values are written in tag order 1 to 7, but the getters are not in that order: zzg goes
        // under tag 1, zzb under 2, zza under 3, zzc under 4, zze under 5, zzd under 6 and zzf
        // under 7, so changing a pairing changes the serialized layout.
        objectEncoderContext.add(zzb, record.zzg());
        objectEncoderContext.add(zzc, record.zzb());
        objectEncoderContext.add(zzd, record.zza());
        objectEncoderContext.add(zze, record.zzc());
        objectEncoderContext.add(zzf, record.zze());
        objectEncoderContext.add(zzg, record.zzd());
        objectEncoderContext.add(zzh, record.zzf());
        int next2 = encodeIndex + 119;
        encodeBase = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds a string by running subtraction: the first byte is yLength * 2 + 111, and each later
     * byte is the previous one minus encodedBytes[i], reading upward from index 4 - z * 3, for y *
     * 4 + 1 bytes in all. With all arguments 0, as in both calls, end is 0, so the starting byte
     * is written and returned before the table is read.
     */
    private static String decodeBytes(byte y, int z, byte yLength) {
        int value = yLength * 2 + 111;
        int i = 4 - z * 3;
        int end = y * 4;
        byte[] array = encodedBytes;
        byte[] newString = new byte[end + 1];
        int index = 0;
        if (array == null) {
            value = i - end;
            i++;
        }
        while (true) {
            newString[index] = (byte) value;
            if (index == end) {
                // new String(byte[], int) places the given high byte, 0 here, above each byte, so
                // every char equals that byte's unsigned value, 0 to 255.
                return new String(newString, 0);
            }
            index++;
            byte step = array[i];
            i++;
            value -= step;
        }
    }

    // Decodes an encrypted string constant into output[0], two characters per block.
    private static void decodeString(char[] input, int length, Object[] output) {
        try {
            int i = 2 % 2;
            // The shared BlockState's queueEnd marks the start of the current pair; this loop
            // reads it but never increments it, so progress depends on the state passed to the
            // third invoked method.
            BlockState state = new BlockState();
            char[] ring = new char[input.length];
            state.queueEnd = 0;
            char[] key = new char[2];
            int next = counterHigh + 41;
            counterLow = next % 128;
            int parity = next % 2;
            // Each pass reads input[queueEnd] and input[queueEnd + 1], so queueEnd + 1 must also
            // lie inside input.
            while (state.queueEnd < input.length) {
                try {
                    int blockNext = counterHigh + 117;
                    counterLow = blockNext % 128;
                    int blockParity = blockNext % 2;
                    key[0] = input[state.queueEnd];
                    key[1] = input[state.queueEnd + 1];
                    // seed starts at 58224 and drops by 40503 each round, so round 1 uses 17721
                    // and round 2 uses -22782; it is an int and is never wrapped to 16 bits.
                    int seed = 58224;
                    for (int round = 0; round < 16; round++) {
                        int roundNext = counterHigh + 113;
                        counterLow = roundNext % 128;
                        int roundParity = roundNext % 2;
                        char right = key[1];
                        char left = key[0];
                        // By Java precedence this is (left + seed) ^ ((left << 4) + k), where k is
                        // keyB XORed with a long constant and cut to a char; shifted, left >>> 5,
                        // is passed alongside it.
                        int mixed = left + seed ^ (left << 4) + (char) (int) (keyB ^ 0xf7d1d4bd49eb7faL);
                        int shifted = left >>> 5;
                        char roundKey = keyD;
                        Object decryptionMethod = MethodRegistry.lookup(516892051);
                        if (decryptionMethod == null) {
                            decryptionMethod = MethodRegistry.resolve((char) (29671 - TextUtils.indexOf("", '0')), 2086 + Drawable.resolveOpacity(0, 0), 17 - TextUtils.getTrimmedLength(""), 210166017, false, decodeBytes((byte) 0, (byte) 0, (byte) 0), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                        }
                        // The invoked method takes right, the two mixed terms and keyD as ints,
                        // and its returned Character replaces key[1]; the half-round below does
                        // the same for key[0] using the new key[1], keyC and keyE, so the two
                        // halves must stay in this order.
                        key[1] = (Character) ((Method) decryptionMethod).invoke(null, new Object[]{Integer.valueOf(right), mixed, shifted, (int) roundKey});
                        char target = key[0];
                        char updated = key[1];
                        int mixed2 = updated + seed ^ (updated << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                        int shifted2 = updated >>> 5;
                        char roundKey2 = keyE;
                        Object decryptionMethod2 = MethodRegistry.lookup(516892051);
                        if (decryptionMethod2 == null) {
                            decryptionMethod2 = MethodRegistry.resolve((char) (29672 - View.getDefaultSize(0, 0)), 2086 - (KeyEvent.getMaxKeyCode() >> 16), 16 - TextUtils.indexOf("", '0', 0, 0), 210166017, false, decodeBytes((byte) 0, (byte) 0, (byte) 0), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                        }
                        key[0] = (Character) ((Method) decryptionMethod2).invoke(null, new Object[]{Integer.valueOf(target), mixed2, shifted2, (int) roundKey2});
                        seed -= 40503;
                    }
                    // After all 16 rounds the deciphered pair is written to ring at the positions
                    // it was read from.
                    ring[state.queueEnd] = key[0];
                    ring[state.queueEnd + 1] = key[1];
                    Object decryptionMethod3 = MethodRegistry.lookup(-848670703);
                    if (decryptionMethod3 == null) {
                        decryptionMethod3 = MethodRegistry.resolve((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 1203 + ExpandableListView.getPackedPositionChild(0L), 16 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), -551316349, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) decryptionMethod3).invoke(null, new Object[]{state, state});
                } catch (Throwable throwable) {
                    // The reflective call wraps failures, so the underlying cause is rethrown
                    // whenever one exists.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Only the first length characters of ring form the result; length must lie between 0
            // and input.length, or the String constructor throws.
            output[0] = new String(ring, 0, length);
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves through rethrowUnchecked without being wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the same object is thrown.
        throw (T) thrown;
    }
}
