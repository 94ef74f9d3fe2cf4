/*
 * Implements a Firebase ObjectEncoder, exposed as the single instance zza, whose three
 * FieldDescriptors are created once when the class loads. The static initializer first calls
 * initDecodeState to fill the shared offset, key and table fields, then calls decodeString three
 * times with arguments computed from platform calls. Each result is interned and becomes a
 * descriptor name, paired with a zzbx value set to 1, 2 or 3. decodeString builds its text by
 * invoking static methods found through MethodCache, falling back to MethodCache.resolve, with
 * names made by buildString, when a lookup returns null. Reflective failures are unwrapped and
 * rethrown unchecked through rethrow.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import reflection.CipherState;
import reflection.MethodCache;

final class zzjb implements ObjectEncoder {
    /**
     * Sole instance; the private constructor keeps other code from creating more.
     */
    static final zzjb zza = new zzjb();
    /**
     * Descriptors for the three encoded fields, assigned in the static initializer in the order
     * zzb, zzc, zzd, each after its name is decoded.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    /**
     * Shared decoding state, set by initDecodeState and read by decodeString; it must be set
     * before any decodeString call.
     */
    private static byte[] byteTable;
    private static int baseOffset;
    private static int keyOffset;
    private static int mixValue;
    private static short[] shortTable;
    private static final byte[] emptyBytes = new byte[]{};
    private static final int magicNumber = 203;
    private static int stateCounter = 0;
    private static int nextStateCounter = 1;
    private static int phaseA = 0;
    private static int phaseB = 1;
    private static int phaseC = 0;
    private static int phaseD = 1;

    private zzjb() {
    }

    @Override
    public final void encode(Object value, Object target) {
        int parity = 2 % 2;
        int step = phaseA + 13;
        phaseB = step % 128;
        if (step % 2 == 0) {
            zznb message = (zznb) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            ((Object) null).hashCode();
            throw null;
        }
        zznb message = (zznb) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Builds a reflective member name from the embedded byte table.
    private static String buildString(int byte0, short byte1, byte byte2) {
        // Derives the read start, the last output index and the first byte from the three
        // arguments; with byte1 of 0, last is 0, so the buffer holds one byte and the loop returns
        // after its first write without reading src.
        int end = byte0 * 4 + 4;
        int last = byte1 * 2;
        byte[] src = emptyBytes;
        int key = 101 - byte2 * 2;
        byte[] buffer = new byte[last + 1];
        int pos;
        if (src == null) {
            int nextEnd = end;
            nextEnd++;
            pos = 0;
            key = -end + last;
            end = nextEnd;
        } else {
            pos = 0;
        }
        while (true) {
            // Each later byte is the previous key minus the next source byte, so the source holds
            // differences rather than characters.
            buffer[pos] = (byte) key;
            if (pos == last) {
                // The two-argument String constructor uses 0 as the high byte, so each output char
                // is the byte's unsigned value.
                return new String(buffer, 0);
            }
            pos++;
            byte nextByte = src[end];
            end++;
            key = -nextByte + key;
        }
    }

    // Decodes an obfuscated string from the given seeds and stores it in out[0].
    private static void decodeString(int seed, int offset, int length, short shift, byte mask, Object[] out) {
        try {
            int parity = 2 % 2;
            // state carries position, index and the current and previous characters between this
            // method and the reflectively invoked helper; builder collects the output.
            CipherState state = new CipherState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = keyOffset;
            Throwable failure;
            // Every reflective call inside this labeled block stores its Throwable in failure and
            // breaks out, so the code after the block runs only on failure.
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = length;
                    // Looks up a two-int static method by key; on a miss, resolve is given a key
                    // char, start, length and id computed here plus a name from buildString and
                    // the parameter types, and the returned Method is invoked with a null
                    // receiver.
                    Object method = MethodCache.lookup(-67778186);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39664);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int start = 3274 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int nameLength = 47 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolve(key, start, nameLength, -373551644, false,
                                buildString(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                    }
                    // count, the number of characters to produce, comes from the resolved method
                    // applied to length and keyOffset.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int wrapped;
                // When the result is -1, wrapped becomes 1, count is recomputed from the tables
                // below, and the start position later gains one.
                if (count == -1) {
                    wrapped = 1;
                } else {
                    wrapped = 0;
                }
                if (wrapped != 0) {
                    int step = stateCounter + 47;
                    nextStateCounter = step % 128;
                    int stepParity = step % 2;
                    // Copies byteTable through a one-int reflective transform; table stays null
                    // when byteTable is null, which sends the count lookup to shortTable instead.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            int loopStep = stateCounter + 107;
                            nextStateCounter = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte value = table[i];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.lookup(1389978994);
                                if (method == null) {
                                    char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                    int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3524;
                                    int nameLength = 30 - TextUtils.indexOf("", "", 0);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(key, start, nameLength, 1083220448,
                                            false, buildString(first, second, (byte) second), new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[i] = decodedValue;
                        }
                        table = decoded;
                    }
                    // With a byte table, count is read at an index the resolved method derives
                    // from offset and baseOffset; otherwise it is read from shortTable at offset
                    // plus baseOffset after XOR. Either way the stored value and keyOffset are
                    // XORed with the same long constant before adding.
                    if (table != null) {
                        byte[] source = byteTable;
                        int offsetKey = baseOffset;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = MethodCache.lookup(-67778186);
                            if (method == null) {
                                char key = (char) (TextUtils.getOffsetBefore("", 0) + 39665);
                                int start = 3275 - (ViewConfiguration.getTouchSlop() >> 8);
                                int nameLength = 47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolve(key, start, nameLength, -373551644, false,
                                        buildString(first, second, (byte) (second + 1)), new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Casting the XOR result back to byte or short keeps only the low bits, so
                        // only the constant's low bits affect the value.
                        count = (byte) ((byte) (int) (source[index] ^ 0x5f5a52ba47b79c06L)
                                + (int) (keyOffset ^ 0x5f5a52ba47b79c06L));
                    } else {
                        count = (short) ((short) (int) (shortTable[offset + (int) (baseOffset ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (keyOffset ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less skips character decoding, so out[0] receives whatever
                // builder holds, which is nothing here.
                if (count > 0) {
                    // The start position is the highest index read: the loop below walks
                    // backwards, decrementing position once per character after the first.
                    state.position = offset + count - 2 + (int) (baseOffset ^ 0x5f5a52ba47b79c06L) + wrapped;
                    int mixSeed = mixValue;
                    Object appended;
                    try {
                        // The four-argument helper receives state, mixValue, seed and builder; its
                        // result is cast to StringBuilder and receives the first character the
                        // helper leaves in state.currentChar, which then becomes previousChar.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = mixSeed;
                        args[1] = seed;
                        args[0] = state;
                        Object cached = MethodCache.lookup(-1442059856);
                        appended = ((Method) (cached == null
                                ? MethodCache.resolve((char) (36045 - Color.green(0)),
                                1128 - TextUtils.indexOf("", "", 0), KeyEvent.getDeadChar(0, 0) + 12, -1203622622,
                                false, "", new Class[]{Object.class, int.class, int.class, Object.class}) : cached))
                                .invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int i = 0;
                        while (i < tableLength) {
                            int step = stateCounter + 79;
                            nextStateCounter = step % 128;
                            if (step % 2 == 0) {
                                decoded[i] = (byte) (int) (table[i] / 6870895141527723014L);
                                i >>>= 1;
                                continue;
                            }
                            decoded[i] = (byte) (int) (table[i] ^ 0x5f5a52ba47b79c06L);
                            i++;
                        }
                        table = decoded;
                    }
                    int hasTable;
                    // hasTable is 1 whenever byteTable is non-null, selecting byte entries below;
                    // otherwise 16-bit entries from shortTable are used.
                    if (table != null) {
                        int step = stateCounter + 109;
                        nextStateCounter = step % 128;
                        int stepParity = step % 2;
                        hasTable = 1;
                    } else {
                        hasTable = 0;
                    }
                    // Characters 1 to count-1 are each the previous character plus ((entry +
                    // shift) XOR mask), with the entry first XORed with the constant's low bits
                    // and truncated to its width; for example previousChar 65, entry 3, shift 0
                    // and mask 0 give 68.
                    state.index = 1;
                    while (state.index < count) {
                        if ((hasTable ^ 1) != 1) {
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.index++;
                    }
                }
                // out is a one-element output slot; only index 0 is written.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is thrown when present to surface the helper's own error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The outer catch passes every Throwable, including checked ones, through rethrow so
            // this method needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before decodeString, which reads all four fields; the static initializer calls it
     * first. byteTable becomes an empty but non-null array, so the byte-table paths are chosen
     * over shortTable.
     */
    static void initDecodeState() {
        baseOffset = 1727387040;
        keyOffset = 1203215487;
        mixValue = -1648038191;
        byteTable = new byte[]{};
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(...), though the method
        // never returns normally.
        throw (T) thrown;
    }

    static {
        // Decoding state must be ready before the first decodeString call below.
        initDecodeState();
        // Each argument is a fixed base adjusted by a platform call on empty or zero input, or by
        // the sign of a returned value.
        int firstSeed = TextUtils.lastIndexOf("", '0') + 629968270;
        float maxVolume = AudioTrack.getMaxVolume();
        int firstOffset = -557992359 + (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1));
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int firstLength = (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)) - 122;
        short firstShift = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        byte firstMask = (byte) (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));

        Object[] firstResult;
        Object[] firstResultRef = firstResult = new Object[1];
        // The decoded text, interned, names the first descriptor; zzbx receives 1 through zza and
        // its zzb result is attached with withProperty.
        decodeString(firstSeed, firstOffset, firstLength, firstShift, firstMask, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResultRef[0]).intern());
        zzbx firstProperty = new zzbx();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        int secondSeed = 629968284 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int secondOffset = -557992346 - ExpandableListView.getPackedPositionGroup(0L);
        int secondLength = TextUtils.getOffsetAfter("", 0) - 122;
        short secondShift = (short) (AndroidCharacter.getMirror('0') - 48);
        byte secondMask = (byte) TextUtils.getCapsMode("", 0, 0);

        Object[] secondResult;
        Object[] secondResultRef = secondResult = new Object[1];
        // Same steps for the second descriptor, with zzbx given 2.
        decodeString(secondSeed, secondOffset, secondLength, secondShift, secondMask, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResultRef[0]).intern());
        zzbx secondProperty = new zzbx();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int thirdSeed = 629968282 - MotionEvent.axisFromString("");
        int thirdOffset = -557992322 - (android.os.Process.myTid() >> 22);
        int thirdLength = TextUtils.lastIndexOf("", '0') - 121;
        short thirdShift = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        byte thirdMask = (byte) (Color.rgb(0, 0, 0) + 16777216);

        Object[] thirdResult;
        Object[] thirdResultRef = thirdResult = new Object[1];
        // Same steps for the third descriptor, with zzbx given 3; zzb, zzc and zzd are all set
        // once this block ends.
        decodeString(thirdSeed, thirdOffset, thirdLength, thirdShift, thirdMask, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResultRef[0]).intern());
        zzbx thirdProperty = new zzbx();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int step = phaseD + 47;
        phaseC = step % 128;
        int stepParity = step % 2;
    }
}
