/*
 * Serializes zzlj records for the Firebase encoders API through one shared instance, zza, whose
 * two field descriptors (tags 1 and 2) are built once in the static initializer. Each descriptor
 * name comes from decodeString, which passes every input character through methods fetched from
 * MethodRegistry by id and invoked reflectively, with one DecodeState shared across those calls.
 * initEncodedKey has to run before the first decodeString call, because the XOR step reads
 * encodedKey. Several paths step static counters modulo 128, and the parity of the stepped value
 * picks the branch a method takes.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.MethodRegistry;

final class zzei implements ObjectEncoder {
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static int encodeCounter;
    private static int encodeMark;
    private static int counterHigh;
    private static int counterLow;
    private static int encodeBase;
    private static int encodeFlag;
    /**
     * XOR mask that decodeString applies to every decrypted value; only initEncodedKey assigns it.
     */
    private static long encodedKey;
    static final zzei zza;

    static {
        counterHigh = 1;
        encodeFlag = 1;
        encodeMark = 1;
        // Runs before the first decodeString call below, whose XOR step would otherwise read an
        // unset key.
        initEncodedKey();
        zza = new zzei();
        Object[] firstName = new Object[1];
        decodeString(new char[0], 27762 - android.os.Process.getGidForName(""), firstName);
        // The decoded name is interned and becomes the descriptor's name; the zzae property built
        // next gives this descriptor tag 1, and zzc gets tag 2 the same way.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        Object[] secondName = new Object[1];
        decodeString(new char[0], 9720 + (byte) KeyEvent.getModifierMetaStateMask(), secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        // With encodeBase still at its default 0, next is 0 + 83 = 83, so encodeFlag becomes 83;
        // the parity result is not kept.
        int next = encodeBase + 83;
        encodeFlag = next % 128;
        int parity = next % 2;
    }

    static void initEncodedKey() {
        encodedKey = 3379809972518662563L;
    }

    private zzei() {
    }

    @Override
    public final void encode(Object value, Object context) {
        int parity = 2 % 2;
        // encodeCounter + 57 modulo 128 is stored in encodeMark; with encodeCounter at 0 this
        // stores 57, and the odd parity selects the second cast path.
        int next = encodeCounter + 57;
        encodeMark = next % 128;
        if (next % 2 == 0) {
            zzlj record = (zzlj) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzlj record = (zzlj) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an encrypted string constant into output[0].
    private static void decodeString(char[] input, int key, Object[] output) {
        try {
            int i = 2 % 2;
            // One DecodeState is passed as both state arguments to every invoked method, so they
            // all see the same cursor; key is stored as endPos before any of them runs.
            DecodeState state = new DecodeState();
            state.endPos = key;
            // Holds one long per input char until the second pass narrows each value to a char.
            long[] storageArray = new long[input.length];
            state.cursorPos = 0;
            // Two phases share this loop: while cursorPos is below input.length each char is
            // decrypted into storageArray, and after that the else branch rewinds cursorPos and
            // builds the string. The body never advances cursorPos itself, so progress depends on
            // the state handed to the invoked methods; a zero-length input skips the first phase.
            while (true) {
                try {
                    if (state.cursorPos < input.length) {
                        int n = state.cursorPos;
                        char c = input[state.cursorPos];
                        // The registry is asked by id first, and resolve is called only when
                        // lookup returns null; the result is used as a static Method, hence
                        // invoke(null, ...).
                        Object decryptionMethod = MethodRegistry.lookup(-1473744609);
                        if (decryptionMethod == null) {
                            decryptionMethod = MethodRegistry.resolve((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 17871), 1107 - android.os.Process.getGidForName(""), TextUtils.indexOf("", '0', 0, 0) + 21, -1168001651, false, "", new Class[]{Integer.TYPE, Object.class, Object.class});
                        }
                        Object decryptedData = ((Method) decryptionMethod).invoke(null, new Object[]{Integer.valueOf(c), state, state});
                        // The decrypted long is XORed with encodedKey ^ 0x7df3d14ad44def89L, a
                        // mask that stays the same once initEncodedKey has run.
                        storageArray[n] = ((Long) decryptedData).longValue() ^ (encodedKey ^ 0x7df3d14ad44def89L);
                        Object decryptionMethod2 = MethodRegistry.lookup(1140222391);
                        if (decryptionMethod2 == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            decryptionMethod2 = MethodRegistry.resolve((char) (3569 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 1230 + View.MeasureSpec.getSize(0), 24 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1), 1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) decryptionMethod2).invoke(null, new Object[]{state, state});
                    } else {
                        // Second pass: cursorPos restarts at 0 and each stored long is narrowed to
                        // its low 16 bits as a char; again the loop does not advance cursorPos
                        // itself.
                        char[] charArray = new char[storageArray.length];
                        state.cursorPos = 0;
                        while (state.cursorPos < input.length) {
                            int next = counterHigh + 17;
                            counterLow = next % 128;
                            int parity = next % 2;
                            charArray[state.cursorPos] = (char) storageArray[state.cursorPos];
                            Object decryptionMethod3 = MethodRegistry.lookup(1140222391);
                            if (decryptionMethod3 == null) {
                                decryptionMethod3 = MethodRegistry.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask() + 3570), View.getDefaultSize(0, 0) + 1230, android.os.Process.getGidForName("") + 25, 1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) decryptionMethod3).invoke(null, new Object[]{state, state});
                        }
                        String str = new String(charArray);
                        // With a zero-length input the inner loop never touches counterLow, so
                        // next is 0 + 49 = 49, which is odd, and the string is stored.
                        int next = counterLow + 49;
                        counterHigh = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        output[0] = str;
                        return;
                    }
                } catch (Throwable throwable) {
                    // Method.invoke wraps a failure of the invoked method in an
                    // InvocationTargetException, so the cause, when present, is rethrown to
                    // surface the original error.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked lets any Throwable, checked or not, leave without a throws clause;
            // its RuntimeException return type only lets the call follow throw.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same throwable object is thrown while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
