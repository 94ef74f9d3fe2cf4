/*
 * Binds a chooser row layout whose root is a LinearLayout holding one TextView. The one-argument
 * inflate passes a null parent to the three-argument form, which inflates without attaching,
 * optionally adds the view to the parent itself, and then calls bind. bind finds the TextView by
 * id and casts the root to LinearLayout; when the TextView is missing, it throws a
 * NullPointerException that joins decoded text with the id's resource name. decodeString adds a
 * base to each source char and passes it with charKey through a reflected method, then rotates and
 * optionally reverses the result. decodeName builds a name argument for MethodCache.resolve.
 * Shared static counters are advanced modulo 128 along the way.
 */
package org.brarotro.mobile.messaging.chat.databinding;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import support.DecodeState;
import support.MethodCache;

import org.brarotro.mobile.messaging.chat.R;

public final class IbWidgetBottomSheetChooserRowBinding implements ViewBinding {
    /**
     * Byte table decodeName subtracts from its running value, starting at index 4 - start * 4.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed = 44;
    /**
     * Counters advanced in decodeString's rotation and reversal steps.
     */
    private static int decodeBranch = 0;
    private static int decodeTick = 1;
    /**
     * Counters advanced by the public methods; every update stores a value modulo 128.
     */
    private static int flowTick = 0;
    private static int flowBranch = 1;
    /**
     * Second argument to the reflected per-char call, the same for every position.
     */
    private static int charKey = 2032332521;
    /**
     * Typed root; getRoot exposes it as a plain View and getRootLayout as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView ibLcText;

    /**
     * Private, so only bind creates instances, after the TextView lookup has succeeded.
     */
    private IbWidgetBottomSheetChooserRowBinding(LinearLayout rootView, TextView ibLcText) {
        this.rootView = rootView;
        this.ibLcText = ibLcText;
    }

    @Override
    public View getRoot() {
        int i = 2 % 2;
        int next = flowTick + 25;
        flowBranch = next % 128;
        if (next % 2 == 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        return getRootLayout();
    }

    /**
     * Returns the typed root; the counter updates do not affect the result.
     */
    public LinearLayout getRootLayout() {
        int i = 2 % 2;
        int tick = flowTick;
        int next = tick + 115;
        flowBranch = next % 128;
        int parity = next % 2;
        LinearLayout linearLayout = this.rootView;
        int after = tick + 15;
        flowBranch = after % 128;
        int afterParity = after % 2;
        return linearLayout;
    }

    public static IbWidgetBottomSheetChooserRowBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        // Delegates with no parent; the attach flag comes from the parity of the shared counter.
        int next = flowTick + 81;
        flowBranch = next % 128;
        return inflate(inflater, null, next % 2 == 0);
    }

    public static IbWidgetBottomSheetChooserRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        // Passing parent with attachToRoot false lets the parent shape the layout params without
        // attaching the view; attachment, if wanted, is done by addView.
        View inflate = inflater.inflate(R.layout.ib_widget_bottom_sheet_chooser_row, parent, false);
        if (attachToParent) {
            int next = flowBranch + 35;
            flowTick = next % 128;
            int parity = next % 2;
            // parent must be non-null whenever attachToParent is true.
            parent.addView(inflate);
        }
        IbWidgetBottomSheetChooserRowBinding bind = bind(inflate);
        int after = flowBranch + 35;
        flowTick = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return bind;
    }

    /**
     * Only R.id.ib_lc_text is looked up; rootView itself is cast to LinearLayout, so a root of any
     * other type raises ClassCastException.
     */
    public static IbWidgetBottomSheetChooserRowBinding bind(View rootView) {
        int i = 2 % 2;
        int next = flowBranch + 49;
        flowTick = next % 128;
        int id;
        found: {
            TextView textView;
            if (next % 2 != 0) {
                id = R.id.ib_lc_text;
                textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                int trap = 13 / 0;
                if (textView == null) {
                    break found;
                }
            } else {
                id = R.id.ib_lc_text;
                textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView == null) {
                    break found;
                }
            }
            LinearLayout linearLayout = (LinearLayout) rootView;
            IbWidgetBottomSheetChooserRowBinding ibWidgetBottomSheetChooserRowBinding = new IbWidgetBottomSheetChooserRowBinding(linearLayout, textView);
            int after = flowTick + 19;
            flowBranch = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return ibWidgetBottomSheetChooserRowBinding;
        }
        // Error path: the message is the decoded prefix followed by the full resource name of the
        // missing id.
        String resourceName = rootView.getResources().getResourceName(id);
        char[] cArr = {};
        int base = 184 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) is 0.0, so the sign term adds 0 and length is 31.
        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 31;
        // View.combineMeasuredStates(0, 0) is 0, so rotation is 17.
        int rotation = View.combineMeasuredStates(0, 0) + 17;
        Object[] objArr = new Object[1];
        decodeString(false, cArr, base, length, rotation, objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(boolean reverse, char[] source, int base, int length, int rotation, Object[] out) {
        try {
            int i = 2 % 2;
            // state.startTime is the loop position, repeatCount the current source char and
            // repeatMode the rotation; the loops never increment startTime directly and rely on
            // the reflected call on state.
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.startTime = 0;
            while (state.startTime < length) {
                state.repeatCount = source[state.startTime];
                // Each char starts as base plus the source char. Example: source 65 with base 10
                // gives 75 before the reflected call.
                result[state.startTime] = (char) (base + state.repeatCount);
                int position = state.startTime;
                char c = result[position];
                int key = charKey;
                Throwable failure;
                step: {
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        // The method is resolved only when MethodCache.get returns null;
                        // afterwards the cached one is reused for every position.
                        Object method = MethodCache.get(1491260413);
                        if (method == null) {
                            char methodKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3569);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodCache.resolve(methodKey,
                                    1230 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (android.os.Process.myPid() >> 22) + 24, 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    result[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            char methodKey = (char) (55686 - View.MeasureSpec.getSize(0));
                            int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2350;
                            int size = KeyEvent.getDeadChar(0, 0) + 45;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodCache.resolve(methodKey, start, size, 955972656, false,
                                    decodeName(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Success returns to the loop test; any failure in either call falls
                        // through to the rethrow below.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reflective calls wrap failures, so the cause is rethrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Moves the first rotation chars to the end. Example: length 31 with rotation 17 puts
            // chars 0..16 at 14..30 and chars 17..30 at 0..13.
            if (rotation > 0) {
                int tick = decodeTick + 45;
                decodeBranch = tick % 128;
                int parity = tick % 2;
                state.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, result, 0, length - state.repeatMode);
                int after = decodeBranch + 11;
                decodeTick = after % 128;
                int afterParity = after % 2;
            }
            // Writes result back to front into a new array, one position per reflected advance of
            // startTime.
            if (reverse) {
                int tick = decodeTick + 45;
                decodeBranch = tick % 128;
                int parity = tick % 2;
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    reversed[state.startTime] = result[length - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            char methodKey = (char) (55686 - (ViewConfiguration.getTapTimeout() >> 16));
                            int start = 2350 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int size = (ViewConfiguration.getTouchSlop() >> 8) + 45;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodCache.resolve(methodKey, start, size, 955972656, false,
                                    decodeName(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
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
                result = reversed;
            }
            // The decoded text is returned through out[0] because the method returns nothing.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Produces count * 3 + 1 bytes; with a table, the first byte is 106 - seed * 4 and each next
     * one is the previous byte minus the next table entry, read from index 4 - start * 4 onward.
     * With count 0 the table is never read.
     */
    private static String decodeName(byte count, int start, int seed) {
        int last = count * 3;
        int acc = 4 - start * 4;
        int delta = 106 - seed * 4;
        byte[] table = nameTable;
        byte[] bytes = new byte[last + 1];
        fill: {
            int pos;
            int cursor;
            // With no table, the first byte instead comes from subtracting delta once from 4 -
            // start * 4.
            if (table == null) {
                pos = 0;
                cursor = acc;
            } else {
                int first = 0;
                cursor = acc;
                acc = delta;
                bytes[first] = (byte) acc;
                pos = first + 1;
                if (first == last) {
                    break fill;
                }
                delta = table[cursor];
            }
            while (true) {
                acc += -delta;
                cursor++;
                int current = pos;
                bytes[current] = (byte) acc;
                pos = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[cursor];
            }
        }
        // String(byte[], int) with hibyte 0 maps each byte b to char b & 0xff.
        return new String(bytes, 0);
    }

    /**
     * The erased cast rethrows the original Throwable unchanged, checked or not.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
