/*
 * Implements the credential-saving client on top of GoogleApi: each save request is rebuilt with
 * this instance's generated id and sent through doRead as a TaskApiCall that names a required
 * feature and runs the matching call object. getStatusFromIntent reads a Status back out of a
 * result intent and falls back to an internal-error status. The registered Api name and the intent
 * extra key are strings produced at run time by decode, which needs cipherKey set by initKey first
 * and invokes helper methods fetched through ReflectionLoader.
 */
package internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.auth.api.identity.CredentialSavingClient;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.zbh;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class CredentialSavingClientImpl extends GoogleApi implements CredentialSavingClient {
    /**
     * Read by decode twice, with each entry passed through a reflectively loaded int-to-int
     * method: the first pass only sizes roundKey, the second fills it.
     */
    private static int[] cipherKey;
    /**
     * Byte source for decodeName; each output byte adds the next entry here to a running sum.
     */
    private static final byte[] nameData = {};
    private static final int nameSeed;
    // Control-flow counters that only feed the opaque branches below.
    private static int decodeCounter;
    private static int decodeMarker;
    private static int callCounter;
    private static int callMarker;
    private static int initMarker;
    private static int initCounter;
    /**
     * Key, builder and Api are built once in the static block, in that order, because the Api
     * constructor takes the other two.
     */
    private static final Api.ClientKey clientKey;
    private static final Api.AbstractClientBuilder clientBuilder;
    private static final Api credentialSavingApi;
    /**
     * Made once per client and set on every request this client saves.
     */
    private final String instanceId;

    static {
        nameSeed = 31;
        decodeCounter = 0;
        decodeMarker = 1;
        callCounter = 0;
        callMarker = 1;
        initMarker = 0;
        initCounter = 1;
        // Must run before decode below, which reads cipherKey.
        initKey();
        clientKey = new Api.ClientKey<>();
        clientBuilder = new CredentialSavingClientBuilder();
        int[] encodedName = {};
        // Drawable.resolveOpacity(0, 0) returns 0, so nameLength is 38 and decode keeps the first
        // 38 characters.
        int nameLength = Drawable.resolveOpacity(0, 0) + 38;
        Object[] result = new Object[1];
        decode(encodedName, nameLength, result);
        String apiName = ((String) result[0]).intern();
        credentialSavingApi = new Api<>(apiName, clientBuilder, clientKey);
        int counter = initCounter + 31;
        initMarker = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes the encrypted characters in data and stores the first length of them as a String in out[0].
    private static void decode(int[] data, int length, Object[] out) {
        // Any Throwable from the helpers, checked ones included, reaches the outer catch and
        // leaves through rethrow unchanged, so decode declares no exceptions.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int of data yields two 16-bit chars, so chars holds twice data.length; length
            // must not exceed that or the String constructor at the end throws.
            char[] chars = new char[data.length * 2];
            int[] key = cipherKey;
            // First pass: each key entry goes through the method cached under id -149310921;
            // afterwards only this array's length is used, to size roundKey.
            if (key != null) {
                int keyLength = key.length;
                int[] decodedKey = new int[keyLength];
                for (int index = 0; index < keyLength; index++) {
                    int counter = decodeCounter + 35;
                    decodeMarker = counter % 128;
                    int parity = counter % 2;
                    int entry = key[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionLoader.cached(-149310921);
                        if (method == null) {
                            // TextUtils.indexOf on an empty string returns -1,
                            // Gravity.getAbsoluteGravity(0, 0) returns 0 and
                            // AudioTrack.getMinVolume() returns 0.0, so the char, offset and size
                            // are 28521, 4943 and 13, the same values the second pass computes.
                            char c = (char) (28520 - TextUtils.indexOf("", '0', 0));
                            int offset = 4943 - Gravity.getAbsoluteGravity(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ReflectionLoader.load(c, offset,
                                    13 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        // Method.invoke wraps a helper's own exception in
                        // InvocationTargetException, which is why the catch throws the cause when
                        // there is one.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKey[index] = value;
                }
                key = decodedKey;
            }
            int keyLength = key.length;
            int[] roundKey = new int[keyLength];
            // Second pass through the same helper; these values are what roundKey receives.
            int[] sourceKey = cipherKey;
            Throwable failure;
            decoding: {
                if (sourceKey != null) {
                    int sourceLength = sourceKey.length;
                    int[] decodedSource = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int counter = decodeCounter + 121;
                        decodeMarker = counter % 128;
                        int parity = counter % 2;
                        int entry = sourceKey[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionLoader.cached(-149310921);
                            if (method == null) {
                                method = ReflectionLoader.load((char) (TextUtils.getTrimmedLength("") + 28521),
                                        4943 - Color.red(0), View.combineMeasuredStates(0, 0) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Failures here and in the block loop are kept and, after the labelled
                            // block, unwrapped the same way as in the first pass.
                            failure = e;
                            break decoding;
                        }
                        decodedSource[index] = value;
                    }
                    sourceKey = decodedSource;
                }
                System.arraycopy(sourceKey, 0, roundKey, 0, keyLength);
                state.shuffleIndex = 0;
                // Nothing in this method advances state.shuffleIndex, so the loop ends only when
                // an invoked method that receives state moves it to data.length or beyond, or when
                // a call fails.
                blocks: while (true) {
                    if (state.shuffleIndex < data.length) {
                        // Each block is two ints split into four 16-bit chars; 0x00410042 gives
                        // 0x0041 then 0x0042, and the next line joins the pair back into the same
                        // int, the sign bits from >> falling away in the char cast.
                        block[0] = (char) (data[state.shuffleIndex] >> 16);
                        block[1] = (char) data[state.shuffleIndex];
                        block[2] = (char) (data[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) data[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        CipherState.mixKey(roundKey);
                        // Sixteen rounds: the left half is XORed with that round's key and fed
                        // through roundValue and a reflected helper, then the halves become (old
                        // right, helper result).
                        for (int round = 0; round < 16; round++) {
                            int counter = decodeCounter + 81;
                            decodeMarker = counter % 128;
                            int parity = counter % 2;
                            state.shuffleDepth ^= roundKey[round];
                            int mixed = CipherState.roundValue(state.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionLoader.cached(-1558170556);
                                if (method == null) {
                                    method = ReflectionLoader.load((char) (28520 - TextUtils.indexOf("", '0')),
                                            4943 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            13 - View.getDefaultSize(0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                        }
                        // After the rounds the last exchange is undone and roundKey[16] and
                        // roundKey[17] are applied, so roundKey needs at least 18 entries.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= roundKey[16];
                        state.shuffleDepth ^= roundKey[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        // >>> keeps the split unsigned; the four chars land in chars from
                        // shuffleIndex * 2 onward.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        CipherState.mixKey(roundKey);
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionLoader.cached(2004805849);
                            if (method == null) {
                                // lastIndexOf and indexOf on an empty string both return -1,
                                // giving 58933, 3585 and 9 as char, offset and size.
                                char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 58934);
                                int offset = TextUtils.indexOf("", '0', 0) + 3586;
                                int size = TextUtils.indexOf("", '0') + 10;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                // The name argument comes from decodeName with seed 0, offset -1
                                // and length 0; zero and minusOne exist only to form those values.
                                method = ReflectionLoader.load(c, offset, size, 1698114635, false,
                                        decodeName(zero, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Reached once shuffleIndex is at or past data.length; only the first length
                    // chars are kept.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initKey() {
        cipherKey = new int[]{};
    }

    /**
     * Builds length * 4 + 1 bytes: the first is seed * 3 + 121 and each next one adds
     * nameData[offset + 5], nameData[offset + 6] and so on to the running value; with a null
     * source the start also gains offset + 4. new String(bytes, 0) gives every char a high byte of
     * 0, so negative bytes map to chars 128 to 255.
     */
    private static String decodeName(int seed, byte offset, int length) {
        int position = offset + 4;
        byte[] source = nameData;
        int value = seed * 3 + 121;
        int last = length * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(bytes, 0);
            }
            value += source[position];
            index = next;
        }
    }

    /**
     * The cast to T is erased, so any Throwable propagates as is without being declared; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Both constructors pass the same Api and default settings and give the client a fresh
     * instanceId; they differ only in taking an Activity or a Context.
     */
    public CredentialSavingClientImpl(Activity activity, zbh settings) {
        super(activity, credentialSavingApi, settings, Settings.DEFAULT_SETTINGS);
        this.instanceId = InstanceIdGenerator.generate();
    }

    public CredentialSavingClientImpl(Context context, zbh settings) {
        super(context, credentialSavingApi, settings, Settings.DEFAULT_SETTINGS);
        this.instanceId = InstanceIdGenerator.generate();
    }

    @Override
    public final Status getStatusFromIntent(Intent intent) {
        int unused = 2 % 2;
        // A null intent and a missing Status extra both yield RESULT_INTERNAL_ERROR rather than
        // null.
        if (intent == null) {
            Status status = Status.RESULT_INTERNAL_ERROR;
            int counter = callCounter + 25;
            callMarker = counter % 128;
            int parity = counter % 2;
            return status;
        }
        Object[] result = new Object[1];
        // AndroidCharacter.getMirror('0') returns '0' (48), as digits have no mirror form, so the
        // extra key is six characters long.
        decode(new int[]{}, 54 - AndroidCharacter.getMirror('0'), result);
        Status status = (Status) SafeParcelableSerializer.deserializeFromIntentExtra(intent, ((String) result[0]).intern(), Status.CREATOR);
        if (status == null) {
            int counter = callCounter + 113;
            callMarker = counter % 128;
            int parity = counter % 2;
            status = Status.RESULT_INTERNAL_ERROR;
        }
        return status;
    }

    @Override
    public final Task<SaveAccountLinkingTokenResult> saveAccountLinkingToken(SaveAccountLinkingTokenRequest request) {
        int unused = 2 % 2;
        Preconditions.checkNotNull(request);
        SaveAccountLinkingTokenRequest.Builder builder = SaveAccountLinkingTokenRequest.zba(request);
        // Sets this client's instanceId on the builder made from the request, so every request
        // from one client carries the same id.
        builder.zba(this.instanceId);
        SaveAccountLinkingTokenRequest updatedRequest = builder.build();
        // doRead returns the task at once; SaveAccountLinkingTokenCall runs against the service
        // once connected, with saveAccountLinkingTokenFeature required, feature auto-resolution
        // off and method key 1535.
        Task task = doRead(TaskApiCall.builder().setFeatures(IdentityFeatures.saveAccountLinkingTokenFeature).run(new SaveAccountLinkingTokenCall(this, updatedRequest)).setAutoResolveMissingFeatures(false).setMethodKey(1535).build());
        int counter = callMarker + 87;
        callCounter = counter % 128;
        int parity = counter % 2;
        return task;
    }

    @Override
    public final Task<SavePasswordResult> savePassword(SavePasswordRequest request) {
        int unused = 2 % 2;
        Preconditions.checkNotNull(request);
        SavePasswordRequest.Builder builder = SavePasswordRequest.zba(request);
        builder.zba(this.instanceId);
        SavePasswordRequest updatedRequest = builder.build();
        // Same pattern as saveAccountLinkingToken, with savePasswordFeature, SavePasswordCall and
        // method key 1536.
        Task task = doRead(TaskApiCall.builder().setFeatures(IdentityFeatures.savePasswordFeature).run(new SavePasswordCall(this, updatedRequest)).setAutoResolveMissingFeatures(false).setMethodKey(1536).build());
        int counter = callCounter + 5;
        callMarker = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return task;
    }
}
