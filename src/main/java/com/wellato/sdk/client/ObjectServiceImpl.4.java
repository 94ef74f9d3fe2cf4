package com.wellato.sdk.client;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.wellato.sdk.services.object.ObjectService;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.stop;

public class ObjectServiceImpl implements ObjectService {
    private static char[] decodeKeyChars;
    private static char charKeyA;
    private static int rotationIndexA;
    private static int rotationIndexB;

    // Decodes the encoded characters pair by pair against the key table and stores the String in destination[0].
    private static void decodeString(int len, byte b, char[] encoded, Object[] destination) {
        try {
            int i2 = 2 % 2;
            stop stop = new stop();
            char[] cArr2 = decodeKeyChars;
            if (cArr2 != null) {
                int length = cArr2.length;
                char[] decodedKey = new char[length];
                for (int i = 0; i < length; i++) {
                    char keyChar = cArr2[i];
                    char keyValue;
                    try {
                        Object[] objArr = {(int) keyChar};
                        // The reflective method is looked up from a cache first and only resolved
                        // when the cache returns null. Every later lookup in this method follows
                        // the same pattern.
                        Object method = onItemLoaded.bitmapToByteArray(84408676);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char methodChar = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                    + 64330);
                            int i3 = 3446 - TextUtils.lastIndexOf("", '0');
                            int i4 = KeyEvent.normalizeMetaState(0) + 26;
                            byte b2 = (byte) 0;
                            byte b3 = (byte) b2;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodChar, i3, i4, 391003638,
                                    false, resolveName(b2, b3, (byte) (b3 + 1)), new Class[]{int.class});
                        }
                        keyValue = (Character) ((Method) method).invoke(null, objArr);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown when present. This makes the caller see the original exception
                        // rather than the reflective wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedKey[i] = keyValue;
                }
                // From here the key table is the per-character transformed copy, not
                // decodeKeyChars itself, so the static array is never modified.
                cArr2 = decodedKey;
            }
            // The second lookup turns charKeyA into c, the row width of the key table. Every index
            // and column wrap below depends on it, so c must be non-zero.
            char keyChar = charKeyA;
            Throwable failure;
            // Any failed lookup breaks out of this labeled block to the shared failure handling
            // below, and the partly built result is discarded. Only a full pass reaches the
            // assignment to destination[0].
            decoding: {
                char c;
                try {
                    Object[] objArr = {(int) keyChar};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        char methodChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 64330);
                        int i3 = 3446 - TextUtils.indexOf("", '0', 0);
                        int i4 = 26 - View.MeasureSpec.getSize(0);
                        byte b2 = (byte) 0;
                        byte b3 = (byte) b2;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodChar, i3, i4, 391003638,
                                false, resolveName(b2, b3, (byte) (b3 + 1)), new Class[]{int.class});
                    }
                    c = (Character) ((Method) method).invoke(null, objArr);
                } catch (Throwable th) {
                    failure = th;
                    break decoding;
                }
                char[] cArr = new char[len];
                int evenLength;
                // With an odd length the last character has no partner, so it is only shifted down
                // by b. The pair loop then runs over the even prefix, and len must not exceed
                // encoded.length.
                if (len % 2 != 0) {
                    evenLength = len - 1;
                    cArr[evenLength] = (char) (encoded[evenLength] - b);
                } else {
                    evenLength = len;
                }
                if (evenLength > 1) {
                    stop.position = 0;
                    while (stop.position < evenLength) {
                        stop.firstChar = encoded[stop.position];
                        stop.secondChar = encoded[stop.position + 1];
                        // Identical characters in a pair skip the table lookup entirely. Both are
                        // only shifted down by b, the same way as an unpaired tail character.
                        if (stop.firstChar == stop.secondChar) {
                            cArr[stop.position] = (char) (stop.firstChar - b);
                            cArr[stop.position + 1] = (char) (stop.secondChar - b);
                            // In both branches the rotation counters are stepped and kept within 0
                            // to 127 by the modulo.
                            int i5 = rotationIndexA + 85;
                            rotationIndexB = i5 % 128;
                            int i6 = i5 % 2;
                        } else {
                            int intValue;
                            try {
                                Object[] objArr3 = new Object[13];
                                objArr3[12] = stop;
                                objArr3[11] = (int) c;
                                objArr3[10] = stop;
                                objArr3[9] = stop;
                                objArr3[8] = (int) c;
                                objArr3[7] = stop;
                                objArr3[6] = stop;
                                objArr3[5] = (int) c;
                                objArr3[4] = stop;
                                objArr3[3] = stop;
                                objArr3[2] = (int) c;
                                objArr3[1] = stop;
                                objArr3[0] = stop;
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char viewConfigurationgetFadingEdgeLength = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int audioTrackgetMaxVolume = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2744;
                                    int i8 = 67 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte b5 = (byte) 0;
                                    byte b6 = (byte) b5;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(viewConfigurationgetFadingEdgeLength,
                                            audioTrackgetMaxVolume, i8, -993025624, false, resolveName(b5, b6, (byte) b6),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, objArr3);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                            // This branch runs when the looked-up value equals secondColumn. The
                            // first character comes from the index returned by the second lookup,
                            // and the second uses its own row and column unchanged.
                            if (intValue == stop.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] objArr4 = new Object[11];
                                    objArr4[10] = stop;
                                    objArr4[9] = (int) c;
                                    objArr4[8] = stop;
                                    objArr4[7] = (int) c;
                                    objArr4[6] = (int) c;
                                    objArr4[5] = stop;
                                    objArr4[4] = stop;
                                    objArr4[3] = (int) c;
                                    objArr4[2] = (int) c;
                                    objArr4[1] = stop;
                                    objArr4[0] = stop;
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ViewConfiguration.getMaximumFlingVelocity()
                                                >> 16), TextUtils.indexOf("", '0') + 643,
                                                74 - KeyEvent.keyCodeFromString(""), 1422785324, false, "r",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, objArr4);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decoding;
                                }
                                // Table positions are row-major, at row * c + column. With c = 5,
                                // row 2 and column 3 give index 13.
                                int i7 = stop.secondRow * c + stop.secondColumn;
                                cArr[stop.position] = cArr2[firstIndex];
                                cArr[stop.position + 1] = cArr2[i7];
                            } else if (stop.firstRow == stop.secondRow) {
                                // Both characters share a row, so each column steps back by one
                                // and wraps within c. Adding c - 1 before the modulo keeps the
                                // result non-negative: with c = 5, column 0 becomes (0 + 5 - 1) %
                                // 5 = 4.
                                stop.firstColumn = (stop.firstColumn + c - 1) % c;
                                stop.secondColumn = (stop.secondColumn + c - 1) % c;
                                int i = stop.firstRow * c + stop.firstColumn;
                                int i7 = stop.secondRow * c + stop.secondColumn;
                                cArr[stop.position] = cArr2[i];
                                cArr[stop.position + 1] = cArr2[i7];
                            } else {
                                // Here the rows and columns both differ, so the two characters
                                // trade columns and keep their own rows.
                                int i = stop.firstRow * c + stop.secondColumn;
                                int i7 = stop.secondRow * c + stop.firstColumn;
                                cArr[stop.position] = cArr2[i];
                                cArr[stop.position + 1] = cArr2[i7];
                            }
                        }
                        // Each pass of the loop consumes exactly two encoded characters.
                        stop.position += 2;
                        int i9 = rotationIndexB + 125;
                        rotationIndexA = i9 % 128;
                        int i10 = i9 % 2;
                    }
                }
                for (int i = 0; i < len; i++) {
                    // Every character, including an odd tail and equal pairs, is XORed with 0x359a
                    // as the last step. The order matters: this runs only after all the table and
                    // shift work is done.
                    cArr[i] ^= 0x359a;
                }
                // The decoded text is handed back through the first slot, so callers must pass an
                // array with at least one element.
                destination[0] = new String(cArr);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrowUnchecked, so the method
            // declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }
}
