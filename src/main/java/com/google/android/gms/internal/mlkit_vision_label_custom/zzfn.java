/*
 * Encodes zziv objects for the Firebase encoders framework through one shared instance, zza, whose
 * static initializer builds two field descriptors, zzb and zzc. Each descriptor's name comes from
 * a(), which decodes a char array using key characters that
 * deleteDirectoryFromInternalStoragedefault() must set first, and which calls cipher methods
 * resolved by reflection through MethodCache. Several static int counters select branches by their
 * parity, and with their initial values the path taken is fixed. Failures inside reflective calls
 * are unwrapped and rethrown unchecked by rethrow$.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzfn implements ObjectEncoder {
    /**
     * The four key characters mixed into each cipher round in a(); they hold zero until
     * deleteDirectoryFromInternalStoragedefault() assigns them.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * These counters drive a()'s branch parity; $11 is only ever set to 1 here, so $11 + 101 = 102
     * is even and a() reads two characters per pair.
     */
    private static int $10;
    private static int $11;
    /**
     * Parity counters for encode() and the static initializer; from 0, encode computes 0 + 121 =
     * 121 and the initializer 0 + 15 = 15, both odd, so neither takes its early branch.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    /**
     * The constructor is private, so this is the only instance.
     */
    static final zzfn zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        $$b = 81;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Must run before the calls to a() below, since a() reads the key characters this method
        // assigns.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzfn();
        char[] firstEncoded = {};
        // The fading edge length is small, so shifting it right by 16 gives 0 and the length is 4.
        int firstLength = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] firstOut = new Object[1];
        a(firstEncoded, firstLength, firstOut);
        // The decoded text is interned and becomes the descriptor's name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        // A zzco given 1 supplies the property attached to zzb; zzc's builder uses 2, so the two
        // descriptors differ by this value.
        zzco firstProperty = new zzco();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondEncoded = {};
        // getAbsoluteGravity(0, 0) returns 0, so this length is also 4.
        int secondLength = Gravity.getAbsoluteGravity(0, 0) + 4;
        Object[] secondOut = new Object[1];
        a(secondEncoded, secondLength, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzco secondProperty = new zzco();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int step = deleteDirectoryFromInternalStoragedefault + 15;
        byteArrayToBitmap = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        int parity = 2 % 2;
        int step = deleteImagesFromInternalStoragedefault + 121;
        bitmapToByteArray = step % 128;
        if (step % 2 == 0) {
            zziv info = (zziv) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) ctx;
            int zeroDivision = 14 / 0;
            throw null;
        }
        // The casts require obj to be a zziv and ctx an ObjectEncoderContext; anything else raises
        // ClassCastException.
        zziv info = (zziv) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    /**
     * Decodes an encrypted character array two characters at a time, running 16 rounds
     * through a reflectively resolved cipher method, and stores the result in {@code out[0]}.
     */
    private static void a(char[] encoded, int length, Object[] out) {
        try {
            int parity = 2 % 2;
            // state.position walks the encoded array and is also the write index into decoded.
            CipherState state = new CipherState();
            char[] decoded = new char[encoded.length];
            state.position = 0;
            char[] pair = new char[2];
            while (state.position < encoded.length) {
                int step = $11 + 101;
                $10 = step % 128;
                int branch = step % 2;
                // Round constant; it restarts at 58224 for each pair and drops by 40503 after
                // every round.
                int sum = 58224;
                if (branch != 0) {
                    pair[0] = encoded[state.position];
                    pair[0] = encoded[state.position];
                } else {
                    pair[0] = encoded[state.position];
                    pair[1] = encoded[state.position + 1];
                }
                int round = 0;
                // Each of the 16 rounds updates pair[1] from pair[0], then pair[0] from the new
                // pair[1], so the second half uses the value just computed.
                while (true) {
                    Throwable error;
                    decode: {
                        if (round < 16) {
                            char high = pair[1];
                            char low = pair[0];
                            // Java precedence groups this as (low + sum) ^ ((low << 4) + key),
                            // since + binds tighter than ^.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char key = d$s64$0;
                            char next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The cipher step is fetched from MethodCache by id and built with
                                // loadMethod only when not cached; both halves of a round use the
                                // same id.
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    // A positive uptime has sign 1, giving seed 29672; the second
                                    // half reaches the same seed as -1 + 29673, because indexOf on
                                    // an empty string returns -1.
                                    char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29671);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int offset = 2086
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    int size = 17 - View.resolveSizeAndState(0, 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.loadMethod(seed, offset, size, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Invoked statically with the four ints; the result is unboxed as
                                // a Character.
                                next = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // Breaking out of the labeled block leaves error set and falls
                                // through to the rethrow logic after it.
                                error = caught;
                                break decode;
                            }
                            pair[1] = next;
                            char first = pair[0];
                            int mixedNext = next + sum ^ (next << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedNext = next >>> 5;
                            char keyNext = e$s62$0;
                            char result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyNext;
                                args[2] = shiftedNext;
                                args[1] = mixedNext;
                                args[0] = (int) first;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 29673);
                                    int offset = 2086 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int size = View.resolveSizeAndState(0, 0, 0) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.loadMethod(seed, offset, size, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            pair[0] = result;
                            sum -= 40503;
                            round++;
                            int nextStep = $11 + 25;
                            $10 = nextStep % 128;
                            int nextBranch = nextStep % 2;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the position it was read
                        // from.
                        decoded[state.position] = pair[0];
                        decoded[state.position + 1] = pair[1];
                        try {
                            // The call receives state twice; nothing else in this method changes
                            // state.position, so the outer loop relies on this call to move past
                            // the pair.
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(-848670703);
                            if (method == null) {
                                method = MethodCache.loadMethod((char) Color.argb(0, 0, 0, 0),
                                        ExpandableListView.getPackedPositionChild(0L) + 1203,
                                        16 + Drawable.resolveOpacity(0, 0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop on success; the error handling below is
                            // reached only by breaking out of decode.
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // Reflection wraps failures, so the underlying cause is thrown when present,
                    // otherwise the caught throwable itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length characters of decoded form the result.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable failure) {
            // Converts any throwable, checked ones included, into an unchecked throw without
            // wrapping it.
            throw rethrow$(failure);
        }
    }

    /** Sets the four cipher key characters used by the decoder. */
    static void deleteDirectoryFromInternalStoragedefault() {
        // Assigns the keys read by a(); it must run before any decoding.
        c$s61$0 = '\u05ea';
        e$s62$0 = '\u5777';
        b$s63$0 = '\u3a2b';
        d$s64$0 = '\u6b44';
    }

    private zzfn() {}

    /** Builds a string from running sums over the {@code $$a} byte table. */
    private static String $$c(byte count, byte offsetSeed, short valueSeed) {
        // With count 0, last is 0, value starts at 111 and index at 3; the loop stores one byte
        // and returns before reading table, so the empty $$a is never indexed.
        byte[] table = $$a;
        int last = count * 2;
        int value = valueSeed * 3 + 111;
        int index = 3 - offsetSeed * 3;
        byte[] chars = new byte[last + 1];
        int pos = -1;
        // $$a is a non-null constant, so this adjustment does not apply.
        if (table == null) {
            value = index + value;
        }
        while (true) {
            pos++;
            index++;
            chars[pos] = (byte) value;
            if (pos == last) {
                // Uses the String(byte[], int hibyte) constructor, so each byte becomes one char
                // whose high byte is 0.
                return new String(chars, 0);
            }
            value += table[index];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets callers throw any Throwable without declaring it; the declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
