/*
 * Encodes values for the Firebase encoder framework through one shared instance, and its static
 * block builds three FieldDescriptors tagged with properties 1, 2 and 3, each named by
 * decodeString. decodeString copies a seed table and a key table and adjusts one entry of each
 * with its mask and delta arguments. For each encoded char it asks reflectively obtained methods
 * for a seed index and a key index and updates both tables through further methods. It then XORs
 * the char with the current key entry and the three fixed keys from initKeys. initKeys must run
 * before decodeString, and the static block keeps that order.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setVolumeTo;

final class zzhq implements ObjectEncoder {
    private static final byte[] decodeTable = {};
    private static final FieldDescriptor zzb;
    static final zzhq zza;
    private static int counterA;
    private static int counterB;
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    /**
     * Set by initKeys; in decodeString each is XORed with the same 64-bit constant before it is
     * combined with the char.
     */
    private static char xorKeyChar;
    private static int xorKeyInt;
    private static long xorKeyLong;
    private static final int decodeKey = 237;

    static {
        zzhq.counterA = 0;
        zzhq.counterB = 1;
        zzhq.flagA = 0;
        zzhq.flagB = 1;
        zzhq.flagC = 0;
        zzhq.flagD = 1;
        // Must come before the decodeString calls, which read the three XOR keys.
        zzhq.initKeys();
        zza = new zzhq();
        char[] firstSeed = {};
        char[] firstEncoded = {};
        char[] firstKey = {};
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, ...) returns 0, so the sign term is 0 and firstMask is 30204.
        char firstMask = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 30204);
        // resolveOpacity returns its argument when both are equal, so firstDelta is 0.
        int firstDelta = Drawable.resolveOpacity(0, 0);
        Object[] firstName = new Object[1];
        decodeString(firstSeed, firstEncoded, firstKey, firstMask, firstDelta, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzco firstProperty = new zzco();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondSeed = {};
        char[] secondEncoded = {};
        char[] secondKey = {};
        char secondMask = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 53084);
        // Color.blue(0) is 0, so the second delta is 0.
        int secondDelta = Color.blue(0);
        Object[] secondName = new Object[1];
        decodeString(secondSeed, secondEncoded, secondKey, secondMask, secondDelta, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzco secondProperty = new zzco();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdSeed = {};
        char[] thirdEncoded = {};
        char[] thirdKey = {};
        char thirdMask = (char) (5851 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        // The trimmed length of "" is 0, so the third delta is 0.
        int thirdDelta = TextUtils.getTrimmedLength("");
        Object[] thirdName = new Object[1];
        decodeString(thirdSeed, thirdEncoded, thirdKey, thirdMask, thirdDelta, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzco thirdProperty = new zzco();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        // With flagD at 1, counter is 8, flagC becomes 8, and the even parity lets the initializer
        // finish; an odd counter would end it with a NullPointerException.
        int counter = zzhq.flagD + 7;
        zzhq.flagC = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        // With flagA at 0, counter is 91 and flagB becomes 91.
        int counter = zzhq.flagA + 91;
        zzhq.flagB = counter % 128;
        int parity = counter % 2;
        // A value or context of another type fails these casts with ClassCastException.
        zzmf event = (zzmf) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static void initKeys() {
        zzhq.xorKeyLong = 6132582747527515791L;
        zzhq.xorKeyInt = 2131966776;
        zzhq.xorKeyChar = '\u3b38';
    }

    // Decodes encodedChars into paramArray[0] using the seed and key tables.
    private static void decodeString(char[] seedChars, char[] encodedChars, char[] keyChars, char keyMask, int seedDelta, Object[] paramArray) {
        try {
            int unused = 2 % 2;
            // The cursor's volumeEnd field is the position in encodedChars. Its nextKey field is
            // copied into keyCopy after the reflective calls that receive the cursor.
            setVolumeTo cursor = new setVolumeTo();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            // Only keyCopy[0] and seedCopy[2] are adjusted, so the key needs at least one entry
            // and the seed at least three, or indexing throws. Working on copies leaves the
            // caller's arrays unchanged.
            keyCopy[0] ^= keyMask;
            seedCopy[2] += (char) seedDelta;
            int encodedLength = encodedChars.length;
            char[] decoded = new char[encodedLength];
            cursor.volumeEnd = 0;
            int counter = zzhq.counterA + 89;
            zzhq.counterB = counter % 128;
            int parity = counter % 2;
            // One iteration per encoded char; when encodedChars is empty the result is an empty
            // string.
            while (cursor.volumeEnd < encodedLength) {
                int loopCounter = zzhq.counterA + 9;
                zzhq.counterB = loopCounter % 128;
                int loopParity = loopCounter % 2;
                int seedIndex;
                int keyIndex;
                try {
                    Object[] args = {cursor};
                    Object method = onItemLoaded.bitmapToByteArray(26177191);
                    if (method == null) {
                        char keyChar = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3569);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1230,
                                24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // Both indexes come from methods given only the cursor, and they select the
                    // seedCopy and keyCopy entries used below.
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] nextArgs = {cursor};
                    Object nextMethod = onItemLoaded.bitmapToByteArray(-943171047);
                    if (nextMethod == null) {
                        char keyChar = (char) TextUtils.getOffsetBefore("", 0);
                        int keyOffset = 2908 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int nameLength = 11 - (android.os.Process.myPid() >> 22);
                        byte zero = (byte) 0;
                        nextMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyOffset,
                                nameLength, -712925557, false, decodeLiteral(zero, zero, zero),
                                new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Cycles through the first four key entries, so keyCopy needs at least four once
                // the loop runs; at volumeEnd 5 the entry used is keyCopy[1].
                int mixedKey = keyCopy[cursor.volumeEnd % 4] * 32718;
                char seedChar = seedCopy[seedIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = mixedKey;
                    args[0] = cursor;
                    Object method = onItemLoaded.bitmapToByteArray(-283586042);
                    if (method == null) {
                        char keyChar = (char) (62714 - TextUtils.lastIndexOf("", '0'));
                        int keyOffset = 716 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyOffset,
                                73 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The char this call returns is stored in seedCopy[keyIndex], and
                // keyCopy[keyIndex] takes cursor.nextKey, so later iterations see the updated
                // tables.
                int indexedKey = keyCopy[keyIndex] * 32718;
                char indexedSeed = seedCopy[seedIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) indexedSeed;
                    args[0] = indexedKey;
                    Object method = onItemLoaded.bitmapToByteArray(1975770237);
                    if (method == null) {
                        char keyChar = (char) View.MeasureSpec.getSize(0);
                        int keyOffset = 2233 - (ViewConfiguration.getTouchSlop() >> 8);
                        int nameLength = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte zero = (byte) 0;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyOffset, nameLength,
                                1737103599, false, decodeLiteral(zero, zero, (byte) (zero + 1)),
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                seedCopy[keyIndex] = charValue;
                keyCopy[keyIndex] = cursor.nextKey;
                int position = cursor.volumeEnd;
                char current = encodedChars[cursor.volumeEnd];
                // The final (char) cast keeps only the low 16 bits, so only those bits of each XOR
                // term affect the output char.
                decoded[position] = (char) (int) (keyCopy[keyIndex] ^ current ^ (zzhq.xorKeyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (zzhq.xorKeyInt ^ 0x8385aa8c7f133b38L)
                        ^ (char) (int) (zzhq.xorKeyChar ^ 0x8385aa8c7f133b38L));
                // Advancing volumeEnd both moves to the next char and changes which key entry the
                // modulo-4 lookup picks.
                cursor.volumeEnd++;
            }

            paramArray[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Any Throwable leaves through sneakyThrow, so no throws clause is needed.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Private, so zza is the only instance this class creates.
     */
    private zzhq() {}

    // Builds a short string from the byte table, used as a method name for lookups.
    private static String decodeLiteral(short lengthSeed, byte offsetSeed, int valueSeed) {
        byte[] table = zzhq.decodeTable;
        // position starts at 4 minus 2·offsetSeed, value at 65 plus 4·valueSeed, and the result
        // holds 3·lengthSeed + 1 bytes. Both calls pass lengthSeed 0, so one byte is written and
        // the table is never read.
        int position = 4 - offsetSeed * 2;
        int value = valueSeed * 4 + 65;
        int length = lengthSeed * 3 + 1;
        byte[] result = new byte[length];
        int index;
        // decodeTable is assigned a non-null array, so the else branch runs.
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = -position + value;
            position = nextPosition;
        } else {
            index = 0;
        }

        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // With hibyte 0 each byte becomes a char in 0..255.
                return new String(result, 0);
            }

            byte delta = table[position];
            position++;
            index = next;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased; the RuntimeException return type lets callers
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
