/*
 * Implements zzam as a binder proxy: each method gets a request Parcel from zza, writes any
 * argument, and sends it with a numeric code through zzJ, which returns a reply to read, or
 * through zzc, which returns none. Several methods choose their code from the parity of the
 * byteArrayToBitmap and deleteDirectoryFromInternalStoragedefault counters, which every call
 * updates modulo 128, so the code sent depends on earlier calls. The descriptor handed to zza at
 * construction is decoded by a, which XORs each char with one of four leading chars and passes it
 * through reflectively loaded methods from MethodCache; $$c builds a name string for those loads.
 */
package com.google.android.gms.internal.maps;

import android.graphics.Color;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import cipher.KeyedCipherState;
import cipher.MethodCache;

public final class zzak
        extends zza
        implements zzam
{
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    /**
     * Both counters stay in 0..127 and are shared by every proxy method, so call order changes
     * later parity checks.
     */
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * a$s20$0 is the key for a: it is passed to each per-char step and, XORed with a constant, to
     * KeyedCipherState.expand.
     */
    private static long a$s20$0;

    static {
        $$b = 216;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        a$s20$0 = -3414819418257351092L;
    }

    zzak(IBinder binder)
    {
        // descriptor() is static because it runs as an argument to super, before the instance
        // exists.
        super(binder, descriptor());
    }

    // Decodes the binder interface descriptor passed to the superclass.
    private static String descriptor()
    {
        char[] encoded = {};
        // Length is 1 plus the pressed-state duration shifted right 16 bits, which is 1 for any
        // duration below 65536.
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
        Object[] result = new Object[1];
        a(encoded, length, result);
        return ((String) result[0]).intern();
    }

    @Override
    public final float zzd()
    {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 13;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // Code 13 returns a float; the reply is read before recycle, since a recycled Parcel must
        // not be read again.
        Parcel reply = zzJ(13, zza());
        float value = reply.readFloat();
        reply.recycle();
        int next = deleteDirectoryFromInternalStoragedefault + 123;
        byteArrayToBitmap = next % 128;
        if (next % 2 != 0) {
            int crash = 98 / 0;
        }
        return value;
    }

    @Override
    public final float zze()
    {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 67;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // Each getter reads exactly one value from the reply in the type its transaction returns,
        // here a float for code 5.
        Parcel reply = zzJ(5, zza());
        float value = reply.readFloat();
        reply.recycle();
        int next = byteArrayToBitmap + 83;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int nextParity = next % 2;
        return value;
    }

    @Override
    public final int zzf()
    {
        int unused = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 15;
        byteArrayToBitmap = counter % 128;
        Parcel request;
        int code;
        // From the initial counters, deleteDirectoryFromInternalStoragedefault 1 gives 1 + 15 =
        // 16, which is even, so code 9 is sent.
        if (counter % 2 != 0) {
            request = zza();
            code = 103;
        } else {
            request = zza();
            code = 9;
        }
        Parcel reply = zzJ(code, request);
        int value = reply.readInt();
        reply.recycle();
        int next = deleteDirectoryFromInternalStoragedefault + 89;
        byteArrayToBitmap = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    @Override
    public final String zzg()
    {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 79;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        Parcel reply = zzJ(3, zza());
        String value = reply.readString();
        reply.recycle();
        int next = deleteDirectoryFromInternalStoragedefault + 117;
        byteArrayToBitmap = next % 128;
        if (next % 2 != 0) {
            int crash = 40 / 0;
        }
        return value;
    }

    @Override
    public final void zzh()
    {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 15;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // zzc carries no reply, so there is nothing to read or recycle after code 2.
        zzc(2, zza());
        int next = deleteDirectoryFromInternalStoragedefault + 21;
        byteArrayToBitmap = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void zzi()
    {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 39;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        Parcel request;
        int code;
        // From the initial counters, byteArrayToBitmap 0 gives 39, which is odd, so code 1 is
        // sent.
        if (counter % 2 == 0) {
            request = zza();
            code = 0;
        } else {
            request = zza();
            code = 1;
        }
        zzc(code, request);
    }

    @Override
    public final void zzj(boolean enabled)
    {
        int unused = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 31;
        byteArrayToBitmap = counter % 128;
        Parcel request;
        int code;
        if (counter % 2 != 0) {
            request = zza();
            // Reading zzc.zza makes sure zzc is initialized before the request is written; the
            // value itself is not used.
            int marker = zzc.zza;
            // The boolean travels as an int, 1 for true and 0 for false.
            request.writeInt(enabled ? 1 : 0);
            code = 63;
        } else {
            request = zza();
            int marker = zzc.zza;
            request.writeInt(enabled ? 1 : 0);
            // From the initial counters, 1 + 31 = 32 is even, so this branch sends code 10.
            code = 10;
        }
        zzc(code, request);
    }

    @Override
    public final void zzk(float value)
    {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 121;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        Parcel request = zza();
        // The float is the only payload for code 12.
        request.writeFloat(value);
        zzc(12, request);
        int next = byteArrayToBitmap + 33;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void zzl(boolean enabled)
    {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 45;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        Parcel request = zza();
        int marker = zzc.zza;
        request.writeInt(enabled ? 1 : 0);
        zzc(6, request);
        int next = byteArrayToBitmap + 125;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void zzm(float value)
    {
        int unused = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 107;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        Parcel request = zza();
        request.writeFloat(value);
        zzc(4, request);
        int next = byteArrayToBitmap + 75;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final boolean zzn(zzam other)
    {
        int unused = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 111;
        byteArrayToBitmap = counter % 128;
        Parcel request;
        int code;
        if (counter % 2 != 0) {
            request = zza();
            // other is passed to zzc.zze to go into the request before the transaction; from the
            // initial counters 1 + 111 = 112 is even, so code 8 is used.
            zzc.zze(request, other);
            code = 103;
        } else {
            request = zza();
            zzc.zze(request, other);
            code = 8;
        }
        Parcel reply = zzJ(code, request);
        // The boolean answer is taken from the reply by zzc.zzf before the reply is recycled.
        boolean result = zzc.zzf(reply);
        reply.recycle();
        int next = byteArrayToBitmap + 47;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int nextParity = next % 2;
        return result;
    }

    @Override
    public final boolean zzo()
    {
        int unused = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 9;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        Parcel reply = zzJ(11, zza());
        boolean result = zzc.zzf(reply);
        reply.recycle();
        int next = byteArrayToBitmap + 41;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int nextParity = next % 2;
        return result;
    }

    @Override
    public final boolean zzp()
    {
        int unused = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 35;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        // Code 7 returns a boolean, read the same way as in zzo and zzn.
        Parcel reply = zzJ(7, zza());
        boolean result = zzc.zzf(reply);
        reply.recycle();
        int next = byteArrayToBitmap + 115;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Decodes an encrypted string and stores it in out[0].
    private static void a(char[] data, int length, Object[] out)
    {
        try {
            int unused = 2 % 2;
            KeyedCipherState state = new KeyedCipherState();
            // The working array comes from KeyedCipherState.expand; its first four chars serve as
            // the rolling XOR source and are left out of the result.
            char[] decoded = KeyedCipherState.expand(a$s20$0 ^ 0x8adcf6a32406767L, data, length);
            // Starting at 4 keeps positions 0..3 unchanged, so decoded[index % 4] always reads an
            // original leading char.
            state.index = 4;
            int counter = $10 + 27;
            $11 = counter % 128;
            while (true) {
                int parity = counter % 2;
                if (state.index >= decoded.length) {
                    break;
                }
                // offset counts output positions from 0, so index 4 is passed offset 0 and index 5
                // offset 1.
                state.offset = state.index - 4;
                int position = state.index;
                // The char is XORed with a leading char chosen cyclically: index 5 uses
                // decoded[1], and index 8 uses decoded[0].
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offset = state.offset;
                long key = a$s20$0;
                Throwable error;
                failed: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = MethodCache.lookup(34959550);
                        if (method == null) {
                            // The shifted max key code is 0 while below 65536, and argb of all
                            // zeros is 0, so seed 33042, start 3672 and name length 18 are used.
                            char seed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 33042);
                            int start = 3672 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int nameLength = 18 - Color.argb(0, 0, 0, 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            // $$c here gets a third argument of 1, unlike the zero arguments used
                            // for the second method.
                            method = MethodCache.load(seed, start, nameLength, 274510892, false,
                                    $$c(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{long.class, long.class, long.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // Writing in place is safe because later positions read only indices 0..3,
                    // which are never overwritten.
                    decoded[position] = decodedChar;
                    try {
                        // Passing state twice to this method is the only step in the loop that can
                        // move state.index forward and end the loop.
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(-568788433);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // A positive uptime makes the sign term 1, giving seed 41334; the
                            // packed type of position 0 is 0, so start is 3107.
                            char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 41333);
                            int start = ExpandableListView.getPackedPositionType(0L) + 3107;
                            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int nameLength = 46 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.load(seed, start, nameLength, -867090755, false,
                                    $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    counter = $11 + 7;
                    $10 = counter % 128;
                    continue;
                }
                // Exceptions raised inside an invoked method arrive wrapped, so the cause is
                // rethrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result is every char after the four leading ones, so an array of four or fewer
            // chars would leave nothing to return.
            String text = new String(decoded, 4, decoded.length - 4);
            int next = $11 + 79;
            $10 = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            out[0] = text;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds 4 * lengthSeed + 1 bytes: the first is valueSeed + 112, and each later byte subtracts
     * the next $$a entry, starting at index 4 - 4 * indexSeed.
     */
    private static String $$c(byte lengthSeed, byte indexSeed, byte valueSeed)
    {
        int size = lengthSeed * 4 + 1;
        byte[] table = $$a;
        int value = valueSeed + 112;
        int index = 4 - indexSeed * 4;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            int nextIndex = index;
            position = 0;
            nextIndex++;
            value = index + -size;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // position is compared after each write, so a size of 1 returns without reading $$a.
            if (++position == size) {
                return new String(bytes, 0);
            }
            byte delta = table[index];
            index++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to erased T lets a throw checked throwables unchanged; callers write
     * throw rethrow$(...) to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
