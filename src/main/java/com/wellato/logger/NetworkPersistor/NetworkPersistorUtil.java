/*
 * Keeps the logger's process-wide network settings in static fields: a maximum buffer size that
 * starts at 110, a claims token and a server URL, each read and written through static methods. It
 * also checks whether a string names one of two GlobalRequestParamType constants, and it turns a
 * map into key=value pairs joined by '&'. String values are URL-encoded with a charset name
 * produced by decodeChars. decodeChars runs a 16-round pairwise cipher whose round step is a
 * method looked up through MethodCache and invoked reflectively. Each setter and getter also
 * advances the shared counters stateA and stateB modulo 128. The static initializer sets the four
 * xorKey chars before any other static member can run.
 */
package com.wellato.logger.NetworkPersistor;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.logger.Constants.GlobalRequestParamType;
import com.wellato.logger.LogUtils.LoggerUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Map;

import o.DecodeState;
import o.MethodCache;

/**
 * Final with a private constructor, so it is used only through its static members.
 */
public final class NetworkPersistorUtil
{
    private NetworkPersistorUtil(){}

    /**
     * Assigns the four chars that decodeChars reads; it is called from the static initializer, so
     * they are set at class initialization.
     */
    static void initXorKeys() {
        xorKeyC = '\ubcb0';
        xorKeyE = '\ua3c0';
        xorKeyB = '\u2724';
        xorKeyD = '\u8501';
    }

    /**
     * Decodes an encoded char array in pairs through reflectively resolved cipher rounds
     * and stores a string of the given length in the first slot of the result array.
     */
    private static void decodeChars(char[] arr, int num, Object[] arr2){
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            char[] tmparr = new char[arr.length];
            state.queueEnd = 0;
            char[] tempkey = new char[2];

            // Each outer pass reads the chars at state.queueEnd and state.queueEnd + 1 and writes
            // both back, so the array is processed in pairs.
            while (state.queueEnd < arr.length) {
                // stepSeed and stepCounter are static, so the parity chosen here carries over from
                // earlier passes and calls; with the initial stepSeed of 1, next is 44, parity is
                // 0, and the pair is loaded whole starting at round 0.
                int next = stepSeed + 43;
                stepCounter = next % 128;
                int parity = next % 2;
                // key starts at 58224 and drops by 40503 after each round as a plain int; after 16
                // rounds it reaches 58224 - 16 * 40503 = -589824.
                int key = 58224;

                int round;
                if (parity != 0) {
                    tempkey[1] = arr[state.queueEnd];
                    tempkey[1] = arr[state.queueEnd];
                    round = 1;
                } else {
                    tempkey[0] = arr[state.queueEnd];
                    tempkey[1] = arr[state.queueEnd + 1];
                    round = 0;
                }

                // Each round has two half-steps: tempkey[1] is replaced using values mixed from
                // tempkey[0], then tempkey[0] is replaced using the new tempkey[1].
                while (round < 16) {
                    char ch = tempkey[1];
                    char ch2 = tempkey[0];
                    // By precedence this is (ch2 + key) ^ ((ch2 << 4) + k), where k is xorKeyB
                    // XORed with a long constant and cut down to a char.
                    int mixed = ch2 + key ^ (ch2 << 4) + (char) (int) (xorKeyB ^ 0xf7d1d4bd49eb7faL);
                    int shifted = ch2 >>> 5;
                    char keyD = xorKeyD;
                    char result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) ch;
                        // The resolved Method is stored in MethodCache under this id, and the
                        // resolve branch runs only when getCached returns null.
                        Object cached = MethodCache.getCached(516892051);
                        if (cached == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char first = (char) (29673
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            int second = Color.argb(0, 0, 0, 0) + 2086;
                            int third = View.combineMeasuredStates(0, 0) + 17;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            cached = MethodCache.resolve(first, second, third, 210166017,
                                    false, lookupString(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // invoke receives a null receiver, so the resolved method must be static;
                        // its boxed return value is cast to Character and unboxed into result.
                        result = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, and throwing the cause passes on the target's
                        // own exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tempkey[1] = result;

                    char ch1 = tempkey[0];
                    // Second half-step: the same mix as before, built from the new high char and
                    // xorKeyC, with xorKeyE as the fourth argument; its result replaces
                    // tempkey[0].
                    int mixed2 = result + key ^ (result << 4) + (char) (int) (xorKeyC ^ 0xf7d1d4bd49eb7faL);
                    int shifted2 = result >>> 5;
                    char keyE = xorKeyE;
                    char result2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyE;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) ch1;
                        Object cached = MethodCache.getCached(516892051);
                        if (cached == null) {
                            char first = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 29672);
                            int second = 2086 - TextUtils.getOffsetBefore("", 0);
                            int third = 17 - View.MeasureSpec.getMode(0);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            cached = MethodCache.resolve(first, second, third, 210166017,
                                    false, lookupString(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        result2 = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tempkey[0] = result2;

                    key -= 40503;
                    round++;
                    // Refreshes stepSeed from stepCounter, and the parity test at the top of the
                    // next outer pass reads it.
                    int next2 = stepCounter + 29;
                    stepSeed = next2 % 128;
                    int parity2 = next2 % 2;
                }

                // The two processed chars go back into the positions they came from.
                tmparr[state.queueEnd] = tempkey[0];
                tmparr[state.queueEnd + 1] = tempkey[1];
                // advances the decode position through a reflectively resolved method
                try {
                    Object[] args = {state, state};
                    Object cached = MethodCache.getCached(-848670703);
                    // The outer loop ends only once this call has moved state.queueEnd to
                    // arr.length or beyond.
                    if (cached == null) {
                        cached = MethodCache.resolve((char) KeyEvent.getDeadChar(0, 0),
                                View.combineMeasuredStates(0, 0) + 1202, 16 - View.getDefaultSize(0, 0),
                                -551316349, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // new String throws if num is greater than arr.length, so callers must pass a num no
            // larger than the array.
            String outstring = new String(tmparr, 0, num);
            arr2[0] = outstring;
        } catch (Throwable t) {
            // Every throwable, including checked ones passed up from invoke, leaves through
            // rethrow without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Stays at 110 until setMaxBufferSize is called.
     */
    private static long maxBufferSize = 110;

    /**
     * Null until setClaimsToken is called, so getClaimsToken returns null before then.
     */
    private static String claimsToken = null;

    /**
     * Null until setURL is called, so getURL returns null before then.
     */
    private static String url = null;

    /**
     * Sets Maximum Buffer Size
     *
     * @param buffersize Buffer Size
     */
    public static void setMaxBufferSize(long buffersize)
    {
        int zero = 2 % 2;
        int counter = stateA;
        int next = counter + 89;
        stateB = next % 128;
        int parity = next % 2;
        // Any long is stored as given, including zero and negative values.
        maxBufferSize = buffersize;
        if (parity == 0) {
            int trap = 91 / 0;
        }
        counter += 69;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    };

    /**
     * Sets Claims Token
     *
     * @param token Claims Token
     */
    public static void setClaimsToken(String token)
    {
        int zero = 2 % 2;
        int next = stateA + 87;
        stateB = next % 128;
        int parity = next % 2;
        // A null token is accepted and stored.
        claimsToken = token;
        if (parity == 0) {
            throw null;
        }
    };


    /**
     * Sets URL
     *
     * @param urlProvided Assigns Logger Server URL given
     */
    public static void setURL(String urlProvided){
        int zero = 2 % 2;
        int counter = stateA;
        int next = counter + 3;
        stateB = next % 128;
        int parity = next % 2;
        // A null URL is accepted and stored.
        url = urlProvided;
        int after = counter + 91;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * To get URL
     *
     */
    public static String getURL(){
        int zero = 2 % 2;
        int next = stateB + 47;
        int counter = stateA = next % 128;
        int parity = next % 2;
        String current = url;
        int after = counter + 51;
        stateB = after % 128;
        int parity2 = after % 2;
        return current;
    }

    /**
     * Gets Max buffer size
     *
     * @return long
     */
    public static long getMaxBufferSize()
    {
        int zero = 2 % 2;
        int next = stateA + 21;
        int counter = next % 128;
        stateB = counter;
        if (next % 2 == 0) {
            throw null;
        }
        long size = maxBufferSize;
        counter += 39;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 64 / 0;
        }
        return size;
    }

    /**
     * Gets Claims Token
     *
     * @return claims Token
     */
    public static String getClaimsToken()
    {
        int zero = 2 % 2;
        int counter = stateB;
        int next = counter + 115;
        stateA = next % 128;
        String token;
        if (next % 2 != 0) {
            token = claimsToken;
            int trap = 4 / 0;
        } else {
            token = claimsToken;
        }
        counter += 119;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 9 / 0;
        }
        return token;
    }

    
    /**
     * Returns true when strTypeVal equals the name() of headers or of queryparams; the comparison
     * is case-sensitive, so "queryParams" gives false, and a null argument throws
     * NullPointerException at the first equals.
     */
    public static boolean isValidGlobalRequestParamType(String strTypeVal){
        int zero = 2 % 2;
        int next = stateA + 101;
        stateB = next % 128;
        int parity = next % 2;
        // A match on headers goes straight to return true, without updating stateA.
        if (!strTypeVal.equals(GlobalRequestParamType.headers.name())) {
            int after = stateB + 87;
            stateA = after % 128;
            if (after % 2 != 0) {
                strTypeVal.equals(GlobalRequestParamType.queryparams.name());
                ((Object) null).hashCode();
                throw null;
            }
            if (!strTypeVal.equals(GlobalRequestParamType.queryparams.name())) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param request_body map of values to encode
     * @return Encoded String from the given map
     */
    public static String getEncodedStringFromDictionary(Map<String, Object> request_body) {
        int zero = 2 % 2;
        StringBuilder data = new StringBuilder("");
        
        // Entries are visited in the map's iteration order, so the output order depends on the Map
        // implementation passed in; a null map throws NullPointerException here.
        for (Map.Entry<String, Object> entry : request_body.entrySet())
        {   
            try {
                String key = entry.getKey();
                Object object = entry.getValue();

                // Only String values are URL-encoded; anything else, including a null value, goes
                // through String.valueOf unescaped, so {a: "x y", b: 5} gives a=x+y&b=5, because
                // URLEncoder turns each space into '+'.
                if(object instanceof String){
                    data.append(key);
                    data.append('=');
                    String text = object.toString();
                    long elapsed = SystemClock.elapsedRealtimeNanos();
                    Object[] decoded = new Object[1];
                    // The charset name comes from decodeChars; its length argument is 4 plus the
                    // sign of elapsedRealtimeNanos, which gives 5 for a positive clock reading.
                    decodeChars(new char[]{}, (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4, decoded);
                    data.append(URLEncoder.encode(text, ((String) decoded[0]).intern()));
                }
                else {
                    data.append(key);
                    data.append('=');
                    data.append(String.valueOf(object));
                    int next = stateA + 81;
                    stateB = next % 128;
                    int parity = next % 2;
                }
            } catch (UnsupportedEncodingException e) {
                // When the charset is rejected, "key=" has already been appended, so the entry
                // stays in the output with an empty value and the key and value are only logged,
                // each after a decoded prefix.
                Object[] keyPrefix = new Object[1];
                decodeChars(new char[]{}, TextUtils.indexOf("", "", 0, 0) + 71, keyPrefix);
                LoggerUtils.log(new StringBuilder(((String) keyPrefix[0]).intern()).append(entry.getKey()).toString());
                Object[] valuePrefix = new Object[1];
                decodeChars(new char[]{}, 7 - TextUtils.getCapsMode("", 0, 0), valuePrefix);
                LoggerUtils.log(new StringBuilder(((String) valuePrefix[0]).intern()).append(entry.getValue()).toString());
            }
            // Every entry is followed by '&', including the last one; that trailing separator is
            // removed after the loop.
            data.append('&');
        }

        int length = data.length();

        // For an empty map the builder is empty, and this guard skips a delete(-1, 0) call that
        // would throw.
        if (length > 0) 
        {
            data.delete(length - 1, length);
        }
        String result = data.toString();
        int next = stateA + 111;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    };

    /**
     * Builds a string from the lookup bytes, starting at the given base value.
     */
    private static String lookupString(byte count, int offset, byte base) {
        // Produces count * 4 + 1 bytes: the first is 111 - base * 4, and each later byte adds the
        // next entry of lookupBytes, read from index offset * 2 + 4 onward, to the previous one;
        // for count 0 the single byte 111 is returned before lookupBytes is read.
        byte[] bytes = lookupBytes;
        int length = count * 4 + 1;
        int value = 111 - base * 4;
        int index = offset * 2 + 4;
        byte[] out = new byte[length];
        int pos;
        // With no table, the running value is reset to index + length and reading starts one entry
        // later.
        if (bytes == null) {
            int skipped = index;
            skipped++;
            pos = 0;
            value = index + length;
            index = skipped;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            out[pos] = (byte) value;
            if (nextPos == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 gives each char the
                // byte's low 8 bits and a zero high byte.
                return new String(out, 0);
            }
            byte step = bytes[index];
            index++;
            pos = nextPos;
            value = step + value;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape from a method that declares
        // none, and the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    private static final byte[] lookupBytes = new byte[] {};

    private static final int lookupLength = 56;
    /**
     * These two hold the decode loop's parity from one round and one call to the next, so the
     * branch decodeChars takes depends on its earlier calls.
     */
    private static int stepCounter = 0;
    private static int stepSeed = 1;

    // counters that drive the integrity checks in the accessors
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * stateC and stateD are used only in the static initializer.
     */
    private static int stateC = 0;
    private static int stateD = 1;

    /**
     * Set by initXorKeys: decodeChars mixes B and C into its two half-steps and passes D and E as
     * the fourth reflective argument.
     */
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;
    private static char xorKeyE;

    static {
        // Runs once, when the class is initialized, so the keys are in place before any static
        // method can call decodeChars.
        initXorKeys();
        int next = stateC + 107;
        stateD = next % 128;
        int parity = next % 2;
    }

}
