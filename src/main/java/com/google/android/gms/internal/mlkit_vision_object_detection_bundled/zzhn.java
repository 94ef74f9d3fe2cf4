/*
 * Builds a single shared encoder for zzoj messages under the Firebase encoders ObjectEncoder
 * interface, and prepares six field descriptors once, during class initialization. Each descriptor
 * name comes from decodeChars. That method turns a slice of encodedChars into a string, one
 * position at a time, by calling methods that ReflectionCache resolves at run time. Each
 * descriptor also gets a zzbx property numbered 1 to 6. The static initializer must call
 * initEncodedData before the first decodeChars call, because decoding reads encodedChars and
 * decodeKey.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

final class zzhn implements ObjectEncoder {
    /**
     * Source characters for decodeChars. Each call reads them at an index built from its keyLen
     * and the loop position.
     */
    private static char[] encodedChars;
    /**
     * flagOne and flagTwo are counters kept in 0..127 by the modulo 128 in both decode loops. The
     * parity of flagOne plus 33 picks which index formula the first loop uses.
     */
    private static int flagOne;
    private static int flagTwo;
    /**
     * Passed as the third argument to the per-character combining method, so every decoded
     * character depends on it.
     */
    private static long decodeKey;
    /**
     * Byte source read by decodeString.
     */
    private static final byte[] emptyBytes = {};
    /**
     * The shared instance. The private constructor means this is the only one.
     */
    static final zzhn zza;
    /**
     * stateA through stateD are counters stepped modulo 128 in the initializer and in encode, so
     * they stay in 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * zzb through zzg hold the six descriptors in order, each built with zzbx numbered 1 to 6
     * respectively.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final int mask = 0x7F;

    static {
        // The flags are set before any decoding because the first decodeChars call reads flagOne
        // to choose its branch.
        flagOne = 0;
        flagTwo = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must come before the first decodeChars call below, which reads encodedChars and
        // decodeKey.
        initEncodedData();
        zza = new zzhn();
        // Each descriptor takes three inputs from platform calls. keySeed sets the decoded length,
        // and keyLen sets where reading starts in encodedChars.
        char keyChar = (char) (47361 - KeyEvent.normalizeMetaState(0));
        int keySeed = 4 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int keyLen = ViewConfiguration.getWindowTouchSlop() >> 8;
        Object[] decodedTemp = new Object[1];
        // The one-element array acts as an out parameter: decodeChars stores the string in slot 0.
        decodeChars(keyChar, keySeed, keyLen, decodedTemp);
        // Interning makes equal decoded names share one String instance.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decodedTemp[0]).intern());
        zzbx property1 = new zzbx();
        // zzbx is given number 1, and the value from its zzb call is attached as the descriptor
        // property. The next five blocks repeat this with 2 through 6.
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();
        char keyChar2 = (char) Color.red(0);
        int keySeed2 = 7 - android.os.Process.getGidForName("");
        int keyLen2 = 4 + (ViewConfiguration.getTouchSlop() >> 8);
        Object[] decodedTemp2 = new Object[1];
        decodeChars(keyChar2, keySeed2, keyLen2, decodedTemp2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decodedTemp2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char keyChar3 = (char) Color.green(0);
        int keySeed3 = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int keyLen3 = 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decodedTemp3 = new Object[1];
        decodeChars(keyChar3, keySeed3, keyLen3, decodedTemp3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decodedTemp3[0]).intern());
        zzbx property3 = new zzbx();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        char keyChar4 = (char) (-1 - android.os.Process.getGidForName(""));
        long millis = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom controls timeout, which is -1, 0 or 1, is added to 16, so keySeed4
        // falls between 15 and 17.
        int tmp = 16 + (millis < 0L ? -1 : (millis == 0L) ? 0 : 1);
        int keySeed4 = tmp;
        int keyLen4 = TextUtils.indexOf("", '0', 0, 0) + 27;
        Object[] decodedTemp4 = new Object[1];
        decodeChars(keyChar4, keySeed4, keyLen4, decodedTemp4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decodedTemp4[0]).intern());
        zzbx property4 = new zzbx();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        char keyChar5 = (char) (50324 + TextUtils.getTrimmedLength(""));
        int keySeed5 = TextUtils.getCapsMode("", 0, 0) + 8;
        int keyLen5 = 42 - MotionEvent.axisFromString("");
        Object[] decodedTemp5 = new Object[1];
        decodeChars(keyChar5, keySeed5, keyLen5, decodedTemp5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decodedTemp5[0]).intern());
        zzbx property5 = new zzbx();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        char keyChar6 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int keySeed6 = -16777205 - Color.rgb(0, 0, 0);
        int keyLen6 = 51 + (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] decodedTemp6 = new Object[1];
        decodeChars(keyChar6, keySeed6, keyLen6, decodedTemp6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) decodedTemp6[0]).intern());
        zzbx property6 = new zzbx();
        property6.zza(6);
        zzg = builder6.withProperty(property6.zzb()).build();
        // Sets stateD to (stateC + 123) mod 128. With stateC at 0 this gives 123.
        int tmp2 = stateC + 123;
        stateD = tmp2 % 128;
        int tmp3 = tmp2 % 2;
    }

    private zzhn() {
    }

    /**
     * The arguments are cast before anything else, so a wrong input or context type fails with
     * ClassCastException.
     */
    @Override
    public final void encode(Object input, Object context) {
        int tmp = 2 % 2;
        // stateA becomes (stateB + 107) mod 128.
        int tmp2 = stateB + 107;
        stateA = tmp2 % 128;
        int tmp3 = tmp2 % 2;
        zzoj msg = (zzoj) input;
        ObjectEncoderContext enc = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
    private static void decodeChars(char keyChar, int keySeed, int keyLen, Object[] out) {
        try {
            int tmp0 = 2 % 2;
            // helper.shuffleEnabled is the loop index for both passes. Only the reflective call
            // cached under -1735352777 moves it, so each loop ends only through that call.
            DecodeState helper = new DecodeState();
            // One long per output character. A keySeed of zero yields an empty string. A negative
            // one throws NegativeArraySizeException, which passes out through both catch blocks.
            long[] encodedTmp = new long[keySeed];
            helper.shuffleEnabled = 0;
            try {
                while (helper.shuffleEnabled < keySeed) {
                    // flagTwo becomes (flagOne + 33) mod 128. An even sum reads
                    // encodedChars[keyLen * i], and an odd sum reads encodedChars[keyLen + i].
                    // With flagOne at 0 the sum 33 is odd, so with keyLen 4 and i 2 the index is
                    // 6.
                    int tmp = flagOne + 33;
                    flagTwo = tmp % 128;
                    int i = helper.shuffleEnabled;
                    if (tmp % 2 == 0) {
                        char cTmp = encodedChars[keyLen * i];
                        Object[] args = {(int) cTmp};
                        // A Method is looked up by id, and ReflectionCache.resolve runs only when
                        // the lookup returns null.
                        Object method = ReflectionCache.getCached(1132670640);
                        if (method == null) {
                            char charTmp = (char) (KeyEvent.normalizeMetaState(0) + 58575);
                            long uptime = SystemClock.uptimeMillis();
                            method = ReflectionCache.resolve(charTmp,
                                    1219 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 12,
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        // The Method is static, so it is invoked with a null receiver. It maps the
                        // character's int value to a long.
                        long res = (Long) ((Method) method).invoke(null, args);
                        // The order must match the resolved parameter types: long, long, long,
                        // int.
                        Object[] mixArgs = {res, (long) i, decodeKey, (int) keyChar};
                        method = ReflectionCache.getCached(617652916);
                        if (method == null) {
                            char charTmp = (char) (-16777216 - Color.rgb(0, 0, 0));
                            int intTmp = ExpandableListView.getPackedPositionChild(0L) + 2909;
                            int lenTmp = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            method = ReflectionCache.resolve(charTmp, intTmp, lenTmp, 916022822, false,
                                    decodeString(first, second, (byte) (second + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        // The combined long for position i is stored, to be narrowed to a char in
                        // the second pass.
                        encodedTmp[i] = (Long) ((Method) method).invoke(null, mixArgs);
                        // Advances helper.shuffleEnabled to the next position.
                        Object[] idx = {helper, helper};
                        method = ReflectionCache.getCached(-1735352777);
                        if (method == null) {
                            char charTmp = (char) (58575 - (KeyEvent.getMaxKeyCode() >> 16));
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ReflectionCache.resolve(charTmp,
                                    (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 1217,
                                    TextUtils.lastIndexOf("", '0', 0) + 13, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, idx);
                    } else {
                        // Same three steps as the even branch. Only the index formula and the
                        // arguments passed to resolve differ.
                        char cTmp = encodedChars[keyLen + i];
                        Object[] args = {(int) cTmp};
                        Object method = ReflectionCache.getCached(1132670640);
                        if (method == null) {
                            char charTmp = (char) (58575 - (ViewConfiguration.getScrollBarSize() >> 8));
                            int intTmp = View.MeasureSpec.makeMeasureSpec(0, 0);
                            method = ReflectionCache.resolve(charTmp,
                                    1218 - intTmp, 12 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        long res = (Long) ((Method) method).invoke(null, args);
                        Object[] mixArgs = {res, (long) i, decodeKey, (int) keyChar};
                        method = ReflectionCache.getCached(617652916);
                        if (method == null) {
                            char charTmp = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int intTmp = 2956 - AndroidCharacter.getMirror('0');
                            int lenTmp = Color.argb(0, 0, 0, 0) + 11;
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            method = ReflectionCache.resolve(charTmp, intTmp, lenTmp, 916022822, false,
                                    decodeString(first, second, (byte) (second + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        encodedTmp[i] = (Long) ((Method) method).invoke(null, mixArgs);
                        Object[] idx = {helper, helper};
                        method = ReflectionCache.getCached(-1735352777);
                        if (method == null) {
                            char charTmp = (char) (58574 - TextUtils.indexOf("", '0', 0, 0));
                            int intTmp = View.resolveSizeAndState(0, 0, 0) + 1218;
                            float fTmp = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ReflectionCache.resolve(charTmp, intTmp,
                                    (fTmp > 0.0F ? 1 : (fTmp == 0.0F) ? 0 : -1) + 12,
                                    -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, idx);
                    }
                }
                // The second pass narrows each stored long to a char, keeping its low 16 bits.
                char[] tmp = new char[keySeed];
                // The index is reset because the first pass left it at keySeed.
                helper.shuffleEnabled = 0;
                while (helper.shuffleEnabled < keySeed) {
                    // flagOne becomes (flagTwo + 35) mod 128, which sets the branch parity for the
                    // next decodeChars call.
                    int tmp2 = flagTwo + 35;
                    flagOne = tmp2 % 128;
                    int tmp3 = tmp2 % 2;
                    tmp[helper.shuffleEnabled] = (char) (int) encodedTmp[helper.shuffleEnabled];
                    Object[] args = {helper, helper};
                    Object method = ReflectionCache.getCached(-1735352777);
                    if (method == null) {
                        char charTmp = (char) (TextUtils.getOffsetAfter("", 0) + 58575);
                        int intTmp = 1218 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float fTmp = TypedValue.complexToFloat(0);
                        method = ReflectionCache.resolve(charTmp,
                                intTmp, 12 - (fTmp > 0.0F ? 1 : (fTmp == 0.0F) ? 0 : -1),
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                }
                // Builds the result from exactly keySeed characters.
                out[0] = new String(tmp);
            } catch (Throwable e) {
                // Unwraps the exception thrown by the reflectively invoked method.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns. Writing throw in front of it tells the compiler that this
            // path ends here.
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces 1 - 3 * keySeed bytes. The first byte is keyLen * 3 + 107, and each later byte
     * subtracts the next data element from the running value, starting at index delta + 5.
     */
    private static String decodeString(short keySeed, int delta, short keyLen) {
        byte[] data = emptyBytes;
        int tmp2 = keyLen * 3 + 107;
        int scaled = keySeed * 3;
        int m = delta + 4;
        byte[] tmp = new byte[1 - scaled];
        int j = 0 - scaled;
        int k = -1;
        if (data == null) {
            tmp2 = -tmp2 + j;
            k = -1;
        }
        while (true) {
            k = k + 1;
            m = m + 1;
            tmp[k] = (byte) tmp2;
            // The loop stops once k reaches j, the last slot of tmp.
            if (k == j) {
                // With hibyte 0, each byte becomes a char from 0 to 255, because this constructor
                // masks the byte to 8 bits.
                return new String(tmp, 0);
            }
            tmp2 = -data[m] + tmp2;
        }
    }

    /**
     * Sets the shared inputs for decodeChars. The static initializer calls it before any decoding.
     */
    static void initEncodedData() {
        encodedChars = new char[]{};
        decodeKey = -779747819781421468L;
    }

    // Throws a checked Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
