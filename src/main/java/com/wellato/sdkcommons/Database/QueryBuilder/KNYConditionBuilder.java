/*
 * Builds the text of one SQL condition for a single column. A constructor records a column name, a
 * KNYConditionalOperators value and one or more (KNYSQLType, value) pairs. build() first validates
 * those parts and then renders text of the form "[column] operator ?" with one placeholder per
 * value. getCondition() and getValues() then give the caller the text and the ordered values to
 * bind. A validation failure writes an error line through the shared KNYLoggerUtility, prefixed by
 * TAG, and throws KNYDatabaseException. TAG and every log and error text are produced at run time
 * by decodeString, which reads static tables and resolves helper methods through runtime.lookup
 * and reflection.
 */
package com.wellato.sdkcommons.Database.QueryBuilder;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Database.KNYSQLType;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;

import java.lang.reflect.Method;
import java.util.ArrayList;

import runtime.DecodeState;
import runtime.lookup;

/**
 * Instances are mutable and unsynchronized, and the static counters at the end of the class are
 * written by every instance without locking.
 */
@SuppressWarnings("ALL")
public class KNYConditionBuilder {
    /**
     * Ordered (type, value) pairs; the n-th pair belongs to the n-th '?' in the built condition,
     * since getPlaceholderString emits exactly one '?' per entry. Each constructor creates the
     * list empty before filling it, so it is never null.
     */
    private ArrayList<Pair<KNYSQLType, Object>> _values;
    /**
     * _conditionString stays null until build() succeeds; TAG is set once per instance in the
     * constructor and prefixes every error line the validators write.
     */
    private String _conditionString, _columnName, TAG;
    private KNYConditionalOperators _operator;
    /**
     * Shared logger instance fetched from KNYLoggerUtility by each constructor.
     */
    private KNYLoggerUtility logger;

    /**
     * Single-value form. A null value is not rejected here; it leaves _values empty, and the
     * problem surfaces only when build() reaches validateValues, which refuses an empty list.
     */
    public KNYConditionBuilder(String columnName, KNYConditionalOperators operator, Pair<KNYSQLType, Object> value) {
        // These five arguments come from platform calls on fixed inputs combined with integer
        // constants, and decodeString turns them into the tag text, so changing any operand
        // changes TAG.
        int tagSeed = KeyEvent.getDeadChar(0, 0) - 1205868339;
        int tagOffset = (ViewConfiguration.getTapTimeout() >> 16) - 757900437;
        float complexToFloat = TypedValue.complexToFloat(0);
        int tagLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 37;
        short tagDelta = (short) (-61 - AndroidCharacter.getMirror('0'));
        byte tagMask = (byte) (TextUtils.lastIndexOf("", '0') + 1);
        Object[] tagResult = new Object[1];
        decodeString(tagSeed, tagOffset, tagLength, tagDelta, tagMask, tagResult);
        // Interned so equal tag strings held by different instances share one String object.
        TAG = ((String) tagResult[0]).intern();
        logger = KNYLoggerUtility.getSharedInstance();
        _values = new ArrayList<>();
        _columnName = columnName;
        _operator = operator;
        if (value != null) {
            _values.add(value);
            int flow = flowCounterMirror + 1;
            flowCounter = flow % 128;
            int parity = flow % 2;
            int unused = 2 % 2;
        }
        int flow = flowCounterMirror + 109;
        flowCounter = flow % 128;
        int parity = flow % 2;
    }

    /**
     * List form, for operators taking several operands such as IN and NOT IN. Elements are copied
     * into a new list with addAll, so later changes to the caller's list do not reach this
     * builder, though the Pair objects themselves are shared.
     */
    public KNYConditionBuilder(String columnName, KNYConditionalOperators operator, ArrayList<Pair<KNYSQLType, Object>> values) {
        int tagSeed = ImageFormat.getBitsPerPixel(0) - 1205868338;
        int tagOffset = -757900437 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int tagLength = -36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        short tagDelta = (short) ((KeyEvent.getMaxKeyCode() >> 16) - 109);
        byte tagMask = (byte) View.combineMeasuredStates(0, 0);
        Object[] tagResult = new Object[1];
        decodeString(tagSeed, tagOffset, tagLength, tagDelta, tagMask, tagResult);
        TAG = ((String) tagResult[0]).intern();
        logger = KNYLoggerUtility.getSharedInstance();
        _values = new ArrayList<>();
        _columnName = columnName;
        _operator = operator;
        // A null list is treated like an empty one and is rejected only later, when build()
        // validates.
        if (values != null) {
            _values.addAll(values);
            int flow = flowCounterMirror + 69;
            flowCounter = flow % 128;
            int parity = flow % 2;
            int unused = 2 % 2;
        }
        int flow = flowCounter + 87;
        flowCounterMirror = flow % 128;
        int parity = flow % 2;
    }

    /**
     * Returns null before build() has completed, because the field has no initializer; afterwards
     * it returns the text made by buildCondition.
     */
    public String getCondition() {
        int unused = 2 % 2;
        int flow = flowCounterMirror + 109;
        flowCounter = flow % 128;
        if (flow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return _conditionString;
    }

    /**
     * Returns the internal list itself, not a copy, so callers must not add or remove pairs after
     * build(), or the number of values will no longer match the number of '?' in getCondition().
     */
    public ArrayList<Pair<KNYSQLType, Object>> getValues() {
        int unused = 2 % 2;
        int flow = flowCounterMirror + 79;
        flowCounter = flow % 128;
        if (flow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return _values;
    }

    /**
     * Validation must run before rendering: buildCondition dereferences _operator and would fail
     * with a NullPointerException on a null operator, whereas validateParameters reports it as
     * KNYDatabaseException. Returns this so calls can be chained, as in new
     * KNYConditionBuilder(col, op, value).build().getCondition().
     */
    public KNYConditionBuilder build() {
        int unused = 2 % 2;
        int flow = flowCounter + 53;
        flowCounterMirror = flow % 128;
        int parity = flow % 2;
        validateParameters();

        buildCondition();
        int next = flowCounter + 41;
        flowCounterMirror = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    /**
     * Checks the column name and operator, then hands the value checks to validateValues. Whatever
     * is thrown inside the try, checked or not, is rethrown unchanged through sneakyThrow, so the
     * method needs no throws clause.
     */
    private void validateParameters() {
        try {
            int unused = 2 % 2;
            int flow = flowCounter;
            int next = flow + 17;
            flowCounterMirror = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            // Both fields must be non-null to reach validateValues; a null column name and a null
            // operator fall through to the same error path below with the same texts, so the log
            // does not tell the two apart.
            if (_columnName != null) {
                flow += 87;
                flowCounterMirror = flow % 128;
                int parity = flow % 2;
                if (_operator != null) {
                    validateValues();
                    return;
                }
            }
            // The log text is decoded and written with TAG in front before the exception is built,
            // so the error reaches the log even if a caller swallows the exception.
            int logSeed = -1205868348 - TextUtils.indexOf("", '0', 0, 0);
            int logOffset = TextUtils.indexOf("", '0', 0) - 757900417;
            int logLength = View.resolveSize(0, 0) - 37;
            short logDelta = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 61);
            byte logMask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] logResult = new Object[1];
            decodeString(logSeed, logOffset, logLength, logDelta, logMask, logResult);
            logger.logError(TAG + ((String) logResult[0]).intern());

            // The message and the detail handed to KNYDatabaseException are decoded separately,
            // each from its own set of arguments.
            long threadTime = SystemClock.currentThreadTimeMillis();
            int errorSeed = -1205868330 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            float maxVolume = AudioTrack.getMaxVolume();
            int errorOffset = -757900363 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int errorLength = -38 - TextUtils.indexOf("", '0');
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            short errorDelta = (short) (-13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            byte errorMask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] errorResult = new Object[1];
            decodeString(errorSeed, errorOffset, errorLength, errorDelta, errorMask, errorResult);
            String errorMessage = ((String) errorResult[0]).intern();

            int detailSeed = (android.os.Process.myPid() >> 22) - 1205868347;
            int detailOffset = View.combineMeasuredStates(0, 0) - 757900418;
            int detailLength = TextUtils.lastIndexOf("", '0', 0) - 36;
            short detailDelta = (short) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 61);
            byte detailMask = (byte) Color.argb(0, 0, 0, 0);
            Object[] detailResult = new Object[1];
            decodeString(detailSeed, detailOffset, detailLength, detailDelta, detailMask, detailResult);
            String errorDetail = ((String) detailResult[0]).intern();

            // Every failure in both validators uses code 2902; each case passes its own decoded
            // message and detail strings with it.
            throw new KNYDatabaseException(2902, errorMessage, errorDetail);
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, so callers see the
            // KNYDatabaseException itself rather than a RuntimeException around it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires at least one pair, every pair non-null, and a non-null KNYSQLType in each pair's
     * first slot. The second slot, the value itself, is never checked, so a pair with a type and a
     * null value passes. The first failing pair ends the loop by throwing, so later pairs are not
     * examined.
     */
    private void validateValues() {
        try {
            int unused = 2 % 2;
            int flow = flowCounterMirror + 15;
            flowCounter = flow % 128;
            if (flow % 2 != 0) {
                _values.isEmpty();
                throw null;
            }
            // An empty list, whether from a null constructor argument or an empty list passed in,
            // goes to the else branch at the end of this method.
            if (!_values.isEmpty()) {
                for (Pair<KNYSQLType, Object> item : _values) {
                    if (item != null) {
                        int itemFlow = flowCounterMirror + 77;
                        flowCounter = itemFlow % 128;
                        if (itemFlow % 2 != 0) {
                            Object first = item.first;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // A pair that carries no KNYSQLType fails here with its own log, message
                        // and detail texts.
                        if (!(item.first != null)) {
                            int logSeed = -1205868298 - AndroidCharacter.getMirror('0');
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int logOffset = -757900348 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int logLength = -38 - TextUtils.lastIndexOf("", '0', 0, 0);
                            short logDelta = (short) (-71 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            byte logMask = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                            Object[] logResult = new Object[1];
                            decodeString(logSeed, logOffset, logLength, logDelta, logMask, logResult);
                            logger.logError(TAG + ((String) logResult[0]).intern());

                            int errorSeed = (byte) KeyEvent.getModifierMetaStateMask() - 1205868330;
                            int errorOffset = -757900364 - Color.red(0);
                            int errorLength = ImageFormat.getBitsPerPixel(0) - 36;
                            short errorDelta = (short) (-16777230 - Color.rgb(0, 0, 0));
                            byte errorMask = (byte) TextUtils.getCapsMode("", 0, 0);
                            Object[] errorResult = new Object[1];
                            decodeString(errorSeed, errorOffset, errorLength, errorDelta, errorMask, errorResult);
                            String errorMessage = ((String) errorResult[0]).intern();

                            int detailSeed = -1205868347 - TextUtils.lastIndexOf("", '0');
                            int detailOffset = View.resolveSizeAndState(0, 0, 0) - 757900348;
                            float minVolume = AudioTrack.getMinVolume();
                            int detailLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 37;
                            short detailDelta = (short) (View.MeasureSpec.getMode(0) - 71);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            byte detailMask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                            Object[] detailResult = new Object[1];
                            decodeString(detailSeed, detailOffset, detailLength, detailDelta, detailMask, detailResult);
                            String errorDetail = ((String) detailResult[0]).intern();

                            throw new KNYDatabaseException(2902, errorMessage, errorDetail);
                        }
                    } else {
                        // A null pair inside the list fails here, with texts decoded from yet
                        // another argument set.
                        int logSeed = ExpandableListView.getPackedPositionType(0L) - 1205868334;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int logOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 757900289;
                        int logLength = (ViewConfiguration.getTapTimeout() >> 16) - 37;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        short logDelta = (short) (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        byte logMask = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        Object[] logResult = new Object[1];
                        decodeString(logSeed, logOffset, logLength, logDelta, logMask, logResult);
                        logger.logError(TAG + ((String) logResult[0]).intern());

                        float pointLength = PointF.length(0.0F, 0.0F);
                        int errorSeed = -1205868331 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int errorOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 757900364;
                        int errorLength = -37 - TextUtils.getTrimmedLength("");
                        float maxVolume = AudioTrack.getMaxVolume();
                        short errorDelta = (short) (-13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte errorMask = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
                        Object[] errorResult = new Object[1];
                        decodeString(errorSeed, errorOffset, errorLength, errorDelta, errorMask, errorResult);
                        String errorMessage = ((String) errorResult[0]).intern();

                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int detailSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1205868334;
                        int detailOffset = MotionEvent.axisFromString("") - 757900287;
                        int detailLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 37;
                        short detailDelta = (short) (1 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte detailMask = (byte) (ImageFormat.getBitsPerPixel(0) + 1);
                        Object[] detailResult = new Object[1];
                        decodeString(detailSeed, detailOffset, detailLength, detailDelta, detailMask, detailResult);
                        String errorDetail = ((String) detailResult[0]).intern();

                        throw new KNYDatabaseException(2902, errorMessage, errorDetail);
                    }
                }
            } else {
                // Empty-list failure: logs, then throws like the other cases.
                int logSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1205868334;
                int logOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 757900236;
                int logLength = -37 - TextUtils.getTrimmedLength("");
                short logDelta = (short) (MotionEvent.axisFromString("") - 73);
                byte logMask = (byte) (android.os.Process.getGidForName("") + 1);
                Object[] logResult = new Object[1];
                decodeString(logSeed, logOffset, logLength, logDelta, logMask, logResult);
                logger.logError(TAG + ((String) logResult[0]).intern());

                int errorSeed = -1205868331 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int errorOffset = -757900365 - TextUtils.lastIndexOf("", '0', 0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int errorLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 36;
                short errorDelta = (short) (Color.green(0) - 14);
                byte errorMask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] errorResult = new Object[1];
                decodeString(errorSeed, errorOffset, errorLength, errorDelta, errorMask, errorResult);
                String errorMessage = ((String) errorResult[0]).intern();

                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int detailSeed = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 1205868334;
                int detailOffset = -757900237 - MotionEvent.axisFromString("");
                int detailLength = View.MeasureSpec.makeMeasureSpec(0, 0) - 37;
                short detailDelta = (short) (View.MeasureSpec.getMode(0) - 74);
                float maxVolume = AudioTrack.getMaxVolume();
                byte detailMask = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                Object[] detailResult = new Object[1];
                decodeString(detailSeed, detailOffset, detailLength, detailDelta, detailMask, detailResult);
                String errorDetail = ((String) detailResult[0]).intern();

                throw new KNYDatabaseException(2902, errorMessage, errorDetail);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Joins the bracketed column, the operator's text and the placeholder list. With column "age"
     * and one value this gives "[age] " + operator text + " ? ", keeping the trailing space that
     * getPlaceholderString adds. The column name is inserted exactly as given.
     */
    private void buildCondition() {
        int unused = 2 % 2;
        _conditionString = "[" + _columnName + "] " + _operator.getOperatorString() + " " + getPlaceholderString();
        int flow = flowCounterMirror + 29;
        flowCounter = flow % 128;
        if (flow % 2 != 0) {
            int unreachable = 76 / 0;
        }
    }

    /**
     * Emits one '?' per pair, separated by commas, then a space, and wraps the result in
     * parentheses for IN and NOT IN. Trace for three values with IN: "?", then "?, ?", then "?, ?,
     * ?", then "?, ?, ? ", then the insert gives "( ?, ?, ? ", and the final append gives "( ?, ?,
     * ? ) ". One value with any other operator gives "? ".
     */
    private String getPlaceholderString() {
        int unused = 2 % 2;
        StringBuilder result = new StringBuilder();

        int count = _values.size();
        int flow = flowCounter + 3;
        flowCounterMirror = flow % 128;
        int parity = flow % 2;
        // The prefix is empty for the first '?' and ", " afterwards, so no leading comma is
        // written.
        String prefix = "";

        while (count > 0) {
            int loopFlow = flowCounterMirror + 57;
            flowCounter = loopFlow % 128;
            int loopParity = loopFlow % 2;
            result.append(prefix);
            result.append("?");
            count--;
            prefix = ", ";
        }
        result.append(" ");
        // Only these two operators get parentheses; any other operator gets the bare list even
        // when several values are present.
        if (_operator.equals(KNYConditionalOperators.NOT_IN) || _operator.equals(KNYConditionalOperators.IN)) {
            result.insert(0, "( ");
            result.append(") ");
        }
        return result.toString();
    }

    // Tables, keys and flow counters used by the string decoder.
    private static final byte[] NAME_TABLE = {};
    /**
     * Masked with 3 in decodeString to derive the seed and step it passes to decodeName.
     */
    private static final int NAME_SEED = 173;
    /**
     * decodeCounter and decodeCounterMirror are written only by decodeString, and flowCounter and
     * flowCounterMirror by the constructors and instance methods. All four are static, so every
     * instance and every thread updates the same values, each kept below 128 by the modulo.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterMirror = 1;
    private static int flowCounter = 0;
    private static int flowCounterMirror = 1;
    /**
     * decodeString reads these salts: offsetSalt alongside the offset argument, lengthSalt
     * alongside encodedLength, and charSalt in the first-character step.
     */
    private static int offsetSalt = 1788557459;
    private static int lengthSalt = 1203215394;
    private static int charSalt = 5737336;
    /**
     * decodeString reads encodedBytes whenever it is non-null; encodedChars is the table it falls
     * back to when encodedBytes is null.
     */
    private static byte[] encodedBytes = new byte[]{};
    private static short[] encodedChars;

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int seed, int offset, int encodedLength, short delta, byte mask, Object[] out) {
        // Works in three phases: get the character count, place a read position in a table, then
        // emit the characters into builder. Each reflective call first asks lookup.findCached for
        // a Method by an integer key, resolves it with lookup.resolveMethod only when that returns
        // null, and invokes it as a static method with a null receiver.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int salt = lengthSalt;
            Throwable failure;
            // Failures in the reflective steps break out of this labelled block with the throwable
            // stored in failure. The code after the block rethrows its getCause() when there is
            // one; for Method.invoke that cause is the exception thrown by the target method.
            decode:
            {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = salt;
                    lengthArgs[0] = encodedLength;
                    Object lengthMethod = lookup.findCached(-67778186);
                    if (lengthMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char key = (char) (39665 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        int start = 3275 - TextUtils.indexOf("", "", 0, 0);
                        int span = 47 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte nameSeed = (byte) (NAME_SEED & 3);
                        byte nameStep = (byte) (nameSeed - 1);
                        lengthMethod = lookup.resolveMethod(key, start, span, -373551644, false,
                                decodeName(nameSeed, nameStep, (byte) nameStep), new Class[]{int.class, int.class});
                    }
                    // First phase: a two-int method maps encodedLength and lengthSalt to a count.
                    // A result of -1 means the count must be read from the static tables instead.
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int lengthFromTable;
                if (length == -1) {
                    lengthFromTable = 1;
                } else {
                    lengthFromTable = 0;
                }
                // (lengthFromTable ^ 1) != 1 holds only when lengthFromTable is 1, that is, only
                // when the call above returned -1.
                if ((lengthFromTable ^ 1) != 1) {
                    // Each table byte is first passed through a one-int method. A failure there
                    // rethrows its cause directly instead of going through failure.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int byteCount = bytes.length;
                        byte[] decoded = new byte[byteCount];
                        for (int index = 0; index < byteCount; index++) {
                            byte encoded = bytes[index];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) encoded};
                                Object byteMethod = lookup.findCached(1389978994);
                                if (byteMethod == null) {
                                    char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    int start = 3524 - TextUtils.getOffsetBefore("", 0);
                                    int span = 30 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    byte nameSeed = (byte) 0;
                                    byte nameStep = (byte) nameSeed;
                                    byteMethod = lookup.resolveMethod(key, start, span, 1083220448,
                                            false, decodeName(nameSeed, nameStep, (byte) nameStep), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            decoded[index] = byteValue;
                        }
                        bytes = decoded;
                    }
                    // The table index comes from the same two-int method used for the count, now
                    // applied to offset and offsetSalt, and the entry at that index becomes the
                    // count.
                    if (bytes != null) {
                        int counter = decodeCounter + 15;
                        decodeCounterMirror = counter % 128;
                        int encodedValue;
                        if (counter % 2 == 0) {
                            byte[] table = encodedBytes;
                            int offsetKey = offsetSalt;
                            int tableIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = offsetKey;
                                indexArgs[0] = offset;
                                Object indexMethod = lookup.findCached(-67778186);
                                if (indexMethod == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char key = (char) (39665 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1));
                                    int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3275;
                                    int span = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47;
                                    byte nameSeed = (byte) (NAME_SEED & 3);
                                    byte nameStep = (byte) (nameSeed - 1);
                                    indexMethod = lookup.resolveMethod(key, start, span, -373551644,
                                            false, decodeName(nameSeed, nameStep, (byte) nameStep), new Class[]{int.class, int.class});
                                }
                                tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            encodedValue = (byte) (int) (table[tableIndex] % 6870895141527723014L)
                                    >>> (int) (lengthSalt - 6870895141527723014L);
                        } else {
                            byte[] table = encodedBytes;
                            int offsetKey = offsetSalt;
                            int tableIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = offsetKey;
                                indexArgs[0] = offset;
                                Object indexMethod = lookup.findCached(-67778186);
                                if (indexMethod == null) {
                                    char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 39665);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int start = 3276 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    int span = (ViewConfiguration.getPressedStateDuration() >> 16) + 47;
                                    byte nameSeed = (byte) (NAME_SEED & 3);
                                    byte nameStep = (byte) (nameSeed - 1);
                                    indexMethod = lookup.resolveMethod(key, start, span, -373551644,
                                            false, decodeName(nameSeed, nameStep, (byte) nameStep), new Class[]{int.class, int.class});
                                }
                                tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            encodedValue = (byte) (int) (table[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (lengthSalt ^ 0x5f5a52ba47b79c06L);
                        }
                        length = (byte) encodedValue;
                    } else {
                        length = (short) ((short) (int) (encodedChars[offset + (int) (offsetSalt ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (lengthSalt ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less skips all character decoding, so out[0] receives
                // builder's content with nothing appended.
                if (length > 0) {
                    // The read position starts at offset + length - 2, shifted by the salt, plus
                    // one more when the count came from a table. It starts at that end because the
                    // loop below walks the table backwards.
                    int position = offset + length - 2 + (int) (offsetSalt ^ 0x5f5a52ba47b79c06L);
                    int adjustment;
                    if (lengthFromTable != 0) {
                        int counter = decodeCounterMirror + 45;
                        decodeCounter = counter % 128;
                        int parity = counter % 2;
                        adjustment = 1;
                    } else {
                        adjustment = 0;
                    }
                    state.position = position + adjustment;
                    int charKey = charSalt;
                    Object firstResult;
                    try {
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = builder;
                        firstArgs[2] = charKey;
                        firstArgs[1] = seed;
                        firstArgs[0] = state;
                        // The first character comes from a four-argument method given state, seed,
                        // charSalt and builder. Its return value is used as the StringBuilder, and
                        // state.current is appended to it.
                        Object firstMethod = lookup.findCached(-1442059856);
                        firstResult = ((Method) (firstMethod == null
                                ? lookup.resolveMethod((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 36045), Color.argb(0, 0, 0, 0) + 1128,
                                12 - ExpandableListView.getPackedPositionGroup(0L), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : firstMethod)).invoke(null, firstArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) firstResult).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int counter = decodeCounterMirror + 103;
                        decodeCounter = counter % 128;
                        int parity = counter % 2;
                        int byteCount = bytes.length;
                        byte[] decoded = new byte[byteCount];
                        for (int index = 0; index < byteCount; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = decoded;
                    }
                    int fromBytes = bytes != null ? 1 : 0;
                    state.index = 1;
                    // Each later character is the previous character plus ((decoded entry + delta)
                    // ^ mask), reading entries at a falling position. Example with made-up
                    // numbers: previous 'A' (65), entry 3, delta -1 and mask 0 give 65 + 2 = 67,
                    // which is 'C'.
                    while (state.index < length) {
                        if (fromBytes != 0) {
                            int counter = decodeCounterMirror + 53;
                            decodeCounter = counter % 128;
                            int parity = counter % 2;
                            byte encoded = (byte) (int) (encodedBytes[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((byte) (encoded + delta) ^ mask));
                        } else {
                            short encoded = (short) (int) (encodedChars[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (encoded + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // out[0] is written only on success; on any failure the exception propagates and
                // the caller's array is left unset.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds the name of a reflectively resolved method from NAME_TABLE.
    private static String decodeName(byte seed, short step, int count) {
        // Writes 1 - 3*count bytes, so count must be 0 or negative. The first byte is 101 -
        // 2*seed, and each later byte is the previous value minus the next table entry, starting
        // at index 4 - 4*step. For count -1 the array holds 4 bytes and the loop returns after
        // filling index 3. The String(byte[], int) constructor with high byte 0 turns each byte
        // into the char of its unsigned value.
        int value = 101 - seed * 2;
        byte[] table = NAME_TABLE;
        int tableIndex = 4 - step * 4;
        int scaled = count * 3;
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (table == null) {
            value += -last;
            tableIndex++;
        }
        while (true) {
            index++;
            chars[index] = (byte) value;
            // Returns as soon as the last slot is filled, so the table is read exactly -3*count
            // times.
            if (index == last) {
                return new String(chars, 0);
            }
            value += -table[tableIndex];
            tableIndex++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged. Callers infer T as RuntimeException, which lets them write throw
        // sneakyThrow(t) and satisfy the compiler without a throws clause. The method never
        // returns normally.
        throw (T) thrown;
    }
}
