/*
 * Declares an abstract full box whose subclasses hold an array of long chunk offsets, and whose
 * toString reports the class simple name and the offset count. Before toString builds its text, it
 * creates a join point from a static part prepared in the static initializer and passes it to the
 * before advice of RequiresParseDetailAspect. The strings for the join point signature and for the
 * toString text come from boxDecrypt. boxDecrypt runs sixteen Feistel-style rounds over pairs of
 * packed ints, using round keys derived from keyWords and helper methods that MethodResolver finds
 * and that are called by reflection. The static initializer must fill keyWords before
 * ajc$preClinit calls boxDecrypt.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.AbstractFullBox;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import decoder.CipherState;
import decoder.MethodResolver;

import java.lang.reflect.Method;

import org.welsaza.aspectj.lang.JoinPoint;
import org.welsaza.aspectj.runtime.reflect.Factory;

public abstract class ChunkOffsetBox extends AbstractFullBox {

    /**
     * Built once by ajc$preClinit and shared by every toString call, so each join point that
     * toString makes carries the same signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Byte source that buildString adds to its running value, one entry per output byte after the
     * first.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Set by initKeyWords; boxDecrypt copies these entries into its round keys, and each block
     * reads indexes 0 through 17, so at least 18 entries are needed whenever there is a block to
     * decode.
     */
    private static int[] keyWords;
    private static final int cipherSeed = 84;

    /**
     * Each of these counters is only ever reassigned as some value modulo 128, so after its first
     * update it stays in 0 to 127.
     */
    private static int rotorA = 0;

    private static int rotorB = 1;

    private static int stateA = 0;

    private static int stateB = 1;

    private static int stateC = 0;

    private static int stateD = 1;

    static {
        // Must run before ajc$preClinit, because every boxDecrypt call reads keyWords.
        initKeyWords();
        ajc$preClinit();
        // Example: with stateD still 1, step is 110 and stateC becomes 110.
        int step = stateD + 109;
        stateC = step % 128;
        int parity = step % 2;
    }

    /**
     * Decodes five strings for the file name, kind, method name, declaring type and return type,
     * each with a length taken from a constant adjusted by a platform call, and combines them into
     * the single static part.
     */
    private static void ajc$preClinit() {
        int parity = 2 % 2;
        int[] encodedFileName = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of the boot clock is added to 18, so a positive reading gives a length of 19.
        int fileNameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18;
        Object[] fileName = new Object[1];
        boxDecrypt(encodedFileName, fileNameLength, fileName);
        Factory factory = new Factory(((String) fileName[0]).intern(), ChunkOffsetBox.class);
        int[] encodedKind = {};
        // A character with no mirror maps to itself, so '0' gives 48 and the length is 16.
        int kindLength = 64 - AndroidCharacter.getMirror('0');
        Object[] kind = new Object[1];
        boxDecrypt(encodedKind, kindLength, kind);
        String kindName = ((String) kind[0]).intern();
        int[] encodedMethodName = {};
        int methodNameLength = TextUtils.getCapsMode("", 0, 0) + 8;
        Object[] methodName = new Object[1];
        boxDecrypt(encodedMethodName, methodNameLength, methodName);
        String methodNameText = ((String) methodName[0]).intern();
        int[] encodedDeclaringType = {};
        int declaringTypeLength = TextUtils.getOffsetAfter("", 0) + 38;
        Object[] declaringType = new Object[1];
        boxDecrypt(encodedDeclaringType, declaringTypeLength, declaringType);
        String declaringTypeName = ((String) declaringType[0]).intern();
        int[] encodedReturnType = {};
        // resolveOpacity returns its first argument when both arguments are equal, so the length
        // is 16.
        int returnTypeLength = 16 - Drawable.resolveOpacity(0, 0);
        Object[] returnType = new Object[1];
        boxDecrypt(encodedReturnType, returnTypeLength, returnType);
        // The method signature has empty parameter types, parameter names and exceptions, and uses
        // the decoded method name, declaring type and return type.
        ajc$tjp_0 = factory.makeSJP(kindName, factory.makeMethodSig("1", methodNameText, declaringTypeName, "", "", "", ((String) returnType[0]).intern()), 18);
        int step = stateB + 31;
        stateA = step % 128;
        int stepParity = step % 2;
    }

    public ChunkOffsetBox(String type) {
        super(type);
    }

    @Override
    public String toString() {
        int parity = 2 % 2;
        // The box itself is both the this and the target of the join point, and the advice runs
        // before getChunkOffsets is read below.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RequiresParseDetailAspect.aspectOf().before(joinPoint);
        String simpleName = this.getClass().getSimpleName();
        long threadTime = SystemClock.currentThreadTimeMillis();
        Object[] decoded = new Object[1];
        // Thread CPU time is never below zero, so the sign term is 1 and 12 characters are
        // decoded.
        boxDecrypt(new int[0], 11 + (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), decoded);
        // The text ends with the offset count and a closing bracket, so five offsets end it with
        // "5]"; getChunkOffsets must not return null here.
        String result = new StringBuilder(String.valueOf(simpleName)).append(((String) decoded[0]).intern()).append(this.getChunkOffsets().length).append("]").toString();
        int step = stateA + 37;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Subclasses own the offset storage; toString reads only the array length.
     */
    public abstract void setChunkOffsets(long[] chunkOffsets);

    public abstract long[] getChunkOffsets();

    /**
     * Decodes the packed characters of {@code encoded} and stores the first {@code length}
     * of them as a string in {@code out[0]}.
     */
    private static void boxDecrypt(int[] encoded, int length, Object[] out) {
        try {
            int parity = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int gives two chars (its high and low 16 bits), and each block reads two ints,
            // so encoded must have an even length.
            char[] chars = new char[encoded.length * 2];
            int[] keys = keyWords;
            Throwable failure;
            decode: {
                // When keyWords is set, every entry is passed through a reflected int-to-int
                // method; this decoded copy is used only for its length.
                if (keys != null) {
                    int step = rotorA + 1;
                    rotorB = step % 128;
                    int count;
                    int[] decodedKeys;
                    if (step % 2 == 0) {
                        count = keys.length;
                        decodedKeys = new int[count];
                    } else {
                        count = keys.length;
                        decodedKeys = new int[count];
                    }
                    for (int index = 0; index < count; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            // The looked-up method is cached under this id, so resolve runs only
                            // on a cache miss.
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) (28520
                                        - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        4943 - View.combineMeasuredStates(0, 0),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure leaves the labeled block and reaches the shared rethrow
                            // code after it.
                            failure = thrown;
                            break decode;
                        }
                        decodedKeys[index] = value;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // keyWords is decoded a second time, and this copy supplies the actual round keys;
                // both copies come from the same array, so their lengths match the keyCount used
                // by arraycopy.
                int[] rawKeys = keyWords;
                if (rawKeys != null) {
                    int rawCount = rawKeys.length;
                    int[] decodedRaw = new int[rawCount];
                    for (int index = 0; index < rawCount; index++) {
                        int key = rawKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCached(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolve((char) (28520
                                        - ImageFormat.getBitsPerPixel(0)),
                                        4943 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        13 - ExpandableListView.getPackedPositionType(0L), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedRaw[index] = value;
                    }
                    rawKeys = decodedRaw;
                }
                System.arraycopy(rawKeys, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                while (state.shuffleIndex < encoded.length) {
                    int step = rotorB + 57;
                    rotorA = step % 128;
                    int stepParity = step % 2;
                    block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                    block[1] = (char) encoded[state.shuffleIndex];
                    block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                    block[3] = (char) encoded[state.shuffleIndex + 1];
                    // char is unsigned, so the two halves rebuild the original int; for example
                    // 0x00120034 splits into 0x12 and 0x34 and comes back as 0x120034.
                    state.shuffleDepth = (block[0] << 16) + block[1];
                    state.shuffleEnd = (block[2] << 16) + block[3];
                    // CipherState.reverseKeys is applied to roundKeys once before and once after
                    // each block's rounds.
                    CipherState.reverseKeys(roundKeys);
                    int round = 0;
                    while (round < 16) {
                        int roundStep = rotorB + 89;
                        rotorA = roundStep % 128;
                        int roundParity = roundStep % 2;
                        // Each round XORs the left half with its round key, passes it through
                        // roundFunction, and then a reflected call combines that value with the
                        // state to give the new right half.
                        state.shuffleDepth ^= roundKeys[round];
                        int roundValue = CipherState.roundFunction(state.shuffleDepth);
                        int mixed;
                        try {
                            // The argument order is state, round value, state, state, which
                            // matches the Object, int, Object, Object parameter list passed to
                            // resolve.
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = roundValue;
                            args[0] = state;
                            Object method = MethodResolver.getCached(-1558170556);
                            if (method == null) {
                                char seed = (char) ((android.os.Process.myPid() >> 22) + 28521);
                                int offset = 4943 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                method = MethodResolver.resolve(seed, offset,
                                        (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 13, -1318457130, false,
                                        "", new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            mixed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The halves are swapped: the old right half becomes the left half, and
                        // the mixed value becomes the right half.
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = mixed;
                        round++;
                        int afterStep = rotorB + 1;
                        rotorA = afterStep % 128;
                        int afterParity = afterStep % 2;
                    }
                    // The swap from the last round is undone, then keys 16 and 17 are XORed in;
                    // this is why the key array needs 18 entries.
                    int swapped = state.shuffleDepth;
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = swapped;
                    state.shuffleEnd ^= roundKeys[16];
                    state.shuffleDepth ^= roundKeys[17];
                    int left = state.shuffleDepth;
                    int right = state.shuffleEnd;
                    block[0] = (char) (state.shuffleDepth >>> 16);
                    block[1] = (char) state.shuffleDepth;
                    block[2] = (char) (state.shuffleEnd >>> 16);
                    block[3] = (char) state.shuffleEnd;
                    CipherState.reverseKeys(roundKeys);
                    // chars is twice as long as encoded, so a block that starts at int index i
                    // fills chars 2i through 2i+3.
                    chars[state.shuffleIndex * 2] = block[0];
                    chars[state.shuffleIndex * 2 + 1] = block[1];
                    chars[state.shuffleIndex * 2 + 2] = block[2];
                    chars[state.shuffleIndex * 2 + 3] = block[3];
                    // advances state.shuffleIndex to the next block
                    try {
                        Object[] args = {state, state};
                        Object method = MethodResolver.getCached(2004805849);
                        if (method == null) {
                            char seed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58933);
                            int offset = Color.blue(0) + 3585;
                            int size = 8 - TextUtils.lastIndexOf("", '0');
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            // With all-zero arguments, buildString's size is 1, so it returns
                            // after writing its first byte and never reads encodedBytes.
                            method = MethodResolver.resolve(seed, offset, size, 1698114635, false,
                                    buildString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                }
                // length must not exceed chars.length, or the String constructor throws
                // IndexOutOfBoundsException.
                out[0] = new String(chars, 0, length);
                return;
            }
            // Reflection wraps an exception thrown by the invoked method, so the cause is rethrown
            // when present, letting callers see the method's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw on its result only satisfies the compiler, and
            // checked exceptions pass through without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Replaces the whole key array; boxDecrypt reads it through the field at each call.
     */
    static void initKeyWords() {
        keyWords = new int[]{};
    }

    /**
     * Produces 2*halfLength+1 bytes. The first byte is start*3+121, and each later byte adds
     * encodedBytes at a position that starts at 4-2*offset and rises by one. For example,
     * halfLength 1 with offset 0 reads entries 4 and 5. The String(byte[], int) constructor used
     * here makes each char with high byte 0 and the byte as its low eight bits.
     */
    private static String buildString(int start, short offset, byte halfLength) {
        byte[] source = encodedBytes;
        int size = halfLength * 2 + 1;
        int value = start * 3 + 121;
        int position = 3 - offset * 2;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            value = size + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            index++;
            position++;
            if (index == size) {
                return new String(result, 0);
            }
            value += source[position];
        }
    }

    /**
     * The cast to T is unchecked and erased, so no check happens at runtime, and T is inferred as
     * an unchecked type at the call site, so callers need no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
