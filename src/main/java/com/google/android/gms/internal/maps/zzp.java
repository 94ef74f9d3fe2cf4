/*
 * Forwards each interface call across an IBinder as a Parcel transaction: a method takes a request
 * parcel from zza(), writes its arguments, then either sends it with zzJ and reads a typed value
 * from the returned reply before recycling it, or sends it with zzc when no result is used. Before
 * sending, each call advances the shared static counters stateIndex and stateStep, and the parity
 * of that sum picks which transaction code goes out. The constructor passes the binder and a
 * string built by decodeChars to the base proxy. decodeChars and decodeKeyString rebuild text from
 * static tables through reflectively loaded helpers, and unwrap and rethrow pass their failures
 * on.
 */
package com.google.android.gms.internal.maps;

import android.graphics.ImageFormat;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

/**
 * Relies on the zza base class for the zza, zzJ and zzc methods that create the request parcel and
 * send transactions.
 */
public final class zzp extends zza implements zzr {
    /**
     * Byte source for decodeKeyString: each byte after the first is the previous one minus the
     * next entry read from here.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 241;

    // Counters updated on every call; their parity picks the branch taken.
    private static int decodeCounter = 0;
    /**
     * Written in decodeChars from decodeCounter plus a constant, modulo 128; branching there uses
     * the parity of that sum, not this field.
     */
    private static int decodeParity = 1;
    /**
     * stateIndex and stateStep feed each other: each proxy method adds an odd constant to one and
     * stores the sum modulo 128 in the other, so both stay in 0..127 and no sum exceeds 127 + 117
     * = 244.
     */
    private static int stateIndex = 0;
    private static int stateStep = 1;
    /**
     * Encoded characters that decodeChars reads at offset plus or minus the running index.
     */
    private static char[] charTable = {};
    /**
     * Passed unchanged as the third argument of the per-character mixing helper in decodeChars.
     */
    private static long longSeed = 231377010870874378L;


    /**
     * decodeName runs as the argument to super, so any exception from decodeChars propagates out
     * of this constructor.
     */
    zzp(IBinder binder) {
        super(binder, decodeName());
    }

    // Decodes the string handed to the base proxy.
    private static String decodeName() {
        // A tap timeout below 65536 ms shifts to 0, which leaves the key at 12889.
        char key = (char) (12889 - (ViewConfiguration.getTapTimeout() >> 16));
        int length = 64 - TextUtils.indexOf("", '0', 0);
        // The packed value 0 yields group 0, so charTable is read starting at offset 0.
        int offset = ExpandableListView.getPackedPositionGroup(0L);
        Object[] result = new Object[1];
        decodeChars(key, length, offset, result);
        // intern() makes every proxy built from the same decoded text share one String instance.
        return ((String) result[0]).intern();
    }

    @Override
    public final boolean zzA() {
        // The first assignment is overwritten at once; only the parity of stateIndex + 89 matters.
        // With stateIndex at 0 the sum 89 is odd, so code 23 is sent and stateStep becomes 89.
        int branch = 2 % 2;
        int next = stateIndex + 89;
        stateStep = next % 128;
        branch = next % 2;
        Parcel reply;
        if (branch == 0) {
            reply = this.zzJ(37, this.zza());
        } else {
            reply = this.zzJ(23, this.zza());
        }

        boolean result = zzc.zzf(reply);
        // The boolean is read before recycle, because a recycled parcel goes back to the pool and
        // must not be read.
        reply.recycle();
        return result;
    }

    @Override
    public final boolean zzB() {
        int branch = 2 % 2;
        // Here stateStep feeds stateIndex, the reverse of zzA; with stateStep at 1 the sum 16 is
        // even, which selects code 16.
        int next = stateStep + 15;
        stateIndex = next % 128;
        branch = next % 2;
        Parcel data;
        int code;
        if (branch != 0) {
            data = this.zza();
            code = 116;
        } else {
            data = this.zza();
            code = 16;
        }

        Parcel reply = this.zzJ(code, data);
        boolean result = zzc.zzf(reply);
        reply.recycle();
        // A second advance after the transaction moves the counters again, so each call's code
        // depends on how many calls came before it.
        next = stateIndex + 25;
        stateStep = next % 128;
        branch = next % 2;
        if (branch == 0) {
            branch = 0 / 0;
        }

        return result;
    }

    @Override
    public final float zzd() {
        int branch = 2 % 2;
        // With stateStep at 1, the sum 1 + 101 = 102 is even, so code 12 is used and stateIndex
        // becomes 102.
        int next = stateStep + 101;
        stateIndex = next % 128;
        branch = next % 2;
        Parcel reply;
        if (branch != 0) {
            reply = this.zzJ(118, this.zza());
        } else {
            reply = this.zzJ(12, this.zza());
        }

        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final float zze() {
        int branch = 2 % 2;
        int next = stateIndex + 39;
        stateStep = next % 128;
        branch = next % 2;
        // The code is fixed at 8 whatever the parity; the counter updates still run, so later
        // calls see the advanced state.
        Parcel reply = this.zzJ(8, this.zza());
        float result = reply.readFloat();
        reply.recycle();
        next = stateStep + 101;
        stateIndex = next % 128;
        branch = next % 2;
        return result;
    }

    @Override
    public final float zzf() {
        int branch = 2 % 2;
        int next = stateStep + 69;
        stateIndex = next % 128;
        branch = next % 2;
        // Code 18 is fixed; both counter updates write stateIndex from stateStep, so the second
        // overwrites the first.
        Parcel reply = this.zzJ(18, this.zza());
        float result = reply.readFloat();
        reply.recycle();
        next = stateStep + 3;
        stateIndex = next % 128;
        branch = next % 2;
        if (branch != 0) {
            branch = 97 / 0;
        }

        return result;
    }

    @Override
    public final float zzg() {
        int branch = 2 % 2;
        int next = stateIndex + 77;
        stateStep = next % 128;
        branch = next % 2;
        Parcel reply;
        // Even parity picks code 122 and odd picks 7; for example, stateIndex 51 gives 128, which
        // is even, and stateStep becomes 0.
        if (branch == 0) {
            reply = this.zzJ(122, this.zza());
        } else {
            reply = this.zzJ(7, this.zza());
        }

        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final float zzh() {
        int branch = 2 % 2;
        int next = stateIndex + 47;
        stateStep = next % 128;
        branch = next % 2;
        Parcel data;
        int code;
        // The request is empty in both branches; only the code differs, 86 on even and 14 on odd.
        if (branch == 0) {
            data = this.zza();
            code = 86;
        } else {
            data = this.zza();
            code = 14;
        }

        Parcel reply = this.zzJ(code, data);
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final int zzi() {
        int branch = 2 % 2;
        int next = stateIndex + 77;
        stateStep = next % 128;
        branch = next % 2;
        Parcel data;
        int code;
        if (branch == 0) {
            data = this.zza();
            code = 75;
        } else {
            data = this.zza();
            code = 20;
        }

        Parcel reply = this.zzJ(code, data);
        // The reply carries a single int, which must be read before the parcel is recycled.
        int result = reply.readInt();
        reply.recycle();
        next = stateStep + 15;
        stateIndex = next % 128;
        branch = next % 2;
        return result;
    }

    @Override
    public final IObjectWrapper zzj() {
        int branch = 2 % 2;
        int next = stateIndex + 71;
        stateStep = next % 128;
        branch = next % 2;
        Parcel data;
        int code;
        if (branch == 0) {
            data = this.zza();
            code = 31;
        } else {
            data = this.zza();
            code = 25;
        }

        Parcel reply = this.zzJ(code, data);
        // asInterface wraps the binder read from the reply, so the wrapper keeps working after the
        // reply is recycled; a null binder gives null.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final LatLng zzk() {
        int branch = 2 % 2;
        int next = stateStep + 57;
        stateIndex = next % 128;
        branch = next % 2;
        Parcel reply;
        // Odd stateStep + 57 sends code 2 and even sends 4; with stateStep at 1 the sum 58 is
        // even, so code 4 goes out.
        if (branch != 0) {
            reply = this.zzJ(2, this.zza());
        } else {
            reply = this.zzJ(4, this.zza());
        }

        // zzc.zza gets LatLng.CREATOR so it can rebuild the value from the reply; the cast depends
        // on that creator producing a LatLng.
        LatLng position = (LatLng) zzc.zza(reply, LatLng.CREATOR);
        reply.recycle();
        next = stateStep + 93;
        stateIndex = next % 128;
        branch = next % 2;
        if (branch != 0) {
            ((Object) null).hashCode();
            throw null;
        } else {
            return position;
        }
    }

    @Override
    public final LatLngBounds zzl() {
        int branch = 2 % 2;
        int next = stateIndex + 49;
        stateStep = next % 128;
        branch = next % 2;
        // Code 10 is fixed; the bounds object is built through LatLngBounds.CREATOR before the
        // reply is recycled.
        Parcel reply = this.zzJ(10, this.zza());
        LatLngBounds bounds = (LatLngBounds) zzc.zza(reply, LatLngBounds.CREATOR);
        reply.recycle();
        next = stateStep + 25;
        stateIndex = next % 128;
        branch = next % 2;
        return bounds;
    }

    @Override
    public final String zzm() {
        int branch = 2 % 2;
        int next = stateStep + 37;
        stateIndex = next % 128;
        branch = next % 2;
        Parcel reply;
        if (branch != 0) {
            reply = this.zzJ(5, this.zza());
        } else {
            reply = this.zzJ(2, this.zza());
        }

        // readString returns null when the remote side wrote a null string.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void zzn() {
        int branch = 2 % 2;
        int next = stateIndex + 99;
        stateStep = next % 128;
        branch = next % 2;
        Parcel data;
        int code;
        if (branch == 0) {
            data = this.zza();
            code = 0;
        } else {
            data = this.zza();
            code = 1;
        }

        // The request is empty and the code is 0 on even parity or 1 on odd; no reply is read or
        // recycled here.
        this.zzc(code, data);
    }

    @Override
    public final void zzo(float value) {
        int branch = 2 % 2;
        int next = stateStep + 111;
        stateIndex = next % 128;
        branch = next % 2;
        Parcel data;
        int code;
        if (branch != 0) {
            data = this.zza();
            // The float is written the same way in both branches; only the code, 43 on odd or 11
            // on even, depends on the counters.
            data.writeFloat(value);
            code = 43;
        } else {
            data = this.zza();
            data.writeFloat(value);
            code = 11;
        }

        this.zzc(code, data);
    }

    @Override
    public final void zzp(boolean value) {
        int branch = 2 % 2;
        int next = stateStep + 109;
        stateIndex = next % 128;
        branch = next % 2;
        Parcel data;
        int code;
        if (branch != 0) {
            data = this.zza();
            int unused = zzc.zza;
            // The boolean travels as an int, 1 for true and 0 for false.
            data.writeInt(value ? 1 : 0);
            code = 6;
        } else {
            data = this.zza();
            int unused = zzc.zza;
            data.writeInt(value ? 1 : 0);
            code = 22;
        }

        this.zzc(code, data);
        // This advance reads the stateIndex that the pre-call step just set. For example,
        // stateStep 1 gives stateIndex 110, and then stateStep becomes 193 % 128 = 65.
        next = stateIndex + 83;
        stateStep = next % 128;
        branch = next % 2;
    }

    @Override
    public final void zzq(float value) {
        int branch = 2 % 2;
        int next = stateIndex + 33;
        stateStep = next % 128;
        branch = next % 2;
        Parcel data = this.zza();
        data.writeFloat(value);
        // Code 5 is fixed, and the float is the only payload.
        this.zzc(5, data);
        next = stateIndex + 39;
        stateStep = next % 128;
        branch = next % 2;
        if (branch == 0) {
            branch = 64 / 0;
        }

    }

    @Override
    public final void zzr(float first, float second) {
        int branch = 2 % 2;
        int next = stateIndex + 97;
        stateStep = next % 128;
        branch = next % 2;
        Parcel data = this.zza();
        // The order of the writes fixes the layout: first goes before second, so the receiver
        // reads them in that order.
        data.writeFloat(first);
        data.writeFloat(second);
        this.zzc(6, data);
        next = stateIndex + 107;
        stateStep = next % 128;
        branch = next % 2;
    }

    @Override
    public final void zzs(IObjectWrapper wrapper) {
        int branch = 2 % 2;
        int next = stateIndex + 93;
        stateStep = next % 128;
        branch = next % 2;
        Parcel data;
        int code;
        if (branch == 0) {
            data = this.zza();
            // zzc.zze writes the wrapper into the request; even parity of stateIndex + 93 sends
            // code 49 and odd sends 21.
            zzc.zze(data, wrapper);
            code = 49;
        } else {
            data = this.zza();
            zzc.zze(data, wrapper);
            code = 21;
        }

        this.zzc(code, data);
        next = stateStep + 115;
        stateIndex = next % 128;
        branch = next % 2;
        if (branch != 0) {
            throw null;
        }
    }

    @Override
    public final void zzt(LatLng position) {
        int branch = 2 % 2;
        int next = stateIndex + 7;
        stateStep = next % 128;
        branch = next % 2;
        Parcel data;
        // The send happens inside each branch: even parity sends code 2 and odd sends 3. With
        // stateIndex at 0 the sum 7 is odd, so code 3 goes out.
        if (branch == 0) {
            data = this.zza();
            zzc.zzd(data, position);
            this.zzc(2, data);
        } else {
            data = this.zza();
            zzc.zzd(data, position);
            this.zzc(3, data);
        }
    }

    @Override
    public final void zzu(LatLngBounds bounds) {
        int branch = 2 % 2;
        int next = stateStep + 35;
        stateIndex = next % 128;
        branch = next % 2;
        Parcel data;
        int code;
        if (branch != 0) {
            data = this.zza();
            // zzc.zzd receives the bounds to write; odd stateStep + 35 sends code 29 and even
            // sends 9.
            zzc.zzd(data, bounds);
            code = 29;
        } else {
            data = this.zza();
            zzc.zzd(data, bounds);
            code = 9;
        }

        this.zzc(code, data);
    }

    @Override
    public final void zzv(IObjectWrapper wrapper) {
        int branch = 2 % 2;
        int next = stateIndex + 15;
        stateStep = next % 128;
        branch = next % 2;
        Parcel data;
        int code;
        if (branch == 0) {
            data = this.zza();
            // Same layout as zzs, with code 102 on even parity and 24 on odd.
            zzc.zze(data, wrapper);
            code = 102;
        } else {
            data = this.zza();
            zzc.zze(data, wrapper);
            code = 24;
        }

        this.zzc(code, data);
    }

    @Override
    public final void zzw(float value) {
        int branch = 2 % 2;
        int next = stateStep + 41;
        stateIndex = next % 128;
        branch = next % 2;
        Parcel data = this.zza();
        data.writeFloat(value);
        // Code 17 is fixed, and the float is the only argument.
        this.zzc(17, data);
        next = stateIndex + 49;
        stateStep = next % 128;
        branch = next % 2;
        if (branch == 0) {
            throw null;
        }
    }

    @Override
    public final void zzx(boolean value) {
        int branch = 2 % 2;
        int next = stateStep + 43;
        stateIndex = next % 128;
        branch = next % 2;
        Parcel data = this.zza();
        int unused = zzc.zza;
        // Encoded as 1 or 0, as in zzp, and then sent with the fixed code 15.
        data.writeInt(value ? 1 : 0);
        this.zzc(15, data);
        next = stateStep + 13;
        stateIndex = next % 128;
        branch = next % 2;
        if (branch != 0) {
            branch = 94 / 0;
        }

    }

    @Override
    public final void zzy(float value) {
        int branch = 2 % 2;
        int next = stateIndex + 73;
        stateStep = next % 128;
        branch = next % 2;
        Parcel data = this.zza();
        data.writeFloat(value);
        // The fixed code 13 carries one float; the counters advance after the send, as in the
        // other setters.
        this.zzc(13, data);
        next = stateStep + 5;
        stateIndex = next % 128;
        branch = next % 2;
    }

    @Override
    public final boolean zzz(zzr other) {
        int branch = 2 % 2;
        int next = stateStep + 117;
        stateIndex = next % 128;
        branch = next % 2;
        Parcel data = this.zza();
        // The other zzr goes into the request through zzc.zze, and zzc.zzf reads the boolean reply
        // of code 19 before the parcel is recycled.
        zzc.zze(data, other);
        Parcel reply = this.zzJ(19, data);
        boolean result = zzc.zzf(reply);
        reply.recycle();
        next = stateStep + 9;
        stateIndex = next % 128;
        branch = next % 2;
        if (branch != 0) {
            branch = 69 / 0;
        }

        return result;
    }

    // Builds a string of the given length from charTable, passing each char through
    // reflectively loaded helpers, and stores it in out[0].
    private static void decodeChars(char key, int length, int offset, Object[] out) {
        // Every failure in the body, checked or not, reaches rethrow at the end, so callers see it
        // without a throws clause.
        try {
            int branch = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // values holds one mixed long per output character; the first loop fills it and the
            // second narrows it to chars.
            long[] values = new long[length];
            cursor.index = 0;

            // Nothing in this loop assigns cursor.index directly, so the loop ends only because
            // the third helper call, which receives the cursor, changes the index.
            while (cursor.index < length) {
                // decodeCounter is only read, and the parity of decodeCounter + 31 decides whether
                // charTable is walked backward (offset - position) or forward (offset + position).
                branch = decodeCounter + 31;
                decodeParity = branch % 128;
                if (branch % 2 == 0) {
                    int position = cursor.index;
                    // Reads here go back from offset, so offset must be at least length - 1 to
                    // stay in bounds.
                    char encoded = charTable[offset - position];
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        // load runs only when lookup returns null, so the argument expressions
                        // below are evaluated only on a miss.
                        Object method = MethodCache.lookup(1132670640);
                        if (method == null) {
                            method = MethodCache.load((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58575),
                                    1218 - (ViewConfiguration.getTapTimeout() >> 16),
                                    TextUtils.lastIndexOf("", '0') + 13, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // The helper's result is unboxed from Long, so a null return throws here.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        throw unwrap(thrown);
                    }
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        // The slots are filled from the last one down, but they are passed in the
                        // order mapped, position, longSeed, key, which matches the parameter types
                        // long, long, long, int.
                        args[3] = (int) key;
                        args[2] = longSeed;
                        args[1] = (long) position;
                        args[0] = mapped;
                        Object method = MethodCache.lookup(617652916);
                        if (method == null) {
                            char keyArg = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int startArg = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2908;
                            int countArg = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.load(keyArg, startArg, countArg, 916022822, false,
                                    decodeKeyString(first, second, (byte) second),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        throw unwrap(thrown);
                    }
                    // Each mixed value is stored at its own position, so the output order follows
                    // the index even when charTable is read backward.
                    values[position] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = MethodCache.load((char) (58575
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    1219 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), -1965466971,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        throw unwrap(thrown);
                    }
                } else {
                    int position = cursor.index;
                    // Reads here go forward from offset, so charTable needs at least offset +
                    // length entries.
                    char encoded = charTable[offset + position];
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.lookup(1132670640);
                        if (method == null) {
                            method = MethodCache.load((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 58575),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 1218,
                                    KeyEvent.getDeadChar(0, 0) + 12, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        throw unwrap(thrown);
                    }
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = longSeed;
                        args[1] = (long) position;
                        args[0] = mapped;
                        Object method = MethodCache.lookup(617652916);
                        if (method == null) {
                            char keyArg = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int startArg = 2909 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int countArg = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.load(keyArg, startArg, countArg, 916022822, false,
                                    decodeKeyString(first, second, (byte) second),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        throw unwrap(thrown);
                    }
                    values[position] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.lookup(-1735352777);
                        if (method == null) {
                            method = MethodCache.load((char) (58574 - ImageFormat.getBitsPerPixel(0)),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1218,
                                    12 - View.resolveSizeAndState(0, 0, 0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        throw unwrap(thrown);
                    }
                }
            }

            // Each stored long is cast to char, which keeps only its low 16 bits; for example,
            // 0x10041 becomes 0x0041.
            char[] chars = new char[length];
            cursor.index = 0;
            branch = decodeCounter + 1;
            decodeParity = branch % 128;
            int parity = branch % 2;

            while (cursor.index < length) {
                // As in the first loop, only the helper call advances cursor.index.
                chars[cursor.index] = (char) ((int) values[cursor.index]);
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        method = MethodCache.load((char) (58575 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                (android.os.Process.myPid() >> 22) + 1218,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    throw unwrap(thrown);
                }
            }

            // The result goes to out[0] rather than being returned; decodeName reads it from there
            // and interns it.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow's type parameter is inferred as RuntimeException here, so checked exceptions
            // from the reflective calls propagate without being declared.
            throw rethrow(thrown);
        }
    }

    // Failures from the reflective helpers are rethrown as their cause when they have one.
    private static Throwable unwrap(Throwable thrown) {
        // Method.invoke wraps a target's exception in InvocationTargetException, so the cause is
        // the helper's own exception; throwables without a cause, such as cast failures, are
        // returned unchanged.
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    // Builds a string starting from a derived value and subtracting successive decodeTable entries.
    private static String decodeKeyString(int lengthFactor, short startFactor, int offsetFactor) {
        // For example, offsetFactor 1 starts the table index at 1, startFactor 1 makes the first
        // byte 103, and lengthFactor 1 yields 5 bytes.
        int index = 4 - offsetFactor * 3;
        int value = 107 - startFactor * 4;
        int length = lengthFactor * 4 + 1;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int step;
        int position;
        if (table == null) {
            step = length;
            position = 0;
        } else {
            // With a non-null table the first byte is the start value itself, and a length of 1
            // returns before the table is read.
            bytes[0] = (byte) value;
            position = 1;
            if (position == length) {
                return new String(bytes, 0);
            }

            // The step is read at the current index, and the loop increments index before reading
            // the next step, so a length of n reads n - 1 entries from the starting index onward.
            step = table[index];
        }

        while (true) {
            index++;
            // The subtraction runs in int and is then narrowed to byte, so it wraps modulo 256;
            // for example, 103 minus 110 gives -7, stored as the byte 0xF9.
            value -= step;
            bytes[position++] = (byte) value;
            if (position == length) {
                break;
            }

            step = table[index];
        }

        // With high byte 0, this constructor turns each byte into the char of its unsigned value,
        // so 0xF9 becomes U+00F9.
        return new String(bytes, 0);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable is thrown as it is; the RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
