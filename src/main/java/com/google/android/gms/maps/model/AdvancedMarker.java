/*
 * Lets a marker's icon be read or replaced as an Android View. The view crosses the inherited
 * delegate through ObjectWrapper.wrap and unwrap, and each RemoteException is rethrown as
 * RuntimeRemoteException. setIconView rejects a view that already has a parent, building the
 * exception message with decodeChars. decodeChars calls methods found through ReflectionCache and
 * may ask decodeString for a lookup name. Static int counters are rewritten modulo 128 on every
 * call, so each call changes the values that later calls read.
 */
package com.google.android.gms.maps.model;

import android.graphics.Color;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;

import java.lang.reflect.Method;

import dispatch.DecoderState;
import dispatch.ReflectionCache;

/**
 * A marker whose icon may be provided as an Android {@link View}.
 */
public class AdvancedMarker extends Marker {
    /**
     * Table read by decodeString: after the first byte, each step subtracts the entry at the
     * advancing position from the running value.
     */
    private static final byte[] decodeBytes = {};
    private static final int encodedLength = 52;
    /**
     * Written by decodeChars from xorKeyByte plus a constant, modulo 128, so it stays in 0 to 127.
     */
    private static int xorKeyVeryLong = 0;
    private static int xorKeyByte = 1;
    /**
     * veryLongXorOffset and xorOffsetByte are rewritten by getIconView and setIconView, each from
     * the other plus a constant, modulo 128.
     */
    private static int veryLongXorOffset = 0;
    private static int xorOffsetByte = 1;
    /**
     * These three constants are each XORed with the same 64-bit mask in decodeChars and folded
     * into every output character.
     */
    private static long xorKeyLong = 9219571416159914271L;
    private static int xorKeyShort = 2131966776;
    private static char xorKeyChar = (char)15160;

    /**
     * @param proxy the proxy to which this marker will delegate
     */
    public AdvancedMarker(zzah proxy) {
        // Every accessor below calls through the delegate field inherited from Marker.
        super(proxy);
    }

    /**
     * Returns the view that is displayed as this marker's icon.
     */
    public View getIconView() {
        int unused = 2 % 2;
        // With veryLongXorOffset at 0, counter is 83, so xorOffsetByte becomes 83 and parity is 1.
        int counter = veryLongXorOffset + 83;
        xorOffsetByte = counter % 128;
        int parity = counter % 2;
        View iconView;
        fetch: {
            try {
                // Both branches fetch the view the same way; parity only decides whether the
                // labeled block is left early.
                if (parity != 0) {
                    iconView = (View) ObjectWrapper.unwrap(delegate.zzh());
                    break fetch;
                }
                iconView = (View) ObjectWrapper.unwrap(delegate.zzh());
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            int trap = 20 / 0;
        }
        // Continuing the example, 83 + 45 is 128, so veryLongXorOffset becomes 0 and nextCounter
        // is even.
        int nextCounter = xorOffsetByte + 45;
        veryLongXorOffset = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The unwrapped object is cast to View, so any other result type fails with
        // ClassCastException.
        return iconView;
    }

    /**
     * Provide an Android View instead of the default pin. This view must be
     * detached from the view hierarchy before calling this method.
     *
     * @param view A view representing the marker's content. This value may be <code>null</code>, but cannot have a parent before this method executes.
     * @throws IllegalArgumentException If the custom view argument has a parent.
     */
    public void setIconView(View view) {
        int unused = 2 % 2;
        // With veryLongXorOffset at 0, b is 105, so xorOffsetByte becomes 105 and b is odd, taking
        // the else branch.
        int b = veryLongXorOffset + 105;
        xorOffsetByte = b % 128;
        check: {
            if (b % 2 == 0) {
                int trap = 6 / 0;
                if (view == null) {
                    break check;
                }
            } else if (view == null) {
                break check;
            }
            // A view still attached to a parent is rejected before the delegate sees it; the
            // message comes back from decodeChars in decoded[0].
            if (view.getParent() != null) {
                char[] encodedKey = {};
                char[] encodedArray = {};
                char[] encodedArray2 = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                // The key char is 12942 minus the sign of the uptime, so a positive uptime gives
                // 12941.
                char keyChar = (char) (12942 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                // combineMeasuredStates ORs its two arguments, so keyOffset is 0.
                int keyOffset = View.combineMeasuredStates(0, 0);
                Object[] decoded = new Object[1];
                decodeChars(encodedKey, encodedArray, encodedArray2, keyChar, keyOffset, decoded);
                String message = ((String) decoded[0]).intern();
                throw new IllegalArgumentException(message);
            }
            // The non-null path advances the shared counter once more before the delegate call.
            int t = veryLongXorOffset + 33;
            xorOffsetByte = t % 128;
            int parity = t % 2;
        }
        try {
            // The view is wrapped so it can cross the delegate boundary; a RemoteException is
            // converted as in getIconView.
            delegate.zzu(ObjectWrapper.wrap(view));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Decodes an obfuscated string and stores it in {@code decoded[0]}. The
     * per-character steps are looked up and invoked through reflection.
     */
    private static void decodeChars(char[] encodedKey, char[] encodedArray, char[] encodedArray2, char encodedChar0, int length, Object[] decoded) {
        // Any throwable, checked or not, is rethrown through sneakyThrow, so the method needs no
        // throws clause.
        try {
            int unused = 2 % 2;
            // DecoderState holds the loop index volumeEnd and the value current, which the
            // reflective steps update between characters.
            DecoderState state = new DecoderState();
            int arr3Length = encodedArray2.length;
            char[] arr3 = new char[arr3Length];
            int key0Length = encodedKey.length;
            char[] key = new char[key0Length];
            // The work is done on copies, so the XOR on arr3[0] and the add on key[2] leave the
            // caller's arrays unchanged.
            System.arraycopy(encodedArray2, 0, arr3, 0, arr3Length);
            System.arraycopy(encodedKey, 0, key, 0, key0Length);
            arr3[0] ^= encodedChar0;
            key[2] += (char) length;
            // One output character is produced for each element of encodedArray, and each pass
            // fills result[volumeEnd].
            int resultLength = encodedArray.length;
            char[] result = new char[resultLength];
            state.volumeEnd = 0;
            while (state.volumeEnd < resultLength) {
                int counter = xorKeyByte + 29;
                xorKeyVeryLong = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] allArgs = {state};
                        // Each step looks up a Method by an int id and resolves it through
                        // ReflectionCache.resolve only when the lookup returns null.
                        Object m = ReflectionCache.lookup(26177191);
                        if (m == null) {
                            m = ReflectionCache.resolve((char) (3568
                                    - MotionEvent.axisFromString("")),
                                    ExpandableListView.getPackedPositionType(0L) + 1230,
                                    TextUtils.lastIndexOf("", '0', 0) + 25, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // The first call gives the index into key for this character; the second
                        // gives the index in arr3 and key that is rewritten below.
                        firstIndex = (Integer) ((Method) m).invoke(null, allArgs);
                        Object[] nextArgs = {state};
                        Object m2 = ReflectionCache.lookup(-943171047);
                        if (m2 == null) {
                            char nameKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            int nameOffset = 2908 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int nameLength = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            m2 = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -712925557, false,
                                    decodeString(b, b1, (byte) (b1 - 1)), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) m2).invoke(null, nextArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // volumeEnd % 4 cycles through arr3 positions 0 to 3; for example, character 5
                    // reads arr3[1].
                    int part1 = arr3[state.volumeEnd % 4] * 32718;
                    char c2 = key[firstIndex];
                    try {
                        Object[] allArgs = new Object[3];
                        allArgs[2] = (int) c2;
                        allArgs[1] = part1;
                        allArgs[0] = state;
                        Object m = ReflectionCache.lookup(-283586042);
                        if (m == null) {
                            m = ReflectionCache.resolve((char) (-16714501
                                    - Color.rgb(0, 0, 0)), TextUtils.indexOf("", '0', 0, 0) + 717,
                                    Gravity.getAbsoluteGravity(0, 0) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) m).invoke(null, allArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int part2 = arr3[secondIndex] * 32718;
                    char c3 = key[firstIndex];
                    char mixed;
                    try {
                        Object[] allArgs = new Object[2];
                        allArgs[1] = (int) c3;
                        allArgs[0] = part2;
                        Object m = ReflectionCache.lookup(1975770237);
                        if (m == null) {
                            char nameKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            int nameOffset = 2232 - ExpandableListView.getPackedPositionChild(0L);
                            int nameLength = 10 - TextUtils.lastIndexOf("", '0');
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            m = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 1737103599, false,
                                    decodeString(b, b1, (byte) (b1 - 1)), new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) m).invoke(null, allArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The mixed char replaces key[secondIndex] and state.current replaces
                    // arr3[secondIndex], so every later character depends on the earlier ones.
                    key[secondIndex] = mixed;
                    arr3[secondIndex] = state.current;
                    int index = state.volumeEnd;
                    char c = encodedArray[state.volumeEnd];
                    // Each output char XORs the updated arr3 entry, the input char and the three
                    // masked constants; the char cast keeps only the low 16 bits.
                    result[index] = (char) (int) (arr3[secondIndex] ^ c ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (xorKeyShort ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    continue;
                }
                // Method.invoke wraps an exception thrown inside the target in
                // InvocationTargetException, so the cause, when present, is thrown to surface the
                // real error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String s = new String(result);
            int counter = xorKeyByte + 113;
            xorKeyVeryLong = counter % 128;
            int parity = counter % 2;
            // The string reaches decoded[0] only after every character has been produced, so a
            // failure leaves the slot untouched.
            decoded[0] = s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a short string from {@link #decodeBytes}, used as a reflective lookup name.
     */
    private static String decodeString(int xorOffset, short xorKeyLong, short v) {
        // The output holds 1 - 3*xorKeyLong bytes, and the loop stops when i reaches
        // -3*xorKeyLong. Both call sites pass 0, so only the starting value is written and
        // decodeBytes is never read.
        int lengthOffset = xorKeyLong * 3;
        int position = v + 4;
        byte[] decodeBytes = AdvancedMarker.decodeBytes;
        int b = xorOffset * 4 + 65;
        byte[] _decodeBytes = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int i = -1;
        if (decodeBytes == null) {
            b += -last;
        }
        while (true) {
            position++;
            i++;
            _decodeBytes[i] = (byte) b;
            if (i == last) {
                // The hibyte constructor with 0 makes each char the byte value with a zero high
                // byte.
                return new String(_decodeBytes, 0);
            }
            // Each further byte subtracts the next table entry, with position starting at v + 5.
            b += -decodeBytes[position];
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
