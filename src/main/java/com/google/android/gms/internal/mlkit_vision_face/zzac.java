package com.google.android.gms.internal.mlkit_vision_face;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

import runtime.CharCipher;
import runtime.KeyCipher;
import runtime.MemberCache;

public final class zzac {
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    private static final byte[] $$c = {};
    private static final int $$d;
    private static int $10;
    private static int $11;
    private static final byte[] $$a;
    private static final int $$b;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static long a$s20$0;

    static {
        $$d = 163;
        $10 = 0;
        $11 = 1;
        $$a = new byte[]{};
        $$b = 34;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        byteArrayToBitmap();
        a$s20$0 = -3534693195016849599L;
        int counter = byteArrayToBitmap + 77;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            int trap = 34 / 0;
        }
    }

    public static String zza(@CheckForNull String template, @CheckForNull Object... args) {
        int unused = 2 % 2;
        int argIndex = 0;
        int index = 0;
        int length;
        while (true) {
            length = args.length;
            if (index >= length) {
                break;
            }
            Object arg = args[index];
            String text;
            if (arg == null) {
                char[] encoded = {};
                int key = android.os.Process.getGidForName("") + 1;
                Object[] decoded = new Object[1];
                a(encoded, key, decoded);
                text = ((String) decoded[0]).intern();
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String className = arg.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(arg));
                    int capacity = String.valueOf(className).length() + 1 + String.valueOf(hash).length();
                    String objectToString = new StringBuilder(capacity).append(className).append('@').append(hash).toString();
                    char[] loggerEncoded = {};
                    int loggerKey = -1 - TextUtils.indexOf("", '0');
                    Object[] loggerName = new Object[1];
                    a(loggerEncoded, loggerKey, loggerName);
                    Logger logger = Logger.getLogger(((String) loggerName[0]).intern());
                    Level level = Level.WARNING;
                    String message;
                    if (objectToString.length() != 0) {
                        char[] prefixEncoded = {};
                        int green = Color.green(0);
                        Object[] prefix = new Object[1];
                        a(prefixEncoded, green, prefix);
                        message = ((String) prefix[0]).intern().concat(objectToString);
                    } else {
                        char[] prefixEncoded = {};
                        int prefixKey = ViewConfiguration.getWindowTouchSlop() >> 8;
                        Object[] prefix = new Object[1];
                        a(prefixEncoded, prefixKey, prefix);
                        String prefixText = ((String) prefix[0]).intern();
                        message = new String(prefixText);
                    }
                    char[] classEncoded = {};
                    int classKey = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                    Object[] sourceClass = new Object[1];
                    a(classEncoded, classKey, sourceClass);
                    String sourceClassName = ((String) sourceClass[0]).intern();
                    char[] methodEncoded = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int methodKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                    Object[] sourceMethod = new Object[1];
                    a(methodEncoded, methodKey, sourceMethod);
                    logger.logp(level, sourceClassName, ((String) sourceMethod[0]).intern(), message, e);
                    String exceptionName = e.getClass().getName();
                    int exceptionNameLength = String.valueOf(exceptionName).length();
                    int resultCapacity = objectToString.length() + 9 + exceptionNameLength;
                    StringBuilder builder = new StringBuilder(resultCapacity).append("<").append(objectToString);
                    char[] separatorEncoded = {};
                    int separatorKey = TextUtils.lastIndexOf("", '0', 0) + 1;
                    Object[] separator = new Object[1];
                    a(separatorEncoded, separatorKey, separator);
                    text = builder.append(((String) separator[0]).intern()).append(exceptionName).append(">").toString();
                }
            }
            args[index] = text;
            index++;
        }
        int capacity = template.length() + length * 16;
        StringBuilder builder = new StringBuilder(capacity);
        int templateStart = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            int counter = deleteDirectoryFromInternalStoragedefault + 57;
            deleteImagesFromInternalStoragedefault = counter % 128;
            if (counter % 2 != 0) {
                template.indexOf("", templateStart);
                ((Object) null).hashCode();
                throw null;
            }
            int placeholderStart = template.indexOf("", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        builder.append(template, templateStart, template.length());
        if (argIndex < argCount) {
            // Arguments without a placeholder are appended in brackets.
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                int counter = deleteImagesFromInternalStoragedefault + 81;
                deleteDirectoryFromInternalStoragedefault = counter % 128;
                int parity = counter % 2;
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
            int counter = deleteDirectoryFromInternalStoragedefault + 101;
            deleteImagesFromInternalStoragedefault = counter % 128;
            int parity = counter % 2;
        }
        return builder.toString();
    }

    public static boolean zzb(@CheckForNull String string) {
        int unused = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 65;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            zzaa.zza(string);
            throw null;
        }
        boolean result = zzaa.zza(string);
        int next = deleteDirectoryFromInternalStoragedefault + 85;
        deleteImagesFromInternalStoragedefault = next % 128;
        int parity = next % 2;
        return result;
    }

    // Decodes an obfuscated character array and stores the string in result[0].
    private static void a(char[] encoded, int key, Object[] result) {
        try {
            int unused = 2 % 2;
            CharCipher cipher = new CharCipher();
            char[] chars = CharCipher.unpack(a$s20$0 ^ 0x8adcf6a32406767L, encoded, key);
            cipher.index = 4;
            while (cipher.index < chars.length) {
                int counter = $10 + 21;
                $11 = counter % 128;
                int parity = counter % 2;
                cipher.offset = cipher.index - 4;
                int position = cipher.index;
                long value = chars[cipher.index] ^ chars[cipher.index % 4];
                long offset = cipher.offset;
                long seed = a$s20$0;
                char decoded;
                try {
                    Object[] arguments = new Object[3];
                    arguments[2] = seed;
                    arguments[1] = offset;
                    arguments[0] = value;
                    Object method = MemberCache.lookup(34959550);
                    if (method == null) {
                        char resolveKey = (char) (Drawable.resolveOpacity(0, 0) + 33042);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int resolveStart = 3671 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int resolveLength = View.MeasureSpec.getSize(0) + 18;
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        method = MemberCache.resolve(resolveKey, resolveStart, resolveLength, 274510892, false,
                                $$e(zero, base, (byte) (base | 0x30)), new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] arguments = {cipher, cipher};
                    Object method = MemberCache.lookup(-568788433);
                    if (method == null) {
                        char resolveKey = (char) (41334 - TextUtils.indexOf("", "", 0));
                        int resolveStart = -16774109 - Color.rgb(0, 0, 0);
                        int resolveLength = 45 - TextUtils.getOffsetAfter("", 0);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        method = MemberCache.resolve(resolveKey, resolveStart, resolveLength, -867090755, false,
                                $$e(zero, base, (byte) (base | 0x2f)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String text = new String(chars, 4, chars.length - 4);
            int counter = $11 + 73;
            $10 = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            result[0] = text;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Decodes an obfuscated character array with a key table and stores the string in result[0].
    private static void b(char[] table, int shift, char[] keySeed, char[] encoded, char mask, Object[] result) {
        try {
            int unused = 2 % 2;
            KeyCipher state = new KeyCipher();
            int keyLength = keySeed.length;
            char[] key = new char[keyLength];
            int tableLength = table.length;
            char[] work = new char[tableLength];
            System.arraycopy(keySeed, 0, key, 0, keyLength);
            System.arraycopy(table, 0, work, 0, tableLength);
            key[0] ^= mask;
            work[2] += (char) shift;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            state.position = 0;
            int counter = $11 + 41;
            $10 = counter % 128;
            int parity = counter % 2;
            while (state.position < encodedLength) {
                int first;
                try {
                    Object[] arguments = {state};
                    Object method = MemberCache.lookup(26177191);
                    if (method == null) {
                        method = MemberCache.resolve((char) (3569 - Color.red(0)),
                                ExpandableListView.getPackedPositionType(0L) + 1230, TextUtils.indexOf("", "", 0) + 24,
                                331786805, false, "", new Class[]{Object.class});
                    }
                    first = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] arguments = {state};
                    Object method = MemberCache.lookup(-943171047);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char resolveKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        int resolveStart = Drawable.resolveOpacity(0, 0) + 2908;
                        int resolveLength = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        method = MemberCache.resolve(resolveKey, resolveStart, resolveLength, -712925557, false,
                                $$e(zero, base, (byte) base), new Class[]{Object.class});
                    }
                    second = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyProduct = key[state.position % 4] * 32718;
                char tableChar = work[first];
                Throwable error;
                step: {
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = (int) tableChar;
                        arguments[1] = keyProduct;
                        arguments[0] = state;
                        Object method = MemberCache.lookup(-283586042);
                        if (method == null) {
                            method = MemberCache.resolve((char) (62714
                                    - ExpandableListView.getPackedPositionChild(0L)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 716,
                                    73 - KeyEvent.normalizeMetaState(0), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    int secondProduct = key[second] * 32718;
                    char secondTableChar = work[first];
                    char mixed;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = (int) secondTableChar;
                        arguments[0] = secondProduct;
                        Object method = MemberCache.lookup(1975770237);
                        if (method == null) {
                            char resolveKey = (char) KeyEvent.getDeadChar(0, 0);
                            int resolveStart = 2233 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int resolveLength = TextUtils.indexOf("", "") + 11;
                            byte zero = (byte) 0;
                            method = MemberCache.resolve(resolveKey, resolveStart, resolveLength, 1737103599, false,
                                    $$e(zero, (byte) zero, (byte) $$c.length), new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    work[second] = mixed;
                    key[second] = state.current;
                    int position = state.position;
                    char encodedChar = encoded[state.position];
                    decoded[position] = (char) (int) (key[second] ^ encodedChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    state.position++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String text = new String(decoded);
            int next = $10 + 119;
            $11 = next % 128;
            int nextParity = next % 2;
            result[0] = text;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static void byteArrayToBitmap() {
        d$s33$0 = -8969575562434364616L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\u9a99';
    }

    public static Object[] JalteZoSDKSecureFileStorageHelper(Context context, int value, int flags, int seed) {
        try {
            int unused = 2 % 2;
            int counter = deleteImagesFromInternalStoragedefault + 33;
            int counterState = counter % 128;
            deleteDirectoryFromInternalStoragedefault = counterState;
            int parity = counter % 2;
            Object[] result;
            if (context == null) {
                result = new Object[4];
                int[] status = (int[]) (result[1] = new int[1]);
                int[] original = (int[]) (result[2] = new int[1]);
                int[] hash = (int[]) (result[3] = new int[1]);
                original[0] = value;
                status[0] = value;
                result[0] = null;
                int mask = ~(~value | 0x4df7fdef);
                int mixed = seed
                        + (1802139119 + (~(0xb6192350 | value) | 0x8c24800 | mask) * -470 + (~(value | 0xbedb6b50) | mask) * 470);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                hash[0] = shifted2 ^ shifted2 << 5;
            } else {
                counterState += 89;
                deleteImagesFromInternalStoragedefault = counterState % 128;
                int branchParity = counterState % 2;
                Object target;
                try {
                    char[] classTable = {};
                    int classShift = -856687293 + TextUtils.indexOf("", "", 0);
                    char[] classKeySeed = {};
                    char[] classEncoded = {};
                    char classMask = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    Object[] className = new Object[1];
                    b(classTable, classShift, classKeySeed, classEncoded, classMask, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    char[] methodTable = {};
                    int methodShift = 48 - AndroidCharacter.getMirror('0');
                    char[] methodKeySeed = {};
                    char[] methodEncoded = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char methodMask = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11982);
                    Object[] methodName = new Object[1];
                    b(methodTable, methodShift, methodKeySeed, methodEncoded, methodMask, methodName);
                    target = targetClass.getMethod((String) methodName[0], null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char[] ownerTable = {};
                int ownerShift = -16777216 - Color.rgb(0, 0, 0);
                char[] ownerKeySeed = {};
                char[] ownerEncoded = {};
                char ownerMask = (char) KeyEvent.normalizeMetaState(0);
                Object[] ownerName = new Object[1];
                b(ownerTable, ownerShift, ownerKeySeed, ownerEncoded, ownerMask, ownerName);
                Class<?> ownerClass = Class.forName((String) ownerName[0]);
                char[] fieldEncoded = {};
                int red = Color.red(0);
                Object[] fieldName = new Object[1];
                a(fieldEncoded, red, fieldName);
                if ((ownerClass.getField(((String) fieldName[0]).intern()).getInt(target) & 2) != 0) {
                    result = new Object[4];
                    int[] status = (int[]) (result[1] = new int[1]);
                    int[] original = (int[]) (result[2] = new int[1]);
                    result[3] = new int[1];
                    original[0] = value;
                    status[0] = value ^ 1;
                    result[0] = null;
                    int time = (int) SystemClock.elapsedRealtime();
                    int mixed = seed + (-1057780148 + (0xfbfbcf18 | time) * -627 + (~(0xc54c34f7 | time) | 0x1c067ae7) * -627
                            + (~(time | 0x1c067ae7) | ~(~time | 0x3ab3cb08)) * 627 + 16);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    ((int[]) result[3])[0] = shifted2 ^ shifted2 << 5;
                } else {
                    result = new Object[4];
                    int[] status = (int[]) (result[1] = new int[1]);
                    int[] original = (int[]) (result[2] = new int[1]);
                    result[3] = new int[1];
                    original[0] = value;
                    status[0] = value;
                    result[0] = null;
                    int priority = ~Thread.currentThread().getPriority();
                    int mixed = seed + (-1372096197 + ~(0x2dffffef | priority) * 52
                            + (~(0x2cfbeec8 | priority) | (~(0xd641a8d8 | priority) | 0x1041127)) * -52
                            + (~(priority | 0xd3041137) | 0x441a8c8) * 52);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    ((int[]) result[3])[0] = shifted2 ^ shifted2 << 5;
                }
                if (((int[]) result[1])[0] == value) {
                    Set values;
                    try {
                        Object method = MemberCache.lookup(1946093262);
                        if (method == null) {
                            char resolveKey = (char) TextUtils.getOffsetBefore("", 0);
                            int resolveStart = 3180 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int resolveLength = 28 - Color.alpha(0);
                            byte[] bytes = $$a;
                            byte first = (byte) (bytes[46] + 1);
                            byte second = (byte) (bytes[21] + 1);
                            byte third = (byte) bytes[12];
                            Object[] name = new Object[1];
                            c(first, second, third, name);
                            method = MemberCache.resolve(resolveKey, resolveStart, resolveLength, 1639367260, false,
                                    (String) name[0], new Class[0]);
                        }
                        values = (Set) ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object field = MemberCache.lookup(-1956622307);
                    if (field == null) {
                        char resolveKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int resolveStart = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3179;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int resolveLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 28;
                        byte first = (byte) $$a[52];
                        byte third = (byte) $$b;
                        Object[] name = new Object[1];
                        c(first, (byte) first, third, name);
                        field = MemberCache.resolve(resolveKey, resolveStart, resolveLength, -1725328241, false,
                                (String) name[0], null);
                    }
                    checked: {
                        if (!values.contains(((Field) field).get(null))) {
                            Object fallbackField = MemberCache.lookup(1885443571);
                            if (fallbackField == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char resolveKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                int resolveStart = 3180 - KeyEvent.keyCodeFromString("");
                                int resolveLength = 28 - View.getDefaultSize(0, 0);
                                byte[] bytes = $$a;
                                byte first = (byte) (bytes[46] + 1);
                                byte second = (byte) (bytes[21] + 1);
                                byte third = (byte) bytes[12];
                                Object[] name = new Object[1];
                                c(first, second, third, name);
                                fallbackField = MemberCache.resolve(resolveKey, resolveStart, resolveLength, 1646809441, false,
                                        (String) name[0], null);
                            }
                            if (!values.contains(((Field) fallbackField).get(null))) {
                                break checked;
                            }
                        }
                        if (Build.VERSION.SDK_INT == 30) {
                            int next = deleteDirectoryFromInternalStoragedefault + 13;
                            deleteImagesFromInternalStoragedefault = next % 128;
                            int nextParity = next % 2;
                            result = new Object[4];
                            int[] status = (int[]) (result[1] = new int[1]);
                            int[] original = (int[]) (result[2] = new int[1]);
                            result[3] = new int[1];
                            original[0] = value;
                            status[0] = value;
                            result[0] = null;
                            int myTid = android.os.Process.myTid();
                            int inverted = ~myTid;
                            int mixed = seed + (-226494495 + (~(0xe2920377 | inverted) | ~(0xc6b3b698 | myTid)) * 210
                                    + (~(myTid | 0xfbde4b77) | ~(inverted | 0xdffffe98)) * 210);
                            int shifted = mixed ^ mixed << 13;
                            int shifted2 = shifted ^ shifted >>> 17;
                            ((int[]) result[3])[0] = shifted2 ^ shifted2 << 5;
                            return result;
                        }
                    }
                    fallback: {
                        if ((flags & 0x20) == 0) {
                            flagged: {
                                failed: {
                                    String query;
                                    Exception error;
                                    try {
                                        if (Build.VERSION.SDK_INT > 33) {
                                            char[] table = {};
                                            int shift = ImageFormat.getBitsPerPixel(0) + 1;
                                            char[] keySeed = {};
                                            char[] encoded = {};
                                            char mask = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 58822);
                                            Object[] decoded = new Object[1];
                                            b(table, shift, keySeed, encoded, mask, decoded);
                                            String argument = (String) decoded[0];
                                            long longValue;
                                            try {
                                                Object[] arguments = {argument};
                                                Object method = MemberCache.lookup(-1204749428);
                                                if (method == null) {
                                                    char resolveKey = (char) Color.argb(0, 0, 0, 0);
                                                    int resolveStart = 3690 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                                    int resolveLength = 10 - TextUtils.getCapsMode("", 0, 0);
                                                    byte[] bytes = $$a;
                                                    byte second = (byte) bytes[2];
                                                    byte third = (byte) bytes[28];
                                                    Object[] name = new Object[1];
                                                    c((byte) 26, second, third, name);
                                                    method = MemberCache.resolve(resolveKey, resolveStart,
                                                            resolveLength, -1434894562, false, (String) name[0],
                                                            new Class[]{String.class});
                                                }
                                                longValue = (Long) ((Method) method).invoke(null, arguments);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            long constant = 704606066;
                                            int maxMemory = (int) Runtime.getRuntime().maxMemory();
                                            long factor = 672;
                                            long memory = maxMemory;
                                            long allBits = -1;
                                            long invertedMemory = memory ^ allBits;
                                            long invertedValue = longValue ^ allBits;
                                            long mixed = 673 * constant + -1343 * longValue + (longValue | (constant | memory) ^ allBits) * factor
                                                    + -672 * ((constant ^ allBits | invertedMemory) ^ allBits | (longValue | memory) ^ allBits)
                                                    + factor * ((invertedValue | constant) ^ allBits | (invertedValue | invertedMemory) ^ allBits) + -992168725;
                                            int startTime = (int) android.os.Process.getStartElapsedRealtime();
                                            int invertedStart = ~startTime;
                                            int invertedThread = ~(int) Thread.currentThread().getId();
                                            if ((int) (long) ((int) (mixed >> 32) & -536556574
                                                    + (~(0x6e503566 | invertedStart) | 0xe75a2044) * -328
                                                    + (0xe75a2044 | startTime) * 164
                                                    + (~(startTime | 0x91afca99) | 0x66502044 | ~(invertedStart | 0xef5a3566)) * 164
                                                    | (int) mixed & -1754753727 + (~(0x79cd7755 | invertedThread) | 0x30883300) * -828
                                                    + (invertedThread | 0x79cd7755) * -828 + 192021976) == 1) {
                                                break flagged;
                                            }
                                            break fallback;
                                        }
                                        char[] table = {};
                                        int key = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                        Object[] decoded = new Object[1];
                                        a(table, key, decoded);
                                        query = ((String) decoded[0]).intern();
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                    Object property;
                                    try {
                                        Object[] arguments = {query};
                                        Object method = MemberCache.lookup(-714254599);
                                        if (method == null) {
                                            char resolveKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                            int resolveStart = TextUtils.getCapsMode("", 0, 0) + 3618;
                                            int resolveLength = 24 - View.getDefaultSize(0, 0);
                                            byte[] bytes = $$a;
                                            byte first = (byte) (bytes[2] - 1);
                                            byte third = (byte) bytes[52];
                                            Object[] name = new Object[1];
                                            c(first, (byte) (first + 2), third, name);
                                            method = MemberCache.resolve(resolveKey, resolveStart, resolveLength,
                                                    -953904533, false, (String) name[0], new Class[]{String.class});
                                        }
                                        property = ((Method) method).invoke(null, arguments);
                                    } catch (Throwable e) {
                                        try {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        } catch (Exception ignored) {
                                            break fallback;
                                        }
                                    }
                                    try {
                                        char[] table = {};
                                        int shift = -458563100 - TextUtils.lastIndexOf("", '0', 0);
                                        char[] keySeed = {};
                                        char[] encoded = {'\u24a0'};
                                        char mask = (char) (TextUtils.lastIndexOf("", '0', 0) + 13917);
                                        Object[] expected = new Object[1];
                                        b(table, shift, keySeed, encoded, mask, expected);
                                        if (property.equals((String) expected[0])) {
                                            break flagged;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                }
                                break fallback;
                            }
                            int next = deleteDirectoryFromInternalStoragedefault + 9;
                            deleteImagesFromInternalStoragedefault = next % 128;
                            int nextParity = next % 2;
                            result = new Object[4];
                            int[] status = (int[]) (result[1] = new int[1]);
                            int[] original = (int[]) (result[2] = new int[1]);
                            result[3] = new int[1];
                            original[0] = value;
                            status[0] = value ^ 0xa;
                            result[0] = null;
                            int maxMemory = (int) Runtime.getRuntime().maxMemory();
                            int masked = ~(0xfc5c2b24 | ~maxMemory);
                            int mixed = seed + ((0x50142104 | masked | ~(0x3a3d4db | maxMemory)) * -338 + 290315575
                                    + (~(maxMemory | 0x53b7f5df) | masked) * 338 + 16);
                            int shifted = mixed ^ mixed << 13;
                            int shifted2 = shifted ^ shifted >>> 17;
                            ((int[]) result[3])[0] = shifted2 ^ shifted2 << 5;
                            return result;
                        }
                    }
                    result = new Object[4];
                    int[] status = (int[]) (result[1] = new int[1]);
                    int[] original = (int[]) (result[2] = new int[1]);
                    int[] hash = (int[]) (result[3] = new int[1]);
                    original[0] = value;
                    status[0] = value;
                    result[0] = null;
                    int inverted = ~value;
                    int mixed = seed + ((~(inverted | 0x3436c90d) | (~(0xdd7c831d | inverted) | 0x28134e2)) * -397 + 21898438
                            + (value | 0x16b5b5ef) * 397);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    hash[0] = shifted2 ^ shifted2 << 5;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Builds a member name from the $$c byte table.
    private static String $$e(int offset, int lengthSeed, int base) {
        int length = lengthSeed * 2 + 1;
        int current = base + 65;
        int position = 3 - offset * 3;
        byte[] table = $$c;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            current = length + current;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            position++;
            bytes[index] = (byte) current;
            if (nextIndex == length) {
                return new String(bytes, 0);
            }
            current += table[position];
            index = nextIndex;
        }
    }

    // Builds a member name from the $$a byte table and stores it in result[0].
    private static void c(byte base, short lengthOffset, short tableOffset, Object[] result) {
        int position = 54 - tableOffset;
        byte[] table = $$a;
        int current = base + 73;
        byte[] bytes = new byte[32 - lengthOffset];
        int last = 31 - lengthOffset;
        fill: {
            int step;
            int index;
            if (table == null) {
                step = current;
                current = last;
                index = 0;
            } else {
                int start = 0;
                bytes[start] = (byte) current;
                index = start + 1;
                if (start == last) {
                    break fill;
                }
                step = table[position];
            }
            while (true) {
                position++;
                current = current + step + 5;
                int slot = index;
                bytes[slot] = (byte) current;
                index = slot + 1;
                if (slot == last) {
                    break;
                }
                step = table[position];
            }
        }
        result[0] = new String(bytes, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
