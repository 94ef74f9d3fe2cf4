/*
 * Implements a Firebase ObjectEncoder whose single instance, zza, is created in the static
 * initializer, which also builds three field descriptors tagged 1, 2 and 3 from names that
 * decodeString writes into a shared one-slot array. decodeString copies a slice of the static
 * decodeTable and passes it through optional steps: mapping each character through reflectively
 * obtained methods, a chained per-position mapping, a left rotation, a reversal and a constant
 * subtraction. buildDecodedString derives strings from tableBytes that are passed to the fallback
 * lookups. initDecodeTable must run before any decodeString call, and the static block keeps that
 * order.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import lookup.onItemLoaded;
import lookup.sendMediaButton;

final class zzek implements ObjectEncoder {
    /**
     * Source characters for decodeString, which reads them but never replaces them, so every call
     * starts from the same table.
     */
    private static char[] decodeTable;
    /**
     * Per-step byte increments that buildDecodedString adds to its running value.
     */
    private static final byte[] tableBytes;
    private static final int tableSize;
    /**
     * Counters that are reassigned modulo 128, so each stays in 0 to 127; seedA's parity is read
     * only in decodeString's reversal step.
     */
    private static int seedA;
    private static int seedB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Single shared encoder instance; the private constructor prevents any other.
     */
    static final zzek zza;

    static {
        tableBytes = new byte[]{};
        tableSize = 105;

        seedA = 0;
        seedB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;

        initDecodeTable();
        zza = new zzek();

        // Field descriptors are built from decoded names, tagged 1 to 3
        Object[] outRef = new Object[1];

        decodeString(new byte[]{}, false, new int[]{}, outRef);
        FieldDescriptor.Builder descriptor = FieldDescriptor.builder(((String) outRef[0]).intern());
        zzay propertyBuilder = new zzay();
        // The tag given to zza is the field's number within the descriptor; tags 1, 2 and 3 are
        // assigned in order below.
        propertyBuilder.zza(1);
        descriptor.withProperty(propertyBuilder.zzb()).build();

        decodeString(new byte[]{}, true, new int[]{}, outRef);
        FieldDescriptor.Builder secondDescriptor = FieldDescriptor.builder(((String) outRef[0]).intern());
        zzay propertyBuilder2 = new zzay();
        propertyBuilder2.zza(2);
        secondDescriptor.withProperty(propertyBuilder2.zzb()).build();

        decodeString(new byte[]{0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1,}, true, new int[]{}, outRef);
        FieldDescriptor.Builder thirdDescriptor = FieldDescriptor.builder(((String) outRef[0]).intern());
        zzay propertyBuilder3 = new zzay();
        propertyBuilder3.zza(3);
        thirdDescriptor.withProperty(propertyBuilder3.zzb()).build();

        stateC = (stateD + 83) % 128;
    }

    private zzek() {
    }

    /**
     * Casts its arguments to the event type and the encoder context; a wrong argument type fails
     * here with ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object config) {
        stateB = (stateA + 21) % 128;
        zzcv event = (zzcv) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) config;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decodeString(byte[] paramType, boolean reverseFlag, int[] param3, Object[] out) {
        try {
            // Mutable index holder; besides the loops here, the third reflective call in the
            // chained pass receives it, so that call can change the index.
            sendMediaButton start = new sendMediaButton();
            // param3 must hold at least four entries: start offset, character count, subtraction
            // amount and rotation stride.
            int offset = param3[0];
            int count2 = param3[1];
            int length = param3[2];
            int stride = param3[3];
            char[] charTable = decodeTable;

            if (charTable != null) {
                char[] decoded = new char[charTable.length];
                for (int i = 0; i < decoded.length; i++) {
                    seedA = (seedB + 91) % 128;
                    char ch = charTable[i];
                    char value;
                    try {
                        Object[] args = new Object[1];
                        args[0] = (int) ch;
                        // A cached Method is looked up by integer key first; only when it is
                        // absent is the fallback lookup used to produce it.
                        Object result = onItemLoaded.bitmapToByteArray(1907107854);
                        if (result == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            result = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (14154 - (ViewConfiguration.getTouchSlop() >> 8)), 2960 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 41 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)), 1676012700, false, buildDecodedString((byte) 0, (byte) 1, (byte) 0), new Class[]{int.class});
                        }
                        value = (Character) ((Method) result).invoke(null, args);
                    } catch (Throwable rethrow) {
                        // A failure inside an invoked method arrives wrapped with its cause, so
                        // the cause is thrown instead of the wrapper to keep the original
                        // exception.
                        Throwable cause = rethrow.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw rethrow;
                    }
                    decoded[i] = value;
                }
                // The mapped copy replaces only the local reference, leaving decodeTable unchanged
                // for later calls.
                charTable = decoded;
            }

            char[] array2 = new char[count2];
            // Throws if offset plus count2 runs past the table's end.
            System.arraycopy(charTable, offset, array2, 0, count2);

            // paramType must have at least count2 entries; a 1 at a position selects the first
            // two-argument mapping and any other value the second.
            if (paramType != null) {
                seedA = (seedB + 61) % 128;
                charTable = new char[count2];
                start.value = 0;
                char previous = 0;

                while (start.value < count2) {
                    seedB = (seedA + 97) % 128;
                    if (paramType[start.value] == 1) {
                        seedB = (seedA + 81) % 128;
                        int index = start.value;
                        char code = array2[start.value];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            // Each mapping also receives the previous output character, starting
                            // at zero, so every character depends on those before it.
                            args[1] = (int) previous;
                            args[0] = (int) code;
                            Object result3 = onItemLoaded.bitmapToByteArray(44351741);
                            if (result3 == null) {
                                result3 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("", '0') + 1), TextUtils.getOffsetBefore("", 0) + 3662, -16777206 - Color.rgb(0, 0, 0), 283968623, false, buildDecodedString((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class, int.class});
                            }
                            value = (Character) ((Method) result3).invoke(null, args);
                        } catch (Throwable rethrow) {
                            Throwable cause = rethrow.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw rethrow;
                        }
                        charTable[index] = value;
                    } else {
                        int index2 = start.value;
                        char code = array2[start.value];
                        char value;
                        try {
                            Object[] arrayWrapper = new Object[2];
                            arrayWrapper[1] = (int) previous;
                            arrayWrapper[0] = (int) code;
                            Object resultObj = onItemLoaded.bitmapToByteArray(-1026622430);
                            if (resultObj == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                resultObj = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.MeasureSpec.getMode(0) + 41830), (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 907, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 71, -796444496, false, "", new Class[]{int.class, int.class});
                            }
                            value = (Character) ((Method) resultObj).invoke(null, arrayWrapper);
                        } catch (Throwable rethrow) {
                            Throwable cause = rethrow.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw rethrow;
                        }
                        charTable[index2] = value;
                        seedB = (seedA + 63) % 128;
                    }
                    // The output just written becomes the input for the next position.
                    previous = charTable[start.value];
                    // start.value is never incremented in this loop itself, so the loop relies on
                    // this invoked method to advance it.
                    try {
                        Object[] tail = new Object[2];
                        tail[1] = start;
                        tail[0] = start;
                        Object lookupResult = onItemLoaded.bitmapToByteArray(-1863390846);
                        if (lookupResult == null) {
                            lookupResult = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28714 - ExpandableListView.getPackedPositionGroup(0L)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 174, ImageFormat.getBitsPerPixel(0) + 73, -2102973168, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) lookupResult).invoke((Object) null, tail);
                    } catch (Throwable rethrow) {
                        Throwable cause = rethrow.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw rethrow;
                    }
                }
                array2 = charTable;
            }

            // Rotate the characters by the given stride
            if (stride > 0) {
                charTable = new char[count2];
                System.arraycopy(array2, 0, charTable, 0, count2);
                System.arraycopy(charTable, 0, array2, count2 - stride, stride);
                System.arraycopy(charTable, stride, array2, 0, count2 - stride);
            }

            if (reverseFlag) {
                seedA = (seedB + 119) % 128;
                // With seedA odd, the loop starts at index 1, so position 0 keeps the zero
                // character and is not filled from the end of the source.
                if (seedA % 2 != 0) {
                    charTable = new char[count2];
                    start.value = 1;
                } else {
                    charTable = new char[count2];
                    start.value = 0;
                }
                while (start.value < count2) {
                    // Reverses the characters; with count2 3, "abc" becomes "cba".
                    charTable[start.value] = array2[count2 - start.value - 1];
                    start.value++;
                }
                array2 = charTable;
            }

            // Shifts every character down by param3[2]; for example, 'e' (101) minus 4 gives 'a'
            // (97), and values below zero wrap around through the char cast.
            if (length > 0) {
                seedB = (seedA + 7) % 128;
                for (start.value = 0; start.value < count2; start.value++) {
                    array2[start.value] = (char) (array2[start.value] - param3[2]);
                }
            }

            out[0] = new String(array2);
        } catch (Throwable thrown) {
            // Any failure, including checked ones from Method.invoke, is rethrown unchanged
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    static void initDecodeTable() {
        // A non-null empty table makes the mapping loop in decodeString run zero times and leaves
        // any slice copy with a positive count out of bounds.
        decodeTable = new char[]{};
    }

    /**
     * Produces x*4+1 bytes: the first is 119-y, and each later one adds the next tableBytes entry,
     * read starting at index 4-4z; when x is 0 it returns after the first byte without reading the
     * table.
     */
    private static String buildDecodedString(byte x, int y, short z) {
        int idx = 3 - z * 4;
        byte[] tb = zzek.tableBytes;
        int len = x * 4;
        int mask = 119 - y;
        byte[] m = new byte[(len) + 1];
        int j = 0;
        if (tb == null) {
            mask = len + idx;
        }
        while (true) {
            idx++;
            m[j] = (byte) mask;
            if (j == len) {
                // The two-argument String constructor sets every character's high byte to zero, so
                // each byte maps to a character from 0 to 255.
                return new String(m, 0);
            }
            mask += tb[idx];
            j++;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw, which never completes.
        throw (T) thrown;
    }
}
