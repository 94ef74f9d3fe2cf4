/*
 * Encodes zzpa values as an ObjectEncoder, and decodes the names for two field descriptors, tagged
 * 1 and 2, when the class loads. bitmapToByteArray must first set the alphabet and the width key,
 * and then the single instance zza is created. a decodes each alphabet character and the width key
 * through a reflected method, which yields a grid read row by row. It then decodes the input in
 * pairs. Equal characters are shifted back by shift. Other pairs are located in the grid and
 * mapped by a same-column, same-row or rectangle rule. Finally every character is XORed with
 * 0x359a.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.onItemLoaded;
import guard.stop;

final class zzik implements ObjectEncoder {
    /**
     * The encoded alphabet that a decodes into a grid of width characters per row, indexed as row
     * * width + column.
     */
    private static char[] b$s47$0;
    /**
     * The encoded grid width, decoded by a before any pair is processed.
     */
    private static char c$s48$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    /**
     * The one shared encoder instance, created only by the static initializer.
     */
    static final zzik zza;

    static {
        $$b = 92;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        bitmapToByteArray = 1;
        deleteImagesFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Has to come before the calls to a below, because a reads the alphabet and the width key
        // that this call sets.
        bitmapToByteArray();
        zza = new zzik();
        // The length passed to a, with 15 as the base value. Because 15 is odd, a decodes the last
        // character on its own.
        int firstLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The shift that a subtracts from characters. It is 41 minus the sign of the scroll
        // friction, so a positive friction gives 40.
        byte firstShift = (byte) (41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        char[] firstEncoded = {};
        Object[] firstResult = new Object[1];
        a(firstLength, firstShift, firstEncoded, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        // Color.alpha(0) is 0, so the second name is 9 characters long.
        int secondLength = Color.alpha(0) + 9;
        // While the maximum key code is below 65536, the shifted term is 0 and the shift is 53.
        byte secondShift = (byte) (53 - (KeyEvent.getMaxKeyCode() >> 16));
        char[] secondEncoded = {};
        Object[] secondResult = new Object[1];
        a(secondLength, secondShift, secondEncoded, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int counter = byteArrayToBitmap + 17;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            int crash = 78 / 0;
        }
    }

    /**
     * Casts value to zzpa and the context to ObjectEncoderContext, so a value of any other
     * non-null type fails with ClassCastException.
     */
    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 19;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            zzpa event = (zzpa) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int crash = 76 / 0;
            throw null;
        }
        zzpa event = (zzpa) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes the encoded characters pairwise through a character grid and stores the text in result[0].
    private static void a(int length, byte shift, char[] encoded, Object[] result) {
        // Every throwable, checked ones included, leaves through rethrow$ unchanged.
        try {
            int unused = 2 % 2;
            stop state = new stop();
            char[] alphabet = b$s47$0;
            Throwable failure;
            decode: {
                // When the alphabet field is null, grid lookups use it undecoded; otherwise each
                // character is replaced before any pair is read.
                if (alphabet != null) {
                    int counter = $11 + 89;
                    $10 = counter % 128;
                    int alphabetLength;
                    char[] decodedAlphabet;
                    int index;
                    if (counter % 2 != 0) {
                        alphabetLength = alphabet.length;
                        decodedAlphabet = new char[alphabetLength];
                        index = 1;
                    } else {
                        alphabetLength = alphabet.length;
                        decodedAlphabet = new char[alphabetLength];
                        index = 0;
                    }
                    // Each alphabet character is passed as an int to the reflected one-int method,
                    // and the Character it returns is stored at the same index.
                    while (index < alphabetLength) {
                        int loopCounter = $10 + 49;
                        $11 = loopCounter % 128;
                        if (loopCounter % 2 == 0) {
                            char source = alphabet[index];
                            char decodedChar;
                            try {
                                Object[] args = {(int) source};
                                Object method = onItemLoaded.bitmapToByteArray(84408676);
                                if (method == null) {
                                    char lookupChar = (char) (Color.argb(0, 0, 0, 0) + 64330);
                                    int lookupOffset = View.MeasureSpec.getSize(0) + 3447;
                                    int lookupLength = -16777190 - Color.rgb(0, 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                            lookupLength, 391003638, false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedAlphabet[index] = decodedChar;
                            continue;
                        }
                        char source = alphabet[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) source};
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char lookupChar = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 64330);
                                int lookupOffset = (KeyEvent.getMaxKeyCode() >> 16) + 3447;
                                int lookupLength = 26 - View.resolveSize(0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                        lookupLength, 391003638, false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedAlphabet[index] = decodedChar;
                        index++;
                    }
                    // From here on, grid lookups use the decoded alphabet. The field b$s47$0 keeps
                    // its encoded form, so the next call decodes it again.
                    alphabet = decodedAlphabet;
                }
                // The width key goes through the same one-int method as the alphabet characters.
                // The result sets how many characters make up one grid row.
                char widthKey = c$s48$0;
                char width;
                try {
                    Object[] args = {(int) widthKey};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char lookupChar = (char) (64331 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int lookupOffset = TextUtils.getOffsetBefore("", 0) + 3447;
                        int lookupLength = 26 - Color.alpha(0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset, lookupLength,
                                391003638, false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // The output holds length characters, so encoded must hold at least length
                // characters.
                char[] output = new char[length];
                int pairedLength;
                // With an odd length the last character has no partner. It is only shifted back:
                // for length 15, pairedLength is 14 and output[14] = encoded[14] - shift.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.position = 0;
                    // Pairs cover offsets 0 to pairedLength - 1 in steps of two.
                    while (state.position < pairedLength) {
                        int loopCounter = $10 + 35;
                        $11 = loopCounter % 128;
                        decodePair: {
                            if (loopCounter % 2 == 0) {
                                state.firstChar = encoded[state.position];
                                state.secondChar = encoded[state.position];
                                if (state.firstChar == state.secondChar) {
                                    output[state.position] = (char) (state.firstChar - shift);
                                    output[state.position + 1] = (char) (state.secondChar - shift);
                                    break decodePair;
                                }
                            } else {
                                state.firstChar = encoded[state.position];
                                state.secondChar = encoded[state.position + 1];
                                // Two equal characters skip the grid, and each is shifted back by
                                // shift. With shift 40, two characters of value 100 both become
                                // 60.
                                if (state.firstChar == state.secondChar) {
                                    output[state.position] = (char) (state.firstChar - shift);
                                    output[state.position + 1] = (char) (state.secondChar - shift);
                                    break decodePair;
                                }
                            }
                            int matchedColumn;
                            try {
                                // The branches below read firstRow, firstColumn, secondRow and
                                // secondColumn from state after this call, so they rely on it to
                                // fill them. Its int result is compared with secondColumn.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char lookupChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    int lookupOffset = 2745 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int lookupLength = 68 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                            lookupLength, -993025624, false, $$c(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                matchedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Same-column case: a second reflected call gives the first grid
                            // index, and the second index comes straight from the second
                            // character's row and column.
                            if (matchedColumn == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        char lookupChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                                643
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 74, 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // Grid index is row times width plus column: with width 5, row 2
                                // and column 3, the index is 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = alphabet[firstIndex];
                                output[state.position + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int branchCounter = $11 + 125;
                                $10 = branchCounter % 128;
                                int branchParity = branchCounter % 2;
                                // Same-row case: both columns move one step left and wrap. Adding
                                // width before the modulo keeps column 0 valid: with width 5, (0 +
                                // 5 - 1) % 5 is 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = alphabet[firstIndex];
                                output[state.position + 1] = alphabet[secondIndex];
                            } else {
                                // Rectangle case: each character keeps its own row and takes the
                                // other character's column.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.position] = alphabet[firstIndex];
                                output[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                        // Moves to the next pair after whichever case wrote both output
                        // characters.
                        state.position += 2;
                    }
                }
                // The XOR comes after all pair and odd-character decoding and covers every output
                // position, the unpaired last character included.
                for (int i = 0; i < length; i++) {
                    int loopCounter = $10 + 79;
                    $11 = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException; the cause is
            // rethrown when present, otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the encoded alphabet and width key that a reads; the static initializer calls it first.
     */
    static void bitmapToByteArray() {
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d42';
    }

    private zzik() {}

    /**
     * Builds a string of lengthFactor * 2 + 1 bytes. Every call in this class passes lengthFactor
     * 0, so last is 0 and the one byte is written before $$a is read. The locating call passes
     * valueShift 1, and the other calls pass 0, so they get different bytes.
     */
    private static String $$c(byte lengthFactor, byte indexShift, int valueShift) {
        int index = 3 - indexShift * 4;
        int value = valueShift + 115;
        int last = lengthFactor * 2;
        byte[] table = $$a;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value += last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            index++;
            position++;
            value += table[index];
        }
    }

    /**
     * The unchecked cast lets checked throwables escape without a throws clause. It never returns,
     * so callers write throw rethrow$(...) to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
