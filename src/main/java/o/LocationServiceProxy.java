package o;

import android.app.PendingIntent;
import android.graphics.Color;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import co.lordaria.flutter_contacts.R;

import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.internal.location.zza;
import com.google.android.gms.internal.location.zzc;
import com.google.android.gms.internal.mlkit_common.zzsj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqm;
import com.google.android.gms.internal.mlkit_vision_label_custom.zznm;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzb;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.crypto.tink.prf.PrfSetWrapper;
import com.jaltezo.sdk.journey.common.ml_processors.JalteZoSDKMLProcessorBase$$ExternalSyntheticLambda0;
import com.welsaza.iso23001.part7.CencSampleAuxiliaryDataFormat;
import com.calveria.android.r.c$$ExternalSyntheticLambda0;

import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality$1;

import org.brarotro.mobile.messaging.chat.core.widget.LivechatWidgetApiImpl$$ExternalSyntheticLambda4;

public final class LocationServiceProxy extends zza implements getPackageName {

    private static final byte[] encodedData = {};
    private static final int maskBits = 27;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static long keyLong = -1389824788625171329L;
    private static int keyInt = 2131966776;
    private static char keyChar = 15160;

    LocationServiceProxy(IBinder binder) {
        super(binder, decodeName());
    }

    private static String decodeName() {
        char[] keyCopy = {};
        char[] dataCopy = {};
        char[] encodedCopy = {};
        char prefix = (char) (41258 - TextUtils.lastIndexOf("", '0', 0));
        int index = TextUtils.getOffsetAfter("", 0);
        Object[] result = new Object[1];
        decodeString(keyCopy, dataCopy, encodedCopy, prefix, index, result);
        return ((String) result[0]).intern();
    }

    private static Object syntheticTransactPendingIntentStatusCallback(Object[] args) {
        LocationServiceProxy target = (LocationServiceProxy) args[0];
        PendingIntent intent = (PendingIntent) args[1];
        IStatusCallback callback = (IStatusCallback) args[2];
        int b = 2 % 2;
        sequenceB = (sequenceA + 79) % 128;
        if ((sequenceA + 79) % 2 == 0) {
            Parcel parcel = target.zza();
            zzc.deleteImagesFromInternalStoragedefault(parcel, intent);
            zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
            target.zzc(34, parcel);
        } else {
            Parcel parcel = target.zza();
            zzc.deleteImagesFromInternalStoragedefault(parcel, intent);
            zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
            target.zzc(69, parcel);
        }
        sequenceA = (sequenceB + 123) % 128;
        if ((sequenceB + 123) % 2 != 0) {
            int a = 18 / 0;
        }
        return null;
    }

    // Picks one of the transaction helpers from a value derived from the arguments.
    public static Object dispatch(int selector, Object[] args, int a, int b, int c, int d, int e) {
        int notA = ~a;
        int notSelector = ~selector;
        int notE = ~e;
        int maskA = ~(notSelector | notE) | notA;
        int maskB = ~(notSelector | a | e);
        int maskC = ~(e | a) | (~(notA | notE) | notSelector);
        int sum = selector + a + d + 62936680 * c + -2032430997 * b;
        int v2 = sum * sum;
        int partial = selector * 1175661207 - 43826732 + a * 1175659659 + maskA * -774 + maskB * -774 + maskC * 774 + d * 1175660433 + c * 1188219112 + b * -816965221 + v2 * 1798373376;
        int branch = -476632153 * selector + 797966336 + 1756943451 * a + maskA * -1030695846 + -1030695846 * maskB + 1030695846 * maskC + -1507328000 * d + -264241152 * c + -222822400 * b + 2040594432 * v2 + partial * partial * 914292736;
        switch (branch) {
            case 1:
                return transactLocationRequestUpdateData(args);
            case 2:
                return syntheticTransactPendingIntentStatusCallback(args);
            case 3:
                return syntheticTransactLastLocationRequestMediaMetadataCompat(args);
            case 4: {
                LocationServiceProxy target = (LocationServiceProxy) args[0];
                PendingIntent intent = (PendingIntent) args[1];
                int i = 2 % 2;
                sequenceB = (sequenceA + 119) % 128;
                if ((sequenceA + 119) % 2 == 0) {
                    Parcel parcel = target.zza();
                    zzc.deleteImagesFromInternalStoragedefault(parcel, intent);
                    target.zzc(29, parcel);
                } else {
                    Parcel parcel = target.zza();
                    zzc.deleteImagesFromInternalStoragedefault(parcel, intent);
                    target.zzc(6, parcel);
                }
                return null;
            }
            default: {
                LocationServiceProxy target = (LocationServiceProxy) args[0];
                int enabled = ((Boolean) args[1]).booleanValue() ? 1 : 0;
                IStatusCallback callback = (IStatusCallback) args[2];
                int i = 2 % 2;
                sequenceB = (sequenceA + 63) % 128;
                int i2 = (sequenceA + 63) % 2;
                Parcel parcel = target.zza();
                int marker = zzc.byteArrayToBitmap;
                parcel.writeInt(enabled);
                zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
                target.zzc(84, parcel);
                sequenceA = (sequenceB + 7) % 128;
                int i3 = (sequenceB + 7) % 2;
                return null;
            }
        }
    }

    private static Object transactLocationRequestUpdateData(Object[] args) {
        LocationServiceProxy target = (LocationServiceProxy) args[0];
        LocationRequestUpdateData updateData = (LocationRequestUpdateData) args[1];
        int b = 2 % 2;
        sequenceB = (sequenceA + 99) % 128;
        int i = (sequenceA + 99) % 2;
        Parcel parcel = target.zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, updateData);
        target.zzc(59, parcel);
        sequenceA = (sequenceB + 123) % 128;
        int i2 = (sequenceB + 123) % 2;
        return null;
    }

    private static Object syntheticTransactLastLocationRequestMediaMetadataCompat(Object[] args) {
        LocationServiceProxy target = (LocationServiceProxy) args[0];
        LastLocationRequest request = (LastLocationRequest) args[1];
        MediaMetadataCompatApi21 metadata = (MediaMetadataCompatApi21) args[2];
        int c = 2 % 2;
        sequenceB = (sequenceA + 17) % 128;
        int i = (sequenceA + 17) % 2;
        Parcel parcel = target.zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, request);
        zzc.deleteImagesFromInternalStoragedefault(parcel, metadata);
        target.zzc(90, parcel);
        sequenceB = (sequenceA + 63) % 128;
        if ((sequenceA + 63) % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final Location JalteZoSDKSecureFileStorageHelper() {
        int a = 2 % 2;
        sequenceB = (sequenceA + 85) % 128;
        Parcel response;
        if ((sequenceA + 85) % 2 == 0) {
            response = zzb(94, zza());
        } else {
            response = zzb(7, zza());
        }
        Location location = (Location) zzc.zza(response, Location.CREATOR);
        response.recycle();
        sequenceB = (sequenceA + 33) % 128;
        int b = (sequenceA + 33) % 2;
        return location;
    }

    @Override
    public final void JalteZoSDKSecureFileStorageHelper(Location location, IStatusCallback callback) {
        int b = 2 % 2;
        sequenceB = (sequenceA + 45) % 128;
        int i = (sequenceA + 45) % 2;
        Parcel parcel = zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, location);
        zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
        zzc(85, parcel);
        sequenceB = (sequenceA + 83) % 128;
        if ((sequenceA + 83) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void JalteZoSDKSecureFileStorageHelper(LastLocationRequest request, getLaunchPendingIntent pendingIntent) {
        int a = 2 % 2;
        sequenceB = (sequenceA + 57) % 128;
        if ((sequenceA + 57) % 2 == 0) {
            Parcel parcel = zza();
            zzc.deleteImagesFromInternalStoragedefault(parcel, request);
            zzc.deleteDirectoryFromInternalStoragedefault(parcel, pendingIntent);
            zzc(98, parcel);
            return;
        }
        Parcel parcel = zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, request);
        zzc.deleteDirectoryFromInternalStoragedefault(parcel, pendingIntent);
        zzc(82, parcel);
    }

    @Override
    public final void JalteZoSDKSecureFileStorageHelper(zzb activityRecognitionRequest, PendingIntent pendingIntent, IStatusCallback callback) {
        int c = 2 % 2;
        sequenceB = (sequenceA + 25) % 128;
        if ((sequenceA + 25) % 2 == 0) {
            Parcel parcel = zza();
            zzc.deleteImagesFromInternalStoragedefault(parcel, activityRecognitionRequest);
            zzc.deleteImagesFromInternalStoragedefault(parcel, pendingIntent);
            zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
            zzc(50, parcel);
            return;
        }
        Parcel parcel = zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, activityRecognitionRequest);
        zzc.deleteImagesFromInternalStoragedefault(parcel, pendingIntent);
        zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
        zzc(70, parcel);
    }

    @Override
    public final void JalteZoSDKSecureFileStorageHelper(FusedLocationProviderCallback providerCallback) {
        int a = 2 % 2;
        sequenceB = (sequenceA + 11) % 128;
        int b = (sequenceA + 11) % 2;
        Parcel parcel = zza();
        zzc.deleteDirectoryFromInternalStoragedefault(parcel, providerCallback);
        zzc(67, parcel);
        sequenceA = (sequenceB + 69) % 128;
        int c = (sequenceB + 69) % 2;
    }

    @Override
    public final void JalteZoSDKSecureFileStorageHelper(RemoveGeofencingRequest request, GeofencerCallbacks callbacks) {
        int b = 2 % 2;
        sequenceA = (sequenceB + 75) % 128;
        int i = (sequenceB + 75) % 2;
        Parcel parcel = zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, request);
        zzc.deleteDirectoryFromInternalStoragedefault(parcel, callbacks);
        zzc(74, parcel);
        sequenceB = (sequenceA + 69) % 128;
        if ((sequenceA + 69) % 2 == 0) {
            int i2 = 64 / 0;
        }
    }

    @Override
    public final void JalteZoSDKSecureFileStorageHelper(boolean enabled) {
        int d = 2 % 2;
        sequenceA = (sequenceB + 69) % 128;
        int i = (sequenceB + 69) % 2;
        Parcel parcel = zza();
        int marker = zzc.byteArrayToBitmap;
        parcel.writeInt(enabled ? 1 : 0);
        zzc(12, parcel);
        sequenceA = (sequenceB + 35) % 128;
        if ((sequenceB + 35) % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void bitmapToByteArray(Location location) {
        int b = 2 % 2;
        sequenceA = (sequenceB + 85) % 128;
        if ((sequenceB + 85) % 2 != 0) {
            Parcel parcel = zza();
            zzc.deleteImagesFromInternalStoragedefault(parcel, location);
            zzc(35, parcel);
            return;
        }
        Parcel parcel = zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, location);
        zzc(13, parcel);
    }

    @Override
    public final void bitmapToByteArray(GeofencingRequest geofencingRequest, PendingIntent intent, GeofencerCallbacks callbacks) {
        int b = 2 % 2;
        sequenceA = (sequenceB + 123) % 128;
        if ((sequenceB + 123) % 2 != 0) {
            Parcel parcel = zza();
            zzc.deleteImagesFromInternalStoragedefault(parcel, geofencingRequest);
            zzc.deleteImagesFromInternalStoragedefault(parcel, intent);
            zzc.deleteDirectoryFromInternalStoragedefault(parcel, callbacks);
            zzc(76, parcel);
            return;
        }
        Parcel parcel = zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, geofencingRequest);
        zzc.deleteImagesFromInternalStoragedefault(parcel, intent);
        zzc.deleteDirectoryFromInternalStoragedefault(parcel, callbacks);
        zzc(57, parcel);
    }

    @Override
    public final void bitmapToByteArray(getRatingType locationAvailabilityRequest, MediaMetadataCompatApi21 metadata) {
        int b = 2 % 2;
        sequenceB = (sequenceA + 123) % 128;
        if ((sequenceA + 123) % 2 == 0) {
            Parcel parcel = zza();
            zzc.deleteImagesFromInternalStoragedefault(parcel, locationAvailabilityRequest);
            zzc.deleteImagesFromInternalStoragedefault(parcel, metadata);
            zzc(123, parcel);
            return;
        }
        Parcel parcel = zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, locationAvailabilityRequest);
        zzc.deleteImagesFromInternalStoragedefault(parcel, metadata);
        zzc(91, parcel);
    }

    @Override
    public final ICancelToken byteArrayToBitmap(CurrentLocationRequest request, MediaMetadataCompatApi21 metadata) {
        int b = 2 % 2;
        sequenceA = (sequenceB + 45) % 128;
        int a = (sequenceB + 45) % 2;
        Parcel parcel = zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, request);
        zzc.deleteImagesFromInternalStoragedefault(parcel, metadata);
        Parcel response = zzb(92, parcel);
        ICancelToken token = ICancelToken.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        sequenceB = (sequenceA + 17) % 128;
        int c = (sequenceA + 17) % 2;
        return token;
    }

    @Override
    public final void byteArrayToBitmap(long detectionIntervalMillis, boolean triggerInInterval, PendingIntent pendingIntent) {
        int c = 2 % 2;
        sequenceA = (sequenceB + 99) % 128;
        int a = (sequenceB + 99) % 2;
        Parcel parcel = zza();
        parcel.writeLong(detectionIntervalMillis);
        int marker = zzc.byteArrayToBitmap;
        parcel.writeInt(1);
        zzc.deleteImagesFromInternalStoragedefault(parcel, pendingIntent);
        zzc(5, parcel);
        sequenceB = (sequenceA + 7) % 128;
        int b = (sequenceA + 7) % 2;
    }

    @Override
    public final void byteArrayToBitmap(MediaMetadataCompatApi21 activityTransitionRequest, IStatusCallback callback) {
        int b = 2 % 2;
        sequenceA = (sequenceB + 1) % 128;
        if ((sequenceB + 1) % 2 != 0) {
            Parcel parcel = zza();
            zzc.deleteImagesFromInternalStoragedefault(parcel, activityTransitionRequest);
            zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
            zzc(83, parcel);
        } else {
            Parcel parcel = zza();
            zzc.deleteImagesFromInternalStoragedefault(parcel, activityTransitionRequest);
            zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
            zzc(89, parcel);
        }
        sequenceB = (sequenceA + 55) % 128;
        if ((sequenceA + 55) % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void byteArrayToBitmap(MediaMetadataCompatApi21 sleepSegmentRequest, LocationRequest locationRequest, IStatusCallback callback) {
        int c = 2 % 2;
        sequenceA = (sequenceB + 125) % 128;
        if ((sequenceB + 125) % 2 != 0) {
            Parcel parcel = zza();
            zzc.deleteImagesFromInternalStoragedefault(parcel, sleepSegmentRequest);
            zzc.deleteImagesFromInternalStoragedefault(parcel, locationRequest);
            zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
            zzc(37, parcel);
        } else {
            Parcel parcel = zza();
            zzc.deleteImagesFromInternalStoragedefault(parcel, sleepSegmentRequest);
            zzc.deleteImagesFromInternalStoragedefault(parcel, locationRequest);
            zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
            zzc(88, parcel);
        }
        sequenceB = (sequenceA + 51) % 128;
        if ((sequenceA + 51) % 2 == 0) {
            int i = 16 / 0;
        }
    }

    @Override
    public final void byteArrayToBitmap(RemoveGeofencingRequest request, IStatusCallback callback) {
        int b = 2 % 2;
        sequenceA = (sequenceB + 119) % 128;
        int a = (sequenceB + 119) % 2;
        Parcel parcel = zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, request);
        zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
        zzc(98, parcel);
        sequenceA = (sequenceB + 55) % 128;
        int c = (sequenceB + 55) % 2;
    }

    @Override
    public final void deleteDirectoryFromInternalStoragedefault(PendingIntent pendingIntent, IStatusCallback callback) {
        int a = 2 % 2;
        sequenceB = (sequenceA + 21) % 128;
        if ((sequenceA + 21) % 2 == 0) {
            Parcel parcel = zza();
            zzc.deleteImagesFromInternalStoragedefault(parcel, pendingIntent);
            zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
            zzc(125, parcel);
            return;
        }
        Parcel parcel = zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, pendingIntent);
        zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
        zzc(73, parcel);
    }

    @Override
    public final void deleteDirectoryFromInternalStoragedefault(PendingIntent pendingIntent, SleepSegmentRequest sleepSegmentRequest, IStatusCallback callback) {
        int b = 2 % 2;
        sequenceA = (sequenceB + 9) % 128;
        int a = (sequenceB + 9) % 2;
        Parcel parcel = zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, pendingIntent);
        zzc.deleteImagesFromInternalStoragedefault(parcel, sleepSegmentRequest);
        zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
        zzc(79, parcel);
        sequenceB = (sequenceA + 119) % 128;
        int c = (sequenceA + 119) % 2;
    }

    @Override
    public final void deleteDirectoryFromInternalStoragedefault(GeofencingRequest geofencingRequest, PendingIntent intent, IStatusCallback callback) {
        int b = 2 % 2;
        sequenceB = (sequenceA + 97) % 128;
        int a = (sequenceA + 97) % 2;
        Parcel parcel = zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, geofencingRequest);
        zzc.deleteImagesFromInternalStoragedefault(parcel, intent);
        zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
        zzc(97, parcel);
        sequenceA = (sequenceB + 121) % 128;
        int c = (sequenceB + 121) % 2;
    }

    @Override
    public final ICancelToken deleteImagesFromInternalStoragedefault(CurrentLocationRequest request, getLaunchPendingIntent callback) {
        int d = 2 % 2;
        sequenceA = (sequenceB + 23) % 128;
        int b = (sequenceB + 23) % 2;
        Parcel parcel = zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, request);
        zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
        Parcel response = zzb(87, parcel);
        ICancelToken token = ICancelToken.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        sequenceA = (sequenceB + 7) % 128;
        int c = (sequenceB + 7) % 2;
        return token;
    }

    @Override
    public final LocationAvailability deleteImagesFromInternalStoragedefault(String featureId) {
        int b = 2 % 2;
        sequenceB = (sequenceA + 21) % 128;
        int a = (sequenceA + 21) % 2;
        Parcel parcel = zza();
        parcel.writeString(featureId);
        Parcel response = zzb(34, parcel);
        LocationAvailability availability = (LocationAvailability) zzc.zza(response, LocationAvailability.CREATOR);
        response.recycle();
        sequenceB = (sequenceA + 5) % 128;
        if ((sequenceA + 5) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return availability;
    }

    @Override
    public final void deleteImagesFromInternalStoragedefault(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent, IStatusCallback callback) {
        int a = 2 % 2;
        sequenceA = (sequenceB + 99) % 128;
        int b = (sequenceB + 99) % 2;
        Parcel parcel = zza();
        zzc.deleteImagesFromInternalStoragedefault(parcel, activityTransitionRequest);
        zzc.deleteImagesFromInternalStoragedefault(parcel, pendingIntent);
        zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
        zzc(72, parcel);
        sequenceB = (sequenceA + 57) % 128;
        if ((sequenceA + 57) % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void deleteImagesFromInternalStoragedefault(LocationSettingsRequest settingsRequest, writeToParcel callback, String tag) {
        int c = 2 % 2;
        sequenceA = (sequenceB + 63) % 128;
        if ((sequenceB + 63) % 2 != 0) {
            Parcel parcel = zza();
            zzc.deleteImagesFromInternalStoragedefault(parcel, settingsRequest);
            zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
            parcel.writeString(null);
            zzc(6, parcel);
        } else {
            Parcel parcel = zza();
            zzc.deleteImagesFromInternalStoragedefault(parcel, settingsRequest);
            zzc.deleteDirectoryFromInternalStoragedefault(parcel, callback);
            parcel.writeString(null);
            zzc(63, parcel);
        }
        sequenceA = (sequenceB + 123) % 128;
        if ((sequenceB + 123) % 2 != 0) {
            throw null;
        }
    }

    // Decodes a string through reflectively looked-up helpers and stores it in result[0].
    private static void decodeString(char[] keyCopy, char[] dataCopy, char[] encodedCopy, char prefix, int index, Object[] result) {
        try {
            int b = 2 % 2;
            setVolumeTo context = new setVolumeTo();
            char[] encoded = new char[encodedCopy.length];
            char[] key = new char[keyCopy.length];
            System.arraycopy(encodedCopy, 0, encoded, 0, encoded.length);
            System.arraycopy(keyCopy, 0, key, 0, key.length);
            encoded[0] = (char) (encoded[0] ^ prefix);
            key[2] = (char) (key[2] + index);
            char[] decoded = new char[dataCopy.length];
            context.volumeEnd = 0;
            cursorB = (cursorA + 113) % 128;
            int i4 = (cursorA + 113) % 2;
            while (context.volumeEnd < decoded.length) {
                cursorA = (cursorB + 47) % 128;
                int i5 = (cursorB + 47) % 2;
                try {
                    Object[] methodArgs = new Object[]{context};
                    Object method = onItemLoaded.bitmapToByteArray(26177191);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (3569 - KeyEvent.getDeadChar(0, 0)),
                                android.os.Process.getGidForName("") + 1231,
                                24 - TextUtils.indexOf("", ""),
                                331786805, false, "", new Class[]{Object.class});
                    }
                    int cursorFirst = (Integer) ((Method) method).invoke(null, methodArgs);
                    Object[] methodArgs6 = new Object[]{context};
                    Object method6 = onItemLoaded.bitmapToByteArray(-943171047);
                    if (method6 == null) {
                        byte mask = (byte) (maskBits & 5);
                        byte offset = (byte) (mask - 1);
                        method6 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                2908 - Color.alpha(0),
                                TextUtils.indexOf("", "", 0, 0) + 11,
                                -712925557, false,
                                decodeBytes(mask, offset, (byte) offset),
                                new Class[]{Object.class});
                    }
                    int cursorSecond = (Integer) ((Method) method6).invoke(null, methodArgs6);
                    char leftChar = encoded[context.volumeEnd % 4];
                    int leftValue = leftChar * 32718;
                    char keyAtFirst = key[cursorFirst];
                    Object[] methodArgsXor = new Object[]{context, Integer.valueOf(leftValue), Integer.valueOf(keyAtFirst)};
                    Object methodXor = onItemLoaded.bitmapToByteArray(-283586042);
                    if (methodXor == null) {
                        methodXor = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 62715),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 716,
                                73 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                -45017452, false, "",
                                new Class[]{Object.class, Integer.TYPE, Integer.TYPE});
                    }
                    ((Method) methodXor).invoke(null, methodArgsXor);
                    int encodedValueB = encoded[cursorSecond] * 32718;
                    char keyCharB = key[cursorFirst];
                    Object[] methodArgsShift = new Object[]{Integer.valueOf(encodedValueB), Integer.valueOf(keyCharB)};
                    Object methodShift = onItemLoaded.bitmapToByteArray(1975770237);
                    if (methodShift == null) {
                        byte zero = (byte) 0;
                        methodShift = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) TextUtils.getTrimmedLength(""),
                                Gravity.getAbsoluteGravity(0, 0) + 2233,
                                11 - ExpandableListView.getPackedPositionType(0L),
                                1737103599, false,
                                decodeBytes(zero, zero, zero),
                                new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    key[cursorSecond] = (Character) ((Method) methodShift).invoke(null, methodArgsShift);
                    encoded[cursorSecond] = context.volumeChannel;
                    int index2 = context.volumeEnd;
                    char encodedChar = dataCopy[context.volumeEnd];
                    decoded[index2] = (char) (int) (encoded[cursorSecond] ^ encodedChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    context.volumeEnd = context.volumeEnd + 1;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            result[0] = new String(decoded);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void byteArrayToBitmap(boolean enabled, IStatusCallback callback) {
        Object[] args = {this, Boolean.valueOf(enabled), callback};
        int level = CencSampleAuxiliaryDataFormat.ByteLongPair.bitmapToByteArray();
        int type = LivechatWidgetApiImpl$$ExternalSyntheticLambda4.JalteZoSDKSecureFileStorageHelper();
        int version = MediaStoreFileLoader.Factory.deleteDirectoryFromInternalStoragedefault();
        dispatch(-1060228949, args, 1060228949, zzsj.byteArrayToBitmap(), version, type, level);
    }

    @Override
    public final void byteArrayToBitmap(LocationRequestUpdateData updateData) {
        Object[] args = {this, updateData};
        int dnsCode = PrfSetWrapper.WrappedPrfSet.PrfWithMonitoring.deleteImagesFromInternalStoragedefault();
        int longCode = ClearTextEndIconDelegate.deleteImagesFromInternalStoragedefault();
        int intCode = R.drawable.bitmapToByteArray();
        dispatch(-1543232448, args, 1543232449, JalteZoSDKMLProcessorBase$$ExternalSyntheticLambda0.JalteZoSDKSecureFileStorageHelper(), intCode, longCode, dnsCode);
    }

    @Override
    public final void deleteDirectoryFromInternalStoragedefault(LastLocationRequest request, MediaMetadataCompatApi21 metadata) {
        Object[] args = {this, request, metadata};
        int longCode = ClearTextEndIconDelegate.deleteImagesFromInternalStoragedefault();
        int tag = ProtoBuf$Modality$1.byteArrayToBitmap();
        int boolCode = zznm.bitmapToByteArray();
        dispatch(1916843903, args, -1916843900, MediaStoreFileLoader.Factory.deleteDirectoryFromInternalStoragedefault(), boolCode, tag, longCode);
    }

    @Override
    public final void JalteZoSDKSecureFileStorageHelper(PendingIntent pendingIntent, IStatusCallback callback) {
        Object[] args = {this, pendingIntent, callback};
        int ordinal = c$$ExternalSyntheticLambda0.deleteDirectoryFromInternalStoragedefault();
        int level = CencSampleAuxiliaryDataFormat.ByteLongPair.bitmapToByteArray();
        int version = zznm.bitmapToByteArray();
        dispatch(967287107, args, -967287105, ProtoBuf$Modality$1.byteArrayToBitmap(), version, level, ordinal);
    }

    @Override
    public final void deleteImagesFromInternalStoragedefault(PendingIntent pendingIntent) {
        Object[] args = {this, pendingIntent};
        int permission = zzqm.JalteZoSDKSecureFileStorageHelper();
        int tag = ProtoBuf$Modality$1.byteArrayToBitmap();
        int intCode = PrfSetWrapper.WrappedPrfSet.PrfWithMonitoring.deleteImagesFromInternalStoragedefault();
        dispatch(-1617149839, args, 1617149843, ProtoBuf$Modality$1.byteArrayToBitmap(), intCode, tag, permission);
    }

    private static String decodeBytes(byte length, int offset, short report) {
        int repeatCount = report * 2;
        int srcPos = 4 - offset * 4;
        byte[] data = encodedData;
        int index = 69 - length * 4;
        byte[] out = new byte[repeatCount + 1];
        int destPos = 0;
        if (data == null) {
            index += repeatCount;
            srcPos++;
        }
        while (true) {
            out[destPos] = (byte) index;
            if (destPos == repeatCount) {
                return new String(out, 0);
            }
            byte step = data[srcPos];
            destPos++;
            index += step;
            srcPos++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
