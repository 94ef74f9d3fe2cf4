/*
 * Copies settings from a nested Hashtable into a LoggerConfig. The constructor decodes the
 * recognised key names with decodeChars and decodeInts and stores them in five lists.
 * setLoggerConfigFromDictionary walks the top-level list, takes each non-empty sub-table and hands
 * it, by key, to one of four private setters. Each setter walks its own key list and calls the
 * matching LoggerConfig setter. Two further top-level entries set the activated persistor list and
 * the override flag, and static counters shared by every instance and method are advanced between
 * steps.
 */
package com.wellato.logger.UserHelperClasses;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.Constants.TimeZonePreferences;
import com.wellato.logger.LogUtils.CustomClassTypeConvertor;
import com.wellato.logger.LogUtils.LogLevelUtils;
import com.wellato.logger.LogUtils.LoggerUtils;
import com.wellato.logger.LoggerException.LoggerException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import decoder.BlockDecoderState;
import decoder.CharDecoderState;
import decoder.MethodCache;

/**
 * An instance holds only the key lists, which the constructor fills once, so
 * setLoggerConfigFromDictionary can be called repeatedly on the same instance with different
 * dictionaries and configs.
 */
public class SetLoggerConfig {

    /**
     * Step table read by decryptString: each byte after the first of a result is the previous byte
     * plus the next entry of this table.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 124;
    // Rolling counters driving the parity checks inside the decoding routines
    private static int counterA = 0;
    private static int counterB = 1;
    // Rolling counters driving the parity checks inside the config setters
    private static int slotA = 0;
    private static int slotB = 1;
    /**
     * Combined with a fixed mask in decodeChars and XORed into every decoded value; since the mask
     * and this field are both constant, the effective key is the same for every call.
     */
    private static long keyLong = -5528320091114932997L;
    /**
     * Source of the subkeys for decodeInts, which maps every entry through a reflective int-to-int
     * method and later reads indexes 0 through 17 of the result.
     */
    private static int[] keyInts = {};

    /**
     * Top-level keys whose values must be sub-tables; the order of this list is the order in which
     * sections are applied.
     */
    List<String> loggerConfigKeyList;
    /**
     * Keys read by setAppInfo; a matched key sets the app ID, session ID or app version.
     */
    List<String> appInfoList;
    /**
     * Keys read by setAccumulatorConfig; a matched key sets either the statements limit or the
     * bytes limit.
     */
    List<String> accumulatorConfigList;
    /**
     * Keys read by setFormatterConfig; a matched key sets either the time format or the time zone.
     */
    List<String> formatterConfigList;
    /**
     * Single key read by setLogFilterConfig, holding the log level value.
     */
    List<String> logFilterConfigList;

    /**
     * Every decode call writes its result into parts[0], so one one-slot array is reused and each
     * result is read and interned before the next call overwrites it.
     */
    public SetLoggerConfig() {
        Object[] parts = new Object[1];

        String[] configKeys = new String[4];
        decodeChars(new char[]{}, Color.rgb(0, 0, 0) + 16789799, parts);
        configKeys[0] = ((String) parts[0]).intern();
        decodeChars(new char[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44371, parts);
        configKeys[1] = ((String) parts[0]).intern();
        decodeChars(new char[]{}, 45989 - ExpandableListView.getPackedPositionGroup(0L), parts);
        configKeys[2] = ((String) parts[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        // A positive uptime gives a sign of 1, so decodeInts is asked for 15 characters.
        decodeInts(new int[]{}, 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), parts);
        configKeys[3] = ((String) parts[0]).intern();
        // Arrays.asList is wrapped in a new ArrayList, so each list is independent of the
        // temporary array.
        this.loggerConfigKeyList = new ArrayList<String>(Arrays.asList(configKeys));

        String[] appInfoKeys = new String[3];
        decodeChars(new char[]{}, ExpandableListView.getPackedPositionGroup(0L) + 62549, parts);
        appInfoKeys[0] = ((String) parts[0]).intern();
        decodeChars(new char[]{}, 13931 - TextUtils.getTrimmedLength(""), parts);
        appInfoKeys[1] = ((String) parts[0]).intern();
        decodeChars(new char[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50111, parts);
        appInfoKeys[2] = ((String) parts[0]).intern();
        this.appInfoList = new ArrayList<String>(Arrays.asList(appInfoKeys));

        String[] accumulatorKeys = new String[2];
        // TextUtils.indexOf of an empty string in an empty string from 0 is 0, so this asks
        // decodeInts for a 10-character result.
        decodeInts(new int[]{}, TextUtils.indexOf("", "", 0) + 10, parts);
        accumulatorKeys[0] = ((String) parts[0]).intern();
        decodeInts(new int[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15, parts);
        accumulatorKeys[1] = ((String) parts[0]).intern();
        this.accumulatorConfigList = new ArrayList<String>(Arrays.asList(accumulatorKeys));

        String[] formatterKeys = new String[2];
        decodeInts(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 10, parts);
        formatterKeys[0] = ((String) parts[0]).intern();
        // The argument 27527 matches the value setFormatterConfig builds for its time zone key, so
        // formatterKeys[1] is the time zone key.
        decodeChars(new char[]{}, TextUtils.indexOf("", "", 0) + 27527, parts);
        formatterKeys[1] = ((String) parts[0]).intern();
        this.formatterConfigList = new ArrayList<String>(Arrays.asList(formatterKeys));

        String[] logFilterKeys = new String[1];
        decodeChars(new char[]{}, 34297 - (ViewConfiguration.getEdgeSlop() >> 16), parts);
        logFilterKeys[0] = ((String) parts[0]).intern();
        this.logFilterConfigList = new ArrayList<String>(Arrays.asList(logFilterKeys));
    }

    /**
     * Keys absent from dict, or mapped to an empty table, are skipped, so a partial dictionary
     * changes only the sections it names. Fields of config not named in dict keep their prior
     * values.
     */
    public void setLoggerConfigFromDictionary(final Hashtable<Object, Object> dict, final LoggerConfig config) {
        int step = slotB + 75;
        slotA = step % 128;
        // Sections are applied in the order of loggerConfigKeyList, not in the order of the
        // dictionary.
        final Iterator<String> keys = loggerConfigKeyList.iterator();
        while (keys.hasNext()) {
            step = slotB + 87;
            slotA = step % 128;
            if (step % 2 != 0) {
                dict.get(keys.next());
                throw null;
            }
            final String key = keys.next();
            // The unchecked cast means a top-level value that is not a Hashtable fails with
            // ClassCastException here and stops processing of the remaining keys.
            Hashtable<Object, Object> subdict = (Hashtable<Object, Object>) dict.get(key);
            if (subdict == null || subdict.size() <= 0) {
                continue;
            }
            Object[] parts = new Object[1];
            int target;
            // The hash code only narrows the candidates; each case still compares the key with
            // equals, so a different string with a colliding hash ends with target -1 and is
            // ignored.
            switch (key.hashCode()) {
                case -2021269332: {
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and 15 characters
                    // are decoded, matching the length used for configKeys[3] when uptime is
                    // positive.
                    decodeInts(new int[]{}, 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), parts);
                    target = key.equals(((String) parts[0]).intern()) ? 0 : -1;
                    break;
                }
                case -794273169: {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // A packed child position for group 0, child 0 is non-zero and positive,
                    // giving 12585.
                    decodeChars(new char[]{}, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12584, parts);
                    target = key.equals(((String) parts[0]).intern()) ? 1 : -1;
                    break;
                }
                case 1003680318: {
                    decodeChars(new char[]{}, TextUtils.getOffsetBefore("", 0) + 45989, parts);
                    target = key.equals(((String) parts[0]).intern()) ? 2 : -1;
                    break;
                }
                case 2031508328: {
                    decodeChars(new char[]{}, ExpandableListView.getPackedPositionType(0L) + 44371, parts);
                    target = key.equals(((String) parts[0]).intern()) ? 3 : -1;
                    break;
                }
                default:
                    target = -1;
                    break;
            }
            // Target -1 matches no case, so an unrecognised section does nothing.
            switch (target) {
                case 0:
                    setFormatterConfig(subdict, config);
                    break;
                case 1:
                    setAppInfo(subdict, config);
                    break;
                case 2:
                    setLogFilterConfig(subdict, config);
                    break;
                case 3:
                    setAccumulatorConfig(subdict, config);
                    break;
            }
        }

        Object[] temp = new Object[1];
        // Packed position 0 is a group position, for which getPackedPositionChild returns -1, so
        // 22 characters are decoded.
        decodeInts(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 23, temp);
        // The presence check uses one decoded key, while the lookup below decodes its key again.
        // For a thread at priority 0 the else branch gives 22 - (20 >> 6) = 22, the same length.
        if (dict.containsKey(((String) temp[0]).intern())) {
            int persistorStep = slotB + 1;
            slotA = persistorStep % 128;
            Object[] persistorKey = new Object[1];
            if (persistorStep % 2 != 0) {
                decodeInts(new int[]{}, (android.os.Process.getThreadPriority(0) - 53) / 111 * 30, persistorKey);
            } else {
                decodeInts(new int[]{}, 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6), persistorKey);
            }
            // The value is cast to Integer and unboxed, so a non-Integer value throws
            // ClassCastException and a null value throws NullPointerException.
            config.setActivatedPersistorList(((Integer) dict.get(((String) persistorKey[0]).intern())).intValue());
            int afterStep = slotA + 75;
            slotB = afterStep % 128;
        }

        Object[] temp1 = new Object[1];
        // getFadingEdgeLength shifted right by 16 is 0, giving 39521; below, a positive CPU time
        // gives 39522 - 1 = 39521 as well, so both checks use the same key.
        decodeChars(new char[]{}, 39521 - (ViewConfiguration.getFadingEdgeLength() >> 16), temp1);
        if (dict.containsKey(((String) temp1[0]).intern())) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] overrideKey = new Object[1];
            decodeChars(new char[]{}, 39522 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), overrideKey);
            Object val = dict.get(((String) overrideKey[0]).intern());
            // A value that IsBool rejects is ignored silently and the override setting stays as it
            // was.
            if (CustomClassTypeConvertor.IsBool(val))
                config.setOverrideConfig(CustomClassTypeConvertor.setBool(val));
        }
    }

    /**
     * A value whose key is absent is skipped. When validation throws LoggerException, setLogLevel
     * is not reached, the exception is passed to LoggerUtils.handleException and the loop goes on
     * instead of propagating it.
     */
    private void setLogFilterConfig(final Hashtable<Object, Object> subdict, final LoggerConfig config) {
        int step = slotA + 9;
        slotB = step % 128;
        final Iterator<String> iterator = logFilterConfigList.iterator();
        step = slotB + 95;
        slotA = step % 128;
        while (iterator.hasNext()) {
            final String s2 = iterator.next();
            final Object value = subdict.get(s2);
            if (value == null) {
                continue;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] parts = new Object[1];
            // A positive elapsedRealtime gives 34298 - 1 = 34297, the same argument the
            // constructor used for logFilterKeys[0], so the comparison re-checks the list entry
            // against its decoded name.
            decodeChars(new char[]{}, 34298 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), parts);
            if (!s2.equals(((String) parts[0]).intern())) {
                step = slotB + 53;
                slotA = step % 128;
                continue;
            }
            Integer val = CustomClassTypeConvertor.getInteger(value);
            try {
                // LogLevelUtils.validateAndGet runs first, so an invalid level throws before the
                // config is touched and before anything is logged.
                config.setLogLevel(LogLevelUtils.validateAndGet(val));
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Object[] message = new Object[1];
                decodeChars(new char[]{}, 28750 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), message);
                // The raw dictionary value is appended, not the converted Integer, so the message
                // shows what the caller supplied.
                LoggerUtils.log(((String) message[0]).intern() + value);
            } catch (LoggerException e) {
                LoggerUtils.handleException(e);
            }
        }
    }

    /**
     * Values are cast to String, so a non-String value throws ClassCastException. Null and empty
     * strings are both skipped, which means an empty value cannot clear an ID already set.
     */
    private void setAppInfo(final Hashtable<Object, Object> subdict, final LoggerConfig config) {
        final Iterator<String> iterator = appInfoList.iterator();
        int step = slotB + 125;
        slotA = step % 128;
        while (iterator.hasNext()) {
            step = slotB + 23;
            slotA = step % 128;
            final String s2 = iterator.next();
            final String s3 = (String) subdict.get(s2);
            if (step % 2 != 0) {
                int quotient = 78 / 0;
            }
            if (s3 == null) {
                continue;
            }
            if (s3.isEmpty()) {
                int emptyStep = slotA + 15;
                slotB = emptyStep % 128;
                continue;
            }
            Object[] parts = new Object[1];
            int target;
            int hashCode = s2.hashCode();
            if (hashCode == 93028092) {
                // indexOf on empty strings returns 0, giving 62549, the argument used for
                // appInfoKeys[0].
                decodeChars(new char[]{}, TextUtils.indexOf("", "", 0, 0) + 62549, parts);
                target = s2.equals(((String) parts[0]).intern()) ? 0 : -1;
            } else if (hashCode == 607796785) {
                // getKeyRepeatDelay shifted right by 16 is 0, giving 50111, the argument used for
                // appInfoKeys[2].
                decodeChars(new char[]{}, 50111 - (ViewConfiguration.getKeyRepeatDelay() >> 16), parts);
                target = s2.equals(((String) parts[0]).intern()) ? 1 : -1;
            } else if (hashCode == 1484112759) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is at least 0, which is greater than -1, so the sign term is 1
                // and the argument is 13931, the same as appInfoKeys[1].
                decodeChars(new char[]{}, 13932 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), parts);
                target = s2.equals(((String) parts[0]).intern()) ? 2 : -1;
            } else {
                target = -1;
            }
            // The three cases map to setAppID, setSessionID and setAppVersion; target -1 leaves
            // the config unchanged.
            switch (target) {
                case 0:
                    config.setAppID(s3);
                    break;
                case 1:
                    config.setSessionID(s3);
                    break;
                case 2:
                    config.setAppVersion(s3);
                    break;
            }
        }
    }

    /**
     * Values go through CustomClassTypeConvertor.getInteger; when it yields null the key is
     * skipped, so a value that cannot be converted never reaches the limit setters.
     */
    private void setAccumulatorConfig(final Hashtable<Object, Object> subdict, final LoggerConfig config) {
        int step = slotA + 119;
        slotB = step % 128;
        final Iterator<String> iterator = accumulatorConfigList.iterator();
        while (iterator.hasNext()) {
            step = slotB + 101;
            slotA = step % 128;
            if (step % 2 != 0) {
                subdict.get(iterator.next());
                throw null;
            }
            final String s2 = iterator.next();
            final Object value = subdict.get(s2);
            if (value == null) {
                continue;
            }
            final Integer val = CustomClassTypeConvertor.getInteger(value);
            if (val == null) {
                continue;
            }
            Object[] parts = new Object[1];
            // TextUtils.indexOf of empty strings is 0, so 15 characters are decoded, the same
            // length used for accumulatorKeys[1].
            decodeInts(new int[]{}, TextUtils.indexOf("", "") + 15, parts);
            if (s2.equals(((String) parts[0]).intern())) {
                // The continue skips the second comparison once the statements limit matched, so a
                // key sets at most one limit.
                config.setStatementsLimit(val);
                int afterStep = slotA + 45;
                slotB = afterStep % 128;
                continue;
            }
            // KeyEvent.getDeadChar(0, 0) returns 0, so 10 characters are decoded, as for
            // accumulatorKeys[0].
            decodeInts(new int[]{}, KeyEvent.getDeadChar(0, 0) + 10, parts);
            if (s2.equals(((String) parts[0]).intern())) {
                config.setBytesLimit(val);
            }
        }
    }

    /**
     * Only String values are accepted, through the cast; null and empty values are skipped. The
     * time zone key is compared first, and any other key falls through to the time format
     * comparison.
     */
    private void setFormatterConfig(final Hashtable<Object, Object> val, final LoggerConfig config) {
        for (final String s2 : formatterConfigList) {
            final String s3 = (String) val.get(s2);
            if (s3 == null) {
                continue;
            }
            int step = slotA + 47;
            slotB = step % 128;
            if (step % 2 == 0) {
                s3.isEmpty();
                throw null;
            }
            if (s3.isEmpty()) {
                continue;
            }
            Object[] parts = new Object[1];
            // getDoubleTapTimeout shifted right by 16 is 0, so the argument is 27527, the time
            // zone entry of formatterConfigList.
            decodeChars(new char[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27527, parts);
            if (s2.equals(((String) parts[0]).intern())) {
                // getTimeZoneFromString returns null for an unrecognised string, and that null is
                // passed on to setTimeZone.
                config.setTimeZone(getTimeZoneFromString(s3));
                continue;
            }
            int formatStep = slotA + 15;
            slotB = formatStep % 128;
            if (formatStep % 2 == 0) {
                float length = PointF.length(1.0F, 0.0F);
                decodeInts(new int[]{}, 111 - (length > 1.0F ? 1 : length == 1.0F ? 0 : -1), parts);
            } else {
                float length = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so this branch decodes 10 characters, the length used
                // for formatterKeys[0].
                decodeInts(new int[]{}, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 10, parts);
            }
            if (s2.equals(((String) parts[0]).intern())) {
                config.setTimeFormat(s3);
            }
        }
    }

    /**
     * The markers are tested in order with case-sensitive contains, so the first match wins. For
     * example "UTC+2" gives UTC even if it also contains a later marker, and a string with no
     * marker gives null.
     */
    private static TimeZonePreferences getTimeZoneFromString(final String val) {
        TimeZonePreferences preferences;
        if (val.contains("UTC")) {
            preferences = TimeZonePreferences.UTC;
        } else {
            Object[] parts = new Object[1];
            // getFadingEdgeLength shifted right by 16 is 0, so the LocalTime marker is decoded
            // with length 9.
            decodeInts(new int[]{}, 9 - (ViewConfiguration.getFadingEdgeLength() >> 16), parts);
            if (val.contains(((String) parts[0]).intern())) {
                int step = slotB + 35;
                slotA = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                preferences = TimeZonePreferences.LocalTime;
            } else {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // getScrollFriction is positive, so the sign term is 1 and the argument is 42737.
                decodeChars(new char[]{}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 42736, parts);
                if (!val.contains(((String) parts[0]).intern())) {
                    preferences = null;
                } else {
                    int step = slotB + 53;
                    slotA = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    preferences = TimeZonePreferences.CustomTimeZone;
                }
            }
        }
        int step = slotB + 23;
        slotA = step % 128;
        return preferences;
    }

    // Decodes an encoded int array block by block through reflectively resolved transforms; the result goes to parts[0]
    private static void decodeInts(int[] ints, int endPos, Object[] parts) {
        // Any failure inside, including exceptions thrown by the reflective targets, reaches the
        // outer catch and is rethrown unchanged by rethrow.
        try {
            BlockDecoderState cipherState = new BlockDecoderState();
            char[] dest = new char[4];
            char[] destString = new char[ints.length * 2];
            // First pass: each key entry is passed through an int-to-int method. The method is
            // fetched from MethodCache by id and resolved only when the cache returns null.
            int[] shuffledKey = keyInts;
            if (shuffledKey != null) {
                int keyLength = shuffledKey.length;
                int[] keyOrder = new int[keyLength];
                for (int index = 0; index < keyLength; ++index) {
                    int pos = shuffledKey[index];
                    try {
                        Object x = MethodCache.lookupMethod(-149310921);
                        if (x == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            x = MethodCache.resolveMethod(
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28520),
                                    4943 - Color.blue(0),
                                    13 - (ViewConfiguration.getTouchSlop() >> 8),
                                    -447711579,
                                    false, "", new Class[]{int.class});
                        }
                        keyOrder[index] = (Integer) ((Method) x).invoke(null, new Object[]{pos});
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions from the target, so the cause is
                        // unwrapped and thrown to keep the original error type.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                int i3 = counterA + 35;
                counterB = i3 % 128;
                shuffledKey = keyOrder;
            }
            // The subkey array is sized from the first pass, and the arraycopy below copies that
            // many entries from the second pass.
            int length = shuffledKey.length;
            int[] keyOrder2 = new int[length];
            // The second pass transforms keyInts again from the start, with the same method id,
            // and its result is what the block loop uses.
            int[] reverseKey = keyInts;
            if (reverseKey != null) {
                int reverseLength = reverseKey.length;
                int[] keyOrder3 = new int[reverseLength];
                int i = 0;
                while (i < reverseLength) {
                    int i2 = counterA + 117;
                    counterB = i2 % 128;
                    int pos2 = reverseKey[i];
                    if (i2 % 2 == 0) {
                        try {
                            Object x2 = MethodCache.lookupMethod(-149310921);
                            if (x2 == null) {
                                x2 = MethodCache.resolveMethod(
                                        (char) (KeyEvent.getDeadChar(0, 0) + 28521),
                                        4943 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 13,
                                        -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            keyOrder3[i] = (Integer) ((Method) x2).invoke(null, new Object[]{pos2});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        i--;
                        continue;
                    }
                    try {
                        Object x2 = MethodCache.lookupMethod(-149310921);
                        if (x2 == null) {
                            x2 = MethodCache.resolveMethod(
                                    (char) (28521 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 4943,
                                    13 - TextUtils.indexOf("", "", 0),
                                    -447711579,
                                    false, "", new Class[]{int.class});
                        }
                        keyOrder3[i] = (Integer) ((Method) x2).invoke(null, new Object[]{pos2});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    i++;
                }
                reverseKey = keyOrder3;
            }
            // Both passes read keyInts, so their lengths agree and the copy fills keyOrder2
            // exactly.
            System.arraycopy(reverseKey, 0, keyOrder2, 0, length);
            cipherState.shuffleIndex = 0;
            // Nothing in this method increments shuffleIndex; the loop depends on the reflective
            // call after each block to move it past the block's two ints.
            while (cipherState.shuffleIndex < ints.length) {
                // Each int is split into high and low 16-bit chars and then recombined; chars are
                // unsigned, so 0x00410042 becomes 0x0041 and 0x0042 and rebuilds to 0x00410042
                // unchanged.
                dest[0] = (char) (ints[cipherState.shuffleIndex] >> 16);
                dest[1] = (char) ints[cipherState.shuffleIndex];
                dest[2] = (char) (ints[cipherState.shuffleIndex + 1] >> 16);
                dest[3] = (char) ints[cipherState.shuffleIndex + 1];
                cipherState.shuffleDepth = dest[0] << 16 | dest[1];
                cipherState.shuffleEnd = dest[2] << 16 | dest[3];
                BlockDecoderState.updateKey(keyOrder2);
                // Sixteen Feistel rounds: the left half is XORed with subkey i5 and fed through
                // roundFunction and the reflective call, whose result becomes the new right half
                // while the old right half moves left.
                for (int i5 = 0; i5 < 16; i5++) {
                    cipherState.shuffleDepth ^= keyOrder2[i5];
                    int temp = BlockDecoderState.roundFunction(cipherState.shuffleDepth);
                    int next;
                    try {
                        Object x3 = MethodCache.lookupMethod(-1558170556);
                        if (x3 == null) {
                            x3 = MethodCache.resolveMethod(
                                    (char) (28521 - (ViewConfiguration.getTapTimeout() >> 16)),
                                    4943 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    TextUtils.getTrimmedLength("") + 13,
                                    -1318457130,
                                    false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        next = (Integer) ((Method) x3).invoke(null, new Object[]{
                                cipherState, temp, cipherState, cipherState
                        });
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cipherState.shuffleDepth = cipherState.shuffleEnd;
                    cipherState.shuffleEnd = next;
                }
                // The last round's swap is undone, then subkeys 16 and 17 are XORed into the right
                // and left halves.
                int temp2 = cipherState.shuffleDepth;
                cipherState.shuffleDepth = cipherState.shuffleEnd;
                cipherState.shuffleEnd = temp2;
                cipherState.shuffleEnd = cipherState.shuffleEnd ^ keyOrder2[16];
                cipherState.shuffleDepth = cipherState.shuffleDepth ^ keyOrder2[17];
                // The unsigned shift keeps the high halves free of sign bits before narrowing to
                // chars.
                dest[0] = (char) (cipherState.shuffleDepth >>> 16);
                dest[1] = (char) cipherState.shuffleDepth;
                dest[2] = (char) (cipherState.shuffleEnd >>> 16);
                dest[3] = (char) cipherState.shuffleEnd;
                BlockDecoderState.updateKey(keyOrder2);
                // Each int yields two chars, so the block starting at int index k fills chars 2k
                // to 2k+3; for example, index 2 fills chars 4 through 7.
                destString[cipherState.shuffleIndex * 2] = dest[0];
                destString[(cipherState.shuffleIndex * 2) + 1] = dest[1];
                destString[(cipherState.shuffleIndex * 2) + 2] = dest[2];
                destString[(cipherState.shuffleIndex * 2) + 3] = dest[3];
                try {
                    Object obj = MethodCache.lookupMethod(2004805849);
                    if (obj == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        obj = MethodCache.resolveMethod(
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 58934),
                                TextUtils.lastIndexOf("", '0', 0) + 3586,
                                8 - TextUtils.indexOf("", '0', 0, 0),
                                1698114635,
                                false, decryptString(
                                        (short) 0,
                                        (byte) 0,
                                        (short) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj).invoke(null, new Object[]{
                            cipherState, cipherState
                    });
                } catch (Throwable e2) {
                    Throwable th13 = e2.getCause();
                    if (th13 != null) {
                        throw th13;
                    }
                    throw e2;
                }
                int i7 = counterA + 15;
                counterB = i7 % 128;
            }
            // Only the first endPos chars are kept; an endPos larger than ints.length * 2 makes
            // the String constructor throw IndexOutOfBoundsException.
            parts[0] = new String(destString, 0, endPos);
        } catch (Throwable thrown) {
            // rethrow throws the original throwable, checked or not, and the throw keyword here
            // only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Decodes an encoded char array through reflectively resolved transforms; the result goes to parts[0]
    private static void decodeChars(char[] chars, int endPos, Object[] parts) {
        try {
            // The state object carries endPos and the cursor, and it is passed to both reflective
            // methods, which read and update it.
            CharDecoderState decoderState = new CharDecoderState();
            decoderState.endPos = endPos;
            int length = chars.length;
            long[] longs = new long[length];
            decoderState.cursorPos = 0;
            // Nothing in this loop increments cursorPos; the second reflective call after each
            // character is what moves the cursor forward.
            while (decoderState.cursorPos < chars.length) {
                // The index is captured before the calls, so the result is stored in the slot of
                // the character just read even though the calls may move cursorPos.
                int pos = decoderState.cursorPos;
                char c = chars[decoderState.cursorPos];
                long decodedValue;
                try {
                    Object obj = MethodCache.lookupMethod(-1473744609);
                    if (obj == null) {
                        char seed = (char) (17871 - Color.green(0));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        obj = MethodCache.resolveMethod(
                                seed,
                                1109 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19,
                                -1168001651,
                                false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    decodedValue = (Long) ((Method) obj).invoke(null, new Object[]{
                            (int) c, decoderState, decoderState
                    });
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // XORing the fixed mask with keyLong gives one constant that is applied to every
                // decoded value.
                longs[pos] = decodedValue ^ (keyLong ^ 0x7df3d14ad44def89L);
                try {
                    Object obj2 = MethodCache.lookupMethod(1140222391);
                    if (obj2 == null) {
                        obj2 = MethodCache.resolveMethod(
                                (char) (3569 - TextUtils.getOffsetAfter("", 0)),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 1230,
                                Drawable.resolveOpacity(0, 0) + 24,
                                1371516197,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj2).invoke(null, new Object[]{
                            decoderState, decoderState
                    });
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass turns each stored long into a character; output length equals input
            // length, and endPos is used only through the state object.
            char[] decoded = new char[length];
            decoderState.cursorPos = 0;
            while (decoderState.cursorPos < chars.length) {
                int i = counterB + 93;
                counterA = i % 128;
                // The cast keeps only the low 16 bits: for example 0x12340041L becomes the char
                // 0x0041.
                decoded[decoderState.cursorPos] = (char) ((int) longs[decoderState.cursorPos]);
                try {
                    Object obj3 = MethodCache.lookupMethod(1140222391);
                    if (obj3 == null) {
                        char seed = (char) (3568 - TextUtils.lastIndexOf("", '0', 0));
                        int offset = 1230 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        obj3 = MethodCache.resolveMethod(seed, offset,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23,
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj3).invoke(null, new Object[]{
                            decoderState, decoderState
                    });
                } catch (Throwable e2) {
                    Throwable cause3 = e2.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw e2;
                }
            }
            String str = new String(decoded);
            int i2 = counterB + 29;
            counterA = i2 % 128;
            parts[0] = str;
        } catch (Throwable thrown) {
            // Reflective failures and any other throwable are rethrown unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds keyOffset * 2 + 1 bytes. The first byte is keyIncrement * 2 + 121, each later byte
     * adds decodeTable[kIdx] to the running value, and kIdx starts at keyLength * 4 + 4. With all
     * three arguments 0, as at its one call, one byte is produced and the table is never read.
     */
    private static String decryptString(short keyOffset, byte keyLength, short keyIncrement) {
        byte[] target = decodeTable;
        int kIdx = keyLength * 4 + 4;
        int decrementValue = keyOffset * 2 + 1;
        int offset = keyIncrement * 2 + 121;
        byte[] decryptedArray = new byte[decrementValue];
        int sIdx = 0;
        // When there is no table, the running value and index are moved forward before the loop
        // instead of being read from the table.
        if (target == null) {
            offset += decrementValue;
            kIdx++;
        }
        while (true) {
            decryptedArray[sIdx] = (byte) offset;
            if (++sIdx == decrementValue) {
                // The two-argument byte constructor uses 0 as the high byte, so each char is its
                // byte's value in the range 0 to 255.
                return new String(decryptedArray, 0);
            }
            offset += target[kIdx];
            kIdx++;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t) to end their control
        // flow.
        throw (T) thrown;
    }
}
