/*
 * Encodes a zzld value into a Firebase ObjectEncoderContext as ten fields, each written under its
 * own FieldDescriptor. The static initializer builds those descriptors once at class load. It
 * first sets the key fields through initDecodeKeys, then produces each field name with decodeChars
 * or decodeBytes, and tags each descriptor with a zzbx property numbered 1 to 10. Both decoders
 * get their helper methods through ReflectionLookup, trying a cached lookup by integer id and
 * resolving on a miss. Any reflective failure is unwrapped to its cause and rethrown unchecked
 * through Rethrow. The shared static counters are advanced by the decoders and by encode.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.ReflectionLookup;
import decoding.VolumeCursor;

/**
 * Stateless ObjectEncoder whose single shared instance is zza. It is only reachable through that
 * field because the constructor is private.
 */
final class zzhr implements ObjectEncoder
{
    /**
     * Key material read by both decoders, assigned in initDecodeKeys. Every decode call made
     * before that method runs would read zero or null values.
     */
    private static int keyIntA;
    private static int keyIntB;
    private static char keyChar;
    private static byte[] keyBytes;
    private static long keyLong;
    private static short[] keyShorts;
    private static int keyIntC;
    private static int keyIntD;
    private static final byte[] EMPTY_BYTES = {};
    private static final int KEY_LENGTH = 106;
    /**
     * Bookkeeping counters advanced modulo 128. In decodeBytes the parity of stateCounterA also
     * decides whether the byte-table path is taken, so changing its updates changes which source a
     * name is read from.
     */
    private static int stateCounterA;
    private static int stateCounterB;
    private static int stateIndexA;
    private static int stateIndexB;
    private static int stateIndexC;
    private static int stateIndexD;

    /**
     * Shared encoder instance, created in the static block after the keys are set.
     */
    static final zzhr zza;
    /**
     * Descriptors for the ten encoded fields, tagged 1 (zzb) through 10 (zzk) in declaration
     * order. encode writes them in that same order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;
    private static final FieldDescriptor zzi;
    private static final FieldDescriptor zzj;
    private static final FieldDescriptor zzk;

    /**
     * Private so that zza is the only instance.
     */
    private zzhr() {}

    /**
     * Expects obj to be a zzld and obj2 an ObjectEncoderContext. Any other type fails the casts
     * below with a ClassCastException before anything is written.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        int unused = 2 % 2;
        // Counter update only. With stateIndexA at its initial 0 this stores 55 in stateIndexB,
        // and the encoded output is unchanged.
        int counter = stateIndexA + 55;
        stateIndexB = counter % 128;
        int parity = counter % 2;

        zzld d = (zzld) obj;
        ObjectEncoderContext e = (ObjectEncoderContext) obj2;

        // Each value goes under the descriptor with the matching tag, so the tag order 1 to 10 is
        // kept in the output.
        e.add(zzb, d.zzh());
        e.add(zzc, d.zzb());
        e.add(zzd, d.zzf());
        e.add(zze, d.zzc());
        e.add(zzf, d.zzd());
        // Tags 6 and 7 are always written with a null value, whatever the zzld holds.
        e.add(zzg, (Object) null);
        e.add(zzh, (Object) null);
        e.add(zzi, d.zza());
        e.add(zzj, d.zzg());
        e.add(zzk, d.zze());
        int exitCounter = stateIndexA + 27;
        stateIndexB = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            throw null;
        }
    }

    static {
        // Counters are reset here, before anything in the block reads them.
        stateCounterA = 0;
        stateCounterB = 1;
        stateIndexA = 0;
        stateIndexB = 1;
        stateIndexC = 0;
        stateIndexD = 1;
        // Must come before the first decodeChars or decodeBytes call below, since both decoders
        // read the key fields it sets.
        initDecodeKeys();
        // Created before the descriptors, so zza exists even while the remaining initializers are
        // still running.
        zza = new zzhr();

        char[] table1 = {};
        char[] data1 = {};
        char[] keys1 = {};
        // The decoder arguments in each block come from Android framework calls combined with
        // fixed offsets. Changing any one of them changes the decoded name, and so the field name
        // that encode emits under that tag.
        char key1 = (char) (ViewConfiguration.getTapTimeout() >> 16);
        int offset1 = View.resolveSize(0, 0);
        Object[] out1 = new Object[1];
        decodeChars(table1, data1, keys1, key1, offset1, out1);
        // The decoder leaves its String in out1[0]. It is interned before becoming the descriptor
        // name.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        // A fresh zzbx is given the tag number through zza, and the value from its zzb is attached
        // to the builder as a property.
        zzbx property1 = new zzbx();
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();

        // Field 2 takes its name from the byte/short-table decoder instead of the char-table one.
        byte xorKey2 = (byte) (TextUtils.indexOf("", '0', 0) + 1);
        int index2 = 1296207905 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long threadTime2 = SystemClock.currentThreadTimeMillis();
        short addend2 = (short) ((threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1) + 40);
        int lengthKey2 = -1 - ExpandableListView.getPackedPositionChild(0L);
        int charKey2 = TextUtils.indexOf("", '0', 0) - 1485308106;
        Object[] out2 = new Object[1];
        decodeBytes(xorKey2, index2, addend2, lengthKey2, charKey2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        byte xorKey3 = (byte) Color.red(0);
        int index3 = 1296207913 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        short addend3 = (short) (TextUtils.lastIndexOf("", '0', 0) - 117);
        int lengthKey3 = TextUtils.indexOf("", "", 0, 0) + 1;
        int charKey3 = -1485308103 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out3 = new Object[1];
        decodeBytes(xorKey3, index3, addend3, lengthKey3, charKey3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzbx property3 = new zzbx();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        long zoomTimeout4 = ViewConfiguration.getZoomControlsTimeout();
        byte xorKey4 = (byte) ((zoomTimeout4 < 0L ? -1 : zoomTimeout4 == 0L ? 0 : 1) - 1);
        int index4 = 1296207921 - TextUtils.indexOf("", '0');
        short addend4 = (short) (97 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int lengthKey4 = 18 - View.resolveSize(0, 0);
        long actionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        int charKey4 = (actionKeyTimeout4 < 0L ? -1 : actionKeyTimeout4 == 0L ? 0 : 1) - 1485308112;
        Object[] out4 = new Object[1];
        decodeBytes(xorKey4, index4, addend4, lengthKey4, charKey4, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzbx property4 = new zzbx();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();

        // Same char-table pattern as field 1, with a different key char.
        char[] table5 = {};
        char[] data5 = {};
        char[] keys5 = {};
        char key5 = (char) (41647 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int offset5 = TextUtils.getTrimmedLength("");
        Object[] out5 = new Object[1];
        decodeChars(table5, data5, keys5, key5, offset5, out5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzbx property5 = new zzbx();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();

        byte xorKey6 = (byte) Color.blue(0);
        float fraction6 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int index6 = (fraction6 > 0.0F ? 1 : fraction6 == 0.0F ? 0 : -1) + 1296207948;
        short addend6 = (short) (ExpandableListView.getPackedPositionGroup(0L) - 118);
        long uptime6 = SystemClock.uptimeMillis();
        int lengthKey6 = 6 - (uptime6 < 0L ? -1 : uptime6 == 0L ? 0 : 1);
        long threadTime6 = SystemClock.currentThreadTimeMillis();
        int charKey6 = (threadTime6 < -1L ? -1 : threadTime6 == -1L ? 0 : 1) - 1485308104;
        Object[] out6 = new Object[1];
        decodeBytes(xorKey6, index6, addend6, lengthKey6, charKey6, out6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) out6[0]).intern());
        zzbx property6 = new zzbx();
        property6.zza(6);
        zzg = builder6.withProperty(property6.zzb()).build();

        // For field 7, the offset argument is a large fixed constant corrected by the sign of a
        // float result.
        char[] table7 = {};
        char[] data7 = {};
        char[] keys7 = {};
        char key7 = (char) Color.argb(0, 0, 0, 0);
        float floatValue7 = TypedValue.complexToFloat(0);
        int offset7 = 1215323227 - (floatValue7 > 0.0F ? 1 : floatValue7 == 0.0F ? 0 : -1);
        Object[] out7 = new Object[1];
        decodeChars(table7, data7, keys7, key7, offset7, out7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) out7[0]).intern());
        zzbx property7 = new zzbx();
        property7.zza(7);
        zzh = builder7.withProperty(property7.zzb()).build();

        char[] table8 = {};
        char[] data8 = {};
        char[] keys8 = {};
        char key8 = (char) Drawable.resolveOpacity(0, 0);
        int offset8 = 1026515961 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] out8 = new Object[1];
        decodeChars(table8, data8, keys8, key8, offset8, out8);
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder(((String) out8[0]).intern());
        zzbx property8 = new zzbx();
        property8.zza(8);
        zzi = builder8.withProperty(property8.zzb()).build();

        char[] table9 = {};
        char[] data9 = {};
        char[] keys9 = {};
        char key9 = (char) (KeyEvent.normalizeMetaState(0) + 26245);
        float pointLength9 = PointF.length(0.0F, 0.0F);
        int offset9 = pointLength9 > 0.0F ? 1 : pointLength9 == 0.0F ? 0 : -1;
        Object[] out9 = new Object[1];
        decodeChars(table9, data9, keys9, key9, offset9, out9);
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder(((String) out9[0]).intern());
        zzbx property9 = new zzbx();
        property9.zza(9);
        zzj = builder9.withProperty(property9.zzb()).build();

        // Last descriptor (tag 10), decoded from the byte/short tables like fields 2, 3, 4 and 6.
        byte xorKey10 = (byte) TextUtils.indexOf("", "", 0, 0);
        long zoomTimeout10 = ViewConfiguration.getZoomControlsTimeout();
        int index10 = (zoomTimeout10 < 0L ? -1 : zoomTimeout10 == 0L ? 0 : 1) + 1296207960;
        short addend10 = (short) (-12 - View.getDefaultSize(0, 0));
        int lengthKey10 = 4 - Color.argb(0, 0, 0, 0);
        int charKey10 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1485308103;
        Object[] out10 = new Object[1];
        decodeBytes(xorKey10, index10, addend10, lengthKey10, charKey10, out10);
        FieldDescriptor.Builder builder10 = FieldDescriptor.builder(((String) out10[0]).intern());
        zzbx property10 = new zzbx();
        property10.zza(10);
        zzk = builder10.withProperty(property10.zzb()).build();

        // Closing counter update. With stateIndexC at 0 this stores 119 in stateIndexD.
        int exitCounter = stateIndexC + 119;
        stateIndexD = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    /**
     * Builds a String of data.length chars into out[0]. Each step draws an index pair from
     * reflective helpers working on a shared VolumeCursor, updates working copies of the table and
     * keys, and XORs the encoded char with a key entry and with constants derived from the key
     * fields.
     */
    private static void decodeChars(char[] table, char[] data, char[] keys, char key, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            VolumeCursor cursor = new VolumeCursor();
            int keysLength = keys.length;
            char[] keyCopy = new char[keysLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Copies are made so the caller's keys and table arrays are not changed by the updates
            // in the loop.
            System.arraycopy(keys, 0, keyCopy, 0, keysLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Mixes the caller's key into the first key entry and the offset into the third table
            // entry before any char is produced.
            keyCopy[0] ^= key;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            // volumeEnd acts as the output position. It starts at 0 and advances by one per char.
            cursor.volumeEnd = 0;
            while (cursor.volumeEnd < dataLength) {
                int counter = stateCounterA + 35;
                stateCounterB = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                // Labelled block. Any reflective call that throws stores its Throwable in failure
                // and breaks out, skipping the continue, so control reaches the rethrow below.
                step: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {cursor};
                        // Helper lookup: a cached method by id, or on a miss a fresh resolution
                        // with the given parameter types. Both helpers read only the cursor and
                        // return an int index.
                        Object method = ReflectionLookup.findCachedMethod(26177191);
                        if (method == null) {
                            method = ReflectionLookup.resolveMethod((char) (3569
                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    1230 - ExpandableListView.getPackedPositionType(0L),
                                    TextUtils.getOffsetAfter("", 0) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // tableIndex selects the table entry and keyIndex selects the key entry
                        // used in this step.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cursor};
                        Object method2 = ReflectionLookup.findCachedMethod(-943171047);
                        if (method2 == null) {
                            char lookupChar = (char) TextUtils.getCapsMode("", 0, 0);
                            int lookupOffset = 2956 - AndroidCharacter.getMirror('0');
                            int lookupLength = (byte) KeyEvent.getModifierMetaStateMask() + 12;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method2 = ReflectionLookup.resolveMethod(lookupChar, lookupOffset, lookupLength, -712925557,
                                    false, buildLookupKey(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                    new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Cycles over the first four key entries by position, so at position 6
                    // keyCopy[2] is used. Keys therefore needs four entries once data has four or
                    // more chars. A char times 32718 is at most 65535 × 32718 = 2,144,174,130,
                    // which still fits in an int.
                    int scrambled = keyCopy[cursor.volumeEnd % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scrambled;
                        args[0] = cursor;
                        Object method = ReflectionLookup.findCachedMethod(-283586042);
                        if (method == null) {
                            method = ReflectionLookup.resolveMethod((char) (MotionEvent.axisFromString("")
                                    + 62716), 716 - Color.red(0), TextUtils.getOffsetAfter("", 0) + 73, -45017452,
                                    false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Scales the key entry at keyIndex the same way, to feed the mixing helper
                    // together with the table char.
                    int scrambledKey = keyCopy[keyIndex] * 32718;
                    char tableChar2 = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = scrambledKey;
                        Object method = ReflectionLookup.findCachedMethod(1975770237);
                        if (method == null) {
                            char lookupChar = (char) Gravity.getAbsoluteGravity(0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int lookupOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 2233;
                            int lookupLength = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte zero = (byte) 0;
                            byte two = (byte) (zero + 2);
                            method = ReflectionLookup.resolveMethod(lookupChar, lookupOffset, lookupLength, 1737103599,
                                    false, buildLookupKey(zero, two, (byte) (two - 3)),
                                    new Class[]{int.class, int.class});
                        }
                        // The helper returns a boxed Character, which is unboxed here.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The mixed char replaces the table entry at keyIndex. The key entry there
                    // then takes the cursor's current volumeChannel, so later steps see both
                    // changes.
                    tableCopy[keyIndex] = mixed;
                    keyCopy[keyIndex] = cursor.volumeChannel;
                    int position = cursor.volumeEnd;
                    char encoded = data[cursor.volumeEnd];
                    // Output char for this position: the updated key entry XOR the encoded char,
                    // XOR three constants each derived from keyLong, keyIntC and keyChar, cut to a
                    // char.
                    result[position] = (char) (int) (keyCopy[keyIndex] ^ encoded ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyIntC ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    cursor.volumeEnd++;
                    int exitCounter = stateCounterA + 47;
                    stateCounterB = exitCounter % 128;
                    int exitParity = exitCounter % 2;
                    continue;
                }
                // Reflection failures are rethrown with their underlying cause.
                Throwable cause = failure.getCause();
                // When the helper's exception was wrapped, as Method.invoke does with an
                // InvocationTargetException, its cause is thrown instead of the wrapper.
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only once every position has been filled. An empty data array gives an empty
            // String.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Passes every Throwable on unchanged through Rethrow, so checked exceptions escape
            // without being declared.
            throw Rethrow(undeclared);
        }
    }

    /**
     * Builds a String into out[0]. Its length comes from a reflective helper applied to lengthKey
     * and keyIntD, or, when that helper gives -1, from an entry of keyBytes or keyShorts. Each
     * char after the first is the previous char plus ((entry + addend) XOR xorKey), reading
     * entries backwards from a start index derived from index.
     */
    private static void decodeBytes(byte xorKey, int index, short addend, int lengthKey, int charKey, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // keyIntD is passed as the second argument of the length helper.
            int lengthSalt = keyIntD;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSalt;
                    args[0] = lengthKey;
                    // Helper id -67778186 with parameters (int, int). The position lookups below
                    // use the same id and parameter types.
                    Object method = ReflectionLookup.findCachedMethod(-67778186);
                    if (method == null) {
                        char lookupChar = (char) (View.resolveSize(0, 0) + 39665);
                        int lookupOffset = 3275 - (ViewConfiguration.getTapTimeout() >> 16);
                        int lookupLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 47;
                        byte zero = (byte) 0;
                        method = ReflectionLookup.resolveMethod(lookupChar, lookupOffset, lookupLength, -373551644, false,
                                buildLookupKey(zero, (byte) (zero | 0x11), (byte) -1), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int useBytes;
                // useBytes becomes 1 only when the helper returns -1 and stateCounterA + 111 is
                // odd. With stateCounterA at 0 the sum is 111, so useBytes is 1.
                if (length == -1) {
                    int counter = stateCounterA + 111;
                    stateCounterB = counter % 128;
                    if (counter % 2 != 0) {
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                } else {
                    useBytes = 0;
                }
                // On this path the length is not taken from the helper but recomputed from a table
                // entry at index.
                if (useBytes != 0) {
                    int counter = stateCounterB + 35;
                    stateCounterA = counter % 128;
                    byte[] bytes;
                    transform: {
                        if (counter % 2 != 0) {
                            bytes = keyBytes;
                            int trap = 99 / 0;
                            if (bytes == null) {
                                break transform;
                            }
                        } else {
                            bytes = keyBytes;
                            if (bytes == null) {
                                break transform;
                            }
                        }
                        // Each byte of keyBytes is mapped through a reflective helper into a new
                        // array, so keyBytes itself stays as it was.
                        int bytesLength = bytes.length;
                        byte[] transformed = new byte[bytesLength];
                        for (int j = 0; j < bytesLength; j++) {
                            int loopCounter = stateCounterB + 65;
                            stateCounterA = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                            byte value = bytes[j];
                            byte mapped;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionLookup.findCachedMethod(1389978994);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char lookupChar = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    int lookupOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 3524;
                                    int lookupLength = 30 - View.resolveSize(0, 0);
                                    byte zero = (byte) 0;
                                    method = ReflectionLookup.resolveMethod(lookupChar, lookupOffset, lookupLength,
                                            1083220448, false, buildLookupKey(zero, (byte) (zero | 0x12), (byte) -1),
                                            new Class[]{int.class});
                                }
                                mapped = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            transformed[j] = mapped;
                        }
                        bytes = transformed;
                    }
                    // With byte data present, an entry of keyBytes chosen by the position helper
                    // gives the length. Without it, the length comes from keyShorts at index
                    // offset by a value derived from keyIntA.
                    if (bytes != null) {
                        int selector = stateCounterB + 7;
                        stateCounterA = selector % 128;
                        byte base;
                        long salt;
                        if (selector % 2 != 0) {
                            byte[] source = keyBytes;
                            int indexSalt = keyIntA;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexSalt;
                                args[0] = index;
                                // The position comes from the same helper as the length, applied
                                // to index and keyIntA.
                                Object method = ReflectionLookup.findCachedMethod(-67778186);
                                if (method == null) {
                                    char lookupChar = (char) (View.resolveSize(0, 0) + 39665);
                                    int lookupOffset = TextUtils.lastIndexOf("", '0', 0) + 3276;
                                    int lookupLength = 46 - TextUtils.indexOf("", '0', 0, 0);
                                    byte zero = (byte) 0;
                                    method = ReflectionLookup.resolveMethod(lookupChar, lookupOffset, lookupLength,
                                            -373551644, false, buildLookupKey(zero, (byte) (zero | 0x11), (byte) -1),
                                            new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            base = (byte) (int) (source[position] * 6870895141527723014L);
                            salt = keyIntD % 6870895141527723014L;
                        } else {
                            byte[] source = keyBytes;
                            int indexSalt = keyIntA;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexSalt;
                                args[0] = index;
                                Object method = ReflectionLookup.findCachedMethod(-67778186);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char lookupChar = (char) (39666 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    int lookupOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3275;
                                    int lookupLength = 47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    byte zero = (byte) 0;
                                    method = ReflectionLookup.resolveMethod(lookupChar, lookupOffset, lookupLength,
                                            -373551644, false, buildLookupKey(zero, (byte) (zero | 0x11), (byte) -1),
                                            new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // This branch rethrows the cause directly instead of going through
                                // failure, which gives the same result as the other branch.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            base = (byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L);
                            salt = keyIntD ^ 0x5f5a52ba47b79c06L;
                        }
                        // Cast to byte, so a length from this path lies between -128 and 127.
                        length = (byte) (base + (int) salt);
                    } else {
                        // Short-table length. It is the keyShorts entry XOR a constant, plus a
                        // value derived from keyIntD.
                        length = (short) ((short) (int) (keyShorts[index + (int) (keyIntA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (keyIntD ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or less skips decoding, and out[0] receives an empty String.
                if (length > 0) {
                    // Start index for the backwards read. The last term adds 1 when useBytes is 1
                    // (1 ^ 1 = 0, which is not 1) and 0 when useBytes is 0.
                    state.sourceIndex = index + length - 2 + (int) (keyIntA ^ 0x5f5a52ba47b79c06L) + ((useBytes ^ 1) != 1 ? 1 : 0);
                    int charSalt = keyIntB;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSalt;
                        args[1] = charKey;
                        args[0] = state;
                        // This helper takes the state, charKey, keyIntB and the builder. It
                        // returns the builder, to which the first char from state.currentChar is
                        // appended below.
                        Object method = ReflectionLookup.findCachedMethod(-1442059856);
                        result = ((Method) (method == null
                                ? ReflectionLookup.resolveMethod((char) ((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 36045), TextUtils.indexOf("", '0', 0) + 1129,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : method)).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.currentChar);
                    // previousChar seeds the running sum used by every later char.
                    state.previousChar = state.currentChar;
                    // The XORed copy of keyBytes is used only to check for null when choosing
                    // fromBytes.
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        int bytesLength = bytes.length;
                        byte[] transformed = new byte[bytesLength];
                        int counter = stateCounterA + 125;
                        stateCounterB = counter % 128;
                        int parity = counter % 2;
                        for (int j = 0; j < bytesLength; j++) {
                            int loopCounter = stateCounterA + 33;
                            stateCounterB = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                            transformed[j] = (byte) (int) (bytes[j] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = transformed;
                    }
                    int fromBytes;
                    // fromBytes is 1 only when keyBytes is non-null and stateCounterA + 11 is odd.
                    // It picks byte entries over short entries for every char in the loop.
                    if (bytes != null) {
                        int counter = stateCounterA + 11;
                        stateCounterB = counter % 128;
                        if (counter % 2 != 0) {
                            fromBytes = 1;
                        } else {
                            fromBytes = 0;
                        }
                    } else {
                        fromBytes = 0;
                    }
                    // Starts at 1 because the first char has already been appended, so length
                    // chars are produced in all.
                    state.position = 1;
                    while (state.position < length) {
                        int loopCounter = stateCounterA + 25;
                        stateCounterB = loopCounter % 128;
                        byte encodedByte;
                        short encodedShort;
                        if (loopCounter % 2 == 0) {
                            int trap = 94 / 0;
                            if (fromBytes == 0) {
                                encodedShort = (short) (int) (keyShorts[state.sourceIndex--] ^ 0x5f5a52ba47b79c06L);
                                state.currentChar = (char) (state.previousChar + ((short) (encodedShort + addend) ^ xorKey));
                            } else {
                                encodedByte = (byte) (int) (keyBytes[state.sourceIndex--] ^ 0x5f5a52ba47b79c06L);
                                state.currentChar = (char) (state.previousChar + ((byte) (encodedByte + addend) ^ xorKey));
                            }
                        } else if (fromBytes == 0) {
                            // Each char is a running sum. For example, if previousChar is 65,
                            // encodedShort + addend is 3 and xorKey is 1, then 3 ^ 1 = 2 and the
                            // new char is 67. sourceIndex then moves down by one.
                            encodedShort = (short) (int) (keyShorts[state.sourceIndex--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((short) (encodedShort + addend) ^ xorKey));
                        } else {
                            encodedByte = (byte) (int) (keyBytes[state.sourceIndex--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((byte) (encodedByte + addend) ^ xorKey));
                        }
                        // The char becomes the base for the next step, so a change to one entry
                        // shifts every char after it.
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.position++;
                    }
                }
                // Callers read out[0] and cast it to String. It is empty when length was not
                // positive.
                out[0] = builder.toString();
                return;
            }
            // Reached only through break decode after a reflective failure. The wrapped cause is
            // preferred to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw Rethrow(undeclared);
        }
    }

    /**
     * Sets the key fields read by both decoders. The static block calls it before any decode.
     * keyShorts is not assigned here.
     */
    static void initDecodeKeys()  {
        keyLong = -8969575562434364616L;
        keyIntC = 598835469;
        keyChar = '\u3b38';
        keyIntA = -183831591;
        keyIntD = 1203215375;
        keyIntB = 524262710;
        keyBytes = new byte[]{};
    }

    /**
     * Builds a lookup-name String from a byte running sum. The first byte is shift × 2 + 65, and
     * each later byte adds marker[m] to the previous one, with m starting at mask + 4 and rising
     * by one per byte.
     */
    private static String buildLookupKey(int key, byte shift, byte mask) {
        int n = key * 3;
        int m = mask + 4;
        int k = shift * 2 + 65;
        byte[] marker = EMPTY_BYTES;
        // The buffer holds 1 − 3 × key bytes. When key is 0 it holds one byte, and the loop
        // returns on its first pass without reading marker.
        byte[] buf = new byte[1 - n];
        int last = 0 - n;
        int i;
        if (marker == null) {
            k += m;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            m++;
            buf[i] = (byte) k;
            // Returns once the byte at index −3 × key is written. The byte array plus high byte 0
            // form a String whose chars match the bytes read as unsigned values.
            if (i == last) {
                return new String(buf, 0);
            }
            byte next = marker[m];
            i++;
            k = next + k;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is, without
     * wrapping. The RuntimeException return type only lets callers write throw Rethrow(...).
     */
    private static <T extends Throwable> RuntimeException Rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
