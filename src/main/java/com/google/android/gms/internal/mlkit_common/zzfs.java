/*
 * Encodes zzlv messages as a Firebase ObjectEncoder, and at class load builds the field-name
 * descriptors the encoder would use. The static initializer first calls bitmapToByteArray to fill
 * the static key fields, then creates the shared zza instance, and then turns each encoded name
 * into a String. It uses one of two decoders for this: a, a keyed substitution, or b, a pairwise
 * lookup in a character grid. Both decoders reach their helper routines through MethodCache by
 * numeric id, call them by reflection, and use $$c to produce the short name strings those lookups
 * take. Any failure in a helper is unwrapped to its cause and rethrown unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.StopState;
import runtime.VolumeTracker;

final class zzfs implements ObjectEncoder {
    /**
     * Encoded grid of characters for b; when it is non-null, b passes each character through a
     * reflective helper before using the grid. Set by bitmapToByteArray.
     */
    private static char[] b$s47$0;
    /**
     * Key term for a: it is XORed with a 64-bit constant and mixed into every output character,
     * and only its low 16 bits survive the final char cast.
     */
    private static char c$s35$0;
    /**
     * Encoded column count for b; it goes through the same helper as the grid characters to give
     * the grid width.
     */
    private static char c$s48$0;
    /**
     * Key term for a, XORed with the same 64-bit constant as the other two terms before it is
     * mixed into each output character.
     */
    private static long d$s33$0;
    /**
     * Key term for a; after the XOR with the 64-bit constant it is cast to int, so only its low 32
     * bits take part before the final char cast.
     */
    private static int e$s34$0;
    /**
     * Byte table read by $$c, but only when a call asks for more than one byte; every call in this
     * class asks for just one.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are counters that the decoders step modulo 128 as they run.
     */
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * Only instance of this encoder, since the constructor is private and is called nowhere else
     * here.
     */
    static final zzfs zza;

    // Field names are decoded at class load and their descriptors built with tags 1 to 15.
    static {
        $$b = 54;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must run before any call to a or b, because both read the key fields it sets; run any
        // later, those calls would see the default zero and null values.
        bitmapToByteArray();
        zza = new zzfs();

        char[] field1Table = {};
        char[] field1Input = {};
        char[] field1Key = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The mask is 1 minus the sign of the timeout, so a positive timeout gives 1 - 1 = 0, and
        // keyCopy[0] ^= 0 then leaves the key unchanged.
        char field1Mask = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int field1Shift = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] field1Name = new Object[1];
        // a writes the decoded name into field1Name[0]; the one-element array acts as an out
        // parameter, and the result is interned before it is used as the descriptor name.
        a(field1Table, field1Input, field1Key, field1Mask, field1Shift, field1Name);
        FieldDescriptor.Builder field1Builder = FieldDescriptor.builder(((String) field1Name[0]).intern());
        // zzay collects the tag through zza(int), and zzb() produces the property object attached
        // to the builder.
        zzay field1Property = new zzay();
        field1Property.zza(1);
        field1Builder.withProperty(field1Property.zzb()).build();

        // View.getDefaultSize(0, 0) returns the size 0 for the unspecified mode 0, so the offset
        // is 55.
        byte field2Offset = (byte) (55 - View.getDefaultSize(0, 0));
        // Any key repeat timeout below 65536 ms shifts to 0, which gives a length of 18
        // characters.
        int field2Length = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char[] field2Input = {};
        Object[] field2Name = new Object[1];
        // b fills field2Name[0] with a string of exactly field2Length characters.
        b(field2Offset, field2Length, field2Input, field2Name);
        FieldDescriptor.Builder field2Builder = FieldDescriptor.builder(((String) field2Name[0]).intern());
        zzay field2Property = new zzay();
        field2Property.zza(2);
        field2Builder.withProperty(field2Property.zzb()).build();

        char[] field3Table = {};
        char[] field3Input = {};
        char[] field3Key = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char field3Mask = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        // MeasureSpec.makeMeasureSpec(0, 0) is 0, so the table shift is 0 and tableCopy[2] keeps
        // its value.
        int field3Shift = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] field3Name = new Object[1];
        a(field3Table, field3Input, field3Key, field3Mask, field3Shift, field3Name);
        FieldDescriptor.Builder field3Builder = FieldDescriptor.builder(((String) field3Name[0]).intern());
        zzay field3Property = new zzay();
        field3Property.zza(3);
        field3Builder.withProperty(field3Property.zzb()).build();

        // KeyEvent.getMaxKeyCode() is far below 65536, so the shift gives 0 and the offset is 93.
        byte field4Offset = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 93);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int field4Length = 20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        char[] field4Input = {};
        Object[] field4Name = new Object[1];
        b(field4Offset, field4Length, field4Input, field4Name);
        FieldDescriptor.Builder field4Builder = FieldDescriptor.builder(((String) field4Name[0]).intern());
        zzay field4Property = new zzay();
        field4Property.zza(4);
        field4Builder.withProperty(field4Property.zzb()).build();

        char[] field5Table = {};
        char[] field5Input = {};
        char[] field5Key = {};
        char field5Mask = (char) (TextUtils.indexOf("", '0') + 47162);
        int field5Shift = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] field5Name = new Object[1];
        a(field5Table, field5Input, field5Key, field5Mask, field5Shift, field5Name);
        FieldDescriptor.Builder field5Builder = FieldDescriptor.builder(((String) field5Name[0]).intern());
        zzay field5Property = new zzay();
        field5Property.zza(5);
        field5Builder.withProperty(field5Property.zzb()).build();

        char[] field6Table = {};
        char[] field6Input = {};
        char[] field6Key = {};
        long field6Nanos = SystemClock.elapsedRealtimeNanos();
        char field6Mask = (char) (401 - (field6Nanos < 0L ? -1 : field6Nanos == 0L ? 0 : 1));
        // Only the low 16 bits of this large negative shift matter, because a adds it to a char
        // with (char) tableShift.
        int field6Shift = -1752010418 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] field6Name = new Object[1];
        a(field6Table, field6Input, field6Key, field6Mask, field6Shift, field6Name);
        FieldDescriptor.Builder field6Builder = FieldDescriptor.builder(((String) field6Name[0]).intern());
        zzay field6Property = new zzay();
        field6Property.zza(6);
        field6Builder.withProperty(field6Property.zzb()).build();

        char[] field7Table = {};
        char[] field7Input = {};
        char[] field7Key = {};
        long field7Nanos = SystemClock.elapsedRealtimeNanos();
        char field7Mask = (char) (1 - (field7Nanos < 0L ? -1 : field7Nanos == 0L ? 0 : 1));
        int field7Shift = -1396393053 - MotionEvent.axisFromString("");
        Object[] field7Name = new Object[1];
        a(field7Table, field7Input, field7Key, field7Mask, field7Shift, field7Name);
        FieldDescriptor.Builder field7Builder = FieldDescriptor.builder(((String) field7Name[0]).intern());
        zzay field7Property = new zzay();
        field7Property.zza(7);
        field7Builder.withProperty(field7Property.zzb()).build();

        char[] field8Table = {};
        char[] field8Input = {};
        char[] field8Key = {};
        // A scroll delay below 65536 shifts to 0, so the mask is 0 and the first key character is
        // not altered.
        char field8Mask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        // Color.green(0) is 0, so no shift is added to the third table entry.
        int field8Shift = Color.green(0);
        Object[] field8Name = new Object[1];
        a(field8Table, field8Input, field8Key, field8Mask, field8Shift, field8Name);
        FieldDescriptor.Builder field8Builder = FieldDescriptor.builder(((String) field8Name[0]).intern());
        zzay field8Property = new zzay();
        field8Property.zza(8);
        field8Builder.withProperty(field8Property.zzb()).build();

        char[] field9Table = {};
        char[] field9Input = {};
        char[] field9Key = {};
        char field9Mask = (char) (26834 - TextUtils.getCapsMode("", 0, 0));
        int field9Shift = (KeyEvent.getMaxKeyCode() >> 16) - 287513003;
        Object[] field9Name = new Object[1];
        a(field9Table, field9Input, field9Key, field9Mask, field9Shift, field9Name);
        FieldDescriptor.Builder field9Builder = FieldDescriptor.builder(((String) field9Name[0]).intern());
        zzay field9Property = new zzay();
        field9Property.zza(9);
        field9Builder.withProperty(field9Property.zzb()).build();

        char[] field10Table = {};
        char[] field10Input = {};
        char[] field10Key = {};
        char field10Mask = (char) (TextUtils.indexOf("", '0') + 27272);
        int field10Shift = AndroidCharacter.getMirror('0') - 841886217;
        Object[] field10Name = new Object[1];
        a(field10Table, field10Input, field10Key, field10Mask, field10Shift, field10Name);
        FieldDescriptor.Builder field10Builder = FieldDescriptor.builder(((String) field10Name[0]).intern());
        zzay field10Property = new zzay();
        field10Property.zza(10);
        field10Builder.withProperty(field10Property.zzb()).build();

        char[] field11Table = {};
        char[] field11Input = {};
        char[] field11Key = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char field11Mask = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int field11Shift = View.resolveSizeAndState(0, 0, 0);
        Object[] field11Name = new Object[1];
        a(field11Table, field11Input, field11Key, field11Mask, field11Shift, field11Name);
        FieldDescriptor.Builder field11Builder = FieldDescriptor.builder(((String) field11Name[0]).intern());
        zzay field11Property = new zzay();
        field11Property.zza(11);
        field11Builder.withProperty(field11Property.zzb()).build();

        char[] field12Table = {};
        char[] field12Input = {};
        char[] field12Key = {};
        // The meta-state mask is cut to its low 8 bits by the byte cast before 47738 is added.
        char field12Mask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 47738);
        int field12Shift = 492612404 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] field12Name = new Object[1];
        a(field12Table, field12Input, field12Key, field12Mask, field12Shift, field12Name);
        FieldDescriptor.Builder field12Builder = FieldDescriptor.builder(((String) field12Name[0]).intern());
        zzay field12Property = new zzay();
        field12Property.zza(12);
        field12Builder.withProperty(field12Property.zzb()).build();

        char[] field13Table = {};
        char[] field13Input = {};
        char[] field13Key = {};
        char field13Mask = (char) (30765 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int field13Shift = (ViewConfiguration.getScrollBarSize() >> 8) - 562458342;
        Object[] field13Name = new Object[1];
        a(field13Table, field13Input, field13Key, field13Mask, field13Shift, field13Name);
        FieldDescriptor.Builder field13Builder = FieldDescriptor.builder(((String) field13Name[0]).intern());
        zzay field13Property = new zzay();
        field13Property.zza(13);
        field13Builder.withProperty(field13Property.zzb()).build();

        byte field14Offset = (byte) (26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0.0, whose sign is 0, so the length is 12.
        int field14Length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12;
        char[] field14Input = {};
        Object[] field14Name = new Object[1];
        b(field14Offset, field14Length, field14Input, field14Name);
        FieldDescriptor.Builder field14Builder = FieldDescriptor.builder(((String) field14Name[0]).intern());
        zzay field14Property = new zzay();
        field14Property.zza(14);
        field14Builder.withProperty(field14Property.zzb()).build();

        // MeasureSpec.getMode(0) is 0, giving an offset of 89.
        byte field15Offset = (byte) (89 - View.MeasureSpec.getMode(0));
        // Color.argb(0, 0, 0, 0) is 0, so the name is 32 characters long.
        int field15Length = 32 - Color.argb(0, 0, 0, 0);
        char[] field15Input = {};
        Object[] field15Name = new Object[1];
        b(field15Offset, field15Length, field15Input, field15Name);
        FieldDescriptor.Builder field15Builder = FieldDescriptor.builder(((String) field15Name[0]).intern());
        zzay field15Property = new zzay();
        field15Property.zza(15);
        field15Builder.withProperty(field15Property.zzb()).build();

        int counter = JalteZoSDKSecureFileStorageHelper + 11;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int ignored = 2 % 2;
        int counter = bitmapToByteArray + 63;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        // Any value that is not a zzlv fails here with a ClassCastException.
        zzlv message = (zzlv) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes input with a keyed substitution table and stores the string in out[0].
    private static void a(char[] table, char[] input, char[] key, char keyMask, int tableShift, Object[] out) {
        // The whole body runs inside one try, so any throwable, checked or not, leaves through
        // rethrow without being declared.
        try {
            int ignored = 2 % 2;
            // The tracker carries the loop position in volumeEnd, plus a value in volumeChannel,
            // between the reflective helpers.
            VolumeTracker tracker = new VolumeTracker();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Both arrays are copied before they are changed in place, so the caller's key and
            // table stay untouched; key needs at least 1 entry and table at least 3, or the next
            // two lines throw ArrayIndexOutOfBoundsException.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            // Adding to a char wraps modulo 65536, so any int shift is reduced to its low 16 bits.
            tableCopy[2] += (char) tableShift;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            tracker.volumeEnd = 0;
            // One output character is produced for each input character, and volumeEnd is both the
            // loop index and the output position.
            while (tracker.volumeEnd < inputLength) {
                int counter = $10 + 25;
                $11 = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                step: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {tracker};
                        // The helper is fetched from MethodCache by id; when get returns null,
                        // resolve supplies it from the given arguments and parameter types, and it
                        // is invoked as a static method with a null receiver.
                        Object method = MethodCache.get(26177191);
                        if (method == null) {
                            method = MethodCache.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 3569), TextUtils.lastIndexOf("", '0') + 1231,
                                    ExpandableListView.getPackedPositionChild(0L) + 25, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // The helper returns the index into tableCopy for this step, computed from
                        // the tracker.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] keyArgs = {tracker};
                        Object keyMethod = MethodCache.get(-943171047);
                        if (keyMethod == null) {
                            char resolveKey = (char) Color.blue(0);
                            int resolveOffset = 2956 - AndroidCharacter.getMirror('0');
                            int resolveLength = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            byte zero = (byte) 0;
                            keyMethod = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, -712925557, false,
                                    $$c(zero, (byte) (zero | 0x33), zero), new Class[]{Object.class});
                        }
                        // A second helper derives the key slot to update in this step, also from
                        // the tracker.
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Only the first four key slots feed this product (volumeEnd % 4), so the key
                    // needs at least min(4, input length) entries; for example, position 5 uses
                    // keyCopy[1].
                    int keyProduct = keyCopy[tracker.volumeEnd % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        // This helper receives the tracker, the key product and the table
                        // character; its return value is not read, so anything it does reaches the
                        // loop only through the tracker.
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = tracker;
                        Object method = MethodCache.get(-283586042);
                        if (method == null) {
                            method = MethodCache.resolve((char) (62715
                                    - Color.argb(0, 0, 0, 0)), 716 - ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The product and the character read here feed the helper that computes the
                    // replacement table character.
                    int swapProduct = keyCopy[keyIndex] * 32718;
                    char swapChar = tableCopy[tableIndex];
                    char swapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) swapChar;
                        args[0] = swapProduct;
                        Object method = MethodCache.get(1975770237);
                        if (method == null) {
                            char resolveKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int resolveOffset = 2233 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int resolveLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10;
                            byte zero = (byte) 0;
                            method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 1737103599, false,
                                    $$c(zero, (byte) (zero | 0x2f), zero), new Class[]{int.class, int.class});
                        }
                        swapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The replacement goes into tableCopy at keyIndex, and that key slot takes
                    // tracker.volumeChannel, so later positions see the updated key and table;
                    // these writes must follow the three helper calls.
                    tableCopy[keyIndex] = swapped;
                    keyCopy[keyIndex] = tracker.volumeChannel;
                    int position = tracker.volumeEnd;
                    char inputChar = input[tracker.volumeEnd];
                    // The output character is the updated key slot XOR the input character XOR the
                    // three key terms, each first XORed with the same 64-bit constant; the final
                    // char cast keeps only the low 16 bits.
                    result[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    tracker.volumeEnd++;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is rethrown when present and the throwable itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The string is built only after every input character has been processed.
            String decoded = new String(result);
            int counter = $10 + 49;
            $11 = counter % 128;
            if (counter % 2 == 0) {
                int unreachable = 11 / 0;
                out[0] = decoded;
                return;
            }
            // The decoded string goes out through out[0], which must have at least one element.
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Rethrows the failure unchecked, keeping its original type.
            throw rethrow(thrown);
        }
    }

    // Decodes input pairwise against a character grid and stores the string in out[0].
    private static void b(byte offset, int length, char[] input, Object[] out) {
        try {
            int ignored = 2 % 2;
            // The state holds the pair index, the two input characters, and the row and column
            // fields that the grid cases read.
            StopState state = new StopState();
            char[] table = b$s47$0;
            Throwable failure;
            decode: {
                // With a null grid no characters are decoded, and table stays null for the lookups
                // below.
                if (table != null) {
                    int counter = $11 + 109;
                    int counterMod = counter % 128;
                    $10 = counterMod;
                    int tableLength;
                    char[] decodedTable;
                    if (counter % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    }
                    counterMod += 49;
                    $11 = counterMod % 128;
                    int parity = counterMod % 2;
                    // Each grid character is mapped by the helper with id 84408676 into a fresh
                    // array.
                    for (int position = 0; position < tableLength; position++) {
                        char encodedChar = table[position];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = MethodCache.get(84408676);
                            if (method == null) {
                                char resolveKey = (char) (64330 - (android.os.Process.myTid() >> 22));
                                float maxVolume = AudioTrack.getMaxVolume();
                                int resolveOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3446;
                                int resolveLength = TextUtils.getCapsMode("", 0, 0) + 26;
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 391003638, false,
                                        $$c(zero, one, (byte) (one - 1)), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[position] = decodedChar;
                    }
                    // Only the local reference changes; b$s47$0 keeps the encoded grid, so every
                    // call decodes it again.
                    table = decodedTable;
                }
                // The grid width comes from the same helper, applied to c$s48$0.
                char columnsKey = c$s48$0;
                char columns;
                try {
                    Object[] args = {(int) columnsKey};
                    Object method = MethodCache.get(84408676);
                    if (method == null) {
                        char resolveKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 64330);
                        int resolveOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3447;
                        int resolveLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26;
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 391003638, false,
                                $$c(zero, one, (byte) (one - 1)), new Class[]{int.class});
                    }
                    columns = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Exactly length characters are produced, so input must have at least length
                // entries.
                char[] result = new char[length];
                int pairLength;
                // An odd length leaves a last character with no partner, and it is only shifted;
                // for example, length 5 gives pairLength 4 and result[4] = input[4] - offset.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                // A length of 0 or 1 leaves no pair, so the loop is skipped.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        int counter = $10 + 119;
                        $11 = counter % 128;
                        pair: {
                            if (counter % 2 == 0) {
                                state.first = input[state.index];
                                state.second = input[state.index >> 1];
                                if (state.first == state.second) {
                                    result[state.index] = (char) (state.first - offset);
                                    result[state.index + 1] = (char) (state.second - offset);
                                    break pair;
                                }
                            } else {
                                state.first = input[state.index];
                                state.second = input[state.index + 1];
                                // Two equal characters cannot be placed at two grid cells, so both
                                // are only shifted by offset; with offset 55, a pair of 100 and
                                // 100 becomes 45 and 45.
                                if (state.first == state.second) {
                                    result[state.index] = (char) (state.first - offset);
                                    result[state.index + 1] = (char) (state.second - offset);
                                    break pair;
                                }
                            }
                            int computedColumn;
                            try {
                                // This helper takes the state and the grid width and returns a
                                // column; the row and column fields of state are read after the
                                // call.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) columns;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) columns;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) columns;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) columns;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.get(-695835334);
                                if (method == null) {
                                    char resolveKey = (char) View.resolveSizeAndState(0, 0, 0);
                                    int resolveOffset = 2745 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int resolveLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 67;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, -993025624,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // When the returned column equals the second character's column, a
                            // helper computes the first grid index and the second index is taken
                            // directly from its row and column.
                            if (computedColumn == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) columns;
                                    args[8] = state;
                                    args[7] = (int) columns;
                                    args[6] = (int) columns;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) columns;
                                    args[2] = (int) columns;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.get(1183072190);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) View.MeasureSpec.getMode(0),
                                                KeyEvent.normalizeMetaState(0) + 642,
                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 74, 1422785324, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // Grid cells are stored row by row, so with 5 columns the cell at
                                // row 2, column 3 is at index 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: step both columns back by one, wrapping around.
                                state.firstColumn = (state.firstColumn + columns - 1) % columns;
                                // Adding columns before subtracting keeps the value nonnegative
                                // for %; with 5 columns, column 0 becomes (0 + 5 - 1) % 5 = 4, the
                                // last column.
                                state.secondColumn = (state.secondColumn + columns - 1) % columns;
                                int firstIndex = state.firstRow * columns + state.firstColumn;
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Different row and column: swap the columns.
                                int firstIndex = state.firstRow * columns + state.secondColumn;
                                // Each character keeps its row and takes the other's column; with
                                // 5 columns, cells (1,0) and (2,3) give indexes 1 * 5 + 3 = 8 and
                                // 2 * 5 + 0 = 10.
                                int secondIndex = state.secondRow * columns + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                                int branchCounter = $10 + 73;
                                $11 = branchCounter % 128;
                                int branchParity = branchCounter % 2;
                            }
                        }
                        // Moves on to the next pair; pairLength is even, so the index never passes
                        // it.
                        state.index += 2;
                    }
                }
                // The XOR with 0x359a comes last and covers every character, including the odd
                // tail and the shifted equal pairs.
                for (int position = 0; position < length; position++) {
                    result[position] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // As in a, a helper failure is unwrapped to its cause before it is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the three key terms for a and the grid and width for b; each call assigns them again,
     * and the static initializer calls it once before any decoding.
     */
    static void bitmapToByteArray() {
        d$s33$0 = 4137040732072653552L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\u3b38';
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d40';
    }

    /**
     * Private, so zza is the only instance created.
     */
    private zzfs() {}

    // Builds a short string from the byte table $$a.
    private static String $$c(byte base, int shift, short lengthFactor) {
        byte[] data = $$a;
        // The start index into $$a is 2 * base + 4, and the first byte written is 116 - shift.
        int index = base * 2 + 4;
        // lengthFactor scales the output size: the array holds 1 - 3 * lengthFactor bytes, so a
        // factor of 0 gives one byte.
        int count = lengthFactor * 3;
        int value = 116 - shift;
        byte[] bytes = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (data == null) {
            value = index + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass writes the current value, and then either returns or adds the next table byte;
        // with lengthFactor 0, last is 0, so the first pass returns and $$a is never read.
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor puts 0 in the high byte of each char, so
                // every char is its byte value taken as 0 to 255.
                return new String(bytes, 0);
            }
            value += data[index];
            index++;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable, checked or not, is thrown
        // as it is; the RuntimeException return type lets callers write throw rethrow(...), which
        // ends the method for the compiler.
        throw (T) thrown;
    }
}
