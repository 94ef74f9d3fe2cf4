package sync.kony.com.syncv2library.Android.MetadataParser;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.Action;
import sync.kony.com.syncv2library.Android.MetadataParser.Keys.PrimaryKey;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;

/**
 * Builds SQL text from object metadata and records. Every method is static, and the two shared
 * counters are the only state.
 */
public class KSQueryGenerator {
    // Running counters that steer the branch choices below.
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;

    /**
     * Joins the column definition of every attribute, in the iteration order of
     * getAttributes().values().
     */
    private static String getAllAttributesFragmentForDDL(ObjectMetadata objectMetadata, TableType tableType) {
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder("");
        // The primary key is used here without a null check, so the metadata must carry one.
        // getPrimaryKeyClause, by contrast, accepts a missing key.
        List<String> primaryKeyNamesList = objectMetadata.getPrimaryKey().getPrimaryKeyNamesList();
        Iterator<ObjectAttribute> it = objectMetadata.getAttributes().values().iterator();
        int index = 0;
        while (it.hasNext()) {
            int counter = byteArrayToBitmap + 69;
            deleteDirectoryFromInternalStoragedefault = counter % 128;
            if (counter % 2 == 0) {
                sb.append(getAttributeFragmentForDDL(it.next(), primaryKeyNamesList));
                if (index < objectMetadata.getAttributes().size()) {
                    sb.append(", ");
                }
            } else {
                sb.append(getAttributeFragmentForDDL(it.next(), primaryKeyNamesList));
                // Comparing against size - 1 leaves the last attribute without a separator. With
                // three attributes, ", " follows indices 0 and 1 only. An empty attribute map
                // yields "".
                if (index < objectMetadata.getAttributes().size() - 1) {
                    sb.append(", ");
                }
            }
            index++;
            int nextCounter = deleteDirectoryFromInternalStoragedefault + 23;
            byteArrayToBitmap = nextCounter % 128;
            int parity = nextCounter % 2;
        }
        return sb.toString();
    }

    /**
     * Builds one column definition from the name, the data type, an optional length and up to
     * three decoded suffixes. The suffixes always appear in this order: auto-increment, then key
     * non-null, then default.
     */
    private static String getAttributeFragmentForDDL(ObjectAttribute objectAttribute, List<String> list) {
        int i = 2 % 2;
        // For example, name "id", type "INTEGER" and length 10 give "id INTEGER(10) " before any
        // suffix. A length of 0 or less adds no parentheses.
        String fragment = objectAttribute.getName() + " " + objectAttribute.getDataType();
        if (objectAttribute.getLength() > 0) {
            fragment = fragment + "(" + objectAttribute.getLength() + ") ";
        }
        if (objectAttribute.isAutoIncremented()) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char key = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 14;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = 534 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            // decodes a stored string literal into decoded[0]
            decodeString(key, length, offset, decoded);
            fragment = fragment + ((String) decoded[0]).intern();
            int counter = byteArrayToBitmap + 125;
            deleteDirectoryFromInternalStoragedefault = counter % 128;
            int parity = counter % 2;
        }
        // This suffix needs both conditions. A non-nullable column outside the primary key gets
        // nothing here, and neither does a nullable key column.
        if (!objectAttribute.isNullable() && list.contains(objectAttribute.getName())) {
            char key = (char) TextUtils.indexOf("", "", 0);
            int length = 8 - TextUtils.indexOf("", '0', 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 547;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            fragment = fragment + ((String) decoded[0]).intern();
        }
        if (objectAttribute.getDefaultValue() != null) {
            int counter = deleteDirectoryFromInternalStoragedefault + 3;
            byteArrayToBitmap = counter % 128;
            int parity = counter % 2;
            // A null default and an empty default are handled alike. Only a non-empty default adds
            // the decoded text, followed by the default value exactly as stored.
            if (!objectAttribute.getDefaultValue().isEmpty()) {
                char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int length = 9 - (android.os.Process.myTid() >> 22);
                int offset = 555 - TextUtils.indexOf("", '0', 0);
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                fragment = fragment + ((String) decoded[0]).intern() + objectAttribute.getDefaultValue();
            }
        }
        return fragment;
    }

    /**
     * Returns an empty string when the metadata has no primary key. Otherwise it returns a decoded
     * prefix followed by the key names.
     */
    private static String getPrimaryKeyClause(ObjectMetadata objectMetadata) {
        int i = 2 % 2;
        PrimaryKey primaryKey = objectMetadata.getPrimaryKey();
        if (primaryKey == null) {
            int counter = deleteDirectoryFromInternalStoragedefault + 111;
            int nextCounter = counter % 128;
            byteArrayToBitmap = nextCounter;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            nextCounter += 33;
            deleteDirectoryFromInternalStoragedefault = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return "";
        }
        int size = primaryKey.getPrimaryKeyNamesList().size();
        // An empty name list also yields an empty clause.
        if (size == 0) {
            int counter = byteArrayToBitmap + 97;
            deleteDirectoryFromInternalStoragedefault = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return "";
        }
        char key = (char) (2534 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int index = 0;
        int length = 13 - ImageFormat.getBitsPerPixel(0);
        int offset = 1096 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        String prefix = ((String) decoded[0]).intern();
        StringBuilder sb = new StringBuilder(prefix);
        // Names are joined with ", " and the last one is followed by ')'. Keys ["a", "b"] give the
        // prefix, then "a, b)".
        for (String next : primaryKey.getPrimaryKeyNamesList()) {
            sb.append(next);
            if (index < size - 1) {
                sb.append(", ");
            } else {
                sb.append(')');
            }
            index++;
            int counter = deleteDirectoryFromInternalStoragedefault + 1;
            byteArrayToBitmap = counter % 128;
            int parity = counter % 2;
        }
        return sb.toString();
    }

    /**
     * Produces one query per input table, in input order: a decoded prefix followed by the
     * bracketed name. An empty input list gives an empty result list.
     */
    public static List<String> getDropQueryForTables(List<String> list) {
        int i = 2 % 2;
        List<String> arrayList = new ArrayList<>(32);
        if (list.size() > 0) {
            int counter = deleteDirectoryFromInternalStoragedefault + 77;
            byteArrayToBitmap = counter % 128;
            int parity = counter % 2;
            for (String next : list) {
                long uptimeMillis = SystemClock.uptimeMillis();
                char key = (char) (63818 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int length = Color.blue(0) + 11;
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 908;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                String prefix = ((String) decoded[0]).intern();
                arrayList.add(new StringBuilder(prefix).append(formattedTableName(next)).toString());
                int nextCounter = deleteDirectoryFromInternalStoragedefault + 71;
                byteArrayToBitmap = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }
        }
        int counter = deleteDirectoryFromInternalStoragedefault + 69;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return arrayList;
    }

    public static String formattedTableName(String str) {
        int i = 2 % 2;
        // Square brackets quote the table name as a single identifier, so "my table" becomes "[my
        // table]".
        String str2 = "[" + str + "]";
        int counter = deleteDirectoryFromInternalStoragedefault + 71;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str2;
    }

    public static String getSQLQueryForListingAllTables() {
        int i = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 113;
        byteArrayToBitmap = counter % 128;
        Object decodedValue;
        if (counter % 2 != 0) {
            char key = (char) (50853 >> TextUtils.getOffsetBefore("", 1));
            int length = 90 >>> (ViewConfiguration.getKeyRepeatTimeout() >>> 125);
            int offset = TextUtils.indexOf("", '%', 1) + 21271;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            decodedValue = decoded[0];
        } else {
            char key = (char) (TextUtils.getOffsetBefore("", 0) + 50853);
            int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 49;
            int offset = 1975 - TextUtils.indexOf("", '0', 0);
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            decodedValue = decoded[0];
        }
        String str = ((String) decodedValue).intern();
        int nextCounter = deleteDirectoryFromInternalStoragedefault + 61;
        byteArrayToBitmap = nextCounter % 128;
        int parity = nextCounter % 2;
        return str;
    }

    /**
     * Maps CREATE, DELETE and UPDATE to their decoded text. Any other action ends in
     * UnsupportedOperationException.
     */
    private static String getQueryType(Action value) {
        int i = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 45;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        switch (value) {
            case CREATE:
                {
                    char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int length = 27 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int offset = 1949 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    Object[] decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    return ((String) decoded[0]).intern();
                }
            case DELETE:
                {
                    char key = (char) Color.alpha(0);
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 13;
                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 924;
                    Object[] decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    return ((String) decoded[0]).intern();
                }
            case UPDATE:
                {
                    int updateCounter = deleteDirectoryFromInternalStoragedefault + 71;
                    byteArrayToBitmap = updateCounter % 128;
                    Object decodedValue;
                    if (updateCounter % 2 != 0) {
                        char key = (char) (64050 >> (ViewConfiguration.getMaximumFlingVelocity() >>> 16));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int length = 11 >>> (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int offset = 10282 - (ViewConfiguration.getKeyRepeatTimeout() << 88);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        decodedValue = decoded[0];
                    } else {
                        char key = (char) (64050 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6;
                        int offset = 1896 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        decodedValue = decoded[0];
                    }
                    String queryType = ((String) decodedValue).intern();
                    int nextCounter = byteArrayToBitmap + 73;
                    deleteDirectoryFromInternalStoragedefault = nextCounter % 128;
                    if (nextCounter % 2 == 0) {
                        throw null;
                    }
                    return queryType;
                }
            default:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char key = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int length = android.os.Process.getGidForName("") + 47;
                    int offset = View.combineMeasuredStates(0, 0) + 1903;
                    Object[] decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    String message = ((String) decoded[0]).intern();
                    // The action is appended to the message so the rejected value shows in the
                    // exception.
                    String fullMessage = new StringBuilder(message).append(value).toString();
                    throw new UnsupportedOperationException(fullMessage);
                }
        }
    }

    private static String escapedValueFor(String value) {
        int i = 2 % 2;
        String escaped;
        if (value == null) {
            int counter = deleteDirectoryFromInternalStoragedefault + 25;
            byteArrayToBitmap = counter % 128;
            int parity = counter % 2;
            escaped = null;
        } else {
            // Each single quote is doubled so the value can sit inside a quoted SQL literal:
            // O'Brien becomes O''Brien. A null value comes back as null, not as an empty string.
            escaped = value.replace("'", "''");
        }
        int counter = byteArrayToBitmap + 77;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return escaped;
    }

    /**
     * Builds a comma-separated list of column='value' pairs for the named columns, followed by one
     * space. For example, a=1, b=null, c="x" gives "a='1',c='x' ".
     */
    public static String prepareColumnValuePartOfSQLQueryByColumnNames(SDKObjectRecord sDKObjectRecord, List<String> list) {
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder("");
        Iterator<String> it = list.iterator();
        int counter = byteArrayToBitmap + 77;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        while (it.hasNext()) {
            String next = it.next();
            try {
                // A null value leaves the column out entirely instead of writing it as NULL. A
                // RuntimeException while reading a column is logged as a warning, and the loop
                // moves on to the next name.
                if (sDKObjectRecord.objectForKey(next) == null) {
                    continue;
                }
                int loopCounter = deleteDirectoryFromInternalStoragedefault + 65;
                byteArrayToBitmap = loopCounter % 128;
                int loopParity = loopCounter % 2;
                sb.append(next);
                sb.append("='");
                // quotes inside the value are doubled so they cannot end the SQL literal
                sb.append(String.valueOf(sDKObjectRecord.objectForKey(next)).replace("'", "''"));
                sb.append("',");
            } catch (RuntimeException e) {
                SyncLogger.getSharedInstance().logWarning(KSQueryGenerator.class.getName(), e.toString());
            }
        }
        // The checksum part ends in "';" rather than "',". When a checksum is present, the trim
        // below removes that ';', so the result then ends with the closing quote and a space.
        if (sDKObjectRecord.getRecordMetadata().getCheckSum() != null) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40038);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17;
            int offset = Color.red(0) + 2581;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            sb.append(((String) decoded[0]).intern());
            // The checksum gets the same quote doubling as the column values.
            sb.append(String.valueOf(sDKObjectRecord.getRecordMetadata().getCheckSum()).replace("'", "''"));
            sb.append("';");
        }
        // Drops the last character, which is either the trailing comma after the final column or
        // the ';' that closes the checksum part. The builder must not be empty here: with no
        // non-null column and no checksum, delete(-1, 0) throws StringIndexOutOfBoundsException.
        sb.delete(sb.length() - 1, sb.length());
        String result = sb.append(' ').toString();
        int nextCounter = byteArrayToBitmap + 115;
        deleteDirectoryFromInternalStoragedefault = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int quotient = 14 / 0;
        }
        return result;
    }

    /**
     * Formats a decoded query template with the table name as its only argument.
     */
    public static String getQueryForCheckingIfTableExists(String str) {
        int i = 2 % 2;
        int counter = byteArrayToBitmap + 53;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        String query;
        if (counter % 2 == 0) {
            Object[] formatArgs = new Object[0];
            formatArgs[0] = str;
            char key = (char) Color.green(1);
            int length = 6 << ViewConfiguration.getTouchSlop() - 16;
            int offset = (android.os.Process.myTid() + 67) * 16882;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            query = String.format(((String) decoded[0]).intern(), formatArgs);
        } else {
            Object[] formatArgs = {str};
            char key = (char) Color.green(0);
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 64;
            int offset = 1110 - (android.os.Process.myTid() >> 22);
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            query = String.format(((String) decoded[0]).intern(), formatArgs);
        }
        return query;
    }
}
