package sync.kony.com.syncv2library.Android.GenericObject;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.CRUD.ICRUDAble;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.IOfflineCapabilities;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.OptionsHelper;

public class SDKObject implements ISyncableObject, IOfflineCapabilities, ICRUDAble {

	// Byte table read by decodeBytes
	private static final byte[] DECODE_TABLE = {};
	// Counters driving the opaque control-flow checks
	private static int obfuscationCounter;
	private static int obfuscationState;

	final private String TAG = SDKObject.class.getName();

	private String name;

	private ObjectMetadata metadata;

	@Override
	public boolean clearData(Map<String, Object> options) throws OfflineObjectsException {
		int unusedRemainder = 2 % 2;
		SyncLogger startLogger = SyncLogger.getSharedInstance();
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		Object[] startTagSuffix = new Object[1];
		decodeString((char) (18722 - Drawable.resolveOpacity(0, 0)), 13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (KeyEvent.getMaxKeyCode() >> 16) + 735, startTagSuffix);
		String startTag = TAG + ((String) startTagSuffix[0]).intern();
		Object[] startPrefix = new Object[1];
		decodeString((char) ((ViewConfiguration.getTouchSlop() >> 8) + 32258), Color.argb(0, 0, 0, 0) + 22, 746 - TextUtils.indexOf("", '0', 0), startPrefix);
		StringBuilder startMessage = new StringBuilder(((String) startPrefix[0]).intern()).append(this.name);
		Object[] startSuffix = new Object[1];
		decodeString((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 54821), Color.blue(0) + 7, 769 - (android.os.Process.myPid() >> 22), startSuffix);
		startLogger.logInfo(startTag, startMessage.append(((String) startSuffix[0]).intern()).toString());
		if (!CommonUtils.isNullOrEmptyMap(options)) {
			Object[] metadataKeyName = new Object[1];
			decodeString((char) (21225 - Color.red(0)), TextUtils.indexOf("", '0', 0, 0) + 9, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 776, metadataKeyName);
			options.put(((String) metadataKeyName[0]).intern(), this.metadata);
			if (OptionsHelper.arePrimaryKeysSentInOptionsValid(options)) {
				int mainStep = obfuscationCounter + 51;
				obfuscationState = mainStep % 128;
				int mainParity = mainStep % 2;
				Object[] primaryKeyName = new Object[1];
				decodeString((char) View.resolveSizeAndState(0, 0, 0), Color.alpha(0) + 11, 784 - TextUtils.getCapsMode("", 0, 0), primaryKeyName);
				final Map<String, Object> recordWithPK = (Map<String, Object>) options.get(((String) primaryKeyName[0]).intern());
				if (KSSyncDatabaseHelper.getRecordByPK(recordWithPK, this.metadata, TableType.Main) == null) {
					int originalStep = obfuscationCounter + 23;
					obfuscationState = originalStep % 128;
					int originalParity = originalStep % 2;
					Object[] originalKeyName = new Object[1];
					decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11, 784 - (ViewConfiguration.getFadingEdgeLength() >> 16), originalKeyName);
					if (KSSyncDatabaseHelper.getRecordByPK((Map<String, Object>) options.get(((String) originalKeyName[0]).intern()), this.metadata, TableType.Original) == null) {
						SyncLogger errorLogger = SyncLogger.getSharedInstance();
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						Object[] errorTagSuffix = new Object[1];
						decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), (ViewConfiguration.getTouchSlop() >> 8) + 34, 796 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), errorTagSuffix);
						String errorTag = TAG + ((String) errorTagSuffix[0]).intern();
						long elapsedRealtime = SystemClock.elapsedRealtime();
						Object[] errorMessage = new Object[1];
						decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0), 54 - View.MeasureSpec.getSize(0), 830 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), errorMessage);
						errorLogger.logError(errorTag, ((String) errorMessage[0]).intern());
						Object[] errorTitle = new Object[1];
						decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19, TextUtils.lastIndexOf("", '0', 0) + 37, errorTitle);
						String title = ((String) errorTitle[0]).intern();
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						Object[] errorDetail = new Object[1];
						decodeString((char) (View.getDefaultSize(0, 0) + 53781), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 45, 883 - Color.alpha(0), errorDetail);
						String detail = ((String) errorDetail[0]).intern();
						throw new OfflineObjectsException(2316, title, detail);
					}
					int foundStep = obfuscationState + 87;
					obfuscationCounter = foundStep % 128;
					int foundParity = foundStep % 2;
				}
			}
		}
		KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(buildPreparedStatementsToClearData(options));

		if (CommonUtils.isNullOrEmptyMap(options)) {
			try {
				if (false) {
					throw (OfflineObjectsException) null;
				}
				long uptimeMillis = SystemClock.uptimeMillis();
				Object[] clearAllQuery = new Object[1];
				decodeString((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7, 928 - ExpandableListView.getPackedPositionChild(0L), clearAllQuery);
				KSSyncDatabaseHelper.executeQuery(((String) clearAllQuery[0]).intern());
				SyncLogger clearAllLogger = SyncLogger.getSharedInstance();
				Object[] clearAllTagSuffix = new Object[1];
				decodeString((char) (46078 - Color.alpha(0)), 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 936 - TextUtils.indexOf("", "", 0, 0), clearAllTagSuffix);
				String clearAllTag = TAG + ((String) clearAllTagSuffix[0]).intern();
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				Object[] clearAllMessage = new Object[1];
				decodeString((char) (Color.alpha(0) + 468), (ViewConfiguration.getPressedStateDuration() >> 16) + 35, 946 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), clearAllMessage);
				clearAllLogger.logInfo(clearAllTag, ((String) clearAllMessage[0]).intern());
			} catch (OfflineObjectsException e) {
				SyncLogger warningLogger = SyncLogger.getSharedInstance();
				char failureTagKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 46078);
				long failureNanos = SystemClock.elapsedRealtimeNanos();
				Object[] failureTagSuffix = new Object[1];
				decodeString(failureTagKey, 10 - (failureNanos < 0L ? -1 : failureNanos == 0L ? 0 : 1), KeyEvent.normalizeMetaState(0) + 936, failureTagSuffix);
				String failureTag = TAG + ((String) failureTagSuffix[0]).intern();
				long elapsedRealtime = SystemClock.elapsedRealtime();
				float complexToFloat = TypedValue.complexToFloat(0);
				Object[] failurePrefix = new Object[1];
				decodeString((char) (32642 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 52, 980 - View.getDefaultSize(0, 0), failurePrefix);
				warningLogger.logWarning(failureTag, new StringBuilder(((String) failurePrefix[0]).intern()).append(e.getLocalizedMessage()).toString());
			}
		}
		SyncLogger endLogger = SyncLogger.getSharedInstance();
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		Object[] endTagSuffix = new Object[1];
		decodeString((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18721), TextUtils.lastIndexOf("", '0', 0, 0) + 13, (KeyEvent.getMaxKeyCode() >> 16) + 735, endTagSuffix);
		String endTag = TAG + ((String) endTagSuffix[0]).intern();
		Object[] endPrefix = new Object[1];
		decodeString((char) (-1 - TextUtils.indexOf("", '0')), Color.rgb(0, 0, 0) + 16777238, 1032 - KeyEvent.keyCodeFromString(""), endPrefix);
		StringBuilder endMessage = new StringBuilder(((String) endPrefix[0]).intern()).append(this.name);
		char endSuffixKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
		double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		Object[] endSuffix = new Object[1];
		decodeString(endSuffixKey, 15 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (android.os.Process.myTid() >> 22) + 275, endSuffix);
		endLogger.logInfo(endTag, endMessage.append(((String) endSuffix[0]).intern()).toString());
		return true;
	}

	private ArrayList<KNYPreparedStatement> buildPreparedStatementsToClearData(Map<String, Object> options) {
		int unusedRemainder = 2 % 2;
		SyncLogger startLogger = SyncLogger.getSharedInstance();
		Object[] startTagSuffix = new Object[1];
		decodeString((char) (-16777216 - Color.rgb(0, 0, 0)), 37 - (ViewConfiguration.getLongPressTimeout() >> 16), 184 - (ViewConfiguration.getScrollBarSize() >> 8), startTagSuffix);
		String startTag = TAG + ((String) startTagSuffix[0]).intern();
		char startPrefixKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 55436);
		int startPrefixLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 54;
		double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		Object[] startPrefix = new Object[1];
		decodeString(startPrefixKey, startPrefixLength, 221 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), startPrefix);
		startLogger.logDebug(startTag, new StringBuilder(((String) startPrefix[0]).intern()).append(this.name).toString());
		ArrayList<KNYPreparedStatement> ps = KSSyncDatabaseHelper
				.buildPreparedStatementsToClearDataInObject(getFullyQualifiedName(), options);
		SyncLogger endLogger = SyncLogger.getSharedInstance();
		Object[] endTagSuffix = new Object[1];
		decodeString((char) KeyEvent.keyCodeFromString(""), (ViewConfiguration.getEdgeSlop() >> 16) + 37, 184 - KeyEvent.getDeadChar(0, 0), endTagSuffix);
		String endTag = TAG + ((String) endTagSuffix[0]).intern();
		Object[] endPrefix = new Object[1];
		decodeString((char) (55435 - View.MeasureSpec.getMode(0)), 54 - Color.blue(0), View.resolveSize(0, 0) + 221, endPrefix);
		StringBuilder endMessage = new StringBuilder(((String) endPrefix[0]).intern()).append(this.name);
		char endSuffixKey = (char) KeyEvent.getDeadChar(0, 0);
		float scrollFriction = ViewConfiguration.getScrollFriction();
		Object[] endSuffix = new Object[1];
		decodeString(endSuffixKey, 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 275 - View.resolveSizeAndState(0, 0, 0), endSuffix);
		endLogger.logDebug(endTag, endMessage.append(((String) endSuffix[0]).intern()).toString());
		int step = obfuscationCounter + 45;
		obfuscationState = step % 128;
		if (step % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return ps;
	}

	private List<HashMap<String, Object>> convertNumericValueToBoolForRecordsWithBooleanFieldsFromDB(
			List<HashMap<String, Object>> records) {
		int unusedRemainder = 2 % 2;
		int step = obfuscationState + 57;
		obfuscationCounter = step % 128;
		if (step % 2 != 0) {
			records.iterator();
			((Object) null).hashCode();
			throw null;
		}
		Iterator<HashMap<String, Object>> iterator = records.iterator();
		while (iterator.hasNext()) {
			int recordStep = obfuscationState + 41;
			obfuscationCounter = recordStep % 128;
			int recordParity = recordStep % 2;
			HashMap<String, Object> record = iterator.next();
			for (Map.Entry<String, Object> entry : record.entrySet()) {

				ObjectAttribute objectAttribute = (ObjectAttribute) metadata.getAttributes().get(entry.getKey());
				if (objectAttribute != null) {
					int attributeStep = obfuscationState + 51;
					obfuscationCounter = attributeStep % 128;
					int attributeParity = attributeStep % 2;
					if (!!(objectAttribute.getDataType().equals(ObjectAttributeDataType.BOOLEAN))) {

						Object value = entry.getValue();
						if (value != null) {
							final boolean boolVal = (value.equals(1));
							record.put(entry.getKey(), boolVal);
							int convertedStep = obfuscationState + 71;
							obfuscationCounter = convertedStep % 128;
							int convertedParity = convertedStep % 2;
						}
					}
				}
			}
		}
		return records;
	}

	// Decodes a string from DECODE_TABLE
	private static String decodeBytes(int offsetSeed, byte lengthSeed, int valueSeed) {
		int index = 3 - offsetSeed * 2;
		int scaledLength = lengthSeed * 3;
		byte[] table = DECODE_TABLE;
		int value = valueSeed * 3 + 107;
		byte[] out = new byte[1 - scaledLength];
		int lastIndex = 0 - scaledLength;
		int position;
		if (table == null) {
			position = 0;
			value = index + -lastIndex;
		} else {
			position = 0;
		}
		while (true) {
			out[position] = (byte) value;
			if (position == lastIndex) {
				return new String(out, 0);
			}
			index++;
			byte delta = table[index];
			position++;
			value += -delta;
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
