/*
 * Wraps one static local-database handle that stores and reads event rows. initializeDatabase
 * opens the database through KNYDatabaseAPI and creates the events table. After that, the insert,
 * select, count, update and delete helpers all run against that shared handle. Inserts turn each
 * Hashtable into a single row whose value column holds the record as JSON text, and prepared
 * statements come from the statement-builder factory. Table names, column keys, where-clause
 * prefixes and log tags are decoded at run time, and database exceptions are logged and rethrown
 * as KonyCMSException.
 */
package com.wellato.cms.client;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.cms.common.KonyCMSException;
import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;
import com.wellato.sdkcommons.Database.KNYDatabaseAPI;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYBasePreparedStatementBuilder;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderFactory;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderType;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import cipher.BlockCursor;
import cipher.CharCursor;
import cipher.MethodLookup;

import org.json.JSONObject;

/**
 * Holds all state in static fields, so every method acts on one process-wide database handle and
 * one shared set of decoder keys.
 */
class SQLiteUtil {

	private static long longKey;
	private static char charKeyA;
	private static char charKeyB;
	private static char charKeyC;
	private static char charKeyD;
	/**
	 * Assigned only by initializeDatabase and read by every query helper, so initializeDatabase
	 * must succeed before any other database call, or that call dereferences a null handle.
	 */
	private static KNYDatabaseAPI konyDatabaseAPI;
	private static final byte[] keyTable = {};
	private static final int keyMask;
	private static int literalCounter;
	private static int literalToggle;
	private static int callCounter;
	private static int callToggle;
	private static int initCounter;
	private static int initToggle;
	private static final String TAG;

	static {
		// The decoder keys must be set before the first decodeLiteralA call below, because that
		// decoder mixes charKeyA through charKeyD into every round; this is why initCharKeys runs
		// ahead of the tag decode.
		keyMask = 240;
		literalCounter = 0;
		literalToggle = 1;
		callCounter = 0;
		callToggle = 1;
		initCounter = 0;
		initToggle = 1;
		initCharKeys();
		char[] encodedTag = {};
		long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
		// The sign of the packed position (-1, 0 or 1) is subtracted from 9, so the decoded tag
		// length is 10, 9 or 8 depending on whether that value is negative, zero or positive.
		int tagLength = 9 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
		Object[] decodedTag = new Object[1];
		decodeLiteralA(encodedTag, tagLength, decodedTag);
		// Interning makes the decoded tag share the pooled String instance with any equal literal.
		TAG = ((String) decodedTag[0]).intern();
		int step = initCounter + 33;
		initToggle = step % 128;
		int parity = step % 2;
	}

	/**
	 * method to initialize SQLite DB
	 * 
	 * @param context
	 *            the context used to open the database
	 * @param dataBaseFileNamePathMap
	 *            database options passed to the database API
	 * @throws KonyCMSException
	 *             if database initialization is throwing exception
	 *
	 */
	static void initializeDatabase(Context context,
			HashMap<String, Object> dataBaseFileNamePathMap){
		try {
			int unused = 2 % 2;
			int step = callCounter + 35;
			callToggle = step % 128;
			int parity = step % 2;
			try {
				if (false) {
					throw (KNYDatabaseException) null;
				}
				char[] encodedName = {};
				// Shifting the touch slop right by 8 yields 0 for any slop below 256, which gives
				// a name length of 6 in that case.
				int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 6;
				Object[] decodedName = new Object[1];
				decodeLiteralA(encodedName, nameLength, decodedName);
				// The decoded name is handed to the database API together with the caller's
				// options map, and the returned handle replaces whatever the static field held
				// before.
				konyDatabaseAPI = KNYDatabaseAPI.initializeDatabase(context, ((String) decodedName[0]).intern(), dataBaseFileNamePathMap);
				// The table is created immediately after opening, so a failure here is caught by
				// the same handler and reported as an initialization failure.
				createCMSTable();
			} catch (KNYDatabaseException e) {
				KonyLogger sharedInstance = KonyLogger.getSharedInstance();
				char[] encodedTag = {};
				// The default scroll delay shifted right by 16 is 0 for any delay below 65536,
				// leaving a tag length of 35.
				int tagLength = 35 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
				Object[] decodedTag = new Object[1];
				decodeLiteralA(encodedTag, tagLength, decodedTag);
				sharedInstance.logException(((String) decodedTag[0]).intern(), e);
				// The original database exception is kept as the cause, so callers can still
				// inspect the library's error.
				throw new KonyCMSException(e.getMessage(), e);
			}
			int endStep = callCounter + 33;
			callToggle = endStep % 128;
			if (endStep % 2 == 0) {
				((Object) null).hashCode();
				throw null;
			}
		} catch (Throwable thrown) {
			// Passes any throwable through unchanged, including the KonyCMSException built above,
			// without this method having to declare it.
			throw rethrow(thrown);
		}
	}

	/**
	 * method to create the CMS Events table in SQLite DB
	 */
	private static void createCMSTable() {
		int unused = 2 % 2;
		int step = callToggle + 121;
		callCounter = step % 128;
		Object query;
		// Both branches decode the table-creation statement. They differ only in the offset handed
		// to decodeLiteralB, and that offset is computed from a lastIndexOf call on an empty
		// string.
		if (step % 2 != 0) {
			char[] encodedQuery = {};
			TextUtils.lastIndexOf("", '%', 1);
			Object[] decodedQuery = new Object[1];
			decodeLiteralB(encodedQuery, 0, decodedQuery);
			query = decodedQuery[0];
		} else {
			char[] encodedQuery = {};
			// lastIndexOf on an empty string finds nothing, so adding 1 to its result gives the
			// offset used for the decode.
			int queryOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
			Object[] decodedQuery = new Object[1];
			decodeLiteralB(encodedQuery, queryOffset, decodedQuery);
			query = decodedQuery[0];
		}
		// The decoded statement runs through executeQuery, so any failure is logged and turned
		// into a KonyCMSException there rather than here.
		executeQuery(((String) query).intern());
		int endStep = callCounter + 31;
		callToggle = endStep % 128;
		int parity = endStep % 2;
	}

	/**
	 * method to execute query on DB
	 *
	 * @param query
	 *            the query to be executed on the table
	 */
	static void executeQuery(final String query){
		try {
			int unused = 2 % 2;
			int step = callCounter + 61;
			callToggle = step % 128;
			int parity = step % 2;
			try{
				if (false) {
					throw (KNYDatabaseException) null;
				}
				// Sends the raw SQL string straight to the shared handle. No parameter binding
				// happens here, so the caller owns the full text of the query.
				konyDatabaseAPI.executeQuery(query);
			}catch (KNYDatabaseException e) {
				KonyLogger sharedInstance = KonyLogger.getSharedInstance();
				char[] encodedTag = {};
				float scrollFriction = ViewConfiguration.getScrollFriction();
				// The sign of the scroll friction is subtracted from 1, so a positive friction
				// yields offset 0, zero yields 1 and a negative value yields 2.
				int tagOffset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
				Object[] decodedTag = new Object[1];
				decodeLiteralB(encodedTag, tagOffset, decodedTag);
				sharedInstance.logException(((String) decodedTag[0]).intern(), e);
				throw new KonyCMSException(e.getMessage(), e);
			}
			int endStep = callCounter + 115;
			callToggle = endStep % 128;
			if (endStep % 2 == 0) {
				((Object) null).hashCode();
				throw null;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * method to execute the insertion query on DB
	 * @param tableName
	 * 			tableName which object entries to be inserted 
	 * @param insertDataVector
	 *            the Vector containing the Hashtable of data of the record
	 * 
	 */
	static void executeInsert(final String tableName, Vector<Hashtable> insertDataVector) throws KonyCMSException{
		int unused = 2 % 2;
		ArrayList<KNYPreparedStatement> preparedStatements = null;
		try{
			// Collects one prepared statement per record so that all of them reach the database in
			// a single executePreparedStatements call.
			preparedStatements = new ArrayList<KNYPreparedStatement>(8);
			for(int i=0;i<insertDataVector.size();i++){
				// A fresh create-type builder is taken for every record, because each statement
				// carries exactly one row.
				KNYBasePreparedStatementBuilder basePreparedStatementBuilder = KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(tableName, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeCreate);
				List<LinkedHashMap<String, Object>> rows = new ArrayList<LinkedHashMap<String,Object>>(2);
				// Wraps the converted record in a one-element list, since the builder accepts a
				// list of row maps even for a single insert.
				rows.add(getLinkedHashMapForInsert(insertDataVector.get(i)));
				KNYPreparedStatement preStmt = basePreparedStatementBuilder.addInsertValuesMap(rows).build();
				preparedStatements.add(preStmt);
			}
			// An empty vector still reaches this call, with an empty statement list.
			konyDatabaseAPI.executePreparedStatements(preparedStatements);
		}
		catch (KNYDatabaseException e) {
			KonyLogger sharedInstance = KonyLogger.getSharedInstance();
			char[] encodedTag = {};
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			// Subtracts the sign of the zoom-controls timeout from 39, giving 38 for a positive
			// timeout.
			int tagLength = 39 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
			Object[] decodedTag = new Object[1];
			decodeLiteralA(encodedTag, tagLength, decodedTag);
			sharedInstance.logException(((String) decodedTag[0]).intern(), e);
			throw new KonyCMSException(e.getMessage(), e);	
		}
		int endStep = callCounter + 103;
		callToggle = endStep % 128;
		if (endStep % 2 == 0) {
			int division = 76 / 0;
		}
	}

	/**
	 * method to execute the select query on DB
	 *
	 * @param tableName
	 *            the table to read from
	 * @param projections
	 *            projection column names 
	 * @param whereCondition
	 *            order-by map applied to the query
	 * @param limit
	 *            the number of entries that can be queried at a request,
	 *            ignored when not positive
	 * @return the response list containing the records obtained from query execution
	 * @throws KonyCMSException
	 *             if exception occurs while executing the query
	 */
	@SuppressWarnings("unchecked")
	static List<HashMap<String, Object>> fetchDataQuery(final String tableName,
			final List<String> projections, final List<HashMap<String, Object>> whereCondition, final int limit){

		try {
			int unused = 2 % 2;
			try {

				List<HashMap<String, Object>> response = null;

				// The whereCondition argument feeds addOrderByMap, so it shapes row ordering and
				// not row filtering. Null projections and order maps are passed to the builder as
				// given.
				final KNYBasePreparedStatementBuilder basePreparedStatementBuilder = KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(tableName, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeRead).addProjectionColumns(projections).addOrderByMap(whereCondition);
				// A limit of zero or below adds no limit clause, so every matching row is
				// returned. For example, a limit of 20 adds a limit of 20 with a second argument
				// of 0.
				if(limit>0){
					int limitStep = callCounter + 81;
					callToggle = limitStep % 128;
					// Both parity branches make the same builder call, so the result does not
					// depend on the counter value.
					if(limitStep % 2 == 0) basePreparedStatementBuilder.addLimitCondition(limit, 0);
					else  basePreparedStatementBuilder.addLimitCondition(limit, 0);

				}
				final KNYPreparedStatement preStmt = basePreparedStatementBuilder.build();

				// Whatever list the database API returns is handed back as the response without
				// copying or filtering.
				response = konyDatabaseAPI.executeSelectPreparedStatement(preStmt);

				int endStep = callToggle + 15;
				callCounter = endStep % 128;
				if (endStep % 2 != 0) {
					throw null;
				}
				return response;
			} catch (KNYDatabaseException e) {
				KonyLogger sharedInstance = KonyLogger.getSharedInstance();
				char[] encodedTag = {};
				float complexToFloat = TypedValue.complexToFloat(0);
				// The sign of complexToFloat(0) is added to 39, so a zero result gives a tag
				// length of 39.
				int tagLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 39;
				Object[] decodedTag = new Object[1];
				decodeLiteralA(encodedTag, tagLength, decodedTag);
				sharedInstance.logException(((String) decodedTag[0]).intern(), e);
				throw new KonyCMSException(e.getMessage(), e);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}

	/**
	 * method to get the data count of the records in particular table
	 * 
	 * @param tableName
	 * @return  number of records available in the table, 0 if the query fails
	 * */
	static long getRecordInCMSTable(final String tableName){
		int unused = 2 % 2;
		int step = callCounter + 37;
		callToggle = step % 128;
		int parity = step % 2;
		long count = 0;
		try {
			if (false) {
				throw (KonyCMSException) null;
			}
			// Counts rows by fetching every row of the table with no projections, order or limit,
			// then taking the list size. Both branches of the ternary make the identical call, so
			// the cost grows with table size.
			count = (parity == 0 ? fetchDataQuery(tableName, null, null, 0) : fetchDataQuery(tableName, null, null, 0)).size();
		} catch (KonyCMSException e) {
			KonyLogger sharedInstance = KonyLogger.getSharedInstance();
			char[] encodedTag = {};
			// The modifier meta-state mask is narrowed to a byte before 40 is added, so only its
			// low eight bits (read as signed) change the tag length.
			int tagLength = (byte) KeyEvent.getModifierMetaStateMask() + 40;
			Object[] decodedTag = new Object[1];
			decodeLiteralA(encodedTag, tagLength, decodedTag);
			sharedInstance.logException(((String) decodedTag[0]).intern(), e);
			// A failed count is swallowed after logging, so callers cannot tell an empty table
			// from a failed query by the return value alone.
			return 0L;
		}
		int endStep = callCounter + 105;
		callToggle = endStep % 128;
		if (endStep % 2 == 0) {
			int quotient = 5 / 2;
		}
		return count;
	}
	
	/**
	 * method to create the row to be inserted to DB
	 * @param dataBaseValuesHashTable
	 * 		values stored as JSON text in the row
	 * @return the column map of the row
	 */
	private static LinkedHashMap<String,Object> getLinkedHashMapForInsert(Hashtable dataBaseValuesHashTable){
		int unused = 2 % 2;
		// Builds a JSONObject from the Hashtable, so the record's keys and values become one JSON
		// document. For example, a table holding a=1 becomes the text {"a":1}.
		JSONObject dataBaseValuesJson = new JSONObject(dataBaseValuesHashTable);
		// A LinkedHashMap keeps insertion order: the JSON value entry first, then its type entry.
		LinkedHashMap<String, Object> rowValuesMap = new LinkedHashMap<String, Object>(2);
		char[] encodedValueKey = {};
		// View.getDefaultSize(0, 0) contributes its result to the key length, so a result of 0
		// gives a length of 9.
		int valueKeyLength = View.getDefaultSize(0, 0) + 9;
		Object[] decodedValueKey = new Object[1];
		decodeLiteralA(encodedValueKey, valueKeyLength, decodedValueKey);
		// Stores the whole record as one text value under a decoded column key.
		rowValuesMap.put(((String) decodedValueKey[0]).intern(), String.valueOf(dataBaseValuesJson));
		char[] encodedTypeKey = {};
		int typeKeyLength = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
		Object[] decodedTypeKey = new Object[1];
		decodeLiteralA(encodedTypeKey, typeKeyLength, decodedTypeKey);
		// Pairs the row with the TEXT attribute type under a second decoded key, so the statement
		// builder stores the JSON as text.
		rowValuesMap.put(((String) decodedTypeKey[0]).intern(), ObjectAttributeDataType.TEXT);
		int endStep = callToggle + 105;
		callCounter = endStep % 128;
		if (endStep % 2 != 0) {
			throw null;
		}
		return rowValuesMap;
	}

	static void deleteBatchEventsFromDB(final int batchSize) throws KonyCMSException {
		int unused = 2 % 2;
		try {
			char[] encodedCondition = {};
			float maxVolume = AudioTrack.getMaxVolume();
			// Subtracts the sign of the maximum track volume from 71, so a positive volume gives a
			// condition length of 70.
			int conditionLength = 71 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
			Object[] decodedCondition = new Object[1];
			decodeLiteralA(encodedCondition, conditionLength, decodedCondition);
			final String conditionPrefix = ((String) decodedCondition[0]).intern();
			// Appends the batch size and a closing parenthesis to the decoded prefix, which
			// therefore has to open the parenthesis itself. For example, a batch size of 50 ends
			// the clause with 50).
			final String requestIDQuery = new StringBuilder(conditionPrefix).append(batchSize).append(")").toString();
			final KNYPreparedStatementBuilderType type = KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeDelete;
			char[] encodedTable = {};
			int tableLength = 8 - ImageFormat.getBitsPerPixel(0);
			Object[] decodedTable = new Object[1];
			decodeLiteralA(encodedTable, tableLength, decodedTable);
			// Builds a delete against the decoded table name with the assembled clause passed as
			// raw where text, so batchSize is inserted as a number rather than bound as a
			// parameter.
			final KNYPreparedStatement KNYPreparedStatement = KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(((String) decodedTable[0]).intern(),type).addWhereConditionAsAString(requestIDQuery) .build(); 
			// Runs a single statement. Any database error surfaces as the KNYDatabaseException
			// handled below.
			konyDatabaseAPI.executePreparedStatement(KNYPreparedStatement);
		} catch (KNYDatabaseException e) {
			KonyLogger sharedInstance = KonyLogger.getSharedInstance();
			char[] encodedTag = {};
			int tagLength = (byte) KeyEvent.getModifierMetaStateMask() + 43;
			Object[] decodedTag = new Object[1];
			decodeLiteralA(encodedTag, tagLength, decodedTag);
			sharedInstance.logException(((String) decodedTag[0]).intern(), e);
			// The failure is logged first and then rethrown as KonyCMSException, which the method
			// declares.
			throw new KonyCMSException(e.getMessage(), e);
		}
		int endStep = callCounter + 47;
		callToggle = endStep % 128;
		int parity = endStep % 2;
	}

	static void updateBatchWithRequestID(final int batchSize, final List<LinkedHashMap<String,Object>> rows) {
		try {
			int unused = 2 % 2;
			try {
				char[] encodedCondition = {};
				// Gravity.getAbsoluteGravity(0, 0) is subtracted from 70 to give the condition
				// length.
				int conditionLength = 70 - Gravity.getAbsoluteGravity(0, 0);
				Object[] decodedCondition = new Object[1];
				decodeLiteralA(encodedCondition, conditionLength, decodedCondition);
				final String conditionPrefix = ((String) decodedCondition[0]).intern();
				// Assembles the where clause in the same prefix-plus-batch-size-plus-parenthesis
				// form as deleteBatchEventsFromDB, so both methods select rows by the same kind of
				// batch condition.
				final String requestIDQuery = new StringBuilder(conditionPrefix).append(batchSize).append(")").toString();
				final KNYPreparedStatementBuilderType type = KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeUpdate;
				char[] encodedTable = {};
				int tableLength = TextUtils.indexOf("", '0', 0, 0) + 10;
				Object[] decodedTable = new Object[1];
				decodeLiteralA(encodedTable, tableLength, decodedTable);
				// Each map in rows supplies the column values for the update, and the batch clause
				// limits which rows are changed.
				final KNYPreparedStatement KNYPreparedStatement = KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(((String) decodedTable[0]).intern(),type).addUpdateColumnsMap(rows).addWhereConditionAsAString(requestIDQuery) .build(); 
				konyDatabaseAPI.executePreparedStatement(KNYPreparedStatement);
			} catch (KNYDatabaseException e) {
				KonyLogger sharedInstance = KonyLogger.getSharedInstance();
				char[] encodedTag = {};
				// The measure-spec mode of 0 is subtracted from 43 to give the tag length.
				int tagLength = 43 - View.MeasureSpec.getMode(0);
				Object[] decodedTag = new Object[1];
				decodeLiteralA(encodedTag, tagLength, decodedTag);
				sharedInstance.logException(((String) decodedTag[0]).intern(), e);
				throw new KonyCMSException(e.getMessage(), e);
			}
			int endStep = callCounter + 7;
			callToggle = endStep % 128;
			if (endStep % 2 == 0) {
				throw null;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static int getCountOfEventsWithRequestID(){
		try {
			int unused = 2 % 2;
			int step = callCounter + 41;
			callToggle = step % 128;
			int parity = step % 2;
			int count;
			try {
				if (false) {
					throw (KNYDatabaseException) null;
				}
				char[] encodedQuery = {};
				long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
				// Subtracts the sign of the packed group position from 57 to get the query length;
				// a zero position gives 57.
				int queryLength = 57 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
				Object[] decodedQuery = new Object[1];
				decodeLiteralA(encodedQuery, queryLength, decodedQuery);
				// Runs a fixed decoded select and counts the returned rows, so the count reflects
				// whatever that query matches.
				count = konyDatabaseAPI.executeSelectQuery(((String) decodedQuery[0]).intern()).size();
			} catch (KNYDatabaseException e) {
				KonyLogger sharedInstance = KonyLogger.getSharedInstance();
				char[] encodedTag = {};
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				// Subtracts the sign of complexToFraction(0, 0, 0) from 44, giving 44 when the
				// result is zero.
				int tagLength = 44 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
				Object[] decodedTag = new Object[1];
				decodeLiteralA(encodedTag, tagLength, decodedTag);
				sharedInstance.logException(((String) decodedTag[0]).intern(), e);
				throw new KonyCMSException(e.getMessage(), e);
			}
			int endStep = callToggle + 15;
			callCounter = endStep % 128;
			if (endStep % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			return count;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// sets the keys used by the string decoders
	static void initCharKeys() {
		// These four char keys feed the round mixing in decodeLiteralA, and longKey feeds
		// decodeLiteralB, so changing any of them changes every decoded literal.
		charKeyB = '\u2f48';
		charKeyD = '\uc269';
		charKeyA = '\u377f';
		charKeyC = '\u041f';
		longKey = -1232527381390639021L;
	}

	// builds a method name from keyTable for the reflective lookups
	private static String decodeString(byte keybyte, int stateNo, int length) {
		byte[] keyTable1 = keyTable;
		int x = length + 4;
		// The output buffer size and the stop index both come from stateNo. Every caller in this
		// class passes state 0, which gives a one-byte buffer and a stop index of 0.
		int scaledState = stateNo * 4;
		int value = 113 - keybyte;
		byte[] decString = new byte[1 - scaledState];
		int j = 0 - scaledState;
		int i;
		if (keyTable1 == null) {
			value += -x;
			i = 0;
		} else {
			i = 0;
		}
		while (true) {
			// With stateNo 0 the loop writes one byte, 113 minus keybyte, then returns at once
			// because i equals j. keyTable is read only on later passes, so the callers here never
			// reach it.
			decString[i] = (byte) value;
			if (i == j) {
				// Uses the String(byte[], int) constructor, which takes each byte as the low half
				// of a char with the given high byte 0.
				return new String(decString, 0);
			}
			x++;
			i++;
			value += -keyTable1[x];
		}
	}

	// decodes a block-enciphered literal; each pair of chars runs 16 rounds through a reflectively resolved step
	private static void decodeLiteralA(char[] charsArray, int length, Object[] tokens) {
		try {
			int unused = 2 % 2;
			BlockCursor tmp0 = new BlockCursor();
			char[] retVal = new char[charsArray.length];
			tmp0.index = 0;
			char[] tmparray = new char[2];
			int startStep = literalToggle + 9;
			literalCounter = startStep % 128;
			int startParity = startStep % 2;
			// Decodes two chars per outer pass. Nothing in this loop changes tmp0.index directly,
			// so progress depends entirely on the cursor method invoked at the end of each pair.
			while (tmp0.index < charsArray.length) {
				int blockStep = literalCounter + 81;
				literalToggle = blockStep % 128;
				int blockParity = blockStep % 2;
				int v = 58224;
				int round;
				// The counter's parity picks how the pair is loaded. Even parity reads index and
				// index>>1 and starts at round 1; odd parity reads index and index+1 and runs all
				// 16 rounds.
				if (blockParity == 0) {
					tmparray[1] = charsArray[tmp0.index];
					tmparray[0] = charsArray[tmp0.index >> 1];
					round = 1;
				} else {
					tmparray[0] = charsArray[tmp0.index];
					tmparray[1] = charsArray[tmp0.index + 1];
					round = 0;
				}
				while (true) {
					Throwable failure;
					failed: {
						if (round < 16) {
							char cF = tmparray[1];
							char cS = tmparray[0];
							// Mixes the second char with the round value v, its own left shift by
							// 4 and a key derived from charKeyA, and hands that to the reflective
							// step along with the first char and a right shift by 5.
							int mixedFirst = cS + v ^ (cS << 4) + (char) (int) (charKeyA ^ 0xf7d1d4bd49eb7faL);
							int shiftedFirst = cS >>> 5;
							char keyFirst = charKeyC;
							char newFirst;
							try {
								Object[] arguments = new Object[4];
								arguments[3] = (int) keyFirst;
								arguments[2] = shiftedFirst;
								arguments[1] = mixedFirst;
								arguments[0] = (int) cF;
								// The reflective step is looked up by a numeric id first, and
								// resolved by name and signature only when the cache returns null,
								// so later rounds reuse the same Method.
								Object method = MethodLookup.getCached(516892051);
								if (method == null) {
									char nameSeed = (char) (29672 - View.resolveSize(0, 0));
									int nameStart = TextUtils.getOffsetAfter("", 0) + 2086;
									int nameLength = View.combineMeasuredStates(0, 0) + 17;
									byte seed = (byte) 2;
									byte state = (byte) (seed - 2);
									method = MethodLookup.resolve(nameSeed, nameStart, nameLength, 210166017,
											false, decodeString(seed, state, (byte) (state - 1)),
											new Class[]{int.class, int.class, int.class, int.class});
								}
								// A static method is invoked with null as the receiver, and its
								// boxed Character result becomes the new first char of the pair.
								newFirst = (Character) ((Method) method).invoke(null, arguments);
							} catch (Throwable e) {
								failure = e;
								break failed;
							}
							tmparray[1] = newFirst;
							char cSecond = tmparray[0];
							// The second half-round uses the freshly updated char with charKeyB
							// and charKeyD, so the two halves must run in this order.
							int mixedSecond = newFirst + v ^ (newFirst << 4) + (char) (int) (charKeyB ^ 0xf7d1d4bd49eb7faL);
							int shiftedSecond = newFirst >>> 5;
							char keySecond = charKeyD;
							char newSecond;
							try {
								Object[] arguments = new Object[4];
								arguments[3] = (int) keySecond;
								arguments[2] = shiftedSecond;
								arguments[1] = mixedSecond;
								arguments[0] = (int) cSecond;
								Object method = MethodLookup.getCached(516892051);
								if (method == null) {
									char nameSeed = (char) (29672 - TextUtils.indexOf("", ""));
									int nameStart = View.getDefaultSize(0, 0) + 2086;
									int nameLength = 17 - (ViewConfiguration.getFadingEdgeLength() >> 16);
									byte seed = (byte) 2;
									byte state = (byte) (seed - 2);
									method = MethodLookup.resolve(nameSeed, nameStart, nameLength, 210166017,
											false, decodeString(seed, state, (byte) (state - 1)),
											new Class[]{int.class, int.class, int.class, int.class});
								}
								newSecond = (Character) ((Method) method).invoke(null, arguments);
							} catch (Throwable e) {
								failure = e;
								break failed;
							}
							tmparray[0] = newSecond;
							// Lowers v by 40503 after each full round. Starting from 58224, the
							// round value therefore changes on every one of the 16 rounds.
							v -= 40503;
							round++;
							continue;
						}
						// Writes the finished pair back at the cursor's index and index+1, so the
						// input needs an even number of chars for the last pair to fit.
						retVal[tmp0.index] = tmparray[0];
						retVal[tmp0.index + 1] = tmparray[1];
						try {
							Object[] arguments = {tmp0, tmp0};
							Object method = MethodLookup.getCached(-848670703);
							if (method == null) {
								method = MethodLookup.resolve((char) View.resolveSizeAndState(0,
										0, 0), View.MeasureSpec.getSize(0) + 1202, TextUtils.getCapsMode("", 0, 0) + 16,
										-551316349, false, "", new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, arguments);
							break;
						} catch (Throwable e) {
							failure = e;
						}
					}
					// Method.invoke wraps exceptions thrown by the target in an
					// InvocationTargetException, so the underlying cause is rethrown when present
					// and the wrapper itself otherwise.
					Throwable cause = failure.getCause();
					if (cause != null) {
						throw cause;
					}
					throw failure;
				}
			}
			// Only the first length chars of the decoded buffer form the result; any chars beyond
			// that are dropped.
			tokens[0] = new String(retVal, 0, length);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// decodes a literal keyed by longKey; the first four chars are key material and are dropped
	private static void decodeLiteralB(char[] charsArray, int offset, Object[] tokens) {
		try {
			int unused = 2 % 2;
			CharCursor tmp0 = new CharCursor();
			// prepareBuffer receives longKey mixed with a constant together with the input and
			// offset, and the returned buffer is decoded in place.
			char[] retval = CharCursor.prepareBuffer(longKey ^ 0x8adcf6a32406767L, charsArray, offset);
			tmp0.index = 4;
			while (tmp0.index < retval.length) {
				int step = literalToggle + 89;
				literalCounter = step % 128;
				int parity = step % 2;
				tmp0.keyIndex = tmp0.index - 4;
				int position = tmp0.index;
				// Each char is XORed with one of the four leading key chars, chosen by its index
				// modulo 4. For example, index 6 uses retval[2] and gets keyIndex 2.
				long mixed = retval[tmp0.index] ^ retval[tmp0.index % 4];
				long ptFac = tmp0.keyIndex;
				long longKey1 = longKey;
				Throwable failure;
				failed: {
					char decodedChar;
					try {
						Object[] arguments = new Object[3];
						arguments[2] = longKey1;
						arguments[1] = ptFac;
						arguments[0] = mixed;
						Object method = MethodLookup.getCached(34959550);
						if (method == null) {
							char nameSeed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33042);
							int nameStart = Drawable.resolveOpacity(0, 0) + 3672;
							int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 18;
							byte seed = (byte) 0;
							byte state = (byte) seed;
							method = MethodLookup.resolve(nameSeed, nameStart, nameLength, 274510892, false,
									decodeString(seed, state, (byte) (state - 1)), new Class[]{long.class, long.class, long.class});
						}
						// The three-long reflective step combines the XORed char, its position
						// after the key chars and longKey into the decoded char, which overwrites
						// the buffer slot.
						decodedChar = (Character) ((Method) method).invoke(null, arguments);
					} catch (Throwable e) {
						failure = e;
						break failed;
					}
					retval[position] = decodedChar;
					try {
						Object[] arguments = {tmp0, tmp0};
						Object method = MethodLookup.getCached(-568788433);
						if (method == null) {
							char nameSeed = (char) (41334 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							int nameStart = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3106;
							int nameLength = 44 - TextUtils.lastIndexOf("", '0');
							byte seed = (byte) 1;
							byte state = (byte) (seed - 1);
							method = MethodLookup.resolve(nameSeed, nameStart, nameLength, -867090755, false,
									decodeString(seed, state, (byte) (state - 1)), new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, arguments);
						// After the cursor call succeeds, the loop re-tests the index, so that
						// call must advance tmp0.index for the loop to end.
						continue;
					} catch (Throwable e) {
						failure = e;
					}
				}
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			// Skips the four key chars, so the result is always four chars shorter than the
			// prepared buffer.
			String tmp = new String(retval, 4, retval.length - 4);
			int endStep = literalCounter + 121;
			literalToggle = endStep % 128;
			if (endStep % 2 == 0) {
				throw null;
			}
			tokens[0] = tmp;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// throws any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown unchanged. The
		// RuntimeException return type only lets callers write throw rethrow(e); this method never
		// returns normally.
		throw (T) thrown;
	}
	
}
