package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithSource;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;

import decoding.BlockCursor;
import decoding.CharCursor;
import decoding.ReflectionCache;

public abstract class DeclarationDescriptorNonRootImpl extends DeclarationDescriptorImpl implements DeclarationDescriptorNonRoot {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeParity;
    private static int flowCounter;
    private static int flowParity;
    private static char[] encodedChars;
    private static long charKey;
    private static long blockKey;
    private final DeclarationDescriptor containingDeclaration;
    private final SourceElement source;

    static {
        nameSeed = 7;
        decodeCounter = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowParity = 1;
        encodedChars = new char[]{};
        charKey = 6067547262202276651L;
        blockKey = -540288333314627449L;
    }

    protected DeclarationDescriptorNonRootImpl(DeclarationDescriptor containingDeclaration, Annotations annotations, Name name, SourceElement source) {
        super(annotations, name);
        if (containingDeclaration == null) {
            int step = flowCounter + 11;
            flowParity = step % 128;
            int parity = step % 2;
            $$$reportNull$$$0(0);
        }
        if (annotations == null) {
            int step = flowCounter + 111;
            flowParity = step % 128;
            if (step % 2 == 0) {
                $$$reportNull$$$0(0);
            } else {
                $$$reportNull$$$0(1);
            }
        }
        if (name == null) {
            int step = flowCounter + 61;
            flowParity = step % 128;
            if (step % 2 == 0) {
                $$$reportNull$$$0(2);
            } else {
                $$$reportNull$$$0(2);
            }
            int unused = 2 % 2;
        }
        if (source == null) {
            int step = flowParity + 27;
            flowCounter = step % 128;
            int parity = step % 2;
            $$$reportNull$$$0(3);
            int unused = 2 % 2;
        }
        this.containingDeclaration = containingDeclaration;
        this.source = source;
    }

    @Override
    public DeclarationDescriptorWithSource getOriginal() {
        int unused = 2 % 2;
        int step = flowParity + 69;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            DeclarationDescriptorWithSource original = (DeclarationDescriptorWithSource) super.getOriginal();
            throw null;
        }
        DeclarationDescriptorWithSource original = (DeclarationDescriptorWithSource) super.getOriginal();
        if (original == null) {
            $$$reportNull$$$0(4);
            int nextStep = flowParity + 21;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                int one = 4 / 4;
            }
        }
        return original;
    }

    // Decodes a block-ciphered string through reflectively resolved helper methods.
    private static void decodeBlock(char[] input, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            char[] block = BlockCursor.prepare(blockKey ^ 0x8adcf6a32406767L, input, offset);
            cursor.index = 4;
            while (cursor.index < block.length) {
                int step = decodeCounter + 65;
                decodeParity = step % 128;
                int parity = step % 2;
                cursor.offset = cursor.index - 4;
                int index = cursor.index;
                long mixed = block[cursor.index] ^ block[cursor.index % 4];
                long position = cursor.offset;
                long seed = blockKey;
                Throwable error;
                attempt: {
                    char decoded;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = seed;
                        callArgs[1] = position;
                        callArgs[0] = mixed;
                        Object method = ReflectionCache.get(34959550);
                        if (method == null) {
                            char key = (char) (33042 - (ViewConfiguration.getTapTimeout() >> 16));
                            int first = TextUtils.indexOf("", '0', 0, 0) + 3673;
                            int second = 17 - TextUtils.indexOf("", '0', 0);
                            byte zero = (byte) 0;
                            method = ReflectionCache.resolve(key, first, second, 274510892, false,
                                    buildName(zero, (byte) (zero | 6), (byte) -1),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break attempt;
                    }
                    block[index] = decoded;
                    try {
                        Object[] callArgs = {cursor, cursor};
                        Object method = ReflectionCache.get(-568788433);
                        if (method == null) {
                            char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41334);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int first = 3108 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int second = 46 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            byte zero = (byte) 0;
                            method = ReflectionCache.resolve(key, first, second, -867090755, false,
                                    buildName(zero, (byte) (zero + 5), (byte) -1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break attempt;
                    }
                    int next = decodeParity + 13;
                    decodeCounter = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(block, 4, block.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        int unused = 2 % 2;
        int step = flowParity + 85;
        flowCounter = step % 128;
        int parity = step % 2;
        DeclarationDescriptor declarationDescriptor = this.containingDeclaration;
        if (declarationDescriptor == null) {
            $$$reportNull$$$0(5);
            int nextStep = flowParity + 31;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return declarationDescriptor;
    }

    @Override
    public SourceElement getSource() {
        int unused = 2 % 2;
        int step = flowParity + 89;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        SourceElement sourceElement = this.source;
        if (sourceElement == null) {
            $$$reportNull$$$0(6);
        }
        int nextStep = flowCounter + 71;
        flowParity = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return sourceElement;
    }

    // Decodes a slice of the encoded character table through reflectively resolved helper methods.
    private static void decodeChars(int length, int start, char key, Object[] result) {
        try {
            int unused = 2 % 2;
            CharCursor cursor = new CharCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                if (cursor.index < length) {
                    int index = cursor.index;
                    char encoded = encodedChars[start + index];
                    long mapped;
                    try {
                        Object[] callArgs = {(int) encoded};
                        Object method = ReflectionCache.get(1132670640);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) (58574
                                    - MotionEvent.axisFromString("")), TextUtils.lastIndexOf("", '0', 0, 0) + 1219,
                                    12 - View.MeasureSpec.getSize(0), 1372252706, false, "", new Class[]{int.class});
                        }
                        mapped = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    long position = index;
                    long seed = charKey;
                    long decoded;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) key;
                        callArgs[2] = seed;
                        callArgs[1] = position;
                        callArgs[0] = mapped;
                        Object method = ReflectionCache.get(617652916);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char resolveKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            int first = 2908 - TextUtils.indexOf("", "");
                            int second = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.resolve(resolveKey, first, second, 916022822, false,
                                    buildName(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] callArgs = {cursor, cursor};
                        Object method = ReflectionCache.get(-1735352777);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) (58575
                                    - View.getDefaultSize(0, 0)), (ViewConfiguration.getTouchSlop() >> 8) + 1218,
                                    12 - View.combineMeasuredStates(0, 0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    int step = decodeCounter + 85;
                    decodeParity = step % 128;
                    int parity = step % 2;
                    continue;
                }
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= length) {
                        result[0] = new String(chars);
                        return;
                    }
                    int step = decodeCounter + 1;
                    decodeParity = step % 128;
                    int parity = step % 2;
                    chars[cursor.index] = (char) (int) values[cursor.index];
                    try {
                        Object[] callArgs = {cursor, cursor};
                        Object method = ReflectionCache.get(-1735352777);
                        if (method == null) {
                            char resolveKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 58575);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ReflectionCache.resolve(resolveKey,
                                    1218 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    12 - (ViewConfiguration.getEdgeSlop() >> 16), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Always throws: builds a decoded message naming the null argument or return value.
    private static void $$$reportNull$$$0(int i) {
        int unused = 2 % 2;
        Object template;
        pick: {
            if (i != 4 && i != 5) {
                int step = flowParity + 19;
                flowCounter = step % 128;
                int parity = step % 2;
                if (i != 6) {
                    int length = 62 - TextUtils.indexOf("", "", 0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int start = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    char key = (char) (41431 - TextUtils.indexOf("", "", 0));
                    Object[] result = new Object[1];
                    decodeChars(length, start, key, result);
                    template = result[0];
                    break pick;
                }
            }
            int length = Color.argb(0, 0, 0, 0) + 42;
            int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 62;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22075);
            Object[] result = new Object[1];
            decodeChars(length, start, key, result);
            template = result[0];
        }
        String format = ((String) template).intern();
        int argCount;
        if (i != 4 && i != 5) {
            int counter = flowCounter;
            int step = counter + 117;
            flowParity = step % 128;
            int parity = step % 2;
            if (i != 6) {
                counter += 27;
                flowParity = counter % 128;
                argCount = counter % 2 == 0 ? 4 : 3;
            } else {
                argCount = 2;
            }
        } else {
            argCount = 2;
        }
        Object[] args = new Object[argCount];
        switch (i) {
            case 1:
                {
                    char[] input = {};
                    int offset = android.os.Process.myTid() >> 22;
                    Object[] result = new Object[1];
                    decodeBlock(input, offset, result);
                    args[0] = ((String) result[0]).intern();
                    break;
                }
            case 2:
                {
                    int length = 52 - AndroidCharacter.getMirror('0');
                    int start = View.MeasureSpec.makeMeasureSpec(0, 0) + 213;
                    char key = (char) Color.green(0);
                    Object[] result = new Object[1];
                    decodeChars(length, start, key, result);
                    args[0] = ((String) result[0]).intern();
                    break;
                }
            case 3:
                {
                    int length = 5 - TextUtils.indexOf("", '0', 0, 0);
                    int start = 207 - Color.blue(0);
                    float minVolume = AudioTrack.getMinVolume();
                    char key = (char) (18777 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    Object[] result = new Object[1];
                    decodeChars(length, start, key, result);
                    args[0] = ((String) result[0]).intern();
                    break;
                }
            case 4:
            case 5:
            case 6:
                {
                    int length = TextUtils.indexOf("", "", 0) + 82;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int start = 126 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char key = (char) TextUtils.getOffsetAfter("", 0);
                    Object[] result = new Object[1];
                    decodeChars(length, start, key, result);
                    args[0] = ((String) result[0]).intern();
                    break;
                }
            default:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21;
                    int start = 103 - ImageFormat.getBitsPerPixel(0);
                    char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] result = new Object[1];
                    decodeChars(length, start, key, result);
                    args[0] = ((String) result[0]).intern();
                    int step = flowCounter + 69;
                    flowParity = step % 128;
                    int parity = step % 2;
                    break;
                }
        }
        if (i != 4) {
            int step = flowCounter + 47;
            flowParity = step % 128;
            if (step % 2 == 0 ? i != 3 : i != 5) {
                if (i != 6) {
                    int length = AndroidCharacter.getMirror('0') + 34;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int start = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 124;
                    char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] result = new Object[1];
                    decodeChars(length, start, key, result);
                    args[1] = ((String) result[0]).intern();
                } else {
                    int length = Color.argb(0, 0, 0, 0) + 9;
                    int start = MotionEvent.axisFromString("") + 218;
                    char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] result = new Object[1];
                    decodeChars(length, start, key, result);
                    args[1] = ((String) result[0]).intern();
                }
            } else {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int start = 226 - TextUtils.getOffsetBefore("", 0);
                char key = (char) (TextUtils.getTrimmedLength("") + 20038);
                Object[] result = new Object[1];
                decodeChars(length, start, key, result);
                args[1] = ((String) result[0]).intern();
            }
        } else {
            char[] input = {};
            int red = Color.red(0);
            Object[] result = new Object[1];
            decodeBlock(input, red, result);
            args[1] = ((String) result[0]).intern();
        }
        if (i != 4 && i != 5) {
            int step = flowCounter + 43;
            int counter = step % 128;
            flowParity = counter;
            if (step % 2 == 0 ? i != 124 : i != 6) {
                counter += 21;
                flowCounter = counter % 128;
                if (counter % 2 != 0) {
                    int length = 13 >> KeyEvent.keyCodeFromString("");
                    int start = ViewConfiguration.getFadingEdgeLength() * 1365162;
                    char key = (char) (TextUtils.indexOf("", '\u000e', 0) * 33784);
                    Object[] result = new Object[1];
                    decodeChars(length, start, key, result);
                    args[4] = ((String) result[0]).intern();
                } else {
                    int length = 6 - KeyEvent.keyCodeFromString("");
                    int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 250;
                    char key = (char) (33784 - TextUtils.indexOf("", '0', 0));
                    Object[] result = new Object[1];
                    decodeChars(length, start, key, result);
                    args[2] = ((String) result[0]).intern();
                }
            }
        }
        String message = String.format(format, args);
        throw i != 4 && i != 5 && i != 6 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    // Builds a method name from the packed name bytes.
    private static String buildName(short first, short second, int offset) {
        int position = offset + 4;
        byte[] source = nameBytes;
        int length = 1 - first * 3;
        int value = second + 107;
        byte[] out = new byte[length];
        int index;
        if (source == null) {
            value = length + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            value += source[position];
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
