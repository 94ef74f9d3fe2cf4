/*
 * Binds the chat input row's four children, an attachment button, a message field, a send button
 * and a top separator, to final fields. inflate adds the layout to a required parent and passes
 * that parent to bind. bind looks the children up by id in a fixed order and builds the binding
 * only when all four exist. Failures throw a NullPointerException whose text comes from
 * decodeChannels; when a child is absent, the missing id's resource name is appended.
 * decodeChannels drives a VolumeState through reflected helpers, and decodeLiteral builds the
 * short string arguments some of those method lookups need.
 */
package org.brarotro.mobile.messaging.chat.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.VolumeState;

import org.brarotro.mobile.messaging.chat.R;

public final class IbViewChatInputBinding implements ViewBinding {
    /**
     * Byte source for decodeLiteral, which subtracts successive entries from a running value to
     * form each byte after the first.
     */
    private static final byte[] literalTable = {};
    private static final int literalSeed = 107;
    private static int decodeStateA = 0;
    private static int decodeStateB = 1;
    /**
     * Shared by getRoot, inflate and bind. Each update is taken modulo 128, so both stay in
     * 0..127.
     */
    private static int stateFlag = 0;
    private static int stateIndex = 1;
    /**
     * Each of these three keys is XORed with the same 64-bit constant before joining the mask
     * applied to every output char of decodeChannels.
     */
    private static long xorKeyLong = 4581761373660520949L;
    private static int xorKeyInt = 2131966776;
    private static char xorKeyChar = 15160;

    /**
     * The view passed to bind. After inflate it is the parent the layout went into.
     */
    private final View rootView;

    /**
     * Never null once constructed, because bind reaches the constructor only after all four
     * lookups succeed.
     */
    public final AppCompatImageButton attachmentButton;

    public final TextInputEditText messageInput;

    public final AppCompatImageButton sendButton;

    public final View topSeparator;

    /**
     * Private, so bind is the only way to obtain an instance.
     */
    private IbViewChatInputBinding(View rootView, AppCompatImageButton attachmentButton, TextInputEditText messageInput, AppCompatImageButton sendButton, View topSeparator) {
        this.rootView = rootView;
        this.attachmentButton = attachmentButton;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.topSeparator = topSeparator;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        int i = 2 % 2;
        // The counter arithmetic keeps stateFlag and stateIndex in 0..127 and does not change
        // which view is returned.
        int i2 = stateFlag + 121;
        int i3 = stateIndex = i2 % 128;
        int i4 = i2 % 2;
        View getRoot = this.rootView;
        int i5 = i3 + 53;
        stateFlag = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return getRoot;
    }

    /**
     * The layout is attached to parent and parent becomes the binding's root, so a null parent is
     * refused with a NullPointerException.
     */
    public static IbViewChatInputBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int i = 2 % 2;
        int index = stateIndex;
        int i3 = index + 121;
        stateFlag = i3 % 128;
        int i4 = i3 % 2;
        if (parent != null) {
            index += 117;
            stateFlag = index % 128;
            IbViewChatInputBinding bind;
            if (index % 2 != 0) {
                inflater.inflate(R.layout.ib_view_chat_input, parent);
                bind = bind(parent);
                int i6 = 35 / 0;
            } else {
                // bind may match a view parent already held under the same id before the newly
                // inflated ones, since existing children are searched first.
                inflater.inflate(R.layout.ib_view_chat_input, parent);
                bind = bind(parent);
            }
            return bind;
        }
        char[] cArr = {};
        char[] cArr2 = {};
        char[] cArr3 = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom timeout has sign 1, so rotary becomes 34033. A positive global-action
        // timeout likewise makes offset 1 - 1 = 0.
        char rotary = (char) (34034 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeChannels(cArr, cArr2, cArr3, rotary, offset, objArr);
        throw new NullPointerException(((String) objArr[0]).intern());
    }

    /**
     * Looks up the attachment button, message input, send button and top separator in that order.
     * i2 is reassigned before each lookup, so on a null result it still names the id that failed.
     */
    public static IbViewChatInputBinding bind(View rootView) {
        int i = 2 % 2;
        int i2 = R.id.attachmentButton;
        AppCompatImageButton attachmentButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, i2);
        if (attachmentButton != null) {
            int i3 = stateFlag + 67;
            stateIndex = i3 % 128;
            if (i3 % 2 == 0) {
                TextInputEditText messageInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.messageInput);
                ((Object) null).hashCode();
                throw null;
            }
            i2 = R.id.messageInput;
            TextInputEditText messageInput2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, i2);
            if (messageInput2 != null) {
                i2 = R.id.sendButton;
                AppCompatImageButton sendButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, i2);
                if (sendButton != null) {
                    int i6 = stateFlag + 71;
                    stateIndex = i6 % 128;
                    int i4 = i6 % 2;
                    i2 = R.id.topSeparator;
                    // topSeparator is bound as a plain View, so a view of any type with that id is
                    // accepted.
                    View topSeparator = ViewBindings.findChildViewById(rootView, i2);
                    if (topSeparator != null) {
                        IbViewChatInputBinding ibViewChatInputBinding = new IbViewChatInputBinding(rootView, attachmentButton, messageInput2, sendButton, topSeparator);
                        int i5 = stateFlag + 31;
                        stateIndex = i5 % 128;
                        if (i5 % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return ibViewChatInputBinding;
                    }
                }
            }
        }
        // For instance, a missing send button leaves i2 at R.id.sendButton, whose full resource
        // name is appended to the decoded text.
        String resourceName = rootView.getResources().getResourceName(i2);
        char[] cArr = {};
        char[] cArr2 = {};
        char[] cArr3 = {};
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so the key is
        // 16781448 - 16777216 = 4232. Color.argb(0, 0, 0, 0) is 0, leaving the offset at
        // -104753879.
        char key = (char) (Color.rgb(0, 0, 0) + 16781448);
        int offset = -104753879 - Color.argb(0, 0, 0, 0);
        Object[] objArr = new Object[1];
        decodeChannels(cArr, cArr2, cArr3, key, offset, objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes the encoded character arrays and stores the resulting string in objArr[0].
    private static void decodeChannels(char[] cArr, char[] cArr2, char[] cArr3, char c, int i, Object[] objArr) {
        // Works on copies, so the caller's arrays are never changed. cArr3 seeds the working state
        // cArr4, cArr seeds the table cArr5, and cArr2 is read one char per output position and
        // sets the output length.
        try {
            int i2 = 2 % 2;
            VolumeState volumeState = new VolumeState();
            int length = cArr3.length;
            char[] cArr4 = new char[length];
            int length1 = cArr.length;
            char[] cArr5 = new char[length1];
            System.arraycopy(cArr3, 0, cArr4, 0, length);
            System.arraycopy(cArr, 0, cArr5, 0, length1);
            // The key and offset each perturb one copied element. cArr3 therefore needs at least
            // one element and cArr at least three, or these writes throw
            // ArrayIndexOutOfBoundsException.
            cArr4[0] ^= c;
            cArr5[2] += (char) i;
            int length2 = cArr2.length;
            char[] cArr6 = new char[length2];
            volumeState.volumeEnd = 0;
            // Each pass produces one output char. volumeEnd doubles as the position and is
            // advanced only at the bottom, after the char is written.
            while (volumeState.volumeEnd < length2) {
                int i3 = decodeStateB + 63;
                decodeStateA = i3 % 128;
                int i4 = i3 % 2;
                Throwable failure;
                step: {
                    int main;
                    int intValue;
                    try {
                        Object[] objArr2 = {volumeState};
                        Object m270 = MethodCache.cachedMethod(26177191);
                        if (m270 == null) {
                            char resolveKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3569);
                            int resolveOffset = 1230 - TextUtils.getTrimmedLength("");
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            m270 = MethodCache.resolveMethod(resolveKey, resolveOffset, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23, 331786805, false, "", new Class[]{Object.class});
                        }
                        // Two reflected getters on volumeState supply main and intValue, which
                        // index cArr5 and cArr4 and must fall inside those arrays.
                        main = (Integer) ((Method) m270).invoke(null, objArr2);
                        Object[] objArr3 = {volumeState};
                        Object m2702 = MethodCache.cachedMethod(-943171047);
                        if (m2702 == null) {
                            char resolveKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int resolveOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2908;
                            int resolveLength = 10 - TextUtils.indexOf("", '0');
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            // decodeLiteral(-1, 0, 1) yields a one-byte string whose byte is 69 -
                            // 1 * 4 = 65, passed to the lookup as its string argument.
                            m2702 = MethodCache.resolveMethod(resolveKey, resolveOffset, resolveLength, -712925557, false, decodeLiteral(b, b1, (byte) (b1 + 1)), new Class[]{Object.class});
                        }
                        intValue = (Integer) ((Method) m2702).invoke(null, objArr3);
                    } catch (Throwable th2) {
                        failure = th2;
                        break step;
                    }
                    // volumeEnd % 4 cycles 0, 1, 2, 3, so this read only ever uses the first four
                    // slots of cArr4; position 6, for example, reads slot 2.
                    int first = cArr4[volumeState.volumeEnd % 4] * 32718;
                    char c1 = cArr5[main];
                    try {
                        Object[] objArr4 = new Object[3];
                        objArr4[2] = (int) c1;
                        objArr4[1] = first;
                        objArr4[0] = volumeState;
                        Object m2703 = MethodCache.cachedMethod(-283586042);
                        if (m2703 == null) {
                            // This helper receives the state, the scaled first value and the table
                            // char, and returns nothing, so any effect it has lands on
                            // volumeState.
                            m2703 = MethodCache.resolveMethod((char) (62715 - TextUtils.indexOf("", "")), 716 - ExpandableListView.getPackedPositionType(0L), 72 - TextUtils.indexOf("", '0'), -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) m2703).invoke(null, objArr4);
                    } catch (Throwable th) {
                        failure = th;
                        break step;
                    }
                    int second = cArr4[intValue] * 32718;
                    char c2 = cArr5[main];
                    char charValue;
                    try {
                        Object[] objArr5 = new Object[2];
                        objArr5[1] = (int) c2;
                        objArr5[0] = second;
                        Object m2704 = MethodCache.cachedMethod(1975770237);
                        if (m2704 == null) {
                            char resolveKey = (char) KeyEvent.keyCodeFromString("");
                            int resolveOffset = 2233 - Gravity.getAbsoluteGravity(0, 0);
                            int resolveLength = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            // decodeLiteral(-1, 0, 0) takes the same single-byte path with the
                            // start value 69 - 0 * 4 = 69.
                            m2704 = MethodCache.resolveMethod(resolveKey, resolveOffset, resolveLength, 1737103599, false, decodeLiteral(b, b1, (byte) b1), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) m2704).invoke(null, objArr5);
                    } catch (Throwable th) {
                        failure = th;
                        break step;
                    }
                    cArr5[intValue] = charValue;
                    // volumeChannel is read only after the three helpers have run, so it reflects
                    // whatever they left in the state.
                    cArr4[intValue] = volumeState.volumeChannel;
                    int position = volumeState.volumeEnd;
                    char c3 = cArr2[volumeState.volumeEnd];
                    // All terms are XORed as longs and then narrowed to char, so only the low 16
                    // bits of each masked key reach the output.
                    cArr6[position] = (char) (int) (cArr4[intValue] ^ c3 ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                    volumeState.volumeEnd++;
                    int i6 = decodeStateB + 59;
                    decodeStateA = i6 % 128;
                    int i7 = i6 % 2;
                    continue;
                }
                // Failures from any helper arrive here, and the reflective wrapper is removed so
                // the helper's own exception propagates.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // objArr[0] is set only after every position is done, so a failure leaves it as the
            // caller passed it.
            objArr[0] = new String(cArr6);
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    /**
     * Builds an array of s * 3 + 1 bytes. The first byte is 69 - i2 * 4, and each later one
     * subtracts the next literalTable entry, read from index i + 5 onward, from the previous
     * value.
     */
    private static String decodeLiteral(int i, short s, int i2) {
        byte[] bArr = literalTable;
        int i3 = 69 - i2 * 4;
        int i4 = i + 4;
        int i5 = s * 3;
        byte[] bArr2 = new byte[i5 + 1];
        int i6;
        if (bArr == null) {
            i6 = 0;
            i3 += -i5;
        } else {
            i6 = 0;
        }
        while (true) {
            bArr2[i6] = (byte) i3;
            i4++;
            if (i6 == i5) {
                // The two-argument String constructor takes a high byte, here 0, so each byte
                // becomes one char carrying the byte's unsigned value.
                return new String(bArr2, 0);
            }
            i6++;
            i3 += -bArr[i4];
        }
    }

    /**
     * Erasure makes the cast a no-op, so checked Throwables from the helpers escape decodeChannels
     * unwrapped. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
