/*
 * Implements the fused location client contract on top of GoogleApi. Each public method wraps a
 * location remote call in a TaskApiCall, or in a RegistrationMethods pair, tags it with a method
 * key, and returns the resulting Task through doRead, doWrite or the listener registration
 * methods. Update requests go through registerListener or registerCallback, which pair a register
 * call with the unregister call for the same ListenerHolder. Removals rebuild that holder's key
 * from the same listener and tag string. Three overloads pack their arguments and go through
 * dispatch, which calls lastLocation, currentLocation or listenerUpdates. Tag strings and the Api
 * name are produced at run time by decryptString from stringTable.
 */
package internal;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzbk;
import com.google.android.gms.internal.mlkit_vision_face.zzih;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.proto.AesCtrHmacStreaming;
import com.google.maps.android.data.Feature;
import com.google.mlkit.vision.barcode.internal.BarcodeRegistrar;
import com.jaltezo.sdk.journey.steps.selfie.JalteZoSDKSelfieViewModel;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver$computeRawTypeArguments$1$erasedUpperBound$1;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil$3;

/**
 * Final client class. Callers use it through the FusedLocationProviderClient methods, and
 * GoogleApi supplies the doRead, doWrite and listener registration plumbing.
 */
public final class FusedLocationClientImpl
        extends GoogleApi
        implements FusedLocationProviderClient {
    /**
     * Source characters for decryptString. It is filled by initStringTable in the static
     * initializer, which must run before any string is built.
     */
    private static char[] stringTable;
    private static final int seedValue = 215;
    private static final byte[] encodedBytes = {};
    /**
     * cursorA and cursorB are advanced only inside decryptString and steer its parity-based
     * branches.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * callCounter, stateA, stateB and stateC are shared static counters. Many methods advance them
     * by a constant modulo 128, which keeps each value in 0..127, and then branch on its parity.
     */
    private static int callCounter = 0;
    private static int stateA = 1;
    private static int stateB = 0;
    private static int stateC = 1;
    /**
     * Marker object that exists only while mock mode is on. It is read and written only inside the
     * lock block in setMockMode.
     */
    private static Object listenerToken;
    /**
     * Key shared by the Api below and the client builder. It must be created before api in the
     * static initializer.
     */
    static final Api.ClientKey clientKey;
    /**
     * Api descriptor passed to GoogleApi by both constructors. Its name comes from decryptString
     * and is interned.
     */
    public static final Api api;
    /**
     * Monitor that serializes setMockMode, so enable and disable calls see a consistent
     * listenerToken.
     */
    private static final Object lock;

    /**
     * Activity-bound client. It uses the shared api with no options and default GoogleApi
     * settings.
     */
    public FusedLocationClientImpl(Activity activity) {
        super(activity, api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    static {
        // The string table must exist before decryptString reads it a few steps later.
        initStringTable();
        clientKey = new Api.ClientKey();
        Object[] obj = new Object[1];
        decryptString(new byte[0], false, new int[0], obj);
        // The name string is interned before use. LocationClientBuilder creates the connection for
        // clientKey.
        api = new Api(((String) obj[0]).intern(), new LocationClientBuilder(), clientKey);
        // Created last. It is used only by setMockMode, which cannot run before class
        // initialization finishes.
        lock = new Object();
        int i = stateC + 107;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sends a flush request as a write call through LocationRemoteCalls.flush. Which method key is
     * used depends on the parity of callCounter + 49.
     */
    @Override
    public final Task<Void> flushLocations() {
        int i = 2 % 2;
        int i2 = callCounter + 49;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        Task task;
        if (i3 == 0) {
            task = doWrite(TaskApiCall.builder().run(LocationRemoteCalls::flush).setMethodKey(12892).build());
        } else {
            task = doWrite(TaskApiCall.builder().run(LocationRemoteCalls::flush).setMethodKey(2422).build());
        }
        int i4 = callCounter + 23;
        stateA = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return task;
    }

    /**
     * Routes a call to one of the static implementations below, picked by a value
     * computed from the arguments.
     */
    public static Object dispatch(int i, int i1, Object[] args, int i2, int i3, int i4, int i5) {
        // The inputs are combined with bitwise NOT, OR and wrapping int multiplication. The index
        // comes entirely from the seven integers, and the Object array is only passed through to
        // the chosen implementation.
        int i6 = ~i1;
        int i7 = ~i2;
        int i8 = i | i6 | i7;
        int i9 = ~(i2 | i6);
        int i10 = ~(i6 | i7) | ~i;
        int i11 = i + i1 + i4 + -1537480081 * i3 + -1176924877 * i5;
        int i12 = i11 * i11;
        int i13 = i * 1018573086 + 1206756779 + i1 * 1018572224 + i8 * -431 + i9 * 431 + i10 * 431 + i4 * 1018572655
                + i3 * -758184159 + i5 * -595421667 + i12 * -1647378432;
        int i14 = -324914750 * i - 1179058176 + -1443770816 * i1 + 1588055615 * i8 + i9 * -1588055615
                + -1588055615 * i10 + 1263140864 * i4 + 1226178560 * i3 + -1044512768 * i5 + 1201733632 * i12
                + i13 * i13 * 1518272512;
        // An index of 1 selects lastLocation and 2 selects currentLocation. Any other value falls
        // through to listenerUpdates, so args must match the layout that the selected target
        // unpacks.
        return i14 != 1 ? i14 != 2 ? listenerUpdates(args) : currentLocation(args)
                : lastLocation(args);
    }

    /**
     * Target of getLastLocation(). It expects args[0] to be the client and issues a read call with
     * the shared LastLocationCall instance.
     */
    private static Object lastLocation(Object[] args) {
        FusedLocationClientImpl client = (FusedLocationClientImpl) args[0];
        int i = 2 % 2;
        int i2 = callCounter + 11;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        Task task = client.doRead(TaskApiCall.builder().run(LastLocationCall.instance).setMethodKey(2414).build());
        int i4 = callCounter + 125;
        stateA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 50 / 0;
        }
        return task;
    }

    /**
     * Builds a CurrentLocationRequest that carries only the given priority, then follows the same
     * path as currentLocation.
     */
    @Override
    public final Task<Location> getCurrentLocation(int i, CancellationToken cancellationToken) {
        int i2 = 2 % 2;
        CurrentLocationRequest.Builder builder = new CurrentLocationRequest.Builder();
        builder.setPriority(i);
        CurrentLocationRequest build = builder.build();
        // A token is optional. When one is given, its cancellation state is checked with
        // Preconditions.checkArgument, using a message from decryptString, before any call is
        // sent.
        if (cancellationToken != null) {
            int i3 = (stateA + 43) % 128;
            callCounter = i3;
            boolean z;
            Object[] obj2 = new Object[1];
            if (i3 % 2 != 0) {
                z = cancellationToken.isCancellationRequested();
                decryptString(new byte[0], false, new int[0], obj2);
            } else {
                z = !cancellationToken.isCancellationRequested();
                decryptString(new byte[0], false, new int[0], obj2);
            }
            Preconditions.checkArgument(z, ((String) obj2[0]).intern());
        }
        // CurrentLocationCall receives both the request and the token, so the remote call can see
        // the token too.
        Task task = doRead(TaskApiCall.builder().run(new CurrentLocationCall(build, cancellationToken)).setMethodKey(2415).build());
        // With a token, callers get the task of a TaskCompletionSource bound to that token, so
        // cancelling the token can cancel the returned task. CurrentLocationContinuation is
        // attached to the original task and holds the source. Without a token, the raw read task
        // is returned.
        if (cancellationToken != null) {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationToken);
            task.continueWith(new CurrentLocationContinuation(taskCompletionSource));
            task = taskCompletionSource.getTask();
        }
        return task;
    }

    /**
     * Reads location availability through the shared LocationAvailabilityCall instance. The method
     * key depends on the parity of callCounter + 3.
     */
    @Override
    public final Task<LocationAvailability> getLocationAvailability() {
        int i = 2 % 2;
        int i2 = callCounter + 3;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        Task task;
        if (i3 == 0) {
            task = doRead(TaskApiCall.builder().run(LocationAvailabilityCall.instance).setMethodKey(12611).build());
        } else {
            task = doRead(TaskApiCall.builder().run(LocationAvailabilityCall.instance).setMethodKey(2416).build());
        }
        return task;
    }

    /**
     * Stops PendingIntent-based updates with a write call. The intent is the only input, so it
     * must match the one given to the PendingIntent overload of requestLocationUpdates.
     */
    @Override
    public final Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        int i = 2 % 2;
        Task task = doWrite(TaskApiCall.builder().run(new RemovePendingIntentCall(pendingIntent)).setMethodKey(2418).build());
        int i2 = (stateA + 9) % 128;
        callCounter = i2;
        if (i2 % 2 != 0) {
            throw null;
        }
        return task;
    }

    /**
     * Starts PendingIntent-based updates. No listener holder is involved, so these updates are
     * removed with the PendingIntent overload of removeLocationUpdates, not with a listener.
     */
    @Override
    public final Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) {
        int i = 2 % 2;
        Task task = doWrite(TaskApiCall.builder().run(new RequestPendingIntentCall(pendingIntent, request))
                .setMethodKey(2417).build());
        int i2 = (callCounter + 47) % 128;
        stateA = i2;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return task;
    }

    /**
     * Pushes a mock location with a write call. The counter updates in both branches do not affect
     * the result.
     */
    @Override
    public final Task<Void> setMockLocation(final Location location) {
        int i = 2 % 2;
        boolean z = true;
        int i2 = (stateA + 33) % 128;
        callCounter = i2;
        int i3 = i2 % 2;
        if (location != null) {
            int i4 = (stateA + 9) % 128;
            callCounter = i4;
            int i5 = i4 % 2;
        } else {
            int i6 = (stateA + 59) % 128;
            callCounter = i6;
            int i7 = i6 % 2;
            z = false;
        }
        // z becomes false only in the null branch, so a null location fails here and no call is
        // sent.
        Preconditions.checkArgument(z);
        return doWrite(TaskApiCall.builder().run(new SetMockLocationCall(location)).setMethodKey(2421).build());
    }

    /**
     * Mock mode is tracked locally through listenerToken. Enabling twice, or disabling when
     * already off, sends no call and returns a task that is already complete with null.
     */
    @Override
    public final Task<Void> setMockMode(boolean z) {
        synchronized (lock) {
            if (z) {
                // Only the first enable registers. The new token object serves as both the
                // listener and the holder identity.
                if (listenerToken == null) {
                    final Object obj2 = new Object();
                    listenerToken = obj2;
                    // The holder is bound to the main looper and tagged with Object's simple name.
                    // Disabling must rebuild its key from the same object and the same tag.
                    final ListenerHolder createListenerHolder = ListenerHolders.createListenerHolder(obj2, Looper.getMainLooper(), Object.class.getSimpleName());
                    return doRegisterEventListener(RegistrationMethods.builder().register(LocationRemoteCalls::registerMockMode).unregister(LocationRemoteCalls::unregister).withHolder(createListenerHolder).setMethodKey(2420).build());
                }
            } else {
                // The token is read and cleared under the lock before unregistering, so a
                // concurrent enable starts a fresh registration.
                Object obj3 = listenerToken;
                if (obj3 != null) {
                    listenerToken = null;
                    return doUnregisterEventListener(ListenerHolders.createListenerKey(obj3, Object.class.getSimpleName()), 2420).continueWith(Runnable::run, zzbk.JalteZoSDKSecureFileStorageHelper);
                }
            }
            return Tasks.forResult(null);
        }
    }

    /**
     * Context-bound client, with the same Api, options and settings as the Activity constructor.
     */
    public FusedLocationClientImpl(Context context) {
        super(context, api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Location> getLastLocation(LastLocationRequest lastLocationRequest) {
        int i = 2 % 2;
        // Read call for a LastLocationRequest. setFeatures attaches
        // LocationFeatures.lastLocationFeatures to the call. It uses the same method key as the
        // argument-free getLastLocation.
        Task task = doRead(TaskApiCall.builder().run(new LastLocationRequestCall(lastLocationRequest)).setMethodKey(2414).setFeatures(LocationFeatures.lastLocationFeatures).build());
        int i2 = (stateA + 27) % 128;
        callCounter = i2;
        int i3 = i2 % 2;
        return task;
    }

    /**
     * Unregisters by a listener key made from the callback and a tag string. decryptString is
     * called with the same arguments as at registration, so the keys match.
     */
    @Override
    public final Task<Void> removeLocationUpdates(LocationCallback locationCallback) {
        int i = 2 % 2;
        int i2 = (stateA + 3) % 128;
        callCounter = i2;
        int i3 = i2 % 2;
        Object[] obj = new Object[1];
        decryptString(new byte[0], true, new int[0], obj);
        // The unregister task is continued on the calling thread through Runnable::run with
        // CallbackRemovalContinuation, and that continued task is what callers receive.
        Task continueWith = doUnregisterEventListener(ListenerHolders.createListenerKey(locationCallback, ((String) obj[0]).intern()), 2418).continueWith(Runnable::run, CallbackRemovalContinuation.instance);
        int i4 = (callCounter + 77) % 128;
        stateA = i4;
        int i5 = i4 % 2;
        return continueWith;
    }

    /**
     * Looper-based callback updates. The callback is wrapped in a holder bound to a looper and
     * registered through registerListener.
     */
    @Override
    public final Task<Void> requestLocationUpdates(LocationRequest locationRequest, LocationCallback locationCallback, Looper looper) {
        int i = 2 % 2;
        int i2 = (stateA + 33) % 128;
        callCounter = i2;
        if (i2 % 2 != 0) {
            throw null;
        }
        // When no looper is given, the calling thread's looper is used. checkNotNull fails on a
        // thread that has no looper.
        if (looper == null) {
            looper = Looper.myLooper();
            Object[] obj = new Object[1];
            decryptString(new byte[0], false, new int[0], obj);
            Preconditions.checkNotNull(looper, ((String) obj[0]).intern());
            int i4 = (stateA + 121) % 128;
            callCounter = i4;
            int i5 = i4 % 2;
        }
        Object[] obj2 = new Object[1];
        decryptString(new byte[0], true, new int[0], obj2);
        // The tag is built with the same decryptString arguments as in the callback removal
        // method, which lets removal find this holder.
        return registerListener(locationRequest, ListenerHolders.createListenerHolder(locationCallback, looper, ((String) obj2[0]).intern()));
    }

    /**
     * The LocationListener counterpart of callback removal. It uses the same method key, a
     * listener key built from the same tag arguments, and ListenerRemovalContinuation.
     */
    @Override
    public final Task<Void> removeLocationUpdates(LocationListener locationListener) {
        int i = 2 % 2;
        int i2 = callCounter + 19;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        Object[] obj = new Object[1];
        decryptString(new byte[0], true, new int[0], obj);
        Task continueWith = doUnregisterEventListener(ListenerHolders.createListenerKey(locationListener, ((String) obj[0]).intern()), 2418).continueWith(Runnable::run, ListenerRemovalContinuation.instance);
        int i4 = stateA + 97;
        callCounter = i4 % 128;
        int i5 = i4 % 2;
        return continueWith;
    }

    /**
     * Registration path for LocationCallback holders. The unregister call is created first because
     * the register call receives it along with the request.
     */
    private final Task<Void> registerListener(LocationRequest request, ListenerHolder listenerHolder) {
        int i = 2 % 2;
        // Unregistration goes through LocationRemoteCalls.unregister, the same reference that
        // setMockMode uses to unregister.
        LocationUnregisterCall unregisterCall = new LocationUnregisterCall(this, listenerHolder, LocationRemoteCalls::unregister);
        CallbackRegisterCall registerCall = new CallbackRegisterCall(unregisterCall, request);
        // Register and unregister are paired on the same holder, so later removal by listener key
        // triggers unregisterCall.
        Task doRegisterEventListener = doRegisterEventListener(RegistrationMethods.builder().register(registerCall).unregister(unregisterCall).withHolder(listenerHolder).setMethodKey(2436).build());
        int i2 = callCounter + 21;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return doRegisterEventListener;
    }

    /**
     * Executor-based callback updates. Callbacks are delivered on the executor instead of a
     * looper, and registration goes through registerListener.
     */
    @Override
    public final Task<Void> requestLocationUpdates(LocationRequest locationRequest, Executor executor, LocationCallback locationCallback) {
        int i0 = 2 % 2;
        int i = (stateA + 123) % 128;
        callCounter = i;
        int i2 = i % 2;
        Object[] obj = new Object[1];
        decryptString(new byte[0], true, new int[0], obj);
        Task registerListener = registerListener(locationRequest, ListenerHolders.createListenerHolder(locationCallback, executor, ((String) obj[0]).intern()));
        int i3 = stateA + 45;
        callCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 51 / 0;
        }
        return registerListener;
    }

    /**
     * Executor-based LocationListener updates. Both branches build the tag the same way, so the
     * branch taken does not change the holder.
     */
    @Override
    public final Task<Void> requestLocationUpdates(LocationRequest request,
                                                   Executor executor, LocationListener locationListener) {
        Object[] obj;
        int i = 2 % 2;
        int i2 = (stateA + 27) % 128;
        callCounter = i2;
        int i3 = i2 % 2;
        if (i3 != 0) {
            Object[] obj2 = new Object[1];
            decryptString(new byte[0], true, new int[0], obj2);
            obj = obj2;
        } else {
            Object[] obj3 = new Object[1];
            decryptString(new byte[0], true, new int[0], obj3);
            obj = obj3;
        }
        // LocationListener holders go through registerCallback, not registerListener, because
        // listeners use a different unregister reference and method key.
        return registerCallback(request,
                ListenerHolders.createListenerHolder(locationListener, executor, ((String) obj[0]).intern()));
    }

    /**
     * Registration path for LocationListener holders. Apart from
     * LocationRemoteCalls.unregisterListener, ListenerRegisterCall and method key 2435, it mirrors
     * registerListener.
     */
    private final Task<Void> registerCallback(LocationRequest request,
                                              ListenerHolder listenerHolder) {
        int i = 2 % 2;
        LocationUnregisterCall unregisterCall = new LocationUnregisterCall(this, listenerHolder,
                LocationRemoteCalls::unregisterListener);
        ListenerRegisterCall listenerRegisterCall =
                new ListenerRegisterCall(unregisterCall, request);
        Task task = doRegisterEventListener(RegistrationMethods.builder()
                .register(listenerRegisterCall).unregister(unregisterCall)
                .withHolder(listenerHolder).setMethodKey(2435).build());
        int i2 = (stateA + 61) % 128;
        callCounter = i2;
        if (i2 % 2 != 0) {
            throw null;
        }
        return task;
    }

    /**
     * Looper-based LocationListener updates. The work is done by the implementation that dispatch
     * selects.
     */
    @Override
    public final Task<Void> requestLocationUpdates(LocationRequest request,
                                                   LocationListener locationListener, Looper looper) {
        // Packed in the order listenerUpdates reads: client, request, listener, looper.
        Object[] args = {this, request, locationListener, looper};
        int seed = ((JalteZoSDKSelfieViewModel.Companion) null).deleteImagesFromInternalStoragedefault();
        int seed2 = ((JalteZoSDKSelfieViewModel.Companion) null).deleteImagesFromInternalStoragedefault();
        return (Task) dispatch(-1243925291, 1243925291, args,
                seed, zzih.deleteDirectoryFromInternalStoragedefault(),
                seed2, OverridingUtil$3.deleteImagesFromInternalStoragedefault());
    }

    /**
     * Full-request variant. Packs the client, request and token for dispatch.
     */
    @Override
    public final Task<Location> getCurrentLocation(CurrentLocationRequest request,
                                                   CancellationToken cancellationToken) {
        // Packed in the order currentLocation reads: client, request, token.
        Object[] args = {this, request, cancellationToken};
        int seed = Uploader_Factory.JalteZoSDKSecureFileStorageHelper();
        int seed2 = JavaTypeResolver$computeRawTypeArguments$1$erasedUpperBound$1.bitmapToByteArray();
        return (Task) dispatch(-315334135, 315334137, args, seed,
                ((MemberSignature.Companion) null).bitmapToByteArray(), seed2,
                AesCtrHmacStreaming.bitmapToByteArray());
    }

    /**
     * Argument-free last location. Only the client is packed, which is all that lastLocation
     * reads.
     */
    @Override
    public final Task<Location> getLastLocation() {
        Object[] args = {this};
        int seed = Feature.byteArrayToBitmap();
        int seed2 = Feature.byteArrayToBitmap();
        return (Task) dispatch(835649181, -835649180, args, seed,
                BarcodeRegistrar.bitmapToByteArray(), seed2, AesCtrHmacStreaming.bitmapToByteArray());
    }

    /**
     * Unpacks the array built by the Looper-based LocationListener overload. A cast fails with
     * ClassCastException if the layout differs.
     */
    private static Object listenerUpdates(Object[] args) {
        FusedLocationClientImpl client = (FusedLocationClientImpl) args[0];
        LocationRequest request = (LocationRequest) args[1];
        LocationListener locationListener = (LocationListener) args[2];
        Looper looper = (Looper) args[3];
        int i = 2 % 2;
        int counter = callCounter;
        int i1 = counter + 13;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 60 / 0;
        }
        // Same looper fallback as the LocationCallback overload. Without a caller looper,
        // checkNotNull fails before anything is registered.
        if (looper == null) {
            counter += 119;
            stateA = counter % 128;
            int i2 = counter % 2;
            looper = Looper.myLooper();
            Object[] obj = new Object[1];
            decryptString(new byte[0], false, new int[0], obj);
            Preconditions.checkNotNull(looper, ((String) obj[0]).intern());
            int i3 = callCounter + 63;
            stateA = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 4 / 3;
            }
        }
        Object[] obj2 = new Object[1];
        decryptString(new byte[0], true, new int[0], obj2);
        // Registers through registerCallback with a looper-bound holder. The tag uses the same
        // decryptString arguments as the listener removal method.
        return client.registerCallback(request,
                ListenerHolders.createListenerHolder(locationListener, looper, ((String) obj2[0]).intern()));
    }

    /**
     * Takes a caller-built CurrentLocationRequest as-is, unlike the priority-only overload.
     */
    private static Object currentLocation(Object[] args) {
        final FusedLocationClientImpl client = (FusedLocationClientImpl) args[0];
        final CurrentLocationRequest request = (CurrentLocationRequest) args[1];
        final CancellationToken cancellationToken = (CancellationToken) args[2];
        int i = 2 % 2;
        int i2 = stateA + 21;
        callCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i5 = 68 / 0;
        }
        Task task;
        // A token is optional. When given, it must not already be cancelled, or checkArgument
        // throws before any call is sent.
        if (cancellationToken != null) {
            boolean z = !cancellationToken.isCancellationRequested();
            Object[] obj = new Object[1];
            decryptString(new byte[0], false, new int[0], obj);
            Preconditions.checkArgument(z, ((String) obj[0]).intern());
            int i3 = (stateA + 87) % 128;
            callCounter = i3;
            int i4 = i3 % 2;
        }
        task = client.doRead(TaskApiCall.builder().run(new CurrentLocationCall(request, cancellationToken)).setMethodKey(2415).build());
        // Same token wrapping as the priority overload. Callers get the TaskCompletionSource's
        // task, bound to the token.
        if (cancellationToken != null) {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationToken);
            task.continueWith(new CurrentLocationContinuation(taskCompletionSource));
            task = taskCompletionSource.getTask();
        }
        return task;
    }

    /**
     * Only advances the shared counters. It returns null for every context.
     */
    @Override
    public final String deleteImagesFromInternalStoragedefault(Context context) {
        int i = 2 % 2;
        int i2 = stateA + 45;
        int i3 = callCounter = i2 % 128;
        int i4 = i2 % 2;
        int i5 = i3 + 21;
        stateA = i5 % 128;
        int i6 = i5 % 2;
        return null;
    }

    /**
     * Resets the source table used by decryptString. The static initializer calls it before the
     * first string is built.
     */
    static void initStringTable() {
        stringTable = new char[0];
    }

    /**
     * Decodes a slice of the string table described by iArr and stores the result in objArr[0].
     */
    private static void decryptString(byte[] bArr,
                                      boolean z,
                                      int[] iArr,
                                      Object[] objArr) {
        try {
            int i5 = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The four entries are read in order as the slice offset, slice length, the value
            // subtracted from each character, and the rotation count.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] charArray = stringTable;
            // When a table exists, each character is passed through a single-int method. That
            // method is resolved by reflection once and then reused from ReflectionCache under its
            // id.
            if (charArray != null) {
                int i6 = cursorB + 105;
                cursorA = i6 % 128;
                int length = charArray.length;
                char[] response = new char[length];
                int start = i6 % 2 != 0 ? 1 : 0;
                // The start index depends on the parity of cursorB + 105.
                for (int i7 = start; i7 < length; i7++) {
                    int i8 = cursorA + 37;
                    cursorB = i8 % 128;
                    int i9 = i8 % 2;
                    char b = charArray[i7];
                    Object method = ReflectionCache.getCachedMethod(1907107854);
                    if (method == null) {
                        byte b0 = (byte) 0;
                        byte b1 = (byte) b0;
                        method = ReflectionCache.resolveMethod((char) (14154 - KeyEvent.keyCodeFromString("")),
                                KeyEvent.getDeadChar(0, 0) + 2960, 40 - View.resolveSizeAndState(0, 0, 0), 1676012700, false,
                                decodeString(b0, b1, (byte) b1), new Class[]{int.class});
                    }
                    response[i7] = (Character) ((Method) method).invoke(null, new Object[]{(int) b});
                }
                charArray = response;
            }
            // Copies i2 characters starting at offset i. An offset or length outside the table
            // makes arraycopy throw, and the catch block below rethrows that.
            char[] copy = new char[i2];
            System.arraycopy(charArray, i, copy, 0, i2);
            // bArr has one flag per position. A 1 picks one reflectively resolved two-int
            // transform and any other value picks a second one. Both also receive c, the previous
            // output character, which starts at zero.
            if (bArr != null) {
                char[] copy2 = new char[i2];
                cursor.value = 0;
                char c = '\0';
                while (cursor.value < i2) {
                    if (bArr[cursor.value] == 1) {
                        int i11 = cursorB + 43;
                        cursorA = i11 % 128;
                        int i12 = i11 % 2;
                        int index = cursor.value;
                        char b = copy[cursor.value];
                        Object method = ReflectionCache.getCachedMethod(44351741);
                        if (method == null) {
                            char c2 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int i7 = android.os.Process.getGidForName("") + 3663;
                            int i8 = (android.os.Process.myPid() >> 22) + 10;
                            byte b0 = (byte) 0;
                            byte b1 = (byte) (b0 + 1);
                            method = ReflectionCache.resolveMethod(c2, i7, i8, 283968623, false,
                                    decodeString(b0, b1, (byte) (b1 - 1)), new Class[]{int.class, int.class});
                        }
                        copy2[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) b, (int) c});
                    } else {
                        int index = cursor.value;
                        char b2 = copy[cursor.value];
                        Object method = ReflectionCache.getCachedMethod(-1026622430);
                        if (method == null) {
                            method = ReflectionCache.resolveMethod((char) (TextUtils.getOffsetAfter("", 0) + 41830),
                                    908 - ExpandableListView.getPackedPositionType(0L),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 71, -796444496, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        copy2[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) b2, (int) c});
                    }
                    // The output is kept in c, so each position's transform depends on the result
                    // for the position before it.
                    c = copy2[cursor.value];
                    // Advances the cursor
                    Object method = ReflectionCache.getCachedMethod(-1863390846);
                    if (method == null) {
                        char c1 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 28714);
                        int i7 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 174;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ReflectionCache.resolveMethod(c1, i7,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 71,
                                -2102973168, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, new Object[]{cursor, cursor});
                    int i14 = cursorB + 121;
                    cursorA = i14 % 128;
                    int i15 = i14 % 2;
                }
                copy = copy2;
            }
            // Rotates left by i4. For example, with i2 = 5 and i4 = 2, i6 is 3, the two leading
            // characters move to positions 3 and 4, and "abcde" becomes "cdeab".
            if (i4 > 0) {
                char[] copy2 = new char[i2];
                System.arraycopy(copy, 0, copy2, 0, i2);
                int i6 = i2 - i4;
                System.arraycopy(copy2, 0, copy, i6, i4);
                System.arraycopy(copy2, i4, copy, 0, i6);
            }
            // When z is set, the characters are reversed into a fresh buffer.
            if (z) {
                char[] copy2 = new char[i2];
                cursor.value = 0;
                while (cursor.value < i2) {
                    int i17 = cursorA + 77;
                    cursorB = i17 % 128;
                    if (i17 % 2 == 0) {
                        copy2[cursor.value] = copy[i2 / cursor.value / 0];
                    } else {
                        // Position k takes the character at i2 - k - 1, so "abc" becomes "cba",
                        // and the cursor moves forward one step.
                        copy2[cursor.value] = copy[i2 - cursor.value - 1];
                        cursor.value++;
                    }
                }
                copy = copy2;
            }
            // Subtracts the same amount from every character. With an amount of 3, 'd' becomes
            // 'a'.
            if (i3 > 0) {
                for (cursor.value = 0; cursor.value < i2; cursor.value++) {
                    copy[cursor.value] = (char) (copy[cursor.value] - iArr[2]);
                }
            }
            // The result goes into objArr[0], because callers pass a one-element array and read it
            // back as a String.
            objArr[0] = new String(copy);
        } catch (Throwable t) {
            // Method.invoke wraps failures, so the underlying cause is rethrown when there is one.
            // Otherwise the throwable itself is rethrown, unchecked, through sneakyThrow.
            Throwable cause = t.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a member name for reflective lookup from encodedBytes.
     */
    private static String decodeString(byte param1, byte param2, byte param3) {
        // The first byte is param2 + 118. Each later byte is the previous one minus the next entry
        // of encodedBytes.
        int value = param2 + 118;
        int last = param1 * 2;
        byte[] data = encodedBytes;
        // Reading starts at index param3 * 2 + 4, and 2 * param1 + 1 bytes are produced.
        int pos = param3 * 2 + 4;
        byte[] buff = new byte[last + 1];
        int i = 0;
        // If the byte table is null, the start value is recomputed from the read position, and
        // that position is advanced by one before the loop.
        if (data == null) {
            int prev = pos;
            pos++;
            value = -value + prev;
        }
        while (true) {
            buff[i] = (byte) value;
            // The loop returns after writing index last. With param1 = 0 only the first byte is
            // written and no table entry is read.
            if (i == last) {
                return new String(buff, 0);
            }
            i++;
            // The table is read only after the first byte, so a short table fails only when more
            // than one byte is requested.
            byte b = data[pos];
            pos++;
            value = -b + value;
        }
    }

    /**
     * Because of erasure, the cast to T does nothing at run time. Any Throwable, including a
     * checked one, is thrown unchanged, and callers write throw sneakyThrow(...) only so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
