/*
 * Encodes a zzrm message as an ObjectEncoder singleton held in zza, but encode always ends by
 * throwing. The static initializer first fills the salt and table fields through
 * byteArrayToBitmap(), then builds four FieldDescriptor names with a(), which turns five numeric
 * parameters into a string. a() looks up helper methods at run time through MethodResolver, calls
 * them reflectively, and builds the name one char at a time, each char an offset from the one
 * before. The paired counter fields ($10/$11 and the four named ints) are static state that a()
 * and encode update on each call, and the parity of each update picks a branch.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

import decoder.CharCursor;
import decoder.MethodResolver;

/**
 * Final and with a private constructor, so zza is the only instance.
 */
final class zzle implements ObjectEncoder {
    /**
     * Salt added to start when computing where a() begins reading; also passed to the resolved
     * position helper.
     */
    private static int a$s68$0;
    private static int b$s70$0;
    /**
     * Byte table read backwards by a() when fromTable is set; set to an empty array by
     * byteArrayToBitmap().
     */
    private static byte[] c$s71$0;
    /**
     * Short table that a() reads when the byte path is not chosen; the shown code never assigns
     * it.
     */
    private static short[] d$s72$0;
    /**
     * Salt passed with lengthKey to the length helper and folded into lengths taken from the
     * tables.
     */
    private static int e$s69$0;
    /**
     * Delta table read by $$c after its first byte; it is empty, so $$c only works when count is
     * 0.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 form a counter pair: each update adds a constant to one and stores the sum mod
     * 128 in the other, and the sum's parity chooses a branch.
     */
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Shared encoder instance, created after byteArrayToBitmap() has set the tables.
     */
    static final zzle zza;

    static {
        $$b = 249;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        byteArrayToBitmap = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Must run before the first a() call, because a() reads a$s68$0, b$s70$0, c$s71$0 and
        // e$s69$0.
        byteArrayToBitmap();
        zza = new zzle();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Platform calls with fixed arguments act as small constants here:
        // getGlobalActionKeyTimeout() is positive, so its sign is 1 and firstSeed is -499316502.
        int firstSeed = -499316501 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int firstStart = TextUtils.getOffsetBefore("", 0) - 1951791948;
        int firstLengthKey = TextUtils.indexOf("", '0') - 104;
        // combineMeasuredStates(0, 0) is 0, so firstShift is -65; getPackedPositionType(0L) is 0,
        // so firstMask is 0.
        short firstShift = (short) (View.combineMeasuredStates(0, 0) - 65);
        byte firstMask = (byte) ExpandableListView.getPackedPositionType(0L);
        Object[] firstName = new Object[1];
        // a() has no return value; it writes the built name into firstName[0].
        a(firstSeed, firstStart, firstLengthKey, firstShift, firstMask, firstName);
        // The name is interned and becomes the descriptor name; zzfa.zza(1) gives this descriptor
        // the number 1, and the next three use 2, 3 and 4.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so its sign adds 0 and secondSeed is -499316502,
        // the same as firstSeed; the names then differ through start, lengthKey, shift and mask.
        int secondSeed = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 499316502;
        int secondStart = -1951791940 - (android.os.Process.myPid() >> 22);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) is 0, so secondLengthKey is -105; the positive scroll
        // friction makes secondShift -5.
        int secondLengthKey = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 105;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        short secondShift = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 6);
        byte secondMask = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
        Object[] secondName = new Object[1];
        a(secondSeed, secondStart, secondLengthKey, secondShift, secondMask, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int thirdSeed = -499316485 - Color.argb(0, 0, 0, 0);
        int thirdStart = Drawable.resolveOpacity(0, 0) - 1951791916;
        // Shifting a small ViewConfiguration duration right by 16 gives 0, so thirdLengthKey is
        // -105.
        int thirdLengthKey = -105 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        short thirdShift = (short) (66 - (ViewConfiguration.getLongPressTimeout() >> 16));
        float secondScrollFriction = ViewConfiguration.getScrollFriction();
        byte thirdMask = (byte) (1 - (secondScrollFriction > 0.0F ? 1 : secondScrollFriction == 0.0F ? 0 : -1));
        Object[] thirdName = new Object[1];
        a(thirdSeed, thirdStart, thirdLengthKey, thirdShift, thirdMask, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int fourthSeed = KeyEvent.normalizeMetaState(0) - 499316493;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int fourthStart = -1951791906 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int fourthLengthKey = KeyEvent.normalizeMetaState(0) - 105;
        // MeasureSpec.getMode(0) is 0, so fourthShift is 38.
        short fourthShift = (short) (View.MeasureSpec.getMode(0) + 38);
        byte fourthMask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] fourthName = new Object[1];
        a(fourthSeed, fourthStart, fourthLengthKey, fourthShift, fourthMask, fourthName);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthName[0]).intern());
        zzfa fourthProperty = new zzfa();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // byteArrayToBitmap is still 0 here, so counter is 95 and
        // JalteZoSDKSecureFileStorageHelper becomes 95; the parity is computed but not used.
        int counter = byteArrayToBitmap + 95;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
    }

    // Field encoding is not present; every call ends in an exception.
    @Override
    public final void encode(Object value, Object context) {
        // Each call moves the counter pair: bitmapToByteArray starts at 1, so the first call gives
        // 50, which is even and takes the path after the if.
        int parity = 2 % 2;
        int counter = bitmapToByteArray + 49;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        // On an odd counter both casts still run first, so a value that is not a zzrm fails with
        // ClassCastException before the NullPointerException from the null hashCode call.
        if (counter % 2 != 0) {
            zzrm message = (zzrm) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        zzrm message = (zzrm) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // throw null raises NullPointerException, so even this path never returns normally.
        throw null;
    }

    // Builds a decoded string from the static tables and stores it in out[0].
    private static void a(int seed, int start, int lengthKey, short shift, byte mask, Object[] out) {
        // Every failure inside leaves the labelled block with error set, and is then unwrapped and
        // rethrown through rethrow$.
        try {
            int parity = 2 % 2;
            CharCursor cursor = new CharCursor();
            StringBuilder builder = new StringBuilder();
            int lengthSalt = e$s69$0;
            Throwable error;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSalt;
                    args[0] = lengthKey;
                    // The resolved method takes (lengthKey, lengthSalt) and returns the name
                    // length; when cached gives null, it is resolved from the numeric key and the
                    // one-char name built by $$c.
                    Object method = MethodResolver.cached(-67778186);
                    if (method == null) {
                        char classKey = (char) (ExpandableListView.getPackedPositionType(0L) + 39665);
                        int classOffset = 3274 - TextUtils.indexOf("", '0', 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classLength = 48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = MethodResolver.resolve(classKey, classOffset, classLength, -373551644, false,
                                $$c(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                    }
                    // Method.invoke with a null target calls a static method; an exception it
                    // throws comes wrapped, which is why the catch code below unwraps getCause().
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                int decodeTable;
                // A length of -1 means the length must come from the tables; on the first call $10
                // is 0, so the counter is 89, which is odd, and decodeTable becomes 1.
                if (length == -1) {
                    int counter = $10 + 89;
                    $11 = counter % 128;
                    if (counter % 2 != 0) {
                        decodeTable = 1;
                    } else {
                        decodeTable = 0;
                    }
                } else {
                    decodeTable = 0;
                }
                if (decodeTable != 0) {
                    // Each table byte goes through a resolved one-argument helper into a copy, so
                    // the static table itself is never overwritten.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int counter = $11 + 45;
                            $10 = counter % 128;
                            if (counter % 2 != 0) {
                                byte raw = table[index];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = MethodResolver.cached(1389978994);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        char classKey = (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1));
                                        int classOffset = 3523 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        int classLength = 29 - MotionEvent.axisFromString("");
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MethodResolver.resolve(classKey, classOffset, classLength, 1083220448,
                                                false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                decoded[index] = decodedByte;
                                continue;
                            }
                            byte raw = table[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) raw};
                                Object method = MethodResolver.cached(1389978994);
                                if (method == null) {
                                    char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                    int classOffset = KeyEvent.keyCodeFromString("") + 3524;
                                    int classLength = Color.blue(0) + 30;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodResolver.resolve(classKey, classOffset, classLength, 1083220448,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            decoded[index] = decodedByte;
                            index++;
                        }
                        table = decoded;
                    }
                    // With a table, the resolved helper maps (start, a$s68$0) to a position; the
                    // byte there is folded with e$s69$0 and cut to a byte to give the length.
                    if (table != null) {
                        int counter = $11 + 23;
                        $10 = counter % 128;
                        int adjusted;
                        if (counter % 2 != 0) {
                            byte[] source = c$s71$0;
                            int salt = a$s68$0;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = salt;
                                args[0] = start;
                                Object method = MethodResolver.cached(-67778186);
                                if (method == null) {
                                    char classKey = (char) (39665 - View.resolveSize(0, 0));
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int classOffset = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 3274;
                                    int classLength = TextUtils.indexOf("", '0', 0) + 48;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodResolver.resolve(classKey, classOffset, classLength, -373551644,
                                            false, $$c(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            adjusted = (byte) (int) (source[position] % 6870895141527723014L)
                                    % (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L);
                        } else {
                            byte[] source = c$s71$0;
                            int salt = a$s68$0;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = salt;
                                args[0] = start;
                                Object method = MethodResolver.cached(-67778186);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char classKey = (char) (39666 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int classOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3274;
                                    float minVolume = AudioTrack.getMinVolume();
                                    int classLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodResolver.resolve(classKey, classOffset, classLength, -373551644,
                                            false, $$c(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            adjusted = (byte) (int) (source[position] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L);
                        }
                        length = (byte) adjusted;
                    } else {
                        // Without the byte table, the length is the short at start plus the XOR-ed
                        // a$s68$0 salt, adjusted by e$s69$0.
                        length = (short) ((short) (int) (d$s72$0[start + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of 0 or less skips building, so out[0] gets the empty string.
                if (length > 0) {
                    // Reading starts at end and moves down, so chars come from the table in
                    // reverse order; the table path starts one slot higher because extra is 1.
                    int end = start + length - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (decodeTable != 0) {
                        int counter = $10 + 113;
                        $11 = counter % 128;
                        int extraCheck = counter % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    cursor.index = end + extra;
                    int firstKey = b$s70$0;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = firstKey;
                        args[1] = seed;
                        args[0] = cursor;
                        Object cachedMethod = MethodResolver.cached(-1442059856);
                        // This helper gets the cursor, seed, b$s70$0 and the builder; it sets
                        // cursor.current to the first char and returns the builder, which then
                        // gets that char appended.
                        appended = ((Method) (cachedMethod == null
                                ? MethodResolver.resolve((char) (36045
                                - View.resolveSizeAndState(0, 0, 0)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1128,
                                12 - TextUtils.indexOf("", "", 0), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cachedMethod)).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(cursor.current);
                    // Each later char is an offset from previous, so previous must be updated
                    // after every append.
                    cursor.previous = cursor.current;
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decoded;
                    }
                    int fromTable;
                    // The bytes are taken from c$s71$0 only if it is non-null and the counter sum
                    // is even; otherwise the short table is read.
                    if (table != null) {
                        int counter = $11 + 119;
                        $10 = counter % 128;
                        if (counter % 2 == 0) {
                            fromTable = 1;
                        } else {
                            fromTable = 0;
                        }
                    } else {
                        fromTable = 0;
                    }
                    // count starts at 1 because the first char is already appended, so the loop
                    // adds length - 1 more, giving length chars in total.
                    cursor.count = 1;
                    int counter = $11 + 123;
                    $10 = counter % 128;
                    int counterCheck = counter % 2;
                    while (cursor.count < length) {
                        if (fromTable != 0) {
                            int loopCounter = $11 + 121;
                            $10 = loopCounter % 128;
                            int loopCheck = loopCounter % 2;
                            byte raw = (byte) (int) (c$s71$0[cursor.index--] ^ 0x5f5a52ba47b79c06L);
                            // Example: previous 'a' (97), raw + shift = 3 and mask 0 give 97 + 3 =
                            // 100, so the next char is 'd'; a nonzero mask flips bits of the step
                            // before it is added.
                            cursor.current = (char) (cursor.previous + ((byte) (raw + shift) ^ mask));
                        } else {
                            short raw = (short) (int) (d$s72$0[cursor.index--] ^ 0x5f5a52ba47b79c06L);
                            cursor.current = (char) (cursor.previous + ((short) (raw + shift) ^ mask));
                        }
                        builder.append(cursor.current);
                        cursor.previous = cursor.current;
                        cursor.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // An exception from a reflective call arrives wrapped, so its cause is thrown when
            // there is one, otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the salts, key and byte table that a() reads; the static initializer calls it before
     * building any name.
     */
    static void byteArrayToBitmap() {
        a$s68$0 = 870475594;
        e$s69$0 = 1203215470;
        b$s70$0 = 1517644671;
        c$s71$0 = new byte[]{};
    }

    /**
     * Private, so only the static initializer creates an instance.
     */
    private zzle() {}

    // Builds a short name from the byte table $$a.
    private static String $$c(short offset, byte base, int count) {
        // The string starts at value 101 - 2*base, and each later byte adds the next delta from
        // $$a starting at offset*2 + 4; its length is count*2 + 1.
        int index = offset * 2 + 4;
        byte[] data = $$a;
        int value = 101 - base * 2;
        int size = count * 2 + 1;
        byte[] chars = new byte[size];
        int position;
        // $$a is a non-null final array, so the null branch, which would shift the start index and
        // value, does not run here.
        if (data == null) {
            index++;
            value += size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            // With count 0, size is 1, so one byte is written and the method returns before
            // reading $$a; every call in this class passes count 0.
            if (next == size) {
                // The String(byte[], int) constructor gives each byte a zero high byte, so every
                // byte maps straight to one char.
                return new String(chars, 0);
            }
            byte delta = data[index];
            index++;
            value += delta;
            position = next;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
