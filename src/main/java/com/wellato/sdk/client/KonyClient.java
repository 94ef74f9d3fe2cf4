/*
 * Configures the SDK and keeps its shared state. initAsync fetches a service document from the
 * server URL, applies it through KonySettings, creates the offline-objects instance when that
 * configuration exists, then runs an anonymous login through getAnonymousLoginToken and ends in
 * performOnSuccessForInit, which notifies the CMS client and then the caller's InitCallback.
 * initWithServiceDoc does the same configuration synchronously from a supplied JSONObject and
 * performs no login. Keys, context, storage manager, CMS client and the sync, messaging and
 * offline singletons are static fields, so every KonyClient instance, including the one from
 * getKonyClientInstance, sees and replaces the same values. Most string constants come from
 * decodeLiteral, which reads the table that the static initializer fills, and checked exceptions
 * leave through rethrowUnchecked without throws clauses.
 */
package com.wellato.sdk.client;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import com.wellato.cms.client.KonyCMSClient;
import com.wellato.cms.common.KonyCMSException;
import com.wellato.cms.services.metrics.MetricsService;
import com.wellato.logger.Core.KonyNativeFacade;
import com.wellato.logger.UserHelperClasses.NetworkPersistorConfig;
import com.wellato.sdk.callback.InitCallback;
import com.wellato.sdk.callback.LoginCallback;
import com.wellato.sdk.common.IdentityServiceException;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.identity.IdentityService;
import com.wellato.sdk.services.integration.IntegrationService;
import com.wellato.sdk.services.messaging.MessagingService;
import com.wellato.sdk.services.object.ObjectService;
import com.wellato.sdk.services.sync.Sync;
import com.wellato.sdk.services.sync.SyncFactory;
import com.wellato.sdk.services.syncV2.IKonyApplicationSync;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import guard.BlockCipherState;
import guard.ByteCipherState;
import guard.CharCipherState;
import guard.MethodRegistry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An entry point for initialize the SDK
 * @see InitCallback
 * 
 */
public class KonyClient {

	/**
	 * App key, secret and server URL recorded only by initAsync; the getters below return null
	 * until initAsync has passed its null check, and initWithServiceDoc never sets them.
	 */
	private static String mAppKey, mAppSecret, mServiceUrl;
	/**
	 * To Hold defaultStorageManager which Stores key value pairs in user
	 * preferences.
	 * <p>
	 * The default implementation used is<br>
	 * {@link KonyStorageManager}
	 */
	public static StorageManager defaultStorageManager;
	/**
	 * To hold only Cms Component.
	 */
	protected static KonyCMSClient konyCMSClient;
	/**
	 * Shared context set by both init methods and by setContext; it is read when the CMS client is
	 * built, when offline objects are created and when the sync instance is created.
	 */
	public static Context mContext;
	/**
	 * Set to true by acceptSelfSignedCertificates and ignoreSSLCertErrors and read through
	 * isSelfSignedCertsAccepted; nothing in this class sets it back to false.
	 */
	private static boolean _isSelfSignedCertsAccepted;
	/**
	 * Held only so that the static and instance getters and setters below can share one value.
	 */
	private static NetworkOptions networkOptions;
	/**
	 * Created once by getSyncObjectFromSyncFactory and then reused; every later getSyncService
	 * call sets its URL and auth token again and calls initSync again.
	 */
	private static Sync mSyncInstance;
	/**
	 * Created on the first getMessagingService call and returned unchanged afterwards.
	 */
	private static MessagingServiceImpl messagingServiceImpl;
	/**
	 * Assigned only by createOfflineObject during init, when the offline object configuration is
	 * non-empty; otherwise getOfflineObjects finds it null.
	 */
	private static OfflineObjects offlineObj;

	// Key bytes used to build the names of reflectively resolved methods.
	private static final byte[] emptyByteArray = {};
	// Encoded character table and seed read by decodeLiteral.
	private static char[] encodedChars;
	/**
	 * Seed passed, with each table character, its index and the caller's key, to the mixing method
	 * in decodeLiteral; loadEncodedChars sets it together with encodedChars.
	 */
	private static long encodedSeed;
	/**
	 * Instance handed out by getKonyClientInstance, created on its first call.
	 */
	private static KonyClient mKonyClient;

	/**
	 * Set to true once getSyncObjectFromSyncFactory has called initSync; no code here resets it.
	 */
	static boolean isSyncInitiazedAsService = false;
	static {
		// Static initializers run in textual order, so this must come before TAG below, because
		// decodeLiteral reads encodedChars and would fail while it is still null.
		loadEncodedChars();
	}
	/**
	 * Decoded once when the class loads; intern makes the result the JVM's canonical String
	 * instance for that text.
	 */
	private static final String TAG = decodeLiteral(
			(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
			10 - Color.blue(0),
			-1 - ImageFormat.getBitsPerPixel(0)).intern();

	/**
	 * Fills the instance field globalRequestParamType with three decoded type names. Index 0
	 * selects headers, index 1 query parameters and index 2 body parameters in
	 * setGlobalRequestParam, removeGlobalRequestParam and getGlobalRequestParams. Because the
	 * array belongs to the instance, each new KonyClient, including those created inside
	 * appendGlobalHeaders and appendGlobalBodyParams, decodes the names again.
	 */
	public KonyClient() {
		String[] types = new String[3];
		// Each decodeLiteral call takes a key character, a length and an offset into encodedChars;
		// the arguments are formed from platform calls, and every call site below follows the same
		// pattern.
		float length = PointF.length(0.0F, 0.0F);
		types[0] = decodeLiteral(
				(char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
				Color.red(0) + 7,
				(ViewConfiguration.getPressedStateDuration() >> 16) + 10).intern();
		types[1] = decodeLiteral(
				(char) (ViewConfiguration.getLongPressTimeout() >> 16),
				11 - TextUtils.getOffsetAfter("", 0),
				17 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
		float scrollFriction = ViewConfiguration.getScrollFriction();
		types[2] = decodeLiteral(
				(char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
				9 - ExpandableListView.getPackedPositionChild(0L),
				View.resolveSize(0, 0) + 28).intern();
		// The array is built completely before it is published, so other methods never see a
		// partly filled array.
		globalRequestParamType = types;
	}

	/**
	 * Initialize the SDK
	 * 
	 * @param context
	 *            to be used
	 * @param appKey
	 *            App key for your application
	 * @param appSecret
	 *            App Secret key for your application
	 * @param serviceUrl
	 *            URL of the server
	 * @param initCallback
	 *            Callback which will be notified when request got success.
	 */
	public void initAsync(Context context, String appKey, String appSecret,
			String serviceUrl, final InitCallback initCallback) {
		// The outer try passes any throwable, checked or not, to rethrowUnchecked, which lets this
		// method declare no exceptions.
		try {
			// Any Exception raised while setting up, including the KonyException from the null
			// check, reaches the catch below, is logged, and goes to the callback, or to the
			// caller when no callback was given.
			try {
				// All four arguments are checked before any static field changes, so a rejected
				// call leaves the earlier configuration in place.
				if (context == null || appKey == null || appSecret == null
						|| serviceUrl == null) {
					float minVolume = AudioTrack.getMinVolume();
					throw new KonyException(decodeLiteral(
							(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
							(android.os.Process.myTid() >> 22) + 66,
							917 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
				}

				// Stored before the network fetch, so the getters return these values even when
				// fetching the configuration fails later.
				mAppKey = appKey;
				mAppSecret = appSecret;
				mServiceUrl = serviceUrl;

				mContext = context;

				// Each init replaces the storage manager and the CMS client, which drops any
				// manager installed earlier with setStorageManager or setStorageMgr.
				defaultStorageManager = new KonyStorageManager();
				konyCMSClient = new KonyCMSClient(mContext);

				KonySettings.setAppKeySecret(appKey, appSecret);
				// GetServerConfig
				KonyServiceDocument konyServiceDocument = new KonyServiceDocument();
				// fetchConfigFile reports through the anonymous InitCallback below. Its failure is
				// passed on unchanged, and its success goes on with the rest of init, so the
				// caller's onSuccess is only reached later, from performOnSuccessForInit after the
				// anonymous login.
				konyServiceDocument.fetchConfigFile(mServiceUrl,
						new InitCallback() {

							// Tables and keys read by decodeMessage.
							private static short[] shortTable;
							// Key bytes read by buildMessageMethodName; messageNameSeed minus 5 is
							// the first argument each call site passes to that method.
							private static final byte[] messageNameKey = {};
							private static final int messageNameSeed = 5;
							// offsetKey and lengthKey are combined with the 64-bit constant before
							// being used as table offset and length corrections; charKey and
							// lengthKey are also passed to the reflectively resolved methods.
							private static int offsetKey = 1362477928;
							private static int lengthKey = 1203215448;
							private static int charKey = -1835904446;
							// When byteTable is non-null, decodeMessage reads its bytes instead of
							// shortTable entries, both to get the length and to get the
							// characters.
							private static byte[] byteTable = new byte[] {};

							// Three outcomes. A null document or a false result from
							// KonySettings.setAppConfig reports a KonyException built from
							// KonySettings.currentException. A true result sets the persister URL,
							// creates the offline objects, logs the document and starts the
							// anonymous login.
							@Override
							public void onSuccess(JSONObject jsonObject) {
								if (jsonObject != null) {
									if (KonySettings.setAppConfig(jsonObject)) {
										// Runs after setAppConfig because it reads
										// KonySettings.reportConfiguration, which it reads only
										// after setAppConfig has accepted the document.
										setNetworkPersisterUrl(KonySettings.reportConfiguration);

										// if Offline Objects list exits, create
										// Offline
										// Object instance
										if (KonySettings.offlineObjectConfiguration != null && !KonySettings.offlineObjectConfiguration
												.isEmpty()) {
											try {
												// createOfflineObject is an instance method of the
												// enclosing KonyClient, so the KonyClient on which
												// initAsync was called serves as its lock.
												createOfflineObject(
														KonySettings.offlineObjectConfiguration,
														mContext);
											} catch (KonyException ke) {
												long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
												KonyLogger
														.getSharedInstance()
														.logException(
																decodeMessage(
																		(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
																				+ 718942726,
																		-377642863 - TextUtils.indexOf("", '0', 0, 0),
																		KeyEvent.getDeadChar(0, 0) - 81,
																		(short) (109 - View.resolveSizeAndState(0, 0, 0)),
																		(byte) (Color.rgb(0, 0, 0) + 16777271)).intern(),
																ke);
												if (initCallback != null) {
													initCallback.onFailure(ke);
												}
												// Returning here means no anonymous login is
												// attempted once offline object creation has failed;
												// the callback has already received the failure.
												return;
											}
										}
										KonyLogger
												.getSharedInstance()
												.logDebug(
														decodeMessage(
																718942719 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
																View.resolveSizeAndState(0, 0, 0) - 377642850,
																-58 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
																(short) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 37),
																(byte) (Gravity.getAbsoluteGravity(0, 0) - 119)).intern()
																+ jsonObject);
										// The login finishes asynchronously; the outcome reaches
										// initCallback from the LoginCallback in
										// getAnonymousLoginToken.
										getAnonymousLoginToken(initCallback,
												jsonObject);
									} else {
										KonyLogger
												.getSharedInstance()
												.logError(
														decodeMessage(
																718942725 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
																(ViewConfiguration.getLongPressTimeout() >> 16) - 377642815,
																KeyEvent.normalizeMetaState(0) - 74,
																(short) (View.getDefaultSize(0, 0) + 20),
																(byte) (-116 - View.MeasureSpec.getSize(0))).intern()
																+ KonySettings.currentException);
										// The message is read from KonySettings.currentException
										// after setAppConfig returned false.
										KonyException kex = new KonyException(
												KonySettings.currentException);
										if (initCallback != null) {
											initCallback.onFailure(kex);
										}

									}
								} else {
									long uptimeMillis = SystemClock.uptimeMillis();
									float complexToFloat = TypedValue.complexToFloat(0);
									KonyLogger
											.getSharedInstance()
											.logError(
													decodeMessage(
															(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 718942720,
															(ViewConfiguration.getWindowTouchSlop() >> 8) - 377642796,
															-52 - (ViewConfiguration.getScrollBarSize() >> 8),
															(short) (-108 - TextUtils.lastIndexOf("", '0')),
															(byte) (108 - (complexToFloat > 0.0F ? 1
																	: complexToFloat == 0.0F ? 0 : -1))).intern()
															+ KonySettings.currentException);
									KonyException kex = new KonyException(
											KonySettings.currentException);
									if (initCallback != null) {
										initCallback.onFailure(kex);
									}
								}
							}

							@Override
							public void onFailure(KonyException exception) {
								if (initCallback != null) {
									initCallback.onFailure(exception);
								}
							}

							// Decodes a message string from the byte or short table.
							private static String decodeMessage(int charSeed, int offset, int lengthSeed,
									short shift, byte mask) {
								// Gets the length from the method resolved for id -67778186,
								// applied to lengthSeed and lengthKey. A result of -1 switches to
								// reading the length from a table. The characters are then read
								// from the end of their run backwards, each one derived from the
								// one before. A length of zero or less gives an empty string.
								ByteCipherState state = new ByteCipherState();
								StringBuilder builder = new StringBuilder();
								int length;
								try {
									Object[] args = {lengthSeed, lengthKey};
									// MethodRegistry.lookup returns a cached Method or null; only
									// on null is the method resolved by its description, and the
									// same id is looked up again at the offset step below.
									Object method = MethodRegistry.lookup(-67778186);
									if (method == null) {
										byte first = (byte) (messageNameSeed - 5);
										byte second = (byte) (first + 1);
										method = MethodRegistry.resolve((char) (39665 - Color.alpha(0)),
												3275 - Gravity.getAbsoluteGravity(0, 0),
												47 - View.MeasureSpec.getSize(0), -373551644, false,
												buildMessageMethodName(first, second, (byte) (second - 1)),
												new Class[] {int.class, int.class});
									}
									// The null receiver means the resolved method has to be
									// static; the boxed Integer result is unboxed into length.
									length = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									// Method.invoke wraps an exception thrown by the target in
									// InvocationTargetException, so the cause is unwrapped to
									// rethrow the original; a failure with no cause is rethrown as
									// it is.
									Throwable cause = e.getCause();
									throw rethrowUnchecked(cause != null ? cause : e);
								}
								// A length of -1 means the real length is read from a table.
								boolean useByteTable = length == -1;
								if (useByteTable) {
									byte[] table = byteTable;
									if (table != null) {
										// Every byte is passed through a reflective int-to-Byte
										// method into a fresh array; only the local variable table
										// points at the mapped copy, and the byteTable field keeps
										// its contents.
										byte[] mapped = new byte[table.length];
										for (int i = 0; i < table.length; i++) {
											try {
												Object[] args = {(int) table[i]};
												Object method = MethodRegistry.lookup(1389978994);
												if (method == null) {
													byte first = (byte) (messageNameSeed - 5);
													byte second = (byte) first;
													method = MethodRegistry.resolve(
															(char) KeyEvent.normalizeMetaState(0),
															3524 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
															(ViewConfiguration.getFadingEdgeLength() >> 16) + 30,
															1083220448, false,
															buildMessageMethodName(first, second, (byte) second),
															new Class[] {int.class});
												}
												mapped[i] = (Byte) ((Method) method).invoke(null, args);
											} catch (Throwable e) {
												Throwable cause = e.getCause();
												throw rethrowUnchecked(cause != null ? cause : e);
											}
										}
										table = mapped;
									}
									if (table != null) {
										int index;
										try {
											Object[] args = {offset, offsetKey};
											Object method = MethodRegistry.lookup(-67778186);
											if (method == null) {
												long packedPositionForGroup = ExpandableListView
														.getPackedPositionForGroup(0);
												byte first = (byte) (messageNameSeed - 5);
												byte second = (byte) (first + 1);
												method = MethodRegistry.resolve(
														(char) (39665 - (packedPositionForGroup < 0L ? -1
																: packedPositionForGroup == 0L ? 0 : 1)),
														TextUtils.indexOf("", "") + 3275,
														KeyEvent.keyCodeFromString("") + 47, -373551644, false,
														buildMessageMethodName(first, second, (byte) (second - 1)),
														new Class[] {int.class, int.class});
											}
											// The resolved method turns offset and offsetKey into
											// the table index used on the next line.
											index = (Integer) ((Method) method).invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											throw rethrowUnchecked(cause != null ? cause : e);
										}
										// The byte read from the table and the masked lengthKey
										// are summed and narrowed to a byte, so lengths from this
										// branch stay within -128 to 127.
										length = (byte) ((byte) (int) (byteTable[index] ^ 0x5f5a52ba47b79c06L)
												+ (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
									} else {
										// The short-table branch needs no reflective index: offset
										// plus the masked offsetKey is used directly as the array
										// position.
										length = (short) ((short) (int) (shortTable[offset
												+ (int) (offsetKey ^ 0x5f5a52ba47b79c06L)] ^ 0x5f5a52ba47b79c06L)
												+ (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
									}
								}
								if (length > 0) {
									// Starts at the last character of the run, since the loop
									// reads state.position-- and moves towards the start; one
									// extra position is added when the length came from the byte
									// table.
									state.position = offset + length - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)
											+ (useByteTable ? 1 : 0);
									Object result;
									try {
										// The resolved method receives the state, charSeed,
										// charKey and the builder, and sets state.current to the
										// first character; that character is appended to the
										// StringBuilder it returns.
										Object[] args = {state, charSeed, charKey, builder};
										Object method = MethodRegistry.lookup(-1442059856);
										if (method == null) {
											method = MethodRegistry.resolve(
													(char) (TextUtils.indexOf("", "", 0, 0) + 36045),
													1128 - (ViewConfiguration.getTapTimeout() >> 16),
													12 - View.getDefaultSize(0, 0), -1203622622, false, "",
													new Class[] {Object.class, int.class, int.class, Object.class});
										}
										result = ((Method) method).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										throw rethrowUnchecked(cause != null ? cause : e);
									}
									((StringBuilder) result).append(state.current);
									state.previous = state.current;
									// Which table supplies the characters is decided once per call
									// by whether byteTable is null, not by which table gave the
									// length.
									boolean hasByteTable = byteTable != null;
									state.count = 1;
									while (state.count < length) {
										if (hasByteTable) {
											byte value = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
											// Each character is the previous one plus the masked
											// delta: for example, with previous 65, value 3, shift
											// 0 and mask 0, the current character becomes 68. The
											// char cast keeps the low 16 bits, so sums wrap.
											state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
										} else {
											short value = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
											state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
										}
										builder.append(state.current);
										state.previous = state.current;
										state.count++;
									}
								}
								return builder.toString();
							}

							// Builds the name of a reflectively resolved method from the key bytes.
							private static String buildMessageMethodName(short indexSeed, int valueSeed,
									int lengthSeed) {
								// Produces lengthSeed * 4 + 1 bytes. The first byte comes from
								// valueSeed, and each following byte subtracts the next key byte,
								// reading from index 4 - 3 * indexSeed plus one. With lengthSeed 0
								// the array has a single byte, and the method returns before key
								// is indexed.
								int length = lengthSeed * 4 + 1;
								int value = 101 - valueSeed * 2;
								int index = 4 - indexSeed * 3;
								byte[] key = messageNameKey;
								byte[] out = new byte[length];
								int delta;
								int pos;
								if (key == null) {
									delta = index;
									value = length;
									pos = 0;
								} else {
									pos = 0;
									out[pos++] = (byte) value;
									if (pos == length) {
										// String(byte[], int) is the constructor that uses its
										// second argument as the high byte of every char; with 0,
										// each byte becomes the char with the same low eight bits.
										return new String(out, 0);
									}
									delta = key[index];
								}
								// Each pass moves index forward before the subtraction, so the
								// first delta read in the loop comes from one position past the
								// start index.
								while (true) {
									index++;
									value -= delta;
									out[pos++] = (byte) value;
									if (pos == length) {
										break;
									}
									delta = key[index];
								}
								return new String(out, 0);
							}
						});
			} catch (Exception e) {
				// Only the message of the caught exception is carried into the new KonyException;
				// the original exception and its stack trace appear only in this log entry.
				KonyLogger.getSharedInstance().logException(
						decodeLiteral(
								(char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
								9 - ExpandableListView.getPackedPositionGroup(0L),
								86 - View.MeasureSpec.getSize(0)).intern(), e);
				KonyException konyException = new KonyException(e.getMessage());
				// With no callback the KonyException is thrown, and the outer catch rethrows it
				// unchanged to the caller.
				if (initCallback == null) {
					throw konyException;
				}
				initCallback.onFailure(konyException);
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Initialize the SDK
	 * 
	 * @param context
	 *            to be used
	 * @param appKey
	 *            App key for your application
	 * @param appSecret
	 *            App Secret key for your application
	 * @param configs
	 *            JSONObject of the Service Config
	 */
	public void initWithServiceDoc(Context context, String appKey,
			String appSecret, JSONObject configs) {
		// Rejects a null document, then requires three decoded keys to be present. Each
		// configs.isNull check is true both for a missing key and for a JSON null value, and each
		// failure throws a KonyException with its own decoded message.
		try {
			if (configs == null) {
				float complexToFloat = TypedValue.complexToFloat(0);
				throw new KonyException(decodeLiteral(
						(char) ((android.os.Process.myTid() >> 22) + 18702),
						(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19,
						1219 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
			}
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			long uptimeMillis = SystemClock.uptimeMillis();
			if (configs.isNull(decodeLiteral(
					(char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
					5 - (ViewConfiguration.getEdgeSlop() >> 16),
					984 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
				throw new KonyException(decodeLiteral(
						(char) (Color.rgb(0, 0, 0) + 16789117),
						36 - (ViewConfiguration.getFadingEdgeLength() >> 16),
						TextUtils.indexOf("", "", 0, 0) + 1183).intern());
			}
			if (configs.isNull(decodeLiteral(
					(char) (TextUtils.lastIndexOf("", '0', 0, 0) + 7518),
					ImageFormat.getBitsPerPixel(0) + 7,
					1036 - AndroidCharacter.getMirror('0')).intern())) {
				double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				long uptime = SystemClock.uptimeMillis();
				throw new KonyException(decodeLiteral(
						(char) (convertQuartSecToDecDegrees > 0.0 ? 1
								: convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
						38 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
						MotionEvent.axisFromString("") + 1147).intern());
			}
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			if (configs.isNull(decodeLiteral(
					(char) Color.red(0),
					(ViewConfiguration.getLongPressTimeout() >> 16) + 4,
					995 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
				throw new KonyException(decodeLiteral(
						(char) (TextUtils.indexOf("", '0', 0, 0) + 39880),
						35 - (ViewConfiguration.getEdgeSlop() >> 16),
						TextUtils.indexOf("", "", 0) + 1111).intern());
			}

			// State is only changed after all three keys have been checked, so a rejected document
			// leaves the earlier configuration in place.
			mContext = context;

			defaultStorageManager = new KonyStorageManager();
			konyCMSClient = new KonyCMSClient(mContext);

			// Unlike initAsync, a null key or secret is replaced by an empty string rather than
			// rejected, and mAppKey, mAppSecret and mServiceUrl are left as they were.
			String key = appKey == null ? "" : appKey;
			String secret = appSecret == null ? "" : appSecret;
			KonySettings.setAppKeySecret(key, secret);
			// Parse service doc
			if (KonySettings.setAppConfig(configs)) {
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				KonyLogger.getSharedInstance().logDebug(
						decodeLiteral(
								(char) Color.argb(0, 0, 0, 0),
								(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 36,
								(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 998).intern()
								+ configs);
			}

			// if Offline Objects list exits, create Offline Object instance
			if (KonySettings.offlineObjectConfiguration != null && !KonySettings.offlineObjectConfiguration
					.isEmpty()) {
				try {
					// A failure is logged, then thrown again as a new KonyException whose message
					// is a decoded prefix joined to the original message; the outer catch passes
					// it to the caller.
					createOfflineObject(
							KonySettings.offlineObjectConfiguration, mContext);
				} catch (KonyException ke) {
					KonyLogger
							.getSharedInstance()
							.logException(
									decodeLiteral(
											(char) KeyEvent.keyCodeFromString(""),
											View.MeasureSpec.makeMeasureSpec(0, 0) + 13,
											1033 - TextUtils.indexOf("", '0', 0, 0)).intern(),
									ke);
					long elapsedRealtime = SystemClock.elapsedRealtime();
					double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					throw new KonyException(decodeLiteral(
							(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 31355),
							(ViewConfiguration.getWindowTouchSlop() >> 8) + 64,
							(convertQuartSecToDecDegrees > 0.0 ? 1
									: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1047).intern()
							+ ke.getMessage());
				}
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/*
	 * @Deprecated API
	 */
	@Deprecated
	public static void initInBackground(
			final Context context,
			final String appKey,
			final String appSecret,
			final String serviceUrl,
			final InitCallback initCallBack) {

		// Delegates to the shared instance, so the static fields it sets are the same ones the
		// instance API reads.
		KonyClient.getKonyClientInstance().initAsync(context, appKey,
				appSecret, serviceUrl, initCallBack);

	}

	/**
	 * <Note> This API is deprecated</b></Note>
	 * <p>
	 * Returns Application Key
	 * 
	 * @return Application Key
	 */
	@Deprecated
	public static String getApplicationKey() {
		return mAppKey;
	}

	/**
	 * <Note> This API is deprecated</b></Note>
	 * <p>
	 * Returns App secret
	 * 
	 * @return App Secret
	 */
	@Deprecated
	public static String getApplicationSecret() {
		return mAppSecret;
	}

	/**
	 * <Note> This API is deprecated</b></Note>
	 * <p>
	 * Returns Server URL
	 * 
	 * @return Service URL
	 */
	@Deprecated
	public static String getServiceURLString() {
		return mServiceUrl;
	}

	/**
	 * <Note> This API is deprecated</b></Note>
	 * <p>
	 * Sets the default storage manager
	 * 
	 * @param storageManager
	 *            storage manager to use
	 */
	@Deprecated
	public static void setStorageManager(StorageManager storageManager) {

		// The next initAsync or initWithServiceDoc call replaces this with a new
		// KonyStorageManager.
		defaultStorageManager = storageManager;
	}

	/**
	 * returns the default storage manager
	 * 
	 * @return StorageManager
	 */
	protected static StorageManager getStorageManager() {
		return defaultStorageManager;
	}

	/**
	 * Returns Application context
	 * 
	 * @return Application context
	 */
	public static Context getContext() {
		return mContext;
	}

	/**
	 * Set Application context
	 * 
	 * @param context
	 *            Application context
	 */
	public static void setContext(Context context) {
		mContext = context;
	}

	/**
	 * Loads the native libraries.
	 */
	public static void loadLibs() {
		// Loads four native libraries in a fixed order under decoded names. System.loadLibrary
		// throws UnsatisfiedLinkError when a library cannot be found or loaded, and that stops
		// every load after it.
		System.loadLibrary(decodeLiteral(
				(char) (-16777216 - Color.rgb(0, 0, 0)),
				TextUtils.indexOf("", '0') + 15,
				(KeyEvent.getMaxKeyCode() >> 16) + 206).intern());
		float scrollFriction = ViewConfiguration.getScrollFriction();
		long elapsedRealtime = SystemClock.elapsedRealtime();
		System.loadLibrary(decodeLiteral(
				(char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
				-16777199 - Color.rgb(0, 0, 0),
				221 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern());
		float maxVolume = AudioTrack.getMaxVolume();
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		System.loadLibrary(decodeLiteral(
				(char) (ViewConfiguration.getWindowTouchSlop() >> 8),
				(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17,
				237 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern());
		long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
		long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
		System.loadLibrary(decodeLiteral(
				(char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 45820),
				8 - Drawable.resolveOpacity(0, 0),
				(packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 256).intern());
	}

	/*
	 * @Deprecated API
	 */
	@Deprecated
	public static NetworkOptions getNetworkOptions() {
		return networkOptions;
	}

	/*
	 * @Deprecated API
	 */
	@Deprecated
	public static void setNetworkOptions(NetworkOptions nwOptions) {
		networkOptions = nwOptions;
	}

	/**
	 * Logs in with null credentials through an IdentityServiceImpl named by a decoded provider
	 * name. On success it hands over to performOnSuccessForInit. On failure it turns the
	 * IdentityServiceException into a KonyException with the same message and code. An exception
	 * thrown while starting the login is only logged, and initCallBack is not told in that case.
	 */
	static void getAnonymousLoginToken(final InitCallback initCallBack,
			JSONObject jsonObject) {
		KonyLogger.getSharedInstance().logDebug(
				decodeLiteral(
						(char) (TextUtils.indexOf("", "") + 64115),
						(ViewConfiguration.getPressedStateDuration() >> 16) + 30,
						37 - TextUtils.lastIndexOf("", '0', 0)).intern());
		try {
			IdentityServiceImpl identitySession = new IdentityServiceImpl(decodeLiteral(
					(char) (40726 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
					18 - View.MeasureSpec.makeMeasureSpec(0, 0),
					68 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());

			identitySession.loginInBackground(null, null, new LoginCallback() {

				// Key bytes and key table read by decodeBlock.
				private static final byte[] blockNameKey = {};
				// Keys mapped through a reflective int method before use; decodeBlock indexes
				// round keys up to position 17, so after mapping it needs at least eighteen
				// entries.
				private static int[] keyTable = new int[] {};

				// Decodes a string from the given blocks with a 16-round Feistel cipher.
				private static String decodeBlock(int[] data, int length) {
					// Pairs of ints form 64-bit blocks with a left and right half. Each block goes
					// through 16 rounds that swap halves, is swapped back, has round keys 16 and
					// 17 mixed in, and is written as four chars. data therefore needs an even
					// length. The loop ends only because the reflective call at the end of each
					// block advances state.index.
					BlockCipherState state = new BlockCipherState();
					char[] chars = new char[4];
					char[] out = new char[data.length * 2];
					int[] keys = keyTable;
					// This first mapping of keyTable is used only for its length, which sizes
					// roundKeys.
					if (keys != null) {
						int[] mapped = new int[keys.length];
						for (int i = 0; i < keys.length; i++) {
							try {
								Object[] args = {keys[i]};
								Object method = MethodRegistry.lookup(-149310921);
								if (method == null) {
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									method = MethodRegistry.resolve(
											(char) (28520 - MotionEvent.axisFromString("")),
											4943 - View.MeasureSpec.getSize(0),
											13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
											-447711579, false, "", new Class[] {int.class});
								}
								mapped[i] = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								throw rethrowUnchecked(cause != null ? cause : e);
							}
						}
						keys = mapped;
					}
					int keyCount = keys.length;
					int[] roundKeys = new int[keyCount];
					// roundKeys is filled from a second mapping of the same table; copying keeps
					// the keyTable field unchanged while permuteKeys rearranges roundKeys.
					int[] source = keyTable;
					if (source != null) {
						int[] mapped = new int[source.length];
						for (int i = 0; i < source.length; i++) {
							try {
								Object[] args = {source[i]};
								Object method = MethodRegistry.lookup(-149310921);
								if (method == null) {
									method = MethodRegistry.resolve(
											(char) (Color.blue(0) + 28521),
											4943 - KeyEvent.getDeadChar(0, 0),
											13 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
											-447711579, false, "", new Class[] {int.class});
								}
								mapped[i] = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								throw rethrowUnchecked(cause != null ? cause : e);
							}
						}
						source = mapped;
					}
					System.arraycopy(source, 0, roundKeys, 0, keyCount);
					state.index = 0;
					while (state.index < data.length) {
						chars[0] = (char) (data[state.index] >> 16);
						chars[1] = (char) data[state.index];
						chars[2] = (char) (data[state.index + 1] >> 16);
						chars[3] = (char) data[state.index + 1];
						state.left = (chars[0] << 16) + chars[1];
						state.right = (chars[2] << 16) + chars[3];
						// permuteKeys runs before and after each block, so each block starts with
						// round keys rearranged by earlier blocks, and the blocks must be
						// processed in order.
						BlockCipherState.permuteKeys(roundKeys);
						for (int round = 0; round < 16; round++) {
							// Each round mixes round key number round into the left half and
							// passes it through roundFunction. The reflective method combines the
							// result with the state into the next right half, and the old right
							// half becomes the left.
							state.left ^= roundKeys[round];
							int mixed = BlockCipherState.roundFunction(state.left);
							int next;
							try {
								Object[] args = {state, mixed, state, state};
								Object method = MethodRegistry.lookup(-1558170556);
								if (method == null) {
									method = MethodRegistry.resolve(
											(char) (28521 - View.MeasureSpec.getSize(0)),
											4943 - (android.os.Process.myPid() >> 22),
											13 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
											-1318457130, false, "",
											new Class[] {Object.class, int.class, Object.class, Object.class});
								}
								next = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								throw rethrowUnchecked(cause != null ? cause : e);
							}
							state.left = state.right;
							state.right = next;
						}
						// Swaps the halves once more to undo the last round's swap before the
						// output keys at positions 16 and 17 are mixed in.
						int left = state.left;
						state.left = state.right;
						state.right = left;
						state.right ^= roundKeys[16];
						state.left ^= roundKeys[17];
						chars[0] = (char) (state.left >>> 16);
						chars[1] = (char) state.left;
						chars[2] = (char) (state.right >>> 16);
						chars[3] = (char) state.right;
						BlockCipherState.permuteKeys(roundKeys);
						// Block k, starting at data index 2k, fills out positions 4k to 4k+3,
						// matching the array of data.length * 2 chars.
						out[state.index * 2] = chars[0];
						out[state.index * 2 + 1] = chars[1];
						out[state.index * 2 + 2] = chars[2];
						out[state.index * 2 + 3] = chars[3];
						try {
							Object[] args = {state, state};
							Object method = MethodRegistry.lookup(2004805849);
							if (method == null) {
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								byte first = (byte) 0;
								byte second = (byte) (first - 1);
								method = MethodRegistry.resolve(
										(char) (TextUtils.indexOf("", "", 0, 0) + 58933),
										(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3584,
										(byte) KeyEvent.getModifierMetaStateMask() + 10, 1698114635, false,
										buildBlockMethodName(first, second, (byte) (second + 1)),
										new Class[] {Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							throw rethrowUnchecked(cause != null ? cause : e);
						}
					}
					// Only the first length chars are returned, which drops padding from the last
					// block.
					return new String(out, 0, length);
				}

				@Override
				public void onSuccess() {
					KonyLogger.getSharedInstance().logDebug(
							decodeBlock(new int[] {},
									30 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());
					// The identity login has succeeded; completion goes on in the CMS client
					// before the caller's onSuccess.
					performOnSuccessForInit(initCallBack, jsonObject);

				}

				@Override
				public void onFailure(IdentityServiceException exception) {

					KonyLogger.getSharedInstance().logDebug(
							decodeBlock(new int[] {},
									22 - View.resolveSizeAndState(0, 0, 0)).intern());
					// The error message and error code are both carried over, so callers see the
					// identity service's code.
					KonyException konyException = new KonyException(exception.getErrorMessage(),
							exception.getErrorCode());

					if (initCallBack != null) {
						initCallBack.onFailure(konyException);
					}
				}

				// Builds the name of a reflectively resolved method from the key bytes.
				private static String buildBlockMethodName(int valueSeed, short indexSeed, int lengthSeed) {
					// Writes lengthSeed * 2 + 1 bytes, starting from 121 - 4 * valueSeed and
					// adding the key byte after index indexSeed + 4 for each next byte. The call
					// site passes a lengthSeed of 0, so last is 0 and the loop returns after the
					// first byte without reading key.
					byte[] key = blockNameKey;
					int last = lengthSeed * 2;
					int index = indexSeed + 4;
					int value = 121 - valueSeed * 4;
					byte[] out = new byte[last + 1];
					int pos;
					if (key == null) {
						value = index + last;
						pos = 0;
					} else {
						pos = 0;
					}
					while (true) {
						out[pos] = (byte) value;
						int next = pos + 1;
						if (pos == last) {
							return new String(out, 0);
						}
						index++;
						value += key[index];
						pos = next;
					}
				}
			});
		} catch (Exception exception) {
			// Exceptions thrown while creating the identity session or starting the login are only
			// logged here, so initCallBack gets neither success nor failure for them.
			long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
			KonyLogger
					.getSharedInstance()
					.logException(
							decodeLiteral(
									(char) (ViewConfiguration.getFadingEdgeLength() >> 16),
									9 - View.MeasureSpec.getSize(0),
									85 - (packedPositionForChild < 0L ? -1
											: packedPositionForChild == 0L ? 0 : 1)).intern(),
							exception);
		}
	}

	/**
	 * Set the Messaging Services endpoint
	 * 
	 * @param serviceUrl
	 * @throws KonyException
	 *             if the messaging configuration is not available.
	 */
	@Deprecated
	public static void setMessagingServiceEndpoint(String serviceUrl)
			throws KonyException {
		// A null or empty URL is ignored without error. With no messaging configuration the
		// checked KonyException goes straight to the caller; otherwise the old url entry is
		// removed and the new one stored.
		if (serviceUrl != null && serviceUrl.length() > 0) {
			if (KonySettings.kmsConfiguration != null) {
				KonySettings.kmsConfiguration.remove("url");
				KonySettings.kmsConfiguration.put("url", serviceUrl);
			} else {
				throw new KonyException(decodeLiteral(
						(char) (TextUtils.getTrimmedLength("") + 7343),
						Color.red(0) + 40,
						385 - KeyEvent.keyCodeFromString("")).intern());
			}
		}
	}

	/**
	 * Set the Sync Services endpoint
	 * 
	 * @param serviceUrl
	 */
	@Deprecated
	public static void setSyncServiceEndpoint(String serviceUrl) {
		// Same rules as the messaging endpoint, except that the KonyException leaves through
		// rethrowUnchecked, since this method declares no exceptions.
		try {
			if (serviceUrl != null && serviceUrl.length() > 0) {
				if (KonySettings.syncConfiguration != null) {
					KonySettings.syncConfiguration.remove("url");
					KonySettings.syncConfiguration.put("url", serviceUrl);
				} else {
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					throw new KonyException(decodeLiteral(
							(char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7342),
							40 - View.getDefaultSize(0, 0),
							View.getDefaultSize(0, 0) + 385).intern());
				}
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Set the Identity Services endpoints
	 * 
	 * @param productionServiceUrl
	 *            key of the provider in the identity configuration
	 * @param testServiceUrl
	 *            endpoint to set for that provider
	 * @throws KonyException
	 *             if the identity configuration is not available or the
	 *             provider cannot be updated.
	 */
	@Deprecated
	public static void setIdentyServiceProviderEndpoint(
			String productionServiceUrl, String testServiceUrl) {
		try {
			// Going by the code, the first argument is the provider key in
			// KonySettings.authConfiguration and the second is the endpoint stored at position 0
			// of that provider's list. A null for either argument does nothing, and one decoded
			// provider name cannot be changed.
			if (productionServiceUrl != null && testServiceUrl != null) {
				if (KonySettings.authConfiguration != null) {
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					if (KonySettings.authConfiguration
							.containsKey(productionServiceUrl)
							&& !decodeLiteral(
									(char) (40726 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
									17 - (packedPositionForChild < 0L ? -1
											: packedPositionForChild == 0L ? 0 : 1),
									67 - MotionEvent.axisFromString("")).intern()
									.equals(productionServiceUrl)) {
						List<String> values = KonySettings.authConfiguration
								.get(productionServiceUrl);

						// The list is changed in place; List.set needs at least one element, and
						// its IndexOutOfBoundsException on an empty list leaves through
						// rethrowUnchecked.
						values.set(0, testServiceUrl);

						// Removing and putting back the same list keeps the entry under its key.
						KonySettings.authConfiguration
								.remove(productionServiceUrl);
						KonySettings.authConfiguration.put(productionServiceUrl,
								values);

					} else {
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						throw new KonyException(
								decodeLiteral(
										(char) (MotionEvent.axisFromString("") + 1),
										(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 53,
										331 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());
					}

				} else {
					throw new KonyException(decodeLiteral(
							(char) (View.combineMeasuredStates(0, 0) + 7343),
							40 - View.MeasureSpec.makeMeasureSpec(0, 0),
							385 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
				}
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Sets the Integration Service endpoint
	 * 
	 * @param baaSNamespace
	 * @param url
	 */
	@Deprecated
	public static void setIntegrationServiceEndpoint(String baaSNamespace,
			String url) {
		try {
			// If either argument is null, a KonyException is thrown. If both are given but no
			// integration configuration exists, nothing happens. An unknown namespace throws
			// rather than adding a new entry.
			if (baaSNamespace != null && url != null) {
				if (KonySettings.integrationConfiguration != null) {
					if (KonySettings.integrationConfiguration
							.containsKey(baaSNamespace)) {

						KonySettings.integrationConfiguration.remove(baaSNamespace);
						KonySettings.integrationConfiguration.put(baaSNamespace,
								url);
					} else {
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						throw new KonyException(
								decodeLiteral(
										(char) (1 - (elapsedRealtimeNanos < 0L ? -1
												: elapsedRealtimeNanos == 0L ? 0 : 1)),
										KeyEvent.keyCodeFromString("") + 52,
										TextUtils.indexOf("", '0', 0, 0) + 426).intern());
					}
				}
			} else {
				throw new KonyException(decodeLiteral(
						(char) (7343 - View.combineMeasuredStates(0, 0)),
						39 - TextUtils.indexOf("", '0', 0, 0),
						385 - Color.alpha(0)).intern());
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Returns Service Document
	 * 
	 * @return Service Document
	 * @deprecated use<br>
	 * @see #getServiceDoc()
	 * @see IKonyApplicationSync
	 */
	@Deprecated
	public static JSONObject getServiceDocument() {

		String adjson = null;
		JSONObject jsonObject = null;

		if (getStorageManager() != null) {
			// Reads the stored service document under a decoded key; nothing is read when no
			// storage manager is set, and the method then returns null.
			adjson = (String) getStorageManager().getItem(decodeLiteral(
					(char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35379),
					19 - (android.os.Process.myTid() >> 22),
					Drawable.resolveOpacity(0, 0) + 95).intern());
		}
		if (adjson != null) {
			try {
				jsonObject = new JSONObject(adjson);
			} catch (final JSONException e) {
				// Text that is not valid JSON is logged and gives null, the same result as having
				// nothing stored.
				KonyLogger
						.getSharedInstance()
						.logException(
								decodeLiteral(
										(char) (View.resolveSizeAndState(0, 0, 0) + 19527),
										TextUtils.lastIndexOf("", '0', 0) + 14,
										TextUtils.indexOf("", "", 0, 0) + 114).intern(),
								e);
				return null;
			}

		}
		return jsonObject;
	}

	/**
	 * The CMS client must finish its own init first. If it throws KonyCMSException, the caller
	 * gets onFailure with a decoded message and the cause, and onSuccess is skipped. konyCMSClient
	 * must already have been set by one of the init methods.
	 */
	static void performOnSuccessForInit(InitCallback initCallback,
			JSONObject jsonObject) {
		KonyLogger.getSharedInstance().logDebug(
				decodeLiteral(
						(char) (Color.rgb(0, 0, 0) + 16777216),
						41 - TextUtils.indexOf("", '0', 0, 0),
						KeyEvent.normalizeMetaState(0) + 263).intern());
		try {
			konyCMSClient.performOnSuccessForInitFromSDK();
		} catch (final KonyCMSException e) {
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			if (initCallback != null) {
				initCallback.onFailure(new KonyException(decodeLiteral(
						(char) (-1 - android.os.Process.getGidForName("")),
						27 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
						304 - ImageFormat.getBitsPerPixel(0)).intern(),

						e));
			}
			return;
		}

		if (initCallback != null) {
			initCallback.onSuccess(jsonObject);
		}
	}

	@Deprecated
	public static void acceptSelfSignedCertificates() {
		// Has the same effect as ignoreSSLCertErrors but skips its class check.
		_isSelfSignedCertsAccepted = true;
	}

	static boolean isSelfSignedCertsAccepted() {
		return _isSelfSignedCertsAccepted;
	}

	/**
	 * The service getters below build a new implementation object on every call; only messaging,
	 * sync and offline objects are shared.
	 */
	public ServiceDoc getServiceDoc() {
		return new KonyServiceDocument();
	}

	public String getAppKey() {
		return mAppKey;
	}

	public String getAppSecret() {
		return mAppSecret;
	}

	public IdentityService getIdentityService(String providerName) {
		return new IdentityServiceImpl(providerName);
	}

	public IntegrationService getIntegrationService(String serviceName) {
		return new IntegrationServiceImpl(serviceName);
	}

	public ObjectService getObjectService(String objName) throws KonyException {

		return new ObjectServiceImpl(objName);
	}

	public MessagingService getMessagingService() {
		// Locks the instance while checking and creating, so calls on one instance create the
		// messaging service only once.
		synchronized (this) {
			if (messagingServiceImpl == null) {
				float complexToFloat = TypedValue.complexToFloat(0);
				KonyLogger.getSharedInstance().logDebug(
						decodeLiteral(
								(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
								(ViewConfiguration.getScrollBarSize() >> 8) + 41,
								(ViewConfiguration.getTapTimeout() >> 16) + 644).intern());
				messagingServiceImpl = new MessagingServiceImpl();
			}
			return messagingServiceImpl;
		}
	}

	/**
	 * This method will return instance of OfflineObject
	 */
	public IKonyApplicationSync getOfflineObjects() {
		synchronized (this) {
			try {
				// When init created no offline objects, an Exception with a decoded message is
				// created and caught at once so that it is logged with a stack trace; the method
				// then returns null.
				if (offlineObj == null) {
					KonyLogger
							.getSharedInstance()
							.logDebug(
									decodeLiteral(
											(char) (TextUtils.indexOf("", '0', 0) + 1),
											ExpandableListView.getPackedPositionType(0L) + 61,
											723 - MotionEvent.axisFromString("")).intern());
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					throw new Exception(
							decodeLiteral(
									(char) ((globalActionKeyTimeout < 0L ? -1
											: globalActionKeyTimeout == 0L ? 0 : 1) - 1),
									14 - Drawable.resolveOpacity(0, 0),
									(convertQuartSecToDecDegrees > 0.0 ? 1
											: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 785).intern());
				}
			} catch (Exception e) {
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				KonyLogger.getSharedInstance().logException(
						decodeLiteral(
								(char) (1 - (currentThreadTimeMillis < -1L ? -1
										: currentThreadTimeMillis == -1L ? 0 : 1)),
								9 - KeyEvent.keyCodeFromString(""),
								(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 86).intern(), e);
			}
			return offlineObj;
		}
	}

	private void createOfflineObject(
			Map<String, Map<String, String>> offlineObjectConfiguration,
			Context mContext2) throws KonyException {
		// Only the first successful creation is kept; a later init with a different configuration
		// does not replace an existing instance.
		synchronized (this) {
			if (offlineObj == null) {
				offlineObj = OfflineObjects.getSharedInstance(
						offlineObjectConfiguration, mContext2);

			}
		}

	}

	/**
	 * This method will return instance of {@link MetricsService}
	 */
	public MetricsService getMetricsService() {
		try {
			try {
				// Needs konyCMSClient from init; without it the KonyException below is caught by
				// the catch and wrapped again.
				if (konyCMSClient != null) {
					return konyCMSClient.getMetricsService();
				} else {
					throw new KonyException(decodeLiteral(
							(char) (ImageFormat.getBitsPerPixel(0) + 5634),
							15 - (KeyEvent.getMaxKeyCode() >> 16),
							View.MeasureSpec.makeMeasureSpec(0, 0) + 127).intern());
				}
			} catch (Exception e) {
				// Every exception, including the one just above, is wrapped in a KonyException
				// with a decoded message and the original as cause, then thrown through
				// rethrowUnchecked.
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				throw new KonyException(
						decodeLiteral(
								(char) (ViewConfiguration.getTapTimeout() >> 16),
								39 - (ViewConfiguration.getEdgeSlop() >> 16),
								686 - (globalActionKeyTimeout < 0L ? -1
										: globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
						e);
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Returns Sync Service Instance
	 * 
	 * @return SyncService
	 */
	public Sync getSyncService(KonyFactoryOptions option) {
		// The passphrase from the options, or null when no options are given, decides which
		// initSync overload runs.
		if (option != null)
			return getSyncObjectFromSyncFactory(option.getPassPhrase());
		else
			return getSyncObjectFromSyncFactory(null);
	}

	/**
	 * Creating the sync instance needs a sync configuration and a provider from the last login.
	 * When the configuration is missing, the message from KonySettings.currentException is
	 * preferred over the decoded default. After creation, each call sets the URL to the configured
	 * url plus "/", sets the claims token of the last login provider, and runs initSync again.
	 */
	private Sync getSyncObjectFromSyncFactory(String passPhrase) {
		try {
			synchronized (KonyClient.this) {
				if (mSyncInstance == null) {
					if (KonySettings.syncConfiguration == null) {
						if (KonySettings.currentException != null) {
							throw new KonyException(KonySettings.currentException);
						}
						throw new KonyException(decodeLiteral(
								(char) (5632 - ImageFormat.getBitsPerPixel(0)),
								15 - (android.os.Process.myTid() >> 22),
								126 - TextUtils.indexOf("", '0')).intern());
					} else {
						if (KonyUtil.getLastLoginProvider() == null) {
							throw new KonyException(
									decodeLiteral(
											(char) (41639 - (android.os.Process.myPid() >> 22)),
											27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
											179 - TextUtils.getTrimmedLength("")).intern());
						}
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						KonyLogger
								.getSharedInstance()
								.logDebug(
										decodeLiteral(
												(char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 25722),
												36 - TextUtils.indexOf("", '0', 0, 0),
												142 - (packedPositionForGroup < 0L ? -1
														: packedPositionForGroup == 0L ? 0 : 1)).intern());
						// Only reached once both checks have passed, so mSyncInstance stays null
						// after a failed first attempt and the next call tries again.
						mSyncInstance = SyncFactory.getSyncInstance(getContext());
					}
				}
				mSyncInstance
						.setServerURL(KonySettings.syncConfiguration
								.get("url") + "/");
				mSyncInstance.setAuthToken(KonyUtil.getClaimsToken(KonyUtil
						.getLastLoginProvider()));
				if (passPhrase != null) {
					mSyncInstance.initSync(passPhrase);
				} else {
					mSyncInstance.initSync();
				}
				isSyncInitiazedAsService = true;
				return mSyncInstance;
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Sets the default storage manager.
	 * 
	 * @param storageManager
	 *            storage manager to use
	 */
	public void setStorageMgr(StorageManager storageManager) {
		defaultStorageManager = storageManager;
	}

	public NetworkOptions getNWOptions() {
		return networkOptions;
	}

	public void setNWOptions(NetworkOptions nwOptions) {
		networkOptions = nwOptions;
	}

	/**
	 * Allows the SDK to accept self-signed certificates.
	 * 
	 * @throws KonyException
	 *             if the required class cannot be found
	 */
	public void ignoreSSLCertErrors() throws KonyException {
		try {
			// Passing false as the initialize argument only loads the named class without running
			// its static initializers; the flag is set only when the class is found.
			Class.forName(
					decodeLiteral(
							(char) (3377 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
							View.getDefaultSize(0, 0) + 45,
							TextUtils.getOffsetAfter("", 0) + 799).intern(), false,
					getClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			long uptimeMillis = SystemClock.uptimeMillis();
			// A missing class becomes a KonyException with its own decoded message, and the flag
			// stays as it was.
			throw new KonyException(
					decodeLiteral(
							(char) View.resolveSizeAndState(0, 0, 0),
							TextUtils.getOffsetAfter("", 0) + 73,
							845 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern());
		}
		_isSelfSignedCertsAccepted = true;

	}

	static KonyClient getKonyClientInstance() {
		// Created on the first call and returned on every later one.
		if (mKonyClient == null) {
			mKonyClient = new KonyClient();
		}
		return mKonyClient;
	}

	/**
	 * Set the Client Params
	 * 
	 * @param configKeys
	 *            , tells what are the configuration keys that needs to be set .
	 */
	public void setClientParams(Hashtable<String, Object> configKeys) {
		// Copies at most two entries into KonySettings.appConfiguration, one under the empty key
		// and one under a decoded key, with each value stored as its toString. Lookup and store
		// use separately decoded names, and a null map does nothing.
		if (configKeys != null) {
			if (configKeys.containsKey("")) {
				KonySettings.appConfiguration.put("", configKeys.get("").toString());
			}
			if (configKeys.containsKey(decodeLiteral(
					(char) (ExpandableListView.getPackedPositionChild(0L) + 1),
					5 - TextUtils.getOffsetAfter("", 0),
					Drawable.resolveOpacity(0, 0) + 1259).intern())) {
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				String value = configKeys.get(decodeLiteral(
						(char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
						TextUtils.indexOf("", "", 0) + 5,
						1258 - TextUtils.lastIndexOf("", '0', 0)).intern()).toString();
				float maxVolume = AudioTrack.getMaxVolume();
				KonySettings.appConfiguration.put(decodeLiteral(
						(char) Drawable.resolveOpacity(0, 0),
						6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
						ImageFormat.getBitsPerPixel(0) + 1260).intern(), value);
			}

		}
	}

	/**
	 * To get the Current SDK version used in this SDK.
	 * 
	 * 
	 * @return Current SDK version used in this SDK
	 */
	public static String getSdkVersion() {
		return KonyVersion.getSdkVersion();
	}

	/**
	 * To get the Type of SDK
	 * 
	 * 
	 * @return Type of SDK
	 */
	public static String getSdkType() {
		return KonyVersion.getSdkType();
	}

	public void removeGlobalRequestParam(String key, String type) {
		if (KonySettings.headers.get(key).isEmpty())
			return;
		// The type is lowercased before it is compared, so matching is case-insensitive here,
		// unlike setGlobalRequestParam. After removing the key, the changed map is stored again in
		// globalRequestParams under a decoded name.
		if (type.toLowerCase().equals(globalRequestParamType[0])) {
			KonySettings.headers.remove(key);
			float minVolume = AudioTrack.getMinVolume();
			KonySettings.globalRequestParams
					.put(decodeLiteral(
							(char) (-1 - TextUtils.indexOf("", '0')),
							7 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
							(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10).intern(),
							KonySettings.headers);
		} else if (type.toLowerCase().equals(globalRequestParamType[1])) {
			KonySettings.queryParams.remove(key);
			KonySettings.globalRequestParams
					.put(decodeLiteral(
							(char) KeyEvent.normalizeMetaState(0),
							ExpandableListView.getPackedPositionGroup(0L) + 11,
							Color.argb(0, 0, 0, 0) + 1238).intern(),
							KonySettings.queryParams);
		} else if (type.toLowerCase().equals(globalRequestParamType[2])) {
			KonySettings.bodyParams.remove(key);
			KonySettings.globalRequestParams
					.put(decodeLiteral(
							(char) Color.red(0),
							(android.os.Process.getThreadPriority(0) + 20 >> 6) + 10,
							1249 - View.getDefaultSize(0, 0)).intern(),
							KonySettings.bodyParams);
		}
	}

	/**
	 * Clears the three maps in place and stores each again in globalRequestParams, so code holding
	 * those map objects sees them empty.
	 */
	public void resetGlobalRequestParams() {
		KonySettings.headers.clear();
		KonySettings.queryParams.clear();
		KonySettings.bodyParams.clear();

		KonySettings.globalRequestParams
				.put(decodeLiteral(
						(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
						55 - AndroidCharacter.getMirror('0'),
						View.combineMeasuredStates(0, 0) + 10).intern(),
						KonySettings.headers);
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		KonySettings.globalRequestParams
				.put(decodeLiteral(
						(char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
						(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11,
						(convertQuartSecToDecDegrees > 0.0 ? 1
								: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1238).intern(),
						KonySettings.queryParams);
		KonySettings.globalRequestParams
				.put(decodeLiteral(
						(char) (ViewConfiguration.getTapTimeout() >> 16),
						(ViewConfiguration.getScrollBarSize() >> 8) + 10,
						1249 - TextUtils.getOffsetBefore("", 0)).intern(),
						KonySettings.bodyParams);
	}

	/**
	 * Merges the global headers into the given map, or into a new one when it is null; on the same
	 * key the global value replaces the caller's. Every entry is then written back as a header
	 * through a new KonyClient. A non-null map passed in is changed.
	 */
	public void appendGlobalHeaders(Map<String, String> headers) {
		Map<String, String> globalHeaders = getGlobalRequestParams(globalRequestParamType[0]);
		if (headers == null) {
			headers = new HashMap<String, String>();
		}
		if (globalHeaders != null) {
			headers.putAll(globalHeaders);
		}
		// A new instance is used only for its own globalRequestParamType; the maps it writes to
		// are the shared ones in KonySettings.
		KonyClient konyClient = new KonyClient();
		Iterator<String> iterator = headers.keySet().iterator();
		while (iterator.hasNext()) {
			String tempKey, tempValue;
			tempKey = iterator.next();
			tempValue = headers.get(tempKey);
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			konyClient.setGlobalRequestParam(
					tempKey,
					tempValue,
					decodeLiteral(
							(char) (ViewConfiguration.getTouchSlop() >> 8),
							8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
							(ViewConfiguration.getLongPressTimeout() >> 16) + 10).intern());
		}

	}

	/**
	 * Merges the map that getGlobalRequestParams returns for globalRequestParamType[0] into the
	 * given map, then writes every entry back through setGlobalRequestParam under a decoded type
	 * name.
	 */
	public void appendGlobalBodyParams(Map<String, String> queryParams) {
		Map<String, String> globalQueryParams = getGlobalRequestParams(globalRequestParamType[0]);
		if (queryParams == null) {
			queryParams = new HashMap<String, String>();
		}
		if (globalQueryParams != null) {
			queryParams.putAll(globalQueryParams);
		}
		KonyClient konyClient = new KonyClient();
		Iterator<String> iterator = queryParams.keySet().iterator();
		while (iterator.hasNext()) {
			String tempKey, tempValue;
			tempKey = iterator.next();
			tempValue = queryParams.get(tempKey);
			konyClient.setGlobalRequestParam(
					tempKey,
					tempValue,
					decodeLiteral(
							(char) (-16777216 - Color.rgb(0, 0, 0)),
							View.combineMeasuredStates(0, 0) + 7,
							10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());
		}
	}

	public String appendGlobalQueryParams(String serviceUrl) {
		Map<String, String> urlQueryParams = getGlobalRequestParams(globalRequestParamType[1]);
		if (urlQueryParams == null)
			return serviceUrl;
		if (serviceUrl.indexOf("?") < 0) {
			serviceUrl = serviceUrl + "?" + urlQueryParams;
		} else {
			serviceUrl = serviceUrl + "&" + urlQueryParams;
		}
		return serviceUrl;
	}

	public String appendGlobalParams(String sUrl, Map<String, String> header,
			Map<String, String> mBodyParam) {
		// Headers first, then body parameters, then the query string; only the URL is returned,
		// and the other two take effect through the maps they change.
		appendGlobalHeaders(header);
		appendGlobalBodyParams(mBodyParam);
		return appendGlobalQueryParams(sUrl);

	}

	public Map<String, String> getGlobalRequestParams(String param) {
		// Exact comparison with the first two type names; any other string, including unknown
		// ones, selects the entry looked up with key 2.
		if (param.equals(globalRequestParamType[0])) {
			return KonySettings.globalRequestParams.get(0);
		} else if (param.equals(globalRequestParamType[1])) {
			return KonySettings.globalRequestParams.get(1);
		} else {
			return KonySettings.globalRequestParams.get(2);
		}
	}

	/**
	 * Matching is exact and case-sensitive, and an unknown type is ignored. Each branch changes
	 * the shared map and then stores it again in globalRequestParams under a decoded name.
	 */
	public void setGlobalRequestParam(String key, String value, String type) {
		if (type.equals(globalRequestParamType[0])) {
			KonySettings.headers.put(key, value);
			KonySettings.globalRequestParams
					.put(decodeLiteral(
							(char) (android.os.Process.myTid() >> 22),
							6 - TextUtils.indexOf("", '0', 0, 0),
							ExpandableListView.getPackedPositionGroup(0L) + 10).intern(),
							KonySettings.headers);

		} else if (type.equals(globalRequestParamType[1])) {
			KonySettings.queryParams.put(key, value);
			KonySettings.globalRequestParams
					.put(decodeLiteral(
							(char) (ViewConfiguration.getEdgeSlop() >> 16),
							(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11,
							1238 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(),
							KonySettings.queryParams);
		} else if (type.equals(globalRequestParamType[2])) {
			KonySettings.bodyParams.put(key, value);
			float complexToFloat = TypedValue.complexToFloat(0);
			KonySettings.globalRequestParams
					.put(decodeLiteral(
							(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
							10 - (android.os.Process.myTid() >> 22),
							1249 - View.combineMeasuredStates(0, 0)).intern(),
							KonySettings.bodyParams);

		}
	}

	/**
	 * Filled by the constructor; a KonyClient therefore cannot compare types until its constructor
	 * has finished.
	 */
	public String[] globalRequestParamType;

	private void setNetworkPersisterUrl(Map<String, String> configMap) {
		if (configMap == null) {
			long elapsedRealtime = SystemClock.elapsedRealtime();
			KonyLogger
					.getSharedInstance()
					.logError(
							decodeLiteral(
									(char) (51146 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
									(ViewConfiguration.getEdgeSlop() >> 16) + 77,
									(ViewConfiguration.getFadingEdgeLength() >> 16) + 477).intern());
			return;
		}
		// An empty map makes next() throw NoSuchElementException, which is not caught here.
		String baseURL = configMap.entrySet().iterator().next().getValue();
		int index = baseURL.lastIndexOf("/");
		if (index == -1) {
			KonyLogger.getSharedInstance().logError(
					decodeLiteral(
							(char) (Color.rgb(0, 0, 0) + 16777216),
							80 - TextUtils.getOffsetAfter("", 0),
							553 - MotionEvent.axisFromString("")).intern());
			return;
		}
		baseURL = configMap.entrySet().iterator().next().getValue()
				.substring(0, index + 1);
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		baseURL += decodeLiteral(
				(char) (ViewConfiguration.getScrollBarSize() >> 8),
				View.resolveSize(0, 0) + 10,
				635 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern();
		NetworkPersistorConfig configNPO = new NetworkPersistorConfig();
		configNPO.setUrl(baseURL);
		KonyNativeFacade.setPersisterConfig(configNPO);
	}

	/**
	 * Turns the ISO-8859-1 bytes into chars two bytes at a time, big-endian as ByteBuffer
	 * defaults, and copies exactly 1264 of them. CharBuffer.get throws BufferUnderflowException
	 * when fewer are available, and that is rethrown, which stops class loading.
	 */
	static void loadEncodedChars() {
		try {
			char[] out = new char[1264];
			ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(out, 0, 1264);
			encodedChars = out;
			// The seed is set only after the table copy has succeeded, so the two are assigned
			// together.
			encodedSeed = 2597428238343411889L;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	// Decodes a string of the given length from the encoded character table.
	private static String decodeLiteral(char key, int length, int offset) {
		CharCipherState state = new CharCipherState();
		long[] decoded = new long[length];
		state.index = 0;
		while (state.index < length) {
			int index = state.index;
			char encoded = encodedChars[offset + index];
			long value;
			try {
				Object[] args = {(int) encoded};
				Object method = MethodRegistry.lookup(1132670640);
				if (method == null) {
					method = MethodRegistry.resolve(
							(char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58575),
							(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1218,
							12 - (ViewConfiguration.getLongPressTimeout() >> 16), 1372252706, false, "",
							new Class[] {int.class});
				}
				value = (Long) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw rethrowUnchecked(cause != null ? cause : e);
			}
			long mixed;
			try {
				Object[] args = {value, (long) index, encodedSeed, (int) key};
				Object method = MethodRegistry.lookup(617652916);
				if (method == null) {
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					byte first = (byte) -1;
					byte second = (byte) (first + 1);
					method = MethodRegistry.resolve(
							(char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
							2908 - TextUtils.getCapsMode("", 0, 0),
							11 - (ViewConfiguration.getTapTimeout() >> 16), 916022822, false,
							buildMethodName(first, second, (byte) second),
							new Class[] {long.class, long.class, long.class, int.class});
				}
				mixed = (Long) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw rethrowUnchecked(cause != null ? cause : e);
			}
			decoded[index] = mixed;
			try {
				// Both loops depend on this call to move state.index forward; neither loop
				// increments the index itself.
				Object[] args = {state, state};
				Object method = MethodRegistry.lookup(-1735352777);
				if (method == null) {
					method = MethodRegistry.resolve(
							(char) (58575 - (android.os.Process.myTid() >> 22)),
							1218 - View.resolveSizeAndState(0, 0, 0),
							-16777204 - Color.rgb(0, 0, 0), -1965466971, false, "",
							new Class[] {Object.class, Object.class});
				}
				((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw rethrowUnchecked(cause != null ? cause : e);
			}
		}
		char[] chars = new char[length];
		state.index = 0;
		while (state.index < length) {
			// Narrowing through int to char keeps only the low 16 bits of the mixed value.
			chars[state.index] = (char) (int) decoded[state.index];
			try {
				Object[] args = {state, state};
				Object method = MethodRegistry.lookup(-1735352777);
				if (method == null) {
					method = MethodRegistry.resolve(
							(char) (Color.rgb(0, 0, 0) + 16835791),
							Color.alpha(0) + 1218,
							12 - View.combineMeasuredStates(0, 0), -1965466971, false, "",
							new Class[] {Object.class, Object.class});
				}
				((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw rethrowUnchecked(cause != null ? cause : e);
			}
		}
		return new String(chars);
	}

	// Builds the name of a reflectively resolved method from the key bytes.
	private static String buildMethodName(short indexSeed, byte valueSeed, short lengthSeed) {
		// Builds 1 - 4 * lengthSeed bytes, starting from 107 - 3 * valueSeed and subtracting the
		// key byte after index indexSeed + 4 for each next byte. The only call passes lengthSeed
		// 0, so one byte is written and the method returns before key is read.
		int index = indexSeed + 4;
		int lengthOffset = lengthSeed * 4;
		int value = 107 - valueSeed * 3;
		byte[] key = emptyByteArray;
		byte[] out = new byte[1 - lengthOffset];
		int last = 0 - lengthOffset;
		int pos;
		if (key == null) {
			pos = 0;
			value = -index + value;
		} else {
			pos = 0;
		}
		while (true) {
			index++;
			out[pos] = (byte) value;
			if (pos == last) {
				return new String(out, 0);
			}
			byte delta = key[index];
			pos++;
			value = -delta + value;
		}
	}

	// Throws the given throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// Generic types are erased, so this cast is not checked at run time and the throwable
		// leaves as it is. Because T is inferred as an unchecked type at each call site, checked
		// exceptions need no throws clause. The RuntimeException return type lets callers write
		// throw before the call, so the compiler knows the statement never completes normally.
		throw (T) thrown;
	}

}
