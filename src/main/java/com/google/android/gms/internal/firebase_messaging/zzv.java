/*
 * Holds an int and a fixed zzy mode, and zzb packs both into a new zzu returned as zzz; zza sets
 * the int and returns the same instance so calls can chain. The static routine bitmapToByteArray
 * XORs its input with a key taken from the wall clock and passes it to a static method found
 * through lookup, which is cached by id and otherwise resolved with a name built by a. It then
 * mixes the returned long back with the input and the key, and whether that matches the input
 * picks one of two branches. Each branch returns an Object array of int[1] slots holding the
 * input, a derived key or value, and a xorshift-style result seeded from value2. Two static
 * counters are rewritten throughout as (other counter + constant) % 128, so they stay in 0..127
 * and are shared by every caller without locking.
 */
package com.google.android.gms.internal.firebase_messaging;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.shape.CornerTreatment;

import dev.renravex.mobile_scanner.utils.YuvByteBuffer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment$binaryClasses$2;

import bridge.lookup;

public final class zzv {
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Branch counter paired with deleteImagesFromInternalStoragedefault: each update sets one
     * counter from the other plus a constant, mod 128, and the parity of that sum picks the branch
     * taken next.
     */
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * The value zzb copies into each built object; it is 0 until zza sets it.
     */
    private int zza;
    /**
     * The mode that every object built by zzb receives alongside zza.
     */
    private final zzy zzb = zzy.zza;

    static {
        $$b = 150;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
    }

    /**
     * Both fields are read at call time, so a later zza call does not change an object that has
     * already been built.
     */
    public final zzz zzb() {
        int value = this.zza;
        zzy mode = this.zzb;
        return new zzu(value, mode);
    }

    /**
     * Overwrites the stored value and returns this, so zza(5).zzb() builds with 5.
     */
    public final zzv zza(int value) {
        this.zza = value;
        return this;
    }

    // Decodes a string from the byte table into result[0].
    private static void a(int seed, byte start, int size, Object[] result) {
        // The output length is 32 - 28 * size, so size 1 gives 4 chars and size 0 gives 32; the
        // first char is seed * 30 + 73 truncated to a byte.
        int current = seed * 30 + 73;
        int length = 32 - size * 28;
        byte[] data = $$a;
        // index is bumped before each read, so the first table byte used is data[start + 5].
        int index = start + 4;
        byte[] tempData = new byte[length];
        int position;
        if (data == null) {
            current = length + -current - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            // Each output byte is the running value, and the next one is the previous value minus
            // the table byte minus 2.
            tempData[position] = (byte) current;
            if (next == length) {
                // The hibyte-0 String constructor maps each byte b to the char (b & 0xff), so
                // negative bytes become chars 128 to 255.
                result[0] = new String(tempData, 0);
                return;
            }
            current = current + -data[index] - 2;
            position = next;
        }
    }

    // Calls a reflectively resolved method and fills the returned int slots from the result.
    public static Object[] bitmapToByteArray(Context context, int value, int value2) {
        try {
            int zero = 2 % 2;
            int step25 = zzv.byteArrayToBitmap + 25;
            // The new value is (byteArrayToBitmap + 25) % 128, so 110 becomes 7; an even sum ends
            // the call with a NullPointerException from throw null.
            zzv.deleteImagesFromInternalStoragedefault = step25 % 128;
            if (step25 % 2 == 0) {
                throw null;
            }
            int[] emptyInts = {};
            int now = (int) System.currentTimeMillis();
            // The two masks are bitwise complements, so this equals now ^ 0x1476e95c: bits under
            // the first mask are flipped and the rest are copied.
            int timeKey = ~now & 0x1476e95c | 0xeb8916a3 & now;
            int step101 = zzv.deleteImagesFromInternalStoragedefault + 101;
            zzv.byteArrayToBitmap = step101 % 128;
            int parity101 = step101 % 2;
            Class intArrayClass = int[].class;
            long longValue;
            try {
                Long result;
                // Both branches pass the same arguments; the counter parity only picks which
                // equivalent expressions compute them.
                if (parity101 != 0) {
                    Object[] args = new Object[2];
                    args[1] = emptyInts;
                    args[0] = value ^ timeKey;
                    // The member is cached under a numeric id and is resolved from a name and
                    // parameter types only when the cache returns null.
                    Object member = lookup.findCached(1988537490);
                    if (member == null) {
                        char keyChar = (char) Color.argb(0, 0, 0, 0);
                        int offset = 3386 - (KeyEvent.getMaxKeyCode() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // With elapsedRealtimeNanos positive, the sign term is 1 and length is 19;
                        // Color.argb(0,0,0,0) is 0, and getMaxKeyCode() >> 16 is 0 for key codes
                        // below 65536, giving keyChar 0 and offset 3386.
                        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18;
                        byte[] data = $$a;
                        byte first = data[16];
                        byte second = (byte) (data[18] + 1);
                        Object[] nameOut = new Object[1];
                        a(first, second, first, nameOut);
                        member = lookup.resolveMember(keyChar, offset, length, 1691314176, false,
                                (String) nameOut[0], new Class[]{int.class, intArrayClass});
                    }
                    // The target is static, so the receiver is null; it takes (int, int[]) and
                    // returns a boxed Long that is unboxed below.
                    result = (Long) ((Method) member).invoke(null, args);
                } else {
                    Object[] args = new Object[2];
                    args[1] = emptyInts;
                    // This is the same XOR as in the other branch, written as (~k & v) | (~v & k).
                    args[0] = ~timeKey & value | ~value & timeKey;
                    Object member = lookup.findCached(1988537490);
                    if (member == null) {
                        char keyChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0, so offset is 3386 here too; the pressed-state
                        // duration is small, so the shifts give keyChar 0 and length 19, matching
                        // the other branch.
                        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3386;
                        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 19;
                        byte[] data = $$a;
                        byte first = data[16];
                        byte second = (byte) (data[18] + 1);
                        Object[] nameOut = new Object[1];
                        a(first, second, first, nameOut);
                        member = lookup.resolveMember(keyChar, offset, length, 1691314176, false,
                                (String) nameOut[0], new Class[]{int.class, intArrayClass});
                    }
                    result = (Long) ((Method) member).invoke(null, args);
                }
                longValue = result;
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // its cause is rethrown to surface the target's own exception; failures that have
                // no cause are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int counter = zzv.deleteImagesFromInternalStoragedefault;
            // ((c | k) << 1) - (c ^ k) equals c + k; for c = 100 and k = 45, the result is 2 * 109
            // - 73 = 145, and 145 % 128 is 17.
            int step45 = ((counter | 0x2d) << 1)
                    - (counter ^ 0x2d);
            zzv.byteArrayToBitmap = step45 % 128;
            if (step45 % 2 != 0) {
                SystemClock.uptimeMillis();
                ((Object) null).hashCode();
                throw null;
            }
            long factor = -1465115508;
            long weight = -949;
            long allOnes = -1;
            long wideValue = value;
            long invertedValue = wideValue ^ allOnes;
            // Weighted sums of OR/NOT combinations of the returned long, the widened input and
            // fixed constants; the result is split into its upper and lower 32 bits below.
            long mixed = weight * factor + weight * longValue
                    + 1900 * ((longValue ^ allOnes | invertedValue) ^ allOnes | (factor ^ allOnes | wideValue) ^ allOnes)
                    + -950 * ((invertedValue | factor) ^ allOnes | (longValue | wideValue) ^ allOnes)
                    + 950 * ((wideValue | factor) ^ allOnes | (invertedValue | longValue) ^ allOnes)
                    + -151772181;
            int step41 = counter + 41;
            zzv.byteArrayToBitmap = step41 % 128;
            int parity41 = step41 % 2;
            // Because + binds tighter than &, the upper half of mixed is ANDed with the whole sum
            // to its right, not just with 1369169830.
            int high = (int) (mixed >> 32) & 1369169830 + (~(0xe9cb7954 | value) | ~(0x3f75ceff | value)) * 69
                    + (~(0xc0ca7944 | value) | 0x29010010 | ~(0x1674ceef | value)) * -69 + 290683476;
            int step69 = counter + 69;
            zzv.byteArrayToBitmap = step69 % 128;
            if (step69 % 2 != 0) {
                android.os.Process.myUid();
                ((Object) null).hashCode();
                throw null;
            }
            // The calling thread's id is folded in here, so low depends on which thread runs this.
            int tidMask = ~android.os.Process.myTid();
            int low = (int) mixed & -1599031175 + ~(0xf7bcf9f5 | tidMask) * 52
                    + (~(0xf7b8b9f4 | tidMask) | (~(0x4d630f9e | tidMask) | 0x44001)) * -52
                    + (~(tidMask | 0x847460b) | 0x45200994) * 52;
            // (h & l) | (h ^ l) reduces to h | l.
            int combined = high & low | high ^ low;
            int step9 = zzv.deleteImagesFromInternalStoragedefault + 9;
            zzv.byteArrayToBitmap = step9 % 128;
            int parity9 = step9 % 2;
            // (a | b) & ~(a & b) is a ^ b, so the clock key is removed: decoded equals the input
            // exactly when combined equals value ^ timeKey.
            int decoded = (combined | timeKey) & ~(combined & timeKey);
            Object[] out;
            if (decoded != value) {
                // Values returned by static methods of other classes feed a comparison that sizes
                // the result: 3 slots with slot 0 when leftSide is not greater, otherwise 4 slots
                // with slot 1.
                int kotlinProbe = LazyJavaPackageFragment$binaryClasses$2.byteArrayToBitmap();
                int scaled = (~(0x1808a9d4 & kotlinProbe | 0x1808a9d4 ^ kotlinProbe) | 0xe5c1042b) * -566;
                int shifted = ((0x27d0d96d | scaled) << 1) - (scaled ^ 0x27d0d96d);
                int leftSide = ((shifted | 0xc324ae60) << 1) - (0xc324ae60 ^ shifted)
                        - ~-(-(~(kotlinProbe & 0xfdc9adff | 0xfdc9adff ^ kotlinProbe) * 566)) - 1;
                int scannerProbe = YuvByteBuffer.PlaneWrapper.deleteImagesFromInternalStoragedefault();
                int scannerInverse = ~scannerProbe;
                int masked = ~(scannerInverse & 0xe4dfeee | 0xe4dfeee ^ scannerInverse);
                int maskedOr = masked & 0x446002 | masked ^ 0x446002;
                int notScanner = ~(0xf9b30979 ^ scannerProbe
                        | 0xf9b30979 & scannerProbe);
                int product = -(-((maskedOr & notScanner | maskedOr ^ notScanner) * -68));
                int sum = (0x6b6f607e & product) + (product | 0x6b6f607e);
                int inverted = ~scannerProbe;
                int invertedOr = 0x845686a | inverted;
                int scaledInverse = ~(0xf9b30979 & invertedOr | invertedOr ^ 0xf9b30979) * -68;
                int remainder = ~(inverted | 0x64cf686);
                String[] noStrings = new String[0];
                int slot;
                if (leftSide <= (sum & scaledInverse) + (scaledInverse | sum) + (remainder & 0x845686a | 0x845686a ^ remainder) * 68) {
                    out = new Object[3];
                    out[0] = new int[0];
                    slot = 0;
                } else {
                    out = new Object[4];
                    out[0] = new int[1];
                    slot = 1;
                }
                // out[slot] gets a fresh int[1]; when slot is 0, this replaces the int[0] stored
                // just before.
                out[slot] = new int[1];
                int[] third = (int[]) (out[2] = new int[1]);
                int counterNow = zzv.deleteImagesFromInternalStoragedefault;
                int step119 = (counterNow ^ 0x77)
                        + ((counterNow & 0x77) << 1);
                zzv.byteArrayToBitmap = step119 % 128;
                int parity119 = step119 % 2;
                ((int[]) out[0])[0] = value;
                third[0] = decoded;
                // The process CPU time is mixed with a value from another class to form part of
                // the seed, so the result varies from call to call.
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int cpuInverse = ~cpuTime;
                int cpuMix = 1878759787 + (~(0xfb2879cc | cpuInverse) | 0x3712fd93) * -602
                        + (~(cpuTime | 0xfb2879cc) | 0x4128413 | ~(0x37d7ffb3 | cpuInverse)) * -301 + ~(cpuInverse | 0x3712fd93) * 301;
                int materialProbe = CornerTreatment.deleteDirectoryFromInternalStoragedefault();
                int step81 = zzv.byteArrayToBitmap + 81;
                int counterAfter81 = zzv.deleteImagesFromInternalStoragedefault = step81 % 128;
                int parity81 = step81 % 2;
                int base = -3344 + cpuMix * -209 + ~(~cpuMix | 0xffffffef) * 210;
                int cpuMixInverse = ~cpuMix;
                int materialInverse = ~materialProbe;
                int bothClear = ~(cpuMixInverse ^ materialInverse | cpuMixInverse & materialInverse);
                int materialClear = ~(0xffffffef | materialProbe);
                int weighted = -(-((bothClear & materialClear | bothClear ^ materialClear) * 210));
                int total = (base ^ weighted) + ((base & weighted) << 1);
                int materialBit = 0xffffffef ^ materialInverse | ~0x10 & materialInverse;
                int neither = ~(materialBit & cpuMix | materialBit ^ cpuMix);
                int noneSet = ~(materialProbe | (cpuMixInverse & 0x10 | cpuMixInverse ^ 0x10));
                int weightedRest = -(-((noneSet & neither | neither ^ noneSet) * 210));
                // (t & w) + (w | t) equals t + w, so seedSum is value2 + total + weightedRest.
                int seedSum = value2 + ((total & weightedRest) + (weightedRest | total));
                int shiftedLeft13 = seedSum << 13;
                // (s | x) & ~(s & x) is s ^ x; together with the >>> 17 and << 5 steps below, this
                // is one round of the xorshift32 shift triple 13, 17, 5.
                int xorshift13 = (seedSum | shiftedLeft13) & ~(seedSum & shiftedLeft13);
                int xorshift17 = xorshift13 ^ xorshift13 >>> 17;
                int step111 = counterAfter81 + 111;
                zzv.byteArrayToBitmap = step111 % 128;
                int parity111 = step111 % 2;
                int shiftedLeft5 = xorshift17 << 5;
                int xorshift5 = ~xorshift17 & shiftedLeft5 | ~shiftedLeft5 & xorshift17;
                // The counter parity decides whether the result lands in out[0] or out[1]; out[3]
                // gets an empty String array either way.
                if (parity111 != 0) {
                    ((int[]) out[0])[0] = xorshift5;
                    out[3] = noStrings;
                } else {
                    ((int[]) out[1])[0] = xorshift5;
                    out[3] = noStrings;
                }
            } else {
                // Match branch: a static int field is fetched through lookup, cached by id, and a
                // nonzero value flips bits 0 and 3 of the input (value ^ 9), so 6 becomes 15.
                Object flagField = lookup.findCached(-704363751);
                if (flagField == null) {
                    char keyChar = (char) View.getDefaultSize(0, 0);
                    // For typical drawing-cache sizes below 2^24 and short fading edges, the
                    // shifts give 0, so offset is 1490 and length 42; getDefaultSize(0, 0) is 0
                    // because spec 0 is UNSPECIFIED.
                    int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1490;
                    int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 42;
                    byte[] data = $$a;
                    byte first = data[14];
                    byte second = (byte) -data[16];
                    Object[] nameOut = new Object[1];
                    a(first, second, first, nameOut);
                    flagField = lookup.resolveMember(keyChar, offset, length, -1001551989, false,
                            (String) nameOut[0], null);
                }
                int adjusted;
                if (((Field) flagField).getInt(null) != 0) {
                    int counterNow = zzv.deleteImagesFromInternalStoragedefault;
                    int step93 = (counterNow ^ 0x5d)
                            + ((counterNow & 0x5d) << 1);
                    zzv.byteArrayToBitmap = step93 % 128;
                    int parity93 = step93 % 2;
                    adjusted = value & ~9 | ~value & 9;
                } else {
                    adjusted = value;
                }
                // The same field is fetched again, and flagBits becomes 16 if it is nonzero,
                // otherwise 0.
                Object secondFlag = lookup.findCached(-704363751);
                int flagBits;
                if (secondFlag == null) {
                    char keyChar = (char) View.MeasureSpec.getSize(0);
                    int offset = 1490 - View.getDefaultSize(0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // A non-negative thread time makes the sign term 1, so length is 42, the same
                    // as in the first lookup.
                    int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 41;
                    byte[] data = $$a;
                    byte first = data[14];
                    flagBits = 16;
                    byte second = (byte) -data[16];
                    Object[] nameOut = new Object[1];
                    a(first, second, first, nameOut);
                    secondFlag = lookup.resolveMember(keyChar, offset, length, -1001551989, false,
                            (String) nameOut[0], null);
                } else {
                    flagBits = 16;
                }
                if (((Field) secondFlag).getInt(null) != 0) {
                    int counterNow = zzv.deleteImagesFromInternalStoragedefault;
                    int step91 = (counterNow ^ 0x5b)
                            + ((counterNow & 0x5b) << 1);
                    zzv.byteArrayToBitmap = step91 % 128;
                    int parity91 = step91 % 2;
                    int step35 = ((counterNow | 0x23) << 1)
                            - (counterNow ^ 0x23);
                    zzv.byteArrayToBitmap = step35 % 128;
                    int parity35 = step35 % 2;
                } else {
                    flagBits = 0;
                }
                String[] noStrings = new String[0];
                out = new Object[4];
                int[] valueSlot = new int[1];
                int counterNow = zzv.deleteImagesFromInternalStoragedefault;
                int step39 = (counterNow ^ 0x27)
                        + ((counterNow & 0x27) << 1);
                int counterAfter39 = step39 % 128;
                zzv.byteArrayToBitmap = counterAfter39;
                int parity39 = step39 % 2;
                // The slots are: out[0] for the input, out[1] for the result and out[2] for the
                // adjusted input.
                out[0] = valueSlot;
                int[] resultSlot = new int[1];
                out[1] = resultSlot;
                int[] keySlot = (int[]) (out[2] = new int[1]);
                int step77 = counterAfter39 + 77;
                zzv.deleteImagesFromInternalStoragedefault = step77 % 128;
                int parity77 = step77 % 2;
                valueSlot[0] = value;
                keySlot[0] = adjusted;
                int valueInverse = ~value;
                int valueMix = 1708906892 + (~(0x367a824f | valueInverse) | 0x1000130) * -108
                        + (~(0xfa8ffe88 | value) | 0x320a8208 | ~(0x5700177 | valueInverse)) * 54 + (value | 0x320a8208) * 54;
                int flagTerm = flagBits * -523;
                int mixTerm = valueMix * 263;
                // The OR/XOR form adds the two terms, so termSum is flagBits * -523 + valueMix *
                // 263.
                int termSum = ((flagTerm | mixTerm) << 1) - (flagTerm ^ mixTerm);
                int flagInverse = ~flagBits;
                int neitherSet = ~(flagInverse ^ valueMix | flagInverse & valueMix);
                int mixInverse = ~valueMix;
                int onlyFlag = ~(mixInverse ^ flagBits | mixInverse & flagBits);
                int step61 = counterAfter39 + 61;
                int counterAfter61 = step61 % 128;
                zzv.deleteImagesFromInternalStoragedefault = counterAfter61;
                int negatedMix;
                int accumulated;
                // On even parity, accumulated comes from a shift and a division; on odd parity, it
                // comes from the sums used in the other branch.
                if (step61 % 2 == 0) {
                    int eitherSet = neitherSet ^ onlyFlag | neitherSet & onlyFlag;
                    int valueClear = ~(value & mixInverse | mixInverse ^ value);
                    negatedMix = ~valueMix;
                    accumulated = (termSum >> (262 << (valueClear & eitherSet | eitherSet ^ valueClear))) / (~(negatedMix | flagBits) - 786);
                } else {
                    int eitherSet = neitherSet ^ onlyFlag | neitherSet & onlyFlag;
                    int valueClear = ~(value & mixInverse | mixInverse ^ value);
                    int scaledSet = -(-((valueClear & eitherSet | eitherSet ^ valueClear) * 262));
                    int partial = (termSum & scaledSet) + (scaledSet | termSum);
                    negatedMix = ~valueMix;
                    int flagWeighted = ~(negatedMix ^ flagBits | negatedMix & flagBits) * -786;
                    accumulated = ((partial & flagWeighted) << 1) + (partial ^ flagWeighted);
                }
                int clearBoth = ~(negatedMix & valueInverse | negatedMix ^ valueInverse);
                int flagOnly = ~(flagInverse | valueMix);
                int merged = clearBoth & flagOnly | clearBoth ^ flagOnly;
                int mixComplement = ~valueMix;
                int flagAndMixClear = ~(mixComplement & flagBits | mixComplement ^ flagBits);
                int correction = 262 * (merged & flagAndMixClear | merged ^ flagAndMixClear);
                // value2 - ~x - 1 equals value2 + x because ~x is -x - 1; here x is accumulated +
                // correction.
                int seedSum = value2 - ~((accumulated ^ correction) + ((accumulated & correction) << 1)) - 1;
                int xorshift13 = seedSum ^ seedSum << 13;
                int step87 = ((counterAfter61 | 0x57) << 1) - (counterAfter61 ^ 0x57);
                int counterAfter87 = step87 % 128;
                zzv.byteArrayToBitmap = counterAfter87;
                // With odd parity, the result folds in xorshift13 - 24 and its remainder mod 2,
                // and out[2] is replaced by an empty String array; otherwise, the xorshift32 round
                // is completed and out[3] gets that array.
                if (step87 % 2 != 0) {
                    int lowered = xorshift13 - 24;
                    int folded = (xorshift13 | lowered) & ~(xorshift13 & lowered);
                    int oddBit = folded % 2;
                    resultSlot[0] = ~folded & oddBit | ~oddBit & folded;
                    out[2] = noStrings;
                } else {
                    int shiftedDown = xorshift13 >>> 17;
                    int folded = (xorshift13 | shiftedDown) & ~(xorshift13 & shiftedDown);
                    int shiftedUp = folded << 5;
                    resultSlot[0] = ~folded & shiftedUp | ~shiftedUp & folded;
                    out[3] = noStrings;
                }
                int step11 = (counterAfter87 ^ 0xb) + ((counterAfter87 & 0xb) << 1);
                // This is the last counter step; it does not affect the returned array.
                zzv.deleteImagesFromInternalStoragedefault = step11 % 128;
                int parity11 = step11 % 2;
            }
            return out;
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, even a checked one, is
     * thrown without a throws clause; the RuntimeException return type only lets callers write
     * throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
