/*
 * Sends request bundles to a peer component through Intents and matches the asynchronous replies
 * back to Task results by a numeric request id. send picks a transport: the zze path when
 * zzr.zzb() is at least 12000000, otherwise the Intent path through sendRequest when zzr.zza() is
 * nonzero, otherwise an immediate IOException. sendRequest registers a TaskCompletionSource in
 * pendingResponses under a fresh id before it sends anything, and it arms a 30-second timeout.
 * handleMessage, reached through dispatchMessage, reads each reply Intent, records the peer's
 * reply handle for later requests, extracts the id, and calls deliverResult to complete and remove
 * the waiting source. Extra names, actions and messages are built at runtime by decryptString and
 * decryptChars from key fields that the static initializer sets.
 */
package com.google.android.gms.cloudmessaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import runtime.CipherState;
import runtime.MethodRegistry;
import runtime.ShiftState;

/**
 * Per-instance state is the pending-request map and the two peer handles. The request counter and
 * the cached PendingIntent are static and shared by every instance, and they are guarded by the
 * Rpc.class lock.
 */
public class Rpc
{
    // Counters that only steer the control flow; their values carry no data.
    static int rotorA = 0;
    static int rotorB = 1;

    private static int rotorC = 0;
    private static int rotorD = 1;

    /**
     * Read and incremented only inside nextRequestId under the Rpc.class lock, so ids are unique
     * across all instances until the int wraps.
     */
    private static int requestCounter;
    /**
     * Built lazily by putAppPendingIntent on the first request and then reused for every later
     * request from any instance.
     */
    private static PendingIntent cachedBroadcastIntent;

    /**
     * The four key fields are assigned by initCipherKeys in the static initializer. decryptChars
     * reads cipherKeyInt; decryptString XORs the other three, each masked with the same 64-bit
     * constant, into every output char.
     */
    private static char cipherKeyChar;
    private static int cipherKeyInt;
    private static int cipherKeyIntB;
    private static long cipherKeyLong;

    /**
     * Maps a request id string to the source its Task completes from. Every access synchronizes on
     * this map. Entries are added in sendRequest and removed by deliverResult or by the completion
     * listener.
     */
    private final SimpleArrayMap<String, TaskCompletionSource<Bundle>> pendingResponses = new SimpleArrayMap<>();
    private final Context context;
    /**
     * Its zzb() value chooses the zze path (threshold 12000000). Its zza() value chooses the
     * Intent path and, when equal to 2, the broadcast form of it.
     */
    private final zzr clientConfig;
    /**
     * Runs only the per-request timeout tasks.
     */
    private final ScheduledExecutorService timeoutExecutor;
    /**
     * Wraps a zzy handler bound to the main looper. It is attached to every outgoing Intent so the
     * peer has a handle to reply to, and replies sent to it are handled on the main thread.
     */
    private Messenger localMessenger;
    /**
     * Taken from a reply's extras in handleMessage. Once it is set, sendRequest sends to it
     * directly instead of broadcasting or starting a service.
     */
    private Messenger remoteMessenger;
    /**
     * An alternative peer handle captured the same way as remoteMessenger. sendRequest uses it
     * only while remoteMessenger is null.
     */
    private zza pendingCallback;

    /**
     * Runs each continuation and listener synchronously on whichever thread completes the task.
     */
    private static final Executor directExecutor;
    private static final byte[] encodedBytes = new byte[]{};
    /**
     * byteOffsetBase - 5 is 0, which is the nameOffset every resolver call passes to
     * buildStringFromBytes.
     */
    private static final int byteOffsetBase = 5;
    private static int flowStateA = 0;
    private static int flowStateB = 1;
    static {
        // Runs first in the static initializer, so the key fields are set before any instance
        // exists or any decode call can run.
        initCipherKeys();

        directExecutor = (onResult) -> onResult.run();

        int counter = rotorC + 23;
        rotorD = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Builds all transport state at once. The peer handles stay null until a reply supplies one.
     */
    public Rpc(Context context) {
        this.context = context;
        this.clientConfig = new zzr(context);
        this.localMessenger = new Messenger(new zzy(this, Looper.getMainLooper()));
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        // A 60-second keep-alive combined with allowCoreThreadTimeOut lets the single timeout
        // thread end when no requests are pending, so an idle instance holds no thread.
        scheduledThreadPoolExecutor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        this.timeoutExecutor = scheduledThreadPoolExecutor;
    }

    /**
     * Messages whose obj is not an Intent are ignored. A reply is handled in a fixed order:
     * capture the peer handle, check the action, then read the response extra or, failing that,
     * the error extra.
     */
    final void handleMessage(Message message) {
        if (message != null && message.obj instanceof Intent) {
            Intent intent = (Intent) message.obj;
            // Setting the extras class loader before any extra is read lets the custom zza
            // parcelable be unmarshalled from the extras.
            intent.setExtrasClassLoader(new zza.zza_2());
            float origin = PointF.length(0.0F, 0.0F);
            int messengerSalt = origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1;
            char[] messengerCipher = {};
            float maxVolume = AudioTrack.getMaxVolume();
            char messengerSeed = (char) (55735 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            char[] messengerKeyHead = {};
            char[] messengerKeyTail = {};
            Object[] messengerKey = new Object[1];
            // PointF.length(0,0) is 0 and AudioTrack.getMaxVolume() is 1.0, so this call gets salt
            // 0 and seed 55734. The call below gets the same values from
            // Drawable.resolveOpacity(0,0), which returns 0, so hasExtra and getParcelableExtra
            // look up the same name.
            decryptString(messengerSalt, messengerCipher, messengerSeed, messengerKeyHead, messengerKeyTail, messengerKey);
            if (intent.hasExtra(((String) messengerKey[0]).intern())) {
                int extraSalt = Drawable.resolveOpacity(0, 0);
                char[] extraCipher = {};
                char extraSeed = (char) (Drawable.resolveOpacity(0, 0) + 55734);
                char[] extraKeyHead = {};
                char[] extraKeyTail = {};
                Object[] extraKey = new Object[1];
                decryptString(extraSalt, extraCipher, extraSeed, extraKeyHead, extraKeyTail, extraKey);
                Parcelable parcelable = intent.getParcelableExtra(((String) extraKey[0]).intern());
                // The handle is stored by its runtime type. A value of neither type leaves the
                // previous handles unchanged, and remoteMessenger takes precedence in sendRequest
                // if both end up set.
                if (parcelable instanceof zza) {
                    this.pendingCallback = (zza) parcelable;
                }
                if (parcelable instanceof Messenger) {
                    this.remoteMessenger = (Messenger) parcelable;
                }
            }
            Intent responseIntent = (Intent) message.obj;
            String action = responseIntent.getAction();
            Object[] expectedAction = new Object[1];
            decryptChars(true, new char[]{}, ExpandableListView.getPackedPositionChild(0L) + 129,
                    43 - View.MeasureSpec.getSize(0), 26 - (ViewConfiguration.getTapTimeout() >> 16),
                    expectedAction);
            // A reply with a different action, including a null action, is dropped. Any request it
            // might answer stays pending until its timeout fails it.
            if (!((String) expectedAction[0]).intern().equals(action)) {
                if (Log.isLoggable("Rpc", 3)) {
                    if (String.valueOf(action).length() != 0) {
                        KeyEvent.normalizeMetaState(0);
                        View.MeasureSpec.makeMeasureSpec(0, 0);
                    } else {
                        TextUtils.indexOf("", "");
                        Color.alpha(0);
                    }
                }
                return;
            }

            char[] idCipher = {};
            int idOffset = (android.os.Process.myPid() >> 22) + 146;
            int idLength = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int idRotation = 10 - Color.blue(0);
            Object[] idKey = new Object[1];
            decryptChars(true, idCipher, idOffset, idLength, idRotation, idKey);
            String response = responseIntent.getStringExtra(((String) idKey[0]).intern());
            // If the primary extra is missing, a second extra name is tried before the reply is
            // treated as an error.
            if (response == null) {
                int fallbackSalt = Color.argb(0, 0, 0, 0);
                char[] fallbackCipher = {};
                char fallbackSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                char[] fallbackKeyHead = {};
                char[] fallbackKeyTail = {};
                Object[] fallbackKey = new Object[1];
                decryptString(fallbackSalt, fallbackCipher, fallbackSeed, fallbackKeyHead, fallbackKeyTail, fallbackKey);
                response = responseIntent.getStringExtra(((String) fallbackKey[0]).intern());
            }
            if (response == null) {
                char[] errorCipher = {};
                int errorOffset = 149 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int errorLength = 5 - TextUtils.getOffsetBefore("", 0);
                int errorRotation = 4 - ExpandableListView.getPackedPositionType(0L);
                Object[] errorKey = new Object[1];
                decryptChars(true, errorCipher, errorOffset, errorLength, errorRotation, errorKey);
                String error = responseIntent.getStringExtra(((String) errorKey[0]).intern());
                // With neither a response nor an error extra, the reply completes nothing.
                if (error == null) {
                    responseIntent.getExtras();
                    ViewConfiguration.getTouchSlop();
                    Gravity.getAbsoluteGravity(0, 0);
                    return;
                }
                if (Log.isLoggable("Rpc", 3)) {
                    if (String.valueOf(error).length() != 0) {
                        ExpandableListView.getPackedPositionChild(0L);
                        TextUtils.lastIndexOf("", '0');
                    } else {
                        Color.argb(0, 0, 0, 0);
                        android.os.Process.myPid();
                    }
                }
                // A '|'-prefixed error names one request. For example, "||42|:busy" splits into
                // ["", "", "42", ":busy"], which gives requestId "42" and reason "busy" once the
                // leading ':' is stripped.
                if (error.startsWith("|")) {
                    String[] parts = error.split("\\|");
                    if (parts.length > 2 && "".equals(parts[1])) {
                        String requestId = parts[2];
                        String detail = parts[3];
                        String reason = detail.startsWith(":") ? detail.substring(1) : detail;
                        char[] reasonCipher = {};
                        int reasonOffset = 197 - AndroidCharacter.getMirror('0');
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int reasonLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4;
                        int reasonRotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4;
                        Object[] reasonKey = new Object[1];
                        decryptChars(true, reasonCipher, reasonOffset, reasonLength, reasonRotation, reasonKey);
                        // putExtra returns the same Intent, so the extras delivered to the request
                        // include the reason under the decoded key.
                        this.deliverResult(requestId, responseIntent.putExtra(((String) reasonKey[0]).intern(), reason).getExtras());
                        return;
                    }
                    if (String.valueOf(error).length() != 0) {
                        android.os.Process.getGidForName("");
                        ExpandableListView.getPackedPositionType(0L);
                        Color.argb(0, 0, 0, 0);
                    } else {
                        ExpandableListView.getPackedPositionChild(0L);
                        View.MeasureSpec.getMode(0);
                        KeyEvent.getMaxKeyCode();
                    }
                    // A '|'-prefixed error that does not have the empty second field is dropped
                    // without completing any request.
                    return;
                }
                // An error with no request id is delivered as a successful result carrying the
                // error extras to every pending request, so each waiting task completes.
                synchronized (pendingResponses) {
                    // deliverResult removes each entry, so always take the first remaining key
                    while (pendingResponses.size() > 0) {
                        this.deliverResult(pendingResponses.keyAt(0), responseIntent.getExtras());
                    }
                }
                return;
            }
            int patternSalt = -1 - TextUtils.indexOf("", '0', 0, 0);
            char[] patternCipher = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            char patternSeed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char[] patternKeyHead = {};
            char[] patternKeyTail = {};
            Object[] pattern = new Object[1];
            decryptString(patternSalt, patternCipher, patternSeed, patternKeyHead, patternKeyTail, pattern);
            // The pattern is compiled on every reply. matches() requires the whole response string
            // to fit it, and groups 1 and 2 supply the request id and the payload.
            Matcher matcher = Pattern.compile(((String) pattern[0]).intern()).matcher(response);
            if (!matcher.matches()) {
                if (Log.isLoggable("Rpc", 3)) {
                    if (String.valueOf(response).length() != 0) {
                        android.os.Process.getGidForName("");
                        Gravity.getAbsoluteGravity(0, 0);
                    } else {
                        TextUtils.indexOf("", "", 0, 0);
                        ViewConfiguration.getFadingEdgeLength();
                    }
                }
                return;
            }
            String requestId = matcher.group(1);
            String payload = matcher.group(2);
            // Group 1 is null when that group did not take part in the match. In that case nothing
            // is delivered and the request waits for its timeout.
            if (requestId != null) {
                Bundle extras = responseIntent.getExtras();
                char[] payloadCipher = {};
                int payloadOffset = Color.red(0) + 146;
                int payloadLength = 14 - android.os.Process.getGidForName("");
                int payloadRotation = 9 - TextUtils.indexOf("", '0', 0);
                Object[] payloadKey = new Object[1];
                decryptChars(true, payloadCipher, payloadOffset, payloadLength, payloadRotation, payloadKey);
                // The payload is written into the reply's extras bundle, and that bundle becomes
                // the task's result.
                extras.putString(((String) payloadKey[0]).intern(), payload);
                this.deliverResult(requestId, extras);
            }
            return;
        }
        AudioTrack.getMinVolume();
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
    }

    /**
     * Adds the shared broadcast PendingIntent under "app". The class-level lock ensures that
     * concurrent first requests create it only once, with request code 0 and flags 0.
     */
    private static void putAppPendingIntent(Context context, Intent intent) {
        synchronized (Rpc.class) {
            if (cachedBroadcastIntent == null) {
                Intent intent2 = new Intent();
                int salt = -969235515 - Color.rgb(0, 0, 0);
                char[] cipher = {};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char seed = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                char[] keyHead = {};
                char[] keyTail = {};
                Object[] packageName = new Object[1];
                decryptString(salt, cipher, seed, keyHead, keyTail, packageName);
                intent2.setPackage(((String) packageName[0]).intern());
                cachedBroadcastIntent = PendingIntent.getBroadcast(context, 0, intent2, 0);
            }
            // The extra is added on every call, even after the cache exists, so every outgoing
            // request carries it.
            intent.putExtra("app", cachedBroadcastIntent);
        }
    }

    /**
     * Completes and removes the source for requestId while holding the map lock. An id that is
     * unknown, or was already removed by a timeout or an earlier reply, is ignored.
     */
    private final void deliverResult(String requestId, Bundle bundle) {
        synchronized (this.pendingResponses) {
            TaskCompletionSource<Bundle> source = this.pendingResponses.remove(requestId);
            if (source != null) {
                source.setResult(bundle);
                return;
            }
            if (String.valueOf(requestId).length() != 0) {
                android.os.Process.myTid();
                SystemClock.elapsedRealtime();
                ViewConfiguration.getScrollBarSize();
            } else {
                Color.argb(0, 0, 0, 0);
                ViewConfiguration.getFadingEdgeLength();
                MotionEvent.axisFromString("");
            }
        }
    }

    /**
     * Returns a Task that completes with the reply bundle. Failures of the zze path are rethrown
     * as IOException with the original exception as cause.
     */
    public Task<Bundle> send(Bundle bundle) {
        int zero = 2 % 2;
        int counter = rotorB + 95;
        rotorA = counter % 128;
        messengerPath:
        {
            if (counter % 2 != 0) {
                // A zzb() value below 12000000 skips the zze path and falls through to the zza()
                // checks below.
                int version = this.clientConfig.zzb();
                int trap = 50 / 0;
                if (version < 12000000) {
                    break messengerPath;
                }
            } else if (this.clientConfig.zzb() < 12000000) {
                break messengerPath;
            }
            int serviceCounter = rotorA + 33;
            rotorB = serviceCounter % 128;
            int serviceParity = serviceCounter % 2;
            // The continuation passes a successful result through unchanged and turns any failure
            // into an IOException with a decoded message.
            return zze.zza(this.context).zzb(1, bundle).continueWith(directExecutor, task -> {
                int resultZero = 2 % 2;
                int resultCounter = rotorA + 29;
                rotorB = resultCounter % 128;
                int resultParity = resultCounter % 2;
                if (task.isSuccessful()) {
                    return task.getResult();
                }
                if (Log.isLoggable("Rpc", 3)) {
                    task.getException();
                    TextUtils.lastIndexOf("", '0');
                    ViewConfiguration.getJumpTapTimeout();
                    android.os.Process.getThreadPriority(0);
                    int logCounter = rotorA + 85;
                    rotorB = logCounter % 128;
                    int logParity = logCounter % 2;
                }
                int failureSalt = -566188376 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char[] failureCipher = {};
                float maxVolume = AudioTrack.getMaxVolume();
                char failureSeed = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                char[] failureKeyHead = {};
                char[] failureKeyTail = {};
                Object[] failureMessage = new Object[1];
                decryptString(failureSalt, failureCipher, failureSeed, failureKeyHead, failureKeyTail, failureMessage);
                String failure = ((String) failureMessage[0]).intern();
                Exception exception = task.getException();
                throw new IOException(failure, exception);
            });
        }
        // Any nonzero zza() value selects the Intent transport through sendRequest, and the zza()
        // value 2 further selects broadcasting inside sendRequest.
        if (this.clientConfig.zza() != 0) {
            return this.sendRequest(bundle).continueWithTask(directExecutor, task -> {
                int taskZero = 2 % 2;
                // A failed first attempt, such as a timeout, is returned as is without a retry.
                if (!task.isSuccessful()) {
                    int failCounter = rotorB + 23;
                    rotorA = failCounter % 128;
                    if (failCounter % 2 != 0) {
                        throw null;
                    }
                    return task;
                }
                // A reply without the marker key checked by containsResponseKey is the final
                // result. A reply with it triggers exactly one more sendRequest with the same
                // bundle.
                if (!containsResponseKey(task.getResult())) {
                    int plainCounter = rotorB + 107;
                    rotorA = plainCounter % 128;
                    if (plainCounter % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return task;
                }
                // If the second reply still carries the marker key, the Task resolves to null
                // instead of a bundle. Otherwise it resolves to the second reply.
                Task retry = this.sendRequest(bundle).onSuccessTask(directExecutor, retried -> {
                    int retryZero = 2 % 2;
                    int retriedCounter = rotorA + 71;
                    rotorB = retriedCounter % 128;
                    if (retriedCounter % 2 == 0) {
                        containsResponseKey(retried);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (!containsResponseKey(retried)) {
                        return Tasks.forResult(retried);
                    }
                    Task empty = Tasks.forResult(null);
                    int emptyCounter = rotorB + 1;
                    rotorA = emptyCounter % 128;
                    if (emptyCounter % 2 != 0) {
                        throw null;
                    }
                    return empty;
                });
                int retryCounter = rotorB + 95;
                rotorA = retryCounter % 128;
                int retryParity = retryCounter % 2;
                return retry;
            });
        }
        // Reached only when neither transport applies. The caller gets an already-failed Task
        // rather than an exception thrown from send.
        int salt = -1 - TextUtils.indexOf("", '0', 0, 0);
        char[] cipher = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char seed = (char) (13995 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        char[] keyHead = {};
        char[] keyTail = {};
        Object[] unavailable = new Object[1];
        decryptString(salt, cipher, seed, keyHead, keyTail, unavailable);
        String reason = ((String) unavailable[0]).intern();
        return Tasks.forException(new IOException(reason));
    }

    // Decodes shifted chars, then optionally rotates and reverses them.
    private static void decryptChars(boolean reverse, char[] input, int offset, int length, int rotation, Object[] result) {
        // Each of the first length chars of input is shifted by offset and passed with
        // cipherKeyInt to a resolved method that returns the decoded char. The array may then be
        // rotated left by rotation and reversed. Input must hold at least length chars, because
        // the output is sized from length and not from input.length.
        try {
            int zero = 2 % 2;
            ShiftState state = new ShiftState();
            char[] chars = new char[length];
            state.index = 0;
            int counter = flowStateA + 77;
            flowStateB = counter % 128;
            int parity = counter % 2;
            // Nothing in this loop body changes state.index except the resolved method invoked
            // with the state. The loop therefore depends on that method to advance the index, or
            // it never ends.
            while (state.index < length) {
                state.current = input[state.index];
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = chars[position];
                int key = cipherKeyInt;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // The registry lookup returns a cached Method for the id. On a miss, the
                    // method is resolved once with a fixed parameter signature and then invoked
                    // statically with a null receiver.
                    Object method = MethodRegistry.lookup(1491260413);
                    if (method == null) {
                        char resolveSeed = (char) (View.getDefaultSize(0, 0) + 3569);
                        int resolveBase = Color.green(0) + 1230;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodRegistry.resolve(resolveSeed, resolveBase,
                                25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException.
                    // Throwing the cause makes the original exception surface, and the outer catch
                    // passes it through rethrow unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodRegistry.lookup(716388514);
                    if (method == null) {
                        char resolveSeed = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 55686);
                        int resolveBase = 2350 - (ViewConfiguration.getTouchSlop() >> 8);
                        int resolveLength = 44 - TextUtils.indexOf("", '0');
                        byte nameOffset = (byte) (byteOffsetBase - 5);
                        method = MethodRegistry.resolve(resolveSeed, resolveBase, resolveLength, 955972656, false,
                                buildStringFromBytes(nameOffset, nameOffset, (byte) (nameOffset | 0x29)),
                                new Class[]{Object.class, Object.class});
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
            // Performs a left rotation, which needs rotation to be at most length. For example,
            // with length 5 and rotation 2, "abcde" becomes "cdeab": copy[0..1] moves to the end
            // and copy[2..4] moves to the front.
            if (rotation > 0) {
                int rotationCounter = flowStateB + 21;
                flowStateA = rotationCounter % 128;
                int rotationParity = rotationCounter % 2;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // In the branch that reads chars[length - index - 1], position i receives the mirror
            // char. For example, "cdeab" becomes "baedc". As in the first loop, the resolved
            // method is relied on to advance state.index.
            if (reverse) {
                int reverseCounter = flowStateA + 37;
                flowStateB = reverseCounter % 128;
                int reverseParity = reverseCounter % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int step = flowStateB + 1;
                    flowStateA = step % 128;
                    if (step % 2 != 0) {
                        reversed[state.index] = chars[0];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.lookup(716388514);
                            if (method == null) {
                                char resolveSeed = (char) (Color.argb(0, 0, 0, 0) + 55686);
                                int resolveBase = (ViewConfiguration.getTouchSlop() >> 8) + 2350;
                                int resolveLength = TextUtils.indexOf("", '0', 0) + 46;
                                byte nameOffset = (byte) (byteOffsetBase - 5);
                                method = MethodRegistry.resolve(resolveSeed, resolveBase, resolveLength,
                                        955972656, false,
                                        buildStringFromBytes(nameOffset, nameOffset, (byte) (nameOffset | 0x29)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        reversed[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.lookup(716388514);
                            if (method == null) {
                                char resolveSeed = (char) (TextUtils.indexOf("", '0', 0) + 55687);
                                int resolveBase = 2350 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int resolveLength = 45 - View.resolveSize(0, 0);
                                byte nameOffset = (byte) (byteOffsetBase - 5);
                                method = MethodRegistry.resolve(resolveSeed, resolveBase, resolveLength,
                                        955972656, false,
                                        buildStringFromBytes(nameOffset, nameOffset, (byte) (nameOffset | 0x29)),
                                        new Class[]{Object.class, Object.class});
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
                }
                chars = reversed;
            }
            // The caller reads the decoded string from result[0]. Every call site passes a
            // one-element array and interns the string.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes the input with a key schedule built from the two key parts.
    private static void decryptString(int salt, char[] input, char seed, char[] keyHead, char[] keyTail, Object[] result) {
        // A small key schedule is run over the input. For each position, resolved methods derive
        // two indices from the state and mutate it, the head and tail key arrays are updated, and
        // one output char is produced. keyHead needs at least one element and keyTail at least
        // three for the setup lines to succeed.
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            int headLength = keyHead.length;
            char[] head = new char[headLength];
            int tailLength = keyTail.length;
            char[] tail = new char[tailLength];
            // Copying the key parts means the caller's arrays are never modified, so the same
            // arguments always start from the same schedule.
            System.arraycopy(keyHead, 0, head, 0, headLength);
            System.arraycopy(keyTail, 0, tail, 0, tailLength);
            // The seed alters only the first head entry and the salt alters only the third tail
            // entry, which is why call sites can share key parts and differ only in these two
            // arguments.
            head[0] ^= seed;
            tail[2] += (char) salt;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.position = 0;
            int counter = flowStateB + 115;
            flowStateA = counter % 128;
            int parity = counter % 2;
            // Unlike decryptChars, this loop advances its own position at the end of each
            // iteration, so one output char is produced per input char.
            while (state.position < inputLength) {
                int step = flowStateA + 21;
                flowStateB = step % 128;
                int stepParity = step % 2;
                int tailIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodRegistry.lookup(26177191);
                    if (method == null) {
                        method = MethodRegistry.resolve((char) (3569
                                - KeyEvent.getDeadChar(0, 0)), Color.red(0) + 1230,
                                23 - TextUtils.lastIndexOf("", '0', 0), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // The returned index picks the tail entry used below. It must fall inside the
                    // tail array.
                    tailIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int headIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodRegistry.lookup(-943171047);
                    if (method == null) {
                        char resolveSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int resolveBase = 2908 - TextUtils.indexOf("", "");
                        int resolveLength = 11 - View.MeasureSpec.getSize(0);
                        byte nameOffset = (byte) (byteOffsetBase - 5);
                        method = MethodRegistry.resolve(resolveSeed, resolveBase, resolveLength, -712925557, false,
                                buildStringFromBytes(nameOffset, nameOffset, nameOffset), new Class[]{Object.class});
                    }
                    headIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // position % 4 cycles through the first four head entries, so head needs four
                // elements once the input has four or more chars.
                int mixedHead = head[state.position % 4] * 32718;
                char tailChar = tail[tailIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tailChar;
                    args[1] = mixedHead;
                    args[0] = state;
                    Object method = MethodRegistry.lookup(-283586042);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodRegistry.resolve((char) (62716
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                (android.os.Process.myPid() >> 22) + 716, 72 - MotionEvent.axisFromString(""),
                                -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedIndexedHead = head[headIndex] * 32718;
                char swapSource = tail[tailIndex];
                char swapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) swapSource;
                    args[0] = mixedIndexedHead;
                    Object method = MethodRegistry.lookup(1975770237);
                    if (method == null) {
                        char resolveSeed = (char) View.MeasureSpec.getSize(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int resolveBase = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2233;
                        int resolveLength = 11 - Gravity.getAbsoluteGravity(0, 0);
                        byte nameOffset = (byte) (byteOffsetBase - 5);
                        method = MethodRegistry.resolve(resolveSeed, resolveBase, resolveLength, 1737103599, false,
                                buildStringFromBytes(nameOffset, nameOffset, (byte) encodedBytes.length),
                                new Class[]{int.class, int.class});
                    }
                    swapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The swapped char replaces a tail entry and state.keyChar replaces a head entry,
                // so every output char depends on all the earlier ones.
                tail[headIndex] = swapped;
                head[headIndex] = state.keyChar;
                int position = state.position;
                char inputChar = input[state.position];
                // The expression is evaluated as a long because cipherKeyLong is a long. The casts
                // to int and then char keep only the low 16 bits, so the masked key fields add
                // just their low 16 bits to the XOR.
                output[position] = (char) (int) (head[headIndex] ^ inputChar ^ (cipherKeyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (cipherKeyIntB ^ 0x8385aa8c7f133b38L) ^ (char) (int) (cipherKeyChar ^ 0x8385aa8c7f133b38L));
                state.position++;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns false for a null bundle. Otherwise it reports whether the bundle holds the decoded
     * marker key that send uses to decide whether to retry.
     */
    private static boolean containsResponseKey(Bundle bundle) {
        int zero = 2 % 2;
        int counter = rotorB + 63;
        rotorA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 90 / 0;
            if (bundle == null) {
                int nullCounter = rotorA + 73;
                rotorB = nullCounter % 128;
                int nullParity = nullCounter % 2;
                return false;
            }
        } else if (bundle == null) {
            int nullCounter = rotorA + 73;
            rotorB = nullCounter % 128;
            int nullParity = nullCounter % 2;
            return false;
        }
        int salt = android.os.Process.myPid() >> 22;
        char[] cipher = {};
        char seed = (char) (Color.rgb(0, 0, 0) + 16832950);
        char[] keyHead = {};
        char[] keyTail = {};
        Object[] key = new Object[1];
        decryptString(salt, cipher, seed, keyHead, keyTail, key);
        if (bundle.containsKey(((String) key[0]).intern())) {
            int foundCounter = rotorB + 25;
            rotorA = foundCounter % 128;
            int foundParity = foundCounter % 2;
            return true;
        }
        int missingCounter = rotorA + 73;
        rotorB = missingCounter % 128;
        int missingParity = missingCounter % 2;
        return false;
    }

    /**
     * Produces sequential decimal ids "0", "1", "2" and so on. After Integer.MAX_VALUE the counter
     * wraps, and the next id is "-2147483648".
     */
    private static String nextRequestId() {
        String string;
        synchronized (Rpc.class) {
            string = Integer.toString(requestCounter++);
        }
        return string;
    }

    /**
     * Returns a Task that completes with the reply extras, or fails with an IOException after 30
     * seconds. The caller's bundle is copied into the Intent, and the Intent is delivered through
     * whichever channel is available.
     */
    private final Task<Bundle> sendRequest(Bundle bundle) {
        String requestId = nextRequestId();
        TaskCompletionSource source = new TaskCompletionSource<>();
        synchronized (this.pendingResponses) {
            // The source is registered before anything is sent, so a reply arriving immediately on
            // the main thread still finds its id in the map.
            this.pendingResponses.put(requestId, source);
        }
        Intent intent = new Intent();
        int packageSalt = -1 - TextUtils.lastIndexOf("", '0', 0);
        char[] packageCipher = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] packageName = new Object[1];
        decryptString(packageSalt, packageCipher, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                new char[]{}, new char[]{},
                packageName);
        intent.setPackage(((String) packageName[0]).intern());
        // zza() equal to 2 pairs with the sendBroadcast branch below, and every other value pairs
        // with startService. The action is chosen to match the delivery method.
        if (this.clientConfig.zza() == 2) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int actionSalt = -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            char[] actionCipher = {};
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char actionSeed = (char) (15035 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            char[] actionKeyHead = {};
            char[] actionKeyTail = {};
            Object[] action = new Object[1];
            decryptString(actionSalt, actionCipher, actionSeed, actionKeyHead, actionKeyTail, action);
            intent.setAction(((String) action[0]).intern());
        } else {
            char[] actionCipher = {};
            int actionOffset = 130 - Gravity.getAbsoluteGravity(0, 0);
            int actionLength = 39 - (ViewConfiguration.getScrollBarSize() >> 8);
            int actionRotation = 9 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] action = new Object[1];
            decryptChars(true, actionCipher, actionOffset, actionLength, actionRotation, action);
            intent.setAction(((String) action[0]).intern());
        }
        // The caller's extras are copied in first, so the "app", id and messenger extras added
        // afterwards override any caller keys with the same names.
        intent.putExtras(bundle);
        putAppPendingIntent(this.context, intent);
        StringBuilder builder = new StringBuilder(String.valueOf(requestId).length() + 5);
        int prefixSalt = TextUtils.getTrimmedLength("");
        char[] prefixCipher = {};
        float origin = PointF.length(0.0F, 0.0F);
        char prefixSeed = (char) (60318 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1));
        char[] prefixKeyHead = {};
        char[] prefixKeyTail = {};
        Object[] prefix = new Object[1];
        decryptString(prefixSalt, prefixCipher, prefixSeed, prefixKeyHead, prefixKeyTail, prefix);
        // The id string is the decoded prefix, then the id, then '|'. For example, id 7 gives the
        // prefix followed by "7|". The builder capacity is only a starting size and grows if the
        // prefix is longer.
        intent.putExtra("", builder.append(((String) prefix[0]).intern()).append(requestId).append("|").toString());
        if (Log.isLoggable("Rpc", 3)) {
            intent.getExtras();
            SystemClock.uptimeMillis();
            Color.green(0);
            SystemClock.elapsedRealtime();
        }
        int messengerSalt = ViewConfiguration.getTouchSlop() >> 8;
        char[] messengerCipher = {};
        char messengerSeed = (char) (KeyEvent.getDeadChar(0, 0) + 55734);
        char[] messengerKeyHead = {};
        char[] messengerKeyTail = {};
        Object[] messengerKey = new Object[1];
        decryptString(messengerSalt, messengerCipher, messengerSeed, messengerKeyHead, messengerKeyTail, messengerKey);
        // Attaching the main-looper Messenger gives the peer an address for its reply, which then
        // reaches handleMessage.
        intent.putExtra(((String) messengerKey[0]).intern(), this.localMessenger);
        delivery:
        {
            // remoteMessenger is used before pendingCallback, and both are used before the
            // broadcast or service fallback. A successful send skips the fallback by breaking out
            // of the block.
            if (this.remoteMessenger != null || this.pendingCallback != null) {
                Message message = Message.obtain();
                message.obj = intent;
                try {
                    Messenger messenger = this.remoteMessenger;
                    if (messenger != null) {
                        messenger.send(message);
                        break delivery;
                    }
                    this.pendingCallback.zza(message);
                    break delivery;
                } catch (RemoteException remoteException) {
                    if (Log.isLoggable("Rpc", 3)) {
                        AndroidCharacter.getMirror('0');
                        TextUtils.getOffsetAfter("", 0);
                        Color.red(0);
                    }
                }
            }
            if (this.clientConfig.zza() == 2) {
                this.context.sendBroadcast(intent);
            } else {
                this.context.startService(intent);
            }
        }
        // After 30 seconds the request fails with a decoded IOException. trySetException returns
        // false and changes nothing if a reply already completed the task.
        ScheduledFuture scheduledFuture = this.timeoutExecutor.schedule(() -> {
            int timeoutZero = 2 % 2;
            int timeoutSalt = 1451221806 - (ViewConfiguration.getEdgeSlop() >> 16);
            char[] timeoutCipher = {};
            char timeoutSeed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char[] timeoutKeyHead = {};
            char[] timeoutKeyTail = {};
            Object[] timeoutMessage = new Object[1];
            decryptString(timeoutSalt, timeoutCipher, timeoutSeed, timeoutKeyHead, timeoutKeyTail, timeoutMessage);
            String timeoutReason = ((String) timeoutMessage[0]).intern();
            if (source.trySetException(new IOException(timeoutReason))) {
                int timeoutCounter = rotorA + 89;
                rotorB = timeoutCounter % 128;
                int timeoutParity = timeoutCounter % 2;
                KeyEvent.getMaxKeyCode();
                Drawable.resolveOpacity(0, 0);
                int timeoutLogCounter = rotorB + 83;
                rotorA = timeoutLogCounter % 128;
                int timeoutLogParity = timeoutLogCounter % 2;
            }
            int timeoutEndCounter = rotorB + 61;
            rotorA = timeoutEndCounter % 128;
            if (timeoutEndCounter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }, 30L, TimeUnit.SECONDS);
        // The listener runs on either outcome. It removes the map entry so a late reply is
        // ignored, and it cancels the timer without interrupting a timeout that is already
        // running.
        source.getTask().addOnCompleteListener(directExecutor, completed -> {
            synchronized (pendingResponses) {
                pendingResponses.remove(requestId);
            }
            scheduledFuture.cancel(false);
        });
        return source.getTask();
    }

    /**
     * A static entry point that forwards a message to the instance's handleMessage. It is
     * package-private, so only classes in this package can use it.
     */
    static void dispatchMessage(Rpc rpc, Message message) {
        int zero = 2 % 2;
        int counter = rotorB + 43;
        rotorA = counter % 128;
        int parity = counter % 2;
        rpc.handleMessage(message);
        if (parity != 0) {
            int trap = 2 / 0;
        }
        int exitCounter = rotorB + 69;
        rotorA = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            int exitTrap = 76 / 0;
        }
    }

    /**
     * Must run before any decode call, because decryptChars and decryptString read these fields on
     * every char.
     */
    static void initCipherKeys() {
        cipherKeyInt = 2032332435;
        cipherKeyLong = -8969575562434364616L;
        cipherKeyIntB = 2131966776;
        cipherKeyChar = '\u5629';
    }

    /**
     * Builds halfLength * 2 + 1 bytes. The first byte is valueSeed + 65, and each later byte adds
     * the next encodedBytes entry to the previous value. With halfLength 0, as at every call site,
     * lastIndex is 0 and the loop returns after the first byte without indexing the empty array.
     * The String constructor used here, with high byte 0, maps each byte to a char from 0 to 255.
     */
    private static String buildStringFromBytes(short indexSeed, int halfLength, int valueSeed) {
        int lastIndex = halfLength * 2;
        int value = valueSeed + 65;
        byte[] source = encodedBytes;
        int sourceIndex = 3 - (indexSeed * 2);
        byte[] bytes = new byte[(lastIndex + 1)];
        int index = 0;
        if (source == null) {
            index = 0;
            value = sourceIndex + value;
        }
        while (true) {
            bytes[index] = (byte) value;
            sourceIndex++;
            int next = index + 1;
            if (index == lastIndex) {
                return new String(bytes, 0);
            }
            index = next;
            value = source[sourceIndex] + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave methods that do not declare it. The
        // RuntimeException return type lets callers write "throw rethrow(t)" so the compiler
        // treats that path as ending, but this method never returns.
        throw (T) thrown;
    }

}
