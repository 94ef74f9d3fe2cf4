/*
 * Holds the single shared ObjectEncoder instance for zzso values. While the class loads, it
 * decodes three names with decodeString and turns each into a FieldDescriptor builder with a zzfa
 * property given 1, 2 or 3. decodeString produces one char per step. It asks reflectively resolved
 * helpers for a key index and a cipher index from a shared setVolumeTo state, updates that state,
 * and remixes copies of the key and state arrays. It then XORs the result with the static keys
 * that initKeys sets. buildName supplies helper method names, and rethrow$ lets checked failures
 * escape undeclared.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.setVolumeTo;

final class zzma implements ObjectEncoder {
    /**
     * Together with longKey and intKey, this is XORed with one shared 64-bit constant in
     * decodeString and mixed into every output char; only initKeys assigns it.
     */
    private static char charKey;
    private static long longKey;
    private static int intKey;
    /**
     * Source bytes for buildName; each byte after the first subtracts the next entry of this array
     * from a running value.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyMask = 251;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int tempA = 0;
    private static int tempB = 1;
    private static int tempC = 0;
    private static int tempD = 1;
    static final zzma zza;

    static {
        // Runs first so the key fields hold their values before any decodeString call below reads
        // them.
        initKeys();
        zza = new zzma();

        // Field descriptors for the encoded properties; their names are decoded at class load.
        char[] firstKey = {};
        // These arrays arrive in decodeString as keyA, keyB and keyC. keyB holds the chars to
        // decode and keyC seeds the rolling state, so keyC needs at least four entries because
        // volumeEnd % 4 indexes it. keyA needs at least three entries because entry 2 is adjusted.
        char[] firstCipher = {};
        char[] firstSeed = {};
        // Char seed that decodeString XORs into entry 0 of the state copy.
        char firstSeedChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int firstSeedInt = View.resolveSize(0, 0);
        // One-slot out parameter; decodeString stores the decoded String in slot 0.
        Object[] firstResult = new Object[1];
        decodeString(firstKey, firstCipher, firstSeed, firstSeedChar, firstSeedInt, firstResult);
        // intern() returns the pooled canonical String for the decoded name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstProperty = new zzfa();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();

        char[] secondKey = {};
        char[] secondCipher = {};
        char[] secondSeed = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char secondSeedChar = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        // Int seed added to key entry 2; only its low 16 bits survive the char cast in
        // decodeString.
        int secondSeedInt = 299154631 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] secondResult = new Object[1];
        decodeString(secondKey, secondCipher, secondSeed, secondSeedChar, secondSeedInt, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondProperty = new zzfa();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();

        char[] thirdKey = {};
        char[] thirdCipher = {};
        char[] thirdSeed = {};
        // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so this seed is
        // -1 - (-1) = 0.
        char thirdSeedChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        int thirdSeedInt = 2008065433 - MotionEvent.axisFromString("");
        Object[] thirdResult = new Object[1];
        decodeString(thirdKey, thirdCipher, thirdSeed, thirdSeedChar, thirdSeedInt, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdProperty = new zzfa();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();

        // tempC starts at 0, so counter is 95 and tempD becomes 95 % 128 = 95; the odd value
        // leaves the branch below untaken on this run.
        int counter = tempC + 95;
        tempD = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Casts its arguments to zzso and ObjectEncoderContext. The parity of tempB + 51 picks the
     * branch: with tempB at 1 the first call computes 52 and takes the even path.
     */
    @Override
    public final void encode(Object value, Object encoderContext) {
        int ignored = 2 % 2;
        int counter = tempB + 51;
        tempA = counter % 128;
        if (counter % 2 != 0) {
            zzso message = (zzso) value;
            ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzso message = (zzso) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes keyB with a rolling state whose helper methods are resolved reflectively.
    private static void decodeString(char[] keyA, char[] keyB, char[] keyC, char seedChar, int seedInt, Object[] out) {
        // Any Throwable is caught at the end and rethrown unchanged through rethrow$, so callers
        // see the original failure without a throws clause.
        try {
            int ignored = 2 % 2;
            setVolumeTo volume = new setVolumeTo();
            // Works on copies, so the in-place updates below leave the caller's arrays untouched.
            int cipherLength = keyC.length;
            char[] cipherCopy = new char[cipherLength];
            int keyLength = keyA.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(keyC, 0, cipherCopy, 0, cipherLength);
            System.arraycopy(keyA, 0, keyCopy, 0, keyLength);
            // Seeds perturb the copies before the loop. seedChar XORs state entry 0, and seedInt
            // is truncated to 16 bits and added to key entry 2, so 0x10005 adds 5.
            cipherCopy[0] ^= seedChar;
            keyCopy[2] += (char) seedInt;
            int outputLength = keyB.length;
            char[] decoded = new char[outputLength];
            // volumeEnd is the output position. The same setVolumeTo object goes to every helper,
            // so they read and update that shared state.
            volume.volumeEnd = 0;
            int counter = counterB + 5;
            counterA = counter % 128;
            int parity = counter % 2;
            // One iteration per char of keyB. The labeled block step is left by break only when a
            // reflective call fails; otherwise each iteration ends at continue.
            while (volume.volumeEnd < outputLength) {
                Throwable failure;
                step: {
                    int keyIndex;
                    int cipherIndex;
                    try {
                        Object[] keyIndexArgs = {volume};
                        // Looks up a cached Method by integer id. When the cache returns null,
                        // deleteImagesFromInternalStoragedefault resolves the method from the tag,
                        // offset, length, id and parameter types given.
                        Object keyIndexMethod = onItemLoaded.bitmapToByteArray(26177191);
                        if (keyIndexMethod == null) {
                            // Color.green(0), TextUtils.indexOf on empty strings and
                            // Gravity.getAbsoluteGravity(0, 0) are all 0 here, so the lookup gets
                            // tag 3569, offset 1230 and length 24.
                            keyIndexMethod = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.green(0) + 3569),
                                    TextUtils.indexOf("", "", 0) + 1230, 24 - Gravity.getAbsoluteGravity(0, 0),
                                    331786805, false, "", new Class[]{Object.class});
                        }
                        // Static invocation with the shared state; the returned Integer is the key
                        // index used for both keyCopy reads below.
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                        Object[] cipherIndexArgs = {volume};
                        Object cipherIndexMethod = onItemLoaded.bitmapToByteArray(-943171047);
                        if (cipherIndexMethod == null) {
                            char lookupTag = (char) TextUtils.indexOf("", "", 0);
                            int lookupOffset = 2908 - TextUtils.indexOf("", "", 0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The sign of the scroll friction folds to -1, 0 or 1, giving a lookup
                            // length of 9 to 11.
                            int lookupLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10;
                            // Bytes -1, 0 and 1 give buildName a lengthFactor of 0, so the built
                            // name has 0 * 4 + 1 = 1 byte.
                            byte start = (byte) -1;
                            byte next = (byte) (start + 1);
                            cipherIndexMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupTag, lookupOffset,
                                    lookupLength, -712925557, false,
                                    buildName(start, next, (byte) (next + 1)), new Class[]{Object.class});
                        }
                        // Second index; it picks the state entry that is read, replaced and XORed
                        // into this output char.
                        cipherIndex = (Integer) ((Method) cipherIndexMethod).invoke(null, cipherIndexArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Cycles through the first four state entries, multiplied by 32718 as an int;
                    // position 5, for example, reads cipherCopy[1].
                    int mixedSeed = cipherCopy[volume.volumeEnd % 4] * 32718;
                    char keyChar = keyCopy[keyIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) keyChar;
                        updateArgs[1] = mixedSeed;
                        updateArgs[0] = volume;
                        // The update helper receives the state, the mixed seed and the key char.
                        // It returns nothing, so its only effect is what it writes into volume.
                        Object updateMethod = onItemLoaded.bitmapToByteArray(-283586042);
                        if (updateMethod == null) {
                            char updateTag = (char) (62714 - (byte) KeyEvent.getModifierMetaStateMask());
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            updateMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(updateTag,
                                    717 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    KeyEvent.keyCodeFromString("") + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // This mix uses the entry at cipherIndex rather than the cycling one, again
                    // scaled by 32718.
                    int cipherSeed = cipherCopy[cipherIndex] * 32718;
                    char nextKeyChar = keyCopy[keyIndex];
                    char charValue;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) nextKeyChar;
                        mixArgs[0] = cipherSeed;
                        Object mixMethod = onItemLoaded.bitmapToByteArray(1975770237);
                        if (mixMethod == null) {
                            char mixTag = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            int mixOffset = 2233 - (android.os.Process.myPid() >> 22);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int mixLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
                            byte start = (byte) -1;
                            byte next = (byte) (start + 1);
                            mixMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(mixTag, mixOffset, mixLength,
                                    1737103599, false, buildName(start, next, (byte) next),
                                    new Class[]{int.class, int.class});
                        }
                        // The mix helper returns a Character, which is unboxed here and becomes
                        // the new key entry.
                        charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Writes back into both copies, so later positions depend on earlier ones; the
                    // state entry takes volume.volumeChannel as the helpers left it.
                    keyCopy[cipherIndex] = charValue;
                    cipherCopy[cipherIndex] = volume.volumeChannel;
                    int position = volume.volumeEnd;
                    char cipherChar = keyB[volume.volumeEnd];
                    // XORs the updated state entry, the cipher char and the three static keys,
                    // each unmasked by the same constant. The chain evaluates as a long, and the
                    // final char cast keeps only the low 16 bits.
                    decoded[position] = (char) (int) (cipherCopy[cipherIndex] ^ cipherChar ^ (longKey ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                    volume.volumeEnd++;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException. Throwing
                // the cause surfaces the helper's own exception; a lookup or cast failure has no
                // cause and is thrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Every slot is filled by the time the loop exits, so the String has exactly
            // keyB.length chars.
            String result = new String(decoded);
            int endCounter = counterB + 75;
            counterA = endCounter % 128;
            int endParity = endCounter % 2;
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Must run before decodeString; the static block calls it first.
     */
    static void initKeys() {
        longKey = -2824464219135820143L;
        intKey = 2131966776;
        charKey = '\u3b38';
    }

    private zzma() {
    }

    /**
     * Builds lengthFactor * 4 + 1 bytes from a running value that starts at 69 - seedFactor * 4.
     * Each further byte subtracts encodedBytes entries, read from offset + 5 upward. new
     * String(bytes, 0) uses high byte 0, so each byte becomes one char from 0 to 255.
     */
    private static String buildName(int offset, byte lengthFactor, byte seedFactor) {
        int index = offset + 4;
        int length = lengthFactor * 4 + 1;
        int value = 69 - seedFactor * 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            value += -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            value += -source[index];
            position = next;
        }
    }

    /**
     * The generic cast is erased at runtime, so any Throwable, checked ones included, propagates
     * undeclared. The RuntimeException return type lets callers write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
