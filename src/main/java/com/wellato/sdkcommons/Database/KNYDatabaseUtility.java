/*
 * Checks a connection options map for a non-empty String under a key that is decoded at run time,
 * returning true only in that case. A present value that is not a String is logged as fatal and
 * raised as a KNYDatabaseException with code 2475. A null or empty value is logged as a warning.
 * Every key and message comes from decodeString, which offsets each encoded character, passes it
 * through a method found via ReflectionHelper, then optionally rotates and reverses the result
 * into a one-element holder array. buildString supplies a name argument for one of those lookups,
 * and sneakyThrow rethrows failures without declaring them.
 */
package com.wellato.sdkcommons.Database;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;

import java.lang.reflect.Method;
import java.util.HashMap;

import internal.DecodeState;
import internal.ReflectionHelper;

/**
 * Database Utility
 */
public class KNYDatabaseUtility {
	/**
	 * Returns false for a null map, an absent key or an empty value. The presence check and the
	 * lookup each decode their key separately, with different argument expressions.
	 */
	public static boolean areConnectionOptionsValid(HashMap<String, Object> oOptionsMap){
        char[] encodedChars = {};
        boolean result = false;
        if(oOptionsMap != null){
            // Only the sign of the thread time matters here: any non-negative value makes the
            // comparison yield 1, so the length argument becomes 11 - 1 = 10.
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] keyHolder = new Object[1];
            decodeString(true, encodedChars,
                    219 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    21 - KeyEvent.keyCodeFromString(""),
                    11 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                    keyHolder);
            // A missing key leaves result false with nothing logged, because the whole branch is
            // skipped.
            if (oOptionsMap.containsKey(((String)keyHolder[0]).intern())){
                int step = stateA + 19;
                stateB = step % 128;
                float minVolume = AudioTrack.getMinVolume();
                Object[] valueKeyHolder = new Object[1];
                decodeString(true, encodedChars,
                        219 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        KeyEvent.getDeadChar(0, 0) + 21,
                        10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        valueKeyHolder);
                // The sign of the minimum volume picks the decoded length: 9 when positive, 10
                // when zero and 11 when negative.
                Object optionValue = oOptionsMap.get(((String)valueKeyHolder[0]).intern());
                // A null value and a value whose string form is empty both count as empty. Because
                // String.valueOf calls toString, an empty StringBuilder counts as empty too.
                boolean isEmptyValue = optionValue == null;
                if (!isEmptyValue) {
                    int check = stateB + 107;
                    stateA = check % 128;
                    isEmptyValue = String.valueOf(optionValue).isEmpty();
                    if (check % 2 != 0) {
                        // never taken: stateB is always odd here
                        int divisionByZero = 24 / 0;
                    }
                }
                if (!isEmptyValue){
                    // Only String instances pass; a non-empty Integer such as 5 falls through to
                    // the fatal branch.
                    if (optionValue instanceof String){
                        int next = stateA + 69;
                        stateB = next % 128;
                        result = true;
                    } else {
                        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
                        Object[] fatalHolder = new Object[1];
                        decodeString(true, encodedChars,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 211,
                                41 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getTapTimeout() >> 16) + 30,
                                fatalHolder);
                        // The fatal message is logged before the exception is built, so it appears
                        // even if a caller catches the throw.
                        logger.logFatal(((String)fatalHolder[0]).intern());
                        long threadTimeNow = SystemClock.currentThreadTimeMillis();
                        Object[] messageHolder = new Object[1];
                        decodeString(true, encodedChars,
                                215 - (threadTimeNow < -1L ? -1 : threadTimeNow == -1L ? 0 : 1),
                                16 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                7 - TextUtils.indexOf("", '0', 0),
                                messageHolder);
                        String message = ((String)messageHolder[0]).intern();
                        long elapsed = SystemClock.elapsedRealtime();
                        Object[] detailHolder = new Object[1];
                        decodeString(false, encodedChars,
                                (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 213,
                                52 - ImageFormat.getBitsPerPixel(0),
                                Color.alpha(0) + 34,
                                detailHolder);
                        // The leading throw is needed because sneakyThrow's declared return type
                        // lets the compiler see this path ends. The exception leaves this method
                        // even though it is not declared.
                        throw sneakyThrow(new KNYDatabaseException(2475, message, ((String)detailHolder[0]).intern()));
                    }
                } else{
                    KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
                    Object[] warningHolder = new Object[1];
                    decodeString(true, encodedChars,
                            213 - (ViewConfiguration.getTapTimeout() >> 16),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 41,
                            8 - View.getDefaultSize(0, 0),
                            warningHolder);
                    // A present but empty value is only warned about; result stays false and
                    // nothing is thrown.
                    logger.logWarning(((String)warningHolder[0]).intern());
                }
            }
        }
        // result is set to true in exactly one place, the String branch.
        return result;
    }

    // source bytes for buildString
    private static final byte[] ENCODED_BYTES = {};

    private static final int SEED = 42;

    /**
     * counterA and counterB are each set from the other plus a constant, taken modulo 128, so both
     * stay in 0..127.
     */
    private static int counterA = 0;    private static int counterB = 1;
    private static int stateA   = 0;    private static int stateB   = 1;

    // passed with each character to the reflectively resolved character transform
    private static int cipherKey = 2032332481;

    /**
     * Decodes a character array into a string and stores it in resultHolder[0].
     * Each character is offset by compensationCoefficient and transformed by a
     * reflectively resolved method; the result is then optionally rotated and
     * reversed.
     *
     * @param swapFlag whether the characters are reversed at the end
     * @param encodedArray the encoded characters
     * @param compensationCoefficient offset added to each encoded character
     * @param strLength number of characters to decode
     * @param cyclicCoefficient amount by which the characters are rotated
     * @param resultHolder array receiving the decoded string
     */
    private static void decodeString(boolean swapFlag, char[] encodedArray,
                                     int compensationCoefficient,
                                     int strLength, int cyclicCoefficient,
                                     Object[] resultHolder) {
        // Holds the loop index and state shared with the reflectively invoked methods.
        DecodeState countIter = new DecodeState();
        // The output holds strLength characters, so encodedArray needs at least that many entries
        // or the read below throws ArrayIndexOutOfBoundsException.
        char[] finalStrArray = new char[strLength];

        // The loop has no update clause, so it ends only if the method later invoked with
        // countIter advances startTime.
        for (countIter.startTime =0; countIter.startTime < strLength;
             ){
            countIter.repeatCount = encodedArray[countIter.startTime ];
            // The offset is added before the transform. For example, an encoded 5 with a
            // coefficient of 219 becomes char 224.
            finalStrArray[countIter.startTime ]
                    = (char)(compensationCoefficient + countIter.repeatCount);
            try{

                // The offset character is passed widened to int together with cipherKey, and the
                // returned Character replaces the array entry.
                Object[] parameterList0 = new Object[2];
                parameterList0[0] = (int)
                        (finalStrArray[countIter.startTime ]);
                parameterList0[1] = cipherKey;

                // A null from findCachedMethod falls back to resolveMethod with the same target
                // signature of two int parameters.
                Object methodRepOb0 = ReflectionHelper.findCachedMethod(
                        1491260413);

                if (null == methodRepOb0) {
                    float length = PointF.length(0.0F, 0.0F);
                    methodRepOb0 = ReflectionHelper.resolveMethod(
                            (char)((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3569),
                            (1230 - View.getDefaultSize(0, 0)),
                            (24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                            1252726639,
                            false,
                            "",
                            new Class[]{ int.class, int.class });
                }

                finalStrArray[countIter.startTime ]
                        = (Character)(((Method) methodRepOb0).invoke(null,
                        parameterList0));

            } catch (Throwable throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // unwrapped to rethrow the original exception.
                throw sneakyThrow(throwable.getCause() != null
                        ? throwable.getCause() : throwable);
            }

            try{

                Object[] parameterList2 = new Object[2];
                parameterList2[0] = countIter;
                parameterList2[1] = countIter;

                // The same countIter is passed as both arguments; this call is what can change the
                // loop index.
                Object methodRepOb2 = ReflectionHelper.findCachedMethod(
                        716388514);

                if (null == methodRepOb2) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    methodRepOb2 = ReflectionHelper.resolveMethod(
                            (char)(55687 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            ((ViewConfiguration.getJumpTapTimeout() >> 16) + 2350),
                            (45 - ExpandableListView.getPackedPositionGroup(0L)),
                            955972656,
                            false,
                            buildString(ENCODED_BYTES[0],
                                    ENCODED_BYTES[0], ENCODED_BYTES[0]),
                            new Class[]{ Object.class, Object.class });
                }

                ((Method) methodRepOb2).invoke(null, parameterList2);

            } catch (Throwable throwable) {
                throw sneakyThrow(throwable.getCause() != null
                        ? throwable.getCause() : throwable);
            }

        }

        // Rotates left by cyclicCoefficient, which must not exceed strLength or arraycopy throws.
        // For "abcde" with 2, temp[0..2) goes to positions 3..4 and temp[2..5) to 0..2, giving
        // "cdeab".
        if (cyclicCoefficient > 0) {
            int step = counterB + 17;
            counterA = step % 128;
            countIter.repeatMode =  cyclicCoefficient;
            // A copy is needed because both arraycopy calls write into finalStrArray while reading
            // the original order.
            char[] tempStrObject = new char[strLength];
            System.arraycopy(finalStrArray, 0, tempStrObject,
                    0, strLength);
            System.arraycopy(tempStrObject, 0, finalStrArray,
                    strLength - countIter.repeatMode,
                    countIter.repeatMode);
            System.arraycopy(tempStrObject, countIter.repeatMode,
                    finalStrArray, 0,
                    strLength - countIter.repeatMode);
        }

        // Reverses the characters, so "cdeab" becomes "baedc". The rotation above has already been
        // applied by this point.
        if (swapFlag) {
            int step = counterA + 65;
            counterB = step % 128;
            char[] swappedStrArray = new char[strLength];
            // Like the decode loop, this one has no update clause and depends on the invoked
            // method advancing startTime.
            for (countIter.startTime = 0; countIter.startTime < strLength; )
            {
                int loopStep = counterB + 21;
                counterA = loopStep % 128;
                swappedStrArray[countIter.startTime
                        ] = finalStrArray[strLength - countIter.startTime
                        - 1];
                try{

                    Object[] parameterList1 = new Object[2];
                    parameterList1[0] = countIter;
                    parameterList1[1] = countIter;

                    Object methodRepOb1 = ReflectionHelper.findCachedMethod(
                            716388514);

                    if (null == methodRepOb1) {
                        methodRepOb1 = ReflectionHelper.resolveMethod(
                                (char)(TextUtils.indexOf("", "", 0, 0) + 55686),
                                (2350 - (KeyEvent.getMaxKeyCode() >> 16)),
                                (45 - TextUtils.indexOf("", "", 0)),
                                955972656,
                                false,
                                buildString(ENCODED_BYTES[0],
                                        ENCODED_BYTES[0], ENCODED_BYTES[0]),
                                new Class[]{ Object.class, Object.class });
                    }

                    ((Method) methodRepOb1).invoke(null, parameterList1);

                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable.getCause() != null
                            ? throwable.getCause() : throwable);
                }

            }
            // The reversed array replaces the original only after every position has been filled.
            finalStrArray = swappedStrArray;
        }

        String decoded = new String(finalStrArray);
        int finalStep = counterB + 53;
        counterA = finalStep % 128;
        // The string is returned through the holder because the method's return type is void.
        resultHolder[0] = decoded;
    }

    /**
     * Builds a string from running sums. The start value is 106 - 3 * xor, and each later byte
     * adds ENCODED_BYTES[index], starting at index header * 2 + 5.
     */
    private static String buildString(int header, short xor, byte strLength){
        // Builds a string from running sums over ENCODED_BYTES.
        byte[] source = ENCODED_BYTES;
        int index = (header * 2) + 5;
        int doubledLength = strLength * 2;
        int currentKey = 106 - (xor * 3);
        // The array has 1 - 2 * strLength bytes, so strLength must be zero or negative. With
        // strLength 0 it holds one byte and the loop returns at once.
        byte [] byteArray = new  byte[1 - doubledLength];
        int lastIndex = 0 - doubledLength;
        int copyIndex = 0;
        if (source == null) {
            currentKey += index;
            index++;
        }
        while (true) {
            // With strLength -2 the array has 5 bytes and lastIndex is 4, so five running sums are
            // written before returning.
            byteArray[copyIndex] = (byte)currentKey;
            if (copyIndex == lastIndex) {
                // The constructor taking a high byte of 0 turns each byte into a character with
                // that byte as its low eight bits.
                return new String(byteArray, 0);
            }
            byte next = source[index];
            copyIndex++;
            index++;
            currentKey += next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, propagates
        // unchanged and no value is ever returned.
        throw (T) thrown;
    }
}
