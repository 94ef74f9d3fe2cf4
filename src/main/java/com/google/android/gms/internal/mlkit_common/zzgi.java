/*
 * Builds three FieldDescriptor objects in the static initializer and creates the shared instance
 * zza. Each descriptor takes its name from decodeString and gets a zzay property numbered 1, 2 or
 * 3. decodeString offsets each char-table entry and passes it, with key, through a method loaded
 * by reflection. It then rotates the buffer left and may reverse it. initKey must run before the
 * first decodeString call because the per-character method reads key, and the static counters are
 * shared by the initializer, encode and decodeString.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.MethodCache;

final class zzgi implements ObjectEncoder {
    /**
     * Passed as the second argument to the per-character method in decodeString; only initKey
     * assigns it.
     */
    private static int key;
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    /**
     * Counters that are advanced by adding a constant and reducing modulo 128. In the reverse
     * loop, the parity of count8 + 121 picks which branch fills each slot, so their values at call
     * time matter.
     */
    private static int count8;
    private static int count9;
    private static int count11;
    private static int count10;
    private static int initCounterResult;
    private static int initCounter;
    static final zzgi zza;

    static {
        keyLength = 64;
        count8 = 0;
        count9 = 1;
        count11 = 0;
        count10 = 1;
        initCounterResult = 0;
        initCounter = 1;
        // Must come before the decodeString calls below, because every decoded char is computed
        // with key.
        initKey();
        zza = new zzgi();
        char[] firstEncoded = {};
        // getThreadPriority returns a value from -20 to 19, so (p + 20) >> 6 is 0 and the offset
        // is 216. With getSize(0) and getPackedPositionType(0L) both 0, the length is 7 and the
        // rotation is 3.
        int firstOffset = 216 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int firstLength = View.MeasureSpec.getSize(0) + 7;
        int firstRotation = 3 - ExpandableListView.getPackedPositionType(0L);
        Object[] firstResult = new Object[1];
        decodeString(false, firstEncoded, firstOffset, firstLength, firstRotation, firstResult);
        // decodeString either stores a String in result[0] or rethrows, so this cast only runs
        // after a successful decode.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        // The zzay property gets the number 1 before zzb() hands it to withProperty; the other two
        // descriptors use 2 and 3.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        // getPackedPositionGroup(0L) and getAbsoluteGravity(0, 0) are 0, giving offset 212 and
        // length 9. Uptime is positive, so the sign term is 1 and the rotation is 8.
        int secondOffset = 212 - ExpandableListView.getPackedPositionGroup(0L);
        int secondLength = Gravity.getAbsoluteGravity(0, 0) + 9;
        long uptimeMillis = SystemClock.uptimeMillis();
        int secondRotation = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
        Object[] secondResult = new Object[1];
        decodeString(true, secondEncoded, secondOffset, secondLength, secondRotation, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdEncoded = {};
        // Key codes fit below 2^16, so the shift gives 0 and the offset is 208. makeMeasureSpec(0,
        // 0) is 0 for a length of 9, and PointF.length(0, 0) is 0, so the rotation is 2.
        int thirdOffset = (KeyEvent.getMaxKeyCode() >> 16) + 208;
        int thirdLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 9;
        float pointLength = PointF.length(0.0F, 0.0F);
        int thirdRotation = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2;
        Object[] thirdResult = new Object[1];
        decodeString(false, thirdEncoded, thirdOffset, thirdLength, thirdRotation, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int next = initCounter + 5;
        initCounterResult = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object context) {
        // The casts come first, so a value that is not a zzmk fails with ClassCastException. Both
        // sides of the parity test make the same casts.
        int unused = 2 % 2;
        int next = count11 + 85;
        count10 = next % 128;
        if (next % 2 == 0) {
            zzmk data = (zzmk) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzmk data = (zzmk) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes a character table into a string, then optionally rotates and reverses it.
    private static void decodeString(boolean reverse, char[] encoded, int offset, int length, int rotation,
            Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            // The output holds exactly length chars, so encoded must have at least length entries
            // or the read below throws ArrayIndexOutOfBoundsException.
            char[] decoded = new char[length];
            state.startTime = 0;
            Throwable failure;
            decode: while (true) {
                if (state.startTime < length) {
                    int step = count9 + 101;
                    count8 = step % 128;
                    int parity = step % 2;
                    // Each entry is shifted by offset before the reflective call; for example,
                    // entry 5 with offset 216 gives char 221, which is then replaced by the
                    // method's result.
                    state.repeatCount = encoded[state.startTime];
                    decoded[state.startTime] = (char) (offset + state.repeatCount);
                    int position = state.startTime;
                    char current = decoded[position];
                    int charKey = key;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = charKey;
                        args[0] = (int) current;
                        // The Method is looked up by a fixed id and loaded through
                        // MethodCache.load only on a miss. It is then invoked statically with the
                        // char and key, and its result is unboxed as a Character.
                        Object method = MethodCache.get(1491260413);
                        if (method == null) {
                            method = MethodCache.load((char) (View.MeasureSpec.makeMeasureSpec(0,
                                    0) + 3569), 1229 - TextUtils.indexOf("", '0', 0), 24 - Color.red(0), 1252726639,
                                    false, "", new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // A throw from invoke stops the loop with failure set. The code after the
                        // loop rethrows its cause when there is one, which unwraps an
                        // InvocationTargetException.
                        failure = thrown;
                        break;
                    }
                    decoded[position] = charValue;
                    try {
                        // Nothing else in this loop changes state.startTime, so the loop only ends
                        // if this call moves it toward length.
                        Object[] args = {state, state};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            char seed = (char) (55685 - ExpandableListView.getPackedPositionChild(0L));
                            int base = Color.green(0) + 2350;
                            int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 45;
                            byte zero = (byte) 0;
                            byte literalSize = (byte) zero;
                            method = MethodCache.load(seed, base, size, 955972656, false,
                                    decodeLiteral(zero, literalSize, (byte) (literalSize - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int nextStep = count9 + 95;
                    count8 = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Rotates left by rotation places: with length 7 and rotation 3, "abcdefg" becomes
                // "defgabc". A rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    state.repeatMode = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                    System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.startTime = 0;
                    int step = count9 + 25;
                    count8 = step % 128;
                    // This parity check only computes an unused value; the branch choice that
                    // matters is made per slot inside the loop.
                    if (step % 2 != 0) {
                        int unusedParity = 4 % 4;
                    }
                    while (state.startTime < length) {
                        int innerStep = count8 + 121;
                        count9 = innerStep % 128;
                        // On an even step the slot is filled from decoded[0]. On an odd step it
                        // takes the mirrored char, so index 0 of a length-9 buffer reads index 8.
                        if (innerStep % 2 == 0) {
                            int position = state.startTime;
                            int samePosition = state.startTime;
                            reversed[position] = decoded[0];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(716388514);
                                if (method == null) {
                                    // The seed, base and size work out to 55685, 2350 and 45, the
                                    // same values used by the other two load sites.
                                    char seed = (char) (55686 - KeyEvent.getDeadChar(0, 0));
                                    int base = 2350 - View.MeasureSpec.getMode(0);
                                    int size = TextUtils.getTrimmedLength("") + 45;
                                    byte zero = (byte) 0;
                                    byte literalSize = (byte) zero;
                                    method = MethodCache.load(seed, base, size, 955972656,
                                            false, decodeLiteral(zero, literalSize, (byte) (literalSize - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        } else {
                            reversed[state.startTime] = decoded[length - state.startTime - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(716388514);
                                if (method == null) {
                                    char seed = (char) (55685 - TextUtils.indexOf("", '0'));
                                    int base = 2349 - ExpandableListView.getPackedPositionChild(0L);
                                    int size = 45 - TextUtils.indexOf("", "", 0);
                                    byte zero = (byte) 0;
                                    byte literalSize = (byte) zero;
                                    method = MethodCache.load(seed, base, size, 955972656,
                                            false, decodeLiteral(zero, literalSize, (byte) (literalSize - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    // The reversed buffer replaces the rotated one, so the reversal applies after
                    // rotation.
                    decoded = reversed;
                }
                // A success is reported only through result[0]; the caller reads it back by index.
                result[0] = new String(decoded);
                return;
            }
            // Only reached through a break, with failure holding the Throwable from a reflective
            // call.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so the caller's static initializer sees the original
            // exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the key that decodeString reads; the static initializer calls it before any decode.
     */
    static void initKey() {
        key = 2032332509;
    }

    private zzgi() {}

    /**
     * Builds a byte string that starts at base * 4 + 106 and adds data[index] for each later byte.
     * Called with (0, 0, -1), last is 0, so one byte is stored and the method returns before
     * reading data.
     */
    private static String decodeLiteral(byte base, byte size, short start) {
        byte[] data = keyBytes;
        int index = start + 4;
        int last = size * 4;
        int value = base * 4 + 106;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (data == null) {
            value += index;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            index++;
            value = data[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
