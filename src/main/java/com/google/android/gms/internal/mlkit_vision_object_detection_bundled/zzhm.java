/*
 * Provides a singleton Firebase ObjectEncoder for zzkv messages, with six field descriptors built
 * once in the static initializer. Each descriptor name comes from decodeString at class load, fed
 * a key and an offset computed from Android platform calls, and each descriptor gets a zzbx
 * property numbered 1 to 6 in declaration order. decodeString walks its data one char at a time.
 * For each char it resolves helper methods through MethodLookup's cache, invokes them reflectively
 * on a shared VolumeState, and XORs the char with seed state and the masks set by initConstants.
 * Static counters are stepped modulo 128 in the initializer, in encode and in each decode
 * iteration.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.VolumeState;

final class zzhm implements ObjectEncoder {
    /**
     * XOR masks read by every decodeString iteration; they are zero until initConstants runs, so
     * initConstants has to run before any decode.
     */
    private static char xorChar;
    private static long xorLong;
    private static int xorInt;
    /**
     * Source bytes for decodeBytes, read at an index that starts at 4 - start * 2 and grows by one
     * per output byte; an empty array can only serve calls that read nothing from it.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedBase;
    /**
     * Step counters for the decode loop, encode and the initializer; each update adds a fixed
     * amount and keeps the remainder modulo 128, so the state fields stay in 0..127.
     */
    private static int loopCounter;
    private static int loopState;
    private static int encodeState;
    private static int encodeCounter;
    private static int initState;
    private static int initCounter;
    /**
     * Shared encoder instance; the constructor is private, so this is the only one.
     */
    static final zzhm zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    static {
        encodedBase = 245;
        loopCounter = 0;
        loopState = 1;
        encodeState = 0;
        encodeCounter = 1;
        initState = 0;
        initCounter = 1;
        // Runs before the first decodeString call below, so the XOR masks hold their values when
        // the descriptor names are decoded.
        initConstants();
        zza = new zzhm();
        // Each of the six blocks has the same shape: compute a key char and an int offset from
        // platform calls, decode a name into objArr[0], then build a FieldDescriptor from the
        // interned name with a zzbx property whose zza gets the block's number.
        char key = (char) Color.green(0);
        int offset = ExpandableListView.getPackedPositionChild(0L) + 1;
        Object[] objArr = new Object[1];
        decodeString(new char[0], new char[0], new char[0], key, offset, objArr);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzbx property = new zzbx();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        key = (char) (16296 - Color.alpha(0));
        float maxVolume = AudioTrack.getMaxVolume();
        // Maps the sign of AudioTrack.getMaxVolume() to 1, 0 or -1 and subtracts it from 1, so the
        // offset depends on what the device reports.
        offset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        objArr = new Object[1];
        decodeString(new char[0], new char[0], new char[0], key, offset, objArr);
        builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        property = new zzbx();
        property.zza(2);
        zzc = builder.withProperty(property.zzb()).build();
        key = (char) (49322 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        maxVolume = AudioTrack.getMaxVolume();
        offset = 1778157159 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        objArr = new Object[1];
        decodeString(new char[0], new char[0], new char[0], key, offset, objArr);
        builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        property = new zzbx();
        property.zza(3);
        zzd = builder.withProperty(property.zzb()).build();
        key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        offset = TextUtils.lastIndexOf("", '0') + 2026115897;
        objArr = new Object[1];
        decodeString(new char[0], new char[0], new char[0], key, offset, objArr);
        builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        property = new zzbx();
        property.zza(4);
        zze = builder.withProperty(property.zzb()).build();
        float complexToFloat = TypedValue.complexToFloat(0);
        key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 33068);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        offset = 562850951 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        objArr = new Object[1];
        decodeString(new char[0], new char[0], new char[0], key, offset, objArr);
        builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        property = new zzbx();
        property.zza(5);
        zzf = builder.withProperty(property.zzb()).build();
        key = (char) Color.blue(0);
        offset = -603687609 - (byte) KeyEvent.getModifierMetaStateMask();
        objArr = new Object[1];
        decodeString(new char[0], new char[0], new char[0], key, offset, objArr);
        builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        property = new zzbx();
        property.zza(6);
        zzg = builder.withProperty(property.zzb()).build();
        // Steps the init counter once per class load; the parity value is computed but not read.
        int step = initCounter + 79;
        initState = step % 128;
        int parity = step % 2;
    }

    /**
     * Casts both arguments before anything else, so an argument of the wrong type fails with
     * ClassCastException. The method then ends with throw null, which throws NullPointerException,
     * so no field is written to the context.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        int step = encodeCounter + 33;
        encodeState = step % 128;
        int parity = step % 2;
        zzkv message = (zzkv) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char[] keyChars, char[] data, char[] seedChars, char key, int offset, Object[] out) {
        // Works on copies of seedChars and keyChars, so the caller's arrays are not changed. The
        // seed needs at least one element and the keys at least three, because seed[0] and keys[2]
        // are touched before the loop starts.
        try {
            int unused = 2 % 2;
            VolumeState volumeState = new VolumeState();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            seed[0] ^= key;
            keys[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            volumeState.volumeEnd = 0;
            // volumeState.volumeEnd serves as the loop index and is also passed to each reflective
            // helper, so the helpers see and can change the current position.
            while (volumeState.volumeEnd < dataLength) {
                int step = loopCounter + 37;
                loopState = step % 128;
                int parity = step % 2;
                int keyIndex;
                try {
                    Object[] args = {volumeState};
                    // Looks up the helper in MethodLookup's cache by a fixed id and resolves it
                    // with lookupMethod only on a miss. The same pattern repeats for all four
                    // helpers in the loop.
                    Object method = MethodLookup.getCached(26177191);
                    if (method == null) {
                        method = MethodLookup.lookupMethod((char) (3569
                                - (android.os.Process.myTid() >> 22)), 1230 - View.resolveSizeAndState(0, 0, 0),
                                ExpandableListView.getPackedPositionType(0L) + 24, 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // The returned Integer selects a slot in keys, and the next helper's result
                    // selects a slot in seed. Both must fall inside those arrays or the indexing
                    // below throws.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // throwing the cause lets the helper's own exception propagate, and the
                    // wrapper is rethrown only when it has no cause.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int seedIndex;
                try {
                    Object[] args = {volumeState};
                    Object method = MethodLookup.getCached(-943171047);
                    if (method == null) {
                        char lookupKey = (char) TextUtils.getOffsetBefore("", 0);
                        int lookupId = 2908 - TextUtils.getOffsetAfter("", 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int lookupLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11;
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) nameLength;
                        method = MethodLookup.lookupMethod(lookupKey, lookupId, lookupLength, -712925557, false,
                                decodeBytes(nameLength, nameStart, (byte) nameStart), new Class[]{Object.class});
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The seed slot is chosen by position modulo 4, so positions 0, 4 and 8 all read
                // seed[0] when the seed has four or more elements.
                int mixedSeed = seed[volumeState.volumeEnd % 4] * 32718;
                char keyChar = keys[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = mixedSeed;
                    args[0] = volumeState;
                    Object method = MethodLookup.getCached(-283586042);
                    if (method == null) {
                        char lookupKey = (char) (62715 - TextUtils.indexOf("", "", 0));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = MethodLookup.lookupMethod(lookupKey,
                                717 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 73, -45017452,
                                false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int mixedSeedAtIndex = seed[seedIndex] * 32718;
                char keyCharAgain = keys[keyIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) keyCharAgain;
                    args[0] = mixedSeedAtIndex;
                    Object method = MethodLookup.getCached(1975770237);
                    if (method == null) {
                        char lookupKey = (char) TextUtils.getOffsetAfter("", 0);
                        int lookupId = 2233 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int lookupLength = 10 - android.os.Process.getGidForName("");
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) nameLength;
                        method = MethodLookup.lookupMethod(lookupKey, lookupId, lookupLength, 1737103599, false,
                                decodeBytes(nameLength, nameStart, (byte) (nameStart + 1)), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Writes the fourth helper's char back into keys and the value the helpers left in
                // volumeState into seed. Later iterations therefore depend on earlier ones, and
                // the chars must be processed in order.
                keys[seedIndex] = charValue;
                seed[seedIndex] = volumeState.value;
                int position = volumeState.volumeEnd;
                char dataChar = data[volumeState.volumeEnd];
                // Each output char is the data char XORed with the updated seed slot and with all
                // three masks. Because XOR undoes itself, applying the same stream to the output
                // gives the data back.
                result[position] = (char) (int) (seed[seedIndex] ^ dataChar ^ (xorLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (xorInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorChar ^ 0x8385aa8c7f133b38L));
                volumeState.volumeEnd++;
                int nextStep = loopState + 109;
                loopCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // Stores the result in out[0] instead of returning it; the static initializer reads it
            // from there and interns it.
            out[0] = new String(result);
        } catch (Throwable th) {
            // Any failure, checked or not, leaves decodeString through rethrow without being
            // wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Sets the three XOR masks that decodeString reads. It is package-visible, so calling it again
     * resets them to the same values.
     */
    static void initConstants() {
        xorLong = -8969575562434364616L;
        xorInt = 2131966776;
        xorChar = '\u66a8';
    }

    private zzhm() {
    }

    /**
     * Produces length * 2 + 1 chars. The first is base * 4 + 65, and each later one subtracts the
     * next source byte from the previous value. For example, with length 0 the array has one slot,
     * and the loop returns right after writing it, so encodedBytes is never read.
     */
    private static String decodeBytes(byte length, short start, int base) {
        int value = base * 4 + 65;
        byte[] source = encodedBytes;
        int index = 3 - start * 2;
        int last = length * 2;
        // The String(byte[], int) constructor used at return puts the hibyte in each char's upper
        // 8 bits; with hibyte 0, each char is the byte's value taken as unsigned 0..255.
        byte[] decoded = new byte[last + 1];
        int position = -1;
        if (source == null) {
            position = -1;
            value = -index + last;
        }
        while (true) {
            position++;
            index++;
            decoded[position] = (byte) value;
            if (position == last) {
                return new String(decoded, 0);
            }
            // Subtraction is done on ints and truncated to a byte only on store, so each char
            // keeps just the low 8 bits of the running value.
            value = -source[index] + value;
        }
    }

    /**
     * The unchecked cast erases to Throwable, so any throwable, checked ones included, is thrown
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(th) even though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
