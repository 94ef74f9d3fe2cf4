/*
 * Scales a bitmap to fit a target size by passing the pool, the source bitmap and the requested
 * dimensions to TransformationUtils.fitCenter. It identifies itself to the cache through strings
 * that are rebuilt at run time by decodeString rather than stored as literals: ID and ID_BYTES
 * once at class load, and the hashCode value on every call. decodeString maps characters through
 * methods that MethodResolver looks up by numeric id, then reads a source array back to front.
 * Each overridden method also steps shared static counters whose parity picks branches, so all
 * calls pass through common state.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.lang.reflect.Method;
import java.security.MessageDigest;

import o.MediaControllerCompat;
import runtime.MethodResolver;

/**
 * Equality is decided by a type check and the digest input is a static array, so the cache sees
 * every instance as the same transformation.
 */
public class FitCenter extends BitmapTransformation {

    /**
     * Set once in the static block from decodeString's output and interned.
     */
    private static final String ID;
    /**
     * The second decoded string encoded with CHARSET, fed to the digest in updateDiskCacheKey.
     */
    private static final byte[] ID_BYTES;

    private static final int seedValue = 182;

    /**
     * Four counters, rewritten by each method as another counter plus a constant, modulo 128; only
     * their parity is read, so they stay within 0 to 127.
     */
    private static int offsetA = 0;
    private static int offsetB = 1;
    private static int offsetC = 0;
    private static int offsetD = 1;

    /**
     * Decoder state read by decodeString and set only by initState; without initState these would
     * be null, zero and false.
     */
    private static char[] encodedChars;
    private static int encodedKey;
    private static boolean reverseCharsFlag;
    private static boolean reverseBytesFlag;
    /**
     * Difference table read by decodeLiteral; empty here, so only one-byte results avoid indexing
     * it.
     */
    private static final byte[] lookupBytes = {};
    /**
     * Counters that decodeString steps the same way as the offset counters.
     */
    private static int stateIndex = 0;
    private static int stateFlag = 1;

    static {
        // Has to run first because decodeString reads encodedChars, encodedKey and both flags;
        // with both flags false it would fall through to the ints branch, and the null ints passed
        // here would fail.
        initState();
        // An empty byte source, so with reverseBytesFlag set the decoded ID has as many characters
        // as this array.
        byte[] arrby = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The sign of the converted value (-1, 0 or 1) is added to 127 to form the index offset
        // passed to decodeString.
        int n = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127;
        Object[] objectArray = new Object[1];
        decodeString(null, arrby, null, n, objectArray);
        ID = ((String) objectArray[0]).intern();
        byte[] arrby2 = {};
        // TextUtils.indexOf gives -1 when '0' is absent from the empty string, so the offset
        // becomes 127.
        int n2 = TextUtils.indexOf("", '0', 0) + 128;
        Object[] objectArray2 = new Object[1];
        decodeString(null, arrby2, null, n2, objectArray2);
        // Interned before encoding, so the digest bytes come from the same character sequence that
        // decodeString produced.
        ID_BYTES = ((String) objectArray2[0]).intern().getBytes(CHARSET);
        int n3 = offsetC + 35;
        offsetD = n3 % 128;
        int n4 = n3 % 2;
    }

    /**
     * The work is delegated entirely to TransformationUtils.fitCenter, and its bitmap is returned
     * unchanged; the counter updates around the call do not touch the result.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        int i = 2 % 2;
        int i1 = offsetA + 113;
        offsetB = i1 % 128;
        int i2 = i1 % 2;
        Bitmap bitmap = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
        int i3 = offsetA + 125;
        offsetB = i3 % 128;
        int i4 = i3 % 2;
        return bitmap;
    }

    /**
     * With the starting counter values, offsetB = 1 gives i1 = 98, offsetA becomes 98 and i2 = 0,
     * so the instanceof result is returned.
     */
    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        int i1 = offsetB + 97;
        offsetA = i1 % 128;
        int i2 = i1 % 2;
        boolean z = o instanceof FitCenter;
        if (i2 == 0) {
            return z;
        }
        throw null;
    }

    /**
     * The hash is that of a string decoded on each call with an offset of 127 plus
     * getPackedPositionType(0), so it depends on decodeString's static state rather than on any
     * instance field.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i1 = offsetA + 83;
        offsetB = i1 % 128;
        int i2 = i1 % 2;
        byte[] arrby = {};
        int n = ExpandableListView.getPackedPositionType(0) + 127;
        Object[] objectArray = new Object[1];
        FitCenter.decodeString(null, arrby, null, n, objectArray);
        int n2 = ((String)objectArray[0]).intern().hashCode();
        int i3 = offsetA + 1;
        offsetB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return n2;
    }

    /**
     * Both branches update the digest with the same ID_BYTES, so the cache key depends only on
     * that static array.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        int i = 2 % 2;
        int i1 = offsetA + 93;
        offsetB = i1 % 128;
        if (i1 % 2 == 0) {
            messageDigest.update(ID_BYTES);
            int i2 = 54 / 0;
        } else {
            messageDigest.update(ID_BYTES);
        }
        // Runs after the digest update, so counter changes cannot alter what was hashed.
        int i2 = offsetB + 89;
        offsetA = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an encoded string literal and stores the result in objectArray[0].
    private static void decodeString(char[] chars, byte[] bytes, int[] ints, int n, Object[] objectArray) {
        // Every failure, checked or not, leaves through the outer catch and rethrow, so the method
        // declares no checked exceptions.
        try {
            int i = 2 % 2;
            MediaControllerCompat injectedField = new MediaControllerCompat();
            char[] arrc = encodedChars;
            Throwable failure;
            // A break from this labelled block means a reflective step failed; control skips to
            // the code that unwraps and rethrows the stored failure.
            decode:
            {
                // When encodedChars is set, each character is first mapped through the method
                // cached under id 357796806 into a fresh array, and that array replaces arrc for
                // the lookups below.
                if (arrc != null) {
                    int n2 = arrc.length;
                    char[] arrc2 = new char[n2];
                    int i2 = stateFlag + 49;
                    stateIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        int n3 = 5 / 2;
                    }
                    int n4 = 0;
                    while (n4 < n2) {
                        int n5 = stateFlag + 93;
                        stateIndex = n5 % 128;
                        if (n5 % 2 != 0) {
                            char c = arrc[n4];
                            char decodedChar;
                            try {
                                Object[] objectArray2 = new Object[]{Integer.valueOf(c)};
                                // The resolved Method is cached by id, so the resolve call with
                                // its platform-derived arguments only runs when the cache has no
                                // entry.
                                Object object = MethodResolver.getCached(357796806);
                                if (object == null) {
                                    int n6 = View.getDefaultSize(0, 0);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int n7 = 2745 + (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1));
                                    float friction = ViewConfiguration.getScrollFriction();
                                    int by = 68 - (friction > 0.0f ? 1 : (friction == 0.0f ? 0 : -1));
                                    byte by2 = 0;
                                    byte by3 = (byte)(by2 + 1);
                                    object = MethodResolver.resolve((char)n6, n7, by, 119164756, false, FitCenter.decodeLiteral(by2, by3, (byte)(by3 - 1)), new Class[]{Integer.TYPE});
                                }
                                decodedChar = (Character) ((Method) object).invoke(null, objectArray2);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                            arrc2[n4] = decodedChar;
                            n4 >>= 1;
                            continue;
                        }
                        char c = arrc[n4];
                        char decodedChar;
                        try {
                            Object[] objectArray2 = new Object[]{Integer.valueOf(c)};
                            Object object = MethodResolver.getCached(357796806);
                            if (object == null) {
                                char c2 = (char)KeyEvent.getDeadChar(0, 0);
                                int n8 = 2746 + TextUtils.indexOf("", '0', 0, 0);
                                int n9 = 67 + Gravity.getAbsoluteGravity(0, 0);
                                byte by = 0;
                                byte by4 = (byte)(by + 1);
                                object = MethodResolver.resolve(c2, n8, n9, 119164756, false, FitCenter.decodeLiteral(by, by4, (byte)(by4 - 1)), new Class[]{Integer.TYPE});
                            }
                            decodedChar = (Character) ((Method) object).invoke(null, objectArray2);
                        } catch (Throwable throwable) {
                            // Method.invoke wraps what the target throws, so the cause is thrown
                            // when present, letting callers see the original error.
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        arrc2[n4] = decodedChar;
                        ++n4;
                    }
                    arrc = arrc2;
                }
                // The key that is subtracted from every output character comes from the method
                // cached under id 2128709367, applied to encodedKey.
                int n10 = encodedKey;
                int n14;
                try {
                    Object[] objectArray3 = new Object[]{n10};
                    Object object = MethodResolver.getCached(2128709367);
                    if (object == null) {
                        char c = (char)View.getDefaultSize(0, 0);
                        int n11 = 1187 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int n12 = 15 + View.MeasureSpec.getMode(0);
                        int n13 = 1822966373;
                        boolean bl = false;
                        object = MethodResolver.resolve(c, n11, n12, n13, bl, "", new Class[]{Integer.TYPE});
                    }
                    n14 = (Integer) ((Method) object).invoke(null, objectArray3);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break decode;
                }
                // Only one source is used: bytes when reverseBytesFlag is set, otherwise chars
                // when reverseCharsFlag is set, otherwise ints.
                if (reverseBytesFlag) {
                    injectedField.a = bytes.length;
                    char[] decoded = new char[injectedField.a];
                    injectedField.e = 0;
                    while (injectedField.e < injectedField.a) {
                        // Output position e reads the source from its end, shifted by n; for a
                        // source of length 3, position 0 reads bytes[2], and so on.
                        decoded[injectedField.e] = (char)(arrc[bytes[injectedField.a - 1 - injectedField.e] + n] - n14);
                        try {
                            // This loop never advances injectedField.e itself; progress depends on
                            // the invoked method changing the object it is passed.
                            Object[] objectArray4 = new Object[]{injectedField, injectedField};
                            Object object5 = MethodResolver.getCached(1242745222);
                            if (object5 == null) {
                                char c = (char)TextUtils.indexOf("", "");
                                int n15 = 1491 + (byte)KeyEvent.getModifierMetaStateMask();
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                int n16 = 41 + (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1));
                                int n17 = 1482362132;
                                boolean bl = false;
                                byte by = 0;
                                byte by6 = (byte)by;
                                object5 = MethodResolver.resolve(c, n15, n16, n17, bl, FitCenter.decodeLiteral(by, by6, (byte)by6), new Class[]{Object.class, Object.class});
                            }
                            ((Method)object5).invoke(null, objectArray4);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        int i3 = stateFlag + 125;
                        stateIndex = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    objectArray[0] = new String(decoded);
                    return;
                }
                // This loop is the same as the bytes loop except that n is subtracted from each
                // source value before indexing arrc.
                if (reverseCharsFlag) {
                    injectedField.a = chars.length;
                    char[] decoded = new char[injectedField.a];
                    injectedField.e = 0;
                    int i5 = stateIndex + 61;
                    stateFlag = i5 % 128;
                    int n18 = i5 % 2;
                    while (injectedField.e < injectedField.a) {
                        decoded[injectedField.e] = (char)(arrc[chars[injectedField.a - 1 - injectedField.e] - n] - n14);
                        try {
                            Object[] objectArray5 = new Object[]{injectedField, injectedField};
                            Object object7 = MethodResolver.getCached(1242745222);
                            if (object7 == null) {
                                float complex = TypedValue.complexToFloat(0);
                                char c = (char)(complex > 0.0f ? 1 : (complex == 0.0f ? 0 : -1));
                                int n19 = 1490 + View.MeasureSpec.makeMeasureSpec(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int n20 = 41 + (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
                                int n21 = 1482362132;
                                boolean bl = false;
                                byte by = 0;
                                byte by7 = (byte)by;
                                object7 = MethodResolver.resolve(c, n19, n20, n21, bl, FitCenter.decodeLiteral(by, by7, (byte)by7), new Class[]{Object.class, Object.class});
                            }
                            ((Method)object7).invoke(null, objectArray5);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                    }
                    objectArray[0] = new String(decoded);
                    return;
                }
                // Here the loop advances e directly, with no reflective call, and the result is
                // built from ints in the same reversed order.
                char[] decoded = new char[ints.length];
                int n22 = 0;
                injectedField.a = decoded.length;
                injectedField.e = 0;
                while (injectedField.e < injectedField.a) {
                    decoded[injectedField.e] = (char)(arrc[ints[injectedField.a - 1 - injectedField.e] - n] - n14);
                    n22 = injectedField.e + 1;
                    injectedField.e = n22;
                }
                objectArray[0] = new String(decoded);
                return;
            }
            // Unwrap reflective invocation failures before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable throwable) {
            throw FitCenter.rethrow(throwable);
        }
    }

    /**
     * Sets the decoder state; it needs to run before any decodeString call, which is why the
     * static block calls it first.
     */
    static void initState() {
        encodedChars = new char[]{};
        encodedKey = 536432108;
        reverseCharsFlag = true;
        reverseBytesFlag = true;
    }

    /**
     * Builds a byte array of n * 2 + 1 entries whose first byte is s * 2 + 103, and turns it into
     * a String with the high byte set to 0. Each later byte subtracts the next lookupBytes entry
     * from the previous one, starting at index 4 - s2 * 2. The callers pass n = 0, which gives one
     * byte, so the loop returns before it reads lookupBytes.
     */
    private static String decodeLiteral(int n, short s, short s2) {
        int n2 = n * 2 + 1;
        int n3 = 3 - s2 * 2;
        int n4 = s * 2 + 103;
        byte[] arrby = lookupBytes;
        byte[] arrby2 = new byte[n2];
        if (arrby == null) {
            n4 = -n4 + n2;
        }
        int n6 = 0;
        while (true) {
            int n7 = n6 + 1;
            arrby2[n6] = (byte)n4;
            if (n7 == n2) {
                return new String(arrby2, 0);
            }
            n3++;
            n4 = -arrby[n3] + n4;
            n6 = n7;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked ones included, is thrown
     * without being declared. The RuntimeException return type lets callers write throw rethrow(t)
     * so the compiler treats the path as ending there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
