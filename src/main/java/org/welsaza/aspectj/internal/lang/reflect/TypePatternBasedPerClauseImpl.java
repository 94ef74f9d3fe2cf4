/*
 * Specializes PerClauseImpl with a TypePattern wrapped from a string at construction. toString
 * joins a decoded prefix, the pattern text and a closing parenthesis. decodeChars turns the
 * embedded array into chars through setCaptioningEnabled.byteArrayToBitmap. It then rewrites each
 * char after a four-char header by calling a Method resolved through onItemLoaded. The static
 * counters are separate from the superclass's fields of the same names and are shared by all
 * instances.
 */
package org.welsaza.aspectj.internal.lang.reflect;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setCaptioningEnabled;

import org.welsaza.aspectj.lang.reflect.PerClauseKind;
import org.welsaza.aspectj.lang.reflect.TypePattern;
import org.welsaza.aspectj.lang.reflect.TypePatternBasedPerClause;

public class TypePatternBasedPerClauseImpl extends PerClauseImpl implements TypePatternBasedPerClause {

    private static final byte[] NO_STRING_BYTES = new byte[]{};
    private static final int NO_STRING_TYPE = 192;
    private static int decodeRoundSeed = 0;
    private static int decodeRoundStep = 1;
    private static int accessCounter = 0;
    private static int accessStep = 1;
    /**
     * decodeKey is used in two ways: XORed with a constant to seed byteArrayToBitmap, and passed
     * unchanged to each per-char call.
     */
    private static long decodeKey = -6816462863713335123L;

    /**
     * Only the constructor assigns this field in this class.
     */
    private TypePattern typePattern;


    public TypePatternBasedPerClauseImpl(PerClauseKind kind, String typePattern) {
        super(kind);
        // The raw string is wrapped once here, and toString reads it back through asString.
        this.typePattern = new TypePatternImpl(typePattern);
    }

    @Override
    public TypePattern getTypePattern() {
        int parity = 2 % 2;
        int step = accessStep;
        // With accessStep at 1, the two sums are 50 and 120. Both are even, so neither conditional
        // block runs, and accessCounter ends at 120.
        accessCounter = (step + 49) % 128;
        if ((step + 49) % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        TypePattern typePattern = this.typePattern;
        accessCounter = (step + 119) % 128;
        if ((step + 119) % 2 != 0) {
            int i = 76 / 0;
        }

        return typePattern;
    }

    @Override
    public String toString() {
        int parity = 2 % 2;
        char[] s = new char[]{};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] objArr = new Object[1];
        // The signum of the packed position plus one gives a length between 0 and 2.
        decodeChars(s, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1, objArr);
        StringBuilder sb = new StringBuilder(((String) objArr[0]).intern());
        sb.append(this.typePattern.asString());
        sb.append(")");
        // toString advances accessStep from accessCounter, which getTypePattern sets.
        int counter = accessCounter;
        accessStep = (counter + 61) % 128;
        int i = (counter + 61) % 2;
        return sb.toString();
    }

    // Decodes the characters of byteArray after the four-char header and stores the result in str[0].
    private static void decodeChars(char[] byteArray, int length, Object[] str) {
        try {
            int i = 2 % 2;
            setCaptioningEnabled setcaptioningenabled = new setCaptioningEnabled();
            // byteArrayToBitmap produces the working array, and the loop then rewrites it in
            // place.
            char[] cArr = setCaptioningEnabled.byteArrayToBitmap(decodeKey ^ 0x8adcf6a32406767L, byteArray, length);
            // The first four chars form a header that is left as it is. index % 4 cycles over them
            // as the mixing value: for example, index 6 XORs with cArr[2] and passes end = 2.
            setcaptioningenabled.start = 4;
            while (setcaptioningenabled.start < cArr.length) {
                decodeRoundStep = (decodeRoundSeed + 47) % 128;
                int parity = (decodeRoundSeed + 47) % 2;
                setcaptioningenabled.end = setcaptioningenabled.start - 4;
                int index = setcaptioningenabled.start;
                try {
                    // The Method is resolved by key, or built with three long parameter types when
                    // the lookup returns null. The char it returns replaces cArr[index].
                    Object method = onItemLoaded.bitmapToByteArray(34959550);
                    if (method == null) {
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (33042 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                3672 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                View.MeasureSpec.getMode(0) + 18, 274510892, false,
                                decodeLiteral(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class});
                    }
                    cArr[index] = ((Character) ((Method) method).invoke((Object) null,
                            (long) (cArr[index] ^ cArr[index % 4]), (long) setcaptioningenabled.end,
                            decodeKey)).charValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // Nothing else in the loop changes start, so this call must advance it for the
                    // loop to end.
                    Object method = onItemLoaded.bitmapToByteArray(-568788433);
                    if (method == null) {
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 41334),
                                Drawable.resolveOpacity(0, 0) + 3107,
                                45 - KeyEvent.getDeadChar(0, 0), -867090755, false,
                                decodeLiteral(b1, b2, (byte) (b2 + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke((Object) null, setcaptioningenabled, setcaptioningenabled);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The header is dropped, so the result holds only the chars from index 4 onward.
            String str2 = new String(cArr, 4, cArr.length - 4);
            decodeRoundSeed = (decodeRoundStep + 77) % 128;
            if ((decodeRoundStep + 77) % 2 != 0) {
            }
            str[0] = str2;
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * The array length is 2 * snapshotCount + 1. The callers pass snapshotCount 0, so the array
     * holds one byte and the method returns before reading NO_STRING_BYTES. h1 = 113 - sourceLen,
     * so the two calls, with sourceLen 0 and 1, produce single bytes that differ by one.
     */
    private static String decodeLiteral(int offset, byte snapshotCount, int sourceLen) {
        int h1 = 113 - sourceLen;
        int targetIdx = 4 + offset;
        int limit = snapshotCount * 2;
        byte[] array = new byte[limit + 1];
        int cursor = 0;

        if (NO_STRING_BYTES == null) {
            h1 = targetIdx + -limit;
        }
        while (true) {
            array[cursor] = (byte) h1;
            targetIdx++;
            if (cursor == limit) {
                return new String(array, 0);
            }
            cursor += 1;
            h1 += -NO_STRING_BYTES[targetIdx];
        }
    }
}
