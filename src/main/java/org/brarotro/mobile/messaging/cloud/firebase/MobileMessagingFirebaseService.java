/*
 * Receives Firebase Cloud Messaging callbacks. It turns incoming remote messages into the
 * library's Message type through one shared, lazily created mapper, and hands messages and
 * refreshed tokens to MobileMessagingCloudService to be queued, logging each step. Log texts and
 * the names of members used through reflection are rebuilt at run time by three private decoders
 * from static tables, so the static initializer fills those tables before it decodes TAG.
 * attachBaseContext runs two chained checks that keep state in static fields reached through
 * MemberResolver, reuse or rebuild it depending on a stored time, and throw a RuntimeException
 * when a state's expected and actual values differ. The static counters sequenceA to sequenceD,
 * stepA and stepB are shared by all methods and advanced on each call.
 */
package org.brarotro.mobile.messaging.cloud.firebase;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$2;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.BlockCipherState;
import guard.CharCipherState;
import guard.MemberResolver;

import org.brarotro.mobile.messaging.Message;
import org.brarotro.mobile.messaging.cloud.MobileMessagingCloudService;
import org.brarotro.mobile.messaging.logging.MobileMessagingLogger;

/**
 * Extends FirebaseMessagingService so the platform delivers messages and tokens here; the public
 * static overloads let code that holds only a Context route messages and tokens the same way as
 * the instance callbacks.
 */
public class MobileMessagingFirebaseService extends FirebaseMessagingService {
    /**
     * Created on the first call to getMessageMapper and returned by every later call, so all
     * received messages go through the same mapper instance.
     */
    private static FirebaseMessageMapper messageMapper;
    /**
     * stepA and stepB are advanced inside the decoders; every update stores a non-negative sum
     * modulo 128, so after the first update each stays within 0 to 127.
     */
    private static int stepA = 0;
    private static int stepB = 1;
    /**
     * Source bytes for decodeBytes; entry 0 also supplies the seed arguments that decodeIntKeyed
     * and decodeCharKeyed pass to decodeBytes when they resolve a member name.
     */
    private static final byte[] tableBytes = {};
    private static final int tableCount = 188;
    /**
     * sequenceA and sequenceB are updated by the callbacks, getMessageMapper, initIntTable and
     * attachBaseContext; each update takes a non-negative sum modulo 128, so their values stay
     * within 0 to 127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Source characters for decodeCharKeyed, assigned by initCharTable; each decode call maps a
     * copy of every entry through a resolved method and never writes back to this array.
     */
    private static char[] charTable;
    /**
     * sequenceC and sequenceD are read and written only in the static initializer below.
     */
    private static int sequenceC = 0;
    private static int sequenceD = 1;
    /**
     * Log tag decoded once during class initialization and passed as the first argument of the
     * verbose log calls.
     */
    private static final String TAG;
    /**
     * Source bytes for decodeBytesInto; entries 44 and 62 provide the seed arguments that
     * attachBaseContext passes to it when it rebuilds field and method names.
     */
    private static final byte[] keyBytes = {};
    private static final int keyCount = 109;
    /**
     * Round-key source for decodeIntKeyed, assigned by initIntTable; decodeIntKeyed maps a copy of
     * it and reads indexes 0 through 17 of that copy.
     */
    private static int[] intTable;

    static {
        // Both tables must be assigned before the first decode: decodeIntKeyed below reads
        // intTable, and attachBaseContext later reads charTable through decodeCharKeyed.
        initCharTable();
        initIntTable();

        // The second argument of decodeIntKeyed is the number of characters kept from the decoded
        // buffer, so it must not exceed twice the length of the encoded array.
        int[] encoded = {};
        // The cast to byte keeps only the low 8 bits of the modifier meta-state mask before it is
        // subtracted from the constant.
        int length = 29 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] decoded = new Object[1];
        decodeIntKeyed(encoded, length, decoded);
        // Interning makes TAG the canonical String instance for its text, so equal texts decoded
        // elsewhere resolve to the same object.
        String intern = ((String) decoded[0]).intern();
        TAG = intern;
        // Static fields with initializers run before this block, so sequenceC is still 0 here: i
        // is 125, sequenceD becomes 125, and 125 % 2 is 1, which skips the branch below during
        // class loading.
        int i = sequenceC + 125;
        sequenceD = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the shared mapper and creates it on the first call; the counter arithmetic around
     * the null check does not affect which instance is returned.
     */
    public static FirebaseMessageMapper getMessageMapper() {
        int zero = 2 % 2;
        int i = sequenceB + 47;
        sequenceA = i % 128;
        if (i % 2 == 0) {
        }
        // Only a null field triggers construction, so after the first successful call the same
        // mapper is reused for the life of the class.
        if (messageMapper == null) {
            messageMapper = new FirebaseMessageMapper();
            sequenceA = (sequenceB + 97) % 128;
            int i2 = sequenceA % 2;
        }
        return messageMapper;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        int zero = 2 % 2;
        int i = sequenceB + 61;
        sequenceA = i % 128;
        int parity = i % 2;
        // Delegates to the static overload with this service as the Context; its boolean result is
        // discarded, so a message the mapper returns as null shows up only as a warning in the
        // log.
        onMessageReceived(this, remoteMessage);
        if (parity != 0) {
            int trap = 48 / 0;
        }
        // The counter update runs after the message has been handed off, so nothing that happens
        // here can stop delivery of that message.
        sequenceB = (sequenceA + 25) % 128;
        if (sequenceB % 2 == 0) {
            throw null;
        }
    }

    /**
     * Called by the platform when the registration token changes; the token is forwarded unchanged
     * to the static overload.
     */
    @Override
    public void onNewToken(String token) {
        int zero = 2 % 2;
        sequenceB = (sequenceA + 35) % 128;
        int parity = sequenceB % 2;
        // Passes this service as the Context so the token is queued through
        // MobileMessagingCloudService exactly as in the static entry point.
        onNewToken(this, token);
        sequenceA = (sequenceB + 3) % 128;
        if (sequenceA % 2 == 0) {
        }
    }

    /**
     * Maps the remote message, logs the result, and returns true only when a non-null Message was
     * enqueued; a null mapping logs a warning and returns false without queueing anything.
     */
    public static boolean onMessageReceived(Context context, RemoteMessage message) {
        int zero = 2 % 2;
        Object[] logArgs = new Object[1];
        // Mapping happens before logging, so the verbose log receives the mapped Message, or null,
        // as its single format argument.
        Message mappedMessage = getMessageMapper().createMessage(message);
        logArgs[0] = mappedMessage;
        String tag = TAG;
        int[] encoded = {};
        // The nested comparison gives -1, 0 or 1 for the sign of the thread CPU time, so the
        // character count passed to the decoder is 26 minus that sign.
        long threadTime = SystemClock.currentThreadTimeMillis();
        int length = 26 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeIntKeyed(encoded, length, decoded);
        // The decoded text is interned and used as the message body, with logArgs carrying the
        // mapped message for formatting.
        MobileMessagingLogger.v(tag, ((String) decoded[0]).intern(), logArgs);
        // A null check on the mapped message decides the return value: queueing happens only for a
        // real Message.
        if (mappedMessage != null) {
            sequenceB = (sequenceA + 67) % 128;
            if (sequenceB % 2 == 0) {
            }
            // Handing the message to the cloud service queues it with the given Context; the
            // result is not checked, and true is returned once the call completes.
            MobileMessagingCloudService.enqueueNewMessage(context, mappedMessage);
            sequenceA = (sequenceB + 39) % 128;
            int parity = sequenceA % 2;
            return true;
        }
        // This warning text is decoded only on the null path, so a successful receive never pays
        // for it; it is logged through MobileMessagingLogger.w without a tag.
        int[] warningEncoded = {};
        int indexOf = TextUtils.indexOf("", "", 0) + 22;
        Object[] warningDecoded = new Object[1];
        decodeIntKeyed(warningEncoded, indexOf, warningDecoded);
        MobileMessagingLogger.w(((String) warningDecoded[0]).intern());
        return false;
    }

    /**
     * Logs the refreshed token with one of two decoded texts, chosen by the parity of sequenceA,
     * then always queues the token through the cloud service.
     */
    public static void onNewToken(Context context, String refreshedToken) {
        int zero = 2 % 2;
        sequenceA = (sequenceB + 43) % 128;
        if (sequenceA % 2 != 0) {
            String tag = TAG;
            int[] encoded = {};
            // Division binds tighter than >>>, so the constant 18 is shifted right by the key
            // repeat delay divided by 83.
            int keyRepeatDelay = 18 >>> ViewConfiguration.getKeyRepeatDelay() / 83;
            Object[] decoded = new Object[1];
            decodeIntKeyed(encoded, keyRepeatDelay, decoded);
            MobileMessagingLogger.v(tag, ((String) decoded[0]).intern(), refreshedToken);
        } else {
            String tag2 = TAG;
            int[] encoded2 = {};
            // Shifting the key repeat delay right by 16 adds 0 whenever the delay is below 65536
            // ms, so the count is then 22.
            int keyRepeatDelay2 = 22 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] decoded2 = new Object[1];
            decodeIntKeyed(encoded2, keyRepeatDelay2, decoded2);
            MobileMessagingLogger.v(tag2, ((String) decoded2[0]).intern(), refreshedToken);
        }
        // Runs after either logging branch, so every refreshed token is queued no matter which
        // text was logged.
        MobileMessagingCloudService.enqueueNewToken(context, refreshedToken);
        sequenceA = (sequenceB + 99) % 128;
        if (sequenceA % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Runs the integrity checks backed by cached reflective state before the service is used.
    @Override
    public void attachBaseContext(Context newBase) {
        // Everything sits in one try whose catch passes any Throwable to rethrow, so checked
        // reflection exceptions leave this method undeclared.
        try {
            int zero = 2 % 2;
            int i = sequenceB + 45;
            sequenceA = i % 128;
            int parity = i % 2;
            int index = 0;
            if (parity != 0) {
                super.attachBaseContext(newBase);
                Object timestampField = MemberResolver.findCached(1946468112);
                if (timestampField == null) {
                    char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 55686);
                    int offset = Drawable.resolveOpacity(0, 0) + 2350;
                    int size = Color.argb(0, 0, 0, 0) + 45;
                    byte[] bytes = keyBytes;
                    byte first = (byte) bytes[62];
                    byte second = (byte) -bytes[44];
                    Object[] name = new Object[1];
                    decodeBytesInto(first, second, (byte) (second - 1), name);
                    timestampField = MemberResolver.resolve(key, offset, size, 1716353922, false,
                            (String) name[0], null);
                }
                ((Field) timestampField).getLong(null);
                ((Object) null).hashCode();
                throw null;
            }
            // The base context is attached before any reflective lookups, so the service has its
            // Context even if a check below throws.
            super.attachBaseContext(newBase);
            // A null from findCached means the member has to be obtained through
            // MemberResolver.resolve; either way the result is used as a static Field holding the
            // first check's stored time.
            Object timestampField = MemberResolver.findCached(1946468112);
            if (timestampField == null) {
                // For any thread id below 2^22, shifting right by 22 gives 0, leaving the
                // character key at 55686.
                char key = (char) (55686 - (android.os.Process.myTid() >> 22));
                // Touch slop values below 256 shift to 0, leaving the offset at 2350; likewise tap
                // timeouts below 65536 leave the size at 45.
                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2350;
                int size = 45 - (ViewConfiguration.getTapTimeout() >> 16);
                byte[] bytes = keyBytes;
                byte first = (byte) bytes[62];
                byte second = (byte) -bytes[44];
                Object[] name = new Object[1];
                // decodeBytesInto writes the member name into name[0]; the first two arguments
                // come from keyBytes entries 62 and 44, and the third is the second minus one.
                decodeBytesInto(first, second, (byte) (second - 1), name);
                timestampField = MemberResolver.resolve(key, offset, size, 1716353922, false, (String) name[0],
                        null);
            }
            // A stored value of -1 means the first check holds no time yet and skips straight to
            // rebuilding its state.
            long timestamp = ((Field) timestampField).getLong(null);
            Throwable failure;
            // The labeled blocks carry the two outcomes: breaking out of firstCheck keeps the
            // reused state, while breaking out of outer jumps to the exception unwrapping at the
            // end with failure set.
            outer: {
                Object[] state;
                firstCheck: {
                    // A stored time other than -1 is compared with a current reading; if it is
                    // still within the window, the cached state is copied and the rebuild path is
                    // skipped.
                    if (timestamp != -1L) {
                        byte[] timeClassMask = {};
                        int[] timeClassKeys = {};
                        Object[] timeClassName = new Object[1];
                        decodeCharKeyed(timeClassMask, false, timeClassKeys, timeClassName);
                        // The class and method names for the time source are decoded at run time;
                        // the method is invoked statically with no arguments and its Long result
                        // is unboxed.
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        byte[] timeMethodMask = {};
                        int[] timeMethodKeys = {};
                        Object[] timeMethodName = new Object[1];
                        decodeCharKeyed(timeMethodMask, false, timeMethodKeys, timeMethodName);
                        // Reuse happens when the stored time plus the constant is at least the
                        // current reading; otherwise control falls through to the rebuild path
                        // below.
                        if (timestamp + 4611686018427387850L >= (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)) {
                            int step = sequenceB + 53;
                            sequenceA = step % 128;
                            int stepParity = step % 2;
                            Object cachedStateField = MemberResolver.findCached(1769847972);
                            if (cachedStateField == null) {
                                char key = (char) (55685 - TextUtils.lastIndexOf("", '0'));
                                int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2350;
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int size = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 44;
                                byte first = (byte) -keyBytes[44];
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeBytesInto(first, second, (byte) (second - 1), name);
                                cachedStateField = MemberResolver.resolve(key, offset, size, 2067036214, false,
                                        (String) name[0], null);
                            }
                            // The cached state is an Object[] laid out as [0] int[1] expected, [1]
                            // int[1] token, [2] String[] messages, [3] int[1] actual.
                            Object[] cached = (Object[]) ((Field) cachedStateField).get(null);
                            // A fresh four-slot array with new int[1] holders is built so that
                            // writes to this state's token do not change the cached arrays; the
                            // messages array itself is shared.
                            state = new Object[4];
                            int[] expected = (int[]) (state[0] = new int[1]);
                            state[1] = new int[1];
                            int[] actual = (int[]) (state[3] = new int[1]);
                            int cachedExpected = ((int[]) cached[0])[0];
                            int cachedActual = ((int[]) cached[3])[0];
                            String[] messages = (String[]) cached[2];
                            expected[0] = cachedExpected;
                            actual[0] = cachedActual;
                            state[2] = messages;
                            // The identity hash of this service instance is the only varying input
                            // to the seed, so two service instances get different tokens from the
                            // same cached state.
                            int identityHashCode = System.identityHashCode(this);
                            int inverted = ~identityHashCode;
                            int masked = ~(0x15221d46 | identityHashCode);
                            // The seed folds the identity hash and its complement through OR masks
                            // and weighted sums; int arithmetic wraps on overflow, so the result
                            // is always a defined 32-bit value.
                            int seed = 1943668508 + (~(0xdd3e276a | inverted) | masked) * 1150
                                    + (~(0xeadde2b9 | inverted) | masked) * -575
                                    + (~(identityHashCode | 0xdd3e276a) | ~(inverted | 0x22c1d895)) * 575
                                    + 1745746488;
                            // Shifts of 13, 17 and 5 form one xorshift32 step, and its output
                            // becomes the token in state[1].
                            int shifted = seed ^ seed << 13;
                            int mixed = shifted ^ shifted >>> 17;
                            ((int[]) state[1])[0] = mixed ^ mixed << 5;
                            // Breaking out of firstCheck keeps the reused state and goes straight
                            // to comparing its expected and actual values.
                            break firstCheck;
                        }
                    }
                    // Rebuild path: the mask bytes choose, for each position, which of the two
                    // per-character methods decodeCharKeyed applies when it rebuilds the class
                    // name.
                    byte[] hashClassMask = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0};
                    int[] hashClassKeys = {};
                    Object[] hashClassName = new Object[1];
                    decodeCharKeyed(hashClassMask, false, hashClassKeys, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    byte[] hashMethodMask = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1};
                    int[] hashMethodKeys = {};
                    Object[] hashMethodName = new Object[1];
                    decodeCharKeyed(hashMethodMask, false, hashMethodKeys, hashMethodName);
                    // The decoded static method takes one Object and is invoked with this service;
                    // its Integer result becomes the first input to the state builder.
                    int hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                    Object checker;
                    try {
                        // A constructor taking one int is resolved, and the checker object is
                        // created with this constant; any failure is recorded and handed to the
                        // unwrapping at the end.
                        Object[] ctorArgs = {-1053771115};
                        Object cachedCtor = MemberResolver.findCached(-1240103143);
                        checker = ((Constructor) (cachedCtor == null
                                ? MemberResolver.resolve((char) (-1
                                - TextUtils.lastIndexOf("", '0')), 2334 - TextUtils.indexOf("", "", 0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 17, -1537457269, false, null,
                                new Class[]{int.class}) : cachedCtor)).newInstance(ctorArgs);
                    } catch (Throwable error) {
                        // Breaking out of outer skips all remaining checks; the recorded
                        // throwable's cause, or the throwable itself, is then rethrown.
                        failure = error;
                        break outer;
                    }
                    // Builds the new four-slot state from the hash, 0, the checker and the same
                    // constant that appears in the first seed sum.
                    state = MediaBrowserCompat$MediaBrowserImplBase$2.byteArrayToBitmap$416652c1(hash, 0, checker,
                            1745746488);
                    Object cachedStateField = MemberResolver.findCached(1769847972);
                    if (cachedStateField == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        char key = (char) (55687 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                        int offset = 2350 - (ViewConfiguration.getTapTimeout() >> 16);
                        int size = MotionEvent.axisFromString("") + 46;
                        byte first = (byte) -keyBytes[44];
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytesInto(first, second, (byte) (second - 1), name);
                        cachedStateField = MemberResolver.resolve(key, offset, size, 2067036214, false,
                                (String) name[0], null);
                    }
                    ((Field) cachedStateField).set(null, state);
                    long now;
                    // A fresh time reading is taken for storage; any reflective failure here is
                    // replaced by a RuntimeException without a cause or message.
                    try {
                        byte[] timeClassMask = {};
                        int[] timeClassKeys = {};
                        Object[] timeClassName = new Object[1];
                        decodeCharKeyed(timeClassMask, false, timeClassKeys, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        byte[] timeMethodMask = {};
                        int[] timeMethodKeys = {};
                        Object[] timeMethodName = new Object[1];
                        decodeCharKeyed(timeMethodMask, false, timeMethodKeys, timeMethodName);
                        now = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                    } catch (Exception error) {
                        throw new RuntimeException();
                    }
                    // Boxing is needed because Field.set takes an Object; the stored value becomes
                    // the reference time for the next call's window check.
                    Long boxedNow = now;
                    Object storedTimestampField = MemberResolver.findCached(1946468112);
                    if (storedTimestampField == null) {
                        char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 55686);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = 2351 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                        int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 45;
                        byte[] bytes = keyBytes;
                        byte first = (byte) bytes[62];
                        byte second = (byte) -bytes[44];
                        Object[] name = new Object[1];
                        decodeBytesInto(first, second, (byte) (second - 1), name);
                        storedTimestampField = MemberResolver.resolve(key, offset, size, 1716353922, false,
                                (String) name[0], null);
                    }
                    ((Field) storedTimestampField).set(null, boxedNow);
                }
                // The first check passes only when the expected and actual values in state match;
                // any other pair throws a RuntimeException carrying the expected value.
                int actualValue = ((int[]) state[3])[0];
                int expectedValue = ((int[]) state[0])[0];
                if (expectedValue == actualValue) {
                    int step = sequenceA + 51;
                    sequenceB = step % 128;
                    int stepParity = step % 2;
                    // The second check starts from a copy of the first state with fresh int
                    // holders, and derives a new token from the previous token plus an
                    // identity-hash term.
                    Object[] nextState = new Object[4];
                    int[] nextExpected = (int[]) (nextState[0] = new int[1]);
                    nextState[1] = new int[1];
                    int[] nextActual = (int[]) (nextState[3] = new int[1]);
                    // The previous token enters the seed by addition, so each stage's token
                    // depends on the one before it as well as on the identity hash.
                    int token = ((int[]) state[1])[0];
                    int expectedCopy = ((int[]) state[0])[0];
                    int actualCopy = ((int[]) state[3])[0];
                    String[] messages = (String[]) state[2];
                    nextExpected[0] = expectedCopy;
                    nextActual[0] = actualCopy;
                    nextState[2] = messages;
                    int identityHashCode = System.identityHashCode(this);
                    int seed = token + (2137571326 + (~(0x1d896e94 | identityHashCode) | 0x14804614) * -502
                            + ~(~identityHashCode | 0x3fa96ff7) * -502
                            + (~(identityHashCode | 0xd4d6d61c) | 0x1d896e94) * 502);
                    // Same xorshift32 step (13, 17, 5) as the first stage, applied to the chained
                    // seed.
                    int shifted = seed << 13 ^ seed;
                    int mixed = shifted ^ shifted >>> 17;
                    ((int[]) nextState[1])[0] = mixed ^ mixed << 5;
                    // The second stage repeats the first stage's structure with its own fields for
                    // stored time and state, looked up under different ids.
                    Object secondTimestampField = MemberResolver.findCached(1168907926);
                    if (secondTimestampField == null) {
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char key = (char) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 18484);
                        int offset = 1975 - Color.red(0);
                        int size = 47 - TextUtils.indexOf("", "", 0);
                        byte base = keyBytes[44];
                        byte first = (byte) (base + 1);
                        Object[] name = new Object[1];
                        decodeBytesInto(first, (byte) first, (byte) -base, name);
                        secondTimestampField = MemberResolver.resolve(key, offset, size, 1474681348, false,
                                (String) name[0], null);
                    }
                    // As in the first stage, -1 in this field means no stored time and forces the
                    // rebuild path.
                    long secondTimestamp = ((Field) secondTimestampField).getLong(null);
                    Object[] secondState;
                    secondCheck: {
                        if (secondTimestamp != -1L) {
                            int secondStep = sequenceA + 107;
                            sequenceB = secondStep % 128;
                            int secondParity = secondStep % 2;
                            byte[] timeClassMask = {};
                            int[] timeClassKeys = {};
                            Object[] timeClassName = new Object[1];
                            decodeCharKeyed(timeClassMask, false, timeClassKeys, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            byte[] timeMethodMask = {};
                            int[] timeMethodKeys = {};
                            Object[] timeMethodName = new Object[1];
                            decodeCharKeyed(timeMethodMask, false, timeMethodKeys, timeMethodName);
                            // The window is 1999 units here: with a stored 10000, a reading of
                            // 11999 reuses the cached state, while 12000 falls through to
                            // rebuilding.
                            if (secondTimestamp + 1999L >= (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)) {
                                Object secondCachedField = MemberResolver.findCached(-95005533);
                                if (secondCachedField == null) {
                                    char key = (char) (18484 - ImageFormat.getBitsPerPixel(0));
                                    int offset = 1975 - KeyEvent.getDeadChar(0, 0);
                                    int size = 47 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    byte first = (byte) -keyBytes[44];
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeBytesInto(first, second, (byte) (second - 1), name);
                                    secondCachedField = MemberResolver.resolve(key, offset, size, -400584655,
                                            false, (String) name[0], null);
                                }
                                // Same four-slot layout as the first stage; only the expected
                                // value, the actual value and the messages array are carried over.
                                Object[] cached = (Object[]) ((Field) secondCachedField).get(null);
                                secondState = new Object[4];
                                int[] secondExpected = (int[]) (secondState[0] = new int[1]);
                                secondState[1] = new int[1];
                                int[] secondActual = (int[]) (secondState[3] = new int[1]);
                                int cachedExpected = ((int[]) cached[0])[0];
                                int cachedActual = ((int[]) cached[3])[0];
                                String[] secondMessages = (String[]) cached[2];
                                secondExpected[0] = cachedExpected;
                                secondActual[0] = cachedActual;
                                secondState[2] = secondMessages;
                                int secondIdentity = System.identityHashCode(this);
                                int secondInverted = ~secondIdentity;
                                // The seed for a reused second state comes from the identity hash
                                // alone, not from the first stage's token.
                                int secondSeed = 1982967032 + (~(secondInverted | 0xfdc69a22) | 0x3b503c34) * -1042
                                        + (0xfdc69a22 | secondIdentity) * 521
                                        + (~(secondIdentity | 0xc4afc3cb) | 0x39401820 | ~(secondInverted | 0xffd6be36)) * 521
                                        + 1866552407;
                                int secondShifted = secondSeed << 13 ^ secondSeed;
                                int secondMixed = secondShifted ^ secondShifted >>> 17;
                                ((int[]) secondState[1])[0] = secondMixed ^ secondMixed << 5;
                                break secondCheck;
                            }
                        }
                        // Rebuild path of the second stage: the same class and method names as the
                        // first stage's rebuild are decoded, and the same per-object hash is read.
                        byte[] hashClassMask = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0};
                        int[] hashClassKeys = {};
                        Object[] hashClassName = new Object[1];
                        decodeCharKeyed(hashClassMask, false, hashClassKeys, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte[] hashMethodMask = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1};
                        int[] hashMethodKeys = {};
                        Object[] hashMethodName = new Object[1];
                        decodeCharKeyed(hashMethodMask, false, hashMethodKeys, hashMethodName);
                        int hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                        try {
                            // The factory takes three ints in the order hash, 0 and constant; the
                            // array is filled from the last slot to the first, but the invocation
                            // order is by index.
                            Object[] factoryArgs = new Object[3];
                            factoryArgs[2] = 1866552407;
                            factoryArgs[1] = 0;
                            factoryArgs[0] = hash;
                            Object stateFactory = MemberResolver.findCached(2039209191);
                            if (stateFactory == null) {
                                char key = (char) (18484 - (byte) KeyEvent.getModifierMetaStateMask());
                                int offset = 1975 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int size = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 46;
                                byte[] bytes = keyBytes;
                                byte first = (byte) bytes[62];
                                byte second = (byte) -bytes[44];
                                Object[] name = new Object[1];
                                decodeBytesInto(first, second, (byte) (second - 1), name);
                                stateFactory = MemberResolver.resolve(key, offset, size, 1807882357,
                                        false, (String) name[0], new Class[]{int.class, int.class, int.class});
                            }
                            // The resolved static method returns the second state array directly;
                            // a failure goes to the unwrapping at the end through outer.
                            secondState = (Object[]) ((Method) stateFactory).invoke(null, factoryArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break outer;
                        }
                        Object secondCachedField = MemberResolver.findCached(-95005533);
                        if (secondCachedField == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char key = (char) (18485 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1));
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int offset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1974;
                            int size = View.MeasureSpec.getSize(0) + 47;
                            byte first = (byte) -keyBytes[44];
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytesInto(first, second, (byte) (second - 1), name);
                            secondCachedField = MemberResolver.resolve(key, offset, size, -400584655, false,
                                    (String) name[0], null);
                        }
                        ((Field) secondCachedField).set(null, secondState);
                        long now;
                        try {
                            byte[] timeClassMask = {};
                            int[] timeClassKeys = {};
                            Object[] timeClassName = new Object[1];
                            decodeCharKeyed(timeClassMask, false, timeClassKeys, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            byte[] timeMethodMask = {};
                            int[] timeMethodKeys = {};
                            Object[] timeMethodName = new Object[1];
                            decodeCharKeyed(timeMethodMask, false, timeMethodKeys, timeMethodName);
                            now = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                        } catch (Exception error) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        Object storedSecondTimestampField = MemberResolver.findCached(1168907926);
                        if (storedSecondTimestampField == null) {
                            char key = (char) (18484 - TextUtils.indexOf("", '0', 0));
                            int offset = 1975 - TextUtils.getOffsetBefore("", 0);
                            long realtime = SystemClock.elapsedRealtime();
                            int size = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 46;
                            byte base = keyBytes[44];
                            byte first = (byte) (base + 1);
                            Object[] name = new Object[1];
                            decodeBytesInto(first, (byte) first, (byte) -base, name);
                            storedSecondTimestampField = MemberResolver.resolve(key, offset, size, 1474681348, false,
                                    (String) name[0], null);
                        }
                        ((Field) storedSecondTimestampField).set(null, boxedNow);
                        int thirdStep = sequenceA + 81;
                        sequenceB = thirdStep % 128;
                        int thirdParity = thirdStep % 2;
                    }
                    // The second check uses the same rule as the first: slot 0 must equal slot 3.
                    int secondActualValue = ((int[]) secondState[3])[0];
                    int secondExpectedValue = ((int[]) secondState[0])[0];
                    // On a match the method returns normally, and the service proceeds with its
                    // context attached.
                    if (secondExpectedValue == secondActualValue) {
                        Object[] finalState = new Object[4];
                        int[] finalExpected = (int[]) (finalState[0] = new int[1]);
                        finalState[1] = new int[1];
                        int[] finalActual = (int[]) (finalState[3] = new int[1]);
                        int finalToken = ((int[]) secondState[1])[0];
                        int finalExpectedCopy = ((int[]) secondState[0])[0];
                        int finalActualCopy = ((int[]) secondState[3])[0];
                        String[] finalMessages = (String[]) secondState[2];
                        finalExpected[0] = finalExpectedCopy;
                        finalActual[0] = finalActualCopy;
                        finalState[2] = finalMessages;
                        int finalIdentity = System.identityHashCode(this);
                        int finalSeed = finalToken + (1338385910 + (~(finalIdentity | 0x1634c7d2) | 0xdd1df17b) * -668
                                + (0x1634c7d2 | ~(0xdd1df17b | finalIdentity)) * 1336
                                + (finalIdentity | 0xdf3df7fb) * 668);
                        int finalShifted = finalSeed << 13 ^ finalSeed;
                        int finalMixed = finalShifted ^ finalShifted >>> 17;
                        ((int[]) finalState[1])[0] = finalMixed ^ finalMixed << 5;
                        return;
                    }
                    List messageList = new ArrayList<>();
                    String[] failureMessages = (String[]) secondState[2];
                    if (failureMessages != null) {
                        int listStep = sequenceB + 87;
                        sequenceA = listStep % 128;
                        int listParity = listStep % 2;
                        for (; index < failureMessages.length; index++) {
                            messageList.add(failureMessages[index]);
                        }
                    }
                    // A mismatch in the second stage throws a RuntimeException whose message is
                    // the expected value as decimal text.
                    throw new RuntimeException(String.valueOf(secondExpectedValue));
                }
                // Reached when the first stage's values differ, so the second stage never runs in
                // that case.
                List messageList = new ArrayList<>();
                String[] failureMessages = (String[]) state[2];
                if (failureMessages != null) {
                    for (; index < failureMessages.length; index++) {
                        messageList.add(failureMessages[index]);
                    }
                }
                // The exception message is the first stage's expected value as decimal text.
                throw new RuntimeException(String.valueOf(expectedValue));
            }
            // Reflective invocation wraps the target's exception, so its cause is rethrown when
            // present; otherwise the recorded throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws its argument unchanged; the throw keyword here only tells the
            // compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns intTable during class initialization; at that point sequenceB is its initial 1, so i
     * is 6, sequenceA becomes 6, and the even parity selects the plain assignment.
     */
    static void initIntTable() {
        int zero = 2 % 2;
        int i = sequenceB + 5;
        sequenceA = i % 128;
        int parity = i % 2;
        int[] ints = {};
        if (parity != 0) {
            intTable = ints;
            int trap = 16 / 0;
        } else {
            // After this assignment decodeIntKeyed can map and read intTable; until then a decode
            // call would fail on the null table.
            intTable = ints;
        }
    }

    /**
     * Assigns the character source that decodeCharKeyed slices; it runs before initIntTable in the
     * static initializer.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Updates the shared counter, then delegates creation to FirebaseMessagingService so the
     * platform's setup still runs.
     */
    @Override
    public void onCreate() {
        int zero = 2 % 2;
        sequenceA = (sequenceB + 39) % 128;
        int parity = sequenceA % 2;
        super.onCreate();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes a string from pairs of packed ints using 16 rounds keyed by the int table.
    private static void decodeIntKeyed(int[] keyValues, int key, Object[] output) {
        try {
            int zero = 2 % 2;
            // Holds the working state of one decode: the current block index and the two 32-bit
            // halves, shuffleDepth and shuffleEnd, being transformed.
            BlockCipherState setshuffle = new BlockCipherState();
            // Scratch space for one 64-bit block as four 16-bit chars, reused for both splitting
            // and joining.
            char[] cArr = new char[4];
            // The output buffer has two chars for each input int, because each 32-bit value yields
            // a high and a low 16-bit char.
            char[] cArr2 = new char[(keyValues.length * 2)];
            int[] iArr = intTable;
            Throwable failure;
            outer: {
                // Each table entry is mapped through a resolved static int-to-int method into a
                // new array; intTable itself is not changed, so every call starts from the same
                // values.
                if (iArr != null) {
                    int length = iArr.length;
                    int[] iArr2 = new int[length];
                    for (int position = 0; position < length; position++) {
                        int step = stepA + 81;
                        stepB = step % 128;
                        int stepParity = step % 2;
                        int iValue = iArr[position];
                        int decodedValue;
                        try {
                            Object[] args = {iValue};
                            Object method = MemberResolver.findCached(-149310921);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                method = MemberResolver.resolve((char) ((uptime < 0L ? -1
                                        : uptime == 0L ? 0 : 1) + 28520), 4943 - View.resolveSize(0, 0),
                                        13 - ExpandableListView.getPackedPositionGroup(0L), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decodedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break outer;
                        }
                        iArr2[position] = decodedValue;
                    }
                    // From here iArr refers to the mapped copy; only its length is used below.
                    iArr = iArr2;
                }
                int length2 = iArr.length;
                int[] iArr3 = new int[length2];
                // The table is mapped a second time to produce the round-key values that are
                // actually copied into iArr3.
                int[] iArr4 = intTable;
                if (iArr4 != null) {
                    int length3 = iArr4.length;
                    int[] iArr5 = new int[length3];
                    int step = stepA + 1;
                    stepB = step % 128;
                    int stepParity = step % 2;
                    int i3 = 0;
                    while (i3 < length3) {
                        int i4 = iArr4[i3];
                        int decodedValue;
                        try {
                            Object[] args = {i4};
                            Object method = MemberResolver.findCached(-149310921);
                            if (method == null) {
                                method = MemberResolver.resolve((char) (View.getDefaultSize(0,
                                        0) + 28521), 4943 - TextUtils.getOffsetAfter("", 0),
                                        13 - ExpandableListView.getPackedPositionGroup(0L), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decodedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break outer;
                        }
                        iArr5[i3] = decodedValue;
                        i3++;
                        int nextStep = stepA + 107;
                        stepB = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    iArr4 = iArr5;
                }
                // iArr3 receives the round keys; indexes 0 to 17 are read per block, so the mapped
                // table needs at least 18 entries.
                System.arraycopy(iArr4, 0, iArr3, 0, length2);
                // Decoding starts at block index 0; within the loop, only the resolved method
                // called after each block changes shuffleIndex.
                setshuffle.shuffleIndex = 0;
                while (true) {
                    // Each block reads keyValues at shuffleIndex and shuffleIndex + 1, so a block
                    // that starts at the last index would read past the end of the array.
                    if (setshuffle.shuffleIndex < keyValues.length) {
                        // Each int is split into its high and low 16 bits and then rejoined, which
                        // turns the two ints into the left and right 32-bit halves of the block.
                        cArr[0] = (char) (keyValues[setshuffle.shuffleIndex] >> 16);
                        cArr[1] = (char) (keyValues[setshuffle.shuffleIndex]);
                        cArr[2] = (char) (keyValues[setshuffle.shuffleIndex + 1] >> 16);
                        cArr[3] = (char) (keyValues[setshuffle.shuffleIndex + 1]);
                        setshuffle.shuffleDepth = (cArr[0] << 16) + cArr[1];
                        setshuffle.shuffleEnd = (cArr[2] << 16) + cArr[3];
                        // Called on the key array before the rounds and again after the block is
                        // written, so the keys pass through it twice per block.
                        BlockCipherState.transformKeys(iArr3);
                        // A 16-round Feistel network: the left half is XORed with that round's
                        // key, fed through the round function, and the halves swap, with the right
                        // half taking the result.
                        for (int i5 = 0; i5 < 16; i5++) {
                            int step = stepB + 31;
                            stepA = step % 128;
                            int stepParity = step % 2;
                            // The round key must be applied before computeRound reads
                            // shuffleDepth; reversing these steps would change every later round.
                            setshuffle.shuffleDepth ^= iArr3[i5];
                            // The round value and the state go to a resolved four-argument method
                            // whose Integer result becomes the new right half.
                            int roundValue = BlockCipherState.computeRound(setshuffle.shuffleDepth);
                            int roundResult;
                            try {
                                Object[] objArr2 = new Object[4];
                                objArr2[3] = setshuffle;
                                objArr2[2] = setshuffle;
                                objArr2[1] = roundValue;
                                objArr2[0] = setshuffle;
                                Object method = MemberResolver.findCached(-1558170556);
                                if (method == null) {
                                    char methodKey = (char) (28521 - Color.green(0));
                                    int offset = 4943 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    float complex = TypedValue.complexToFloat(0);
                                    method = MemberResolver.resolve(methodKey, offset,
                                            (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 13,
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                // Unlike the other resolved calls, a failure here is unwrapped and
                                // rethrown at once instead of being recorded in failure.
                                Throwable cause2 = th2.getCause();
                                if (cause2 != null) {
                                    throw cause2;
                                }
                                throw th2;
                            }
                            // The old right half becomes the left half before the new right half
                            // is stored, completing the swap for this round.
                            setshuffle.shuffleDepth = setshuffle.shuffleEnd;
                            setshuffle.shuffleEnd = roundResult;
                        }
                        // Undoes the last round's swap, then XORs the halves with round keys 16
                        // and 17 to finish the block.
                        int i6 = setshuffle.shuffleDepth;
                        setshuffle.shuffleDepth = setshuffle.shuffleEnd;
                        setshuffle.shuffleEnd = i6;
                        setshuffle.shuffleEnd ^= iArr3[16];
                        setshuffle.shuffleDepth ^= iArr3[17];
                        int i7 = setshuffle.shuffleDepth;
                        int i8 = setshuffle.shuffleEnd;
                        // Splits the finished halves back into four 16-bit chars, high half first,
                        // ready to be written to the output.
                        cArr[0] = (char) (setshuffle.shuffleDepth >>> 16);
                        cArr[1] = (char) setshuffle.shuffleDepth;
                        cArr[2] = (char) (setshuffle.shuffleEnd >>> 16);
                        cArr[3] = (char) setshuffle.shuffleEnd;
                        // The second key transform happens before the chars are stored, so the
                        // next block sees keys transformed twice.
                        BlockCipherState.transformKeys(iArr3);
                        // Block chars go at shuffleIndex * 2 onward, tying output positions to the
                        // input index: a block at input index 2 fills chars 4 to 7.
                        cArr2[setshuffle.shuffleIndex * 2] = cArr[0];
                        cArr2[(setshuffle.shuffleIndex * 2) + 1] = cArr[1];
                        cArr2[(setshuffle.shuffleIndex * 2) + 2] = cArr[2];
                        cArr2[(setshuffle.shuffleIndex * 2) + 3] = cArr[3];
                        try {
                            Object[] objArr3 = {setshuffle, setshuffle};
                            // Resolves the method that advances the block state; it receives the
                            // state object twice, and a failure breaks out of the loop with
                            // failure set.
                            Object method = MemberResolver.findCached(2004805849);
                            if (method == null) {
                                char methodKey = (char) (ExpandableListView.getPackedPositionType(0L) + 58933);
                                int offset = 3585 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int size = 8 - TextUtils.indexOf("", '0');
                                byte b13 = (byte) tableBytes[0];
                                method = MemberResolver.resolve(methodKey, offset, size, 1698114635, false,
                                        decodeBytes((byte) 3, b13, (byte) b13), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, objArr3);
                            // Continues with the next block after the state has advanced; the loop
                            // ends when shuffleIndex reaches the length of keyValues.
                            continue;
                        } catch (Throwable th3) {
                            failure = th3;
                            break;
                        }
                    }
                    // Keeps the first key chars of the buffer; a key larger than twice the length
                    // of keyValues makes the String constructor throw IndexOutOfBoundsException.
                    output[0] = new String(cArr2, 0, key);
                    return;
                }
            }
            // Recorded failures come from reflective invocations, so a non-null cause is rethrown
            // in preference to the wrapping throwable.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th4) {
            throw rethrow(th4);
        }
    }

    // Decodes a string from the char table: substitution by mask, rotation, optional reversal and shift.
    private static void decodeCharKeyed(byte[] keyValues, boolean shouldDecode, int[] keys, Object[] output) {
        try {
            int zero = 2 % 2;
            // Holds the position counter shared between this loop and the resolved method that
            // advances it.
            CharCipherState sendmediabutton = new CharCipherState();
            // keys gives the start offset into the table, the length, a subtracted shift and a
            // rotation amount, in that order, so it needs at least four entries.
            int i = keys[0];
            int i2 = keys[1];
            int i3 = keys[2];
            int i4 = keys[3];
            char[] cArr = charTable;
            Throwable failure;
            outer: {
                // Each table char is mapped through a resolved static method into a new array;
                // charTable itself stays unchanged between calls.
                if (cArr != null) {
                    int length = cArr.length;
                    char[] cArr2 = new char[length];
                    for (int i5 = 0; i5 < length; i5++) {
                        char value = cArr[i5];
                        char decodedValue;
                        try {
                            Object[] objArr = {(int) value};
                            Object method = MemberResolver.findCached(1907107854);
                            if (method == null) {
                                char methodKey = (char) (14154 - ExpandableListView.getPackedPositionGroup(0L));
                                float maxVolume = AudioTrack.getMaxVolume();
                                int methodOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2959;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int methodSize = (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 40;
                                byte first = (byte) tableBytes[0];
                                byte second = (byte) first;
                                method = MemberResolver.resolve(methodKey, methodOffset, methodSize, 1676012700, false,
                                        decodeBytes(first, second, (byte) second), new Class[]{int.class});
                            }
                            decodedValue = (Character) ((Method) method).invoke(null, objArr);
                        } catch (Throwable th) {
                            failure = th;
                            break outer;
                        }
                        cArr2[i5] = decodedValue;
                    }
                    cArr = cArr2;
                }
                // Takes the slice of the mapped table from offset i for i2 chars; arraycopy throws
                // if that slice runs past the end of the table.
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr, i, cArr3, 0, i2);
                // keyValues is a per-position mask: 1 selects one resolved method and any other
                // value selects the second, and it needs at least i2 entries.
                if (keyValues != null) {
                    int step = stepB + 91;
                    stepA = step % 128;
                    char[] cArr4;
                    if (step % 2 != 0) {
                        cArr4 = new char[i2];
                    } else {
                        cArr4 = new char[i2];
                    }
                    // The position starts at 0, and the previous output char c starts at '\0', so
                    // the first char is transformed with a zero predecessor.
                    sendmediabutton.value = 0;
                    char c = '\0';
                    while (true) {
                        if (sendmediabutton.value >= i2) {
                            cArr3 = cArr4;
                            break;
                        }
                        if (keyValues[sendmediabutton.value] == 1) {
                            int position = sendmediabutton.value;
                            char current = cArr3[sendmediabutton.value];
                            char decodedValue;
                            try {
                                Object[] objArr2 = new Object[2];
                                // Both methods receive the current char and the previous output
                                // char, so each result is chained to the one decoded just before
                                // it.
                                objArr2[1] = (int) c;
                                objArr2[0] = (int) current;
                                Object method = MemberResolver.findCached(44351741);
                                if (method == null) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    char c2 = (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                    int methodOffset = 3662 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    int methodSize = 9 - TextUtils.lastIndexOf("", '0');
                                    byte b22 = tableBytes[0];
                                    byte b2 = (byte) b22;
                                    method = MemberResolver.resolve(c2, methodOffset, methodSize, 283968623,
                                            false, decodeBytes((byte) (b22 + 1), b2, (byte) b2),
                                            new Class[]{int.class, int.class});
                                }
                                decodedValue = (Character) ((Method) method).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                failure = th2;
                                break outer;
                            }
                            cArr4[position] = decodedValue;
                            int nextStep = stepA + 97;
                            stepB = nextStep % 128;
                            int nextParity = nextStep % 2;
                        } else {
                            // The other branch passes the same arguments to a different resolved
                            // method; its failure is unwrapped and rethrown directly rather than
                            // through failure.
                            int position = sendmediabutton.value;
                            char current = cArr3[sendmediabutton.value];
                            char decodedValue;
                            try {
                                Object[] objArr3 = new Object[2];
                                objArr3[1] = (int) c;
                                objArr3[0] = (int) current;
                                Object method = MemberResolver.findCached(-1026622430);
                                if (method == null) {
                                    method = MemberResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L)
                                            + 41830), 908 - TextUtils.getTrimmedLength(""), 71 - View.resolveSize(0, 0),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                decodedValue = (Character) ((Method) method).invoke(null, objArr3);
                            } catch (Throwable th3) {
                                Throwable cause3 = th3.getCause();
                                if (cause3 != null) {
                                    throw cause3;
                                }
                                throw th3;
                            }
                            cArr4[position] = decodedValue;
                        }
                        // The char just written becomes the predecessor for the next position,
                        // which keeps the chaining going.
                        c = cArr4[sendmediabutton.value];
                        try {
                            Object[] objArr4 = {sendmediabutton, sendmediabutton};
                            // The position is advanced only by this resolved method, which
                            // receives the state object twice, so it alone sets the step between
                            // positions.
                            Object r3 = MemberResolver.findCached(-1863390846);
                            if (r3 == null) {
                                r3 = MemberResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 28714), View.MeasureSpec.getMode(0) + 174, 72 - View.resolveSize(0, 0),
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) r3).invoke(null, objArr4);
                        } catch (Throwable th4) {
                            failure = th4;
                            break outer;
                        }
                    }
                }
                // A positive i4 rotates the slice left by i4: with i2 = 5 and i4 = 2, "abcde"
                // becomes "cdeab", because the first 2 chars move to the end.
                if (i4 > 0) {
                    char[] cArr5 = new char[i2];
                    System.arraycopy(cArr3, 0, cArr5, 0, i2);
                    // i9 is the count of chars that move to the front; in the example above, 5 - 2
                    // gives 3, so "cde" comes first.
                    int i9 = i2 - i4;
                    System.arraycopy(cArr5, 0, cArr3, i9, i4);
                    System.arraycopy(cArr5, i4, cArr3, 0, i9);
                }
                // Every call in this file passes false, so attachBaseContext never applies the
                // reversal step.
                if (shouldDecode) {
                    int step = stepA + 35;
                    stepB = step % 128;
                    int stepParity = step % 2;
                    char[] cArr6 = new char[i2];
                    int i10 = 0;
                    while (true) {
                        sendmediabutton.value = i10;
                        if (sendmediabutton.value >= i2) {
                            break;
                        }
                        int loopStep = stepB + 77;
                        stepA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            cArr6[sendmediabutton.value] = cArr3[(i2 >>> sendmediabutton.value) % 1];
                            i10 = sendmediabutton.value << 1;
                            continue;
                        }
                        // Reads the slice from its end, so "abc" becomes "cba".
                        cArr6[sendmediabutton.value] = cArr3[i2 - sendmediabutton.value - 1];
                        i10 = sendmediabutton.value + 1;
                    }
                    cArr3 = cArr6;
                }
                // A positive shift subtracts keys[2] from every char, so 'd' (100) with a shift of
                // 3 becomes 'a' (97); char arithmetic wraps modulo 65536.
                if (i3 > 0) {
                    int i11 = 0;
                    while (true) {
                        sendmediabutton.value = i11;
                        if (sendmediabutton.value >= i2) {
                            break;
                        }
                        cArr3[sendmediabutton.value] = (char) (cArr3[sendmediabutton.value] - keys[2]);
                        i11 = sendmediabutton.value + 1;
                    }
                }
                // The final slice, after mapping, optional rotation, reversal and shift, becomes
                // the output string in output[0].
                output[0] = new String(cArr3);
                return;
            }
            // Failures recorded in the mapping, mask and advance steps end up here and are
            // rethrown through their cause when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th5) {
            // rethrow lets checked reflection exceptions leave this method without a throws
            // clause.
            throw rethrow(th5);
        }
    }

    /**
     * Builds a string from a running byte sum: the first byte comes from base, and each later byte
     * adds the next tableBytes entry to the previous value.
     */
    private static String decodeBytes(int base, int start, int count) {
        // The first output byte is base plus 118, truncated to a byte when stored.
        int value = base + 118;
        // start picks the read position in tableBytes, 5 - start * 3, so each unit of start moves
        // the position back by 3.
        int position = 5 - start * 3;
        byte[] bArr = tableBytes;
        // The output length is 1 - count * 4, so count 0 gives one byte and count -1 gives five; a
        // count of 1 or more gives a negative size and NegativeArraySizeException.
        int length = 1 - count * 4;
        byte[] bArr2 = new byte[length];
        int i5;
        if (bArr == null) {
            value += length;
            position++;
            i5 = 0;
        } else {
            i5 = 0;
        }
        // With length 3, a start value of 121 and deltas d0 and d1, the bytes are 121, 121 + d0
        // and 121 + d0 + d1, each truncated to 8 bits.
        while (true) {
            int i6 = i5 + 1;
            bArr2[i5] = (byte) value;
            if (i6 == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same unsigned value, so the result holds only chars 0 to 255.
                return new String(bArr2, 0);
            }
            // The table position moves forward one entry per output byte after the first, so
            // length - 1 entries are read.
            value += bArr[position];
            position++;
            i5 = i6;
        }
    }

    /**
     * Builds a string of bytes in which each byte is the previous one minus the next keyBytes
     * entry plus 5; the result goes into output[0].
     */
    private static void decodeBytesInto(short first, short second, int third, Object[] output) {
        // The first byte is third * 2 + 98: a third argument of 0 gives 98.
        int value = third * 2 + 98;
        // first picks the read position, 35 - first * 16, and second picks the length, 38 - second
        // * 21, so seeds of 0 read from index 36 onward and give 38 bytes.
        int position = 35 - first * 16;
        byte[] bArr = keyBytes;
        int length = 38 - second * 21;
        byte[] bArr2 = new byte[length];
        int i4;
        if (bArr == null) {
            i4 = 0;
            value = position + -value + 5;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            // Bytes are truncated on storage, so a running value that leaves the byte range wraps
            // within 8 bits.
            bArr2[i4] = (byte) value;
            if (i5 == length) {
                // Uses the same zero high byte as decodeBytes, so each byte becomes the char with
                // the same unsigned value.
                output[0] = new String(bArr2, 0);
                return;
            }
            // The position is advanced before it is read, so the first delta comes from the entry
            // after the starting position.
            position++;
            byte current = bArr[position];
            i4 = i5;
            // With a previous value of 98 and a table entry of 7, the next byte is 98 - 7 + 5 =
            // 96.
            value = value + -current + 5;
        }
    }

    /**
     * The unchecked cast to T is erased to Throwable, so the original throwable is thrown
     * unchanged and no cast check happens at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The method never returns; its RuntimeException return type lets callers write throw
        // rethrow(x) so the compiler treats that path as ended.
        throw (T) th;
    }
}
