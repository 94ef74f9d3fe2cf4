/*
 * Binds the chat layout's three children, a connection-error text, a progress spinner and a live
 * chat web view, to final fields so callers reach them without further lookups. inflate inflates
 * the layout straight into a required parent and passes that parent to bind. bind finds each child
 * by id in a fixed order and builds the binding only once all three are found. A null parent or a
 * missing child ends in a NullPointerException whose text comes from decodeString; in the
 * missing-child case the failing id's resource name is appended. The static counters are shared by
 * every call and only steer which branch runs.
 */
package org.brarotro.mobile.messaging.chat.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

import org.brarotro.mobile.messaging.chat.R;
import org.brarotro.mobile.messaging.chat.core.widget.LivechatWidgetWebView;

public final class IbViewChatBinding implements ViewBinding {
    /**
     * Read and rewritten, modulo 128, only inside decodeString, where their parity picks the
     * branch of the second pass.
     */
    private static int decodeStateA;
    private static int decodeStateB = 1;
    /**
     * Shared by getRoot, inflate and bind. Each call adds a constant and keeps the result modulo
     * 128, so both stay in 0..127.
     */
    private static int stateFlag;
    private static int stateIndex = 1;
    /**
     * XORed with a fixed constant in decodeString to give the 64-bit mask applied to every value
     * the first pass produces.
     */
    private static long xorKeyLong = 2184139551943306845L;

    /**
     * The view passed to bind. After inflate this is the parent the layout was added to, not the
     * layout's own top view.
     */
    private final View rootView;

    /**
     * Never null once constructed, because bind calls the constructor only after all three lookups
     * return a view.
     */
    public final TextView ibLcConnectionError;

    public final ProgressBar ibLcSpinner;

    public final LivechatWidgetWebView ibLcWebView;

    /**
     * Private, so bind is the only way to build an instance, which keeps the non-null guarantee on
     * the public fields.
     */
    private IbViewChatBinding(View rootView, TextView ibLcConnectionError, ProgressBar ibLcSpinner, LivechatWidgetWebView ibLcWebView) {
        this.rootView = rootView;
        this.ibLcConnectionError = ibLcConnectionError;
        this.ibLcSpinner = ibLcSpinner;
        this.ibLcWebView = ibLcWebView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        int i = 2 % 2;
        // The counter updates around the read keep stateFlag and stateIndex in 0..127 and do not
        // affect the value returned, which is rootView.
        int i2 = stateFlag + 35;
        int i3 = stateIndex = i2 % 128;
        int i4 = i2 % 2;
        View view = this.rootView;
        int i5 = i3 + 7;
        stateFlag = i5 % 128;
        int i6 = i5 % 2;
        return view;
    }

    /**
     * The two-argument inflate attaches the layout to parent and binds against parent. A null
     * parent therefore cannot be accepted and is rejected with a NullPointerException.
     */
    public static IbViewChatBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int i = 2 % 2;
        int index = stateIndex;
        int i2 = index + 113;
        stateFlag = i2 % 128;
        int i3 = i2 % 2;
        if (parent != null) {
            index += 43;
            stateFlag = index % 128;
            int i5 = index % 2;
            inflater.inflate(R.layout.ib_view_chat, parent);
            // bind searches parent's existing children first, so a view parent already held under
            // one of these ids may be matched before the newly inflated one.
            IbViewChatBinding bind = bind(parent);
            int i6 = stateFlag + 125;
            stateIndex = i6 % 128;
            if (i6 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return bind;
        }
        char[] cArr = {};
        // Color.red(0) is 0, so the key handed to decodeString is 65167.
        int key = 65167 - Color.red(0);
        Object[] objArr = new Object[1];
        decodeString(cArr, key, objArr);
        throw new NullPointerException(((String) objArr[0]).intern());
    }

    // Decodes an encoded character array and stores the resulting string in objArr[0].
    private static void decodeString(char[] cArr, int i, Object[] objArr) {
        // Works in two passes. The first turns each char into a long through a reflected helper
        // and XORs it with the mask. The second narrows each long back to a char. Both move the
        // cursor through a second reflected helper before the finished string is written to
        // objArr[0].
        try {
            int i2 = 2 % 2;
            DecodeState decodeState = new DecodeState();
            // The key reaches the reflected helpers only through this field of the shared state
            // object.
            decodeState.endPos = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            decodeState.cursorPos = 0;
            while (true) {
                Throwable failure;
                step: {
                    // The reflected call cached under id 1140222391 is the only step in either
                    // loop that can change cursorPos, so both loops end only because that call
                    // moves it forward.
                    if (decodeState.cursorPos >= cArr.length) {
                        char[] cArr2 = new char[length];
                        decodeState.cursorPos = 0;
                        int i4 = decodeStateA + 1;
                        decodeStateB = i4 % 128;
                        int i5 = i4 % 2;
                        while (decodeState.cursorPos < cArr.length) {
                            int i6 = decodeStateA + 109;
                            decodeStateB = i6 % 128;
                            if (i6 % 2 == 0) {
                                cArr2[decodeState.cursorPos] = (char) (int) jArr[decodeState.cursorPos];
                                try {
                                    Object[] objArr4 = {decodeState, decodeState};
                                    Object m2733 = MethodCache.cachedMethod(1140222391);
                                    ((Method) (m2733 == null
                                            ? MethodCache.resolveMethod((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 3569), (ViewConfiguration.getEdgeSlop() >> 16) + 1230, 24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1371516197, false, "", new Class[]{Object.class, Object.class})
                                            : m2733)).invoke(null, objArr4);
                                } catch (Throwable th3) {
                                    failure = th3;
                                    break step;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            cArr2[decodeState.cursorPos] = (char) (int) jArr[decodeState.cursorPos];
                            try {
                                Object[] objArr5 = {decodeState, decodeState};
                                // Methods come from MethodCache by id and are resolved on a miss.
                                // getPackedPositionForChild(0, 0) sets the child-type bit 63, so
                                // it is negative and the length argument becomes 23 - (-1) = 24,
                                // the same value the first-pass lookup passes as Color.alpha(0) +
                                // 24.
                                Object m2734 = MethodCache.cachedMethod(1140222391);
                                if (m2734 == null) {
                                    char resolveKey = (char) (3569 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    m2734 = MethodCache.resolveMethod(resolveKey, 1230 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), 1371516197, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) m2734).invoke(null, objArr5);
                            } catch (Throwable th4) {
                                // Reflective invoke wraps the helper's exception, so its cause is
                                // rethrown to surface the original failure.
                                Throwable cause4 = th4.getCause();
                                if (cause4 != null) {
                                    throw cause4;
                                }
                                throw th4;
                            }
                        }
                        String result = new String(cArr2);
                        int i7 = decodeStateB + 83;
                        decodeStateA = i7 % 128;
                        if (i7 % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // objArr serves as an out-parameter and is written only when both passes
                        // finish, so a thrown failure leaves it untouched.
                        objArr[0] = result;
                        return;
                    }
                    int i3 = decodeState.cursorPos;
                    char c2 = cArr[decodeState.cursorPos];
                    long longValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = decodeState;
                        objArr2[1] = decodeState;
                        objArr2[0] = (int) c2;
                        Object m273 = MethodCache.cachedMethod(-1473744609);
                        if (m273 == null) {
                            m273 = MethodCache.resolveMethod((char) ((android.os.Process.myTid() >> 22) + 17871), 1108 - View.MeasureSpec.getMode(0), TextUtils.indexOf("", "", 0, 0) + 20, -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        // The helper receives the char as an int plus the state object twice. It
                        // must return a Long, or the unboxing cast fails.
                        longValue = (Long) ((Method) m273).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        failure = th2;
                        break step;
                    }
                    // The mask is recomputed for each char, so changing xorKeyLong changes every
                    // decoded value.
                    jArr[i3] = longValue ^ (xorKeyLong ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] objArr3 = {decodeState, decodeState};
                        Object m2732 = MethodCache.cachedMethod(1140222391);
                        if (m2732 == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The same sign trick yields -1 + 3570 = 3569, matching the key char
                            // used by the other lookups of this id.
                            m2732 = MethodCache.resolveMethod((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3570), 1230 - (ViewConfiguration.getWindowTouchSlop() >> 8), Color.alpha(0) + 24, 1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) m2732).invoke(null, objArr3);
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                // Failures arrive here by breaking out of the labeled block. Unwrapping the cause
                // gives the same behaviour as the catch inside the second pass.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable th5) {
            // sneakyThrow lets checked Throwables leave a method that declares none, without
            // wrapping them.
            throw sneakyThrow(th5);
        }
    }

    /**
     * Looks up the error text, the spinner and the web view in that order. viewId always holds the
     * id of the lookup in progress, so when one returns null the error path names exactly that id.
     */
    public static IbViewChatBinding bind(View rootView) {
        int i = 2 % 2;
        int i2 = stateIndex + 45;
        stateFlag = i2 % 128;
        int viewId;
        // Breaking out of this labeled block skips the constructor and lands on the error path
        // below.
        missingView: {
            TextView textView;
            if (i2 % 2 != 0) {
                viewId = R.id.ib_lc_connection_error;
                textView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                int i5 = 5 / 0;
                if (textView == null) {
                    break missingView;
                }
            } else {
                viewId = R.id.ib_lc_connection_error;
                textView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (textView == null) {
                    break missingView;
                }
            }
            viewId = R.id.ib_lc_spinner;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
            if (progressBar != null) {
                int i7 = stateFlag + 29;
                stateIndex = i7 % 128;
                if (i7 % 2 == 0) {
                    LivechatWidgetWebView livechatWidgetWebView = (LivechatWidgetWebView) ViewBindings.findChildViewById(rootView, R.id.ib_lc_web_view);
                    ((Object) null).hashCode();
                    throw null;
                }
                viewId = R.id.ib_lc_web_view;
                LivechatWidgetWebView livechatWidgetWebView2 = (LivechatWidgetWebView) ViewBindings.findChildViewById(rootView, viewId);
                if (livechatWidgetWebView2 != null) {
                    IbViewChatBinding ibViewChatBinding = new IbViewChatBinding(rootView, textView, progressBar, livechatWidgetWebView2);
                    int i9 = stateFlag + 19;
                    stateIndex = i9 % 128;
                    int i10 = i9 % 2;
                    return ibViewChatBinding;
                }
            }
        }
        // For example, if the spinner is missing, viewId is R.id.ib_lc_spinner and its full
        // resource name ends the message.
        String resourceName = rootView.getResources().getResourceName(viewId);
        char[] cArr = {};
        // A press duration in milliseconds below 65536 shifts to 0, giving decodeString the key
        // 307.
        int pressedStateDuration = (ViewConfiguration.getPressedStateDuration() >> 16) + 307;
        Object[] objArr = new Object[1];
        decodeString(cArr, pressedStateDuration, objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    /**
     * The generic cast is erased at runtime, so the Throwable is rethrown as is, checked or not.
     * The method never returns; its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
