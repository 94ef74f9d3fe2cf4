/*
 * Static helpers for offline sync metadata: they split and join namespace-qualified object names,
 * turn a response's error code into an OfflineObjectsException, and build the meta tables and
 * their attribute maps. They also look up relationships, foreign key values and hierarchy flags,
 * and parse or persist setup metadata through KSSyncDatabaseHelper. Most string literals the
 * methods need (log text, SQL, JSON keys, attribute names, format templates) are produced at run
 * time by decryptChars, decryptPairs or the list's decryptQuery, from tables loaded in static
 * initializers. The per-character arithmetic is delegated to methods fetched through
 * MethodResolver. The static block must therefore set nameSeed and call initDecodeTables before
 * anything is decoded, and exceptions raised while decoding leave through rethrow unchanged.
 */
package sync.kony.com.syncv2library.Android.Setup.Utils;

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

import com.wellato.sdkcommons.CommonUtility.KNYPerformanceUtils;
import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;
import com.wellato.sdkcommons.Exceptions.NetworkException;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import runtime.ByteDecodeState;
import runtime.CharDecodeState;
import runtime.MethodResolver;
import runtime.PairDecodeState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.Interfaces.Metadata.IBaseResponseMetadata;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.Action;
import sync.kony.com.syncv2library.Android.MetadataParser.MetadataJSONParser;
import sync.kony.com.syncv2library.Android.ObjectModel.NamespaceMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.Relationship;
import sync.kony.com.syncv2library.Android.ObjectModel.RootMetadataObject;
import sync.kony.com.syncv2library.Android.Setup.IncrementalRootMetadataObject;
import sync.kony.com.syncv2library.Android.Setup.SetupManager;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.SyncNetworkUtils;

/**
 * The Class MetadataUtils.
 */

public class MetadataUtils
{
    /** The encoded character table used by {@link #decryptChars}. */
    private static char[] decodedChars;

    /**
     * Key mixed into each round of decryptPairs, in the half-step computed from the left half,
     * after being XORed with a fixed long constant and narrowed to char; assigned in
     * initDecodeTables.
     */
    private static char xorKeyB;

    /**
     * Same role as xorKeyB, but for the second half-step of each decryptPairs round, where the mix
     * is computed from the newly produced right half.
     */
    private static char xorKeyC;

    /**
     * Passed unchanged as the third argument of the second per-character helper in decryptChars;
     * set last in initDecodeTables, so it must not be read before that method completes.
     */
    private static long xorKeyLong;

    /**
     * Passed as the fourth argument to the helper that produces the new right half in each
     * decryptPairs round.
     */
    private static char xorKeyD;

    /**
     * Passed as the fourth argument to the helper that produces the new left half in each
     * decryptPairs round.
     */
    private static char xorKeyE;

    /** Bytes from which reflective method names are built. */
    private static final byte[] nameBytes = {};

    /**
     * Only its lowest bit is used: decryptPairs takes nameSeed & 1 as the first byte for
     * buildMethodName, so with 151 that byte is 1 and the derived second byte is 0.
     */
    private static final int nameSeed;

    /** The Constant TAG. */
    private static final String TAG;

    /**
     * Runs once when the class loads. If any step throws, the class fails to initialize and every
     * later use of MetadataUtils fails too, so errors here surface far from their cause.
     */
    static
    {
        // Assigned before any decoding because decryptPairs reads nameSeed whenever it has to
        // resolve its helper method.
        nameSeed = 151;
        // Fills decodedChars and the key fields; the decryptPairs call below and every later
        // decryptChars call read them.
        initDecodeTables();
        final Object[] tagResult = new Object[1];
        // Decodes the log tag; decryptPairs writes its result into slot 0 of the one-element
        // array, the out-parameter pattern used by every decode call in this class.
        decryptPairs(new char[] {}, Color.green(0) + 61, tagResult);
        // Interning makes every use share one String instance; the same is done for each decoded
        // value below.
        TAG = ((String)tagResult[0]).intern();
    }

    /**
     * Checks if is kony unnamed.
     * 
     * @param objectName
     *            the object name
     * @return true, if is kony unnamed
     */
    public static boolean isKonyUnnamed(final String objectName)
    {
        final Object[] result = new Object[1];
        // Produces the reference name by decoding a span of decodedChars; the three arguments are,
        // in order, the character count, the seed passed to the per-character helper and the start
        // index in the table.
        decryptChars(TextUtils.indexOf("", '0', 0, 0) + 13, (char)(50204 - AndroidCharacter.getMirror('0')),
                525 - ExpandableListView.getPackedPositionGroup(0L), result);
        // The comparison ignores case, so any capitalization of the decoded name matches; a null
        // objectName throws NullPointerException here.
        return objectName.equalsIgnoreCase(((String)result[0]).intern());
    }

    /**
     * Returns the normalized Fully Qualified Name.
     * 
     * @param fullyQualifiedName
     *            the fully qualified name
     * @return the normalized Fully Qualified Name
     */
    public static String normalizedFullyQualifiedName(final String fullyQualifiedName)
    {
        // Splits the name into namespace and object parts and rejoins them through the
        // two-argument overload, so a name that splits into more than two components has an empty
        // object part and yields an empty string.
        return normalizedFullyQualifiedName(namespaceNameFromFullyQualifiedName(fullyQualifiedName),
                objectNameFromFullyQualifiedName(fullyQualifiedName));
    }

    /**
     * Returns the Fully Qualified Name.
     * 
     * @param namespaceName
     *            the Namespace Name
     * @param objectName
     *            the Object Name
     * @return the Fully Qualified Name
     */
    public static String normalizedFullyQualifiedName(final String namespaceName, final String objectName)
    {
        // A null or empty object name wins over everything and yields an empty string, even when a
        // namespace is given.
        if (CommonUtils.isNullOrEmptyString(objectName))
        {
            return "";
        }

        else if (CommonUtils.isNullOrEmptyString(namespaceName))
        {
            // Without a namespace the object name alone is the qualified name, matching what
            // componentAtIndex returns for index 1 on a single-component name.
            return objectName;
        }

        else
        {
            // Joins the two parts with the separator literal; componentsOfFullyQualifiedName
            // splits on the same literal, which keeps splitting and joining symmetric.
            return namespaceName + "" + objectName;
        }
    }

    /**
     * Namespace name from fully qualified name.
     * 
     * @param fullyQualifiedName
     *            the fully qualified name
     * @return the string
     */
    public static String namespaceNameFromFullyQualifiedName(final String fullyQualifiedName)
    {
        // Index 0 is the namespace: it is empty unless the name splits into exactly two
        // components.
        return componentAtIndex(0, fullyQualifiedName);
    }

    /**
     * Object name from fully qualified name.
     * 
     * @param fullyQualifiedName
     *            the fully qualified name
     * @return the string
     */
    public static String objectNameFromFullyQualifiedName(final String fullyQualifiedName)
    {
        // Index 1 is the object name: it is the second of two components, or the sole component
        // when there is only one.
        return componentAtIndex(1, fullyQualifiedName);
    }

    /**
     * Component at index.
     * 
     * @param index
     *            the index
     * @param fullyQualifiedName
     *            the fully qualified name
     * @return the string
     */
    private static String componentAtIndex(final int index, final String fullyQualifiedName)
    {
        // Indexes 2 and above are not components of a qualified name and fall through to the empty
        // result.
        if (index < 2)
        {
            // A null or empty name throws ArrayIndexOutOfBoundsException carrying the requested
            // index instead of returning an empty string, so both public accessors reject blank
            // input.
            if (fullyQualifiedName == null || fullyQualifiedName.isEmpty())
            {
                throw new ArrayIndexOutOfBoundsException(index);
            }

            final String[] nameList = componentsOfFullyQualifiedName(fullyQualifiedName);

            // Names with more than two components are treated as malformed and yield an empty
            // string for either index.
            if (nameList.length <= 2)
            {

                String returnedName = "";

                if (nameList.length == 2)
                {
                    // Exactly two components: index 0 is the namespace, index 1 the object.
                    returnedName = nameList[index];
                }

                else if (nameList.length == 1 && index == 1)
                {
                    // A single component is taken as a bare object name; for index 0 the result
                    // stays empty, so such a name has no namespace.
                    returnedName = nameList[0];
                }

                return returnedName;
            }
        }

        return "";
    }

    /**
     * Components of fully qualified name.
     * 
     * @param fullyQualifiedName
     *            the fully qualified name
     * @return the string[]
     */
    private static String[] componentsOfFullyQualifiedName(final String fullyQualifiedName)
    {
        // String.split treats the separator literal as a regular expression and drops trailing
        // empty components, which affects the count tested in componentAtIndex.
        return fullyQualifiedName.split("");
    }

    /**
     * Checks for errors in metadata.
     * 
     * @param metadata
     *            the metadata
     */
    public static void checkForErrorsInMetadata(final IBaseResponseMetadata metadata)
    {
        // The outer try exists to pass every throwable, including the OfflineObjectsException
        // built below, through rethrow without wrapping.
        try
        {
            // Collects failures from the error-code check so they can be attached to one summary
            // exception; only RuntimeExceptions are collected, anything else propagates directly
            // through the outer catch.
            final List<Throwable> exceptionList = new ArrayList<Throwable>(8);
            try
            {
                // Leaves the decision to SyncNetworkUtils.checkErrorCode using the response's code
                // and message; if it returns normally, the metadata counts as error-free and the
                // method returns without effect.
                SyncNetworkUtils.checkErrorCode(metadata.getErrorCode(), metadata.getErrorMessage());
            }

            catch (RuntimeException exception)
            {
                exceptionList.add(exception);
            }

            // With a single check above, the list holds zero or one entry and is non-empty only
            // when checkErrorCode threw.
            if (exceptionList.size() > 0)
            {
                // Two decoded strings become the arguments of the format template decoded further
                // down, which yields the error code text.
                final Object[] nestedErrorList = new Object[2];

                final Object[] firstResult = new Object[1];
                decryptChars((ViewConfiguration.getTouchSlop() >> 8) + 51,
                        (char)(KeyEvent.getDeadChar(0, 0) + 52108),
                        ViewConfiguration.getScrollBarFadeDuration() >> 16, firstResult);
                nestedErrorList[0] = ((String)firstResult[0]).intern();

                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                final Object[] secondResult = new Object[1];
                decryptChars(37 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char)((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 52057),
                        52 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), secondResult);
                nestedErrorList[1] = ((String)secondResult[0]).intern();

                final long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                final float scrollFriction = ViewConfiguration.getScrollFriction();
                final Object[] messageResult = new Object[1];
                decryptChars(TextUtils.indexOf("", "", 0) + 19,
                        (char)(37552 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)),
                        89 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), messageResult);
                // Decoded text used as the exception message.
                final String errorMessage = ((String)messageResult[0]).intern();

                final long threadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                final Object[] formatResult = new Object[1];
                decryptChars(7 - (threadTimeMillis1 < -1L ? -1 : threadTimeMillis1 == -1L ? 0 : 1),
                        (char)((ViewConfiguration.getTapTimeout() >> 16) + 65114),
                        KeyEvent.keyCodeFromString("") + 107, formatResult);
                // String.format receives the two-element array as its varargs, so the template's
                // placeholders are filled in order from nestedErrorList[0] and nestedErrorList[1].
                final String errorCode = String.format(((String)formatResult[0]).intern(), nestedErrorList);

                // The fixed numeric code 2906 is passed together with the decoded message and the
                // formatted error code text.
                final OfflineObjectsException offlineObjectsException =
                        new OfflineObjectsException(2906, errorMessage, errorCode);

                for (final Throwable exception : exceptionList)
                {
                    // The original exception is kept as a suppressed exception, so its stack trace
                    // and message stay available to callers inspecting the summary.
                    offlineObjectsException.addSuppressed(exception);
                }

                throw offlineObjectsException;
            }
        }
        catch (Throwable thrown)
        {
            // rethrow never returns; the surrounding throw only satisfies the compiler's flow
            // analysis.
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the meta table queries.
     * 
     * @return the meta table queries
     */
    public static List<String> getMetaTableQueries()
    {
        // Returns a fresh list whose instance initializer decodes and appends the meta table SQL
        // statements, so the list is complete as soon as it is constructed and the caller may
        // modify it.
        return new ArrayList<String>()
        {
            // Fallback table read by decryptQuery only when byteTable is null; its entries are
            // XORed with the same long constant as byteTable entries.
            private static short[] shortTable;

            // Source bytes for buildQueryMethodName; decryptQuery reads element 0 whenever it has
            // to resolve a helper method.
            private static final byte[] queryNameBytes = {};

            private static final int queryNameSeed;

            // XORed with the fixed long constant and narrowed to int, this is added to table
            // positions in decryptQuery, so every encoded position is relative to it.
            private static int offsetKey;

            // Passed with encodedLength to the helper that yields the string length and, after the
            // same XOR, added to any length read from the table.
            private static int lengthKey;

            // Handed to the helper that decodes the first character of each query.
            private static int charKey;

            // Encoded bytes of all queries, 864 of them; decryptQuery reads it backwards from a
            // computed start.
            private static byte[] byteTable;

            // Runs when the anonymous class is first loaded, before the instance initializer needs
            // the keys and the table.
            static
            {
                // Keys are assigned before the table is loaded, so the order of these steps does
                // not matter to decryptQuery as long as all finish first.
                queryNameSeed = 216;
                offsetKey = -1703093562;
                lengthKey = -815154274;
                charKey = -2010578466;
                try
                {
                    final byte[] table = new byte[864];
                    // ISO-8859-1 maps each char of the literal to one byte, so the literal's
                    // characters carry the table bytes one to one; the copy requires at least 864
                    // bytes.
                    System.arraycopy("".getBytes("ISO-8859-1"), 0, table, 0, 864);
                    byteTable = table;
                }
                catch (Throwable thrown)
                {
                    // Any failure here leaves the anonymous class unusable, so later
                    // getMetaTableQueries calls fail as well.
                    throw MetadataUtils.rethrow(thrown);
                }
            }

            {
                // Decodes five statements in fixed order and appends each; setupMetaTables runs
                // them in this order, so a statement that depends on an earlier one must stay
                // after it.
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                final Object[] firstResult = new Object[1];
                // Arguments are, in order: the seed for the first-character helper, the encoded
                // table position, the encoded length, the value added to each element and the XOR
                // mask.
                decryptQuery(TextUtils.indexOf("", '0', 0, 0) + 811688556,
                        573880639 - TextUtils.lastIndexOf("", '0', 0, 0),
                        View.MeasureSpec.getMode(0) + 1998706950,
                        (short)(13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        (byte)(-108 - Color.red(0)), firstResult);
                add(((String)firstResult[0]).intern());

                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                final Object[] secondResult = new Object[1];
                decryptQuery(811688554 - android.os.Process.getGidForName(""),
                        573880797 - KeyEvent.keyCodeFromString(""),
                        1998706977 - (ViewConfiguration.getTouchSlop() >> 8),
                        (short)((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 114),
                        (byte)(TextUtils.indexOf("", "", 0) - 63), secondResult);
                add(((String)secondResult[0]).intern());

                final int thirdOffset = View.getDefaultSize(0, 0) + 811688555;
                final long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                final int thirdByteCount =
                        573880980 + (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
                final int thirdLength = 1998706927 - Color.blue(0);
                final short thirdTbl = (short)(-29 - ImageFormat.getBitsPerPixel(0));
                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                final Object[] thirdResult = new Object[1];
                decryptQuery(thirdOffset, thirdByteCount, thirdLength, thirdTbl,
                        (byte)((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 115),
                        thirdResult);
                add(((String)thirdResult[0]).intern());

                final int fourthOffset = 811688555 - KeyEvent.normalizeMetaState(0);
                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                final Object[] fourthResult = new Object[1];
                decryptQuery(fourthOffset,
                        573881114 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        MotionEvent.axisFromString("") + 1998706996,
                        (short)(-107 - View.resolveSizeAndState(0, 0, 0)),
                        (byte)(115 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), fourthResult);
                add(((String)fourthResult[0]).intern());

                final int fifthOffset = 811688555 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                final float maxVolume = AudioTrack.getMaxVolume();
                final Object[] fifthResult = new Object[1];
                decryptQuery(fifthOffset,
                        573881318 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        1998706980 - View.MeasureSpec.getSize(0),
                        (short)(View.resolveSizeAndState(0, 0, 0) + 53),
                        (byte)((ViewConfiguration.getJumpTapTimeout() >> 16) - 105), fifthResult);
                // Fifth and last statement, so the list holds five entries unless decoding throws.
                add(((String)fifthResult[0]).intern());
            }

            /**
             * Decrypts one query from the encoded byte or short table.
             * 
             * @param offset
             *            the seed passed to the first character decoder
             * @param byteCount
             *            the encoded position of the query in the table
             * @param encodedLength
             *            the encoded length of the query
             * @param tbl
             *            the value added to each encoded element
             * @param mask
             *            the value each element is xored with
             * @param result
             *            receives the decrypted String at index 0
             */
            private static void decryptQuery(final int offset, final int byteCount, final int encodedLength,
                    final short tbl, final byte mask, final Object[] result)
            {
                try
                {
                    // Holds the read position, the loop index and the current and previous
                    // characters across the decoding steps and the helper calls that share it.
                    final ByteDecodeState state = new ByteDecodeState();
                    final StringBuilder stringBuilder = new StringBuilder();

                    int value;
                    try
                    {
                        final Object[] arguments = {encodedLength, lengthKey};
                        // The helper turns encodedLength and lengthKey into the character count;
                        // MethodResolver's cache is asked first, and the method is resolved from a
                        // built name only when the cache has nothing.
                        Object method = MethodResolver.getCachedMethod(-67778186);
                        if (method == null)
                        {
                            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            final byte first = queryNameBytes[0];
                            final byte second = (byte)(first + 1);
                            method = MethodResolver.resolveMethod((char)(TextUtils.indexOf("", '0', 0, 0) + 39666),
                                    TextUtils.indexOf("", "") + 3275,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                                    -373551644, false, buildQueryMethodName(second, (byte)-second, (byte)first),
                                    new Class[] {int.class, int.class});
                        }
                        // The reflective call on a static helper uses a null receiver and returns
                        // a boxed Integer.
                        value = (Integer)((Method)method).invoke(null, arguments);
                    }
                    catch (Throwable invokeError)
                    {
                        // Reflection wraps a helper's own exception in an
                        // InvocationTargetException; throwing its cause instead lets callers see
                        // the original failure. The same unwrapping follows every reflective call
                        // below.
                        final Throwable cause = invokeError.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw invokeError;
                    }

                    // a length of -1 means the length itself is stored in the tables
                    final int lengthFromTable = value == -1 ? 1 : 0;
                    // The length helper returns -1 when the real length is stored in the tables;
                    // lengthFromTable is then 1 and is also added to the read start below.
                    if (lengthFromTable != 0)
                    {
                        byte[] decryptTable = byteTable;
                        if (decryptTable != null)
                        {
                            final int tableLength = decryptTable.length;
                            final byte[] decrypted = new byte[tableLength];
                            // Runs each table byte through a one-argument helper into a new array
                            // of the same size.
                            for (int i = 0; i < tableLength; i++)
                            {
                                final byte encodedByte = decryptTable[i];
                                byte decodedByte;
                                try
                                {
                                    final Object[] arguments = {(int)encodedByte};
                                    Object method = MethodResolver.getCachedMethod(1389978994);
                                    if (method == null)
                                    {
                                        final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        final float maxVolume = AudioTrack.getMaxVolume();
                                        final byte first = queryNameBytes[0];
                                        final byte second = (byte)first;
                                        method = MethodResolver.resolveMethod(
                                                (char)(-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3524,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29,
                                                1083220448, false,
                                                buildQueryMethodName(second, (byte)(second - 1), (byte)first),
                                                new Class[] {int.class});
                                    }
                                    decodedByte = (Byte)((Method)method).invoke(null, arguments);
                                }
                                catch (Throwable invokeError)
                                {
                                    final Throwable cause = invokeError.getCause();
                                    if (cause != null)
                                    {
                                        throw cause;
                                    }
                                    throw invokeError;
                                }
                                decrypted[i] = decodedByte;
                            }
                            decryptTable = decrypted;
                        }

                        // With a byte table, the length is read from byteTable at an index
                        // computed by the position helper; otherwise it comes from shortTable at
                        // byteCount plus the decoded offset key.
                        if (decryptTable != null)
                        {
                            final byte[] table = byteTable;
                            int index;
                            try
                            {
                                final Object[] arguments = {byteCount, offsetKey};
                                Object method = MethodResolver.getCachedMethod(-67778186);
                                if (method == null)
                                {
                                    final float complexToFloat = TypedValue.complexToFloat(0);
                                    final byte first = queryNameBytes[0];
                                    final byte second = (byte)(first + 1);
                                    method = MethodResolver.resolveMethod((char)(39665 - KeyEvent.getDeadChar(0, 0)),
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3275,
                                            47 - TextUtils.getCapsMode("", 0, 0), -373551644, false,
                                            buildQueryMethodName(second, (byte)-second, (byte)first),
                                            new Class[] {int.class, int.class});
                                }
                                index = (Integer)((Method)method).invoke(null, arguments);
                            }
                            catch (Throwable invokeError)
                            {
                                final Throwable cause = invokeError.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw invokeError;
                            }
                            // The stored byte is XORed with the long constant, narrowed to a byte,
                            // increased by the decoded lengthKey and narrowed to a byte again, so
                            // a length taken from the byte table lies between -128 and 127.
                            value = (byte)((byte)(int)(table[index] ^ 0x5f5a52ba47b79c06L)
                                    + (int)(lengthKey ^ 0x5f5a52ba47b79c06L));
                        }
                        else
                        {
                            // Same scheme for the short table, with the result narrowed to a
                            // short.
                            value = (short)((short)(int)(shortTable[byteCount + (int)(offsetKey ^ 0x5f5a52ba47b79c06L)]
                                    ^ 0x5f5a52ba47b79c06L) + (int)(lengthKey ^ 0x5f5a52ba47b79c06L));
                        }
                    }

                    // A length of zero or less yields an empty string; result[0] is still set
                    // below.
                    if (value > 0)
                    {
                        // Reading starts near the end of the query's span and moves backwards: for
                        // byteCount 100, value 5, decoded offset key 0 and lengthFromTable 0, the
                        // entries read are 103, 102, 101 and 100.
                        state.sourceOffset =
                                byteCount + value - 2 + (int)(offsetKey ^ 0x5f5a52ba47b79c06L) + lengthFromTable;

                        // decodes the first character into state.currentChar
                        Object appended;
                        try
                        {
                            // The helper decodes the first character into state.currentChar and
                            // returns the builder to append to; the result is taken from
                            // stringBuilder, so it contains the first character only if the helper
                            // returns that same builder.
                            final Object[] arguments = {state, offset, charKey, stringBuilder};
                            Object method = MethodResolver.getCachedMethod(-1442059856);
                            if (method == null)
                            {
                                method = MethodResolver.resolveMethod(
                                        (char)(ExpandableListView.getPackedPositionChild(0L) + 36046),
                                        1128 - KeyEvent.normalizeMetaState(0),
                                        TextUtils.getCapsMode("", 0, 0) + 12, -1203622622, false, "",
                                        new Class[] {Object.class, int.class, int.class, Object.class});
                            }
                            appended = ((Method)method).invoke(null, arguments);
                        }
                        catch (Throwable invokeError)
                        {
                            final Throwable cause = invokeError.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw invokeError;
                        }
                        ((StringBuilder)appended).append(state.currentChar);
                        // Every later character is decoded relative to previousChar, so this seeds
                        // the chain.
                        state.previousChar = state.currentChar;

                        byte[] decryptTable = byteTable;
                        if (decryptTable != null)
                        {
                            final int tableLength = decryptTable.length;
                            final byte[] decrypted = new byte[tableLength];
                            for (int i = 0; i < tableLength; i++)
                            {
                                decrypted[i] = (byte)(int)(decryptTable[i] ^ 0x5f5a52ba47b79c06L);
                            }
                            decryptTable = decrypted;
                        }

                        // useByteTable is 1 exactly when byteTable is non-null; the loop then
                        // reads byteTable, otherwise shortTable.
                        final int useByteTable = (decryptTable != null ? 0 : 1) ^ 1;
                        state.index = 1;
                        // Runs value minus one times, because the first character is already in
                        // the builder.
                        while (state.index < value)
                        {
                            if (useByteTable != 0)
                            {
                                // Entries are XORed with the long constant and narrowed to a byte
                                // before use; the post-decrement moves the read position one step
                                // back.
                                final byte encodedByte =
                                        (byte)(int)(byteTable[state.sourceOffset--] ^ 0x5f5a52ba47b79c06L);
                                // Each character is the previous one plus a delta equal to ((entry
                                // + tbl) narrowed to byte) XOR mask. For previous char 97, entry
                                // 1, tbl 2 and mask 0 the new char is 100; the char cast wraps at
                                // 65536.
                                state.currentChar = (char)(state.previousChar + ((byte)(encodedByte + tbl) ^ mask));
                            }
                            else
                            {
                                final short encodedShort =
                                        (short)(int)(shortTable[state.sourceOffset--] ^ 0x5f5a52ba47b79c06L);
                                // Same delta scheme over short entries, with the sum narrowed to a
                                // short before the XOR.
                                state.currentChar = (char)(state.previousChar + ((short)(encodedShort + tbl) ^ mask));
                            }

                            stringBuilder.append(state.currentChar);

                            // Each new character is the base for the next, so one wrong character
                            // corrupts every one after it.
                            state.previousChar = state.currentChar;
                            state.index++;
                        }
                    }

                    // The result goes back through the caller's one-element array.
                    result[0] = stringBuilder.toString();
                }
                catch (Throwable thrown)
                {
                    // Checked exceptions from reflection or the helpers leave unchanged through
                    // rethrow.
                    throw MetadataUtils.rethrow(thrown);
                }
            }

            /**
             * Builds the name of a reflectively resolved method from the name bytes.
             */
            private static String buildQueryMethodName(final byte first, final byte second, final int count)
            {
                // The name has 2 × count + 1 characters; the first is 101 − 2 × first, and each
                // following one adds the next queryNameBytes entry, starting at index second + 6,
                // because position is incremented before each read.
                int position = second + 5;
                int current = 101 - first * 2;
                final byte[] source = queryNameBytes;
                final int last = count * 2;
                final byte[] nameData = new byte[last + 1];
                int index;
                if (source == null)
                {
                    current = position + last;
                    index = 0;
                }
                else
                {
                    index = 0;
                }
                while (true)
                {
                    // Each step stores the running value narrowed to a byte, so the sum may wrap
                    // without error.
                    nameData[index] = (byte)current;
                    final int next = index + 1;
                    if (index == last)
                    {
                        // The String(byte[], int) constructor with a high byte of 0 turns each
                        // byte into the char with that unsigned value.
                        return new String(nameData, 0);
                    }
                    position++;
                    current += source[position];
                    index = next;
                }
            }
        };
    }

    /**
     * Gets the meta attributes.
     * 
     * @param tableType
     *            the table type
     * @return the meta attributes
     */
    public static Map<String, Object> getMetaAttributes(final TableType tableType)
    {
        // Only the sign of the uptime enters the first decode argument, as do other platform
        // values in the decode arguments of this method.
        final long uptimeMillis = SystemClock.uptimeMillis();
        final Object[] headerResult = new Object[1];
        decryptChars((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43,
                (char)(ViewConfiguration.getKeyRepeatDelay() >> 16), 162 - Drawable.resolveOpacity(0, 0),
                headerResult);
        // Logs the decoded header together with the requested table type before anything is built.
        SyncLogger.getSharedInstance().logDebug(TAG, ((String)headerResult[0]).intern() + tableType);

        // Keys are decoded column names and values are ObjectAttribute definitions; a HashMap
        // keeps no order, so callers must not rely on iteration order.
        final Map<String, Object> metaTableAttributes = new HashMap<String, Object>(32);

        // The three attributes built next are shared by every table type that adds entries; the
        // switch decides which of them go into the map.
        final ObjectAttribute idAttribute;
        final ObjectAttribute lastCommitedAttribute;
        final ObjectAttribute recordStateAttrbute;

        final Object[] idResult = new Object[1];
        decryptChars(18 - Color.alpha(0), (char)(Color.blue(0) + 31085), Color.green(0) + 206, idResult);
        // An INTEGER attribute; its name comes from its own decode call, separate from the map key
        // decoded in the switch.
        idAttribute = getMetaObjectAttribute(((String)idResult[0]).intern(), ObjectAttributeDataType.INTEGER);

        final Object[] lastCommitedResult = new Object[1];
        decryptChars(TextUtils.indexOf("", "", 0) + 15, (char)(Gravity.getAbsoluteGravity(0, 0) + 28749),
                224 - TextUtils.getTrimmedLength(""), lastCommitedResult);
        lastCommitedAttribute =
                getMetaObjectAttribute(((String)lastCommitedResult[0]).intern(), ObjectAttributeDataType.INTEGER);

        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        final Object[] recordStateResult = new Object[1];
        decryptChars(15 - View.MeasureSpec.getSize(0),
                (char)(6290 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                KeyEvent.getDeadChar(0, 0) + 239, recordStateResult);
        // recordStateAttrbute is the only TEXT column among the shared three.
        recordStateAttrbute =
                getMetaObjectAttribute(((String)recordStateResult[0]).intern(), ObjectAttributeDataType.TEXT);

        // Dispatches on the enum's ordinal, so reordering the TableType constants changes which
        // tables receive which columns.
        switch (tableType.ordinal())
        {

        // Ordinals 0 and 1 receive the same three columns.
        case 0:
        case 1:
        {
            final Object[] idKey = new Object[1];
            decryptChars((ViewConfiguration.getTapTimeout() >> 16) + 18,
                    (char)(31085 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                    206 - TextUtils.indexOf("", "", 0, 0), idKey);
            metaTableAttributes.put(((String)idKey[0]).intern(), idAttribute);

            final long uptimeMillis1 = SystemClock.uptimeMillis();
            final Object[] lastCommitedKey = new Object[1];
            decryptChars(16 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1),
                    (char)((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 28749), 224 - Color.green(0),
                    lastCommitedKey);
            metaTableAttributes.put(((String)lastCommitedKey[0]).intern(), lastCommitedAttribute);

            final float maxVolume = AudioTrack.getMaxVolume();
            final Object[] recordStateKey = new Object[1];
            decryptChars(KeyEvent.normalizeMetaState(0) + 15,
                    (char)(6290 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), Color.alpha(0) + 239,
                    recordStateKey);
            metaTableAttributes.put(((String)recordStateKey[0]).intern(), recordStateAttrbute);

            break;
        }

        // Ordinal 2 receives the three shared columns plus an INTEGER and a NUMERIC column, five
        // entries in all.
        case 2:
        {
            final Object[] integerAttributeName = new Object[1];
            decryptPairs(new char[] {}, 20 - (ViewConfiguration.getLongPressTimeout() >> 16), integerAttributeName);
            // Built only for this table type, so other types never log or create these two
            // attributes.
            final ObjectAttribute integerAttribute =
                    getMetaObjectAttribute(((String)integerAttributeName[0]).intern(), ObjectAttributeDataType.INTEGER);

            final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            final Object[] numericAttributeName = new Object[1];
            decryptPairs(new char[] {},
                    18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), numericAttributeName);
            final ObjectAttribute numericAttribute =
                    getMetaObjectAttribute(((String)numericAttributeName[0]).intern(), ObjectAttributeDataType.NUMERIC);

            final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            final Object[] idKey = new Object[1];
            decryptChars((ViewConfiguration.getEdgeSlop() >> 16) + 18, (char)(31085 - View.MeasureSpec.getSize(0)),
                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 206, idKey);
            metaTableAttributes.put(((String)idKey[0]).intern(), idAttribute);

            final Object[] lastCommitedKey = new Object[1];
            decryptChars(14 - TextUtils.indexOf("", '0', 0, 0),
                    (char)(28749 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 224, lastCommitedKey);
            metaTableAttributes.put(((String)lastCommitedKey[0]).intern(), lastCommitedAttribute);

            final Object[] recordStateKey = new Object[1];
            decryptChars(View.combineMeasuredStates(0, 0) + 15,
                    (char)((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6289),
                    Drawable.resolveOpacity(0, 0) + 239, recordStateKey);
            metaTableAttributes.put(((String)recordStateKey[0]).intern(), recordStateAttrbute);

            final double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            final Object[] integerKey = new Object[1];
            decryptPairs(new char[] {}, (degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1) + 20, integerKey);
            metaTableAttributes.put(((String)integerKey[0]).intern(), integerAttribute);

            final Object[] numericKey = new Object[1];
            decryptPairs(new char[] {}, 18 - View.MeasureSpec.getSize(0), numericKey);
            metaTableAttributes.put(((String)numericKey[0]).intern(), numericAttribute);

            break;
        }

        // Any other ordinal leaves the map empty, though the footer is still logged and the empty
        // map returned.
        default:
            break;
        }

        final long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        final Object[] footerResult = new Object[1];
        decryptPairs(new char[] {}, 18 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1),
                footerResult);
        // Logs the whole map through its toString once the switch is done.
        SyncLogger.getSharedInstance().logDebug(TAG, ((String)footerResult[0]).intern() + metaTableAttributes);

        return metaTableAttributes;
    }

    /**
     * Creates a nullable ObjectAttribute with the given name and data type, logging the request
     * before and the created name after; each call returns a new instance.
     */
    private static ObjectAttribute getMetaObjectAttribute(final String attributeName,
            final ObjectAttributeDataType dataType)
    {
        final SyncLogger logger = SyncLogger.getSharedInstance();
        final Object[] prefixResult = new Object[1];
        decryptPairs(new char[] {}, TextUtils.lastIndexOf("", '0', 0) + 46, prefixResult);
        // Builds one debug line from the decoded prefix, the attribute name, a decoded separator
        // and the data type.
        final StringBuilder message = new StringBuilder(((String)prefixResult[0]).intern()).append(attributeName);
        final Object[] separatorResult = new Object[1];
        decryptChars(Color.red(0) + 20, (char)(32320 - KeyEvent.normalizeMetaState(0)),
                TextUtils.getCapsMode("", 0, 0) + 254, separatorResult);
        logger.logDebug(TAG, message.append(((String)separatorResult[0]).intern()).append(dataType).toString());

        final ObjectAttribute attribute = new ObjectAttribute();
        attribute.setName(attributeName);
        // Every meta column is nullable, whatever its data type.
        attribute.setIsNullable(true);
        attribute.setDataType(dataType);

        final SyncLogger createdLogger = SyncLogger.getSharedInstance();
        final Object[] createdResult = new Object[1];
        decryptChars(View.MeasureSpec.getMode(0) + 18, (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (ViewConfiguration.getTouchSlop() >> 8) + 274, createdResult);
        createdLogger.logDebug(TAG, ((String)createdResult[0]).intern() + attribute.getName());

        return attribute;
    }

    /**
     * Gets the relationship object between objects by name.
     * 
     * @param listOfAllRelationships
     *            the list of all relationships
     * @param sourceObjectName
     *            the source object name
     * @param targetObjectName
     *            the target object name
     * @return the relationship object between objects by name
     */
    public static Relationship getRelationshipObjectBetweenObjectsByName(
            final List<Relationship> listOfAllRelationships, final String sourceObjectName,
            final String targetObjectName)
    {

        // Linear scan in list order; the first relationship whose source and target names both
        // match, ignoring case, is returned, so later duplicates are never reached. A null list
        // throws NullPointerException.
        for (final Relationship relationship : listOfAllRelationships)
        {
            if (relationship.getSourceObject().getName().equalsIgnoreCase(sourceObjectName))
            {

                // The target name is checked only after the source name matched.
                if (relationship.getTargetObject().getName().equalsIgnoreCase(targetObjectName))
                {
                    return relationship;
                }
            }
        }
        // No match, or an empty list, gives null, so callers must check before use.
        return null;
    }

    /**
     * Gets the related object name list.
     * 
     * @param syncableObject
     *            the syncable object
     * @return the related object name list
     */
    public static String[] getRelatedObjectNameList(final SDKObject syncableObject) throws JSONException
    {

        // Reads the raw JSON of the child relationships from the object's metadata rather than
        // parsed relationship objects.
        final JSONArray childRelationshipJSONArray = syncableObject.getMetadata().getRawChildRelationships();

        // One slot per relationship, filled in the JSON array's order.
        final String[] relatedObjectNameList = new String[childRelationshipJSONArray.length()];

        for (int i = 0; i < childRelationshipJSONArray.length(); i++)
        {
            JSONObject node = childRelationshipJSONArray.getJSONObject(i);
            final Object[] keyResult = new Object[1];
            decryptPairs(new char[] {}, TextUtils.indexOf("", "") + 13, keyResult);
            // getString throws JSONException when a node lacks the decoded key, which aborts the
            // whole list; the method declares that exception.
            relatedObjectNameList[i] = node.getString(((String)keyResult[0]).intern());
        }

        return relatedObjectNameList;
    }

    /**
     * Creates the ForeignKeyValues.
     * 
     * @param recordMap
     *            the record map
     * @param sourceKeyAttributes
     *            the attributes the values are stored under in the result
     * @param destinationKeyAttributes
     *            the attributes the values are read from in the record map
     * @return the map
     */
    public static HashMap<String, Object> getForeignKeyValueMap(final Map<String, Object> recordMap,
            final LinkedHashSet<ObjectAttribute> sourceKeyAttributes,
            final LinkedHashSet<ObjectAttribute> destinationKeyAttributes)
    {
        // Values are paired by position: the n-th attribute of destinationKeyAttributes is read
        // from recordMap and stored under the name of the n-th attribute of sourceKeyAttributes.
        final HashMap<String, Object> foreignKeyValueMap = new HashMap<String, Object>(32);

        // LinkedHashSet keeps insertion order, so toArray returns attributes in the order the
        // caller added them; both sets must be built in matching order.
        final Object[] foreignKeyAttributeArray = destinationKeyAttributes.toArray();
        final Object[] primaryKeyAttributeArray = sourceKeyAttributes.toArray();

        // Iterates over destinationKeyAttributes; sourceKeyAttributes needs at least as many
        // entries, or indexing it throws ArrayIndexOutOfBoundsException.
        for (int fkIndex = 0; fkIndex < foreignKeyAttributeArray.length; fkIndex++)
        {

            final ObjectAttribute sourceAttribute = (ObjectAttribute)foreignKeyAttributeArray[fkIndex];

            final Object value = recordMap.get(sourceAttribute.getName());
            final ObjectAttribute destinationAttribute = (ObjectAttribute)primaryKeyAttributeArray[fkIndex];

            // Missing or null values are skipped, so the result can be smaller than the sets. For
            // record {fk_id: 7}, destination {fk_id, fk_type} and source {id, type}, the result is
            // {id: 7}.
            if (value != null)
            {
                foreignKeyValueMap.put(destinationAttribute.getName(), value);
            }

        }
        return foreignKeyValueMap;
    }

    /**
     * Does object have auto generated primary key.
     * 
     * @param syncableObject
     *            the syncable object
     * @return true, if successful
     */
    public static boolean doesObjectHaveAutoGeneratedPrimaryKey(final SDKObject syncableObject)
    {
        Iterator<ObjectAttribute> primaryKeyAttributeIterator =
                syncableObject.getMetadata().getPrimaryKey().getPrimaryKeyAttributeSet().iterator();

        while (primaryKeyAttributeIterator.hasNext())
        {

            ObjectAttribute primaryKeyAttribute = primaryKeyAttributeIterator.next();
            if (primaryKeyAttribute.isAutoGenerated())
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Gets the namespace metadata map.
     * 
     * @param syncableObject
     *            the syncable object
     * @return the namespace metadata map
     */
    public static LinkedHashMap<String, NamespaceMetadata> getNamespaceMetadataMap(
            final ISyncableObject syncableObject)
    {

        // Looks up the setup context by the object's fully qualified name; objects without
        // registered metadata get null.
        final RootMetadataObject rootMetadataObject = SetupManager.getSharedInstance()
                .getSetupContext().get(syncableObject.getFullyQualifiedName());

        if (rootMetadataObject == null)
        {
            return null;
        }

        return rootMetadataObject.getNamespaceMetadataDictionary();
    }

    /**
     * Does hierarchy exist in syncable object.
     * 
     * @param syncableObject
     *            the syncable object
     * @return true, if successful
     */
    public static boolean doesHierarchyExistInSyncableObject(final ISyncableObject syncableObject)
    {
        /* Check if the hierarchy exists */
        final LinkedHashMap<String, NamespaceMetadata> namespaceMetadataDictionary =
                getNamespaceMetadataMap(syncableObject);

        // With no registered metadata the object counts as having no hierarchy.
        if (namespaceMetadataDictionary == null)
        {
            return false;
        }

        //iterate over all namespaces and check if any of them has hierarchical dependencies.
        for (final Map.Entry<String, NamespaceMetadata> metadataEntry : namespaceMetadataDictionary.entrySet())
        {

            final String namespaceName = metadataEntry.getKey();

            // Returns on the first namespace, in the map's iteration order, that has any forward
            // hierarchical dependency, logging that namespace's name at info level.
            if (metadataEntry.getValue().getForwardHierarchicalDependencyMap().size() > 0)
            {
                final SyncLogger logger = SyncLogger.getSharedInstance();
                final Object[] prefixResult = new Object[1];
                decryptPairs(new char[] {}, 34 - TextUtils.getOffsetAfter("", 0), prefixResult);
                final StringBuilder message =
                        new StringBuilder(((String)prefixResult[0]).intern()).append(namespaceName);
                final long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                final Object[] suffixResult = new Object[1];
                decryptChars((threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 42,
                        (char)(61399 - View.resolveSizeAndState(0, 0, 0)),
                        113 - (ViewConfiguration.getEdgeSlop() >> 16), suffixResult);
                logger.logInfo(TAG, message.append(((String)suffixResult[0]).intern()).toString());
                return true;
            }

        }

        // Also reached when the namespace map is empty.
        return false;
    }

    /**
     * checks for existense of attribute in a binaryValueAttribute map
     * 
     * @param attributeName
     * @param metadata
     * @return
     */
    public static boolean isBinaryColumn(final String attributeName, final ObjectMetadata metadata)
    {
        // Exact key lookup in the metadata's binary attribute map.
        return metadata.getBinaryAttributes().containsKey(attributeName);
    }

    /**
     * Parses raw setup metadata JSON into a RootMetadataObject, logging a start marker and the
     * elapsed time for performance tracking.
     */
    public static RootMetadataObject parseSetupMetadataJSONString(final String metadataJSONString)
    {
        // Taken before validation and parsing, so the logged elapsed time covers both.
        final long startTimeStampMillis = System.currentTimeMillis();

        final SyncLogger logger = SyncLogger.getSharedInstance();
        final Object[] startResult = new Object[1];
        decryptChars(TextUtils.indexOf("", "", 0, 0) + 11, (char)TextUtils.getOffsetBefore("", 0),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 537, startResult);
        logger.logPerformance(TAG, ((String)startResult[0]).intern());

        // Validation runs before parsing, so a null or empty string raises OfflineObjectsException
        // with code 2342 instead of a parser error; the return value is not needed because failure
        // throws.
        validateMetadataJSONString(metadataJSONString);

        final RootMetadataObject rootMetadataObject = MetadataJSONParser.parse(metadataJSONString);

        // Logged only on success; an exception from validation or parsing skips it.
        SyncLogger.getSharedInstance().logPerformance(
                TAG,
                KNYPerformanceUtils.getElapsedTimeSince(startTimeStampMillis));

        return rootMetadataObject;
    }

    /**
     * Returns true for a non-empty string and throws otherwise, so it never returns false.
     */
    private static boolean validateMetadataJSONString(final String metadataJSONString)
    {
        try
        {
            if (!CommonUtils.isNullOrEmptyString(metadataJSONString))
            {
                return true;
            } else
            {
                final float complexToFloat = TypedValue.complexToFloat(0);
                final Object[] messageResult = new Object[1];
                decryptChars(TextUtils.getCapsMode("", 0, 0) + 19,
                        (char)(37551 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 88, messageResult);
                String errorMessage = ((String)messageResult[0]).intern();

                final Object[] codeResult = new Object[1];
                decryptPairs(new char[] {}, View.getDefaultSize(0, 0) + 25, codeResult);
                String errorCode = ((String)codeResult[0]).intern();

                // The fixed code 2342 is passed with the decoded message and error code text.
                throw new OfflineObjectsException(2342, errorMessage, errorCode);
            }
        }
        catch (Throwable thrown)
        {
            // The exception built above passes through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Creates the tables of one object service and records the service in the meta info and meta
     * tables with one call to the database helper.
     */
    public static void createTablesForObjectService(final RootMetadataObject rootMetadataObject,
            final ObjectServiceMetadataContext serviceMetadataContext)
    {
        // The generated DDL list is extended in place, so it must be a mutable list.
        final List<String> queryList = rootMetadataObject.generateDDLQueriesForObjects();

        final String objectServiceName = serviceMetadataContext.getName();

        //insert into meta info table
        final String metaInfoTableInsertQuery =
                MetaInfoUtils.getMetaInfoTableInsertQueryForObjectService(objectServiceName);
        // The meta info insert is optional: when MetaInfoUtils returns null, only the DDL and the
        // meta table insert run.
        if (metaInfoTableInsertQuery != null)
        {
            queryList.add(metaInfoTableInsertQuery);
        }

        //insert into meta table
        final String metaTableInsertQuery =
                getSQLInsertQueryForMetadataTable(serviceMetadataContext.getMetadataJSONString(),
                        rootMetadataObject.getTimestamp(), objectServiceName,
                        serviceMetadataContext.getObjectServiceVersion());

        // The meta table row is appended last, after every table creation statement.
        queryList.add(metaTableInsertQuery);

        // Hands the whole list, in order, to executeQueriesAsTransaction.
        KSSyncDatabaseHelper.executeQueriesAsTransaction(queryList);
    }

    /**
     * Applies schema changes for an object service by combining incremental queries with an update
     * of the service's metadata row.
     */
    public static void persistIncrementalSchemaUpdatesForObjectService(
            final JSONObject updatedRootMetadataJSONObject, final RootMetadataObject existingRootMetadataObject,
            final ObjectServiceMetadataContext serviceMetadataContext)
    {
        // Built from the existing root metadata and the updated JSON; it supplies the incremental
        // queries.
        final IncrementalRootMetadataObject incrementalRootMetadataObject =
                new IncrementalRootMetadataObject(existingRootMetadataObject, updatedRootMetadataJSONObject);

        final List<String> queryList = incrementalRootMetadataObject.getIncrementalQueries();

        final String objectServiceName = serviceMetadataContext.getName();
        // The row update takes the existing object's timestamp together with the context's
        // metadata string and version.
        final String metaTableUpdateQuery =
                getSQLUpdateQueryForMetadataTable(serviceMetadataContext.getMetadataJSONString(),
                        existingRootMetadataObject.getTimestamp(), objectServiceName,
                        serviceMetadataContext.getObjectServiceVersion());

        // Appended after the incremental queries, so the metadata row is updated last.
        queryList.add(metaTableUpdateQuery);

        KSSyncDatabaseHelper.executeQueriesAsTransaction(queryList);
    }

    /**
     * Insert query for an object service in the meta table
     * 
     * @param rawMetadataString
     * @param timestamp
     * @param objectServiceName
     * @param objectServiceVersion
     * @return
     */
    private static String getSQLInsertQueryForMetadataTable(final String rawMetadataString, final String timestamp,
            final String objectServiceName, final String objectServiceVersion)
    {
        // Argument order must match the placeholders of the decoded insert template: service name,
        // escaped raw metadata, timestamp, version. Only the metadata string goes through
        // escapedValueFor; the other values are inserted as given.
        final Object[] formatArguments = new Object[] {
                objectServiceName,
                CommonUtils.escapedValueFor(rawMetadataString), timestamp, objectServiceVersion };
        final Object[] formatResult = new Object[1];
        decryptChars(119 - ImageFormat.getBitsPerPixel(0), (char)TextUtils.indexOf("", "", 0),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 292, formatResult);
        return String.format(((String)formatResult[0]).intern(), formatArguments);
    }

    /**
     * Update query for an object service in the meta table
     * 
     * @param rawMetadataString
     * @param timestamp
     * @param objectServiceName
     * @param objectServiceVersion
     * @return
     */
    private static String getSQLUpdateQueryForMetadataTable(final String rawMetadataString, final String timestamp,
            final String objectServiceName, final String objectServiceVersion)
    {
        // The update template takes the same values in a different order, with the service name
        // last, so the argument arrays of the two builders are not interchangeable.
        final Object[] formatArguments = new Object[] {
                CommonUtils.escapedValueFor(rawMetadataString), timestamp, objectServiceVersion,
                objectServiceName };
        final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        final Object[] formatResult = new Object[1];
        decryptChars(161 - AndroidCharacter.getMirror('0'), (char)Color.green(0),
                412 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), formatResult);
        return String.format(((String)formatResult[0]).intern(), formatArguments);
    }

    /**
     * Creates the meta tables by running the statements from getMetaTableQueries in one call.
     */
    public static void setupMetaTables()
    {
        KSSyncDatabaseHelper.executeQueriesAsTransaction(MetadataUtils.getMetaTableQueries());
    }

    /**
     * Maps an incremental record's action field to an Action, falling back to a default action
     * name when the field is missing or empty.
     */
    public static Action getActionFromIncrementalJSONNode(final JSONObject incrementalRecordJSON)
    {
        try
        {
            String actionNameString;

            final float length = PointF.length(0.0F, 0.0F);
            final Object[] keyResult = new Object[1];
            decryptChars(6 - ExpandableListView.getPackedPositionGroup(0L),
                    (char)(47133 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                    (byte)KeyEvent.getModifierMetaStateMask() + 157, keyResult);
            // optString returns an empty string for a missing key instead of throwing, so a record
            // without the field reaches the fallback.
            actionNameString = incrementalRecordJSON.optString(((String)keyResult[0]).intern());

            // A present, non-empty value goes to Action.lookup as it is; how unknown names are
            // handled is decided by lookup.
            if (!CommonUtils.isNullOrEmptyString(actionNameString))
            {
                return Action.lookup(actionNameString);
            }

            // no action in the node: fall back to the default action name
            final Object[] defaultResult = new Object[1];
            // The default action name is decoded separately and also goes through Action.lookup.
            decryptPairs(new char[] {}, View.combineMeasuredStates(0, 0) + 6, defaultResult);
            actionNameString = ((String)defaultResult[0]).intern();

            return Action.lookup(actionNameString);
        }
        catch (Throwable thrown)
        {
            // Exceptions from lookup or decoding pass through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Decrypts pairs of characters with 16 rounds of a block cipher and stores the first
     * {@code length} characters as a String in {@code data[0]}.
     */
    private static void decryptPairs(final char[] onPrimitiveBytes, final int length, final Object[] data)
    {
        try
        {
            // Tracks the index of the current pair; a helper advances it after each pair.
            final PairDecodeState state = new PairDecodeState();
            // The output has the input's size, and only the first length characters become the
            // string, so length must not exceed the input size.
            final char[] decoded = new char[onPrimitiveBytes.length];
            state.position = 0;
            final char[] pair = new char[2];
            // Input is consumed two characters at a time, so its length is expected to be even.
            while (state.position < onPrimitiveBytes.length)
            {
                pair[0] = onPrimitiveBytes[state.position];
                pair[1] = onPrimitiveBytes[state.position + 1];
                // The round constant starts at 58224 and drops by 40503 per round: round 0 uses
                // 58224, round 1 uses 17721, round 2 uses −22782.
                int sum = 58224;
                // Sixteen rounds per pair; each round first replaces the second character using
                // the first, then the first using the new second.
                for (int round = 0; round < 16; round++)
                {
                    final char right = pair[1];
                    final char left = pair[0];
                    // Operator precedence makes this (left + sum) XOR ((left << 4) + key), where
                    // key is xorKeyB XORed with a fixed constant and narrowed to char.
                    final int mixed = left + sum ^ (left << 4) + (char)(int)(xorKeyB ^ 0xf7d1d4bd49eb7faL);
                    final int shifted = left >>> 5;
                    char newRight;
                    try
                    {
                        // The helper combines the old right half with the mix, the shifted left
                        // half and xorKeyD, and returns the new right half as a char.
                        final Object[] arguments = {(int)right, mixed, shifted, (int)xorKeyD};
                        Object method = MethodResolver.getCachedMethod(516892051);
                        if (method == null)
                        {
                            final byte first = (byte)(nameSeed & 1);
                            final byte second = (byte)(first - 1);
                            method = MethodResolver.resolveMethod(
                                    (char)(29671 - (byte)KeyEvent.getModifierMetaStateMask()),
                                    2086 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (byte)KeyEvent.getModifierMetaStateMask() + 18, 210166017, false,
                                    buildMethodName(first, second, (byte)second),
                                    new Class[] {int.class, int.class, int.class, int.class});
                        }
                        newRight = (Character)((Method)method).invoke(null, arguments);
                    }
                    catch (Throwable invokeError)
                    {
                        final Throwable cause = invokeError.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    // Stored before the second half-step, which must use this new value.
                    pair[1] = newRight;

                    final char leftAgain = pair[0];
                    // Same mix as above, but built from the new right half and xorKeyC.
                    final int mixedAgain =
                            newRight + sum ^ (newRight << 4) + (char)(int)(xorKeyC ^ 0xf7d1d4bd49eb7faL);
                    final int shiftedAgain = newRight >>> 5;
                    char newLeft;
                    try
                    {
                        // Produces the new left half from the old one, the new mix and xorKeyE.
                        final Object[] arguments = {(int)leftAgain, mixedAgain, shiftedAgain, (int)xorKeyE};
                        Object method = MethodResolver.getCachedMethod(516892051);
                        if (method == null)
                        {
                            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            final byte first = (byte)(nameSeed & 1);
                            final byte second = (byte)(first - 1);
                            method = MethodResolver.resolveMethod((char)(29671 - TextUtils.lastIndexOf("", '0')),
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2085,
                                    16 - TextUtils.indexOf("", '0'), 210166017, false,
                                    buildMethodName(first, second, (byte)second),
                                    new Class[] {int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character)((Method)method).invoke(null, arguments);
                    }
                    catch (Throwable invokeError)
                    {
                        final Throwable cause = invokeError.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    pair[0] = newLeft;
                    // Changed only after both halves are updated, so both half-steps of a round
                    // use the same value.
                    sum -= 40503;
                }
                // The pair is written back at the position it was read from.
                decoded[state.position] = pair[0];
                decoded[state.position + 1] = pair[1];

                // moves state.position to the next pair
                try
                {
                    // The helper receives the state twice and is expected to move position to the
                    // next pair; the loop ends only because of that.
                    final Object[] arguments = {state, state};
                    Object method = MethodResolver.getCachedMethod(-848670703);
                    if (method == null)
                    {
                        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodResolver.resolveMethod((char)View.MeasureSpec.getMode(0),
                                1201 - (byte)KeyEvent.getModifierMetaStateMask(),
                                17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                -551316349, false, "", new Class[] {Object.class, Object.class});
                    }
                    ((Method)method).invoke(null, arguments);
                }
                catch (Throwable invokeError)
                {
                    final Throwable cause = invokeError.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw invokeError;
                }
            }
            // Copies the first length decoded characters; a length larger than the input throws
            // StringIndexOutOfBoundsException.
            data[0] = new String(decoded, 0, length);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Decrypts {@code length} characters of the encoded table starting at {@code initialOffset}
     * and stores them as a String in {@code decodedData[0]}.
     */
    private static void decryptChars(final int length, final char offset, final int initialOffset,
            final Object[] decodedData)
    {
        try
        {
            final CharDecodeState state = new CharDecodeState();
            // Holds one decoded value per output character; a length of 0 yields an empty string.
            final long[] values = new long[length];
            state.position = 0;
            while (state.position < length)
            {
                final int position = state.position;
                // Reads from initialOffset onwards, so initialOffset + length must stay within the
                // 548 entries loaded by initDecodeTables.
                final char encodedChar = decodedChars[initialOffset + position];
                long mixed;
                try
                {
                    // The first helper maps the raw table char to a long.
                    final Object[] arguments = {(int)encodedChar};
                    Object method = MethodResolver.getCachedMethod(1132670640);
                    if (method == null)
                    {
                        method = MethodResolver.resolveMethod((char)(58574 - TextUtils.indexOf("", '0', 0)),
                                1218 - View.MeasureSpec.getMode(0), 12 - Color.red(0), 1372252706, false, "",
                                new Class[] {int.class});
                    }
                    mixed = (Long)((Method)method).invoke(null, arguments);
                }
                catch (Throwable invokeError)
                {
                    final Throwable cause = invokeError.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw invokeError;
                }

                long decoded;
                try
                {
                    // The second helper receives that long with the character position, xorKeyLong
                    // and the seed, so position and seed are inputs to every character.
                    final Object[] arguments = {mixed, (long)position, xorKeyLong, (int)offset};
                    Object method = MethodResolver.getCachedMethod(617652916);
                    if (method == null)
                    {
                        final float minVolume = AudioTrack.getMinVolume();
                        final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        final byte zero = (byte)0;
                        method = MethodResolver.resolveMethod(
                                (char)(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                2907 - TextUtils.indexOf("", '0', 0),
                                11 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 916022822, false,
                                buildMethodName(zero, zero, zero),
                                new Class[] {long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long)((Method)method).invoke(null, arguments);
                }
                catch (Throwable invokeError)
                {
                    final Throwable cause = invokeError.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw invokeError;
                }
                // Stored at the position captured before the advance helper runs.
                values[position] = decoded;

                // moves state.position to the next character
                try
                {
                    // Advance helper, expected to increment state.position; without that the loop
                    // would not end.
                    final Object[] arguments = {state, state};
                    Object method = MethodResolver.getCachedMethod(-1735352777);
                    if (method == null)
                    {
                        method = MethodResolver.resolveMethod((char)(Gravity.getAbsoluteGravity(0, 0) + 58575),
                                View.resolveSize(0, 0) + 1218, View.MeasureSpec.getMode(0) + 12, -1965466971, false,
                                "", new Class[] {Object.class, Object.class});
                    }
                    ((Method)method).invoke(null, arguments);
                }
                catch (Throwable invokeError)
                {
                    final Throwable cause = invokeError.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw invokeError;
                }
            }

            // The second pass narrows each long to a char, keeping its low 16 bits.
            final char[] chars = new char[length];
            state.position = 0;
            while (state.position < length)
            {
                chars[state.position] = (char)(int)values[state.position];
                try
                {
                    final Object[] arguments = {state, state};
                    Object method = MethodResolver.getCachedMethod(-1735352777);
                    if (method == null)
                    {
                        method = MethodResolver.resolveMethod((char)(View.resolveSizeAndState(0, 0, 0) + 58575),
                                View.resolveSizeAndState(0, 0, 0) + 1218,
                                android.os.Process.getGidForName("") + 13, -1965466971, false, "",
                                new Class[] {Object.class, Object.class});
                    }
                    ((Method)method).invoke(null, arguments);
                }
                catch (Throwable invokeError)
                {
                    final Throwable cause = invokeError.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw invokeError;
                }
            }
            // The result goes back through the caller's one-element array.
            decodedData[0] = new String(chars);
        }
        catch (Throwable thrown)
        {
            // Checked exceptions from reflection or the helpers leave unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Package-visible and called from the static block; decode calls made before it completes
     * would find decodedChars null and the keys at their default value.
     */
    static void initDecodeTables()
    {
        try
        {
            xorKeyC = '\u702d';
            xorKeyE = '\u9ecb';
            xorKeyB = '\u6c7b';
            xorKeyD = '\u4221';
            char[] table = new char[548];
            // ByteBuffer is big-endian by default, so each two bytes of the ISO-8859-1 encoded
            // literal form one table char, high byte first; 548 chars need 1096 bytes.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 548);
            decodedChars = table;
            // Set last, after the table is in place.
            xorKeyLong = -2440674085868655477L;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the name of a reflectively resolved method from the name bytes.
     */
    private static String buildMethodName(final byte first, final short second, final int count)
    {
        final byte[] source = nameBytes;
        // The name has 2 × second + 1 characters; every call in this class passes 0 for second,
        // which gives a single character.
        final int last = second * 2;
        int position = count * 2 + 4;
        // The first character is 4 × first + 107; each later character subtracts the next
        // nameBytes entry, starting at index 2 × count + 4.
        int current = first * 4 + 107;
        final byte[] nameData = new byte[last + 1];
        int index;
        if (source == null)
        {
            current = position + -current;
            position++;
            index = 0;
        }
        else
        {
            index = 0;
        }
        while (true)
        {
            // Each step stores the running value narrowed to a byte, so the subtraction may wrap
            // without error.
            nameData[index] = (byte)current;
            final int next = index + 1;
            if (index == last)
            {
                return new String(nameData, 0);
            }
            current += -source[position];
            position++;
            index = next;
        }
    }

    /** Throws the given throwable without the compiler requiring it to be declared. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets the caller's inferred T be RuntimeException, so checked
        // exceptions are thrown without being declared or wrapped; the declared return type lets
        // call sites write throw rethrow(e) to end control flow.
        throw (T)thrown;
    }
}
