package sync.kony.com.syncv2library.Android.MetadataParser;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.wellato.sdkcommons.Database.KNYCUDPreparedStatement;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import com.wellato.sdkcommons.Database.KNYSQLType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import runtime.IndexHolder;
import runtime.MethodLookup;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecordMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;

@SuppressWarnings("StringBufferReplaceableByString")
public class KSQueryGenerator {
    private static final String TAG;
    private static final byte[] emptyBytes = {};
    private static long decodeKey;
    private static char[] decodedChars;
    private static final int seedValue = 119;
    private static int stepCounterA = 0;
    private static int stepCounterB = 1;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int cursorC = 0;
    private static int cursorD = 1;

    static {
        initStatics();
        char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int length = 67 - TextUtils.indexOf("", "");
        int offset = TextUtils.getTrimmedLength("");
        Object[] o = new Object[1];
        decodeFragment(c, length, offset, o);
        TAG = ((String) o[0]).intern();
        int age = cursorC + 121;
        cursorD = age % 128;
        int remainder = age % 2;
    }

    public static String getSqlQuery(ObjectMetadata objectMetadata, TableType tableType) {
        String queryType = getQueryType(objectMetadata.getAction());
        String sql = "" + queryType;
        sql += getTableNameforSql(objectMetadata, tableType);

        char c = (char) (TextUtils.indexOf("", '0', 0) + 1);
        int length = MotionEvent.axisFromString("") + 28;
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1948;
        Object[] oArray = new Object[1];
        decodeFragment(c, length, offset, oArray);
        if (queryType.equalsIgnoreCase(((String) oArray[0]).intern())) {
            sql += " (";
            sql += getAllAttributesFragmentForDDL(objectMetadata, tableType);
            sql += generateSyncSpecificAttributesFragment(tableType);
            if (tableType == TableType.Main || tableType == TableType.Original) {
                sql += getPrimaryKeyClause(objectMetadata);
                cursorA = (cursorB + 95) % 128;
            }
            sql += ");";
        } else {
            char c1 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
            float zeroLength = PointF.length(0.0F, 0.0F);
            int length1 = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 12;
            int offset1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 924;
            Object[] oArray1 = new Object[1];
            decodeFragment(c1, length1, offset1, oArray1);
            if (queryType.equalsIgnoreCase(((String) oArray1[0]).intern())) {
                sql += ";";
            } else {
                char c2 = (char) (TextUtils.getOffsetAfter("", 0) + 64050);
                int length2 = 7 - TextUtils.indexOf("", "", 0);
                int offset2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1896;
                Object[] oArray2 = new Object[1];
                decodeFragment(c2, length2, offset2, oArray2);
                if (queryType.equalsIgnoreCase(((String) oArray2[0]).intern())) {
                    char c3 = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    int length3 = KeyEvent.getDeadChar(0, 0) + 46;
                    int offset3 = android.os.Process.getGidForName("") + 2026;
                    Object[] oArray3 = new Object[1];
                    decodeFragment(c3, length3, offset3, oArray3);
                    String message = ((String) oArray3[0]).intern();
                    throw new UnsupportedOperationException(message);
                }
                int step = cursorB + 55;
                cursorA = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        }
        return sql;
    }

    // Decodes a fragment of the encoded character table into a string stored in out[0].
    private static void decodeFragment(char key, int length, int offset, Object[] out) {
        try {
            IndexHolder cursor = new IndexHolder();
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = stepCounterA + 45;
                        stepCounterB = step % 128;
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodLookup.getCached(-1735352777);
                            if (method == null) {
                                method = MethodLookup.resolve((char) (58575
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        (android.os.Process.myTid() >> 22) + 1218, 12 - Color.red(0), -1965466971,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = stepCounterB + 69;
                stepCounterA = step % 128;
                int index = cursor.index;
                char encoded = decodedChars[offset + index];
                long value;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodLookup.getCached(1132670640);
                    if (method == null) {
                        method = MethodLookup.resolve((char) (58574
                                - ImageFormat.getBitsPerPixel(0)), 1218 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                12 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long position = index;
                long keyValue = decodeKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = value;
                    Object method = MethodLookup.getCached(617652916);
                    if (method == null) {
                        char lookupKey = (char) View.resolveSize(0, 0);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        int lookupOffset = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 2908;
                        int lookupLength = 11 - (KeyEvent.getMaxKeyCode() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodLookup.resolve(lookupKey, lookupOffset, lookupLength, 916022822, false,
                                decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[index] = mixed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodLookup.getCached(-1735352777);
                    if (method == null) {
                        method = MethodLookup.resolve((char) (Color.blue(0) + 58575),
                                KeyEvent.normalizeMetaState(0) + 1218,
                                12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static String getTableNameforSql(ObjectMetadata objectRecordMetaData, TableType tableType) {
        String finalFullyQualifiedName = "[" + objectRecordMetaData.getFullyQualifiedName();
        if (tableType != TableType.Main) {
            finalFullyQualifiedName += "_" + tableType.name().toUpperCase();
            cursorA = (cursorB + 93);
            cursorA = cursorA % 128;
        }
        finalFullyQualifiedName += "]";

        return finalFullyQualifiedName;
    }

    public static String getPlaceholdersForInsert(List<String> allAttributeNames, TableType tableType) {
        StringBuilder valuePlaceholders = new StringBuilder("");
        int i = 0;
        while (i < allAttributeNames.size()) {
            int step = cursorA + 61;
            cursorB = step % 128;
            if (step % 2 == 0) {
                valuePlaceholders.append("?,");
                i += 18;
                continue;
            }
            valuePlaceholders.append("?,");
            i++;
        }

        if (tableType == TableType.Main || tableType == TableType.Original) {
            char c = (char) TextUtils.indexOf("", "");
            int length = 4 - ImageFormat.getBitsPerPixel(0);
            int id = TextUtils.getCapsMode("", 0, 0) + 976;
            Object[] oArray = new Object[1];
            decodeFragment(c, length, id, oArray);
            valuePlaceholders.append(((String) oArray[0]).intern());
            cursorB = (cursorA + 17) % 128;
        } else if (tableType == TableType.History) {
            Object o;
            int step = cursorB + 13;
            cursorA = step % 128;
            if (step % 2 != 0) {
                char c = (char) ViewConfiguration.getWindowTouchSlop();
                int length = 38 % (ViewConfiguration.getScrollDefaultDelay() >> 66);
                int id = (android.os.Process.myPid() << 38) * 8580;
                Object[] oArray = new Object[1];
                decodeFragment(c, length, id, oArray);
                o = oArray[0];
            } else {
                char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9;
                int id = 967 - (android.os.Process.myPid() >> 22);
                Object[] oArray = new Object[1];
                decodeFragment(c, length, id, oArray);
                o = oArray[0];
            }
            valuePlaceholders.append(((String) o).intern());
        } else if (valuePlaceholders.length() > 0) {
            valuePlaceholders = valuePlaceholders.delete(valuePlaceholders.length() - 1, valuePlaceholders.length());
        }

        return valuePlaceholders.toString();
    }

    public static ArrayList<Pair<KNYSQLType, Object>> getArrayOfValues(SDKObjectRecord objectRecord, List<String> allAttributeNames) {
        ArrayList<Pair<KNYSQLType, Object>> paramsList = new ArrayList<>(32);
        Object dataAttributes;
        ObjectMetadata jsonObject = objectRecord.getParentObject().getMetadata();

        for (String attrName : allAttributeNames) {
            cursorB = (cursorA + 109);
            cursorB = cursorB % 128;
            dataAttributes = objectRecord.objectForKey(attrName);
            paramsList.add(Pair.create(convertObjectAttributeDataTypeToSQLType(jsonObject.getAttributes().get(attrName).getDataType()), dataAttributes));
            cursorA = (cursorB + 15) % 128;
        }
        return paramsList;
    }

    public static ArrayList<Pair<KNYSQLType, Object>> getMetaInfoValues(SDKObjectRecord objectRecord, TableType tableType) {
        ArrayList<Pair<KNYSQLType, Object>> paramsList = new ArrayList<>(32);
        SDKObjectRecordMetadata recordMetadata = objectRecord.getRecordMetadata();
        int ordinal = tableType.ordinal();
        // Only the table types with ordinal 0 and 1 carry the sync meta values
        if (ordinal != 1) {
            cursorA = (cursorB + 75) % 128;
            if (ordinal != 0) {
                cursorB = (cursorA + 37) % 128;
                return paramsList;
            }
        }
        paramsList.add(Pair.create(KNYSQLType.SQLTEXT, objectRecord.getAction().toString().toUpperCase()));
        paramsList.add(new Pair<KNYSQLType, Object>(KNYSQLType.SQLINT, 0));
        paramsList.add(new Pair<>(KNYSQLType.SQLTEXT, recordMetadata.getCheckSum()));
        cursorB = (cursorA + 37) % 128;
        return paramsList;
    }

    public static ArrayList<KNYPreparedStatement> createPreparedStatementsForInitialGetUpdateAction(List<SDKObjectRecord> arrayOfObjectRecords) {
        ArrayList<KNYPreparedStatement> preparedStms;
        String sql;
        preparedStms = new ArrayList<>(32);
        if (arrayOfObjectRecords != null && arrayOfObjectRecords.size() > 0) {
            ObjectMetadata jsObjectRecordMetadata = arrayOfObjectRecords.get(0).getParentObject().getMetadata();
            Set<String> allAttributes = jsObjectRecordMetadata.getAttributes().keySet();
            ArrayList<String> allAttributeNames = new ArrayList<>(allAttributes);
            String tableNameMainTable = getTableNameforSql(jsObjectRecordMetadata, TableType.Main);
            char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int length = 23 - Color.blue(0);
            int id = TextUtils.getOffsetBefore("", 0) + 160;
            Object[] oArray = new Object[1];
            decodeFragment(c, length, id, oArray);
            sql = new StringBuilder(((String) oArray[0]).intern()).append(tableNameMainTable).toString();

            char c1 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 16499);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length1 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 9;
            int id1 = (android.os.Process.myTid() >> 22) + 183;
            Object[] oArray1 = new Object[1];
            decodeFragment(c1, length1, id1, oArray1);
            sql += ((String) oArray1[0]).intern();
            //Getting placeholders
            sql += getPlaceholdersForInsert(allAttributeNames, TableType.Main);
            sql += ");";
            cursorA = (cursorB + 95) % 128;
            for (SDKObjectRecord record : arrayOfObjectRecords) {
                ArrayList<Pair<KNYSQLType, Object>> valuesPassed = getArrayOfValues(record, allAttributeNames);
                valuesPassed.addAll(getMetaInfoValues(record, TableType.Main));
                KNYPreparedStatement knyPreparedStmt = new KNYCUDPreparedStatement(sql, valuesPassed);
                preparedStms.add(knyPreparedStmt);
            }
        }
        int step = cursorA + 41;
        cursorB = step % 128;
        if (step % 2 == 0) {
            int unused = 31 / 0;
        }
        return preparedStms;
    }

    public static ArrayList<KNYPreparedStatement> createPreparedStatementsForIncrementalGetDeleteAction(List<SDKObjectRecord> arrayOfObjectRecords) {
        ArrayList<KNYPreparedStatement> deleteQueriesList = new ArrayList<>(32);
        if (arrayOfObjectRecords.size() > 0) {
            // Note: Assuming all objects in this array belong to same object type
            cursorA = cursorB + 55;
            cursorA = cursorA % 128;
            ObjectMetadata metadata = arrayOfObjectRecords.get(0).getParentObject().getMetadata();
            String mainObjTableDeleteQueryStr = getMainTableDeleteSQLQueryForIncrementalGet(metadata);
            String oriObjTableDeleteQueryStr = getOriginalTableDeleteSQLQueryForIncrementalGet(metadata);
            Iterator<SDKObjectRecord> it = arrayOfObjectRecords.iterator();
            while (it.hasNext()) {
                SDKObjectRecord objectRecord = it.next();
                List<String> primarykeys = metadata.getPrimaryKey().getPrimaryKeyNamesList();
                primarykeys = covertPrimaryKeysToString(primarykeys);

                ArrayList<Pair<KNYSQLType, Object>> deleteQueryArguments = getArrayOfValues(objectRecord, primarykeys);
                ArrayList<Pair<KNYSQLType, Object>> tempArguments = new ArrayList<>(deleteQueryArguments);

                deleteQueryArguments.addAll(tempArguments);

                tempArguments.clear();
                KNYPreparedStatement deleteStatement = new KNYCUDPreparedStatement(mainObjTableDeleteQueryStr, deleteQueryArguments);
                KNYPreparedStatement oriObjDeleteStatement = new KNYCUDPreparedStatement(oriObjTableDeleteQueryStr, deleteQueryArguments);
                deleteQueriesList.add(deleteStatement);
                deleteQueriesList.add(oriObjDeleteStatement);

                cursorB = (cursorA + 19) % 128;
            }
        }

        return deleteQueriesList;
    }

}
