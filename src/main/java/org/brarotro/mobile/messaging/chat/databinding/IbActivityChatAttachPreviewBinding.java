/*
 * Inflates and binds the R.layout.ib_activity_chat_attach_preview layout, whose root must be a
 * ConstraintLayout holding an AppBarLayout, a ProgressBar, a MaterialToolbar and a WebView. Both
 * inflate overloads end in bind, which looks up each child by id and passes them to the private
 * constructor; getRoot returns the root through getRootLayout. If a child is missing, bind builds
 * its error text with decryptString, which runs a two-char block decode whose steps are static
 * methods fetched from MethodCache, with decodeString giving a name argument for the fetch. Every
 * method updates the static counters state and savedState (decryptString uses stateA and stateB),
 * shared by all instances with no synchronization.
 */
package org.brarotro.mobile.messaging.chat.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.lang.reflect.Method;

import runtime.BlockCursor;
import runtime.MethodCache;

import org.brarotro.mobile.messaging.chat.R;

/**
 * Class implementing binding of ib_activity_chat_attach_preview.xml layout
 */
public final class IbActivityChatAttachPreviewBinding implements ViewBinding {
    /**
     * Byte table read by decodeString, which starts reading it at index 4 - 4s.
     */
    private static final byte[] EMPTY_BYTES = new byte[]{};
    private static final int DECODE_LENGTH;
    /**
     * stateA and stateB are written only by decryptString, state and savedState by the other
     * methods; each update adds a constant to one counter and stores the sum mod 128 in the other.
     */
    private static int stateA;
    private static int stateB;
    private static int state;
    private static int savedState;
    /**
     * Keys fixed in the static block: keyB3 and keyC1 are XORed with a long constant and cut to a
     * char for the mix terms in decryptString, while keyD4 and keyE2 go as the fourth argument to
     * the cached method.
     */
    private static char keyC1;
    private static char keyE2;
    private static char keyB3;
    private static char keyD4;
    /**
     * The view given to bind, cast to ConstraintLayout, so bind throws ClassCastException for any
     * other root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout ibLcAppbar;

    @NonNull
    public final ProgressBar ibLcChatAttachPb;

    @NonNull
    public final MaterialToolbar ibLcChatAttachTb;

    @NonNull
    public final WebView ibLcChatAttachWv;

    static {
        // Runs once at class load, so every decode sees the same keys and the counters start from
        // the same values.
        DECODE_LENGTH = 60;
        stateA = 0;
        stateB = 1;
        state = 0;
        savedState = 1;
        keyC1 = '\u3d80';
        keyE2 = '\ue053';
        keyB3 = '\uf621';
        keyD4 = '\u0f0f';
    }

    /**
     * @return the root layout of the inflated data binding layout
     */
    @NonNull
    @Override
    public View getRoot() {
        int i = 2 % 2;
        int i2 = state + 117;
        savedState = i2 % 128;
        boolean z = i2 % 2 == 0;
        // The result comes from getRootLayout, so both accessors return the same rootView.
        ConstraintLayout rootLayout = getRootLayout();
        if (z) {
            int i3 = 18 / 0;
        }
        return rootLayout;
    }

    /**
     * Private, so instances come only from bind once all four children have been found, which
     * keeps every public field non-null.
     */
    private IbActivityChatAttachPreviewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar progressBar, @NonNull MaterialToolbar materialToolbar, @NonNull WebView webView) {
        this.rootView = constraintLayout;
        this.ibLcAppbar = appBarLayout;
        this.ibLcChatAttachPb = progressBar;
        this.ibLcChatAttachTb = materialToolbar;
        this.ibLcChatAttachWv = webView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Reads the shared counter once into i2 and derives both later counter writes from that
        // snapshot.
        int i = 2 % 2;
        int i2 = state;
        int i3 = i2 + 63;
        savedState = i3 % 128;
        if (i3 % 2 == 0) {
            ConstraintLayout constraintLayout = this.rootView;
            int i4 = 41 / 0;
            return constraintLayout;
        }
        ConstraintLayout constraintLayout2 = this.rootView;
        int i5 = i2 + 33;
        savedState = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return constraintLayout2;
    }

    @NonNull
    public static IbActivityChatAttachPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        // Delegates with no parent and no attach, so the caller must add the root to a hierarchy
        // itself.
        int i2 = savedState + 61;
        state = i2 % 128;
        int i3 = i2 % 2;
        IbActivityChatAttachPreviewBinding inflate = inflate(layoutInflater, null, false);
        int i4 = state + 63;
        savedState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 67 / 0;
        }
        return inflate;
    }

    @NonNull
    public static IbActivityChatAttachPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = savedState + 1;
        state = i2 % 128;
        // The parity of the updated counter decides whether LayoutInflater is asked to attach the
        // view to viewGroup; the result is then bound the same way in both cases.
        View inflate = i2 % 2 == 0 ? layoutInflater.inflate(R.layout.ib_activity_chat_attach_preview, viewGroup, false) : layoutInflater.inflate(R.layout.ib_activity_chat_attach_preview, viewGroup, true);
        if (z) {
            // Attaching through z needs a non-null viewGroup, otherwise addView is called on null
            // and throws NullPointerException.
            viewGroup.addView(inflate);
        }
        IbActivityChatAttachPreviewBinding bind = bind(inflate);
        int i3 = savedState + 99;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return bind;
    }

    @NonNull
    public static IbActivityChatAttachPreviewBinding bind(@NonNull View view) {
        int i = 2 % 2;
        int i2 = savedState + 11;
        state = i2 % 128;
        int i3 = i2 % 2;
        // i4 always holds the id of the last lookup, so on failure it names the first child that
        // was not found; lookups run in order app bar, progress bar, toolbar, WebView.
        int i4 = R.id.ib_lc_appbar;
        // ViewBindings.findChildViewById searches the view's descendants by id and returns null
        // when none matches, which is what drives the fallthrough below.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i4);
        if (appBarLayout != null) {
            int i5 = savedState + 87;
            state = i5 % 128;
            int i6 = i5 % 2;
            i4 = R.id.ib_lc_chat_attach_pb;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i4);
            if (progressBar != null) {
                i4 = R.id.ib_lc_chat_attach_tb;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i4);
                if (materialToolbar != null) {
                    i4 = R.id.ib_lc_chat_attach_wv;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, i4);
                    if (webView != null) {
                        // Reached only when all four lookups succeed; any null skips to the error
                        // path after the nested ifs.
                        return new IbActivityChatAttachPreviewBinding((ConstraintLayout) view, appBarLayout, progressBar, materialToolbar, webView);
                    }
                }
            }
        }
        // Turns the missing id into its full resource name for the exception text.
        String resourceName = view.getResources().getResourceName(i4);
        char[] data = {};
        int length = 30 - TextUtils.lastIndexOf("", '0', 0);
        Object[] objArr = new Object[1];
        decryptString(data, length, objArr);
        // The decoded prefix is interned and the resource name appended, then thrown as
        // NullPointerException, so a layout missing one of the ids fails at bind time, not at
        // first use.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes the encrypted text two chars at a time; each round runs a method resolved at runtime.
    private static void decryptString(char[] data, int length, Object[] objData) {
        try {
            int i = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            char[] decoded = new char[data.length];
            cursor.index = 0;
            char[] block = new char[2];
            // cursor.index is changed only by the cached method invoked after each block, so the
            // loop depends on that call to move forward.
            while (cursor.index < data.length) {
                block[0] = data[cursor.index];
                block[1] = data[cursor.index + 1];
                // sum starts at 58224 for every block and falls by 40503 per round, for example
                // 17721 after round one and 58224 - 16 * 40503 = -589824 after all 16.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int i2 = stateA + 73;
                            stateB = i2 % 128;
                            int i3 = i2 % 2;
                            char second = block[1];
                            char first = block[0];
                            // Since + binds tighter than ^, this is (first + sum) XOR ((first <<
                            // 4) + key term); the key term is keyB3 XOR a long constant, cut to
                            // its low 16 bits.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (keyB3 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = first >>> 5;
                            char key = keyD4;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // Fetches the round method by integer id; when the cache gives
                                // null, loadMethod is asked for a static method taking four ints,
                                // built from fixed constants adjusted by platform calls.
                                Object method = MethodCache.findMethod(516892051);
                                if (method == null) {
                                    char c = (char) (29672 - ExpandableListView.getPackedPositionGroup(0L));
                                    int i4 = 2086 - (ViewConfiguration.getTouchSlop() >> 8);
                                    int i5 = View.combineMeasuredStates(0, 0) + 17;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = MethodCache.loadMethod(c, i4, i5, 210166017,
                                            false, decodeString(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The method is static, so it is invoked with a null receiver, and
                                // its result is unboxed from Character.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // Stored before the second half runs because mixed2 and shifted2 are
                            // computed from this new value.
                            block[1] = charValue;
                            char firstAgain = block[0];
                            int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (keyC1 ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = charValue >>> 5;
                            char key2 = keyE2;
                            char charValue2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) firstAgain;
                                // Same lookup id as the first half, so both halves of a round use
                                // one method with different arguments.
                                Object method = MethodCache.findMethod(516892051);
                                if (method == null) {
                                    char c = (char) (29672 - View.getDefaultSize(0, 0));
                                    int i4 = Gravity.getAbsoluteGravity(0, 0) + 2086;
                                    int i5 = Color.alpha(0) + 17;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = MethodCache.loadMethod(c, i4, i5, 210166017,
                                            false, decodeString(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            block[0] = charValue2;
                            // Lowered only after both halves, so within a round the two halves see
                            // the same sum.
                            sum -= 40503;
                            round++;
                            int i6 = stateA + 51;
                            stateB = i6 % 128;
                            int i7 = i6 % 2;
                            continue;
                        }
                        // Written at the same positions the block was read from, so decoded keeps
                        // the layout of data.
                        decoded[cursor.index] = block[0];
                        decoded[cursor.index + 1] = block[1];
                        try {
                            Object[] args = {cursor, cursor};
                            // The two-argument method that receives the cursor twice, which is
                            // what advances cursor.index to the next block.
                            Object method = MethodCache.findMethod(-848670703);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char c = (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1);
                                int i4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1202;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodCache.loadMethod(c, i4,
                                        17
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop after a successful advance; only the failure
                            // paths reach the code after the labeled block.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Reflection wraps exceptions from the called method, so the cause is rethrown
                    // when present, else the throwable from the lookup or call itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars of decoded form the string.
            objData[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            // rethrow lets checked throwables pass out of a method that declares none.
            throw rethrow(th);
        }
    }

    /**
     * Builds a string of s2 * 3 + 1 bytes: the first is 111 - 4b, and each later one subtracts the
     * next table byte, read from index 4 - 4s, from the one before. The String(byte[], int)
     * constructor turns each byte into a char with high byte 0.
     */
    private static String decodeString(byte b, short s, short s2) {
        int i = 4 - (s << 2);
        int i2 = 111 - (b << 2);
        byte[] bArr = EMPTY_BYTES;
        int i3 = s2 * 3;
        byte[] bArr2 = new byte[i3 + 1];
        int i4 = 0;
        if (bArr == null) {
            i++;
            i2 = -i2 + i3;
        }
        while (true) {
            bArr2[i4] = (byte) i2;
            int i5 = i4 + 1;
            if (i4 == i3) {
                return new String(bArr2, 0);
            }
            byte b1 = bArr[i];
            i++;
            i2 = -b1 + i2;
            i4 = i5;
        }
    }

    /**
     * The unchecked cast to the type variable is not checked at run time, so any Throwable is
     * thrown as is; the RuntimeException return type lets callers write throw rethrow(th) and
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
