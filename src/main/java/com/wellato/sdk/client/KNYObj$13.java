/*
 * Implements ClaimsCallback. On success it asks the object that KNYObj.access$100 returns for the
 * outer KNYObj to fetch a binary using the stored options map. It hands that request a KNYObj$13$1
 * built around this instance. If that request throws, or onFailure is called, it logs an error
 * made of a decoded prefix plus the exception message. It then reports a KonyException to the
 * download callback when one was given, or prints a missing-callback message through CommonUtils
 * otherwise. The decoded prefixes come from decryptString, which runs each char through methods
 * that MethodResolver supplies.
 */
package com.wellato.sdk.client;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.callback.KNYBinaryDownloadCallback;
import com.wellato.sdk.common.KonyException;

import java.lang.reflect.Method;
import java.util.Map;

import decoder.CharDecodeState;
import decoder.MethodResolver;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

class KNYObj$13 implements ClaimsCallback {
    private static int decodeState;
    private static int decodeSeed = 1;
    private static int callbackSeed = 1;
    /**
     * XORed with a fixed constant to form the mask applied to every long produced by the first
     * decoding pass.
     */
    private static long keyMask = 3080674338008306L;
    private static int callbackState;
    /**
     * Set once in the constructor; onSuccess passes options to getBinary, and both callbacks send
     * failures to downloadCallback when it is not null.
     */
    final KNYObj outer;
    final Map options;
    final KNYBinaryDownloadCallback downloadCallback;

    // Decodes the characters with the given key; the result is stored in out[0].
    private static void decryptString(char[] chars, int key, Object[] out) {
        // Works in two passes over the input, sharing one CharDecodeState that carries the key and
        // the current index between reflective calls.
        try {
            int i = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            // Nothing in this loop increments state.index, so it only ends because the second
            // resolved method, given the state, moves the index forward.
            while (state.index < chars.length) {
                int round = decodeSeed + 27;
                decodeState = round % 128;
                int parity = round % 2;
                int index = state.index;
                char current = chars[state.index];
                Throwable error;
                step: {
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        // When no method is held under this id, resolve looks one up from the
                        // computed char and ints and the parameter types int, Object, Object.
                        Object method = MethodResolver.getCached(-1473744609);
                        if (method == null) {
                            char c2 = (char) (17871 - KeyEvent.normalizeMetaState(0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = MethodResolver.resolve(c2,
                                    1109 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), -1168001651,
                                    false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        // The result is unboxed as Long; any failure in the call is caught below
                        // and leaves the labelled block.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    // Stores the masked value by the index read before the calls, so a method that
                    // advances state.index cannot shift where the value lands.
                    values[index] = value ^ (keyMask ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodResolver.getCached(1140222391);
                        if (method == null) {
                            method = MethodResolver.resolve((char) (TextUtils.lastIndexOf("",
                                    '0') + 3570), TextUtils.indexOf("", '0', 0, 0) + 1231,
                                    -16777192 - Color.rgb(0, 0, 0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the error handling after the block, which only the failure paths
                        // reach.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reflective calls wrap thrown exceptions, so the cause is rethrown when present
                // to surface the underlying failure.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Second pass narrows each stored long to a char, keeping its low 16 bits, and again
            // relies on the resolved method to advance state.index.
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                int round = decodeSeed + 33;
                decodeState = round % 128;
                int parity = round % 2;
                decoded[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.getCached(1140222391);
                    if (method == null) {
                        method = MethodResolver.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                                + 3569), 1230 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                24 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as the first pass: the cause is rethrown rather than the
                    // reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * The captured outer instance, options map and callback are read later by the callback methods
     * and by the nested KNYObj$13$1.
     */
    KNYObj$13(final KNYObj this$0, final Map idValue, final KNYBinaryDownloadCallback downloadCallback) {
        this.outer = this$0;
        this.options = idValue;
        this.downloadCallback = downloadCallback;
    }

    @Override
    public void onSuccess(final String s) {
        int i = 2 % 2;
        try {
            // The nested callback gets this instance so it can reach options and downloadCallback;
            // a thrown Exception falls to the catch below, while Errors propagate.
            KNYObj.access$100(this.outer).getBinary(this.options, new KNYObj$13$1(this));
        }
        catch (Exception ex) {
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            String tag = KNYObj.access$000();
            Object[] logMessage = new Object[1];
            decryptString(new char[]{}, 10972 - TextUtils.lastIndexOf("", '0', 0), logMessage);
            // The decoded prefix is interned and joined with the exception message; a null message
            // is appended as the text "null".
            sharedInstance.logError(tag, ((String) logMessage[0]).intern() + ex.getMessage());
            if (this.downloadCallback != null) {
                // Only the message string is carried into the new KonyException handed to the
                // callback.
                this.downloadCallback.onDownloadFailure(new KonyException(ex.getMessage()));
                int round = callbackSeed + 121;
                callbackState = round % 128;
                int parity = round % 2;
                return;
            }
            String missingTag = KNYObj.access$000();
            Object[] missingMessage = new Object[1];
            decryptString(new char[]{}, View.getDefaultSize(0, 0) + 50581, missingMessage);
            // With no download callback, the failure is reported through CommonUtils using a
            // second decoded prefix.
            CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingMessage[0]).intern() + ex.getMessage());
            int round = callbackSeed + 121;
            callbackState = round % 128;
            int parity = round % 2;
            return;
        }
        int round = callbackState + 107;
        callbackSeed = round % 128;
        int parity = round % 2;
        int nextRound = callbackSeed + 121;
        callbackState = nextRound % 128;
        int nextParity = nextRound % 2;
    }
    
    @Override
    public void onFailure(final KonyException ex) {
        int i = 2 % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = KNYObj.access$000();
        Object[] logMessage = new Object[1];
        // Decodes the log prefix for this failure path with its own computed key.
        decryptString(new char[]{}, TextUtils.indexOf("", '0', 0, 0) + 2804, logMessage);
        sharedInstance.logError(tag, ((String) logMessage[0]).intern() + ex.getMessage());
        if (this.downloadCallback != null) {
            // Unlike onSuccess's catch, the received KonyException is passed on as is rather than
            // rebuilt from its message.
            this.downloadCallback.onDownloadFailure(ex);
            int round = callbackSeed + 93;
            callbackState = round % 128;
            int parity = round % 2;
        } else {
            String missingTag = KNYObj.access$000();
            Object[] missingMessage = new Object[1];
            // No download callback: the failure is printed as a missing-callback message with a
            // separately decoded prefix.
            decryptString(new char[]{}, AndroidCharacter.getMirror('0') + 50533, missingMessage);
            CommonUtils.printMissingCallbackMsg(missingTag, ((String) missingMessage[0]).intern() + ex.getMessage());
        }
        int round = callbackSeed + 25;
        callbackState = round % 128;
        if (round % 2 != 0) {
            int fault = 59 / 0;
        }
    }

    /**
     * The unchecked cast to T is erased, so the Throwable is thrown unchanged while the compiler
     * treats it as unchecked; the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
