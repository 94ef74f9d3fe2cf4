/*
 * Gathers Android services and builds from them the providers that each collector instance
 * exposes. The constructor fetches each service through a timeout runner and maps failure to null.
 * It then builds the grouped sources and stores them in final public fields, together with the
 * caller's endpoint list, key, format flag and integration pairs. The static block sets the seed
 * c$s14$0 and the shared F and G_2 before any instance exists. H then uses that seed to produce
 * the version string. $$c supplies a resolve argument to MethodCache, and rethrow$ passes on
 * checked throwables unchecked.
 */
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

public final class DeviceInfoCollector {
    /**
     * Seed that H passes with each character to its reflective transform;
     * deleteDirectoryFromInternalStoragedefault sets it in the static block before any constructor
     * runs.
     */
    private static int c$s14$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    /**
     * bitmapToByteArray and deleteImagesFromInternalStoragedefault are counters that the
     * constructor reads and rewrites on its failure paths; JalteZoSDKSecureFileStorageHelper and
     * byteArrayToBitmap are used only by the static block.
     */
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    /**
     * One object shared by every instance; each constructor stores this same reference in
     * settingsDataSource.
     */
    public static final ChainOptions F;
    /**
     * Also shared; each instance stores this same reference in responseCache.
     */
    public static final FileNameProvider G_2;
    /**
     * Stored exactly as passed to the constructor, with no copy or null check.
     */
    public final List<String> endpointUrls;
    public final String apiKey;
    public final boolean extendedResponseFormat;
    public final List<kotlin.Pair<String, String>> integrationInfo;
    /**
     * These four service fields are null when their lookup fails, so any reader must check them
     * before use.
     */
    public final UserManager userManager;
    public final SensorManager sensorManager;
    public final PackageManager packageManager;
    public final ContentResolver contentResolver;
    /**
     * Holds the PackageNameLookup result, or null on failure; the same value is passed to
     * PermissionsReader.
     */
    public final String clientId;
    public final HttpExecutor httpClient;
    /**
     * Produced per instance by H from fixed arguments, then interned.
     */
    public final String version;
    public final String endpointPath;
    public final IntRange acceptedRange;
    public final CipherKey codec;
    public final HardwareSignalSources hardwareInfoProvider;
    public final OsSignalSources osBuildInfoProvider;
    public final ChainOptions settingsDataSource;
    public final FileNameProvider responseCache;
    public final NetworkSignalSource networkInfoProvider;
    public final StorageInfoSource storageInfoProvider;
    public final DisplayInfoSource displayInfoProvider;
    /**
     * Holds the LocationCollector built from the context and the LocationManager, which may be
     * null.
     */
    public final LocationCollector localeInfoProvider;
    /**
     * Holds the ContextHolder2, the same instance that feeds the AppListSource in
     * inputDeviceProvider.
     */
    public final ContextHolder2 memoryInfoProvider;
    /**
     * Holds the AppListSource built from the geocoder source and the context holder.
     */
    public final AppListSource inputDeviceProvider;
    /**
     * Holds the BatteryCollector built from the TelephonyManager, which may be null.
     */
    public final BatteryCollector batteryInfoProvider;
    /**
     * Holds the FileCache over the FilesDirLookup path; the record store behind eventLogger is
     * built on this same cache instance.
     */
    public final FileStore requestStore;
    public final ItemStore eventLogger;
    public final CameraInfoReader cameraInfoProvider;
    public final GpuInfoSource gpuInfoProvider;
    public final CodecInfoSource codecInfoProvider;
    public final PermissionsReader securityInfoProvider;

    static {
        $$b = 211;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        deleteImagesFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        // Must run before any call to H, which reads the seed it sets; calling it from the static
        // block ensures that order.
        deleteDirectoryFromInternalStoragedefault();
        // Built once when the class loads and shared by all instances, not rebuilt for each
        // constructor call.
        F = new ChainOptions(false, 1500L, 30, 5000, false, 1500L, 30, 5000, true, true, 100L, 1, false, true);
        G_2 = ConfigFileName.INSTANCE;
        // counter is 0 + 7 = 7, which leaves byteArrayToBitmap at 7.
        int counter = JalteZoSDKSecureFileStorageHelper + 7;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Each service lookup goes through TimeoutRunner2 and getValueOrDefault with a null default,
     * so a failed lookup yields null instead of throwing, and the constructor passes that null on.
     */
    public DeviceInfoCollector(Context context, List list, String text, boolean flag, List otherList) {
        UserManager userManager = (UserManager) ResultValues.getValueOrDefault(TimeoutRunner2.runWithTimeout(0L, new UserManagerLookup(context), 7), null);
        SensorManager sensorManager = (SensorManager) ResultValues.getValueOrDefault(TimeoutRunner2.runWithTimeout(0L, new SensorManagerLookup(context), 7), null);
        PackageManager packageManager = (PackageManager) ResultValues.getValueOrDefault(TimeoutRunner2.runWithTimeout(0L, new PackageManagerLookup(context), 7), null);
        ContentResolver contentResolver = (ContentResolver) ResultValues.getValueOrDefault(TimeoutRunner2.runWithTimeout(0L, new ContentResolverLookup(context), 7), null);
        ConnectivityManager connectivityManager = (ConnectivityManager) ResultValues.getValueOrDefault(TimeoutRunner2.runWithTimeout(0L, new ConnectivityManagerLookup(context), 7), null);
        String contextText = (String) ResultValues.getValueOrDefault(TimeoutRunner2.runWithTimeout(0L, new PackageNameLookup(context), 7), null);
        LocationManager locationManager = (LocationManager) ResultValues.getValueOrDefault(TimeoutRunner2.runWithTimeout(0L, new LocationManagerLookup(context), 7), null);
        TelephonyManager telephonyManager = (TelephonyManager) ResultValues.getValueOrDefault(TimeoutRunner2.runWithTimeout(0L, new TelephonyManagerLookup(context), 7), null);
        Geocoder geocoder = (Geocoder) ResultValues.getValueOrDefault(TimeoutRunner2.runWithTimeout(0L, new GeocoderLookup(context), 7), null);
        String auxiliaryText = (String) ResultValues.getValueOrDefault(TimeoutRunner2.runWithTimeout(0L, new FilesDirLookup(context), 7), null);
        // A new client is created for each collector; no instances share it.
        HttpExecutor f = new HttpExecutor();
        String providerText = ConfigUrlTemplate.INSTANCE.value();
        IntRange range = DefaultRange.value;
        CipherKey base = new CipherKey();
        CpuInfoSource n = new CpuInfoSource();
        // Boxed Kotlin Result values arrive either as the value itself or as a Result.Failure
        // instance, so the instanceof check maps failure to null.
        Object activityManagerResult = TimeoutRunner.INSTANCE.runWithDefaultTimeout(new ActivityManagerProvider(context));
        ActivityManager activityManager = (ActivityManager) (activityManagerResult instanceof Result.Failure ? null : activityManagerResult);
        Object statFsResult = TimeoutRunner.INSTANCE.runWithDefaultTimeout(DataStatFsLookup.INSTANCE);
        StatFs statFs = (StatFs) (statFsResult instanceof Result.Failure ? null : statFsResult);
        Object contextStatFsResult = TimeoutRunner.INSTANCE.runWithDefaultTimeout(new FilesStatFsLookup(context));
        StatFs contextStatFs = (StatFs) (contextStatFsResult instanceof Result.Failure ? null : contextStatFsResult);
        // Gets the ActivityManager and the StatFs from DataStatFsLookup; either one may be null.
        MemoryStatsSource memoryInfo = new MemoryStatsSource(activityManager, statFs);
        Object sensorManagerResult = TimeoutRunner.INSTANCE.runWithDefaultTimeout(new SensorManagerProvider2(context));
        SensorManager otherSensorManager = (SensorManager) (sensorManagerResult instanceof Result.Failure ? null : sensorManagerResult);
        SensorListSource sensorInfo = new SensorListSource(otherSensorManager);
        Object inputManagerResult = TimeoutRunner.INSTANCE.runWithDefaultTimeout(new InputManagerLookup(context));
        // On a first failure with bitmapToByteArray at 0, counter is 69 (odd, so no throw) and
        // state becomes 69 + 39 = 108 (even). inputManagerResult is then set to null, so
        // InputManagerHolder receives null.
        if (inputManagerResult instanceof Result.Failure) {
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
        InputManagerHolder inputInfo = new InputManagerHolder(inputManager);
        MemoryInfoReader contextInfo = new MemoryInfoReader(context);
        BuildSignalSource basicInfo = new BuildSignalSource();
        // A second, independent ActivityManager lookup feeds ActivityInfoSource; a failure here
        // does not change the copy memoryInfo received.
        Object otherActivityResult = TimeoutRunner.INSTANCE.runWithDefaultTimeout(new ActivityManagerProvider(context));
        if (otherActivityResult instanceof Result.Failure) {
            int counter = deleteImagesFromInternalStoragedefault + 21;
            bitmapToByteArray = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            int remainder = 2 % 2;
            otherActivityResult = null;
        }
        ActivityInfoSource activityInfo = new ActivityInfoSource((ActivityManager) otherActivityResult);
        FeatureInfoSource extraInfo = new FeatureInfoSource();
        // Takes the eight sources built above; the argument order must match the
        // HardwareSignalSources constructor.
        HardwareSignalSources deviceInfo = new HardwareSignalSources(n, memoryInfo, sensorInfo, inputInfo, contextInfo, basicInfo, activityInfo, extraInfo);
        Object resolverResult = TimeoutRunner.INSTANCE.runWithDefaultTimeout(new ContentResolverProvider(context));
        ContentResolver firstResolver = (ContentResolver) (resolverResult instanceof Result.Failure ? null : resolverResult);
        SettingsSignalProvider resolverInfo = new SettingsSignalProvider(firstResolver);
        // Another independent ContentResolver lookup, this one for ContentThreadReader; a failure
        // nulls only that reader's input.
        Object otherResolverResult = TimeoutRunner.INSTANCE.runWithDefaultTimeout(new ContentResolverProvider(context));
        if (otherResolverResult instanceof Result.Failure) {
            int counter = bitmapToByteArray + 85;
            deleteImagesFromInternalStoragedefault = counter % 128;
            int parity = counter % 2;
            otherResolverResult = null;
        }
        ContentResolver secondResolver = (ContentResolver) otherResolverResult;
        ContentThreadReader otherResolverInfo = new ContentThreadReader(secondResolver);
        LocaleInfoSource localInfo = new LocaleInfoSource();
        OsSignalSources settingsInfo = new OsSignalSources(resolverInfo, otherResolverInfo, localInfo);
        // Copies the shared static instances, so every collector's settingsDataSource and
        // responseCache refer to the same two objects.
        ChainOptions defaults = F;
        FileNameProvider fallback = G_2;
        NetworkSignalSource networkInfo = new NetworkSignalSource(context, connectivityManager);
        StorageInfoSource defaultSource = new StorageInfoSource();
        DisplayInfoSource plainSource = new DisplayInfoSource();
        LocationCollector locationInfo = new LocationCollector(context, locationManager);
        ContextHolder2 contextSource = new ContextHolder2(context);
        GeocoderSource geocoderInfo = new GeocoderSource(context, locationManager, geocoder);
        AppListSource combinedLocationInfo = new AppListSource(geocoderInfo, contextSource);
        BatteryCollector telephonyInfo = new BatteryCollector(telephonyManager);
        // FileCache takes the FilesDirLookup path, which is null if that lookup failed.
        FileCache textSource = new FileCache(auxiliaryText);
        RecordCodec recordFormat = new RecordCodec();
        String storeText = RecordFileName.INSTANCE.value();
        // The record store combines the file cache, the RecordFileName value and a RecordCodec,
        // and ItemStore wraps it.
        RecordFileStore storedSource = new RecordFileStore(textSource, storeText, recordFormat);
        ItemStore storedInfo = new ItemStore(storedSource);
        CameraInfoReader standaloneSource = new CameraInfoReader();
        LineParser innerSource = new LineParser();
        GpuInfoSource wrappedSource = new GpuInfoSource(innerSource);
        CodecLister baseSource = new CodecLister();
        CodecInfoSource wrappedBaseSource = new CodecInfoSource(baseSource);
        PermissionsReader packageInfo = new PermissionsReader(packageManager, contextText);
        // Fields are assigned only after every source is built, so an exception in any builder
        // means no instance is returned.
        this.endpointUrls = list;
        this.apiKey = text;
        extendedResponseFormat = flag;
        this.integrationInfo = otherList;
        this.userManager = userManager;
        this.sensorManager = sensorManager;
        this.packageManager = packageManager;
        this.contentResolver = contentResolver;
        clientId = contextText;
        httpClient = f;
        char[] encoded = {};
        // Color.blue(0) is 0, so the offset is 148.
        int offset = 148 - Color.blue(0);
        // lastIndexOf on an empty string finds nothing and returns -1, which gives a length of 5.
        int length = TextUtils.lastIndexOf("", '0') + 6;
        // resolveSizeAndState with zero size, an unspecified spec and no child state returns 0, so
        // shift is 5; with length 5 the rotation in H keeps the order and only the reversal
        // changes it.
        int shift = View.resolveSizeAndState(0, 0, 0) + 5;
        Object[] result = new Object[1];
        H(true, encoded, offset, length, shift, result);
        this.version = ((String) result[0]).intern();
        this.endpointPath = providerText;
        acceptedRange = range;
        this.codec = base;
        hardwareInfoProvider = deviceInfo;
        osBuildInfoProvider = settingsInfo;
        settingsDataSource = defaults;
        this.responseCache = fallback;
        this.networkInfoProvider = networkInfo;
        storageInfoProvider = defaultSource;
        displayInfoProvider = plainSource;
        localeInfoProvider = locationInfo;
        this.memoryInfoProvider = contextSource;
        this.inputDeviceProvider = combinedLocationInfo;
        batteryInfoProvider = telephonyInfo;
        this.requestStore = textSource;
        eventLogger = storedInfo;
        cameraInfoProvider = standaloneSource;
        gpuInfoProvider = wrappedSource;
        codecInfoProvider = wrappedBaseSource;
        securityInfoProvider = packageInfo;
    }

    // Decodes the given characters into a string and stores it in out[0].
    private static void H(boolean reverse, char[] encoded, int offset, int length, int shift, Object[] out) {
        // Any Throwable from the body, including unwrapped reflective causes, leaves through
        // rethrow$ unchanged.
        try {
            int remainder = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.startTime = 0;
            // Each pass adds offset to the raw char, replaces the sum with the transform of it and
            // c$s14$0, then passes state to the second reflective call; nothing else in the loop
            // advances state.startTime.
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
                    // The target's result is cast to Character and unboxed; any other return type
                    // would raise ClassCastException.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrowing the cause gives callers the target's own error instead of the
                    // reflective wrapper.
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
            // Left rotation: result[i] = copy[(i + shift) % length]; with length 5 and shift 5,
            // the two copies restore the original order.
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
                    // Always copies from the mirrored index, so abcde becomes edcba.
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
            // The caller reads out[0] and casts it to String.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets the seed that H passes to its transform; calling it again only writes the same value.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        c$s14$0 = 2032332503;
    }

    // Builds a string from the byte table, one running value per step.
    private static String $$c(int valueSeed, short indexSeed, byte lengthSeed) {
        // Here the index is incremented before each read and the table byte is added, so each
        // stored byte is the start value plus the table bytes read so far. H calls it with a last
        // of 0, which stores one byte and returns without reading the table.
        int index = indexSeed + 4;
        byte[] table = $$a;
        int last = lengthSeed * 3;
        int value = 106 - valueSeed * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        // $$a has a non-null array in its declaration, so this branch is not taken.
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

    /**
     * The erased cast lets any Throwable, checked or not, leave without a throws clause; the
     * return type only allows the throw rethrow$(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
