/*
 * Provides a singleton ObjectEncoder that holds three FieldDescriptors, tagged with zzco
 * properties 1, 2 and 3, whose names are computed once during class initialization by
 * unscrambleString. The static initializer sets the counters and state fields, calls initKeyTable,
 * creates zza, and then decodes the three names in order. unscrambleString turns keyTable into an
 * 18-or-more-entry mask through reflected int-to-int methods. It then runs each pair of ints
 * through sixteen mixing rounds and writes four chars per pair. Methods found through MethodLookup
 * are cached by integer id, and their failures are unwrapped and rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.MethodLookup;
import decoder.ShuffleState;

final class zzfh implements ObjectEncoder {
    /**
     * Key material for unscrambleString, which reads it twice: once to size the mask and once to
     * fill it. Each entry is first mapped through the reflected method with id -149310921.
     */
    private static int[] keyTable;
    /**
     * Read by buildString, and by unscrambleString at index 3, only when the method with id
     * 2004805849 is not cached yet.
     */
    private static final byte[] encodedBytes = {};
    private static final int magicNumber;
    private static int counterA, counterB; // obfuscation counters
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Shared instance, built after initKeyTable so that keyTable is ready before any descriptor
     * name is decoded.
     */
    static final zzfh zza;
    /**
     * Built from a decoded, interned name and tagged through zzco with the value 1; zzc and zzd
     * get 2 and 3 the same way.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        magicNumber = 123;

        // counters
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;

        // Must run before the three unscrambleString calls below, because both decoding passes in
        // that method read keyTable.
        initKeyTable();

        zza = new zzfh();

        // field names
        int[] firstName = {};
        int firstLength = 23 - View.resolveSizeAndState(0, 0, 0);
        Object[] firstOut = new Object[1];
        // The decoded name comes back in firstOut[0]; the length argument tells unscrambleString
        // how many chars of its buffer to keep.
        unscrambleString(firstName, firstLength, firstOut);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzco firstProperty = new zzco();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();

        int[] secondName = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Turns the packed position into its sign (-1, 0 or 1) and adds 8, giving 7, 8 or 9 as the
        // kept length.
        int secondLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 8;
        Object[] secondOut = new Object[1];
        unscrambleString(secondName, secondLength, secondOut);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzco secondProperty = new zzco();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();

        int[] thirdName = {};
        int thirdLength = 9 - TextUtils.getOffsetAfter("", 0);
        Object[] thirdOut = new Object[1];
        unscrambleString(thirdName, thirdLength, thirdOut);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzco thirdProperty = new zzco();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();

        int check = stateD + 45;
        stateC = check % 128;
        if (check % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Both branches make the same casts, so an argument of the wrong type fails with
     * ClassCastException before anything else happens; stateB is first set from stateA + 115
     * modulo 128.
     */
    @Override
    public final void encode(Object object, Object context) {
        int unused = 2 % 2;
        int count = stateA + 115;
        stateB = count % 128;
        if (count % 2 == 0) {
            zzip message = (zzip) object;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        zzip message = (zzip) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an encrypted string of the given length into out[0].
    private static void unscrambleString(int[] xorKeys, int start, Object[] out) {
        try {
            int unused = 2 % 2;
            ShuffleState shuffleMode = new ShuffleState();
            char[] processed = new char[4];
            char[] result = new char[xorKeys.length * 2];
            // First pass, which maps every keyTable entry through the reflected method. A failure
            // is kept in failure, and the labelled break jumps to the unwrapping code after the
            // block.
            int[] table = keyTable;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    int[] decodedTable = new int[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int val = table[i];
                        int decoded;
                        try {
                            Object[] args = {val};
                            Object method = MethodLookup.findCached(-149310921);
                            if (method == null) {
                                char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28521);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = MethodLookup.resolveMethod(c,
                                        4943 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        13 - TextUtils.getCapsMode("", 0, 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                        decodedTable[i] = decoded;
                    }
                    table = decodedTable;
                }
                // The mask length comes from the first pass, and the second pass over keyTable
                // fills it. Both passes walk the same array, so the arraycopy length matches.
                int maskLen = table.length;
                int[] mask = new int[maskLen];
                int[] source = keyTable;
                if (source != null) {
                    int count = counterA + 1;
                    counterB = count % 128;
                    int parity = count % 2;
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int val = source[i];
                        int decoded;
                        try {
                            Object[] args = {val};
                            Object method = MethodLookup.findCached(-149310921);
                            if (method == null) {
                                method = MethodLookup.resolveMethod((char) (28520
                                        - TextUtils.lastIndexOf("", '0', 0)), View.MeasureSpec.getSize(0) + 4943,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Reflection wraps the called method's exception in an
                            // InvocationTargetException; getCause rethrows the underlying
                            // exception instead of the wrapper.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decodedSource[i] = decoded;
                    }
                    source = decodedSource;
                }
                System.arraycopy(source, 0, mask, 0, maskLen);

                shuffleMode.shuffleIndex = 0;
                while (true) {
                    // Nothing in this method increments shuffleIndex; it is passed to the
                    // reflected call at the end of each step. The loop ends once shuffleIndex is
                    // at or past xorKeys.length.
                    if (shuffleMode.shuffleIndex >= xorKeys.length) {
                        out[0] = new String(result, 0, start);
                        return;
                    }
                    int count = counterA + 97;
                    counterB = count % 128;
                    int parity = count % 2;
                    // Splitting an int into its high and low chars and recombining them gives back
                    // the same int; for example 0x00010002 becomes the chars 0x0001 and 0x0002,
                    // and (1 << 16) + 2 is 0x00010002 again.
                    processed[0] = (char) (xorKeys[shuffleMode.shuffleIndex] >> 16);
                    processed[1] = (char) xorKeys[shuffleMode.shuffleIndex];
                    processed[2] = (char) (xorKeys[shuffleMode.shuffleIndex + 1] >> 16);
                    processed[3] = (char) xorKeys[shuffleMode.shuffleIndex + 1];

                    shuffleMode.shuffleDepth = (processed[0] << 16) + processed[1];
                    shuffleMode.shuffleEnd = (processed[2] << 16) + processed[3];

                    // The mask is expanded in place before every block and again after it, so each
                    // pair of ints is decoded with a mask that differs from the previous one.
                    ShuffleState.expandKey(mask);

                    // Each of the sixteen rounds XORs the left half with mask[j], derives
                    // deltaSwap from it, and feeds it to the reflected round method. The halves
                    // then move: right becomes left, and the round result becomes right.
                    for (int j = 0; j < 16; j++) {
                        shuffleMode.shuffleDepth ^= mask[j];
                        int deltaSwap = ShuffleState.deltaSwap(shuffleMode.shuffleDepth);
                        int roundResult;
                        try {
                            Object[] args = new Object[4];
                            args[3] = shuffleMode;
                            args[2] = shuffleMode;
                            args[1] = deltaSwap;
                            args[0] = shuffleMode;
                            Object method = MethodLookup.findCached(-1558170556);
                            if (method == null) {
                                char c2 = (char) (28521 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                int i6 = KeyEvent.keyCodeFromString("") + 4943;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodLookup.resolveMethod(c2, i6,
                                        13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            roundResult = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
                        shuffleMode.shuffleEnd = roundResult;
                    }

                    // After the rounds the halves are swapped back and XORed with mask[16] and
                    // mask[17], so the mask must hold at least 18 entries.
                    int tempDepth = shuffleMode.shuffleDepth;
                    shuffleMode.shuffleDepth = shuffleMode.shuffleEnd;
                    shuffleMode.shuffleEnd = tempDepth;
                    shuffleMode.shuffleEnd ^= mask[16];
                    shuffleMode.shuffleDepth ^= mask[17];

                    int d = shuffleMode.shuffleDepth;
                    int e = shuffleMode.shuffleEnd;
                    // Whether the shift is >>> or >>, only the top 16 bits are kept after the char
                    // cast, so the four chars are the same.
                    processed[0] = (char) (shuffleMode.shuffleDepth >>> 16);
                    processed[1] = (char) shuffleMode.shuffleDepth;
                    processed[2] = (char) (shuffleMode.shuffleEnd >>> 16);
                    processed[3] = (char) shuffleMode.shuffleEnd;

                    ShuffleState.expandKey(mask);

                    // result holds 2 * xorKeys.length chars, so the four slots starting at
                    // shuffleIndex * 2 stay in range while shuffleIndex + 1 < xorKeys.length,
                    // which is the same bound that the reads of xorKeys need.
                    result[shuffleMode.shuffleIndex * 2] = processed[0];
                    result[shuffleMode.shuffleIndex * 2 + 1] = processed[1];
                    result[shuffleMode.shuffleIndex * 2 + 2] = processed[2];
                    result[shuffleMode.shuffleIndex * 2 + 3] = processed[3];

                    try {
                        Object[] args = {shuffleMode, shuffleMode};
                        Object method = MethodLookup.findCached(2004805849);
                        if (method == null) {
                            char c3 = (char) (ImageFormat.getBitsPerPixel(0) + 58934);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int i4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3585;
                            int i5 = 8 - (byte) KeyEvent.getModifierMetaStateMask();
                            // The byte at index 3 and its negation are used only to build the
                            // string argument when the method with id 2004805849 must be resolved.
                            byte b = encodedBytes[3];
                            byte b2 = (byte) -b;
                            method = MethodLookup.resolveMethod(c3, i4, i5, 1698114635, false,
                                    buildString((byte) (b - 1), b2, (byte) (b2 + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    int nextCount = counterA + 125;
                    counterB = nextCount % 128;
                    int nextParity = nextCount % 2;
                }
            }
            // failure is set on both break paths before control reaches here. The cause is
            // rethrown when there is one, and otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes the throwable through the generic cast in rethrow, so a checked exception
            // leaves this method without being declared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the array that unscrambleString reads; it is called from the static initializer before
     * zza and the descriptors are built.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    private zzfh() {
    }

    // Builds a string from running sums over encodedBytes.
    private static String buildString(short offset, short start, byte count) {
        int length = count * 2 + 1;
        int value = offset * 2 + 121;
        int index = start + 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int position;
        // With no source array the first value becomes length + index instead.
        if (source == null) {
            value = length + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                return new String(bytes, 0);
            }
            index++;
            value += source[index];
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable is thrown as it is. The
     * declared RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
