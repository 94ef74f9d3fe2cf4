/*
 * Supplies a FirebaseApp: getFirebaseApp returns the default instance if one already exists, and
 * otherwise initializes one from the Context given to the constructor and the options stored
 * earlier by setFirebaseOptions. If no default app exists and no options were set, it logs an
 * error and throws IllegalArgumentException, with both texts built at runtime by decryptString.
 * decryptString turns a char array into a string by calling helper methods that MethodResolver
 * looks up by id, handling the characters two at a time and then XOR-ing each one. decodeFragment
 * builds a string argument for those lookups from running byte sums, and rethrow lets checked
 * throwables leave decryptString without a throws clause.
 */
package org.brarotro.mobile.messaging.cloud.firebase;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.lang.reflect.Method;

import guard.MethodResolver;
import guard.StopState;

import org.brarotro.mobile.messaging.logging.MobileMessagingLogger;

public class FirebaseAppProvider {
    private static int stateOne = 0;
    private static int stateTwo = 1;
    /**
     * Character table that decryptString maps, one char at a time, through a looked-up helper
     * before using it as the source of output characters; the array itself is never replaced.
     */
    private static char[] decodedChars = new char[] {};

    /**
     * Byte deltas that decodeFragment adds to a running sum to produce each byte after the first.
     */
    private static final byte[] encodedData = {};
    private static final int xorKey = 156;
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    /**
     * Passed through the same helper as the table; the result is the width and modulus used in
     * decryptString's index arithmetic.
     */
    private static char fallbackChar = 15680;

    /**
     * Stays null until setFirebaseOptions runs, and is read only when no default FirebaseApp
     * exists yet.
     */
    private FirebaseOptions firebaseOptions;
    private Context context;

    public FirebaseAppProvider(final Context context) {
        this.context = context;
    }

    /**
     * Creates the default app lazily, so the first caller that finds none must have set options
     * already; later callers get the existing instance from getInstance.
     */
    public FirebaseApp getFirebaseApp() {
        int mod = 2 % 2;
        int counter = stateTwo + 107;
        stateOne = counter % 128;
        int parity = counter % 2;
        FirebaseApp instance;
        try {
            // FirebaseApp.getInstance throws when no default app has been initialized, and that
            // exception sends control to the initialization path below.
            instance = FirebaseApp.getInstance();
        } catch (Exception e) {
            // Without options, initializeApp cannot run, so the method logs and fails instead of
            // returning null.
            if (firebaseOptions == null) {
                // The length and shift given to decryptString are constants combined with Android
                // calls on empty strings; the char array and the output holder are filled in the
                // same way for the thrown message below.
                int logLength = 157 - KeyEvent.keyCodeFromString("");
                byte logOffset = (byte) (TextUtils.getCapsMode("", 0, 0) + 10);
                char[] logChars = {};
                Object[] logOutput = new Object[1];
                decryptString(logLength, logOffset, logChars, logOutput);
                MobileMessagingLogger.e(((String) logOutput[0]).intern());
                int messageLength = TextUtils.getOffsetBefore("", 0) + 31;
                byte messageOffset = (byte) (TextUtils.indexOf("", "", 0) + 95);
                char[] messageChars = {};
                Object[] messageOutput = new Object[1];
                decryptString(messageLength, messageOffset, messageChars, messageOutput);
                String message = ((String) messageOutput[0]).intern();
                throw new IllegalArgumentException(message);
            }
            // Registers the default app, so later getInstance calls in this method succeed and
            // skip this branch.
            instance = FirebaseApp.initializeApp(context, firebaseOptions);
            int nextCounter = stateTwo + 25;
            stateOne = nextCounter % 128;
            int nextParity = nextCounter % 2;
        }
        return instance;
    }

    /**
     * Must be called before getFirebaseApp whenever no default FirebaseApp exists; options set
     * after an app exists are never used.
     */
    public void setFirebaseOptions(final FirebaseOptions firebaseOptions) {
        int mod = 2 % 2;
        int counter = stateOne + 55;
        stateTwo = counter % 128;
        int parity = counter % 2;
        this.firebaseOptions = firebaseOptions;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string and stores it in output[0].
    private static void decryptString(final int totalLength, final byte blockLength, final char[] charIndices, final Object[] output) {
        // Every Throwable, including those rethrown at the end of the labeled block, goes through
        // rethrow, which is why the signature declares no checked exceptions.
        try {
            int mod = 2 % 2;
            // StopState holds the pair cursor stopA and the working fields stopB to stopH; the
            // same object is passed by reference to the helpers, which read and set the fields
            // that the branches below use.
            final StopState stop = new StopState();
            char[] keyString = decodedChars;
            Throwable failure;
            decode: {
                // Maps each table char through the method cached under 84408676 into a new array;
                // with the table empty as declared, the loop runs zero times.
                if (keyString != null) {
                    int localCount = keyString.length;
                    char[] chars = new char[localCount];
                    for (int i = 0; i < localCount; i++) {
                        int counter = stateIndexB + 21;
                        stateIndexA = counter % 128;
                        int parity = counter % 2;
                        char encoded = keyString[i];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            // A cached Method is used if one exists; otherwise resolveMethod
                            // builds it from the given seed, offset, length, id and the name from
                            // decodeFragment. It is then invoked with a null receiver, so it must
                            // be static.
                            Object method = MethodResolver.findCachedMethod(84408676);
                            if (method == null) {
                                char seed = (char) (Color.red(0) + 64330);
                                int offset = MotionEvent.axisFromString("") + 3448;
                                int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodResolver.resolveMethod(seed, offset, length, 391003638, false,
                                        decodeFragment(first, second, (byte) (second + 1)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable0) {
                            failure = throwable0;
                            // Leaving the labeled block skips writing output and jumps to the
                            // handling after it, where the failure is rethrown.
                            break decode;
                        }
                        chars[i] = decoded;
                    }
                    keyString = chars;
                }
                char fallback = fallbackChar;
                char firstKeyChar;
                try {
                    Object[] args = {(int) fallback};
                    Object method = MethodResolver.findCachedMethod(84408676);
                    if (method == null) {
                        char seed = (char) (MotionEvent.axisFromString("") + 64331);
                        int offset = 3447 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 26;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodResolver.resolveMethod(seed, offset, length, 391003638, false,
                                decodeFragment(first, second, (byte) (second + 1)), new Class[]{int.class});
                    }
                    firstKeyChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable1) {
                    failure = throwable1;
                    break decode;
                }
                // With an odd length the last char is only shifted by blockLength, and just the
                // even prefix goes through the pair loop; for example totalLength 5 gives
                // firstLength 4, index 4 handled alone, and pairs (0,1) and (2,3).
                char[] resultChars = new char[totalLength];
                int firstLength;
                if ((totalLength % 2) != 0) {
                    firstLength = totalLength - 1;
                    resultChars[firstLength] = ((char) (charIndices[firstLength] - blockLength));
                } else {
                    firstLength = totalLength;
                }
                if (firstLength > 1) {
                    stop.stopA = 0;
                    while (stop.stopA < firstLength) {
                        stop.stopD = charIndices[stop.stopA];
                        stop.stopB = charIndices[(stop.stopA + 1)];
                        // Two equal chars are only shifted by blockLength, with no table lookup.
                        if (stop.stopD == stop.stopB) {
                            resultChars[stop.stopA] = ((char) (stop.stopD - blockLength));
                            resultChars[(stop.stopA + 1)] = ((char) (stop.stopB - blockLength));
                        } else {
                            int secondLength;
                            try {
                                // The helper gets the shared StopState and firstKeyChar in a fixed
                                // order of 13 arguments, and its result is compared with stopF to
                                // choose one of three ways to index the table.
                                Object[] args = new Object[13];
                                args[12] = stop;
                                args[11] = (int) firstKeyChar;
                                args[10] = stop;
                                args[9] = stop;
                                args[8] = (int) firstKeyChar;
                                args[7] = stop;
                                args[6] = stop;
                                args[5] = (int) firstKeyChar;
                                args[4] = stop;
                                args[3] = stop;
                                args[2] = (int) firstKeyChar;
                                args[1] = stop;
                                args[0] = stop;
                                Object method = MethodResolver.findCachedMethod(-695835334);
                                if (method == null) {
                                    char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                    int offset = (android.os.Process.myPid() >> 22) + 2745;
                                    int length = TextUtils.indexOf("", '0', 0) + 68;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodResolver.resolveMethod(seed, offset, length, -993025624,
                                            false, decodeFragment(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                secondLength = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable2) {
                                failure = throwable2;
                                break decode;
                            }
                            // When the helper's result matches stopF, a second helper gives the
                            // first table index, and the second index is row stopC times width
                            // plus column stopF.
                            if (secondLength == stop.stopF) {
                                int counter = stateIndexB + 101;
                                stateIndexA = counter % 128;
                                int parity = counter % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = stop;
                                    args[9] = (int) firstKeyChar;
                                    args[8] = stop;
                                    args[7] = (int) firstKeyChar;
                                    args[6] = (int) firstKeyChar;
                                    args[5] = stop;
                                    args[4] = stop;
                                    args[3] = (int) firstKeyChar;
                                    args[2] = (int) firstKeyChar;
                                    args[1] = stop;
                                    args[0] = stop;
                                    Object method = MethodResolver.findCachedMethod(1183072190);
                                    if (method == null) {
                                        char seed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                        int offset = 642 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = MethodResolver.resolveMethod(seed, offset,
                                                74 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable throwable3) {
                                    failure = throwable3;
                                    break decode;
                                }
                                int blockCount = stop.stopC * firstKeyChar + stop.stopF;
                                resultChars[stop.stopA] = keyString[firstIndex];
                                resultChars[(stop.stopA + 1)] = keyString[blockCount];
                            } else if (stop.stopE == stop.stopC) {
                                int counter = stateIndexB + 117;
                                stateIndexA = counter % 128;
                                int parity = counter % 2;
                                // Adding width minus one, not subtracting one, keeps the column
                                // non-negative: with width 5 and stopH 0, (0 + 4) % 5 gives 4,
                                // wrapping to the last column of the row.
                                stop.stopH = (stop.stopH + firstKeyChar - 1) % firstKeyChar;
                                stop.stopF = (stop.stopF + firstKeyChar - 1) % firstKeyChar;
                                int firstIndex = stop.stopE * firstKeyChar + stop.stopH;
                                int blockCount = stop.stopC * firstKeyChar + stop.stopF;
                                resultChars[stop.stopA] = keyString[firstIndex];
                                resultChars[(stop.stopA + 1)] = keyString[blockCount];
                            } else {
                                // When the rows differ, each char takes its own row and the other
                                // char's column, so stopE is paired with stopF and stopC with
                                // stopH.
                                int firstIndex = stop.stopE * firstKeyChar + stop.stopF;
                                int blockCount = stop.stopC * firstKeyChar + stop.stopH;
                                resultChars[stop.stopA] = keyString[firstIndex];
                                resultChars[(stop.stopA + 1)] = keyString[blockCount];
                            }
                        }
                        // Moves to the next pair; because firstLength is even, stopA lands exactly
                        // on firstLength and the loop never reads past the array.
                        stop.stopA += 2;
                        int counter = stateIndexA + 9;
                        stateIndexB = counter % 128;
                        int parity = counter % 2;
                    }
                }
                // The XOR covers every position, including the odd tail char set before the loop.
                for (int i = 0; i < totalLength; i++) {
                    resultChars[i] ^= 13722;
                }
                String result = new String(resultChars);
                int counter = stateIndexA + 5;
                stateIndexB = counter % 128;
                int parity = counter % 2;
                output[0] = result;
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present to surface the helper's own error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 3 * blockSize bytes: the first byte is the starting sum, 116 minus
     * totalBlocks, and each later byte adds the next encodedData byte to that sum. The calls above
     * pass blockSize 0, which yields one byte and returns before any data is read.
     */
    private static String decodeFragment(final short blockCount, final short blockSize, final short totalBlocks) {
        int scaledSize = blockSize * 3;
        int blockstart = 4 - blockCount * 4;
        byte[] data = encodedData;
        int sum = 116 - totalBlocks;
        byte[] out = new byte[1 - scaledSize];
        int blockend = 0 - scaledSize;
        int blockint = -1;
        // If the array were null, the start index moves up by one and the old start is added into
        // the sum; the loop would still fail if it went on to read data.
        if (data == null) {
            int nextStart = blockstart;
            nextStart++;
            blockint = -1;
            sum = blockstart + sum;
            blockstart = nextStart;
        }
        while (true) {
            blockint++;
            out[blockint] = (byte) sum;
            if (blockint == blockend) {
                // The hibyte constructor with 0 turns each byte into a char with a zero high byte.
                return new String(out, 0);
            }
            byte value = data[blockstart];
            blockstart++;
            sum = value + sum;
        }
    }

    /**
     * The unchecked cast to an inferred T lets a checked Throwable be thrown without being
     * declared, and the RuntimeException return type lets callers write "throw rethrow(x)" so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
