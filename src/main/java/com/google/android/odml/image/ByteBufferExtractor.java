/*
 * Returns a read-only view of the ByteBuffer held inside an MlImage whose container reports
 * storage type 2. For any other type it throws an IllegalArgumentException whose message
 * decodeChars builds from an encoded char array and a key. The two counters bitmapToByteArray and
 * deleteImagesFromInternalStoragedefault feed each other, so one always stays even and the other
 * odd, and this fixes the branches taken in extract on every call. decodeChars masks each encoded
 * char through a reflective method found by numeric id, then narrows the results to chars. A
 * shared IMediaSessionStub index drives both passes, and reflective failures are unwrapped and
 * thrown unchecked.
 */
package com.google.android.odml.image;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import o.IMediaSessionStub;
import decoder.onItemLoaded;

/**
 * Provides access to the internal {@link ByteBuffer} representation in {@link MlImage}.
 *
 */
public class ByteBufferExtractor {
    // Counters that only drive the parity of the branches below.
    private static int decodeState;
    private static int decodeStep = 1;
    /**
     * This counter starts at 0 and is only ever set to (odd value + 29) % 128, so it is always
     * even.
     */
    private static int bitmapToByteArray;
    /**
     * This field is never reassigned, and it is XORed with a fixed constant to form the mask that
     * decodeChars applies to each returned long.
     */
    private static long decodeKey = -6120376197246903429L;
    /**
     * This counter starts at 1 and is only ever set to (even value + 79) % 128, so it is always
     * odd.
     */
    private static int deleteImagesFromInternalStoragedefault = 1;

    public static ByteBuffer extract(MlImage image) {
        int unused = 2 % 2;
        int step = bitmapToByteArray + 79;
        deleteImagesFromInternalStoragedefault = step % 128;
        checkType: {
            zzg container;
            // step is an even value plus 79, so it is always odd, and the container must report
            // storage type 2; on the first call step is 0 + 79 = 79.
            if (step % 2 == 0) {
                container = image.zza();
                if (container.zzb().getStorageType() != 3) {
                    break checkType;
                }
            } else {
                container = image.zza();
                if (container.zzb().getStorageType() != 2) {
                    break checkType;
                }
            }
            // asReadOnlyBuffer shares the bytes but has its own position, limit and mark. Callers
            // can therefore read without moving the stored buffer's cursor, and they cannot write
            // through the view.
            ByteBuffer buffer = ((zzf) container).zza().asReadOnlyBuffer();
            int nextStep = deleteImagesFromInternalStoragedefault + 29;
            bitmapToByteArray = nextStep % 128;
            // nextStep is an odd value plus 29, so it is always even and the buffer is returned;
            // on the first call it is 79 + 29 = 108.
            if (nextStep % 2 != 0) {
                throw null;
            }
            return buffer;
        }
        char[] encoded = {};
        int key = ExpandableListView.getPackedPositionGroup(0L) + 41737;
        Object[] result = new Object[1];
        decodeChars(encoded, key, result);
        // intern() hands back the pooled canonical instance of the decoded text that becomes the
        // exception message.
        String message = ((String) result[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /** Decodes {@code encoded} with {@code key} and stores the resulting string in {@code result[0]}. */
    private static void decodeChars(char[] encoded, int key, Object[] result) {
        // The loops are nested here: once the masking pass covers every char, the narrowing pass
        // runs inside it and returns. result[0] is therefore set only when every reflective call
        // succeeds.
        try {
            int unused = 2 % 2;
            IMediaSessionStub stub = new IMediaSessionStub();
            stub.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            stub.index = 0;
            Throwable failure;
            while (true) {
                // This check runs first on each turn, and once stub.index reaches encoded.length
                // the narrowing pass begins again from index 0.
                if (stub.index >= encoded.length) {
                    char[] decoded = new char[length];
                    stub.index = 0;
                    while (true) {
                        if (stub.index >= encoded.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int step = decodeStep + 23;
                        decodeState = step % 128;
                        int parity = step % 2;
                        // Only the low 16 bits of each masked long are kept.
                        decoded[stub.index] = (char) (int) values[stub.index];
                        try {
                            Object[] args = {stub, stub};
                            // No other line in this loop changes stub.index, so the loop relies on
                            // this call, which receives the stub, to advance it.
                            Object method = onItemLoaded.bitmapToByteArray(1140222391);
                            if (method == null) {
                                char methodKey = (char) (3568 - TextUtils.lastIndexOf("", '0'));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1229,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23,
                                        1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // This line is reached only when the narrowing pass breaks on a failed call.
                    break;
                }
                int step = decodeStep + 97;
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
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.red(0) + 17871),
                                1108 - ExpandableListView.getPackedPositionType(0L),
                                19 - android.os.Process.getGidForName(""), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // An exception thrown by the invoked method arrives wrapped in
                    // InvocationTargetException, and the catch passes it to the unwrap at the end.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The mask is decodeKey ^ 0x7df3d14ad44def89L, XORed into each returned long
                // before storage.
                values[index] = longValue ^ (decodeKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {stub, stub};
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getEdgeSlop()
                                >> 16) + 3569), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1230,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // A successful advance goes back to the top of the loop; the break below is
                    // reached only from the catch.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // getCause unwraps InvocationTargetException so callers see the invoked method's own
            // exception, and a failure with no cause is thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private ByteBufferExtractor() {}

    /**
     * The cast to T is erased, so the given Throwable is thrown unchanged whether checked or not,
     * and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
