package com.wellato.sdk.client;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.callback.AttributesCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.identity.IdentityService;
import com.wellato.sdkcommons.Network.KNYRequestContentType;

import java.lang.reflect.Method;
import cipher.BlockCipherState;
import cipher.MethodResolver;

import org.json.JSONException;
import org.json.JSONObject;

class IdentityServiceImpl implements IdentityService {
	private static final byte[] decodeTable = {};
	private static final int decodeSalt;
	// Rolling counters updated as calls go through the class.
	private static int sequenceIndex;
	private static int stateIndexB;
	static int cursorIndex;
	static int dirIndex;
	private static int bitmapIndex;
	private static int imageIndex;
	String currentProvider = null;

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
		JSONObject response = KonyUtil.getUserAttributes(currentProvider);
		if (response != null) {
			callback.onSuccess(response);
		} else {
			try {
				String userAttributeURL = userAttributeURLForProvider(currentProvider);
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
									Object method = MethodResolver.cachedMethod(-149310921);
									if (method == null) {
										method = MethodResolver.resolveMethod((char) (28520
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
									Object method = MethodResolver.cachedMethod(-149310921);
									if (method == null) {
										char seed = (char) (28521 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
										int offset = TextUtils.lastIndexOf("", '0', 0) + 4944;
										long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
										method = MethodResolver.resolveMethod(seed, offset,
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
									Object method = MethodResolver.cachedMethod(-1558170556);
									if (method == null) {
										char seed = (char) (View.resolveSize(0, 0) + 28521);
										long uptimeMillis = SystemClock.uptimeMillis();
										method = MethodResolver.resolveMethod(seed,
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
								Object method = MethodResolver.cachedMethod(2004805849);
								if (method == null) {
									char seed = (char) (58933 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
									int offset = Color.argb(0, 0, 0, 0) + 3585;
									int span = View.combineMeasuredStates(0, 0) + 9;
									byte base = nameTable[1];
									method = MethodResolver.resolveMethod(seed, offset, span, 1698114635,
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
						KonyUtil.setUserAttributes(IdentityServiceImpl.this.currentProvider, response);
						callback.onSuccess(response);
						callbackSeed = (callbackCounter + 77) % 128;
					}

					@Override
					public void onFailure(JSONObject error, int errorCode) {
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
}
