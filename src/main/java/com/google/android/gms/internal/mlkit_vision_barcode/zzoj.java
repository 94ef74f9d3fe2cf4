/*
 * Holds a single encoder instance whose static setup decodes one field name and builds a field
 * descriptor from it, with property value 1 set through zzfa. decodeString builds the name from a
 * slice of charTable. It passes each character through three reflectively resolved static methods:
 * the first maps the char to a long, the second combines that long with the position, xorKey and
 * the key char, and the third advances the shared LoopIndex cursor. The static counters stateA
 * through indexD are stepped modulo 128 as methods run. initStatics must run before decodeString,
 * because it fills charTable and xorKey.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.MethodResolver;
import support.LoopIndex;

/**
 * Implements ObjectEncoder; zza is the only instance because the constructor is private and is
 * called only from the static block.
 */
final class zzoj implements ObjectEncoder {
    static final zzoj zza;
    /**
     * Source characters for decodeString, read at offset plus position; assigned in initStatics.
     */
    private static char charTable[];
    /**
     * Passed as the third argument to the second resolved method for every decoded character.
     */
    private static long xorKey;
    private static final int bitLimit;
    /**
     * Counters stepped by adding a fixed amount to one and storing the result modulo 128 in
     * another; e.g. decodeString first sets stateB to (0 + 107) % 128 = 107.
     */
    private static int stateA;
    private static int stateB;
    private static int indexA;
    private static int indexB;
    private static int indexC;
    private static int indexD;
    private static final byte[] emptyBytes;
    static {
        emptyBytes = new byte[]{};
        bitLimit = 128;
        stateA = 0;
        stateB = 1;
        indexA = 0;
        indexB = 1;
        indexC = 0;
        indexD = 1;

        // Runs before the decodeString call below, which indexes charTable and passes xorKey.
        initStatics();
        zza = new zzoj();
        // Color.blue(0) is 0, so the key is 14305; the shifted ViewConfiguration values are 0
        // while they stay below 65536, giving length 9 and offset 0.
        char nameKey = (char) (Color.blue(0) + 14305);
        int nameLength = 9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int nameOffset = ViewConfiguration.getLongPressTimeout() >> 16;
        // One-element holder that receives the decoded string, since decodeString returns void.
        Object[] decodedName = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, decodedName);
        // Interns the decoded name and builds a descriptor carrying the property from zzfa.zza(1)
        // and zzb(); the built descriptor is not stored.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // Steps indexC from indexD: (1 + 67) % 128 = 68, which is even, so the branch is skipped
        // on this run.
        int next = indexD + 67;
        indexC = next % 128;
        if (next % 2 != 0) {
            int unused = 35 / 0;
        }
    }

    @Override 
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        int next = indexA + 3;
        indexB = next % 128;
        int parity = next % 2;
        zzux input = (zzux) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Private so that zza remains the only instance.
     */
    private zzoj() {
    }

    // Assembles a string from the byte table, starting at the given seeds.
    private static String buildName(short lengthSeed, byte indexSeed, int valueSeed) {
        // Output length is 1 - 3 * lengthSeed, so lengthSeed must be 0 or negative; with the seeds
        // decodeString passes (0, -1, 0), one byte is written and the loop returns before reading
        // source.
        int tripled = lengthSeed * 3;
        int current = valueSeed * 2 + 107;
        int sourceIndex = indexSeed + 4;
        byte[] source = emptyBytes;
        byte[] output = new byte[1 - tripled];
        int lastIndex = 0 - tripled;
        int outIndex = -1;
        // source is emptyBytes, which is non-null, so this adjustment is skipped.
        if (source == null) {
            current = sourceIndex + current;
        }
        while (true) {
            outIndex++;
            sourceIndex++;
            output[outIndex] = (byte) current;
            // Stops when outIndex reaches -3 * lengthSeed; each later byte adds the next source
            // byte to the running value.
            if (outIndex == lastIndex) {
                // The String(byte[], int hibyte) constructor places each byte in the low half of a
                // char whose high byte is 0.
                return new String(output, 0);
            }
            current += source[sourceIndex];
        }
    }

    /**
     * Fills the table and key that decodeString reads; the static block calls it before the first
     * decode.
     */
    static void initStatics() {
        charTable = new char[] {
            
        };
        xorKey = -3043114234001068450L;
    }

    // Decodes charKey2 characters of charTable, starting at magic, into outputArray[0].
    private static void decodeString(char charKey, int charKey2, int magic, Object[] outputArray) {
        try {
            int baseOffset = 2 % 2;
            LoopIndex shuffleHelper = new LoopIndex();

            // One long per output character, filled in the first pass and narrowed to char in the
            // second.
            long[] temp = new long[charKey2];
            // shuffleEnabled is the loop position for both passes; nothing here increments it, so
            // the loop ends only once the third resolved method moves it to charKey2.
            shuffleHelper.shuffleEnabled = 0;

            // On entry stateB becomes (stateA + 107) % 128; after each character the step restarts
            // from stateA + 119.
            int step = stateA + 107;
            while (true) {
                stateB = step % 128;
                int parity = step % 2;

                if (shuffleHelper.shuffleEnabled < charKey2) {
                    long localValue = shuffleHelper.shuffleEnabled;

                    char currentChar = charTable[magic + (int) localValue];
                    long decodedPart;
                    try {
                        Class<?>[] paramTypes = { int.class };
                        // Each method is looked up by a fixed id, and MethodResolver.resolve is
                        // called with arguments derived from platform values only when getCached
                        // returns null.
                        Object method = MethodResolver.getCached(1132670640);

                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float maxVolume = AudioTrack.getMaxVolume();
                            // Signums of platform values are added to fixed bases:
                            // complexToFloat(0) is 0, giving 58575; a positive uptime gives 1218;
                            // getMaxVolume returns 1.0, giving 12.
                            char obf_char = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 58575);
                            int obf_int = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1217;
                            int obf_int2 = 13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int obf_int3 = 1372252706;
                            boolean isStatic = false;
                            String methodName = "";

                            method = MethodResolver.resolve(obf_char, obf_int, obf_int2, obf_int3, isStatic, methodName, paramTypes);
                        }

                        // Invoked with a null receiver; the char is widened to int and the boxed
                        // result is unboxed to long.
                        decodedPart = (Long) ((Method) method).invoke(null, new Object[]{ (int) currentChar });

                    } catch (Throwable eventReporter) {
                        // Reflection wraps the method's exceptions, so the cause is rethrown when
                        // present to surface the method's own failure.
                        Throwable orig = eventReporter.getCause();
                        throw (orig != null) ? orig : eventReporter;
                    }

                    try {
                        Class<?>[] paramTypes = { long.class, long.class, long.class, int.class };
                        Object method = MethodResolver.getCached(617652916);

                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char obf_char = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            int obf_int = ExpandableListView.getPackedPositionGroup(0L) + 2908;
                            int obf_int2 = 11 - Drawable.resolveOpacity(0, 0);
                            int obf_int3 = 916022822;
                            boolean isStatic = false;

                            byte lengthSeed = 0;
                            byte indexSeed = (byte) (lengthSeed - 1);
                            byte valueSeed = (byte) (indexSeed + 1);
                            String methodName = buildName(lengthSeed, indexSeed, valueSeed);

                            method = MethodResolver.resolve(obf_char, obf_int, obf_int2, obf_int3, isStatic, methodName, paramTypes);
                        }

                        // Stores the combined value at the current position; the arguments are the
                        // first result, the position, xorKey and the key char widened to int.
                        temp[(int) localValue] = (Long) ((Method) method).invoke(null, new Object[]{ decodedPart, localValue, xorKey, (int) charKey });

                    } catch (Throwable eventReporter) {
                        Throwable orig = eventReporter.getCause();
                        throw (orig != null) ? orig : eventReporter;
                    }

                    // Advances the shared index through the resolved method.
                    try {
                        Class<?>[] paramTypes = { Object.class, Object.class };
                        Object method = MethodResolver.getCached(-1735352777);

                        if (method == null) {
                            char obf_char = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58575);
                            int obf_int = ImageFormat.getBitsPerPixel(0) + 1219;
                            int obf_int2 = View.resolveSize(0, 0) + 12;
                            int obf_int3 = -1965466971;
                            boolean isStatic = false;

                            String methodName = "";

                            method = MethodResolver.resolve(obf_char, obf_int, obf_int2, obf_int3, isStatic, methodName, paramTypes);
                        }

                        ((Method) method).invoke(null, new Object[]{ shuffleHelper, shuffleHelper });

                    } catch (Throwable eventReporter) {
                        Throwable orig = eventReporter.getCause();
                        throw (orig != null) ? orig : eventReporter;
                    }

                    step = stateA + 119;
                    continue;
                }

                // The second pass keeps the low 16 bits of each long as a char; the cursor is
                // reset and advanced by the same method id as in the first pass.
                char[] result = new char[charKey2];
                shuffleHelper.shuffleEnabled = 0;

                while (shuffleHelper.shuffleEnabled < charKey2) {
                    result[shuffleHelper.shuffleEnabled] = (char) (int) temp[shuffleHelper.shuffleEnabled];

                    try {
                        Class<?>[] paramTypes = { Object.class, Object.class };
                        Object method = MethodResolver.getCached(-1735352777);

                        if (method == null) {
                            char obf_char = (char) (ExpandableListView.getPackedPositionType(0L) + 58575);
                            int obf_int = 1218 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int obf_int2 = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int obf_int3 = -1965466971;
                            boolean isStatic = false;

                            String methodName = "";

                            method = MethodResolver.resolve(obf_char, obf_int, obf_int2, obf_int3, isStatic, methodName, paramTypes);
                        }

                        ((Method) method).invoke(null, new Object[]{ shuffleHelper, shuffleHelper });

                    } catch (Throwable eventReporter) {
                        Throwable orig = eventReporter.getCause();
                        throw (orig != null) ? orig : eventReporter;
                    }
                }

                // A final counter step sets stateB to (stateA + 37) % 128 before the string is
                // handed back through outputArray[0].
                Object outputObject = new String(result);
                int finalStep = stateA + 37;
                stateB = finalStep % 128;
                int finalParity = finalStep % 2;
                outputArray[0] = outputObject;
                return;
            }
        } catch (Throwable flowExceptionReporter) {
            // Any failure, including unwrapped reflection causes, leaves through sneakyThrow, so
            // no checked exception needs to be declared.
            throw sneakyThrow(flowExceptionReporter);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
