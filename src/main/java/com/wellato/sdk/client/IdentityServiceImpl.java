package com.wellato.sdk.client;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.AttributesCallback;
import com.wellato.sdk.callback.LoginCallback;
import com.wellato.sdk.common.IdentityServiceException;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.identity.IdentityService;
import com.wellato.sdkcommons.Network.KNYRequestContentType;
import java.lang.reflect.Method;
import decoding.onItemLoaded;
import decoding.setCaptioningEnabled;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.webkit.CookieManager;
import android.webkit.WebView;
import com.wellato.sdk.callback.LogoutCallback;
import com.wellato.sdk.callback.WebViewCallback;
import java.util.Hashtable;
import java.util.List;
import runtime.DecodeState;
import runtime.MethodCache;
import android.util.TypedValue;
import loader.skipToQueueItem;
import android.view.MotionEvent;
import java.util.HashMap;
import java.util.Map;
import guard.MethodLookup;
import java.util.Enumeration;
import guard.CipherState;
import guard.MethodResolver;
import cipher.BlockCipherState;
import java.nio.ByteBuffer;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebViewClient;
import o.IMediaSessionStub;
import o.MediaControllerCompat;




/**
 * Bound to one provider name for its whole life: every public method reads currentProvider to
 * choose URLs and tokens, and the anonymous callbacks reach back to this instance through
 * IdentityServiceImpl.this to store profiles or convert errors.
 */
class IdentityServiceImpl implements IdentityService {

	private static final byte[] encodedNames = {};
	private static int encodedNamesSeed;
	private static int entryCounter;
	private static int exitCounter;
	/**
	 * Static step counters shared by getUserProfile and getBackendToken: each use adds a fixed odd
	 * number and stores the sum modulo 128, so the values stay in 0..127, and some branches below
	 * test their parity.
	 */
	static int byteArrayToBitmap;
	static int deleteDirectoryFromInternalStoragedefault;
	private static int bitmapToByteArray;
	private static int deleteImagesFromInternalStoragedefault;

	/**
	 * Provider name that picks the URL list in mAuthConfig and the tokens read through KonyUtil.
	 * getUserProfile with fresh data, getUserData, getUserAttributes and getSecurityAttributes
	 * report a KonyException when it is null instead of sending a request.
	 */
	String currentProvider = null;

	/**
	 * Takes the name as given with no check, so a null name is accepted here and only caught later
	 * by the methods that test it.
	 */
	IdentityServiceImpl(String providerName) {
		currentProvider = providerName;
	}

	/**
	 * With freshData false the answer comes from the cached profile with no network call: a stored
	 * profile goes to onSuccess, and no profile gives onFailure with a KonyException. With
	 * freshData true it sends a GET to profileURLForProvider with the claims token, and the reply
	 * is cached through storeUserProfile before the caller's onSuccess runs.
	 */
	@Override
	public void getUserProfile(boolean freshData, final AttributesCallback callback) {
		int zero = 2 % 2;
		int counter = IdentityServiceImpl.deleteDirectoryFromInternalStoragedefault;
		// One step of the shared counter: a stored 25, for example, gives next 128, so
		// byteArrayToBitmap becomes 128 % 128 = 0 and parity is 0.
		int next = counter + 103;
		byteArrayToBitmap = next % 128;
		int parity = next % 2;

		// A false freshData takes the cached path; the request path is the else branch further
		// down.
		if (!freshData) {
			counter += 109;
			byteArrayToBitmap = counter % 128;
			if (counter % 2 != 0) {
				getUserProfile();
				((Object) null).hashCode();
				throw null;
			}
            // getUserProfile() with no arguments is the accessor near the end of the class that
            // returns the userProfile field, not a call back into this method; it is read once for
            // the test and again for onSuccess.
            if(getUserProfile() != null){
                KonyLogger logger = KonyLogger.getSharedInstance();
                char key = (char) (View.getDefaultSize(0, 0) + 9978);
                // SystemClock.uptimeMillis() is positive on a running device, so the sign
                // expression gives 1 and length is 23 - 1 = 22; the key and offset come from
                // platform calls that give constants for these arguments.
                long uptimeMillis = SystemClock.uptimeMillis();
                int length = 23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int offset = KeyEvent.getDeadChar(0, 0) + 2134;
                Object[] result = new Object[1];
                // decryptString reports through result[0] rather than a return value; the cast to
                // String and intern() follow every such call in this class.
                decryptString(key, length, offset, result);
                logger.logInfo(((String) result[0]).intern());
                callback.onSuccess(getUserProfile());
            } else {
                // Color.green(0) is 0, so the key character is 0; the length and offset are also
                // built from platform calls with fixed inputs.
                char key = (char) Color.green(0);
                int length = View.combineMeasuredStates(0, 0) + 115;
                int offset = 2155 - android.os.Process.getGidForName("");
                Object[] result = new Object[1];
                decryptString(key, length, offset, result);
                String message = ((String) result[0]).intern();
                // No profile has been cached yet, for example before any fresh fetch or login
                // stored one, so the caller gets a failure rather than a null success.
                callback.onFailure(new KonyException(message));
            }
		} else {

		// The provider is read once into a final local, so the null check, the URL and the claims
		// token in the header all use the same name even if currentProvider is reassigned in the
		// meantime.
		final String provider = currentProvider;

		// A null callback ends the call before any URL is built, because no one could receive the
		// reply; the counter step before returning does not change the outcome.
		if ( callback == null) {
			counter += 51;
			byteArrayToBitmap = counter % 128;
			if (counter % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			return;
		}

		// Without a provider neither the profile URL nor the claims token can be looked up, so the
		// caller is told at once through a KonyException.
		if ( provider == null ) {
			char key = (char) ExpandableListView.getPackedPositionType(0L);
			// Color.alpha(0) is 0, giving length 108; getZoomControlsTimeout() is positive, so the
			// sign term adds 1 and the offset is 1771.
			int length = Color.alpha(0) + 108;
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1770;
			Object[] result = new Object[1];
			decryptString(key, length, offset, result);
			String message = ((String) result[0]).intern();
			callback.onFailure(new KonyException(message));
			int nextCount = IdentityServiceImpl.deleteDirectoryFromInternalStoragedefault + 43;
			byteArrayToBitmap = nextCount % 128;
			int nextParity = nextCount % 2;
			return;
		}

		try {
			// The URL is the provider's base URL plus a decoded path, without the provider name; a
			// provider missing from mAuthConfig gives a URL that starts with the text "null".
			String urlString = profileURLForProvider(provider);
			KNYRequestContentType type = KNYRequestContentType.KNYRequestContentTypeJSON;

			// Callback for the profile GET: success caches the profile on the outer instance and
			// forwards it, and failure turns the error JSON into a KonyException. Its static
			// fields and helpers belong to this anonymous class alone and shadow the outer
			// counters of the same names.
			ServiceCallback serviceCallback = new ServiceCallback() {
				private static final byte[] methodNameBytes = {};
				private static final int methodNameSeed;
				private static int entryCounter;
				private static int exitCounter;
				private static int byteArrayToBitmap;
				private static int bitmapToByteArray;
				// Seed for decryptChars: it is XORed with a fixed 64-bit mask before it goes to
				// setCaptioningEnabled.byteArrayToBitmap, and it is passed unmasked to the
				// per-character call.
				private static long decryptionKey;

				static {
					// Assigned in the static initialiser, which runs once when this anonymous
					// class is first loaded and so before onFailure can call decryptChars.
					methodNameSeed = 140;
					entryCounter = 0;
					exitCounter = 1;
					byteArrayToBitmap = 0;
					bitmapToByteArray = 1;
					decryptionKey = -1450193860763416370L;
				}

				// Decodes the given characters and stores the resulting string in result[0].
				private static void decryptChars(char[] encoded, int length, Object[] result) {
					int zero = 2 % 2;
					setCaptioningEnabled state = new setCaptioningEnabled();
					// The helper's char array starts with four chars that act as a repeating key:
					// the loop starts at index 4, mixes each char with chars[index % 4], and the
					// result string leaves those four out.
					char[] chars = setCaptioningEnabled.byteArrayToBitmap(decryptionKey ^ 0x8adcf6a32406767L, encoded, length);
					state.index = 4;
					int next = exitCounter + 39;
					entryCounter = next % 128;
					int parity = next % 2;
					while (state.index < chars.length) {
						// outputIndex is the char's position in the finished string, four less
						// than its array index; index 6, for example, gives outputIndex 2 and is
						// mixed with chars[6 % 4], which is chars[2].
						state.outputIndex = state.index - 4;
						int position = state.index;
						long mixed = chars[state.index] ^ chars[state.index % 4];
						long outputIndex = state.outputIndex;
						long key = decryptionKey;
						char decoded;
						try {
							Object[] args = new Object[3];
							args[2] = key;
							args[1] = outputIndex;
							args[0] = mixed;
							// The numeric id selects a Method through
							// onItemLoaded.bitmapToByteArray; when that gives null, the method is
							// resolved with deleteImagesFromInternalStoragedefault from the
							// computed lookup values and three long parameter types, then called.
							Object method = onItemLoaded.bitmapToByteArray(34959550);
							if (method == null) {
								char lookupKey = (char) (33042 - Gravity.getAbsoluteGravity(0, 0));
								int lookupOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 3672;
								int lookupLength = 18 - Gravity.getAbsoluteGravity(0, 0);
								byte nameStart = (byte) 1;
								byte nameLength = (byte) (nameStart - 1);
								method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey, lookupOffset, lookupLength, 274510892,
										false, decodeMethodName(nameStart, nameLength, (byte) nameLength),
										new Class[]{long.class, long.class, long.class});
							}
							// invoke(null, ...) calls a static method, and the boxed Character it
							// returns replaces the char in place; the four key chars at indexes
							// 0..3 are never written, so every later char still mixes with the
							// original key.
							decoded = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							// Reflection wraps an exception thrown by the target in
							// InvocationTargetException, so the cause is rethrown when there is
							// one and the target's own exception comes through; any other failure,
							// such as a failed lookup, is rethrown as it is.
							Throwable cause = e.getCause();
							if (cause != null) {
								throw rethrow(cause);
							}
							throw rethrow(e);
						}
						chars[position] = decoded;
						try {
							Object[] args = {state, state};
							// Nothing else in the loop changes state.index, so this reflective
							// call on the state object is what moves the loop on; without it the
							// same position would repeat forever.
							Object method = onItemLoaded.bitmapToByteArray(-568788433);
							if (method == null) {
								char lookupKey = (char) (41334 - (ViewConfiguration.getJumpTapTimeout() >> 16));
								int lookupOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3107;
								int lookupLength = 44 - TextUtils.lastIndexOf("", '0', 0);
								byte nameStart = (byte) 0;
								byte nameLength = (byte) nameStart;
								method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey, lookupOffset, lookupLength, -867090755,
										false, decodeMethodName(nameStart, nameLength, (byte) nameLength), new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw rethrow(cause);
							}
							throw rethrow(e);
						}
					}
					// Drops the four key chars, so the string holds chars.length - 4 characters,
					// and result[0] is set only after this point.
					String text = new String(chars, 4, chars.length - 4);
					int exitNext = entryCounter + 73;
					exitCounter = exitNext % 128;
					if (exitNext % 2 == 0) {
						((Object) null).hashCode();
						throw null;
					}
					result[0] = text;
				}

				// Rethrows the given throwable unchanged without declaring it.
				@SuppressWarnings("unchecked")
				private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
					// The unchecked cast lets a checked throwable leave without a throws clause;
					// the declared RuntimeException return type only lets callers write throw
					// rethrow(...) so the compiler sees that the path ends.
					throw (T) throwable;
				}

				@Override
				public void onSuccess(JSONObject jsonObject) {
					int zero = 2 % 2;
					int next = bitmapToByteArray + 65;
					byteArrayToBitmap = next % 128;
					if (next % 2 != 0) {
						// Storing before forwarding means that code inside the caller's onSuccess
						// which calls getUserProfile(false, ...) already finds the new profile.
						IdentityServiceImpl.storeUserProfile(IdentityServiceImpl.this, jsonObject);
						callback.onSuccess(jsonObject);
						((Object) null).hashCode();
						throw null;
					}
					// Same order as the branch above: cache first, then notify the caller with the
					// same JSONObject.
					IdentityServiceImpl.storeUserProfile(IdentityServiceImpl.this, jsonObject);
					callback.onSuccess(jsonObject);
					int exitNext = byteArrayToBitmap + 81;
					bitmapToByteArray = exitNext % 128;
					if (exitNext % 2 == 0) {
						throw null;
					}
				}

				@Override
				public void onFailure(JSONObject jsonObject, int statusCode) {
					int zero = 2 % 2;

					try {
						// The key of the message field comes from decryptChars; getString throws
						// JSONException when that field is missing, which sends control to the
						// catch and skips the callback.
						char[] encodedError = {};
						float scrollFriction = ViewConfiguration.getScrollFriction();
						// getScrollFriction() is positive, so errorLength is 1.
						int errorLength = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
						Object[] errorKey = new Object[1];
						decryptChars(encodedError, errorLength, errorKey);
						KonyException exception = new KonyException(
								jsonObject.getString(((String) errorKey[0]).intern()));

						// KonyUtil.getAuthErrorCode reads the code from the same error JSON, and
						// it is set before any details, so the exception carries it even when no
						// details follow.
						exception.setErrorCode(KonyUtil
								.getAuthErrorCode(jsonObject));

						char[] encodedErrorJson = {};
						int errorJsonLength = 1 - Color.argb(0, 0, 0, 0);
						Object[] errorJsonKey = new Object[1];
						decryptChars(encodedErrorJson, errorJsonLength, errorJsonKey);

						// org.json's isNull is true both for a missing key and for an explicit
						// JSON null, so details are read only when the field holds a value.
						if (jsonObject.isNull(((String) errorJsonKey[0]).intern()) == false) {
							int next = byteArrayToBitmap + 95;
							bitmapToByteArray = next % 128;
							String details;
							// Both branches read a nested object and one string from it; they
							// differ only in the length expression passed to decryptChars.
							if (next % 2 == 0) {
								char[] encodedJson = {};
								int jsonLength = Color.green(0) + 1;
								Object[] jsonKey = new Object[1];
								decryptChars(encodedJson, jsonLength, jsonKey);
								JSONObject errorDetails = jsonObject
										.getJSONObject(((String) jsonKey[0]).intern());
								char[] encodedDetails = {};
								int detailsLength = 25 - AndroidCharacter.getMirror('t');
								Object[] detailsKey = new Object[1];
								decryptChars(encodedDetails, detailsLength, detailsKey);
								details = errorDetails.getString(((String) detailsKey[0]).intern());
							} else {
								char[] encodedJson = {};
								int jsonLength = Color.green(0) + 1;
								Object[] jsonKey = new Object[1];
								decryptChars(encodedJson, jsonLength, jsonKey);
								JSONObject errorDetails = jsonObject
										.getJSONObject(((String) jsonKey[0]).intern());
								char[] encodedDetails = {};
								int detailsLength = AndroidCharacter.getMirror('0') - 47;
								Object[] detailsKey = new Object[1];
								decryptChars(encodedDetails, detailsLength, detailsKey);
								details = errorDetails.getString(((String) detailsKey[0]).intern());
							}
							exception
									.setErrorDetails(details);
						}

						// Reached only when every read above worked; a JSONException goes to the
						// log in the catch below instead, and then this callback is not called.
						callback.onFailure(exception);
					} catch (JSONException e) {
						KonyLogger logger = KonyLogger.getSharedInstance();
						char[] encodedMessage = {};
						int messageLength = -TextUtils.lastIndexOf("", '0');
						Object[] message = new Object[1];
						decryptChars(encodedMessage, messageLength, message);
						logger.logException(
								((String) message[0]).intern(), e);
					}
					int exitNext = byteArrayToBitmap + 91;
					bitmapToByteArray = exitNext % 128;
					if (exitNext % 2 == 0) {
						((Object) null).hashCode();
						throw null;
					}
				}

				// Builds a lookup name from the encoded name bytes.
				private static String decodeMethodName(int start, byte length, short offset) {
					// Reads methodNameBytes from index 4 - 2 * offset. The first byte is start +
					// 112, each further byte subtracts the next table entry from the running
					// value, and the name has 2 * length + 1 bytes.
					int position = 4 - offset * 2;
					int value = start + 112;
					int size = length * 2 + 1;
					byte[] source = methodNameBytes;
					byte[] name = new byte[size];
					int written;
					if (source == null) {
						int previous = position;
						position++;
						value = -value + previous;
						written = 0;
					} else {
						written = 0;
					}
					// A byte is written before the size test and the table is read only after it,
					// so a size of 1 returns at once; both call sites pass a length of 0, so size
					// is 1 and the table is never read.
					while (true) {
						int count = written + 1;
						name[written] = (byte) value;
						if (count == size) {
							// new String(bytes, 0) uses the deprecated high-byte constructor: each
							// char has 0 in its upper eight bits and the byte's unsigned value in
							// its lower eight, one char per byte.
							return new String(name, 0);
						}
						byte delta = source[position];
						position++;
						value = -delta + value;
						written = count;
					}
				}
			};

			// A GET with JSON content type and no parameter object; the anonymous callback above
			// receives the outcome.
			KonyRestClient client = new KonyRestClient(urlString, "GET",
					type, null,
					serviceCallback);
			// Header mode 2 is given the provider's claims token, the same call shape getUserData,
			// getUserAttributes and getSecurityAttributes use; the login calls pass mode 1 with no
			// token.
			client.setHeaders(
					2, KonyUtil.getClaimsToken(provider), null);
			// The result arrives only through serviceCallback, so returning from here says nothing
			// about whether the profile was fetched.
			client.executeAsync();
		} catch (KonyException e) {
			// A KonyException from the setup above is logged with a decoded message and handed to
			// the caller unchanged, keeping its error code.
			KonyLogger logger = KonyLogger.getSharedInstance();
			char key = (char) (46998 - (android.os.Process.myTid() >> 22));
			int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13;
			int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 964;
			Object[] result = new Object[1];
			decryptString(key, length, offset, result);
			logger.logException(((String) result[0]).intern(), e);
			callback.onFailure(e);
		}
	}
	}

	//returns a jsonobject with the token returned by the back end
	@Override
	public JSONObject getBackendToken() {
		int zero = 2 % 2;
		int next = byteArrayToBitmap + 111;
		deleteDirectoryFromInternalStoragedefault = next % 128;
		int parity = next % 2;
		// A lookup only: no request is made, so the value is whatever KonyUtil holds for
		// currentProvider at this moment, and the counter steps around it do not change it.
		JSONObject providerToken = KonyUtil.getProviderToken(currentProvider);
		int exitNext = deleteDirectoryFromInternalStoragedefault + 17;
		byteArrayToBitmap = exitNext % 128;
		int exitParity = exitNext % 2;
		return providerToken;
	}

	/**
	 * Logs a trace line, enforces credentials for one identity type, then sends a JSON body built
	 * by loginParams to the provider's login URL with header mode 1; LoginServiceCallback receives
	 * the reply together with this instance and the provider.
	 */
	@Override
	public void loginInBackground(String username, String password, final LoginCallback callback) {
		int zero = 2 % 2;
		KonyLogger logger = KonyLogger.getSharedInstance();
		double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		// 0 quarter-seconds converts to 0.0 degrees, so the sign expression and the key are 0.
		char key = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
		// lastIndexOf on an empty string finds nothing and returns -1, so length is 22.
		int length = TextUtils.lastIndexOf("", '0', 0) + 23;
		int offset = KeyEvent.normalizeMetaState(0) + 2341;
		Object[] result = new Object[1];
		decryptString(key, length, offset, result);
		logger.logTrace(((String) result[0]).intern());

		final String provider = currentProvider;

		// getIdentityType returns "" rather than null when the provider is unknown or its list is
		// short, so the equals call below cannot throw a NullPointerException.
		String identityType = getIdentityType();
		char typeKey = (char) (TextUtils.indexOf("", "", 0) + 24838);
		int typeLength = (android.os.Process.myPid() >> 22) + 6;
		int typeOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2363;
		Object[] typeResult = new Object[1];
		decryptString(typeKey, typeLength, typeOffset, typeResult);

		// The custom-parameter login builds a type check with the same key and length, and there a
		// match rejects the call outright instead of requiring credentials.
		if (identityType.equals(((String) typeResult[0]).intern())) {
			int next = deleteDirectoryFromInternalStoragedefault + 49;
			byteArrayToBitmap = next % 128;
			if (next % 2 != 0) {
				int quotient = 78 / 0;
			}
			// For this identity type a null username or password fails at once, before any URL
			// lookup; for other types the nulls pass on, and loginParams then leaves both fields
			// out of the body.
			if (username == null || password == null) {
				char errorKey = (char) Color.red(0);
				int errorLength = 103 - (ViewConfiguration.getPressedStateDuration() >> 16);
				double errorDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				int errorOffset = (errorDegrees > 0.0 ? 1 : errorDegrees == 0.0 ? 0 : -1) + 2369;
				Object[] errorResult = new Object[1];
				decryptString(errorKey, errorLength, errorOffset, errorResult);
				String message = ((String) errorResult[0]).intern();
				callback.onFailure(new IdentityServiceException(message));
				return;
			}
		}

		try {
			String urlString = loginUrlStringforProivder(provider);
			KNYRequestContentType type = KNYRequestContentType.KNYRequestContentTypeJSON;
			// LoginServiceCallback is given this instance, the provider and the caller's callback,
			// so the reply can update state here and reach the caller.
			LoginServiceCallback serviceCallback = new LoginServiceCallback(this, provider, callback);

			// Thread priorities lie between -20 and 19, so priority + 20 is at most 39 and
			// shifting it right by 6 gives 0; with getGlobalActionKeyTimeout() positive the
			// arguments are 48637, 4 and 244. The same three values come back before the custom
			// login, logout, OAuth token and anonymous token requests, and each time the decoded
			// text fills the constructor's second argument, where other calls pass "GET" or
			// "POST".
			char methodKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 48637);
			int methodLength = TextUtils.lastIndexOf("", '0', 0) + 5;
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			int methodOffset = 245 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
			Object[] methodResult = new Object[1];
			decryptString(methodKey, methodLength, methodOffset, methodResult);
			String httpMethod = ((String) methodResult[0]).intern();

			KonyRestClient client = new KonyRestClient(urlString, httpMethod,
					type, null,
					serviceCallback);

			// No token exists yet at login, so header mode 1 is used with both token arguments
			// null.
			client.setHeaders(1, null, null);
			// loginParams gives an empty JSONObject unless both values are non-null.
			client.setBodyParameters(loginParams(username, password));
			client.executeAsync();
		} catch (KonyException e) {
			// Setup failures are logged and reported as an IdentityServiceException built from the
			// message alone, so the original KonyException's error code is not carried over.
			KonyLogger errorLogger = KonyLogger.getSharedInstance();
			char errorKey = (char) (TextUtils.getCapsMode("", 0, 0) + 46998);
			int errorLength = 13 - ExpandableListView.getPackedPositionType(0L);
			float scrollFriction = ViewConfiguration.getScrollFriction();
			int errorOffset = 965 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
			Object[] errorResult = new Object[1];
			decryptString(errorKey, errorLength, errorOffset, errorResult);
			errorLogger.logException(((String) errorResult[0]).intern(), e);
			callback.onFailure(new IdentityServiceException(e.getMessage()));
			return;
		}

		int exitNext = deleteDirectoryFromInternalStoragedefault + 17;
		byteArrayToBitmap = exitNext % 128;
		int exitParity = exitNext % 2;
	}


    // Counters updated by the generated control-flow code.
    static int stateIndexC;

    static int stateIndexA;
    private static int stateIndexD;
    private static int sequenceIndex;
    private static int stateIndexB;
    private static int stateIndexE;

    /**
     * Custom-parameter login: rejects one identity type, checks params against the provider's
     * mandatory fields and sends all params as the JSON body with header mode 1. On success it
     * saves the claims token, may store one profile field and records the provider in the token
     * store before calling onSuccess.
     */
    @Override
    public void loginInBackground(final Hashtable<String, String> params, final LoginCallback callback) {
        int i = 2 % 2;
        int i1 = stateIndexA + 47;
        stateIndexC = i1 % 128;
        int i2 = i1 % 2;

        final String provider = currentProvider;
        final String providerType = getIdentityType();

        // KeyEvent.keyCodeFromString("") gives the unknown key code 0 and a double-tap timeout
        // shifted right by 16 is 0, so the key and length match the password login's type check,
        // 24838 and 6.
        char c = (char) (KeyEvent.keyCodeFromString("") + 24838);
        int i3 = 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int i4 = 2363 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] os = new Object[1];
        decodeString(c, i3, i4, os);
        // A match ends the call with an IdentityServiceException before the mandatory fields are
        // checked or any URL is built.
        if (providerType.equals(((String) os[0]).intern())) {
            char c1 = (char) (android.os.Process.myTid() >> 22);
            int i5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47;
            int i6 = TextUtils.lastIndexOf("", '0', 0) + 2473;
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            final String message = ((String) os1[0]).intern();
            callback.onFailure(new IdentityServiceException(message));
            return;
        }

        // Names of the params the provider requires; prepareCustomAuthPayload fails when this list
        // is null or any name in it is missing from params.
        List<String> requiredFields = KonySettings
                .getCustomAuthMandatoryFields(provider);
        JSONObject payload;
        try {
            // Any validation failure goes straight to onFailure, and no request is sent.
            payload = prepareCustomAuthPayload(requiredFields, params);
        } catch (IdentityServiceException e1) {
            callback.onFailure(e1);
            return;
        }

        try {
            String url = loginUrlStringforProivder(provider);
            KNYRequestContentType contentType = KNYRequestContentType.KNYRequestContentTypeJSON;

            // Callback for the custom login reply: success stores tokens and may copy one profile
            // field, and failure converts the error JSON through getIdentityServiceException. Its
            // static fields shadow the outer counters of the same names.
            ServiceCallback restCallback = new ServiceCallback() {

                private static long keyLong;
                private static int stateIndexA;
                private static int stateIndexB;
                private static int stateIndexD;
                private static int sequenceIndex;

                static {
                    keyLong = 4300155969748049790L;
                    stateIndexA = 0;
                    sequenceIndex = 1;
                    stateIndexB = 1;
                    stateIndexD = 0;
                }

                // Rethrows any throwable without declaring it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
                    throw (T) throwable;
                }

                // Rebuilds an encoded string constant from its characters and key.
                private static void decodeChars(char[] cs, int key, Object[] os) {
                    int i = 2 % 2;
                    DecodeState state = new DecodeState();
                    // The key reaches the reflective steps only through the state object, which
                    // every call receives in two argument slots.
                    state.endPos = key;
                    int length = cs.length;
                    long[] ls = new long[length];
                    state.cursorPos = 0;
                    // First pass: each char becomes a long through the reflective call and is
                    // XORed with keyLong under a fixed mask. The second pass below narrows the
                    // longs back to chars, so both passes must cover the same length.
                    while (state.cursorPos < cs.length) {
                        int c = state.cursorPos;
                        char c1 = cs[state.cursorPos];
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = state;
                            os1[1] = state;
                            os1[0] = (int) c1;
                            Object o1 = MethodCache.lookup(-1473744609);
                            if (o1 == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                o1 = MethodCache.resolve((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17870),
                                        1108 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        ImageFormat.getBitsPerPixel(0) + 21, -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            // The call returns a boxed Long; an exception from it is unwrapped by
                            // the catch below and rethrown.
                            longValue = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw throwUnchecked(cause);
                            }
                            throw throwUnchecked(e1);
                        }
                        ls[c] = longValue ^ (keyLong ^ 0x7df3d14ad44def89L);
                        try {
                            Object[] os1 = {state, state};
                            Object o1 = MethodCache.lookup(1140222391);
                            if (o1 == null) {
                                char c2 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3569);
                                int i1 = 1229 - android.os.Process.getGidForName("");
                                float length1 = PointF.length(0.0F, 0.0F);
                                o1 = MethodCache.resolve(c2, i1,
                                        24 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw throwUnchecked(cause);
                            }
                            throw throwUnchecked(e1);
                        }
                        // These counter steps only write the static fields and do not touch the
                        // decoded values.
                        int i1 = stateIndexA + 107;
                        sequenceIndex = i1 % 128;
                        int i2 = i1 % 2;
                    }
                    char[] cs1 = new char[length];
                    state.cursorPos = 0;
                    while (state.cursorPos < cs.length) {
                        int i1 = sequenceIndex + 125;
                        stateIndexA = i1 % 128;
                        int i2 = i1 % 2;
                        // The cast through int to char keeps only the low 16 bits of the long;
                        // 0x10041, for example, becomes 0x0041.
                        cs1[state.cursorPos] = (char) (int) ls[state.cursorPos];
                        try {
                            Object[] os1 = {state, state};
                            Object o1 = MethodCache.lookup(1140222391);
                            if (o1 == null) {
                                o1 = MethodCache.resolve((char) (3617
                                        - AndroidCharacter.getMirror('0')), 1229 - TextUtils.lastIndexOf("", '0', 0),
                                        TextUtils.lastIndexOf("", '0') + 25, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw throwUnchecked(cause);
                            }
                            throw throwUnchecked(e1);
                        }
                    }
                    // The output has exactly cs.length chars; unlike the other decoders in this
                    // file there is no separate length cut.
                    os[0] = new String(cs1);
                }

                @Override
                public void onSuccess(JSONObject response) {
                    int i = 2 % 2;
                    // The claims token is stored first, so anything later in this method or in the
                    // caller's onSuccess that reads it through KonyUtil sees the new token.
                    KonyUtil.updateClaimsTokenInKonyTokenStore(provider, response);

                    StorageManager storageManager = KonyClient.getStorageManager();
                    char[] cs = {};
                    int i8 = 33922 - TextUtils.indexOf("", '0');
                    Object[] os2 = new Object[1];
                    decodeChars(cs, i8, os2);
                    // The profile work runs only while storage has no item under this decoded key;
                    // once an item is there, later logins skip the whole block.
                    if (storageManager.getItem(((String) os2[0]).intern()) == null) {

                        // The outer accessor pair reads and writes the instance's userProfile
                        // field; the block below goes on only when a profile is held.
                        JSONObject profileData = getUserProfile();

                        setUserProfile(profileData);

                        if (profileData != null) {
                            try {
                                char[] cs1 = {};
                                int i9 = (android.os.Process.myTid() >> 22) + 54941;
                                Object[] os3 = new Object[1];
                                decodeChars(cs1, i9, os3);
                                // The profile field is copied only when it is present; a
                                // JSONException from reading it is logged and the login still
                                // completes below.
                                if (profileData.has(((String) os3[0]).intern())) {
                                    int i10 = stateIndexB + 17;
                                    stateIndexD = i10 % 128;
                                    int i11 = i10 % 2;
                                    String value;
                                    StorageManager itemStore;
                                    String itemKey;
                                    if (i11 != 0) {
                                        char[] cs2 = {};
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int i12 = 54942 / (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                        Object[] os4 = new Object[1];
                                        decodeChars(cs2, i12, os4);
                                        value = profileData.getString(((String) os4[0]).intern());
                                        itemStore = KonyClient.getStorageManager();
                                        char[] cs3 = {};
                                        int i13 = Color.argb(0, 1, 1, 1) + 33923;
                                        Object[] os5 = new Object[1];
                                        decodeChars(cs3, i13, os5);
                                        itemKey = ((String) os5[0]).intern();
                                    } else {
                                        char[] cs2 = {};
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int i12 = 54942 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                        Object[] os4 = new Object[1];
                                        decodeChars(cs2, i12, os4);
                                        value = profileData.getString(((String) os4[0]).intern());
                                        itemStore = KonyClient.getStorageManager();
                                        char[] cs3 = {};
                                        int i13 = 33923 - Color.argb(0, 0, 0, 0);
                                        Object[] os5 = new Object[1];
                                        decodeChars(cs3, i13, os5);
                                        itemKey = ((String) os5[0]).intern();
                                    }
                                    // Copies the profile field's string into storage under the
                                    // decoded item key, which is what the storage test above
                                    // checks on the next login.
                                    itemStore.storeItem(itemKey, value);
                                }
                            } catch (JSONException e) {
                                KonyLogger logger = KonyLogger.getSharedInstance();
                                char[] cs1 = {};
                                int i9 = Drawable.resolveOpacity(0, 0) + 6197;
                                Object[] os3 = new Object[1];
                                decodeChars(cs1, i9, os3);
                                logger.logException(((String) os3[0]).intern(), e);
                            }
                        }
                    }

                    // The provider name is saved in the token store under a decoded key on every
                    // successful custom login, whether or not the profile block ran.
                    KonyTokenStore tokenStore = KonyTokenStore.getInstance();
                    char[] cs1 = {};
                    int i9 = 26591 - View.resolveSizeAndState(0, 0, 0);
                    Object[] os3 = new Object[1];
                    decodeChars(cs1, i9, os3);
                    tokenStore.save(((String) os3[0]).intern(), provider);

                    // A null callback is allowed: the tokens are still stored, and only the debug
                    // line and the notice are skipped.
                    if (callback != null) {
                        int i10 = stateIndexD + 85;
                        stateIndexB = i10 % 128;
                        int i11 = i10 % 2;
                        KonyLogger logger = KonyLogger.getSharedInstance();
                        char[] cs2 = {};
                        int i12 = 60383 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] os4 = new Object[1];
                        decodeChars(cs2, i12, os4);
                        logger.logDebug(((String) os4[0]).intern());
                        callback.onSuccess();
                        int i13 = stateIndexD + 77;
                        stateIndexB = i13 % 128;
                        int i14 = i13 % 2;
                    }

                }

                @Override
                public void onFailure(JSONObject response, int statusCode) {
                    int i = 2 % 2;
                    int i9 = stateIndexB + 119;
                    stateIndexD = i9 % 128;
                    int i10 = i9 % 2;
                    // With a callback the raw response is logged after a decoded prefix and
                    // converted by getIdentityServiceException with the HTTP status; with none,
                    // the failure is dropped.
                    if (callback != null) {
                        KonyLogger logger = KonyLogger.getSharedInstance();
                        char[] cs = {};
                        int i11 = TextUtils.lastIndexOf("", '0') + 7298;
                        Object[] os2 = new Object[1];
                        decodeChars(cs, i11, os2);
                        String prefix = ((String) os2[0]).intern();
                        logger.logDebug(new StringBuilder(prefix).append(response.toString()).toString());
                        callback.onFailure(getIdentityServiceException(response, statusCode));
                        int i12 = stateIndexD + 91;
                        stateIndexB = i12 % 128;
                        if (i12 % 2 == 0) {
                            int i13 = 2 / 2;
                        }
                    }

                }

            };

            char c1 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 48637);
            int i5 = 4 - View.getDefaultSize(0, 0);
            int i6 = Color.argb(0, 0, 0, 0) + 244;
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            String requestValue = ((String) os1[0]).intern();

            // requestValue fills the HTTP method position, with the validated payload as body and
            // header mode 1.
            KonyRestClient restClient = new KonyRestClient(url, requestValue, contentType, null, restCallback);
            restClient.setHeaders(1, null, null);
            restClient.setBodyParameters(payload);
            restClient.executeAsync();

        } catch (KonyException e) {
            // As in the password login, only the message of the KonyException survives into the
            // IdentityServiceException.
            KonyLogger logger = KonyLogger.getSharedInstance();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char c1 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46997);
            int i5 = 13 - View.MeasureSpec.getSize(0);
            int i6 = 964 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            logger.logException(((String) os1[0]).intern(), e);
            final String message = e.getMessage();
            callback.onFailure(new IdentityServiceException(message));
            return;
        }

        int i5 = stateIndexA + 91;
        stateIndexC = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * OAuth login in a WebView: rejects one identity type, turns JavaScript on, clears cookies,
     * installs AuthenticateWebView and loads the provider's OAuth login URL. The flow then goes on
     * in AuthenticateWebView.onPageFinished and getOAuthToken; context is not used here.
     */
    @Override
    public void loginInBackground(final Context context, final WebView webView, final WebViewCallback callback) {
        int i = 2 % 2;
        int i1 = stateIndexC + 41;
        stateIndexA = i1 % 128;
        int i2 = i1 % 2;

        final String providerType = getIdentityType();

        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
        float minVolume = AudioTrack.getMinVolume();
        int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2271;
        Object[] os = new Object[1];
        decodeString(c, i3, i4, os);
        // A match ends with an IdentityServiceException before the WebView is touched.
        if (providerType.equals(((String) os[0]).intern())) {
            char c1 = (char) (TextUtils.lastIndexOf("", '0') + 17398);
            int i5 = 46 - View.combineMeasuredStates(0, 0);
            int i6 = 2276 - Gravity.getAbsoluteGravity(0, 0);
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            final String message = ((String) os1[0]).intern();
            callback.onFailure(new IdentityServiceException(message));
            return;
        }

        // Needs a mAuthConfig entry with at least two items, since loginUrlforOauth reads index 1.
        String loginUrlString = loginUrlforOauth(currentProvider);

        // The view is made visible here and hidden again by AuthenticateWebView once a code or a
        // cancel URL has been seen.
        webView.setVisibility(View.VISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);

        KonyLogger logger = KonyLogger.getSharedInstance();
        char c1 = (char) (Drawable.resolveOpacity(0, 0) + 2398);
        int i5 = TextUtils.getOffsetBefore("", 0) + 19;
        int i6 = View.getDefaultSize(0, 0) + 2322;
        Object[] os1 = new Object[1];
        decodeString(c1, i5, i6, os1);
        logger.logInfo(((String) os1[0]).intern());

        // removeAllCookies clears every cookie in the app's WebView cookie store, not only this
        // provider's, so the login page starts without an earlier session; the null argument means
        // no completion callback.
        CookieManager.getInstance().removeAllCookies(null);

        // The client is installed before loadUrl so the first page's events already reach it; it
        // carries the provider and the caller's callback.
        webView.setWebViewClient(new AuthenticateWebView(currentProvider, callback));
        webView.loadUrl(loginUrlString);

        int i7 = stateIndexC + 17;
        stateIndexA = i7 % 128;
        int i8 = i7 % 2;
    }

    /**
     * Logout: without a refresh token it fails at once with code "106"; otherwise it sends the
     * refresh token with header mode 2 to the logout URL and reports the reply. No stored token is
     * cleared by this method.
     */
    @Override
    public void logoutInBackground(final LogoutCallback callback) {
        int i = 2 % 2;
        int i1 = stateIndexA + 115;
        stateIndexC = i1 % 128;
        int i2 = i1 % 2;
        final String provider = currentProvider;

        String refreshToken = KonyUtil.getRefreshToken(provider);
        // No refresh token means no session to end; the reason is logged at debug level before the
        // failure is built.
        if (refreshToken == null) {
            KonyLogger logger = KonyLogger.getSharedInstance();
            char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int i3 = 68 - View.resolveSizeAndState(0, 0, 0);
            int i4 = TextUtils.indexOf("", '0', 0) + 2520;
            Object[] os = new Object[1];
            decodeString(c, i3, i4, os);
            logger.logDebug(((String) os[0]).intern());

            char c1 = (char) (Color.alpha(0) + 9);
            int i5 = Color.blue(0) + 29;
            int i6 = 2587 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            final String message = ((String) os1[0]).intern();
            IdentityServiceException e = new IdentityServiceException(message);
            // "106" is also the code fetchClaimsTokenFromCacheOrServer sets when no claims token
            // exists for a provider without the anonymous fallback.
            e.setErrorCode("106");
            // A null callback is allowed throughout logout; every notice below is guarded.
            if (callback != null) {
                callback.onFailure(e);
            }
            return;
        }
        try {
            String url = logoutUrlStringforProivder(provider);
            KNYRequestContentType contentType = KNYRequestContentType.KNYRequestContentTypeJSON;

            // Forwards both outcomes to the caller without touching any state of this instance.
            ServiceCallback restCallback = new ServiceCallback() {

                @Override
                public void onSuccess(JSONObject response) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onFailure(JSONObject response, int statusCode) {
                    if (callback != null) {
                        callback.onFailure(getIdentityServiceException(response, statusCode));
                    }
                }

            };

            char c = (char) (Color.blue(0) + 48637);
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is -16777216, so the
            // length is 16777220 - 16777216 = 4.
            int i3 = Color.rgb(0, 0, 0) + 16777220;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // getPackedPositionForChild sets the top bit of the long, so the value is negative,
            // the sign term is -1 and the offset is 244.
            int i4 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 245;
            Object[] os = new Object[1];
            decodeString(c, i3, i4, os);
            String requestValue = ((String) os[0]).intern();

            KonyRestClient restClient = new KonyRestClient(url, requestValue, contentType, null, restCallback);
            // The refresh token, not the claims token, is sent, in header mode 2.
            restClient.setHeaders(2, refreshToken, null);
            restClient.executeAsync();
        } catch (KonyException e) {
            // Setup failures are logged, and the caller, if there is one, gets only the message.
            KonyLogger logger = KonyLogger.getSharedInstance();
            char c = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 46998);
            int i3 = 12 - android.os.Process.getGidForName("");
            int i4 = 964 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] os = new Object[1];
            decodeString(c, i3, i4, os);
            logger.logException(((String) os[0]).intern(), e);
            if (callback != null) {
                final String message = e.getMessage();
                callback.onFailure(new IdentityServiceException(message));
            }
        }

        int k = stateIndexA + 45;
        stateIndexC = k % 128;
        if (k % 2 != 0) {
            throw null;
        }

    }


    private static final byte[] literalBytes = {};
    private static int decodeSalt;
    private static int sequenceIndex3;
    private static int stateIndexB3;
    static int byteArrayToBitmap3;
    static int deleteDirectoryFromInternalStoragedefault3;
    private static int bitmapToByteArray3;
    private static int deleteImagesFromInternalStoragedefault3;

    // Builds an IdentityServiceException from the fields of an error response.
    final IdentityServiceException getIdentityServiceException(JSONObject error, int statusCode) {
        int ignored = 2 % 2;
        // Each of the three texts stays null unless its field is present; has() is checked first
        // so that a missing field does not throw.
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        try {
            Object[] keyOut = new Object[1];
            float scrollFriction = ViewConfiguration.getScrollFriction();
            decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 57161),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6,
                    177 - TextUtils.getTrimmedLength(""), keyOut);
            // The field checked first here ends up as the last constructor argument below,
            // thirdText.
            if (error.has(((String) keyOut[0]).intern())) {
                int counter = deleteDirectoryFromInternalStoragedefault3 + 35;
                byteArrayToBitmap3 = counter % 128;
                Object[] valueKeyOut = new Object[1];
                if (counter % 2 != 0) {
                    decodeString((char) (57161 >>> TextUtils.lastIndexOf("", '|', 0, 1)),
                            126 % TextUtils.getOffsetAfter("", 1), 4450 >>> ImageFormat.getBitsPerPixel(1), valueKeyOut);
                } else {
                    decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 57161),
                            TextUtils.getOffsetAfter("", 0) + 7, 176 - ImageFormat.getBitsPerPixel(0), valueKeyOut);
                }
                // A JSONException from any getString stops the remaining reads, and the values
                // already read are kept.
                thirdText = error.getString(((String) valueKeyOut[0]).intern());
            }
            Object[] secondKeyOut = new Object[1];
            float complexToFloat = TypedValue.complexToFloat(0);
            decodeString((char) View.resolveSize(0, 0),
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10,
                    Drawable.resolveOpacity(0, 0) + 184, secondKeyOut);
            if (error.has(((String) secondKeyOut[0]).intern())) {
                Object[] secondValueKeyOut = new Object[1];
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                decodeString((char) TextUtils.getOffsetBefore("", 0),
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9,
                        184 - TextUtils.getTrimmedLength(""), secondValueKeyOut);
                firstText = error.getString(((String) secondValueKeyOut[0]).intern());
            }
            Object[] thirdKeyOut = new Object[1];
            decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), View.MeasureSpec.getMode(0) + 6,
                    TextUtils.indexOf("", '0', 0, 0) + 195, thirdKeyOut);
            if (error.has(((String) thirdKeyOut[0]).intern())) {
                int counter = deleteDirectoryFromInternalStoragedefault3 + 123;
                byteArrayToBitmap3 = counter % 128;
                int parity = counter % 2;
                Object[] thirdValueKeyOut = new Object[1];
                decodeString((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 194 - Color.alpha(0),
                        thirdValueKeyOut);
                secondText = error.getString(((String) thirdValueKeyOut[0]).intern());
            }
        } catch (JSONException e) {
            // A JSONException is only logged; the exception is still built from whatever was read
            // before it.
            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
            Object[] messageOut = new Object[1];
            decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 45, TextUtils.getCapsMode("", 0, 0) + 200, messageOut);
            sharedInstance.logException(((String) messageOut[0]).intern(), e);
        }
        // Argument order is the status code, then the second-, third- and first-checked fields.
        IdentityServiceException identityServiceException = new IdentityServiceException(statusCode, firstText, secondText, thirdText);
        identityServiceException.setErrorCode(KonyUtil.getAuthErrorCode(error));
        // The whole error JSON becomes the details text, so callers can inspect fields that were
        // not read above.
        identityServiceException.setErrorDetails(error.toString());
        int counter = byteArrayToBitmap3 + 111;
        deleteDirectoryFromInternalStoragedefault3 = counter % 128;
        if (counter % 2 == 0) {
            int trap = 26 / 0;
        }
        return identityServiceException;
    }

    /**
     * Exchanges the code from the WebView for tokens: sends oAuthParams(code) to tokenUrlForOAuth
     * with header mode 1. The reply either updates the claims token, maybe one stored profile
     * field and the token store before a KonyUser goes to webViewCallback, or is converted by
     * getIdentityServiceException.
     */
    private void getOAuthToken(final String oAuthArgument, final String provider, final WebViewCallback webViewCallback) {
        int ignored = 2 % 2;
        try {
            // Needs a mAuthConfig entry with two items, as loginUrlforOauth does.
            final String tokenUrlForOAuth = tokenUrlForOAuth(provider);
            ServiceCallback serviceCallback = new ServiceCallback() {
                private static final byte[] literalBytes = {};
                private static final int decodeSalt;
                private static int sequenceIndex3;
                private static int stateIndexB3;
                private static int byteArrayToBitmap3;
                private static int deleteDirectoryFromInternalStoragedefault3;
                // Four 16-bit keys for decodeChars: each round pairs cipherKey2 with cipherKey3
                // for its first half-step and cipherKey0 with cipherKey1 for its second.
                private static char cipherKey0;
                private static char cipherKey1;
                private static char cipherKey2;
                private static char cipherKey3;

                static {
                    decodeSalt = 157;
                    sequenceIndex3 = 0;
                    stateIndexB3 = 1;
                    byteArrayToBitmap3 = 0;
                    deleteDirectoryFromInternalStoragedefault3 = 1;
                    cipherKey0 = '\u5d2f';
                    cipherKey1 = '\u429c';
                    cipherKey2 = '\uedd0';
                    cipherKey3 = '\u3f5f';
                }

                // Decodes two chars per step in 16 rounds; the round and advance steps are resolved by reflection.
                private static void decodeChars(char[] encoded, int length, Object[] out) {
                    int ignoredValue = 2 % 2;
                    skipToQueueItem cursor = new skipToQueueItem();
                    // The output array matches the input length and the string is cut to length at
                    // the end, so length must not exceed encoded.length.
                    char[] decoded = new char[encoded.length];
                    cursor.queueEnd = 0;
                    // Two chars are handled per step, and the odd branch reads encoded[queueEnd +
                    // 1], so the input is expected in pairs.
                    char[] block = new char[2];
                    int counter = stateIndexB3 + 61;
                    sequenceIndex3 = counter % 128;
                    int parity = counter % 2;
                    while (cursor.queueEnd < encoded.length) {
                        int step = sequenceIndex3 + 27;
                        stateIndexB3 = step % 128;
                        // sum starts at 58224 for each pair and drops by 40503 after every round;
                        // after the first round it is 17721.
                        int sum = 58224;
                        if (step % 2 == 0) {
                            block[0] = encoded[cursor.queueEnd];
                            block[0] = encoded[cursor.queueEnd];
                        } else {
                            block[0] = encoded[cursor.queueEnd];
                            block[1] = encoded[cursor.queueEnd + 1];
                        }
                        try {
                            for (int round = 0; round < 16; round++) {
                                char right = block[1];
                                char left = block[0];
                                // + binds tighter than ^, so this is (left + sum) ^ ((left << 4) +
                                // key), where key is the low 16 bits of cipherKey2 XORed with the
                                // mask.
                                int mixed = left + sum ^ (left << 4) + (char) (int) (cipherKey2 ^ 0xf7d1d4bd49eb7faL);
                                int shifted = left >>> 5;
                                char roundKey = cipherKey3;
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) roundKey;
                                roundArgs[2] = shifted;
                                roundArgs[1] = mixed;
                                roundArgs[0] = (int) right;
                                Object roundMethod = loader.onItemLoaded.bitmapToByteArray(516892051);
                                if (roundMethod == null) {
                                    roundMethod = loader.onItemLoaded.deleteImagesFromInternalStoragedefault(
                                            (char) (29672 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            2086 - (ViewConfiguration.getLongPressTimeout() >> 16), 17 - Color.blue(0),
                                            210166017, false, decodeLiteral((byte) 0, (byte) 0, (byte) 0),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The reflective round call receives the right half, the mixed
                                // value, the shifted left half and the round key, and returns the
                                // new right half as a Character.
                                char newRight = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                                block[1] = newRight;
                                char oldLeft = block[0];
                                // The second half-step repeats the pattern on the new right half
                                // with cipherKey0 and cipherKey1, and its result becomes the new
                                // left half, so each round updates both halves.
                                int mixedRight = newRight + sum
                                        ^ (newRight << 4) + (char) (int) (cipherKey0 ^ 0xf7d1d4bd49eb7faL);
                                int shiftedRight = newRight >>> 5;
                                char secondRoundKey = cipherKey1;
                                Object[] secondRoundArgs = new Object[4];
                                secondRoundArgs[3] = (int) secondRoundKey;
                                secondRoundArgs[2] = shiftedRight;
                                secondRoundArgs[1] = mixedRight;
                                secondRoundArgs[0] = (int) oldLeft;
                                Object secondRoundMethod = loader.onItemLoaded.bitmapToByteArray(516892051);
                                if (secondRoundMethod == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char lookupSeed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                            + 29671);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                            0);
                                    int lookupOffset = 2085 - (packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1);
                                    int lookupLength = 16 - ExpandableListView.getPackedPositionChild(0L);
                                    secondRoundMethod = loader.onItemLoaded.deleteImagesFromInternalStoragedefault(lookupSeed,
                                            lookupOffset, lookupLength, 210166017, false,
                                            decodeLiteral((byte) 0, (byte) 0, (byte) 0),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                block[0] = (Character) ((Method) secondRoundMethod).invoke(null, secondRoundArgs);
                                sum -= 40503;
                            }
                            // The pair is written only after all 16 rounds are done.
                            decoded[cursor.queueEnd] = block[0];
                            decoded[cursor.queueEnd + 1] = block[1];
                            // Nothing else moves cursor.queueEnd, so this reflective call is what
                            // advances the loop to the next pair.
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = loader.onItemLoaded.bitmapToByteArray(-848670703);
                            if (advanceMethod == null) {
                                advanceMethod = loader.onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 1202,
                                        ExpandableListView.getPackedPositionType(0L) + 16, -551316349, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                    }
                    // new String(decoded, 0, length) throws if length exceeds the array's size.
                    String decodedString = new String(decoded, 0, length);
                    int finish = sequenceIndex3 + 43;
                    stateIndexB3 = finish % 128;
                    int finishParity = finish % 2;
                    out[0] = decodedString;
                }

                // Rethrows any throwable unchanged without declaring it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                    throw (T) throwable;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    int ignoredValue = 2 % 2;
                    // Same order as the custom login: claims token first, then the profile block
                    // guarded by the storage item.
                    KonyUtil.updateClaimsTokenInKonyTokenStore(provider, response);
                    StorageManager storageManager = KonyClient.getStorageManager();
                    char[] storedKeyChars = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int storedKeyLength = 10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] storedKeyOut = new Object[1];
                    decodeChars(storedKeyChars, storedKeyLength, storedKeyOut);
                    // Runs only while storage has no item under this decoded key.
                    if (storageManager.getItem(((String) storedKeyOut[0]).intern()) == null) {
                        JSONObject userProfile = IdentityServiceImpl.this.getUserProfile();
                        IdentityServiceImpl.this.setUserProfile(userProfile);
                        if (userProfile != null) {
                            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                            char[] profileMessageChars = {};
                            int profileMessageLength = 26 - (ViewConfiguration.getEdgeSlop() >> 16);
                            Object[] profileMessageOut = new Object[1];
                            decodeChars(profileMessageChars, profileMessageLength, profileMessageOut);
                            sharedInstance.logDebug(((String) profileMessageOut[0]).intern());
                            try {
                                char[] profileKeyChars = {};
                                int profileKeyLength = TextUtils.getOffsetBefore("", 0) + 6;
                                Object[] profileKeyOut = new Object[1];
                                decodeChars(profileKeyChars, profileKeyLength, profileKeyOut);
                                // The profile field is copied only when present; a JSONException
                                // is logged and does not stop the token store save below.
                                if (userProfile.has(((String) profileKeyOut[0]).intern())) {
                                    KonyLogger sharedInstance2 = KonyLogger.getSharedInstance();
                                    char[] foundMessageChars = {};
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int foundMessageLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20;
                                    Object[] foundMessageOut = new Object[1];
                                    decodeChars(foundMessageChars, foundMessageLength, foundMessageOut);
                                    sharedInstance2.logDebug(((String) foundMessageOut[0]).intern());
                                    char[] valueKeyChars = {};
                                    int valueKeyLength = 6 - (android.os.Process.myPid() >> 22);
                                    Object[] valueKeyOut = new Object[1];
                                    decodeChars(valueKeyChars, valueKeyLength, valueKeyOut);
                                    String string = userProfile.getString(((String) valueKeyOut[0]).intern());
                                    StorageManager storageManager2 = KonyClient.getStorageManager();
                                    char[] storeKeyChars = {};
                                    int storeKeyLength = TextUtils.indexOf("", "", 0, 0) + 10;
                                    Object[] storeKeyOut = new Object[1];
                                    decodeChars(storeKeyChars, storeKeyLength, storeKeyOut);
                                    storageManager2.storeItem(((String) storeKeyOut[0]).intern(), string);
                                }
                            } catch (JSONException e) {
                                KonyLogger sharedInstance3 = KonyLogger.getSharedInstance();
                                char[] errorMessageChars = {};
                                int errorMessageLength = 27 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                Object[] errorMessageOut = new Object[1];
                                decodeChars(errorMessageChars, errorMessageLength, errorMessageOut);
                                sharedInstance3.logException(((String) errorMessageOut[0]).intern(), e);
                            }
                        }
                    }
                    // The user object is built from the raw token response, not from the cached
                    // profile.
                    KonyUser createUserFromJSON = KonyUtil.createUserFromJSON(response);
                    KonyTokenStore instance = KonyTokenStore.getInstance();
                    char[] tokenKeyChars = {};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int tokenKeyLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17;
                    Object[] tokenKeyOut = new Object[1];
                    decodeChars(tokenKeyChars, tokenKeyLength, tokenKeyOut);
                    // The provider name is saved under a decoded key, as in the custom login.
                    instance.save(((String) tokenKeyOut[0]).intern(), provider);
                    // With no WebView callback the tokens are still stored; only the notice is
                    // skipped.
                    if (webViewCallback != null) {
                        int counter = byteArrayToBitmap3 + 11;
                        deleteDirectoryFromInternalStoragedefault3 = counter % 128;
                        int parity = counter % 2;
                        webViewCallback.onSuccess(createUserFromJSON);
                    }
                    int counter = byteArrayToBitmap3 + 57;
                    deleteDirectoryFromInternalStoragedefault3 = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                }

                @Override
                public void onFailure(JSONObject response, int statusCode) {
                    int ignoredValue = 2 % 2;
                    // Failure path: only the conversion and the notice; nothing is stored or
                    // cleared.
                    if (webViewCallback != null) {
                        webViewCallback.onFailure(IdentityServiceImpl.this.getIdentityServiceException(response, statusCode));
                        int counter = deleteDirectoryFromInternalStoragedefault3 + 45;
                        byteArrayToBitmap3 = counter % 128;
                        int parity = counter % 2;
                    }
                    int counter = deleteDirectoryFromInternalStoragedefault3 + 29;
                    byteArrayToBitmap3 = counter % 128;
                    int parity = counter % 2;
                }

                // Builds a string from the literal byte table, one byte per step.
                private static String decodeLiteral(short count, short base, short offset) {
                    // The value starts at 111 - 3 * base, the index at 3 - 4 * offset, and count *
                    // 3 + 1 bytes are written; both callers pass zeros, so one byte is written and
                    // the table is not read.
                    int index = 3 - offset * 4;
                    byte[] table = literalBytes;
                    int value = 111 - base * 3;
                    int last = count * 3;
                    byte[] bytes = new byte[last + 1];
                    int position;
                    if (table == null) {
                        value += -index;
                        position = 0;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        // The index moves before the end test, so when more bytes follow, the
                        // first table entry read is at the starting index plus one.
                        bytes[position] = (byte) value;
                        index++;
                        if (position == last) {
                            return new String(bytes, 0);
                        }
                        position++;
                        value += -table[index];
                    }
                }
            };
            Object[] requestSettingOut = new Object[1];
            // Same 48637, 4 and 244 arguments as the other login calls, giving the request's
            // method argument.
            decodeString((char) (Drawable.resolveOpacity(0, 0) + 48637), ExpandableListView.getPackedPositionType(0L) + 4,
                    244 - (KeyEvent.getMaxKeyCode() >> 16), requestSettingOut);
            String requestSetting = ((String) requestSettingOut[0]).intern();
            KonyRestClient konyRestClient = new KonyRestClient(tokenUrlForOAuth, requestSetting,
                    KNYRequestContentType.KNYRequestContentTypeJSON, null, serviceCallback);
            konyRestClient.setHeaders(1, null, null);
            // The body holds the code under one decoded key; a null code gives an object without
            // that key.
            konyRestClient.setBodyParameters(oAuthParams(oAuthArgument));
            konyRestClient.executeAsync();
        } catch (KonyException e) {
            // Setup failures reach the WebView callback with the message only.
            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
            Object[] messageOut = new Object[1];
            decodeString((char) (12472 - Color.red(0)), 13 - View.resolveSizeAndState(0, 0, 0), 248 - Color.red(0), messageOut);
            sharedInstance.logException(((String) messageOut[0]).intern(), e);
            if (webViewCallback != null) {
                webViewCallback.onFailure(new IdentityServiceException(e.getMessage()));
            }
        }
        int counter = deleteDirectoryFromInternalStoragedefault3 + 87;
        byteArrayToBitmap3 = counter % 128;
        if (counter % 2 != 0) {
            int trap = 10 / 0;
        }
    }

    // state counters updated along the control flow
    static int flowState;
    static int flowCounter;

    /**
     * No cached claims token: the anonymous provider is fetched anonymously and any other provider
     * fails with code "106". A cached but expired token is fetched anonymously again, refreshed
     * with the stored refresh token, or fails with "104" when there is none. A valid cached token
     * goes straight to onSuccess with no request.
     */
    protected void fetchClaimsTokenFromCacheOrServer(String providerName, ClaimsCallback claimsCallback) {
        int unused = 2 % 2;
        String claimsToken = KonyUtil.getClaimsToken(providerName);
        if (claimsToken == null) {
            int counter = flowCounter + 67;
            flowState = counter % 128;
            // break notAnonymous leaves the block for the "106" failure below; falling through the
            // if reaches the anonymous fetch.
            notAnonymous: {
                if (counter % 2 != 0) {
                    char key = (char) (ViewConfiguration.getTapTimeout() << 119);
                    int length = 88 << Gravity.getAbsoluteGravity(1, 1);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(1, 1);
                    int offset = 14900 >>> (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decodeString(key, length, offset, result);
                    if (!((String) result[0]).intern().equals(providerName)) {
                        break notAnonymous;
                    }
                } else {
                    // tapTimeout >> 16 is 0, the gravity term is 0 and the negative packed child
                    // position gives -1, so the arguments are 0, 18 and 454. The expired-token
                    // check below and the check in loginUrlStringforProivder use the same values,
                    // so all three compare providerName with the same decoded name.
                    char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int length = 18 - Gravity.getAbsoluteGravity(0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = 453 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decodeString(key, length, offset, result);
                    if (!((String) result[0]).intern().equals(providerName)) {
                        break notAnonymous;
                    }
                }
                KonyLogger logger = KonyLogger.getSharedInstance();
                char key = (char) TextUtils.getCapsMode("", 0, 0);
                int length = View.MeasureSpec.getSize(0) + 102;
                int offset = android.os.Process.getGidForName("") + 1299;
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                logger.logDebug(((String) result[0]).intern());
                fetchAnonymousTokenFromServer(providerName, claimsCallback);
                // The return keeps the failure below from also running.
                return;
            }
            char key = (char) TextUtils.indexOf("", "", 0);
            int length = Color.blue(0) + 42;
            int offset = 1400 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            String errorMsg = ((String) result[0]).intern();
            KonyException e = new KonyException(errorMsg);
            // "106" matches the code logoutInBackground uses when no refresh token exists.
            e.setErrorCode("106");
            claimsCallback.onFailure(e);
        } else {
            KonyLogger logger = KonyLogger.getSharedInstance();
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1);
            int length = 29 - TextUtils.lastIndexOf("", '0', 0);
            int offset = 1442 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            logger.logDebug(((String) result[0]).intern());
            // Expiry compares the current time with the expiry KonyUtil stores; an expired token
            // is never handed out from here.
            if (isClaimsTokenexpired(providerName)) {
                KonyLogger expiredLogger = KonyLogger.getSharedInstance();
                char expiredKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33145);
                float minVolume = AudioTrack.getMinVolume();
                int expiredLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27;
                int expiredOffset = 1471 - TextUtils.lastIndexOf("", '0', 0);
                Object[] expiredResult = new Object[1];
                decodeString(expiredKey, expiredLength, expiredOffset, expiredResult);
                expiredLogger.logDebug(((String) expiredResult[0]).intern());
                char anonymousKey = (char) (android.os.Process.myPid() >> 22);
                float pointLength = PointF.length(0.0F, 0.0F);
                int anonymousLength = 18 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int anonymousOffset = Color.green(0) + 454;
                Object[] anonymousResult = new Object[1];
                decodeString(anonymousKey, anonymousLength, anonymousOffset, anonymousResult);
                if (((String) anonymousResult[0]).intern().equals(providerName)) {
                    int counter = flowCounter + 95;
                    flowState = counter % 128;
                    if (counter % 2 != 0) {
                        fetchAnonymousTokenFromServer(providerName, claimsCallback);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    fetchAnonymousTokenFromServer(providerName, claimsCallback);
                } else {
                    // A non-anonymous provider needs a refresh token to renew;
                    // fetchClaimsTokenFromServer then calls refreshClaimsToken with fromSpa false.
                    String refreshToken = KonyUtil.getRefreshToken(providerName);
                    if (refreshToken != null) {
                        fetchClaimsTokenFromServer(providerName, refreshToken, claimsCallback);
                    } else {
                        float complexValue = TypedValue.complexToFloat(0);
                        char refreshKey = (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 41324);
                        int refreshLength = (byte) KeyEvent.getModifierMetaStateMask() + 32;
                        int refreshOffset = 1499 - Color.argb(0, 0, 0, 0);
                        Object[] refreshResult = new Object[1];
                        decodeString(refreshKey, refreshLength, refreshOffset, refreshResult);
                        String errorMsg = ((String) refreshResult[0]).intern();
                        // The second constructor argument carries the error code "104".
                        claimsCallback.onFailure(new KonyException(errorMsg, "104"));
                        int counter = flowState + 61;
                        flowCounter = counter % 128;
                        int parity = counter % 2;
                    }
                }
            } else {
                KonyLogger validLogger = KonyLogger.getSharedInstance();
                char validKey = (char) (59832 - android.os.Process.getGidForName(""));
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                int validLength = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 76;
                int validOffset = 1530 - View.MeasureSpec.getMode(0);
                Object[] validResult = new Object[1];
                decodeString(validKey, validLength, validOffset, validResult);
                validLogger.logDebug(((String) validResult[0]).intern());
                // The cached token is returned with no network call.
                claimsCallback.onSuccess(claimsToken);
            }
        }
    }
    
    /**
     * Logs, and when refreshToken is null reloads it from KonyUtil before calling
     * refreshClaimsToken with fromSpa false; the reloaded value can itself be null and is passed
     * on as it is.
     */
    protected void fetchClaimsTokenFromServer(String providerName, String refreshToken, ClaimsCallback claimsCallback) {
        int unused = 2 % 2;
        int counter = flowCounter + 99;
        flowState = counter % 128;
        int parity = counter % 2;
        KonyLogger logger = KonyLogger.getSharedInstance();
        char key = (char) (13046 - View.resolveSizeAndState(0, 0, 0));
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 40 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        // Color.rgb(0, 0, 0) is -16777216, so the offset is -16775609 + 16777216 = 1607.
        int offset = -16775609 - Color.rgb(0, 0, 0);
        Object[] result = new Object[1];
        decodeString(key, length, offset, result);
        logger.logDebug(((String) result[0]).intern());
        if (refreshToken == null) {
            int nullCounter = flowState + 79;
            flowCounter = nullCounter % 128;
            int nullParity = nullCounter % 2;
            KonyLogger nullLogger = KonyLogger.getSharedInstance();
            char nullKey = (char) (-1 - android.os.Process.getGidForName(""));
            int nullLength = 50 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int nullOffset = Color.red(0) + 1646;
            Object[] nullResult = new Object[1];
            decodeString(nullKey, nullLength, nullOffset, nullResult);
            nullLogger.logDebug(((String) nullResult[0]).intern());
            refreshToken = KonyUtil.getRefreshToken(providerName);
            refreshClaimsToken(providerName, refreshToken, false, claimsCallback);
        } else {
            refreshClaimsToken(providerName, refreshToken, false, claimsCallback);
        }
    }
 
    /**
     * Same as fetchClaimsTokenFromServer but passes fromSpa true, so claimsURLForProvider takes
     * its other path.
     */
    protected void fetchClaimsTokenFromServerWithBacgendTokenRefresh(String providerName, String refreshToken, ClaimsCallback claimsCallback) {
        int unused = 2 % 2;
        KonyLogger logger = KonyLogger.getSharedInstance();
        char key = (char) (KeyEvent.keyCodeFromString("") + 57430);
        int length = 60 - View.getDefaultSize(0, 0);
        int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1696;
        Object[] result = new Object[1];
        decodeString(key, length, offset, result);
        logger.logDebug(((String) result[0]).intern());
        if (refreshToken == null) {
            refreshClaimsToken(providerName, KonyUtil.getRefreshToken(providerName), true, claimsCallback);
            int nullCounter = flowCounter + 59;
            flowState = nullCounter % 128;
            int nullParity = nullCounter % 2;
        } else {
            refreshClaimsToken(providerName, refreshToken, true, claimsCallback);
        }
        int counter = flowState + 103;
        flowCounter = counter % 128;
        int parity = counter % 2;
    }
    

    private static final byte[] keyTable = {};
    private static int keySeed;
    private static int stepParity;
    private static int stepCounter;
    static int flowState5;
    static int flowCounter5;
    private static int flowMarker;

    /**
     * Maps a provider name to its URL list: index 0 is the base URL every URL builder reads, and
     * index 1 is the app path that loginUrlforOauth and tokenUrlForOAuth read. This class only
     * reads the map; with no entry a builder joins the text "null" into the URL, and a list
     * shorter than two makes the OAuth builders throw IndexOutOfBoundsException.
     */
    Map<String, List<String>> mAuthConfig = new HashMap<>();

    /**
     * Fetches an anonymous claims token for the given provider from the identity service.
     *
     * @param provider       IdentityService provider that is used to tag the user.
     * @param claimsCallback The callback to be executed on success or failure of fetching the token.
     */
    protected void fetchAnonymousTokenFromServer(final String provider,
                                                 final ClaimsCallback claimsCallback) {
        // Log messages and request values are stored encoded and decoded at runtime.
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] startMessage = new Object[1];
        // complexToFloat(0) is 0.0, so the sign term and the key are 0.
        decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                84 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                1214 - (android.os.Process.myPid() >> 22), startMessage);
        KonyLogger.getSharedInstance().logDebug(((String) startMessage[0]).intern());
        try {
            // This method is reached for the provider that fetchClaimsTokenFromCacheOrServer
            // routes to the anonymous fetch, and for that name loginUrlStringforProivder returns
            // the base URL with nothing appended.
            String loginUrl = loginUrlStringforProivder(provider);
            KNYRequestContentType contentType = KNYRequestContentType.KNYRequestContentTypeJSON;
            // Callback for the anonymous token reply: success stores the claims token and returns
            // the stored form, and failure clears the provider's user data and reports a
            // KonyException built from the error JSON.
            ServiceCallback callbackImpl = new ServiceCallback() {
                private static final byte[] decodeTable = {};
                private static final int decodeSeed;
                private static int decodeParity;
                private static int decodeCounter;
                private static int callbackCounter;
                private static int callbackState;
                private static int charKey;

                static {
                    decodeSeed = 159;
                    decodeParity = 0;
                    decodeCounter = 1;
                    callbackCounter = 0;
                    callbackState = 1;
                    charKey = 2032332539;
                }

                // Adds offset to each char, passes it with charKey through a reflective int
                // transform, then optionally rotates the result left by rotation and reverses it;
                // the rotation happens before the reversal.
                private static void decodeChars(boolean reverse, char[] encoded, int offset, int length,
                                                int rotation, Object[] out) {
                    guard.DecodeState state = new guard.DecodeState();
                    char[] decoded = new char[length];
                    state.index = 0;
                    try {
                        while (state.index < length) {
                            int step = decodeCounter + 75;
                            decodeParity = step % 128;
                            state.current = encoded[state.index];
                            // offset is added as an int, and the cast back to char wraps the sum
                            // modulo 65536.
                            decoded[state.index] = (char) (offset + state.current);
                            int position = state.index;
                            Object[] charArgs = new Object[2];
                            charArgs[1] = charKey;
                            charArgs[0] = (int) decoded[position];
                            Object transform = MethodLookup.find(1491260413);
                            if (transform == null) {
                                transform = MethodLookup.resolve((char) (TextUtils.getOffsetAfter("", 0) + 3569),
                                        ExpandableListView.getPackedPositionGroup(0L) + 1230,
                                        23 - ExpandableListView.getPackedPositionChild(0L), 1252726639, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            decoded[position] = (Character) ((Method) transform).invoke(null, charArgs);
                            Object[] stepArgs = {state, state};
                            Object advance = MethodLookup.find(716388514);
                            if (advance == null) {
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char key = (char) (55687 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                int first = 2349 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                                int second = Drawable.resolveOpacity(0, 0) + 45;
                                byte zero = (byte) 0;
                                advance = MethodLookup.resolve(key, first, second, 955972656, false,
                                        decodeBytes(zero, zero, zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, stepArgs);
                            step = decodeCounter + 121;
                            decodeParity = step % 128;
                        }
                        // A left rotation by shift: copy[shift..] moves to the front and
                        // copy[0..shift) to the end, so "abcde" with rotation 2 becomes "cdeab";
                        // rotation must not exceed length or arraycopy throws.
                        if (rotation > 0) {
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                            int step = decodeParity + 57;
                            decodeCounter = step % 128;
                        }
                        // The reversal reads decoded from the end, so "cdeab" becomes "baedc".
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                reversed[state.index] = decoded[length - state.index - 1];
                                Object[] stepArgs = {state, state};
                                Object advance = MethodLookup.find(716388514);
                                if (advance == null) {
                                    char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 55686);
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    int first = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 2349;
                                    int second = Color.argb(0, 0, 0, 0) + 45;
                                    byte zero = (byte) 0;
                                    advance = MethodLookup.resolve(key, first, second, 955972656, false,
                                            decodeBytes(zero, zero, zero), new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, stepArgs);
                            }
                            decoded = reversed;
                        }
                        out[0] = new String(decoded);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        // The cause of an InvocationTargetException is rethrown when there is one,
                        // otherwise the throwable itself.
                        rethrow(cause != null ? cause : e);
                    }
                }

                // Rethrows the original throwable without wrapping it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
                    throw (T) throwable;
                }

                @Override
                public void onSuccess(JSONObject responseDict) {
                    int step = callbackCounter + 93;
                    callbackState = step % 128;
                    char[] encoded = {};
                    int offset = 176 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    int length = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 68;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int rotation = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 45;
                    Object[] message = new Object[1];
                    decodeChars(true, encoded, offset, length, rotation, message);
                    KonyLogger.getSharedInstance().logDebug(((String) message[0]).intern());
                    // The token is stored before it is read back through getClaimsToken, so the
                    // caller gets the stored form rather than a value taken straight from
                    // responseDict.
                    KonyUtil.updateClaimsTokenInKonyTokenStore(provider, responseDict);
                    String claimsToken = KonyUtil.getClaimsToken(provider);
                    claimsCallback.onSuccess(claimsToken);
                    step = callbackCounter + 29;
                    callbackState = step % 128;
                }

                @Override
                public void onFailure(JSONObject errorDict, int statusCode) {
                    char[] encoded = {};
                    int offset = 175 - TextUtils.getTrimmedLength("");
                    int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 64;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int rotation = 52 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    Object[] message = new Object[1];
                    decodeChars(false, encoded, offset, length, rotation, message);
                    KonyLogger.getSharedInstance().logDebug(((String) message[0]).intern());
                    try {
                        // User data is removed before the error JSON is read, so it is gone even
                        // if reading that JSON fails.
                        KonyUtil.removeUserData(provider);
                        Object[] messageKey = new Object[1];
                        decodeChars(false, new char[]{}, 184 - View.getDefaultSize(0, 0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 8, -android.os.Process.getGidForName(""),
                                messageKey);
                        KonyException error = new KonyException(
                                errorDict.getString(((String) messageKey[0]).intern()));
                        // The error code comes from the whole error JSON, independent of the
                        // message field read above.
                        error.setErrorCode(KonyUtil.getAuthErrorCode(errorDict));
                        Object[] detailsKey = new Object[1];
                        decodeChars(false, new char[]{}, ExpandableListView.getPackedPositionChild(0L) + 186,
                                KeyEvent.normalizeMetaState(0) + 7, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6,
                                detailsKey);
                        // isNull is true for a missing key and for JSON null, so details are read
                        // only when a value is present.
                        if (!errorDict.isNull(((String) detailsKey[0]).intern())) {
                            int step = callbackCounter + 93;
                            callbackState = step % 128;
                            Object[] objectKey = new Object[1];
                            decodeChars(false, new char[]{}, 184 - ExpandableListView.getPackedPositionChild(0L),
                                    7 - KeyEvent.keyCodeFromString(""), (ViewConfiguration.getTapTimeout() >> 16) + 6,
                                    objectKey);
                            JSONObject details = errorDict.getJSONObject(((String) objectKey[0]).intern());
                            Object[] fieldKey = new Object[1];
                            decodeChars(false, new char[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 184,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 7, 1 - View.MeasureSpec.getMode(0),
                                    fieldKey);
                            error.setErrorDetails(details.getString(((String) fieldKey[0]).intern()));
                        }
                        // Called only when every read succeeded; a JSONException is logged
                        // instead, and then the claims callback is not called.
                        claimsCallback.onFailure(error);
                        int step = callbackState + 93;
                        callbackCounter = step % 128;
                    } catch (JSONException e) {
                        Object[] failureMessage = new Object[1];
                        decodeChars(true, new char[]{}, 179 - TextUtils.getTrimmedLength(""), Color.green(0) + 43,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34, failureMessage);
                        KonyLogger.getSharedInstance().logException(((String) failureMessage[0]).intern(), e);
                    }
                }

                private static String decodeBytes(int seed, byte start, byte size) {
                    // The value starts at 2 * seed + 106 and the length is 1 - 4 * size; the
                    // callers pass zeros, so one byte is written and decodeTable is not read.
                    int value = seed * 2 + 106;
                    int length = 1 - size * 4;
                    byte[] source = decodeTable;
                    int position = 3 - start * 2;
                    byte[] result = new byte[length];
                    int count = 0;
                    if (source == null) {
                        value = length + -position;
                    }
                    while (true) {
                        position++;
                        int next = count + 1;
                        result[count] = (byte) value;
                        if (next == length) {
                            return new String(result, 0);
                        }
                        value += -source[position];
                        count = next;
                    }
                }
            };
            long nanos = SystemClock.elapsedRealtimeNanos();
            Object[] body = new Object[1];
            decodeString((char) (48638 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                    4 - (android.os.Process.myTid() >> 22), 244 - TextUtils.getTrimmedLength(""), body);
            // Whatever its name says, this value fills the HTTP method argument; the body is set
            // to null below, so no parameters are sent.
            String bodyParams = ((String) body[0]).intern();
            KonyRestClient client = new KonyRestClient(loginUrl, bodyParams, contentType, null,
                    callbackImpl);
            client.setHeaders(1, null, null);
            client.setBodyParameters(null);
            client.executeAsync();
        } catch (KonyException e) {
            Object[] failureMessage = new Object[1];
            decodeString((char) (46998 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                    View.MeasureSpec.getSize(0) + 13, View.getDefaultSize(0, 0) + 964, failureMessage);
            KonyLogger.getSharedInstance().logException(((String) failureMessage[0]).intern(), e);
            // The caller receives the KonyException itself, error code included.
            claimsCallback.onFailure(e);
        }
        int step = flowCounter5 + 21;
        flowState5 = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns provider specific auth service URL string
     * @param provider Identity provider name
     * @return Provider login url string
     */
    private String loginUrlStringforProivder(String provider) {

        String loginUrl = null;

        // A provider without an entry leaves loginUrl null.
        List<String> providerUrls = this.mAuthConfig.get(provider);

        if (providerUrls != null) {
            int step = flowCounter5 + 1;
            flowState5 = step % 128;
            loginUrl = providerUrls.get(0);
        }
        Object[] message = new Object[1];
        decodeString((char) (8723 - TextUtils.indexOf("", "", 0)), KeyEvent.getDeadChar(0, 0) + 36,
                418 - (ViewConfiguration.getLongPressTimeout() >> 16), message);
        KonyLogger.getSharedInstance().logDebug(((String) message[0]).intern());
        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] baseProvider = new Object[1];
        decodeString((char) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18,
                454 - (android.os.Process.myTid() >> 22), baseProvider);
        // Every provider except the one with the decoded name gets a decoded path and its own name
        // appended; that one provider gets the bare base URL, or null when it has no entry.
        if (!provider.equals(((String) baseProvider[0]).intern())) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            long nanos = SystemClock.elapsedRealtimeNanos();
            Object[] path = new Object[1];
            decodeString((char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 42708),
                    View.resolveSize(0, 0) + 16, 473 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1), path);
            // With no entry, += turns the null into the text "null" before the path and the name.
            loginUrl += ((String) path[0]).intern() + provider;
        } else {
            int step = flowCounter5 + 101;
            flowState5 = step % 128;
        }

        return loginUrl;
    }

    /**
     * Returns provider specific user profile URL
     * @param provider Identity provider name
     * @return user profile URL
     */
    private String userDataURLForProvider(String provider) {
        // Counter step with no effect on the URL.
        int step = flowCounter5 + 113;
        flowState5 = step % 128;
        Object[] message = new Object[1];
        decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), (android.os.Process.myTid() >> 22) + 25,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1171, message);
        KonyLogger.getSharedInstance().logTrace(((String) message[0]).intern());

        String userDataURL = null;

        List<String> providerUrls = this.mAuthConfig.get(provider);

        if (providerUrls != null) {
            step = flowState5 + 65;
            flowCounter5 = step % 128;
            userDataURL = providerUrls.get(0);
        }
        Object[] path = new Object[1];
        decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), MotionEvent.axisFromString("") + 1197, path);
        // Base plus decoded path only: unlike the attribute and session URLs the provider name is
        // not appended, and a missing entry gives a URL starting with "null".
        userDataURL += ((String) path[0]).intern();

        return userDataURL;
    }


    // Counters stepped on each call; their parity selects between the branches below.
    static int stateBase;
    static int stateCounter;
    private JSONObject userProfile = null;

    /**
     * Builds base URL + decoded path + providerName for getUserAttributes; a missing entry makes
     * the base the text "null".
     */
    private String userAttributeURLForProvider(final String providerName) {
        int i = 2 % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char traceCode = (char) TextUtils.getTrimmedLength("");
        int traceOffset = 30 - (ViewConfiguration.getTouchSlop() >> 8);
        // Color.rgb(0, 0, 0) is -16777216, so the third argument is 16778323 - 16777216 = 1107.
        int traceKey = Color.rgb(0, 0, 0) + 16778323;
        Object[] traceOut = new Object[1];
        // The decoded text is written to traceOut[0].
        decodeString(traceCode, traceOffset, traceKey, traceOut);
        konyLogger.logTrace(((String) traceOut[0]).intern());
        List<String> config = mAuthConfig.get(providerName);
        String baseUrl;
        if (config != null) {
            int next = stateCounter + 87;
            stateBase = next % 128;
            int parity = next % 2;
            // Only index 0 of the list is read, so a list with one item is enough here.
            baseUrl = config.get(0);
            int nextAfter = stateCounter + 93;
            stateBase = nextAfter % 128;
            int parityAfter = nextAfter % 2;
        } else {
            baseUrl = null;
        }
        char pathCode = (char) TextUtils.getCapsMode("", 0, 0);
        int pathOffset = MotionEvent.axisFromString("") + 35;
        float length = PointF.length(0.0F, 0.0F);
        int pathKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1137;
        Object[] pathOut = new Object[1];
        decodeString(pathCode, pathOffset, pathKey, pathOut);
        return baseUrl + ((String) pathOut[0]).intern() + providerName;
    }

    /**
     * Builds base URL + decoded path + providerName for getSecurityAttributes, with the same null
     * handling as userAttributeURLForProvider.
     */
    private String sessionAttributeURLForProvider(final String providerName) {
        int i = 2 % 2;
        int next = stateBase + 125;
        stateCounter = next % 128;
        int parity = next % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char traceCode = (char) ExpandableListView.getPackedPositionGroup(0L);
        int traceOffset = 33 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int traceKey = 976 - TextUtils.lastIndexOf("", '0');
        Object[] traceOut = new Object[1];
        decodeString(traceCode, traceOffset, traceKey, traceOut);
        konyLogger.logTrace(((String) traceOut[0]).intern());
        List<String> config = mAuthConfig.get(providerName);
        String baseUrl;
        if (config != null) {
            int nextInBranch = stateBase + 107;
            stateCounter = nextInBranch % 128;
            int parityInBranch = nextInBranch % 2;
            baseUrl = config.get(0);
        } else {
            baseUrl = null;
        }
        char pathCode = (char) (-1 - TextUtils.indexOf("", '0'));
        int pathOffset = Color.argb(0, 0, 0, 0) + 38;
        int pathKey = Color.green(0) + 1010;
        Object[] pathOut = new Object[1];
        decodeString(pathCode, pathOffset, pathKey, pathOut);
        // String concatenation turns a null base into "null".
        String url = baseUrl + ((String) pathOut[0]).intern() + providerName;
        int nextAfter = stateCounter + 7;
        stateBase = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return url;
    }

    /**
     * Builds base URL + decoded path for the profile GET, without the provider name.
     */
    private String profileURLForProvider(final String providerName) {
        int i = 2 % 2;
        int next = stateCounter + 93;
        stateBase = next % 128;
        int parity = next % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char traceCode = (char) (8329 - TextUtils.indexOf("", '0', 0));
        int traceOffset = 24 - View.resolveSize(0, 0);
        int traceKey = 869 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] traceOut = new Object[1];
        decodeString(traceCode, traceOffset, traceKey, traceOut);
        konyLogger.logTrace(((String) traceOut[0]).intern());
        List<String> config = mAuthConfig.get(providerName);
        String baseUrl;
        if (config != null) {
            int nextInBranch = stateCounter + 87;
            stateBase = nextInBranch % 128;
            int parityInBranch = nextInBranch % 2;
            baseUrl = config.get(0);
        } else {
            int nextInBranch = stateBase + 81;
            stateCounter = nextInBranch % 128;
            int parityInBranch = nextInBranch % 2;
            baseUrl = null;
        }
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char pathCode = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        int pathOffset = View.getDefaultSize(0, 0) + 8;
        int pathKey = 893 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] pathOut = new Object[1];
        decodeString(pathCode, pathOffset, pathKey, pathOut);
        return baseUrl + ((String) pathOut[0]).intern();
    }

    /**
     * Builds base URL + one of two decoded paths for refreshClaimsToken: fromSpa true picks the
     * first and false the second, and the provider name is not appended.
     */
    private String claimsURLForProvider(final String providerName, final boolean fromSpa) {
        int i = 2 % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char traceCode = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int traceOffset = 22 - TextUtils.indexOf("", '0', 0, 0);
        int traceKey = (KeyEvent.getMaxKeyCode() >> 16) + 127;
        Object[] traceOut = new Object[1];
        decodeString(traceCode, traceOffset, traceKey, traceOut);
        konyLogger.logTrace(((String) traceOut[0]).intern());
        List<String> config = mAuthConfig.get(providerName);
        String baseUrl;
        if (config != null) {
            baseUrl = config.get(0);
        } else {
            baseUrl = null;
        }
        if (fromSpa) {
            char pathCode = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int pathOffset = ImageFormat.getBitsPerPixel(0) + 21;
            int pathKey = 150 - TextUtils.getOffsetAfter("", 0);
            Object[] pathOut = new Object[1];
            decodeString(pathCode, pathOffset, pathKey, pathOut);
            String url = baseUrl + ((String) pathOut[0]).intern();
            int next = stateBase + 59;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return url;
        }
        char pathCode = (char) View.resolveSize(0, 0);
        int pathOffset = 7 - KeyEvent.keyCodeFromString("");
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis() is never below 0, so it is greater than -1, the sign term is 1
        // and the third argument is 170.
        int pathKey = 171 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] pathOut = new Object[1];
        decodeString(pathCode, pathOffset, pathKey, pathOut);
        String url = baseUrl + ((String) pathOut[0]).intern();
        int next = stateCounter + 61;
        stateBase = next % 128;
        int parity = next % 2;
        return url;
    }

    /**
     * Builds base URL + decoded path for logoutInBackground; the provider name is not appended.
     */
    private String logoutUrlStringforProivder(final String providerName) {
        int i = 2 % 2;
        int next = stateCounter + 3;
        stateBase = next % 128;
        int parity = next % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char traceCode = (char) Color.argb(0, 0, 0, 0);
        int traceOffset = 29 - View.MeasureSpec.getSize(0);
        int traceKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 518;
        Object[] traceOut = new Object[1];
        decodeString(traceCode, traceOffset, traceKey, traceOut);
        konyLogger.logTrace(((String) traceOut[0]).intern());
        List<String> config = mAuthConfig.get(providerName);
        // A missing entry again becomes the text "null" in the URL.
        String baseUrl = config != null ? config.get(0) : null;
        char pathCode = (char) (TextUtils.getCapsMode("", 0, 0) + 38445);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int pathOffset = 6 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int pathKey = 547 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] pathOut = new Object[1];
        decodeString(pathCode, pathOffset, pathKey, pathOut);
        String url = baseUrl + ((String) pathOut[0]).intern();
        int nextAfter = stateCounter + 93;
        stateBase = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            throw null;
        }
        return url;
    }

    /**
     * Returns an empty JSONObject unless both username and password are non-null, and then puts
     * each one under a decoded key. A JSONException from put is logged and the partly filled
     * object is still returned.
     */
    private Object loginParams(final String username, final String password) {
        int i = 2 % 2;
        JSONObject params = new JSONObject();
        if (username != null) {
            int next = stateCounter + 11;
            int reduced = next % 128;
            stateBase = reduced;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (password != null) {
                reduced += 51;
                stateCounter = reduced % 128;
                int parity = reduced % 2;
                try {
                    char userKeyCode = (char) (53398 - Color.green(0));
                    int userKeyOffset = Color.alpha(0) + 6;
                    int userKeyKey = 391 - TextUtils.getCapsMode("", 0, 0);
                    Object[] userKeyOut = new Object[1];
                    decodeString(userKeyCode, userKeyOffset, userKeyKey, userKeyOut);
                    // The username is put first, so if the password put fails the body carries
                    // only the username.
                    params.put(((String) userKeyOut[0]).intern(), username);
                    char passwordKeyCode = (char) (-1 - TextUtils.indexOf("", '0'));
                    int passwordKeyOffset = 8 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int passwordKeyKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 397;
                    Object[] passwordKeyOut = new Object[1];
                    decodeString(passwordKeyCode, passwordKeyOffset, passwordKeyKey, passwordKeyOut);
                    params.put(((String) passwordKeyOut[0]).intern(), password);
                } catch (JSONException e) {
                    KonyLogger konyLogger = KonyLogger.getSharedInstance();
                    char errorCode = (char) (AndroidCharacter.getMirror('0') + 43905);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int errorOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int errorKey = 406 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] errorOut = new Object[1];
                    decodeString(errorCode, errorOffset, errorKey, errorOut);
                    konyLogger.logException(((String) errorOut[0]).intern(), e);
                }
            }
        }
        return params;
    }

    /**
     * One decoded key maps to the given value; Android's JSONObject.put with a null value removes
     * the mapping, so a null code gives an empty object.
     */
    private Object oAuthParams(final String value) {
        int i = 2 % 2;
        JSONObject params = new JSONObject();
        try {
            char keyCode = (char) TextUtils.indexOf("", "", 0);
            int keyOffset = 4 - View.getDefaultSize(0, 0);
            int keyKey = (ViewConfiguration.getTapTimeout() >> 16) + 554;
            Object[] keyOut = new Object[1];
            decodeString(keyCode, keyOffset, keyKey, keyOut);
            params.put(((String) keyOut[0]).intern(), value);
        } catch (JSONException e) {
            KonyLogger konyLogger = KonyLogger.getSharedInstance();
            char errorCode = (char) (43953 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int errorOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12;
            int errorKey = TextUtils.getOffsetAfter("", 0) + 405;
            Object[] errorOut = new Object[1];
            decodeString(errorCode, errorOffset, errorKey, errorOut);
            konyLogger.logException(((String) errorOut[0]).intern(), e);
        }
        int next = stateBase + 7;
        stateCounter = next % 128;
        int parity = next % 2;
        return params;
    }

    /**
     * Empty JSON body used by refreshClaimsToken.
     */
    private Object emptyParams() {
        int i = 2 % 2;
        JSONObject params = new JSONObject();
        int next = stateBase + 29;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int i2 = 10 / 0;
        }
        return params;
    }

    /**
     * Logs the stored expiry and the current time, then reports expired only when now is strictly
     * later: with expiry 1000 and now 1000 the token still counts as valid. The stored value is
     * compared directly with System.currentTimeMillis(), so it has to be in the same milliseconds.
     */
    private boolean isClaimsTokenexpired(final String providerName) {
        int i = 2 % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char startCode = (char) (View.combineMeasuredStates(0, 0) + 33398);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int startOffset = 33 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int startKey = 288 - TextUtils.getOffsetAfter("", 0);
        Object[] startOut = new Object[1];
        decodeString(startCode, startOffset, startKey, startOut);
        konyLogger.logDebug(((String) startOut[0]).intern());
        long claimsTokenExpiryValue = KonyUtil.getClaimsTokenExpiryValue(providerName);
        long currentTimeMillis = System.currentTimeMillis();
        KonyLogger konyLogger2 = KonyLogger.getSharedInstance();
        char expiryCode = (char) (659 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int expiryOffset = 15 - TextUtils.getOffsetBefore("", 0);
        int expiryKey = Color.argb(0, 0, 0, 0) + 320;
        Object[] expiryOut = new Object[1];
        decodeString(expiryCode, expiryOffset, expiryKey, expiryOut);
        String expiryLabel = ((String) expiryOut[0]).intern();
        StringBuilder builder = new StringBuilder(expiryLabel).append(claimsTokenExpiryValue);
        char nowCode = (char) ExpandableListView.getPackedPositionGroup(0L);
        // rgb(0, 0, 0) is -16777216, so nowOffset is 16777238 - 16777216 = 22.
        int nowOffset = Color.rgb(0, 0, 0) + 16777238;
        int nowKey = TextUtils.indexOf("", "", 0, 0) + 335;
        Object[] nowOut = new Object[1];
        decodeString(nowCode, nowOffset, nowKey, nowOut);
        konyLogger2.logDebug(builder.append(((String) nowOut[0]).intern()).append(currentTimeMillis).append("\"")
                .toString());
        if (currentTimeMillis > claimsTokenExpiryValue) {
            KonyLogger konyLogger3 = KonyLogger.getSharedInstance();
            char expiredCode = (char) (TextUtils.indexOf("", "") + 49920);
            float length = PointF.length(0.0F, 0.0F);
            int expiredOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 34;
            int expiredKey = 357 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] expiredOut = new Object[1];
            decodeString(expiredCode, expiredOffset, expiredKey, expiredOut);
            String expiredLabel = ((String) expiredOut[0]).intern();
            konyLogger3.logDebug(new StringBuilder(expiredLabel).append(providerName).append("...").toString());
            return true;
        }
        int next = stateBase + 113;
        stateCounter = next % 128;
        int parity = next % 2;
        return false;
    }

    /**
     * Builds base + "/" + appPath + decoded path + providerName for the OAuth login page; it reads
     * index 1 of the list, so an entry with one item throws IndexOutOfBoundsException.
     */
    private String loginUrlforOauth(final String providerName) {
        int i = 2 % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        char traceCode = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 15705);
        int traceOffset = 29 - ExpandableListView.getPackedPositionChild(0L);
        int traceKey = 488 - TextUtils.indexOf("", "", 0);
        Object[] traceOut = new Object[1];
        decodeString(traceCode, traceOffset, traceKey, traceOut);
        String traceLabel = ((String) traceOut[0]).intern();
        konyLogger.logTrace(new StringBuilder(traceLabel).append(providerName).toString());
        List<String> config = mAuthConfig.get(providerName);
        String baseUrl;
        String appPath;
        if (config != null) {
            int next = stateCounter + 35;
            stateBase = next % 128;
            int parity = next % 2;
            baseUrl = config.get(0);
            appPath = config.get(1);
            int nextAfter = stateBase + 59;
            stateCounter = nextAfter % 128;
            int parityAfter = nextAfter % 2;
        } else {
            baseUrl = null;
            appPath = null;
        }
        // These arguments come out as 42708, 16 and 472, the same as in loginUrlStringforProivder,
        // so the OAuth page uses the same path piece as the password login URL, placed after the
        // app path.
        char pathCode = (char) (42708 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int pathOffset = (android.os.Process.myPid() >> 22) + 16;
        int pathKey = TextUtils.indexOf("", '0', 0, 0) + 473;
        Object[] pathOut = new Object[1];
        decodeString(pathCode, pathOffset, pathKey, pathOut);
        return baseUrl + "/" + appPath + ((String) pathOut[0]).intern() + providerName;
    }

    /**
     * Builds base + "/" + appPath + decoded path + providerName for getOAuthToken; like
     * loginUrlforOauth it needs two items in the list.
     */
    private String tokenUrlForOAuth(final String providerName) {
        int i = 2 % 2;
        KonyLogger konyLogger = KonyLogger.getSharedInstance();
        float minVolume = AudioTrack.getMinVolume();
        char traceCode = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int traceOffset = ExpandableListView.getPackedPositionType(0L) + 43;
        int traceKey = 1048 - Gravity.getAbsoluteGravity(0, 0);
        Object[] traceOut = new Object[1];
        decodeString(traceCode, traceOffset, traceKey, traceOut);
        String traceLabel = ((String) traceOut[0]).intern();
        konyLogger.logTrace(new StringBuilder(traceLabel).append(providerName).toString());
        List<String> config = mAuthConfig.get(providerName);
        String baseUrl;
        String appPath;
        if (config != null) {
            int next = stateCounter + 71;
            stateBase = next % 128;
            Object second;
            if (next % 2 != 0) {
                baseUrl = config.get(1);
                second = config.get(0);
            } else {
                baseUrl = config.get(0);
                second = config.get(1);
            }
            appPath = (String) second;
        } else {
            appPath = null;
            baseUrl = null;
        }
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char pathCode = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int pathOffset = 16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int pathKey = 1090 - android.os.Process.getGidForName("");
        Object[] pathOut = new Object[1];
        decodeString(pathCode, pathOffset, pathKey, pathOut);
        String url = baseUrl + "/" + appPath + ((String) pathOut[0]).intern() + providerName;
        int nextAfter = stateCounter + 23;
        stateBase = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return url;
    }

    /**
     * Replaces the cached profile; null is accepted and makes getUserProfile(false, ...) report
     * failure.
     */
    protected final void setUserProfile(JSONObject userProfile) {
        int i = 2 % 2;
        int next = stateCounter + 67;
        stateBase = next % 128;
        int parity = next % 2;
        this.userProfile = userProfile;
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * A stored refresh token alone counts as logged in, even when the claims token has expired;
     * without one, hasValidClaimsToken decides.
     */
    @Override
    public boolean isLoggedIn() {
        int i = 2 % 2;
        boolean loggedIn;
        if (KonyUtil.getRefreshToken(currentProvider) != null) {
            int next = stateCounter + 63;
            stateBase = next % 128;
            int parity = next % 2;
            loggedIn = true;
        } else {
            loggedIn = hasValidClaimsToken();
        }
        int nextAfter = stateBase + 119;
        stateCounter = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return loggedIn;
    }

    /**
     * True only when a claims token is stored and isClaimsTokenexpired is false, and in that case
     * a debug line is logged.
     */
    private boolean hasValidClaimsToken() {
        int i = 2 % 2;
        int next = stateCounter + 97;
        stateBase = next % 128;
        int parity = next % 2;
        String claimsToken = KonyUtil.getClaimsToken(currentProvider);
        boolean z = false;
        if (claimsToken != null) {
            int nextToken = stateBase + 41;
            stateCounter = nextToken % 128;
            int parityToken = nextToken % 2;
            if (!isClaimsTokenexpired(currentProvider)) {
                int nextValid = stateCounter + 39;
                stateBase = nextValid % 128;
                KonyLogger instance;
                Object decoded;
                if (nextValid % 2 != 0) {
                    instance = KonyLogger.getSharedInstance();
                    char validCode = (char) (ViewConfiguration.getMaximumFlingVelocity() * 62);
                    int validOffset = 110 - (ViewConfiguration.getJumpTapTimeout() - 93);
                    int validKey = 20951 / (ViewConfiguration.getEdgeSlop() - 127);
                    Object[] validOut = new Object[1];
                    decodeString(validCode, validOffset, validKey, validOut);
                    decoded = validOut[0];
                } else {
                    instance = KonyLogger.getSharedInstance();
                    char validCode = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int validOffset = 27 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int validKey = (ViewConfiguration.getEdgeSlop() >> 16) + 261;
                    Object[] validOut = new Object[1];
                    decodeString(validCode, validOffset, validKey, validOut);
                    decoded = validOut[0];
                }
                instance.logDebug(((String) decoded).intern());
                int nextAfter = stateBase + 101;
                stateCounter = nextAfter % 128;
                int parityAfter = nextAfter % 2;
                z = true;
            }
        }
        return z;
    }


    private static final byte[] decodeTable = {};
    private static int decodeSalt7;
    private static int sequenceIndex7;
    private static int stateIndexB7;
    static int flowCounter7;
    static int flowState7;
    private static int flowSeed;

    /**
     * Validates, then copies every payload entry, required or not, into a JSONObject. It throws
     * IdentityServiceException for a null payload, fewer than two entries, a null field list, or a
     * missing required field, checked in that order; fields [a, b] with payload {a, c}, for
     * example, fail on b, and the field list's text is appended to the message.
     */
    private JSONObject prepareCustomAuthPayload(List<String> fields, Hashtable<String, String> payload)
            throws IdentityServiceException {
        if ((2 % 2) != 0) {
            return null;
        }
        if (payload == null) {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) ((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 20756);
            int length = 44 - ExpandableListView.getPackedPositionType(0L);
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 825;
            Object[] out = new Object[1];
            decodeString(c, length, offset, out);
            throw new IdentityServiceException(((String) out[0]).intern());
        } else if (payload.size() < 2) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            char c = (char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1));
            int length = 53 - (ViewConfiguration.getScrollBarSize() >> 8);
            int offset = 772 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] out = new Object[1];
            decodeString(c, length, offset, out);
            throw new IdentityServiceException(((String) out[0]).intern());
        } else if (fields == null) {
            char c2 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = 136 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 637;
            Object[] out = new Object[1];
            decodeString(c2, length, offset, out);
            throw new IdentityServiceException(((String) out[0]).intern());
        } else {
            JSONObject jSONObject = new JSONObject();
            int i = 0;
            while (i < fields.size()) {
                // Hashtable.containsKey throws NullPointerException for a null key, so the field
                // list must not contain null.
                if (!payload.containsKey(fields.get(i))) {
                    char c3 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    int length = (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 79;
                    float minVolume2 = AudioTrack.getMinVolume();
                    int offset = 558 - (minVolume2 > 0.0f ? 1 : (minVolume2 == 0.0f ? 0 : -1));
                    Object[] out = new Object[1];
                    decodeString(c3, length, offset, out);
                    throw new IdentityServiceException(((String) out[0]).intern() + fields);
                } else {
                    int branch = flowCounter7 + 33;
                    flowState7 = branch % 128;
                    if (branch % 2 == 0) {
                        i += 3;
                    } else {
                        i++;
                    }
                }
            }
            // A Hashtable holds no null keys or values, so every copied entry has both; a
            // JSONException from put skips that one entry and is logged.
            Enumeration<String> keys = payload.keys();
            while (keys.hasMoreElements()) {
                try {
                    String nextElement = keys.nextElement();
                    jSONObject.put(nextElement, payload.get(nextElement));
                } catch (JSONException e) {
                    KonyLogger instance = KonyLogger.getSharedInstance();
                    char c5 = (char) (43952 - TextUtils.lastIndexOf("", '0'));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length = 13 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
                    int offset = 405 - View.combineMeasuredStates(0, 0);
                    Object[] out = new Object[1];
                    decodeString(c5, length, offset, out);
                    instance.logException(((String) out[0]).intern(), e);
                    continue;
                }
                flowCounter7 = (flowState7 + 39) % 128;
            }
            return jSONObject;
        }
    }

    /**
     * GETs the user data URL with the claims token in header mode 2 and forwards the reply,
     * caching nothing. A null callback returns quietly, and a null provider fails with a
     * KonyException.
     */
    @Override
    public void getUserData(final AttributesCallback attributesCallback) {
        if ((2 % 2) != 0) {
            return;
        }
        final String currentProvider = this.currentProvider;
        if (attributesCallback == null) {
            flowCounter7 = (flowState7 + 97) % 128;
            return;
        }
        if (currentProvider == null) {
            char c = (char) (android.os.Process.getGidForName("") + 19968);
            int length = 100 - Color.argb(0, 0, 0, 0);
            int offset = TextUtils.indexOf("", "", 0) + 2034;
            Object[] out = new Object[1];
            decodeString(c, length, offset, out);
            attributesCallback.onFailure(new KonyException(((String) out[0]).intern()));
            return;
        }
        try {
            if (false) {
                throw (KonyException) null;
            }
            String userDataURLForProvider = userDataURLForProvider(currentProvider);
            KNYRequestContentType kNYRequestContentType = KNYRequestContentType.KNYRequestContentTypeJSON;

            // "GET" with JSON content type and no parameters; the callback only forwards results.
            KonyRestClient jsonRestClient = new KonyRestClient(userDataURLForProvider, "GET", kNYRequestContentType, null, new ServiceCallback() {

                private static final byte[] decodeTable = {};
                private static final int decodeSalt7 = 4;
                private static int sequenceIndex7 = 0;
                private static int stateIndexB7 = 1;
                private static int callbackCounter = 0;
                private static int callbackState = 1;
                private static int[] keyWords = {};

                // Decodes an obfuscated string from the packed cipher words in seed.
                private static void decodeWithKey(int[] seed, int length, Object[] out) {
                    if ((2 % 2) != 0) {
                        return;
                    }
                    CipherState s = new CipherState();
                    char[] dcchar = new char[4];
                    char[] result_string = new char[seed.length * 2];
                    try {
                        // keyWords is passed word by word through a reflective int-to-int call,
                        // and the same is done again into source; roundKeys gets a copy of the
                        // transformed source, so keyWords itself is never changed.
                        int[] key = keyWords;
                        if (key != null) {
                            sequenceIndex7 = (stateIndexB7 + 1) % 128;
                            int[] transformed = new int[key.length];
                            for (int i = 0; i < key.length; i++) {
                                Object[] args = {key[i]};
                                Object method = MethodResolver.lookup(-149310921);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) (28521
                                            - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 4943,
                                            13 - View.combineMeasuredStates(0, 0), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                transformed[i] = (Integer) ((Method) method).invoke(null, args);
                            }
                            key = transformed;
                        }
                        // roundKeys needs at least 18 words: the 16 rounds use indexes 0 to 15 and
                        // the finish uses 16 and 17.
                        int[] roundKeys = new int[key.length];
                        int[] source = keyWords;
                        if (source != null) {
                            int[] transformed = new int[source.length];
                            for (int i = 0; i < source.length; i++) {
                                Object[] args = {source[i]};
                                Object method = MethodResolver.lookup(-149310921);
                                if (method == null) {
                                    method = MethodResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 28521), TextUtils.indexOf("", "") + 4943,
                                            View.resolveSize(0, 0) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                transformed[i] = (Integer) ((Method) method).invoke(null, args);
                            }
                            stateIndexB7 = (sequenceIndex7 + 113) % 128;
                            source = transformed;
                        }
                        System.arraycopy(source, 0, roundKeys, 0, key.length);
                        s.shuffleIndex = 0;
                        while (s.shuffleIndex < seed.length) {
                            sequenceIndex7 = (stateIndexB7 + 15) % 128;
                            // Each int is split into its high and low 16-bit halves and rebuilt as
                            // (high << 16) + low, which gives back the same value; 0x00410042, for
                            // example, splits into 0x0041 and 0x0042.
                            dcchar[0] = (char) (seed[s.shuffleIndex] >> 16);
                            dcchar[1] = (char) seed[s.shuffleIndex];
                            dcchar[2] = (char) (seed[s.shuffleIndex + 1] >> 16);
                            dcchar[3] = (char) seed[s.shuffleIndex + 1];
                            s.shuffleDepth = (dcchar[0] << 16) + dcchar[1];
                            s.shuffleEnd = (dcchar[2] << 16) + dcchar[3];

                            // flipKey runs on roundKeys before the rounds and again after them,
                            // for every block.
                            CipherState.flipKey(roundKeys);
                            int i = 0;
                            while (i < 16) {
                                int branch = sequenceIndex7 + 53;
                                stateIndexB7 = branch % 128;
                                if (branch % 2 == 0) {
                                    s.shuffleDepth ^= roundKeys[i];
                                    int round = CipherState.roundFunction(s.shuffleDepth);
                                    Object[] args = new Object[4];
                                    args[3] = s;
                                    args[2] = s;
                                    args[1] = round;
                                    args[0] = s;
                                    Object method = MethodResolver.lookup(-1558170556);
                                    if (method == null) {
                                        method = MethodResolver.resolve((char) (28521
                                                - TextUtils.getTrimmedLength("")), Color.alpha(0) + 4943,
                                                12 - TextUtils.lastIndexOf("", '0'), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    int mixed = (Integer) ((Method) method).invoke(null, args);
                                    s.shuffleDepth = s.shuffleEnd;
                                    s.shuffleEnd = mixed;
                                    i += 24;
                                    continue;
                                }
                                // Each round XORs the left half with the round key, mixes it
                                // through roundFunction and the reflective call, then moves the
                                // halves: the old right becomes the left and the call's result the
                                // right.
                                s.shuffleDepth ^= roundKeys[i];
                                int round = CipherState.roundFunction(s.shuffleDepth);
                                Object[] args = new Object[4];
                                args[3] = s;
                                args[2] = s;
                                args[1] = round;
                                args[0] = s;
                                Object method = MethodResolver.lookup(-1558170556);
                                if (method == null) {
                                    char c = (char) (ExpandableListView.getPackedPositionType(0L) + 28521);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = MethodResolver.resolve(c,
                                            4944 - (globalActionKeyTimeout < 0L ? -1
                                            : (globalActionKeyTimeout == 0L ? 0 : 1)),
                                            13 - TextUtils.getCapsMode("", 0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                int mixed = (Integer) ((Method) method).invoke(null, args);
                                s.shuffleDepth = s.shuffleEnd;
                                s.shuffleEnd = mixed;
                                i++;
                            }
                            // After the rounds the halves are swapped back and XORed with
                            // roundKeys[16] and roundKeys[17].
                            int k = s.shuffleDepth;
                            s.shuffleDepth = s.shuffleEnd;
                            s.shuffleEnd = k;
                            s.shuffleEnd ^= roundKeys[16];
                            s.shuffleDepth ^= roundKeys[17];
                            dcchar[0] = (char) (s.shuffleDepth >>> 16);
                            dcchar[1] = (char) s.shuffleDepth;
                            dcchar[2] = (char) (s.shuffleEnd >>> 16);
                            dcchar[3] = (char) s.shuffleEnd;
                            CipherState.flipKey(roundKeys);
                            // Four chars per block are written from shuffleIndex * 2, matching the
                            // two ints read at shuffleIndex and shuffleIndex + 1.
                            result_string[s.shuffleIndex * 2] = dcchar[0];
                            result_string[s.shuffleIndex * 2 + 1] = dcchar[1];
                            result_string[s.shuffleIndex * 2 + 2] = dcchar[2];
                            result_string[s.shuffleIndex * 2 + 3] = dcchar[3];
                            // Nothing else moves shuffleIndex, so this reflective step advances
                            // the loop.
                            Object[] args = {s, s};
                            Object method = MethodResolver.lookup(2004805849);
                            if (method == null) {
                                char c = (char) (TextUtils.indexOf("", "", 0, 0) + 58933);
                                float minVolume = AudioTrack.getMinVolume();
                                int count = (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 3585;
                                int size = (ViewConfiguration.getTapTimeout() >> 16) + 9;
                                byte b = (byte) (decodeSalt7 - 4);
                                byte b1 = b;
                                method = MethodResolver.resolve(c, count, size, 1698114635,
                                        false, decode(b, b1, b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        }
                        // length must not exceed seed.length * 2.
                        out[0] = new String(result_string, 0, length);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                }

                // Rethrows a throwable unchanged, also a checked one.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                    throw (T) throwable;
                }

                @Override
                public void onSuccess(JSONObject jSONObject) {
                    if ((2 % 2) != 0) {
                        return;
                    }
                    callbackState = (callbackCounter + 9) % 128;
                    // Forwards the reply; nothing is cached.
                    attributesCallback.onSuccess(jSONObject);
                    callbackState = (callbackCounter + 113) % 128;
                    if ((callbackCounter + 113) % 2 == 0) {
                        throw null;
                    }
                }

                @Override
                public void onFailure(JSONObject jSONObject, int i) {
                    if ((2 % 2) != 0) {
                        return;
                    }
                    try {
                        int[] simpleArrayMap = {};
                        Object[] objArr = new Object[1];
                        // Same handling as the other failure callbacks: message field, error code,
                        // details when present; a JSONException is logged and the caller is not
                        // called.
                        decodeWithKey(simpleArrayMap, AndroidCharacter.getMirror('0') - 41, objArr);
                        KonyException errorException = new KonyException(jSONObject.getString(((String) objArr[0]).intern()));
                        errorException.setErrorCode(KonyUtil.getAuthErrorCode(jSONObject));
                        int[] simpleArrayMap2 = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Object[] objArr2 = new Object[1];
                        decodeWithKey(simpleArrayMap2, 8 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), objArr2);
                        if (!jSONObject.isNull(((String) objArr2[0]).intern())) {
                            callbackState = (callbackCounter + 39) % 128;
                            int[] simpleArrayMap3 = {};
                            Object[] objArr3 = new Object[1];
                            decodeWithKey(simpleArrayMap3, Color.alpha(0) + 7, objArr3);
                            JSONObject jSONObject2 = jSONObject.getJSONObject(((String) objArr3[0]).intern());
                            int[] simpleArrayMap4 = {};
                            Object[] objArr4 = new Object[1];
                            decodeWithKey(simpleArrayMap4, 7 + View.MeasureSpec.getMode(0), objArr4);
                            errorException.setErrorDetails(jSONObject2.getString(((String) objArr4[0]).intern()));
                        }
                        attributesCallback.onFailure(errorException);
                    } catch (JSONException e) {
                        KonyLogger instance = KonyLogger.getSharedInstance();
                        int[] simpleArrayMap5 = {};
                        Object[] objArr5 = new Object[1];
                        decodeWithKey(simpleArrayMap5, 13 - View.MeasureSpec.getMode(0), objArr5);
                        instance.logException(((String) objArr5[0]).intern(), e);
                    }
                    callbackCounter = (callbackState + 3) % 128;
                    if ((callbackState + 3) % 2 != 0) {
                        int i2 = 59 / 0;
                    }
                }

                // The value starts at 4 * base + 121 and size * 3 + 1 bytes are written, each
                // later byte adding the next table entry.
                private static String decode(short base, int start, int size) {
                    byte[] table = decodeTable;
                    int index = 4 - start * 2;
                    int length = size * 3 + 1;
                    int value = base * 4 + 121;
                    byte[] result = new byte[length];
                    int position;
                    if (table == null) {
                        int step = index;
                        index++;
                        value += step;
                        position = 0;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        int next = position + 1;
                        result[position] = (byte) value;
                        if (next == length) {
                            return new String(result, 0);
                        }
                        byte delta = table[index];
                        index++;
                        value += delta;
                        position = next;
                    }
                }
            });
            // Header mode 2 with the claims token read at request time.
            jsonRestClient.setHeaders(2, KonyUtil.getClaimsToken(currentProvider), null);
            jsonRestClient.executeAsync();
        } catch (KonyException e) {
            KonyLogger instance = KonyLogger.getSharedInstance();
            float maxVolume = AudioTrack.getMaxVolume();
            char c = (char) (46999 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)));
            int length = 12 - TextUtils.lastIndexOf("", '0');
            int offset = 964 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] out = new Object[1];
            decodeString(c, length, offset, out);
            instance.logException(((String) out[0]).intern(), e);
            attributesCallback.onFailure(e);
        }
        flowState7 = (flowCounter7 + 81) % 128;
    }


	private static final byte[] decodeTable8 = {};
	private static int decodeSalt8;
	// Rolling counters updated as calls go through the class.
	private static int sequenceIndex8;
	private static int stateIndexB8;
	static int cursorIndex;
	static int dirIndex;
	private static int bitmapIndex;
	private static int imageIndex;

	/**
	 * Serves cached attributes from KonyUtil without a request; only when none are cached is the
	 * attribute URL fetched, and the reply is stored with setUserAttributes before onSuccess. A
	 * null callback returns quietly, and a null provider fails with a KonyException.
	 */
	@Override
	public void getUserAttributes(final AttributesCallback callback) {
		int count = dirIndex + 67;
		int next = count % 128;
		cursorIndex = next;
		String currentProvider = this.currentProvider;
		if (callback == null) {
			dirIndex = (next + 83) % 128;
			return;
		}
		if (currentProvider == null) {
			char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 22135);
			int offset = 105 - TextUtils.lastIndexOf("", '0', 0, 0);
			int length = android.os.Process.getGidForName("") + 1915;
			Object[] message = new Object[1];
			decodeString(seed, offset, length, message);
			callback.onFailure(new KonyException(((String) message[0]).intern()));
			return;
		}
		// A non-null cached value ends the call with no request.
		JSONObject response = KonyUtil.getUserAttributes(currentProvider);
		if (response != null) {
			callback.onSuccess(response);
		} else {
			try {
				String userAttributeURL = userAttributeURLForProvider(currentProvider);
				// Callback for the attribute GET; its static fields are its own and do not touch
				// the outer counters.
				ServiceCallback worker = new ServiceCallback() {
					private static final byte[] nameTable = {};
					private static final int nameSalt;
					private static int roundCounter;
					private static int roundSeed;
					private static int callbackCounter;
					private static int callbackSeed;
					private static int[] keySchedule;

					static {
						nameSalt = 216;
						roundCounter = 0;
						roundSeed = 1;
						callbackCounter = 0;
						callbackSeed = 1;
						keySchedule = new int[]{};
					}

					// Decodes packed int blocks through a reflectively resolved round function;
					// the first "length" characters are stored in out[0].
					private static void decodeBlocks(int[] blocks, int length, Object[] out) {
						BlockCipherState state = new BlockCipherState();
						char[] block = new char[4];
						char[] chars = new char[blocks.length * 2];
						// Same key preparation as decodeWithKey in getUserData: keySchedule is
						// transformed twice through the reflective int call, and roundKey is a
						// copy of the second result.
						int[] key = keySchedule;
						if (key != null) {
							roundCounter = (roundSeed + 41) % 128;
							int keyLength = key.length;
							int[] transformed = new int[keyLength];
							for (int i = 0; i < keyLength; i++) {
								int value = key[i];
								int result;
								try {
									Object[] args = {value};
									Object method = cipher.MethodResolver.cachedMethod(-149310921);
									if (method == null) {
										method = cipher.MethodResolver.resolveMethod((char) (28520
												- TextUtils.lastIndexOf("", '0', 0, 0)), 4943 - Color.red(0),
												TextUtils.lastIndexOf("", '0', 0, 0) + 14, -447711579, false, "",
												new Class[]{int.class});
									}
									result = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable throwable) {
									throw rethrow(throwable);
								}
								transformed[i] = result;
							}
							key = transformed;
						}
						// roundKey must hold at least 18 words, because the rounds use indexes 0
						// to 15 and the finish uses 16 and 17.
						int keyLength = key.length;
						int[] roundKey = new int[keyLength];
						int[] source = keySchedule;
						if (source != null) {
							int sourceLength = source.length;
							int[] transformed = new int[sourceLength];
							for (int i = 0; i < sourceLength; i++) {
								int value = source[i];
								int result;
								try {
									Object[] args = {value};
									Object method = cipher.MethodResolver.cachedMethod(-149310921);
									if (method == null) {
										char seed = (char) (28521 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
										int offset = TextUtils.lastIndexOf("", '0', 0) + 4944;
										long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
										method = cipher.MethodResolver.resolveMethod(seed, offset,
												(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12,
												-447711579, false, "", new Class[]{int.class});
									}
									result = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable throwable) {
									throw rethrow(throwable);
								}
								transformed[i] = result;
							}
							source = transformed;
						}
						System.arraycopy(source, 0, roundKey, 0, keyLength);
						state.index = 0;
						while (state.index < blocks.length) {
							block[0] = (char) (blocks[state.index] >> 16);
							block[1] = (char) blocks[state.index];
							block[2] = (char) (blocks[state.index + 1] >> 16);
							block[3] = (char) blocks[state.index + 1];
							// Two ints form a 64-bit block split into left and right halves, and
							// 16 rounds follow in the same shape as decodeWithKey.
							state.left = (block[0] << 16) + block[1];
							state.right = (block[2] << 16) + block[3];
							BlockCipherState.permuteKey(roundKey);
							roundCounter = (roundSeed + 103) % 128;
							for (int round = 0; round < 16; round++) {
								state.left ^= roundKey[round];
								int mixed = BlockCipherState.mixWord(state.left);
								int result;
								try {
									Object[] args = new Object[4];
									args[3] = state;
									args[2] = state;
									args[1] = mixed;
									args[0] = state;
									Object method = cipher.MethodResolver.cachedMethod(-1558170556);
									if (method == null) {
										char seed = (char) (View.resolveSize(0, 0) + 28521);
										long uptimeMillis = SystemClock.uptimeMillis();
										method = cipher.MethodResolver.resolveMethod(seed,
												(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4942,
												12 - ExpandableListView.getPackedPositionChild(0L), -1318457130, false,
												"", new Class[]{Object.class, int.class, Object.class, Object.class});
									}
									result = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable throwable) {
									throw rethrow(throwable);
								}
								state.left = state.right;
								state.right = result;
							}
							int left = state.left;
							state.left = state.right;
							state.right = left;
							state.right ^= roundKey[16];
							state.left ^= roundKey[17];
							block[0] = (char) (state.left >>> 16);
							block[1] = (char) state.left;
							block[2] = (char) (state.right >>> 16);
							block[3] = (char) state.right;
							BlockCipherState.permuteKey(roundKey);
							chars[state.index * 2] = block[0];
							chars[state.index * 2 + 1] = block[1];
							chars[state.index * 2 + 2] = block[2];
							chars[state.index * 2 + 3] = block[3];
							try {
								Object[] args = {state, state};
								Object method = cipher.MethodResolver.cachedMethod(2004805849);
								if (method == null) {
									char seed = (char) (58933 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
									int offset = Color.argb(0, 0, 0, 0) + 3585;
									int span = View.combineMeasuredStates(0, 0) + 9;
									byte base = nameTable[1];
									method = cipher.MethodResolver.resolveMethod(seed, offset, span, 1698114635,
											false, decodeName(base, base, base), new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
							} catch (Throwable throwable) {
								throw rethrow(throwable);
							}
							roundSeed = (roundCounter + 3) % 128;
						}
						out[0] = new String(chars, 0, length);
					}

					@Override
					public void onSuccess(JSONObject response) {
						callbackCounter = (callbackSeed + 21) % 128;
						// The provider is read from the outer field when the reply arrives, while
						// the request used the local copy taken at call time; the two differ only
						// if currentProvider changed in between.
						KonyUtil.setUserAttributes(IdentityServiceImpl.this.currentProvider, response);
						callback.onSuccess(response);
						callbackSeed = (callbackCounter + 77) % 128;
					}

					@Override
					public void onFailure(JSONObject error, int errorCode) {
						// Builds the KonyException from the message field, sets the error code and
						// adds details when present; a JSONException is logged and the caller is
						// not called.
						try {
							Object[] messageKey = new Object[1];
							decodeBlocks(new int[]{}, 7 - Color.red(0), messageKey);
							KonyException exception = new KonyException(error.getString(((String) messageKey[0]).intern()));
							exception.setErrorCode(KonyUtil.getAuthErrorCode(error));
							Object[] detailsKey = new Object[1];
							decodeBlocks(new int[]{}, TextUtils.indexOf("", "", 0) + 7, detailsKey);
							if (!error.isNull(((String) detailsKey[0]).intern())) {
								callbackSeed = (callbackCounter + 121) % 128;
								Object[] nestedKey = new Object[1];
								decodeBlocks(new int[]{}, TextUtils.indexOf("", "") + 7, nestedKey);
								JSONObject details = error.getJSONObject(((String) nestedKey[0]).intern());
								Object[] detailKey = new Object[1];
								decodeBlocks(new int[]{}, TextUtils.lastIndexOf("", '0') + 8, detailKey);
								exception.setErrorDetails(details.getString(((String) detailKey[0]).intern()));
							}
							callback.onFailure(exception);
							callbackCounter = (callbackSeed + 9) % 128;
						} catch (JSONException exception) {
							KonyLogger logger = KonyLogger.getSharedInstance();
							Object[] logMessage = new Object[1];
							decodeBlocks(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 13, logMessage);
							logger.logException(((String) logMessage[0]).intern(), exception);
						}
					}

					private static String decodeName(byte base, int span, int offset) {
						// The value starts at 121 - 2 * base, the array holds 1 - 4 * span bytes,
						// and position starts at -1 so the first write lands at index 0.
						int index = 4 - offset * 4;
						int scaledSpan = span * 4;
						byte[] table = nameTable;
						int value = 121 - base * 2;
						byte[] bytes = new byte[1 - scaledSpan];
						int last = 0 - scaledSpan;
						int position = -1;
						if (table == null) {
							value = index++ + -last;
						}
						while (true) {
							position++;
							bytes[position] = (byte) value;
							if (position == last) {
								return new String(bytes, 0);
							}
							byte step = table[index];
							index++;
							value += -step;
						}
					}

					// Rethrows the cause of a failed reflective call (or the failure itself) unchecked.
					@SuppressWarnings("unchecked")
					private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
						// Unlike the other rethrow helpers this one unwraps the cause itself, so
						// callers pass the raw throwable.
						Throwable cause = throwable.getCause();
						throw (T) (cause != null ? cause : throwable);
					}
				};
				KonyRestClient getUserAttributeService = new KonyRestClient(userAttributeURL, "GET",
						KNYRequestContentType.KNYRequestContentTypeJSON, null, worker);
				getUserAttributeService.setHeaders(2, KonyUtil.getClaimsToken(currentProvider), null);
				getUserAttributeService.executeAsync();
			} catch (KonyException exception) {
				KonyLogger logger = KonyLogger.getSharedInstance();
				char seed = (char) (3958 - (ViewConfiguration.getFadingEdgeLength() >> 16));
				int offset = 14 - TextUtils.getOffsetAfter("", 0);
				int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2020;
				Object[] message = new Object[1];
				decodeString(seed, offset, length, message);
				logger.logException(((String) message[0]).intern(), exception);
				callback.onFailure(exception);
			}
		}
	}

    private static int decodeState;
    private static int decodeCounter;
    static int flowState9;
    static int flowCounter9;

    /**
     * GETs the session attribute URL with the claims token and forwards the reply, caching
     * nothing. A null callback returns quietly, and a null provider fails with a KonyException.
     */
    @Override
    public void getSecurityAttributes(final AttributesCallback callback) {
        int i = 2 % 2;
        String currentProvider = this.currentProvider;
        if (callback == null) {
            int i1 = flowState9 + 61;
            flowCounter9 = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        if (currentProvider == null) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // getZoomControlsTimeout() is positive, so the key is 1 - 1 = 0; the other arguments
            // come out as 108 and 1771, the same as the null-provider check in getUserProfile, so
            // both report the same message.
            char c = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int i1 = 108 - Gravity.getAbsoluteGravity(0, 0);
            int i2 = TextUtils.indexOf("", "") + 1771;
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            String s = ((String) os[0]).intern();
            callback.onFailure(new KonyException(s));
            int i3 = flowCounter9 + 21;
            flowState9 = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        try {
            if (false) {
                throw (KonyException) null;
            }
            String url = sessionAttributeURLForProvider(currentProvider);
            KNYRequestContentType contentType = KNYRequestContentType.KNYRequestContentTypeJSON;
            ServiceCallback callb = new ServiceCallback() {
                private static int charDecodeState;
                private static int charDecodeCounter = 1;
                private static int callbackFlowState;
                private static long charDecodeSeed = 596664748383912187L;
                private static int callbackFlowCounter = 1;

                // Decodes the given chars with the given key and stores the result in os[0].
                private static void decodeChars(char[] cs, int e, Object[] os) {
                    int i = 2 % 2;
                    runtime.CipherState stub = new runtime.CipherState();
                    stub.key = e;
                    int length = cs.length;
                    long[] ls = new long[length];
                    stub.index = 0;
                    Throwable e1;
                    // A failure inside either loop is kept in e1 by a break and rethrown after the
                    // loops; the normal path returns from inside the second loop.
                    while (true) {
                        if (stub.index >= cs.length) {
                            char[] cs1 = new char[length];
                            stub.index = 0;
                            while (true) {
                                if (stub.index >= cs.length) {
                                    String s = new String(cs1);
                                    int i1 = charDecodeCounter + 113;
                                    charDecodeState = i1 % 128;
                                    int i2 = i1 % 2;
                                    os[0] = s;
                                    return;
                                }
                                int i1 = charDecodeCounter + 7;
                                charDecodeState = i1 % 128;
                                int i2 = i1 % 2;
                                cs1[stub.index] = (char) (int) ls[stub.index];
                                try {
                                    Object[] os1 = {stub, stub};
                                    Object o1 = runtime.MethodResolver.lookup(1140222391);
                                    if (o1 == null) {
                                        o1 = runtime.MethodResolver.load((char) (3569
                                                - Color.alpha(0)), Color.argb(0, 0, 0, 0) + 1230,
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 24, 1371516197, false,
                                                "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break;
                                }
                            }
                            break;
                        }
                        int i1 = charDecodeCounter + 61;
                        charDecodeState = i1 % 128;
                        int i2 = i1 % 2;
                        int c = stub.index;
                        char c1 = cs[stub.index];
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = stub;
                            os1[1] = stub;
                            os1[0] = (int) c1;
                            Object o1 = runtime.MethodResolver.lookup(-1473744609);
                            if (o1 == null) {
                                o1 = runtime.MethodResolver.load((char) (17871
                                        - View.MeasureSpec.getMode(0)), (android.os.Process.myTid() >> 22) + 1108,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 20, -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break;
                        }
                        // Same masking as decodeChars in the custom login, with charDecodeSeed in
                        // place of keyLong.
                        ls[c] = longValue ^ (charDecodeSeed ^ 0x7df3d14ad44def89L);
                        try {
                            Object[] os1 = {stub, stub};
                            Object o1 = runtime.MethodResolver.lookup(1140222391);
                            if (o1 == null) {
                                char c2 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 3569);
                                int i3 = TextUtils.getCapsMode("", 0, 0) + 1230;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                o1 = runtime.MethodResolver.load(c2, i3,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24,
                                        1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        } catch (Throwable e2) {
                            e1 = e2;
                        }
                        break;
                    }
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        rethrow(cause);
                    }
                    rethrow(e1);
                }

                // Throws the given throwable unchanged without declaring it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> void rethrow(Throwable t) throws T {
                    throw (T) t;
                }

                @Override
                public void onSuccess(final JSONObject response) {
                    int i5 = 2 % 2;
                    int i6 = callbackFlowCounter + 27;
                    callbackFlowState = i6 % 128;
                    int i7 = i6 % 2;
                    callback.onSuccess(response);
                    int i8 = callbackFlowCounter + 83;
                    callbackFlowState = i8 % 128;
                    int i9 = i8 % 2;
                }

                @Override
                public void onFailure(final JSONObject response, final int responseCode) {
                    int i6 = 2 % 2;
                    // The labeled blocks order the exits: break l3 skips the details when they are
                    // absent, break l2 sends a JSONException to the log, and break l1 skips the
                    // log after the callback.
                    l1: {
                        JSONException e1;
                        l2: {
                            KonyException e2;
                            l3: {
                                try {
                                    char[] cs = {};
                                    int i7 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 12373;
                                    Object[] os1 = new Object[1];
                                    decodeChars(cs, i7, os1);
                                    String string = response.getString(((String) os1[0]).intern());
                                    e2 = new KonyException(string);
                                    e2.setErrorCode(KonyUtil.getAuthErrorCode(response));
                                    char[] cs1 = {};
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int i8 = 442
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    Object[] os2 = new Object[1];
                                    decodeChars(cs1, i8, os2);
                                    if (response.isNull(((String) os2[0]).intern())) {
                                        break l3;
                                    }
                                } catch (JSONException e3) {
                                    e1 = e3;
                                    break l2;
                                }
                                int i7 = callbackFlowCounter + 79;
                                callbackFlowState = i7 % 128;
                                int i8 = i7 % 2;
                                try {
                                    String string;
                                    if (i8 != 0) {
                                        char[] cs = {};
                                        float length = PointF.length(0.0F, 1.0F);
                                        // PointF.length(0, 1) is 1.0, so the sign term is 0 and
                                        // the key is 5419 >>> 0 = 5419.
                                        int i9 = 5419 >>> (length > 1.0F ? 1 : length == 1.0F ? 0 : -1);
                                        Object[] os1 = new Object[1];
                                        decodeChars(cs, i9, os1);
                                        JSONObject jsonObject = response.getJSONObject(((String) os1[0]).intern());
                                        char[] cs1 = {};
                                        int i10 = KeyEvent.keyCodeFromString("") + 20133;
                                        Object[] os2 = new Object[1];
                                        decodeChars(cs1, i10, os2);
                                        string = jsonObject.getString(((String) os2[0]).intern());
                                    } else {
                                        char[] cs = {};
                                        float length = PointF.length(0.0F, 0.0F);
                                        int i9 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 443;
                                        Object[] os1 = new Object[1];
                                        decodeChars(cs, i9, os1);
                                        JSONObject jsonObject = response.getJSONObject(((String) os1[0]).intern());
                                        char[] cs1 = {};
                                        int i10 = 12373 - KeyEvent.keyCodeFromString("");
                                        Object[] os2 = new Object[1];
                                        decodeChars(cs1, i10, os2);
                                        string = jsonObject.getString(((String) os2[0]).intern());
                                    }
                                    e2.setErrorDetails(string);
                                } catch (JSONException e3) {
                                    e1 = e3;
                                    break l2;
                                }
                            }
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                callback.onFailure(e2);
                                break l1;
                            } catch (JSONException e3) {
                                e1 = e3;
                            }
                        }
                        KonyLogger sharedInstance1 = KonyLogger.getSharedInstance();
                        char[] cs = {};
                        int i7 = 3331 - Gravity.getAbsoluteGravity(0, 0);
                        Object[] os1 = new Object[1];
                        decodeChars(cs, i7, os1);
                        sharedInstance1.logException(((String) os1[0]).intern(), e1);
                    }
                    int i7 = callbackFlowState + 23;
                    callbackFlowCounter = i7 % 128;
                    if (i7 % 2 == 0) {
                        int i8 = 43 / 0;
                    }
                }
            };
            // GET with the claims token in header mode 2.
            KonyRestClient rest = new KonyRestClient(url, "GET", contentType, null, callb);
            rest.setHeaders(2, KonyUtil.getClaimsToken(currentProvider), null);
            rest.executeAsync();
        } catch (KonyException e) {
            // Setup failures are logged and passed to the caller unchanged.
            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
            char c = (char) (57507 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int i1 = 34 - android.os.Process.getGidForName("");
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1878;
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            sharedInstance.logException(((String) os[0]).intern(), e);
            callback.onFailure(e);
        }
    }

    /**
     * Filled by initEncodedChars.
     */
    private static char[] encodedChars;
    private static long encodedCharsSeed;
    static int tableCounter;

    // Loads the packed character table and its seed from the embedded byte string.
    static void initEncodedChars() {
        try {
            char[] cs = new char[2616];
            // ISO-8859-1 turns each char of the string into one byte, and asCharBuffer reads them
            // back in big-endian pairs, so 2616 chars need 5232 bytes; fewer make get throw
            // BufferUnderflowException, which is rethrown.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2616);
            encodedChars = cs;
            encodedCharsSeed = 8405392485214898331L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static final byte[] encodedBytes = {};
    private static int encodedSeed;
    private static int branchCounter;
    private static int branchToggle;
    static int callCounter;

    // Builds a string from the encoded byte table, starting at the given seed
    private static String decodeBytes(int seed, short start, short count) {
        byte[] source = encodedBytes;
        // The value starts at 2 * seed + 107, the length is 1 - 4 * count, and the source is read
        // upward from 3 - 4 * start; with count 0 one byte is written and the table is not read.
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


	/**
	 * WebViewClient for the OAuth page: logs each page, and when a finished URL holds a decoded
	 * marker it reads the code parameter once, hides and clears the view and calls getOAuthToken;
	 * a second marker reports cancellation instead. It is an inner class so that it can call the
	 * outer getOAuthToken.
	 */
	class AuthenticateWebView extends WebViewClient {
        // Stops the login page and drops what it loaded, once the provider has answered.
        private void clearWebView(WebView view) {
            view.stopLoading();
            view.clearHistory();
            // clearCache(true) also deletes the disk cache files, not only the memory cache.
            view.clearCache(true);
        }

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
		/**
		 * authComplete makes the code handling run once: after it is set, later finished pages
		 * with the code marker are not handled again.
		 */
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
            // Both flags are set true here and nothing in this class changes them, so
            // decodeIndexed takes its byte-input branch.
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
                    Object method = o.MethodResolver.cachedMethod(-1473744609);
                    if (method == null) {
                        method = o.MethodResolver.resolveMethod((char) (17871
                                - KeyEvent.keyCodeFromString("")), 1108 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                // Same two-pass scheme as the other char decoders in this file: a reflective
                // per-char long masked with xorKey, then narrowed back to chars.
                mixed[index] = mixedValue ^ (xorKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {stub, stub};
                    Object method = o.MethodResolver.cachedMethod(1140222391);
                    if (method == null) {
                        char first = (char) (3568 - (byte) KeyEvent.getModifierMetaStateMask());
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = o.MethodResolver.resolveMethod(first,
                                1231 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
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
                            Object method = o.MethodResolver.cachedMethod(1140222391);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float minVolume = AudioTrack.getMinVolume();
                                method = o.MethodResolver.resolveMethod((char) (3570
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
                        Object method = o.MethodResolver.cachedMethod(1140222391);
                        if (method == null) {
                            method = o.MethodResolver.resolveMethod((char) (3569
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
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }
            out[0] = new String(result);
        }

        // Decodes a string by indexing into the character table with one of the given inputs; result in out[0]
        private static void decodeIndexed(char[] chars, byte[] bytes, int[] ints, int offset, Object[] out) {
            int zero = 2 % 2;
            MediaControllerCompat cursor = new MediaControllerCompat();
            char[] table = charTable;
            // Each table char is first mapped through a reflective int-to-char call; shift comes
            // from another reflective call on charOffsetKey.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    char current = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        Object method = o.MethodResolver.cachedMethod(357796806);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char first = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int second = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2744;
                            int third = 66 - TextUtils.indexOf("", '0');
                            byte seed = encodedBytes[1];
                            method = o.MethodResolver.resolveMethod(first, second, third, 119164756, false,
                                    decodeName(seed, seed, seed), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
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
                    Object method = o.MethodResolver.cachedMethod(2128709367);
                    shift = (Integer) ((Method) (method == null
                            ? o.MethodResolver.resolveMethod((char) (48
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
                        // Reads the input backwards: output char i comes from bytes[length - 1 -
                        // i], so a two-byte input {2, 5} gives table[5 + offset] - shift first,
                        // then table[2 + offset] - shift. Bytes are signed, so the offset of 127
                        // the callers pass maps byte values -127..127 to indexes 0..254.
                        result[cursor.e] = (char) (table[bytes[cursor.a - 1 - cursor.e] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = o.MethodResolver.cachedMethod(1242745222);
                            if (method == null) {
                                char first = (char) TextUtils.getTrimmedLength("");
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int second = 1491 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int third = 43
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                byte seed = encodedBytes[1];
                                method = o.MethodResolver.resolveMethod(first, second, third, 1482362132, false,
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
                        Object method = o.MethodResolver.cachedMethod(1242745222);
                        if (method == null) {
                            char first = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            int second = 1490 - (android.os.Process.myPid() >> 22);
                            int third = 42 - Color.alpha(0);
                            byte seed = encodedBytes[1];
                            method = o.MethodResolver.resolveMethod(first, second, third, 1482362132, false,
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
                throw rethrow(cause);
            }
            throw rethrow(failure);
        }

		/**
		 * Keeps the provider and callback for getOAuthToken and for the cancel report.
		 */
		public AuthenticateWebView(String provider, WebViewCallback lCallBack) {
		  mProvider = provider;
		  mWebViewCallback = lCallBack;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			int zero = 2 % 2;
			// The superclass call comes first; this override adds only a debug line with the URL.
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
	    	// WebViewClient's default returns false, so the WebView loads every URL itself; this
	    	// override only logs it.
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
	        // Only the byte array is read, because the byte branch of decodeIndexed is the one
	        // taken; the null char and int arrays are not touched.
	        decodeIndexed(null, new byte[]{}, null, TextUtils.getOffsetBefore("", 0) + 127, prefix);
	        logger.logDebug(((String) prefix[0]).intern() + url);
	        float maxVolume = AudioTrack.getMaxVolume();
	        Object[] callbackMarker = new Object[1];
	        decodeChars(new char[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 53170, callbackMarker);
	        // contains matches the marker anywhere in the URL string, not only in its path.
	        if (url.contains(((String) callbackMarker[0]).intern())) {
	            int next = callCounter + 53;
	            callParity = next % 128;
	            int parity = next % 2;
	            if (!authComplete) {
	                Uri uri = Uri.parse(url);
	                Object[] codeKey = new Object[1];
	                decodeIndexed(null, new byte[]{}, null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), codeKey);
	                // getQueryParameter returns null when the parameter is absent; that null then
	                // reaches oAuthParams, which sends a body without the key.
	                code =  uri.getQueryParameter(((String) codeKey[0]).intern());
	                KonyLogger codeLogger = KonyLogger.getSharedInstance();
	                Object[] codePrefix = new Object[1];
	                decodeChars(new char[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13567, codePrefix);
	                // The auth code itself is a credential and is not written to the log
	                codeLogger.logInfo(((String) codePrefix[0]).intern());
	                // Set before the view is cleared and the exchange starts, so another finished
	                // page with the marker does not start a second exchange.
	                authComplete = true;
	                view.setVisibility(View.INVISIBLE);
	                clearWebView(view);
	                getOAuthToken(code, mProvider, this.mWebViewCallback);
	                return;
	            }
	        }
	        Object[] backMarker = new Object[1];
	        decodeChars(new char[]{}, TextUtils.indexOf("", '0', 0, 0) + 25820, backMarker);
	        // Reached when the URL lacks the code marker or the code was already handled;
	        // authComplete is not tested on this path.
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
	        	// The callback is copied to a local and checked for null before the failure is
	        	// reported.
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

    // The profile that the last profile request stored.
    final JSONObject getUserProfile() {
        // Null until the profile fetch or a login stores a profile.
        return userProfile;
    }

    /**
     * Static bridge used by the profile callback to reach setUserProfile on the instance that
     * created it.
     */
    static void storeUserProfile(IdentityServiceImpl identityService, JSONObject profile) {
        identityService.setUserProfile(profile);
    }

    // The provider's type: the second entry of its auth configuration (KonySettings.extractAuthConfiguration).
    private String getIdentityType() {
        List<String> config = KonySettings.authConfiguration == null ? null
                : KonySettings.authConfiguration.get(currentProvider);
        // Reads KonySettings.authConfiguration rather than this instance's mAuthConfig; "" stands
        // for an unknown provider or a list shorter than two.
        return config == null || config.size() < 2 ? "" : config.get(1);
    }

    // Asks the provider's claims URL for a new claims token with the refresh token, stores the response in the
    // token store and hands the new claims token on.
    protected void refreshClaimsToken(final String providerName, String refreshToken, boolean fromSpa,
                                      final ClaimsCallback claimsCallback) {
        try {
            // claimsURLForProvider picks the path from fromSpa, and the call is a POST with JSON
            // content type.
            KonyRestClient restClient = new KonyRestClient(claimsURLForProvider(providerName, fromSpa), "POST",
                    KNYRequestContentType.KNYRequestContentTypeJSON, null, new ServiceCallback() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            KonyUtil.updateClaimsTokenInKonyTokenStore(providerName, response);
                            claimsCallback.onSuccess(KonyUtil.getClaimsToken(providerName));
                        }

                        @Override
                        public void onFailure(JSONObject response, int statusCode) {
                            claimsCallback.onFailure(getIdentityServiceException(response, statusCode));
                        }
                    });
            // The refresh token goes in header mode 2, and the body is an empty JSON object.
            restClient.setHeaders(2, refreshToken, null);
            restClient.setBodyParameters(emptyParams());
            restClient.executeAsync();
        } catch (KonyException e) {
            // Setup failures reach claimsCallback unchanged.
            claimsCallback.onFailure(e);
        }
    }

    // Decodes a hidden string from this class's tables, which are empty in this build (the hidden strings'
    // payload is not there): like the runtime's resolve, it says so by throwing.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        throw new IllegalStateException("hidden strings: no payload for IdentityServiceImpl");
    }

    /**
     * Same parameters and behaviour as decodeString; getUserProfile and the password login call it
     * under this name.
     */
    private static void decryptString(char key, int length, int offset, Object[] out) {
        throw new IllegalStateException("hidden strings: no payload for IdentityServiceImpl");
    }

    // Builds a hidden member name from this class's empty byte table: no payload, so it throws.
    private static String decodeName(byte count, byte start, byte base) {
        throw new IllegalStateException("hidden strings: no payload for IdentityServiceImpl");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
