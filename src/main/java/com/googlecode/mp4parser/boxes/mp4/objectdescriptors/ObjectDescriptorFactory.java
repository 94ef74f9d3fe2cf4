/*
 * Maps MPEG-4 descriptors to Java classes and builds them from a byte buffer. A static initializer
 * reads each listed class's Descriptor annotation and files the class in a two-level registry,
 * keyed by object type indication and then by tag. createFrom reads one tag byte and looks up the
 * inner map for the given indication, using the -1 map when that indication is not registered. It
 * then creates the class it finds, or an UnknownDescriptor, and lets that object parse the rest of
 * the buffer. Log messages for failed lookups are put together from fragments that decodeString
 * returns.
 */
package com.googlecode.mp4parser.boxes.mp4.objectdescriptors;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.coremedia.iso.IsoTypeReader;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import lookup.MethodLookup;
import lookup.ValueHolder;

public class ObjectDescriptorFactory {
    protected static Logger log;
    /**
     * Outer key is the annotation's objectTypeIndication, inner key is a tag, and the value is the
     * class to create; createFrom relies on an entry under -1 as the fallback for unregistered
     * indications.
     */
    protected static Map<Integer, Map<Integer, Class<? extends BaseDescriptor>>> descriptorRegistry;
    private static final byte[] encodedBytes = {};
    private static final int keySeed = 98;
    /**
     * The scratch and flag counters are always stored as some value % 128, so they stay within
     * 0..127; decodeString picks between its branches by the parity of the scratch counters.
     */
    private static int scratchIndexA = 0;
    private static int scratchIndexB = 1;
    private static int flagIndexA = 0;
    private static int flagIndexB = 1;
    private static int flagIndexC = 0;
    private static int flagIndexD = 1;
    /**
     * Character table that decodeString transforms and slices; initEncodedChars sets it as the
     * first step of static initialization.
     */
    private static char[] encodedChars;

    static {
        initEncodedChars();
        log = Logger.getLogger(ObjectDescriptorFactory.class.getName());
        descriptorRegistry = new HashMap();
        // Every class added here must carry a Descriptor annotation, because getAnnotation returns
        // null otherwise and the tags() call below would throw.
        Set hashSet = new HashSet();
        hashSet.add(DecoderSpecificInfo.class);
        hashSet.add(SLConfigDescriptor.class);
        hashSet.add(BaseDescriptor.class);
        hashSet.add(ExtensionDescriptor.class);
        hashSet.add(ObjectDescriptorBase.class);
        hashSet.add(ProfileLevelIndicationDescriptor.class);
        hashSet.add(AudioSpecificConfig.class);
        hashSet.add(ExtensionProfileLevelDescriptor.class);
        hashSet.add(ESDescriptor.class);
        hashSet.add(DecoderConfigDescriptor.class);
        // HashSet iteration order is unspecified, so if two classes claim the same indication and
        // tag, which one wins the map.put is not fixed.
        Iterator it = hashSet.iterator();
        int i = flagIndexD + 107;
        flagIndexC = i % 128;
        int i1 = i % 2;
        int i2 = 2 % 2;
        while (it.hasNext()) {
            Class cls = (Class) it.next();
            Descriptor descriptor = (Descriptor) cls.getAnnotation(Descriptor.class);
            int[] tags = descriptor.tags();
            int objectTypeIndication = descriptor.objectTypeIndication();
            // An existing inner map is reused, so all classes that share an indication end up in
            // one map keyed by their tags.
            Map map = (Map) descriptorRegistry.get(Integer.valueOf(objectTypeIndication));
            if (map == null) {
                map = new HashMap();
            }
            int length = tags.length;
            int i3 = 0;
            while (i3 < length) {
                // A class with several tags is filed under each of them, so any of those tag bytes
                // leads createFrom to the same class.
                map.put(Integer.valueOf(tags[i3]), cls);
                i3++;
                int i4 = flagIndexD + 117;
                flagIndexC = i4 % 128;
                int i5 = i4 % 2;
            }
            int i6 = flagIndexC + 91;
            flagIndexD = i6 % 128;
            int i7 = i6 % 2;
            // For a new inner map this registers it; for a reused one it stores the same map
            // again.
            descriptorRegistry.put(Integer.valueOf(objectTypeIndication), map);
        }
    }

    /**
     * i is the object type indication and picks the inner registry map. The call consumes one tag
     * byte, and the chosen descriptor's parse then reads on from the buffer's new position. The
     * result is never null: unmatched tags yield an UnknownDescriptor.
     */
    public static BaseDescriptor createFrom(int i, ByteBuffer byteBuffer) throws IOException {
        int i1 = 2 % 2;
        int i2 = flagIndexB + 47;
        flagIndexA = i2 % 128;
        int i3 = i2 % 2;
        // One byte read as unsigned, so the tag lies in 0..255 and the buffer advances by one.
        int readUInt8 = IsoTypeReader.readUInt8(byteBuffer);
        Map map = (Map) descriptorRegistry.get(Integer.valueOf(i));
        if (map == null) {
            int i4 = flagIndexB + 111;
            flagIndexA = i4 % 128;
            if (i4 % 2 != 0) {
                map = (Map) descriptorRegistry.get(Integer.valueOf(-1));
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            // Unregistered indications share the -1 map, so the tag is looked up among those
            // classes instead.
            map = (Map) descriptorRegistry.get(Integer.valueOf(-1));
        }
        // Null when no registered class claims this tag for the chosen indication.
        Class cls = (Class) map.get(Integer.valueOf(readUInt8));
        BaseDescriptor baseDescriptor;
        createInstance:
        {
            // Null classes, interfaces and abstract classes cannot be instantiated, so each of
            // them falls through to the warning and UnknownDescriptor path below.
            if (cls != null && !cls.isInterface()) {
                int i4 = flagIndexA + 15;
                flagIndexB = i4 % 128;
                int i5 = i4 % 2;
                if (!Modifier.isAbstract(cls.getModifiers())) {
                    try {
                        // Needs an accessible no-argument constructor; any failure here is logged
                        // at SEVERE and rethrown as a RuntimeException, so a registered class that
                        // cannot be built aborts parsing instead of falling back.
                        baseDescriptor = (BaseDescriptor) cls.newInstance();
                        // Leaves the labelled block, skipping the warning and the
                        // UnknownDescriptor fallback.
                        break createInstance;
                    } catch (Exception e) {
                        Logger logger2 = log;
                        Level level = Level.SEVERE;
                        Object[] part1 = new Object[1];
                        // The log text is three decoded fragments interleaved with the class, the
                        // indication and the tag, the last two in decimal.
                        decodeString(new byte[]{}, false, new int[]{}, part1);
                        StringBuilder sb2 = new StringBuilder(((String) part1[0]).intern());
                        sb2.append(cls);
                        Object[] part2 = new Object[1];
                        decodeString(new byte[]{}, false, new int[]{}, part2);
                        sb2.append(((String) part2[0]).intern());
                        sb2.append(i);
                        Object[] part3 = new Object[1];
                        decodeString(new byte[]{}, false, new int[]{}, part3);
                        sb2.append(((String) part3[0]).intern());
                        sb2.append(readUInt8);
                        logger2.log(level, sb2.toString(), e);
                        throw new RuntimeException(e);
                    }
                }
                int i6 = flagIndexB + 55;
                flagIndexA = i6 % 128;
                int i7 = i6 % 2;
            }
            // Reached for a missing, interface or abstract class; the message shows the indication
            // and tag in hex and then the class, which prints as "null" when none matched.
            Logger logger = log;
            Object[] part1 = new Object[1];
            decodeString(new byte[]{}, true, new int[]{}, part1);
            StringBuilder sb = new StringBuilder(((String) part1[0]).intern());
            // Hex form, e.g. an indication of 64 appends "40".
            sb.append(Integer.toHexString(i));
            Object[] part2 = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, part2);
            sb.append(((String) part2[0]).intern());
            sb.append(Integer.toHexString(readUInt8));
            Object[] part3 = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, part3);
            sb.append(((String) part3[0]).intern());
            sb.append(cls);
            logger.warning(sb.toString());
            // Falling back here still gives the caller a descriptor, and its parse consumes the
            // descriptor's bytes.
            baseDescriptor = new UnknownDescriptor();
        }
        // The tag already read is passed in because the buffer is now past it.
        baseDescriptor.parse(readUInt8, byteBuffer);
        return baseDescriptor;
    }

    // Decodes a string from the encoded character table into objArr[0]; the per-character
    // transforms are resolved reflectively through MethodLookup.
    private static void decodeString(byte[] bArr, boolean z, int[] iArr, Object[] objArr) {
        try {
            int i = 2 % 2;
            ValueHolder valueHolder = new ValueHolder();
            // iArr carries four ints: start offset into the table, output length, a value
            // subtracted from each char when positive, and a rotation count.
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] cArr = encodedChars;
            Throwable failure;
            decode:
            {
                // First pass maps every table char through a one-argument static method;
                // MethodLookup.resolve runs only when findCached has no entry for the id.
                if (cArr != null) {
                    int length = cArr.length;
                    char[] cArr2 = new char[length];
                    int i6 = 0;
                    while (i6 < length) {
                        int i7 = scratchIndexA + 97;
                        scratchIndexB = i7 % 128;
                        if (i7 % 2 == 0) {
                            char c = cArr[i6];
                            char decoded;
                            try {
                                Object[] args = {(int) c};
                                Object method = MethodLookup.findCached(1907107854);
                                if (method == null) {
                                    char c1 = (char) (android.os.Process.getGidForName("") + 14155);
                                    int i8 = 2959 - android.os.Process.getGidForName("");
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int i9 = 40 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 1);
                                    method = MethodLookup.resolve(c1, i8, i9, 1676012700,
                                            false, buildKeyString(b, b1, (byte) (b1 - 1)), new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Reflection wraps the target's exception, so the cause is thrown
                                // when there is one.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            cArr2[i6] = decoded;
                            i6 >>= 1;
                            continue;
                        }
                        // Transforms the char at i6 and advances one position.
                        char c = cArr[i6];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodLookup.findCached(1907107854);
                            if (method == null) {
                                char c1 = (char) (TextUtils.getOffsetAfter("", 0) + 14154);
                                int i8 = (ViewConfiguration.getTapTimeout() >> 16) + 2960;
                                int i9 = Color.blue(0) + 40;
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                method = MethodLookup.resolve(c1, i8, i9, 1676012700, false,
                                        buildKeyString(b, b1, (byte) (b1 - 1)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Kept for the shared exit after the labelled block, which unwraps and
                            // throws it.
                            failure = t;
                            break decode;
                        }
                        cArr2[i6] = decoded;
                        i6++;
                    }
                    cArr = cArr2;
                }
                // Takes the i3 chars that start at offset i2; arraycopy throws if i2 + i3 exceeds
                // the table length.
                char[] cArr3 = new char[i3];
                System.arraycopy(cArr, i2, cArr3, 0, i3);
                // Second pass chains chars: each position goes through one of two two-argument
                // methods, chosen by whether bArr holds 1 there, with the previous output char as
                // the second argument, starting from '\0'.
                if (bArr != null) {
                    char[] cArr4 = new char[i3];
                    valueHolder.value = 0;
                    char c = '\0';
                    while (valueHolder.value < i3) {
                        int i6 = scratchIndexB + 65;
                        scratchIndexA = i6 % 128;
                        if (i6 % 2 != 0 ? bArr[valueHolder.value] == 1 : bArr[valueHolder.value] == 1) {
                            int index = valueHolder.value;
                            char c1 = cArr3[valueHolder.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) c1;
                                Object method = MethodLookup.findCached(44351741);
                                if (method == null) {
                                    char c2 = (char) (android.os.Process.myPid() >> 22);
                                    int i7 = (android.os.Process.myPid() >> 22) + 3662;
                                    int i8 = Color.green(0) + 10;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = MethodLookup.resolve(c2, i7, i8, 283968623,
                                            false, buildKeyString(b, b1, (byte) b1), new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            cArr4[index] = decoded;
                        } else {
                            int index = valueHolder.value;
                            char c1 = cArr3[valueHolder.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) c1;
                                Object method = MethodLookup.findCached(-1026622430);
                                if (method == null) {
                                    method = MethodLookup.resolve((char) (41829
                                            - TextUtils.indexOf("", '0', 0)), 908 - TextUtils.getCapsMode("", 0, 0),
                                            View.resolveSizeAndState(0, 0, 0) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            cArr4[index] = decoded;
                        }
                        // This output char becomes the second argument for the next position, so
                        // each char depends on the one decoded before it.
                        c = cArr4[valueHolder.value];
                        try {
                            // The loop has no increment of its own, so moving to the next position
                            // depends on this call advancing valueHolder.value.
                            Object[] args = {valueHolder, valueHolder};
                            Object method = MethodLookup.findCached(-1863390846);
                            if (method == null) {
                                method = MethodLookup.resolve((char) (28713
                                        - (byte) KeyEvent.getModifierMetaStateMask()),
                                        ExpandableListView.getPackedPositionChild(0L) + 175,
                                        TextUtils.indexOf("", '0', 0, 0) + 73, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    cArr3 = cArr4;
                }
                // A positive i5 rotates the text left by i5 places, e.g. i3 = 5 and i5 = 2 turn
                // "abcde" into "cdeab".
                if (i5 > 0) {
                    int i8 = scratchIndexB + 23;
                    scratchIndexA = i8 % 128;
                    if (i8 % 2 != 0) {
                        char[] cArr5 = new char[i3];
                        System.arraycopy(cArr3, 0, cArr5, 1, i3);
                        System.arraycopy(cArr5, 1, cArr3, i3 >>> i5, i5);
                        System.arraycopy(cArr5, i5, cArr3, 0, i3 % i5);
                    } else {
                        char[] cArr6 = new char[i3];
                        System.arraycopy(cArr3, 0, cArr6, 0, i3);
                        // The first i5 chars move to the tail and the remaining offset chars shift
                        // to the front.
                        int offset = i3 - i5;
                        System.arraycopy(cArr6, 0, cArr3, offset, i5);
                        System.arraycopy(cArr6, i5, cArr3, 0, offset);
                    }
                }
                // When z is set the text is reversed, e.g. "abc" becomes "cba".
                if (z) {
                    int i10 = scratchIndexA + 31;
                    scratchIndexB = i10 % 128;
                    char[] cArr7;
                    int i11;
                    if (i10 % 2 == 0) {
                        cArr7 = new char[i3];
                        i11 = 0;
                    } else {
                        i11 = 0;
                        cArr7 = new char[i3];
                    }
                    while (true) {
                        valueHolder.value = i11;
                        if (valueHolder.value >= i3) {
                            break;
                        }
                        cArr7[valueHolder.value] = cArr3[(i3 - valueHolder.value) - 1];
                        i11 = valueHolder.value + 1;
                    }
                    cArr3 = cArr7;
                }
                if (i4 > 0) {
                    int i13 = 0;
                    while (true) {
                        valueHolder.value = i13;
                        if (valueHolder.value >= i3) {
                            break;
                        }
                        // Subtracts iArr[2] from each char, e.g. 'd' (100) minus 3 gives 'a' (97).
                        cArr3[valueHolder.value] = (char) (cArr3[valueHolder.value] - iArr[2]);
                        i13 = valueHolder.value + 1;
                    }
                }
                // The result goes into objArr[0] because the method returns nothing; callers cast
                // it to String and intern it.
                objArr[0] = new String(cArr3);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes checked throwables on to the caller without declaring them.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the table that decodeString reads; the static block calls this before anything else.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Builds a method name from the encoded byte table.
    private static String buildKeyString(byte b, int i, short s) {
        // The output has i1 + 1 bytes: the first is 119 - i, and each later one adds the next
        // table byte, starting at index 4 - 3 * s. With b = 0, as both callers pass, the loop
        // stores a single byte and returns before it reads the table.
        int i1 = b * 3;
        int i2 = 3 - s * 3;
        byte[] bArr = encodedBytes;
        int i3 = 119 - i;
        byte[] bArr2 = new byte[i1 + 1];
        int i4;
        // A null table only shifts the starting value by i1.
        if (bArr == null) {
            i3 = i1 + i3;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bArr2[i4] = (byte) i3;
            int i5 = i4 + 1;
            if (i4 == i1) {
                // The hibyte 0 form turns each byte into a char whose high byte is zero.
                return new String(bArr2, 0);
            }
            i2++;
            i3 += bArr[i2];
            i4 = i5;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so a checked Throwable escapes as if unchecked. The
        // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
