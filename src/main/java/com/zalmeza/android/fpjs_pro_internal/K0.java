package com.zalmeza.android.fpjs_pro_internal;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.StatFs;
import android.os.SystemClock;
import android.os.UserManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.Result;
import kotlin.ranges.IntRange;

import runtime.DecodeState;
import runtime.MethodCache;

public final class K0 {
    private static int c$s14$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    public static final v F;
    public static final l4 G_2;
    public final List a;
    public final String b;
    public final boolean c;
    public final List d;
    public final UserManager e;
    public final SensorManager f;
    public final PackageManager g;
    public final ContentResolver h;
    public final String i;
    public final F j;
    public final String k;
    public final String l;
    public final IntRange m;
    public final a0 n;
    public final d1 o_3;
    public final b0 p;
    public final v q;
    public final I5 r;
    public final v8 s;
    public final x2 t;
    public final W7 u;
    public final Z1 v;
    public final i2 w;
    public final P1 x;
    public final S7 y;
    public final t0 z;
    public final l6 A;
    public final G7 B;
    public final s2 C;
    public final L7 D;
    public final d7 E;

    static {
        $$b = 211;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        deleteImagesFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        deleteDirectoryFromInternalStoragedefault();
        F = new v(false, 1500L, 30, 5000, false, 1500L, 30, 5000, true, true, 100L, 1, false, true);
        G_2 = l4.b;
        int counter = JalteZoSDKSecureFileStorageHelper + 7;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    public K0(Context context, List list, String text, boolean flag, List otherList) {
        UserManager userManager = (UserManager) e1.a(l7.a(0L, new B0(context), 7), null);
        SensorManager sensorManager = (SensorManager) e1.a(l7.a(0L, new C0(context), 7), null);
        PackageManager packageManager = (PackageManager) e1.a(l7.a(0L, new D0(context), 7), null);
        ContentResolver contentResolver = (ContentResolver) e1.a(l7.a(0L, new E0(context), 7), null);
        ConnectivityManager connectivityManager = (ConnectivityManager) e1.a(l7.a(0L, new F0(context), 7), null);
        String contextText = (String) e1.a(l7.a(0L, new G0(context), 7), null);
        LocationManager locationManager = (LocationManager) e1.a(l7.a(0L, new H0(context), 7), null);
        TelephonyManager telephonyManager = (TelephonyManager) e1.a(l7.a(0L, new I0(context), 7), null);
        Geocoder geocoder = (Geocoder) e1.a(l7.a(0L, new J0(context), 7), null);
        String auxiliaryText = (String) e1.a(l7.a(0L, new A0(context), 7), null);
        F f = new F();
        String providerText = w4.b.a();
        IntRange range = G.a;
        a0 base = new a0();
        N n = new N();
        Object activityManagerResult = i7.a(new Y0(context));
        ActivityManager activityManager = (ActivityManager) (!!Result.isFailure_impl(activityManagerResult) ? null : activityManagerResult);
        Object statFsResult = i7.a(Z0.a);
        StatFs statFs = (StatFs) (Result.isFailure_impl(statFsResult) ? null : statFsResult);
        Object contextStatFsResult = i7.a(new a1(context));
        StatFs contextStatFs = (StatFs) (!!Result.isFailure_impl(contextStatFsResult) ? null : contextStatFsResult);
        p2 memoryInfo = new p2(activityManager, statFs);
        Object sensorManagerResult = i7.a(new b1(context));
        SensorManager otherSensorManager = (SensorManager) (Result.isFailure_impl(sensorManagerResult) ? null : sensorManagerResult);
        s7 sensorInfo = new s7(otherSensorManager);
        Object inputManagerResult = i7.a(new X0(context));
        if (Result.isFailure_impl(inputManagerResult)) {
            int counter = bitmapToByteArray + 69;
            int state = counter % 128;
            deleteImagesFromInternalStoragedefault = state;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            state += 39;
            bitmapToByteArray = state % 128;
            if (state % 2 != 0) {
                int remainder = 4 % 3;
            } else {
                int remainder = 2 % 2;
            }
            inputManagerResult = null;
        }
        InputManager inputManager = (InputManager) inputManagerResult;
        s1 inputInfo = new s1(inputManager);
        i contextInfo = new i(context);
        t basicInfo = new t();
        Object otherActivityResult = i7.a(new V0(context));
        if (Result.isFailure_impl(otherActivityResult)) {
            int counter = deleteImagesFromInternalStoragedefault + 21;
            bitmapToByteArray = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            int remainder = 2 % 2;
            otherActivityResult = null;
        }
        g1 activityInfo = new g1((ActivityManager) otherActivityResult);
        N5 extraInfo = new N5();
        d1 deviceInfo = new d1(n, memoryInfo, sensorInfo, inputInfo, contextInfo, basicInfo, activityInfo, extraInfo);
        Object resolverResult = i7.a(new W0(context));
        ContentResolver firstResolver = (ContentResolver) (Result.isFailure_impl(resolverResult) ? null : resolverResult);
        i1 resolverInfo = new i1(firstResolver);
        Object otherResolverResult = i7.a(new U0(context));
        if (Result.isFailure_impl(otherResolverResult)) {
            int counter = bitmapToByteArray + 85;
            deleteImagesFromInternalStoragedefault = counter % 128;
            int parity = counter % 2;
            otherResolverResult = null;
        }
        ContentResolver secondResolver = (ContentResolver) otherResolverResult;
        c otherResolverInfo = new c(secondResolver);
        l2 localInfo = new l2();
        b0 settingsInfo = new b0(resolverInfo, otherResolverInfo, localInfo);
        v defaults = F;
        l4 fallback = G_2;
        v8 networkInfo = new v8(context, connectivityManager);
        x2 defaultSource = new x2();
        W7 plainSource = new W7();
        Z1 locationInfo = new Z1(context, locationManager);
        i2 contextSource = new i2(context);
        d2 geocoderInfo = new d2(context, locationManager, geocoder);
        P1 combinedLocationInfo = new P1(geocoderInfo, contextSource);
        S7 telephonyInfo = new S7(telephonyManager);
        p textSource = new p(auxiliaryText);
        w6 recordFormat = new w6();
        String storeText = k4.b.a();
        z6 storedSource = new z6(textSource, storeText, recordFormat);
        l6 storedInfo = new l6(storedSource);
        G7 standaloneSource = new G7();
        r2 innerSource = new r2();
        s2 wrappedSource = new s2(innerSource);
        K7 baseSource = new K7();
        L7 wrappedBaseSource = new L7(baseSource);
        d7 packageInfo = new d7(packageManager, contextText);
        this.a = list;
        this.b = text;
        c = flag;
        this.d = otherList;
        e = userManager;
        this.f = sensorManager;
        this.g = packageManager;
        h = contentResolver;
        i = contextText;
        j = f;
        char[] encoded = {};
        int offset = 148 - Color.blue(0);
        int length = TextUtils.lastIndexOf("", '0') + 6;
        int shift = View.resolveSizeAndState(0, 0, 0) + 5;
        Object[] result = new Object[1];
        H(true, encoded, offset, length, shift, result);
        this.k = ((String) result[0]).intern();
        this.l = providerText;
        m = range;
        this.n = base;
        o_3 = deviceInfo;
        p = settingsInfo;
        q = defaults;
        this.r = fallback;
        this.s = networkInfo;
        t = defaultSource;
        u = plainSource;
        v = locationInfo;
        this.w = contextSource;
        this.x = combinedLocationInfo;
        y = telephonyInfo;
        this.z = textSource;
        A = storedInfo;
        B = standaloneSource;
        C = wrappedSource;
        D = wrappedBaseSource;
        E = packageInfo;
    }

    // Decodes the given characters into a string and stores it in out[0].
    private static void H(boolean reverse, char[] encoded, int offset, int length, int shift, Object[] out) {
        try {
            int remainder = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.startTime = 0;
            while (state.startTime < length) {
                state.repeatCount = encoded[state.startTime];
                decoded[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = decoded[index];
                int seed = c$s14$0;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    Object method = MethodCache.lookup(1491260413);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char key = (char) (3569
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        int codeOffset = TextUtils.getCapsMode("", 0, 0) + 1230;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = MethodCache.resolve(key, codeOffset,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 23,
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char key = (char) (55687 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int codeOffset = KeyEvent.getDeadChar(0, 0) + 2350;
                        int codeLength = 45 - Color.blue(0);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = MethodCache.resolve(key, codeOffset, codeLength, 955972656, false,
                                $$c(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int counter = $10 + 39;
                $11 = counter % 128;
                int parity = counter % 2;
            }
            if (shift > 0) {
                state.repeatMode = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                int counter = $11 + 33;
                $10 = counter % 128;
                int parity = counter % 2;
                while (state.startTime < length) {
                    reversed[state.startTime] = decoded[length - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(716388514);
                        if (method == null) {
                            char key = (char) (Color.alpha(0) + 55686);
                            int codeOffset = 2350 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int codeLength = 45 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = MethodCache.resolve(key, codeOffset, codeLength, 955972656, false,
                                    $$c(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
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
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void deleteDirectoryFromInternalStoragedefault() {
        c$s14$0 = 2032332503;
    }

    // Builds a string from the byte table, one running value per step.
    private static String $$c(int valueSeed, short indexSeed, byte lengthSeed) {
        int index = indexSeed + 4;
        byte[] table = $$a;
        int last = lengthSeed * 3;
        int value = 106 - valueSeed * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            value = last + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            index++;
            position++;
            value += table[index];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
