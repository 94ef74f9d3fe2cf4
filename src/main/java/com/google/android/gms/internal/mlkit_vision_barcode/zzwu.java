/*
 * Supplies a data transport Transport for byte[] payloads through the Provider interface. get()
 * decodes two strings: one becomes the Encoding name, and the other becomes the transport name
 * passed to the injected TransportFactory with zzww as the transformer. decodeString maps each
 * input char to a long through reflectively resolved methods, XORs it with a key, and then keeps
 * the low 16 bits of each long as a char. The static step counters and slots are shared by every
 * call.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.MethodCache;

public final class zzwu implements Provider {
    private static int stepA;
    private static int stepB;
    private static int flag;
    private static int slot;
    /**
     * Never used alone. decodeString XORs it with a fixed constant, and only that combined value
     * touches each decoded long.
     */
    private static long cachedLongKey;
    /**
     * Factory injected through the constructor. get() asks it for a new Transport on every call.
     */
    public final TransportFactory zza;

    /**
     * Builds the Encoding first because getTransport needs it along with the payload type byte[]
     * and the zzww transformer.
     */
    @Override
    public final Object get() {
        int guard = 2 % 2;
        char[] keyA = new char[0];
         float minVolume = AudioTrack.getMinVolume();
         // The length argument is 15161 minus the sign of the minimum track volume.
         int codeA = 15161 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] outA = new Object[1];
        decodeString(keyA, codeA, outA);
        Encoding encoding = Encoding.of(((String) outA[0]).intern());
        zzww zzww1 = new zzww();
        TransportFactory factory = this.zza;
        char[] keyB = new char[0];
        // getOffsetAfter on empty text at offset 0 yields 0, leaving 16631.
        int codeB = 16631 - TextUtils.getOffsetAfter("", 0);
        Object[] outB = new Object[1];
        decodeString(keyB, codeB, outB);
        Transport transport = factory.getTransport(((String) outB[0]).intern(), byte[].class, encoding, zzww1);
        int next = slot + 79;
        flag = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return transport;
    }

    // Decrypts an encoded char array through reflectively resolved helpers and stores the result in out[0].
    private static void decodeString(char[] keys, int endPos, Object[] out) {
        try {
            int guard = 2 % 2;
            // endPos is stored in the session before any reflective call receives it. cursorPos is
            // reset to 0 for each pass.
            DecoderState session = new DecoderState();
            session.endPos = endPos;
            int length = keys.length;
            long[] longs = new long[length];
            session.cursorPos = 0;
            Throwable failure;
            while (true) {
                // First pass: each input char passes through the resolved (int, Object, Object)
                // method to get a long. A separate resolved method advances cursorPos.
                if (session.cursorPos < keys.length) {
                    int index = session.cursorPos;
                    char ch = keys[session.cursorPos];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = session;
                        args[1] = session;
                        args[0] = (int) ch;
                        Object method = MethodCache.lookup(-1473744609);
                        if (method == null) {
                            char ch2 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 17871);
                            float len = PointF.length(0.0F, 0.0F);
                            method = MethodCache.resolve(ch2, 1108 - (len > 0.0F ? 1 : len == 0.0F ? 0 : -1), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20, -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    // The key applied is cachedLongKey ^ 0x7df3d14ad44def89L, computed again on
                    // each iteration.
                    longs[index] = longValue ^ (cachedLongKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = new Object[]{session, session};
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                            method = MethodCache.resolve((char) ((ViewConfiguration.getTapTimeout() >> 16) + 3569), 1230 - View.MeasureSpec.getSize(0), View.resolveSize(0, 0) + 24, 1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    int step = stepB + 51;
                    stepA = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Second pass: resets cursorPos and narrows each long to its low 16 bits, relying
                // on the same advance method to move through the array.
                char[] chars = new char[length];
                session.cursorPos = 0;
                while (true) {
                    if (session.cursorPos >= keys.length) {
                        out[0] = new String(chars);
                        return;
                    }
                    int step = stepA + 17;
                    stepB = step % 128;
                    int parity = step % 2;
                    chars[session.cursorPos] = (char) (int) longs[session.cursorPos];
                    try {
                        Object[] args = new Object[]{session, session};
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                             long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.resolve((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3570), KeyEvent.keyCodeFromString("") + 1230, 24 - (ViewConfiguration.getTapTimeout() >> 16), 1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    int step2 = stepB + 81;
                    stepA = step2 % 128;
                    int parity2 = step2 % 2;
                }
                break;
            }
            // Reached only after a failed reflective call. The wrapped cause is rethrown when
            // present, so callers see the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    static {
        stepA = 0;
        stepB = 1;
        flag = 1;
        slot = 0;
        cachedLongKey = 8571840425443339975L;
    }

    /**
     * Stores the factory. No transport is created until get() is called.
     */
    public zzwu(TransportFactory transportFactory) {
        this.zza = transportFactory;
    }

    /**
     * Lets decodeString throw checked exceptions without declaring them. The return type only
     * supports the "throw" call form.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
