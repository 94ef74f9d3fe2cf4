/*
 * Inflates and binds the R.layout.ib_activity_chat layout, whose root must be a RelativeLayout
 * with a FragmentContainerView child. The inflate overloads lead to bind, which looks up the child
 * by id and passes it to the private constructor; getRoot goes through getRootLayout to return the
 * root. If the child is missing, bind builds its error text with decryptString, which transforms
 * one char at a time after a four-char prefix through static methods fetched from MethodCache,
 * using keyLong and names built by decodeString. All methods change static counters shared by
 * every instance.
 */
package org.brarotro.mobile.messaging.chat.databinding;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.StreamCursor;

import org.brarotro.mobile.messaging.chat.R;

/**
 * Class implementing binding of ib_activity_chat.xml layout
 */
public final class IbActivityChatBinding implements ViewBinding {
    /**
     * Byte table read by decodeString from index 4 - 3b.
     */
    private static final byte[] EMPTY_BYTES = new byte[]{};
    private static final int DECODE_LENGTH;
    private static int stateA;
    private static int stateB;
    private static int state;
    private static int savedState;
    /**
     * Key passed to each per-char call; XORed with a constant, it also seeds the buffer from
     * StreamCursor.initBuffer.
     */
    private static long keyLong;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FragmentContainerView ibInAppChatFragment;

    static {
        DECODE_LENGTH = 63;
        stateA = 0;
        stateB = 1;
        state = 0;
        savedState = 1;
        keyLong = -6845467288996201676L;
    }

    /**
     * @return the root layout of the inflated data binding layout
     */
    @NonNull
    @Override
    public View getRoot() {
        int i = 2 % 2;
        int i2 = state + 31;
        savedState = i2 % 128;
        if (i2 % 2 == 0) {
            getRootLayout();
            throw null;
        }
        // Both parity branches call getRootLayout, so the returned view is always rootView.
        RelativeLayout rootLayout = getRootLayout();
        return rootLayout;
    }

    /**
     * Private, so only bind creates instances, after the fragment container has been found.
     */
    private IbActivityChatBinding(@NonNull RelativeLayout relativeLayout, @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = relativeLayout;
        this.ibInAppChatFragment = fragmentContainerView;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        int i = 2 % 2;
        // Both later counter writes derive from the single value read here.
        int i2 = savedState;
        int i3 = i2 + 23;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        RelativeLayout relativeLayout = this.rootView;
        int i4 = i2 + 25;
        state = i4 % 128;
        int i5 = i4 % 2;
        return relativeLayout;
    }

    @NonNull
    public static IbActivityChatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = savedState + 63;
        state = i2 % 128;
        int i3 = i2 % 2;
        // No parent and no attach, so placing the root in a hierarchy is left to the caller.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IbActivityChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate;
        int i = 2 % 2;
        int i2 = state + 57;
        savedState = i2 % 128;
        // The counter's parity decides whether LayoutInflater is asked to attach to viewGroup;
        // when z is false either branch returns the bound view at once.
        if (i2 % 2 == 0) {
            inflate = layoutInflater.inflate(R.layout.ib_activity_chat, viewGroup, true);
            if (!z) {
                return bind(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.ib_activity_chat, viewGroup, false);
            if (!z) {
                return bind(inflate);
            }
        }
        // Reached only with z true, where viewGroup must be non-null or addView throws
        // NullPointerException.
        int i3 = savedState + 87;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            viewGroup.addView(inflate);
            int i4 = 16 / 0;
        } else {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // Decodes the encrypted text char by char; each step runs a method resolved at runtime.
    private static void decryptString(char[] data, int length, Object[] objData) {
        try {
            int i = 2 % 2;
            StreamCursor cursor = new StreamCursor();
            // initBuffer makes the working buffer from data and length, so decoded need not be as
            // long as data.
            char[] decoded = StreamCursor.initBuffer(keyLong ^ 0x8adcf6a32406767L, data, length);
            cursor.start = 4;
            // cursor.start is advanced only by the second cached call, so the loop relies on it to
            // end.
            while (cursor.start < decoded.length) {
                int i2 = stateB + 17;
                stateA = i2 % 128;
                int i3 = i2 % 2;
                cursor.end = cursor.start - 4;
                int position = cursor.start;
                long value = decoded[cursor.start] ^ decoded[cursor.start % 4];
                long offset = cursor.end;
                long key = keyLong;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = value;
                    // Per-char method fetched by id; when the cache gives null, loadMethod is
                    // asked for a static method taking three longs.
                    Object method = MethodCache.findMethod(34959550);
                    if (method == null) {
                        char c = (char) (33042 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        int i4 = AndroidCharacter.getMirror('0') + 3624;
                        int i5 = 18 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = MethodCache.loadMethod(c, i4, i5, 274510892, false,
                                decodeString(b1, b2, (byte) (b2 + 1)), new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps the cause that reflection adds around the called method's exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Written back before the cursor moves, so later positions read the already
                // replaced prefix only, never other replaced chars.
                decoded[position] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    // Two-argument method given the cursor twice, which moves cursor.start
                    // forward.
                    Object method = MethodCache.findMethod(-568788433);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char c = (char) (41335 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int i4 = (ViewConfiguration.getTouchSlop() >> 8) + 3107;
                        int i5 = 45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = MethodCache.loadMethod(c, i4, i5, -867090755, false,
                                decodeString(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Drops the four-char prefix, so the string holds only the transformed chars.
            String str = new String(decoded, 4, decoded.length - 4);
            int i3 = stateB + 41;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            objData[0] = str;
        } catch (Throwable th2) {
            // Passes any throwable out unchanged without a throws clause.
            throw rethrow(th2);
        }
    }

    @NonNull
    public static IbActivityChatBinding bind(@NonNull View view) {
        int i = 2 % 2;
        int i2 = savedState + 75;
        state = i2 % 128;
        int i3 = i2 % 2;
        // i5 keeps the id so the failure path can name the missing view.
        int i5 = R.id.ib_in_app_chat_fragment;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i5);
        if (fragmentContainerView != null) {
            // The cast requires the bound view itself to be a RelativeLayout.
            IbActivityChatBinding binding = new IbActivityChatBinding((RelativeLayout) view, fragmentContainerView);
            int i4 = savedState + 83;
            state = i4 % 128;
            int i6 = i4 % 2;
            return binding;
        }
        // Turns the missing id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i5);
        char[] data = {};
        int length = TextUtils.getCapsMode("", 0, 0) + 1;
        Object[] objArr = new Object[1];
        decryptString(data, length, objArr);
        // The interned decoded prefix plus the resource name becomes the NullPointerException
        // text, so a layout lacking the container fails at bind time.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Builds 1 - 4s bytes: the first is i + 112 and each later one adds the next table byte, read
     * from index 4 - 3b, to the previous. Each byte becomes a char with high byte 0.
     */
    private static String decodeString(byte b, short s, int i) {
        int i2 = 4 - (b * 3);
        byte[] bArr = EMPTY_BYTES;
        int i3 = i + 112;
        int i4 = 0 - (s << 2);
        byte[] bArr2 = new byte[1 - (s << 2)];
        int i5 = 0;
        if (bArr == null) {
            i3 = i2++ + i3;
        }
        while (true) {
            bArr2[i5] = (byte) i3;
            if (i5 == i4) {
                return new String(bArr2, 0);
            }
            byte b1 = bArr[i2];
            i5++;
            i2++;
            i3 += b1;
        }
    }

    /**
     * The generic cast is erased, so the throwable passes unchanged, and the return type lets
     * callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
