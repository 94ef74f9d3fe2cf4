/*
 * Supplies one ObjectEncoder instance for zznu values. Its static initializer builds field
 * descriptors whose names come from decodeString and whose properties are zzay objects set to 1
 * and 2. decodeString turns a char array into a String by running each pair of chars through
 * rounds of two half-steps, each done by a static method fetched from MethodCache by id and called
 * through reflection. The key chars and the counters below are shared static state, and
 * initKeyChars must run before any decodeString call.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

final class zzhf implements ObjectEncoder {
    static final zzhf zza;
    /**
     * Set by initKeyChars. decodeString XORs keyCharB and keyCharC with a long constant and keeps
     * the low 16 bits as a mixing char, while keyCharD and keyCharE go straight to the helper as
     * its fourth argument.
     */
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    private static char keyCharE;
    private static final byte[] emptyBytes = {};
    private static final int tableSize = 174;
    /**
     * decodeString advances these by fixed steps and reduces them modulo 128, so they stay in 0 to
     * 127; the parity of stateB + 27 decides how each pair is loaded.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * flagB and flagD are only read in this class, so they stay at 1.
     */
    private static int flagA = 0;
    private static int flagB = 1;
    private static int flagC = 0;
    private static int flagD = 1;

    static {
        // This must come before the decodeString calls below, because decodeString reads the key
        // chars and they would still be 0 otherwise.
        initKeyChars();
        zza = new zzhf();
        char[] chars1 = {};
        // getPressedStateDuration() >> 16 is 0 for any duration below 65536, which makes the
        // requested length 18.
        int offset1 = 18 - (ViewConfiguration.getPressedStateDuration() >> 16);
        java.lang.Object[] outObj1 = new java.lang.Object[1];
        decodeString(chars1, offset1, outObj1);
        // The decoded name is interned and paired with a zzay property whose zza value is 1; the
        // second descriptor below uses 2.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) outObj1[0]).intern());
        zzay propBuilder1 = new zzay();
        propBuilder1.zza(1);
        builder1.withProperty(propBuilder1.zzb()).build();
        char[] chars2 = {};
        int offset2 = 4 - TextUtils.indexOf("", '0', 0);
        java.lang.Object[] outObj2 = new java.lang.Object[1];
        decodeString(chars2, offset2, outObj2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) outObj2[0]).intern());
        zzay propBuilder2 = new zzay();
        propBuilder2.zza(2);
        builder2.withProperty(propBuilder2.zzb()).build();
        // flagD is 1, so next is 48: flagC becomes 48, and because the sum is even the block below
        // is skipped.
        int next = flagD + 47;
        flagC = next % 128;
        if (next % 2 != 0) {
            int trap = 34 / 0;
        }
    }

    private zzhf() {
    }

    @Override
    public final void encode(Object obj, Object encoderObj) {
        int parity = 2 % 2;
        // flagB is 1, so next is 120 and flagA becomes 120; the even sum skips the first block.
        int current = flagB;
        int next = current + 119;
        flagA = next % 128;
        if (next % 2 != 0) {
            zznu modelInfo = (zznu) obj;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) encoderObj;
            int trap = 45 / 0;
            throw null;
        }
        // The casts require a zznu and an ObjectEncoderContext; any other argument type raises
        // ClassCastException.
        zznu modelInfo = (zznu) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) encoderObj;
        throw null;
    }

    static void initKeyChars() {
        keyCharC = 44604;
        keyCharE = 26387;
        keyCharB = 58011;
        keyCharD = 15588;
    }

    // Decodes the encoded chars in pairs over 16 rounds, each round step done by a reflectively resolved helper.
    private static void decodeString(char[] encoded, int length, Object[] output) {
        try {
            int parity = 2 % 2;
            // queueEnd indexes the pair being worked on. This method never changes it, so the
            // outer loop moves on only if the helper invoked with the cursor after each pair
            // updates it.
            DecodeCursor queueItem = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            queueItem.queueEnd = 0;
            char[] pair = new char[2];
            while (queueItem.queueEnd < encoded.length) {
                // On the first pair stateB is 1, so the sum is 28 and even: two neighbouring chars
                // are loaded and all 16 rounds run. An odd sum copies one char into both halves
                // and starts at round 1, which gives 15 rounds.
                int outerCounter = stateB + 27;
                stateA = outerCounter % 128;
                int outerParity = outerCounter % 2;
                // This value restarts at 58224 for each pair and drops by 40503 after each round,
                // giving 58224, 17721, -22782 and so on; int arithmetic lets it go negative.
                int key = 58224;
                int round;
                if (outerParity != 0) {
                    pair[1] = encoded[queueItem.queueEnd];
                    pair[0] = encoded[queueItem.queueEnd];
                    round = 1;
                } else {
                    pair[0] = encoded[queueItem.queueEnd];
                    pair[1] = encoded[queueItem.queueEnd + 1];
                    round = 0;
                }
                while (true) {
                    Throwable e;
                    invokeFailed:
                    {
                        // Each round first replaces pair[1] using a mix of pair[0], then replaces
                        // pair[0] using a mix of the new pair[1], so the order of the two
                        // half-steps matters.
                        if (round < 16) {
                            int current = stateA;
                            int innerCounter = current + 35;
                            stateB = innerCounter % 128;
                            int innerParity = innerCounter % 2;
                            char c1 = pair[1];
                            char c2 = pair[0];
                            long key2 = keyCharB ^ 0xf7d1d4bd49eb7faL;
                            char ch1 = (char) ((int) key2);
                            int mixed1 = (c2 + key) ^ ((c2 << 4) + ch1);
                            int shifted1 = c2 >>> 5;
                            char c4 = keyCharD;
                            char c5;
                            try {
                                java.lang.Object[] objArr1 = new java.lang.Object[4];
                                objArr1[3] = (int) c4;
                                objArr1[2] = shifted1;
                                objArr1[1] = mixed1;
                                objArr1[0] = (int) c1;
                                // When lookup by id returns null, resolve is called with numbers
                                // built from platform queries, a method id and a four-int
                                // parameter list, and the object it returns is used as the Method.
                                java.lang.Object obj1 = MethodCache.lookup(516892051);
                                if (obj1 == null) {
                                    float f = ViewConfiguration.getScrollFriction();
                                    byte zero = (byte) 0;
                                    byte b = (byte) zero;
                                    obj1 = MethodCache.resolve((char) (29673 - (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1))), 2086 + Color.red(0), 17 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), 210166017, false, decodeBytes(zero, b, (byte) b), new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The helper is static, so invoke gets a null target; any failure
                                // leaves the labelled block with e set.
                                c5 = ((Character) ((Method) obj1).invoke(null, objArr1)).charValue();
                            } catch (Throwable e1) {
                                e = e1;
                                break invokeFailed;
                            }
                            pair[1] = c5;
                            char c6 = pair[0];
                            long key3 = keyCharC ^ 0xf7d1d4bd49eb7faL;
                            char ch334 = (char) ((int) key3);
                            int mixed2 = (c5 + key) ^ ((c5 << 4) + ch334);
                            int shifted2 = c5 >>> 5;
                            char c7 = keyCharE;
                            char c8;
                            try {
                                java.lang.Object[] objArr2 = new java.lang.Object[4];
                                objArr2[3] = (int) c7;
                                objArr2[2] = shifted2;
                                objArr2[1] = mixed2;
                                objArr2[0] = (int) c6;
                                java.lang.Object obj2 = MethodCache.lookup(516892051);
                                if (obj2 == null) {
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    obj2 = MethodCache.resolve((char) (29672 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 2087 + TextUtils.indexOf("", '0', 0, 0), 17 + Color.blue(0), 210166017, false, decodeBytes(b1, b2, (byte) b2), new Class[]{int.class, int.class, int.class, int.class});
                                }
                                c8 = ((Character) ((Method) obj2).invoke(null, objArr2)).charValue();
                            } catch (Throwable e2) {
                                e = e2;
                                break invokeFailed;
                            }
                            pair[0] = c8;
                            key -= 40503;
                            round++;
                            continue;
                        } else {
                            decoded[queueItem.queueEnd] = pair[0];
                            decoded[queueItem.queueEnd + 1] = pair[1];
                            try {
                                java.lang.Object[] objArr3 = new java.lang.Object[]{queueItem, queueItem};
                                java.lang.Object obj3 = MethodCache.lookup(-848670703);
                                if (obj3 == null) {
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    obj3 = MethodCache.resolve((char) ((zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) - 1), 1202 - KeyEvent.normalizeMetaState(0), 16 - (ViewConfiguration.getPressedStateDuration() >> 16), -551316349, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) obj3).invoke(null, objArr3);
                                break;
                            } catch (Throwable e3) {
                                e = e3;
                            }
                        }
                    }
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is thrown when there is one, otherwise the caught throwable
                    // itself.
                    Throwable ex = e.getCause();
                    if (ex != null) {
                        throw ex;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, so length must lie between 0 and
            // decoded.length.
            String str = new String(decoded, 0, length);
            int endCounter = stateB + 33;
            stateA = endCounter % 128;
            int endParity = endCounter % 2;
            output[0] = str;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is unchecked and erased, so a checked throwable escapes without a throws
     * clause; the return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Builds 1 - 3 * lengthSeed bytes. The first byte is the starting value, and each later byte
     * adds the next source byte, read from index 4 + 3 * indexSeed onward, to that running value.
     */
    private static String decodeBytes(short lengthSeed, byte indexSeed, int valueSeed) {
        int index = indexSeed * 3 + 4;
        int value = 111 - 2 * valueSeed;
        int scaledLength = lengthSeed * 3;
        byte[] source = zzhf.emptyBytes;
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (source == null) {
            int step = index;
            position = 0;
            index++;
            value += step;
        } else {
            position = 0;
        }

        while (true) {
            result[position] = ((byte) value);
            if (position == last) {
                // String(byte[], int) uses 0 as the high byte of every char, so each byte becomes
                // one char.
                return new String(result, 0);
            }
            position++;
            byte next = source[index];
            index++;
            value += next;
        }
    }
}
