/*
 * Implements the receiving side of a binder callback interface: incoming transactions are
 * dispatched by code to abstract callback methods that subclasses implement. The constructor gives
 * the superclass a descriptor string produced by decryptBlocks. decryptBlocks passes the key
 * schedule through a reflectively resolved int transform. It then decodes the data two ints at a
 * time with 16 rounds that mix the halves with those keys, and keeps the first totalLen chars. The
 * static counters are rewritten modulo 128 on each call and are shared by all instances.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;

import guard.BlockDecodeState;
import guard.lookup;

/**
 * Subclasses supply the callbacks; this class only reads the arguments for each transaction code.
 */
public abstract class zzas extends zzb implements zzat {
    /**
     * Byte table read by buildLiteral; with all arguments zero, as used here, no entry is read.
     */
    private static final byte[] encodedBytes;
    private static final int encodedKey;
    private static int cursorA;
    private static int cursorB;
    /**
     * Round keys. decryptBlocks works on transformed copies and reads entries 0 through 17, so it
     * needs at least 18 words.
     */
    private static int[] keySchedule;
    /**
     * Counters updated modulo 128 and shared across instances.
     */
    private static int stateB;

    private static int stateD;
    static {
        encodedBytes = new byte[]{};
        encodedKey = 66;
        cursorA = 0;
        cursorB = 1;
        stateB = 0;
        stateD = 1;
        keySchedule = new int[]{};
    }

    public zzas() {
        // The descriptor is decoded on each construction, since buildName is called with no
        // caching.
        super(buildName());
    }

    // Decodes the interface descriptor passed to the binder base class.
    private static String buildName() {
        int[] tArray = new int[]{};
        float minVolume = AudioTrack.getMinVolume();
        // The sign comparison yields -1, 0 or 1, so totalLen is between 81 and 83.
        int totalLen = 82 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] newNames;
        decryptBlocks(tArray, totalLen, newNames = new Object[1]);
        return ((String) newNames[0]).intern();
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flag) throws android.os.RemoteException {
        int i = 2 % 2;
        int i2 = stateB + 13;
        stateD = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        switch (code) {
            case 1: {
                // Each Parcelable is read through zzc.zza with the type's CREATOR, and the result
                // is cast to that type.
                Status status = (Status) zzc.zza(data, Status.CREATOR);
                zzc.zzb(data);
                this.zzh(status);
                break;
            }
            case 2: {
                Status status2 = (Status) zzc.zza(data, Status.CREATOR);
                // The order matters: the Status is read before the transfer item, and swapping
                // these reads would misparse the parcel.
                com.google.android.gms.auth.api.accounttransfer.zzw accountTransferItem = (com.google.android.gms.auth.api.accounttransfer.zzw) zzc.zza(data,
                        com.google.android.gms.auth.api.accounttransfer.zzw.CREATOR);
                zzc.zzb(data);
                this.zzf(status2, accountTransferItem);
                break;
            }
            case 3: {
                Status status3 = (Status) zzc.zza(data, Status.CREATOR);
                com.google.android.gms.auth.api.accounttransfer.zzo accountTransferData = (com.google.android.gms.auth.api.accounttransfer.zzo) zzc.zza(data,
                        com.google.android.gms.auth.api.accounttransfer.zzo.CREATOR);
                zzc.zzb(data);
                this.zzg(status3, accountTransferData);
                break;
            }
            case 4: {
                // Code 4 carries no arguments, so data is not read and zzc.zzb is not called.
                this.zze();
                break;
            }
            case 5: {
                Status status4 = (Status) zzc.zza(data, Status.CREATOR);
                zzc.zzb(data);
                this.zzd(status4);
                break;
            }
            case 6: {
                // Code 6 reads a raw byte array rather than a Parcelable.
                byte[] createByteArray = data.createByteArray();
                zzc.zzb(data);
                this.zzb(createByteArray);
                int i3 = stateB + 39;
                stateD = i3 % 128;
                int parity = i3 % 2;
                break;
            }
            case 7: {
                DeviceMetaData deviceMetaData = (DeviceMetaData) zzc.zza(data, DeviceMetaData.CREATOR);
                zzc.zzb(data);
                this.zzc(deviceMetaData);
                break;
            }
            default:
                return false;
        }
        return true;
    }

    // Decodes pairs of ints as 64-bit blocks with the key schedule and stores the first totalLen chars in out[0].
    private static void decryptBlocks(int[] data, int totalLen, Object[] out) {
        try {
            int num1 = 2 % 2;
            BlockDecodeState gmsStats = new BlockDecodeState();
            // cArray2 holds one 64-bit block as four 16-bit chars. cArray3 has two chars per input
            // int, so totalLen must not exceed data.length * 2, or the String constructor throws.
            char[] cArray2 = new char[4];
            char[] cArray3 = new char[(data.length * 2)];
            int[] iArray = keySchedule;
            Throwable failure;
            decode: {
                // Maps each key word through the resolved int-to-int method into a new array;
                // keySchedule itself is not modified.
                if (iArray != null) {
                    int j = iArray.length;
                    int[] iArray3 = new int[j];
                    int i = 0;
                    while (i < j) {
                        int num = cursorB + 43;
                        cursorA = num % 128;
                        if (num % 2 != 0) {
                            int k = iArray[i];
                            int invoke;
                            try {
                                Object[] objArr2 = {k};
                                Object obj = lookup.getCachedMethod(-149310921);
                                if (obj == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    char c = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 28521);
                                    int i5 = 4943 - Gravity.getAbsoluteGravity(0, 0);
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    obj = lookup.resolveMethod(c, i5, 13 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), -447711579, false, "", new Class[]{Integer.TYPE});
                                }
                                invoke = (Integer) ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            iArray3[i] = invoke;
                            continue;
                        }
                        int k = iArray[i];
                        int invoke;
                        try {
                            Object[] objArr2 = {k};
                            Object obj = lookup.getCachedMethod(-149310921);
                            if (obj == null) {
                                obj = lookup.resolveMethod((char) (28521 - (ViewConfiguration.getTapTimeout() >> 16)), 4943 + Color.green(0), 13 + (ViewConfiguration.getEdgeSlop() >> 16), -447711579, false, "", new Class[]{Integer.TYPE});
                            }
                            invoke = (Integer) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable e) {
                            Throwable ourCause = e.getCause();
                            if (ourCause != null) {
                                throw ourCause;
                            }
                            throw e;
                        }
                        iArray3[i] = invoke;
                        i++;
                    }
                    iArray = iArray3;
                }
                int[] iArray4 = new int[iArray.length];
                int[] iArray7 = keySchedule;
                if (iArray7 != null) {
                    // Transforms keySchedule a second time into a fresh array, and iArray4
                    // receives the first iArray.length words of that result.
                    int saved = cursorB;
                    int num2 = saved + 51;
                    cursorA = num2 % 128;
                    int parity2 = num2 % 2;
                    int length = iArray7.length;
                    int[] iArray8 = new int[length];
                    int num3 = saved + 77;
                    cursorA = num3 % 128;
                    int parity3 = num3 % 2;
                    for (int i2 = 0; i2 < length; i2++) {
                        int i3 = iArray7[i2];
                        int invoke2;
                        try {
                            Object[] objArr3 = {i3};
                            Object obj2 = lookup.getCachedMethod(-149310921);
                            if (obj2 == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                obj2 = lookup.resolveMethod((char) (28522 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 4943 + (ViewConfiguration.getLongPressTimeout() >> 16), 14 + TextUtils.lastIndexOf("", '0', 0, 0), -447711579, false, "", new Class[]{Integer.TYPE});
                            }
                            invoke2 = (Integer) ((Method) obj2).invoke(null, objArr3);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        iArray8[i2] = invoke2;
                    }
                    iArray7 = iArray8;
                }
                System.arraycopy(iArray7, 0, iArray4, 0, iArray.length);
                gmsStats.shuffleIndex = 0;
                int num4 = cursorB + 13;
                cursorA = num4 % 128;
                int parity4 = num4 % 2;
                blocks:
                while (true) {
                    // Each block reads data[shuffleIndex] and data[shuffleIndex + 1], so data
                    // needs an even length.
                    if (gmsStats.shuffleIndex < data.length) {
                        cArray2[0] = (char) (data[gmsStats.shuffleIndex] >> 16);
                        cArray2[1] = (char) data[gmsStats.shuffleIndex];
                        cArray2[2] = (char) (data[gmsStats.shuffleIndex + 1] >> 16);
                        cArray2[3] = (char) data[gmsStats.shuffleIndex + 1];
                        // Splitting and recombining the halves gives the same 32-bit values. For
                        // example, 0x00010002 splits into chars 1 and 2 and rebuilds to
                        // 0x00010002, the left half.
                        gmsStats.shuffleDepth = (cArray2[0] << 16) + cArray2[1];
                        gmsStats.shuffleEnd = (cArray2[2] << 16) + cArray2[3];
                        // The working keys are transformed before and after every block, so the
                        // key state carries from block to block and blocks must be processed in
                        // order.
                        BlockDecodeState.transformKeys(iArray4);
                        for (int i3 = 0; i3 < 16; i3++) {
                            // Each of the 16 rounds XORs the left half with round key i and
                            // applies roundFunction. The resolved method combines that result with
                            // the state into a new right half, while the old right half becomes
                            // the left.
                            gmsStats.shuffleDepth ^= iArray4[i3];
                            int j2 = BlockDecodeState.roundFunction(gmsStats.shuffleDepth);
                            int invoke4;
                            try {
                                Object[] objArr5 = {gmsStats, j2, gmsStats, gmsStats};
                                Object obj4 = lookup.getCachedMethod(-1558170556);
                                if (obj4 == null) {
                                    char c = (char) (28521 + (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    obj4 = lookup.resolveMethod(c, 4944 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), 13 + Color.blue(0), -1318457130, false, "", new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                                }
                                invoke4 = (Integer) ((Method) obj4).invoke(null, objArr5);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            gmsStats.shuffleDepth = gmsStats.shuffleEnd;
                            gmsStats.shuffleEnd = invoke4;
                        }
                        // Undoes the last round's swap, then XORs round keys 16 and 17 into the
                        // right and left halves.
                        int shuffleEnd = gmsStats.shuffleDepth;
                        gmsStats.shuffleDepth = gmsStats.shuffleEnd;
                        gmsStats.shuffleEnd = shuffleEnd;
                        gmsStats.shuffleEnd ^= iArray4[16];

                        gmsStats.shuffleDepth ^= iArray4[17];

                        shuffleEnd = gmsStats.shuffleDepth;
                        int i4 = gmsStats.shuffleEnd;
                        cArray2[0] = (char) (gmsStats.shuffleDepth >>> 16);
                        cArray2[1] = (char) gmsStats.shuffleDepth;
                        cArray2[2] = (char) (gmsStats.shuffleEnd >>> 16);
                        cArray2[3] = (char) gmsStats.shuffleEnd;
                        BlockDecodeState.transformKeys(iArray4);
                        // Each input int yields two chars, so the block's four chars are written
                        // at shuffleIndex * 2; this layout assumes shuffleIndex steps by two per
                        // block.
                        cArray3[gmsStats.shuffleIndex * 2] = cArray2[0];
                        cArray3[gmsStats.shuffleIndex * 2 + 1] = cArray2[1];
                        cArray3[gmsStats.shuffleIndex * 2 + 2] = cArray2[2];
                        cArray3[gmsStats.shuffleIndex * 2 + 3] = cArray2[3];
                        try {
                            // shuffleIndex is never incremented here, so this call on the state
                            // object is what moves to the next block.
                            Object[] objArr7 = {gmsStats, gmsStats};
                            Object obj6 = lookup.getCachedMethod(2004805849);
                            if (obj6 == null) {
                                byte b = (byte) 0;
                                byte b1 = b;
                                obj6 = lookup.resolveMethod((char) (58933 + View.getDefaultSize(0, 0)), 3585 + View.combineMeasuredStates(0, 0), 9 - Drawable.resolveOpacity(0, 0), 1698114635, false, buildLiteral(b, b1, b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) obj6).invoke(null, objArr7);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first totalLen decoded chars are kept, and any trailing padding
                    // from the last block is dropped.
                    out[0] = new String(cArray3, 0, totalLen);
                    return;
                }
            }
            // Unwraps the InvocationTargetException cause from a failed reflective call before
            // rethrowing.
            Throwable ourCause2 = failure.getCause();
            if (ourCause2 != null) {
                throw ourCause2;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds 1 - 2*i4 bytes. The first byte is 121 + 3*i (plus the starting index when
     * encodedBytes is null), and each later byte adds the next encodedBytes entry from index 2*i2
     * + 4. When all three are zero, the single byte is written and the loop returns before reading
     * the table.
     */
    private static String buildLiteral(int i, int i2, int i4) {
        int doubled = i4 * 2;
        int index = 121 + (i * 3);
        byte[] key = encodedBytes;
        int index2 = i2 * 2 + 4;
        byte[] bytes = new byte[(1 - doubled)];
        int len = 0 - doubled;
        int i5;
        if (key == null) {
            int i3 = index2;
            index2++;
            index += i3;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bytes[i5] = (byte) index;
            if (i5 == len) {
                // The hibyte 0 constructor maps each byte to a char with high byte 0.
                return new String(bytes, 0);
            }
            i5++;
            byte k = key[index2];
            index2++;
            index = k + index;
        }
    }

    /**
     * The erased generic cast throws any Throwable unchecked; callers write throw rethrow(e) so
     * the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
