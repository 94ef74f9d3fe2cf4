/*
 * Binds the chat fragment layout to typed fields. The inflate methods inflate
 * R.layout.ib_fragment_chat and hand the resulting view to bind, which looks up the app bar, chat
 * view, chat input and toolbar by id. bind creates an instance only when all four are found. When
 * one is missing, bind builds a message from decodeString's output plus that view's resource name,
 * and throws NullPointerException. The static counters flowCounter and flowMirror are shared by
 * every method and are re-derived modulo 128 on each call, so they stay within 0 to 127.
 */
package org.brarotro.mobile.messaging.chat.databinding;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.MethodCache;

import org.brarotro.mobile.messaging.chat.R;
import org.brarotro.mobile.messaging.chat.view.InAppChatInputView;
import org.brarotro.mobile.messaging.chat.view.InAppChatView;

/**
 * Instances come only from bind, so each public view field holds a view that was found in the
 * inflated hierarchy.
 */
public final class IbFragmentChatBinding implements ViewBinding {
    /**
     * Byte table that decodeName walks, subtracting one entry per output byte after the first.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_KEY;
    /**
     * decodeString overwrites this from decodeCounter plus a constant, modulo 128, on each loop
     * step.
     */
    private static int decodeMirror;
    private static int decodeCounter;
    /**
     * Each public method adds a constant to one of these two counters and stores the sum modulo
     * 128 in the other; for example, flowCounter 0 in getRoot gives 99 for flowMirror.
     */
    private static int flowCounter;
    private static int flowMirror;
    /**
     * Passed as the second integer argument to the per-character helper in decodeString, so every
     * character is transformed with the same key.
     */
    private static int charKey;
    /**
     * The view handed to bind, returned by getRoot and getRootLayout; bind casts it, so the
     * layout's root must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AppBarLayout ibLcAppbar;
    public final InAppChatView ibLcChat;
    public final InAppChatInputView ibLcChatInput;
    public final MaterialToolbar ibLcChatToolbar;

    static {
        // Fixed starting values for the key and the counters, set once when the class loads.
        NAME_KEY = 198;
        decodeMirror = 0;
        decodeCounter = 1;
        flowCounter = 0;
        flowMirror = 1;
        charKey = 2032332329;
    }

    @Override
    public View getRoot() {
        int parity = 2 % 2;
        int step = flowCounter + 99;
        flowMirror = step % 128;
        int stepParity = step % 2;
        // The ViewBinding root is the stored ConstraintLayout itself, not the app bar or chat
        // view.
        ConstraintLayout root = getRootLayout();
        int nextStep = flowMirror + 87;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    /**
     * Private so that no instance can be built without bind's null checks on each child view.
     */
    private IbFragmentChatBinding(ConstraintLayout rootView, AppBarLayout ibLcAppbar, InAppChatView ibLcChat,
            InAppChatInputView ibLcChatInput, MaterialToolbar ibLcChatToolbar) {
        this.rootView = rootView;
        this.ibLcAppbar = ibLcAppbar;
        this.ibLcChat = ibLcChat;
        this.ibLcChatInput = ibLcChatInput;
        this.ibLcChatToolbar = ibLcChatToolbar;
    }

    public ConstraintLayout getRootLayout() {
        int parity = 2 % 2;
        int step = flowCounter + 35;
        int nextStep = step % 128;
        flowMirror = nextStep;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The returned view is the same object bind received, so callers can add it to a fragment
        // or activity as the content view.
        ConstraintLayout rootView = this.rootView;
        nextStep += 65;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return rootView;
    }

    /**
     * Passes no parent and false, so the root is neither attached anywhere nor given layout params
     * from a container.
     */
    public static IbFragmentChatBinding inflate(LayoutInflater inflater) {
        int parity = 2 % 2;
        int step = flowCounter + 9;
        flowMirror = step % 128;
        int stepParity = step % 2;
        IbFragmentChatBinding binding = inflate(inflater, null, false);
        int nextStep = flowCounter + 47;
        flowMirror = nextStep % 128;
        if (nextStep % 2 == 0) {
            int failure = 94 / 0;
        }
        return binding;
    }

    /**
     * Both branches do the same work: inflate without attaching, then add the view by hand when
     * requested.
     */
    public static IbFragmentChatBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        int parity = 2 % 2;
        int step = flowMirror + 123;
        flowCounter = step % 128;
        View view;
        if (step % 2 != 0) {
            // Inflating with attachToRoot false makes inflate return the layout root itself rather
            // than the parent; if attachToParent is true, group must be non-null or addView fails
            // with a NullPointerException.
            view = inflater.inflate(R.layout.ib_fragment_chat, group, false);
            if (attachToParent) {
                group.addView(view);
            }
        } else {
            view = inflater.inflate(R.layout.ib_fragment_chat, group, false);
            if (attachToParent) {
                group.addView(view);
            }
        }
        // bind resolves the four child views from the root, or throws if any is missing.
        IbFragmentChatBinding binding = bind(view);
        int nextStep = flowCounter + 105;
        flowMirror = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    /**
     * Looks views up in a fixed order and updates id before each lookup, so after a failure id
     * names the first view not found; for example, a found app bar with a missing chat view leaves
     * id as R.id.ib_lc_chat.
     */
    public static IbFragmentChatBinding bind(View view) {
        int parity = 2 % 2;
        int id = R.id.ib_lc_appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.ib_lc_chat;
            InAppChatView inAppChatView = (InAppChatView) ViewBindings.findChildViewById(view, id);
            if (inAppChatView != null) {
                int step = flowMirror + 93;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    InAppChatInputView inAppChatInputView = (InAppChatInputView) ViewBindings.findChildViewById(view,
                            R.id.ib_lc_chat_input);
                    throw null;
                }
                // Reached with id still pointing at the chat view, so it is advanced here before
                // the input lookup.
                id = R.id.ib_lc_chat_input;
                InAppChatInputView inAppChatInputView = (InAppChatInputView) ViewBindings.findChildViewById(view, id);
                if (inAppChatInputView != null) {
                    int nextStep = flowCounter + 49;
                    flowMirror = nextStep % 128;
                    int nextParity = nextStep % 2;
                    id = R.id.ib_lc_chat_toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                    if (materialToolbar != null) {
                        // All four children are present; the cast assumes the inflated root is a
                        // ConstraintLayout and throws ClassCastException otherwise.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        return new IbFragmentChatBinding(rootLayout, appBarLayout, inAppChatView, inAppChatInputView,
                                materialToolbar);
                    }
                }
            }
        }
        // Resolves the failing id to its full resource name so the message identifies which view
        // is missing.
        String resourceName = view.getResources().getResourceName(id);
        char[] encodedMessage = {};
        // Offset, length and rotation for decodeString are built from platform calls and
        // constants; they must satisfy decodeString's preconditions, such as rotation not
        // exceeding length.
        int charOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 248;
        int messageLength = View.MeasureSpec.getSize(0) + 31;
        int rotation = ExpandableListView.getPackedPositionGroup(0L) + 1;
        Object[] result = new Object[1];
        // decodeString reports through the one-element array rather than a return value, so
        // result[0] holds the decoded text afterwards.
        decodeString(false, encodedMessage, charOffset, messageLength, rotation, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        // A missing required view is reported as NullPointerException, matching how a null child
        // would otherwise surface.
        throw new NullPointerException(message);
    }

    // Decodes an encoded char array through reflectively resolved helpers; the result goes to out[0].
    private static void decodeString(boolean reverse, char[] source, int offset, int length, int rotation,
            Object[] out) {
        // Produces length characters from source: shifts each by offset, transforms it through a
        // reflectively resolved helper, optionally rotates the whole array left by rotation, and
        // optionally reverses it. Any failure is rethrown unchecked.
        try {
            int parity = 2 % 2;
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            while (true) {
                Throwable failure;
                decode: {
                    // Nothing in this loop body assigns state.index, so the loop advances only
                    // through the second helper invoked on state.
                    if (state.index < length) {
                        int step = decodeCounter + 47;
                        decodeMirror = step % 128;
                        int stepParity = step % 2;
                        state.current = source[state.index];
                        // Adds offset to the code unit before the helper sees it; for example, a
                        // source value of 5 with offset 248 gives 253.
                        chars[state.index] = (char) (offset + state.current);
                        int position = state.index;
                        char shifted = chars[position];
                        int key = charKey;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) shifted;
                            // Looks up the helper by a numeric key first and resolves it only on a
                            // cache miss, so resolution cost is paid once per key.
                            Object method = MethodCache.getCachedMethod(1491260413);
                            if (method == null) {
                                method = MethodCache.resolveMethod((char) (3569
                                        - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        1230 - KeyEvent.keyCodeFromString(""),
                                        24 - (ViewConfiguration.getEdgeSlop() >> 16), 1252726639, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            // The helper returns a boxed Character, which replaces the shifted
                            // value at the same position.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaves the labelled block so the shared code below can unwrap and
                            // rethrow the failure.
                            break decode;
                        }
                        chars[position] = charValue;
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.getCachedMethod(716388514);
                            if (method == null) {
                                char keyChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 55686);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int start = 2351 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                int count = KeyEvent.getDeadChar(0, 0) + 45;
                                byte nameSeed = (byte) 0;
                                byte nameLength = (byte) nameSeed;
                                method = MethodCache.resolveMethod(keyChar, start, count, 955972656, false,
                                        decodeName(nameSeed, nameLength, (byte) nameLength),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        int nextStep = decodeCounter + 119;
                        decodeMirror = nextStep % 128;
                        int nextParity = nextStep % 2;
                        continue;
                    }
                    // Rotates left by state.shift. With length 5 and shift 2, "abcde" becomes
                    // "cdeab": copy[2..4] moves to the front and copy[0..1] to the end. A shift
                    // larger than length makes arraycopy throw IndexOutOfBoundsException.
                    if (rotation > 0) {
                        int step = decodeCounter + 11;
                        decodeMirror = step % 128;
                        int stepParity = step % 2;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        // The rotation reads from a snapshot, because copying chars onto itself
                        // would overwrite elements before they are moved.
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    // When reverse is set, a fresh array receives the characters back to front and
                    // replaces chars once every index is filled.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= length) {
                                chars = reversed;
                                break;
                            }
                            int step = decodeCounter + 51;
                            decodeMirror = step % 128;
                            if (step % 2 != 0) {
                                reversed[state.index] = chars[length << state.index];
                                try {
                                    Object[] args = {state, state};
                                    Object method = MethodCache.getCachedMethod(716388514);
                                    if (method == null) {
                                        char keyChar = (char) (55686 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                        int start = 2349 - TextUtils.lastIndexOf("", '0');
                                        int count = (ViewConfiguration.getFadingEdgeLength() >> 16) + 45;
                                        byte nameSeed = (byte) 0;
                                        byte nameLength = (byte) nameSeed;
                                        method = MethodCache.resolveMethod(keyChar, start, count, 955972656,
                                                false, decodeName(nameSeed, nameLength, (byte) nameLength),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable thrown) {
                                    // Method.invoke wraps a helper's own exception in
                                    // InvocationTargetException, so the cause is rethrown when
                                    // present.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            }
                            // Mirror index: with length 4, position 0 takes chars[3] and position
                            // 3 takes chars[0].
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.getCachedMethod(716388514);
                                if (method == null) {
                                    char keyChar = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 55686);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int start = 2351 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    int count = 45 - TextUtils.getTrimmedLength("");
                                    byte nameSeed = (byte) 0;
                                    byte nameLength = (byte) nameSeed;
                                    method = MethodCache.resolveMethod(keyChar, start, count, 955972656,
                                            false, decodeName(nameSeed, nameLength, (byte) nameLength),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    // Publishes the finished text through the caller's array; only index 0 is
                    // written.
                    out[0] = new String(chars);
                    return;
                }
                // Same unwrapping as above, applied to failures from the first loop and from the
                // reverse loop's second branch.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable throwable) {
            // sneakyThrow lets checked throwables leave a method that declares none, with their
            // original type intact.
            throw sneakyThrow(throwable);
        }
    }

    // Builds a helper method name from NAME_BYTES.
    private static String decodeName(short seed, byte length, short position) {
        // The output has 1 - 3 * length bytes, so length must be zero or negative; for example,
        // length -1 yields four bytes.
        byte[] table = NAME_BYTES;
        int tableIndex = position * 2 + 4;
        // The first output byte comes from seed alone; each later byte subtracts the next table
        // entry, starting at position * 2 + 4.
        int value = seed * 2 + 106;
        int scaledLength = length * 3;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index;
        if (table == null) {
            value += -tableIndex;
            tableIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            // Stops after writing index -3 * length, which is the last slot of the array.
            if (index == last) {
                // The hibyte constructor widens each byte to a char with a zero high byte, so each
                // output char lies between 0 and 255.
                return new String(bytes, 0);
            }
            index++;
            value += -table[tableIndex];
            tableIndex++;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and disappears at runtime, so the original
        // throwable is thrown unchanged.
        throw (T) thrown;
    }
}
