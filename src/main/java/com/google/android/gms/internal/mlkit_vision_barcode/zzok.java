/*
 * Holds a single encoder instance whose static setup decodes four field names in order and builds
 * a descriptor for each, with zzfa property values 1, 2, 3 and 4. decodeChars makes each name by
 * adding a base value to every input char. Each result goes with charKey through one reflectively
 * resolved static method, and a second method advances the shared DecodeCursor. The buffer is then
 * rotated left and, when the flag is true, reversed. The static counters stateA through indexD are
 * stepped modulo 128 as methods run, and initCharKey must run before any decodeChars call because
 * decodeChars reads charKey.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.MethodResolver;
import support.DecodeCursor;

/**
 * Implements ObjectEncoder; zza is the single instance because the constructor is private and is
 * called only from the static block.
 */
final class zzok implements ObjectEncoder {
	
	static final zzok zza;
    /**
     * Passed as the second argument to the per-char transform method; assigned in initCharKey.
     */
    private static int charKey;
    private static final int bitLimit;
    /**
     * Counters stepped by adding a fixed amount to one and keeping the result modulo 128 in
     * another; e.g. the rotation step first sets stateA to (1 + 29) % 128 = 30.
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
    	bitLimit = 135;
    	stateA = 0;
    	stateB = 1;
    	indexA = 0;
    	indexB = 1;
    	indexC = 0;
    	indexD = 1;

        // Runs first so that charKey is set before the decodeChars calls below.
        initCharKey();
        zza = new zzok();

        Object[] fourthField;
        Object[] thirdField;
        Object[] secondField;
        Object[] firstField;

        // getMinVolume returns 0.0, so the base is 246; indexOf on an empty string returns -1, so
        // the length is 5; PointF.length(0, 0) is 0, so the rotation is 3.
        float minVolume = AudioTrack.getMinVolume();
        int firstBase = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 246;
        int firstLength = 4 - TextUtils.indexOf("", '0', 0);
        float length = PointF.length(0.0F, 0.0F);
        int firstRotation = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3;
		// Passing true makes decodeChars reverse the buffer after rotating it; the result lands in
		// firstField[0].
		decodeChars(true, new char[] {}, firstBase, firstLength, firstRotation, firstField = new Object[1]);
		    	
        // Interns the first name and builds a descriptor with property value 1; each later block
        // repeats this with values 2, 3 and 4, and none of the built descriptors is kept.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstField[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();

        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, ...) is 0, giving base 243; the length is 6 while the key repeat
        // timeout stays below 65536; the rotation is 1 for thread ids below 2^22.
        int secondBase = 243 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int secondLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6;
        int secondRotation = (android.os.Process.myTid() >> 22) + 1;
        decodeChars(true, new char[] {}, secondBase, secondLength, secondRotation, secondField = new Object[1]);

        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondField[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(2);
        builder2.withProperty(fieldPropertyBuilder.zzb()).build();

        // Searches on an empty string return -1, giving base 245 and length 6; Color.blue(0) is 0,
        // giving rotation 3.
        int thirdBase = 244 - TextUtils.indexOf("", '0', 0, 0);
        int thirdLength = 5 - TextUtils.lastIndexOf("", '0', 0, 0);
        int thirdRotation = Color.blue(0) + 3;
        decodeChars(true, new char[] {}, thirdBase, thirdLength, thirdRotation, thirdField = new Object[1]);

        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) thirdField[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(3);
        builder3.withProperty(fieldPropertyBuilder.zzb()).build();

        // The meta-state mask, cast to byte, is subtracted from 244; touch slop and scrollbar size
        // shift to 0 only while below 256, giving length 6 and rotation 4 in that case.
        int fourthBase = 244 - (byte) KeyEvent.getModifierMetaStateMask();
        int fourthLength = 6 - (ViewConfiguration.getTouchSlop() >> 8);
        int fourthRotation = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
        decodeChars(true, new char[] {}, fourthBase, fourthLength, fourthRotation, fourthField = new Object[1]);

        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) fourthField[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(4);
        builder4.withProperty(fieldPropertyBuilder.zzb()).build();

        Object name = null;

        // Steps indexC from indexD: (1 + 21) % 128 = 22, which is even, so the branch is not taken
        // on this run.
        int next = indexD + 21;
        indexC = next % 128;
        if (next % 2 != 0) {
            name.hashCode();
            throw null;
        }
    }

    @Override 
    public final void encode(Object value, Object context) {
    	int unused = 2 % 2;
    	int next = indexA + 83;
    	indexB = next % 128;
    	int parity = next % 2;
        zzuy input = (zzuy) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Private so that zza remains the only instance.
     */
    private zzok() {
    }

    // Assembles a string from the byte table, starting at the given seeds.
    private static String buildName(int valueSeed, int lengthSeed, int indexSeed) {
        // Output size is 3 * lengthSeed + 1; with the seeds of 0 that decodeChars passes, it is 1,
        // so the loop returns after one byte without reading source.
        int sourceIndex = 4 - indexSeed * 2;
        int current = valueSeed * 2 + 106;
        byte[] source = emptyBytes;
        int size = lengthSeed * 3 + 1;
        byte[] output = new byte[size];
        int outIndex;
        // source is emptyBytes, which is non-null, so the else branch runs.
        if (source == null) {
            current = sourceIndex + current;
            sourceIndex++;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            output[outIndex] = (byte) current;
            // The pre-increment makes the check count bytes written; each further byte adds
            // source[sourceIndex] to the running value before the index moves on.
            if (++outIndex == size) {
                // The String(byte[], int hibyte) constructor puts each byte in the low half of a
                // char whose high byte is 0.
                return new String(output, 0);
            }
            current += source[sourceIndex];
            sourceIndex++;
        }
    }

    /**
     * Called once from the static block, before any decoding.
     */
    static void initCharKey() {
    	 charKey = 2032332350;
    }

    // Shifts each char by firstChar, transforms it with charKey, then optionally rotates and reverses the result.
    private static void decodeChars(boolean eventReporter, char[] valueCharsList, int firstChar, int targetLength, int rotation, Object[] outputCollector) {
        try {
            int baseOffset = 2 % 2;

            DecodeCursor flowHelper = new DecodeCursor();
            // Sized by targetLength, so valueCharsList must hold at least targetLength chars.
            char[] charBuffer = new char[targetLength];
            // startTime is the loop position; nothing here increments it, so the loop ends only
            // once the resolved cursor method moves it to targetLength.
            flowHelper.startTime = 0;
            while (flowHelper.startTime < targetLength) {
                flowHelper.repeatCount = valueCharsList[flowHelper.startTime];
                // Offsets each input char by the base; e.g. an input of 10 with base 246 gives 256
                // before the transform.
                charBuffer[flowHelper.startTime] = (char) (firstChar + flowHelper.repeatCount);
                int position = flowHelper.startTime;
                char current = charBuffer[position];
                int key = charKey;
                char charValue;
                try {
                    // Fixed id; resolve is called only when getCached returns null, with arguments
                    // built from platform values added to constants.
                    Object method = MethodResolver.getCached(1491260413);
                    if (method == null) {
                        char obf_char = (char) (3569 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        int obf_int = 1229 - MotionEvent.axisFromString("");
                        int obf_int2 = Drawable.resolveOpacity(0, 0) + 24;
                        int obf_int3 = 1252726639;
                        boolean isStatic = false;
                        String methodName = "";

                        Class<?>[] paramTypes = { int.class, int.class };
                        method = MethodResolver.resolve(obf_char, obf_int, obf_int2, obf_int3, isStatic, methodName, paramTypes);
                    }

                    // The offset char and charKey go in as ints, and the returned Character
                    // replaces the buffer entry.
                    charValue = (Character) ((Method) method).invoke(null, new Object[]{ (int) current, key });
                } catch (Throwable thrown) {
                    // Unwraps the reflective wrapper so that the transform's own exception
                    // propagates.
                    Throwable cause = thrown.getCause();
                    if (cause != null) throw cause;
                    throw thrown;
                }
                charBuffer[position] = charValue;

                // Advances the cursor through the resolved method.
                try {
                    Object method = MethodResolver.getCached(716388514);
                    if (method == null) {
                        char obf_char = (char) (55686 - View.getDefaultSize(0, 0));
                        int obf_int = 2350 - KeyEvent.getDeadChar(0, 0);
                        int obf_int2 = 45 - (android.os.Process.myPid() >> 22);
                        int obf_int3 = 955972656;
                        boolean isStatic = false;

                        byte seed = 0;
                        byte copy = seed;

                        // All three seeds are 0, so buildName yields a one-byte name.
                        String methodName = buildName(seed, copy, copy);
                        Class<?>[] paramTypes = { Object.class, Object.class };
                        method = MethodResolver.resolve(obf_char, obf_int, obf_int2, obf_int3, isStatic, methodName, paramTypes);
                    }
                    ((Method) method).invoke(null, new Object[]{ flowHelper, flowHelper });
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) throw cause;
                    throw thrown;
                }
            }
            // Rotates left by rotation, which must not exceed targetLength: with length 5 and
            // rotation 3, abcde becomes deabc because chars 3..4 move to 0..1 and chars 0..2 move
            // to 2..4.
            if (rotation > 0) {
                int rotateStep = stateB + 29;
                stateA = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                flowHelper.repeatMode = rotation;
                char[] tempBuffer = new char[targetLength];
                System.arraycopy(charBuffer, 0, tempBuffer, 0, targetLength);
                System.arraycopy(tempBuffer, 0, charBuffer, targetLength - flowHelper.repeatMode, flowHelper.repeatMode);
                System.arraycopy(tempBuffer, flowHelper.repeatMode, charBuffer, 0, targetLength - flowHelper.repeatMode);
            }
            // Writes into a new buffer, so no source char is overwritten before it is read.
            if (eventReporter) {
                char[] tempBuffer = new char[targetLength];
                flowHelper.startTime = 0;
                while (flowHelper.startTime < targetLength) {
                    // The parity of stateB + 39 selects which of the two copy branches runs for
                    // this position.
                    int reverseStep = stateB + 39;
                    stateA = reverseStep % 128;
                    if (reverseStep % 2 != 0) {
                        tempBuffer[flowHelper.startTime] = charBuffer[targetLength - flowHelper.startTime];

                        try {
                            Object method = MethodResolver.getCached(716388514);
                            if (method == null) {
                                char obf_char = (char) (View.MeasureSpec.getMode(0) + 55686);
                                int obf_int = 2350 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int obf_int2 = 45 - KeyEvent.getDeadChar(0, 0);
                                int obf_int3 = 955972656;
                                boolean isStatic = false;

                                byte seed = 0;
                                byte copy = seed;

                                String methodName = buildName(seed, copy, copy);
                                Class<?>[] paramTypes = { Object.class, Object.class };
                                method = MethodResolver.resolve(obf_char, obf_int, obf_int2, obf_int3, isStatic, methodName, paramTypes);
                            }
                            ((Method) method).invoke(null, new Object[]{ flowHelper, flowHelper });
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) throw cause;
                            throw thrown;
                        }

                    } else {
                        // Mirror index: with targetLength 5, position 0 takes index 4 and position
                        // 4 takes index 0.
                        tempBuffer[flowHelper.startTime] = charBuffer[targetLength - flowHelper.startTime - 1];

                        try {
                            Object method = MethodResolver.getCached(716388514);
                            if (method == null) {
                                char obf_char = (char) (55685 - TextUtils.lastIndexOf("", '0', 0));
                                float length = PointF.length(0.0F, 0.0F);
                                int obf_int = 2350 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                int obf_int2 = 44 - ImageFormat.getBitsPerPixel(0);
                                int obf_int3 = 955972656;
                                boolean isStatic = false;

                                byte seed = 0;
                                byte copy = seed;

                                String methodName = buildName(seed, copy, copy);
                                Class<?>[] paramTypes = { Object.class, Object.class };
                                method = MethodResolver.resolve(obf_char, obf_int, obf_int2, obf_int3, isStatic, methodName, paramTypes);
                            }
                            ((Method) method).invoke(null, new Object[]{ flowHelper, flowHelper });
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) throw cause;
                            throw thrown;
                        }
                    }
                }
                // Replaces charBuffer with the reversed buffer, so the output reflects both the
                // rotation and the reversal.
                int doneStep = stateB + 35;
                stateA = doneStep % 128;
                int doneParity = doneStep % 2;
                charBuffer = tempBuffer;
            }
            // The result is returned through outputCollector[0] because the method is void.
            outputCollector[0] = new String(charBuffer);
        } catch (Throwable thrown) {
            // Routes any throwable, including unwrapped reflection causes, through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
