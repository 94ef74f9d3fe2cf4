/*
 * Turns a Status into the matching ApiException, and computes a four-slot Object array from an int
 * input and salt mixed with clock, thread and reflectively read values. The static fields
 * opaqueCounter and opaqueState are shared across all calls: computeResult reads them, steps them
 * by small constants modulo 128 and uses their parity to choose branches or to throw. Reflective
 * members come from ReflectionCache by integer key and, on a miss, are resolved using a name that
 * decodeString builds from ENCODED_BYTES. Checked exceptions leave through rethrow without being
 * declared.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import runtime.ReflectionCache;

public class ApiExceptionUtil
{

    // Source bytes for decodeString.
    private static final byte[] ENCODED_BYTES = {};
    private static final int RESERVED;
    /**
     * Every assignment stores a non-negative tick modulo 128, so after any update this lies in
     * 0..127.
     */
    private static int opaqueCounter;
    /**
     * Starts at 1; like opaqueCounter it is only ever set to a non-negative tick modulo 128.
     */
    private static int opaqueState;

    static
    {
        RESERVED = 202;
        opaqueCounter = 0;
        opaqueState = 1;
    }

    /**
     * A status that carries a resolution yields the ResolvableApiException subclass; any other
     * status yields a plain ApiException.
     */
    public static ApiException fromStatus(Status status)
    {
        ApiException resolvableapiexception;
        if(status.hasResolution())
        {
            resolvableapiexception = new ResolvableApiException(status);
        } else
        {
            resolvableapiexception = new ApiException(status);
        }
        return resolvableapiexception;
    }

    /**
     * Result layout in the mismatch branch: slot 0 is int[1] holding input, slot 1 is int[1]
     * holding an xorshift hash, slot 2 is int[1] holding checkValue, and slot 3 is an empty
     * String[]. Any throwable, checked or not, is passed on unchanged through rethrow.
     */
    public static Object[] computeResult(Context context, int input, int salt)
    {
        try
        {
            int zero = 2 % 2;
            int state = opaqueState;
            // With opaqueState at its starting value 1, entryTick is 86, which is even, so
            // execution goes on; an odd tick ends the call with a NullPointerException from throw
            // null.
            int entryTick = state + 85;
            opaqueCounter = entryTick % 128;
            if(entryTick % 2 != 0)
            {
                throw null;
            }
            // ((s | k) << 1) - (s ^ k) equals s + k, so this is state + 0x33; with state 1 it is
            // 52, which is even.
            int guardTick = ((state | 0x33) << 1) - (state ^ 0x33);
            opaqueCounter = guardTick % 128;
            if(guardTick % 2 != 0)
            {
                throw null;
            }
            int[] emptyInts = {};
            int timeSeed = (int) System.currentTimeMillis();
            // (t | K) & ~(t & K) is t ^ K, so maskedTime is the low 32 bits of the wall clock
            // XORed with 0x1476e95c.
            int maskedTime = (timeSeed | 0x1476e95c) & ~(timeSeed & 0x1476e95c);
            int notInput = ~input;
            // Same XOR identity: keyed = maskedTime ^ input.
            int keyed = ~maskedTime & input | maskedTime & notInput;
            int branchTick = opaqueState + 75;
            opaqueCounter = branchTick % 128;
            int branchParity = branchTick % 2;
            Class intArrayClass = int[].class;
            long longValue;
            int parityFlag;
            try
            {
                // Both arms call the member cached under 1988537490 with (keyed, emptyInts). They
                // differ only in how the resolve arguments are built and in parityFlag, which is 1
                // here and 0 in the other arm.
                if(branchParity != 0)
                {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = emptyInts;
                    invokeArgs[0] = keyed;
                    // The cache is consulted first; only a null result leads to decoding a name
                    // and calling resolve.
                    Object member = ReflectionCache.getCached(1988537490);
                    if(member == null)
                    {
                        char keyChar = (char) Color.red(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // The sign of the nanosecond clock plus 3385; a positive clock gives 3386.
                        int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3385;
                        // Any tap timeout below 65536 shifts to 0, giving a length of 19.
                        int length = 19 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte[] data = ENCODED_BYTES;
                        byte first = (byte) data[14];
                        byte second = (byte) -data[16];
                        Object[] decoded = new Object[1];
                        decodeString(first, (byte) (first | 0x1e), second, decoded);
                        member = ReflectionCache.resolve(keyChar, offset, length, 1691314176, false,
                                (String) decoded[0], new Class[]{int.class, intArrayClass});
                    }
                    // A null receiver makes this a static call; its result is unboxed as a Long.
                    longValue = (Long) ((Method) member).invoke(null, invokeArgs);
                    parityFlag = 1;
                } else
                {
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[1] = emptyInts;
                    invokeArgs[0] = keyed;
                    Object member = ReflectionCache.getCached(1988537490);
                    if(member == null)
                    {
                        char keyChar = (char) Color.argb(0, 0, 0, 0);
                        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 3387;
                        int length = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte[] data = ENCODED_BYTES;
                        byte first = (byte) data[14];
                        byte second = (byte) -data[16];
                        Object[] decoded = new Object[1];
                        decodeString(first, (byte) (first | 0x1e), second, decoded);
                        member = ReflectionCache.resolve(keyChar, offset, length, 1691314176, false,
                                (String) decoded[0], new Class[]{int.class, intArrayClass});
                    }
                    longValue = (Long) ((Method) member).invoke(null, invokeArgs);
                    parityFlag = 0;
                }
            }
            catch(Throwable e)
            {
                // Method.invoke wraps exceptions thrown by the target in an
                // InvocationTargetException, so the cause is thrown instead, letting callers see
                // the target's own exception.
                Throwable cause = e.getCause();
                if(cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            int mixTick = opaqueCounter + 49;
            opaqueState = mixTick % 128;
            int mixParity = mixTick % 2;
            long constant = 264151750;
            long priority = Thread.currentThread().getPriority();
            long allOnes = -1;
            long notPriority = priority ^ allOnes;
            long factor = 164;
            long notValue = longValue ^ allOnes;
            // Mixes the fixed constant, the current thread's priority and the reflectively
            // returned longValue into one 64-bit value.
            long mixed = 165 * constant + -163 * longValue + -328 * (constant | (notPriority | longValue) ^ allOnes) + (constant | priority) * factor
                    + factor * (allOnes ^ (longValue | (notPriority | constant)) | ((constant ^ allOnes | notValue) ^ allOnes | (notValue | priority) ^ allOnes)) + -1881039439;
            int myTid = android.os.Process.myTid();
            // The & binds more loosely than +, so the top 32 bits of mixed are ANDed with the
            // whole sum that follows, which depends on the current thread id.
            int high = (int) (mixed >> 32) & -1320242614 + (~(0xd66f263d | myTid) | 0x281059c0) * 1504
                    + ~(myTid | 0xfe7f7ffd) * -1504 + 1145854816;
            // As with high, the low 32 bits of mixed are ANDed with the entire sum, here driven by
            // input and notInput.
            int low = (int) mixed & -635053777 + (~(0xfe4c3583 | notInput) | ~(0x575e2026 | input)) * -370
                    + (~(0xfe4c3583 | input) | ~(0x575e2026 | notInput) | 0x564c2002) * -370 - 1173994780;
            // (a & b) | (a ^ b) equals a | b.
            int combined = high & low | high ^ low;
            int resultTick = opaqueCounter + 29;
            int resultState = resultTick % 128;
            opaqueState = resultState;
            int resultParity = resultTick % 2;
            // (c | p) & ~(c & p) is c ^ p, so checkValue = combined ^ parityFlag ^ maskedTime,
            // which the next test compares with input.
            int checkValue = (int) (long) ((combined | parityFlag) & ~(combined & parityFlag)) ^ maskedTime;
            Object[] result;
            if(checkValue != input)
            {
                String[] names = new String[0];
                result = new Object[4];
                int[] inputHolder = (int[]) (result[0] = new int[1]);
                // (s & k) + (s | k) equals s + k, so this is resultState + 0x33.
                int arrayTick = (resultState & 0x33) + (resultState | 0x33);
                int arrayState = arrayTick % 128;
                opaqueCounter = arrayState;
                int arrayParity = arrayTick % 2;
                int[] hashHolder = (int[]) (result[1] = new int[1]);
                int[] checkHolder = (int[]) (result[2] = new int[1]);
                ((int[]) inputHolder)[0] = input;
                ((int[]) checkHolder)[0] = checkValue;
                // Depends on input alone; it is combined with salt next.
                int derived = -42598118 + (~(input | 0x37e9f897) | 0xfbff74d0) * -668 + (0x37e9f897 | ~(0xfbff74d0 | input)) * 1336
                        + (input | 0xfffffcd7) * 668 + 16;
                int shiftTick = (arrayState ^ 0x39) + ((arrayState & 0x39) << 1);
                int shiftState = shiftTick % 128;
                opaqueState = shiftState;
                int shiftParity = shiftTick % 2;
                int scaled = derived * -949 + salt * -949;
                int notSalt = ~salt;
                int invertedInput = ~input;
                int saltInputMask = ~(notSalt & invertedInput | notSalt ^ invertedInput);
                int notDerived = ~derived;
                int derivedInputMask = ~(notDerived & input | notDerived ^ input);
                int maskProduct = (saltInputMask & derivedInputMask | saltInputMask ^ derivedInputMask) * 1900;
                // (a & b) + (a | b) equals a + b, so sum = scaled + maskProduct.
                int sum = (scaled & maskProduct) + (scaled | maskProduct);
                int derivedMask = ~(invertedInput ^ derived | invertedInput & derived);
                int saltAndInputMask = ~(salt ^ input | salt & input);
                int maskTerm = (derivedMask & saltAndInputMask | derivedMask ^ saltAndInputMask) * -950;
                // ((a | b) << 1) - (a ^ b) equals a + b, so accumulated = sum + maskTerm.
                int accumulated = ((sum | maskTerm) << 1) - (maskTerm ^ sum);
                int notInputSaltMask = ~(notInput ^ salt | salt & notInput);
                int derivedOrInputMask = ~(derived ^ input | input & derived);
                int correction = -(-((notInputSaltMask & derivedOrInputMask | notInputSaltMask ^ derivedOrInputMask) * 950));
                // (a ^ b) + ((a & b) << 1) is again a + b, so hashSeed = accumulated + correction.
                int hashSeed = (accumulated ^ correction) + ((correction & accumulated) << 1);
                int shiftedLeft = hashSeed << 13;
                int maskTick = ((shiftState | 0x37) << 1) - (shiftState ^ 0x37);
                opaqueCounter = maskTick % 128;
                int maskParity = maskTick % 2;
                // Together with the next two steps and the final store, this runs the xorshift32
                // sequence x ^= x << 13, x ^= x >>> 17, x ^= x << 5 on hashSeed.
                int xorShifted = shiftedLeft & ~hashSeed | ~shiftedLeft & hashSeed;
                int shiftedRight = xorShifted >>> 17;
                int mixedHash = ~xorShifted & shiftedRight | ~shiftedRight & xorShifted;
                ((int[]) hashHolder)[0] = mixedHash ^ mixedHash << 5;
                result[3] = names;
                int finalBranchTick = (shiftState & 0xd) + (shiftState | 0xd);
                opaqueCounter = finalBranchTick % 128;
                int finalBranchParity = finalBranchTick % 2;
            } else
            {
                // Reaching this branch means checkValue equals input. The member cached under
                // -704363751 is read as a static int field through getInt(null).
                Object flagField = ReflectionCache.getCached(-704363751);
                if(flagField == null)
                {
                    char keyChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int offset = 1490 - View.MeasureSpec.getMode(0);
                    int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 42;
                    byte[] data = ENCODED_BYTES;
                    byte first = data[16];
                    byte second = (byte) data[14];
                    Object[] decoded = new Object[1];
                    decodeString((byte) -first, (byte) first, second, decoded);
                    flagField = ReflectionCache.resolve(keyChar, offset, length, -1001551989, false,
                            (String) decoded[0], null);
                }
                // input & ~9 | ~input & 9 is input ^ 9, so a nonzero flag flips bits 0 and 3; for
                // example, input 12 becomes 5. A zero flag keeps input unchanged.
                int adjusted = ((Field) flagField).getInt(null) != 0 ? input & ~9 | notInput & 9 : input;
                Object flagFieldAgain = ReflectionCache.getCached(-704363751);
                if(flagFieldAgain == null)
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char keyChar = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int offset = TextUtils.indexOf("", "", 0) + 1490;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41;
                    byte[] data = ENCODED_BYTES;
                    byte first = data[16];
                    byte second = (byte) data[14];
                    Object[] decoded = new Object[1];
                    decodeString((byte) -first, (byte) first, second, decoded);
                    flagFieldAgain = ReflectionCache.resolve(keyChar, offset, length, -1001551989, false,
                            (String) decoded[0], null);
                }
                int shift;
                // The same flag field also chooses shift: 16 when nonzero, 0 when zero.
                if(((Field) flagFieldAgain).getInt(null) != 0)
                {
                    int flagTick = opaqueCounter + 41;
                    opaqueState = flagTick % 128;
                    int flagParity = flagTick % 2;
                    shift = 16;
                } else
                {
                    shift = 0;
                }
                String[] names = new String[0];
                result = new Object[4];
                int arrayTick = opaqueCounter + 15;
                int arrayState = arrayTick % 128;
                opaqueState = arrayState;
                // The parity of arrayTick decides which slots of result get int arrays and how
                // long each one is.
                if(arrayTick % 2 == 0)
                {
                    result[0] = new int[1];
                    result[1] = new int[0];
                    result[3] = new int[1];
                } else
                {
                    result[0] = new int[1];
                    result[1] = new int[1];
                    result[2] = new int[1];
                }
                ((int[]) result[0])[0] = input;
                ((int[]) result[2])[0] = adjusted;
                // ~(K | ~input) equals input & ~K.
                int maskedNotInput = ~(0x3be5f37b | notInput);
                int derived = 1145793912 + (~(0xe79a4f84 | input) | 0x4904b | maskedNotInput) * -470 + (~(0xe79edfcf | input) | maskedNotInput) * 470;
                // By the (a ^ b) + ((a & b) << 1) identity, this is arrayState + 0x2b.
                int scaleTick = (arrayState ^ 0x2b) + ((arrayState & 0x2b) << 1);
                opaqueCounter = scaleTick % 128;
                int scaled;
                if(scaleTick % 2 != 0)
                {
                    // When derived is 0, the remainder -518 % derived throws an
                    // ArithmeticException, which rethrow passes on.
                    scaled = shift * -518 * (-518 % derived);
                } else
                {
                    int scaledShift = shift * -518;
                    int scaledDerived = derived * -518;
                    // The carry-add form equals scaledShift + scaledDerived, that is -518 * (shift
                    // + derived).
                    scaled = ((scaledShift & scaledDerived) << 1) + (scaledShift ^ scaledDerived);
                }
                int notShift = ~shift;
                int shiftInputMask = ~(notShift & notInput | notShift ^ notInput);
                int notShiftOrInput = ~shift | ~input;
                int derivedMask = ~(notShiftOrInput & derived | notShiftOrInput ^ derived);
                int combinedMask = ~(shift ^ derived | shift & derived | input);
                int derivedInputMask = ~(derived ^ input | input & derived);
                int sum = -(-(scaled - ~-(-(519 * (shiftInputMask & derived | derived ^ shiftInputMask))) - 1 + (derivedMask & combinedMask | derivedMask ^ combinedMask) * -519
                        - ~-(-((shift & derivedInputMask | shift ^ derivedInputMask) * 519)) - 1));
                // ((a | b) << 1) - (a ^ b) is a + b, so salted = salt + sum.
                int salted = ((salt | sum) << 1) - (salt ^ sum);
                int shiftedLeft = salted << 13;
                // This is salted ^ (salted << 13), the first xorshift32 step; the >>> 17 and << 5
                // steps follow, and the result is stored in slot 1.
                int xorShifted = (shiftedLeft | salted) & ~(salted & shiftedLeft);
                arrayState += 35;
                opaqueCounter = arrayState % 128;
                int shiftParity = arrayState % 2;
                int shiftedRight = xorShifted >>> 17;
                int mixedHash = ~xorShifted & shiftedRight | ~shiftedRight & xorShifted;
                int shiftedHash = mixedHash << 5;
                ((int[]) result[1])[0] = (mixedHash | shiftedHash) & ~(mixedHash & shiftedHash);
                result[3] = names;
            }
            // The final step updates only opaqueCounter; its parity is not used.
            int finalState = opaqueState;
            int finalTick = (finalState & 0x21) + (finalState | 0x21);
            opaqueCounter = finalTick % 128;
            int finalParity = finalTick % 2;
            return result;
        }
        catch(Throwable undeclared)
        {
            // rethrow never returns, and its RuntimeException return type lets the throw statement
            // compile while any checked throwable passes through unchanged.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from ENCODED_BYTES into out[0].
    private static void decodeString(short seed, short index, short lengthKey, Object[] out)
    {
        int lengthDelta = lengthKey * 28;
        int position = index + 4;
        int current = 103 - seed * 30;
        byte[] data = ENCODED_BYTES;
        byte[] chars = new byte[32 - lengthDelta];
        int last = 31 - lengthDelta;
        int written;
        if(data == null)
        {
            current = last + current - 2;
            written = 0;
        } else
        {
            written = 0;
        }
        while(true)
        {
            // Incremented before any read, so the first byte read from data is at index + 5.
            position++;
            chars[written] = (byte) current;
            int next = written + 1;
            // The loop stops right after writing slot last, so all 32 - lengthDelta slots are
            // filled.
            if(written == last)
            {
                // The hibyte constructor maps each byte b to char (b & 0xff), so every char lies
                // in 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            current = current + data[position] - 2;
            written = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
