package o;

import android.app.PendingIntent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzar;
import com.google.android.gms.internal.mlkit_common.zzoe;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzop;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream$1;
import com.googlecode.mp4parser.util.RangeStartMap$1;
import com.jaltezo.sdk.journey.common.gallery.JalteZoSDKMockGallery$$ExternalSyntheticLambda0;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.TypeAliasesKt;

public final class FusedLocationApiImpl implements FusedLocationProviderApi {

    private static final byte[] encodedBytes = {};
    private static final int initialSeed = 199;

    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    private static char key1 = '\ue3bb';
    private static char key2 = '\ue7e6';
    private static char key3 = '\u4dab';
    private static char key4 = '\u4c42';

    public static TaskCompletionSource createTaskSource(BaseImplementation.ResultHolder resultHolder) {
        int zero = 2 % 2;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        taskCompletionSource.getTask().addOnCompleteListener(new MediaBrowserCompatApi21SubscriptionCallback(resultHolder));
        int step = stateA + 51;
        stateB = step % 128;
        int stepParity = step % 2;
        return taskCompletionSource;
    }

    private static Object connectWithCallback(Object[] args) {
        FusedLocationApiImpl owner = (FusedLocationApiImpl) args[0];
        GoogleApiClient client = (GoogleApiClient) args[1];
        int zero = 2 % 2;
        BaseImplementation.ApiMethodImpl impl = client.execute(new MediaBrowserCompatSubscription(owner, client));
        int step = stateA + 69;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 39 / 0;
        }
        return impl;
    }

    // Picks one of the two implementations from a value mixed out of the arguments.
    public static Object dispatchObfuscated(int seed, int tag, int mask, int selector, int noise, int offset,
            Object[] args) {
        int orTerm = offset | selector;
        int notMask = ~mask;
        int notOffset = ~offset;
        int maskTerm = ~(notMask | offset);
        int mixedTerm = ~(~selector | notMask) | ~(notOffset | mask) | maskTerm;
        int innerTerm = ~(mask | (notOffset | selector)) | maskTerm;
        int linear = offset + selector + tag + 1881146393 * noise + -1035018111 * seed;
        int linearSquared = linear * linear;
        int polynomial = offset * -928100048 + 945860906 + selector * -928100048 + orTerm * -189 + mixedTerm * -189
                + innerTerm * 189 + tag * -928100237 + noise * -1331189957 + seed * 1329932787
                + linearSquared * 1550319616;
        return offset * -1924067824 - 304087040 + -1924067824 * selector + orTerm * -674303503
                + -674303503 * mixedTerm + 674303503 * innerTerm + 1696595968 * tag + 1612709888 * noise
                + -182452224 * seed + -1611137024 * linearSquared + polynomial * polynomial * 1690828800 != 1
                ? connectWithCallback(args) : requestUpdatesWithLooper(args);
    }

    @Override
    public final Location getLastLocation(GoogleApiClient client) {
        int zero = 2 % 2;
        int step = stateA + 37;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 91 / 0;
        }
        boolean hasClient = client != null;
        char[] chars = {};
        int length = 37 - android.os.Process.getGidForName("");
        Object[] decoded = new Object[1];
        decodeChars(chars, length, decoded);
        Preconditions.checkArgument(hasClient, ((String) decoded[0]).intern());
        putText locationClient = (putText) client.getClient(MediaBrowserCompatApi21SubscriptionCallbackProxy.deleteDirectoryFromInternalStoragedefault);
        AtomicReference locationRef = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        try {
            locationClient.deleteDirectoryFromInternalStoragedefault(new LastLocationRequest.Builder().build(), taskCompletionSource);
        } catch (Exception e) {
            int failStep = stateA + 95;
            stateB = failStep % 128;
            int failParity = failStep % 2;
            return null;
        }
        taskCompletionSource.getTask().addOnCompleteListener(new MediaBrowserCompatApi21ConnectionCallback(locationRef, latch));
        if (onVolumeInfoChanged.JalteZoSDKSecureFileStorageHelper(latch, 30L, TimeUnit.SECONDS)) {
            return (Location) locationRef.get();
        }
        int timeoutStep = stateA + 95;
        stateB = timeoutStep % 128;
        int timeoutParity = timeoutStep % 2;
        return null;
    }

    @Override
    public final LocationAvailability getLocationAvailability(GoogleApiClient client) {
        int zero = 2 % 2;
        boolean accepted;
        if (client != null) {
            int step = stateB + 29;
            stateA = step % 128;
            accepted = step % 2 == 0;
        } else {
            accepted = false;
        }
        char[] chars = {};
        int length = 38 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] decoded = new Object[1];
        decodeChars(chars, length, decoded);
        Preconditions.checkArgument(accepted, ((String) decoded[0]).intern());
        putText locationClient = (putText) client.getClient(MediaBrowserCompatApi21SubscriptionCallbackProxy.deleteDirectoryFromInternalStoragedefault);
        AtomicReference atomicReference = new AtomicReference<>();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        try {
            locationClient.byteArrayToBitmap(LocationAvailabilityRequestFactory.createDefaultRequest(), taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new createSubscriptionCallback(atomicReference, countDownLatch));
            if (onVolumeInfoChanged.JalteZoSDKSecureFileStorageHelper(countDownLatch, 30L, TimeUnit.SECONDS)) {
                int step = stateA + 43;
                stateB = step % 128;
                LocationAvailability locationAvailability;
                if (step % 2 == 0) {
                    locationAvailability = (LocationAvailability) atomicReference.get();
                    int trap = 89 / 0;
                } else {
                    locationAvailability = (LocationAvailability) atomicReference.get();
                }
                return locationAvailability;
            }
        } catch (RemoteException ignored) {
        }
        int failStep = stateA + 1;
        stateB = failStep % 128;
        if (failStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    @Override
    public final PendingResult<Status> removeLocationUpdates(GoogleApiClient client, PendingIntent pendingIntent) {
        int zero = 2 % 2;
        BaseImplementation.ApiMethodImpl impl = client.execute(new setSubscription(this, client, pendingIntent));
        int step = stateA + 27;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 26 / 0;
        }
        return impl;
    }

    @Override
    public final PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest locationRequest,
            PendingIntent pendingIntent) {
        int zero = 2 % 2;
        BaseImplementation.ApiMethodImpl impl = client.execute(new putCallback(this, client, pendingIntent, locationRequest));
        int step = stateB + 99;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return impl;
    }

    @Override
    public final PendingResult<Status> setMockLocation(GoogleApiClient client, Location location) {
        int zero = 2 % 2;
        BaseImplementation.ApiMethodImpl impl = client.execute(new applyOptions(this, client, location));
        int step = stateB + 81;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return impl;
    }

    @Override
    public final PendingResult<Status> setMockMode(GoogleApiClient client, boolean isMockMode) {
        int zero = 2 % 2;
        BaseImplementation.ApiMethodImpl impl = client.execute(new createBrowser(this, client, isMockMode));
        int step = stateB + 41;
        stateA = step % 128;
        int stepParity = step % 2;
        return impl;
    }

    @Override
    public final PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationCallback callback) {
        int zero = 2 % 2;
        BaseImplementation.ApiMethodImpl impl = client.execute(new onChildrenLoaded(this, client, callback));
        int step = stateA + 65;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return impl;
    }

    @Override
    public final PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest locationRequest,
            LocationCallback locationCallback, Looper looper) {
        int zero = 2 % 2;
        int step = stateA + 77;
        int counter = step % 128;
        stateB = counter;
        int stepParity = step % 2;
        if (looper == null) {
            counter += 17;
            stateA = counter % 128;
            int counterParity = counter % 2;
            looper = Looper.myLooper();
            char[] chars = {};
            int length = MotionEvent.axisFromString("") + 20;
            Object[] decoded = new Object[1];
            decodeChars(chars, length, decoded);
            Preconditions.checkNotNull(looper, ((String) decoded[0]).intern());
        }
        char[] chars = {};
        int length = (KeyEvent.getMaxKeyCode() >> 16) + 16;
        Object[] decoded = new Object[1];
        decodeChars(chars, length, decoded);
        ListenerHolder listenerHolder = ListenerHolders.createListenerHolder(locationCallback, looper, ((String) decoded[0]).intern());
        BaseImplementation.ApiMethodImpl impl = client.execute(new MediaBrowserCompatSubscriptionCallbackStubApi21(this,
                client, listenerHolder, locationRequest));
        int endStep = stateB + 15;
        stateA = endStep % 128;
        if (endStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return impl;
    }

    @Override
    public final PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener locationListener) {
        int zero = 2 % 2;
        BaseImplementation.ApiMethodImpl impl = client.execute(new MediaBrowserCompatSubscriptionCallback(this, client,
                locationListener));
        int step = stateB + 45;
        stateA = step % 128;
        int stepParity = step % 2;
        return impl;
    }

    @Override
    public final PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest locationRequest,
            LocationListener locationListener) {
        int zero = 2 % 2;
        Looper looper = Looper.myLooper();
        char[] chars = {};
        int length = 19 - ExpandableListView.getPackedPositionType(0L);
        Object[] decoded = new Object[1];
        decodeChars(chars, length, decoded);
        Preconditions.checkNotNull(looper, ((String) decoded[0]).intern());
        char[] holderChars = {};
        int holderLength = 16 - KeyEvent.getDeadChar(0, 0);
        Object[] holderDecoded = new Object[1];
        decodeChars(holderChars, holderLength, holderDecoded);
        ListenerHolder listenerHolder = ListenerHolders.createListenerHolder(locationListener, looper, ((String) holderDecoded[0]).intern());
        BaseImplementation.ApiMethodImpl impl = client.execute(new zzar(this, client, listenerHolder, locationRequest));
        int step = stateB + 1;
        stateA = step % 128;
        int stepParity = step % 2;
        return impl;
    }

    private static Object requestUpdatesWithLooper(Object[] args) {
        FusedLocationApiImpl owner = (FusedLocationApiImpl) args[0];
        GoogleApiClient client = (GoogleApiClient) args[1];
        LocationRequest locationRequest = (LocationRequest) args[2];
        LocationListener locationListener = (LocationListener) args[3];
        Looper looper = (Looper) args[4];
        int zero = 2 % 2;
        int step = stateA + 13;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 33 / 0;
        }
        if (looper == null) {
            looper = Looper.myLooper();
            char[] chars = {};
            int length = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] decoded = new Object[1];
            decodeChars(chars, length, decoded);
            Preconditions.checkNotNull(looper, ((String) decoded[0]).intern());
            int looperStep = stateB + 5;
            stateA = looperStep % 128;
            int looperParity = looperStep % 2;
        }
        char[] chars = {};
        int length = android.os.Process.getGidForName("") + 17;
        Object[] decoded = new Object[1];
        decodeChars(chars, length, decoded);
        ListenerHolder listenerHolder = ListenerHolders.createListenerHolder(locationListener, looper, ((String) decoded[0]).intern());
        return client.execute(new zzar(owner, client, listenerHolder, locationRequest));
    }

    // Decodes the chars pairwise in 16 rounds, each round step resolved through reflection.
    private static void decodeChars(char[] chars, int length, Object[] objects) {
        try {
            int zero = 2 % 2;
            skipToQueueItem position = new skipToQueueItem();
            char[] charCodesToString = new char[chars.length];
            position.queueEnd = 0;
            char[] charCodes = new char[2];
            int step = cursorB + 89;
            cursorA = step % 128;
            int stepParity = step % 2;
            while (position.queueEnd < chars.length) {
                charCodes[0] = chars[position.queueEnd];
                charCodes[1] = chars[position.queueEnd + 1];
                int pairStep = cursorA + 35;
                cursorB = pairStep % 128;
                int pairParity = pairStep % 2;
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundStep = cursorA + 13;
                    cursorB = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char high = charCodes[1];
                    char low = charCodes[0];
                    int mixed = low + sum ^ (low << 4) + (char) (int) (key3 ^ 0xf7d1d4bd49eb7faL);
                    int shifted = low >>> 5;
                    char roundKey = key4;
                    char nextHigh;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        Object stepMethod = onItemLoaded.bitmapToByteArray(516892051);
                        if (stepMethod == null) {
                            char lookupChar = (char) (TextUtils.lastIndexOf("", '0') + 29673);
                            int lookupOffset = 2086 - Color.blue(0);
                            int lookupLength = TextUtils.lastIndexOf("", '0') + 18;
                            byte nameSeed = (byte) (encodedBytes[0] - 1);
                            stepMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                    lookupLength, 210166017, false, bytesToString(nameSeed, nameSeed, nameSeed),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        nextHigh = (Character) ((Method) stepMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    charCodes[1] = nextHigh;
                    char currentLow = charCodes[0];
                    int mixedHigh = nextHigh + sum ^ (nextHigh << 4) + (char) (int) (key1 ^ 0xf7d1d4bd49eb7faL);
                    int shiftedHigh = nextHigh >>> 5;
                    char lowKey = key2;
                    char nextLow;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) lowKey;
                        args[2] = shiftedHigh;
                        args[1] = mixedHigh;
                        args[0] = (int) currentLow;
                        Object stepMethod = onItemLoaded.bitmapToByteArray(516892051);
                        if (stepMethod == null) {
                            char lookupChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 29672);
                            int lookupOffset = Drawable.resolveOpacity(0, 0) + 2086;
                            int lookupLength = 16 - TextUtils.lastIndexOf("", '0', 0);
                            byte nameSeed = (byte) (encodedBytes[0] - 1);
                            stepMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupOffset,
                                    lookupLength, 210166017, false, bytesToString(nameSeed, nameSeed, nameSeed),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        nextLow = (Character) ((Method) stepMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    charCodes[0] = nextLow;
                    sum -= 40503;
                }
                charCodesToString[position.queueEnd] = charCodes[0];
                charCodesToString[position.queueEnd + 1] = charCodes[1];
                // Advances the position to the next pair.
                try {
                    Object[] args = {position, position};
                    Object advanceMethod = onItemLoaded.bitmapToByteArray(-848670703);
                    if (advanceMethod == null) {
                        char lookupChar = (char) (android.os.Process.myPid() >> 22);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        advanceMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                1203 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                16 - (android.os.Process.myTid() >> 22), -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            objects[0] = new String(charCodesToString, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest locationRequest,
            LocationListener locationListener, Looper looper) {
        Object[] args = {this, client, locationRequest, locationListener, looper};
        int maskValue = zzoe.deleteImagesFromInternalStoragedefault();
        int tagValue = RangeStartMap$1.JalteZoSDKSecureFileStorageHelper();
        int noiseValue = zzoe.deleteImagesFromInternalStoragedefault();
        return (PendingResult) dispatchObfuscated(TypeAliasesKt.byteArrayToBitmap(), tagValue, maskValue,
                -1940662731, noiseValue, 1940662732, args);
    }

    @Override
    public final PendingResult<Status> flushLocations(GoogleApiClient client) {
        Object[] args = {this, client};
        int maskValue = CodedOutputStream$1.deleteImagesFromInternalStoragedefault();
        int tagValue = JalteZoSDKMockGallery$$ExternalSyntheticLambda0.bitmapToByteArray();
        int noiseValue = zzop.deleteDirectoryFromInternalStoragedefault();
        return (PendingResult) dispatchObfuscated(JalteZoSDKMockGallery$$ExternalSyntheticLambda0.bitmapToByteArray(),
                tagValue, maskValue, -1013916272, noiseValue, 1013916272, args);
    }

    private static String bytesToString(byte indexSeed, byte lengthSeed, byte valueSeed) {
        int value = valueSeed * 2 + 111;
        int length = 1 - lengthSeed * 2;
        int index = indexSeed * 3 + 4;
        byte[] table = encodedBytes;
        byte[] coded = new byte[length];
        int written;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            written = 0;
            value = -index + value;
            index = nextIndex;
        } else {
            written = 0;
        }
        while (true) {
            coded[written] = (byte) value;
            if (++written == length) {
                return new String(coded, 0);
            }
            byte delta = table[index];
            index++;
            value = -delta + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
