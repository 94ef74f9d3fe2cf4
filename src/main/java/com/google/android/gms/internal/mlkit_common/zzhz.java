/*
 * Encodes zzop values through the Firebase ObjectEncoder interface, exposed as the single instance
 * zza, and prepares two field descriptors with property tags 1 and 2 while the class loads. The
 * static initializer first stores the key in c$s39$0, because the decoder a mixes that key into
 * every character, and only then calls a to produce each descriptor name. a keeps its position in
 * a shared IMediaSessionStub and works through reflective helper methods looked up by numeric id.
 * rethrow$ lets any failure escape without a throws clause. The int fields are counters that each
 * update keeps within 0 to 127 by taking the sum modulo 128.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import reflection.onItemLoaded;

final class zzhz implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int byteArrayToBitmap;
    private static long c$s39$0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    static final zzhz zza;
    private static int deleteDirectoryFromInternalStoragedefault;

    static {
        // Must run before the calls to a below: a reads c$s39$0 for every character, and the field
        // stays 0 until this call sets it.
        JalteZoSDKSecureFileStorageHelper();
        // The one instance; the constructor is private, so callers use zza.
        zza = new zzhz();
        char[] firstName = {};
        int firstKey = 34759 - KeyEvent.getDeadChar(0, 0);
        Object[] firstResult = new Object[1];
        a(firstName, firstKey, firstResult);
        // a writes its result into slot 0 of the array it is given, so the name is read back from
        // firstResult[0] and interned before it becomes the descriptor name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        // Tag 1 marks the first field and the second descriptor below gets tag 2, so the tags
        // follow the order of the descriptors.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondName = {};
        // Color.alpha(0) is 0, so the key passed to a is 61583.
        int secondKey = Color.alpha(0) + 61583;
        Object[] secondResult = new Object[1];
        a(secondName, secondKey, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        int next = JalteZoSDKSecureFileStorageHelper + 67;
        // Same counter step used throughout: add a constant and keep the result in 0 to 127 with
        // modulo 128.
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        int ignored = 2 % 2;
        int next = byteArrayToBitmap + 71;
        deleteImagesFromInternalStoragedefault = next % 128;
        int parity = next % 2;
        // The casts come first, so an argument of the wrong type fails with ClassCastException;
        // the method then ends with throw null, which raises NullPointerException, so no field
        // reaches the context.
        zzop item = (zzop) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    // Decodes an encoded field name with the given key and stores the result in out[0].
    private static void a(char[] encoded, int key, Object[] out) {
        try {
            int ignored = 2 % 2;
            // The stub carries the decode state: endPos holds the key and cursorPos is the index
            // of the character being worked on.
            IMediaSessionStub stub = new IMediaSessionStub();
            stub.endPos = key;
            int length = encoded.length;
            // Characters first become long values and are only narrowed to char in the second
            // phase, which keeps the low 16 bits of each.
            long[] values = new long[length];
            stub.cursorPos = 0;
            int next = $11 + 87;
            $10 = next % 128;
            int parity = next % 2;
            // Each pass either handles one input character or, once cursorPos has reached the end,
            // builds the string and returns; a helper failure leaves the labelled block and is
            // rethrown at the bottom.
            while (true) {
                Throwable failure;
                decode: {
                    if (stub.cursorPos >= encoded.length) {
                        char[] chars = new char[length];
                        stub.cursorPos = 0;
                        while (stub.cursorPos < encoded.length) {
                            chars[stub.cursorPos] = (char) (int) values[stub.cursorPos];
                            try {
                                // Nothing in this loop increments cursorPos itself; the helper
                                // invoked with the stub twice has to advance it, or the loop does
                                // not end.
                                Object[] args = {stub, stub};
                                // bitmapToByteArray returns a cached Method for the id, or null,
                                // in which case deleteImagesFromInternalStoragedefault supplies it
                                // from a seed, two ints, the same id and the parameter types.
                                Object method = onItemLoaded.bitmapToByteArray(1140222391);
                                if (method == null) {
                                    char seed = (char) (3569 - KeyEvent.getDeadChar(0, 0));
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed,
                                            1230 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            23 - android.os.Process.getGidForName(""), 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            int step = $11 + 65;
                            $10 = step % 128;
                            int stepParity = step % 2;
                        }
                        // out[0] is the only result channel; the caller reads it back after a
                        // returns.
                        out[0] = new String(chars);
                        return;
                    }
                    // $11 is only read in this class, so with its initial 1 the sum is 68, the
                    // test below is even, and the XOR branch is the one taken.
                    int step = $11 + 67;
                    $10 = step % 128;
                    if (step % 2 == 0) {
                        int index = stub.cursorPos;
                        char current = encoded[stub.cursorPos];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = stub;
                            args[1] = stub;
                            args[0] = (int) current;
                            Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((pointLength > 0.0F ? 1
                                        : pointLength == 0.0F ? 0 : -1) + 17871), View.MeasureSpec.getMode(0) + 1108,
                                        Color.argb(0, 0, 0, 0) + 20, -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            // The helper receives the character as an int plus the stub twice and
                            // returns a boxed Long, which is unboxed here.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Method.invoke wraps an exception thrown by the helper in
                            // InvocationTargetException, so the cause is thrown when present to
                            // surface the helper's own exception.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // The helper result is XORed with the fixed constant XORed with the key,
                        // which equals XORing it with each in turn.
                        values[index] = longValue ^ (0x7df3d14ad44def89L ^ c$s39$0);
                        try {
                            Object[] args = {stub, stub};
                            Object method = onItemLoaded.bitmapToByteArray(1140222391);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.red(0) + 3569),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 1230,
                                        ImageFormat.getBitsPerPixel(0) + 25, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Restarts the loop at the next character once the helper has moved
                            // cursorPos.
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    int index = stub.cursorPos;
                    char current = encoded[stub.cursorPos];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = stub;
                        args[1] = stub;
                        args[0] = (int) current;
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 17871), ImageFormat.getBitsPerPixel(0) + 1109,
                                    20 - KeyEvent.normalizeMetaState(0), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // Subtraction binds tighter than &, so the key minus the constant is computed
                    // first and the helper result is ANDed with that difference.
                    values[index] = longValue & c$s39$0 - 9075827793401343881L;
                    try {
                        Object[] args = {stub, stub};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3568
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                    ImageFormat.getBitsPerPixel(0) + 1231, 24 - View.MeasureSpec.getSize(0), 1371516197,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        // Falls out of the labelled block to the shared unwrapping below.
                        failure = thrown;
                    }
                }
                // Shared exit for failures stored in failure: throw the wrapped cause if there is
                // one, else the throwable itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // rethrow$ lets checked throwables leave a, which declares none; its return type lets
            // this line be written as a throw.
            throw rethrow$(undeclared);
        }
    }

    static void JalteZoSDKSecureFileStorageHelper() {
        // Key mixed into every character value decoded by a.
        c$s39$0 = -5208194596288513704L;
    }

    /**
     * Private so zza stays the only instance.
     */
    private zzhz() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the throwable is thrown unchanged whatever its
        // type; the method never returns normally.
        throw (T) thrown;
    }
}
