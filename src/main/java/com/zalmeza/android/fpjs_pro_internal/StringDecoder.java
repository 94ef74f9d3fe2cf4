/*
 * Derives a small Object[] result from two ints by running a series of environment checks, each
 * able to flip bits in the echoed input. resolveArgs drives everything: it turns stored char
 * sequences into class names, method names, file paths and expected text through decodeChars,
 * calls static methods fetched by id, reads the first lines of files, and folds thread, memory,
 * time and uid readings into seeds for an xorshift-style hash. Most result arrays hold an Object
 * in slot 0, the possibly XOR-flagged requester index in slot 1, the requester index in slot 2 and
 * the hash in slot 3. The static counters stateA, stateB, cursorPrimary and cursorSecondary
 * advance mod 128 across calls without locking.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.FieldAttributes;
import com.jaltezo.sdk.journey.home.JalteZoSDKHomeFragment$registerObservers$1$1;
import com.shockwave.pdfium.util.Size;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Random;

import kotlin.reflect.jvm.internal.KClassImpl$Data$typeParameters$2;

import o.IMediaSessionStub;
import o.MediaBrowserCompatServiceBinderWrapper;
import runtime.onItemLoaded;

/**
 * Abstract only so that subclasses can supply get; every other member is static and is used
 * without an instance.
 */
public abstract class StringDecoder {
    /**
     * Byte source read by decodeString, where each byte after the first steps the running output
     * value.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedKeyIndex = 158;
    /**
     * stateA and stateB are parity counters: most steps set one of them to the other plus a
     * constant, mod 128, so both stay in 0..127 and their parity picks between alternate branches.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * XOR-ed with a fixed constant to form the mask applied to every long that decodeChars gets
     * back for a character.
     */
    private static long xorKeyLong = 6848583759389770270L;
    /**
     * Only decodeChars reads and writes the two cursors, each time setting one from the other plus
     * a constant, mod 128.
     */
    private static int cursorPrimary;
    private static int cursorSecondary = 1;

    /**
     * Throws any Throwable without declaring it: the cast to the type variable is erased, so
     * checked exceptions escape unchecked. The RuntimeException return type lets callers write
     * throw rethrowUnchecked(th), so the compiler sees that the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Writes a String of 4 - 3*sizeBase bytes into resultRef[0]. The first byte is trim*4 + 99,
     * and each later byte adds encodedBytes[index] + 7 to the one before it, with the first read
     * at indexBase + 5 because of the pre-increment. Example: trim 0 and sizeBase 1 give a
     * one-byte array holding 99, returned before any encoded byte is read. A sizeBase above 1
     * gives a negative length and throws.
     */
    private static void decodeString(byte indexBase, byte sizeBase, int trim, Object[] resultRef) {
        byte[] encoded = encodedBytes;
        int value = trim * 4 + 99;
        int index = indexBase + 4;
        int sizeOffset = sizeBase * 3;
        byte[] result = new byte[4 - sizeOffset];
        int last = 3 - sizeOffset;
        int i;
        if (encoded == null) {
            i = 0;
            value = last + index + 7;
        } else {
            i = 0;
        }
        while (true) {
            index++;
            result[i] = (byte) value;
            if (i == last) {
                // new String(bytes, 0) is the ASCII constructor with high byte 0, so each byte b
                // becomes the char b & 0xFF and no platform charset is involved.
                resultRef[0] = new String(result, 0);
                return;
            }
            i++;
            value = value + encoded[index] + 7;
        }
    }

    /**
     * Turns each char of buffer into a long through a static method obtained by id, XORs that long
     * with the derived mask, then narrows each result back to a char for resultRef[0]. key goes in
     * as the cursor object's endPos before either pass. Neither loop increments cursorPos itself,
     * so each can end only if the reflected advance method moves cursorPos forward.
     */
    private static void decodeChars(char[] buffer, int key, Object[] resultRef) {
        try {
            int zero = 2 % 2;
            // One cursor object is shared by every reflected call, so those calls pass endPos and
            // cursorPos through it rather than through return values.
            IMediaSessionStub iMediaSessionStub = new IMediaSessionStub();
            iMediaSessionStub.endPos = key;
            int length = buffer.length;
            // The longs keep the full result of each step until the second pass narrows them.
            long[] decoded = new long[length];
            iMediaSessionStub.cursorPos = 0;
            while (iMediaSessionStub.cursorPos < buffer.length) {
                int position = iMediaSessionStub.cursorPos;
                char encodedChar = buffer[iMediaSessionStub.cursorPos];
                long value;
                // The decoding step is looked up reflectively and cached by its id
                try {
                    // Argument order matters: slot 0 carries the char as an int to match the int
                    // parameter, and slots 1 and 2 carry the cursor object.
                    Object[] args = new Object[3];
                    args[2] = iMediaSessionStub;
                    args[1] = iMediaSessionStub;
                    args[0] = (int) encodedChar;
                    // When the id lookup returns null, the Method comes from the second call
                    // instead, whose last argument lists the parameter types the target must have.
                    Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 17871), TextUtils.indexOf("", '0', 0, 0) + 1109,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // Invoked with a null receiver, so the target is static; the boxed Long is
                    // unboxed here, and a null return would throw.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause lets the original exception reach the outer handler as
                    // it was.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // value ^ (xorKeyLong ^ constant) gives the stored long; the store uses position,
                // captured before the advance call below changes cursorPos.
                decoded[position] = value ^ (xorKeyLong ^ 0x7df3d14ad44def89L);
                try {
                    // Called once per char after the value is stored; it takes only the cursor
                    // object, so whatever it does acts on cursor state.
                    Object[] args = {iMediaSessionStub, iMediaSessionStub};
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                - ExpandableListView.getPackedPositionGroup(0L)), KeyEvent.normalizeMetaState(0) + 1230,
                                24 - TextUtils.indexOf("", "", 0, 0), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // cursorSecondary becomes (cursorPrimary + 1) % 128; a cursorPrimary of 127 wraps
                // it to 0.
                int next = cursorPrimary + 1;
                cursorSecondary = next % 128;
                if (next % 2 == 0) {
                    int half = 4 / 2;
                }
            }

            // The second pass narrows each stored long to its low 16 bits and stores it as a char.
            char[] resultChars = new char[length];
            iMediaSessionStub.cursorPos = 0;
            while (iMediaSessionStub.cursorPos < buffer.length) {
                // cursorPrimary = (cursorSecondary + 1) % 128. Its parity picks one of two
                // branches that store the same char and call the same advance method; they differ
                // only in how they build the lookup arguments.
                int counter = cursorSecondary + 1;
                cursorPrimary = counter % 128;
                if (counter % 2 != 0) {
                    resultChars[iMediaSessionStub.cursorPos] = (char) (int) decoded[iMediaSessionStub.cursorPos];
                    try {
                        Object[] args = {iMediaSessionStub, iMediaSessionStub};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            char c = (char) (3569 - KeyEvent.getDeadChar(0, 0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c,
                                    1231
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    23 - ImageFormat.getBitsPerPixel(0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int fault = 92 / 0;
                } else {
                    // (char) (int) keeps only the low 16 bits of the decoded long.
                    resultChars[iMediaSessionStub.cursorPos] = (char) (int) decoded[iMediaSessionStub.cursorPos];
                    try {
                        Object[] args = {iMediaSessionStub, iMediaSessionStub};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)), Color.alpha(0) + 1230,
                                    24 - View.resolveSizeAndState(0, 0, 0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // cursorPrimary is then set to (cursorSecondary + 9) % 128, replacing the value
                // set at the top of this iteration.
                int next = cursorSecondary + 9;
                cursorPrimary = next % 128;
                int parity = next % 2;
            }
            // The String goes into resultRef[0] rather than being returned, matching the one-slot
            // Object arrays that callers pass in.
            resultRef[0] = new String(resultChars);
        } catch (Throwable th) {
            // Any Throwable, including checked ones from invoke, leaves through rethrowUnchecked,
            // so the method needs no throws clause.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds the result for requesterClassIndex and requestedClassIndex in stages: two boolean
     * methods first, then a CPU-time mix, then one or two files. A stage runs only while slot 1
     * still equals requesterClassIndex. A stage that stores a flagged value (requester XOR 1, 2,
     * 0xa or 0x14) ends the checks, and its array is returned. Labeled blocks route control: break
     * computed skips the fallback builder, and break fallback reaches it with the caught
     * exception.
     */
    public static Object[] resolveArgs(int requesterClassIndex, int requestedClassIndex) {
        try {
            int zero = 2 % 2;
            Object[] result;
            computed: {
                fallback: {
                    Exception error;
                    checkTriggered: {
                        int[] valueRef;
                        int[] inputRef;
                        try {
                            // Two method names are built first, each from its own key; the loop
                            // below calls each name on the same looked-up class.
                            String[] methodNames = new String[2];
                            char[] encodedFirst = {};
                            int firstKey = TextUtils.getCapsMode("", 0, 0) + 15439;
                            Object[] firstOut = new Object[1];
                            // decodeChars leaves its String in firstOut[0], which the next line
                            // casts.
                            decodeChars(encodedFirst, firstKey, firstOut);
                            methodNames[0] = (String) firstOut[0];
                            char[] encodedSecond = {};
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // ~s == -s - 1, so secondKey = 24468 + s + 1, where s is the -1/0/1
                            // sign of the packed position.
                            int secondKey = 24468 - ~(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            Object[] secondOut = new Object[1];
                            decodeChars(encodedSecond, secondKey, secondOut);
                            methodNames[1] = (String) secondOut[0];
                            int step;
                            // The update is step + 0x4a, since (a & m) + (a | m) == a + m. With
                            // step = index - 73 set at the end of the body, index advances by
                            // exactly one, so the loop visits indices 0 and 1.
                            for (int index = 0; index < 2; index = (step & 0x4a) + (step | 0x4a)) {
                                String methodName = methodNames[index];
                                char[] encodedClass = {};
                                // getLongPressTimeout is in milliseconds, so the shift drops out
                                // for any timeout under 65536 and classKey stays 15667.
                                int classKey = 15667 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                Object[] classOut = new Object[1];
                                decodeChars(encodedClass, classKey, classOut);
                                // Class.forName throws if the name doesn't resolve; that
                                // exception, like any from getMethod or invoke, lands in the catch
                                // below and sends control to the fallback builder.
                                Class checkClass = Class.forName((String) classOut[0]);
                                // A check method reporting true switches to the alternate result
                                if (!!(Boolean) checkClass.getMethod(methodName).invoke(checkClass, null)) {
                                    break checkTriggered;
                                }
                                // 0xffffffb7 is ~0x48, and (a & ~m) + (a | ~m) == a + ~m == a -
                                // 73. Index 0 gives step -73, and the loop update adds 74 to reach
                                // 1.
                                step = (index & ~0x48) + (index | 0xffffffb7);
                            }
                            // Reached when neither method returned true: a four-slot array with
                            // int[1] holders in slots 1 to 3.
                            result = new Object[4];
                            // Each holder is stored into its slot and also kept in a local, so
                            // later writes through valueRef and inputRef show in the returned
                            // array.
                            valueRef = (int[]) (result[1] = new int[1]);
                            inputRef = (int[]) (result[2] = new int[1]);
                        } catch (Exception ex) {
                            error = ex;
                            break fallback;
                        }
                        int counterValue = stateB;
                        // ((v | m) << 1) - (v ^ m) equals v + m, so counter = stateB + 119. A
                        // stateB of 1 gives 120, and stateA becomes 120.
                        int counter = ((counterValue | 0x77) << 1) - (counterValue ^ 0x77);
                        stateA = counter % 128;
                        int parity = counter % 2;
                        int[] seedRef;
                        try {
                            result[3] = new int[1];
                            ((int[]) inputRef)[0] = requesterClassIndex;
                            seedRef = (int[]) valueRef;
                        } catch (Exception ex) {
                            error = ex;
                            break fallback;
                        }
                        // (v & 0x1b) + (v | 0x1b) == v + 27, so stateA = (stateB + 27) % 128,
                        // using the stateB value read at the start of this step.
                        int nextCounter = (counterValue & 0x1b) + (counterValue | 0x1b);
                        stateA = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        long threadId;
                        try {
                            seedRef[0] = requesterClassIndex;
                            // Slot 0 stays null on every path except the one that returns a file
                            // line.
                            result[0] = null;
                            // The thread id feeds the seed, so two threads calling with the same
                            // arguments can get different hashes in slot 3.
                            threadId = Thread.currentThread().getId();
                        } catch (Exception ex) {
                            error = ex;
                            break fallback;
                        }
                        // Only the low 32 bits of the thread id are used.
                        int threadBits = (int) threadId;
                        int threadMix = -264596054 + (0xfbcf5ad3 | threadBits) * -381
                                + (~(~threadBits | 0x528950c3) | 0xa9465a10) * 381 + 1013305980;
                        // The value from Size.byteArrayToBitmap enters only through the comparison
                        // below, which picks the multiplier applied to threadMix.
                        int sizeValue = Size.byteArrayToBitmap();
                        int sizeMix = -1249905489 + (~(0x865fc774 ^ sizeValue | 0x865fc774 & sizeValue)
                                | 0x9d20eadd) * 398;
                        int sizeMasked = ~(~sizeValue | 0x865fc774);
                        int sizeCombined = sizeMasked & 0x8400c254 | sizeMasked ^ 0x8400c254;
                        int inputNot = ~(0xcef4d216 & requesterClassIndex | 0xcef4d216 ^ requesterClassIndex);
                        int inverted = ~requesterClassIndex;
                        int invertedMix = inverted & 0xb5355025 | inverted ^ 0xb5355025;
                        int factor;
                        // Both sides are sums of masked terms of the size value and the requester;
                        // they decide only which factor is used.
                        if (((sizeMix | 0xf2debea) << 1) - (0xf2debea ^ sizeMix)
                                + (sizeCombined & 0x19202889 | sizeCombined ^ 0x19202889) * 398
                                <= 1544374365 - ~((inputNot & 0x31010021 | 0x31010021 ^ inputNot) * 104)
                                + ~(invertedMix ^ 0x310b2de9 | invertedMix & 0x310b2de9) * -104
                                - ~-(-((0xb5355025 ^ requesterClassIndex | 0xb5355025 & requesterClassIndex) * 104)) - 1) {
                            factor = 394384 * threadMix;
                        } else {
                            int scaled = threadMix * 628;
                            // (x << 1) - x == x, so this branch gives factor = threadMix * 628; a
                            // threadMix of 1 gives 628.
                            factor = (scaled << 1) - scaled;
                        }
                        int orMix = threadMix ^ requesterClassIndex | threadMix & requesterClassIndex;
                        // orMix | ~orMix is all ones, that is -1, so firstTerm is always 627
                        // whatever the inputs.
                        int firstTerm = (orMix | ~orMix) * -627;
                        // ((a | b) << 1) - (a ^ b) is a + b, so firstSum = factor + 627.
                        int firstSum = ((factor | firstTerm) << 1) - (factor ^ firstTerm);
                        int threadNot = ~threadMix;
                        int secondTerm = ~(threadNot & requesterClassIndex | threadNot ^ requesterClassIndex) * -627;
                        int secondSum = ((firstSum | secondTerm) << 1) - (secondTerm ^ firstSum);
                        int andNot = ~(~requesterClassIndex | threadMix);
                        int invertedCopy = ~requesterClassIndex;
                        int thirdTerm = -(-((andNot & invertedCopy | andNot ^ invertedCopy) * 627));
                        // x - ~y - 1 == x + y and -(-z) == z, so seed = requestedClassIndex +
                        // secondSum + thirdTerm.
                        int seed = requestedClassIndex - ~-(-((secondSum & thirdTerm) + (thirdTerm | secondSum))) - 1;
                        // stateB = (stateA + 107) % 128 leaves both counters advanced for the next
                        // call.
                        int finalCounter = stateA + 107;
                        stateB = finalCounter % 128;
                        int finalParity = finalCounter % 2;
                        try {
                            // Three xorshift steps, each XOR written as (a | b) & ~(a & b) or ~a &
                            // b | ~b & a: seed ^= seed << 13, then ^= >>> 17, then ^= << 5. The
                            // unsigned shift keeps the sign bit from spreading. Seed 1: 1 ^ 8192 =
                            // 8193; >>> 17 gives 0, so 8193 stays; 8193 ^ 262176 = 270369.
                            int shifted13 = seed << 13;
                            int mixed13 = ~seed & shifted13 | ~shifted13 & seed;
                            int shifted17 = mixed13 >>> 17;
                            int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                            int shifted5 = mixed17 << 5;
                            ((int[]) result[3])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
                            // Skips the fallback builder and goes straight to the stage test after
                            // the computed block.
                            break computed;
                        } catch (Exception ex) {
                            error = ex;
                            break fallback;
                        }
                    }
                    // Reached only when a check method returned true. counter = stateB + 87: an
                    // odd value makes slot 1 echo the requester in a five-slot array, and an even
                    // value stores requester ^ 1 in a four-slot one.
                    int counterValue = stateB;
                    int counter = ((counterValue | 0x57) << 1) - (counterValue ^ 0x57);
                    stateA = counter % 128;
                    int parity = counter % 2;
                    int value;
                    int[] valueRef;
                    int[] inputRef;
                    int[] hashRef;
                    try {
                        int size;
                        if (parity != 0) {
                            value = requesterClassIndex;
                            size = 5;
                        } else {
                            // r & ~1 | ~r & 1 flips only bit 0: requester 6 becomes 7, and 7
                            // becomes 6.
                            value = requesterClassIndex & ~1 | ~requesterClassIndex & 1;
                            size = 4;
                        }
                        result = new Object[size];
                        valueRef = new int[1];
                        result[1] = valueRef;
                        inputRef = (int[]) (result[2] = new int[1]);
                        hashRef = (int[]) (result[3] = new int[1]);
                    } catch (Exception ex) {
                        error = ex;
                        break fallback;
                    }
                    // (v ^ m) + ((v & m) << 1) is v + m, so nextCounter = stateB + 101; its parity
                    // chooses the holder that receives the requester.
                    int nextCounter = (counterValue ^ 0x65) + ((counterValue & 0x65) << 1);
                    int state = nextCounter % 128;
                    stateA = state;
                    int nextParity = nextCounter % 2;
                    int[] targetRef;
                    try {
                        if (nextParity != 0) {
                            targetRef = (int[]) result[5];
                        } else {
                            targetRef = (int[]) inputRef;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break fallback;
                    }
                    // stateB becomes (stateA + 47) % 128, and the parity of the sum picks which
                    // write path runs.
                    state += 47;
                    int nextState = state % 128;
                    stateB = nextState;
                    int stateParity = state % 2;
                    try {
                        if (stateParity == 0) {
                            targetRef[1] = requesterClassIndex;
                            ((int[]) valueRef)[0] = value;
                        } else {
                            targetRef[0] = requesterClassIndex;
                            ((int[]) valueRef)[0] = value;
                        }
                        // Both write paths end the same way: slot 0 null, and slot 3 hashed from a
                        // mix of the requester.
                        result[0] = null;
                        int mix = -1562967052 + ~(~requesterClassIndex | 0xd9ce5e52) * 433
                                + (~(0xe777abbd | requesterClassIndex) | 0xc1ce0e52) * -433
                                + (~(0xc1ce0e52 | requesterClassIndex) | 0xc1460a10) * 433;
                        // seed = mix + 16 + requestedClassIndex by the same add identity; on this
                        // path the requested index enters the hash only here.
                        int seed = (mix ^ 0x10) + ((mix & 0x10) << 1) + requestedClassIndex;
                        int mixed13 = seed ^ seed << 13;
                        int shifted17 = mixed13 >>> 17;
                        int mixed17 = ~mixed13 & shifted17 | ~shifted17 & mixed13;
                        ((int[]) hashRef)[0] = mixed17 ^ mixed17 << 5;
                    } catch (Exception ex) {
                        error = ex;
                        break fallback;
                    }
                    // stateA = (stateB + 121) % 128 before control leaves through break computed.
                    int finalCounter = (nextState ^ 0x79) + ((nextState & 0x79) << 1);
                    stateA = finalCounter % 128;
                    int finalParity = finalCounter % 2;
                    break computed;
                }
                // Fallback builder, reached from any caught exception. Slot 1 gets requester ^ 2,
                // so the stage test after this block stops further checks.
                int inverted = ~requesterClassIndex;
                result = new Object[4];
                int[] valueRef = (int[]) (result[1] = new int[1]);
                int[] inputRef = (int[]) (result[2] = new int[1]);
                result[3] = new int[1];
                ((int[]) inputRef)[0] = requesterClassIndex;
                ((int[]) valueRef)[0] = requesterClassIndex & ~2 | inverted & 2;
                result[0] = null;
                // Thread priority seeds the salt here; the mix applies only constant masks to it,
                // so equal priorities give equal priorityMix.
                int priority = Thread.currentThread().getPriority();
                int priorityNot = ~priority;
                int priorityMix = (~(0xb81eeadd | priorityNot) | ~(0xf126cf32 | priority) | ~(priorityNot | 0xed930cd)) * 959
                        + 159340974
                        + (~(priority | 0xed930cd) | (~(priorityNot | 0xf126cf32) | ~(0xb81eeadd | priority))) * 959;
                // An external int joins priorityMix in the salt below.
                int fragmentValue = JalteZoSDKHomeFragment$registerObservers$1$1.deleteImagesFromInternalStoragedefault();
                int scaledMix = priorityMix * -396;
                int fragmentNot = ~fragmentValue;
                int fragmentMasked = ~(fragmentNot & ~0x10 | 0xffffffef ^ fragmentNot);
                int mixMasked = ~(0xffffffef ^ priorityMix | ~0x10 & priorityMix);
                int maskedUnion = fragmentMasked & mixMasked | fragmentMasked ^ mixMasked;
                int fragmentNotCopy = ~fragmentValue;
                int fragmentMixNone = ~(fragmentNotCopy & priorityMix | fragmentNotCopy ^ priorityMix);
                int mixMaskedCopy = ~(0xffffffef ^ priorityMix | ~0x10 & priorityMix);
                // (m & x) + (x | m) == x + m, so partial starts as scaledMix + 0x18e0 (6368), then
                // adds the masked union times -397 and mixMaskedCopy times -397.
                int partial = (0x18e0 & scaledMix) + (scaledMix | 0x18e0)
                        - ~-(-((maskedUnion & fragmentMixNone | maskedUnion ^ fragmentMixNone) * -397)) - 1
                        + mixMaskedCopy * -397;
                int mixNot = ~priorityMix;
                int correction = (fragmentValue | mixMaskedCopy | ~(mixNot & 0x10 | mixNot ^ 0x10)) * 397;
                // salt = partial + correction.
                int salt = ((partial | correction) << 1) - (correction ^ partial);
                int saltScaled = salt * 1773;
                int argScaled = -(-(requestedClassIndex * -885));
                // scaledSum = salt*1773 + requestedClassIndex*(-885); the lines below add three
                // more masked terms to make the seed, each with the same a + b identity.
                int scaledSum = (saltScaled & argScaled) + (saltScaled | argScaled);
                int saltNot = ~salt;
                int argNot = ~requestedClassIndex;
                int argNotCopy = ~requestedClassIndex;
                int bothNone = ~(saltNot & argNot | saltNot ^ argNot)
                        | ~(argNotCopy & requesterClassIndex | argNotCopy ^ requesterClassIndex);
                int invertedCopy = ~requesterClassIndex;
                int noneSet = ~(invertedCopy & salt | invertedCopy ^ salt | requestedClassIndex);
                int firstTerm = -(-((bothNone & noneSet | bothNone ^ noneSet) * 886));
                int firstSum = (scaledSum ^ firstTerm) + ((firstTerm & scaledSum) << 1);
                int secondTerm = -(-((~(inverted | requestedClassIndex) | salt) * -1772));
                int secondSum = (firstSum & secondTerm) + (secondTerm | firstSum);
                int thirdTerm = -(-(~(inverted ^ salt | inverted & salt) * 886));
                int seed = (secondSum ^ thirdTerm) + ((thirdTerm & secondSum) << 1);
                // The same xorshift 13/17/5 steps as on the other paths, with ^ written directly
                // in the first step.
                int mixed13 = seed << 13 ^ seed;
                int shifted17 = mixed13 >>> 17;
                int mixed17 = ~mixed13 & shifted17 | ~shifted17 & mixed13;
                int shifted5 = mixed17 << 5;
                ((int[]) result[3])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
            }
            // Stage test: a flagged slot 1 skips every remaining check and returns the array built
            // so far, after one counter update.
            if (requesterClassIndex != ((int[]) result[1])[0]) {
                int counter = stateA + 125;
                stateB = counter % 128;
                int parity = counter % 2;
            } else {
                long cpuValue;
                try {
                    // A static no-argument method returning Long supplies cpuValue; lookup and
                    // unwrapping work as in decodeChars.
                    Object method = onItemLoaded.bitmapToByteArray(-1688619645);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 3420;
                        int length = 27 - (ViewConfiguration.getTouchSlop() >> 8);
                        byte start = (byte) (encodedBytes[5] + 1);
                        byte sizeCode = (byte) (start + 1);
                        Object[] nameOut = new Object[1];
                        decodeString(start, sizeCode, (byte) sizeCode, nameOut);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, offset, length, -1995411183, false,
                                (String) nameOut[0], new Class[0]);
                    }
                    // invoke(null, null) passes no arguments; Method.invoke accepts a null
                    // argument array for a method with no parameters.
                    cpuValue = (Long) ((Method) method).invoke(null, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long base = -207380685;
                // Elapsed CPU time in milliseconds, narrowed to int, is mixed with cpuValue and a
                // constant base.
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                long weight = 886;
                // allBits is -1, so x ^ allBits is ~x for the longs below.
                long allBits = -1;
                long valueNot = cpuValue ^ allBits;
                long cpuTimeLong = cpuTime;
                long cpuTimeNot = cpuTimeLong ^ allBits;
                long cpuTimeNotOrBase = cpuTimeNot | base;
                // A weighted sum of masked terms of base, cpuValue and cpuTime gives one long; its
                // upper and lower parts are then masked separately into high and low.
                long mixed = 1773 * base + -885 * cpuValue
                        + ((base ^ allBits | valueNot) ^ allBits | (valueNot | cpuTimeLong) ^ allBits
                        | (cpuTimeNotOrBase | cpuValue) ^ allBits) * weight
                        + -1772 * ((cpuValue | cpuTimeNot) ^ allBits | base) + (cpuTimeNotOrBase ^ allBits) * weight
                        + -388661955;
                int counterValue = stateB;
                // counter = stateB + 33; its parity picks which pair of masks shapes high and low.
                int counter = ((counterValue | 0x21) << 1) - (counterValue ^ 0x21);
                stateA = counter % 128;
                int high;
                int low;
                if (counter % 2 != 0) {
                    // For a long, Java takes the shift count mod 64, so >> 104 acts as >> 40.
                    // Because + binds tighter than &, the int is ANDed with the whole sum that
                    // follows, not with 263152114 alone.
                    high = (int) (mixed >> 104) & 263152114 + (~(0xa05c720f | requesterClassIndex) | 0x15018190) * -140
                            + ~(0xb55df39f | requesterClassIndex) * 70
                            + (~(0xb54de39b | requesterClassIndex) | 0x15119194) * 70;
                    int inverted = ~requesterClassIndex;
                    low = (int) mixed & 1360416933
                            + (~(inverted | 0x4f472d9f) | (~(0xa4f18349 | inverted) | 0x10085020)) * 464
                            + (0xb4f9d369 | requesterClassIndex) * -464
                            + (~(0x4f472d9f | requesterClassIndex) | 0x10085020) * 464;
                } else {
                    // This branch uses the upper 32 bits, masked by a sum that depends on the
                    // requester.
                    high = (int) (mixed >> 32) & (~(0x5b159b3c | requesterClassIndex) | 0x14559424) * 262 + 1210061928
                            + (~(0x5b159b3c | ~requesterClassIndex) | 0x14559424) * 262;
                    // A fresh Random goes into the mask for low, so the outcome of this branch can
                    // differ between calls with equal inputs.
                    int random = new Random().nextInt();
                    int randomNot = ~random;
                    int randomMask = ~(0x5e792c34 | randomNot) | 0xa1000141 | ~(0x8ced68a | randomNot);
                    low = (int) mixed & -1570810333 + (~(random | 0xf7b7fbff) | randomMask) * 590 + randomMask * -1180
                            + (~(0xf7312975 | randomNot) | ~(randomNot | 0xa186d3cb)) * 590;
                }
                // (a & b) | (a ^ b) is a | b; only when high | low is exactly 1 does slot 1 get
                // flagged with requester ^ 0xa.
                if ((int) (long) (high & low | high ^ low) == 1) {
                    int inverted = ~requesterClassIndex;
                    result = new Object[4];
                    int[] valueRef = (int[]) (result[1] = new int[1]);
                    int[] inputRef = (int[]) (result[2] = new int[1]);
                    result[3] = new int[1];
                    ((int[]) inputRef)[0] = requesterClassIndex;
                    ((int[]) valueRef)[0] = requesterClassIndex & ~0xa | inverted & 0xa;
                    result[0] = null;
                    // Flagged path: slot 1 is the requester with bits 1 and 3 flipped (5 becomes
                    // 15), and the process uid seeds the hash.
                    int myUid = android.os.Process.myUid();
                    int uidMasked = ~(0xe9ab0818 | ~myUid);
                    int uidMix = (0x40210808 | uidMasked | ~(0x1654f7e7 | myUid)) * -338 + 39247999
                            + (~(myUid | 0x5675ffef) | uidMasked) * 338;
                    // salt = uidMix + 16.
                    int salt = (uidMix & 0x10) + (uidMix | 0x10);
                    // -55*salt - 55*requested; three masked terms weighted 56 or -56 complete the
                    // seed.
                    int scaledSum = salt * -55 + requestedClassIndex * -55;
                    int saltInputNone = ~(salt ^ requesterClassIndex | salt & requesterClassIndex);
                    int firstTerm = (saltInputNone & requestedClassIndex | requestedClassIndex ^ saltInputNone) * 56;
                    int partial = (scaledSum ^ firstTerm) + ((scaledSum & firstTerm) << 1)
                            + ~(salt ^ requestedClassIndex | salt & requestedClassIndex) * -56;
                    int neither = ~(inverted ^ requestedClassIndex | inverted & requestedClassIndex);
                    int secondTerm = -(-((salt & neither | salt ^ neither) * 56));
                    int seed = ((partial | secondTerm) << 1) - (secondTerm ^ partial);
                    int mixed13 = seed << 13 ^ seed;
                    int shifted17 = mixed13 >>> 17;
                    int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                    int shifted5 = mixed17 << 5;
                    ((int[]) result[3])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
                    int current = stateA;
                    // stateB = (stateA + 5) % 128.
                    int nextCounter = (current & 5) + (current | 5);
                    stateB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                } else {
                    // Unflagged path: slot 1 echoes the requester, so the file stage will run.
                    result = new Object[4];
                    int[] valueRef = (int[]) (result[1] = new int[1]);
                    int[] inputRef = (int[]) (result[2] = new int[1]);
                    int[] hashRef = new int[1];
                    int current = stateA;
                    // stateB = (stateA + 111) % 128, which is then replaced below by (stateA + 47)
                    // % 128 computed from the same saved stateA.
                    int nextCounter = (current ^ 0x6f) + ((current & 0x6f) << 1);
                    stateB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    result[3] = hashRef;
                    ((int[]) inputRef)[0] = requesterClassIndex;
                    ((int[]) valueRef)[0] = requesterClassIndex;
                    result[0] = null;
                    int memoryCounter = current + 47;
                    stateB = memoryCounter % 128;
                    int memoryMix;
                    int directoryValue;
                    // The parity of stateA + 47 picks whether uptime or free heap memory feeds
                    // memoryMix.
                    if (memoryCounter % 2 == 0) {
                        int uptime = (int) SystemClock.uptimeMillis();
                        int uptimeNot = ~uptime;
                        memoryMix = 1626012075
                                + (~(0xe8c4efff | uptimeNot) | ~(0xdfbfdb5a | uptime) | ~(0xf7fbfeb5 | uptime)) * 765
                                + (~(0xc884cb5a | uptimeNot) | 0x173b1000) * 1530
                                + (~(uptime | 0xc884cb5a) | ~(uptimeNot | 0xf7fbfeb5)) * 765;
                        directoryValue = MediaBrowserCompatServiceBinderWrapper.deleteDirectoryFromInternalStoragedefault();
                        int fault = 64 / 0;
                    } else {
                        // Free heap bytes are narrowed to int, so only the low 32 bits take part.
                        int freeMemory = (int) Runtime.getRuntime().freeMemory();
                        int freeMemoryNot = ~freeMemory;
                        memoryMix = 61092150 + (~(freeMemoryNot | 0x537d5790) | 0x33cee5f) * -1042
                                + (0x537d5790 | freeMemory) * 521
                                + (~(freeMemory | 0xfcc311a0) | 0x33c4610 | ~(freeMemoryNot | 0x537dffdf)) * 521;
                        // Both branches fetch the same external directoryValue after building
                        // memoryMix.
                        directoryValue = MediaBrowserCompatServiceBinderWrapper.deleteDirectoryFromInternalStoragedefault();
                    }
                    int scaledMix = -(-(memoryMix * 408));
                    int directoryNot = ~directoryValue;
                    // (x << 1) - x is x, and ~~m is m, so partial = scaledMix + (memoryMix |
                    // ~directoryValue) * -814.
                    int partial = (scaledMix << 1) - scaledMix + (~~memoryMix | directoryNot) * -814;
                    int stateValue = stateB;
                    // stateA = (stateB + 99) % 128; its parity picks a division or an addition to
                    // form combined.
                    int combineCounter = stateValue + 99;
                    stateA = combineCounter % 128;
                    int combined;
                    if (combineCounter % 2 != 0) {
                        combined = partial / (407 % (directoryNot
                                | (~(~memoryMix | ~directoryValue) | ~(0xffffffff ^ memoryMix | memoryMix))));
                    } else {
                        int mixNot = ~memoryMix;
                        int directoryNotCopy = ~directoryValue;
                        int bothSet = ~(mixNot & directoryNotCopy | mixNot ^ directoryNotCopy)
                                | ~(0xffffffff ^ memoryMix | memoryMix);
                        int term = (directoryNot & bothSet | bothSet ^ directoryNot) * 407;
                        // combined = partial + term by the add identity.
                        combined = ((partial | term) << 1) - (partial ^ term);
                    }
                    int correction = -(-((~(directoryValue | memoryMix) | ~(0xffffffff ^ memoryMix | memoryMix)) * 407));
                    // salt = combined + correction.
                    int salt = (combined & correction) + (correction | combined);
                    // stateA = (stateB + 121) % 128. An odd value writes a folded quotient into
                    // slot 2 in place of the echoed requester, leaving slot 3 at 0; an even value
                    // writes the xorshift hash into slot 3.
                    int finalCounter = (stateValue ^ 0x79) + ((stateValue & 0x79) << 1);
                    stateA = finalCounter % 128;
                    if (finalCounter % 2 != 0) {
                        // Integer division truncates toward zero; a salt of 0 throws
                        // ArithmeticException, which leaves resolveArgs through rethrowUnchecked.
                        int quotient = requestedClassIndex / salt;
                        // folded = q ^ (q / 109), then it is XOR-ed with folded % 4 and with that
                        // result % 2. For q 218: 218 ^ 2 = 216, 216 % 4 = 0 leaves 216, and 216 %
                        // 2 = 0 leaves 216.
                        int folded = quotient ^ quotient / 109;
                        int remainderFour = folded % 4;
                        int xored = ~folded & remainderFour | ~remainderFour & folded;
                        int remainderTwo = xored % 2;
                        ((int[]) result[2])[0] = (xored | remainderTwo) & ~(xored & remainderTwo);
                    } else {
                        // seed = requestedClassIndex + salt.
                        int seed = (requestedClassIndex & salt) + (requestedClassIndex | salt);
                        int shifted13 = seed << 13;
                        int mixed13 = ~seed & shifted13 | ~shifted13 & seed;
                        int shifted17 = mixed13 >>> 17;
                        int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                        int shifted5 = mixed17 << 5;
                        ((int[]) result[3])[0] = (mixed17 | shifted5) & ~(mixed17 & shifted5);
                    }
                }
                // Second stage test: only an unflagged slot 1 reaches the file checks, and slot 2
                // may already hold the folded value.
                if (requesterClassIndex != ((int[]) result[1])[0]) {
                    int nextCounter = stateB + 45;
                    stateA = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                } else {
                    String firstLine;
                    // The nested labels route every outcome of reading the first file to
                    // firstLine. It keeps the line only when that line differs from the decoded
                    // expected text; an unreadable file, a match or any exception leaves it null.
                    lineRead: {
                        noLine: {
                            unreadable: {
                                readFailed: {
                                    Reader reader;
                                    BufferedReader bufferedReader;
                                    Exception error;
                                    try {
                                        char[] encodedPath = {};
                                        int pathOffset = -ExpandableListView.getPackedPositionGroup(0L);
                                        Object[] pathOut = new Object[1];
                                        // (p & 0xa04f) + (p | 0xa04f) is p + 0xa04f, so the key is
                                        // 41039 plus pathOffset.
                                        decodeChars(encodedPath, (pathOffset & 0xa04f) + (pathOffset | 0xa04f), pathOut);
                                        String path = (String) pathOut[0];
                                        File file = new File(path);
                                        // canRead is checked first, so a missing or unreadable
                                        // file takes the unreadable route without an exception.
                                        if (!file.canRead()) {
                                            break unreadable;
                                        }
                                        reader = new FileReader(file);
                                        bufferedReader = new BufferedReader(reader);
                                        boolean equals;
                                        try {
                                            // readLine returns null on an empty file, and the
                                            // equals call then throws; the handler closes both
                                            // readers and rethrows, which ends in readFailed with
                                            // firstLine null.
                                            firstLine = bufferedReader.readLine();
                                            char[] encodedExpected = {};
                                            int expectedKey = 42298 - ~-(-TextUtils.getOffsetAfter("", 0));
                                            Object[] expectedOut = new Object[1];
                                            decodeChars(encodedExpected, expectedKey, expectedOut);
                                            equals = firstLine.equals((String) expectedOut[0]);
                                        } catch (Throwable t) {
                                            reader.close();
                                            bufferedReader.close();
                                            throw t;
                                        }
                                        // A match means the expected text was found, and firstLine
                                        // is then dropped to null.
                                        if (equals) {
                                            reader.close();
                                            bufferedReader.close();
                                            break noLine;
                                        }
                                    } catch (Exception ex) {
                                        error = ex;
                                        break readFailed;
                                    }
                                    // These two external calls run only when the first line
                                    // differs from the expected text, before the readers are
                                    // closed.
                                    FileCheckHandler.deleteImagesFromInternalStoragedefault();
                                    KClassImpl$Data$typeParameters$2.bitmapToByteArray();
                                    try {
                                        reader.close();
                                        bufferedReader.close();
                                        // Leaving through lineRead is the only way firstLine keeps
                                        // the line that was read.
                                        break lineRead;
                                    } catch (Exception ex) {
                                        error = ex;
                                    }
                                }
                                break noLine;
                            }
                            // Unreadable file: stateA = (stateB + 49) % 128 before firstLine is
                            // set to null.
                            int unreadableCounter = stateB + 49;
                            stateA = unreadableCounter % 128;
                            int unreadableParity = unreadableCounter % 2;
                        }
                        firstLine = null;
                    }
                    // Second file check. It either returns a result carrying firstLine or drops,
                    // through finish, failed or plain fall-through, to the default builder.
                    finish: {
                        failed: {
                            File file;
                            Exception error;
                            try {
                                char[] encodedPath = {};
                                int pathOffset = TextUtils.indexOf("", "", 0, 0);
                                Object[] pathOut = new Object[1];
                                // The key is 0x4c0d (19469) plus pathOffset, by the same add
                                // identity.
                                decodeChars(encodedPath, (pathOffset & 0x4c0d) + (pathOffset | 0x4c0d), pathOut);
                                String path = (String) pathOut[0];
                                file = new File(path);
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                            int current = stateA;
                            // checkCounter = stateA + 47; only an odd value reads the files, and
                            // stateB keeps that value mod 128.
                            int checkCounter = ((current | 0x2f) << 1) - (current ^ 0x2f);
                            stateB = checkCounter % 128;
                            if (checkCounter % 2 != 0) {
                                notMatched: {
                                    try {
                                        // An unreadable file leaves notMatched, updates stateB and
                                        // falls through to the default result.
                                        if (!file.canRead()) {
                                            break notMatched;
                                        }
                                        Reader reader = new FileReader(file);
                                        BufferedReader bufferedReader = new BufferedReader(reader);
                                        boolean equals;
                                        try {
                                            // The finally block closes both readers whether or not
                                            // the comparison throws; a null line makes equals
                                            // throw, and the catch below routes that to failed.
                                            String line = bufferedReader.readLine();
                                            char[] encodedExpected = {'\u2da6'};
                                            int expectedOffset = -View.resolveSize(0, 0);
                                            Object[] expectedOut = new Object[1];
                                            decodeChars(encodedExpected,
                                                    ((expectedOffset | 0xad81) << 1) - (expectedOffset ^ 0xad81), expectedOut);
                                            equals = line.equals((String) expectedOut[0]);
                                        } finally {
                                            reader.close();
                                            bufferedReader.close();
                                        }
                                        // A mismatch on this file's first line ends the check with
                                        // the default result.
                                        if (!equals) {
                                            break finish;
                                        }
                                        char[] encodedSecondPath = {};
                                        // metaMask is the negated, sign-extended low byte of the
                                        // modifier meta mask; together with an external value it
                                        // forms the key for the next path.
                                        int metaMask = -(byte) KeyEvent.getModifierMetaStateMask();
                                        int attributesValue = FieldAttributes.byteArrayToBitmap();
                                        int scaledMask = metaMask * 46;
                                        int attributesNot = ~attributesValue;
                                        // Each sum uses (a & m) + (a | m) == a + m; the masked
                                        // terms are weighted -90, -45 and 45.
                                        int partialKey = (scaledMask & 0x17d298) + (scaledMask | 0x17d298)
                                                + (~(attributesNot & ~0x8494 | 0xffff7b6b ^ attributesNot) | metaMask) * -90;
                                        int attributesMasked = ~(0xffff7b6b | attributesValue);
                                        int maskNot = ~(0x8494 | metaMask);
                                        int firstTerm = -(-((attributesMasked & maskNot | attributesMasked ^ maskNot) * -45));
                                        int keySum = (partialKey ^ firstTerm) + ((firstTerm & partialKey) << 1);
                                        int maskOnly = ~(~metaMask | attributesValue);
                                        int attributesNotCopy = ~attributesValue;
                                        int secondTerm = (~(metaMask & attributesNotCopy | attributesNotCopy ^ metaMask)
                                                | (~0x8494 & maskOnly | 0xffff7b6b ^ maskOnly)) * 45;
                                        Object[] secondPathOut = new Object[1];
                                        // The key passed is keySum + secondTerm.
                                        decodeChars(encodedSecondPath, (keySum & secondTerm) + (secondTerm | keySum), secondPathOut);
                                        String secondPath = (String) secondPathOut[0];
                                        File secondFile = new File(secondPath);
                                        // An unreadable second file ends the check with the
                                        // default result directly, with no counter update.
                                        if (!secondFile.canRead()) {
                                            break finish;
                                        }
                                        Reader secondReader = new FileReader(secondFile);
                                        BufferedReader secondBufferedReader = new BufferedReader(secondReader);
                                        boolean secondEquals;
                                        try {
                                            String secondLine = secondBufferedReader.readLine();
                                            char[] encodedSecondExpected = {'\u2da6'};
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            // Uptime enters the key only through its sign (-1, 0
                                            // or 1), so any positive uptime gives the same key for
                                            // the same size value.
                                            int uptimeSign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                                            int sizeValue = Size.byteArrayToBitmap();
                                            // uptimeSign * -495 - 21985920 starts the key, and
                                            // terms weighted 992, -496 and 496 follow.
                                            int scaledSign = uptimeSign * -495 - 21985920;
                                            int signNot = ~uptimeSign;
                                            int signMasked = ~(signNot ^ 0xffff527f | signNot & ~0xad80);
                                            int neither = ~(signNot | sizeValue);
                                            int maskedTerm = (signMasked ^ neither | signMasked & neither) * 992;
                                            int signPartialKey = ((scaledSign | maskedTerm) << 1) - (scaledSign ^ maskedTerm);
                                            int signNotCopy = ~uptimeSign;
                                            int anyMask = ~(signNot ^ 0xffff527f | signNot & ~0xad80)
                                                    | ~(signNotCopy & sizeValue | signNotCopy ^ sizeValue);
                                            int sizeNot = ~sizeValue;
                                            int signOrSizeNot = uptimeSign & sizeNot | sizeNot ^ uptimeSign;
                                            int noneMask = ~(signOrSizeNot & 0xad80 | signOrSizeNot ^ 0xad80);
                                            int thirdTerm = -(-((noneMask & anyMask | anyMask ^ noneMask) * -496));
                                            int signKeySum = (signPartialKey & thirdTerm) + (thirdTerm | signPartialKey);
                                            int fourthTerm = -(-((sizeValue | 0xad80) * 496));
                                            Object[] secondExpectedOut = new Object[1];
                                            decodeChars(encodedSecondExpected,
                                                    ((signKeySum | fourthTerm) << 1) - (fourthTerm ^ signKeySum), secondExpectedOut);
                                            secondEquals = secondLine.equals((String) secondExpectedOut[0]);
                                        } finally {
                                            secondReader.close();
                                            secondBufferedReader.close();
                                        }
                                        // Both lines must match, and firstLine must be non-null,
                                        // which happens only when the first file's line differed
                                        // from its expected text; otherwise the default result is
                                        // built.
                                        if (!secondEquals || firstLine == null) {
                                            break finish;
                                        }
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                    // Flagged result: slot 1 = requester ^ 0x14, which flips bits
                                    // 2 and 4 (1 becomes 21), and slot 0 carries the first file's
                                    // line. The method returns here without the final stage test.
                                    result = new Object[4];
                                    int[] valueRef = (int[]) (result[1] = new int[1]);
                                    int[] inputRef = (int[]) (result[2] = new int[1]);
                                    result[3] = new int[1];
                                    ((int[]) inputRef)[0] = requesterClassIndex;
                                    ((int[]) valueRef)[0] = ~(requesterClassIndex & 0x14) & (requesterClassIndex | 0x14);
                                    result[0] = firstLine;
                                    // Total heap bytes, narrowed to int, seed the salt for this
                                    // path's hash.
                                    int totalMemory = (int) Runtime.getRuntime().totalMemory();
                                    int memoryNot = ~totalMemory;
                                    int memoryMix = 243361648 + (~(0xd23fd6e0 | memoryNot) | 0x28fa1cd0) * 226
                                            + (~(memoryNot | 0xfaffdef0) | (~(0xd705e32f | totalMemory) | 0x3a14c0)) * -113
                                            + ~(totalMemory | 0xd23fd6e0) * 113;
                                    int scaledMix = -(-(memoryMix * -755));
                                    int mixNot = ~memoryMix;
                                    int mixMasked = ~(mixNot & ~0x10 | 0xffffffef ^ mixNot);
                                    int noneSet = ~(memoryMix | 0x10 | requesterClassIndex);
                                    // ((0xffffd0d0 | s) << 1) - (s ^ 0xffffd0d0) is s +
                                    // 0xffffd0d0, that is s - 12080; later terms are added with
                                    // the a - ~b - 1 == a + b form.
                                    int partial = ((0xffffd0d0 | scaledMix) << 1) - (scaledMix ^ 0xffffd0d0)
                                            + ~(0xffffffef | mixNot) * 1512
                                            - ~((mixMasked & noneSet | mixMasked ^ noneSet) * -756) - 1;
                                    int mixOr = memoryMix ^ 0x10 | 0x10 & memoryMix;
                                    int inverted = ~requesterClassIndex;
                                    int correction = (mixOr & inverted | mixOr ^ inverted) * 756;
                                    // salt = partial + correction.
                                    int salt = (partial & correction) + (correction | partial);
                                    int saltNot = ~salt;
                                    int argNot = ~requestedClassIndex;
                                    int saltArgNone = ~(saltNot ^ argNot | saltNot & argNot);
                                    int argNotCopy = ~requestedClassIndex;
                                    int inputArgNone = ~(requesterClassIndex & argNotCopy | argNotCopy ^ requesterClassIndex);
                                    // salt*(-575) + requested*(-575) by the a - ~b - 1 identity,
                                    // plus three masked terms weighted 576.
                                    int sum = salt * -575 - ~(requestedClassIndex * -575) - 1
                                            + (inputArgNone & saltArgNone | saltArgNone ^ inputArgNone) * 576;
                                    int saltNotArgNone = ~(saltNot ^ requestedClassIndex | requestedClassIndex & saltNot);
                                    int argOrInputNot = argNot ^ inverted | inverted & argNot;
                                    int noneOfAll = ~(argOrInputNot & salt | argOrInputNot ^ salt);
                                    int termValue = (saltNotArgNone & noneOfAll | saltNotArgNone ^ noneOfAll) * 576;
                                    int partialSum = (sum ^ termValue) + ((sum & termValue) << 1);
                                    int saltNotCopy = ~salt;
                                    int lastTerm = ~(saltNotCopy & argNotCopy | saltNotCopy ^ argNotCopy) * 576;
                                    int seed = (partialSum & lastTerm) + (lastTerm | partialSum);
                                    // The same xorshift steps fill slot 3 before the early return.
                                    int shifted13 = seed << 13;
                                    int mixed13 = (shifted13 | seed) & ~(seed & shifted13);
                                    int shifted17 = mixed13 >>> 17;
                                    int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                                    ((int[]) result[3])[0] = mixed17 ^ mixed17 << 5;
                                    return result;
                                }
                                // Reached when the second file can't be read: stateB = (stateA +
                                // 49) % 128.
                                int stateValue = stateA;
                                int trailingCounter = (stateValue & 0x31) + (stateValue | 0x31);
                                stateB = trailingCounter % 128;
                                if (trailingCounter % 2 == 0) {
                                    int fraction = 3 / 5;
                                }
                            } else {
                                try {
                                    file.canRead();
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                                try {
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Exception ex) {
                                        error = ex;
                                    }
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                        }
                    }
                    // Default result for every file-stage outcome that neither returned nor failed
                    // a comparison early in a way that keeps it: slot 1 echoes the requester and
                    // slot 0 is null.
                    result = new Object[4];
                    int[] valueRef = (int[]) (result[1] = new int[1]);
                    int[] inputRef = (int[]) (result[2] = new int[1]);
                    result[3] = new int[1];
                    ((int[]) inputRef)[0] = requesterClassIndex;
                    ((int[]) valueRef)[0] = requesterClassIndex;
                    result[0] = null;
                    // A fresh Random seeds the salt, so slot 3 here generally differs between
                    // calls with the same arguments.
                    int random = new Random().nextInt();
                    int randomNot = ~random;
                    int randomMix = 1496912750 + (0x56af3def | randomNot) * -369
                            + (~(0xeff4c635 | randomNot) | 0x46af0c25) * -369
                            + (~(random | 0x100b39ca) | 0x46a40425 | ~(randomNot | 0xefffce35)) * 369;
                    int scaledMix = randomMix * -864;
                    int mixNot = ~randomMix;
                    int inverted = ~requesterClassIndex;
                    // 0xffffffff ^ inverted is the requester, and requester | inverted is -1, so
                    // inputOnly is always 0 and firstTerm reduces to ~randomMix * -865.
                    int inputOnly = ~(0xffffffff ^ inverted | inverted);
                    int firstTerm = -(-((mixNot & inputOnly | mixNot ^ inputOnly) * -865));
                    // partial = scaledMix + firstTerm + ~requester * 865.
                    int partial = ((scaledMix | firstTerm) << 1) - (scaledMix ^ firstTerm) + ~requesterClassIndex * 865;
                    int mixAndInput = ~(~randomMix | inverted);
                    // ~inverted is simply requesterClassIndex.
                    int inputValue = ~inverted;
                    int secondTerm = -(-((mixAndInput & inputValue | mixAndInput ^ inputValue) * 865));
                    int salt = (partial ^ secondTerm) + ((secondTerm & partial) << 1);
                    int saltScaled = salt * -1965;
                    int argScaled = requestedClassIndex * 984;
                    // scaledSum = salt*(-1965) + requested*984; terms weighted 983, -983 and 983
                    // complete the seed.
                    int scaledSum = (saltScaled ^ argScaled) + ((saltScaled & argScaled) << 1);
                    int argNot = ~requestedClassIndex;
                    int thirdTerm = -(-((salt | argNot) * 983));
                    int sum = ((scaledSum | thirdTerm) << 1) - (scaledSum ^ thirdTerm);
                    int saltNot = ~salt;
                    int inputNot = ~requesterClassIndex;
                    int argInputNone = ~(argNot & inputNot | argNot ^ inputNot);
                    int fourthTerm = -(-((argInputNone & saltNot | saltNot ^ argInputNone) * -983));
                    int sumWithFourth = (sum & fourthTerm) + (fourthTerm | sum);
                    int saltInputNone = ~(saltNot ^ inputNot | inputNot & saltNot);
                    int saltArgNone = ~(saltNot | requestedClassIndex);
                    int fifthTerm = (saltInputNone & saltArgNone | saltInputNone ^ saltArgNone) * 983;
                    int seed = (sumWithFourth ^ fifthTerm) + ((fifthTerm & sumWithFourth) << 1);
                    // The last xorshift on this path, with its third XOR written as ~a & b | ~b &
                    // a.
                    int mixed13 = seed << 13 ^ seed;
                    int shifted17 = mixed13 >>> 17;
                    int mixed17 = (mixed13 | shifted17) & ~(mixed13 & shifted17);
                    int shifted5 = mixed17 << 5;
                    ((int[]) result[3])[0] = ~mixed17 & shifted5 | ~shifted5 & mixed17;
                }
            }
            // The array returned is the one the last builder made: the stage-one array if a flag
            // stopped the checks at the first test, the CPU stage's array if a flag stopped them
            // at the second, otherwise the file stage's default.
            return result;
        } catch (Throwable th) {
            // Any Throwable, including causes unwrapped from reflection, leaves unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The only instance member; each subclass decides what it returns, and nothing in this class
     * calls it.
     */
    public abstract Object get();
}
