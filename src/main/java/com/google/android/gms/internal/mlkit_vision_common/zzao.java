/*
 * Implements ValueEncoderContext by forwarding each typed value to a zzak encoder, together with
 * the current FieldDescriptor and a boolean flag. A caller first calls zza(descriptor, flag),
 * which clears the zza guard and records the target. Each add overload then calls zzb() to check
 * the guard, hands the value to the matching zzak method and returns this. When the guard is set,
 * zzb throws an EncodingException. Its message is built at run time by the char-mixing routine a,
 * which drives four helper methods that it resolves and invokes by reflection.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import java.io.IOException;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.lang.reflect.Method;

import decoder.onItemLoaded;
import decoder.setVolumeTo;

/**
 * A ValueEncoderContext bound to one field at a time: callers set the field with zza, then write a
 * value through an add overload, and the add forwards it to the shared zzak.
 */
final class zzao implements ValueEncoderContext {
    /**
     * Byte table read by $$c; because it is empty, $$c works only for one-byte results, which
     * return before any index into it.
     */
    private static final byte[] $$a = {};
    /**
     * Masked with 5 in a to give 1, which becomes the start argument of the second $$c call.
     */
    private static final int $$b = 59;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int bitmapToByteArray = 0;
    private static int byteArrayToBitmap = 1;
    /**
     * Three constants, each xored with the same 64-bit mask inside a and folded into every output
     * char it produces.
     */
    private static long d$s33$0 = -8969575562434364616L;
    private static int e$s34$0 = 2131966776;
    private static char c$s35$0 = '\u933f';
    /**
     * Field the next value is written under; set by zza and passed unchanged to every zzak call.
     */
    private FieldDescriptor zzc;
    /**
     * Guard read by zzb: when it is true the next add throws EncodingException; zza resets it to
     * false.
     */
    private boolean zza = false;
    /**
     * Flag taken from zza and forwarded as the last argument of each zzak call; this class never
     * inspects it.
     */
    private boolean zzb = false;
    /**
     * Encoder that receives every value; fixed at construction.
     */
    private final zzak zzd;

    // Decodes an obfuscated string and stores it in result[0].
    private static void a(char[] cipherChars, char[] keyChars, char[] ivChars, char key, int iteration, Object[] result) {
        // Produces exactly keyChars.length chars, one per loop pass; ivChars and cipherChars only
        // steer the mixing. It works on copies, so the caller's arrays stay unchanged.
        try {
            int c5 = 2 % 2;
            setVolumeTo state = new setVolumeTo();
            int length1 = ivChars.length;
            char[] ivCopy = new char[length1];
            int length3 = cipherChars.length;
            char[] cipherCopy = new char[length3];
            System.arraycopy(ivChars, 0, ivCopy, 0, length1);
            System.arraycopy(cipherChars, 0, cipherCopy, 0, length3);
            // Needs ivChars of length at least one and cipherChars of length at least three;
            // shorter arrays throw ArrayIndexOutOfBoundsException here.
            ivCopy[0] ^= key;
            cipherCopy[2] += (char) iteration;
            int length2 = keyChars.length;
            char[] decodedChars = new char[length2];
            // state carries the loop position and the value set by the third helper; all four
            // helpers read or update this one object.
            state.position = 0;
            while (state.position < length2) {
                int n6 = $11 + 117;
                $10 = n6 % 128;
                int n7 = n6 % 2;
                try {
                    Object[] firstArgs = {state};
                    // Each helper is first looked up by a fixed id; only when that lookup returns
                    // null is it built through deleteImagesFromInternalStoragedefault with the
                    // arguments computed below.
                    Object firstMethod = onItemLoaded.bitmapToByteArray(26177191);
                    if (firstMethod == null) {
                        // Shifting this small ViewConfiguration value right by 16 gives 0, and
                        // Color.green(0) is 0, so the key is 3569 and the offset is 1230.
                        char firstKey = (char) (3569 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int firstOffset = Color.green(0) + 1230;
                        // Thread CPU time is never negative, so the ternary yields 1 and the
                        // length argument is 24.
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        firstMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(firstKey, firstOffset,
                                25 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                331786805, false, "", new Class[]{Object.class});
                    }
                    // Index into cipherCopy chosen by the first helper from state.
                    int cipherIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondMethod = onItemLoaded.bitmapToByteArray(-943171047);
                    if (secondMethod == null) {
                        char secondKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int secondOffset = 2908 - KeyEvent.normalizeMetaState(0);
                        int secondLength = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        // 59 & 5 is 1, so start is 1 and count is 0; $$c then returns a single
                        // byte without reading $$a.
                        byte start = (byte) ($$b & 5);
                        byte count = (byte) (start - 1);
                        secondMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(secondKey, secondOffset, secondLength,
                                -712925557, false, $$c(start, count, (byte) (count - 1)), new Class[]{Object.class});
                    }
                    // Index into both ivCopy and cipherCopy chosen by the second helper; it
                    // selects which slots this pass overwrites.
                    int ivIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);

                    // Uses position % 4, so only the first four ivCopy slots feed this term;
                    // ivChars needs at least four entries once the position reaches 3.
                    int mixed = ivCopy[state.position % 4] * 32718;
                    char cipherChar = cipherCopy[cipherIndex];
                    Object[] thirdArgs = new Object[3];
                    thirdArgs[2] = (int) cipherChar;
                    thirdArgs[1] = mixed;
                    thirdArgs[0] = state;
                    // The third helper takes state plus two ints and returns nothing; its effect
                    // is the update to state.value that is read below.
                    Object thirdMethod = onItemLoaded.bitmapToByteArray(-283586042);
                    if (thirdMethod == null) {
                        thirdMethod = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (AndroidCharacter.getMirror('0')
                                + 62667), TextUtils.indexOf("", '0') + 717,
                                73 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) thirdMethod).invoke(null, thirdArgs);

                    // Unlike the third call, this one passes no state, so its result depends only
                    // on these two ints.
                    int mixedIv = ivCopy[ivIndex] * 32718;
                    char cipherChar2 = cipherCopy[cipherIndex];
                    Object[] fourthArgs = new Object[2];
                    fourthArgs[1] = (int) cipherChar2;
                    fourthArgs[0] = mixedIv;
                    Object fourthMethod = onItemLoaded.bitmapToByteArray(1975770237);
                    if (fourthMethod == null) {
                        char fourthKey = (char) Color.argb(0, 0, 0, 0);
                        int fourthOffset = ExpandableListView.getPackedPositionType(0L) + 2233;
                        int fourthLength = TextUtils.indexOf("", "") + 11;
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        fourthMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(fourthKey, fourthOffset, fourthLength,
                                1737103599, false, $$c(start, count, (byte) (count - 1)), new Class[]{int.class, int.class});
                    }
                    char nextChar = (Character) ((Method) fourthMethod).invoke(null, fourthArgs);

                    // These writes come before the output char is formed, so each later pass sees
                    // the arrays as changed by earlier passes; reordering them changes every char
                    // that follows.
                    cipherCopy[ivIndex] = nextChar;
                    ivCopy[ivIndex] = state.value;
                    int position = state.position;
                    char keyChar = keyChars[state.position];
                    // The output char is ivCopy[ivIndex] xor the key char xor the three class
                    // constants, each xored with the same mask, then narrowed to 16 bits.
                    decodedChars[position] = (char) (int) (ivCopy[ivIndex] ^ keyChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    state.position++;
                } catch (Throwable throwable) {
                    // A reflective invoke wraps a helper's exception in InvocationTargetException;
                    // throwing the cause surfaces the helper's own exception, and other throwables
                    // pass through unchanged.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            String resultString = new String(decodedChars);
            int n6 = 113 + $11;
            $10 = n6 % 128;
            int n7 = n6 % 2;
            // The caller reads the string back from result[0], so result needs a length of at
            // least one.
            result[0] = resultString;
        } catch (Throwable throwable) {
            // rethrow$ always throws, so this throw is never reached; it only lets the compiler
            // see that the block ends here.
            throw zzao.rethrow$(throwable);
        }
    }

    zzao(zzak encoder) {
        // zzc stays null until zza runs, so an add made before zza passes a null descriptor to
        // zzak.
        this.zzd = encoder;
    }

    // Builds a short string from the byte table $$a.
    private static String $$c(short start, short count, short offset) {
        // The result length is 1 - count * 3 and the first byte is 69 - start * 4; each later byte
        // subtracts the next $$a entry, starting at index offset + 5. With count 0 the loop
        // returns after one byte.
        int index = offset + 4;
        int value = 69 - start * 4;
        int length = 1 - count * 3;
        byte[] source = $$a;
        byte[] bytes = new byte[length];
        int pos;
        if (source == null) {
            value = length + -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            index++;
            if (next == length) {
                // new String(bytes, 0) maps each byte to a char whose high byte is 0.
                return new String(bytes, 0);
            }
            value += -source[index];
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // Erasure turns the cast to T into a no-op, so any throwable, checked or not, leaves here
        // unchanged while callers need no throws clause.
        throw (T) throwable;
    }

    /**
     * Called by every add before anything is written. When zza is already true it throws an
     * EncodingException whose message comes from a; otherwise it returns and the add proceeds.
     */
    private final void zzb() {
        int n = 2 % 2;
        int n2 = 45 + byteArrayToBitmap;
        int n3 = n2 % 128;
        bitmapToByteArray = n3;
        int n4 = n2 % 2;
        if (!this.zza) {
            n3 += 13;
            byteArrayToBitmap = n3 % 128;
            this.zza = n3 % 2 != 0;
            return;
        }
        char[] chars = {};
        char[] chars2 = {};
        char[] chars3 = {};
        char initialValue = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 38943);
        int iteration = KeyEvent.keyCodeFromString("") - 1765573457;
        Object[] objectArray = new Object[1];
        a(chars, chars2, chars3, initialValue, iteration, objectArray);
        // intern returns the pooled copy of the message string.
        String string = ((String) objectArray[0]).intern();
        throw new EncodingException(string);
    }

    /**
     * A double goes to zzak.zza; zzb runs first, so a rejected write throws before the encoder
     * sees anything.
     */
    @Override
    public final ValueEncoderContext add(double d) throws IOException {
        int n = 2 % 2;
        int n2 = 17 + byteArrayToBitmap;
        bitmapToByteArray = n2 % 128;
        if (n2 % 2 != 0) {
            this.zzb();
            this.zzd.zza(this.zzc, d, this.zzb);
            ((Object) null).hashCode();
            throw null;
        }
        this.zzb();
        this.zzd.zza(this.zzc, d, this.zzb);
        return this;
    }

    /**
     * A float goes to zzak.zzb, with the guard checked first as in the other adds.
     */
    @Override
    public final ValueEncoderContext add(float f) throws IOException {
        int n = 2 % 2;
        int n2 = 95 + bitmapToByteArray;
        byteArrayToBitmap = n2 % 128;
        int n3 = n2 % 2;
        this.zzb();
        this.zzd.zzb(this.zzc, f, this.zzb);
        int n4 = 105 + byteArrayToBitmap;
        bitmapToByteArray = n4 % 128;
        if (n4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    /**
     * An int goes to zzak.zzd; add(boolean) reuses this same path.
     */
    @Override
    public final ValueEncoderContext add(int n) throws IOException {
        int n2 = 2 % 2;
        int n3 = 91 + byteArrayToBitmap;
        bitmapToByteArray = n3 % 128;
        if (n3 % 2 != 0) {
            this.zzb();
            this.zzd.zzd(this.zzc, n, this.zzb);
            throw null;
        }
        this.zzb();
        this.zzd.zzd(this.zzc, n, this.zzb);
        return this;
    }

    /**
     * A long goes to zzak.zze after the guard check.
     */
    @Override
    public final ValueEncoderContext add(long l) throws IOException {
        int n = 2 % 2;
        int n2 = 87 + bitmapToByteArray;
        byteArrayToBitmap = n2 % 128;
        if (n2 % 2 == 0) {
            this.zzb();
            this.zzd.zze(this.zzc, l, this.zzb);
            throw null;
        }
        this.zzb();
        this.zzd.zze(this.zzc, l, this.zzb);
        int n4 = 79 + byteArrayToBitmap;
        bitmapToByteArray = n4 % 128;
        int n5 = n4 % 2;
        return this;
    }

    /**
     * A String goes to zzak.zzc; add(byte[]) calls a different zzc overload, picked by the
     * argument's static type.
     */
    @Override
    public final ValueEncoderContext add(String string) throws IOException {
        int n = 2 % 2;
        int n2 = 91 + byteArrayToBitmap;
        bitmapToByteArray = n2 % 128;
        if (n2 % 2 != 0) {
            this.zzb();
            this.zzd.zzc(this.zzc, string, this.zzb);
            throw null;
        }
        this.zzb();
        this.zzd.zzc(this.zzc, string, this.zzb);
        return this;
    }

    /**
     * true and false are sent as 1 and 0 through zzak.zzd, so the encoder receives them as ints.
     */
    @Override
    public final ValueEncoderContext add(boolean bl) throws IOException {
        int n = 2 % 2;
        int n2 = 15 + bitmapToByteArray;
        byteArrayToBitmap = n2 % 128;
        if (n2 % 2 == 0) {
            this.zzb();
            this.zzd.zzd(this.zzc, bl ? 1 : 0, this.zzb);
            throw null;
        }
        this.zzb();
        this.zzd.zzd(this.zzc, bl ? 1 : 0, this.zzb);
        int n4 = 111 + bitmapToByteArray;
        byteArrayToBitmap = n4 % 128;
        int n5 = n4 % 2;
        return this;
    }

    /**
     * A byte array goes to the zzc overload that takes byte[], after the guard check.
     */
    @Override
    public final ValueEncoderContext add(byte[] byArray) throws IOException {
        int n = 2 % 2;
        int n2 = 51 + bitmapToByteArray;
        byteArrayToBitmap = n2 % 128;
        int n3 = n2 % 2;
        this.zzb();
        this.zzd.zzc(this.zzc, byArray, this.zzb);
        int n4 = 43 + bitmapToByteArray;
        byteArrayToBitmap = n4 % 128;
        if (n4 % 2 == 0) {
            throw null;
        }
        return this;
    }

    /**
     * Must be called before an add: it clears the zza guard so zzb lets the next write through,
     * and records the descriptor and flag used for it. Writing another field means calling this
     * again.
     */
    final void zza(FieldDescriptor fieldDescriptor, boolean flag) {
        int n = 2 % 2;
        int counter = zzao.bitmapToByteArray;
        int n2 = 59 + counter;
        byteArrayToBitmap = n2 % 128;
        int n3 = n2 % 2;
        this.zza = false;
        this.zzc = fieldDescriptor;
        this.zzb = flag;
        int n4 = 123 + counter;
        byteArrayToBitmap = n4 % 128;
        if (n4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
