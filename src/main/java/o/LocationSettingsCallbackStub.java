/*
 * Receives a LocationSettingsResult over a binder transaction and passes it to zzb. The
 * constructor hands the superclass a descriptor string built by decodeString. That method runs
 * each encoded character through a reflectively loaded method, masks the value with a key, and
 * moves a shared cursor forward through a second loaded method. Static counters change on each
 * call and decide which transaction code zza accepts; all instances share them.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.location.zzab;
import com.google.android.gms.internal.location.zzb;
import com.google.android.gms.internal.location.zzc;
import com.google.android.gms.location.LocationSettingsResult;

import java.lang.reflect.Method;

public abstract class LocationSettingsCallbackStub extends zzb implements zzab {
    // Counters that drive the branch selection in decodeString and zza.
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int transactCounter;
    private static int transactState = 1;
    /**
     * decodeString XORs this with a fixed constant, and the result is the mask applied to every
     * decoded value.
     */
    private static long decodeKey = -4677622761248775752L;

    public LocationSettingsCallbackStub() {
        super(descriptor());
    }

    /**
     * Derives the seed from a platform call plus a constant and interns the decoded string, which
     * becomes the superclass descriptor.
     */
    private static String descriptor() {
        char[] encoded = {};
        int seed = ExpandableListView.getPackedPositionType(0L) + 55927;
        Object[] objArr = new Object[1];
        decodeString(encoded, seed, objArr);
        return ((String) objArr[0]).intern();
    }

    @Override // com.google.android.gms.internal.location.zzb
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        int i3 = 2 % 2;
        int state = transactState;
        int next = state + 87;
        transactCounter = next % 128;
        if (next % 2 != 0 ? i == 0 : i == 1) {
            // The result is read with its CREATOR, and zzc.zzd(parcel) is called after the read
            // and before the result reaches zzb.
            LocationSettingsResult result = (LocationSettingsResult) zzc.zza(parcel, LocationSettingsResult.CREATOR);
            zzc.zzd(parcel);
            zzb(result);
            int after = transactCounter + 107;
            transactState = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        // An unmatched code still advances transactCounter from the saved state, and the parcel is
        // left unread.
        state += 17;
        transactCounter = state % 128;
        int parity = state % 2;
        return false;
    }

    // Decodes the encoded characters with the given seed through reflectively loaded helpers
    // and stores the resulting string in result[0].
    private static void decodeString(char[] encoded, int seed, Object[] result) {
        try {
            int i = 2 % 2;
            // The cursor carries the seed and the current index. Neither loop increments
            // cursor.index itself; the second loaded method is the only step that can move it
            // forward.
            DecoderCursor cursor = new DecoderCursor();
            cursor.seed = seed;
            int length = encoded.length;
            // Holds one masked long per input character, so the second pass can narrow each one to
            // a char.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index < encoded.length) {
                    int index = cursor.index;
                    char current = encoded[cursor.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) current;
                        Object method = ReflectionCache.lookup(-1473744609);
                        if (method == null) {
                            method = ReflectionCache.load((char) (17870
                                    - TextUtils.indexOf("", '0')), View.combineMeasuredStates(0, 0) + 1108,
                                    20 - (KeyEvent.getMaxKeyCode() >> 16), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // Called statically with the character code and the cursor twice; the Long
                        // it returns is the raw value for this position.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        // Any failure ends both loops, and the code after them rethrows it.
                        failure = caught;
                        break;
                    }
                    // Only the low 16 bits of the masked value survive the char cast in the second
                    // pass.
                    decoded[index] = longValue ^ (decodeKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {cursor, cursor};
                        // A second method, loaded with an (Object, Object) signature, receives the
                        // cursor; the loop ends only if this call advances cursor.index.
                        Object method = ReflectionCache.lookup(1140222391);
                        if (method == null) {
                            method = ReflectionCache.load((char) (View.resolveSize(0, 0)
                                    + 3569), 1229 - ExpandableListView.getPackedPositionChild(0L),
                                    24 - KeyEvent.keyCodeFromString(""), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    int step = decodeCounter + 57;
                    decodeState = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // The second pass resets the index and narrows each masked long to a char, again
                // relying on the loaded method to advance the cursor.
                char[] chars = new char[length];
                cursor.index = 0;
                int step = decodeState + 111;
                decodeCounter = step % 128;
                int parity = step % 2;
                while (true) {
                    if (cursor.index >= encoded.length) {
                        // This is the only normal exit: result[0] is set once every position has
                        // been converted.
                        result[0] = new String(chars);
                        return;
                    }
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.lookup(1140222391);
                        if (method == null) {
                            method = ReflectionCache.load((char) (3569
                                    - (android.os.Process.myPid() >> 22)),
                                    1230 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    24 - (ViewConfiguration.getTouchSlop() >> 8), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                }
                // Reached only when a failure breaks the inner loop.
                break;
            }
            // Reflective invoke wraps exceptions thrown by the target in
            // InvocationTargetException, so the cause is rethrown when there is one, which
            // surfaces the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passing through rethrow lets any Throwable, checked ones included, leave this method
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * At the call site T is inferred as an unchecked type, so the compiler accepts the throw; the
     * cast is unchecked at runtime, and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
