/*
 * Implements a Firebase ObjectEncoder for zzkb values through the shared instance zza. When the
 * class loads, the static block sets the key fields with initKeys and then runs decryptString over
 * char arrays. The resulting string, interned, names the single FieldDescriptor zzb, which zzae
 * tags with field number 1. decryptString drives a CipherState through methods that it takes from
 * MethodCache by integer key, resolving them reflectively when the cache has none; decodeString
 * supplies the name argument for two of those lookups. The counter fields step modulo 128 as the
 * methods run.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

final class zzft implements ObjectEncoder {
    /**
     * Key values set by initKeys; decryptString XORs each of them with the same 64-bit constant
     * and mixes them into every output char.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * Source bytes for decodeString, which reads entries from here only when its count argument is
     * above 0.
     */
    private static final byte[] encodedBytes = {};
    private static final int seedLength;
    /**
     * Paired counters: each method adds a fixed step to one member of a pair and stores the sum
     * modulo 128 in the other.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int encodeSeed;
    private static int encodeState;
    private static int initState;
    private static int initSeed;
    /**
     * Shared instance; the private constructor keeps other classes from creating more.
     */
    static final zzft zza;
    /**
     * Descriptor for field number 1, named by the string that decryptString produces in the static
     * block.
     */
    private static final FieldDescriptor zzb;

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        int ignored = 2 % 2;
        // encodeState becomes (encodeSeed + 71) % 128, and the parity of that sum selects which
        // branch runs.
        int next = encodeSeed + 71;
        encodeState = next % 128;
        if (next % 2 == 0) {
            zzkb message = (zzkb) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            int quotient = 3 / 0;
            throw null;
        }
        zzkb message2 = (zzkb) value;
        ObjectEncoderContext encoderContext2 = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string into returnArray[0].
    private static void decryptString(char[] keyC, char[] encryptedData, char[] keyB, char seed, int offset, Object[] returnArray) {
        int intValue;
        int intValue2;
        char charValue;
        try {
            int ignored = 2 % 2;
            // CipherState carries the position (volumeEnd) and a per-step char (volumeChannel)
            // across the reflective calls below.
            CipherState state = new CipherState();
            // Working on copies leaves the caller's key arrays unchanged while entries are
            // overwritten in the loop.
            char[] keyBCopy = new char[keyB.length];
            char[] keyCCopy = new char[keyC.length];
            System.arraycopy(keyB, 0, keyBCopy, 0, keyB.length);
            System.arraycopy(keyC, 0, keyCCopy, 0, keyC.length);
            // keyB must hold at least one char and keyC at least three, because these two writes
            // index them directly.
            keyBCopy[0] = (char) (keyBCopy[0] ^ seed);
            keyCCopy[2] = (char) (keyCCopy[2] + offset);
            int length = encryptedData.length;
            char[] output = new char[length];
            state.volumeEnd = 0;
            int next = decodeSeed + 103;
            decodeState = next % 128;
            int parity = next % 2;
            // Produces one output char per input char; volumeEnd serves as both the loop index and
            // the output index.
            while (state.volumeEnd < length) {
                int loopNext = decodeState + 3;
                decodeSeed = loopNext % 128;
                int loopParity = loopNext % 2;
                try {
                    Object[] args = {state};
                    // Each target method comes from MethodCache by its key and is resolved, with
                    // computed arguments, only when the cache returns null.
                    Object method = MethodCache.get(26177191);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodCache.resolve((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3568), 1230 - (ViewConfiguration.getTouchSlop() >> 8), 23 - TextUtils.lastIndexOf("", '0', 0), 331786805, false, "", new Class[]{Object.class});
                    }
                    // intValue and intValue2 are positions derived from the state; they select
                    // entries of keyCCopy and keyBCopy below.
                    intValue = ((Integer) ((Method) method).invoke(null, args)).intValue();
                    Object[] args2 = {state};
                    Object method2 = MethodCache.get(-943171047);
                    if (method2 == null) {
                        float pointLength = PointF.length(0.0f, 0.0f);
                        method2 = MethodCache.resolve((char) (Color.rgb(0, 0, 0) + 16777216), TextUtils.getCapsMode("", 0, 0) + 2908, 11 - (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1), -712925557, false, decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class});
                    }
                    intValue2 = ((Integer) ((Method) method2).invoke(null, args2)).intValue();
                } catch (Throwable th) {
                    // Method.invoke wraps whatever the target throws, so the cause is unwrapped to
                    // let the original error propagate.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // keyBCopy is indexed cyclically by volumeEnd % 4, so keyB needs at least four
                    // entries; each chosen key char is multiplied by 32718 before the call.
                    Object[] args3 = {state, Integer.valueOf(keyBCopy[state.volumeEnd % 4] * 32718), Integer.valueOf(keyCCopy[intValue])};
                    Object method3 = MethodCache.get(-283586042);
                    if (method3 == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method3 = MethodCache.resolve((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 62715), 764 - AndroidCharacter.getMirror('0'), 73 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), -45017452, false, "", new Class[]{Object.class, Integer.TYPE, Integer.TYPE});
                    }
                    ((Method) method3).invoke(null, args3);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                try {
                    Object[] args4 = {Integer.valueOf(keyBCopy[intValue2] * 32718), Integer.valueOf(keyCCopy[intValue])};
                    Object method4 = MethodCache.get(1975770237);
                    if (method4 == null) {
                        method4 = MethodCache.resolve((char) (android.os.Process.myTid() >> 22), 2232 - ((byte) KeyEvent.getModifierMetaStateMask()), (ViewConfiguration.getTapTimeout() >> 16) + 11, 1737103599, false, decodeString((byte) 1, (byte) 0, (byte) 0), new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    charValue = ((Character) ((Method) method4).invoke(null, args4)).charValue();
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
                // Writing the computed char and the state's volumeChannel back into the keys makes
                // every later step depend on the earlier ones.
                keyCCopy[intValue2] = charValue;
                keyBCopy[intValue2] = state.volumeChannel;
                // The output char is the XOR of the updated key char, the input char and the three
                // key fields, each masked with the constant; the final char cast keeps the low 16
                // bits.
                output[state.volumeEnd] = (char) (keyBCopy[intValue2] ^ encryptedData[state.volumeEnd] ^ (keyLong ^ 0x8385aa8c7f133b38L) ^ ((int) (keyInt ^ 0x8385aa8c7f133b38L)) ^ ((char) (keyChar ^ 0x8385aa8c7f133b38L)));
                state.volumeEnd++;
            }
            returnArray[0] = new String(output);
        } catch (Throwable th4) {
            // Checked exceptions from reflection pass out unchanged but typed as unchecked, so the
            // method declares no throws clause.
            throw sneakyThrow(th4);
        }
    }

    /**
     * Must run before decryptString, which reads all three of these fields.
     */
    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = -1162690358;
        keyChar = (char) 15160;
    }

    private zzft() {
    }

    /**
     * Builds count*4+1 bytes. The first byte is base*4+65, and each later byte subtracts the next
     * source entry, starting at index 4-2*start. With count 0, it returns after writing one byte
     * and reads no source entry.
     */
    private static String decodeString(byte base, int start, short count) {
        int value = base * 4 + 65;
        int index = 3 - start * 2;
        byte[] source = encodedBytes;
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            value = last + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each char equals its byte's
                // low 8 bits.
                return new String(bytes, 0);
            }
            index++;
            value += -source[index];
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        // The counters receive their starting values here, before any method steps them.
        seedLength = 92;
        decodeState = 0;
        decodeSeed = 1;
        encodeSeed = 0;
        encodeState = 1;
        initState = 0;
        initSeed = 1;
        // initKeys runs before decryptString so that the key fields are set when it reads them.
        initKeys();
        zza = new zzft();
        char[] keyC = {};
        char[] data = {};
        char[] keyB = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Takes the signum (-1, 0 or 1) of the conversion result and casts it to char for use as
        // the seed.
        char seed = (char) (convertQuartSecToDecDegrees > 0.0d ? 1 : convertQuartSecToDecDegrees == 0.0d ? 0 : -1);
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0) - 1902875562;
        Object[] objArr = new Object[1];
        decryptString(keyC, data, keyB, seed, absoluteGravity, objArr);
        // The decoded text is interned, so the descriptor name is the canonical String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        // zzae records field number 1, and zzb() yields the property attached to the descriptor.
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // initState becomes (initSeed + 65) % 128, and the parity of that sum decides the final
        // branch.
        int next = initSeed + 65;
        initState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
