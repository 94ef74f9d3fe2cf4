/*
 * Supplies one ObjectEncoder instance for zznw values. Its static initializer builds a field
 * descriptor whose name comes from decodeString and whose property is a zzay object set to 1.
 * decodeString turns a char array into a String by running each pair of chars through 16 rounds of
 * two half-steps, each done by a static method fetched from MethodCache and called through
 * reflection. The key chars and the wrapping counters are shared static state, and initKeyChars
 * runs before decodeString.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

final class zzhh implements ObjectEncoder {
    static final zzhh zza;
    /**
     * Set by initKeyChars. keyCharB and keyCharC are XORed with a long constant and cut to 16 bits
     * for mixing, while keyCharD and keyCharE are passed unchanged to the helper.
     */
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    private static char keyCharE;
    private static final byte[] emptyBytes = {};
    private static final int tableSize = 214;
    /**
     * decodeString updates these modulo 128, so they stay in 0 to 127.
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
        // This runs first because decodeString reads the key chars, which are 0 until it has run.
        initKeyChars();
        zza = new zzhh();
        char[] chars = {};
        // normalizeMetaState(0) returns 0, so the requested length is 14.
        int offset = 14 - KeyEvent.normalizeMetaState(0);
        java.lang.Object[] outObj = new java.lang.Object[1];
        decodeString(chars, offset, outObj);
        // The interned decoded name is paired with a zzay property whose zza value is 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) outObj[0]).intern());
        zzay propBuilder = new zzay();
        propBuilder.zza(1);
        builder.withProperty(propBuilder.zzb()).build();
        // flagD is 1, so next is 88 and flagC becomes 88; the even sum skips the block below.
        int next = flagD + 87;
        flagC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    private zzhh() {
    }

    @Override
    public final void encode(Object obj, Object encoderObj) {
        int parity = 2 % 2;
        // flagB is 1, so next is 110 and flagA becomes 110.
        int current = flagB;
        int next = current + 109;
        flagA = next % 128;
        int nextParity = next % 2;
        // The casts require a zznu-w value, as zznw, and an ObjectEncoderContext; any other
        // argument type raises ClassCastException.
        zznw modelOptions = (zznw) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) encoderObj;
        throw null;
    }

    static void initKeyChars() {
        keyCharC = 19516;
        keyCharE = 6471;
        keyCharB = 43778;
        keyCharD = 20117;
    }

    // Decodes the encoded chars in pairs over 16 rounds, each round step done by a reflectively resolved helper.
    private static void decodeString(char[] encoded, int length, Object[] output) {
        try {
            int parity = 2 % 2;
            DecodeCursor queueItem = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            // queueEnd indexes the current pair. This method does not change it, so progress
            // depends on the helper invoked with the cursor after each pair.
            queueItem.queueEnd = 0;
            char[] pair = new char[2];
            // This counter step is taken once per call, before any pair is read.
            int current = stateA;
            int startCounter = current + 23;
            stateB = startCounter % 128;
            int startParity = startCounter % 2;
            while (queueItem.queueEnd < encoded.length) {
                // Each pair is read from two neighbouring chars, and every pair runs all 16 rounds
                // starting from 58224.
                pair[0] = encoded[queueItem.queueEnd];
                pair[1] = encoded[queueItem.queueEnd + 1];
                // After each round 40503 is subtracted: 58224, 17721, -22782 and so on, using int
                // arithmetic.
                int key = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    invokeFailed:
                    {
                        // A round replaces pair[1] using a mix of pair[0], then replaces pair[0]
                        // using a mix of the new pair[1]; the second step depends on the first.
                        if (round < 16) {
                            char c3 = pair[1];
                            char c4 = pair[0];
                            long key1 = keyCharB ^ 0xf7d1d4bd49eb7faL;
                            char ch1 = (char) ((int) key1);
                            // Both terms are summed in int, so nothing is cut to 16 bits before
                            // the helper receives them.
                            int mixed1 = (c4 + key) ^ ((c4 << 4) + ch1);
                            int shifted1 = c4 >>> 5;
                            char c5 = keyCharD;
                            char c1;
                            try {
                                java.lang.Object[] objArr1 = new java.lang.Object[4];
                                objArr1[3] = (int) c5;
                                objArr1[2] = shifted1;
                                objArr1[1] = mixed1;
                                objArr1[0] = (int) c3;
                                // When lookup returns null, resolve is called with
                                // platform-derived numbers, a method id and a four-int signature,
                                // and its result is used as the Method.
                                java.lang.Object obj1 = MethodCache.lookup(516892051);
                                if (obj1 == null) {
                                    byte zero = (byte) 0;
                                    byte b = (byte) zero;
                                    obj1 = MethodCache.resolve((char) (29672 - TextUtils.getCapsMode("", 0, 0)), 2086 + (ViewConfiguration.getLongPressTimeout() >> 16), 16 - ExpandableListView.getPackedPositionChild(0L), 210166017, false, decodeBytes(zero, b, (byte) b), new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The static helper gets a null target, its boxed Character is
                                // unboxed, and any failure leaves the labelled block with e set.
                                c1 = ((Character) ((Method) obj1).invoke(null, objArr1)).charValue();
                            } catch (Throwable e1) {
                                e = e1;
                                break invokeFailed;
                            }
                            pair[1] = c1;
                            char c6 = pair[0];
                            long key2 = keyCharC ^ 0xf7d1d4bd49eb7faL;
                            char ch4 = (char) ((int) key2);
                            int mixed2 = (c1 + key) ^ ((c1 << 4) + ch4);
                            int shifted2 = c1 >>> 5;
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
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char seedChar = (char) (29673 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)));
                                    int opacityOffset = 2086 + Drawable.resolveOpacity(0, 0);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    obj2 = MethodCache.resolve(seedChar, opacityOffset, 16 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), 210166017, false, decodeBytes(b1, b2, (byte) b2), new Class[]{int.class, int.class, int.class, int.class});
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
                            // After the rounds, the pair is written back to the positions it was
                            // read from.
                            decoded[queueItem.queueEnd] = pair[0];
                            decoded[queueItem.queueEnd + 1] = pair[1];
                            try {
                                // The cursor is passed as both arguments; this call is the step
                                // after the rounds that can move queueEnd.
                                java.lang.Object[] objArr3 = new java.lang.Object[]{queueItem, queueItem};
                                java.lang.Object obj3 = MethodCache.lookup(-848670703);
                                if (obj3 == null) {
                                    obj3 = MethodCache.resolve((char) (MotionEvent.axisFromString("") + 1), 1201 - (byte) KeyEvent.getModifierMetaStateMask(), 16 + Color.red(0), -551316349, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) obj3).invoke(null, objArr3);
                            } catch (Throwable e3) {
                                e = e3;
                                break invokeFailed;
                            }
                            // stateA advances once per finished pair.
                            int endCounter = stateB + 121;
                            stateA = endCounter % 128;
                            int endParity = endCounter % 2;
                            break;
                        }
                    }
                    // An InvocationTargetException from invoke is unwrapped so the helper's own
                    // exception is thrown; otherwise the caught throwable is thrown as is.
                    Throwable ex = e.getCause();
                    if (ex != null) {
                        throw ex;
                    }
                    throw e;
                }
            }
            // Keeps the first length chars, so length must lie between 0 and decoded.length.
            output[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked, erased cast lets checked throwables escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Produces exactly 1 - 3 * lengthSeed bytes. The first byte is the starting value, and each
     * later byte adds source[index] to the running value, with index starting at 4 - 4 *
     * indexSeed.
     */
    private static String decodeBytes(byte valueSeed, int indexSeed, short lengthSeed) {
        int size = 1 - lengthSeed * 3;
        byte[] source = zzhh.emptyBytes;
        int index = 4 - indexSeed * 4;
        int value = 111 - valueSeed * 3;
        byte[] result = new byte[size];
        int position;
        if (source == null) {
            value = size + value;
            index++;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            int nextPosition = position + 1;
            result[position] = ((byte) value);
            // The check uses the position after the write, so the loop stops as soon as size bytes
            // are written and reads source only for bytes after the first.
            if (nextPosition == size) {
                // String(byte[], int) sets every char's high byte to 0, so each byte becomes one
                // char.
                return new String(result, 0);
            }
            value += source[index];
            index++;
            position = nextPosition;
        }
    }
}
