/*
 * Looks up string resources by name in the package that owns a known library resource, and returns
 * null when no such resource exists. The constructor fixes the Resources object and that package
 * name. getString builds the resource type name through decodeString, resolves the identifier and
 * reads the text. decodeString shifts each character by a key offset and passes it through a
 * reflectively loaded helper, then may rotate and reverse the buffer; unpackString supplies a name
 * argument for MethodCache.load. Static counters are shared by every instance and are rewritten on
 * each call without locking.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.R;

import java.lang.reflect.Method;

import runtime.CharDecodeState;
import runtime.MethodCache;

public class StringResourceValueReader {
    private static final int seedValue;
    private static int hashSeed;
    /**
     * cursorA is assigned only in the static block, so every later computation of cursorB from it
     * yields the same value.
     */
    private static int cursorA;
    private static int cursorB;
    private static final byte[] EMPTY_BYTES;
    /**
     * stateA and stateB only feed each other modulo 128; neither reaches a resource lookup or the
     * decoded output.
     */
    private static int stateA;
    private static int stateB;
    private final String packageName;
    private final Resources resources;

    static {
        seedValue = 154;
        hashSeed = 2032332524;
        cursorA = 0;
        cursorB = 1;
        EMPTY_BYTES = new byte[0];
        stateA = 0;
        stateB = 1;
    }

    public StringResourceValueReader(Context context) {
        super();
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // The package comes from a resource the library defines, so names passed to getString
        // resolve in whatever package owns that resource rather than in context.getPackageName().
        this.packageName = this.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public String getString(String name) {
        int parity = 2 % 2;
        StringResourceValueReader.stateB = (StringResourceValueReader.stateA + 81) % 128;
        String packageName = this.packageName;
        Resources resources = this.resources;
        Object[] decoded = new Object[1];
        // With Color.blue(0) equal to 0, an edge slop below 65536 and a thread priority between
        // -20 and 19 (so priority + 20 shifted right by 6 is 0), the arguments come to keyOffset
        // 198, length 6 and rotation 5, with no reversal.
        StringResourceValueReader.decodeString(false,
                new char[]{},
                198 - Color.blue(0),
                6 - (ViewConfiguration.getEdgeSlop() >> 16),
                5 - (android.os.Process.getThreadPriority(0) + 20 >> 6), decoded);
        // Interning returns the canonical copy, so repeated calls share one String for the type
        // name passed to getIdentifier.
        String resourceType = ((String) decoded[0]).intern();
        // getIdentifier returns 0 when no resource of that name and type exists in packageName;
        // that case maps to a null result rather than an exception.
        int identifier = resources.getIdentifier(name, resourceType, packageName);
        String missing = null;
        if(identifier == 0) {
            StringResourceValueReader.stateA = (StringResourceValueReader.stateB + 3) % 128;
            StringResourceValueReader.stateA = (StringResourceValueReader.stateB + 65) % 128;
            return missing;
        }

        // Uses the same Resources object captured in the constructor, so the identifier lookup and
        // the fetch read one resource table.
        return this.resources.getString(identifier);
    }

    // Decodes an obfuscated literal; each step runs through helpers resolved reflectively by id.
    private static void decodeString(boolean onlyBackwards, char[] input, int keyOffset, int length, int rotationLeft, Object[] result) {
        // Any throwable, including checked ones raised by the reflective helpers, goes to rethrow,
        // which lets it leave this method undeclared.
        try {
            int parity = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            char[] output = new char[length];
            state.startTime = 0;
            // Each pass writes output[startTime] as input[startTime] plus keyOffset, then replaces
            // it with the helper's mapping of that value together with hashSeed; input must
            // therefore hold at least length characters.
            while(true) {
                if(state.startTime >= length) break;

                state.repeatCount = input[state.startTime];
                output[state.startTime] = (char)(keyOffset + state.repeatCount);
                int index = state.startTime;
                char current = output[index];

                char mapped;
                try {
                    Object[] args = new Object[]{((int)current), hashSeed};
                    Method m = (Method)MethodCache.lookup(1491260413);
                    if(m == null) {
                        m = (Method) MethodCache.load((char)(3569 - View.resolveSize(0, 0)), 1230 - View.getDefaultSize(0, 0), 23 - TextUtils.lastIndexOf("", '0', 0, 0), 1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // Method.invoke wraps an exception thrown inside the helper in
                    // InvocationTargetException; the catch below unwraps it so the caller sees the
                    // helper's own exception.
                    mapped = (Character) m.invoke(null, args);
                }
                catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                output[index] = mapped;

                try {
                    Object[] args = new Object[]{state, state};
                    Method m = (Method) MethodCache.lookup(716388514);
                    if(m == null) {
                        char first = (char)(TextUtils.indexOf("", '0', 0) + 55687);
                        float minVolume = AudioTrack.getMinVolume();
                        int second = 2350 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int third = 46 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        byte low = (byte) 0;
                        byte below = (byte) (low - 1);
                        m = ((Method)MethodCache.load(first, second, third, 955972656, false, StringResourceValueReader.unpackString(low, below, (byte) (below + 1)), new Class[]{Object.class, Object.class}));
                    }
                    // The loop has no increment of its own: state.startTime advances only through
                    // this helper call, so the loop ends only if the helper moves it to length or
                    // beyond.
                    m.invoke(null, args);
                }
                catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Rotates left by rotationLeft, working from a copy so the two moves never read
            // overwritten characters; for length 5 and rotationLeft 2, "abcde" becomes "cdeab". A
            // rotationLeft above length makes System.arraycopy throw.
            if(rotationLeft > 0) {
                StringResourceValueReader.cursorB = (StringResourceValueReader.cursorA + 27) % 128;
                state.repeatMode = rotationLeft;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, output, 0, length - state.repeatMode);
            }
            // Builds the result in a fresh array so output is never read after being overwritten;
            // startTime is reset to 0 and is again advanced only by the helper.
            if(onlyBackwards) {
                char[] reversed = new char[length];
                state.startTime = 0;
                while(true) {
                    if(state.startTime >= length) {
                        break;
                    }

                StringResourceValueReader.cursorB = (StringResourceValueReader.cursorA + 105) % 128;
                if(StringResourceValueReader.cursorB % 2 == 0) {
                    reversed[state.startTime] = output[state.startTime + length >> 1];
                    try {
                        Object[] args = new Object[]{state, state};
                        Method m = (Method) MethodCache.lookup(716388514);
                        if(m == null) {
                            char first = (char)(55686 - (KeyEvent.getMaxKeyCode() >> 16));
                            int second = 2350 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int third = AndroidCharacter.getMirror('0') - 3;
                            byte low = (byte) 0;
                            byte below = (byte) (low - 1);
                            m = ((Method)MethodCache.load(first, second, third, 955972656, false, StringResourceValueReader.unpackString(low, below, (byte) (below + 1)), new Class[]{Object.class, Object.class}));
                        }
                        m.invoke(null, args);
                    }
                    catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                else {
                    // Mirrored index: for length 3, positions 0, 1 and 2 read 2, 1 and 0, so "abc"
                    // becomes "cba".
                    reversed[state.startTime] = output[length - state.startTime - 1];
                    try {
                        Object[] args = new Object[]{state, state};
                        Method m = (Method) MethodCache.lookup(716388514);
                        if(m == null) {
                            char first = (char)(55685 - TextUtils.lastIndexOf("", '0', 0));
                            int second = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2350;
                            int third = 45 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte low = (byte) 0;
                            byte below = (byte) (low - 1);
                            m = ((Method)MethodCache.load(first, second, third, 955972656, false, StringResourceValueReader.unpackString(low, below, (byte) (below + 1)), new Class[]{Object.class, Object.class}));
                        }
                        m.invoke(null, args);
                    }
                    catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                }

                output = reversed;
            }

            // The finished buffer reaches the caller through the single-slot array, since the
            // method itself returns nothing.
            result[0] = new String(output);
            return;
        }
        catch(Throwable e) {
            throw rethrow(e);
        }
    }
    /**
     * The byte array has 1 - 2 * countSeed entries; with countSeed 0, as at every call site, it
     * holds one byte and the loop stops after the first write, before any table read.
     */
    private static String unpackString(int countSeed, byte offsetSeed, int valueSeed) {
        int doubled = countSeed * 2;
        byte[] table = StringResourceValueReader.EMPTY_BYTES;
        int value = 106 - valueSeed * 2;
        int offset = offsetSeed + 4;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if(table == null) {
            index = 0;
            value = offset + value;
        }
        else {
            index = 0;
        }

        do {
            offset++;
            out[index] = ((byte)value);
            if(index == last) {
                break;
            }

            ++index;
            value += table[offset];
        }
        while(true);
        // The String(byte[], int) constructor puts the given high byte, here 0, above each byte,
        // so each byte becomes one char from 0 to 255.
        return new String(out, 0);
    }

    /**
     * Casting to the caller-inferred type parameter lets a checked Throwable be thrown without a
     * throws clause; the method never returns, and its RuntimeException return type only lets
     * callers write throw rethrow(e) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
