package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdk.callback.MessagingCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.common.MessagingServiceException;
import com.wellato.sdk.services.messaging.MessagingService;
import com.wellato.sdkcommons.Network.KNYRequestContentType;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodResolver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class MessagingServiceImpl.
 */
class MessagingServiceImpl implements MessagingService {

	// Counters updated alongside the obfuscated string decoding and control flow.
	private static int decoderCounterA;
	private static int decoderCounterB;
	private static int flowCounterA;
	private static int flowCounterB;
	private String mkmsbaseURL = null;

	@Override
	public void unregisterInBackgroundwithAuthToken(final String kmsAuthToken,
			final MessagingCallback callback) {
		int unusedRemainder = 2 % 2;
		int counter = flowCounterA + 37;
		flowCounterB = counter % 128;
		int parity = counter % 2;
		KonyLogger seal = KonyLogger.getSharedInstance();
		char[] encoded = {};
		long uptimeMillis = SystemClock.uptimeMillis();
		int key = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
		Object[] result = new Object[1];
		decryptString(encoded, key, result);
		seal.logTrace(((String) result[0]).intern());
		String mKon = KonyUtil.getKSID();
		if (mKon == null) {
			int seedA = -1041537191 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
			float maxVolume = AudioTrack.getMaxVolume();
			int seedB = -139631514 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
			int seedC = Gravity.getAbsoluteGravity(0, 0) + 13;
			long elapsedRealtime = SystemClock.elapsedRealtime();
			short seedD = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 121);
			byte seedE = (byte) (View.combineMeasuredStates(0, 0) + 93);
			Object[] messageHolder;
			Object[] messageResult = messageHolder = new Object[1];
			decryptStringWithSeed(seedA, seedB, seedC, seedD, seedE, messageHolder);
			String message = ((String) messageResult[0]).intern();
			callback.onFailure(new MessagingServiceException(message));
			return;
		}
		String msURL = this.mkmsbaseURL;
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int seedA = -1041537233 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
		int seedB = -139631556 - View.MeasureSpec.getSize(0);
		int seedC = -10 - KeyEvent.getDeadChar(0, 0);
		short seedD = (short) (8 - (android.os.Process.myPid() >> 22));
		byte seedE = (byte) (MotionEvent.axisFromString("") + 104);
		Object[] pathHolder;
		Object[] pathResult = pathHolder = new Object[1];
		decryptStringWithSeed(seedA, seedB, seedC, seedD, seedE, pathHolder);
		String unsubscribeUrl = msURL + ((String) pathResult[0]).intern();
		Object params = unsubscriptionParamsWithAuthToken(mKon, kmsAuthToken);
		try {
			if (false) {
				throw (KonyException) null;
			}
			KNYRequestContentType requestType = KNYRequestContentType.KNYRequestContentTypeJSON;
			ServiceCallback serviceCallback = new ServiceCallback() {
				private static int decoderCounterA;
				private static int decoderCounterB = 1;
				private static int flowCounterA;
				private static long decoderKey = -6208009759912384312L;
				private static int flowCounterB = 1;

				// Decodes an obfuscated string into result[0].
				private static void decodeCallbackString(char[] encoded, int key, Object[] result) {
					int unusedRemainder = 2 % 2;
					DecodeState state = new DecodeState();
					state.key = key;
					int length = encoded.length;
					long[] decoded = new long[length];
					state.position = 0;
					Throwable failure;
					while (true) {
						if (state.position < encoded.length) {
							int counter = decoderCounterA + 49;
							decoderCounterB = counter % 128;
							int parity = counter % 2;
							int position = state.position;
							char current = encoded[state.position];
							long longValue;
							try {
								Object[] args = new Object[3];
								args[2] = state;
								args[1] = state;
								args[0] = (int) current;
								Object method = MethodResolver.getCachedMethod(-1473744609);
								if (method == null) {
									char resolveChar = (char) (17919 - AndroidCharacter.getMirror('0'));
									int resolveOffset = 1107 - TextUtils.indexOf("", '0', 0, 0);
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									method = MethodResolver.resolveMethod(resolveChar, resolveOffset,
											(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20,
											-1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
								}
								longValue = (Long) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break;
							}
							decoded[position] = longValue ^ (decoderKey ^ 0x7df3d14ad44def89L);
							try {
								Object[] args = {state, state};
								Object method = MethodResolver.getCachedMethod(1140222391);
								if (method == null) {
									char resolveChar = (char) (3569 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
									float minVolume = AudioTrack.getMinVolume();
									method = MethodResolver.resolveMethod(resolveChar,
											1230 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
											(android.os.Process.myTid() >> 22) + 24, 1371516197, false, "",
											new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break;
							}
							int nextCounter = decoderCounterB + 35;
							decoderCounterA = nextCounter % 128;
							int nextParity = nextCounter % 2;
							continue;
						}
						char[] chars = new char[length];
						state.position = 0;
						int counter = decoderCounterB + 37;
						decoderCounterA = counter % 128;
						int parity = counter % 2;
						while (true) {
							if (state.position >= encoded.length) {
								result[0] = new String(chars);
								return;
							}
							chars[state.position] = (char) (int) decoded[state.position];
							try {
								Object[] args = {state, state};
								Object method = MethodResolver.getCachedMethod(1140222391);
								if (method == null) {
									float pointLength = PointF.length(0.0F, 0.0F);
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									method = MethodResolver.resolveMethod((char) (3569
											- (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
											(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1230,
											24 - Color.blue(0), 1371516197, false, "",
											new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break;
							}
						}
						break;
					}
					Throwable cause = failure.getCause();
					if (cause != null) {
						throw rethrow(cause);
					}
					throw rethrow(failure);
				}

				// Rethrows a throwable unchanged without declaring it.
				@SuppressWarnings("unchecked")
				private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
					throw (T) throwable;
				}

				@Override
				public void onSuccess(JSONObject jsonObject) {
					int unusedRemainder = 2 % 2;
					KonyUtil.removeKSID();
					MessagingCallback messagingCallback = callback;
					if (messagingCallback != null) {
						int counter = flowCounterA + 99;
						flowCounterB = counter % 128;
						int parity = counter % 2;
						messagingCallback.onSuccess(jsonObject);
					}
					int counter = flowCounterB + 71;
					flowCounterA = counter % 128;
					int parity = counter % 2;
				}

				@Override
				public void onFailure(JSONObject jsonObject, int error) {
					int unusedRemainder = 2 % 2;
					done: {
						JSONException jsonError;
						failed: {
							MessagingServiceException exception;
							MessagingCallback messagingCallback;
							try {
								char[] encodedKey = {};
								int key = 23053 - (android.os.Process.myPid() >> 22);
								Object[] keyResult = new Object[1];
								decodeCallbackString(encodedKey, key, keyResult);
								String errorMessage = jsonObject.getString(((String) keyResult[0]).intern());
								exception = new MessagingServiceException(errorMessage);
								messagingCallback = callback;
								if (messagingCallback == null) {
									break done;
								}
							} catch (JSONException e) {
								jsonError = e;
								break failed;
							}
							int counter = flowCounterB + 33;
							flowCounterA = counter % 128;
							int parity = counter % 2;
							try {
								if (false) {
									throw (JSONException) null;
								}
								if (parity == 0) {
									messagingCallback.onFailure(exception);
									break done;
								}
								messagingCallback.onFailure(exception);
							} catch (JSONException e) {
								jsonError = e;
								break failed;
							}
							try {
								try {
									if (false) {
										throw (JSONException) null;
									}
									((Object) null).hashCode();
									throw null;
								} catch (JSONException e) {
									jsonError = e;
								}
							} catch (Throwable e) {
								throw e;
							}
						}
						KonyLogger logger = KonyLogger.getSharedInstance();
						char[] encodedMessage = {};
						int key = 5429 - AndroidCharacter.getMirror('0');
						Object[] messageResult = new Object[1];
						decodeCallbackString(encodedMessage, key, messageResult);
						logger.logException(((String) messageResult[0]).intern(), jsonError);
					}
					int counter = flowCounterA + 71;
					flowCounterB = counter % 128;
					if (counter % 2 == 0) {
						int trap = 73 / 0;
					}
				}
			};
			int nameSeedA = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1041537200;
			int nameSeedB = KeyEvent.getDeadChar(0, 0) - 139631750;
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			int nameSeedC = -18 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
			short nameSeedD = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 86);
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			byte nameSeedE = (byte) (-53 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
			Object[] nameResult = new Object[1];
			decryptStringWithSeed(nameSeedA, nameSeedB, nameSeedC, nameSeedD, nameSeedE, nameResult);
			String requestName = ((String) nameResult[0]).intern();
			KonyRestClient konyRestClient = new KonyRestClient(unsubscribeUrl, requestName, requestType, null, serviceCallback);
			konyRestClient.setHeaders(1, null, null);
			konyRestClient.setBodyParameters(params);
			konyRestClient.executeAsync();
		} catch (KonyException e) {
			KonyLogger logger = KonyLogger.getSharedInstance();
			int errorSeedA = -1041537205 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
			int errorSeedB = (ViewConfiguration.getWindowTouchSlop() >> 8) - 139631747;
			int errorSeedC = -9 - TextUtils.getOffsetBefore("", 0);
			short errorSeedD = (short) (-118 - (ViewConfiguration.getJumpTapTimeout() >> 16));
			byte errorSeedE = (byte) (67 - View.resolveSizeAndState(0, 0, 0));
			Object[] errorHolder;
			Object[] errorResult = errorHolder = new Object[1];
			decryptStringWithSeed(errorSeedA, errorSeedB, errorSeedC, errorSeedD, errorSeedE, errorHolder);
			logger.logException(((String) errorResult[0]).intern(), e);
			String message = e.getMessage();
			callback.onFailure(new MessagingServiceException(message));
		}
		KonyLogger logger = KonyLogger.getSharedInstance();
		int traceSeedA = -1041537211 - View.combineMeasuredStates(0, 0);
		long elapsedRealtime = SystemClock.elapsedRealtime();
		int traceSeedB = -139631468 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
		int traceSeedC = (byte) KeyEvent.getModifierMetaStateMask() + 22;
		short traceSeedD = (short) (125 - KeyEvent.normalizeMetaState(0));
		byte traceSeedE = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 91);
		Object[] traceHolder;
		Object[] traceResult = traceHolder = new Object[1];
		decryptStringWithSeed(traceSeedA, traceSeedB, traceSeedC, traceSeedD, traceSeedE, traceHolder);
		logger.logTrace(((String) traceResult[0]).intern());
		int endCounter = flowCounterB + 95;
		flowCounterA = endCounter % 128;
		int endParity = endCounter % 2;
	}

}
