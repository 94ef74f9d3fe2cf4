/*
 * Rebuilds strings at run time: zza maps an integer selector to an interned string, made by
 * decryptChars or decryptBytes, each of which writes its output into slot 0 of a one-element
 * result array. decryptChars runs sixteen paired half-rounds over each two-char block, keyed by
 * the xorKey fields, with the round function a static method fetched by reflection. decryptBytes
 * takes a slice of charTable, maps each char through a reflective helper, chains map-selected
 * chars through two more helpers, then rotates, optionally reverses and shifts the chars. Every
 * helper is looked up by an integer id through onItemLoaded.bitmapToByteArray and is only built
 * through deleteImagesFromInternalStoragedefault when that lookup gives null. The counter fields
 * are shared static state that the routines update as they run, and counterA's value at a given
 * moment steers one branch in decryptBytes, so the order of calls can change which path runs.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.sendMediaButton;
import runtime.skipToQueueItem;

public final class zzeo {

    private static final int        KEY_LENGTH  = 50;
    /**
     * Table that decodeLiteral reads from; it is non-null, so decodeLiteral always takes its else
     * branch.
     */
    private static final byte[]     EMPTY_BYTES = {};
    /**
     * Each update keeps these counters in 0–127 by taking the remainder mod 128; the parity of
     * counterA + 119 chooses the branch for map entries of 1 in decryptBytes.
     */
    private static int              counterA    = 0;
    private static int              counterB    = 1;
    private static int              counterC    = 0;
    private static int              counterD    = 1;
    /**
     * Source chars for decryptBytes; offset + bufferLength must not exceed its length, or
     * System.arraycopy throws IndexOutOfBoundsException.
     */
    private static char[]           charTable   = new char[0];
    /**
     * xorKeyC and xorKeyA are mixed into the left and right half-round inputs; xorKeyD and xorKeyB
     * are passed as the round key to the reflective round function.
     */
    private static char xorKeyA = 0x1c41;
    private static char xorKeyB = 0x137a;
    private static char xorKeyC = 0xfb2b;
    private static char xorKeyD = 0x3bcf;

    /**
     * Decrypts encrypted two chars at a time with sixteen rounds per pair and stores the first
     * length result chars as a String in result[0]. The pair position lives in the holder field
     * queueEnd, which no shown line increments; a reflectively invoked method receives the holder
     * and moves it on after each pair.
     */
    private static void decryptChars(char[] encrypted, int length, Object[] result) {
        try {
            // Holder object so the reflective step at the end of each pair can change the loop
            // position.
            skipToQueueItem index = new skipToQueueItem();
            char[] decrypted = new char[encrypted.length];

            index.queueEnd = 0;

            // Reused buffer for the current pair; block[0] is the left half and block[1] the right
            // half.
            char[] block = new char[2];
            while (index.queueEnd < encrypted.length) {
                // Written for each pair but not read in this method; its value later steers
                // decryptBytes.
                counterA = (counterB + 45) % 128;

                // Reads queueEnd + 1, so encrypted needs an even length or the last pair runs past
                // the array.
                block[0] = encrypted[index.queueEnd];
                block[1] = encrypted[index.queueEnd + 1];

                // The running key starts at 0xe370 (58224) for every pair and drops by 0x9e37
                // (40503) after each round, so round 0 uses 58224, round 1 uses 17721 and round 2
                // uses -22782; it is an int and is never reduced to char range.
                int key = 0xe370;
                for (int r = 0; r < 16; r++) {
                    char right = block[1];
                    char left = block[0];
                    // Because + binds tighter than ^, this is (left + key) ^ ((left << 4) + c),
                    // where c is the low 16 bits of xorKeyC XOR the long constant, kept by the
                    // (int) then (char) casts.
                    int mixed = left + key ^ (left << 4) + (char) (int) (xorKeyC ^ 0xf7d1d4bd49eb7faL);
                    // left is a char, so the unsigned shift equals left / 32, for example 100 >>>
                    // 5 gives 3.
                    int shifted = left >>> 5;
                    char roundKey = xorKeyD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // A null lookup means the round-function method is not yet available, so
                        // the branch below obtains it; both paths must give a static Method taking
                        // four ints and returning a Character.
                        Object method = onItemLoaded.bitmapToByteArray(516892051);
                        if (method == null) {
                            // Each loader argument is a fixed number adjusted by the result of a
                            // platform call, so the exact values come from those calls at run
                            // time.
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char loaderKey = (char) (29673
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            int loaderOffset = (byte) KeyEvent.getModifierMetaStateMask() + 2087;
                            int loaderLength = View.combineMeasuredStates(0, 0) + 17;
                            byte zero = (byte) 0;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(loaderKey, loaderOffset,
                                    loaderLength, 210166017, false, decodeLiteral(zero, (byte) (zero | 8), zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // A null receiver is accepted only for static methods; the result is cast
                        // to Character, so any other return type throws ClassCastException.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing its cause gives the original
                        // error, and the outer catch passes it on through sneakyThrow.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The new right half is stored before the second half-round, which takes it as
                    // its mixing input.
                    block[1] = newRight;
                    char oldLeft = block[0];
                    // Mirrors the first half-round with the roles swapped: the new right half is
                    // mixed with xorKeyA, and the old left half is the input with xorKeyB as round
                    // key.
                    int mixedRight = newRight + key ^ (newRight << 4) + (char) (int) (xorKeyA ^ 0xf7d1d4bd49eb7faL);
                    int shiftedRight = newRight >>> 5;
                    char roundKeyRight = xorKeyB;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKeyRight;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) oldLeft;
                        Object method = onItemLoaded.bitmapToByteArray(516892051);
                        if (method == null) {
                            char loaderKey = (char) (29672 - TextUtils.getTrimmedLength(""));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int loaderOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2085;
                            int loaderLength = (android.os.Process.myPid() >> 22) + 17;
                            byte zero = (byte) 0;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(loaderKey, loaderOffset,
                                    loaderLength, 210166017, false, decodeLiteral(zero, (byte) (zero | 8), zero),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    block[0] = newLeft;
                    // Lowered only after both half-rounds, so the two halves of one round share
                    // the same key.
                    key -= 0x9e37;
                }

                // The pair is written back at the same positions it was read from, so output
                // length equals input length.
                decrypted[index.queueEnd] = block[0];
                decrypted[index.queueEnd + 1] = block[1];

                // Reflective update of the index holder
                try {
                    // The holder is passed as both arguments; the invoked method has to advance
                    // queueEnd, otherwise the while condition never changes.
                    Object[] args = {index, index};
                    Object method = onItemLoaded.bitmapToByteArray(-848670703);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((currentThreadTimeMillis
                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                TextUtils.lastIndexOf("", '0') + 1203,
                                ExpandableListView.getPackedPositionType(0L) + 16, -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // Only the first length chars are kept; a length above encrypted.length makes this
            // constructor throw IndexOutOfBoundsException.
            String processed = new String(decrypted, 0, length);
            counterA = (counterB + 49) % 128;

            result[0] = processed;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave a method that declares none, without
            // wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a run of chars from charTable into result[0]. params holds offset, length, shift and
     * rotate in slots 0 to 3, so it needs at least four entries; a non-null map needs at least
     * bufferLength entries. The steps run in this order: map table chars, take the slice,
     * chain-transform, rotate, reverse, shift.
     */
    private static void decryptBytes(
            byte[] map,
            boolean reverse,
            int[] params,
            Object[] result) {
        try {
            char[] encrypted;
            int offset = params[0];
            int bufferLength = params[1];
            int shiftAmount = params[2];
            int rotateAmount = params[3];

            // Holder whose value field is the loop position; a reflective method advances it in
            // the map loop.
            sendMediaButton index = new sendMediaButton();

            char[] decodedTable;
            // Every table char is passed through a one-int reflective method to form decodedTable,
            // which replaces charTable only for this call; charTable itself is never written.
            if (charTable != null) {
                counterB = (counterA + 59) % 128;
                char[] tempTable = new char[charTable.length];
                for (int j = 0; j < charTable.length; j++) {

                    // Updated once per table char; the latest value is what the map loop reads for
                    // its branch choice.
                    counterA = (counterB + 73) % 128;
                    char tableChar = charTable[j];
                    char decoded;
                    try {
                        Object[] args = {(int) tableChar};
                        Object method = onItemLoaded.bitmapToByteArray(1907107854);
                        if (method == null) {
                            char loaderKey = (char) (View.getDefaultSize(0, 0) + 14154);
                            int loaderOffset = 2959 - TextUtils.indexOf("", '0', 0);
                            int loaderLength = 88 - AndroidCharacter.getMirror('0');
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(loaderKey, loaderOffset,
                                    loaderLength, 1676012700, false, decodeLiteral(zero, one, (byte) (one - 1)),
                                    new Class[]{int.class});
                        }
                        // The result must be a Character; any other return type throws
                        // ClassCastException here.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    tempTable[j] = decoded;
                }
                decodedTable = tempTable;
            } else {
                decodedTable = charTable;
            }

            // The working buffer is the slice starting at offset; for example offset 2 and
            // bufferLength 3 take table entries 2, 3 and 4.
            encrypted = new char[bufferLength];
            System.arraycopy(decodedTable, offset, encrypted, 0, bufferLength);

            // A map entry of 1 sends that char through one two-int helper and any other value
            // through another; both helpers get the current char and k, so each output depends on
            // the one before it.
            if (map != null) {
                char[] temp = new char[bufferLength];
                index.value = 0;
                // k is 0 for the first char and afterwards holds the previous output char.
                char k = 0;
                while (index.value < bufferLength) {
                    if (map[index.value] == 1) {
                        // counterB gets (counterA + 119) mod 128, and the parity of counterA + 119
                        // picks between two lookups of the same helper id that differ only in
                        // their loader arguments.
                        int counter = counterA + 119;
                        counterB = counter % 128;
                        if (counter % 2 == 0) {
                            int position = index.value;
                            char current = encrypted[index.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) k;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char loaderKey = (char) Color.green(0);
                                    int loaderOffset = Drawable.resolveOpacity(0, 0) + 3662;
                                    int loaderLength = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte zero = (byte) 0;
                                    byte alsoZero = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(loaderKey,
                                            loaderOffset, loaderLength, 283968623, false,
                                            decodeLiteral(zero, alsoZero, (byte) alsoZero),
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            temp[position] = decoded;
                            // Always fails with a NullPointerException
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Odd branch: same helper id and arguments as above, with loader arguments
                        // built from different platform calls.
                        int position = index.value;
                        char current = encrypted[index.value];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) k;
                            args[0] = (int) current;
                            Object method = onItemLoaded.bitmapToByteArray(44351741);
                            if (method == null) {
                                char loaderKey = (char) TextUtils.getOffsetAfter("", 0);
                                int loaderOffset = View.resolveSizeAndState(0, 0, 0) + 3662;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int loaderLength = 10 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                byte alsoZero = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(loaderKey,
                                        loaderOffset, loaderLength, 283968623, false,
                                        decodeLiteral(zero, alsoZero, (byte) alsoZero),
                                        new Class[]{int.class, int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        temp[position] = decoded;
                    } else {
                        // Map entries other than 1, including 0, use a separate helper id with its
                        // own loader arguments.
                        int position = index.value;
                        char current = encrypted[index.value];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) k;
                            args[0] = (int) current;
                            Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        (char) (TextUtils.getTrimmedLength("") + 41830),
                                        ExpandableListView.getPackedPositionGroup(0L) + 908,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 71, -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        temp[position] = decoded;
                    }
                    // Chains the output: the char just written becomes the k input for the next
                    // position.
                    k = temp[index.value];
                    // Reflective update of the index holder
                    try {
                        // As in decryptChars, the holder goes in as both arguments and the invoked
                        // method must advance value for the loop to end.
                        Object[] args = {index, index};
                        Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28713
                                    - (byte) KeyEvent.getModifierMetaStateMask()), 174 - Color.blue(0),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 73, -2102973168, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Only a non-null map replaces the buffer; with a null map the slice goes on
                // unchanged.
                encrypted = temp;
            }

            // Left rotation by rotateAmount: bufferLength 5 with rotateAmount 2 turns abcde into
            // cdeab. rotateAmount must not exceed bufferLength, or the arraycopy lengths go
            // negative and it throws.
            if (rotateAmount > 0) {
                char[] tempArray = new char[bufferLength];
                System.arraycopy(encrypted, 0, tempArray, 0, bufferLength);
                System.arraycopy(tempArray, 0, encrypted, bufferLength - rotateAmount, rotateAmount);
                System.arraycopy(tempArray, rotateAmount, encrypted, 0, bufferLength - rotateAmount);
            }

            // Reverse if needed
            if (reverse) {
                // Writes the chars in reverse order into a new array, so abc becomes cba.
                char[] tempArr = new char[bufferLength];
                for (index.value = 0; index.value < bufferLength; index.value++) {
                    counterA = (counterB + 27) % 128;
                    tempArr[index.value] = encrypted[bufferLength - index.value - 1];
                }
                encrypted = tempArr;
            }

            // Shift back characters
            if (shiftAmount > 0) {
                // Subtracts params[2], the same value as shiftAmount, from every char, wrapping
                // mod 65536 through the char cast; for example 101 with a shift of 4 gives 97.
                for (index.value = 0; index.value < bufferLength; index.value++) {
                    encrypted[index.value] = (char) (encrypted[index.value] - params[2]);
                }
            }

            String finalString = new String(encrypted);

            // The caller reads the string back from result[0].
            result[0] = finalString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Selectors 1 to 9 each pick a fixed call and any other value uses the default case. Every
     * result is interned, so repeated calls for one selector give the same String instance.
     */
    public static String zza(int input) {
        Object[] result = new Object[1];

        // counterD is set on every call, before the decode runs.
        counterD = (counterC + 121) % 128;
        switch (input) {
            case 1:
                decryptBytes(new byte[]{}, false, new int[]{}, result);
                return ((String) result[0]).intern();
            case 2:
                decryptBytes(new byte[]{}, false, new int[]{}, result);
                return ((String) result[0]).intern();
            case 3:
                decryptBytes(new byte[]{}, false, new int[]{}, result);
                return ((String) result[0]).intern();
            case 4:
                // Cases 4 and 9 use decryptChars, with a length made of a constant plus the result
                // of a platform call.
                decryptChars(new char[]{}, View.getDefaultSize(0, 0) + 10, result);
                return ((String) result[0]).intern();
            case 5:
                decryptBytes(new byte[]{}, false, new int[]{}, result);
                return ((String) result[0]).intern();
            case 6:
                decryptBytes(new byte[]{1, 1, 0, 1, 1, 1}, false, new int[]{}, result);
                return ((String) result[0]).intern();
            case 7:
                decryptBytes(new byte[]{0, 1, 1, 1, 0, 1}, true, new int[]{}, result);
                // counterC is updated only in case 7, after the decode.
                counterC = (counterD + 87) % 128;
                return ((String) result[0]).intern();
            case 8:
                decryptBytes(new byte[]{}, false, new int[]{}, result);
                return ((String) result[0]).intern();
            case 9:
                decryptChars(new char[]{}, 3 - MotionEvent.axisFromString(""), result);
                return ((String) result[0]).intern();
            default:
                decryptBytes(new byte[]{0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 1}, false, new int[]{}, result);
                return ((String) result[0]).intern();
        }
    }

    // Builds a string from the byte table
    private static String
    decodeLiteral(short start, byte baseOffset, int count) {
        // position starts at 3 - 4*start and is moved up by one before each table read; lastIndex
        // = 3*count, so the output has 3*count + 1 bytes.
        int position = 3 - start * 4;
        byte[] bytesToDecode = EMPTY_BYTES;
        int lastIndex = count * 3;
        // The first output byte is 119 - baseOffset; each later byte is the running value minus
        // the next table entry.
        int baseValue = 119 - baseOffset;
        byte[] byteArray = new byte[lastIndex + 1];
        int index;
        // bytesToDecode is always EMPTY_BYTES, which is non-null, so the else branch runs and
        // baseValue keeps 119 - baseOffset.
        if (bytesToDecode == null) {
            index = 0;
            baseValue = position + -lastIndex;
        } else {
            index = 0;
        }

        // Stores a byte, then stops once index reaches lastIndex, so with count 0 it returns one
        // byte and reads nothing from the table.
        for (; ; ) {
            position++;
            byteArray[index] = (byte) baseValue;
            if (index == lastIndex) {
                // The hibyte constructor turns each byte into a char in 0–255 with a zero high
                // byte, so negative bytes map to 128–255.
                return new String(byteArray, 0);
            }
            index++;
            // Subtracting the entry moves the running value; the byte cast above keeps only its
            // low 8 bits.
            baseValue += -bytesToDecode[position];
        }
    }

    /**
     * T is inferred as RuntimeException at the call sites, so the compiler asks for no throws
     * clause while the original Throwable, checked or not, propagates unchanged; the return type
     * lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
