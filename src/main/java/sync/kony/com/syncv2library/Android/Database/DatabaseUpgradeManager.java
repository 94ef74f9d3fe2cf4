/*
 * Brings the local sync database schema up to the latest DatabaseSchemaVersion. performUpgrade
 * asks getDBSchemaVersion for the stored version, runs the DatabaseSchema801, 802 and 804 steps
 * that apply from that version onward, and writes the version reached back through
 * updateDatabaseSchemaVersion. Log text, the version table name and the SQL used here are not held
 * as literals; decodeWithSeed and decodeWithTable produce them at run time, passing each character
 * through static methods fetched with MethodResolver and returning the text through a one-element
 * Object array. Both decoders read static masks and seeds that initKeys sets, so the static
 * initializer calls initKeys before it decodes TAG, and every later decode relies on that order.
 * Checked exceptions leave through rethrow unchanged, so callers can receive an
 * OfflineObjectsException from methods that declare none.
 */
package sync.kony.com.syncv2library.Android.Database;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Database.KNYSelectPreparedStatement;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import decoder.CipherState;
import decoder.IndexState;
import decoder.MethodResolver;

import sync.kony.com.syncv2library.Android.Constants.DatabaseSchemaVersion;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.KSQueryGenerator;

/**
 * All members are static; the class holds no instance state and is driven through performUpgrade.
 */
public class DatabaseUpgradeManager {
    /**
     * Source characters for decodeWithSeed, which reads keyChars[offset + position] for each
     * output character, so offset + length must not pass the end of this array.
     */
    private static char[] keyChars;
    /**
     * charMask, intMask and longMask are each XORed with the same 64-bit constant and narrowed to
     * their own width before being XORed into every character that decodeWithTable produces.
     */
    private static char charMask;
    /**
     * Passed unchanged as the third argument to the mixing helper for every character in
     * decodeWithSeed.
     */
    private static long longSeed;
    private static long longMask;
    private static int intMask;
    /**
     * Delta bytes that buildCipherString adds one by one to its running value; it reads them only
     * when the requested length is above zero.
     */
    private static final byte[] nameBytes = {};
    /**
     * Feeds the byte arguments given to buildCipherString: 87 >>> 2 is 21 in decodeWithSeed, and
     * 87 & 0xa is 2 in decodeWithTable, whose offset then becomes 2 - 2 = 0.
     */
    private static final int nameSeed;
    private static int decoderCounter;
    private static int decoderCounterNext;
    private static int flowCounter;
    private static int flowCounterNext;
    private static int initCounter;
    private static int initCounterNext;
    /**
     * Log tag for most messages here, decoded once in the static initializer and interned.
     */
    private static final String TAG;

    static {
        nameSeed = 87;
        decoderCounter = 0;
        decoderCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        // Must run before the first decode, since decodeWithTable reads charMask, intMask and
        // longMask and decodeWithSeed reads keyChars and longSeed.
        initKeys();
        // The shift keeps only the bits above the low 16, so any tap timeout below 65536 adds
        // nothing and the key is 46321.
        char tagKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 46321);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so the shift
        // works out to -1244016584 + 16777216 = -1227239368.
        int tagShift = -1244016584 - Color.rgb(0, 0, 0);
        Object[] tagText = new Object[1];
        // Results come back through a one-element Object array; the decoded String is left in
        // tagText[0].
        decodeWithTable(new char[]{}, new char[]{}, new char[]{}, tagKey, tagShift, tagText);
        TAG = ((String) tagText[0]).intern();
        int step = initCounter + 9;
        initCounterNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Upgrades only when the stored version is neither Version_None nor the latest; otherwise
     * control drops to the info log at the end. Any failure, including wrapped upgrade errors,
     * leaves through rethrow without being declared.
     */
    public static void performUpgrade() {
        try {
            int check = 2 % 2;
            DatabaseSchemaVersion dbSchemaVersion = getDBSchemaVersion();
            if (dbSchemaVersion != DatabaseSchemaVersion.Version_None) {
                int step = flowCounter + 59;
                flowCounterNext = step % 128;
                if (step % 2 == 0) {
                    DatabaseSchemaVersion.getLatestVersion();
                    ((Object) null).hashCode();
                    throw null;
                }
                // A stored version equal to getLatestVersion() also skips straight to the closing
                // log at the end of the method.
                if (dbSchemaVersion != DatabaseSchemaVersion.getLatestVersion()) {
                    SyncLogger logger = SyncLogger.getSharedInstance();
                    String tag = TAG;
                    char startKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] startMessage = new Object[1];
                    decodeWithTable(new char[]{}, new char[]{}, new char[]{}, startKey,
                            -476649838 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), startMessage);
                    logger.logInfo(tag, ((String) startMessage[0]).intern());
                    // version reached by the upgrade steps completed so far
                    int upgradedVersion = 0;
                    // Stays 0 when the stored version matches no upgrade path, which tells the
                    // code after the try not to write anything.
                    int finalVersion;
                    try {
                        try {
                            boolean upgradeToLatest = true;
                            // The steps run as a cascade: Version_Default runs 801 and then falls
                            // into the Version_2 case for 802, Version_2 starts at 802, and both
                            // then reach 804. For example, a stored Version_2 runs 802 and 804 and
                            // ends at the latest version.
                            switch (dbSchemaVersion) {
                                case Version_Default:
                                    DatabaseSchema801.performUpgrade();
                                    // Set only after the step returns, so a failure inside 801
                                    // leaves upgradedVersion at 0 and the failure handler writes
                                    // nothing.
                                    upgradedVersion = DatabaseSchemaVersion.Version_Default.getValue();
                                    // fall through
                                case Version_2:
                                    // Given the version read from the database, not the one 801
                                    // just reached, so it sees Version_Default when entered by
                                    // fall-through.
                                    DatabaseSchema802.performUpgrade(dbSchemaVersion);
                                    // Recorded as Version_3 whichever case entered here, so a
                                    // later failure in 804 stores Version_3.
                                    upgradedVersion = DatabaseSchemaVersion.Version_3.getValue();
                                    int upgradeStep = flowCounterNext + 95;
                                    flowCounter = upgradeStep % 128;
                                    int upgradeParity = upgradeStep % 2;
                                    break;
                                default:
                                    int otherStep = flowCounterNext + 91;
                                    flowCounter = otherStep % 128;
                                    int otherParity = otherStep % 2;
                                    // Version_3 and Version_4 skip straight to 804; any other
                                    // stored version reaching this default runs no step and leaves
                                    // finalVersion at 0.
                                    upgradeToLatest = dbSchemaVersion == DatabaseSchemaVersion.Version_3
                                            || dbSchemaVersion == DatabaseSchemaVersion.Version_4;
                                    break;
                            }
                            if (upgradeToLatest) {
                                DatabaseSchema804.performUpgrade();
                                // Reached only after 804 returns, so finalVersion names the latest
                                // version only for a complete run.
                                finalVersion = DatabaseSchemaVersion.getLatestVersion().getValue();
                            } else {
                                finalVersion = 0;
                            }
                        } catch (OfflineObjectsException e) {
                            SyncLogger errorLogger = SyncLogger.getSharedInstance();
                            String errorTag = TAG;
                            char errorKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 51212);
                            int errorShift = ExpandableListView.getPackedPositionGroup(0L) + 22815492;
                            Object[] errorPrefix = new Object[1];
                            decodeWithTable(new char[]{}, new char[]{}, new char[]{}, errorKey, errorShift, errorPrefix);
                            String prefix = ((String) errorPrefix[0]).intern();
                            // Logged as the decoded prefix followed by the exception's toString.
                            errorLogger.logError(errorTag, prefix + e);
                            String message = e.getMessage();
                            Object[] formatArgs = new Object[2];
                            int argLength = 48 - TextUtils.lastIndexOf("", '0', 0, 0);
                            char argKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int argOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 274;
                            Object[] argText = new Object[1];
                            decodeWithSeed(argLength, argKey, argOffset, argText);
                            formatArgs[0] = ((String) argText[0]).intern();
                            formatArgs[1] = message;
                            char titleKey = (char) (7707 - TextUtils.getCapsMode("", 0, 0));
                            int titleShift = 1005710752 - View.getDefaultSize(0, 0);
                            Object[] titleText = new Object[1];
                            decodeWithTable(new char[]{}, new char[]{}, new char[]{}, titleKey, titleShift, titleText);
                            String title = ((String) titleText[0]).intern();
                            int formatLength = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char formatKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                            int formatOffset = Color.blue(0) + 165;
                            Object[] formatText = new Object[1];
                            decodeWithSeed(formatLength, formatKey, formatOffset, formatText);
                            // The decoded format string receives two arguments: a decoded label
                            // and the original exception message.
                            String details = String.format(((String) formatText[0]).intern(), formatArgs);
                            throw new OfflineObjectsException(2009, title, details, e);
                        }
                    } catch (Throwable e) {
                        if (upgradedVersion != 0) {
                            int failStep = flowCounterNext + 79;
                            flowCounter = failStep % 128;
                            int failParity = failStep % 2;
                            // An exception from this write replaces e, because it is thrown before
                            // the rethrow below.
                            updateDatabaseSchemaVersion(upgradedVersion);
                            // This result line uses its own decoded tag rather than TAG.
                            SyncLogger resultLogger = SyncLogger.getSharedInstance();
                            int tagLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
                            char tagKey = (char) View.resolveSize(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int tagOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 113;
                            Object[] tagText = new Object[1];
                            decodeWithSeed(tagLength, tagKey, tagOffset, tagText);
                            String resultTag = ((String) tagText[0]).intern();
                            int messageLength = 18 - View.MeasureSpec.getMode(0);
                            char messageKey = (char) (MotionEvent.axisFromString("") + 14434);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int messageOffset = 258 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            Object[] messageText = new Object[1];
                            decodeWithSeed(messageLength, messageKey, messageOffset, messageText);
                            resultLogger.logInfo(resultTag, ((String) messageText[0]).intern());
                        }
                        // Rethrows the original Throwable; the outer catch then passes it through
                        // rethrow unchanged.
                        throw e;
                    }
                    // Zero means no upgrade path applied, so the stored version is left as it was.
                    if (finalVersion != 0) {
                        int doneStep = flowCounterNext + 103;
                        flowCounter = doneStep % 128;
                        int doneParity = doneStep % 2;
                        // Written only here on success; the try above has finished without an
                        // exception by this point.
                        updateDatabaseSchemaVersion(finalVersion);
                        SyncLogger resultLogger = SyncLogger.getSharedInstance();
                        int tagLength = 22 - View.MeasureSpec.getSize(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char tagKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int tagOffset = 113 - (android.os.Process.myPid() >> 22);
                        Object[] tagText = new Object[1];
                        decodeWithSeed(tagLength, tagKey, tagOffset, tagText);
                        String resultTag = ((String) tagText[0]).intern();
                        int messageLength = 18 - ExpandableListView.getPackedPositionType(0L);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char messageKey = (char) (14434 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int messageOffset = 256 - TextUtils.indexOf("", '0');
                        Object[] messageText = new Object[1];
                        decodeWithSeed(messageLength, messageKey, messageOffset, messageText);
                        resultLogger.logInfo(resultTag, ((String) messageText[0]).intern());
                    }
                    // Returning here keeps the skip message at the end from being logged after an
                    // upgrade.
                    return;
                }
            }
            // Reached only when the stored version is Version_None or already the latest.
            SyncLogger logger = SyncLogger.getSharedInstance();
            String tag = TAG;
            int skipLength = 39 - (android.os.Process.myTid() >> 22);
            float complexToFloat = TypedValue.complexToFloat(0);
            char skipKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9875);
            int skipOffset = 323 - TextUtils.lastIndexOf("", '0');
            Object[] skipMessage = new Object[1];
            decodeWithSeed(skipLength, skipKey, skipOffset, skipMessage);
            logger.logInfo(tag, ((String) skipMessage[0]).intern());
        } catch (Throwable t) {
            // rethrow never returns normally; the throw statement only tells the compiler this
            // path ends, which lets checked exceptions escape undeclared.
            throw rethrow(t);
        }
    }

    /**
     * Logs two debug lines, then checks whether a decoded table exists. When it exists, a decoded
     * select with one decoded parameter runs, and the first row's decoded column is parsed as an
     * index into DatabaseSchemaVersion.values(); no rows means Version_Default. When the table is
     * missing, a decoded statement is executed and Version_Default is returned. Both branches
     * except the empty-row return end with an info log of the result.
     */
    private static DatabaseSchemaVersion getDBSchemaVersion() throws OfflineObjectsException {
        int check = 2 % 2;
        int step = flowCounter + 39;
        flowCounterNext = step % 128;
        int parity = step % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char startKey = (char) (12399 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        int startShift = (KeyEvent.getMaxKeyCode() >> 16) + 2124465138;
        Object[] startMessage = new Object[1];
        decodeWithTable(new char[]{}, new char[]{}, new char[]{}, startKey, startShift, startMessage);
        logger.logDebug(tag, ((String) startMessage[0]).intern());
        SyncLogger checkLogger = SyncLogger.getSharedInstance();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int checkLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 51;
        char checkKey = (char) (46339 - Drawable.resolveOpacity(0, 0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int checkOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
        Object[] checkMessage = new Object[1];
        decodeWithSeed(checkLength, checkKey, checkOffset, checkMessage);
        checkLogger.logDebug(tag, ((String) checkMessage[0]).intern());
        char tableKey = (char) Color.argb(0, 0, 0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int tableShift = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] tableName = new Object[1];
        decodeWithTable(new char[]{}, new char[]{}, new char[]{}, tableKey, tableShift, tableName);
        DatabaseSchemaVersion version;
        // Table presence decides the branch: an existing table is queried, and a missing one leads
        // to the decoded statement in the else branch.
        if (KSSyncDatabaseHelper.checkIfTableExists(((String) tableName[0]).intern())) {
            SyncLogger existsLogger = SyncLogger.getSharedInstance();
            float maxVolume = AudioTrack.getMaxVolume();
            int existsLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40;
            char existsKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int existsOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 52;
            Object[] existsMessage = new Object[1];
            decodeWithSeed(existsLength, existsKey, existsOffset, existsMessage);
            existsLogger.logDebug(tag, ((String) existsMessage[0]).intern());
            float length = PointF.length(0.0F, 0.0F);
            int paramLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15;
            float maxVolume1 = AudioTrack.getMaxVolume();
            char paramKey = (char) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 44792);
            int paramOffset = TextUtils.lastIndexOf("", '0', 0) + 94;
            String[] params = new String[1];
            Object[] paramText = new Object[1];
            decodeWithSeed(paramLength, paramKey, paramOffset, paramText);
            params[0] = ((String) paramText[0]).intern();
            char queryKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int queryShift = TextUtils.lastIndexOf("", '0', 0) + 1;
            Object[] queryText = new Object[1];
            decodeWithTable(new char[]{}, new char[]{}, new char[]{}, queryKey, queryShift, queryText);
            String selectQuery = ((String) queryText[0]).intern();
            // The single decoded parameter is bound to the prepared select.
            List<HashMap<String, Object>> rows = KSSyncDatabaseHelper.executeSelectPreparedStatement(new KNYSelectPreparedStatement(selectQuery,
                    params));
            // An existing but empty table is treated as Version_Default and returns early, before
            // the closing result log.
            if (rows.size() == 0) {
                SyncLogger emptyLogger = SyncLogger.getSharedInstance();
                char emptyKey = (char) (29446 - TextUtils.getOffsetBefore("", 0));
                int emptyShift = 1220269145 - android.os.Process.getGidForName("");
                Object[] emptyMessage = new Object[1];
                decodeWithTable(new char[]{}, new char[]{}, new char[]{}, emptyKey, emptyShift, emptyMessage);
                emptyLogger.logInfo(tag, ((String) emptyMessage[0]).intern());
                return DatabaseSchemaVersion.Version_Default;
            }
            try {
                // The stored value is used as an ordinal, not compared with getValue(): a stored
                // "2" selects versions[2], the third declared constant.
                DatabaseSchemaVersion[] versions = DatabaseSchemaVersion.values();
                HashMap<String, Object> row = rows.get(0);
                int columnLength = View.MeasureSpec.getMode(0) + 5;
                char columnKey = (char) ((android.os.Process.myPid() >> 22) + 50550);
                int columnOffset = (ViewConfiguration.getTouchSlop() >> 8) + 108;
                Object[] columnName = new Object[1];
                decodeWithSeed(columnLength, columnKey, columnOffset, columnName);
                // A missing column or null value (toString on null), a non-numeric value, or an
                // index outside values() each throw a RuntimeException that is caught below.
                version = versions[Integer.parseInt(row.get(((String) columnName[0]).intern()).toString())];
            } catch (RuntimeException e) {
                Object[] formatArgs = new Object[2];
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                int errorTagLength = 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                char errorTagKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                float maxVolume2 = AudioTrack.getMaxVolume();
                int errorTagOffset = 114 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1);
                Object[] errorTagText = new Object[1];
                decodeWithSeed(errorTagLength, errorTagKey, errorTagOffset, errorTagText);
                String errorTag = ((String) errorTagText[0]).intern();
                int errorLength = TextUtils.lastIndexOf("", '0', 0, 0) + 31;
                char errorKey = (char) (57945 - TextUtils.indexOf("", '0', 0));
                int errorOffset = 135 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] errorText = new Object[1];
                decodeWithSeed(errorLength, errorKey, errorOffset, errorText);
                errorLogger.logError(errorTag, ((String) errorText[0]).intern());
                String message = e.getMessage();
                char argKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                int argShift = TextUtils.indexOf("", "") + 682584468;
                Object[] argText = new Object[1];
                decodeWithTable(new char[]{}, new char[]{}, new char[]{}, argKey, argShift, argText);
                formatArgs[0] = ((String) argText[0]).intern();
                formatArgs[1] = message;
                char titleKey = (char) (View.MeasureSpec.getSize(0) + 7707);
                int titleShift = 1005710752 + (android.os.Process.myPid() >> 22);
                Object[] titleText = new Object[1];
                decodeWithTable(new char[]{}, new char[]{}, new char[]{}, titleKey, titleShift, titleText);
                String title = ((String) titleText[0]).intern();
                long uptimeMillis = SystemClock.uptimeMillis();
                int formatLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5;
                char formatKey = (char) View.MeasureSpec.getSize(0);
                int formatOffset = (KeyEvent.getMaxKeyCode() >> 16) + 165;
                Object[] formatText = new Object[1];
                decodeWithSeed(formatLength, formatKey, formatOffset, formatText);
                // Built the same way as the 2009 details: a decoded format filled with a decoded
                // label and the exception message.
                String details = String.format(((String) formatText[0]).intern(), formatArgs);
                throw new OfflineObjectsException(2010, title, details, e);
            }
        } else {
            // No version table: the version is taken as Version_Default, then a decoded statement
            // is executed.
            SyncLogger missingLogger = SyncLogger.getSharedInstance();
            char missingKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39249);
            int missingShift = Color.red(0) + 1901205450;
            Object[] missingMessage = new Object[1];
            decodeWithTable(new char[]{}, new char[]{}, new char[]{}, missingKey, missingShift, missingMessage);
            missingLogger.logInfo(tag, ((String) missingMessage[0]).intern());
            version = DatabaseSchemaVersion.Version_Default;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int createLength = 86 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            float minVolume = AudioTrack.getMinVolume();
            char createKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int createOffset = 172 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] createQuery = new Object[1];
            decodeWithSeed(createLength, createKey, createOffset, createQuery);
            // Whatever this execution throws is not caught here and reaches the caller of
            // getDBSchemaVersion.
            KSSyncDatabaseHelper.executeQuery(((String) createQuery[0]).intern());
            int createStep = flowCounter + 95;
            flowCounterNext = createStep % 128;
            int createParity = createStep % 2;
        }
        // Logged through the enum's toString after either branch.
        SyncLogger resultLogger = SyncLogger.getSharedInstance();
        char resultKey = (char) ExpandableListView.getPackedPositionGroup(0L);
        int resultShift = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 296832077;
        Object[] resultPrefix = new Object[1];
        decodeWithTable(new char[]{}, new char[]{}, new char[]{}, resultKey, resultShift, resultPrefix);
        String prefix = ((String) resultPrefix[0]).intern();
        resultLogger.logInfo(tag, prefix + version);
        int endStep = flowCounterNext + 115;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
        return version;
    }

    // Decodes an embedded string from keyChars; each character runs through reflectively resolved helpers.
    private static void decodeWithSeed(int length, char key, int offset, Object[] out) {
        try {
            int check = 2 % 2;
            // state.index drives both loops; in the first loop it is advanced by the resolved
            // helper invoked at the end of each pass, not by an increment here.
            IndexState state = new IndexState();
            // Holds one long per output character until the second pass narrows them.
            long[] decoded = new long[length];
            state.index = 0;
            int step = decoderCounter + 105;
            decoderCounterNext = step % 128;
            if (step % 2 == 0) {
                int modulo = 3 % 3;
            }
            while (state.index < length) {
                int loopStep = decoderCounter + 65;
                decoderCounterNext = loopStep % 128;
                int loopParity = loopStep % 2;
                int position = state.index;
                // The decoded string is the slice of keyChars from offset to offset + length - 1.
                char encoded = keyChars[offset + position];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // When cached(...) yields null, the helper is looked up with resolve and the
                    // listed parameter types; it is then invoked as a static method with a null
                    // receiver.
                    Object method = MethodResolver.cached(1132670640);
                    if (method == null) {
                        char resolveKey = (char) (58575 - TextUtils.getOffsetAfter("", 0));
                        int resolveStart = 1217 - TextUtils.indexOf("", '0');
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = MethodResolver.resolve(resolveKey, resolveStart,
                                13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                1372252706, false, "", new Class[]{int.class});
                    }
                    // The first helper maps the source character to a long that feeds the mixing
                    // step.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long positionValue = position;
                long seed = longSeed;
                long mixed;
                try {
                    // The mixing helper takes, in order, the mapped character, its position,
                    // longSeed and the key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = positionValue;
                    args[0] = charValue;
                    Object method = MethodResolver.cached(617652916);
                    if (method == null) {
                        char resolveKey = (char) (android.os.Process.myPid() >> 22);
                        int resolveStart = 2907 - MotionEvent.axisFromString("");
                        int resolveLength = View.MeasureSpec.getMode(0) + 11;
                        byte nameBase = (byte) (nameSeed >>> 2);
                        byte nameOffset = (byte) 0;
                        method = MethodResolver.resolve(resolveKey, resolveStart, resolveLength, 916022822, false,
                                buildCipherString(nameBase, nameOffset, (byte) nameOffset),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mixed;
                // the resolved method advances state.index
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.cached(-1735352777);
                    if (method == null) {
                        method = MethodResolver.resolve((char) (ExpandableListView.getPackedPositionChild(0L)
                                + 58576), (KeyEvent.getMaxKeyCode() >> 16) + 1218,
                                11 - TextUtils.indexOf("", '0', 0), -1965466971, false, "",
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
            // Second pass: each long is cast to char, keeping its low 16 bits, and the index is
            // again advanced through the same helper.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int copyStep = decoderCounterNext + 11;
                decoderCounter = copyStep % 128;
                int copyParity = copyStep % 2;
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.cached(-1735352777);
                    if (method == null) {
                        method = MethodResolver.resolve((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 58575), 1218 - View.getDefaultSize(0, 0),
                                MotionEvent.axisFromString("") + 13, -1965466971, false, "",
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
                int nextStep = decoderCounter + 53;
                decoderCounterNext = nextStep % 128;
                if (nextStep % 2 == 0) {
                    int modulo = 2 % 4;
                }
            }
            // The result goes into out[0]; the method returns nothing.
            out[0] = new String(chars);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes source using copies of table and keys mixed through reflectively resolved helpers.
    private static void decodeWithTable(char[] table, char[] source, char[] keys, char key, int shift, Object[] out) {
        try {
            int check = 2 % 2;
            // state.index walks source, while state.current, read after the helpers run, becomes
            // the new key slot.
            CipherState state = new CipherState();
            int keyLength = keys.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Working copies let keyCopy[0] and tableCopy[2] be adjusted and later slots rewritten
            // per character without touching the caller's arrays.
            System.arraycopy(keys, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= key;
            // The int shift is cast to char, so only its low 16 bits change the table slot.
            tableCopy[2] += (char) shift;
            int sourceLength = source.length;
            char[] result = new char[sourceLength];
            state.index = 0;
            // One output character per source character; unlike decodeWithSeed, the index is
            // incremented directly at the end of each pass.
            while (state.index < sourceLength) {
                int step = decoderCounter + 39;
                decoderCounterNext = step % 128;
                int parity = step % 2;
                int first;
                try {
                    Object[] args = {state};
                    Object method = MethodResolver.cached(26177191);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char resolveKey = (char) (3570 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        int resolveStart = 1230 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = MethodResolver.resolve(resolveKey, resolveStart,
                                24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 331786805, false,
                                "", new Class[]{Object.class});
                    }
                    // first and second, taken from the state, pick the table and key slots used
                    // for this character.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = MethodResolver.cached(-943171047);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char resolveKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int resolveStart = 2908 - Gravity.getAbsoluteGravity(0, 0);
                        int resolveLength = Color.rgb(0, 0, 0) + 16777227;
                        byte nameBase = (byte) 0;
                        byte nameOffset = (byte) nameBase;
                        method = MethodResolver.resolve(resolveKey, resolveStart, resolveLength, -712925557, false,
                                buildCipherString(nameBase, nameOffset, (byte) nameOffset), new Class[]{Object.class});
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // state.index % 4 cycles through the first four key slots, so index 5 uses
                // keyCopy[1].
                int product = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                // This helper returns nothing; its effect is seen only through state, whose
                // current field is read a few lines below.
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = product;
                    args[0] = state;
                    Object method = MethodResolver.cached(-283586042);
                    if (method == null) {
                        char resolveKey = (char) (62715 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodResolver.resolve(resolveKey,
                                716
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                TextUtils.indexOf("", '0', 0, 0) + 74, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same table slot as before, but the key now comes from keyCopy[second] rather
                // than the cycling slot.
                int secondProduct = keyCopy[second] * 32718;
                char secondTableChar = tableCopy[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = MethodResolver.cached(1975770237);
                    if (method == null) {
                        char resolveKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        int resolveStart = Color.argb(0, 0, 0, 0) + 2233;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int resolveLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10;
                        byte nameBase = (byte) (nameSeed & 0xa);
                        byte nameOffset = (byte) (nameBase - 2);
                        method = MethodResolver.resolve(resolveKey, resolveStart, resolveLength, 1737103599, false,
                                buildCipherString(nameBase, nameOffset, (byte) nameOffset), new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the mixed value and state.current back makes later characters depend on
                // the ones before them.
                tableCopy[second] = mixed;
                keyCopy[second] = state.current;
                int position = state.index;
                char sourceChar = source[state.index];
                // Each output character is the updated key slot XOR the source character XOR the
                // three masks, cut to 16 bits by the char cast.
                result[position] = (char) (int) (keyCopy[second] ^ sourceChar ^ (longMask ^ 0x8385aa8c7f133b38L)
                        ^ (int) (intMask ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charMask ^ 0x8385aa8c7f133b38L));
                state.index++;
                int nextStep = decoderCounterNext + 75;
                decoderCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            String text = new String(result);
            int endStep = decoderCounter + 59;
            decoderCounterNext = endStep % 128;
            if (endStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = text;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Logs, asks KSQueryGenerator for the update statement for the given version, logs that
     * statement after a decoded prefix, then executes it; failures from the database helper are
     * not caught here.
     */
    private static void updateDatabaseSchemaVersion(int version) {
        int check = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        int startLength = 72 - (ViewConfiguration.getTouchSlop() >> 8);
        char startKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 14880);
        int startOffset = 362 - TextUtils.indexOf("", '0');
        Object[] startMessage = new Object[1];
        decodeWithSeed(startLength, startKey, startOffset, startMessage);
        logger.logInfo(tag, ((String) startMessage[0]).intern());
        String databaseSchemaVersionUpdateQuery = KSQueryGenerator.getDatabaseSchemaVersionUpdateQuery(version);
        SyncLogger queryLogger = SyncLogger.getSharedInstance();
        int prefixLength = 39 - (byte) KeyEvent.getModifierMetaStateMask();
        char prefixKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
        int prefixOffset = KeyEvent.normalizeMetaState(0) + 435;
        Object[] prefixText = new Object[1];
        decodeWithSeed(prefixLength, prefixKey, prefixOffset, prefixText);
        String prefix = ((String) prefixText[0]).intern();
        queryLogger.logDebug(tag, prefix + databaseSchemaVersionUpdateQuery);
        KSSyncDatabaseHelper.executeQuery(databaseSchemaVersionUpdateQuery);
        int step = flowCounter + 19;
        flowCounterNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Called from the static initializer before any decode; calling it again sets the same values.
     */
    static void initKeys() {
        longMask = -8969575562434364616L;
        intMask = 1556157428;
        charMask = '\u3b38';
        keyChars = new char[]{};
        longSeed = -9178498172792591520L;
    }

    /**
     * Builds length * 2 + 1 bytes: the first is base * 2 + 65, and each later one adds the next
     * delta from nameBytes, starting at index offset * 2 + 4. With length 0, which all three calls
     * here pass, the result is one byte and nameBytes is not read.
     */
    private static String buildCipherString(int base, int offset, short length) {
        int last = length * 2;
        int position = offset * 2 + 4;
        byte[] source = nameBytes;
        int current = base * 2 + 65;
        byte[] result = new byte[last + 1];
        int index = -1;
        if (source == null) {
            int start = position;
            position++;
            current = last + start;
        }
        while (true) {
            index++;
            result[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int) constructor places the given high byte, here 0, above
                // each byte's low 8 bits, so each char equals the byte masked with 0xFF.
                return new String(result, 0);
            }
            byte delta = source[position];
            position++;
            current += delta;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time; the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
