/*
 * Client-side zzx proxy over an IBinder. The constructor hands the binder to zza along with a
 * descriptor that decodeName builds at runtime. Each method gets a request parcel from zza(),
 * sends it with a transaction code through zzJ, reads the reply and recycles it; zzg instead sends
 * through zzc and reads nothing. The statics stateA and stateB are rewritten on every call.
 * decryptChars builds all the decoded longs first, and only then turns them into chars.
 */
package com.google.android.gms.internal.maps;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.Parcel;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setShuffleModeEnabledRemoved;

public final class zzv extends zza implements zzx {
    private static final byte[] emptyBytes = {};
    private static final int seedByte;
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;
    /**
     * Key table indexed at offset plus position; offset plus length must fit inside it.
     */
    private static char[] keyChars;
    /**
     * Constant passed with every character to the reflective combining method.
     */
    private static long keyLong;

    static {
        seedByte = 114;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        keyChars = new char[]{};
        keyLong = -4600358932229267830L;
    }

    /**
     * The descriptor is decoded again on each construction; intern keeps one shared String
     * instance.
     */
    zzv(IBinder binder) {
        super(binder, decodeName());
    }

    private static String decodeName() {
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Each sign comparison yields 1, 0 or -1, which is then used as the seed, length or offset
        // argument.
        char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        int length = KeyEvent.normalizeMetaState(0) + 63;
        float minVolume = AudioTrack.getMinVolume();
        int offset = minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1);
        Object[] out = new Object[1];
        decryptChars(c, length, offset, out);
        return ((String) out[0]).intern();
    }

    @Override
    public final int zzd() {
        int guard = 2 % 2;
        int step = stateA + 77;
        stateB = step % 128;
        int parity = step % 2;
        // Transaction code 5 with a fresh request parcel; the int is read before recycle, because
        // a recycled parcel must not be read.
        Parcel parcel = zzJ(5, zza());
        int readInt = parcel.readInt();
        parcel.recycle();
        int next = stateB + 53;
        stateA = next % 128;
        if ((next % 2) != 0) {
            int trap = 81 / 0;
        }
        return readInt;
    }

    @Override
    public final String zze() {
        int guard = 2 % 2;
        int step = stateA + 47;
        stateB = step % 128;
        Parcel parcel;
        int code;
        // stateB is only ever set to odd values and stateA to even ones, since each update adds an
        // even total before reducing modulo 128. So step is odd here and code 1 is used, for
        // example 0 + 47 = 47.
        if (step % 2 == 0) {
            parcel = zza();
            code = 0;
        } else {
            parcel = zza();
            code = 1;
        }
        Parcel reply = zzJ(code, parcel);
        // The string is read before the reply is recycled.
        String s = reply.readString();
        reply.recycle();
        int next = stateB + 29;
        stateA = next % 128;
        int parity = next % 2;
        return s;
    }

    @Override
    public final String zzf() {
        int guard = 2 % 2;
        int step = stateA + 41;
        stateB = step % 128;
        int parity = step % 2;
        // Transaction code 2; the reply's string is read before the parcel is recycled.
        Parcel parcel = zzJ(2, zza());
        String s = parcel.readString();
        parcel.recycle();
        // This update writes stateB from stateA and leaves stateA unchanged.
        int next = stateA + 49;
        stateB = next % 128;
        if ((next % 2) == 0) {
            throw null;
        }
        return s;
    }

    @Override
    public final void zzg() {
        int guard = 2 % 2;
        int step = stateA + 11;
        stateB = step % 128;
        int parity = step % 2;
        // Code 3 is sent through zzc, and no reply value is read.
        zzc(3, zza());
        int next = stateB + 87;
        stateA = next % 128;
        int parity2 = next % 2;
    }

    @Override
    public final boolean zzh(zzx other) {
        int guard = 2 % 2;
        int step = stateA + 113;
        stateB = step % 128;
        Parcel parcel;
        int code;
        // By the same parity rule as zze, step is odd and code 4 is used; other is written into
        // the request parcel before sending.
        if (step % 2 == 0) {
            parcel = zza();
            zzc.zze(parcel, other);
            code = 5;
        } else {
            parcel = zza();
            zzc.zze(parcel, other);
            code = 4;
        }
        Parcel reply = zzJ(code, parcel);
        // The reply is decoded into a boolean by zzc.zzf, and the reply is recycled only after
        // that.
        boolean equal = zzc.zzf(reply);
        reply.recycle();
        int next = stateB + 77;
        stateA = next % 128;
        int parity = next % 2;
        return equal;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decryptChars(char seed, int length, int offset, Object[] out) {
        try {
            int guard = 2 % 2;
            // holder.shuffleEnabled is the index for both phases and is reset to 0 between them.
            setShuffleModeEnabledRemoved holder = new setShuffleModeEnabledRemoved();
            // Holds one decoded long per output char; it is filled completely before any char is
            // built.
            long[] longs = new long[length];
            holder.shuffleEnabled = 0;
            Throwable failure;
            while (true) {
                if (holder.shuffleEnabled >= length) {
                    char[] chars = new char[length];
                    holder.shuffleEnabled = 0;
                    while (true) {
                        if (holder.shuffleEnabled >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = cursorB + 53;
                        cursorA = step % 128;
                        int parity = step % 2;
                        // The narrowing cast keeps only the low 16 bits of each decoded long.
                        chars[holder.shuffleEnabled] = (char) (int) longs[holder.shuffleEnabled];
                        try {
                            // This loop never increments shuffleEnabled itself, so it ends only if
                            // this call advances the holder it receives.
                            Object[] args = {holder, holder};
                            Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58576),
                                        KeyEvent.keyCodeFromString("") + 1218,
                                        12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        -1965466971,
                                        false,
                                        "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable err) {
                            failure = err;
                            // This break leaves only the inner loop, and the break after it then
                            // exits the outer loop, so both phases reach the same failure
                            // handling.
                            break;
                        }
                    }
                    break;
                }
                int step = cursorB + 53;
                cursorA = step % 128;
                int parity = step % 2;
                int index = holder.shuffleEnabled;
                // If offset plus index is outside keyChars, an ArrayIndexOutOfBoundsException is
                // thrown before any reflective call.
                char keyChar = keyChars[offset + index];
                long longValue;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = onItemLoaded.bitmapToByteArray(1132670640);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 58575),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1218,
                                12 - (ViewConfiguration.getTouchSlop() >> 8),
                                1372252706,
                                false,
                                "",
                                new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable err) {
                    failure = err;
                    break;
                }
                long longIndex = index;
                long keyValue = keyLong;
                long decoded;
                try {
                    // The array is filled from the back, but its final order (value, index,
                    // keyLong, seed) matches the parameter types long, long, long and int.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = keyValue;
                    args[1] = longIndex;
                    args[0] = longValue;
                    Object method = onItemLoaded.bitmapToByteArray(617652916);
                    if (method == null) {
                        char lookupChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int lookupStart = 2908 - KeyEvent.normalizeMetaState(0);
                        int lookupLength = 11 - Color.red(0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                lookupChar,
                                lookupStart,
                                lookupLength,
                                916022822,
                                false,
                                buildString(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable err) {
                    failure = err;
                    break;
                }
                // Stores the combined value for this position; phase two converts it to a char.
                longs[index] = decoded;
                try {
                    Object[] args = {holder, holder};
                    Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (android.os.Process.getGidForName("") + 58576),
                                1218 - ExpandableListView.getPackedPositionType(0L),
                                -16777204 - Color.rgb(0, 0, 0),
                                -1965466971,
                                false,
                                "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable err) {
                    failure = err;
                    break;
                }
            }
            // Reached only through a break after a reflective failure; the cause is thrown when
            // present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // Rethrows the throwable unchecked, so the method needs no throws clause.
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * Builds size = count * 3 + 1 bytes, starting from 107 - seed * 2 and then subtracting
     * successive table entries from start. With count 0, size is 1, so the table is never read.
     */
    private static String buildString(int seed, int count, short s) {
        int start = 4 - (s * 4);
        int size = (count * 3) + 1;
        byte[] table = emptyBytes;
        int value = 107 - (seed * 2);
        byte[] bytes = new byte[size];
        int index;
        if (table == null) {
            int saved = start;
            start++;
            value = saved + (-size);
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                // Each byte becomes a char with high byte 0, through the deprecated hibyte String
                // constructor.
                return new String(bytes, 0);
            }
            byte entry = table[start];
            start++;
            value += -entry;
            index = next;
        }
    }

    /**
     * The erased cast throws the original throwable unchanged; the declared return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
