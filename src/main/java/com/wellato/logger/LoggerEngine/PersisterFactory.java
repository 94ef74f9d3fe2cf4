/*
 * Hands out shared, lazily created log persisters and routes configuration to them, always holding
 * the lock on the class object so each persister is created at most once. getPersistorList turns a
 * bit mask into a list of console, file and network persisters. The two callback getters give the
 * caller's listener to one shared callback persister each and return it in a list.
 * updatePersistorConfig dispatches a config by its type code. An unknown type raises a logger
 * exception whose message text is built at run time by decryptBlocks from encodedValues, so the
 * static initializer must fill encodedValues first.
 */
package com.wellato.logger.LoggerEngine;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.LogPersisters.ConsolePersister;
import com.wellato.logger.LogPersisters.FileLogPersister;
import com.wellato.logger.LogPersisters.ILogAccumulatorListener;
import com.wellato.logger.LogPersisters.JSCallbackLogPersister;
import com.wellato.logger.LogPersisters.NativeCallbackLogPersister;
import com.wellato.logger.LogPersisters.NetworkLogPersistor;
import com.wellato.logger.LogUtils.LoggerUtils;
import com.wellato.logger.UserHelperClasses.IPersistor;
import com.wellato.logger.UserHelperClasses.LogListener;

import java.lang.reflect.Method;
import java.util.ArrayList;

import support.CipherState;
import support.MethodResolver;

public final class PersisterFactory {
    /**
     * Read only by decodeString, which subtracts successive entries from a running value.
     */
    private static final byte[] byteTable = {};

    /**
     * Filled by initEncodedValues; decryptBlocks maps each entry through a resolved method to get
     * the keys it XORs into each block.
     */
    private static int[] encodedValues;

    private static final int limit;
    private static int counterA;
    private static int counterB;
    private static int raiseCounterA;
    private static int raiseCounterB;
    private static int initCounterA;
    private static int initCounterB;

    /**
     * Singletons shared by every caller; created on first request and never replaced in the shown
     * code.
     */
    static JSCallbackLogPersister jsCallbackLogPersister;
    static NativeCallbackLogPersister nativeCallbackLogPersister;
    static NetworkLogPersistor networkLogPersistor;
    static FileLogPersister fileLogPersister;
    static ConsolePersister consolePersister;

    static {
        limit = 254;
        counterA = 0;
        counterB = 1;
        raiseCounterA = 0;
        raiseCounterB = 1;
        initCounterA = 0;
        initCounterB = 1;
        // Must run before any decryptBlocks call, which reads encodedValues.
        initEncodedValues();
        // initCounterA is 0 here, so flow is 61, initCounterB becomes 61 and the odd value skips
        // the branch.
        int flow = initCounterA + 61;
        initCounterB = flow % 128;
        if (flow % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private PersisterFactory(){

    }

    public static void updatePersistorConfig(IPersistor persistorConfig){
        // Locking on PersisterFactory.class shares one lock with every getter below.
        synchronized (PersisterFactory.class){
            if(persistorConfig == null)
                raiseInvalidPeristerTypeException(-1);

            switch (persistorConfig.getType()){
                // Console config goes to a static updateConfig, so no console instance is needed;
                // file and network configs first ensure their shared instance exists.
                case 2:
                    ConsolePersister.updateConfig(persistorConfig);
                    break;
                case 1:
                    if(fileLogPersister == null)
                        fileLogPersister = new FileLogPersister();
                    FileLogPersister.updateConfig(persistorConfig,fileLogPersister);
                    break;
                case 4:
                    if(networkLogPersistor == null)
                        networkLogPersistor = new NetworkLogPersistor();
                    NetworkLogPersistor.updateConfig(persistorConfig,networkLogPersistor);
                    break;
                default:
                    // Any type other than 1, 2 or 4, for example 3, ends up here with that number
                    // in the message.
                    raiseInvalidPeristerTypeException(persistorConfig.getType());
                    break;
            }
        }
    }

    public static ArrayList<ILogAccumulatorListener> getPersistorList(int persistorString){
        synchronized (PersisterFactory.class) {
            ArrayList<ILogAccumulatorListener> listeners = new ArrayList<>();

            // Each bit selects one persister: 2 console, 1 file, 4 network. A mask of 7 gives all
            // three in that order, 0 gives an empty list, and higher bits are ignored.
            if((persistorString & 2) == 2) {
                if (consolePersister == null)
                    consolePersister = new ConsolePersister();
                listeners.add(consolePersister);
            }

            if((persistorString & 1) == 1) {
                if (fileLogPersister == null)
                    fileLogPersister = new FileLogPersister();
                listeners.add(fileLogPersister);
            }

            if((persistorString & 4) == 4) {
                if (networkLogPersistor == null)
                    networkLogPersistor = new NetworkLogPersistor();
                listeners.add(networkLogPersistor);
            }
            return listeners;
        }
    }

    /**
     * The list is new on each call, but the persister inside is the same object each time.
     */
    public static ArrayList<ILogAccumulatorListener> getNativeCallbackLogPersistor(LogListener listener){
        synchronized (PersisterFactory.class) {
            ArrayList<ILogAccumulatorListener> listeners = new ArrayList<>();

            if (nativeCallbackLogPersister == null)
                nativeCallbackLogPersister = new NativeCallbackLogPersister();

            // Each call passes the newest listener to the one shared instance.
            nativeCallbackLogPersister.setLogListener(listener);

            listeners.add(nativeCallbackLogPersister);
            return listeners;
        }
    }

    public static ArrayList<ILogAccumulatorListener> getJSCallbackLogPersistor(Object listener){
        synchronized (PersisterFactory.class) {
            ArrayList<ILogAccumulatorListener> listeners = new ArrayList<>();

            if (jsCallbackLogPersister == null)
                jsCallbackLogPersister = new JSCallbackLogPersister();

            // Same pattern as the native variant, with an untyped listener object.
            jsCallbackLogPersister.setLogListener(listener);

            listeners.add(jsCallbackLogPersister);
            return listeners;
        }
    }

    /**
     * Builds the message as prefix text, then the type number, then suffix text, and passes it
     * with code 205 to LoggerUtils.throwLoggerException.
     */
    private static void raiseInvalidPeristerTypeException(int persisterType){
        int[] prefixData = {};
        int prefixLength = 14 - TextUtils.indexOf("", '0', 0, 0);
        Object[] prefix = new Object[1];
        decryptBlocks(prefixData, prefixLength, prefix);
        // intern returns the canonical copy of the decoded text.
        String prefixText = ((String) prefix[0]).intern();
        StringBuilder message = new StringBuilder(prefixText).append(persisterType);
        int[] suffixData = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so the sign term is 1 and suffixLength comes to 14.
        int suffixLength = 15 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] suffix = new Object[1];
        decryptBlocks(suffixData, suffixLength, suffix);
        LoggerUtils.throwLoggerException(205, message.append(((String) suffix[0]).intern()).toString());
        // raiseCounterA stays 0 in the shown code, so flow is 59 and the odd value skips the
        // branch.
        int flow = raiseCounterA + 59;
        raiseCounterB = flow % 128;
        if (flow % 2 == 0) {
            int crash = 27 / 0;
        }
    }

    static void initEncodedValues() {
        encodedValues = new int[]{};
    }

    // Decodes an obfuscated string from its encoded blocks and stores it in result[0].
    private static void decryptBlocks(int[] payload, int length, Object[] result) {
        // The outer try passes every failure unchanged to rethrow, so callers see the original
        // exception type.
        try {
            CipherState mixer = new CipherState();
            char[] block = new char[4];
            char[] cargo = new char[payload.length * 2];
            // This first transform of encodedValues only sets dataLength; the second pass below
            // fills data.
            int[] slotKeys = encodedValues;
            if (slotKeys != null) {
                int flow = counterA + 33;
                counterB = flow % 128;
                int keyCount = slotKeys.length;
                int[] virtSlot = new int[keyCount];
                for (int vsi = 0; vsi < keyCount; vsi++) {
                    int virtValue = slotKeys[vsi];
                    int transformed;
                    try {
                        Object[] args = {virtValue};
                        // The method is looked up in the resolver cache first, and resolveMethod
                        // builds it only on a miss; both passes use the same cache id.
                        Object method = MethodResolver.getCachedMethod(-149310921);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodResolver.resolveMethod((char) (28521
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    ExpandableListView.getPackedPositionChild(0L) + 4944,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13, -447711579, false,
                                    "", new Class[]{int.class});
                        }
                        // Invoked as a static method with one int argument and unboxed from
                        // Integer.
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps failures in InvocationTargetException, so getCause
                        // unwraps it to surface the invoked method's own exception.
                        Throwable cause = thrown.getCause();
                        throw rethrow(cause != null ? cause : thrown);
                    }
                    virtSlot[vsi] = transformed;
                }
                slotKeys = virtSlot;
            }
            int dataLength = slotKeys.length;
            int[] data = new int[dataLength];
            int[] virtSlot2 = encodedValues;
            if (virtSlot2 != null) {
                int flow = counterA + 65;
                counterB = flow % 128;
                int keyCount = virtSlot2.length;
                int[] virtSlot2Array = new int[keyCount];
                for (int j = 0; j < keyCount; j++) {
                    int virtValue2 = virtSlot2[j];
                    int transformed;
                    try {
                        Object[] args = {virtValue2};
                        Object method = MethodResolver.getCachedMethod(-149310921);
                        if (method == null) {
                            method = MethodResolver.resolveMethod((char) (Color.blue(0) + 28521),
                                    4942 - ExpandableListView.getPackedPositionChild(0L),
                                    12 - ImageFormat.getBitsPerPixel(0), -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        throw rethrow(cause != null ? cause : thrown);
                    }
                    virtSlot2Array[j] = transformed;
                }
                virtSlot2 = virtSlot2Array;
            }
            // Copies exactly dataLength transformed values, so both passes must yield arrays of
            // the same length.
            System.arraycopy(virtSlot2, 0, data, 0, dataLength);
            mixer.shuffleIndex = 0;
            // payload is consumed in pairs of ints, so its length must be even or payload[index +
            // 1] goes out of range.
            while (mixer.shuffleIndex < payload.length) {
                int flow = counterB + 111;
                counterA = flow % 128;
                // Each int splits into a high and a low 16-bit char.
                block[0] = (char) (payload[mixer.shuffleIndex] >> 16);
                block[1] = (char) payload[mixer.shuffleIndex];
                block[2] = (char) (payload[mixer.shuffleIndex + 1] >> 16);
                block[3] = (char) payload[mixer.shuffleIndex + 1];
                // Because char is unsigned, high shifted left by 16 plus low rebuilds each
                // original int exactly.
                mixer.shuffleDepth = (block[0] << 16) + block[1];
                mixer.shuffleEnd = (block[2] << 16) + block[3];
                // reverseKeys is called once before the rounds and once after them for every
                // block.
                CipherState.reverseKeys(data);
                // Sixteen rounds read data[0] to data[15], and the final XORs read data[16] and
                // data[17], so data needs at least 18 entries when payload is non-empty.
                for (int round = 0; round < 16; round++) {
                    int roundFlow = counterB + 75;
                    counterA = roundFlow % 128;
                    // Each round XORs one key into the left half, runs roundFunction, and has the
                    // resolved method combine that result with the mixer state.
                    mixer.shuffleDepth ^= data[round];
                    int mixed = CipherState.roundFunction(mixer.shuffleDepth);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = mixer;
                        args[2] = mixer;
                        args[1] = mixed;
                        args[0] = mixer;
                        Object method = MethodResolver.getCachedMethod(-1558170556);
                        if (method == null) {
                            method = MethodResolver.resolveMethod((char) (Color.blue(0)
                                    + 28521), 4943 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    android.os.Process.getGidForName("") + 14, -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        throw rethrow(cause != null ? cause : thrown);
                    }
                    // The halves rotate: the old right half becomes the left, and the method's
                    // result becomes the new right.
                    mixer.shuffleDepth = mixer.shuffleEnd;
                    mixer.shuffleEnd = next;
                }
                // Undoes the swap left by the last round before the two closing key XORs.
                int swap = mixer.shuffleDepth;
                mixer.shuffleDepth = mixer.shuffleEnd;
                mixer.shuffleEnd = swap;
                mixer.shuffleEnd ^= data[16];
                mixer.shuffleDepth ^= data[17];
                // The unsigned shift keeps each high half free of sign bits before the char cast.
                block[0] = (char) (mixer.shuffleDepth >>> 16);
                block[1] = (char) mixer.shuffleDepth;
                block[2] = (char) (mixer.shuffleEnd >>> 16);
                block[3] = (char) mixer.shuffleEnd;
                CipherState.reverseKeys(data);
                // cargo holds two chars per payload int, so each pair of ints fills four
                // consecutive chars.
                cargo[mixer.shuffleIndex * 2] = block[0];
                cargo[(mixer.shuffleIndex * 2) + 1] = block[1];
                cargo[(mixer.shuffleIndex * 2) + 2] = block[2];
                cargo[(mixer.shuffleIndex * 2) + 3] = block[3];
                try {
                    Object[] args = {mixer, mixer};
                    Object method = MethodResolver.getCachedMethod(2004805849);
                    if (method == null) {
                        // These values are computed only on a cache miss, and decodeString
                        // supplies the resolver's string argument.
                        char firstArg = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58933);
                        int secondArg = 3585 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int thirdArg = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
                        byte zero = (byte) 0;
                        method = MethodResolver.resolveMethod(firstArg, secondArg, thirdArg, 1698114635, false,
                                decodeString(zero, zero, zero), new Class[]{Object.class, Object.class});
                    }
                    // advances mixer.shuffleIndex to the next block
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw rethrow(cause != null ? cause : thrown);
                }
            }
            // length chooses how many leading cargo chars form the string, so it must not exceed
            // cargo.length.
            result[0] = new String(cargo, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static String decodeString(int opCode, byte blockSizeH, byte blockSizeL) {
        // value starts from blockSizeH and index from opCode; last is the final position, so
        // result holds last + 1 bytes.
        int value = (blockSizeH * 2) + 121;
        int index = 4 - (opCode * 2);
        byte[] table = PersisterFactory.byteTable;
        int last = blockSizeL * 3;
        byte[] result = new byte[last + 1];
        int position;
        // With a null table the start value and index are shifted instead; otherwise writing
        // starts at position 0.
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = -index + last;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            // The check follows the write, so the final byte is stored before returning and table
            // is never read past the last step.
            if (position == last) {
                // The hibyte form of the String constructor puts 0 in each char's high byte, so
                // each char takes its byte's value as 0 to 255.
                return new String(result, 0);
            }
            byte delta = table[index];
            index++;
            position = nextPosition;
            // Each later byte is the previous value minus the next table entry, truncated to a
            // byte when stored.
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to the inferred T erases to Throwable, so checked exceptions pass through
     * undeclared; the RuntimeException return type lets callers write throw rethrow(...) as a
     * terminating statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
