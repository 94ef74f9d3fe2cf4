package com.wellato.binarydatamanager.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import com.wellato.binarydatamanager.constant.BinaryDataManagerConstants;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import com.wellato.binarydatamanager.util.FileHandler;
import com.wellato.binarydatamanager.util.SQLiteUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import runtime.LoopCounter;
import runtime.ReflectionCache;

/**
 * Every member is static, so the char table and the four counters below are shared by all callers
 * of every method.
 */
public class DownloadTaskUtil {
    /**
     * Byte source that buildString walks with a running index; with the all-zero arguments
     * buildString receives, it returns before reading any element.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    /**
     * decodeString writes counterA from counterB plus a constant, reduced modulo 128; counterB is
     * private and never reassigned after the static initializer.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Most data methods write one of these from the other plus a constant modulo 128, for example
     * stateB 100 plus 35 gives 135, stored as 7; both start in 0..127 and every write keeps them
     * there.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Holds 2008 chars; decodeString reads the slice from postLen up to postLen + prefixLen, so
     * every offset and length pair must stay inside it, e.g. postLen 1128 with prefixLen 24 reads
     * indices 1128 through 1151.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the second per-character transform in
     * decodeString.
     */
    private static long longKey;

    static {
        // A static initializer may not throw checked exceptions, and getBytes with a charset name
        // declares UnsupportedEncodingException, so the whole block is wrapped and anything thrown
        // leaves unchecked through rethrow.
        try {
            keyLength = 19;
            counterA = 0;
            counterB = 1;
            stateA = 0;
            stateB = 1;
            // ISO-8859-1 maps each char to one byte, and asCharBuffer over a ByteBuffer in its
            // default big-endian order joins each pair of bytes high byte first, consuming two
            // source bytes per char, 4016 for the full table.
            final char[] table = new char[2008];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 2008);
            // The table is published only after the copy completes, so decodeString never sees a
            // partly filled array.
            DownloadTaskUtil.charTable = table;
            DownloadTaskUtil.longKey = 6075217746391113161L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the metadata row for one blob reference as a string map, turning any
     * BinaryDataException from the lookup into error 7001 that carries the original as its cause
     * and blobRef as its extra argument.
     */
    public static HashMap<String, String> getMetadataForBinaryDownload(final Context context, final String metaDataTable,
            String blobRef) {
        // Catching Throwable and passing it through rethrow lets checked exceptions leave a method
        // whose signature declares none.
        try {
            int unused = 2 % 2;
            HashMap<String, String> metadata;

            try {
                // The never-taken branch names BinaryDataException inside the try, so the catch
                // clause below compiles whatever the called methods declare.
                if (false) {
                    throw (BinaryDataException) null;
                }
                // One-entry filter holding blobRef; getBinaryMetadata uses only the first row it
                // matches.
                HashMap<String, String> whereClause = new HashMap<String, String>();
                whereClause.put("", blobRef);
                metadata = getBinaryMetadata(context, metaDataTable, whereClause);

            } catch (BinaryDataException e) {
                final Object[] message = new Object[1];
                // The decoded text becomes the message of the replacement exception; each argument
                // is a constant shifted by a platform call's result.
                decodeString((char) (44801 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 40 - ExpandableListView.getPackedPositionChild(0L), 241 - (ViewConfiguration.getWindowTouchSlop() >> 8), message);
                throw new BinaryDataException(7001, ((String) message[0]).intern(), e, blobRef);
            }
            // Advances the shared counters: stateA becomes (stateB + 35) mod 128.
            int exitGuard = stateB + 35;
            stateA = exitGuard % 128;
            int exitParity = exitGuard % 2;

            return metadata;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads the first row matching whereClause, copies four of its columns into a string map under
     * decoded keys, then adds the size of the file whose path it just stored. A null result or an
     * empty list yields an empty map, so callers see missing keys rather than an exception.
     */
    private static HashMap<String, String> getBinaryMetadata(final Context context, final String metaDataTable, HashMap<String, String> whereClause) {
        int unused = 2 % 2;
        HashMap<String, String> metadataMap = new HashMap<String, String>();
        final Object[] tableName = new Object[1];
        decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.alpha(0) + 24, KeyEvent.normalizeMetaState(0) + 1128, tableName);
        // The column list is null here, while getBinaryState passes a one-element list; the third
        // argument is a decoded string.
        List<HashMap<String, Object>> results = SQLiteUtil.queryData(context, metaDataTable, ((String) tableName[0]).intern(), null, whereClause);
        if (results != null) {
            // The parity of stateA + 53 chooses which of two row-count checks runs, and the result
            // is also stored in stateB.
            int rowGuard = stateA + 53;
            stateB = rowGuard % 128;
            if (rowGuard % 2 == 0) {
                int size = results.size();
                int trap = 33 / 0;
                if (size <= 0) {
                    return metadataMap;
                }
            } else if (results.size() <= 0) {
                return metadataMap;
            }
            // Each value below is copied from row 0 with String.valueOf, so an absent or null
            // column is stored as the four-letter text null, never as a Java null.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            final Object[] pathKey = new Object[1];
            decodeString((char) (38605 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 8, 907 - (android.os.Process.myPid() >> 22), pathKey);
            final String filePathKey = ((String) pathKey[0]).intern();
            final Object[] fileColumn = new Object[1];
            decodeString((char) TextUtils.getTrimmedLength(""), (ViewConfiguration.getTapTimeout() >> 16) + 9, View.MeasureSpec.getSize(0) + 1119, fileColumn);
            // The map key and the source column are decoded separately, so the key under which a
            // value is stored need not equal its column name.
            metadataMap.put(filePathKey, String.valueOf(results.get(0).get(((String) fileColumn[0]).intern())));
            final Object[] valueKey = new Object[1];
            decodeString((char) (MotionEvent.axisFromString("") + 19110), 8 - View.combineMeasuredStates(0, 0), 1369 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), valueKey);
            final String copiedValueKey = ((String) valueKey[0]).intern();
            final Object[] valueColumn = new Object[1];
            decodeString((char) (53842 - Color.argb(0, 0, 0, 0)), KeyEvent.normalizeMetaState(0) + 4, 1365 - TextUtils.indexOf("", "", 0), valueColumn);
            // Same copy pattern for a second column; its value is stored as text whatever its type
            // in the row.
            metadataMap.put(copiedValueKey, String.valueOf(results.get(0).get(((String) valueColumn[0]).intern())));
            float complexToFloat = TypedValue.complexToFloat(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            final Object[] stateKey = new Object[1];
            decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5, 1115 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), stateKey);
            final String copiedStateKey = ((String) stateKey[0]).intern();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            final Object[] stateColumn = new Object[1];
            decodeString((char) Color.blue(0), 5 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (ViewConfiguration.getTapTimeout() >> 16) + 1114, stateColumn);
            // Third copied column; getFilePathForBinary later reads a state key from this map and
            // parses it with Integer.parseInt.
            metadataMap.put(copiedStateKey, String.valueOf(results.get(0).get(((String) stateColumn[0]).intern())));
            float pointLength = PointF.length(0.0F, 0.0F);
            float complexValue = TypedValue.complexToFloat(0);
            final Object[] pathLookup = new Object[1];
            decodeString((char) (38604 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)), 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 907, pathLookup);
            // The file path is read back out of metadataMap rather than from the row, so it
            // carries the String.valueOf conversion applied above.
            final String metafilePath = metadataMap.get(((String) pathLookup[0]).intern());
            long fileSize = 0L;
            // A size of -1 only logs a warning; processing continues and the -1 is still stored
            // below.
            if ((fileSize = new FileHandler(metafilePath).getFileSize()) == -1L) {
                int warnGuard = stateA + 37;
                stateB = warnGuard % 128;
                Object warning;
                // The parity of stateA + 37, also stored in stateB, chooses which of two decode
                // calls supplies the warning text.
                if (warnGuard % 2 == 0) {
                    final Object[] decoded = new Object[1];
                    decodeString((char) (ViewConfiguration.getEdgeSlop() >> 91), 115 >> KeyEvent.normalizeMetaState(0), 22699 % TextUtils.lastIndexOf("", '3', 1), decoded);
                    warning = decoded[0];
                } else {
                    final Object[] decoded = new Object[1];
                    decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), 63 - KeyEvent.normalizeMetaState(0), 1376 - TextUtils.lastIndexOf("", '0', 0), decoded);
                    warning = decoded[0];
                }
                // The warning is logged once whichever branch produced its text.
                BinaryLogger.logWarning(((String) warning).intern());
            }
            float sizeLength = PointF.length(0.0F, 0.0F);
            float maxVolume = AudioTrack.getMaxVolume();
            final Object[] sizeKey = new Object[1];
            decodeString((char) (sizeLength > 0.0F ? 1 : sizeLength == 0.0F ? 0 : -1), 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 1441 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), sizeKey);
            // The size is stored as decimal text, e.g. 2048 becomes the text 2048 and a -1 result
            // becomes -1.
            metadataMap.put(((String) sizeKey[0]).intern(), String.valueOf(fileSize));
            // stateA becomes (stateB + 5) mod 128 before the filled map is returned.
            int exitGuard = stateB + 5;
            stateA = exitGuard % 128;
            int exitParity = exitGuard % 2;
        }
        // Reached directly when the query returned null, giving an empty map.
        return metadataMap;
    }

    // Decodes prefixLen characters of the character table starting at postLen into dest[0].
    private static void decodeString(final char seed, final int prefixLen, final int postLen, final Object[] dest) {
        try {
            int unused = 2 % 2;
            // LoopCounter keeps the loop index in a field so the reflectively called step method
            // can advance it; neither loop below increments the index itself.
            final LoopCounter counter = new LoopCounter();
            // One long per output character; only the low 16 bits survive the final cast to char.
            final long[] decoded = new long[prefixLen];
            counter.index = 0;
            while (counter.index < prefixLen) {
                int position = counter.index;
                // Reads the source char at postLen + position; the whole slice must lie within the
                // 2008-char table or the array access throws.
                char encoded = DownloadTaskUtil.charTable[postLen + position];
                Throwable failure;
                // The labelled block lets any of the three reflective calls jump with break step
                // to the shared failure handling after it.
                step: {
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Looks up a cached Method by an int id and calls
                        // ReflectionCache.loadMethod only when the lookup returns null; the same
                        // pattern repeats for each reflective call below.
                        Object method = ReflectionCache.getCachedMethod(1132670640);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ReflectionCache.loadMethod((char) (58576
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    1218 - TextUtils.getOffsetBefore("", 0),
                                    12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // Invoked with a null receiver, so the target must be static; it receives
                        // the source char widened to int and its boxed Long result is unboxed
                        // here.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    long result;
                    try {
                        // Slots are filled from the last index down but end in declared order:
                        // first result, position, longKey, seed, matching the long, long, long,
                        // int parameter list given to loadMethod.
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = DownloadTaskUtil.longKey;
                        args[1] = (long) position;
                        args[0] = mixed;
                        Object method = ReflectionCache.getCachedMethod(617652916);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char methodKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int methodOffset = 2908 - Color.blue(0);
                            int methodLength = TextUtils.indexOf("", '0') + 12;
                            // With first and second both zero, buildString returns after writing
                            // its single starting byte, without indexing keyBytes.
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.loadMethod(methodKey, methodOffset, methodLength, 916022822, false,
                                    buildString(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Each result is stored at its own position, so output order follows table
                    // order.
                    decoded[position] = result;
                    try {
                        // Passes the counter twice to a two-Object method; because the loop has no
                        // increment of its own, this call must move counter.index forward for the
                        // loop to end.
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            char methodKey = (char) (58575 - TextUtils.getTrimmedLength(""));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ReflectionCache.loadMethod(methodKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1218,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the failure handling below, which is reached only through break
                        // step or the catch that follows.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Method.invoke wraps a target's exception in InvocationTargetException, so the
                // original cause is rethrown when present and the caught exception itself
                // otherwise.
                final Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Second pass narrows each long to a char, e.g. 0x10041 becomes 0x0041.
            final char[] value = new char[prefixLen];
            counter.index = 0;
            while (counter.index < prefixLen) {
                value[counter.index] = (char) decoded[counter.index];
                try {
                    // The same step method, found under the same cache id, advances the index in
                    // this loop too.
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.getCachedMethod(-1735352777);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ReflectionCache.loadMethod((char) (58576
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                1219 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                12 - View.resolveSizeAndState(0, 0, 0), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as the first loop: the target's own exception is rethrown
                    // when invoke wrapped one.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // counterB stays 1, so this always stores (1 + 13) mod 128 = 14 in counterA.
                int loopGuard = counterB + 13;
                counterA = loopGuard % 128;
                int loopParity = loopGuard % 2;
            }
            String text = new String(value);
            // Likewise 1 + 93 = 94, which is even, so the branch below is skipped and the string
            // is stored.
            int exitGuard = counterB + 93;
            counterA = exitGuard % 128;
            if (exitGuard % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The method is void, so the string goes back through dest[0]; every caller casts it
            // to String and interns it.
            dest[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Clears a file reference in two steps: it first sets a formatted column to a decoded value on
     * rows whose formatted filePathColumn equals filepath, then, only if that update succeeds,
     * deletes by filepath and returns the delete result. A failed update throws 7001 with filepath
     * instead of returning false, so a false result comes only from the delete step.
     */
    public static boolean clearBinaryMetadata(final Context context, final String metadataTableName, final String metadataColumn, final String filePathColumn, final String filepath) {
        try {
            int unused = 2 % 2;
            final HashMap<String, String> whereQueryClause = new HashMap<String, String>();
            // filePathColumn is substituted into a decoded String.format pattern to build the
            // filter's column key.
            final Object[] whereArgs = {filePathColumn};
            final Object[] whereFormat = new Object[1];
            decodeString((char) ExpandableListView.getPackedPositionType(0L), 9 - TextUtils.lastIndexOf("", '0', 0), 1332 - (android.os.Process.myTid() >> 22), whereFormat);
            whereQueryClause.put(String.format(((String) whereFormat[0]).intern(), whereArgs), filepath);
            final HashMap<String, String> updateObj = new HashMap<String, String>();
            final Object[] columnArgs = {filePathColumn};
            final Object[] columnFormat = new Object[1];
            // A second decoded pattern builds the name of the column to update from the same
            // filePathColumn.
            decodeString((char) TextUtils.getOffsetBefore("", 0), ImageFormat.getBitsPerPixel(0) + 11, 1332 - TextUtils.indexOf("", ""), columnFormat);
            final String updateColumn = String.format(((String) columnFormat[0]).intern(), columnArgs);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            final Object[] clearedValue = new Object[1];
            decodeString((char) (TextUtils.indexOf("", '0', 0) + 1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4, 1342 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), clearedValue);
            // The value written into that column is itself a decoded string.
            updateObj.put(updateColumn, ((String) clearedValue[0]).intern());
            // metadataColumn fills the third position, where updateBinaryMetadata passes a decoded
            // string.
            final boolean updateData = SQLiteUtil.executeUpdateStatement(context, metadataTableName, metadataColumn, updateObj, whereQueryClause);
            if (updateData) {
                // The delete runs with its own one-entry filter holding filepath, not with
                // whereQueryClause.
                final HashMap<String, String> whereClause = new HashMap<String, String>();
                whereClause.put("", filepath);
                final Object[] tableName = new Object[1];
                decodeString((char) Color.blue(0), ImageFormat.getBitsPerPixel(0) + 25, ExpandableListView.getPackedPositionChild(0L) + 1129, tableName);
                final boolean deleteData = SQLiteUtil.executeDeleteStatement(context, metadataTableName, ((String) tableName[0]).intern(), whereClause);
                // stateA becomes (stateB + 99) mod 128 once the delete has run.
                int exitGuard = stateB + 99;
                stateA = exitGuard % 128;
                if (exitGuard % 2 != 0) {
                    int trap = 45 / 0;
                }
                // Returns whatever executeDeleteStatement reported.
                return deleteData;
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            final Object[] message = new Object[1];
            decodeString((char) (44801 - (ViewConfiguration.getJumpTapTimeout() >> 16)), (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41, MotionEvent.axisFromString("") + 242, message);
            // Update failure: 7001 with filepath as the extra argument.
            throw new BinaryDataException(7001, ((String) message[0]).intern(), filepath);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the stored file path for a record's binary, or throws. getBlobRef's result picks the
     * case: -1 means no matching record and throws 5004, 0 means no reference yet and throws 5001,
     * and any other id loads the metadata and returns its path when the stored state is
     * FILE_AVAILABLE, UPLOAD_ACCEPTED or UPLOAD_IN_PROGRESS. Other states, or a metadata map
     * lacking the path or state key, throw 5001 with the current state in the message.
     */
    public static String getFilePathForBinary(final Context context, final String metadataTableName, final String metadataColumn, final String blobRefColumn, final HashMap<String, String> whereClause) throws BinaryDataException {
        int unused = 2 % 2;
        // blobRefColumn fills getBlobRef's path parameter, which is the value formatted into the
        // queried column name.
        final long fileId = getBlobRef(context, metadataTableName, metadataColumn, blobRefColumn, whereClause);
        final Object[] refMessage = new Object[1];
        decodeString((char) TextUtils.getOffsetBefore("", 0), MotionEvent.axisFromString("") + 58, View.combineMeasuredStates(0, 0) + 1460, refMessage);
        // The id is logged before it is checked, so -1 and 0 also appear in the debug log.
        BinaryLogger.logDebug(new StringBuilder(((String) refMessage[0]).intern()).append(fileId).toString());
        if (fileId != -1L) {
            if (fileId != 0L) {
                float pointLength = PointF.length(0.0F, 0.0F);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                final Object[] lookupMessage = new Object[1];
                decodeString((char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 48337), Drawable.resolveOpacity(0, 0) + 50, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1517, lookupMessage);
                StringBuilder builder = new StringBuilder(((String) lookupMessage[0]).intern()).append(fileId);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                final Object[] lookupSuffix = new Object[1];
                decodeString((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 38832), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 33, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1567, lookupSuffix);
                BinaryLogger.logDebug(builder.append(((String) lookupSuffix[0]).intern()).toString());
                // A failed lookup surfaces here as 7001 from getMetadataForBinaryDownload rather
                // than as the 5001 thrown below.
                final HashMap<String, String> metadata = getMetadataForBinaryDownload(context, metadataTableName, String.valueOf(fileId));
                final Object[] metadataMessage = new Object[1];
                decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 72, 1601 - (ViewConfiguration.getScrollDefaultDelay() >> 16), metadataMessage);
                // The whole metadata map is logged through its toString together with the id.
                BinaryLogger.logDebug(new StringBuilder(((String) metadataMessage[0]).intern()).append(fileId).append("")
                        .append(metadata).toString());
                long elapsedRealtime = SystemClock.elapsedRealtime();
                final Object[] pathKey = new Object[1];
                decodeString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 38603), TextUtils.indexOf("", "", 0) + 8, 907 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), pathKey);
                // break checkState abandons the return and falls to the 5001 error after the
                // block; leaving the block without returning does the same.
                checkState: {
                    if (metadata.containsKey(((String) pathKey[0]).intern())) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        final Object[] stateKey = new Object[1];
                        decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4, 1114 - (ViewConfiguration.getTouchSlop() >> 8), stateKey);
                        if (metadata.containsKey(((String) stateKey[0]).intern())) {
                            int stateGuard = stateB + 125;
                            stateA = stateGuard % 128;
                            // break available jumps straight to the path lookup, skipping the
                            // upload-state checks.
                            available: {
                                int state;
                                // The parity of stateB + 125, also stored in stateA, selects one
                                // of two decode-and-parse branches that each compare the stored
                                // state with FILE_AVAILABLE.
                                if (stateGuard % 2 != 0) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    final Object[] stateLookup = new Object[1];
                                    decodeString((char) View.MeasureSpec.getMode(1), 3 - TextUtils.indexOf("", "", 1, 0), (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1) * 3054, stateLookup);
                                    state = Integer.parseInt(metadata.get(((String) stateLookup[0]).intern()));
                                    if (state == BinaryDataManagerConstants.FILE_AVAILABLE) {
                                        break available;
                                    }
                                } else {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    final Object[] stateLookup = new Object[1];
                                    decodeString((char) View.MeasureSpec.getMode(0), TextUtils.indexOf("", "", 0, 0) + 5, 1115 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), stateLookup);
                                    // Values in metadata come from String.valueOf, so a null state
                                    // column arrives as the text null and Integer.parseInt throws
                                    // NumberFormatException.
                                    state = Integer.parseInt(metadata.get(((String) stateLookup[0]).intern()));
                                    if (state == BinaryDataManagerConstants.FILE_AVAILABLE) {
                                        break available;
                                    }
                                }
                                int acceptedGuard = stateA + 15;
                                stateB = acceptedGuard % 128;
                                int acceptedParity = acceptedGuard % 2;
                                // A state other than FILE_AVAILABLE is still accepted when it
                                // equals UPLOAD_ACCEPTED or UPLOAD_IN_PROGRESS; anything else
                                // leaves checkState.
                                if (state != BinaryDataManagerConstants.UPLOAD_ACCEPTED) {
                                    int progressGuard = stateB + 59;
                                    stateA = progressGuard % 128;
                                    if (progressGuard % 2 != 0) {
                                        int inProgress = BinaryDataManagerConstants.UPLOAD_IN_PROGRESS;
                                        int trap = 92 / 0;
                                        if (state != inProgress) {
                                            break checkState;
                                        }
                                    } else if (state != BinaryDataManagerConstants.UPLOAD_IN_PROGRESS) {
                                        break checkState;
                                    }
                                }
                            }
                            float minVolume = AudioTrack.getMinVolume();
                            final Object[] pathLookup = new Object[1];
                            decodeString((char) (38604 - (ViewConfiguration.getEdgeSlop() >> 16)), 8 - View.MeasureSpec.makeMeasureSpec(0, 0), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 907, pathLookup);
                            // Returns the path value, which is the text null if the row's path
                            // column was null.
                            return metadata.get(((String) pathLookup[0]).intern());
                        }
                    }
                }
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                final Object[] formatArgs = new Object[2];
                final Object[] stateKeyLookup = new Object[1];
                decodeString((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), TextUtils.lastIndexOf("", '0', 0) + 6, View.MeasureSpec.getMode(0) + 1114, stateKeyLookup);
                // currentState is null when the metadata map lacks the state key, and it is passed
                // to the format as is.
                final Object currentState = metadata.get(((String) stateKeyLookup[0]).intern());
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                final Object[] stateLabel = new Object[1];
                decodeString((char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), TextUtils.lastIndexOf("", '0') + 60, 1673 - Gravity.getAbsoluteGravity(0, 0), stateLabel);
                formatArgs[0] = ((String) stateLabel[0]).intern();
                formatArgs[1] = currentState;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                final Object[] errorFormat = new Object[1];
                decodeString((char) (23827 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), 5 - Color.alpha(0), 1732 - (android.os.Process.getThreadPriority(0) + 20 >> 6), errorFormat);
                final String errorMessage = String.format(((String) errorFormat[0]).intern(), formatArgs);
                // 5001 for an existing reference whose row gives no usable path, with the id as
                // text.
                throw new BinaryDataException(5001, errorMessage, String.valueOf(fileId));
            }
            // Reference 0: the record has no binary linked; this is logged as an error and
            // reported as 5001 with the text 0.
            final Object[] errorLog = new Object[1];
            decodeString((char) (TextUtils.indexOf("", "") + 56483), 92 - (ViewConfiguration.getEdgeSlop() >> 16), 1737 - View.MeasureSpec.makeMeasureSpec(0, 0), errorLog);
            BinaryLogger.logError(((String) errorLog[0]).intern());
            final Object[] formatArgs = new Object[2];
            final Object[] firstLabel = new Object[1];
            decodeString((char) (ViewConfiguration.getTouchSlop() >> 8), View.MeasureSpec.getSize(0) + 59, MotionEvent.axisFromString("") + 1674, firstLabel);
            formatArgs[0] = ((String) firstLabel[0]).intern();
            final Object[] secondLabel = new Object[1];
            decodeString((char) (48484 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 27 - Color.green(0), 1829 - (ViewConfiguration.getJumpTapTimeout() >> 16), secondLabel);
            formatArgs[1] = ((String) secondLabel[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            final Object[] errorFormat = new Object[1];
            decodeString((char) (Color.green(0) + 23828), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4, 1732 - View.MeasureSpec.getMode(0), errorFormat);
            final String errorMessage = String.format(((String) errorFormat[0]).intern(), formatArgs);
            throw new BinaryDataException(5001, errorMessage, String.valueOf(fileId));
        }
        // Reference -1: no record matched, so the whereClause map itself goes into the message and
        // the exception's extra argument is null.
        final Object[] errorLog = new Object[1];
        decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", '0') + 93, 1856 - (ViewConfiguration.getTouchSlop() >> 8), errorLog);
        BinaryLogger.logError(((String) errorLog[0]).intern());
        final Object[] formatArgs = new Object[2];
        final Object[] label = new Object[1];
        decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 55 - View.resolveSize(0, 0), 1276 - TextUtils.indexOf("", '0'), label);
        formatArgs[0] = ((String) label[0]).intern();
        formatArgs[1] = whereClause;
        float maxVolume = AudioTrack.getMaxVolume();
        final Object[] errorFormat = new Object[1];
        decodeString((char) (View.MeasureSpec.getMode(0) + 7668), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1947, errorFormat);
        final String format = String.format(((String) errorFormat[0]).intern(), formatArgs);
        throw new BinaryDataException(5004, format, null);
    }

    /**
     * Makes sure a record has a metadata row ready for a download and returns its blob reference
     * as text. A -1 reference returns null after a warning; 0 inserts a DOWNLOAD_NOT_STARTED row
     * and writes its new id back to the matched records; an existing id is returned unless its row
     * is in one of six listed states, which throws 5002. Insert or link failures throw 7001.
     */
    public static String checkAndCreateDownloadTask(final Context context, final String metadataTableName, final String path, final String metadataColumn, final HashMap<String, String> whereClause) {
        try {
            int unused = 2 % 2;
            // The parity of stateA + 93, also stored in stateB, picks between two branches that
            // both call getBlobRef with the same arguments.
            int lookupGuard = stateA + 93;
            stateB = lookupGuard % 128;
            long blobRef;
            found: {
                if (lookupGuard % 2 == 0) {
                    // getBlobRef receives path as its third argument and metadataColumn as its
                    // fourth, the same order createBinaryRecord and updateTableWithBlobRef receive
                    // them.
                    blobRef = getBlobRef(context, metadataTableName, path, metadataColumn, whereClause);
                    int trap = 64 / 0;
                    if (blobRef != -1L) {
                        break found;
                    }
                } else {
                    blobRef = getBlobRef(context, metadataTableName, path, metadataColumn, whereClause);
                    if (blobRef != -1L) {
                        break found;
                    }
                }
                // No matching record: a warning with path and whereClause is logged and null is
                // returned rather than thrown.
                final Object[] warning = new Object[1];
                decodeString((char) (57748 - TextUtils.lastIndexOf("", '0', 0)), 69 - android.os.Process.getGidForName(""), (byte) KeyEvent.getModifierMetaStateMask() + 1, warning);
                StringBuilder builder = new StringBuilder(((String) warning[0]).intern()).append(path);
                final Object[] separator = new Object[1];
                decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 14 - TextUtils.getTrimmedLength(""), 70 - Color.green(0), separator);
                BinaryLogger.logWarning(builder.append(((String) separator[0]).intern()).append(whereClause).toString());
                return null;
            }
            String blobRefStr;
            if (blobRef == 0L) {
                // createBinaryRecord's last parameter carries the initial state, here
                // DOWNLOAD_NOT_STARTED; its result is the insert result, with -1 meaning failure.
                blobRef = createBinaryRecord(context, metadataTableName, path, metadataColumn,
                        BinaryDataManagerConstants.DOWNLOAD_NOT_STARTED);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                final Object[] createdMessage = new Object[1];
                decodeString((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44773), 64 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 84 - View.resolveSizeAndState(0, 0, 0), createdMessage);
                // The new id is logged before it is checked, so a failed insert logs -1 here
                // first.
                BinaryLogger.logDebug(new StringBuilder(((String) createdMessage[0]).intern()).append(blobRef).toString());
                // -1 from the insert is fatal: an error is logged, then 7001 is thrown.
                if (blobRef == -1L) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    final Object[] errorLog = new Object[1];
                    decodeString((char) (61925 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), KeyEvent.getDeadChar(0, 0) + 70, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 281, errorLog);
                    BinaryLogger.logError(((String) errorLog[0]).intern());
                    final Object[] message = new Object[1];
                    decodeString((char) (Color.rgb(0, 0, 0) + 16822017), 41 - View.resolveSizeAndState(0, 0, 0), 241 - KeyEvent.keyCodeFromString(""), message);
                    throw new BinaryDataException(7001, ((String) message[0]).intern(), "");
                }
                // Writes the new id onto the records matched by whereClause; the boolean result is
                // logged and then checked.
                final boolean updateStatus = updateTableWithBlobRef(context, metadataTableName, path, metadataColumn, blobRef, whereClause);
                final Object[] updateMessage = new Object[1];
                decodeString((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 4255), 59 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 147 - ExpandableListView.getPackedPositionGroup(0L), updateMessage);
                StringBuilder builder = new StringBuilder(((String) updateMessage[0]).intern()).append(path);
                final Object[] statusSeparator = new Object[1];
                decodeString((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 47288), 27 - (android.os.Process.myTid() >> 22), 206 - View.resolveSizeAndState(0, 0, 0), statusSeparator);
                BinaryLogger.logDebug(builder.append(((String) statusSeparator[0]).intern()).append(updateStatus)
                        .toString());
                // A false result is logged with path and status and turned into 7001.
                if (!updateStatus) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    final Object[] failedMessage = new Object[1];
                    decodeString((char) (4256 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 59 - (android.os.Process.myPid() >> 22), (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 146, failedMessage);
                    StringBuilder failedBuilder = new StringBuilder(((String) failedMessage[0]).intern()).append(path);
                    final Object[] failedSeparator = new Object[1];
                    decodeString((char) (47288 - ExpandableListView.getPackedPositionGroup(0L)), (ViewConfiguration.getWindowTouchSlop() >> 8) + 27, TextUtils.indexOf("", "", 0) + 206, failedSeparator);
                    StringBuilder failedDetails = failedBuilder.append(((String) failedSeparator[0]).intern()).append(updateStatus);
                    final Object[] failedSuffix = new Object[1];
                    decodeString((char) (64960 - (ViewConfiguration.getJumpTapTimeout() >> 16)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8, 233 - View.resolveSizeAndState(0, 0, 0), failedSuffix);
                    BinaryLogger.logError(failedDetails.append(((String) failedSuffix[0]).intern()).toString());
                    final Object[] message = new Object[1];
                    decodeString((char) (44801 - Color.blue(0)), 41 - TextUtils.getCapsMode("", 0, 0), ExpandableListView.getPackedPositionType(0L) + 241, message);
                    throw new BinaryDataException(7001, ((String) message[0]).intern(), "");
                }
                // stateA becomes (stateB + 111) mod 128 before the new id is returned.
                int createdGuard = stateB + 111;
                stateA = createdGuard % 128;
                if (createdGuard % 2 != 0) {
                    String.valueOf(blobRef);
                    throw null;
                }
                // The new id as decimal text, e.g. 57 becomes the text 57.
                blobRefStr = String.valueOf(blobRef);
            } else {
                blobRefStr = String.valueOf(blobRef);
                // One-entry filter holding the existing id, used only to read its state.
                final HashMap<String, String> whereFilter = new HashMap<String, String>();
                whereFilter.put("", blobRefStr);
                // getBinaryState returns -1 when no row matches, and otherwise the parsed state.
                final int state = getBinaryState(context, metadataTableName, whereFilter);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                final Object[] stateMessage = new Object[1];
                decodeString((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 73 - KeyEvent.normalizeMetaState(0), (android.os.Process.myPid() >> 22) + 352, stateMessage);
                // The state's display name comes from BinaryDataManagerConstants.states, looked up
                // by the boxed state code.
                BinaryLogger.logDebug(new StringBuilder(((String) stateMessage[0]).intern())
                        .append(BinaryDataManagerConstants.states.get(Integer.valueOf(state))).toString());
                // A missing row only logs a warning; the existing id is still returned below.
                if (state == -1) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float minVolume = AudioTrack.getMinVolume();
                    final Object[] missingMessage = new Object[1];
                    decodeString((char) (android.os.Process.myPid() >> 22), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 73, 425 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), missingMessage);
                    BinaryLogger.logWarning(new StringBuilder(((String) missingMessage[0]).intern()).append(blobRef).toString());
                } else if (state == BinaryDataManagerConstants.FILE_AVAILABLE
                        || state == BinaryDataManagerConstants.DOWNLOAD_STARTED
                        || state == BinaryDataManagerConstants.UPLOAD_IN_PROGRESS
                        || state == BinaryDataManagerConstants.DELETE_IN_PROGRESS
                        || state == BinaryDataManagerConstants.UPLOAD_ACCEPTED
                        || state == BinaryDataManagerConstants.DELETE_ACCEPTED) {
                    final Object[] formatArgs = new Object[3];
                    final Object stateName = BinaryDataManagerConstants.states.get(state);
                    final Object[] label = new Object[1];
                    decodeString((char) KeyEvent.keyCodeFromString(""), 47 - (ViewConfiguration.getTapTimeout() >> 16), 499 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), label);
                    formatArgs[0] = ((String) label[0]).intern();
                    formatArgs[1] = stateName;
                    formatArgs[2] = blobRefStr;
                    float minVolume = AudioTrack.getMinVolume();
                    final Object[] errorFormat = new Object[1];
                    decodeString((char) (37150 - KeyEvent.keyCodeFromString("")), 14 - TextUtils.lastIndexOf("", '0', 0, 0), 546 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), errorFormat);
                    throw new BinaryDataException(5002, String.format(((String) errorFormat[0]).intern(), formatArgs), blobRefStr);
                }
                // States not listed fall through, and the existing id is returned after stateA
                // becomes (stateB + 83) mod 128.
                int stateGuard = stateB + 83;
                stateA = stateGuard % 128;
                int stateParity = stateGuard % 2;
            }
            return blobRefStr;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Applies fields to the row whose filter value is filePath. It returns true on success and
     * throws 7001 on failure, so callers never receive false.
     */
    public static boolean updateBinaryMetadata(final Context context, final String metaDataTableName, final String filePath, final HashMap<String, String> fields) {
        try {
            int unused = 2 % 2;
            final HashMap<String, String> whereClause = new HashMap<String, String>();
            // One-entry filter holding filePath; fields is passed through to the update unchanged.
            whereClause.put("", filePath);
            float maxVolume = AudioTrack.getMaxVolume();
            final Object[] tableName = new Object[1];
            decodeString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), KeyEvent.keyCodeFromString("") + 24, (android.os.Process.myPid() >> 22) + 1128, tableName);
            final boolean updateStatus = SQLiteUtil.executeUpdateStatement(context, metaDataTableName, ((String) tableName[0]).intern(), fields, whereClause);
            if (updateStatus) {
                int firstGuard = stateB + 7;
                int updatedState = stateA = firstGuard % 128;
                int firstParity = firstGuard % 2;
                int secondGuard = updatedState + 9;
                stateB = secondGuard % 128;
                if (secondGuard % 2 == 0) {
                    throw null;
                }
                return updateStatus;
            }
            // Failure path: an error is logged, then 7001 is thrown with a null extra argument.
            final Object[] errorLog = new Object[1];
            decodeString((char) TextUtils.indexOf("", "", 0, 0), 53 - View.getDefaultSize(0, 0), 1955 - (ViewConfiguration.getScrollBarSize() >> 8), errorLog);
            BinaryLogger.logError(((String) errorLog[0]).intern());
            long uptimeMillis = SystemClock.uptimeMillis();
            final Object[] message = new Object[1];
            decodeString((char) (44801 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 41 - View.resolveSize(0, 0), 242 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), message);
            throw new BinaryDataException(7001, ((String) message[0]).intern(), null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads one decoded column from the first matching row and parses it as the int state; a null
     * result or no rows returns -1.
     */
    private static int getBinaryState(final Context context, final String metaDataTable, final HashMap<String, String> whereClause) {
        int unused = 2 % 2;
        // A single-entry column list, so the query asks for just that one decoded column.
        final List<String> columnsList = new ArrayList<String>(1);
        float minVolume = AudioTrack.getMinVolume();
        float complexToFloat = TypedValue.complexToFloat(0);
        final Object[] stateColumn = new Object[1];
        decodeString((char) KeyEvent.getDeadChar(0, 0), 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 1114 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), stateColumn);
        columnsList.add(((String) stateColumn[0]).intern());
        final Object[] tableName = new Object[1];
        decodeString((char) ExpandableListView.getPackedPositionGroup(0L), 24 - (ViewConfiguration.getDoubleTapTimeout() >> 16), ExpandableListView.getPackedPositionChild(0L) + 1129, tableName);
        final List<HashMap<String, Object>> results = SQLiteUtil.queryData(context, metaDataTable, ((String) tableName[0]).intern(), columnsList, whereClause);
        if (results != null) {
            // Both counter updates below run before the row is read; their parity values do not
            // change the result.
            int resultGuard = stateB + 113;
            stateA = resultGuard % 128;
            int resultParity = resultGuard % 2;
            if (results.size() > 0) {
                int rowGuard = stateB + 107;
                stateA = rowGuard % 128;
                int rowParity = rowGuard % 2;
                final HashMap<String, Object> firstRow = results.get(0);
                float maxVolume = AudioTrack.getMaxVolume();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                final Object[] stateKey = new Object[1];
                decodeString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), 5 - (ViewConfiguration.getScrollBarSize() >> 8), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1113, stateKey);
                // toString on the row value means a missing column throws NullPointerException,
                // and non-numeric text throws NumberFormatException; neither is caught here.
                final int state = Integer.parseInt(firstRow.get(((String) stateKey[0]).intern()).toString());
                int exitGuard = stateA + 117;
                stateB = exitGuard % 128;
                if (exitGuard % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return state;
            }
        }
        // -1 is the no-row value that checkAndCreateDownloadTask tests for.
        return -1;
    }

    /**
     * Inserts a new metadata row and returns the insert result, which callers treat as the new id,
     * or -1 on failure. The map named whereClause is the column-to-value map for the insert: path,
     * metadataColumn, the state passed as length, a literal 0 and a blank value, each under a
     * decoded column name.
     */
    private static long createBinaryRecord(final Context context, final String metadataTableName, final String path, final String metadataColumn, final int length) {
        int unused = 2 % 2;
        final HashMap<String, String> whereClause = new HashMap<String, String>();
        final Object[] pathColumn = new Object[1];
        decodeString((char) (TextUtils.lastIndexOf("", '0') + 1), TextUtils.lastIndexOf("", '0', 0, 0) + 10, TextUtils.indexOf("", "", 0, 0) + 1346, pathColumn);
        whereClause.put(((String) pathColumn[0]).intern(), path);
        final Object[] metadataColumnKey = new Object[1];
        decodeString((char) (KeyEvent.getMaxKeyCode() >> 16), 58 - AndroidCharacter.getMirror('0'), 1355 - (android.os.Process.myPid() >> 22), metadataColumnKey);
        whereClause.put(((String) metadataColumnKey[0]).intern(), metadataColumn);
        final Object[] stateColumn = new Object[1];
        decodeString((char) View.MeasureSpec.getMode(0), 5 - TextUtils.getOffsetAfter("", 0), TextUtils.getOffsetAfter("", 0) + 1114, stateColumn);
        // The int state is stored as decimal text.
        whereClause.put(((String) stateColumn[0]).intern(), String.valueOf(length));
        long uptimeMillis = SystemClock.uptimeMillis();
        final Object[] valueColumn = new Object[1];
        decodeString((char) (53842 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 1365 - Gravity.getAbsoluteGravity(0, 0), valueColumn);
        // The new row starts with the text 0 in this column.
        whereClause.put(((String) valueColumn[0]).intern(), "0");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        final Object[] fileColumn = new Object[1];
        decodeString((char) TextUtils.indexOf("", ""), 10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), Color.alpha(0) + 1119, fileColumn);
        whereClause.put(((String) fileColumn[0]).intern(), "");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        final Object[] tableName = new Object[1];
        decodeString((char) View.combineMeasuredStates(0, 0), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23, 1128 - Drawable.resolveOpacity(0, 0), tableName);
        // The insert targets metadataTableName with a decoded third argument, as the query and
        // update calls do.
        final long executeInsertStatement = SQLiteUtil.executeInsertStatement(context, metadataTableName, ((String) tableName[0]).intern(), whereClause);
        // stateA becomes (stateB + 87) mod 128 whatever the insert returned.
        int exitGuard = stateB + 87;
        stateA = exitGuard % 128;
        int exitParity = exitGuard % 2;
        return executeInsertStatement;
    }

    /**
     * Formats a column name from metadataColumn with a decoded pattern, puts the id into it for
     * rows matching whereClause and returns the update's boolean. path fills the third argument of
     * executeUpdateStatement, where other update calls pass a decoded string.
     */
    private static boolean updateTableWithBlobRef(final Context context, final String metadataTableName, final String path, final String metadataColumn, final long length, final HashMap<String, String> whereClause) {
        int unused = 2 % 2;
        final Object[] formatArgs = {metadataColumn};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        final Object[] columnFormat = new Object[1];
        decodeString((char) ExpandableListView.getPackedPositionType(0L), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1331, columnFormat);
        final String format = String.format(((String) columnFormat[0]).intern(), formatArgs);
        final HashMap<String, String> updateObj = new HashMap<String, String>();
        // length is boxed to Long because String.format takes Object arguments.
        updateObj.put(format, String.format("", Long.valueOf(length)));
        final boolean updateStatus = SQLiteUtil.executeUpdateStatement(context, metadataTableName, path, updateObj, whereClause);
        int exitGuard = stateA + 47;
        stateB = exitGuard % 128;
        if (exitGuard % 2 == 0) {
            throw null;
        }
        return updateStatus;
    }

    /**
     * Returns a record's blob reference read from a single column whose name is path formatted
     * into a decoded pattern. The result is -1 when the query returns null or no rows, 0 when the
     * stored value equals a decoded marker ignoring case, and otherwise the value parsed as a
     * long, e.g. stored text 42 gives 42. Callers use these three cases to choose between an
     * error, creating a row and reading an existing one.
     */
    private static long getBlobRef(final Context context, final String metadataTableName, final String metadataColumn, final String path, final HashMap<String, String> whereClause) {
        int unused = 2 % 2;
        final Object[] formatArgs = {path};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        final Object[] columnFormat = new Object[1];
        decodeString((char) Color.alpha(0), 10 - (android.os.Process.myPid() >> 22), 1332 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), columnFormat);
        final String format = String.format(((String) columnFormat[0]).intern(), formatArgs);
        final List<String> whereIn = new ArrayList<String>(1);
        whereIn.add(format);
        // metadataColumn goes in the query's third position and the formatted name is the only
        // requested column.
        final List<HashMap<String, Object>> results = SQLiteUtil.queryData(context, metadataTableName, metadataColumn, whereIn, whereClause);
        if (results != null) {
            int resultGuard = stateA + 121;
            stateB = resultGuard % 128;
            int resultParity = resultGuard % 2;
            if (results.size() > 0) {
                int rowGuard = stateB + 125;
                stateA = rowGuard % 128;
                int rowParity = rowGuard % 2;
                // The formatted column name also serves as the key into the row map;
                // String.valueOf turns a null column into the text null, which then meets the
                // marker comparison below.
                final String value = String.valueOf(results.get(0).get(format));
                if (value != null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    final Object[] unsetMarker = new Object[1];
                    decodeString((char) (android.os.Process.myTid() >> 22), 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), KeyEvent.getDeadChar(0, 0) + 1342, unsetMarker);
                    // Any value other than the marker goes to Long.parseLong, which throws
                    // NumberFormatException for non-numeric text.
                    if (!value.equalsIgnoreCase(((String) unsetMarker[0]).intern())) {
                        return Long.parseLong(value);
                    }
                }
                // 0 tells callers the record exists but holds no reference yet.
                return 0L;
            }
        }
        // -1 covers both a null result and an empty result list.
        return -1L;
    }

    /**
     * Marks a record's binary as DELETE_ACCEPTED and reports the outcome in a map. A flag read
     * from jsonObject, false when its key is absent, decides whether the file on disk is deleted
     * first. Reference -1 throws 5004; 0 inserts a DELETE_ACCEPTED row and links it; any other id
     * has its row updated after the optional file delete, which throws 8001 on IOException. The
     * returned map holds the id as text, the flag and true.
     */
    public static HashMap<String, Object> checkAndDeleteBinaryObject(final Context context, final String metaDataTableName, final String path, final String metadataColumn, final HashMap<String, String> whereClause, final HashMap<String, Object> jsonObject) throws BinaryDataException {
        int unused = 2 % 2;
        final HashMap<String, Object> returnMap = new HashMap<String, Object>();
        final Object[] migrationKey = new Object[1];
        decodeString((char) TextUtils.getOffsetBefore("", 0), 29 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 609 - AndroidCharacter.getMirror('0'), migrationKey);
        boolean isFileMigrationRequired;
        // Only the presence of one decoded key is tested here; the value is then fetched under a
        // key decoded by one of two parity branches.
        if (!jsonObject.containsKey(((String) migrationKey[0]).intern())) {
            isFileMigrationRequired = false;
        } else {
            // The parity of stateB + 115, also stored in stateA, chooses which of the two decode
            // calls supplies the lookup key.
            int keyGuard = stateB + 115;
            stateA = keyGuard % 128;
            Object key;
            if (keyGuard % 2 != 0) {
                final Object[] decoded = new Object[1];
                decodeString((char) TextUtils.getTrimmedLength(""), 70 % KeyEvent.normalizeMetaState(0), 8808 << TextUtils.indexOf("", 'W', 1, 1), decoded);
                key = decoded[0];
            } else {
                final Object[] decoded = new Object[1];
                decodeString((char) TextUtils.getTrimmedLength(""), 29 - KeyEvent.normalizeMetaState(0), TextUtils.indexOf("", '0', 0, 0) + 562, decoded);
                key = decoded[0];
            }
            // The value is cast to Boolean and unboxed, so a null value throws
            // NullPointerException and a value of another type throws ClassCastException.
            isFileMigrationRequired = (Boolean) jsonObject.get(((String) key).intern());
        }
        // Same argument order as in checkAndCreateDownloadTask: path in getBlobRef's third
        // position, metadataColumn in its fourth.
        long fileId = getBlobRef(context, metaDataTableName, path, metadataColumn, whereClause);
        if (fileId != -1L) {
            if (fileId == 0L) {
                int createGuard = stateA + 3;
                stateB = createGuard % 128;
                int createParity = createGuard % 2;
                final Object[] createMessage = new Object[1];
                decodeString((char) (Color.alpha(0) + 16471), 95 - TextUtils.indexOf("", "", 0, 0), Drawable.resolveOpacity(0, 0) + 590, createMessage);
                BinaryLogger.logDebug(((String) createMessage[0]).intern());
                // No reference yet: a fresh row is inserted already in DELETE_ACCEPTED, and no
                // file is deleted on this branch whatever the flag says.
                fileId = createBinaryRecord(context, metaDataTableName, path, metadataColumn, BinaryDataManagerConstants.DELETE_ACCEPTED);
                // -1 from the insert: an error is logged, then 7001 is thrown carrying the text
                // -1.
                if (fileId == -1L) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    final Object[] errorLog = new Object[1];
                    decodeString((char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), 69 - (byte) KeyEvent.getModifierMetaStateMask(), (ViewConfiguration.getScrollBarSize() >> 8) + 757, errorLog);
                    BinaryLogger.logError(((String) errorLog[0]).intern());
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float minVolume = AudioTrack.getMinVolume();
                    final Object[] message = new Object[1];
                    decodeString((char) (44801 - (ViewConfiguration.getWindowTouchSlop() >> 8)), (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41, 241 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), message);
                    throw new BinaryDataException(7001, ((String) message[0]).intern(), String.valueOf(fileId));
                }
                // Links the new id to the records matched by whereClause, with the same argument
                // order as the insert.
                updateTableWithBlobRef(context, metaDataTableName, path, metadataColumn, fileId, whereClause);
                long uptimeMillis = SystemClock.uptimeMillis();
                final Object[] updatedMessage = new Object[1];
                decodeString((char) Color.blue(0), TextUtils.indexOf("", '0', 0) + 60, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 684, updatedMessage);
                StringBuilder builder = new StringBuilder(((String) updatedMessage[0]).intern()).append(path);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                final Object[] refSeparator = new Object[1];
                decodeString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21786), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 743, refSeparator);
                // Logs the path and the id just linked.
                BinaryLogger.logDebug(builder.append(((String) refSeparator[0]).intern()).append(fileId).toString());
            }
            else {
                final Object[] existingMessage = new Object[1];
                decodeString((char) Color.red(0), View.resolveSize(0, 0) + 80, (ViewConfiguration.getLongPressTimeout() >> 16) + 827, existingMessage);
                BinaryLogger.logDebug(new StringBuilder(((String) existingMessage[0]).intern()).append(fileId).toString());
                final HashMap<String, String> whereDelClause = new HashMap<String, String>();
                whereDelClause.put("", String.valueOf(fileId));
                final HashMap<String, String> updateFields = new HashMap<String, String>();
                // Reads the existing row; an id with no row gives an empty map, and imagePath is
                // then null.
                final HashMap<String, String> metadata = getBinaryMetadata(context, metaDataTableName, whereDelClause);
                float minVolume = AudioTrack.getMinVolume();
                final Object[] pathKey = new Object[1];
                decodeString((char) (38604 - (android.os.Process.myTid() >> 22)), 8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (ViewConfiguration.getFadingEdgeLength() >> 16) + 907, pathKey);
                final String imagePath = metadata.get(((String) pathKey[0]).intern());
                // The file is deleted only when the flag is true; a deletion failure stops the
                // method before the row is updated.
                if (isFileMigrationRequired) {
                    final Object[] deleteMessage = new Object[1];
                    decodeString((char) (35303 - TextUtils.lastIndexOf("", '0')), 87 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 915 - (android.os.Process.myPid() >> 22), deleteMessage);
                    BinaryLogger.logDebug(new StringBuilder(((String) deleteMessage[0]).intern()).append(imagePath).toString());
                    try {
                        if (false) {
                            // The never-taken branch names IOException inside the try, so the
                            // catch below compiles whatever deleteFile declares.
                            throw (IOException) null;
                        }
                        new FileHandler(imagePath).deleteFile();
                    }
                    catch (IOException ex) {
                        final Object[] message = new Object[1];
                        decodeString((char) (13151 - (ViewConfiguration.getPressedStateDuration() >> 16)), TextUtils.lastIndexOf("", '0') + 45, TextUtils.lastIndexOf("", '0') + 1003, message);
                        // 8001 keeps the IOException as cause and the id as text.
                        throw new BinaryDataException(8001, ((String) message[0]).intern(), ex, String.valueOf(fileId));
                    }
                    int deleteGuard = stateB + 53;
                    stateA = deleteGuard % 128;
                    int deleteParity = deleteGuard % 2;
                }
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                final Object[] updateMessage = new Object[1];
                decodeString((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 68 - Color.argb(0, 0, 0, 0), KeyEvent.normalizeMetaState(0) + 1046, updateMessage);
                BinaryLogger.logDebug(new StringBuilder(((String) updateMessage[0]).intern()).append(imagePath).toString());
                final Object[] stateColumn = new Object[1];
                decodeString((char) ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getJumpTapTimeout() >> 16) + 5, Color.red(0) + 1114, stateColumn);
                // The row is moved to DELETE_ACCEPTED and its file column rewritten with the path
                // read above.
                updateFields.put(((String) stateColumn[0]).intern(), String.valueOf(BinaryDataManagerConstants.DELETE_ACCEPTED));
                final Object[] fileColumn = new Object[1];
                decodeString((char) (android.os.Process.myPid() >> 22), 8 - ExpandableListView.getPackedPositionChild(0L), 1119 - (android.os.Process.myTid() >> 22), fileColumn);
                updateFields.put(((String) fileColumn[0]).intern(), imagePath);
                final Object[] tableName = new Object[1];
                decodeString((char) View.combineMeasuredStates(0, 0), KeyEvent.getDeadChar(0, 0) + 24, (ViewConfiguration.getLongPressTimeout() >> 16) + 1128, tableName);
                // The update filter is the same one-entry id filter used to read the row, so the
                // row just read is the one changed.
                if (!SQLiteUtil.executeUpdateStatement(context, metaDataTableName, ((String) tableName[0]).intern(), updateFields, whereDelClause)) {
                    final Object[] failedMessage = new Object[1];
                    decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 68 - ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getEdgeSlop() >> 16) + 1046, failedMessage);
                    StringBuilder builder = new StringBuilder(((String) failedMessage[0]).intern()).append(imagePath);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    final Object[] failedSuffix = new Object[1];
                    decodeString((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1), Color.alpha(0) + 7, TextUtils.lastIndexOf("", '0') + 1201, failedSuffix);
                    // Logs the path and a decoded suffix before the exception is raised.
                    BinaryLogger.logError(builder.append(((String) failedSuffix[0]).intern()).toString());
                    final Object[] message = new Object[1];
                    decodeString((char) (44801 - Color.red(0)), TextUtils.getOffsetBefore("", 0) + 41, 241 - (ViewConfiguration.getDoubleTapTimeout() >> 16), message);
                    // A false update is raised as 7001 after the log line.
                    throw new BinaryDataException(7001, ((String) message[0]).intern(), "");
                }
            }
            // Result map: the id as text under one decoded key, the flag under a second and true
            // under a third; it is reached only on success, since every failure above throws.
            final Object[] refKey = new Object[1];
            decodeString((char) (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6, TextUtils.lastIndexOf("", '0') + 1153, refKey);
            returnMap.put(((String) refKey[0]).intern(), String.valueOf(fileId));
            final Object[] migrationResultKey = new Object[1];
            decodeString((char) (40255 - ExpandableListView.getPackedPositionGroup(0L)), Color.argb(0, 0, 0, 0) + 13, 1158 - (ViewConfiguration.getScrollDefaultDelay() >> 16), migrationResultKey);
            returnMap.put(((String) migrationResultKey[0]).intern(), isFileMigrationRequired);
            float minVolume = AudioTrack.getMinVolume();
            final Object[] statusKey = new Object[1];
            decodeString((char) (-1 - TextUtils.indexOf("", '0')), 29 - (android.os.Process.myTid() >> 22), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1171, statusKey);
            returnMap.put(((String) statusKey[0]).intern(), true);
            return returnMap;
        }
        // Reference -1: no record matched, logged with path and whereClause, then reported as 5004
        // with the text -1.
        float complexToFloat = TypedValue.complexToFloat(0);
        final Object[] errorLog = new Object[1];
        decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 70 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), ExpandableListView.getPackedPositionGroup(0L) + 1207, errorLog);
        StringBuilder builder = new StringBuilder(((String) errorLog[0]).intern()).append(path);
        final Object[] separator = new Object[1];
        decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), Color.red(0) + 14, 70 - (ViewConfiguration.getLongPressTimeout() >> 16), separator);
        BinaryLogger.logError(builder.append(((String) separator[0]).intern()).append(whereClause).toString());
        final Object[] message = new Object[1];
        decodeString((char) Color.red(0), (ViewConfiguration.getTapTimeout() >> 16) + 55, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1277, message);
        throw new BinaryDataException(5004, ((String) message[0]).intern(), String.valueOf(fileId));
    }

    // Builds a short string from the key bytes; used as a method lookup name.
    private static String buildString(final short n, final int n2, final byte b) {
        // n3 holds the running byte value and n4 the index into keyBytes; with n = 0 and n2 = 0
        // they start at 107 and 3.
        int n3 = n * 3 + 107;
        int n4 = 3 - n2 * 3;
        final byte[] keyBytes = DownloadTaskUtil.keyBytes;
        // The output holds b * 2 + 1 bytes, so b = 0 gives a one-byte array.
        int n5 = b * 2;
        final byte[] array = new byte[n5 + 1];
        int n7;
        if (keyBytes == null) {
            n3 += n4;
            n7 = 0;
        }
        else {
            n7 = 0;
        }
        // Each pass writes the current value and stops once the write index reaches n5; only after
        // that check does it add keyBytes[n4], so with b = 0 it returns on the first pass.
        while (true) {
            ++n4;
            array[n7] = (byte) n3;
            final int n8 = n7 + 1;
            if (n7 == n5) {
                // String(byte[], int hibyte) takes each byte as the low half of a char and uses
                // hibyte 0 as the high half.
                return new String(array, 0);
            }
            n3 += keyBytes[n4];
            n7 = n8;
        }
    }

    /**
     * Type erasure makes the unchecked cast to T do nothing at run time, so a checked Throwable
     * leaves without a throws clause; the RuntimeException return type lets callers write throw
     * rethrow(e), which tells the compiler the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
