package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.DecodeState;
import support.MethodCache;

/**
 * A Firebase ObjectEncoder with a single shared instance, zza, and seven FieldDescriptor
 * constants, zzb through zzh. The static initializer runs initSeeds first and then builds the
 * descriptors in order. For each descriptor, decodeString turns five numbers into a name string,
 * using seedA, seedE, seedB and the static tables, and the name is attached to a zzcq property.
 * The property is given the tag numbers 1 to 7 in that order. Parts of the decoding are done by
 * methods that MethodCache looks up by integer id and that are called through reflection. The int
 * counters are updated as (value + constant) % 128, and their parity picks between branches.
 */
final class zzgd implements ObjectEncoder {
    private static final int scrambleLength = 98;
    /**
     * phaseIndex and phaseIndexAlt are each set from the other as (other + constant) % 128, so
     * while the inputs are non-negative they stay in 0..127. The parity of the sum before the %
     * 128 chooses the branch in decodeString.
     */
    private static int phaseIndex = 0;
    private static final byte[] emptyByteTable = {};
    private static int phaseIndexAlt = 1;
    /**
     * The three seeds are assigned only in initSeeds and are read by decodeString, so the seeds
     * must be set before any name is decoded.
     */
    private static int seedA;
    private static int seedE;
    private static int seedB;
    /**
     * initSeeds sets byteTable to a non-null empty array. decodeString reads shortTable only on
     * the paths where byteTable is null.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int stateIndex = 0;
    private static int nextStateIndex = 1;
    private static int slotIndex = 0;
    private static int nextSlotIndex = 1;
    static final zzgd zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;

    static {
        // This must come before the first decodeString call, because decoding reads seedA, seedE,
        // seedB and byteTable. If it ran later, decodeString would see zero seeds and a null
        // byteTable and would take the shortTable paths instead.
        initSeeds();
        zza = new zzgd();
        // A one-element array serves as an out-parameter, and decodeString writes the decoded
        // string into slot 0. A fresh array is made before each call, so a name cannot carry over
        // from the previous descriptor.
        Object[] descriptorHolder = new Object[1];
        float maxVolume = AudioTrack.getMaxVolume();
        decodeString(
                2006316570 - (android.os.Process.myPid() >> 22),
                (ViewConfiguration.getTouchSlop() >> 8) - 1484176284,
                -90 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (short) TextUtils.getCapsMode("", 0, 0),
                (byte) ((byte) KeyEvent.getModifierMetaStateMask() - 75),
                descriptorHolder);
        // The cast assumes decodeString filled slot 0. decodeString stores sb.toString() on
        // success and throws on failure, so the slot is never left null when this line is reached.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) descriptorHolder[0]).intern());
        // Each descriptor gets its own zzcq instance. The number passed to zza is 1 through 7,
        // matching the order zzb through zzh, and the object returned by zzb() is attached through
        // withProperty.
        zzcq propertyBuilder1 = new zzcq();
        propertyBuilder1.zza(1);
        zzb = builder1.withProperty(propertyBuilder1.zzb()).build();
        descriptorHolder = new Object[1];
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        decodeString(
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2006316575,
                -1484176276 - MotionEvent.axisFromString(""),
                -90 - TextUtils.indexOf("", ""),
                (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 116),
                descriptorHolder);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) descriptorHolder[0]).intern());
        zzcq propertyBuilder2 = new zzcq();
        propertyBuilder2.zza(2);
        zzc = builder2.withProperty(propertyBuilder2.zzb()).build();
        descriptorHolder = new Object[1];
        // As a worked example, Color.alpha(0) and Color.red(0) are both 0. Color.rgb(0,0,0) is
        // 0xFF000000, which is -16777216, so adding 16777216 gives 0. This call therefore passes
        // 2006316575, -90 and an addend of 0 in those positions.
        decodeString(
                2006316575 - Color.alpha(0),
                -1484176266 - TextUtils.indexOf("", '0'),
                -90 - Color.red(0),
                (short) (Color.rgb(0, 0, 0) + 16777216),
                (byte) (TextUtils.lastIndexOf("", '0', 0) + 13),
                descriptorHolder);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) descriptorHolder[0]).intern());
        zzcq propertyBuilder3 = new zzcq();
        propertyBuilder3.zza(3);
        zzd = builder3.withProperty(propertyBuilder3.zzb()).build();
        descriptorHolder = new Object[1];
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        decodeString(
                2006316576 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                -1484176255 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                -88 - View.MeasureSpec.getSize(0),
                (short) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 94),
                descriptorHolder);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) descriptorHolder[0]).intern());
        zzcq propertyBuilder4 = new zzcq();
        propertyBuilder4.zza(4);
        zze = builder4.withProperty(propertyBuilder4.zzb()).build();
        descriptorHolder = new Object[1];
        decodeString(
                2006316574 - TextUtils.lastIndexOf("", '0'),
                -1484176243 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (ViewConfiguration.getWindowTouchSlop() >> 8) - 91,
                (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                (byte) (-120 - (android.os.Process.myPid() >> 22)),
                descriptorHolder);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) descriptorHolder[0]).intern());
        zzcq propertyBuilder5 = new zzcq();
        propertyBuilder5.zza(5);
        zzf = builder5.withProperty(propertyBuilder5.zzb()).build();
        descriptorHolder = new Object[1];
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        decodeString(
                2006316575 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                -1484176235 - TextUtils.lastIndexOf("", '0'),
                -90 - TextUtils.indexOf("", "", 0),
                (short) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                (byte) (TextUtils.indexOf("", "") + 26),
                descriptorHolder);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) descriptorHolder[0]).intern());
        zzcq propertyBuilder6 = new zzcq();
        propertyBuilder6.zza(6);
        zzg = builder6.withProperty(propertyBuilder6.zzb()).build();
        descriptorHolder = new Object[1];
        decodeString(
                TextUtils.lastIndexOf("", '0') + 2006316585,
                -1484176224 - Color.argb(0, 0, 0, 0),
                ExpandableListView.getPackedPositionChild(0L) - 85,
                (short) (ViewConfiguration.getTapTimeout() >> 16),
                (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 10),
                descriptorHolder);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) descriptorHolder[0]).intern());
        zzcq propertyBuilder7 = new zzcq();
        propertyBuilder7.zza(7);
        zzh = builder7.withProperty(propertyBuilder7.zzb()).build();
        // slotIndex starts from nextSlotIndex, which is 1, so the sum is 1 + 43 = 44 and slotIndex
        // becomes 44. Because 44 is even, the branch below is not taken on the first class load.
        int next = nextSlotIndex;
        slotIndex = (next + 43) % 128;
        if ((next + 43) % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * stateIndex starts at 0, so next is 87 and nextStateIndex becomes 87. 87 % 2 is 1, so the
     * else branch runs. Both branches cast face to zzju and context to ObjectEncoderContext, and
     * an argument of the wrong type fails with ClassCastException.
     */
    @Override
    public final void encode(Object face, Object context) {
        int zero = 2 % 2;
        int next = stateIndex + 87;
        nextStateIndex = next % 128;
        boolean evenState = (next % 2) == 0;
        zzju faceData;
        ObjectEncoderContext objectContext;
        if (evenState) {
            faceData = (zzju) face;
            objectContext = (ObjectEncoderContext) context;
            throw null;
        } else {
            faceData = (zzju) face;
            objectContext = (ObjectEncoderContext) context;
            throw null;
        }
    }

    // Decodes one obfuscated descriptor name and stores it in out[0].
    private static void decodeString(int offset, int index, int encodedLength, short addend, byte xorKey, Object[] out) {
        // Every Throwable, including checked ones from Method.invoke, ends up in the outer catch.
        // There it is passed to refine so it can be rethrown without a throws clause.
        try {
            int zero = 2 % 2;
            DecodeState helper = new DecodeState();
            StringBuilder sb = new StringBuilder();
            // The first reflective call takes encodedLength together with seedE and returns the
            // character count. A result of -1 means the count must instead be read from byteTable
            // or shortTable.
            int charXor = seedE;
            Throwable failure;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = charXor;
                    args[0] = encodedLength;
                    // MethodCache is keyed by an int id. On a miss, loadMethod is given a key
                    // char, offset, length, id and the short string from buildKeyString, along
                    // with the parameter types. The same id, -67778186, is used again further down
                    // with two int arguments.
                    Object method = MethodCache.getCachedMethod(-67778186);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        char keyChar = (char) (39664
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        int keyOffset = Color.red(0) + 3275;
                        int keyLength = 47 - ExpandableListView.getPackedPositionType(0L);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = MethodCache.loadMethod(keyChar, keyOffset, keyLength, -373551644, false,
                                buildKeyString(first, second, (byte) (second - 1)), new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    // The null receiver makes this a static call, and the boxed Integer result is
                    // unboxed into length. Any exception raised by the lookup or the call is
                    // caught below and leaves the labeled block.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    // The labeled break skips the whole success path, including the store into
                    // out[0], and jumps to the code that unwraps the cause.
                    break decoding;
                }
                // lengthFromTable is 1 exactly when the count came back as -1. It is later added
                // to the starting read position, moving the walk one step further.
                int lengthFromTable = length == -1 ? 1 : 0;
                if (lengthFromTable != 0) {
                    // Every byte of byteTable is passed through the reflected method 1389978994
                    // into a new array. Only the local bytes reference is replaced, so byteTable
                    // itself is left unchanged.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int tableLength = bytes.length;
                        byte[] result = new byte[tableLength];
                        for (int r = 0; r < tableLength; r++) {
                            byte value = bytes[r];
                            byte decoded;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.getCachedMethod(1389978994);
                                if (method == null) {
                                    char keyChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int keyOffset = 3525 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    int keyLength = (byte) KeyEvent.getModifierMetaStateMask() + 31;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.loadMethod(keyChar, keyOffset, keyLength, 1083220448,
                                            false, buildKeyString(first, second, (byte) second), new Class[]{Integer.TYPE});
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            result[r] = decoded;
                        }
                        bytes = result;
                    }
                    // Because initSeeds sets byteTable to an empty array rather than null, this
                    // branch is the one taken. The read position comes from the same two-int
                    // method as before, called with index and seedA.
                    if (bytes != null) {
                        byte[] table = byteTable;
                        int keyA = seedA;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyA;
                            args[0] = index;
                            Object method = MethodCache.getCachedMethod(-67778186);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                char keyChar = (char) ((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 39666);
                                int keyOffset = TextUtils.getCapsMode("", 0, 0) + 3275;
                                int keyLength = ImageFormat.getBitsPerPixel(0) + 48;
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = MethodCache.loadMethod(keyChar, keyOffset, keyLength, -373551644, false,
                                        buildKeyString(first, second, (byte) (second - 1)), new Class[]{Integer.TYPE, Integer.TYPE});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        // The count is the table byte XORed with the long constant and truncated
                        // to a byte, plus seedE XORed with the same constant. The result is
                        // narrowed to byte, so it falls in -128..127.
                        length = (byte) ((byte) (int) (table[position] ^ 0x5f5a52ba47b79c06L)
                                + (int) (seedE ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // When byteTable is null, the count is read from shortTable at index plus
                        // the XOR-adjusted seedA. It is narrowed to short after adding the seedE
                        // term.
                        length = (short) ((short) (int) (shortTable[index + (int) (seedA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (seedE ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less skips character generation, and out[0] then receives an
                // empty string.
                if (length > 0) {
                    int step = phaseIndexAlt + 61;
                    phaseIndex = step % 128;
                    int parity = step % 2;
                    // This is the starting position in the table. The odd branch of the loop below
                    // reads at helper.position and then decrements it, so the characters are
                    // produced from a backward walk through the table.
                    helper.position = index + length - 2 + (int) (seedA ^ 0x5f5a52ba47b79c06L) + lengthFromTable;
                    int keyB = seedB;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = keyB;
                        args[1] = offset;
                        args[0] = helper;
                        // This reflective call receives helper, offset, seedB and sb, and returns
                        // the builder. After the call, the first character is appended from
                        // helper.currentChar.
                        Object cached = MethodCache.getCachedMethod(-1442059856);
                        appended = ((Method) (cached == null
                                ? MethodCache.loadMethod((char) (KeyEvent.normalizeMetaState(0)
                                + 36045), 1128 - View.getDefaultSize(0, 0),
                                12 - (ViewConfiguration.getTouchSlop() >> 8), -1203622622, false, "",
                                new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(helper.currentChar);
                    // Each later character is computed from previousChar combined with a table
                    // value, so every character depends on all the ones before it.
                    helper.previousChar = helper.currentChar;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int tableStep = phaseIndexAlt + 81;
                        phaseIndex = tableStep % 128;
                        int tableLength;
                        byte[] result;
                        int start;
                        // The parity of tableStep decides whether index 0 is XORed. When start is
                        // 1, result[0] stays 0. Only the nullness of this copy is used afterwards.
                        if (tableStep % 2 != 0) {
                            tableLength = bytes.length;
                            result = new byte[tableLength];
                            start = 1;
                        } else {
                            tableLength = bytes.length;
                            result = new byte[tableLength];
                            start = 0;
                        }
                        for (; start < tableLength; start++) {
                            result[start] = (byte) (int) (bytes[start] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = result;
                    }
                    // hasTable depends only on whether bytes is null. The loop reads byteTable and
                    // shortTable directly, not the copy made above.
                    int hasTable = bytes != null ? 1 : 0;
                    helper.count = 1;
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more. For example, a length of 5 yields 5 characters in
                    // total.
                    while (helper.count < length) {
                        if (hasTable != 0) {
                            int loopStep = phaseIndex + 67;
                            phaseIndexAlt = loopStep % 128;
                            int nextChar;
                            // An even loopStep uses a remainder and halves the position. An odd
                            // loopStep adds (value + addend) ^ xorKey to the previous character
                            // and steps the position back by one.
                            if (loopStep % 2 == 0) {
                                byte[] table = byteTable;
                                int position = helper.position;
                                helper.position = position >> 1;
                                byte value = (byte) (int) (table[position] | 0x5f5a52ba47b79c06L);
                                nextChar = helper.previousChar % ((byte) (value % addend) ^ xorKey);
                            } else {
                                byte value = (byte) (int) (byteTable[helper.position--] ^ 0x5f5a52ba47b79c06L);
                                nextChar = helper.previousChar + ((byte) (value + addend) ^ xorKey);
                            }
                            helper.currentChar = (char) nextChar;
                        } else {
                            // Without a byte table, each character comes from shortTable, again
                            // stepping backward, using short arithmetic with the same addend and
                            // xorKey.
                            short value = (short) (int) (shortTable[helper.position--] ^ 0x5f5a52ba47b79c06L);
                            helper.currentChar = (char) (helper.previousChar + ((short) (value + addend) ^ xorKey));
                        }
                        sb.append(helper.currentChar);
                        helper.previousChar = helper.currentChar;
                        helper.count++;
                    }
                }
                out[0] = sb.toString();
                return;
            }
            // Method.invoke wraps an exception thrown by the target in an
            // InvocationTargetException. Rethrowing getCause() brings back the underlying
            // exception, and the original is thrown when there is no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw refine(undeclared);
        }
    }

    /**
     * Package-private and also called from the static initializer, before any decodeString call.
     * Calling it again resets the seeds and replaces byteTable with a new empty array.
     */
    static void initSeeds() {
        seedA = 532752282;
        seedE = 1203215459;
        seedB = -807561652;
        byteTable = new byte[]{};
    }

    /**
     * The private constructor limits instances to the single zza created in the static
     * initializer.
     */
    private zzgd() {
    }

    /**
     * Both callers pass size 0, so doubledSize and last are 0 and result has one byte. The loop
     * writes result[0], finds n == last, and returns a one-character string. Because of that early
     * return, tempArray[pos] is never read on these inputs.
     */
    private static String buildKeyString(int start, int seed, int size) {
        int doubledSize = size * 2;
        byte[] tempArray = emptyByteTable;
        int total = 101 - seed * 2;
        int pos = start * 2 + 4;
        // The array length is 1 - 2*size, so any size of 1 or more gives a negative length and a
        // NegativeArraySizeException.
        byte[] result = new byte[1 - doubledSize];
        int last = 0 - doubledSize;
        int n;
        if (tempArray == null) {
            total = last + total;
            pos++;
            n = 0;
        } else {
            n = 0;
        }
        while (true) {
            result[n] = (byte) total;
            int nextN = n + 1;
            if (n == last) {
                // The String(byte[], int hibyte) constructor builds each char from a byte with the
                // given high byte, here 0, so each char equals its byte value read as unsigned.
                return new String(result, 0);
            }
            total += tempArray[pos];
            pos++;
            n = nextN;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none.
     * The RuntimeException return type lets callers write throw refine(x), but the method always
     * throws and never returns.
     */
    private static <T extends Throwable> RuntimeException refine(Throwable ex) throws T {
        throw (T) ex;
    }
}
