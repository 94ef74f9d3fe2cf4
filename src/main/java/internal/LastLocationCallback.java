/*
 * A location listener that completes a TaskCompletionSource with the last location of a delivered
 * result, then hands a listener key for itself to the zzdz helper's zzw call. The key's type
 * string is produced at run time by decodeString. decodeString resolves helper methods
 * reflectively through MethodCache, which caches them by numeric id, and assembles characters from
 * a key table in reverse order. decryptName builds the method names passed to MethodCache.load,
 * and rethrow lets decodeString pass on any Throwable unchecked. Static counters shared by all
 * methods are stepped and reduced modulo 128 on each pass.
 */
package internal;

import android.graphics.Color;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;

import o.MediaControllerCompat;

final class LastLocationCallback extends LocationCallback {
    /**
     * Byte table that decryptName reads as a sequence of deltas.
     */
    private static final byte[] encodedBytes = {};
    private static final int nameSeed;
    /**
     * Counters stepped by constant amounts and reduced modulo 128 in onLocationResult and
     * decodeString, so each stays in 0..127.
     */
    private static int indexA;
    private static int indexB;
    private static int stateA;
    private static int stateB;
    /**
     * Key table indexed by decodeString; when non-null, each entry is first remapped through a
     * reflective call before lookup.
     */
    private static char[] decodeKeys;
    /**
     * Input to the reflective call that yields the shift subtracted from every looked-up key in
     * decodeString.
     */
    private static int keyInt;
    /**
     * Together with flagA, selects decodeString's source array: flagA picks bytes, otherwise flagB
     * picks chars, otherwise ints are used.
     */
    private static boolean flagB;
    private static boolean flagA;
    /**
     * Completed with the last location of the delivered result; onLocationResult uses it without a
     * null check.
     */
    final TaskCompletionSource source;
    /**
     * Receives the listener key after the result is delivered; a RemoteException from it is
     * swallowed.
     */
    final zzdz helper;
    @Override
    public final void onLocationResult(LocationResult result) {
        int unused = 2 % 2;
        // trySetResult returns false and has no effect if the task is already complete, so only
        // the first result is recorded even if more arrive.
        this.source.trySetResult(result.getLastLocation());
        try {
            zzdz client = this.helper;
            byte[] encoded = {};
            // This offset is added to each byte before it indexes the key table, so it shifts the
            // whole lookup window.
            int offset = 127 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] out = new Object[1];
            decodeString(null, encoded, null, offset, out);
            // Builds a key from this callback instance and the decoded, interned type string, and
            // passes it with false and a fresh TaskCompletionSource that this method does not
            // keep.
            client.zzw(ListenerHolders.createListenerKey(this, ((String) out[0]).intern()), false,
                    new TaskCompletionSource());
            int next = stateA + 83;
            stateB = next % 128;
            int parity = next % 2;
        }
        catch (RemoteException ex) {}
        // Steps the shared counter pair again; the parity of the sum picks which branch runs.
        int next = stateB + 81;
        stateA = next % 128;
        if (next % 2 != 0) {
            int never = 7 / 0;
        }
    }
    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(final char[] chars, final byte[] bytes, final int[] ints, int adjustInputLen, final Object[] out) {
        // Every Throwable, including checked ones from reflection, reaches the outer catch and is
        // rethrown unchecked through rethrow.
        try {
            int unused = 2 % 2;
            MediaControllerCompat compat = new MediaControllerCompat();
            char[] keys = decodeKeys;
            Throwable failure;
            // Labeled block: every reflective failure breaks out to the unwrap-and-rethrow code
            // after it, while each success path returns from inside.
            decode: {
                // When a key table exists, each entry is remapped through a reflective
                // int-to-Character method; the mapped copy replaces keys only for this call and
                // decodeKeys itself is left unchanged.
                if (keys != null) {
                    int next = indexB + 71;
                    indexA = next % 128;
                    int parity = next % 2;
                    int length = keys.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        char encoded = keys[index];
                        char mappedKey;
                        try {
                            Object[] args = {(int) encoded};
                            // MethodCache.get returns null on a miss; the method is then obtained
                            // through MethodCache.load from seeds computed by framework calls and
                            // a name from decryptName.
                            Object method = MethodCache.get(357796806);
                            if (method == null) {
                                char seedChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                int seedA = 2745 - ExpandableListView.getPackedPositionType(0L);
                                int seedB = 66 - TextUtils.lastIndexOf("", '0', 0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.load(seedChar, seedA, seedB, 119164756, false,
                                        decryptName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                            }
                            // Static reflective call; invoke wraps exceptions thrown by the target
                            // in InvocationTargetException, which the failure path unwraps.
                            mappedKey = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = mappedKey;
                        index++;
                        int step = indexB + 87;
                        indexA = step % 128;
                        int stepParity = step % 2;
                    }
                    keys = mapped;
                }
                int keyValue = keyInt;
                int shift;
                try {
                    Object[] args = {keyValue};
                    // Shift derived from keyInt through another cached reflective method; it is
                    // subtracted from each looked-up key char.
                    Object method = MethodCache.get(2128709367);
                    shift = (Integer) ((Method) (method == null
                            ? MethodCache.load((char) Gravity.getAbsoluteGravity(0,
                            0), TextUtils.getTrimmedLength("") + 1187, 15 - Color.alpha(0), 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // flagA is set true in the static block and not reassigned in this class, so this
                // byte-array branch is the one taken.
                if (flagA) {
                    int next = indexA + 65;
                    indexB = next % 128;
                    int parity = next % 2;
                    compat.a = bytes.length;
                    char[] result = new char[compat.a];
                    compat.e = 0;
                    // The loop body never increments compat.e itself; only the reflective call on
                    // compat can change it, so that call is what ends the loop.
                    while (compat.e < compat.a) {
                        // Fills result from the back of bytes: with length 3, result[0] uses
                        // bytes[2] and result[2] uses bytes[0]; each byte plus adjustInputLen
                        // indexes keys, and shift is subtracted.
                        result[compat.e] = (char) (keys[bytes[compat.a - 1 - compat.e] + adjustInputLen] - shift);
                        try {
                            Object[] args = {compat, compat};
                            Object method = MethodCache.get(1242745222);
                            if (method == null) {
                                char seedChar = (char) View.resolveSizeAndState(0, 0, 0);
                                int seedA = (KeyEvent.getMaxKeyCode() >> 16) + 1490;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int seedB = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.load(seedChar, seedA, seedB, 1482362132, false,
                                        decryptName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // In the chars branch the counter parity picks between two per-character formulas,
                // both advanced by the same reflective call on compat.
                if (flagB) {
                    int next = indexA + 23;
                    indexB = next % 128;
                    int parity = next % 2;
                    compat.a = chars.length;
                    char[] result = new char[compat.a];
                    compat.e = 0;
                    while (compat.e < compat.a) {
                        int step = indexA + 55;
                        indexB = step % 128;
                        if (step % 2 == 0) {
                            result[compat.e] = (char) (keys[chars[(compat.a - 1) % compat.e] + adjustInputLen] >>> shift);
                            try {
                                Object[] args = {compat, compat};
                                Object method = MethodCache.get(1242745222);
                                if (method == null) {
                                    char seedChar = (char) TextUtils.indexOf("", "");
                                    int seedA = TextUtils.lastIndexOf("", '0') + 1491;
                                    int seedB = 42 - Color.red(0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.load(seedChar, seedA, seedB, 1482362132,
                                            false, decryptName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            // Here adjustInputLen is subtracted from the char rather than added
                            // before it indexes keys.
                            result[compat.e] = (char) (keys[chars[compat.a - 1 - compat.e] - adjustInputLen] - shift);
                            try {
                                Object[] args = {compat, compat};
                                Object method = MethodCache.get(1242745222);
                                if (method == null) {
                                    char seedChar = (char) (-1 - android.os.Process.getGidForName(""));
                                    int seedA = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1490;
                                    int seedB = 42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.load(seedChar, seedA, seedB, 1482362132,
                                            false, decryptName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Fallback over ints, the only branch whose loop increments compat.e directly.
                compat.a = ints.length;
                char[] result = new char[compat.a];
                compat.e = 0;
                while (compat.e < compat.a) {
                    result[compat.e] = (char) (keys[ints[compat.a - 1 - compat.e] - adjustInputLen] - shift);
                    compat.e++;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through break decode; rethrows the wrapped cause when present so
            // callers see the target method's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow is declared to return RuntimeException so this throw statement compiles for
            // any Throwable.
            throw rethrow(undeclared);
        }
    }
    /**
     * Stores both collaborators; onLocationResult uses source and helper without null checks.
     */
    LastLocationCallback(final zzdz helper, final TaskCompletionSource source) {
        this.source = source;
        this.helper = helper;
    }
    
    static {
        // Runs once at class load, setting the counters to their starting pairs and both branch
        // flags to true.
        nameSeed = 205;
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        decodeKeys = new char[]{};
        keyInt = 536432033;
        flagB = true;
        flagA = true;
    }
    
    // Decodes a short string from encodedBytes.
    private static String decryptName(int start, byte length, short seed) {
        // The starting byte value derives from seed, and last = 2 * length is the final index, so
        // the result holds 2 * length + 1 bytes.
        int value = seed * 2 + 103;
        int position = 3 - start * 2;
        int last = length * 2;
        byte[] table = encodedBytes;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value = position + -value;
        } else {
            index = 0;
        }
        // Each pass stores the current value; with length 0 it returns after one byte without
        // reading the table.
        while (true) {
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same unsigned value.
                return new String(result, 0);
            }
            // position is incremented before each read, so with start 0 the first delta comes from
            // table[4]; each delta is subtracted from value.
            byte delta = table[position];
            index++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to the inferred T lets a checked Throwable propagate without a throws
     * clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
