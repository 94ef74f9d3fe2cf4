/*
 * Builds a single shared ObjectEncoder for zzhq values and three FieldDescriptors whose zzae
 * properties carry the tags 1, 2 and 3. The name of each descriptor is decoded at class load from
 * the cipherChars table. The static initializer fills cipherChars first and then calls decode once
 * per descriptor, so initCipherChars must run before any decode call. decode looks up its
 * per-character transforms through MethodResolver by a numeric key and calls them by reflection;
 * buildName makes one of the name arguments passed to that resolver. Any failure inside decode
 * leaves through rethrow as an undeclared throwable.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CharCipherState;
import decoder.MethodResolver;

final class zzdj implements ObjectEncoder {
    /**
     * Source table for decode, read again on every call. Each entry is mapped through a resolved
     * method before slicing. If the table is null, that mapping step is skipped and the raw
     * reference is sliced directly.
     */
    private static char[] cipherChars;
    /**
     * Per-byte deltas for buildName, read from a start index that comes from its short argument.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeParity;
    private static int encodeSeed;
    private static int encodeCounter;
    private static int initSeed;
    private static int initCounter;
    /**
     * The constructor is private, so this is the only instance this class creates.
     */
    static final zzdj zza;
    /**
     * The property on this descriptor carries tag 1; zzc and zzd are built the same way with tags
     * 2 and 3.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        nameSeed = 59;
        decodeCounter = 0;
        decodeParity = 1;
        encodeSeed = 0;
        encodeCounter = 1;
        initSeed = 0;
        initCounter = 1;
        // This must come before the decode calls below, because decode reads cipherChars at call
        // time.
        initCipherChars();
        zza = new zzdj();
        byte[] flags = {};
        int[] params = {};
        Object[] out = new Object[1];
        // The boolean chooses whether decode reverses the slice after rotating it; of the three
        // names, only the second one is decoded with it set.
        decode(flags, false, params, out);
        // decode leaves its String in out[0]; interning makes equal names share one instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzae property = new zzae();
        // The tag passed to zzae is the only value that differs between the three property
        // builders.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        byte[] flags1 = {};
        int[] params1 = {};
        Object[] out1 = new Object[1];
        decode(flags1, true, params1, out1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) out1[0]).intern());
        zzae property1 = new zzae();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb()).build();
        byte[] flags2 = {};
        int[] params2 = {};
        Object[] out2 = new Object[1];
        decode(flags2, false, params2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(3);
        zzd = builder2.withProperty(property2.zzb()).build();
        int i = initSeed + 39;
        initCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        int i1 = encodeSeed + 37;
        encodeCounter = i1 % 128;
        if (i1 % 2 == 0) {
            zzhq metadata = (zzhq) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int i2 = 41 / 0;
            throw null;
        }
        zzhq metadata = (zzhq) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Decodes a string from the cipher table; params hold offset, length, shift and rotation.
     * The result is stored in out[0].
     */
    private static void decode(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // The whole body is wrapped so that any checked Throwable, including causes taken out of
        // reflective calls, can leave through rethrow without a throws clause.
        try {
            int i = 2 % 2;
            CharCipherState state = new CharCipherState();
            // Indexes 0 to 3 of params are always read, so a shorter array fails here with
            // ArrayIndexOutOfBoundsException, which rethrow passes on unchanged.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = cipherChars;
            Throwable e;
            // Each failure that should be reported by its cause breaks out of this labeled block
            // with e set; the normal path returns from inside the block.
            decoding: {
                // Each char is replaced by the result of a one-int static method, found by its
                // cache key and resolved only on a miss. The result goes into a new array that
                // replaces the local reference, so the shared table itself is left unchanged.
                if (source != null) {
                    int count = source.length;
                    char[] decoded = new char[count];
                    for (int i5 = 0; i5 < count; i5++) {
                        char c = source[i5];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodResolver.getCached(1907107854);
                            if (method == null) {
                                // The resolve arguments are built from platform calls and
                                // constants; only the resolved Method is kept from this step.
                                char c1 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14154);
                                int i6 = KeyEvent.normalizeMetaState(0) + 2960;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int i7 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodResolver.resolve(c1, i6, i7, 1676012700, false,
                                        buildName(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            // The call uses a null receiver, so the method is static, and its
                            // boxed Character result is unboxed. A failure breaks to the shared
                            // handler, which throws the cause if there is one.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decoding;
                        }
                        decoded[i5] = charValue;
                    }
                    source = decoded;
                }
                char[] chars = new char[length];
                // Copies length chars starting at offset, so offset + length must not pass the end
                // of the table. For example, offset 3 with length 4 takes entries 3 to 6.
                System.arraycopy(source, offset, chars, 0, length);
                // When flags is given, it needs at least length entries. Each position picks one
                // of two transforms by whether its flag is 1, and each transform also gets the
                // char produced for the previous position, starting from '\0'. For length 3 the
                // chain is f(c0,'\0'), f(c1,out0), f(c2,out1).
                if (flags != null) {
                    int i5 = decodeCounter + 37;
                    decodeParity = i5 % 128;
                    int i6 = i5 % 2;
                    char[] mixed = new char[length];
                    // state is shared with the resolved step method, which moves the index; the
                    // loop only exits when that index reaches length.
                    state.index = 0;
                    char c = '\0';
                    while (true) {
                        if (state.index >= length) {
                            chars = mixed;
                            break;
                        }
                        if (flags[state.index] == 1) {
                            int index = state.index;
                            char c1 = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) c1;
                                Object method = MethodResolver.getCached(44351741);
                                if (method == null) {
                                    char c2 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int i7 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3662;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int i8 = 11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    byte b = (byte) (nameSeed & 5);
                                    byte b1 = (byte) (b - 1);
                                    method = MethodResolver.resolve(c2, i7, i8, 283968623,
                                            false, buildName(b, b1, (byte) b1), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                // Unlike the other branch, this one throws the cause directly
                                // instead of breaking to the handler; callers see the same result
                                // either way.
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                            mixed[index] = charValue;
                        } else {
                            int index = state.index;
                            char c1 = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) c1;
                                Object method = MethodResolver.getCached(-1026622430);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (TextUtils.getTrimmedLength("")
                                            + 41830), 908 - Drawable.resolveOpacity(0, 0),
                                            (android.os.Process.myPid() >> 22) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                e = e2;
                                break decoding;
                            }
                            mixed[index] = charValue;
                        }
                        // The char just written becomes the second argument for the next position.
                        c = mixed[state.index];
                        // Advances state.index
                        try {
                            // The loop depends on this call to advance state.index, and the same
                            // state object is passed in both argument slots.
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCached(-1863390846);
                            if (method == null) {
                                char c1 = (char) (28714 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                int i7 = 174 - Color.green(0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodResolver.resolve(c1, i7,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 72, -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decoding;
                        }
                    }
                }
                int i5;
                // Rotates left by rotation places, so the first rotation chars move to the end;
                // for example, length 5 with rotation 2 turns ABCDE into CDEAB. A rotation larger
                // than length makes the copy size negative and throws.
                if (rotation > 0) {
                    int i6 = decodeParity + 61;
                    decodeCounter = i6 % 128;
                    int i7 = i6 % 2;
                    char[] copy = new char[length];
                    i5 = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int i8 = length - rotation;
                    System.arraycopy(copy, 0, chars, i8, rotation);
                    System.arraycopy(copy, rotation, chars, 0, i8);
                } else {
                    i5 = 0;
                }
                // Reversal runs after rotation, so in the example above CDEAB becomes BAEDC.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        state.index = i5;
                        if (state.index >= length) {
                            break;
                        }
                        reversed[state.index] = chars[length - state.index - 1];
                        i5 = state.index + 1;
                    }
                    chars = reversed;
                }
                // Lowers each char by params[2], wrapping within the char range; a shift of 3
                // turns 'd' into 'a'. Because this works on each char alone, it gives the same
                // result whatever the order of the earlier steps.
                if (shift > 0) {
                    int i6 = decodeParity + 51;
                    decodeCounter = i6 % 128;
                    int i7 = i6 % 2;
                    int i8 = 0;
                    while (true) {
                        state.index = i8;
                        if (state.index >= length) {
                            break;
                        }
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        i8 = state.index + 1;
                    }
                }
                // The result is handed back through the caller's one-element array, not returned.
                out[0] = new String(chars);
                return;
            }
            // Reached only through break decoding. Reflective failures usually arrive wrapped in
            // InvocationTargetException, so the cause is thrown in preference to the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns a new array on each call, replacing the table that later decode calls read.
     */
    static void initCipherChars() {
        cipherChars = new char[]{};
    }

    private zzdj() {}

    /**
     * Builds 1 - 2*b1 bytes. The first byte is b + 118, and each later byte adds nameBytes[i] to
     * the one before it. The index i starts at 3 - 2*s and is incremented before each read; for
     * example, with s = 1, bs[2] is the first delta added, and b1 = -1 gives three bytes. new
     * String(bytes, 0) puts 0 in the high byte of every char.
     */
    private static String buildName(byte b, short s, byte b1) {
        byte[] bs = nameBytes;
        int i = 3 - s * 2;
        int i1 = b + 118;
        int i2 = b1 * 2;
        byte[] bs1 = new byte[1 - i2];
        int i3 = 0 - i2;
        int i4;
        if (bs == null) {
            i4 = 0;
            i1 += i3;
        } else {
            i4 = 0;
        }
        while (true) {
            i++;
            bs1[i4] = (byte) i1;
            if (i4 == i3) {
                return new String(bs1, 0);
            }
            i4++;
            i1 += bs[i];
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and the declared
        // RuntimeException is never produced; callers write throw rethrow(...) so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
