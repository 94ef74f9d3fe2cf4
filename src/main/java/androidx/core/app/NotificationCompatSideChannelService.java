/*
 * Runs an abstract service whose subclasses carry out notify, cancel and cancelAll requests on
 * behalf of other packages. Binder calls reach the inner stub, which first has checkPermission
 * match the calling uid's packages against the named package, then runs the subclass method with
 * the calling identity cleared. Text such as the permission error message and the action compared
 * in onBind is built at run time by decode, which gets its helper methods through MethodCache and
 * reads the shared static key fields. The static counters change as calls proceed, but no returned
 * value depends on them.
 */
package androidx.core.app;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.IBinder;
import android.support.v4.app.INotificationSideChannel;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaltezo.jaltezo_flutter.R;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

public abstract class NotificationCompatSideChannelService extends Service {
    /**
     * Source bytes for decodeBytes, which reads them from index 4 onward and adds each one to a
     * running value.
     */
    private static final byte[] STRING_BYTES = {};
    private static final int STRING_SEED;
    /**
     * The four counters are always stored as a value modulo 128, so after the static initializer
     * they stay within 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int flowCounter;
    private static int flowCounterNext;
    /**
     * These three keys are XORed into every output character that decode produces, so changing any
     * of them changes all decoded text.
     */
    private static long decodeKeyLong;
    private static int decodeKeyInt;
    private static char decodeKeyChar;

    /**
     * Subclasses implement these three operations; the stub calls them only after checkPermission
     * has returned normally.
     */
    public abstract void cancel(String packageName, int id, String tag);

    public abstract void cancelAll(String packageName);

    public abstract void notify(String packageName, int id, String tag, Notification notification);

    @Override
    public IBinder onBind(Intent intent) {
        // Reads the intent action, decodes a string and compares the two, but the comparison
        // result is discarded and null is returned on every path.
        int unused = 2 % 2;
        int step = flowCounter + 29;
        flowCounterNext = step % 128;
        int parity = step % 2;
        String action = intent.getAction();
        char[] table = {};
        char[] input = {};
        char[] key = {};
        char keyMask = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The offset is 1 minus the sign of the scroll friction: 0 when the friction is positive,
        // 1 when it is zero and 2 when it is negative.
        int tableOffset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decode(table, input, key, keyMask, tableOffset, result);
        action.equals(((String) result[0]).intern());
        int endStep = flowCounter + 101;
        flowCounterNext = endStep % 128;
        int endParity = endStep % 2;
        // Because no binder is returned here, clients that bind get no stub through this method.
        return null;
    }

    /**
     * Each method follows the same order: check the caller, clear the calling identity, delegate
     * to the service, then restore the identity in finally so it is restored even when the
     * subclass throws.
     */
    class NotificationSideChannelStub extends INotificationSideChannel.Stub {
        NotificationSideChannelStub() {
        }

        @Override
        public void notify(String packageName, int id, String tag, Notification notification) {
            // getCallingUid must be read before clearCallingIdentity, because after clearing it
            // would report this process rather than the caller.
            NotificationCompatSideChannelService.this.checkPermission(getCallingUid(), packageName);
            long identity = clearCallingIdentity();
            try {
                NotificationCompatSideChannelService.this.notify(packageName, id, tag, notification);
            } finally {
                restoreCallingIdentity(identity);
            }
        }

        @Override
        public void cancel(String packageName, int id, String tag) {
            NotificationCompatSideChannelService.this.checkPermission(getCallingUid(), packageName);
            long identity = clearCallingIdentity();
            try {
                NotificationCompatSideChannelService.this.cancel(packageName, id, tag);
            } finally {
                restoreCallingIdentity(identity);
            }
        }

        @Override
        public void cancelAll(String packageName) {
            NotificationCompatSideChannelService.this.checkPermission(getCallingUid(), packageName);
            long identity = clearCallingIdentity();
            try {
                NotificationCompatSideChannelService.this.cancelAll(packageName);
            } finally {
                restoreCallingIdentity(identity);
            }
        }
    }

    /**
     * Returns quietly as soon as one package owned by listenerUid equals packageToCheck; otherwise
     * it builds a message from a decoded prefix, the uid, a decoded suffix and the package name,
     * and throws SecurityException.
     */
    void checkPermission(int listenerUid, String packageToCheck) {
        try {
            int unused = 2 % 2;
            int step = flowCounter + 37;
            flowCounterNext = step % 128;
            int parity = step % 2;
            String[] packages = getPackageManager().getPackagesForUid(listenerUid);
            // If the uid owns no packages, the loop does nothing and control falls through to the
            // throw.
            int length = packages.length;
            for (int i = 0; i < length; i++) {
                int loopStep = flowCounter + 115;
                flowCounterNext = loopStep % 128;
                int loopParity = loopStep % 2;
                // packages[i] is the receiver of equals, so a null packageToCheck never matches
                // and always leads to the exception.
                if (packages[i].equals(packageToCheck)) {
                    return;
                }
            }
            char[] prefixTable = {};
            char[] prefixInput = {};
            char[] prefixKey = {};
            // The key mask is taken from one character of an app string resource, minus 32, so
            // editing that resource changes the decoded prefix.
            char prefixMask = (char) (((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(R.string.intro_screen_header_1).substring(9, 10).codePointAt(0) - 32);
            float maxVolume = AudioTrack.getMaxVolume();
            // The offset is the sign of the maximum volume minus 1, so it is 0 for a positive
            // volume and -1 for zero.
            int prefixOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
            Object[] prefixResult = new Object[1];
            decode(prefixTable, prefixInput, prefixKey, prefixMask, prefixOffset, prefixResult);
            String prefix = ((String) prefixResult[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(listenerUid);
            char[] suffixTable = {};
            char[] suffixInput = {};
            char[] suffixKey = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char suffixMask = (char) (25313 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            // This offset depends on one character of a second string resource, so that text also
            // feeds the decoded suffix.
            int suffixOffset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jaltezo.sdk.R.string.intro_screen_selfie_item_text).substring(2, 3).codePointAt(0)
                    - 1807001937;
            Object[] suffixResult = new Object[1];
            decode(suffixTable, suffixInput, suffixKey, suffixMask, suffixOffset, suffixResult);
            String message = builder.append(((String) suffixResult[0]).intern()).append(packageToCheck).toString();
            throw new SecurityException(message);
        } catch (Throwable undeclared) {
            // Everything in the try block, the SecurityException included, goes through rethrow,
            // which throws the same object unchanged.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        int unused = 2 % 2;
        int step = flowCounter + 21;
        flowCounterNext = step % 128;
        int parity = step % 2;
        // Only delegates to the superclass; the counter lines around the call change no behavior.
        super.attachBaseContext(base);
        int endStep = flowCounterNext + 61;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Decodes the input characters with the given key and table through reflectively resolved
     * helpers; the decoded string is stored in out[0].
     */
    private static void decode(char[] table, char[] input, char[] key, char keyMask, int tableOffset, Object[] out) {
        // Works on copies of key and table, so the caller's arrays are left unchanged. key needs
        // at least four entries, because the loop reads keyCopy[index % 4]. table needs at least
        // three, because of tableCopy[2]. A shorter array raises ArrayIndexOutOfBoundsException,
        // which leaves through rethrow.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int outputLength = input.length;
            char[] output = new char[outputLength];
            state.index = 0;
            // Produces one output character per input character, so the decoded string always has
            // the input's length.
            while (state.index < outputLength) {
                int step = decodeCounter + 107;
                decodeCounterNext = step % 128;
                int parity = step % 2;
                Throwable failure;
                round: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] tableArgs = {state};
                        // Each helper is looked up by a fixed id first; resolve is called only
                        // when the lookup gives null.
                        Object tableMethod = MethodCache.get(26177191);
                        if (tableMethod == null) {
                            tableMethod = MethodCache.resolve((char) (-16773647
                                    - Color.rgb(0, 0, 0)), 1230 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    24 - ExpandableListView.getPackedPositionGroup(0L), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // tableIndex and keyIndex come from helpers that receive only state, so
                        // their values depend on what the previous rounds left in it.
                        tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                        Object[] keyArgs = {state};
                        Object keyMethod = MethodCache.get(-943171047);
                        if (keyMethod == null) {
                            char lookupChar = (char) KeyEvent.keyCodeFromString("");
                            int lookupOffset = 2907 - TextUtils.indexOf("", '0', 0);
                            int lookupLength = View.MeasureSpec.getSize(0) + 11;
                            byte start = (byte) 0;
                            byte lengthSeed = (byte) start;
                            keyMethod = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, -712925557, false,
                                    decodeBytes(start, lengthSeed, (byte) (lengthSeed + 1)), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    // Each key entry is scaled by 32718 before it is mixed in; for example, an
                    // entry of 2 gives 65436.
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) tableChar;
                        mixArgs[1] = scaledKey;
                        mixArgs[0] = state;
                        Object mixMethod = MethodCache.get(-283586042);
                        if (mixMethod == null) {
                            char lookupChar = (char) (62715 - Color.green(0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            mixMethod = MethodCache.resolve(lookupChar,
                                    716 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    73 - (ViewConfiguration.getScrollBarSize() >> 8), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    int scaledEntry = keyCopy[keyIndex] * 32718;
                    char entryChar = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) entryChar;
                        charArgs[0] = scaledEntry;
                        Object charMethod = MethodCache.get(1975770237);
                        if (charMethod == null) {
                            char lookupChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                            int lookupOffset = 2232 - (byte) KeyEvent.getModifierMetaStateMask();
                            int lookupLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
                            byte start = (byte) 0;
                            byte lengthSeed = (byte) start;
                            charMethod = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, 1737103599, false,
                                    decodeBytes(start, lengthSeed, (byte) lengthSeed), new Class[]{int.class, int.class});
                        }
                        // The helper must return a boxed Character; any other type fails the cast
                        // and is handled like a reflective failure.
                        charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    // Writing back into tableCopy and keyCopy makes every later round depend on
                    // the earlier ones, so the characters must be produced strictly in index
                    // order.
                    tableCopy[keyIndex] = charValue;
                    keyCopy[keyIndex] = state.value;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // The three static keys are each XORed with the same constant before being
                    // combined; the final cast keeps only the low 16 bits.
                    output[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (decodeKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (decodeKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (decodeKeyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException;
                // throwing the cause passes on the original exception instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(output);
            int endStep = decodeCounterNext + 125;
            decodeCounter = endStep % 128;
            int endParity = endStep % 2;
            // out[0] is set only after every character has been decoded, so on failure the
            // caller's array stays empty.
            out[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static String decodeBytes(int start, byte lengthSeed, int valueSeed) {
        // The result length is 1 - 3 * lengthSeed. With lengthSeed 0, as both calls in decode
        // pass, the array holds one byte and the loop returns on its first pass without reading
        // source.
        int position = 4 - start * 3;
        int negatedLength = lengthSeed * 3;
        byte[] source = STRING_BYTES;
        // The first byte is 69 - 4 * valueSeed; each later byte adds the next source byte to this
        // running value.
        int value = 69 - valueSeed * 4;
        byte[] bytes = new byte[1 - negatedLength];
        int last = 0 - negatedLength;
        int index = -1;
        if (source == null) {
            value = position + value;
            position++;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor sets each character's high byte to 0 and its low byte to
                // the matching array byte.
                return new String(bytes, 0);
            }
            value += source[position];
            position++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so checked throwables escape without being
        // declared; the RuntimeException return type lets callers write "throw rethrow(x)" so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }

    static {
        // Sets the decode keys and the starting counter values; decode reads the three keys on
        // every character.
        STRING_SEED = 11;
        decodeCounter = 0;
        decodeCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        decodeKeyLong = -4927348360442370498L;
        decodeKeyInt = 2131966776;
        decodeKeyChar = '\u3b38';
    }
}
