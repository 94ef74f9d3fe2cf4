/*
 * Holds two shared zzgz helpers and a few static utilities that use them. Class initialization
 * first loads the key fields, then decodes two class names through a. It keeps the first class in
 * zzb and, if the second name resolves, builds an instance of it with the no-argument constructor
 * as zzc; zzd is always a new zzhb. zza and zzb return these helpers, zze checks a class against
 * zzev and zzb, zzc and zzd run zzgz calls on containers, and zzf compares two values with null
 * handling. Most methods also step the shared counters modulo 128.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import reflect.onItemLoaded;
import reflect.validateCustomAction;

final class zzgk {
    /**
     * a$s68$0, b$s70$0, c$s71$0 and e$s69$0 are assigned by
     * deleteDirectoryFromInternalStoragedefault() at the start of class initialization, and a
     * reads them while decoding.
     */
    private static int a$s68$0;
    private static int b$s70$0;
    private static byte[] c$s71$0;
    private static short[] d$s72$0;
    private static int e$s69$0;
    public static final int zza = 0;
    /**
     * Byte table that $$c reads to step from one output byte to the next.
     */
    private static final byte[] $$a = new byte[]{};
    private static final int $$b = 177;
    // Counters stepped by the parity checks throughout this class.
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * Each method adds a constant to one counter of a pair and stores the sum modulo 128 in the
     * other, so every counter stays within 0..127; a uses the $10/$11 pair.
     */
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int bitmapToByteArray = 1;
    private static int byteArrayToBitmap = 0;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    /**
     * Class resolved during initialization, or null when decoding or Class.forName threw; when
     * null, zze checks only against zzev.
     */
    private static final Class zzb;
    /**
     * Null when the second name did not resolve, when its no-argument constructor failed, or when
     * the instance was not a zzgz, because the cast sits inside the catch-all try.
     */
    private static final zzgz zzc;
    /**
     * Always a non-null zzhb, so zzb never returns null.
     */
    private static final zzgz zzd;

    static {
        // Must run before the first call to a, because a reads the key fields that this call
        // assigns.
        deleteDirectoryFromInternalStoragedefault();
        zzgz primary = null;
        Class<?> clazz = null;
        // Any throwable from decoding or Class.forName breaks out of this labeled block, leaving
        // clazz null and skipping the counter step below.
        resolve: {
            try {
                int value0 = TextUtils.getOffsetBefore("", 0) - 1449575537;
                int value1 = TextUtils.getTrimmedLength("") - 1054343656;
                int value2 = 16 - (ViewConfiguration.getLongPressTimeout() >> 16);
                short value3 = (short) (TextUtils.indexOf("", "") - 128);
                byte value4 = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] result = new Object[1];
                a(value0, value1, value2, value3, value4, result);
                clazz = Class.forName(((String) result[0]).intern());
            }
            catch (Throwable throwable) {
                break resolve;
            }
            // Reached only when the class resolved.
            int step = byteArrayToBitmap + 5;
            JalteZoSDKSecureFileStorageHelper = step % 128;
            int parity = step % 2;
            int zero = 2 % 2;
        }
        zzb = clazz;
        Class<?> clazz1 = null;
        try {
            int value0 = android.os.Process.getGidForName("") - 1449575536;
            int value1 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1054343621;
            int value2 = 21 - KeyEvent.getDeadChar(0, 0);
            short value3 = (short) (25 + Long.signum(android.os.Process.getElapsedCpuTime()));
            byte value4 = (byte) (-1 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)));
            Object[] result = new Object[1];
            a(value0, value1, value2, value3, value4, result);
            clazz1 = Class.forName(((String) result[0]).intern());
        }
        catch (Throwable throwable) {}
        // An unresolved name leaves primary null, and zzc is then set to null.
        if (clazz1 == null) {
            int step = JalteZoSDKSecureFileStorageHelper + 9;
            byteArrayToBitmap = step % 128;
            if (step % 2 != 0) {
                int trap = 16 / 0;
            }
            int zero = 2 % 2;
        } else {
            try {
                // Failures in construction or the cast are swallowed here, so zza then returns
                // null instead of throwing.
                primary = (zzgz) clazz1.getConstructor().newInstance();
            }
            catch (Throwable throwable) {}
        }
        zzc = primary;
        zzd = new zzhb();
    }

    /**
     * Ensures a container exists and applies fieldAccessor.zzd(container, type, itemCount) to it.
     * The container comes from the landscape argument or, if that is null, from
     * fieldAccessor.zza(value). It is returned so the caller can pass it back in later calls: the
     * first call with null creates one, and the following calls reuse it.
     */
    static Object zzc(Object value, int type, int itemCount, Object landscape, zzgz fieldAccessor) {
        int zero = 2 % 2;
        int step = bitmapToByteArray + 59;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Only a null container triggers creation; a non-null one is used as passed.
        if (landscape == null) {
            landscape = fieldAccessor.zza(value);
            int next = deleteDirectoryFromInternalStoragedefault + 67;
            bitmapToByteArray = next % 128;
            int parity = next % 2;
        }
        // Runs on the created or the passed container, never on value itself.
        fieldAccessor.zzd(landscape, type, itemCount);
        int last = bitmapToByteArray + 125;
        deleteDirectoryFromInternalStoragedefault = last % 128;
        if (last % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return landscape;
    }

    /**
     * Reads the parts of source and source1 with zzb and combines them with zzc, source's part
     * first. It then writes the result back into source with zzf. source1 is only read, so
     * swapping the arguments changes which object is updated.
     */
    static void zzd(zzgz fieldAccessor, Object source, Object source1) {
        int zero = 2 % 2;
        int step = bitmapToByteArray + 89;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        if (step % 2 != 0) {
            fieldAccessor.zzf(source, fieldAccessor.zzc(fieldAccessor.zzb(source), fieldAccessor.zzb(source1)));
            int trap = 12 / 0;
        } else {
            fieldAccessor.zzf(source, fieldAccessor.zzc(fieldAccessor.zzb(source), fieldAccessor.zzb(source1)));
        }
    }

    /**
     * Accepts any subtype of zzev. Otherwise, if zzb resolved, clazz must be assignable to it or
     * an IllegalArgumentException is thrown. If zzb is null, every class passes. The method
     * returns nothing; passing means returning normally.
     */
    public static void zze(Class<?> clazz) {
        int zero = 2 % 2;
        int step = bitmapToByteArray + 21;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        if (step % 2 != 0) {
            zzev.class.isAssignableFrom(clazz);
            ((Object) null).hashCode();
            throw null;
        }
        // A subtype of zzev skips the zzb check entirely.
        if (!zzev.class.isAssignableFrom(clazz)) {
            Class implementation = zzb;
            // When zzb did not resolve during initialization, no second check is made.
            if (implementation != null) {
                if (!implementation.isAssignableFrom(clazz)) {
                    final int value0 = TextUtils.getTrimmedLength("") - 1449575559;
                    final int value1 = -1054343581 - KeyEvent.getDeadChar(0, 0);
                    final int value2 = 48 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    final short value3 = (short) (27 + View.combineMeasuredStates(0, 0));
                    final byte value4 = (byte) (-1 - ExpandableListView.getPackedPositionChild(0l));
                    Object[] result = new Object[1];
                    a(value0, value1, value2, value3, value4, result);
                    // The exception message is decoded through a just like the class names.
                    String message = ((String) result[0]).intern();
                    throw new IllegalArgumentException(message);
                }
                int next = deleteDirectoryFromInternalStoragedefault + 113;
                bitmapToByteArray = next % 128;
                int parity = next % 2;
            }
        }
        int last = deleteDirectoryFromInternalStoragedefault + 73;
        bitmapToByteArray = last % 128;
        if (last % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Compares two values. Which result identical references give depends on the flag chosen by
     * the counter parity at the top. A null first argument with a distinct second one returns
     * false without calling equals, and unequal values return false. Equal values return the
     * matched flag.
     */
    static boolean zzf(Object landscape, Object landscape1) {
        int zero = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault;
        int step = counter + 123;
        bitmapToByteArray = step % 128;
        int parity = step % 2;
        boolean isEqual = false;
        boolean matched;
        if (parity == 0) {
            if (landscape == landscape1) {
                return isEqual;
            }
            matched = false;
        } else {
            matched = true;
            if (landscape == landscape1) {
                return matched;
            }
        }
        // Checking null here keeps landscape.equals from being called on null; the second argument
        // may be null only if equals accepts it.
        if (landscape == null) {
            counter += 85;
            bitmapToByteArray = counter % 128;
            int nullParity = counter % 2;
            return isEqual;
        }
        // Equality is decided by the first argument's equals, so the result can depend on argument
        // order for asymmetric equals.
        if (!landscape.equals(landscape1)) {
            return false;
        }
        int next = deleteDirectoryFromInternalStoragedefault + 9;
        bitmapToByteArray = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Equal values yield the matched flag set in the branch at the top.
        isEqual = matched;
        return isEqual;
    }

    // Decodes a string from the key tables; the result is stored in result[0].
    private static void a(int itemCountA, int itemCountB, int itemCountC, short sourceA, byte sourceB, Object[] result) {
        // Every throwable, checked or not, ends in the outer catch and is rethrown unchanged
        // through rethrow$.
        try {
            int zero = 2 % 2;
            validateCustomAction action = new validateCustomAction();
            StringBuilder builder = new StringBuilder();
            int key = e$s69$0;
            Throwable failure;
            // Each reflective failure stores the throwable in failure and breaks out of this
            // labeled block; normal completion stores the text and returns from inside it.
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = itemCountC;
                    // The method is looked up by number. When the lookup gives null, it is
                    // obtained from the factory call with parameter types (int, int). It is then
                    // invoked statically with a null receiver, and its Integer result becomes the
                    // character count.
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        char id = (char) (View.combineMeasuredStates(0, 0) + 39665);
                        int position = 3275 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int span = ExpandableListView.getPackedPositionChild(0L) + 48;
                        byte low = (byte) 0;
                        byte high = (byte) (low - 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, position, span, -373551644, false,
                                $$c(low, high, (byte) -high), new Class[]{int.class, int.class});
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int useBytes;
                // A count of -1 selects reading the count from the tables instead, but only when
                // the $10/$11 parity is odd; otherwise useBytes stays 0.
                if (count == -1) {
                    int step = $10 + 43;
                    $11 = step % 128;
                    if (step % 2 != 0) {
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    byte[] bytes = c$s71$0;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        // Each byte of c$s71$0 is mapped through a reflective call into a new
                        // array; the field itself is not changed.
                        for (int i = 0; i < size; i++) {
                            byte current = bytes[i];
                            byte value;
                            try {
                                Object[] args = {(int) current};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    char id = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int position = Color.red(0) + 3524;
                                    int span = (ViewConfiguration.getScrollBarSize() >> 8) + 30;
                                    byte low = (byte) 0;
                                    byte high = (byte) (low - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, position, span, 1083220448,
                                            false, $$c(low, high, (byte) (high + 1)), new Class[]{int.class});
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[i] = value;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        int step = $11 + 59;
                        $10 = step % 128;
                        int first;
                        // Both branches read the table at an index returned by the reflective call
                        // with itemCountB and a$s68$0; they differ only in how that entry and
                        // e$s69$0 are combined into the count.
                        if (step % 2 != 0) {
                            byte[] table = c$s71$0;
                            int base = a$s68$0;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = base;
                                args[0] = itemCountB;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    char id = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 39665);
                                    int position = 3275 - (ViewConfiguration.getTouchSlop() >> 8);
                                    int span = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47;
                                    byte low = (byte) 0;
                                    byte high = (byte) (low - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, position, span, -373551644,
                                            false, $$c(low, high, (byte) -high), new Class[]{int.class, int.class});
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            first = (byte) (int) (table[index] - 6870895141527723014L)
                                    << (int) (e$s69$0 + 6870895141527723014L);
                        } else {
                            byte[] table = c$s71$0;
                            int base = a$s68$0;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = base;
                                args[0] = itemCountB;
                                Object method = onItemLoaded.bitmapToByteArray(-67778186);
                                if (method == null) {
                                    char id = (char) (TextUtils.getCapsMode("", 0, 0) + 39665);
                                    int position = Gravity.getAbsoluteGravity(0, 0) + 3275;
                                    int span = (ViewConfiguration.getTapTimeout() >> 16) + 47;
                                    byte low = (byte) 0;
                                    byte high = (byte) (low - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(id, position, span, -373551644,
                                            false, $$c(low, high, (byte) -high), new Class[]{int.class, int.class});
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            first = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L);
                        }
                        // Only the low byte of first is kept as the count.
                        count = (byte) first;
                    } else {
                        // Without a byte table, the count comes from the short table at itemCountB
                        // plus the masked a$s68$0.
                        count = (short) ((short) (int) (d$s72$0[itemCountB + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less appends nothing, so result[0] becomes the empty builder
                // text.
                if (count > 0) {
                    int step = $11 + 125;
                    $10 = step % 128;
                    int start;
                    int adjust;
                    if (step % 2 != 0) {
                        // The start index is derived from itemCountB, count and a$s68$0; adjust
                        // adds 1 only on the path where the byte table was used.
                        start = (itemCountB - count) % 3 + (int) (a$s68$0 % 6870895141527723014L);
                        if (useBytes == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        start = itemCountB + count - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L);
                        if (useBytes == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }
                    action.index = start + adjust;
                    int salt = b$s70$0;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = salt;
                        args[1] = itemCountA;
                        args[0] = action;
                        // The first character comes from the reflective helper, which receives
                        // action, itemCountA, the salt and builder. action.current is appended to
                        // the StringBuilder that the helper returns, and it becomes the previous
                        // character.
                        Object method = onItemLoaded.bitmapToByteArray(-1442059856);
                        appended = ((Method) (method == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getTouchSlop()
                                >> 8) + 36045), TextUtils.getOffsetBefore("", 0) + 1128,
                                12 - (ViewConfiguration.getTouchSlop() >> 8), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : method)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(action.current);
                    action.previous = action.current;
                    byte[] bytes = c$s71$0;
                    // Builds an unmasked copy only to learn whether a byte table exists; the loop
                    // below unmasks entries from c$s71$0 again.
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int i = 0; i < size; i++) {
                            decoded[i] = (byte) (int) (bytes[i] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = decoded;
                    }
                    int fromBytes = bytes != null ? 1 : 0;
                    action.position = 1;
                    // Each further character is previous + ((entry + sourceA) ^ sourceB), with
                    // entries read backwards because index is decremented. For example, previous
                    // 65, entry 3, sourceA 2 and sourceB 1 give (3 + 2) ^ 1 = 4, so the character
                    // is 69.
                    while (action.position < count) {
                        if (fromBytes != 0) {
                            byte value = (byte) (int) (c$s71$0[action.index--] ^ 0x5f5a52ba47b79c06L);
                            action.current = (char) (action.previous + ((byte) (value + sourceA) ^ sourceB));
                        } else {
                            short value = (short) (int) (d$s72$0[action.index--] ^ 0x5f5a52ba47b79c06L);
                            action.current = (char) (action.previous + ((short) (value + sourceA) ^ sourceB));
                        }
                        builder.append(action.current);
                        action.previous = action.current;
                        action.position++;
                    }
                }
                String text = builder.toString();
                int step = $10 + 75;
                $11 = step % 128;
                int parity = step % 2;
                // The result goes out through the array because the method returns void.
                result[0] = text;
                return;
            }
            // Method.invoke wraps target exceptions in InvocationTargetException, so the cause is
            // rethrown when present, and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Assigns the key fields that a reads; the static initializer calls it before the first
     * decode.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        a$s68$0 = 2037358062;
        e$s69$0 = 1203215378;
        b$s70$0 = 298932434;
        c$s71$0 = new byte[]{};
    }

    /**
     * Returns the zzhb instance created during initialization.
     */
    public static zzgz zzb() {
        int zero = 2 % 2;
        int step = deleteDirectoryFromInternalStoragedefault + 111;
        int counter = step % 128;
        bitmapToByteArray = counter;
        zzgz accessor;
        if (step % 2 == 0) {
            accessor = zzd;
            int trap = 54 / 0;
        } else {
            accessor = zzd;
        }
        counter += 105;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return accessor;
    }

    /**
     * Returns the instance built from the resolved class, which is null when resolution or
     * construction failed, so callers must handle null.
     */
    public static zzgz zza() {
        int zero = 2 % 2;
        int step = bitmapToByteArray + 121;
        int counter = deleteDirectoryFromInternalStoragedefault = step % 128;
        int parity = step % 2;
        zzgz accessor = zzc;
        int next = counter + 27;
        bitmapToByteArray = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return accessor;
    }

    /**
     * Builds seedA * 4 + 1 bytes. The first byte is 101 - seedB * 2, and each later byte subtracts
     * the next $$a entry, starting at offset + 5. new String(bytes, 0) turns each byte into a char
     * with a zero high byte. With seedA 0 the loop returns after one byte without reading $$a.
     */
    private static String $$c(byte seedA, short offset, short seedB) {
        int last = seedA * 4;
        byte[] key = $$a;
        int value = 101 - seedB * 2;
        int position = offset + 4;
        byte[] chars = new byte[last + 1];
        int count = -1;
        if (key == null) {
            value = position + -value;
        }
        while (true) {
            count++;
            chars[count] = (byte) value;
            position++;
            if (count == last) {
                return new String(chars, 0);
            }
            value += -key[position];
        }
    }

    /**
     * Because of erasure, the cast to T does nothing at run time, so t is thrown unchanged and
     * checked exceptions escape without being declared. The RuntimeException return type lets
     * callers write throw rethrow$(t), which satisfies the compiler's flow checks.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

}
