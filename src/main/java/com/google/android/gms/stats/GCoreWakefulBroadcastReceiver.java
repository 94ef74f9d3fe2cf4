/*
 * Provides a static completeWakefulIntent that, given a non-null intent and a context, records a
 * release event with WakeLockTracker before handing the intent to
 * WakefulBroadcastReceiver.completeWakefulIntent. The class initializer first sets the four char
 * keys, then builds TAG by passing a char array to decodeString. decodeString runs each pair of
 * chars through 16 rounds of two reflected helper calls. decodeLiteral builds a short string from
 * a byte delta table and passes it to MethodResolver.resolveMethod. The counter fields are stepped
 * modulo 128 around these calls and shared by every caller in the class.
 */
package com.google.android.gms.stats;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.android.gms.common.stats.WakeLockTracker;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.QueueCursor;

public abstract class GCoreWakefulBroadcastReceiver extends WakefulBroadcastReceiver {
    private static char firstMixKey;
    private static char secondMixKey;
    private static char firstMaskKey;
    private static char secondMaskKey;
    /**
     * Delta table read by decodeLiteral after its first byte; decodeLiteral needs no entry when it
     * is asked for a single byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int literalCount;
    /**
     * Each counter is set from its partner as (partner + constant) % 128, so it stays within
     * 0..127 while its partner is non-negative.
     */
    private static int callCounter;
    private static int callCounterNext;
    private static int intentCounter;
    private static int intentCounterNext;
    private static int initCounter;
    private static int initCounterNext;
    private static String TAG;

    /**
     * A null intent returns false with no tracking and no base-class call. Otherwise the result is
     * whatever the base class returns for this intent, whether or not a context was given.
     */
    public static boolean completeWakefulIntent(Context context, Intent intent) {
        int parity = 2 % 2;
        if (intent == null) {
            int next = intentCounterNext + 33;
            intentCounter = next % 128;
            int parityCheck = next % 2;
            return false;
        }
        // The release is registered with the tracker before the base class completes the intent,
        // so the tracker sees the event even if that call later fails.
        if (context != null) {
            WakeLockTracker.getInstance().registerReleaseEvent(context, intent);
        } else if (String.valueOf(intent.toUri(0)).length() != 0) {
            int next = intentCounter + 97;
            intentCounterNext = next % 128;
            if (next % 2 == 0) {
                ViewConfiguration.getKeyRepeatDelay();
                int parityCheck = 90 / 0;
            } else {
                ViewConfiguration.getKeyRepeatDelay();
            }
        } else {
            TextUtils.lastIndexOf("", '0');
        }
        // Reached for every non-null intent, whichever branch ran above.
        return WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }

    // Decodes pairs of chars in 16 rounds through reflectively resolved helpers; the result goes to out[0].
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            int parity = 2 % 2;
            // cursor.queueEnd is the index of the current pair. Only the reflected helper called
            // with the cursor after each pair changes it, so the outer loop ends only if that call
            // advances it.
            QueueCursor cursor = new QueueCursor();
            char[] decoded = new char[encoded.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            // Reading encoded[queueEnd + 1] assumes an even array length. An odd length throws
            // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
            while (cursor.queueEnd < encoded.length) {
                int callIndex = callCounter + 113;
                callCounterNext = callIndex % 128;
                int parityCheck = callIndex % 2;
                pair[0] = encoded[cursor.queueEnd];
                pair[1] = encoded[cursor.queueEnd + 1];
                // The round key falls by 40503 per round in int arithmetic. After 16 rounds it is
                // 58224 - 16 * 40503 = -589824, but only the values used inside the rounds matter.
                int key = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    l2:{
                        if (round < 16) {
                            char high = pair[1];
                            char low = pair[0];
                            // Addition binds tighter than XOR, so this is (low + key) XOR ((low <<
                            // 4) + the low 16 bits of the long key). The (int) then (char) cast
                            // keeps only those 16 bits.
                            int mix = low + key ^ (low << 4) + (char) (int) (firstMixKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char mask = firstMaskKey;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mask;
                                args[2] = shifted;
                                args[1] = mix;
                                args[0] = (int) high;
                                // A cached Method is used when present. Otherwise it is resolved
                                // with four int parameter types and invoked statically with a null
                                // receiver, and its boxed Character is unboxed.
                                Object method = MethodResolver.resolveCached(516892051);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char resolveKey = (char) (29672 - (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1)));
                                    float minVolume = AudioTrack.getMinVolume();
                                    int resolveOffset = (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 2086;
                                    int resolveLength = TextUtils.getOffsetBefore("", 0) + 17;
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    // With all three seeds 0, decodeLiteral builds a one-byte
                                    // string and never reads encodedBytes.
                                    method = MethodResolver.resolveMethod(resolveKey, resolveOffset, resolveLength, 210166017, false, decodeLiteral(seed, seedCopy, (byte) seedCopy), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                                }
                                // Any failure here, including an InvocationTargetException, jumps
                                // out of l2 to the unwrapping code below the labelled block.
                                charValue = ((Character) ((Method) method).invoke(null, args)).charValue();
                            } catch (Throwable e1) {
                                failure = e1;
                                break l2;
                            }
                            // pair[1] is replaced before the second half-round, which reads this
                            // new value. Swapping the two updates would change every later round.
                            pair[1] = charValue;
                            char low2 = pair[0];
                            int mix2 = charValue + key ^ (charValue << 4) + (char) (int) (secondMixKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = charValue >>> 5;
                            char mask2 = secondMaskKey;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mask2;
                                args[2] = shifted2;
                                args[1] = mix2;
                                args[0] = (int) low2;
                                Object method = MethodResolver.resolveCached(516892051);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char resolveKey = (char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 29671);
                                    int resolveOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2086;
                                    int resolveLength = ExpandableListView.getPackedPositionChild(0) + 18;
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    method = MethodResolver.resolveMethod(resolveKey, resolveOffset, resolveLength, 210166017, false, decodeLiteral(seed, seedCopy, (byte) seedCopy), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                                }
                                charValue1 = ((Character) ((Method) method).invoke(null, args)).charValue();
                            } catch (Throwable e1) {
                                failure = e1;
                                break l2;
                            }
                            // Only pair[0] is updated here, and the key then steps before the next
                            // round.
                            pair[0] = charValue1;
                            key -= 40503;
                            round++;
                            continue;
                        } else {
                            // After the 16th round both halves are written back at the pair's
                            // original position.
                            decoded[cursor.queueEnd] = pair[0];
                            decoded[cursor.queueEnd + 1] = pair[1];
                            try {
                                Object[] args = new Object[]{cursor, cursor};
                                Object method = MethodResolver.resolveCached(-848670703);
                                if (method == null) {
                                    char c = (char) Color.alpha(0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = MethodResolver.resolveMethod(c, (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 1201, (ViewConfiguration.getPressedStateDuration() >> 16) + 16, -551316349, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // The inner loop is left only after the cursor helper succeeds; a
                                // failure in that call falls through to the rethrow.
                                break;
                            } catch (Throwable e1) {
                                failure = e1;
                            }
                        }
                    }
                    // An InvocationTargetException is replaced by its cause so callers see the
                    // helper's own exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // length must not exceed decoded.length, or the String constructor throws
            // IndexOutOfBoundsException.
            String s = new String(decoded, 0, length);
            int next = callCounterNext + 93;
            callCounter = next % 128;
            if (next % 2 != 0) {
                int parityCheck = 30 / 0;
                out[0] = s;
                return;
            }
            out[0] = s;
        } catch (Throwable failure) {
            // rethrowUnchecked lets checked exceptions escape without a throws clause. Its
            // RuntimeException return type only lets the call be written as a throw statement.
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * Must run before decodeString, because every round reads the mix and mask keys; the static
     * initializer calls it first.
     */
    static void initXorKeys() {
        secondMixKey = '\u3f3e';
        secondMaskKey = '\u32fb';
        firstMixKey = '\u666a';
        firstMaskKey = '\ud7b3';
    }

    /**
     * Builds lengthSeed * 4 + 1 bytes: the first is valueSeed * 3 + 111, and each later byte adds
     * the next delta from encodedBytes, starting at index 4 - offsetSeed * 2. For seeds 0 the
     * length is 1, so the loop returns before any table read.
     */
    private static String decodeLiteral(short lengthSeed, byte valueSeed, short offsetSeed) {
        int offset = 4 - offsetSeed * 2;
        byte[] source = encodedBytes;
        int value = valueSeed * 3 + 111;
        int length = lengthSeed * 4 + 1;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            int previous = offset;
            offset++;
            value = previous + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // The high-byte String constructor with 0 makes each char (b & 0xFF), so bytes map
                // one-to-one to chars 0..255.
                return new String(result, 0);
            }
            byte delta = source[offset];
            offset++;
            value += delta;
            index = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Each counter pair starts at 0 and 1 before anything else in the initializer runs.
        literalCount = 90;
        callCounter = 0;
        callCounterNext = 1;
        intentCounter = 0;
        intentCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        // The keys are set before decodeString is called, because decodeString reads them in every
        // round.
        initXorKeys();
        char[] chars = {};
        // The requested length is 29 less the pressed-state duration shifted right by 16.
        int length = 29 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] result = new Object[1];
        decodeString(chars, length, result);
        // The decoded string is interned, so TAG is the canonical instance for its contents.
        TAG = ((String) result[0]).intern();
        int next = initCounter + 93;
        initCounterNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
