/*
 * A Firebase ObjectEncoder singleton for zznv messages, whose static initializer builds two
 * FieldDescriptors tagged with protobuf field numbers 1 and 2 through zzbx. The descriptor names
 * come from decodeString, which needs xorKey to be set first. decodeString makes two passes over
 * its input. The first turns each char into a long through a reflectively resolved helper and XORs
 * it with a key. The second narrows each long to a char. Both passes move their cursor only
 * through a second helper that is handed the shared IMediaSessionStub.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import obfuscation.onItemLoaded;

final class zzjr implements ObjectEncoder {
    private static int stateIndex;
    private static int stateFlag = 1;
    private static int initCounter;
    private static int encodeCounter;
    private static long xorKey;
    private static int encodeState;
    static final zzjr zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static int initState;

    static void initXorKey() {
        xorKey = 2438118705646683930L;
    }

    static {
        initState = 1;
        encodeState = 1;
        initXorKey();
        // The singleton is created before the descriptors, and encode reads none of the instance
        // state.
        zza = new zzjr();
        char[] cArr = {};
        int key = MotionEvent.axisFromString("") + 44684;
        Object[] objArr = new Object[1];
        decodeString(cArr, key, objArr);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzbx protobufPropertyBuilder = new zzbx();
        protobufPropertyBuilder.zza(1);
        zzb = builder.withProperty(protobufPropertyBuilder.zzb()).build();
        char[] cArr2 = {};
        int key2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 42611;
        Object[] objArr2 = new Object[1];
        decodeString(cArr2, key2, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzbx protobufPropertyBuilder2 = new zzbx();
        protobufPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(protobufPropertyBuilder2.zzb()).build();
        int nextCounter = initCounter + 111;
        initState = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        int nextCounter = encodeCounter + 31;
        encodeState = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            zznv message = (zznv) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            ((Object) null).hashCode();
            throw null;
        }
        zznv message2 = (zznv) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an encoded string through reflectively resolved helpers; the result is stored in objArr[0].
    private static void decodeString(char[] cArr, int key, Object[] objArr) {
        try {
            int i = 2 % 2;
            // The stub carries the key in endPos and the loop index in cursorPos, and it is passed
            // to every reflective helper.
            IMediaSessionStub iMediaSessionStub = new IMediaSessionStub();
            iMediaSessionStub.endPos = key;
            int length = cArr.length;
            long[] jArr = new long[length];
            iMediaSessionStub.cursorPos = 0;
            // For example, stateFlag 1 gives 124, so stateIndex becomes 124.
            int firstCounter = stateFlag + 123;
            stateIndex = firstCounter % 128;
            int firstParity = firstCounter % 2;
            Throwable th;
            while (true) {
                if (iMediaSessionStub.cursorPos >= cArr.length) {
                    char[] cArr2 = new char[length];
                    iMediaSessionStub.cursorPos = 0;
                    int secondCounter = stateFlag + 113;
                    stateIndex = secondCounter % 128;
                    int secondParity = secondCounter % 2;
                    while (true) {
                        if (iMediaSessionStub.cursorPos >= cArr.length) {
                            objArr[0] = new String(cArr2);
                            return;
                        }
                        int loopCounter = stateIndex + 73;
                        stateFlag = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        // The cast keeps only the low 16 bits of each decoded long.
                        cArr2[iMediaSessionStub.cursorPos] = (char) (int) jArr[iMediaSessionStub.cursorPos];
                        try {
                            Object[] objArr2 = {iMediaSessionStub, iMediaSessionStub};
                            Object method = onItemLoaded.bitmapToByteArray(1140222391);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569 - Color.blue(0)),
                                        TextUtils.getOffsetBefore("", 0) + 1230, TextUtils.indexOf("", "", 0) + 24,
                                        1371516197, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, objArr2);
                        } catch (Throwable th2) {
                            th = th2;
                            break;
                        }
                    }
                    break;
                }
                int index = iMediaSessionStub.cursorPos;
                char c = cArr[iMediaSessionStub.cursorPos];
                long longValue;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = iMediaSessionStub;
                    objArr2[1] = iMediaSessionStub;
                    objArr2[0] = (int) c;
                    Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.argb(0, 0, 0, 0) + 17871),
                                1108 - Gravity.getAbsoluteGravity(0, 0), 20 - Drawable.resolveOpacity(0, 0),
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    // The helper takes the char code and the stub twice, and returns a boxed Long;
                    // unboxing a null result would throw.
                    longValue = (Long) ((Method) method).invoke(null, objArr2);
                } catch (Throwable th2) {
                    th = th2;
                    break;
                }
                // Each transformed value is XORed with xorKey folded with a fixed mask, so
                // changing either one changes every decoded char.
                jArr[index] = longValue ^ (xorKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] objArr2 = {iMediaSessionStub, iMediaSessionStub};
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        char seed = (char) (Color.blue(0) + 3569);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1231,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, objArr2);
                    continue;
                } catch (Throwable th2) {
                    th = th2;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause
            // is rethrown to surface the original failure. The wrapper itself is rethrown only
            // when there is no cause.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable th5) {
            // Any Throwable, checked or not, leaves through rethrowUnchecked without being
            // wrapped.
            throw rethrowUnchecked(th5);
        }
    }

    private zzjr() {
    }

    /**
     * The cast to T is erased at runtime, so this throws the given Throwable as is and lets
     * checked exceptions pass undeclared. The RuntimeException return type only lets callers write
     * "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
