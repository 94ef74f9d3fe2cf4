package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.Feature;

import java.lang.reflect.Method;

public final class AuthApiFeatures {
    public static final Feature feature1;
    public static final Feature feature2;
    public static final Feature feature3;
    public static final Feature feature4;
    public static final Feature feature5;
    public static final Feature feature6;
    public static final Feature feature7;
    public static final Feature feature8;
    public static final Feature feature9;

    public static final Feature[] featureList;
    private static int stateIndex;
    private static int seedOffset;
    private static long xorKey;
    private static int sequenceIndex = 1;
    private static int sequenceBase;

    static {
        stateIndex = 1;
        initKey();
        {
            Object creator = Feature.CREATOR;
        }

        {
            char[] namesChars = {};
            long packed = 0;
            packed = SystemClock.elapsedRealtimeNanos();
            int nameOffset = 19576 + (packed < 0L ? -1 : (packed == 0L ? 0 : 1));
            Object[] out = new Object[1];
            decodeString(namesChars, nameOffset, out);
            feature1 = new Feature(((String) out[0]).intern(), 9L);
        }

        {
            char[] namesChars = {};
            long value = 0;
            value = ExpandableListView.getPackedPositionForChild(0, 0);
            int nameOffset = 61092 + (value < 0L ? -1 : (value == 0L ? 0 : 1));
            Object[] out = new Object[1];
            decodeString(namesChars, nameOffset, out);
            feature2 = new Feature(((String) out[0]).intern(), 2L);
        }

        {
            char[] namesChars = {};
            int hash = 0;
            hash = TextUtils.getOffsetBefore("", 0);
            int nameOffset = 39079 - hash;
            Object[] out = new Object[1];
            decodeString(namesChars, nameOffset, out);
            feature3 = new Feature(((String) out[0]).intern(), 1L);
        }

        {
            char[] namesChars = {};
            int shift = 0;
            shift = TextUtils.indexOf("", "", 0, 0);
            int nameOffset = 50497 - shift;
            Object[] out = new Object[1];
            decodeString(namesChars, nameOffset, out);
            feature4 = new Feature(((String) out[0]).intern(), 1L);
        }

        {
            char[] namesChars = {};
            int idx = 0;
            idx = TextUtils.indexOf("", '0', 0);
            int nameOffset = 8264 + idx;
            Object[] out = new Object[1];
            decodeString(namesChars, nameOffset, out);
            feature5 = new Feature(((String) out[0]).intern(), 4L);
        }

        {
            char[] namesChars = {};
            int extra = 0;
            extra = ViewConfiguration.getDoubleTapTimeout() >> 16;
            int nameOffset = 20857 + extra;
            Object[] out = new Object[1];
            decodeString(namesChars, nameOffset, out);
            feature6 = new Feature(((String) out[0]).intern(), 6L);
        }

        {
            char[] namesChars = {};
            int extra = 0;
            extra = KeyEvent.getMaxKeyCode() >> 16;
            int nameOffset = 14591 + extra;
            Object[] out = new Object[1];
            decodeString(namesChars, nameOffset, out);
            feature7 = new Feature(((String) out[0]).intern(), 3L);
        }

        {
            char[] namesChars = {};
            int mask = 0;
            mask = Drawable.resolveOpacity(0, 0);
            int nameOffset = 23623 - mask;
            Object[] out = new Object[1];
            decodeString(namesChars, nameOffset, out);
            feature8 = new Feature(((String) out[0]).intern(), 3L);
        }

        {
            char[] namesChars = {};
            int extra = 0;
            extra = Color.argb(0, 0, 0, 0);
            int nameOffset = 44201 - extra;
            Object[] out = new Object[1];
            decodeString(namesChars, nameOffset, out);
            feature9 = new Feature(((String) out[0]).intern(), 1L);
        }

        featureList = new Feature[9];
        featureList[0] = feature1;
        featureList[1] = feature2;
        featureList[2] = feature3;
        featureList[3] = feature4;
        featureList[4] = feature5;
        featureList[5] = feature6;
        featureList[6] = feature7;
        featureList[7] = feature8;
        featureList[8] = feature9;

        stateIndex = (seedOffset + 107) % 128;
        if (((seedOffset + 107) % 2) == 0) {
            throw null;
        }
    }

    // Decodes the given characters through reflectively resolved helpers and stores the result in out[0].
    private static void decodeString(char[] namesChars, int offset, Object[] out) {
        try {
            int modWrap = 2 % 2;
            MediaSessionManagerWrapper state = new MediaSessionManagerWrapper();
            state.endPos = offset;
            long[] decoded = new long[namesChars.length];
            state.cursorPos = 0;

            while (state.cursorPos < namesChars.length) {
                int i = state.cursorPos;
                char input = namesChars[state.cursorPos];
                long currentVal = 0L;
                Method m;
                try {
                    Object[] keyArgs = new Object[3];
                    m = null;
                    Object keysObj = onItemLoaded.bitmapToByteArray(-1473744609);
                    if (keysObj == null) {
                        char k = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 17871);
                        int v1 = 1108 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int v2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 20;
                        keysObj = onItemLoaded.deleteImagesFromInternalStoragedefault(k, v1, v2, -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    m = (Method) keysObj;
                    keyArgs[2] = state;
                    keyArgs[1] = state;
                    keyArgs[0] = (int) input;
                    currentVal = (Long) m.invoke(null, keyArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                decoded[i] = currentVal ^ (xorKey ^ 0x7df3d14ad44def89L);

                try {
                    Object[] keyArgs2 = {state, state};
                    Object k2 = onItemLoaded.bitmapToByteArray(1140222391);
                    if (k2 == null) {
                        char c2 = (char) (3568 - ImageFormat.getBitsPerPixel(0));
                        int x1 = 1230 - Color.alpha(0);
                        int x2 = 24 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        k2 = onItemLoaded.deleteImagesFromInternalStoragedefault(c2, x1, x2, 1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    m = (Method) k2;
                    m.invoke(null, keyArgs2);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            char[] outChars = new char[decoded.length];
            state.cursorPos = 0;
            while (state.cursorPos < decoded.length) {
                int idx = state.cursorPos;
                outChars[idx] = (char) decoded[state.cursorPos];
                try {
                    Object[] keyArgs3 = {state, state};
                    Object k3 = onItemLoaded.bitmapToByteArray(1140222391);
                    if (k3 == null) {
                        char z1 = (char) (Color.green(0) + 3569);
                        int z2 = 1229 - TextUtils.indexOf("", '0');
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int z3 = 25 - (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1));
                        k3 = onItemLoaded.deleteImagesFromInternalStoragedefault(z1, z2, z3, 1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    Method defaultMethod = (Method) k3;
                    defaultMethod.invoke(null, keyArgs3);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                sequenceIndex = (sequenceBase + 61) % 128;
                int parity = (sequenceBase + 61) % 2;
            }
            String result = new String(outChars);
            sequenceIndex = (sequenceBase + 107) % 128;
            int parity = (sequenceBase + 107) % 2;
            out[0] = result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void initKey() {
        xorKey = -5493141284818923518L;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
