package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

import runtime.IndexHolder;
import runtime.MethodCache;

public final class zzg {

    private static final byte[] encodedBytes = new byte[]{};
    private static final int seed = 138;
    private static int tempIndexA = 0;
    private static int tempIndexB = 1;
    private static int stateCopy = 0;
    private static int stateIndex = 1;
    private static char[] charTable = new char[]{};

    public static String zza(@CheckForNull String template, @CheckForNull Object... args) {
        int ignored = 2 % 2;
        int argIndex = 0;

        while (argIndex < args.length) {
            int step = stateIndex + 39;
            stateCopy = step % 128;
            int parity = step % 2;

            Object arg = args[argIndex];
            String text;

            if (arg == null) {
                byte[] flags = new byte[]{};
                int[] params = new int[]{};
                Object[] decoded = new Object[1];
                decodeString(flags, false, params, decoded);
                text = ((String) decoded[0]).intern();
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String identity = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));

                    int[] loggerParams = new int[]{};
                    Object[] loggerName = new Object[1];
                    decodeString(null, true, loggerParams, loggerName);
                    Logger logger = Logger.getLogger(((String) loggerName[0]).intern());
                    Level level = Level.WARNING;
                    byte[] messageFlags = new byte[]{};
                    int[] messageParams = new int[]{};
                    Object[] messagePrefix = new Object[1];
                    decodeString(messageFlags, true, messageParams, messagePrefix);
                    String message = ((String) messagePrefix[0]).intern().concat(identity);
                    int[] classParams = new int[]{};
                    Object[] className = new Object[1];
                    decodeString(null, true, classParams, className);
                    String sourceClass = ((String) className[0]).intern();
                    byte[] methodFlags = new byte[]{};
                    int[] methodParams = new int[]{};
                    Object[] methodName = new Object[1];
                    decodeString(methodFlags, true, methodParams, methodName);
                    logger.logp(level, sourceClass, ((String) methodName[0]).intern(), message, e);
                    byte[] infixFlags = new byte[]{};
                    int[] infixParams = new int[]{};
                    Object[] infix = new Object[1];
                    decodeString(infixFlags, true, infixParams, infix);
                    text = "<" + identity + ((String) infix[0]).intern() + e.getClass().getName() + ">";
                }
            }
            args[argIndex] = text;

            argIndex++;
        }

        StringBuilder sb = new StringBuilder(template.length() + args.length * 16);
        int placed = 0;
        int templateStart = 0;
        int placeholder;

        while (placed < args.length && (placeholder = template.indexOf("", templateStart)) != -1) {
            sb.append(template, templateStart, placeholder);
            sb.append(args[placed]);
            templateStart = placeholder + 2;
            placed++;
        }
        sb.append(template, templateStart, template.length());

        // Arguments left over after the template is used up are listed in brackets.
        if (placed < args.length) {
            int step = stateIndex + 119;
            stateCopy = step % 128;
            int next;

            if (step % 2 != 0) {
                sb.append(" [");
                next = placed % 1;
                sb.append(args[placed]);
            } else {
                sb.append(" [");
                next = placed + 1;
                sb.append(args[placed]);
            }

            for (int i = next; i < args.length; i++) {
                sb.append(", ");
                sb.append(args[i]);
            }
            sb.append(']');
        }

        int exitStep = stateIndex + 47;
        stateCopy = exitStep % 128;
        int exitParity = exitStep % 2;

        return sb.toString();
    }

    public static boolean zzb(@CheckForNull String string) {
        int ignored = 2 % 2;
        int step = stateIndex + 109;
        stateCopy = step % 128;

        if (step % 2 != 0) {
            zze.zza(string);
            ((Object) null).hashCode();
            throw null;
        }
        boolean isEmpty = zze.zza(string);
        int exitStep = stateIndex + 117;
        stateCopy = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }

        return isEmpty;
    }

    // Rebuilds an obfuscated string from charTable and stores it in result[0].
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] result) {
        try {
            int ignored = 2 % 2;

            IndexHolder index = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];

            char[] table = charTable;
            Throwable failure;
            decode:
            {
                if (table != null) {
                    int step = tempIndexB + 23;
                    tempIndexA = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];

                    for (int i = 0; i < tableLength; i++) {
                        char encoded = table[i];
                        char decoded;
                        try {
                            Object[] arguments = {(int) encoded};
                            Object method = MethodCache.get(1907107854);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14153);
                                int first = TextUtils.lastIndexOf("", '0', 0, 0) + 2961;
                                int second = KeyEvent.getDeadChar(0, 0) + 40;
                                byte start = (byte) 0;
                                byte delta = (byte) (start - 1);
                                method = MethodCache.load(key, first, second, 1676012700, false,
                                        decodeChars(start, delta, (byte) (delta + 1)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[i] = decoded;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);

                if (flags != null) {
                    int step = tempIndexB + 41;
                    tempIndexA = step % 128;
                    int parity = step % 2;
                    char[] mixed = new char[length];
                    index.value = 0;

                    char previous = '\u0000';

                    while (index.value < length) {
                        int loopStep = tempIndexB + 61;
                        tempIndexA = loopStep % 128;
                        int loopParity = loopStep % 2;

                        if (flags[index.value] == 1) {
                            int position = index.value;
                            char current = chars[index.value];
                            char decoded;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = (int) previous;
                                arguments[0] = (int) current;
                                Object method = MethodCache.get(44351741);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    char key = (char) ((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int first = 3661
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    int second = android.os.Process.getGidForName("") + 11;
                                    byte start = (byte) 1;
                                    byte delta = (byte) -start;
                                    method = MethodCache.load(key, first, second, 283968623,
                                            false, decodeChars(start, delta, (byte) (delta + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = decoded;
                        } else {
                            int position = index.value;
                            char current = chars[index.value];
                            char decoded;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = (int) previous;
                                arguments[0] = (int) current;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    method = MethodCache.load((char) (-16735386
                                            - Color.rgb(0, 0, 0)), Color.blue(0) + 908, 71 - Color.blue(0), -796444496,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = decoded;
                        }
                        previous = mixed[index.value];

                        try {
                            Object[] arguments = {index, index};
                            Object method = MethodCache.get(-1863390846);
                            if (method == null) {
                                char key = (char) (28714 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodCache.load(key,
                                        174 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        Color.argb(0, 0, 0, 0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }

                        int endStep = tempIndexB + 83;
                        tempIndexA = endStep % 128;
                        int endParity = endStep % 2;
                    }
                    chars = mixed;
                }

                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }

                if (reverse) {
                    char[] reversed = new char[length];
                    index.value = 0;
                    int step = tempIndexA + 83;
                    tempIndexB = step % 128;
                    int parity = step % 2;

                    while (index.value < length) {
                        int loopStep = tempIndexA + 11;
                        tempIndexB = loopStep % 128;
                        int next;

                        if (loopStep % 2 == 0) {
                            reversed[index.value] = chars[length >> index.value >>> 1];
                            next = index.value;
                        } else {
                            reversed[index.value] = chars[length - index.value - 1];
                            next = index.value + 1;
                        }
                        index.value = next;
                    }
                    chars = reversed;
                }

                if (shift > 0) {
                    index.value = 0;
                    int step = tempIndexB + 47;
                    tempIndexA = step % 128;

                    if (step % 2 != 0) {
                        int ignoredRemainder = 5 % 5;
                    }

                    while (index.value < length) {
                        chars[index.value] = (char) (chars[index.value] - params[2]);
                        index.value++;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // A failed reflective call is reported by its underlying cause where there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds the name passed to the method loader from encodedBytes.
    private static String decodeChars(int start, byte position, int count) {
        int value = start + 118;
        int cursor = position + 4;
        int scaled = count * 4;
        byte[] source = encodedBytes;

        byte[] output = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;

        if (source == null) {
            value = cursor + -last;
        }

        while (true) {
            index++;
            output[index] = (byte) value;
            if (index == last) {
                return new String(output, 0);
            }
            cursor++;
            value += -source[cursor];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
