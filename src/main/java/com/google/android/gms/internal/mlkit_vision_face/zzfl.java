/*
 * Defines a singleton Firebase ObjectEncoder whose class initializer builds four FieldDescriptors
 * named by strings from a and tagged with zzcq properties 1 to 4.
 * JalteZoSDKSecureFileStorageHelper runs first because a XORs every decoded value with c$s39$0,
 * which that method sets. a walks its char array twice with one CursorStub as a shared cursor: the
 * first pass turns each char into a long through a reflectively resolved helper, and the second
 * narrows those longs to chars. A second helper advances the cursor, and errors are unwrapped and
 * rethrown unchecked.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CursorStub;
import runtime.MethodCache;

final class zzfl implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap = 1;
    /**
     * Key that a combines with the long mask before XORing each decoded value.
     */
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzfl zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static int deleteImagesFromInternalStoragedefault;

    static {
        deleteImagesFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzfl();
        char[] firstChars = {};
        // The key handed to a is a fixed base adjusted by a platform value; a stores it in the
        // cursor's endPos.
        int firstKey = AndroidCharacter.getMirror('0') + 28639;
        Object[] firstResult = new Object[1];
        a(firstChars, firstKey, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int secondKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 50341;
        Object[] secondResult = new Object[1];
        a(secondChars, secondKey, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        int thirdKey = 8112 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] thirdResult = new Object[1];
        a(thirdChars, thirdKey, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzcq thirdProperty = new zzcq();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthChars = {};
        int fourthKey = TextUtils.getOffsetBefore("", 0) + 4637;
        Object[] fourthResult = new Object[1];
        a(fourthChars, fourthKey, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzcq fourthProperty = new zzcq();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // deleteImagesFromInternalStoragedefault, set to 1 above, becomes
        // (deleteDirectoryFromInternalStoragedefault + 73) mod 128. From the default 0 that gives
        // 73, which is odd, so the branch is not taken.
        int counter = deleteDirectoryFromInternalStoragedefault + 73;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        int unused = 2 % 2;
        // byteArrayToBitmap becomes (JalteZoSDKSecureFileStorageHelper + 43) mod 128. Both
        // branches cast value to zzit and rawContext to ObjectEncoderContext, so a non-null value
        // of another type fails with ClassCastException.
        int counter = JalteZoSDKSecureFileStorageHelper + 43;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 == 0) {
            zzit message = (zzit) value;
            ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzit message = (zzit) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }

    // Decodes an obfuscated char sequence and stores the result in localObj[0].
    private static void a(char[] seed, int seed2, Object[] localObj) {
        try {
            int unused = 2 % 2;
            // cursorStub carries the key (endPos) and the current index (cursorPos) into every
            // helper call.
            CursorStub cursorStub = new CursorStub();
            cursorStub.endPos = seed2;
            int length = seed.length;
            // Holds one decoded long per input char between the two passes.
            long[] localVar = new long[length];
            cursorStub.cursorPos = 0;
            Throwable failure;
            while (true) {
                // When cursorPos reaches the end of seed, the first pass is over and the narrowing
                // pass begins from 0. An empty seed skips both passes and yields an empty string.
                if (cursorStub.cursorPos >= seed.length) {
                    char[] localChar = new char[length];
                    cursorStub.cursorPos = 0;
                    while (true) {
                        if (cursorStub.cursorPos >= seed.length) {
                            localObj[0] = new String(localChar);
                            return;
                        }
                        int step = $10 + 51;
                        $11 = step % 128;
                        int stepParity = step % 2;
                        // The cast keeps only the low 16 bits of the decoded long.
                        localChar[cursorStub.cursorPos] = (char) (int) localVar[cursorStub.cursorPos];
                        try {
                            // Neither loop increments cursorPos itself, so each pass ends only if
                            // this helper moves cursorPos forward.
                            Object[] advanceArgs = {cursorStub, cursorStub};
                            Object advance = MethodCache.cachedMethod(1140222391);
                            if (advance == null) {
                                char keyChar = (char) (3569 - View.MeasureSpec.getMode(0));
                                int offset = 1230 - (ViewConfiguration.getScrollBarSize() >> 8);
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                advance = MethodCache.resolveMethod(keyChar, offset,
                                        25 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                        1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable error) {
                            failure = error;
                            // This break leaves the inner loop, and the break after it leaves the
                            // outer loop, so control reaches the unwrapping step.
                            break;
                        }
                    }
                    break;
                }
                int counter = $11 + 123;
                $10 = counter % 128;
                int parity = counter % 2;
                // The index is saved before the helper call, which receives cursorStub and may
                // move cursorPos.
                int position = cursorStub.cursorPos;
                char current = seed[cursorStub.cursorPos];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursorStub;
                    args[1] = cursorStub;
                    args[0] = (int) current;
                    Object method = MethodCache.cachedMethod(-1473744609);
                    if (method == null) {
                        char keyChar = (char) (KeyEvent.keyCodeFromString("") + 17871);
                        int offset = KeyEvent.keyCodeFromString("") + 1108;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = MethodCache.resolveMethod(keyChar, offset,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19, -1168001651, false,
                                "", new Class[]{int.class, Object.class, Object.class});
                    }
                    // The three-argument helper maps the char code, with the cursor, to a long.
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                // The long is stored after XOR with c$s39$0 XOR the long mask; both are constant
                // for a given class state.
                localVar[position] = decoded ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {cursorStub, cursorStub};
                    Object method = MethodCache.cachedMethod(1140222391);
                    if (method == null) {
                        method = MethodCache.resolveMethod((char) (3569
                                - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                1230 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                24 - View.MeasureSpec.makeMeasureSpec(0, 0), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Returns to the end-of-array test after the cursor advances.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Reflection wraps a helper's exception, so its cause is rethrown when there is one,
            // and otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the XOR key read by a; it must run before the first call to a.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        c$s39$0 = 3422028676598120382L;
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzfl() {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable escape undeclared; the return type allows
        // throw rethrow(...) at call sites.
        throw (T) thrown;
    }
}
