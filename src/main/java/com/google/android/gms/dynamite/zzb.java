/*
 * Finds or creates an idle zza thread inside a named child of the main thread's group, keeps that
 * thread in a static field, and returns the thread's context class loader, caching the loader once
 * it is non-null. All of zza() runs under the zzb.class lock, and the group and thread search also
 * holds the Void.class lock. A SecurityException is logged as a warning instead of propagating.
 * The group, thread and log strings come from decodeStringSafe, which slices a char table by the
 * given params, maps each char through reflectively resolved methods chosen per flag, then
 * rotates, reverses and shifts as asked. Reflection errors are unwrapped and rethrown unchecked.
 */
package com.google.android.gms.dynamite;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.CharCursor;
import support.ReflectionCache;

public final class zzb {
    /**
     * Source characters that decodeStringSafe maps and slices; initCharTable fills this from the
     * static initializer.
     */
    private static char[] charTable;
    /**
     * Cached result of zza(); it stays null until the thread's context class loader is non-null,
     * so each call before then reads the loader again.
     */
    private static ClassLoader zza;
    /**
     * The idle thread whose context class loader zza() returns; once it is set, later calls skip
     * the group and thread search.
     */
    private static Thread zzb;
    private static final byte[] encodedBytes = {};
    private static final int keyOffset = 217;
    private static int loopCount = 0;
    private static int decodeOffset = 1;
    private static int refCount = 0;
    private static int initCounter = 1;

    static {
        initCharTable();
        // With initCounter 1 this is 46, which is even, so the throw below is not taken and
        // refCount becomes 46.
        int i = initCounter + 45;
        refCount = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Returns the context class loader of a dedicated idle thread, creating the thread on first use.
    public static ClassLoader zza() {
        ClassLoader classLoader2;
        // The class lock makes the null check, the thread setup and the caching a single step for
        // concurrent callers.
        synchronized (zzb.class) {
            if (zza == null) {
                Thread thisThread = zzb;
                ClassLoader contextClassLoader = null;
                if (thisThread == null) {
                    // Groups are searched for, and created, under the main thread's own group.
                    ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    if (mainGroup != null) {
                        // Any code in the process can lock Void.class, so this also serializes
                        // against other holders of that lock, not just against callers of this
                        // class.
                        synchronized (Void.class) {
                            try {
                                int activeGroupCount = mainGroup.activeGroupCount();
                                // The array is sized from an estimate taken just before enumerate,
                                // which fills at most that many slots.
                                ThreadGroup[] threadGroupArr = new ThreadGroup[activeGroupCount];
                                mainGroup.enumerate(threadGroupArr);
                                ThreadGroup threadGroup = null;
                                for (int i = 0; i < activeGroupCount; i++) {
                                    ThreadGroup candidate = threadGroupArr[i];
                                    byte[] flags = {0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1};
                                    int[] params = {};
                                    Object[] result = new Object[1];
                                    // The name is decoded again, in forward order, for each
                                    // candidate group.
                                    decodeStringSafe(flags, false, params, result);
                                    if (((String) result[0]).intern().equals(candidate.getName())) {
                                        threadGroup = candidate;
                                        break;
                                    }
                                }
                                // No group with the decoded name exists, so one is created under
                                // the main thread's group.
                                if (threadGroup == null) {
                                    byte[] flags = {0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1};
                                    int[] params = {};
                                    Object[] result = new Object[1];
                                    decodeStringSafe(flags, false, params, result);
                                    String groupName = ((String) result[0]).intern();
                                    threadGroup = new ThreadGroup(mainGroup, groupName);
                                }
                                int activeCount = threadGroup.activeCount();
                                Thread[] threadArr = new Thread[activeCount];
                                // The same search, this time for a thread with its decoded name
                                // inside the chosen group.
                                threadGroup.enumerate(threadArr);
                                Thread found = null;
                                for (int i3 = 0; i3 < activeCount; i3++) {
                                    Thread thread = threadArr[i3];
                                    byte[] flags = {1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0};
                                    int[] params = {};
                                    Object[] result = new Object[1];
                                    decodeStringSafe(flags, false, params, result);
                                    if (((String) result[0]).intern().equals(thread.getName())) {
                                        found = thread;
                                        break;
                                    }
                                }
                                if (found == null) {
                                    byte[] flags = {1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0};
                                    int[] params = {};
                                    Object[] result = new Object[1];
                                    decodeStringSafe(flags, false, params, result);
                                    String threadName = ((String) result[0]).intern();
                                    // The new zza thread idles until interrupted; its context
                                    // class loader is set to null before start, so zza() returns
                                    // null for this thread until a non-null loader is set on it.
                                    thisThread = new zza(threadGroup, threadName);
                                    thisThread.setContextClassLoader(null);
                                    thisThread.start();
                                } else {
                                    thisThread = found;
                                }
                            } catch (SecurityException e) {
                                // A SecurityException from the group or thread calls is logged as
                                // a warning with a decoded tag and message prefix, and the method
                                // carries on with thisThread as it stood.
                                String message = e.getMessage();
                                byte[] flags = {};
                                int[] params = {};
                                Object[] result = new Object[1];
                                decodeStringSafe(flags, true, params, result);
                                String prefix = ((String) result[0]).intern();
                                byte[] tagFlags = {0, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1};
                                int[] tagParams = {};
                                Object[] tagResult = new Object[1];
                                decodeStringSafe(tagFlags, true, tagParams, tagResult);
                                Log.w(((String) tagResult[0]).intern(), prefix + message);
                            }
                        }
                    }
                    // This is stored even when null, so after a failure the next call searches
                    // again.
                    zzb = thisThread;
                }
                if (thisThread != null) {
                    // zza.run releases this monitor inside wait(), so taking it here does not wait
                    // on the idle thread.
                    synchronized (thisThread) {
                        try {
                            // This reads the field, which equals thisThread after the assignment
                            // above.
                            contextClassLoader = zzb.getContextClassLoader();
                        } catch (SecurityException e2) {
                            String message = e2.getMessage();
                            byte[] flags = {};
                            int[] params = {};
                            Object[] result = new Object[1];
                            decodeStringSafe(flags, false, params, result);
                            String prefix = ((String) result[0]).intern();
                            byte[] tagFlags = {0, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1};
                            int[] tagParams = {};
                            Object[] tagResult = new Object[1];
                            decodeStringSafe(tagFlags, true, tagParams, tagResult);
                            Log.w(((String) tagResult[0]).intern(), prefix + message);
                            // On failure the loader stays null, so nothing is cached and the next
                            // call tries again.
                            contextClassLoader = null;
                        }
                    }
                }
                // A null loader leaves zza null, so the check above runs again on the next call.
                zza = contextClassLoader;
            }
            classLoader2 = zza;
        }
        return classLoader2;
    }

    // Decodes a string from the character table and stores it in keyHolder[0].
    private static void decodeStringSafe(byte[] flags, boolean reverse, int[] params, Object[] keyHolder) {
        try {
            int unusedMod = 2 % 2;
            CharCursor item = new CharCursor();
            // params must hold four ints: the slice start, the slice length, a per-char shift and
            // a rotation count.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // When a table exists, each of its chars is first mapped through a one-int method into
            // a buffer of the same size, and that buffer is what gets sliced.
            if (table != null) {
                int step = loopCount + 23;
                decodeOffset = step % 128;
                int len;
                char[] buffer;
                int i3;
                // With loopCount 0 the step is 23, which is odd, so mapping starts at index 0; an
                // even step would skip index 0 and leave it '\0'.
                if (step % 2 == 0) {
                    len = table.length;
                    buffer = new char[len];
                    i3 = 1;
                } else {
                    len = table.length;
                    buffer = new char[len];
                    i3 = 0;
                }
                for (; i3 < len; i3++) {
                    int index = loopCount + 89;
                    decodeOffset = index % 128;
                    int i2 = index % 2;
                    char current = table[i3];
                    char mapped;
                    try {
                        Object[] args = {(int) current};
                        // The method is looked up by id and resolved with platform-derived
                        // arguments only on a cache miss.
                        Object method = ReflectionCache.getCachedMethod(1907107854);
                        if (method == null) {
                            char key = (char) (KeyEvent.normalizeMetaState(0) + 14154);
                            int pos = 2960 - Color.alpha(0);
                            float minVolume = AudioTrack.getMinVolume();
                            int count = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.resolveMethod(key, pos, count, 1676012700, false,
                                    decodeStringExternal(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                        }
                        // The mapped Character is unboxed and stored at the same index in buffer.
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    buffer[i3] = mapped;
                }
                table = buffer;
            }
            char[] out = new char[length];
            // The slice needs start + length to fit within the table, or arraycopy throws.
            System.arraycopy(table, start, out, 0, length);
            // Each position is mapped by one of two two-int methods, picked by flags, so flags
            // must hold at least length entries.
            if (flags != null) {
                int step = loopCount + 5;
                decodeOffset = step % 128;
                int i5 = step % 2;
                char[] temp = new char[length];
                item.position = 0;
                // range carries the previous output char into each call, starting at '\0', so
                // every char's result depends on the one before it.
                char range = '\0';
                while (item.position < length) {
                    // A flag of 1 selects method id 44351741, and any other value selects
                    // -1026622430.
                    if (flags[item.position] == 1) {
                        int i6 = item.position;
                        char current = out[item.position];
                        char mapped;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) range;
                            args[0] = (int) current;
                            Object method = ReflectionCache.getCachedMethod(44351741);
                            if (method == null) {
                                char key = (char) (-1 - TextUtils.indexOf("", '0'));
                                int pos = android.os.Process.getGidForName("") + 3663;
                                int count = Color.blue(0) + 10;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolveMethod(key, pos, count, 283968623, false,
                                        decodeStringExternal(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                        new Class[]{int.class, int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Results go to temp, leaving out unchanged until the pass ends.
                        temp[i6] = mapped;
                    } else {
                        int i6 = item.position;
                        char current = out[item.position];
                        char mapped;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) range;
                            args[0] = (int) current;
                            Object method = ReflectionCache.getCachedMethod(-1026622430);
                            if (method == null) {
                                char key = (char) (41830 - View.combineMeasuredStates(0, 0));
                                int pos = (ViewConfiguration.getEdgeSlop() >> 16) + 908;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ReflectionCache.resolveMethod(key, pos,
                                        72 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), -796444496,
                                        false, "", new Class[]{int.class, int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        temp[i6] = mapped;
                    }
                    // The char just produced becomes the second argument for the next position.
                    range = temp[item.position];
                    try {
                        // The cursor is passed as both arguments; the loop body never changes
                        // item.position, so moving on depends on this call.
                        Object[] args = {item, item};
                        Object method = ReflectionCache.getCachedMethod(-1863390846);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char key = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 28715);
                            int pos = View.resolveSize(0, 0) + 174;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ReflectionCache.resolveMethod(key, pos,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 72, -2102973168,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                out = temp;
            }
            int i7 = 0;
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab";
            // rotation must not exceed length.
            if (rotation > 0) {
                char[] buffer2 = new char[length];
                System.arraycopy(out, 0, buffer2, 0, length);
                int split = length - rotation;
                // The first rotation chars go to the tail, starting at split.
                System.arraycopy(buffer2, 0, out, split, rotation);
                System.arraycopy(buffer2, rotation, out, 0, split);
            }
            // Reverses the chars, so out[i] takes the char at length - i - 1.
            if (reverse) {
                char[] buffer3 = new char[length];
                while (true) {
                    item.position = i7;
                    if (item.position >= length) {
                        break;
                    }
                    buffer3[item.position] = out[length - item.position - 1];
                    i7 = item.position + 1;
                }
                out = buffer3;
            }
            // Subtracts params[2], the same value as shift, from every char, so 'd' with a shift
            // of 3 becomes 'a'.
            if (shift > 0) {
                int step = loopCount + 13;
                decodeOffset = step % 128;
                int i9 = step % 2;
                int i8 = 0;
                while (true) {
                    item.position = i8;
                    if (item.position >= length) {
                        break;
                    }
                    out[item.position] = (char) (out[item.position] - params[2]);
                    i8 = item.position + 1;
                }
            }
            // The String is built from all of out, which has exactly length chars.
            keyHolder[0] = new String(out);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The static initializer calls this before any decode, so charTable is set by the time
     * decodeStringSafe first reads it.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    private static String decodeStringExternal(byte indexSeed, byte lengthSeed, int valueSeed) {
        // idx starts at 4 - 2 * indexSeed and value at valueSeed + 118; each step writes value,
        // then subtracts the next source byte from it.
        int idx = 4 - indexSeed * 2;
        byte[] src = encodedBytes;
        int value = valueSeed + 118;
        int z = lengthSeed * 4;
        // The output holds 1 - 4 * lengthSeed bytes, so lengthSeed must be zero or negative; with
        // 0, one byte is written and the method returns before reading src.
        byte[] dec = new byte[1 - z];
        int dstLen = 0 - z;
        int i;
        if (src == null) {
            int nextIdx = idx;
            nextIdx++;
            i = 0;
            value = -idx + dstLen;
            idx = nextIdx;
        } else {
            i = 0;
        }
        while (true) {
            dec[i] = (byte) value;
            int next = i + 1;
            // The check runs after each write, so dstLen + 1 bytes are written in all.
            if (i == dstLen) {
                // Each char takes the byte's unsigned value as its low byte and 0 as its high
                // byte.
                return new String(dec, 0);
            }
            byte current = src[idx];
            idx++;
            i = next;
            value = -current + value;
        }
    }

    /**
     * Throws the given Throwable unchanged; the erased cast lets checked exceptions pass through
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
