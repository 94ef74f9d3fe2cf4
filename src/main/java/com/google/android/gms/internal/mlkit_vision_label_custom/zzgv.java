/*
 * Provides a singleton ObjectEncoder that writes five properties of a Detector value, each under
 * its own FieldDescriptor. When the class loads, the static block calls initKeys and then derives
 * the five field names one after another through decryptChars. It tags them through zzco with 1 to
 * 5 in that order. decryptChars expands the encoded chars with IndexRange.prepareChars, then
 * rebuilds each char that follows a four-char prefix through reflective calls it finds with
 * MethodLookup. Static int fields serve as counters, updated modulo 128 in the static block,
 * encode and decryptChars.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import decoding.IndexRange;
import decoding.MethodLookup;

final class zzgv implements ObjectEncoder {
    /**
     * Key read by decryptChars, both masked for prepareChars and passed raw to the per-char call;
     * only initKeys assigns it.
     */
    private static long keyLong;
    /**
     * decryptToString adds these bytes one at a time to build each byte after the first.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    private static int decodeState;
    private static int decodeStep;
    private static int encodeStep;
    private static int encodeState;
    private static int initStep;
    private static int initState;
    /**
     * Singleton instance; the private constructor makes it the only one.
     */
    static final zzgv zza;
    /**
     * zzb to zzf hold the descriptors that encode uses for format, model, input spec, threshold
     * and max results, tagged 1 to 5 in that order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        decodeKey = 142;
        decodeState = 0;
        decodeStep = 1;
        encodeStep = 0;
        encodeState = 1;
        initStep = 0;
        initState = 1;
        // This must come before any decryptChars call, because prepareChars and the per-char call
        // both read keyLong.
        initKeys();
        zza = new zzgv();
        char[] firstChars = {};
        // Each name's offset comes from a platform call on constant arguments and is passed to
        // prepareChars together with that name's char array.
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        Object[] firstResult = new Object[1];
        decryptChars(firstChars, resolveOpacity, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzco firstProperty = new zzco();
        // Tag numbers follow the order in which the descriptors are built, which is also the order
        // in which encode writes them.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        int secondOffset = 48 - AndroidCharacter.getMirror('0');
        Object[] secondResult = new Object[1];
        decryptChars(secondChars, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzco secondProperty = new zzco();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        int trimmedLength = TextUtils.getTrimmedLength("");
        Object[] thirdResult = new Object[1];
        decryptChars(thirdChars, trimmedLength, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzco thirdProperty = new zzco();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthChars = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int fourthOffset = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] fourthResult = new Object[1];
        decryptChars(fourthChars, fourthOffset, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzco fourthProperty = new zzco();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        char[] fifthChars = {};
        float length = PointF.length(0.0F, 0.0F);
        int fifthOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
        Object[] fifthResult = new Object[1];
        decryptChars(fifthChars, fifthOffset, fifthResult);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthResult[0]).intern());
        zzco fifthProperty = new zzco();
        fifthProperty.zza(5);
        zzf = fifthBuilder.withProperty(fifthProperty.zzb()).build();
        // Steps the init counter by 75 and keeps it below 128.
        int next = initStep + 75;
        initState = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        int i = 2 % 2;
        int next = encodeStep + 121;
        encodeState = next % 128;
        int parity = next % 2;
        // A value that is not a Detector fails here with ClassCastException.
        Detector entry = (Detector) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Fields are added in descriptor order from zzb to zzf, and each getter is called once.
        context.add(zzb, entry.getFormat());
        context.add(zzc, entry.getModel());
        context.add(zzd, entry.getInputSpec());
        context.add(zze, entry.getThreshold());
        context.add(zzf, entry.getMaxResults());
        // Steps the encode counter by 89 and keeps it below 128.
        int after = encodeState + 89;
        encodeStep = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes a field name; the first four chars are a key prefix and are dropped from the result.
    private static void decryptChars(char[] encoded, int offset, Object[] result) {
        // The outer try rethrows every Throwable unchanged through rethrow, including checked
        // exceptions from reflection, so the method needs no throws clause.
        try {
            int zero = 2 % 2;
            IndexRange range = new IndexRange();
            // prepareChars receives keyLong XORed with a fixed mask, the encoded chars and the
            // offset, and returns the working array whose first four chars form the key prefix.
            char[] chars = IndexRange.prepareChars(keyLong ^ 0x8adcf6a32406767L, encoded, offset);
            // Decoding starts after the four-char prefix, so an array of exactly four chars skips
            // the loop and gives an empty name.
            range.position = 4;
            while (range.position < chars.length) {
                int next = decodeStep + 99;
                decodeState = next % 128;
                int parity = next % 2;
                // range.offset counts from the end of the prefix; position 4 gives offset 0.
                range.offset = range.position - 4;
                int position = range.position;
                // Each char is XORed with a prefix char chosen by position modulo 4, so positions
                // 4 and 8 both use chars[0].
                long mixed = chars[range.position] ^ chars[range.position % 4];
                long keyOffset = range.offset;
                long key = keyLong;
                Throwable error;
                failure: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        // The arguments are the mixed value, the offset and the raw key, all boxed
                        // as long to match the three long parameters in the lookup.
                        args[2] = key;
                        args[1] = keyOffset;
                        args[0] = mixed;
                        Object method = MethodLookup.findCachedMethod(34959550);
                        if (method == null) {
                            char lookupChar = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33042);
                            int lookupStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3672;
                            int lookupLength = 18 - (android.os.Process.myTid() >> 22);
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            method = MethodLookup.findMethod(lookupChar, lookupStart, lookupLength, 274510892, false,
                                    decryptToString(zeroByte, sameByte, (byte) sameByte),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // The rebuilt char overwrites the slot at the position saved before the call.
                    chars[position] = charValue;
                    try {
                        // range is passed as both arguments. Nothing else in this loop changes
                        // range.position, so the loop depends on this call to move it forward and
                        // eventually end.
                        Object[] args = {range, range};
                        Object method = MethodLookup.findCachedMethod(-568788433);
                        if (method == null) {
                            char lookupChar = (char) (ExpandableListView.getPackedPositionGroup(0L) + 41334);
                            int lookupStart = 3107 - Color.blue(0);
                            int lookupLength = (ViewConfiguration.getTapTimeout() >> 16) + 45;
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            method = MethodLookup.findMethod(lookupChar, lookupStart, lookupLength, -867090755, false,
                                    decryptToString(zeroByte, sameByte, (byte) (sameByte + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    int after = decodeStep + 15;
                    decodeState = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the target; the cause is rethrown when
                // present, otherwise the error itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Returns the chars after the prefix; a nine-char array, for example, gives a
            // five-char name from positions 4 to 8.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the key that decryptChars reads. The static block calls this before decoding any name.
     */
    static void initKeys() {
        keyLong = -7235518822041078781L;
    }

    private zzgv() {}

    /**
     * Builds 1 - 3 * lengthSeed bytes. The first is 113 - valueSeed, and each later byte adds the
     * next decodeTable byte. Because tableIndex is incremented before each store, reading starts
     * at 4 - 2 * offsetSeed. For example, lengthSeed -1 writes four bytes and reads three table
     * bytes.
     */
    private static String decryptToString(byte lengthSeed, int offsetSeed, byte valueSeed) {
        int tableIndex = 3 - offsetSeed * 2;
        int tripled = lengthSeed * 3;
        int current = 113 - valueSeed;
        byte[] table = decodeTable;
        byte[] bytes = new byte[1 - tripled];
        int lastIndex = 0 - tripled;
        int index;
        if (table == null) {
            index = 0;
            current = tableIndex + lastIndex;
        } else {
            index = 0;
        }
        while (true) {
            tableIndex++;
            bytes[index] = (byte) current;
            if (index == lastIndex) {
                // A high byte of 0 maps each byte to one char in the range 0 to 255.
                return new String(bytes, 0);
            }
            index++;
            current += table[tableIndex];
        }
    }

    /**
     * The unchecked, erased cast lets any Throwable pass out unchanged. The RuntimeException
     * return type only allows callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
