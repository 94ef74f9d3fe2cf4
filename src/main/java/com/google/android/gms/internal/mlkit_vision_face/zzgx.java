/*
 * Implements a Firebase ObjectEncoder whose static initializer creates one shared instance and
 * five FieldDescriptor constants, tagging each with a property that receives the numbers 1 to 5 in
 * turn. Each descriptor name is a string that decodeString rebuilds at class load from five
 * integer keys. decodeString reads the seeds and tables that initSessionState fills, and it calls
 * helper methods that Lookup resolves by integer key; decodeMethodName supplies the names for some
 * of those lookups. Several static counters change along these paths, and some of them are read
 * back by later steps. The static block calls initSessionState before any decoding, because every
 * decode depends on the state it sets.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.Lookup;

final class zzgx implements ObjectEncoder {
    /**
     * Offset seed that decodeString adds to key2 when it picks the table position. It is also
     * passed to the length helper on the byte-table path.
     */
    private static int sessionSeedA;
    /**
     * Seed passed as the third argument to the helper that produces the first character of each
     * decoded string.
     */
    private static int sessionSeedB;
    /**
     * Table that decodeString walks backwards, one entry per character. When this field is null,
     * encodedShorts is read instead, and the length is taken from that table too.
     */
    private static byte[] encodedBytes;
    /**
     * Fallback table, used only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Seed passed to the first length helper and mixed into the length recomputed from the tables.
     */
    private static int sessionSeedC;
    /**
     * Table that decodeMethodName reads from, starting with the second output byte.
     */
    private static final byte[] EMPTY_BYTES = {};
    /**
     * Seed for the name bytes passed to decodeMethodName at each lookup site.
     */
    private static final int ZERO = 0;
    /**
     * Counters that are updated modulo 128 as the methods run. They start at 0 or 1 and only ever
     * have small positive numbers added, so each stays within 0..127. Each is read before the next
     * write, and the parity of the stateCounterB update decides which branch recomputes the
     * length.
     */
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    private static int rotationA = 0;
    private static int rotationB = 1;
    private static int rotationC = 0;
    private static int rotationD = 1;
    /**
     * Shared encoder instance, built only after initSessionState has run.
     */
    static final zzgx zza;
    /**
     * Descriptors for the five encoded fields. They are built in order, and their properties are
     * given the numbers 1 through 5.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        // Must come first: every decodeString call below reads the seeds and tables that this call
        // sets.
        initSessionState();
        zza = new zzgx();

        // Each group of five keys pairs a constant with an Android call on zero or empty
        // arguments. The keys go to decodeString, which writes the decoded name into the
        // one-element array.
        int firstKey1 = -1935802410 - View.MeasureSpec.getMode(0);
        int firstKey2 = (byte) KeyEvent.getModifierMetaStateMask() + 1028877265;
        int firstKey3 = KeyEvent.keyCodeFromString("") - 62;
        short firstKey4 = (short) (TextUtils.getTrimmedLength("") + 74);
        byte firstKey5 = (byte) (116 - Color.blue(0));
        Object[] firstName = new Object[1];
        decodeString(firstKey1, firstKey2, firstKey3, firstKey4, firstKey5, firstName);
        // Interning makes equal descriptor names share one String instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzcq firstProperty = new zzcq();
        // The number passed here is the field's position (1 for the first descriptor). The zzb()
        // result is then attached to the builder as the descriptor's property.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();

        // The second group takes the sign of the elapsed CPU time twice, in two separate calls, to
        // derive two of its keys.
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int secondKey1 = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1935802405;
        float maxVolume = AudioTrack.getMaxVolume();
        int secondKey2 = 1028877285 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int secondKey3 = -78 - KeyEvent.getDeadChar(0, 0);
        short secondKey4 = (short) (android.os.Process.getGidForName("") + 93);
        long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
        byte secondKey5 = (byte) (-113 - (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1));
        Object[] secondName = new Object[1];
        decodeString(secondKey1, secondKey2, secondKey3, secondKey4, secondKey5, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();

        int thirdKey1 = MotionEvent.axisFromString("") - 1935802409;
        int thirdKey2 = TextUtils.getTrimmedLength("") + 1028877292;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int thirdKey3 = -76 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        short thirdKey4 = (short) (-67 - TextUtils.lastIndexOf("", '0', 0));
        byte thirdKey5 = (byte) (23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        Object[] thirdName = new Object[1];
        decodeString(thirdKey1, thirdKey2, thirdKey3, thirdKey4, thirdKey5, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzcq thirdProperty = new zzcq();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();

        int fourthKey1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1935802407;
        int fourthKey2 = 1028877300 - Drawable.resolveOpacity(0, 0);
        float fractionAgain = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int fourthKey3 = (fractionAgain > 0.0F ? 1 : fractionAgain == 0.0F ? 0 : -1) - 75;
        short fourthKey4 = (short) (-89 - KeyEvent.keyCodeFromString(""));
        byte fourthKey5 = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 35);
        Object[] fourthName = new Object[1];
        decodeString(fourthKey1, fourthKey2, fourthKey3, fourthKey4, fourthKey5, fourthName);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthName[0]).intern());
        zzcq fourthProperty = new zzcq();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();

        int fifthKey1 = (KeyEvent.getMaxKeyCode() >> 16) - 1935802411;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int fifthKey2 = 1028877310 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int fifthKey3 = Color.alpha(0) - 68;
        short fifthKey4 = (short) (-92 - (byte) KeyEvent.getModifierMetaStateMask());
        byte fifthKey5 = (byte) (124 - TextUtils.lastIndexOf("", '0', 0));
        Object[] fifthName = new Object[1];
        decodeString(fifthKey1, fifthKey2, fifthKey3, fifthKey4, fifthKey5, fifthName);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthName[0]).intern());
        zzcq fifthProperty = new zzcq();
        fifthProperty.zza(5);
        zzf = fifthBuilder.withProperty(fifthProperty.zzb()).build();

        // Advances the rotation counter once the class has finished initializing, keeping the
        // value in 0..127.
        int counter = rotationD + 13;
        rotationC = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object output) {
        int unused = 2 % 2;
        int counter = rotationA + 97;
        rotationB = counter % 128;
        int parity = counter % 2;
        // Both casts throw ClassCastException when the arguments are of other types.
        zzkv message = (zzkv) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) output;
        throw null;
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in result[0].
    private static void decodeString(int key1, int key2, int key3, short key4, byte key5, Object[] result) {
        try {
            int unused = 2 % 2;
            // Holds the read position, loop index and the current and previous characters. The
            // reflected appender helper reads and updates this state as well.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int seed = sessionSeedC;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = key3;
                // Lookup caches each resolved Method under an integer key. On a miss, the method
                // is resolved from a character, an offset, a size, a second key and a name from
                // decodeMethodName. The same key and (int, int) signature are used again at the
                // two length recomputations below.
                Object cached = Lookup.getCachedMethod(-67778186);
                if (cached == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char keyChar = (char) (39666 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    int offset = View.MeasureSpec.getSize(0) + 3275;
                    int size = 47 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int nameSeed = ZERO;
                    byte nameByte = (byte) (nameSeed - 1);
                    cached = Lookup.resolveMethod(keyChar, offset, size, -373551644, false,
                            decodeMethodName(nameByte, (byte) -nameByte, (byte) nameSeed), new Class[]{int.class, int.class});
                }
                // The helper's result is either the string length or -1, and -1 sends decoding
                // through the table-based recomputation.
                length = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int endFlag;
            // endFlag records the -1 case. It is also added to the start position later, which
            // shifts the backward walk by one entry.
            if (length == -1) {
                endFlag = 1;
            } else {
                endFlag = 0;
            }
            Throwable failure;
            // A successful decode returns from inside this block. A failing helper call stores the
            // throwable and breaks out, so the code after the block unwraps and rethrows it.
            decode: {
                if (endFlag != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        // Every byte is mapped through a second reflected helper. The first
                        // failure aborts the whole decode.
                        for (int j = 0; j < count; j++) {
                            byte raw = bytes[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object cached = Lookup.getCachedMethod(1389978994);
                                if (cached == null) {
                                    char keyChar = (char) View.resolveSize(0, 0);
                                    int offset = TextUtils.indexOf("", "", 0) + 3524;
                                    int size = TextUtils.lastIndexOf("", '0', 0) + 31;
                                    int nameSeed = ZERO;
                                    byte nameByte = (byte) nameSeed;
                                    cached = Lookup.resolveMethod(keyChar, offset, size, 1083220448,
                                            false, decodeMethodName((byte) (nameSeed - 1), nameByte, (byte) nameByte), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            converted[j] = byteValue;
                        }
                        bytes = converted;
                    }
                    // The length is recomputed from a table entry. Which branch runs depends on
                    // the parity of stateCounterB plus 99.
                    if (bytes != null) {
                        int counter = stateCounterB + 99;
                        stateCounterA = counter % 128;
                        int value;
                        if (counter % 2 != 0) {
                            byte[] source = encodedBytes;
                            int offsetSeed = sessionSeedA;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetSeed;
                                args[0] = key2;
                                Object cached = Lookup.getCachedMethod(-67778186);
                                if (cached == null) {
                                    char keyChar = (char) (TextUtils.indexOf("", '0') + 39666);
                                    int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3275;
                                    int size = 47 - Color.alpha(0);
                                    int nameSeed = ZERO;
                                    byte nameByte = (byte) (nameSeed - 1);
                                    cached = Lookup.resolveMethod(keyChar, offset, size, -373551644,
                                            false, decodeMethodName(nameByte, (byte) -nameByte, (byte) nameSeed), new Class[]{int.class, int.class});
                                }
                                index = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Both branches index encodedBytes at the position the helper returns.
                            // They differ only in how the entry and sessionSeedC are combined.
                            value = (byte) (int) (source[index] | 0x5f5a52ba47b79c06L)
                                    - (int) (sessionSeedC / 6870895141527723014L);
                        } else {
                            byte[] source = encodedBytes;
                            int offsetSeed = sessionSeedA;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetSeed;
                                args[0] = key2;
                                Object cached = Lookup.getCachedMethod(-67778186);
                                if (cached == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char keyChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39664);
                                    int offset = View.MeasureSpec.getMode(0) + 3275;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int size = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46;
                                    int nameSeed = ZERO;
                                    byte nameByte = (byte) (nameSeed - 1);
                                    cached = Lookup.resolveMethod(keyChar, offset, size, -373551644,
                                            false, decodeMethodName(nameByte, (byte) -nameByte, (byte) nameSeed), new Class[]{int.class, int.class});
                                }
                                index = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            value = (byte) (int) (source[index] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (sessionSeedC ^ 0x5f5a52ba47b79c06L);
                        }
                        // Narrowing to byte limits the length to -128..127. A result that is not
                        // positive skips the loop and yields an empty string.
                        length = (byte) value;
                    } else {
                        // The short-table path indexes directly at key2 plus the decoded offset,
                        // without calling a helper.
                        length = (short) ((short) (int) (encodedShorts[key2 + (int) (sessionSeedA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (sessionSeedC ^ 0x5f5a52ba47b79c06L));
                    }
                }
                if (length > 0) {
                    // The walk starts at the highest position and moves down. With endFlag 0 and
                    // length 3, it starts at key2 + 1 + offset and the loop reads that entry and
                    // then key2 + offset.
                    state.position = key2 + length - 2 + (int) (sessionSeedA ^ 0x5f5a52ba47b79c06L) + endFlag;
                    int seedB = sessionSeedB;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seedB;
                        args[1] = key1;
                        args[0] = state;
                        // The helper receives the state, key1, sessionSeedB and the builder. Its
                        // return value is treated as a StringBuilder, and the state's current
                        // character is appended to it as the first character.
                        Object cached = Lookup.getCachedMethod(-1442059856);
                        appended = ((Method) (cached == null
                                ? Lookup.resolveMethod((char) (TextUtils.indexOf("", "")
                                + 36045), TextUtils.getOffsetAfter("", 0) + 1128,
                                (ViewConfiguration.getTouchSlop() >> 8) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    // This converted copy is used only to test whether encodedBytes is null, and
                    // that test decides which table the loop reads.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int j = 0; j < count; j++) {
                            converted[j] = (byte) (int) (bytes[j] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = converted;
                    }
                    int useBytes;
                    if (bytes != null) {
                        int counter = stateCounterA + 33;
                        stateCounterB = counter % 128;
                        int parity = counter % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Index 1, because one character has already been appended. The loop therefore
                    // adds length - 1 more characters.
                    state.index = 1;
                    int counter = stateCounterA + 41;
                    stateCounterB = counter % 128;
                    int parity = counter % 2;
                    while (state.index < length) {
                        int loopCounter = stateCounterB + 9;
                        stateCounterA = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        if (useBytes != 0) {
                            // Each character is the previous character plus the adjusted table
                            // entry, so every character depends on all the characters before it.
                            // Post-decrement moves the position down one entry per pass.
                            byte next = (byte) (int) (encodedBytes[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((byte) (next + key4) ^ key5));
                        } else {
                            short next = (short) (int) (encodedShorts[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((short) (next + key4) ^ key5));
                        }
                        sb.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.index++;
                    }
                }
                // The string is returned through the caller's one-element array, not a return
                // value.
                result[0] = sb.toString();
                return;
            }
            // The exception is unwrapped the same way as the first helper call, so callers see the
            // underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape, even though this method declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the seeds and makes encodedBytes a non-null empty array, so decodeString takes the
     * byte-table paths rather than the short table. It must run before any decodeString call.
     */
    static void initSessionState() {
        sessionSeedA = -2061825994;
        sessionSeedC = 1203215443;
        sessionSeedB = 886414485;
        encodedBytes = new byte[]{};
    }

    private zzgx() {}

    // Builds the name of a reflectively resolved helper method from the byte table.
    private static String decodeMethodName(short start, int seed, int lengthSeed) {
        // The output holds 1 - 3 * lengthSeed bytes. Every call site passes 0, so out has one byte
        // and the loop returns on its first pass without reading the table.
        int position = start + 4;
        int scaled = lengthSeed * 3;
        byte[] table = EMPTY_BYTES;
        int current = 101 - seed * 2;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int outIndex;
        // When no table is present, the first byte is negated and offset by last. Otherwise the
        // first byte is written unchanged.
        if (table == null) {
            current = -current + last;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            out[outIndex] = (byte) current;
            position++;
            if (outIndex == last) {
                // This String constructor uses 0 as the high byte of every char, so each output
                // byte becomes a char in 0..255.
                return new String(out, 0);
            }
            outIndex++;
            // Each later byte is the previous byte minus the next table entry.
            current = -table[position] + current;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast never fails at runtime and any throwable is rethrown
        // as it is. The RuntimeException return type lets callers write throw rethrow(e) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
