/*
 * Holds one log entry. The constructor stamps the current time, keeps the given level and logger
 * name, and copies the message plus optional session, thread, file, class, method and line values
 * out of a parameter table. The table keys are built at run time by decodeScrambled and
 * decodeIndexed. Class loading sets the decoder keys first, records a device description, and then
 * either reads a device identifier through the app context's content resolver or logs an error
 * when no context exists. Every method steps static counters modulo 128, and their parity picks a
 * branch. A null or empty table makes construction throw LoggerException code 6.
 */
package com.wellato.logger.LoggerEngine;

import android.content.ContentResolver;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.Constants.LogLevel;
import com.wellato.logger.LogUtils.LoggerGlobals;
import com.wellato.logger.LogUtils.LoggerUtils;
import com.wellato.logger.LoggerException.LoggerException;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Hashtable;

import decoder.RangeHolder;
import decoder.ShuffleHolder;
import decoder.lookup;

/**
 * Instance fields are written only during construction, because every setter is private and
 * reached from the constructor; afterwards the public getters only read them, while the static
 * device fields are shared by all instances.
 */
@SuppressWarnings("unused")
public final class LogStatement 
{
	// All fields
	private String _loggerName;
    /**
     * Construction time, taken once by setDate; getDate hands out this same Date object.
     */
    private Date date;
    /**
     * Stored exactly as passed to the constructor, with no null check.
     */
    private LogLevel logLevel;
    /**
     * Message text: the toString() of the table value found under the key decoded in
     * setLogStatement.
     */
    private String logStatement;
    /**
     * These six optional fields start as empty strings and are overwritten only when the parameter
     * table holds a matching entry, so their getters return "" rather than null for absent values.
     */
    private String sessionID = "";
    private String threadID = "";
    private String fileName = "";
    private String className = "";
    private String methodName = "";
    private String lineNo = "";
    
    private static final int encodedMask = 0x2f;
    // Counters that drive the control-flow checks of the string decoders
    private static int decodeToggle = 1;
    // Counters that drive the control-flow checks of the static initializer
    private static int initCounter = 0;
    private static int initToggle = 1;
    /**
     * Shared by all instances; stays empty when no app context exists at class load, and otherwise
     * holds whatever Settings.Secure.getString returned, which is null when the setting is absent.
     */
    private static String deviceID = "";
    /**
     * Manufacturer, model and OS release joined by single spaces, built once at class load.
     */
    private static String deviceModel = "";
    /**
     * Byte table summed by buildSafeString; it is read only when more than one output byte is
     * requested.
     */
    private static final byte[] encodedBytes = new byte[] {};
    /**
     * Like decodeToggle, written by both decoders; every write goes through modulo 128, so it
     * stays within 0..127.
     */
    private static int decodeCounter = 0;
    // Counters that drive the control-flow checks of the instance methods
    private static int accessCounter = 0;
    private static int accessToggle = 1;
    /**
     * Source characters for decodeIndexed, which reads one entry per output character starting at
     * the given offset; set by initDecoderKeys.
     */
    private static char[] charData;
    /**
     * Key for decodeScrambled, XORed with a fixed constant before unscrambling and also passed to
     * each per-character call.
     */
    private static long scrambleKey;
    /**
     * Key handed to the per-character transform in decodeIndexed.
     */
    private static long indexKey;

    static {
        // Must run first: both decoders, used a few lines below, read scrambleKey, charData and
        // indexKey, which are still zero or null before this call.
        initDecoderKeys();
        deviceModel = Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
        // Without an app context there is no content resolver, so deviceID keeps its empty default
        // and the failure is logged instead.
        if (LoggerGlobals.getAppContext() == null) {
            // initCounter is still 0 here, so counter is 75 and the odd branch runs; the two
            // branches differ only in the threshold the scroll friction is compared with.
            int counter = initCounter + 75;
            initToggle = counter % 128;
            String appID;
            LogLevel level;
            Object message;
            if (counter % 2 == 0) {
                appID = LoggerGlobals.getAppID();
                level = LogLevel.ERROR;
                char[] encoded = {};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Offset is the sign of friction minus 2.0: 1 above it, 0 when equal, -1 below it.
                int offset = scrollFriction > 2.0F ? 1 : scrollFriction == 2.0F ? 0 : -1;
                Object[] result = new Object[1];
                decodeScrambled(encoded, offset, result);
                message = result[0];
            } else {
                appID = LoggerGlobals.getAppID();
                level = LogLevel.ERROR;
                char[] encoded = {};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Same sign test, against 0.0; a positive friction gives offset 1.
                int offset = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                Object[] result = new Object[1];
                decodeScrambled(encoded, offset, result);
                message = result[0];
            }
            // The decoded text is interned and logged at ERROR level under the app ID.
            LoggerUtils.log(appID, level, ((String) message).intern());
        } else {
            ContentResolver resolver = LoggerGlobals.getAppContext().getContentResolver();
            // Each shift keeps only the high bits of a system value: a cache size below 2^24 gives
            // 0 here, so length is 10, and timeouts below 65536 make key and offset 0.
            int length = 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int offset = ViewConfiguration.getLongPressTimeout() >> 16;
            Object[] result = new Object[1];
            decodeIndexed(length, key, offset, result);
            // The decoded setting name is interned and read through the resolver; getString
            // returns null when no such setting exists.
            deviceID = Settings.Secure.getString(resolver, ((String) result[0]).intern());
            int counter = initToggle + 25;
            initCounter = counter % 128;
            int parity = counter % 2;
        }
        int opaque = 2 % 2;
        // Last counter step of class initialization; initCounter stays within 0..127.
        int counter = initToggle + 35;
        initCounter = counter % 128;
        if (counter % 2 != 0) {
            int trap = 6 / 0;
        }
    }
    
//  ONLY Constructor
    public LogStatement(String loggerName, LogLevel logLevel, Hashtable<Object, Object> logParams) {
    	// setLogStatement runs last because it is the step that can throw; by then date and level
    	// are set on an instance that the caller never receives.
    	this._loggerName = loggerName;
		setDate();
		setLogLevel(logLevel);
		setLogStatement(logParams);
    }

    /**
     * Decodes a scrambled string and stores it in result[0].
     */
    private static void decodeScrambled(char[] encoded, int offset, Object[] result) {
        // Every failure, checked or not, leaves through sneakyThrow at the end, so the method
        // needs no throws clause.
        try {
            int opaque = 2 % 2;
            RangeHolder state = new RangeHolder();
            // unscramble returns a buffer whose first four characters serve as a repeating key and
            // whose text starts at index 4.
            char[] chars = RangeHolder.unscramble(scrambleKey ^ 0x8adcf6a32406767L, encoded, offset);
            state.index = 4;
            while (state.index < chars.length) {
                int counter = decodeCounter + 79;
                decodeToggle = counter % 128;
                int parity = counter % 2;
                // offset is the position inside the text part, e.g. index 6 gives 2.
                state.offset = state.index - 4;
                int position = state.index;
                // Each text character is XORed with header character index % 4 before the
                // reflective transform, so index 9 pairs with header character 1.
                long pair = chars[state.index] ^ chars[state.index % 4];
                long shifted = state.offset;
                long key = scrambleKey;
                Throwable error;
                failure: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = shifted;
                        args[0] = pair;
                        // Methods come from the lookup cache by id and are resolved with
                        // loadMethod only on a miss; the key, offset and length passed there come
                        // from system values shifted right, which yield 0 for small values.
                        Object method = lookup.getCachedMethod(34959550);
                        if (method == null) {
                            char methodKey = (char) (33042 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            int methodOffset = 3672 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            // TextUtils.indexOf over an empty range finds nothing and returns -1,
                            // so methodLength is 18.
                            int methodLength = 17 - TextUtils.indexOf("", '0', 0, 0);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            method = lookup.loadMethod(methodKey, methodOffset, methodLength, 274510892, false,
                                    buildSafeString(seed, seedCopy, (byte) seedCopy),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // Method.invoke boxes the char result; the cast unboxes it, and the value
                        // overwrites the source character in place.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Leaving the labeled block skips the write and the advance and goes
                        // straight to the rethrow below.
                        error = thrown;
                        break failure;
                    }
                    chars[position] = decodedChar;
                    try {
                        // The loop body never changes state.index itself, so moving to the next
                        // character depends on this call, which receives the holder as both
                        // arguments.
                        Object[] args = {state, state};
                        Object method = lookup.getCachedMethod(-568788433);
                        if (method == null) {
                            char methodKey = (char) (TextUtils.lastIndexOf("", '0') + 41335);
                            int methodOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3107;
                            int methodLength = MotionEvent.axisFromString("") + 46;
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            method = lookup.loadMethod(methodKey, methodOffset, methodLength, -867090755, false,
                                    buildSafeString(seed, seedCopy, (byte) (seedCopy + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue is reached only when the advance succeeded; any failure falls
                        // through to the rethrow.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause surfaces the original error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four header characters are dropped from the result.
            String decoded = new String(chars, 4, chars.length - 4);
            int counter = decodeToggle + 91;
            decodeCounter = counter % 128;
            if (counter % 2 != 0) {
                int trap = 94 / 0;
                result[0] = decoded;
                return;
            }
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Writing throw before sneakyThrow tells the compiler this path ends, while the
            // original throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a string from the indexed character table and stores it in result[0].
     */
    private static void decodeIndexed(int length, char key, int offset, Object[] result) {
        // Works in two passes: first every slot of values is filled from charData, then values are
        // narrowed to chars. holder.index is reset to 0 before each pass and is advanced only by
        // the reflective call with id -1735352777.
        try {
            int opaque = 2 % 2;
            ShuffleHolder holder = new ShuffleHolder();
            // One long per output character; a negative length makes this allocation throw
            // NegativeArraySizeException.
            long[] values = new long[length];
            holder.index = 0;
            while (true) {
                Throwable error;
                failure: {
                    // Reaching length ends the filling pass and starts the conversion pass.
                    if (holder.index >= length) {
                        char[] chars = new char[length];
                        holder.index = 0;
                        while (true) {
                            if (holder.index >= length) {
                                // All positions are converted; the string goes into result[0] and
                                // the method returns.
                                String decoded = new String(chars);
                                int counter = decodeToggle + 1;
                                decodeCounter = counter % 128;
                                int parity = counter % 2;
                                result[0] = decoded;
                                return;
                            }
                            // Counter parity picks between two copies of the same conversion step,
                            // which differ only in how the cached method is resolved on a miss.
                            int counter = decodeToggle + 27;
                            decodeCounter = counter % 128;
                            if (counter % 2 != 0) {
                                // Narrowing through int keeps the low 16 bits of each long, e.g.
                                // 65601 becomes 65.
                                chars[holder.index] = (char) (int) values[holder.index];
                                try {
                                    Object[] args = {holder, holder};
                                    Object method = lookup.getCachedMethod(-1735352777);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = lookup.loadMethod((char) (58576
                                                - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)), 1218 - View.resolveSize(0, 0),
                                                12 - Drawable.resolveOpacity(0, 0), -1965466971, false, "",
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    // break leaves the inner loop and the labeled block, reaching
                                    // the rethrow at the end of the outer loop.
                                    break;
                                }
                                int trap = 20 / 0;
                                continue;
                            }
                            chars[holder.index] = (char) (int) values[holder.index];
                            try {
                                Object[] args = {holder, holder};
                                Object method = lookup.getCachedMethod(-1735352777);
                                if (method == null) {
                                    char methodKey = (char) (View.resolveSizeAndState(0, 0, 0) + 58575);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = lookup.loadMethod(methodKey,
                                            1219 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            12 - ExpandableListView.getPackedPositionGroup(0L), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                    } else {
                        // In the even branch charData is read at offset plus position, so offset
                        // plus length must not exceed charData.length.
                        int counter = decodeToggle + 93;
                        decodeCounter = counter % 128;
                        if (counter % 2 == 0) {
                            int position = holder.index;
                            char encodedChar = charData[offset + position];
                            long mixed;
                            try {
                                Object[] args = {(int) encodedChar};
                                // First transform turns the character, widened to int, into a
                                // long.
                                Object method = lookup.getCachedMethod(1132670640);
                                if (method == null) {
                                    method = lookup.loadMethod((char) (KeyEvent.keyCodeFromString("")
                                            + 58575), 1218 - Gravity.getAbsoluteGravity(0, 0), Color.red(0) + 12,
                                            1372252706, false, "", new Class[]{int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long positionValue = position;
                            long mixKey = indexKey;
                            long decodedValue;
                            try {
                                // Second transform receives the first result, the position,
                                // indexKey and the key char as an int.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = mixKey;
                                args[1] = positionValue;
                                args[0] = mixed;
                                Object method = lookup.getCachedMethod(617652916);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char methodKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    int methodOffset = (android.os.Process.myTid() >> 22) + 2908;
                                    int methodLength = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    method = lookup.loadMethod(methodKey, methodOffset, methodLength, 916022822,
                                            false, buildSafeString(seed, seedCopy, (byte) (seedCopy | 6)),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                decodedValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // This position's result is stored; the advance call then moves
                            // holder.index on.
                            values[position] = decodedValue;
                            try {
                                Object[] args = {holder, holder};
                                Object method = lookup.getCachedMethod(-1735352777);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = lookup.loadMethod((char) (58575
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                            1218 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            Color.red(0) + 12, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        int position = holder.index;
                        char encodedChar = charData[offset / position];
                        long mixed;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = lookup.getCachedMethod(1132670640);
                            if (method == null) {
                                method = lookup.loadMethod((char) ((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 58575), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1218,
                                        12 - (ViewConfiguration.getJumpTapTimeout() >> 16), 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                        long positionValue = position;
                        long mixKey = indexKey;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = mixKey;
                            args[1] = positionValue;
                            args[0] = mixed;
                            Object method = lookup.getCachedMethod(617652916);
                            if (method == null) {
                                char methodKey = (char) View.getDefaultSize(0, 0);
                                int methodOffset = 2908 - TextUtils.indexOf("", "");
                                int methodLength = 11 - View.MeasureSpec.getMode(0);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                method = lookup.loadMethod(methodKey, methodOffset, methodLength, 916022822, false,
                                        buildSafeString(seed, seedCopy, (byte) (seedCopy | 6)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                        values[position] = decodedValue;
                        try {
                            Object[] args = {holder, holder};
                            Object method = lookup.getCachedMethod(-1735352777);
                            if (method == null) {
                                char methodKey = (char) (58575 - TextUtils.getTrimmedLength(""));
                                int methodOffset = 1218 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = lookup.loadMethod(methodKey, methodOffset,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12,
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                }
                // Failures from the labeled block end here; the cause of an
                // InvocationTargetException is thrown in place of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

//  All Getter methods
    public Date getDate() {
        // Returns the stored Date itself, not a copy, so a caller's changes to it show in this
        // entry; like every accessor it first steps the shared static counters, keeping them in
        // 0..127.
        int opaque = 2 % 2;
        int counter = accessToggle + 19;
        int next = counter % 128;
        accessCounter = next;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        Date date2 = this.date;
        next += 13;
        accessToggle = next % 128;
        int parity = next % 2;
        return date2;
    }
    
    private void setDate() {
        int opaque = 2 % 2;
        // Captures the time at construction; only the constructor calls this.
        date = new Date();
        int counter = accessCounter + 55;
        accessToggle = counter % 128;
        if (counter % 2 == 0) {
            int trap = 63 / 0;
        }
	}

	public LogLevel getLogLevel() {
        // Returns the level exactly as given to the constructor, which may be null.
        int opaque = 2 % 2;
        int counter = accessCounter + 7;
        accessToggle = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return logLevel;
	}
    
	private void setLogLevel(LogLevel logLevel) {
        // Both counter updates derive from this single read of accessToggle, so the second write
        // to accessCounter replaces the first.
        int opaque = 2 % 2;
        int current = accessToggle;
        int counter = current + 109;
        accessCounter = counter % 128;
        int parity = counter % 2;
        this.logLevel = logLevel;
        int next = current + 103;
        accessCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
	}

	public String getLogStatement() {
        // Returns the message text set during construction.
        int opaque = 2 % 2;
        int counter = accessToggle + 125;
        int next = accessCounter = counter % 128;
        int parity = counter % 2;
        String logStatement2 = this.logStatement;
        int following = next + 59;
        accessToggle = following % 128;
        if (following % 2 == 0) {
            int trap = 20 / 0;
        }
        return logStatement2;
	}
	
	private void setLogStatement(Hashtable<Object, Object> logParams) {
        // The message is required; the optional fields are read only after it has been taken, each
        // with its own decoded key.
        try {
            int opaque = 2 % 2;
            if (!isLogStatementInvalid(logParams)) {
                int counter = accessToggle + 67;
                accessCounter = counter % 128;
                int parity = counter % 2;
                // With resolveSizeAndState and resolveSize both 0 and an edge slop below 65536,
                // this decodes 7 characters from offset 28 with key 0, the same inputs
                // isLogStatementInvalid uses to look for the message.
                int length = View.resolveSizeAndState(0, 0, 0) + 7;
                char key = (char) View.resolveSize(0, 0);
                int offset = 28 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] statementObject = new Object[1];
                decodeIndexed(length, key, offset, statementObject);
                // Hashtable lookup compares keys with equals, so interning does not change which
                // entry is found; the value's toString() becomes the message.
                logStatement = logParams.get(((String) statementObject[0]).intern()).toString();
                // Each optional field keeps its empty default when its entry is absent.
                checkAndSetSessionID(logParams);
                checkAndSetThreadID(logParams);
                checkAndSetFileName(logParams);
                checkAndSetClassName(logParams);
                checkAndSetMethodName(logParams);
                checkAndSetLineNo(logParams);
                int next = accessToggle + 41;
                accessCounter = next % 128;
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // For an invalid table, the exception text is decoded from 37 characters at offset 35
            // with key 0 when the process id is below 2^22, since indexOf returns -1 and the
            // packed position type of 0 is 0.
            int length = (android.os.Process.myPid() >> 22) + 37;
            char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
            int offset = 35 - ExpandableListView.getPackedPositionType(0L);
            Object[] messageObject = new Object[1];
            decodeIndexed(length, key, offset, messageObject);
            String invalidKey = ((String) messageObject[0]).intern();
            // Code 6 is thrown with the decoded text; sneakyThrow below passes it on unchanged.
            throw new LoggerException(6, invalidKey);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
	}
	
	private void checkAndSetSessionID(Hashtable<Object, Object> logParams) {
        // MeasureSpec.getMode(0) is 0, so the offset is 1; the decoded text is the table key, and
        // a missing entry leaves sessionID as "".
        int opaque = 2 % 2;
        int counter = accessCounter + 9;
        accessToggle = counter % 128;
        int parity = counter % 2;
        char[] sessionIdFormat = {};
        int offset = View.MeasureSpec.getMode(0) + 1;
        Object[] sessionIdObject = new Object[1];
        decodeScrambled(sessionIdFormat, offset, sessionIdObject);
        Object sessionId = logParams.get(((String) sessionIdObject[0]).intern());
        if (sessionId != null) {
            int next = accessToggle + 63;
            accessCounter = next % 128;
            int nextParity = next % 2;
            sessionID = sessionId.toString();
        }
	}

	private void checkAndSetThreadID(Hashtable<Object, Object> logParams) {
        int opaque = 2 % 2;
        int counter = accessCounter + 25;
        accessToggle = counter % 128;
        int parity = counter % 2;
        // getTrimmedLength of an empty string is 0, giving length 10; a thread time of 0 or more
        // makes the sign term 1 and key 2734; the packed position type of 0 is 0, so offset is 18.
        int length = TextUtils.getTrimmedLength("") + 10;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2733);
        int offset = 18 - ExpandableListView.getPackedPositionType(0L);
        Object[] threadIdObject = new Object[1];
        decodeIndexed(length, key, offset, threadIdObject);
        Object threadId = logParams.get(((String) threadIdObject[0]).intern());
        if (threadId != null) {
            int next = accessToggle + 19;
            accessCounter = next % 128;
            int nextParity = next % 2;
            threadID = threadId.toString();
            if (nextParity != 0) {
                int trap = 99 / 0;
            }
        }
	}
	
	private void checkAndSetFileName(Hashtable<Object, Object> logParams) {
        int opaque = 2 % 2;
        // argb(0,0,0,0) is 0 and indexOf of an empty needle is 0, so 8 characters are decoded from
        // offset 10.
        int length = Color.argb(0, 0, 0, 0) + 8;
        char key = (char) TextUtils.getCapsMode("", 0, 0);
        int offset = 10 - TextUtils.indexOf("", "", 0);
        Object[] fileNameObject = new Object[1];
        decodeIndexed(length, key, offset, fileNameObject);
        Object fileNameParam = logParams.get(((String) fileNameObject[0]).intern());
        if (fileNameParam != null) {
            int counter = accessCounter + 61;
            accessToggle = counter % 128;
            int parity = counter % 2;
            // Only a present entry replaces the empty default; the stored value is the entry's
            // toString().
            fileName = fileNameParam.toString();
            if (parity == 0) {
                int trap = 24 / 0;
            }
            int next = accessCounter + 79;
            accessToggle = next % 128;
            if (next % 2 == 0) {
                int one = 5 / 5;
            }
        }
        int counter = accessCounter + 85;
        accessToggle = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
	}

	private void checkAndSetClassName(Hashtable<Object, Object> logParams) {
        int opaque = 2 % 2;
        // The packed position for group 0 is 0, so the offset is 1.
        int counter = accessToggle + 33;
        accessCounter = counter % 128;
        int parity = counter % 2;
        char[] classNameFormat = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1;
        Object[] classNameObject = new Object[1];
        decodeScrambled(classNameFormat, offset, classNameObject);
        Object classNameParam = logParams.get(((String) classNameObject[0]).intern());
        if (classNameParam != null) {
            int next = accessCounter + 71;
            accessToggle = next % 128;
            int nextParity = next % 2;
            className = classNameParam.toString();
            if (nextParity == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
	}

	private void checkAndSetMethodName(Hashtable<Object, Object> logParams) {
        int opaque = 2 % 2;
        // With a long-press timeout below 65536 the shift yields 0, so the offset is 1.
        int counter = accessCounter + 99;
        accessToggle = counter % 128;
        int parity = counter % 2;
        char[] methodNameFormat = {};
        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
        Object[] methodNameObject = new Object[1];
        decodeScrambled(methodNameFormat, offset, methodNameObject);
        Object methodNameParam = logParams.get(((String) methodNameObject[0]).intern());
        if (methodNameParam != null) {
            int next = accessCounter + 83;
            accessToggle = next % 128;
            int nextParity = next % 2;
            methodName = methodNameParam.toString();
            if (nextParity == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
	}

	private void checkAndSetLineNo(Hashtable<Object, Object> logParams) {
        int opaque = 2 % 2;
        // indexOf over an empty range returns -1, so the negated result makes the offset 1.
        int counter = accessToggle + 105;
        accessCounter = counter % 128;
        int parity = counter % 2;
        char[] lineNoFormat = {};
        int offset = -TextUtils.indexOf("", '0', 0, 0);
        Object[] lineNoObject = new Object[1];
        decodeScrambled(lineNoFormat, offset, lineNoObject);
        Object lineNoParam = logParams.get(((String) lineNoObject[0]).intern());
        if (lineNoParam != null) {
            int next = accessCounter + 115;
            accessToggle = next % 128;
            int nextParity = next % 2;
            lineNo = lineNoParam.toString();
        }
	}
	
	private boolean isLogStatementInvalid(Hashtable<Object, Object> logParam) {
        // Returns true for a null or empty table, and false when the table holds a value under the
        // decoded message key.
        int opaque = 2 % 2;
        int counter = accessCounter + 121;
        accessToggle = counter % 128;
        int parity = counter % 2;
        if (logParam != null && !logParam.isEmpty()) {
            int length = 7 - (android.os.Process.myPid() >> 22);
            char key = (char) ExpandableListView.getPackedPositionGroup(0L);
            int offset = 28 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] logStatementObject = new Object[1];
            decodeIndexed(length, key, offset, logStatementObject);
            if (logParam.get(((String) logStatementObject[0]).intern()) == null) {
                int next = accessCounter + 81;
                accessToggle = next % 128;
                return next % 2 != 0;
            }
            return false;
        }
        return true;
	}
	
	/**
	 * @return The logger name
	 */
	public String getLoggerName() {
        // Both counter updates start from the same read of accessCounter, so accessToggle ends at
        // (accessCounter + 5) % 128.
        int opaque = 2 % 2;
        int current = accessCounter;
        int counter = current + 5;
        accessToggle = counter % 128;
        int parity = counter % 2;
        String loggerName_ = _loggerName;
        int next = current + 5;
        accessToggle = next % 128;
        int nextParity = next % 2;
        return loggerName_;
	}
    
    public String getSessionID() {
        // Returns "" unless the construction table carried a session entry.
        int opaque = 2 % 2;
        int counter = accessCounter + 109;
        int next = accessToggle = counter % 128;
        int parity = counter % 2;
        String sessionID2 = this.sessionID;
        int following = next + 71;
        accessCounter = following % 128;
        if (following % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sessionID2;
	}
    
    public String getDeviceID() {
        // Static value shared by every instance: empty when no context existed at class load, and
        // null if the setting was absent.
        int opaque = 2 % 2;
        int counter = accessToggle + 25;
        int next = counter % 128;
        accessCounter = next;
        if (counter % 2 != 0) {
            throw null;
        }
        String deviceID2 = deviceID;
        next += 13;
        accessToggle = next % 128;
        int parity = next % 2;
        return deviceID2;
	}
    
    public String getDeviceModel() {
        // Shared description built once at class load from the Build fields.
        int opaque = 2 % 2;
        int counter = accessCounter + 45;
        int next = accessToggle = counter % 128;
        int parity = counter % 2;
        String deviceModel2 = deviceModel;
        int following = next + 125;
        accessCounter = following % 128;
        if (following % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return deviceModel2;
	}

	public String getThreadID() {
        int opaque = 2 % 2;
        // The second step adds 47 to the same starting value as the first, so both parity tests
        // see the same sum.
        int current = accessCounter;
        int counter = current + 47;
        accessToggle = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String threadID2 = this.threadID;
        current += 47;
        accessToggle = current % 128;
        if (current % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return threadID2;
	}
	
    public String getFileName() {
        // Returns the file name entry, or "" when none was given.
        int opaque = 2 % 2;
        int counter = accessToggle + 49;
        int next = accessCounter = counter % 128;
        int parity = counter % 2;
        String fileName2 = this.fileName;
        int following = next + 17;
        accessToggle = following % 128;
        if (following % 2 == 0) {
            int trap = 79 / 0;
        }
        return fileName2;
	}
    
    public String getClassName() {
        int opaque = 2 % 2;
        // Returns the class name entry, or "" when none was given.
        int counter = accessToggle + 75;
        int next = counter % 128;
        accessCounter = next;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String className2 = this.className;
        next += 121;
        accessToggle = next % 128;
        int parity = next % 2;
        return className2;
	}
    
    /**
     * @return The name of the method that invoked the log statement.
     */
    public String getMethodName() {
        int opaque = 2 % 2;
        int counter = accessToggle + 49;
        accessCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return methodName;
	}

	/**
	 * @return The line no from where the log statement was invoked.
	 */
	public String getLineNo() {
        // The value is the entry's toString(), so it is text even when the table held a number.
        int opaque = 2 % 2;
        int counter = accessCounter + 3;
        accessToggle = counter % 128;
        int parity = counter % 2;
        String lineNo2 = this.lineNo;
        if (parity == 0) {
            int trap = 6 / 0;
        }
        return lineNo2;
	}

	/**
	 * Package-private and static; the static initializer calls it before any decoding, and a later
	 * call sets the three keys to the same values again.
	 */
	static void initDecoderKeys() {
		scrambleKey = -5945553413146831096L;
		charData = new char[] {};
		indexKey = 33445929229876387L;
	}

	/**
	 * Builds a string of shorValue * 4 + 1 bytes as a running sum over encodedBytes, starting from
	 * 113 - intValue; the String(byte[], int) constructor turns each byte into a char with high
	 * byte 0. With shorValue 0, as in every call shown, it returns after one byte without reading
	 * the table.
	 */
	private static String buildSafeString(byte sequence, short shorValue, byte intValue) {
		byte[] source = encodedBytes;
		int current = 113 - intValue;
		int sourceIndex = 3 - sequence * 4;
		int lastIndex = shorValue * 4;
		byte[] output = new byte[lastIndex + 1];
		int outputIndex;
		// A null table folds the start index into the first value; otherwise the start value is
		// used unchanged.
		if (source == null) {
			outputIndex = 0;
			current = sourceIndex + current;
		} else {
			outputIndex = 0;
		}
		while (true) {
			output[outputIndex] = (byte) current;
			if (outputIndex == lastIndex) {
				return new String(output, 0);
			}
			outputIndex++;
			sourceIndex++;
			// Each next byte adds the next table entry to the previous byte, e.g. start 100
			// followed by entries 5 and -3 gives 100, 105, 102.
			current = source[sourceIndex] + current;
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as is; the
		// RuntimeException return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
