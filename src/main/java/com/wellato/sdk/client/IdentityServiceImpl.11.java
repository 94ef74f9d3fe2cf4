package com.wellato.sdk.client;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.WebViewCallback;
import com.wellato.sdk.common.IdentityServiceException;
import com.wellato.sdk.services.identity.IdentityService;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import o.MediaControllerCompat;
import o.MethodResolver;

/*
 * Class to implement Authentication related API.
 */

class IdentityServiceImpl implements IdentityService{
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed;
    private static int branchCounter;
    private static int branchToggle;
    static int callCounter;

    // Builds a string from the encoded byte table, starting at the given seed
    private static String decodeBytes(int seed, short start, short count) {
        byte[] source = encodedBytes;
        int value = seed * 2 + 107;
        int length = 1 - count * 4;
        int position = 3 - start * 4;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            value = -value + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            if (++index == length) {
                return new String(result, 0);
            }
            value = -source[position] + value;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	class AuthenticateWebView extends WebViewClient {
        private static final byte[] encodedBytes = {};
        private static final int encodedSeed;
        private static int branchCounter;
        private static int branchToggle;
        private static int callParity;
        private static int callCounter;
        private static char[] charTable;
        private static int charOffsetKey;
        private static boolean useCharInput;
        private static boolean useByteInput;
        private static long xorKey;
		String code = null;
		boolean authComplete = false;
        private String mProvider;
        private WebViewCallback mWebViewCallback;

        static {
            encodedSeed = 102;
            branchCounter = 0;
            branchToggle = 1;
            callParity = 0;
            callCounter = 1;
            charTable = new char[]{};
            charOffsetKey = 536431960;
            useCharInput = true;
            useByteInput = true;
            xorKey = 5868686853508885720L;
        }

        // Decodes the given characters through reflectively resolved helpers and stores the result in out[0]
        private static void decodeChars(char[] input, int key, Object[] out) {
            int zero = 2 % 2;
            IMediaSessionStub stub = new IMediaSessionStub();
            stub.e = key;
            int length = input.length;
            long[] mixed = new long[length];
            stub.c = 0;
            int step = branchToggle + 77;
            branchCounter = step % 128;
            int stepParity = step % 2;
            while (stub.c < input.length) {
                int index = stub.c;
                char current = input[stub.c];
                long mixedValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = stub;
                    args[1] = stub;
                    args[0] = (int) current;
                    Object method = MethodResolver.cachedMethod(-1473744609);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) (17871
                                - KeyEvent.keyCodeFromString("")), 1108 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                mixed[index] = mixedValue ^ (xorKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {stub, stub};
                    Object method = MethodResolver.cachedMethod(1140222391);
                    if (method == null) {
                        char first = (char) (3568 - (byte) KeyEvent.getModifierMetaStateMask());
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = MethodResolver.resolveMethod(first,
                                1231 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
            char[] result = new char[length];
            stub.c = 0;
            while (stub.c < input.length) {
                int toggleStep = branchCounter + 3;
                branchToggle = toggleStep % 128;
                Throwable failure;
                advance: {
                    if (toggleStep % 2 == 0) {
                        result[stub.c] = (char) (int) mixed[stub.c];
                        try {
                            Object[] args = {stub, stub};
                            Object method = MethodResolver.cachedMethod(1140222391);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodResolver.resolveMethod((char) (3570
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        1230 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        24 - TextUtils.getOffsetAfter("", 0), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break advance;
                        }
                        int trap = 70 / 0;
                        continue;
                    }
                    result[stub.c] = (char) (int) mixed[stub.c];
                    try {
                        Object[] args = {stub, stub};
                        Object method = MethodResolver.cachedMethod(1140222391);
                        if (method == null) {
                            method = MethodResolver.resolveMethod((char) (3569
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    1230 - Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0', 0) + 25, 1371516197,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(failure);
            }
            out[0] = new String(result);
        }

        // Decodes a string by indexing into the character table with one of the given inputs; result in out[0]
        private static void decodeIndexed(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
            int zero = 2 % 2;
            MediaControllerCompat cursor = new MediaControllerCompat();
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    char current = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        Object method = MethodResolver.cachedMethod(357796806);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char first = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int second = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2744;
                            int third = 66 - TextUtils.indexOf("", '0');
                            byte seed = encodedBytes[1];
                            method = MethodResolver.resolveMethod(first, second, third, 119164756, false,
                                    decodeName(seed, seed, seed), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    decodedTable[index] = charValue;
                }
                table = decodedTable;
            }
            int key = charOffsetKey;
            Throwable failure;
            decode: {
                int shift;
                try {
                    Object[] args = {key};
                    Object method = MethodResolver.cachedMethod(2128709367);
                    shift = (Integer) ((Method) (method == null
                            ? MethodResolver.resolveMethod((char) (48
                            - AndroidCharacter.getMirror('0')), View.MeasureSpec.getSize(0) + 1187,
                            14 - TextUtils.lastIndexOf("", '0'), 1822966373, false, "", new Class[]{int.class}) : method))
                            .invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useByteInput) {
                    cursor.a = bytes.length;
                    char[] result = new char[cursor.a];
                    cursor.e = 0;
                    while (cursor.e < cursor.a) {
                        int step = branchToggle + 121;
                        branchCounter = step % 128;
                        int stepParity = step % 2;
                        result[cursor.e] = (char) (table[bytes[cursor.a - 1 - cursor.e] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodResolver.cachedMethod(1242745222);
                            if (method == null) {
                                char first = (char) TextUtils.getTrimmedLength("");
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int second = 1491 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int third = 43
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                byte seed = encodedBytes[1];
                                method = MethodResolver.resolveMethod(first, second, third, 1482362132, false,
                                        decodeName((byte) (seed + 1), seed, seed), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int nextStep = branchCounter + 115;
                        branchToggle = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    out[0] = new String(result);
                    return;
                }
                if (!useCharInput) {
                    cursor.a = ints.length;
                    char[] result = new char[cursor.a];
                    cursor.e = 0;
                    while (cursor.e < cursor.a) {
                        int step = branchToggle + 15;
                        branchCounter = step % 128;
                        int nextPosition;
                        if (step % 2 != 0) {
                            result[cursor.e] = (char) (table[ints[(cursor.a >> 1) * cursor.e] >>> offset] << shift);
                            nextPosition = cursor.e;
                        } else {
                            result[cursor.e] = (char) (table[ints[cursor.a - 1 - cursor.e] - offset] - shift);
                            nextPosition = cursor.e + 1;
                        }
                        cursor.e = nextPosition;
                    }
                    out[0] = new String(result);
                    return;
                }
                cursor.a = chars.length;
                char[] result = new char[cursor.a];
                cursor.e = 0;
                int step = branchCounter + 5;
                branchToggle = step % 128;
                int stepParity = step % 2;
                while (true) {
                    if (cursor.e >= cursor.a) {
                        out[0] = new String(result);
                        return;
                    }
                    result[cursor.e] = (char) (table[chars[cursor.a - 1 - cursor.e] - offset] - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodResolver.cachedMethod(1242745222);
                        if (method == null) {
                            char first = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            int second = 1490 - (android.os.Process.myPid() >> 22);
                            int third = 42 - Color.alpha(0);
                            byte seed = encodedBytes[1];
                            method = MethodResolver.resolveMethod(first, second, third, 1482362132, false,
                                    decodeName((byte) (seed + 1), seed, seed), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(failure);
        }

		public AuthenticateWebView(String provider, WebViewCallback lCallBack) {
		  mProvider = provider;
		  mWebViewCallback = lCallBack;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			int zero = 2 % 2;
			super.onPageStarted(view, url, favicon);
			KonyLogger logger = KonyLogger.getSharedInstance();
			long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
			Object[] prefix = new Object[1];
			decodeChars(new char[]{}, 2521 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), prefix);
			logger.logDebug(((String) prefix[0]).intern() + url);
			int next = callCounter + 87;
			callParity = next % 128;
			int parity = next % 2;
	    }

	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
	    	int zero = 2 % 2;
	    	KonyLogger logger = KonyLogger.getSharedInstance();
	    	Object[] prefix = new Object[1];
	    	decodeChars(new char[]{}, Color.blue(0) + 5879, prefix);
	    	logger.logDebug(((String) prefix[0]).intern() + url);
	    	boolean result = super.shouldOverrideUrlLoading(view, url);
	    	int next = callCounter + 33;
	    	callParity = next % 128;
	    	if (next % 2 != 0) {
	    		int trap = 44 / 0;
	    	}
	    	return result;
	    }

	    @Override
	    public void onPageFinished(WebView view, String url) {
	        int zero = 2 % 2;
	        super.onPageFinished(view, url);
	        KonyLogger logger = KonyLogger.getSharedInstance();
	        Object[] prefix = new Object[1];
	        decodeIndexed(null, new byte[]{}, null, TextUtils.getOffsetBefore("", 0) + 127, prefix);
	        logger.logDebug(((String) prefix[0]).intern() + url);
	        float maxVolume = AudioTrack.getMaxVolume();
	        Object[] callbackMarker = new Object[1];
	        decodeChars(new char[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 53170, callbackMarker);
	        if (url.contains(((String) callbackMarker[0]).intern())) {
	            int next = callCounter + 53;
	            callParity = next % 128;
	            int parity = next % 2;
	            if (!authComplete) {
	                Uri uri = Uri.parse(url);
	                Object[] codeKey = new Object[1];
	                decodeIndexed(null, new byte[]{}, null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), codeKey);
	                code =  uri.getQueryParameter(((String) codeKey[0]).intern());
	                KonyLogger codeLogger = KonyLogger.getSharedInstance();
	                Object[] codePrefix = new Object[1];
	                decodeChars(new char[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13567, codePrefix);
	                // The auth code itself is a credential and is not written to the log
	                codeLogger.logInfo(((String) codePrefix[0]).intern());
	                authComplete = true;
	                view.setVisibility(View.INVISIBLE);
	                clearWebView(view);
	                requestTokenUsingAuthCodeWithCallBack(code, mProvider, this.mWebViewCallback);
	                return;
	            }
	        }
	        Object[] backMarker = new Object[1];
	        decodeChars(new char[]{}, TextUtils.indexOf("", '0', 0, 0) + 25820, backMarker);
	        if (url.contains(((String) backMarker[0]).intern())) {
	        	KonyLogger cancelLogger = KonyLogger.getSharedInstance();
	        	long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
	        	Object[] cancelMessage = new Object[1];
	        	decodeIndexed(null, new byte[]{}, null, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126, cancelMessage);
	        	cancelLogger.logInfo(((String) cancelMessage[0]).intern());
	        	Object[] errorMessage = new Object[1];
	        	decodeChars(new char[]{}, AndroidCharacter.getMirror('0') + 56989, errorMessage);
	        	IdentityServiceException exception = new IdentityServiceException(((String) errorMessage[0]).intern());
	        	authComplete = true;
	        	view.setVisibility(View.INVISIBLE);
            clearWebView(view);
	        	WebViewCallback callback = this.mWebViewCallback;
	        	if (null != callback) {
	        		int next = callCounter + 57;
	        		callParity = next % 128;
	        		int parity = next % 2;
	        		callback.onFailure(exception);
	        		int after = callCounter + 53;
	        		callParity = after % 128;
	        		int afterParity = after % 2;
	        	}
	        }
	    }
	}
}
