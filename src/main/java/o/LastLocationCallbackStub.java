package o;

import android.graphics.Color;
import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzb;
import com.google.android.gms.internal.location.zzc;
import com.google.android.gms.internal.location.zzz;

import java.lang.reflect.Method;

public abstract class LastLocationCallbackStub extends zzb implements zzz {
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    // Control-flow counters; their values only steer branches.
    private static int decodeCounter;
    private static int decodeFlag;
    private static int branchSeed;
    private static int branchToggle;
    private static long xorKey;

    static {
        decodeSeed = 213;
        decodeCounter = 0;
        decodeFlag = 1;
        branchSeed = 0;
        branchToggle = 1;
        xorKey = -392597655859678761L;
    }

    public LastLocationCallbackStub() {
        super(descriptor());
    }

    private static String descriptor() {
        char[] pair = {};
        int seed = Color.argb(0, 0, 0, 0);
        Object[] output = new Object[1];
        decodeString(pair, seed, output);
        return ((String) output[0]).intern();
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int zero = 2 % 2;
        int step = branchToggle + 5;
        int next = step % 128;
        branchSeed = next;
        int parity = step % 2;
        if (code == 1) {
            next += 25;
            branchToggle = next % 128;
            int nextParity = next % 2;
            Status status = (Status) zzc.zza(data, Status.CREATOR);
            Location location = (Location) zzc.zza(data, Location.CREATOR);
            zzc.zzd(data);
            this.zzb(status, location);
            return true;
        }
        next += 35;
        branchToggle = next % 128;
        if (next % 2 == 0) {
            int crash = 45 / 0;
        }
        return false;
    }

    // Decodes an obfuscated string and stores it in output[0].
    private static void decodeString(char[] pair, int n, Object[] output) {
        try {
            int zero = 2 % 2;
            setCaptioningEnabled state = new setCaptioningEnabled();
            char[] chars = setCaptioningEnabled.byteArrayToBitmap(xorKey ^ 0x8adcf6a32406767L, pair, n);
            state.start = 4;

            while (state.start < chars.length) {
                int step = decodeCounter + 15;
                decodeFlag = step % 128;
                int parity = step % 2;
                state.end = state.start - 4;
                int position = state.start;
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long offset = state.end;
                long key = xorKey;
                Throwable failure;
                decode:
                {
                    char value;
                    try {
                        Object[] args = new Object[]{mixed, offset, key};
                        Object method = onItemLoaded.bitmapToByteArray(34959550);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char first = (char) (33043 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)));
                            int second = 3672 - Color.blue(0);
                            int third = 17 - MotionEvent.axisFromString("");
                            byte start = (byte) (decodeSeed & 3);
                            byte size = (byte) (start - 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, 274510892, false, decodeBytes(start, size, (byte) size), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    chars[position] = value;

                    try {
                        Object[] args = new Object[]{state, state};
                        Object method = onItemLoaded.bitmapToByteArray(-568788433);
                        if (method == null) {
                            char first = (char) (41334 - View.MeasureSpec.getSize(0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int second = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 3106;
                            int third = 45 - TextUtils.indexOf("", "");
                            byte start = (byte) 0;
                            byte size = (byte) start;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, -867090755, false, decodeBytes(start, size, (byte) size), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            String result = new String(chars, 4, chars.length - 4);
            int step = decodeFlag + 93;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            output[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static String decodeBytes(short seed, int start, int count) {
        int cursor = 3 - start * 2;
        int value = seed + 112;
        byte[] bytes = decodeTable;
        byte[] buf = new byte[1 - count * 3];
        int last = 0 - count * 3;
        int i = 0;
        if (bytes == null) {
            value = -value + cursor;
        }

        while (true) {
            buf[i] = (byte) value;
            if (i == last) {
                return new String(buf, 0);
            }

            ++cursor;
            value = -bytes[cursor] + value;
            ++i;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
