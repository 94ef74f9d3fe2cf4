/*
 * Serves as a single shared Firebase ObjectEncoder for zzjv values, and builds three
 * FieldDescriptors when the class loads. Each descriptor name comes from decryptString, which runs
 * the input chars through 16 rounds in pairs. Its round function and its cursor step are looked up
 * in MethodCache and resolved on a miss, with decodeLiteral supplying one resolve argument. The
 * static block must assign decodeTable and call initScrambleKeys before any decryptString call,
 * because the rounds read the scramble keys and the resolve fallback reads the table. Static
 * counters kept mod 128 pick branches by their parity.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import protection.BlockCursor;
import protection.MethodCache;

final class zzge
        implements ObjectEncoder {
    /**
     * The one shared instance; the constructor is private, so callers use this field.
     */
    static final zzge zza = new zzge();
    /**
     * scrambleKeyB through scrambleKeyE are zero until initScrambleKeys runs. B and C are mixed
     * into the first term of each half-round, and D and E are passed as the last argument of the
     * round call.
     */
    private static char scrambleKeyB;
    private static char scrambleKeyC;
    private static char scrambleKeyD;
    private static char scrambleKeyE;
    /**
     * Built once in the static block, with property values 1, 2 and 3 for zzb, zzc and zzd.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final byte[] decodeTable;
    private static final int decodeLength = 74;
    /**
     * Each update adds a constant to the partner counter and takes the result mod 128, so every
     * counter stays in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static {
        // Assigned first because decodeLiteral reads it whenever the round method is not yet
        // cached.
        decodeTable = new byte[]{};
        // The keys must be set before the first decryptString call below, or the rounds would mix
        // in zero chars.
        initScrambleKeys();
        Object[] arrobject = new Object[1];
        // MeasureSpec.getMode(0) is 0, so at most 9 decrypted chars become the first name.
        zzge.decryptString(new char[]{}, 9 + View.MeasureSpec.getMode((int)0), arrobject);
        // Interning makes equal names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder((String)((String)arrobject[0]).intern());
        zzcq fieldPropertyBuilder = new zzcq();
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        Object[] arrobject2 = new Object[1];
        zzge.decryptString(new char[]{}, 12 + (ViewConfiguration.getJumpTapTimeout() >> 16), arrobject2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder((String)((String)arrobject2[0]).intern());
        zzcq fieldPropertyBuilder2 = new zzcq();
        fieldPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        Object[] arrobject3 = new Object[1];
        long l = SystemClock.elapsedRealtimeNanos();
        // The sign of the elapsed time (-1, 0 or 1) is added to 8 to give the kept length.
        zzge.decryptString(new char[]{}, 8 + (l < 0L ? -1 : (l == 0L ? 0 : 1)), arrobject3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder((String)((String)arrobject3[0]).intern());
        zzcq fieldPropertyBuilder3 = new zzcq();
        fieldPropertyBuilder3.zza(3);
        zzd = builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        // stateD is still 1 here, so counter is 56 and stateC becomes 56; the even parity skips
        // the throw.
        int counter = 55 + stateD;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    private zzge() {
    }

    @Override
    public final void encode(Object object, Object object2) {
        int ignored = 2 % 2;
        int counter = 41 + stateB;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            zzjv message = (zzjv) object;
            ObjectEncoderContext context = (ObjectEncoderContext) object2;
            int quotient = 27 / 0;
            throw null;
        }
        // A wrong argument type fails here with ClassCastException.
        zzjv message = (zzjv) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }

    /*
     * Decrypts the chars pairwise over 16 rounds; the round function is resolved
     * reflectively through MethodCache.
     */
    private static void decryptString(char[] encrypted, int length, Object[] out) {
        // Any Throwable, checked ones included, leaves through rethrow unchanged.
        try {
            int ignored = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            // The output is as long as the input, and length later trims it.
            char[] decrypted = new char[encrypted.length];
            cursor.position = 0;
            char[] block = new char[2];
            // Each pass reads encrypted[position] and encrypted[position + 1]. Nothing in this
            // loop moves cursor.position except the reflected call made after the rounds.
            while (cursor.position < encrypted.length) {
                int counter = counterA + 29;
                counterB = counter % 128;
                if (counter % 2 == 0) {
                    block[0] = encrypted[cursor.position];
                    block[0] = encrypted[cursor.position + 1];
                } else {
                    block[0] = encrypted[cursor.position];
                    block[1] = encrypted[cursor.position + 1];
                }
                int counter2 = counterB + 57;
                counterA = counter2 % 128;
                int parity = counter2 % 2;
                // sum starts at 58224 and drops by 40503 after each round, so the 16 rounds see 16
                // different values.
                int sum = 58224;
                int round = 0;
                // The loop is left by break once the pair is stored. A labeled break out of rounds
                // instead falls through to the failure rethrow.
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            int counter3 = counterA + 125;
                            counterB = counter3 % 128;
                            int parity3 = counter3 % 2;
                            char right = block[1];
                            char left = block[0];
                            // Additive operators bind tighter than ^, so this is (left + sum) XOR
                            // ((left << 4) + key char).
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (scrambleKeyB ^ 0xf7d1d4bd49eb7faL);
                            int shiftedLeft = left >>> 5;
                            char leftKey = scrambleKeyD;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // A cached Method is reused. Only on a miss is it resolved from a
                                // tag, start and span built from ViewConfiguration and clock
                                // values, plus a name from decodeLiteral(0, 0, 0).
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char tag = (char) (29672 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2085;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int span = 18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(tag, start, span, 210166017,
                                            false, decodeLiteral(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // This is a static invoke with (right, mixedLeft, shiftedLeft,
                                // leftKey); the Character it returns becomes the new right half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            // The second half-round reads this updated right half, so the two
                            // halves must be computed in this order.
                            block[1] = newRight;
                            char leftHalf = block[0];
                            // This mirrors the first half with scrambleKeyC and scrambleKeyE, and
                            // it yields the new left half.
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (scrambleKeyC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char rightKey = scrambleKeyE;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftHalf;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char tag = (char) (TextUtils.getOffsetBefore("", 0) + 29672);
                                    int start = 2086 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int span = Color.alpha(0) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(tag, start, span, 210166017,
                                            false, decodeLiteral(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            block[0] = newLeft;
                            // sum changes only after both halves have used it.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The pair must be stored before the cursor call below, because that call
                        // is what moves position.
                        decrypted[cursor.position] = block[0];
                        decrypted[cursor.position + 1] = block[1];
                        try {
                            // The same cursor is passed in both argument slots. If the cache
                            // misses, the method is resolved with an empty name and two Object
                            // parameters.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-848670703);
                            if (method == null) {
                                method = MethodCache.resolve((char) (ViewConfiguration.getWindowTouchSlop()
                                        >> 8), (byte) KeyEvent.getModifierMetaStateMask() + 1203,
                                        16 - TextUtils.indexOf("", "", 0, 0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop, and the outer loop tests the advanced
                            // position again.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflection reports an error in the invoked method wrapped with that error as
                    // its cause, so the cause is thrown when present and the wrapper otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // length must not exceed encrypted.length, or this constructor throws.
            out[0] = new String(decrypted, 0, length);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Must run before decryptString, since the rounds read these four chars.
     */
    static void initScrambleKeys() {
        scrambleKeyC = '\u6588';
        scrambleKeyE = '\u72af';
        scrambleKeyB = '\ue9e9';
        scrambleKeyD = '\u3b04';
    }

    // Builds a string by accumulating deltas read from decodeTable.
    private static String decodeLiteral(byte offsetSeed, int lengthSeed, byte valueSeed) {
        // The result has lengthSeed*3 + 1 bytes. It starts at valueSeed*3 + 111, and each later
        // byte adds the next table delta from index offsetSeed*4 + 4. With all seeds 0, last is 0,
        // so only the start value is stored and the table is never read.
        int index = offsetSeed * 4 + 4;
        byte[] table = decodeTable;
        int value = valueSeed * 3 + 111;
        int last = lengthSeed * 3;
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            int next = index;
            next++;
            position = 0;
            value = index + last;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], hibyte) makes each char (hibyte << 8) | (b & 0xff); with hibyte 0
                // every char lies in 0..255.
                return new String(result, 0);
            }
            byte delta = table[index];
            position++;
            index++;
            value = delta + value;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
