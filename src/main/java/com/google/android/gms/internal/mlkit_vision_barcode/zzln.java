package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCipherState;
import runtime.MethodLookup;

/**
 * Singleton ObjectEncoder whose class initializer loads three key constants, builds one field name
 * through the char routine a, and wraps it in a FieldDescriptor carrying a zzfa property tagged 1.
 * The routine a copies two key arrays and walks the data array one position at a time. At each
 * position it calls four static helpers that it fetches from MethodLookup's cache, or creates on a
 * miss, and reads or writes the shared CharCipherState. Each output char mixes the data char with
 * the three constants. Several pairs of static ints act as rolling counters that each method
 * advances mod 128.
 */
final class zzln implements ObjectEncoder {
    /**
     * The one shared instance; the constructor is private, so only this initializer creates it.
     */
    static final zzln zza;

    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    private static final byte[] $$a = {};
    private static final int $$b = 173;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    private static int byteArrayToBitmap = 0;
    private static int bitmapToByteArray = 1;

    static {
        // Must run before a, which reads d$s33$0, e$s34$0 and c$s35$0; until this call they hold
        // zero.
        byteArrayToBitmap();
        zza = new zzln();

        char[] cipherKeys = {};
        char[] encryptedData = {};
        char[] keyTable = {};

        // Shifting by 16 yields zero for any velocity below 65536, leaving key1 at 34322; Android
        // thread priorities lie in -20..19, so priority plus 20 is 0..39 and shifting by 6 gives
        // key2 = 0.
        char key1 = (char) (34322 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int key2 = android.os.Process.getThreadPriority(0) + 20 >> 6;

        Object[] out1 = new Object[1];
        // a returns its string through the one-element array rather than a return value.
        a(cipherKeys, encryptedData, keyTable, key1, key2, out1);
        String constName1 = (String) out1[0];

        // Interned so equal names share one String instance; the descriptor's property comes from
        // a zzfa whose zza call sets tag 1.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(constName1.intern());
        zzfa builder2 = new zzfa();
        builder2.zza(1);
        builder1.withProperty(builder2.zzb()).build();

        // Example: byteArrayToBitmap starts at 0, so step is 15 and bitmapToByteArray becomes 15;
        // 15 is odd, so the branch is not taken on class initialization.
        int step = byteArrayToBitmap + 15;
        bitmapToByteArray = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object event, Object context) {
        int check1 = 2 % 2;
        // Example: 1 + 23 = 24, stored mod 128 as 24, parity 0; the parity is computed but not
        // read.
        int step = deleteImagesFromInternalStoragedefault + 23;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        int parity = step % 2;

        zzsa e = (zzsa) event;
        ObjectEncoderContext w = (ObjectEncoderContext) context;

        throw null;
    }

    private zzln() {
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, leaves the method
     * unchanged; callers write throw rethrow$(t) so the compiler sees the statement as
     * terminating.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    // Decodes an obfuscated string and stores it in outputArray[0].
    private static void a(char[] cipherKeys, char[] encryptedData, char[] keyTable, char key1, int key2, Object[] outputArray) {
        try {
            int check = 2 % 2;
            CharCipherState index = new CharCipherState();

            // The two key arrays are copied before keys2[0] and keys1[2] are altered, so the
            // caller's arrays stay unchanged.
            int keyLen = keyTable.length;
            char[] keys2 = new char[keyLen];
            int dataLen = cipherKeys.length;
            char[] keys1 = new char[dataLen];
            System.arraycopy(keyTable, 0, keys2, 0, keyLen);
            System.arraycopy(cipherKeys, 0, keys1, 0, dataLen);

            keys2[0] = (char)(keys2[0] ^ key1);
            keys1[2] = (char)(keys1[2] + (char) key2);

            int bufLen = encryptedData.length;
            char[] buffer = new char[bufLen];

            index.position = 0;
            int step = $10 + 7;
            $11 = step % 128;
            int parity = step % 2;

            // One pass per char of encryptedData; buffer has the same length, so the output string
            // is exactly as long as the input.
            while (index.position < bufLen) {
                int loopStep = $10 + 101;
                $11 = loopStep % 128;
                int loopParity = loopStep % 2;

                try {
                    Object[] args = new Object[]{index};
                    // findCached returns the helper built earlier under this id; on a miss
                    // createMethod builds it from these arguments, and complexToFloat(0) is 0.0,
                    // so the second argument is 1230.
                    Object m = MethodLookup.findCached(26177191);
                    if (m == null) {
                        char padding4 = (char) ((android.os.Process.myTid() >> 22) + 3569);
                        float enc3 = TypedValue.complexToFloat(0);
                        m = MethodLookup.createMethod(padding4, 1230 - (enc3 > 0.0F ? 1 : (enc3 == 0.0F ? 0 : -1)),
                                24 - Color.red(0), 331786805, false, "", new Class[]{Object.class});
                    }
                    // invoke with a null receiver calls a static method; the boxed Integer result1
                    // indexes keys1 below.
                    int result1 = (Integer) ((Method) m).invoke(null, args);

                    args = new Object[]{index};
                    m = MethodLookup.findCached(-943171047);
                    if (m == null) {
                        char padding4 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int cs1 = 2907 - TextUtils.indexOf("", '0', 0);
                        int enc3 = 10 - TextUtils.indexOf("", '0');
                        byte cs2 = (byte) 0;
                        byte enc4 = (byte) cs2;
                        m = MethodLookup.createMethod(padding4, cs1, enc3, -712925557,
                                false, $$c(cs2, enc4, (byte) enc4), new Class[]{Object.class});
                    }
                    int result2 = (Integer) ((Method) m).invoke(null, args);

                    // keys2 is indexed by position mod 4, so keys2 must have at least four
                    // elements once the position reaches 3.
                    int shifted = keys2[index.position % 4] * 32718;
                    char keyChar = keys1[result1];
                    args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = shifted;
                    args[0] = index;
                    m = MethodLookup.findCached(-283586042);
                    if (m == null) {
                        char padding4 = (char) (View.resolveSizeAndState(0, 0, 0) + 62715);
                        int cs1 = 715 - (byte) KeyEvent.getModifierMetaStateMask();
                        float enc3 = AudioTrack.getMinVolume();
                        m = MethodLookup.createMethod(padding4, cs1,
                                73 - (enc3 > 0.0F ? 1 : (enc3 == 0.0F ? 0 : -1)), -45017452,
                                false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) m).invoke(null, args);

                    int shifted2 = keys2[result2] * 32718;
                    char keyChar2 = keys1[result1];
                    args = new Object[2];
                    args[1] = (int) keyChar2;
                    args[0] = shifted2;
                    m = MethodLookup.findCached(1975770237);
                    if (m == null) {
                        char padding4 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int cs1 = 2233 - KeyEvent.normalizeMetaState(0);
                        int cs2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
                        byte enc4 = (byte) ($$b & 3);
                        byte enc5 = (byte) (enc4 - 1);
                        m = MethodLookup.createMethod(padding4, cs1, cs2, 1737103599,
                                false, $$c(enc4, enc5, (byte) enc5), new Class[]{int.class, int.class});
                    }
                    // The helper's Character result is unboxed here and stored into keys1 at
                    // result2 below.
                    char replacement = (Character) ((Method) m).invoke(null, args);

                    keys1[result2] = replacement;
                    keys2[result2] = index.value;

                    int pos = index.position;
                    char data = encryptedData[index.position];
                    // Each static constant is XORed with the same 64-bit literal; the int cast
                    // keeps the low 32 bits and the char cast keeps the low 16 bits of the mix.
                    long mixed = keys2[result2] ^ data ^ (d$s33$0 ^ 0x8385aa8c7f133b38L);
                    buffer[pos] = (char) (int) ((int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ mixed
                            ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    index.position++;
                } catch (Throwable t) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own exception; a Throwable
                    // with no cause is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            String result = new String(buffer);
            int endStep = $11 + 59;
            $10 = endStep % 128;
            int endParity = endStep % 2;
            // The result is stored only after the whole loop finishes, so on any exception
            // outputArray[0] is left untouched.
            outputArray[0] = result;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Assigns the three constants that a XORs into every output char.
     */
    static void byteArrayToBitmap() {
        d$s33$0 = -8969575562434364616L;
        e$s34$0 = 1317390754;
        c$s35$0 = '\u3b38';
    }

    // Builds a short string from the bytes of $$a.
    private static String $$c(int n1, short n2, short n3) {
        byte[] scramble = $$a;
        // Worked case for the call site arguments (0, 0, 0): len is 0 * 2 + 1 = 1, so the loop
        // stores one byte and returns before $$a is read; the other call site passes 1 and 0,
        // which also gives len 1.
        int dstIdx = n1 * 4 + 65;
        int len = n3 * 2 + 1;
        int srcIdx = 4 - n2 * 3;
        byte[] shifted = new byte[len];
        int i;

        if (scramble == null) {
            dstIdx = dstIdx + (-srcIdx);
            srcIdx++;
            i = 0;
        } else {
            i = 0;
        }

        while (true) {
            int idx = i + 1;
            shifted[i] = (byte) dstIdx;
            if (idx == len) {
                // The String(byte[], int) constructor makes each char from the high byte 0 and the
                // low 8 bits of a stored byte.
                return new String(shifted, 0);
            }
            dstIdx = dstIdx + (-scramble[srcIdx]);
            srcIdx++;
            i = idx;
        }
    }
}
