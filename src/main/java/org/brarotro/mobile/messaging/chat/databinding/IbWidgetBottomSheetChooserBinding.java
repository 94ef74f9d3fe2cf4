/*
 * Binds the bottom-sheet chooser layout: inflate puts the layout inside a required parent and
 * hands that parent to bind, which finds a RecyclerView and a TextView by id and keeps them with
 * the root view. When a child or the parent is missing, the thrown NullPointerException carries
 * text built by decodeString. bind also appends the resource name of the missing id. decodeString
 * maps each source char through reflected methods fetched from MethodCache, then applies an
 * optional chained mask pass, a rotation, an optional reversal and a subtraction shift. decodeName
 * builds a name argument for MethodCache.resolve. The public methods and decodeString advance
 * shared static counters, and every update stores a value modulo 128.
 */
package org.brarotro.mobile.messaging.chat.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import support.DecodeCursor;
import support.MethodCache;

import org.brarotro.mobile.messaging.chat.R;

public final class IbWidgetBottomSheetChooserBinding implements ViewBinding {
    /**
     * Byte table that decodeName reads to step from each output byte to the next; the first entry
     * it reads is at offset + 5.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed = 217;
    /**
     * Counters advanced inside decodeString; decodeTick is only read in this class, so it stays 1.
     */
    private static int decodeBranch = 0;
    private static int decodeTick = 1;
    /**
     * Counters advanced by getRoot, inflate and bind; each update keeps the stored value in 0..127
     * through the modulo.
     */
    private static int flowTick = 0;
    private static int flowBranch = 1;
    /**
     * Source characters for decodeString; each is mapped through a reflected one-int method before
     * the slice at params[0] of length params[1] is copied out.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Root of the bound hierarchy, returned by getRoot; for bindings made by inflate it is the
     * caller's parent.
     */
    private final View rootView;
    public final RecyclerView ibLcChooserList;

    public final TextView ibLcChooserTitle;

    /**
     * Private, so instances come only from bind, which has already checked that both child views
     * are non-null.
     */
    private IbWidgetBottomSheetChooserBinding(View rootView, RecyclerView ibLcChooserList, TextView ibLcChooserTitle) {
        this.rootView = rootView;
        this.ibLcChooserList = ibLcChooserList;
        this.ibLcChooserTitle = ibLcChooserTitle;
    }

    @Override
    public View getRoot() {
        int i = 2 % 2;
        // Counter bookkeeping only; the value returned is always the stored rootView.
        int next = flowTick + 67;
        flowBranch = next % 128;
        int parity = next % 2;
        View view = this.rootView;
        if (parity == 0) {
            int trap = 51 / 0;
        }
        return view;
    }

    /**
     * The layout must go into a parent, and bind is then run on that parent, so both ids are
     * searched among all of the parent's descendants, not just the new views.
     */
    public static IbWidgetBottomSheetChooserBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int i = 2 % 2;
        int next = flowBranch + 113;
        flowTick = next % 128;
        int parity = next % 2;
        if (parent != null) {
            // The two-argument LayoutInflater.inflate attaches the inflated views to parent
            // because parent is non-null here.
            inflater.inflate(R.layout.ib_widget_bottom_sheet_chooser, parent);
            IbWidgetBottomSheetChooserBinding bind = bind(parent);
            int after = flowBranch + 77;
            flowTick = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return bind;
        }
        // With no parent the method cannot attach the layout and throws instead; this array is
        // passed to decodeString as its per-position mask.
        byte[] bArr = {0, 1, 1, 1, 1, 0};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeString(bArr, false, iArr, objArr);
        throw new NullPointerException(((String) objArr[0]).intern());
    }

    /**
     * Looks up the list first and the title second; id always holds the id of the last lookup, so
     * the error message names the first child that was not found. Example: list found, title
     * missing gives id = R.id.ib_lc_chooser_title.
     */
    public static IbWidgetBottomSheetChooserBinding bind(View rootView) {
        int i = 2 % 2;
        int next = flowBranch + 47;
        flowTick = next % 128;
        int parity = next % 2;
        int id = R.id.ib_lc_chooser_list;
        // ViewBindings.findChildViewById searches the descendants of rootView for the id and
        // returns null when none matches.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            int step = flowTick + 35;
            flowBranch = step % 128;
            int stepParity = step % 2;
            id = R.id.ib_lc_chooser_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                IbWidgetBottomSheetChooserBinding ibWidgetBottomSheetChooserBinding = new IbWidgetBottomSheetChooserBinding(rootView, recyclerView, textView);
                int done = flowTick + 7;
                flowBranch = done % 128;
                int doneParity = done % 2;
                return ibWidgetBottomSheetChooserBinding;
            }
        }
        // Android's getResourceName returns the full package:type/entry form of the id, which is
        // appended after the decoded prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        byte[] bArr = {};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeString(bArr, false, iArr, objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out) {
        try {
            int i = 2 % 2;
            // cursor.value is the position inside the mask loop; that loop never increments it
            // directly and relies on the reflected call at the end of each pass to move it on.
            DecodeCursor cursor = new DecodeCursor();
            // params must hold at least four entries: slice offset, slice length, subtraction
            // shift and rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            // Any failure from a reflected call breaks out of this block to the code after it,
            // which rethrows the failure's cause when there is one.
            decode: {
                // With a non-null source, every char is replaced by the Character the cached
                // one-int method returns; the method is resolved only when MethodCache.get yields
                // null.
                if (chars != null) {
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int index = 0; index < count; index++) {
                        char c = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.get(1907107854);
                            if (method == null) {
                                char key = (char) (14154 - TextUtils.getOffsetBefore("", 0));
                                int start = 2960 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                int size = 40 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                byte b = (byte) -1;
                                byte b1 = (byte) -b;
                                method = MethodCache.resolve(key, start, size, 1676012700, false,
                                        decodeName(b, b1, (byte) (b1 - 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    chars = mapped;
                }
                char[] result = new char[length];
                // offset + length must lie within the mapped chars, or arraycopy throws.
                System.arraycopy(chars, offset, result, 0, length);
                // Chained pass: each position is combined with c, the previous output char,
                // starting from '\0', so every output depends on all earlier ones.
                if (mask != null) {
                    char[] xored = new char[length];
                    cursor.value = 0;
                    char c = '\0';
                    while (true) {
                        if (cursor.value >= length) {
                            result = xored;
                            break;
                        }
                        int tick = decodeTick + 109;
                        decodeBranch = tick % 128;
                        // decodeTick is never written here, so tick is always 110, which is even;
                        // positions whose mask byte is 1 take the first reflected method and all
                        // others take the second.
                        if (tick % 2 != 0 ? mask[cursor.value] == 0 : mask[cursor.value] == 1) {
                            int position = cursor.value;
                            char current = result[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) current;
                                Object method = MethodCache.get(44351741);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    int start = Color.red(0) + 3662;
                                    int size = View.getDefaultSize(0, 0) + 10;
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    method = MethodCache.resolve(key, start, size, 283968623,
                                            false, decodeName(b, b1, (byte) b1), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            xored[position] = charValue;
                        } else {
                            int position = cursor.value;
                            char current = result[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (41830
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 908 - Color.red(0),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // This branch rethrows directly instead of breaking to the label,
                                // with the same effect: the cause if present, otherwise the
                                // exception itself.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            xored[position] = charValue;
                            int after = decodeTick + 65;
                            decodeBranch = after % 128;
                            if (after % 2 != 0) {
                                int filler = 5 % 5;
                            }
                        }
                        // Carries the char just produced into the next position's call.
                        c = xored[cursor.value];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28714
                                        - View.combineMeasuredStates(0, 0)),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 174,
                                        72 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                int index;
                // Moves the first rotation chars to the end; rotation must not exceed length.
                // Example: "abcde" with rotation 2 gives split 3, so a and b land at 3..4 and c,
                // d, e at 0..2, giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    index = 0;
                }
                // Reversal reads from the end of result into a new array. Example: "cdeab" becomes
                // "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.value = index;
                        if (cursor.value >= length) {
                            break;
                        }
                        reversed[cursor.value] = result[length - cursor.value - 1];
                        index = cursor.value + 1;
                    }
                    result = reversed;
                }
                // Subtracts params[2] from every char. Example: 'e' (101) with shift 4 becomes 'a'
                // (97).
                if (shift > 0) {
                    int pos = 0;
                    while (true) {
                        cursor.value = pos;
                        if (cursor.value >= length) {
                            break;
                        }
                        result[cursor.value] = (char) (result[cursor.value] - params[2]);
                        pos = cursor.value + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through a break from the labelled block; reflective calls wrap
            // failures, so the cause is unwrapped first.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Produces 2 * count + 1 bytes: the first is 119 - seed, and each next one adds table[index],
     * where index starts at offset + 5. The String(byte[], int) constructor with hibyte 0 turns
     * each byte b into char b & 0xff. With count 0 the table is never read and one char results.
     */
    private static String decodeName(short offset, int seed, byte count) {
        int index = offset + 4;
        int value = 119 - seed;
        byte[] table = nameTable;
        int size = count * 2 + 1;
        byte[] bytes = new byte[size];
        int pos;
        // With no table, the first byte is index + size instead of 119 - seed.
        if (table == null) {
            value = index + size;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            index++;
            if (next == size) {
                return new String(bytes, 0);
            }
            value += table[index];
            pos = next;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unchanged while
     * callers see a RuntimeException return type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
