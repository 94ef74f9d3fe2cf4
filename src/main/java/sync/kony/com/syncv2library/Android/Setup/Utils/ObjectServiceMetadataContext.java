/*
 * Loads and holds the stored state of one object service. The constructor copies the service name,
 * reads a version and a metadata URL from the caller's map under keys produced at run time, and
 * reads "url" directly. It then queries the metadata table for that name, and when at least one
 * row comes back it copies the first row's metadata JSON, delta context and offline version into
 * fields, logging each at debug level under TAG. Map keys, column names, log text and error text
 * come from decodeChars and decodeBytes, which write their String into slot 0 of a one-element
 * Object array that the caller casts and interns. Getters return these fields, and
 * isDeltaContextChanged compares a fresh token with the stored delta context.
 */
package sync.kony.com.syncv2library.Android.Setup.Utils;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import runtime.MethodLookup;
import runtime.VolumeState;
import runtime.ActionState;

import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.SQLQueryCreator;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

//This class is for holding the Data about an Object Service which may already be available in the Metadata Table
public class ObjectServiceMetadataContext {
	/**
	 * Key for decodeBytes. XORed with 0x5f5a52ba47b79c06L, it shifts the shortTable index; in its
	 * raw form it is the second argument of the call that turns offset into a byteTable index.
	 */
	private static int byteOffset;
	/**
	 * Passed unchanged as the third argument of the reflective call in decodeBytes that emits the
	 * first character.
	 */
	private static int byteSeed;
	/**
	 * decodeChars XORs every output character with charKeyChar, charKeyInt and charKeyLong, each
	 * first XORed with 0x8385aa8c7f133b38L. All three are assigned in initKeys, which the static
	 * initializer runs before its first decodeChars call.
	 */
	private static char charKeyChar;
	/**
	 * When non-null, decodeBytes reads one encoded value per character from this array, walking
	 * backwards; when null it reads shortTable instead.
	 */
	private static byte[] byteTable;
	private static long charKeyLong;
	/**
	 * Fallback source for decodeBytes when byteTable is null; initKeys does not assign it.
	 */
	private static short[] shortTable;
	private static int charKeyInt;
	/**
	 * Used by decodeBytes in two places: as the second argument of the call that yields the
	 * length, and, XORed with the long constant, as an addend to a length read from a table.
	 */
	private static int byteKey;
	/**
	 * Read by buildName as successive byte deltas; a call with size 0 reads none of it.
	 */
	private static final byte[] nameBytes = {};
	private static final int nameSeed;
	/**
	 * Counter pairs kept in 0–127 by taking each sum modulo 128. The decoder pair is advanced in
	 * decodeChars and decodeBytes, counterA/counterB by the instance methods, and the init pair by
	 * the static initializer.
	 */
	private static int decoderCounterA;
	private static int decoderCounterB;
	private static int counterA;
	private static int counterB;
	private static int initCounterA;
	private static int initCounterB;
	/**
	 * Log tag passed to SyncLogger.logDebug; it is decoded once, in the static initializer.
	 */
	private static final String TAG;
	/**
	 * Stays null unless the first metadata row has a non-null delta context column;
	 * isDeltaContextChanged and doesMetadataTableContainObjectService read it.
	 */
	private String deltaContext;
	/**
	 * Set from the metadata row during construction, or later through setMetadataJSONString.
	 */
	private String metadataJSONString;
	/**
	 * Filled only from the metadata row; this class has no setter for it.
	 */
	private String offlineObjectServiceVersion;
	/**
	 * Assigned before the metadata query runs, because the query is built from it.
	 */
	private String name;
	/**
	 * Comes from the caller's map, not from the metadata table; setObjectServiceVersion can
	 * replace it.
	 */
	private String objectServiceVersion;
	private String metadataURL;
	/**
	 * Read from the map under the literal key "url"; it is null if the map has no such entry.
	 */
	private String url;

	static {
		// The counter pairs get fixed starting values. initKeys must then fill the key fields
		// before decodeChars produces TAG.
		nameSeed = 73;
		decoderCounterA = 0;
		decoderCounterB = 1;
		counterA = 0;
		counterB = 1;
		initCounterA = 0;
		initCounterB = 1;
		initKeys();
		char[] tagTable = {};
		char[] tagData = {};
		char[] tagSeed = {};
		// Both arguments reduce to 0 on a device. Thread priorities lie between -20 and 19, so
		// priority + 20 is 0 to 39, and shifting right by 6 gives 0; Color.blue(0) is also 0.
		char tagSeedXor = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
		int tagTableAdd = Color.blue(0);
		Object[] tagResult = new Object[1];
		decodeChars(tagTable, tagData, tagSeed, tagSeedXor, tagTableAdd, tagResult);
		TAG = ((String) tagResult[0]).intern();
		int next = initCounterA + 37;
		initCounterB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	/**
	 * databaseContextMap must be non-null, since get is called on it three times; any entry it
	 * lacks leaves the matching field null. The metadata table query runs synchronously here, so
	 * constructing this object reads the database.
	 */
	public ObjectServiceMetadataContext(String objectServiceName, Map<String, String> databaseContextMap) {
		this.name = objectServiceName;
		byte versionXorKey = (byte) (ImageFormat.getBitsPerPixel(0) + 120);
		// Worked values: View.MeasureSpec.getSize(0) is 0, so the offset is 421105249.
		// uptimeMillis is positive after boot, so its sign is 1 and the shift is 0.
		// resolveSizeAndState(0, 0, 0) and makeMeasureSpec(0, 0) are both 0, giving -19 and
		// -1350153944.
		int versionOffset = View.MeasureSpec.getSize(0) + 421105249;
		long uptimeMillis = SystemClock.uptimeMillis();
		short versionShift = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
		int versionLengthKey = -19 - View.resolveSizeAndState(0, 0, 0);
		int versionSeedKey = -1350153944 - View.MeasureSpec.makeMeasureSpec(0, 0);
		Object[] versionKey = new Object[1];
		decodeBytes(versionXorKey, versionOffset, versionShift, versionLengthKey, versionSeedKey, versionKey);
		// objectServiceVersion is whatever the map holds under the decoded key, possibly null.
		objectServiceVersion = databaseContextMap.get(((String) versionKey[0]).intern());
		char[] urlTable = {};
		char[] urlData = {};
		char[] urlSeed = {};
		// MotionEvent.axisFromString("") finds no axis and returns -1, so the seed XOR is 0.
		char urlSeedXor = (char) (MotionEvent.axisFromString("") + 1);
		int urlTableAdd = android.os.Process.getThreadPriority(0) + 20 >> 6;
		Object[] metadataURLKey = new Object[1];
		decodeChars(urlTable, urlData, urlSeed, urlSeedXor, urlTableAdd, metadataURLKey);
		metadataURL = databaseContextMap.get(((String) metadataURLKey[0]).intern());
		url = databaseContextMap.get("url");
		// Runs last so that name is already set when the query is built.
		setMetadataJSONAndDeltaContextIfMetadataTableExists();
	}

	/**
	 * Returns the JSON copied from the metadata row or passed to setMetadataJSONString; it is null
	 * when neither has happened.
	 */
	public String getMetadataJSONString() {
		int i = 2 % 2;
		int counter = counterA;
		int next = counter + 77;
		counterB = next % 128;
		int parity = next % 2;
		String metadataJSONString = this.metadataJSONString;
		int after = counter + 27;
		counterB = after % 128;
		int afterParity = after % 2;
		return metadataJSONString;
	}

	/**
	 * Returns the name given to the constructor, which is also what the metadata table query is
	 * filtered by.
	 */
	public String getName() {
		int i = 2 % 2;
		int counter = counterA;
		int next = counter + 65;
		counterB = next % 128;
		int parity = next % 2;
		String name = this.name;
		int after = counter + 87;
		counterB = after % 128;
		int afterParity = after % 2;
		return name;
	}

	/**
	 * Returns the version taken from the map at construction, or the last value passed to
	 * setObjectServiceVersion.
	 */
	public String getObjectServiceVersion() {
		int i = 2 % 2;
		int next = counterB + 105;
		int current = next % 128;
		counterA = current;
		String objectServiceVersion;
		if (next % 2 != 0) {
			objectServiceVersion = this.objectServiceVersion;
			int trap = 10 / 0;
		} else {
			objectServiceVersion = this.objectServiceVersion;
		}
		current += 49;
		counterB = current % 128;
		int parity = current % 2;
		return objectServiceVersion;
	}

	/**
	 * Returns the metadata URL read from the constructor's map; nothing in this class changes it
	 * afterwards.
	 */
	public String getMetadataURLString() {
		int i = 2 % 2;
		int next = counterB + 95;
		int current = next % 128;
		counterA = current;
		String metadataURL;
		if (next % 2 != 0) {
			metadataURL = this.metadataURL;
			int trap = 81 / 0;
		} else {
			metadataURL = this.metadataURL;
		}
		current += 117;
		counterB = current % 128;
		if (current % 2 == 0) {
			throw null;
		}
		return metadataURL;
	}

	/**
	 * deltaContext is non-null only when the first metadata row carried a delta context value, so
	 * the answer comes from that row. CommonUtils.isNullOrEmptyString decides emptiness, and the
	 * parity of counterA + 3 picks whether the empty test or its negation is returned.
	 */
	public Boolean doesMetadataTableContainObjectService() {
		int i = 2 % 2;
		int next = counterA + 3;
		counterB = next % 128;
		Boolean valueOf = next % 2 == 0 ? CommonUtils.isNullOrEmptyString(deltaContext)
				: !CommonUtils.isNullOrEmptyString(deltaContext);
		int after = counterA + 67;
		counterB = after % 128;
		if (after % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return valueOf;
	}

	/**
	 * Returns the delta context text from the metadata row, or null when none was read.
	 */
	public String getDelatContext() {
		int i = 2 % 2;
		int counter = counterB;
		int next = counter + 35;
		counterA = next % 128;
		String deltaContext;
		if (next % 2 != 0) {
			deltaContext = this.deltaContext;
			int trap = 68 / 0;
		} else {
			deltaContext = this.deltaContext;
		}
		counter += 69;
		counterA = counter % 128;
		int parity = counter % 2;
		return deltaContext;
	}

	/**
	 * Returns the version read from the metadata table row, not the one from the constructor's
	 * map; it is null when no row or column was present.
	 */
	public String getOfflineObjectServiceVersion() {
		int i = 2 % 2;
		int next = counterB + 77;
		counterA = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return offlineObjectServiceVersion;
	}

	/**
	 * Replaces the JSON read at construction; nothing in this class writes it back to the
	 * database.
	 */
	public void setMetadataJSONString(String metadataJSONString) {
		int i = 2 % 2;
		int next = counterA + 13;
		int current = next % 128;
		counterB = current;
		int parity = next % 2;
		this.metadataJSONString = metadataJSONString;
		if (parity == 0) {
			throw null;
		}
		current += 121;
		counterA = current % 128;
		if (current % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Precondition: newDeltaToken must be non-empty. A null or empty token makes the method throw
	 * OfflineObjectsException instead of returning.
	 */
	public Boolean isDeltaContextChanged(String newDeltaToken) {
		try {
			int i = 2 % 2;
			if (!CommonUtils.isNullOrEmptyString(newDeltaToken)) {
				int next = counterB + 53;
				counterA = next % 128;
				int parity = next % 2;
				// A null stored deltaContext counts as changed, because String.equals(null) is
				// false. For example, a stored null with token "abc" gives true, and a stored
				// "abc" with token "abc" gives false.
				Boolean changed = !newDeltaToken.equals(deltaContext);
				int after = counterA + 53;
				counterB = after % 128;
				if (after % 2 == 0) {
					int trap = 3 / 0;
				}
				return changed;
			}
			// Reached only for a null or empty token. Two decoded strings become the format
			// arguments, a third becomes the error type and a fourth the format pattern.
			byte firstXorKey = (byte) (24 - KeyEvent.keyCodeFromString(""));
			int firstOffset = KeyEvent.normalizeMetaState(0) + 421105275;
			short firstShift = (short) TextUtils.indexOf("", "", 0);
			int firstLengthKey = -20 - android.os.Process.getGidForName("");
			int firstSeedKey = TextUtils.indexOf("", '0', 0, 0) - 1350153984;
			Object[] formatArgs = new Object[2];
			Object[] firstArg = new Object[1];
			decodeBytes(firstXorKey, firstOffset, firstShift, firstLengthKey, firstSeedKey, firstArg);
			formatArgs[0] = ((String) firstArg[0]).intern();
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			// Worked values: the global-action key timeout is positive, so its sign is 1 and the
			// XOR key is (byte) -99. currentThreadTimeMillis is at least 0, which is above -1, so
			// the offset is 421105331.
			byte secondXorKey = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 100);
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			int secondOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 421105330;
			// TextUtils.lastIndexOf on an empty string returns -1, so the shift is -1 - (-1) = 0.
			short secondShift = (short) (-1 - TextUtils.lastIndexOf("", '0', 0));
			int secondLengthKey = (android.os.Process.myTid() >> 22) - 19;
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			// convertQuartSecToDecDegrees(0) is 0.0, so the seed key stays -1350153991.
			int secondSeedKey = -1350153991 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
			Object[] secondArg = new Object[1];
			decodeBytes(secondXorKey, secondOffset, secondShift, secondLengthKey, secondSeedKey, secondArg);
			formatArgs[1] = ((String) secondArg[0]).intern();
			byte typeXorKey = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) - 6);
			int typeOffset = 421105359 - (ViewConfiguration.getTapTimeout() >> 16);
			float maxVolume = AudioTrack.getMaxVolume();
			short typeShift = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
			int typeLengthKey = -19 - TextUtils.getTrimmedLength("");
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			int typeSeedKey = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 1350153983;
			Object[] typeResult = new Object[1];
			decodeBytes(typeXorKey, typeOffset, typeShift, typeLengthKey, typeSeedKey, typeResult);
			String errorType = ((String) typeResult[0]).intern();
			char[] formatTable = {};
			char[] formatData = {};
			char[] formatSeed = {};
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			char formatSeedXor = (char) (61199 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
			int formatTableAdd = ViewConfiguration.getKeyRepeatDelay() >> 16;
			Object[] formatResult = new Object[1];
			decodeChars(formatTable, formatData, formatSeed, formatSeedXor, formatTableAdd, formatResult);
			// String.format fills the decoded pattern with the two decoded arguments; a pattern
			// with fewer placeholders ignores the extra arguments.
			String errorMessage = String.format(((String) formatResult[0]).intern(), formatArgs);
			throw new OfflineObjectsException(2341, errorType, errorMessage);
		} catch (Throwable thrown) {
			// The OfflineObjectsException, like anything thrown earlier, passes through rethrow
			// unchanged, so callers receive the original throwable and not a wrapper.
			throw rethrow(thrown);
		}
	}

	/**
	 * Only the first row of the result is used; a null result or an empty list leaves all three
	 * fields null. Each column is checked for a non-null value before it is copied, so a missing
	 * column leaves only its own field untouched.
	 */
	private void setMetadataJSONAndDeltaContextIfMetadataTableExists() {
		int i = 2 % 2;
		int next = counterB + 13;
		counterA = next % 128;
		if (next % 2 != 0) {
			getMetadataJSONAndDeltaContextFromMetadataTable();
			((Object) null).hashCode();
			throw null;
		}
		List<HashMap<String, Object>> metadataJSONAndDeltaContextFromMetadataTable = getMetadataJSONAndDeltaContextFromMetadataTable();
		if (metadataJSONAndDeltaContextFromMetadataTable != null) {
			int checkNext = counterB + 97;
			counterA = checkNext % 128;
			int checkParity = checkNext % 2;
			if (metadataJSONAndDeltaContextFromMetadataTable.size() > 0) {
				// Rows are maps from column name to value, so each check below is a get with a
				// decoded column name.
				HashMap<String, Object> row = metadataJSONAndDeltaContextFromMetadataTable.get(0);
				char[] jsonCheckTable = {};
				char[] jsonCheckData = {};
				char[] jsonCheckSeed = {};
				char jsonCheckSeedXor = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				Object[] jsonCheckKey = new Object[1];
				decodeChars(jsonCheckTable, jsonCheckData, jsonCheckSeed, jsonCheckSeedXor,
						1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), jsonCheckKey);
				if (row.get(((String) jsonCheckKey[0]).intern()) != null) {
					char[] jsonValueTable = {};
					char[] jsonValueData = {};
					char[] jsonValueSeed = {};
					char jsonValueSeedXor = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
					long uptimeMillis = SystemClock.uptimeMillis();
					int jsonValueTableAdd = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
					Object[] jsonValueKey = new Object[1];
					decodeChars(jsonValueTable, jsonValueData, jsonValueSeed, jsonValueSeedXor, jsonValueTableAdd, jsonValueKey);
					// String.valueOf stores the column value's text; a non-String value such as a
					// number is stored as its toString form.
					metadataJSONString = String.valueOf(row.get(((String) jsonValueKey[0]).intern()));
					// Logs the stored JSON between a decoded prefix and suffix at debug level.
					SyncLogger sharedInstance = SyncLogger.getSharedInstance();
					String tag = TAG;
					char[] jsonPrefixTable = {};
					char[] jsonPrefixData = {};
					char[] jsonPrefixSeed = {};
					char jsonPrefixSeedXor = (char) View.resolveSize(0, 0);
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					// currentThreadTimeMillis is at least 0, so its comparison term is 1 and the
					// table add is 1 - 236121006 = -236121005.
					int jsonPrefixTableAdd = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 236121006;
					Object[] jsonPrefixResult = new Object[1];
					decodeChars(jsonPrefixTable, jsonPrefixData, jsonPrefixSeed, jsonPrefixSeedXor, jsonPrefixTableAdd, jsonPrefixResult);
					String prefix = ((String) jsonPrefixResult[0]).intern();
					StringBuilder builder = new StringBuilder(prefix).append(metadataJSONString);
					char[] jsonSuffixTable = {};
					char[] jsonSuffixData = {};
					char[] jsonSuffixSeed = {};
					char jsonSuffixSeedXor = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38532);
					int packedPositionType = ExpandableListView.getPackedPositionType(0L);
					Object[] jsonSuffixResult = new Object[1];
					decodeChars(jsonSuffixTable, jsonSuffixData, jsonSuffixSeed, jsonSuffixSeedXor, packedPositionType, jsonSuffixResult);
					sharedInstance.logDebug(tag, builder.append(((String) jsonSuffixResult[0]).intern()).toString());
				}
				char[] deltaCheckTable = {};
				char[] deltaCheckData = {};
				char[] deltaCheckSeed = {};
				char deltaCheckSeedXor = (char) ExpandableListView.getPackedPositionGroup(0L);
				int deltaCheckTableAdd = ViewConfiguration.getScrollBarFadeDuration() >> 16;
				Object[] deltaCheckKey = new Object[1];
				decodeChars(deltaCheckTable, deltaCheckData, deltaCheckSeed, deltaCheckSeedXor, deltaCheckTableAdd, deltaCheckKey);
				if (row.get(((String) deltaCheckKey[0]).intern()) != null) {
					char[] deltaValueTable = {};
					char[] deltaValueData = {};
					char[] deltaValueSeed = {};
					char deltaValueSeedXor = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					int deltaValueTableAdd = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
					Object[] deltaValueKey = new Object[1];
					decodeChars(deltaValueTable, deltaValueData, deltaValueSeed, deltaValueSeedXor, deltaValueTableAdd, deltaValueKey);
					// Converted with String.valueOf like the JSON; this is the value
					// isDeltaContextChanged compares against.
					deltaContext = String.valueOf(row.get(((String) deltaValueKey[0]).intern()));
					SyncLogger sharedInstance = SyncLogger.getSharedInstance();
					String tag = TAG;
					char[] deltaPrefixTable = {};
					char[] deltaPrefixData = {};
					char[] deltaPrefixSeed = {};
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					char deltaPrefixSeedXor = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
					int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
					Object[] deltaPrefixResult = new Object[1];
					decodeChars(deltaPrefixTable, deltaPrefixData, deltaPrefixSeed, deltaPrefixSeedXor, resolveSizeAndState, deltaPrefixResult);
					String prefix = ((String) deltaPrefixResult[0]).intern();
					StringBuilder builder = new StringBuilder(prefix).append(deltaContext);
					char[] deltaSuffixTable = {};
					char[] deltaSuffixData = {};
					char[] deltaSuffixSeed = {};
					char deltaSuffixSeedXor = (char) (TextUtils.indexOf("", "") + 38532);
					float maxVolume = AudioTrack.getMaxVolume();
					int deltaSuffixTableAdd = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
					Object[] deltaSuffixResult = new Object[1];
					decodeChars(deltaSuffixTable, deltaSuffixData, deltaSuffixSeed, deltaSuffixSeedXor, deltaSuffixTableAdd, deltaSuffixResult);
					sharedInstance.logDebug(tag, builder.append(((String) deltaSuffixResult[0]).intern()).toString());
				}
				// Worked values: getMaximumDrawingCacheSize() is far below 2^24, so the XOR key is
				// 119. A packed child position has its top bit set and is negative, so the shift
				// is -1 - (-1) = 0. getPackedPositionType(0L) is 0 for a group and
				// getPackedPositionForGroup(0) is 0, giving -19 and -1350153944.
				byte versionCheckXorKey = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 119);
				int versionCheckOffset = TextUtils.getTrimmedLength("") + 421105249;
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				short versionCheckShift = (short) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
				int versionCheckLengthKey = -19 - ExpandableListView.getPackedPositionType(0L);
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				int versionCheckSeedKey = -1350153944 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
				Object[] versionCheckKey = new Object[1];
				decodeBytes(versionCheckXorKey, versionCheckOffset, versionCheckShift, versionCheckLengthKey, versionCheckSeedKey, versionCheckKey);
				if (row.get(((String) versionCheckKey[0]).intern()) != null) {
					byte versionValueXorKey = (byte) (119 - Color.alpha(0));
					int versionValueOffset = 421105249 + (ViewConfiguration.getLongPressTimeout() >> 16);
					short versionValueShift = (short) (android.os.Process.myPid() >> 22);
					int versionValueLengthKey = -19 - TextUtils.getCapsMode("", 0, 0);
					int versionValueSeedKey = -1350153944 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
					Object[] versionValueKey = new Object[1];
					decodeBytes(versionValueXorKey, versionValueOffset, versionValueShift, versionValueLengthKey, versionValueSeedKey, versionValueKey);
					// Fills offlineObjectServiceVersion, which getOfflineObjectServiceVersion
					// returns.
					offlineObjectServiceVersion = String.valueOf(row.get(((String) versionValueKey[0]).intern()));
					SyncLogger sharedInstance = SyncLogger.getSharedInstance();
					String tag = TAG;
					byte versionPrefixXorKey = (byte) ((ViewConfiguration.getTapTimeout() >> 16) - 75);
					int versionPrefixOffset = Color.blue(0) + 421105256;
					short versionPrefixShift = (short) (ViewConfiguration.getTouchSlop() >> 8);
					int versionPrefixLengthKey = View.combineMeasuredStates(0, 0) - 19;
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					int versionPrefixSeedKey = -1350153979 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
					Object[] versionPrefixResult = new Object[1];
					decodeBytes(versionPrefixXorKey, versionPrefixOffset, versionPrefixShift, versionPrefixLengthKey, versionPrefixSeedKey, versionPrefixResult);
					String prefix = ((String) versionPrefixResult[0]).intern();
					// The logged text is the decoded prefix, then objectServiceVersion from the
					// constructor's map, then the decoded suffix.
					StringBuilder builder = new StringBuilder(prefix).append(objectServiceVersion);
					char[] versionSuffixTable = {};
					char[] versionSuffixData = {};
					char[] versionSuffixSeed = {};
					char versionSuffixSeedXor = (char) (38532 - Color.alpha(0));
					int versionSuffixTableAdd = ViewConfiguration.getScrollBarSize() >> 8;
					Object[] versionSuffixResult = new Object[1];
					decodeChars(versionSuffixTable, versionSuffixData, versionSuffixSeed, versionSuffixSeedXor, versionSuffixTableAdd, versionSuffixResult);
					sharedInstance.logDebug(tag, builder.append(((String) versionSuffixResult[0]).intern()).toString());
				}
			}
		}
		int after = counterB + 17;
		counterA = after % 128;
		int afterParity = after % 2;
	}

	// Decodes an obfuscated string from the given char arrays into out[0]
	private static void decodeChars(char[] table, char[] data, char[] seed, char seedXor, int tableAdd, Object[] out) {
		// Preconditions from the indexing below: seed needs at least four elements, because each
		// step reads seedCopy[state.index % 4], and table needs at least three, because tableAdd
		// goes into element 2. For example, index 5 reads seedCopy[1].
		try {
			int i = 2 % 2;
			// state carries the running index and the value written by the reflective step, and is
			// shared by all four calls in each iteration.
			VolumeState state = new VolumeState();
			int seedLength = seed.length;
			char[] seedCopy = new char[seedLength];
			int tableLength = table.length;
			char[] tableCopy = new char[tableLength];
			// All work happens on copies, so the caller's arrays stay unchanged across calls.
			System.arraycopy(seed, 0, seedCopy, 0, seedLength);
			System.arraycopy(table, 0, tableCopy, 0, tableLength);
			// seedXor alters only the first seed element, and tableAdd only the third table
			// element.
			seedCopy[0] ^= seedXor;
			tableCopy[2] += (char) tableAdd;
			int dataLength = data.length;
			char[] decoded = new char[dataLength];
			state.index = 0;
			int next = decoderCounterB + 45;
			decoderCounterA = next % 128;
			int parity = next % 2;
			// Emits one output character per element of data, so the result has data.length
			// characters.
			while (state.index < dataLength) {
				int loopNext = decoderCounterB + 115;
				decoderCounterA = loopNext % 128;
				int loopParity = loopNext % 2;
				Throwable error;
				failed: {
					int firstIndex;
					int secondIndex;
					try {
						Object[] args = {state};
						// Each reflective target is fetched from MethodLookup.getCached by a
						// numeric id; when that returns null, it is obtained from
						// MethodLookup.resolve. The first two calls take state and return the two
						// table indexes.
						Object method = MethodLookup.getCached(26177191);
						if (method == null) {
							char nameKey = (char) (AndroidCharacter.getMirror('0') + 3521);
							float minVolume = AudioTrack.getMinVolume();
							method = MethodLookup.resolve(nameKey,
									1230 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
									View.MeasureSpec.getSize(0) + 24, 331786805, false, "", new Class[]{Object.class});
						}
						firstIndex = (Integer) ((Method) method).invoke(null, args);
						Object[] secondArgs = {state};
						Object secondMethod = MethodLookup.getCached(-943171047);
						if (secondMethod == null) {
							char nameKey = (char) Gravity.getAbsoluteGravity(0, 0);
							int nameOffset = 2908 - ExpandableListView.getPackedPositionType(0L);
							int nameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
							byte zero = (byte) 0;
							byte nameByte = (byte) zero;
							secondMethod = MethodLookup.resolve(nameKey, nameOffset, nameLength, -712925557, false,
									buildName(zero, nameByte, (byte) nameByte), new Class[]{Object.class});
						}
						secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
					} catch (Throwable thrown) {
						error = thrown;
						break failed;
					}
					// The seed element is multiplied by 32718 before being passed on with the
					// table character at firstIndex. For example, a seed element of 2 gives 65436.
					// This third call takes state and the two ints and returns nothing.
					int mixed = seedCopy[state.index % 4] * 32718;
					char tableChar = tableCopy[firstIndex];
					try {
						Object[] args = new Object[3];
						args[2] = (int) tableChar;
						args[1] = mixed;
						args[0] = state;
						Object method = MethodLookup.getCached(-283586042);
						if (method == null) {
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							method = MethodLookup.resolve((char) ((elapsedRealtimeNanos < 0L
									? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 62714),
									(ViewConfiguration.getTouchSlop() >> 8) + 716, Color.argb(0, 0, 0, 0) + 73,
									-45017452, false, "", new Class[]{Object.class, int.class, int.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable thrown) {
						error = thrown;
						break failed;
					}
					int secondMixed = seedCopy[secondIndex] * 32718;
					char secondTableChar = tableCopy[firstIndex];
					char charValue;
					try {
						Object[] args = new Object[2];
						args[1] = (int) secondTableChar;
						args[0] = secondMixed;
						Object method = MethodLookup.getCached(1975770237);
						if (method == null) {
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							char nameKey = (char) (1
									- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
							int nameOffset = 2233 - (KeyEvent.getMaxKeyCode() >> 16);
							int nameLength = TextUtils.indexOf("", "", 0) + 11;
							byte zero = (byte) 0;
							byte nameByte = (byte) (zero + 2);
							method = MethodLookup.resolve(nameKey, nameOffset, nameLength, 1737103599, false,
									buildName(zero, nameByte, (byte) (nameByte - 2)), new Class[]{int.class, int.class});
						}
						// The fourth call maps two ints to a character, which replaces
						// tableCopy[secondIndex]. state.value then replaces seedCopy[secondIndex],
						// so later steps see the updated arrays.
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable thrown) {
						error = thrown;
						break failed;
					}
					tableCopy[secondIndex] = charValue;
					seedCopy[secondIndex] = state.value;
					int index = state.index;
					char dataChar = data[state.index];
					// Each output character is the updated seed element XOR the data character XOR
					// the three key fields, each key first XORed with 0x8385aa8c7f133b38L. The
					// casts to int and then char keep only the low 16 bits.
					decoded[index] = (char) (int) (seedCopy[secondIndex] ^ dataChar ^ (charKeyLong ^ 0x8385aa8c7f133b38L)
							^ (int) (charKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKeyChar ^ 0x8385aa8c7f133b38L));
					state.index++;
					int after = decoderCounterA + 61;
					decoderCounterB = after % 128;
					int afterParity = after % 2;
					continue;
				}
				// Method.invoke wraps an exception thrown by its target in
				// InvocationTargetException, so the cause is thrown in its place when present.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			// out[0] is the only output; callers cast it to String.
			out[0] = new String(decoded);
		} catch (Throwable thrown) {
			// rethrow lets any throwable, checked or not, leave this method undeclared.
			throw rethrow(thrown);
		}
	}

	/**
	 * Runs one SELECT, built by SQLQueryCreator for this service name, through
	 * KSSyncDatabaseHelper. The caller treats the result as rows, each a map from column name to
	 * value, and accepts null.
	 */
	private List<HashMap<String, Object>> getMetadataJSONAndDeltaContextFromMetadataTable() {
		int i = 2 % 2;
		int next = counterB + 113;
		counterA = next % 128;
		int parity = next % 2;
		List<HashMap<String, Object>> executeSelectQuery = KSSyncDatabaseHelper.executeSelectQuery(SQLQueryCreator.getSQLSelectQueryForMetadataJSONAndDeltaContextFromMetadataTable(name));
		int after = counterB + 13;
		counterA = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return executeSelectQuery;
	}

	/**
	 * Replaces the version from the constructor's map; the offline version read from the table is
	 * unaffected.
	 */
	public void setObjectServiceVersion(String objectServiceVersion) {
		int i = 2 % 2;
		int counter = counterB;
		int next = counter + 43;
		counterA = next % 128;
		int parity = next % 2;
		this.objectServiceVersion = objectServiceVersion;
		int after = counter + 37;
		counterA = after % 128;
		int afterParity = after % 2;
	}

	// Decodes an obfuscated string from the byte or short tables into out[0]
	private static void decodeBytes(byte xorKey, int offset, short shift, int lengthKey, int seedKey, Object[] out) {
		// Produces up to length characters. The length comes from a reflective call on lengthKey
		// and byteKey, the first character from another reflective call, and each later character
		// from adding a decoded table value to the previous character.
		try {
			int i = 2 % 2;
			// action holds position, count, and the current and previous characters, and is shared
			// with the reflective call that emits the first character.
			ActionState action = new ActionState();
			StringBuilder builder = new StringBuilder();
			int lengthXor = byteKey;
			Throwable error;
			failed: {
				int length;
				try {
					Object[] args = new Object[2];
					args[1] = lengthXor;
					args[0] = lengthKey;
					Object method = MethodLookup.getCached(-67778186);
					if (method == null) {
						char nameKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39665);
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						int nameOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3274;
						int nameLength = TextUtils.indexOf("", "") + 47;
						byte zero = (byte) 0;
						method = MethodLookup.resolve(nameKey, nameOffset, nameLength, -373551644, false,
								buildName(zero, (byte) (zero | 0x11), zero), new Class[]{int.class, int.class});
					}
					// A returned length of -1 means the real length is stored in a table and must
					// be read first; any other value is used directly.
					length = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable thrown) {
					error = thrown;
					break failed;
				}
				int fromTable;
				if (length == -1) {
					int next = decoderCounterA + 83;
					decoderCounterB = next % 128;
					int parity = next % 2;
					fromTable = 1;
				} else {
					fromTable = 0;
				}
				if (fromTable != 0) {
					int counter = decoderCounterB;
					int next = counter + 75;
					decoderCounterA = next % 128;
					if (next % 2 != 0) {
						((Object) null).hashCode();
						throw null;
					}
					// Each byteTable element goes through a reflective int-to-byte call into a
					// fresh array of the same length; a failing call ends decoding and its cause
					// is rethrown.
					byte[] table = byteTable;
					if (table != null) {
						counter += 25;
						decoderCounterA = counter % 128;
						int tableLength;
						byte[] converted;
						if (counter % 2 != 0) {
							tableLength = table.length;
							converted = new byte[tableLength];
						} else {
							tableLength = table.length;
							converted = new byte[tableLength];
						}
						for (int index = 0; index < tableLength; index++) {
							byte raw = table[index];
							byte byteValue;
							try {
								Object[] args = {(int) raw};
								Object method = MethodLookup.getCached(1389978994);
								if (method == null) {
									float complexToFloat = TypedValue.complexToFloat(0);
									char nameKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
									int nameOffset = (android.os.Process.myPid() >> 22) + 3524;
									long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
									int nameLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
											+ 31;
									byte zero = (byte) 0;
									method = MethodLookup.resolve(nameKey, nameOffset, nameLength, 1083220448,
											false, buildName(zero, (byte) (zero | 0x12), zero), new Class[]{int.class});
								}
								byteValue = (Byte) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								error = thrown;
								break failed;
							}
							converted[index] = byteValue;
						}
						table = converted;
					}
					if (table != null) {
						int lookupNext = decoderCounterA + 51;
						decoderCounterB = lookupNext % 128;
						int lookupParity = lookupNext % 2;
						byte[] source = byteTable;
						int offsetXor = byteOffset;
						int tableIndex;
						try {
							Object[] args = new Object[2];
							args[1] = offsetXor;
							args[0] = offset;
							Object method = MethodLookup.getCached(-67778186);
							if (method == null) {
								char nameKey = (char) (android.os.Process.getGidForName("") + 39666);
								int nameOffset = KeyEvent.keyCodeFromString("") + 3275;
								float complexToFloat = TypedValue.complexToFloat(0);
								int nameLength = 47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
								byte zero = (byte) 0;
								method = MethodLookup.resolve(nameKey, nameOffset, nameLength, -373551644, false,
										buildName(zero, (byte) (zero | 0x11), zero), new Class[]{int.class, int.class});
							}
							// offset and byteOffset go through the same reflective int-pair call
							// as the length, which yields the table index of the stored length.
							tableIndex = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							error = thrown;
							break failed;
						}
						// The stored length is the table byte XOR the constant, plus byteKey XOR
						// the constant, truncated to a byte. A length from byteTable therefore
						// lies between -128 and 127.
						length = (byte) ((byte) (int) (source[tableIndex] ^ 0x5f5a52ba47b79c06L)
								+ (int) (byteKey ^ 0x5f5a52ba47b79c06L));
					} else {
						// Without byteTable, the length comes from shortTable at offset plus the
						// decoded byteOffset, truncated to a short.
						length = (short) ((short) (int) (shortTable[offset + (int) (byteOffset ^ 0x5f5a52ba47b79c06L)]
								^ 0x5f5a52ba47b79c06L) + (int) (byteKey ^ 0x5f5a52ba47b79c06L));
					}
				}
				// A length of zero or less skips decoding, and out[0] receives an empty string.
				if (length > 0) {
					int next = decoderCounterB + 85;
					int current = next % 128;
					decoderCounterA = current;
					int start;
					int startAdjust;
					offsetChosen: {
						if (next % 2 != 0) {
							// The start position uses one of two formulas, chosen by the parity of
							// decoderCounterB + 85, and is one higher when the length came from a
							// table.
							start = (offset - length >> 2) % (int) (byteOffset ^ 0x5f5a52ba47b79c06L);
							if (fromTable != 0) {
								startAdjust = 1;
								break offsetChosen;
							}
						} else {
							start = offset + length - 2 + (int) (byteOffset ^ 0x5f5a52ba47b79c06L);
							if (fromTable != 0) {
								startAdjust = 1;
								break offsetChosen;
							}
						}
						current += 79;
						decoderCounterB = current % 128;
						int parity = current % 2;
						startAdjust = 0;
					}
					action.position = start + startAdjust;
					int seedXor = byteSeed;
					Object first;
					try {
						Object[] args = new Object[4];
						args[3] = builder;
						args[2] = seedXor;
						args[1] = seedKey;
						args[0] = action;
						Object method = MethodLookup.getCached(-1442059856);
						// The reflective call receives action, seedKey, byteSeed and builder, and
						// returns a StringBuilder that action.current is appended to as the first
						// character.
						first = ((Method) (method == null
								? MethodLookup.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
								>> 16) + 36045), 1176 - AndroidCharacter.getMirror('0'),
								TextUtils.indexOf("", "", 0) + 12, -1203622622, false, "",
								new Class[]{Object.class, int.class, int.class, Object.class}) : method)).invoke(null, args);
					} catch (Throwable thrown) {
						Throwable cause = thrown.getCause();
						if (cause != null) {
							throw cause;
						}
						throw thrown;
					}
					((StringBuilder) first).append(action.current);
					// previous keeps the last emitted character, because each later character is
					// stored as a difference from it.
					action.previous = action.current;
					byte[] table = byteTable;
					if (table != null) {
						int tableNext = decoderCounterB + 123;
						decoderCounterA = tableNext % 128;
						int tableParity = tableNext % 2;
						int tableLength = table.length;
						byte[] converted = new byte[tableLength];
						for (int index = 0; index < tableLength; index++) {
							converted[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
						}
						table = converted;
					}
					// useTable decides whether byteTable or shortTable supplies the character
					// deltas; the loop reads byteTable directly, not the converted copy.
					int useTable = table != null ? 1 : 0;
					action.count = 1;
					// count starts at 1 because the first character was already produced, so the
					// loop emits length - 1 more. For example, a length of 4 gives three
					// iterations.
					while (action.count < length) {
						if (useTable != 0) {
							// position drops by one each step, so values come from consecutive
							// table entries read backwards from the start.
							byte raw = (byte) (int) (byteTable[action.position--] ^ 0x5f5a52ba47b79c06L);
							// Delta step: (raw + shift) is truncated to a byte, XORed with xorKey
							// and added to previous. For example, previous 97 and a delta of 1
							// give 98.
							action.current = (char) (action.previous + ((byte) (raw + shift) ^ xorKey));
						} else {
							short raw = (short) (int) (shortTable[action.position--] ^ 0x5f5a52ba47b79c06L);
							action.current = (char) (action.previous + ((short) (raw + shift) ^ xorKey));
						}
						builder.append(action.current);
						action.previous = action.current;
						action.count++;
					}
				}
				// out[0] is set only on success; any failure throws instead.
				out[0] = builder.toString();
				return;
			}
			// As in decodeChars, the target's own exception is thrown in place of the reflection
			// wrapper.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Assigns the fixed key values that both decoders read. The static initializer calls it before
	 * any decoding, and each call replaces byteTable with a new array.
	 */
	static void initKeys() {
		charKeyLong = -1307879246503463455L;
		charKeyInt = 2131966776;
		charKeyChar = '\u3b38';
		byteOffset = -1588466279;
		byteKey = 1203215380;
		byteSeed = 399387464;
		byteTable = new byte[]{};
	}

	// Builds a method name from the name bytes table
	private static String buildName(short start, byte first, short size) {
		// Writes length = size * 3 + 1 bytes. The first byte is first * 2 + 65, and each later
		// byte adds the next nameBytes entry from index start * 2 + 4 onward. For example, size 2
		// and start 0 give 7 bytes using the deltas at indexes 4 through 9.
		byte[] source = nameBytes;
		int index = start * 2 + 4;
		int length = size * 3 + 1;
		int value = first * 2 + 65;
		byte[] result = new byte[length];
		int position;
		if (source == null) {
			value += length;
			index++;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			int nextPosition = position + 1;
			// Each running value is cast to byte when stored, so sums beyond the byte range wrap.
			result[position] = (byte) value;
			if (nextPosition == length) {
				// With hibyte 0, the two-argument String constructor turns each byte into the char
				// with the same low 8 bits, so every character lies in 0–255.
				return new String(result, 0);
			}
			value += source[index];
			index++;
			position = nextPosition;
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked throwable escape without a throws clause. The
		// method never returns normally, and its RuntimeException return type lets callers write
		// throw rethrow(...) to satisfy the compiler.
		throw (T) thrown;
	}
}
