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

class IdentityServiceImpl implements IdentityService {

	private static final byte[] encodedNames = {};
	private static final int encodedNamesSeed;
	private static int entryCounter;
	private static int exitCounter;
	static int byteArrayToBitmap;
	static int deleteDirectoryFromInternalStoragedefault;
	private static int bitmapToByteArray;
	private static int deleteImagesFromInternalStoragedefault;

	String currentProvider = null;

	@Override
	public void getUserProfile(boolean freshData, final AttributesCallback callback) {
		int zero = 2 % 2;
		int counter = IdentityServiceImpl.deleteDirectoryFromInternalStoragedefault;
		int next = counter + 103;
		byteArrayToBitmap = next % 128;
		int parity = next % 2;

		if (!freshData) {
			counter += 109;
			byteArrayToBitmap = counter % 128;
			if (counter % 2 != 0) {
				getUserProfile();
				((Object) null).hashCode();
				throw null;
			}
            if(getUserProfile() != null){
                KonyLogger logger = KonyLogger.getSharedInstance();
                char key = (char) (View.getDefaultSize(0, 0) + 9978);
                long uptimeMillis = SystemClock.uptimeMillis();
                int length = 23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int offset = KeyEvent.getDeadChar(0, 0) + 2134;
                Object[] result = new Object[1];
                decryptString(key, length, offset, result);
                logger.logInfo(((String) result[0]).intern());
                callback.onSuccess(getUserProfile());
            } else {
                char key = (char) Color.green(0);
                int length = View.combineMeasuredStates(0, 0) + 115;
                int offset = 2155 - android.os.Process.getGidForName("");
                Object[] result = new Object[1];
                decryptString(key, length, offset, result);
                String message = ((String) result[0]).intern();
                callback.onFailure(new KonyException(message));
            }
		} else {

		final String provider = currentProvider;

		if ( callback == null) {
			counter += 51;
			byteArrayToBitmap = counter % 128;
			if (counter % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			return;
		}

		if ( provider == null ) {
			char key = (char) ExpandableListView.getPackedPositionType(0L);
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
			String urlString = profileURLForProvider(provider);
			KNYRequestContentType type = KNYRequestContentType.KNYRequestContentTypeJSON;

			ServiceCallback serviceCallback = new ServiceCallback() {
				private static final byte[] methodNameBytes = {};
				private static final int methodNameSeed;
				private static int entryCounter;
				private static int exitCounter;
				private static int byteArrayToBitmap;
				private static int bitmapToByteArray;
				private static long decryptionKey;

				static {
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
					char[] chars = setCaptioningEnabled.byteArrayToBitmap(decryptionKey ^ 0x8adcf6a32406767L, encoded, length);
					state.index = 4;
					int next = exitCounter + 39;
					entryCounter = next % 128;
					int parity = next % 2;
					while (state.index < chars.length) {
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
							decoded = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw sneakyThrow(cause);
							}
							throw sneakyThrow(e);
						}
						chars[position] = decoded;
						try {
							Object[] args = {state, state};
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
								throw sneakyThrow(cause);
							}
							throw sneakyThrow(e);
						}
					}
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
				private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
					throw (T) throwable;
				}

				@Override
				public void onSuccess(JSONObject jsonObject) {
					int zero = 2 % 2;
					int next = bitmapToByteArray + 65;
					byteArrayToBitmap = next % 128;
					if (next % 2 != 0) {
						IdentityServiceImpl.storeUserProfile(IdentityServiceImpl.this, jsonObject);
						callback.onSuccess(jsonObject);
						((Object) null).hashCode();
						throw null;
					}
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
						char[] encodedError = {};
						float scrollFriction = ViewConfiguration.getScrollFriction();
						int errorLength = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
						Object[] errorKey = new Object[1];
						decryptChars(encodedError, errorLength, errorKey);
						KonyException exception = new KonyException(
								jsonObject.getString(((String) errorKey[0]).intern()));

						exception.setErrorCode(KonyUtil
								.getAuthErrorCode(jsonObject));

						char[] encodedErrorJson = {};
						int errorJsonLength = 1 - Color.argb(0, 0, 0, 0);
						Object[] errorJsonKey = new Object[1];
						decryptChars(encodedErrorJson, errorJsonLength, errorJsonKey);

						if (jsonObject.isNull(((String) errorJsonKey[0]).intern()) == false) {
							int next = byteArrayToBitmap + 95;
							bitmapToByteArray = next % 128;
							String details;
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
					while (true) {
						int count = written + 1;
						name[written] = (byte) value;
						if (count == size) {
							return new String(name, 0);
						}
						byte delta = source[position];
						position++;
						value = -delta + value;
						written = count;
					}
				}
			};

			KonyRestClient client = new KonyRestClient(urlString, "GET",
					type, null,
					serviceCallback);
			client.setHeaders(
					2, KonyUtil.getClaimsToken(provider), null);
			client.executeAsync();
		} catch (KonyException e) {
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
		JSONObject providerToken = KonyUtil.getProviderToken(currentProvider);
		int exitNext = deleteDirectoryFromInternalStoragedefault + 17;
		byteArrayToBitmap = exitNext % 128;
		int exitParity = exitNext % 2;
		return providerToken;
	}

	@Override
	public void loginInBackground(String username, String password, final LoginCallback callback) {
		int zero = 2 % 2;
		KonyLogger logger = KonyLogger.getSharedInstance();
		double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		char key = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
		int length = TextUtils.lastIndexOf("", '0', 0) + 23;
		int offset = KeyEvent.normalizeMetaState(0) + 2341;
		Object[] result = new Object[1];
		decryptString(key, length, offset, result);
		logger.logTrace(((String) result[0]).intern());

		final String provider = currentProvider;

		String identityType = getIdentityType();
		char typeKey = (char) (TextUtils.indexOf("", "", 0) + 24838);
		int typeLength = (android.os.Process.myPid() >> 22) + 6;
		int typeOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2363;
		Object[] typeResult = new Object[1];
		decryptString(typeKey, typeLength, typeOffset, typeResult);

		if (identityType.equals(((String) typeResult[0]).intern())) {
			int next = deleteDirectoryFromInternalStoragedefault + 49;
			byteArrayToBitmap = next % 128;
			if (next % 2 != 0) {
				int quotient = 78 / 0;
			}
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
			LoginServiceCallback serviceCallback = new LoginServiceCallback(this, provider, callback);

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

			client.setHeaders(1, null, null);
			client.setBodyParameters(loginParams(username, password));
			client.executeAsync();
		} catch (KonyException e) {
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

}
