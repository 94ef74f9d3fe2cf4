/*
 * Answers whether the current Android user's storage is still locked. It caches a UserManager and
 * sets a flag once the user is seen as unlocked, so later calls return at once. The check runs
 * under the class lock with a double-checked volatile flag, and retries once after a
 * NullPointerException, logging a warning whose tag and text come from decode. decode rebuilds
 * strings by mapping a key table and source values through Method objects fetched via onItemLoaded
 * and invoked by reflection, with buildName producing the lookup names. The static block runs init
 * before anything can call decode, since decode reads the key table and offset that init sets.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import o.onItemLoaded;

public final class zzcc {
    /**
     * Chooses the byte source in decode; init sets it to true and nothing else assigns it, so the
     * byte branch is the one taken.
     */
    private static boolean useBytes;
    private static boolean useChars;
    private static char[] keyChars;
    private static int keyOffset;
    /**
     * Cached UserManager, fetched lazily in zza and cleared after a NullPointerException or once
     * the user is found unlocked, so a later lookup fetches it again.
     */
    private static UserManager zza;
    private static final byte[] nameTable = {};
    private static final int nameKey;
    /**
     * decodeCounter and decodeStep are updated from each other on every pass, always kept in
     * 0..127 by the % 128; their parity picks the start index in some loops.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int checkSeed;
    private static int checkState;
    private static int initState;
    private static int initSeed;
    private static volatile boolean zzb;

    static {
        nameKey = 123;
        decodeCounter = 0;
        decodeStep = 1;
        checkSeed = 0;
        checkState = 1;
        initState = 0;
        initSeed = 1;
        // init must run here, before anything can reach decode, because decode reads keyChars and
        // keyOffset.
        init();
        // zzb() returns true (see its comment), so the flag starts false and zza performs a real
        // check on first use.
        zzb = !zzb();
        int i = initSeed + 41;
        initState = i % 128;
        int i2 = i % 2;
    }

    // Returns true while the current user's storage is still locked.
    public static boolean zza(Context context) {
        // Double-checked locking: the outer test skips the lock once zzb is set, and the inner
        // test stops a second thread from redoing the check that another thread just finished
        // under the lock.
        if (zzb() && !zzb) {
            synchronized (zzcc.class) {
                if (!zzb) {
                    int i6 = 1;
                    int unlocked;
                    while (true) {
                        // At most two attempts. Only a NullPointerException moves to the second
                        // one, and after two such failures unlocked is 0, so the method returns
                        // true and leaves zzb unset, letting the next call try again.
                        if (i6 <= 2) {
                            if (zzcc.zza == null) {
                                zzcc.zza = context.getSystemService(UserManager.class);
                            }
                            UserManager userManager = zzcc.zza;
                            // With no UserManager available the user is treated as unlocked, so
                            // the flag is set and false is returned.
                            if (userManager == null) {
                                unlocked = 1;
                                break;
                            }
                            try {
                                // A user that is not running also counts as unlocked here; only a
                                // running user whose storage is still locked gives 0.
                                if (userManager.isUserUnlocked() || !userManager.isUserRunning(android.os.Process.myUserHandle())) {
                                    unlocked = 1;
                                } else {
                                    unlocked = 0;
                                }
                            } catch (NullPointerException e) {
                                byte[] tagBytes = {};
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // The sign of the uptime is 1 once the clock is running, giving an
                                // offset of 127.
                                int tagOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
                                Object[] tagOut = new Object[1];
                                decode(null, tagBytes, null, tagOffset, tagOut);
                                String tag = ((String) tagOut[0]).intern();
                                byte[] messageBytes = {};
                                int messageOffset = 127 - (KeyEvent.getMaxKeyCode() >> 16);
                                Object[] messageOut = new Object[1];
                                decode(null, messageBytes, null, messageOffset, messageOut);
                                Log.w(tag, ((String) messageOut[0]).intern(), e);
                                // The cached manager is dropped so the retry fetches a fresh one
                                // from the Context.
                                zzcc.zza = null;
                                i6++;
                                continue;
                            }
                        } else {
                            unlocked = 0;
                        }
                        if (unlocked != 0) {
                            // The cached manager is dropped once unlocked, because the result is
                            // now held in zzb and later calls no longer need it.
                            zzcc.zza = null;
                        }
                        break;
                    }
                    if (unlocked != 0) {
                        zzb = true;
                    }
                    if (unlocked == 0) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    // Decodes an encoded string from the byte, char or int source into out[0].
    private static void decode(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
        try {
            int i1 = 2 % 2;
            // cursor holds length and index for the source loops, and is passed to a reflectively
            // invoked method on each pass.
            MediaControllerCompat cursor = new MediaControllerCompat();
            char[] table = keyChars;
            if (table != null) {
                int i2 = decodeStep + 71;
                decodeCounter = i2 % 128;
                int length;
                char[] mapped;
                int i3;
                // Parity picks the first key slot mapped. For example, on the first call
                // decodeStep is 1, so i2 is 72, which is even, and mapping starts at index 0.
                if (i2 % 2 != 0) {
                    length = table.length;
                    mapped = new char[length];
                    i3 = 1;
                } else {
                    length = table.length;
                    mapped = new char[length];
                    i3 = 0;
                }
                for (; i3 < length; i3++) {
                    int i4 = decodeStep + 85;
                    decodeCounter = i4 % 128;
                    int i5 = i4 % 2;
                    char c = table[i3];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The Method comes from bitmapToByteArray, and if that yields null, from
                        // deleteImagesFromInternalStoragedefault with a name built by buildName.
                        // Each key char is passed through it.
                        Object method = onItemLoaded.bitmapToByteArray(357796806);
                        if (method == null) {
                            char c1 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            int i6 = 2745 - TextUtils.indexOf("", "", 0);
                            int i7 = 67 - View.getDefaultSize(0, 0);
                            byte b = (byte) (nameKey & 5);
                            byte b1 = (byte) (b - 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i6, i7, 119164756, false,
                                    buildName(b, b1, (byte) b1), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invocation wraps the callee's exception, so its cause is
                        // thrown when present so that callers see the real error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i3] = charValue;
                }
                table = mapped;
            }
            int seed = keyOffset;
            Throwable error;
            decoding: {
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    // shift is derived from keyOffset by another reflectively invoked method and
                    // is subtracted from every decoded char below.
                    shift = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) Gravity.getAbsoluteGravity(0,
                            0), 1186 - TextUtils.indexOf("", '0', 0),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 15, 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                if (useBytes) {
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int i3 = decodeCounter + 105;
                        decodeStep = i3 % 128;
                        int i4 = i3 % 2;
                        // Source bytes are read in reverse order. Each byte plus offset indexes
                        // the mapped key table, and shift is taken off the looked-up char.
                        result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char c = (char) Drawable.resolveOpacity(0, 0);
                                int i5 = Color.argb(0, 0, 0, 0) + 1490;
                                int i6 = 42 - (ViewConfiguration.getEdgeSlop() >> 16);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i5, i6, 1482362132, false,
                                        buildName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Only reached when useBytes is false; within it, the parity of i4 chooses between
                // the two per-char formulas on each pass.
                if (useChars) {
                    int i3 = decodeCounter + 95;
                    decodeStep = i3 % 128;
                    char[] result;
                    if (i3 % 2 == 0) {
                        cursor.length = chars.length;
                        result = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = chars.length;
                        result = new char[cursor.length];
                        cursor.index = 0;
                    }
                    while (cursor.index < cursor.length) {
                        int i4 = decodeStep + 25;
                        decodeCounter = i4 % 128;
                        if (i4 % 2 != 0) {
                            result[cursor.index] = (char) (table[chars[cursor.length % cursor.index] % offset] << shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char c = (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1);
                                    int i5 = Color.green(0) + 1490;
                                    int i6 = 42 - Color.argb(0, 0, 0, 0);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i5, i6, 1482362132,
                                            false, buildName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                        } else {
                            result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                    int i5 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1490;
                                    int i6 = Color.green(0) + 42;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i5, i6, 1482362132,
                                            false, buildName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Int source: same reverse-order lookup as the byte path, but the local i3
                // advances the index instead of a reflective call.
                int i3 = 0;
                cursor.length = ints.length;
                char[] result = new char[cursor.length];
                while (true) {
                    cursor.index = i3;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - shift);
                    i3 = cursor.index + 1;
                }
                String decoded = new String(result);
                int i4 = decodeStep + 59;
                decodeCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                out[0] = decoded;
                return;
            }
            // A failure from any reflective step lands here after the labeled break. The wrapped
            // cause is preferred, and rethrow lets checked throwables escape without being
            // declared.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Sets up the key table and source flags used by decode.
    static void init() {
        // decode maps these key chars and derives its shift from this offset; both flags true
        // makes decode take the byte source.
        keyChars = new char[]{};
        keyOffset = 536431943;
        useChars = true;
        useBytes = true;
    }

    public static boolean zzb() {
        // checkSeed is only ever 0, so i2 is 115, which is odd: this returns true and records 115
        // % 128 in checkState.
        int i = 2 % 2;
        int i2 = checkSeed + 115;
        checkState = i2 % 128;
        return i2 % 2 != 0;
    }

    private zzcc() {
    }

    // Builds a short lookup name from the name table.
    private static String buildName(short s, short s1, short s2) {
        // index and length come from s1 and s2. For example, s2 of 0 gives length 1, and a
        // positive s2 makes the length negative, so the array allocation throws.
        int index = 4 - s1 * 3;
        int length = 1 - s2 * 4;
        byte[] table = nameTable;
        int value = s * 2 + 103;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value += -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor turns each byte into a char whose high byte is 0. With
                // length 1, the loop returns here before reading the table.
                return new String(result, 0);
            }
            // Each further byte is the previous value minus the next table entry, walking the
            // table forward from index.
            value += -table[index];
            index++;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any throwable passes through as thrown. The
        // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
