/*
 * Builds a string from a char array in two passes through helper methods looked up by reflection,
 * and keeps the nested Renderer annotation type. In the first pass each char is passed, with the
 * shared IMediaSessionStub, to one helper, and its long result is XORed with a mask derived from
 * xorSeed. A second helper is then called to move the stub's cursor along. In the second pass each
 * long is narrowed to a char. The private constructor runs this decoding only to build the message
 * of the AssertionError it always throws.
 */
package org.jetbrains.annotations;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;

import o.IMediaSessionStub;
import internal.onItemLoaded;

public final class Debug {
    private static int rotatingIndex;
    private static int rotatingStep = 1;
    private static long xorSeed = -6580126961818784134L;

    /**
     * Always ends by throwing, so no instance can be created, not even through reflection.
     */
    private Debug() {
        char[] cArr = {};
        int i = 37529 - KeyEvent.getDeadChar(0, 0);
        Object[] objArr = new Object[1];
        decryptChars(cArr, i, objArr);
        throw new AssertionError(((String) objArr[0]).intern());
    }

    /**
     * Kept in class files but not readable at run time through reflection, and allowed only on
     * type declarations; all three members default to the empty string.
     */
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    public @interface Renderer {
        String childrenArray() default "";

        String hasChildren() default "";

        String text() default "";
    }

    // Decodes the given characters through reflectively resolved helpers and stores the result in objArr[0].
    private static void decryptChars(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            // A single IMediaSessionStub carries the state for both passes: endPos holds i, and
            // cursorPos is the index that the helpers read and move.
            IMediaSessionStub iMediaSessionStub = new IMediaSessionStub();
            iMediaSessionStub.endPos = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            iMediaSessionStub.cursorPos = 0;
            // No line in this loop changes cursorPos, so the loop ends only if the helper invoked
            // further down advances it.
            while (iMediaSessionStub.cursorPos < cArr.length) {
                int i3 = iMediaSessionStub.cursorPos;
                char c = cArr[iMediaSessionStub.cursorPos];
                long longValue;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = iMediaSessionStub;
                    objArr2[1] = iMediaSessionStub;
                    objArr2[0] = (int) c;
                    // A non-null lookup result is used directly as a Method; on null, one is
                    // resolved with the parameter types int, Object and Object.
                    Object obj = onItemLoaded.bitmapToByteArray(-1473744609);
                    if (obj == null) {
                        char c2 = (char) (17871 - Color.argb(0, 0, 0, 0));
                        int maximumDrawingCacheSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1108;
                        int length2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 20;
                        obj = onItemLoaded.deleteImagesFromInternalStoragedefault(c2, maximumDrawingCacheSize, length2, -1168001651, false, "", new Class[]{Integer.TYPE, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The result is stored at i3, the index saved before the helper ran, so it lands
                // in its own slot even if the helper changed cursorPos.
                jArr[i3] = longValue ^ (xorSeed ^ 0x7df3d14ad44def89L);
                try {
                    Object[] objArr3 = {iMediaSessionStub, iMediaSessionStub};
                    Object obj = onItemLoaded.bitmapToByteArray(1140222391);
                    if (obj == null) {
                        char c3 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3569);
                        int longPressTimeout = 1230 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int resolveOpacity = 24 - Drawable.resolveOpacity(0, 0);
                        obj = onItemLoaded.deleteImagesFromInternalStoragedefault(c3, longPressTimeout, resolveOpacity, 1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj).invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] cArr3 = new char[length];
            iMediaSessionStub.cursorPos = 0;
            while (iMediaSessionStub.cursorPos < cArr.length) {
                // rotatingStep starts at 1 and is never assigned in this class, so i4 is 42,
                // rotatingIndex becomes 42, and 42 % 2 is 0, which sends control to the store at
                // 399.
                int i4 = rotatingStep + 41;
                rotatingIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    cArr3[iMediaSessionStub.cursorPos] = (char) (int) jArr[iMediaSessionStub.cursorPos];
                    try {
                        Object[] objArr4 = {iMediaSessionStub, iMediaSessionStub};
                        Object obj = onItemLoaded.bitmapToByteArray(1140222391);
                        if (obj == null) {
                            char tapTimeout = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 3569);
                            int resolveSize = View.resolveSize(0, 0) + 1230;
                            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0) + 24;
                            obj = onItemLoaded.deleteImagesFromInternalStoragedefault(tapTimeout, resolveSize, resolveSizeAndState, 1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj).invoke(null, objArr4);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    throw null;
                }
                // Casting the long to int and then to char keeps only its low 16 bits, so the mask
                // can only affect those bits of the output char.
                cArr3[iMediaSessionStub.cursorPos] = (char) (int) jArr[iMediaSessionStub.cursorPos];
                try {
                    Object[] objArr4 = {iMediaSessionStub, iMediaSessionStub};
                    // The same advancing helper as in the first pass; without it cursorPos would
                    // never pass the end of cArr.
                    Object obj = onItemLoaded.bitmapToByteArray(1140222391);
                    if (obj == null) {
                        char scrollBarFadeDuration = (char) (3569 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        int indexOf = 1229 - TextUtils.indexOf("", '0');
                        int indexOf2 = TextUtils.indexOf("", "") + 24;
                        obj = onItemLoaded.deleteImagesFromInternalStoragedefault(scrollBarFadeDuration, indexOf, indexOf2, 1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj).invoke(null, objArr4);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // An empty input skips both loops and produces a zero-length string.
            String str = new String(cArr3);
            int i5 = rotatingStep + 115;
            rotatingIndex = i5 % 128;
            int i6 = i5 % 2;
            objArr[0] = str;
        } catch (Throwable th) {
            // Checked throwables from the reflective calls leave the method unchanged and
            // unwrapped, even though the method declares no throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as it is. The
     * RuntimeException return type lets a caller write throw sneakyThrow(th), which the compiler
     * accepts as ending the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
