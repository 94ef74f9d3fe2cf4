/*
 * Static entry points for the offline sync API. Each public method logs, hands its work to an
 * engine or helper singleton, and reports the outcome through a SyncCallback, turning engine
 * errors and runtime failures into OfflineObjectsException values. Log text and error strings are
 * built at run time by decodeString from the encodedChars table and encodedKey, so the static
 * initializer must run initEncodedChars before it computes TAG. reset chains drop and then
 * syncSetup through nested callbacks, and syncSetup gives the engine a completion handler that
 * reads a status entry from the result map. Most methods also step the shared flowCounter and
 * flowState fields.
 */
package sync.kony.com.syncv2library.Android.SyncMFInterface;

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

import com.wellato.sdkcommons.Database.KNYPreparedStatement;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import decoder.BlockCursor;
import decoder.DecodeCursor;
import decoder.KeyStreamCursor;
import decoder.MethodCache;
import decoder.RotateCursor;

import sync.kony.com.syncv2library.Android.ApplicationObjects.KSApplicationObject;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Engine.ApplicationSyncHelper;
import sync.kony.com.syncv2library.Android.Engine.SyncEngine;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.KSSDKObjectService;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ICompletionHandler;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.Setup.SetupManager;
import sync.kony.com.syncv2library.Android.UploadCacheManager.UploadCacheManager;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.SyncMFUtils;

/**
 * Represents an ApplicationSync Object and provides its functionalities.<br>
 */
public final class ApplicationSync {/*{{{*/


    /*
     * Logging TAG
     */
    private static final String TAG;

    /*
     * SyncEngine instance
     */
    private static final SyncEngine syncEngineInstance;

    /*
     * Branch-state counters; every update adds an odd step, and only the
     * parity of the result is checked.
     */
    private static int decodeRound;
    /**
     * decodeStep is assigned only in the static initializer and read only by decodeString, so each
     * round there starts from its value 1; for example 1 + 31 stores 32 into decodeRound.
     */
    private static int decodeStep;
    /**
     * flowCounter and flowState are updated in alternation by the public methods: one is read, a
     * constant is added, and the sum modulo 128 goes into the other, so both stay within 0..127
     * because they start at 0 and 1 and only positive steps are added.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * initCounter and initState are touched only by the static initializer, which sets them before
     * it reads initCounter.
     */
    private static int initCounter;
    private static int initState;


    /**
     * @param context An {@link Context} Object to get the application
     * context
     * 
     */
    private ApplicationSync(Context context){/*{{{*/

        /*
         * Get the context and set it
         * */
        setApplicationContext(context);
    }/*}}}*/



    /*
     * APIs
     */ 



    public static void setToken(String Token){/*{{{*/
        int evenCheck = 2 % 2;
        // setToken reads flowCounter and writes flowState; from the starting flowCounter of 0 the
        // stored value is 83.
        int step = flowCounter + 83;
        flowState = step % 128;
        int stepParity = step % 2;
        // Each decodeString call takes a key char, a length and a start offset into encodedChars,
        // and here all three are computed from platform calls with fixed inputs, so every call
        // selects the same text.
        SyncLogger.getSharedInstance().logTrace(TAG, decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                (KeyEvent.getMaxKeyCode() >> 16) + 15, ImageFormat.getBitsPerPixel(0) + 1383).intern());
        // The token is handed to SyncMFUtils, and this class keeps no copy of it; the trace before
        // and the debug line after are the only other effects of this method.
        SyncMFUtils.setToken(Token);
        float complexFloat = TypedValue.complexToFloat(0);
        // Color.argb(0, 0, 0, 0) is 0, View.MeasureSpec.getMode(0) is 0 and
        // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and the arguments reduce to
        // key 642, length 19 and offset 1397.
        SyncLogger.getSharedInstance().logDebug(TAG, decodeString((char) (642 - View.MeasureSpec.getMode(0)),
                19 - Color.argb(0, 0, 0, 0),
                1397 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1)).intern());
        // The exit step reads flowCounter again, not the flowState just written, so it is
        // flowCounter + 61 modulo 128.
        int exitStep = flowCounter + 61;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }/*}}}*/

    /**
     * Passes the reporting parameters on to {@link SyncMFUtils}.
     * @param key reporting parameters
     */
    public static void setReportingParams(String key) {/*{{{*/

        int evenCheck = 2 % 2;
        // setReportingParams swaps the roles that setToken uses: it reads flowState and writes
        // flowCounter, so from the starting flowState of 1 it stores 94.
        int step = flowState + 93;
        flowCounter = step % 128;
        int stepParity = step % 2;

        // TextUtils.lastIndexOf("", '0', 0) finds nothing in the empty text and returns -1, so the
        // key char works out to -1 - (-1) = 0.
        SyncLogger.getSharedInstance().logTrace(TAG, decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                1328 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());

        // The parameter string goes to SyncMFUtils unchanged; this method neither parses nor
        // checks it.
        SyncMFUtils.setReportingParams(key);

        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) is 0.0, so the sign term adds nothing and the length is 29.
        SyncLogger.getSharedInstance().logDebug(TAG, decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 29,
                (android.os.Process.myPid() >> 22) + 1353).intern());

        int exitStep = flowState + 119;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }/*}}}*/

    /**
     * This  Class is used to set an Application Context while performing
     * operations on this Class.
     * @param context An {@link Context} Object  to get the application
     * context
     */
    public static void setApplicationContext(Context context){/*{{{*/

        int evenCheck = 2 % 2;

        // The entry trace is written before the context is stored, so it shows up even when
        // storing throws.
        SyncLogger.getSharedInstance().logTrace(TAG, decodeString((char) Drawable.resolveOpacity(0, 0),
                Long.signum(android.os.Process.getElapsedCpuTime()) + 26,
                1275 - Long.signum(ViewConfiguration.getZoomControlsTimeout())).intern());

        // The context is handed to the KSApplicationObject singleton; the private constructor
        // reaches the same place by calling this method.
        KSApplicationObject.getInstance().setApplicationContext(context);

        // The context is appended by string concatenation, which uses its toString, or the text
        // "null" for a null argument; TextUtils.indexOf("", "") is 0, so the key char here is 0.
        SyncLogger.getSharedInstance().logDebug(TAG, decodeString((char) TextUtils.indexOf("", ""),
                (ViewConfiguration.getTouchSlop() >> 8) + 27,
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1301).intern() + context);

        int exitStep = flowCounter + 5;
        flowState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }/*}}}*/



    /**
     * Drops all application tables.
     * @param options   Optional parameters passed on to the drop.
     * @param callback  syncCallback callback that is invoked from the drop
     * API, the status is notified through this callback object.
     */
    public static void drop(final HashMap<String, Object> options, final SyncCallback callback) {/*{{{*/

        int evenCheck = 2 % 2;

        // drop logs its entry at info level, unlike the trace-level entry logs of the setters.
        SyncLogger.getSharedInstance().logInfo(TAG, decodeString((char) (android.os.Process.myPid() >> 22),
                37 - TextUtils.indexOf("", "", 0, 0),
                535 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());

        try{

            // The engine reports its outcome in two ways: a Boolean return, which decides which
            // callback method runs below, and a thrown OfflineObjectsException, which goes to the
            // catch at the end.
            Boolean result = SyncEngine.dropAllApplicationTables(options);

            // The tables are dropped even when no callback is given; in that case the engine's
            // result only ends up in the log.
            if(callback != null) {

                if (result){

                    int step = flowState + 27;
                    flowCounter = step % 128;
                    int stepParity = step % 2;

                    SyncLogger.getSharedInstance().logInfo(TAG, decodeString(
                            (char) (62061 - TextUtils.indexOf("", '0')),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 56,
                            627 - (ViewConfiguration.getTapTimeout() >> 16)).intern());

                    // Success is reported with the Boolean true, not with an engine object, so the
                    // response carries nothing beyond success.
                    callback.onSuccess(true);

                    int exitStep = flowState + 89;
                    flowCounter = exitStep % 128;
                    int exitParity = exitStep % 2;

                } else {

                    // A false return is not an exception from the engine, so this branch logs and
                    // builds its own OfflineObjectsException.
                    SyncLogger.getSharedInstance().logError(TAG, decodeString(
                            (char) (TextUtils.getTrimmedLength("") + 60017),
                            TextUtils.indexOf("", '0', 0, 0) + 50,
                            683 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());

                    // TextUtils.getOffsetBefore("", 0) is 0, View.combineMeasuredStates(0, 0) is 0
                    // and TextUtils.lastIndexOf("", '0') is -1, so the error text is read with key
                    // 0, length 19 and offset 435 - (-1) = 436.
                    String error = decodeString((char) TextUtils.getOffsetBefore("", 0),
                            View.combineMeasuredStates(0, 0) + 19,
                            435 - TextUtils.lastIndexOf("", '0')).intern();
                    float minVolume = AudioTrack.getMinVolume();
                    // TextUtils.indexOf("", '0', 0) is -1, Color.blue(0) is 0 and
                    // AudioTrack.getMinVolume() is 0.0, so the description uses key 9556, length
                    // 45 and offset 732.
                    String description = decodeString((char) (9555 - TextUtils.indexOf("", '0', 0)),
                            45 - Color.blue(0),
                            732 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();

                    // Code 2430 is used only for a drop that returned false; exceptions thrown by
                    // the engine keep their own code and are passed on unchanged by the catch
                    // below.
                    OfflineObjectsException offlineObjectsException =
                        new OfflineObjectsException(2430, error, description);

                    callback.onFailure(offlineObjectsException);
                }

            } else {

                // With no callback the Boolean result is appended to an info log and nothing else
                // happens; complexToFraction(0, 0, 0) is 0.0, so the length is 55.
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                SyncLogger.getSharedInstance().logInfo(TAG, decodeString(
                        (char) (android.os.Process.myTid() >> 22),
                        55 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (android.os.Process.myPid() >> 22) + 572).intern() + result);

                int exitStep = flowState + 71;
                flowCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }

        } catch (OfflineObjectsException e) {

            // The engine's message is appended to a decoded prefix; Color.red(0) is 0, so the
            // prefix length is 35.
            SyncLogger.getSharedInstance().logError(TAG, decodeString(
                    (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                    35 - Color.red(0),
                    Long.signum(SystemClock.uptimeMillis()) + 776).intern() + e.getMessage());

            if(callback != null) {

                // The engine's exception object is forwarded as it is, without wrapping; without a
                // callback the failure is only visible in the log.
                callback.onFailure(e);

                int failStep = flowCounter + 87;
                flowState = failStep % 128;
                int failParity = failStep % 2;
            }

        }

    }/*}}}*/



    /**
     * Drops all application tables and then runs {@link #syncSetup} with the
     * given object services.
     * @param objectServicesList object services to set up after the drop
     * @param options   Optional parameters passed on to drop and setup.
     * @param callback  syncCallback callback that is invoked from the reset
     * API, the status is notified through this callback object.
     */
    public static void reset(final Map<String, Map<String, String>> objectServicesList,
                final HashMap<String, Object> options,
                final SyncCallback callback) {/*{{{*/

        int evenCheck = 2 % 2;

        // reset itself only logs and calls drop; all later work happens in the callback passed to
        // drop, so setup starts only after drop reports success.
        SyncLogger.getSharedInstance().logInfo(TAG, decodeString(
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                60 - ExpandableListView.getPackedPositionChild(0L),
                974 - View.resolveSizeAndState(0, 0, 0)).intern());



        // The anonymous callback captures the final parameters objectServicesList, options and
        // callback. It is the only place reset starts syncSetup, so a failed drop never leads to a
        // setup.
        drop(options, new SyncCallback() {

            // resetBytes is the byte source read by decodeResetLiteral; the other static fields
            // feed decodeResetMessage and this callback's own step counters.
            private static final byte[] resetBytes = {};
            private static final int resetSeed;
            private static int resetRound;
            private static int resetStep;
            private static int resetFlowCounter;
            private static int resetFlowState;
            private static long resetLongMask;
            private static int resetIntMask;
            private static char resetCharMask;

            static {
                // resetSeed 0 becomes the lengthSeed of both decodeResetLiteral calls in
                // decodeResetMessage, so each asks for a one-byte result and returns before
                // resetBytes is read.
                resetSeed = 0;
                resetRound = 0;
                resetStep = 1;
                resetFlowCounter = 0;
                resetFlowState = 1;
                // Inside decodeResetMessage the three masks are each XORed with one shared 64-bit
                // constant before use, so they only work as a set with that constant.
                resetLongMask = -8969575562434364616L;
                resetIntMask = -1951755060;
                resetCharMask = '\u3b38';
            }

            /*
             * Decodes a message of this callback from its key stream.
             */
            private String decodeResetMessage(char[] key, char[] encoded, char[] seed, char seedMask,
                    int keyShift) {
                // Any Throwable from the loop, including checked ones unwrapped from reflection,
                // leaves through ApplicationSync.rethrow, so this method needs no throws clause.
                try {
                    int evenCheck = 2 % 2;
                    // The cursor carries the position and the current key-stream char between this
                    // loop and the reflected helpers, which receive the cursor object itself.
                    KeyStreamCursor cursor = new KeyStreamCursor();
                    int seedLength = seed.length;
                    char[] seedCopy = new char[seedLength];
                    int keyLength = key.length;
                    char[] keyCopy = new char[keyLength];
                    // seed and key are copied before they are changed, so the masking and mixing
                    // below leave the caller's arrays untouched; the code needs at least four seed
                    // chars (index % 4) and at least three key chars (keyCopy[2]).
                    System.arraycopy(seed, 0, seedCopy, 0, seedLength);
                    System.arraycopy(key, 0, keyCopy, 0, keyLength);
                    // seedMask is XORed into the first seed char and keyShift is added to the
                    // third key char; the cast keeps only the low 16 bits of keyShift before the
                    // add.
                    seedCopy[0] ^= seedMask;
                    keyCopy[2] += (char) keyShift;
                    int length = encoded.length;
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    // The loop advances cursor.index itself at the end of each pass and produces
                    // exactly one output char per pass.
                    while (cursor.index < length) {
                        int round = resetStep + 113;
                        resetRound = round % 128;
                        int roundParity = round % 2;
                        int first;
                        int second;
                        try {
                            Object[] args = {cursor};
                            // Each helper is fetched by a numeric id from MethodCache and, when
                            // lookup returns null, resolved with findMethod; it is invoked
                            // statically with a null receiver, and its boxed Integer result is
                            // unboxed into first.
                            Object method = MethodCache.lookup(26177191);
                            if (method == null) {
                                method = MethodCache.findMethod((char) (3569 - View.resolveSizeAndState(0, 0, 0)),
                                        1230 - View.MeasureSpec.getSize(0), AndroidCharacter.getMirror('0') - 24,
                                        331786805, false, "", new Class[]{Object.class});
                            }
                            first = (Integer) ((Method) method).invoke(null, args);
                            Object[] nextArgs = {cursor};
                            // second is obtained the same way from another helper, whose name
                            // argument is built by decodeResetLiteral.
                            Object nextMethod = MethodCache.lookup(-943171047);
                            if (nextMethod == null) {
                                char methodKey = (char) TextUtils.indexOf("", "");
                                int methodOffset = AndroidCharacter.getMirror('0') + 2860;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int methodLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 11;
                                byte literalSeed = (byte) resetSeed;
                                byte literalIndex = (byte) literalSeed;
                                nextMethod = MethodCache.findMethod(methodKey, methodOffset, methodLength,
                                        -712925557, false,
                                        decodeResetLiteral(literalSeed, literalIndex, (byte) (literalIndex - 1)),
                                        new Class[]{Object.class});
                            }
                            second = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown by the target so that
                            // getCause returns the original. That cause is rethrown so callers see
                            // the helper's own exception, while failures with no cause, such as
                            // lookup or access errors, are rethrown as they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The seed char is chosen by position modulo 4, so positions 0, 4 and 8
                        // read seedCopy[0] and position 5 reads seedCopy[1].
                        int mixedSeed = seedCopy[cursor.index % 4] * 32718;
                        // first and second are used as indices into keyCopy and seedCopy, so the
                        // helpers must return values below those arrays' lengths.
                        char keyChar = keyCopy[first];
                        try {
                            // The third helper receives the cursor, the mixed seed value and a key
                            // char; its return value is ignored, and the loop next reads
                            // cursor.current.
                            Object[] args = {cursor, mixedSeed, (int) keyChar};
                            Object method = MethodCache.lookup(-283586042);
                            if (method == null) {
                                method = MethodCache.findMethod(
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 62715),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 716,
                                        73 - Gravity.getAbsoluteGravity(0, 0), -45017452, false, "",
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
                        int mixedKey = seedCopy[second] * 32718;
                        char swapChar = keyCopy[first];
                        char mixedChar;
                        try {
                            Object[] args = {mixedKey, (int) swapChar};
                            Object method = MethodCache.lookup(1975770237);
                            if (method == null) {
                                char methodKey = (char) KeyEvent.getDeadChar(0, 0);
                                float friction = ViewConfiguration.getScrollFriction();
                                int methodOffset = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 2232;
                                int methodLength = Long.signum(SystemClock.uptimeMillis()) + 10;
                                byte literalSeed = (byte) resetSeed;
                                byte literalIndex = (byte) (literalSeed + 1);
                                method = MethodCache.findMethod(methodKey, methodOffset, methodLength, 1737103599,
                                        false, decodeResetLiteral(literalSeed, literalIndex, (byte) -literalIndex),
                                        new Class[]{int.class, int.class});
                            }
                            // The fourth helper combines the mixed value with the key char at
                            // index first and returns the char that is stored into
                            // keyCopy[second].
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Writing back into keyCopy[second] and seedCopy[second] makes later chars
                        // depend on earlier ones, so the chars must be decoded in order from index
                        // 0.
                        keyCopy[second] = mixedChar;
                        seedCopy[second] = cursor.current;
                        int position = cursor.index;
                        char encodedChar = encoded[cursor.index];
                        // The output char is seedCopy[second] XOR the encoded char XOR the three
                        // unmasked fields; the casts keep only the low 16 bits of the combined
                        // value.
                        long mixed = seedCopy[second] ^ encodedChar ^ (resetLongMask ^ 0x8385aa8c7f133b38L);
                        decoded[position] = (char) (int) ((int) (resetIntMask ^ 0x8385aa8c7f133b38L) ^ mixed
                                ^ (char) (int) (resetCharMask ^ 0x8385aa8c7f133b38L));
                        cursor.index++;
                        int nextRound = resetRound + 19;
                        resetStep = nextRound % 128;
                        int nextParity = nextRound % 2;
                    }
                    return new String(decoded);
                } catch (Throwable t) {
                    throw ApplicationSync.rethrow(t);
                }
            }

            @Override
            public void onSuccess(Object response){/*{{{*/

                int evenCheck = 2 % 2;

                // The drop's response is not looked at; any success from drop starts the setup
                // with the same services map and options that reset received.
                SyncLogger.getSharedInstance().logInfo(TAG, decodeResetMessage(new char[]{}, new char[]{},
                        new char[]{}, (char) (TextUtils.getCapsMode("", 0, 0) + 61826),
                        1259093078 + (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());

                // The inner callback keeps a reference to the caller's callback, so after a
                // successful drop the caller hears the outcome of the setup, not of the drop.
                syncSetup(objectServicesList, options, new SyncCallback() {

                            // setupBytes feeds decodeSetupLiteral, and setupKeys holds the raw
                            // schedule that decodeSetupMessage resolves through a helper on every
                            // call.
                            private static final byte[] setupBytes = {};
                            private static final int setupSeed;
                            private static int setupRound;
                            private static int setupStep;
                            private static int setupFlowCounter;
                            private static int setupFlowState;
                            private static int[] setupKeys;

                            static {
                                setupSeed = 181;
                                setupRound = 0;
                                setupStep = 1;
                                setupFlowCounter = 0;
                                setupFlowState = 1;
                                setupKeys = new int[]{};
                            }

                            /*
                             * Decodes a message of this callback, two chars per int pair.
                             */
                            private String decodeSetupMessage(int[] encoded, int length) {
                                // Any Throwable, including causes unwrapped from reflection,
                                // leaves through ApplicationSync.rethrow.
                                try {
                                    int evenCheck = 2 % 2;
                                    // block holds the four 16-bit halves of one 64-bit block, and
                                    // decoded reserves two chars for every input int before the
                                    // result is cut to length.
                                    BlockCursor cursor = new BlockCursor();
                                    char[] block = new char[4];
                                    char[] decoded = new char[encoded.length * 2];
                                    // Each raw key is passed through the helper with id -149310921
                                    // to get its working value; only the local keys variable is
                                    // replaced, and setupKeys keeps its raw values.
                                    int[] keys = setupKeys;
                                    if (keys != null) {
                                        int keyCount = keys.length;
                                        int[] resolved = new int[keyCount];
                                        for (int k = 0; k < keyCount; k++) {
                                            int rawKey = keys[k];
                                            int value;
                                            try {
                                                Object[] args = {rawKey};
                                                Object method = MethodCache.lookup(-149310921);
                                                if (method == null) {
                                                    method = MethodCache.findMethod(
                                                            (char) (View.getDefaultSize(0, 0) + 28521),
                                                            4943 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                            13 - View.MeasureSpec.getMode(0), -447711579, false, "",
                                                            new Class[]{int.class});
                                                }
                                                value = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            resolved[k] = value;
                                        }
                                        keys = resolved;
                                    }
                                    // keys.length sets the schedule size, and the rounds below
                                    // read schedule[0] through schedule[17], so at least 18 keys
                                    // are required.
                                    int keyCount = keys.length;
                                    int[] schedule = new int[keyCount];
                                    // The schedule is resolved again from setupKeys into a fresh
                                    // array and copied into schedule, so permuteKeys below changes
                                    // only this call's copy.
                                    int[] scheduleSource = setupKeys;
                                    if (scheduleSource != null) {
                                        int step = setupStep + 89;
                                        setupRound = step % 128;
                                        int stepParity = step % 2;
                                        int sourceCount = scheduleSource.length;
                                        int[] resolvedSource = new int[sourceCount];
                                        for (int k = 0; k < sourceCount; k++) {
                                            int rawKey = scheduleSource[k];
                                            int value;
                                            try {
                                                Object[] args = {rawKey};
                                                Object method = MethodCache.lookup(-149310921);
                                                if (method == null) {
                                                    method = MethodCache.findMethod(
                                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 28522),
                                                            4943 - (ViewConfiguration.getTouchSlop() >> 8),
                                                            (ViewConfiguration.getScrollBarSize() >> 8) + 13,
                                                            -447711579, false, "", new Class[]{int.class});
                                                }
                                                value = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            resolvedSource[k] = value;
                                        }
                                        scheduleSource = resolvedSource;
                                    }
                                    System.arraycopy(scheduleSource, 0, schedule, 0, keyCount);
                                    cursor.index = 0;
                                    // Each pass reads encoded[index] and encoded[index + 1] as one
                                    // block, so encoded needs an even number of ints; the body
                                    // does not move cursor.index itself, and the loop ends only
                                    // through the helper called at its end.
                                    while (cursor.index < encoded.length) {
                                        // Each int is split into its high and low 16 bits; for
                                        // example 0x12345678 gives 0x1234 and 0x5678, and the two
                                        // ints are rebuilt unchanged as left and right.
                                        block[0] = (char) (encoded[cursor.index] >> 16);
                                        block[1] = (char) encoded[cursor.index];
                                        block[2] = (char) (encoded[cursor.index + 1] >> 16);
                                        block[3] = (char) encoded[cursor.index + 1];
                                        cursor.left = (block[0] << 16) + block[1];
                                        cursor.right = (block[2] << 16) + block[3];
                                        // permuteKeys runs on schedule once before the rounds and
                                        // once after the block is written, so each block starts
                                        // from the schedule state that the previous block left
                                        // behind.
                                        BlockCursor.permuteKeys(schedule);
                                        // The block goes through sixteen Feistel rounds: left is
                                        // XORed with the round key and mixed, a helper turns the
                                        // mixed value and the cursor into the new right half, and
                                        // the old right half becomes left.
                                        for (int round = 0; round < 16; round++) {
                                            int roundStep = setupStep + 9;
                                            setupRound = roundStep % 128;
                                            int roundParity = roundStep % 2;
                                            cursor.left ^= schedule[round];
                                            int mixed = BlockCursor.mix(cursor.left);
                                            int next;
                                            try {
                                                Object[] args = {cursor, mixed, cursor, cursor};
                                                Object method = MethodCache.lookup(-1558170556);
                                                if (method == null) {
                                                    char methodKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8)
                                                            + 28521);
                                                    float pointLength = PointF.length(0.0F, 0.0F);
                                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                    method = MethodCache.findMethod(methodKey,
                                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 4943,
                                                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 13,
                                                            -1318457130, false, "",
                                                            new Class[]{Object.class, int.class, Object.class,
                                                                    Object.class});
                                                }
                                                next = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            cursor.left = cursor.right;
                                            cursor.right = next;
                                        }
                                        // The halves are swapped once more to undo the swap of the
                                        // last round, and then schedule entries 16 and 17 are
                                        // XORed into right and left.
                                        int swap = cursor.left;
                                        cursor.left = cursor.right;
                                        cursor.right = swap;
                                        cursor.right ^= schedule[16];
                                        cursor.left ^= schedule[17];
                                        int finalLeft = cursor.left;
                                        int finalRight = cursor.right;
                                        block[0] = (char) (cursor.left >>> 16);
                                        block[1] = (char) cursor.left;
                                        block[2] = (char) (cursor.right >>> 16);
                                        block[3] = (char) cursor.right;
                                        BlockCursor.permuteKeys(schedule);
                                        // The four chars of a block are written starting at twice
                                        // the block's int index; for example the pair at ints 2
                                        // and 3 fills decoded[4] through decoded[7].
                                        decoded[cursor.index * 2] = block[0];
                                        decoded[cursor.index * 2 + 1] = block[1];
                                        decoded[cursor.index * 2 + 2] = block[2];
                                        decoded[cursor.index * 2 + 3] = block[3];
                                        try {
                                            Object[] args = {cursor, cursor};
                                            Object method = MethodCache.lookup(2004805849);
                                            if (method == null) {
                                                char methodKey = (char) (58933
                                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                                int methodOffset = 3585 - (android.os.Process.myTid() >> 22);
                                                int methodLength = 9 - TextUtils.indexOf("", "", 0);
                                                byte literalSeed = (byte) 0;
                                                byte literalIndex = (byte) literalSeed;
                                                method = MethodCache.findMethod(methodKey, methodOffset, methodLength,
                                                        1698114635, false,
                                                        decodeSetupLiteral(literalSeed, literalIndex, (byte) literalIndex),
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
                                    // Only the first length chars are kept; a length above
                                    // encoded.length * 2 would make the String constructor throw
                                    // IndexOutOfBoundsException.
                                    String result = new String(decoded, 0, length);
                                    int exitStep = setupStep + 3;
                                    setupRound = exitStep % 128;
                                    int exitParity = exitStep % 2;
                                    return result;
                                } catch (Throwable t) {
                                    throw ApplicationSync.rethrow(t);
                                }
                            }

                            @Override
                            public void onSuccess(Object response){/*{{{*/

                                int evenCheck = 2 % 2;

                                // With a caller callback the setup response is logged and then
                                // forwarded unchanged; the parity of the step just computed
                                // chooses the text length.
                                if(callback != null) {

                                    // From the starting setupFlowState of 1 the step is 118, which
                                    // is even, so until onFailure changes setupFlowState the else
                                    // branch's length is used.
                                    int step = setupFlowState + 117;
                                    setupFlowCounter = step % 128;
                                    SyncLogger logger = SyncLogger.getSharedInstance();
                                    String message;
                                    if (step % 2 != 0) {
                                        message = decodeSetupMessage(new int[]{}, 84 - ImageFormat.getBitsPerPixel(1));
                                    } else {
                                        message = decodeSetupMessage(new int[]{}, ImageFormat.getBitsPerPixel(0) + 77);
                                    }
                                    logger.logInfo(TAG, message.intern());

                                    callback.onSuccess(response);

                                } else {

                                    // Without a callback the response is dropped, and only the
                                    // missing-callback notice is printed through CommonUtils.
                                    CommonUtils.printMissingCallbackMsg(TAG,
                                            decodeSetupMessage(new int[]{}, Color.green(0) + 80).intern());

                                    int exitStep = setupFlowState + 9;
                                    setupFlowCounter = exitStep % 128;
                                    int exitParity = exitStep % 2;
                                }

                            }/*}}}*/

                            @Override
                            public void onFailure(Object failureObject){/*{{{*/

                                int evenCheck = 2 % 2;
                                int step = setupFlowCounter + 73;
                                setupFlowState = step % 128;
                                if (step % 2 == 0) {
                                    int trap = 48 / 0;
                                }

                                // The failure object is forwarded unchanged; from syncSetup it is
                                // the exception returned by nullifyCause.
                                if(callback != null) {

                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    SyncLogger.getSharedInstance().logError(TAG,
                                            decodeSetupMessage(new int[]{}, Long.signum(cpuTime) + 68).intern());

                                    callback.onFailure(failureObject);

                                    int exitStep = setupFlowState + 47;
                                    setupFlowCounter = exitStep % 128;
                                    int exitParity = exitStep % 2;

                                } else {

                                    // Without a callback the failure is not logged as an error,
                                    // and only the missing-callback notice is printed.
                                    CommonUtils.printMissingCallbackMsg(TAG,
                                            decodeSetupMessage(new int[]{}, View.MeasureSpec.getMode(0) + 77).intern());
                                }

                            }/*}}}*/

                            // Builds 1 - lengthSeed * 3 bytes, stopping at position -lengthSeed *
                            // 3, so lengthSeed 0 gives one byte and lengthSeed -2 gives seven;
                            // each later byte subtracts setupBytes[index] from the previous value,
                            // with index first read at 4 - indexSeed * 3 and then incremented.
                            private String decodeSetupLiteral(byte indexSeed, short lengthSeed, byte valueSeed) {
                                int value = valueSeed * 4 + 121;
                                int index = 4 - indexSeed * 3;
                                byte[] source = setupBytes;
                                int span = lengthSeed * 3;
                                byte[] result = new byte[1 - span];
                                int last = 0 - span;
                                int position = 0;
                                if (source == null) {
                                    index++;
                                    value = -value + last;
                                }
                                while (true) {
                                    // With the arguments (0, 0, 0) used by decodeSetupMessage, the
                                    // first store already meets position == last, so setupBytes is
                                    // never indexed.
                                    result[position] = (byte) value;
                                    if (position == last) {
                                        return new String(result, 0);
                                    }
                                    byte delta = source[index];
                                    position++;
                                    index++;
                                    value = -delta + value;
                                }
                            }
                });

                int step = resetFlowState + 103;
                resetFlowCounter = step % 128;
                int stepParity = step % 2;

            }/*}}}*/




            @Override
            public void onFailure(Object e){/*{{{*/

                int evenCheck = 2 % 2;

                // A failed drop ends reset here: syncSetup is not started, and the drop's failure
                // object reaches the caller unchanged.
                SyncLogger logger = SyncLogger.getSharedInstance();
                char messageKey = (char) (34320 - ExpandableListView.getPackedPositionChild(0L));
                float pointLength = PointF.length(0.0F, 0.0F);
                String message = decodeResetMessage(new char[]{}, new char[]{}, new char[]{}, messageKey,
                        -29140814 + (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern();
                // The failure is typed Object, so its toString is appended rather than a message
                // getter; for an exception that is its class name plus message.
                logger.logError(TAG, message + e.toString());

                if(callback != null) {

                    callback.onFailure(e);
                }

                int step = resetFlowState + 99;
                resetFlowCounter = step % 128;
                int stepParity = step % 2;

            }/*}}}*/

            // Builds lengthSeed * 4 + 1 bytes: the first comes from valueSeed, and each later one
            // subtracts resetBytes[index], where index starts at indexSeed + 4 and is incremented
            // before every read; the length check comes before the read, so lengthSeed 0 returns
            // one byte without touching resetBytes.
            private String decodeResetLiteral(short lengthSeed, short valueSeed, short indexSeed) {
                int value = valueSeed * 4 + 65;
                int length = lengthSeed * 4 + 1;
                int index = indexSeed + 4;
                byte[] source = resetBytes;
                byte[] result = new byte[length];
                int position = 0;
                if (source == null) {
                    value += -length;
                }
                while (true) {
                    index++;
                    int next = position + 1;
                    result[position] = (byte) value;
                    if (next == length) {
                        // new String(bytes, 0) is the hibyte constructor, so each byte b becomes
                        // the char (b & 0xff) and the text is limited to chars 0 through 255.
                        return new String(result, 0);
                    }
                    value += -source[index];
                    position = next;
                }
            }
        });

        int exitStep = flowState + 43;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;

    }/*}}}*/

    /*
     * Builds a short literal (method name) from emptyBytes.
     */
    private static String decodeLiteral(byte diff, int idx, short off) {
        // Works like the callbacks' literal builders but adds source bytes: the result has 1 - idx
        // * 3 bytes, i starts at -1 and is incremented first, and sourceIndex starts at off + 4
        // and is incremented before each read, so off -1 would read emptyBytes[4] first; the (0,
        // 0, -1) call in decodeString returns one byte before any read.
        int current = diff * 3 + 107;
        int span = idx * 3;
        byte[] source = emptyBytes;
        int sourceIndex = off + 4;
        byte[] byArr = new byte[1 - span];
        int last = 0 - span;
        int i = -1;
        if (source == null) {
            current += last;
        }
        while (true) {
            i++;
            byArr[i] = (byte) current;
            if (i == last) {
                return new String(byArr, 0);
            }
            sourceIndex++;
            current += source[sourceIndex];
        }
    }

    /**
     * emptyBytes is declared above the static initializer, so its initializer has already run when
     * the static block reaches decodeString and possibly decodeLiteral.
     */
    private static final byte[] emptyBytes = {};

    /**
     * Constructs the given objectServices and creates the tables required for
     * them.
     * @param objectServicesList ObjectServices list, which includes
     * ObjectService names and their corresponding URLs.
     * @param options   Optional parameters passed on to the setup.
     * @param callback  syncCallback callback that is invoked from the
     * syncSetup API, the status is notified through this callback object.
     */
    public static void syncSetup(final Map<String, Map<String, String>> objectServicesList,
            final HashMap<String, Object> options, final SyncCallback callback){/*{{{*/

        int evenCheck = 2 % 2;

        // syncSetup logs its entry at info level before calling the engine.
        SyncLogger.getSharedInstance().logInfo(TAG, decodeString(
                (char) (3254 - Long.signum(SystemClock.uptimeMillis())),
                23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                View.MeasureSpec.getSize(0) + 1568).intern());

        // The engine receives the services map and options as given; this method never calls
        // callback itself, so the outcome reaches it only through the handler's completion method.
        syncEngineInstance.setup(objectServicesList, options, 
            new ICompletionHandler(){/*{{{*/

            // completionKey is passed to the unmask helper for every char in
            // decodeCompletionMessage, and completionBytes feeds decodeCompletionLiteral.
            private static final byte[] completionBytes = {};
            private static final int completionSeed;
            private static int completionRound;
            private static int completionStep;
            private static int completionFlowCounter;
            private static int completionFlowState;
            private static int completionKey;

            static {
                completionSeed = 57;
                completionRound = 0;
                completionStep = 1;
                completionFlowCounter = 0;
                completionFlowState = 1;
                completionKey = 2032332323;
            }

            /*
             * Decodes a message of this handler: shift, unmask, rotate and
             * optionally reverse.
             */
            private String decodeCompletionMessage(boolean reverse, char[] encoded, int shift, int length,
                    int rotation) {
                // Any Throwable, including causes unwrapped from reflection, leaves through
                // ApplicationSync.rethrow.
                try {
                    int evenCheck = 2 % 2;
                    // For each of length chars, shift is added to the encoded char, a helper
                    // unmasks the sum using completionKey, and another helper moves the cursor;
                    // encoded must hold at least length chars.
                    RotateCursor cursor = new RotateCursor();
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int round = completionStep + 107;
                        completionRound = round % 128;
                        int roundParity = round % 2;
                        cursor.current = encoded[cursor.index];
                        // The add happens in int and the cast keeps the low 16 bits, so an encoded
                        // char 0xFFFF plus shift 2 wraps to 0x0001.
                        decoded[cursor.index] = (char) (shift + cursor.current);
                        int position = cursor.index;
                        char shifted = decoded[position];
                        int key = completionKey;
                        char unmasked;
                        try {
                            Object[] args = {(int) shifted, key};
                            Object method = MethodCache.lookup(1491260413);
                            if (method == null) {
                                method = MethodCache.findMethod(
                                        (char) (ExpandableListView.getPackedPositionType(0L) + 3569),
                                        1229 - TextUtils.lastIndexOf("", '0'),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 25, 1252726639, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            unmasked = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = unmasked;
                        // This loop body never changes cursor.index itself; it relies on the
                        // helper called here to advance it.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(716388514);
                            if (method == null) {
                                char methodKey = (char) (55687 - Long.signum(SystemClock.elapsedRealtimeNanos()));
                                int methodOffset = (byte) KeyEvent.getModifierMetaStateMask() + 2351;
                                int methodLength = (ViewConfiguration.getEdgeSlop() >> 16) + 45;
                                byte literalSeed = (byte) 0;
                                byte literalIndex = (byte) literalSeed;
                                method = MethodCache.findMethod(methodKey, methodOffset, methodLength, 955972656,
                                        false, decodeCompletionLiteral(literalSeed, literalIndex, (byte) literalIndex),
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
                    // Rotates left by rotation through a copy; for example length 5 and rotation 2
                    // turn "abcde" into "cdeab". The rotation must not exceed length, or arraycopy
                    // gets a negative count.
                    if (rotation > 0) {
                        cursor.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation);
                        System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation);
                    }
                    // On the first reversing call completionStep is still 1, so the step is 104,
                    // which is even, and the copy starts at index 0; the loop below then rewrites
                    // completionStep.
                    if (reverse) {
                        int reverseStep = completionStep + 103;
                        completionRound = reverseStep % 128;
                        char[] reversed;
                        if (reverseStep % 2 != 0) {
                            reversed = new char[length];
                            cursor.index = 1;
                        } else {
                            reversed = new char[length];
                            cursor.index = 0;
                        }
                        while (cursor.index < length) {
                            int round = completionStep + 93;
                            completionRound = round % 128;
                            int roundParity = round % 2;
                            // reversed[i] takes decoded[length - 1 - i]; with length 4,
                            // reversed[0] gets decoded[3] and reversed[3] gets decoded[0].
                            reversed[cursor.index] = decoded[length - cursor.index - 1];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.lookup(716388514);
                                if (method == null) {
                                    char methodKey = (char) (55686 - (KeyEvent.getMaxKeyCode() >> 16));
                                    int methodOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2350;
                                    int methodLength = 45 - (ViewConfiguration.getTapTimeout() >> 16);
                                    byte literalSeed = (byte) 0;
                                    byte literalIndex = (byte) literalSeed;
                                    method = MethodCache.findMethod(methodKey, methodOffset, methodLength, 955972656,
                                            false,
                                            decodeCompletionLiteral(literalSeed, literalIndex, (byte) literalIndex),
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
                            int nextRound = completionRound + 59;
                            completionStep = nextRound % 128;
                            int nextParity = nextRound % 2;
                        }
                        int doneStep = completionRound + 105;
                        completionStep = doneStep % 128;
                        if (doneStep % 2 == 0) {
                            int unusedQuotient = 2 / 5;
                        }
                        decoded = reversed;
                    }
                    String result = new String(decoded);
                    int exitStep = completionStep + 45;
                    completionRound = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return result;
                } catch (Throwable t) {
                    throw ApplicationSync.rethrow(t);
                }
            }

            @Override
            public void completion(Object o, OfflineObjectsException e){/*{{{*/

                int evenCheck = 2 % 2;

                // The engine's result is treated as a map holding a status entry; the same map
                // object is what onSuccess receives.
                HashMap<String, Object> resultSet = (HashMap<String, Object>) o;

                // Without a callback the status entry is logged and the method returns; no success
                // test is made and e is not read.
                if(callback == null) {

                    SyncLogger logger = SyncLogger.getSharedInstance();
                    int prefixShift = android.os.Process.getGidForName("") + 245;
                    float minVolume = AudioTrack.getMinVolume();
                    String prefix = decodeCompletionMessage(false, new char[]{}, prefixShift,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 55,
                            MotionEvent.axisFromString("") + 4).intern();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    String statusKey = decodeCompletionMessage(false, new char[]{},
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 263,
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 6,
                            4 - View.resolveSizeAndState(0, 0, 0)).intern();
                    logger.logInfo(TAG, prefix + resultSet.get(statusKey).toString());
                    return;
                }

                if (resultSet != null){

                    // The status key text is decoded again on this path, with platform terms that
                    // come out to the same arguments as the branch above.
                    String statusKey = decodeCompletionMessage(false, new char[]{}, 263 - Color.argb(0, 0, 0, 0),
                            5 - (byte) KeyEvent.getModifierMetaStateMask(),
                            4 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
                    // The status entry's text must parse as an int, otherwise Integer.parseInt
                    // throws NumberFormatException out of completion; only 0 means success, and
                    // any other value, like a null resultSet, falls through to the failure path.
                    if(Integer.parseInt(resultSet.get(statusKey).toString()) == 0){//success

                        SyncLogger logger = SyncLogger.getSharedInstance();
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        logger.logInfo(TAG, decodeCompletionMessage(false, new char[]{},
                                Long.signum(packedChild) + 250, 53 - android.os.Process.getGidForName(""),
                                22 - Color.green(0)).intern());

                        // On success the callback receives the whole result map, not just the
                        // status.
                        callback.onSuccess(resultSet);

                        int step = completionFlowCounter + 53;
                        completionFlowState = step % 128;
                        int stepParity = step % 2;
                        return;
                    }

                }

                SyncLogger logger = SyncLogger.getSharedInstance();
                // The failure message is e's message between a prefix and a suffix, both decoded
                // with reverse set to true.
                String prefix = decodeCompletionMessage(true, new char[]{},
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 246,
                        36 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 20).intern();
                String detail = prefix + e.getMessage();
                String suffix = decodeCompletionMessage(true, new char[]{},
                        243 - TextUtils.lastIndexOf("", '0', 0, 0), 27 - KeyEvent.keyCodeFromString(""),
                        23 - TextUtils.getCapsMode("", 0, 0)).intern();
                logger.logError(TAG, detail + suffix);
                // The callback receives the exception returned by e.nullifyCause(), not e itself.
                OfflineObjectsException failure = e.nullifyCause();
                callback.onFailure(failure);

                int exitStep = completionFlowState + 89;
                completionFlowCounter = exitStep % 128;
                int exitParity = exitStep % 2;

            }/*}}}*/

            // Builds lengthSeed * 4 + 1 bytes: the first comes from valueSeed, and each later one
            // adds completionBytes[index], whose first read is at 4 - indexSeed * 3 because index
            // is incremented before the read; the (0, 0, 0) calls above return one byte without
            // touching completionBytes.
            private String decodeCompletionLiteral(short valueSeed, int indexSeed, int lengthSeed) {
                byte[] source = completionBytes;
                int value = valueSeed * 3 + 106;
                int last = lengthSeed * 4;
                int index = 3 - indexSeed * 3;
                byte[] result = new byte[last + 1];
                int position = 0;
                if (source == null) {
                    value += last;
                }
                while (true) {
                    result[position] = (byte) value;
                    index++;
                    if (position == last) {
                        return new String(result, 0);
                    }
                    byte delta = source[index];
                    position++;
                    value += delta;
                }
            }
        });

        int exitStep = flowCounter + 41;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;

    }/*}}}*/

    /**
     * Rolls back all the objectservices of the application and clears the
     * upload cache.
     * @param syncCallback  callback that is invoked from the rollback API,
     * the result is notified through this callback object.
     */
    public static void rollback(SyncCallback syncCallback) {

        int evenCheck = 2 % 2;
        int step = flowState + 99;
        flowCounter = step % 128;
        int stepParity = step % 2;

        // rollback logs its entry at trace level before doing any database work.
        SyncLogger.getSharedInstance().logTrace(TAG, decodeString((char) (697 - TextUtils.getTrimmedLength("")),
                TextUtils.indexOf("", "", 0) + 30,
                (ViewConfiguration.getLongPressTimeout() >> 16) + 1035).intern());

        try{
            // The rollback statements of every object service run as one transaction, built first
            // by buildPreparedStatementsForRollbackForApplication; if building or running them
            // throws, the upload cache below is left untouched.
            KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(
                ApplicationSync.buildPreparedStatementsForRollbackForApplication());

            // The upload cache is cleared only after the transaction call returns normally, so a
            // rolled-back database and a cleared cache always go together.
            UploadCacheManager.getSharedInstance().clearAll();

        }catch(OfflineObjectsException e){

            SyncLogger.getSharedInstance().logError(TAG, decodeString(
                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 10796),
                    View.resolveSizeAndState(0, 0, 0) + 40,
                    Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 1165).intern() + e.getMessage());

            // Engine failures reach the callback unchanged; without a callback only a
            // missing-callback notice is printed. Both paths return without reaching the success
            // report.
            if(syncCallback != null) {

                syncCallback.onFailure(e);

            } else {

                char messageKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30829);
                int messageLength = 68 - Long.signum(ExpandableListView.getPackedPositionForGroup(0));
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                CommonUtils.printMissingCallbackMsg(TAG, decodeString(messageKey, messageLength,
                        1206 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern());

            }

            return;

        }
        catch(RuntimeException runTimeE)
        {

            // Runtime failures get their own branch so they reach the callback as an
            // OfflineObjectsException, with the original kept as its cause.
            char logKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 10796);
            float maxVolume = AudioTrack.getMaxVolume();
            SyncLogger.getSharedInstance().logError(TAG, decodeString(logKey,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39,
                    1166 - (ViewConfiguration.getEdgeSlop() >> 16)).intern() + runTimeE.getMessage());

            if(syncCallback != null) {

                // args[0] is a decoded label and args[1] the runtime message; they fill the
                // decoded format text that becomes the description.
                Object[] args = new Object[2];
                String invokeExceptionMsg = runTimeE.getMessage();
                args[0] = decodeString((char) TextUtils.indexOf("", "", 0, 0),
                        50 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                        View.MeasureSpec.getSize(0) + 329).intern();
                args[1] = invokeExceptionMsg;
                String error = decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        19 - (ViewConfiguration.getTapTimeout() >> 16),
                        436 - ExpandableListView.getPackedPositionGroup(0L)).intern();
                float formatVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume() is 1.0, so the key char is 1 - 1 = 0, and Color.rgb(0,
                // 0, 0) is 0xFF000000, that is -16777216, so the offset is -16776761 + 16777216 =
                // 455.
                String description = String.format(decodeString(
                        (char) (1 - (formatVolume > 0.0F ? 1 : formatVolume == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 6,
                        -16776761 - Color.rgb(0, 0, 0)).intern(), args);

                // Code 2471 is the same code thrown by
                // buildPreparedStatementsForRollbackForApplication for its own failures.
                OfflineObjectsException offlineObjectsException =
                    new OfflineObjectsException(2471, error, description, runTimeE);

                syncCallback.onFailure(offlineObjectsException);

                return;

            }

            // Without a callback a runtime failure is only logged and followed by the
            // missing-callback notice.
            char messageKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30829);
            int messageLength = ExpandableListView.getPackedPositionGroup(0L) + 68;
            float pointLength = PointF.length(0.0F, 0.0F);
            CommonUtils.printMissingCallbackMsg(TAG, decodeString(messageKey, messageLength,
                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1206).intern());

            int failStep = flowState + 125;
            flowCounter = failStep % 128;
            int failParity = failStep % 2;
            return;

        }

        // Success is reported as true only after both the transaction and the cache clear have
        // finished.
        if(syncCallback != null) {

            int successStep = flowCounter + 29;
            flowState = successStep % 128;
            int successParity = successStep % 2;

            SyncLogger.getSharedInstance().logInfo(TAG, decodeString(
                    (char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout())),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 34,
                    1113 - AndroidCharacter.getMirror('0')).intern());
            syncCallback.onSuccess(true);

        } else {

            CommonUtils.printMissingCallbackMsg(TAG, decodeString((char) (511 - (ViewConfiguration.getTapTimeout() >> 16)),
                    ExpandableListView.getPackedPositionType(0L) + 67,
                    TextUtils.indexOf("", "", 0, 0) + 1099).intern());

        }

    }

    /**
     * Collects the rollback statements of every object service known to SetupManager into one
     * list, which rollback runs as a single transaction; a null or empty service map and any
     * runtime failure both become an OfflineObjectsException with code 2471.
     */
    private static ArrayList<KNYPreparedStatement> buildPreparedStatementsForRollbackForApplication()
            throws OfflineObjectsException {/*{{{*/

        int evenCheck = 2 % 2;

        // Each log line in this method uses TAG plus a decoded suffix rather than TAG alone.
        String traceTag = TAG + decodeString((char) TextUtils.indexOf("", "", 0),
                ExpandableListView.getPackedPositionGroup(0L) + 51,
                15 - (ViewConfiguration.getScrollBarSize() >> 8)).intern();
        float entryFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        SyncLogger.getSharedInstance().logTrace(traceTag,
                decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 23337),
                        View.getDefaultSize(0, 0) + 62,
                        (entryFraction > 0.0F ? 1 : entryFraction == 0.0F ? 0 : -1) + 66).intern());

        try {

            Map<String, Map<String, String>> objectServices = SetupManager.getSharedInstance().
                getObjectServicesListContext();

            // A null map and an empty map are handled the same way: there is nothing to roll back,
            // and that is reported as an error rather than as an empty list.
            if(objectServices == null || objectServices.size() == 0) {

                String errorTag = TAG + decodeString((char) ExpandableListView.getPackedPositionType(0L),
                        51 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        TextUtils.getCapsMode("", 0, 0) + 15).intern();
                float keyLength = PointF.length(0.0F, 0.0F);
                char messageKey = (char) ((keyLength > 0.0F ? 1 : keyLength == 0.0F ? 0 : -1) + 18102);
                int messageLength = Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 131;
                float offsetLength = PointF.length(0.0F, 0.0F);
                SyncLogger.getSharedInstance().logError(errorTag, decodeString(messageKey, messageLength,
                        (offsetLength > 0.0F ? 1 : offsetLength == 0.0F ? 0 : -1) + 198).intern());

                // args fills the decoded format text that becomes the description; this error
                // carries no cause.
                Object[] args = new Object[2];
                args[0] = decodeString((char) (48 - AndroidCharacter.getMirror('0')),
                        (KeyEvent.getMaxKeyCode() >> 16) + 50, 329 - TextUtils.getTrimmedLength("")).intern();
                args[1] = decodeString((char) (ExpandableListView.getPackedPositionType(0L) + 6693),
                        57 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 378).intern();
                String error = decodeString((char) Drawable.resolveOpacity(0, 0),
                        Long.signum(SystemClock.uptimeMillis()) + 18,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 436).intern();
                String description = String.format(decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        6 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                        View.getDefaultSize(0, 0) + 455).intern(), args);

                OfflineObjectsException e = new OfflineObjectsException(2471, error, description);

                throw e;
            }

            //Step 1 :- List all the prepared statement 
            ArrayList<KNYPreparedStatement> statements = new ArrayList<KNYPreparedStatement>(32);

            // Services are visited in the map's key iteration order, and each service's statements
            // are appended as one group in that order.
            for (String objectServiceName : objectServices.keySet()) {/*{{{*/
                int step = flowCounter + 65;
                flowState = step % 128;
                int stepParity = step % 2;

                /*
                 * Get The object Service Instance
                 * */
                KSSDKObjectService getModel = KSSDKObjectService.getInstanceByName(objectServiceName);

                // Each service instance is looked up by its map key; a RuntimeException from the
                // lookup or from building its statements is caught below and wrapped with code
                // 2471.
                statements.addAll(getModel.buildPreparedStatementsForRollbackForObjectService());

                if (stepParity == 0) {
                    throw null;
                }

                int nextStep = flowCounter + 103;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;

            } /*}}}*/

            String exitTag = TAG + decodeString((char) Color.alpha(0),
                    51 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    15 - TextUtils.getCapsMode("", 0, 0)).intern();
            char exitKey = (char) TextUtils.getTrimmedLength("");
            // Color.rgb(0, 0, 0) is -16777216, so exitLength is -16777146 + 16777216 = 70.
            int exitLength = -16777146 - Color.rgb(0, 0, 0);
            float exitFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            SyncLogger.getSharedInstance().logInfo(exitTag, decodeString(exitKey, exitLength,
                    (exitFraction > 0.0F ? 1 : exitFraction == 0.0F ? 0 : -1) + 128).intern());

            return statements;/*}}}*/

        } catch (RuntimeException e) {/*{{{*/

            Object[] args = new Object[2];

            String errorTag = TAG + decodeString((char) ExpandableListView.getPackedPositionType(0L),
                    View.MeasureSpec.getSize(0) + 51,
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 15).intern();
            // Color.rgb(0, 0, 0) + 16777290 gives length 74, and View.resolveSize(0, 0) is 0, so
            // the prefix starts at offset 461.
            String errorPrefix = decodeString((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 9316),
                    Color.rgb(0, 0, 0) + 16777290, 461 - View.resolveSize(0, 0)).intern();
            SyncLogger.getSharedInstance().logError(errorTag, errorPrefix + e.getMessage());

            float complexFloat = TypedValue.complexToFloat(0);
            // args[1] carries a decoded prefix plus the runtime message, which is why the message
            // appears in both the log and the description.
            String invokeExceptionMsg = decodeString((char) (9316 - TextUtils.indexOf("", "", 0, 0)),
                    74 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1),
                    461 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern() + e.getMessage();

            args[0] = decodeString((char) (-1 - MotionEvent.axisFromString("")),
                    50 - (android.os.Process.myPid() >> 22),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 329).intern();
            args[1] = invokeExceptionMsg;

            char errorKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            int errorLength = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            String error = decodeString(errorKey, errorLength,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 436).intern();
            float maxVolume = AudioTrack.getMaxVolume();
            String description = String.format(decodeString(
                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                    TextUtils.getTrimmedLength("") + 6,
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 455).intern(), args);

            // The runtime exception is kept as the cause, unlike the empty-map error above, which
            // is thrown without one.
            throw new OfflineObjectsException(2471, error, description, e);

        }/*}}}*/

    }/*}}}*/



    /**
     * Executes the given query on the database. The query is run not as part 
     * of any Transaction associated with any object or object service.
     * 
     * Result is also NOT held in context, function will fetch the result and 
     * and deliver through the appropriate block.
     * @param query query Query string for querying the database, it is up to
     * the caller to know the table names and appropriate columns, along with the query
     * @param callback  syncCallback callback that is invoked from the
     * executeSelectQuery API, the result is notified through this callback object.
     */

    public static void executeSelectQuery(String query, SyncCallback callback) 
    {/*{{{*/

        int evenCheck = 2 % 2;

        // executeSelectQuery logs its entry at debug level before validating the query.
        float friction = ViewConfiguration.getScrollFriction();
        SyncLogger.getSharedInstance().logDebug(TAG, decodeString((char) (AndroidCharacter.getMirror('0') - 48),
                View.resolveSize(0, 0) + 28,
                (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 811).intern());

        // resultArray starts null and success starts true; a query rejected by
        // CommonUtils.validateSQLQueryString skips the database and leaves both as they are, so
        // the callback then gets onSuccess(null) and not a failure.
        List<HashMap<String, Object>> resultArray = null;
        boolean success = true;


        try {

            // The query is validated before it is run.

            if( CommonUtils.validateSQLQueryString(query) )
            {
                // The query text is run as given, and the returned list of row maps is passed to
                // the callback as it is.
                resultArray = KSSyncDatabaseHelper.executeSelectQuery(query);
            }

        } catch (OfflineObjectsException e) {

            // Setting success to false keeps the success branch below from also running, so this
            // path calls the callback only once.
            success = false;
            SyncLogger.getSharedInstance().logError(TAG, decodeString((char) (64405 - TextUtils.lastIndexOf("", '0')),
                    -16777176 - Color.rgb(0, 0, 0), 840 - View.resolveSize(0, 0)).intern()
                    + e.getMessage());

            if(callback != null)
            {

                callback.onFailure(e);

                int failStep = flowState + 63;
                flowCounter = failStep % 128;
                int failParity = failStep % 2;
            }
        }

        if(success){

            int step = flowState + 39;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }

            if(callback != null)
            {

                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                SyncLogger.getSharedInstance().logDebug(TAG, decodeString((char) (ViewConfiguration.getTouchSlop() >> 8),
                        34 - Drawable.resolveOpacity(0, 0),
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 880).intern());
                // The callback gets the same list object the helper returned, which is null when
                // validation rejected the query.
                callback.onSuccess(resultArray);
            }
        }

        if(callback == null) {

            // Without a callback the outcome is only logged with the success flag appended, and
            // that flag is also true for a rejected query.
            SyncLogger.getSharedInstance().logDebug(TAG, decodeString(
                    (char) (1881 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                    (byte) KeyEvent.getModifierMetaStateMask() + 61,
                    915 - Long.signum(ViewConfiguration.getZoomControlsTimeout())).intern() + success);
        }

        int exitStep = flowCounter + 93;
        flowState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 61 / 0;
        }

    }/*}}}*/









    /**
     * Method to perform sync operation for the specific application
     * @param options   Optional parameters passed on to the sync.
     * @param callback  syncCallback callback that is invoked from the
     * startSync  API, the sync result is notified through this callback object.
     * @param progressCallback syncProgressCallback callback that used to provide the progress to the
     * caller.
     */
    public static void startSync(final Map<String, Object> options, final SyncCallback callback, 
                                     final SyncProgressCallback progressCallback) {/*{{{*/

        int evenCheck = 2 % 2;
        int step = flowState + 121;
        flowCounter = step % 128;
        int stepParity = step % 2;

        // startSync logs its entry at trace level before handing off to the helper.
        SyncLogger.getSharedInstance().logTrace(TAG, decodeString((char) (52439 - (android.os.Process.myPid() >> 22)),
                Long.signum(SystemClock.elapsedRealtime()) + 23,
                TextUtils.indexOf("", '0') + 1417).intern());

        try
        {
            // The helper runs the sync and reports results and progress through callback and
            // progressCallback; only a RuntimeException thrown out of this call is handled here.
            ApplicationSyncHelper.getSharedInstance().startSync(options, callback, progressCallback);
        }
        catch(RuntimeException e)
        {
            Object [] args = new Object[1];

            // The runtime failure is logged under a decoded tag instead of TAG.
            String logTag = decodeString((char) (AndroidCharacter.getMirror('0') + 12674),
                    (KeyEvent.getMaxKeyCode() >> 16) + 16,
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 1440).intern();
            String logPrefix = decodeString((char) (2439 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                    35 - Color.argb(0, 0, 0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1456).intern();
            SyncLogger.getSharedInstance().logError(logTag, logPrefix + e.getMessage());

            // The single entry of args is a decoded label with the exception message appended.
            args[0] = decodeString((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 13079),
                    25 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                    1491 - KeyEvent.normalizeMetaState(0)).intern() + e.getMessage();

            float friction = ViewConfiguration.getScrollFriction();
            String error = decodeString((char) (1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)),
                    19 - View.resolveSizeAndState(0, 0, 0),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 436).intern();
            String description = String.format("", args);

            // Code 2460 marks a runtime failure while starting the sync; unlike rollback's runtime
            // errors, the exception is not attached as a cause.
            OfflineObjectsException offlineObjectsException = new 
                    OfflineObjectsException(2460, error, description);

            // SyncMFUtils.invokeFailureCallBack receives the callback, the exception, TAG and a
            // decoded message, so whatever happens for a null callback is decided there.
            SyncMFUtils.invokeFailureCallBack(callback, offlineObjectsException, TAG,
                    decodeString((char) (29883 - TextUtils.indexOf("", "", 0)),
                            54 - Long.signum(android.os.Process.getElapsedCpuTime()),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1515).intern());

        }

        int exitStep = flowCounter + 47;
        flowState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

    }/*}}}*/


    /*
     * Static helper methods
     */ 

    static {/*{{{*/

        // The counters get their start values first, because decodeString, reached through TAG
        // below, writes decodeRound and reads decodeStep.
        decodeRound = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowState = 1;
        initCounter = 0;
        initState = 1;

        /*
         * Load the encoded character table before decoding TAG
         */
        initEncodedChars();

        // TAG needs encodedChars and encodedKey, which initEncodedChars has just set; every method
        // logs with TAG, so this order must stay as it is.
        TAG = decodeString((char) (51631 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                63 - AndroidCharacter.getMirror('0'),
                1 - Long.signum(ViewConfiguration.getZoomControlsTimeout())).intern();

        // syncEngineInstance is set once here and used by syncSetup, while drop calls SyncEngine
        // statically.
        syncEngineInstance = SyncEngine.getSharedInstance();

        int initStep = initCounter + 121;
        initState = initStep % 128;
        if (initStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

    }/*}}}*/


    /**
     * Loads the encoded character table and its key used by decodeString.
     */
    static void initEncodedChars() {

        // decodeString reads encodedChars[strIdx + i] for each i below len, so every offset plus
        // length used in this class must fit within 1591 chars; for example offset 1397 with
        // length 19 reaches index 1415.
        int length = 1591; // Length of the encoded String

        char[] encodedCharsTemp = new char[length];

        try {

            // asCharBuffer builds each char from two bytes, high byte first because ByteBuffer
            // defaults to big-endian, so 1591 chars take 3182 bytes; getBytes can throw the
            // checked UnsupportedEncodingException, which the catch hands to rethrow.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(encodedCharsTemp, 0, length);

        } catch (Throwable e){ /*{{{*/

            throw ApplicationSync.rethrow(e);
        }/*}}}*/

        // encodedKey is passed to the combining helper in decodeString for every char, so the key
        // and the table only work as a pair.
        encodedKey = -7910894137188669890L;

        // The table is published only after it has been filled, so encodedChars never refers to a
        // partly read array.
        encodedChars = encodedCharsTemp;
    }

    /**
     * Throws t unchecked: at each call site T is inferred as RuntimeException, so the compiler
     * accepts any Throwable while the original object is what gets thrown; the return type only
     * lets callers write throw rethrow(t) so the compiler sees the path end.
     */
    private static /*{{{*/ <T extends Throwable> RuntimeException rethrow(Throwable t) throws T 
    {
        throw (T) t;
    }/*}}}*/


    /**
     * Decodes one string from the encoded character table.
     */
    private static /*{{{*/ String decodeString(char encStringIdx, int len, int strIdx) 
    {/*{{{*/
        // Any Throwable, including causes unwrapped from reflection, leaves through rethrow.
        try {
            int evenCheck = 2 % 2;
            // The decoding runs in two passes over len positions: the first turns each table char
            // into a long through two helpers, and the second narrows each long to a char.
            DecodeCursor cursor = new DecodeCursor();
            long[] arrLook = new long[len];
            cursor.index = 0;
            while (cursor.index < len) {
                int index = cursor.index;
                // strIdx + index selects consecutive table chars; for example strIdx 1397 and len
                // 19 read encodedChars[1397] through encodedChars[1415].
                char encodedChar = encodedChars[strIdx + index];
                long mapped;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = MethodCache.lookup(1132670640);
                    if (method == null) {
                        method = MethodCache.findMethod((char) (TextUtils.indexOf("", '0', 0) + 58576),
                                ExpandableListView.getPackedPositionGroup(0L) + 1218,
                                12 - Gravity.getAbsoluteGravity(0, 0), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // The first helper maps the raw table char, passed as an int, to a boxed Long.
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = index;
                long key = encodedKey;
                long value;
                try {
                    // The second helper receives the mapped value, the char's position in the
                    // string, encodedKey and the key char encStringIdx, and its long result is
                    // stored for that position.
                    Object[] args = {mapped, position, key, (int) encStringIdx};
                    Object method = MethodCache.lookup(617652916);
                    if (method == null) {
                        char methodKey = (char) TextUtils.getCapsMode("", 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int methodOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2907;
                        int methodLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11;
                        byte literalSeed = (byte) 0;
                        byte literalIndex = (byte) literalSeed;
                        // The method name argument comes from decodeLiteral, which for (0, 0, -1)
                        // returns one byte without reading emptyBytes.
                        method = MethodCache.findMethod(methodKey, methodOffset, methodLength, 916022822, false,
                                decodeLiteral(literalSeed, literalIndex, (byte) (literalIndex - 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                arrLook[index] = value;
                try {
                    // The loop body never changes cursor.index itself, so the loop ends only
                    // through this helper, which receives the cursor twice.
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        method = MethodCache.findMethod((char) (TextUtils.getCapsMode("", 0, 0) + 58575),
                                1218 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                View.MeasureSpec.getSize(0) + 12, -1965466971, false, "",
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
                int round = decodeStep + 31;
                decodeRound = round % 128;
                int roundParity = round % 2;
            }

            char[] resultArr = new char [len];

            cursor.index = 0;
            while (cursor.index < len) {
                int round = decodeStep + 115;
                decodeRound = round % 128;
                int roundParity = round % 2;
                // The cast keeps only the low 16 bits of each stored long, so any higher bits from
                // the combining step are dropped.
                resultArr [cursor.index] = (char )(int) arrLook [cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        char methodKey = (char) (58575 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int methodOffset = ImageFormat.getBitsPerPixel(0) + 1219;
                        method = MethodCache.findMethod(methodKey, methodOffset,
                                Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 12,
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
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

            return new String (resultArr);
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }/*}}}*/


    //Private variables
    private static char[] encodedChars;
    /**
     * encodedChars and encodedKey have no initializers, so reaching their declarations after the
     * static block does not reset the values initEncodedChars stored.
     */
    private static long encodedKey;


    private static final int keyOffset = 56;
}/*}}}*/
