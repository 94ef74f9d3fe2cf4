/*
 * Maps a builder type and a table name to a new prepared-statement builder. It logs a trace
 * message before choosing, and logs an error before throwing when the type has no case. The log
 * and error texts are not literals: decodeString builds each one at run time from a char array, an
 * offset, a length and a rotation, and those numbers come from arithmetic on platform values.
 * decodeString passes each char through a method fetched from ReflectionCache and advances a
 * shared DecodeState through a second cached method. decodeName supplies one of that lookup's
 * arguments. Static counters are updated along the way, and the parity of one of them picks which
 * trace text is logged.
 */
package com.wellato.sdkcommons.Database.QueryBuilder;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;

import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionCache;

public class KNYPreparedStatementBuilderFactory
{
    /**
     * Each supported type gets a fresh builder for tableName. Any type that matches no case ends
     * in a KNYDatabaseException with code 2901. A null type makes the enum switch throw
     * NullPointerException before any builder is made.
     */
    public static KNYBasePreparedStatementBuilder getPreparedStatementForTableName(String tableName, KNYPreparedStatementBuilderType type) throws KNYDatabaseException
    {
        KNYBasePreparedStatementBuilder queryBuilder;
        // offsetA is 0 from the static block and is never written here, so counter is 71 and
        // offsetB becomes 71.
        int counter = offsetA + 71;
        offsetB = counter % 128;
        KNYLoggerUtility logger = KNYLoggerUtility.getSharedInstance();
        // The timeout is compared against 1 in one branch and 0 in the other, turning it into a
        // -1, 0 or 1 term that shifts the decode offset.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // With counter at 71, 71 % 2 is 1, so the else branch logs.
        if (counter % 2 == 0)
        {
            logger.logTrace(decodeString(true, new char[]{}, 8854 - (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1), 11 >>> View.getDefaultSize(1, 0), ViewConfiguration.getLongPressTimeout() + 92).intern());
        }
        else
        {
            // View.getDefaultSize(0, 0) returns its size argument 0 for an unspecified spec, so
            // the length argument is 6.
            logger.logTrace(decodeString(true, new char[]{}, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 240, 6 - View.getDefaultSize(0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 6).intern());
        }
        switch (type)
        {
            // Create and InsertOrReplace build the same class and differ only in the boolean
            // passed with the table name.
            case KSPreparedStatementBuilderTypeCreate:
                queryBuilder = new KNYCreatePreparedStatementBuilder(tableName, false);
                counter = offsetA + 85;
                offsetB = counter % 128;
                return queryBuilder;

            case KSPreparedStatementBuilderTypeInsertOrReplace:
                return new KNYCreatePreparedStatementBuilder(tableName, true);

            case KSPreparedStatementBuilderTypeRead:
                return new KNYReadPreparedStatementBuilder(tableName);

            // The Update and PartialUpdate cases make identical constructor calls.
            case KSPreparedStatementBuilderTypeUpdate:
                queryBuilder = new KNYUpdatePreparedStatementBuilder(tableName);
                return queryBuilder;

            case KSPreparedStatementBuilderTypePartialUpdate:
                queryBuilder = new KNYUpdatePreparedStatementBuilder(tableName);
                return queryBuilder;

            case KSPreparedStatementBuilderTypeDelete:
                queryBuilder = new KNYDeletePreparedStatementBuilder(tableName);
                counter = offsetA + 11;
                offsetB = counter % 128;
                return queryBuilder;

            // A distinct read uses the two-argument read builder with Boolean.TRUE.
            case KSPreparedStatementBuilderTypeReadDistinct:
                return new KNYReadPreparedStatementBuilder(tableName, Boolean.TRUE);

            default:
                break;
        }
        // Reached after the default case or for any enum value without a case above.
        KNYLoggerUtility.getSharedInstance().logError(decodeString(false, new char[]{}, 242 - android.os.Process.getGidForName(""), (byte) KeyEvent.getModifierMetaStateMask() + 61, AndroidCharacter.getMirror('0') - 44).intern());
        String errorMessage = decodeString(true, new char[]{}, 243 - (ViewConfiguration.getWindowTouchSlop() >> 8), 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 15).intern();
        // complexToFloat(0) is 0, so the sign term below adds nothing to 243.
        float complexToFloat = TypedValue.complexToFloat(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        String errorDetails = decodeString(false, new char[]{}, 243 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 60 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 3 - TextUtils.lastIndexOf("", '0', 0)).intern();
        // errorMessage and errorDetails become the exception's message and details alongside the
        // fixed code.
        throw new KNYDatabaseException(2901, errorMessage, errorDetails);
    }

    // Shifts each char by offset and passes it through a reflectively loaded cipher,
    // then optionally rotates the result and reverses it.
    private static String decodeString(boolean reverse, char[] encoded, int offset, int length, int rotation) {
        try {
            // Evaluates to 0 and is not read again.
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            char[] cArray = new char[length];
            state.startTime = 0;
            // Nothing in this loop increments state.startTime directly, so the loop depends on the
            // step method to advance it.
            while (state.startTime < length) {
                state.repeatCount = encoded[state.startTime];
                // Each char is first shifted by offset, then handed to the cipher method with
                // keyConstant as its second int argument.
                cArray[state.startTime] = (char) (offset + state.repeatCount);
                int n = state.startTime;
                Object[] objArray = new Object[2];
                objArray[1] = KNYPreparedStatementBuilderFactory.keyConstant;
                objArray[0] = (int) cArray[n];
                // Methods are cached under numeric keys. On a miss, loadMethod is called with
                // numbers derived from platform calls that return fixed values for empty input.
                Object cipherMethod = ReflectionCache.findCached(1491260413);
                if (cipherMethod == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    cipherMethod = ReflectionCache.loadMethod((char) (3569 - TextUtils.indexOf("", "")), TextUtils.getOffsetAfter("", 0) + 1230, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23, 1252726639, false, "", new Class[]{int.class, int.class});
                }
                // invoke with a null receiver calls a static method, and its Character result is
                // unboxed back into the array slot.
                cArray[n] = (Character) ((Method) cipherMethod).invoke(null, objArray);
                Object[] objArray2 = new Object[2];
                objArray2[1] = state;
                objArray2[0] = state;
                Object stepMethod = ReflectionCache.findCached(716388514);
                if (stepMethod == null) {
                    stepMethod = ReflectionCache.loadMethod((char) (55686 - Drawable.resolveOpacity(0, 0)), 2349 - TextUtils.indexOf("", '0', 0), 45 - (ViewConfiguration.getLongPressTimeout() >> 16), 955972656, false, decodeName((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                }
                ((Method) stepMethod).invoke(null, objArray2);
                int counter = counterA + 45;
                counterB = counter % 128;
            }
            // This is a left rotation by rotation places and needs rotation no larger than length.
            // For example, "abcde" with rotation 2 becomes "cdeab". The first copy puts "ab" at
            // index 3, and the second puts "cde" at index 0.
            if (rotation > 0) {
                state.repeatMode = rotation;
                char[] cArray3 = new char[length];
                System.arraycopy(cArray, 0, cArray3, 0, length);
                System.arraycopy(cArray3, 0, cArray, length - state.repeatMode, state.repeatMode);
                System.arraycopy(cArray3, state.repeatMode, cArray, 0, length - state.repeatMode);
                int counter = counterB + 29;
                counterA = counter % 128;
            }
            // Reversal reads from the end of the old array. Continuing the example, "cdeab"
            // becomes "baedc".
            if (reverse) {
                char[] cArray4 = cArray;
                cArray = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    cArray[state.startTime] = cArray4[(length - state.startTime) - 1];
                    Object[] objArray3 = new Object[2];
                    objArray3[1] = state;
                    objArray3[0] = state;
                    Object stepMethod = ReflectionCache.findCached(716388514);
                    if (stepMethod == null) {
                        stepMethod = ReflectionCache.loadMethod((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 55686), View.resolveSizeAndState(0, 0, 0) + 2350, 44 - TextUtils.indexOf("", '0', 0, 0), 955972656, false, decodeName((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, objArray3);
                }
            }
            return new String(cArray);
        } catch (Throwable th) {
            // Reflective calls wrap failures, so the cause is rethrown when present and the
            // throwable itself otherwise. Both are rethrown unchecked.
            Throwable cause = th.getCause();
            if (cause == null) {
                throw sneakyThrow(th);
            }
            throw sneakyThrow(cause);
        }
    }

    // Builds a short name from encodedBytes as a running difference sequence.
    private static String decodeName(byte seed, int halfLength, int start) {
        byte[] source = encodedBytes;
        int position = 4 - start * 3;
        int value = 106 - seed * 4;
        int last = halfLength * 2;
        byte[] result = new byte[last + 1];
        int index = -1;
        if (source == null) {
            position++;
            value = -value + last;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor makes each char the byte value with 0 as its high byte.
                return new String(result, 0);
            }
            byte next = source[position];
            position++;
            value = -next + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Assigned an empty array in the static block. decodeName only reads it when last is above 0.
     */
    private static final byte[] encodedBytes;
    private static final int codeMask = 126;
    private static int counterA;
    private static int counterB;
    private static int offsetA;
    private static int offsetB;
    /**
     * Passed as the second argument of every cipher call.
     */
    private static int keyConstant;

    static {
        encodedBytes = new byte[]{};
        counterA = 0;
        counterB = 1;
        offsetA = 0;
        offsetB = 1;
        keyConstant = 2032332326;
    }
}
