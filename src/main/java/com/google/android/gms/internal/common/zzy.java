package com.google.android.gms.internal.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

import guard.BlockState;
import guard.MethodLoader;

import org.jspecify.nullness.NullMarked;

@NullMarked
public final class zzy {

    /**
     * Byte source that decodeConstant walks forward, subtracting each byte from a running value.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 205;
    private static int seedArray[] = new int[]{};


    private static int counterA = 0;
    private static int counterB, stateA, stateB;


    static {
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;

    }

    /**
     * Writes each argument's string form back into args, so the caller's array holds those strings
     * afterwards. Each placeholder found takes the next argument in order.
     */
    public static String zza(@CheckForNull String template, @CheckForNull Object... args)
    {
        int zero = 2 % 2;
        int current = stateA;
        int next = current + 29;
        stateB = next % 128;
        int parity = next % 2;
        int next2 = current + 51;
        stateB = next2 % 128;
        int parity2 = next2 % 2;
        int argIndex = 0;
        int index = 0;
        int argCount;
        while (true)
        {
            // First pass: every argument is converted before any formatting, so toString runs once
            // per argument even when no placeholder uses it.
            argCount = args.length;
            if (index >= argCount)
                break;
            Object obj = args[index];
            // A null argument is replaced by a fixed decoded string instead of reaching toString.
            if (obj == null)
            {
                int[] encoded = {1558102620, 1918362659};
                int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
                Object[] out = new Object[1];
                deobfuscateString(encoded, length, out);
                obj = ((String) out[0]).intern();
            }
            else
                try
                {
                    obj = obj.toString();
                }
                catch(Exception exception)
                {
                    // The fallback mirrors Object.toString: the class name, '@' and the identity
                    // hash in hex. It still works when an overridden toString is the thing that
                    // threw.
                    String s = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
                    int[] loggerEncoded = {};
                    int loggerLength = 30 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] loggerOut = new Object[1];
                    deobfuscateString(loggerEncoded, loggerLength, loggerOut);
                    // logp records explicit source class and method names, both decoded here, and
                    // attaches the exception as the thrown cause.
                    Logger logger = Logger.getLogger(((String) loggerOut[0]).intern());
                    Level level = Level.WARNING;
                    int[] messageEncoded = {};
                    int messageLength = 35 - View.combineMeasuredStates(0, 0);
                    Object[] messageOut = new Object[1];
                    deobfuscateString(messageEncoded, messageLength, messageOut);
                    String message = ((String) messageOut[0]).intern().concat(s);
                    int[] classEncoded = {};
                    int classLength = View.resolveSizeAndState(0, 0, 0) + 30;
                    Object[] classOut = new Object[1];
                    deobfuscateString(classEncoded, classLength, classOut);
                    String sourceClass = ((String) classOut[0]).intern();
                    int[] methodEncoded = {};
                    int methodLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
                    Object[] methodOut = new Object[1];
                    deobfuscateString(methodEncoded, methodLength, methodOut);
                    logger.logp(level, sourceClass, ((String) methodOut[0]).intern(), message, exception);
                    String s1 = exception.getClass().getName();
                    int[] infixEncoded = {-2033994897, -1370452690, 475453787, 1901022823};
                    int infixLength = 6 - ImageFormat.getBitsPerPixel(0);
                    Object[] infixOut = new Object[1];
                    deobfuscateString(infixEncoded, infixLength, infixOut);
                    // The argument becomes the fallback text and the exception's class name inside
                    // angle brackets, separated by a decoded infix.
                    obj = "<" + s + ((String) infixOut[0]).intern() + s1 + ">";
                }

            args[index] = obj;
            index++;
        }

        int templateLength = template.length();
        // Capacity estimate of the template length plus 16 per argument. A 20-character template
        // with 3 arguments starts at 68.
        StringBuilder result = new StringBuilder(templateLength + argCount * 16);
        int templateStart = 0;
        int argsLength;
        while (true)
        {
            argsLength = args.length;
            if (argIndex >= argsLength)
                break;
            // Template text before the placeholder is copied, then the argument is copied. The
            // search resumes two characters past the placeholder's start, so a placeholder is
            // treated as two characters long.
            int placeholderStart = template.indexOf("", templateStart);
            // With no further placeholder the loop stops early, and the unused arguments go to the
            // bracketed tail.
            if (placeholderStart == -1)
                break;
            result.append(template, templateStart, placeholderStart);
            result.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        // Copies the template text that follows the last placeholder used, or the whole template
        // if none was found.
        result.append(template, templateStart, template.length());

        // Leftover arguments are appended after the text as " [", then the arguments separated by
        // ", ", then "]", so none is dropped. The parity of the shared counter decides whether
        // argIndex moves past the first listed argument before the loop.
        if(argIndex < argsLength)
        {
            int j2 = stateB + 121;
            stateA = j2 % 128;
            if(j2 % 2 != 0)
            {
                result.append(" [");
                result.append(args[argIndex]);
            } else
            {
                result.append(" [");
                result.append(args[argIndex]);
                argIndex++;
            }
            int k2 = stateA + 123;
            stateB = k2 % 128;
            int j5 = k2 % 2;
            // Each remaining argument is preceded by ", ", so the separators appear only between
            // items.
            for(; argIndex < args.length; argIndex++)
            {
                int step = stateB + 83;
                stateA = step % 128;
                int stepParity = step % 2;
                result.append(", ");
                result.append(args[argIndex]);
            }

            result.append(']');
        }
        return result.toString();
    }

    // Decodes pairs of ints as a block cipher with the seed keys into retarray[0].
    private static void deobfuscateString(int[] string, int length, Object[] retarray) {
        // Treats each pair of ints as one 64-bit block and writes two output chars per int. Only
        // the first length chars become retarray[0]. string must have an even number of entries,
        // and length may be at most twice that number.
        try {
            int zero = 2 % 2;
            BlockState tmpKey2 = new BlockState();
            char[] tmpArrayOut = new char[4];
            char[] tmpArrayOut2 = new char[string.length * 2];
            int[] seedList = seedArray;
            Throwable error;
            failed: {
                // Seeds are mapped through a loaded int-to-int method. Only the length of the
                // result is used afterwards, to size tmpKeyArray.
                if (seedList != null) {
                    int seedCount = seedList.length;
                    int[] decodedSeeds = new int[seedCount];
                    for (int i = 0; i < seedCount; i++) {
                        int xor = seedList[i];
                        int value;
                        try {
                            Object[] args = {xor};
                            Object method = MethodLoader.getCached(-149310921);
                            if (method == null) {
                                char loaderChar = (char) (28521 - TextUtils.getOffsetAfter("", 0));
                                int loaderOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4943;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = MethodLoader.load(loaderChar, loaderOffset,
                                        14
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            // A failed key lookup skips the block loop and goes to the
                            // unwrap-and-rethrow code at the end.
                            break failed;
                        }
                        decodedSeeds[i] = value;
                    }
                    seedList = decodedSeeds;
                }
                int keyCount = seedList.length;
                int[] tmpKeyArray = new int[keyCount];
                int[] keys = seedArray;
                // Keys are mapped again from seedArray into a new array and copied into
                // tmpKeyArray. The blocks permute only tmpKeyArray, so seedArray keeps its
                // contents.
                if (keys != null) {
                    int keysLength = keys.length;
                    int[] decodedKeys = new int[keysLength];
                    int i = 0;
                    while (i < keysLength) {
                        int t = counterA + 61;
                        counterB = t % 128;
                        int q = t % 2;
                        int xor = keys[i];
                        int value;
                        try {
                            Object[] args = {xor};
                            Object method = MethodLoader.getCached(-149310921);
                            if (method == null) {
                                method = MethodLoader.load((char) (28521
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        Color.argb(0, 0, 0, 0) + 4943,
                                        13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            error = ex;
                            break failed;
                        }
                        decodedKeys[i] = value;
                        i++;
                        int step = counterB + 25;
                        counterA = step % 128;
                        int stepParity = step % 2;
                    }
                    keys = decodedKeys;
                }
                System.arraycopy(keys, 0, tmpKeyArray, 0, keyCount);
                tmpKey2.shuffleIndex = 0;
                blocks: while (true) {
                    // The loop never increments shuffleIndex. The loaded method called at the end
                    // of each block receives tmpKey2 and is what moves it on.
                    if (tmpKey2.shuffleIndex < string.length) {
                        int r = counterB + 43;
                        counterA = r % 128;
                        int s = r % 2;

                        // Splitting each int into high and low 16-bit chars and rebuilding it with
                        // (high << 16) + low keeps all its bits. The left half goes into
                        // shuffleDepth and the right half into shuffleEnd.
                        tmpArrayOut[0] = (char) (string[tmpKey2.shuffleIndex] >> 16);
                        tmpArrayOut[1] = (char) string[tmpKey2.shuffleIndex];
                        tmpArrayOut[2] = (char) (string[tmpKey2.shuffleIndex + 1] >> 16);
                        tmpArrayOut[3] = (char) string[tmpKey2.shuffleIndex + 1];

                        tmpKey2.shuffleDepth = (tmpArrayOut[0] << 16) + tmpArrayOut[1];
                        tmpKey2.shuffleEnd = (tmpArrayOut[2] << 16) + tmpArrayOut[3];

                        // permuteKeys works on the shared key array before and after each block,
                        // so whatever it changes carries over to later blocks.
                        BlockState.permuteKeys(tmpKeyArray);

                        int counter = 0;
                        // Each of the sixteen rounds XORs the left half with key n and runs the
                        // result through roundFunction. The loaded method then produces the new
                        // right half, and the old right half becomes the left half.
                        while (counter < 16) {
                            tmpKey2.shuffleDepth ^= tmpKeyArray[counter];
                            int l = BlockState.roundFunction(tmpKey2.shuffleDepth);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = tmpKey2;
                                args[2] = tmpKey2;
                                args[1] = l;
                                args[0] = tmpKey2;
                                Object method = MethodLoader.getCached(-1558170556);
                                if (method == null) {
                                    method = MethodLoader.load((char) (TextUtils.indexOf("",
                                            '0', 0) + 28522), ImageFormat.getBitsPerPixel(0) + 4944,
                                            View.resolveSize(0, 0) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break blocks;
                            }
                            tmpKey2.shuffleDepth = tmpKey2.shuffleEnd;
                            tmpKey2.shuffleEnd = mixed;
                            counter++;
                            int u = counterA + 73;
                            counterB = u % 128;
                            int v = u % 2;
                        }

                        // Undoes the last round's swap and XORs keys 16 and 17 into the halves,
                        // which is why the key array needs 18 entries.
                        int tmpVar = tmpKey2.shuffleDepth;
                        tmpKey2.shuffleDepth = tmpKey2.shuffleEnd;
                        tmpKey2.shuffleEnd = tmpVar;
                        tmpKey2.shuffleEnd ^= tmpKeyArray[16];
                        tmpKey2.shuffleDepth ^= tmpKeyArray[17];
                        int depthCopy = tmpKey2.shuffleDepth;
                        int endCopy = tmpKey2.shuffleEnd;

                        // >>> splits each half into two 16-bit chars with the high char first,
                        // matching how the input was read.
                        tmpArrayOut[0] = (char) (tmpKey2.shuffleDepth >>> 16);
                        tmpArrayOut[1] = (char) tmpKey2.shuffleDepth;
                        tmpArrayOut[2] = (char) (tmpKey2.shuffleEnd >>> 16);
                        tmpArrayOut[3] = (char) tmpKey2.shuffleEnd;

                        BlockState.permuteKeys(tmpKeyArray);

                        // The block at int index n fills chars 2n to 2n + 3, because each of its
                        // two ints yields two chars.
                        tmpArrayOut2[tmpKey2.shuffleIndex * 2] = tmpArrayOut[0];
                        tmpArrayOut2[(tmpKey2.shuffleIndex * 2) + 1] = tmpArrayOut[1];
                        tmpArrayOut2[(tmpKey2.shuffleIndex * 2) + 2] = tmpArrayOut[2];
                        tmpArrayOut2[(tmpKey2.shuffleIndex * 2) + 3] = tmpArrayOut[3];

                        try {
                            Object[] args = {tmpKey2, tmpKey2};
                            Object method = MethodLoader.getCached(2004805849);
                            if (method == null) {
                                long packed = ExpandableListView.getPackedPositionForGroup(0);
                                char loaderChar = (char) (58933
                                        - (packed < 0L ? -1 : packed == 0L ? 0 : 1));
                                int loaderOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3585;
                                int loaderLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                method = MethodLoader.load(loaderChar, loaderOffset, loaderLength, 1698114635, false,
                                        decodeConstant(low, high, (byte) high), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable ex) {
                            error = ex;
                            break;
                        }
                    }
                    // Trimming to length drops the padding in the last block.
                    retarray[0] = new String(tmpArrayOut2, 0, length);
                    return;
                }
            }
            // Reached only when a key lookup fails. The cause of an InvocationTargetException is
            // rethrown if present, otherwise the failure itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the decode table, starting at a seed value.
    private static String decodeConstant(short seed, short count, int start) {
        // Produces 1 - count * 3 characters, starting from a value derived from seed and
        // subtracting table bytes read from index 4 - start * 2 onward. With count 0 it returns
        // after writing one byte.
        byte[] bytes = zzy.decodeTable;
        int initial = 121 - seed * 4;
        int tableIndex = 3 - start * 2;
        int size = 1 - count * 3;
        byte[] tmpArray = new byte[size];
        int i_offset;
        if(bytes == null)
        {
            // With a null table, the starting value is replaced by tableIndex minus that value.
            initial = -initial + tableIndex;
            i_offset = 0;
        } else {
            i_offset = 0;
        }

        while (true) {
            int nextOffset = i_offset + 1;
            tmpArray[i_offset] = (byte) initial;
            if (nextOffset == size) {
                return new String(tmpArray, 0);
            }
            tableIndex++;
            initial = -bytes[tableIndex] + initial;
            i_offset = nextOffset;
        }
    }

    /**
     * The generic cast throws any Throwable undeclared. The return type only lets callers write
     * throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

}
