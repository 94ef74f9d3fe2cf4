/*
 * Encodes zzjc records through Firebase's ObjectEncoder interface, using one shared instance and
 * four FieldDescriptors built once in the static initializer. Each descriptor's name comes from
 * decodeString, and each carries a zzae-built property holding the numbers 1 to 4 in order.
 * decodeString reads state that initStatics sets (charTable, xorKey, reverseOrder, useRawBytes),
 * so initStatics runs before any decodeString call. buildString produces the class-name argument
 * for the reflective lookups inside decodeString, and sneakyThrow rethrows their failures
 * unchecked. The counter fields are updated from one another in small modular steps throughout.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import o.MethodCache;

final class zzer implements ObjectEncoder {

    /**
     * Optional table of characters; when non-null, decodeString first maps each entry through a
     * reflectively invoked method before using the table for lookups.
     */
    private static char[] charTable;
    /**
     * Passed to a reflectively invoked method whose integer result is subtracted from every
     * decoded character.
     */
    private static int xorKey;
    /**
     * Chooses decodeString's reversed-ciphertext path, but only when useRawBytes is false, because
     * the byte path is tested first.
     */
    private static boolean reverseOrder;
    /**
     * Chooses decodeString's byteKey path, which takes precedence over every other path.
     */
    private static boolean useRawBytes;
    /**
     * Source bytes for buildString; reads start at offset pos + 5.
     */
    private static final byte[] decodeTable = {};
    private static final int tableSize = 70;
    /**
     * Shared encoder instance; the private constructor allows no other.
     */
    static final zzer zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    /**
     * The six counters are rewritten from each other as (value + constant) % 128, so each stays in
     * 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int counterC;
    private static int counterD;
    private static int counterE;
    private static int counterF;

    static {
        counterC = 0;
        counterD = 1;
        counterE = 0;
        counterF = 1;
        // Must come before the decodeString calls below, since those read charTable, xorKey and
        // the two flags.
        initStatics();
        zza = new zzer();
        byte[] emptyKey = {};
        long elapsed = SystemClock.elapsedRealtimeNanos();
        // The start index is 126 plus the sign (-1, 0 or 1) of the elapsed time.
        int field1ByteIndex = (elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1)) + 126;
        Object[] field1Result = new Object[1];
        decodeString(null, emptyKey, null, field1ByteIndex, field1Result);
        // The decoded name is taken from output slot 0 and interned before it becomes the
        // descriptor name.
        FieldDescriptor.Builder field1Builder = FieldDescriptor.builder(((String) field1Result[0]).intern());
        zzae prop1Builder = new zzae();
        // The number stored here is 1, then 2, 3 and 4 for the later descriptors, so each field
        // gets a distinct value.
        prop1Builder.zza(1);
        zzb = field1Builder.withProperty(prop1Builder.zzb()).build();
        emptyKey = new byte[0];
        int field2ByteIndex = ExpandableListView.getPackedPositionType(0L) + 127;
        field1Result = new Object[1];
        decodeString(null, emptyKey, null, field2ByteIndex, field1Result);
        FieldDescriptor.Builder field2Builder = FieldDescriptor.builder(((String) field1Result[0]).intern());
        zzae prop2Builder = new zzae();
        prop2Builder.zza(2);
        zzc = field2Builder.withProperty(prop2Builder.zzb()).build();
        emptyKey = new byte[0];
        field1ByteIndex = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        field1Result = new Object[1];
        decodeString(null, emptyKey, null, field1ByteIndex, field1Result);
        FieldDescriptor.Builder field3Builder = FieldDescriptor.builder(((String) field1Result[0]).intern());
        zzae prop3Builder = new zzae();
        prop3Builder.zza(3);
        zzd = field3Builder.withProperty(prop3Builder.zzb()).build();
        emptyKey = new byte[0];
        field1ByteIndex = ImageFormat.getBitsPerPixel(0) + 128;
        field1Result = new Object[1];
        decodeString(null, emptyKey, null, field1ByteIndex, field1Result);
        FieldDescriptor.Builder field4Builder = FieldDescriptor.builder(((String) field1Result[0]).intern());
        zzae prop4Builder = new zzae();
        prop4Builder.zza(4);
        zze = field4Builder.withProperty(prop4Builder.zzb()).build();
        // Advances counterE from counterF; the parity of the sum decides whether the following
        // block runs.
        int step = counterF + 13;
        counterE = step % 128;
        if (step % 2 != 0) {
            Object ref = null;
            ref.hashCode();
            throw null;
        }
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzer() {
    }

    @Override
    public final void encode(Object obj, Object encoderObj) {
        int unused = 2 % 2;
        // Updates counterC from counterD; with counterD = 1 the step is 58, so counterC becomes
        // 58.
        int step = counterD + 57;
        counterC = step % 128;
        int mod = step % 2;
        // The casts throw ClassCastException if the arguments are not a zzjc and an
        // ObjectEncoderContext.
        zzjc record = (zzjc) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) encoderObj;
        throw null;
    }

    // Decodes an obfuscated string from one of the key arrays and stores it in output[0].
    private static void decodeString(char[] ciphertext, byte[] byteKey, int[] intKey, int startIdx, Object[] output) {
        try {
            int mod = 2 % 2;
            // Holds the loop state shared with the invoked loader: field a is the length and field
            // e is the current position.
            MediaControllerCompat field = new MediaControllerCompat();
            char[] decodeTableChars = charTable;
            if (decodeTableChars != null) {
                int tableStep = counterB + 121;
                counterA = tableStep % 128;
                int encodedLen;
                char[] decodedChars;
                int index;
                // Parity picks the first slot to map. With counterB = 1 the step is 122, which is
                // even, so index starts at 0 and counterA becomes 122. An odd step starts at 1 and
                // leaves slot 0 as '\0'.
                if (tableStep % 2 != 0) {
                    encodedLen = decodeTableChars.length;
                    decodedChars = new char[encodedLen];
                    index = 1;
                } else {
                    encodedLen = decodeTableChars.length;
                    decodedChars = new char[encodedLen];
                    index = 0;
                }
                for (; index < encodedLen; index++) {
                    char charInRow = decodeTableChars[index];
                    Object[] argsArr = new Object[]{(int) charInRow};
                    // Tries the cache first, and calls resolve only when getCached returns null,
                    // using arguments computed from platform calls.
                    Object method = MethodCache.getCached(357796806);
                    if (method == null) {
                        long elapsedRt = SystemClock.uptimeMillis();
                        char c1 = (char) ((elapsedRt < 0L ? -1 : (elapsedRt == 0L ? 0 : 1)) - 1);
                        int mode = 2745 - KeyEvent.getDeadChar(0, 0);
                        int len = 67 - TextUtils.getTrimmedLength("");
                        boolean flag = false;
                        int mags = 119164756;
                        byte b1 = (byte) -1;
                        byte b3 = (byte) (b1 + 1);
                        Class[] argTypes = new Class[]{int.class};
                        String className = buildString(b1, b3, (byte) b3);
                        method = MethodCache.resolve(c1, mode, len, mags, flag, className, argTypes);
                    }
                    // The result is unboxed from Character, so a method returning anything else
                    // fails with ClassCastException, which the catch block rethrows.
                    char result2 = (Character) ((Method) method).invoke(null, argsArr);
                    decodedChars[index] = result2;
                }
                int doneStep = counterB + 33;
                counterA = doneStep % 128;
                int bMod2 = doneStep % 2;
                // Later lookups use the mapped copy, and charTable itself is left unchanged.
                decodeTableChars = decodedChars;
            }
            int shift = xorKey;
            Object[] shiftArgs = new Object[]{shift};
            Object shiftMethod = MethodCache.getCached(2128709367);
            if (shiftMethod == null) {
                char c2 = (char) Color.argb(0, 0, 0, 0);
                int mode2 = 1187 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int len2 = View.MeasureSpec.getMode(0) + 15;
                boolean flag2 = false;
                int mags2 = 1822966373;
                String className2 = "";
                Class[] argTypes2 = new Class[]{int.class};
                shiftMethod = MethodCache.resolve(c2, mode2, len2, mags2, flag2, className2, argTypes2);
            }
            // This value is subtracted from each looked-up character on all three paths.
            int shiftResult = (Integer) ((Method) shiftMethod).invoke(null, shiftArgs);
            // Only one path runs per call. The byte path returns here, the reverse path returns at
            // its end, and the intKey path runs only when both flags are false.
            if (useRawBytes) {
                int rawStep = counterB + 29;
                counterA = rawStep % 128;
                int checkMod = rawStep % 2;
                field.a = byteKey.length;
                char[] result = new char[field.a];
                field.e = 0;
                while (field.e < field.a) {
                    int loopStep = counterB + 23;
                    counterA = loopStep % 128;
                    int r1xorField = loopStep % 2;
                    // Walks byteKey from its last element to its first and adds startIdx as a
                    // table offset. For a length of 3, e = 0 reads byteKey[2] and e = 2 reads
                    // byteKey[0], so the output comes out reversed.
                    char ciphByte = decodeTableChars[byteKey[field.a - 1 - field.e] + startIdx];
                    result[field.e] = (char) (ciphByte - shiftResult);
                    Object[] loaderArgs = new Object[]{field, field};
                    Object loaderMethod = MethodCache.getCached(1242745222);
                    if (loaderMethod == null) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char c3 = (char) (1 - (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)));
                        int mode3 = 1490 - KeyEvent.keyCodeFromString("");
                        long globalActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int lenValue = 43 - (globalActionTimeout < 0L ? -1 : (globalActionTimeout == 0L ? 0 : 1));
                        boolean flag3 = false;
                        int mags3 = 1482362132;
                        byte b5 = (byte) -1;
                        byte b6 = (byte) (b5 + 1);
                        Class[] argTypes3 = new Class[]{Object.class, Object.class};
                        String className3 = buildString(b5, b6, (byte) (b6 + 1));
                        loaderMethod = MethodCache.resolve(c3, mode3, lenValue, mags3, flag3, className3, argTypes3);
                    }
                    // The loader advances field.e
                    ((Method) loaderMethod).invoke(null, loaderArgs);
                }
                output[0] = new String(result);
                return;
            }
            if (reverseOrder) {
                int reverseStep = counterB + 15;
                counterA = reverseStep % 128;
                int checkMod2 = reverseStep % 2;
                // ciphertext must be non-null here; a null array throws NullPointerException,
                // which is then rethrown by the catch block.
                field.a = ciphertext.length;
                char[] result2 = new char[field.a];
                field.e = 0;
                while (field.e < field.a) {
                    int revIndex = field.a - 1 - field.e;
                    // Unlike the byte path, this path subtracts startIdx from each character
                    // before indexing the table.
                    char ciphByte2 = decodeTableChars[ciphertext[revIndex] - startIdx];
                    result2[field.e] = (char) (ciphByte2 - shiftResult);
                    Object[] loaderArgs2 = new Object[]{field, field};
                    Object loaderMethod2 = MethodCache.getCached(1242745222);
                    if (loaderMethod2 == null) {
                        char c5 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                        int mode4 = android.os.Process.getGidForName("") + 1491;
                        float complexVal = TypedValue.complexToFloat(0);
                        int lenValue2 = 42 - (complexVal > 0.0f ? 1 : (complexVal == 0.0f ? 0 : -1));
                        boolean flag4 = false;
                        int mags4 = 1482362132;
                        byte b8 = (byte) -1;
                        byte b9 = (byte) (b8 + 1);
                        Class[] argTypes4 = new Class[]{Object.class, Object.class};
                        String className4 = buildString(b8, b9, (byte) (b9 + 1));
                        loaderMethod2 = MethodCache.resolve(c5, mode4, lenValue2, mags4, flag4, className4, argTypes4);
                    }
                    // The loader advances field.e
                    ((Method) loaderMethod2).invoke(null, loaderArgs2);
                }
                output[0] = new String(result2);
                return;
            }
            // This last path steps e by itself instead of calling the loader, and it also reads
            // the key from its end.
            int nextIndex = 0;
            field.a = intKey.length;
            char[] result3 = new char[field.a];
            while (true) {
                field.e = nextIndex;
                if (field.e >= field.a) {
                    break;
                }
                int intStep = counterA + 27;
                counterB = intStep % 128;
                int nextMod = intStep % 2;
                // For a length of 2, e = 0 reads intKey[1] and e = 1 reads intKey[0]. The table
                // index is the key value minus startIdx, and the shift is subtracted from the
                // character found there.
                result3[field.e] = (char) (decodeTableChars[intKey[field.a - 1 - field.e] - startIdx] - shiftResult);
                nextIndex = field.e + 1;
            }
            output[0] = new String(result3);
        } catch (Throwable t) {
            // Method.invoke wraps errors from the called method in an exception whose cause is the
            // real error, so that cause is rethrown when present.
            Throwable innerCause = t.getCause();
            if (innerCause != null) {
                throw sneakyThrow(innerCause);
            }
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the state that decodeString reads. The static initializer calls it before its first
     * decodeString call.
     */
    static void initStatics() {
        charTable = new char[]{};
        xorKey = 536431735;
        reverseOrder = true;
        useRawBytes = true;
    }

    // Builds a string from the decode table, one byte per step.
    private static String buildString(int pos, short startLen, byte nullFlag) {
        // Builds len + 1 bytes. The first byte is initVal = 105 - nullFlag * 2, and each later
        // byte is the previous one minus data[offset]. With startLen 0, as in every call shown,
        // the loop stores one byte and stops before reading the table.
        int len = startLen * 3;
        int offset = pos + 4;
        int initVal = 105 - nullFlag * 2;
        byte[] data = decodeTable;
        byte[] result = new byte[len + 1];
        int idx = 0;
        // When the table is null, initVal is lowered by len, and the read inside the loop runs
        // only when len > 0.
        if (data == null) {
            int negLen = -len;
            initVal = initVal + negLen;
        }
        while (true) {
            result[idx] = (byte) initVal;
            // The offset advances before each read. With pos = -1 it starts at 3, so the first
            // byte read from the table is data[4].
            offset += 1;
            if (idx == len) {
                break;
            }
            idx = idx + 1;
            byte b = data[offset];
            int neg = -b;
            initVal = initVal + neg;
        }
        // This constructor sets each char's high byte to 0, so each char is its byte's value from
        // 0 to 255.
        String built = new String(result, 0);
        return built;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so checked throwables pass the
        // compiler. The declared return type lets callers write "throw sneakyThrow(...)" to end a
        // path.
        throw (T) thrown;
    }
}
