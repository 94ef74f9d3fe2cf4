/*
 * Enforces public key pinning on HTTPS connections. configure reads one property and, only if it
 * names ALLOW_PINNED, loads a JSON asset into shared static maps; the asset maps host names, exact
 * or "*."-prefixed, to sets of Base64 public key hashes. For each connection, handlePinning builds
 * the trusted chain with the platform trust manager, hashes every certificate's public key, and
 * throws SSLPeerUnverifiedException unless one hash is among the host's pins. Wildcard lookups are
 * memoized per host name in a cache that clearAllDomainMaps empties during a reload. Strings such
 * as the log tag, asset names, property key, charset and digest name are produced at runtime by
 * two decoding helpers that call reflectively resolved methods.
 */
package com.wellato.sdkcommons.Network.NetworkCore;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.X509TrustManagerExtensions;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Logger.KNYLoggerUtility;
import com.wellato.sdkcommons.Network.KNYNetworkHelper;
import com.wellato.sdkcommons.Network.Utils.KNYNetworkTrustConfigEnum;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import decoder.LookupDecoderState;
import decoder.MethodCache;
import decoder.ReverseDecoderState;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static state, meaning the pin maps, the enable flag and the decoder keys, is shared by every
 * instance, while each instance owns its own trust manager extensions.
 */
class KNYPublicKeyPinningManager {

    /**
     * Only configure sets this, and only to true, so once enabled it stays on for the life of the
     * process.
     */
    private static boolean isPinningEnabled = false;
    /**
     * Decoded in the static initializer and prefixed to every log message.
     */
    private static String TAG;
    private static KNYLoggerUtility loggerUtility = null;

    /**
     * Stays null if initializeTrustManagerExtensions fails; getTrustedChain then fails with
     * NullPointerException, which handlePinning passes to its caller.
     */
    private X509TrustManagerExtensions trustManagerExtensions = null;

    /**
     * Maps a lowercased host name to its pin set, for keys loaded without the "*." prefix.
     */
    private static HashMap<String, Set<String>> exactDomainsMap = null;
    /**
     * Maps a base domain to its pin set, where the base domain is the loaded key with "*."
     * removed.
     */
    private static HashMap<String, Set<String>> wildcardDomainsMap = null;
    /**
     * Memoizes, per lowercased host name, the wildcard pin set found for it, including an empty
     * set when nothing matched; access is guarded by synchronizing on the map itself.
     */
    private static HashMap<String, Set<String>> cachedDomainsMap = null;

    /**
     * Set by initKeys: decodeLookupString mixes cipherLongKey into each decoded value and
     * decodeReversedString passes cipherIntKey to its transform.
     */
    private static long cipherLongKey;
    private static int cipherIntKey;
    /**
     * Read by buildKeyString, but with the all-zero arguments used here that method returns before
     * reaching it.
     */
    private static final byte[] cipherData = {};
    private static final int cipherLength = 140;
    /**
     * Counters the decoders update modulo 128, so their values stay in 0..127.
     */
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    private static int stateOne = 0;
    private static int stateTwo = 1;
    private static int stateThree = 0;
    private static int stateFour = 1;

    static {
        // Must run before the first decode below, which depends on the keys.
        initKeys();
        double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] tag = new Object[1];
        // Decodes the log tag; the key passed is a constant shifted by the sign (-1, 0 or 1) of a
        // platform call's result.
        decodeLookupString(new char[]{}, (quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1) + 64373, tag);
        TAG = ((String) tag[0]).intern();
        loggerUtility = KNYLoggerUtility.getSharedInstance();
        // The maps are created here, so they exist before any configure call can load pins into
        // them.
        exactDomainsMap = new HashMap<String, Set<String>>();
        wildcardDomainsMap = new HashMap<String, Set<String>>();
        cachedDomainsMap = new HashMap<String, Set<String>>();
        // stateThree is still 0 here, so initCheck is 101 and stateFour becomes 101; 101 is odd,
        // so the throw is not reached.
        int initCheck = stateThree + 101;
        stateFour = initCheck % 128;
        if (initCheck % 2 == 0) {
            throw null;
        }
    }

    /**
     * Each instance looks up the platform's default X509 trust manager once, at construction.
     */
    KNYPublicKeyPinningManager() {
        initializeTrustManagerExtensions();
    }

    //Load the public key pins from the assets folder, any anomaly in the JSON structure will throw an exception and that is handled.
    private static void loadPinsFromAssets() {
        String pinsFileName;
        // Tablets and other devices read different asset files, and each file name is decoded at
        // runtime.
        if (KNYNetworkHelper.isTablet()) {
            Object[] fileName = new Object[1];
            decodeLookupString(new char[]{}, TextUtils.indexOf("", "", 0) + 38039, fileName);
            pinsFileName = ((String) fileName[0]).intern();
        } else {
            Object[] fileName = new Object[1];
            decodeReversedString(21 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new char[]{},
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22, View.MeasureSpec.getSize(0) + 190, true,
                    fileName);
            pinsFileName = ((String) fileName[0]).intern();
        }
        try {
            Context context = KNYNetworkHelper.getApplicationContext();
            AssetManager assetManager = context.getAssets();
            // A missing asset throws here, before the maps are cleared, so previously loaded pins
            // stay in force.
            InputStream input = assetManager.open(pinsFileName);
            int size = input.available();
            // The buffer is sized from available() and filled by a single read call.
            byte[] buffer = new byte[size];
            int read = input.read(buffer);
            input.close();
            // A read count of -1 logs the file name and returns without touching the current maps;
            // any other count clears all three maps, including the wildcard cache, so stale cached
            // lookups are dropped.
            if (read == -1) {
                Object[] readError = new Object[1];
                decodeReversedString(15 - (ViewConfiguration.getJumpTapTimeout() >> 16), new char[]{},
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20,
                        181 - (byte) KeyEvent.getModifierMetaStateMask(), true, readError);
                Object[] readErrorSuffix = new Object[1];
                decodeLookupString(new char[]{}, 35569 - Color.red(0), readErrorSuffix);
                loggerUtility.logError(TAG +
                        ((String) readError[0]).intern() +
                        pinsFileName +
                        ((String) readErrorSuffix[0]).intern());
                return;
            } else clearAllDomainMaps();
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] charsetName = new Object[1];
            // The bytes are turned into text with a charset name decoded at runtime, then parsed
            // as JSON.
            decodeLookupString(new char[]{}, 14534 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), charsetName);
            JSONObject json = new JSONObject(new String(buffer, ((String) charsetName[0]).intern()));
            Iterator<?> iterator = json.keys();
            String dictKey;
            JSONArray tempJSONArray;
            Set<String> pinsSet;
            String pin;
            // Each top-level key is a host pattern whose value must be a JSON array of pin
            // strings; keys failing the host name check are skipped silently.
            while (iterator.hasNext())
                if (KNYNetworkHelper.isHostNameValidWithRegexPrefix(dictKey = (String) iterator.next())) {
                    tempJSONArray = json.getJSONArray(dictKey);
                    pinsSet = new HashSet<String>();
                    for (int i = 0, length = tempJSONArray.length(); i < length; i++) {
                        pin = tempJSONArray.getString(i);
                        pinsSet.add(pin);
                    }
                    // Example: "*.example.com" is stored under "example.com" in the wildcard map,
                    // while "api.example.com" goes to the exact map; two keys that lowercase to
                    // the same name keep only one set, since put replaces.
                    if (!dictKey.startsWith("*."))
                        exactDomainsMap.put(dictKey.toLowerCase(), pinsSet);
                    else {
                        int index = dictKey.indexOf(".");
                        dictKey = dictKey.substring(++index);
                        wildcardDomainsMap.put(dictKey.toLowerCase(), pinsSet);
                    }
                }
        } catch (Exception e) {
            // Any parse failure lands here after the maps were cleared, so entries read before the
            // bad one stay and the rest are missing; the error is logged, not thrown.
            double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] loadError = new Object[1];
            decodeReversedString(TextUtils.indexOf("", '0') + 16, new char[]{},
                    20 - (ViewConfiguration.getTouchSlop() >> 8),
                    182 - (quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1), true, loadError);
            loggerUtility.logError(TAG +
                    ((String) loadError[0]).intern() +
                            pinsFileName +
                            e.getMessage());
        }
    }

    private static void clearAllDomainMaps() {
        // The wildcard cache is emptied too, because its entries were built from the old wildcard
        // map.
        exactDomainsMap.clear();
        wildcardDomainsMap.clear();
        cachedDomainsMap.clear();
    }

    static void configure(Properties properties) {
        Object[] propertyKey = new Object[1];
        // The property name is decoded at runtime; a missing property returns early and leaves the
        // current pinning state unchanged.
        decodeLookupString(new char[]{}, 44417 - Color.blue(0), propertyKey);
        String propertyValue = properties.getProperty(((String) propertyKey[0]).intern());
        if (propertyValue == null) {
            return;
        }
        // The value is trimmed before lookup; any value other than ALLOW_PINNED leaves the flag as
        // it was and loads nothing.
        if (KNYNetworkTrustConfigEnum
                .get(propertyValue.trim()) == KNYNetworkTrustConfigEnum.ALLOW_PINNED) {
            isPinningEnabled = true;
            loadPinsFromAssets();
        }
    }

    static boolean isPinningEnabled() {
        return isPinningEnabled;
    }

    //Compute the public key hash of each certificate's encoded public key for the certificate
    //chain, then validates this result against the public key pins before accepting
    private void validatePinning(List<X509Certificate> certChain, String hostname) throws SSLPeerUnverifiedException {

        boolean isDomainsPinnedMatched = false;
        // Host names are compared in lowercase, matching the lowercased keys stored during
        // loading.
        hostname = hostname.toLowerCase(Locale.ENGLISH);
        // Pins are computed once and reused for both the exact and the wildcard check.
        ArrayList<String> certificatePins = getPinsFromCertificateChain(certChain);
        Set<String> pins = exactDomainsMap.get(hostname);
        if (pins != null) {
            isDomainsPinnedMatched = matchPins(certificatePins, pins);
        }
        // count is the number of dot-separated labels; a single-label host skips wildcard
        // matching, so it can pass only through an exact entry.
        int count = hostname.split("\\.").length;
        // The wildcard path runs only when there is no exact entry or the exact entry did not
        // match.
        if (!isDomainsPinnedMatched && (count >= 2)) {
            // Locking the cache makes the check-then-put atomic, so concurrent callers for the
            // same host build its entry once.
            synchronized (cachedDomainsMap) {
                pins = cachedDomainsMap.get(hostname);
                if (pins == null) {
                    pins = new HashSet<String>();
                    String matchingDomain;
                    Set<String> keys = wildcardDomainsMap.keySet();
                    // With two labels the host itself is the base domain, so "*.example.com" also
                    // pins "example.com"; with more labels the first label is dropped, so
                    // "a.b.example.com" looks up "b.example.com".
                    if (count == 2) {
                        matchingDomain = hostname;
                    } else {
                        int index = hostname.indexOf(".");
                        matchingDomain = hostname.substring(++index);
                    }
                    for (String key : keys) {
                        if (matchingDomain.equals(key)) {
                            pins.addAll(wildcardDomainsMap.get(key));
                            break;
                        }
                    }
                    // An empty set is cached too, so an unpinned host is rejected on later calls
                    // without rescanning the wildcard map.
                    cachedDomainsMap.put(hostname, pins);
                    isDomainsPinnedMatched = matchPins(certificatePins, pins);
                } else {
                    isDomainsPinnedMatched = matchPins(certificatePins, pins);
                }
            }
        }
        // Reaching here without a match, including for a host with no pins at all, rejects the
        // chain.
        if (!isDomainsPinnedMatched) {
            Object[] message = new Object[1];
            decodeReversedString(6 - TextUtils.indexOf("", ""), new char[]{},
                    24 - (ViewConfiguration.getWindowTouchSlop() >> 8), KeyEvent.getDeadChar(0, 0) + 182, true,
                    message);
            throw new SSLPeerUnverifiedException(((String) message[0]).intern());
        }
    }

    private boolean matchPins(ArrayList<String> certificatePins, Set<String> pins) {
        // Returns true if any certificate pin is in the host's set; an empty list or an empty set
        // gives false.
        boolean isDomainsPinnedMatched = false;
        for (String pin : certificatePins) {
            if (pins.contains(pin)) {
                isDomainsPinnedMatched = true;
            }
        }
        return isDomainsPinnedMatched;
    }

    private ArrayList<String> getPinsFromCertificateChain(List<X509Certificate> certChain) {

        ArrayList<String> certificatePins = new ArrayList<String>();
        try {
            Object[] algorithm = new Object[1];
            decodeReversedString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3, new char[]{},
                    7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    148 - ExpandableListView.getPackedPositionGroup(0L), false, algorithm);
            // The digest algorithm name is decoded at runtime; an unknown name is logged and
            // leaves the list empty, which makes validatePinning reject the chain.
            MessageDigest messageDigest = MessageDigest.getInstance(((String) algorithm[0]).intern());
            // digest() resets the MessageDigest, so each certificate's key is hashed on its own,
            // and pins follow the chain's order.
            for (X509Certificate publicCert : certChain) {
                byte[] publicKey = publicCert.getPublicKey().getEncoded();
                messageDigest.update(publicKey, 0, publicKey.length);
                // NO_WRAP gives a single line with no trailing newline, and pins in the asset are
                // compared as plain strings, so they must use the same Base64 form.
                String hashedPublicKey = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP);
                certificatePins.add(hashedPublicKey);
            }
        } catch (NoSuchAlgorithmException e) {
            loggerUtility.logDebug(TAG + " " + Log.getStackTraceString(e));
        }
        return certificatePins;
    }

    //Builds the chain from the certificates the server sends up to a trusted anchor for the given hostname.
    private List<X509Certificate> getTrustedChain(X509Certificate[] serverCertificateList, String hostName)
            throws CertificateException {
        // checkServerTrusted validates against the platform trust anchors and returns the chain it
        // built up to a trusted anchor, or throws CertificateException if it cannot; "RSA" is
        // passed as the auth type.
        return trustManagerExtensions.checkServerTrusted(serverCertificateList, "RSA", hostName);
    }

    private void initializeTrustManagerExtensions() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust anchors.
            tmf.init((KeyStore) null);
            X509TrustManager x509TrustManager = null;
            // The first X509TrustManager the factory returns is the one wrapped.
            for (TrustManager trustManager : tmf.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    x509TrustManager = (X509TrustManager) trustManager;
                    break;
                }
            }
            trustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (Exception e) {
            // Failures are only logged, leaving trustManagerExtensions null.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] initError = new Object[1];
            decodeLookupString(new char[]{}, 36390 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    initError);
            loggerUtility.logError(TAG + ((String) initError[0]).intern()
                    + e.getMessage());
        }
    }

    void handlePinning(HttpsURLConnection connection) {
        try {
            // The connection must already be connected, since getServerCertificates throws
            // IllegalStateException otherwise.
            String host = connection.getURL().getHost();
            Certificate[] serverCertificates = connection.getServerCertificates();
            // Copying into an X509Certificate[] throws ArrayStoreException if any server
            // certificate is not X.509.
            X509Certificate[] serverCertificateList = (X509Certificate[]) Arrays.copyOf(serverCertificates,
                    serverCertificates.length,
                    X509Certificate[].class);
            List<X509Certificate> certChain = Arrays.asList(serverCertificateList);
            // Pins are checked against the trusted chain rather than the raw server list, so a pin
            // on the trust anchor can match even when the server did not send that certificate.
            List<X509Certificate> trustedChain = getTrustedChain(serverCertificateList, host);
            validatePinning(trustedChain, host);
        } catch (Throwable throwable) {
            // Every failure, including the checked CertificateException and
            // SSLPeerUnverifiedException, reaches the caller unchanged through rethrow$, even
            // though this method declares no exceptions.
            throw rethrow$(throwable);
        }
    }

    static void initKeys() {
        // Must run before either decoder; the static initializer calls it first.
        cipherLongKey = 490826605592176273L;
        cipherIntKey = 2032332524;
    }

    // Decodes the given characters through reflectively resolved transforms, with optional rotation
    // and reversal, and stores the resulting string in out[0].
    private static void decodeReversedString(int rotation, char[] chars, int length, int offset, boolean reverse,
                                             Object[] out) {
        try {
            ReverseDecoderState state = new ReverseDecoderState();
            // Each output char starts as chars[i] plus offset and is then replaced by a
            // reflectively resolved transform called with cipherIntKey.
            char[] result = new char[length];
            state.index = 0;
            // The loop depends on the advance call to move state.index forward, since nothing else
            // inside it changes the index.
            while (state.index < length) {
                stateCounterA = (stateCounterB + 63) % 128;
                state.current = chars[state.index];
                result[state.index] = (char) (offset + state.current);
                int index = state.index;
                char value = result[index];
                int intKey = cipherIntKey;
                try {
                    // Methods are looked up by id in MethodCache and resolved only when the lookup
                    // misses.
                    Object transform = MethodCache.get(1491260413);
                    if (transform == null) {
                        char resolveKey = (char) (Drawable.resolveOpacity(0, 0) + 3569);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        transform = MethodCache.resolve(resolveKey,
                                1231 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    result[index] = (Character) ((Method) transform).invoke(null, new Object[]{(int) value, intKey});
                    Object advance = MethodCache.get(716388514);
                    if (advance == null) {
                        char resolveKey = (char) (Color.argb(0, 0, 0, 0) + 55686);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int resolveOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2349;
                        int resolveLength = android.os.Process.getGidForName("") + 46;
                        byte zero = (byte) 0;
                        advance = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 955972656, false,
                                buildKeyString(zero, zero, zero), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    // Reflective calls wrap errors in InvocationTargetException; unwrapping the
                    // cause lets the original exception reach rethrow$.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab";
            // rotation must not exceed length or the copies fail.
            if (rotation > 0) {
                stateCounterB = (stateCounterA + 105) % 128;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
            }
            // Reversal happens after rotation, and the advance call again moves state.index
            // through each position.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1];
                    try {
                        Object advance = MethodCache.get(716388514);
                        if (advance == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char resolveKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 55686);
                            int resolveOffset = Color.green(0) + 2350;
                            int resolveLength = 45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte zero = (byte) 0;
                            advance = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 955972656, false,
                                    buildKeyString(zero, zero, zero), new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, new Object[]{state, state});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result = reversed;
            }
            // The method returns void, so the result is handed back through out[0].
            out[0] = new String(result);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Decodes the given characters with the given key through reflectively resolved transforms
    // and stores the resulting string in out[0].
    private static void decodeLookupString(char[] chars, int key, Object[] out) {
        try {
            LookupDecoderState state = new LookupDecoderState();
            // state carries both the key and the index into each reflective call.
            state.key = key;
            // An empty chars array yields an empty string without any reflective call, because
            // both loops are skipped.
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            stateCounterB = (stateCounterA + 13) % 128;
            while (state.index < chars.length) {
                stateCounterA = (stateCounterB + 47) % 128;
                int index = state.index;
                char current = chars[state.index];
                try {
                    Object transform = MethodCache.get(-1473744609);
                    if (transform == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        transform = MethodCache.resolve((char) (17871
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                1156 - AndroidCharacter.getMirror('0'), Color.red(0) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The transform returns a long built from the char and the state; XOR with
                    // cipherLongKey and a fixed constant gives the stored value, and the second
                    // loop keeps only its low 16 bits.
                    long value = (Long) ((Method) transform).invoke(null, new Object[]{(int) current, state, state});
                    decoded[index] = cipherLongKey ^ 0x7df3d14ad44def89L ^ value;
                    Object advance = MethodCache.get(1140222391);
                    if (advance == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        advance = MethodCache.resolve((char) ((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 3569),
                                1230 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                24 - (ViewConfiguration.getLongPressTimeout() >> 16), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass narrows each long to a char, again stepping the index through the
            // advance call.
            char[] result = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                result[state.index] = (char) (int) decoded[state.index];
                try {
                    Object advance = MethodCache.get(1140222391);
                    if (advance == null) {
                        char resolveKey = (char) (3568 - (byte) KeyEvent.getModifierMetaStateMask());
                        int resolveOffset = KeyEvent.keyCodeFromString("") + 1230;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        advance = MethodCache.resolve(resolveKey, resolveOffset,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23, 1371516197,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * With all three arguments zero, state1 is 106, bytesLen is 1 and authKeyLen is 3; the first
     * pass stores one byte, state2 equals bytesLen, and the method returns before reading
     * cipherData. new String(byte[], int) uses the int as the high byte of each char, which here
     * is zero.
     */
    private static String buildKeyString(short step1, short step2, short step3) {
        byte[] key = cipherData;
        int state1 = 106 + step1 * 4;
        int bytesLen = 1 + step3 * 2;
        int authKeyLen = 3 - step2 * 2;
        byte[] result = new byte[bytesLen];
        int count = 0;
        if (key == null) {
            state1 = bytesLen + authKeyLen;
        }
        do {
            int state2 = count + 1;
            result[count] = (byte) state1;
            if (state2 == bytesLen) return new String(result, 0);
            // Each later pass would add the next cipherData entry to state1, starting at index
            // authKeyLen + 1.
            state1 += key[++authKeyLen];
            count = state2;
        }
        while (true);
    }

    /**
     * Throws any Throwable without a throws clause: T is inferred as RuntimeException at call
     * sites and the cast is erased, so checked exceptions pass through unchanged; callers write
     * throw rethrow$(...) so the compiler treats that path as ending.
     */
    private static  <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
