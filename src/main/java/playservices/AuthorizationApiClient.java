/*
 * Authorizes through the identity API and reads the outcome back from an intent. authorize copies
 * the caller's request, adds the value from the client options and submits it as a task API call.
 * getAuthorizationResultFromIntent pulls a Status and then an AuthorizationResult from intent
 * extras whose keys decode builds at runtime. decode reads xorKey, so the static block calls
 * initXorKey before it decodes the API name for AUTH_API. Each constructor first attaches a newly
 * generated session id to the options. Checked exceptions are passed on through sneakyThrow, so no
 * method has to declare them.
 */
package playservices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.auth.api.identity.AuthorizationClient;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.zbb;
import com.google.android.gms.auth.api.identity.zbc;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AuthorizationApiClient extends GoogleApi<zbc> implements AuthorizationClient {
    private static final Api.AbstractClientBuilder clientBuilder;
    private static final Api.ClientKey clientKey;
    private static int apiSlot;
    private static final Api AUTH_API;
    private static int scrambleIndexB = 1;
    private static int scrambleIndexA;
    private static int stateA = 1;
    private static int stateB = 1;
    private static int stateC;
    /**
     * Stays zero until initXorKey runs. decode XORs every value with it, so it must be set before
     * the first decode.
     */
    private static long xorKey;

    @Override
    public final Task<AuthorizationResult> authorize(AuthorizationRequest authorizationRequest) {
        int i = 2 % 2;
        // The request is copied into a builder so that the options' zbb() value can be added
        // before it is rebuilt.
        Preconditions.checkNotNull(authorizationRequest);
        AuthorizationRequest.Builder builder = AuthorizationRequest.zba(authorizationRequest);
        builder.zbb(((zbc) getApiOptions()).zbb());
        AuthorizationRequest request = builder.build();
        // The call requires AuthorizationFeatures.authorize, turns off automatic resolution of
        // missing features and carries method key 1534. doRead returns the task for
        // AuthorizeApiCall.
        Task task = doRead(TaskApiCall.builder().setFeatures(AuthorizationFeatures.authorize).run(new AuthorizeApiCall(this, request)).setAutoResolveMissingFeatures(false).setMethodKey(1534).build());
        int next = stateB + 23;
        stateC = next % 128;
        int parity = next % 2;
        return task;
    }

    @Override
    public final AuthorizationResult getAuthorizationResultFromIntent(Intent intent) {
        try {
            int i = 2 % 2;
            int afterEntry = stateB + 13;
            stateC = afterEntry % 128;
            int entryParity = afterEntry % 2;
            // A null intent is reported as an internal error, while a missing Status extra further
            // down maps to RESULT_CANCELED instead.
            if (intent == null) {
                throw new ApiException(Status.RESULT_INTERNAL_ERROR);
            }
            Parcelable.Creator creator = Status.CREATOR;
            char[] statusKeyChars = {};
            int statusKeySeed = ExpandableListView.getPackedPositionType(0L) + 38431;
            Object[] statusKeyOut = new Object[1];
            // The extra's key is written by decode into statusKeyOut[0] and is interned before the
            // lookup.
            decode(statusKeyChars, statusKeySeed, statusKeyOut);
            Status status = (Status) SafeParcelableSerializer.deserializeFromIntentExtra(intent,
                    ((String) statusKeyOut[0]).intern(), creator);
            // An absent Status extra becomes RESULT_CANCELED.
            if (status == null) {
                throw new ApiException(Status.RESULT_CANCELED);
            }
            int afterStatus = stateB + 81;
            stateC = afterStatus % 128;
            int statusParity = afterStatus % 2;
            // A Status that is present but unsuccessful is thrown as is, so the caller gets its
            // own status code.
            if (!status.isSuccess()) {
                throw new ApiException(status);
            }
            Parcelable.Creator resultCreator = AuthorizationResult.CREATOR;
            char[] resultKeyChars = {};
            int resultKeySeed = 61211 - KeyEvent.normalizeMetaState(0);
            Object[] resultKeyOut = new Object[1];
            decode(resultKeyChars, resultKeySeed, resultKeyOut);
            AuthorizationResult result = (AuthorizationResult) SafeParcelableSerializer.deserializeFromIntentExtra(intent,
                    ((String) resultKeyOut[0]).intern(), resultCreator);
            // A successful Status with no result extra counts as an internal error.
            if (result == null) {
                throw new ApiException(Status.RESULT_INTERNAL_ERROR);
            }
            int afterResult = stateB + 97;
            stateC = afterResult % 128;
            if (afterResult % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            // Every exception, including the checked ApiException, leaves unchanged through
            // sneakyThrow, which is why the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both constructors pass the options through configure first, so every client carries a fresh
     * session id, and both use DEFAULT_SETTINGS.
     */
    public AuthorizationApiClient(Context context, zbc options) {
        super(context, AUTH_API, configure(options).zbb(), Settings.DEFAULT_SETTINGS);
    }

    public AuthorizationApiClient(Activity activity, zbc options) {
        super(activity, AUTH_API, configure(options).zbb(), Settings.DEFAULT_SETTINGS);
    }

    /**
     * configure copies the given options into a builder via zbb.zbc and sets an id from
     * SessionIds.generate(). The callers then call zbb() on that builder.
     */
    private static zbb configure(zbc options) {
        zbb builder = zbb.zbc(options);
        builder.zba(SessionIds.generate());
        return builder;
    }

    static void initXorKey() {
        xorKey = -2717961171885264477L;
    }

    // Decodes an obfuscated string; each character goes through reflectively loaded helpers.
    private static void decode(char[] encoded, int seed, Object[] out) {
        try {
            int i = 2 % 2;
            // decode works in two passes over one DecodeCursor. The first pass fills values with
            // one long per input char, and the second narrows each long to a char. The cursor
            // carries the seed and the position into the helpers.
            DecodeCursor cursor = new DecodeCursor();
            cursor.seed = seed;
            int length = encoded.length;
            long[] values = new long[length];
            cursor.cursorPos = 0;
            // Nothing in the loop body increments cursorPos directly. Progress depends on the
            // second reflective call, which receives the cursor.
            while (cursor.cursorPos < encoded.length) {
                int position = cursor.cursorPos;
                char current = encoded[cursor.cursorPos];
                Throwable failure;
                attempt: {
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) current;
                        // ReflectionCache.load is called only when get returns null for the id.
                        Object method = ReflectionCache.get(-1473744609);
                        if (method == null) {
                            method = ReflectionCache.load((char) (17871
                                    - TextUtils.getTrimmedLength("")),
                                    1107 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20, -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The helper returns a boxed Long, which is unboxed here.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }
                    // Each stored value is the helper's result XORed with xorKey, which is itself
                    // XORed with a fixed constant. If xorKey is unset, every character comes out
                    // different.
                    values[position] = longValue ^ (xorKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.get(1140222391);
                        if (method == null) {
                            method = ReflectionCache.load((char) ((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 3569), android.os.Process.getGidForName("") + 1231,
                                    24 - View.MeasureSpec.getSize(0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException. The cause is unwrapped so that callers see the
                // original exception, and the wrapper itself is thrown only when there is no
                // cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            char[] chars = new char[length];
            cursor.cursorPos = 0;
            int next = scrambleIndexB + 15;
            scrambleIndexA = next % 128;
            int parity = next % 2;
            while (cursor.cursorPos < encoded.length) {
                // Only the low 16 bits of each long survive the cast to char.
                chars[cursor.cursorPos] = (char) (int) values[cursor.cursorPos];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.get(1140222391);
                    if (method == null) {
                        method = ReflectionCache.load((char) (3569
                                - (ViewConfiguration.getTapTimeout() >> 16)), MotionEvent.axisFromString("") + 1231,
                                KeyEvent.normalizeMetaState(0) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            String decoded = new String(chars);
            int last = scrambleIndexA + 45;
            scrambleIndexB = last % 128;
            if (last % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The result is handed back through out[0] rather than a return value, and callers
            // read it from there and intern it.
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(x), so the compiler
        // treats the path as ended. The unchecked cast to T is erased, so the original throwable
        // is thrown unwrapped.
        throw (T) thrown;
    }

    static {
        // initXorKey must run first, because decode reads xorKey.
        initXorKey();
        clientKey = new Api.ClientKey<>();
        clientBuilder = new AuthorizationClientBuilder();
        char[] nameChars = {};
        int nameSeed = 3083 - Color.green(0);
        Object[] nameOut = new Object[1];
        decode(nameChars, nameSeed, nameOut);
        String name = ((String) nameOut[0]).intern();
        // AUTH_API needs the decoded name together with the builder and key created above, so
        // those two assignments must stay before this line.
        AUTH_API = new Api<>(name, clientBuilder, clientKey);
        int next = stateA + 9;
        apiSlot = next % 128;
        int parity = next % 2;
    }
}
