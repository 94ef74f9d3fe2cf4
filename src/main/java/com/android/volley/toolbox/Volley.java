/*
 * Builds a started RequestQueue that keeps responses in a disk cache under the app's cache
 * directory and sends requests through a BasicNetwork over a given or default HurlStack. The cache
 * directory name is made at run time by decodeString. It walks a char table from an offset and
 * passes each char, its position, a key and a 64-bit seed through methods looked up by id in
 * MethodCache and invoked reflectively. It then keeps the low 16 bits of each result as a String.
 * The one-argument factory delegates to the two-argument one with a null stack, and int counters
 * are stepped modulo 128 along the way.
 */
package com.android.volley.toolbox;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.volley.RequestQueue;

import java.io.File;
import java.lang.reflect.Method;

import internal.IndexHolder;
import internal.MethodCache;

/**
 * Helper class that is used to provide references to initialized
 * RequestQueues.
 */
public class Volley {

    /** Default on-disk cache directory. */
    private static final String DEFAULT_CACHE_DIR;
    /**
     * Seed passed unchanged as the third argument to the per-char decode method; set only by
     * initTables.
     */
    private static long keySeed;
    /**
     * Source chars for decodeString, read at tableOffset plus index, so offset plus length must
     * stay inside the array.
     */
    private static char[] charTable;
    /**
     * Byte table from which buildName reads its step values.
     */
    private static final byte[] emptyBytes;
    private static final int magicOffset;
    /**
     * Each update stores sequenceStep plus a constant modulo 128, keeping sequenceIndex in 0..127.
     */
    private static int sequenceIndex;
    private static int sequenceStep;
    /**
     * Like sequenceIndex, each of these four is only ever assigned a sum modulo 128.
     */
    private static int stateOne;
    private static int stateTwo;
    private static int stateThree;
    private static int stateFour;
    static {
        emptyBytes = new byte[]{};
        magicOffset = 0x4D;
        sequenceIndex = 0;
        sequenceStep = 1;
        stateOne = 0x0;
        stateTwo = 0x1;
        stateThree = 0x0;
        stateFour = 0x1;
        // Must run before decodeString below, which reads charTable and keySeed; otherwise
        // charTable is still null.
        initTables();

        // Gravity 0 carries no relative-direction flag, so getAbsoluteGravity returns 0 and the
        // key is 5154.
        char key = (char) (5154 - Gravity.getAbsoluteGravity(0, 0));
        int length = TextUtils.indexOf("", "", 0, 0) + 6;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The three-way comparison yields 1, 0 or -1 and then subtracts 1, so a positive friction
        // gives offset 0.
        int tableOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
        Object[] result = new Object[1];
        // The one-element array is an out parameter; decodeString stores its String in result[0].
        decodeString(key, length, tableOffset, result);

        DEFAULT_CACHE_DIR = ((String) result[0]).intern();

        // Example: with stateTwo at 1, 108 is stored in stateOne.
        int i2 = Volley.stateTwo + 107;
        Volley.stateOne = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Creates a default instance of the worker pool and calls
     * start().
     *
     * @param context A Context used to obtain the application's cache
     *                directory.
     * @param stack   An {@link HttpStack} to use for the network, or null for
     *                default.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newRequestQueue(Context context, HttpStack stack) {
        int i = 2 % 2;

        File appCacheDir = context.getCacheDir();
        // Any pressed-state duration below 65536 shifts to 0, giving key 5154.
        char key = (char) (5154 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int length = TextUtils.indexOf("", "") + 6;
        // All four components are zero, so argb returns 0 and decoding starts at the table's first
        // char.
        int tableOffset = Color.argb(0, 0, 0, 0);
        Object[] result = new Object[1];
        decodeString(key, length, tableOffset, result);
        String dirName = ((String) result[0]).intern();
        // The queue's DiskBasedCache lives in this subdirectory of the app cache directory.
        File cacheDir = new File(appCacheDir, dirName);

        // A NameNotFoundException from the package lookup is swallowed, so queue creation
        // continues; any other exception propagates.
        try {
            String str = context.getPackageName();
            int versionCode = context.getPackageManager().getPackageInfo(str, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        } catch (Exception e) {
            throw e;
        }

        // A null stack selects HurlStack as the default transport.
        if (stack == null) {
            stack = new HurlStack();
        }

        BasicNetwork network = new BasicNetwork(stack);

        // start() launches the queue's dispatchers, so callers can add requests to the returned
        // queue at once.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        queue.start();

        // With stateFour at 1, stateThree becomes 114.
        int i2 = Volley.stateFour + 113;
        stateThree = i2 % 128;
        int i3 = i2 % 2;

        return queue;
    }

    /**
     * Decodes a string from the char table; each step calls a method
     * resolved at runtime through {@link MethodCache}.
     */
    private static void decodeString(char key, int length, int tableOffset, Object[] result) {
        // Every Throwable, checked or not, leaves through rethrow unchanged, so the method needs
        // no throws clause.
        try {
            int i = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // Holds one decoded long per output char until the second pass narrows them.
            final long[] longEncodedChars = new long[length];
            holder.index = 0;
            int i3 = sequenceStep + 39;
            sequenceIndex = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 2 % 4;
            }

            while (holder.index < length) {
                int j = holder.index;
                // Reading past the table end throws ArrayIndexOutOfBoundsException, which
                // propagates through rethrow.
                char encoded = charTable[tableOffset + j];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Returns the cached Method for this id, or null on first use; it is then
                    // resolved with a single int parameter.
                    Object method = MethodCache.get(1132670640);
                    if (method == null) {
                        method = MethodCache.resolve((char) (Color.argb(0, 0, 0, 0) + 58575),
                                KeyEvent.keyCodeFromString("") + 1218, 12 - Drawable.resolveOpacity(0, 0), 1372252706,
                                false, "", new Class[]{int.class});
                    }
                    // A null receiver invokes the method statically; the boxed Long result is
                    // unboxed.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // thrown to surface the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The second call takes the mixed value, the position, the seed and the key, in
                // that argument order, and yields the decoded long.
                long position = j;
                long seed = keySeed;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = MethodCache.get(617652916);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The same sign trick as in the static initializer: a positive maximum
                        // volume gives key 0.
                        char methodKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                        int methodOffset = 2907 - android.os.Process.getGidForName("");
                        int methodLength = 10 - MotionEvent.axisFromString("");
                        // With offset 0 and length 0, buildName gets keyOffset -1 and returns a
                        // one-byte name.
                        byte nameOffset = (byte) 0;
                        byte nameLength = (byte) nameOffset;
                        method = MethodCache.resolve(methodKey, methodOffset, methodLength, 916022822, false,
                                buildName(nameOffset, nameLength, (byte) (nameLength - 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                longEncodedChars[j] = decoded;

                // Advances holder.index
                try {
                    Object[] args = {holder, holder};
                    // Both loops use this id, so after the first resolution the cached Method is
                    // reused.
                    Object method = MethodCache.get(-1735352777);
                    if (method == null) {
                        char methodKey = (char) (TextUtils.indexOf("", "") + 58575);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodCache.resolve(methodKey,
                                1218 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                TextUtils.indexOf("", '0', 0, 0) + 13, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int i4 = sequenceStep + 5;
                sequenceIndex = i4 % 128;
                int i5 = i4 % 2;
            }

            // Second pass narrows each long through int to char, keeping the low 16 bits; 65601
            // becomes 65.
            final char[] returnChars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                returnChars[holder.index] = (char) (int) longEncodedChars[holder.index];

                // Advances holder.index
                try {
                    Object[] args = {holder, holder};
                    Object method = MethodCache.get(-1735352777);
                    if (method == null) {
                        method = MethodCache.resolve((char) (58575 - View.resolveSize(0, 0)),
                                TextUtils.getTrimmedLength("") + 1218,
                                12 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Stored as the result only after every char is filled, so result[0] stays unset if
            // any step throws.
            result[0] = new String(returnChars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates a default instance of the worker pool and calls
     * RequestQueue.start() on it.
     *
     * @param context A Context used to obtain the application's cache
     *                directory.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newRequestQueue(Context context) {
        int i = 2 % 2;

        // With the initial stateFour of 1, this gives 120, which is even, so the branch is
        // skipped.
        int i2 = Volley.stateFour + 119;
        Volley.stateThree = i2 % 128;
        if (i2 % 2 != 0) {
            newRequestQueue(context, null);
            ((Object) null).hashCode();
            throw null;
        }
        // Passes a null stack, so the two-argument factory picks HurlStack.
        RequestQueue queue = newRequestQueue(context, null);

        // The inner call set stateThree to 114, so this gives 129, which is odd. stateFour returns
        // to 1 and the next call traces the same way.
        int i3 = Volley.stateThree + 15;
        Volley.stateFour = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return queue;
    }

    /**
     * Reassigns both tables; the static initializer calls it before the first decode.
     */
    static void initTables() {
        charTable = new char[] { };
        keySeed = 15980195859042571L;
    }

    /**
     * Builds a method name from the byte table.
     */
    private static String buildName(byte offset, short length, int keyOffset) {
        // Writes value at index i and stops when i reaches end, which is minus twice the length;
        // otherwise it subtracts the next table byte. With offset 0 and length 0, the single byte
        // 107 is returned without reading the table.
        byte[] table = emptyBytes;
        int doubled = length * 2;
        int value = 107 - offset * 3;
        int position = keyOffset + 4;
        byte[] nameBytes = new byte[1 - doubled];
        int end = 0 - doubled;
        int i;
        if (table == null) {
            value = end + -position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            nameBytes[i] = (byte) value;
            if (i == end) {
                return new String(nameBytes, 0);
            }
            byte step = table[position];
            i++;
            value += -step;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown undeclared, and the RuntimeException
     * return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
