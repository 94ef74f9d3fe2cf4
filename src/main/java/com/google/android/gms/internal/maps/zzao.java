/*
 * Binder service stub for a tile source. The constructor hands the base class an interface
 * descriptor built by decode, zzc turns an IBinder into a zzap, and zza serves transaction code 1
 * by reading x, y and zoom from the request parcel, asking the subclass's zzb for a Tile and
 * writing that Tile to the reply. decode rebuilds each string one char at a time, calling helper
 * methods that MethodCache supplies reflectively, and decodeName builds the names for two of those
 * lookups. The static key fields feed decode's final XOR and are set once in the static
 * initializer.
 */
package com.google.android.gms.internal.maps;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoding.CipherState;
import decoding.MethodCache;

/**
 * Subclasses supply zzb, which is the only method zza calls to produce a reply.
 */
public abstract class zzao extends zzb implements zzap {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeOffset;
    private static int callCounter;
    private static int callOffset;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    static {
        NAME_SEED = 64;
        decodeCounter = 0;
        decodeOffset = 1;
        callCounter = 0;
        callOffset = 1;
        // keyLong, keyInt and keyChar are each XORed with the same 64-bit mask in decode's output
        // step, so changing any of them changes every decoded char.
        keyLong = 5959572825528253230L;
        keyInt = 2131966776;
        keyChar = '\u3b38';
    }

    /**
     * The descriptor is decoded anew for every instance, since interfaceDescriptor keeps no cached
     * copy.
     */
    public zzao() {
        super(interfaceDescriptor());
    }

    // Decodes the binder interface descriptor passed to the base class.
    private static String interfaceDescriptor() {
        char[] table = {};
        char[] input = {};
        char[] state = {};
        // Color.blue(0) is 0, so seedXor leaves the first state char unchanged in this call.
        char seedXor = (char) Color.blue(0);
        int tableOffset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result = new Object[1];
        decode(table, input, state, seedXor, tableOffset, result);
        // decode hands its string back through the single slot of result, and intern makes equal
        // descriptors share one instance.
        return ((String) result[0]).intern();
    }

    /**
     * Returns null for a null binder, the local zzap when queryLocalInterface finds one under the
     * decoded descriptor, and otherwise a zzan that wraps the binder.
     */
    public static zzap zzc(IBinder binder) {
        int zero = 2 % 2;
        int step = callOffset + 9;
        callCounter = step % 128;
        int parity = step % 2;
        if (binder == null) {
            return null;
        }
        char[] table = {};
        char[] input = {};
        char[] state = {};
        // View.MeasureSpec.getSize(0) is 0, so seedXor is zero for this decode as well.
        char seedXor = (char) View.MeasureSpec.getSize(0);
        int tableOffset = android.os.Process.myTid() >> 22;
        Object[] result = new Object[1];
        decode(table, input, state, seedXor, tableOffset, result);
        // queryLocalInterface yields an object only when one was attached in this process under
        // this descriptor, and calls then go straight to it with no parceling.
        IInterface localInterface = binder.queryLocalInterface(((String) result[0]).intern());
        if (localInterface instanceof zzap) {
            int counter = callCounter;
            int nextStep = counter + 3;
            callOffset = nextStep % 128;
            int nextParity = nextStep % 2;
            zzap service = (zzap) localInterface;
            int lastStep = counter + 57;
            callOffset = lastStep % 128;
            int lastParity = lastStep % 2;
            return service;
        }
        return new zzan(binder);
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        int zero = 2 % 2;
        int step = callOffset + 25;
        callCounter = step % 128;
        // Both arms of the parity test compare code with 1, so only transaction 1 is served,
        // whatever the counter holds.
        if (step % 2 != 0 ? code == 1 : code == 1) {
            // The three ints must be read in the order the sender wrote them, x then y then zoom,
            // because a Parcel is read sequentially.
            int x = data.readInt();
            int y = data.readInt();
            int zoom = data.readInt();
            // zzc.zzc gets the data parcel after the ints are read and before zzb runs.
            zzc.zzc(data);
            Parcelable tile = zzb(x, y, zoom);
            // The reply layout is a no-exception header, then a 0 or 1 presence flag, then the
            // Tile only when the flag is 1, and the reading side must follow that order.
            reply.writeNoException();
            if (tile == null) {
                reply.writeInt(0);
            } else {
                reply.writeInt(1);
                // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the tile as a return
                // value.
                tile.writeToParcel(reply, 1);
            }
            int nextStep = callCounter + 17;
            callOffset = nextStep % 128;
            int nextParity = nextStep % 2;
            return true;
        }
        return false;
    }

    // Decodes an obfuscated string; the helper methods are resolved reflectively through MethodCache.
    private static void decode(char[] table, char[] input, char[] state, char seedXor, int tableOffset, Object[] result) {
        // Every throwable in the body, checked or not, is caught at the end and passed through
        // rethrow, so decode declares none.
        try {
            int zero = 2 % 2;
            CipherState cipherState = new CipherState();
            // The working copies of state and table are changed below, so the caller's arrays stay
            // as passed and each call starts from the same values.
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // seedXor and tableOffset adjust state[0] and table[2] before any char is produced, so
            // state needs at least one entry and table at least three.
            stateCopy[0] ^= seedXor;
            tableCopy[2] += (char) tableOffset;
            int outputLength = input.length;
            char[] output = new char[outputLength];
            cipherState.index = 0;
            int step = decodeCounter + 9;
            decodeOffset = step % 128;
            int parity = step % 2;
            // In each pass, two indexes are read from cipherState, cipherState is updated, a mixed
            // char is written back into the table, and one output char is XORed from state, input
            // and the keys.
            while (cipherState.index < outputLength) {
                int loopStep = decodeCounter + 7;
                decodeOffset = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                failed: {
                    int tableIndex;
                    int stateIndex;
                    try {
                        Object[] tableArgs = {cipherState};
                        // Each helper Method is looked up in MethodCache by a fixed int key and
                        // resolved only on a miss. The resolve arguments are constants offset by
                        // platform calls, such as the sign of PointF.length(0, 0), which is 0.
                        Object tableMethod = MethodCache.getCached(26177191);
                        if (tableMethod == null) {
                            char methodKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3569);
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            tableMethod = MethodCache.resolve(methodKey,
                                    (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 1230,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                        Object[] stateArgs = {cipherState};
                        Object stateMethod = MethodCache.getCached(-943171047);
                        if (stateMethod == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char methodKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                            int methodOffset = KeyEvent.getDeadChar(0, 0) + 2908;
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            int methodLength = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 11;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            stateMethod = MethodCache.resolve(methodKey, methodOffset, methodLength, -712925557, false,
                                    decodeName(first, second, (byte) (second - 1)), new Class[]{Object.class});
                        }
                        stateIndex = (Integer) ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // index % 4 keeps this read within the first four state chars, so state must
                    // hold at least four.
                    int scaledState = stateCopy[cipherState.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        // The arguments are cipherState, the scaled state value and the table char
                        // as an int, matching the Object, int, int parameter list given to
                        // resolve.
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = scaledState;
                        updateArgs[0] = cipherState;
                        Object updateMethod = MethodCache.getCached(-283586042);
                        if (updateMethod == null) {
                            char methodKey = (char) (62715 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            updateMethod = MethodCache.resolve(methodKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 715,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // This second mix uses the state char at stateIndex rather than at index % 4.
                    // The table char re-read here is the same one, since the update call receives
                    // only cipherState and ints.
                    int scaledIndexed = stateCopy[stateIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) nextTableChar;
                        mixArgs[0] = scaledIndexed;
                        Object mixMethod = MethodCache.getCached(1975770237);
                        if (mixMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char methodKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                            int methodOffset = 2233 - View.combineMeasuredStates(0, 0);
                            int methodLength = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            mixMethod = MethodCache.resolve(methodKey, methodOffset, methodLength, 1737103599, false,
                                    decodeName(first, second, (byte) second), new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // The mixed char replaces table[stateIndex] and cipherState.value replaces
                    // state[stateIndex], so later passes see the updated arrays.
                    tableCopy[stateIndex] = mixed;
                    stateCopy[stateIndex] = cipherState.value;
                    int position = cipherState.index;
                    char inputChar = input[cipherState.index];
                    // Each output char is the updated state char XOR the input char XOR the three
                    // key fields, each first XORed with the same mask, and the cast to char keeps
                    // the low 16 bits.
                    output[position] = (char) (int) (stateCopy[stateIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    cipherState.index++;
                    int endStep = decodeOffset + 57;
                    decodeCounter = endStep % 128;
                    int endParity = endStep % 2;
                    continue;
                }
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException, so the cause is thrown when present, which surfaces
                // the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // This line is reached only after every input char is processed, so result[0] gets a
            // string as long as input.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            // rethrow never returns, and writing throw rethrow(...) satisfies the compiler's flow
            // check.
            throw rethrow(undeclared);
        }
    }

    /**
     * With NAME_BYTES non-null, the string has 1 - lengthSeed * 4 bytes. Its first byte is 69 -
     * valueSeed * 4, and each later byte is the previous one minus NAME_BYTES[index], with index
     * starting at indexSeed * 2 + 4. Both callers pass lengthSeed 0, so the length is 1 and the
     * method returns after writing one byte without reading NAME_BYTES.
     */
    private static String decodeName(int indexSeed, int valueSeed, byte lengthSeed) {
        int length = 1 - lengthSeed * 4;
        int value = 69 - valueSeed * 4;
        int index = indexSeed * 2 + 4;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            index++;
            value = -value + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // The String(byte[], int) constructor puts hibyte 0 above each byte, so each byte
                // becomes one char from 0 to 255.
                return new String(bytes, 0);
            }
            byte delta = source[index];
            index++;
            value = -delta + value;
        }
    }

    /**
     * Erasure turns the cast to T into no cast, so any Throwable, checked ones included, is thrown
     * unchanged without wrapping. The RuntimeException return type exists only so callers can
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
