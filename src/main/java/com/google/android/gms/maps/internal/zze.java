/*
 * Sends the zzf calls to a remote Binder and turns the replies into delegate objects. Each call
 * takes a parcel from zza() that already carries the interface token, writes its arguments through
 * the zzc helpers, and passes it to zzJ, which returns a reply parcel, or to zzc, whose reply is
 * not read. Calls that return a delegate read a strong binder from the reply. They prefer a
 * same-process implementation found by queryLocalInterface under a descriptor from decodeString,
 * and otherwise wrap the binder in a typed proxy. Two static counters, sStateA and sStateB, change
 * on each call, and their parity picks some transaction codes and some throw paths.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import runtime.ReflectionCache;

/**
 * Parcel setup, the zzJ and zzc transactions and the two-argument super constructor all come from
 * the base zza class; this subclass only adds argument writing and reply decoding.
 */
public final class zze extends com.google.android.gms.internal.maps.zza implements zzf {
    /**
     * Masked with 5 inside decodeString: 123 & 5 is 1, so the byte arguments built from it are 1
     * and 0.
     */
    private static final int KEY_SEED = 123;
    /**
     * sIndexB is rewritten inside decodeString as sIndexA plus a constant, modulo 128. sIndexA is
     * only read in this class, so it keeps its initial 0 and sIndexB ends up 93, 105 or 47.
     */
    private static int sIndexA = 0;
    private static int sIndexB = 1;
    /**
     * Each call adds a constant to one of these two counters and stores the sum modulo 128 in the
     * other. The sum's parity is used directly. With the starting values 0 and 1, a first zzd call
     * computes 1 + 91 = 92, which is even, so it sends code 9.
     */
    private static int sStateA = 0;
    private static int sStateB = 1;
    /**
     * Read by decryptString, which subtracts successive entries from a running byte value.
     */
    private static final byte[] ENCODED_DATA = {};
    /**
     * decodeString maps each char of this table through a reflected method into a new array, then
     * indexes that copy, so the static table itself is never modified.
     */
    private static char[] CHAR_TABLE = new char[]{};
    /**
     * Passed to a reflected int method; the result is subtracted from every char that decodeString
     * produces.
     */
    private static int INT_KEY = 536431730;
    private static boolean sUseEncodedBytes;
    private static boolean sUseIntArray;

    static  {
        // With sUseEncodedBytes true, decodeString returns from its byte-array branch before the
        // int-array and char-array branches can run.
        sUseIntArray = true;
        sUseEncodedBytes = true;
    }

    /**
     * The descriptor handed to the base proxy is computed again on each construction by
     * decodeName.
     */
    zze(IBinder iBinder) {
        super(iBinder, decodeName());
    }

    // Decodes the interface descriptor handed to the base proxy.
    private static String decodeName() {
        byte[] byteData = new byte[]{};
        // indexOf on an empty string finds nothing and returns -1, so offset is 127.
        int offset = TextUtils.indexOf("", '0') + 128;
        Object[] output = new Object[1];
        decodeString(null, byteData, null, offset, output);
        // intern() makes equal descriptor strings share one instance.
        return ((String) output[0]).intern();
    }

    @Override
    public final int zzd() {
        int n = 2 % 2;
        // Parity of sStateB + 91 picks the transaction: an odd sum sends 17 and an even sum sends
        // 9. Either way the request carries only the interface token.
        int stateA = sStateB + 91;
        sStateA = stateA % 128;
        Parcel result = zzJ((stateA % 2 != 0 ? 17 : 9), zza());
        // The reply's first int is the result, and it is read before the parcel is recycled.
        int version = result.readInt();
        result.recycle();
        return version;
    }

    @Override
    public final ICameraUpdateFactoryDelegate zze() {
        int n = 2 % 2;
        int stateA = sStateA + 65;
        sStateB = stateA % 128;
        int n1 = stateA % 2;
        // Always sends transaction 4 with no arguments after the token.
        Parcel result = zzJ(4, zza());
        IBinder binder = result.readStrongBinder();
        ICameraUpdateFactoryDelegate cameraDelegate = null;
        // With no binder in the reply the method returns null; this branch only advances the
        // counters.
        if (binder == null) {
            int stateB = sStateB + 25;
            sStateA = stateB % 128;
            int n2 = stateB % 2;
        } else {
            byte[] byteData = new byte[]{};
            // indexOf with start index 0 on the empty string is still -1, which gives offset 127,
            // the same as in decodeName.
            int offset = TextUtils.indexOf("", '0', 0) + 128;
            Object[] output = new Object[1];
            decodeString(null, byteData, null, offset, output);
            // queryLocalInterface yields the implementation object when the binder belongs to this
            // process. Otherwise zzb wraps the remote binder so calls go through transactions.
            IInterface proxy = binder.queryLocalInterface(((String) output[0]).intern());
            if (proxy instanceof ICameraUpdateFactoryDelegate) {
                cameraDelegate = (ICameraUpdateFactoryDelegate) proxy;
            } else {
                cameraDelegate = new zzb(binder);
                int stateB = sStateB + 65;
                sStateA = stateB % 128;
                int stateAB = stateB % 2;
            }
        }
        // Safe to recycle here because the delegate keeps the binder, not the parcel.
        result.recycle();
        return cameraDelegate;
    }

    @Override
    public final IMapFragmentDelegate zzf(IObjectWrapper objectWrapper) {
        int n = 2 % 2;
        int stateB = sStateB + 79;
        sStateA = stateB % 128;
        IMapFragmentDelegate mapDelegate = null;
        Parcel result;
        IBinder binder;
        // Parity of sStateB + 79 chooses the code: odd sends 4, even sends 2. For example, sStateB
        // = 1 gives 80, so code 2 is sent.
        if (stateB % 2 != 0) {
            Parcel obtainAndWriteInterfaceToken = zza();
            com.google.android.gms.internal.maps.zzc.zze(obtainAndWriteInterfaceToken, objectWrapper);
            result = zzJ(4, obtainAndWriteInterfaceToken);
            binder = result.readStrongBinder();
            // Both branches recycle the reply and return null early when it holds no binder, so
            // the lookup below always has a binder.
            if (binder == null) {
                result.recycle();
                return mapDelegate;
            }
        } else {
            Parcel obtainAndWriteInterfaceToken2 = zza();
            com.google.android.gms.internal.maps.zzc.zze(obtainAndWriteInterfaceToken2, objectWrapper);
            result = zzJ(2, obtainAndWriteInterfaceToken2);
            binder = result.readStrongBinder();
            if (binder == null) {
                result.recycle();
                return mapDelegate;
            }
        }
        byte[] byteData = new byte[]{};
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of getMaxVolume() adds 1, 0 or -1 to 126; the usual positive maximum gives
        // offset 127.
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        Object[] output = new Object[1];
        decodeString(null, byteData, null, offset, output);
        IInterface proxy = binder.queryLocalInterface(((String) output[0]).intern());
        // Anything other than an IMapFragmentDelegate, including null from queryLocalInterface,
        // leads to a new zzk wrapper.
        mapDelegate = !(proxy instanceof IMapFragmentDelegate) ? new zzk(binder) : (IMapFragmentDelegate) proxy;
        int n2 = sStateB + 35;
        sStateA = n2 % 128;
        int n3 = n2 % 2;
        result.recycle();
        return mapDelegate;
    }

    @Override
    public final IMapViewDelegate zzg(IObjectWrapper objectWrapper, GoogleMapOptions googleMapOptions) {
        int n = 2 % 2;
        Parcel obtainAndWriteInterfaceToken = zza();
        com.google.android.gms.internal.maps.zzc.zze(obtainAndWriteInterfaceToken, objectWrapper);
        // The options go in after the wrapper, in the order the receiving side reads them; code 3
        // is fixed.
        com.google.android.gms.internal.maps.zzc.zzd(obtainAndWriteInterfaceToken, googleMapOptions);
        Parcel result = zzJ(3, obtainAndWriteInterfaceToken);
        IBinder binder = result.readStrongBinder();
        IMapViewDelegate mapViewDelegate = null;
        // A missing binder normally returns null, but when sStateB + 3 is odd, throw null raises
        // NullPointerException instead.
        if (binder == null) {
            int stateA = sStateB + 3;
            sStateA = stateA % 128;
            if (stateA % 2 != 0) {
                throw null;
            }
        } else {
            byte[] byteData = new byte[]{};
            // resolveOpacity(0, 0) returns 0 because both opacities match, so offset is 127.
            int offset = 127 - Drawable.resolveOpacity(0, 0);
            Object[] output = new Object[1];
            decodeString(null, byteData, null, offset, output);
            IInterface proxy = binder.queryLocalInterface(((String) output[0]).intern());
            // A local IMapViewDelegate is returned only when sStateA + 39 is odd; an even sum
            // throws NullPointerException before the cast.
            if (proxy instanceof IMapViewDelegate) {
                int n2 = sStateA + 39;
                sStateB = n2 % 128;
                if (n2 % 2 == 0) {
                    throw null;
                }
                mapViewDelegate = (IMapViewDelegate) proxy;
            } else {
                mapViewDelegate = new zzl(binder);
            }
        }
        result.recycle();
        return mapViewDelegate;
    }

    @Override
    public final IStreetViewPanoramaFragmentDelegate zzh(IObjectWrapper objectWrapper) {
        int n = 2 % 2;
        int stateA = sStateB + 99;
        sStateA = stateA % 128;
        int n1 = stateA % 2;
        Parcel obtainAndWriteInterfaceToken = zza();
        com.google.android.gms.internal.maps.zzc.zze(obtainAndWriteInterfaceToken, objectWrapper);
        // Sends transaction 8 with only the wrapped object.
        Parcel result = zzJ(8, obtainAndWriteInterfaceToken);
        IBinder binder = result.readStrongBinder();
        IStreetViewPanoramaFragmentDelegate fragmentDelegate = null;
        // As in zzg, a null binder combined with an odd counter sum throws NullPointerException
        // rather than returning null.
        if (binder == null) {
            int stateA2 = sStateB + 65;
            sStateA = stateA2 % 128;
            if (stateA2 % 2 != 0) {
                throw null;
            }
        } else {
            byte[] bytes = new byte[]{};
            // getMirror('0') returns '0' (48) because digits have no mirror form, so offset is 175
            // - 48 = 127.
            int offset = 175 - AndroidCharacter.getMirror('0');
            Object[] array = new Object[1];
            decodeString(null, bytes, null, offset, array);
            IInterface proxy = binder.queryLocalInterface(((String) array[0]).intern());
            fragmentDelegate = proxy instanceof IStreetViewPanoramaFragmentDelegate ? (IStreetViewPanoramaFragmentDelegate) proxy : new zzby(binder);
        }
        result.recycle();
        int n2 = sStateA + 73;
        sStateB = n2 % 128;
        int n3 = n2 % 2;
        return fragmentDelegate;
    }

    @Override
    public final IStreetViewPanoramaViewDelegate zzi(IObjectWrapper objectWrapper, StreetViewPanoramaOptions viewOptions) {
        int n = 2 % 2;
        int stateA = sStateA + 49;
        sStateB = stateA % 128;
        IStreetViewPanoramaViewDelegate viewDelegate = null;
        Parcel result;
        // The labeled block lets a missing binder skip the lookup and still reach the shared
        // recycle below.
        lookup: {
            IBinder binder;
            // Even sStateA + 49 sends code 45 and odd sends 7. For example, sStateA = 0 gives 49,
            // so code 7 is sent.
            if (stateA % 2 == 0) {
                Parcel obtainAndWriteInterfaceToken = zza();
                com.google.android.gms.internal.maps.zzc.zze(obtainAndWriteInterfaceToken, objectWrapper);
                com.google.android.gms.internal.maps.zzc.zzd(obtainAndWriteInterfaceToken, viewOptions);
                result = zzJ(45, obtainAndWriteInterfaceToken);
                binder = result.readStrongBinder();
                if (binder == null) {
                    break lookup;
                }
            } else {
                Parcel obtainAndWriteInterfaceToken2 = zza();
                com.google.android.gms.internal.maps.zzc.zze(obtainAndWriteInterfaceToken2, objectWrapper);
                com.google.android.gms.internal.maps.zzc.zzd(obtainAndWriteInterfaceToken2, viewOptions);
                result = zzJ(7, obtainAndWriteInterfaceToken2);
                binder = result.readStrongBinder();
                if (binder == null) {
                    break lookup;
                }
            }
            byte[] byteData = new byte[]{};
            // getTouchSlop() >> 8 is 0 for any slop below 256, which makes the offset 127.
            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 127;
            Object[] output = new Object[1];
            decodeString(null, byteData, null, offset, output);
            IInterface proxy = binder.queryLocalInterface(((String) output[0]).intern());
            if (proxy instanceof IStreetViewPanoramaViewDelegate) {
                int n2 = sStateA + 77;
                sStateB = n2 % 128;
                int n3 = n2 % 2;
                viewDelegate = (IStreetViewPanoramaViewDelegate) proxy;
            } else {
                viewDelegate = new zzbz(binder);
            }
        }
        // Recycled on both the null and the found path.
        result.recycle();
        int next = sStateB + 45;
        sStateA = next % 128;
        int n4 = next % 2;
        return viewDelegate;
    }

    @Override
    public final com.google.android.gms.internal.maps.zzi zzj() {
        int n = 2 % 2;
        int stateA = sStateA + 25;
        sStateB = stateA % 128;
        int n1 = stateA % 2;
        // Transaction 5 with no arguments; the zzh.zzb helper then converts the returned binder,
        // and its null handling is left to that helper.
        Parcel result = zzJ(5, zza());
        com.google.android.gms.internal.maps.zzi delegate = com.google.android.gms.internal.maps.zzh.zzb(result.readStrongBinder());
        result.recycle();
        int stateB = sStateB + 101;
        sStateA = stateB % 128;
        // The parcel is already recycled, and an odd sStateB + 101 then throws
        // NullPointerException instead of returning.
        if (stateB % 2 != 0) {
            throw null;
        }
        return delegate;
    }

    // The int argument is not sent; a fixed value is written instead.
    @Override
    public final void zzk(IObjectWrapper objectWrapper, int n) {
        int n2 = 2 % 2;
        int stateA = sStateA + 9;
        sStateB = stateA % 128;
        int n3 = stateA % 2;
        Parcel obtainAndWriteInterfaceToken = zza();
        com.google.android.gms.internal.maps.zzc.zze(obtainAndWriteInterfaceToken, objectWrapper);
        // Goes into the int slot right after the wrapper, the same layout zzl uses; the call is
        // sent as code 6.
        obtainAndWriteInterfaceToken.writeInt(18020000);
        // Whatever zzc returns is ignored and no reply is read, so the method only sends.
        zzc(6, obtainAndWriteInterfaceToken);
        int n4 = sStateB + 105;
        sStateA = n4 % 128;
        int n5 = n4 % 2;
    }

    @Override
    public final void zzl(IObjectWrapper objectWrapper, int n) {
        int n2 = 2 % 2;
        int stateB = sStateB + 23;
        sStateA = stateB % 128;
        int n3 = stateB % 2;
        Parcel obtainAndWriteInterfaceToken = zza();
        com.google.android.gms.internal.maps.zzc.zze(obtainAndWriteInterfaceToken, objectWrapper);
        // Unlike zzk, the caller's int is written unchanged, and the call goes out as code 10.
        obtainAndWriteInterfaceToken.writeInt(n);
        zzc(10, obtainAndWriteInterfaceToken);
        int stateB2 = sStateB + 57;
        sStateA = stateB2 % 128;
        int n4 = stateB2 % 2;
    }

    @Override
    public final void zzm(IObjectWrapper objectWrapper) {
        int n = 2 % 2;
        int stateB = sStateB + 7;
        sStateA = stateB % 128;
        int n1 = stateB % 2;
        Parcel obtainAndWriteInterfaceToken = zza();
        com.google.android.gms.internal.maps.zzc.zze(obtainAndWriteInterfaceToken, objectWrapper);
        // The request holds only the wrapped object and is sent as code 11.
        zzc(11, obtainAndWriteInterfaceToken);
        int stateA2 = sStateA + 55;
        sStateB = stateA2 % 128;
        int n2 = stateA2 % 2;
    }

    // Decodes an obfuscated string into output[0] using the character table and reflective helpers.
    private static void decodeString(char[] strArg, byte[] tempArr, int[] intArg, int cInt, Object[] output) {
        try {
            int n2 = 2 % 2;
            // controllerCompat holds the loop state: field a is the output length and e is the
            // current position. In the byte and char branches the loop body never increments e
            // itself; the only other call in those loops is the reflected method that receives
            // controllerCompat twice.
            MediaControllerCompat controllerCompat = new MediaControllerCompat();
            char[] decodedChars = CHAR_TABLE;
            Throwable failure;
            decode: {
                // First pass: every table char goes through a reflected method that takes an int
                // and returns a Character, filling a fresh array.
                if (decodedChars != null) {
                    int length = decodedChars.length;
                    char[] result = new char[length];
                    for (int idx = 0; idx < length; idx++) {
                        char currentChar = decodedChars[idx];
                        char decodedChar;
                        try {
                            Object[] args = {(int) currentChar};
                            // lookup returns a cached Method or null. On null, the Method comes
                            // from ReflectionCache.resolve with seed values, a string from
                            // decryptString and the parameter types.
                            Object method = ReflectionCache.lookup(357796806);
                            if (method == null) {
                                char seedChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int seedA = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2745;
                                // Converting 0 quarter-seconds gives 0.0 degrees, so seedB is 67.
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int seedB = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 67;
                                byte first = (byte) (KEY_SEED & 5);
                                byte second = (byte) (first - 1);
                                method = ReflectionCache.resolve(seedChar, seedA, seedB, 119164756, false,
                                        decryptString(first, second, (byte) second), new Class[]{int.class});
                            }
                            // invoke with a null receiver requires a static method; the boxed
                            // Character is unboxed for the array.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // The first failure is stored and the labeled block exits, skipping
                            // every later step to reach the rethrow logic below.
                            failure = t;
                            break decode;
                        }
                        result[idx] = decodedChar;
                    }
                    decodedChars = result;
                }
                int intKey = INT_KEY;
                int subtract;
                try {
                    Object[] args = {intKey};
                    Object method = ReflectionCache.lookup(2128709367);
                    // subtract comes from a second reflected static method applied to INT_KEY and
                    // is taken off every output char below.
                    subtract = (Integer) ((Method) (method == null
                            ? ReflectionCache.resolve((char) View.combineMeasuredStates(0, 0),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1187,
                            15 - (ViewConfiguration.getLongPressTimeout() >> 16), 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                if (sUseEncodedBytes) {
                    controllerCompat.a = tempArr.length;
                    char[] buffer = new char[controllerCompat.a];
                    controllerCompat.e = 0;
                    while (controllerCompat.e < controllerCompat.a) {
                        // Output is filled back to front: position e reads tempArr[a - 1 - e],
                        // adds cInt to get an index into the decoded table, then subtracts
                        // subtract. For example, with a = 3, e = 0 reads tempArr[2].
                        buffer[controllerCompat.e] = (char) (decodedChars[tempArr[controllerCompat.a - 1 - controllerCompat.e] + cInt] - subtract);
                        try {
                            Object[] args = {controllerCompat, controllerCompat};
                            Object method = ReflectionCache.lookup(1242745222);
                            if (method == null) {
                                char seedChar = (char) Color.argb(0, 0, 0, 0);
                                int seedA = 1490 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int seedB = (ViewConfiguration.getTapTimeout() >> 16) + 42;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.resolve(seedChar, seedA, seedB, 1482362132, false,
                                        decryptString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    String s = new String(buffer);
                    int sum = sIndexA + 93;
                    sIndexB = sum % 128;
                    int rem = sum % 2;
                    output[0] = s;
                    return;
                }
                // Reached only when sUseEncodedBytes is false. Here cInt is subtracted from the
                // index rather than added, and this is the one loop that advances e on its own.
                if (!sUseIntArray) {
                    controllerCompat.a = intArg.length;
                    char[] buffer = new char[controllerCompat.a];
                    controllerCompat.e = 0;
                    while (controllerCompat.e < controllerCompat.a) {
                        buffer[controllerCompat.e] = (char) (decodedChars[intArg[controllerCompat.a - 1 - controllerCompat.e] - cInt] - subtract);
                        controllerCompat.e++;
                    }
                    output[0] = new String(buffer);
                    return;
                }
                controllerCompat.a = strArg.length;
                char[] chars = new char[controllerCompat.a];
                controllerCompat.e = 0;
                while (controllerCompat.e < controllerCompat.a) {
                    int sum = sIndexA + 105;
                    sIndexB = sum % 128;
                    int rem = sum % 2;
                    // Same reverse indexing as the int branch, driven by strArg; e advances only
                    // through the reflected call.
                    chars[controllerCompat.e] = (char) (decodedChars[strArg[controllerCompat.a - 1 - controllerCompat.e] - cInt] - subtract);
                    try {
                        Object[] args = {controllerCompat, controllerCompat};
                        Object method = ReflectionCache.lookup(1242745222);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char seedChar = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int seedA = 1490 - Color.blue(0);
                            int seedB = 41 - MotionEvent.axisFromString("");
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(seedChar, seedA, seedB, 1482362132, false,
                                    decryptString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    int sum2 = sIndexA + 47;
                    sIndexB = sum2 % 128;
                    int rem2 = sum2 % 2;
                }
                output[0] = new String(chars);
                return;
            }
            // Reflection wraps errors thrown by the target in InvocationTargetException, so the
            // underlying cause is thrown when there is one, and otherwise the stored throwable.
            Throwable th = failure.getCause();
            if (th != null) {
                throw th;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow lets checked throwables escape a method that declares none; its own throw
            // means this statement never returns a value.
            throw rethrow(t);
        }
    }

    // Builds a short string from the encoded byte table.
    private static String decryptString(short shortArg, byte byteArg, short shortArg2) {
        // Output length is limit + 1 bytes with limit = shortArg2 * 4. The first byte is shortArg
        // * 2 + 103, and each later byte subtracts ENCODED_DATA[counter] from the running value,
        // with counter starting at byteArg * 4 + 4.
        int limit = shortArg2 * 4;
        int counter = byteArg * 4 + 4;
        byte[] data = ENCODED_DATA;
        int value = shortArg * 2 + 103;
        byte[] newArray = new byte[limit + 1];
        int index;
        // With a null table, the start value becomes limit - counter and one entry position is
        // skipped.
        if (data == null) {
            value = limit + -counter;
            counter++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            newArray[index] = (byte) value;
            if (index == limit) {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // each char, so with 0 each byte becomes one char.
                return new String(newArray, 0);
            }
            index++;
            value += -data[counter];
            counter++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged, and
        // the caller's throw statement is never reached.
        throw (T) thrown;
    }
}
