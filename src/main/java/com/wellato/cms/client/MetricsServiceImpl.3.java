package com.wellato.cms.client;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.cms.common.KonyCMSException;
import com.wellato.cms.services.metrics.MetricsService;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import loader.DecodeCursor;
import loader.ReflectionCache;

import org.json.JSONArray;
import org.json.JSONObject;

class MetricsServiceImpl implements MetricsService 
{
	
	private static char[] encodedChars;
	private static long keySeed;
	private static final byte []  encodedBytes = {};
	private static final int byteTableSize;
	private static int decodeCounterA;
	private static int decodeCounterB;
	static int stateSlotB;
	static int stateSlotA;
	
	@Override
	public void sendCustomMetrics(String customGroupId, Object metrics) {
		int ignored = 2 % 2;
		validation: {
			if (customGroupId != null && metrics != null) {
				if (!(metrics instanceof JSONArray) && !(metrics instanceof JSONObject) && !(metrics instanceof Vector)) {
					int counter = stateSlotA + 99;
					stateSlotB = counter % 128;
					int parity = counter % 2;
					if (!(metrics instanceof Hashtable)) {
						break validation;
					}
				}
				if (customGroupId.length() > 250) {
					KonyLogger logger = KonyLogger.getSharedInstance();
					char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
					int length = 37 - Gravity.getAbsoluteGravity(0, 0);
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1486;
					Object[] decoded = new Object[1];
					decodeString(key, length, offset, decoded);
					logger.logDebug(((String) decoded[0]).intern());
					int counter = stateSlotB + 113;
					stateSlotA = counter % 128;
					int parity = counter % 2;
					return;
				}
				MetricsUtility.setGroupId(customGroupId);
				MetricsUtility.setMetrics(metrics);
				try {
					if (false) {
						throw (KonyCMSException) null;
					}
					postCustomReportInBackground();
				} catch (KonyCMSException e) {
					KonyLogger logger = KonyLogger.getSharedInstance();
					char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 51877);
					int length = (android.os.Process.myPid() >> 22) + 35;
					int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1523;
					Object[] decoded = new Object[1];
					decodeString(key, length, offset, decoded);
					logger.logException(((String) decoded[0]).intern(), e);
				}
				return;
			}
		}
		// Invalid group id or metrics type
		KonyLogger logger = KonyLogger.getSharedInstance();
		char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
		int length = TextUtils.lastIndexOf("", '0', 0, 0) + 52;
		int offset = 1558 - KeyEvent.normalizeMetaState(0);
		Object[] decoded = new Object[1];
		decodeString(key, length, offset, decoded);
		logger.logDebug(((String) decoded[0]).intern());
	}
	
	private void postCustomReportInBackground(){
		int ignored = 2 % 2;
		Map<String, String> reportConfiguration = KonyCMSSettings.reportConfiguration;
		char key = (char) TextUtils.getOffsetAfter("", 0);
		int length = 8 - ExpandableListView.getPackedPositionChild(0L);
		int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 259;
		Object[] decoded = new Object[1];
		decodeString(key, length, offset, decoded);
		String urlName = reportConfiguration.get(((String) decoded[0]).intern());
		Hashtable params = addSessionParams(MetricsRequestType.TYPE_CUSTOM_METRICS);
		MetricsNetworkUtility.POST(urlName, null, MetricsRequestType.TYPE_CUSTOM_METRICS, params, new INetworkMetricsCallback() {
			private static final byte[] encodedBytes = {};
			private static final int byteTableSize;
			private static int decodeCounterA;
			private static int decodeCounterB;
			private static int stateSlotA;
			private static int stateSlotB;
			private static char[] encodedChars;
			private static long keySeed;

			static {
				byteTableSize = 216;
				decodeCounterA = 0;
				decodeCounterB = 1;
				stateSlotA = 0;
				stateSlotB = 1;
				encodedChars = new char[]{};
				keySeed = 2569983093831158799L;
			}

			// Decodes an obfuscated string from encodedChars; the result is stored in result[0].
			private static void decodeString(char key, int length, int offset, Object[] result) {
				int ignored = 2 % 2;
				DecodeCursor cursor = new DecodeCursor();
				long[] values = new long[length];
				cursor.index = 0;
				Throwable failure;
				while (true) {
					if (cursor.index >= length) {
						char[] chars = new char[length];
						cursor.index = 0;
						while (true) {
							if (cursor.index >= length) {
								String decoded = new String(chars);
								int counter = decodeCounterB + 63;
								decodeCounterA = counter % 128;
								int parity = counter % 2;
								result[0] = decoded;
								return;
							}
							int counter = decodeCounterB + 109;
							decodeCounterA = counter % 128;
							if (counter % 2 != 0) {
								chars[cursor.index] = (char) (int) values[cursor.index];
								try {
									Object[] args = {cursor, cursor};
									Object method = ReflectionCache.lookup(-1735352777);
									if (method == null) {
										char methodKey = (char) (58574 - TextUtils.lastIndexOf("", '0', 0));
										int methodStart = 1218 - (android.os.Process.myPid() >> 22);
										long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
										method = ReflectionCache.resolve(methodKey, methodStart,
												(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
												+ 11, -1965466971, false, "", new Class[]{Object.class, Object.class});
									}
									((Method) method).invoke(null, args);
								} catch (Throwable error) {
									failure = error;
									break;
								}
								int trap = 36 / 0;
								continue;
							}
							chars[cursor.index] = (char) (int) values[cursor.index];
							try {
								Object[] args = {cursor, cursor};
								Object method = ReflectionCache.lookup(-1735352777);
								if (method == null) {
									double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									method = ReflectionCache.resolve((char) ((degrees
											> 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 58575),
											1218 - KeyEvent.getDeadChar(0, 0), View.resolveSize(0, 0) + 12, -1965466971,
											false, "", new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
							} catch (Throwable error) {
								failure = error;
								break;
							}
						}
						break;
					}
					int counter = decodeCounterB + 79;
					decodeCounterA = counter % 128;
					int parity = counter % 2;
					int position = cursor.index;
					char encoded = encodedChars[offset + position];
					long charValue;
					try {
						Object[] args = {(int) encoded};
						Object method = ReflectionCache.lookup(1132670640);
						if (method == null) {
							char methodKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58575);
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							method = ReflectionCache.resolve(methodKey,
									1219 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
									Color.argb(0, 0, 0, 0) + 12, 1372252706, false, "", new Class[]{int.class});
						}
						charValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable error) {
						failure = error;
						break;
					}
					long positionValue = position;
					long seed = keySeed;
					long decodedValue;
					try {
						Object[] args = new Object[4];
						args[3] = (int) key;
						args[2] = seed;
						args[1] = positionValue;
						args[0] = charValue;
						Object method = ReflectionCache.lookup(617652916);
						if (method == null) {
							char methodKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
							int methodStart = 2908 - Color.green(0);
							long elapsedRealtime = SystemClock.elapsedRealtime();
							int methodCount = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
							byte first = (byte) (encodedBytes[3] - 1);
							byte second = (byte) first;
							method = ReflectionCache.resolve(methodKey, methodStart, methodCount, 916022822, false,
									decodeBytes(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
						}
						decodedValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable error) {
						failure = error;
						break;
					}
					values[position] = decodedValue;
					try {
						Object[] args = {cursor, cursor};
						Object method = ReflectionCache.lookup(-1735352777);
						if (method == null) {
							method = ReflectionCache.resolve((char) (Color.red(0) + 58575),
									1218 - (android.os.Process.myPid() >> 22),
									(ViewConfiguration.getTouchSlop() >> 8) + 12, -1965466971, false, "",
									new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable error) {
						failure = error;
					}
					break;
				}
				Throwable cause = failure.getCause();
				if (cause != null) {
					throwUnchecked(cause);
				}
				throwUnchecked(failure);
			}

			// Rethrows any throwable without declaring it.
			@SuppressWarnings("unchecked")
			private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
				throw (T) throwable;
			}
			
			@Override
			public void onSuccess(String result) {
				int ignored = 2 % 2;
				KonyLogger logger = KonyLogger.getSharedInstance();
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12263);
				int length = 32 - View.MeasureSpec.getSize(0);
				int offset = 26 - TextUtils.indexOf("", '0');
				Object[] decoded = new Object[1];
				decodeString(key, length, offset, decoded);
				String prefix = ((String) decoded[0]).intern();
				logger.logDebug(new StringBuilder(prefix).append(result).toString());
				StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
				char itemKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
				int itemLength = Color.blue(0) + 20;
				int itemOffset = 59 - Color.red(0);
				Object[] decodedItem = new Object[1];
				decodeString(itemKey, itemLength, itemOffset, decodedItem);
				storageManager.removeItem(((String) decodedItem[0]).intern());
				int counter = stateSlotB + 87;
				stateSlotA = counter % 128;
				if (counter % 2 != 0) {
					throw null;
				}
			}
			
			@Override
			public void onError(String error) {
				int ignored = 2 % 2;
				KonyLogger logger = KonyLogger.getSharedInstance();
				char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
				int length = (android.os.Process.myTid() >> 22) + 27;
				int offset = ViewConfiguration.getEdgeSlop() >> 16;
				Object[] decoded = new Object[1];
				decodeString(key, length, offset, decoded);
				String prefix = ((String) decoded[0]).intern();
				logger.logError(new StringBuilder(prefix).append(error).toString());
				int counter = stateSlotB + 123;
				stateSlotA = counter % 128;
				int parity = counter % 2;
			}

			// Builds a string from encodedBytes by accumulating byte deltas.
			private static String decodeBytes(int shift, byte base, byte count) {
				int index = 4 - shift * 4;
				int doubled = count * 2;
				int value = 107 - base * 3;
				byte[] source = encodedBytes;
				byte[] out = new byte[1 - doubled];
				int last = 0 - doubled;
				int position;
				if (source == null) {
					int previous = index;
					position = 0;
					index++;
					value = previous + last;
				} else {
					position = 0;
				}
				while (true) {
					out[position] = (byte) value;
					if (position == last) {
						return new String(out, 0);
					}
					position++;
					byte delta = source[index];
					index++;
					value += delta;
				}
			}
		}, null);
		int counter = stateSlotA + 29;
		stateSlotB = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}
	}
	
	protected void removeUserId() {
		int ignored = 2 % 2;
		int counter = stateSlotA + 105;
		stateSlotB = counter % 128;
		if (counter % 2 != 0) {
			StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
			char key = (char) (TextUtils.indexOf("", 'E') * 27138);
			int length = android.os.Process.getThreadPriority(1) / 51 + 137;
			int offset = 21746 << ExpandableListView.getPackedPositionChild(0L);
			Object[] decoded = new Object[1];
			decodeString(key, length, offset, decoded);
			if (storageManager.getItem(((String) decoded[0]).intern()) == null) {
				return;
			}
		} else {
			StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
			char key = (char) (TextUtils.indexOf("", '0') + 13303);
			int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10;
			int offset = ExpandableListView.getPackedPositionChild(0L) + 1142;
			Object[] decoded = new Object[1];
			decodeString(key, length, offset, decoded);
			if (storageManager.getItem(((String) decoded[0]).intern()) == null) {
				return;
			}
		}
		StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
		char key = (char) (13302 - View.MeasureSpec.makeMeasureSpec(0, 0));
		int length = 10 - View.combineMeasuredStates(0, 0);
		int offset = 1141 - Color.argb(0, 0, 0, 0);
		Object[] decoded = new Object[1];
		decodeString(key, length, offset, decoded);
		storageManager.removeItem(((String) decoded[0]).intern());
		int nextCounter = stateSlotA + 91;
		stateSlotB = nextCounter % 128;
		int parity = nextCounter % 2;
	}

	@Override
	public void setUserId(String userId) {
		int ignored = 2 % 2;
		if (userId == null) {
			KonyLogger logger = KonyLogger.getSharedInstance();
			char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 36646);
			int length = 33 - View.MeasureSpec.makeMeasureSpec(0, 0);
			int offset = 2289 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
			Object[] decoded = new Object[1];
			decodeString(key, length, offset, decoded);
			logger.logDebug(((String) decoded[0]).intern());
		} else if (userId.length() > 100) {
			int counter = stateSlotB + 107;
			stateSlotA = counter % 128;
			int parity = counter % 2;
			KonyLogger logger = KonyLogger.getSharedInstance();
			char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
			int length = TextUtils.getCapsMode("", 0, 0) + 36;
			int offset = 2322 - KeyEvent.normalizeMetaState(0);
			Object[] decoded = new Object[1];
			decodeString(key, length, offset, decoded);
			logger.logDebug(((String) decoded[0]).intern());
		} else {
			StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
			char key = (char) (13302 - TextUtils.getOffsetAfter("", 0));
			int length = (KeyEvent.getMaxKeyCode() >> 16) + 10;
			int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1141;
			Object[] decoded = new Object[1];
			decodeString(key, length, offset, decoded);
			storageManager.storeItem(((String) decoded[0]).intern(), userId);
		}
		int counter = stateSlotB + 65;
		stateSlotA = counter % 128;
		int parity = counter % 2;
	}
}
