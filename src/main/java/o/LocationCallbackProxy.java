/*
 * Binder proxy on the location-service base class. Its constructor builds the descriptor string by
 * running decodeString over char arrays. Each decoding step calls a method resolved through
 * ReflectionLoader and cached by numeric id, with a shared DecoderState carrying the position and
 * the last produced character between calls. Both listener callbacks end by throwing.
 */
package o;

import android.location.Location;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.location.zza;

import java.lang.reflect.Method;

public final class LocationCallbackProxy extends zza implements LocationCallbackListener {

    // Decodes an obfuscated char sequence and stores the resulting string in out[0].
    private static void decodeString(char[] appId, char[] hash, char[] sIds, char sealant, int postId, Object[] out) {
        try {
            int unused = 2 % 2;
            DecoderState state = new DecoderState();

            // Works on copies, so the caller's arrays are not changed by the per-character updates
            // below.
            char[] keyChars = new char[sIds.length];
            char[] tableChars = new char[appId.length];

            System.arraycopy(sIds, 0, keyChars, 0, sIds.length);
            System.arraycopy(appId, 0, tableChars, 0, appId.length);

            keyChars[0] ^= sealant;
            tableChars[2] += postId;

            char[] decoded = new char[hash.length];

            state.volumeEnd = 0;
            // indexA and indexB are updated modulo 128 as each call runs.
            int step = indexA + 65;
            indexB = step % 128;
            int parity = step % 2;

            // Produces one output character per hash character, using state.volumeEnd as the
            // position.
            while (state.volumeEnd < hash.length) {
                int key1;
                try {
                    Object[] args = {state};
                    Object method = ReflectionLoader.cachedMember(26177191);
                    // The method is loaded only when the cache has no entry for this id.
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ReflectionLoader.loadMethod((char) (3568
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1229,
                                MotionEvent.axisFromString("") + 25, 331786805, false, "", new Class[]{Object.class});
                    }
                    key1 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective failures arrive wrapped, so the underlying cause is rethrown when
                    // there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int key2;
                try {
                    Object[] args = {state};
                    Object method = ReflectionLoader.cachedMember(-943171047);
                    if (method == null) {
                        char mask = (char) TextUtils.getCapsMode("", 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = 2909 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
                        byte seed = (byte) 0;
                        byte next = (byte) (seed + 1);
                        method = ReflectionLoader.loadMethod(mask, offset, length, -712925557, false,
                                decodeStringEntry(seed, next, (byte) (next - 1)), new Class[]{Object.class});
                    }
                    key2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key character is chosen by position modulo 4, so only the first four key
                // entries are used here.
                int sid = keyChars[state.volumeEnd % 4] * 32718;
                char c2 = tableChars[key1];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) c2;
                    args[1] = sid;
                    args[0] = state;
                    Object method = ReflectionLoader.cachedMember(-283586042);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ReflectionLoader.loadMethod((char) ((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 62715),
                                715 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                73 - TextUtils.getCapsMode("", 0, 0), -45017452, false, "",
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
                int mixed = keyChars[key2] * 32718;
                char c3 = tableChars[key1];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) c3;
                    args[0] = mixed;
                    Object method = ReflectionLoader.cachedMember(1975770237);
                    if (method == null) {
                        char mask = (char) TextUtils.indexOf("", "", 0);
                        int offset = 2233 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int length = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte seed = (byte) 0;
                        byte next = (byte) seed;
                        method = ReflectionLoader.loadMethod(mask, offset, length, 1737103599, false,
                                decodeStringEntry(seed, next, (byte) next), new Class[]{int.class, int.class});
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes the resulting character and the state's channel back into the working
                // tables, so later positions depend on earlier ones.
                tableChars[key2] = nextChar;
                keyChars[key2] = state.volumeChannel;
                int pos = state.volumeEnd;
                char hashChar = hash[state.volumeEnd];
                // Each output character is the updated key character XOR the input character XOR
                // three constants folded from static fields.
                decoded[pos] = (char) (int) (keyChars[key2] ^ hashChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
            }
            String s = new String(decoded);
            int step2 = indexB + 103;
            indexA = step2 % 128;
            int parity2 = step2 % 2;
            out[0] = s;
        } catch (Throwable th) {
            // Any throwable, checked or not, is passed on unchanged.
            throw rethrowUnchecked(th);
        }
    }

    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    private static final byte[] stringTable = {};
    private static final int stringTableSize;
    private static int indexA;
    private static int indexB;
    private static int indexC;
    private static int indexD;

    public LocationCallbackProxy(IBinder binder) {
        super(binder, actionTypeString());
    }

    // Decodes the string handed to the base proxy.
    private static String actionTypeString() {
        char[] table = {};
        char[] encoded = {};
        char[] key = {};
        char mask = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset = -1302588453 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(table, encoded, key, mask, offset, result);
        // Interned, so equal descriptors share one String instance.
        return ((String) result[0]).intern();
    }

    @Override
    public final void notifyAvailability() {
        int unused = 2 % 2;
        int step = indexD + 19;
        indexC = step % 128;
        // Either branch ends in an exception; an odd step fails on the division before it reaches
        // the throw.
        if (step % 2 != 0) {
            int failure = 71 / 0;
            throw null;
        }
        throw null;
    }

    @Override
    public final void notifyLocation(Location location) {
        int unused = 2 % 2;
        int step = indexC + 11;
        indexD = step % 128;
        int parity = step % 2;
        // Always ends with a NullPointerException.
        throw null;
    }

    private static String decodeStringEntry(byte startIndex, short daySeed, int endIndex) {
        byte[] table = stringTable;
        // The result has 1 - 3*endIndex bytes, so a call with endIndex 0 returns one byte without
        // reading the table.
        int start = 3 * endIndex;
        int codeIndex = 3 * startIndex + 4;
        int slate = 69 - 4 * daySeed;
        byte[] part = new byte[-start + 1];
        int last = -start;
        int slateIndex;

        if (table == null) {
            int previousIndex = codeIndex;
            slateIndex = 0;
            codeIndex++;
            slate = last + previousIndex;
        } else {
            slateIndex = 0;
        }

        for (;;) {
            // Each byte is a running sum: the next byte adds the table entry at codeIndex to the
            // previous value.
            part[slateIndex] = (byte) slate;
            if (slateIndex == last) {
                return new String(part, 0);
            }
            byte key = table[codeIndex];
            slateIndex++;
            codeIndex++;
            slate += key;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The unchecked generic cast lets a checked throwable escape without a throws clause. It
        // never returns, and the return type lets callers write throw.
        throw (T) th;
    }

    static {
        stringTableSize = 221;
        indexA = 0;
        indexB = 1;
        indexC = 0;
        indexD = 1;
        keyLong = -5665802362600240421L;
        keyInt = 2131966776;
        keyChar = '\u3b38';
    }
}
