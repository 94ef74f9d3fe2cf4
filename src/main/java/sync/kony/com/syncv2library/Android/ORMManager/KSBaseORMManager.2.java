package sync.kony.com.syncv2library.Android.ORMManager;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdkcommons.Database.KNYSelectPreparedStatement;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYBasePreparedStatementBuilder;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderFactory;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderType;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Database.QueryBuilder.CRUDConstants;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public abstract class KSBaseORMManager {

    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;

    private final String TAG = KSBaseORMManager.class.getName();
    /**
     * Reads the rows of the given table that match the criteria held in the
     * filter map. The kind of criteria decides whether the where condition is
     * built from a key/value map, from a plain string, or left out.
     *
     * @param filterCriteria holds the criteria kind and its condition
     * @param objectMetaData is used to order the key/value pairs of a condition map
     * @param tableName      the table to read from
     * @return the rows returned by the select statement
     */
     List<HashMap<String, Object>> getRecordsByCriteria(Map<String, Object> filterCriteria,
                                                        ObjectMetadata objectMetaData, String tableName) {
        try {
            SyncLogger traceLogger = SyncLogger.getSharedInstance();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] traceTag = new Object[1];
            decodeString((char) ExpandableListView.getPackedPositionType(0L),
                    24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    1982 - AndroidCharacter.getMirror('0'), traceTag);
            String traceLogTag = TAG + ((String) traceTag[0]).intern();
            Object[] traceMessage = new Object[1];
            decodeString((char) (48698 - View.resolveSize(0, 0)), TextUtils.indexOf("", "", 0, 0) + 5,
                    (android.os.Process.myPid() >> 22) + 752, traceMessage);
            traceLogger.logTrace(traceLogTag, ((String) traceMessage[0]).intern());

            try {
                KNYBasePreparedStatementBuilder preparedStatementReadBuilder = KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(tableName, KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeRead);

                Object[] criteriaKey = new Object[1];
                decodeString((char) View.resolveSizeAndState(0, 0, 0), KeyEvent.getDeadChar(0, 0) + 8,
                        TextUtils.lastIndexOf("", '0') + 1958, criteriaKey);
                KNYSelectPreparedStatement preparedStatement;
                switch ((CRUDConstants.Criteria) filterCriteria.get(((String) criteriaKey[0]).intern())) {
                    case PRIMARY_KEY: {
                        Object[] conditionKey = new Object[1];
                        decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                TextUtils.getOffsetBefore("", 0) + 11,
                                -1 - (byte) KeyEvent.getModifierMetaStateMask(), conditionKey);
                        preparedStatement = (KNYSelectPreparedStatement) preparedStatementReadBuilder.addWhereConditionMap(CommonUtils.convertToOrderedKeyValuePairs((Map) filterCriteria.get(((String) conditionKey[0]).intern()), objectMetaData)).build();
                        break;
                    }
                    case WHERE_CONDITION: {
                        char keyChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Object[] conditionKey = new Object[1];
                        decodeString(keyChar,
                                15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                1989 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                conditionKey);
                        preparedStatement = (KNYSelectPreparedStatement) preparedStatementReadBuilder.addWhereConditionMap(CommonUtils.convertToOrderedKeyValuePairs((Map) filterCriteria.get(((String) conditionKey[0]).intern()), objectMetaData)).build();
                        break;
                    }
                    case WHERE_CONDITION_AS_A_STRING: {
                        String conditionString = null;
                        char keyChar = (char) (40975 - TextUtils.lastIndexOf("", '0', 0));
                        int keyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 23;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Object[] conditionKey = new Object[1];
                        decodeString(keyChar, keyLength,
                                1966 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                conditionKey);
                        Object obj = filterCriteria.get(((String) conditionKey[0]).intern());
                        if (obj != null) {
                            conditionString = String.valueOf(obj);
                        }
                        preparedStatement = (KNYSelectPreparedStatement) preparedStatementReadBuilder.addWhereConditionAsAString(conditionString).build();
                        break;
                    }
                    case NO_CRITERIA:
                        preparedStatement = (KNYSelectPreparedStatement) preparedStatementReadBuilder.build();
                        break;
                    default:
                        preparedStatement = null;
                        break;
                }
                List<HashMap<String, Object>> recordFetched = KSSyncDatabaseHelper.executeSelectPreparedStatement(preparedStatement);

                if (recordFetched == null || recordFetched.isEmpty()) {
                    SyncLogger infoLogger = SyncLogger.getSharedInstance();
                    char tagChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int tagLength = 23 - ExpandableListView.getPackedPositionGroup(0L);
                    long elapsedRealtimeNow = SystemClock.elapsedRealtime();
                    Object[] infoTag = new Object[1];
                    decodeString(tagChar, tagLength,
                            (elapsedRealtimeNow < 0L ? -1 : elapsedRealtimeNow == 0L ? 0 : 1) + 1933, infoTag);
                    String infoLogTag = TAG + ((String) infoTag[0]).intern();
                    Object[] infoMessage = new Object[1];
                    decodeString((char) (KeyEvent.getMaxKeyCode() >> 16), 32 - (ViewConfiguration.getTouchSlop() >> 8),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2002, infoMessage);
                    infoLogger.logInfo(infoLogTag, ((String) infoMessage[0]).intern() + tableName);
                }
                return recordFetched;

            } catch (KNYDatabaseException exp) {
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                Object[] errorTag = new Object[1];
                decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        23 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", '0') + 1935, errorTag);
                String errorLogTag = TAG + ((String) errorTag[0]).intern();
                Object[] errorPrefix = new Object[1];
                decodeString((char) KeyEvent.keyCodeFromString(""), 38 - View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2034, errorPrefix);
                StringBuilder errorMessage = new StringBuilder(((String) errorPrefix[0]).intern()).append(tableName);
                char suffixChar = (char) View.combineMeasuredStates(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] errorSuffix = new Object[1];
                decodeString(suffixChar,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24,
                        2072 - TextUtils.getCapsMode("", 0, 0), errorSuffix);
                errorLogger.logError(errorLogTag, errorMessage.append(((String) errorSuffix[0]).intern()).toString());

                String domain = exp.getDomain();
                String message = exp.getMessage();
                Object[] formatArgument = new Object[1];
                decodeString((char) View.combineMeasuredStates(0, 0), Drawable.resolveOpacity(0, 0) + 39,
                        TextUtils.getOffsetBefore("", 0) + 1895, formatArgument);
                String argument = ((String) formatArgument[0]).intern();
                float length = PointF.length(0.0F, 0.0F);
                Object[] format = new Object[1];
                decodeString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 7,
                        302 - ExpandableListView.getPackedPositionType(0L), format);
                throw new OfflineObjectsException(2000, domain,
                        String.format(((String) format[0]).intern(), argument, message), exp);
            }
        } catch (Throwable thrown) {
            // passes checked exceptions on without declaring them
            throw rethrowUnchecked(thrown);
        }

    }


}
