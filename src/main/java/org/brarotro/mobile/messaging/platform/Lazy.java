/*
 * Holds a value built on the first get call whose initializer returns non-null, from an
 * Initializer picked by one of three factories: a reflective single-argument constructor, a
 * caller-supplied Initializer, or a fixed value. get uses double-checked locking on a private lock
 * with a volatile field, so the argument given to get matters only until a value is stored.
 * decodeString and decodeStringFromBytes produce the text of the message logged when the
 * constructor lookup fails. decodeString depends on methods resolved through MethodLookup and on
 * shared static counters and a key set in the static block.
 */
package org.brarotro.mobile.messaging.platform;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import support.MethodLookup;
import support.ShuffleHolder;

import org.brarotro.mobile.messaging.logging.MobileMessagingLogger;

public class Lazy<T, P> {
    private final Object lock = new Object();
    /**
     * Volatile, so a thread that sees a non-null value on get's unlocked read also sees a fully
     * constructed object; null means no value has been stored yet.
     */
    private volatile T value = null;
    /**
     * Called only inside the lock in get, and called again on later calls whenever it returned
     * null or threw.
     */
    private final Initializer<T, P> initializer;

    private Lazy(Initializer<T, P> initializer) {
        this.initializer = initializer;
    }

    /**
     * Finds clazz's declared constructor that takes exactly one cClass parameter and makes it
     * accessible, so private constructors work too. A failed lookup is logged and rethrown as
     * RuntimeException when the Lazy is created, not at the first get.
     */
    public static <T, P> Lazy<T, P> fromSingleArgConstructor(final Class<T> clazz, Class<P> cClass) {
        int i = 2 % 2;
        final Constructor<T> constructor;
        try {
            constructor = clazz.getDeclaredConstructor(cClass);
            constructor.setAccessible(true);
        } catch (Exception e) {
            char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 7 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int offset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            String prefix = ((String) decoded[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(clazz.getName());
            char key2 = (char) (25243 - (ViewConfiguration.getScrollBarSize() >> 8));
            int length2 = (ViewConfiguration.getEdgeSlop() >> 16) + 52;
            int offset2 = Gravity.getAbsoluteGravity(0, 0) + 6;
            Object[] decoded2 = new Object[1];
            decodeString(key2, length2, offset2, decoded2);
            // The logged message is the first decoded text, clazz's name, the second decoded text,
            // then cClass's name; the original exception is passed to the logger and then wrapped.
            MobileMessagingLogger.e(builder.append(((String) decoded2[0]).intern()).append(cClass.getName()).toString(), e);
            throw new RuntimeException(e);
        }
        // Each initialize call passes the get argument to the constructor. Reflective failures,
        // including an exception thrown by the constructor itself, reach the caller of get as
        // RuntimeException, and because value stays null the next get tries again.
        Lazy instance = new Lazy<>(new Initializer<T, P>() {
            @Override
            public T initialize(P p) {
                try {
                    return constructor.newInstance(p);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        int i1 = nextToken + 93;
        lastToken = i1 % 128;
        int i2 = i1 % 2;
        return instance;
    }

    /**
     * The initializer is stored without checks; a null initializer only shows up as a
     * NullPointerException on the first get.
     */
    public static <T, P> Lazy<T, P> create(Initializer<T, P> initializer) {
        int i = 2 % 2;
        Lazy instance = new Lazy<>(initializer);
        int i1 = lastToken + 25;
        nextToken = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 0 / 0;
        }
        return instance;
    }

    /**
     * The stored initializer ignores its argument, so get(p) yields value for every p. If value is
     * null, nothing is ever stored and every get returns null.
     */
    public static <T, P> Lazy<T, P> just(final T value) {
        int i = 2 % 2;
        Initializer<T, P> noInitializer = new Initializer<T, P>() {
            @Override
            public T initialize(P p) {
                return value;
            }
        };
        Lazy instance = new Lazy<>(noInitializer);
        int i1 = nextToken + 17;
        lastToken = i1 % 128;
        int i2 = i1 % 2;
        return instance;
    }

    private static int lastToken = 0;
    private static int nextToken = 1;

    /**
     * Example: threads A and B both see null, and A takes the lock first and stores X built from
     * pA. B then takes the lock, rereads X, skips the initializer and returns X, so pB is never
     * used.
     */
    public final T get(P p) {
        T result = value;
        if (result == null) {
            synchronized (lock) {
                // This second read is what stops a thread that waited on the lock from running the
                // initializer again.
                result = value;
                if (result == null) {
                    // Only a non-null result ends initialization; a null is written back and the
                    // next get calls initialize again.
                    value = initializer.initialize(p);
                    result = value;
                }
            }
        }
        return result;
    }

    /**
     * Receives the argument of the get call that triggers initialization.
     */
    public interface Initializer<T, P> {
        T initialize(P p);
    }

    private static final int keyLength;
    private static final byte[] encodedBytes = {};
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    /**
     * Key that goes into every decoded character; assigned in the static block and only read by
     * decodeString.
     */
    private static long keyLong;

    /**
     * Decodes {@code counterStep} characters of {@code encodedChars} starting at {@code counterTarget}
     * with the given key and stores the resulting string in {@code out[0]}.
     */
    private static void decodeString(char target, int counterStep, int counterTarget, Object[] out) {
        // counterStep is the number of characters produced and counterTarget is the index in
        // encodedChars where reading starts; target goes unchanged into every mixing call.
        try {
            int i = 2 % 2;
            ShuffleHolder shuffleHolder = new ShuffleHolder();
            long[] longArray = new long[counterStep];
            shuffleHolder.shuffleEnabled = 0;
            // Nothing in the body assigns shuffleEnabled directly, so the loop moves forward only
            // through the reflective call made with shuffleHolder at the end of each branch.
            while (shuffleHolder.shuffleEnabled < counterStep) {
                // The parity of stateCounterB + 71 picks the read direction: odd reads backwards
                // (counterTarget - index) and even reads forwards (counterTarget + index).
                // stateCounterB is not written inside the loop, so one call keeps one direction;
                // with the starting value 1 the sum is 72, which is even, so reading goes
                // forwards.
                int n3 = stateCounterB + 71;
                stateCounterA = n3 % 128;
                try {
                    if (n3 % 2 != 0) {
                        int index = shuffleHolder.shuffleEnabled;
                        char charToDecode = encodedChars[counterTarget - index];
                        Object[] digestArgs = {(int) charToDecode};
                        // Each step takes a Method by numeric id and, if that yields null,
                        // resolves it with MethodLookup.resolveMethod for the listed parameter
                        // types.
                        Object method = MethodLookup.getCachedMethod(1132670640);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodLookup.resolveMethod((char) ((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 58575), 1217 - TextUtils.indexOf("", '0', 0),
                                    ImageFormat.getBitsPerPixel(0) + 13, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // First step maps the character code to a long.
                        long digest = (Long) ((Method) method).invoke(null, digestArgs);
                        long position = index;
                        long currentKey = keyLong;
                        // Second step gets its arguments in the order digest, position, keyLong,
                        // target.
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) target;
                        mixArgs[2] = currentKey;
                        mixArgs[1] = position;
                        mixArgs[0] = digest;
                        method = MethodLookup.getCachedMethod(617652916);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char lookupKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int lookupOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2907;
                            int lookupLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 - 1);
                            method = MethodLookup.resolveMethod(lookupKey, lookupOffset, lookupLength, 916022822,
                                    false, decodeStringFromBytes(b1, b2, (byte) (b2 + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        long mixed = (Long) ((Method) method).invoke(null, mixArgs);
                        // longArray holds one mixed long per output position, filled in index
                        // order.
                        longArray[index] = mixed;
                        // Invoked with shuffleHolder as both arguments; this is the only call in
                        // the loop that can change shuffleEnabled.
                        Object[] advanceArgs = {shuffleHolder, shuffleHolder};
                        method = MethodLookup.getCachedMethod(-1735352777);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char lookupKey = (char) (58576
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            int lookupOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1218;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodLookup.resolveMethod(lookupKey, lookupOffset,
                                    13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), -1965466971,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } else {
                        int index = shuffleHolder.shuffleEnabled;
                        // At index 0 both branches read encodedChars[counterTarget]; they differ
                        // from index 1 on.
                        char charToDecode = encodedChars[counterTarget + index];
                        Object[] digestArgs = {(int) charToDecode};
                        Object method = MethodLookup.getCachedMethod(1132670640);
                        if (method == null) {
                            char lookupKey = (char) (58574 - MotionEvent.axisFromString(""));
                            int lookupOffset = 1218 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodLookup.resolveMethod(lookupKey, lookupOffset,
                                    13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        long digest = (Long) ((Method) method).invoke(null, digestArgs);
                        long position = index;
                        long currentKey = keyLong;
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) target;
                        mixArgs[2] = currentKey;
                        mixArgs[1] = position;
                        mixArgs[0] = digest;
                        method = MethodLookup.getCachedMethod(617652916);
                        if (method == null) {
                            char lookupKey = (char) (android.os.Process.myTid() >> 22);
                            int lookupOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 2908;
                            int lookupLength = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 - 1);
                            method = MethodLookup.resolveMethod(lookupKey, lookupOffset, lookupLength, 916022822,
                                    false, decodeStringFromBytes(b1, b2, (byte) (b2 + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        long mixed = (Long) ((Method) method).invoke(null, mixArgs);
                        longArray[index] = mixed;
                        Object[] advanceArgs = {shuffleHolder, shuffleHolder};
                        method = MethodLookup.getCachedMethod(-1735352777);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = MethodLookup.resolveMethod((char) (58576
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    1218 - KeyEvent.keyCodeFromString(""), 12 - (android.os.Process.myPid() >> 22),
                                    -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    }
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception; a throwable with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] charArray = new char[counterStep];
            // Must be reset because the first loop left shuffleEnabled at counterStep or beyond.
            shuffleHolder.shuffleEnabled = 0;
            while (shuffleHolder.shuffleEnabled < counterStep) {
                // Narrowing to char keeps the low 16 bits of each mixed long.
                charArray[shuffleHolder.shuffleEnabled] = (char) (int) longArray[shuffleHolder.shuffleEnabled];
                try {
                    Object[] advanceArgs = {shuffleHolder, shuffleHolder};
                    Object method = MethodLookup.getCachedMethod(-1735352777);
                    if (method == null) {
                        char lookupKey = (char) (58575 - (ViewConfiguration.getScrollBarSize() >> 8));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = MethodLookup.resolveMethod(lookupKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1217,
                                11 - TextUtils.lastIndexOf("", '0', 0), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String string = new String(charArray);
            // stateCounterB becomes (stateCounterA + 45) % 128, so the direction of the next call
            // depends on this one. Example: stateCounterA 72 gives 117, and then 117 + 71 = 188,
            // which is even, so the next call reads forwards again.
            int n4 = stateCounterA + 45;
            stateCounterB = n4 % 128;
            int n5 = n4 % 2;
            // The result goes back through out[0], and the callers intern it.
            out[0] = string;
        } catch (Throwable throwable) {
            // Rethrows any throwable, checked or not, without wrapping, so callers see its
            // original type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes 1 - n * 3 bytes. The running value starts at 107 - shortVar * 4, and each later byte
     * subtracts the next encodedBytes entry after index shortVar2 + 4. With the arguments used
     * here (0, -1, 0) the length is 1, so one byte is written and the method returns before it
     * reads source.
     */
    private static String decodeStringFromBytes(short shortVar, short shortVar2, int n) {
        int idxSource = shortVar2 + 4;
        int length = 1 - n * 3;
        byte[] source = encodedBytes;
        int n4 = 107 - shortVar * 4;
        byte[] byArray = new byte[length];
        int idxBytes;
        if (source == null) {
            idxBytes = 0;
            n4 = idxSource + -length;
        } else {
            idxBytes = 0;
        }
        while (true) {
            idxSource++;
            int idxBytesNew = idxBytes + 1;
            // The byte is stored before the length check, which is why a length of 1 never indexes
            // source.
            byArray[idxBytes] = (byte) n4;
            if (idxBytesNew == length) {
                // String(byte[], int) with high byte 0 turns each byte into the char with its
                // unsigned value.
                return new String(byArray, 0);
            }
            byte current = source[idxSource];
            idxBytes = idxBytesNew;
            n4 += -current;
        }
    }

    static {
        // Sets the shared counters back to their declared starting values and assigns the key used
        // by decodeString.
        keyLength = 184;
        stateCounterA = 0;
        stateCounterB = 1;
        lastToken = 0;
        nextToken = 1;
        keyLong = -1904967418782261891L;
    }

    private static char[] encodedChars = new char[]{};

    /**
     * The cast to T is unchecked and erased, so t is rethrown unchanged; the RuntimeException
     * return type lets callers write throw sneakyThrow(...) to satisfy the compiler's flow checks.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
