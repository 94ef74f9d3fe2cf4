/*
 * Forwards property reads and writes across an Android Binder connection. Each override gets a
 * request Parcel from zza(), writes its argument, and sends it under an integer transaction code.
 * zzc is used when no reply is read; zzJ is used when a reply Parcel is read and then recycled.
 * Values go out as ints, floats, booleans written as 1 or 0, typed or untyped lists and
 * IObjectWrapper binders, and LatLng and PatternItem lists come back through their CREATORs. Two
 * static counters, updated mod 128 on each call, decide by their parity which transaction code
 * several methods send, and the string passed to the base class is rebuilt by decodeDescriptor
 * through a and $$c.
 */
package com.google.android.gms.internal.maps;

import android.graphics.Color;
import android.os.IBinder;
import android.os.Parcel;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import decoder.onItemLoaded;
import decoder.sendMediaButton;

public final class zzae extends zza implements zzag {
    /**
     * Byte table that $$c walks to build lookup names; a call with lengthFactor 0 returns before
     * reading any of it.
     */
    private static final byte[] $$a = new byte[]{};
    private static final int $$b = 10;
    /**
     * $10 and $11 follow the same scheme inside a. $11 is set from $10 plus an odd number and $10
     * from $11 plus an odd number, so $10 stays even and $11 stays odd.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * Counter pair shared by every proxy method. Each update sets one field to the other plus an
     * odd constant, mod 128, and since 128 is even the remainder keeps the sum's parity. Starting
     * from 0 and 1, this field stays even and deleteImagesFromInternalStoragedefault stays odd, so
     * a sum built on this field is always odd and one built on the other is always even.
     */
    private static int bitmapToByteArray = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    /**
     * Source characters that a maps one by one before cutting out the requested slice. Because a
     * copies length characters starting at offset, offset plus length must fit inside this table.
     */
    private static char[] c$s23$0 = new char[]{};

    /**
     * The string passed up with the binder is rebuilt on every construction, and decodeDescriptor
     * runs before super, so any exception thrown in a leaves the constructor.
     */
    zzae(IBinder binder) {
        super(binder, decodeDescriptor());
    }

    /**
     * Sends the int as transaction 9 through zzc, which reads no reply here. The closing sum is
     * the odd field plus 77, which is even, so the method simply returns after sending.
     */
    @Override
    public final void zzu(int value) {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 125;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        toggle = toggle % 2;
        Parcel parcel = this.zza();
        parcel.writeInt(value);
        this.zzc(9, parcel);
        toggle = deleteImagesFromInternalStoragedefault + 77;
        bitmapToByteArray = toggle % 128;
        if (toggle % 2 != 0) {
            throw null;
        }
    }

    /**
     * writeTypedList requires all elements to be Parcelables of one type, and a null list is
     * written as a length of -1; the list is sent as transaction 3.
     */
    @Override
    public final void zzt(List value) {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 47;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        toggle = toggle % 2;
        Parcel parcel = this.zza();
        parcel.writeTypedList(value);
        this.zzc(3, parcel);
    }

    /**
     * bitmapToByteArray is always even, so adding 115 gives an odd number and transaction 10 is
     * sent; for example, 0 + 115 = 115 and 115 % 2 = 1. The later sum with 103 is also odd, so the
     * int read from the reply is returned.
     */
    @Override
    public final int zzg() {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 115;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        int code;
        if (toggle % 2 == 0) {
            code = 33;
        } else {
            code = 10;
        }
        Parcel parcel = this.zza();
        Parcel reply = this.zzJ(code, parcel);
        int result = reply.readInt();
        // The value is read before recycle because a recycled Parcel goes back to the pool and
        // must not be read again.
        reply.recycle();
        toggle = bitmapToByteArray + 103;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        if (toggle % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        } else {
            return result;
        }
    }

    /**
     * Transaction 14 replies with a float. The closing sum adds 81 to the odd field, giving an
     * even number, so the float is returned.
     */
    @Override
    public final float zze() {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 35;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        toggle = toggle % 2;
        Parcel parcel = this.zza();
        Parcel reply = this.zzJ(14, parcel);
        float result = reply.readFloat();
        reply.recycle();
        toggle = deleteImagesFromInternalStoragedefault + 81;
        bitmapToByteArray = toggle % 128;
        if (toggle % 2 == 0) {
            return result;
        } else {
            throw null;
        }
    }

    /**
     * The boolean goes out as an int, 1 for true and 0 for false, under transaction 21, so the
     * receiving side must read an int to match.
     */
    @Override
    public final void zzp(boolean value) {
        int toggle = 2 % 2;
        toggle = deleteImagesFromInternalStoragedefault + 23;
        bitmapToByteArray = toggle % 128;
        toggle = toggle % 2;
        Parcel parcel = this.zza();
        int flag = zzc.zza;
        parcel.writeInt(value ? 1 : 0);
        this.zzc(21, parcel);
        toggle = bitmapToByteArray + 37;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        toggle = toggle % 2;
    }

    /**
     * The even field plus 39 is odd, so the boolean is sent under code 15. The closing sum with 75
     * is odd as well, so nothing more runs after sending.
     */
    @Override
    public final void zzz(boolean value) {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 39;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        int code;
        if (toggle % 2 == 0) {
            code = 45;
        } else {
            code = 15;
        }
        Parcel parcel = this.zza();
        int flag;
        if (toggle % 2 == 0) {
            flag = zzc.zza;
        } else {
            flag = zzc.zza;
        }
        parcel.writeInt(value ? 1 : 0);
        this.zzc(code, parcel);
        toggle = bitmapToByteArray + 75;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        if (toggle % 2 == 0) {
            int quotient = 23 / 0;
        }
    }

    /**
     * The even field plus 83 is odd, which selects transaction 7 for the float.
     */
    @Override
    public final void zzx(float value) {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 83;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        int code;
        if (toggle % 2 == 0) {
            code = 3;
        } else {
            code = 7;
        }
        Parcel parcel = this.zza();
        parcel.writeFloat(value);
        this.zzc(code, parcel);
    }

    /**
     * The even field plus 111 is odd, so the int is read from the reply to transaction 20.
     */
    @Override
    public final int zzi() {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 111;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        Parcel reply;
        if (toggle % 2 == 0) {
            int code = 39;
            reply = this.zzJ(code, this.zza());
        } else {
            int code = 20;
            reply = this.zzJ(code, this.zza());
        }
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    /**
     * Transaction 28 replies with a strong binder, which IObjectWrapper.Stub.asInterface wraps (a
     * null binder gives null). The wrapper is made before the reply is recycled, and the closing
     * sum with 121 is odd, so the wrapper is returned.
     */
    @Override
    public final IObjectWrapper zzj() {
        int toggle = 2 % 2;
        toggle = deleteImagesFromInternalStoragedefault + 29;
        bitmapToByteArray = toggle % 128;
        toggle = toggle % 2;
        Parcel reply = this.zzJ(28, this.zza());
        IBinder binder = reply.readStrongBinder();
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(binder);
        reply.recycle();
        toggle = bitmapToByteArray + 121;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        if (toggle % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        } else {
            return result;
        }
    }

    // Decodes the descriptor handed to the base proxy.
    private static String decodeDescriptor() {
        byte[] flags = new byte[]{};
        boolean reverse = true;
        int[] params = new int[]{};
        Object[] decoded = new Object[1];
        // a reports its string through decoded[0] instead of a return value; intern makes equal
        // strings share one pooled instance.
        a(flags, reverse, params, decoded);
        String result = ((String) decoded[0]).intern();
        return result;
    }

    /**
     * The even field plus 17 is odd, which selects transaction 23 for the int.
     */
    @Override
    public final void zzv(int value) {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 17;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        int code;
        if (toggle % 2 == 0) {
            code = 6;
        } else {
            code = 23;
        }
        Parcel parcel = this.zza();
        parcel.writeInt(value);
        this.zzc(code, parcel);
    }

    /**
     * Sends transaction 22 and turns the reply into a boolean with zzc.zzf before recycling it.
     */
    @Override
    public final boolean zzC() {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 59;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        toggle = toggle % 2;
        Parcel parcel = this.zza();
        Parcel reply = this.zzJ(22, parcel);
        boolean result = zzc.zzf(reply);
        reply.recycle();
        toggle = deleteImagesFromInternalStoragedefault + 21;
        bitmapToByteArray = toggle % 128;
        toggle = toggle % 2;
        return result;
    }

    /**
     * Unlike the typed-list setters, writeList tags each element with its own type, so elements of
     * mixed types can be sent; the list goes out as transaction 5.
     */
    @Override
    public final void zzs(List value) {
        int toggle = 2 % 2;
        toggle = deleteImagesFromInternalStoragedefault + 51;
        bitmapToByteArray = toggle % 128;
        toggle = toggle % 2;
        Parcel parcel = this.zza();
        parcel.writeList(value);
        this.zzc(5, parcel);
        toggle = bitmapToByteArray + 25;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        if (toggle % 2 == 0) {
            throw null;
        }
    }

    /**
     * Transaction 2 replies with a string, read with readString, which can also yield null.
     */
    @Override
    public final String zzk() {
        int toggle = 2 % 2;
        toggle = deleteImagesFromInternalStoragedefault + 119;
        bitmapToByteArray = toggle % 128;
        toggle = toggle % 2;
        Parcel parcel = this.zza();
        Parcel reply = this.zzJ(2, parcel);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    /**
     * Sends the int as transaction 11 with no reply read.
     */
    @Override
    public final void zzq(int value) {
        int toggle = 2 % 2;
        toggle = deleteImagesFromInternalStoragedefault + 61;
        bitmapToByteArray = toggle % 128;
        toggle = toggle % 2;
        Parcel parcel = this.zza();
        parcel.writeInt(value);
        this.zzc(11, parcel);
        toggle = deleteImagesFromInternalStoragedefault + 87;
        bitmapToByteArray = toggle % 128;
        toggle = toggle % 2;
    }

    /**
     * Transaction 4 replies with a typed list that LatLng.CREATOR rebuilds into a new ArrayList.
     * The closing sum is the odd field plus 69, which is even, so the list is returned.
     */
    @Override
    public final List zzm() {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 71;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        toggle = toggle % 2;
        Parcel parcel = this.zza();
        Parcel reply = this.zzJ(4, parcel);
        ArrayList result = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        toggle = deleteImagesFromInternalStoragedefault + 69;
        bitmapToByteArray = toggle % 128;
        if (toggle % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        } else {
            return result;
        }
    }

    /**
     * Follows the same pattern as zzm, but for PatternItem under transaction 26. The even field
     * plus 33 is odd, so the list is returned.
     */
    @Override
    public final List zzn() {
        int toggle = 2 % 2;
        toggle = deleteImagesFromInternalStoragedefault + 69;
        bitmapToByteArray = toggle % 128;
        toggle = toggle % 2;
        Parcel parcel = this.zza();
        Parcel reply = this.zzJ(26, parcel);
        ArrayList result = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        toggle = bitmapToByteArray + 33;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        if (toggle % 2 == 0) {
            throw null;
        } else {
            return result;
        }
    }

    /**
     * The even field plus 119 is odd, so the boolean is written as 1 or 0 and sent under code 17.
     */
    @Override
    public final void zzr(boolean value) {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 119;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        int code;
        if (toggle % 2 == 0) {
            code = 68;
        } else {
            code = 17;
        }
        Parcel parcel = this.zza();
        int flag;
        if (toggle % 2 != 0) {
            flag = zzc.zza;
        } else {
            flag = zzc.zza;
        }
        parcel.writeInt(value ? 1 : 0);
        this.zzc(code, parcel);
    }

    /**
     * The even field plus 125 is odd, so the reply to transaction 18 is read as a boolean.
     */
    @Override
    public final boolean zzD() {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 125;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        Parcel reply;
        if (toggle % 2 == 0) {
            int code = 16;
            reply = this.zzJ(code, this.zza());
        } else {
            int code = 18;
            reply = this.zzJ(code, this.zza());
        }
        boolean result = zzc.zzf(reply);
        reply.recycle();
        toggle = deleteImagesFromInternalStoragedefault + 17;
        bitmapToByteArray = toggle % 128;
        int parity = toggle % 2;
        return result;
    }

    /**
     * The even field plus 43 is odd, so transaction 8 is sent and its reply is read back as a
     * float.
     */
    @Override
    public final float zzd() {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 43;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        Parcel reply;
        if (toggle % 2 == 0) {
            int code = 42;
            reply = this.zzJ(code, this.zza());
        } else {
            int code = 8;
            reply = this.zzJ(code, this.zza());
        }
        float result = reply.readFloat();
        reply.recycle();
        toggle = deleteImagesFromInternalStoragedefault + 43;
        bitmapToByteArray = toggle % 128;
        int parity = toggle % 2;
        return result;
    }

    /**
     * Sends the typed list as transaction 25. The odd field plus 61 is even, so the method returns
     * after sending.
     */
    @Override
    public final void zzw(List value) {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 105;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        toggle = toggle % 2;
        Parcel parcel = this.zza();
        parcel.writeTypedList(value);
        this.zzc(25, parcel);
        toggle = deleteImagesFromInternalStoragedefault + 61;
        bitmapToByteArray = toggle % 128;
        if (toggle % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sends transaction 1 with a request that carries no argument.
     */
    @Override
    public final void zzo() {
        int toggle = 2 % 2;
        toggle = deleteImagesFromInternalStoragedefault + 67;
        bitmapToByteArray = toggle % 128;
        toggle = toggle % 2;
        this.zzc(1, this.zza());
        toggle = bitmapToByteArray + 123;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        if (toggle % 2 == 0) {
            int quotient = 0 / 0;
        }
    }

    /**
     * This sum starts from the odd field, and 87 added to it gives an even number, so the reply to
     * transaction 16 is read as a boolean. The closing odd-plus-31 sum is even, so the result is
     * returned.
     */
    @Override
    public final boolean zzE() {
        int toggle = 2 % 2;
        toggle = deleteImagesFromInternalStoragedefault + 87;
        bitmapToByteArray = toggle % 128;
        Parcel reply;
        if (toggle % 2 == 0) {
            int code = 16;
            reply = this.zzJ(code, this.zza());
        } else {
            int code = 65;
            reply = this.zzJ(code, this.zza());
        }
        boolean result = zzc.zzf(reply);
        reply.recycle();
        toggle = deleteImagesFromInternalStoragedefault + 31;
        bitmapToByteArray = toggle % 128;
        if (toggle % 2 != 0) {
            int quotient = 31 / 0;
        }
        return result;
    }

    /**
     * The odd field plus 85 is even, so the != 0 test fails and transaction 6 is sent. zzc.zzb
     * then builds an ArrayList from the reply.
     */
    @Override
    public final List zzl() {
        int toggle = 2 % 2;
        toggle = deleteImagesFromInternalStoragedefault + 85;
        bitmapToByteArray = toggle % 128;
        Parcel reply;
        if (toggle % 2 != 0) {
            int code = 50;
            reply = this.zzJ(code, this.zza());
        } else {
            int code = 6;
            reply = this.zzJ(code, this.zza());
        }
        ArrayList result = zzc.zzb(reply);
        reply.recycle();
        return result;
    }

    /**
     * Transaction 12 replies with an int, which is read and returned.
     */
    @Override
    public final int zzf() {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 31;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        toggle = toggle % 2;
        Parcel parcel = this.zza();
        Parcel reply = this.zzJ(12, parcel);
        int result = reply.readInt();
        reply.recycle();
        toggle = bitmapToByteArray + 95;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        toggle = toggle % 2;
        return result;
    }

    /**
     * The even field plus 101 is odd, so the float is written and code 13 is sent.
     */
    @Override
    public final void zzA(float value) {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 101;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        Parcel parcel;
        int code;
        if (toggle % 2 == 0) {
            parcel = this.zza();
            parcel.writeFloat(value);
            code = 113;
        } else {
            parcel = this.zza();
            parcel.writeFloat(value);
            code = 13;
        }
        this.zzc(code, parcel);
    }

    /**
     * The wrapper is written into the request by zzc.zze and sent as transaction 27 with no reply
     * read.
     */
    @Override
    public final void zzy(IObjectWrapper value) {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 105;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        toggle = toggle % 2;
        Parcel parcel = this.zza();
        zzc.zze(parcel, value);
        this.zzc(27, parcel);
        toggle = bitmapToByteArray + 119;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        if (toggle % 2 == 0) {
            throw null;
        }
    }

    /**
     * The even field plus 105 is odd, so the reply to transaction 24 is read as an int.
     */
    @Override
    public final int zzh() {
        int toggle = 2 % 2;
        toggle = bitmapToByteArray + 105;
        deleteImagesFromInternalStoragedefault = toggle % 128;
        Parcel reply;
        if (toggle % 2 == 0) {
            reply = this.zzJ(81, this.zza());
        } else {
            reply = this.zzJ(24, this.zza());
        }
        int result = reply.readInt();
        reply.recycle();
        toggle = deleteImagesFromInternalStoragedefault + 31;
        bitmapToByteArray = toggle % 128;
        toggle = toggle % 2;
        return result;
    }

    /**
     * Writes the other zzag through zzc.zze, then sends the request and reads a boolean reply. The
     * odd field plus 79 is even, so the != 0 test fails and code 19 is used.
     */
    @Override
    public final boolean zzB(zzag other) {
        int toggle = 2 % 2;
        toggle = deleteImagesFromInternalStoragedefault + 79;
        bitmapToByteArray = toggle % 128;
        Parcel parcel;
        int code;
        if (toggle % 2 != 0) {
            parcel = this.zza();
            zzc.zze(parcel, other);
            code = 105;
        } else {
            parcel = this.zza();
            zzc.zze(parcel, other);
            code = 19;
        }
        Parcel reply = this.zzJ(code, parcel);
        boolean res = zzc.zzf(reply);
        reply.recycle();
        return res;
    }

    // Decodes the character table into result[0], driven by the per-character flags and the
    // offset, length, delta and rotation given in params.
    private static void a(byte[] flags, boolean reverse, int[] params, Object[] result) {
        try {
            int toggle = 2 % 2;
            // The cursor holds the loop index in its value field. In the flags pass, a reflective
            // call advances it instead of value++, so that loop moves forward only through that
            // call.
            sendMediaButton cursor = new sendMediaButton();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            // The first pass maps every table character through a method fetched from
            // onItemLoaded.bitmapToByteArray by a numeric key. When that lookup returns null, the
            // method is built by onItemLoaded.deleteImagesFromInternalStoragedefault from the
            // values computed in place.
            char[] source = c$s23$0;
            Throwable failure;
            decode: {
                if (source != null) {
                    int counter = $10 + 23;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        char current = source[index];
                        char converted;
                        try {
                            Object[] args = {(int) current};
                            // The lookup result is cast to java.lang.reflect.Method and invoked
                            // statically with the character as an int, and its Character result is
                            // unboxed.
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char key = (char) (14154 - (ViewConfiguration.getTapTimeout() >> 16));
                                int base = Color.alpha(0) + 2960;
                                int size = 40 - View.getDefaultSize(0, 0);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, base, size, 1676012700, false,
                                        $$c(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // A failure in any reflective step leaves the labelled block at once,
                            // skipping all later passes and the assignment to result[0].
                            failure = t;
                            break decode;
                        }
                        mapped[index] = converted;
                        index++;
                        int step = $10 + 99;
                        $11 = step % 128;
                        int stepParity = step % 2;
                    }
                    // The mapped copy replaces the table only for this call; c$s23$0 itself is
                    // left unchanged.
                    source = mapped;
                }
                // Only the slice from offset to offset plus length goes on, and arraycopy throws
                // if that slice runs past the end of the table.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // With flags, each character is transformed together with the previously decoded
                // character, so the output chains from left to right. A flag of 1 picks one
                // two-argument method and any other value picks another.
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.value = 0;
                    char previous = '\0';
                    while (cursor.value < length) {
                        int counter = $10 + 27;
                        $11 = counter % 128;
                        if (counter % 2 == 0 ? flags[cursor.value] == 1 : flags[cursor.value] == 1) {
                            // $10 stays even, so $10 + 11 is odd and this test fails; flag-1
                            // characters are therefore handled by the block after it.
                            int branch = $10 + 11;
                            $11 = branch % 128;
                            if (branch % 2 == 0) {
                                int position = cursor.value;
                                char current = chars[cursor.value];
                                char converted;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = onItemLoaded.bitmapToByteArray(44351741);
                                    if (method == null) {
                                        char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        int base = -16773554 - Color.rgb(0, 0, 0);
                                        int size = 10 - (android.os.Process.myTid() >> 22);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, base, size, 283968623,
                                                false, $$c(zero, minusOne, (byte) (minusOne + 1)), new Class[]{int.class, int.class});
                                    }
                                    converted = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decoded[position] = converted;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    int base = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3662;
                                    int size = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10;
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, base, size, 283968623,
                                            false, $$c(zero, minusOne, (byte) (minusOne + 1)), new Class[]{int.class, int.class});
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[position] = converted;
                        } else {
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    char key = (char) (41830 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    int base = 908 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, base,
                                            72
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[position] = converted;
                        }
                        // The character just decoded becomes the second argument when the next
                        // position is transformed.
                        previous = decoded[cursor.value];
                        try {
                            // Both arguments are the same cursor, and this reflective call is the
                            // only step in the loop that moves cursor.value forward.
                            Object[] args = {cursor, cursor};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                char key = (char) (View.MeasureSpec.getSize(0) + 28714);
                                int base = 174 - KeyEvent.getDeadChar(0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, base,
                                        72 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    chars = decoded;
                }
                // Rotates left by rotation, moving the first rotation characters to the end. With
                // length 5, rotation 2 and chars abcde, split is 3, so copy[0..1] lands at 3..4
                // and copy[2..4] at 0..2, giving cdeab. A rotation larger than length makes split
                // negative.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the characters in place order, so cdeab becomes baedc.
                if (reverse) {
                    int counter = $10 + 63;
                    $11 = counter % 128;
                    char[] reversed;
                    if (counter % 2 == 0) {
                        reversed = new char[length];
                    } else {
                        reversed = new char[length];
                    }
                    cursor.value = 0;
                    while (cursor.value < length) {
                        reversed[cursor.value] = chars[length - cursor.value - 1];
                        cursor.value++;
                        int step = $11 + 103;
                        $10 = step % 128;
                        int stepParity = step % 2;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as delta, from each character. For example,
                // with delta 3, 'd' (100) becomes 'a' (97); the cast to char wraps any result
                // below zero.
                if (delta > 0) {
                    int next = 0;
                    while (true) {
                        cursor.value = next;
                        if (cursor.value >= length) {
                            break;
                        }
                        int step = $10 + 5;
                        $11 = step % 128;
                        int stepParity = step % 2;
                        chars[cursor.value] = (char) (chars[cursor.value] - params[2]);
                        next = cursor.value + 1;
                    }
                }
                // The output is written only after every requested pass has finished.
                result[0] = new String(chars);
                return;
            }
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException, so the cause is thrown when present to surface the
            // original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // Every Throwable, checked exceptions included, leaves through rethrow$, so the method
            // needs no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds a string from $$a as a running value: the first byte is 119 - seed, and each later
     * one is the previous value minus data[index], with index starting at start + 5. The array
     * holds 1 - 4 * lengthFactor bytes, so lengthFactor must be 0 or negative. With 0, count and
     * last are both 0, and the loop returns after writing one byte without reading data. new
     * String(bytes, 0) turns each byte, taken as unsigned, into a char with a zero high byte.
     */
    private static String $$c(byte lengthFactor, byte start, byte seed) {
        byte[] data = $$a;
        int index = start + 4;
        int count = lengthFactor * 4;
        int value = 119 - seed;
        byte[] bytes = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (data == null) {
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(bytes, 0);
            }
            value = -data[index] + value;
            position = next;
        }
    }

    /**
     * Throws any Throwable unchecked, because the cast to T is erased at runtime and the compiler
     * lets checked exceptions pass without a throws declaration. The RuntimeException return type
     * is never produced; it only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
