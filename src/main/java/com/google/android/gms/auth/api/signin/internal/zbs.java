/*
 * Client-side proxy for a remote interface reached over an IBinder, used to send Google sign-in
 * requests. Each public method gets a Parcel from the inherited zba(), writes the zbr callback and
 * then the GoogleSignInOptions through helper calls, and passes the parcel to the inherited zbb()
 * with an integer code. Which code is used depends on the parity of a static counter that each
 * call advances, so the order of calls decides the codes. The constructor hands the superclass a
 * descriptor string that the static routine a builds from character tables, with help from methods
 * looked up through ReflectionRegistry.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionRegistry;

public final class zbs extends com.google.android.gms.internal.auth_api.zba implements IInterface {
    private static final byte[] $$a = {};
    private static final int $$b = 65;
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * Two counters that the request methods update: zbc and zbe read bitmapToByteArray and write
     * this one, while zbd does the reverse, so every call changes what the next call sees.
     */
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int bitmapToByteArray = 1;
    /**
     * Three constants that a XORs with a shared 64-bit mask and mixes into every decoded
     * character.
     */
    private static long d$s33$0 = -8969575562434364616L;
    private static int e$s34$0 = 2131966776;
    private static char c$s35$0 = '\u8d8e';

    /**
     * The IBinder and the decoded descriptor are passed straight to the superclass, which does the
     * transport.
     */
    zbs(IBinder iBinder) {
        super(iBinder, decodeInterfaceName());
    }

    /**
     * The seed and length come from framework calls made with zero arguments, and a writes its
     * result into the one-slot array. The string is interned before it is returned.
     */
    private static String decodeInterfaceName() {
        char[] str = {};
        char[] key = {};
        char[] base = {};
        char seed = (char) ExpandableListView.getPackedPositionType(0L);
        int length = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] objArr = new Object[1];
        a(str, key, base, seed, length, objArr);
        return ((String) objArr[0]).intern();
    }

    /**
     * The callback is written before the options. The code depends on the counter: starting from
     * bitmapToByteArray = 1, the counter is 78, which is even, so 103 is sent; an odd counter
     * sends 51.
     */
    public final void zbc(zbr callback, GoogleSignInOptions options) {
        int unused = 2 % 2;
        int counter = bitmapToByteArray + 77;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        Parcel parcel;
        int code;
        if (counter % 2 != 0) {
            parcel = zba();
            com.google.android.gms.internal.auth_api.zbc.zbd(parcel, callback);
            com.google.android.gms.internal.auth_api.zbc.zbc(parcel, options);
            code = 51;
        } else {
            parcel = zba();
            com.google.android.gms.internal.auth_api.zbc.zbd(parcel, callback);
            com.google.android.gms.internal.auth_api.zbc.zbc(parcel, options);
            code = 103;
        }
        zbb(code, parcel);
    }

    /**
     * The counter is taken from deleteDirectoryFromInternalStoragedefault and written to
     * bitmapToByteArray. From the initial 0 the counter is 23, which is odd, so code 102 is sent;
     * an even counter sends 66.
     */
    public final void zbd(zbr callback, GoogleSignInOptions options) {
        int unused = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 23;
        bitmapToByteArray = counter % 128;
        Parcel parcel;
        int code;
        if (counter % 2 == 0) {
            parcel = zba();
            com.google.android.gms.internal.auth_api.zbc.zbd(parcel, callback);
            com.google.android.gms.internal.auth_api.zbc.zbc(parcel, options);
            code = 66;
        } else {
            parcel = zba();
            com.google.android.gms.internal.auth_api.zbc.zbd(parcel, callback);
            com.google.android.gms.internal.auth_api.zbc.zbc(parcel, options);
            code = 102;
        }
        zbb(code, parcel);
    }

    /**
     * With bitmapToByteArray = 1 the counter is 46, which is even, so code 101 is sent; an odd
     * counter sends 15. The marshalling order matches the other two methods.
     */
    public final void zbe(zbr callback, GoogleSignInOptions options) {
        int unused = 2 % 2;
        int counter = bitmapToByteArray + 45;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        Parcel parcel;
        int code;
        if (counter % 2 != 0) {
            parcel = zba();
            com.google.android.gms.internal.auth_api.zbc.zbd(parcel, callback);
            com.google.android.gms.internal.auth_api.zbc.zbc(parcel, options);
            code = 15;
        } else {
            parcel = zba();
            com.google.android.gms.internal.auth_api.zbc.zbd(parcel, callback);
            com.google.android.gms.internal.auth_api.zbc.zbc(parcel, options);
            code = 101;
        }
        zbb(code, parcel);
    }

    // Decodes the given character tables into a string stored in out[0].
    private static void a(char[] str, char[] key, char[] base, char seed, int shift, Object[] out) {
        // Any Throwable, checked ones included, leaves through rethrow$, so callers see it
        // unwrapped and undeclared.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            int baseLength = base.length;
            char[] mixed = new char[baseLength];
            int strLength = str.length;
            char[] table = new char[strLength];
            // Both tables are copied before they are changed, so the caller's arrays stay
            // untouched. mixed takes the seed in its first slot and table takes the shift in its
            // third.
            System.arraycopy(base, 0, mixed, 0, baseLength);
            System.arraycopy(str, 0, table, 0, strLength);
            mixed[0] ^= seed;
            table[2] += (char) shift;
            int keyLength = key.length;
            char[] decoded = new char[keyLength];
            state.volumeEnd = 0;
            int counter = $10 + 81;
            $11 = counter % 128;
            int parity = counter % 2;
            // One output character is produced per key character, so the result is as long as key.
            // state.volumeEnd is both the loop index and the state passed to the helpers.
            while (state.volumeEnd < keyLength) {
                int loopCounter = $10 + 9;
                $11 = loopCounter % 128;
                int loopParity = loopCounter % 2;
                Throwable error;
                step: {
                    int tableIndex;
                    int targetIndex;
                    try {
                        Object[] args = {state};
                        // Each helper Method is fetched from the registry cache by an integer id,
                        // and only on a miss is it resolved from derived arguments. The sign
                        // expressions on clock values give 1 when the clock is positive.
                        Object firstMethod = ReflectionRegistry.findCached(26177191);
                        if (firstMethod == null) {
                            char resolveKey = (char) (3569 - TextUtils.getCapsMode("", 0, 0));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            firstMethod = ReflectionRegistry.resolve(resolveKey,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1229,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // Two helpers read the state and return the table position to read and the
                        // position to write in this step.
                        tableIndex = (Integer) ((Method) firstMethod).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionRegistry.findCached(-943171047);
                        if (secondMethod == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char resolveKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int resolveOffset = 2908 - View.combineMeasuredStates(0, 0);
                            int resolveLength = 11 - KeyEvent.getDeadChar(0, 0);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            secondMethod = ReflectionRegistry.resolve(resolveKey, resolveOffset, resolveLength, -712925557, false,
                                    $$c(zero, same, (byte) same), new Class[]{Object.class});
                        }
                        targetIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // The mixed slot is chosen cyclically by volumeEnd % 4. For example, steps 0,
                    // 4 and 8 all use mixed[0]. The slot is multiplied by 32718 before it is
                    // handed to the state-updating helper.
                    int product = mixed[state.volumeEnd % 4] * 32718;
                    char entry = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) entry;
                        args[1] = product;
                        args[0] = state;
                        Object method = ReflectionRegistry.findCached(-283586042);
                        if (method == null) {
                            char resolveKey = (char) (62715 - TextUtils.indexOf("", "", 0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ReflectionRegistry.resolve(resolveKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 715,
                                    72 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    int targetProduct = mixed[targetIndex] * 32718;
                    char tableEntry = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableEntry;
                        args[0] = targetProduct;
                        Object method = ReflectionRegistry.findCached(1975770237);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char resolveKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            int resolveOffset = View.MeasureSpec.getMode(0) + 2233;
                            int resolveLength = TextUtils.indexOf("", "", 0) + 11;
                            byte start = (byte) 0;
                            byte next = (byte) (start + 1);
                            method = ReflectionRegistry.resolve(resolveKey, resolveOffset, resolveLength, 1737103599, false,
                                    $$c(start, next, (byte) (next - 1)), new Class[]{int.class, int.class});
                        }
                        // The fourth helper turns the product and the table entry into the
                        // character stored back into table at targetIndex.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    table[targetIndex] = charValue;
                    // Writing back to table and mixed makes each step depend on the steps before
                    // it, so the steps must run in order.
                    mixed[targetIndex] = state.volumeChannel;
                    int position = state.volumeEnd;
                    char keyChar = key[state.volumeEnd];
                    // The output character is the updated mixed value XORed with the key character
                    // and the three masked static constants, then cut to 16 bits.
                    decoded[position] = (char) (int) (mixed[targetIndex] ^ keyChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    continue;
                }
                // Reflection wraps failures of the called method, so when a cause exists it is
                // rethrown in place of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String text = new String(decoded);
            int exitCounter = $11 + 31;
            $10 = exitCounter % 128;
            int exitParity = exitCounter % 2;
            out[0] = text;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Builds a string from the byte deltas in $$a.
    private static String $$c(byte start, short base, int count) {
        // Every argument is scaled by 4. start picks where reading begins in $$a, base sets the
        // first byte, and count sets the last output position. For example, count = 0 makes last =
        // 0, so a one-byte string is returned without reading $$a.
        int index = 4 - start * 4;
        int value = base * 4 + 65;
        int last = count * 4;
        byte[] source = $$a;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            value = index + last;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte after the first is the previous value plus the next delta from source, a
            // running sum cut to a byte.
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor uses a high byte of 0, so each char is the unsigned
                // value of its byte.
                return new String(bytes, 0);
            }
            byte delta = source[index];
            position++;
            value += delta;
            index++;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, which lets a checked Throwable be
     * thrown without being declared. The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
