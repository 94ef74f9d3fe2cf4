/*
 * Wraps a native logging facade in a lazily built singleton and forwards each log level's message
 * to it. The private constructor builds the facade from the application context and a key string
 * produced by one of the two private string decoders. The decoders also produce the tag and prefix
 * for the fallback error log and the prefix for performance messages. The level methods from
 * logTrace to logFatal catch every Throwable around their facade call, and each one updates the
 * two shared static counters. setLogLevel is static and calls the facade class directly, so it
 * does not need the instance.
 */
package sync.kony.com.syncv2library.Android.Logger;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.Core.KonyNativeFacade;

import java.lang.reflect.Method;

import decoder.MethodCache;
import decoder.ShiftedHalfLongs;
import decoder.ShiftedInts;

import sync.kony.com.syncv2library.Android.ApplicationObjects.KSApplicationObject;

public class SyncLogger {
    /**
     * Source bytes for decodeBytes: after the first output character, each later character
     * subtracts the next entry of this table.
     */
    private static final byte[] decodeTable = {};
    /**
     * Only the low bit is used. decodeClassHelper passes it to decodeBytes as the first argument
     * and its negation as the second.
     */
    private static final int maskBits = 215;

    //Counters driving the control flow checks of the string decoders
    private static int rollingKeyIndex = 0;
    /**
     * Each update stores a non-negative sum mod 128, so after their first update both counters
     * stay in 0–127.
     */
    private static int rotationIndex = 1;

    //Counters driving the control flow checks of the logging methods
    private static int stateOffset = 0;
    /**
     * These counters are static, so calls on any thread and through any method move the same pair.
     * Each method adds its own constant to one counter and stores the result mod 128 in the other.
     */
    private static int stateIndex = 1;

    /**
     * decodeClassHelper XORs this value with a fixed constant to unpack characters, and passes it
     * unchanged to the per-character method.
     */
    private static long decodeKey = 6702992802205035427L;
    /**
     * Source of decodeClass's round words. The rounds read entries 0–15 and the final step reads
     * 16 and 17, so at least 18 entries are required.
     */
    private static int[] keyWords = new int[]{};

    /**
     * Set only by the constructor. If the constructor's try block fails, this stays null, and each
     * level method's call then raises a NullPointerException that its own catch absorbs.
     */
    private KonyNativeFacade konyNativeFacadeLogger = null;

    private SyncLogger()
    {
        try
        {
            // decodeClassHelper writes its result into slot 0 of this array instead of returning
            // it. Color.red(0) evaluates to 0 and is passed as the unpack ratio.
            Object[] keyResult = new Object[1];
            decodeClassHelper(new char[]{}, Color.red(0), keyResult);
            String logKey = ((String) keyResult[0]).intern();
            // Any failure from here on, including getting the context or building the facade, is
            // handled by the catch below and leaves the facade field null.
            KSApplicationObject applicationObject = KSApplicationObject.getInstance();
            Context context = applicationObject.getApplicationContext();
            konyNativeFacadeLogger = new KonyNativeFacade(logKey, null, context);

            //Adds an additional step to the calling stack
            konyNativeFacadeLogger.setIndirectionLevel(1);
        }
        catch(Throwable th)
        {
            // The fallback log decodes its tag and message prefix with decodeClass, whose second
            // argument sets how many decoded characters are kept. Log.wtf reports the exception
            // message at assert level.
            Object[] tagResult = new Object[1];
            decodeClass(new int[]{}, 13 - (android.os.Process.myPid() >> 22), tagResult);
            String tag = ((String) tagResult[0]).intern();
            Object[] prefixResult = new Object[1];
            decodeClass(new int[]{}, 28 - (byte) KeyEvent.getModifierMetaStateMask(), prefixResult);
            String prefix = ((String) prefixResult[0]).intern();
            Log.wtf(tag, prefix + th.getMessage());
        }
        // With the initial stateIndex of 1, counter is 116 and stateOffset becomes 116.
        int counter = stateIndex + 115;
        stateOffset = counter % 128;
        if(counter % 2 != 0)
        {
            throw null;
        }
    }

    /*
          Grants access to the singleton instance
  */
    public static SyncLogger getSharedInstance()
    {
        int counter = stateIndex + 25;
        stateOffset = counter % 128;
        // The first read of LazyLoader.INSTANCE initializes the holder class, which runs the
        // constructor once. JVM class-initialization rules make this once-only even when several
        // threads call at the same moment.
        SyncLogger logger = LazyLoader.INSTANCE;
        // Worked case for a first call with the initial values: counter 1 + 25 = 26 sets
        // stateOffset to 26, check 26 + 119 = 145 sets stateIndex to 17, and 145 is odd, so the
        // instance is returned.
        int check = stateOffset + 119;
        stateIndex = check % 128;
        if(check % 2 == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return logger;
    }

    /**
     * Passes only message to the facade's trace level. If the facade throws, the catch returns
     * early and the closing counter update is skipped.
     */
    public void logTrace(String flusstag, String message)
    {
        int counter = stateIndex + 91;
        stateOffset = counter % 128;
        try
        {
            konyNativeFacadeLogger.logTrace(message);
        }
        catch(Throwable ignored)
        {
            // The returned value is discarded; the only effect of this catch block is to end the
            // method.
            ViewConfiguration.getJumpTapTimeout();
            return;
        }
        int check = stateIndex + 33;
        stateOffset = check % 128;
    }

    /**
     * Both parity branches make the same facade debug call. Any Throwable raised in the try is
     * caught, and the closing counter update still runs.
     */
    public void logDebug(String fulltag, String message)
    {
        // Example: if stateOffset is 26, counter is 101, so stateIndex becomes 101 and the odd-sum
        // path runs.
        int counter = stateOffset + 75;
        stateIndex = counter % 128;
        try
        {
            if(counter % 2 == 0)
            {
                konyNativeFacadeLogger.logDebug(message);
                ((Object) null).hashCode();
                throw null;
            }
            konyNativeFacadeLogger.logDebug(message);
        }
        catch(Throwable ignored)
        {
            ViewConfiguration.getKeyRepeatTimeout();
        }
        int check = stateOffset + 77;
        stateIndex = check % 128;
    }

    /**
     * Sends message to the facade's warning level on either parity branch. Any Throwable is caught
     * and the counter update after the try still runs.
     */
    public void logWarning(String fulltag, String message)
    {
        int counter = stateOffset + 57;
        stateIndex = counter % 128;
        try
        {
            if(counter % 2 == 0)
            {
                konyNativeFacadeLogger.logWarning(message);
                int unused = 32 / 0;
            }
            else
            {
                konyNativeFacadeLogger.logWarning(message);
            }
        }
        catch(Throwable ignored)
        {
            ViewConfiguration.getScrollBarSize();
        }
        int check = stateOffset + 101;
        stateIndex = check % 128;
    }

    /**
     * Like logTrace, this returns from its catch, so a facade failure skips the closing update of
     * stateIndex. logPerformance also routes through this method.
     */
    public void logInfo(String fulltag, String message)
    {
        int counter = stateIndex + 21;
        stateOffset = counter % 128;
        try
        {
            if(counter % 2 != 0)
            {
                konyNativeFacadeLogger.logInfo(message);
                ((Object) null).hashCode();
                throw null;
            }
            konyNativeFacadeLogger.logInfo(message);
        }
        catch(Throwable ignored)
        {
            Color.green(0);
            return;
        }
        int check = stateOffset + 63;
        stateIndex = check % 128;
    }

    /**
     * Sends message to the facade's error level. The catch discards its own call result and
     * execution continues to the closing counter update.
     */
    public void logError(String fulltag, String message)
    {
        int counter = stateOffset + 91;
        stateIndex = counter % 128;
        try
        {
            if(counter % 2 == 0)
            {
                konyNativeFacadeLogger.logError(message);
                ((Object) null).hashCode();
                throw null;
            }
            konyNativeFacadeLogger.logError(message);
        }
        catch(Throwable ignored)
        {
            AudioTrack.getMaxVolume();
        }
        int check = stateOffset + 95;
        stateIndex = check % 128;
    }

    /**
     * Sends message to the facade's fatal level on either parity branch. Any Throwable is caught
     * before the closing counter update.
     */
    public void logFatal(String fulltag, String message)
    {
        int counter = stateOffset + 83;
        stateIndex = counter % 128;
        try
        {
            if(counter % 2 == 0)
            {
                konyNativeFacadeLogger.logFatal(message);
                int unused = 43 / 0;
            }
            else
            {
                konyNativeFacadeLogger.logFatal(message);
            }
        }
        catch(Throwable ignored)
        {
            KeyEvent.keyCodeFromString("");
        }
        int check = stateOffset + 37;
        stateIndex = check % 128;
    }

    /**
     * Decodes a prefix on every call, with no caching, and hands prefix plus tag to logInfo, so
     * performance entries use the info level and its failure handling. The decode runs outside any
     * try, so a decoder failure reaches the caller.
     */
    public void logPerformance(String tag, String message)
    {
        Object[] prefixResult = new Object[1];
        decodeClass(new int[]{}, KeyEvent.getDeadChar(0, 0) + 9, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        logInfo(prefix + tag, message);
        int counter = stateIndex + 67;
        stateOffset = counter % 128;
        if(counter % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Static, so it can run before getSharedInstance has ever been called. Either parity branch
     * calls the facade class's setter, and any Throwable is swallowed, leaving the caller no
     * signal of failure.
     */
    public static void setLogLevel(String logLevel)
    {
        int counter = stateOffset + 65;
        stateIndex = counter % 128;
        try
        {
            if(counter % 2 == 0)
            {
                KonyNativeFacade.setLogLevelAndActivateNetworkPersistor(logLevel);
                ((Object) null).hashCode();
                throw null;
            }
            KonyNativeFacade.setLogLevelAndActivateNetworkPersistor(logLevel);
        }
        catch(Throwable ignored)
        {
            AudioTrack.getMinVolume();
            ExpandableListView.getPackedPositionType(0L);
        }
    }

    //Builds a method name from the decode table
    private static String decodeBytes(int someInt, byte byteValue, int keyLength)
    {
        // The first character is the low byte of someInt + 112. j is incremented before it is
        // used, so the first subtraction reads table entry byteValue + 5 and each later one reads
        // the next entry.
        int i = someInt + 112;
        byte[] snapshotBase = decodeTable;
        int doubledLength = keyLength * 2;
        int j = byteValue + 4;
        // The output length is 1 − 2·keyLength and the loop stops when k equals −2·keyLength, so
        // keyLength must be zero or negative. Every call site in this class passes step + 1 with
        // step = −1, which is zero: the result is one character and no table entry is read.
        byte[] returnArrayBytes = new byte[1 - doubledLength];
        int resultMax = 0 - doubledLength;
        int k;
        if(snapshotBase == null)
        {
            k = 0;
            i = j + -resultMax;
        }
        else
        {
            k = 0;
        }
        while(true)
        {
            j++;
            returnArrayBytes[k] = (byte) i;
            if(k == resultMax)
            {
                // This String constructor takes a high byte, here 0, so each output char is just
                // the unsigned value of its byte.
                return new String(returnArrayBytes, 0);
            }
            k++;
            i += -snapshotBase[j];
        }
    }

    //Decodes an obfuscated string from packed characters
    private static void decodeClassHelper(char[] inputChars, int charCompressionRatio, Object[] returnArr)
    {
        try
        {
            // The holder carries the loop index i and the derived offset into and out of the
            // reflective calls.
            ShiftedHalfLongs shiftedHalfLongs = new ShiftedHalfLongs();
            // The unpack uses the adjusted key and the given ratio. The resulting array still
            // starts with the four key characters.
            char[] decodedChars = ShiftedHalfLongs.unpackChars(decodeKey ^ 0x8adcf6a32406767L, inputChars, charCompressionRatio);
            //The first four characters serve as the key and are skipped
            shiftedHalfLongs.i = 4;
            while(shiftedHalfLongs.i < decodedChars.length)
            {
                int counter = rotationIndex + 1;
                rollingKeyIndex = counter % 128;
                shiftedHalfLongs.offset = shiftedHalfLongs.i - 4;
                int position = shiftedHalfLongs.i;
                // Each character past the key is XORed with key character i % 4. For example, at i
                // = 6 it uses key character 2, and the offset is 6 − 4 = 2. The resolved method
                // takes this value, the offset and decodeKey and returns the final character.
                long mixed = decodedChars[shiftedHalfLongs.i] ^ decodedChars[shiftedHalfLongs.i % 4];
                long offset = shiftedHalfLongs.offset;
                long key = decodeKey;
                char decodedChar;
                try
                {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // MethodCache is consulted by numeric id. On a miss, the method is resolved
                    // from the id-specific arguments built below, and the Method is then invoked
                    // statically with a null receiver.
                    Object method = MethodCache.lookup(34959550);
                    if(method == null)
                    {
                        char methodId = (char) (33042 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        int start = TextUtils.lastIndexOf("", '0', 0, 0) + 3673;
                        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 18;
                        byte lowBit = (byte) (maskBits & 1);
                        byte step = (byte) -lowBit;
                        method = MethodCache.resolve(methodId, start, length, 274510892, false,
                                decodeBytes(lowBit, step, (byte) (step + 1)), new Class[]{long.class, long.class, long.class});
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                }
                catch(Throwable e)
                {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and e itself is
                    // rethrown when there is no cause.
                    Throwable cause = e.getCause();
                    if(cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                decodedChars[position] = decodedChar;
                try
                {
                    // The loop body never changes shiftedHalfLongs.i itself. This call receives
                    // the holder and is the only step that can move i forward, which the loop
                    // needs in order to end.
                    Object[] args = {shiftedHalfLongs, shiftedHalfLongs};
                    Object method = MethodCache.lookup(-568788433);
                    if(method == null)
                    {
                        char methodId = (char) (TextUtils.lastIndexOf("", '0') + 41335);
                        int start = View.getDefaultSize(0, 0) + 3107;
                        int length = 45 - View.resolveSize(0, 0);
                        byte base = (byte) 0;
                        byte step = (byte) (base - 1);
                        method = MethodCache.resolve(methodId, start, length, -867090755, false,
                                decodeBytes(base, step, (byte) (step + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                }
                catch(Throwable e)
                {
                    Throwable cause = e.getCause();
                    if(cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four key characters are dropped: for example, 10 decoded characters give a
            // 6-character string.
            String fullDecodedString = new String(decodedChars, 4, decodedChars.length - 4);
            int counter = rotationIndex + 75;
            rollingKeyIndex = counter % 128;
            returnArr[0] = fullDecodedString;
        }
        catch(Throwable undeclared)
        {
            // Lets checked throwables from the reflective calls leave this method without a throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    //Decodes an obfuscated string with a block cipher
    private static void decodeClass(int[] inputInts, int charCompressionRatio, Object[] returnArr)
    {
        try
        {
            ShiftedInts shiftedInts = new ShiftedInts();
            char[] block = new char[4];
            // Each input int yields two output characters. Blocks read ints i and i + 1, so
            // inputInts must have an even length.
            char[] outputBuffer = new char[inputInts.length * 2];
            int[] tempArray = keyWords;
            Throwable failure;
            decode:
            {
                // Each key word is mapped through the resolved int-to-int method, but only the
                // length of the resulting array is used, as tempSize below.
                if(tempArray != null)
                {
                    int tempSize = tempArray.length;
                    int[] tempArray2 = new int[tempSize];
                    int index = 0;
                    while(index < tempSize)
                    {
                        int word = tempArray[index];
                        int transformed;
                        try
                        {
                            Object[] args = {word};
                            Object method = MethodCache.lookup(-149310921);
                            if(method == null)
                            {
                                method = MethodCache.resolve((char) (28521
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        4942 - TextUtils.lastIndexOf("", '0', 0), 13 - TextUtils.getOffsetAfter("", 0),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch(Throwable e)
                        {
                            failure = e;
                            break decode;
                        }
                        tempArray2[index] = transformed;
                        index++;
                        int counter = rollingKeyIndex + 59;
                        rotationIndex = counter % 128;
                    }
                    tempArray = tempArray2;
                }
                int tempSize = tempArray.length;
                int[] modifiedWords = new int[tempSize];
                // This second pass maps the key words again. The mapped array becomes the source
                // of the round words copied below.
                int[] keyCopy = keyWords;
                if(keyCopy != null)
                {
                    int counter = rotationIndex;
                    int check = counter + 105;
                    rollingKeyIndex = check % 128;
                    int keyLength;
                    int[] transformedKeys;
                    int index;
                    if(check % 2 != 0)
                    {
                        keyLength = keyCopy.length;
                        transformedKeys = new int[keyLength];
                        index = 1;
                    }
                    else
                    {
                        keyLength = keyCopy.length;
                        transformedKeys = new int[keyLength];
                        index = 0;
                    }
                    counter += 19;
                    rollingKeyIndex = counter % 128;
                    for(; index < keyLength; index++)
                    {
                        int word = keyCopy[index];
                        int transformed;
                        try
                        {
                            Object[] args = {word};
                            Object method = MethodCache.lookup(-149310921);
                            if(method == null)
                            {
                                char methodId = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 28521);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodCache.resolve(methodId,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4942,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch(Throwable e)
                        {
                            failure = e;
                            break decode;
                        }
                        transformedKeys[index] = transformed;
                    }
                    keyCopy = transformedKeys;
                }
                // Copies tempSize words, which equals the keyWords length, so the copy needs the
                // same 18-word minimum as the rounds.
                System.arraycopy(keyCopy, 0, modifiedWords, 0, tempSize);
                shiftedInts.i = 0;
                while(true)
                {
                    if(shiftedInts.i < inputInts.length)
                    {
                        // Each int is split into 16-bit halves and rejoined, which rebuilds the
                        // original value. For example, 0x12345678 becomes 0x1234 and 0x5678, then
                        // 0x12345678 again.
                        block[0] = (char) (inputInts[shiftedInts.i] >> 16);
                        block[1] = (char) inputInts[shiftedInts.i];
                        block[2] = (char) (inputInts[shiftedInts.i + 1] >> 16);
                        block[3] = (char) inputInts[shiftedInts.i + 1];
                        shiftedInts.left = (block[0] << 16) + block[1];
                        shiftedInts.right = (block[2] << 16) + block[3];
                        // Applied to the round words before and after every block, so each block
                        // is processed with words that have passed through this call again.
                        ShiftedInts.keySchedule(modifiedWords);
                        int round = 0;
                        // Each round XORs the left half with round word `round`, mixes it, gets
                        // the new right half from the resolved method, and moves the old right
                        // half to the left. Sixteen rounds consume words 0–15.
                        while(round < 16)
                        {
                            int counter = rotationIndex + 85;
                            rollingKeyIndex = counter % 128;
                            if(counter % 2 != 0)
                            {
                                shiftedInts.left ^= modifiedWords[round];
                                int f = ShiftedInts.mix(shiftedInts.left);
                                int newRight;
                                try
                                {
                                    Object[] args = new Object[4];
                                    args[3] = shiftedInts;
                                    args[2] = shiftedInts;
                                    args[1] = f;
                                    args[0] = shiftedInts;
                                    Object method = MethodCache.lookup(-1558170556);
                                    if(method == null)
                                    {
                                        method = MethodCache.resolve((char) (28521
                                                - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                                4943 - TextUtils.indexOf("", "", 0, 0),
                                                13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -1318457130,
                                                false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    newRight = (Integer) ((Method) method).invoke(null, args);
                                }
                                catch(Throwable e)
                                {
                                    failure = e;
                                    break decode;
                                }
                                shiftedInts.left = shiftedInts.right;
                                shiftedInts.right = newRight;
                                round += 29;
                                continue;
                            }
                            shiftedInts.left ^= modifiedWords[round];
                            int f = ShiftedInts.mix(shiftedInts.left);
                            int newRight;
                            try
                            {
                                Object[] args = new Object[4];
                                args[3] = shiftedInts;
                                args[2] = shiftedInts;
                                args[1] = f;
                                args[0] = shiftedInts;
                                Object method = MethodCache.lookup(-1558170556);
                                if(method == null)
                                {
                                    char methodId = (char) (28521 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    int start = -16772273 - Color.rgb(0, 0, 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodCache.resolve(methodId, start,
                                            14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                newRight = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch(Throwable e)
                            {
                                failure = e;
                                break decode;
                            }
                            shiftedInts.left = shiftedInts.right;
                            shiftedInts.right = newRight;
                            round++;
                        }
                        // The last round's swap is undone, then the halves are XORed with words 16
                        // and 17.
                        int tempLeft = shiftedInts.left;
                        shiftedInts.left = shiftedInts.right;
                        shiftedInts.right = tempLeft;
                        shiftedInts.right ^= modifiedWords[16];
                        shiftedInts.left ^= modifiedWords[17];
                        int left1 = shiftedInts.left;
                        int right1 = shiftedInts.right;
                        // The unsigned shift keeps the sign bit from spreading into the upper
                        // character.
                        block[0] = (char) (shiftedInts.left >>> 16);
                        block[1] = (char) shiftedInts.left;
                        block[2] = (char) (shiftedInts.right >>> 16);
                        block[3] = (char) shiftedInts.right;
                        ShiftedInts.keySchedule(modifiedWords);
                        // Each block writes four characters at i·2 through i·2 + 3. If i advances
                        // by two per block, consecutive blocks do not overlap; for example, i = 2
                        // writes positions 4–7.
                        outputBuffer[shiftedInts.i * 2] = block[0];
                        outputBuffer[shiftedInts.i * 2 + 1] = block[1];
                        outputBuffer[shiftedInts.i * 2 + 2] = block[2];
                        outputBuffer[shiftedInts.i * 2 + 3] = block[3];
                        try
                        {
                            // As in decodeClassHelper, the loop never advances shiftedInts.i
                            // itself; this call, given the holder, is the only step that can.
                            Object[] args = {shiftedInts, shiftedInts};
                            Object method = MethodCache.lookup(2004805849);
                            if(method == null)
                            {
                                char methodId = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58933);
                                int start = -16773631 - Color.rgb(0, 0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int length = 10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                byte step = (byte) -1;
                                method = MethodCache.resolve(methodId, start, length, 1698114635, false,
                                        decodeBytes((byte) 9, step, (byte) (step + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        }
                        catch(Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if(cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Only the first charCompressionRatio characters are kept, so that value must
                    // not exceed twice the input length.
                    String resultDecryptionString = new String(outputBuffer, 0, charCompressionRatio);
                    returnArr[0] = resultDecryptionString;
                    return;
                }
            }
            // Failures from the labelled block arrive here: the wrapped cause is rethrown if
            // present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if(cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch(Throwable undeclared)
        {
            throw sneakyThrow(undeclared);
        }
    }

    //Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Holder class whose only job is to defer building the singleton until getSharedInstance first
     * reads INSTANCE.
     */
    static class LazyLoader
    {
        private static final SyncLogger INSTANCE = new SyncLogger();

        private LazyLoader()
        {
        }
    }
}
