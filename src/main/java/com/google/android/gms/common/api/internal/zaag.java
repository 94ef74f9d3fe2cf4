/*
 * Stands in for a GoogleApiClient whose every overridden operation throws
 * UnsupportedOperationException carrying the message held in zaa. The constructor builds that
 * message once, through decode, and interns it. decode walks an input char array one position at a
 * time. For each position it fetches reflective Methods from onItemLoaded, builds any missing one
 * through a fallback, and invokes them on a shared setVolumeTo state object. It then XORs the
 * input char with an evolving key and the static key constants. decode also advances the static
 * flowSeed and flowCounter on each call, so concurrent calls share that state.
 */
package com.google.android.gms.common.api.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import runtime.onItemLoaded;
import runtime.setVolumeTo;

public class zaag extends GoogleApiClient {
    /**
     * Set only in the constructor and used as the message of every UnsupportedOperationException
     * thrown below, so all of them carry the same text.
     */
    private final String zaa;
    /**
     * Read by buildString starting from index start + 5, so any call whose count is above zero
     * needs more entries than this empty array holds.
     */
    private static final byte[] byteTable = {};
    private static final int tableSeed;
    /**
     * Rewritten on every decode call and loop round; as statics they are shared by all instances
     * and threads.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Combined with a fixed 64-bit mask in decode; only the low 16 bits of each product survive
     * the char casts there.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    @Override
    public final ConnectionResult blockingConnect() {
        int i = 2 % 2;
        // Fails before touching any connection state, so a caller can retry another client without
        // cleanup.
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final ConnectionResult blockingConnect(long timeout, TimeUnit timeUnit) {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final PendingResult<Status> clearDefaultAccountAndReconnect() {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final void connect() {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final void disconnect() {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    /**
     * Throws before writing anything to printWriter, so a dump of this client leaves the writer's
     * output unchanged.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final ConnectionResult getConnectionResult(Api<?> api) {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final boolean hasConnectedApi(Api<?> api) {
        // Callers get an exception rather than false, so a probe for a connected API must catch
        // UnsupportedOperationException.
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final boolean isConnected() {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final boolean isConnecting() {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final boolean isConnectionCallbacksRegistered(GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final boolean isConnectionFailedListenerRegistered(GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final void reconnect() {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final void registerConnectionCallbacks(GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final void registerConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final void stopAutoManage(FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final void unregisterConnectionCallbacks(GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    @Override
    public final void unregisterConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        int i = 2 % 2;
        throw new UnsupportedOperationException(zaa);
    }

    /**
     * The message argument is not used; zaa comes only from what decode writes into result[0].
     */
    public zaag(String message) {
        super();
        // Shifting right by 16 gives 0 for any delay below 65536 ms, so the offset added to box[2]
        // is normally 0.
        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        char[] input = {};
        char mask = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char[] keyBlock = {};
        char[] table = {};
        Object[] result = new Object[1];
        decode(offset, input, mask, keyBlock, table, result);
        // intern returns the canonical String instance, so equal messages from several instances
        // share one object.
        this.zaa = ((String) result[0]).intern();
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(int offset, char[] input, char mask, char[] keyBlock, char[] table, Object[] result) {
        try {
            int unused = 2 % 2;
            setVolumeTo state = new setVolumeTo();
            int keyLength = keyBlock.length;
            char[] key = new char[keyLength];
            int tableLength = table.length;
            char[] box = new char[tableLength];
            System.arraycopy(keyBlock, 0, key, 0, keyLength);
            System.arraycopy(table, 0, box, 0, tableLength);
            // Needs keyBlock to hold at least one char and table at least three, or these two
            // writes throw ArrayIndexOutOfBoundsException.
            key[0] ^= mask;
            box[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.volumeEnd = 0;
            // From the initial flowSeed of 1, next is 94, so flowCounter becomes 94. The first
            // loop round then sets flowSeed to (94 + 105) % 128 = 71.
            int next = flowSeed + 93;
            flowCounter = next % 128;
            int parity = next % 2;
            // The loop index lives in state.volumeEnd rather than a local, because every
            // reflective call receives state and can see the current position.
            while (state.volumeEnd < inputLength) {
                int step = flowCounter + 105;
                flowSeed = step % 128;
                int stepParity = step % 2;
                Throwable failure;
                round: {
                    int boxIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // The lookup result is cast to Method. When it is null, a Method is built
                        // from a char, two ints, a key int, a flag, a name and the parameter types
                        // to match the invoke below.
                        Object method = onItemLoaded.bitmapToByteArray(26177191);
                        if (method == null) {
                            char seedChar = (char) (3569 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The second argument is 1231 minus the sign of the zoom timeout, for
                            // example 1230 for a positive timeout. The third is 24 for any fade
                            // duration below 65536.
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(seedChar,
                                    1231 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // Method.invoke with a null receiver calls a static method; the unboxed
                        // Integer is used as an index into box, so it must lie within box's
                        // length.
                        boxIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = onItemLoaded.bitmapToByteArray(-943171047);
                        if (method2 == null) {
                            char seedChar = (char) TextUtils.getCapsMode("", 0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int position = 2909 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            // combineMeasuredStates(0, 0) ORs two zero states, giving 0, so length
                            // is 11.
                            int length = 11 - View.combineMeasuredStates(0, 0);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            method2 = onItemLoaded.deleteImagesFromInternalStoragedefault(seedChar, position, length, -712925557, false,
                                    buildString(first, second, (byte) second), new Class[]{Object.class});
                        }
                        // keyIndex later addresses both key and box, so it must be valid for both
                        // arrays.
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    // Indexing by position % 4 needs key to hold at least four chars. With a char
                    // of at most 65535, the product stays below 2,144,174,131, so the int never
                    // overflows.
                    int scaledKey = key[state.volumeEnd % 4] * 32718;
                    char boxValue = box[boxIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) boxValue;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = onItemLoaded.bitmapToByteArray(-283586042);
                        if (method == null) {
                            // '0' has no mirrored form, so getMirror returns it unchanged: 48 +
                            // 62667 gives a seed of 62715. getMinVolume and Color.blue(0) both
                            // yield 0, giving 716 and 73.
                            char seedChar = (char) (AndroidCharacter.getMirror('0') + 62667);
                            float minVolume = AudioTrack.getMinVolume();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(seedChar,
                                    716 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 73 - Color.blue(0),
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    // This reads key after the previous invoke took state, so the value follows
                    // that call's effect on state.
                    int scaledKeyAtIndex = key[keyIndex] * 32718;
                    char boxValueAgain = box[boxIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) boxValueAgain;
                        args[0] = scaledKeyAtIndex;
                        Object method = onItemLoaded.bitmapToByteArray(1975770237);
                        if (method == null) {
                            char seedChar = (char) TextUtils.indexOf("", "");
                            int position = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2233;
                            int length = (ViewConfiguration.getTouchSlop() >> 8) + 11;
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(seedChar, position, length, 1737103599, false,
                                    buildString(first, second, (byte) (second - 1)), new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    // Writing box and key back makes each round's key depend on all earlier
                    // rounds, so the positions must be handled strictly in order.
                    box[keyIndex] = mixed;
                    key[keyIndex] = state.volumeChannel;
                    int index = state.volumeEnd;
                    // Uses key[keyIndex] just updated from state.volumeChannel. The final char
                    // cast keeps only the low 16 bits of the combined XOR.
                    long value = input[state.volumeEnd] ^ key[keyIndex] ^ (keyLong ^ 0x8385aa8c7f133b38L);
                    output[index] = (char) (int) ((int) (keyInt ^ 0x8385aa8c7f133b38L) ^ value
                            ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; unwrapping rethrows the target's own exception, and
                // failure itself when there is no cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only after every position has been filled, so on any failure result[0] stays
            // untouched.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // decode declares no checked exceptions, so rethrow passes any Throwable, checked or
            // not, up to the constructor unchanged.
            throw rethrow(thrown);
        }
    }

    static {
        // tableSeed is fixed here; flowSeed and flowCounter start at 1 and 0 and change on each
        // decode call.
        tableSeed = 228;
        flowCounter = 0;
        flowSeed = 1;
        keyLong = 3408579647808448335L;
        keyInt = 2131966776;
        keyChar = '\u3b38';
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * Called with byte arguments that widen to short. The result always has count * 2 + 1 chars;
     * for example, count 0 writes one byte and returns before reading the table.
     */
    private static String buildString(short start, short base, short count) {
        int last = count * 2;
        int current = base * 4 + 65;
        // position is incremented before each table read, so reads run from index start + 5
        // through start + 4 + count * 2.
        int position = start + 4;
        byte[] table = byteTable;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            current += last;
        } else {
            index = 0;
        }
        while (true) {
            // Only the low 8 bits of current are stored, so the running sum wraps modulo 256.
            bytes[index] = (byte) current;
            position++;
            // Checking after the write means the byte at index last is stored before returning.
            // The hibyte of 0 in new String maps each byte to a char from 0 to 255.
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            // Each later byte is the previous value plus the next table entry, so the table holds
            // differences rather than the bytes themselves.
            current += table[position];
        }
    }
}
