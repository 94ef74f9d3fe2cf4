/*
 * Encodes zzfi values through the Firebase ObjectEncoder interface, with one shared instance zza
 * and four field descriptors whose names come from the string routine a and whose zzbx properties
 * carry the numbers 1 to 4. The static initializer first sets the counters and the three key
 * fields through deleteDirectoryFromInternalStoragedefault, because a reads those keys for every
 * character of every name. a fetches its helper methods by numeric id through onItemLoaded, uses a
 * longer lookup when the id yields null, and combines their results in a per-character XOR. Both
 * paths through encode end in throw null, so a call that passes the casts raises
 * NullPointerException.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setVolumeTo;

final class zzgf implements ObjectEncoder {
    /**
     * Key values read by a for each output character; only
     * deleteDirectoryFromInternalStoragedefault assigns them.
     */
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Only the static initializer assigns $10, so the parity checks built on it in a always see 0.
     */
    private static int $10;
    private static int $11;
    /**
     * byteArrayToBitmap is assigned only here in the static initializer, which fixes the branch
     * that encode takes.
     */
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * The single instance of this class; the constructor is private, so no other instance exists.
     */
    static final zzgf zza;
    /**
     * Descriptors for the encoded fields; zzb through zze get the numbers 1, 2, 3 and 4 through
     * zzbx.zza.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        $$b = 168;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Must run before the first call to a, which XORs each character with the values this
        // sets.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzgf();

        // Field names are decoded at class initialisation.
        char[] firstTable = {};
        char[] firstData = {};
        char[] firstKey = {};
        // The mask is XORed into the first key char and the shift is added to the third table char
        // inside a.
        char firstMask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int firstShift = -1872734496 + TextUtils.lastIndexOf("", '0', 0);
        Object[] firstName = new Object[1];
        // a writes its result into firstName[0], so the one-slot array works as an out parameter.
        a(firstTable, firstData, firstKey, firstMask, firstShift, firstName);
        // intern() returns the pooled String instance for the decoded name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzbx firstProperty = new zzbx();
        // The field's number, 1 here, is set before zzb() builds the property attached to the
        // descriptor.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();

        char[] secondTable = {};
        char[] secondData = {};
        char[] secondKey = {};
        char secondMask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int secondShift = TextUtils.indexOf("", '0', 0) + 1;
        Object[] secondName = new Object[1];
        a(secondTable, secondData, secondKey, secondMask, secondShift, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzbx secondProperty = new zzbx();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();

        char[] thirdTable = {};
        char[] thirdData = {};
        char[] thirdKey = {};
        char thirdMask = (char) Color.argb(0, 0, 0, 0);
        int thirdShift = 916692516 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] thirdName = new Object[1];
        a(thirdTable, thirdData, thirdKey, thirdMask, thirdShift, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzbx thirdProperty = new zzbx();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();

        char[] fourthTable = {};
        char[] fourthData = {};
        char[] fourthKey = {};
        char fourthMask = (char) (AndroidCharacter.getMirror('0') + 52120);
        int fourthShift = 903706032 - TextUtils.indexOf("", "", 0, 0);
        Object[] fourthName = new Object[1];
        a(fourthTable, fourthData, fourthKey, fourthMask, fourthShift, fourthName);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthName[0]).intern());
        zzbx fourthProperty = new zzbx();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();

        // deleteImagesFromInternalStoragedefault is still 0, so counter is 23,
        // JalteZoSDKSecureFileStorageHelper becomes 23 and parity is not used.
        int counter = deleteImagesFromInternalStoragedefault + 23;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object o1, Object o2) {
        int unused = 2 % 2;
        // byteArrayToBitmap stays 0, so counter is 35, which is odd, and the second pair of casts
        // is the one that runs.
        int counter = byteArrayToBitmap + 35;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            zzfi value = (zzfi) o1;
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            // Like the other path, this ends with throw null, which the JVM turns into a
            // NullPointerException.
            throw null;
        }
        zzfi value = (zzfi) o1;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes an obfuscated string into out[0]; helper methods are resolved by id, with a reflective fallback.
    private static void a(char[] table, char[] data, char[] key, char keyMask, int tableShift, Object[] out) {
        // Works on copies, so the caller's arrays keep their contents; key needs four elements
        // because it is indexed modulo 4, table needs at least three because of the shift into
        // index 2, and out needs one slot.
        try {
            int unused = 2 % 2;
            setVolumeTo state = new setVolumeTo();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            // state.index is the shared cursor: each helper receives state, and the loop
            // increments the index once per output character.
            state.index = 0;
            while (state.index < dataLength) {
                Throwable failure;
                failed: {
                    int first;
                    int second;
                    try {
                        Object[] firstArgs = {state};
                        // Each helper is fetched by a fixed id; only when that returns null is the
                        // longer lookup with char, start, length and id arguments used, and the
                        // result is cast to Method and invoked with a null receiver.
                        Object firstMethod = onItemLoaded.bitmapToByteArray(26177191);
                        if (firstMethod == null) {
                            // Each signum expression adds -1, 0 or 1 to its base number, depending
                            // on the sign of the runtime value.
                            char lookupChar = (char) (3569 - KeyEvent.normalizeMetaState(0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            firstMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1229,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 24, 331786805, false, "", new Class[]{Object.class});
                        }
                        // first picks the table char used twice below, and second picks the table
                        // and key slots that are rewritten at the end of the step.
                        first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = onItemLoaded.bitmapToByteArray(-943171047);
                        if (secondMethod == null) {
                            char lookupChar = (char) View.resolveSize(0, 0);
                            int lookupStart = android.os.Process.getGidForName("") + 2909;
                            int lookupLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
                            byte lengthSeed = (byte) 0;
                            byte valueSeed = (byte) lengthSeed;
                            secondMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                    lookupLength, -712925557, false,
                                    $$c(lengthSeed, valueSeed, (byte) valueSeed), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The key position cycles 0 to 3 with the index; for index 5 this is
                    // keyCopy[1] * 32718.
                    int keyProduct = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object method = onItemLoaded.bitmapToByteArray(-283586042);
                        if (method == null) {
                            char lookupChar = (char) (62715 - TextUtils.getTrimmedLength(""));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 715,
                                    73 - TextUtils.indexOf("", ""), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int secondProduct = keyCopy[second] * 32718;
                    char secondTableChar = tableCopy[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondProduct;
                        Object method = onItemLoaded.bitmapToByteArray(1975770237);
                        if (method == null) {
                            char lookupChar = (char) KeyEvent.normalizeMetaState(0);
                            int lookupStart = 2233 - (ViewConfiguration.getTouchSlop() >> 8);
                            int lookupLength = Gravity.getAbsoluteGravity(0, 0) + 11;
                            byte lengthSeed = (byte) 0;
                            byte valueSeed = (byte) (lengthSeed + 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                    lookupLength, 1737103599, false,
                                    $$c(lengthSeed, valueSeed, (byte) (valueSeed - 1)), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Writing back into tableCopy and keyCopy makes later characters depend on
                    // earlier ones, so characters must be produced in index order.
                    tableCopy[second] = charValue;
                    // This method never assigns state.value; it is read only after state has been
                    // passed to the helpers above.
                    keyCopy[second] = state.value;
                    int position = state.index;
                    char dataChar = data[state.index];
                    // The output char is the rewritten key char XORed with the data char and the
                    // three key fields, each field first XORed with the same 64-bit constant and
                    // then narrowed.
                    decoded[position] = (char) (int) (keyCopy[second] ^ dataChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    // $10 is 0, so counter is 123, which is odd, and the division branch is
                    // skipped.
                    int counter = $10 + 123;
                    $11 = counter % 128;
                    if (counter % 2 == 0) {
                        int quotient = 2 / 2;
                    }
                    continue;
                }
                // Throwing the cause surfaces the exception raised inside the invoked method
                // rather than the reflection wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String s = new String(decoded);
            // $10 is 0, so counter is 37, which is odd, so the throw null branch is skipped and
            // out[0] receives the string.
            int counter = $10 + 37;
            $11 = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            out[0] = s;
        } catch (Throwable thrown) {
            // rethrow$ lets checked throwables escape without a throws clause, and the leading
            // throw tells the compiler the method ends here.
            throw rethrow$(thrown);
        }
    }

    static void deleteDirectoryFromInternalStoragedefault() {
        // Fixed key values read by every call to a.
        d$s33$0 = 6300824420910644270L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\u3b38';
    }

    private zzgf() {}

    // Builds a short string from the $$a byte table.
    private static String $$c(byte lengthSeed, short valueSeed, int indexSeed) {
        // $$a is final and non-null, so the else branch always runs; lengthSeed 0, as in both
        // calls, gives length 1, and the loop returns after one byte without reading the table.
        int index = indexSeed * 4 + 4;
        byte[] table = $$a;
        int value = valueSeed * 4 + 65;
        int length = lengthSeed * 3 + 1;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            index++;
            value = length + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // String(byte[], int) is the deprecated constructor that uses the second argument
                // as the high byte of every char, so each byte becomes one char.
                return new String(result, 0);
            }
            // Each later byte adds the next table entry to the running value, so each output byte
            // depends on all earlier steps.
            byte step = table[index];
            index++;
            value += step;
            position = next;
        }
    }

    /**
     * T is inferred at the call site and the cast is erased, so the original throwable propagates
     * unchanged, whatever its type.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
