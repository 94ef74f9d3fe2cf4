/*
 * Turns four boolean flags into enabled or disabled states of four constraint proxy components,
 * carried by a broadcast aimed at this receiver. createIntent builds that broadcast with a decoded
 * action, an explicit component for this class and the flags as boolean extras. onReceive compares
 * the action, logs and drops any mismatch, and otherwise hands the work to a Runnable on the task
 * executor. The Runnable reads the flags back under keys produced by its own decodeText, logs them
 * and passes each to ComponentHelper.setComponentEnabled. The action, extra keys, tag and log
 * labels are not literals: decode rebuilds them from encodedChars and decodeText from its own
 * tables, and the writer's and reader's decodes must yield the same text.
 */
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Logger;

import java.lang.reflect.Method;

import internal.ComponentHelper;
import internal.ConstraintProxy;
import internal.DecodeCursor;
import internal.IndexHolder;
import internal.ReflectionCache;
import internal.TaskRuntime;

/**
 * Target of the intents built by createIntent; the static state below is shared by createIntent,
 * decode and onReceive and is set up once by the static initializer.
 */
public class ConstraintProxyUpdateReceiver extends BroadcastReceiver {
    /**
     * Character table that decode reads at offset plus position; assigned by initDecodeTable,
     * which the static initializer calls before its first decode.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged to the reflective mixing step of decode as its third argument for every
     * character.
     */
    private static long decodeKey;
    /**
     * Source of the byte deltas that decodeName adds to its running value; decodeName only reads
     * it when count is above zero.
     */
    private static final byte[] nameBytes = {};
    private static final int nameOffset;
    /**
     * Branch counters: each update adds a constant to a seed and keeps the sum modulo 128, and the
     * parity of that sum picks a path. decodeSeed, methodSeed and initSeed are only written in the
     * static initializer, so for example initSeed 1 plus 71 gives 72 on every load.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int methodSeed;
    private static int methodState;
    private static int initState;
    private static int initSeed;
    // Intent extra keys, named after the position in which createIntent writes them.
    static final String KEY_THIRD_ENABLED;
    static final String KEY_FOURTH_ENABLED;
    static final String KEY_FIRST_ENABLED;
    static final String KEY_SECOND_ENABLED;
    /**
     * Decoded at class load, but createIntent and onReceive each decode the action again instead
     * of reading this field; those two decodes must produce the same text or every intent built
     * here is rejected by onReceive.
     */
    static final String ACTION;
    /**
     * Prefixed by Logger.tagWithPrefix and used as the tag of both debug messages, the mismatch
     * log in onReceive and the flag summary in run.
     */
    static final String TAG;

    static {
        // Counters get their starting values before initDecodeTable and the decodes, since decode
        // reads decodeSeed on each character.
        nameOffset = 0;
        decodeState = 0;
        decodeSeed = 1;
        methodSeed = 0;
        methodState = 1;
        initState = 0;
        initSeed = 1;
        // Must precede every decode below, since decode reads encodedChars and decodeKey.
        initDecodeTable();
        // Each constant takes three decode arguments, a key char, a character count and a start
        // offset in encodedChars, each built from a literal adjusted by a framework call result;
        // the string lands in a one-element array and is interned.
        char thirdKey = (char) (6105 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int thirdLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33;
        int thirdOffset = KeyEvent.getDeadChar(0, 0);
        Object[] thirdOut = new Object[1];
        decode(thirdKey, thirdLength, thirdOffset, thirdOut);
        KEY_THIRD_ENABLED = ((String) thirdOut[0]).intern();
        char fourthKey = (char) Color.argb(0, 0, 0, 0);
        int fourthLength = 31 - View.getDefaultSize(0, 0);
        int fourthOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 34;
        Object[] fourthOut = new Object[1];
        decode(fourthKey, fourthLength, fourthOffset, fourthOut);
        KEY_FOURTH_ENABLED = ((String) fourthOut[0]).intern();
        char firstKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4872);
        int firstLength = 33 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int firstOffset = (ViewConfiguration.getTouchSlop() >> 8) + 64;
        Object[] firstOut = new Object[1];
        decode(firstKey, firstLength, firstOffset, firstOut);
        KEY_FIRST_ENABLED = ((String) firstOut[0]).intern();
        char secondKey = (char) (21425 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int secondLength = 34 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The nested conditional yields the sign of the uptime as -1, 0 or 1, the same idiom used
        // for the other long and float signs in this file.
        int secondOffset = 98 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] secondOut = new Object[1];
        decode(secondKey, secondLength, secondOffset, secondOut);
        KEY_SECOND_ENABLED = ((String) secondOut[0]).intern();
        char actionKey = (char) (9917 - Drawable.resolveOpacity(0, 0));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int actionLength = 54 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int actionOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 131;
        Object[] actionOut = new Object[1];
        decode(actionKey, actionLength, actionOffset, actionOut);
        ACTION = ((String) actionOut[0]).intern();
        char tagKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        int tagLength = ExpandableListView.getPackedPositionChild(0L) + 23;
        int tagOffset = 186 - TextUtils.getCapsMode("", 0, 0);
        Object[] tagOut = new Object[1];
        decode(tagKey, tagLength, tagOffset, tagOut);
        TAG = Logger.tagWithPrefix(((String) tagOut[0]).intern());
        // With initSeed fixed at 1, initNext is 72, so initState becomes 72 and the even result
        // lets class loading finish.
        int initNext = initSeed + 71;
        initState = initNext % 128;
        if (initNext % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns an explicit broadcast for this receiver carrying four boolean flags; the parameter
     * order first to fourth matches the order in which run reads them back and applies them to
     * FirstProxy through FourthProxy.
     */
    public static Intent createIntent(Context context, boolean firstEnabled, boolean secondEnabled,
            boolean thirdEnabled, boolean fourthEnabled) {
        int unused = 2 % 2;
        // The action text must equal what onReceive decodes, or the receiver logs the mismatch and
        // ignores the intent.
        char actionKey = (char) (Color.alpha(0) + 9917);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int actionLength = 55 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int actionOffset = 130 - TextUtils.lastIndexOf("", '0', 0);
        Object[] actionOut = new Object[1];
        decode(actionKey, actionLength, actionOffset, actionOut);
        String action = ((String) actionOut[0]).intern();
        Intent intent = new Intent(action);
        // Setting a ComponentName built from the caller's context and this class makes the intent
        // target only this receiver in that package.
        intent.setComponent(new ComponentName(context, ConstraintProxyUpdateReceiver.class));
        char firstKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 4872);
        int firstLength = 33 - Color.blue(0);
        int firstOffset = 64 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] firstOut = new Object[1];
        decode(firstKey, firstLength, firstOffset, firstOut);
        // putExtra returns the intent it was called on, so withFirst, withSecond and withThird are
        // the same object as intent, and returning intent yields all four extras.
        Intent withFirst = intent.putExtra(((String) firstOut[0]).intern(), firstEnabled);
        char secondKey = (char) (21425 - (ViewConfiguration.getTapTimeout() >> 16));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int secondLength = 35 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int secondOffset = 97 - Color.green(0);
        Object[] secondOut = new Object[1];
        decode(secondKey, secondLength, secondOffset, secondOut);
        Intent withSecond = withFirst.putExtra(((String) secondOut[0]).intern(), secondEnabled);
        char thirdKey = (char) (6105 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int thirdLength = 33 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int thirdOffset = TextUtils.getTrimmedLength("");
        Object[] thirdOut = new Object[1];
        decode(thirdKey, thirdLength, thirdOffset, thirdOut);
        Intent withThird = withSecond.putExtra(((String) thirdOut[0]).intern(), thirdEnabled);
        char fourthKey = (char) View.combineMeasuredStates(0, 0);
        int fourthLength = View.combineMeasuredStates(0, 0) + 31;
        int fourthOffset = View.combineMeasuredStates(0, 0) + 33;
        Object[] fourthOut = new Object[1];
        decode(fourthKey, fourthLength, fourthOffset, fourthOut);
        withThird.putExtra(((String) fourthOut[0]).intern(), fourthEnabled);
        // methodSeed stays 0, so methodNext is 101, odd, and the method returns the intent.
        int methodNext = methodSeed + 101;
        methodState = methodNext % 128;
        if (methodNext % 2 == 0) {
            throw null;
        }
        return intent;
    }

    // Decodes length characters of the table starting at offset and stores the string in out[0].
    private static void decode(char key, int length, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            // The loop index lives in an IndexHolder because the reflective step that receives the
            // holder twice is the only code that moves it forward; nothing in this method
            // increments holder.index directly, so each pass of both loops depends on that call
            // advancing it.
            IndexHolder holder = new IndexHolder();
            // The first stage fills one long per output character and the second narrows them to
            // chars, so a failure in the first stage leaves out[0] unset.
            long[] decoded = new long[length];
            holder.index = 0;
            while (true) {
                Throwable error;
                failed: {
                    if (holder.index < length) {
                        int position = holder.index;
                        // offset plus length must stay inside encodedChars; an out-of-range read
                        // throws ArrayIndexOutOfBoundsException, which the outer catch passes on
                        // through sneakyThrow.
                        char encoded = encodedChars[offset + position];
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            // Each reflective step first asks ReflectionCache for a method by
                            // numeric id and, on a miss, has ReflectionCache.load resolve one with
                            // the listed parameter types; it is then invoked with a null receiver,
                            // which works only for a static method.
                            Object method = ReflectionCache.lookup(1132670640);
                            if (method == null) {
                                method = ReflectionCache.load((char) (KeyEvent.getDeadChar(0,
                                        0) + 58575), 1218 - View.resolveSize(0, 0),
                                        11 - android.os.Process.getGidForName(""), 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            // Step one turns the raw table char, widened to int, into a long.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        long index = position;
                        long tableKey = decodeKey;
                        long value;
                        try {
                            // Arguments are stored in reverse but end up as mixed value, position,
                            // decodeKey and key, matching the long, long, long, int parameter list
                            // given to load.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = tableKey;
                            args[1] = index;
                            args[0] = mixed;
                            Object method = ReflectionCache.lookup(617652916);
                            if (method == null) {
                                char lookupKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                int lookupStart = AndroidCharacter.getMirror('0') + 2860;
                                int lookupLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
                                // nameOffset is 0, so all three decodeName arguments are 0; count
                                // 0 makes decodeName return a one-byte string without reading
                                // nameBytes.
                                byte nameFirst = (byte) nameOffset;
                                byte nameSecond = (byte) nameFirst;
                                method = ReflectionCache.load(lookupKey, lookupStart, lookupLength, 916022822, false,
                                        decodeName(nameFirst, nameSecond, (byte) nameSecond),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        decoded[position] = value;
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.lookup(-1735352777);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ReflectionCache.load((char) (58574
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        MotionEvent.axisFromString("") + 1219,
                                        12 - (ViewConfiguration.getLongPressTimeout() >> 16), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        int decodeNext = decodeSeed + 109;
                        decodeState = decodeNext % 128;
                        int decodeParity = decodeNext % 2;
                        continue;
                    }
                    // Second stage: each long is cast to int and then to char, keeping its low 16
                    // bits; for a length of 0 both loops exit at once and out[0] becomes an empty
                    // string.
                    char[] chars = new char[length];
                    // Reset so the second pass walks decoded from index 0, again relying on the
                    // reflective step to advance.
                    holder.index = 0;
                    while (true) {
                        if (holder.index < length) {
                            // decodeSeed stays 1, so decodeNext is 16 each time and the even path
                            // below, which narrows, advances and continues, is the one taken.
                            int decodeNext = decodeSeed + 15;
                            decodeState = decodeNext % 128;
                            if (decodeNext % 2 != 0) {
                                chars[holder.index] = (char) (int) decoded[holder.index];
                                try {
                                    Object[] args = {holder, holder};
                                    Object method = ReflectionCache.lookup(-1735352777);
                                    ((Method) (method == null
                                            ? ReflectionCache.load((char) (TextUtils.getOffsetAfter("",
                                            0) + 58575), 1218 - View.MeasureSpec.getMode(0),
                                            12 - (ViewConfiguration.getScrollBarSize() >> 8), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            chars[holder.index] = (char) (int) decoded[holder.index];
                            try {
                                Object[] args = {holder, holder};
                                Object method = ReflectionCache.lookup(-1735352777);
                                if (method == null) {
                                    method = ReflectionCache.load((char) (58575
                                            - (android.os.Process.myTid() >> 22)),
                                            View.resolveSizeAndState(0, 0, 0) + 1218,
                                            (ViewConfiguration.getTapTimeout() >> 16) + 12, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable caught) {
                                // Method.invoke wraps exceptions thrown by the target in
                                // InvocationTargetException, so the cause, when present, is
                                // rethrown instead of the wrapper.
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                        }
                        // Reached once holder.index reaches length; out[0] is the only way the
                        // result leaves this method.
                        out[0] = new String(chars);
                        return;
                    }
                }
                // First-stage failures jump here through the labeled break and are unwrapped the
                // same way.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // Rethrows checked throwables, such as a rethrown cause, without a throws clause on
            // decode.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Does the work only when the action matches; any other intent, including a null one, is
     * logged and dropped without touching the components.
     */
    @Override
    public void onReceive(Context context,
            Intent intent) {
        int unused = 2 % 2;
        String action = null;
        if (intent != null) {
            // methodSeed stays 0, so methodNext is 71, odd, and the action is read normally.
            int methodNext = methodSeed + 71;
            methodState = methodNext % 128;
            if (methodNext % 2 == 0) {
                intent.getAction();
                throw null;
            }
            action = intent.getAction();
        } else {
            // A null intent leaves action null, which then fails the equality check below.
            int methodNext = methodSeed + 5;
            methodState = methodNext % 128;
            int methodParity = methodNext % 2;
        }
        char actionKey = (char) (9916 - android.os.Process.getGidForName(""));
        int actionLength = 55 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int actionOffset = TextUtils.getCapsMode("", 0, 0) + 131;
        Object[] actionOut = new Object[1];
        decode(actionKey, actionLength, actionOffset, actionOut);
        // equals is called on the decoded string, so a null action simply compares unequal rather
        // than throwing.
        if (!((String) actionOut[0]).intern().equals(action)) {
            Logger logger = Logger.get();
            String tag = TAG;
            char messageKey = (char) ExpandableListView.getPackedPositionGroup(0L);
            float complexToFloat = TypedValue.complexToFloat(0);
            int messageLength = 24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int messageOffset = Color.alpha(0) + 208;
            Object[] messageOut = new Object[1];
            decode(messageKey, messageLength, messageOffset, messageOut);
            String message = ((String) messageOut[0]).intern();
            // StringBuilder appends a null action as the text null, so the log still shows what
            // arrived.
            logger.debug(tag, new StringBuilder(message).append(action).toString());
        } else {
            // goAsync keeps the broadcast open after onReceive returns; the finally block in run
            // calls finish, including when reading flags or changing components throws.
            BroadcastReceiver.PendingResult pendingResult = goAsync();
            // The component changes run on the task executor that TaskRuntime provides for this
            // context rather than on the thread that delivered the broadcast.
            TaskRuntime.getInstance(context)
                    .getTaskExecutor().execute(new Runnable() {
                // Short table that decodeText reads when its byte table is null, indexed backward
                // from the cursor position.
                private static short[] encodedShorts;
                private static final byte[] nameBytes = {};
                private static final int nameOffset;
                private static int decodeState;
                private static int decodeSeed;
                private static int runState;
                private static int runSeed;
                // Masks handed to the reflective steps in decodeText: lengthKey for the count,
                // offsetKey for the table index and charKey for the first character.
                private static int offsetKey;
                private static int lengthKey;
                private static int charKey;
                // Byte table; the static initializer gives it a non-null array and nothing
                // reassigns it, so decodeText takes its byte-table branches.
                private static byte[] encodedBytes;

                static {
                    // nameOffset 4 lets decodeText subtract 4 to get zero-valued decodeName
                    // arguments.
                    nameOffset = 4;
                    decodeState = 0;
                    decodeSeed = 1;
                    runState = 0;
                    runSeed = 1;
                    offsetKey = 911285039;
                    lengthKey = 1203215412;
                    charKey = 317881649;
                    encodedBytes = new byte[]{};
                }

                @Override
                public void run() {
                    int ignored = 2 % 2;
                    try {
                        Intent firstSource = intent;
                        int firstChar = View.MeasureSpec.makeMeasureSpec(0, 0) - 1430642924;
                        int firstOffset = -1910933289 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int firstLength = TextUtils.lastIndexOf("", '0') - 16;
                        short firstAddend = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        byte firstMask = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Object[] firstOut;
                        Object[] firstResult = firstOut = new Object[1];
                        decodeText(firstChar, firstOffset, firstLength, firstAddend, firstMask, firstOut);
                        // A missing extra reads as false, so an intent lacking a key passes false
                        // for that proxy.
                        boolean firstEnabled = firstSource.getBooleanExtra(((String) firstResult[0]).intern(), false);
                        Intent secondSource = intent;
                        float secondFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int secondChar = (secondFraction > 0.0F ? 1 : secondFraction == 0.0F ? 0 : -1) - 1430642924;
                        int secondOffset = ExpandableListView.getPackedPositionChild(0L) - 1910933256;
                        int secondLength = -16 - ExpandableListView.getPackedPositionType(0L);
                        short secondAddend = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        byte secondMask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] secondOut = new Object[1];
                        decodeText(secondChar, secondOffset, secondLength, secondAddend, secondMask, secondOut);
                        boolean secondEnabled = secondSource.getBooleanExtra(((String) secondOut[0]).intern(), false);
                        Intent thirdSource = intent;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int thirdChar = -1430642923 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int thirdOffset = (ViewConfiguration.getEdgeSlop() >> 16) - 1910933224;
                        int thirdLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 17;
                        short thirdAddend = (short) (android.os.Process.myTid() >> 22);
                        byte thirdMask = (byte) (android.os.Process.myPid() >> 22);
                        Object[] thirdOut = new Object[1];
                        decodeText(thirdChar, thirdOffset, thirdLength, thirdAddend, thirdMask, thirdOut);
                        boolean thirdEnabled = thirdSource.getBooleanExtra(((String) thirdOut[0]).intern(), false);
                        Intent fourthSource = intent;
                        int fourthChar = View.combineMeasuredStates(0, 0) - 1430642924;
                        int fourthOffset = Drawable.resolveOpacity(0, 0) - 1910933192;
                        int fourthLength = View.MeasureSpec.getMode(0) - 19;
                        short fourthAddend = (short) (-1 - TextUtils.indexOf("", '0'));
                        float maxVolume = AudioTrack.getMaxVolume();
                        byte fourthMask = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        Object[] fourthOut = new Object[1];
                        decodeText(fourthChar, fourthOffset, fourthLength, fourthAddend, fourthMask, fourthOut);
                        boolean fourthEnabled = fourthSource.getBooleanExtra(((String) fourthOut[0]).intern(), false);
                        // The message is assembled as a decoded prefix and the first flag, then a
                        // decoded label and value for each remaining flag, closed by the literal
                        // "), ".
                        float prefixPointLength = PointF.length(0.0F, 0.0F);
                        int prefixChar = (prefixPointLength > 0.0F ? 1 : prefixPointLength == 0.0F ? 0 : -1) - 1430642914;
                        int prefixOffset = -1910933162 - (KeyEvent.getMaxKeyCode() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int prefixLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 12;
                        short prefixAddend = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte prefixMask = (byte) TextUtils.getOffsetAfter("", 0);
                        Object[] prefixOut = new Object[1];
                        decodeText(prefixChar, prefixOffset, prefixLength, prefixAddend, prefixMask, prefixOut);
                        String prefix = ((String) prefixOut[0]).intern();
                        StringBuilder builder = new StringBuilder(prefix).append(firstEnabled);
                        int secondLabelChar = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1430642958;
                        int secondLabelOffset = -1910933124 - (ViewConfiguration.getTouchSlop() >> 8);
                        int secondLabelLength = (ViewConfiguration.getEdgeSlop() >> 16) - 25;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        short secondLabelAddend = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte secondLabelMask = (byte) Color.argb(0, 0, 0, 0);
                        Object[] secondLabelOut = new Object[1];
                        decodeText(secondLabelChar, secondLabelOffset, secondLabelLength, secondLabelAddend,
                                secondLabelMask, secondLabelOut);
                        StringBuilder withSecond = builder.append(((String) secondLabelOut[0]).intern()).append(secondEnabled);
                        int thirdLabelChar = -1430642958 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int thirdLabelOffset = Color.rgb(0, 0, 0) - 1894155884;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int thirdLabelLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 26;
                        short thirdLabelAddend = (short) (android.os.Process.getGidForName("") + 1);
                        byte thirdLabelMask = (byte) KeyEvent.normalizeMetaState(0);
                        Object[] thirdLabelOut = new Object[1];
                        decodeText(thirdLabelChar, thirdLabelOffset, thirdLabelLength, thirdLabelAddend,
                                thirdLabelMask, thirdLabelOut);
                        StringBuilder withThird = withSecond.append(((String) thirdLabelOut[0]).intern()).append(thirdEnabled);
                        int fourthLabelChar = -1430642958 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int fourthLabelOffset = KeyEvent.keyCodeFromString("") - 1910933078;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int fourthLabelLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 29;
                        short fourthLabelAddend = (short) TextUtils.getTrimmedLength("");
                        float fourthPointLength = PointF.length(0.0F, 0.0F);
                        byte fourthLabelMask = (byte) (fourthPointLength > 0.0F ? 1 : fourthPointLength == 0.0F ? 0 : -1);
                        Object[] fourthLabelOut = new Object[1];
                        decodeText(fourthLabelChar, fourthLabelOffset, fourthLabelLength, fourthLabelAddend,
                                fourthLabelMask, fourthLabelOut);
                        String message = withThird.append(((String) fourthLabelOut[0]).intern()).append(fourthEnabled).append("), ")
                                .toString();
                        // Logged before any component changes, so the log records the requested
                        // state even if an update then throws.
                        Logger.get().debug(ConstraintProxyUpdateReceiver.TAG, message);
                        // Each flag goes to the proxy class at its position, first to FirstProxy
                        // through fourth to FourthProxy, matching createIntent's parameter order.
                        ComponentHelper.setComponentEnabled(context,
                                ConstraintProxy.FirstProxy.class, firstEnabled);
                        ComponentHelper.setComponentEnabled(context,
                                ConstraintProxy.SecondProxy.class, secondEnabled);
                        ComponentHelper.setComponentEnabled(context,
                                ConstraintProxy.ThirdProxy.class, thirdEnabled);
                        ComponentHelper.setComponentEnabled(context,
                                ConstraintProxy.FourthProxy.class, fourthEnabled);
                    } finally {
                        // finish sits in the finally block so the pending broadcast is released on
                        // every exit from the try, normal or thrown.
                        pendingResult.finish();
                    }
                    // runSeed is only set to 1 in the static initializer, so runNext is 48, even,
                    // and run returns after the finally block.
                    int runNext = runSeed + 47;
                    runState = runNext % 128;
                    if (runNext % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }

                // Decodes a string from the byte or short table and stores it in out[0].
                private static void decodeText(int charSeed, int offsetSeed, int lengthSeed, short addend, byte mask,
                        Object[] out) {
                    int unused = 2 % 2;
                    DecodeCursor cursor = new DecodeCursor();
                    StringBuilder builder = new StringBuilder();
                    // Step one: the reflective call derives count from lengthSeed and lengthKey; a
                    // result of -1 means the real count must be read from a table.
                    int lengthMask = lengthKey;
                    Throwable error;
                    failed: {
                        int count;
                        try {
                            Object[] args = new Object[2];
                            args[1] = lengthMask;
                            args[0] = lengthSeed;
                            Object method = ReflectionCache.lookup(-67778186);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char lookupKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                        + 39665);
                                int lookupStart = 3274 - android.os.Process.getGidForName("");
                                int lookupLength = (android.os.Process.myTid() >> 22) + 47;
                                // nameOffset is 4, so the three decodeName arguments are 0, 1 and
                                // 0; count 0 gives a one-byte name and nameBytes is not read.
                                byte nameFirst = (byte) (nameOffset - 4);
                                byte nameSecond = (byte) (nameFirst + 1);
                                method = ReflectionCache.load(lookupKey, lookupStart, lookupLength, -373551644, false,
                                        decodeName(nameFirst, nameSecond, (byte) (nameSecond - 1)), new Class[]{int.class, int.class});
                            }
                            count = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        int lengthFromTable;
                        if (count == -1) {
                            lengthFromTable = 1;
                        } else {
                            lengthFromTable = 0;
                        }
                        if (lengthFromTable == 1) {
                            // When encodedBytes is set, each byte is passed through a reflective
                            // conversion into a new array; the count lookup below reads
                            // encodedBytes itself, not this converted copy.
                            byte[] bytes = encodedBytes;
                            if (bytes != null) {
                                int size = bytes.length;
                                byte[] converted = new byte[size];
                                int index = 0;
                                while (index < size) {
                                    // On a first call decodeSeed is 1, so decodeNext is 70, even,
                                    // and the path that stores the byte and advances index runs.
                                    int decodeNext = decodeSeed + 69;
                                    decodeState = decodeNext % 128;
                                    if (decodeNext % 2 != 0) {
                                        byte raw = bytes[index];
                                        byte byteValue;
                                        try {
                                            Object[] args = {(int) raw};
                                            Object method = ReflectionCache.lookup(1389978994);
                                            if (method == null) {
                                                char lookupKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                                int lookupStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3524;
                                                int lookupLength = 29 - TextUtils.indexOf("", '0');
                                                byte nameFirst = (byte) (nameOffset - 4);
                                                byte nameSecond = (byte) nameFirst;
                                                method = ReflectionCache.load(lookupKey, lookupStart, lookupLength,
                                                        1083220448, false, decodeName(nameFirst, nameSecond, (byte) nameSecond),
                                                        new Class[]{int.class});
                                            }
                                            byteValue = (Byte) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break failed;
                                        }
                                        converted[index] = byteValue;
                                        continue;
                                    }
                                    byte raw = bytes[index];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) raw};
                                        Object method = ReflectionCache.lookup(1389978994);
                                        if (method == null) {
                                            char lookupKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                            int lookupStart = ExpandableListView.getPackedPositionGroup(0L) + 3524;
                                            int lookupLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30;
                                            byte nameFirst = (byte) (nameOffset - 4);
                                            byte nameSecond = (byte) nameFirst;
                                            method = ReflectionCache.load(lookupKey, lookupStart, lookupLength,
                                                    1083220448, false, decodeName(nameFirst, nameSecond, (byte) nameSecond), new Class[]{int.class});
                                        }
                                        byteValue = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failed;
                                    }
                                    converted[index] = byteValue;
                                    index++;
                                }
                                bytes = converted;
                            }
                            if (bytes != null) {
                                byte[] table = encodedBytes;
                                // Step two: the reflective call turns offsetSeed and offsetKey
                                // into the index of the table entry holding the count.
                                int offsetMask = offsetKey;
                                int tableIndex;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = offsetMask;
                                    args[0] = offsetSeed;
                                    Object method = ReflectionCache.lookup(-67778186);
                                    if (method == null) {
                                        char lookupKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 39665);
                                        int lookupStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 3275;
                                        int lookupLength = 47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        byte nameFirst = (byte) (nameOffset - 4);
                                        byte nameSecond = (byte) (nameFirst + 1);
                                        method = ReflectionCache.load(lookupKey, lookupStart, lookupLength, -373551644,
                                                false, decodeName(nameFirst, nameSecond, (byte) (nameSecond - 1)), new Class[]{int.class, int.class});
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                // The table byte and lengthKey are each XORed with the same 64-bit
                                // mask, narrowed to int, summed and cut to a byte, so count falls
                                // in -128 to 127.
                                count = (byte) ((byte) (int) (table[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                        + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                            } else {
                                count = (short) ((short) (int) (encodedShorts[offsetSeed + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                                        ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                            }
                        }
                        // A count of zero or below skips decoding and out[0] gets an empty string.
                        if (count > 0) {
                            // branchNext picks how start is derived; for example with decodeState
                            // 0 it is 111, odd, so start is offsetSeed plus count minus 2 plus
                            // offsetKey XORed with the mask and narrowed to int.
                            int branchNext = decodeState + 111;
                            decodeSeed = branchNext % 128;
                            int start;
                            int adjust;
                            if (branchNext % 2 == 0) {
                                start = offsetSeed + count - 2 >>> (int) (offsetKey + 6870895141527723014L);
                                // adjust adds 1 to the start position on the table-count path and
                                // 0 when the count came from the first reflective call.
                                if (lengthFromTable == 0) {
                                    adjust = 0;
                                } else {
                                    adjust = 1;
                                }
                            } else {
                                start = offsetSeed + count - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L);
                                if (lengthFromTable == 0) {
                                    adjust = 0;
                                } else {
                                    adjust = 1;
                                }
                            }
                            // Reading starts here and moves backward, one table element per
                            // character after the first.
                            cursor.position = start + adjust;
                            int charMask = charKey;
                            Object result;
                            // The first character comes from this reflective call, given the
                            // cursor, charSeed, charKey and builder; whatever it leaves in
                            // cursor.current is appended and becomes the base for the running sum.
                            try {
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = charMask;
                                args[1] = charSeed;
                                args[0] = cursor;
                                Object cached = ReflectionCache.lookup(-1442059856);
                                result = ((Method) (cached == null
                                        ? ReflectionCache.load((char) (36045
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 1128,
                                        12 - (android.os.Process.myTid() >> 22), -1203622622, false, "",
                                        new Class[]{Object.class, int.class, int.class, Object.class}) : cached))
                                        .invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            ((StringBuilder) result).append(cursor.current);
                            cursor.previous = cursor.current;
                            // A converted copy is built again, but afterward only whether bytes is
                            // null is used, to pick the byte or the short table.
                            byte[] bytes = encodedBytes;
                            if (bytes != null) {
                                int convertNext = decodeState + 53;
                                decodeSeed = convertNext % 128;
                                int convertParity = convertNext % 2;
                                int size = bytes.length;
                                byte[] converted = new byte[size];
                                int index = 0;
                                while (index < size) {
                                    int loopNext = decodeState + 57;
                                    decodeSeed = loopNext % 128;
                                    if (loopNext % 2 == 0) {
                                        converted[index] = (byte) (int) (bytes[index] / 6870895141527723014L);
                                        continue;
                                    }
                                    converted[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                                    index++;
                                }
                                bytes = converted;
                            }
                            int useBytes;
                            if (bytes != null) {
                                useBytes = 1;
                            } else {
                                int skipNext = decodeState + 67;
                                decodeSeed = skipNext % 128;
                                int skipParity = skipNext % 2;
                                useBytes = 0;
                            }
                            // cursor.count starts at 1 because the first character is already
                            // written, so the string ends up with count characters in all.
                            cursor.count = 1;
                            while (cursor.count < count) {
                                if (useBytes != 0) {
                                    // Each further character is the previous one plus the table
                                    // element, un-XORed with the mask, after adding addend and
                                    // XORing mask; for example previous 100, element 3, addend 0
                                    // and mask 0 give 103.
                                    byte encoded = (byte) (int) (encodedBytes[cursor.position--] ^ 0x5f5a52ba47b79c06L);
                                    cursor.current = (char) (cursor.previous + ((byte) (encoded + addend) ^ mask));
                                } else {
                                    short encoded = (short) (int) (encodedShorts[cursor.position--] ^ 0x5f5a52ba47b79c06L);
                                    cursor.current = (char) (cursor.previous + ((short) (encoded + addend) ^ mask));
                                }
                                builder.append(cursor.current);
                                cursor.previous = cursor.current;
                                cursor.count++;
                            }
                        }
                        out[0] = builder.toString();
                        return;
                    }
                    // Failures from any reflective step land here; the InvocationTargetException
                    // cause, when present, is rethrown instead of the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(error);
                }

                // Builds the name used to look up a reflective method.
                private static String decodeName(byte start, int offset, int count) {
                    // size is 1 minus twice count, so count 0 gives one byte, while any positive
                    // count gives a negative size and the array allocation throws
                    // NegativeArraySizeException.
                    int size = 1 - count * 2;
                    // The first byte is 101 minus twice offset; when source is null, position is
                    // folded in as well, and each later byte adds the next nameBytes entry to the
                    // running value.
                    int value = 101 - offset * 2;
                    byte[] source = nameBytes;
                    int position = 3 - start * 2;
                    byte[] result = new byte[size];
                    int index;
                    if (source == null) {
                        index = 0;
                        value = position + value;
                    } else {
                        index = 0;
                    }
                    while (true) {
                        result[index] = (byte) value;
                        if (++index == size) {
                            // The hibyte String constructor maps each byte to a char whose high
                            // byte is 0, giving a string of exactly size characters.
                            return new String(result, 0);
                        }
                        position++;
                        value = source[position] + value;
                    }
                }
            });
        }
    }

    /**
     * Fills encodedChars and decodeKey, the state decode reads; the static initializer calls it
     * before its first decode, and being package-private it can be called again from the package,
     * replacing both values.
     */
    static void initDecodeTable() {
        encodedChars = new char[]{};
        decodeKey = -3448111358463559191L;
    }

    // Builds the name used to look up a reflective method.
    private static String decodeName(short count, byte start, int offset) {
        byte[] source = nameBytes;
        // The result holds three times count plus one bytes: the loop stores value first and
        // returns when index reaches last, so count 0 stores one byte and reads nothing from
        // nameBytes.
        int last = count * 3;
        int position = offset * 2 + 4;
        // The start value is 107 plus twice start, and reading begins at nameBytes index 4 plus
        // twice offset; a null source shifts the position by one and adds last to the value
        // instead.
        int value = start * 2 + 107;
        byte[] result = new byte[last + 1];
        int index = -1;
        if (source == null) {
            position++;
            value += last;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            // Each step adds the next signed byte of nameBytes to value before it is stored, so
            // the stored bytes are running sums of the deltas, cut to 8 bits.
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause;
        // the erased cast rethrows the original throwable unchanged, and the declared return type
        // lets callers write throw sneakyThrow(x) although it never returns.
        throw (T) thrown;
    }
}
