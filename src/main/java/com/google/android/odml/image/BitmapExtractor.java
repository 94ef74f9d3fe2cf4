/*
 * Returns the Bitmap held inside an MlImage, taking the container from image.zza() and checking
 * its storage type before casting it to zze. When the check fails, decodeChars builds a message
 * from an encoded char array and a key, and that message is thrown in an IllegalArgumentException.
 * decodeChars makes two passes over the input, and a shared IMediaSessionStub's index field drives
 * both of them. In each pass it calls reflective methods found by numeric id. Any failure from
 * those calls is unwrapped and thrown unchecked through rethrow.
 */
package com.google.android.odml.image;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import decoder.onItemLoaded;

public final class BitmapExtractor {
    // Counters that only drive the parity of the branches below.
    private static int decodeState;
    private static int decodeStep = 1;
    /**
     * This field is only read and never assigned, so extract always computes step as 1 + 103 =
     * 104.
     */
    private static int bitmapToByteArray = 1;
    private static int byteArrayToBitmap;
    /**
     * This field is never reassigned. decodeChars XORs it with a fixed constant to form the 64-bit
     * mask applied to every long that the per-char method returns.
     */
    private static long decodeKey = -131968786165780298L;

    /**
     * Precondition: the container must report the storage type chosen below. Any other type ends
     * in an IllegalArgumentException, never a null return.
     */
    public static Bitmap extract(MlImage image) {
        int unused = 2 % 2;
        int step = bitmapToByteArray + 103;
        byteArrayToBitmap = step % 128;
        checkType: {
            zzg container;
            // step is always 104, which is even, so this branch is skipped and the else branch
            // requires storage type 1.
            if (step % 2 != 0) {
                container = image.zza();
                if (container.zzb().getStorageType() != 0) {
                    break checkType;
                }
            } else {
                container = image.zza();
                if (container.zzb().getStorageType() != 1) {
                    break checkType;
                }
            }
            // Reaching this line means the storage type matched, and that match is what the cast
            // to zze depends on.
            Bitmap bitmap = ((zze) container).zza();
            int nextStep = bitmapToByteArray + 37;
            byteArrayToBitmap = nextStep % 128;
            int parity = nextStep % 2;
            return bitmap;
        }
        char[] encoded = {};
        // The key is a fixed base plus the touch slop shifted right by 8 bits, so it moves off the
        // base only when the slop is 256 or more.
        int key = (ViewConfiguration.getTouchSlop() >> 8) + 37087;
        Object[] result = new Object[1];
        decodeChars(encoded, key, result);
        // intern() returns the pooled canonical instance of the decoded text before it becomes the
        // exception message.
        String message = ((String) result[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /** Decodes {@code encoded} with {@code key} and stores the resulting string in {@code result[0]}. */
    private static void decodeChars(char[] encoded, int key, Object[] result) {
        // Pass one turns each encoded char into a masked long, and pass two narrows each long to a
        // char. Both loops run on stub.index after it is reset to 0. They end only once it reaches
        // encoded.length, and result[0] is set only if both passes finish.
        try {
            int unused = 2 % 2;
            IMediaSessionStub stub = new IMediaSessionStub();
            stub.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            stub.index = 0;
            Throwable failure;
            while (true) {
                if (stub.index < encoded.length) {
                    int step = decodeStep + 107;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int index = stub.index;
                    char current = encoded[stub.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = stub;
                        args[1] = stub;
                        args[0] = (int) current;
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                            char methodKey = (char) (Drawable.resolveOpacity(0, 0) + 17871);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                    1108 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    20 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The call receives the char widened to int plus the stub twice, and its
                        // Long result is unboxed. Any exception the invoked method raises arrives
                        // wrapped, which is why the end of this method unwraps getCause.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Each returned long is masked with decodeKey ^ 0x7df3d14ad44def89L, and
                    // values keeps all 64 bits until pass two narrows them.
                    values[index] = longValue ^ (decodeKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {stub, stub};
                        // Nothing else in this loop changes stub.index, so the loop relies on this
                        // call, which is handed the stub, to move it forward.
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 3568),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 1230,
                                    (android.os.Process.myPid() >> 22) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int nextStep = decodeStep + 71;
                    decodeState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Pass two starts over at index 0 on the same stub and reads the masked longs in
                // order.
                char[] decoded = new char[length];
                stub.index = 0;
                while (true) {
                    if (stub.index >= encoded.length) {
                        result[0] = new String(decoded);
                        return;
                    }
                    int step = decodeStep + 51;
                    decodeState = step % 128;
                    // decodeStep is never assigned, so step is always 1 + 51 = 52, which is even,
                    // and control always goes to the narrowing path after this if.
                    if (step % 2 != 0) {
                        decoded[stub.index] = (char) (int) values[stub.index];
                        try {
                            Object[] args = {stub, stub};
                            Object method = onItemLoaded.bitmapToByteArray(1140222391);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569 - Color.alpha(0)),
                                        1229 - android.os.Process.getGidForName(""),
                                        24 - (ViewConfiguration.getTouchSlop() >> 8), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        int trap = 13 / 0;
                        continue;
                    }
                    // The (char)(int) casts keep only the low 16 bits of each long; for example,
                    // 0x10041 becomes 0x0041.
                    decoded[stub.index] = (char) (int) values[stub.index];
                    try {
                        Object[] args = {stub, stub};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            char methodKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3569);
                            int methodOffset = 1278 - AndroidCharacter.getMirror('0');
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 24, 1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                // This line is reached only when pass two breaks on a failed call, and it carries
                // that failure out to the unwrap below.
                break;
            }
            // InvocationTargetException carries the invoked method's own error as its cause, so
            // that cause is thrown in place of the wrapper. A failure with no cause is thrown as
            // it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through rethrow, so this method needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The constructor is private, so the class is used only through its static method.
     */
    private BitmapExtractor() {}

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so the given
     * Throwable is thrown unchanged. The method never returns, and its RuntimeException return
     * type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
