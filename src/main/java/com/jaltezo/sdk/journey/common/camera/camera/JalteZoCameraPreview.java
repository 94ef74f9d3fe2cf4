/*
 * A ViewGroup that hosts one SurfaceView and shows a JalteZoCamera preview on it. The camera
 * starts only when two flags are both set: start() sets a start request, and the surface holder
 * callback reports that the surface exists; whichever of the two comes last runs startIfReady.
 * onLayout sizes the surface to the preview's aspect ratio for the current orientation and centres
 * it. stop() only stops the camera, while release() also tears down the callback and the surface.
 * At class load, initDecodeKeys runs before decodeString so that TAG is built with the keys
 * already set.
 */
package com.jaltezo.sdk.journey.common.camera.camera;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.android.gms.common.images.Size;

import java.lang.reflect.Method;

import support.DecodeCursor;
import support.MethodCache;

/**
 * Expected call order is start, then stop or release; release nulls the surface view and callback,
 * which ends this instance's use.
 */
public class JalteZoCameraPreview extends ViewGroup {

    /**
     * Kept only to read the current orientation in isPortraitMode.
     */
    private final Context context;

    /**
     * Created in the constructor but attached as a child only by start; release sets it to null.
     */
    private SurfaceView surfaceView;

    /**
     * Set by start and may be null, in which case onLayout falls back to a 320x240 size and no
     * start is requested.
     */
    private JalteZoCamera jalteZoCamera;

    private SurfaceCallback surfaceCallback;

    /**
     * Pending start request; it is cleared after a successful start, so a surface that is
     * re-created later does not restart the camera unless start is called again.
     */
    private boolean startRequested;
    /**
     * Mirrors the surface lifecycle: true after surfaceCreated, false after surfaceDestroyed.
     */
    private boolean surfaceAvailable;

    private CameraPreviewCallback cameraPreviewCallback;

    private static final byte[] DECODE_TABLE = {};
    private static final int DECODE_TABLE_SEED = 137;

    // Keys mixed into every decoded character.
    private static long Format60BitHash;
    /**
     * Assigned only in initDecodeKeys, which the static initializer calls first, so decodeString
     * never XORs with the zero defaults.
     */
    private static int Format32BitPrefix;
    private static char Format24BitCount;

    // Counters used by the opaque control-flow checks.
    private static int decodeCounter = 0;
    private static int decodeCounterParity = 1;
    private static int initCounter = 0;
    private static int initCounterParity = 1;
    private static int flowCounter = 0;
    private static int flowState = 1;

    /**
     * Final and assigned once in the static block from decodeString's output.
     */
    private static final String TAG;
    static {
        initDecodeKeys();
        char[] cArray = {};
        char[] cArray2 = {};
        char[] cArray3 = {};
        char c = (char) (10025 - View.getDefaultSize(0, 0));
        int n = 843111543 + (KeyEvent.getMaxKeyCode() >> 16);
        Object[] objectArray = new Object[1];
        // decodeString returns void, so the result comes back through objectArray[0].
        decodeString(cArray, cArray2, cArray3, c, n, objectArray);
        TAG = ((String) objectArray[0]).intern();
        int n2 = initCounter + 95;
        initCounterParity = n2 % 128;
        int n3 = n2 % 2;
    }

    /**
     * Returns true only for orientation value 1 (Configuration.ORIENTATION_PORTRAIT); landscape
     * (2) and any other value, such as undefined (0), give false. Both parity branches read the
     * same configuration value.
     */
    private boolean isPortraitMode() {
        int n = 2 % 2;
        int n1 = flowState + 35;
        flowCounter = n1 % 128;
        int orientation;
        if (n1 % 2 != 0) {
            orientation = this.context.getResources().getConfiguration().orientation;
            if (orientation == 2) {
                return false;
            }
        } else {
            orientation = this.context.getResources().getConfiguration().orientation;
            if (orientation == 2) {
                return false;
            }
        }
        if (orientation == 1) {
            int n2 = flowCounter + 49;
            int n3 = flowState = n2 % 128;
            int n4 = n2 % 2;
            int n5 = n3 + 107;
            flowCounter = n5 % 128;
            int n6 = n5 % 2;
            return true;
        }
        ViewConfiguration.getLongPressTimeout();
        AndroidCharacter.getMirror('0');
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        return false;
    }

    /**
     * The surface view is not added as a child yet, but its callback is registered now so surface
     * events reach the flags as soon as start attaches it.
     */
    public JalteZoCameraPreview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.context = context;
        this.startRequested = false;
        this.surfaceAvailable = false;

        this.surfaceView = new SurfaceView(context);
        this.surfaceCallback = new SurfaceCallback();
        this.surfaceView.getHolder().addCallback(this.surfaceCallback);
    }

    /**
     * Called from both start and surfaceCreated, so the camera starts on whichever call finds both
     * flags true.
     */
    private void startIfReady() {
        int n = 2 % 2;
        if (this.startRequested && this.surfaceAvailable) {
            int n1 = flowState + 27;
            flowCounter = n1 % 128;
            int n2 = n1 % 2;
            this.jalteZoCamera.start(this.surfaceView.getHolder());
            // The preview size is known once the camera has started, so a new layout pass lets
            // onLayout resize the surface to it.
            this.requestLayout();
            // Cleared only after start returns; if camera.start throws, the request stays pending
            // and the next surfaceCreated retries it.
            this.startRequested = false;
            int n3 = flowCounter + 71;
            flowState = n3 % 128;
            int n4 = n3 % 2;
        }
    }

    // Sizes the surface to the preview's aspect ratio, cropping what does not fit.
    @Override
    public void onLayout(boolean bl, int n, int n2, int n3, int n4) {
        // n..n4 are this view's left, top, right and bottom in its parent; n8 and n9 below are its
        // width and height, and the child layout uses this view's own coordinates.
        int n5 = 2 % 2;
        JalteZoCamera camera = this.jalteZoCamera;
        int width;
        int height;
        if (camera != null) {
            int n6 = flowCounter + 35;
            flowState = n6 % 128;
            if (n6 % 2 == 0) {
                camera.getPreviewSize();
                ((Object) null).hashCode();
                throw null;
            }
            // A null preview size, for example before the camera has started, uses the same
            // 320x240 default as having no camera.
            Size size = camera.getPreviewSize();
            if (size != null) {
                width = size.getWidth();
                height = size.getHeight();
            } else {
                width = 320;
                height = 240;
            }
        } else {
            width = 320;
            height = 240;
        }
        // f below is the displayed width divided by the displayed height. In portrait,
        // height/width of the preview already gives this, because the preview is rotated on
        // screen. In landscape the two are swapped first.
        if (this.isPortraitMode()) {
            int n6 = flowCounter + 65;
            flowState = n6 % 128;
            int n7 = n6 % 2;
        } else {
            int swap = width;
            width = height;
            height = swap;
        }
        float f = (float) height / width;
        int n8 = n3 - n;
        int n9 = n4 - n2;
        float f2 = n8;
        float f3 = n9;
        // The preview is relatively wider than the view, so the surface keeps the full height and
        // overflows equally left and right. Example: portrait, preview 640x480, view 1080x1920:
        // f=0.75 > 0.5625, n10=(1440-1080)/2=180, and the layout is (-180, 0, 1260, 1920).
        if (f > f2 / f3) {
            MotionEvent.axisFromString("");
            android.os.Process.getElapsedCpuTime();
            int n10 = (int) (f * f3 - f2) / 2;
            this.surfaceView.layout(-n10, 0, n8 + n10, n9);
            return;
        }
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getScrollBarSize();
        // Otherwise the surface keeps the full width and overflows top and bottom. Example:
        // landscape, preview 640x480, view 1920x1080: f≈1.333 < 1.777, n10=(1440-1080)/2=180, and
        // the layout is (0, -180, 1920, 1260).
        int n10 = (int) (f2 / f - f3) / 2;
        this.surfaceView.layout(0, -n10, n8, n9 + n10);
    }

    public void release() {
        int n = 2 % 2;
        int n1 = flowState + 29;
        flowCounter = n1 % 128;
        if (n1 % 2 != 0) {
            throw null;
        }
        // The camera is released before the surface it draws into is torn down.
        JalteZoCamera camera = this.jalteZoCamera;
        if (camera != null) {
            camera.release();
            this.jalteZoCamera = null;
            int n2 = flowState + 23;
            flowCounter = n2 % 128;
            int n3 = n2 % 2;
        }
        // The callback is detached first, so the surface events this teardown causes no longer
        // change this object's flags.
        this.surfaceView.getHolder().removeCallback(this.surfaceCallback);
        this.surfaceCallback = null;
        this.surfaceView.getHolder().getSurface().release();
        this.removeView(this.surfaceView);
        this.surfaceView = null;
    }

    /**
     * Only stores the listener.
     */
    public void setCameraPreviewCallback(CameraPreviewCallback cameraPreviewCallback) {
        int n = 2 % 2;
        int counter = flowCounter;
        int n1 = counter + 83;
        flowState = n1 % 128;
        int n2 = n1 % 2;
        this.cameraPreviewCallback = cameraPreviewCallback;
        int n3 = counter + 9;
        flowState = n3 % 128;
        if (n3 % 2 == 0) {
            int n4 = 23 / 0;
        }
    }

    public void start(JalteZoCamera camera) {
        int n = 2 % 2;
        int n1 = flowCounter + 91;
        flowState = n1 % 128;
        int n2 = n1 % 2;
        this.jalteZoCamera = camera;
        // Clearing the children first keeps the surface view the only child and avoids adding a
        // view that already has this parent when start is called more than once.
        this.removeAllViews();
        this.addView(this.surfaceView);
        // A null camera still attaches the surface but requests no start.
        if (this.jalteZoCamera != null) {
            this.startRequested = true;
            this.startIfReady();
        }
        int n3 = flowState + 3;
        flowCounter = n3 % 128;
        int n4 = n3 % 2;
    }

    /**
     * Keeps the camera reference and the surface; startRequested is not set again, so resuming
     * needs another call to start.
     */
    public void stop() {
        int n = 2 % 2;
        int n1 = flowState + 29;
        flowCounter = n1 % 128;
        int n2 = n1 % 2;
        JalteZoCamera camera = this.jalteZoCamera;
        if (camera != null) {
            camera.stop();
            int n3 = flowState + 41;
            flowCounter = n3 % 128;
            int n4 = n3 % 2;
        }
        int n5 = flowState + 77;
        flowCounter = n5 % 128;
        if (n5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Single-method listener set through setCameraPreviewCallback.
     */
    public static interface CameraPreviewCallback {
        public void onCameraError();
    }

    /**
     * Non-static, so it writes the enclosing preview's flags directly. Its constructor is private,
     * so only the outer constructor creates it.
     */
    public class SurfaceCallback
    implements SurfaceHolder.Callback {
        private static int callbackSeed = 2032332300;
        private static int callbackState = 1;
        private static int callbackCounter;

        private SurfaceCallback() {
        }

        /**
         * Surface size changes are ignored here; sizing is done in onLayout instead.
         */
        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int n, int n2, int n3) {
            int n4 = 2 % 2;
            int n5 = callbackState + 27;
            callbackCounter = n5 % 128;
            int n6 = n5 % 2;
        }

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            int n = 2 % 2;
            int n1 = callbackState + 73;
            callbackCounter = n1 % 128;
            if (n1 % 2 != 0) {
                JalteZoCameraPreview.this.surfaceAvailable = true;
            } else {
                JalteZoCameraPreview.this.surfaceAvailable = true;
            }
            // Any exception from starting the camera is swallowed here, so it never propagates out
            // of the surface holder callback.
            try {
                JalteZoCameraPreview.this.startIfReady();
            }
            catch (Exception exception) {
                ViewConfiguration.getKeyRepeatTimeout();
                MotionEvent.axisFromString("");
                ViewConfiguration.getJumpTapTimeout();
                KeyEvent.getMaxKeyCode();
                KeyEvent.keyCodeFromString("");
                View.MeasureSpec.getMode(0);
            }
        }

        /**
         * Only clears the flag; the camera keeps running until stop or release is called.
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            int n = 2 % 2;
            int n1 = callbackState + 47;
            callbackCounter = n1 % 128;
            int n2 = n1 % 2;
            JalteZoCameraPreview.this.surfaceAvailable = false;
            int n3 = callbackState + 75;
            callbackCounter = n3 % 128;
            int n4 = n3 % 2;
        }
    }

    // Decodes an obfuscated string and stores it in objectArray[0].
    private static void decodeString(char[] cArray, char[] cArray2, char[] cArray3, char c, int n, Object[] objectArray) {
        try {
            int n1 = 2 % 2;
            // The cursor carries the loop position (index) and a running value between the
            // reflective helper calls.
            DecodeCursor cursor = new DecodeCursor();
            int length = cArray3.length;
            char[] cArray4 = new char[length];
            int length1 = cArray.length;
            char[] cArray5 = new char[length1];
            // Works on copies so the caller's arrays are left unchanged while the loop rewrites
            // entries.
            System.arraycopy(cArray3, 0, cArray4, 0, length);
            System.arraycopy(cArray, 0, cArray5, 0, length1);
            cArray4[0] ^= c;
            cArray5[2] += (char) n;
            int length2 = cArray2.length;
            char[] cArray6 = new char[length2];
            cursor.index = 0;
            // Runs once per element of cArray2, so the output has exactly cArray2's length.
            while (cursor.index < length2) {
                int n2 = decodeCounter + 117;
                decodeCounterParity = n2 % 128;
                int n3 = n2 % 2;
                Throwable throwable;
                step: {
                    int keyIndex;
                    int targetIndex;
                    try {
                        Object[] args = {cursor};
                        // Each helper Method is looked up in MethodCache by an integer id and
                        // loaded only on a miss, so later iterations reuse the cached Method.
                        Object method = MethodCache.getCached(26177191);
                        if (method == null) {
                            method = MethodCache.load((char) ((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 3569), 1230 - TextUtils.getOffsetAfter("", 0), Color.blue(0) + 24,
                                    331786805, false, "", new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cursor};
                        Object method2 = MethodCache.getCached(-943171047);
                        if (method2 == null) {
                            char c1 = (char) TextUtils.getTrimmedLength("");
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int n4 = 2909
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int n5 = 11 - ExpandableListView.getPackedPositionType(0L);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method2 = MethodCache.load(c1, n4, n5, -712925557, false,
                                    decodeBytes(b, b1, (byte) b1), new Class[]{Object.class});
                        }
                        targetIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable caught) {
                        throwable = caught;
                        break step;
                    }
                    // The first helper returns keyIndex into the cArray5 copy and the second
                    // returns targetIndex into the cArray4 copy. The third helper updates
                    // cursor.value from the cArray4 entry times 32718 and a key character.
                    int n6 = cArray4[cursor.index % 4] * 32718;
                    char c1 = cArray5[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) c1;
                        args[1] = n6;
                        args[0] = cursor;
                        Object method = MethodCache.getCached(-283586042);
                        if (method == null) {
                            method = MethodCache.load((char) (62715
                                    - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    716 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    73 - ExpandableListView.getPackedPositionGroup(0L), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        throwable = caught;
                        break step;
                    }
                    int n7 = cArray4[targetIndex] * 32718;
                    char c2 = cArray5[keyIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c2;
                        args[0] = n7;
                        Object method = MethodCache.getCached(1975770237);
                        if (method == null) {
                            char c3 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int n8 = (byte) KeyEvent.getModifierMetaStateMask() + 2234;
                            int n9 = Color.green(0) + 11;
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            method = MethodCache.load(c3, n8, n9, 1737103599, false,
                                    decodeBytes(b, b1, (byte) (b1 - 1)), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        throwable = caught;
                        break step;
                    }
                    // Both working arrays are updated at targetIndex, so each step changes the
                    // state that later characters use.
                    cArray5[targetIndex] = charValue;
                    cArray4[targetIndex] = (char) cursor.value;
                    int position = cursor.index;
                    char c3 = cArray2[cursor.index];
                    // Each output character is the updated state character XORed with the input
                    // character and with the three keys; each key is first XORed with the same
                    // 64-bit constant and narrowed to long, int or char. The result is then
                    // truncated to a char.
                    cArray6[position] = (char) (int) (cArray4[targetIndex] ^ c3 ^ (Format60BitHash ^ 0x8385aa8c7f133b38L)
                            ^ (int) (Format32BitPrefix ^ 0x8385aa8c7f133b38L) ^ (char) (int) (Format24BitCount ^ 0x8385aa8c7f133b38L));
                    cursor.index++;
                    int n10 = decodeCounter + 83;
                    decodeCounterParity = n10 % 128;
                    int n11 = n10 % 2;
                    continue;
                }
                // Reflective calls wrap the callee's exception in InvocationTargetException, so
                // the cause is rethrown when one exists.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            objectArray[0] = new String(cArray6);
        } catch (Throwable throwable) {
            // Rethrows checked throwables unchanged without declaring them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Must run before any decodeString call; the static initializer calls it first.
     */
    static void initDecodeKeys() {
        Format60BitHash = -8772827049806339019L;
        Format32BitPrefix = 2131966776;
        Format24BitCount = '\u3b38';
    }

    // Builds a string from the bytes of DECODE_TABLE.
    private static String decodeBytes(int n, int n2, short s) {
        // The output length is 1+3n. The first byte is 65+4·n2, and each following byte is the
        // previous value minus the next table byte, read from index 4+2s onward. Example: n=1, s=0
        // gives 4 bytes that use table entries 4, 5 and 6.
        byte[] byArray = DECODE_TABLE;
        int n3 = 4 + s * 2;
        int n4 = 1 + n * 3;
        int n5 = 65 + n2 * 4;
        byte[] byArray2 = new byte[n4];
        int n6;
        if (byArray == null) {
            ++n3;
            n5 = -n5 + n4;
            n6 = 0;
        } else {
            n6 = 0;
        }
        while (true) {
            int n7 = n6 + 1;
            byArray2[n6] = (byte) n5;
            if (n7 == n4) {
                return new String(byArray2, 0);
            }
            byte by = byArray[n3];
            n3++;
            n5 = -by + n5;
            n6 = n7;
        }
    }

    /**
     * The cast to T is erased, so the compiler accepts throwing any Throwable without a throws
     * clause. The RuntimeException return type lets callers write "throw sneakyThrow(t)", but the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
