/*
 * Wraps an IBinder and turns each interface call into a Parcel and an int code. Each public method
 * writes its arguments into the Parcel from zza(). Methods with no result hand it to zzc; methods
 * with a result hand it to zzJ, then read a boolean, float, int, String, IObjectWrapper or LatLng
 * from the returned Parcel and recycle it. Most methods first step the static counters stateA and
 * stateB, and several pick between two codes by the parity of that step, so the code sent can
 * depend on earlier calls in the process. The constructor also passes a name built by decodeInto,
 * a 16-round block decoder whose key and round steps are methods fetched through MethodCache.
 */
package com.google.android.gms.internal.maps;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.Parcel;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodCache;

/**
 * Implements zzad with no instance fields of its own, so every value carried from one call to the
 * next lives in the static fields below, which all instances share.
 */
public final class zzab extends zza implements zzad {
    private static final int decodeKey;
    /**
     * Key words for decodeInto. Each entry goes through a MethodCache method before use, and once
     * at least one block is decoded the result must hold 18 or more words, because the rounds read
     * indices 0 to 17.
     */
    private static int[] encodedKeys;
    /**
     * Byte source for decodeBytes, read as a chain of differences subtracted from a running value.
     */
    private static final byte[] decodeTable;
    /**
     * counterA is only read and counterB only written, both inside decodeInto. Each write is
     * (counterA + constant) % 128, so counterB stays within 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Each public method sets one of these from the other plus an odd constant, mod 128, so both
     * stay in 0..127. Because the constant is odd, the parity of the sum is always the opposite of
     * the source's parity.
     */
    private static int stateA;
    private static int stateB;
    static {
        decodeKey = 242;
        decodeTable = new byte[]{};
        counterA = 0;
        counterB = 1;
        // With stateA 0 and stateB 1 at start, a first zzA computes 1 + 121 = 122, which is even,
        // and sends code 5.
        stateA = 0;
        stateB = 1;
        encodedKeys = new int[]{};
    }

    /**
     * The name has to be computed inside the super call, since an argument expression is the only
     * code that can run before the superclass constructor.
     */
    zzab(IBinder binder) {
        super(binder, getDecodedName());
    }

    /**
     * Gets the name string through a one-slot Object array, because decodeInto returns nothing and
     * puts its result in slot 0. intern() makes equal names share one String instance.
     */
    private static String getDecodedName() {
        final Object[] objectArray = new Object[1];
        // The length argument is a platform call plus 59, and the packed input array is empty.
        decodeInto(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 59, objectArray);
        return ((String) objectArray[0]).intern();
    }

    /**
     * Writes text, then sends code 4 or 5. next is stateB + 121 and is stored mod 128 in stateA;
     * an odd next gives 4 and an even one gives 5. Afterwards stateB is set to stateA + 29 mod
     * 128.
     */
    @Override
    public final void zzA(String text) {
        int zero = 2 % 2;
        int next = stateB + 121;
        stateA = next % 128;
        Parcel parcel;
        int code;
        if (next % 2 != 0) {
            parcel = zza();
            parcel.writeString(text);
            code = 4;
        } else {
            parcel = zza();
            parcel.writeString(text);
            code = 5;
        }
        zzc(code, parcel);
        int nextAfter = stateA + 29;
        stateB = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes the flag as int 1 or 0. The code is 50 when stateA + 73 is even and 14 otherwise, so
     * from stateA 0 the sum 73 is odd and code 14 goes out.
     */
    @Override
    public final void zzB(boolean enabled) {
        int zero = 2 % 2;
        int next = stateA + 73;
        stateB = next % 128;
        Parcel parcel;
        int code;
        if (next % 2 == 0) {
            parcel = zza();
            int ignored = zzc.zza;
            parcel.writeInt(enabled ? 1 : 0);
            code = 50;
        } else {
            parcel = zza();
            int ignored = zzc.zza;
            parcel.writeInt(enabled ? 1 : 0);
            code = 14;
        }
        zzc(code, parcel);
        int nextAfter = stateA + 117;
        stateB = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sends one float under code 27 whatever the counters hold. The counters are still stepped, so
     * later parity choices see the change.
     */
    @Override
    public final void zzC(float value) {
        int zero = 2 % 2;
        int next = stateA + 67;
        stateB = next % 128;
        int parity = next % 2;
        Parcel parcel = zza();
        parcel.writeFloat(value);
        zzc(27, parcel);
        int nextAfter = stateA + 71;
        stateB = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sends code 11 with no arguments written into the parcel.
     */
    @Override
    public final void zzD() {
        int zero = 2 % 2;
        int next = stateA + 69;
        stateB = next % 128;
        int parity = next % 2;
        zzc(11, zza());
        int nextAfter = stateA + 21;
        stateB = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Writes other through zzc.zze, sends code 16 through zzJ and reads the answer with zzc.zzf.
     * The reply is recycled only after the boolean has been read, since a recycled Parcel must not
     * be read.
     */
    @Override
    public final boolean zzE(zzad other) {
        int zero = 2 % 2;
        int next = stateB + 31;
        stateA = next % 128;
        int parity = next % 2;
        Parcel parcel = zza();
        zzc.zze(parcel, other);
        Parcel reply = zzJ(16, parcel);
        boolean result = zzc.zzf(reply);
        reply.recycle();
        int nextAfter = stateB + 111;
        stateA = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            int divided = 31 / 0;
        }
        return result;
    }

    /**
     * Sends code 10 with no arguments and returns the boolean that zzc.zzf reads from the reply.
     */
    @Override
    public final boolean zzF() {
        int zero = 2 % 2;
        int next = stateA + 97;
        stateB = next % 128;
        int parity = next % 2;
        Parcel reply = zzJ(10, zza());
        boolean result = zzc.zzf(reply);
        reply.recycle();
        int nextAfter = stateA + 23;
        stateB = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return result;
    }

    /**
     * Sends code 40 when stateA + 55 is even and 21 otherwise. From stateA 0 the sum is 55, which
     * is odd, so the code is 21.
     */
    @Override
    public final boolean zzG() {
        int zero = 2 % 2;
        int next = stateA + 55;
        stateB = next % 128;
        Parcel parcel;
        int code;
        if (next % 2 == 0) {
            parcel = zza();
            code = 40;
        } else {
            parcel = zza();
            code = 21;
        }
        Parcel reply = zzJ(code, parcel);
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    /**
     * Tests stateB + 93 instead: an odd sum sends 46 and an even one sends 13. From stateB 1 the
     * sum is 94, which is even, so the code is 13.
     */
    @Override
    public final boolean zzH() {
        int zero = 2 % 2;
        int next = stateB + 93;
        stateA = next % 128;
        Parcel reply;
        if (next % 2 != 0) {
            reply = zzJ(46, zza());
        } else {
            reply = zzJ(13, zza());
        }
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    /**
     * Sends code 31 when stateA + 15 is even and 15 when it is odd. stateA 0 gives 15, an odd sum,
     * so code 15.
     */
    @Override
    public final boolean zzI() {
        int zero = 2 % 2;
        int next = stateA + 15;
        stateB = next % 128;
        Parcel reply;
        if (next % 2 == 0) {
            reply = zzJ(31, zza());
        } else {
            reply = zzJ(15, zza());
        }
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    /**
     * Sends code 89 when stateA + 85 is even and 26 otherwise, then reads one float. The float
     * must be read before recycle.
     */
    @Override
    public final float zzd() {
        int zero = 2 % 2;
        int next = stateA + 85;
        stateB = next % 128;
        Parcel reply;
        if (next % 2 == 0) {
            reply = zzJ(89, zza());
        } else {
            reply = zzJ(26, zza());
        }
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    /**
     * Sends code 23 and reads one float. Afterwards it steps stateA from stateB + 113, so both
     * counters change on this call.
     */
    @Override
    public final float zze() {
        int zero = 2 % 2;
        int next = stateA + 73;
        stateB = next % 128;
        int parity = next % 2;
        Parcel reply = zzJ(23, zza());
        float result = reply.readFloat();
        reply.recycle();
        int nextAfter = stateB + 113;
        stateA = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return result;
    }

    /**
     * Sends code 49 on an even stateA + 25 and 28 on an odd one. From stateA 0 the sum 25 gives
     * 28.
     */
    @Override
    public final float zzf() {
        int zero = 2 % 2;
        int next = stateA + 25;
        stateB = next % 128;
        Parcel reply;
        if (next % 2 == 0) {
            reply = zzJ(49, zza());
        } else {
            reply = zzJ(28, zza());
        }
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    /**
     * Sends code 48 when stateA + 45 is even and 17 otherwise, and returns one int read from the
     * reply.
     */
    @Override
    public final int zzg() {
        int zero = 2 % 2;
        int next = stateA + 45;
        stateB = next % 128;
        Parcel reply;
        if (next % 2 == 0) {
            reply = zzJ(48, zza());
        } else {
            reply = zzJ(17, zza());
        }
        int result = reply.readInt();
        reply.recycle();
        int nextAfter = stateA + 91;
        stateB = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Sends code 34, reads a strong binder from the reply and converts it with
     * IObjectWrapper.Stub.asInterface. The wrapper holds the binder rather than the parcel, so
     * recycling the reply afterwards does not affect it.
     */
    @Override
    public final IObjectWrapper zzh() {
        int zero = 2 % 2;
        int next = stateB + 101;
        stateA = next % 128;
        int parity = next % 2;
        Parcel reply = zzJ(34, zza());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        int nextAfter = stateB + 109;
        stateA = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return wrapper;
    }

    /**
     * Sends code 75 when stateA + 71 is even and 30 otherwise, then reads a binder from the reply
     * and wraps it as an IObjectWrapper.
     */
    @Override
    public final IObjectWrapper zzi() {
        int zero = 2 % 2;
        int next = stateA + 71;
        stateB = next % 128;
        Parcel parcel;
        int code;
        if (next % 2 == 0) {
            parcel = zza();
            code = 75;
        } else {
            parcel = zza();
            code = 30;
        }
        Parcel reply = zzJ(code, parcel);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    /**
     * Sends code 4 and passes the reply with LatLng.CREATOR to zzc.zza. The object that comes back
     * is cast to LatLng before the reply is recycled.
     */
    @Override
    public final LatLng zzj() {
        int zero = 2 % 2;
        int next = stateB + 75;
        stateA = next % 128;
        int parity = next % 2;
        Parcel reply = zzJ(4, zza());
        LatLng latLng = (LatLng) zzc.zza(reply, LatLng.CREATOR);
        reply.recycle();
        int nextAfter = stateB + 79;
        stateA = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return latLng;
    }

    /**
     * Sends code 5 when stateB + 15 is odd and 2 when it is even. From stateB 1 the sum is 16, so
     * code 2, and the reply is read as one String.
     */
    @Override
    public final String zzk() {
        int zero = 2 % 2;
        int next = stateB + 15;
        stateA = next % 128;
        Parcel reply;
        if (next % 2 != 0) {
            reply = zzJ(5, zza());
        } else {
            reply = zzJ(2, zza());
        }
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    /**
     * Sends code 8 and returns the String read from the reply.
     */
    @Override
    public final String zzl() {
        int zero = 2 % 2;
        int next = stateB + 65;
        stateA = next % 128;
        int parity = next % 2;
        Parcel reply = zzJ(8, zza());
        String result = reply.readString();
        reply.recycle();
        int nextAfter = stateB + 119;
        stateA = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Sends code 6 and returns the String read from the reply, stepping stateB twice from stateA.
     */
    @Override
    public final String zzm() {
        int zero = 2 % 2;
        int next = stateA + 57;
        stateB = next % 128;
        int parity = next % 2;
        Parcel reply = zzJ(6, zza());
        String result = reply.readString();
        reply.recycle();
        int nextAfter = stateA + 121;
        stateB = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return result;
    }

    /**
     * Sends code 82 when stateA + 21 is even and 12 otherwise. This is the only counter step here;
     * no second update follows.
     */
    @Override
    public final void zzn() {
        int zero = 2 % 2;
        int next = stateA + 21;
        stateB = next % 128;
        Parcel parcel;
        int code;
        if (next % 2 == 0) {
            parcel = zza();
            code = 82;
        } else {
            parcel = zza();
            code = 12;
        }
        zzc(code, parcel);
    }

    /**
     * Sends code 1 with no arguments written.
     */
    @Override
    public final void zzo() {
        int zero = 2 % 2;
        int next = stateA + 103;
        stateB = next % 128;
        int parity = next % 2;
        zzc(1, zza());
        int nextAfter = stateA + 77;
        stateB = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    /**
     * Sends one float under code 25. It steps stateA from stateB first, then stateB from the new
     * stateA.
     */
    @Override
    public final void zzp(float value) {
        int zero = 2 % 2;
        int next = stateB + 25;
        stateA = next % 128;
        int parity = next % 2;
        Parcel parcel = zza();
        parcel.writeFloat(value);
        zzc(25, parcel);
        int nextAfter = stateA + 25;
        stateB = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes first and then second before code 19. Parcel values are read back in the order they
     * were written, so swapping these lines swaps the two values at the receiver.
     */
    @Override
    public final void zzq(float first, float second) {
        int zero = 2 % 2;
        int next = stateA + 117;
        stateB = next % 128;
        int parity = next % 2;
        Parcel parcel = zza();
        parcel.writeFloat(first);
        parcel.writeFloat(second);
        zzc(19, parcel);
        int nextAfter = stateA + 1;
        stateB = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    /**
     * Writes the flag as int 1 or 0 and sends code 9.
     */
    @Override
    public final void zzr(boolean enabled) {
        int zero = 2 % 2;
        int next = stateA + 113;
        stateB = next % 128;
        int parity = next % 2;
        Parcel parcel = zza();
        int ignored = zzc.zza;
        parcel.writeInt(enabled ? 1 : 0);
        zzc(9, parcel);
        int nextAfter = stateB + 45;
        stateA = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Writes the flag as int 1 or 0 and sends code 20.
     */
    @Override
    public final void zzs(boolean enabled) {
        int zero = 2 % 2;
        int next = stateA + 123;
        stateB = next % 128;
        int parity = next % 2;
        Parcel parcel = zza();
        int ignored = zzc.zza;
        parcel.writeInt(enabled ? 1 : 0);
        zzc(20, parcel);
        int nextAfter = stateB + 103;
        stateA = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Writes wrapper through zzc.zze, then sends code 112 when stateA + 67 is even and 18 when it
     * is odd. stateA 0 gives 67, so code 18.
     */
    @Override
    public final void zzt(IObjectWrapper wrapper) {
        int zero = 2 % 2;
        int next = stateA + 67;
        stateB = next % 128;
        Parcel parcel;
        int code;
        if (next % 2 == 0) {
            parcel = zza();
            zzc.zze(parcel, wrapper);
            code = 112;
        } else {
            parcel = zza();
            zzc.zze(parcel, wrapper);
            code = 18;
        }
        zzc(code, parcel);
    }

    /**
     * Writes wrapper, then sends code 7 when stateB + 87 is odd and 33 when it is even. From
     * stateB 1 the sum is 88, so code 33.
     */
    @Override
    public final void zzu(IObjectWrapper wrapper) {
        int zero = 2 % 2;
        int next = stateB + 87;
        stateA = next % 128;
        Parcel parcel;
        int code;
        if (next % 2 != 0) {
            parcel = zza();
            zzc.zze(parcel, wrapper);
            code = 7;
        } else {
            parcel = zza();
            zzc.zze(parcel, wrapper);
            code = 33;
        }
        zzc(code, parcel);
        int nextAfter = stateB + 63;
        stateA = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Writes two floats, first then second, and sends code 24. As in zzq, the receiver reads them
     * in this order.
     */
    @Override
    public final void zzv(float first, float second) {
        int zero = 2 % 2;
        int next = stateA + 29;
        stateB = next % 128;
        int parity = next % 2;
        Parcel parcel = zza();
        parcel.writeFloat(first);
        parcel.writeFloat(second);
        zzc(24, parcel);
        int nextAfter = stateA + 25;
        stateB = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    /**
     * Writes latLng through zzc.zzd and sends code 3.
     */
    @Override
    public final void zzw(LatLng latLng) {
        int zero = 2 % 2;
        int next = stateB + 77;
        stateA = next % 128;
        int parity = next % 2;
        Parcel parcel = zza();
        zzc.zzd(parcel, latLng);
        zzc(3, parcel);
        int nextAfter = stateA + 19;
        stateB = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Writes one float, then sends code 63 when stateB + 77 is odd and 22 when it is even. From
     * stateB 1 the sum is 78, so code 22.
     */
    @Override
    public final void zzx(float value) {
        int zero = 2 % 2;
        int next = stateB + 77;
        stateA = next % 128;
        Parcel parcel;
        int code;
        if (next % 2 != 0) {
            parcel = zza();
            parcel.writeFloat(value);
            code = 63;
        } else {
            parcel = zza();
            parcel.writeFloat(value);
            code = 22;
        }
        zzc(code, parcel);
        int nextAfter = stateA + 33;
        stateB = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Writes text and sends code 7, the same code zzu uses when its parity sum is odd.
     */
    @Override
    public final void zzy(String text) {
        int zero = 2 % 2;
        int next = stateA + 21;
        stateB = next % 128;
        int parity = next % 2;
        Parcel parcel = zza();
        parcel.writeString(text);
        zzc(7, parcel);
        int nextAfter = stateB + 9;
        stateA = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Writes wrapper, then sends code 58 when stateB + 81 is odd and 29 when it is even. From
     * stateB 1 the sum is 82, so code 29.
     */
    @Override
    public final void zzz(IObjectWrapper wrapper) {
        int zero = 2 % 2;
        int next = stateB + 81;
        stateA = next % 128;
        Parcel parcel;
        int code;
        if (next % 2 != 0) {
            parcel = zza();
            zzc.zze(parcel, wrapper);
            code = 58;
        } else {
            parcel = zza();
            zzc.zze(parcel, wrapper);
            code = 29;
        }
        zzc(code, parcel);
    }

    // Decrypts the packed character pairs of encodedKeysArray and stores a string of the given length in array[0].
    private static void decodeInto(int[] encodedKeysArray, int pos, Object[] array) {
        try {
            int zero = 2 % 2;
            // state carries the two 32-bit halves and the block index. It is also passed to the
            // reflected methods, which can read and change it.
            CipherState state = new CipherState();
            char[] decryptedSegment = new char[4];
            // Each input int yields two chars, so the output buffer is twice the input length.
            char[] outChars = new char[encodedKeysArray.length * 2];
            int[] keys = encodedKeys;
            if (keys != null) {
                int length = keys.length;
                int[] outArray = new int[length];
                for (int j = 0; j < length; j++) {
                    int key = keys[j];
                    int decoded;
                    try {
                        Object[] args = {key};
                        // Looks the key method up by id and builds it through MethodCache.load
                        // only on a cache miss. Each sign test folds a platform result to -1, 0 or
                        // 1 before it adjusts a fixed number.
                        Object method = MethodCache.lookup(-149310921);
                        if (method == null) {
                            char seed = (char) (28521 - KeyEvent.normalizeMetaState(0));
                            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 4943;
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodCache.load(seed, offset,
                                    13 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -447711579, false,
                                    "", new Class[]{int.class});
                        }
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException. The catch rethrows the cause so the target's
                        // own exception surfaces, and rethrows e itself when there is no cause.
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    outArray[j] = decoded;
                }
                keys = outArray;
            }
            int length = keys.length;
            int[] xorInt = new int[length];
            // The round keys are decoded from encodedKeys here. Only the first length of them are
            // copied into xorInt, where length is the size of the array decoded above.
            int[] roundKeys = encodedKeys;
            if (roundKeys != null) {
                int counter = counterA + 55;
                counterB = counter % 128;
                int parity = counter % 2;
                int roundLength = roundKeys.length;
                int[] decodedKeys = new int[roundLength];
                int j = 0;
                // Each pass takes one of two branches, chosen by the parity of counterA + 65. Both
                // branches transform roundKeys[j] through the same method id and differ only in
                // how the load arguments are derived.
                while (j < roundLength) {
                    int loopCounter = counterA + 65;
                    counterB = loopCounter % 128;
                    if (loopCounter % 2 == 0) {
                        int key = roundKeys[j];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char seed = (char) ((degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 28521);
                                int offset = 4943 - KeyEvent.getDeadChar(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = MethodCache.load(seed, offset,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedKeys[j] = decoded;
                        j >>>= 1;
                        continue;
                    }
                    int key = roundKeys[j];
                    int decoded;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.lookup(-149310921);
                        if (method == null) {
                            char seed = (char) (28520 - TextUtils.indexOf("", '0'));
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodCache.load(seed,
                                    (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 4942,
                                    13 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[j] = decoded;
                    j++;
                }
                roundKeys = decodedKeys;
            }
            // From here on the rounds use xorInt, an array local to this call; permuteKeys
            // reorders it before and after every block.
            System.arraycopy(roundKeys, 0, xorInt, 0, length);
            state.index = 0;
            // Nothing in this method advances state.index. The loop relies on the reflected call
            // at the end of each pass to move it on.
            while (state.index < encodedKeysArray.length) {
                int counter = counterA + 89;
                counterB = counter % 128;
                int parity = counter % 2;
                // Splits two input ints into four 16-bit chars and joins them back into left and
                // right, which loses nothing. For example, 0x00010002 gives chars 1 and 2, and (1
                // << 16) + 2 rebuilds the same int.
                decryptedSegment[0] = (char) (encodedKeysArray[state.index] >> 16);
                decryptedSegment[1] = (char) encodedKeysArray[state.index];
                decryptedSegment[2] = (char) (encodedKeysArray[state.index + 1] >> 16);
                decryptedSegment[3] = (char) encodedKeysArray[state.index + 1];
                state.left = (decryptedSegment[0] << 16) + decryptedSegment[1];
                state.right = (decryptedSegment[2] << 16) + decryptedSegment[3];
                CipherState.permuteKeys(xorInt);
                // Runs sixteen Feistel rounds. Each round XORs left with key word round, passes it
                // through roundFunction, and lets the reflected call turn that value and state
                // into the new right half while the old right moves to left.
                for (int round = 0; round < 16; round++) {
                    state.left ^= xorInt[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodCache.lookup(-1558170556);
                        if (method == null) {
                            char seed = (char) (TextUtils.getOffsetAfter("", 0) + 28521);
                            int offset = 4943 - Drawable.resolveOpacity(0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.load(seed, offset,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 14, -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = decoded;
                }
                // After the last round the halves are swapped back and XORed with key words 16 and
                // 17. That is why xorInt must hold at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= xorInt[16];
                state.left ^= xorInt[17];
                int leftOut = state.left;
                int rightOut = state.right;
                // Uses >>> where the input side used >>. Both give the same char, because the cast
                // keeps only the low 16 bits of the shifted value.
                decryptedSegment[0] = (char) (state.left >>> 16);
                decryptedSegment[1] = (char) state.left;
                decryptedSegment[2] = (char) (state.right >>> 16);
                decryptedSegment[3] = (char) state.right;
                CipherState.permuteKeys(xorInt);
                // Writes the block at twice the block index, matching the two chars produced per
                // input int.
                outChars[state.index * 2] = decryptedSegment[0];
                outChars[state.index * 2 + 1] = decryptedSegment[1];
                outChars[state.index * 2 + 2] = decryptedSegment[2];
                outChars[state.index * 2 + 3] = decryptedSegment[3];
                try {
                    // Passes the same state object as both arguments to the step that ends each
                    // block.
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(2004805849);
                    if (method == null) {
                        char seed = (char) (58933 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        int offset = 3585 - Gravity.getAbsoluteGravity(0, 0);
                        int count = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
                        byte zeroByte = (byte) 0;
                        byte copy = (byte) zeroByte;
                        // The name argument for this load comes from decodeBytes rather than the
                        // empty string the other loads use.
                        method = MethodCache.load(seed, offset, count, 1698114635, false,
                                decodeBytes(zeroByte, copy, (byte) copy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first pos chars as the result, so pos sets the string length and must
            // not exceed outChars.length, or the String constructor throws.
            array[0] = new String(outChars, 0, pos);
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrow, so this method needs no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds bytes as running differences. The first byte is 121 - 4*seed, and each later byte
     * is the previous one minus the next decodeTable entry, read from index 4 - 2*offset on. The
     * output has 1 - 2*count bytes, so count must be zero or negative. For count -1, seed 1 and
     * offset 0 the output is three bytes: 117, then 117 - table[4], then that value minus
     * table[5].
     */
    private static String decodeBytes(short offset, byte count, short seed) {
        int current = 121 - seed * 4;
        byte[] table = decodeTable;
        int cursor = 4 - offset * 2;
        int doubled = count * 2;
        byte[] out = new byte[1 - doubled];
        // lastIndex is the final output slot, and both loops stop right after writing it. With
        // count 0 only the first byte is written.
        int lastIndex = 0 - doubled;
        done: {
            int step;
            int outIndex;
            int readIndex;
            if (table == null) {
                step = current;
                outIndex = 0;
                readIndex = cursor;
            } else {
                int index = 0;
                out[index] = (byte) current;
                outIndex = index + 1;
                if (index == lastIndex) {
                    break done;
                }
                step = table[cursor];
                readIndex = cursor;
                cursor = current;
            }
            while (true) {
                readIndex++;
                int index = outIndex;
                // Subtracts the previous table entry from the running value held in cursor and
                // stores the low eight bits as the next byte.
                cursor += -step;
                out[index] = (byte) cursor;
                outIndex = index + 1;
                if (index == lastIndex) {
                    break;
                }
                step = table[readIndex];
            }
        }
        // This is the String(byte[], int hibyte) constructor. With hibyte 0, each char is the
        // unsigned value of one byte, so bytes map one-to-one onto chars 0 to 255.
        return new String(out, 0);
    }

    /**
     * Rethrows its argument under a type variable. Erasure leaves the cast unchecked, so checked
     * exceptions pass through without a throws clause. The RuntimeException return type lets
     * callers write throw rethrow(x), which tells the compiler the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
