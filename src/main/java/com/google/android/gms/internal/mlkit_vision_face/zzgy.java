/*
 * A singleton ObjectEncoder whose static initializer builds five FieldDescriptors, each named by a
 * string from decodeString and given a zzcq property numbered 1 to 5. decodeString runs the
 * characters of its input in pairs through 16 rounds. Each round calls a four-int method that
 * MethodRegistry finds by id, or resolves when it is not yet registered. The rounds read the
 * keyChar fields, so initKeyChars must run before the first decodeString call. Several static
 * counters are stepped modulo 128 on each pass and are shared by the initializer, encode and
 * decodeString.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodRegistry;
import runtime.QueueCursor;

final class zzgy implements ObjectEncoder {
    /**
     * The four round keys are set only by initKeyChars. decodeString reads keyChar3 and keyChar4
     * for the first half of each round and keyChar1 and keyChar2 for the second half.
     */
    private static char keyChar3;
    private static char keyChar1;
    private static char keyChar4;
    private static char keyChar2;
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 203;
    /**
     * sequenceIndex and nextSequenceIndex feed each other modulo 128 inside decodeString; their
     * parity picks which way a character pair is loaded.
     */
    private static int nextSequenceIndex = 0;
    private static int sequenceIndex = 1;
    private static int encodeCounter = 0;
    private static int encodeLimit = 1;
    private static int encodeToggle = 0;
    private static int encodeSeed = 1;
    /**
     * The shared instance; the constructor is private, so this is the only one.
     */
    static final zzgy zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    // Builds the reflective method name from the byte table.
    private static String buildMethodName(short s, byte b, byte b2) {
        // Each argument is scaled by 4 before use. With all three arguments zero, bArr2 has length
        // 1 and last is 0, so the loop writes one byte and returns before it ever reads
        // decodeTable.
        int index = b * 4 + 4;
        int i = s * 4;
        byte[] bArr = decodeTable;
        int value = 111 - b2 * 4;
        byte[] bArr2 = new byte[1 - i];
        int last = 0 - i;
        int pos;
        // When the table is null the start index and value are adjusted once; otherwise the walk
        // starts at position zero.
        if (bArr == null) {
            pos = 0;
            index++;
            value += -last;
        } else {
            pos = 0;
        }
        while (true) {
            bArr2[pos] = (byte) value;
            if (pos == last) {
                return new String(bArr2, 0);
            }
            // Each later byte subtracts a table entry from the running value, so every output byte
            // depends on all table entries read before it.
            byte b3 = bArr[index];
            pos++;
            index++;
            value += -b3;
        }
    }

    static {
        // This must come first, because every decodeString call below reads the key fields.
        initKeyChars();
        zza = new zzgy();
        // A right shift by 16 gives 0 for any timeout under 65536 ms, so the decoded name keeps
        // its first 15 characters.
        int pivotValue = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
        char[] charKeys = {};
        Object[] args = new Object[1];
        decodeString(charKeys, pivotValue, args);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) args[0]).intern());
        zzcq property = new zzcq();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // Searching an empty string for an empty string finds it at 0, which leaves a length of
        // 10.
        int pivotIv = 10 + TextUtils.indexOf((CharSequence) "", "", 0);
        char[] charKeys2 = {};
        Object[] args2 = new Object[1];
        decodeString(charKeys2, pivotIv, args2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) args2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        // The sign of complexToFloat(0) is 0, so pivotKeys comes out as 21.
        int pivotCond = (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1));
        int pivotKeys = 21 - pivotCond;
        char[] charKeys3 = {};
        Object[] args3 = new Object[1];
        decodeString(charKeys3, pivotKeys, args3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) args3[0]).intern());
        zzcq property3 = new zzcq();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        int pivotParamC = (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1)) + 24;
        char[] charKeys4 = {};
        Object[] args4 = new Object[1];
        decodeString(charKeys4, pivotParamC, args4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) args4[0]).intern());
        zzcq property4 = new zzcq();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        // The last-index search in an empty string returns -1, so the length is 10 + 1 = 11.
        int pivotParamA = 10 - TextUtils.lastIndexOf("", '0', 0);
        char[] charKeys5 = {};
        Object[] args5 = new Object[1];
        decodeString(charKeys5, pivotParamA, args5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) args5[0]).intern());
        zzcq property5 = new zzcq();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        // Steps the shared toggle counter once, after all five descriptors are built.
        int i = encodeSeed + 71;
        encodeToggle = i % 128;
        int i2 = i % 2;
    }

    private zzgy() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // The counter is stepped by 95 modulo 128, and its parity picks a branch. For example,
        // encodeCounter 0 gives 95, which sets encodeLimit to 95 and takes the odd path.
        int i2 = encodeCounter + 95;
        encodeLimit = i2 % 128;
        if (i2 % 2 == 0) {
            zzkw zzkwVar = (zzkw) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            int i3 = 21 / 0;
            throw null;
        }
        zzkw zzkwVar2 = (zzkw) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes the input char pairs in 16 rounds each; the round function and the
    // cursor step are resolved reflectively.
    private static void decodeString(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            // queueEnd is the pair offset. It is reset to 0 here and is moved only by the
            // reflective step after each pair.
            QueueCursor cursor = new QueueCursor();
            char[] cArr2 = new char[cArr.length];
            cursor.queueEnd = 0;
            char[] cArr3 = new char[2];
            while (cursor.queueEnd < cArr.length) {
                // The parity of this counter decides how the pair is loaded. On the even path,
                // both characters come from adjacent input slots and the round count starts at 0.
                int i4 = sequenceIndex + 3;
                nextSequenceIndex = i4 % 128;
                // This round constant starts at 58224 for every pair and drops by 40503 after each
                // round.
                int i3 = 58224;
                if (i4 % 2 != 0) {
                    cArr3[1] = cArr[cursor.queueEnd];
                    cArr3[1] = cArr[cursor.queueEnd >>> 1];
                    i2 = 1;
                } else {
                    cArr3[0] = cArr[cursor.queueEnd];
                    cArr3[1] = cArr[cursor.queueEnd + 1];
                    i2 = 0;
                }
                while (true) {
                    try {
                        if (i2 < 16) {
                            int i5 = nextSequenceIndex + 105;
                            sequenceIndex = i5 % 128;
                            int i6 = i5 % 2;
                            char c = cArr3[1];
                            char c2 = cArr3[0];
                            // The new second character is built from the first character: its sum
                            // with the round constant, its left shift by 4 plus a key, and its
                            // right shift by 5 (below). These go to the resolved method together
                            // with the old second character.
                            int mixed = c2 + i3 ^ (c2 << 4) + (char) (int) (keyChar3 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = c2 >>> 5;
                            char key = keyChar4;
                            Object[] objArr2 = new Object[4];
                            objArr2[3] = (int) key;
                            objArr2[2] = shifted;
                            objArr2[1] = mixed;
                            objArr2[0] = (int) c;
                            // This uses the cached method when the registry has it. Otherwise it
                            // is resolved from parameters built out of platform calls and the name
                            // from buildMethodName. The resolved method takes four ints and
                            // returns a Character.
                            Object method = MethodRegistry.find(516892051);
                            if (method == null) {
                                char c3 = (char) (29671 - TextUtils.lastIndexOf("", '0'));
                                float maxVolume = AudioTrack.getMaxVolume();
                                int i10 = 2087 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
                                int i11 = KeyEvent.keyCodeFromString("") + 17;
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                method = MethodRegistry.resolve(c3, i10, i11, 210166017, false, buildMethodName(b, b2, (byte) b2), new Class[]{int.class, int.class, int.class, int.class});
                            }
                            char charValue = (Character) ((Method) method).invoke(null, objArr2);
                            cArr3[1] = charValue;
                            char c4 = cArr3[0];
                            // Second half of the round. It mixes the just-updated second character
                            // in the same way with the other two keys to replace the first
                            // character, so each round alters both halves.
                            int mixed2 = charValue + i3 ^ (charValue << 4) + (char) (int) (keyChar1 ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = charValue >>> 5;
                            char key2 = keyChar2;
                            Object[] objArr4 = new Object[4];
                            objArr4[3] = (int) key2;
                            objArr4[2] = shifted2;
                            objArr4[1] = mixed2;
                            objArr4[0] = (int) c4;
                            Object method2 = MethodRegistry.find(516892051);
                            if (method2 == null) {
                                char c5 = (char) (Color.green(0) + 29672);
                                int i12 = 2085 - TextUtils.lastIndexOf("", '0');
                                int i13 = 16 - (byte) KeyEvent.getModifierMetaStateMask();
                                byte b3 = (byte) 0;
                                byte b4 = (byte) b3;
                                method2 = MethodRegistry.resolve(c5, i12, i13, 210166017, false, buildMethodName(b3, b4, (byte) b4), new Class[]{int.class, int.class, int.class, int.class});
                            }
                            cArr3[0] = (Character) ((Method) method2).invoke(null, objArr4);
                            i3 -= 40503;
                            i2++;
                        } else {
                            // After the last round, the pair is written back at the same offset it
                            // was read from.
                            cArr2[cursor.queueEnd] = cArr3[0];
                            cArr2[cursor.queueEnd + 1] = cArr3[1];
                            Object method5 = MethodRegistry.find(-848670703);
                            if (method5 == null) {
                                // The loop condition depends on queueEnd, and this invoked step is
                                // the only code here that moves it past 0. Without it the outer
                                // loop would not move past the first pair.
                                method5 = MethodRegistry.resolve((char) KeyEvent.getDeadChar(0, 0), 1202 - (ViewConfiguration.getJumpTapTimeout() >> 16), 16 - (ViewConfiguration.getFadingEdgeLength() >> 16), -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method5).invoke(null, cursor, cursor);
                            int i7 = nextSequenceIndex + 53;
                            sequenceIndex = i7 % 128;
                            int i8 = i7 % 2;
                            break;
                        }
                    } catch (Throwable th) {
                        // Exceptions thrown inside a reflectively invoked method arrive wrapped,
                        // so the cause is rethrown to surface the original error.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // The result is handed back through the one-slot array. Only the first i decoded
            // characters are kept, where i is the length computed by each caller.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    static void initKeyChars() {
        keyChar1 = '\u5df4';
        keyChar2 = '\u73f7';
        keyChar3 = '\u5578';
        keyChar4 = '\ub192';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast lets a checked throwable escape a method that declares none. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)", so the
        // compiler accepts that the path ends.
        throw (T) thrown;
    }
}
