/*
 * Registers three Firebase encoder field descriptors for the model type zzma and keeps one shared
 * encoder instance. The static initializer first loads the key fields, because decodeString reads
 * them. It then makes each descriptor's name with decodeString and tags the descriptors with zzcq
 * properties set to 1, 2 and 3 in that order. decodeString walks a shared CipherState through
 * reflected methods found by numeric ids in ReflectionCache, and buildString makes the short name
 * arguments for two of those lookups. All methods also advance the static counter fields.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

final class zzgc implements ObjectEncoder {
    /**
     * Single shared instance; the constructor is private, so other code reaches the encoder
     * through this field.
     */
    static final zzgc zza;
    /**
     * Descriptor tagged with property value 1; zzc and zzd carry 2 and 3.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final int magicKey = 222;
    private static final byte[] encodedBytes = {};

    /**
     * Counters and slots that each method updates from the others' values and tests for parity.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int slotA = 0;
    private static int slotB = 1;
    private static int slotC = 0;
    private static int slotD = 1;

    /**
     * Key material that initKeys sets and decodeString mixes into every output character.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    static {
        // Must come before the first decodeString call, which reads keyLong, keyInt and keyChar.
        initKeys();
        zza = new zzgc();
        char[] args0 = {};
        char[] args1 = {};
        char[] args2 = {};
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // Positive CPU time gives 11567, zero gives 11568 and negative gives 11569.
        char c0 = (char) (11568 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)));
        int i0 = Drawable.resolveOpacity(0, 0);
        Object[] array0 = new Object[1];
        decodeString(args0, args1, args2, c0, i0, array0);
        Object[] o0 = array0;
        // The decoded name is interned before it goes to the builder.
        FieldDescriptor.Builder builder0 = FieldDescriptor.builder(((String) o0[0]).intern());
        zzcq property0 = new zzcq();
        property0.zza(1);
        zzb = builder0.withProperty(property0.zzb()).build();
        char[] args4 = {};
        char[] args5 = {};
        char[] args6 = {};
        // lastIndexOf on the empty string returns -1, so c1 is 0.
        char c1 = (char)(1 + TextUtils.lastIndexOf("", '0', 0, 0));
        // Any pressed-state duration below 65536 shifts to 0, leaving i1 at -1876974459.
        int i1 = -1876974459 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] array1 = new Object[1];
        decodeString(args4, args5, args6, c1, i1, array1);
        Object[] o1 = array1;
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) o1[0]).intern());
        zzcq property1 = new zzcq();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb()).build();
        char[] args7 = {};
        char[] args8 = {};
        char[] args9 = {};
        char c2 = (char)(ViewConfiguration.getTapTimeout() >> 16);
        // indexOf on the empty string returns -1, so i2 is 0.
        int i2 = -1 - TextUtils.indexOf("", '0', 0, 0);
        Object[] array2 = new Object[1];
        decodeString(args7, args8, args9, c2, i2, array2);
        Object[] o2 = array2;
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) o2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(3);
        zzd = builder2.withProperty(property2.zzb()).build();
        // With slotC at its starting 0, i3 is 17, so slotD becomes 17 and the odd value skips the
        // branch.
        int i3 = slotC + 17;
        slotD = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object val1, Object val2) {
        int i0 = 2 % 2;
        // With slotA at 0 the sum is 61, so slotB becomes 61 and the odd value picks the else
        // branch.
        int i1 = slotA + 61;
        slotB = i1 % 128;
        if (i1 % 2 == 0) {
            zzma model0 = (zzma) val1;
            ObjectEncoderContext ctx0 = (ObjectEncoderContext) val2;
            throw null;
        } else {
            // Casts the value to the model type and the second argument to the encoder context.
            zzma model1 = (zzma) val1;
            ObjectEncoderContext ctx1 = (ObjectEncoderContext) val2;
            throw null;
        }
    }

    // Decodes the characters of src with the two key arrays and stores the resulting string in out[0].
    private static void decodeString(char[] salt1, char[] src, char[] salt2, char mask, int sub, Object[] out) {
        try {
            int i0 = 2 % 2;
            CipherState sv = new CipherState();
            char[] cloneSalt1 = new char[salt2.length];
            char[] cloneSalt2 = new char[salt1.length];
            System.arraycopy(salt2, 0, cloneSalt1, 0, cloneSalt1.length);
            System.arraycopy(salt1, 0, cloneSalt2, 0, cloneSalt2.length);
            cloneSalt1[0] = (char) (cloneSalt1[0] ^ mask);
            cloneSalt2[2] = (char) (cloneSalt2[2] + sub);
            // An empty src skips the loop and yields the empty string.
            char[] dst = new char[src.length];
            boolean thrown = false;
            Throwable throwable = null;
            sv.volumeEnd = 0;
            while (sv.volumeEnd < dst.length) {
                // Updates counterB only and does not change the decoded result.
                int i1 = counterA + 27;
                counterB = i1 % 128;
                int i2 = i1 % 2;
                try {
                    // Each reflected method is looked up by its id and resolved only when the
                    // cache has nothing for it.
                    Object m0 = ReflectionCache.getCachedMethod(26177191);
                    if (m0 == null) {
                        float friction = ViewConfiguration.getScrollFriction();
                        m0 = ReflectionCache.resolveMethod(
                                (char)(3570 - (friction > 0.0f ? 1 : (friction == 0.0f ? 0 : -1))),
                                1230 + View.getDefaultSize(0, 0), 24 + (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)),
                                331786805, false, "", new Class[]{Object.class});
                    }
                    // idx0 and idx1 come from the state object, and the code uses them to index
                    // both key copies.
                    int idx0 = ((Integer) ((Method) m0).invoke(null, sv)).intValue();
                    Object m1 = ReflectionCache.getCachedMethod(-943171047);
                    if (m1 == null) {
                        byte zero = (byte) 0;
                        m1 = ReflectionCache.resolveMethod(
                                (char)(ViewConfiguration.getScrollDefaultDelay() >> 16),
                                2908 - Color.argb(0, 0, 0, 0),
                                0 + TextUtils.indexOf("", '0', 0, 0) + 12,
                                -712925557, false, buildString(zero, zero, zero), new Class[]{Object.class});
                    }
                    int idx1 = ((Integer) ((Method) m1).invoke(null, sv)).intValue();
                    // The index cycles modulo 4, so cloneSalt1 needs four entries once src has
                    // characters.
                    int t1 = cloneSalt1[sv.volumeEnd % 4];
                    int t2 = t1 * 32718;
                    char ks1 = cloneSalt2[idx0];
                    Object m2 = ReflectionCache.getCachedMethod(-283586042);
                    if (m2 == null) {
                        char pred = (char)(62716 + TextUtils.lastIndexOf("", '0'));
                        long len = android.os.Process.getElapsedCpuTime();
                        long eco = ViewConfiguration.getGlobalActionKeyTimeout();
                        m2 = ReflectionCache.resolveMethod(
                                pred,
                                715 + (len < 0 ? -1 : (len == 0 ? 0 : 1)),
                                74 - (eco < 0 ? -1 : (eco == 0 ? 0 : 1)),
                                -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) m2).invoke(null, sv, Integer.valueOf(t2), Integer.valueOf(ks1));
                    int t3 = cloneSalt1[idx1];
                    int t4 = t3 * 32718;
                    char ks0 = cloneSalt2[idx0];
                    Object m3 = ReflectionCache.getCachedMethod(1975770237);
                    if (m3 == null) {
                        char pred2 = (char)(ViewConfiguration.getJumpTapTimeout() >> 16);
                        int rot = 2233 - View.MeasureSpec.getMode(0);
                        int adv = KeyEvent.getDeadChar(0, 0) + 11;
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        m3 = ReflectionCache.resolveMethod(
                                pred2, rot, adv, 1737103599, false,
                                buildString(one, zero, zero), new Class[]{int.class, int.class});
                    }
                    // The reflected result becomes the new cloneSalt2 entry, so later characters
                    // depend on earlier ones.
                    Character ch = (Character) ((Method) m3).invoke(null, Integer.valueOf(t4), Integer.valueOf(ks0));
                    cloneSalt2[idx1] = ch;
                    // cloneSalt1[idx1] is replaced by the state's volumeChannel before it is used
                    // on the next line.
                    cloneSalt1[idx1] = sv.volumeChannel;
                    // Casting to char keeps only the low 16 bits of each XOR.
                    char ks2 = (char)(keyInt ^ 0x8385aa8c7f133b38L);
                    char ks3 = (char)(keyChar ^ 0x8385aa8c7f133b38L);
                    // Each output character is the source character XORed with the updated key
                    // entry and the low bits of all three key fields.
                    dst[sv.volumeEnd] = (char)((src[sv.volumeEnd] ^ cloneSalt1[idx1]) ^ (keyLong ^ 0x8385aa8c7f133b38L) ^ ks2 ^ ks3);
                    sv.volumeEnd++;
                    int i9 = counterA + 123;
                    counterB = i9 % 128;
                    int i10 = i9 % 2;
                } catch (Throwable ex) {
                    // The loop stops at the first failure so that the code below can rethrow it.
                    thrown = true;
                    throwable = ex;
                    break;
                }
            }
            // Reflective calls wrap their failures; rethrow the original cause when there is one.
            if (thrown) {
                Throwable cause = throwable.getCause();
                if (cause != null) throw cause;
                throw throwable;
            }

            String result = new String(dst);
            // The parity of counterB + 103 picks between two stores of the same result and also
            // updates counterA.
            int j0 = counterB + 103;
            counterA = j0 % 128;
            if (j0 % 2 != 0) {
                int i11 = 4 / 0;
                out[0] = result;
            } else {
                out[0] = result;
            }
        } catch (Throwable ex) {
            // Checked exceptions pass to the caller unwrapped, and the throw form tells the
            // compiler the block ends here.
            throw sneakyThrow(ex);
        }
    }

    static void initKeys() {
        // Called once from the static initializer, before any string is decoded.
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = (char) 17075;
    }

    // Builds a short ASCII string from encodedBytes, starting from a base character.
    private static String buildString(short val0, short val1, int val2) {
        // For buildString(0, 0, 0) the offset is 65, dst has one byte, limit is 0, and the loop
        // writes 65 and returns at once.
        int offset = val0 * 4 + 65;
        int doubled = val2 * 2;
        byte[] src = encodedBytes;
        int next = 4 - val1 * 4;
        // A nonzero val2 makes the length 1 - 2 * val2, so only val2 = 0 gives a positive length.
        byte[] dst = new byte[1 - doubled];
        int limit = 0 - doubled;
        int pos;
        // encodedBytes is a non-null array here, so the else branch runs.
        if (src == null) {
            pos = 0;
            next++;
            offset = limit + offset;
        } else {
            pos = 0;
        }
        while (true) {
            dst[pos] = (byte) offset;
            if (pos == limit) {
                // The two-argument String constructor sets the high byte of each character to 0,
                // so each byte maps to one character.
                return new String(dst, 0);
            }
            // Reached only when limit is above 0; each step after that adds the next byte of src
            // to the offset.
            byte step = src[next];
            pos++;
            next++;
            offset += step;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private zzgc () {
    }
}
