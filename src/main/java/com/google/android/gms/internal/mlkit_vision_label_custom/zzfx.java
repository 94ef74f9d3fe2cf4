/*
 * Encodes a zzjh value into a Firebase ObjectEncoderContext as four fields, reusing one shared
 * encoder instance. The static initializer builds each field's FieldDescriptor once: decodeString
 * produces the field name, which is interned, and a zzco configured with 1, 2, 3 or 4 supplies the
 * property attached to it. encode then writes value.zza() and value.zzb() into the first two
 * fields and null into the last two. initDecodeTables must run before the first decodeString call,
 * because decodeString reads encodedChars and charKey. decodeString resolves its helper methods by
 * numeric id through MethodCache and calls them reflectively, using buildMethodName for one of the
 * lookups.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LoopIndex;
import runtime.MethodCache;

/**
 * Stateless encoder with a private constructor, so zza is its only instance; every per-call value
 * comes from the encode arguments, and the shared descriptors are fixed once class initialization
 * finishes.
 */
final class zzfx implements ObjectEncoder {
    /**
     * Source characters that decodeString reads, starting at the offset passed as its third
     * argument; assigned by initDecodeTables.
     */
    private static char[] encodedChars;
    /**
     * Passed to the per-character transform as its third argument for every character of every
     * decoded name.
     */
    private static long charKey;
    /**
     * Byte deltas that buildMethodName adds to a running value, one per output byte after the
     * first.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * decodeCounter and decodeSeed are rewritten by decodeString from each other, and the parity
     * of decodeCounter + 83 picks which of its two loop bodies handles each character.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * Rewritten on each encode call from encodeStep; the other fields in the document do not read
     * it.
     */
    private static int encodeParity;
    private static int encodeStep;
    /**
     * Rewritten once at the end of the static initializer from initStep.
     */
    private static int initParity;
    private static int initStep;
    /**
     * Shared instance handed out in place of constructing new encoders.
     */
    static final zzfx zza;
    /**
     * zzb to zze are the descriptors for fields 1 to 4, in the order encode adds them.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    private zzfx() {
    }

    /**
     * Casting obj to zzjh and obj2 to ObjectEncoderContext fails with ClassCastException when
     * called with other types.
     */
    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws java.io.IOException {
        int i = 2 % 2;
        // With encodeStep at its initial 1, encodeParity becomes 98 % 128 = 98.
        int i2 = encodeStep + 97;
        encodeParity = i2 % 128;
        int i3 = i2 % 2;
        zzjh value = (zzjh) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Fields are added in descriptor order zzb, zzc, zzd, zze, matching the property numbers 1
        // to 4 set in the static initializer.
        objectEncoderContext.add(zzb, value.zza());
        objectEncoderContext.add(zzc, value.zzb());
        // zzd and zze receive null whatever the input value holds.
        objectEncoderContext.add(zzd, (Object) null);
        objectEncoderContext.add(zze, (Object) null);
        int i4 = encodeStep + 69;
        encodeParity = i4 % 128;
        int i5 = i4 % 2;
    }

    static {
        // Counters are set here rather than at their declarations so that they hold these values
        // before initDecodeTables and decodeString run below.
        nameSeed = 223;
        decodeCounter = 0;
        decodeSeed = 1;
        encodeParity = 0;
        encodeStep = 1;
        initParity = 0;
        initStep = 1;
        // Must come before the first decodeString call, which reads encodedChars and charKey.
        initDecodeTables();
        // The instance is created before the descriptors, so zza exists even while zzb to zze are
        // still being built.
        zza = new zzfx();
        // complexToFraction(0, 0, 0) is 0, so c is 0, and View.MeasureSpec.getMode(0) is 0, giving
        // a decoded length of 11.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int i = View.MeasureSpec.getMode(0) + 11;
        int i1 = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] os = new Object[1];
        // Arguments are the key character, the output length and the start offset in encodedChars;
        // the result comes back in os[0].
        decodeString(c, i, i1, os);
        // Interning makes each field name the canonical String instance for its contents.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) os[0]).intern());
        zzco property = new zzco();
        property.zza(1);
        // Each descriptor carries the property built by a zzco given that field's number, 1 here.
        zzb = builder.withProperty(property.zzb()).build();
        char c1 = (char) Color.red(0);
        int i2 = (ViewConfiguration.getScrollBarSize() >> 8) + 17;
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() returns 1.0, so the signum term is 1 and the offset is 11.
        int i3 = 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] os1 = new Object[1];
        decodeString(c1, i2, i3, os1);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) os1[0]).intern());
        zzco property2 = new zzco();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char c2 = (char) (android.os.Process.myPid() >> 22);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the length here is 19.
        int i4 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19;
        // getPackedPositionChild(0L) returns -1 because a packed value of 0 denotes a group,
        // giving an offset of 28.
        int i5 = ExpandableListView.getPackedPositionChild(0L) + 29;
        Object[] os2 = new Object[1];
        decodeString(c2, i4, i5, os2);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) os2[0]).intern());
        zzco property3 = new zzco();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        char c3 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28728);
        // keyCodeFromString("") yields KEYCODE_UNKNOWN, which is 0, so the length is 11.
        int i6 = KeyEvent.keyCodeFromString("") + 11;
        int i7 = 47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] os3 = new Object[1];
        decodeString(c3, i6, i7, os3);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) os3[0]).intern());
        zzco property4 = new zzco();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        // With initStep at 1, initParity becomes 12.
        int i8 = initStep + 11;
        initParity = i8 % 128;
        int i9 = i8 % 2;
    }

    /**
     * Fills the tables decodeString reads; called once from the static initializer ahead of every
     * decodeString call.
     */
    static void initDecodeTables() {
        encodedChars = new char[]{};
        charKey = 2835785219675148089L;
    }

    // Decodes a string from the encoded char table through reflectively resolved helper methods.
    private static void decodeString(char c, int i, int i1, Object[] os) {
        try {
            int i2 = 2 % 2;
            LoopIndex counter = new LoopIndex();
            // Holds one transformed long per output character until the second loop narrows them
            // to chars.
            long[] ls = new long[i];
            counter.index = 0;
            // decodeCounter is reset from decodeSeed before the loop; with decodeSeed at 1 it
            // becomes 106.
            int i3 = decodeSeed + 105;
            decodeCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 2 / 4;
            }
            while (true) {
                Throwable e;
                l2: {
                    // The first loop fills ls; once counter.index reaches i the second loop copies
                    // ls into chars and returns the string through os[0].
                    if (counter.index >= i) {
                        // The counter is reset to 0 so the copying loop walks ls from its start.
                        char[] cs = new char[i];
                        counter.index = 0;
                        while (true) {
                            if (counter.index >= i) {
                                os[0] = new String(cs);
                                return;
                            }
                            // Each long is narrowed to its low 16 bits, so only those bits of the
                            // transform's result reach the string.
                            cs[counter.index] = (char) (int) ls[counter.index];
                            try {
                                Object[] os1 = {counter, counter};
                                // counter.index is changed only through the method cached under
                                // this id, invoked with the counter twice, so each loop ends only
                                // once that call moves the index to i or beyond.
                                Object o1 = MethodCache.getCached(-1735352777);
                                if (o1 == null) {
                                    o1 = MethodCache.resolve((char) (TextUtils.indexOf("",
                                            '0', 0) + 58576), 1218 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            -16777204 - Color.rgb(0, 0, 0), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                // Failures in the copying loop leave through the shared handler
                                // after the labeled block, which rethrows the cause when there is
                                // one.
                                e = e1;
                                break;
                            }
                        }
                    } else {
                        // The parity of the new value picks the branch: odd reads encodedChars at
                        // i1 plus the index, even reads it at i1 shifted left by the index.
                        int i4 = decodeCounter + 83;
                        decodeSeed = i4 % 128;
                        if (i4 % 2 != 0) {
                            int b = counter.index;
                            // Each source char is first converted to a long by the method cached
                            // under 1132670640, which takes an int.
                            char c1 = encodedChars[i1 + b];
                            long longValue;
                            try {
                                Object[] os1 = {(int) c1};
                                Object o1 = MethodCache.getCached(1132670640);
                                if (o1 == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    o1 = MethodCache.resolve((char) (58576
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1218,
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12, 1372252706,
                                            false, "", new Class[]{int.class});
                                }
                                // invoke wraps exceptions from the target in
                                // InvocationTargetException; the catch below rethrows its cause so
                                // callers see the target's own exception.
                                longValue = (Long) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            long l = b;
                            long l1 = charKey;
                            long longValue1;
                            try {
                                // The transform receives the converted char, the position as a
                                // long, charKey and the key character c, in that order.
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c;
                                os1[2] = l1;
                                os1[1] = l;
                                os1[0] = longValue;
                                Object o1 = MethodCache.getCached(617652916);
                                if (o1 == null) {
                                    char c2 = (char) TextUtils.getCapsMode("", 0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int i5 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2907;
                                    int i6 = 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    // The method name for this lookup comes from buildMethodName
                                    // with all arguments 0.
                                    o1 = MethodCache.resolve(c2, i5, i6, 916022822,
                                            false, buildMethodName(b1, b2, (byte) b2),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                longValue1 = (Long) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // The transformed value is stored at the position it was computed for,
                            // not appended, so ls stays aligned with output positions.
                            ls[b] = longValue1;
                            try {
                                Object[] os1 = {counter, counter};
                                Object o1 = MethodCache.getCached(-1735352777);
                                if (o1 == null) {
                                    o1 = MethodCache.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 58575), TextUtils.indexOf("", "", 0, 0) + 1218,
                                            12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                                // Continues the outer loop, re-checking counter.index against the
                                // length before the next character.
                                continue;
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        int b = counter.index;
                        // This branch reads encodedChars at i1 shifted left by the current index
                        // rather than at i1 plus the index.
                        char c1 = encodedChars[i1 << b];
                        long longValue;
                        try {
                            Object[] os1 = {(int) c1};
                            Object o1 = MethodCache.getCached(1132670640);
                            if (o1 == null) {
                                char c2 = (char) (58575 - (ViewConfiguration.getTapTimeout() >> 16));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                o1 = MethodCache.resolve(c2,
                                        1219 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 12, 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            longValue = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            // Breaking out of l2 sends the throwable to the shared handler below,
                            // which unwraps a non-null cause the same way as the other branch.
                            break l2;
                        }
                        long l = b;
                        long l1 = charKey;
                        long longValue1;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = (int) c;
                            os1[2] = l1;
                            os1[1] = l;
                            os1[0] = longValue;
                            Object o1 = MethodCache.getCached(617652916);
                            if (o1 == null) {
                                char c2 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int i5 = TextUtils.lastIndexOf("", '0', 0) + 2909;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int i6 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                o1 = MethodCache.resolve(c2, i5, i6, 916022822, false,
                                        buildMethodName(b1, b2, (byte) b2),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            longValue1 = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        ls[b] = longValue1;
                        try {
                            Object[] os1 = {counter, counter};
                            Object o1 = MethodCache.getCached(-1735352777);
                            if (o1 == null) {
                                o1 = MethodCache.resolve((char) (58575
                                        - (ViewConfiguration.getEdgeSlop() >> 16)),
                                        1218 - TextUtils.getOffsetAfter("", 0),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 12, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                }
                // Shared exit for failures that leave the labeled block: the wrapped cause is
                // thrown when present, otherwise the throwable itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Checked throwables from reflection escape through sneakyThrow, so decodeString needs
            // no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the byte table for reflective lookup.
    private static String buildMethodName(int i, byte b, byte b1) {
        // i1 is the read position in nameTable, i2 the running byte value and i3 the output
        // length; with all arguments 0 these are 4, 107 and 1.
        int i1 = b1 * 4 + 4;
        byte[] bs = nameTable;
        int i2 = 107 - i * 4;
        int i3 = 1 - b * 2;
        byte[] bs1 = new byte[i3];
        int i4;
        // When the table is null the start value becomes i1 + i3 and the read position moves one
        // further.
        if (bs == null) {
            int i5 = i1;
            i1++;
            i2 = i5 + i3;
            i4 = 0;
        } else {
            i4 = 0;
        }
        // Each pass writes the running value as the next byte, then adds the next table byte to
        // it; with length 1 the method returns after the first write, holding the value 107,
        // without reading nameTable.
        while (true) {
            int i5 = i4 + 1;
            bs1[i4] = (byte) i2;
            if (i5 == i3) {
                // This String(byte[], int) constructor builds each char from the byte's low 8 bits
                // with the high byte set to 0.
                return new String(bs1, 0);
            }
            byte b2 = bs[i1];
            i1++;
            i2 += b2;
            i4 = i5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
