/*
 * Implements a Firebase ObjectEncoder for zzpb values, shared as the single instance zza. The
 * static initializer sets the counters and key chars, then builds five field descriptors. Each
 * descriptor takes its name from decodeString and its property from a zzay builder given tags 1 to
 * 5. decodeString runs each pair of input chars through sixteen rounds of two methods fetched by
 * reflection, mixing in the key chars and a running sum. decodeBytes builds the string argument
 * used when such a method must be looked up.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.skipToQueueItem;

final class zzil implements ObjectEncoder {
    private static final int encodedBytesLength;
    private static int tempStateD;
    private static int tempStateB;
    /**
     * stateHigh and stateLow are set in turn by decodeString, each reduced modulo 128, so they
     * stay within 0 to 127.
     */
    private static int stateHigh;
    private static int stateLow;
    private static int tempStateA;
    private static int tempStateC;
    /**
     * These four key chars are read in every decodeString round, so they must be set before the
     * first decode.
     */
    private static char decodeKeyE;
    private static char decodeKeyB;
    private static char decodeKeyC;
    private static char decodeKeyD;
    /**
     * decodeBytes reads this array as a run of deltas added to a starting byte.
     */
    private static final byte[] encodedBytes;
    /**
     * The constructor is private, so this is the only instance.
     */
    static final zzil zza;

    static {
        encodedBytes = new byte[]{};
        encodedBytesLength = 224;
        zzil.stateHigh = 0;
        zzil.stateLow = 1;
        zzil.tempStateA = 0;
        zzil.tempStateB = 1;
        zzil.tempStateC = 0;
        zzil.tempStateD = 1;
        // This must come before the decodeString calls below, or every round would mix in zero
        // keys.
        initDecodeKeys();
        zza = new zzil();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] cArray2 = new Object[1];
        // When scroll friction is positive, the sign term is 1 and the decoded name keeps 24 - 1 =
        // 23 chars.
        decodeString(new char[]{}, 24 - (scrollFriction > 0f ? 1 : (scrollFriction == (0f) ? 0 : -1)), cArray2);
        // decodeString leaves its result in slot 0, and that string is interned before it becomes
        // the descriptor name.
        final FieldDescriptor.Builder intern = FieldDescriptor.builder(((String)cArray2[(0 * 2) + 0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        intern.withProperty(fieldPropertyBuilder.zzb()).build();
        Object[] cArray6 = new Object[1];
        // '0' has no mirror, so getMirror returns it unchanged (48), and 48 - 41 = 7 chars are
        // kept.
        decodeString(new char[]{}, AndroidCharacter.getMirror('0') - 41, cArray6);
        final FieldDescriptor.Builder intern24 = FieldDescriptor.builder(((String)cArray6[(0 * 2) + 0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        intern24.withProperty(fieldPropertyBuilder2.zzb()).build();
        Object[] cArray5 = new Object[1];
        // Packed position 0 is a group position, so getPackedPositionChild returns -1 and the
        // length becomes 8 + 1 = 9.
        decodeString(new char[]{}, 8 - ExpandableListView.getPackedPositionChild(0L), cArray5);
        final FieldDescriptor.Builder intern25 = FieldDescriptor.builder(((String)cArray5[(0 * 2) + 0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(3);
        intern25.withProperty(fieldPropertyBuilder3.zzb()).build();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] cArray3Arr = new Object[1];
        // With a positive key timeout the sign term is 1, giving a length of 10.
        decodeString(new char[]{}, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9, cArray3Arr);
        final FieldDescriptor.Builder intern26 = FieldDescriptor.builder(((String)cArray3Arr[(0 * 2) + 0]).intern());
        zzay fieldPropertyBuilder4 = new zzay();
        fieldPropertyBuilder4.zza(4);
        intern26.withProperty(fieldPropertyBuilder4.zzb()).build();
        Object[] intern27s = new Object[1];
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the length works out to 17.
        decodeString(new char[]{}, Color.rgb(0, 0, 0) + 16777233, intern27s);
        final FieldDescriptor.Builder intern28 = FieldDescriptor.builder(((String)intern27s[(0 * 2) + 0]).intern());
        zzay fieldPropertyBuilder5 = new zzay();
        fieldPropertyBuilder5.zza(5);
        intern28.withProperty(fieldPropertyBuilder5.zzb()).build();
        // Starting from 0, this gives 33, and that value is stored in tempStateD.
        int stateAPlus = tempStateA + 33;
        tempStateD = stateAPlus % 128;
        if (stateAPlus % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes the char pairs in cArray with reflectively loaded rounds and stores the first n chars as a string in array[0].
    private static void decodeString(final char[] cArray, final int n, final Object[] array) {
        // Everything is wrapped so that checked throwables from the reflective calls can be
        // rethrown unchecked through sneakyThrow.
        try {
            int zero = 2 % 2;
            // queueEnd is the index of the current pair, and nothing in this method advances it
            // directly, so the loop ends only through the call that receives this object.
            final skipToQueueItem skipToQueueItem = new skipToQueueItem();
            // Chars are read two at a time at queueEnd and queueEnd + 1, so an odd-length input
            // would index past the end.
            final char[] array2 = new char[cArray.length];
            skipToQueueItem.queueEnd = 0;
            final char[] array3 = new char[2];
            while (skipToQueueItem.queueEnd < cArray.length) {
                array3[0] = cArray[skipToQueueItem.queueEnd];
                array3[1] = cArray[skipToQueueItem.queueEnd + 1];
                final int stateHigh = zzil.stateLow + 91;
                zzil.stateHigh = stateHigh % 128;
                final int n2 = stateHigh % 2;
                // The running sum starts at 58224 and drops by 40503 each round, so it is 17721
                // after the first round and -22782 after the second, in int arithmetic.
                int i = 58224;
                for (int j = 0; j < 16; ++j) {
                    final int stateHigh2 = zzil.stateHigh + 117;
                    zzil.stateLow = stateHigh2 % 128;
                    final int n3 = stateHigh2 % 2;
                    final char c = array3[1];
                    final char c2 = array3[0];
                    try {
                        Object[] arrayOfObject = new Object[4];
                        arrayOfObject[3] = (int) zzil.decodeKeyD;
                        arrayOfObject[2] = c2 >>> 5;
                        // Casting the long XOR to char keeps only its low 16 bits, so the key char
                        // and the constant together give a 16-bit addend.
                        arrayOfObject[1] = (c2 + i) ^ ((c2 << 4) + (char) (int) (decodeKeyB ^ 0xf7d1d4bd49eb7faL));
                        arrayOfObject[0] = (int) c;

                        // bitmapToByteArray is queried with an id for the round method, and only a
                        // null answer leads to resolving it by the lookup below with four int
                        // parameter types.
                        Object o = onItemLoaded.bitmapToByteArray(516892051);
                        if (o == null) {
                            // Color.red(0) is 0, so this char is 29672.
                            char red = (char) (Color.red(0) + 29672);
                            int indexOf = 2086 - TextUtils.indexOf("", "", 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // The packed position of group 0 is 0, so the sign term is 0 and the
                            // value is 17.
                            int packedSign = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 17;
                            o = onItemLoaded.deleteImagesFromInternalStoragedefault(red, indexOf, packedSign,
                                    210166017,
                                    false,

                                    decodeBytes((byte) (0),
                                    (byte) (0),
                                    (byte) (0)),

                                    new Class[]{int.class,
                                    int.class,
                                    int.class,
                                    int.class});
                        }
                        // The method's Character result replaces the second char of the pair,
                        // which the next half-round then reads.
                        char charValue = Character.valueOf(((char) ((Character) ((Method) o).invoke(null, arrayOfObject))));
                        array3[1] = charValue;
                        final char c3 = array3[0];
                        int n4 = charValue + i;
                        // This is the same low-16-bit mixing as before, but with decodeKeyC and
                        // the freshly updated char.
                        final int n5 = (charValue << 4) + (char) (int) (decodeKeyC ^ 0xf7d1d4bd49eb7faL);
                        final int n6 = charValue >>> 5;
                        final char decodeKeyE = zzil.decodeKeyE;

                        arrayOfObject = new Object[4];
                        arrayOfObject[3] = (int) decodeKeyE;
                        arrayOfObject[2] = n6;
                        arrayOfObject[1] = (n5 ^ n4);
                        arrayOfObject[0] = (int) c3;
                        o = onItemLoaded.bitmapToByteArray(516892051);
                        if (o == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // A positive timeout gives 29673 - 1 = 29672, which matches the first
                            // lookup's char.
                            char c4 = (char) (29673 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            int green = Color.green(0) + 2086;
                            // For any edge slop below 65536, the shift yields 0 and this stays 17.
                            int edgeSlop = 17 - (ViewConfiguration.getEdgeSlop() >> 16);
                            byte b = (byte) 0;
                            byte b2 = (byte) 0;
                            byte b3 = (byte) 0;
                            Class[] intA = new Class[4];
                            intA[0] = int.class;
                            intA[1] = int.class;
                            intA[2] = int.class;
                            intA[3] = int.class;

                            o = onItemLoaded.deleteImagesFromInternalStoragedefault(c4, green, edgeSlop,
                                    210166017, false, decodeBytes(b, b2, b3), intA);
                        }
                        Character since = (Character) ((Method) o).invoke(null, arrayOfObject);
                        // The second call's result replaces the first char, which completes one
                        // round.
                        array3[0] = since;
                        i -= 40503;
                        continue;
                    } catch (final Throwable t) {
                        // Reflection wraps errors thrown by the target, so the cause is rethrown
                        // to surface the original failure.
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                }
                // The finished pair is written back at the same positions in the output.
                array2[skipToQueueItem.queueEnd] = array3[0];
                array2[skipToQueueItem.queueEnd + 1] = array3[1];
                try {
                    Object[] arrayOfObject2 = new Object[2];
                    arrayOfObject2[1] = skipToQueueItem;
                    arrayOfObject2[0] = skipToQueueItem;

                    // A second method, taking the index holder in both argument slots, runs once
                    // per pair after its sixteen rounds.
                    Object o = (Object) onItemLoaded.bitmapToByteArray(-848670703);
                    if (o == null) {
                        float length = PointF.length(0f, 0f);
                        // PointF.length(0, 0) is 0, so this char is 0.
                        char mirror = (char) (length > (0f) ? 1 : length == (0f) ? 0 : -1);
                        int indexOf = 1201 - TextUtils.indexOf("", ('0'), 0);
                        // Elapsed CPU time is positive in a running process, giving 1 + 15 = 16.
                        long cTime = android.os.Process.getElapsedCpuTime();
                        o = onItemLoaded.deleteImagesFromInternalStoragedefault(mirror, indexOf,
                                (cTime < 0L ? -1 : cTime == 0L ? 0 : 1) + 15, -551316349,
                                false, "", new Class[]{
                                        Object.class, Object.class});

                    }

                    ((Method) o).invoke(null, arrayOfObject2);

                } catch (final Throwable t2) {
                    final Throwable cause = t2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t2;
                }
                final int stateHigh3 = zzil.stateHigh + 5;
                zzil.stateLow = stateHigh3 % 128;
                final int n9 = stateHigh3 % 2;
            }
            // n must lie between 0 and cArray.length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            array[0] = new String(array2, 0, n);
        } catch (Throwable thrown) {
            // sneakyThrow's return type lets this be written as a throw, so the compiler sees the
            // path end here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the four key chars that decodeString mixes into its rounds; the static initializer
     * calls it before any decode.
     */
    static void initDecodeKeys() {
        zzil.decodeKeyC = '\u4708';
        zzil.decodeKeyE = '\u55ab';
        zzil.decodeKeyB = '\u97c8';
        zzil.decodeKeyD = '\u2f4b';
    }

    /**
     * Advances tempStateB by 57 modulo 128 into tempStateC, then casts the arguments to zzpb and
     * ObjectEncoderContext, so other types fail with ClassCastException.
     */
    @Override
    public final void encode(final Object o, final Object o2) {
        int zero = 2 % 2;
        int stateB = tempStateB + 57;
        tempStateC = stateB % 128;
        int parity = stateB % 2;
        zzpb value = (zzpb) o;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    private zzil() {
    }

    /**
     * Returns a string of b * 2 + 1 chars, starting from byte 111 - s * 3 and adding encodedBytes
     * deltas from index 4 + s2 * 3; with b = 0 it returns after one byte without reading the
     * array.
     */
    private static String decodeBytes(
            final byte b,
            final short s,
            final short s2) {
        int n = 111 - s * 3;
        int n2 = 4 + s2 * 3;
        final byte[] obj = new byte[b * 2 + 1];
        int n3 = -1;
        if (zzil.encodedBytes == null) {
            n += b * 2;
            ++n2;
        }
        while (true) {
            obj[++n3] = (byte) n;
            if (n3 == b * 2) {
                // The high byte given to this String constructor is 0, so each char equals the
                // unsigned value of its byte.
                return new String(obj,0);
            }
            n += zzil.encodedBytes[n2];
            ++n2;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so any throwable passes through unchanged while the
        // caller sees only an unchecked type.
        throw (T) thrown;
    }
}
