/*
 * Reads batched events from the database through SQLiteUtil, turning each row's stored JSON text
 * into a Hashtable, and tags or deletes a batch by offset. Table names, column names and log
 * messages are produced at run time by two private decoders, decodeCharString and decodeIntString,
 * which hand their output back in result[0]. The static initializer must call initKeyTables before
 * any decoding, because both decoders read decodeKey and decodeIntString reads keyTable. A static
 * requestID links reading and updating: getBatchEventsFromDB takes it from the first fetched row,
 * and updateBatchWithRequestID writes the current value, generating a UUID through getRequestID
 * when none is set. Failures are logged through KonyLogger; the read methods then return null and
 * the write methods return false.
 */
package com.wellato.cms.client;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.cms.common.KonyCMSException;
import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import guard.BlockCipher;
import guard.ByteCipher;
import guard.MethodLookup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Batch Event Manager reads, updates and deletes the batched events in the database.
 */
class BatchEventManager {

    /**
     * Key shared by the decoders: XORed with a constant before ByteCipher.prepare and passed
     * unchanged as the third argument of the per-character method; assigned by initKeyTables.
     */
    private static long decodeKey;

    /**
     * Number of events to read and transfer, at once
     */
    static int batchSize = 50;

    /**
     * Source of the decodeIntString subkeys; each entry is first passed through a looked-up
     * int-to-int method, and the block loop reads subKeys indexes 0 to 17.
     */
    private static int[] keyTable;

    /**
     * String to hold the request id.
     */
    static String requestID;

    /**
     * Read by buildLookupName only when its count argument is above zero; every call in this class
     * passes a count of 0, so the table is never indexed.
     */
    private static final byte[] lookupTable = {};

    /**
     * Masked to give the lookup-name base: 143 & 1 gives 1 in decodeCharString, and 143 & 0x39
     * gives 9 in decodeIntString.
     */
    private static final int seedValue = 143;

    /**
     * Set once in the static initializer to an interned decoded string.
     */
    private static String TAG;

    static {
        // Must come first: the decoding on the next lines reads keyTable and decodeKey, which stay
        // unset until this call.
        initKeyTables();
        Object[] tagName = new Object[1];
        decodeIntString(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 17, tagName);
        // The decoder returns its string in element 0 of the array, so the caller casts it back
        // before interning.
        TAG = ((String) tagName[0]).intern();
    }

    /**
     * Returns the batch size
     *
     * @return batch size
     */
    protected static int getBatchSize() {
        // Returns the static field, which can differ from the batchSize argument a caller passes
        // to getBatchEventsFromDB.
        return batchSize;
    }

    /**
     * Reads the events from database.
     *
     * @param batchSize Number of events to read from DB
     * @return Vector of events which is a collection of Hashtables, or null on error
     */
    protected static Vector<Hashtable> getBatchEventsFromDB(int batchSize) {

        // list to hold the event attributes
        Vector<Hashtable> events = new Vector<Hashtable>();

        // Exceptions are caught below and turned into a logged null return, so callers must treat
        // null as failure and an empty vector as "no rows".
        try {
            // lets the catch below compile: SQLiteUtil raises KonyCMSException without declaring it
            if (false) {
                throw (KonyCMSException) null;
            }
            // list to hold column names
            List<String> columnNames = new ArrayList<String>(2);
            // The two decoded column names make up the select list; the second is also the key
            // later used to read the request id from the first row.
            Object[] firstColumn = new Object[1];
            decodeCharString(new char[]{}, KeyEvent.getDeadChar(0, 0) + 1, firstColumn);
            columnNames.add(((String) firstColumn[0]).intern());
            Object[] secondColumn = new Object[1];
            decodeIntString(new int[]{}, 14 - KeyEvent.keyCodeFromString(""), secondColumn);
            columnNames.add(((String) secondColumn[0]).intern());

            // list to hold the where clause
            List<HashMap<String, Object>> whereClause = new ArrayList<HashMap<String, Object>>(1);
            // The where clause holds one map whose single decoded field is paired with an empty
            // string.
            HashMap<String, Object> whereFields = new HashMap<String, Object>();
            Object[] whereField = new Object[1];
            decodeCharString(new char[]{}, Color.green(0) + 1, whereField);
            whereFields.put(((String) whereField[0]).intern(), "");
            whereClause.add(whereFields);

            Object[] tableName = new Object[1];
            decodeIntString(new int[]{}, 8 - TextUtils.indexOf("", '0', 0), tableName);
            // Passes the method's own batchSize argument, not the static field, as the row count
            // for this fetch.
            List<HashMap<String, Object>> columns = SQLiteUtil.fetchDataQuery(
                    ((String) tableName[0]).intern(), columnNames, whereClause, batchSize);

            // A null result from the query leaves the vector empty, so the method then returns an
            // empty vector rather than null.
            if (null != columns) {

                // get the request id.
                if (columns.size() > 0) {
                    // Only the first row supplies the request id; if its value is null, any
                    // request id already held is kept.
                    HashMap<String, Object> requestIDMap = columns.get(0);
                    Object[] requestIDKey = new Object[1];
                    decodeIntString(new int[]{}, 14 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), requestIDKey);
                    Object id = requestIDMap
                            .get(((String) requestIDKey[0]).intern());
                    if (null != id) {
                        // String.valueOf is applied to a non-null value here, so the stored id is
                        // the object's text form.
                        setRequestID(String.valueOf(id));
                    }
                }

                // create a vector of events and return
                for (HashMap<String, Object> column : columns) {
                    // The length passed to the decoder is the sign of the elapsed CPU time, giving
                    // -1, 0 or 1.
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] eventKey = new Object[1];
                    decodeCharString(new char[]{}, elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1, eventKey);
                    Object ev = column.get(((String) eventKey[0]).intern());
                    // A missing column value becomes the text "null", which does not parse as a
                    // JSON object, so getHashTableFromString logs and returns an empty Hashtable
                    // and the vector still gains an entry for that row.
                    events.addElement(getHashTableFromString(String.valueOf(ev)));
                }
            }

        } catch (KonyCMSException e) {
            Object[] message = new Object[1];
            decodeCharString(new char[]{}, -TextUtils.lastIndexOf("", '0', 0, 0), message);
            KonyLogger.getSharedInstance()
                    .logException(((String) message[0]).intern(), e);
            return null;
        } catch (Exception e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] message = new Object[1];
            decodeCharString(new char[]{},
                    currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1, message);
            KonyLogger.getSharedInstance().logException(((String) message[0]).intern(),
                    e);
            return null;
        }
        return events;
    }

    /**
     * Decodes an obfuscated string stored as chars; the result is placed in {@code result[0]}.
     */
    private static void decodeCharString(char[] encoded, int length, Object[] result) {
        try {
            ByteCipher cipher = new ByteCipher();
            char[] chars = ByteCipher.prepare(decodeKey ^ 0x8adcf6a32406767L, encoded, length);
            cipher.index = 4;
            while (cipher.index < chars.length) {
                cipher.offset = cipher.index - 4;
                int position = cipher.index;
                long mixed = chars[cipher.index] ^ chars[cipher.index % 4];
                long offset = cipher.offset;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // A method cached under this id is reused; otherwise it is resolved and cached
                    // from the lookup arguments, including a name built by buildLookupName.
                    Object method = MethodLookup.findCachedMethod(34959550);
                    if (method == null) {
                        char lookupChar = (char) (33042 - View.combineMeasuredStates(0, 0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int lookupIndex = 3672 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int lookupLength = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
                        // With seedValue 143, nameBase is 1 and nameCount is 0, so buildLookupName
                        // returns a one-character name from value 113 without reading lookupTable.
                        byte nameBase = (byte) (seedValue & 1);
                        byte nameCount = (byte) (nameBase - 1);
                        method = MethodLookup.resolveMethod(lookupChar, lookupIndex, lookupLength, 274510892, false,
                                buildLookupName(nameBase, nameCount, (byte) (nameCount - 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // A null receiver means the resolved method is static; its boxed result is
                    // unboxed to a char.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception, so the cause is rethrown when
                    // present to surface the original failure instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Decoded chars overwrite the buffer in place, so later positions are computed
                // against a buffer that has already been partly rewritten.
                chars[position] = decoded;
                try {
                    Object[] args = {cipher, cipher};
                    Object method = MethodLookup.findCachedMethod(-568788433);
                    if (method == null) {
                        char lookupChar = (char) (41334 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        int lookupIndex = View.resolveSize(0, 0) + 3107;
                        int lookupLength = ExpandableListView.getPackedPositionChild(0L) + 46;
                        byte nameBase = (byte) 0;
                        byte nameCount = (byte) nameBase;
                        method = MethodLookup.resolveMethod(lookupChar, lookupIndex, lookupLength, -867090755, false,
                                buildLookupName(nameBase, nameCount, (byte) (nameCount - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The first four chars serve only as the repeating mask and are left out of the
            // result.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method that declares none; the throw keyword
            // satisfies the compiler even though rethrow itself throws.
            throw rethrow(undeclared);
        }
    }

    /**
     * Deletes the events from DB for the given offset
     *
     * @param offset Specifies the limit to be deleted
     */
    protected static boolean deleteBatchEventsFromDB(int offset) {
        // Starts false and is set true only after both the delete and the info log complete
        // without an exception.
        boolean batchUpdated = false;
        try {
            SQLiteUtil.deleteBatchEventsFromDB(offset);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] message = new Object[1];
            decodeCharString(new char[]{},
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1, message);
            KonyLogger.getSharedInstance().logInfo(((String) message[0]).intern());
            batchUpdated = true;

        } catch (KonyCMSException e) {
            Object[] message = new Object[1];
            // Both handlers log the exception with a decoded message and fall through to return
            // false.
            decodeIntString(new int[]{}, Color.argb(0, 0, 0, 0) + 48, message);
            KonyLogger.getSharedInstance().logException(((String) message[0]).intern(), e);
        } catch (Exception e) {
            Object[] message = new Object[1];
            decodeIntString(new int[]{}, 47 - TextUtils.lastIndexOf("", '0', 0), message);
            KonyLogger.getSharedInstance().logException(((String) message[0]).intern(), e);
        }

        return batchUpdated;
    }

    /**
     * Decodes an obfuscated string stored as packed int blocks; the result is placed in {@code result[0]}.
     */
    private static void decodeIntString(int[] encoded, int length, Object[] result) {
        // Decodes 64-bit blocks with a Feistel-style routine: each pair of ints becomes left and
        // right halves, sixteen rounds mix them using subKeys and a looked-up method, and a final
        // swap and XOR with subKeys[16] and [17] finish the block. Each block yields four chars;
        // the result is the first length chars.
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            // This first pass over keyTable runs the looked-up method on every entry, but its
            // output sets only keyCount, the size of subKeys.
            int[] keys = keyTable;
            if (keys != null) {
                int count = keys.length;
                int[] decodedKeys = new int[count];
                for (int k = 0; k < count; k++) {
                    int keyValue = keys[k];
                    int decoded;
                    try {
                        Object[] args = {keyValue};
                        Object method = MethodLookup.findCachedMethod(-149310921);
                        if (method == null) {
                            method = MethodLookup.resolveMethod((char) (28521 - Color.red(0)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 4943,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[k] = decoded;
                }
                keys = decodedKeys;
            }
            // A null keyTable reaches .length here and raises a NullPointerException, which the
            // outer handler rethrows.
            int keyCount = keys.length;
            int[] subKeys = new int[keyCount];
            // A second pass decodes keyTable into a fresh array that is copied into subKeys, so
            // reverseKeys changes only this call's copy and keyTable stays unchanged.
            int[] sourceKeys = keyTable;
            if (sourceKeys != null) {
                int count = sourceKeys.length;
                int[] decodedKeys = new int[count];
                for (int k = 0; k < count; k++) {
                    int keyValue = sourceKeys[k];
                    int decoded;
                    try {
                        Object[] args = {keyValue};
                        Object method = MethodLookup.findCachedMethod(-149310921);
                        if (method == null) {
                            method = MethodLookup.resolveMethod((char) (28521
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    TextUtils.lastIndexOf("", '0') + 4944, Drawable.resolveOpacity(0, 0) + 13,
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[k] = decoded;
                }
                sourceKeys = decodedKeys;
            }
            System.arraycopy(sourceKeys, 0, subKeys, 0, keyCount);
            cipher.position = 0;
            // Each block reads encoded[position] and encoded[position + 1]; the loop body never
            // advances position itself and relies on the looked-up call near its end to do so.
            while (cipher.position < encoded.length) {
                // Each int supplies two chars, its high and low 16 bits, which are rejoined into
                // the left and right 32-bit halves.
                block[0] = (char) (encoded[cipher.position] >> 16);
                block[1] = (char) encoded[cipher.position];
                block[2] = (char) (encoded[cipher.position + 1] >> 16);
                block[3] = (char) encoded[cipher.position + 1];
                cipher.left = (block[0] << 16) + block[1];
                cipher.right = (block[2] << 16) + block[3];
                // Reversing the subkeys before the rounds and again after the block leaves them in
                // their original order for the next block.
                BlockCipher.reverseKeys(subKeys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with the round's subkey, feeds it to the round
                    // function, and lets the looked-up method compute the new right half from the
                    // cipher state and that value.
                    cipher.left ^= subKeys[round];
                    int roundValue = BlockCipher.roundFunction(cipher.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = roundValue;
                        args[0] = cipher;
                        Object method = MethodLookup.findCachedMethod(-1558170556);
                        if (method == null) {
                            method = MethodLookup.resolveMethod((char) (Color.rgb(0, 0, 0)
                                    + 16805737), 4942 - TextUtils.lastIndexOf("", '0'),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13, -1318457130,
                                    false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipher.left = cipher.right;
                    cipher.right = next;
                }
                // Swapping back undoes the exchange made in the last round before the two final
                // subkeys are applied.
                int swap = cipher.left;
                cipher.left = cipher.right;
                cipher.right = swap;
                cipher.right ^= subKeys[16];
                cipher.left ^= subKeys[17];
                // The unsigned shift splits each 32-bit half into two chars without sign-extending
                // the high bits.
                block[0] = (char) (cipher.left >>> 16);
                block[1] = (char) cipher.left;
                block[2] = (char) (cipher.right >>> 16);
                block[3] = (char) cipher.right;
                BlockCipher.reverseKeys(subKeys);
                chars[cipher.position * 2] = block[0];
                chars[cipher.position * 2 + 1] = block[1];
                chars[cipher.position * 2 + 2] = block[2];
                chars[cipher.position * 2 + 3] = block[3];
                try {
                    Object[] args = {cipher, cipher};
                    Object method = MethodLookup.findCachedMethod(2004805849);
                    if (method == null) {
                        char lookupChar = (char) (58933 - KeyEvent.keyCodeFromString(""));
                        int lookupIndex = 3585 - Gravity.getAbsoluteGravity(0, 0);
                        int lookupLength = 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte nameBase = (byte) (seedValue & 0x39);
                        byte nameCount = (byte) 0;
                        method = MethodLookup.resolveMethod(lookupChar, lookupIndex, lookupLength, 1698114635, false,
                                buildLookupName(nameBase, nameCount, (byte) (nameCount - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Chars beyond length, such as padding in the last block, are dropped.
            result[0] = new String(chars, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Updates the Request ID for the given offset
     *
     * @param offset Specifies the limit to be updated
     */
    protected static boolean updateBatchWithRequestID(int offset) {
        boolean batchUpdated = false;
        try {
            // lets the catch below compile: SQLiteUtil raises KonyCMSException without declaring it
            if (false) {
                throw (KonyCMSException) null;
            }
            List<LinkedHashMap<String, Object>> listOfValues = new ArrayList<LinkedHashMap<String, Object>>();
            // LinkedHashMap keeps the two entries in insertion order.
            LinkedHashMap<String, Object> object = new LinkedHashMap<String, Object>(
                    2);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] requestIDKey = new Object[1];
            decodeIntString(new int[]{},
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 14, requestIDKey);
            // getRequestID creates an id when none is held, so the value written here is not null.
            object.put(((String) requestIDKey[0]).intern(), getRequestID());
            Object[] typeKey = new Object[1];
            decodeIntString(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 8, typeKey);
            object.put(((String) typeKey[0]).intern(), ObjectAttributeDataType.TEXT);
            listOfValues.add(object);
            // The offset is passed straight to SQLiteUtil; what range it covers is decided there.
            SQLiteUtil.updateBatchWithRequestID(offset, listOfValues);
            Object[] message = new Object[1];
            decodeCharString(new char[]{}, 1 - (android.os.Process.myPid() >> 22), message);
            KonyLogger.getSharedInstance().logInfo(((String) message[0]).intern());
            batchUpdated = true;
        } catch (KonyCMSException e) {
            Object[] message = new Object[1];
            decodeCharString(new char[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1, message);
            KonyLogger.getSharedInstance().logException(((String) message[0]).intern(), e);
        } catch (Exception e) {
            Object[] message = new Object[1];
            decodeCharString(new char[]{}, 1 - Color.argb(0, 0, 0, 0), message);
            KonyLogger.getSharedInstance().logException(((String) message[0]).intern(), e);
        }
        return batchUpdated;
    }

    /**
     * Reads all events from database.
     *
     * @return vector of events, or null on error
     */
    protected static Vector<Hashtable> getAllEventsFromDB() {

        // list to hold the event attributes
        Vector<Hashtable> events = new Vector<Hashtable>();

        try {
            // list to hold column names
            List<String> columnNames = new ArrayList<String>(2);
            Object[] column = new Object[1];
            decodeCharString(new char[]{}, (android.os.Process.myPid() >> 22) + 1, column);
            columnNames.add(((String) column[0]).intern());

            // list to hold the where clause
            List<HashMap<String, Object>> whereClause = new ArrayList<HashMap<String, Object>>(1);
            HashMap<String, Object> whereFields = new HashMap<String, Object>();
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] whereField = new Object[1];
            // The decoder length here is the sign of AudioTrack.getMaxVolume(), giving 1, 0 or -1.
            decodeCharString(new char[]{}, maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, whereField);
            whereFields.put(((String) whereField[0]).intern(), "");
            whereClause.add(whereFields);

            Object[] tableName = new Object[1];
            decodeIntString(new int[]{}, android.os.Process.getGidForName("") + 10, tableName);
            List<HashMap<String, Object>> columns = SQLiteUtil.fetchDataQuery(
                    ((String) tableName[0]).intern(), columnNames, whereClause, 0);

            // A null or empty result leaves the vector empty, which is returned as is.
            if (columns != null && columns.size() > 0) {
                for (HashMap<String, Object> row : columns) {
                    Object[] eventKey = new Object[1];
                    decodeCharString(new char[]{}, View.resolveSize(0, 0) + 1, eventKey);
                    Object ev = row.get(((String) eventKey[0]).intern());
                    events.addElement(getHashTableFromString(String
                            .valueOf(ev)));
                }
            }

        } catch (Exception e) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] message = new Object[1];
            decodeIntString(new int[]{},
                    40 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), message);
            KonyLogger.getSharedInstance().logException(((String) message[0]).intern(), e);
            return null;
        }

        return events;

    }

    /*
     * Helper method to convert string to Hashtable
     */
    private static Hashtable<String, String> getHashTableFromString(String eventAttributes) {
        Hashtable<String, String> hashTable = new Hashtable<String, String>();

        Iterator<?> iter;

        try {
            JSONObject jsonObject = new JSONObject(eventAttributes);
            iter = jsonObject.keys();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                hashTable.put(key, (String) jsonObject.get(key));
            }
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeCharString(new char[]{}, 1 - Color.alpha(0), message);
            KonyLogger.getSharedInstance().logException(((String) message[0]).intern(), e);
        } catch (Exception e) {
            Object[] message = new Object[1];
            decodeCharString(new char[]{}, 1 - ExpandableListView.getPackedPositionGroup(0L), message);
            KonyLogger.getSharedInstance().logException(((String) message[0]).intern(), e);
        }

        return hashTable;
    }

    // method to set the request id
    private static void setRequestID(String requestID) {
        // Overwrites the single static id shared by every caller of this class.
        BatchEventManager.requestID = requestID;

    }

    // method to return the request id
    protected static String getRequestID() {
        // Generates an id lazily; it then stays in place until setRequestID replaces it.
        if (null == requestID) {
           requestID = MetricsUtility.generateUUID();
        }
        return requestID;

    }

    /**
     * Called from the static initializer; calling it again resets both the key table and the key
     * used by the decoders.
     */
    static void initKeyTables() {
        keyTable = new int[]{};
        decodeKey = -6703208416581615448L;
    }

    /**
     * Builds the name passed to the method lookup from the lookup table.
     */
    private static String buildLookupName(short base, byte count, byte start) {
        int index = start + 4;
        int last = count * 3;
        int value = base + 112;
        byte[] table = lookupTable;
        byte[] bytes = new byte[last + 1];
        int position;
        // A null table would add last to the starting value, which is zero for a count of 0.
        if (table == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte of every
                // char, so each byte becomes one char.
                return new String(bytes, 0);
            }
            index++;
            position++;
            value += table[index];
        }
    }

    // throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
