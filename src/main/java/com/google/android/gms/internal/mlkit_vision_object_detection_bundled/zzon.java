/*
 * Obtains a token from a remote service with JSON POST requests over OkHttp, keeps it in the
 * instance field zzd, and can later refresh it. zzb sends the credentials and stores a new zzov
 * built from the parsed reply. zzc runs zzd through zzqo.zza, but only once a zzov is cached; zzd
 * sends the cached values and swaps in the new token and expiry. Both request methods use zzf to
 * send, and zzf records failure codes on two zzor objects. Every literal comes from decodeChars or
 * decodeCharsWithKey, which read static state that initConstants must set first.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import decoder.MethodCache;
import decoder.PairState;
import decoder.XorState;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class zzon {
    /**
     * Static key read by decodeChars, both directly and through the value it passes to
     * XorState.expand; initConstants sets it before any decode runs.
     */
    private static long xorKey;
    /**
     * Alphabet read by decodeCharsWithKey; when it is non-null, each character is mapped through a
     * reflective call into a local copy, and the static array is left as it is.
     */
    private static char[] pairAlphabet;
    /**
     * Raw value that decodeCharsWithKey maps through the same reflective call to get gridWidth,
     * the row length used to turn a row and column into an alphabet index.
     */
    private static char pairGridSize;
    private static final byte[] codeBytes = {};
    /**
     * Only its low two bits are used: 109 & 3 is 1, so the callers in decodeCharsWithKey pass
     * nameStart 1 and nameLength 0.
     */
    private static final int nameSeed;
    /**
     * The counter fields are paired: each update sets one field to (the other + a constant) % 128,
     * so every value stays in 0..127, and in some places the parity of the sum picks a branch.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int flowCounter;
    private static int flowToggle;
    private static int initCounter;
    private static int initToggle;
    /**
     * Media type for every POST body that zzf sends; it is parsed once, from a decoded string, in
     * the static initializer.
     */
    private static final MediaType zzb;
    /**
     * Each instance owns a single client, with a 10,000 ms limit on connecting, on reading and on
     * writing, so a blocking call in zzf can wait for up to about that long per phase.
     */
    private final OkHttpClient zzc = new OkHttpClient.Builder().connectTimeout(10000L, TimeUnit.MILLISECONDS).readTimeout(10000L, TimeUnit.MILLISECONDS).writeTimeout(10000L, TimeUnit.MILLISECONDS).build();
    /**
     * Supplies the values for the URL format (zzc), the shared header value (zza) and one body
     * field (zzb) in both zzb and zzd.
     */
    public final zzoo zza;
    /**
     * Its zza method is called once per request in zzb or zzd, with zzll.zzbs or zzll.zzbt and the
     * per-request zzor.
     */
    private final zzos zze;
    /**
     * Cached token record; it is null until zzb succeeds, zzc returns false while it is null, and
     * zzd replaces it as a whole object rather than changing it in place.
     */
    private zzov zzd;
    /**
     * Fixed per instance and used as the first argument when the request URL is formatted.
     */
    private final String zzf;

    static {
        nameSeed = 109;
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        initCounter = 0;
        initToggle = 1;
        // Must run before the decode below, because decodeChars reads xorKey, which is set only
        // here.
        initConstants();
        // Shifting a platform timeout right by 16 bits gives 0 for any value below 65536, and the
        // result is passed as the length argument of the decode.
        int typeLength = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] typeOut = new Object[1];
        decodeChars(new char[]{}, typeLength, typeOut);
        // MediaType.parse reads the decoded content type that zzf attaches to each request body.
        zzb = MediaType.parse(((String) typeOut[0]).intern());
        // Advances the init counter pair; the parity it computes is not used afterward.
        int step = initToggle + 119;
        initCounter = step % 128;
        int stepParity = step % 2;
    }

    /**
     * The two arguments are kept as given; no request is made here.
     */
    public zzon(zzoo modelCacheKey, zzos eventLogger) {
        this.zza = modelCacheKey;
        this.zze = eventLogger;
        // Starting with no cached token means zzc returns false until zzb has stored one.
        this.zzd = null;
        // Decodes the per-instance identifier once, so that zzb and zzd format their URLs with the
        // same value.
        int idLength = ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] idOut = new Object[1];
        decodeChars(new char[]{}, idLength, idOut);
        zzf = ((String) idOut[0]).intern();
    }

    /**
     * Adds a duration given in seconds to a base time given in milliseconds.
     */
    private static long zze(long baseTimeMs, String expiresInSeconds) {
        int unusedParity = 2 % 2;
        int step = flowCounter + 15;
        flowToggle = step % 128;
        int stepParity = step % 2;
        // Replacing the first empty match with an empty string leaves the text as it was, so
        // parseLong sees the original value; the factor 1000 converts seconds to milliseconds.
        long expiresAt = baseTimeMs + Long.parseLong(expiresInSeconds.replaceFirst("", "")) * 1000L;
        int nextStep = flowCounter + 81;
        flowToggle = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return expiresAt;
    }

    /**
     * Performs a POST request.
     *
     * @return {@code null} if the call fails, the status code is not accepted or the body cannot be read,
     * the response body otherwise.
     */
    private final String zzf(Headers headers, String url, String postBody, zzor outcomeRequest, zzor responseRequest) {
        // Parity step kept by every method; the result is discarded.
        int unusedParity = 2 % 2;
        // The body is tagged with the static media type zzb, so it is sent under the same content
        // type as every other request.
        RequestBody postRequestBody = RequestBody.create(zzb, postBody);
        // headers() replaces any headers already on the builder, so the caller's set is the
        // complete header list.
        Request request = new Request.Builder().headers(headers).url(url).post(postRequestBody).build();
        Call call = zzc.newCall(request);

        Response response;
        try {
            // A blocking call that runs on the caller's thread and is bounded by the client
            // timeouts; any IOException, including a timeout, goes to the catch below.
            response = call.execute();
        } catch (IOException e) {
            // The capacity of url length plus 62 leaves room for the decoded prefix and the
            // closing ">".
            StringBuilder errorMessage = new StringBuilder(String.valueOf(url).length() + 62);
            byte prefixKey = (byte) (Color.green(0) + 34);
            float minVolume = AudioTrack.getMinVolume();
            // The three-way comparison yields the sign of the volume (-1, 0 or 1), which is added
            // to 61 to give the length argument for the decode.
            int prefixLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 61;
            Object[] prefixOut = new Object[1];
            decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
            errorMessage.append(((String) prefixOut[0]).intern()).append(url).append(">");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            byte tagKey = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12);
            int tagLength = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] tagOut = new Object[1];
            decodeCharsWithKey(tagKey, tagLength, new char[]{}, tagOut);
            Log.e(((String) tagOut[0]).intern(), errorMessage.toString(), e);
            // Records the same outcome code on both zzor objects, the per-request one first.
            responseRequest.zzd(zznm.zzb);
            outcomeRequest.zzb(zznm.zzb);
            return null;
        }

        // The status is recorded on responseRequest before it is classified, so every response
        // that arrives, good or bad, leaves its code there.
        int statusCode = response.code();
        responseRequest.zzf(statusCode);

        // Any status below 200 skips the success block and goes to the error logging below.
        if (statusCode >= 200) {
            int step = flowToggle + 93;
            flowCounter = step % 128;
            if (step % 2 != 0 ? statusCode < 16267 : statusCode < 300) {
                // Response was received successfully.
                String responseBody;
                // try-with-resources closes the body even if string() fails, which releases the
                // connection on this path.
                try (ResponseBody body = response.body()) {
                    responseBody = body.string();
                } catch (IOException e) {
                    StringBuilder errorMessage = new StringBuilder(String.valueOf(url).length() + 60);
                    int prefixOffset = ViewConfiguration.getTouchSlop() >> 8;
                    Object[] prefixOut = new Object[1];
                    decodeChars(new char[]{}, prefixOffset, prefixOut);
                    errorMessage.append(((String) prefixOut[0]).intern()).append(url).append(">");
                    byte tagKey = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 13);
                    int tagLength = 22 - Drawable.resolveOpacity(0, 0);
                    Object[] tagOut = new Object[1];
                    decodeCharsWithKey(tagKey, tagLength, new char[]{}, tagOut);
                    Log.e(((String) tagOut[0]).intern(), errorMessage.toString(), e);
                    responseRequest.zzd(zznm.zzc);
                    outcomeRequest.zzb(zznm.zzc);
                    return null;
                }
                // Counter step only; the body text that was read is returned unchanged.
                int successStep = flowToggle + 123;
                flowCounter = successStep % 128;
                int successParity = successStep % 2;
                return responseBody;
            }
        }

        // Rejected status: the status and URL are logged at error level, and then the body is read
        // only so that it can go into a debug log.
        StringBuilder errorMessage = new StringBuilder(String.valueOf(url).length() + 57);
        float minVolume = AudioTrack.getMinVolume();
        int statusPrefixOffset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        Object[] statusPrefixOut = new Object[1];
        decodeChars(new char[]{}, statusPrefixOffset, statusPrefixOut);
        errorMessage.append(((String) statusPrefixOut[0]).intern()).append(statusCode);
        int separatorOffset = MotionEvent.axisFromString("") + 1;
        Object[] separatorOut = new Object[1];
        decodeChars(new char[]{}, separatorOffset, separatorOut);
        errorMessage.append(((String) separatorOut[0]).intern()).append(url).append(">");
        byte tagKey = (byte) (KeyEvent.getDeadChar(0, 0) + 13);
        int tagLength = 22 - (android.os.Process.myPid() >> 22);
        Object[] tagOut = new Object[1];
        decodeCharsWithKey(tagKey, tagLength, new char[]{}, tagOut);
        // This error log is called without a throwable because no exception is involved on this
        // path.
        Log.e(((String) tagOut[0]).intern(), errorMessage.toString());

        String responseBody;
        try (ResponseBody body = response.body()) {
            responseBody = body.string();
        } catch (IOException e) {
            int fallbackOffset = AndroidCharacter.getMirror('0') - 48;
            Object[] fallbackOut = new Object[1];
            decodeChars(new char[]{}, fallbackOffset, fallbackOut);
            responseBody = ((String) fallbackOut[0]).intern();
        }

        // String.valueOf turns a null body into "null", so the length test below cannot throw.
        String bodyText = String.valueOf(responseBody);
        String bodyMessage;
        // A non-empty body is appended after the decoded prefix; an empty body logs the prefix on
        // its own.
        if (bodyText.length() != 0) {
            int bodyPrefixOffset = View.MeasureSpec.getMode(0);
            Object[] bodyPrefixOut = new Object[1];
            decodeChars(new char[]{}, bodyPrefixOffset, bodyPrefixOut);
            bodyMessage = ((String) bodyPrefixOut[0]).intern().concat(bodyText);
            int step = flowToggle + 101;
            flowCounter = step % 128;
            int stepParity = step % 2;
        } else {
            int bodyPrefixOffset = TextUtils.getTrimmedLength("");
            Object[] bodyPrefixOut = new Object[1];
            decodeChars(new char[]{}, bodyPrefixOffset, bodyPrefixOut);
            String bodyPrefix = ((String) bodyPrefixOut[0]).intern();
            // Makes a new String with the same characters as the interned prefix.
            bodyMessage = new String(bodyPrefix);
        }
        byte debugTagKey = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 13);
        int debugTagLength = Color.green(0) + 22;
        Object[] debugTagOut = new Object[1];
        decodeCharsWithKey(debugTagKey, debugTagLength, new char[]{}, debugTagOut);
        Log.d(((String) debugTagOut[0]).intern(), bodyMessage);
        // A rejected status ends with zznm.zzc on both zzor objects, the same code used when an
        // accepted body cannot be read, and null is returned.
        responseRequest.zzd(zznm.zzc);
        outcomeRequest.zzb(zznm.zzc);
        return null;
    }

    /**
     * Posts the credentials and caches the token built from the response.
     *
     * @return {@code true} if a token was stored, {@code false} otherwise.
     */
    final boolean zzb(zzok credentials, zzor outcomeRequest) {
        // Parity step; the value is discarded.
        int unusedParity = 2 % 2;
        byte tagKey = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 13);
        int tagLength = (ViewConfiguration.getTouchSlop() >> 8) + 22;
        Object[] tagOut = new Object[1];
        decodeCharsWithKey(tagKey, tagLength, new char[]{}, tagOut);
        // This tag is decoded once and used for every log call later in the method.
        String tokenSvcErrorTag = ((String) tagOut[0]).intern();
        // URL arguments, in order: the instance identifier zzf and zza.zzc().
        Object[] urlArgs = {zzf, this.zza.zzc()};
        int urlFormatOffset = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] urlFormatOut = new Object[1];
        decodeChars(new char[]{}, urlFormatOffset, urlFormatOut);
        // The formatted URL is passed to zzf as the request URL and also appears in the error
        // logs.
        String requestTag = String.format(((String) urlFormatOut[0]).intern(), urlArgs);
        Headers.Builder headersBuilder = new Headers.Builder();
        zzoo config = this.zza;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int headerNameOffset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
        Object[] headerNameOut = new Object[1];
        decodeChars(new char[]{}, headerNameOffset, headerNameOut);
        // Only one header is sent here, with zza.zza() as its value; no authorization header is
        // added, unlike in zzd.
        Headers headers = headersBuilder.add(((String) headerNameOut[0]).intern(), config.zza()).build();
        // The body format takes four arguments, in order: the credential string, zza.zzb() and two
        // decoded constants.
        Object[] bodyArgs = new Object[4];
        bodyArgs[0] = credentials.zza();
        bodyArgs[1] = this.zza.zzb();
        int thirdArgOffset = TextUtils.getTrimmedLength("");
        Object[] thirdArgOut = new Object[1];
        decodeChars(new char[]{}, thirdArgOffset, thirdArgOut);
        bodyArgs[2] = ((String) thirdArgOut[0]).intern();
        byte fourthArgKey = (byte) (TextUtils.getOffsetAfter("", 0) + 104);
        int fourthArgLength = ImageFormat.getBitsPerPixel(0) + 16;
        Object[] fourthArgOut = new Object[1];
        decodeCharsWithKey(fourthArgKey, fourthArgLength, new char[]{}, fourthArgOut);
        bodyArgs[3] = ((String) fourthArgOut[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int bodyFormatOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
        Object[] bodyFormatOut = new Object[1];
        decodeChars(new char[]{}, bodyFormatOffset, bodyFormatOut);
        // The decoded format pattern must have four placeholders that match bodyArgs; if it refers
        // to more, String.format throws.
        String postJson = String.format(((String) bodyFormatOut[0]).intern(), bodyArgs);

        // Save the time that the request was made.
        long requestTimeMs = System.currentTimeMillis();

        // A new zzor is made for each request; zzg is called just before zzf and zze just after
        // it, so whatever they record brackets the network call.
        zzor responseRequest = new zzor();
        responseRequest.zzg();

        // zzf has already written any failure code to both zzor objects before it returns null.
        String authResponse = zzf(headers, requestTag, postJson, outcomeRequest, responseRequest);

        responseRequest.zze();

        // This early return comes before the try/finally, so the report to zze has to be made
        // here; otherwise this path would never reach zze.zza.
        if (authResponse == null) {
            this.zze.zza(zzll.zzbs, responseRequest);
            return false;
        }

        // The finally block calls zze.zza exactly once for every exit after this point, including
        // exceptions that are not caught.
        try {
            zzcm authResponseObject;
            try {
                // The reply is parsed with zzco.zzb(...) and then turned into the object form with
                // zzb(); a malformed reply, or one that is not an object, ends up in the catch
                // below.
                authResponseObject = zzco.zzb(authResponse).zzb();
            } catch (IllegalStateException | NullPointerException | zzcq e) {
                // Capacity is the URL length plus the raw reply plus 44 for the fixed text.
                int capacity = String.valueOf(requestTag).length() + 44 + authResponse.length();
                int prefixOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
                Object[] prefixOut = new Object[1];
                decodeChars(new char[]{}, prefixOffset, prefixOut);
                Log.e(tokenSvcErrorTag, new StringBuilder(capacity).append(((String) prefixOut[0]).intern()).append(requestTag).append(">:\n").append(authResponse).toString(), e);
                responseRequest.zzd(zznm.zze);
                outcomeRequest.zzb(zznm.zze);
                return false;
            }

            try {
                int idKeyOffset = Color.argb(0, 0, 0, 0);
                Object[] idKeyOut = new Object[1];
                decodeChars(new char[]{}, idKeyOffset, idKeyOut);
                String idToken = authResponseObject.zzc(((String) idKeyOut[0]).intern()).zzd();
                String refreshToken = authResponseObject.zzc("").zzd();
                // The new credentials are built from the refresh value in the reply, not from the
                // credentials object passed in.
                zzok newCredentials = new zzok(refreshToken);
                byte localIdKey = (byte) (33 - TextUtils.lastIndexOf("", '0', 0));
                int localIdLength = KeyEvent.keyCodeFromString("") + 12;
                Object[] localIdKeyOut = new Object[1];
                decodeCharsWithKey(localIdKey, localIdLength, new char[]{}, localIdKeyOut);
                String localId = authResponseObject.zzc(((String) localIdKeyOut[0]).intern()).zzd();
                byte nestedKey = (byte) (26 - View.combineMeasuredStates(0, 0));
                int nestedLength = 8 - ImageFormat.getBitsPerPixel(0);
                Object[] nestedKeyOut = new Object[1];
                decodeCharsWithKey(nestedKey, nestedLength, new char[]{}, nestedKeyOut);
                // The nested object is read with zza, and both the stored token and its lifetime
                // come from inside it.
                zzcm nestedObject = authResponseObject.zza(((String) nestedKeyOut[0]).intern());
                byte nestedTokenKey = (byte) (Color.rgb(0, 0, 0) + 16777303);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int nestedTokenLength = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] nestedTokenKeyOut = new Object[1];
                decodeCharsWithKey(nestedTokenKey, nestedTokenLength, new char[]{}, nestedTokenKeyOut);
                String nestedToken = nestedObject.zzc(((String) nestedTokenKeyOut[0]).intern()).zzd();
                int expiresKeyOffset = ExpandableListView.getPackedPositionChild(0L) + 1;
                Object[] expiresKeyOut = new Object[1];
                decodeChars(new char[]{}, expiresKeyOffset, expiresKeyOut);
                String expiresIn = nestedObject.zzc(((String) expiresKeyOut[0]).intern()).zzd();
                // Absolute expiry: the request time plus the lifetime in seconds converted to
                // milliseconds, for example 1,000,000 + 3600 * 1000 = 4,600,000.
                long expiresInMs = zze(requestTimeMs, expiresIn);

                String idTokenText = String.valueOf(idToken);
                String idTokenMessage;
                // Both branches log only a decoded prefix; the token itself is never appended
                // here.
                if (idTokenText.length() != 0) {
                    byte prefixKey = (byte) (KeyEvent.normalizeMetaState(0) + 110);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int prefixLength = 19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] prefixOut = new Object[1];
                    decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                    idTokenMessage = ((String) prefixOut[0]).intern();
                } else {
                    byte prefixKey = (byte) (AndroidCharacter.getMirror('0') + 62);
                    int prefixLength = AndroidCharacter.getMirror('0') - 29;
                    Object[] prefixOut = new Object[1];
                    decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                    String prefix = ((String) prefixOut[0]).intern();
                    idTokenMessage = new String(prefix);
                }
                Log.i(tokenSvcErrorTag, idTokenMessage);

                String credentialsText = String.valueOf(newCredentials.zza());
                String credentialsMessage;
                // As with the token above, each branch logs only a decoded prefix and never the
                // credential string.
                if (credentialsText.length() == 0) {
                    byte prefixKey = (byte) (KeyEvent.getDeadChar(0, 0) + 28);
                    int prefixLength = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] prefixOut = new Object[1];
                    decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                    String prefix = ((String) prefixOut[0]).intern();
                    credentialsMessage = new String(prefix);
                } else {
                    // When the credential is non-empty, the counter parity chooses which decode
                    // parameters are used for the logged prefix.
                    int step = flowToggle + 19;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    if (stepParity != 0) {
                        byte prefixKey = (byte) (78 >>> KeyEvent.keyCodeFromString(""));
                        int prefixLength = 4 / Color.green(1);
                        Object[] prefixOut = new Object[1];
                        decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                        credentialsMessage = ((String) prefixOut[0]).intern();
                    } else {
                        byte prefixKey = (byte) (KeyEvent.keyCodeFromString("") + 28);
                        int prefixLength = 5 - Color.green(0);
                        Object[] prefixOut = new Object[1];
                        decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                        credentialsMessage = ((String) prefixOut[0]).intern();
                    }
                }
                Log.d(tokenSvcErrorTag, credentialsMessage);

                String localIdText = String.valueOf(localId);
                String localIdMessage;
                // The local id is appended to the message only when it is non-empty; an empty one
                // logs just the prefix.
                if (localIdText.length() == 0) {
                    byte prefixKey = (byte) (105 - (KeyEvent.getMaxKeyCode() >> 16));
                    int prefixLength = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] prefixOut = new Object[1];
                    decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                    String prefix = ((String) prefixOut[0]).intern();
                    localIdMessage = new String(prefix);
                } else {
                    byte prefixKey = (byte) (105 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    int prefixLength = KeyEvent.getDeadChar(0, 0) + 15;
                    Object[] prefixOut = new Object[1];
                    decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                    localIdMessage = ((String) prefixOut[0]).intern().concat(localIdText);
                    int step = flowCounter + 95;
                    flowToggle = step % 128;
                    int stepParity = step % 2;
                }
                Log.d(tokenSvcErrorTag, localIdMessage);

                // The builder is sized from the nested object's text, but only the decoded prefix
                // is appended and logged.
                String nestedObjectText = String.valueOf(nestedObject);
                StringBuilder nestedMessage = new StringBuilder(String.valueOf(nestedObjectText).length() + 12);
                byte nestedPrefixKey = (byte) (Color.alpha(0) + 13);
                int nestedPrefixLength = View.MeasureSpec.getMode(0) + 12;
                Object[] nestedPrefixOut = new Object[1];
                decodeCharsWithKey(nestedPrefixKey, nestedPrefixLength, new char[]{}, nestedPrefixOut);
                Log.d(tokenSvcErrorTag, nestedMessage.append(((String) nestedPrefixOut[0]).intern()).toString());

                String expiresInText = String.valueOf(expiresIn);
                String expiresInMessage;
                // A non-empty lifetime string is appended after its prefix; an empty one logs the
                // prefix on its own.
                if (expiresInText.length() == 0) {
                    byte prefixKey = (byte) (52 - TextUtils.lastIndexOf("", '0'));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int prefixLength = 24 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] prefixOut = new Object[1];
                    decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                    String prefix = ((String) prefixOut[0]).intern();
                    expiresInMessage = new String(prefix);
                } else {
                    byte prefixKey = (byte) (AndroidCharacter.getMirror('0') + 5);
                    int prefixLength = 23 - TextUtils.getOffsetBefore("", 0);
                    Object[] prefixOut = new Object[1];
                    decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                    expiresInMessage = ((String) prefixOut[0]).intern().concat(expiresInText);
                }
                Log.d(tokenSvcErrorTag, expiresInMessage);

                // Logs the computed absolute expiry in milliseconds after a decoded prefix.
                StringBuilder expiryMessage = new StringBuilder(39);
                byte expiryPrefixKey = (byte) (76 - AndroidCharacter.getMirror('0'));
                int expiryPrefixLength = Drawable.resolveOpacity(0, 0) + 19;
                Object[] expiryPrefixOut = new Object[1];
                decodeCharsWithKey(expiryPrefixKey, expiryPrefixLength, new char[]{}, expiryPrefixOut);
                Log.d(tokenSvcErrorTag, expiryMessage.append(((String) expiryPrefixOut[0]).intern()).append(expiresInMs).toString());

                // The cache is replaced only once every field has been read without error; zzd
                // later reads the credentials back through zzb() and a text value through zzc().
                zzd = new zzov(newCredentials, localId, nestedToken, expiresInMs);
            } catch (IllegalStateException | NullPointerException | ClassCastException e) {
                String responseObjectText = authResponseObject.toString();
                // Capacity is the URL, the raw reply and the parsed object's text plus 75 for the
                // fixed parts.
                int capacity = String.valueOf(requestTag).length() + 75 + authResponse.length() + responseObjectText.length();
                StringBuilder errorStringBuilder = new StringBuilder(capacity);
                int prefixOffset = TextUtils.getOffsetBefore("", 0);
                Object[] prefixOut = new Object[1];
                decodeChars(new char[]{}, prefixOffset, prefixOut);
                errorStringBuilder.append(((String) prefixOut[0]).intern()).append(requestTag);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int separatorOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                Object[] separatorOut = new Object[1];
                decodeChars(new char[]{}, separatorOffset, separatorOut);
                errorStringBuilder.append(((String) separatorOut[0]).intern()).append(authResponse);
                byte suffixKey = (byte) (TextUtils.getCapsMode("", 0, 0) + 39);
                int suffixLength = 14 - Color.argb(0, 0, 0, 0);
                Object[] suffixOut = new Object[1];
                decodeCharsWithKey(suffixKey, suffixLength, new char[]{}, suffixOut);
                Log.e(tokenSvcErrorTag, errorStringBuilder.append(((String) suffixOut[0]).intern()).append(responseObjectText).toString(), e);
                // zznm.zzd separates a reply that parsed but lacked the expected fields from a
                // parse failure, which records zznm.zze.
                responseRequest.zzd(zznm.zzd);
                outcomeRequest.zzb(zznm.zzd);
                return false;
            }
            // true means zzd now holds the new token; the finally block still reports once more
            // before the method returns.
            return true;
        } finally {
            // Reports under zzll.zzbs, the code for this request type, whichever branch above was
            // taken.
            this.zze.zza(zzll.zzbs, responseRequest);
        }
    }

    /**
     * Refreshes the cached token through {@link zzqo}.
     *
     * @return {@code false} if no token is cached or the refresh failed, {@code true} otherwise.
     */
    public final boolean zzc(zzor request) {
        // Parity step; the value is discarded.
        int unusedParity = 2 % 2;
        // With nothing cached there is nothing to refresh, so it returns false at once, without
        // calling zzqo or recording anything on the request.
        if (this.zzd == null) {
            int step = flowToggle + 7;
            flowCounter = step % 128;
            int stepParity = step % 2;
            return false;
        }

        // The lambda runs zzd with the caller's request, and the boolean that zzqo.zza returns
        // decides the outcome of this method.
        boolean refreshed = zzqo.zza(() -> zzd(request));

        // A failed refresh adds zznm.zzf through zzc, on top of any codes zzd itself recorded
        // through zzb.
        if (!refreshed) {
            int step = flowCounter + 47;
            flowToggle = step % 128;
            int stepParity = step % 2;
            request.zzc(zznm.zzf);
        }

        int step = flowCounter + 79;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return refreshed;
    }

    /**
     * Posts a refresh request for the cached token and replaces it with the refreshed one.
     *
     * @return {@code true} if the token was replaced, {@code false} otherwise.
     */
    public final boolean zzd(zzor outcomeRequest) {
        // Parity step; the value is discarded.
        int unusedParity = 2 % 2;
        // Decodes the log tag that every log call in this method uses.
        byte tagKey = (byte) (13 - TextUtils.getTrimmedLength(""));
        int tagLength = 21 - ImageFormat.getBitsPerPixel(0);
        Object[] tagOut = new Object[1];
        decodeCharsWithKey(tagKey, tagLength, new char[]{}, tagOut);
        String tokenSvcErrorTag = ((String) tagOut[0]).intern();
        // URL arguments: the instance identifier, zza.zzc() and the cached credential string; this
        // needs zzd to be non-null, so calling this method directly with nothing cached throws
        // NullPointerException here.
        Object[] urlArgs = {zzf, this.zza.zzc(), zzd.zzb().zza()};
        int urlFormatOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] urlFormatOut = new Object[1];
        decodeChars(new char[]{}, urlFormatOffset, urlFormatOut);
        String requestTag = String.format(((String) urlFormatOut[0]).intern(), urlArgs);
        Headers.Builder headersBuilder = new Headers.Builder();
        // String.valueOf makes a null cached value into the text "null", which takes the non-empty
        // branch.
        String tokenText = String.valueOf(zzd.zzc());
        String authorizationValue;
        // A non-empty value is appended to a decoded prefix to form the authorization header
        // value; counter parity only picks which decode parameters are used.
        if (tokenText.length() != 0) {
            int step = flowCounter + 43;
            flowToggle = step % 128;
            if (step % 2 == 0) {
                byte prefixKey = (byte) (-16777122 >>> Color.rgb(1, 1, 1));
                int prefixLength = 23 << ViewConfiguration.getDoubleTapTimeout() / 89;
                Object[] prefixOut = new Object[1];
                decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                authorizationValue = ((String) prefixOut[0]).intern().concat(tokenText);
            } else {
                byte prefixKey = (byte) (-16777122 - Color.rgb(0, 0, 0));
                int prefixLength = 7 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] prefixOut = new Object[1];
                decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                authorizationValue = ((String) prefixOut[0]).intern().concat(tokenText);
            }
        } else {
            byte prefixKey = (byte) (TextUtils.indexOf("", "") + 94);
            int prefixLength = 7 - TextUtils.indexOf("", "", 0);
            Object[] prefixOut = new Object[1];
            decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            authorizationValue = new String(prefix);
        }
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte authorizationNameKey = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 90);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int authorizationNameLength = 14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] authorizationNameOut = new Object[1];
        decodeCharsWithKey(authorizationNameKey, authorizationNameLength, new char[]{}, authorizationNameOut);
        // The authorization header is added first and the shared zza.zza() header second, so the
        // request carries both.
        Headers.Builder authorizedBuilder = headersBuilder.add(((String) authorizationNameOut[0]).intern(), authorizationValue);
        zzoo config = this.zza;
        int headerNameOffset = View.MeasureSpec.getSize(0);
        Object[] headerNameOut = new Object[1];
        decodeChars(new char[]{}, headerNameOffset, headerNameOut);
        Headers headers = authorizedBuilder.add(((String) headerNameOut[0]).intern(), config.zza()).build();
        long uptimeMillis = SystemClock.uptimeMillis();
        byte bodyArgKey = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 103);
        int bodyArgLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15;
        // The body format has one argument, a decoded constant, and no credential values.
        Object[] bodyArgs = new Object[1];
        Object[] bodyArgOut = new Object[1];
        decodeCharsWithKey(bodyArgKey, bodyArgLength, new char[]{}, bodyArgOut);
        bodyArgs[0] = ((String) bodyArgOut[0]).intern();
        int bodyFormatOffset = ExpandableListView.getPackedPositionChild(0L) + 1;
        Object[] bodyFormatOut = new Object[1];
        decodeChars(new char[]{}, bodyFormatOffset, bodyFormatOut);
        String postJson = String.format(((String) bodyFormatOut[0]).intern(), bodyArgs);

        // Save the time that the request was made.
        long requestTimeMs = System.currentTimeMillis();

        // A fresh zzor is bracketed by zzg and zze around the network call, as in zzb.
        zzor responseRequest = new zzor();
        responseRequest.zzg();

        String authResponse = zzf(headers, requestTag, postJson, outcomeRequest, responseRequest);

        responseRequest.zze();

        // zzf has already recorded the failure; this path reports under zzll.zzbt and leaves the
        // cached zzov unchanged.
        if (authResponse == null) {
            int step = flowCounter + 117;
            flowToggle = step % 128;
            int stepParity = step % 2;
            this.zze.zza(zzll.zzbt, responseRequest);
            return false;
        }

        try {
            zzcm authResponseObject;
            try {
                // Only zzcq is caught here; IllegalStateException or NullPointerException from
                // parsing leaves the method after the finally report, with no zznm code recorded.
                authResponseObject = zzco.zzb(authResponse).zzb();
            } catch (zzcq e) {
                int capacity = String.valueOf(requestTag).length() + 44 + authResponse.length();
                int prefixOffset = Gravity.getAbsoluteGravity(0, 0);
                Object[] prefixOut = new Object[1];
                decodeChars(new char[]{}, prefixOffset, prefixOut);
                Log.e(tokenSvcErrorTag, new StringBuilder(capacity).append(((String) prefixOut[0]).intern()).append(requestTag).append(">:\n").append(authResponse).toString(), e);
                responseRequest.zzd(zznm.zze);
                outcomeRequest.zzb(zznm.zze);
                return false;
            }

            try {
                byte tokenKey = (byte) (TextUtils.indexOf("", "", 0, 0) + 87);
                int tokenKeyLength = (android.os.Process.myPid() >> 22) + 5;
                Object[] tokenKeyOut = new Object[1];
                decodeCharsWithKey(tokenKey, tokenKeyLength, new char[]{}, tokenKeyOut);
                // In this reply the token and its lifetime are read from the top-level object, not
                // from a nested one as in zzb.
                String customAuthToken = authResponseObject.zzc(((String) tokenKeyOut[0]).intern()).zzd();
                int expiresKeyOffset = TextUtils.getTrimmedLength("");
                Object[] expiresKeyOut = new Object[1];
                decodeChars(new char[]{}, expiresKeyOffset, expiresKeyOut);
                String expiresIn = authResponseObject.zzc(((String) expiresKeyOut[0]).intern()).zzd();
                // Absolute expiry, computed from the request time in the same way as in zzb.
                long expiresInMs = zze(requestTimeMs, expiresIn);

                String customAuthTokenText = String.valueOf(customAuthToken);
                String customAuthTokenMessage;
                // Both branches log only a decoded prefix, never the new token.
                if (customAuthTokenText.length() != 0) {
                    int step = flowCounter + 123;
                    flowToggle = step % 128;
                    int stepParity = step % 2;
                    int prefixOffset = -1 - TextUtils.indexOf("", '0', 0);
                    Object[] prefixOut = new Object[1];
                    decodeChars(new char[]{}, prefixOffset, prefixOut);
                    customAuthTokenMessage = ((String) prefixOut[0]).intern();
                } else {
                    int prefixOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                    Object[] prefixOut = new Object[1];
                    decodeChars(new char[]{}, prefixOffset, prefixOut);
                    String prefix = ((String) prefixOut[0]).intern();
                    customAuthTokenMessage = new String(prefix);
                    int step = flowCounter + 33;
                    flowToggle = step % 128;
                    int stepParity = step % 2;
                }
                Log.d(tokenSvcErrorTag, customAuthTokenMessage);

                String expiresInText = String.valueOf(expiresIn);
                String expiresInMessage;
                // The lifetime string is appended when it is non-empty; counter parity only
                // chooses the decode parameters.
                if (expiresInText.length() == 0) {
                    byte prefixKey = (byte) (Drawable.resolveOpacity(0, 0) + 53);
                    int prefixLength = (ViewConfiguration.getTouchSlop() >> 8) + 23;
                    Object[] prefixOut = new Object[1];
                    decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                    String prefix = ((String) prefixOut[0]).intern();
                    expiresInMessage = new String(prefix);
                } else {
                    int step = flowCounter + 13;
                    flowToggle = step % 128;
                    int stepParity = step % 2;
                    if (stepParity == 0) {
                        byte prefixKey = (byte) (107 % (byte) KeyEvent.getModifierMetaStateMask());
                        int prefixLength = 48 % (ViewConfiguration.getJumpTapTimeout() % 96);
                        Object[] prefixOut = new Object[1];
                        decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                        expiresInMessage = ((String) prefixOut[0]).intern().concat(expiresInText);
                    } else {
                        byte prefixKey = (byte) (52 - (byte) KeyEvent.getModifierMetaStateMask());
                        int prefixLength = 23 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] prefixOut = new Object[1];
                        decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                        expiresInMessage = ((String) prefixOut[0]).intern().concat(expiresInText);
                    }
                }
                Log.d(tokenSvcErrorTag, expiresInMessage);

                // Logs the absolute expiry in milliseconds.
                StringBuilder expiryMessage = new StringBuilder(39);
                byte expiryPrefixKey = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 28);
                int expiryPrefixLength = 18 - TextUtils.lastIndexOf("", '0');
                Object[] expiryPrefixOut = new Object[1];
                decodeCharsWithKey(expiryPrefixKey, expiryPrefixLength, new char[]{}, expiryPrefixOut);
                Log.d(tokenSvcErrorTag, expiryMessage.append(((String) expiryPrefixOut[0]).intern()).append(expiresInMs).toString());

                // Keeps the cached credentials and the zzc() value, and replaces only the token
                // and the expiry.
                zzok cachedCredentials = zzd.zzb();
                String cachedLocalId = zzd.zzc();
                // Putting a new object in place, rather than changing the old one, means a zzov
                // obtained earlier from zza() keeps its old values.
                zzd = new zzov(cachedCredentials, cachedLocalId, customAuthToken, expiresInMs);
            } catch (IllegalStateException | NullPointerException | ClassCastException e) {
                responseRequest.zzd(zznm.zzd);
                outcomeRequest.zzb(zznm.zzd);
                String responseObjectText = authResponseObject.toString();
                // Capacity is the URL, the raw reply and the parsed object's text plus 71.
                int capacity = String.valueOf(requestTag).length() + 71 + authResponse.length() + responseObjectText.length();
                StringBuilder errorStringBuilder = new StringBuilder(capacity);
                byte prefixKey = (byte) (TextUtils.indexOf("", "", 0, 0) + 110);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int prefixLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 43;
                Object[] prefixOut = new Object[1];
                decodeCharsWithKey(prefixKey, prefixLength, new char[]{}, prefixOut);
                errorStringBuilder.append(((String) prefixOut[0]).intern()).append(requestTag);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int separatorOffset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] separatorOut = new Object[1];
                decodeChars(new char[]{}, separatorOffset, separatorOut);
                errorStringBuilder.append(((String) separatorOut[0]).intern()).append(authResponse);
                byte suffixKey = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 39);
                int suffixLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
                Object[] suffixOut = new Object[1];
                decodeCharsWithKey(suffixKey, suffixLength, new char[]{}, suffixOut);
                Log.e(tokenSvcErrorTag, errorStringBuilder.append(((String) suffixOut[0]).intern()).append(responseObjectText).toString(), e);
                int step = flowCounter + 67;
                flowToggle = step % 128;
                int stepParity = step % 2;
                return false;
            }
            // true means the token and expiry were replaced; the finally block reports under
            // zzll.zzbt.
            return true;
        } finally {
            // Runs on every exit after the null check, including exceptions that are not caught.
            this.zze.zza(zzll.zzbt, responseRequest);
        }
    }

    /**
     * Decodes an encoded string and stores it in {@code decodedOut[0]}.
     */
    private static void decodeChars(char[] contextBytes, int removalSize, Object[] decodedOut) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow at the end.
        try {
            int unusedParity = 2 % 2;
            XorState decoder = new XorState();
            // XorState.expand builds the working buffer; the loop below treats its first four
            // chars as a header that the output leaves out.
            char[] decoderBytes = XorState.expand(xorKey ^ 0x8adcf6a32406767L, contextBytes, removalSize);
            // Decoding starts at index 4, and the header chars 0..3 are used only as mixing
            // values.
            decoder.index = 4;
            while (decoder.index < decoderBytes.length) {
                int step = decodeCounter + 29;
                decodeToggle = step % 128;
                int stepParity = step % 2;
                decoder.position = decoder.index - 4;
                int current = decoder.index;
                // Each char is XORed with one of the four header chars, chosen by index % 4; index
                // 6, for example, mixes with header char 2.
                long mixed = decoderBytes[decoder.index] ^ decoderBytes[decoder.index % 4];
                long position = decoder.position;
                long key = xorKey;
                char decodedChar;
                try {
                    Object[] methodParams = new Object[3];
                    methodParams[2] = key;
                    methodParams[1] = position;
                    methodParams[0] = mixed;
                    // Methods are looked up in MethodCache by a numeric id, and only resolved when
                    // the lookup returns null, so each one is resolved at most once per cache
                    // lifetime.
                    Object charMethod = MethodCache.get(34959550);
                    if (charMethod == null) {
                        char cacheKey = (char) (33041 - TextUtils.indexOf("", '0', 0, 0));
                        int start = 3672 - Color.blue(0);
                        int size = 18 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte nameStart = (byte) 3;
                        byte nameLength = (byte) (nameStart - 3);
                        charMethod = MethodCache.resolve(cacheKey, start, size, 274510892, false,
                                buildKeyString(nameStart, nameLength, (byte) nameLength), new Class[]{long.class, long.class, long.class});
                    }
                    // The reflective call returns a boxed Character that is unboxed into the
                    // decoded char.
                    decodedChar = (Character) ((Method) charMethod).invoke(null, methodParams);
                } catch (Throwable th) {
                    // Unwraps the exception that reflection wrapped, so callers see the original
                    // failure; a Throwable with no cause is rethrown as it is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The decoded char is written back in place, at the index read before the call.
                decoderBytes[current] = decodedChar;
                try {
                    // Nothing else in the loop increments decoder.index, so the loop ends only
                    // because this reflective call advances it.
                    Object[] methodParams = {decoder, decoder};
                    Object advanceMethod = MethodCache.get(-568788433);
                    if (advanceMethod == null) {
                        char cacheKey = (char) ((android.os.Process.myTid() >> 22) + 41334);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int start = 3106 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int size = -16777171 - Color.rgb(0, 0, 0);
                        byte nameStart = (byte) codeBytes.length;
                        byte nameLength = (byte) (nameStart - 4);
                        advanceMethod = MethodCache.resolve(cacheKey, start, size, -867090755, false,
                                buildKeyString(nameStart, nameLength, (byte) nameLength), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, methodParams);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The header is dropped: a buffer of length n gives a string of n - 4 chars.
            String decodedCharacters = new String(decoderBytes, 4, decoderBytes.length - 4);
            int step = decodeCounter + 71;
            decodeToggle = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // The result goes back through the one-slot array, since the method itself returns
            // void.
            decodedOut[0] = decodedCharacters;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes an encoded string with the pair alphabet and stores it in {@code output[0]}.
     */
    private static void decodeCharsWithKey(byte offset, int keys, char[] input, Object[] output) {
        // Decodes keys chars of input with a grid cipher on pairs of chars: alphabet indices are
        // row * gridWidth + column, and every char is then XORed.
        try {
            int unusedParity = 2 % 2;
            PairState state = new PairState();
            char[] keyToUse = pairAlphabet;
            // Maps each alphabet char through a reflective method into a new array; only the local
            // keyToUse sees the mapped values.
            if (keyToUse != null) {
                int step = decodeToggle + 121;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                int alphabetLength = keyToUse.length;
                char[] result = new char[alphabetLength];
                for (int i = 0; i < alphabetLength; i++) {
                    char curChar = keyToUse[i];
                    char actualChar;
                    try {
                        Object[] methodParams = {(int) curChar};
                        Object charMethod = MethodCache.get(84408676);
                        if (charMethod == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char cacheKey = (char) (64331 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int start = 3447 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int size = TextUtils.getOffsetBefore("", 0) + 26;
                            byte nameStart = (byte) (nameSeed & 3);
                            byte nameLength = (byte) (nameStart - 1);
                            charMethod = MethodCache.resolve(cacheKey, start, size, 391003638, false,
                                    buildKeyString(nameStart, nameLength, (byte) nameLength), new Class[]{int.class});
                        }
                        actualChar = (Character) ((Method) charMethod).invoke(null, methodParams);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    result[i] = actualChar;
                }
                keyToUse = result;
            }

            // The grid width comes from the static pairGridSize, mapped through the same
            // reflective method as the alphabet chars.
            char keyChar = pairGridSize;
            char gridWidth;
            try {
                Object[] methodParams = {(int) keyChar};
                Object charMethod = MethodCache.get(84408676);
                if (charMethod == null) {
                    char cacheKey = (char) (64330 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int start = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3447;
                    int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 26;
                    byte nameStart = (byte) (nameSeed & 3);
                    byte nameLength = (byte) (nameStart - 1);
                    charMethod = MethodCache.resolve(cacheKey, start, size, 391003638, false,
                            buildKeyString(nameStart, nameLength, (byte) nameLength), new Class[]{int.class});
                }
                gridWidth = (Character) ((Method) charMethod).invoke(null, methodParams);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // The output has exactly keys chars, and input must hold at least that many.
            char[] output1 = new char[keys];
            int pairLength;
            // With an odd count the last char is left out of the pairs and only has offset
            // subtracted: with keys 5, pairs start at 0 and 2, and index 4 is shifted.
            if (keys % 2 != 0) {
                pairLength = keys - 1;
                output1[pairLength] = (char) (input[pairLength] - offset);
            } else {
                pairLength = keys;
            }
            // Pairs are decoded only when at least two chars take part.
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Two equal chars are not looked up in the grid; each just has offset
                    // subtracted.
                    if (state.first == state.second) {
                        output1[state.index] = (char) (state.first - offset);
                        output1[state.index + 1] = (char) (state.second - offset);
                        int step = decodeToggle + 77;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                    } else {
                        // The reflective call returns a column to compare with state.secondColumn;
                        // the branches below read the state's row and column fields, which nothing
                        // else in this method sets.
                        int column;
                        try {
                            Object[] methodParams = new Object[13];
                            methodParams[12] = state;
                            methodParams[11] = (int) gridWidth;
                            methodParams[10] = state;
                            methodParams[9] = state;
                            methodParams[8] = (int) gridWidth;
                            methodParams[7] = state;
                            methodParams[6] = state;
                            methodParams[5] = (int) gridWidth;
                            methodParams[4] = state;
                            methodParams[3] = state;
                            methodParams[2] = (int) gridWidth;
                            methodParams[1] = state;
                            methodParams[0] = state;
                            Object positionMethod = MethodCache.get(-695835334);
                            if (positionMethod == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char cacheKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                int start = 2745 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                int size = TextUtils.getOffsetBefore("", 0) + 67;
                                byte nameStart = (byte) 0;
                                byte nameLength = (byte) nameStart;
                                positionMethod = MethodCache.resolve(cacheKey, start, size, -993025624, false,
                                        buildKeyString(nameStart, nameLength, (byte) nameLength),
                                        new Class[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class});
                            }
                            column = (Integer) ((Method) positionMethod).invoke(null, methodParams);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Same column: a reflective call gives the first index, and the second is
                        // worked out directly; with width 5, row 2 and column 3 that is 2 * 5 + 3
                        // = 13.
                        if (column == state.secondColumn) {
                            int step = decodeCounter + 117;
                            decodeToggle = step % 128;
                            int stepParity = step % 2;
                            int firstIndex;
                            try {
                                Object[] methodParams = new Object[11];
                                methodParams[10] = state;
                                methodParams[9] = (int) gridWidth;
                                methodParams[8] = state;
                                methodParams[7] = (int) gridWidth;
                                methodParams[6] = (int) gridWidth;
                                methodParams[5] = state;
                                methodParams[4] = state;
                                methodParams[3] = (int) gridWidth;
                                methodParams[2] = (int) gridWidth;
                                methodParams[1] = state;
                                methodParams[0] = state;
                                Object indexMethod = MethodCache.get(1183072190);
                                if (indexMethod == null) {
                                    char cacheKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int start = Color.alpha(0) + 642;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    indexMethod = MethodCache.resolve(cacheKey, start,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 73, 1422785324, false, "",
                                            new Class[]{Object.class, Object.class, int.class, int.class, Object.class,
                                                    Object.class, int.class, int.class, Object.class, int.class, Object.class});
                                }
                                firstIndex = (Integer) ((Method) indexMethod).invoke(null, methodParams);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            output1[state.index] = keyToUse[firstIndex];
                            output1[state.index + 1] = keyToUse[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                            int i2 = state.firstRow * gridWidth + state.firstColumn;
                            int i3 = state.secondRow * gridWidth + state.secondColumn;
                            output1[state.index] = keyToUse[i2];
                            output1[state.index + 1] = keyToUse[i3];
                        } else {
                            int i4 = state.firstRow * gridWidth + state.secondColumn;
                            int i5 = state.secondRow * gridWidth + state.firstColumn;
                            output1[state.index] = keyToUse[i4];
                            output1[state.index + 1] = keyToUse[i5];
                        }
                    }
                    // Moves on to the next pair; any odd last char was handled before this loop.
                    state.index += 2;
                }
            }
            // Final pass: the parity of each counter step picks either XOR with one constant and a
            // step of 1, or XOR with another constant and a jump of 121.
            int key2 = 0;
            while (key2 < keys) {
                int step = decodeToggle + 5;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    output1[key2] ^= 0x2e6;
                    key2 += 121;
                    continue;
                }
                output1[key2] ^= 0x359a;
                key2++;
            }
            String s = new String(output1);
            int step = decodeToggle + 49;
            decodeCounter = step % 128;
            int stepParity = step % 2;
            // Returns the string through the one-slot output array.
            output[0] = s;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the three static values that both decoders read; the static initializer calls it before
     * its first decode, and calling it again only restores the same values.
     */
    static void initConstants() {
        xorKey = -3105775012514677555L;
        pairAlphabet = new char[]{};
        pairGridSize = '\u3d4e';
    }

    /**
     * Returns the cached zzov itself, with no copy, or null if zzb has not yet succeeded.
     */
    public final zzov zza() {
        int unusedParity = 2 % 2;
        int step = flowCounter + 35;
        int stepMod = step % 128;
        flowToggle = stepMod;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        zzov cachedToken = this.zzd;
        stepMod += 99;
        flowCounter = stepMod % 128;
        int stepParity = stepMod % 2;
        return cachedToken;
    }

    /**
     * Builds a string of type * 2 + 1 chars: the first byte is 116 - base, and each later byte
     * adds codeBytes[index] to a running sum, starting at index 4 - keys * 3. When type is 0 the
     * loop stores one byte and returns before it reads codeBytes.
     */
    private static String buildKeyString(byte base, int keys, byte type) {
        int index = 4 - keys * 3;
        int lastIndex = type * 2;
        int value = 116 - base;
        byte[] keyArray = codeBytes;
        byte[] charBuffer = new byte[lastIndex + 1];
        int position = -1;
        if (keyArray == null) {
            value += index;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            charBuffer[position] = (byte) value;
            if (position == lastIndex) {
                // The deprecated String(byte[], int) constructor uses high byte 0, so each byte b
                // becomes the char b & 0xFF.
                return new String(charBuffer, 0);
            }
            value += keyArray[index];
            index++;
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, be thrown without being
     * declared or wrapped; callers write throw sneakyThrow(...) so the compiler sees the method
     * end there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
