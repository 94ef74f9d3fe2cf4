/*
 * Listens for a broadcast whose intent data carries a package name and compares that name with a
 * string that decode builds at run time from static key fields. On a match it notifies the held
 * zabw listener and then unregisters itself. zaa(Context) stores the context the receiver was
 * registered with. zab() later uses that context under the instance lock to unregister, then
 * clears it. decode looks up helper methods through MethodResolver, caching each one by a numeric
 * id, and passes them a shared CipherState while it rebuilds the string two characters at a time.
 */
package com.google.android.gms.common.api.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import reflection.CipherState;
import reflection.MethodResolver;

public final class zabx extends BroadcastReceiver {
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed = 122;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    private static char[] keyTable = {};
    private static char keyWidth = '\u3d42';
    /**
     * Set by zaa(Context) and cleared by zab(). While it is null, zab() skips unregistering, so
     * repeated calls do nothing.
     */
    Context zaa;
    /**
     * Notified through zaa() only when the received package name matches the decoded string.
     */
    private final zabw zab;

    public zabx(zabw listener) {
        this.zab = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int unused = 2 % 2;
        // flagA is never written in this class, so next is always 55 and parity is 1. The branch
        // below is therefore not taken, and flagB ends as 55.
        int next = flagA + 55;
        flagB = next % 128;
        int parity = next % 2;
        String packageName = null;
        if (parity == 0) {
            intent.getData();
            ((Object) null).hashCode();
            throw null;
        }
        // For a data URI such as package:com.example, getSchemeSpecificPart returns com.example.
        // With no data, packageName stays null.
        Uri data = intent.getData();
        if (data != null) {
            packageName = data.getSchemeSpecificPart();
            int nextCount = flagA + 69;
            flagB = nextCount % 128;
            int nextParity = nextCount % 2;
        }
        // complexToFraction of 0 is 0.0, so the sign term is 0 and length is 22.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = 22 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        // makeMeasureSpec(0, 0) is 0, so offset is 67, the value decode subtracts from unpaired or
        // repeated characters.
        byte offset = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 67);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, offset, encoded, result);
        // equals on a null packageName returns false, so a broadcast without data never reaches
        // the listener.
        if (((String) result[0]).intern().equals(packageName)) {
            // The listener is called before zab() unregisters, so one registration fires the
            // listener at most once for a matching broadcast.
            zab.zaa();
            zab();
        }
    }

    public final void zab() {
        // Locking on this keeps the check, the unregister and the clearing together. A second
        // caller then sees zaa as null and does not unregister twice.
        synchronized (this) {
            Context context = this.zaa;
            if (context != null) {
                context.unregisterReceiver(this);
            }
            this.zaa = null;
        }
    }

    // Decodes a string from pairs of characters looked up in a key table.
    private static void decode(int length, byte offset, char[] encoded, Object[] result) {
        try {
            int unused = 2 % 2;
            // The rows and columns read later from state are never assigned in this method, so
            // they come from the helpers that receive state as arguments.
            CipherState state = new CipherState();
            char[] table = keyTable;
            Throwable error;
            failure: {
                // A non-null keyTable is mapped entry by entry through the helper cached under
                // 84408676 into a new array. The static array itself is left unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            // getCached returns null until the method has been resolved. resolve
                            // then builds it from seed, start, count and a name from buildName.
                            Object method = MethodResolver.getCached(84408676);
                            if (method == null) {
                                // resolveOpacity(0, 0) is 0, the tap timeout shifted right by 16
                                // is 0, and red(0) is 0. This gives seed 64330, start 3447 and
                                // count 26, the same values the keyWidth lookup below produces.
                                char seed = (char) (Drawable.resolveOpacity(0, 0) + 64330);
                                int start = (ViewConfiguration.getTapTimeout() >> 16) + 3447;
                                int count = Color.red(0) + 26;
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                method = MethodResolver.resolve(seed, start, count, 391003638, false,
                                        buildName(one, zero, (byte) zero), new Class[]{int.class});
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure leaves the labelled block with error set. The code after
                            // the block rethrows the underlying cause when there is one, rather
                            // than the reflection wrapper.
                            error = e;
                            break failure;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                // width is the row length of the key table, so a cell at row r and column c is
                // found at r * width + c.
                char encodedWidth = keyWidth;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = MethodResolver.getCached(84408676);
                    if (method == null) {
                        // getPackedPositionForChild(0, 0) has its top bit set and is negative, so
                        // start is 3447. The degree conversion of 0 is 0.0, so count is 26.
                        char seed = (char) (64330 - View.getDefaultSize(0, 0));
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int start = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3448;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int count = 26
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        method = MethodResolver.resolve(seed, start, count, 391003638, false,
                                buildName(one, zero, (byte) zero), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                char[] output = new char[length];
                int pairLength;
                // With an odd length, the last character has no partner and is decoded alone by
                // subtracting offset. With length 22, pairLength is simply 22.
                if (length % 2 != 0) {
                    int next = stateA + 21;
                    stateB = next % 128;
                    int parity = next % 2;
                    pairLength = length - 1;
                    output[pairLength] = (char) (encoded[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.position = 0;
                    // Each step reads encoded[position + 1], so encoded must hold at least
                    // pairLength characters.
                    while (state.position < pairLength) {
                        state.firstChar = encoded[state.position];
                        state.secondChar = encoded[state.position + 1];
                        // A repeated pair is not looked up in the table. Both characters only have
                        // offset subtracted.
                        if (state.firstChar == state.secondChar) {
                            int next = stateA + 39;
                            stateB = next % 128;
                            int parity = next % 2;
                            output[state.position] = (char) (state.firstChar - offset);
                            output[state.position + 1] = (char) (state.secondChar - offset);
                        } else {
                            int resolvedColumn;
                            try {
                                // The helper cached under -695835334 receives the shared state and
                                // width and returns a column that is compared with
                                // state.secondColumn to choose one of three cases.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodResolver.getCached(-695835334);
                                if (method == null) {
                                    char seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                    int start = Color.argb(0, 0, 0, 0) + 2745;
                                    int count = Color.alpha(0) + 67;
                                    byte zero = (byte) 0;
                                    byte nameStart = (byte) zero;
                                    method = MethodResolver.resolve(seed, start, count, -993025624,
                                            false, buildName(zero, nameStart, (byte) nameStart),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                resolvedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            // Column case: the helper under 1183072190 gives the first index, and
                            // the second index comes straight from secondRow and secondColumn.
                            if (resolvedColumn == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodResolver.getCached(1183072190);
                                    if (method == null) {
                                        method = MethodResolver.resolve((char) (-1
                                                - TextUtils.indexOf("", '0', 0)), Color.red(0) + 642,
                                                74 - View.MeasureSpec.getMode(0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failure;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width - 1 before taking % width steps one column left
                                // with wrap-around. With width 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else {
                                // Rows differ, so the columns are swapped between them. With width
                                // 5, firstRow 1, firstColumn 2, secondRow 3 and secondColumn 0,
                                // the indexes are 5 and 17.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // Every output character, including an unpaired last one, is XORed with 0x359a
                // after the table stage.
                int position = 0;
                while (position < length) {
                    output[position] ^= 0x359a;
                    position++;
                    int next = stateA + 7;
                    stateB = next % 128;
                    int parity = next % 2;
                }
                // The result goes back through the one-element array because the method returns
                // void.
                result[0] = new String(output);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * flagA stays 0, so next is 81 and parity is 1. The context is stored and the method returns
     * normally, which lets zab() unregister later.
     */
    public final void zaa(Context context) {
        int unused = 2 % 2;
        int next = flagA + 81;
        flagB = next % 128;
        int parity = next % 2;
        this.zaa = context;
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Produces count * 4 + 1 bytes, starting from 116 - base and subtracting encodedBytes entries
     * from index 4 - start * 4 onward. Every call here passes count 0, so a single byte is written
     * and the loop returns before reading encodedBytes.
     */
    private static String buildName(byte base, short start, byte count) {
        int index = 3 - start * 4;
        byte[] source = encodedBytes;
        int last = count * 4;
        int value = 116 - base;
        byte[] out = new byte[last + 1];
        int position;
        if (source == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            index++;
            int nextPosition = position + 1;
            if (position == last) {
                return new String(out, 0);
            }
            value += -source[index];
            position = nextPosition;
        }
    }

    /**
     * The cast to T is erased, so the original throwable leaves unchanged even if it is checked.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
