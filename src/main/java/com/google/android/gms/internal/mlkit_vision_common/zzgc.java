/*
 * Holds a single Firebase ObjectEncoder instance and six FieldDescriptors built once when the
 * class loads. The static initializer first fills the three key fields, then calls decryptString
 * six times to produce the field names. Each name is interned and paired with a zzae property
 * given the numbers 1 to 6 in turn. decryptString resolves four helper methods by reflection
 * through onItemLoaded and passes them one setVolumeTo object whose volumeEnd field is the loop
 * position, while decodeString supplies some lookup names from the ORIENTATIONS table.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.setVolumeTo;

final class zzgc implements ObjectEncoder {
    /**
     * stringKeyChar, stringKeyLong and stringKeyInt are set only by
     * deleteDirectoryFromInternalStoragedefault, and decryptString XORs each with the same 64-bit
     * constant when it builds each output char.
     */
    private static char stringKeyChar;
    private static long stringKeyLong;
    private static int stringKeyInt;
    /**
     * decodeString reads this table starting one past its computed tableIndex.
     */
    private static final byte[] ORIENTATIONS = {};
    private static final int SCREENSHOT_KEYS = 238;
    private static int max_height = 0;
    private static int captureTime = 1;
    private static int deleteImagesFromInternalStoragedefault = 0;
    private static int byteArrayToBitmap = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int bitmapToByteArray = 1;
    /**
     * The only instance, since the constructor is private; encoding code elsewhere reaches it
     * through this field.
     */
    static final zzgc zza;
    /**
     * zzb to zzg match the property numbers 1 to 6 in declaration order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    static {
        // Must run before any decryptString call, because decryptString reads the key fields,
        // which would otherwise still hold Java's default of zero.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzgc();

        // Each field name is decoded at class load time before its descriptor is built.
        char[] key = {};
        char[] input = {};
        char[] seed = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // The comparison yields the sign of the maximum volume (-1, 0 or 1), so seedChar is 2, 1
        // or 0; for example, a maximum of 1.0 gives 1 - 1 = 0.
        char seedChar = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        // Shifting the key repeat timeout right by 16 adds 0 for any timeout below 65536 ms.
        int offset = 2030253782 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] nameHolder = new Object[1];
        decryptString(key, input, seed, seedChar, offset, nameHolder);
        // The cast relies on decryptString having stored a String in nameHolder[0]; interning
        // makes equal names share one instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        zzae property = new zzae();
        // The number passed to zza before zzb() builds the property is what tells the six
        // descriptors apart.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();

        key = new char[]{};
        input = new char[]{};
        seed = new char[]{};
        // seedChar is -1 minus the axis number that MotionEvent reports for an empty name.
        seedChar = (char) (-1 - MotionEvent.axisFromString(""));
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The offset is the base value minus the sign (-1, 0 or 1) of the packed child position.
        offset = 47521040 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
        nameHolder = new Object[1];
        decryptString(key, input, seed, seedChar, offset, nameHolder);
        builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        property = new zzae();
        property.zza(2);
        zzc = builder.withProperty(property.zzb()).build();

        key = new char[]{};
        input = new char[]{};
        seed = new char[]{};
        // indexOf on an empty string finds no '0' and returns -1, so seedChar is 55913.
        seedChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 55914);
        // MeasureSpec.getSize(0) extracts the size bits of 0, which are 0, so the offset is the
        // negative constant alone.
        offset = View.MeasureSpec.getSize(0) - 1688624550;
        nameHolder = new Object[1];
        decryptString(key, input, seed, seedChar, offset, nameHolder);
        builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        property = new zzae();
        property.zza(3);
        zzd = builder.withProperty(property.zzb()).build();

        key = new char[]{};
        input = new char[]{};
        seed = new char[]{};
        long packedChildAgain = ExpandableListView.getPackedPositionForChild(0, 0);
        seedChar = (char) ((packedChildAgain < 0L ? -1 : packedChildAgain == 0L ? 0 : 1) + 42053);
        // The long-press timeout shifted right by 16 is 0 for any timeout below 65536 ms, which
        // makes the offset 0 in that case.
        offset = ViewConfiguration.getLongPressTimeout() >> 16;
        nameHolder = new Object[1];
        decryptString(key, input, seed, seedChar, offset, nameHolder);
        builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        property = new zzae();
        property.zza(4);
        zze = builder.withProperty(property.zzb()).build();

        key = new char[]{};
        input = new char[]{};
        seed = new char[]{};
        // View.resolveSize with size 0 and measure spec 0 returns 0, giving 32628.
        seedChar = (char) (32628 - View.resolveSize(0, 0));
        offset = 1731995832 - TextUtils.indexOf("", "", 0);
        nameHolder = new Object[1];
        decryptString(key, input, seed, seedChar, offset, nameHolder);
        builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        property = new zzae();
        property.zza(5);
        zzf = builder.withProperty(property.zzb()).build();

        key = new char[]{};
        input = new char[]{};
        seed = new char[]{};
        seedChar = (char) (24468 - (ViewConfiguration.getTapTimeout() >> 16));
        offset = -931361845 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        nameHolder = new Object[1];
        decryptString(key, input, seed, seedChar, offset, nameHolder);
        builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        property = new zzae();
        property.zza(6);
        zzg = builder.withProperty(property.zzb()).build();

        int counter = JalteZoSDKSecureFileStorageHelper + 85;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault + 107;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        // Both casts throw ClassCastException if the caller passes any other types.
        zzkk message = (zzkk) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable is thrown unchanged
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(th), which the compiler accepts as a statement that ends the method.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes the given character data through reflectively resolved helpers and stores the string in result[0].
    private static void decryptString(char[] keyChars, char[] input, char[] seedChars, char seed, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            setVolumeTo state = new setVolumeTo();
            // The seed and key arrays are copied so that the XOR and the addition below, and the
            // later writes in the loop, leave the caller's arrays unchanged.
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            seedCopy[0] ^= seed;
            keyCopy[2] += (char) offset;
            int inputLength = input.length;
            // One output char is produced for each input char, in input order.
            char[] output = new char[inputLength];
            // volumeEnd is the loop index; it lives on the shared state object because every
            // reflective helper receives that object.
            state.volumeEnd = 0;
            int counter = max_height + 27;
            captureTime = counter % 128;
            if (counter % 2 == 0) {
                int unusedDivision = 5 / 3;
            }
            while (state.volumeEnd < inputLength) {
                int loopCounter = captureTime + 63;
                max_height = loopCounter % 128;
                int loopParity = loopCounter % 2;
                int firstIndex;
                int secondIndex;
                try {
                    Object[] firstArgs = {state};
                    // The code treats a null here as meaning the method still has to be looked up,
                    // using the char, the two ints, the id, the flag, the name and the parameter
                    // types given below.
                    Object firstMethod = onItemLoaded.bitmapToByteArray(26177191);
                    if (firstMethod == null) {
                        firstMethod = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3568
                                - ExpandableListView.getPackedPositionChild(0L)), Color.alpha(0) + 1230,
                                TextUtils.lastIndexOf("", '0') + 25, 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // A null receiver means a static method is invoked; its Integer result becomes
                    // the key index used for this position.
                    firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondMethod = onItemLoaded.bitmapToByteArray(-943171047);
                    if (secondMethod == null) {
                        char lookupChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int lookupOffset = 2907 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int lookupLength = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 11;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        secondMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                lookupLength, -712925557, false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable th) {
                    // Reflective invoke wraps an exception thrown by the target, so the cause is
                    // rethrown when present; otherwise the original throwable is rethrown. The
                    // outer catch then passes either one on unchanged.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                // volumeEnd % 4 cycles through the first four seed chars; for example, position 5
                // reads seedCopy[1].
                int scaledSeed = seedCopy[state.volumeEnd % 4] * 32718;
                char keyChar = keyCopy[firstIndex];
                try {
                    // The argument order (state, scaled seed, key char) matches the parameter
                    // types Object, int, int given for this method.
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) keyChar;
                    updateArgs[1] = scaledSeed;
                    updateArgs[0] = state;
                    Object updateMethod = onItemLoaded.bitmapToByteArray(-283586042);
                    if (updateMethod == null) {
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        updateMethod = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (62715
                                - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 715,
                                73 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                int scaledSecond = seedCopy[secondIndex] * 32718;
                char secondKeyChar = keyCopy[firstIndex];
                char mixedChar;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) secondKeyChar;
                    mixArgs[0] = scaledSecond;
                    Object mixMethod = onItemLoaded.bitmapToByteArray(1975770237);
                    if (mixMethod == null) {
                        char lookupChar = (char) View.MeasureSpec.getSize(0);
                        int lookupOffset = 2233 - View.getDefaultSize(0, 0);
                        int lookupLength = 10 - ImageFormat.getBitsPerPixel(0);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        mixMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                lookupLength, 1737103599, false, decodeString(zero, one, (byte) (one - 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The returned Character is written back into keyCopy at secondIndex, so later
                    // positions read the updated key.
                    mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                keyCopy[secondIndex] = mixedChar;
                // currentChar is read after the update call that received state, and it becomes
                // the seed value at secondIndex for later positions.
                seedCopy[secondIndex] = state.currentChar;
                int position = state.volumeEnd;
                // The input char is XORed with the updated seed char and the masked long key; the
                // masked int and char keys are then XORed in, and the cast to char keeps only the
                // low 16 bits.
                long combined = input[state.volumeEnd] ^ seedCopy[secondIndex] ^ (stringKeyLong ^ 0x8385aa8c7f133b38L);
                output[position] = (char) (int) ((int) (stringKeyInt ^ 0x8385aa8c7f133b38L) ^ combined
                        ^ (char) (int) (stringKeyChar ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
            }
            // The decoded text is returned through result[0] because the method is void.
            result[0] = new String(output);
        } catch (Throwable th) {
            // Any failure, reflective or not, leaves this method unchanged. When it happens during
            // class loading, the JVM reports it as an ExceptionInInitializerError, except for
            // Errors, which pass through as they are.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Fills the three key fields that decryptString mixes into every output char; the static
     * initializer calls it first.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        stringKeyLong = -8969575562434364616L;
        stringKeyInt = 2131966776;
        stringKeyChar = '\u2217';
    }

    private zzgc() {
    }

    /**
     * The byte count is 1 - 2 * lengthSeed, and the first byte is valueSeed * 4 + 65; each later
     * byte adds the next table entry to the previous value. When lengthSeed is 0, bytes has length
     * 1 and lastIndex is 0, so the first pass returns before any table read.
     */
    private static String decodeString(short lengthSeed, byte valueSeed, short offsetSeed) {
        int value = valueSeed * 4 + 65;
        int doubled = lengthSeed * 2;
        int tableIndex = 3 - offsetSeed * 4;
        byte[] table = ORIENTATIONS;
        byte[] bytes = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int index;
        if (table == null) {
            value = lastIndex + tableIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            tableIndex++;
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                // With a high byte of 0, this String constructor maps each byte to the char with
                // the same value from 0 to 255.
                return new String(bytes, 0);
            }
            index++;
            value += table[tableIndex];
        }
    }
}
